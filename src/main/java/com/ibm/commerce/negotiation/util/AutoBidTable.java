package com.ibm.commerce.negotiation.util;

/**
 * The table of the automatic bids, that the finders of its bean select from (as T1).
 */
public interface AutoBidTable {

	/** The table name. */
	String TABLE_NAME = "AUTOBID";
}
