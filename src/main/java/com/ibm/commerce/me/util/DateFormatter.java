/*
 * Parses date text with a SimpleDateFormat pattern that setFormatString can replace between calls.
 * Bad input gives null instead of an exception.
 */
package com.ibm.commerce.me.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads dates from text in a format that can be changed between reads.
 */
public class DateFormatter {

	/** The pattern of the text, in SimpleDateFormat form. */
	private String formatString = "yyyy-MM-dd HH:mm:ss";

	/**
	 * @param aFormatString the pattern of the text, in SimpleDateFormat form
	 */
	public void setFormatString(String aFormatString) {
		formatString = aFormatString;
	}

	/**
	 * @param aDateString the text of a date in the pattern set
	 * @return the date, or null when the text is null or does not match the pattern
	 */
	public Date stringToDate(String aDateString) {
		if (aDateString == null) {
			return null;
		}
		// A new format is built on every call, so a changed pattern takes effect at once and calls
		// never share one SimpleDateFormat. A malformed pattern throws IllegalArgumentException
		// here.
		SimpleDateFormat format = new SimpleDateFormat(formatString);
		// Strict parsing rejects out-of-range fields such as month 13, which would otherwise roll
		// over into the next year.
		format.setLenient(false);
		try {
			return format.parse(aDateString);
		} catch (ParseException e) {
			return null;
		}
	}
}
