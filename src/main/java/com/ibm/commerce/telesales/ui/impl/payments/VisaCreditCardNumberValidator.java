/*
 * Validates a Visa card number on top of the inherited CreditCardNumberValidator checks, returning
 * a localized message, or null when it passes. Only after the base check passes does it require a
 * length of 13 or 16, then a leading 4, then a passing mod10 check, reporting the first failure.
 */
package com.ibm.commerce.telesales.ui.impl.payments;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.payments.CreditCardNumberValidator;

/**
 * @see IValidator
 */
public class VisaCreditCardNumberValidator extends CreditCardNumberValidator
{
	/**
	 * The length of a Visa credit card number.
	 *
	 */
	private static final int LENGTH1 = 13;

	/**
	 * The length of a Visa credit card number.
	 *
	 */
	private static final int LENGTH2 = 16;

	public String isValid(String newText)
	{
		String message = super.isValid(newText);
		if(message == null)
		{
			// A 15-character number gets the length message even if it starts with 4.
			if(newText.length() != LENGTH1 && newText.length() != LENGTH2)
			{
				message = Resources.getString("VisaCreditCardNumberValidator.invalidLengthMessage");
			}
			else if(newText.startsWith("4") == false)
			{
				message = Resources.getString("VisaCreditCardNumberValidator.invalidPrefixMessage");
			}
			else if(mod10(newText) == false)
			{
				message = Resources.getString("VisaCreditCardNumberValidator.invalidMod10Message");	
			}
		}
		return message;
	}


}
