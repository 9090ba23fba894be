package com.ibm.commerce.collaboration.livehelp.beans;

import com.ibm.commerce.component.server.WcsApp;

/**
 * The settings of live help (customer care through the instant messaging server): the attributes of
 * the LiveHelp element of the instance configuration. Live help is enabled where its "enable"
 * attribute is true; its directory type, "ldapType", is "1" where the messaging server shares an
 * LDAP directory with the commerce server, else "0".
 */
public class LiveHelpConfiguration {

	private static final String PREFIX = "LiveHelp/";

	private LiveHelpConfiguration() {
	}

	private static String getValue(String name, String defaultValue) {
		return WcsApp.configProperties == null ? defaultValue : WcsApp.configProperties.getValue(PREFIX + name, defaultValue);
	}

	/**
	 * @return whether the instance has live help enabled
	 */
	public static boolean isEnabled() {
		return "true".equalsIgnoreCase(getValue("enable", "false").trim());
	}

	/**
	 * @return "1" where the messaging server uses the commerce server's LDAP directory, else "0"
	 */
	public static String getLdapType() {
		return getValue("ldapType", "0").trim();
	}
}
