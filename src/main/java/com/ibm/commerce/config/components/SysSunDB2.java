package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

/**
 * This class is responsible for tasks that need to be done on the 
 *  DB2 database running on an Sun system.  It does everything that
 *  the DB2 class does, and then there are some tweaks for Sun systems.
 */
public class SysSunDB2 extends SysUnixDB2 {

   /**
    * Constructor for the SysSunDB2 object
    */
	public SysSunDB2(DatabaseProperties d, CMRMIConnection c)
	{
		// All database steps come from the Unix DB2 class.
		super(d, c);
	}	

}
