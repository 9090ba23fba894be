/*
 * Holds one mutable user id, which is null until setUserId is called with a value.
 */
package com.ibm.commerce.foundation.rest.util;

/**
 * The user that a REST request runs for; anonymous (no user id) until the commerce token request
 * handler sets the user of the request's WCToken header.
 */
public class CurrentUser implements ICurrentUser {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Setting this back to null makes the user anonymous again.
	 */
	private Long iUserId = null;

	public Long getUserId() {
		return iUserId;
	}

	public void setUserId(Long aUserId) {
		iUserId = aUserId;
	}
}
