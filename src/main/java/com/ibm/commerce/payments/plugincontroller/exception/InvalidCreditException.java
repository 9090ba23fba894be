/*
 * Reports a credit in the wrong state as an InputException, so it is handled like the other input
 * errors. The two constructors only forward to the superclass.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InputException;

/**
 * Thrown by the plug-in controller when a credit is not in the state that the requested processing expects.
 */
public class InvalidCreditException extends InputException
{
	/**
	 * Constructs a InvalidCreditException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public InvalidCreditException()
	{
		super();
	}

	/**
	 * Constructs a InvalidCreditException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public InvalidCreditException(Throwable previousException)
	{
		super(previousException);
	}
}
