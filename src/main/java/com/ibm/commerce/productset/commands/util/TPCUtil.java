/*
 * Resolves a catalog entry and a store to one trading position container id. It queries CATGRPTPC
 * once for each store on the store's catalog path and stops at the first row found. The ORDER BY
 * makes that first row the most specific match. Every JDBC resource is closed on each way out,
 * including the early return from inside the loop.
 */
package com.ibm.commerce.productset.commands.util;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Finds the trading position container (price list) that holds the prices of a catalog entry in a
 * store.
 */
public class TPCUtil {

	private static final String CLASSNAME = TPCUtil.class.getName();

	/** The store relationship by which a store finds the stores that hold its catalog. */
	private static final String CATALOG_RELATIONSHIP = "com.ibm.commerce.catalog";

	/**
	 * The price lists (CATGRPTPC) of the master catalog of the catalog store, for the store itself
	 * or for every store (store 0): those of a catalog group of the entry before the one of the
	 * whole catalog (catalog group 0), and the store's own before the shared one.
	 */
	private static final String SQL_TPC_FOR_ENTRY =
		"SELECT C.TRADEPOSCN_ID FROM CATGRPTPC C, STORECAT S"
		+ " WHERE C.CATALOG_ID = S.CATALOG_ID AND S.MASTERCATALOG = '1' AND S.STOREENT_ID = ?"
		+ " AND (C.STORE_ID = ? OR C.STORE_ID = 0)"
		+ " AND (C.CATGROUP_ID = 0 OR C.CATGROUP_ID IN"
		+ " (SELECT R.CATGROUP_ID FROM CATGPENREL R WHERE R.CATENTRY_ID = ? AND R.CATALOG_ID = C.CATALOG_ID))"
		+ " ORDER BY C.CATGROUP_ID DESC, C.STORE_ID DESC";

	/**
	 * The price list of the catalog entry in the store, looked up in the master catalog of the
	 * store and then of each store that holds its catalog.
	 * @param catEntryId the catalog entry
	 * @param storeId the store
	 * @return the trading position container id, or null when the store has none for the entry
	 * @throws ECSystemException when the catalog tables cannot be read
	 */
	public Long getTPCforEntry(Long catEntryId, Integer storeId) throws ECSystemException {
		final String METHODNAME = "getTPCforEntry";
		if (catEntryId == null || storeId == null) {
			return null;
		}
		try {
			// StoreUtil supplies the stores to search, in order; when it gives none, only the
			// requested store is searched.
			Integer[] storePath = StoreUtil.getStorePath(storeId, CATALOG_RELATIONSHIP);
			if (storePath == null || storePath.length == 0) {
				storePath = new Integer[] { storeId };
			}
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_TPC_FOR_ENTRY);
				try {
					// Only the catalog store changes from one pass to the next. Parameter 2 stays
					// the requested store, so price lists always match that store or store 0. For
					// example, with the path {10101, 10001}, a miss in the master catalog of 10101
					// leads to a query of the master catalog of 10001.
					for (int i = 0; i < storePath.length; i++) {
						statement.setInt(1, storePath[i].intValue());
						statement.setInt(2, storeId.intValue());
						statement.setLong(3, catEntryId.longValue());
						ResultSet resultSet = statement.executeQuery();
						try {
							// Only the first row of the ordered result is used; the rest are
							// ignored.
							if (resultSet.next()) {
								return Long.valueOf(resultSet.getLong(1));
							}
						} finally {
							resultSet.close();
						}
					}
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// Reached when no store on the path has a matching row.
		return null;
	}
}
