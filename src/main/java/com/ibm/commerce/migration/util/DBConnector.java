/*
 * One connector per program: getInstance always returns the same object, init must run before
 * sqlQuery, and each ResultSet goes back to free, which closes it together with its statement. All
 * callers share the single connection, and each init replaces it.
 */
package com.ibm.commerce.migration.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Database access for the migration tools that run outside the server: connects to a local
 * database by its name, runs queries and frees their results. The default connector uses the
 * DB2 application driver, where a database is reached as jdbc:db2:NAME; a name that is a JDBC URL
 * (jdbc:derby:/path/to/db) is reached through the driver registered for that URL.
 */
public class DBConnector {

	private static final String DEFAULT_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";

	private static final String DEFAULT_URL_PREFIX = "jdbc:db2:";

	/**
	 * Created on first use; getInstance always returns a plain DBConnector, even though the
	 * protected constructor allows subclasses.
	 */
	private static DBConnector instance = null;

	/**
	 * Set by init, which must succeed before sqlQuery is called.
	 */
	private Connection connection = null;

	protected DBConnector() {
	}

	/**
	 * Returns the default connector, one per program.
	 */
	public static synchronized DBConnector getInstance() {
		if (instance == null) {
			instance = new DBConnector();
		}
		return instance;
	}

	/**
	 * Connects to the database; a connection made before is closed first.
	 *
	 * @param dbName the database name, or the JDBC URL of the database
	 * @param userId the user
	 * @param password the password
	 */
	public void init(String dbName, String userId, String password) throws ClassNotFoundException, SQLException {
		if (connection != null) {
			// The old connection is closed first, so a failed reconnect leaves connection null
			// rather than the old one.
			connection.close();
			connection = null;
		}
		// A full JDBC URL skips the default driver, so that URL's driver must already be
		// registered with DriverManager; for example "jdbc:derby:/db" is used as is, while
		// "SAMPLE" becomes "jdbc:db2:SAMPLE".
		if (dbName.startsWith("jdbc:")) {
			connection = DriverManager.getConnection(dbName, userId, password);
			return;
		}
		// Loading the driver class lets it register itself with DriverManager;
		// ClassNotFoundException follows if it is not on the class path.
		Class.forName(DEFAULT_DRIVER);
		connection = DriverManager.getConnection(DEFAULT_URL_PREFIX + dbName, userId, password);
	}

	/**
	 * Runs a query; the caller passes the result to free when done with it.
	 */
	public ResultSet sqlQuery(String sql) throws SQLException {
		// Each query gets a new statement that stays open until free closes it.
		Statement statement = connection.createStatement();
		return statement.executeQuery(sql);
	}

	/**
	 * Closes a result of sqlQuery and its statement.
	 */
	public void free(ResultSet resultSet) throws SQLException {
		if (resultSet == null) {
			return;
		}
		// The statement is fetched before the result set is closed, because JDBC does not allow
		// that call on a closed result set.
		Statement statement = resultSet.getStatement();
		resultSet.close();
		if (statement != null) {
			statement.close();
		}
	}
}
