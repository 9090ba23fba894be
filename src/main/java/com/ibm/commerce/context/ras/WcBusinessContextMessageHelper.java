/*
 * Static wrappers that hand the building of message parameter arrays to ECMessageHelper, one for a
 * single parameter and one for a pair; the private constructor keeps the class from being
 * instantiated.
 */
package com.ibm.commerce.context.ras;

import com.ibm.commerce.ras.ECMessageHelper;

/**
 * Builds the parameter lists of the business context messages.
 */
public class WcBusinessContextMessageHelper {

   private WcBusinessContextMessageHelper() {
      super();
   }

   public static Object[] generateMsgParms(Object parm) {
      return ECMessageHelper.generateMsgParms(parm);
   }

   public static Object[] generateMsgParms(Object parm1, Object parm2) {
      return ECMessageHelper.generateMsgParms(parm1, parm2);
   }
}
