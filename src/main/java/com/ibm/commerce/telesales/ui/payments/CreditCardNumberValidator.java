package com.ibm.commerce.telesales.ui.payments;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.dialogs.IInputValidator;

public class CreditCardNumberValidator implements IInputValidator 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	
	/**
	 * Checks presence and digits only; the Luhn check in mod10 is not called from here.
	 */
	public String isValid(String newText) 
	{  

		if (newText == null || newText.length() == 0)
		{
			return Resources.getString("CreditCardNumberValidator.specifiedMessage");
		}
		for (int i = 0; i < newText.length() ; i++)
		{
			if(!Character.isDigit(newText.charAt(i)))
			{
				return Resources.getString("CreditCardNumberValidator.invalidCharacterInputMessage");
			}
		}
		return null;
	}

	/**
	 * Verify credit card number using mod 10(luhn) algorithm.
	 * 
	 * @param cardNumber String original value of the credit card
	 * @return boolean true if Passed validation
	 */
	public boolean mod10(String cardNumber) 
	{
		int sum = 0;
		Integer [] numbers = new Integer[cardNumber.length()];
		//Convert to an array of numbers. if not an number an error will be thrown
		for (int i = 0; i < cardNumber.length() ; i++) 
		{
			numbers[i] = Integer.valueOf(String.valueOf(cardNumber.charAt(i)));
		}
		//Walk through cardnumber from right to left, doubling every second digit
		for (int x = (numbers.length)-2; x >= 0; x -= 2) 
		{
			numbers[x] *= 2;
			if (numbers[x] > 9) {
				// A doubled digit is at most 18, and subtracting 9 equals adding its two digits,
				// for example 16 becomes 7.
				numbers[x] = numbers[x] - 9;
			}
		}
		//summation of array that represents the card account number
		for (int y = 0; y < numbers.length; y++) 
		{
			sum += numbers[y];
		}

		return (sum % 10) == 0;
	}       
}
