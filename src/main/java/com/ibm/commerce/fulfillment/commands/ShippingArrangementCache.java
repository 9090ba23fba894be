/*
 * For each pair of store and ship mode, keeps the array of ShippingArrangementWrapper read from
 * the database on the first request. Later requests for the same pair get the same array until
 * clear empties the map. FulfillmentRegistry owns one instance of this class and reads it through
 * getShippingArrangementWrappers.
 */
package com.ibm.commerce.fulfillment.commands;

import com.ibm.commerce.fulfillment.objects.ShippingArrangementAccessBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shipping arrangements of a store for a ship mode, read once and kept by store and ship mode.
 */
public class ShippingArrangementCache {

	/**
	 * The key of the cache: a store and a ship mode.
	 */
	public static class Key {

		private final Integer iStoreId;
		private final Integer iShipModeId;

		public Key(Integer storeId, Integer shipModeId) {
			iStoreId = storeId;
			iShipModeId = shipModeId;
		}

		public Integer getStoreId() {
			return iStoreId;
		}

		public Integer getShipModeId() {
			return iShipModeId;
		}

		/**
		 * Equality is by both ids, with null equal to null, so a Key built anew on each call finds
		 * the entry that was stored earlier.
		 */
		public boolean equals(Object obj) {
			if (!(obj instanceof Key)) {
				return false;
			}
			Key other = (Key) obj;
			return equal(iStoreId, other.iStoreId) && equal(iShipModeId, other.iShipModeId);
		}

		public int hashCode() {
			// Agrees with equals, and a null id hashes as 0. For example, store 10 with ship mode
			// 3 hashes to 10*31+3 = 313.
			return (iStoreId == null ? 0 : iStoreId.hashCode()) * 31
					+ (iShipModeId == null ? 0 : iShipModeId.hashCode());
		}

		private static boolean equal(Object a, Object b) {
			return a == null ? b == null : a.equals(b);
		}
	}

	/**
	 * A ConcurrentHashMap, so several requests can read it and add to it at the same time. It
	 * rejects null keys, so a null aKey makes get throw NullPointerException.
	 */
	private final Map<Key, ShippingArrangementWrapper[]> iArrangements = new ConcurrentHashMap<Key, ShippingArrangementWrapper[]>();

	/**
	 * @return the shipping arrangements of the key's store for its ship mode, an empty array when
	 *         there are none
	 */
	public ShippingArrangementWrapper[] getShippingArrangementWrappers(Key aKey) {
		ShippingArrangementWrapper[] wrappers = iArrangements.get(aKey);
		if (wrappers == null) {
			ShippingArrangementAccessBean finder = (ShippingArrangementAccessBean) JpaEntityAccessBeanCacheUtil
					.useDataCacheWhenAvailable(new ShippingArrangementAccessBean());
			List<ShippingArrangementWrapper> list = new ArrayList<ShippingArrangementWrapper>();
			// Reads through an access bean that may take its rows from the data cache, and wraps
			// each arrangement, which copies its fields once.
			for (Enumeration e = finder.findByStoreAndShipMode(aKey.getStoreId(), aKey.getShipModeId()); e.hasMoreElements();) {
				list.add(new ShippingArrangementWrapper((ShippingArrangementAccessBean) e.nextElement()));
			}
			wrappers = list.toArray(new ShippingArrangementWrapper[list.size()]);
			// An empty result is stored as well, so a pair with no arrangements is not read again
			// until clear.
			iArrangements.put(aKey, wrappers);
		}
		// The stored array itself is returned, so a caller that reorders it must copy it first, as
		// FulfillmentRegistry does.
		return wrappers;
	}

	/**
	 * Drops every arrangement read, so that the next request reads them again.
	 */
	public void clear() {
		iArrangements.clear();
	}
}
