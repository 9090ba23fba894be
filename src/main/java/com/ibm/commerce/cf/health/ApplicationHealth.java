/*
 * Singleton that records a reported application failure. Reporting stores the throwable in a
 * volatile field and logs it at SEVERE with its stack trace.
 */
package com.ibm.commerce.cf.health;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The health of the application: healthy until a start-up failure is reported, which is kept
 * and logged.
 */
public class ApplicationHealth {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ApplicationHealth.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ApplicationHealth.class);

	private static final ApplicationHealth INSTANCE = new ApplicationHealth();

	/**
	 * Volatile, so a failure set on one thread is visible to other threads without locking.
	 */
	private volatile Throwable iFailure = null;

	private ApplicationHealth() {
	}

	/**
	 * @return the health of the application
	 */
	public static ApplicationHealth getInstance() {
		return INSTANCE;
	}

	/**
	 * Marks the application failed.
	 * 
	 * @param failure the cause of the failure
	 */
	public void setApplicationFailure(Throwable failure) {
		// A later report replaces the stored failure, and every report is logged.
		iFailure = failure;
		LOGGER.logp(Level.SEVERE, CLASSNAME, "setApplicationFailure", "application failed: " + failure, failure);
	}
}
