package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.component.cache.datatype.StoreDistributedMapCache;

/**
 * The base of the server's named distributed map caches: a cache name, whose configuration
 * decides whether the cache is used, a generator of the cached data and a generator of the
 * dependency ids that invalidate it. The caching itself is the cache component's.
 */
public abstract class AbstractDistributedMapCache extends StoreDistributedMapCache
{
	/**
	 * @param astrCacheName the name of the cache, under which its configuration is read
	 */
	protected AbstractDistributedMapCache(String astrCacheName)
	{
		super(astrCacheName);
	}
}
