package com.ibm.commerce.search.crawler.api;

import org.apache.droids.api.Task;

/**
 * Decides whether a crawler task goes into the task queue.
 */
public interface TaskValidator<T extends Task> {

	/**
	 * @param task the task found
	 * @return the task to queue, or null when it is not to be queued
	 */
	T validateTask(T task);
}
