package com.ibm.commerce.negotiation.util;

/**
 * The table of the descriptions of auctions, that the finders of its bean select from (as T1).
 */
public interface AuctionDescriptionTable {

	/** The table name. */
	String TABLE_NAME = "AUCTDESC";
}
