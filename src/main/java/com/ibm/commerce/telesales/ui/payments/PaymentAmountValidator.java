/*
 * Checks a payment amount in two passes: each character must be a digit or the locale's monetary
 * decimal or grouping separator, then the value from Globalization.revertCurrency, turned into a
 * string, must satisfy UIUtility.isValidDouble. Empty input gets the required message; every other
 * failure, including a ParseException, gets the invalid-character message.
 */
package com.ibm.commerce.telesales.ui.payments;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.util.UIUtility;

import java.text.DecimalFormatSymbols;
import java.text.ParseException;

import org.eclipse.jface.dialogs.IInputValidator;

public class PaymentAmountValidator implements IInputValidator 
{ 
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public String isValid(String newText) 
	{  
		if (newText == null || newText.length() == 0)
		{
			return Resources.getString("PaymentAmountValidator.specifiedMessage");
		}

		DecimalFormatSymbols df;
		char groupSeparator;
		char decimalSeparator;

		for (int i = 0; i < newText.length() ; i++){
			char c = newText.charAt(i);
			// The symbols are rebuilt for each character from Globalization.getLocale.
			df = new DecimalFormatSymbols(Globalization.getLocale());
			decimalSeparator = df.getMonetaryDecimalSeparator();  /* Gets the money decimal separator for the current locale */
			groupSeparator = df.getGroupingSeparator();  /* gets the group separator for the current locale */
			
			// With period decimals and comma grouping, "1,234.50" passes this loop while "-5"
			// fails at its first character.
			if (!Character.isDigit(c) && !(c == decimalSeparator) && !(c == groupSeparator)) {  /* if it's not a digit, or monetary decimal separator, or grouping separator */
				return Resources.getString("PaymentAmountValidator.invalidCharacterInputMessage");  /* invalid character! */
			}
		}
		
		try
		{
			if (!UIUtility.isValidDouble(String.valueOf(Globalization.revertCurrency(newText)))){
				return Resources.getString("PaymentAmountValidator.invalidCharacterInputMessage");
			}
		}
		catch (ParseException pe)
		{
			return Resources.getString("PaymentAmountValidator.invalidCharacterInputMessage");
		}	

		return null;
	}
}
