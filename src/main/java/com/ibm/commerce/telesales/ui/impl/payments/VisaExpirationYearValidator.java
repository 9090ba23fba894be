/*
 * Validates a Visa expiration year with only the inherited ExpirationYearValidator rules, adding
 * no card-specific check.
 */
package com.ibm.commerce.telesales.ui.impl.payments;

import com.ibm.commerce.telesales.ui.payments.ExpirationYearValidator;

/**
 * @see IValidator 
 */
public class VisaExpirationYearValidator extends ExpirationYearValidator
{
	/**
	 * @see IValidator#isValid(String)
	 */
	public String isValid(String newText)
	{
		return super.isValid(newText);
	}
}
