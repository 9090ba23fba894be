/*
 * Reads punchout settings from a single context map through stateless static getters that cache
 * nothing, so each call reflects the map's current contents. Single-value getters look up one key,
 * trim its string form, and fall back to a fixed default when the entry is missing or only
 * whitespace. List settings are split on commas, and blank items are dropped. Parameter groups
 * keep their configured order in a LinkedHashMap, while the encode and encrypt names go into an
 * unordered set used for membership checks. Every method dereferences the context, so it must not
 * be null.
 */
package com.ibm.commerce.payments.plugin.punchout.util;

import com.ibm.commerce.ras.ECTrace;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Reads the punchout settings of a punchout payment plug-in from its context (the payment
 * instruction's extended data and the plug-in configuration's properties):
 * <ul>
 * <li>a parameter group (e.g. initializationParams, authenticationParams): the context entry of
 * the group's name lists the request parameters, separated by commas, each as <code>name</code>
 * (sent with the context value of the same name) or <code>name=key</code> (sent with the
 * context value of key);</li>
 * <li>encodingParams and encryptionParams: the names of the parameters to encode and to encrypt,
 * separated by commas;</li>
 * <li>timeout: the read timeout of requests to the provider, in milliseconds (0, the default,
 * waits without limit);</li>
 * <li>encodingMethod (none or URL) and encryptionMethod (none or MD5) of those parameters, none
 * when not configured, and the charset of their values, UTF-8 when not configured;</li>
 * <li>authenticationSessionNeeded ("true" when an authentication session is opened before the
 * redirect), baseURL and initializationRequestStyle (POST when not configured) of that
 * initialization request, authenticationBaseURL and authenticationRequestStyle (GET when not
 * configured) of the redirect to the provider;</li>
 * <li>piIdKey: the callback parameter that holds the payment instruction id.</li>
 * </ul>
 */
public final class PunchoutConfigurationParser {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name reported as the source of trace entries.
	 */
	private static final String CLASS_NAME = PunchoutConfigurationParser.class.getName();

	public static final String ENCODING_PARAMETERS = "encodingParams";
	public static final String ENCRYPTION_PARAMETERS = "encryptionParams";
	public static final String TIMEOUT = "timeout";
	public static final String ENCODING_METHOD = "encodingMethod";
	public static final String ENCRYPTION_METHOD = "encryptionMethod";
	public static final String CHARSET = "charset";
	public static final String AUTHENTICATION_SESSION_NEEDED = "authenticationSessionNeeded";
	public static final String INITIALIZATION_BASE_URL = "baseURL";
	public static final String INITIALIZATION_REQUEST_STYLE = "initializationRequestStyle";
	public static final String AUTHENTICATION_BASE_URL = "authenticationBaseURL";
	public static final String AUTHENTICATION_REQUEST_STYLE = "authenticationRequestStyle";
	public static final String PI_ID_KEY = "piIdKey";

	/**
	 * Private, so the class is used only through its static methods.
	 */
	private PunchoutConfigurationParser() {
	}

	/**
	 * @param groupID the parameter group
	 * @param context the plug-in's context
	 * @return the group's request parameters with their values, in the configured order; a group
	 *         that is not configured gives an empty map
	 */
	public static Map getGroupProperties(String groupID, Map context) {
		final String METHOD_NAME = "getGroupProperties";
		// Insertion order follows the configured list; for example, "b, a=x" yields the keys b and
		// then a.
		Map result = new LinkedHashMap();
		Object group = context.get(groupID);
		if (group != null) {
			// StringTokenizer skips empty tokens between adjacent commas, but a token made only of
			// spaces survives until it is trimmed and skipped below.
			for (StringTokenizer st = new StringTokenizer(group.toString(), ","); st.hasMoreTokens();) {
				String item = st.nextToken().trim();
				if (item.length() == 0) {
					continue;
				}
				// Only the first '=' splits. "amount=orderTotal" sends the context value of
				// orderTotal under the name amount, "currency" uses currency as both name and key,
				// and "a=b=c" looks up the key b=c.
				int eq = item.indexOf('=');
				String name = (eq < 0) ? item : item.substring(0, eq).trim();
				String key = (eq < 0) ? item : item.substring(eq + 1).trim();
				Object value = context.get(key);
				// A missing value is kept as a null entry, so the name is still present. A
				// repeated name overwrites the earlier value but keeps its first position.
				result.put(name, value == null ? null : value.toString());
			}
		}
		// Traces only the parameter names, never their values.
		if (ECTrace.traceEnabled(59L)) {
			ECTrace.trace(59L, CLASS_NAME, METHOD_NAME, groupID + ": " + result.keySet());
		}
		return result;
	}

	/** @return the names of the parameters to encode */
	public static Set getEncodingParameters(Map context) {
		return getNames(context, ENCODING_PARAMETERS);
	}

	/** @return the names of the parameters to encrypt */
	public static Set getEncryptionParameters(Map context) {
		return getNames(context, ENCRYPTION_PARAMETERS);
	}

	/**
	 * @return the read timeout in milliseconds; 0 when it is not configured or not a number
	 */
	public static int getTimeout(Map context) {
		// For example, " 3000 " gives 3000, "abc" or "1.5" gives 0, and a negative number such as
		// "-5" is returned as -5.
		Object timeout = context.get(TIMEOUT);
		if (timeout == null) {
			return 0;
		}
		try {
			return Integer.parseInt(timeout.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** @return the encoding method of the encoded parameters: none or URL */
	public static String getEncodingMethod(Map context) {
		// Defaults to none when the entry is missing or blank; any other configured text is
		// returned as is, without checking that it is none or URL.
		return getString(context, ENCODING_METHOD, "none");
	}

	/** @return the encryption method of the encrypted parameters: none or MD5 */
	public static String getEncryptionMethod(Map context) {
		return getString(context, ENCRYPTION_METHOD, "none");
	}

	/** @return the charset of the parameter values */
	public static String getCharset(Map context) {
		return getString(context, CHARSET, "UTF-8");
	}

	/** @return whether an authentication session is opened with the provider before the redirect */
	public static boolean isAuthenticationSessionNeeded(Map context) {
		// Only the text true, in any case, enables the session; values such as yes or 1 count as
		// false.
		return "true".equalsIgnoreCase(getString(context, AUTHENTICATION_SESSION_NEEDED, "false"));
	}

	/** @return the URL of the request that opens the authentication session, or null */
	public static String getInitializationBaseURL(Map context) {
		// There is no default, so callers must handle null when no initialization URL is
		// configured.
		return getString(context, INITIALIZATION_BASE_URL, null);
	}

	/** @return the HTTP method of the request that opens the authentication session */
	public static String getInitializationRequestStyle(Map context) {
		return getString(context, INITIALIZATION_REQUEST_STYLE, "POST");
	}

	/** @return the URL the customer is sent to for authentication, or null */
	public static String getAuthenticationBaseURL(Map context) {
		return getString(context, AUTHENTICATION_BASE_URL, null);
	}

	/** @return how the customer is sent to the provider: GET (a URL) or POST (a form) */
	public static String getAuthenticationRequestStyle(Map context) {
		return getString(context, AUTHENTICATION_REQUEST_STYLE, "GET");
	}

	/** @return the name of the callback parameter that holds the payment instruction id, or null */
	public static String getPIIdKey(Map context) {
		return getString(context, PI_ID_KEY, null);
	}

	/**
	 * Treats a whitespace-only entry like a missing one, so "  " yields the default; otherwise
	 * returns the trimmed string form of the value.
	 */
	private static String getString(Map context, String key, String defaultValue) {
		Object value = context.get(key);
		if (value == null || value.toString().trim().length() == 0) {
			return defaultValue;
		}
		return value.toString().trim();
	}

	/**
	 * The HashSet drops duplicates and order; for example, "a, b,a" gives {a, b}.
	 */
	private static Set getNames(Map context, String key) {
		Set result = new HashSet();
		Object names = context.get(key);
		if (names != null) {
			for (StringTokenizer st = new StringTokenizer(names.toString(), ","); st.hasMoreTokens();) {
				String name = st.nextToken().trim();
				if (name.length() > 0) {
					result.add(name);
				}
			}
		}
		return result;
	}
}
