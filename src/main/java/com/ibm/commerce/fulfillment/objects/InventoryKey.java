/*
 * Primary key of an inventory row, made of the catalog entry, the fulfillment center and the
 * store, with value equality over all three fields.
 */
package com.ibm.commerce.fulfillment.objects;

/**
 * Primary key of the inventory entity bean (INVENTORY): the catalog entry, the fulfillment center
 * and the store.
 */
public class InventoryKey implements java.io.Serializable {

	public java.lang.Long catalogEntryId;

	public java.lang.Integer fulfillmentCenterId;

	public java.lang.Integer storeId;

	static final long serialVersionUID = 3206093459760846163L;

	public InventoryKey() {
	}

	public InventoryKey(java.lang.Long catalogEntryId, java.lang.Integer fulfillmentCenterId, java.lang.Integer storeId) {
		this.catalogEntryId = catalogEntryId;
		this.fulfillmentCenterId = fulfillmentCenterId;
		this.storeId = storeId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof InventoryKey) {
			InventoryKey o = (InventoryKey) otherKey;
			// Compares each field by value. All three fields of this key must be non-null, or
			// equals throws NullPointerException.
			return (this.catalogEntryId.equals(o.catalogEntryId) && this.fulfillmentCenterId.equals(o.fulfillmentCenterId)
					&& this.storeId.equals(o.storeId));
		}
		return false;
	}

	public int hashCode() {
		// Sums the three field hashes; entry 100, center 2 and store 1 give 100 + 2 + 1 = 103. The
		// fields must be non-null here as well.
		return (this.catalogEntryId.hashCode() + this.fulfillmentCenterId.hashCode() + this.storeId.hashCode());
	}
}
