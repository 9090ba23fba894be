/*
 * Stores the throwable that ended a thread which ThreadManager started itself, so another thread
 * can read it after that thread has ended.
 */
package com.ibm.commerce.threadmanagement.internal;

/**
 * The handler of the uncaught exception of a thread that the thread manager started itself
 * (outside the application server): it keeps the exception, so the dispatcher can read it after
 * the thread has ended.
 */
public class J2SEExceptionHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * The field is volatile so that a reader sees the value written by the dying thread. A later
	 * call would replace an earlier exception.
	 */
	private volatile Throwable iUncaughtException = null;

	/**
	 * Keeps the exception that ended the thread.
	 * @param thread the thread
	 * @param exception the exception
	 */
	public void uncaughtException(Thread thread, Throwable exception) {
		iUncaughtException = exception;
	}

	/**
	 * @return the exception that ended the thread, or null if it ended normally or still runs
	 */
	public Throwable getUncaughtException() {
		return iUncaughtException;
	}
}
