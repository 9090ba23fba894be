package com.ibm.commerce.scheduler;

import com.ibm.commerce.server.ComponentConfiguration;

/**
 * The scheduler's component of the server: it starts outbound work on its own, so the action
 * servlet shuts it down, unless its shutdown is delayed, before the servlet itself is destroyed.
 */
public interface SchedulerComm extends ComponentConfiguration {

	/**
	 * Hands a job to the scheduler, which runs it as soon as a thread of the application type is
	 * free; the caller does not wait for the job.
	 * 
	 * @param appType
	 *            the application type (group of jobs) the job runs under, "default" for the
	 *            scheduler's default group
	 * @param job
	 *            the job
	 */
	public void dispatchJob(String appType, Runnable job);
}
