/*
 * Three threads each call ActivityGUIDLock.serializeActivity between a transaction begin and
 * commit on TransactionCache. The test checks that a second request of activity -2001 waits until
 * the first one commits, while a request of activity -2002 goes through at once. The latch
 * firstHolds holds the two later threads back until the first has locked, and the events list
 * records the order in which they get past the lock.
 */
package com.ibm.commerce.datatype;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.component.cache.util.TransactionCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.Test;

/** The requests of one activity run one after the other; a request of another activity does not wait for them. */
class ActivityGUIDLockTest {

	@Test
	void requestsOfOneActivityAreSerialized() throws Exception {
		// A CopyOnWriteArrayList, because three threads append to it concurrently.
		List<String> events = new CopyOnWriteArrayList<>();
		CountDownLatch firstHolds = new CountDownLatch(1);

		Thread first = request(events, null, -2001L, "first locked", () -> {
			firstHolds.countDown();
			// The one-second pause keeps the first transaction open. This leaves room for the
			// other activity to lock before "first commits", while the same-activity request is
			// still blocked.
			pause(1000);
			events.add("first commits");
		});
		Thread sameActivity = request(events, firstHolds, -2001L, "same activity locked", () -> { });
		Thread otherActivity = request(events, firstHolds, -2002L, "other activity locked", () -> { });
		first.start();
		sameActivity.start();
		otherActivity.start();
		// Each join waits at most ten seconds, so a request stuck on the lock shows up as a wrong
		// event order rather than a hung build.
		first.join(10000);
		sameActivity.join(10000);
		otherActivity.join(10000);

		assertEquals(List.of("first locked", "other activity locked", "first commits", "same activity locked"), events);
	}

	/** A request in a transaction of its own: serialized with its activity, then it works and commits. */
	private static Thread request(List<String> events, CountDownLatch after, long activity, String locked, Runnable work) {
		return new Thread(() -> {
			if (after != null) {
				try {
					after.await();
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
			// Begin comes before serializeActivity and commit after the work, because the expected
			// order shows the activity stays locked from the call until the commit.
			TransactionCache.transactionBeginAttempted();
			ActivityGUIDLock.serializeActivity("com.ibm.commerce.catalog.commands.CategoryDisplayCmdImpl", Long.valueOf(activity), Long.valueOf(-1002L));
			events.add(locked);
			work.run();
			TransactionCache.transactionCommitAttempted();
		});
	}

	private static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
