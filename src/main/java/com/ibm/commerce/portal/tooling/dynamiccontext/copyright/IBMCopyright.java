package com.ibm.commerce.portal.tooling.dynamiccontext.copyright;

public class IBMCopyright
{
	public static final String
	LONG_COPYRIGHT = "Licensed Materials - Property of Example Vendor" +
							 "WebSphere Commerce" +
							 "(c) Copyright Example Vendor 2002" +
							 "US Government Users Restricted Rights - Use, duplication or" + 
							 "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	public static final String
	SHORT_COPYRIGHT = "(c) Copyright Example Vendor 2002";


	public static String
	getLongCopyright()
	{
		return SHORT_COPYRIGHT;
	}

	public static String
	getShortCopyright()
	{
		// Returns the same constant as getLongCopyright.
		return SHORT_COPYRIGHT;
	}
}
