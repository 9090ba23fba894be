package com.ibm.commerce.infrastructure.exception;

import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;

/**
 *    This subclass of application exception is used to report
 *    on exception specific to the Infrastructure domain.
 */

public class InfrastructureDataLoadApplicationException extends DataLoadApplicationException
{
	/**
	 * Each constructor only forwards to the DataLoadApplicationException constructor of the same
	 * shape, so message lookup, parameter handling and cause wrapping all happen there and this
	 * class adds no state.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Default constructor
	 */
	public InfrastructureDataLoadApplicationException() 
	{
		// Leaves the message key unset; use a keyed constructor when the error must be shown to a
		// user or matched by key.
		super();
	}


	/**
	 * Construct an exception with the given message key. The message key is resolved 
	 * against a RB in the component containing this class.
	 *
	 * @param messageKey The message key to be used for the exception.
	 */
	public InfrastructureDataLoadApplicationException(java.lang.String messageKey) 
	{
		// Without class and method names the exception carries no trace of where it was raised.
		super(messageKey);
	}


	/**
	 * Construct an exception with the given message key and
	 *  Java class and method information for traceability. 
	 * The message key is resolved against a RB in the component containing this class.
	 *
	 * @param messageKey The message key to be used for the exception.
	 * @param className The Java class name of the code that created this exception.
	 * @param methodName The Java method name of the code that created this exception.
	 */
	public InfrastructureDataLoadApplicationException(java.lang.String messageKey, java.lang.String className, java.lang.String methodName) 
	{
		super(messageKey, className, methodName);
	}


	/**
	 * Construct an exception with the given message key and Java
	 * class and method information for traceability, and a cause exception for
	 * wrapping.
	 * The message key is resolved against a RB in the component containing this class.
	 *
	 * @param messageKey The message key to be used for the exception.
	 * @param className The Java class name of the code that created this exception.
	 * @param methodName The Java method name of the code that created this exception.
	 * @param cause The root cause for the exception
	 */
	public InfrastructureDataLoadApplicationException(java.lang.String messageKey, java.lang.String className, java.lang.String methodName, java.lang.Throwable cause) 
	{
		// Use this form when rethrowing a caught exception, so the original failure stays
		// reachable through the cause.
		super(messageKey, className, methodName, cause);
	}
	/**
	 * Construct an exception with the given message key, parameters for
	 * the message and class and method information for traceability.
	 * The message key is resolved against a RB in the component containing this class.
	 *
	 * @param messageKey The message key to be used for the exception.
	 * @param param The array of parameter objects 
	 * @param className The Java class name of the code that created this exception.
	 * @param methodName The Java method name of the code that created this exception.
	 */
	public InfrastructureDataLoadApplicationException(java.lang.String messageKey, java.lang.Object[] param, java.lang.String className, java.lang.String methodName) 
	{
		// The param values fill the resolved message, so their order must follow the placeholders
		// of the given key.
		super(messageKey, param, className, methodName);
	}

	/**
	 * Construct an exception with the given message key, parameters for
	 * the message, Java class and method information for traceability, and
	 * the root cause exception for wrapping.
	 * The message key is resolved against a RB in the component containing this class.
	 *
	 * @param messageKey The message key to be used for the exception.
	 * @param param The array of parameter objects 
	 * @param className The Java class name of the code that created this exception.
	 * @param methodName The Java method name of the code that created this exception.
	 * @param cause The root cause for this exception.
	 */
	public InfrastructureDataLoadApplicationException(java.lang.String messageKey, java.lang.Object[] param, java.lang.String className, java.lang.String methodName, java.lang.Throwable cause) 
	{
		// Combines message parameters with a wrapped cause; prefer it over losing either when both
		// are available.
		super(messageKey, param, className, methodName, cause);
	}
}
