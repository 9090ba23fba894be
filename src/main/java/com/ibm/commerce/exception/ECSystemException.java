/*
 * Maps each constructor onto ECException's seven-argument constructor with no error fields,
 * wrapping a single parameter with ECMessageHelper.generateMsgParms and passing a cause, where one
 * is given, as the throwable. When no task is named, getErrorTaskName answers the generic system
 * error task returned by getGenericErrorTask.
 */
package com.ibm.commerce.exception;

import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * An error of the system (database, naming, remote calls, configuration), as opposed to an error
 * in what the user asked for. A single parameter is given as a one-element parameter list; the
 * flag, where given, logs the exception at once.
 */
public class ECSystemException extends ECException {

   /** The task shown for system errors when the thrower names none. */
   public static final String GENERIC_SYSTEM_ERROR_TASK = "GenericSystemError";

   public ECSystemException(ECMessage message, String className, String methodName) {
      super(message, className, methodName, null, null, null, null);
   }

   public ECSystemException(ECMessage message, String className, String methodName, Object[] parms) {
      super(message, className, methodName, parms, null, null, null);
   }

   public ECSystemException(ECMessage message, String className, String methodName, Object parm) {
      super(message, className, methodName, ECMessageHelper.generateMsgParms(parm), null, null, null);
   }

   public ECSystemException(ECMessage message, String className, String methodName, Throwable t) {
      // No parameters: only the cause is kept, and logException passes it on to the log.
      super(message, className, methodName, null, null, null, t);
   }

   public ECSystemException(ECMessage message, String className, String methodName, Object[] parms, Throwable t) {
      super(message, className, methodName, parms, null, null, t);
   }

   public ECSystemException(ECMessage message, String className, String methodName, Object parm, Throwable t) {
      super(message, className, methodName, ECMessageHelper.generateMsgParms(parm), null, null, t);
   }

   public ECSystemException(ECMessage message, String className, String methodName, Object[] parms, Throwable t,
         boolean log) {
      // Logging waits until this() has stored everything, because logException reads the message,
      // class, method, parameters and cause.
      this(message, className, methodName, parms, t);
      if (log) {
         logException();
      }
   }

   public ECSystemException(ECMessage message, String className, String methodName, Object parm, Throwable t,
         boolean log) {
      // Wraps the single parameter first and then goes through the array form, so the logging
      // happens once, there.
      this(message, className, methodName, ECMessageHelper.generateMsgParms(parm), t, log);
   }

   /** With the error task that shows the error. */
   public ECSystemException(ECMessage message, String className, String methodName, Object[] parms,
         String errorTaskName, Throwable t) {
      // A null task name here still falls back to GenericSystemError when the task is read.
      super(message, className, methodName, parms, errorTaskName, null, t);
   }

   public String getGenericErrorTask() {
      return GENERIC_SYSTEM_ERROR_TASK;
   }
}
