/*
 * A concrete named cache with no behaviour of its own: it only passes the name to the base class,
 * which reads the configuration and builds the wrapped store cache under it.
 */
package com.ibm.commerce.dynacache.commands;

/**
 * A named cache of the server's finders and helpers, kept in the distributed map that its
 * configuration names: the data comes from its CacheableDataGenerator and is invalidated through
 * the ids of its CacheDependencyIdGenerator. The caching itself is the cache component's.
 */
public class DistributedMapCache extends AbstractDistributedMapCache
{
	/**
	 * @param astrCacheName the name of the cache, under which its configuration is read
	 */
	public DistributedMapCache(String astrCacheName)
	{
		super(astrCacheName);
	}
}
