/*
 * Wraps a Runnable as commonj Work so that it can go either to a work manager or to a plain
 * Thread, and records where it went. ThreadManager.dispatch sets either the work item or the
 * native thread, and waitForAllBaseThreads reads them back to choose how to wait. The setters are
 * package-private, so only code in this package records the placement.
 */
package com.ibm.commerce.threadmanagement.internal;

import commonj.work.Work;
import commonj.work.WorkItem;

/**
 * One piece of work that the thread manager dispatched: a runnable that runs either as work of a
 * work manager of the application server, then getWorkItem tells its status and result, or on a
 * thread the thread manager started itself, then getNativeThread is that thread.
 */
public class BaseThread implements Work {

	private final Runnable iRunnable;

	/**
	 * This flag is reported through isDaemon, which a work manager reads for scheduled work. For a
	 * native thread, dispatch passes it to Thread.setDaemon.
	 */
	private final boolean ibDaemon;

	/**
	 * The work item stays null until dispatch schedules the work on a work manager.
	 */
	private WorkItem iWorkItem = null;

	private Thread iNativeThread = null;

	/**
	 * @param runnable the work to run
	 * @param daemon true if the work is long-lived and needs a thread of its own
	 */
	public BaseThread(Runnable runnable, boolean daemon) {
		iRunnable = runnable;
		ibDaemon = daemon;
	}

	/** Runs the work. */
	public void run() {
		iRunnable.run();
	}

	/**
	 * @return true if the work is long-lived
	 */
	public boolean isDaemon() {
		return ibDaemon;
	}

	/**
	 * Asks the work to end: passed on when the runnable is itself work of a work manager.
	 */
	public void release() {
		// Only a runnable that is itself Work learns of the release; a plain Runnable keeps
		// running unaffected.
		if (iRunnable instanceof Work) {
			((Work) iRunnable).release();
		}
	}

	/**
	 * @return the runnable this work runs
	 */
	public Runnable getRunnable() {
		return iRunnable;
	}

	/**
	 * @return the work item of the work manager that runs the work, or null if it runs on a thread
	 *         of its own
	 */
	public WorkItem getWorkItem() {
		return iWorkItem;
	}

	void setWorkItem(WorkItem workItem) {
		iWorkItem = workItem;
	}

	/**
	 * @return the thread that runs the work, or null if a work manager runs it
	 */
	public Thread getNativeThread() {
		return iNativeThread;
	}

	void setNativeThread(Thread nativeThread) {
		iNativeThread = nativeThread;
	}
}
