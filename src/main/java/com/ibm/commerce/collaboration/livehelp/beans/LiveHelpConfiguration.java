/*
 * Reads live help settings from WcsApp.configProperties under keys prefixed "LiveHelp/". Each
 * value is trimmed, and a default is used when the configuration is not loaded. The static getters
 * cover instance-wide settings and request cookies. The instance methods getLogonId and
 * getAuthentication work from a command context, and the constructors keep no state, so every
 * instance gives the same results. getLogonId relies on getLdapType to choose between the
 * distinguished name and the logon ID.
 */
package com.ibm.commerce.collaboration.livehelp.beans;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.server.WcsApp;

/**
 * The settings of live help (customer care through the instant messaging server): the attributes of
 * the LiveHelp element of the instance configuration. Live help is enabled where its "enable"
 * attribute is true; its directory type, "ldapType", is "1" where the messaging server shares an
 * LDAP directory with the commerce server, else "0". The customer service representative's
 * agent applet is given the messaging server ("hostName"), the commerce instance's name there
 * ("instanceName", else the instance's own name), the applet's code base ("appletCodeBaseURL"),
 * what the agent monitors ("monitorType": W the waiting queue, A every shopper in the store, B
 * both), who starts a help session ("initiationType": S the shopper, B both) and how many help
 * sessions an agent may run at once ("helpSessionLimit").
 */
public class LiveHelpConfiguration {

	/**
	 * Joined to each setting name, so "hostName" is looked up as "LiveHelp/hostName".
	 */
	private static final String PREFIX = "LiveHelp/";

	/** The cookie of the single sign-on token of the application server. */
	private static final String SSO_COOKIE = "LtpaToken";

	/** The cookie that authenticates the commerce user of a session, followed by the user's ID. */
	private static final String AUTHENTICATION_COOKIE = "WC_AUTHENTICATION_";

	private LiveHelpConfiguration() {
	}

	/**
	 * The live help settings for the user of the command context.
	 */
	public LiveHelpConfiguration(CommandContext commandContext) {
	}

	/**
	 * Returns defaultValue without a lookup when configProperties is null, so every getter works
	 * before the configuration is loaded.
	 */
	private static String getValue(String name, String defaultValue) {
		return WcsApp.configProperties == null ? defaultValue : WcsApp.configProperties.getValue(PREFIX + name, defaultValue);
	}

	/**
	 * @return whether the instance has live help enabled
	 */
	public static boolean isEnabled() {
		// Only "true", in any letter case, enables live help; a blank or any other value gives
		// false.
		return "true".equalsIgnoreCase(getValue("enable", "false").trim());
	}

	/**
	 * @return "1" where the messaging server uses the commerce server's LDAP directory, else "0"
	 */
	public static String getLdapType() {
		return getValue("ldapType", "0").trim();
	}

	/**
	 * @return the name of the commerce instance on the messaging server
	 */
	public static String getInstanceName() {
		// The default is the instance's own name from "Instance/InstanceName", or "" when that is
		// missing too, so a configured instanceName takes precedence.
		String instanceName = WcsApp.configProperties == null ? null : WcsApp.configProperties.getValue("Instance/InstanceName");
		return getValue("instanceName", instanceName == null ? "" : instanceName).trim();
	}

	/**
	 * @return the URL that the agent applet's classes and pages are served from
	 */
	public static String getAppletCodeBaseURL() {
		return getValue("appletCodeBaseURL", "").trim();
	}

	/**
	 * @return the host name of the messaging server
	 */
	public static String getHostName() {
		return getValue("hostName", "").trim();
	}

	/**
	 * @return W (the waiting queue), A (every shopper in the store) or B (both)
	 */
	public static String getMonitorType() {
		return getValue("monitorType", "W").trim();
	}

	/**
	 * @return S (the shopper starts help) or B (the shopper or the representative)
	 */
	public static String getInitiationType() {
		return getValue("initiationType", "S").trim();
	}

	/**
	 * @return the number of help sessions a representative may run at once
	 */
	public static String getHelpSessionLimit() {
		return getValue("helpSessionLimit", "1").trim();
	}

	/**
	 * @return "1" where the request carries the application server's single sign-on token, else "0"
	 */
	public static String getSingleSignOnType(HttpServletRequest request) {
		// Built on getSingleSignOnToken. A LtpaToken cookie with a non-empty value gives "1"; no
		// cookie, or an empty value, gives "0".
		return getSingleSignOnToken(request).length() > 0 ? "1" : "0";
	}

	/**
	 * @return the single sign-on token of the request, else ""
	 */
	public static String getSingleSignOnToken(HttpServletRequest request) {
		String token = cookie(request, SSO_COOKIE);
		return token == null ? "" : token;
	}

	/**
	 * @return the logon ID of the command context's user on the messaging server: the user's
	 *         distinguished name where the messaging server shares the LDAP directory, else the
	 *         logon ID
	 */
	public String getLogonId(CommandContext commandContext) throws Exception {
		// The distinguished name is tried only when ldapType is exactly "1". A null or blank name
		// falls back to the logon ID, which becomes "" when null.
		if ("1".equals(getLdapType())) {
			String dn = commandContext.getUser().getDistinguishedName();
			if (dn != null && dn.trim().length() > 0) {
				return dn.trim();
			}
		}
		String logonId = commandContext.getUser().getUserRegistry().getLogonId();
		return logonId == null ? "" : logonId.trim();
	}

	/**
	 * @return what authenticates the user of the command context to the messaging server: the
	 *         commerce authentication cookie of the user's session, else ""
	 */
	public String getAuthentication(CommandContext commandContext) {
		Object request = commandContext.getRequest();
		// The cookie name is the prefix followed by the user ID, so user 1234 looks for a name
		// starting "WC_AUTHENTICATION_1234". A request that is not an HttpServletRequest gives "".
		String token = request instanceof HttpServletRequest
				? cookie((HttpServletRequest) request, AUTHENTICATION_COOKIE + commandContext.getUserId()) : null;
		return token == null ? "" : token;
	}

	/**
	 * Cookie names are matched by prefix, not equality, and the first match in the request's
	 * cookie order wins. A null request, or a null cookie array, gives null.
	 */
	private static String cookie(HttpServletRequest request, String name) {
		Cookie[] cookies = request == null ? null : request.getCookies();
		for (int i = 0; cookies != null && i < cookies.length; i++) {
			if (cookies[i].getName().startsWith(name)) {
				return cookies[i].getValue();
			}
		}
		return null;
	}
}
