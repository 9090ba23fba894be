/*
 * Primary key of a description row, made of two parts. It compares and hashes null-safely so it
 * can serve as a container and hashtable key.
 */
package com.ibm.commerce.inventory.objects;

/**
 * Primary key of the description of an inventory adjustment code in a language (INVADJDESC): invAdjCodeId, languageId.
 */
public class InventoryAdjustmentCodeDescriptionKey implements java.io.Serializable {

	public Long invAdjCodeId;
	public Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	public InventoryAdjustmentCodeDescriptionKey() {
	}

	public InventoryAdjustmentCodeDescriptionKey(Long invAdjCodeId, Integer languageId) {
		this.invAdjCodeId = invAdjCodeId;
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof InventoryAdjustmentCodeDescriptionKey) {
			InventoryAdjustmentCodeDescriptionKey o = (InventoryAdjustmentCodeDescriptionKey) otherKey;
			// Keys are equal only when both parts match, and two null parts count as matching. Any
			// other type gives false.
			return (this.invAdjCodeId == null ? o.invAdjCodeId == null : this.invAdjCodeId.equals(o.invAdjCodeId)) && (this.languageId == null ? o.languageId == null : this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// A null part hashes to 0, and the two parts are XORed. For example, id 5 and language -1
		// give 5 ^ -1 = -6. Equal keys always give equal hashes.
		return (this.invAdjCodeId == null ? 0 : this.invAdjCodeId.hashCode()) ^ (this.languageId == null ? 0 : this.languageId.hashCode());
	}
}
