/*
 * Provides the shared plumbing for extract steps. A subclass sets the main query with setMainQuery
 * and implements processRow, init and close, and driver() feeds every row of that query from the
 * source connection into processRow. Connections are opened lazily from the eight positional
 * arguments and kept for the life of the object, so processRow and the lookup helpers share the
 * source and target transactions that driver commits at the end. The lookup helpers read analyzer
 * parameters from the target and hit parameters from the source. The select*One helpers turn a
 * single-value query into a string, long or int.
 */
package com.ibm.commerce.wca.wsa;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * The base of the site analytics extract steps: a main query selects the rows to move and
 * driver() hands each row, as an array of its column values, to processRow of the step.
 * The eight arguments of a step are: the source database, its user and password, the target
 * (analyzer) database, its user and password, the source schema and the target schema. A
 * database name is a JDBC URL or a cataloged DB2 name. The analyzer's parameters
 * (WCA.PARAMETERS) and its period and hour tables are in the schema WCA of the target.
 * The one-value selects answer get_defaultLong() (-1), or null for a text, when the query
 * has no row or a null value.
 */
public abstract class SelectTp {
	private static final String CLASSNAME = "com.ibm.commerce.wca.wsa.SelectTp";
	private static final String WCA_SCHEMA = "WCA";
	/**
	 * Sentinel answered by selectLongOne, and by selectIntOne after a cast to the int -1, when a
	 * query yields no row or a null value.
	 */
	private static final long DEFAULT_LONG = -1L;

	/** a database connection of a step */
	public static class Database {
		private final Connection _con;

		public Database(String dbName, String user, String password) throws SQLException {
			// A name already starting with "jdbc:" is used as given; anything else is prefixed, so
			// "SRCDB" becomes "jdbc:db2:SRCDB".
			String url = dbName.startsWith("jdbc:") ? dbName : "jdbc:db2:" + dbName;
			_con = DriverManager.getConnection(url, user, password);
			// With auto-commit off, everything done on this connection stays in one transaction
			// until driver() or closeDB() commits it.
			_con.setAutoCommit(false);
		}

		public Connection getConnection() {
			return _con;
		}

		public PreparedStatement getPreparedStatement(String sql) throws SQLException {
			return _con.prepareStatement(sql);
		}

		public Statement getStatement() throws SQLException {
			return _con.createStatement();
		}

		/** commits what the step did and closes the connection */
		public void closeDB() throws SQLException {
			// The isClosed check lets closeDB be called more than once; a later call neither
			// commits nor closes again.
			if (!_con.isClosed()) {
				_con.commit();
				_con.close();
			}
		}
	}

	private final String[] _args;
	private Database _srcDB;
	private Database _tarDB;
	private Database _tarDB2;
	private String _mainQuery;

	public SelectTp(String[] args) {
		_args = args;
	}

	public abstract void init() throws WCACheckedException;

	public abstract void close() throws WCACheckedException;

	abstract void processRow(Object[] row) throws SQLException;

	/**
	 * Runs the main query on the source database and processes each row; the work on both
	 * databases is committed at the end.
	 */
	public void driver() throws WCACheckedException {
		WCAECTrace.entry(51L, CLASSNAME, "driver");
		int rows = 0;
		try {
			Statement stmt = get_srcDB().getStatement();
			// A plain Statement fits because the main query is a complete SQL string from the
			// subclass, with nothing to bind.
			ResultSet rs = stmt.executeQuery(get_mainQuery());
			ResultSetMetaData md = rs.getMetaData();
			int n = md.getColumnCount();
			while (rs.next()) {
				// A fresh array per row, sized by the column count, lets processRow keep the row;
				// the value types follow the JDBC driver's getObject mapping.
				Object[] row = new Object[n];
				for (int i = 0; i < n; i++) {
					row[i] = rs.getObject(i + 1);
				}
				processRow(row);
				rows++;
			}
			rs.close();
			stmt.close();
			// Target is committed before source; an SQLException from either commit is wrapped
			// like any failure in the loop, and the row-count trace is then skipped.
			get_tarDB().getConnection().commit();
			get_srcDB().getConnection().commit();
		} catch (SQLException e) {
			throw new WCACheckedException(CLASSNAME, "driver", e);
		}
		WCAECTrace.trace(50L, CLASSNAME, "driver", "Rows processed: " + rows);
		WCAECTrace.exit(51L, CLASSNAME, "driver");
	}

	public void setMainQuery(String query) {
		_mainQuery = query;
	}

	public String get_mainQuery() {
		return _mainQuery;
	}

	public Database get_srcDB() throws SQLException {
		if (_srcDB == null) {
			// Arguments 0 to 2 are the source name, user and password; the connection is made on
			// first use and reused afterwards.
			_srcDB = new Database(_args[0], _args[1], _args[2]);
		}
		return _srcDB;
	}

	public Database get_tarDB() throws SQLException {
		if (_tarDB == null) {
			// Arguments 3 to 5 describe the target; an args array with fewer than six entries
			// makes this throw ArrayIndexOutOfBoundsException.
			_tarDB = new Database(_args[3], _args[4], _args[5]);
		}
		return _tarDB;
	}

	/** a second connection to the target, for work committed apart from the rest */
	public Database get_tarDB2() throws SQLException {
		if (_tarDB2 == null) {
			// Same arguments as get_tarDB but its own connection, so its transaction is
			// independent; driver() does not commit it.
			_tarDB2 = new Database(_args[3], _args[4], _args[5]);
		}
		return _tarDB2;
	}

	public String get_srcSchema() {
		return _args[6];
	}

	public String get_tarSchema() {
		return _args[7];
	}

	public String get_wcaSchema() {
		return WCA_SCHEMA;
	}

	public long get_defaultLong() {
		return DEFAULT_LONG;
	}

	/** the member of a hit whose user names none: the WSA parameter wsa_default_member_id */
	public String get_defaultMemberId() throws SQLException {
		return getWSAParam("wsa_default_member_id");
	}

	/** the store of a hit that names none: the WSA parameter wsa_default_store_id */
	public String get_defaultStoreId() throws SQLException {
		return getWSAParam("wsa_default_store_id");
	}

	/** the first value of the analyzer parameter, null when there is none */
	public String getWSAParam(String paramType) throws SQLException {
		Vector v = getWSAParams(paramType);
		// When the parameter has several rows, the one with the lowest row_num wins.
		return v.isEmpty() ? null : (String) v.elementAt(0);
	}

	/** the values of the analyzer parameter, in row order */
	public Vector getWSAParams(String paramType) throws SQLException {
		Vector v = new Vector();
		// The parameters table is read from the WCA schema on the target connection, whatever
		// get_tarSchema() says.
		PreparedStatement ps = get_tarDB().getPreparedStatement("select param_value from " + WCA_SCHEMA
			+ ".parameters where param_type=? order by row_num");
		ps.setString(1, paramType);
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			v.addElement(rs.getString(1));
		}
		rs.close();
		ps.close();
		return v;
	}

	/**
	 * The value of the hit's parameter whose key the WSA parameter names (for example the
	 * store of the hit for wsa_store); null when the hit has none.
	 */
	public String getStringValue(long hitId, String wsaParam) throws SQLException {
		// Two steps: the WSA parameter on the target gives a key name, then the source's hitparms,
		// key and value tables are joined for that key and hit; an unset WSA parameter returns
		// null without querying the source.
		String keyName = getWSAParam(wsaParam);
		if (keyName == null) {
			return null;
		}
		PreparedStatement ps = get_srcDB().getPreparedStatement("select v.value from " + get_srcSchema()
			+ ".hitparms p, " + get_srcSchema() + ".key k, " + get_srcSchema() + ".value v"
			+ " where p.key_id = k.id and p.value_id = v.id and p.hit_id = ? and k.name = ?");
		ps.setLong(1, hitId);
		ps.setString(2, keyName);
		ResultSet rs = ps.executeQuery();
		// Only the first matching row is read, so if the hit has the key more than once, the
		// result depends on the database's row order.
		String value = rs.next() ? rs.getString(1) : null;
		rs.close();
		ps.close();
		return value;
	}

	/** the first column of the query's first row */
	public String selectStringOne(String query) throws SQLException {
		Statement stmt = get_srcDB().getStatement();
		try {
			ResultSet rs = stmt.executeQuery(query);
			String value = rs.next() ? rs.getString(1) : null;
			rs.close();
			return value;
		} finally {
			stmt.close();
		}
	}

	public long selectLongOne(String query) throws SQLException {
		String s = selectStringOne(query);
		// The text is trimmed before parsing, so a padded CHAR value such as " 42 " gives 42;
		// non-numeric text throws NumberFormatException.
		return s == null ? get_defaultLong() : Long.parseLong(s.trim());
	}

	public int selectIntOne(String query) throws SQLException {
		String s = selectStringOne(query);
		// Parsed as an int, so a value outside the int range throws NumberFormatException rather
		// than being truncated.
		return s == null ? (int) get_defaultLong() : Integer.parseInt(s.trim());
	}
}
