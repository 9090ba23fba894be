/*
 * A Unix variant of WSIHS that adds no behavior. Each constructor with arguments passes them
 * straight to the matching WSIHS constructor. The no-argument constructor only sets the inherited
 * bKeyFile flag to false.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

public class SysUnixWSIHS extends WSIHS
{

	public String classID = "com.ibm.commerce.config.components.SysUnixWSIHS";
	public String methodID;
	
	public SysUnixWSIHS()
	{	
		// Only this constructor sets bKeyFile here, and the others leave it to WSIHS.
		bKeyFile = false;
	}
	
	public SysUnixWSIHS(String instName, WSProperties props, CMRMIConnection loader)
	{
		super(instName, props, loader);		
	}       


	public SysUnixWSIHS (String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader)
	{
		super(instName, props, wasProps, loader);	
	}
	
	public SysUnixWSIHS (String installDir, String instName, WSProperties props, CMRMIConnection loader, CMMigration instMigrate)
	{       
       super(installDir, instName, props, loader, instMigrate);
       
	}

	public SysUnixWSIHS (String installDir, String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader, CMMigration instMigrate)
	{       
       super(installDir, instName, props, wasProps, loader, instMigrate);       
	}

}
