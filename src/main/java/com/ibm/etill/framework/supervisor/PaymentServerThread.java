/*
 * Keeps, for each running thread, a commit point for queued object changes and the name of the
 * cassette being served. Both are held in thread-local slots, so the static methods always act on
 * the calling thread's own values, whether or not that thread is an instance of this class. A
 * worker loop sets the cassette name, does its work through getCommitPoint, commits, and then
 * calls releaseResources, which empties both slots.
 */
package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.archive.CommitPoint;
import com.ibm.etill.framework.log.Trace;

/**
 * A thread of the payment server. Every thread that works on payment objects
 * has its own commit point, on which the changed objects are queued until the
 * work is committed, and the name of the cassette it is working for.
 */
public class PaymentServerThread extends Thread {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The commit point of each thread; made on first use. */
	private static ThreadLocal threadCommitPoint = new ThreadLocal();

	/** The name of the cassette each thread is currently working for. */
	private static ThreadLocal threadCassetteName = new ThreadLocal();

	public PaymentServerThread() {
		super();
	}

	public PaymentServerThread(ThreadGroup group, String name) {
		super(group, name);
	}

	/**
	 * Returns the commit point of the current thread. The same commit point is
	 * returned until releaseResources is called on this thread.
	 */
	public static CommitPoint getCommitPoint() {
		// Made lazily: the first call after a release gets a new, empty commit point, and later
		// calls get that same one.
		CommitPoint commitPoint = (CommitPoint) threadCommitPoint.get();
		if (commitPoint == null) {
			commitPoint = new CommitPoint();
			threadCommitPoint.set(commitPoint);
		}
		return commitPoint;
	}

	/**
	 * Drops the commit point and the cassette name of the current thread, so the
	 * next unit of work on this thread starts with a fresh commit point.
	 */
	public static void releaseResources() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceDebug("MPF", "PaymentServerThread.releaseResources: " + Thread.currentThread().getName());
		}
		// Setting null rather than committing means changes still queued here are dropped. Callers
		// commit first when the work succeeded.
		threadCommitPoint.set(null);
		threadCassetteName.set(null);
	}

	public static String getCurrentCassetteName() {
		return (String) threadCassetteName.get();
	}

	public static void setCurrentCassetteName(String cassetteName) {
		threadCassetteName.set(cassetteName);
	}

} // PaymentServerThread
