/*
 * Single-field primary key that is compared and hashed by catalogGroupCalculationCodeId, so the
 * container can match keys by value; two keys with null ids are equal.
 */
package com.ibm.commerce.taxation.objects;

import java.io.Serializable;

/**
 * Primary key of the CatalogGroupCalculationCode entity bean.
 */
public class CatalogGroupCalculationCodeKey implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized keys readable after this class is recompiled.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: catalogGroupCalculationCodeId */
	public Long catalogGroupCalculationCodeId;

	public CatalogGroupCalculationCodeKey() {
	}

	public CatalogGroupCalculationCodeKey(Long catalogGroupCalculationCodeId) {
		this.catalogGroupCalculationCodeId = catalogGroupCalculationCodeId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof CatalogGroupCalculationCodeKey) {
			CatalogGroupCalculationCodeKey o = (CatalogGroupCalculationCodeKey) otherKey;
			return (this.catalogGroupCalculationCodeId == null ? o.catalogGroupCalculationCodeId == null : this.catalogGroupCalculationCodeId.equals(o.catalogGroupCalculationCodeId));
		}
		return false;
	}

	public int hashCode() {
		// Relies on Long.hashCode, so an id of 42 hashes to 42, and a null id hashes to 0.
		return (this.catalogGroupCalculationCodeId == null ? 0 : this.catalogGroupCalculationCodeId.hashCode());
	}
}
