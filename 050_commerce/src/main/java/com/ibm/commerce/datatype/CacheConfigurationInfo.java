package com.ibm.commerce.datatype;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.websphere.cache.DistributedMap;

/**
 * The configuration of one named data cache, as the caches of the server read it: whether
 * dynamic (distributed map), local-only and transaction caching are on for it, whether it saves
 * memory, its time-to-live limits and its distributed map. The configuration itself is the cache
 * component's, which reads it once per cache name; this class hands its questions on to it.
 */
public class CacheConfigurationInfo {

	/** The cache component's configuration of the cache. */
	private final CacheConfigInfo iCacheInfo;

	private CacheConfigurationInfo(CacheConfigInfo aCacheInfo) {
		iCacheInfo = aCacheInfo;
	}

	/**
	 * The configuration of the cache of that name; a name seen for the first time gets the
	 * default configuration.
	 */
	public static CacheConfigurationInfo getCacheInfo(String astrCacheName) {
		return new CacheConfigurationInfo(CachesContainer.getCacheInfo(astrCacheName));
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
}
