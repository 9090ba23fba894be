/*
 * Reuses the Linux DB2 set-up of SysLinuxDB2 unchanged and adds only a command-line flag that
 * callers set and read through the accessor pair; this class itself never reads the flag.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

/**
 * DB2 for z/OS (DB2/390) reached from Linux: the Linux DB2 set-up, run from the command line
 * client or from the GUI.
 */
public class SysLinuxDB2_390 extends SysLinuxDB2
{
	/** True when the configuration runs from the command line client (no dialogs). */
	protected boolean bCmdLine = false;

	public SysLinuxDB2_390(DatabaseProperties dbProp, CMRMIConnection cmRMIConnection)
	{
		super(dbProp, cmRMIConnection);
		writeLog("SysLinuxDB2_390 : constructor", 8);
	}

	public void setCmdLine(boolean bCmdLine)
	{
		this.bCmdLine = bCmdLine;
	}

	public boolean getCmdLine()
	{
		return bCmdLine;
	}
}
