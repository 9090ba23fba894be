/*
 * Composite key of category id and language id, where equality needs both parts equal and the hash
 * is their sum.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the store category description entity bean (STORECATDS): the store category and
 * the language.
 */
public class StoreCategoryDescriptionKey implements java.io.Serializable {

	public java.lang.Integer storeCategoryId;

	public java.lang.Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	public StoreCategoryDescriptionKey() {
	}

	public StoreCategoryDescriptionKey(java.lang.Integer storeCategoryId, java.lang.Integer languageId) {
		this.storeCategoryId = storeCategoryId;
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreCategoryDescriptionKey) {
			StoreCategoryDescriptionKey o = (StoreCategoryDescriptionKey) otherKey;
			// Both fields must be non-null on this key, or NullPointerException is thrown.
			return this.storeCategoryId.equals(o.storeCategoryId) && this.languageId.equals(o.languageId);
		}
		return false;
	}

	public int hashCode() {
		// Because this is a plain sum, (5, 1) and (1, 5) both hash to 6, and only equals tells
		// them apart.
		return this.storeCategoryId.hashCode() + this.languageId.hashCode();
	}
}
