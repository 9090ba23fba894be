/*
 * Loads every account row into the shared account collection at start-up and writes one account's
 * row back with an insert, update or delete statement. All three statements go through execute,
 * which binds the common state columns first when the statement has them, then the merchant,
 * account and cassette key columns. The column order in each SQL string must match that binding
 * order, or values land in the wrong columns.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.AccountKey;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The framework's administration object of a merchant's account with a cassette, one record of
 * ETACCOUNTCFG (MERCHANTNAME, ACCOUNTNUMBER, CASSETTENAME and the common state columns). The
 * accounts are read when the payment server starts; a change of state is written back through
 * the commit point of the current thread.
 */
public final class FrameworkAccountAdmin extends AccountAdmin {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The table of the accounts. */
	public static final String TABLE = "ETACCOUNTCFG";

	private static final String COLUMN_MERCHANT = "MERCHANTNAME";
	private static final String COLUMN_ACCOUNT = "ACCOUNTNUMBER";
	private static final String COLUMN_CASSETTE = "CASSETTENAME";

	/**
	 * The statements are built once, when the class is initialized, so the database owner in
	 * effect at that moment stays fixed in them for the life of the class.
	 */
	private static final String sqlUpdate = "UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " SET ENABLED=?, ACTIVE=?, VALID=?, PENDING=?, MESSAGESKEY=? WHERE " + COLUMN_MERCHANT + " = ? AND "
			+ COLUMN_ACCOUNT + " = ? AND " + COLUMN_CASSETTE + " = ?";

	private static final String sqlInsert = "INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " (ENABLED, ACTIVE, VALID, PENDING, MESSAGESKEY, " + COLUMN_MERCHANT + ", " + COLUMN_ACCOUNT + ", "
			+ COLUMN_CASSETTE + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

	private static final String sqlDelete = "DELETE FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " WHERE " + COLUMN_MERCHANT + " = ? AND " + COLUMN_ACCOUNT + " = ? AND " + COLUMN_CASSETTE + " = ?";

	private FrameworkAccountAdmin(String cassetteName, String merchantNumber, String accountNumber) {
		super(cassetteName, merchantNumber, accountNumber);
	}

	/**
	 * Reads every account record into the account collection.
	 */
	public static void initializeClass() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "FrameworkAccountAdmin.initializeClass");
		}
		String sqlQuery = "SELECT * FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE;
		ETillArchive archive = new ETillArchive();
		try {
			ResultSet rs = archive.beginQuery(sqlQuery);
			try {
				while (rs.next()) {
					// The constructor takes cassette, merchant, account in that order, which is
					// why the cassette column is read first.
					FrameworkAccountAdmin account = new FrameworkAccountAdmin(ETillArchive.readString(rs, COLUMN_CASSETTE),
							ETillArchive.readString(rs, COLUMN_MERCHANT), ETillArchive.readString(rs, COLUMN_ACCOUNT));
					account.initializeCommon(rs);
					synchronized (accountCollection) {
						// The key leaves out the cassette, so a later row with the same merchant
						// and account numbers replaces the earlier one in the collection.
						accountCollection.put(new AccountKey(account.merchantNumber, account.accountNumber), account);
					}
				}
			} finally {
				// Ends the query whether the loop finishes or a read fails.
				archive.endQuery();
			}
		} catch (SQLException e) {
			// A read failure is logged and rethrown as ETillInitException, which the method does
			// not declare, so it passes up to the caller and the exit trace is skipped.
			ErrorLog.logError("PMFramework", "0461", e);
			throw new ETillInitException("SQL exception while reading " + TABLE, 0);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("MPF", "FrameworkAccountAdmin.initializeClass");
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

	/**
	 * withState is true for insert and update, whose first five parameters are the state columns;
	 * delete has only the key parameters.
	 */
	private void execute(Connection connection, String sql, boolean withState) throws ETillAbortOperation {
		try {
			PreparedStatement stmt = connection.prepareStatement(sql);
			try {
				int index = 1;
				if (withState) {
					index = setCommonDatabaseFields(connection, stmt, index);
				}
				// For insert and update these take parameters 6, 7 and 8; for delete they take 1,
				// 2 and 3.
				stmt.setString(index++, merchantNumber);
				stmt.setString(index++, accountNumber);
				stmt.setString(index++, cassetteName);
				stmt.executeUpdate();
			} finally {
				// Closed in finally so the statement is released even when binding or the update
				// fails.
				stmt.close();
			}
		} catch (SQLException e) {
			// Any SQL failure is logged and reported to the caller as return codes 14 and 0.
			ErrorLog.logError("PMFramework", "0461", e);
			throw new ETillAbortOperation((short) 14, (short) 0);
		}
	}
}
