/*
 * Holds a static copy of the server's authentication mode, read once when the class is
 * initialized. Later changes to WcsApp.authenticationMode are not seen here.
 */
package com.ibm.commerce.ejb.helpers;

import com.ibm.commerce.component.server.WcsApp;

/**
 * The server's configuration as the enterprise beans see it: the values are taken from the
 * server's configuration (WcsApp) when the beans first use this class, after the server read its
 * configuration.
 */
public class WcsAppEJB {

	/** How users are authenticated: LDAP, or the database (ADMINPARAM/FILE/DATABASE). */
	public static String authenticationMode = WcsApp.authenticationMode;

	/**
	 * Only static members; the class is never instantiated.
	 */
	private WcsAppEJB() {
	}
}
