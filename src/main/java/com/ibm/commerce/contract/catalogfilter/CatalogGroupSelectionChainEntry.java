/*
 * Pairs one catalog group selection with the entries below it; the entries form a tree whose links
 * are built by adding to the live descendant list.
 */
package com.ibm.commerce.contract.catalogfilter;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of a catalog group selection chain: a catalog group selection and the entries of the
 * chain whose catalog groups lie directly below it in the chain.
 */
public class CatalogGroupSelectionChainEntry {

	private CatalogGroupSelection catalogGroupSelection;

	/**
	 * Starts empty rather than null, so callers can add to it and iterate it without a null check;
	 * the getter returns this same list.
	 */
	private List<CatalogGroupSelectionChainEntry> directDescendantChainEntryList = new ArrayList<CatalogGroupSelectionChainEntry>();

	public CatalogGroupSelectionChainEntry(CatalogGroupSelection catalogGroupSelection) {
		this.catalogGroupSelection = catalogGroupSelection;
	}

	public CatalogGroupSelection getCatalogGroupSelection() {
		return catalogGroupSelection;
	}

	/**
	 * @return the entries directly below this one; the list may be added to
	 */
	public List<CatalogGroupSelectionChainEntry> getDirectDescendantChainEntryList() {
		return directDescendantChainEntryList;
	}
}
