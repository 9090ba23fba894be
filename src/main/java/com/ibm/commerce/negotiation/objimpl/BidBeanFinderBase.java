/*
 * Builds unexecuted JDBC prepared statements for the bid finders, each returned for the caller to
 * run. Most finders describe their filters as QueryColumn values (column name, SQL type, value)
 * and pass them with an optional sorting attribute to singleLevelPrepare or
 * singleLevelPrepareForUpdate, inherited from GenericFinderObject. The owner and findByAuction
 * finders instead write a where fragment by hand, hand it to getMergedPreparedStatement, and bind
 * values themselves. They must bind in exactly the order the placeholders were written.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.util.BidTable;
import com.ibm.commerce.negotiation.util.QueryColumn;

import java.sql.Types;

public class BidBeanFinderBase extends GenericFinderObject
implements BidTable
{

	/**
	 * Unlike every other finder here, no filter columns are passed, so only the sorting attribute
	 * shapes the statement.
	 */
	public java.sql.PreparedStatement findAllBids(com.ibm.commerce.negotiation.util.SortingAttribute param1)
		throws java.lang.Exception
	{
		return (singleLevelPrepare(null, param1));
	}

	public java.sql.PreparedStatement findBidByIdForUpdate(java.lang.Long param1)
		throws java.lang.Exception
	{
		java.sql.PreparedStatement pstmt=null;
		
		// For Update asks the database to lock the matched bid row until the transaction ends, so
		// concurrent changes to it wait.
		String where=" BID_ID = ? For Update ";
		pstmt = getMergedPreparedStatement(where);
		// The fragment holds a single placeholder, so the id goes to index 1; param1 must be
		// non-null because it is unboxed.
		pstmt.setLong(1,param1.longValue());
		return pstmt;
	}

	public java.sql.PreparedStatement findBidsByAuction(java.lang.Long param1, com.ibm.commerce.negotiation.util.SortingAttribute param2)
		throws java.lang.Exception
	{
		java.sql.PreparedStatement pstmt=null;
  
    // BIGINT makes the auction id bind as a long; the same one-column pattern serves the autobid
    // and owner finders.
    QueryColumn fields[]= singletonQueryValue("AUCT_ID", Types.BIGINT,param1, "=");
    pstmt=singleLevelPrepare(fields,param2);

		return pstmt;
	}

	public java.sql.PreparedStatement findBidsByAuctionAndMultipleStatus(java.lang.Long param1, java.lang.String[] param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
		throws java.lang.Exception
	{
 
		java.sql.PreparedStatement pstmt = null;
	
  	QueryColumn fields[] = new QueryColumn[2];
		fields[0] = new QueryColumn("AUCT_ID", Types.BIGINT);
		fields[0].addEqualValue(param1);
		fields[1] = new QueryColumn("BIDSTATUS", Types.CHAR);
    // Every status is added to the same BIDSTATUS column rather than to new columns; param2 must
    // be non-null because its length is read, and an empty array adds no status value.
    for(int i=0; i < param2.length; i++)
		  fields[1].addEqualValue(param2[i]);
		 
		pstmt = singleLevelPrepare(fields,param3);
 
		return pstmt;
	}

	public java.sql.PreparedStatement findBidsByAuctionAndStatus(java.lang.Long param1, java.lang.String param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
		throws java.lang.Exception
	{
		
		java.sql.PreparedStatement pstmt = null;

		QueryColumn fields[] = new QueryColumn[2];
		fields[0] = new QueryColumn("AUCT_ID", Types.BIGINT);
		fields[0].addEqualValue(param1);
		fields[1] = new QueryColumn("BIDSTATUS", Types.CHAR);
		fields[1].addEqualValue(param2);

		pstmt = singleLevelPrepare(fields,param3);

		return pstmt;
	}

	public java.sql.PreparedStatement findBidsByAuctionAndStatusForUpdate(java.lang.Long param1, java.lang.String param2)
		throws java.lang.Exception
	{

		java.sql.PreparedStatement pstmt = null;

		QueryColumn fields[] = new QueryColumn[2];
		fields[0] = new QueryColumn("AUCT_ID", Types.BIGINT);
		fields[0].addEqualValue(param1);
		fields[1] = new QueryColumn("BIDSTATUS", Types.CHAR);
		fields[1].addEqualValue(param2);

		// The locking variant takes no sorting attribute, so rows come back in whatever order the
		// database chooses.
		pstmt = singleLevelPrepareForUpdate(fields);

		return pstmt;
	}

	public java.sql.PreparedStatement findBidsByAutobid(java.lang.Long param1, com.ibm.commerce.negotiation.util.SortingAttribute param2)
		throws java.lang.Exception
	{
		java.sql.PreparedStatement pstmt=null;
  
    QueryColumn fields[]= singletonQueryValue("AUTOBID_ID", Types.BIGINT, param1, "=");
    pstmt=singleLevelPrepare(fields, param2);

		return pstmt;
	}

	public java.sql.PreparedStatement findBidsByAutobidAndStatus(java.lang.Long param1, java.lang.String param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
		throws java.lang.Exception
	{
 
		java.sql.PreparedStatement pstmt = null;
	
  	QueryColumn fields[] = new QueryColumn[2];
		fields[0] = new QueryColumn("AUTOBID_ID", Types.BIGINT);
		fields[0].addEqualValue(param1);
		fields[1] = new QueryColumn("BIDSTATUS", Types.CHAR);
		fields[1].addEqualValue(param2);
		  
		pstmt = singleLevelPrepare(fields,param3);
 
		return pstmt;
	}

	public java.sql.PreparedStatement findBidsByOwner(java.lang.Long param1, com.ibm.commerce.negotiation.util.SortingAttribute param2)
		throws java.lang.Exception
	{
    
		java.sql.PreparedStatement pstmt=null;
  
    QueryColumn fields[] = singletonQueryValue("OWNER_ID", Types.BIGINT, param1, "=");
    pstmt = singleLevelPrepare(fields,param2);

		return pstmt;
	}

	public java.sql.PreparedStatement findBidsByOwnerAndMultipleAuctionStatus(java.lang.Long param1, java.lang.String[] param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
		throws java.lang.Exception
	{
		
		java.sql.PreparedStatement pstmt = null;

		// The owner condition always comes first, which is why the owner id is bound at index 1
		// below.
		StringBuffer where = new StringBuffer(" T1.OWNER_ID=? ");
		// A null or empty status array leaves out the AUCTION subquery, so the statement returns
		// all bids of the owner.
		if(param2!=null && param2.length>0)
		{
			where.append("And T1.AUCT_ID In (Select AUCT_ID From AUCTION Where AUSTATUS In (");
			// One placeholder per status, comma separated; three statuses give "In (?,?,?)" and
			// are bound at indexes 2, 3 and 4.
			for(int i=0; i < param2.length; i++){
				if(i>0) where.append(",");
				where.append("?");
			}		
		  where.append("))");  
		}
			
		// The sorting text is appended after all conditions, so it must stay the last thing added
		// to the fragment.
		if(param3!=null){
				where.append(param3.toSortingString());
		}
		pstmt = getMergedPreparedStatement(where.toString());
		pstmt.setLong(1,param1.longValue());
		// auction states are bound after the owner id
		if(param2!=null)
			for(int i=0; i < param2.length; i++) pstmt.setString(i+2,param2[i]);

		return pstmt;
	}

	public java.sql.PreparedStatement findBidsByOwnerAndStatus(java.lang.Long param1, java.lang.String param2, com.ibm.commerce.negotiation.util.SortingAttribute param3)
		throws java.lang.Exception
	{
    
		java.sql.PreparedStatement pstmt=null;
  
  	QueryColumn fields[] = new QueryColumn[2];
		fields[0] = new QueryColumn("OWNER_ID", Types.BIGINT);
		fields[0].addQueryValue(param1, "=");
		fields[1] = new QueryColumn("BIDSTATUS", Types.CHAR);
		fields[1].addQueryValue(param2, "=");
		pstmt = singleLevelPrepare(fields,param3);

		return pstmt;
	}
	/**
	 * Each null or empty argument drops its condition; the remaining ones are joined with And in
	 * the order owner, auction, bid status, auction status. For example, bidder 7, bid statuses
	 * {"x","y"}, auctid null and auction statuses {"z"} give "T1.OWNER_ID=? And T1.BIDSTATUS
	 * In(?,?) And T1.AUCT_ID In (Select ... In (?))" bound as 7, "x", "y", "z". With every filter
	 * absent, the fragment holds only the sorting text, or nothing.
	 */
	public java.sql.PreparedStatement findByAuction(Long bidder, String[] bid_status, Long auctid, String[] auct_status, com.ibm.commerce.negotiation.util.SortingAttribute param3)
		throws java.lang.Exception
	{
		
		java.sql.PreparedStatement pstmt = null;

		StringBuffer where = new StringBuffer("");
		if(bidder!=null) where.append("T1.OWNER_ID=? ");

		if(auctid!=null){
			if(bidder!=null) where.append( " And ");
			where.append("T1.AUCT_ID=?");
		}
		if(bid_status!=null && bid_status.length>0){
			if(bidder!=null || auctid!=null) where.append( " And ");
			where.append("T1.BIDSTATUS In(");
			for(int i=0; i < bid_status.length; i++){
				if(i > 0) where.append(",");
				where.append("?");
			}			
			where.append(")");
		}
		
		if(auct_status != null && auct_status.length>0)
		{
			// Only the " And " depends on this check; the subquery below is appended whenever the
			// block is entered, whatever the indentation suggests.
			if(where.toString().length()>0)
				where.append( " And ");
				where.append("T1.AUCT_ID In (Select AUCT_ID From AUCTION Where AUSTATUS In (");
				for(int i=0; i < auct_status.length; i++){
					if(i>0) where.append(",");
					where.append("?");
				}		
				where.append("))");  		
		}
		if(param3!=null){
				where.append(param3.toSortingString());
		}
		pstmt = getMergedPreparedStatement(where.toString());
		// i holds the next placeholder index. Each bind below uses the same null checks and order
		// as the clause building, so that values land on their own placeholders.
		int i=1;
		if(bidder!=null) pstmt.setLong(i++,bidder.longValue());
		if(auctid!=null) pstmt.setLong(i++,auctid.longValue());
		// status values follow in the order they appear in the where clause
		if(bid_status!=null)
			for(int j=0; j < bid_status.length; j++) pstmt.setString(i++,bid_status[j]);
		if(auct_status!=null)
			for(int j=0; j < auct_status.length; j++) pstmt.setString(i++,auct_status[j]);

		return pstmt;
	}
	/**
	 * Same as the previous overload, with a store filter placed after the auction id and before
	 * the status lists.
	 */
	public java.sql.PreparedStatement findByAuction(Long bidder, String[] bid_status, Long auctid, String[] auct_status,Integer store_id, com.ibm.commerce.negotiation.util.SortingAttribute param3)
		throws java.lang.Exception
	{
		
		java.sql.PreparedStatement pstmt = null;

		StringBuffer where = new StringBuffer("");
		if(bidder!=null) where.append("T1.OWNER_ID=? ");

		if(auctid!=null){
			if(bidder!=null) where.append( " And ");
			where.append("T1.AUCT_ID=?");
		}
		if(store_id!=null){
			// Checking the buffer length, rather than the earlier arguments, adds the connector
			// whichever of owner and auction came before.
			if(where.length()>0) where.append( " And ");
			where.append("T1.STORE_ID=?");
		}
		if(bid_status!=null && bid_status.length>0){
			if(where.length()>0) where.append( " And ");
			where.append("T1.BIDSTATUS In(");
			for(int i=0; i < bid_status.length; i++){
				if(i > 0) where.append(",");
				where.append("?");
			}			
			where.append(")");
		}
		
		if(auct_status != null && auct_status.length>0)
		{
			if(where.toString().length()>0)
				where.append( " And ");
				where.append("T1.AUCT_ID In (Select AUCT_ID From AUCTION Where AUSTATUS In (");
				for(int i=0; i < auct_status.length; i++){
					if(i>0) where.append(",");
					where.append("?");
				}		
				where.append("))");  		
		}
		if(param3!=null){
				where.append(param3.toSortingString());
		}
		pstmt = getMergedPreparedStatement(where.toString());
		int i=1;
		if(bidder!=null) pstmt.setLong(i++,bidder.longValue());
		if(auctid!=null) pstmt.setLong(i++,auctid.longValue());
		// The store id is bound as an int, between the auction id and the statuses, matching where
		// its placeholder sits in the fragment.
		if(store_id!=null) pstmt.setInt(i++,store_id.intValue());
		// status values follow in the order they appear in the where clause
		if(bid_status!=null)
			for(int j=0; j < bid_status.length; j++) pstmt.setString(i++,bid_status[j]);
		if(auct_status!=null)
			for(int j=0; j < auct_status.length; j++) pstmt.setString(i++,auct_status[j]);

		return pstmt;
	}

}
