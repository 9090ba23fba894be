// Stand-in for the AS/400 toolbox's system object: names a host and a user; no host server is reachable, so every service fails to connect.
package com.ibm.as400.access;

import java.io.IOException;
import java.net.ConnectException;

public class AS400 {

	public static final int FILE = 0;
	public static final int PRINT = 1;
	public static final int COMMAND = 2;
	public static final int DATAQUEUE = 3;
	public static final int DATABASE = 4;
	public static final int RECORDACCESS = 5;
	public static final int CENTRAL = 6;
	public static final int SIGNON = 7;

	// EBCDIC for the United States and Canada: the CCSID taken while the system cannot be asked.
	static final int DEFAULT_CCSID = 37;

	private String systemName;
	private String userId;
	private String password;

	public AS400() {
		this("localhost", "", null);
	}

	public AS400(String systemName) {
		this(systemName, "", null);
	}

	public AS400(String systemName, String userId, String password) {
		this.systemName = systemName;
		this.userId = userId == null ? "" : userId.toUpperCase();
		this.password = password;
	}

	public String getSystemName() {
		return systemName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId == null ? "" : userId.toUpperCase();
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getCcsid() {
		// Fixed at 37 in this stub, while the toolbox asks the system for its CCSID and connects
		// if needed.
		return DEFAULT_CCSID;
	}

	public void validateSignon() throws AS400SecurityException, IOException {
		// Always fails to connect in this stub, where the toolbox signs on to the host.
		throw cannotConnect(SIGNON);
	}

	public int getVRM() throws AS400SecurityException, IOException {
		throw cannotConnect(SIGNON);
	}

	public int getVersion() throws AS400SecurityException, IOException {
		throw cannotConnect(SIGNON);
	}

	public int getRelease() throws AS400SecurityException, IOException {
		throw cannotConnect(SIGNON);
	}

	public void disconnectService(int service) {
		// No service is ever connected.
	}

	public void disconnectAllServices() {
		// No service is ever connected.
	}

	IOException cannotConnect(int service) {
		return new ConnectException("Cannot connect to the host servers of system " + systemName
				+ " (service " + service + ") for user " + userId);
	}
}
