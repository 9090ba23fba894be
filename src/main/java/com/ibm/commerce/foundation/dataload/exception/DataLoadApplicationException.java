/*
 * Adds nothing to DataLoadException: each of its six constructors forwards its arguments
 * unchanged, so it differs only by type. A caller can therefore catch it apart from the other data
 * load exceptions, while a catch of DataLoadException still covers it.
 */
package com.ibm.commerce.foundation.dataload.exception;

/**
 * Thrown by the data load when the input data is wrong: a mandatory property missing, an identifier that cannot be resolved. It carries the message key, the parameters of the message, the class and method that
 * throw and the cause.
 */
public class DataLoadApplicationException extends DataLoadException {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Pinned so the serialized form keeps its identity while the class is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public DataLoadApplicationException() {
		super();
	}

	/**
	 * @param message
	 *            the message
	 */
	public DataLoadApplicationException(String message) {
		super(message);
	}

	/**
	 * @param messageKey
	 *            the message key
	 * @param className
	 *            the class that throws
	 * @param methodName
	 *            the method that throws
	 */
	public DataLoadApplicationException(String messageKey, String className, String methodName) {
		super(messageKey, className, methodName);
	}

	/**
	 * @param messageKey
	 *            the message key
	 * @param className
	 *            the class that throws
	 * @param methodName
	 *            the method that throws
	 * @param cause
	 *            the exception that caused this one
	 */
	public DataLoadApplicationException(String messageKey, String className, String methodName, Throwable cause) {
		super(messageKey, className, methodName, cause);
	}

	/**
	 * @param messageKey
	 *            the message key
	 * @param params
	 *            the parameters of the message
	 * @param className
	 *            the class that throws
	 * @param methodName
	 *            the method that throws
	 */
	public DataLoadApplicationException(String messageKey, Object[] params, String className, String methodName) {
		super(messageKey, params, className, methodName);
	}

	/**
	 * @param messageKey
	 *            the message key
	 * @param params
	 *            the parameters of the message
	 * @param className
	 *            the class that throws
	 * @param methodName
	 *            the method that throws
	 * @param cause
	 *            the exception that caused this one
	 */
	public DataLoadApplicationException(String messageKey, Object[] params, String className, String methodName, Throwable cause) {
		super(messageKey, params, className, methodName, cause);
	}
}
