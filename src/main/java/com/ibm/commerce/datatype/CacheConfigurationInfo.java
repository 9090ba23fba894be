/*
 * Wraps the cache component's CacheConfigInfo for one cache name and answers the cache's questions
 * by delegating to it. Static helpers find distributed maps and their JNDI names, and decide
 * whether a map's invalidations must reach every JVM. getCacheInfo makes a new wrapper on each
 * call, and the two settings read per cache name come from CacheConfigProperties under keys built
 * from that name. The requiresLocalInvalidation overloads chain: a Cache is mapped to a JNDI name,
 * the name is looked up to a DistributedMap, and the map's sharing policy decides.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.config.CacheConfigProperties;
import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.wsspi.cache.Cache;
import com.ibm.wsspi.cache.web.CacheMonitor;
import javax.naming.InitialContext;

/**
 * The configuration of one named data cache, as the caches of the server read it: whether
 * dynamic (distributed map), local-only and transaction caching are on for it, whether it saves
 * memory, its time-to-live limits and its distributed map. The configuration itself is the cache
 * component's, which reads it once per cache name; this class hands its questions on to it.
 */
public class CacheConfigurationInfo {

	/** Prefix of the JNDI names of the distributed maps. */
	private static final String JNDI_PREFIX = "services/cache/";

	/** Sharing policy of a map whose entries stay in the JVM that put them. */
	private static final int NOT_SHARED = 1;

	/** The cache component's configuration of the cache. */
	private final CacheConfigInfo iCacheInfo;

	/** The name the cache was asked for by. */
	private final String iCacheName;

	/**
	 * Private: instances come only from getCacheInfo, which pairs the name with its
	 * CacheConfigInfo.
	 */
	private CacheConfigurationInfo(String astrCacheName, CacheConfigInfo aCacheInfo) {
		iCacheName = astrCacheName;
		iCacheInfo = aCacheInfo;
	}

	/**
	 * The configuration of the cache of that name; a name seen for the first time gets the
	 * default configuration.
	 */
	public static CacheConfigurationInfo getCacheInfo(String astrCacheName) {
		return new CacheConfigurationInfo(astrCacheName, CachesContainer.getCacheInfo(astrCacheName));
	}

	/** The interval of the invalidation job, as the cache component is configured. */
	public static int getInvalidationJobInterval() {
		return CacheControlParams.getInvalidationJobInterval();
	}

	/**
	 * Frees the memory the distributed map holds in this JVM, leaving its peers alone.
	 * @return true when the memory was cleared
	 */
	public static boolean clearLocalDistributedMapMemory(DistributedMap aDistributedMap) {
		return CachesContainer.clearLocalDistributedMapMemory(aDistributedMap);
	}

	/** The cache component's configuration of the cache, which its finders take. */
	public CacheConfigInfo getCacheConfigInfo() {
		return iCacheInfo;
	}

	public boolean isDynamicCachingEnabled() {
		return iCacheInfo.isDynamicCachingEnabled();
	}

	public boolean isLocalCachingOnly() {
		return iCacheInfo.isLocalCachingOnly();
	}

	public boolean isTransactionCachingEnabled() {
		return iCacheInfo.isTransactionCachingEnabled();
	}

	public boolean isReduceMemory() {
		return iCacheInfo.isReduceMemory();
	}

	public int getAutoMaxTimeToLive() {
		return iCacheInfo.getAutoMaxTimeToLive();
	}

	public int getImplicitMaxTimeToLive() {
		return iCacheInfo.getImplicitMaxTimeToLive();
	}

	/** The distributed map of the cache, or null when it has none. */
	public DistributedMap getDistributedMapOrNull() {
		return iCacheInfo.getDistributedMapOrNull();
	}

	/**
	 * The JNDI name of the distributed map, or null when no cache of the server uses it.
	 */
	public static String getMapJNDINameForDMap(DistributedMap aDistributedMap) {
		String strName = CachesContainer.getDistributedMapName(aDistributedMap);
		// A map that CachesContainer names "MyMap" gives "services/cache/MyMap".
		return strName == null ? null : JNDI_PREFIX + strName;
	}

	/**
	 * The JNDI name of the distributed map whose cache instance the cache is, or null when no
	 * distributed map of the server's caches has it as its cache instance.
	 */
	public static String getMapJNDINameForCache(Cache aCache) {
		DistributedMap[] maps = CachesContainer.getAllDistributedMaps();
		// Null for a null cache, or when CachesContainer has no maps, before any lookup is made.
		if (aCache == null || maps == null) {
			return null;
		}
		for (int i = 0; i < maps.length; i++) {
			String strJNDIName = getMapJNDINameForDMap(maps[i]);
			// The cache is matched by identity against the cache that CacheMonitor returns for
			// each map's JNDI name, and the first match wins.
			if (strJNDIName != null && CacheMonitor.getCache(strJNDIName) == aCache) {
				return strJNDIName;
			}
		}
		return null;
	}

	/**
	 * Whether invalidations of the cache must be sent to the peers: those of the distributed map
	 * whose cache instance it is.
	 */
	public static boolean requiresLocalInvalidation(Cache aCache) {
		return requiresLocalInvalidation(getMapJNDINameForCache(aCache));
	}

	/**
	 * Whether invalidations of the map must be sent to the peers even when remote caches are
	 * not sent to: the entries of a map that is not shared are not replicated, so only an
	 * invalidation sent to each JVM reaches them.
	 */
	public static boolean requiresLocalInvalidation(DistributedMap aDistributedMap) {
		// A null map needs nothing sent; otherwise the map's own sharing policy is compared with
		// NOT_SHARED.
		return aDistributedMap != null && aDistributedMap.getSharingPolicy() == NOT_SHARED;
	}

	/**
	 * Whether invalidations of the map of that JNDI name must be sent to the peers; false when
	 * no map is bound under the name.
	 */
	public static boolean requiresLocalInvalidation(String astrJNDICacheName) {
		if (astrJNDICacheName == null) {
			return false;
		}
		try {
			// A new InitialContext is made on every call. A failed lookup, or a bound object that
			// is not a DistributedMap, gives false rather than an exception.
			Object objectMap = new InitialContext().lookup(astrJNDICacheName);
			return objectMap instanceof DistributedMap && requiresLocalInvalidation((DistributedMap) objectMap);
		} catch (Exception exc) {
			return false;
		}
	}

	/** Whether the SDO graphs kept in this cache are held in their serialized form. */
	public boolean isSerializeSDOObjects() {
		// For a cache named "Orders" the key is
		// "CrossTransactionCache/Orders/serializeSDOObjects"; the value is read on each call, with
		// false as its default.
		return CacheConfigProperties.getBooleanConfigValue("CrossTransactionCache/" + iCacheName + "/serializeSDOObjects", false);
	}

	/** Whether this cache keeps nothing while an enclosing finder result cache is caching. */
	public boolean isAvoidNestedCaching() {
		// Uses the same key scheme as isSerializeSDOObjects, ending in avoidNestedCaching, with
		// false as its default.
		return CacheConfigProperties.getBooleanConfigValue("CrossTransactionCache/" + iCacheName + "/avoidNestedCaching", false);
	}
}
