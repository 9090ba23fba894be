/*
 * Identifies a language description by both language ids; equals and hashCode read both, so both
 * must be set first.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the language description entity bean (LANGUAGEDS): the language the description
 * is written in and the language it names.
 */
public class LanguageDescriptionKey implements java.io.Serializable {

	public java.lang.Integer languageId;

	public java.lang.Integer descriptionLanguageId;

	static final long serialVersionUID = 3206093459760846163L;

	public LanguageDescriptionKey() {
	}

	public LanguageDescriptionKey(java.lang.Integer languageId, java.lang.Integer descriptionLanguageId) {
		this.languageId = languageId;
		this.descriptionLanguageId = descriptionLanguageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof LanguageDescriptionKey) {
			LanguageDescriptionKey o = (LanguageDescriptionKey) otherKey;
			return this.languageId.equals(o.languageId) && this.descriptionLanguageId.equals(o.descriptionLanguageId);
		}
		return false;
	}

	public int hashCode() {
		// The two hashes are added, so (1, 2) and (2, 1) both hash to 3, but equals still tells
		// them apart because it compares each id with its own counterpart.
		return this.languageId.hashCode() + this.descriptionLanguageId.hashCode();
	}
}
