package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;

/**
 * Helper class for date-related methods
 */
public class SearchIndexSetupDateHelper {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // Private member variables
    private static final String CLASSNAME = SearchIndexSetupDateHelper.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(SearchIndexSetupDateHelper.class);

    /**
     * The HH field is a 24-hour clock, so 09:00 and 21:00 format differently.
     */
    private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final int MILLISECONDS_TO_SECOND = 1000;

    //This utility class has private constructor and could not be extended.
    private SearchIndexSetupDateHelper() {
    }

    /**
     * Returns the current local system date as a formatted string
     * @return the current datetime
     */
    public static String now() {
        Date date = new Date();
        return getDateString(date);
    }

    /**
     * Returns the locale-independent formatted date string
     * @param date
     * @return date value string
     */
    public static String getDateString(Date date) {
        //use a fixed pattern, independent of the locale.
        DateFormat dateFormat = new SimpleDateFormat(DEFAULT_DATE_PATTERN);
        return dateFormat.format(date);
    }

    // --------------------------------------------------------------------------
    // Public Static Methods
    // --------------------------------------------------------------------------

    /**
     * Calculate the time in seconds, with the milliseconds being the 3 decimal places
     * @param time the time in milliseconds
     * @return the time in seconds
     */
    public static Float convertMillisecondsToSeconds(long time) {
        final String METHODNAME = "convertMillisecondsToSeconds";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, Long.valueOf(time));
        }

        // The number format is configured but never applied; the raw Float is returned.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(2);
        nf.setMinimumFractionDigits(3);
        Float fTime = new Float(time);
        // Float division keeps the milliseconds as a fraction, so 1500 becomes 1.5 seconds.
        Float seconds = fTime / MILLISECONDS_TO_SECOND;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, seconds);
        }
        return seconds;
    }
}
