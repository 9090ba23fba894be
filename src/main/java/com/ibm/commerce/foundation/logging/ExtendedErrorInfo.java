package com.ibm.commerce.foundation.logging;

import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This object should be used as a placeholder for information that you want displayed when an
 * exception occurs.
 * The information is held per thread and is logged at the <code>INFO</code> level.
 */
public final class ExtendedErrorInfo {
    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    /**
     * Instantiate the Singleton; to protect against multi-threaded environment, obtain a handle to the Singleton
     * <code>Instance<code> with this value
     */
    private static ExtendedErrorInfo instance = new ExtendedErrorInfo();
    /**
     * This is where the extended information is captured
     */
    private static final ThreadLocalProxy EXTINFO = ThreadLocalProxy
            .newThreadLocalProxy();
    /**
     * This is where the nesting depth of the extended information is kept
     */
    private static final ThreadLocalProxy DEPTH = ThreadLocalProxy
            .newThreadLocalProxy();
    /**
     * Ensure that we do not do a infinite circular loop through the logging process if an exception is causing
     * a recurisve problem
     */
    private static final ThreadLocalProxy CURRENTY_PRINTING = ThreadLocalProxy
            .newThreadLocalProxy();
    /**
     * Class Name for tracing utilities
     */
    private static final String CLASS_NAME = "com.ibm.commerce.foundation.logging.ExtendedInfo";
    /**
     * Logger for log messages.
     * @see java.util.logging
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);
    /**
     * Actually defines the parameters key
     */
    public static final String PARAMETERS = "parameters";
    /**
     * Define the default trace logging levels.
     */
    public static final Level DEFAULT_TRACE_LOG_LEVEL = Level.FINE;
    /**
     * Define the default trace logging levels. For the special Logging associated with BOD Processing
     */
    public static final Level BOD_TRACE_LOG_LEVEL = Level.FINEST;
    /**
     * protected constructor for the Singleton
     */
    protected ExtendedErrorInfo() {
        // Intentionally empty
    }

    /**
     * Return a map that holds the information
     * @return <code>HashMap</code>
     */
    private Map getExtendedInformationMap() {
        // Get the currently available list
        final HashMap returnValue = (HashMap) EXTINFO.get();

        // If information exists return it. If not initialize it
        if (returnValue == null) {
            // The map is created lazily per thread and is only replaced by reset(), so later puts
            // on this thread go into the same map.
            final HashMap newList = new HashMap();
            EXTINFO.set(newList);
            return newList;

        } // information exists

        // Return the list
        return returnValue;
    }

    /**
     * This is used to set the extended information.
     * 
     * @param name
     *            - a unique key for the element
     * @param value
     *            - the object being stored away
     */
    public void setExtInfo(Object name, Object value) {
        // Only add information to list if information on errors is requested.
        if (isErrorInfoEnabled()) {
            // When INFO is not loggable nothing is stored, so the map stays null and toString
            // reports an empty list.
            final Map extInfoMap = this.getExtendedInformationMap();

            // Add name and value to list.
            extInfoMap.put(name, value);
            return;

        } // end if
    } // end setExtInfo

    /**
     * Adds extended error information and increments the nesting counter. The information is only added
     * at the outermost level; nested calls only increment the counter.
     * 
     * @param extErrorInfo extended error information
     */
    public void setExtendedInformationAndIncrementCounter(Map extErrorInfo) {
        // Only add information to list if information on errors is requested.
        if (isErrorInfoEnabled()) {
            // Every call, including one with a null map, must be matched by one reset() call on
            // the same thread, or the depth stays raised and later outermost calls stop adding
            // information.
            Integer depth = (Integer) DEPTH.get();
            if (depth != null) {
                depth = depth.intValue() + 1;
            } else {
                depth = Integer.valueOf(0);
            }
            DEPTH.set(depth);

            // Depth starts at 0 for the first call, so only the outermost call copies the map; a
            // nested call sees depth 1 or more and only bumps the counter. A null map still counts
            // as a level.
            if (extErrorInfo != null && depth.intValue() < 1) {
                final Map extInfoMap = this.getExtendedInformationMap();
                extInfoMap.putAll(extErrorInfo);
            }
        }
    }

    /**
     * Decrements the nesting counter; at the outermost level removes all extended error information.
     */
    public void reset() {
        Integer depth = (Integer) DEPTH.get();
        if (depth != null) {
            // Depth 0 marks the outermost level, so both thread values are cleared here; the next
            // increment then starts again at 0.
            if (depth.intValue() < 1) {
                EXTINFO.set(null);
                DEPTH.set(null);
            } else {
                DEPTH.set(Integer.valueOf(depth.intValue() - 1));
            }
        } else {
            // With no depth recorded, setExtInfo may still have filled the map, so it is cleared
            // on its own.
            EXTINFO.set(null);
        }
    }

    /**
     * To string
     * @return this should return the stringized version of the information
     */
    @Override
    public String toString() {
        StringBuilder results = new StringBuilder();
        if (EXTINFO.get() != null) {
            HashMap extInfoMap = (HashMap) EXTINFO.get();
            List keys = new ArrayList(extInfoMap.keySet());
            // Sorting needs mutually comparable keys; mixed key types throw ClassCastException,
            // which logInfo catches and logs as unexpected.
            Collections.sort(keys);
            Iterator iter = keys.iterator();
            boolean first = true;
            while (iter.hasNext()) {
                Object key = iter.next();
                first = false;
                results.append("[");
                results.append(key);
                results.append("=");
                results.append(extInfoMap.get(key));
                results.append("] ");
            } // end while
            // first stays true only when the map exists but has no entries, so empty and missing
            // maps print the same text.
            if (first) {
                results.append(" { List is empty } ");
            }
        } else {
            results.append(" { List is empty } ");
        }
        return results.toString();
    }

    /**
     * Get handle to the extended information
     * @return <code>Map</code> with the reference
     */
    public Map getExtInfo() {
        // Returns the live per-thread map, or null if nothing was stored since the last reset;
        // changes made by the caller affect what is logged.
        return (Map) EXTINFO.get();
    }

    /**
     * This method prints out the extended information
     * If the error level is not set to INFO then nothing will be logged.
     * If this is set to INFO then all of the information will be logged
     */
    public void logInfo() {
        // Nothing is logged unless INFO is loggable for this logger, matching the check used when
        // storing information.
        final String METHODNAME = "logInfo()";
        if (isErrorInfoEnabled()) {
            Object object = CURRENTY_PRINTING.get();
            // A log handler that itself records an error could call back into logInfo on this
            // thread; this flag stops that second call.
            if (!Boolean.TRUE.equals(object)) {
                try {
                    CURRENTY_PRINTING.set(Boolean.TRUE);
                    String errorInfo = this.toString();
                    LOGGER.log(Level.INFO, "CWXFR9010I", errorInfo);
                } catch (Exception ex) {
                    LoggingHelper.logUnexpectedException(LOGGER, CLASS_NAME,
                            METHODNAME, ex);
                } finally {
                    // Cleared in finally so a failed log attempt does not silence all later ones
                    // on this thread.
                    CURRENTY_PRINTING.set(Boolean.FALSE);
                }// end try - finally
            } // end if
        } // end if
    } // end logInfo

    /**
     * Get the reference to the singleton instance
     * @return <code>{@link ExtendedErrorInfo}</code>
     */
    public static ExtendedErrorInfo getInstance() {
        // One shared instance serves all threads; the state lives in the thread-local fields, so
        // each thread sees only its own information.
        return instance;
    }

    /**
     * Checks to see if the if the <code>INFO</code> level is enabled
     * @return returns <code>True</code> or <code>False</code>
     */
    public static boolean isErrorInfoEnabled() {
        // determine if error info (i.e. INFO level) is loggable
        return LOGGER.isLoggable(Level.INFO);
    }

    /**
     * Checks to see if the BOD information is enabled
     * @return returns <code>True</code> or <code>False</code>
     */
    public static boolean isBODInfoEnabled() {
        // determine if BOD info (i.e. FINEST level) is loggable
        return LOGGER.isLoggable(Level.FINEST);
    }

    /**
     * Returns a handle to the <code>{@link Logger}</code>
     * @return a <code>{@link Logger}</code> object
     * @see java.util.logging
     */
    public static Logger getLogger() {
        return LOGGER;
    } // end getLogger
} // end of class
