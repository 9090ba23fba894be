/*
 * Runs one read-only query outside the entity beans. It returns the on-hand quantity of a catalog
 * entry in a store for each fulfillment center, with the center's name in a given language. Each
 * call borrows a connection from the shared data source and closes it before returning.
 */
package com.ibm.commerce.inventory.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.naming.NamingException;

/**
 * Access bean of the JDBC helper of inventory: queries on the inventory tables that no entity
 * finder answers.
 */
public class InventoryJDBCHelperAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The language test sits in the outer join condition, not in the WHERE clause. A center that
	 * has no name in that language is therefore still listed, with a null name.
	 */
	private static final String SQL_ON_HAND_INVENTORY = "SELECT I.CATENTRY_ID, I.FFMCENTER_ID, D.DISPLAYNAME, I.QUANTITY"
			+ " FROM INVENTORY I LEFT OUTER JOIN FFMCENTDS D ON D.FFMCENTER_ID = I.FFMCENTER_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE I.STORE_ID = ? AND I.CATENTRY_ID = ? ORDER BY I.FFMCENTER_ID";

	public InventoryJDBCHelperAccessBean() {
	}

	/**
	 * @param storeId the store
	 * @param catentryId the catalog entry
	 * @param languageId the language of the fulfillment centers' names
	 * @return the on-hand inventory of the catalog entry in the store, one row per fulfillment
	 *         center in the order of their ids: each an ArrayList of the catalog entry id (Long),
	 *         the fulfillment center id (Integer), the center's display name in the language (or
	 *         null) and the quantity on hand (Integer, whole units)
	 */
	public ArrayList findOnHandInventoryByStoreIdAndCatentryIdAndLanguageId(Integer storeId, Long catentryId, Integer languageId)
			throws SQLException, NamingException {
		ArrayList result = new ArrayList();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement ps = connection.prepareStatement(SQL_ON_HAND_INVENTORY);
			try {
				// The parameters bind in the order the placeholders appear, so the join's language
				// comes first. A null argument throws NullPointerException before the query runs.
				ps.setInt(1, languageId.intValue());
				ps.setInt(2, storeId.intValue());
				ps.setLong(3, catentryId.longValue());
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					ArrayList row = new ArrayList(4);
					row.add(Long.valueOf(rs.getLong(1)));
					row.add(Integer.valueOf(rs.getInt(2)));
					row.add(rs.getString(3));
					// The cast drops any fraction, so a stored quantity of 2.9 comes back as 2.
					row.add(Integer.valueOf((int) rs.getDouble(4)));
					result.add(row);
				}
				rs.close();
			} finally {
				ps.close();
			}
		} finally {
			// Closed in finally, so the connection goes back even when the query throws.
			connection.close();
		}
		return result;
	}
}
