package com.ibm.commerce.component.contextserviceimpl;

import com.ibm.commerce.component.contextservice.ActivityToken;

/**
 * What the business context service offers to the server's own code only.
 */
public interface BusinessContextInternalService {

   /** The activity of the request that runs on the current thread, or null. */
   ActivityToken getActivityToken();
}
