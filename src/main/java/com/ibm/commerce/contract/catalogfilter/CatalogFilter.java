/*
 * Holds only a catalog filter's id; the search expression builder creates one per filter and hands
 * it to the expression commands.
 */
package com.ibm.commerce.contract.catalogfilter;

/**
 * A catalog filter of a contract: the selections of catalogs and catalog groups, with their
 * attribute conditions, that decide which products the contract's buyers see.
 */
public class CatalogFilter {

	private Long catalogFilterId;

	public CatalogFilter(Long catalogFilterId) {
		this.catalogFilterId = catalogFilterId;
	}

	/**
	 * @return the id of the catalog filter
	 */
	public Long getCatalogFilterId() {
		return catalogFilterId;
	}
}
