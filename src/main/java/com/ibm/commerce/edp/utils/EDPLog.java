package com.ibm.commerce.edp.utils;

import com.ibm.commerce.edp.resourcebundle.EDPMessages;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.ras.WASLog;
import com.ibm.ras.RASMessageLogger;

/**
 * A static-only facade over WASLog. Every error, info and warn method writes nothing unless
 * ECTrace level 60 is enabled.
 */
public class EDPLog
{

    public static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    /**
     * This is a static flag shared by every caller in the JVM. Changing it switches all later log
     * calls between the pre-translated text path and the message-key path.
     */
    private static boolean earlyTranslation = true;

    private EDPLog()
    {

    }

    /**
     * Indicates if messages should be translated before being logged (i.e. the
     * default is on).
     * 
     * @param value
     *            <CODE>boolean</CODE> value (true or false).
     * 
     * @return <CODE>void</CODE>.
     */
    public static final void setEarlyTranslation(boolean value)
    {
        earlyTranslation = value;
    }

    /**
     * Returns true if messages are translated before being logged.
     * 
     * @return <CODE>boolean</CODE> value (true or false).
     */
    public static final boolean isEarlyTranslation()
    {
        return earlyTranslation;
    }

    /**
     * getMessageLogger
     * return the definition of message logger referenced by name.
     * This is just a wrapper of WASLog.getMessageLogger(name).
     * 
     * @param name
     *            name of the message logger. MUST NOT be null.
     * 
     */
    public static final RASMessageLogger getMessageLogger(String name)
    {

        return WASLog.getMessageLogger(name);
    }

    /**
     * createLogger
     * This is just a wrapper of WASLog.createLogger(...).
     * 
     * @param loggerName
     *            name of the logger. MUST NOT be null.
     * @param componentName
     *            Component Name. MUST NOT be null.
     * @param resourceBundleName
     *            Resource Bundle Name.
     * 
     */
    public static void createLogger(String loggerName, String componentName, String resourceBundleName)
    {
        WASLog.createLogger(loggerName, componentName, resourceBundleName);
        return;
    }

    /* ************************************************************************* */
    /**
     * Write an error message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @return void
     */
    public static final void error(String loggerName, String messageKey, String classSource, String methodSource)
    {
        // With level 60 off, the message is not even looked up, so bad keys or logger names go
        // unnoticed until the level is turned on.
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            // The message file is taken from the logger registered under loggerName. createLogger
            // must have run for that name first, as Initializer does for "WC_EDP".
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            // The casts pick the getMessage overload for the no-argument case. The null array
            // means no format arguments.
            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, (Object[]) null, (String) null);
            WASLog.errorText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.error(loggerName, messageKey, classSource, methodSource);
        }
    }

    /**
     * Write an error message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @param parm
     *            String
     * @return void
     */
    public static final void error(String loggerName, String messageKey, String classSource, String methodSource, String parm)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            // A single String argument is wrapped so it fills the first placeholder of the
            // message.
            Object[] parms = { parm };

            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, parms, null);

            WASLog.errorText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.error(loggerName, messageKey, classSource, methodSource, parm);
        }
    }

    /**
     * Write an error message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @param obj
     *            Object
     * @return void
     */

    public static final void error(String loggerName, String messageKey, String classSource, String methodSource, Object obj)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            Object[] parms = { obj };

            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, parms, null);

            WASLog.errorText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.error(loggerName, messageKey, classSource, methodSource, obj);
        }
    }

    /**
     * Write an error message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @param parms
     *            Object[]
     * @return void
     */
    public static final void error(String loggerName, String messageKey, String classSource, String methodSource, Object[] parms)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            // The caller's array is passed through as is, not copied.
            Object[] parms1 = parms;
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, parms1, null);

            WASLog.errorText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.error(loggerName, messageKey, classSource, methodSource, parms);
        }
    }

    /**
     * Write an error message
     * 
     * @param loggerName
     *            String
     * @param text
     *            String
     * @return void
     */
    public static final void errorText(String loggerName, String classSource, String methodSource, String text)
    {
        // The text is logged as given, with no key lookup or translation.
        if (!ECTrace.traceEnabled(60L))
            return;

        WASLog.errorText(loggerName, classSource, methodSource, text);
    }

    /* ************************************************************************* */
    /**
     * Write an info message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @return void
     */
    public static final void info(String loggerName, String messageKey, String classSource, String methodSource)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, (Object[]) null, (String) null);
            WASLog.infoText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.info(loggerName, messageKey, classSource, methodSource);
        }
    }

    /**
     * Write an info message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @param parm
     *            String
     * @return void
     */
    public static final void info(String loggerName, String messageKey, String classSource, String methodSource, String parm)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            Object[] parms = { parm };
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, parms, null);
            WASLog.infoText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.info(loggerName, messageKey, classSource, methodSource, parm);
        }
    }

    /**
     * Write an info message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @param parms
     *            Object[]
     * @return void
     */
    public static final void info(String loggerName, String messageKey, String classSource, String methodSource, Object[] parms)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, parms, null);
            WASLog.infoText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.info(loggerName, messageKey, classSource, methodSource, parms);
        }
    }

    /**
     * Write an info message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @param parm
     *            Object
     * @return void
     */
    public static final void info(String loggerName, String messageKey, String classSource, String methodSource, Object parm)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            Object[] parms = { parm };

            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, parms, null);
            WASLog.infoText(loggerName, classSource, methodSource, text);
        } else
        {
            // On this path the argument is turned into a String first; a null parm becomes the
            // text "null". The early-translation path just wraps it.
            WASLog.info(loggerName, messageKey, classSource, methodSource, String.valueOf(parm));
        }
    }

    /**
     * Write an info message
     * 
     * @param loggerName
     *            String
     * @param text
     *            String
     * @return void
     */
    public static final void infoText(String loggerName, String classSource, String methodSource, String text)
    {
        // The same level-60 gate applies here as for the keyed methods.
        if (!ECTrace.traceEnabled(60L))
            return;

        WASLog.infoText(loggerName, classSource, methodSource, text);
    }

    /* ************************************************************************* */
    /**
     * Write a warning message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @return void
     */
    public static final void warn(String loggerName, String messageKey, String classSource, String methodSource)
    {
        // Warnings use the same level-60 gate as errors and infos, so they cannot be turned on
        // separately.
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, (Object[]) null, (String) null);
            WASLog.warnText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.warn(loggerName, messageKey, classSource, methodSource);
        }
    }

    /**
     * Write a warning message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @param parm
     *            String
     * @return void
     */
    public static final void warn(String loggerName, String messageKey, String classSource, String methodSource, String parm)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            Object[] parms = { parm };
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, parms, null);
            WASLog.warnText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.warn(loggerName, messageKey, classSource, methodSource, parm);
        }
    }

    /**
     * Write a warning message
     * 
     * @param loggerName
     *            String
     * @param messageKey
     *            String
     * @param parms
     *            Object[]
     * @return void
     */
    public static final void warn(String loggerName, String messageKey, String classSource, String methodSource, Object[] parms)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        if (earlyTranslation == true)
        {
            java.lang.String messageFile = EDPLog.getMessageLogger(loggerName).getMessageFile();
            java.lang.String text = EDPMessages.getMessage(messageFile, messageKey, parms, null);
            WASLog.warnText(loggerName, classSource, methodSource, text);
        } else
        {
            WASLog.warn(loggerName, messageKey, classSource, methodSource, parms);
        }
    }

    /**
     * Write a warning message
     * 
     * @param loggerName
     *            String
     * @param text
     *            String
     * @return void
     */
    public static final void warnText(String loggerName, String classSource, String methodSource, String text)
    {
        if (!ECTrace.traceEnabled(60L))
            return;

        WASLog.warnText(loggerName, classSource, methodSource, text);
    }
}
