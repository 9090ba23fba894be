/*
 * Loads every pay system row into the pay system collection inherited from PaySystemAdmin, keyed
 * by merchant number and cassette name, and writes one pay system's row back with an insert,
 * update or delete statement. The PAYMENTSYSTEMNAME column holds the value kept in memory as the
 * cassette name. startObject and stopObject change only the active flag and queue the object on
 * the current thread's commit point; nothing reaches the database until that commit point is
 * committed. execute binds the state columns first when the statement has them, then merchant and
 * cassette name.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.AdminObjectKey;
import com.ibm.etill.framework.supervisor.PaymentServerThread;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The framework's administration object of a pay system: a merchant's use of a cassette, one
 * record of ETPAYSYSCFG (MERCHANTNAME, PAYMENTSYSTEMNAME and the common state columns). The pay
 * systems are read when the payment server starts, started with their cassette and stopped with
 * it; a change of state is written back through the commit point of the current thread.
 */
public final class FrameworkPaySystemAdmin extends PaySystemAdmin {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The table of the pay systems. */
	public static final String TABLE = "ETPAYSYSCFG";

	private static final String COLUMN_MERCHANT = "MERCHANTNAME";
	/**
	 * Read into and written from the cassetteName field.
	 */
	private static final String COLUMN_PAYSYSTEM = "PAYMENTSYSTEMNAME";

	/** Column order fixes the parameter order of setCommonDatabaseFields and the key. */
	private static final String sqlUpdate = "UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " SET ENABLED=?, ACTIVE=?, VALID=?, PENDING=?, MESSAGESKEY=? WHERE " + COLUMN_MERCHANT + " = ? AND "
			+ COLUMN_PAYSYSTEM + " = ?";

	/**
	 * Seven parameters: the five state columns, then merchant and pay system name.
	 */
	private static final String sqlInsert = "INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " (ENABLED, ACTIVE, VALID, PENDING, MESSAGESKEY, " + COLUMN_MERCHANT + ", " + COLUMN_PAYSYSTEM
			+ ") VALUES (?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Only the two key parameters, so delete binds from index 1 with no state columns.
	 */
	private static final String sqlDelete = "DELETE FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " WHERE " + COLUMN_MERCHANT + " = ? AND " + COLUMN_PAYSYSTEM + " = ?";

	/**
	 * Merchant first, then cassette name, matching the read order in initializeClass.
	 */
	private FrameworkPaySystemAdmin(String merchantNumber, String cassetteName) {
		super(merchantNumber, cassetteName);
	}

	/**
	 * Reads every pay system record into the pay system collection.
	 */
	public static void initializeClass() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "FrameworkPaySystemAdmin.initializeClass");
		}
		String sqlQuery = "SELECT * FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE;
		ETillArchive archive = new ETillArchive();
		try {
			ResultSet rs = archive.beginQuery(sqlQuery);
			try {
				while (rs.next()) {
					FrameworkPaySystemAdmin paySystem = new FrameworkPaySystemAdmin(
							ETillArchive.readString(rs, COLUMN_MERCHANT), ETillArchive.readString(rs, COLUMN_PAYSYSTEM));
					paySystem.initializeCommon(rs);
					synchronized (paySystemCollection) {
						// A later row with the same merchant and pay system name replaces the
						// earlier one.
						paySystemCollection.put(new AdminObjectKey(paySystem.merchantNumber, paySystem.cassetteName),
								paySystem);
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
			Trace.traceFunctionExit("MPF", "FrameworkPaySystemAdmin.initializeClass");
		}
	}

	/**
	 * @return the pay system of the merchant for the cassette, or null
	 */
	public static FrameworkPaySystemAdmin obtainObject(String merchantNumber, String cassetteName) {
		// Locks the same collection that initializeClass locks around its puts, so a lookup never
		// runs in the middle of one of them.
		synchronized (paySystemCollection) {
			return (FrameworkPaySystemAdmin) paySystemCollection.get(new AdminObjectKey(merchantNumber, cassetteName));
		}
	}

	/**
	 * Starts the pay system with its cassette: an enabled pay system becomes active.
	 */
	public void startObject() throws ETillAbortOperation {
		// A disabled pay system stays inactive, and one that is already active is left alone and
		// not queued again.
		if (getEnabled() && !getActive()) {
			setActive(true);
			// The new flag is written only when the current thread's commit point commits.
			PaymentServerThread.getCommitPoint().addToUpdateList(this);
		}
	}

	/**
	 * Stops the pay system with its cassette.
	 */
	public void stopObject() throws ETillAbortOperation {
		// Stops whether or not the pay system is enabled; an inactive one is not queued.
		if (getActive()) {
			setActive(false);
			PaymentServerThread.getCommitPoint().addToUpdateList(this);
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
				// state columns; delete has only the key parameters.
				if (withState) {
					index = setCommonDatabaseFields(connection, stmt, index);
				}
				// Parameters 6 and 7 for insert and update, 1 and 2 for delete.
				stmt.setString(index++, merchantNumber);
				stmt.setString(index++, cassetteName);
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
