/*
 * Logs an ID resolver message at FINE once constructed, so it shows only when that level is
 * enabled.
 */
package com.ibm.wca.IdResGen.Logging;

import com.ibm.wca.MassLoader.Logging.Message;

import java.util.logging.Level;

/**
 * A trace message of the ID resolver, written to the logger of the class that makes it.
 */
public class TraceMessage extends Message {

	public TraceMessage(Class source, String methodName, String messageKey, String bundleName, Object[] args) {
		super(source, methodName, messageKey, bundleName, args, Level.FINE);
	}

	/**
	 * Null arguments make Message log the bundle text as it is.
	 */
	public TraceMessage(Class source, String methodName, String messageKey, String bundleName) {
		this(source, methodName, messageKey, bundleName, null);
	}
}
