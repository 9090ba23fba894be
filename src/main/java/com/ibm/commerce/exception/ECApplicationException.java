/*
 * Builds an ECException for user errors by mapping each constructor's arguments onto the
 * seven-argument superclass constructor: a single parameter goes through
 * ECMessageHelper.generateMsgParms, a wrapped exception becomes the throwable, and omitted parts
 * are null. When no error task is given, getErrorTaskName falls back to the generic application
 * error task returned here. Only the widest constructor keeps the parameter errors; every other
 * constructor leaves them null.
 */
package com.ibm.commerce.exception;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * An error in what the user asked for (a missing or wrong parameter, a state that does not allow
 * the request). It may name the error task that redisplays the page, fields for the error view,
 * and the parameters in error; the flag, where given, logs the exception at once.
 */
public class ECApplicationException extends ECException {

   /** The task shown for application errors when the thrower names none. */
   public static final String GENERIC_APPLICATION_ERROR_TASK = "GenericApplicationError";

   private ECParameterError[] ecParameterErrors;

   public ECApplicationException() {
      // No message parameters, class, method or cause: the message is the generic error with
      // nothing to fill in.
      super(ECMessage._ERR_GENERIC, null, null, null, null, null, null);
   }

   /** Wraps another exception as a generic application error. */
   public ECApplicationException(Throwable t) {
      // The cause's text is the one message parameter, taken by String.valueOf so a null cause
      // gives "null", and the cause itself is kept as the throwable.
      super(ECMessage._ERR_GENERIC, null, null, ECMessageHelper.generateMsgParms(String.valueOf(t)), null, null, t);
   }

   /** An application error of the foundation services: its key, bundle and parameters make the message. */
   public ECApplicationException(ApplicationError error) {
      // The message is built from the foundation error's key and bundle as a user-type error of
      // error severity; class and method stay null.
      super(new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, error.getErrorKey(), error.getResourceBundle()),
            null, null, error.getErrorParameters(), null, null, null);
   }

   public ECApplicationException(ECMessage message, String className, String methodName) {
      super(message, className, methodName, null, null, null, null);
   }

   public ECApplicationException(ECMessage message, String className, String methodName, Object[] parms) {
      super(message, className, methodName, parms, null, null, null);
   }

   public ECApplicationException(ECMessage message, String className, String methodName, Object parm) {
      super(message, className, methodName, ECMessageHelper.generateMsgParms(parm), null, null, null);
   }

   public ECApplicationException(ECMessage message, String className, String methodName, boolean log) {
      // Logging comes only after this() has stored the message, class and method, because
      // logException reads them.
      this(message, className, methodName);
      if (log) {
         logException();
      }
   }

   public ECApplicationException(ECMessage message, String className, String methodName, Object parm, boolean log) {
      this(message, className, methodName, parm);
      if (log) {
         logException();
      }
   }

   public ECApplicationException(ECMessage message, String className, String methodName, Object[] parms,
         boolean log) {
      this(message, className, methodName, parms);
      if (log) {
         logException();
      }
   }

   /** With the error task that shows the error. */
   public ECApplicationException(ECMessage message, String className, String methodName, Object[] parms,
         String errorTaskName) {
      // The name is kept as given; a null name still falls back to GenericApplicationError when it
      // is read.
      super(message, className, methodName, parms, errorTaskName, null, null);
   }

   /** With fields for the error view. */
   public ECApplicationException(ECMessage message, String className, String methodName, Object[] parms,
         TypedProperty fields) {
      super(message, className, methodName, parms, null, fields, null);
   }

   public ECApplicationException(ECMessage message, String className, String methodName, Object parm,
         TypedProperty fields) {
      super(message, className, methodName, ECMessageHelper.generateMsgParms(parm), null, fields, null);
   }

   public ECApplicationException(ECMessage message, String className, String methodName, Object[] parms,
         String errorTaskName, TypedProperty fields) {
      super(message, className, methodName, parms, errorTaskName, fields, null);
   }

   /** With the parameters in error, one per field of the form. */
   public ECApplicationException(ECMessage message, String className, String methodName, Object[] parms,
         String errorTaskName, TypedProperty fields, ECParameterError[] parameterErrors) {
      // The array is kept, not copied, so later changes the thrower makes to it show through
      // getECParameterErrors.
      super(message, className, methodName, parms, errorTaskName, fields, null);
      this.ecParameterErrors = parameterErrors;
   }

   public void setException(Throwable t) {
      // Replaces the wrapped exception, which is also what getCause and getOriginalException
      // report.
      setThrowable(t);
   }

   public ECParameterError[] getECParameterErrors() {
      // Overrides the superclass, which always answers null; here the result is null unless the
      // widest constructor was used.
      return ecParameterErrors;
   }

   public String getGenericErrorTask() {
      return GENERIC_APPLICATION_ERROR_TASK;
   }
}
