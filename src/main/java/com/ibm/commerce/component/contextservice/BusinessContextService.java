package com.ibm.commerce.component.contextservice;

import com.ibm.commerce.component.exception.ServiceException;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceAuthenticationException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.exception.InvalidActivityTokenException;

import java.util.List;
import java.util.Map;

/**
 * The business context service: it begins, resolves, copies and completes activities, and keeps
 * for each activity the business contexts (base, globalization, entitlement, ...) that the
 * requests made under it read and change. A request is bracketed by startRequest and endRequest
 * (or rollbackRequest); the contexts changed in it are stored at its end.
 */
public interface BusinessContextService {

   /** Begins an activity with the given data, for the generic user unless the data says otherwise. */
   ActivityToken begin(ActivityData initData) throws BusinessContextServiceException;

   /** Begins an activity whose contexts are built from their serialized values, keyed by context name. */
   ActivityToken begin(Map contextSerializationMap, boolean temporary) throws BusinessContextServiceException;

   /** Begins an activity for the user who logs on with the logon id and password. */
   ActivityToken begin(String logonId, String pwd, ActivityData initData)
         throws BusinessContextServiceException, BusinessContextServiceAuthenticationException;

   /** As above, for a remote client. */
   ActivityToken begin(String logonId, String pwd, ActivityDataNameValuePairs initDataNVPs) throws ServiceException;

   /** Terminates the activity. */
   void complete(ActivityToken token) throws ServiceException;

   /** Marks the activity expired. */
   void expire(ActivityToken token) throws BusinessContextServiceException;

   /** Starts a request on the activity: the contexts are found or created and given the session data. */
   void startRequest(ActivityToken inToken, ActivityData sessionData) throws BusinessContextServiceException;

   /** Ends the request: the contexts are post-invoked and the changed ones are stored. */
   void endRequest(ActivityToken inToken) throws BusinessContextServiceException;

   /** Ends the request without keeping the changes made to the contexts in it. */
   void rollbackRequest(ActivityToken token) throws BusinessContextServiceException;

   /** Begins a new activity whose contexts are copies of those of the current one. */
   ActivityToken copyActivity(ActivityToken currentToken, ActivityData sessionData)
         throws BusinessContextServiceException;

   /** As above, for a remote client. */
   ActivityToken copyActivity(ActivityToken currentToken, ActivityDataNameValuePairs initDataNVPs)
         throws ServiceException;

   /** The activity to use for the token and data: the token's own, or another one the data asks for. */
   ActivityToken resolveActivity(ActivityToken token, ActivityData initData) throws BusinessContextServiceException;

   /** True if the token's signature matches its activity; otherwise it throws. */
   boolean isValidToken(ActivityToken token) throws InvalidActivityTokenException;

   /** The context of the given name of the activity. */
   Context findContext(ActivityToken token, String strContextName)
         throws BusinessContextServiceException, BusinessContextNotFoundException;

   /** An active activity of the user in the store, or null. */
   ActivityToken findActivityTokenForUserAndStore(Long callerId, Integer storeId)
         throws BusinessContextServiceException;

   /** The serialized values of the activity's contexts, keyed by context name. */
   Map getContextMap(ActivityToken token) throws BusinessContextServiceException;

   /** Sets the activity's contexts from their serialized values, keyed by context name. */
   void setContextMap(ActivityToken inToken, Map ctxMap) throws BusinessContextServiceException;

   /** True if a context of the activity has changed since it was loaded or stored. */
   boolean isContextDirty(ActivityToken token);

   /** A temporary clone of the activity, with copies of its contexts, that is never stored. */
   ActivityToken createTransientClonedActivity(ActivityToken oldToken);

   /** Stops all the activities of the user. */
   void stopActivities(Long nUserId);

   /** Stops the activity. */
   void stopActivity(ActivityToken token);

   /** Drops the activities of the current thread from the cache. */
   void flushCache();

   /** The context implementations of the activity. */
   List getContextSPIs(ActivityToken token);

   /** Recalibrates the contexts of the activity; outside a request they are also stored. */
   void synchronizeContexts(ActivityToken inToken, boolean bRequestStarted) throws BusinessContextServiceException;
}
