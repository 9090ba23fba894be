// Stand-in for the application server's WSCallbackHandlerFactory: makes the JAAS callback handlers that answer a login module with a user's name, realm and password.
package com.ibm.wsspi.security.auth.callback;

import java.io.IOException;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextInputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WSCallbackHandlerFactory {

	private static final WSCallbackHandlerFactory INSTANCE = new WSCallbackHandlerFactory();

	protected WSCallbackHandlerFactory() {
	}

	public static WSCallbackHandlerFactory getInstance() {
		return INSTANCE;
	}

	/** A handler that gives the user name, the password and (to a text callback) the realm. */
	public CallbackHandler getCallbackHandler(final String userName, final String realmName, final String password,
			HttpServletRequest request, HttpServletResponse response, Map properties) {
		return new CallbackHandler() {
			public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
				for (int i = 0; i < callbacks.length; i++) {
					if (callbacks[i] instanceof NameCallback) {
						((NameCallback) callbacks[i]).setName(userName);
					} else if (callbacks[i] instanceof PasswordCallback) {
						((PasswordCallback) callbacks[i]).setPassword(password == null ? null : password.toCharArray());
					} else if (callbacks[i] instanceof TextInputCallback) {
						((TextInputCallback) callbacks[i]).setText(realmName);
					} else {
						// Any other callback fails in this stub, such as one asking for the
						// servlet request or response, whereas the server's handler answers those
						// from the request, response and properties it was given, which go unused
						// here.
						throw new UnsupportedCallbackException(callbacks[i]);
					}
				}
			}
		};
	}
}
