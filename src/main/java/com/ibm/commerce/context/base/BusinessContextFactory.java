/*
 * Creates, for one activity, the implementation object of a business context. The object comes
 * back uninitialized, and the service then calls one of its initialize methods with the same token
 * and data. A failure is reported as BusinessContextServiceException.
 */
package com.ibm.commerce.context.base;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.exception.BusinessContextServiceException;

/**
 * Creates the implementation of a business context for an activity. The business context
 * service initializes the context it returns.
 */
public interface BusinessContextFactory {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * @param token the activity
    * @param initData the data the activity is started or resumed with, may be null
    * @return a new, not yet initialized, implementation of the context
    * @exception BusinessContextServiceException when the context cannot be created
    */
   ContextSPI createContextSPI(ActivityToken token, ActivityData initData) throws BusinessContextServiceException;
}
