package com.ibm.commerce.telesales.g11n;

import java.text.MessageFormat;

/**
 * The extension point
 * "com.ibm.commerce.telesales.g11n.currencyFormat" allows the 
 * user to customize the format of currency values shown in the user interface. 
 * The CurrencyFormat class contains accessors to all of the attributes stored for each of
 * the formats defined in the extension. This class is part of the framework
 * used by the extension point. Refer to the information provided in the 
 * CurrencyFormatFactory class in order to use this feature.
 * 
 * @see CurrencyFormatFactory
 */
public class CurrencyFormat
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2006";

	/**
	 * Every attribute is kept as the raw string read from the extension; none is parsed or checked
	 * here, so an unset attribute stays null.
	 */
	private String currencyCode = null;
	private String currencySymbol = null;
	/**
	 * A MessageFormat pattern. The factory builds messageFormat from it when it is not blank, but
	 * this setter does not rebuild messageFormat.
	 */
	private String customizedCurrencyString = null;
	private String description = null;
	private String currencyPrefixPositive = null;
	private String currencyPrefixNegative = null;
	private String currencySuffixPositive = null;
	private String currencySuffixNegative = null;
	/**
	 * A string, not a number. Callers must parse it themselves and handle null or non-numeric
	 * text.
	 */
	private String decimalPlaces = null;
	private String displayLocale = null;
	private String radixPoint = null;
	private String groupingChar = null;
	private String numberPattern = null;
	private String roundingMultiple = null;
	private String numberUsgId = null;
	private String roundingMethod = null;
	/**
	 * Kept as text like every other field. Nothing in this class compares it with an amount.
	 */
	private String minApproveAmount = null;
	/**
	 * When this is non-null, DefaultCurrencyFormatter uses it for both formatting and parsing. The
	 * prefix and suffix fields are then ignored.
	 */
	private MessageFormat messageFormat = null;
	 /**
	  * Retrieves the negative currency prefix for the format specified in the 
     * extension configuration.
	  */
	public String getCurrencyPrefixNegative()
	{
		return currencyPrefixNegative;
	}

	/**
	 * Sets the negative currency prefix for the format specified in the 
    * extension configuration.  
	 */
	public void setCurrencyPrefixNegative(String currencyPrefixNegativeValue)
	{
		currencyPrefixNegative = currencyPrefixNegativeValue;
	}

	/**
	 * Retrieves the positive currency prefix for the format specified in the 
    * extension configuration.
	 */
	public String getCurrencyPrefixPositive()
	{
		return currencyPrefixPositive;
	}

	/**
	 * Sets the positive currency prefix for the format specified in the 
    * extension configuration.
	 */
	public void setCurrencyPrefixPositive(String currencyPrefixPositiveValue)
	{
		currencyPrefixPositive = currencyPrefixPositiveValue;
	}

	
	/**
	 * Retrieves the negative currency suffix for the format specified in the 
    * extension configuration.
	 */
	public String getCurrencySuffixNegative()
	{
		return currencySuffixNegative;
	}
	
	/**
	 * Sets the negative currency suffix for the format specified in the 
    * extension configuration.
	 */
	public void setCurrencySuffixNegative(String currencySuffixNegativeValue)
	{
		currencySuffixNegative = currencySuffixNegativeValue;
	}

	/**
	 * Retrieves the positive currency suffix for the format specified in the 
    * extension configuration.
	 */
	public String getCurrencySuffixPositive()
	{
		return currencySuffixPositive;
	}

	/**
	 * Sets the positive currency suffix for the format specified in the 
    * extension configuration.
	 */
	public void setCurrencySuffixPositive(String currencySuffixPositiveValue)
	{
		currencySuffixPositive = currencySuffixPositiveValue;
	}

	/**
	 * Retrieves the currency symbol for the format specified in the 
    * extension configuration.
	 */
	public String getCurrencySymbol()
	{
		return currencySymbol;
	}
	
	/**
	 * Sets the currency symbol for the format specified in the 
    * extension configuration.
	 */
	public void setCurrencySymbol(String currencySymbolValue)
	{
		currencySymbol = currencySymbolValue;
	}

	/**
	 * Retrieves the number of decimal places for the format specified in the 
    * extension configuration.
	 */
	public String getDecimalPlaces()
	{
		return decimalPlaces;
	}

	/**
	 * Sets the number of decimal places for the format specified in the 
    * extension configuration.
	 */
	public void setDecimalPlaces(String decimalPlacesValue)
	{
		decimalPlaces = decimalPlacesValue;
	}

	/**
	 * Retrieves the description for the format specified in the 
    * extension configuration.
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the description for the format specified in the 
    * extension configuration.
	 */
	public void setDescription(String descriptionValue)
	{
		description = descriptionValue;
	}

	/**
	 * Retrieves the display locale for the format specified in the 
    * extension configuration.
	 */
	public String getDisplayLocale()
	{
		return displayLocale;
	}

	/**
	 * Sets the display locale for the format specified in the 
    * extension configuration.
	 */
	public void setDisplayLocale(String displayLocaleValue)
	{
		displayLocale = displayLocaleValue;
	}

	/**
	 * Retrieves the grouping character for the format specified in the 
    * extension configuration.
	 */
	public String getGroupingChar()
	{
		return groupingChar;
	}

	/**
	 * Sets the grouping character for the format specified in the 
    * extension configuration.
	 */
	public void setGroupingChar(String groupingCharValue)
	{
		groupingChar = groupingCharValue;
	}

	/**
	 * Retrieves the minimum approved amount for the format specified in the 
    * extension configuration.
	 */
	public String getMinApproveAmount()
	{
		return minApproveAmount;
	}
	/**
	 * Sets the minimum approved amount for the format specified in the 
    * extension configuration.
	 */
	public void setMinApproveAmount(String minApproveAmountValue)
	{
		minApproveAmount = minApproveAmountValue;
	}

	/**
	 * Retrieves the number pattern for the format specified in the 
    * extension configuration.
	 */
	public String getNumberPattern()
	{
		return numberPattern;
	}
	/**
	 * Sets the number pattern for the format specified in the 
    * extension configuration.
	 */
	public void setNumberPattern(String numberPatternValue)
	{
		numberPattern = numberPatternValue;
	}

	/**
	 * Retrieves the number usage ID for the format specified in the 
    * extension configuration.
	 */
	public String getNumberUsgId()
	{
		return numberUsgId;
	}

	/**
	 * Sets the number usage ID for the format specified in the 
    * extension configuration.
	 */
	public void setNumberUsgId(String numberUsgIdValue)
	{
		numberUsgId = numberUsgIdValue;
	}

	/**
	 * Retrieves the radix point for the format specified in the 
    * extension configuration.
	 */
	public String getRadixPoint()
	{
		return radixPoint;
	}

	/**
	 * Sets the radix point for the format specified in the 
    * extension configuration.
	 */
	public void setRadixPoint(String radixPointValue)
	{
		radixPoint = radixPointValue;
	}

	/**
	 * Retrieves the rounding method for the format specified in the 
    * extension configuration.
	 */
	public String getRoundingMethod()
	{
		return roundingMethod;
	}
	/**
	 * Sets the rounding method for the format specified in the 
    * extension configuration.
	 */
	public void setRoundingMethod(String roundingMethodValue)
	{
		roundingMethod = roundingMethodValue;
	}

	/**
	 * Retrieves the rounding multiple for the format specified in the 
    * extension configuration.
	 */
	public String getRoundingMultiple()
	{
		return roundingMultiple;
	}

	/**
	 * Sets the rounding multiple for the format specified in the 
    * extension configuration.
	 */
	public void setRoundingMultiple(String roundingMultipleValue)
	{
		roundingMultiple = roundingMultipleValue;
	}

	/**
	 * Retrieves the currency code for the format specified in the 
    * extension configuration.
	 */
	public String getCurrencyCode()
	{
		return currencyCode;
	}
	/**
	 * Sets the currency code for the format specified in the 
    * extension configuration.
	 */
	public void setCurrencyCode(String currencyCodeValue)
	{
		currencyCode = currencyCodeValue;
	}

	/**
	 * Retrieves the customized currency string that matches the format 
    * specified in the extension configuration.
	 */
	public String getCustomizedCurrencyString()
	{
		// This is the pattern text as configured. It may differ from messageFormat if either
		// setter is called on its own later.
		return customizedCurrencyString;
	}
	/**
	 * Sets the customized currency string that matches the format specified
    * in the extension configuration.
	 */
	public void setCustomizedCurrencyString(String customizedCurrencyStringValue)
	{
		// This does not update messageFormat. Call setMessageFormat as well to keep the two
		// consistent.
		customizedCurrencyString = customizedCurrencyStringValue;
	}
	/**
	 * @return the MessageFormat object associated with this format.
	 */
	public MessageFormat getMessageFormat() 
	{
		// Null when no non-blank customized string was configured. Formatters then fall back to
		// NumberFormat with the prefix and suffix overrides.
		return messageFormat;
	}
	/**
	 * Sets the MessageFormat object associated with this format.
	 * @param messageFormatValue
	 */
	public void setMessageFormat(MessageFormat messageFormatValue) 
	{
		// MessageFormat is not thread-safe. This shared instance is handed out to every formatter
		// given this CurrencyFormat.
		messageFormat = messageFormatValue;
	}
}
