package com.ibm.commerce.telesales.ui.impl.validators;

import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.validators.IValidator;

import java.math.BigDecimal;
import java.util.Map;

//-------------------------------------------------------------------------
//-- quote expiry period validator
//-------------------------------------------------------------------------
public class QuotePeriodValidator implements IValidator
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006";

	/**
	 * @see IValidator.setProperties()
	 */
	public void setProperties(Map properties)
	{
	}
	
	/**
	 * @see TextCellEditor
	 */
	public String isValid(String text)
	{
		// text value can't be empty or NULL
		if (text == null || (text.trim().length() == 0))
		{
			// Returns a message keyed on empty input; a null result at the end means the text is
			// accepted.
			return Resources.format("QuoteExpiryDialog.invalidExpiryPeriod.nullValue", text);
		}
		
		// Non-numeric text is rejected with the invalid value message.
		long inputValue;
		try
		{
			inputValue = new Long(text).longValue();
		}
		catch (NumberFormatException e)
		{
			return Resources.format("QuoteExpiryDialog.invalidExpiryPeriod.invalidValue", text);
		}
		// Stays -1 when the store's maximum is negative, which turns off the upper-bound check
		// below.
		long maxPeriodInDays = -1;
		
		// Get quote expiry period in days by dividing by the number of seconds in a day (86400)
		BigDecimal quoteMaxExpiryPeriodInDays = new BigDecimal(TelesalesModelManager.getInstance().getActiveStore().getMaxQuoteExpiryPeriod()).divide(new BigDecimal(86400), BigDecimal.ROUND_UP);
		
		// Round up to the nearest day
		if (quoteMaxExpiryPeriodInDays.doubleValue() >= 0)
		{
			// Only round up a non-negative value; a negative value means
			// there is no maximum period.
			maxPeriodInDays = Math.round(Math.ceil(quoteMaxExpiryPeriodInDays.doubleValue()));
		}
		
		// Quote expiry period must be at least 1 day
		// Quote expiry period must be less than or equal to the max period of the active store, if one is set
		if ((inputValue < 1) || ((inputValue > maxPeriodInDays) && (maxPeriodInDays >= 0)))
		{
			// Rejects zero, negatives, and any value above the store maximum; for example, a
			// maximum of 90000 seconds is 1.04 days, rounded up to 2, so 3 fails and 2 passes.
			return Resources.format("QuoteExpiryDialog.invalidExpiryPeriod.invalidValue", text);
		}
		
		// A null result means valid; any non-null string is the error text shown.
		return null;
	}
	
	private static final long SECONDS_VALUE = 60;
	private static final long HOUR_VALUE = 24;
	private static final long MINUTE_VALUE = 60;
}
