/*
 * Adds nothing to SortingAttribute; its type only marks a sort order for auction style lists.
 */
package com.ibm.commerce.negotiation.util;

/**
 * The sort order of a list of auction styles: columns of the auction style table
 * (ASNAME, ...), each ascending or descending.
 */
public class AuctionStyleSortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	public AuctionStyleSortingAttribute() {
		super();
	}
}
