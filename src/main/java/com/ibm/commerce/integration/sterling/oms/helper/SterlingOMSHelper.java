/*
 * Tracks whether the external inventory system should be called, using a process-wide flag plus
 * the time it was marked down. Both values are guarded by the class lock through the synchronized
 * methods. Expiry is lazy: only getInventoryRegistryState clears the down mark, once the interval
 * has passed, and no timer runs. The interval is read from configuration on every check.
 */
package com.ibm.commerce.integration.sterling.oms.helper;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.facade.server.commands.GetInventorySystemOutageToleranceCmd;
import com.ibm.commerce.inventory.integration.util.DOMInventoryIntegrationConfig;

import java.util.logging.Logger;

/**
 * The state of the external (order management system) inventory system as the server sees it.
 * When outages are tolerable, a failed or empty answer marks the system down in this registry, and
 * calls skip it until one heartbeat interval (DOMIntegration/HeartbeatInterval, in seconds) has
 * passed; then it counts as up again and is tried.
 */
public final class SterlingOMSHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SterlingOMSHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SterlingOMSHelper.class);

	/** The heartbeat interval when none is configured, in seconds. */
	public static final long DEFAULT_HEARTBEAT_INTERVAL = 60;

	/**
	 * Static, so every caller in the class loader shares one state. It is read and written only
	 * inside the synchronized methods.
	 */
	private static boolean inventorySystemUp = true;

	/**
	 * Wall-clock milliseconds of the latest down mark; it only matters while inventorySystemUp is
	 * false.
	 */
	private static long markedDownAt = 0;

	private SterlingOMSHelper() {
	}

	/**
	 * @return whether outages of the inventory system are tolerated, as the registered
	 *         GetInventorySystemOutageToleranceCmd says; false when it cannot run
	 */
	public static boolean getIsSystemOutageTolerable() {
		final String METHODNAME = "getIsSystemOutageTolerable";
		try {
			// The command is looked up by name and built by reflection on each call. Any failure,
			// including a missing class or a failed cast, falls to the catch and gives false.
			String className = CommandFactory.locateCommandEntry(GetInventorySystemOutageToleranceCmd.NAME, null, true);
			GetInventorySystemOutageToleranceCmd cmd = (GetInventorySystemOutageToleranceCmd) Class.forName(className)
					.getDeclaredConstructor().newInstance();
			cmd.execute();
			return cmd.getIsSystemOutageTolerable();
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage(), e);
			}
			return false;
		}
	}

	/**
	 * @return whether the inventory system counts as up: it is not marked down, or its heartbeat
	 *         interval has passed since it was
	 */
	public static synchronized boolean getInventoryRegistryState() {
		// Example: with an interval of "30", a mark at time T counts as down until T+30000 ms. A
		// zero or negative interval clears the mark on the next check.
		if (!inventorySystemUp && System.currentTimeMillis() - markedDownAt >= getHeartbeatIntervalMillis()) {
			inventorySystemUp = true;
		}
		return inventorySystemUp;
	}

	/**
	 * Records that the inventory system did not answer: marks it down in the registry for one
	 * heartbeat interval.
	 *
	 * @return the state of the inventory system now (false: down)
	 */
	public static synchronized boolean checkAndUpdateInventorySystemState() {
		// A repeated call while already down restarts the interval from now.
		inventorySystemUp = false;
		markedDownAt = System.currentTimeMillis();
		return inventorySystemUp;
	}

	private static long getHeartbeatIntervalMillis() {
		String interval = DOMInventoryIntegrationConfig.getHeartbeatInterval();
		long seconds = DEFAULT_HEARTBEAT_INTERVAL;
		if (interval != null) {
			try {
				// Surrounding spaces are tolerated. A value such as "abc" or "1.5" falls back to
				// 60 seconds.
				seconds = Long.parseLong(interval.trim());
			} catch (NumberFormatException e) {
				seconds = DEFAULT_HEARTBEAT_INTERVAL;
			}
		}
		return seconds * 1000L;
	}
}
