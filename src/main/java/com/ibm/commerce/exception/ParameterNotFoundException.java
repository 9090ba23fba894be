/*
 * Reports a missing parameter with the missing-parameter message, the name as its only message
 * parameter and TypedProperty.get as the recorded origin; the name is also kept for
 * getParameterName.
 */
package com.ibm.commerce.exception;

import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * A required parameter is missing from the request properties (TypedProperty's getters without a
 * default throw it).
 */
public class ParameterNotFoundException extends ECApplicationException {

   private String parameterName;

   public ParameterNotFoundException(String parameterName) {
      super(ECMessage._ERR_MISSING_PARAMETER, "TypedProperty", "get", ECMessageHelper.generateMsgParms(parameterName));
      this.parameterName = parameterName;
   }

   public String getParameterName() {
      return parameterName;
   }
}
