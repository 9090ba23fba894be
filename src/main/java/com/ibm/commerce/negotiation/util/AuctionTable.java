package com.ibm.commerce.negotiation.util;

/**
 * The table of the auctions, that the finders of its bean select from (as T1).
 */
public interface AuctionTable {

	/** The table name. */
	String TABLE_NAME = "AUCTION";
}
