package com.ibm.commerce.component.contextservice.util;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.objects.BusinessContextServiceWrapperLocal;
import com.ibm.commerce.component.contextservice.objects.BusinessContextServiceWrapperLocalHome;
import com.ibm.commerce.component.exception.ServiceException;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceAuthenticationException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.exception.InvalidActivityTokenException;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

 /**
   * Implements a facade for <code>BusinessContextServiceWrapperLocal</code>. This class explicitly
   * implements looking up the local EJB home interface.
   */
public class BusinessContextFacade
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	//JNDI name of the Local Home for BusinessContextServiceWrapperLocalHome
	private final static String BCS_LOCAL_REF = "ejb/BusinessContextServiceWrapperLocal";

	/** The name of the class.  This will be used in traces and error logging messages. */
	private static final String CLASS_NAME = BusinessContextFacade.class.getName();
	
	/** Instance of this class */
	private static BusinessContextFacade instance = new BusinessContextFacade();
	
	/** The underlying Business Context Service Local */
	private BusinessContextServiceWrapperLocal bcsLocal = null;

	/** An initialization flag.  0 means we haven't tried initializing yet. */
	private static int initState = 0;

	/**
	 * Private constructor to ensure the class is a Singleton.
	 */
	private BusinessContextFacade()
	{
	}

	/*
	 * Initializes the bean in an atomic manner and acquires the local bean interface.
	 */
	public synchronized void initialize()
	{
		final String strMethodName = "initialize()";

		// The trace exit below is skipped on the early return, so an entry can appear without a
		// matching exit once the state is set.
		ECTrace.entry(52L, CLASS_NAME, strMethodName);

		// Only a successful state ends the method here, so a failed lookup (state -1) is retried
		// on a later call and a successful one is never repeated for the life of the class.
		if (initState == 1)
			return;

		try
		{
			InitialContext ic = new InitialContext();
			// The lookup goes through the component's java:comp/env namespace, so the reference
			// "ejb/BusinessContextServiceWrapperLocal" must be declared for the calling component
			// or the lookup throws.
			BusinessContextServiceWrapperLocalHome bcsLocalHome = (BusinessContextServiceWrapperLocalHome) ic.lookup("java:comp/env/" + BCS_LOCAL_REF);
			bcsLocal = bcsLocalHome.create();
			// State 1 is set only after both the lookup and create succeed; if either throws,
			// bcsLocal keeps whatever value it had before.
			initState = 1;
		}
		catch(Exception e)
		{
			// Better never happen!
			e.printStackTrace();
			// After a failure bcsLocal stays null, and every delegating method below then throws
			// NullPointerException instead of a service exception.
			initState = -1;
		}

		ECTrace.exit(52L, CLASS_NAME, strMethodName);
	}

	/**
	 * Static access method for the bean instance.
	 *
	 * @return	The instance of BusinessContextFacade for this JVM.
	 */
	public static BusinessContextFacade getInstance()
	{
		final String strMethodName = "getInstance()";

		// initState is read here outside the lock; initialize() repeats the check under
		// synchronization, so two racing callers never repeat a successful lookup.
		if (initState != 1)
		{
			// This runs on the first call to getInstance(), not when the class loads, and again
			// after a failed lookup, until one succeeds.
			instance.initialize();
		}

		return instance;
	}

	/**
	 * Begin a new activity for the given initialization data and return the new activity
	 * token. If a authenticated user (non- GUEST) is associated with the ActivityData in
	 * <code>initData</code>, then a system context will be established in the new
	 * activity based on the user ID of the ActivityData. If no authenticated user is
	 * available in <code>initData</code> (user ID has GUEST identity), quest access to
	 * ACL resources is assumed.
	 * <p>
	 * <b>Remarks</b>: The JVM will retain an Activity Data clone of the <code>initData</code>
	 *  object for identity caching purposes. This clone does not share object references
	 *  with <i>initData</i> .
	 * <p>
	 *  An appropriate business context domain can be available for use through the
	 *  returned <code>ActivityToken</code> , providing that the given context
	 *  domain name was included in a preloadContext(s) element of the configuration.
	 *
	 * @param	initData	A data structure used for activity initialization.
	 *
	 * @return An active activity token
	 *
	 * @exception	BusinessContextServiceException
	 *  							Thrown if an exception occurred during the begin activity
	 *  							operation.
	 */
	public ActivityToken begin(ActivityData initData) throws BusinessContextServiceException
	{
		final String strMethodName = "begin(ActivityData)";	
		// This and the methods below delegate straight to bcsLocal and do not check initState, so
		// callers must obtain the instance through getInstance() first.
		return bcsLocal.begin(initData);
	}

	/**
	 * Begin a new activity for the given initialization data and return the new activity
	 * token. If a authenticated user (non-GUEST) is associated with the ActivityData in
	 * initData, then a system context will be established in the new activity based on
	 * the user ID of the ActivityData. If no authenticated user is available in
	 * initData (user ID has GUEST identity), quest access to ACL resources is assumed.
	 * <p>
	 * <b>Remarks</b>: The JVM will retain an Activity Data clone of the <code>initData</code>
	 *  object for identity caching purposes. This clone does not share object references
	 *  with <code>initData</code> .
	 * <p>
	 *  An appropriate business context domain can be available for use through the
	 *  returned <code>ActivityToken</code> , providing that the given context
	 *  domain name was included in a preloadContext(s) element of the configuration.
	 *
	 * @param	logonId	The logon ID. Must match an authenticated user for this
	 *									activity to establish a system context.
	 * @param	pwd				The password credential for the given <code>logonId</code> .
	 * @param	initData	A data structure used for activity initialization.
	 *
	 * @return An active activity token
	 *
	 * @exception	BusinessContextServiceException
	 *  							Thrown if an exception occurred during the begin activity
	 *  							operation.
	 * @exception	BusinessContextServiceAuthenticationException
	 *  							Thrown if an authentication exception occurred during the
	 *  							begin activity operation.
	 */
	public ActivityToken begin(String logonId, String pwd, ActivityData initData) throws BusinessContextServiceException, BusinessContextServiceAuthenticationException
	{
		final String strMethodName = "begin(String, String, ActivityData)";
		return bcsLocal.begin(logonId, pwd, initData);
	}

	/**
	 * Obtain the Context object associated with the given Business context domain
	 * name.
	 *
	 * @param	token       An active activity token.
	 * @param	strContextName       The name of the domain context.
	 *
	 * @return An instance of type <code>Context</code>
	 *
	 * @exception	BusinessContextServiceException
	 *  							Thrown if an exception occurred during the operation.
	 * @exception	BusinessContextNotFoundException
	 *  							Thrown if the activity is not able to find the contextName
	 *                              of the  business context
	 *
	 */
	public Context findContext(ActivityToken token, String strContextName)	throws BusinessContextServiceException, BusinessContextNotFoundException
	{
		final String strMethodName = "findContext(ActivityToken, String)";
		return bcsLocal.findContext(token, strContextName);
	}

	/**
	 * Expires the activity identified by the given activity token. Perform other
	 * implementation specific activity expiration procedures. The activity will be
	 * able to restart itself later if necessary. This activity expiration method can be
	 * invoked in order to clean up resources retained by an activity, without permanently
	 * ending an activity.
	 * <p>
	 *
	 * @param	token	An active activity token
	 *
	 * @exception	BusinessContextServiceException
	 *  							Thrown if an exception occurred during the activity
	 *  							expiration operation.
	 *
	 */
	public void expire(ActivityToken token) throws BusinessContextServiceException
	{
		final String strMethodName = "expire(ActivityToken)";
		bcsLocal.expire(token);
	}

	/**
	 * The activity represented by the given end of activity token is completed and the
	 * activity is ended. Perform other implementation specific cleanup procedures.
	 * <p>
	 *
	 * @param	token	An active activity token
	 *
	 * @exception	BusinessContextServiceException
	 *  							Thrown if an exception occurred during the activity
	 *  							completion/cleanup operation.
	 *
	 */
	public void complete(ActivityToken token) throws BusinessContextServiceException
	{
		final String strMethodName = "complete(ActivityToken)";
		try
		{
			bcsLocal.complete(token);
		}
		catch (ServiceException se)
		{
			// A BusinessContextServiceException is rethrown unchanged; any other ServiceException
			// is wrapped below so the method's declared throws clause holds.
			if (se instanceof BusinessContextServiceException)
			{
				throw (BusinessContextServiceException)se;
			}
			else
			{
				// The original message is passed as the message parameter and the original
				// exception is kept as the cause.
				BusinessContextServiceException bcse = new BusinessContextServiceException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION, CLASS_NAME, strMethodName, WcBusinessContextMessageHelper.generateMsgParms(se.getMessage()), se);
				throw bcse;
			}
		}
	}

	/**
	 * The implementation context can be stored using the given business context request
	 * token. If no current implementation-specific request context is found for the
	 * given token, then store the implementation context. New implementation requests
	 * can be established by BC-aware code within the boundary of the given request.
	 *
	 * @param	token           An active business context request token.
	 * @param	sessionData     A structured cache of data.
	 *
	 * @exception	BusinessContextServiceException
	 *  							Thrown if an exception occurred during the operation.
	 */
	public void startRequest(ActivityToken token, ActivityData sessionData) throws BusinessContextServiceException
	{
		final String strMethodName = "startRequest(ActivityToken, ActivityData)";
		bcsLocal.startRequest(token, sessionData);
	}

	/**
	 * The implementation specific Request context currently associated with the given
	 * business context request token is completed, and the implementation request is
	 * ended. It is an error to attempt to end a request context when no request
	 * context is found to exist for the given activity; however, this error condition
	 * can be handled gracefully under certain circumstances at the discretion of the
	 * business context implementation.
	 * <p>
	 * Any implementation specific Request context associated with the given business
	 * context activity token, can be made available to other requests from this time
	 * forward, without any dependency on requests for this token that were generated
	 * prior to this call.
	 * <p>
	 *
	 * @param	token	An active business context request token.
	 *
	 * @exception	BusinessContextServiceException
	 *  							Thrown if an exception occurred during the operation.
	 */
	public void endRequest(ActivityToken token) throws BusinessContextServiceException
	{
		// This name string does not match the method's single-parameter signature; it is not used
		// in this method.
		final String strMethodName = "endRequest(ActivityToken, boolean)";
		bcsLocal.endRequest(token);
	}
	/**
	 * The implementation specific Request context currently associated with the given
	 * business context request token is rollback, and the implementation request is
	 * ended. It is an error to attempt to end a request context when no request
	 * context is found to exist for the given request token.
	 *
	 * @param	token	An active business context request token.
	 *
	 * @exception	BusinessContextServiceException
	 *  							Thrown if an exception occurred during the operation.
	 */
	public void rollbackRequest(ActivityToken token)throws BusinessContextServiceException
	{
		final String strMethodName = "rollbackRequest(ActivityToken)";
		bcsLocal.rollbackRequest(token);
	}

	/**
	 * Copies an activity for a given user and store.  The activity will contain the cemenatic
	 * service  context.  If the activity token is valid, the copy of the activity will be its child.
	 *
	 * @param currentToken           A current activity token  or null if there is none.
	 * @param sessionData            A structured cache of data
	 *
	 * @return the token of the copied activity
	 * @throws com.ibm.commerce.context.exception.BusinessContextServiceException
	 */
	public ActivityToken copyActivity(ActivityToken currentToken, ActivityData sessionData) throws BusinessContextServiceException
	{
		final String strMethodName = "copyActivity(ActivityToken, ActivityData)";
		return bcsLocal.copyActivity(currentToken, sessionData);
	}

	/**
	 * Does the most appropriate thing. If <code>token</code> is valid, then return a
	 * copy of it. Otherwise, return a new activity token from <code>initData</code> .
	 * If <code>initData</code> contains an authenticated user, then the client
	 * must have direct access to the token, or a new token will be returned. Clone an
	 * activity token.
	 *
	 * @param   token      an activity token
	 * @param   initData   A structured cache of data
	 *
	 * @return the copy of the activity
	 *
	 * @throws BusinessContextServiceException
	 */
	public ActivityToken resolveActivity(ActivityToken token, ActivityData initData) throws BusinessContextServiceException
	{
		final String strMethodName = "resolveActivity(ActivityToken, ActivityData)";

		return bcsLocal.resolveActivity(token, initData);
	}

	/**
	 * Find an activity started for a given user and store.
	 *
	 * @param callerId
	 * @param storeId
	 * @return the activity token or null if there is none.
	 */
	public ActivityToken findActivityTokenForUserAndStore(Long callerId, Integer storeId) throws BusinessContextServiceException
	{
		final String strMethodName = "findActivityTokenForUserAndStore(Long, Integer)";
		return bcsLocal.findActivityTokenForUserAndStore(callerId, storeId);
	}


	/**
	 * Determine if the activity token is valid.
	 * @param token the token to check
	 * @return true if the token is valid.
	 * @throws com.ibm.commerce.context.exception.InvalidActivityTokenException
	 */
	public boolean isValidToken(ActivityToken token) throws InvalidActivityTokenException
	{
		final String strMethodName = "isValidToken(ActivityToken)";
		return bcsLocal.isValidToken(token);
	}

	/**
	 * Retrieves all context implementations and builds a Map of context keys (domain names) to
	 * context instances (Context objects). The context map can then be made available to
	 * implementation request clients through the request context belt.
	 * <p>
	 * <b>Remarks</b>: The implementations returned through this call WILL NOT be
	 * member of the business context domain hierarchy (no parent/child relations). The
	 * hierarchical domain names will be flat, having PARENT_DOMAIN appended.
	 * <p>
	 * Use cases for this call include populating a context belt in an implementation
	 * request; preparing domains in a transient activity with loaded offline context;
	 * etc.
	 *
	 * @param token
	 * @return Map of contexts available in the current activity
	 * @throws com.ibm.commerce.context.exception.BusinessContextServiceException
	 */
	public Map getContextMap(ActivityToken token) throws BusinessContextServiceException
	{
		final String strMethodName = "getContextMap(ActivityToken)";

		return bcsLocal.getContextMap(token);
	}

	/**
	 * Sets the ContextMap associated with this ActivityToken.
	 * @param token
	 * @param ctxMap
	 * @throws com.ibm.commerce.context.exception.BusinessContextServiceException
	 */
	public void setContextMap(ActivityToken token, Map ctxMap) throws BusinessContextServiceException
	{
		final String strMethodName = "setContextMap(ActivityToken, Map)";
		bcsLocal.setContextMap(token, ctxMap);
	}

	/**
	 * Determines if the context of the activity of this ActivityToken is dirty.
	 * @param token
	 * @return true if the context is dirty
	 */
	public boolean isContextDirty(ActivityToken token)
	{
		final String strMethodName = "isContextDirty(ActivityToken)";
		return bcsLocal.isContextDirty(token);
	}

	/**
	 * A cloned activity will be completed and a new activity will be forked and initialized
	 * All resources will be copied as transient properties into the new activity.
	 *
	 * @param oldToken
	 * @return ActivityToken
	 */
	public ActivityToken createTransientClonedActivity(ActivityToken oldToken)
	{
		final String strMethodName = "createTransientClonedActivity(ActivityToken)";
		return bcsLocal.createTransientClonedActivity(oldToken);

	}

	/**
	 * Stops any current activities for and owned by this caller.
	 * @param callerId the caller id
	 */
	public void stopActivities(Long callerId)
	{
		final String strMethodName = "stopActivities(Long)";
		bcsLocal.stopActivities(callerId);
	}

	/**
	 * Flushes the cache of the business context service.
	 */
	public void flushCache()
	{
		final String strMethodName = "flushCache()";
		bcsLocal.flushCache();
	}

	/**
	 * Delegates directly; returns whatever list bcsLocal gives for the token.
	 */
	public List getContextSPIs(ActivityToken token)
	{
		final String strMethodName = "getContextSPIs(ActivityToken)";
		return bcsLocal.getContextSPIs(token);
	}
}
