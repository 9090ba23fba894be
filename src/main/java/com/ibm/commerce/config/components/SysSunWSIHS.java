/*
 * Mirrors each of the four SysUnixWSIHS constructors and passes the instance name, web server and
 * WAS properties, RMI connection, install directory and migration object through unchanged. No
 * method is overridden, so substitution, config writing and server setup all come from
 * SysUnixWSIHS.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

public class SysSunWSIHS extends SysUnixWSIHS {

	/**
	 * Leaves all state as the superclass's no-argument constructor sets it.
	 */
	public SysSunWSIHS() {
	    super();
	}
	
	public SysSunWSIHS(String instName, WSProperties props, CMRMIConnection loader) {
		super(instName, props, loader);
	}

	public SysSunWSIHS(String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader) {
		super(instName, props, wasProps, loader);
	}
	
	public SysSunWSIHS(String installDir, String instName, WSProperties props, CMRMIConnection loader, CMMigration instMigrate) 
	{
		super(installDir, instName, props, loader, instMigrate);
	}

	public SysSunWSIHS(String installDir, String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader, CMMigration instMigrate) 
	{
		super(installDir, instName, props, wasProps, loader, instMigrate);
	}
}
