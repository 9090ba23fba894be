package com.ibm.commerce.negotiation.util;

/**
 * The table of the orders of winning bids, that the finders of its bean select from (as T1).
 */
public interface BidOrderRelationTable {

	/** The table name. */
	String TABLE_NAME = "BIDORDRREL";
}
