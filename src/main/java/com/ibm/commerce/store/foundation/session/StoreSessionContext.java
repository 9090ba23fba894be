/*
 * Declares what the handling of one storefront request reads and changes: the servlet request and
 * response, the request name and parameters, the exception the request ended with, and the user's
 * cookie session. resolveActivityToken returns the token found for the session, and
 * updateActivityToken makes the session use a new one. updatePersonalizationID tells the caller
 * whether the personalization id must change.
 */
package com.ibm.commerce.store.foundation.session;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.TypedProperty;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The session context of one storefront request: the request and response, the name of the
 * request and its properties, the exception it ended with, and the state of the user's session
 * (partial credentials, the persistent user). The session context factory creates it; it is kept
 * on the request handle for the rest of the request.
 */
public interface StoreSessionContext {

	/** The value of the rememberMe request parameter that keeps the session cookie. */
	String PARAMVALUE_REMEMBERME_ON = "on";

	/**
	 * The request the context was created for; cookies and parameters are read from it.
	 */
	HttpServletRequest getRequest();

	/**
	 * The response the session's cookies are written to; it may be null when none was given.
	 */
	HttpServletResponse getResponse();

	/** @return the URI of the request */
	String getRequestURI();

	/** @return the name of the request (the view or command requested) */
	String getRequestName();

	/** Changes the name of the request (to the view of an error, for instance). */
	void setRequestName(String requestName);

	/** @return the properties of the request */
	TypedProperty getRequestProperties();

	/** @return the exception the request ended with, or null */
	Throwable getException();

	/** @return whether the user is known only by partial credentials (a remembered cookie) */
	boolean isPartialCredentialsUsed();

	/**
	 * Records whether the user is known only by partial credentials; isPartialCredentialsUsed
	 * reads it back.
	 */
	void setPartialCredentialsUsed(boolean partialCredentialsUsed);

	/**
	 * Marks whether the request's session is secure.
	 */
	void setSecure(boolean secure);

	/** @return the user of the persistent session, or null */
	Long getCurrentPersistentUserId();

	/** @return the user session of the current user, or null */
	StoreUserSession getUserSession();

	/** Keeps the delegation and sticky information of the request for the user session. */
	void setSessionData(StoreSessionData sessionData);

	/**
	 * @param activityData the data of the activity of the request
	 * @return the activity token of the request's session, or null when none can be resolved
	 */
	ActivityToken resolveActivityToken(ActivityData activityData) throws Exception;

	/** Makes the session use the activity token (and writes its cookies when it changed). */
	void updateActivityToken(ActivityToken activityToken) throws Exception;

	/**
	 * @param activityToken the activity token of the request
	 * @return the personalization id the session must use now, or null when it stays as it is
	 */
	String updatePersonalizationID(ActivityToken activityToken) throws Exception;
}
