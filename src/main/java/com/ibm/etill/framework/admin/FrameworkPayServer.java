/*
 * Keeps the single administration object of the payment server itself. initializeClass reads its
 * state and publishes it for obtainObject; startObject marks it active and starts the timer and
 * every loaded cassette; updateRecord writes the state back. Create and delete do nothing, so
 * through the commit point this record can only be updated. obtainObject returns null until
 * initializeClass has succeeded.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.PaymentServerThread;
import com.ibm.etill.framework.supervisor.TimerThread;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The administration object of the payment server itself. Its state is the
 * one record of ETILLCONFIG.
 */
public final class FrameworkPayServer extends AdminObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * There is no WHERE clause, so the update sets the state columns of every row in ETILLCONFIG.
	 */
	protected static final String sqlUpdate = "UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." +
	                                          "ETILLCONFIG" + " SET " +
	                                          "ENABLED=?, ACTIVE=?, VALID=?, PENDING=?, MESSAGESKEY=?";

	/** The pay server single instance */
	private static FrameworkPayServer payServer = null;

	/** The pay server's timer, started with the pay server. */
	private TimerThread tillTimer = null;

	private FrameworkPayServer() {
	}

	public TimerThread getTillTimer() {
		return tillTimer;
	}

	/**
	 * Reads the pay server record.
	 */
	public static void initializeClass() throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("MPF", "FrameworkPayServer.initializeClass");
		// A new instance is filled first and published only at the end, so a failed read leaves
		// obtainObject returning the previous instance, or null.
		FrameworkPayServer instance = new FrameworkPayServer();
		ETillArchive database = new ETillArchive();
		try {
			ResultSet rs = database.beginQuery("SELECT * FROM " + ETillArchive.geteTillDatabaseOwner() + "." + "ETILLCONFIG");
			try {
				// Only the first row is read; with no row the instance keeps its defaults, enabled
				// and active false.
				if (rs.next()) {
					instance.initializeCommon(rs);
				}
			} finally {
				database.endQuery();
			}
		} catch (SQLException e) {
			ErrorLog.logError("PMFramework", "0461", e);// Database exception error.
			// Unlike the other admin classes, a read failure here is thrown as ETillAbortOperation
			// with codes 14 and 0, not as ETillInitException.
			throw new ETillAbortOperation((short) 14, (short) 0);
		}
		payServer = instance;
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("MPF", "FrameworkPayServer.initializeClass");
	}

	public static FrameworkPayServer obtainObject() {
		return payServer;
	}

	/**
	 * Marks the pay server active, starts its timer and its installed cassettes; the
	 * state is written when the current commit point is committed.
	 */
	public void startObject() throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("MPF", "FrameworkPayServer.startObject");
		setActive(true);
		PaymentServerThread.getCommitPoint().addToUpdateList(this);
		// The timer is created and started only on the first start; later calls reuse the same
		// thread.
		if (tillTimer == null) {
			tillTimer = new TimerThread(new ThreadGroup("ETillTimerThreadGroup"), "TimerThread");
			tillTimer.start();
		}
		// Each installed cassette starts with the pay server (an enabled one only).
		Object[] cassettes = CassetteAdmin.cassetteCollection.values().toArray();
		// toArray takes a snapshot, so cassettes added or removed meanwhile do not disturb the
		// loop; a cassette that throws ends the loop, and the cassettes after it are not started.
		for (int i = 0; i < cassettes.length; i++) {
			((CassetteAdmin) cassettes[i]).startObject();
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("MPF", "FrameworkPayServer.startObject");
	}

	/**
	 * The pay server record is made when the server is configured; the server
	 * only updates it.
	 */
	public void createRecord(Connection connection) throws ETillAbortOperation {
	}

	public void updateRecord(Connection connection) throws ETillAbortOperation {
		try {
			PreparedStatement pstmt = connection.prepareStatement(sqlUpdate);
			// Clears any earlier bindings before the five state columns take parameters 1 to 5.
			pstmt.clearParameters();
			setCommonDatabaseFields(connection, pstmt, 1);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			ErrorLog.logError("PMFramework", "0461", e);// Database exception error.
			// Any SQL failure is logged and reported to the caller as return codes 14 and 0.
			throw new ETillAbortOperation((short) 14, (short) 0);
		}
	}

	/**
	 * The pay server record is never removed by the server.
	 */
	public void deleteRecord(Connection connection) throws ETillAbortOperation {
	}

} // FrameworkPayServer
