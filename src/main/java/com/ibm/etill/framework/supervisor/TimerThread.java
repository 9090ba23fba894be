/*
 * Moves due work from the timer queue to the service queue on a daemon thread. While holding the
 * timer queue's lock, it waits without limit when the queue is empty, and otherwise until the
 * first entry is due. Every wake-up, whether from a new entry, a removal, a timeout or safeStop,
 * starts the check again from the top.
 */
package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.log.Trace;

/**
 * The timer of the payment server: it waits until the first timeable transaction of the
 * supervisor's timer queue is due, takes it off the queue and hands its work item to the
 * service queue, where a service thread carries it out.
 */
public class TimerThread extends PaymentServerThread {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private volatile boolean stopped = false;

	public TimerThread(ThreadGroup group, String name) {
		super(group, name);
		setDaemon(true);
	}

	public void run() {
		while (!stopped) {
			TimeableTransaction due = null;
			synchronized (Supervisor.timerQueue) {
				if (Supervisor.timerQueue.isEmpty()) {
					waitOnQueue(0L);
					continue;
				}
				TimeableTransaction first = (TimeableTransaction) Supervisor.timerQueue.elementAt(0);
				// For example, an entry due at 5000 with the clock at 4400 gives a wait of 600 ms.
				// A delay of zero or less means the entry is due now.
				long delay = first.getExecuteTime() - System.currentTimeMillis();
				if (delay > 0) {
					waitOnQueue(delay);
					continue;
				}
				Supervisor.timerQueue.removeElementAt(0);
				due = first;
			}
			if (Trace.isAnyoneTracing())
				Trace.traceDebug("MPF", "TimerThread: due at " + due.getExecuteTime());
			// Handed on after the timer lock is released, so the two queue locks are never held
			// together.
			Supervisor.addItemToServiceQueue(due.getWorkItem());
		}
	}

	/** Waits on the timer queue (the caller holds its lock) until woken or the time is up. */
	private void waitOnQueue(long millis) {
		try {
			// A wait of 0 has no time limit and ends only on a notify or an interrupt.
			Supervisor.timerQueue.wait(millis);
		} catch (InterruptedException e) {
			// safeStop interrupts the wait
		}
	}

	public void safeStop() {
		stopped = true;
		interrupt();
	}

} // TimerThread
