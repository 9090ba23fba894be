/*
 * Signals a failed authorization check with one fixed message key, either with no message
 * parameters or with the denied resource as the only one.
 */
package com.ibm.commerce.foundation.internal.server.services.authorization;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

public class AuthorizationException extends AbstractApplicationException
{
   private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
   private  static final String MESSAGE_KEY = "USR.CWXFR0100I";

   /**
    * Constructor without message parameters.
    */
   public AuthorizationException()
   {
      super (MESSAGE_KEY, null, null);
   }

   /**
    * Constructor.
    *
    * @param resource the resource passed as message parameter
    */
    public AuthorizationException(String resource)
   {
      // The resource becomes the single entry of the parameter array used to fill in the message.
      super (MESSAGE_KEY, new Object[] { resource }, null,  null);
   }

}
