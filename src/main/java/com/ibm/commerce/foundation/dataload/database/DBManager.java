/*
 * Keeps one process-wide set of data load connections. Both the loading connection and the key
 * connection are opened lazily from the same property map, which must be set before the first
 * request; until then both getters return null. Every method is synchronized, so all threads share
 * the same two instances. Setting new properties does not reopen connections that are already
 * open; close() drops them so that the next request opens new ones.
 */
package com.ibm.commerce.foundation.dataload.database;

import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.Map;

/**
 * Holds the connections of the data load to its target database: the connection that loads the
 * data, and a second one on which the keys are generated so that key updates commit on their
 * own. Both open on first use from the target database properties.
 */
public class DBManager {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Created eagerly when the class loads; the private constructor keeps it the only instance.
	 */
	private static final DBManager SINGLETON = new DBManager();

	/**
	 * Held by reference and shared by both connections.
	 */
	private Map iTargetDatabaseProperties = null;

	private DBConnection iTargetDatabaseConnection = null;

	private DBConnection iKeyDatabaseConnection = null;

	private DBManager() {
	}

	/**
	 * @return the manager
	 */
	public static DBManager getInstance() {
		return SINGLETON;
	}

	/**
	 * @param aDatabaseProperties
	 *            the data source properties of the target database
	 */
	public synchronized void setTargetDatabaseProperties(Map aDatabaseProperties) {
		// Only affects connections opened after this call; existing ones stay open until close().
		iTargetDatabaseProperties = aDatabaseProperties;
	}

	/**
	 * @return the connection that loads the data, or null when no target database is set
	 * @throws DataLoadException
	 *             when the connection cannot be opened
	 */
	public synchronized DBConnection getTargetDatabaseConnection() throws DataLoadException {
		// If the constructor throws, the field stays null, so the next call tries to open the
		// connection again.
		if (iTargetDatabaseConnection == null && iTargetDatabaseProperties != null) {
			iTargetDatabaseConnection = new DBConnection(iTargetDatabaseProperties);
		}
		return iTargetDatabaseConnection;
	}

	/**
	 * @return the connection on which the keys are generated, or null when no target database is
	 *         set
	 * @throws DataLoadException
	 *             when the connection cannot be opened
	 */
	public synchronized DBConnection getKeyDatabaseConnection() throws DataLoadException {
		if (iKeyDatabaseConnection == null && iTargetDatabaseProperties != null) {
			// A second DBConnection has its own transaction, so committing key updates here does
			// not commit the load's pending rows, and the reverse is also true.
			iKeyDatabaseConnection = new DBConnection(iTargetDatabaseProperties);
		}
		return iKeyDatabaseConnection;
	}

	/**
	 * Closes the connections; the next request opens new ones.
	 */
	public synchronized void close() {
		if (iTargetDatabaseConnection != null) {
			// Nulling each field after closing it lets the next getter open a fresh connection.
			iTargetDatabaseConnection.close();
			iTargetDatabaseConnection = null;
		}
		if (iKeyDatabaseConnection != null) {
			iKeyDatabaseConnection.close();
			iKeyDatabaseConnection = null;
		}
	}
}
