/*
 * Checks account number text for a JFace input dialog: null or empty text gets the required
 * message, any non-digit gets the invalid-character message, otherwise null.
 */
package com.ibm.commerce.telesales.ui.payments;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.dialogs.IInputValidator;

public class AccountNumberValidator implements IInputValidator 
{ 
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";	
	
	public String isValid(String newText) 
	{  
		if (newText == null || newText.length() == 0)
		{
			return Resources.getString("AccountNumberValidator.specifiedMessage");
		}
		for (int i = 0; i < newText.length() ; i++){
			// Character.isDigit also accepts digits from non-Latin scripts, so such text passes.
			if(!Character.isDigit(newText.charAt(i))){
				return Resources.getString("AccountNumberValidator.invalidCharacterInputMessage");
			}
		}
		return null;
	}
}
