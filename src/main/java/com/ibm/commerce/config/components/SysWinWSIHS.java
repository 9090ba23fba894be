/*
 * Windows variant of the WSIHS web-server component: each constructor with arguments passes them
 * unchanged to the matching WSIHS constructor and adds nothing, so all behaviour comes from WSIHS.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

public class SysWinWSIHS extends WSIHS 
{

	/**
	 * The no-argument form only clears bKeyFile and uses the superclass's no-argument constructor.
	 */
	public SysWinWSIHS()
	{
		bKeyFile = false;
	}
	public SysWinWSIHS( String instName, WSProperties props, CMRMIConnection loader )
	{
		super( instName, props, loader );
	}
	public SysWinWSIHS( String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader )
	{
		super( instName, props, wasProps, loader );
	}
	public SysWinWSIHS( String installDir, String instName, WSProperties props, CMRMIConnection loader, CMMigration instMigrate )
	{
		super( installDir, instName, props, loader, instMigrate );
	}
	public SysWinWSIHS( String installDir, String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader, CMMigration instMigrate )
	{
		super( installDir, instName, props, wasProps, loader, instMigrate );
	}
	
}
