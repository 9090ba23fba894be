/*
 * Carries a request from the code that authenticates to a CallbackHandler. The prompt is fixed at
 * construction; the handler fills in the identity id and signature through the setters, and the
 * caller reads them back.
 */
package com.ibm.commerce.foundation.common.security.auth.callback;

import javax.security.auth.callback.Callback;

/**
 * A callback that asks a callback handler for the identity token of the caller: the identity id
 * (the id of the caller's activity) and its signature.
 */
public class IdentityTokenCallback implements Callback {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Set once in the constructor and never changed; may be null.
	 */
	private final String iPrompt;

	/**
	 * Both values stay null until a handler answers the callback, and the anonymous handler leaves
	 * them null.
	 */
	private String iIdentityId = null;

	private String iSignature = null;

	/**
	 * @param astrPrompt
	 *            the prompt of the callback, may be null
	 */
	public IdentityTokenCallback(String astrPrompt) {
		iPrompt = astrPrompt;
	}

	public String getPrompt() {
		return iPrompt;
	}

	public String getIdentityId() {
		return iIdentityId;
	}

	public void setIdentityId(String astrIdentityId) {
		iIdentityId = astrIdentityId;
	}

	public String getSignature() {
		return iSignature;
	}

	public void setSignature(String astrSignature) {
		iSignature = astrSignature;
	}
}
