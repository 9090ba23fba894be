/*
 * Adds no behaviour of its own and passes all three constructor arguments straight to
 * SysUnixCacheTrigger.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

public class SysAIXCacheTrigger extends SysUnixCacheTrigger
{
	public SysAIXCacheTrigger(CacheProperties cp, DatabaseProperties dp, CMRMIConnection conn)
	{
		super(cp, dp, conn);
		
	}
	

}
