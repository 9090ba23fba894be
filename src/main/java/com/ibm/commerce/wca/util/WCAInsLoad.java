/*
 * Reuses the row-by-row insert of WCAInsQuery unchanged, reporting load type "L" instead of "C"
 * and keeping the data folder and data mart log-in on the query.
 */
package com.ibm.commerce.wca.util;

import java.sql.Connection;

/**
 * An insert of an update script that loads its rows (into an empty target table, or with
 * the loadoption tag load, import or loadclient). The rows of the select are loaded through
 * the connection in the same way as WCAInsQuery does, with a commit every commitrows rows;
 * the data folder and the data mart log-in are kept for the load scripts.
 */
public class WCAInsLoad extends WCAInsQuery {

	public WCAInsLoad(Connection con, String query, String local_commands, String global_commands,
		boolean commit, String iwda_data, String db_name, String db_user, String db_passwd) {
		super(con, query, local_commands, global_commands, commit);
		// Stored for readers of the query's getters; the inherited executeSQL does not read them.
		setIWDADATA(iwda_data);
		setDBName(db_name);
		setDBUser(db_user);
		setDBPassWd(db_passwd);
	}

	public String getLoadType() {
		return "L";
	}
}
