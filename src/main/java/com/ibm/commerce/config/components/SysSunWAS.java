/*
 * Inherits all behavior from SysUnixWAS. Both constructors set the inherited CACHE_LIB field to
 * the shared library name libwccache.so once the superclass constructor has run.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMTreeNode;

public class SysSunWAS extends SysUnixWAS 
{
	public SysSunWAS(String section, CMTreeNode instTree, CMRMIConnection conn, CMDialog errorDialog)
	{
		super(section, instTree, conn, errorDialog);
		CACHE_LIB = "libwccache.so";
	}

	public SysSunWAS(CMTreeNode instTree, CMMigration instMigrate)
	{
		super(instTree, instMigrate);
		CACHE_LIB = "libwccache.so";
	}
}
