package com.ibm.commerce.price.rule.runtime.objects;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

/**
 * <P>
 * RangePriceObject models a single range of a single range tiered offer.
 *
 *
 */
public class RangePriceObject
{

	/**
	 * Constant.
	 */
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Range starting point.
	 */
	private Double startingNumberOfUnits = null;

	/**
	 * Range end point.
	 */
	private Double endNumberOfUnits = null;

	/**
	 * Price for each currency for this offer range.
	 */
	private Map currencyPrices = null;


	/**
	 * Class constructor.
	 */
	public RangePriceObject() 
	{}

	/**
	 * Class constructor.
	 * 
	 * @param newStartingNumberOfUnits The starting point of the range this price is for, inclusive.
	 * @param newEndNumberOfUnits The ending point of the range this price is for, inclusive.
	 * @param newCurrencyPrices The Map object containing a price for each currency for this range.
	 */
	public RangePriceObject(Double newStartingNumberOfUnits,
			Double newEndNumberOfUnits,
			Map newCurrencyPrices) 
	{
		// The map is kept by reference, not copied, so later changes by the caller show through
		// getCurrencyPrice and toString.
		startingNumberOfUnits = newStartingNumberOfUnits;
		endNumberOfUnits = newEndNumberOfUnits;
		currencyPrices = newCurrencyPrices;
	}

	/**
	 * Get the starting point of the range this price is for.
	 * 
	 * @return the starting point of the range this price is for, inclusive.
	 */
	public Double getStartingNumberOfUnits() 
	{
		return startingNumberOfUnits;
	}

	/**
	 * Set the starting point of the range this price is for.
	 * 
	 * @param newStartingNumberOfUnits The starting point of the range this price is for, inclusive.
	 */
	public void setStartingNumberOfUnits(Double newStartingNumberOfUnits) 
	{
		startingNumberOfUnits = newStartingNumberOfUnits;
	}

	/**
	 * Get the ending point of the range this price is for.
	 * 
	 * @return the ending point of the range this price is for, inclusive.
	 */
	public Double getEndNumberOfUnits()
	{
		return endNumberOfUnits;
	}

	/**
	 * Set the ending point of the range this price is for.
	 * 
	 * @param newEndNumberOfUnits The ending point of the range this price is for, inclusive.
	 */
	public void setEndNumberOfUnits(Double newEndNumberOfUnits)
	{
		endNumberOfUnits = newEndNumberOfUnits;
	}

	/**
	 * Returns the Map object containing a price for each currency for this range.
	 * 
	 * @return the Map object containing a price for each currency for this range.
	 */
	public Map getCurrencyPrices()
	{
		return currencyPrices;
	}

	/**
	 * Sets the Map object containing a price for each currency for this range.
	 * 
	 * @param newCurrencyPrices The Map object containing a price for each currency for this range.
	 */
	public void setCurrencyPrices(Map newCurrencyPrices)
	{
		currencyPrices = newCurrencyPrices;
	}

	/**
	 * Given a currency, return the price for the currency for this range.
	 * 
	 * @param currency The currency to find a price for for this range.
	 * @return the price.
	 */
	public BigDecimal getCurrencyPrice(String currency)
	{
		if(currencyPrices != null)
		{
			// Values must be BigDecimal; any other value type fails here with a
			// ClassCastException. A currency with no entry yields null, the same as a null map.
			return (BigDecimal)currencyPrices.get(currency);
		}
		else
		{
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[");
		stringBuffer.append(getStartingNumberOfUnits());
		stringBuffer.append("-");
		stringBuffer.append(getEndNumberOfUnits());
		stringBuffer.append(" ");
		// An empty or null map prints only the unit range, for example "[1.0-10.0 ]".
		if(getCurrencyPrices() != null && getCurrencyPrices().size() > 0)
		{
			// Entries print in the map's own iteration order, each followed by a comma, so a
			// trailing comma precedes the closing bracket, as in "[1.0-10.0 USD=5.00,]".
			Iterator iterator = getCurrencyPrices().keySet().iterator();
			while(iterator.hasNext())
			{
				// Keys must be Strings; any other key type fails with a ClassCastException.
				String currency = (String)iterator.next();
				BigDecimal price = (BigDecimal)getCurrencyPrices().get(currency);
				
				stringBuffer.append(currency);
				stringBuffer.append("=");
				stringBuffer.append(price);
				stringBuffer.append(",");
			}
		}
		stringBuffer.append("]");

		return stringBuffer.toString();
	}
}
