/*
 * Dispatches an invalidation, given as a template and a data id, to WebSphere dynamic cache.
 * invalidateDynaCachEntries picks the target from the template: clear everything, one distributed
 * map found by JNDI name, a list of named caches, or a template invalidation on the default cache.
 * Named caches end up as distributed map lookups. Each map lookup result is kept in a shared MRU
 * map keyed by the prefixed name and wrapped in MyValueHolder, so a failed lookup is remembered
 * too. The invalidate and clear calls themselves go through DCInvalidationTaskCmdImpl.
 */
package com.ibm.commerce.component.cache.invalidation;

import com.ibm.commerce.component.cache.datatype.MRUDynamicMap;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.wsspi.cache.web.CacheMonitor;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;

public class DCInvalidationCmdImpl {
	private static final String COPYRIGHT = 
			"(c) Copyright Example Software Ltd. 1996,2008";
	/**
	 * Compared case-insensitively, both as a whole template and as a data id.
	 */
	public static final String CLEARALL = "CLEARALL";
	private static final String BASE_CACHE_NAME = "baseCache";
	private static final String CACHE_NAME_DELIM = ":";
	private static final String PREFIX_CACHE_COLON = "cache" + CACHE_NAME_DELIM;
	private static final String PREFIX_DMAP_COLON = "dmap" + CACHE_NAME_DELIM;
	/**
	 * Limits passed to the MRU map below: 200 cached values, 30*60 = 1800 for inactivity and
	 * 3*60*60 = 10800 for time to live, in whatever units that map uses.
	 */
	private static final int MAX_CACHED_TEMPLATE_VALUES = 200;
	private static final int MAX_INACTIVITY_TIME = 30 * 60;
	private static final int MAX_TIME_TO_LIVE = 3 * 60 * 60;
	private static final Logger LOGGER =
			LoggingHelper.getLogger(DCInvalidationCmdImpl.class);
	private static final String CLASSNAME = DCInvalidationCmdImpl.class.getName();
	/** Starts the last part of a template that names the JVM which wrote the invalidation. */
	public static final String IGNORE_TEMPLATE_PREFIX = CACHE_NAME_DELIM + "jvm=";
	/**
	 * Colons in the runtime name become underscores, so the ":" delimiter cannot split the value.
	 * A runtime named "1234@host" gives ":jvm=1234@host".
	 */
	private static final String IGNORE_TEMPLATE_VALUE = IGNORE_TEMPLATE_PREFIX
			+ java.lang.management.ManagementFactory.getRuntimeMXBean().getName().replace(CACHE_NAME_DELIM, "_");

	/**
	 * The last part of the templates of the invalidations that this JVM writes to the CACHEIVL
	 * table: it names this JVM, whose caches issued those invalidations already, so that its own
	 * cache invalidation job ignores them while the other JVMs issue them.
	 *
	 * @return the part, ":jvm=" and the name of this JVM
	 */
	public static String getIgnoreTemplateValue() {
		return IGNORE_TEMPLATE_VALUE;
	}
	/**
	 * Static and shared by all instances. Keys are prefixed names such as "dmap:baseCache", and
	 * values are MyValueHolder objects.
	 */
	private static final MRUDynamicMap MAP_TEMPLATE_VALUE_2_CACHE_DMAP_OR_CMD =
			new MRUDynamicMap(0, MAX_CACHED_TEMPLATE_VALUES, MAX_INACTIVITY_TIME, MAX_TIME_TO_LIVE);

	/**
	 * Wraps a lookup result so that "looked up, found nothing" differs from an absent key. Only
	 * ibNull survives serialization because iValue is transient. A deserialized holder with ibNull
	 * false therefore returns null from getValue, and lookupDMap takes that as a reason to look up
	 * again.
	 */
	private static final class MyValueHolder implements Serializable{
		private boolean ibNull = true;
		private transient Object iValue = null;

		private MyValueHolder() {
			ibNull = true;
		}

		private MyValueHolder(Object aValue) {
			setValue(aValue);
		}

		private Object getValue() {
			return ibNull ? null : iValue;
		}

		private void setValue(Object aValue) {
			iValue = aValue;
			ibNull = iValue == null;
		}

		private boolean isNull() {
			return ibNull;
		}
	}

	/**
	 * Clears the default distributed map when one is available, then calls CacheRule.clearCache.
	 */
	public void clearDynaCacheEntries() {

		String strMethodName = "clearDynaCacheEntries";

		DistributedMap cache = DynamicCacheAccessor.getDistributedMap();
		if (cache != null) {
			DCInvalidationTaskCmdImpl.issueInvalidation(cache,  null, false);
		}

		CacheRule.clearCache();

	}

	/**
	 * Does nothing and returns false unless the template starts with "cache:". "cache:a:b"
	 * invalidates caches a and b, while "cache:" yields no tokens and uses baseCache. A token of
	 * only spaces is still invalidated by name but does not count as a name, so "cache: " also
	 * falls back to baseCache.
	 */
	private boolean invalidateCachesByCacheNames(String astrTemplateValue, String astrDataId) {
		boolean bResult = astrTemplateValue.startsWith(PREFIX_CACHE_COLON);
		if (bResult) {
			String strCacheNames = astrTemplateValue.substring(PREFIX_CACHE_COLON.length());
			StringTokenizer tokColon = new StringTokenizer(strCacheNames, CACHE_NAME_DELIM);
			String strCacheName;
			boolean hasCacheName = false;
			while (tokColon.hasMoreTokens()) {
				strCacheName = tokColon.nextToken();
				hasCacheName = hasCacheName || (strCacheName.trim().length() > 0);
				invalidateCacheByCacheName(strCacheName, astrDataId);
			}
			if (!hasCacheName) { // use baseCache if no cache names specified
				invalidateCacheByCacheName(BASE_CACHE_NAME, astrDataId);
			}
		}

		return bResult;
	}

	/**
	 * With the cache null, name "x" goes to the distributed map stored under key "dmap:x" and
	 * looked up under the JNDI name "x".
	 */
	private void invalidateCacheByCacheName(String astrCacheName, String astrDataId) {

		String strMethodName = "invalidateCacheByCacheName";

		boolean bTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bTraceEnabled) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[]{astrCacheName, astrDataId});
		}
		String strPrefixedCacheName = PREFIX_CACHE_COLON + astrCacheName;

		// CacheMonitor lookup is disabled; the DistributedMap lookup below is always used
		boolean bUseCacheMonitor = false;

		com.ibm.wsspi.cache.Cache cache = bUseCacheMonitor ? myLookupCache(strPrefixedCacheName, astrCacheName) : null;
		if (cache != null) {
			String strTraceString;
			// A CLEARALL data id clears the whole cache instead of invalidating one id.
			if (CLEARALL.equalsIgnoreCase(astrDataId)) {
				if (bTraceEnabled) {
					strTraceString = "Clearing Cache with Cache name="+astrCacheName;
					LOGGER.logp(Level.FINEST, CLASSNAME, strMethodName, strTraceString);
				}
				DCInvalidationTaskCmdImpl.issueInvalidation(cache,  null, false);
			} else {
				if (bTraceEnabled) {
					strTraceString = "Sending invalidationId=" + astrDataId + " to Cache with Cache name="+astrCacheName;
					LOGGER.logp(Level.FINEST, CLASSNAME, strMethodName, strTraceString);
				}
				DCInvalidationTaskCmdImpl.issueInvalidation(cache, astrDataId, false);
			}
		} else { // fall back to the DistributedMap of that name
			invalidateDistributedMapByJNDIName(PREFIX_DMAP_COLON + astrCacheName, astrCacheName, astrDataId);
		}
	}

	public void invalidateDynaCachEntries(String astrTemplate, String dataId) {
		final String METHODNAME = "invalidateDynaCachEntries";
		final boolean BENTRYEXITENABLED =
				LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		// Tracing the method entry (if enabled globally or for this Logger)
		if (BENTRYEXITENABLED) {
			LOGGER.entering(CLASSNAME, "invalidateDynaCachEntries", new Object[]{astrTemplate, dataId});
		}

		// A null or empty template targets the default map, "dmap:baseCache".
		String template = (astrTemplate != null && !astrTemplate.isEmpty() ? astrTemplate : PREFIX_DMAP_COLON + BASE_CACHE_NAME);
		if (template.equalsIgnoreCase(DCInvalidationCmdImpl.CLEARALL)){
			clearDynaCacheEntries();
		} else if (template.startsWith(PREFIX_DMAP_COLON) && (dataId != null)){
			invalidateDistributedMapByJNDIName(template, template.substring(PREFIX_DMAP_COLON.length()), dataId);
		} else if (!invalidateCachesByCacheNames(template, dataId)){
			invalidateWebSphereCacheByTemplate(template);
		}

		if (BENTRYEXITENABLED) {
			LOGGER.exiting(CLASSNAME, "invalidateDynaCachEntries");
		}
	}

	/**
	 * Does nothing when no map is found for the name. A CLEARALL data id clears the map; any other
	 * id invalidates just that id, without waiting.
	 */
	public void invalidateDistributedMapByJNDIName(String astrTemplateValue, String astrJNDIName, String astrDataId) {
		final String METHODNAME = "invalidateDistributedMapByJNDIName";
		final boolean BENTRYEXITENABLED =
				LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		// Tracing the method entry (if enabled globally or for this Logger)
		if (BENTRYEXITENABLED) {
			LOGGER.entering(CLASSNAME, "invalidateDistributedMapByJNDIName", new Object[]{astrTemplateValue, astrJNDIName, astrDataId});
		}

		DistributedMap dMap = lookupDMap(astrTemplateValue, astrJNDIName);
		if (dMap != null) {
			if (CLEARALL.equalsIgnoreCase(astrDataId)) {
				DCInvalidationTaskCmdImpl.issueInvalidation(dMap,  null, false);
			} else {
				DCInvalidationTaskCmdImpl.issueInvalidation(dMap, astrDataId, false);
			}
		}
		if (BENTRYEXITENABLED) {
			LOGGER.exiting(CLASSNAME, "invalidateDistributedMapByJNDIName");
		}

	}

	public void invalidateWebSphereCacheByTemplate(String template) {
		final String METHODNAME = "invalidateWebSphereCacheByTemplate";
		// getCache may return null, in which case nothing is invalidated.
		com.ibm.websphere.cache.Cache cache = DynamicCacheAccessor.getCache();
		if (cache != null) {
			cache.invalidateByTemplate(template, false);
		}

	}

	/**
	 * A result is stored only when a cache was found, so a missing cache is looked up again on the
	 * next call.
	 */
	private final com.ibm.wsspi.cache.Cache myLookupCache(String astrPrefixedCacheName, String astrCacheName) {
		com.ibm.wsspi.cache.Cache cache = null;
		MyValueHolder cacheHolder = (MyValueHolder) MAP_TEMPLATE_VALUE_2_CACHE_DMAP_OR_CMD.get(astrPrefixedCacheName);
		if (cacheHolder == null || cacheHolder.getValue() == null) {
			cache = CacheMonitor.getCache(astrCacheName);
			cacheHolder = new MyValueHolder(cache);
			if (cache != null) {
				MAP_TEMPLATE_VALUE_2_CACHE_DMAP_OR_CMD.put(astrPrefixedCacheName, cacheHolder);
			}
		}
		cache = (com.ibm.wsspi.cache.Cache) cacheHolder.getValue();
		return cache;
	}

	/**
	 * @param astrTemplateValue the template value (prefixed cache or dmap name)
	 * @param astrJNDIName the JNDI name of the DMap
	 * @return the DistributedMap
	 */
	private final DistributedMap lookupDMap(String astrTemplateValue, String astrJNDIName) {
		DistributedMap dMap = null;
		MyValueHolder dMapHolder = (MyValueHolder) MAP_TEMPLATE_VALUE_2_CACHE_DMAP_OR_CMD.get(astrTemplateValue);
		// Looks up again only when the key is absent or the holder lost its value. A holder from a
		// failed lookup stays stored, so a missing JNDI name is not retried while its entry lives.
		if ((dMapHolder == null) || (!dMapHolder.isNull() && (dMapHolder.getValue() == null))) {
			// baseCache is the default distributed map, taken from the accessor rather than from
			// JNDI.
			if (BASE_CACHE_NAME.equals(astrJNDIName)) {
				dMap = DynamicCacheAccessor.getDistributedMap();
			} else {
				try {
					InitialContext initialContext = new InitialContext();
					dMap = (DistributedMap) initialContext.lookup(astrJNDIName);
				} catch (Exception ex) {
					dMap = null;
				}
			}
			dMapHolder = new MyValueHolder(dMap);
			MAP_TEMPLATE_VALUE_2_CACHE_DMAP_OR_CMD.put(astrTemplateValue, dMapHolder);
		}
		dMap = (DistributedMap) dMapHolder.getValue();
		return dMap;
	}

}
