/*
 * Runs a direct JDBC query for the fulfillment centers that serve a store, joining FFMCENTER with
 * SHPARRANGE, and returns the rows as nested Vectors. It takes a connection from BaseJDBCHelper's
 * data source. The statement and the connection are closed in finally blocks, so they are released
 * even when the query fails.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Access bean of the JDBC helper of fulfillment: queries on the fulfillment tables that no entity
 * finder answers.
 */
public class FulfillmentJDBCHelperAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * DISTINCT folds a center that has several shipping arrangements for the store into a single
	 * row.
	 */
	private static final String SQL_FFMCENTER_ID_AND_NAME = "SELECT DISTINCT F.FFMCENTER_ID, F.NAME FROM FFMCENTER F, SHPARRANGE S"
			+ " WHERE S.FFMCENTER_ID = F.FFMCENTER_ID AND S.STORE_ID = ? ORDER BY F.FFMCENTER_ID";

	public FulfillmentJDBCHelperAccessBean() {
	}

	/**
	 * @param storeId the store
	 * @return the fulfillment centers that ship for the store (those of its shipping
	 *         arrangements), in the order of their ids: each a Vector of the center's id (Integer)
	 *         and its name
	 */
	public Vector findFfmcenterIdAndDisplayName(Integer storeId) throws SQLException, NamingException {
		Vector result = new Vector();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement ps = connection.prepareStatement(SQL_FFMCENTER_ID_AND_NAME);
			try {
				// A null storeId throws NullPointerException here, after the connection is opened;
				// the finally blocks still close it.
				ps.setInt(1, storeId.intValue());
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					Vector row = new Vector(2);
					// getInt returns 0 for a SQL NULL id.
					row.addElement(Integer.valueOf(rs.getInt(1)));
					row.addElement(rs.getString(2));
					result.addElement(row);
				}
				// This line is skipped when an exception is thrown, but closing the statement
				// below also closes its result set.
				rs.close();
			} finally {
				ps.close();
			}
		} finally {
			connection.close();
		}
		return result;
	}
}
