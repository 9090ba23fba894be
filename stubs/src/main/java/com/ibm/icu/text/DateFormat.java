// Stand-in for ICU's DateFormat: hands on to java.text.DateFormat.
package com.ibm.icu.text;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

import com.ibm.icu.util.TimeZone;

/**
 * Concrete here, and it extends java.text.Format directly, unlike ICU, whose DateFormat is
 * abstract and extends UFormat; formats and parses follow the JDK's rules and locale data.
 */
public class DateFormat extends java.text.Format {

	private static final long serialVersionUID = 1L;

	public static final int FULL = java.text.DateFormat.FULL;
	public static final int LONG = java.text.DateFormat.LONG;
	public static final int MEDIUM = java.text.DateFormat.MEDIUM;
	public static final int SHORT = java.text.DateFormat.SHORT;
	public static final int DEFAULT = java.text.DateFormat.DEFAULT;

	protected java.text.DateFormat format;

	protected DateFormat(java.text.DateFormat format) {
		this.format = format;
	}

	public static DateFormat getDateInstance() {
		return new DateFormat(java.text.DateFormat.getDateInstance());
	}

	public static DateFormat getDateInstance(int style, Locale locale) {
		return new DateFormat(java.text.DateFormat.getDateInstance(style, locale));
	}

	public static DateFormat getDateTimeInstance(int dateStyle, int timeStyle, Locale locale) {
		return new DateFormat(java.text.DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale));
	}

	public static DateFormat getDateTimeInstance(int dateStyle, int timeStyle) {
		return new DateFormat(java.text.DateFormat.getDateTimeInstance(dateStyle, timeStyle));
	}

	public static DateFormat getTimeInstance(int style) {
		return new DateFormat(java.text.DateFormat.getTimeInstance(style));
	}

	public StringBuffer format(Object object, StringBuffer toAppendTo, FieldPosition position) {
		return format.format(object, toAppendTo, position);
	}

	public final String format(Date date) {
		return format.format(date);
	}

	public Date parse(String text) throws ParseException {
		return format.parse(text);
	}

	public Object parseObject(String source, ParsePosition position) {
		return format.parseObject(source, position);
	}

	public void setLenient(boolean lenient) {
		format.setLenient(lenient);
	}

	public void setTimeZone(TimeZone zone) {
		format.setTimeZone(zone.toJavaTimeZone());
	}
}
