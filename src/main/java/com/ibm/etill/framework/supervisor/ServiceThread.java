/*
 * Runs one daemon worker of the service queue. It waits on the queue's lock for an item, takes the
 * oldest one, and does the work outside the lock so that other service threads can take items
 * meanwhile. The item's changes are committed only when doYourWork returns, and the thread's
 * resources are always released afterwards.
 */
package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

/**
 * A service thread of the payment server: it takes the work items of the supervisor's service
 * queue one at a time, first come first served, carries each out and commits what it changed
 * (the thread's commit point). A work item that fails is traced; its changes are dropped.
 */
public class ServiceThread extends PaymentServerThread {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private volatile boolean stopped = false;

	public ServiceThread(ThreadGroup group, String name) {
		super(group, name);
		setDaemon(true);
	}

	public void run() {
		while (!stopped) {
			WorkItem workItem;
			synchronized (Supervisor.serviceQueue) {
				// The loop rechecks after every wake-up, because the wait can also end through an
				// interrupt from safeStop or through a notify whose item another thread has
				// already taken.
				while (!stopped && Supervisor.serviceQueue.isEmpty()) {
					try {
						Supervisor.serviceQueue.wait();
					} catch (InterruptedException e) {
						// safeStop interrupts the wait
					}
				}
				if (stopped) {
					return;
				}
				// Removed while the lock is held, so no two service threads get the same item.
				workItem = (WorkItem) Supervisor.serviceQueue.remove(0);
			}
			try {
				// A runtime exception is only traced here, unlike in the protocol thread, and the
				// thread goes on to the next item.
				workItem.doYourWork();
				getCommitPoint().commit();
			} catch (ETillAbortOperation e) {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("MPF", getName() + ": work item ended with " + e.toString());
			} catch (RuntimeException e) {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("MPF", getName() + ": work item failed: " + e.toString());
			} finally {
				releaseResources();
			}
		}
	}

	/**
	 * Ends the thread after the work item it is carrying out, if any.
	 */
	public void safeStop() {
		stopped = true;
		interrupt();
	}

} // ServiceThread
