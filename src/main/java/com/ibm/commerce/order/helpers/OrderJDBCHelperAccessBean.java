/*
 * Sums adjustment amounts directly from the database, either for an order or for one order item,
 * restricted to one calculation usage. Both finders delegate to total. total takes a new
 * connection from the BaseJDBCHelper data source on each call, binds the id and the usage id, and
 * reads the single aggregate column.
 */
package com.ibm.commerce.order.helpers;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Queries of orders that go to the database directly: the totals of the adjustments (ORDADJUST,
 * and their shares on the order items, ORDIADJUST) that calculation codes of one calculation
 * usage (CALCODE.CALUSAGE_ID: discounts, shipping, ...) give an order or an order item.
 */
public class OrderJDBCHelperAccessBean {

	/**
	 * SUM over no matching rows yields SQL NULL, which is why the finders return null instead of
	 * zero.
	 */
	private static final String SQL_ORDER_ADJUSTMENT_TOTAL =
		"SELECT SUM(ORDADJUST.AMOUNT) FROM ORDADJUST, CALCODE WHERE ORDADJUST.ORDERS_ID = ?"
		+ " AND ORDADJUST.CALCODE_ID = CALCODE.CALCODE_ID AND CALCODE.CALUSAGE_ID = ?";

	/**
	 * Item amounts are joined through their parent ORDADJUST row to reach the calculation code and
	 * its usage.
	 */
	private static final String SQL_ORDER_ITEM_ADJUSTMENT_TOTAL =
		"SELECT SUM(ORDIADJUST.AMOUNT) FROM ORDIADJUST, ORDADJUST, CALCODE WHERE ORDIADJUST.ORDERITEMS_ID = ?"
		+ " AND ORDIADJUST.ORDADJUST_ID = ORDADJUST.ORDADJUST_ID AND ORDADJUST.CALCODE_ID = CALCODE.CALCODE_ID"
		+ " AND CALCODE.CALUSAGE_ID = ?";

	/**
	 * @return the total of the order's adjustments of the calculation usage; null when it has none
	 */
	public BigDecimal findOrderAdjustmentTotalByCalculationUsageId(Long orderId, Integer calculationUsageId)
			throws SQLException, NamingException {
		return total(SQL_ORDER_ADJUSTMENT_TOTAL, orderId, calculationUsageId);
	}

	/**
	 * @return the total of the order item's shares of adjustments of the calculation usage; null
	 *         when it has none
	 */
	public BigDecimal findOrderItemAdjustmentTotalByCalculationUsageId(Long orderItemId, Integer calculationUsageId)
			throws SQLException, NamingException {
		return total(SQL_ORDER_ITEM_ADJUSTMENT_TOTAL, orderItemId, calculationUsageId);
	}

	/**
	 * The nested finally blocks close the statement and then the connection even when the query
	 * throws. Both id arguments are unboxed, so neither may be null.
	 */
	private BigDecimal total(String sql, Long id, Integer calculationUsageId) throws SQLException, NamingException {
		BigDecimal total = null;
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			try {
				statement.setLong(1, id.longValue());
				statement.setInt(2, calculationUsageId.intValue());
				ResultSet resultSet = statement.executeQuery();
				// The aggregate returns exactly one row, and getBigDecimal yields null when the
				// sum is NULL.
				if (resultSet.next()) {
					total = resultSet.getBigDecimal(1);
				}
				resultSet.close();
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		return total;
	}
}
