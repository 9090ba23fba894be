// Stand-in for the master data integration's FTP client: downloads and uploads one file in binary mode through commons-net, and gives back the last FTP reply code.
package com.ibm.mdm.integration.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FtpClient {

	/** Reply codes above this (4xx and 5xx) report a failure. */
	public static final int FTP_ERROR_STATUS = 399;

	private final String hostName;
	private final String port;
	private final String userName;
	private final String password;

	public FtpClient(String hostName, String port, String userName, String password) {
		this.hostName = hostName;
		this.port = port;
		this.userName = userName;
		this.password = password;
	}

	/** Fetches the remote file into the local directory, under the same file name. */
	public int download(String remoteFilePath, String localDirectory) {
		FTPClient ftp = new FTPClient();
		try {
			int reply = open(ftp);
			if (reply > FTP_ERROR_STATUS) {
				return reply;
			}
			File localFile = new File(localDirectory, new File(remoteFilePath).getName());
			OutputStream out = new FileOutputStream(localFile);
			try {
				ftp.retrieveFile(remoteFilePath, out);
			} finally {
				out.close();
			}
			return ftp.getReplyCode();
		} catch (IOException e) {
			return FTPReply.SERVICE_NOT_AVAILABLE;
		} finally {
			close(ftp);
		}
	}

	/** Stores the local file in the remote folder, under the same file name. */
	public int upload(String localFilePath, String remoteFolder) {
		FTPClient ftp = new FTPClient();
		try {
			int reply = open(ftp);
			if (reply > FTP_ERROR_STATUS) {
				return reply;
			}
			File localFile = new File(localFilePath);
			InputStream in = new FileInputStream(localFile);
			try {
				ftp.storeFile(remoteFolder + "/" + localFile.getName(), in);
			} finally {
				in.close();
			}
			return ftp.getReplyCode();
		} catch (IOException e) {
			return FTPReply.SERVICE_NOT_AVAILABLE;
		} finally {
			close(ftp);
		}
	}

	private int open(FTPClient ftp) throws IOException {
		if (port == null || port.trim().length() == 0) {
			ftp.connect(hostName);
		} else {
			ftp.connect(hostName, Integer.parseInt(port.trim()));
		}
		if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
			return ftp.getReplyCode();
		}
		ftp.login(userName, password);
		if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
			return ftp.getReplyCode();
		}
		ftp.setFileType(FTP.BINARY_FILE_TYPE);
		ftp.enterLocalPassiveMode();
		return ftp.getReplyCode();
	}

	private static void close(FTPClient ftp) {
		if (ftp.isConnected()) {
			try {
				ftp.logout();
				ftp.disconnect();
			} catch (IOException e) {
				// the connection is gone either way
			}
		}
	}
}
