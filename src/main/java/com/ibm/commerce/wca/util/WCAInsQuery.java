/*
 * Runs an insert-select as a copy done by the client. getSelectIndex finds where the select starts
 * after the target table. executeSQL splits the statement there, runs the select, and inserts each
 * row through a prepared "values (?,...)" insert built from the head. The inherited counters
 * collect rows selected and rows inserted for logTime. Commit points come from the commitrows tag,
 * which the constructor reads.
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

/**
 * An "insert into T (columns) select ..." of an update script into a table that already has
 * rows: the select runs once and its rows are inserted one by one, with a commit every
 * commitrows rows (the default commit count when the tag is missing) and one at the end,
 * so that a large insert does not fill the log. An insert without a select (values) runs
 * as written.
 */
public class WCAInsQuery extends WCAQuery {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCAInsQuery";

	public WCAInsQuery(Connection con, String query, String local_commands, String global_commands,
		boolean commit) {
		super();
		set_con(con);
		set_query(query);
		set_lcmd(local_commands);
		set_gcmd(global_commands);
		set_commit(commit);
		// Must come after set_lcmd, because it parses the local commands just set.
		getLocalParams();
	}

	/** the position of the select (or with) that gives the rows, -1 when there is none */
	int getSelectIndex() {
		String lq = get_query().toLowerCase();
		// The search starts at the target table name, so only text after "insert into T" can be
		// taken as the select.
		int into = lq.indexOf(getTableName(get_query()).toLowerCase());
		int s = lq.indexOf("select", into);
		int w = lq.indexOf("with ", into);
		// A common table expression that comes before the select starts the row source, so the
		// whole "with x as (...) select ..." is run as the select.
		if (w > -1 && (s < 0 || w < s)) {
			s = w;
		}
		return s;
	}

	public void executeSQL() {
		WCAECTrace.entry(51L, CLASSNAME, "executeSQL");
		try {
			resetTime();
			int s = getSelectIndex();
			if (s < 0) {
				Statement stmt = get_con().createStatement();
				// Only the update count is recorded here; rows selected stays 0 on this path.
				set_rowsu(stmt.executeUpdate(get_query()));
				stmt.close();
			} else {
				// Example: "insert into WCA.T (A,B) select X,Y from S" gives head "insert into
				// WCA.T (A,B)" and select "select X,Y from S".
				String head = get_query().substring(0, s).trim();
				String select = get_query().substring(s);
				if (head.endsWith("(")) {
					// "insert into T (select ...)": the closing bracket goes with the select
					head = head.substring(0, head.length() - 1).trim();
					select = select.trim();
					select = select.substring(0, select.lastIndexOf(')'));
				}
				// getCmd returns the trimmed tag text; a value that is not a number makes parseInt
				// throw NumberFormatException out of executeSQL.
				int commitRows = get_commitInterval() == null ? getDefaultCommitCount()
					: Integer.parseInt(get_commitInterval());
				Statement stmt = get_con().createStatement();
				ResultSet rs = stmt.executeQuery(select);
				ResultSetMetaData md = rs.getMetaData();
				int n = md.getColumnCount();
				// One placeholder per column of the select, e.g. two columns give "insert into
				// WCA.T (A,B) values (?,?)"; the head's column list must match that count.
				StringBuffer ins = new StringBuffer(head).append(" values (");
				for (int i = 0; i < n; i++) {
					ins.append(i == 0 ? "?" : ",?");
				}
				ins.append(")");
				WCAECTrace.trace(50L, CLASSNAME, "executeSQL", "SELECT: " + select + " INSERT: " + ins);
				PreparedStatement ps = get_con().prepareStatement(ins.toString());
				while (rs.next()) {
					for (int i = 1; i <= n; i++) {
						// Each value is bound with the SQL type the select reported for its
						// column.
						ps.setObject(i, rs.getObject(i), md.getColumnType(i));
					}
					set_rowsu(get_rowsu() + ps.executeUpdate());
					set_rows(get_rows() + 1);
					// With the default of 1000, commits follow rows 1000, 2000 and so on; a
					// commitrows of 0 or less leaves only the final commit.
					if (commitRows > 0 && get_rows() % commitRows == 0) {
						get_con().commit();
					}
				}
				rs.close();
				stmt.close();
				ps.close();
			}
			// The final commit runs on both paths and whatever the commit flag says.
			get_con().commit();
			logTime("Rows selected: " + get_rows() + " inserted: " + get_rowsu());
		} catch (SQLException sqle) {
			throw new WCARuntimeException(CLASSNAME, "executeSQL", sqle);
		}
		WCAECTrace.exit(51L, CLASSNAME, "executeSQL");
	}

	public String getQueryType() {
		// getCmd lower-cases the tag value, so a PROCESSROWOP of "U" comes back as "u", while the
		// default is upper-case "I".
		String op = getCmd(get_lcmd(), "PROCESSROWOP");
		return op != null ? op : "I";
	}

	public String getLoadType() {
		return "C";
	}
}
