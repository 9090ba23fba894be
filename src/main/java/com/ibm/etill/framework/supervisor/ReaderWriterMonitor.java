/*
 * Gives one thread at a time the right to write. startwrite blocks while the writing flag is set
 * and then sets it. endwrite clears the flag and wakes every waiter, and each waiter rechecks the
 * flag so that only one proceeds.
 */
package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.log.Trace;

/**
 * Monitor guarding a part of the payment server (the server itself, a cassette) while it is
 * changed: a thread that changes it calls startwrite, waits until no other thread is writing,
 * and calls endwrite when done, also when the change failed.
 */
public class ReaderWriterMonitor {

	/** What the monitor guards, for the trace. */
	private String name;

	private boolean writing = false;

	public ReaderWriterMonitor(String name) {
		this.name = name;
	}

	public synchronized void startwrite() {
		boolean interrupted = false;
		while (writing) {
			try {
				wait();
			} catch (InterruptedException e) {
				// The wait goes on; the interrupt is kept for the caller.
				interrupted = true;
			}
		}
		writing = true;
		// An interrupt that arrived during the wait is restored only after the right is taken, so
		// startwrite always returns holding it.
		if (interrupted)
			Thread.currentThread().interrupt();
		if (Trace.isAnyoneTracing())
			Trace.traceDebug("MPF", "ReaderWriterMonitor.startwrite: " + name);
	}

	public synchronized void endwrite() {
		// The flag is cleared whichever thread calls, so each endwrite must pair with the caller's
		// own startwrite. A second startwrite by the same thread before endwrite blocks that
		// thread.
		writing = false;
		if (Trace.isAnyoneTracing())
			Trace.traceDebug("MPF", "ReaderWriterMonitor.endwrite: " + name);
		notifyAll();
	}

} // ReaderWriterMonitor
