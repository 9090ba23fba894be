package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

/**
 * This class extends NES. Its default constructor creates its own CMRMIConnection loader. 
 */
public class SysUnixNES extends NES
{

	public SysUnixNES()
	{
		
		// The no-argument constructor creates its own loader, because no other constructor
		// supplies one.
		cmLoader = new CMRMIConnection();
	}
	public SysUnixNES(WSProperties props, String sConfDir)
	{
		super(props, sConfDir);
	}
	public SysUnixNES(WSProperties props, String sConfDir, CMMigration instMigrate)
	{
		super(props, sConfDir, instMigrate);
	}
}
