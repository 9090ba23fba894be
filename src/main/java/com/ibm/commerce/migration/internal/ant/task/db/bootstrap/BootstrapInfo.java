/*
 * Bean of an Ant nested element: Ant calls setBootstrapFile for the attribute and
 * addBootstrapTable once for each nested bootstrapTable element, and the task then reads both
 * through the getters. Tables stay in the order they were written.
 */
package com.ibm.commerce.migration.internal.ant.task.db.bootstrap;

import java.util.Vector;

/**
 * A nested element of the migration Ant tasks: a bootstrap file and the tables of it to migrate,
 * for example &lt;bootstrapInfo bootstrapFile="wcs.bootstrap.xml"&gt;&lt;bootstrapTable
 * tableName="URLREG"/&gt;&lt;/bootstrapInfo&gt;. Without a bootstrap file the tables are read from
 * the database.
 */
public class BootstrapInfo {

	private String iBootstrapFile = null;

	/**
	 * The same Vector is returned by getBootstrapTable, so callers see later additions and can
	 * change the list.
	 */
	private final Vector iBootstrapTable = new Vector();

	/**
	 * @return the path of the bootstrap file, or null to read the tables from the database
	 */
	public String getBootstrapFile() {
		return iBootstrapFile;
	}

	/**
	 * @param aBootstrapFile the path of the bootstrap file (attribute bootstrapFile)
	 */
	public void setBootstrapFile(String aBootstrapFile) {
		iBootstrapFile = aBootstrapFile;
	}

	/**
	 * @return the tables to migrate, BootstrapTable elements in the order they were given
	 */
	public Vector getBootstrapTable() {
		return iBootstrapTable;
	}

	/**
	 * @param aBootstrapTable a table to migrate (nested element bootstrapTable)
	 */
	public void addBootstrapTable(BootstrapTable aBootstrapTable) {
		iBootstrapTable.add(aBootstrapTable);
	}
}
