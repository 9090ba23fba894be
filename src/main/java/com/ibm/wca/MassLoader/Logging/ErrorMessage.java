/*
 * Logs a mass loader message at SEVERE when it is constructed.
 */
package com.ibm.wca.MassLoader.Logging;

import java.util.logging.Level;

/**
 * An error message of the mass loader.
 */
public class ErrorMessage extends Message {

	public ErrorMessage(Class source, String methodName, String messageKey, String bundleName, Object[] args) {
		super(source, methodName, messageKey, bundleName, args, Level.SEVERE);
	}
}
