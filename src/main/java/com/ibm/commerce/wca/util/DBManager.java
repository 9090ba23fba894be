/*
 * Wraps one JDBC connection held in _con. connectDB opens it, getAStatement and getSchemaList use
 * it, and closeConnection closes and forgets it, so the other methods need a successful connectDB
 * first. Failures are kept in _message for getMessage rather than thrown, except a log-on failure
 * that carries a nonzero error code.
 */
package com.ibm.commerce.wca.util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * One database connection of an analyzer configuration step: log on, hand out statements,
 * list the schemas that hold a table, log off. The message of the last failure is kept for
 * getMessage. A database name is a JDBC URL or a cataloged DB2 name.
 */
public class DBManager {
	/**
	 * Null until connectDB succeeds and again after closeConnection; getAStatement on a null
	 * connection fails with a NullPointerException.
	 */
	private Connection _con;
	private String _message = "";

	/**
	 * Logs on; false (with the message kept) when the log-on fails without an error code.
	 * @throws WCAException with the database's error code (e.g. -30082, a refused password) when the
	 *         failure has one
	 */
	public boolean connectDB(String dbName, String user, String password) {
		try {
			// A name such as "WCADB" becomes "jdbc:db2:WCADB", while a full JDBC URL is passed
			// through as given.
			String url = dbName.startsWith("jdbc:") ? dbName : "jdbc:db2:" + dbName;
			_con = DriverManager.getConnection(url, user, password);
			return true;
		} catch (SQLException e) {
			_message = e.getMessage();
			// A zero code means the driver gave no database error code, so the caller gets false
			// and reads the reason from getMessage.
			if (e.getErrorCode() != 0) {
				throw new WCAException(e.getErrorCode(), e.getMessage());
			}
			return false;
		}
	}

	public Connection getAConnection() {
		return _con;
	}

	public Statement getAStatement() throws SQLException {
		return _con.createStatement();
	}

	public String getMessage() {
		return _message;
	}

	/**
	 * The schemas (matching the pattern, all when null) that hold the table, separated by
	 * commas; "no_schema" when there is none.
	 */
	public String getSchemaList(String schemaPattern, String tableName) {
		StringBuffer sb = new StringBuffer();
		try {
			DatabaseMetaData md = _con.getMetaData();
			// A null catalog and null table types match every catalog and every kind of table, so
			// only the schema pattern and the table name filter.
			ResultSet rs = md.getTables(null, schemaPattern, tableName, null);
			while (rs.next()) {
				String schema = rs.getString("TABLE_SCHEM");
				if (schema != null) {
					if (sb.length() > 0) {
						sb.append(',');
					}
					sb.append(schema.trim());
				}
			}
			rs.close();
		} catch (SQLException e) {
			_message = e.getMessage();
		}
		// On a metadata failure, the schemas collected so far (or "no_schema") are still returned
		// and the error shows only in getMessage; two matches S1 and S2 give "S1,S2".
		return sb.length() == 0 ? "no_schema" : sb.toString();
	}

	public void closeConnection() {
		try {
			if (_con != null && !_con.isClosed()) {
				_con.close();
			}
		} catch (SQLException e) {
			_message = e.getMessage();
		}
		// Cleared even when close failed, so a later connectDB starts from a new connection.
		_con = null;
	}
}
