// Stand-in for the application server's LTPAServerObject: exports the server's LTPA keys; this program runs in no server and has no LTPA keys.
package com.ibm.ws.security.ltpa;

import com.ibm.websphere.security.auth.InvalidTokenException;
import com.ibm.websphere.security.auth.TokenExpiredException;
import com.ibm.websphere.security.auth.WSLoginFailedException;

import java.util.Properties;

public class LTPAServerObject {

	public LTPAServerObject() {
	}

	/** The server's LTPA keys and realm, encrypted with the password; there are none outside a server. */
	public Properties exportSSOProperties(byte[] password)
			throws WSLoginFailedException, InvalidTokenException, TokenExpiredException {
		// Throws unchecked, outside the declared exceptions; the password is never read.
		throw new IllegalStateException("No LTPA keys to export: this program runs in no application server");
	}
}
