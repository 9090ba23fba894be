/*
 * Checks an expiration month in a JFace input dialog, returning a localized message for empty,
 * non-numeric or out-of-range input, else null.
 */
package com.ibm.commerce.telesales.ui.payments;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.dialogs.IInputValidator;

public class ExpirationMonthValidator implements IInputValidator 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
			
	public String isValid(String newText) 
	{  
		if (newText == null || newText.length() == 0)
		{
			return Resources.getString("ExpirationMonthValidator.specifiedMessage");
		}
		
		try
		{
			// parseInt accepts a sign and leading zeros, so "07" passes while " 7" or "7.0" get
			// the invalid-character message.
			int newValue = Integer.parseInt(newText);
			if (newValue < 1 || newValue > 12){
				return Resources.getString("ExpirationMonthValidator.invalidMonthInputMessage");
			}
		}
		catch (NumberFormatException nfe)
		{
			return Resources.getString("ExpirationMonthValidator.invalidCharacterInputMessage");
		}
		
		return null;
	}
}
