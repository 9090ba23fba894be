/*
 * Declares a per-thread identity with a getter and setter, and a way to derive the caller's user
 * ID from it. The identity is typed Object because it may be an activity token or the caller's own
 * identity.
 */
package com.ibm.commerce.foundation.identity;

/**
 * Keeps the identity that the current thread runs the services with: an activity token of the
 * business context service, or the identity of the caller.
 */
public interface IdentityManager {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @return the identity of the current thread, null when none is set
	 */
	public Object getIdentity();

	/**
	 * @param aIdentity
	 *            the identity of the current thread
	 */
	public void setIdentity(Object aIdentity);

	/**
	 * @return the user ID of the caller of the current thread: the generic user when no identity is set,
	 *         null when the activity of the identity is not known
	 */
	public Long getCallerId();
}
