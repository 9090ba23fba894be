/*
 * Reads the pervasive device adapter's user agent settings from the server's configuration
 * properties on every call, with no caching.
 */
package com.ibm.commerce.pvcadapter;

import com.ibm.commerce.component.server.WcsApp;

import java.util.Vector;

/**
 * The user agents that the pervasive device adapter knows, from the instance configuration:
 * the accepted (WAP) device user agents, each a &lt;UserAgent name="..."/&gt; of &lt;PVCAdapter&gt;, and
 * the user agent of the portal, &lt;PortalUserAgent name="..."/&gt;.
 */
public class UserAgents {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Configuration paths: the accepted path may name several values, while the portal path is
	 * read as one.
	 */
	private static final String ACCEPTED_USER_AGENTS = "PVCAdapter/UserAgent/name";

	private static final String PORTAL_USER_AGENT = "PVCAdapter/PortalUserAgent/name";

	public UserAgents() {
		super();
	}

	/**
	 * @return the user agents of the accepted devices, in the order the configuration names them;
	 *         empty when it names none
	 */
	public Vector getAcceptedUserAgents() {
		// A missing configuration or no values give an empty Vector; otherwise a new Vector copy
		// is returned, so callers can change it without touching the configuration's own list.
		Vector accepted = WcsApp.configProperties == null ? null
				: WcsApp.configProperties.getAllValues(ACCEPTED_USER_AGENTS);
		return accepted == null ? new Vector() : new Vector(accepted);
	}

	/**
	 * @return the user agent of the portal, or null when the configuration names none
	 */
	public String getPortalUserAgent() {
		// Returns null both when the configuration itself is not loaded and when it lacks the
		// entry.
		return WcsApp.configProperties == null ? null : WcsApp.configProperties.getValue(PORTAL_USER_AGENT);
	}
}
