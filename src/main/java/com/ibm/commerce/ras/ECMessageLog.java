/*
 * Writes server messages to one logger, turning each message's severity into a logging level and
 * building a LogRecord from the system text. Every out overload packs its arguments into a
 * parameter array and a throwable and passes them to the five-argument out, which drops the
 * message before any text is built when the logger would not take its level. The record carries
 * the caller's class and method names as its source.
 */
package com.ibm.commerce.ras;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The server's message log, written through java.util.logging ("com.ibm.commerce.messages"): the
 * system text of a message with its parameters, at the level of its severity, with the class and
 * method that wrote it and the throwable when there is one.
 */
public class ECMessageLog {

   /**
    * One logger for all callers; its level and handlers decide what is written, and it passes
    * records up to the "com.ibm.commerce" logger that LogConfiguration gives a file.
    */
   private static final Logger LOGGER = Logger.getLogger("com.ibm.commerce.messages");

   private ECMessageLog() {
   }

   /** Whether messages are logged at all. */
   public static boolean isLoggingEnabled() {
      // SEVERE is the highest level out uses, so false means no message of any severity gets
      // through.
      return LOGGER.isLoggable(Level.SEVERE);
   }

   static Level level(ECMessage message) {
      // A null message counts as an error; the bit tests run in order, so a severity with both
      // error and warning bits gets SEVERE, and one with none of the three gets INFO.
      long severity = message == null ? ECMessage.SEVERITY_ERROR : message.getSeverity();
      if ((severity & ECMessage.SEVERITY_ERROR) != 0) {
         return Level.SEVERE;
      }
      if ((severity & ECMessage.SEVERITY_WARNING) != 0) {
         return Level.WARNING;
      }
      if ((severity & ECMessage.SEVERITY_DEBUG) != 0) {
         return Level.FINE;
      }
      return Level.INFO;
   }

   public static void out(ECMessage message, String className, String methodName) {
      // The cast picks the array overload; a bare null would match several overloads and not
      // compile.
      out(message, className, methodName, (Object[]) null, null);
   }

   public static void out(ECMessage message, String className, String methodName, Object parm) {
      out(message, className, methodName, ECMessageHelper.generateMsgParms(parm), null);
   }

   public static void out(ECMessage message, String className, String methodName, Object[] parms) {
      out(message, className, methodName, parms, null);
   }

   public static void out(ECMessage message, String className, String methodName, Throwable t) {
      out(message, className, methodName, (Object[]) null, t);
   }

   public static void out(ECMessage message, String className, String methodName, Object parm1, Object parm2) {
      out(message, className, methodName, ECMessageHelper.generateMsgParms(parm1, parm2), null);
   }

   public static void out(ECMessage message, String className, String methodName, Object parm, Throwable t) {
      out(message, className, methodName, ECMessageHelper.generateMsgParms(parm), t);
   }

   public static void out(ECMessage message, String className, String methodName, Object[] parms, Throwable t) {
      Level level = level(message);
      // Checking first spares the bundle lookup and formatting for messages that would be dropped.
      if (!LOGGER.isLoggable(level)) {
         return;
      }
      LogRecord record = new LogRecord(level, ECMessageHelper.getSystemMessage(message, parms));
      record.setSourceClassName(className);
      record.setSourceMethodName(methodName);
      record.setThrown(t);
      // A record built directly has no logger name, so it is set here for handlers and filters
      // that read it.
      record.setLoggerName(LOGGER.getName());
      LOGGER.log(record);
   }
}
