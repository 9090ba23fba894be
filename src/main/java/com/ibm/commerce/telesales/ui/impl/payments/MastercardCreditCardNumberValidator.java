package com.ibm.commerce.telesales.ui.impl.payments;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.payments.CreditCardNumberValidator;

/**
 * @see IValidator
 */
public class MastercardCreditCardNumberValidator extends
		CreditCardNumberValidator {
	/**
	 * The length of a Mastercard credit card number.
	 *
	 */
	private static final int CARD_NUMBER_LENGTH = 16;

	/**
	 * A code present as the prefix of a Mastercard credit card number.
	 */
	private static final int CODE1 = 51;

	/**
	 * A code present as the prefix of a Mastercard credit card number.
	 */
	private static final int CODE2 = 55;

	/**
	 * The length and prefix checks run only when the base check returns null, and they rely on it
	 * to reject null or non-numeric text.
	 */
	public String isValid(String newText) {
		String message = super.isValid(newText);
		if (message == null) {
			if (newText.length() != CARD_NUMBER_LENGTH) {
				message = Resources.getString("MastercardCreditCardNumberValidator.invalidLengthMessage");
			} else {
				// Accepts any first-two-digit value from 51 to 55 inclusive, for example 53.
				int prefix = Integer.valueOf(newText.substring(0, 2)).intValue();	// Mastercard numbers start with 5x
				if (prefix < CODE1 || prefix > CODE2) {
					message = Resources.getString("MastercardCreditCardNumberValidator.invalidPrefixMessage");
				} else if (!mod10(newText)) {
					message = Resources.getString("MastercardCreditCardNumberValidator.invalidMod10Message");
				}
			}
		}
		return message;
	}
}
