// Stand-in for the portal server's single sign-on credential: the user's LTPA token.
package com.ibm.wps.sso;

public class LTPATokenCredential {

	private final String tokenString;

	public LTPATokenCredential(String tokenString) {
		this.tokenString = tokenString;
	}

	public String getTokenString() {
		return tokenString;
	}
}
