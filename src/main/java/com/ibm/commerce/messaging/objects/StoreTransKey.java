/*
 * Composite key of the STORETRANS entity: equals and hashCode compare both ids, and two null ids
 * count as equal, so keys match in hash tables and finders.
 */
package com.ibm.commerce.messaging.objects;

/**
 * Primary key of a transport that a store uses, and whether it is active (STORETRANS): store_id, transport_id.
 */
public class StoreTransKey implements java.io.Serializable {

	public Integer store_id;
	public Integer transport_id;

	static final long serialVersionUID = 3206093459760846163L;

	public StoreTransKey() {
	}

	public StoreTransKey(Integer store_id, Integer transport_id) {
		this.store_id = store_id;
		this.transport_id = transport_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreTransKey) {
			StoreTransKey o = (StoreTransKey) otherKey;
			// Each id is compared null-safely; for example (1, null) equals (1, null) but not (1,
			// 5).
			return (this.store_id == null ? o.store_id == null : this.store_id.equals(o.store_id)) && (this.transport_id == null ? o.transport_id == null : this.transport_id.equals(o.transport_id));
		}
		return false;
	}

	public int hashCode() {
		// XOR of the two id hashes, with null counting as 0; equal keys always hash alike, and
		// swapped ids such as (3, 7) and (7, 3) also share a hash.
		return (this.store_id == null ? 0 : this.store_id.hashCode()) ^ (this.transport_id == null ? 0 : this.transport_id.hashCode());
	}
}
