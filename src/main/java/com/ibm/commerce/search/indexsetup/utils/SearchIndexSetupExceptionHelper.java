/*
 * Turns an exception into a text block framed by two star lines above and two below, and logs it.
 * When the exception's cause is a SearchIndexSetupException, only the exception message, a
 * localized heading and the cause message are shown; any other exception shows its full stack
 * trace. The two logException overloads differ in level: one is fixed at WARNING and records class
 * and method, the other uses the caller's level. printSQLException logs each chained SQLException
 * to this class's own logger.
 */
package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SearchIndexSetupExceptionHelper {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    // Private member variables
    private static final String CLASSNAME = SearchIndexSetupExceptionHelper.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(SearchIndexSetupExceptionHelper.class);

    //This utility class has private constructor and could not be extended.
    private SearchIndexSetupExceptionHelper() {
    }

    public static void logException(Logger logger, Throwable e,
            String className, String methodName, String msg, Object[] params) {

        // Returns silently without logging if any of the four identifying arguments is null.
        if (logger == null || e == null || className == null
                || methodName == null)
            return;

        // report the exception on the same condition as logging
        if (logger.isLoggable(Level.WARNING)) {
            // log the exception details
            String exceptionInfo = generateExceptionInformationAsString(logger,
                    e, className, methodName, msg, params);
            logger.logp(Level.WARNING, className, methodName, exceptionInfo);
        }

    }

    /**
     * The level comes from the caller, and the record gets no explicit source class or method.
     */
    public static void logException(Logger logger, Level level, Exception e) {
        if (logger == null || e == null || level == null)
            return;

        // check the log level
        if (logger.isLoggable(level)) {
            // log the exception details
            String exceptionInfo = generateExceptionInformationAsString(logger,
                    e, null, null, null, null);
            logger.log(level, exceptionInfo);
        }
    }

    public static String generateExceptionInformationAsString(Logger logger,
            Throwable e, String className, String methodName, String msg,
            Object[] params) {

        // Returns null rather than a block when the logger or the exception is null.
        if (logger == null || e == null)
            return null;

        StringBuffer sb = new StringBuffer();

        // Uses the platform line separator, so the block's line endings follow the host system.
        String lineSeparator = System.getProperty("line.separator");

        // print the header
        sb.append(lineSeparator);
        sb
                .append("******************************************************************");
        sb.append(lineSeparator);
        sb
                .append("******************************************************************");
        sb.append(lineSeparator);

        // is this a search index setup exception?
        if (e.getCause() instanceof SearchIndexSetupException) {
            // print the message and the cause message only
            sb.append(e.getMessage());
            sb.append(lineSeparator);
            sb.append(lineSeparator);
            sb.append(SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_EXCEPTION_PRINT_CAUSE", null));
            sb.append(lineSeparator);
            sb.append(e.getCause().getMessage());
        } else {
            sb.append(convertStackTraceToString(e));
        }

        // print the footer
        sb.append(lineSeparator);
        sb
                .append("******************************************************************");
        sb.append(lineSeparator);
        sb
                .append("******************************************************************");

        return sb.toString();
    }

    private static String convertStackTraceToString(Throwable throwable) {
        // The trace is printed into a byte buffer and then decoded with the platform default
        // charset.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(out);
            if (throwable != null) {
                throwable.printStackTrace(writer);
            }
        } finally {
            // Closing the writer flushes it, so the trace bytes reach the buffer before
            // toByteArray reads them. A null throwable yields an empty string.
            if (writer != null) {
                writer.close();
            }
        }
        return new String(out.toByteArray());
    }

    public static void printSQLException(SQLException ex) {
        final String METHODNAME = "printSQLException";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { ex });
        }
        // The whole chain walk is skipped when WARNING is not loggable.
        if (LOGGER.isLoggable(Level.WARNING)) {
            // walk the chain of SQL exceptions
            while (ex != null) {
                LOGGER
                        .log(Level.WARNING, "SQL Exception: " + ex.getMessage()
                                + ", SQL State: " + ex.getSQLState()
                                + ", SQL Error code: " + ex.getErrorCode());
                // Follows the chain through getNextException, writing one WARNING record per link:
                // two chained exceptions give two records.
                ex = ex.getNextException();
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
