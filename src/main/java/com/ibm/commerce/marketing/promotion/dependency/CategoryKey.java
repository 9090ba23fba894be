/*
 * Natural key of a category, made of its owner DN and identifier, kept alongside Key's numeric
 * key. equals and hashCode use just these two parts and ignore the numeric key.
 */
package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Identifies a category (catalog group) by the distinguished name of its owner and its identifier.
 */
public class CategoryKey extends Key {

	/** The distinguished name of the organization that owns the category. */
	private String ownerDN;

	/** The identifier of the category (CATGROUP.IDENTIFIER). */
	private String identifier;

	/**
	 * @param ownerDN the distinguished name of the owner of the category
	 * @param identifier its identifier
	 */
	public CategoryKey(String ownerDN, String identifier) {
		this.ownerDN = ownerDN;
		this.identifier = identifier;
	}

	/**
	 * @return the distinguished name of the owner of the category
	 */
	public String getOwnerDN() {
		return ownerDN;
	}

	/**
	 * @return the identifier of the category
	 */
	public String getIdentifier() {
		return identifier;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CategoryKey)) {
			return false;
		}
		CategoryKey other = (CategoryKey) o;
		// Two categories with the same identifier but different owners are different keys.
		return same(ownerDN, other.ownerDN) && same(identifier, other.identifier);
	}

	public int hashCode() {
		// For part hashes 5 and 7, the result is 5*31+7 = 162.
		return hash(ownerDN) * 31 + hash(identifier);
	}

	public String toString() {
		return "CategoryKey[ownerDN=" + ownerDN + ", identifier=" + identifier + ", numericKey=" + getNumericKey() + "]";
	}
}
