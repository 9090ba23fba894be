/*
 * Builds one prepared statement per finder from the shared select over TERMCOND plus a
 * finder-specific condition, then binds its parameters by position. The caller runs the statement
 * and reads the rows in the column order of genericFindSqlString. The conditions are assembled
 * from shared subqueries over PARTICIPNT, MBRREL and TCSUBTYPE, so the index of the member id
 * depends on how many placeholders come before it in the composed string.
 */
package com.ibm.commerce.contract.objsrc;

import java.sql.PreparedStatement;
import java.sql.Types;

import com.ibm.vap.finders.VapEJSJDBCFinderObject;

/**
 * Builds the JDBC statements of the TermCondition finders that look at the participants of a term
 * and condition. A participant row (PARTICIPNT) with a null TRADING_ID and a TERMCOND_ID belongs to
 * the term and condition itself; a term and condition without such rows applies to every
 * participant of its trading agreement.
 */
public class TermConditionBeanFinderObjectBase extends VapEJSJDBCFinderObject
{
   /**
    * The select list and the subtypes of the TermCondition persister, in the order its getBean and
    * hydrate read the columns; the finder's condition is appended after the trailing "AND ".
    */
   public static final String genericFindSqlString =
      "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID,"
      + " T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID,"
      + " T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2,"
      + " T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3,"
      + " T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1"
      + " FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";

   /** Terms and conditions that have participants of their own. */
   private static final String TC_WITH_PARTICIPANT =
      "(SELECT TERMCOND_ID FROM PARTICIPNT WHERE TRADING_ID IS NULL AND TERMCOND_ID IS NOT NULL)";

   /** Terms and conditions of which the member, or an organization or group above it, is a participant. */
   private static final String TC_OF_MEMBER =
      "(SELECT TERMCOND_ID FROM PARTICIPNT WHERE TRADING_ID IS NULL AND TERMCOND_ID IS NOT NULL"
      + " AND (MEMBER_ID = ? OR MEMBER_ID IN (SELECT ANCESTOR_ID FROM MBRREL WHERE DESCENDANT_ID = ?)))";

   /** Terms and conditions of the subtypes of a type. */
   private static final String SUBTYPES_OF_TYPE = "(SELECT TCSUBTYPE_ID FROM TCSUBTYPE WHERE TCTYPE_ID = ?)";

   /**
    * The placeholders are 1 for the trading id and 2 for the type. The participant subquery keeps
    * TERMCOND_ID IS NOT NULL because NOT IN against a list that holds a null is never true, which
    * would drop every row.
    */
   public static final String findByTradingAndTCTypeWithoutTCParticipantQueryString =
      "T1.TRADING_ID = ? AND T1.TCSUBTYPE_ID IN " + SUBTYPES_OF_TYPE
      + " AND T1.TERMCOND_ID NOT IN " + TC_WITH_PARTICIPANT;

   /**
    * This is like the type variant but compares the subtype directly: placeholder 1 is the trading
    * id and 2 the subtype.
    */
   public static final String findByTradingAndTCSubTypeWithoutTCParticipantQueryString =
      "T1.TRADING_ID = ? AND T1.TCSUBTYPE_ID = ?"
      + " AND T1.TERMCOND_ID NOT IN " + TC_WITH_PARTICIPANT;

   /** The terms without participants of their own, and those that name the member. */
   private static final String FOR_BUYER =
      " AND (T1.TERMCOND_ID NOT IN " + TC_WITH_PARTICIPANT + " OR T1.TERMCOND_ID IN " + TC_OF_MEMBER + ")";

   /**
    * Placeholder 1 is the trading id, followed by the member id twice: 2 as a participant itself
    * and 3 as the descendant whose ancestors in MBRREL count. For example, with trading 10 and
    * member 5 whose ancestor is 7, a term with no participants and a term naming 7 are returned,
    * but a term naming only 9 is not.
    */
   public static final String findByTradingForBuyerQueryString = "T1.TRADING_ID = ?" + FOR_BUYER;

   /**
    * Placeholder 1 is the trading id, 2 the type, and 3 and 4 the member id.
    */
   public static final String findByTradingAndTCTypeForBuyerQueryString =
      "T1.TRADING_ID = ? AND T1.TCSUBTYPE_ID IN " + SUBTYPES_OF_TYPE + FOR_BUYER;

   /**
    * Placeholder 1 is the trading id, 2 the subtype, and 3 and 4 the member id.
    */
   public static final String findByTradingAndTCSubTypeForBuyerQueryString =
      "T1.TRADING_ID = ? AND T1.TCSUBTYPE_ID = ?" + FOR_BUYER;

   /**
    * The terms and conditions of a trading agreement, of the subtypes of a type, that have no
    * participants of their own.
    */
   public PreparedStatement findByTradingAndTCTypeWithoutTCParticipant(Long argTradingId, String argTCType)
      throws Exception
   {
      // genericFindSqlString ends in "AND ", so the condition is appended directly with no joining
      // keyword.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + findByTradingAndTCTypeWithoutTCParticipantQueryString);
      // The trading id must not be null, because longValue() is called on it.
      stmt.setLong(1, argTradingId.longValue());
      setString(stmt, 2, argTCType);
      return stmt;
   }

   /**
    * The terms and conditions of a trading agreement, of one subtype, that have no participants of
    * their own.
    */
   public PreparedStatement findByTradingAndTCSubTypeWithoutTCParticipant(Long argTradingId, String argTCSubType)
      throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + findByTradingAndTCSubTypeWithoutTCParticipantQueryString);
      stmt.setLong(1, argTradingId.longValue());
      setString(stmt, 2, argTCSubType);
      return stmt;
   }

   /**
    * The terms and conditions of a trading agreement that apply to the member: those without
    * participants of their own, and those whose participants name the member or a member above it.
    */
   public PreparedStatement findByTradingForBuyer(Long argTradingId, Long argMemberId)
      throws Exception
   {
      // Unlike the WithoutTCParticipant finders, the buyer finders also return terms that have
      // participants, provided the member or one of its ancestors is among them.
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + findByTradingForBuyerQueryString);
      stmt.setLong(1, argTradingId.longValue());
      // Both placeholders take the member id: one for MEMBER_ID = ? and one for DESCENDANT_ID = ?.
      stmt.setLong(2, argMemberId.longValue());
      stmt.setLong(3, argMemberId.longValue());
      return stmt;
   }

   /**
    * As findByTradingForBuyer, for the subtypes of one type.
    */
   public PreparedStatement findByTradingAndTCTypeForBuyer(Long argTradingId, String argTCType, Long argMemberId)
      throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + findByTradingAndTCTypeForBuyerQueryString);
      stmt.setLong(1, argTradingId.longValue());
      setString(stmt, 2, argTCType);
      // The member id moves to indexes 3 and 4 because the type subquery takes index 2.
      stmt.setLong(3, argMemberId.longValue());
      stmt.setLong(4, argMemberId.longValue());
      return stmt;
   }

   /**
    * As findByTradingForBuyer, for one subtype.
    */
   public PreparedStatement findByTradingAndTCSubTypeForBuyer(Long argTradingId, String argTCSubType, Long argMemberId)
      throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + findByTradingAndTCSubTypeForBuyerQueryString);
      stmt.setLong(1, argTradingId.longValue());
      setString(stmt, 2, argTCSubType);
      stmt.setLong(3, argMemberId.longValue());
      stmt.setLong(4, argMemberId.longValue());
      return stmt;
   }

   // A null type binds as a VARCHAR null, which matches no rows.
   private static void setString(PreparedStatement stmt, int index, String value) throws java.sql.SQLException
   {
      // setNull names the SQL type, so the driver is not left to infer one from a null value.
      if (value == null)
         stmt.setNull(index, Types.VARCHAR);
      else
         stmt.setString(index, value);
   }
}
