/*
 * Ties a DistributedMapCache to a query generator. getInitializedCache makes the cache and wires
 * in the generator and the table invalidation. executeParameterizedQuery builds the key that the
 * generator later unpacks. When the cache reports dynamic caching as off, the query runs straight
 * through the JDBC helper and nothing is stored. The class keeps no state beyond the stateless
 * generator that all caches share.
 */
package com.ibm.commerce.base.objects;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.AbstractDistributedMapCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * Runs parameterized queries through the JDBC helper and keeps their results in a named
 * distributed map cache. The key of a cached result is the query followed by its parameters, so a
 * dependency rule of the caller reads the first parameter as finder argument 1. A result is
 * invalidated through the dependency ids of the cache's generator, and through the changes of the
 * tables the cache was initialized with.
 */
public final class ServerJDBCHelperCache
{
	/**
	 * Only static members; no instance is ever made.
	 */
	private ServerJDBCHelperCache()
	{
	}

	/** Runs the query of a key (argument 0) with its parameters (the other arguments). */
	private static final CacheableDataGenerator QUERY_GENERATOR = new CacheableDataGenerator()
	{
		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception
		{
			// The args are the key's elements in order, as built in executeParameterizedQuery;
			// e.g. the key {query, 5, "x"} gives the query and the parameters {5, "x"}, and a key
			// of the query alone gives an empty parameter array.
			List listArgs = aFinderResult.getFinderArgs();
			String strQuery = (String) listArgs.get(0);
			Object[] arParameters = listArgs.subList(1, listArgs.size()).toArray();
			// Runs through the session bean's flushing query, so a result about to be cached
			// reflects pending changes.
			return new ServerJDBCHelperAccessBean().executeParameterizedQuery(strQuery, arParameters);
		}
	};

	/**
	 * Creates the cache of that name for query results, with the generator of their dependency ids,
	 * and has changes of the tables invalidate it.
	 *
	 * @param astrCacheName the name of the cache, under which its configuration is read
	 * @param aDependencyIdGenerator the generator of the dependency ids of a result
	 * @param aarstrTableNames the tables the results are read from
	 * @return the cache, to pass to executeParameterizedQuery
	 */
	public static AbstractDistributedMapCache getInitializedCache(String astrCacheName,
			CacheDependencyIdGenerator aDependencyIdGenerator, String[] aarstrTableNames)
	{
		// A new cache object is made on every call; the name is what ties it to its configuration
		// and to the table invalidations registered below.
		DistributedMapCache cache = new DistributedMapCache(astrCacheName);
		cache.setCacheableDataGenerator(QUERY_GENERATOR);
		cache.setDependencyIdGenerator(aDependencyIdGenerator);
		CacheRule.enableDynamicInvalidationsForTables(aarstrTableNames, astrCacheName);
		return cache;
	}

	/**
	 * Runs the query with the parameters; the result comes from the cache when dynamic caching is
	 * enabled for it, and is put there when it is not yet cached.
	 *
	 * @param astrQuery the query, with a ? for each parameter
	 * @param aarParameters the parameters, or null when the query has none
	 * @param aCache the cache from getInitializedCache
	 * @return the rows of the result, each a List of its column values
	 * @exception SQLException if the query fails or finds nothing
	 * @exception NamingException if the data source or the helper bean cannot be looked up
	 * @exception RemoteException if the helper bean fails
	 * @exception CreateException if the helper bean cannot be created
	 * @exception ECSystemException if the cache cannot run the query
	 */
	public static Collection executeParameterizedQuery(String astrQuery, Serializable[] aarParameters,
			AbstractDistributedMapCache aCache)
			throws SQLException, NamingException, RemoteException, CreateException, ECSystemException
	{
		int lenParameters = (aarParameters == null) ? 0 : aarParameters.length;
		if (aCache.isDynamicCachingEnabled())
		{
			// The query string goes first, so two different queries with equal parameters never
			// share an entry; the key is one longer than the parameter list.
			Serializable[] arserKey = new Serializable[1 + lenParameters];
			arserKey[0] = astrQuery;
			if (lenParameters > 0)
			{
				System.arraycopy(aarParameters, 0, arserKey, 1, lenParameters);
			}
			try
			{
				// Answers the cached rows when present; otherwise runs QUERY_GENERATOR with this
				// key as its finder arguments and stores the result.
				return aCache.getOrPut(arserKey);
			}
			catch (ObjectNotFoundException e)
			{
				// The cache's ObjectNotFoundException is reported as SQLException, a type the
				// callers already handle, with the original as cause.
				throw new SQLException(e.toString(), e);
			}
		}
		// A null parameter array becomes an empty one, which binds nothing.
		return new ServerJDBCHelperAccessBean().executeParameterizedQuery(astrQuery,
				(aarParameters == null) ? new Object[0] : aarParameters);
	}
}
