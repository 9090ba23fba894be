/*
 * Adds to the browser session context a way to read the previewing administrator's activity token
 * from the request's HTTP session. It keeps the request so that each call looks up the session
 * afresh without creating one.
 */
package com.ibm.commerce.content.adapter.previewhttpadapter;

import com.ibm.commerce.browseradapter.BrowserSessionContext;
import com.ibm.commerce.component.contextservice.ActivityToken;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The session of a store preview request. Besides the preview's own activity, kept as for any
 * browser request, the HTTP session of the preview holds the activity token of the administrator
 * who opened the preview, under the session attribute "WC_adminActivityToken".
 */
public class PreviewHttpSessionContext extends BrowserSessionContext {

	/** The HTTP session attribute that holds the administrator's activity token. */
	public static final String ADMINISTRATOR_ACTIVITY_TOKEN_ATTRIBUTE = "WC_adminActivityToken";

	private final HttpServletRequest iRequest;

	/**
	 * @param request the preview request whose HTTP session keeps the activities
	 */
	public PreviewHttpSessionContext(HttpServletRequest request) {
		super(request);
		iRequest = request;
	}

	/**
	 * @return the activity token of the administrator who opened the preview, or null when the
	 *         session has none
	 */
	public ActivityToken getAdministratorActivityToken() {
		// getSession(false) avoids creating a session just to look; a request with no session has
		// no token.
		HttpSession session = iRequest.getSession(false);
		if (session == null) {
			return null;
		}
		return (ActivityToken) session.getAttribute(ADMINISTRATOR_ACTIVITY_TOKEN_ATTRIBUTE);
	}

	public String toString() {
		// This also uses getSession(false), so printing the context never creates a session; with
		// none, it shows session=null.
		HttpSession session = iRequest.getSession(false);
		return "PreviewHttpSessionContext[session=" + (session == null ? null : session.getId()) + "]";
	}
}
