/*
 * Answers three questions about a table: its name as an insert statement writes it, which is plain
 * text parsing; its row count, which needs setConnection and setTableName called first; and
 * whether it has a column, a static call that uses the connection's metadata.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

/**
 * Facts about the target table of an update script statement: its name as the statement
 * writes it, its number of rows, and whether it has a given column.
 */
public class WCATableStats {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCATableStats";

	private Connection _con;
	private String _tableName;

	public void setConnection(Connection con) {
		_con = con;
	}

	public void setTableName(String tableName) {
		_tableName = tableName;
	}

	/**
	 * The target table of an "insert into T ..." statement; "" when the statement names none.
	 */
	public String getTargetTablenameFromSQL(String sql) {
		StringTokenizer st = new StringTokenizer(sql.trim(), " \t\r\n(");
		// Fewer than three tokens give "". Because brackets are delimiters, "insert into WCA.T(A)
		// select ..." gives "WCA.T".
		if (st.countTokens() < 3) {
			return "";
		}
		String cmd = st.nextToken();
		String into = st.nextToken();
		if (!cmd.equalsIgnoreCase("insert") || !into.equalsIgnoreCase("into")) {
			return "";
		}
		return st.nextToken();
	}

	/**
	 * The number of rows of the table set with setTableName.
	 */
	public long countRows() throws SQLException {
		Statement stmt = _con.createStatement();
		try {
			// The name is put into the SQL as set, so a qualified "WCA.T" works.
			ResultSet rs = stmt.executeQuery("select count(*) from " + _tableName);
			// count(*) always returns exactly one row, so next() is not checked.
			rs.next();
			long n = rs.getLong(1);
			rs.close();
			WCAECTrace.trace(50L, CLASSNAME, "countRows", _tableName + ": " + n);
			return n;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Whether the table schema.table has the column, names compared without case.
	 */
	public static boolean columnExists(Connection con, String schema, String table, String column)
		throws SQLException {
		DatabaseMetaData md = con.getMetaData();
		// getColumns takes search patterns, so an underscore in a name also matches any single
		// character; the names are upper-cased before the lookup.
		ResultSet rs = md.getColumns(null, schema.toUpperCase(), table.toUpperCase(), column.toUpperCase());
		try {
			return rs.next();
		} finally {
			rs.close();
		}
	}
}
