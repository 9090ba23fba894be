/*
 * Captures, at construction, the parts of an HTTP request that a user traffic event reports, and
 * holds them in plain properties that a caller can overwrite or complete. Store and user are never
 * read from the request, so a caller sets them; with a null request every property starts null. It
 * is Serializable and holds only strings and numbers, so it keeps no reference to the request or
 * the session.
 */
package com.ibm.commerce.event.usertraffic;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The data of a user traffic event: the page a shopper asked for (path info and query string),
 * the page that referred to it, and the session, store and user of the request.
 */
public class UserTrafficData implements Serializable {

	private String pathInfo;
	private String queryString;
	private String encodedQueryString;
	private String referalURL;
	private String sessionId;
	private Integer storeId;
	private Long userId;

	/**
	 * The data of a request: its path info, query string, referer header and session id are
	 * taken from it; with no request all stay unset, for the caller to set.
	 * @param request the request, or null
	 */
	public UserTrafficData(HttpServletRequest request) {
		if (request != null) {
			pathInfo = request.getPathInfo();
			queryString = request.getQueryString();
			// The encoded form starts out as the query string exactly as the request gave it;
			// setEncodedQueryString replaces it.
			encodedQueryString = queryString;
			referalURL = request.getHeader("referer");
			// getSession(false) never creates a session for a shopper who has none; in that case
			// sessionId stays null.
			HttpSession session = request.getSession(false);
			if (session != null) {
				sessionId = session.getId();
			}
		}
	}

	public String getPathInfo() {
		return pathInfo;
	}

	public void setPathInfo(String pathInfo) {
		this.pathInfo = pathInfo;
	}

	public String getQueryString() {
		return queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	/** The query string with its names and values URL-encoded. */
	public String getEncodedQueryString() {
		return encodedQueryString;
	}

	public void setEncodedQueryString(String encodedQueryString) {
		this.encodedQueryString = encodedQueryString;
	}

	/** The page that referred the shopper to this one, or null. */
	public String getReferalURL() {
		return referalURL;
	}

	public void setReferalURL(String referalURL) {
		this.referalURL = referalURL;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
