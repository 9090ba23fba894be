/*
 * Logs an ID resolver message at INFO once constructed, and is made only for that side effect.
 */
package com.ibm.wca.IdResGen.Logging;

import com.ibm.wca.MassLoader.Logging.Message;

import java.util.logging.Level;

/**
 * An informational message of the ID resolver, written to the logger of the class that makes it.
 */
public class InfoMessage extends Message {

	public InfoMessage(Class source, String methodName, String messageKey, String bundleName, Object[] args) {
		super(source, methodName, messageKey, bundleName, args, Level.INFO);
	}

	/**
	 * Null arguments make Message log the bundle text as it is.
	 */
	public InfoMessage(Class source, String methodName, String messageKey, String bundleName) {
		this(source, methodName, messageKey, bundleName, null);
	}
}
