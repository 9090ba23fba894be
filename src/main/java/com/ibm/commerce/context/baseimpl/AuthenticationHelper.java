/*
 * Decides whether an activity's caller is a logged-on, registered shopper. It reads the caller ID
 * from the activity's base context through ContextHelper. Unless that ID is missing or the generic
 * user, it loads the member's register type to rule out guests.
 */
package com.ibm.commerce.context.baseimpl;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.user.helpers.ECUserConstants;
import com.ibm.commerce.user.objects.UserAccessBean;

/**
 * Tells whether the user of an activity has logged on.
 */
public class AuthenticationHelper {

   private static final String CLASSNAME = AuthenticationHelper.class.getName();

   private AuthenticationHelper() {
      super();
   }

   /**
    * Whether the caller of the activity is a user who has logged on: neither the generic user nor
    * a guest user.
    * @param token the activity
    * @return true when the caller has logged on
    * @exception Exception if the caller cannot be read
    */
   public static boolean isUserAuthneticated(ActivityToken token) throws Exception {
      final String METHODNAME = "isUserAuthneticated";
      ECTrace.entry(52L, CLASSNAME, METHODNAME, token);
      boolean authenticated = false;
      // ContextHelper returns null when the base context cannot be found, so a missing context
      // gives false rather than an exception.
      BaseContext baseContext = (BaseContext) ContextHelper.getContext(token, BaseContext.NAME);
      Long callerId = baseContext == null ? null : baseContext.getCallerId();
      if (callerId != null && !BaseContext.GENERIC_USER_ID.equals(callerId)) {
         UserAccessBean user = new UserAccessBean();
         // The member is looked up by the caller ID as text, so 12345 becomes "12345". Any failure
         // while reading the register type propagates to the caller as an Exception.
         user.setInitKey_MemberId(callerId.toString());
         authenticated = !ECUserConstants.EC_USER_GUEST_SHOPPER.equals(user.getRegisterType());
      }
      ECTrace.exit(52L, CLASSNAME, METHODNAME, Boolean.valueOf(authenticated));
      return authenticated;
   }
}
