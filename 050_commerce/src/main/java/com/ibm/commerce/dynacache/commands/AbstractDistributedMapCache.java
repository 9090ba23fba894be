package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.component.cache.datatype.StoreDistributedMapCache;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * The base of the server's named distributed map caches: a cache name, whose configuration
 * decides whether the cache is used, a generator of the cached data and a generator of the
 * dependency ids that invalidate it. The caching itself is the cache component's
 * StoreDistributedMapCache; a failure of the cache or of the generators comes to the server's
 * code as an ECSystemException.
 */
public abstract class AbstractDistributedMapCache
{
	private static final String CLASSNAME = AbstractDistributedMapCache.class.getName();

	/** The cache component's cache that does the caching. */
	private final StoreDistributedMapCache iCache;

	/**
	 * @param astrCacheName the name of the cache, under which its configuration is read
	 */
	protected AbstractDistributedMapCache(String astrCacheName)
	{
		iCache = new StoreDistributedMapCache(astrCacheName);
	}

	/**
	 * @return the name of the cache
	 */
	public String getCacheName()
	{
		return iCache.getCacheName();
	}

	/**
	 * @return true if the configuration of the cache has it used
	 */
	public boolean isDynamicCachingEnabled()
	{
		return iCache.isDynamicCachingEnabled();
	}

	/**
	 * @param aGenerator the generator of the data cached under a key
	 * @return this cache
	 */
	public AbstractDistributedMapCache setCacheableDataGenerator(CacheableDataGenerator aGenerator)
	{
		iCache.setCacheableDataGenerator(aGenerator);
		return this;
	}

	/**
	 * @return the generator of the data cached under a key
	 */
	public CacheableDataGenerator getCacheableDataGenerator()
	{
		return iCache.getCacheableDataGenerator();
	}

	/**
	 * @param aGenerator the generator of the dependency ids of an entry
	 * @return this cache
	 */
	public AbstractDistributedMapCache setDependencyIdGenerator(CacheDependencyIdGenerator aGenerator)
	{
		iCache.setDependencyIdGenerator(aGenerator);
		return this;
	}

	/**
	 * @return the generator of the dependency ids of an entry
	 */
	public CacheDependencyIdGenerator getDependencyIdGenerator()
	{
		return iCache.getDependencyIdGenerator();
	}

	/**
	 * @param alistContextInfo the context fields that take part in the keys of the entries
	 * @return this cache
	 */
	public AbstractDistributedMapCache setContextInfo(List alistContextInfo)
	{
		iCache.setContextInfo(alistContextInfo);
		return this;
	}

	/**
	 * @return the context fields that take part in the keys of the entries
	 */
	public List getContextInfo()
	{
		return iCache.getContextInfo();
	}

	/**
	 * @param aarserKey the key of the entry
	 * @return the cached data of the key, or null if none is cached
	 */
	public Collection get(Serializable[] aarserKey)
	{
		return iCache.get(aarserKey);
	}

	/**
	 * @param aarserKey the key of the entry
	 * @return the cached data of the key, generated and cached first if none is cached
	 * @throws ECSystemException if the data cannot be generated or cached
	 */
	public Collection getOrPut(Serializable[] aarserKey) throws ECSystemException
	{
		try
		{
			return iCache.getOrPut(aarserKey);
		}
		catch (RuntimeException e)
		{
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "getOrPut(Serializable[])", e);
		}
	}

	/**
	 * Generates the data of the key and caches it.
	 *
	 * @param aarserKey the key of the entry
	 * @return the data cached
	 * @throws ECSystemException if the data cannot be generated or cached
	 */
	public Collection put(Serializable[] aarserKey) throws ECSystemException
	{
		try
		{
			return iCache.put(aarserKey);
		}
		catch (Error e)
		{
			throw e;
		}
		catch (Throwable e)
		{
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "put(Serializable[])", e);
		}
	}

	/**
	 * Removes the entry of the key.
	 *
	 * @param aarserKey the key of the entry
	 * @return the data that was cached, or null
	 * @throws ECSystemException if the entry cannot be removed
	 */
	public Collection remove(Serializable[] aarserKey) throws ECSystemException
	{
		try
		{
			return iCache.remove(aarserKey);
		}
		catch (Error e)
		{
			throw e;
		}
		catch (Throwable e)
		{
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "remove(Serializable[])", e);
		}
	}
}
