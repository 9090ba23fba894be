/*
 * The contract for a command that adds a scheduled job. A caller sets the tenant, store, command,
 * query string, interval, delay, attempts, host and request properties, then calls execute, then
 * reads getJobId. NAME is the interface's own class name, and defaultCommandClassName names the
 * implementing class.
 */
package com.ibm.commerce.cf.scheduler.commands;

import java.util.Map;

/**
 * Adds a job to the scheduler: a command to run with a query string, from a start time ("start"
 * in the request properties, "yyyy-MM-dd HH:mm:ss.SSS", or now), again every interval seconds
 * (0 runs it once), with a number of attempts a delay apart, on a host (any host when none).
 */
public interface AddJobCmd {

	/** The name of the interface. */
	public static final String NAME = AddJobCmd.class.getName();

	/** The implementation used when none is registered. */
	public static final String defaultCommandClassName = "com.ibm.commerce.cf.scheduler.commands.AddJobCmdImpl";

	/** The format of the start time. */
	public static final String START_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

	/**
	 * The implementation shown passes the tenant only to its entry trace.
	 */
	void setTenantId(Long tenantId);

	/**
	 * The store becomes the job row's STOREENT_ID.
	 */
	void setStoreId(Integer storeId);

	/** Sets the command the job runs. */
	void setCommand(String command);

	/** Sets the query string the command is run with. */
	void setQueryString(String queryString);

	/** Sets the seconds between runs; 0 runs the job once. */
	void setInterval(Integer interval);

	/** Sets the seconds between attempts. */
	void setDelay(Integer delay);

	/** Sets the number of attempts of a run. */
	void setAttempts(Integer attempts);

	/** Sets the host the job runs on. */
	void setHost(String host);

	/** Sets the request properties ("start"). */
	void setRequestProperties(Map<String, Object> requestProperties);

	/** Adds the job. */
	void execute() throws Exception;

	/** The number of the job added. */
	Long getJobId();
}
