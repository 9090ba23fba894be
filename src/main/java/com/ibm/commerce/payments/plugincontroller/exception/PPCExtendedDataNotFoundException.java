/*
 * Marks missing extended data as an input error by extending InputException. The class keeps no
 * state of its own, and both constructors forward directly to the superclass.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InputException;

/**
 * Thrown by the plug-in controller when the extended data of a payment object cannot be found.
 */
public class PPCExtendedDataNotFoundException extends InputException
{
	/**
	 * Constructs a PPCExtendedDataNotFoundException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public PPCExtendedDataNotFoundException()
	{
		super();
	}

	/**
	 * Constructs a PPCExtendedDataNotFoundException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public PPCExtendedDataNotFoundException(Throwable previousException)
	{
		super(previousException);
	}
}
