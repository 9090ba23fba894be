/*
 * Primary key of an adjustment code row: a single Long id, compared and hashed null-safely.
 */
package com.ibm.commerce.inventory.objects;

/**
 * Primary key of an inventory adjustment code of a store (INVADJCODE): invAdjCodeId.
 */
public class InventoryAdjustmentCodeKey implements java.io.Serializable {

	public Long invAdjCodeId;

	static final long serialVersionUID = 3206093459760846163L;

	public InventoryAdjustmentCodeKey() {
	}

	public InventoryAdjustmentCodeKey(Long invAdjCodeId) {
		this.invAdjCodeId = invAdjCodeId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof InventoryAdjustmentCodeKey) {
			InventoryAdjustmentCodeKey o = (InventoryAdjustmentCodeKey) otherKey;
			// Ids are equal when both are null or when Long.equals holds.
			return (this.invAdjCodeId == null ? o.invAdjCodeId == null : this.invAdjCodeId.equals(o.invAdjCodeId));
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0. Otherwise Long.hashCode applies, so id 7 hashes to 7.
		return (this.invAdjCodeId == null ? 0 : this.invAdjCodeId.hashCode());
	}
}
