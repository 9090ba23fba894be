/*
 * Keeps pairs in two MRUFootprintSizeableMap instances, one per direction, built with the same
 * limits and configuration name. put writes the forward entry first and the reverse one after it.
 * getKey2 reads only the forward map. getKey1 checks what the reverse map finds against the
 * forward map and drops the reverse entry when they disagree. Each map evicts on its own, so a
 * pair can still be found from key1 after its reverse entry is gone.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.component.cache.datatype.FootprintSizeable;
import com.ibm.commerce.component.cache.datatype.MRUFootprintSizeableMap;

/**
 * A map of pairs (key1, key2) that finds each side from the other, kept within a footprint and
 * for limited times like MRUFootprintSizeableMap: the pairs are held in such a map from key1 to
 * key2, which evicts the least recently used pairs; a second one from key2 to key1 finds the
 * pair from key2, and a pair the first map no longer holds is not found from key2 either.
 */
public final class MRUFootprintSizeable2WayMap {

	/** key1 to key2: decides which pairs the map holds. */
	private final MRUFootprintSizeableMap iMapKey1ToKey2;

	/** key2 to key1. */
	private final MRUFootprintSizeableMap iMapKey2ToKey1;

	/**
	 * @param aMinFootprint the footprint evictions bring the map down to
	 * @param aMaxFootprint the footprint above which the map evicts pairs
	 * @param aInactivityTimeoutSeconds how long a pair not used stays
	 * @param aExpiryTimeoutSeconds how long a pair stays at most (0: no limit)
	 * @param astrMapConfigName the configuration name of the map
	 */
	public MRUFootprintSizeable2WayMap(long aMinFootprint, long aMaxFootprint, int aInactivityTimeoutSeconds,
			int aExpiryTimeoutSeconds, String astrMapConfigName) {
		iMapKey1ToKey2 = new MRUFootprintSizeableMap(aMinFootprint, aMaxFootprint, aInactivityTimeoutSeconds,
				aExpiryTimeoutSeconds, astrMapConfigName);
		iMapKey2ToKey1 = new MRUFootprintSizeableMap(aMinFootprint, aMaxFootprint, aInactivityTimeoutSeconds,
				aExpiryTimeoutSeconds, astrMapConfigName);
	}

	/**
	 * Holds the pair; a pair held before with the same key1 is replaced.
	 */
	public void put(FootprintSizeable aKey1, FootprintSizeable aKey2) {
		// The value put returns is taken as the key2 held for aKey1 before; its reverse entry is
		// dropped so that the old key2 no longer leads to aKey1.
		FootprintSizeable previousKey2 = iMapKey1ToKey2.put(aKey1, aKey2);
		// The old reverse entry is dropped before the new one is written; run after it, an old
		// key2 equal to the new one would delete the entry just put.
		if (previousKey2 != null && !previousKey2.equals(aKey2)) {
			iMapKey2ToKey1.remove(previousKey2);
		}
		iMapKey2ToKey1.put(aKey2, aKey1);
	}

	/**
	 * @return the key1 of the pair with the key2, or null
	 */
	public FootprintSizeable getKey1(FootprintSizeable aKey2) {
		FootprintSizeable key1 = iMapKey2ToKey1.get(aKey2);
		// A reverse entry is kept only while the forward map still pairs its key1 with aKey2. For
		// example, after put(A, X) the forward map evicts A; getKey1(X) then finds A, gets null
		// for A, removes X and returns null.
		if (key1 != null && !aKey2.equals(iMapKey1ToKey2.get(key1))) {
			iMapKey2ToKey1.remove(aKey2);
			key1 = null;
		}
		return key1;
	}

	/**
	 * @return the key2 of the pair with the key1, or null
	 */
	public FootprintSizeable getKey2(FootprintSizeable aKey1) {
		return iMapKey1ToKey2.get(aKey1);
	}
}
