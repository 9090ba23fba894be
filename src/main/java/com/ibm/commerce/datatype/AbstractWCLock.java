/*
 * Tracks, in a per-thread list, the locks each thread holds, so that they can be released one at a
 * time with release or all together with releaseLocks. Subclasses call registerHeld after
 * acquiring and implement unlock to free the lock itself. Both release paths remove the lock from
 * the list before calling unlock.
 */
package com.ibm.commerce.datatype;

import java.util.ArrayList;
import java.util.List;

/**
 * A lock that the current thread holds while it works on shared data. A lock registers itself
 * with the thread when it is acquired and unregisters when it is released; before a call that
 * may wait long, such as a call to a remote server, the thread releases every lock it still holds
 * with {@link #releaseLocks()}, so that other threads are not kept waiting for the call.
 */
public abstract class AbstractWCLock {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The locks that each thread holds, in the order it acquired them.
	 */
	private static final ThreadLocal<List<AbstractWCLock>> HELD_LOCKS = new ThreadLocal<List<AbstractWCLock>>() {
		// Each thread starts with its own empty list on first use.
		protected List<AbstractWCLock> initialValue() {
			return new ArrayList<AbstractWCLock>();
		}
	};

	/**
	 * Releases the lock itself; called once, from {@link #release()}.
	 */
	protected abstract void unlock();

	/**
	 * Records that the current thread holds this lock; a subclass calls it once it has acquired
	 * the lock.
	 */
	protected void registerHeld() {
		HELD_LOCKS.get().add(this);
	}

	/**
	 * Releases this lock, if the current thread holds it.
	 */
	public void release() {
		// remove(Object) finds the lock by equals; a lock that is not on this thread's list is not
		// unlocked here.
		if (HELD_LOCKS.get().remove(this)) {
			unlock();
		}
	}

	/**
	 * Releases every lock that the current thread holds, the last acquired first.
	 */
	public static void releaseLocks() {
		List<AbstractWCLock> locks = HELD_LOCKS.get();
		for (int i = locks.size() - 1; i >= 0; i--) {
			// Taking from the end releases the locks in reverse order of acquisition and keeps the
			// index valid as the list shrinks.
			locks.remove(i).unlock();
		}
	}
}
