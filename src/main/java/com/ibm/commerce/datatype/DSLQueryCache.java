/*
 * Wraps a query so that its result is read from, or written to, the distributed map of the named
 * cache. executeCachedSQLQuery builds a string key from length-prefixed parts and returns the
 * entry on a hit. On a miss it runs the caller's method through myInvoke, which marks the thread
 * as caching for that run, then stores a non-null result with dependency ids built from the table
 * names. Without dynamic caching or a distributed map, the method runs with caching marked off and
 * nothing is stored.
 */
package com.ibm.commerce.datatype;

import com.ibm.websphere.cache.DistributedMap;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Caches the results of the SQL queries of the data service layer in the distributed map of the
 * named cache. An entry is keyed by the cache name, the SQL, its parameter values and the extra
 * keys of the caller, and depends on the tables the query reads, so that a change to one of those
 * tables invalidates it. On a miss the caller's method fetches the result; while it runs,
 * {@link #isCaching()} tells it that its result goes into the cache.
 */
public final class DSLQueryCache {

	/** The dependency id that every cached entry carries. */
	private static final String ALL_ENTRIES_DEPENDENCY_ID = "WCT+?";

	/** The prefix of the dependency ids of a table. */
	private static final String TABLE_DEPENDENCY_ID_PREFIX = "WCT+";

	/** Priority of the cached entries. */
	private static final int PRIORITY = 1;

	/** Set while the cache-miss method of this thread runs for an entry that is being cached. */
	private static final ThreadLocal<Boolean> LOCAL_CACHING_HOLDER = new ThreadLocal<Boolean>();

	private DSLQueryCache() {
	}

	/**
	 * Whether the query result that the current thread is fetching goes into the cache.
	 */
	public static boolean isCaching() {
		return Boolean.TRUE.equals(LOCAL_CACHING_HOLDER.get());
	}

	/**
	 * Returns the cached result of the query, fetching and caching it on a miss.
	 * @param astrCacheName the name of the cache
	 * @param astrSQLQuery the SQL
	 * @param alistParameterValues the values of its parameters
	 * @param aarserCacheKeys further parts of the key, or null
	 * @param asetTableNames the tables the query reads, or null
	 * @param aCacheMissObject the object that fetches the result
	 * @param aCacheMissMethod its public no-argument method that returns the result
	 * @return the result
	 */
	public static Collection executeCachedSQLQuery(
		String astrCacheName,
		String astrSQLQuery,
		List alistParameterValues,
		Serializable[] aarserCacheKeys,
		Set asetTableNames,
		Object aCacheMissObject,
		Method aCacheMissMethod)
	{
		CacheConfigurationInfo cacheInfo = CacheConfigurationInfo.getCacheInfo(astrCacheName);
		// The map is asked for only when dynamic caching is on for the cache.
		DistributedMap distributedMap = cacheInfo.isDynamicCachingEnabled() ? cacheInfo.getDistributedMapOrNull() : null;
		if (distributedMap == null) {
			return myInvoke(aCacheMissObject, aCacheMissMethod, false);
		}

		List listKey = new ArrayList(4);
		listKey.add(myKeyPart(astrCacheName));
		listKey.add(myKeyPart(astrSQLQuery));
		listKey.add(myKeyPart(alistParameterValues));
		listKey.add(myKeyPart(aarserCacheKeys == null ? null : Arrays.asList(aarserCacheKeys)));
		// Each part is length-prefixed by myKeyPart, so a cache name "Q" becomes "1:Q" and a null
		// key array becomes "-"; List.toString then joins the four parts.
		String strKey = listKey.toString();

		Collection collResult = (Collection) distributedMap.get(strKey);
		if (collResult == null) {
			collResult = myInvoke(aCacheMissObject, aCacheMissMethod, true);
			if (collResult != null) {
				// A null result is not stored, so the next call runs the method again. A stored
				// entry lives for the cache's auto time-to-live and takes the map's own sharing
				// policy.
				distributedMap.put(strKey, collResult, PRIORITY, cacheInfo.getAutoMaxTimeToLive(),
					distributedMap.getSharingPolicy(), myGetDependencyIds(asetTableNames));
			}
		}
		return collResult;
	}

	/** Writes a part of the key so that different parts never print alike. */
	private static String myKeyPart(Object aValue) {
		if (aValue == null) {
			return "-";
		}
		if (aValue instanceof List) {
			StringBuilder sb = new StringBuilder();
			// Example: the list ["a", null] gives "(2)", then "3:1:a", then "1:-", that is
			// "(2)3:1:a1:-"; the count and the length of each element keep lists that are split
			// differently apart.
			sb.append('(').append(((List) aValue).size()).append(')');
			for (Iterator iter = ((List) aValue).iterator(); iter.hasNext();) {
				String strPart = myKeyPart(iter.next());
				sb.append(strPart.length()).append(':').append(strPart);
			}
			return sb.toString();
		}
		String str = String.valueOf(aValue);
		return str.length() + ":" + str;
	}

	/** The ids that invalidate an entry that reads those tables. */
	private static Object[] myGetDependencyIds(Set asetTableNames) {
		List listIds = new ArrayList(asetTableNames == null ? 2 : asetTableNames.size() + 1);
		listIds.add(ALL_ENTRIES_DEPENDENCY_ID);
		// For the tables {"orders"} the ids are "WCT+?" and "WCT+ORDERS+?"; names are upper-cased,
		// so "orders" and "ORDERS" give the same id.
		if (asetTableNames == null || asetTableNames.isEmpty()) {
			// No tables named: the entry depends on every table, as an implicitly cached one does.
			listIds.add(TABLE_DEPENDENCY_ID_PREFIX);
		} else {
			for (Iterator iter = asetTableNames.iterator(); iter.hasNext();) {
				listIds.add(TABLE_DEPENDENCY_ID_PREFIX + String.valueOf(iter.next()).toUpperCase() + "+?");
			}
		}
		return listIds.toArray();
	}

	/** Runs the cache-miss method, telling it whether its result is being cached. */
	private static Collection myInvoke(Object aCacheMissObject, Method aCacheMissMethod, boolean abCaching) {
		// The previous flag is restored in finally, so after a nested call the outer run still
		// sees its own flag, even when the method throws.
		Boolean bCachingPrev = LOCAL_CACHING_HOLDER.get();
		LOCAL_CACHING_HOLDER.set(Boolean.valueOf(abCaching));
		try {
			return (Collection) aCacheMissMethod.invoke(aCacheMissObject, (Object[]) null);
		} catch (InvocationTargetException itEx) {
			Throwable causeEx = itEx.getCause();
			// Unchecked exceptions of the method are rethrown as they are; checked exceptions and
			// Errors are wrapped in a RuntimeException.
			if (causeEx instanceof RuntimeException) {
				throw (RuntimeException) causeEx;
			}
			throw new RuntimeException(causeEx);
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		} finally {
			LOCAL_CACHING_HOLDER.set(bCachingPrev);
		}
	}
}
