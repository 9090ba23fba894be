/*
 * Identifies a quantity unit by its string id; equals and hashCode use only that id, which must be
 * non-null when either runs.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the quantity unit entity bean (QTYUNIT): the unit's id.
 */
public class QuantityUnitKey implements java.io.Serializable {

	public java.lang.String quantityUnitId;

	static final long serialVersionUID = 3206093459760846163L;

	public QuantityUnitKey() {
	}

	public QuantityUnitKey(java.lang.String quantityUnitId) {
		this.quantityUnitId = quantityUnitId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof QuantityUnitKey) {
			QuantityUnitKey o = (QuantityUnitKey) otherKey;
			// Comparison is by String.equals, so case matters and "KG" and "kg" are different
			// keys.
			return (this.quantityUnitId.equals(o.quantityUnitId));
		}
		return false;
	}

	public int hashCode() {
		return (this.quantityUnitId.hashCode());
	}
}
