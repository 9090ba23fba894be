/*
 * Hands out one shared IdentityManager that holds its identity per thread, so a single instance
 * serves concurrent requests. getCallerId turns whatever identity the thread holds into a user ID.
 * No identity gives the generic user, an activity token is resolved through the business context
 * service, and a Long is taken as the ID itself.
 */
package com.ibm.commerce.foundation.identity;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;

/**
 * Gives the identity manager. The identity is kept per thread; the caller of an activity token
 * identity is the caller of the token's base context; a thread that no one identified (a request
 * that was not authenticated) runs as the generic user.
 */
public class IdentityManagerFactory {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The identity manager.
	 */
	private static final IdentityManager IDENTITY_MANAGER = new ThreadIdentityManager();

	private IdentityManagerFactory() {
	}

	/**
	 * @return the identity manager
	 */
	public static IdentityManager getIdentityManager() {
		return IDENTITY_MANAGER;
	}

	/**
	 * Keeps the identity per thread.
	 */
	private static class ThreadIdentityManager implements IdentityManager {

		/**
		 * A pooled thread keeps the last identity set on it until setIdentity runs again, for
		 * example with null to clear it.
		 */
		private final ThreadLocal<Object> iIdentity = new ThreadLocal<Object>();

		public Object getIdentity() {
			return iIdentity.get();
		}

		public void setIdentity(Object aIdentity) {
			iIdentity.set(aIdentity);
		}

		public Long getCallerId() {
			Object identity = iIdentity.get();
			if (identity == null) {
				return BaseContext.GENERIC_USER_ID;
			}
			if (identity instanceof ActivityToken) {
				try {
					BaseContext baseContext = (BaseContext) BusinessContextServiceFactory.getBusinessContextService()
							.findContext((ActivityToken) identity, BaseContext.class.getName());
					// A lookup that finds no base context, or that fails in the context service,
					// gives null rather than the generic user.
					return baseContext == null ? null : baseContext.getCallerId();
				} catch (BusinessContextNotFoundException e) {
					return null;
				} catch (BusinessContextServiceException e) {
					return null;
				}
			}
			// Any other identity type, such as a String, gives null.
			return identity instanceof Long ? (Long) identity : null;
		}
	}
}
