package com.ibm.commerce.component.contextserviceimpl;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.exception.BusinessContextServiceException;

import java.util.Map;

/**
 * What the business context service offers to the server's own code only.
 */
public interface BusinessContextInternalService {

   /** The activity of the request that runs on the current thread, or null. */
   ActivityToken getActivityToken();

   /** Begins an activity whose contexts are built from their serialized values, keyed by context name. */
   ActivityToken begin(Map contextSerializationMap, boolean temporary) throws BusinessContextServiceException;
}
