/*
 * populateWCSessionManagementConfiguration reads each setting through value and flag, which put
 * SessionManagement/ before the path and fall back to a default, then stores the result with put.
 * The stored types differ: Strings, Booleans, the multi logon flag as a String, and the hash
 * algorithms as a List. If WcsApp.configProperties is still null, every setting takes its default.
 * setPopulated(true) is called only after every key has been stored.
 */
package com.ibm.commerce.store.utils;

import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * Configuration of the store web application read at its start: the session management settings
 * of the instance configuration go into WCSessionManagementConfiguration, where the session,
 * cookie and security classes read them.
 */
public class WCConfigurationHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = WCConfigurationHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(WCConfigurationHelper.class);

	/** Whether the integration configurations are read from the remote server. */
	public static boolean useRemoteIntegConfig = false;

	/** The prefix of the session management settings in the instance configuration. */
	private static final String SESSION_MANAGEMENT = "SessionManagement/";

	/** The login timeout setting of the instance configuration, beside the session management. */
	private static final String LOGIN_TIMEOUT_ENABLED = "LoginTimeout/enabled";

	private WCConfigurationHelper() {
	}

	/**
	 * Reads the session management settings of the instance configuration into
	 * WCSessionManagementConfiguration and marks it populated. Settings that are not configured
	 * keep their defaults: cookie path "/", no cookie domain, all flags off except SSL
	 * authentication, and the "SHA" hash algorithm.
	 */
	public static void populateWCSessionManagementConfiguration() {
		final String METHODNAME = "populateWCSessionManagementConfiguration";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// A null configuration is allowed: value then returns each default.
		ConfigProperties config = WcsApp.configProperties;

		put(WCSessionManagementConfiguration.COOKIE_DOMAIN, value(config, "cookie/domain", null));
		put(WCSessionManagementConfiguration.COOKIE_PATH, value(config, "cookie/path", "/"));
		put(WCSessionManagementConfiguration.COOKIE_SSL_AUTH, flag(config, "cookie/sslAuth", true));
		put(WCSessionManagementConfiguration.COOKIE_TIMEOUT_VALUE, value(config, "cookie/timeout", null));
		put(WCSessionManagementConfiguration.COOKIE_TIMEOUT_BUFFER, value(config, "cookie/timeoutBuffer", null));
		// Stored as the String "true" or "false", unlike the other flags, which are stored as
		// Boolean.
		put(WCSessionManagementConfiguration.IS_MULTI_LOGON_ENABLED,
				String.valueOf(flag(config, "AllowMultipleLogonForSameUser/enabled", false)));
		put(WCSessionManagementConfiguration.IS_PERSISTENT_SESSION_ENABLED,
				flag(config, "PersistentSession/enable", false));
		put(WCSessionManagementConfiguration.PERSISTENT_COOKIE_LIFETIME_IN_SECOND,
				value(config, "PersistentSession/cookieExpiry", null));
		put(WCSessionManagementConfiguration.PERSONALIZATIONID_ENABLED, flag(config, "personalizationId/enable", false));
		// Read from LoginTimeout/enabled, outside the SessionManagement/ prefix, so it does not go
		// through value.
		put(WCSessionManagementConfiguration.IS_LOGINTIMEOUT_ENABLED, Boolean.valueOf(config == null ? "false"
				: config.getValue(LOGIN_TIMEOUT_ENABLED, "false")));
		put(WCSessionManagementConfiguration.SESSION_KEY, value(config, "sessionKey", null));
		put(WCSessionManagementConfiguration.REST_CONNECT_TIMEOUT, value(config, "rest/connectTimeout", null));
		put(WCSessionManagementConfiguration.REST_READ_TIMEOUT, value(config, "rest/readTimeout", null));

		Boolean multiHash = flag(config, "hash/multiHashEnabled", false);
		List<String> algorithms = new ArrayList<String>();
		// Commas and spaces both separate names: "SHA-256, SHA" gives [SHA-256, SHA].
		StringTokenizer tokens = new StringTokenizer(value(config, "hash/algorithms", "SHA"), ", ");
		while (tokens.hasMoreTokens()) {
			algorithms.add(tokens.nextToken());
		}
		// A value made only of separators yields no tokens, so SHA is added back; the list is
		// never empty, which get(0) below relies on.
		if (algorithms.isEmpty()) {
			algorithms.add("SHA");
		}
		put(WCSessionManagementConfiguration.IS_MULTI_HASH_ENABLED, multiHash);
		put(WCSessionManagementConfiguration.HASH_ALGORITHM_LIST, algorithms);
		// The first listed algorithm is the active one, SHA-256 in the example above.
		put(WCSessionManagementConfiguration.ACTIVE_HASH_ALGORITHM, algorithms.get(0));

		WCSessionManagementConfiguration.setPopulated(true);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private static void put(String key, Object value) {
		WCSessionManagementConfiguration.setObject(key, value);
	}

	private static String value(ConfigProperties config, String path, String def) {
		// The path cookie/path reads SessionManagement/cookie/path.
		return config == null ? def : config.getValue(SESSION_MANAGEMENT + path, def);
	}

	private static Boolean flag(ConfigProperties config, String path, boolean def) {
		// Boolean.valueOf is true only for "true" in any case; other text such as "yes" reads as
		// false.
		return Boolean.valueOf(value(config, path, String.valueOf(def)));
	}
}
