/*
 * Composite key of store id and language id for the supported language bean.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the supported language entity bean (STORELANG): the store and the language.
 */
public class SupportedLanguageKey implements java.io.Serializable {

	public java.lang.Integer storeId;

	public java.lang.Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	public SupportedLanguageKey() {
	}

	public SupportedLanguageKey(java.lang.Integer storeId, java.lang.Integer languageId) {
		this.storeId = storeId;
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof SupportedLanguageKey) {
			SupportedLanguageKey o = (SupportedLanguageKey) otherKey;
			// Unlike SupportedCurrencyKey, this dereferences both parts, so both must be set
			// before a key is compared or hashed.
			return (this.storeId.equals(o.storeId) && this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// Sum of the two hashes, which are the Integer values themselves: store 10001 and language
		// -1 give 10000. Overflow simply wraps around.
		return (this.storeId.hashCode() + this.languageId.hashCode());
	}
}
