/*
 * Holds the state of a command failure and turns it into what error handling needs: getMessage
 * renders the system text through ECMessageHelper, getErrorTaskName picks the view,
 * getErrorProperties fills a TypedProperty for that view, and logException writes to ECMessageLog.
 * The wrapped throwable serves as the cause, as the original exception and, when there is no
 * message, as the text. Subclasses supply only the generic task used when none is set.
 */
package com.ibm.commerce.exception;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;

/**
 * The exception of the server's commands. It carries the message (ECMessage) with its parameters,
 * the class and method that raised it, the exception it wraps, the error task (the view that shows
 * the error) and the error properties that the error view is given: "excMsg" the message,
 * "excMsgParm" its parameters, "OriginatingCommand" the command it came from, "excStackTrace" its
 * stack trace, "viewTaskName" the error task, and any fields added by the thrower.
 */
public abstract class ECException extends com.ibm.websphere.command.CommandException {

   /**
    * Keys of the error properties map that the error views read; changing a value changes what the
    * views must look up.
    */
   public static final String EXC_MSG = "excMsg";
   public static final String EXC_MSG_PARM = "excMsgParm";
   public static final String ORIGINATING_COMMAND = "OriginatingCommand";
   public static final String EXC_STACK_TRACE = "excStackTrace";
   public static final String VIEW_TASK_NAME = "viewTaskName";

   private ECMessage ecMessage;
   private String className;
   private String methodName;
   private Object[] messageParameters;
   private Throwable throwable;
   private String errorTaskName;
   private String originatingCommand;
   private TypedProperty exceptionFields;

   protected ECException() {
      super();
   }

   protected ECException(ECMessage message, String className, String methodName, Object[] parms,
         String errorTaskName, TypedProperty fields, Throwable t) {
      super();
      this.ecMessage = message;
      this.className = className;
      this.methodName = methodName;
      this.messageParameters = parms;
      this.errorTaskName = errorTaskName;
      this.throwable = t;
      // Fields given at construction go through setExceptionFields, which copies their entries
      // into the exception's own TypedProperty instead of keeping the caller's object.
      if (fields != null) {
         setExceptionFields(fields);
      }
   }

   /** The task (view) to show when the thrower names none. */
   public abstract String getGenericErrorTask();

   public ECMessage getECMessage() {
      return ecMessage;
   }

   protected void setECMessage(ECMessage message) {
      this.ecMessage = message;
   }

   public String getMessageKey() {
      // Null-safe: with no message the key is null, and getErrorMessageKey returns the same.
      return ecMessage == null ? null : ecMessage.getMessageKey();
   }

   /** The key of the message, the name the error views look the text up by. */
   public String getErrorMessageKey() {
      return getMessageKey();
   }

   public Object[] getMessageParameters() {
      return messageParameters;
   }

   protected void setMessageParameters(Object[] parms) {
      this.messageParameters = parms;
   }

   public String getClassName() {
      return className;
   }

   public String getMethodName() {
      return methodName;
   }

   /** The system text of the message, with its parameters. */
   public String getMessage() {
      // Without an ECMessage the text falls back to the wrapped exception's toString, and without
      // that to the superclass message.
      if (ecMessage == null) {
         return throwable != null ? throwable.toString() : super.getMessage();
      }
      return ECMessageHelper.getSystemMessage(ecMessage, messageParameters);
   }

   public String getLocalizedMessage() {
      // There is no separate localized text: this is the same system text that getMessage gives.
      return getMessage();
   }

   public Throwable getThrowable() {
      return throwable;
   }

   public void setThrowable(Throwable t) {
      this.throwable = t;
   }

   /** The exception this one wraps, or null. */
   public Throwable getOriginalException() {
      return throwable;
   }

   public Throwable getCause() {
      return throwable;
   }

   public String getErrorTaskName() {
      // Example: an ECSystemException built without a task answers GenericSystemError, and
      // setErrorTaskName(null) brings back that fallback.
      return errorTaskName != null ? errorTaskName : getGenericErrorTask();
   }

   public void setErrorTaskName(String errorTaskName) {
      this.errorTaskName = errorTaskName;
   }

   /** The command (or request) the exception came out of, given to the error view. */
   public void setOrginatingCommand(String command) {
      this.originatingCommand = command;
   }

   public String getOriginatingCommand() {
      return originatingCommand;
   }

   /** Adds fields to the error properties, over the ones already there. */
   public void setExceptionFields(TypedProperty fields) {
      // Created on first use, here or in getErrorProperties; a null argument still creates the
      // empty property set.
      if (exceptionFields == null) {
         exceptionFields = new TypedProperty();
      }
      if (fields != null) {
         exceptionFields.putAll(fields);
      }
   }

   /**
    * Whether the request that failed with this exception may run again (a retry) instead of being
    * rolled back. Not here; a subclass that knows (a service exception that the service marks
    * recoverable) says so.
    */
   public boolean isRecoverable() {
      return false;
   }

   /** The parameters in error; none here, an application exception may name them. */
   public ECParameterError[] getECParameterErrors() {
      return null;
   }

   /**
    * The properties the error view is given. The same object is returned on each call, so what a
    * caller puts into it stays with the exception.
    */
   public TypedProperty getErrorProperties() {
      if (exceptionFields == null) {
         exceptionFields = new TypedProperty();
      }
      // Rewritten on every call, so a later setErrorTaskName or setOrginatingCommand shows up the
      // next time; entries for a null message, null parameters or a null command are left as they
      // are, not removed.
      exceptionFields.put(VIEW_TASK_NAME, getErrorTaskName());
      if (ecMessage != null) {
         exceptionFields.put(EXC_MSG, ecMessage);
      }
      if (messageParameters != null) {
         exceptionFields.put(EXC_MSG_PARM, messageParameters);
      }
      if (originatingCommand != null) {
         exceptionFields.put(ORIGINATING_COMMAND, originatingCommand);
      }
      // The stack trace is rendered once and then kept; a thrower can supply excStackTrace through
      // the fields to take its place.
      if (!exceptionFields.containsKey(EXC_STACK_TRACE)) {
         java.io.StringWriter trace = new java.io.StringWriter();
         printStackTrace(new java.io.PrintWriter(trace));
         exceptionFields.put(EXC_STACK_TRACE, trace.toString());
      }
      return exceptionFields;
   }

   /** Writes the exception's message, with what it wraps, to the message log. */
   public void logException() {
      // Without a message the generic error is logged with this exception's toString as its one
      // parameter, so the class name still appears in the log.
      ECMessageLog.out(ecMessage != null ? ecMessage : ECMessage._ERR_GENERIC, className, methodName,
            ecMessage != null ? messageParameters : ECMessageHelper.generateMsgParms(toString()), throwable);
   }

   public String toString() {
      // The class name comes from the runtime class, so a subclass prints its own name; the
      // message part is left off only when getMessage returns null.
      String s = getClass().getName();
      String m = getMessage();
      return m != null ? s + ": " + m : s;
   }
}
