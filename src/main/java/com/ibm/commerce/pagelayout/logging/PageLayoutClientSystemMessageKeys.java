package com.ibm.commerce.pagelayout.logging;

/**
 * The PageLayout system message keys. System messages correspond to critical
 * mistakes or problems that will prevent the application from running properly.
 */

public class PageLayoutClientSystemMessageKeys {

	// Copyright notice.
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";		
}
