/*
 * Backs up one order by copying its database rows directly. orderId is set only by
 * validateParameters, so that method must run before performExecute. performExecute draws the
 * backup key and copies the ORDERS row, then the ORDERITEMS rows, on one connection, which it then
 * closes. Example: order 100 with items 5 and 6 gives order K with new items K1 and K2, whose
 * ORDERS_ID is K.
 */
package com.ibm.commerce.tools.optools.order.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * Copies the order of the request property orderId into a new order under the next key of the key
 * manager's "orders" keys: every column of its ORDERS row, then every column of each of its ORDERITEMS
 * rows under the next "orderitems" key, the copies marked as updated now.
 */
public class CSROrderCopyCmdImpl extends ControllerCommandImpl implements CSROrderCopyCmd {

	private static final String CLASSNAME = CSROrderCopyCmdImpl.class.getName();

	private static final String ORDER_SQL = "SELECT * FROM ORDERS WHERE ORDERS_ID = ?";

	/**
	 * Items are read in key order, so their new keys follow the original items' order.
	 */
	private static final String ITEMS_SQL = "SELECT * FROM ORDERITEMS WHERE ORDERS_ID = ? ORDER BY ORDERITEMS_ID";

	private Long orderId;

	private String backupOrderId;

	public String getBackupOrderId() {
		return backupOrderId;
	}

	public void validateParameters() throws ECException {
		// A missing or blank orderId is an application error naming the parameter; a non-numeric
		// one throws NumberFormatException here.
		String id = getRequestProperties() == null ? null : getRequestProperties().getString("orderId", null);
		if (id == null || id.trim().length() == 0) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms("orderId"));
		}
		orderId = Long.valueOf(id.trim());
	}

	public void performExecute() throws ECException {
		try {
			// The key is drawn before any row is copied, so the ORDERS copy and its item copies
			// share it.
			Long backupId = ECKeyManager.singleton().getNextKey("orders");
			Timestamp now = new Timestamp(System.currentTimeMillis());
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				copyRows(connection, ORDER_SQL, "ORDERS", backupId, now);
				copyRows(connection, ITEMS_SQL, "ORDERITEMS", backupId, now);
			} finally {
				connection.close();
			}
			// Set only once both tables were copied. An order with no ORDERS row still gets a
			// backup ID, though nothing was inserted.
			backupOrderId = backupId.toString();
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	/**
	 * Inserts a copy of each row that the query finds for the order into the table: the order's
	 * rows under the backup order's ID, the items' rows under new keys and the backup order's ID.
	 */
	private void copyRows(Connection connection, String query, String table, Long backupId, Timestamp now)
			throws Exception {
		PreparedStatement select = connection.prepareStatement(query);
		try {
			select.setLong(1, orderId.longValue());
			ResultSet rows = select.executeQuery();
			ResultSetMetaData meta = rows.getMetaData();
			StringBuffer columns = new StringBuffer();
			StringBuffer marks = new StringBuffer();
			// Column names and SQL types come from the query's metadata, so every column of the
			// table is copied without being listed here. The types are passed to setObject so that
			// null values are bound with their column's type.
			int[] types = new int[meta.getColumnCount()];
			for (int c = 1; c <= meta.getColumnCount(); c++) {
				columns.append(c == 1 ? "" : ", ").append(meta.getColumnName(c));
				marks.append(c == 1 ? "?" : ", ?");
				types[c - 1] = meta.getColumnType(c);
			}
			Vector copies = new Vector();
			while (rows.next()) {
				Object[] values = new Object[meta.getColumnCount()];
				for (int c = 1; c <= values.length; c++) {
					// ORDERS_ID becomes the backup order's ID: it is the primary key of the ORDERS
					// copy and the foreign key of each item copy. Each item copy gets a fresh
					// ORDERITEMS_ID, and LASTUPDATE gets the same time on all copies.
					String column = meta.getColumnName(c).toUpperCase();
					if (column.equals("ORDERS_ID")) {
						values[c - 1] = backupId;
					} else if (column.equals("ORDERITEMS_ID")) {
						values[c - 1] = ECKeyManager.singleton().getNextKey("orderitems");
					} else if (column.equals("LASTUPDATE")) {
						values[c - 1] = now;
					} else {
						values[c - 1] = rows.getObject(c);
					}
				}
				copies.addElement(values);
			}
			// All rows are read and the result set is closed before the first insert runs.
			rows.close();
			PreparedStatement insert = connection.prepareStatement("INSERT INTO " + table + " (" + columns + ") VALUES ("
					+ marks + ")");
			try {
				for (int i = 0; i < copies.size(); i++) {
					Object[] values = (Object[]) copies.elementAt(i);
					for (int c = 0; c < values.length; c++) {
						insert.setObject(c + 1, values[c], types[c]);
					}
					insert.executeUpdate();
				}
			} finally {
				insert.close();
			}
		} finally {
			select.close();
		}
	}
}
