/*
 * Stateless session bean that answers, by plain JDBC, which stores a contract created. It borrows
 * a connection from the shared data source, runs one parameterized query and returns the store ids
 * as an array.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.naming.NamingException;

/**
 * Session bean of the stores' queries that no store entity finder answers.
 */
@Stateless(name = "StoreJDBCHelper")
public class StoreJDBCHelperBean extends BaseJDBCHelper {

	/**
	 * Sorting by STORE_ID gives callers the ids in ascending order.
	 */
	private static final String SQL_STORES_CREATED_BY_CONTRACT = "SELECT STORE_ID FROM STORE WHERE CRTDBYCNTR_ID = ? ORDER BY STORE_ID";

	public StoreJDBCHelperBean() {
	}

	/**
	 * The stores that the contract created (STORE.CRTDBYCNTR_ID), by their ids.
	 *
	 * @return their ids, none when the contract created no store
	 */
	public Integer[] findStoresCreatedByContract(Long contractId) throws NamingException, SQLException {
		List ids = new ArrayList();
		// The connection comes from BaseJDBCHelper's data source. The nested try/finally blocks
		// close the statement and then the connection, even when the query throws.
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_STORES_CREATED_BY_CONTRACT);
			try {
				statement.setObject(1, contractId);
				ResultSet rows = statement.executeQuery();
				while (rows.next()) {
					ids.add(Integer.valueOf(rows.getInt(1)));
				}
				rows.close();
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		// An empty list yields a zero-length array, never null.
		return (Integer[]) ids.toArray(new Integer[ids.size()]);
	}
}
