/*
 * Bean of an Ant nested element with a single attribute; Ant calls setTableName, and the name
 * stays null if the attribute is left out.
 */
package com.ibm.commerce.migration.internal.ant.task.db.bootstrap;

/**
 * A table of a bootstrap file or of the database that a migration Ant task migrates, the nested
 * element &lt;bootstrapTable tableName="VIEWREG"/&gt; of a bootstrapInfo element.
 */
public class BootstrapTable {

	private String iTableName = null;

	/**
	 * @return the name of the table
	 */
	public String getTableName() {
		return iTableName;
	}

	/**
	 * @param aTableName the name of the table (attribute tableName)
	 */
	public void setTableName(String aTableName) {
		iTableName = aTableName;
	}
}
