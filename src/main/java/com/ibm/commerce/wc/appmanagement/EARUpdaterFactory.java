/*
 * Hands out a fresh updater on each call, choosing the subclass from the toolkit system property
 * at call time.
 */
package com.ibm.commerce.wc.appmanagement;

import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

/**
 * Gives the EAR updater of the environment: the toolkit's when the system property
 * <code>toolkit</code> is <code>true</code>, otherwise the application server's.
 */
public class EARUpdaterFactory {

	/** The system property that is <code>true</code> in the development toolkit. */
	private static final String TOOLKIT = "toolkit";

	private static final EARUpdaterFactory INSTANCE = new EARUpdaterFactory();

	private EARUpdaterFactory() {
	}

	/**
	 * @return the factory
	 */
	public static EARUpdaterFactory singleton() {
		return INSTANCE;
	}

	/**
	 * @return a new EAR updater, which collects its own files until its update
	 * @throws WCAppManagementException when the enterprise application cannot be found
	 */
	public IEARUpdater getEARUpdater() throws WCAppManagementException {
		// Boolean.valueOf is true only for "true" in any case; a missing or other value selects
		// the server updater, and constructor failures propagate to the caller.
		if (Boolean.valueOf(System.getProperty(TOOLKIT)).booleanValue()) {
			return new ToolkitEARUpdater();
		}
		return new WASEARUpdater();
	}
}
