/*
 * Answers IdentityTokenCallback requests by copying the id and signature it was built with into
 * each callback. The no-argument constructor leaves both null, so callers receive nulls. Any other
 * kind of callback in the array stops handling with UnsupportedCallbackException.
 */
package com.ibm.commerce.foundation.common.security.auth.callback.handler;

import com.ibm.commerce.foundation.common.security.auth.callback.IdentityTokenCallback;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * A callback handler that answers an identity token callback with the identity id and signature
 * it was made with; made without them, it answers none (an anonymous caller).
 */
public class IdentityTokenCallbackHandlerImpl implements CallbackHandler {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Null unless the two-argument constructor set them; they are never changed after
	 * construction.
	 */
	private String iIdentityId = null;

	private String iSignature = null;

	public IdentityTokenCallbackHandlerImpl() {
	}

	/**
	 * @param astrIdentityId
	 *            the identity id (the id of the caller's activity)
	 * @param astrSignature
	 *            the signature of the identity id
	 */
	public IdentityTokenCallbackHandlerImpl(String astrIdentityId, String astrSignature) {
		iIdentityId = astrIdentityId;
		iSignature = astrSignature;
	}

	public void handle(Callback[] aCallbacks) throws IOException, UnsupportedCallbackException {
		// A null array is treated as empty. Callbacks before an unsupported one have already been
		// filled by the time the exception is thrown.
		for (int i = 0; aCallbacks != null && i < aCallbacks.length; i++) {
			if (aCallbacks[i] instanceof IdentityTokenCallback) {
				((IdentityTokenCallback) aCallbacks[i]).setIdentityId(iIdentityId);
				((IdentityTokenCallback) aCallbacks[i]).setSignature(iSignature);
			} else {
				// The exception carries the refused callback, so the caller can see which one
				// could not be answered.
				throw new UnsupportedCallbackException(aCallbacks[i]);
			}
		}
	}
}
