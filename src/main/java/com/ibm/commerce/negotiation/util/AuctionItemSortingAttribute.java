/*
 * Adds nothing to SortingAttribute; its own type only marks a sort order meant for auctionable
 * catalog entry lists.
 */
package com.ibm.commerce.negotiation.util;

/**
 * The sort order of a list of catalog entries that can be put up for auction: columns of the catalog
 * entry table (PARTNUMBER, CATENTRY_ID, ...), each ascending or descending.
 */
public class AuctionItemSortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	public AuctionItemSortingAttribute() {
		super();
	}
}
