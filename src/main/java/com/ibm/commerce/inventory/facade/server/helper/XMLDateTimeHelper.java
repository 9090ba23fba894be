package com.ibm.commerce.inventory.facade.server.helper;

import com.ibm.commerce.soi.utils.XMLDateTimeFormat;
import com.ibm.icu.util.TimeZone;

import java.text.ParseException;
import java.util.Date;

/**
 * Utility class for XML date time.
 */
public class XMLDateTimeHelper {
  /**
   * Copyright statement.
   */
  public static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Returns a formatted date time string for the given date, in GMT.
   * 
   * @param aDate a date object
   * @return a formatted date time string, or <code>null</code> if the date is <code>null</code>
   */
  public static String format(Date aDate) {
    if (aDate == null) {
      return null;
    }
    XMLDateTimeFormat dtf = new XMLDateTimeFormat();
    // A new formatter is created on each call, so none is shared between threads. Output is always
    // in GMT, whatever the server's default time zone.
    dtf.setTimeZone(TimeZone.getTimeZone("GMT"));
    // The value is formatted from a copy of the Date, so the caller's object is left unchanged.
    return dtf.format(new Date(aDate.getTime()));
  }

  /**
   * Parse a formatted date-time string and return the date object. If the date string could not be parsed,
   * null is returned.
   * 
   * @param aStr A formatted date-time string
   * @return date object if the date-time string is parsed successfully, otherwise <code>null</code> is returned.
   */
  public static Date parse(String aStr) {
    XMLDateTimeFormat dtf = new XMLDateTimeFormat();
    Date tmpDate = null;
    try {
      tmpDate = dtf.parse(aStr);
    } catch (ParseException e) {
      // Unparseable text gives null rather than an exception, so callers must check the result for
      // null.
      tmpDate = null;
    }
    return tmpDate;
  }
}
