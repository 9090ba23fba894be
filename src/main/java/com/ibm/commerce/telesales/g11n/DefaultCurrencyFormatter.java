package com.ibm.commerce.telesales.g11n;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

/**
 * The extension point
 * "com.ibm.commerce.telesales.g11n.currencyFormat" allows the user to customize the 
 * visual format of currency amounts shown in the user interface. The DefaultCurrencyFormatter
 * class contains the default implementation used by the framework that handles displaying 
 * currency amounts according to the default locale for a workstation. This class is part of
 * the framework used by the extension point. 
 * Refer to the information provided in the CurrencyFormatFactory class in order to use this
 * feature.
 * 
 * @see CurrencyFormatFactory
 */
public class DefaultCurrencyFormatter implements ICurrencyFormatter
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2006";
	
	private CurrencyFormat currencyFormat = null;
	
	/**
	 * Formats a currency value amount according to the rules for the default locale.
	 * 
	 * @param amount The amount to be formatted.
	 * @return Returns the formatted version of the amount passed in.
	 */
	public String formatCurrency(String currencyCode, BigDecimal amount)
	{
		return formatCurrency(currencyCode, amount, true);
	}

	/**
	 * Formats a currency value amount, using the custom currency format if one
	 * is set and the rules for the default locale otherwise.
	 * 
	 * @param amount The amount to be formatted.
	 * @return Returns the formatted version of the amount passed in.
	 */
	public String formatCurrency(String currencyCode,
		BigDecimal amount,
		boolean displayCurrencySymbol)
	{
		// The custom path ignores displayCurrencySymbol, so the symbol is controlled only by the
		// custom pattern or the prefixes.
		String value = "";
		
		// No attempt is made to validate that the currency symbol matches the 
		// locale of the format.
		if (currencyFormat == null)
		{
			// do the default formatting
			value = doDefaultFormatting(currencyCode, amount, displayCurrencySymbol);
		}
		else
		{
			value = doCustomFormatting(currencyCode, amount);
		}
		return value;
	}

	/**
	 * Parses a string representation of a currency number into a BigDecimal,
	 * using the message format of the custom currency format.
	 * 
	 * @param amount The amount to be parsed.
	 * @return The parsed number. If no message format is set or the parse
	 * 		failed, null is returned.
	 */
	public BigDecimal parse(String amount)
	{
		BigDecimal value = null;
		if (currencyFormat != null && currencyFormat.getMessageFormat() != null)
		{
			// we can use messageFormat to parse
			MessageFormat mf = currencyFormat.getMessageFormat();
			try
			{
				Object[] obj = mf.parse(amount);
				if(obj != null && obj.length > 0)
				{
					Number d = (Number) obj[0];
					// The decimal string form of the number is used so that, for example, 0.1
					// stays exactly 0.1.
					value = new BigDecimal(d.toString());
				}
			}
			catch (ParseException e)
			{
				GlobalizationPlugin.logException(e,amount,e.getMessage());
			}
		}
		return value;
	}
	
	protected String doCustomFormatting(String currencyCode,
		BigDecimal amount)
	{
		String value = "";
		MessageFormat format = currencyFormat.getMessageFormat();
		
		if (format != null)
		{
			Object[] obj = new Object[1];
			obj[0] = amount;
			value = format.format(obj);
		}
		else
		{
			NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.getDefault());
			// Currency.getInstance throws for a null or unknown ISO code. As in the default path,
			// a null or empty code keeps the locale's currency.
			if (currencyCode != null && currencyCode.length() > 0)
			{
				nf.setCurrency(Currency.getInstance(currencyCode));
				// The fraction digits are fixed to the currency's default, for example 2 for USD and 0
				// for JPY.
				nf.setMaximumFractionDigits(nf.getCurrency().getDefaultFractionDigits());
				nf.setMinimumFractionDigits(nf.getCurrency().getDefaultFractionDigits());
			}
			if (nf instanceof DecimalFormat)
			{
				DecimalFormat df = (DecimalFormat)nf;
				// Only non-null overrides are applied; an empty string is applied and clears the
				// locale's affix.
				if (null != currencyFormat.getCurrencyPrefixPositive())
					df.setPositivePrefix(currencyFormat.getCurrencyPrefixPositive());
				if (null != currencyFormat.getCurrencySuffixPositive())
					df.setPositiveSuffix(currencyFormat.getCurrencySuffixPositive());
				if (null != currencyFormat.getCurrencyPrefixNegative())
					df.setNegativePrefix(currencyFormat.getCurrencyPrefixNegative());
				if (null != currencyFormat.getCurrencySuffixNegative())
					df.setNegativeSuffix(currencyFormat.getCurrencySuffixNegative());				
			}
			value = nf.format(amount);
		}
		return value;
	}
	
	protected String doDefaultFormatting(String currencyCode,
		BigDecimal amount,
		boolean displayCurrencySymbol)
	{
		String value = "";
		Locale locale = Locale.getDefault();
		NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
		if (currencyCode != null && currencyCode.length() > 0)
		{
			nf.setCurrency(Currency.getInstance(currencyCode));
			nf.setMaximumFractionDigits(nf.getCurrency().getDefaultFractionDigits());
			nf.setMinimumFractionDigits(nf.getCurrency().getDefaultFractionDigits());
			// On a Chinese locale (CN), show CNY amounts with the
			// prefix 'CNY '.
			if (currencyCode.equalsIgnoreCase("CNY") &&
				locale.getCountry().equalsIgnoreCase("CN"))
			{
				// This assumes the locale's currency instance is a DecimalFormat.
				DecimalFormat df = (DecimalFormat)nf;
				if (df.getPositivePrefix().length()!= 0)
				{
					df.setPositivePrefix("CNY ");
				} 
				String negPrefix = df.getNegativePrefix();
				// A bare "-" prefix, or an empty one, is left alone. Negatives then keep their
				// locale form without "CNY ".
				if (negPrefix.length()!=0 && !negPrefix.equals("-"))
				{
					negPrefix = "-CNY ";
					df.setNegativePrefix(negPrefix);
				}				
			}
		}
		
		// format the value
		value = nf.format(amount);

		// if we need to strip the currency symbol off, do it here.
		if (!displayCurrencySymbol)
		{
			// The symbol is taken for the default locale, which may not match the text the
			// formatter produced. Only the first occurrence is removed, and surrounding spaces
			// stay.
			String s = nf.getCurrency().getSymbol();
			if (value.indexOf(s) > -1)
			{
				StringBuffer sb = new StringBuffer();
				sb.append(value.substring(0,value.indexOf(s)));
				sb.append(value.substring(value.indexOf(s) + s.length()));
				value = sb.toString();
			}
		}
		return value;
	}
	
	public void setCurrencyFormat(CurrencyFormat currencyFormatValue)
	{
		currencyFormat = currencyFormatValue;
	}
	
	public CurrencyFormat getCurrencyFormat()
	{
		return currencyFormat;
	}
}
