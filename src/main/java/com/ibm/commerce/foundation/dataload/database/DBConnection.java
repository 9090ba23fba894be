/*
 * Builds a JDBC URL from a map of data source properties, opens the connection with auto-commit
 * off, and sets the schema when one is given. The same connection serves one plain Statement at a
 * time: execute and executeQuery both go through getStatement, which closes the previous statement
 * and its result set first. A result set from executeQuery is only readable until the next
 * execute, executeQuery or closeStatement. Nothing is written until commit() is called. The
 * package-level close() ends both the statement and the connection.
 */
package com.ibm.commerce.foundation.dataload.database;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A JDBC connection of the data load, opened from the data source properties of its
 * configuration: type (db2, oracle, derby), server, port, name, schema, user and password. The
 * connection does not commit by itself; the data load commits its batches.
 */
public class DBConnection {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = DBConnection.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DBConnection.class);

	private static final String PROP_TYPE = "type"; //$NON-NLS-1$

	private static final String PROP_SERVER = "server"; //$NON-NLS-1$

	private static final String PROP_PORT = "port"; //$NON-NLS-1$

	private static final String PROP_NAME = "name"; //$NON-NLS-1$

	private static final String PROP_SCHEMA = "schema"; //$NON-NLS-1$

	private static final String PROP_USER = "user"; //$NON-NLS-1$

	private static final String PROP_PASSWORD = "password"; //$NON-NLS-1$

	private static final String TYPE_ORACLE = "oracle"; //$NON-NLS-1$

	private static final String TYPE_DERBY = "derby"; //$NON-NLS-1$

	/**
	 * Lower-cased type, or the empty string when the property is missing; set once and used both
	 * to build the URL and by isOracle.
	 */
	private final String istrType;

	private Connection iConnection;

	/**
	 * The only statement open on this connection; getStatement replaces it and closeStatement
	 * clears it.
	 */
	private Statement iStatement = null;

	/**
	 * Opens the connection.
	 * 
	 * @param aDataSourceProperties
	 *            the data source properties
	 * @throws DataLoadException
	 *             when the connection cannot be opened
	 */
	public DBConnection(Map aDataSourceProperties) throws DataLoadException {
		final String METHODNAME = "DBConnection(Map)"; //$NON-NLS-1$
		String type = (String) aDataSourceProperties.get(PROP_TYPE);
		// Locale.ENGLISH keeps "ORACLE" or "Derby" matching their constants under any default
		// locale. The empty-string fallback avoids a null dereference and leads into the generic
		// branch, giving a URL such as "jdbc:://host:port/name".
		istrType = type == null ? "" : type.toLowerCase(Locale.ENGLISH); //$NON-NLS-1$
		String server = (String) aDataSourceProperties.get(PROP_SERVER);
		String port = (String) aDataSourceProperties.get(PROP_PORT);
		String name = (String) aDataSourceProperties.get(PROP_NAME);
		String url;
		// Example: server "host", port "1234" and name "DB" give jdbc:oracle:thin:@host:1234:DB,
		// with colons between all three parts.
		if (isOracle()) {
			url = new StringBuilder("jdbc:oracle:thin:@").append(server).append(':').append(port).append(':').append(name).toString(); //$NON-NLS-1$
		} else if (TYPE_DERBY.equals(istrType)) {
			// Derby uses only the name, so server and port are ignored here.
			url = "jdbc:derby:" + name; //$NON-NLS-1$
		} else {
			url = new StringBuilder("jdbc:").append(istrType).append("://").append(server).append(':').append(port) //$NON-NLS-1$ //$NON-NLS-2$
					.append('/').append(name).toString();
		}
		// The guard skips building the trace text when tracing is off.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Connecting to " + url); //$NON-NLS-1$
		}
		try {
			String user = (String) aDataSourceProperties.get(PROP_USER);
			// Credentials are passed only for a non-empty user, and the password goes through as
			// found, even when null; otherwise the URL alone is used.
			if (user != null && user.length() > 0) {
				iConnection = DriverManager.getConnection(url, user, (String) aDataSourceProperties.get(PROP_PASSWORD));
			} else {
				iConnection = DriverManager.getConnection(url);
			}
			// With auto-commit off, every change stays pending until commit() or rollback() is
			// called on this connection.
			iConnection.setAutoCommit(false);
			String schema = (String) aDataSourceProperties.get(PROP_SCHEMA);
			// A null or empty schema leaves the connection's default schema in place.
			if (schema != null && schema.length() > 0) {
				iConnection.setSchema(schema);
			}
		} catch (SQLException e) {
			// A failure while opening the connection, turning off auto-commit or setting the
			// schema is reported with the URL and the driver's message.
			throw new DataLoadSystemException("_ERR_DB_CONNECTION", new Object[] { url, e.getMessage() }, CLASSNAME, //$NON-NLS-1$
					METHODNAME, e);
		}
	}

	/**
	 * @return the JDBC connection
	 */
	public Connection getConnection() {
		return iConnection;
	}

	/**
	 * @return true when the database is an Oracle database
	 */
	public boolean isOracle() {
		// Compares with the lower-cased type, so any casing of the property matches.
		return TYPE_ORACLE.equals(istrType);
	}

	private Statement getStatement() throws SQLException {
		// Closing first means at most one statement, and so one result set, is open per connection
		// at any time.
		closeStatement();
		iStatement = iConnection.createStatement();
		return iStatement;
	}

	/**
	 * Runs a statement that returns no rows.
	 * 
	 * @param astrSQL
	 *            the statement
	 * @throws DataLoadException
	 *             when the statement fails
	 */
	public void execute(String astrSQL) throws DataLoadException {
		try {
			// The SQL runs as literal text, so any values must already be in it;
			// DBPreparedStatement takes values as parameters instead.
			getStatement().execute(astrSQL);
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "execute", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Runs a query; the result set stays open until the next statement or closeStatement.
	 * 
	 * @param astrSQL
	 *            the query
	 * @return the result set
	 * @throws DataLoadException
	 *             when the query fails
	 */
	public ResultSet executeQuery(String astrSQL) throws DataLoadException {
		try {
			// The statement is left open so that the caller can read the rows; the caller releases
			// them with closeStatement or the next call.
			return getStatement().executeQuery(astrSQL);
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "executeQuery", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Closes the statement of the last execute or executeQuery, with its result set.
	 */
	public void closeStatement() {
		if (iStatement != null) {
			try {
				// A failure to close is only logged at FINE.
				iStatement.close();
			} catch (SQLException e) {
				LOGGER.logp(Level.FINE, CLASSNAME, "closeStatement", e.getMessage(), e); //$NON-NLS-1$
			}
			// The field is cleared even when closing failed, so the next call does not try to
			// close the same statement again.
			iStatement = null;
		}
	}

	/**
	 * @throws DataLoadException
	 *             when the commit fails
	 */
	public void commit() throws DataLoadException {
		try {
			// Commits all pending work on this connection since the last commit or rollback,
			// including statements run through execute.
			iConnection.commit();
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "commit", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * @throws DataLoadException
	 *             when the rollback fails
	 */
	public void rollback() throws DataLoadException {
		try {
			iConnection.rollback();
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "rollback", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Closes the statement and the connection.
	 */
	void close() {
		// The statement is closed before the connection it belongs to.
		closeStatement();
		try {
			iConnection.close();
		} catch (SQLException e) {
			LOGGER.logp(Level.FINE, CLASSNAME, "close", e.getMessage(), e); //$NON-NLS-1$
		}
	}
}
