package com.ibm.commerce.negotiation.util;

/**
 * The table of the auction records (AUCTINFO), that the finders of its bean select from (as T1).
 */
public interface AuctionInfoTable {

	/** The table name. */
	String TABLE_NAME = "AUCTINFO";
}
