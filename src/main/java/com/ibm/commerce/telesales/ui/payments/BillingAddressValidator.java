/*
 * Rejects null or empty billing address text with a localized message; any other text, even spaces
 * only, passes, since a null return means valid.
 */
package com.ibm.commerce.telesales.ui.payments;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.dialogs.IInputValidator;

public class BillingAddressValidator implements IInputValidator 
{ 
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";	
	
	public String isValid(String newText) 
	{  
		if (newText == null || newText.length() == 0)
		{
			return Resources.getString("BillingAddressValidator.specifiedMessage");
		}
		
		return null;
	}
}
