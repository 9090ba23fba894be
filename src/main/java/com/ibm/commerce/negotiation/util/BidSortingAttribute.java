/*
 * Adds nothing to SortingAttribute; its type only marks a sort order for lists of bids.
 */
package com.ibm.commerce.negotiation.util;

/**
 * The sort order of a list of bids: columns of the bid table (REFCODE, BIDPRICE, BIDQUANT,
 * BIDSTATUS, ...), each ascending or descending.
 */
public class BidSortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	public BidSortingAttribute() {
		super();
	}
}
