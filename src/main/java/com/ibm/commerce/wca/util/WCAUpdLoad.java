/*
 * Adds nothing of its own: every argument goes to WCALoadQuery, whose behavior it takes unchanged.
 */
package com.ibm.commerce.wca.util;

import java.sql.Connection;

/**
 * An update of an update script (updatetype other than simple, loadoption import) that is
 * run as an export of the keys and new values and an insert_update import into the target
 * table, through the db2 script that WCALoadQuery writes and runs.
 */
public class WCAUpdLoad extends WCALoadQuery {

	public WCAUpdLoad(Connection con, String query, String local_commands, String global_commands,
		boolean commit, String iwda_data, String db_name, String db_user, String db_passwd) {
		// The order of the arguments must match the superclass constructor, which takes the same
		// nine.
		super(con, query, local_commands, global_commands, commit, iwda_data, db_name, db_user,
			db_passwd);
	}
}
