/*
 * Answers analytics settings for a store by building STORECONF names from a fixed prefix, the
 * store's provider and a setting suffix, and reading each one through StoreHelper. Every public
 * method goes through getValue, which yields null when there is no store. The boolean settings go
 * through isSet, which turns a missing provider or value into false. The provider is read again on
 * each call and nothing is cached, so a change in the store configuration is seen on the next
 * call. The one shared instance holds no state, so it can be used from any thread.
 */
package com.ibm.commerce.bi;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;

import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * The business intelligence (analytics) configuration of the stores: each store's
 * configuration (STORECONF, read for the store and then at site level) names
 * its analytics provider and the provider's settings:
 * <ul>
 * <li><code>wc.bi.provider</code>: the store's provider</li>
 * <li><code>wc.bi.PROVIDER.enabled</code>, <code>.debug</code>, <code>.useCookies</code>,
 * <code>.useCMSetupOther</code>: "true" switches the setting on</li>
 * <li><code>wc.bi.PROVIDER.url</code>: the provider's URL</li>
 * <li><code>wc.bi.PROVIDER.options</code>: the provider's options, <code>name=value</code>
 * pairs separated by ";"</li>
 * <li><code>wc.bi.marketingCenter.enabled</code>, <code>wc.bi.marketingCenter.url</code>: the
 * marketing center of the analytics</li>
 * <li><code>wc.bi.javaScriptDebug</code>: "true" to debug the analytics JavaScript</li>
 * </ul>
 */
public class BIConfigRegistry {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = BIConfigRegistry.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(BIConfigRegistry.class);

	private static final String PREFIX = "wc.bi.";
	private static final String PROVIDER = PREFIX + "provider";
	private static final String ENABLED = ".enabled";
	private static final String DEBUG = ".debug";
	private static final String USE_COOKIES = ".useCookies";
	private static final String USE_CM_SETUP_OTHER = ".useCMSetupOther";
	private static final String URL = ".url";
	private static final String OPTIONS = ".options";
	private static final String MARKETING_CENTER = PREFIX + "marketingCenter";
	private static final String JAVASCRIPT_DEBUG = PREFIX + "javaScriptDebug";

	/**
	 * Created when the class loads; the private constructor leaves this as the only instance.
	 */
	private static final BIConfigRegistry INSTANCE = new BIConfigRegistry();

	private BIConfigRegistry() {
	}

	/**
	 * @return the registry
	 */
	public static BIConfigRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * @param storeId the store
	 * @return the store's analytics provider, null when it names none
	 */
	public String getBIProvider(Integer storeId) {
		// With a provider "p", the provider-specific names are then "wc.bi.p.enabled",
		// "wc.bi.p.url" and so on.
		return getValue(storeId, PROVIDER);
	}

	/**
	 * The provider that the store's analytics tags use when a page names none.
	 * @param storeId the store
	 * @return the store's analytics provider, null when it names none
	 */
	public String selectBIProvider(Integer storeId) {
		return getBIProvider(storeId);
	}

	/**
	 * @param storeId the store
	 * @return whether the store's provider is enabled
	 */
	public boolean isEnabled(Integer storeId) {
		return isEnabled(storeId, getBIProvider(storeId));
	}

	/**
	 * @param storeId the store
	 * @param provider the provider
	 * @return whether the provider is enabled for the store
	 */
	public boolean isEnabled(Integer storeId, String provider) {
		return isSet(storeId, provider, ENABLED);
	}

	/**
	 * @param storeId the store
	 * @param provider the provider
	 * @return whether the provider's tags write debug output for the store
	 */
	public boolean isDebug(Integer storeId, String provider) {
		return isSet(storeId, provider, DEBUG);
	}

	/**
	 * @param storeId the store
	 * @param provider the provider
	 * @return whether the provider keeps its data in cookies for the store
	 */
	public boolean useCookies(Integer storeId, String provider) {
		return isSet(storeId, provider, USE_COOKIES);
	}

	/**
	 * @param storeId the store
	 * @param provider the provider
	 * @return whether the provider's other setup is used for the store
	 */
	public boolean useCMSetupOther(Integer storeId, String provider) {
		return isSet(storeId, provider, USE_CM_SETUP_OTHER);
	}

	/**
	 * @param storeId the store
	 * @return whether the analytics JavaScript of the store is debugged
	 */
	public boolean isJavaScriptDebug(Integer storeId) {
		// Boolean.parseBoolean is true only for "true" in any case; a missing value, "yes" or "1"
		// all give false.
		return Boolean.parseBoolean(getValue(storeId, JAVASCRIPT_DEBUG));
	}

	/**
	 * @param storeId the store
	 * @return whether the marketing center of the store's analytics is enabled
	 */
	public boolean isMarketingCenterEnabled(Integer storeId) {
		return Boolean.parseBoolean(getValue(storeId, MARKETING_CENTER + ENABLED));
	}

	/**
	 * @param storeId the store
	 * @return the URL of the store's provider, null when none is given
	 */
	public String getURL(Integer storeId) {
		String provider = getBIProvider(storeId);
		// Without a provider there is no name to look up, so the URL is null rather than being
		// read under "wc.bi.null.url".
		return provider == null ? null : getValue(storeId, PREFIX + provider + URL);
	}

	/**
	 * @param storeId the store
	 * @return the URL of the marketing center of the store's analytics, null when none is given
	 */
	public String getMarketingCenterURL(Integer storeId) {
		return getValue(storeId, MARKETING_CENTER + URL);
	}

	/**
	 * @param storeId the store
	 * @param provider the provider
	 * @return the provider's options for the store, name to value; null when it has none
	 */
	public HashMap getOptionsAsHashMap(Integer storeId, String provider) {
		// A null provider or a missing options value returns null, while an empty options value
		// gives an empty map.
		String options = provider == null ? null : getValue(storeId, PREFIX + provider + OPTIONS);
		if (options == null) {
			return null;
		}
		HashMap optionsMap = new HashMap();
		// Pairs are split only on ";", so a name or value may contain spaces but not a semicolon.
		StringTokenizer pairs = new StringTokenizer(options, ";");
		while (pairs.hasMoreTokens()) {
			String pair = pairs.nextToken();
			int equals = pair.indexOf('=');
			// A pair without "=" or with "=" first has no name and is skipped: "a=1; b = 2;c;=x"
			// gives {a=1, b=2}.
			if (equals > 0) {
				// Only the first "=" splits, so "k=a=b" maps k to "a=b"; a name given twice keeps
				// its last value.
				optionsMap.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
			}
		}
		// The map is built anew on each call, so changing it leaves the registry unchanged.
		return optionsMap;
	}

	private boolean isSet(Integer storeId, String provider, String setting) {
		// The provider is checked first because the setting's name cannot be built without it.
		return provider != null && Boolean.parseBoolean(getValue(storeId, PREFIX + provider + setting));
	}

	private String getValue(Integer storeId, String name) {
		// A null store skips the lookup and yields null, which every caller treats as "not set".
		String value = storeId == null ? null
				: StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId.toString(), null, name);
		// The check keeps the message string from being built when trace is off; the message shows
		// null for a missing value.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getValue(Integer, String)",
					"store " + storeId + ": " + name + "=" + value);
		}
		return value;
	}
}
