/*
 * Copies order item facts into sales fact records for one order or one order item. prepareItems
 * builds the query on WCA.FACT_ORDERITEMS keyed by _id, and readyToExecute runs it only to see
 * whether any row exists. execute runs it again and, per item, reads its FactSalesHelper records,
 * overwrites their order fields, spreads the discount with WCAUTILS.adjustDiscounts and writes
 * them back. setConnection must come first, and nothing here commits.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The action of an order event on the sales facts: the order items of the order (or the one order
 * item) are taken from the order item facts (WCA.FACT_ORDERITEMS) into their sales fact records,
 * which are made when the event creates the items and have none yet, and else are updated (status,
 * price, currency, times and discount, spread over the records of an item). The action is ready
 * once the items' order item facts are in the datamart.
 */
public class FactSalesEventAction implements EventAction {

	private static final String CLASSNAME = "com.ibm.commerce.wca.util.FactSalesEventAction";
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";

	/**
	 * prepareItems completes the where clause with orders_id or orderitems_id; the column order
	 * here fixes the indexes 1 to 8 read in execute.
	 */
	private static final String _STR_ORDER_ITEMS_SQL =
		"select orderitems_id, order_status_id, unit_price, quantity, order_currency, discounts, " +
		"updated_time, shipped_time from wca.fact_orderitems where ";

	private Connection _connection = null;
	private final Long _id;
	private final boolean _bOrder;
	/**
	 * When false, an item with no sales fact records is skipped instead of created.
	 */
	private final boolean _bCreate;

	/**
	 * @param id the order, or the order item
	 * @param bOrder true when the id is an order's
	 * @param bCreate true when the event creates the items: sales fact records are made for the
	 *        items that have none
	 */
	public FactSalesEventAction(Long id, boolean bOrder, boolean bCreate) {
		_id = id;
		_bOrder = bOrder;
		_bCreate = bCreate;
	}

	public void setConnection(Connection connection) {
		_connection = connection;
	}

	public boolean readyToExecute() throws WCACheckedException {
		try {
			PreparedStatement ps = prepareItems();
			try {
				ResultSet rs = ps.executeQuery();
				try {
					// True when at least one order item fact row matches; an order whose items are
					// not yet loaded gives false.
					return rs.next();
				} finally {
					rs.close();
				}
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new WCACheckedException(CLASSNAME, "readyToExecute", e);
		}
	}

	public void execute() throws WCACheckedException {
		final String FUNCTIONNAME = "execute";
		WCAECTrace.entry(51, CLASSNAME, FUNCTIONNAME);
		try {
			PreparedStatement ps = prepareItems();
			try {
				ResultSet rs = ps.executeQuery();
				try {
					while (rs.next()) {
						Long orderItemsId = WCAUTILS.getLongFromResultSet(rs, 1);
						// Read with read stability, so the records cannot change between this read
						// and the writes below.
						ArrayList records = FactSalesHelper.read(orderItemsId, _connection, true);
						boolean bNew = records.isEmpty();
						if (bNew) {
							// An update event for an item that never got sales facts is traced and
							// skipped, not created.
							if (!_bCreate) {
								WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "No sales facts to update for order item " + orderItemsId);
								continue;
							}
							FactSalesHelper record = new FactSalesHelper(orderItemsId, _connection);
							// Quantity is set only on a new record; records already in the table
							// keep the quantities they were written with.
							record.setQuantity(rs.getBigDecimal(4));
							records.add(record);
						}
						for (Iterator it = records.iterator(); it.hasNext();) {
							FactSalesHelper record = (FactSalesHelper) it.next();
							record.setOrderStatusId(WCAUTILS.getIntFromResultSet(rs, 2));
							record.setUnitPrice(rs.getBigDecimal(3));
							record.setOrderCurrency(rs.getString(5));
							BigDecimal discount = rs.getBigDecimal(6);
							// A null discount becomes zero, so adjustDiscounts has a number to
							// share out.
							record.setTotalOrderItemDiscount(discount == null ? BigDecimal.ZERO : discount);
							record.setUpdatedTime(rs.getTimestamp(7));
							record.setShippedTime(rs.getTimestamp(8));
						}
						// Runs only after every record carries the item's total discount, so the
						// split sees the same total on each record.
						WCAUTILS.adjustDiscounts(records);
						for (Iterator it = records.iterator(); it.hasNext();) {
							FactSalesHelper record = (FactSalesHelper) it.next();
							// bNew holds for all records of the item: either they are the one new
							// record, or all of them were read from the table.
							if (bNew) {
								record.insert();
							} else {
								record.update();
							}
						}
					}
				} finally {
					rs.close();
				}
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new WCACheckedException(CLASSNAME, FUNCTIONNAME, e);
		}
		// Skipped when an SQLException is thrown, so the trace then shows an entry without a
		// matching exit.
		WCAECTrace.exit(51, CLASSNAME, FUNCTIONNAME);
	}

	private PreparedStatement prepareItems() throws SQLException {
		PreparedStatement ps = _connection.prepareStatement(_STR_ORDER_ITEMS_SQL + (_bOrder ? "orders_id = ?" : "orderitems_id = ?"));
		ps.setLong(1, _id.longValue());
		return ps;
	}

	public String toString() {
		// For example, "update the sales facts of order item 12", or "create or update the sales
		// facts of order 7".
		return (_bCreate ? "create or update" : "update") + " the sales facts of " + (_bOrder ? "order " : "order item ") + _id;
	}
}
