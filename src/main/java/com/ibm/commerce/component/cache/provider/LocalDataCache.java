/*
 * Keeps an in-memory cache from string keys to values in which each entry can carry dependency
 * ids, so invalidate drops every entry that shares an id. Entries live in an access-ordered
 * LinkedHashMap whose head is the least recently accessed entry. put evicts from that head when
 * the maximum size is passed, and the inactivity sweep removes stale heads down to the minimum
 * size. Each key-to-id link is one node threaded through two sentinel-bounded doubly linked lists,
 * one list per key and one per id, so either side unlinks without searching. Two map locks guard
 * this; when both are held, the dependency map's lock is taken first.
 */
package com.ibm.commerce.component.cache.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class LocalDataCache {
	private static final String
		COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final int LOAD_FACTOR_NUMERATOR = 100;
	private static final int LOAD_FACTOR_DENOMINATOR = 75;
	/**
	 * 75 / 100 gives a load factor of 0.75 for the key map.
	 */
	private static final float LOAD_FACTOR = (float) (LOAD_FACTOR_DENOMINATOR) / (float) (LOAD_FACTOR_NUMERATOR);
	private static final int MILLISECONDS_PER_SECOND = 1000;
	private static final int DEFAULT_INACTIVITY_SECONDS = 60;
	private static final int DEFAULT_EXPIRY_SECONDS = 60;
	private static final int DEFAULT_ADDITIONAL_EXPIRY_SECONDS = 0;
	private static final int DEFAULT_MIN_SIZE = 0;
	private static final int DEFAULT_MAX_SIZE = 5000;
	
	/**
	 * Wraps one cached value with its key, the time it was created and last referenced, and the
	 * head of the list of its dependency-id links.
	 */
	private final static class CacheKeyTuple {
		private static final String
			COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
		
		private long itimeLastReferenced = 0;
		private long itimeOfCreation = 0;
		
		private String istrCacheKey = null;
		
		private Object iCacheEntry = null;
		
		/**
		 * Head sentinel; the constructor links it to a tail sentinel, so a list with no real node
		 * is head followed directly by tail.
		 */
		private CacheKeyDependencyIdRelationship iRelSameKeyFirst = null;
		
		/**
		 * Holds the collection passed to put, unchanged, for getValueAndDependencyIds; unlinking
		 * walks the relationship list, not this.
		 */
		private Collection icollDependencyIds = null;
		
		private LocalDataCache iDataCache = null;
			
		public String toString () {
			return String.valueOf (istrCacheKey);
		}
		
		private CacheKeyTuple (String astrCacheKey, Object aCacheEntry, Collection acollDependencyIds, LocalDataCache aDataCache) {
			istrCacheKey = astrCacheKey;
			iCacheEntry = aCacheEntry;
			
			iRelSameKeyFirst = new CacheKeyDependencyIdRelationship ();
			CacheKeyDependencyIdRelationship relLast = new CacheKeyDependencyIdRelationship ();

			iRelSameKeyFirst.iRelSameKeyNext = relLast;
			relLast.iRelSameKeyPrev = iRelSameKeyFirst;
			
			icollDependencyIds = acollDependencyIds;
			
			iDataCache = aDataCache;
			
			itimeLastReferenced = System.currentTimeMillis ();
			itimeOfCreation = itimeLastReferenced;
		}
		
		/**
		 * Returns null when the key is no longer mapped, for example because another thread
		 * already removed it.
		 */
		private CacheKeyTuple removeFromMap () {
			CacheKeyTuple cacheKeyTupleRemoved = null; // stays null if another thread already removed it
			
			Map mapCacheKey2CacheKeyTuple = iDataCache.imapCacheKey2CacheKeyTuple;

			synchronized (mapCacheKey2CacheKeyTuple) {
				cacheKeyTupleRemoved = (CacheKeyTuple) mapCacheKey2CacheKeyTuple.remove (istrCacheKey);
			}
			
			return cacheKeyTupleRemoved;
		}
		
		private Collection getAllDependencyIds () {
			return icollDependencyIds;
		}

		/**
		 * Stops at the tail sentinel, which is the only node with no successor. Each node's
		 * successor is read before remove() so the walk survives unlinking. Callers hold the
		 * dependency map lock because remove() may delete from that map.
		 */
		private void removeAllDependencyIds () {
			CacheKeyDependencyIdRelationship rel = iRelSameKeyFirst.iRelSameKeyNext;
			for (CacheKeyDependencyIdRelationship relNext = rel.iRelSameKeyNext; relNext != null; relNext = rel.iRelSameKeyNext) {
				rel.remove ();
				rel = relNext;
			}
		}
		
		private Object getCacheEntry () {
			return iCacheEntry;
		}
		
		private CacheKeyDependencyIdRelationship getCacheKeyDependencyIdRelationship () {
			return iRelSameKeyFirst;
		}
		
		private long getTimeLastReferenced () {
			return itimeLastReferenced;
		}
		
		private void setTimeLastReferenced (long aTime) {
			itimeLastReferenced = aTime;
		}
		
		private long getTimeOfCreation () {
			return itimeOfCreation;
		}
	}
	
	/**
	 * Holds one dependency id and the head of the sentinel-bounded list of links to every cache
	 * entry tagged with it.
	 */
	private final static class DependencyIdTuple {
		private static final String
			COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
		
		private String istrDependencyId = null;
		
		private CacheKeyDependencyIdRelationship iRelSameDepFirst = null;
			
		public String toString () {
			return String.valueOf (istrDependencyId);
		}
		
		private DependencyIdTuple (String astrDependencyId) {
			istrDependencyId = astrDependencyId;
			
			iRelSameDepFirst = new CacheKeyDependencyIdRelationship ();
			CacheKeyDependencyIdRelationship relLast = new CacheKeyDependencyIdRelationship ();

			iRelSameDepFirst.iRelSameDepNext = relLast;
			relLast.iRelSameDepPrev = iRelSameDepFirst;
		}
		
		private boolean hasCacheKeys () {
			return iRelSameDepFirst.iRelSameDepNext.iRelSameDepNext != null; // only the trailing sentinel has no successor
		}
		
		private String getDependencyId () {
			return istrDependencyId;
		}
		
		private CacheKeyDependencyIdRelationship getCacheKeyDependencyIdRelationship () {
			return iRelSameDepFirst;
		}
	}
	
	/**
	 * Each instance links one cache entry to one dependency id and sits in that entry's list and
	 * that id's list at the same time.
	 */
	private final static class CacheKeyDependencyIdRelationship {
		private static final String
			COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
		
		/**
		 * Inserts the new node right after the head sentinel of both lists, so each insertion
		 * takes constant time. A duplicate id in one put yields two nodes in the same lists.
		 */
		private final static void create (CacheKeyTuple aCacheKeyTuple, DependencyIdTuple aDependencyIdTuple) {
			CacheKeyDependencyIdRelationship relNew = new CacheKeyDependencyIdRelationship ();
			
			relNew.iCacheKeyTuple = aCacheKeyTuple;
			relNew.iDependencyIdTuple = aDependencyIdTuple;
			
			CacheKeyDependencyIdRelationship relSameKeyFirst = aCacheKeyTuple.getCacheKeyDependencyIdRelationship ();
			CacheKeyDependencyIdRelationship relSameKeyOldNext = relSameKeyFirst.iRelSameKeyNext; // always non-null due to extra element
			
			relNew.iRelSameKeyNext = relSameKeyOldNext;
			relNew.iRelSameKeyPrev = relSameKeyFirst;
			relSameKeyOldNext.iRelSameKeyPrev = relNew;
			relSameKeyFirst.iRelSameKeyNext = relNew;

			
			CacheKeyDependencyIdRelationship relSameDepFirst = aDependencyIdTuple.getCacheKeyDependencyIdRelationship ();
			CacheKeyDependencyIdRelationship relSameDepOldNext = relSameDepFirst.iRelSameDepNext; // always non-null due to extra element
			
			relNew.iRelSameDepNext = relSameDepOldNext;
			relNew.iRelSameDepPrev = relSameDepFirst;
			relSameDepOldNext.iRelSameDepPrev = relNew;
			relSameDepFirst.iRelSameDepNext = relNew;
		}
		
		private CacheKeyDependencyIdRelationship iRelSameKeyPrev = null;
		private CacheKeyDependencyIdRelationship iRelSameKeyNext = null;
		
		private CacheKeyDependencyIdRelationship iRelSameDepPrev = null;
		private CacheKeyDependencyIdRelationship iRelSameDepNext = null;
		
		private CacheKeyTuple iCacheKeyTuple = null;
		private DependencyIdTuple iDependencyIdTuple = null;
		
		public String toString () {
			List listTemp = new ArrayList (2);
			listTemp.add (String.valueOf (iCacheKeyTuple));
			listTemp.add (String.valueOf (iDependencyIdTuple));
			
			return String.valueOf (listTemp);
		}
		
		/**
		 * Unlinks this node from both lists using its own pointers, which it keeps afterwards, so
		 * a walk holding this node can still follow its next pointer.
		 */
		private void remove () {
			iRelSameDepNext.iRelSameDepPrev = iRelSameDepPrev;
			iRelSameDepPrev.iRelSameDepNext = iRelSameDepNext;
			
			iRelSameKeyNext.iRelSameKeyPrev = iRelSameKeyPrev;
			iRelSameKeyPrev.iRelSameKeyNext = iRelSameKeyNext;
			
			// Drops the id from the dependency map once its last link is gone, so the map holds
			// only ids still in use.
			if (!iDependencyIdTuple.hasCacheKeys ()) {
				Map mapDependencyId2CacheKeyTuples = iCacheKeyTuple.iDataCache.imapDependencyId2DependencyIdTuple;
				mapDependencyId2CacheKeyTuples.remove (iDependencyIdTuple.getDependencyId ());
			}
		}
	}
	
	// Variables - instance
	private boolean ibCacheOnMiss = true;
	private int iInactivityMilliSeconds = DEFAULT_INACTIVITY_SECONDS * MILLISECONDS_PER_SECOND;
	private int iExpiryMilliSeconds = DEFAULT_EXPIRY_SECONDS * MILLISECONDS_PER_SECOND;
	private int iAdditionalExpiryMilliSeconds = DEFAULT_ADDITIONAL_EXPIRY_SECONDS * MILLISECONDS_PER_SECOND;
	private int iMinSize = DEFAULT_MIN_SIZE;
	private int iMaxSize = DEFAULT_MAX_SIZE;
	private Map imapDependencyId2DependencyIdTuple = null; // lock order: this map's lock is taken before
	// the lock of imapCacheKey2CacheKeyTuple.
	private Map imapCacheKey2CacheKeyTuple = null;
	/**
	 * Draws the random extra expiry that myGet adds per lookup.
	 */
	private Random iRandom = new Random ();
	
	public LocalDataCache (int aMinSize, int aMaxSize, int aInactivityTimeoutSeconds, int aExpiryTimeoutSeconds, int aAdditionalExpiryTimeoutSeconds, boolean abCacheOnMiss) {
		ibCacheOnMiss = abCacheOnMiss;
		
		imapDependencyId2DependencyIdTuple = new HashMap (2);
		// Sizes the key map so the minimum size fits without rehashing; a minimum of 300 gives 1 +
		// 300 * 100 / 75 = 401. The access-order flag makes every get and put move the entry to
		// the tail.
		imapCacheKey2CacheKeyTuple = new LinkedHashMap (1 + (aMinSize < 0 ? DEFAULT_MIN_SIZE : aMinSize) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR, LOAD_FACTOR, true);

		// Negative arguments fall back to the defaults, while zero is kept. Timeouts above 2147483
		// seconds do not fit the int millisecond product.
		iMinSize = aMinSize < 0 ? DEFAULT_MIN_SIZE : aMinSize;
		iMaxSize = aMaxSize < 0 ? DEFAULT_MAX_SIZE : aMaxSize;
		iExpiryMilliSeconds = (aExpiryTimeoutSeconds < 0 ? DEFAULT_EXPIRY_SECONDS : aExpiryTimeoutSeconds) * MILLISECONDS_PER_SECOND;
		iAdditionalExpiryMilliSeconds = (aAdditionalExpiryTimeoutSeconds < 0 ? DEFAULT_ADDITIONAL_EXPIRY_SECONDS : aAdditionalExpiryTimeoutSeconds) * MILLISECONDS_PER_SECOND;
		iInactivityMilliSeconds = (aInactivityTimeoutSeconds < 0 ? DEFAULT_INACTIVITY_SECONDS : aInactivityTimeoutSeconds) * MILLISECONDS_PER_SECOND;
		
		// With an expiry of 60 s and 10 s extra, an inactivity of 0 or 120 s becomes 70000 ms.
		// With no expiry, inactivity stays as given.
		if (iExpiryMilliSeconds > 0 && (iInactivityMilliSeconds == 0 || iInactivityMilliSeconds > (iExpiryMilliSeconds + iAdditionalExpiryMilliSeconds))) {
			iInactivityMilliSeconds = iExpiryMilliSeconds + iAdditionalExpiryMilliSeconds; // if there is an expiry time set and
			// the inactivity time is unset (or greater than expiry), the inactivity timeout is capped at expiry + additional expiry
		}
    }
	
	public LocalDataCache (int aMinSize, int aMaxSize, int aInactivityTimeoutSeconds, int aExpiryTimeoutSeconds, boolean abCacheOnMiss) {
		this (aMinSize, aMaxSize, aInactivityTimeoutSeconds, aExpiryTimeoutSeconds, DEFAULT_ADDITIONAL_EXPIRY_SECONDS, abCacheOnMiss);
	}
	
	// Methods - public - accessors
	
	public boolean isCacheOnMiss () {
		return ibCacheOnMiss;
	}
	
	/**
	 * The millisecond value is divided with integer division, so a capped 70500 ms would read back
	 * as 70.
	 */
	public int getInactivityTimeoutSeconds () {
		return iInactivityMilliSeconds / MILLISECONDS_PER_SECOND;
	}
	
	public int getExpiryTimeoutSeconds () {
		return iExpiryMilliSeconds / MILLISECONDS_PER_SECOND;
	}
	
	public int getAdditionalExpiryTimeoutSeconds () {
		return iAdditionalExpiryMilliSeconds / MILLISECONDS_PER_SECOND;
	}
	
	public int getMinSize () {
		return iMinSize;
	}
	
	public int getMaxSize () {
		return iMaxSize;
	}
	
	public int size () {
		int size;
		
		synchronized (imapCacheKey2CacheKeyTuple) {
			size = imapCacheKey2CacheKeyTuple.size ();
		}
		
		return size;
	}
	
	/**
	 * Each entry's links are dropped right after the entry leaves the map, so the dependency map
	 * is empty when the loop ends.
	 */
	public void clear () {
		synchronized (imapDependencyId2DependencyIdTuple) { // dependency id lock first, then cache key lock, as in put()
			synchronized (imapCacheKey2CacheKeyTuple) {
				Iterator iter = imapCacheKey2CacheKeyTuple.entrySet ().iterator ();
				while (iter.hasNext ()) {
					Map.Entry entry = (Map.Entry) iter.next ();
					
					CacheKeyTuple cacheKeyTupleRemoved = (CacheKeyTuple) entry.getValue ();
					
					iter.remove ();
					
					cacheKeyTupleRemoved.removeAllDependencyIds ();
				}
			}
		}
	}
	
	/**
	 * The dependency-id collection must be non-null and hold only Strings; an empty one stores the
	 * entry with no links. The return value is the value evicted by the size limit, not the value
	 * replaced under the same key.
	 */
	public Object put (String astrCacheKey, Object aValue, Collection acollstrDependencyIds) {
		// The clock is read only when a timeout is active; 0 means no inactivity sweep below.
		long timeNow = iInactivityMilliSeconds > 0 || iExpiryMilliSeconds > 0 ? System.currentTimeMillis () : 0;
		
		CacheKeyTuple cacheKeyTuple2Add = new CacheKeyTuple (astrCacheKey, aValue, acollstrDependencyIds, this);
		
		Iterator iter = acollstrDependencyIds.iterator ();
		
		synchronized (imapDependencyId2DependencyIdTuple) {
			while (iter.hasNext ()) {
				String strDepId = (String) iter.next ();
				
				DependencyIdTuple depIdTuple = (DependencyIdTuple) imapDependencyId2DependencyIdTuple.get (strDepId);
				
				if (depIdTuple == null) {
					depIdTuple = new DependencyIdTuple (strDepId);
					imapDependencyId2DependencyIdTuple.put (strDepId, depIdTuple);
				}
				
				CacheKeyDependencyIdRelationship.create (cacheKeyTuple2Add, depIdTuple);
			}
			
			CacheKeyTuple cacheKeyTupleReplaced;
			
			synchronized (imapCacheKey2CacheKeyTuple) {
				cacheKeyTupleReplaced = (CacheKeyTuple) imapCacheKey2CacheKeyTuple.put (astrCacheKey, cacheKeyTuple2Add);
			}

			// Unlinks the replaced tuple while the dependency lock is still held, so invalidate
			// never sees both the old and new links for this key.
			if (cacheKeyTupleReplaced != null)
				cacheKeyTupleReplaced.removeAllDependencyIds ();
		}
			
		CacheKeyTuple cacheKeyTupleRemoved = null;
		
		synchronized (imapDependencyId2DependencyIdTuple) { // dependency id lock first, then cache key lock
			synchronized (imapCacheKey2CacheKeyTuple) {
				// Removes at most one entry per put. With a maximum size of 0, the head is the
				// entry just stored, so put removes it at once and returns its value.
				if (imapCacheKey2CacheKeyTuple.size () > iMaxSize) { // evict the least recently accessed entry
					iter = imapCacheKey2CacheKeyTuple.entrySet ().iterator ();
					if (iter.hasNext ()) {
						Map.Entry entry = (Map.Entry) iter.next ();
						
						cacheKeyTupleRemoved = (CacheKeyTuple) entry.getValue ();
						
						iter.remove ();
					}
				}
			}
				
			if (cacheKeyTupleRemoved != null)
				cacheKeyTupleRemoved.removeAllDependencyIds ();
		}
		
		// With 60000 ms of inactivity at time 1000000, entries last referenced at or before 940000
		// become candidates for removal.
		if (timeNow > 0)
			removeInactiveEntries (timeNow - iInactivityMilliSeconds);
		
		return cacheKeyTupleRemoved == null ? null : cacheKeyTupleRemoved.getCacheEntry ();
    }
	
	/**
	 * Returns the stored value and the collection given to put, or null when the key is missing or
	 * expired.
	 */
	public Object[] getValueAndDependencyIds (String astrKey) {
		CacheKeyTuple value = myGet (astrKey);
		
		return (value == null) ? null : new Object[] {value.getCacheEntry (), value.getAllDependencyIds ()};
	}
	
	/**
	 * Returns null both for a miss and for a stored null value.
	 */
	public Object get (String astrKey) {
		CacheKeyTuple value = myGet (astrKey);
		
		return (value == null) ? null : value.getCacheEntry ();
	}
	
	/**
	 * Looks up the key, drops it when expired, otherwise stamps it as referenced, and then runs
	 * the inactivity sweep. The sweep runs on misses too.
	 */
	private CacheKeyTuple myGet (String astrKey) {
		long timeNow = iInactivityMilliSeconds > 0 || iExpiryMilliSeconds > 0 ? System.currentTimeMillis () : 0;
		
		CacheKeyTuple value = null;
		CacheKeyTuple cacheKeyTupleRemoved = null;
		
		synchronized (imapCacheKey2CacheKeyTuple) {
			value = (CacheKeyTuple) imapCacheKey2CacheKeyTuple.get (astrKey);
			
			if (value != null) {
				// Expiry counts from creation time, not from the last reference. With 60000 ms and
				// 10000 ms extra, each lookup draws a limit from 60000 to 70000 inclusive, so
				// expiry near the limit varies from call to call.
				int expiryMilliSeconds = (iExpiryMilliSeconds + (iAdditionalExpiryMilliSeconds <= 0 ? 0 : iRandom.nextInt (1 + iAdditionalExpiryMilliSeconds)));
				
				if (expiryMilliSeconds > 0 && timeNow - value.getTimeOfCreation () > expiryMilliSeconds) { // expiry is measured from creation time
					cacheKeyTupleRemoved = (CacheKeyTuple) imapCacheKey2CacheKeyTuple.remove (astrKey);
					
					value = null;
				}
				else {
					value.setTimeLastReferenced (timeNow);
				}
			}
		}
		
		// The dependency lock is taken only after the key lock is released, which keeps the
		// dependency-then-key order.
		if (cacheKeyTupleRemoved != null) {
			synchronized (imapDependencyId2DependencyIdTuple) {
				cacheKeyTupleRemoved.removeAllDependencyIds ();
			}
		}
				
		if (timeNow > 0)
			removeInactiveEntries (timeNow - iInactivityMilliSeconds);

		return value;
	}
	
	/**
	 * Because of access order, the head is the least recently accessed entry. Removing heads one
	 * by one until one is newer than the cutoff clears stale entries without scanning the whole
	 * map.
	 */
	private void removeInactiveEntries (long aExpiryTime) {
		int len = 0;
		
		synchronized (imapCacheKey2CacheKeyTuple) {
			len = imapCacheKey2CacheKeyTuple.size ();
		}
		
		// Runs at most size minus minimum times; with 12 entries and a minimum of 10, at most 2
		// are removed.
		while (len-- > iMinSize) {
			CacheKeyTuple cacheKeyTupleRemoved = null;
			
			synchronized (imapCacheKey2CacheKeyTuple) {
				// The size is checked again under the lock because other threads may have removed
				// entries since the snapshot.
				if (imapCacheKey2CacheKeyTuple.size () <= iMinSize)
					break;
				
				Iterator iter = imapCacheKey2CacheKeyTuple.entrySet ().iterator ();
				
				if (iter.hasNext ()) {
					Map.Entry entry = (Map.Entry) iter.next ();
					
					CacheKeyTuple tuple = (CacheKeyTuple) entry.getValue ();
					
					long entryTime = tuple.getTimeLastReferenced ();
					
					// The first head newer than the cutoff ends the sweep.
					if (entryTime > aExpiryTime)
						break;
					
					cacheKeyTupleRemoved = tuple;
					
					iter.remove ();
				}
			}
			
			if (cacheKeyTupleRemoved != null) {
				synchronized (imapDependencyId2DependencyIdTuple) {
					cacheKeyTupleRemoved.removeAllDependencyIds ();
				}
			}
		}
	}

	/**
	 * Ids with no entries are ignored; an empty collection returns false.
	 */
	public boolean invalidate (Collection acollstrInvalidationIds) {
		boolean bRemovedSomething = false;
		
		Iterator iter = acollstrInvalidationIds.iterator ();
		
		while (iter.hasNext ()) {
			String strInvalidationId = (String) iter.next ();
			
			synchronized (imapDependencyId2DependencyIdTuple) { // dependency id lock first, then cache key lock, as in put()
				DependencyIdTuple depIdTuple = (DependencyIdTuple) imapDependencyId2DependencyIdTuple.get (strInvalidationId);
				
				if (depIdTuple != null) {
					CacheKeyDependencyIdRelationship rel = depIdTuple.getCacheKeyDependencyIdRelationship ().iRelSameDepNext;
					
					// The next node is read before the entry is unlinked, because
					// removeAllDependencyIds also removes the current node from this id's list.
					for (CacheKeyDependencyIdRelationship relNext = rel.iRelSameDepNext; relNext != null; relNext = rel.iRelSameDepNext) {
						CacheKeyTuple cacheKeyTuple = rel.iCacheKeyTuple;
						
						// Takes the key lock inside the dependency lock, matching the order used
						// by put and clear.
						cacheKeyTuple.removeFromMap ();
						cacheKeyTuple.removeAllDependencyIds ();
						
						// Set for every visited link, even when removeFromMap found the key
						// already gone.
						bRemovedSomething = true;
						
						rel = relNext;
					}
				}
			}
		}
		
		return bRemovedSomething;
	}
	
	/**
	 * Returns true only when the key was mapped. Links are dropped after the key lock is released,
	 * keeping the lock order.
	 */
	public boolean remove (String astrCacheKey) {
		CacheKeyTuple cacheKeyTupleRemoved = null;
		
		synchronized (imapCacheKey2CacheKeyTuple) {
			cacheKeyTupleRemoved = (CacheKeyTuple) imapCacheKey2CacheKeyTuple.remove (astrCacheKey);
		}
		
		if (cacheKeyTupleRemoved != null) {
			synchronized (imapDependencyId2DependencyIdTuple) { 
				cacheKeyTupleRemoved.removeAllDependencyIds ();
			}
		}
		
		return cacheKeyTupleRemoved != null;
	}
}
