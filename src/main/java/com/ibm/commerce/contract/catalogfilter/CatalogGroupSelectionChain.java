/*
 * Keys catalog group selection chain entries by catalog group id and exposes the live map for
 * callers to fill.
 */
package com.ibm.commerce.contract.catalogfilter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The catalog group selections of a catalog filter that lie on one path of the catalog tree, by
 * catalog group id, in the order they were added.
 */
public class CatalogGroupSelectionChain {

	/**
	 * A LinkedHashMap, so iteration follows insertion order; putting an existing id again replaces
	 * its entry but keeps its first position.
	 */
	private Map<Long, CatalogGroupSelectionChainEntry> catGroupChainEntryMap = new LinkedHashMap<Long, CatalogGroupSelectionChainEntry>();

	/**
	 * @return the entries by catalog group id; the map may be added to
	 */
	public Map<Long, CatalogGroupSelectionChainEntry> getCatGroupChainEntryMap() {
		return catGroupChainEntryMap;
	}
}
