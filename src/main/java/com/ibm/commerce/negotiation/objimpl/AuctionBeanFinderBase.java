/*
 * Builds JDBC prepared statements for the auction finders. Each finder either passes a raw WHERE
 * fragment to getMergedPreparedStatement and binds its placeholders itself, or describes equality
 * tests as QueryColumn objects and hands them, with the optional sort, to singleLevelPrepare. When
 * a SortingAttribute is given, its sorting string is added to the query. The caller gets back a
 * statement that has not yet been executed.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.util.AuctionTable;
import com.ibm.commerce.negotiation.util.QueryColumn;
import com.ibm.commerce.negotiation.util.SortingAttribute;

import java.sql.PreparedStatement;

public class AuctionBeanFinderBase extends GenericFinderObject implements AuctionTable 
{
	
	/**
	 * Matches auctions whose AUTYPE equals the single bound parameter, whose AUSTATUS is 'C', and
	 * whose LASTBKTIME is earlier than the newest BIDTIME among that auction's bids with status
	 * 'A' or 'R'; an auction with no such bids gets a NULL maximum, so the comparison is not true
	 * and the auction is left out.
	 */
	protected static final String GET_ACTIVE_AUCTIONS_SQL = " T1.AUTYPE=? And T1.AUSTATUS='C' And T1.LASTBKTIME < (Select MAX(BIDTIME) From BID Where AUCT_ID=T1.AUCT_ID And BIDSTATUS In('A','R'))";
	/**
	 * Has no placeholders: matches type 'O' auctions that have at least one AUTOBID row with
	 * ABSTATUS 'A', and whose status is 'C', or 'BC' with LOCKFLAG 0.
	 */
	protected static final String GET_ACTIVE_AUCTIONS_WITH_AUTOBID_SQL = " T1.AUTYPE='O' And T1.AUCT_ID In (Select AUCT_ID From AUTOBID Where ABSTATUS='A') And (T1.AUSTATUS = 'C' Or (AUSTATUS='BC' And LOCKFLAG=0))";
	
public java.sql.PreparedStatement findActiveAuctions(String type, SortingAttribute sort) throws Exception {

	String where = GET_ACTIVE_AUCTIONS_SQL;
	// The sorting string is appended directly after the condition with no separator added here; a
	// null sort leaves the fragment unchanged.
	if ( sort != null )
		where = new StringBuffer(where).append(sort.toSortingString()).toString();

	PreparedStatement pstmt = this.getMergedPreparedStatement(where);
	// Index 1 binds the only '?' in GET_ACTIVE_AUCTIONS_SQL, the AUTYPE test.
	pstmt.setString(1, type);
	return pstmt;
	
}
public java.sql.PreparedStatement findActiveAuctionsWithAutobid(SortingAttribute sort) throws Exception {

	String where = GET_ACTIVE_AUCTIONS_WITH_AUTOBID_SQL;
	if ( sort != null )
		where = new StringBuffer(where).append(sort.toSortingString()).toString();

	// Nothing is bound, since this fragment is fully literal.
	return this.getMergedPreparedStatement(where);
	
}
public java.sql.PreparedStatement findAllAuctions(SortingAttribute sort) throws Exception {

	// A null column array is passed, so no equality test is built here and only the sort is
	// supplied.
	return singleLevelPrepare(null, sort);

}
public java.sql.PreparedStatement findAuctionByIdForUpdate(java.lang.Long theId) throws java.lang.Exception {

	// For Update asks the database to lock the selected row until the surrounding transaction
	// ends.
	String where = " AUCT_ID = ? For Update";
	PreparedStatement pstmt = this.getMergedPreparedStatement(where);
	// theId must be non-null, because longValue() on null throws NullPointerException.
	pstmt.setLong(1, theId.longValue());
	
	return pstmt;
}
public java.sql.PreparedStatement findAuctionsByItem(java.lang.Long itemid, SortingAttribute sort) throws Exception {

	QueryColumn[] qcs = singletonQueryValue("CATENTRY_ID", java.sql.Types.BIGINT, itemid, "=");

	return singleLevelPrepare(qcs, sort);
}
public java.sql.PreparedStatement findAuctionsByMultipleStatus(String[] stat, SortingAttribute sort) throws Exception {

	// stat must hold at least one element; an empty array throws ArrayIndexOutOfBoundsException
	// here, before any statement is built.
	QueryColumn[] qcs = singletonQueryValue("AUSTATUS", java.sql.Types.CHAR, stat[0], "=");
	// Each element of stat is added as an equal value on the same AUSTATUS column, so {"C","BC"}
	// gives that one column both values.
	for ( int i = 0; i < stat.length; ++i )
		qcs[0].addEqualValue(stat[i]);
	
	return singleLevelPrepare(qcs, sort);
	
}
public java.sql.PreparedStatement findAuctionsByOwner(java.lang.Long ownerid, SortingAttribute sort) throws Exception {

		QueryColumn[] qcs = singletonQueryValue("OWNER_ID", java.sql.Types.BIGINT, ownerid, "=");
	
		return singleLevelPrepare(qcs, sort);
}
public java.sql.PreparedStatement findAuctionsByOwnerAndStatus(java.lang.Long ownerid, String state, SortingAttribute sort) throws Exception {
		
	// One QueryColumn per column, each holding one equal value; both go to singleLevelPrepare
	// together with the sort.
	QueryColumn[] qcs = new QueryColumn[2];
	qcs[0] = new QueryColumn("OWNER_ID", java.sql.Types.BIGINT);
	qcs[0].addEqualValue(ownerid);
	qcs[1] = new QueryColumn("AUSTATUS", java.sql.Types.CHAR);
	qcs[1].addEqualValue(state);
	
	return singleLevelPrepare(qcs, sort);
}
public java.sql.PreparedStatement findAuctionsByOwnerAndType(java.lang.Long ownerid, String type, SortingAttribute sort) throws Exception {
		
	QueryColumn[] qcs = new QueryColumn[2];
	qcs[0] = new QueryColumn("OWNER_ID", java.sql.Types.BIGINT);
	qcs[0].addEqualValue(ownerid);
	qcs[1] = new QueryColumn("AUTYPE", java.sql.Types.CHAR);
	qcs[1].addEqualValue(type);
	
	return singleLevelPrepare(qcs, sort);
	
}
public java.sql.PreparedStatement findAuctionsByRuleId(java.lang.Long ruleid, SortingAttribute sort) throws Exception {

	QueryColumn[] qcs = singletonQueryValue("BIDRULE_ID", java.sql.Types.BIGINT, ruleid, "=");

	return singleLevelPrepare(qcs, sort);
}
public java.sql.PreparedStatement findAuctionsByStatus(String stat, SortingAttribute sort) throws Exception {

	QueryColumn[] qcs = singletonQueryValue("AUSTATUS", java.sql.Types.CHAR, stat, "=");

	return singleLevelPrepare(qcs, sort);
}
public java.sql.PreparedStatement findAuctionsByStatusAndFlag(String stat, int flag, SortingAttribute sort) throws java.lang.Exception {

	QueryColumn[] qcs = new QueryColumn[2];
	qcs[0] = new QueryColumn("AUSTATUS", java.sql.Types.CHAR);
	qcs[0].addEqualValue(stat);
	qcs[1] = new QueryColumn("LOCKFLAG", java.sql.Types.INTEGER);
	// The int flag is boxed to an Integer so it is passed as an object value, like the Long and
	// String values given to addEqualValue elsewhere here.
	qcs[1].addEqualValue(new Integer(flag));
	
	return singleLevelPrepare(qcs, sort);
}
public java.sql.PreparedStatement findAuctionsByType(String type, SortingAttribute sort) throws java.lang.Exception {

	QueryColumn[] qcs = singletonQueryValue("AUTYPE", java.sql.Types.CHAR, type, "=");
	
	return singleLevelPrepare(qcs, sort);
	
}
}
