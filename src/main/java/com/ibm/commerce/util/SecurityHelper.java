/*
 * Chooses the Subject that background work should run as. It asks WebSphere whether server
 * security is on and, only then, reads the Subject bound to the current access control context.
 */
package com.ibm.commerce.util;

import java.security.AccessController;

import javax.security.auth.Subject;

import com.ibm.websphere.security.WSSecurityHelper;

/**
 * The identity under which the server runs work that is not a user's request of its own (cache
 * filters, messaging views, token handling, business context services).
 */
public class SecurityHelper {

	private SecurityHelper() {
	}

	/**
	 * The identity to run as: with server security on, the subject that the current thread runs
	 * with, for the caller to make the run-as subject of the work it starts; with server security
	 * off, null, and the work keeps the identity it has.
	 *
	 * @return the subject to run as, or null when server security is off or the thread has none
	 */
	public static Subject setIdentity() {
		// With security off, no subject is looked up at all.
		if (!WSSecurityHelper.isServerSecurityEnabled()) {
			return null;
		}
		// Subject.getSubject reads the subject of the current AccessControlContext, and it is null
		// when none is bound.
		return Subject.getSubject(AccessController.getContext());
	}
}
