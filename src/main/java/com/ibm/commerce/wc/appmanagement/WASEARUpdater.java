/*
 * Guards the base apply with an application name check and a process-wide busy flag, and inspects
 * the profile's cell configuration to decide federation.
 */
package com.ibm.commerce.wc.appmanagement;

import java.io.File;

import com.ibm.commerce.wc.appmanagement.exception.ApplicationNotFoundException;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

/**
 * The EAR updater of the application server: updates the installed enterprise application of
 * this server. One update runs at a time; {@link #isLockOn()} tells whether one is running.
 */
public class WASEARUpdater extends EARUpdater {

	/** The suffix of the installed application's directory. */
	private static final String EAR_SUFFIX = ".ear";

	private static final Object LOCK = new Object();

	/**
	 * Shared by all instances; read and written only while holding LOCK.
	 */
	private static boolean lockOn = false;

	public WASEARUpdater() throws WCAppManagementException {
		super();
	}

	/**
	 * @return whether another update of the application is running
	 */
	public boolean isLockOn() {
		synchronized (LOCK) {
			return lockOn;
		}
	}

	/**
	 * @return whether the server's cell holds more than one node, so that the application is
	 *         managed by a deployment manager
	 */
	public boolean isItFederated() {
		String profile = System.getProperty("user.install.root");
		if (profile == null) {
			return false;
		}
		// Each folder under config/cells is a cell; any cell whose nodes folder has two or more
		// entries makes this true.
		File cells = new File(profile, "config" + File.separator + "cells");
		File[] cell = cells.listFiles();
		if (cell == null) {
			return false;
		}
		for (int i = 0; i < cell.length; i++) {
			String[] nodes = new File(cell[i], "nodes").list();
			if (nodes != null && nodes.length > 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param appName the installed application, or <code>null</code> for the running one
	 * @throws ApplicationNotFoundException when the running application is not the one named
	 */
	public int update(String appName, boolean waitForCompletion) throws WCAppManagementException {
		String ear = new File(util.getEarDirectoryPath()).getName();
		// The EAR folder's own name is compared, so for a folder named Store.ear both Store and
		// Store.ear pass, and null skips the check.
		if (appName != null && !ear.equals(appName) && !ear.equals(appName + EAR_SUFFIX)) {
			throw new ApplicationNotFoundException("The application " + appName + " is not installed on this server.");
		}
		// The flag is set under the lock but apply runs outside it, so a second concurrent update
		// fails at once instead of waiting, and the finally block clears the flag even when apply
		// throws.
		synchronized (LOCK) {
			if (lockOn) {
				throw new WCAppManagementException("Another update of the application " + ear + " is running.");
			}
			lockOn = true;
		}
		try {
			return apply();
		} finally {
			synchronized (LOCK) {
				lockOn = false;
			}
		}
	}
}
