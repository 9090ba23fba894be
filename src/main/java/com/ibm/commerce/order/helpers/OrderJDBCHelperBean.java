/*
 * Stateless session bean that lists, for one store, the ids of orders that have a PAYSYNCH row and
 * are in status M. It uses the connection and statement helpers it inherits from BaseJDBCHelper.
 */
package com.ibm.commerce.order.helpers;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.ejb.Stateless;
import javax.naming.NamingException;

/**
 * The order queries of the order commands, as a session bean of the server.
 */
@Stateless(name = "OrderJDBCHelper")
public class OrderJDBCHelperBean extends BaseJDBCHelper {

	/**
	 * The join keeps only orders that appear in PAYSYNCH. Sorting by order id returns the ids in
	 * ascending order.
	 */
	private static final String SELECT_ORDERS_FOR_PAY_SYNC = "SELECT P.ORDERS_ID FROM PAYSYNCH P, ORDERS O"
			+ " WHERE P.ORDERS_ID = O.ORDERS_ID AND O.STOREENT_ID = ? AND O.STATUS = ? ORDER BY P.ORDERS_ID";

	/** The status of an order whose payment waits on its approval; the synchronization moves it on to C. */
	private static final String STATUS_WAITING_ON_PAYMENT = "M";

	public OrderJDBCHelperBean() {
	}

	/**
	 * The orders of the store whose payments wait on synchronization (PAYSYNCH), in status M: an order that
	 * the synchronization has moved on (C) is no longer one of them.
	 * @param storeId the store
	 * @return the order ids (Long)
	 */
	public Vector findOrdersForPaySync(Integer storeId) throws NamingException, SQLException {
		Vector orderIds = new Vector();
		// A connection is opened per call and closed in the outer finally, so the bean holds none
		// between calls.
		makeConnection();
		try {
			PreparedStatement statement = getPreparedStatement(SELECT_ORDERS_FOR_PAY_SYNC);
			try {
				statement.setInt(1, storeId.intValue());
				statement.setString(2, STATUS_WAITING_ON_PAYMENT);
				// The statement is closed in the inner finally before the connection is released.
				ResultSet resultSet = executeQuery(statement, true);
				while (resultSet.next()) {
					// Each id is boxed as a Long. If no order matches, the result is an empty
					// Vector rather than null.
					orderIds.add(Long.valueOf(resultSet.getLong(1)));
				}
			} finally {
				statement.close();
			}
		} finally {
			closeConnection();
		}
		return orderIds;
	}
}
