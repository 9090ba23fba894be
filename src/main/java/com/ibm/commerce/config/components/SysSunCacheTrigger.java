package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

/**
 * Sun uses the Unix trigger handling unchanged.
 */
public class SysSunCacheTrigger extends SysUnixCacheTrigger {

  /**
	 * Constructor to set up the CacheTrigger class. 
	 *
	 * @param cp java.lang.Object CacheProperties object.
	 * @param db	java.lang.Object Database object.
	 * @param cmLoader java.lang.Object ConfigMgr object.
	 */
	public SysSunCacheTrigger( CacheProperties cp, DatabaseProperties db, CMRMIConnection cmLoader ) {
		super( cp, db, cmLoader );
	}
  
}
