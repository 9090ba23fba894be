/*
 * Builds prepared statements that select auction style rows. Each finder turns its arguments into
 * QueryColumn equality filters and passes them, with the caller's sort order, to the inherited
 * singleLevelPrepare. Single-column finders get their one-element filter array from
 * singletonQueryValue with the "=" operator. The owner-and-type finder builds a two-element array
 * by hand. The all-rows finder passes no filters at all.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.util.AuctionStyleTable;
import com.ibm.commerce.negotiation.util.QueryColumn;
import com.ibm.commerce.negotiation.util.SortingAttribute;

public class AuctionStyleBeanFinderBase extends GenericFinderObject implements AuctionStyleTable {
	public AuctionStyleBeanFinderBase() {
		super();
	}

	/**
	 * findAllAuctionStyles
	 */
	public java.sql.PreparedStatement findAllAuctionStyles(SortingAttribute order) throws java.lang.Exception {

		// No QueryColumn array is passed, so only the sort order shapes this statement.
		return singleLevelPrepare(null, order);
	}

	/**
	 * findAuctionStylesByBidRule
	 */
	public java.sql.PreparedStatement findAuctionStylesByBidRule(Long bidruleid, SortingAttribute order) throws java.lang.Exception {

		// The rule id is bound as a BIGINT column value, so a Long key of any size fits without
		// conversion.
		QueryColumn[] qcs = singletonQueryValue("RULE_ID", java.sql.Types.BIGINT, bidruleid, "=");
		return singleLevelPrepare(qcs, order);
	}

	/**
	 * findAuctionStylesByOwner
	 */
	public java.sql.PreparedStatement findAuctionStylesByOwner(Long ownerid, SortingAttribute order) throws java.lang.Exception {

    QueryColumn[] qcs = singletonQueryValue("OWNER_ID", java.sql.Types.BIGINT, ownerid, "=");
		return singleLevelPrepare(qcs, order);
	}

	/**
	 * findAuctionStylesByOwnerAndType
	 */
	public java.sql.PreparedStatement findAuctionStylesByOwnerAndType(Long ownerid, String type, SortingAttribute order)
			throws java.lang.Exception {

    // Two equality filters, one per column; element 0 holds the owner id as BIGINT and element 1
    // holds the style type as CHAR.
    QueryColumn[] qcs = new QueryColumn[2];
    qcs[0] = new QueryColumn("OWNER_ID", java.sql.Types.BIGINT);
		qcs[0].addEqualValue(ownerid);
    qcs[1] = new QueryColumn("ASTYPE", java.sql.Types.CHAR);
		qcs[1].addEqualValue(type);
		return singleLevelPrepare(qcs, order);
	}

	/**
	 * findAuctionStylesByType
	 */
	public java.sql.PreparedStatement findAuctionStylesByType(String type, SortingAttribute order) throws java.lang.Exception {

		QueryColumn[] qcs = singletonQueryValue("ASTYPE", java.sql.Types.CHAR, type, "=");
		return singleLevelPrepare(qcs, order);
	}
}
