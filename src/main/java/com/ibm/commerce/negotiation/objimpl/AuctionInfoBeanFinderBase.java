/*
 * Builds the prepared statements behind the auction-info finders, one method per query, each
 * taking an optional sorting attribute. Most finders describe their filters as an array of
 * QueryColumn objects, one per database column, each holding its comparison values, and hand it
 * with the sort to the inherited singleLevelPrepare. The gallery and channel finders instead write
 * a raw where clause with ? placeholders, append the sort, obtain a statement from
 * getMergedPreparedStatement and then bind the parameters in placeholder order.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.util.AuctionInfoTable;
import com.ibm.commerce.negotiation.util.QueryColumn;
import com.ibm.commerce.negotiation.util.SortingAttribute;

import java.sql.PreparedStatement;
import java.sql.Types;

public class AuctionInfoBeanFinderBase extends com.ibm.commerce.negotiation.objimpl.GenericFinderObject implements AuctionInfoTable {

	public PreparedStatement findByAuctionId(Long auctid , SortingAttribute sort) throws Exception {
		
		PreparedStatement pstmt = null;
		// singletonQueryValue builds a one-column array holding the single auction ID with the "="
		// operator.
		QueryColumn[] qcs = singletonQueryValue("AUCT_ID", Types.BIGINT, auctid, "=");
		pstmt = singleLevelPrepare(qcs, sort);
		
		return pstmt;
		}
	public PreparedStatement findByItemAndStore(Long itemid , Integer storeid , SortingAttribute sort) throws Exception {
		PreparedStatement pstmt = null;
		// Two columns, store first and catalog entry second, each with one equality value.
		QueryColumn[] qcs = new QueryColumn[2];
		qcs[0] = new QueryColumn("STORE_ID", Types.INTEGER);
		qcs[0].addEqualValue(storeid);
		qcs[1] = new QueryColumn("CATENTRY_ID", Types.BIGINT);
		qcs[1].addEqualValue(itemid);
		
		pstmt = singleLevelPrepare(qcs, sort);
		return pstmt;
		}
	public PreparedStatement findByItem(Long itemid , SortingAttribute sort) throws Exception {
		PreparedStatement pstmt = null;
		QueryColumn[] qcs = new QueryColumn[1];
		qcs[0] = new QueryColumn("CATENTRY_ID", Types.BIGINT);
		qcs[0].addEqualValue(itemid);
		
		pstmt = singleLevelPrepare(qcs, sort);
		return pstmt;
		}
	public PreparedStatement findByMultipleStatus(String[] states , SortingAttribute sort) throws Exception {
		QueryColumn[] qcs = new QueryColumn[1];
		qcs[0] = new QueryColumn("AUSTATUS", Types.CHAR);
		// One equality value is added per array entry; a null array throws NullPointerException
		// here, before any statement is prepared.
		int len = states.length;
		for (int i = 0; i < len; i++) 
			qcs[0].addQueryValue(states[i], "=");
		return singleLevelPrepare(qcs, sort);
		}
	public PreparedStatement findByStatus(String state , SortingAttribute sort) throws Exception {
		QueryColumn[] qcs = singletonQueryValue("AUSTATUS", Types.CHAR, state, "=");
		return singleLevelPrepare(qcs, sort);
		}
	public PreparedStatement findByStore(Integer storeid , SortingAttribute sort) throws Exception {
		PreparedStatement pstmt = null;
		QueryColumn[] qcs = singletonQueryValue("STORE_ID", Types.INTEGER, storeid, "=");
		
		pstmt = singleLevelPrepare(qcs, sort);
		return pstmt;
		}
	public PreparedStatement findByStoreAndMultipleStatus(Integer storeid , String[] state , SortingAttribute sort) throws Exception {
		PreparedStatement pstmt = null;
		QueryColumn[] qcs = new QueryColumn[2];
		qcs[0] = new QueryColumn("STORE_ID", Types.INTEGER);
		qcs[0].addEqualValue(storeid);
		qcs[1] = new QueryColumn("AUSTATUS", Types.CHAR);
		// All statuses go on the one AUSTATUS column, while the store filter sits on its own
		// column.
		int len = state.length;
		for (int i = 0;i < len;i++) 
			qcs[1].addEqualValue(state[i]);
		pstmt = singleLevelPrepare(qcs, sort);
		return pstmt;
		}
	public PreparedStatement findByStoreAndStatus(Integer storeid , String state , SortingAttribute sort) throws Exception {
		PreparedStatement pstmt = null;
		QueryColumn[] qcs = new QueryColumn[2];
		qcs[0] = new QueryColumn("STORE_ID", Types.INTEGER);
		qcs[0].addEqualValue(storeid);
		qcs[1] = new QueryColumn("AUSTATUS", Types.CHAR);
		qcs[1].addEqualValue(state);
		
		pstmt = singleLevelPrepare(qcs, sort);
		return pstmt;
		}
	public PreparedStatement findByStoreAndType(Integer storeid , String type , SortingAttribute sort) throws Exception {
		PreparedStatement pstmt = null;
		QueryColumn[] qcs = new QueryColumn[2];
		qcs[0] = new QueryColumn("STORE_ID", Types.INTEGER);
		qcs[0].addEqualValue(storeid);
		qcs[1] = new QueryColumn("AUTYPE", Types.CHAR);
		qcs[1].addEqualValue(type);
		pstmt = singleLevelPrepare(qcs, sort);
		return pstmt;
		}
	public PreparedStatement findGalleryItems(Long ownerid , SortingAttribute sort) throws Exception {
		PreparedStatement pstmt = null;
		// The subquery keeps only auctions that the member has a "GA" relation to in MEMBRAUCT,
		// the same relation type isInGallery checks one auction at a time.
		StringBuffer whereClause = new StringBuffer("T1.AUCT_ID IN (SELECT T2.AUCT_ID FROM MEMBRAUCT T2 WHERE T2.MEMBER_ID=? AND T2.RELATIONTYPE='");
		whereClause.append("GA");
		whereClause.append("')");
		// The sort string is appended after every filter, so it always comes last in the clause.
		if (sort != null) 
			whereClause.append(sort.toSortingString());
		pstmt = getMergedPreparedStatement(whereClause.toString());
		// The only placeholder is the member ID, bound as a long; a null ownerid throws
		// NullPointerException here.
		pstmt.setLong(1, ownerid.longValue());
		
		return pstmt;
		}
	public PreparedStatement findGalleryItemsByMultipleAuctionStatus(Long ownerid , String[] stat , SortingAttribute sort) throws Exception {
		
		PreparedStatement pstmt = null;
		StringBuffer whereClause = new StringBuffer("T1.AUCT_ID IN (SELECT T2.AUCT_ID FROM MEMBRAUCT T2 WHERE T2.MEMBER_ID=? AND T2.RELATIONTYPE='");
		whereClause.append("GA");
		whereClause.append("')");
		// One placeholder is written per status; with three statuses the clause gains " And
		// T1.AUSTATUS In(?,?,?)". A null or empty array adds no status filter at all.
		if (stat != null && stat.length > 0) {
			whereClause.append(" And T1.AUSTATUS In(");
			for (int i=0; i<stat.length; i++) {
				if (i>0) {
					whereClause.append(",");
				}
				whereClause.append("?");
			}
			whereClause.append(")");

		}
		if (sort != null) 
			whereClause.append(sort.toSortingString());
		pstmt = getMergedPreparedStatement(whereClause.toString());
		pstmt.setLong(1, ownerid.longValue());
		// status values follow the member ID parameter
		if (stat != null) {
			// With two statuses the member ID is parameter 1 and the statuses are parameters 2 and
			// 3; an empty array binds nothing, matching the clause above.
			for (int i=0; i<stat.length; i++) {
				pstmt.setString(i + 2, stat[i]);
			}
		}

		
		return pstmt;
	
	}
	public PreparedStatement findByChannelStoreAndStatus(Integer storeid , String state , SortingAttribute sort) throws Exception {

		
		PreparedStatement pstmt = null;
		// The first placeholder is the status and the second is the channel store; the subquery
		// finds stores linked to that store through the relation type named
		// 'com.ibm.commerce.hostedStore'.
		StringBuffer whereClause = new StringBuffer("T1.AUSTATUS=? AND T1.STORE_ID IN (SELECT T2.RELATEDSTORE_ID FROM STOREREL T2,STRELTYP T3 WHERE (T2.STRELTYP_ID=T3.STRELTYP_ID) AND T3.NAME='com.ibm.commerce.hostedStore' AND T2.STORE_ID=?)");
		if (sort != null) 
			whereClause.append(sort.toSortingString());
		pstmt = getMergedPreparedStatement(whereClause.toString());
		// The binding order must follow the placeholder order in the clause, status before store.
		pstmt.setObject(1, state);
		pstmt.setObject(2, storeid);

		return pstmt;
		
		}
}
