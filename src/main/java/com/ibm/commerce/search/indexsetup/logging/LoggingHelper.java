/*
 * Builds java.util.logging loggers named after a class's package and caches them, so classes in
 * one package share a logger. Each logger gets the nearest message bundle found by walking up the
 * package hierarchy. Two level checks cover entry/exit tracing at FINER and debug tracing at FINE.
 */
package com.ibm.commerce.search.indexsetup.logging;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggingHelper {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    //this is a entry/exit tracer
    public static final Level ENTRY_EXIT_LOG_LEVEL = Level.FINER;

    //this is a debugging tracer
    public static final Level DEFAULT_TRACE_LOG_LEVEL = Level.FINE;

    private static final Map CACHED_LOGGERS = new Hashtable();

    private LoggingHelper() {
        //no instances needed for helper classes like this
    }

    public static Logger getLogger(Class loggedClass) {
        String propertyFileSuffix = ".logging.properties.Wc{0}Messages";
        String loggerName = loggedClass.getPackage().getName();
        // replaceFirst takes a regular expression, so this drops the first internal segment:
        // "a.b.internal.c" becomes "a.b.c".
        loggerName = loggerName.replaceFirst(".internal.", ".");
        // The cache is keyed by the adjusted name, while the bundle search below starts from the
        // unadjusted package name.
        Logger logger = (Logger) CACHED_LOGGERS.get(loggerName);

        //look up the nearest message bundle up the package hierarchy
        if (logger == null) {
            String resourceBundle = null;
            String packageName = loggedClass.getPackage().getName();
            char[] packageNameChars;
            String componentName;
            // Each pass tries the package plus a bundle name built from its last segment, then
            // cuts that segment off. For com.ibm.commerce.search.indexsetup.logging it first tries
            // ...indexsetup.logging.logging.properties.WcLoggingMessages, then
            // ...indexsetup.logging.properties.WcIndexsetupMessages, and so on. It stops when no
            // dot is left, with the bundle still null.
            while (resourceBundle == null && packageName != null) {
                int pos = packageName.lastIndexOf('.');
                if (pos == -1)
                    break;

                char[] componentNameChars = new char[packageName.length()
                        - pos - 1];
                packageName.getChars(pos + 1, packageName.length(),
                        componentNameChars, 0);

                // Capitalizes only the segment's first character, so "logging" becomes "Logging".
                componentNameChars[0] = Character
                        .toUpperCase(componentNameChars[0]);
                componentName = new String(componentNameChars);

                Object[] param = { componentName };
                resourceBundle = packageName
                        + MessageFormat.format(propertyFileSuffix, param);
                try {
                    // The load is made only to test whether the bundle exists; a
                    // MissingResourceException moves the search one level up.
                    ResourceBundle.getBundle(resourceBundle);
                } catch (MissingResourceException missingBundle) {
                    resourceBundle = null;
                    packageNameChars = new char[pos];
                    packageName.getChars(0, pos, packageNameChars, 0);
                    packageName = new String(packageNameChars);
                }
            }
            // A null bundle name yields a logger with no message bundle.
            logger = Logger.getLogger(loggerName, resourceBundle);
            // The Hashtable makes each get and put synchronized, and Logger.getLogger returns the
            // same named logger, so a repeated build stores an equal value.
            CACHED_LOGGERS.put(loggerName, logger);
        }
        return logger;
    }

    public static boolean isEntryExitTraceEnabled(Logger logger) {
        return logger.isLoggable(ENTRY_EXIT_LOG_LEVEL);
    }

    public static boolean isTraceEnabled(Logger logger) {
        return logger.isLoggable(DEFAULT_TRACE_LOG_LEVEL);
    }
}
