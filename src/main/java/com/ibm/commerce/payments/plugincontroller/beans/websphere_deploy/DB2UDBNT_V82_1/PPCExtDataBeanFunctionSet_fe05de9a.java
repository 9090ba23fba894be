/*
 * Turns named entity operations on the PPCEXTDATA table into JDBC calls: execute looks up the
 * interaction spec's function name in functionHash, which the constructor fills, and switches to
 * one method per name. The write methods bind record slots to a fixed INSERT, DELETE or UPDATE and
 * turn a zero row count into a wrapped NoSuchEntityException, and the two read checks do the same
 * when their probe finds no row. The finders bind one key, run a SELECT and pass the open result
 * set to createCCIRecord for the returned record. The two partial stores build their UPDATE from a
 * template list loaded on first use, binding only flagged columns, then the key and, for the
 * optimistic form, the old counter. The write, check and partial methods hand their statement back
 * in a finally block, while the finders hand it back only on failure.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Maps each named entity operation on the PPCEXTDATA table to a fixed SQL statement. Records
 * always use the column order PPCEXTDATA_ID, ENCRYPTED, MARKFORDELETE, ATTRIBUTENAME,
 * ATTRIBUTETYPE, OPTCOUNTER, SEARCHVALUE, DATAVALUE, PPCBATCH_ID, PPCPAYINST_ID, PPCPAYTRAN_ID,
 * which is slots 0 to 10.
 */
public class PPCExtDataBeanFunctionSet_fe05de9a extends WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Filled by the constructor and only read afterwards, by execute. Keys are function names and
     * values are the case numbers of the switch, so the map and the switch must change together.
     */
    private HashMap functionHash;
    
	/**
	 * The eleven placeholders follow the listed column order, so placeholder n takes record slot
	 * n-1. Adding a column means changing this text, the binds in Create and the column lists of
	 * the SELECT statements together, since all of them share the slot order.
	 */
	private static String CreateQuery_0 = 	"INSERT INTO PPCEXTDATA"+ 
		" (PPCEXTDATA_ID, ENCRYPTED, MARKFORDELETE, ATTRIBUTENAME, ATTRIBUTETYPE, OPTCOUNTER,"+
		" SEARCHVALUE, DATAVALUE, PPCBATCH_ID, PPCPAYINST_ID, PPCPAYTRAN_ID)"+
		" VALUES (?, ?, ?, ?, ?, ?, "+
		"?, ?, ?, ?, ?)";

	/**
	 * Inserts one row from an 11-slot record. Slot n binds to parameter n+1 in the column order of
	 * the INSERT. Every slot must hold the exact wrapper type cast below, or a ClassCastException
	 * escapes unwrapped. A null slot is written as SQL NULL.
	 */
	public void Create(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
           	       // Declared outside the try so the finally block can tell whether
           	       // prepareStatement returned a statement. It stays null if preparation throws.
           	       PreparedStatement pstmt = null;
        		try {
        			// The fixed text is prepared on every call through the base class. The
        			// statement is not closed here but passed to returnPreparedStatement in the
        			// finally block.
        			pstmt = prepareStatement(connection,CreateQuery_0);
               		Long tempLong;
               		// Example: a record whose slot 0 holds Long 42 binds 42 to PPCEXTDATA_ID. An
               		// Integer 42 in that slot fails this cast instead of being widened.
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
               		Short tempShort;
               		// ENCRYPTED is bound as SMALLINT from a Short. The wrapper type differs from
               		// slot to slot, so a caller must fill each slot with exactly the type cast
               		// here.
               		tempShort = (Short) inputRecord.get(1);
        			if(tempShort!=null)
           				pstmt.setShort(2,tempShort.shortValue());
        			else
           				pstmt.setNull(2, Types.SMALLINT);
               		Integer tempInteger;
               		// MARKFORDELETE is the only column bound as INTEGER. A Short placed in slot 2
               		// fails this cast.
               		tempInteger = (Integer) inputRecord.get(2);
        			if(tempInteger!=null)
           				pstmt.setInt(3,tempInteger.intValue());
        			else
           				pstmt.setNull(3, Types.INTEGER);
               		String tempString;
               		// The string is bound as given. Any length limit of the column is checked by
               		// the database when the statement runs, not here.
               		tempString = (String) inputRecord.get(3);
        			if(tempString!=null)
           				pstmt.setString(4,tempString);
        			else
           				pstmt.setNull(4, Types.VARCHAR);
               		Short tempShort1;
               		tempShort1 = (Short) inputRecord.get(4);
        			if(tempShort1!=null)
           				pstmt.setShort(5,tempShort1.shortValue());
        			else
           				pstmt.setNull(5, Types.SMALLINT);
               		Short tempShort2;
               		// Slot 5 is OPTCOUNTER. Create writes whatever counter the record holds and
               		// supplies no starting value of its own.
               		tempShort2 = (Short) inputRecord.get(5);
        			if(tempShort2!=null)
           				pstmt.setShort(6,tempShort2.shortValue());
        			else
           				pstmt.setNull(6, Types.SMALLINT);
               		String tempString1;
               		tempString1 = (String) inputRecord.get(6);
        			if(tempString1!=null)
           				pstmt.setString(7,tempString1);
        			else
           				pstmt.setNull(7, Types.VARCHAR);
               		String tempString2;
               		tempString2 = (String) inputRecord.get(7);
        			if(tempString2!=null)
           				pstmt.setString(8,tempString2);
        			else
           				pstmt.setNull(8, Types.VARCHAR);
               		Long tempLong1;
               		// Slots 8 to 10 are the ID columns PPCBATCH_ID, PPCPAYINST_ID and
               		// PPCPAYTRAN_ID. Any of them may be null, which writes SQL NULL.
               		tempLong1 = (Long) inputRecord.get(8);
        			if(tempLong1!=null)
           				pstmt.setLong(9,tempLong1.longValue());
        			else
           				pstmt.setNull(9, Types.BIGINT);
               		Long tempLong2;
               		tempLong2 = (Long) inputRecord.get(9);
        			if(tempLong2!=null)
           				pstmt.setLong(10,tempLong2.longValue());
        			else
           				pstmt.setNull(10, Types.BIGINT);
               		Long tempLong3;
               		tempLong3 = (Long) inputRecord.get(10);
        			if(tempLong3!=null)
           				pstmt.setLong(11,tempLong3.longValue());
        			else
           				pstmt.setNull(11, Types.BIGINT);
                	// An insert that reports zero rows is treated as a missing entity, so the
                	// caller gets the same exception type as a failed update or delete.
                	if(executeUpdate(connection,pstmt,CreateQuery_0)==0 )
                   		throw this.createResourceException(new NoSuchEntityException(),this.getClass());
              	}
             catch (SQLException e) {
             	// Every SQLException reaches the caller as a ResourceException.
             	throw this.createResourceException(e,this.getClass());
             	 }
        	 finally {
        			// A failure while handing the statement back is ignored so that it cannot
        			// replace an exception already in flight from the try block.
        			try {
        				// pstmt is null only when prepareStatement threw or was not reached, and
        				// then there is nothing to hand back.
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e) {
        			}
             }
     }
	/**
	 * The WHERE clause uses only the key column, so Remove ignores every slot of the input record
	 * except slot 0.
	 */
	private static String RemoveQuery_0 = 	"DELETE FROM PPCEXTDATA "+ 
		" WHERE PPCEXTDATA_ID = ?";

	/**
	 * Deletes by key. Zero rows deleted, including the case of a null key bound as SQL NULL, which
	 * matches no row, becomes NoSuchEntityException.
	 */
	public void Remove(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
           	       PreparedStatement pstmt = null;
        		try {
        			pstmt = prepareStatement(connection,RemoveQuery_0);
               		Long tempLong;
               		// Only slot 0 is read, so a record that carries just the key is enough. The
               		// cast still requires a Long.
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
                	// The ResourceException thrown on zero rows is not an SQLException, so the
                	// catch below lets it pass unchanged, while the finally block still hands the
                	// statement back.
                	if(executeUpdate(connection,pstmt,RemoveQuery_0)==0 )
                   		throw this.createResourceException(new NoSuchEntityException(),this.getClass());
              	}
             catch (SQLException e) {
             	throw this.createResourceException(e,this.getClass());
             	 }
        	 finally {
        			try {
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e) {
        			}
             }
     }
	/**
	 * The key appears only in WHERE, so Store never changes PPCEXTDATA_ID. Every other column is
	 * rewritten from the record, and OPTCOUNTER is treated like any other column, with no test of
	 * its stored value.
	 */
	private static String StoreQuery_0 = 	"UPDATE PPCEXTDATA "+ 
		" SET ENCRYPTED = ?, MARKFORDELETE = ?, ATTRIBUTENAME = ?, ATTRIBUTETYPE = ?, OPTCOUNTER = ?"+
		", SEARCHVALUE = ?, DATAVALUE = ?, PPCBATCH_ID = ?, PPCPAYINST_ID = ?, PPCPAYTRAN_ID = ?"+
		" WHERE PPCEXTDATA_ID = ?";

	/**
	 * The record slots follow the table's column order, but the key (slot 0) binds to parameter 11
	 * because PPCEXTDATA_ID is the last placeholder, in the WHERE clause. The remaining slots 1 to
	 * 10 shift down one position, to parameters 1 to 10.
	 */
	public void Store(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
           	       PreparedStatement pstmt = null;
        		try {
        			// Prepared with the full-row text, so all ten non-key columns are written even
        			// if only one changed, unlike PartialStore, which sets only flagged columns.
        			pstmt = prepareStatement(connection,StoreQuery_0);
               		Long tempLong;
               		// Slot 0 is the key, and it binds to the WHERE placeholder.
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(11,tempLong.longValue());
        			else
           				pstmt.setNull(11, Types.BIGINT);
               		Short tempShort;
               		// From here slot k binds to parameter k: slot 1 (ENCRYPTED) to parameter 1,
               		// and so on up to slot 10 (PPCPAYTRAN_ID) at parameter 10.
               		tempShort = (Short) inputRecord.get(1);
        			if(tempShort!=null)
           				pstmt.setShort(1,tempShort.shortValue());
        			else
           				pstmt.setNull(1, Types.SMALLINT);
               		Integer tempInteger;
               		tempInteger = (Integer) inputRecord.get(2);
        			if(tempInteger!=null)
           				pstmt.setInt(2,tempInteger.intValue());
        			else
           				pstmt.setNull(2, Types.INTEGER);
               		String tempString;
               		tempString = (String) inputRecord.get(3);
        			if(tempString!=null)
           				pstmt.setString(3,tempString);
        			else
           				pstmt.setNull(3, Types.VARCHAR);
               		Short tempShort1;
               		tempShort1 = (Short) inputRecord.get(4);
        			if(tempShort1!=null)
           				pstmt.setShort(4,tempShort1.shortValue());
        			else
           				pstmt.setNull(4, Types.SMALLINT);
               		Short tempShort2;
               		// OPTCOUNTER is taken from the new record as it is. Store neither increments
               		// it nor compares it with the value in the row.
               		tempShort2 = (Short) inputRecord.get(5);
        			if(tempShort2!=null)
           				pstmt.setShort(5,tempShort2.shortValue());
        			else
           				pstmt.setNull(5, Types.SMALLINT);
               		String tempString1;
               		tempString1 = (String) inputRecord.get(6);
        			if(tempString1!=null)
           				pstmt.setString(6,tempString1);
        			else
           				pstmt.setNull(6, Types.VARCHAR);
               		String tempString2;
               		tempString2 = (String) inputRecord.get(7);
        			if(tempString2!=null)
           				pstmt.setString(7,tempString2);
        			else
           				pstmt.setNull(7, Types.VARCHAR);
               		Long tempLong1;
               		tempLong1 = (Long) inputRecord.get(8);
        			if(tempLong1!=null)
           				pstmt.setLong(8,tempLong1.longValue());
        			else
           				pstmt.setNull(8, Types.BIGINT);
               		Long tempLong2;
               		tempLong2 = (Long) inputRecord.get(9);
        			if(tempLong2!=null)
           				pstmt.setLong(9,tempLong2.longValue());
        			else
           				pstmt.setNull(9, Types.BIGINT);
               		Long tempLong3;
               		tempLong3 = (Long) inputRecord.get(10);
        			if(tempLong3!=null)
           				pstmt.setLong(10,tempLong3.longValue());
        			else
           				pstmt.setNull(10, Types.BIGINT);
                	// With no test on the counter, zero rows here means only that no row has this
                	// key.
                	if(executeUpdate(connection,pstmt,StoreQuery_0)==0 )
                   		throw this.createResourceException(new NoSuchEntityException(),this.getClass());
              	}
             catch (SQLException e) {
             	throw this.createResourceException(e,this.getClass());
             	 }
        	 finally {
        			try {
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e) {
        			}
             }
     }
	/**
	 * Differs from StoreQuery_0 only by the AND OPTCOUNTER = ? test, which makes the update depend
	 * on the counter value read earlier.
	 */
	private static String StoreOCCQuery_0 = 	"UPDATE PPCEXTDATA "+ 
		" SET ENCRYPTED = ?, MARKFORDELETE = ?, ATTRIBUTENAME = ?, ATTRIBUTETYPE = ?, OPTCOUNTER = ?"+
		", SEARCHVALUE = ?, DATAVALUE = ?, PPCBATCH_ID = ?, PPCPAYINST_ID = ?, PPCPAYTRAN_ID = ?"+
		" WHERE PPCEXTDATA_ID = ? AND OPTCOUNTER = ?";

	/**
	 * Same column binding as Store, plus the old OPTCOUNTER value in parameter 12. If the row's
	 * counter no longer equals that old value, no row is updated and NoSuchEntityException is
	 * thrown.
	 */
	public void StoreUsingOCC(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
           	       PreparedStatement pstmt = null;
        		try {
        			pstmt = prepareStatement(connection,StoreOCCQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(11,tempLong.longValue());
        			else
           				pstmt.setNull(11, Types.BIGINT);
               		Short tempShort;
               		tempShort = (Short) inputRecord.get(1);
        			if(tempShort!=null)
           				pstmt.setShort(1,tempShort.shortValue());
        			else
           				pstmt.setNull(1, Types.SMALLINT);
               		Integer tempInteger;
               		tempInteger = (Integer) inputRecord.get(2);
        			if(tempInteger!=null)
           				pstmt.setInt(2,tempInteger.intValue());
        			else
           				pstmt.setNull(2, Types.INTEGER);
               		String tempString;
               		tempString = (String) inputRecord.get(3);
        			if(tempString!=null)
           				pstmt.setString(3,tempString);
        			else
           				pstmt.setNull(3, Types.VARCHAR);
               		Short tempShort1;
               		tempShort1 = (Short) inputRecord.get(4);
        			if(tempShort1!=null)
           				pstmt.setShort(4,tempShort1.shortValue());
        			else
           				pstmt.setNull(4, Types.SMALLINT);
               		Short tempShort2;
               		// Parameter 5 sets OPTCOUNTER to the new value from slot 5, while parameter 12
               		// below tests the old value. If the two are equal, the row is still updated
               		// and its counter does not move.
               		tempShort2 = (Short) inputRecord.get(5);
        			if(tempShort2!=null)
           				pstmt.setShort(5,tempShort2.shortValue());
        			else
           				pstmt.setNull(5, Types.SMALLINT);
               		String tempString1;
               		tempString1 = (String) inputRecord.get(6);
        			if(tempString1!=null)
           				pstmt.setString(6,tempString1);
        			else
           				pstmt.setNull(6, Types.VARCHAR);
               		String tempString2;
               		tempString2 = (String) inputRecord.get(7);
        			if(tempString2!=null)
           				pstmt.setString(7,tempString2);
        			else
           				pstmt.setNull(7, Types.VARCHAR);
               		Long tempLong1;
               		tempLong1 = (Long) inputRecord.get(8);
        			if(tempLong1!=null)
           				pstmt.setLong(8,tempLong1.longValue());
        			else
           				pstmt.setNull(8, Types.BIGINT);
               		Long tempLong2;
               		tempLong2 = (Long) inputRecord.get(9);
        			if(tempLong2!=null)
           				pstmt.setLong(9,tempLong2.longValue());
        			else
           				pstmt.setNull(9, Types.BIGINT);
               		Long tempLong3;
               		tempLong3 = (Long) inputRecord.get(10);
        			if(tempLong3!=null)
           				pstmt.setLong(10,tempLong3.longValue());
        			else
           				pstmt.setNull(10, Types.BIGINT);
              						// The old record comes from the interaction spec, not from
              						// inputRecord. If getOldRecord returns null, the get below
              						// throws NullPointerException, which the SQLException catch
              						// does not wrap.
              						IndexedRecord oldRecord;
          						// Slot 5 of the old record is OPTCOUNTER, matching the column
          						// order of the SELECT and INSERT statements.
          						oldRecord = interactionSpec.getOldRecord(); 
               		Short tempShort3;
               		// Example: old counter 7 and new counter 8 give SET ... OPTCOUNTER = 8 ...
               		// WHERE PPCEXTDATA_ID = ? AND OPTCOUNTER = 7. If another writer has already
               		// set the row's counter to 8, no row matches.
               		tempShort3 = (Short) oldRecord.get(5);
        			// A null old counter binds SQL NULL, and OPTCOUNTER = NULL is never true, so
        			// the update matches no row and ends in NoSuchEntityException.
        			if(tempShort3!=null)
           				pstmt.setShort(12,tempShort3.shortValue());
        			else
           				pstmt.setNull(12, Types.SMALLINT);
                	// Zero rows here covers both a missing key and a stale counter, and the two
                	// cases are not told apart.
                	if(executeUpdate(connection,pstmt,StoreOCCQuery_0)==0 )
                   		throw this.createResourceException(new NoSuchEntityException(),this.getClass());
              	}
             catch (SQLException e) {
             	throw this.createResourceException(e,this.getClass());
             	 }
        	 finally {
        			try {
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e) {
        			}
             }
     }
	/**
	 * The eleven columns are selected in record-slot order, so createCCIRecord receives rows in
	 * the same column order the write methods use for their record slots.
	 */
	private static String FindByPrimaryKeyQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCEXTDATA_ID = ?";

	/**
	 * On success the statement is not handed back here. The open result set passes to
	 * createCCIRecord. Only the failure path returns the statement.
	 */
	public Record FindByPrimaryKey(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			// result stays null if preparing, binding or executing fails. The catch always
			// rethrows in that case, so createCCIRecord is reached only after executeQuery
			// returned.
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,FindByPrimaryKeyQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, FindByPrimaryKeyQuery_0);
             } catch(Throwable e){
                 // Catching Throwable means a wrong slot type or any runtime error is wrapped as a
                 // ResourceException here, unlike the write methods, whose ClassCastException
                 // escapes as it is.
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 // The statement is handed back before the rethrow, since the finders have no
                 // finally block to do it.
                 throw createResourceException(e,this.getClass());
              }
          // Runs outside the try, so an error inside createCCIRecord is not caught here and this
          // method does not hand the statement back for it.
          return createCCIRecord(connection,result);
          }
	/**
	 * The DB2 isolation clause WITH RS, together with USE AND KEEP UPDATE LOCKS, holds update
	 * locks on the rows read until the transaction ends. This SQL text is identical to the WithRS
	 * variant.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCEXTDATA_ID = ? "+
		"FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Identical to FindByPrimaryKey except for the SQL text it prepares, and it is reached through
	 * case 5 of execute.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,FindByPrimaryKeyForUpdateQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, FindByPrimaryKeyForUpdateQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	/**
	 * WITH RR keeps repeatable-read locks, so the matching key range stays stable until commit,
	 * not only the rows returned.
	 */
	private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCEXTDATA_ID = ? "+
		"FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 6 of execute. It differs from FindByPrimaryKeyForUpdateWithRS only in
	 * the isolation clause of its SQL.
	 */
	public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,FindByPrimaryKeyForUpdateWithRRQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	/**
	 * Kept in its own field apart from FindByPrimaryKeyForUpdateQuery_0, so cases 5 and 7 each
	 * prepare their own string and a change to one leaves the other as it is.
	 */
	private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCEXTDATA_ID = ? "+
		"FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 7 of execute, with the same key binding and error handling as the other
	 * primary-key finders.
	 */
	public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,FindByPrimaryKeyForUpdateWithRSQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	/**
	 * This finder may return any number of rows, including zero, for one payment instruction key.
	 * A null key matches no row, since = NULL is never true.
	 */
	private static String findExtendedDataByPaymentInstructionKey_LocalQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCPAYINST_ID = ?";

	/**
	 * Slot 0 here holds a payment instruction key, bound against PPCPAYINST_ID rather than
	 * PPCEXTDATA_ID. The cast still expects a Long.
	 */
	public Record findExtendedDataByPaymentInstructionKey_Local(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,findExtendedDataByPaymentInstructionKey_LocalQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			// An empty match is not an error here. Unlike the write methods and the read checks,
			// no row count is tested, and the result set goes on to createCCIRecord as it is.
			result = executeQuery(connection,pstmt, findExtendedDataByPaymentInstructionKey_LocalQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	private static String findExtendedDataByPaymentInstructionKey_LocalForUpdateQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCPAYINST_ID = ? "+
		"FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Case 9 of execute. The locking clause applies to every row the instruction key matches,
	 * which may be many rows rather than one.
	 */
	public Record findExtendedDataByPaymentInstructionKey_Local444Update(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,findExtendedDataByPaymentInstructionKey_LocalForUpdateQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, findExtendedDataByPaymentInstructionKey_LocalForUpdateQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	private static String findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRRQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCPAYINST_ID = ? "+
		"FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Case 10 of execute, the RR form of the instruction-key finder, binding the same single Long
	 * key.
	 */
	public Record findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRR(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRRQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRRQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	private static String findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRSQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCPAYINST_ID = ? "+
		"FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Case 11 of execute. It runs the same text as the 444Update instruction-key finder, held in
	 * its own field.
	 */
	public Record findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRS(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRSQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRSQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	/**
	 * This finder may return any number of rows for one payment transaction key. Its locking
	 * variants below follow the same RS/RR pattern as the instruction-key finders.
	 */
	private static String findExtendedDataByPaymentTransactionKey_LocalQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCPAYTRAN_ID = ?";

	/**
	 * Slot 0 holds a payment transaction key here, bound against PPCPAYTRAN_ID. The record shape
	 * and handling match the instruction-key finder, and only the column in WHERE differs.
	 */
	public Record findExtendedDataByPaymentTransactionKey_Local(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,findExtendedDataByPaymentTransactionKey_LocalQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, findExtendedDataByPaymentTransactionKey_LocalQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	private static String findExtendedDataByPaymentTransactionKey_LocalForUpdateQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCPAYTRAN_ID = ? "+
		"FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Case 13 of execute, binding the transaction key for the RS locking form.
	 */
	public Record findExtendedDataByPaymentTransactionKey_Local444Update(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,findExtendedDataByPaymentTransactionKey_LocalForUpdateQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, findExtendedDataByPaymentTransactionKey_LocalForUpdateQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	private static String findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRRQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCPAYTRAN_ID = ? "+
		"FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Case 14 of execute, the RR locking form of the transaction-key finder.
	 */
	public Record findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRR(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRRQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRRQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }
	private static String findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRSQuery_0 = 	" SELECT T1.PPCEXTDATA_ID, T1.ENCRYPTED, T1.MARKFORDELETE, T1.ATTRIBUTENAME, T1.ATTRIBUTETYPE, "+
		"T1.OPTCOUNTER, T1.SEARCHVALUE, T1.DATAVALUE, T1.PPCBATCH_ID, T1.PPCPAYINST_ID, "+
		"T1.PPCPAYTRAN_ID"+
		" FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCPAYTRAN_ID = ? "+
		"FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Case 15 of execute, with the same SQL text as the 444Update transaction-key finder in a
	 * separate field.
	 */
	public Record findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRS(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
			PreparedStatement pstmt = null;
			ResultSet result = null;
        		try {
        			pstmt = prepareStatement(connection,findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRSQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
			result = executeQuery(connection,pstmt, findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRSQuery_0);
             } catch(Throwable e){
                 try{
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e2) {
        			}
                 throw createResourceException(e,this.getClass());
              }
          return createCCIRecord(connection,result);
          }

    /**
     * The names must match the function names in the interaction spec exactly, including case.
     * Each number here must equal its case label in execute. The initial capacity of 20 equals the
     * number of entries.
     */
    public PPCExtDataBeanFunctionSet_fe05de9a()
    {
        this.functionHash = new HashMap(20);
        
        // Cases 0 to 3 are the full-row writers, 4 to 15 the finders, 16 and 17 the read checks,
        // and 18 and 19 the partial stores.
        functionHash.put("Create",new Integer(0));
        functionHash.put("Remove",new Integer(1));
        functionHash.put("Store",new Integer(2));
        functionHash.put("StoreUsingOCC",new Integer(3));
        functionHash.put("FindByPrimaryKey",new Integer(4));
        functionHash.put("FindByPrimaryKey444Update",new Integer(5));
        functionHash.put("FindByPrimaryKeyForUpdateWithRR",new Integer(6));
        functionHash.put("FindByPrimaryKeyForUpdateWithRS",new Integer(7));
        functionHash.put("findExtendedDataByPaymentInstructionKey_Local",new Integer(8));
        functionHash.put("findExtendedDataByPaymentInstructionKey_Local444Update",new Integer(9));
        functionHash.put("findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRR",new Integer(10));
        functionHash.put("findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRS",new Integer(11));
        functionHash.put("findExtendedDataByPaymentTransactionKey_Local",new Integer(12));
        functionHash.put("findExtendedDataByPaymentTransactionKey_Local444Update",new Integer(13));
        functionHash.put("findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRR",new Integer(14));
        functionHash.put("findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRS",new Integer(15));
        // ReadReadChecking and ReadReadCheckingForUpdate read a two-slot input: the key in slot 0,
        // then the expected counter in slot 1.
        functionHash.put("ReadReadChecking",new Integer(16));
        functionHash.put("ReadReadCheckingForUpdate",new Integer(17));
        functionHash.put("PartialStore",new Integer(18));
        functionHash.put("PartialStoreUsingOCC",new Integer(19));
        }

    /**
     * Dispatches by function name. An unregistered name makes the map return null, and unboxing it
     * throws NullPointerException. The write and check functions return a null record, and only
     * the finders return data.
     */
    public Record execute(WSInteractionSpec interactionSpec,IndexedRecord inputRecord,Object connection) throws ResourceException
      {
      // The function name is the only selector. The input record and connection are passed on
      // unchanged to the chosen method.
      String functionName = interactionSpec.getFunctionName();
      Record outputRecord = null;

      // A name that is not registered fails here, before any SQL runs.
      int functionIndex = ((Integer) functionHash.get(functionName)).intValue();
      // Each case calls exactly one method with the same three arguments and then breaks, so no
      // case falls through to the next.
      switch (functionIndex)
         {
         case 0:
            {
            Create(inputRecord,connection,interactionSpec);
            break;
            }
         case 1:
            {
            Remove(inputRecord,connection,interactionSpec);
            break;
            }
         case 2:
            {
            Store(inputRecord,connection,interactionSpec);
            break;
            }
         case 3:
            {
            StoreUsingOCC(inputRecord,connection,interactionSpec);
            break;
            }
         case 4:
            {
            // Only the finder cases assign outputRecord. Exceptions from any case pass straight
            // out, since execute catches nothing.
            outputRecord = FindByPrimaryKey(inputRecord,connection,interactionSpec);
            break;
            }
         case 5:
            {
            outputRecord = FindByPrimaryKey444Update(inputRecord,connection,interactionSpec);
            break;
            }
         case 6:
            {
            outputRecord = FindByPrimaryKeyForUpdateWithRR(inputRecord,connection,interactionSpec);
            break;
            }
         case 7:
            {
            outputRecord = FindByPrimaryKeyForUpdateWithRS(inputRecord,connection,interactionSpec);
            break;
            }
         case 8:
            {
            outputRecord = findExtendedDataByPaymentInstructionKey_Local(inputRecord,connection,interactionSpec);
            break;
            }
         case 9:
            {
            outputRecord = findExtendedDataByPaymentInstructionKey_Local444Update(inputRecord,connection,interactionSpec);
            break;
            }
         case 10:
            {
            outputRecord = findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRR(inputRecord,connection,interactionSpec);
            break;
            }
         case 11:
            {
            outputRecord = findExtendedDataByPaymentInstructionKey_LocalForUpdateWithRS(inputRecord,connection,interactionSpec);
            break;
            }
         case 12:
            {
            outputRecord = findExtendedDataByPaymentTransactionKey_Local(inputRecord,connection,interactionSpec);
            break;
            }
         case 13:
            {
            outputRecord = findExtendedDataByPaymentTransactionKey_Local444Update(inputRecord,connection,interactionSpec);
            break;
            }
         case 14:
            {
            outputRecord = findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRR(inputRecord,connection,interactionSpec);
            break;
            }
         case 15:
            {
            outputRecord = findExtendedDataByPaymentTransactionKey_LocalForUpdateWithRS(inputRecord,connection,interactionSpec);
            break;
            }
         case 16:
            {
            // A normal return means a row with this key still had the given counter when the probe
            // ran.
            ReadReadChecking(inputRecord,connection,interactionSpec);
            break;
            }
         case 17:
            {
            ReadReadCheckingForUpdate(inputRecord,connection,interactionSpec);
            break;
            }
         case 18:
            {
            PartialStore(inputRecord,connection,interactionSpec);
            break;
            }
         case 19:
            {
            PartialStoreUsingOCC(inputRecord,connection,interactionSpec);
            break;
            }
         }

      return outputRecord;
      }
                           
	/**
	 * SELECT 1 returns a constant for each match, so only whether a row exists matters. Example:
	 * key 42 with counter 7 finds a row only if row 42 still has OPTCOUNTER 7.
	 */
	private static String ReadReadQuery_0 = 	" SELECT 1 FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCEXTDATA_ID = ? AND T1.OPTCOUNTER = ?";

	/**
	 * Runs the key-plus-counter probe. If no row matched, NoSuchEntityException is raised. SQL
	 * errors are reported as well.
	 */
	public void ReadReadChecking(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
           	       // Same prepare, bind and hand-back pattern as the write methods, but the
           	       // outcome is decided by next() rather than by a row count.
           	       PreparedStatement pstmt = null;
        		try {
        			pstmt = prepareStatement(connection,ReadReadQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
               		Short tempShort;
               		// Slot 1 holds the expected counter here, unlike Create, where slot 1 is
               		// ENCRYPTED, so this function's input record has its own layout.
               		tempShort = (Short) inputRecord.get(1);
        			if(tempShort!=null)
           				pstmt.setShort(2,tempShort.shortValue());
        			else
           				pstmt.setNull(2, Types.SMALLINT);
			// Only the first next() is used. The row's content is never read.
			if(!executeQuery(connection,pstmt, ReadReadQuery_0).next())
				throw this.createResourceException(new NoSuchEntityException(),this.getClass());
              	}
             catch (SQLException e) {
             	// The NoSuchEntityException path is already a ResourceException and bypasses this
             	// catch, so only driver errors are wrapped here.
             	throw this.createResourceException(e,this.getClass());
             	 }
        	 finally {
        			try {
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e) {
        			}
             }
     }
	private static String ReadReadForUpdateQuery_0 = 	" SELECT 1 FROM PPCEXTDATA  T1"+
		" WHERE T1.PPCEXTDATA_ID = ? AND T1.OPTCOUNTER = ? "+
		"FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Same probe as ReadReadChecking, but it takes RS update locks on the row it reads.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
           	       PreparedStatement pstmt = null;
        		try {
        			pstmt = prepareStatement(connection,ReadReadForUpdateQuery_0);
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
        			if(tempLong!=null)
           				pstmt.setLong(1,tempLong.longValue());
        			else
           				pstmt.setNull(1, Types.BIGINT);
               		Short tempShort;
               		tempShort = (Short) inputRecord.get(1);
        			if(tempShort!=null)
           				pstmt.setShort(2,tempShort.shortValue());
        			else
           				pstmt.setNull(2, Types.SMALLINT);
			// Because the row read is kept under an update lock, other transactions cannot change
			// its counter between this check and the end of the transaction.
			if(!executeQuery(connection,pstmt, ReadReadForUpdateQuery_0).next())
				throw this.createResourceException(new NoSuchEntityException(),this.getClass());
              	}
             catch (SQLException e) {
             	throw this.createResourceException(e,this.getClass());
             	 }
        	 finally {
        			try {
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e) {
        			}
             }
     }
	/**
	 * The partial update templates come from the helper class and are stored for reuse by both
	 * partial store methods.
	 */
	private void initializeUpdateTemplates()throws ResourceException{
		// If the helper throws, the assignment does not happen and the field stays null, so the
		// next partial store tries to load the templates again.
		updateTemplateList = PPCExtDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}
	/**
	 * Null until the first partial store on this instance. The inline initializer runs when the
	 * instance is built, before the constructor body.
	 */
	private List  updateTemplateList = null;
	/**
	 * Updates only the columns whose changed flag is set, then binds the key as the last
	 * parameter. When the template yields no query for this flag set, nothing is executed and the
	 * method returns normally.
	 */
	public void PartialStore(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
           	       PreparedStatement pstmt = null;
        		try {
        			// The flags are indexed by template field number, not by record slot. Whenever
        			// the template yields a query, flags up to index 12 are tested below, so the
        			// array needs at least 13 entries.
        			boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
					// The template list is loaded on the first partial store and reused by every
					// later call on this instance. Only template 0 is used.
					if(updateTemplateList == null)
						initializeUpdateTemplates();
        			// An empty template list would make get(0) throw IndexOutOfBoundsException,
        			// which is not wrapped as a ResourceException.
        			RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
        			String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);
        			// On a null query pstmt stays null, so the finally block has nothing to hand
        			// back.
        			if(updateQuery!=null){
        			pstmt = prepareStatement(connection,updateQuery);
        			// stmtIndex counts placeholders from 1 and advances only for set flags.
        			// Example: with only flags 3 and 8 set, ENCRYPTED binds at 1, PPCBATCH_ID at 2
        			// and the key at 3.
        			int stmtIndex = 1;
        			// The changed-field flags use a different numbering from the record slots.
        			// Flag 3 maps to slot 1 (ENCRYPTED), 4 to 2 (MARKFORDELETE), 1 to 3
        			// (ATTRIBUTENAME), 2 to 4 (ATTRIBUTETYPE), 5 through 8 map to the same slots,
        			// 11 to 9 and 12 to 10. The bind order below must follow the column order of
        			// the template's SET clause. For example, with only flags 1 and 5 set,
        			// ATTRIBUTENAME is bound at 1, OPTCOUNTER at 2 and the key at 3.
        			if(changedFieldIndexes[3]) {
               		Short tempShort;
               		tempShort = (Short) inputRecord.get(1);
        			if(tempShort!=null)
           				pstmt.setShort(stmtIndex,tempShort.shortValue());
        			else
           				pstmt.setNull(stmtIndex, Types.SMALLINT);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[4]) {
               		Integer tempInteger;
               		tempInteger = (Integer) inputRecord.get(2);
        			if(tempInteger!=null)
           				pstmt.setInt(stmtIndex,tempInteger.intValue());
        			else
           				pstmt.setNull(stmtIndex, Types.INTEGER);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[1]) {
               		String tempString;
               		tempString = (String) inputRecord.get(3);
        			if(tempString!=null)
           				pstmt.setString(stmtIndex,tempString);
        			else
           				pstmt.setNull(stmtIndex, Types.VARCHAR);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[2]) {
               		Short tempShort;
               		tempShort = (Short) inputRecord.get(4);
        			if(tempShort!=null)
           				pstmt.setShort(stmtIndex,tempShort.shortValue());
        			else
           				pstmt.setNull(stmtIndex, Types.SMALLINT);
					stmtIndex++;
        			}
        			// Flag 5 writes the new OPTCOUNTER from slot 5. PartialStore itself never
        			// compares it with the counter stored in the row.
        			if(changedFieldIndexes[5]) {
               		Short tempShort;
               		tempShort = (Short) inputRecord.get(5);
        			if(tempShort!=null)
           				pstmt.setShort(stmtIndex,tempShort.shortValue());
        			else
           				pstmt.setNull(stmtIndex, Types.SMALLINT);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[6]) {
               		String tempString;
               		tempString = (String) inputRecord.get(6);
        			if(tempString!=null)
           				pstmt.setString(stmtIndex,tempString);
        			else
           				pstmt.setNull(stmtIndex, Types.VARCHAR);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[7]) {
               		String tempString;
               		tempString = (String) inputRecord.get(7);
        			if(tempString!=null)
           				pstmt.setString(stmtIndex,tempString);
        			else
           				pstmt.setNull(stmtIndex, Types.VARCHAR);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[8]) {
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(8);
        			if(tempLong!=null)
           				pstmt.setLong(stmtIndex,tempLong.longValue());
        			else
           				pstmt.setNull(stmtIndex, Types.BIGINT);
					stmtIndex++;
        			}
        			// Flags 0, 9 and 10 are never tested in this method, so they bind nothing,
        			// whatever their values.
        			if(changedFieldIndexes[11]) {
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(9);
        			if(tempLong!=null)
           				pstmt.setLong(stmtIndex,tempLong.longValue());
        			else
           				pstmt.setNull(stmtIndex, Types.BIGINT);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[12]) {
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(10);
        			if(tempLong!=null)
           				pstmt.setLong(stmtIndex,tempLong.longValue());
        			else
           				pstmt.setNull(stmtIndex, Types.BIGINT);
					stmtIndex++;
        			}
               		// The key always comes last because the template puts PPCEXTDATA_ID in the
               		// WHERE clause after all SET columns. Unlike the other binds, a null key is
               		// not turned into SQL NULL.
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
					// With a null key the unboxing fails before executeUpdate, so no partial
					// update runs.
					pstmt.setLong(stmtIndex,tempLong.longValue());
					stmtIndex++;
                	// PartialStore adds no counter test, so zero rows here means only that no row
                	// has this key.
                	if(executeUpdate(connection,pstmt,updateQuery)==0 )
                   		throw this.createResourceException(new NoSuchEntityException(),this.getClass());
              	}
              	}
             	 catch (SQLException e) {
             	// Driver errors during prepare, bind or execute are wrapped here. The
             	// NoSuchEntityException path and a ResourceException from loading templates bypass
             	// this catch.
             	throw this.createResourceException(e,this.getClass());
             	 }
        	 finally {
        			try {
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e) {
        			}
             }
     }
	/**
	 * Like PartialStore, but the template's optimistic query adds an OPTCOUNTER check to the WHERE
	 * clause. The old counter is taken from the old record's slot 5, the value this bean read
	 * before the change. Zero rows updated then means another writer changed OPTCOUNTER in the
	 * meantime, and that surfaces as NoSuchEntityException.
	 */
	public void PartialStoreUsingOCC(IndexedRecord inputRecord,Object connection,WSInteractionSpec interactionSpec) throws ResourceException {
           	       PreparedStatement pstmt = null;
        		try {
        			boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
					if(updateTemplateList == null)
						initializeUpdateTemplates();
        			RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
                                        // The old record is read before the template is asked for
                                        // a query, so it must be present even when the flags
                                        // produce no query.
                                        IndexedRecord oldRecord = interactionSpec.getOldRecord();
                               // oldValues holds just the old counter, captured up front and bound
                               // after the key at the end.
                               Object[] oldValues = new Object[1];                   
                                       oldValues[0] = oldRecord.get(5);                    
        			// Receives the same flags as nativeQuery in PartialStore. A null result skips
        			// the update entirely, with no counter check.
        			String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);
        			if(updateQuery!=null){
        			pstmt = prepareStatement(connection,updateQuery);
        			int stmtIndex = 1;
        			// The flag-to-slot mapping and the bind order are the same as in PartialStore
        			// and must stay in step with the optimistic template.
        			if(changedFieldIndexes[3]) {
               		Short tempShort;
               		tempShort = (Short) inputRecord.get(1);
        			if(tempShort!=null)
           				pstmt.setShort(stmtIndex,tempShort.shortValue());
        			else
           				pstmt.setNull(stmtIndex, Types.SMALLINT);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[4]) {
               		Integer tempInteger;
               		tempInteger = (Integer) inputRecord.get(2);
        			if(tempInteger!=null)
           				pstmt.setInt(stmtIndex,tempInteger.intValue());
        			else
           				pstmt.setNull(stmtIndex, Types.INTEGER);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[1]) {
               		String tempString;
               		tempString = (String) inputRecord.get(3);
        			if(tempString!=null)
           				pstmt.setString(stmtIndex,tempString);
        			else
           				pstmt.setNull(stmtIndex, Types.VARCHAR);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[2]) {
               		Short tempShort;
               		tempShort = (Short) inputRecord.get(4);
        			if(tempShort!=null)
           				pstmt.setShort(stmtIndex,tempShort.shortValue());
        			else
           				pstmt.setNull(stmtIndex, Types.SMALLINT);
					stmtIndex++;
        			}
        			// The new counter is set only when flag 5 is set, while a non-null old counter
        			// is tested in WHERE whatever the flags are.
        			if(changedFieldIndexes[5]) {
               		Short tempShort;
               		tempShort = (Short) inputRecord.get(5);
        			if(tempShort!=null)
           				pstmt.setShort(stmtIndex,tempShort.shortValue());
        			else
           				pstmt.setNull(stmtIndex, Types.SMALLINT);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[6]) {
               		String tempString;
               		tempString = (String) inputRecord.get(6);
        			if(tempString!=null)
           				pstmt.setString(stmtIndex,tempString);
        			else
           				pstmt.setNull(stmtIndex, Types.VARCHAR);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[7]) {
               		String tempString;
               		tempString = (String) inputRecord.get(7);
        			if(tempString!=null)
           				pstmt.setString(stmtIndex,tempString);
        			else
           				pstmt.setNull(stmtIndex, Types.VARCHAR);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[8]) {
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(8);
        			if(tempLong!=null)
           				pstmt.setLong(stmtIndex,tempLong.longValue());
        			else
           				pstmt.setNull(stmtIndex, Types.BIGINT);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[11]) {
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(9);
        			if(tempLong!=null)
           				pstmt.setLong(stmtIndex,tempLong.longValue());
        			else
           				pstmt.setNull(stmtIndex, Types.BIGINT);
					stmtIndex++;
        			}
        			if(changedFieldIndexes[12]) {
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(10);
        			if(tempLong!=null)
           				pstmt.setLong(stmtIndex,tempLong.longValue());
        			else
           				pstmt.setNull(stmtIndex, Types.BIGINT);
					stmtIndex++;
        			}
               		Long tempLong;
               		tempLong = (Long) inputRecord.get(0);
					// The key is read without a null check. A null key throws NullPointerException
					// here, which is not caught as SQLException, but the finally block still
					// returns the statement.
					pstmt.setLong(stmtIndex,tempLong.longValue());
					stmtIndex++;
                      		Short tempShort;
          			// Example: flags 1 and 5 set, key 42 and old counter 7 bind ATTRIBUTENAME at
          			// 1, the new OPTCOUNTER at 2, 42 at 3 and 7 at 4.
          			tempShort = (Short) oldValues[0];
          			// The old counter is bound only when it is non-null. A null counter leaves
          			// stmtIndex where it is, so the template's optimistic query must have no
          			// placeholder for it in that case.
          			if(tempShort!=null)
          			{
                  			pstmt.setShort(stmtIndex,tempShort.shortValue());
					stmtIndex++;
          			}
                	// Zero rows covers both a missing key and a counter changed by another writer,
                	// and the caller gets the same NoSuchEntityException for either.
                	if(executeUpdate(connection,pstmt,updateQuery)==0 )
                   		throw this.createResourceException(new NoSuchEntityException(),this.getClass());
              	}
              	}
             	 catch (SQLException e) {
             	throw this.createResourceException(e,this.getClass());
             	 }
        	 finally {
        			try {
        				if(pstmt!=null) {
        					this.returnPreparedStatement(connection,pstmt);
        				}
        			} catch (SQLException e) {
        			}
             }
     }
}
