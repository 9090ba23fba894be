/*
 * Pairs a user's session cookie with the optional authentication cookie of the same name tag, and
 * checks that they agree before the session is used. validate reads whatever the two setters have
 * stored. It fails when there is no user session, and also in a secure or SSL-off setup without
 * single sign-on when the authentication cookie names a different user. delete removes whichever
 * of the cookies are present.
 */
package com.ibm.commerce.store.foundation.session;

import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.store.foundation.session.cookie.StoreAuthenticationCookie;

import java.util.logging.Logger;

/**
 * One user's session in the browser: the user session cookie and, for a secure session, the
 * authentication cookie of the same user. The sessions are named by the user id that ends their
 * cookie names.
 */
public class StoreSession {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = StoreSession.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(StoreSession.class);

	/**
	 * The user id that ends the cookie names; it is used only in error messages, the entry trace
	 * and toString.
	 */
	private final String istrNameTag;

	private StoreUserSession iUserSession = null;

	private StoreAuthenticationCookie iAuthenticationCookie = null;

	/**
	 * @param nameTag the name of the session (the user id its cookie names end with)
	 */
	public StoreSession(String nameTag) {
		istrNameTag = nameTag;
	}

	public String getNameTag() {
		return istrNameTag;
	}

	public StoreUserSession getUserSession() {
		return iUserSession;
	}

	public void setUserSession(StoreUserSession userSession) {
		iUserSession = userSession;
	}

	public StoreAuthenticationCookie getAuthenticationCookie() {
		return iAuthenticationCookie;
	}

	public void setAuthenticationCookie(StoreAuthenticationCookie authenticationCookie) {
		iAuthenticationCookie = authenticationCookie;
	}

	/**
	 * Checks that the session can be trusted: in a secure session (authentication cookies in use)
	 * a registered user's session needs the authentication cookie of the same user.
	 * 
	 * @param secure whether the session is secure (SSL authentication)
	 * @param sslAuthOff whether authentication cookies are used without SSL
	 * @param urlRewrite whether the session id may be carried in the URL
	 * @param sessionIdFromURL whether the session id of this request came in the URL
	 * @param singleSignOn whether single sign-on authenticates the user
	 * @exception ECSystemException if the session cannot be trusted
	 */
	public void validate(boolean secure, boolean sslAuthOff, boolean urlRewrite, boolean sessionIdFromURL,
			boolean singleSignOn) throws ECSystemException {
		final String METHODNAME = "validate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { istrNameTag, Boolean.valueOf(secure),
					Boolean.valueOf(sslAuthOff), Boolean.valueOf(urlRewrite), Boolean.valueOf(sessionIdFromURL),
					Boolean.valueOf(singleSignOn) });
		}
		// Without a user session cookie nothing can be compared, so the session is rejected
		// whatever the flags are.
		if (iUserSession == null) {
			throw new ECSystemException(ECMessage._ERR_INVALID_COOKIE, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(istrNameTag));
		}
		Long userId = iUserSession.getUnverifiedUserId();
		// Example: with secure true and single sign-on off, a cookie for user 1001 is rejected
		// when the authentication cookie is for 1002, and so is a null cookie user. The generic
		// user is never compared, and no comparison happens when no authentication cookie is set.
		if ((secure || sslAuthOff) && !singleSignOn && iAuthenticationCookie != null
				&& !SessionConstants.GENERIC_USER_ID.equals(userId)
				&& (userId == null || !userId.equals(iAuthenticationCookie.getUserId()))) {
			throw new ECSystemException(ECMessage._ERR_INVALID_COOKIE, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(istrNameTag));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Deletes the cookies of the session from the browser.
	 */
	public void delete() {
		// Each cookie is deleted only if it was set, so delete does not fail when either one is
		// unset.
		if (iUserSession != null) {
			iUserSession.delete();
		}
		if (iAuthenticationCookie != null) {
			iAuthenticationCookie.delete();
		}
	}

	public String toString() {
		// The authentication cookie is left out of the text.
		return "StoreSession[" + istrNameTag + ", " + iUserSession + "]";
	}
}
