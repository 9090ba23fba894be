/*
 * Represents a missing batch as an input error. It extends InputException, so any handler for that
 * type catches it too, and both constructors only pass on to the superclass.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InputException;

/**
 * Thrown by the plug-in controller when the batch that a request names cannot be found.
 */
public class BatchNotFoundException extends InputException
{
	/**
	 * Constructs a BatchNotFoundException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public BatchNotFoundException()
	{
		super();
	}

	/**
	 * Constructs a BatchNotFoundException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public BatchNotFoundException(Throwable previousException)
	{
		super(previousException);
	}
}
