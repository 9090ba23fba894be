/*
 * Loads every merchant row into a private merchant collection at start-up, serves lookups from it
 * through obtainObject, and writes one merchant's row back with an insert, update or delete
 * statement. All three statements go through execute, which binds the common state columns first
 * when the statement has them and then the merchant number. The column order in each SQL string
 * must match that binding order.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.AdminObjectKey;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * The framework's administration object of a merchant of the payment server, one record of
 * ETMERCHANT (MERCHANTNAME and the common state columns). The merchants are read when the
 * payment server starts; a change of state is written back through the commit point of the
 * current thread.
 */
public final class FrameworkMerchantAdmin extends AdminObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The table of the merchants. */
	public static final String TABLE = "ETMERCHANT";

	private static final String COLUMN_MERCHANT = "MERCHANTNAME";

	/** The merchants, keyed by AdminObjectKey(merchant number). */
	private static Hashtable merchantCollection = new Hashtable();

	/**
	 * The statements are built once, when the class is initialized, so the database owner in
	 * effect at that moment stays fixed in them.
	 */
	private static final String sqlUpdate = "UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " SET ENABLED=?, ACTIVE=?, VALID=?, PENDING=?, MESSAGESKEY=? WHERE " + COLUMN_MERCHANT + " = ?";

	private static final String sqlInsert = "INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " (ENABLED, ACTIVE, VALID, PENDING, MESSAGESKEY, " + COLUMN_MERCHANT + ") VALUES (?, ?, ?, ?, ?, ?)";

	private static final String sqlDelete = "DELETE FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " WHERE " + COLUMN_MERCHANT + " = ?";

	private String merchantNumber;

	private FrameworkMerchantAdmin(String merchantNumber) {
		this.merchantNumber = merchantNumber;
	}

	public String getMerchantNumber() {
		return merchantNumber;
	}

	/**
	 * Reads every merchant record into the merchant collection.
	 */
	public static void initializeClass() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "FrameworkMerchantAdmin.initializeClass");
		}
		String sqlQuery = "SELECT * FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE;
		ETillArchive archive = new ETillArchive();
		try {
			ResultSet rs = archive.beginQuery(sqlQuery);
			try {
				while (rs.next()) {
					// The merchant number is the only key, so it is read first and the state
					// columns are added by initializeCommon.
					FrameworkMerchantAdmin merchant = new FrameworkMerchantAdmin(ETillArchive.readString(rs, COLUMN_MERCHANT));
					merchant.initializeCommon(rs);
					synchronized (merchantCollection) {
						// A later row with the same merchant number replaces the earlier one.
						merchantCollection.put(new AdminObjectKey(merchant.merchantNumber), merchant);
					}
				}
			} finally {
				// Ends the query whether the loop finishes or a read fails.
				archive.endQuery();
			}
		} catch (SQLException e) {
			ErrorLog.logError("PMFramework", "0461", e);
			// A read failure is logged and rethrown as ETillInitException, which the method does
			// not declare, so it passes up to the caller and the exit trace is skipped.
			throw new ETillInitException("SQL exception while reading " + TABLE, 0);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("MPF", "FrameworkMerchantAdmin.initializeClass");
		}
	}

	/**
	 * @return the merchant of that number, or null
	 */
	public static FrameworkMerchantAdmin obtainObject(String merchantNumber) {
		// Locks the same collection that initializeClass locks around its puts, so a lookup never
		// runs in the middle of one of them.
		synchronized (merchantCollection) {
			return (FrameworkMerchantAdmin) merchantCollection.get(new AdminObjectKey(merchantNumber));
		}
	}

	public void createRecord(Connection connection) throws ETillAbortOperation {
		execute(connection, sqlInsert, true);
	}

	public void updateRecord(Connection connection) throws ETillAbortOperation {
		execute(connection, sqlUpdate, true);
	}

	public void deleteRecord(Connection connection) throws ETillAbortOperation {
		execute(connection, sqlDelete, false);
	}

	private void execute(Connection connection, String sql, boolean withState) throws ETillAbortOperation {
		try {
			PreparedStatement stmt = connection.prepareStatement(sql);
			try {
				int index = 1;
				// withState is true for insert and update, whose first five parameters are the
				// state columns; delete has only the merchant parameter.
				if (withState) {
					index = setCommonDatabaseFields(connection, stmt, index);
				}
				// Parameter 6 for insert and update, parameter 1 for delete.
				stmt.setString(index++, merchantNumber);
				stmt.executeUpdate();
			} finally {
				// Closed in finally so the statement is released even when binding or the update
				// fails.
				stmt.close();
			}
		} catch (SQLException e) {
			ErrorLog.logError("PMFramework", "0461", e);
			// Any SQL failure is logged and reported to the caller as return codes 14 and 0.
			throw new ETillAbortOperation((short) 14, (short) 0);
		}
	}
}
