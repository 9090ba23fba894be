/*
 * Adds nothing and passes both constructor arguments straight to SysUnixDB2.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

public class SysAIXDB2 extends SysUnixDB2
{
	public SysAIXDB2(DatabaseProperties dp, CMRMIConnection conn)
	{
		super(dp, conn);
	}
}
