package com.ibm.commerce.context.base;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.exception.BusinessContextException;

/**
 * A business context: one part of the state of an activity (the store and user, the language and
 * currency, the trading agreements, ...), found through the business context service by its name.
 */
public interface Context {

   /** The name under which the context is registered with the service; the name of its interface. */
   String getContextName();

   /** The activity the context belongs to. */
   ActivityToken getActivityToken();

   /** True if the values of the context are consistent. */
   boolean validate() throws BusinessContextException;
}
