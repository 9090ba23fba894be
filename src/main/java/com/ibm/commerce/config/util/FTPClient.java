/*
 * Wraps the Apache Commons Net FTP client as a blocking session with one server. It turns each
 * command's boolean or reply code into an FTPException that carries the server's reply text. The
 * constructor connects and checks the greeting. After that, the server expects login before the
 * other commands, and quit ends the session. No method reconnects, so a new object is needed for
 * another session.
 */
package com.ibm.commerce.config.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPReply;

/**
 * The FTP client the configuration manager transfers web server files with: a connection to one
 * server, made when the client is created, on which the commands run one after the other. A
 * command the server refuses throws FTPException with the server's reply.
 */
public class FTPClient
{
	private final org.apache.commons.net.ftp.FTPClient iClient = new org.apache.commons.net.ftp.FTPClient();

	/**
	 * Connects to an FTP server.
	 * @param host the host name of the server
	 * @param port the port of the server
	 * @exception IOException if the connection fails
	 * @exception FTPException if the server refuses the connection
	 */
	public FTPClient(String host, int port) throws IOException, FTPException
	{
		iClient.connect(host, port);
		// connect returns even when the server's greeting refuses service, so the reply code is
		// checked and the socket closed before throwing.
		if (!FTPReply.isPositiveCompletion(iClient.getReplyCode()))
		{
			String reply = iClient.getReplyString();
			iClient.disconnect();
			throw new FTPException(reply);
		}
	}

	private void check(boolean done) throws FTPException
	{
		if (!done)
		{
			// getReplyString holds the reply to the command just sent, so the exception explains
			// that failure.
			throw new FTPException(iClient.getReplyString());
		}
	}

	/**
	 * Logs in.
	 * @param user the user
	 * @param password the password
	 */
	public void login(String user, String password) throws IOException, FTPException
	{
		check(iClient.login(user, password));
	}

	/**
	 * Changes the working directory on the server.
	 * @param dir the directory
	 */
	public void changeDir(String dir) throws IOException, FTPException
	{
		check(iClient.changeWorkingDirectory(dir));
	}

	/**
	 * Creates a directory on the server.
	 * @param dir the directory
	 */
	public void mkdir(String dir) throws IOException, FTPException
	{
		check(iClient.makeDirectory(dir));
	}

	/**
	 * Sets the type of the transfers that follow.
	 * @param type ASCII or BINARY
	 */
	public void setType(FTPTransferType type) throws IOException, FTPException
	{
		// Anything but BINARY, including null, selects ASCII.
		check(iClient.setFileType(type == FTPTransferType.BINARY ? FTP.BINARY_FILE_TYPE : FTP.ASCII_FILE_TYPE));
	}

	/**
	 * Sends a local file to the server.
	 * @param localPath the path of the local file
	 * @param remoteFile the name of the file on the server
	 */
	public void put(String localPath, String remoteFile) throws IOException, FTPException
	{
		// The local file is opened before the transfer and closed in finally, whether or not the
		// server accepts it.
		InputStream in = new FileInputStream(localPath);
		try
		{
			check(iClient.storeFile(remoteFile, in));
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * Fetches a file of the server into a local file.
	 * @param localPath the path of the local file
	 * @param remoteFile the name of the file on the server
	 */
	public void get(String localPath, String remoteFile) throws IOException, FTPException
	{
		// FileOutputStream creates or empties the local file before the server is asked, so a
		// refused transfer leaves an empty file at localPath.
		OutputStream out = new FileOutputStream(localPath);
		try
		{
			check(iClient.retrieveFile(remoteFile, out));
		}
		finally
		{
			out.close();
		}
	}

	/**
	 * Runs a SITE command of the server (for example "chmod 755 dir").
	 * @param command the command
	 */
	public void site(String command) throws IOException, FTPException
	{
		check(iClient.sendSiteCommand(command));
	}

	/**
	 * Logs out and closes the connection.
	 */
	public void quit() throws IOException, FTPException
	{
		try
		{
			// disconnect runs in finally, so the socket closes even when logout throws.
			iClient.logout();
		}
		finally
		{
			iClient.disconnect();
		}
	}
}
