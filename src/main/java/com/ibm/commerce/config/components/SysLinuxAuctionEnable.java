/*
 * Linux variant of the Unix auction-enable component that passes every constructor argument
 * unchanged to SysUnixAuctionEnable.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

public class SysLinuxAuctionEnable extends SysUnixAuctionEnable
{
   public SysLinuxAuctionEnable(AuctionProperties aProps, DatabaseProperties properties, CMRMIConnection loader)
   {
      super(aProps, properties, loader);
   }
}
