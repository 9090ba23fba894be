/*
 * Maps create, read, update and delete operations on rows of the PPCPAYTRAN table onto JDBC
 * prepared statements, chosen by a function name. execute looks up the name from the interaction
 * spec in functionHash and switches on the stored index to one method. That method prepares its
 * SQL on the given connection, binds values taken by position from the input IndexedRecord, runs
 * the statement, and then either builds a CCI record from the result set or checks the update
 * count. Writes that touch no row, and existence checks that find no row, raise a
 * NoSuchEntityException wrapped as a ResourceException. SQL errors are wrapped the same way. The
 * two partial stores share a lazily loaded list of update templates that builds the UPDATE text
 * from changed-field flags, and the optimistic variants add the counter from the spec's old record
 * to the WHERE clause.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Instances keep two pieces of state: functionHash, filled in the constructor, and
 * updateTemplateList, loaded by the first partial store. The connection, spec and records arrive
 * as arguments on every call. Preparing, executing, returning statements, wrapping errors and
 * building records all go through inherited helpers called unqualified here, such as
 * prepareStatement, executeUpdate, executeQuery, returnPreparedStatement, createResourceException
 * and createCCIRecord.
 */
public class PPCPayTranBeanFunctionSet_fd95b485 extends WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet {

  /**
   * Maps each function name accepted by execute to the switch index it dispatches on. It is filled
   * with 20 entries in the constructor and read only by execute.
   */
  private HashMap functionHash;

  //Function Names
  //Create
  //Remove
  //Store
  //StoreUsingOCC
  //FindByPrimaryKey
  //FindByPrimaryKey444Update
  //FindByPrimaryKeyForUpdateWithRR
  //FindByPrimaryKeyForUpdateWithRS
  //findPaymentTransactionsByPaymentKey_Local
  //findPaymentTransactionsByPaymentKey_Local444Update
  //findPaymentTransactionsByPaymentKey_LocalForUpdateWithRR
  //findPaymentTransactionsByPaymentKey_LocalForUpdateWithRS
  //findPaymentTransactionsByCreditKey_Local
  //findPaymentTransactionsByCreditKey_Local444Update
  //findPaymentTransactionsByCreditKey_LocalForUpdateWithRR
  //findPaymentTransactionsByCreditKey_LocalForUpdateWithRS
  //ReadReadChecking
  //ReadReadCheckingForUpdate
  //PartialStore
  //PartialStoreUsingOCC


  //Create
  private static String CreateQuery =
		"INSERT INTO PPCPAYTRAN " +
		"(PPCPAYTRAN_ID, RESPONSECODE, REASONCODE, REFERENCENUMBER, " + 
		"TRACKINGID, TIMECREATED, TIMEUPDATED, REQUESTEDAMOUNT, " + 
		"PROCESSEDAMOUNT, PPCPAYMENT_ID, PPCCREDIT_ID, MARKFORDELETE, " + 
		"TRANSACTIONTYPE, STATE, OPTCOUNTER, PPCBATCH_ID)" + 
		" VALUES " +
		"(?, ?, ?, ?, ?, ?, ?, ?, " + 
		"?, ?, ?, ?, ?, ?, ?, ?)"; 
  
  /**
   * Inserts one row with every column bound. The record positions do not follow the column list.
   * Positions 0 to 8 feed parameters 1 to 9, and positions 11 to 15 feed parameters 12 to 16.
   * Positions 16 and 17 feed parameters 10 and 11, which are PPCPAYMENT_ID and PPCCREDIT_ID.
   * Positions 9 and 10 of the record are not read by this method.
   */
  public void Create(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
  try  {
	// The statement is obtained through the inherited helper, so it is handed back with
	// returnPreparedStatement in the finally block instead of being closed here.
	pstmt = prepareStatement(connection, CreateQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	// A null wrapper cannot be unboxed, so each column follows this pattern: a typed setter for a
	// value, or setNull with the matching java.sql.Types code (BIGINT for this key) so the driver
	// knows the type of the NULL. The cast itself also assumes the record holds a Long at this
	// position. Any other type throws ClassCastException, which the SQLException catch below does
	// not wrap.
	if (ppcPayTranId != null) {
	    pstmt.setLong(1, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	//set the values for RESPONSECODE in the PreparedStatement
	java.lang.String responseCode = (java.lang.String) inputRecord.get(1);
	// Strings bind as they are, with no trimming or length check. An empty string is passed
	// through as a value and only a null becomes VARCHAR NULL.
	if (responseCode != null) {
		pstmt.setString(2, responseCode);		
	} else  {
		pstmt.setNull(2, java.sql.Types.VARCHAR);		
	}
		
	//set the values for REASONCODE in the PreparedStatement
	java.lang.String reasonCode = (java.lang.String) inputRecord.get(2);
	if (reasonCode != null) {
		pstmt.setString(3, reasonCode);		
	} else  {
		pstmt.setNull(3, java.sql.Types.VARCHAR);		
	}
		
	//set the values for REFERENCENUMBER in the PreparedStatement
	java.lang.String referenceNumber = (java.lang.String) inputRecord.get(3);
	if (referenceNumber != null) {
		pstmt.setString(4, referenceNumber);		
	} else  {
		pstmt.setNull(4, java.sql.Types.VARCHAR);		
	}
		
	//set the values for TRACKINGID in the PreparedStatement
	java.lang.String trackingId = (java.lang.String) inputRecord.get(4);
	if (trackingId != null) {
		pstmt.setString(5, trackingId);		
	} else  {
		pstmt.setNull(5, java.sql.Types.VARCHAR);		
	}
		
	//set the values for TIMECREATED in the PreparedStatement
	java.sql.Timestamp timeCreated = (java.sql.Timestamp) inputRecord.get(5);
	// The record must hold java.sql.Timestamp here. A plain java.util.Date would fail the cast
	// before any SQL runs.
	if (timeCreated != null) {
		pstmt.setTimestamp(6, timeCreated);		
	} else  {
		pstmt.setNull(6, java.sql.Types.TIMESTAMP);		
	}
		
	//set the values for TIMEUPDATED in the PreparedStatement
	java.sql.Timestamp timeUpdated = (java.sql.Timestamp) inputRecord.get(6);
	if (timeUpdated != null) {
		pstmt.setTimestamp(7, timeUpdated);		
	} else  {
		pstmt.setNull(7, java.sql.Types.TIMESTAMP);		
	}
		
	//set the values for REQUESTEDAMOUNT in the PreparedStatement
	java.math.BigDecimal requestedAmount = (java.math.BigDecimal) inputRecord.get(7);
	// Amounts stay BigDecimal all the way into the DECIMAL parameter, so their scale and digits
	// are not rounded through a double on the way in.
	if (requestedAmount != null) {
		pstmt.setBigDecimal(8, requestedAmount);		
	} else  {
		pstmt.setNull(8, java.sql.Types.DECIMAL);		
	}
		
	//set the values for PROCESSEDAMOUNT in the PreparedStatement
	java.math.BigDecimal processedAmount = (java.math.BigDecimal) inputRecord.get(8);
	if (processedAmount != null) {
		pstmt.setBigDecimal(9, processedAmount);		
	} else  {
		pstmt.setNull(9, java.sql.Types.DECIMAL);		
	}
		
	//set the values for MARKFORDELETE in the PreparedStatement
	java.lang.Integer markForDelete = (java.lang.Integer) inputRecord.get(11);
	// MARKFORDELETE is the only Integer column, bound with setInt and INTEGER. TRANSACTIONTYPE,
	// STATE and OPTCOUNTER below are Short values bound as SMALLINT, so the record must carry
	// Short objects for them rather than Integer.
	if (markForDelete != null) {
		pstmt.setInt(12, markForDelete.intValue());		
	} else  {
		pstmt.setNull(12, java.sql.Types.INTEGER);		
	}
		
	//set the values for TRANSACTIONTYPE in the PreparedStatement
	java.lang.Short transactionType = (java.lang.Short) inputRecord.get(12);
	if (transactionType != null) {
		pstmt.setShort(13, transactionType.shortValue());		
	} else  {
		pstmt.setNull(13, java.sql.Types.SMALLINT);		
	}
		
	//set the values for STATE in the PreparedStatement
	java.lang.Short state = (java.lang.Short) inputRecord.get(13);
	if (state != null) {
		pstmt.setShort(14, state.shortValue());		
	} else  {
		pstmt.setNull(14, java.sql.Types.SMALLINT);		
	}
		
	//set the values for OPTCOUNTER in the PreparedStatement
	java.lang.Short optCounter = (java.lang.Short) inputRecord.get(14);
	// On insert, the counter is written exactly as the record supplies it. A null stores NULL,
	// which the counter comparisons in ReadReadChecking and StoreUsingOCC can never match later.
	if (optCounter != null) {
		pstmt.setShort(15, optCounter.shortValue());		
	} else  {
		pstmt.setNull(15, java.sql.Types.SMALLINT);		
	}
		
	//set the values for PPCBATCH_ID in the PreparedStatement
	java.lang.Long ppcBatchId = (java.lang.Long) inputRecord.get(15);
	// PPCBATCH_ID is the last column in the INSERT list, so it takes parameter 16 from record
	// position 15.
	if (ppcBatchId != null) {
	    pstmt.setLong(16, ppcBatchId.longValue());		
	} else  {
	    pstmt.setNull(16, java.sql.Types.BIGINT);		
	}
		
	//set the values for PPCPAYMENT_ID in the PreparedStatement
	java.lang.Long ppcPaymentId = (java.lang.Long) inputRecord.get(16);
	// This binds parameter 10, not 17. The two foreign keys come last in the record but sit
	// between PROCESSEDAMOUNT and MARKFORDELETE in the column list. JDBC binds by the explicit
	// index, so the order of the set calls does not matter, only the index each call uses.
	if (ppcPaymentId != null) {
	    pstmt.setLong(10, ppcPaymentId.longValue());		
	} else  {
	    pstmt.setNull(10, java.sql.Types.BIGINT);		
	}
		
	//set the values for PPCCREDIT_ID in the PreparedStatement
	java.lang.Long ppcCreditId = (java.lang.Long) inputRecord.get(17);
	if (ppcCreditId != null) {
	    pstmt.setLong(11, ppcCreditId.longValue());		
	} else  {
	    pstmt.setNull(11, java.sql.Types.BIGINT);		
	}
		
	// executeUpdate returns the row count. An insert that reports 0 rows becomes a
	// NoSuchEntityException wrapped as a ResourceException, the same outcome the update and delete
	// methods give for a missing row.
	final int result = executeUpdate(connection, pstmt, CreateQuery);
	if (result == 0) {
	  throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	}
  }
	  
  catch (SQLException se) {
	// Any SQLException from preparing, binding or executing leaves as a ResourceException built
	// from it. The finally block runs before the exception reaches the caller.
	throw createResourceException(se, this.getClass());
  }
	
  finally {
	// The statement is handed back whether the insert succeeded or failed. An SQLException while
	// returning it is swallowed, so it cannot replace an exception already on its way out or turn
	// a completed insert into a failure.
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
  }
	
  }
		

  //Remove
  private static String RemoveQuery =
		"DELETE FROM PPCPAYTRAN " +
		" WHERE PPCPAYTRAN_ID = ?";
  
  /**
   * Deletes the row whose key is at record position 0; nothing else in the record is read. A null
   * key binds as NULL, and an equality test against NULL never matches. The delete then removes
   * nothing, and the zero-count check raises NoSuchEntityException.
   */
  public void Remove(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
  try  {
	pstmt = prepareStatement(connection, RemoveQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	if (ppcPayTranId != null) {
	    pstmt.setLong(1, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	// A count of 0 means no row had that key. The caller then gets a wrapped NoSuchEntityException
	// instead of a silent no-op.
	final int result = executeUpdate(connection, pstmt, RemoveQuery);
	if (result == 0) {
	  throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	}
  }
	  
  catch (SQLException se) {
	throw createResourceException(se, this.getClass());
  }
	
  finally {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
  }
	
  }
		

  //Store
  private static String StoreQuery =
		"UPDATE PPCPAYTRAN " + 
		" SET RESPONSECODE = ?, REASONCODE = ?, REFERENCENUMBER = ?," + 
		" TRACKINGID = ?, TIMECREATED = ?, TIMEUPDATED = ?," + 
		" REQUESTEDAMOUNT = ?, PROCESSEDAMOUNT = ?, PPCPAYMENT_ID = ?," + 
		" PPCCREDIT_ID = ?, MARKFORDELETE = ?, TRANSACTIONTYPE = ?," + 
		" STATE = ?, OPTCOUNTER = ?, PPCBATCH_ID = ?" + 
		" WHERE PPCPAYTRAN_ID = ?";
  
  /**
   * Rewrites every non-key column of one row. The record layout is the same as for Create, but the
   * key moves to the WHERE clause, so the numbers shift. SET columns take parameters 1 to 15, with
   * the payment and credit ids at 9 and 10, and the key takes 16.
   */
  public void Store(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
  try  {
	pstmt = prepareStatement(connection, StoreQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	if (ppcPayTranId != null) {
	    // Parameter 16 is the single WHERE placeholder and the last one in StoreQuery.
	    pstmt.setLong(16, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(16, java.sql.Types.BIGINT);		
	}
		
	//set the values for RESPONSECODE in the PreparedStatement
	java.lang.String responseCode = (java.lang.String) inputRecord.get(1);
	// From here each SET column binds one parameter lower than in Create, because the key no
	// longer occupies parameter 1.
	if (responseCode != null) {
		pstmt.setString(1, responseCode);		
	} else  {
		pstmt.setNull(1, java.sql.Types.VARCHAR);		
	}
		
	//set the values for REASONCODE in the PreparedStatement
	java.lang.String reasonCode = (java.lang.String) inputRecord.get(2);
	if (reasonCode != null) {
		pstmt.setString(2, reasonCode);		
	} else  {
		pstmt.setNull(2, java.sql.Types.VARCHAR);		
	}
		
	//set the values for REFERENCENUMBER in the PreparedStatement
	java.lang.String referenceNumber = (java.lang.String) inputRecord.get(3);
	if (referenceNumber != null) {
		pstmt.setString(3, referenceNumber);		
	} else  {
		pstmt.setNull(3, java.sql.Types.VARCHAR);		
	}
		
	//set the values for TRACKINGID in the PreparedStatement
	java.lang.String trackingId = (java.lang.String) inputRecord.get(4);
	if (trackingId != null) {
		pstmt.setString(4, trackingId);		
	} else  {
		pstmt.setNull(4, java.sql.Types.VARCHAR);		
	}
		
	//set the values for TIMECREATED in the PreparedStatement
	java.sql.Timestamp timeCreated = (java.sql.Timestamp) inputRecord.get(5);
	if (timeCreated != null) {
		pstmt.setTimestamp(5, timeCreated);		
	} else  {
		pstmt.setNull(5, java.sql.Types.TIMESTAMP);		
	}
		
	//set the values for TIMEUPDATED in the PreparedStatement
	java.sql.Timestamp timeUpdated = (java.sql.Timestamp) inputRecord.get(6);
	if (timeUpdated != null) {
		pstmt.setTimestamp(6, timeUpdated);		
	} else  {
		pstmt.setNull(6, java.sql.Types.TIMESTAMP);		
	}
		
	//set the values for REQUESTEDAMOUNT in the PreparedStatement
	java.math.BigDecimal requestedAmount = (java.math.BigDecimal) inputRecord.get(7);
	// DECIMAL values go through setBigDecimal unchanged, exactly as in the insert.
	if (requestedAmount != null) {
		pstmt.setBigDecimal(7, requestedAmount);		
	} else  {
		pstmt.setNull(7, java.sql.Types.DECIMAL);		
	}
		
	//set the values for PROCESSEDAMOUNT in the PreparedStatement
	java.math.BigDecimal processedAmount = (java.math.BigDecimal) inputRecord.get(8);
	if (processedAmount != null) {
		pstmt.setBigDecimal(8, processedAmount);		
	} else  {
		pstmt.setNull(8, java.sql.Types.DECIMAL);		
	}
		
	//set the values for MARKFORDELETE in the PreparedStatement
	java.lang.Integer markForDelete = (java.lang.Integer) inputRecord.get(11);
	// MARKFORDELETE comes from record position 11 and fills SET parameter 11.
	if (markForDelete != null) {
		pstmt.setInt(11, markForDelete.intValue());		
	} else  {
		pstmt.setNull(11, java.sql.Types.INTEGER);		
	}
		
	//set the values for TRANSACTIONTYPE in the PreparedStatement
	java.lang.Short transactionType = (java.lang.Short) inputRecord.get(12);
	if (transactionType != null) {
		pstmt.setShort(12, transactionType.shortValue());		
	} else  {
		pstmt.setNull(12, java.sql.Types.SMALLINT);		
	}
		
	//set the values for STATE in the PreparedStatement
	java.lang.Short state = (java.lang.Short) inputRecord.get(13);
	if (state != null) {
		pstmt.setShort(13, state.shortValue());		
	} else  {
		pstmt.setNull(13, java.sql.Types.SMALLINT);		
	}
		
	//set the values for OPTCOUNTER in the PreparedStatement
	java.lang.Short optCounter = (java.lang.Short) inputRecord.get(14);
	if (optCounter != null) {
		// The new counter is written without any check against the stored value. StoreUsingOCC is
		// the variant that adds that comparison to the WHERE clause.
		pstmt.setShort(14, optCounter.shortValue());		
	} else  {
		pstmt.setNull(14, java.sql.Types.SMALLINT);		
	}
		
	//set the values for PPCBATCH_ID in the PreparedStatement
	java.lang.Long ppcBatchId = (java.lang.Long) inputRecord.get(15);
	if (ppcBatchId != null) {
	    pstmt.setLong(15, ppcBatchId.longValue());		
	} else  {
	    pstmt.setNull(15, java.sql.Types.BIGINT);		
	}
		
	//set the values for PPCPAYMENT_ID in the PreparedStatement
	java.lang.Long ppcPaymentId = (java.lang.Long) inputRecord.get(16);
	// The payment id comes from record position 16 and fills SET parameter 9, matching
	// PPCPAYMENT_ID's place in the SET list. The credit id below comes from position 17 and fills
	// parameter 10.
	if (ppcPaymentId != null) {
	    pstmt.setLong(9, ppcPaymentId.longValue());		
	} else  {
	    pstmt.setNull(9, java.sql.Types.BIGINT);		
	}
		
	//set the values for PPCCREDIT_ID in the PreparedStatement
	java.lang.Long ppcCreditId = (java.lang.Long) inputRecord.get(17);
	if (ppcCreditId != null) {
	    pstmt.setLong(10, ppcCreditId.longValue());		
	} else  {
	    pstmt.setNull(10, java.sql.Types.BIGINT);		
	}
		
	// Zero updated rows means the key matched nothing, reported as a wrapped
	// NoSuchEntityException. With a plain update, a row changed by someone else in the meantime
	// still counts as 1 and is overwritten.
	final int result = executeUpdate(connection, pstmt, StoreQuery);
	if (result == 0) {
	  throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	}
  }
	  
  catch (SQLException se) {
	throw createResourceException(se, this.getClass());
  }
	
  finally {
	try
	{
	  // This uses the same release pattern as Create: a prepared statement is always handed back,
	  // and a failure to hand it back is ignored.
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
  }
	
  }
		

  //StoreUsingOCC
  private static String StoreOCCQuery =
		"UPDATE PPCPAYTRAN " + 
		" SET RESPONSECODE = ?, REASONCODE = ?, REFERENCENUMBER = ?," + 
		" TRACKINGID = ?, TIMECREATED = ?, TIMEUPDATED = ?," + 
		" REQUESTEDAMOUNT = ?, PROCESSEDAMOUNT = ?, PPCPAYMENT_ID = ?," + 
		" PPCCREDIT_ID = ?, MARKFORDELETE = ?, TRANSACTIONTYPE = ?," + 
		" STATE = ?, OPTCOUNTER = ?, PPCBATCH_ID = ?" + 
		" WHERE PPCPAYTRAN_ID = ? AND OPTCOUNTER = ?";
  
  /**
   * Optimistic form of Store. It binds the same 16 parameters from the input record, then binds as
   * parameter 17 the OPTCOUNTER held at position 14 of the spec's old record. The UPDATE changes
   * the row only if its stored counter still equals the value read earlier.
   */
  public void StoreUsingOCC(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
  try  {
	pstmt = prepareStatement(connection, StoreOCCQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	if (ppcPayTranId != null) {
	    // As in Store, the key goes to parameter 16. Parameter 17, the old counter, is bound after
	    // all input-record values.
	    pstmt.setLong(16, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(16, java.sql.Types.BIGINT);		
	}
		
	//set the values for RESPONSECODE in the PreparedStatement
	java.lang.String responseCode = (java.lang.String) inputRecord.get(1);
	if (responseCode != null) {
		pstmt.setString(1, responseCode);		
	} else  {
		pstmt.setNull(1, java.sql.Types.VARCHAR);		
	}
		
	//set the values for REASONCODE in the PreparedStatement
	java.lang.String reasonCode = (java.lang.String) inputRecord.get(2);
	if (reasonCode != null) {
		pstmt.setString(2, reasonCode);		
	} else  {
		pstmt.setNull(2, java.sql.Types.VARCHAR);		
	}
		
	//set the values for REFERENCENUMBER in the PreparedStatement
	java.lang.String referenceNumber = (java.lang.String) inputRecord.get(3);
	if (referenceNumber != null) {
		pstmt.setString(3, referenceNumber);		
	} else  {
		pstmt.setNull(3, java.sql.Types.VARCHAR);		
	}
		
	//set the values for TRACKINGID in the PreparedStatement
	java.lang.String trackingId = (java.lang.String) inputRecord.get(4);
	if (trackingId != null) {
		pstmt.setString(4, trackingId);		
	} else  {
		pstmt.setNull(4, java.sql.Types.VARCHAR);		
	}
		
	//set the values for TIMECREATED in the PreparedStatement
	java.sql.Timestamp timeCreated = (java.sql.Timestamp) inputRecord.get(5);
	if (timeCreated != null) {
		pstmt.setTimestamp(5, timeCreated);		
	} else  {
		pstmt.setNull(5, java.sql.Types.TIMESTAMP);		
	}
		
	//set the values for TIMEUPDATED in the PreparedStatement
	java.sql.Timestamp timeUpdated = (java.sql.Timestamp) inputRecord.get(6);
	if (timeUpdated != null) {
		pstmt.setTimestamp(6, timeUpdated);		
	} else  {
		pstmt.setNull(6, java.sql.Types.TIMESTAMP);		
	}
		
	//set the values for REQUESTEDAMOUNT in the PreparedStatement
	java.math.BigDecimal requestedAmount = (java.math.BigDecimal) inputRecord.get(7);
	if (requestedAmount != null) {
		pstmt.setBigDecimal(7, requestedAmount);		
	} else  {
		pstmt.setNull(7, java.sql.Types.DECIMAL);		
	}
		
	//set the values for PROCESSEDAMOUNT in the PreparedStatement
	java.math.BigDecimal processedAmount = (java.math.BigDecimal) inputRecord.get(8);
	if (processedAmount != null) {
		pstmt.setBigDecimal(8, processedAmount);		
	} else  {
		pstmt.setNull(8, java.sql.Types.DECIMAL);		
	}
		
	//set the values for MARKFORDELETE in the PreparedStatement
	java.lang.Integer markForDelete = (java.lang.Integer) inputRecord.get(11);
	if (markForDelete != null) {
		pstmt.setInt(11, markForDelete.intValue());		
	} else  {
		pstmt.setNull(11, java.sql.Types.INTEGER);		
	}
		
	//set the values for TRANSACTIONTYPE in the PreparedStatement
	java.lang.Short transactionType = (java.lang.Short) inputRecord.get(12);
	if (transactionType != null) {
		pstmt.setShort(12, transactionType.shortValue());		
	} else  {
		pstmt.setNull(12, java.sql.Types.SMALLINT);		
	}
		
	//set the values for STATE in the PreparedStatement
	java.lang.Short state = (java.lang.Short) inputRecord.get(13);
	if (state != null) {
		pstmt.setShort(13, state.shortValue());		
	} else  {
		pstmt.setNull(13, java.sql.Types.SMALLINT);		
	}
		
	//set the values for OPTCOUNTER in the PreparedStatement
	java.lang.Short optCounter = (java.lang.Short) inputRecord.get(14);
	if (optCounter != null) {
		// This is the new counter going into the SET list. It is independent of the old counter
		// compared in the WHERE clause, so the caller decides the increment.
		pstmt.setShort(14, optCounter.shortValue());		
	} else  {
		pstmt.setNull(14, java.sql.Types.SMALLINT);		
	}
		
	//set the values for PPCBATCH_ID in the PreparedStatement
	java.lang.Long ppcBatchId = (java.lang.Long) inputRecord.get(15);
	if (ppcBatchId != null) {
	    pstmt.setLong(15, ppcBatchId.longValue());		
	} else  {
	    pstmt.setNull(15, java.sql.Types.BIGINT);		
	}
		
	//set the values for PPCPAYMENT_ID in the PreparedStatement
	java.lang.Long ppcPaymentId = (java.lang.Long) inputRecord.get(16);
	if (ppcPaymentId != null) {
	    pstmt.setLong(9, ppcPaymentId.longValue());		
	} else  {
	    pstmt.setNull(9, java.sql.Types.BIGINT);		
	}
		
	//set the values for PPCCREDIT_ID in the PreparedStatement
	java.lang.Long ppcCreditId = (java.lang.Long) inputRecord.get(17);
	if (ppcCreditId != null) {
	    pstmt.setLong(10, ppcCreditId.longValue());		
	} else  {
	    pstmt.setNull(10, java.sql.Types.BIGINT);		
	}
		
	// The old record holds the values as they were when the entity was loaded, and its position 14
	// carries the counter to compare. getOldRecord has to return a record whenever this function
	// is chosen, because calling get on null throws before any SQL runs.
	IndexedRecord oldRecord = interactionSpec.getOldRecord();
	java.lang.Short oldOptCounter = (java.lang.Short) oldRecord.get(14);
	// Worked case: a row loaded with counter 5 and stored with new counter 6 binds 6 at parameter
	// 14 and 5 at parameter 17. If another writer has already moved the row to 6, the WHERE clause
	// finds no row and the count is 0. A null old counter binds NULL, and OPTCOUNTER = NULL
	// matches no row either.
	if (oldOptCounter != null) {
	    pstmt.setShort(17, oldOptCounter.shortValue());		
	} else  {
	    pstmt.setNull(17, java.sql.Types.SMALLINT);		
	}
		
	final int result = executeUpdate(connection, pstmt, StoreOCCQuery);
	// A count of 0 covers two cases the code does not tell apart: the key no longer exists, or the
	// counter changed since the read. Both surface as the same wrapped NoSuchEntityException.
	if (result == 0) {
	  throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	}
  }
	  
  catch (SQLException se) {
	throw createResourceException(se, this.getClass());
  }
	
  finally {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
  }
	
  }
		

  //FindByPrimaryKey
  private static String FindByPrimaryKeyQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCPAYTRAN_ID = ?";
  
  /**
   * Selects the full row for the key at record position 0, with columns in table order from the
   * key to PPCBATCH_ID. Unlike the write methods, it has no finally block. On success, the open
   * ResultSet goes to createCCIRecord, and the statement is returned to the pool only on the
   * failure path.
   */
  public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, FindByPrimaryKeyQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	// The key binds exactly as in Remove, so a null key yields an empty result instead of an
	// exception.
	if (ppcPayTranId != null) {
	    pstmt.setLong(1, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	// The result set is not read here. An empty result still reaches createCCIRecord, so a missing
	// key is not reported by this method itself.
	result = executeQuery(connection, pstmt, FindByPrimaryKeyQuery);
	
  }
	  
  catch (Throwable t) {
	// The catch takes Throwable, not just SQLException. A ClassCastException from a wrongly typed
	// key, or any other error, therefore also returns the statement and leaves as a
	// ResourceException.
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  // Reached only when the try block completed without throwing. The record is built from
		  // the live ResultSet on the same connection, and the statement is not handed back on
		  // this path.
		  return createCCIRecord(connection, result);
  }
		

  //FindByPrimaryKey444Update
  private static String FindByPrimaryKeyForUpdateQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCPAYTRAN_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Same key lookup as FindByPrimaryKey, but the SQL ends with the DB2 clause WITH RS USE AND KEEP
   * UPDATE LOCKS. That reads at read stability and keeps update locks on the rows it reads until
   * the transaction ends. Its SQL text is identical to that of FindByPrimaryKeyForUpdateWithRS.
   */
  public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	if (ppcPayTranId != null) {
	    pstmt.setLong(1, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	// Only the SQL string differs from FindByPrimaryKey; binding, error mapping and record
	// building are the same.
	result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  // As with the plain finder, the statement is not handed back on the success path; only
		  // the catch above returns it.
		  return createCCIRecord(connection, result);
  }
		

  //FindByPrimaryKeyForUpdateWithRR
  private static String FindByPrimaryKeyForUpdateWithRRQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCPAYTRAN_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * Key lookup at repeatable read (WITH RR) with update locks kept. RR holds locks on every row
   * scanned to evaluate the predicate, not only on the row returned, so it can lock more of
   * PPCPAYTRAN than the RS variants while the transaction lasts.
   */
  public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	if (ppcPayTranId != null) {
	    pstmt.setLong(1, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	// The lock clause takes effect when this query runs, so the locks are held from this point
	// until the transaction ends, even though the method itself returns only a record.
	result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRRQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  return createCCIRecord(connection, result);
  }
		

  //FindByPrimaryKeyForUpdateWithRS
  private static String FindByPrimaryKeyForUpdateWithRSQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCPAYTRAN_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Key lookup at read stability with update locks kept. It uses the same SQL text as
   * FindByPrimaryKey444Update but is registered under a different function name, index 7 instead
   * of 5.
   */
  public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	if (ppcPayTranId != null) {
	    pstmt.setLong(1, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	// Execution and error handling match the other key finders; only the query constant differs.
	result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRSQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  return createCCIRecord(connection, result);
  }
		

  //findPaymentTransactionsByPaymentKey_Local
  private static String findPaymentTransactionsByPaymentKey_LocalQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCPAYMENT_ID = ?";
  
  /**
   * Returns every transaction row whose PPCPAYMENT_ID equals the value at record position 0, so
   * the result may hold zero, one or many rows. Position 0 carries the payment id here, not the
   * transaction key; the meaning of each record position depends on the function called.
   */
  public Record findPaymentTransactionsByPaymentKey_Local(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, findPaymentTransactionsByPaymentKey_LocalQuery);
		
	//set the values for PPCPAYMENT_ID in the PreparedStatement
	java.lang.Long ppcPaymentId = (java.lang.Long) inputRecord.get(0);
	// A null payment id binds NULL, and PPCPAYMENT_ID = NULL matches nothing. Rows without a
	// payment therefore cannot be found through this method, and the result is empty instead of an
	// error.
	if (ppcPaymentId != null) {
	    pstmt.setLong(1, ppcPaymentId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	result = executeQuery(connection, pstmt, findPaymentTransactionsByPaymentKey_LocalQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  // All matching rows go to createCCIRecord through one ResultSet. The SELECT has no ORDER
		  // BY, so the row order is whatever the database returns.
		  return createCCIRecord(connection, result);
  }
		

  //findPaymentTransactionsByPaymentKey_Local444Update
  private static String findPaymentTransactionsByPaymentKey_LocalForUpdateQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCPAYMENT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Payment-id lookup at read stability with kept update locks, so every matching transaction row
   * is locked for update until the transaction ends. The SQL text is the same as the WithRS
   * variant registered at index 11.
   */
  public Record findPaymentTransactionsByPaymentKey_Local444Update(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, findPaymentTransactionsByPaymentKey_LocalForUpdateQuery);
		
	//set the values for PPCPAYMENT_ID in the PreparedStatement
	java.lang.Long ppcPaymentId = (java.lang.Long) inputRecord.get(0);
	if (ppcPaymentId != null) {
	    pstmt.setLong(1, ppcPaymentId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	// A failure here returns the statement through the catch below; a success leaves it with the
	// result handed to createCCIRecord.
	result = executeQuery(connection, pstmt, findPaymentTransactionsByPaymentKey_LocalForUpdateQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  return createCCIRecord(connection, result);
  }
		

  //findPaymentTransactionsByPaymentKey_LocalForUpdateWithRR
  private static String findPaymentTransactionsByPaymentKey_LocalForUpdateWithRRQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCPAYMENT_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * Payment-id lookup at repeatable read with kept update locks. RR keeps locks on every row
   * scanned to evaluate the predicate, not only on the rows returned.
   */
  public Record findPaymentTransactionsByPaymentKey_LocalForUpdateWithRR(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, findPaymentTransactionsByPaymentKey_LocalForUpdateWithRRQuery);
		
	//set the values for PPCPAYMENT_ID in the PreparedStatement
	java.lang.Long ppcPaymentId = (java.lang.Long) inputRecord.get(0);
	if (ppcPaymentId != null) {
	    pstmt.setLong(1, ppcPaymentId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	result = executeQuery(connection, pstmt, findPaymentTransactionsByPaymentKey_LocalForUpdateWithRRQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  return createCCIRecord(connection, result);
  }
		

  //findPaymentTransactionsByPaymentKey_LocalForUpdateWithRS
  private static String findPaymentTransactionsByPaymentKey_LocalForUpdateWithRSQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCPAYMENT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Payment-id lookup at read stability with kept update locks. The SQL text is identical to the
   * 444Update variant at index 9.
   */
  public Record findPaymentTransactionsByPaymentKey_LocalForUpdateWithRS(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, findPaymentTransactionsByPaymentKey_LocalForUpdateWithRSQuery);
		
	//set the values for PPCPAYMENT_ID in the PreparedStatement
	java.lang.Long ppcPaymentId = (java.lang.Long) inputRecord.get(0);
	if (ppcPaymentId != null) {
	    pstmt.setLong(1, ppcPaymentId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	result = executeQuery(connection, pstmt, findPaymentTransactionsByPaymentKey_LocalForUpdateWithRSQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  return createCCIRecord(connection, result);
  }
		

  //findPaymentTransactionsByCreditKey_Local
  private static String findPaymentTransactionsByCreditKey_LocalQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCCREDIT_ID = ?";
  
  /**
   * Same as the payment-key finder but filters on PPCCREDIT_ID, with the credit id at record
   * position 0. It returns all matching rows, and finding none raises no error here.
   */
  public Record findPaymentTransactionsByCreditKey_Local(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, findPaymentTransactionsByCreditKey_LocalQuery);
		
	//set the values for PPCCREDIT_ID in the PreparedStatement
	java.lang.Long ppcCreditId = (java.lang.Long) inputRecord.get(0);
	// A null credit id binds NULL, which matches no row, so the result is simply empty.
	if (ppcCreditId != null) {
	    pstmt.setLong(1, ppcCreditId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	result = executeQuery(connection, pstmt, findPaymentTransactionsByCreditKey_LocalQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  return createCCIRecord(connection, result);
  }
		

  //findPaymentTransactionsByCreditKey_Local444Update
  private static String findPaymentTransactionsByCreditKey_LocalForUpdateQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCCREDIT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Credit-id lookup at read stability with kept update locks on every matching row. The SQL text
   * is the same as the WithRS variant at index 15.
   */
  public Record findPaymentTransactionsByCreditKey_Local444Update(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, findPaymentTransactionsByCreditKey_LocalForUpdateQuery);
		
	//set the values for PPCCREDIT_ID in the PreparedStatement
	java.lang.Long ppcCreditId = (java.lang.Long) inputRecord.get(0);
	if (ppcCreditId != null) {
	    pstmt.setLong(1, ppcCreditId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	result = executeQuery(connection, pstmt, findPaymentTransactionsByCreditKey_LocalForUpdateQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  return createCCIRecord(connection, result);
  }
		

  //findPaymentTransactionsByCreditKey_LocalForUpdateWithRR
  private static String findPaymentTransactionsByCreditKey_LocalForUpdateWithRRQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCCREDIT_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
  
  /**
   * Credit-id lookup at repeatable read with kept update locks, covering the rows scanned as well
   * as those returned.
   */
  public Record findPaymentTransactionsByCreditKey_LocalForUpdateWithRR(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, findPaymentTransactionsByCreditKey_LocalForUpdateWithRRQuery);
		
	//set the values for PPCCREDIT_ID in the PreparedStatement
	java.lang.Long ppcCreditId = (java.lang.Long) inputRecord.get(0);
	if (ppcCreditId != null) {
	    pstmt.setLong(1, ppcCreditId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	result = executeQuery(connection, pstmt, findPaymentTransactionsByCreditKey_LocalForUpdateWithRRQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  return createCCIRecord(connection, result);
  }
		

  //findPaymentTransactionsByCreditKey_LocalForUpdateWithRS
  private static String findPaymentTransactionsByCreditKey_LocalForUpdateWithRSQuery =
		" SELECT T1.PPCPAYTRAN_ID, T1.RESPONSECODE, T1.REASONCODE," + 
		" T1.REFERENCENUMBER, T1.TRACKINGID, T1.TIMECREATED," + 
		" T1.TIMEUPDATED, T1.REQUESTEDAMOUNT, T1.PROCESSEDAMOUNT," + 
		" T1.PPCPAYMENT_ID, T1.PPCCREDIT_ID, T1.MARKFORDELETE," + 
		" T1.TRANSACTIONTYPE, T1.STATE, T1.OPTCOUNTER," + 
		" T1.PPCBATCH_ID" + 
		" FROM PPCPAYTRAN  T1" + 
		" WHERE T1.PPCCREDIT_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Credit-id lookup at read stability with kept update locks. The SQL text is identical to the
   * 444Update variant at index 13.
   */
  public Record findPaymentTransactionsByCreditKey_LocalForUpdateWithRS(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
	ResultSet result = null;
  try  {
	pstmt = prepareStatement(connection, findPaymentTransactionsByCreditKey_LocalForUpdateWithRSQuery);
		
	//set the values for PPCCREDIT_ID in the PreparedStatement
	java.lang.Long ppcCreditId = (java.lang.Long) inputRecord.get(0);
	if (ppcCreditId != null) {
	    pstmt.setLong(1, ppcCreditId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	result = executeQuery(connection, pstmt, findPaymentTransactionsByCreditKey_LocalForUpdateWithRSQuery);
	
  }
	  
  catch (Throwable t) {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
	  throw createResourceException(t, this.getClass());
  }
		  
		  return createCCIRecord(connection, result);
  }
		

  /**
   * Builds the name-to-index table once per instance. The numbers have to stay in step with the
   * case labels in execute, because an index without a case makes execute do nothing and return
   * null. Names are matched exactly, including case, so a spec must use these spellings as they
   * stand.
   */
  public PPCPayTranBeanFunctionSet_fd95b485()
  {
	//Create a hash to store the functions
	functionHash = new HashMap(20);

	//store the function index values
	functionHash.put("Create", new Integer(0));
	functionHash.put("Remove", new Integer(1));
	functionHash.put("Store", new Integer(2));
	functionHash.put("StoreUsingOCC", new Integer(3));
	// Indices 4 to 15 are the finders, the only functions for which execute returns a record.
	functionHash.put("FindByPrimaryKey", new Integer(4));
	functionHash.put("FindByPrimaryKey444Update", new Integer(5));
	functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
	functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
	functionHash.put("findPaymentTransactionsByPaymentKey_Local", new Integer(8));
	functionHash.put("findPaymentTransactionsByPaymentKey_Local444Update", new Integer(9));
	functionHash.put("findPaymentTransactionsByPaymentKey_LocalForUpdateWithRR", new Integer(10));
	functionHash.put("findPaymentTransactionsByPaymentKey_LocalForUpdateWithRS", new Integer(11));
	functionHash.put("findPaymentTransactionsByCreditKey_Local", new Integer(12));
	functionHash.put("findPaymentTransactionsByCreditKey_Local444Update", new Integer(13));
	functionHash.put("findPaymentTransactionsByCreditKey_LocalForUpdateWithRR", new Integer(14));
	functionHash.put("findPaymentTransactionsByCreditKey_LocalForUpdateWithRS", new Integer(15));
	// Indices 16 to 19 are the existence checks and the partial stores. Like 0 to 3, they return
	// nothing to the caller.
	functionHash.put("ReadReadChecking", new Integer(16));
	functionHash.put("ReadReadCheckingForUpdate", new Integer(17));
	functionHash.put("PartialStore", new Integer(18));
	functionHash.put("PartialStoreUsingOCC", new Integer(19));
  }

  /**
   * Entry point that dispatches on the function name in the spec. For the 12 finder indices it
   * returns the record they build; for the other 8 functions it returns null. Example: a spec
   * named StoreUsingOCC looks up index 3 and runs the optimistic full update.
   */
  public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection)
		throws ResourceException {

	String functionName = interactionSpec.getFunctionName();
	Record outputRecord = null;
	
	// An unknown or null function name gets null from the map, and unboxing it throws
	// NullPointerException before any SQL is prepared. That exception is not converted into a
	// ResourceException.
	int functionIndex = ((Integer) functionHash.get(functionName)).intValue();
	
	// Every index the constructor registers has a case, so the switch needs no default. Adding a
	// function means adding both a map entry and a case here.
	switch(functionIndex)
	{
		case 0:
			Create(inputRecord, connection, interactionSpec);
			break;
		case 1:
			Remove(inputRecord, connection, interactionSpec);
			break;
		case 2:
			Store(inputRecord, connection, interactionSpec);
			break;
		case 3:
			StoreUsingOCC(inputRecord, connection, interactionSpec);
			break;
		case 4:
			outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
			break;
		case 5:
			outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
			break;
		case 6:
			outputRecord = FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, interactionSpec);
			break;
		case 7:
			outputRecord = FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, interactionSpec);
			break;
		case 8:
			outputRecord = findPaymentTransactionsByPaymentKey_Local(inputRecord, connection, interactionSpec);
			break;
		case 9:
			outputRecord = findPaymentTransactionsByPaymentKey_Local444Update(inputRecord, connection, interactionSpec);
			break;
		case 10:
			outputRecord = findPaymentTransactionsByPaymentKey_LocalForUpdateWithRR(inputRecord, connection, interactionSpec);
			break;
		case 11:
			outputRecord = findPaymentTransactionsByPaymentKey_LocalForUpdateWithRS(inputRecord, connection, interactionSpec);
			break;
		case 12:
			outputRecord = findPaymentTransactionsByCreditKey_Local(inputRecord, connection, interactionSpec);
			break;
		case 13:
			outputRecord = findPaymentTransactionsByCreditKey_Local444Update(inputRecord, connection, interactionSpec);
			break;
		case 14:
			outputRecord = findPaymentTransactionsByCreditKey_LocalForUpdateWithRR(inputRecord, connection, interactionSpec);
			break;
		case 15:
			outputRecord = findPaymentTransactionsByCreditKey_LocalForUpdateWithRS(inputRecord, connection, interactionSpec);
			break;
		case 16:
			ReadReadChecking(inputRecord, connection, interactionSpec);
			break;
		case 17:
			ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
			break;
		case 18:
			PartialStore(inputRecord, connection, interactionSpec);
			break;
		case 19:
			PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
			break;
	}
		
	// Still null when a write or check function ran, because those cases leave outputRecord
	// untouched.
	return outputRecord;
	}
		

  //ReadReadChecking
  private static String ReadReadQuery =
		" SELECT 1 FROM PPCPAYTRAN " + 
		" T1 WHERE T1.PPCPAYTRAN_ID = ? AND T1.OPTCOUNTER = ?";
  
  /**
   * Runs the query for the key and counter. When no row matches, NoSuchEntityException is
   * raised.
   */
  public void ReadReadChecking(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	// Here the input record holds only two values: the key at position 0 and the counter to expect
	// at position 1. This layout differs from the one the store methods use.
	PreparedStatement pstmt = null;
		
  try  {
	pstmt = prepareStatement(connection, ReadReadQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	if (ppcPayTranId != null) {
	    pstmt.setLong(1, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	//set the values for OPTCOUNTER in the PreparedStatement
	java.lang.Short optCounter = (java.lang.Short) inputRecord.get(1);
	// A null expected counter binds NULL, and OPTCOUNTER = NULL never matches, so the check then
	// fails with NoSuchEntityException.
	if (optCounter != null) {
		pstmt.setShort(2, optCounter.shortValue());		
	} else  {
		pstmt.setNull(2, java.sql.Types.SMALLINT);		
	}
		
	// Only the presence of a first row matters; SELECT 1 returns no column data. Example: key 42
	// with expected counter 5 passes when the stored counter is 5. It raises the wrapped
	// NoSuchEntityException when the counter has moved to 6 or the row is gone.
	if (!executeQuery(connection, pstmt, ReadReadQuery).next()) {
		throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	}
	
  }
	  
  catch (SQLException se) {
	  // SQL errors are wrapped here. The NoSuchEntityException path above is already thrown as the
	  // result of createResourceException and passes through this catch, which takes only
	  // SQLException.
	  throw createResourceException(se, this.getClass());
  } 
  finally {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
  }
	
  }
		

  //ReadReadCheckingForUpdate
  private static String ReadReadForUpdateQuery =
		" SELECT 1 FROM PPCPAYTRAN " + 
		" T1 WHERE T1.PPCPAYTRAN_ID = ? AND T1.OPTCOUNTER = ?" + 
		" FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
  
  /**
   * Same check as ReadReadChecking, but the DB2 clause keeps update locks at read stability on the
   * matched row. Another transaction therefore cannot change the counter just confirmed until this
   * transaction ends.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	PreparedStatement pstmt = null;
		
  try  {
	pstmt = prepareStatement(connection, ReadReadForUpdateQuery);
		
	//set the values for PPCPAYTRAN_ID in the PreparedStatement
	java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	if (ppcPayTranId != null) {
	    pstmt.setLong(1, ppcPayTranId.longValue());		
	} else  {
	    pstmt.setNull(1, java.sql.Types.BIGINT);		
	}
		
	//set the values for OPTCOUNTER in the PreparedStatement
	java.lang.Short optCounter = (java.lang.Short) inputRecord.get(1);
	if (optCounter != null) {
		pstmt.setShort(2, optCounter.shortValue());		
	} else  {
		pstmt.setNull(2, java.sql.Types.SMALLINT);		
	}
		
	// A miss raises the wrapped NoSuchEntityException, the same signal an optimistic store gives
	// when its counter comparison fails.
	if (!executeQuery(connection, pstmt, ReadReadForUpdateQuery).next()) {
		throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	}
	
  }
	  
  catch (SQLException se) {
	  throw createResourceException(se, this.getClass());
  } 
  finally {
	try
	{
	  if (pstmt!=null)
	  returnPreparedStatement(connection, pstmt);
	}
	catch(SQLException ignore)
	{	
	}
  }
	
  }
		

  /**
   * Fills updateTemplateList from PPCPayTranBeanPartialUpdateQueryHelper. Both partial-store
   * methods call it the first time either runs on this instance, and it is not called again once
   * the list is non-null.
   */
  private void initializeUpdateTemplates() throws ResourceException {
      updateTemplateList = PPCPayTranBeanPartialUpdateQueryHelper.getUpdateTemplates();
  }

  /**
   * Starts null so the templates are fetched only when a partial store is first requested. Both
   * partial stores use element 0 of this list.
   */
  private List updateTemplateList =  null;

  //PartialStore
  public void PartialStore(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	// Writes only the columns flagged as changed. The template turns the flags into an UPDATE
	// text. The binding below walks the columns in a fixed sequence, advancing stmtIndex only for
	// flagged ones, and then binds the key last. That sequence has to match the placeholder order
	// that nativeQuery produces for the same flags.
	PreparedStatement pstmt = null;
		
  try  {
	  // Flag positions are not record positions. Flag 5 marks RESPONSECODE, read from record
	  // position 1, and flag 1 marks TRANSACTIONTYPE, read from position 12. Flag 0 is not tested
	  // here. Flags up to 15 are read below, so the array needs at least 16 entries.
	  boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();

	  // Lazy load on first use, shared with PartialStoreUsingOCC through the same field.
	  if (updateTemplateList == null) initializeUpdateTemplates();

	  RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);

	  // When this returns null, the whole body is skipped. Nothing is prepared or executed, and
	  // the method returns normally without checking that any row exists.
	  String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);

	  if (updateQuery != null)
	  {
		  pstmt = prepareStatement(connection, updateQuery);
	  
	  // Counts placeholders from 1. Example: with only flags 4 (STATE) and 14 (OPTCOUNTER) set,
	  // STATE binds at 1, OPTCOUNTER at 2 and the key at 3.
	  int stmtIndex = 1;

	  //set the values for RESPONSECODE in the PreparedStatement
	  if(changedFieldIndexes[5])
	  {
		  // Each flagged value still gets the null handling of the full store, so a column changed
		  // to null is written as a typed NULL.
		  java.lang.String responseCode = (java.lang.String) inputRecord.get(1);
		if (responseCode != null) {
			pstmt.setString(stmtIndex, responseCode);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for REASONCODE in the PreparedStatement
	  if(changedFieldIndexes[6])
	  {
		  java.lang.String reasonCode = (java.lang.String) inputRecord.get(2);
		if (reasonCode != null) {
			pstmt.setString(stmtIndex, reasonCode);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for REFERENCENUMBER in the PreparedStatement
	  if(changedFieldIndexes[7])
	  {
		  java.lang.String referenceNumber = (java.lang.String) inputRecord.get(3);
		if (referenceNumber != null) {
			pstmt.setString(stmtIndex, referenceNumber);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for TRACKINGID in the PreparedStatement
	  if(changedFieldIndexes[8])
	  {
		  java.lang.String trackingId = (java.lang.String) inputRecord.get(4);
		if (trackingId != null) {
			pstmt.setString(stmtIndex, trackingId);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for TIMECREATED in the PreparedStatement
	  if(changedFieldIndexes[9])
	  {
		  java.sql.Timestamp timeCreated = (java.sql.Timestamp) inputRecord.get(5);
		if (timeCreated != null) {
			pstmt.setTimestamp(stmtIndex, timeCreated);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for TIMEUPDATED in the PreparedStatement
	  if(changedFieldIndexes[10])
	  {
		  java.sql.Timestamp timeUpdated = (java.sql.Timestamp) inputRecord.get(6);
		if (timeUpdated != null) {
			pstmt.setTimestamp(stmtIndex, timeUpdated);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for REQUESTEDAMOUNT in the PreparedStatement
	  if(changedFieldIndexes[2])
	  {
		  // The amounts are tested through flags 2 and 3, ahead of the flags tested before them,
		  // yet they bind after TIMEUPDATED because binding follows this code's sequence, not the
		  // flag numbers.
		  java.math.BigDecimal requestedAmount = (java.math.BigDecimal) inputRecord.get(7);
		if (requestedAmount != null) {
			pstmt.setBigDecimal(stmtIndex, requestedAmount);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PROCESSEDAMOUNT in the PreparedStatement
	  if(changedFieldIndexes[3])
	  {
		  java.math.BigDecimal processedAmount = (java.math.BigDecimal) inputRecord.get(8);
		if (processedAmount != null) {
			pstmt.setBigDecimal(stmtIndex, processedAmount);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PPCPAYMENT_ID in the PreparedStatement
	  if(changedFieldIndexes[11])
	  {
		  // This method reads PPCPAYMENT_ID from record position 9 and, below, PPCCREDIT_ID from
		  // position 10.
		  java.lang.Long ppcPaymentId = (java.lang.Long) inputRecord.get(9);
		if (ppcPaymentId != null) {
		    pstmt.setLong(stmtIndex, ppcPaymentId.longValue());		
		} else  {
		    pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PPCCREDIT_ID in the PreparedStatement
	  if(changedFieldIndexes[12])
	  {
		  java.lang.Long ppcCreditId = (java.lang.Long) inputRecord.get(10);
		if (ppcCreditId != null) {
		    pstmt.setLong(stmtIndex, ppcCreditId.longValue());		
		} else  {
		    pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for MARKFORDELETE in the PreparedStatement
	  if(changedFieldIndexes[13])
	  {
		  java.lang.Integer markForDelete = (java.lang.Integer) inputRecord.get(11);
		if (markForDelete != null) {
			pstmt.setInt(stmtIndex, markForDelete.intValue());		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.INTEGER);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for TRANSACTIONTYPE in the PreparedStatement
	  if(changedFieldIndexes[1])
	  {
		  // TRANSACTIONTYPE is tested through flag 1 but binds after MARKFORDELETE, in keeping
		  // with the fixed walk order.
		  java.lang.Short transactionType = (java.lang.Short) inputRecord.get(12);
		if (transactionType != null) {
			pstmt.setShort(stmtIndex, transactionType.shortValue());		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for STATE in the PreparedStatement
	  if(changedFieldIndexes[4])
	  {
		  java.lang.Short state = (java.lang.Short) inputRecord.get(13);
		if (state != null) {
			pstmt.setShort(stmtIndex, state.shortValue());		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for OPTCOUNTER in the PreparedStatement
	  if(changedFieldIndexes[14])
	  {
		  // When the counter is flagged, its new value is written here like any other column, with
		  // no comparison against the stored value.
		  java.lang.Short optCounter = (java.lang.Short) inputRecord.get(14);
		if (optCounter != null) {
			pstmt.setShort(stmtIndex, optCounter.shortValue());		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PPCBATCH_ID in the PreparedStatement
	  if(changedFieldIndexes[15])
	  {
		  // PPCBATCH_ID is the last optional column, so with every flag from 1 to 15 set it binds
		  // at 15 and the key at 16.
		  java.lang.Long ppcBatchId = (java.lang.Long) inputRecord.get(15);
		if (ppcBatchId != null) {
		    pstmt.setLong(stmtIndex, ppcBatchId.longValue());		
		} else  {
		    pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PPCPAYTRAN_ID in the PreparedStatement
	  java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	  // The key is bound without a null check, so a null at position 0 throws NullPointerException
	  // here. The SQLException catch does not convert that exception, but the finally block still
	  // hands the statement back.
	  pstmt.setLong(stmtIndex, ppcPayTranId.longValue());		
	  stmtIndex++;
		
	  // A count of 0 means no row matched the key and is reported as the wrapped
	  // NoSuchEntityException.
	  final int result = executeUpdate(connection, pstmt, updateQuery);
	  if (result == 0) {
		throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	  }
	  }
	  }
		
	  catch (SQLException se) {
		// Only SQLException is wrapped. A ClassCastException from a mistyped record value leaves
		// as it is.
		throw createResourceException(se, this.getClass());
	  }
	
	finally {
	  // The statement is null when the template produced no SQL, so this check also covers the
	  // skipped path.
	  try
	  {
		if (pstmt!=null)
		returnPreparedStatement(connection, pstmt);
	  }
	  catch(SQLException ignore)
	  {	
	  }
	}
	
  }
		

  //PartialStoreUsingOCC
  public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object connection,  WSInteractionSpec interactionSpec)
	throws ResourceException {
  
	// Optimistic partial store. It binds the same flagged columns and key as PartialStore, using
	// SQL from nativeOptimisticQuery, and then appends the counter taken from the old record.
	PreparedStatement pstmt = null;
		
  try  {
	  boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();

	  if (updateTemplateList == null) initializeUpdateTemplates();

	  RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);

	  // Position 14 of the old record is the counter as it was when the entity was read. It is
	  // held in a one-element array and taken out again as a Short after the key is bound. A null
	  // old record throws here, before any SQL is built.
	  IndexedRecord oldRecord = interactionSpec.getOldRecord();
	  Object[] oldValues = new Object[1];
	  oldValues[0] = oldRecord.get(14);

	  // When this returns null, the body is skipped and the method returns without running
	  // anything or comparing counters.
	  String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);

	  if (updateQuery != null)
	  {
		  pstmt = prepareStatement(connection, updateQuery);
	  
	  // Example: flags 4 and 14 set, new counter 6 and old counter 5 bind STATE at 1, counter 6 at
	  // 2, the key at 3 and the old counter 5 at 4.
	  int stmtIndex = 1;

	  //set the values for RESPONSECODE in the PreparedStatement
	  if(changedFieldIndexes[5])
	  {
		  // The column binding from here to the key repeats PartialStore exactly, including the
		  // flag-to-record mapping.
		  java.lang.String responseCode = (java.lang.String) inputRecord.get(1);
		if (responseCode != null) {
			pstmt.setString(stmtIndex, responseCode);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for REASONCODE in the PreparedStatement
	  if(changedFieldIndexes[6])
	  {
		  java.lang.String reasonCode = (java.lang.String) inputRecord.get(2);
		if (reasonCode != null) {
			pstmt.setString(stmtIndex, reasonCode);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for REFERENCENUMBER in the PreparedStatement
	  if(changedFieldIndexes[7])
	  {
		  java.lang.String referenceNumber = (java.lang.String) inputRecord.get(3);
		if (referenceNumber != null) {
			pstmt.setString(stmtIndex, referenceNumber);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for TRACKINGID in the PreparedStatement
	  if(changedFieldIndexes[8])
	  {
		  java.lang.String trackingId = (java.lang.String) inputRecord.get(4);
		if (trackingId != null) {
			pstmt.setString(stmtIndex, trackingId);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for TIMECREATED in the PreparedStatement
	  if(changedFieldIndexes[9])
	  {
		  java.sql.Timestamp timeCreated = (java.sql.Timestamp) inputRecord.get(5);
		if (timeCreated != null) {
			pstmt.setTimestamp(stmtIndex, timeCreated);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for TIMEUPDATED in the PreparedStatement
	  if(changedFieldIndexes[10])
	  {
		  java.sql.Timestamp timeUpdated = (java.sql.Timestamp) inputRecord.get(6);
		if (timeUpdated != null) {
			pstmt.setTimestamp(stmtIndex, timeUpdated);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for REQUESTEDAMOUNT in the PreparedStatement
	  if(changedFieldIndexes[2])
	  {
		  // Both amounts bind through setBigDecimal, and their flags are 2 and 3.
		  java.math.BigDecimal requestedAmount = (java.math.BigDecimal) inputRecord.get(7);
		if (requestedAmount != null) {
			pstmt.setBigDecimal(stmtIndex, requestedAmount);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PROCESSEDAMOUNT in the PreparedStatement
	  if(changedFieldIndexes[3])
	  {
		  java.math.BigDecimal processedAmount = (java.math.BigDecimal) inputRecord.get(8);
		if (processedAmount != null) {
			pstmt.setBigDecimal(stmtIndex, processedAmount);		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PPCPAYMENT_ID in the PreparedStatement
	  if(changedFieldIndexes[11])
	  {
		  // As in PartialStore, the payment id is read from record position 9 and the credit id
		  // from position 10.
		  java.lang.Long ppcPaymentId = (java.lang.Long) inputRecord.get(9);
		if (ppcPaymentId != null) {
		    pstmt.setLong(stmtIndex, ppcPaymentId.longValue());		
		} else  {
		    pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PPCCREDIT_ID in the PreparedStatement
	  if(changedFieldIndexes[12])
	  {
		  java.lang.Long ppcCreditId = (java.lang.Long) inputRecord.get(10);
		if (ppcCreditId != null) {
		    pstmt.setLong(stmtIndex, ppcCreditId.longValue());		
		} else  {
		    pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for MARKFORDELETE in the PreparedStatement
	  if(changedFieldIndexes[13])
	  {
		  java.lang.Integer markForDelete = (java.lang.Integer) inputRecord.get(11);
		if (markForDelete != null) {
			pstmt.setInt(stmtIndex, markForDelete.intValue());		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.INTEGER);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for TRANSACTIONTYPE in the PreparedStatement
	  if(changedFieldIndexes[1])
	  {
		  // TRANSACTIONTYPE follows MARKFORDELETE in the binding sequence, whatever its flag
		  // number.
		  java.lang.Short transactionType = (java.lang.Short) inputRecord.get(12);
		if (transactionType != null) {
			pstmt.setShort(stmtIndex, transactionType.shortValue());		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for STATE in the PreparedStatement
	  if(changedFieldIndexes[4])
	  {
		  java.lang.Short state = (java.lang.Short) inputRecord.get(13);
		if (state != null) {
			pstmt.setShort(stmtIndex, state.shortValue());		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for OPTCOUNTER in the PreparedStatement
	  if(changedFieldIndexes[14])
	  {
		  // This is the new counter in the SET part. The value compared in the WHERE part is the
		  // old one bound after the key.
		  java.lang.Short optCounter = (java.lang.Short) inputRecord.get(14);
		if (optCounter != null) {
			pstmt.setShort(stmtIndex, optCounter.shortValue());		
		} else  {
			pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PPCBATCH_ID in the PreparedStatement
	  if(changedFieldIndexes[15])
	  {
		  // PPCBATCH_ID is the last flagged column before the key and the old counter.
		  java.lang.Long ppcBatchId = (java.lang.Long) inputRecord.get(15);
		if (ppcBatchId != null) {
		    pstmt.setLong(stmtIndex, ppcBatchId.longValue());		
		} else  {
		    pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);		
		}
		  stmtIndex++;
	  }
		
	  //set the values for PPCPAYTRAN_ID in the PreparedStatement
	  java.lang.Long ppcPayTranId = (java.lang.Long) inputRecord.get(0);
	  // The key is unboxed without a null check, as in PartialStore.
	  pstmt.setLong(stmtIndex, ppcPayTranId.longValue());		
	  stmtIndex++;
		
	  // When the old counter is null, no value is bound for it and binding stops after the key.
	  java.lang.Short oldOptCounter = (java.lang.Short) oldValues[0];
	  if (oldOptCounter != null) {
		pstmt.setShort(stmtIndex, oldOptCounter.shortValue());		
		stmtIndex++;
	  }
		
	  final int result = executeUpdate(connection, pstmt, updateQuery);
	  // Zero rows means the key is gone or the stored counter no longer equals the old value. Both
	  // raise the wrapped NoSuchEntityException.
	  if (result == 0) {
		throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
	  }
	  }
	  }
		
	  catch (SQLException se) {
		// SQL failures are wrapped. The NoSuchEntityException above is not an SQLException, so it
		// passes through.
		throw createResourceException(se, this.getClass());
	  }
	
	finally {
	  // The statement is handed back when one was prepared, and a failure to return it is ignored
	  // so the outcome of the update stands.
	  try
	  {
		if (pstmt!=null)
		returnPreparedStatement(connection, pstmt);
	  }
	  catch(SQLException ignore)
	  {	
	  }
	}
	
  }
}
