/*
 * Specialises the summary table by passing search settings, database properties and the RMI
 * connection unchanged to the SummaryTable constructor.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

public class SysOS400SummaryTable extends SummaryTable {

	public String classID = "com.ibm.commerce.config.components.SysOS400SummaryTable";

	public String methodID;
	public SysOS400SummaryTable(
		com.ibm.commerce.config.components.SearchConfigurationProperties aProps,
		com.ibm.commerce.config.components.DatabaseProperties properties,
		CMRMIConnection loader) {
		super(aProps, properties, loader);
	}

}
