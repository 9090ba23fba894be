/*
 * Logs a mass loader message at FINE when it is constructed, so it is seen only with tracing
 * enabled.
 */
package com.ibm.wca.MassLoader.Logging;

import java.util.logging.Level;

/**
 * A trace message of the mass loader.
 */
public class TraceMessage extends Message {

	public TraceMessage(Class source, String methodName, String messageKey, String bundleName, Object[] args) {
		super(source, methodName, messageKey, bundleName, args, Level.FINE);
	}

	/**
	 * Null arguments log the bundle text as it is.
	 */
	public TraceMessage(Class source, String methodName, String messageKey, String bundleName) {
		this(source, methodName, messageKey, bundleName, null);
	}
}
