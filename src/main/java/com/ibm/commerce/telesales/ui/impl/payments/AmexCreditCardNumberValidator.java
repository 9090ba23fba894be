package com.ibm.commerce.telesales.ui.impl.payments;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.payments.CreditCardNumberValidator;

/**
 * @see IValidator
 */
public class AmexCreditCardNumberValidator extends CreditCardNumberValidator
{
	/**
	 * The length of an American Express credit card number.
	 *
	 */
	private static final int CARD_NUMBER_LENGTH = 15;

	/**
	 * A code present as the prefix of an American Express credit card number.
	 */
	private static final int CODE1 = 34;

	/**
	 * A code present as the prefix of an American Express credit card number.
	 */
	private static final int CODE2 = 37;

	/**
	 * @see IValidator#isValid(String)
	 */
	public String isValid(String newText)
	{
		// The length and prefix checks run only when the base check returns null, and they rely on
		// it to reject null or non-numeric text.
		String message = super.isValid(newText);
		if(message == null)
		{
			if(newText.length() != CARD_NUMBER_LENGTH)
			{
				message = Resources.getString("AmexCreditCardNumberValidator.invalidLengthMessage");
			}
			else
			{
				// The first two digits are read as a number, so "3412..." gives 34.
				int prefix = Integer.valueOf(newText.substring(0, 2)).intValue();
				if(prefix != CODE1 && prefix != CODE2)
				{
					message = Resources.getString("AmexCreditCardNumberValidator.invalidPrefixMessage");
				}
				else if(mod10(newText) == false)
				{
					message = Resources.getString("AmexCreditCardNumberValidator.invalidMod10Message");
				}
			}
		}
		return message;
	}
}
