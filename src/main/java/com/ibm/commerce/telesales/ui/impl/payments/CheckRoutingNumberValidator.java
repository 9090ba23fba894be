/*
 * Validates a check routing number as non-empty text made only of digits, returning a localized
 * error message, or null when it passes. Unlike the BankServ variant it puts no limit on length,
 * and setProperties ignores its map.
 */
package com.ibm.commerce.telesales.ui.impl.payments;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.validators.IValidator;

import java.util.Map;

/**
 * @see IValidator
 */
public class CheckRoutingNumberValidator implements IValidator
{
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
					message = Resources.getString("CheckRoutingNumberValidator.invalidCharacterInputMessage");
					// One non-digit is enough to reject, so the scan stops here.
					break;
				}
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
