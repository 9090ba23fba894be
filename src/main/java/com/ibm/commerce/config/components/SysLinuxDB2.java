/*
 * Reuses the inherited SysUnixDB2 behavior unchanged and only forwards the database properties and
 * connection to it.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

public class SysLinuxDB2 extends SysUnixDB2
{
	public SysLinuxDB2(DatabaseProperties dbProp, CMRMIConnection cmRMIConnection)
	{
		super(dbProp, cmRMIConnection);
	}
}
