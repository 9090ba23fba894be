package com.ibm.commerce.negotiation.util;

/**
 * The table of the bids, that the finders of its bean select from (as T1).
 */
public interface BidTable {

	/** The table name. */
	String TABLE_NAME = "BID";
}
