package com.ibm.commerce.foundation.rest.util;

/**
 * The user that a REST request runs for, taken by the commerce token request handler from the
 * request's WCToken header and set on the message context of the request.
 */
public interface ICurrentUser {

	/**
	 * @return the id of the user, or null for an anonymous request
	 */
	public Long getUserId();

	/**
	 * @param aUserId
	 *            the id of the user
	 */
	public void setUserId(Long aUserId);
}
