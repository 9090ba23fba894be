// Stand-in for ICU's NumberFormat: hands on to java.text.NumberFormat.
package com.ibm.icu.text;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Concrete here, and it extends java.text.Format directly, unlike ICU's abstract NumberFormat over
 * UFormat; digits and parsing follow the JDK's rules.
 */
public class NumberFormat extends java.text.Format {

	private static final long serialVersionUID = 1L;

	private final java.text.NumberFormat format;

	protected NumberFormat(java.text.NumberFormat format) {
		this.format = format;
	}

	public static NumberFormat getInstance() {
		return new NumberFormat(java.text.NumberFormat.getInstance());
	}

	public static NumberFormat getInstance(Locale locale) {
		return new NumberFormat(java.text.NumberFormat.getInstance(locale));
	}

	public static NumberFormat getNumberInstance() {
		return new NumberFormat(java.text.NumberFormat.getNumberInstance());
	}

	public static NumberFormat getIntegerInstance() {
		return new NumberFormat(java.text.NumberFormat.getIntegerInstance());
	}

	public StringBuffer format(Object number, StringBuffer toAppendTo, FieldPosition position) {
		return format.format(number, toAppendTo, position);
	}

	public final String format(long number) {
		return format.format(number);
	}

	public final String format(double number) {
		return format.format(number);
	}

	public Number parse(String text) throws ParseException {
		return format.parse(text);
	}

	public Object parseObject(String source, ParsePosition position) {
		return format.parseObject(source, position);
	}

	public void setGroupingUsed(boolean used) {
		format.setGroupingUsed(used);
	}

	public void setMinimumFractionDigits(int digits) {
		format.setMinimumFractionDigits(digits);
	}

	public void setMaximumFractionDigits(int digits) {
		format.setMaximumFractionDigits(digits);
	}

	public void setMinimumIntegerDigits(int digits) {
		format.setMinimumIntegerDigits(digits);
	}
}
