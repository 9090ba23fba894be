// Stand-in for the application server's WSSecurityHelper: whether server security is on, and revoking the single sign-on cookies of a request.
package com.ibm.websphere.security;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WSSecurityHelper {

	private WSSecurityHelper() {
	}

	/** Server security is the application server's; this program runs in none, so it is off. */
	public static boolean isServerSecurityEnabled() {
		return false;
	}

	/** Expires, in the response, each LTPA single sign-on cookie (LtpaToken, LtpaToken2) that the request carries. */
	public static void revokeSSOCookies(HttpServletRequest request, HttpServletResponse response) {
		Cookie[] cookies = request.getCookies();
		if (cookies == null) {
			return;
		}
		for (int i = 0; i < cookies.length; i++) {
			String name = cookies[i].getName();
			if (name.equals("LtpaToken") || name.equals("LtpaToken2")) {
				Cookie expired = new Cookie(name, "");
				expired.setMaxAge(0);
				expired.setPath("/");
				if (cookies[i].getDomain() != null) {
					expired.setDomain(cookies[i].getDomain());
				}
				response.addCookie(expired);
			}
		}
	}
}
