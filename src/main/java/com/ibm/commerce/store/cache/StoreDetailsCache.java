/*
 * Reads a store's id, status, directory and identifier with one join query and keeps the result in
 * a static synchronized map for the life of the class, so later calls for the same store skip the
 * database. Only stores that are found get cached. An unknown store or a failed read returns an
 * empty list, and the next call queries again. Cached lists are handed to every caller and are
 * never refreshed.
 */
package com.ibm.commerce.store.cache;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The details of a store as the store front reads them (its status, directory and identifier),
 * read from the store tables (STORE, STOREENT) once per store and kept for the next requests.
 */
public class StoreDetailsCache {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = StoreDetailsCache.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(StoreDetailsCache.class);

	/**
	 * The inner join returns a row only when a STOREENT row has the same id as the store.
	 */
	private static final String SQL_STORE_DETAILS = "SELECT STORE.STORE_ID, STORE.STATUS, STORE.DIRECTORY, STOREENT.IDENTIFIER"
			+ " FROM STORE JOIN STOREENT ON (STOREENT.STOREENT_ID = STORE.STORE_ID) WHERE STORE.STORE_ID = ?";

	/** The details by store, for the stores read so far. */
	private static final Map<Integer, List<Map<String, Object>>> CACHE = Collections
			.synchronizedMap(new HashMap<Integer, List<Map<String, Object>>>());

	private StoreDetailsCache() {
	}

	/**
	 * Returns the details of the store: one map with the keys storeId, status, directory and
	 * identifier; the list is empty when the store is unknown.
	 * 
	 * @param storeId the store
	 * @return the details of the store
	 */
	public static List<Map<String, Object>> retrieveStoreDetailsByStoreId(Integer storeId) {
		final String METHODNAME = "retrieveStoreDetailsByStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		List<Map<String, Object>> result = CACHE.get(storeId);
		if (result == null) {
			result = new ArrayList<Map<String, Object>>(1);
			try {
				Connection connection = BaseJDBCHelper.getDataSource().getConnection();
				try {
					PreparedStatement statement = connection.prepareStatement(SQL_STORE_DETAILS);
					// intValue unboxes storeId, so a null id throws NullPointerException, which
					// the catch below logs.
					statement.setInt(1, storeId.intValue());
					ResultSet resultSet = statement.executeQuery();
					// Only the first row is read, giving a list of at most one map.
					if (resultSet.next()) {
						Map<String, Object> details = new HashMap<String, Object>();
						details.put("storeId", Integer.valueOf(resultSet.getInt(1)));
						details.put("status", Integer.valueOf(resultSet.getInt(2)));
						details.put("directory", resultSet.getString(3));
						details.put("identifier", resultSet.getString(4));
						result.add(details);
						// The put sits inside the found branch, which is what keeps unknown stores
						// out of the cache.
						CACHE.put(storeId, result);
					}
					statement.close();
				} finally {
					// The connection is closed in finally, even when the query fails.
					connection.close();
				}
			} catch (Exception e) {
				// Failures are logged, not thrown, and the caller gets the empty, uncached list.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "The details of store " + storeId + " cannot be read", e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
