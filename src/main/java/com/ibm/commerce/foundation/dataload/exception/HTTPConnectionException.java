package com.ibm.commerce.foundation.dataload.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * Application exception for HTTP connection failures. Every constructor passes its arguments
 * unchanged to AbstractApplicationException.
 */
public class HTTPConnectionException extends AbstractApplicationException {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Creates the exception with no message key, inserts or cause.
	 */
	public HTTPConnectionException() {
	}

	/**
	 * The argument is passed on as a plain message, not as a message key.
	 */
	public HTTPConnectionException(String message) {
		super(message);
	}
	

	/**
	 * Construct an exception with an error message key and the name of the
	 * class and method in which the exception is raised.
	 * 
	 * @param messageKey
	 *            error or info message key.
	 * @param p_className
	 *            class name where the exception is raised.
	 * @param p_methodName
	 *            method name where the exception is raised.
	 */
	public HTTPConnectionException(String messageKey, String p_className,
			String p_methodName) {
		// The message key should be one of the constants in ContentRetrieverMessageKeys so the
		// text can be resolved.
		super(messageKey, p_className, p_methodName);
	}

	/**
	 * Construct an exception with an error message key, the name of the class
	 * and method in which the exception is raised and the cause exception.
	 * 
	 * @param messageKey
	 *            error or info message key.
	 * @param p_className
	 *            class name where the exception is raised.
	 * @param p_methodName
	 *            method name where the exception is raised.
	 * @param p_cause
	 *            the cause
	 */
	public HTTPConnectionException(String messageKey, String p_className,
			String p_methodName, Throwable p_cause) {
		// Keeps the cause, for example a protocol or I/O failure from the HTTP client.
		super(messageKey, p_className, p_methodName, p_cause);
	}

	/**
	 * Construct an exception with an error message key, a list of inserts to
	 * substitute into the text of the message, and the name of the class and
	 * method in which the exception is raised.
	 * 
	 * @param messageKey
	 *            error or info message key.
	 * @param inserts
	 *            array of message inserts.
	 * @param p_className
	 *            class name where the exception is raised.
	 * @param p_methodName
	 *            method name where the exception is raised.
	 */
	public HTTPConnectionException(String messageKey, Object[] inserts,
			String p_className, String p_methodName) {
		// The inserts fill the placeholders of the keyed message in array order.
		super(messageKey, inserts, p_className, p_methodName);
	}
	
	/**
	 * Construct an exception with an error message key, a list of inserts to
	 * substitute into the text of the message, the name of the class and
	 * method in which the exception is raised and the cause exception.
	 * 
	 * @param messageKey
	 *            error or info message key.
	 * @param inserts
	 *            array of message inserts.
	 * @param p_className
	 *            class name where the exception is raised.
	 * @param p_methodName
	 *            method name where the exception is raised.
	 * @param p_cause
	 *            the cause
	 */
	public HTTPConnectionException(String messageKey, Object[] inserts,
			String p_className, String p_methodName, Throwable p_cause) {
		// The inserts fill the message placeholders, and the cause is kept for the lower-level
		// failure.
		super(messageKey, inserts, p_className, p_methodName, p_cause);
	}
}
