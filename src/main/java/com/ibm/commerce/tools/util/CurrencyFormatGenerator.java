/*
 * Builds the currency script on the first call and caches it in a static field for all later
 * calls. The method is synchronized so two first callers cannot both build it. The script declares
 * a CurrencyFormat constructor, then fills the table with one entry per currency the JDK knows, in
 * code order.
 */
package com.ibm.commerce.tools.util;

import java.util.Currency;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

/**
 * Writes the JavaScript objects that the currency functions of the tools (NumberFormat.js:
 * numberToCurrency, currencyToNumber, isValidCurrency) read: one object per ISO 4217 currency,
 * with its code, the number of its decimal places and its symbol, in the table
 * currencyFormats, indexed by the currency code.
 */
public class CurrencyFormatGenerator
{
	static final String copyRight = "(C) Copyright Example Vendor 1998";

	/** The name of the table of the currency objects. */
	public static final String TABLE = "currencyFormats";

	/** The script, built once: the currencies do not change while the server runs. */
	private static String jsObjects = null;

	private CurrencyFormatGenerator()
	{
	}

	/**
	 * @return the script that defines the currency objects
	 */
	public static synchronized String getJSObjects()
	{
		if (jsObjects == null)
		{
			// A TreeMap sorts by currency code, so the script text is the same from one build to
			// the next.
			TreeMap byCode = new TreeMap();
			Set currencies = Currency.getAvailableCurrencies();
			for (Iterator it = currencies.iterator(); it.hasNext();)
			{
				Currency c = (Currency) it.next();
				byCode.put(c.getCurrencyCode(), c);
			}
			StringBuffer sb = new StringBuffer();
			sb.append("function CurrencyFormat(code, decimalPlaces, symbol)\n{\n");
			sb.append("  this.code = code;\n  this.decimalPlaces = decimalPlaces;\n  this.symbol = symbol;\n}\n");
			sb.append("var ").append(TABLE).append(" = new Object();\n");
			for (Iterator it = byCode.values().iterator(); it.hasNext();)
			{
				Currency c = (Currency) it.next();
				// A negative digit count becomes 0 decimal places.
				int places = c.getDefaultFractionDigits() < 0 ? 0 : c.getDefaultFractionDigits();
				String code = UIUtil.toJavaScript(c.getCurrencyCode());
				// Both the code and the symbol go through UIUtil.toJavaScript before they are
				// placed inside double quotes. getSymbol takes no locale, so the symbol is the one
				// for the JVM's default locale.
				sb.append(TABLE).append("[\"").append(code).append("\"] = new CurrencyFormat(\"").append(code)
					.append("\", ").append(places).append(", \"").append(UIUtil.toJavaScript(c.getSymbol()))
					.append("\");\n");
			}
			jsObjects = sb.toString();
		}
		return jsObjects;
	}
}
