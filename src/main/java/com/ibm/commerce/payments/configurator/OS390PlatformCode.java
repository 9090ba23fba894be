/*
 * Supplies OS/390 behaviour for IPlatformCode: directory creation goes to FileUtil's generic
 * routine, while chown and platformCreateCode do nothing and report success.
 */
package com.ibm.commerce.payments.configurator;

/**
 *  OS/390 platform-specific code
 */
public class OS390PlatformCode implements IPlatformCode
{
	static String copyright()
	{
		return "(c) Copyright IBM Corporation 2003";
	}
	
	// Delegates to the generic implementation
    	public boolean mkdir(String dirName, int ug)
	{
		return FileUtil.generic_mkdir(dirName, ug);
	}

	public boolean chown(String fileName, String userName)
	{
		// no-op
		return true;
	}
	
	public boolean platformCreateCode(String instance)
	{
		return true;
	}
}
