/*
 * Validates a check routing number entered as text, returning a localized error message, or null
 * when the text is accepted. Null or empty input, any non-digit character and any length other
 * than nine are rejected, checked in that order; setProperties ignores its map.
 */
package com.ibm.commerce.telesales.ui.impl.payments;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.validators.IValidator;

import java.util.Map;

/**
 * @see IValidator
 */
public class BankServCheckRoutingNumberValidator implements IValidator
{
	/**
	 * The length of a check routing number.
	 */
	private static final int CHECK_ROUTING_NUMBER_LENGTH = 9;

	/**
	 * @see IValidator#isValid(String)
	 */
	public String isValid(String newText)
	{
		String message = null;
		if(newText == null || newText.length() == 0)
		{
			message = Resources.getString("CheckRoutingNumberValidator.specifiedMessage");
		}
		else
		{
			for(int i = 0; i < newText.length(); i++)
			{
				if(Character.isDigit(newText.charAt(i)) == false)
				{
					// Returns at once, so text such as 12a gets the bad character message rather
					// than the length message.
					return Resources.getString("CheckRoutingNumberValidator.invalidCharacterInputMessage");
				}
			}

			if(newText.length() != CHECK_ROUTING_NUMBER_LENGTH)
			{
				message = Resources.getString("BankServCheckRoutingNumberValidator.invalidLengthInputMessage");
			}
		}
		return message;
	}

	/**
	 * @see IValidator#setProperties(java.util.Map)
	 */
	public void setProperties(Map props)
	{
	}
}
