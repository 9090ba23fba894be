/*
 * A size-bounded map with least-recently-used eviction, built on an access-ordered LinkedHashMap
 * whose removeEldestEntry drops the oldest entry once a put pushes the size past iCacheSize. Every
 * method synchronizes on the table, since even get reorders the entries.
 */
package com.ibm.commerce.registry;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A table that holds at most a set number of entries: when a new entry would pass the size, the
 * entry used least recently is dropped. Lookups and stores are synchronized, so one table can be
 * shared by the threads of a servlet context.
 */
public class LRUDynamicHashtable implements Serializable {

	/** The size used until setCacheSize is called. */
	private static final int DEFAULT_CACHE_SIZE = 100;

	private int iCacheSize = DEFAULT_CACHE_SIZE;

	/**
	 * The third argument, true, orders entries by access rather than insertion, so get moves an
	 * entry to the end and the head is the entry used least recently.
	 */
	private final Map iEntries = new LinkedHashMap(16, 0.75f, true) {
		protected boolean removeEldestEntry(Map.Entry eldest) {
			// Example: with size 2, after putting a and b and then calling get(a), putting c drops
			// b.
			return size() > iCacheSize;
		}
	};

	/**
	 * Sets the most entries the table holds; entries over the new size are dropped with the
	 * next store.
	 * @param cacheSize the most entries
	 */
	public synchronized void setCacheSize(int cacheSize) {
		iCacheSize = cacheSize;
	}

	/**
	 * @param key the key
	 * @return the value of the key, or null if the table has none; the entry counts as used
	 */
	public synchronized Object get(Object key) {
		return iEntries.get(key);
	}

	/**
	 * Stores a value, dropping the entry used least recently when the table is full.
	 * @param key the key
	 * @param value the value
	 * @return the value the key had, or null
	 */
	public synchronized Object put(Object key, Object value) {
		return iEntries.put(key, value);
	}
}
