/*
 * Defines the not-found failure with a fixed message key, so callers supply only the location, the
 * context name, the activity and the cause.
 */
package com.ibm.commerce.context.exception;

import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;

/**
 * The named context of an activity could not be found, created or loaded. The message names the
 * context and the activity.
 */
public class BusinessContextNotFoundException extends BusinessContextServiceException {

   public BusinessContextNotFoundException(String className, String methodName, String contextName,
         Long activityId, Throwable t) {
      // The message parameters are built from contextName and activityId by the helper, in that
      // order.
      super(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_NOT_FOUND, className, methodName,
            WcBusinessContextMessageHelper.generateMsgParms(contextName, activityId), t);
   }
}
