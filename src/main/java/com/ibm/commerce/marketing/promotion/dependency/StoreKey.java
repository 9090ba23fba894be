/*
 * Store identifier that is equal by owner DN and store identifier only. The numeric key it may
 * cache plays no part in equals or hashCode, so a freshly built key matches one that has already
 * been looked up.
 */
package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Identifies a store by the distinguished name of its owner and its identifier.
 */
public class StoreKey extends Key {

	/** The distinguished name of the organization that owns the store. */
	private String dn;

	/** The identifier of the store (STOREENT.IDENTIFIER). */
	private String identifier;

	/**
	 * @param dn the distinguished name of the owner of the store
	 * @param identifier the identifier of the store
	 */
	public StoreKey(String dn, String identifier) {
		this.dn = dn;
		this.identifier = identifier;
	}

	/**
	 * @return the distinguished name of the owner of the store
	 */
	public String getDN() {
		return dn;
	}

	/**
	 * @return the identifier of the store
	 */
	public String getIdentifier() {
		return identifier;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Uses instanceof rather than a class check, so a StoreKey subclass with the same two
		// values counts as equal.
		if (!(o instanceof StoreKey)) {
			return false;
		}
		StoreKey other = (StoreKey) o;
		return same(dn, other.dn) && same(identifier, other.identifier);
	}

	public int hashCode() {
		// Null values hash as 0, so a key with both values null hashes to 0.
		return hash(dn) * 31 + hash(identifier);
	}

	public String toString() {
		return "StoreKey[dn=" + dn + ", identifier=" + identifier + ", numericKey=" + getNumericKey() + "]";
	}
}
