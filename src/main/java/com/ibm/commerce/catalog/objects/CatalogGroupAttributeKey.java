/*
 * Value key identifying one attribute row. equals compares all three fields and hashCode sums
 * their hashes, so equal keys hash alike.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Primary key of the catalog group attribute entity bean (CATGRPATTR): catalogGroupReferenceNumber, language_id and name.
 */
public class CatalogGroupAttributeKey implements java.io.Serializable {

	public Long catalogGroupReferenceNumber;

	public Integer language_id;

	public String name;

	static final long serialVersionUID = 3206093459760846163L;

	public CatalogGroupAttributeKey() {
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogGroupAttributeKey) {
			CatalogGroupAttributeKey o = (CatalogGroupAttributeKey) otherKey;
			return this.catalogGroupReferenceNumber.equals(o.catalogGroupReferenceNumber) && this.language_id.equals(o.language_id)
					&& this.name.equals(o.name);
		}
		return false;
	}

	public int hashCode() {
		// For group 10001, language -1 and name "a" this gives 10001 + -1 + 97 = 10097; the int
		// sum wraps on overflow.
		return this.catalogGroupReferenceNumber.hashCode() + this.language_id.hashCode() + this.name.hashCode();
	}
}
