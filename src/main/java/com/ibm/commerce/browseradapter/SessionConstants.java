/*
 * Holds a constant shared by the browser adapter's session code; the private constructor prevents
 * instances.
 */
package com.ibm.commerce.browseradapter;

/**
 * Constants of the sessions of the browser adapter.
 */
public final class SessionConstants {

	/** The member id of the generic user, the user of a request that has no session. */
	public static final Long GENERIC_USER_ID = Long.valueOf(-1002L);

	private SessionConstants() {
	}
}
