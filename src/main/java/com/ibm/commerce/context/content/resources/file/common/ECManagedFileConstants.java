package com.ibm.commerce.context.content.resources.file.common;

public interface ECManagedFileConstants {	
	public static final String COPYRIGHT = 
		"(c) Copyright Sample Vendor Ltd. 1996,2008";
	
	/**
	 * Name of the base used when no other base is given for a managed file.
	 */
	public static final String EC_MANAGED_FILE_DEFAULT_BASE = "IBM_WC_BASE";
}
