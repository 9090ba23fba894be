/*
 * Supplies a JAAS callback handler that holds no credentials and answers no callback at all.
 */
package com.ibm.commerce.foundation.internal.common.security.auth.callback.handler;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * The callback handler of a facade client that calls a component's service inside the same
 * server: the call runs under the identity of the caller's own request, so the handler holds no
 * credentials, and every callback that asks for one is unsupported.
 */
public class LocalComponentInvocationIdentityCallbackHandlerImpl implements CallbackHandler {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	public LocalComponentInvocationIdentityCallbackHandlerImpl() {
	}

	/**
	 * @see javax.security.auth.callback.CallbackHandler#handle(javax.security.auth.callback.Callback[])
	 */
	public void handle(Callback[] aCallbacks) throws IOException, UnsupportedCallbackException {
		// A null or empty array returns quietly; otherwise the caller gets an
		// UnsupportedCallbackException naming the first callback, and the later callbacks are
		// never examined.
		if (aCallbacks != null && aCallbacks.length > 0) {
			throw new UnsupportedCallbackException(aCallbacks[0]);
		}
	}
}
