package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

/**
 * Sun-specific steps involved in setting up a database
 */
public class SysSunOracle extends SysUnixOracle {

  /**
	 * SysSunOracle object constructor
	 * @param p com.ibm.commerce.config.components.DatabaseProperties - DatabaseProperties 
	 * object which contains data for current database setup process
	 * @param c com.ibm.commerce.config.client.CMRMIConnection - ConfigMgr object 
	 */
	public SysSunOracle(DatabaseProperties p, CMRMIConnection c, String strInstallPath) 
	{
		// strInstallPath is passed on unchanged; the Sun platform adds no steps of its own.
		super(p, c, strInstallPath);
	}

  
}
