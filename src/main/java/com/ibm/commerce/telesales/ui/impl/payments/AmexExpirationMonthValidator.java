/*
 * Validates an American Express card expiration month with only the inherited
 * ExpirationMonthValidator rules, adding no card-specific check.
 */
package com.ibm.commerce.telesales.ui.impl.payments;

import com.ibm.commerce.telesales.ui.payments.ExpirationMonthValidator;

/**
 * @see IValidator
 */
public class AmexExpirationMonthValidator extends ExpirationMonthValidator
{
	/**
	 * @see IValidator#isValid(String)
	 */
	public String isValid(String newText)
	{
		return super.isValid(newText);
	}
}
