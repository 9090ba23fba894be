/*
 * Treats a batch in the wrong state as an input error through InputException. The constructors
 * delegate directly to the superclass, and the class adds no fields or behaviour.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InputException;

/**
 * Thrown by the plug-in controller when a batch is not in the state that the requested processing expects.
 */
public class InvalidBatchException extends InputException
{
	/**
	 * Constructs a InvalidBatchException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public InvalidBatchException()
	{
		super();
	}

	/**
	 * Constructs a InvalidBatchException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public InvalidBatchException(Throwable previousException)
	{
		super(previousException);
	}
}
