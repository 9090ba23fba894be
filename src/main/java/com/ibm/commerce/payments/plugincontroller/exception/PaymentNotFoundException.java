/*
 * Signals a missing payment as an input error through InputException. The class holds no state,
 * and its constructors pass straight through to the superclass.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InputException;

/**
 * Thrown by the plug-in controller when the payment that a request names cannot be found.
 */
public class PaymentNotFoundException extends InputException
{
	/**
	 * Constructs a PaymentNotFoundException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public PaymentNotFoundException()
	{
		super();
	}

	/**
	 * Constructs a PaymentNotFoundException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public PaymentNotFoundException(Throwable previousException)
	{
		super(previousException);
	}
}
