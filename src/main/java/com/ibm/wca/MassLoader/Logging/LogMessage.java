/*
 * Logs a mass loader message at INFO when it is constructed.
 */
package com.ibm.wca.MassLoader.Logging;

import java.util.logging.Level;

/**
 * An informational message of the mass loader.
 */
public class LogMessage extends Message {

	public LogMessage(Class source, String methodName, String messageKey, String bundleName, Object[] args) {
		super(source, methodName, messageKey, bundleName, args, Level.INFO);
	}
}
