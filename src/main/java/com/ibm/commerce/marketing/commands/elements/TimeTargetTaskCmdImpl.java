/*
 * Decides whether the current time for the command's activity falls inside a configured daily time
 * window, optionally limited to certain days of the week, and stores that boolean as the command's
 * return value. performExecute reads the startTime, endTime and daysOfTheWeekString parameters and
 * turns each time into a Calendar with createTime. It then uses compareTime, which looks only at
 * hour and minute, to tell a same-day window from one that runs past midnight. compareDay checks
 * the user's weekday against the day letters, shifted by one day for the after-midnight part of an
 * overnight window. validateParameters reuses createTime and validateDay to report malformed
 * parameters as ApplicationError entries.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Day letters are M, T, W, R, F, S, U for Monday through Sunday, and times are "H:MM" or "HH:MM"
 * in 24-hour notation.
 */
public class TimeTargetTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl
        implements TimeTargetTaskCmd {

    public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

    /**
     * Class name passed to every entering, exiting and logp call below.
     */
    public static final String CLASSNAME = TimeTargetTaskCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(TimeTargetTaskCmdImpl.class);

    private static final String ZERO = "0";

    /**
     * Length of a time with a two-digit hour such as "09:30"; shorter strings get a leading zero
     * so the hour always sits in the first two characters.
     */
    private static final int TIME_LENGTH = 5;

    /**
     * Ordered Monday to Sunday so that an index here matches the case numbers in compareDay's
     * switch; R is Thursday, S Saturday and U Sunday.
     */
    private static final String DAYS_OF_WEEK[] = { "M", "T", "W", "R", "F", "S", "U" };

    /**
     * Keys read from the element parameter map by both performExecute and validateParameters.
     */
    private static final String PARAM_START_TIME = "startTime";

    private static final String PARAM_END_TIME = "endTime";

    private static final String PARAM_DAYS_OF_THE_WEEK = "daysOfTheWeekString";

    /**
     * Used in place of a missing or empty start or end time, so an absent bound leaves that side
     * of the day open.
     */
    private static final String BEGINNING_OF_DAY = "0:00";
    private static final String END_OF_DAY = "23:59";

    /**
     * Results of compareTime, describing the first calendar relative to the second.
     */
    private static final int INVALID = -1;
    private static final int EARLIER = 0;
    private static final int LATER = 1;
    private static final int SAME = 3;

    /**
     * Parses "H:MM" or "HH:MM" into a Calendar holding the current date with the given hour and
     * minute, or returns null for a null or empty string. Malformed input throws instead of
     * returning null, which validateParameters relies on: "9" becomes "09", and substring(3) on
     * that two-character string throws StringIndexOutOfBoundsException.
     */
    private Calendar createTime(String strTime) {
        Calendar calTime = null;

        if ((strTime != null) && !strTime.equals("")) {

            if (strTime.length() < TIME_LENGTH) {
                // Add a zero to the beginning for 24 hour notation. For example, 0:00, 0:59,
                // 9:00.
                strTime = ZERO + strTime;
            }

            // After padding, "9:30" becomes "09:30", so characters 0 and 1 give hour 9 and
            // everything from index 3 gives minute 30; the character at index 2 is never checked.
            int hours = Integer.parseInt(strTime.substring(0, 2));
            int minutes = Integer.parseInt(strTime.substring(3));

            // Start from the current date and replace only the hour and minute.
            calTime = Calendar.getInstance();
            // The date and seconds stay as in the current time, but compareTime reads only hour
            // and minute, so they do not affect any comparison.
            calTime.setTime(MarketingMetadata.getCurrentTime());
            calTime.set(Calendar.HOUR_OF_DAY, hours);
            calTime.set(Calendar.MINUTE, minutes);
        }

        return calTime;
    }

    /**
     * Checks that every character of the given string is a known day of the week code.
     */
    private boolean validateDay(String daysOfTheWeekString) {
        final String METHOD_NAME = "validateDay";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // A null or empty string is reported valid, and letters are case-sensitive and may repeat,
        // so "MM" passes and "m" fails.
        boolean dayValid = true;

        if (daysOfTheWeekString != null) {
            int numDays = daysOfTheWeekString.length();

            for (int i = 0; i < numDays; i++) {
                String curDay = daysOfTheWeekString.substring(i, i + 1);

                // Check to see if this day is a valid day of the week.
                boolean found = false;
                for (int j = 0; j < DAYS_OF_WEEK.length; j++) {
                    if (DAYS_OF_WEEK[j].equals(curDay)) {
                        found = true;
                        break;
                    }
                }

                // AND-ing keeps the result false once any character fails, while the loop still
                // visits the remaining characters.
                dayValid &= found;
            }
        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "Setting return value to " + dayValid);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return dayValid;
    }

    /**
     * Returns true if the user's weekday equals a day whose letter, shifted back by offset days,
     * appears in daysOfTheWeekString. With offset 0 it asks whether today is listed; with offset 1
     * it asks whether yesterday is listed, which performExecute uses for the after-midnight part
     * of an overnight window. The string must not be null, since indexOf is called on it.
     */
    private boolean compareDay(String daysOfTheWeekString, Calendar usersTime, int offset) {
        final String METHOD_NAME = "compareDay";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        int numDays = DAYS_OF_WEEK.length;
        boolean dayValid = false;

        // The loop stops at the first weekday that matches the user's day.
        for (int curDay = 0; !dayValid && curDay < numDays; curDay++) {
            // Wraps around the week: with offset 1, curDay 0 (Monday) looks up index 6 ("U"). So
            // for the string "F" and a Saturday user time, curDay 5 gives index 4, "F" is found,
            // Saturday matches and the result is true.
            int index = (curDay + numDays - offset) % numDays;

            if (daysOfTheWeekString.indexOf(DAYS_OF_WEEK[index]) != -1) {
                if (traceEnabled) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "Comparing the current day (Sunday=1, Saturday=7): "
                                    + usersTime.get(Calendar.DAY_OF_WEEK) + " with "
                                    + DAYS_OF_WEEK[curDay]);
                }

                // curDay, not index, selects the weekday compared, so the offset shifts only which
                // letter is looked up.
                switch (curDay) {
                    case 0: // Monday
                        if (usersTime.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                            dayValid = true;
                        }
                        break;
                    case 1: // Tuesday
                        if (usersTime.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                            dayValid = true;
                        }
                        break;
                    case 2: // Wednesday
                        if (usersTime.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                            dayValid = true;
                        }
                        break;
                    case 3: // Thursday
                        if (usersTime.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                            dayValid = true;
                        }
                        break;
                    case 4: // Friday
                        if (usersTime.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                            dayValid = true;
                        }
                        break;
                    case 5: // Saturday
                        if (usersTime.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                            dayValid = true;
                        }
                        break;
                    case 6: // Sunday
                        if (usersTime.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            dayValid = true;
                        }
                        break;
                    default:
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    "The day of the week provided is not valid");
                        }
                        break;
                }
            }
        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "Setting return value to " + dayValid);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return dayValid;
    }

    /**
     * Orders cal1 against cal2 by hour of day, then by minute, ignoring date and seconds; for
     * example 08:59 against 09:00 gives EARLIER and 09:00 against 09:00 gives SAME. Each branch
     * overwrites the INVALID starting value.
     */
    private int compareTime(Calendar cal1, Calendar cal2) {
        final String METHOD_NAME = "compareTime";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        int result = INVALID;

        if (cal1.get(Calendar.HOUR_OF_DAY) < cal2.get(Calendar.HOUR_OF_DAY)) {
            result = EARLIER;
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "cal1.get(Calendar.HOUR_OF_DAY): " + cal1.get(Calendar.HOUR_OF_DAY)
                                + " < cal2.get(Calendar.HOUR_OF_DAY): "
                                + cal2.get(Calendar.HOUR_OF_DAY));
            }
        } else if (cal1.get(Calendar.HOUR_OF_DAY) > cal2.get(Calendar.HOUR_OF_DAY)) {
            result = LATER;
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "cal1.get(Calendar.HOUR_OF_DAY): " + cal1.get(Calendar.HOUR_OF_DAY)
                                + " > cal2.get(Calendar.HOUR_OF_DAY): "
                                + cal2.get(Calendar.HOUR_OF_DAY));
            }
        } else {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "cal1.get(Calendar.HOUR_OF_DAY): " + cal1.get(Calendar.HOUR_OF_DAY)
                                + " = cal2.get(Calendar.HOUR_OF_DAY): "
                                + cal2.get(Calendar.HOUR_OF_DAY));
            }

            if (cal1.get(Calendar.MINUTE) < cal2.get(Calendar.MINUTE)) {
                result = EARLIER;
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            "cal1.get(Calendar.MINUTE): " + cal1.get(Calendar.MINUTE)
                                    + " < cal2.get(Calendar.MINUTE): "
                                    + cal2.get(Calendar.MINUTE));
                }
            } else if (cal1.get(Calendar.MINUTE) > cal2.get(Calendar.MINUTE)) {
                result = LATER;
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            "cal1.get(Calendar.MINUTE): " + cal1.get(Calendar.MINUTE)
                                    + " > cal2.get(Calendar.MINUTE): "
                                    + cal2.get(Calendar.MINUTE));
                }
            } else {
                result = SAME;
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            "cal1.get(Calendar.MINUTE): " + cal1.get(Calendar.MINUTE)
                                    + " = cal2.get(Calendar.MINUTE): "
                                    + cal2.get(Calendar.MINUTE));
                }
            }
        }

        return result;
    }

    /**
     * Sets the return value to whether the user's current time falls within the target's time
     * range and days of the week.
     */
    @Override
    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        Map parameters = getElementParameters();
        String strStartTime = (String) parameters.get(PARAM_START_TIME);
        String strEndTime = (String) parameters.get(PARAM_END_TIME);
        String strDaysOfTheWeek = (String) parameters.get(PARAM_DAYS_OF_THE_WEEK);

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strStartTime: " + strStartTime);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strEndTime: " + strEndTime);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strDaysOfTheWeek: " + strDaysOfTheWeek);
        }

        // Default to true
        boolean result = true;
        boolean tempResult = false;
        // The user's time comes from the activity, while start and end take their date from the
        // parameterless current time; only hour and minute are compared, so the differing dates do
        // not matter.
        Calendar usersTime = getUserTime();
        Calendar startTime = createTime(strStartTime);

        // createTime returns null only for a null or empty string, and malformed strings throw out
        // of performExecute at this point.
        if (startTime == null) {
            startTime = createTime(BEGINNING_OF_DAY);

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "The start time is empty. Assuming beginning of day: "
                                + startTime.get(Calendar.HOUR_OF_DAY) + ":"
                                + startTime.get(Calendar.MINUTE));
            }
        }

        Calendar endTime = createTime(strEndTime);

        if (endTime == null) {
            endTime = createTime(END_OF_DAY);

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "The end time is empty. Assuming end of day: "
                                + endTime.get(Calendar.HOUR_OF_DAY) + ":"
                                + endTime.get(Calendar.MINUTE));
            }
        }

        // Replaced with an empty string because compareDay calls indexOf on it and the branches
        // below treat empty as any day.
        if (strDaysOfTheWeek == null) {
            strDaysOfTheWeek = "";
        }

        // EARLIER or SAME means the window lies within one day, and LATER means the end comes
        // before the start, so the window crosses midnight.
        int iTimeComparison = compareTime(startTime, endTime);

        switch (iTimeComparison) {
            case EARLIER: // Non-overnight time
            case SAME: // Non-overnight time or targeting for whole day
                // First check the day comparison
                if (!strDaysOfTheWeek.equals("")) {
                    if (!compareDay(strDaysOfTheWeek, usersTime, 0)) {
                        if (traceEnabled) {
                            LOGGER.logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHOD_NAME,
                                    "The target is false because day of the week does not match for this target. The given day of the week string is: "
                                            + strDaysOfTheWeek
                                            + "  and the current day is (Sunday=1, Saturday=7): "
                                            + usersTime.get(Calendar.DAY_OF_WEEK));
                        }

                        result = false;
                    }
                } else {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "Days of the week were not provided for this Target");
                    }
                }

                // Both bounds are inclusive at minute precision: with 9:00-17:00, a user time of
                // 17:00 compares SAME to the end and matches, while 17:01 compares LATER and
                // fails.
                if (result) {
                    int timeComparison = compareTime(usersTime, startTime);
                    if (timeComparison == EARLIER) {
                        result = false;
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    "The target is false because compareTime(usersTime, startTime) == EARLIER");
                        }
                    }
                }

                // When start and end are equal, for example 12:00 and 12:00, only user times
                // within that same minute pass both checks.
                if (result) {
                    int timeComparison = compareTime(usersTime, endTime);
                    if (timeComparison == LATER) {
                        result = false;
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    "The target is false because compareTime(usersTime, endTime) == LATER");
                        }
                    }
                }
                break;
            case LATER: // Overnight time, for example, start at 20:00 and end at 8:00.
                // First check the start time and end time.

                if (!strDaysOfTheWeek.equals("")) {
                    // The evening part counts only on a listed day, and the early-morning part,
                    // checked next, counts only when the previous day is listed. With days "F" and
                    // 20:00-8:00, Friday 22:00 and Saturday 7:30 match, but Friday 7:30 and
                    // Saturday 22:00 do not.
                    if (compareDay(strDaysOfTheWeek, usersTime, 0)) {
                        int timeComparison = compareTime(usersTime, startTime);
                        if ((timeComparison == SAME) || (timeComparison == LATER)) {
                            tempResult = true;
                        }
                    }

                    if (!tempResult) // We haven't found a matching time yet.
                    {
                        // Now the endTime may be the next day. Check to see if it is.
                        if (compareDay(strDaysOfTheWeek, usersTime, 1)) {
                            int timeComparison = compareTime(usersTime, endTime);
                            if ((timeComparison == SAME) || (timeComparison == EARLIER)) {
                                tempResult = true;
                            }
                        }
                    }
                } else // We don't have days of the week, so just check the time.
                {
                    // With no days listed, a time at or after the start, or at or before the end,
                    // matches; with 20:00-8:00, 23:00 and 6:00 match but 12:00 does not.
                    int timeComparison = compareTime(usersTime, startTime);
                    if ((timeComparison == SAME) || (timeComparison == LATER)) {
                        tempResult = true;
                    } else {
                        // It's either before the start time, or after the end time, so only need to
                        // compare with end date.
                        timeComparison = compareTime(usersTime, endTime);
                        if ((timeComparison == SAME) || (timeComparison == EARLIER)) {
                            tempResult = true;
                        }
                    }
                }

                // tempResult starts false, so an overnight window matches only through one of the
                // checks above.
                result = tempResult;

                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strDaysOfTheWeek: "
                            + strDaysOfTheWeek);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "usersTime: "
                            + usersTime.get(Calendar.HOUR_OF_DAY) + ":"
                            + usersTime.get(Calendar.MINUTE));
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "startTime: "
                            + startTime.get(Calendar.HOUR_OF_DAY) + ":"
                            + startTime.get(Calendar.MINUTE));
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "endTime: "
                            + endTime.get(Calendar.HOUR_OF_DAY) + ":"
                            + endTime.get(Calendar.MINUTE));
                }

                break;
            default:
                break;
        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Setting return value to " + result);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        setReturnValue(result);
    }

    /**
     * Returns a calendar set to the current time for this command's activity.
     * 
     * @return User/agents Calendar
     */
    public Calendar getUserTime() {
        // Each call builds a new Calendar, so a caller can change the returned instance without
        // affecting later calls.
        Calendar cal = Calendar.getInstance();
        cal.setTime(MarketingMetadata.getCurrentTime(getActivity()));
        return cal;
    }

    @Override
    public List validateParameters(Map elementParameters) {
        final String METHOD_NAME = "validateParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }

        // Errors from the superclass come first, and a null list from it is replaced so the errors
        // below can be added.
        List validationErrors = super.validateParameters(elementParameters);
        if (validationErrors == null) {
            validationErrors = new ArrayList(0);
        }

        String startTime = (String) elementParameters.get(PARAM_START_TIME);
        String endTime = (String) elementParameters.get(PARAM_END_TIME);
        String daysOfTheWeekString = (String) elementParameters.get(PARAM_DAYS_OF_THE_WEEK);

        // createTime is called only to see whether it throws. A null or empty time returns null
        // without error and passes, matching the defaults performExecute applies; "12:30" passes,
        // while "9" or "ab:cd" adds an error.
        try {
            createTime(startTime);
        } catch (Exception e) {
            ApplicationError validateError = new ApplicationError((short) 0,
                    "_APP_ELEMENT_START_TIME_ERROR", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        try {
            createTime(endTime);
        } catch (Exception e) {
            ApplicationError validateError = new ApplicationError((short) 0,
                    "_APP_ELEMENT_END_TIME_ERROR", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        // An empty or missing day string means any day and is not checked; otherwise each
        // character must be one of the day letters.
        if ((daysOfTheWeekString != null) && !daysOfTheWeekString.equals("")
                && !validateDay(daysOfTheWeekString)) {
            ApplicationError validateError = new ApplicationError((short) 0,
                    "_APP_ELEMENT_DAY_ERROR", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }

        // When no check fails and the superclass returned null, this list is empty.
        return validationErrors;
    }
}
