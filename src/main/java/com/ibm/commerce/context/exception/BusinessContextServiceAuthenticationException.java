/*
 * Reports a rejected logon at the start of an activity; the caller supplies the message and either
 * the logon id alone or a ready parameter array.
 */
package com.ibm.commerce.context.exception;

import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * The logon id and password given to begin an activity were not accepted. The transaction is not
 * rolled back for it, so the client can try the logon again.
 */
public class BusinessContextServiceAuthenticationException extends BusinessContextServiceException {

   /** The single parameter is the logon id. */
   public BusinessContextServiceAuthenticationException(ECMessage message, String className, String methodName,
         String logonId) {
      // The logon id becomes a one-element parameter array. Like the other constructor, this one
      // passes no cause, so the base constructor supplies null.
      super(message, className, methodName, ECMessageHelper.generateMsgParms(logonId));
   }

   /** With the message and parameters of the logon command that failed. */
   public BusinessContextServiceAuthenticationException(ECMessage message, String className, String methodName,
         Object[] parms) {
      super(message, className, methodName, parms);
   }
}
