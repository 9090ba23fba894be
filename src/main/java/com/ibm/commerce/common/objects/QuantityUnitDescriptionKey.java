/*
 * Identifies a unit description by unit id and language id; equals and hashCode read both, so
 * neither may be null.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the quantity unit description entity bean (QTYUNITDSC): the unit's id and the
 * language.
 */
public class QuantityUnitDescriptionKey implements java.io.Serializable {

	public java.lang.String quantityUnitId;

	public java.lang.Integer language_id;

	static final long serialVersionUID = 3206093459760846163L;

	public QuantityUnitDescriptionKey() {
	}

	public QuantityUnitDescriptionKey(java.lang.String quantityUnitId, java.lang.Integer language_id) {
		this.quantityUnitId = quantityUnitId;
		this.language_id = language_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof QuantityUnitDescriptionKey) {
			QuantityUnitDescriptionKey o = (QuantityUnitDescriptionKey) otherKey;
			return this.quantityUnitId.equals(o.quantityUnitId) && this.language_id.equals(o.language_id);
		}
		return false;
	}

	public int hashCode() {
		// The String hash and the language id's hash are added, and int overflow wraps; "a" hashes
		// to 97 and "b" to 98, so ("a", 2) and ("b", 1) both give 99 while equals keeps them
		// apart.
		return this.quantityUnitId.hashCode() + this.language_id.hashCode();
	}
}
