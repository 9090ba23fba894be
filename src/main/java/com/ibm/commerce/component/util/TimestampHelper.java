package com.ibm.commerce.component.util;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;

/**
 * Extends java.sql.Timestamp only so instances can be built through its constructors; every other
 * member is static and works on plain Timestamps.
 */
public class TimestampHelper extends java.sql.Timestamp {
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Interval code for seconds; timestampAdd and timestampDiff accept it but always work in
	 * seconds whatever is passed.
	 */
	public static final int SQL_TSI_SECOND = 2;
    public final static int MILLIS_IN_SECOND = 1000;

    public TimestampHelper(int year, int month, int date, int hour, int minute, int second, int nano) {
        super(year, month, date, hour, minute, second, nano);
    }

    public TimestampHelper(long time) {
        super(time);
    }

    /**
     * The timestamp of a date given in parts and a time of day "HH:mm" or "HH:mm:ss".
     */
    public static java.sql.Timestamp parseDateTime(String year, String month, String day, String time) {
        String t = time.trim();
        return java.sql.Timestamp.valueOf(year.trim() + "-" + month.trim() + "-" + day.trim() + " "
                + (t.indexOf(':') == t.lastIndexOf(':') ? t + ":00" : t));
    }

    /**
     * Falls back to building the timestamp directly if now() throws, so callers always get a
     * value.
     */
    public static java.sql.Timestamp getCurrentTime() {
        try {
            return now();
        } catch (Exception e) {
            return new java.sql.Timestamp(System.currentTimeMillis());
        }
    }

    /**
     * The current time of an activity: the timestamp set in the activity's preview context when the
     * store is previewed at a chosen time, otherwise the system time as getCurrentTime() gives it.
     */
    public static java.sql.Timestamp getCurrentTime(ActivityToken activityToken) {
        if (activityToken != null) {
            try {
                PreviewContext previewContext = (PreviewContext) BusinessContextServiceFactory
                        .getBusinessContextService().findContext(activityToken, PreviewContext.CONTEXT_NAME);
                if (previewContext != null && previewContext.getTimestamp() != null) {
                    return previewContext.getTimestamp();
                }
            } catch (BusinessContextServiceException e) {
                // The activity has no preview context: the system time applies.
            }
        }
        return getCurrentTime();
    }

    /**
     * This method is used to get a String representation (year-month-day) of the supplied timestamp.
     * 
     * @param the_timeStamp
     *            The timestamp to process.
     * @return A String containing the date as year-month-day.
     */

    public static String getDateFromTimestamp(java.sql.Timestamp the_timeStamp) {

        // Uses the default time zone and locale, so the same timestamp can give a different date
        // on servers in other zones.
        Calendar c = Calendar.getInstance();

        c.setTime(the_timeStamp);
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January comes back as 0 and becomes 1 here.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        // Parts are not zero-padded: 5 March 2024 gives "2024-3-5", not "2024-03-05".
        return String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day);
    }

    /**
     * Returns null for a null timestamp, unlike the one-argument form, which fails on null.
     */
    public static String getDateFromTimestamp(java.sql.Timestamp the_timeStamp, Locale al_locale) {

        if (the_timeStamp == null)
            return null;

        DateFormat df = DateFormat.getDateInstance(DateFormat.LONG, al_locale);

        return df.format(the_timeStamp);
    }

    public static String getDateTimeFromTimestamp(java.sql.Timestamp the_timeStamp, Locale al_locale) {

        if (the_timeStamp == null)
            return null;

        // Short date and short time in the given locale's conventions; seconds are not shown.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, al_locale);

        return df.format(the_timeStamp);
    }

    /**
     * Get 2-digit day in month.
     */

    public static String getDayFromTimestamp(java.sql.Timestamp the_timeStamp) {

        // Returns null for a null timestamp; otherwise always two characters, e.g. day 7 gives
        // "07".
        if (the_timeStamp == null)
            return null;

        Calendar c = Calendar.getInstance();

        c.setTime(the_timeStamp);
        String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));

        // prepand 0 to single digit days
        if (day != null && day.length() < 2)
            day = "0" + day;

        return day;
    }

    /**
     * Get 2-digit month.
     */

    public static String getMonthFromTimestamp(java.sql.Timestamp the_timeStamp) {
        
        // Returns null for a null timestamp; January gives "01" and December "12".
        if (the_timeStamp == null)
            return null;
        
        Calendar c = Calendar.getInstance();

        c.setTime(the_timeStamp);
        // Add 1 as Calendar.MONTH starts at 0.
        String month = String.valueOf(c.get(Calendar.MONTH) +1);

        // prepand 0 to single digit months
        if (month != null && month.length() < 2)
            month = "0" + month;

        return month;        
    }

    /**
     * This method is used to get a String representation (HH:MM) of the supplied timestamp.
     * 
     * @param the_timeStamp
     *            The timestamp to process.
     * @return A String containing the time as HH:MM.
     */

    public static String getTimeFromTimestamp(java.sql.Timestamp the_timeStamp) {

        // No null check, so a null timestamp fails in setTime. Uses the 24-hour clock: 9:05 pm
        // gives "21:05".
        Calendar c = Calendar.getInstance();

        c.setTime(the_timeStamp);
        String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        String min = String.valueOf(c.get(Calendar.MINUTE));

        String al_time = null;

        // prepand 0 to single digit hours and minute values
        if (hour != null && hour.length() < 2)
            hour = "0" + hour;

        if (min != null && min.length() < 2)
            min = "0" + min;

        al_time = hour + ":" + min;

        return al_time;
    }

    /**
     * This method is used to get a String representation (HH:MM:SS) with seconds of the supplied timestamp.
     * 
     * @param the_timeStamp
     *            The timestamp to process.
     * @return A String containing the time as HH:MM:SS (with seconds).
     */

    public static String getTimeFromTimestampWithSeconds(java.sql.Timestamp the_timeStamp) {

        // No null check. Each field is padded to two digits: 9:05:03 gives "09:05:03". Fractional
        // seconds are dropped.
        Calendar c = Calendar.getInstance();

        c.setTime(the_timeStamp);
        String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        String min = String.valueOf(c.get(Calendar.MINUTE));
        String sec = String.valueOf(c.get(Calendar.SECOND));

        String al_time = null;

        // prepand 0 to single digit hours and minute & second values
        if (hour != null && hour.length() < 2)
            hour = "0" + hour;

        if (min != null && min.length() < 2)
            min = "0" + min;

        if (sec != null && sec.length() < 2)
            sec = "0" + sec;

        al_time = hour + ":" + min + ":" + sec;

        return al_time;
    }

    /**
     * Converts a timestamp to a string using the passed date format pattern.
     */

    public static String getTimestampString(String al_format, Timestamp the_timeStamp) {
        SimpleDateFormat sdf = null;
        String timestampString = null;

        // Any failure, such as a bad pattern, falls back to Timestamp.toString(); a null timestamp
        // still throws from the catch.
        try {
            // A new formatter per call, so no formatter state is shared between threads here.
            sdf = new SimpleDateFormat();
            sdf.applyPattern(al_format);
            Date jd = new Date(the_timeStamp.getTime());
            timestampString = sdf.format(jd);
        } catch (Exception e) {
            timestampString = the_timeStamp.toString();
        }

        return timestampString;
    }

    /**
     * Converts a timestamp to a string using the date format defined in the WcsApp.
     */
    public static String getTimestampString(Timestamp the_timeStamp) {
        // Without a configured application format the JDBC form is returned, e.g. "2024-03-05
        // 21:05:03.0".
        if (WcsApp.dateFormat == null) {
            return the_timeStamp.toString();
        }

        String timestampString = null;

        try {
            Date jd = new Date(the_timeStamp.getTime());
            // The shared WcsApp.dateFormat is used directly; every caller formats through this
            // single instance.
            timestampString = WcsApp.dateFormat.format(jd);
        } catch (Exception e) {
            timestampString = the_timeStamp.toString();
        }

        return timestampString;
    }

    /**
     * This method is used to get a String representation (YYYY) of the supplied timestamp.
     * 
     * @param the_timeStamp
     *            The timestamp to process.
     * @return A String containing the year as YYYY.
     */

    public static String getYearFromTimestamp(java.sql.Timestamp the_timeStamp) {

        if (the_timeStamp == null)
            return null;

        Calendar c = Calendar.getInstance();

        c.setTime(the_timeStamp);
        return String.valueOf(c.get(Calendar.YEAR));
    }

    public static java.sql.Timestamp now() {
        return new java.sql.Timestamp(System.currentTimeMillis());
    }

    /**
     * This method returns the current system time as a timestamp.
     */
    public static Timestamp systemCurrentTimestamp() {
        return new java.sql.Timestamp(System.currentTimeMillis());
    }

    /**
     * This method returns the passed timestamp moved forward by the passed number of milliseconds.
     */
    public static Timestamp timestampAdd(Timestamp timestampArg, long milliseconds) {
        return new Timestamp(timestampArg.getTime() + milliseconds);
    }

    /**
     * This method can be used to calculate the timestamp with the passed number of seconds added to the passed
     * timestamp. The interval argument is ignored.
     */
    public static Timestamp timestampAdd(int interval, long numberOfIntervals, Timestamp timestampArg) {
        // The interval argument is ignored; numberOfIntervals is always taken as seconds.
        int millisInInterval = MILLIS_IN_SECOND;

        Timestamp tmp;

        // The product is computed in long, so large second counts do not overflow int: 90
        // intervals add 90000 ms.
        tmp = new Timestamp(timestampArg.getTime() + numberOfIntervals * millisInInterval);
        // Copies the original nanos back, since the Timestamp(long) constructor sets nanos from
        // the millisecond remainder only.
        tmp.setNanos(timestampArg.getNanos());

        return tmp;
    }

    /**
     * This method can be used to calculate the time difference in seconds. The interval argument is ignored.
     */
    public static long timestampDiff(int interval, Timestamp timestampArg1, Timestamp timestampArg2) {
        int millisInInterval = MILLIS_IN_SECOND;
        // Truncates toward zero: a difference of 1999 ms gives 1 and -1999 ms gives -1. Positive
        // when the first argument is later.
        return (timestampArg1.getTime() - timestampArg2.getTime()) / (millisInInterval);

    }

    /**
     * This method can be used to calculate the time difference in number of interval(not nano) units, where the
     * interval is given in seconds.
     */

    public static long timestampDifference(int interval, Timestamp timestampArg1, Timestamp timestampArg2) {
        int millisInInterval = MILLIS_IN_SECOND;
        // Here interval is the unit length in seconds, e.g. 60 gives minutes. An interval of 0
        // throws ArithmeticException, and interval*1000 is int arithmetic that overflows past
        // about 2147483 seconds.
        return (timestampArg1.getTime() - timestampArg2.getTime()) / (interval *millisInInterval);

    }

}
