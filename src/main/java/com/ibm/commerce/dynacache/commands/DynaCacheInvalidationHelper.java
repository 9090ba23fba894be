package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.datatype.URLProperties;
import com.ibm.websphere.cache.DistributedMap;

import java.util.Collection;

/**
 * The helper of the dynamic cache invalidation: it writes invalidations to the CACHEIVL table, from
 * which the cache invalidation job of every JVM reads and issues them, runs that job in this JVM,
 * and cleans the table of old rows.
 */
public interface DynaCacheInvalidationHelper {

	/**
	 * Writes the invalidations of the cache to the CACHEIVL table.
	 *
	 * @param aDistributedMap the distributed map of the cache, or null
	 * @param astrJNDIName the JNDI name of the cache, or null
	 * @param acollInvalidationIds the invalidation ids
	 * @param abClearObjectCache true to clear the whole cache
	 * @return false if the rows could not be written
	 */
	public boolean writeToCacheivlTable(DistributedMap aDistributedMap, String astrJNDIName,
			Collection<?> acollInvalidationIds, boolean abClearObjectCache);

	/**
	 * Runs the cache invalidation job in this JVM.
	 *
	 * @param abForceNow true to run now
	 * @return the time of the run when it was a normal pass (not the start-up of the job, a
	 *         restart or a checkpoint), else null
	 */
	public Long invokeDynaCacheInvalidation(boolean abForceNow);

	/**
	 * Deletes the CACHEIVL rows that are the given number of days old or older (never the restart
	 * rows).
	 *
	 * @return the number of rows deleted, or -1 on an error
	 */
	public int cleanCacheivl(int aObsoleteDays);

	/** Sets the parameters of the cache invalidation job. */
	public void setInvalidationJobParameters(URLProperties aURLProperties);
}
