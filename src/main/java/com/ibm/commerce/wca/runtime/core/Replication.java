/*
 * The constructor takes the Ant project and the connection helper of the run. runAsnApplys walks
 * the OrderedHashtable's values in order and, for each task, calls postEvent and then runApply.
 * Any SQLException, start failure, interruption or non-zero exit becomes a WCACheckedException.
 * That exception ends the loop, so later sets do not run and the exit trace is skipped.
 */
package com.ibm.commerce.wca.runtime.core;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;
import com.ibm.commerce.tools.util.OrderedHashtable;
import com.ibm.commerce.wca.util.StdErrThread;
import com.ibm.commerce.wca.util.StdOutThread;
import com.ibm.commerce.wca.util.WCADBConnectionHelper;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Enumeration;

import org.apache.tools.ant.Project;

/**
 * Runs the SQL replication of the analyzer's subscription sets, one set after the other in
 * the order given: the set's event is posted in the control tables of the data mart
 * (ASN.IBMSNAP_SUBS_EVENT), then the Apply program runs one pass over the set's qualifier.
 * A set whose Apply program ends with a non-zero exit code stops the replication.
 */
public class Replication {
	private static final String CLASSNAME = "com.ibm.commerce.wca.runtime.core.Replication";

	private final Project _project;
	private final WCADBConnectionHelper _connections;

	public Replication(Project project, WCADBConnectionHelper connections) {
		_project = project;
		_connections = connections;
	}

	public void runAsnApplys(OrderedHashtable asnApplys) throws WCACheckedException {
		WCAECTrace.entry(51L, CLASSNAME, "runAsnApplys");
		// elements() yields the values, not the keys, in the table's order; each value must be an
		// AsnApplyTask or the cast fails.
		for (Enumeration e = asnApplys.elements(); e.hasMoreElements();) {
			AsnApplyTask task = (AsnApplyTask) e.nextElement();
			WCAECTrace.trace(50L, CLASSNAME, "runAsnApplys", task.toString());
			// Posting comes first, so the event row is committed before the Apply program starts.
			postEvent(task);
			runApply(task);
		}
		WCAECTrace.exit(51L, CLASSNAME, "runAsnApplys");
	}

	private void postEvent(AsnApplyTask task) throws WCACheckedException {
		// A null or empty event name skips posting; the Apply run for the set still happens.
		if (task.getEventName() == null || task.getEventName().length() == 0) {
			return;
		}
		// The insert always goes through connection 0 of the helper.
		Connection con = _connections.getConnection(0);
		try {
			PreparedStatement ps = con.prepareStatement(
				"INSERT INTO ASN.IBMSNAP_SUBS_EVENT (EVENT_NAME, EVENT_TIME) VALUES (?, CURRENT TIMESTAMP)");
			ps.setString(1, task.getEventName());
			ps.executeUpdate();
			ps.close();
			// Committed at once, so the row is visible to other connections, including the
			// separate Apply process.
			con.commit();
		} catch (SQLException e) {
			throw new WCACheckedException(CLASSNAME, "postEvent", e);
		}
	}

	private void runApply(AsnApplyTask task) throws WCACheckedException {
		String[] cmd = task.getCommand();
		try {
			// exec with an array starts asnapply directly, with no shell, so the program is looked
			// up on the process's search path.
			Process p = Runtime.getRuntime().exec(cmd);
			new StdErrThread(p.getErrorStream(), true).start();
			new StdOutThread(p.getInputStream(), true).start();
			int rc = p.waitFor();
			WCAECTrace.trace(50L, CLASSNAME, "runApply", "APPLY_QUAL " + task.getApplyQual() + " exit code=" + rc);
			if (rc != 0) {
				throw new WCACheckedException(CLASSNAME, "runApply",
					"The Apply program for APPLY_QUAL " + task.getApplyQual() + " ended with exit code " + rc);
			}
		} catch (IOException e) {
			throw new WCACheckedException(CLASSNAME, "runApply", e);
		} catch (InterruptedException e) {
			throw new WCACheckedException(CLASSNAME, "runApply", e);
		}
	}
}
