/*
 * Declares what the caches read from the server's setup: their properties, whether the server is
 * shutting down, and a cap on work cycles, where -1 means no cap.
 */
package com.ibm.commerce.foundation.internal.common.config;

import java.util.Properties;

/**
 * The configuration of the caches of the server: the properties of the caches, whether the server
 * is shutting down, and the limit of the cache's work cycles.
 */
public interface CacheConfiguration {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @return the properties of the caches
	 */
	public Properties getProperties();

	/**
	 * @return true when the server is preparing to shut down
	 */
	public boolean isShuttingDown();

	/**
	 * @return the maximum number of work cycles the cache may undertake, or -1 when no limit
	 *         applies
	 */
	public long getCycleTimeMax();
}
