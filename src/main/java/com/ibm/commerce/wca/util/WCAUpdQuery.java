/*
 * Runs a set-list update as a read followed by keyed writes. From the statement text it builds a
 * select of the primary keys plus the new values over the aliased target, and an update that sets
 * the columns by key. All selected rows are read into memory before any update runs, so the
 * reading cursor is closed before the table changes. Each row is then updated by its key, with
 * interval and final commits. The primarykeys tag must be present.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;
import com.ibm.commerce.wca.runtime.ras.WCARuntimeException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

/**
 * An "update T A set (c1,c2) = (v1,v2) where ..." of an update script (updatetype other
 * than simple): the primary keys (primarykeys tag) and the new values are selected from the
 * target table first, then each row is updated by its key, with a commit every commitrows
 * rows and one at the end.
 */
public class WCAUpdQuery extends WCAQuery {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCAUpdQuery";

	public WCAUpdQuery(Connection con, String query, String local_commands, String global_commands,
		boolean commit) {
		super();
		set_con(con);
		set_query(query);
		set_lcmd(local_commands);
		set_gcmd(global_commands);
		set_commit(commit);
		getLocalParams();
	}

	/** strips one pair of brackets around the text */
	String trimB(String s) {
		String r = s.trim();
		if (r.startsWith("(") && r.endsWith(")")) {
			r = r.substring(1, r.length() - 1).trim();
		}
		return r;
	}

	public void executeSQL() {
		WCAECTrace.entry(51L, CLASSNAME, "executeSQL");
		String q = get_query();
		String lq = q.toLowerCase();
		// For "update WCA.T A set (X,Y) = (A.P, A.Q+1) where A.S=1", this gives the columns "X,Y",
		// the values "(A.P, A.Q+1)" and the where clause "where A.S=1".
		int set = lq.indexOf(" set ");
		int eq = lq.indexOf("=", set);
		int where = lq.lastIndexOf("where");
		String columns = trimB(q.substring(set + 5, eq));
		String values = where > eq ? q.substring(eq + 1, where) : q.substring(eq + 1);
		// the where clause belongs to the update only when it is outside the brackets of the values
		if (where > eq && depth(q.substring(eq + 1, where)) != 0) {
			values = q.substring(eq + 1);
			where = -1;
		}
		// a value list loses its brackets; a subselect keeps them, as a value of the select
		if (!trimB(values).toLowerCase().startsWith("select")) {
			values = trimB(values);
		}
		String whereClause = where > eq ? " " + q.substring(where) : "";
		// With keys "id" this gives "select id,A.P, A.Q+1 from WCA.T A where A.S=1"; the values
		// may use the alias because the select reads the aliased table.
		String select = "select " + get_pks() + "," + values + " from "
			+ getTableNameWithAlias(q) + whereClause;
		// The update names the table without its alias, e.g. "update WCA.T set X=?,Y=? where
		// id=?".
		StringBuffer upd = new StringBuffer("update ").append(getTableName(q)).append(" set ");
		StringTokenizer st = new StringTokenizer(columns, ",");
		int nc = 0;
		while (st.hasMoreTokens()) {
			upd.append(nc++ == 0 ? "" : ",").append(st.nextToken().trim()).append("=?");
		}
		upd.append(" where ");
		// Without a primarykeys tag, get_pks is null and this constructor throws
		// NullPointerException before anything runs.
		st = new StringTokenizer(get_pks(), ",");
		int nk = 0;
		while (st.hasMoreTokens()) {
			upd.append(nk++ == 0 ? "" : " and ").append(st.nextToken().trim()).append("=?");
		}
		WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "SELECT: " + select + " UPDATE: " + upd);
		try {
			resetTime();
			int commitRows = get_commitInterval() == null ? getDefaultCommitCount()
				: Integer.parseInt(get_commitInterval());
			Statement stmt = get_con().createStatement();
			ResultSet rs = stmt.executeQuery(select);
			ResultSetMetaData md = rs.getMetaData();
			java.util.List rows = new java.util.ArrayList();
			while (rs.next()) {
				// A row holds the nk keys first, then the nc values, so the value list must have
				// exactly as many entries as there are set columns.
				Object[] row = new Object[nk + nc];
				for (int i = 0; i < row.length; i++) {
					row[i] = rs.getObject(i + 1);
				}
				rows.add(row);
			}
			rs.close();
			stmt.close();
			PreparedStatement ps = get_con().prepareStatement(upd.toString());
			for (int r = 0; r < rows.size(); r++) {
				Object[] row = (Object[]) rows.get(r);
				for (int i = 0; i < nc; i++) {
					// Set columns take parameters 1..nc from the values part of the row; keys take
					// parameters nc+1 onward. Both are bound with the types the select reported.
					ps.setObject(i + 1, row[nk + i], md.getColumnType(nk + i + 1));
				}
				for (int i = 0; i < nk; i++) {
					ps.setObject(nc + i + 1, row[i], md.getColumnType(i + 1));
				}
				set_rowsu(get_rowsu() + ps.executeUpdate());
				set_rows(get_rows() + 1);
				// Same rule as the insert: 1000 rows per commit by default, and only the final
				// commit when the value is 0 or less.
				if (commitRows > 0 && get_rows() % commitRows == 0) {
					get_con().commit();
				}
			}
			ps.close();
			get_con().commit();
			logTime("Rows selected: " + get_rows() + " updated: " + get_rowsu());
		} catch (SQLException sqle) {
			throw new WCARuntimeException(CLASSNAME, "executeSQL", sqle);
		}
		WCAECTrace.exit(51L, CLASSNAME, "executeSQL");
	}

	/** open brackets less closed brackets in the text */
	private static int depth(String s) {
		// Every bracket counts, including any inside quoted literals.
		int d = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == '(') {
				d++;
			} else if (s.charAt(i) == ')') {
				d--;
			}
		}
		return d;
	}

	public String getQueryType() {
		String op = getCmd(get_lcmd(), "PROCESSROWOP");
		// As with the insert, a tag value comes back lower-cased, while the default is "U".
		return op != null ? op : "U";
	}

	public String getLoadType() {
		return "C";
	}
}
