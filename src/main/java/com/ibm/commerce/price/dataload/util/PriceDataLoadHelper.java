/*
 * Looks up a default price list ID, a TRADEPOSCN_ID from CATGRPTPC, for a store and catalog entry
 * by running a chain of queries through the data load's DBPreparedStatement. The public method
 * reads the store type. For some store types it moves to the store that STORECENT links to the
 * catalog entry. It then finds a catalog-related store and reads the master catalog and TPC level,
 * handing the final lookup to the private helper. Every statement and result set it opens is
 * closed in finally blocks, and SQLException is rethrown as DataLoadSQLException.
 */
package com.ibm.commerce.price.dataload.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Helper used by the price data load to look up default price lists.
 */
public class PriceDataLoadHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Fully qualified class name.
	 */
	private static final String CLASSNAME = (PriceDataLoadHelper.class).getName();
	
	/**
	 * Logger member variable to log messages for this class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceDataLoadHelper.class);
	
	/**
	 * The single quotes are part of the value, so appending it into the SQL text forms a string
	 * literal for STRELTYP.NAME.
	 */
	private static final String STORE_RELATIONSHIP_FOR_CATALOG = "'com.ibm.commerce.catalog'";

	/**
	 * The IN clause holds a single placeholder, so each execution binds exactly one store ID and
	 * returns that store's master catalog rows with their TPC level.
	 */
	private static final String MASTERCATLOG_TPCLEVEL_SQL = "SELECT T1.CATALOG_ID, T1.TPCLEVEL FROM STORECAT, CATALOG "
			+" T1 WHERE STORECAT.MASTERCATALOG='1' AND STORECAT.STOREENT_ID in (?) AND T1.CATALOG_ID = STORECAT.CATALOG_ID";

	/**
	 * Matches the catalog-wide row (CATGRPTPC.CATGROUP_ID 0) for either this store or store 0; the
	 * descending sort puts the store's own row ahead of the store 0 row.
	 */
	private static final String DEFAULT_TPC_SQL = "SELECT T1.TRADEPOSCN_ID FROM CATGRPTPC T1 WHERE T1.CATALOG_ID = ? AND T1.CATGROUP_ID = 0 AND "
			+ "( T1.STORE_ID = ? OR T1.STORE_ID = 0 ) ORDER BY T1.STORE_ID DESC";

	/**
	 * All members are static, so the class is never instantiated.
	 */
	private PriceDataLoadHelper() {
	}
	
	/**
	 * Returns the default price list for given storeId.
	 * 
	 * @param aStoreId
	 *            The store ID for which the default price list has to be retrieved.
	 * @param aCatalogEntryId
	 *            The catalog entry ID for which the default price list has to be retrieved.
	 *            
	 * @return The default price list for a given store and catalog entry id.
	 * @throws DataLoadException
	 */
	public static String getDefaultPriceListByStoreIdAndCatentryId(String aStoreId, String aCatalogEntryId) throws DataLoadException {
		final String METHODNAME = "getDefaultPriceListByStoreIdAndCatentryId";

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aCatalogEntryId, aStoreId });
		}
		String priceListId = null;
		String storeId = aStoreId;
		String storeType = null;
		// Replaced by autoboxed getInt results later; getInt yields 0 for SQL NULL, so a NULL
		// TPCLEVEL is treated like level 0.
		Integer tpcLevel = new Integer(0);
		String sql = null;

		// closeStatement on this connection runs after the finally block, on the normal return
		// path.
		DBConnection iDbConnection = DataLoadConfigHelper.getInstance().getDBConnection();
		DBPreparedStatement getMasterCatalogAndTpcLevelPS = null;
		DBPreparedStatement storeTypePS = null;
		DBPreparedStatement associatedStorePS = null;
		DBPreparedStatement relatedStorePS = null;
		ResultSet storeRs = null;
		ResultSet relatedStoreRs = null;
		ResultSet masterCatalogAndTpcLevelRSForCAS = null;
		ResultSet masterCatalogAndTpcLevelRS = null;
		try {
			//STEP1: First Check the StoreType.
			sql = "SELECT STORETYPE FROM STORE WHERE STORE_ID = ?";

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						new StringBuilder("The SQL used to query store type is {").append(sql).append("}.").toString());
			}

			storeTypePS = new DBPreparedStatement(sql);
			storeTypePS.setString(1, storeId);
			storeRs = storeTypePS.executeQuery();
			// Each row overwrites storeType, so the last row read wins.
			while (storeRs.next()) {
				storeType = storeRs.getString(1);
			}

			// For an unknown store the method returns null at once; the finally block still closes
			// what was opened.
			if (storeType == null) {
				return null; // No results were found.
			} 
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						new StringBuilder("The store type is ").append(storeType).append(".").toString());
			}
			// STEP2 : If the storetype is either "SCP" or "CHS" or "RPS" or "BRP"
			// or "MPS" or "BMP",
			// retrieve the associated store from storecent.
			if (storeType.equals("SCP") || storeType.equals("CHS")
					|| storeType.equals("RPS") || storeType.equals("BRP")
					|| storeType.equals("MPS") || storeType.equals("BMP") ) {
				// For the listed store types, the store that owns the catalog entry in STORECENT
				// replaces the input store for every later query.
				sql = "SELECT T1.STOREENT_ID FROM STORECENT T1 WHERE T1.CATENTRY_ID = ?";

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							new StringBuilder("The SQL used to query associated store Id is {").append(sql)
									.append("}.").toString());
				}

				associatedStorePS = new DBPreparedStatement(sql);
				associatedStorePS.setString(1, aCatalogEntryId);
				// Reusing storeRs lets the finally block close this second result set under the
				// same variable.
				storeRs = associatedStorePS.executeQuery();
				while (storeRs.next()) {
					storeId = storeRs.getString(1);
				}
				// storeId becomes null only if the last row's STOREENT_ID was NULL; with no rows
				// it keeps aStoreId.
				if (storeId == null) {
					storeId  = aStoreId;
				}
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							new StringBuilder("The associated store type is ").append(storeId).append(".")
									.toString());
				}
			}
			//STEP3: Check the store relationships; the last related store other than this store is used.
			sql = new StringBuilder(
					"SELECT STOREREL.RELATEDSTORE_ID FROM STOREREL, STRELTYP WHERE STOREREL.STORE_ID=")
					.append("?").append(" AND STOREREL.STATE=1 AND STRELTYP.NAME=")
					.append(STORE_RELATIONSHIP_FOR_CATALOG)
					.append(" AND STRELTYP.STRELTYP_ID = STOREREL.STRELTYP_ID ORDER BY STOREREL.SEQUENCE")
					.toString();

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						new StringBuilder("The SQL used to query related  store type is {").append(sql).append(
								"}.").toString());
			}

			relatedStorePS = new DBPreparedStatement(sql);
			relatedStorePS.setString(1, storeId);
			relatedStoreRs = relatedStorePS.executeQuery();
			String relatedStoreId = null;
			// Rows arrive in SEQUENCE order, and null or self IDs (compared case-insensitively)
			// are skipped. For example, rows 10001 (self), 10051, 10101 give 10101.
			while (relatedStoreRs.next()) {
				String tmpStoreId = relatedStoreRs.getString(1);
				if (tmpStoreId != null && !tmpStoreId.equalsIgnoreCase(storeId)) {
					relatedStoreId = tmpStoreId;
				} 
			} 
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						new StringBuilder("The store type used to retrieve price list Id is ")
								.append(relatedStoreId).append(".").toString());
			}
			//STEP4: Get Mastercatlog
			String masterCatalogId = null;
			// Binds storeId, which may already be the STORECENT store from STEP2, not the caller's
			// store.
			getMasterCatalogAndTpcLevelPS = new DBPreparedStatement(MASTERCATLOG_TPCLEVEL_SQL);
			getMasterCatalogAndTpcLevelPS.setString(1, storeId);
			masterCatalogAndTpcLevelRS = getMasterCatalogAndTpcLevelPS.executeQuery();
			while (masterCatalogAndTpcLevelRS.next()) {
				masterCatalogId = masterCatalogAndTpcLevelRS.getString(1);
				tpcLevel = masterCatalogAndTpcLevelRS.getInt(2);
			}
			// A default price list is only looked up when the master catalog's TPC level is 0.
			if (masterCatalogId != null && (tpcLevel == null || tpcLevel.equals(new Integer(0)))) {
				priceListId = getDefaultPriceListbyStoreAndMasterCatalog(storeId, masterCatalogId);
			}
			// Try with CAS.
			if (priceListId == null && relatedStoreId != null) {
				getMasterCatalogAndTpcLevelPS.setString(1, relatedStoreId);
				masterCatalogAndTpcLevelRSForCAS = getMasterCatalogAndTpcLevelPS.executeQuery();
				while (masterCatalogAndTpcLevelRSForCAS.next()) {
					masterCatalogId = masterCatalogAndTpcLevelRSForCAS.getString(1);
					tpcLevel = masterCatalogAndTpcLevelRSForCAS.getInt(2);
				}
				if (masterCatalogId != null && (tpcLevel == null || tpcLevel.equals(new Integer(0)))) {
					priceListId = getDefaultPriceListbyStoreAndMasterCatalog(storeId, masterCatalogId);
				}
			}
		} catch (SQLException ex) {
			// Any SQL failure in the steps above surfaces as the data load's exception, after the
			// finally block runs.
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, ex);
		}
		finally {
			// Result sets are closed before the prepared statements. A failing close throws a
			// DataLoadSQLException from inside the finally block.
			if (storeRs != null) {
				try {
					storeRs.close();
					storeRs = null;
				} catch (SQLException ex) {
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, ex);
				}
			}
			if (relatedStoreRs != null) {
				try {
					relatedStoreRs.close();
					relatedStoreRs = null;
				} catch (SQLException ex) {
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, ex);
				}
			}
			if (masterCatalogAndTpcLevelRSForCAS != null) {
				try {
					masterCatalogAndTpcLevelRSForCAS.close();
					masterCatalogAndTpcLevelRSForCAS = null;
				} catch (SQLException ex) {
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, ex);
				}
			}
			if (masterCatalogAndTpcLevelRS != null) {
				try {
					masterCatalogAndTpcLevelRS.close();
					masterCatalogAndTpcLevelRS = null;
				} catch (SQLException ex) {
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, ex);
				}
			}
			if (storeTypePS != null) {
				storeTypePS.close();
			}
			if (associatedStorePS != null) {
				associatedStorePS.close();
			}
			if (relatedStorePS != null) {
				relatedStorePS.close();
			}
			if (getMasterCatalogAndTpcLevelPS != null) {
				getMasterCatalogAndTpcLevelPS.close();
			}
		}

		// Returns null when there is no master catalog, the TPC level is not 0, or no CATGRPTPC
		// row matched.
		iDbConnection.closeStatement();
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, priceListId);
		}
		return priceListId;
	}
	
	/**
	 * Gets Price List Id from the given store and mastercatalog id.
	 * @param storeId
	 * @param masterCatalogId
	 * @return the default price list Id, or null if none was found
	 */
	private static String getDefaultPriceListbyStoreAndMasterCatalog(String storeId, String masterCatalogId) throws DataLoadException, SQLException{
		// Declares SQLException so the caller's catch wraps query failures; only close failures
		// are wrapped here.
		final String METHODNAME = "getDefaultPriceListbyStoreAndMasterCatalog(String, String)";

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, masterCatalogId });
		}
		DBPreparedStatement getDefaultPriceListPS = null;
		ResultSet rs = null;
		String result = null;
		try {
			getDefaultPriceListPS = new DBPreparedStatement(DEFAULT_TPC_SQL);
			// The parameter order follows DEFAULT_TPC_SQL: catalog first, then store.
			getDefaultPriceListPS.setString(1, masterCatalogId);
			getDefaultPriceListPS.setString(2, storeId);
			rs = getDefaultPriceListPS.executeQuery();
			// Only the first row is read. With STORE_ID DESC, a store-specific row comes before
			// a row for store 0, e.g. rows for 10001 then 0 give the 10001 value. No rows gives
			// null.
			if (rs.next()) {
				result = rs.getString(1);
			}
		} finally {
			// The result set is closed before its statement, whether or not a row was found.
			if (rs != null) {
				try {
					rs.close();
					rs = null;
				} catch (SQLException ex) {
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, ex);
				}
			}
			if (getDefaultPriceListPS != null) {
				getDefaultPriceListPS.close();
			}
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
