/*
 * Maps one row of WCA.FACT_SALES to an object. read loads all rows of an order item, the setters
 * change fields, and update writes a record back by sales_id. A record made with the constructor
 * has no sales_id and is written with insert. bindValues binds the shared columns, status through
 * discount, in one fixed order so update and insert agree with their SQL. Nothing here commits;
 * the caller's transaction holds the changes.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * A sales fact record of the datamart (WCA.FACT_SALES): the sale of (part of) an order item, with
 * the order status, unit price, quantity and currency of the item, the times it was last updated
 * and shipped, the total discount of the order item and the part of that discount that the record
 * bears. The records of an order item are read together, changed, and written back with update().
 */
public class FactSalesHelper {

	private static final String CLASSNAME = "com.ibm.commerce.wca.util.FactSalesHelper";
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";

	/**
	 * Ordered by sales_id, so the records of an item come back in the same order on every read.
	 */
	private static final String _STR_SELECT_SQL =
		"select sales_id, orderitems_id, order_status_id, unit_price, quantity, order_currency, " +
		"updated_time, shipped_time, total_discounts, discount from wca.fact_sales " +
		"where orderitems_id = ? order by sales_id";

	private static final String _STR_UPDATE_SQL =
		"update wca.fact_sales set order_status_id = ?, unit_price = ?, quantity = ?, order_currency = ?, " +
		"updated_time = ?, shipped_time = ?, total_discounts = ?, discount = ?, " +
		"last_updated = current timestamp where sales_id = ?";

	/**
	 * The new sales_id is one more than the largest in the table, or 1 when the table is empty;
	 * with ids up to 41, the row gets 42.
	 */
	private static final String _STR_INSERT_SQL =
		"insert into wca.fact_sales (sales_id, orderitems_id, order_status_id, unit_price, quantity, " +
		"order_currency, updated_time, shipped_time, total_discounts, discount, last_updated) " +
		"values ((select coalesce(max(sales_id), 0) + 1 from wca.fact_sales), ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp)";

	private Connection _connection = null;
	/**
	 * Null for a record built with the constructor; update binds it, so update needs a record that
	 * came from read.
	 */
	private Long _salesId = null;
	private Long _orderItemsId = null;
	private Integer _orderStatusId = null;
	private BigDecimal _unitPrice = null;
	private BigDecimal _quantity = null;
	private String _orderCurrency = null;
	private Timestamp _updatedTime = null;
	private Timestamp _shippedTime = null;
	private BigDecimal _totalOrderItemDiscount = null;
	/**
	 * The share of _totalOrderItemDiscount that this record bears, while the total is repeated on
	 * every record of the item.
	 */
	private BigDecimal _adjustedDiscount = null;

	/** A new sales fact record of the order item, written with insert(). */
	public FactSalesHelper(Long orderItemsId, Connection connection) {
		_orderItemsId = orderItemsId;
		_connection = connection;
	}

	/**
	 * Reads the sales fact records of an order item, in the order of their ids.
	 *
	 * @param orderItemsId the order item
	 * @param connection the datamart connection
	 * @param abForUpdate true when the records are to be changed: they are read with read
	 *        stability, so no other transaction changes them until this one ends
	 * @return the records (FactSalesHelper), empty when the item has none
	 */
	public static ArrayList read(Long orderItemsId, Connection connection, boolean abForUpdate) throws SQLException {
		final String FUNCTIONNAME = "read";
		WCAECTrace.entry(51, CLASSNAME, FUNCTIONNAME);
		ArrayList records = new ArrayList();
		// Appending "with rs" asks the database for read stability, keeping the rows read locked
		// until the transaction ends.
		PreparedStatement ps = connection.prepareStatement(abForUpdate ? _STR_SELECT_SQL + " with rs" : _STR_SELECT_SQL);
		try {
			ps.setLong(1, orderItemsId.longValue());
			// The statement text and the bound order item are traced together, since the prepared
			// SQL shows only a parameter marker.
			WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, WCAUTILS.extractSQLFromStatementString(ps.toString()) + " [" + orderItemsId + "]");
			ResultSet rs = ps.executeQuery();
			try {
				while (rs.next()) {
					// The order item id is taken from the row's column 2; it equals the argument
					// because of the where clause.
					FactSalesHelper record = new FactSalesHelper(WCAUTILS.getLongFromResultSet(rs, 2), connection);
					// Set on the field directly because there is no setter for the sales id.
					record._salesId = WCAUTILS.getLongFromResultSet(rs, 1);
					record._orderStatusId = WCAUTILS.getIntFromResultSet(rs, 3);
					record._unitPrice = rs.getBigDecimal(4);
					record._quantity = rs.getBigDecimal(5);
					record._orderCurrency = rs.getString(6);
					record._updatedTime = rs.getTimestamp(7);
					record._shippedTime = rs.getTimestamp(8);
					record._totalOrderItemDiscount = rs.getBigDecimal(9);
					record._adjustedDiscount = rs.getBigDecimal(10);
					records.add(record);
				}
			} finally {
				rs.close();
			}
		} finally {
			ps.close();
		}
		WCAECTrace.exit(51, CLASSNAME, FUNCTIONNAME);
		return records;
	}

	/** Writes the record back. */
	public void update() throws WCACheckedException {
		final String FUNCTIONNAME = "update";
		try {
			PreparedStatement ps = _connection.prepareStatement(_STR_UPDATE_SQL);
			try {
				int i = bindValues(ps, 1);
				// bindValues filled parameters 1 to 8 and returned 9, the marker for sales_id in
				// the where clause.
				ps.setLong(i, _salesId.longValue());
				WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, _STR_UPDATE_SQL + " [" + _salesId + "]");
				// The row count is not checked, so a sales_id that no longer exists updates
				// nothing and raises no error.
				ps.executeUpdate();
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new WCACheckedException(CLASSNAME, FUNCTIONNAME, e);
		}
	}

	/** Writes the record as a new sales fact record of its order item. */
	public void insert() throws WCACheckedException {
		final String FUNCTIONNAME = "insert";
		try {
			PreparedStatement ps = _connection.prepareStatement(_STR_INSERT_SQL);
			try {
				// Parameter 1 is the order item, and bindValues then fills 2 to 9 in the insert's
				// column order.
				ps.setLong(1, _orderItemsId.longValue());
				bindValues(ps, 2);
				WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, _STR_INSERT_SQL + " [" + _orderItemsId + "]");
				// _salesId is not set from the inserted row, so this object still has no sales id
				// after the insert.
				ps.executeUpdate();
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new WCACheckedException(CLASSNAME, FUNCTIONNAME, e);
		}
	}

	/** Binds the values from status to discount at the parameters from first; answers the next. */
	private int bindValues(PreparedStatement ps, int first) throws SQLException {
		int i = first;
		// Only the status needs explicit null handling because it is an Integer unboxed for
		// setInt; the other fields go to their setters as they stand.
		if (_orderStatusId == null) {
			ps.setNull(i++, java.sql.Types.INTEGER);
		} else {
			ps.setInt(i++, _orderStatusId.intValue());
		}
		ps.setBigDecimal(i++, _unitPrice);
		ps.setBigDecimal(i++, _quantity);
		ps.setString(i++, _orderCurrency);
		ps.setTimestamp(i++, _updatedTime);
		ps.setTimestamp(i++, _shippedTime);
		ps.setBigDecimal(i++, _totalOrderItemDiscount);
		ps.setBigDecimal(i++, _adjustedDiscount);
		// Eight values are bound, so first = 1 returns 9 and first = 2 returns 10.
		return i;
	}

	public Long getSalesId() {
		return _salesId;
	}

	public Long getOrderItemsId() {
		return _orderItemsId;
	}

	public Integer getOrderStatusId() {
		return _orderStatusId;
	}

	public void setOrderStatusId(Integer value) {
		_orderStatusId = value;
	}

	public BigDecimal getUnitPrice() {
		return _unitPrice;
	}

	public void setUnitPrice(BigDecimal value) {
		_unitPrice = value;
	}

	/** @return the quantity of the order item that the record is the sale of */
	public BigDecimal getQuantity() {
		return _quantity;
	}

	public void setQuantity(BigDecimal value) {
		_quantity = value;
	}

	public String getOrderCurrency() {
		return _orderCurrency;
	}

	public void setOrderCurrency(String value) {
		_orderCurrency = value;
	}

	public Timestamp getUpdatedTime() {
		return _updatedTime;
	}

	public void setUpdatedTime(Timestamp value) {
		_updatedTime = value;
	}

	public Timestamp getShippedTime() {
		return _shippedTime;
	}

	public void setShippedTime(Timestamp value) {
		_shippedTime = value;
	}

	/** @return the discount of the whole order item */
	public BigDecimal getTotalOrderItemDiscount() {
		return _totalOrderItemDiscount;
	}

	public void setTotalOrderItemDiscount(BigDecimal value) {
		_totalOrderItemDiscount = value;
	}

	/** @return the part of the order item's discount that this record bears */
	public BigDecimal getAdjustedDiscount() {
		return _adjustedDiscount;
	}

	public void setAdjustedDiscount(BigDecimal value) {
		_adjustedDiscount = value;
	}

	public String toString() {
		return "[sales " + _salesId + ", order item " + _orderItemsId + ", status " + _orderStatusId + ", " + _quantity
			+ " x " + _unitPrice + " " + _orderCurrency + ", discount " + _adjustedDiscount + " of " + _totalOrderItemDiscount + "]";
	}
}
