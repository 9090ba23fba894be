/*
 * A first-in first-out task queue over a LinkedList in which every method locks the queue object,
 * so worker threads can merge and take tasks at the same time. merge passes each task through the
 * optional validator, which may return a replacement, or null to drop the task.
 */
package com.ibm.commerce.search.crawler.worker;

import com.ibm.commerce.search.crawler.api.TaskValidator;

import java.util.Collection;
import java.util.LinkedList;

import org.apache.droids.api.Task;
import org.apache.droids.api.TaskQueue;
import org.apache.droids.helper.Loggable;

/**
 * The crawler's queue of tasks, first in first out. The tasks merged in pass the task validator
 * (when one is set) first; a task it rejects is not queued. The queue is shared by the worker
 * threads, so its methods are synchronized.
 */
public class IBMTaskQueue<T extends Task> extends Loggable implements TaskQueue<T> {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private final LinkedList<T> queue = new LinkedList<T>();

	private TaskValidator<T> taskValidator = null;

	public IBMTaskQueue() {
		super();
	}

	public void setTaskValidator(TaskValidator<T> taskValidator) {
		this.taskValidator = taskValidator;
	}

	public synchronized void merge(Collection<? extends T> tasks) {
		// A null collection is ignored rather than throwing.
		if (tasks == null) {
			return;
		}
		for (T task : tasks) {
			T validTask = (taskValidator == null) ? task : taskValidator.validateTask(task);
			if (validTask != null) {
				queue.add(validTask);
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("Queue size after merge: " + queue.size());
		}
	}

	public synchronized T next() {
		// poll gives null on an empty queue instead of throwing.
		return queue.poll();
	}

	public synchronized boolean hasNext() {
		return !queue.isEmpty();
	}

	public synchronized int getSize() {
		return queue.size();
	}

	/**
	 * Drops every task still queued.
	 */
	public synchronized void clear() {
		queue.clear();
	}
}
