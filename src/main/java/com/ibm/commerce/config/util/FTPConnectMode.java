package com.ibm.commerce.config.util;

/**
 * Class for FTP connect mode parameters for the FTP transfer. Accepted values
 * are ACTIVE and PASV.
 */
public class FTPConnectMode
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	//You cannot create an object of this class outside
	private FTPConnectMode()
	{
	}
	//active mode flag
	public static FTPConnectMode ACTIVE = new FTPConnectMode();
	//passive mode flag
	public static FTPConnectMode PASV = new FTPConnectMode();
}
