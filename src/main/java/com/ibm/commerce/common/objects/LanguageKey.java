/*
 * Identifies a language by its integer id; equality and hash come from that id alone, so it must
 * be set before either is used.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the language entity bean (LANGUAGE): the language.
 */
public class LanguageKey implements java.io.Serializable {

	public java.lang.Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	public LanguageKey() {
	}

	public LanguageKey(java.lang.Integer languageId) {
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof LanguageKey) {
			LanguageKey o = (LanguageKey) otherKey;
			return (this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// Integer's hash is its value, so the key with id -1 hashes to -1.
		return (this.languageId.hashCode());
	}
}
