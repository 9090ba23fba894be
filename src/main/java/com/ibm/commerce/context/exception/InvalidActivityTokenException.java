/*
 * Reports a rejected activity token under a fixed message, with the activity id as the only
 * message parameter.
 */
package com.ibm.commerce.context.exception;

import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;

/**
 * The activity token a client presented is not one the server issued: its signature does not
 * match its activity.
 */
public class InvalidActivityTokenException extends BusinessContextServiceException {

   public InvalidActivityTokenException(String className, String methodName, Long activityId) {
      // Uses the four-argument base constructor, so this exception has no cause.
      super(WcBusinessContextMessage._ERR_INVALID_ACTIVITY_TOKEN, className, methodName,
            WcBusinessContextMessageHelper.generateMsgParms(activityId));
   }
}
