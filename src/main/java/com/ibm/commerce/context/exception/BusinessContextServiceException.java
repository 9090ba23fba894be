/*
 * Base of the business context service exceptions; each constructor forwards the message, class
 * name, method name, parameters and an optional cause to the service exception.
 */
package com.ibm.commerce.context.exception;

import com.ibm.commerce.component.exception.ServiceException;
import com.ibm.commerce.ras.ECMessage;

/**
 * A failure of the business context service: an activity or context that cannot be created,
 * found, stored or checked. It is a service exception, so the service wrapper hands it to remote
 * clients as it is.
 */
public class BusinessContextServiceException extends ServiceException {

   /** Without a message of its own: its text is that of the service exception. */
   protected BusinessContextServiceException() {
      super();
   }

   public BusinessContextServiceException(ECMessage message, String className, String methodName, Object[] parms) {
      // A null cause is forwarded here, so subclasses that use this form, such as the token
      // exception and the logon-id authentication exception, carry no cause.
      super(message, className, methodName, parms, null);
   }

   public BusinessContextServiceException(ECMessage message, String className, String methodName, Object[] parms,
         Throwable t) {
      super(message, className, methodName, parms, t);
   }
}
