/*
 * Reports plug-in failures as a BackendException rather than an input error, so handlers that
 * separate back-end from input failures treat it as the former. Its constructors add nothing of
 * their own.
 */
package com.ibm.commerce.payments.plugincontroller.exception;

import com.ibm.commerce.edp.api.BackendException;

/**
 * Thrown by the plug-in controller when the plug-in reports a failure in approval, deposit, credit or their reversals, or a payment has expired.
 */
public class FinancialException extends BackendException
{
	/**
	 * Constructs a FinancialException without a message; the message key and arguments are set
	 * afterwards.
	 */
	public FinancialException()
	{
		super();
	}

	/**
	 * Constructs a FinancialException for the exception that caused it.
	 * 
	 * @param previousException The exception that was the reason for this one.
	 */
	public FinancialException(Throwable previousException)
	{
		super(previousException);
	}
}
