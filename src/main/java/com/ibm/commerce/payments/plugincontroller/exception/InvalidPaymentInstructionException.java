/*
 * Reports a rejected payment instruction as an InvalidDataException, the same parent as
 * InvalidPaymentException, so a handler for that type catches both. The class has no state; each
 * constructor forwards to the superclass.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InvalidDataException;

/**
 * Thrown by the plug-in controller when a payment instruction is rejected for the requested processing, for example by the plug-in or because of its state.
 */
public class InvalidPaymentInstructionException extends InvalidDataException
{
	/**
	 * Constructs a InvalidPaymentInstructionException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public InvalidPaymentInstructionException()
	{
		super();
	}

	/**
	 * Constructs a InvalidPaymentInstructionException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public InvalidPaymentInstructionException(Throwable previousException)
	{
		super(previousException);
	}
}
