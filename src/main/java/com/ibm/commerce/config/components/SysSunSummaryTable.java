/*
 * Passes search configuration and database properties with the RMI connection unchanged to
 * SysUnixSummaryTable; all behavior is inherited.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

public class SysSunSummaryTable extends SysUnixSummaryTable 
{
	public SysSunSummaryTable(SearchConfigurationProperties aProps, DatabaseProperties properties, CMRMIConnection loader) 
	{
		super(aProps, properties, loader);
	}
}
