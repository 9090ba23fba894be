/*
 * Keeps one JDBC connection per integer slot in a single shared instance, so every task of the run
 * that asks for a slot gets the same logged-on connection. The four-argument getConnection opens
 * and stores a connection only when the slot is empty or its connection is closed. The
 * one-argument form only looks the slot up. Both methods are synchronized on the instance, so two
 * threads cannot open the same slot at once.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;
import com.ibm.commerce.wca.runtime.ras.WCARuntimeException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.tools.ant.Project;

/**
 * The database connections of an analyzer run, one per slot: 0 the meta data database, 1 the
 * analyzer's database, 2 the production database. The run's task logs each on once; the
 * steps then take the connection of a slot.
 */
public class WCADBConnectionHelper {

	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCADBConnectionHelper";

	/**
	 * Created lazily under the class lock; the project passed to getUniqueInstance has no effect
	 * on which instance is returned.
	 */
	private static WCADBConnectionHelper _uniqueInstance = null;

	/**
	 * Slot number as Integer to Connection; entries are replaced when a closed connection is
	 * reopened and never removed.
	 */
	private final Map _connections = new HashMap();

	private WCADBConnectionHelper() {
	}

	/**
	 * @param project the Ant project of the run
	 * @return the one connection helper of the run
	 */
	public static synchronized WCADBConnectionHelper getUniqueInstance(Project project) {
		if (_uniqueInstance == null) {
			_uniqueInstance = new WCADBConnectionHelper();
		}
		return _uniqueInstance;
	}

	/**
	 * Logs on to the database and keeps the connection in the slot, with auto commit off; a
	 * slot that already holds an open connection keeps it.
	 * @param dbName the database name (cataloged DB2 name) or a full JDBC URL
	 * @return the connection of the slot
	 */
	public synchronized Connection getConnection(String dbName, String user, String password, int slot) {
		Connection con = (Connection) _connections.get(new Integer(slot));
		try {
			if (con == null || con.isClosed()) {
				// A name that already starts with "jdbc:" is used unchanged; any other name, such
				// as "WCADM", becomes "jdbc:db2:WCADM".
				String url = dbName.startsWith("jdbc:") ? dbName : "jdbc:db2:" + dbName;
				WCAECTrace.trace(50L, CLASSNAME, "getConnection", "connecting to " + url + " as " + user);
				con = DriverManager.getConnection(url, user, password);
				// With auto commit off, work on this connection is made permanent only by the
				// explicit commit calls of the queries and helpers.
				con.setAutoCommit(false);
				_connections.put(new Integer(slot), con);
			}
		} catch (SQLException e) {
			// The SQLException is wrapped in an unchecked exception and nothing is stored in the
			// slot.
			throw new WCARuntimeException(CLASSNAME, "getConnection", e);
		}
		return con;
	}

	/**
	 * @return the connection of the slot, or null when no connection was made for it
	 */
	public synchronized Connection getConnection(int slot) {
		return (Connection) _connections.get(new Integer(slot));
	}
}
