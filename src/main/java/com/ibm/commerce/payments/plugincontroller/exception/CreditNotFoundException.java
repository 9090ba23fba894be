/*
 * Signals a missing credit as an InputException, so the generic input-error handling applies to
 * it. The class adds no fields or logic beyond its two pass-through constructors.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InputException;

/**
 * Thrown by the plug-in controller when the credit that a request names cannot be found.
 */
public class CreditNotFoundException extends InputException
{
	/**
	 * Constructs a CreditNotFoundException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public CreditNotFoundException()
	{
		super();
	}

	/**
	 * Constructs a CreditNotFoundException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public CreditNotFoundException(Throwable previousException)
	{
		super(previousException);
	}
}
