/*
 * Checks an expiration year: empty, non-numeric or past years each get their own localized
 * message, and null means valid.
 */
package com.ibm.commerce.telesales.ui.payments;

import com.ibm.commerce.telesales.resources.Resources;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.eclipse.jface.dialogs.IInputValidator;

public class ExpirationYearValidator implements IInputValidator 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	public String isValid(String newText) 
	{  
		if (newText == null || newText.length() == 0)
		{
			return Resources.getString("ExpirationYearValidator.specifiedMessage");
		}
		
		try
		{
			int newValue = Integer.parseInt(newText);
			//Calculate the year

			Calendar today = new GregorianCalendar();
			// A new GregorianCalendar is read on each call, so the lower limit follows the clock
			// and default time zone.
			int currentYear = today.get(java.util.Calendar.YEAR);
			
			// The current year passes; a two-digit year such as 27 is read as 27 and rejected.
			if (newValue < currentYear){
				return Resources.format("ExpirationYearValidator.invalidYearInputMessage",
					String.valueOf(currentYear));
			}
		}
		catch (NumberFormatException nfe)
		{
			return Resources.getString("ExpirationYearValidator.invalidCharacterInputMessage");
		}

		return null;
	}
}
