package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.util.BidOrderRelationTable;
import com.ibm.commerce.negotiation.util.QueryColumn;
import com.ibm.commerce.negotiation.util.SortingAttribute;

import java.sql.PreparedStatement;
import java.sql.Types;

public class BidOrderRelationBeanFinderBase extends GenericFinderObject implements BidOrderRelationTable {

/**
 * Prepares a query for all bid/order relations.
 * @param sort com.ibm.commerce.negotiation.util.SortingAttribute
 */
public PreparedStatement findAll(
	SortingAttribute sort) throws Exception {
	// Passing null query columns means no filter, so every relation is selected in the given sort
	// order.
	PreparedStatement pstmt = null;
	pstmt = singleLevelPrepare(null, sort);
	return pstmt;
}

/**
 * Prepares a query for the bid/order relations of one bid.
 * @param bidid java.lang.Long
 * @param sort com.ibm.commerce.negotiation.util.SortingAttribute
 */
public PreparedStatement findByBid(
	Long bidid,
	SortingAttribute sort)
	throws Exception {
	PreparedStatement pstmt = null;

	// One equality condition on the BID_ID column, bound as a BIGINT.
	QueryColumn[] qcs =
		singletonQueryValue("BID_ID", Types.BIGINT, bidid, "=");

	pstmt = singleLevelPrepare(qcs, sort);

	return pstmt;
}
}
