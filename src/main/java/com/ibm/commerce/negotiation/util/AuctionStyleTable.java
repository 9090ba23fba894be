package com.ibm.commerce.negotiation.util;

/**
 * The table of the auction styles, that the finders of its bean select from (as T1).
 */
public interface AuctionStyleTable {

	/** The table name. */
	String TABLE_NAME = "AUCSTYLE";
}
