/*
 * Builds the prepared statement that finds auction descriptions for one auction, from a single
 * BIGINT equality column on AUCT_ID plus the optional sort, both passed to singleLevelPrepare.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.util.AuctionDescriptionTable;
import com.ibm.commerce.negotiation.util.QueryColumn;
import com.ibm.commerce.negotiation.util.SortingAttribute;

import java.sql.PreparedStatement;

public class AuctionDescriptionBeanFinderBase extends GenericFinderObject implements AuctionDescriptionTable {
	
public java.sql.PreparedStatement findDescriptionsByAuctionId(Long auctid, SortingAttribute sort) throws Exception {

	PreparedStatement pstmt = null;

	QueryColumn[] qcs = singletonQueryValue("AUCT_ID", java.sql.Types.BIGINT, auctid, "=");
	pstmt = singleLevelPrepare(qcs, sort);
	
	return pstmt;

}
}
