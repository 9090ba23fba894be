/*
 * Logs error, info and warning messages through WASLog by message key, in one of two ways chosen
 * by a static flag shared by all callers. With early translation on (the initial value), a
 * key-based method looks up the named logger's message file and resolves the key and its arguments
 * itself through EDPMessages. It then logs the resulting string with the matching WASLog *Text
 * method. With the flag off, the key and arguments go to WASLog unresolved. The *Text methods skip
 * translation in both modes.
 */
package com.ibm.commerce.edp.utils;

import com.ibm.commerce.edp.resourcebundle.EDPMessages;
import com.ibm.commerce.ras.WASLog;
import com.ibm.ras.RASMessageLogger;

public class EDPLog
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // When set, messages are translated here and logged as plain text instead of by message key.
    private static boolean earlyTranslation = true;

    /**
     * Every member is static, and the private constructor keeps the class from being instantiated.
     */
    private EDPLog()
    {
    }

    /**
     * The new value applies to every key-based call made afterwards, because each of those methods
     * reads the flag once on entry. The field is a plain static, so the setting is process-wide
     * for this class rather than per logger.
     */
    public static final void setEarlyTranslation(boolean value)
    {
        earlyTranslation = value;
    }

    public static final boolean isEarlyTranslation()
    {
        return earlyTranslation;
    }

    /**
     * In early-translation mode the key-based methods call this to read the logger's message file
     * name, which serves as the bundle for EDPMessages.
     */
    public static final RASMessageLogger getMessageLogger(String loggerName)
    {
        return WASLog.getMessageLogger(loggerName);
    }

    /**
     * The logger name registered here is the one later passed to the logging methods, and early
     * translation looks the logger up by that name to find its message file.
     */
    public static void createLogger(String loggerName, String componentName, String resourceBundleName)
    {
        WASLog.createLogger(loggerName, componentName, resourceBundleName);
    }

    public static final void error(String loggerName, String messageKey, String className, String methodName)
    {
        // The flag is read without synchronization, so a concurrent setEarlyTranslation may or may
        // not be seen by a call already in progress.
        if (earlyTranslation)
        {
            // The message file is fetched again on every call instead of being cached, so each
            // message uses whatever bundle the logger reports at that moment.
            String bundle = getMessageLogger(loggerName).getMessageFile();
            String translatedMessage;

            // The casts on the two nulls are needed only to pick the getMessage overload that
            // takes an Object[] and a String. With no arguments, nothing is substituted into the
            // message.
            translatedMessage = EDPMessages.getMessage(bundle, messageKey, (Object[]) null, (String) null);
            WASLog.errorText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            WASLog.error(loggerName, messageKey, className, methodName);
        }
    }

    public static final void error(String loggerName, String messageKey, String className, String methodName,
                                   String parm)
    {
        if (earlyTranslation)
        {
            String bundle = getMessageLogger(loggerName).getMessageFile();
            // A single argument is wrapped in a one-element array so it fills the first
            // substitution slot. For example, parm "ORDER1" becomes {"ORDER1"}.
            Object[] parms =
            {parm
            };
            String translatedMessage;

            translatedMessage = EDPMessages.getMessage(bundle, messageKey, parms, null);
            WASLog.errorText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            WASLog.error(loggerName, messageKey, className, methodName, parm);
        }
    }

    /**
     * Overload resolution sends a value of static type String to the String version and an
     * Object[] to the array version, since each is more specific. Only other object types land
     * here.
     */
    public static final void error(String loggerName, String messageKey, String className, String methodName,
                                   Object parm)
    {
        if (earlyTranslation)
        {
            String bundle = getMessageLogger(loggerName).getMessageFile();
            Object[] parms =
            {parm
            };
            String translatedMessage;

            translatedMessage = EDPMessages.getMessage(bundle, messageKey, parms, null);
            WASLog.errorText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            // Here the single object is passed to WASLog unwrapped. In the early branch it is
            // wrapped in an array first.
            WASLog.error(loggerName, messageKey, className, methodName, parm);
        }
    }

    public static final void error(String loggerName, String messageKey, String className, String methodName,
                                   Object[] parms)
    {
        if (earlyTranslation)
        {
            String bundle = getMessageLogger(loggerName).getMessageFile();
            String translatedMessage;

            // The caller's array is passed through as-is, so its order must match the message's
            // substitution slots.
            translatedMessage = EDPMessages.getMessage(bundle, messageKey, parms, null);
            WASLog.errorText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            WASLog.error(loggerName, messageKey, className, methodName, parms);
        }
    }

    /**
     * Logs the text as given in both modes, for messages the caller has already built or
     * translated.
     */
    public static final void errorText(String loggerName, String className, String methodName, String text)
    {
        WASLog.errorText(loggerName, className, methodName, text);
    }

    /**
     * Same two-way dispatch as error, but the early branch writes through infoText and the late
     * branch through WASLog.info.
     */
    public static final void info(String loggerName, String messageKey, String className, String methodName)
    {
        if (earlyTranslation)
        {
            String bundle = getMessageLogger(loggerName).getMessageFile();
            String translatedMessage;

            translatedMessage = EDPMessages.getMessage(bundle, messageKey, (Object[]) null, (String) null);
            WASLog.infoText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            WASLog.info(loggerName, messageKey, className, methodName);
        }
    }

    public static final void info(String loggerName, String messageKey, String className, String methodName,
                                  String parm)
    {
        if (earlyTranslation)
        {
            // Building the array before the bundle lookup has no effect on the result; the order
            // differs from error only in layout.
            Object[] parms =
            {parm
            };
            String bundle = getMessageLogger(loggerName).getMessageFile();
            String translatedMessage;

            translatedMessage = EDPMessages.getMessage(bundle, messageKey, parms, null);
            WASLog.infoText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            WASLog.info(loggerName, messageKey, className, methodName, parm);
        }
    }

    /**
     * Log an Info Message
     * with a list of parameter objects that need substitution.
     *
     * @param loggerName The name of the logger to be used
     * @param messageKey Message key from which to retrieve message
     * @param className Name of the calling class
     * @param methodName Name of the calling method
     * @param parms In sequence, a list of all the arguments to be substituted
     * in to the message.
     */
    public static final void info(String loggerName, String messageKey, String className, String methodName,
                                  Object[] parms)
    {
        if (earlyTranslation)
        {
            String bundle = getMessageLogger(loggerName).getMessageFile();
            String translatedMessage;

            // The translated message is logged at info level as plain text, so the key itself does
            // not reach the log in this mode.
            translatedMessage = EDPMessages.getMessage(bundle, messageKey, parms, null);
            WASLog.infoText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            WASLog.info(loggerName, messageKey, className, methodName, parms);
        }
    }

    /**
     * Log an Info Message
     * with a single parameter.
     *
     * @param loggerName The name of the logger to be used
     * @param messageKey Message key from which to retrieve message
     * @param className Name of the calling class
     * @param methodName Name of the calling method
     * @param parm The argument to be substituted in to the message.
     */
    public static final void info(String loggerName, String messageKey, String className, String methodName,
                                  Object parm)
    {
        if (earlyTranslation)
        {
            // A null parm here yields the array {null}, and that null element is what EDPMessages
            // receives for substitution.
            Object[] parms =
            {parm
            };
            String bundle = getMessageLogger(loggerName).getMessageFile();
            String translatedMessage;

            translatedMessage = EDPMessages.getMessage(bundle, messageKey, parms, null);
            WASLog.infoText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            // Unlike the early branch, this path passes the string form of the argument; a null
            // parm becomes the text "null", while with early translation it is wrapped into the
            // array and passed on as null.
            WASLog.info(loggerName, messageKey, className, methodName, String.valueOf(parm));
        }
    }

    public static final void infoText(String loggerName, String className, String methodName, String text)
    {
        WASLog.infoText(loggerName, className, methodName, text);
    }

    /**
     * Unlike error and info, warn has no single-Object overload. A value that is neither a String
     * nor an Object[] must be wrapped in an array or converted to a String first.
     */
    public static final void warn(String loggerName, String messageKey, String className, String methodName)
    {
        if (earlyTranslation)
        {
            String bundle = getMessageLogger(loggerName).getMessageFile();
            String translatedMessage;

            translatedMessage = EDPMessages.getMessage(bundle, messageKey, (Object[]) null, (String) null);
            WASLog.warnText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            WASLog.warn(loggerName, messageKey, className, methodName);
        }
    }

    public static final void warn(String loggerName, String messageKey, String className, String methodName,
                                  String parm)
    {
        if (earlyTranslation)
        {
            // The one-element array puts the String in the first substitution slot, just as the
            // error and info String overloads do.
            Object[] parms =
            {parm
            };
            String bundle = getMessageLogger(loggerName).getMessageFile();
            String translatedMessage;

            translatedMessage = EDPMessages.getMessage(bundle, messageKey, parms, null);
            WASLog.warnText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            WASLog.warn(loggerName, messageKey, className, methodName, parm);
        }
    }

    public static final void warn(String loggerName, String messageKey, String className, String methodName,
                                  Object[] parms)
    {
        if (earlyTranslation)
        {
            String bundle = getMessageLogger(loggerName).getMessageFile();
            String translatedMessage;

            translatedMessage = EDPMessages.getMessage(bundle, messageKey, parms, null);
            // Translation happens before the call, so the warning is logged as finished text, not
            // by key.
            WASLog.warnText(loggerName, className, methodName, translatedMessage);
        }
        else
        {
            WASLog.warn(loggerName, messageKey, className, methodName, parms);
        }
    }

    /**
     * Passes the text straight to WASLog at warning level, with no key lookup and no check of the
     * early-translation flag.
     */
    public static final void warnText(String loggerName, String className, String methodName, String text)
    {
        WASLog.warnText(loggerName, className, methodName, text);
    }
}
