/*
 * Formats dates with the ICU pattern below and parses xsd:dateTime text through the JAXP
 * DatatypeFactory rather than that pattern.
 */
package com.ibm.commerce.soi.utils;

import com.ibm.icu.text.SimpleDateFormat;

import java.text.ParseException;
import java.util.Date;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * The date format of the xsd:dateTime values of the service messages: formats a date as
 * yyyy-MM-ddTHH:mm:ss.SSS with its time zone offset (Z in GMT), and parses any xsd:dateTime
 * value, with or without fractions of a second and time zone (then read in the local time zone).
 */
public class XMLDateTimeFormat extends SimpleDateFormat {

	private static final long serialVersionUID = 1L;

	public XMLDateTimeFormat() {
		// XXX writes the offset as +hh:mm, or as Z at zero offset.
		super("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
	}

	/**
	 * @param text
	 *            an xsd:dateTime value
	 * @return the date it names
	 * @throws ParseException
	 *             when the text is not an xsd:dateTime value
	 */
	public Date parse(String text) throws ParseException {
		try {
			// Makes a new factory per call and trims surrounding white space; a value without a
			// time zone is read in the default zone by toGregorianCalendar.
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(text.trim()).toGregorianCalendar().getTime();
		} catch (IllegalArgumentException e) {
			// The error offset is always 0.
			throw new ParseException("Not an xsd:dateTime value: " + text, 0);
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
