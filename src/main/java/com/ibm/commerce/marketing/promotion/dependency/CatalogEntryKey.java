/*
 * Natural key of a catalog entry, made of its owner DN, part number and an optional store, kept
 * alongside Key's numeric key. equals and hashCode use only these three parts, so keys that differ
 * only in their numeric key compare equal.
 */
package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Identifies a catalog entry by the distinguished name of its owner, its part number and the
 * store it is seen in.
 */
public class CatalogEntryKey extends Key {

	/** The distinguished name of the organization that owns the catalog entry. */
	private String ownerDN;

	/** The part number of the catalog entry. */
	private String partNumber;

	/** The store, or null for none. */
	private StoreKey store;

	/**
	 * @param ownerDN the distinguished name of the owner of the catalog entry
	 * @param partNumber its part number
	 * @param store the store, or null
	 */
	public CatalogEntryKey(String ownerDN, String partNumber, StoreKey store) {
		this.ownerDN = ownerDN;
		this.partNumber = partNumber;
		this.store = store;
	}

	/**
	 * @return the distinguished name of the owner of the catalog entry
	 */
	public String getOwnerDN() {
		return ownerDN;
	}

	/**
	 * @return the part number
	 */
	public String getPartNumber() {
		return partNumber;
	}

	/**
	 * @return the store, or null when none is given
	 */
	public StoreKey getStore() {
		return store;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CatalogEntryKey)) {
			return false;
		}
		CatalogEntryKey other = (CatalogEntryKey) o;
		// The store is compared too, so the same part number under the same owner gives unequal
		// keys for two different stores.
		return same(ownerDN, other.ownerDN) && same(partNumber, other.partNumber) && same(store, other.store);
	}

	public int hashCode() {
		// For part hashes 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
		return (hash(ownerDN) * 31 + hash(partNumber)) * 31 + hash(store);
	}

	public String toString() {
		return "CatalogEntryKey[ownerDN=" + ownerDN + ", partNumber=" + partNumber + ", store=" + store
				+ ", numericKey=" + getNumericKey() + "]";
	}
}
