/*
 * Forwards each of its three constructors unchanged to SysUnixNES and adds no behavior, so all
 * configuration work is inherited.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMMigration;

public class SysSunNES extends SysUnixNES 
{
	public SysSunNES()
	{
	    super();
	}

	public SysSunNES(WSProperties props, String sConfDir) {
		super(props, sConfDir);
	}

	public SysSunNES(WSProperties props, String sConfDir, CMMigration instMigrate) 
	{
		super(props, sConfDir, instMigrate);
	}
}
