/*
 * Contract between the data service and a caching implementation, with two duties that share the
 * same table names. A caller can ask requiresInvalidations whether a table matters and, after a
 * change, pass the table, optionally the changed column values, and operation flags built from the
 * three mask getters to generateAndIssueInvalidationsForTable. For reads, executeCachedSQLQuery
 * looks up the result under the given cache name and keys, and only on a miss calls the supplied
 * method on the supplied object. The tables the query reads are tied to the entry, so a later
 * invalidation for any of them drops it, and clearCache empties whatever the provider holds.
 */
package com.ibm.commerce.foundation.internal.common.util.cache;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gives the data service access to the caching rules of the server: the invalidations to issue when
 * a table changes, and the results of SQL queries kept in a cache. The implementation is named in
 * the resource bundle of {@link CacheRuleFactory} and made by it.
 */
public interface CacheRuleProvider {

	/**
	 * Interface fields are implicitly public, static and final, so the modifiers here add nothing.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Empties the caches that the provider holds.
	 */
	public void clearCache();

	/**
	 * @return the operation flag for rows created in a table
	 */
	public int getCreateOperationMask();

	/**
	 * @return the operation flag for rows updated in a table
	 */
	public int getUpdateOperationMask();

	/**
	 * @return the operation flag for rows deleted from a table
	 */
	public int getDeleteOperationMask();

	/**
	 * @param astrTableName
	 *            the table
	 * @return true when a change to the table must invalidate cache entries
	 */
	public boolean requiresInvalidations(String astrTableName);

	/**
	 * Issues the invalidations that the caching rules give for a change to a table.
	 * 
	 * @param astrTableName
	 *            the table that changed
	 * @param aOperationFlags
	 *            the operations done on it, a combination of the masks
	 */
	public void generateAndIssueInvalidationsForTable(String astrTableName, int aOperationFlags);

	/**
	 * Issues the invalidations that the caching rules give for a change to rows of a table.
	 * 
	 * @param astrTableName
	 *            the table that changed
	 * @param amapColumnName2Value
	 *            the column values of the rows that changed, by column name
	 * @param aOperationFlags
	 *            the operations done on it, a combination of the masks
	 */
	public void generateAndIssueInvalidationsForTable(String astrTableName, Map amapColumnName2Value,
			int aOperationFlags);

	/**
	 * Runs an SQL query through a cache: the cached result when there is one, else the result of
	 * the cache miss method, which is then kept.
	 * 
	 * @param astrCacheName
	 *            the cache
	 * @param astrSQLQuery
	 *            the query
	 * @param alistParameterValues
	 *            the values of the query's parameters
	 * @param aarserCacheKeys
	 *            the keys of the cache entry
	 * @param asetTableNames
	 *            the tables the query reads, whose changes invalidate the entry
	 * @param aCacheMissObject
	 *            the object the cache miss method is called on
	 * @param aCacheMissMethod
	 *            the method that runs the query when the cache has no result
	 * @return the rows of the result
	 */
	public Collection executeCachedSQLQuery(String astrCacheName, String astrSQLQuery, List alistParameterValues,
			Serializable[] aarserCacheKeys, Set asetTableNames, Object aCacheMissObject, Method aCacheMissMethod);
}
