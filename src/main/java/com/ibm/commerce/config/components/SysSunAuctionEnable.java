/*
 * Passes auction properties, database properties and the RMI connection unchanged to
 * SysUnixAuctionEnable and adds no behavior.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

public class SysSunAuctionEnable extends SysUnixAuctionEnable 
{
	public SysSunAuctionEnable(AuctionProperties aProps, DatabaseProperties properties, CMRMIConnection loader)
	{
		super(aProps, properties, loader);
	}
}
