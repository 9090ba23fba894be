package com.ibm.commerce.foundation.internal.server.services.dataaccess.version;

import com.ibm.websphere.command.Command;

/**
 * Command interface for generating the SQL statement to use for a
 * requested version.
 */
public interface VersionSQLGeneratorCmd extends Command {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The statement to be rewritten for the requested version.
	 */
	public void setSqlStatement(String sqlStatement);
	/**
	 * Holds the rewritten statement once the command has executed.
	 */
	public String getVersionSQL();
	public void setVersionIdentifier(String versionIdentifier);
	public void setBaseTable(String baseTable);
}
