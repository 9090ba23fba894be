package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.component.cache.datatype.ResultSetHolder;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes invalidations of the dynamic cache to the CACHEIVL table, from which the cache
 * invalidation job of each JVM reads and issues them: the template names the cache (
 * "cache:" and its JNDI name), the data id the invalidation id, or CLEARALL to clear the cache.
 */
public final class LocalJVMDynaCacheInvalidationHelper {

	private static final String CLASS_NAME = LocalJVMDynaCacheInvalidationHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(LocalJVMDynaCacheInvalidationHelper.class);

	private static final String RS_CACHE_NAME = "8";

	private static final String INSERT_SQL = "INSERT INTO CACHEIVL (TEMPLATE,DATAID) VALUES(?,?)";

	private static final String DMAP_PREFIX = "cache:";

	private static final String EMPTY_STRING = "";

	/** The data id of a row that clears the whole cache. */
	private static final String CLEARALL = "CLEARALL";

	/** One statement at a time on the shared connection. */
	private static final Object EXECUTION_MONITOR = new Object();

	private LocalJVMDynaCacheInvalidationHelper() {
	}

	/**
	 * Writes the invalidations of the cache to the CACHEIVL table.
	 *
	 * @param aDistributedMap the distributed map of the cache, or null
	 * @param astrJNDIName the JNDI name of the cache, or null
	 * @param acollInvalidationIds the invalidation ids
	 * @param abClearObjectCache true to clear the whole cache: one CLEARALL row, the ids ignored
	 * @return false if the rows could not be written; true otherwise, also when there is nothing
	 *         to write or no connection
	 */
	public static boolean writeToCacheivlTable(DistributedMap aDistributedMap, String astrJNDIName,
			Collection<?> acollInvalidationIds, boolean abClearObjectCache) {
		final String METHODNAME = "writeToCacheivlTable";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHODNAME, new Object[] { astrJNDIName, acollInvalidationIds, abClearObjectCache });
		}
		boolean bResult = true;
		if (abClearObjectCache || (acollInvalidationIds != null && acollInvalidationIds.size() > 0)) {
			String strTemplateValue = astrJNDIName == null ? EMPTY_STRING : DMAP_PREFIX + astrJNDIName;
			ResultSetHolder holder = ResultSetHolder.getResultSetHolder(CLASS_NAME, RS_CACHE_NAME);
			Connection connection = holder.getSharedConnection();
			if (connection != null) {
				synchronized (EXECUTION_MONITOR) {
					try {
						PreparedStatement stmt = connection.prepareStatement(INSERT_SQL);
						holder.setPreparedStatement(stmt);
						if (abClearObjectCache) {
							stmt.setString(1, strTemplateValue);
							stmt.setString(2, CLEARALL);
							stmt.addBatch();
						} else {
							for (Iterator<?> it = acollInvalidationIds.iterator(); it.hasNext();) {
								stmt.setString(1, strTemplateValue);
								stmt.setString(2, String.valueOf(it.next()));
								stmt.addBatch();
							}
						}
						stmt.executeBatch();
					} catch (SQLException ex) {
						bResult = false;
						LOGGER.logp(Level.WARNING, CLASS_NAME, METHODNAME, "The invalidations cannot be written to CACHEIVL.", ex);
					} finally {
						holder.close();
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHODNAME, bResult);
		}
		return bResult;
	}
}
