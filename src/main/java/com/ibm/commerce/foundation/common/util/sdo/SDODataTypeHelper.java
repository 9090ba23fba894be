/*
 * Converts between java.util.Date and the XML Schema calendar types through one DatatypeFactory
 * that is created on first use. The getXML methods share parse, which accepts a Date, an
 * XMLGregorianCalendar, or any object whose trimmed string is an XML Schema date or time form. The
 * format methods build an XMLGregorianCalendar from the date in the JVM's default time zone and
 * keep only the fields each form needs.
 */
package com.ibm.commerce.foundation.common.util.sdo;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Converts between dates and the XML Schema forms that the data objects hold: dateTime
 * (2008-05-20T14:30:00.000-04:00), date (2008-05-20) and time (14:30:00.000-04:00).
 */
public class SDODataTypeHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Created by getDatatypeFactory on first use and then reused by every conversion.
	 */
	private static DatatypeFactory iDatatypeFactory = null;

	private static DatatypeFactory getDatatypeFactory() {
		if (iDatatypeFactory == null) {
			try {
				// newInstance locates the JAXP implementation. A configuration failure becomes an
				// IllegalStateException, so callers need not handle a checked exception.
				iDatatypeFactory = DatatypeFactory.newInstance();
			} catch (DatatypeConfigurationException e) {
				throw new IllegalStateException(e);
			}
		}
		return iDatatypeFactory;
	}

	/**
	 * @param aValue
	 *            the value of a date attribute of a data object: its XML Schema form as a string
	 *            (or any object whose string is that form), an XMLGregorianCalendar, or a date
	 * @return the date, or null for null
	 */
	private static Date parse(Object aValue) {
		if (aValue == null) {
			return null;
		}
		// Values that are already dates pass through unchanged, so callers can hand in either the
		// raw attribute or a converted value.
		if (aValue instanceof Date) {
			return (Date) aValue;
		}
		if (aValue instanceof XMLGregorianCalendar) {
			return ((XMLGregorianCalendar) aValue).toGregorianCalendar().getTime();
		}
		// Strings go through the factory's lexical parser, which throws IllegalArgumentException
		// on text that is no XML Schema date or time value.
		return getDatatypeFactory().newXMLGregorianCalendar(aValue.toString().trim()).toGregorianCalendar().getTime();
	}

	private static XMLGregorianCalendar toCalendar(Date aDate) {
		// A GregorianCalendar built this way uses the default time zone, which is why the dateTime
		// and time outputs carry the local offset.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(aDate);
		return getDatatypeFactory().newXMLGregorianCalendar(calendar);
	}

	/**
	 * @param astrDateTime
	 *            an xsd:dateTime value (a string, an XMLGregorianCalendar or a date)
	 * @return the date, or null for null
	 * @throws IllegalArgumentException
	 *             when the value is not an xsd:dateTime
	 */
	public static Date getXMLDateTime(Object astrDateTime) {
		return parse(astrDateTime);
	}

	/**
	 * @param astrDate
	 *            an xsd:date value (a string, an XMLGregorianCalendar or a date)
	 * @return the date, or null for null
	 * @throws IllegalArgumentException
	 *             when the value is not an xsd:date
	 */
	public static Date getXMLDate(Object astrDate) {
		// parse accepts every lexical form, so this does not reject a dateTime string; the three
		// getters differ only in what they document.
		return parse(astrDate);
	}

	/**
	 * @param astrTime
	 *            an xsd:time value, or an xsd:dateTime value of which the time is meant (a string,
	 *            an XMLGregorianCalendar or a date)
	 * @return the date, or null for null
	 * @throws IllegalArgumentException
	 *             when the value is neither
	 */
	public static Date getXMLTime(Object astrTime) {
		return parse(astrTime);
	}

	/**
	 * @param aDate
	 *            the date
	 * @return its xsd:dateTime value in the local time zone, or null for null
	 */
	public static String formatXMLDateTime(Date aDate) {
		return aDate == null ? null : toCalendar(aDate).toXMLFormat();
	}

	/**
	 * @param aDate
	 *            the date
	 * @return its xsd:date value (without time zone), or null for null
	 */
	public static String formatXMLDate(Date aDate) {
		if (aDate == null) {
			return null;
		}
		XMLGregorianCalendar calendar = toCalendar(aDate);
		// FIELD_UNDEFINED for the time zone drops the offset, so the instant
		// 2008-05-20T14:30:00.000-04:00 is written as 2008-05-20.
		return getDatatypeFactory().newXMLGregorianCalendarDate(calendar.getYear(), calendar.getMonth(),
				calendar.getDay(), DatatypeConstants.FIELD_UNDEFINED).toXMLFormat();
	}

	/**
	 * @param aDate
	 *            the date
	 * @return its xsd:time value in the local time zone, or null for null
	 */
	public static String formatXMLTime(Date aDate) {
		if (aDate == null) {
			return null;
		}
		XMLGregorianCalendar calendar = toCalendar(aDate);
		// The time zone is the offset in minutes taken from the calendar, for example -240 for
		// -04:00. The milliseconds survive as the fractional second, giving 14:30:00.000-04:00.
		return getDatatypeFactory().newXMLGregorianCalendarTime(calendar.getHour(), calendar.getMinute(),
				calendar.getSecond(), calendar.getFractionalSecond(), calendar.getTimezone()).toXMLFormat();
	}
}
