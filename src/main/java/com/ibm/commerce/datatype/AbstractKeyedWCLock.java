/*
 * Serializes work on one key across the threads of this JVM with a per-key Entry kept in a shared
 * map. acquire counts the thread as a user of the key's entry and waits on the entry's monitor
 * until no other thread owns it or the wait time runs out. It then either registers the lock as
 * held and puts it into the transaction cache, or, with no active transaction, unlocks at once.
 * unlock gives up one hold, wakes the waiters when none are left and drops the thread as a user,
 * so the map loses entries nobody uses. Two monitors are used: ENTRIES guards the map and the user
 * counts, and each Entry guards its own owner and holds.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A lock on one key (a member, an activity, ...) in this JVM, which serializes the transactions
 * that work on the data of that key. A thread that acquires it holds it until its transaction ends
 * (commit or rollback, told by the transaction cache), or until it releases its locks before a
 * remote call ({@link AbstractWCLock#releaseLocks()}). A thread that runs no transaction only waits
 * its turn: the lock is released again at once. The locks are reentrant for the thread that holds
 * them; a thread waits at most the configured time for a lock and then goes on without it.
 */
public abstract class AbstractKeyedWCLock extends AbstractWCLock implements TransactionProperty {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASS_NAME = AbstractKeyedWCLock.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);

	/** The configured most milliseconds a thread waits for a lock. */
	private static final String WAIT_CONFIG_NAME = CLASS_NAME + "/maxWaitMillis"; //$NON-NLS-1$

	private static final long DEFAULT_MAX_WAIT_MILLIS = 60000L;

	/** The transaction events that end the transaction: committed, rolled back, discarded. */
	private static final int EVENT_COMMITTED = 2, EVENT_ROLLED_BACK = 3, EVENT_DISCARDED = 4;

	/** The state of the lock of one key: its owner thread, its holds and the threads using it. */
	private static final class Entry {
		private Thread iOwner = null;
		/**
		 * Holds count reentrant acquisitions by the owner: two acquires of the same key by one
		 * thread give 2, and the owner is cleared only when unlocks bring the count back to 0.
		 */
		private int iHolds = 0;
		/**
		 * Counts acquire calls not yet matched by an unlock or a failed wait; it keeps the entry
		 * in the map while any thread waits for it, so a waiter and a later acquirer always meet
		 * on the same Entry object.
		 */
		private int iUsers = 0;
	}

	/** The locks in use, by key; an entry is dropped when no thread uses it any more. */
	private static final Map<Object, Entry> ENTRIES = new HashMap<Object, Entry>();

	/**
	 * Numbers the transaction cache keys under the class monitor, so two locks of the same key put
	 * in one transaction get distinct keys ending in "#1" and "#2".
	 */
	private static long nextSequence = 0;

	/** The key of this lock, made of the lock's class and the key given. */
	private final Object iKey;

	/** The entry this lock holds, or null when it does not hold it. */
	private Entry iHeldEntry = null;

	/**
	 * @param aKey the key to lock
	 */
	protected AbstractKeyedWCLock(Object aKey) {
		// Prefixing the class name keeps the locks of different subclasses apart when their keys
		// are equal: two subclasses each locking the key 5 give different two-element lists, and
		// so different entries.
		iKey = java.util.Arrays.asList(getClass().getName(), aKey);
	}

	/**
	 * @return the key this lock locks
	 */
	public Object getKey() {
		// The given key is the second element of the list built in the constructor.
		return ((List) iKey).get(1);
	}

	/**
	 * @return the most milliseconds a thread waits for a lock
	 */
	protected static long getMaxWaitMillis() {
		// Before the configuration is initialized the default of 60000 ms applies; afterwards the
		// configured value is read on each call, with the same default.
		if (!WCConfigProperties.isInitialized()) {
			return DEFAULT_MAX_WAIT_MILLIS;
		}
		return WCConfigProperties.getIntegerConfigValue(WAIT_CONFIG_NAME, (int) DEFAULT_MAX_WAIT_MILLIS);
	}

	/**
	 * Acquires the lock for the current thread and keeps it until the transaction ends; without a
	 * transaction, waits for the lock and releases it at once.
	 *
	 * @return whether the lock was acquired within the time allowed
	 * @exception InterruptedException if the thread is interrupted while it waits
	 */
	protected boolean acquire() throws InterruptedException {
		final String METHODNAME = "acquire";
		Entry entry;
		// The entry is found or created and counted as used in one step under ENTRIES, so
		// myDropUser on another thread cannot remove it between the lookup and the count.
		synchronized (ENTRIES) {
			entry = ENTRIES.get(iKey);
			if (entry == null) {
				entry = new Entry();
				ENTRIES.put(iKey, entry);
			}
			entry.iUsers++;
		}
		boolean acquired = false;
		try {
			final Thread current = Thread.currentThread();
			// The deadline is fixed once, so early wakeups only wait out the time left: with 60000
			// ms and a wakeup after 20000 ms, the next wait is about 40000 ms.
			final long deadline = System.currentTimeMillis() + getMaxWaitMillis();
			synchronized (entry) {
				// The owner itself passes at once, which makes the lock reentrant for the same
				// thread.
				while (entry.iOwner != null && entry.iOwner != current) {
					long wait = deadline - System.currentTimeMillis();
					if (wait <= 0) {
						break;
					}
					entry.wait(wait);
				}
				// Checked again because the loop can also end by timeout with another owner still
				// set; acquired then stays false.
				if (entry.iOwner == null || entry.iOwner == current) {
					entry.iOwner = current;
					entry.iHolds++;
					acquired = true;
				}
			}
		} finally {
			// A timed-out wait has already counted the thread as a user, and so has one that
			// entry.wait ended with InterruptedException; the count is undone here in both cases.
			if (!acquired) {
				myDropUser(entry);
			}
		}
		if (!acquired) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASS_NAME, METHODNAME, "lock not acquired in time: " + iKey);
			}
			return false;
		}
		// Set before either branch below, because unlock finds the entry only through this field.
		iHeldEntry = entry;
		// In a transaction the lock goes onto the thread's held list and into the transaction
		// cache, whose end-of-transaction call to transactionNotify releases it. Outside one,
		// unlock runs at once, so the call only waited for its turn.
		if (TransactionCache.isTransactionKnownToBeActive()) {
			registerHeld();
			synchronized (AbstractKeyedWCLock.class) {
				nextSequence++;
				TransactionCache.get().put(CLASS_NAME, iKey.toString() + "#" + nextSequence, this);
			}
		} else {
			unlock();
		}
		return true;
	}

	/**
	 * Releases the hold of this lock, once.
	 */
	protected void unlock() {
		// The field is cleared before the entry is touched, so a second call, such as release
		// followed by unlock in transactionNotify, returns at once and never unlocks twice.
		Entry entry = iHeldEntry;
		if (entry == null) {
			return;
		}
		iHeldEntry = null;
		synchronized (entry) {
			entry.iHolds--;
			// When no holds are left the owner is cleared and every waiter is woken; each waiter
			// rechecks the owner in its loop in acquire.
			if (entry.iHolds <= 0) {
				entry.iHolds = 0;
				entry.iOwner = null;
				entry.notifyAll();
			}
		}
		// The user count drops only after the entry's monitor is left, so ENTRIES is never taken
		// while an entry's monitor is held.
		myDropUser(entry);
	}

	/** One thread less uses the entry; an entry no thread uses is dropped. */
	private void myDropUser(Entry aEntry) {
		synchronized (ENTRIES) {
			aEntry.iUsers--;
			// The identity check keeps a newer entry for the same key, created after this one was
			// dropped, from being removed.
			if (aEntry.iUsers <= 0 && ENTRIES.get(iKey) == aEntry) {
				ENTRIES.remove(iKey);
			}
		}
	}

	/**
	 * Releases the lock when the transaction that holds it ends.
	 *
	 * @return true, to be dropped from the transaction cache, once the transaction has ended
	 */
	public boolean transactionNotify(int aTransactionEvent) {
		// Only these three events end the hold. For any other event the lock stays, and the return
		// value says whether it has already been released.
		if (aTransactionEvent == EVENT_COMMITTED || aTransactionEvent == EVENT_ROLLED_BACK
				|| aTransactionEvent == EVENT_DISCARDED) {
			release();
			// A lock released by another thread's collection of the transaction cache is not in
			// this thread's list of held locks: it is released directly.
			unlock();
			return true;
		}
		return iHeldEntry == null;
	}

	public String toString() {
		return iKey.toString();
	}
}
