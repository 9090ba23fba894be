/*
 * Runs the statement exactly once through a plain Statement. A result set adds each of its rows to
 * the rows count, and an update count goes to the rows updated. The statement is committed here
 * only when the commit flag is set. The query type comes from the PROCESSROWOP tag, or else from
 * the statement's first word.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;
import com.ibm.commerce.wca.runtime.ras.WCARuntimeException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A statement of an update script run once as it is written (a delete, a statement with
 * no local tags, anything that is neither an insert nor an update with load tags). The
 * statement is committed at once when the commit flag is set; otherwise WCARunUpd commits
 * it with the rest of the script.
 */
public class WCARegQuery extends WCAQuery {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCARegQuery";

	public WCARegQuery(Connection con, String query, String local_commands, String global_commands,
		boolean commit) {
		super();
		set_con(con);
		set_query(query);
		set_lcmd(local_commands);
		set_gcmd(global_commands);
		set_commit(commit);
		getLocalParams();
	}

	public void executeSQL() {
		WCAECTrace.entry(51L, CLASSNAME, "executeSQL");
		try {
			resetTime();
			Statement stmt = get_con().createStatement();
			// execute returns true when the first result is a result set.
			if (stmt.execute(get_query())) {
				// a query: its rows are counted as selected
				java.sql.ResultSet rs = stmt.getResultSet();
				while (rs.next()) {
					set_rows(get_rows() + 1);
				}
				rs.close();
			} else {
				set_rowsu(stmt.getUpdateCount());
			}
			stmt.close();
			// Without the flag, the work stays pending until a later commit on the same
			// connection.
			if (get_commit()) {
				get_con().commit();
			}
			// A select leaves the updated count at 0, so the log shows 0 for it.
			logTime("Rows updated: " + get_rowsu());
		} catch (SQLException sqle) {
			throw new WCARuntimeException(CLASSNAME, "executeSQL", sqle);
		}
		WCAECTrace.exit(51L, CLASSNAME, "executeSQL");
	}

	public String getQueryType() {
		String op = getCmd(get_lcmd(), "PROCESSROWOP");
		if (op != null) {
			return op;
		}
		// "  UPDATE wca.t set ..." gives "U"; a delete or any other statement gives "O".
		String q = get_query().toLowerCase().trim();
		if (q.startsWith("insert")) {
			return "I";
		}
		if (q.startsWith("update")) {
			return "U";
		}
		return "O";
	}

	public String getLoadType() {
		return "R";
	}
}
