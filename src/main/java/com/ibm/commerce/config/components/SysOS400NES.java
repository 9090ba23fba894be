/*
 * Builds an NES component for IBM i; the no-argument constructor also sets the inherited cmLoader
 * to a new CMRMIConnection, while the others defer to the superclass.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

public class SysOS400NES extends NES 
{	
	public SysOS400NES()
	{		
		cmLoader = new CMRMIConnection();
	}

	public SysOS400NES( WSProperties props, String sConfDir )
	{
		super( props, sConfDir );
	}
	
	public SysOS400NES( WSProperties props, String sConfDir, CMMigration instMigrate )
	{
		super( props, sConfDir, instMigrate );
	}
}
