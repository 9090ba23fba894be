/*
 * Composite key of store entity id and language id, equal only when both parts match.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the store entity description entity bean (STOREENTDS): the store entity and the
 * language.
 */
public class StoreEntityDescriptionKey implements java.io.Serializable {

	public java.lang.Integer storeEntityId;

	public java.lang.Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	public StoreEntityDescriptionKey() {
	}

	public StoreEntityDescriptionKey(java.lang.Integer storeEntityId, java.lang.Integer languageId) {
		this.storeEntityId = storeEntityId;
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreEntityDescriptionKey) {
			StoreEntityDescriptionKey o = (StoreEntityDescriptionKey) otherKey;
			// Both fields must be non-null, or NullPointerException is thrown.
			return (this.storeEntityId.equals(o.storeEntityId) && this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// The hash is the sum of the two parts, so (10, 1) and (1, 10) both give 11 and only
		// equals tells them apart.
		return (this.storeEntityId.hashCode() + this.languageId.hashCode());
	}
}
