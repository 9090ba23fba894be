/*
 * Holds a single ThreadManager, created when this class is loaded, and hands it to every caller;
 * the private constructor blocks instances.
 */
package com.ibm.commerce.threadmanagement.internal;

/**
 * Gives the thread manager of the server.
 */
public final class ThreadManagerFactory {

	private static final ThreadManager iThreadManager = new ThreadManager();

	private ThreadManagerFactory() {
	}

	/**
	 * @return the thread manager
	 */
	public static ThreadManager getThreadManager() {
		return iThreadManager;
	}
}
