/*
 * Holds the state and text parsing shared by the script statements. A subclass constructor sets
 * the connection, statement, commands and commit flag through the setters, then calls
 * getLocalParams, which needs the local commands already set. executeSQL then runs the statement
 * and fills the row counters. getCmd pulls tag values, getTableNameWithAlias and getTableName read
 * the target from the statement text, and getQueryVariables assembles the {n} values that the
 * default update-source templates refer to. The counters start at zero and only grow.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * The base of the statements that WCARunUpd reads from an update script and runs one by one.
 * A query holds the connection, the statement text, the local commands (the --L-- tags written
 * before the statement) and the global commands (the --G-- tags of the script), the commit
 * flag, the analyzer data folder and the data mart log-in used by the db2 scripts, the counts
 * of rows selected and updated, and the exit code and message that WCARunUpd checks after
 * executeSQL.
 *
 * The local parameters read by getLocalParams are the tags commitrows (the commit interval),
 * loadoption, primarykeys (the key columns of the target table) and selectprimarykeys (the
 * key columns in the select, primarykeys when not given).
 *
 * getQueryVariables gives the values the load queries put in their statement templates:
 * {0} the source schema (the UPDATESOURCE tag), {1} the target schema, {2} the source table,
 * {3} the target table, {4} the target alias, {5} the where clause of the statement,
 * {6} the primary keys, {7} the select primary keys, {8} the commit rows, {9} the exception
 * schema, {10} the local commands, {11} the global commands, {12} "key=? and key=?" over
 * the primary keys.
 */
public abstract class WCAQuery {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCAQuery";

	/** schema of the exception tables the load queries fill */
	private static final String DEFAULT_EXCEPTION_SCHEMA = "WCAEXCPT";
	/** rows between two commits when no commitrows tag is given */
	private static final int DEFAULT_COMMIT_COUNT = 1000;
	/** schema of the target tables when the statement names none */
	private static final String DEFAULT_SCHEMA = "WCA";

	private Connection _con;
	private String _query;
	private String _lcmd = "";
	private String _gcmd = "";
	private boolean _commit;

	private String _iwda_data;
	private String _iwda_dir;
	private String _db_name;
	private String _db_user;
	private String _db_passwd;

	/**
	 * Raw text of the commitrows tag, null when absent; the subclasses parse it.
	 */
	private String _commitInterval;
	private String _option;
	private String _pks;
	private String _sel_pks;

	private int _rows;
	private int _rowsu;

	/**
	 * 0 until set_wca_exit changes it; nothing in this class sets it otherwise.
	 */
	private int _wca_exit;
	private String _exit_msg;

	/**
	 * Start of the interval that logTime reports, so the first logTime without resetTime measures
	 * from construction.
	 */
	private long _time = System.currentTimeMillis();

	public WCAQuery() {
	}

	/** runs the statement */
	public abstract void executeSQL();

	/** the query type reported in the run summary: I insert, U update, O other */
	public abstract String getQueryType();

	/** the load type reported in the run summary */
	public abstract String getLoadType();

	/**
	 * Reads the local parameters from the local commands.
	 */
	public void getLocalParams() {
		// Each of these is null when its tag is missing.
		_commitInterval = getCmd(get_lcmd(), "commitrows");
		_option = getCmd(get_lcmd(), "loadoption");
		_pks = getCmd(get_lcmd(), "primarykeys");
		_sel_pks = getCmd(get_lcmd(), "selectprimarykeys");
		// Without selectprimarykeys, the select uses the same key list as the target; both stay
		// null when neither tag is present.
		if (_sel_pks == null) {
			_sel_pks = _pks;
		}
		WCAECTrace.trace(50L, CLASSNAME, "getLocalParams", "commitrows=" + _commitInterval
			+ " loadoption=" + _option + " primarykeys=" + _pks + " selectprimarykeys=" + _sel_pks);
	}

	/**
	 * The value between &lt;name&gt; and &lt;/name&gt; in src, tag names matched without case,
	 * the value in lower case; null when the tag is missing.
	 */
	public String getCmd(String src, String name) {
		if (src == null) {
			return null;
		}
		String result = null;
		String s_match = "<" + name.toLowerCase() + ">";
		String e_match = "</" + name.toLowerCase() + ">";
		// The whole source is lower-cased before the search, so the returned value is lower case
		// too: "<PRIMARYKEYS>ID,Store</PRIMARYKEYS>" gives "id,store". Only the first start tag is
		// used.
		String s_src = src.toLowerCase();
		int s = s_src.indexOf(s_match);
		if (s > -1) {
			String src1 = s_src.substring(s + s_match.length());
			int e = src1.indexOf(e_match);
			// A start tag with no closing tag after it gives null.
			if (e > -1) {
				result = src1.substring(0, e).trim();
			}
		}
		if (result == null) {
			WCAECTrace.trace(50L, CLASSNAME, "getCmd", "Can not locate " + s_match + " cmd_name:" + name);
		}
		return result;
	}

	/**
	 * The target table of an insert ("insert into T") or update ("update T A") with the alias
	 * that follows it in an update, as written in the statement.
	 */
	public String getTableNameWithAlias(String the_query) {
		// Brackets are delimiters, so "insert into T(A,B)" yields "T".
		StringTokenizer st = new StringTokenizer(the_query.trim(), " \t\r\n(");
		if (!st.hasMoreTokens()) {
			return null;
		}
		String cmd = st.nextToken().toLowerCase();
		if (cmd.equals("insert")) {
			// The token after "insert" is skipped without checking it; a statement with fewer than
			// three tokens makes nextToken throw NoSuchElementException.
			st.nextToken(); // into
			return st.nextToken();
		}
		if (cmd.equals("update")) {
			String table = st.nextToken();
			if (st.hasMoreTokens()) {
				String alias = st.nextToken();
				// "update WCA.T A set X=1" gives "WCA.T A"; "update WCA.T set X=1" gives "WCA.T".
				if (!alias.equalsIgnoreCase("set")) {
					return table + " " + alias;
				}
			}
			return table;
		}
		return null;
	}

	/**
	 * The target table of an insert or update, as written in the statement, without alias.
	 */
	public String getTableName(String the_query) {
		String t = getTableNameWithAlias(the_query);
		if (t == null) {
			return null;
		}
		int i = t.indexOf(' ');
		return i < 0 ? t : t.substring(0, i);
	}

	/**
	 * The values the load queries put in their statement templates (see the class comment).
	 */
	public Object[] getQueryVariables() {
		Object[] v = new Object[13];
		String target = getTableName(get_query());
		String withAlias = getTableNameWithAlias(get_query());
		String tarSchema = DEFAULT_SCHEMA;
		String tarTable = target;
		// "WCA.FACT" splits into schema "WCA" and table "FACT"; a name without a dot keeps the
		// default schema "WCA".
		if (target != null && target.indexOf('.') > -1) {
			tarSchema = target.substring(0, target.indexOf('.'));
			tarTable = target.substring(target.indexOf('.') + 1);
		}
		// The UPDATESOURCE tag, when present, wins over the schema written on the source table.
		String srcSchema = getCmd(get_lcmd(), "UPDATESOURCE");
		String srcTable = null;
		String lq = get_query().toLowerCase();
		// Needs a space on both sides of "from", so a "from" that follows a line break is not
		// found and the source table stays empty. Example: "... select a from STG.ORDERS o" gives
		// table "ORDERS" and, without the tag, schema "STG".
		int f = lq.indexOf(" from ");
		if (f > -1) {
			StringTokenizer st = new StringTokenizer(get_query().substring(f + 6), " \t\r\n,)");
			if (st.hasMoreTokens()) {
				srcTable = st.nextToken();
				if (srcTable.indexOf('.') > -1) {
					if (srcSchema == null) {
						srcSchema = srcTable.substring(0, srcTable.indexOf('.'));
					}
					srcTable = srcTable.substring(srcTable.indexOf('.') + 1);
				}
			}
		}
		// The last "where" anywhere in the text, including one inside a subselect; v[5] runs from
		// it to the end, keyword included, and is empty when there is none.
		int w = lq.lastIndexOf("where");
		v[0] = srcSchema == null ? "" : srcSchema.toUpperCase();
		v[1] = tarSchema == null ? "" : tarSchema.toUpperCase();
		v[2] = srcTable == null ? "" : srcTable.toUpperCase();
		v[3] = tarTable == null ? "" : tarTable.toUpperCase();
		// Only an update with an alias has a space in this value; for an insert the alias is "".
		v[4] = (withAlias != null && withAlias.indexOf(' ') > -1) ? withAlias.substring(withAlias.indexOf(' ') + 1) : "";
		v[5] = w > 0 ? get_query().substring(w) : "";
		v[6] = get_pks() == null ? "" : get_pks();
		v[7] = get_sel_pks() == null ? "" : get_sel_pks();
		// Always the default count of 1000, not the commitrows tag.
		v[8] = String.valueOf(getDefaultCommitCount());
		v[9] = getDefaultExceptionSchema();
		v[10] = get_lcmd();
		v[11] = get_gcmd();
		StringBuffer sb = new StringBuffer();
		if (get_pks() != null) {
			StringTokenizer st = new StringTokenizer(get_pks(), ",");
			while (st.hasMoreTokens()) {
				if (sb.length() > 0) {
					sb.append(" AND ");
				}
				// A primary key list of "ID, STORE" becomes "ID=? AND STORE=?".
				sb.append(st.nextToken().trim()).append("=?");
			}
		}
		v[12] = sb.toString();
		return v;
	}

	/** the value of a row of the analyzer's parameter table */
	public String getParamValue(String param_type) throws SQLException {
		PreparedStatement ps = get_con().prepareStatement(
			"select param_value from wca.parameters where param_type=? and row_num=1");
		ps.setString(1, param_type);
		ResultSet rs = ps.executeQuery();
		// Only row_num 1 is read; null when no such row exists.
		String value = rs.next() ? rs.getString(1) : null;
		rs.close();
		ps.close();
		return value;
	}

	public String getDefaultExceptionSchema() {
		return DEFAULT_EXCEPTION_SCHEMA;
	}

	public int getDefaultCommitCount() {
		return DEFAULT_COMMIT_COUNT;
	}

	/** selects the keys of the loaded rows from the target table */
	public String getDefaultUpdateSourceSelectStatement() {
		// With select keys "id" and target WCA.T, the result after formatting is "SELECT id FROM
		// WCA.T".
		return "SELECT {7} FROM {1}.{3}";
	}

	/** marks the source rows of the loaded keys as loaded */
	public String getDefaultUpdateSourceUpdateStatement() {
		// {12} holds placeholders, so the formatted text must still be prepared and bound with the
		// key values.
		return "UPDATE {0}.{2} SET LOAD_STATUS=1 WHERE ({12})";
	}

	/** restarts the clock of logTime */
	public void resetTime() {
		_time = System.currentTimeMillis();
	}

	/** traces the time since the last resetTime or logTime with a label, and restarts the clock */
	public void logTime(String label) {
		long now = System.currentTimeMillis();
		// Reports and restarts in one step, so consecutive calls time consecutive phases.
		WCAECTrace.trace(50L, CLASSNAME, "logTime", label + ": " + (now - _time) + " ms");
		_time = now;
	}

	public Connection get_con() { return _con; }
	public void set_con(Connection con) { _con = con; }
	public String get_query() { return _query; }
	public void set_query(String query) { _query = query; }
	public String get_lcmd() { return _lcmd; }
	/**
	 * Null commands become "", so getCmd and the {10}/{11} values never see null from here.
	 */
	public void set_lcmd(String lcmd) { _lcmd = lcmd == null ? "" : lcmd; }
	public String get_gcmd() { return _gcmd; }
	public void set_gcmd(String gcmd) { _gcmd = gcmd == null ? "" : gcmd; }
	public boolean get_commit() { return _commit; }
	public void set_commit(boolean commit) { _commit = commit; }
	public String get_iwda_data() { return _iwda_data; }
	public void setIWDADATA(String s) { _iwda_data = s; }
	public String get_iwda_dir() { return _iwda_dir; }
	public void setIWDADIR(String s) { _iwda_dir = s; }
	public String get_db_name() { return _db_name; }
	public void setDBName(String s) { _db_name = s; }
	public String get_db_user() { return _db_user; }
	public void setDBUser(String s) { _db_user = s; }
	public String get_db_passwd() { return _db_passwd; }
	public void setDBPassWd(String s) { _db_passwd = s; }
	public String get_commitInterval() { return _commitInterval; }
	public String get_option() { return _option; }
	public String get_pks() { return _pks; }
	public String get_sel_pks() { return _sel_pks; }
	public int get_rows() { return _rows; }
	public void set_rows(int rows) { _rows = rows; }
	public int get_rowsu() { return _rowsu; }
	public void set_rowsu(int rowsu) { _rowsu = rowsu; }
	public int getExitCode() { return _wca_exit; }
	public void set_wca_exit(int code) { _wca_exit = code; }
	public String getExitMsg() { return _exit_msg; }
	public void set_exit_msg(String msg) { _exit_msg = msg; }
}
