/*
 * Extends InvalidDataException, unlike the not-found exceptions here, which extend InputException,
 * so it is caught as a data error. The constructors only forward to the superclass.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InvalidDataException;

/**
 * Thrown by the plug-in controller when a payment is not in the state that the requested processing expects.
 */
public class InvalidPaymentException extends InvalidDataException
{
	/**
	 * Constructs a InvalidPaymentException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public InvalidPaymentException()
	{
		super();
	}

	/**
	 * Constructs a InvalidPaymentException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public InvalidPaymentException(Throwable previousException)
	{
		super(previousException);
	}
}
