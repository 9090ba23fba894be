package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.BatchCloseRequest;
import com.ibm.etill.framework.cassette.BatchOpenRequest;
import com.ibm.etill.framework.cassette.BatchPurgeRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteBatch;
import com.ibm.etill.framework.cassette.DeleteBatchRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.payapi.TransactionKey;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

public final class VisaNetBatch

       implements CassetteBatch, VisaNetConstants, VisaNetReturnCodes {
/**
 * ETillBatch Constructor #1
 */
/*****************************************************************************
* $API_START                                                                 *
*   ENTRY REQUIREMENTS                                                       *
*       N/A                                                                  *
*                                                                            *
*   DESCRIPTION                                                              *
*       Constructor for a new VisaNetBatch.  The vital batch number is       *
*       taken from the account's next batch sequence number, and closing   *
*       and purging are allowed on the framework batch.                      *
*                                                                            *
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       N/A                                                                  *
* $API_END                                                                   *
*****************************************************************************/
public VisaNetBatch (VisaNetCassette cassette, Batch frameworkBatch, ParameterTable protocolData)
{
  if (Trace.isAnyoneTracing())
    Trace.traceFunctionEntry("VisaNet", "VisaNetBatch.VisaNetBatch()");

  this.cassette          = cassette;
  this.frameworkBatch    = frameworkBatch;
  // The account is looked up by merchant name and account number. Every settlement and every new
  // batch sequence number comes from this account.
  this.cassetteAccount   = VisaNetAccount.retrieveAccount(frameworkBatch.getMerchantName(), frameworkBatch.getAccountNumber());
  // Each new batch takes the account's next sequence number at construction, before any row exists
  // for the batch.
  this.vitalBatchNumber  = String.valueOf(this.cassetteAccount.getNextBatchSequenceNum());
  // New batches may be closed and purged. purgeAllowed is turned off once a close ends in state 4.
  this.frameworkBatch.setCloseAllowed(true);
  this.frameworkBatch.setPurgeAllowed(true);

  if (Trace.isAnyoneTracing())
    Trace.traceFunctionExit("VisaNet", "VisaNetBatch.VisaNetBatch()");
}

/**
 * ETillBatch Constructor #2
 */
/*****************************************************************************
* $API_START                                                                 *
*   ENTRY REQUIREMENTS                                                       *
*       N/A                                                                  *
*                                                                            *
*   DESCRIPTION                                                              *
*       Constructor for an existing VisaNetBatch.  The batch data is read    *
*       from the VisaNetBatch table.  If no row exists for the batch, the    *
*       resurrection fails.                                                  *
*                                                                            *
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       See resurrectBatch()                                                 *
* $API_END                                                                   *
*****************************************************************************/
public VisaNetBatch(VisaNetCassette cassette, Batch frameworkBatch)
                                                throws ETillAbortOperation
{
  if (Trace.isAnyoneTracing())
    Trace.traceFunctionEntry("VisaNet", "VisaNetBatch.VisaNetBatch()");

  this.cassette        = cassette;
  this.frameworkBatch  = frameworkBatch;
  this.cassetteAccount = VisaNetAccount.retrieveAccount(frameworkBatch.getMerchantName(), frameworkBatch.getAccountNumber());

  //resurrect the batch
  resurrectBatch();

  if (Trace.isAnyoneTracing())
    Trace.traceFunctionExit("VisaNet", "VisaNetBatch.VisaNetBatch()");
}

/**
 * cassette
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              * 
*       Returns the cassette this batch belongs to.                          * 
*                                                                            * 
*   EXIT REQUIREMENTS                                                        * 
*       N/A                                                                  * 
*                                                                            * 
*   RETURNED RETURN CODES                                                    * 
*       N/A Accessor function only                                           * 
* $MTD_END                                                                   * 
*****************************************************************************/
public Cassette cassette()
{
  return cassette;
}

/**
 * resurrectBatch
 */
/*****************************************************************************
* $PFN_START                                                                 *
*   CALLING MODULES                                                          *
*       VisaNetBatch constructor #2                                          *
*                                                                            *
*   ENTRY REQUIREMENTS                                                       *
*       N/A                                                                  *
*                                                                            *
*   DESCRIPTION                                                              *
*       This function retrieves the VisaNetBatch row from the                *
*       database based on the merchant name and batch number.  If no data    *
*       is retrieved, resurrection of the batch fails                        *
*                                                                            *
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       PRC = 14,  SRC = 22001                                               *
*       If the batch resurrection failed.                                    *
*                                                                            *
*       PRC = 14,  SRC = 22002                                               *
*       If the batch resurrection failed due to an SQLException.             *
* $PFN_END                                                                   *
*****************************************************************************/

private void resurrectBatch() throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.resurrectBatch()" );

  //prepare resurrection statement...
  StringBuffer query = new StringBuffer();

  //query batch table by merchant and batch number
  query.append ( " SELECT * FROM "  );
  query.append ( ETillArchive.geteTillDatabaseOwner() ).append( "." ).append ( "VisaNetBatch" );
  // The merchant name and batch number are spliced into the statement as quoted literals, so each
  // passes through escapeSqlLiteral. For example, a'b becomes a''b.
  query.append ( " WHERE " ).append ( "MerchantNumber" ).append( " = '" ).append( escapeSqlLiteral( this.frameworkBatch.getMerchantName() ) ).append( "' AND " );
  query.append ( "BatchNumber" ).append( " = '" ).append( escapeSqlLiteral( this.frameworkBatch.getBatchNumber() ) ).append( "'" );

  String retrieveBatch = query.toString();

  try
    {
      ETillArchive theCache = new ETillArchive();

      try
        {
          if ( Trace.isAnyoneTracing() )
            Trace.traceDatabaseRead( "VisaNet", new StringBuffer( "\n" ).append( retrieveBatch ).toString() );

          ResultSet rs = theCache.beginQuery( retrieveBatch );

          // The merchant number and batch number are the row key, so only the first matching row
          // is read.
          if ( rs.next() )
            {
              //read data for this batch
              currencyCode = ETillArchive.readInteger ( rs, "CurrencyCode" );
              batchTransDate = ETillArchive.readString ( rs, "BatchTransDate" );
              vitalBatchNumber = ETillArchive.readString ( rs, "VitalBatchNumber" );
              closeRequested = ETillArchive.readBoolean ( rs, "CloseRequested" );
              batchRspCode = ETillArchive.readString ( rs, "BatchRspCode" );
              batchRspText = ETillArchive.readString ( rs, "BatchRspText" );
              batchErrorType = ETillArchive.readString( rs, "BatchErrorType" );
              errorRecordNum = ETillArchive.readString( rs, "ErrorRecordNum" );
              errorRecordType = ETillArchive.readString( rs, "ErrorRecordType" );
              errorFieldNum = ETillArchive.readString( rs, "ErrorFieldNum" );
              errorData = ETillArchive.readString( rs, "ErrorData" );

              // A row with no stored number is given a fresh sequence number from the account.
              // This number is not written back until updateRecord runs.
              if (vitalBatchNumber == null )
                {
                  vitalBatchNumber = String.valueOf( this.cassetteAccount.getNextBatchSequenceNum() );
                }
              // The number is trimmed so it never carries surrounding blanks from the column.
              vitalBatchNumber = vitalBatchNumber.trim();
            }
          else
            {
              // No matching row fails with 14/22001. An SQLException fails with 14/22002.
              if ( Trace.isAnyoneTracing() )
                Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch Batch resurrection failed.\n\tPRC = 14\n\tSRC = 22001" );
              ErrorLog.logError( "VisaNet", "3000", null, frameworkBatch.getMerchantName(), frameworkBatch.getBatchNumber() );
              throw new ETillAbortOperation ( (short)14, (short)22001 );
            }
        }
      finally
        {
          // The query is ended on every path, including the 22001 throw inside the try.
          theCache.endQuery();
        }
    }
  catch ( SQLException sqlE )
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch SQLException caught.\n\tPRC = 14\n\tSRC = 22002" );
      ErrorLog.logError( "VisaNet", "3001", sqlE, frameworkBatch.getMerchantName(), frameworkBatch.getBatchNumber() );
      throw new ETillAbortOperation ( (short)14, (short)22002 );
    }

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.resurrectBatch()" );
}

/**
 * escapeSqlLiteral
 */
// Doubles single quotes so the value can be placed inside a quoted SQL literal.
private static String escapeSqlLiteral( String value )
{
  // A null value is passed on unchanged. StringBuffer.append then writes the text "null" between
  // the quotes.
  if ( value == null )
    return null;
  // Each single quote is doubled, so the value cannot close the literal early. For example, it's
  // becomes it''s.
  return value.replace( "'", "''" );
}

/**
 * createRecord
 */
/*****************************************************************************
* $PFN_START                                                                 *
*   ENTRY REQUIREMENTS                                                       *
*       N/A                                                                  *
*                                                                            *
*   DESCRIPTION                                                              *
*       Inserts the row for this batch into the VisaNetBatch table.          *
*                                                                            *
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       PRC = 14,  SRC = 22003                                               *
*       If an SQLException occurred during the batch's creation.             *
* $PFN_END                                                                   *
*****************************************************************************/
private static String  sqlInsert = new StringBuffer( " INSERT INTO " ).
        append( ETillArchive.geteTillDatabaseOwner() ).
        append( "." ).
        append( "VisaNetBatch" ).
        append( " (" ).
        append( "MerchantNumber" ).
        append( ", " ).
        append( "BatchNumber" ).
        append( ", " ).
        append( "CurrencyCode" ).
        append( ", " ).
        append( "BatchTransDate" ).
        append( ", " ).
        append( "VitalBatchNumber" ).
        append( ", " ).
        append( "CloseRequested" ).
        append( ", " ).
        append( "BatchRspCode" ).
        append( ", " ).
        append( "BatchRspText" ).
        append( ", " ).
        append( "BatchErrorType" ).
        append( ", " ).
        append( "ErrorRecordNum" ).
        append( ", " ).
        append( "ErrorRecordType" ).
        append( ", " ).
        append( "ErrorFieldNum" ).
        append( ", " ).
        append( "ErrorData" ).
        append( ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )" ).toString();

/**
 * The row is inserted with the batch key first, then eleven data columns, matching the column
 * order of sqlInsert and its 13 placeholders.
 */
public void createRecord( Connection connection )
	       throws ETillAbortOperation
{

  if (Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry ( "VisaNet", "VisaNetBatch.createRecord()" );
  try
    {
      //prepare statement
      if ( Trace.isAnyoneTracing() )
        Trace.traceDatabaseWrite( "VisaNet", new StringBuffer( "\n" ).append( sqlInsert ).append( "\n" ).append( this.toString() ).toString() );

      PreparedStatement sqlHistory = connection.prepareStatement( sqlInsert );

      sqlHistory.clearParameters();

      // Parameter numbers run from 1 in column-list order. Adding a column needs both a
      // placeholder in sqlInsert and a bind here, in the same position.
      int pNum = 1;

      //key == MerchantNumber & BatchNumber
      ETillArchive.addString( frameworkBatch.getMerchantName(), sqlHistory, pNum++ );
      ETillArchive.addString( frameworkBatch.getBatchNumber(), sqlHistory, pNum++ );

      ETillArchive.addInteger( currencyCode, sqlHistory, pNum++ );
      ETillArchive.addString( batchTransDate, sqlHistory, pNum++ );
      ETillArchive.addString( vitalBatchNumber, sqlHistory, pNum++ );
      ETillArchive.addBoolean( closeRequested, sqlHistory, pNum++ );
      ETillArchive.addString( batchRspCode, sqlHistory, pNum++ );
      ETillArchive.addString( batchRspText, sqlHistory, pNum++ );
      ETillArchive.addString( batchErrorType, sqlHistory, pNum++ );
      ETillArchive.addString( errorRecordNum, sqlHistory, pNum++ );
      ETillArchive.addString( errorRecordType, sqlHistory, pNum++ );
      ETillArchive.addString( errorFieldNum, sqlHistory, pNum++ );
      ETillArchive.addString( errorData, sqlHistory, pNum++ );

      //execute
      sqlHistory.executeUpdate();

      //clean up
      sqlHistory.close();
    }
  catch ( SQLException sqlE )
    {
      if (Trace.isAnyoneTracing())
        Trace.traceErrorOccurred( "VisaNet", "VitalBatch SQLException caught.\n\tPRC = 14\n\tSRC = 22003" );
      ErrorLog.logError( "VisaNet", "3002", sqlE, frameworkBatch.getMerchantName(), frameworkBatch.getBatchNumber() );
      throw new ETillAbortOperation ( (short)14, (short)22003 );
    }

  if (Trace.isAnyoneTracing())
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.createRecord()" );
}

/**
 * updateRecord
 */
/*****************************************************************************
* $PFN_START                                                                 *
*   ENTRY REQUIREMENTS                                                       *
*       N/A                                                                  *
*                                                                            *
*   DESCRIPTION                                                              *
*       Updates the row for this batch in the VisaNetBatch table.            *
*                                                                            *
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       PRC = 14,  SRC = 22004                                               *
*       If an SQLException occurred during the batch's update.               *
* $PFN_END                                                                   *
*****************************************************************************/
private static String sqlUpdate = new StringBuffer( " UPDATE " ).
        append( ETillArchive.geteTillDatabaseOwner() ).
        append( "." ).
        append( "VisaNetBatch" ).
        append( " SET " ).
        append( "CurrencyCode" ).
        append( "= ?, " ).
        append( "BatchTransDate" ).
        append( "= ?, " ).
        append( "VitalBatchNumber" ).
        append( "= ?, " ).
        append( "CloseRequested" ).
        append( "= ?, " ).
        append( "BatchRspCode" ).
        append( "= ?, " ).
        append( "BatchRspText" ).
        append( "= ?, " ).
        append( "BatchErrorType" ).
        append( "= ?, " ).
        append( "ErrorRecordNum" ).
        append("= ?, ").
        append( "ErrorRecordType" ).
        append( "= ?, " ).
        append( "ErrorFieldNum" ).
        append( "= ?, " ).
        append( "ErrorData" ).
        append( "= ? ").
        append( " WHERE " ).
        append( "MerchantNumber" ).
        append( " = ? AND " ).
        append( "BatchNumber" ).
        append( " = ?" ).toString();

/**
 * The eleven SET values are bound first. The key is bound last, at positions 12 and 13, matching
 * the order of sqlUpdate.
 */
public void updateRecord( Connection connection )
	          throws ETillAbortOperation
{

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.updateRecord()" );
  try
    {
      //prepare the statement
      if ( Trace.isAnyoneTracing() )
        Trace.traceDatabaseWrite( "VisaNet", new StringBuffer( "\n" ).append( sqlUpdate ).append( "\n" ).append( this.toString() ).toString() );

      PreparedStatement sqlHistory = connection.prepareStatement( sqlUpdate );

      sqlHistory.clearParameters();

      int pNum = 1;

      ETillArchive.addInteger( currencyCode, sqlHistory, pNum++ );
      ETillArchive.addString( batchTransDate, sqlHistory, pNum++ );
      ETillArchive.addString( vitalBatchNumber, sqlHistory, pNum++ );
      ETillArchive.addBoolean( closeRequested, sqlHistory, pNum++ );
      ETillArchive.addString( batchRspCode, sqlHistory, pNum++ );
      ETillArchive.addString( batchRspText, sqlHistory, pNum++ );
      ETillArchive.addString( batchErrorType, sqlHistory, pNum++ );
      ETillArchive.addString( errorRecordNum, sqlHistory, pNum++ );
      ETillArchive.addString( errorRecordType, sqlHistory, pNum++ );
      ETillArchive.addString( errorFieldNum, sqlHistory, pNum++ );
      ETillArchive.addString( errorData, sqlHistory, pNum++ );

      // The merchant name and batch number fill the WHERE placeholders. A batch with no row
      // updates nothing and raises no error here.
      ETillArchive.addString( frameworkBatch.getMerchantName(), sqlHistory, pNum++ );
      ETillArchive.addString( frameworkBatch.getBatchNumber(), sqlHistory, pNum++ );

      //execute
      sqlHistory.executeUpdate();

      //clean up
      sqlHistory.close();
    }
  catch ( SQLException sqlE )
    {
      if(Trace.isAnyoneTracing())
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch SQLException caught.\n\tPRC = 14\n\tSRC = 22004" );
      ErrorLog.logError( "VisaNet", "3003", sqlE, frameworkBatch.getMerchantName(), frameworkBatch.getBatchNumber() );
      throw new ETillAbortOperation ( (short)14, (short)22004 );
    }

  if(Trace.isAnyoneTracing())
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.updateRecord()" );
}

/**
 * deleteRecord
 */
/*****************************************************************************
* $PFN_START                                                                 *
*   ENTRY REQUIREMENTS                                                       *
*       N/A                                                                  *
*                                                                            *
*   DESCRIPTION                                                              *
*       Deletes the row for this batch from the VisaNetBatch table.          *
*                                                                            *
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       PRC = 14,  SRC = 22005                                               *
*       If an SQLException occurred during the batch's deletion.             *
* $PFN_END                                                                   *
*****************************************************************************/
private static String sqlDelete = new StringBuffer( " DELETE FROM " ).
        append( ETillArchive.geteTillDatabaseOwner() ).
        append( "." ).
        append( "VisaNetBatch" ).
        append( " WHERE " ).
        append( "MerchantNumber" ).
        append( " = ? AND " ).
        append( "BatchNumber" ).
        append( " = ?" ).toString();

public void deleteRecord( Connection connection )
	               throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.deleteRecord()" );
  try
    {
      //prepare the statement
      if ( Trace.isAnyoneTracing() )
        Trace.traceDatabaseWrite( "VisaNet", new StringBuffer( "\n" ).append( sqlDelete ).append( "\n" ).append( this.toString() ).toString() );

      PreparedStatement sqlHistory = connection.prepareStatement( sqlDelete );

      sqlHistory.clearParameters();

      // Only the key is bound, so the row matching this merchant and batch number is deleted.
      ETillArchive.addString( this.frameworkBatch.getMerchantName(), sqlHistory, 1 );
      ETillArchive.addString( this.frameworkBatch.getBatchNumber(), sqlHistory, 2 );

      //execute
      sqlHistory.executeUpdate();

      //clean up
      sqlHistory.close();
    }
  catch ( SQLException sqlE )
    {
      if (Trace.isAnyoneTracing())
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch SQLException caught.\n\tPRC = 14\n\tSRC = 22005" );

      ErrorLog.logError( "VisaNet", "3004", sqlE, this.frameworkBatch.getMerchantName(), this.frameworkBatch.getBatchNumber() );

      throw new ETillAbortOperation ( (short)14, (short)22005 );
    }

  if (Trace.isAnyoneTracing())
    Trace.traceFunctionExit("VisaNet", "VisaNetBatch.deleteRecord()" );
}

/**
 * batchOpen
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Records and returns the fact this operation is not allowed           *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       PRC = 55,  SRC = 0                                                   * 
* $MTD_END                                                                   *
*****************************************************************************/
public void batchOpen( BatchOpenRequest request, APIResponse response )
                   throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.batchOpen()" );

  //
  // VisaNet user may not issue a batchOpen(). Return appropriate return codes
  //

  if ( Trace.isAnyoneTracing() )
    Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch BatchOpen not allowed.\n\tPRC = 55\n\tSRC = 0" );

  // batchOpen always fails with 55/0. Batches of this cassette are never opened through the API.
  throw new ETillAbortOperation( (short)55, (short)0 );
}

/**
 * batchClose
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       This operation settles the batch through the account.  If the        *
*       settlement is approved, the batch is closed and its Payments and     *
*       Credits are closed.  If the batch is out of balance, the batch is    *
*       returned to the open state so its Payments and Credits can be        *
*       purged.  Communication errors are retried later when the operation   *
*       can be queued.                                                       *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       PRC = 11,  SRC = 207    batch closed or being closed                 *
*       PRC = 15,  SRC = 207    batch is empty                               *
*       Settlement results are set in the response.                          *
* $MTD_END                                                                   *
*****************************************************************************/
public void batchClose( BatchCloseRequest request, APIResponse response, VisaNetPendingOperation pendingOp )
                    throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.batchClose()" );

  //make sure batch is not already closed or in process of being closed
  if ( frameworkBatch.getCurrentState() == 4 )
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch BatchClose was requested but the  batch is already closed\n\tPRC    = 11\n\tSRC    = 207\n\tState  = " ).append( this.frameworkBatch.getCurrentState() ).toString() );

      throw new ETillAbortOperation( (short)11, (short)207 );
    }

  // A batch already in state 3 is let through only when a pending operation is passed in. A queued
  // retry can therefore re-enter the close, while a fresh request for a batch mid-close is
  // rejected with 11/207.
  if ( frameworkBatch.getCurrentState() == 3 && pendingOp == null )
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch BatchClose was requested but the  batch is already in the process of being closed\n\tPRC    = 11\n\tSRC    = 207\n\tState  = " ).append( this.frameworkBatch.getCurrentState() ).toString() );

      throw new ETillAbortOperation( (short)11, (short)207 );
    }

  //make sure the batch is not empty...
  if (numberOfItems() == 0)
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch BatchClose was requested but the  batch is empty\n\tPRC    = 15\n\tSRC    = 207" );

      throw new ETillAbortOperation( (short)15, (short)207 );
    }
  //record the fact that a batchClose is being attempted

  this.pendingOperation = pendingOp;

  // The date is month and day only, with no year, formatted in the US locale so the digits never
  // vary with the default locale. For example, 7 March gives "0307".
  SimpleDateFormat mdFormatter = new SimpleDateFormat( "MMdd", Locale.US );

  // Each close attempt, including a retry, overwrites the stored transaction date with the current
  // day.
  this.batchTransDate = mdFormatter.format( new Date());

  // The state change and the attempt record are committed by logAttempt before settleBatch runs.
  // The batch and its pending operation are therefore persisted as "being closed" even if
  // settlement never returns normally.
  this.frameworkBatch.setCurrentState( 3 );
  this.frameworkBatch.setBatchStatus( (short)0 );
  // logAttempt reuses the pending operation passed in by a retry, or creates one. After this call
  // this.pendingOperation is never null, which the communication-error branch relies on.
  logAttempt( this.cassetteAccount, this.frameworkBatch, request );

  /*
   * Invoke settlement operation through external message interface
   */

  try
    {
      short bcRetCode = this.cassetteAccount.settleBatch( request, this );
      switch ( bcRetCode )
        {
        // Return code 0 means settlement was approved. The batch becomes state 4, purging is
        // forbidden, it leaves the Supervisor, and every payment and credit is closed through its
        // order.
        case 0:
          this.frameworkBatch.setCurrentState( 4 );
          this.frameworkBatch.setPurgeAllowed( false );
          this.frameworkBatch.setBatchStatus( (short)1 );
          this.frameworkBatch.setTimeClosed( Supervisor.getTimestamp( System.currentTimeMillis() ) );
          // The batch is removed from the Supervisor before closePayments and closeCredits run.
          // Those methods still read the payment and credit lists from frameworkBatch itself.
          Supervisor.removeBatch( this.frameworkBatch );

          //make the integrity of the cassette tables consistent with the table
          //of batch contents
          closePayments();
          closeCredits();
          //batch successfully closed...
          response.setReturnCodes( (short)0, (short)0 );
          // The pending operation is queued for deletion at the next commit, so it is not retried
          // again. The field is cleared so later calls start with a fresh one.
          Supervisor.getThreadCommitPoint().addToDeleteList( ( pendingOperation ) );
          this.pendingOperation = null;
          break;

        // Return code 1021 puts the batch back in state 1 with status 2. batchPurge requires
        // exactly that combination, together with closeRequested.
        case 1021:
          if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch Batch settlement failed.\n\tPRC    = 33\n\tSRC    = 1021\n\tbatchRspCode = " ).append( this.batchRspCode ).toString() );

          this.frameworkBatch.setBatchStatus( (short)2 );
          this.frameworkBatch.setCurrentState( 1 );
          response.setReturnCodes( (short)33, (short)1021 );
          Supervisor.getThreadCommitPoint().addToDeleteList( ( pendingOperation ) );
          this.pendingOperation = null;
          break;

        // A duplicate-batch result marks the batch closed, like the approved case. Unlike that
        // case, it is not removed from the Supervisor and its payments and credits are not closed
        // here.
        case 22013:
          if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch Batch settlement failed due to duplicate batch.\n\tPRC    = 33\n\tSRC    = 1021\n\tbatchRspCode = " ).append( this.batchRspCode ).toString() );

          this.frameworkBatch.setCurrentState( 4 );
          this.frameworkBatch.setPurgeAllowed( false );
          this.frameworkBatch.setBatchStatus( (short)1 );
          this.frameworkBatch.setTimeClosed( Supervisor.getTimestamp( System.currentTimeMillis() ) );
          response.setReturnCodes( (short)33, (short)22013 );
          Supervisor.getThreadCommitPoint().addToDeleteList( ( pendingOperation ) );
          this.pendingOperation = null;
          break;

        //Communication errors, retried later if the operation can be queued
        case 30000:
        case 30002:
        case 30003:
        case 30004:
        case 30005:
        case 30006:
        case 30007:
        case 30008:
        case 30009:
        case 30013:
        case 30014:

          // The operation is retried only if the pending operation can be put on the timer queue.
          // Otherwise the batch is marked closed with status 0, and the communication code is
          // returned as the secondary code under primary 12.
          boolean retry = this.pendingOperation.addOperationToTimerQueue();

          if ( retry )
            {
              //we will retry this batch settlement later...
              response.setReturnCodes( (short)1, (short)207 );

              if ( Trace.isAnyoneTracing() )
                Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch:  Batch settlement communication error occurred. The operation will be retried later.  \n\tPRC = 1\n\tSRC = 207\n\tVisaNetNetworkException returnCode = " ).append( bcRetCode ).toString() );

            }
          else
            {
              //we are giving up on batch settlement...
              response.setReturnCodes( (short)12, bcRetCode );
              this.frameworkBatch.setCurrentState( 4 );
              this.frameworkBatch.setPurgeAllowed( false );
              this.frameworkBatch.setBatchStatus( (short)0 );
              this.frameworkBatch.setTimeClosed( Supervisor.getTimestamp( System.currentTimeMillis() ) );
              this.pendingOperation = null;

              if ( Trace.isAnyoneTracing() )
                Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch:  Batch settlement communication error occurred. \n\tPRC = 12\n\tSRC = " ).append( bcRetCode ).toString() );

            }
          break;

        // A connection failure is kept apart from the retried communication codes. The batch
        // reopens to state 1 and the pending operation is deleted, so no retry follows.
        case 30001:
          this.frameworkBatch.setCurrentState( 1 );
          response.setReturnCodes( (short)12, (short)30001 );
          if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch:  Batch settlement connection failure. \n\tPRC = 12\n\tSRC = 30001" );

          Supervisor.getThreadCommitPoint().addToDeleteList( ( pendingOperation ) );
          this.pendingOperation = null;
          break;

        //These are messaging exceptions, no retry will be attempted
        case 30010:
        case 30020:
        case 30021:
        case 30023:

          this.frameworkBatch.setCurrentState( 1 );
          response.setReturnCodes( (short)15, bcRetCode );
          if(Trace.isAnyoneTracing())
            Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch:  Batch settlement error. Retry will not be attempted. \n\tPRC = 15\n\tSRC = " ).append( bcRetCode ).toString() );

          Supervisor.getThreadCommitPoint().addToDeleteList( ( pendingOperation ) );
          this.pendingOperation = null;
          break;


        // An unrecognised code reopens the batch and returns 15/4. Unlike the other failure
        // branches, it leaves the pending operation in place and does not queue it for deletion.
        default:
          this.frameworkBatch.setCurrentState( 1 );
          response.setReturnCodes( (short)15, (short)4 );
          if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "VisaNet", "VisaNetPayment Payment authorization received an unexpected return code. \n\tPRC = 15\n\tSRC = 4" );

          break;
        }
    }
  catch ( ETillAbortOperation eTillAbort )
    {
      // An abort thrown during settlement or while closing transactions is turned into response
      // codes rather than passed on. Its pending operation is dropped.
      response.setReturnCodes( eTillAbort.getPrimaryRC(), eTillAbort.getSecondaryRC() );
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch:  Batch Close received an unexpected return code. \n\tPRC = " ).append( eTillAbort.getPrimaryRC() ).append( "\n\tSRC = " ).append( eTillAbort.getSecondaryRC() ).toString() );

      Supervisor.getThreadCommitPoint().addToDeleteList( (pendingOperation) );
      this.pendingOperation = null;
    }
  finally
    {

      // regardless of return code. mark this batch as "closed requested" so it
      //  knows a batchClose was sent to the issuer
      setCloseRequested( true );
      // The finally block also runs for exceptions other than ETillAbortOperation. The batch is
      // queued for update with closeRequested set in every outcome.
      Supervisor.getThreadCommitPoint().addToUpdateList( this.frameworkBatch );
    }

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.batchClose()" );
}

/**
 * closePayments
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   CALLING MODULES                                                          * 
*       batchClose                                                           * 
*                                                                            * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Closes each Payment in the batch through its VisaNetOrder            *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       SRC = ETillOrder return codes                                        *
*       SRC = Supervisor return codes                                        *
* $MTD_END                                                                   *
*****************************************************************************/
private void closePayments()
               throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.closePayments()" );
  Enumeration aKey = this.frameworkBatch.getPaymentList();

  while ( aKey.hasMoreElements() )
    {
      TransactionKey key = (TransactionKey)aKey.nextElement();
      Payment framePaymentCache = retrieveBatchPayment( key );
      Order frameOrderCache = ((Transaction)framePaymentCache).getOrder();
      VisaNetOrder visaOrderCache = (VisaNetOrder)frameOrderCache.getCassetteOrder();
      visaOrderCache.closePayment( framePaymentCache );
    }

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.closePayments()" );
}

/**
 * closeCredits
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   CALLING MODULES                                                          * 
*       batchClose                                                           * 
*                                                                            * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Closes each Credit in the batch through its VisaNetOrder             *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       SRC = ETillOrder return codes                                        *
*       SRC = Supervisor return codes                                        *
* $MTD_END                                                                   *
*****************************************************************************/
private void closeCredits()
              throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.closeCredits()" );
  Enumeration aKey = this.frameworkBatch.getCreditList();

  while ( aKey.hasMoreElements() )
    {
      TransactionKey key = (TransactionKey)aKey.nextElement();
      Credit frameCreditCache = retrieveBatchCredit( key );
      Order frameOrderCache = ((Transaction)frameCreditCache).getOrder();
      VisaNetOrder visaOrderCache = (VisaNetOrder)frameOrderCache.getCassetteOrder();
      visaOrderCache.closeCredit( frameCreditCache );
    }

  if (Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.closeCredits()" );
}

/**
 * batchPurge
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Purges all Payments and Credits from an open, out of balance batch   *
*       for which a close was requested.                                     *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       PRC = 0,   SRC = 22012  if some purges failed                        *
*       PRC = 15,  SRC = 22014  batch status is not out of balance           *
*       PRC = 11,  SRC = 207    batch not open or close not requested        *
* $MTD_END                                                                   *
*****************************************************************************/
public void batchPurge( BatchPurgeRequest request, APIResponse response )
             throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.batchPurge()" );

  //verify that we can successfully perform a batchPurge() at this time...
  if ( this.frameworkBatch.getCurrentState() == 1 && this.closeRequested() == true && this.getFrameworkBatch().getBatchStatus() == 2 )
    {
      //purge the payments that are in a state of PAYMENT_DEPOSITED
      boolean paymentRC = purgePayments( request, response );

      //purge the credits that are in a state of CREDIT_REFUNDED
      boolean creditRC = purgeCredits( request, response );

      //Ensure all batch updates are in the list 
      Supervisor.getThreadCommitPoint().addToUpdateList( this.frameworkBatch );

      //Return incomplete if any purges failed
      short rc = 0;
      // Both purge methods return true when at least one item failed. A partial purge still
      // succeeds at the primary level, with 0/22012.
      if ( paymentRC || creditRC ) // if any of them failed
        rc = 22012;

      response.setReturnCodes( (short)0, rc );

      if (Trace.isAnyoneTracing() )
        Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.batchPurge()" );

      return;
    }
  else if ( this.getFrameworkBatch().getBatchStatus() != 2 )
    {

      //batch is not in out of balance condition.. purge not allowed
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch BatchPurge was requested but the  batch status is != BATCH_OUT_OF_BALANCE.\n\tPRC    = 15\n\tSRC    = 22014\n\tState  = " ).append( this.frameworkBatch.getCurrentState() ).toString() );

      throw new ETillAbortOperation( (short)15, (short)22014 );
    }
  else
    {
      //batch is not open or no close was requested... return error
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch BatchPurge was requested but the  batch is not in BATCH_OPEN state\n\tPRC    = 11\n\tSRC    = 207\n\tState  = " ).append( this.frameworkBatch.getCurrentState() ).toString() );

      throw new ETillAbortOperation( (short)11, (short)207 );
    }
}

/**
 * purgePayments
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   CALLING MODULES                                                          * 
*       batchPurge                                                           * 
*                                                                            * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       For each payment in the batch, if the payment is in state of         *
*       PAYMENT_DEPOSITED, the payment is removed from the batch, its        *
*       deposit amount is cleared and its state is set back to 1.            *
*       Failures are logged and the remaining payments are still purged.     *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       true if any payment could not be purged                              *
* $MTD_END                                                                   *
*****************************************************************************/
private boolean purgePayments( BatchPurgeRequest request, APIResponse response )
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.purgePayments()" );
  boolean purgeFailed = false;
  Enumeration aKey = this.frameworkBatch.getPaymentList();

  while ( aKey.hasMoreElements() )
    {
      TransactionKey key = (TransactionKey)aKey.nextElement();
      try
        {
          Payment framePaymentCache = retrieveBatchPayment( key );
          Order frameOrderCache = ((Transaction)framePaymentCache).getOrder();
          VisaNetOrder visaOrderCache = (VisaNetOrder)frameOrderCache.getCassetteOrder();

          //check to see if we are in a state of PAYMENT_DEPOSITED...
          if ( ((Transaction)framePaymentCache).getCurrentState() != 2 )
            {
              if ( Trace.isAnyoneTracing() )
                Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "Cannot purge a payment from a batch that is not in PAYMENT_DEPOSITED state.\n\tPRC    = 11\n\tSRC    = 205\n\tState  = " ).append( ((Transaction)framePaymentCache).getCurrentState() ).toString() );

              throw new ETillAbortOperation( (short)11, (short)205 );
            }

          //delete the item from the current batch
          this.frameworkBatch.removePayment( framePaymentCache );

          //clear the deposit amount and set the payment state back to 1
          framePaymentCache.setDepositAmount( 0 );
          Supervisor.getThreadCommitPoint().addToUpdateList( this.frameworkBatch );
          ((Transaction)framePaymentCache).setCurrentState( 1 );
          // The response is reset to 0/0 for every purged item. batchPurge sets the final codes
          // afterwards.
          response.setReturnCodes( (short)0, (short)0 );
          Supervisor.getThreadCommitPoint().addToUpdateList( framePaymentCache );
        }
      catch ( ETillAbortOperation abort )
        {
          // log the failure but do not abort the whole purge operation
          purgeFailed = true;
          if(Trace.isAnyoneTracing())
            Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch: Supervisor could not retrieve order.\n\tPRC = " ).append( abort.getPrimaryRC() ).append( "\n\tSRC = " ).append( abort.getSecondaryRC() ).toString() );

          Vector items = new Vector();
          items.addElement( this.frameworkBatch.getMerchantName() );
          items.addElement( this.frameworkBatch.getAccountNumber() );
          items.addElement( key.getOrderNumber() );
          items.addElement( key.getTransactionNumber() );
          items.addElement( String.valueOf( abort.getPrimaryRC() ) );
          items.addElement( String.valueOf( abort.getSecondaryRC() ) );
          ErrorLog.log( "VisaNet", "3014", items );
          ErrorLog.printStackTrace( abort );
        }
    }

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.purgePayments()" );

  return purgeFailed;
}

/**
 * purgeCredits
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   CALLING MODULES                                                          * 
*       batchPurge                                                           * 
*                                                                            * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       For each Credit in the batch, if the Credit is in state of           *
*       CREDIT_REFUNDED, the Credit is set to state 4, removed from the      *
*       batch and its amount is cleared.  Failures are logged and the        *
*       remaining credits are still purged.                                  *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       true if any credit could not be purged                               *
* $MTD_END                                                                   *
*****************************************************************************/
private boolean purgeCredits( BatchPurgeRequest request, APIResponse response )
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.purgeCredits()" );
  boolean purgeFailed = false;
  Enumeration aKey = this.frameworkBatch.getCreditList();

  while ( aKey.hasMoreElements() )
    {
      TransactionKey key = (TransactionKey)aKey.nextElement();
      try
        {
          Credit frameCreditCache = retrieveBatchCredit( key );
          Order frameOrderCache = ((Transaction)frameCreditCache).getOrder();
          VisaNetOrder visaOrderCache = (VisaNetOrder)frameOrderCache.getCassetteOrder();

          //check to see if we are in a state of CREDIT_REFUNDED...
          if ( ((Transaction)frameCreditCache).getCurrentState() != 1 )
            {
              if ( Trace.isAnyoneTracing() )
                Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "Cannot purge a Credit from a batch that is not in CREDIT_REFUNDED state.\n\tPRC    = 11\n\tSRC    = 206\n\tState  = " ).append( ((Transaction)frameCreditCache).getCurrentState() ).toString() );

              throw new ETillAbortOperation( (short)11, (short)206 );
            }

          //move the Credit to state 4, remove it from the batch and clear its amount
          ((Transaction)frameCreditCache).setCurrentState( 4 );
          this.frameworkBatch.removeCredit( frameCreditCache );
          ((Transaction)frameCreditCache).setAmount( 0 );
          Supervisor.getThreadCommitPoint().addToUpdateList( this.frameworkBatch );
          response.setReturnCodes( (short)0, (short)0 );
          Supervisor.getThreadCommitPoint().addToUpdateList( frameCreditCache );
        }
      catch ( ETillAbortOperation abort )
        {
          // log the failure but do not abort the whole purge operation
          purgeFailed = true;
          if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch Supervisor could not retrieve order.\n\tPRC = " ).append( abort.getPrimaryRC() ).append( "\n\tSRC = " ).append( abort.getSecondaryRC() ).toString() );

          Vector items = new Vector();
          items.addElement( this.frameworkBatch.getMerchantName() );
          items.addElement( this.frameworkBatch.getAccountNumber() );
          items.addElement( key.getOrderNumber() );
          items.addElement( key.getTransactionNumber() );
          items.addElement( String.valueOf( abort.getPrimaryRC() ) );
          items.addElement( String.valueOf( abort.getSecondaryRC() ) );
          ErrorLog.log( "VisaNet", "3013", items );
          ErrorLog.printStackTrace( abort );
        }
    }
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.purgeCredits()" );

  return purgeFailed;
}

/**
 * getFrameworkBatch
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Returns a copy of the object reference to the framework Batch object *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       None                                                                 *
* $MTD_END                                                                   *
*****************************************************************************/
public Batch getFrameworkBatch ()
{
  return this.frameworkBatch;
}

/**
 * retrieveBatchPayment
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Returns the Payment for the key.  The order is retrieved from the    *
*       Supervisor, the payment from the order, and the payment is checked   *
*       to belong to this batch.                                             *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       ETillCassetteException if the order or payment cannot be retrieved   *
*       or the payment belongs to a different batch                          *
* $MTD_END                                                                   *
*****************************************************************************/
public Payment retrieveBatchPayment( TransactionKey key )
                      throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.retrieveBatchPayment()" );
  //first access order that payment belongs to...
  Order order = Supervisor.retrieveOrder( frameworkBatch.getMerchantName(), key.getOrderNumber() );

  if ( order == null )
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch Payment's order cannot be retrieved.\n\tPRC = 15\n\tSRC = 22006" );

      Vector items = new Vector();
      items.addElement( frameworkBatch.getMerchantName() );
      items.addElement( frameworkBatch.getBatchNumber() );
      items.addElement( key.getOrderNumber() );
      items.addElement( key.getTransactionNumber() );
      ErrorLog.log( "VisaNet", "3005", items );
      // The exception text is looked up from the same message id and items that were just logged,
      // so the log and the exception carry the same wording.
      throw new ETillCassetteException( ErrorLog.lookupMessage( "VisaNet", "3005", items ) );
    }

  //next, retrieve the payment...
  Payment payment = order.getPayment( key.getTransactionNumber() );

  if ( payment == null )
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch Payment cannot be retrieved.\n\tPRC = 15\n\tSRC = 22007" );

      Vector items = new Vector();
      items.addElement( frameworkBatch.getMerchantName() );
      items.addElement( frameworkBatch.getBatchNumber() );
      items.addElement( key.getOrderNumber() );
      items.addElement( key.getTransactionNumber() );
      ErrorLog.log( "VisaNet", "3006", items );
      throw new ETillCassetteException( ErrorLog.lookupMessage( "VisaNet", "3006", items ) );
    }

  //finally, validate that this payment is being retrieved for the correct batch...
  if ( !((Transaction)payment).getBatchNumber().equals( this.frameworkBatch.getBatchNumber() ) )
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch Payment contains different batch number.\n\tPRC = 15\n\tSRC = 22008" );

      Vector items = new Vector();
      items.addElement( frameworkBatch.getMerchantName() );
      items.addElement( frameworkBatch.getBatchNumber() );
      items.addElement( key.getOrderNumber() );
      items.addElement( key.getTransactionNumber() );
      ErrorLog.log( "VisaNet", "3007", items );
      throw new ETillCassetteException( ErrorLog.lookupMessage( "VisaNet", "3007", items ) );
    }

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.retrieveBatchPayment()" );

  return payment;
}

/**
 * retrieveBatchCredit
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Returns the Credit for the key.  The order is retrieved from the     *
*       Supervisor, the credit from the order, and the credit is checked     *
*       to belong to this batch.                                             *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       ETillCassetteException if the order or credit cannot be retrieved    *
*       or the credit belongs to a different batch                           *
* $MTD_END                                                                   *
*****************************************************************************/
public Credit retrieveBatchCredit ( TransactionKey key )
                     throws ETillAbortOperation
{

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.retrieveBatchCredit()" );

  //first access order that credit belongs to...
  Order order = Supervisor.retrieveOrder( frameworkBatch.getMerchantName(), key.getOrderNumber() );

  if ( order == null )
    {
      if( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch Credit's order cannot be retrieved.\n\tPRC = 15\n\tSRC = 22009" );

      Vector items = new Vector();
      items.addElement( frameworkBatch.getMerchantName() );
      items.addElement( frameworkBatch.getBatchNumber() );
      items.addElement( key.getOrderNumber() );
      items.addElement( key.getTransactionNumber() );
      ErrorLog.log( "VisaNet", "3008", items );
      throw new ETillCassetteException( ErrorLog.lookupMessage( "VisaNet", "3008", items ) );
    }

  //next, retrieve the credit...
  Credit credit = order.getCredit( key.getTransactionNumber() );

  if ( credit == null )
    {
      if(Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch Credit cannot be retrieved.\n\tPRC = 15\n\tSRC = 22010" );

      Vector items = new Vector();
      items.addElement( frameworkBatch.getMerchantName() );
      items.addElement( frameworkBatch.getBatchNumber() );
      items.addElement( key.getOrderNumber() );
      items.addElement( key.getTransactionNumber() );

      ErrorLog.log( "VisaNet", "3009", items );
      throw new ETillCassetteException( ErrorLog.lookupMessage( "VisaNet", "3009", items ) );
    }

  //finally, validate that this credit is being retrieved for the correct batch...
  if ( !((Transaction)credit).getBatchNumber().equals( this.frameworkBatch.getBatchNumber() ) )
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", "VisaNetBatch Credit contains different batch number.\n\tPRC = 15\n\tSRC = 22011" );

       Vector items = new Vector();
       items.addElement( frameworkBatch.getMerchantName() );
       items.addElement( frameworkBatch.getBatchNumber() );
       items.addElement( key.getOrderNumber() );
       items.addElement( key.getTransactionNumber() );

       ErrorLog.log( "VisaNet", "3010", items );       
       throw new ETillCassetteException(ErrorLog.lookupMessage("VisaNet", "3010", items) );
    }

  if (Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.retrieveBatchCredit()" );

  return credit;
}

/**
 * batchDelete
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Checks to make sure the batch is empty, and is in BATCH_CLOSED       *
*       state. If any condition is false, an error is returned as            *
*       the batch cannot be deleted. If all conditions are true, the batch   *
*       is marked for deletion at the next commit point.                     *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       PRC = 11,  SRC = 207    batch not closed                             * 
*       PRC = 59,  SRC = 207    batch still contains Payments or Credits     *
* $MTD_END                                                                   *
*****************************************************************************/
public void batchDelete( DeleteBatchRequest request, APIResponse response )
              throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.deleteBatch()" );

  //make sure the batch is closed.
  if ( this.frameworkBatch.getCurrentState() != 4 )
    {
      if (Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch BatchDelete was requested but the  batch is not in BATCH_CLOSED state\n\tPRC    = 11\n\tSRC    = 207\n\tState  = " ).append( this.frameworkBatch.getCurrentState() ).toString() );

      throw new ETillAbortOperation( (short)11, (short)207 );
    }

  //verify that the batch is empty
  if ( isDeleteBatchAllowed() == true )
    {
      // The batch leaves the Supervisor at once, but its row is deleted only when the thread's
      // commit point is committed.
      Supervisor.removeBatch( this.frameworkBatch );
      Supervisor.getThreadCommitPoint().addToDeleteList( frameworkBatch );
      response.setReturnCodes( (short)0, (short)0 );
    }
  else
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred( "VisaNet", new StringBuffer( "VisaNetBatch BatchDelete was requested but it  still contains payments or credits.\n\tPRC    = 59\n\tSRC    = 207\n\tState  = " ).append( this.frameworkBatch.getCurrentState() ).toString() );

      throw new ETillAbortOperation( (short)59, (short)207 );
    }

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.deleteBatch()" );
}

/**
 * isDeleteBatchAllowed
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   CALLING MODULES                                                          * 
*       batchDelete                                                          * 
*                                                                            * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Checks that the payment list and credit list are empty.              *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*  True - Batch can be deleted                                               * 
*  False - Batch contains Payments and or Credits                            * 
* $MTD_END                                                                   *
*****************************************************************************/
private boolean isDeleteBatchAllowed()
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.isDeleteBatchAllowed()" );

  boolean canDelete = true;
  Enumeration ePayment = this.frameworkBatch.getPaymentList();
  Enumeration eCredit = this.frameworkBatch.getCreditList();

  // Either list having an element is enough to forbid deletion. Credits are not checked once
  // payments are found.
  if ( ePayment.hasMoreElements() )
    {
      //our batch is not empty
      canDelete = false;
    }
  else if ( eCredit.hasMoreElements() )
    {
      //our batch is not empty
      canDelete = false;
    }

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.isDeleteBatchAllowed()" );

  return canDelete;
}

/**
 * numberOfItems
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Returns an integer containing the total number of payments and       *
*       credits in the batch.                                                *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*  numberOfItems ( integer )                                                 * 
*  SRC = Could be raised while retrieving payments and credits               * 
*                                                                            * 
* $MTD_END                                                                   *
*****************************************************************************/
public int numberOfItems ()
            throws ETillAbortOperation
{
  Vector paymentList = getBatchPayments();
  Vector creditList = getBatchCredits();
  // Every transaction is fully retrieved just to be counted. A missing order or a mismatched batch
  // number therefore throws instead of being counted or skipped.
  return paymentList.size() + creditList.size();
}

/**
 * getBatchHashTotal
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Returns the sum of all the payment amounts and credit amounts        *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*  Returns a long value containing the sum of the payments and credits       * 
*  SRC = Could be raised while retrieving payments and credits               * 
*                                                                            * 
* $MTD_END                                                                   *
*****************************************************************************/
public long getBatchHashTotal ()
               throws ETillAbortOperation
{
  // Payments and credits are added, not netted. For example, deposits of 500 and credits of 700
  // give 1200.
  return  ( totalPaymentAmount() + totalCreditAmount());
}

/**
 * getBatchNetDeposit
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Returns the absolute difference between the payment amounts and      *
*       the credit amounts                                                   *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*  SRC = Could be raised while retrieving payments and credits               * 
*                                                                            * 
* $MTD_END                                                                   *
*****************************************************************************/
public long getBatchNetDeposit()
                throws ETillAbortOperation
{
  // The result is the size of the difference without its sign. With deposits of 500 and credits of
  // 700 it is 200, the same as with 700 and 500.
  return Math.abs(totalPaymentAmount() - totalCreditAmount());
}

/**
 * totalPaymentAmount
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   CALLING MODULES                                                          * 
*       getBatchHashTotal, getBatchNetDeposit                                * 
*                                                                            * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       sums the deposit amounts of the payments and returns total           *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*   Error returns implicitly                                                 * 
*                                                                            * 
* $MTD_END                                                                   *
*****************************************************************************/
private long totalPaymentAmount()
             throws ETillAbortOperation
{
  Vector payments = getBatchPayments();
  long total = 0;

  for ( int i = 0; i < payments.size(); i++ )
    {
      VisaNetPayment cPayment = (VisaNetPayment)payments.elementAt( i );
      Payment fPayment = cPayment.getFrameworkPayment();
      // Payments are summed by deposit amount, not by authorised amount. A payment whose deposit
      // was cleared by a purge adds 0.
      total += fPayment.getDepositAmount();
    }

  return total;
}

/**
 * totalCreditAmount
 */
/***************************************************************************** 
* $MTD_START                                                                 * 
*   CALLING MODULES                                                          * 
*       getBatchHashTotal, getBatchNetDeposit                                * 
*                                                                            * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       sums list of Credits and returns total                               *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*   Error returns implicitly                                                 * 
*                                                                            * 
* $MTD_END                                                                   *
*****************************************************************************/
private long totalCreditAmount ()
             throws ETillAbortOperation
{
  Vector credits = getBatchCredits();
  long total = 0;

  for ( int i = 0; i < credits.size(); i++ )
    {
      VisaNetCredit cCredit = (VisaNetCredit)credits.elementAt( i );
      Credit fCredit = cCredit.getFrameworkCredit();
      // Credits are summed by their transaction amount.
      total += ((Transaction)fCredit).getAmount();
    }

  return total;
}

/**
 * getBatchPayments
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              * 
*       Returns the list of VisaNetPayments in the batch                     * 
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    * 
*   Error can be raised if the retrieval of the Payment objects              *
*   was unsuccessful                                                         * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public Vector getBatchPayments ()
              throws ETillAbortOperation
{
  Enumeration paymentKeys = this.frameworkBatch.getPaymentList();
  Vector paymentList = new Vector();

  // A null enumeration is treated as an empty batch here. closePayments and purgePayments do not
  // check for null.
  while ( paymentKeys != null && paymentKeys.hasMoreElements() )
    {
      TransactionKey key = (TransactionKey)paymentKeys.nextElement();
      Payment framePaymentObject = retrieveBatchPayment( key );
      VisaNetPayment cPayment = (VisaNetPayment)((Transaction)framePaymentObject).getCassetteTransaction();
      paymentList.addElement( cPayment );
    }

  return paymentList;
}

/**
 * getBatchCredits
 */
/***************************************************************************** 
* $MTD_START                                                                 *
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              * 
*       Returns the list of VisaNetCredits in the batch                      * 
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    * 
*   Error can be raised if the retrieval of the Credit objects               *
*   was unsuccessful                                                         * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public Vector getBatchCredits ()
               throws ETillAbortOperation
{

  Enumeration creditKeys = this.frameworkBatch.getCreditList();
  Vector creditList = new Vector();

  while ( creditKeys != null && creditKeys.hasMoreElements() )
    {
      TransactionKey key = (TransactionKey)creditKeys.nextElement();
      Credit frameCreditObject = retrieveBatchCredit( key );
      VisaNetCredit cCredit = (VisaNetCredit)((Transaction)frameCreditObject).getCassetteTransaction();
      creditList.addElement( cCredit );
    }

  return creditList;
}

/**
 * logAttempt
 */
/*****************************************************************************
* $MTD_START                                                                 *
*   CALLING MODULES                                                          * 
*       batchClose                                                           * 
*                                                                            * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A                                                                  * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Records the attempt of a batch settlement as a pending operation    *
*       (created if there is none, otherwise its retry info is updated)     *
*       and commits it together with the batch.                              *
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       N/A                                                                  *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       N/A - returns no values.                                             *
* $MTD_END                                                                   *
*****************************************************************************/
private void logAttempt( VisaNetAccount account, Batch frameworkBatch, APIRequest apiRequest )
                   throws ETillAbortOperation
{
  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionEntry( "VisaNet", "VisaNetBatch.logAttempt()" );

  //write a pending operation object if there is none...
  // otherwise update it to signify another attempt

  if ( this.pendingOperation == null )
    {
      //create a pending operation, write our current state to the batch
      this.pendingOperation = new VisaNetPendingOperation( this.frameworkBatch.getMerchantNumber(), account.getAccountNumber(), this.frameworkBatch.getBatchNumber(), apiRequest );
      Supervisor.getThreadCommitPoint().addToCreateList( this.pendingOperation );
    }
  else
    {
      this.pendingOperation.updateRetryInfo();
      Supervisor.getThreadCommitPoint().addToUpdateList( this.pendingOperation );
    }

  Supervisor.getThreadCommitPoint().addToUpdateList( this.frameworkBatch );
  // The commit writes everything queued on this thread's commit point so far. This includes the
  // batch in state 3 and the pending operation, before settlement is attempted.
  Supervisor.getThreadCommitPoint().commit();

  if ( Trace.isAnyoneTracing() )
    Trace.traceFunctionExit( "VisaNet", "VisaNetBatch.logAttempt()" );
}

/**
 * toString
 */
/*****************************************************************************
* $MTD_START                                                                 *
*   CALLING MODULES                                                          *
*      createRecord, updateRecord, deleteRecord (for tracing)                *
*                                                                            *
*   ENTRY REQUIREMENTS                                                       *
*      N/A                                                                   *
*                                                                            *
*   DESCRIPTION                                                              *
*      Prints slot values for debugging/errorlogging.                        *
*                                                                            *
*   EXIT REQUIREMENTS                                                        *
*      N/A                                                                   *
*                                                                            *
*   RETURNED RETURN CODES                                                    *
*       N/A                                                                  *
* $MTD_END                                                                   *
*****************************************************************************/
public String toString()
{
  // This text is written to the trace with each database write. It reads cassetteAccount, so it
  // needs a batch built through one of the constructors.
  return new StringBuffer().append( "Merchant   =  " ).append( this.frameworkBatch.getMerchantName() ).append( "\n" ).append( "Framework Batch Number  =  " ).append( this.frameworkBatch.getBatchNumber() ).append( "\n" ).append( "Account Number  =  " ).append( this.cassetteAccount.getAccountNumber() ).append( "\n" ).append( "Vital BatchNumber =  " ).append( this.vitalBatchNumber ).append( "\n" ).append( "currencyCode =  " ).append( this.currencyCode ).append( "\n" ).append( "closeRequested =  " ).append( this.closeRequested ).append( "\n" ).append( "batchTransDate =  " ).append( this.batchTransDate ).append( "\n" ).append( "batchRspCode =  " ).append( this.batchRspCode ).append( "\n" ).append( "batchRspText =  " ).append( this.batchRspText ).append( "\n" ).append( "BatchErrorType = " ).append( this.batchErrorType ).append( "\n" ).append( "ErrorRecordNum = " ).append( this.errorRecordNum ).append( "\n" ).append( "ErrorRecordType = " ).append( this.errorRecordType ).append( "\n" ).append( "ErrorFieldNum = " ).append( this.errorFieldNum ).append( "\n" ).append( "ErrorData = " ).append( this.errorData ).append( "\n" ).toString();
}

/**
 * getCurrencyCode
 */
/***************************************************************************** 
* $MTD_START                                                                 * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A - Access method only                                             * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Returns the value of the currencyCode slot value                     * 
*                                                                            * 
*   EXIT REQUIREMENTS                                                        *
*       None                                                                 * 
*                                                                            * 
*   RETURNED RETURN CODES                                                    *
*       N/A.  Accessor method only                                           * 
* $MTD_END                                                                   * 
*****************************************************************************/
public Integer getCurrencyCode()
{
  return this.currencyCode;
}

/**
 * getVitalBatchNumber
 */
/***************************************************************************** 
* $MTD_START                                                                 * 
*   ENTRY REQUIREMENTS                                                       * 
*       N/A - Access method only                                             * 
*                                                                            * 
*   DESCRIPTION                                                              *
*       Accessor method for getting the vitalBatchNumber value               * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
 public String  getVitalBatchNumber()
{
  return this.vitalBatchNumber;
}

/**
* getBatchTransDate
*/
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for getting the batchTransDate value                 * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public String getBatchTransDate()
{
  return this.batchTransDate;
}

/**
* getBatchRspCode
*/
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for getting the batchRspCode value                   * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public String getBatchRspCode()
{
  return this.batchRspCode;
}

/**
* getBatchRspText
*/
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for getting the batchRspText value                   * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public String getBatchRspText()
{
  return this.batchRspText;
}

/**
 * getBatchErrorType
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for getting the batchErrorType value                 * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public String getBatchErrorType()
{
  return this.batchErrorType;
}

/**
 * getErrorRecordNum
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for getting the errorRecordNum value                 * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public String getErrorRecordNum()
{
  return this.errorRecordNum;
}

/**
 * getErrorRecordType
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for getting the errorRecordType value                * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public String getErrorRecordType()
{
  return this.errorRecordType;
}

/**
 * getErrorFieldNum
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for getting the errorFieldNum value                  * 
*                                                                            * 
* $MTD_END                                                                   *
*****************************************************************************/
public String getErrorFieldNum()
{
  return this.errorFieldNum;
}

/**
 * getErrorData
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for getting the errorData value                      * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public String getErrorData()
{
  return this.errorData;
}

/**
 * closeRequested
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for getting the closeRequested value                 * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
 public boolean closeRequested()
{
  return this.closeRequested;
}

/**
 * setCurrencyCode
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the currencyCode value                   * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setCurrencyCode( Integer value )
{
  this.currencyCode = value;
}

/**
 * setBatchTransDate
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the batchTransDate value                 * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setBatchTransDate( String value )
{
  this.batchTransDate = value;
}

/**
 * setVitalBatchNumber
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the vitalBatchNumber value               * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
 public void setVitalBatchNumber( String value )
{
  this.vitalBatchNumber = value;
}

/**
 * setBatchRspCode
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the batchRspCode value                   * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setBatchRspCode( String value )
{
  this.batchRspCode = value;
}

/**
 * setBatchRspText
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the batchRspText value                   * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setBatchRspText( String value )
{
  this.batchRspText = value;
}

/**
 * setBatchErrorType
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the batchErrorType value                 * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setBatchErrorType( String value )
{
  this.batchErrorType = value;
}

/**
 * setErrorRecordNum
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the errorRecordNum value                 * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setErrorRecordNum( String value )
{
  this.errorRecordNum = value;
}

/**
 * setErrorRecordType
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the errorRecordType value                * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setErrorRecordType( String value )
{
  this.errorRecordType = value;
}

/**
 * setErrorFieldNum
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the errorFieldNum value                  * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setErrorFieldNum( String value )
{
  this.errorFieldNum = value;
}

/**
 * setErrorData
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the errorData value                      * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setErrorData( String value )
{
  this.errorData = value;
}

/**
 * setCloseRequested
 */
/*****************************************************************************
*   DESCRIPTION                                                              *
*       Accessor method for setting the closeRequested value                 * 
*                                                                            * 
* $MTD_END                                                                   * 
*****************************************************************************/
public void setCloseRequested( boolean value )
{
  // The flag is stored boxed, so closeRequested() unboxes it. Its default is false, set in the
  // field declaration.
  this.closeRequested = new Boolean( value );
}

/////////////////////////////////////////////////////////////////////////////
//                          Data Members                                   //
/////////////////////////////////////////////////////////////////////////////
private VisaNetCassette  cassette = null;
private Batch        frameworkBatch = null;
private VisaNetAccount   cassetteAccount = null;
private Integer      currencyCode = null;     //merchant currency type
private String       batchTransDate = null;   //track date of transactions
private String       vitalBatchNumber = null;
private String       batchRspCode = null;     //code returned in  a batch resp
private String       batchRspText = null;     //message returned
private String       batchErrorType = null; 
private String       errorRecordNum = null;
private String       errorRecordType = null;
private String       errorFieldNum = null;
private String       errorData = null;
/**
 * The flag starts false for new batches. It becomes true after any close attempt and is persisted
 * with the batch row.
 */
private Boolean      closeRequested = new Boolean( false ); // close requested
/**
 * This field holds the pending operation only during a close attempt. The branches of batchClose
 * clear it when the attempt is finished with.
 */
private VisaNetPendingOperation pendingOperation = null;

} /* end of VisaNetBatch */
