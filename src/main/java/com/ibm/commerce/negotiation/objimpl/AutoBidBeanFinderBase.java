/*
 * Builds prepared statements that select automatic bid rows. The single-value finders hand
 * QueryColumn equality filters and the sort order to the inherited singleLevelPrepare. The
 * multi-status finders instead write a where-clause fragment by hand: owner, auction and store ids
 * go in as ? markers, and status codes go in as quoted literals escaped by escapeSqlLiteral. These
 * finders then get a statement from getMergedPreparedStatement and bind the ids in the order their
 * markers appear.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.util.AutoBidTable;
import com.ibm.commerce.negotiation.util.QueryColumn;
import com.ibm.commerce.negotiation.util.SortingAttribute;

/**
 * This class implements the finders for the AutoBid
 * 
 */

public class AutoBidBeanFinderBase extends GenericFinderObject implements AutoBidTable {

  /**
   * Doubles single quotes so the value stays inside its SQL string literal.
   */
  private static String escapeSqlLiteral(String value) {
    // A null value passes through, and the StringBuffer.append call in the caller then writes the
    // text "null" inside the quotes.
    if (value == null)
      return null;
    // For example, O'K becomes O''K.
    return value.replace("'", "''");
  }

  /**
   * findAllAutoBids
   */
  public java.sql.PreparedStatement findAllAutoBids(SortingAttribute order) throws java.lang.Exception {

    java.sql.PreparedStatement pstmt = null;

    // No column filters are passed; only the sort order is applied.
    pstmt = singleLevelPrepare(null, order);
    return pstmt;
  }

  /**
   * findAutoBidsByAuction
   */
  public java.sql.PreparedStatement findAutoBidsByAuction(Long auctid, SortingAttribute order) throws java.lang.Exception {
    java.sql.PreparedStatement pstmt = null;

    QueryColumn[] qcs = singletonQueryValue("AUCT_ID", java.sql.Types.BIGINT, auctid, "=");
    pstmt = singleLevelPrepare(qcs, order);
    return pstmt;
  }

  /**
   * findAutoBidsByAuctionAndStatus
   */
  public java.sql.PreparedStatement findAutoBidsByAuctionAndStatus(Long auctid, String status, SortingAttribute order) throws java.lang.Exception {

    // Two equality filters, auction id as BIGINT and status as CHAR, in the same form as the
    // owner-and-status finder.
    QueryColumn[] qcs = new QueryColumn[2];
    qcs[0] = new QueryColumn("AUCT_ID", java.sql.Types.BIGINT);
    qcs[0].addEqualValue(auctid);
    qcs[1] = new QueryColumn("ABSTATUS", java.sql.Types.CHAR);
    qcs[1].addEqualValue(status);
    return singleLevelPrepare(qcs, order);
  }

  /**
   * findAutoBidsByOwner
   */
  public java.sql.PreparedStatement findAutoBidsByOwner(Long ownerid, SortingAttribute order) throws java.lang.Exception {
    java.sql.PreparedStatement pstmt = null;

    QueryColumn[] qcs = singletonQueryValue("OWNER_ID", java.sql.Types.BIGINT, ownerid, "=");
    pstmt = singleLevelPrepare(qcs, order);
    return pstmt;
  }

  /**
   * findAutoBidsByOwnerAndMultipleAuctionStatus
   */
  public java.sql.PreparedStatement findAutoBidsByOwnerAndMultipleAuctionStatus(Long ownerid, String[] state, SortingAttribute order)
      throws java.lang.Exception {

    java.sql.PreparedStatement pstmt = null;

    // For example, states {"A","B"} give " T1.OWNER_ID=? And T1.AUCT_ID In (Select AUCT_ID From
    // AUCTION Where AUSTATUS In ('A','B'))"; with null or empty states, only the owner filter
    // remains.
    StringBuffer sql = new StringBuffer(" T1.OWNER_ID=? ");
    if ((state != null) && (state.length > 0)) {
      sql.append("And T1.AUCT_ID In (Select AUCT_ID From AUCTION Where AUSTATUS In ('");
      for (int i = 0; i < state.length; i++) {
        if (i > 0)
          sql.append("','");
        sql.append(escapeSqlLiteral(state[i]));
      }
      sql.append("'))");
    }

    pstmt = getMergedPreparedStatement(sql.toString());
    // The owner id fills the only ? marker; unboxing a null ownerid throws NullPointerException.
    pstmt.setLong(1, ownerid);

    return pstmt;
  }

  /**
   * findAutoBidsByOwnerAndStatus
   */
  public java.sql.PreparedStatement findAutoBidsByOwnerAndStatus(Long ownerid, String state, SortingAttribute order) throws java.lang.Exception {

    QueryColumn[] qcs = new QueryColumn[2];
    qcs[0] = new QueryColumn("OWNER_ID", java.sql.Types.BIGINT);
    qcs[0].addEqualValue(ownerid);
    qcs[1] = new QueryColumn("ABSTATUS", java.sql.Types.CHAR);
    qcs[1].addEqualValue(state);
    return singleLevelPrepare(qcs, order);
  }

  /**
   * findAutoBidsByStatus
   */
  public java.sql.PreparedStatement findAutoBidsByStatus(String state, SortingAttribute order) throws java.lang.Exception {

    java.sql.PreparedStatement pstmt = null;

    QueryColumn[] qcs = singletonQueryValue("ABSTATUS", java.sql.Types.CHAR, state, "=");
    pstmt = singleLevelPrepare(qcs, order);
    return pstmt;
  }

  /**
   * findByAuction
   */
  public java.sql.PreparedStatement findByAuction(Long bidder, String[] autobid_status, Long auctid, String[] auct_status, SortingAttribute order)
      throws java.lang.Exception {

    java.sql.PreparedStatement pstmt = null;
    StringBuffer sql = new StringBuffer("");

    // Each filter is added only when its argument is given, and " And " is written only after an
    // earlier filter; bidder 5 with auction 9 and no status lists gives "T1.OWNER_ID=?  And
    // T1.AUCT_ID=?".
    if (bidder != null)
      sql.append("T1.OWNER_ID=? ");
    if (auctid != null) {
      if (bidder != null) {
        sql.append(" And ");
      }
      sql.append("T1.AUCT_ID=?");
    }

    if ((autobid_status != null) && (autobid_status.length > 0)) {
      if ((bidder != null) || (auctid != null)) {
        sql.append(" And ");
      }
      sql.append("T1.ABSTATUS In(");

      for (int i = 0; i < autobid_status.length; i++) {
        if (i > 0)
          sql.append(",");
        sql.append("'");
        sql.append(escapeSqlLiteral(autobid_status[i]));
        sql.append("'");
      }
      sql.append(")");
    }

    if ((auct_status != null) && (auct_status.length > 0)) {
      // This tests the built text instead of the arguments, because any of the three earlier
      // filters may already have written something.
      if (sql.toString().length() > 0) {
        sql.append(" And ");
      }
      sql.append("T1.AUCT_ID In (Select AUCT_ID From AUCTION Where AUSTATUS In ('");
      for (int i = 0; i < auct_status.length; i++) {
        if (i > 0)
          sql.append("','");
        sql.append(escapeSqlLiteral(auct_status[i]));
      }
      sql.append("'))");
    }

    // The sort string follows the last filter directly; when every filter is absent, the fragment
    // holds only the sort string, or is empty.
    if (order != null)
      sql.append(order.toSortingString());

    pstmt = getMergedPreparedStatement(sql.toString());

    // Markers are bound in the order they were written: a bidder takes position 1 and moves pos to
    // 2, so auctid takes 2 after a bidder and 1 without one.
    int pos = 1;
    if (bidder != null)
      pstmt.setLong(pos++, bidder);
    if (auctid != null)
      pstmt.setLong(pos, auctid);

    return pstmt;
  }

  /**
   * findByAuction
   */
  public java.sql.PreparedStatement findByAuction(Long bidder, String[] autobid_status, Long auctid, String[] auct_status, Integer store_id, SortingAttribute order) throws java.lang.Exception {

    java.sql.PreparedStatement pstmt = null;
    StringBuffer sql = new StringBuffer("");

    if (bidder != null)
      sql.append("T1.OWNER_ID=? ");
    if (auctid != null) {
      if (bidder != null) {
        sql.append(" And ");
      }
      sql.append("T1.AUCT_ID=?");
    }
    // Checking the buffer length covers a bidder, an auction id or both coming before the store
    // filter.
    if (store_id != null) {
      if (sql.length() > 0)
        sql.append(" And ");
      sql.append("T1.STORE_ID=?");
    }

    if ((autobid_status != null) && (autobid_status.length > 0)) {
      if ((bidder != null) || (auctid != null) || (store_id != null)) {
        sql.append(" And ");
      }
      sql.append("T1.ABSTATUS In(");

      for (int i = 0; i < autobid_status.length; i++) {
        if (i > 0)
          sql.append(",");
        sql.append("'");
        sql.append(escapeSqlLiteral(autobid_status[i]));
        sql.append("'");
      }
      sql.append(")");
    }

    if ((auct_status != null) && (auct_status.length > 0)) {
      if (sql.toString().length() > 0) {
        sql.append(" And ");
      }
      sql.append("T1.AUCT_ID In (Select AUCT_ID From AUCTION Where AUSTATUS In ('");
      for (int i = 0; i < auct_status.length; i++) {
        if (i > 0)
          sql.append("','");
        sql.append(escapeSqlLiteral(auct_status[i]));
      }
      sql.append("'))");
    }

    if (order != null)
      sql.append(order.toSortingString());

    pstmt = getMergedPreparedStatement(sql.toString());

    // Tracing the positions: bidder, auction and store give 1, 2 and 3; auction and store alone
    // give 1 and 2; store alone gives 1.
    int pos = 1;
    if (bidder != null)
      pstmt.setLong(pos, bidder);
    if (auctid != null) {
      if (bidder != null)
        pos = 2;
      pstmt.setLong(pos, auctid);
    }

    if (store_id != null) {
      // pos still holds the last bound position here, so the store id goes one past it.
      if ((bidder != null) || (auctid != null))
        pos++;
      pstmt.setInt(pos, store_id.intValue());
    }

    return pstmt;
  }
}
