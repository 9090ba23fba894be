/*
 * Classifies a missing financial transaction as an input error by extending InputException. Both
 * constructors hand their work to the superclass unchanged, and the class keeps no state of its
 * own.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.InputException;

/**
 * Thrown by the plug-in controller when the financial transaction that a request names cannot be found.
 */
public class FinancialTransactionNotFoundException extends InputException
{
	/**
	 * Constructs a FinancialTransactionNotFoundException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public FinancialTransactionNotFoundException()
	{
		super();
	}

	/**
	 * Constructs a FinancialTransactionNotFoundException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public FinancialTransactionNotFoundException(Throwable previousException)
	{
		super(previousException);
	}
}
