/*
 * Keeps, in one process-wide instance, an Entry per activity keyed by GUID and clone counter. Each
 * Entry holds the activity's loaded contexts, context set, persisted flag, request and clone
 * counters, creation time, adding thread and associated activities. Every method that touches the
 * shared maps takes the instance lock, while the per-thread request stack lives in a ThreadLocal
 * and needs none. A request is bracketed by incrementRequestCountForActivity and
 * decrementRequestCountForActivity on the same thread; these push and pop the token, so
 * getCurrentActivity and isCurrentThreadActiveForActivity follow nested requests. Setters create a
 * missing entry, whereas getters report null, false or -1 for one that is absent.
 */
package com.ibm.commerce.component.contextservice.util;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.base.ContextSPI;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The activities that the business context service holds in memory. For each activity token it
 * keeps the contexts loaded for it (by context name), its context set, whether it is persisted,
 * how many requests of it are going on, when its token was created, the thread that added it,
 * and the activities that were associated with it for another user or store. Each thread also
 * knows the activities whose requests it is running, the latest being its current activity.
 */
public class ActivityCache {

	/**
	 * The single cache of the process, built eagerly when the class loads.
	 */
	private static final ActivityCache INSTANCE = new ActivityCache();

	/** The request count reported for an activity that is not in the cache. */
	private static final int NOT_CACHED = -1;

	/** The activity of an ActivityToken (see myKey) to Entry. */
	private final Map imapEntries = new HashMap();

	/** An associated activity's token to the token of the activity it was associated from. */
	private final Map imapInitialTokens = new HashMap();

	/** The tokens of the activities whose requests the thread is running, outermost first. */
	private final ThreadLocal itlRequestStack = new ThreadLocal() {
		// Each thread starts with its own empty stack.
		protected Object initialValue() {
			return new LinkedList();
		}
	};

	/** What the cache keeps for one activity. */
	private static final class Entry {
		private final ActivityToken iToken;
		/**
		 * The thread that created the entry: whichever thread first reached the activity through a
		 * creating method, setters included. The no-argument removeActivity removes entries by
		 * this value.
		 */
		private final long ilThreadId = Thread.currentThread().getId();
		/** The thread active for the activity: the one that added it or last started a request of it. */
		private long ilActiveThreadId = ilThreadId;
		/**
		 * Context name to ContextSPI; adding a second context of the same name replaces the first.
		 */
		private final Map imapContextSPIs = new HashMap();
		private String istrContextSetName = null;
		private boolean ibPersisted = false;
		/**
		 * Raised and lowered by the request methods; it is back to 0 once every started request
		 * has ended.
		 */
		private int iRequestCount = 0;
		/**
		 * Counts the numbers handed out by getNextCloneNumberForActivity; it starts at 0, so the
		 * first clone gets 1.
		 */
		private int iCloneCount = 0;
		private Timestamp iCreateTimestamp = null;
		/** The key made of caller, runAs user and store to the associated activity's token. */
		private final Map imapAssociatedActivities = new HashMap();

		private Entry(ActivityToken aToken) {
			iToken = aToken;
		}

		public String toString() {
			return iToken + "(thread=" + ilThreadId + ", requests=" + iRequestCount + ", persisted=" + ibPersisted
					+ ", contexts=" + imapContextSPIs.keySet() + ")";
		}
	}

	private ActivityCache() {
	}

	public static ActivityCache getInstance() {
		return INSTANCE;
	}

	/**
	 * The key of the token's activity: its GUID and clone counter, not its temporary flags, which
	 * the service changes while the activity lives (a logon makes it persistent).
	 */
	private static String myKey(ActivityToken aToken) {
		// Example: GUID 12 with clone counter 0 gives "12:0", and a token of the same GUID with
		// clone counter 1 gives "12:1", so clones keep separate entries. A null token gives a null
		// key, which HashMap accepts.
		return aToken == null ? null : aToken.getActivityGUID() + ":" + aToken.getCloneCounter();
	}

	/** The entry of the token, created when it is missing. */
	private Entry myGetOrCreateEntry(ActivityToken aToken) {
		// Every creating method goes through here, so even a setter called on an unknown activity
		// makes the calling thread the entry's owner.
		Entry entry = (Entry) imapEntries.get(myKey(aToken));
		if (entry == null) {
			entry = new Entry(aToken);
			imapEntries.put(myKey(aToken), entry);
		}
		return entry;
	}

	/** Adds the activity to the cache, unless it is there already. */
	public synchronized void createActivityCacheEntry(ActivityToken aToken) {
		myGetOrCreateEntry(aToken);
	}

	/** Removes the activity from the cache. */
	public synchronized void removeActivity(ActivityToken aToken) {
		imapEntries.remove(myKey(aToken));
		// The initial-token map is keyed by the token itself, not by myKey.
		imapInitialTokens.remove(aToken);
	}

	/** Removes the activities that the current thread added, and forgets its requests. */
	public synchronized void removeActivity() {
		final long lThreadId = Thread.currentThread().getId();
		// Removing through the iterator keeps the walk valid while entries are dropped.
		for (Iterator it = imapEntries.values().iterator(); it.hasNext();) {
			Entry entry = (Entry) it.next();
			if (entry.ilThreadId == lThreadId) {
				it.remove();
				imapInitialTokens.remove(entry.iToken);
			}
		}
		((List) itlRequestStack.get()).clear();
	}

	public synchronized void setContextSetName(ActivityToken aToken, String astrContextSetName) {
		myGetOrCreateEntry(aToken).istrContextSetName = astrContextSetName;
	}

	/** The context set of the activity, or null when it is not in the cache. */
	public synchronized String getContextSetName(ActivityToken aToken) {
		Entry entry = (Entry) imapEntries.get(myKey(aToken));
		return entry == null ? null : entry.istrContextSetName;
	}

	/** Keeps the context for the activity under the context's name. */
	public synchronized void addContextSPIToActivity(ActivityToken aToken, ContextSPI aContextSPI) {
		// The cast to Context supplies the name, so the ContextSPI passed in must also be a
		// Context.
		myGetOrCreateEntry(aToken).imapContextSPIs.put(((Context) aContextSPI).getContextName(), aContextSPI);
	}

	/** The context of that name kept for the activity, or null. */
	public synchronized ContextSPI getContextSPIForActivity(ActivityToken aToken, String astrContextName) {
		Entry entry = (Entry) imapEntries.get(myKey(aToken));
		return entry == null ? null : (ContextSPI) entry.imapContextSPIs.get(astrContextName);
	}

	/**
	 * The contexts kept for the activity, context name to ContextSPI, in a new map; null when the
	 * activity is not in the cache.
	 */
	public synchronized Map getAllContextSPIForActivity(ActivityToken aToken) {
		Entry entry = (Entry) imapEntries.get(myKey(aToken));
		// A copy, so the caller can walk it outside the lock while other threads add contexts.
		return entry == null ? null : new HashMap(entry.imapContextSPIs);
	}

	public synchronized void setActivityPersisted(ActivityToken aToken, boolean abPersisted) {
		myGetOrCreateEntry(aToken).ibPersisted = abPersisted;
	}

	/** Whether the activity is stored in the database; false when it is not in the cache. */
	public synchronized boolean isActivityPersisted(ActivityToken aToken) {
		Entry entry = (Entry) imapEntries.get(myKey(aToken));
		return entry != null && entry.ibPersisted;
	}

	/**
	 * Counts a request of the activity starting in the current thread, which makes the activity the
	 * thread's current one.
	 *
	 * @return the number of requests of the activity going on, this one included
	 */
	public synchronized int incrementRequestCountForActivity(ActivityToken aToken) {
		Entry entry = myGetOrCreateEntry(aToken);
		entry.iRequestCount++;
		// The thread that starts the latest request becomes the active thread. That thread still
		// counts as active after its request stack is popped.
		entry.ilActiveThreadId = Thread.currentThread().getId();
		((LinkedList) itlRequestStack.get()).addLast(aToken);
		return entry.iRequestCount;
	}

	/**
	 * Counts a request of the activity ending in the current thread.
	 *
	 * @return the number of requests of the activity still going on
	 */
	public synchronized int decrementRequestCountForActivity(ActivityToken aToken) {
		Entry entry = myGetOrCreateEntry(aToken);
		entry.iRequestCount--;
		LinkedList stack = (LinkedList) itlRequestStack.get();
		// The last occurrence is removed, so nested requests unwind in order: a stack of A, B, A
		// becomes A, B when A ends.
		int index = stack.lastIndexOf(aToken);
		if (index >= 0) {
			stack.remove(index);
		}
		return entry.iRequestCount;
	}

	/** The number of requests of the activity going on, or -1 when it is not in the cache. */
	public synchronized int getRequestCountForActivity(ActivityToken aToken) {
		Entry entry = (Entry) imapEntries.get(myKey(aToken));
		// Returning -1 separates an activity that is not cached from a cached one with no request
		// going on, which reports 0.
		return entry == null ? NOT_CACHED : entry.iRequestCount;
	}

	/**
	 * Whether the current thread is active for the activity: it runs a request of it, or it is the
	 * thread that added the activity or last started a request of it (so that the end of its request
	 * still writes what the request changed).
	 */
	public synchronized boolean isCurrentThreadActiveForActivity(ActivityToken aToken) {
		Entry entry = (Entry) imapEntries.get(myKey(aToken));
		return ((List) itlRequestStack.get()).contains(aToken)
				|| (entry != null && entry.ilActiveThreadId == Thread.currentThread().getId());
	}

	/** The activity of the request the current thread is running, or null. */
	public ActivityToken getCurrentActivity() {
		// No lock is needed, because the stack belongs to the calling thread.
		LinkedList stack = (LinkedList) itlRequestStack.get();
		return stack.isEmpty() ? null : (ActivityToken) stack.getLast();
	}

	/** The number of the next clone of the activity: 1 for its first clone. */
	public synchronized int getNextCloneNumberForActivity(ActivityToken aToken) {
		Entry entry = myGetOrCreateEntry(aToken);
		// Creates the entry if it is missing; a second call returns 2, and a number is not handed
		// out twice while the entry stays cached.
		entry.iCloneCount++;
		return entry.iCloneCount;
	}

	public synchronized void setCreateTimestamp(ActivityToken aToken, Timestamp aCreateTimestamp) {
		myGetOrCreateEntry(aToken).iCreateTimestamp = aCreateTimestamp;
	}

	/** When the activity's token was created, or null when it is not known. */
	public synchronized Timestamp getCreateTimestamp(ActivityToken aToken) {
		Entry entry = (Entry) imapEntries.get(myKey(aToken));
		return entry == null ? null : entry.iCreateTimestamp;
	}

	/** The key of an associated activity: caller, runAs user and store. */
	private static List myAssociationKey(Long anCallerId, Long anRunAsId, Integer anStoreId) {
		// Lists compare element by element, so two keys built separately from caller 7, runAs 7
		// and store 1 are equal and hash alike; null members are allowed.
		List key = new ArrayList(3);
		key.add(anCallerId);
		key.add(anRunAsId);
		key.add(anStoreId);
		return key;
	}

	/**
	 * Records that the activity was made from the current one for the caller, runAs user and store,
	 * so that a later request of the current activity for them finds it; the associated activity's
	 * initial token becomes the current activity's.
	 */
	public synchronized void addToAssociatedActivitiesList(ActivityToken aCurrentToken, ActivityToken aActivityToken,
			Long anCallerId, Long anRunAsId, Integer anStoreId) {
		// A second association under the same caller, runAs user and store replaces the first.
		myGetOrCreateEntry(aCurrentToken).imapAssociatedActivities.put(
				myAssociationKey(anCallerId, anRunAsId, anStoreId), aActivityToken);
		ActivityToken initialToken = (ActivityToken) imapInitialTokens.get(aCurrentToken);
		// Chains collapse to the first activity. When A gives B, B maps to A; when B then gives C,
		// C finds B's initial token A and maps to A as well.
		imapInitialTokens.put(aActivityToken, initialToken != null ? initialToken : aCurrentToken);
	}

	/**
	 * The activity made from the current one for the caller, runAs user and store, or null when
	 * there is none.
	 */
	public synchronized ActivityToken findActivityTokenForUserAndStore(ActivityToken aCurrentToken, Long anCallerId,
			Long anRunAsId, Integer anStoreId) {
		Entry entry = (Entry) imapEntries.get(myKey(aCurrentToken));
		// Only the current activity's own associations are searched, not those of the activities
		// associated from it.
		return entry == null ? null
				: (ActivityToken) entry.imapAssociatedActivities.get(myAssociationKey(anCallerId, anRunAsId, anStoreId));
	}

	/**
	 * The token of the activity that the given activity was associated from; for an activity not
	 * made from another one, the token it was added to the cache with; null when it is not cached.
	 */
	public synchronized ActivityToken getInitialActivityToken(ActivityToken aToken) {
		// Example: for C associated from B, which was itself associated from A, this returns A.
		// For A, which has no recorded initial token, it returns the token in A's entry.
		ActivityToken initialToken = (ActivityToken) imapInitialTokens.get(aToken);
		if (initialToken == null) {
			Entry entry = (Entry) imapEntries.get(myKey(aToken));
			// The entry's token is the one the activity was first cached with, which can differ
			// from aToken in fields that myKey ignores.
			initialToken = entry == null ? null : entry.iToken;
		}
		return initialToken;
	}

	public synchronized String toString() {
		return imapEntries.values().toString();
	}
}
