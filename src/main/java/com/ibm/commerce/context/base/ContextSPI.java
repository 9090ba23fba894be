package com.ibm.commerce.context.base;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.exception.BusinessContextServiceException;

/**
 * What the business context service calls on a context: to set it up for an activity, to move it
 * through a request, and to turn it into and back from the text that is stored for it.
 */
public interface ContextSPI {

   /** Sets up the context of a new activity from the activity data. */
   void initialize(ActivityToken token, ActivityData initData) throws BusinessContextServiceException;

   /** Sets up the context of an activity from the same context of another (or the same) activity. */
   void initialize(ActivityToken newToken, ActivityToken oldToken, ActivityData initData)
         throws BusinessContextServiceException;

   /** Called at the start of the first request on the activity, with the data of the request. */
   void preInvoke(ActivityData sessionData) throws BusinessContextServiceException;

   /** Called at the end of the request, before the context is stored. */
   void postInvoke() throws BusinessContextServiceException;

   /** Brings the values of the context in line with those of the other contexts. */
   void recalibrate() throws BusinessContextServiceException;

   /** Called when the request is rolled back. */
   void reset() throws BusinessContextServiceException;

   /** The text that is stored for the context. */
   String getContextSerializedString() throws BusinessContextServiceException;

   /** Sets the context of the activity from its stored text. */
   void setContextSerializedString(ActivityToken token, String serializedString)
         throws BusinessContextServiceException;

   /** True if the context changed since it was loaded or stored. */
   boolean isDirty();
}
