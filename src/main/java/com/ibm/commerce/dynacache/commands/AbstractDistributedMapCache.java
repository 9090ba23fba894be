/*
 * Wraps a StoreDistributedMapCache and the CacheConfigInfo read under the same name. The generator
 * and context setters forward to the wrapped cache and return this, so setup can chain them. get,
 * put and remove go straight to the wrapped cache; put and remove turn any throwable except an
 * Error into an ECSystemException. getOrPut instead builds a FinderResult from the wrapped cache's
 * name, generators and context and the configuration's time limits, then runs it through
 * CacheFinder. It reads the generators at each call, so a setter called later affects only later
 * lookups.
 */
package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.datatype.StoreDistributedMapCache;
import com.ibm.commerce.component.cache.finder.Cache;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheFinder;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.finder.FinderResult;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.websphere.cache.DistributedMap;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

/**
 * The base of the server's named distributed map caches: a cache name, whose configuration
 * decides whether the cache is used, a generator of the cached data and a generator of the
 * dependency ids that invalidate it. The caching itself is the cache component's
 * StoreDistributedMapCache; a failure of the cache or of the generators comes to the server's
 * code as an ECSystemException, or as the ObjectNotFoundException of a generator that finds no
 * object.
 */
public abstract class AbstractDistributedMapCache
{
	/**
	 * Source class name given to the ECSystemExceptions raised here.
	 */
	private static final String CLASSNAME = AbstractDistributedMapCache.class.getName();

	/** The cache component's cache that does the caching. */
	private final StoreDistributedMapCache iCache;

	/** The configuration of the cache, read under its name. */
	private final CacheConfigInfo iCacheInfo;

	/**
	 * @param astrCacheName the name of the cache, under which its configuration is read
	 */
	protected AbstractDistributedMapCache(String astrCacheName)
	{
		// The store cache and the configuration are fetched once, under the same name. getOrPut
		// then reads its limits and flags from this same configuration object on every call.
		iCache = new StoreDistributedMapCache(astrCacheName);
		iCacheInfo = CachesContainer.getCacheInfo(astrCacheName);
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
		// Answers from the wrapped cache, while getOrPut decides the dynamic tier from the
		// configuration's own flags.
		return iCache.isDynamicCachingEnabled();
	}

	/**
	 * @param aGenerator the generator of the data cached under a key
	 * @return this cache
	 */
	public AbstractDistributedMapCache setCacheableDataGenerator(CacheableDataGenerator aGenerator)
	{
		iCache.setCacheableDataGenerator(aGenerator);
		// Returning this lets setup chain calls, as in
		// setCacheableDataGenerator(g).setDependencyIdGenerator(d).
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
	 * Gets the cached data of the key; on a miss the generator makes it and it is cached. A
	 * failure of the generator comes to the caller: an ObjectNotFoundException or an
	 * ECSystemException as the generator threw it, a runtime exception unchanged, and any other
	 * exception as an ECSystemException.
	 *
	 * @param aarserKey the key of the entry
	 * @return the cached data of the key, generated and cached first if none is cached
	 * @throws ECSystemException if the data cannot be generated or cached
	 * @throws ObjectNotFoundException if the generator finds no object for the key
	 */
	public Collection getOrPut(Serializable[] aarserKey) throws ECSystemException, ObjectNotFoundException
	{
		// A fresh finder result describes one lookup: the cache name names the finder, the key
		// becomes its arguments, and the generators and context come from the wrapped cache as
		// they are now.
		FinderResult finderResult = new FinderResult();
		finderResult.setFinderName(iCache.getCacheName());
		finderResult.setFinderArgs(aarserKey);
		finderResult.setContextInfo(iCache.getContextInfo());
		finderResult.setCacheableDataGenerator(iCache.getCacheableDataGenerator());
		finderResult.setDependencyIdGenerator(iCache.getDependencyIdGenerator());
		try
		{
			// The cache component's own getOrPut drops the generator's exception; its finder
			// hands it on. The finder runs the cache it is given as a command cache when the
			// configuration has no distributed map; this plain cache then skips the dynamic tier.
			finderResult.setMaxInactivityTime(iCacheInfo.getMaxInactivityTime());
			finderResult.setMaxTimeToLive(iCacheInfo.getMaxTimeToLive());
			finderResult.setMaxAdditionalTimeToLive(iCacheInfo.getMaxAdditionalTimeToLive());
			finderResult.setReduceMemory(iCacheInfo.isReduceMemory());
			DistributedMap distributedMap = iCacheInfo.getDistributedMapOrNull();
			// The dynamic-tier argument is true only when all three hold: a distributed map
			// exists, dynamic caching is active, and the cache is not local-only. For example,
			// with a map present but isLocalCachingOnly true, it is false.
			return CacheFinder.invokeFinder(new Cache(), finderResult, iCacheInfo.isTransactionCachingEnabled(),
				distributedMap != null && iCacheInfo.isDynamicCachingActive() && !iCacheInfo.isLocalCachingOnly(), false, false,
				distributedMap, iCacheInfo.getLocalDataCache(), iCacheInfo);
		}
		catch (ECSystemException e)
		{
			// ECSystemException and ObjectNotFoundException are rethrown unchanged so callers can
			// tell a missing object from a failure. These catches must come before the Exception
			// catch, which would otherwise wrap them.
			throw e;
		}
		catch (ObjectNotFoundException e)
		{
			throw e;
		}
		catch (RuntimeException e)
		{
			// Unchecked exceptions and Errors pass through unwrapped. Only other checked
			// exceptions become an ECSystemException.
			throw e;
		}
		catch (Exception e)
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
			// Unlike getOrPut, every throwable except an Error is wrapped here, runtime exceptions
			// included.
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
			// Same wrapping as put: only an Error escapes unwrapped.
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
