/*
 * Declares short return codes as constants, grouped into blocks of thousands: 20xxx holds a single
 * bundle check, 21xxx through 25xxx cover account, batch, order, payment and credit records, and
 * 26xxx covers queries. As interface fields they are implicitly public static final, so any
 * implementing class can use the names unqualified. Every value is below Short.MAX_VALUE (32767),
 * so each (short) cast keeps the number exactly.
 */
package com.ibm.etill.customofflinecassette;

public interface CustomOfflineReturnCodes
{
  /**
   * 20001 is the only code in the 20xxx block, separate from the per-entity blocks that follow.
   */
  public static final short RC_BUNDLE_ID_MISMATCH                    = (short)20001;

  /**
   * Account codes start at offset 0 (select SQL 21000, close 21001, create row 21002). That is two
   * below the offsets the order, payment and credit blocks give the same kinds of failure, so
   * offset-based decoding must treat this block on its own.
   */
  public static final short RC_ACCOUNT_SELECT_SQL_FAILURE            = (short)21000;
  public static final short RC_ACCOUNT_SELECT_CLOSE_FAILURE          = (short)21001;
  public static final short RC_ACCOUNT_CREATE_ROW_FAILURE            = (short)21002;
  public static final short RC_ACCOUNT_CREATE_SQL_FAILURE            = (short)21003;
  public static final short RC_ACCOUNT_UPDATE_ROW_FAILURE            = (short)21004;
  public static final short RC_ACCOUNT_UPDATE_SQL_FAILURE            = (short)21005;
  public static final short RC_ACCOUNT_DELETE_ROW_FAILURE            = (short)21006;
  public static final short RC_ACCOUNT_DELETE_SQL_FAILURE            = (short)21007;
  /**
   * 21008 is skipped, so this code sits at 21009, outside the shared offset pattern.
   */
  public static final short RC_ACCOUNT_NULL_BATCH_NUMBER             = (short)21009;

  /**
   * Batch codes 2 through 9 follow the same last-digit layout as orders, and 22000, 22001 and
   * 22004 are unassigned.
   */
  public static final short RC_BATCH_SELECT_SQL_FAILURE              = (short)22002;
  public static final short RC_BATCH_SELECT_CLOSE_FAILURE            = (short)22003;
  public static final short RC_BATCH_CREATE_SQL_FAILURE              = (short)22005;
  public static final short RC_BATCH_UPDATE_ROW_FAILURE              = (short)22006;
  public static final short RC_BATCH_UPDATE_SQL_FAILURE              = (short)22007;
  public static final short RC_BATCH_DELETE_ROW_FAILURE              = (short)22008;
  public static final short RC_BATCH_DELETE_SQL_FAILURE              = (short)22009;
  /**
   * Codes from 22010 up are batch-specific checks. 22010 to 22012 cover payments, and 22013 to
   * 22015 mirror them for credits.
   */
  public static final short RC_BATCH_NULL_ORDER_FOR_PAYMENT          = (short)22010;
  public static final short RC_BATCH_NULL_PAYMENT                    = (short)22011;
  public static final short RC_BATCH_BAD_BATCH_IN_PAYMENT            = (short)22012;
  public static final short RC_BATCH_NULL_ORDER_FOR_CREDIT           = (short)22013;
  public static final short RC_BATCH_NULL_CREDIT                     = (short)22014;
  public static final short RC_BATCH_BAD_BATCH_IN_CREDIT             = (short)22015;
  public static final short RC_BATCH_PURGE_INCOMPLETE                = (short)22016;

  /**
   * Within the order block the last digit names the operation: 1 missing, 2 select SQL, 3 close, 4
   * and 5 create row and SQL, 6 and 7 update, 8 and 9 delete. For example, 23007 is an update SQL
   * failure.
   */
  public static final short RC_ORDER_SELECT_ORDER_MISSING            = (short)23001;
  public static final short RC_ORDER_SELECT_SQL_FAILURE              = (short)23002;
  public static final short RC_ORDER_SELECT_CLOSE_FAILURE            = (short)23003;
  public static final short RC_ORDER_CREATE_ROW_FAILURE              = (short)23004;
  public static final short RC_ORDER_CREATE_SQL_FAILURE              = (short)23005;
  public static final short RC_ORDER_UPDATE_ROW_FAILURE              = (short)23006;
  public static final short RC_ORDER_UPDATE_SQL_FAILURE              = (short)23007;
  public static final short RC_ORDER_DELETE_ROW_FAILURE              = (short)23008;
  public static final short RC_ORDER_DELETE_SQL_FAILURE              = (short)23009;

  /**
   * Offset 0 here is a select row failure, whereas the account block uses 21000 for a select SQL
   * failure. 24006 and 24008 are unassigned.
   */
  public static final short RC_PAYMENT_SELECT_ROW_FAILURE            = (short)24000;
  public static final short RC_PAYMENT_SELECT_PAYMENT_MISSING        = (short)24001;
  public static final short RC_PAYMENT_SELECT_SQL_FAILURE            = (short)24002;
  public static final short RC_PAYMENT_SELECT_CLOSE_FAILURE          = (short)24003;
  public static final short RC_PAYMENT_CREATE_ROW_FAILURE            = (short)24004;
  public static final short RC_PAYMENT_CREATE_SQL_FAILURE            = (short)24005;
  public static final short RC_PAYMENT_UPDATE_SQL_FAILURE            = (short)24007;
  public static final short RC_PAYMENT_DELETE_SQL_FAILURE            = (short)24009;

  /**
   * Credit leaves 25000 and 25004 unassigned, so it has no select row or create row code.
   */
  public static final short RC_CREDIT_SELECT_CREDIT_MISSING          = (short)25001;
  public static final short RC_CREDIT_SELECT_SQL_FAILURE             = (short)25002;
  public static final short RC_CREDIT_SELECT_CLOSE_FAILURE           = (short)25003;
  public static final short RC_CREDIT_CREATE_SQL_FAILURE             = (short)25005;
  public static final short RC_CREDIT_UPDATE_ROW_FAILURE             = (short)25006;
  public static final short RC_CREDIT_UPDATE_SQL_FAILURE             = (short)25007;
  public static final short RC_CREDIT_DELETE_ROW_FAILURE             = (short)25008;
  public static final short RC_CREDIT_DELETE_SQL_FAILURE             = (short)25009;

  /**
   * Query codes run one per entity from 26000 to 26004, in the order order, payment, credit,
   * batch, account.
   */
  public static final short RC_QUERY_ORD_SELECT_SQL_FAILURE          = (short)26000;
  public static final short RC_QUERY_PAY_SELECT_SQL_FAILURE          = (short)26001;
  public static final short RC_QUERY_CRE_SELECT_SQL_FAILURE          = (short)26002;
  public static final short RC_QUERY_BAT_SELECT_SQL_FAILURE          = (short)26003;
  public static final short RC_QUERY_ACC_SELECT_SQL_FAILURE          = (short)26004;
}

// end of file
