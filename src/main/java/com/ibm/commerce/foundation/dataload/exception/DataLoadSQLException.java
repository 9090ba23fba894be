/*
 * Adds nothing to DataLoadException: every constructor forwards its arguments unchanged, so it
 * differs only by type. JDBCDataWriter throws it under the key _ERR_SQL_EXCEPTION when a statement
 * or metadata query fails, and when an update or delete meets a table without a primary key.
 */
package com.ibm.commerce.foundation.dataload.exception;

/**
 * Thrown by the data load when a statement against the database fails. It carries the message key, the parameters of the message, the class and method that
 * throw and the cause.
 */
public class DataLoadSQLException extends DataLoadException {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Pinned so the serialized form keeps its identity while the class is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public DataLoadSQLException() {
		super();
	}

	/**
	 * @param message
	 *            the message
	 */
	public DataLoadSQLException(String message) {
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
	public DataLoadSQLException(String messageKey, String className, String methodName) {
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
	public DataLoadSQLException(String messageKey, String className, String methodName, Throwable cause) {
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
	public DataLoadSQLException(String messageKey, Object[] params, String className, String methodName) {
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
	public DataLoadSQLException(String messageKey, Object[] params, String className, String methodName, Throwable cause) {
		// JDBCDataWriter passes one parameter, the driver's message followed by the SQL text in
		// parentheses, and the SQLException as the cause; for a missing key it builds that
		// SQLException itself.
		super(messageKey, params, className, methodName, cause);
	}
}
