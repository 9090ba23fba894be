/*
 * Maps a credit entity onto the PPCCREDIT table through JDBC: inserts, deletes, full and
 * changed-column updates with or without an optimistic counter check, key and foreign-key lookups
 * under several DB2 lock modes, and row-existence checks. A caller puts a function name in the
 * interaction spec; execute looks that name up in functionHash and calls the matching method with
 * the same input record, connection and spec. The data methods prepare statements through the base
 * class, bind record slots by position, and wrap SQLExceptions in ResourceExceptions. Writes that
 * touch no row, and checks that find none, raise NoSuchEntityException the same way.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Holds one name-to-index table and a lazily loaded list of partial-update templates per instance;
 * all other state is static SQL text, so the per-call methods share nothing else.
 */
public class PPCCreditBeanFunctionSet_52f8b74b
extends WSResourceAdapterBase
implements DataAccessFunctionSet
{   

   /**
    * Function name to switch index for execute, filled once by the constructor with twenty names;
    * the keys are case-sensitive strings and must match the spec's function name exactly.
    */
   private HashMap functionHash;
   /**
    * Twelve placeholders in table column order; Create binds them out of record order, because the
    * two foreign keys come from record slots 12 and 13 but sit at placeholders 6 and 7.
    */
   private static String CreateQuery_0 = "INSERT INTO PPCCREDIT " +
    "(PPCCREDIT_ID, EXPECTEDAMOUNT, CREDITEDAMOUNT, CREDITINGAMOUNT, RVRSNGCRDTEDAMNT, PPCPAYINST_ID, PPCPAYMENT_ID, MARKFORDELETE, STATE, TIMECREATED, TIMEUPDATED, OPTCOUNTER) VALUES " +
    "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
   /**
    * Inserts one row from the entity record. Slots read: 0 the key, 1 to 4 the amounts, 7
    * MARKFORDELETE, 8 STATE, 9 and 10 the timestamps, 11 OPTCOUNTER, 12 and 13 the foreign keys;
    * slots 5 and 6 are not read. Each slot is cast to a fixed wrapper type, so a slot of another
    * type throws ClassCastException, which the SQLException catch does not wrap.
    */
   public void Create(IndexedRecord inputRecord,
      Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      // Declared outside the try so the finally block can give it back even when binding or
      // execution fails.
      PreparedStatement pstmt = null;
      try {
         // The statement comes from the base class and is handed back with returnPreparedStatement
         // in finally rather than closed here.
         pstmt = prepareStatement(connection, CreateQuery_0 );
         // A null wrapper is bound with setNull and the column's JDBC type instead of being
         // unboxed, so a missing value becomes SQL NULL rather than a NullPointerException; every
         // slot below follows the same pattern.
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         // Slots 1 to 4 fill the four DECIMAL amount columns in INSERT-list order, passed as
         // BigDecimal with no rounding done here.
         BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(1);
         if (tempBigDecimal != null) {
            pstmt.setBigDecimal(2, tempBigDecimal);
         }
         else {
            pstmt.setNull(2,Types.DECIMAL);
         }

         BigDecimal tempBigDecimal1 = (BigDecimal) inputRecord.get(2);
         if (tempBigDecimal1 != null) {
            pstmt.setBigDecimal(3, tempBigDecimal1);
         }
         else {
            pstmt.setNull(3,Types.DECIMAL);
         }

         BigDecimal tempBigDecimal2 = (BigDecimal) inputRecord.get(3);
         if (tempBigDecimal2 != null) {
            pstmt.setBigDecimal(4, tempBigDecimal2);
         }
         else {
            pstmt.setNull(4,Types.DECIMAL);
         }

         BigDecimal tempBigDecimal3 = (BigDecimal) inputRecord.get(4);
         if (tempBigDecimal3 != null) {
            pstmt.setBigDecimal(5, tempBigDecimal3);
         }
         else {
            pstmt.setNull(5,Types.DECIMAL);
         }

         // Slot 7 must hold an Integer and feeds placeholder 8, MARKFORDELETE.
         Integer tempInteger = (Integer) inputRecord.get(7);
         if (tempInteger != null) {
            pstmt.setInt(8, tempInteger.intValue());
         }
         else {
            pstmt.setNull(8, Types.INTEGER);
         }

         // Slot 8 goes to STATE as SMALLINT; it must hold a Short, so an Integer in this slot
         // fails the cast.
         Short tempShort = (Short) inputRecord.get(8);
         if (tempShort != null) {
            pstmt.setShort(9, tempShort.shortValue());
         }
         else {
            pstmt.setNull(9,Types.SMALLINT);
         }

         // Slots 9 and 10 feed TIMECREATED and TIMEUPDATED unchanged; this method sets neither
         // time itself.
         Timestamp tempTimestamp = (Timestamp) inputRecord.get(9);
         if (tempTimestamp != null) {
            pstmt.setTimestamp(10, tempTimestamp);
         }
         else {
            pstmt.setNull(10,Types.TIMESTAMP);
         }

         Timestamp tempTimestamp1 = (Timestamp) inputRecord.get(10);
         if (tempTimestamp1 != null) {
            pstmt.setTimestamp(11, tempTimestamp1);
         }
         else {
            pstmt.setNull(11,Types.TIMESTAMP);
         }

         // Slot 11 carries OPTCOUNTER as a Short; the OCC variants read this same slot from the
         // old record to compare against.
         Short tempShort1 = (Short) inputRecord.get(11);
         if (tempShort1 != null) {
            pstmt.setShort(12, tempShort1.shortValue());
         }
         else {
            pstmt.setNull(12,Types.SMALLINT);
         }

         // Slots 12 and 13 are bound after the counter but fill placeholders 6 and 7; the setter
         // order does not matter as long as every placeholder is set before execution.
         Long tempLong1 = (Long) inputRecord.get(12);
         if (tempLong1 != null) {
            pstmt.setLong(6, tempLong1.longValue());
         }
         else {
            pstmt.setNull(6, Types.BIGINT);
         }

         Long tempLong2 = (Long) inputRecord.get(13);
         if (tempLong2 != null) {
            pstmt.setLong(7, tempLong2.longValue());
         }
         else {
            pstmt.setNull(7, Types.BIGINT);
         }

         // executeUpdate returns the affected row count; zero is turned into NoSuchEntityException
         // wrapped as a ResourceException, so callers see a single failure type.
         if (executeUpdate(connection, pstmt, CreateQuery_0) == 0) {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      } 
      catch (SQLException e) {
         // Database errors, a duplicate PPCCREDIT_ID for instance, are wrapped with this class
         // given as the source.
         throw createResourceException(e, this.getClass());
         }                    
      finally {

         // Giving the statement back can itself throw; that error is dropped so it never replaces
         // the result or the exception of the insert.
         try {
            if (pstmt != null)
               returnPreparedStatement(connection, pstmt);
         }
         catch (SQLException ignored) { 
         }
      }
   }


   /**
    * One placeholder, the key taken from slot 0.
    */
   private static String RemoveQuery_0 = "DELETE FROM PPCCREDIT  WHERE PPCCREDIT_ID = ?";
   /**
    * Deletes the row whose PPCCREDIT_ID equals slot 0. A null key binds NULL, and since an
    * equality test with NULL matches no row in SQL, the delete affects zero rows and ends in
    * NoSuchEntityException.
    */
   public void Remove(IndexedRecord inputRecord,
      Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      try {
         pstmt = prepareStatement(connection, RemoveQuery_0 );
         // The key is the only slot read; the rest of the record plays no part in a delete.
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         // Zero deleted rows, for example when the key is already gone, ends as
         // NoSuchEntityException.
         if (executeUpdate(connection, pstmt, RemoveQuery_0) == 0) {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      } 
      catch (SQLException e) {
         throw createResourceException(e, this.getClass());
         }                    
      finally {

         try {
            if (pstmt != null)
               returnPreparedStatement(connection, pstmt);
         }
         catch (SQLException ignored) { 
         }
      }
   }


   /**
    * Eleven SET placeholders followed by the key as placeholder 12; the key column itself is never
    * changed.
    */
   private static String StoreQuery_0 = "UPDATE PPCCREDIT  SET EXPECTEDAMOUNT = ?, CREDITEDAMOUNT = ?, CREDITINGAMOUNT = ?, RVRSNGCRDTEDAMNT = ?, PPCPAYINST_ID = ?, PPCPAYMENT_ID = ?, MARKFORDELETE = ?, STATE = ?, TIMECREATED = ?, TIMEUPDATED = ?, OPTCOUNTER = ? WHERE PPCCREDIT_ID = ?";
   /**
    * Overwrites every mapped column of the row keyed by slot 0 with the record's values. Slots map
    * to the same columns as in Create, but the key moves to the end, so most SET placeholders sit
    * one lower: slot 1 binds 1, slot 12 binds 5, slot 0 binds 12.
    */
   public void Store(IndexedRecord inputRecord,
      Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      try {
         pstmt = prepareStatement(connection, StoreQuery_0 );
         // Read first but bound to the last placeholder, the WHERE clause.
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(12, tempLong.longValue());
         }
         else {
            pstmt.setNull(12, Types.BIGINT);
         }

         BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(1);
         if (tempBigDecimal != null) {
            pstmt.setBigDecimal(1, tempBigDecimal);
         }
         else {
            pstmt.setNull(1,Types.DECIMAL);
         }

         BigDecimal tempBigDecimal1 = (BigDecimal) inputRecord.get(2);
         if (tempBigDecimal1 != null) {
            pstmt.setBigDecimal(2, tempBigDecimal1);
         }
         else {
            pstmt.setNull(2,Types.DECIMAL);
         }

         BigDecimal tempBigDecimal2 = (BigDecimal) inputRecord.get(3);
         if (tempBigDecimal2 != null) {
            pstmt.setBigDecimal(3, tempBigDecimal2);
         }
         else {
            pstmt.setNull(3,Types.DECIMAL);
         }

         BigDecimal tempBigDecimal3 = (BigDecimal) inputRecord.get(4);
         if (tempBigDecimal3 != null) {
            pstmt.setBigDecimal(4, tempBigDecimal3);
         }
         else {
            pstmt.setNull(4,Types.DECIMAL);
         }

         // Slot 7 binds placeholder 7 here against 8 in Create, because no key column precedes the
         // SET list.
         Integer tempInteger = (Integer) inputRecord.get(7);
         if (tempInteger != null) {
            pstmt.setInt(7, tempInteger.intValue());
         }
         else {
            pstmt.setNull(7, Types.INTEGER);
         }

         Short tempShort = (Short) inputRecord.get(8);
         if (tempShort != null) {
            pstmt.setShort(8, tempShort.shortValue());
         }
         else {
            pstmt.setNull(8,Types.SMALLINT);
         }

         Timestamp tempTimestamp = (Timestamp) inputRecord.get(9);
         if (tempTimestamp != null) {
            pstmt.setTimestamp(9, tempTimestamp);
         }
         else {
            pstmt.setNull(9,Types.TIMESTAMP);
         }

         Timestamp tempTimestamp1 = (Timestamp) inputRecord.get(10);
         if (tempTimestamp1 != null) {
            pstmt.setTimestamp(10, tempTimestamp1);
         }
         else {
            pstmt.setNull(10,Types.TIMESTAMP);
         }

         // Whatever slot 11 holds is written as the new counter; nothing here increments it.
         Short tempShort1 = (Short) inputRecord.get(11);
         if (tempShort1 != null) {
            pstmt.setShort(11, tempShort1.shortValue());
         }
         else {
            pstmt.setNull(11,Types.SMALLINT);
         }

         Long tempLong1 = (Long) inputRecord.get(12);
         if (tempLong1 != null) {
            pstmt.setLong(5, tempLong1.longValue());
         }
         else {
            pstmt.setNull(5, Types.BIGINT);
         }

         Long tempLong2 = (Long) inputRecord.get(13);
         if (tempLong2 != null) {
            pstmt.setLong(6, tempLong2.longValue());
         }
         else {
            pstmt.setNull(6, Types.BIGINT);
         }

         // Zero rows means no row has this key; no counter is compared, so the values of the last
         // writer stand.
         if (executeUpdate(connection, pstmt, StoreQuery_0) == 0) {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      } 
      catch (SQLException e) {
         throw createResourceException(e, this.getClass());
         }                    
      finally {

         try {
            if (pstmt != null)
               returnPreparedStatement(connection, pstmt);
         }
         catch (SQLException ignored) { 
         }
      }
   }


   /**
    * The same UPDATE as StoreQuery_0 plus a thirteenth placeholder that requires OPTCOUNTER to
    * still hold the value read earlier.
    */
   private static String StoreOCCQuery_0 = "UPDATE PPCCREDIT  SET EXPECTEDAMOUNT = ?, CREDITEDAMOUNT = ?, CREDITINGAMOUNT = ?, RVRSNGCRDTEDAMNT = ?, PPCPAYINST_ID = ?, PPCPAYMENT_ID = ?, MARKFORDELETE = ?, STATE = ?, TIMECREATED = ?, TIMEUPDATED = ?, OPTCOUNTER = ? WHERE PPCCREDIT_ID = ? AND OPTCOUNTER = ?";
   /**
    * Optimistic full update: binds the same twelve values as Store, then the counter from the
    * spec's old record as placeholder 13. Example: old record counter 4 and slot 11 holding 5; the
    * update matches only while the row still has OPTCOUNTER 4, and then leaves 5 in place. If
    * another writer changed the counter, no row matches and NoSuchEntityException follows.
    */
   public void StoreUsingOCC(IndexedRecord inputRecord,
      Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      try {
         pstmt = prepareStatement(connection, StoreOCCQuery_0 );
         // Binding from here up to the old counter is the same as in Store; only placeholder 13 is
         // added.
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(12, tempLong.longValue());
         }
         else {
            pstmt.setNull(12, Types.BIGINT);
         }

         BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(1);
         if (tempBigDecimal != null) {
            pstmt.setBigDecimal(1, tempBigDecimal);
         }
         else {
            pstmt.setNull(1,Types.DECIMAL);
         }

         BigDecimal tempBigDecimal1 = (BigDecimal) inputRecord.get(2);
         if (tempBigDecimal1 != null) {
            pstmt.setBigDecimal(2, tempBigDecimal1);
         }
         else {
            pstmt.setNull(2,Types.DECIMAL);
         }

         BigDecimal tempBigDecimal2 = (BigDecimal) inputRecord.get(3);
         if (tempBigDecimal2 != null) {
            pstmt.setBigDecimal(3, tempBigDecimal2);
         }
         else {
            pstmt.setNull(3,Types.DECIMAL);
         }

         BigDecimal tempBigDecimal3 = (BigDecimal) inputRecord.get(4);
         if (tempBigDecimal3 != null) {
            pstmt.setBigDecimal(4, tempBigDecimal3);
         }
         else {
            pstmt.setNull(4,Types.DECIMAL);
         }

         Integer tempInteger = (Integer) inputRecord.get(7);
         if (tempInteger != null) {
            pstmt.setInt(7, tempInteger.intValue());
         }
         else {
            pstmt.setNull(7, Types.INTEGER);
         }

         Short tempShort = (Short) inputRecord.get(8);
         if (tempShort != null) {
            pstmt.setShort(8, tempShort.shortValue());
         }
         else {
            pstmt.setNull(8,Types.SMALLINT);
         }

         Timestamp tempTimestamp = (Timestamp) inputRecord.get(9);
         if (tempTimestamp != null) {
            pstmt.setTimestamp(9, tempTimestamp);
         }
         else {
            pstmt.setNull(9,Types.TIMESTAMP);
         }

         Timestamp tempTimestamp1 = (Timestamp) inputRecord.get(10);
         if (tempTimestamp1 != null) {
            pstmt.setTimestamp(10, tempTimestamp1);
         }
         else {
            pstmt.setNull(10,Types.TIMESTAMP);
         }

         Short tempShort1 = (Short) inputRecord.get(11);
         if (tempShort1 != null) {
            pstmt.setShort(11, tempShort1.shortValue());
         }
         else {
            pstmt.setNull(11,Types.SMALLINT);
         }

         Long tempLong1 = (Long) inputRecord.get(12);
         if (tempLong1 != null) {
            pstmt.setLong(5, tempLong1.longValue());
         }
         else {
            pstmt.setNull(5, Types.BIGINT);
         }

         Long tempLong2 = (Long) inputRecord.get(13);
         if (tempLong2 != null) {
            pstmt.setLong(6, tempLong2.longValue());
         }
         else {
            pstmt.setNull(6, Types.BIGINT);
         }

      // The old record is taken from the spec and dereferenced with no null check, so it has to be
      // present before execute runs; only its slot 11 is read, and a null value there binds NULL,
      // which matches no row.
      IndexedRecord oldRecord = interactionSpec.getOldRecord();
         Short tempShort2 = (Short) oldRecord.get(11);
         if (tempShort2 != null) {
            pstmt.setShort(13, tempShort2.shortValue());
         }
         else {
            pstmt.setNull(13,Types.SMALLINT);
         }

         // Zero rows covers both a deleted row and a stale counter; the two cases are not told
         // apart.
         if (executeUpdate(connection, pstmt, StoreOCCQuery_0) == 0) {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      } 
      catch (SQLException e) {
         throw createResourceException(e, this.getClass());
         }                    
      finally {

         try {
            if (pstmt != null)
               returnPreparedStatement(connection, pstmt);
         }
         catch (SQLException ignored) { 
         }
      }
   }


   /**
    * Selects the twelve columns in table order under alias T1; this column order is the shape of
    * the result set handed to createCCIRecord.
    */
   private static String FindByPrimaryKeyQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCCREDIT_ID = ?";
   /**
    * Reads the row keyed by slot 0 with no lock clause and returns a CCI record built from the
    * open result set. An unknown key gives an empty result rather than an exception at this point;
    * how an empty result is reported is up to createCCIRecord.
    */
   public Record FindByPrimaryKey (IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      // Both start null so the catch block can tell whether a statement exists to give back.
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);
         // Slot 0 is the only input this finder reads.
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         // On success the statement is not given back here, since the returned record is built
         // from the result set that depends on it.
         result = executeQuery(connection, pstmt, FindByPrimaryKeyQuery_0);
      } catch (Throwable e) {
         // Any Throwable, including ClassCastException from the key cast, lands here; the
         // statement is given back first and the cause is then wrapped, so callers only see
         // ResourceException.
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      // Reached only when the query ran; builds the output record from the live result set.
      return createCCIRecord(connection, result);
   }


   /**
    * DB2 read-stability isolation with update locks kept on the rows read, even though the cursor
    * is read-only; the text is the same as FindByPrimaryKeyForUpdateWithRSQuery_0.
    */
   private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCCREDIT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Same key lookup as FindByPrimaryKey but under the RS lock clause, so the row read stays
    * update-locked until the unit of work ends; bind and error handling are unchanged.
    */
   public Record FindByPrimaryKey444Update (IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   /**
    * RR is DB2 repeatable-read isolation; besides locking the rows read, it keeps other
    * transactions from inserting rows that would match the same predicate.
    */
   private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCCREDIT_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   /**
    * Key lookup under the RR clause; binding, error path and result handling match
    * FindByPrimaryKey.
    */
   public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   /**
    * A separate constant with the same text as the 444Update query.
    */
   private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCCREDIT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Key lookup under the RS clause; it behaves like FindByPrimaryKey444Update since both run the
    * same SQL.
    */
   public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   /**
    * Filters on the PPCPAYINST_ID foreign key, so the result can hold any number of rows,
    * including none.
    */
   private static String findCreditsByPaymentInstructionKey_LocalQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCPAYINST_ID = ?";
   /**
    * Returns all credits whose PPCPAYINST_ID equals slot 0 of this finder's input, which holds the
    * foreign key here rather than a credit key. A null value binds NULL and so matches no row.
    */
   public Record findCreditsByPaymentInstructionKey_Local(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, findCreditsByPaymentInstructionKey_LocalQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, findCreditsByPaymentInstructionKey_LocalQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   /**
    * RS form of the PPCPAYINST_ID filter: every matching row is update-locked, not just one.
    */
   private static String findCreditsByPaymentInstructionKey_LocalForUpdateQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCPAYINST_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Foreign-key finder under RS locks; same SQL text and flow as
    * findCreditsByPaymentInstructionKey_LocalForUpdateWithRS.
    */
   public Record findCreditsByPaymentInstructionKey_Local444Update(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, findCreditsByPaymentInstructionKey_LocalForUpdateQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, findCreditsByPaymentInstructionKey_LocalForUpdateQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   /**
    * RR on this range predicate also protects the range, so other transactions cannot add credits
    * for the same PPCPAYINST_ID until this unit of work ends.
    */
   private static String findCreditsByPaymentInstructionKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCPAYINST_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   /**
    * PPCPAYINST_ID finder under RR; bind and error path as in FindByPrimaryKey.
    */
   public Record findCreditsByPaymentInstructionKey_LocalForUpdateWithRR(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, findCreditsByPaymentInstructionKey_LocalForUpdateWithRRQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, findCreditsByPaymentInstructionKey_LocalForUpdateWithRRQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   private static String findCreditsByPaymentInstructionKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCPAYINST_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * PPCPAYINST_ID finder under RS, equal in effect to
    * findCreditsByPaymentInstructionKey_Local444Update.
    */
   public Record findCreditsByPaymentInstructionKey_LocalForUpdateWithRS(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, findCreditsByPaymentInstructionKey_LocalForUpdateWithRSQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, findCreditsByPaymentInstructionKey_LocalForUpdateWithRSQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   /**
    * Filters on PPCPAYMENT_ID; like the PPCPAYINST_ID finders it can return several rows or none.
    */
   private static String findDependentCreditsByPaymentKey_LocalQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCPAYMENT_ID = ?";
   /**
    * Returns all credits whose PPCPAYMENT_ID equals slot 0 of the input, with the usual finder
    * flow: bind, query, and hand the open result set to createCCIRecord.
    */
   public Record findDependentCreditsByPaymentKey_Local(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, findDependentCreditsByPaymentKey_LocalQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, findDependentCreditsByPaymentKey_LocalQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   /**
    * RS lock clause on the PPCPAYMENT_ID filter.
    */
   private static String findDependentCreditsByPaymentKey_LocalForUpdateQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCPAYMENT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * PPCPAYMENT_ID finder under RS locks; same SQL text as
    * findDependentCreditsByPaymentKey_LocalForUpdateWithRS.
    */
   public Record findDependentCreditsByPaymentKey_Local444Update(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, findDependentCreditsByPaymentKey_LocalForUpdateQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, findDependentCreditsByPaymentKey_LocalForUpdateQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   private static String findDependentCreditsByPaymentKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCPAYMENT_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   /**
    * PPCPAYMENT_ID finder under RR; the matched range stays protected against new matching rows as
    * well as changes.
    */
   public Record findDependentCreditsByPaymentKey_LocalForUpdateWithRR(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, findDependentCreditsByPaymentKey_LocalForUpdateWithRRQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, findDependentCreditsByPaymentKey_LocalForUpdateWithRRQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   private static String findDependentCreditsByPaymentKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.PPCCREDIT_ID, T1.EXPECTEDAMOUNT, T1.CREDITEDAMOUNT, T1.CREDITINGAMOUNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, T1.MARKFORDELETE, T1.STATE, T1.TIMECREATED, T1.TIMEUPDATED, T1.OPTCOUNTER FROM PPCCREDIT  T1 WHERE T1.PPCPAYMENT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * PPCPAYMENT_ID finder under RS; rows read keep their update locks until the unit of work ends.
    */
   public Record findDependentCreditsByPaymentKey_LocalForUpdateWithRS(IndexedRecord inputRecord,  
         Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try {
         pstmt = prepareStatement(connection, findDependentCreditsByPaymentKey_LocalForUpdateWithRSQuery_0);
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }

         result = executeQuery(connection, pstmt, findDependentCreditsByPaymentKey_LocalForUpdateWithRSQuery_0);
      } catch (Throwable e) {
         try {
            if (pstmt != null) {
               returnPreparedStatement(connection, pstmt);
            }
         }
         catch (SQLException ignored) { }
         throw createResourceException(e, this.getClass());

      } 
      return createCCIRecord(connection, result);
   }


   /**
    * Registers the twenty function names with the case numbers used by execute's switch. The
    * numbers must stay in step with those cases; a name mapped to a number with no case would make
    * execute do nothing and return null. The 20 passed to HashMap is an initial capacity, not a
    * limit.
    */
   public PPCCreditBeanFunctionSet_52f8b74b () {
      functionHash = new HashMap(20);
      functionHash.put("Create", new Integer(0) );
      functionHash.put("Remove", new Integer(1) );
      functionHash.put("Store", new Integer(2) );
      functionHash.put("StoreUsingOCC", new Integer(3) );
      functionHash.put("FindByPrimaryKey", new Integer(4) );
      functionHash.put("FindByPrimaryKey444Update", new Integer(5) );
      functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6) );
      functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7) );
      functionHash.put("findCreditsByPaymentInstructionKey_Local", new Integer(8) );
      functionHash.put("findCreditsByPaymentInstructionKey_Local444Update", new Integer(9) );
      functionHash.put("findCreditsByPaymentInstructionKey_LocalForUpdateWithRR", new Integer(10) );
      functionHash.put("findCreditsByPaymentInstructionKey_LocalForUpdateWithRS", new Integer(11) );
      functionHash.put("findDependentCreditsByPaymentKey_Local", new Integer(12) );
      functionHash.put("findDependentCreditsByPaymentKey_Local444Update", new Integer(13) );
      functionHash.put("findDependentCreditsByPaymentKey_LocalForUpdateWithRR", new Integer(14) );
      functionHash.put("findDependentCreditsByPaymentKey_LocalForUpdateWithRS", new Integer(15) );
      functionHash.put("ReadReadChecking", new Integer(16) );
      functionHash.put("ReadReadCheckingForUpdate", new Integer(17) );
      functionHash.put("PartialStore", new Integer(18) );
      functionHash.put("PartialStoreUsingOCC", new Integer(19) );
   }

   /**
    * Runs one named operation: writes and checks return null, finders return the record they
    * build. The same input record, connection and spec go unchanged to the chosen method.
    */
   public Record execute(WSInteractionSpec interactionSpec,
         IndexedRecord inputRecord,
         Object connection)
   throws ResourceException
   {
      String functionName = interactionSpec.getFunctionName();
      // Stays null for every operation that returns nothing, and that null is what execute hands
      // back for them.
      Record outputRecord = null;
      // An unregistered or null name makes get return null, and unboxing it throws
      // NullPointerException before any database work, not a ResourceException.
      int functionIndex = ((Integer)functionHash.get(functionName)).intValue();
      // Cases 0 to 3 and 16 to 19 change or check data and yield no record; cases 4 to 15 are
      // finders.
      switch (functionIndex) {
         case 0:
            Create ( inputRecord, connection, interactionSpec);
            break;
         case 1:
            Remove ( inputRecord, connection, interactionSpec);
            break;
         case 2:
            Store ( inputRecord, connection, interactionSpec);
            break;
         case 3:
            StoreUsingOCC ( inputRecord, connection, interactionSpec);
            break;
         case 4:
            outputRecord = FindByPrimaryKey ( inputRecord, connection, interactionSpec);
            break;
         case 5:
            outputRecord = FindByPrimaryKey444Update ( inputRecord, connection, interactionSpec);
            break;
         case 6:
            outputRecord = FindByPrimaryKeyForUpdateWithRR ( inputRecord, connection, interactionSpec);
            break;
         case 7:
            outputRecord = FindByPrimaryKeyForUpdateWithRS ( inputRecord, connection, interactionSpec);
            break;
         case 8:
            outputRecord = findCreditsByPaymentInstructionKey_Local ( inputRecord, connection, interactionSpec);
            break;
         case 9:
            outputRecord = findCreditsByPaymentInstructionKey_Local444Update ( inputRecord, connection, interactionSpec);
            break;
         case 10:
            outputRecord = findCreditsByPaymentInstructionKey_LocalForUpdateWithRR ( inputRecord, connection, interactionSpec);
            break;
         case 11:
            outputRecord = findCreditsByPaymentInstructionKey_LocalForUpdateWithRS ( inputRecord, connection, interactionSpec);
            break;
         case 12:
            outputRecord = findDependentCreditsByPaymentKey_Local ( inputRecord, connection, interactionSpec);
            break;
         case 13:
            outputRecord = findDependentCreditsByPaymentKey_Local444Update ( inputRecord, connection, interactionSpec);
            break;
         case 14:
            outputRecord = findDependentCreditsByPaymentKey_LocalForUpdateWithRR ( inputRecord, connection, interactionSpec);
            break;
         case 15:
            outputRecord = findDependentCreditsByPaymentKey_LocalForUpdateWithRS ( inputRecord, connection, interactionSpec);
            break;
         case 16:
            ReadReadChecking ( inputRecord, connection, interactionSpec);
            break;
         case 17:
            ReadReadCheckingForUpdate ( inputRecord, connection, interactionSpec);
            break;
         case 18:
            PartialStore ( inputRecord, connection, interactionSpec);
            break;
         case 19:
            PartialStoreUsingOCC ( inputRecord, connection, interactionSpec);
            break;
      }
      return outputRecord;
   }

   /**
    * This only checks that a row with this key and counter exists; no row data is returned. If no
    * row matches, NoSuchEntityException is raised.
    */
   private static String ReadReadQuery_0 = " SELECT 1 FROM PPCCREDIT  T1 WHERE T1.PPCCREDIT_ID = ? AND T1.OPTCOUNTER = ?";
   /**
    * Takes a two-slot record, slot 0 the key and slot 1 the counter as a Short, unlike the entity
    * layout where the counter is slot 11. Example: key 42 with counter 3 passes only while row 42
    * still has OPTCOUNTER 3.
    */
   public void ReadReadChecking(IndexedRecord inputRecord,
      Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      try {
         pstmt = prepareStatement(connection, ReadReadQuery_0 );
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }
         // The counter cast is to Short; an Integer here fails the cast, and since only
         // SQLException is caught, that failure is not wrapped.
         Short tempShort = (Short) inputRecord.get(1);
         if (tempShort != null) {
            pstmt.setShort(2, tempShort.shortValue());
         }
         else {
            pstmt.setNull(2, Types.SMALLINT);
         }
         // A missing row or a changed counter is reported as a missing entity.
         if (!executeQuery(connection, pstmt, ReadReadQuery_0).next()) {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      } 
      catch (SQLException e) {
         throw createResourceException(e, this.getClass());
         }                    
      finally {
         try {
            if (pstmt != null)
               returnPreparedStatement(connection, pstmt);
         }
         catch (SQLException ignored) { }
      }
   }


   /**
    * Same existence check with RS isolation and update locks, so a matching row stays locked after
    * the check succeeds.
    */
   private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM PPCCREDIT  T1 WHERE T1.PPCCREDIT_ID = ? AND T1.OPTCOUNTER = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Locking form of ReadReadChecking with the same two-slot input; the check and the lock come
    * from a single query.
    */
   public void ReadReadCheckingForUpdate(IndexedRecord inputRecord,
      Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      try {
         pstmt = prepareStatement(connection, ReadReadForUpdateQuery_0 );
         Long tempLong = (Long) inputRecord.get(0);
         if (tempLong != null) {
            pstmt.setLong(1, tempLong.longValue());
         }
         else {
            pstmt.setNull(1, Types.BIGINT);
         }
         Short tempShort = (Short) inputRecord.get(1);
         if (tempShort != null) {
            pstmt.setShort(2, tempShort.shortValue());
         }
         else {
            pstmt.setNull(2, Types.SMALLINT);
         }
         // As in ReadReadChecking, a missing row is reported as a missing entity. This call also
         // takes the locks.
         if (!executeQuery(connection, pstmt, ReadReadForUpdateQuery_0).next()) {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      } 
      catch (SQLException e) {
         throw createResourceException(e, this.getClass());
         }                    
      finally {
         try {
            if (pstmt != null)
               returnPreparedStatement(connection, pstmt);
         }
         catch (SQLException ignored) { }
      }
   }


   /**
    * Fetches the update templates from PPCCreditBeanPartialUpdateQueryHelper; both partial stores
    * call it the first time either runs on this instance.
    */
   private void initializeUpdateTemplates()
   throws ResourceException {
      updateTemplateList = PPCCreditBeanPartialUpdateQueryHelper.getUpdateTemplates();
   }

   /**
    * Null until the first partial store, then reused by later calls on this instance; only element
    * 0 is read here.
    */
   private List updateTemplateList = null;
   /**
    * Updates only the columns flagged in the spec's changed-field array. The template builds the
    * SQL for those flags, and the binding below walks the flags in a fixed order, advancing
    * stmtIndex once per set flag, with the key last. Example: flags 1 and 11 set bind slot 1 at 1,
    * slot 11 at 2 and the key at 3. When the template returns null, no statement runs and the
    * method returns quietly.
    */
   public void PartialStore(IndexedRecord inputRecord,
      Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      try {
      // Once a query comes back, flags 1 to 11 are all read, so the array needs at least twelve
      // entries; flag 0 is never read here.
      boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
      // Shared with PartialStoreUsingOCC through the same field, so whichever runs first fills it
      // for both.
      if (updateTemplateList == null) {
         initializeUpdateTemplates();
      }

      // Only the first template is used; nativeQuery turns the changed flags into the SQL text for
      // this call.
      RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate ) updateTemplateList.get(0);
      String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);
      // A null query means nothing to update, so the method then does no database work and pstmt
      // stays null for finally.
      if (updateQuery != null) {
         pstmt = prepareStatement(connection, updateQuery );
         // JDBC placeholders start at 1; this counter tracks the next unbound one, so unflagged
         // fields leave no gaps.
         int stmtIndex = 1;
         // Flags are tested in this fixed order and each set flag takes the next placeholder, so
         // the SET list in the template's SQL has to name its columns in this same order.
         if (changedFieldIndexes[1]) {
            BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(1);
            if (tempBigDecimal != null) {
               pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
            }
            else {
               pstmt.setNull(stmtIndex,Types.DECIMAL);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[3]) {
            BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(2);
            if (tempBigDecimal != null) {
               pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
            }
            else {
               pstmt.setNull(stmtIndex,Types.DECIMAL);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[2]) {
            BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(3);
            if (tempBigDecimal != null) {
               pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
            }
            else {
               pstmt.setNull(stmtIndex,Types.DECIMAL);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[4]) {
            BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(4);
            if (tempBigDecimal != null) {
               pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
            }
            else {
               pstmt.setNull(stmtIndex,Types.DECIMAL);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[8]) {
            Long tempLong = (Long) inputRecord.get(5);
            if (tempLong != null) {
               pstmt.setLong(stmtIndex, tempLong.longValue());
            }
            else {
               pstmt.setNull(stmtIndex, Types.BIGINT);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[9]) {
            Long tempLong = (Long) inputRecord.get(6);
            if (tempLong != null) {
               pstmt.setLong(stmtIndex, tempLong.longValue());
            }
            else {
               pstmt.setNull(stmtIndex, Types.BIGINT);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[10]) {
            Integer tempInteger = (Integer) inputRecord.get(7);
            if (tempInteger != null) {
               pstmt.setInt(stmtIndex, tempInteger.intValue());
            }
            else {
               pstmt.setNull(stmtIndex, Types.INTEGER);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[5]) {
            Short tempShort = (Short) inputRecord.get(8);
            if (tempShort != null) {
               pstmt.setShort(stmtIndex, tempShort.shortValue());
            }
            else {
               pstmt.setNull(stmtIndex,Types.SMALLINT);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[6]) {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(9);
            if (tempTimestamp != null) {
               pstmt.setTimestamp(stmtIndex, tempTimestamp);
            }
            else {
               pstmt.setNull(stmtIndex,Types.TIMESTAMP);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[7]) {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(10);
            if (tempTimestamp != null) {
               pstmt.setTimestamp(stmtIndex, tempTimestamp);
            }
            else {
               pstmt.setNull(stmtIndex,Types.TIMESTAMP);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[11]) {
            Short tempShort = (Short) inputRecord.get(11);
            if (tempShort != null) {
               pstmt.setShort(stmtIndex, tempShort.shortValue());
            }
            else {
               pstmt.setNull(stmtIndex,Types.SMALLINT);
            }
            stmtIndex++;
         }
         // The key fills the WHERE placeholder after the last flagged value; it has no null
         // branch, so a null slot 0 throws NullPointerException, which the SQLException catch does
         // not wrap.
         Long tempLong = (Long) inputRecord.get(0);
         pstmt.setLong(stmtIndex, tempLong.longValue());
         stmtIndex++;
         // Zero updated rows means no row with this key exists.
         if (executeUpdate(connection, pstmt, updateQuery) == 0) {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         } 
      }
     } 
      catch (SQLException e) {
         throw createResourceException(e, this.getClass());
         }                    
      finally {
         try {
            if (pstmt != null)
               returnPreparedStatement(connection, pstmt);
         }
         catch (SQLException ignored) { }
      }
   }


   /**
    * Changed-column update with an optimistic check: binds the same flagged values and key as
    * PartialStore, then the counter from slot 11 of the spec's old record. Example: flags 1 and 11
    * set with old counter 4 bind slot 1 at 1, the new counter at 2, the key at 3 and 4 at 4, so
    * the row changes only if it still holds counter 4.
    */
   public void PartialStoreUsingOCC(IndexedRecord inputRecord,
      Object connection, WSInteractionSpec interactionSpec)
   throws ResourceException 
   {
      PreparedStatement pstmt = null;
      try {
      boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
      if (updateTemplateList == null) {
         initializeUpdateTemplates();
      }

      RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate ) updateTemplateList.get(0);
      // The old record is dereferenced with no null check, so it has to be present in the spec
      // before execute runs.
      IndexedRecord oldRecord = interactionSpec.getOldRecord();
      // Holds the single old value compared in the WHERE clause; only the counter is checked, no
      // other column.
      Object [] oldValues = new Object[1];
      oldValues[0] = oldRecord.get(11);
      // nativeOptimisticQuery builds the optimistic form of the template's SQL; a null result
      // skips all database work, as in PartialStore.
      String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);
      if (updateQuery != null) {
         pstmt = prepareStatement(connection, updateQuery );
         // Placeholder numbering follows the same fixed flag order as PartialStore.
         int stmtIndex = 1;
         if (changedFieldIndexes[1]) {
            BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(1);
            if (tempBigDecimal != null) {
               pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
            }
            else {
               pstmt.setNull(stmtIndex,Types.DECIMAL);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[3]) {
            BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(2);
            if (tempBigDecimal != null) {
               pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
            }
            else {
               pstmt.setNull(stmtIndex,Types.DECIMAL);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[2]) {
            BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(3);
            if (tempBigDecimal != null) {
               pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
            }
            else {
               pstmt.setNull(stmtIndex,Types.DECIMAL);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[4]) {
            BigDecimal tempBigDecimal = (BigDecimal) inputRecord.get(4);
            if (tempBigDecimal != null) {
               pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
            }
            else {
               pstmt.setNull(stmtIndex,Types.DECIMAL);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[8]) {
            Long tempLong = (Long) inputRecord.get(5);
            if (tempLong != null) {
               pstmt.setLong(stmtIndex, tempLong.longValue());
            }
            else {
               pstmt.setNull(stmtIndex, Types.BIGINT);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[9]) {
            Long tempLong = (Long) inputRecord.get(6);
            if (tempLong != null) {
               pstmt.setLong(stmtIndex, tempLong.longValue());
            }
            else {
               pstmt.setNull(stmtIndex, Types.BIGINT);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[10]) {
            Integer tempInteger = (Integer) inputRecord.get(7);
            if (tempInteger != null) {
               pstmt.setInt(stmtIndex, tempInteger.intValue());
            }
            else {
               pstmt.setNull(stmtIndex, Types.INTEGER);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[5]) {
            Short tempShort = (Short) inputRecord.get(8);
            if (tempShort != null) {
               pstmt.setShort(stmtIndex, tempShort.shortValue());
            }
            else {
               pstmt.setNull(stmtIndex,Types.SMALLINT);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[6]) {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(9);
            if (tempTimestamp != null) {
               pstmt.setTimestamp(stmtIndex, tempTimestamp);
            }
            else {
               pstmt.setNull(stmtIndex,Types.TIMESTAMP);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[7]) {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(10);
            if (tempTimestamp != null) {
               pstmt.setTimestamp(stmtIndex, tempTimestamp);
            }
            else {
               pstmt.setNull(stmtIndex,Types.TIMESTAMP);
            }
            stmtIndex++;
         }
         if (changedFieldIndexes[11]) {
            Short tempShort = (Short) inputRecord.get(11);
            if (tempShort != null) {
               pstmt.setShort(stmtIndex, tempShort.shortValue());
            }
            else {
               pstmt.setNull(stmtIndex,Types.SMALLINT);
            }
            stmtIndex++;
         }
         // The key comes right after the last flagged value, again with no null branch.
         Long tempLong = (Long) inputRecord.get(0);
         pstmt.setLong(stmtIndex, tempLong.longValue());
         stmtIndex++;
         // The old counter is bound only when it is not null; with a null old counter no value
         // follows the key and stmtIndex is not advanced.
         Short tempShort = (Short) oldValues[0];
         if (tempShort != null) {
            pstmt.setShort(stmtIndex, tempShort.shortValue());
            stmtIndex++;
         }
         // Zero rows means the key is gone or the counter has moved on; both surface as
         // NoSuchEntityException.
         if (executeUpdate(connection, pstmt, updateQuery) == 0) {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         } 
      }
     } 
      catch (SQLException e) {
         throw createResourceException(e, this.getClass());
         }                    
      finally {
         try {
            if (pstmt != null)
               returnPreparedStatement(connection, pstmt);
         }
         catch (SQLException ignored) { }
      }
   }


}
