/*
 * Logs messages by logger name through java.util.logging. createLogger gives a name its own
 * component logger and resource bundle; a name it never registered still logs, through
 * "com.ibm.commerce." plus the name. Keyed calls go through text, which turns a key and its
 * parameters into the message, then through log, which builds a LogRecord carrying the caller's
 * class and method. The Text calls skip text. The two maps are shared by all threads.
 */
package com.ibm.commerce.ras;

import java.text.MessageFormat;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import com.ibm.ras.RASMessageLogger;

/**
 * Named message loggers of the adapters and the payment framework, written through
 * java.util.logging: createLogger registers a logger name for a component (and the resource bundle
 * of its message keys); the keyed methods log the bundle's text of a key with its parameters, the
 * Text methods log a text as it is.
 */
public class WASLog {

   /**
    * Maps each logger name to the logger createLogger chose for it; concurrent because any thread
    * may register or log.
    */
   private static final Map<String, Logger> LOGGERS = new ConcurrentHashMap<String, Logger>();
   /**
    * Only names given a bundle have an entry here; a later createLogger without a bundle leaves an
    * earlier bundle in place.
    */
   private static final Map<String, String> BUNDLES = new ConcurrentHashMap<String, String>();

   private WASLog() {
   }

   public static void createLogger(String loggerName, String componentName) {
      createLogger(loggerName, componentName, null);
   }

   public static void createLogger(String loggerName, String componentName, String resourceBundleName) {
      // The logger is chosen by the component name, not the logger name, so several logger names
      // can share one java.util.logging logger.
      LOGGERS.put(loggerName, Logger.getLogger("com.ibm.commerce." + componentName));
      if (resourceBundleName != null) {
         BUNDLES.put(loggerName, resourceBundleName);
      }
   }

   /** The message logger of the name, with the resource bundle that createLogger gave it (null if none). */
   public static RASMessageLogger getMessageLogger(String loggerName) {
      // Makes a new RASMessageLogger on each call, passing the registered bundle name, or null
      // when none was registered.
      return new RASMessageLogger(loggerName, BUNDLES.get(loggerName));
   }

   private static Logger logger(String loggerName) {
      Logger logger = LOGGERS.get(loggerName);
      // Fallback for names that createLogger never registered.
      return logger != null ? logger : Logger.getLogger("com.ibm.commerce." + loggerName);
   }

   /** The bundle's text of a message key with its parameters; the key and parameters where there is none. */
   private static String text(String loggerName, String messageKey, Object[] parms) {
      String bundle = BUNDLES.get(loggerName);
      String pattern = null;
      if (bundle != null) {
         try {
            // The bundle is looked up on each call, for the default locale; a missing bundle or
            // key gives the fallback text below.
            pattern = ResourceBundle.getBundle(bundle).getString(messageKey);
         } catch (MissingResourceException e) {
            pattern = null;
         }
      }
      if (pattern == null) {
         // Fallback example: key "PAY_ERR" with parameters {"5", "x"} gives "PAY_ERR: 5, x"; with
         // no parameters it gives just "PAY_ERR".
         StringBuilder sb = new StringBuilder(messageKey);
         for (int i = 0; parms != null && i < parms.length; i++) {
            sb.append(i == 0 ? ": " : ", ").append(parms[i]);
         }
         return sb.toString();
      }
      // Example: pattern "Order {0} failed" with {"5"} gives "Order 5 failed"; with null
      // parameters the pattern is logged unformatted, so a "{0}" in it stays.
      return parms == null ? pattern : MessageFormat.format(pattern, parms);
   }

   private static void log(Level level, String loggerName, String className, String methodName, Object text) {
      Logger logger = logger(loggerName);
      // Checking the level first skips building the record when the logger would drop it.
      if (logger.isLoggable(level)) {
         LogRecord record = new LogRecord(level, String.valueOf(text));
         record.setLoggerName(logger.getName());
         record.setSourceClassName(className);
         record.setSourceMethodName(methodName);
         // A Throwable passed as text logs its toString as the message and is attached as the
         // thrown, so handlers can print its stack.
         if (text instanceof Throwable) {
            record.setThrown((Throwable) text);
         }
         logger.log(record);
      }
   }

   public static void error(String loggerName, String messageKey, String className, String methodName) {
      log(Level.SEVERE, loggerName, className, methodName, text(loggerName, messageKey, null));
   }

   public static void error(String loggerName, String messageKey, String className, String methodName, Object parm) {
      // The single parameter is wrapped in an array, so a null parm logs as "null" rather than as
      // no parameters.
      log(Level.SEVERE, loggerName, className, methodName, text(loggerName, messageKey, new Object[] { parm }));
   }

   public static void error(String loggerName, String messageKey, String className, String methodName, Object[] parms) {
      log(Level.SEVERE, loggerName, className, methodName, text(loggerName, messageKey, parms));
   }

   public static void warn(String loggerName, String messageKey, String className, String methodName) {
      log(Level.WARNING, loggerName, className, methodName, text(loggerName, messageKey, null));
   }

   public static void warn(String loggerName, String messageKey, String className, String methodName, Object parm) {
      log(Level.WARNING, loggerName, className, methodName, text(loggerName, messageKey, new Object[] { parm }));
   }

   public static void warn(String loggerName, String messageKey, String className, String methodName, Object[] parms) {
      log(Level.WARNING, loggerName, className, methodName, text(loggerName, messageKey, parms));
   }

   public static void info(String loggerName, String messageKey, String className, String methodName) {
      log(Level.INFO, loggerName, className, methodName, text(loggerName, messageKey, null));
   }

   public static void info(String loggerName, String messageKey, String className, String methodName, Object parm) {
      log(Level.INFO, loggerName, className, methodName, text(loggerName, messageKey, new Object[] { parm }));
   }

   public static void info(String loggerName, String messageKey, String className, String methodName, Object[] parms) {
      log(Level.INFO, loggerName, className, methodName, text(loggerName, messageKey, parms));
   }

   /**
    * Logs the text unchanged, through String.valueOf, with no bundle lookup or formatting.
    */
   public static void errorText(String loggerName, String className, String methodName, Object text) {
      log(Level.SEVERE, loggerName, className, methodName, text);
   }

   public static void warnText(String loggerName, String className, String methodName, Object text) {
      log(Level.WARNING, loggerName, className, methodName, text);
   }

   public static void infoText(String loggerName, String className, String methodName, Object text) {
      log(Level.INFO, loggerName, className, methodName, text);
   }
}
