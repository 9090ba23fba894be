/*
 * Defines the failure a business context raises. It carries the same message, class name, method
 * name, parameters and optional cause as its parent service exception.
 */
package com.ibm.commerce.context.exception;

import com.ibm.commerce.ras.ECMessage;

/**
 * A failure inside one business context (a value it cannot read, check or store). The service
 * passes it on to its callers as a business context service exception.
 */
public class BusinessContextException extends BusinessContextServiceException {

   /** A failure the context reports without a message. */
   public BusinessContextException() {
      super();
   }

   public BusinessContextException(ECMessage message, String className, String methodName, Object[] parms) {
      super(message, className, methodName, parms);
   }

   /**
    * Keeps t as the cause, so the original failure travels with the message.
    */
   public BusinessContextException(ECMessage message, String className, String methodName, Object[] parms,
         Throwable t) {
      super(message, className, methodName, parms, t);
   }
}
