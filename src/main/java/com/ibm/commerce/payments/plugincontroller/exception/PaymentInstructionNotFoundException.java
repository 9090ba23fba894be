/*
 * Classifies a missing payment instruction as an InputException, like the other not-found cases in
 * this package. Both constructors delegate to the superclass, and the class adds nothing else.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InputException;

/**
 * Thrown by the plug-in controller when the payment instruction that a request names cannot be found.
 */
public class PaymentInstructionNotFoundException extends InputException
{
	/**
	 * Constructs a PaymentInstructionNotFoundException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public PaymentInstructionNotFoundException()
	{
		super();
	}

	/**
	 * Constructs a PaymentInstructionNotFoundException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public PaymentInstructionNotFoundException(Throwable previousException)
	{
		super(previousException);
	}
}
