/*
 * Carries, as its message, the reply text of an FTP server that refused a command.
 */
package com.ibm.commerce.config.util;

/**
 * An FTP server refused a command: the message is the server's reply.
 */
public class FTPException extends Exception
{
	/**
	 * @param reply the reply of the server
	 */
	public FTPException(String reply)
	{
		super(reply);
	}
}
