/*
 * Checks that a member lock taken inside a transaction makes two threads on the same member id run
 * one after the other. Each thread opens a transaction through TransactionCache, takes the lock,
 * records an event in a shared list and commits. A latch holds back the second thread until the
 * first has the lock, so the recorded order shows whether the second waited for the commit or only
 * until the first released its locks.
 */
package com.ibm.commerce.user.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.datatype.AbstractWCLock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.Test;

/**
 * Two transactions that lock the same member run one after the other: the second waits until the
 * first commits, or until the first releases its locks before a remote call.
 */
class MemberLockTest {

	@Test
	void secondTransactionWaitsForTheFirstToCommit() throws Exception {
		// Both threads add to this list, so a copy-on-write list keeps every add whole and visible
		// to the main thread that asserts on it.
		List<String> events = new CopyOnWriteArrayList<>();
		CountDownLatch firstHolds = new CountDownLatch(1);

		Thread first = new Thread(() -> {
			TransactionCache.transactionBeginAttempted();
			MemberLock.acquireLockIgnoreExceptionForceSerialization(MemberLock.newMemberLock(Long.valueOf(-1002L)));
			events.add("first locked");
			firstHolds.countDown();
			// The pause gives the second thread time to reach its own lock request; if that
			// request did not block, "second locked" would be recorded before "first commits".
			sleep(300);
			events.add("first commits");
			TransactionCache.transactionCommitAttempted();
		});
		Thread second = new Thread(() -> {
			await(firstHolds);
			TransactionCache.transactionBeginAttempted();
			MemberLock.acquireLockIgnoreExceptionForceSerialization(MemberLock.newMemberLock(Long.valueOf(-1002L)));
			events.add("second locked");
			TransactionCache.transactionCommitAttempted();
		});
		first.start();
		second.start();
		// The joins are bounded, so a thread that never gets its lock leaves the list short and
		// fails the assertion instead of hanging the run.
		first.join(10000);
		second.join(10000);

		assertEquals(List.of("first locked", "first commits", "second locked"), events);
	}

	@Test
	void locksReleasedBeforeARemoteCallLetTheSecondTransactionGoOn() throws Exception {
		List<String> events = new CopyOnWriteArrayList<>();
		CountDownLatch firstHolds = new CountDownLatch(1);

		Thread first = new Thread(() -> {
			TransactionCache.transactionBeginAttempted();
			MemberLock.acquireLockIgnoreExceptionForceSerialization(MemberLock.newMemberLock(Long.valueOf(-1003L)));
			firstHolds.countDown();
			sleep(200);
			events.add("first releases");
			// Releasing before the commit is what lets the second thread go on; the one-second
			// pause after it leaves a window in which "second locked" must land ahead of "first
			// commits".
			AbstractWCLock.releaseLocks();
			sleep(1000);
			events.add("first commits");
			TransactionCache.transactionCommitAttempted();
		});
		Thread second = new Thread(() -> {
			await(firstHolds);
			TransactionCache.transactionBeginAttempted();
			MemberLock.acquireLockIgnoreExceptionForceSerialization(MemberLock.newMemberLock(Long.valueOf(-1003L)));
			events.add("second locked");
			TransactionCache.transactionCommitAttempted();
		});
		first.start();
		second.start();
		first.join(10000);
		second.join(10000);

		assertEquals(List.of("first releases", "second locked", "first commits"), events);
	}

	/**
	 * Turns an interrupt into an unchecked exception so the Runnable lambdas, which cannot throw
	 * checked exceptions, can call it.
	 */
	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Wraps the interrupt in the same way as sleep, for use inside the lambdas.
	 */
	private static void await(CountDownLatch latch) {
		try {
			latch.await();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
