package com.ibm.commerce.telesales.widgets.swt.util;

import com.ibm.commerce.telesales.g11n.Globalization;

import java.text.Collator;
import java.text.DateFormat;
import java.util.Date;

/**
 * Generates formatted date-time strings based on locale setting.
 */
public class DateFormatter {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

    public static final String LONG_DATE_TIME_FORMAT = "longDateTimeFormat"; //$NON-NLS-1$
    public static final String LONG_DATE_MEDIUM_TIME_FORMAT = "longDateMediumTimeFormat"; //$NON-NLS-1$
    public static final String SHORT_DATE_TIME_FORMAT = "shortDateTimeFormat"; //$NON-NLS-1$
    public static final String SHORT_DATE_FORMAT = "shortDateFormat"; //$NON-NLS-1$
    public static final String LONG_DATE_FORMAT = "longDateFormat"; //$NON-NLS-1$

    /**
     * The formatters are built once when the class loads, so a later change to the Globalization
     * locale is not picked up by them.
     */
    private static DateFormat longDateTimeFormat = DateFormat.
	getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Globalization.getLocale());
    private static DateFormat longDateMediumTimeFormat = DateFormat.
	getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, Globalization.getLocale());
    private static DateFormat shortDateTimeFormat = DateFormat.
	getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Globalization.getLocale());
    private static DateFormat shortDateFormat = DateFormat.
	getDateInstance(DateFormat.SHORT, Globalization.getLocale());
    private static DateFormat longDateFormat = DateFormat.
	getDateInstance(DateFormat.LONG, Globalization.getLocale());

    /**
     * Creates a formatted string from a date and a given format type.
     * @param formatType The type of format desired.
     * @param date       The date to be formatted.
     */
    public static String getFormattedString(String formatType, Date date) {

	// An unknown format type or a null date leaves this null, so callers must handle a null
	// result.
	String formattedString = null;

	if (null != date) {

	    // Format names are matched with the default-locale Collator, not String.equals, so a null
	    // formatType is not excluded here.
	    Collator collator  = Collator.getInstance();

	    if (collator.compare(LONG_DATE_TIME_FORMAT, formatType) == 0) {
		formattedString = longDateTimeFormat.format(date);
	    }
	    else if (collator.compare(LONG_DATE_MEDIUM_TIME_FORMAT, formatType) == 0) {
		formattedString = longDateMediumTimeFormat.format(date);
	    }
	    else if (collator.compare(SHORT_DATE_TIME_FORMAT, formatType) == 0) {
		formattedString = shortDateTimeFormat.format(date);
	    }
	    else if (collator.compare(SHORT_DATE_FORMAT, formatType) == 0) {
		formattedString = shortDateFormat.format(date);
	    }
	    else if (collator.compare(LONG_DATE_FORMAT, formatType) == 0) {
		formattedString = longDateFormat.format(date);
	    }
	}

	return formattedString;
    }

    /**
     * Creates a formatted string from a String and a given format type.
     * @param formatType The type of format desired.
     * @param date       String representation of a date or date and time.
     */
    public static String getFormattedString(String formatType, String date) {

	String formattedString = null;

	if ((date != null) && (date.trim().length() != 0)) {

	    // A full ISO date-time is tried first; the date-only ISO form is tried only for the short
	    // date format, and locale parsing is the last resort.
	    Date d = Globalization.parseISODateTime(date);

	    if ((d == null) && (Collator.getInstance().compare(SHORT_DATE_FORMAT, formatType) == 0)) {
		d = Globalization.parseISODate(date);
	    }

	    if (d == null) {
		d = Globalization.parseLocaleDateTime(date);
	    }

	    if (d != null) {
		formattedString = getFormattedString(formatType, d);
	    }
	}

	// An unparseable string or unknown format type falls back to the input text itself, so a value
	// is never lost in display.
	if (formattedString == null) {
	    formattedString = date;
	}

	return formattedString;
    }

    /**
     * Convenience method for formatting dates.
     */
    public static String getFormattedString (	String formatType, Object date) {

	if (date instanceof Date) {
	    return getFormattedString(formatType, (Date)date);
	}

	// A null date throws a NullPointerException here; any other non-Date object is formatted
	// through its toString text.
	return getFormattedString(formatType, date.toString());
    }

}
