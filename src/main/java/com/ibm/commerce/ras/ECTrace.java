/*
 * Maps each trace component number to its own logger and writes entries, exits and trace lines
 * through it. Loggers for components 0 to 127 are fetched once and kept in an array; other numbers
 * are looked up on every call. traceEnabled tests FINE, so a logger set to FINE reports the
 * component traced while FINER entries and exits are still dropped. The client-info flag is a
 * shared switch for callers; nothing here reads it.
 */
package com.ibm.commerce.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace of the server's code, written through java.util.logging. Each trace component (the
 * number the callers pass first) has its own logger, "com.ibm.commerce.trace.N", so a component
 * is traced by setting its logger (or "com.ibm.commerce.trace") to FINER: entries and exits are
 * logged at FINER, trace lines at FINE.
 */
public class ECTrace {

   private static final String LOGGER_PREFIX = "com.ibm.commerce.trace.";
   /**
    * Slots fill on first use; two threads filling one slot store the same logger, since getLogger
    * gives one logger per name.
    */
   private static final Logger[] loggers = new Logger[128];
   private static boolean clientInfoEnabled = false;

   private ECTrace() {
   }

   static Logger getLogger(long component) {
      int i = (int) component;
      if (i < 0 || i >= loggers.length) {
         // The name uses the full long value, so component 200 gets "com.ibm.commerce.trace.200".
         return Logger.getLogger(LOGGER_PREFIX + component);
      }
      Logger l = loggers[i];
      if (l == null) {
         l = Logger.getLogger(LOGGER_PREFIX + component);
         loggers[i] = l;
      }
      return l;
   }

   /** Whether the component is traced. */
   public static boolean traceEnabled(long component) {
      return getLogger(component).isLoggable(Level.FINE);
   }

   public static void entry(long component, String className, String methodName) {
      getLogger(component).entering(className, methodName);
   }

   /** An entry with the method's parameters; an array is logged element by element. */
   public static void entry(long component, String className, String methodName, Object parms) {
      Logger l = getLogger(component);
      if (parms instanceof Object[]) {
         // Array elements become separate parameters of the ENTRY record; any other value, null
         // included, is one parameter.
         l.entering(className, methodName, (Object[]) parms);
      } else {
         l.entering(className, methodName, parms);
      }
   }

   public static void exit(long component, String className, String methodName) {
      getLogger(component).exiting(className, methodName);
   }

   public static void exit(long component, String className, String methodName, Object result) {
      getLogger(component).exiting(className, methodName, result);
   }

   public static void trace(long component, String className, String methodName, String text) {
      getLogger(component).logp(Level.FINE, className, methodName, text);
   }

   public static void trace(long component, String className, String methodName, Object value) {
      // String.valueOf writes null as "null"; the conversion runs even when FINE is off.
      getLogger(component).logp(Level.FINE, className, methodName, String.valueOf(value));
   }

   /** Whether the client's information (address, session) goes into the trace of a request. */
   public static boolean isClientInfoEnabled() {
      return clientInfoEnabled;
   }

   public static void setClientInfoEnabled(boolean enabled) {
      clientInfoEnabled = enabled;
   }
}
