package com.ibm.commerce.config.util;

/**
 * Class for the transfer type of an FTP transfer. Accepted values are ASCII and BINARY.
 */
public class FTPTransferType
{
	//You cannot create an object of this class outside
	private FTPTransferType()
	{
	}
	//text transfer, line ends converted
	public static FTPTransferType ASCII = new FTPTransferType();
	//binary transfer, bytes as they are
	public static FTPTransferType BINARY = new FTPTransferType();
}
