/*
 * Reports a value that could not be read as the type needed, giving the invalid-input message the
 * parameter's name and value, in that order, and keeping both for the caller.
 */
package com.ibm.commerce.exception;

import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * A parameter is there but its value does not have the type asked for (TypedProperty's typed
 * getters throw it).
 */
public class InvalidParameterValueException extends ECApplicationException {

   private String parameterName;
   private String parameterValue;

   public InvalidParameterValueException(String parameterName, String parameterValue) {
      // The origin is recorded as TypedProperty.get, whichever method actually threw.
      super(ECMessage._ERR_INVALID_INPUT, "TypedProperty", "get",
            ECMessageHelper.generateMsgParms(parameterName, parameterValue));
      this.parameterName = parameterName;
      this.parameterValue = parameterValue;
   }

   public String getParameterName() {
      return parameterName;
   }

   public String getParameterValue() {
      return parameterValue;
   }
}
