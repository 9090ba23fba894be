package com.ibm.etill.bankservachcassette;

import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AcceptPaymentRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.PaymentTransactionRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public final class BankServACHPayment implements CassetteTransaction, BankServACHConstants, BankServReturnCodes
{
  private static String Copyright(){
  return " Licensed Materials - Property of Northwind Systems (c) Copyright Northwind Systems 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";	//$NON-NLS-1$
	}

//***********************************************************
// Class & Instance Data Members
//***********************************************************

   /** Reference to the framework payment object created by the Supervisor 
         or retrieved with the key that is passed through a MessageDataBean. */
   private Payment frameworkPayment          = null;
   

   /** Response code for the authorization */
   private String authResponseCode           = null;
   
   /** Response message from the authorization */
   private String authResponseMsg            = null;
   
   /** Transaction Reference Number from an auth transaction */
   private String trxReferenceNum            = null;
   
   /** Approval Code from an auth transaction */
   private String approvalCode               = null;
   
   /** Unique merchant transaction ID */
   private String merchantTrxID              = null;
   
   /** Transation Status */
   private String transactionStatus          = null;
   
   /** State of this payment record */
   private int paymentState                  = 0;
   
   /** Where to save a pending operation in case of failure */
   private BankServACHPendingOperation pendingOperation;
   
   /** Marks a payment whose authorization was reversed */
   private final int PAYMENT_AUTH_REVERSED = 100;

//***********************************************************
// Constructor(s)
//***********************************************************

   /**
    * Constructor to be called when creating a new Payment object.
    * 
    * @param frameworkPayment The payment that is bound to this payment.
    * @param protocolData Parameter table containing protocol specific data.
    */
   public BankServACHPayment(Payment frameworkPayment,
                             ParameterTable protocolData)
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.BankServACHPayment()" ); //$NON-NLS-1$ //$NON-NLS-2$
      
      // Save the payment
      this.frameworkPayment = frameworkPayment;
    
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.BankServACHPayment()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

//------------------------------------------------------------------
   /**
    * Constructor to be called when resurrecting a Payment from the database.
    *
    * @param frameworkPayment The payment object that is bound to this payment.
    */
   public BankServACHPayment(
      Payment frameworkPayment)
      throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.BankServACHPayment()" ); //$NON-NLS-1$ //$NON-NLS-2$
      // Save the payment object
      this.frameworkPayment = frameworkPayment;
      // Resurrection throws if the row is missing, so a constructed object always has loaded data.
      resurrectPayment();
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.BankServACHPayment()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

   
	//--------------------------------------------------------------------------
	/**
	 * This method resets the transaction state so that the same object can be
	 * used for multiple transactions.
	 */
	public void resetTransaction()
   {
		// Trace if appropriate.
		if ( Trace.isAnyoneTracing() )
			Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.resetTransaction()" ); //$NON-NLS-1$ //$NON-NLS-2$
			
      // The key fields and frameworkPayment are kept, so the object stays bound to the same
      // payment row while being reused.
      authResponseCode      = null;
      authResponseMsg       = null;
      trxReferenceNum       = null;
      approvalCode          = null;
      merchantTrxID         = null;
      transactionStatus     = null;
      paymentState          = 0;
      
		// Trace if appropriate.
		if ( Trace.isAnyoneTracing() )
			Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.resetTransaction()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }


//*******************************************************
// Resurrection Method
//*******************************************************
    
   /** 
    * Gets the payment data from the database and 
    * populates this object.
    * 
    * This method is never directly called.  It is
    * only called by the constructor.
    *
    * @exception ETillAbortOperation
    */
   private void resurrectPayment()
                                          throws ETillAbortOperation
    {
       // Trace if appropriate.
       if ( Trace.isAnyoneTracing() )
           Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.resurrectPayment()" ); //$NON-NLS-1$ //$NON-NLS-2$
    
       // This statement is built from text, unlike the write statements, which use parameters.
       // Each key value passes through quoteLiteral before it is placed inside quotes.
       String sqlSelect = new StringBuffer(" SELECT * FROM ").append(ETillArchive.geteTillDatabaseOwner()).append(".") //$NON-NLS-1$ //$NON-NLS-2$
                                             .append("BankServACHPayment").append(" WHERE ") //$NON-NLS-1$ //$NON-NLS-2$
                                             .append("MerchantNumber").append(" = '") //$NON-NLS-1$ //$NON-NLS-2$
                                             .append(quoteLiteral(frameworkPayment.getMerchantName())).append("' AND ") //$NON-NLS-1$
                                             .append("OrderNumber").append(" = '") //$NON-NLS-1$ //$NON-NLS-2$
                                             .append(quoteLiteral(frameworkPayment.getOrderNumber())).append("' AND ") //$NON-NLS-1$
                                             .append("PaymentNumber").append(" = '") //$NON-NLS-1$ //$NON-NLS-2$
                                             .append(quoteLiteral(frameworkPayment.getTransactionNumber())).append("'").toString(); //$NON-NLS-1$
    
      ETillArchive database = new ETillArchive();
       
      try
      {
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceDatabaseRead( "BankServACH", new StringBuffer("\n").append(sqlSelect).toString()); //$NON-NLS-1$ //$NON-NLS-2$
         
         // Setup the result set
         ResultSet rs = database.beginQuery(sqlSelect);
    
         // If the payment record cannot be found, then abort.
         if(!rs.next())
         {
            // Trace if appropriate.
            if ( Trace.isAnyoneTracing() )
               Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment Resurrection failure.\n\tPRC = 14\n\tSRC = 24000"); //$NON-NLS-1$ //$NON-NLS-2$
            // Log an error and abort.
            ErrorLog.logError( "BankServACH", "5000", null, //$NON-NLS-1$ //$NON-NLS-2$
                               frameworkPayment.getMerchantName(),
                               frameworkPayment.getOrderNumber(),
                               frameworkPayment.getTransactionNumber());
            
            throw new ETillAbortOperation((short)14, (short)24000);
         }
            
         // If there were records found that match this merchant, order and payment key,
         // then set field of this account object with the resulting data
         setAuthResponseCode  (ETillArchive.readString( rs,"AuthResponseCode"       )); //$NON-NLS-1$
         setAuthResponseMsg   (ETillArchive.readString( rs,"AuthResponseMsg"        )); //$NON-NLS-1$
         setTrxReferenceNum   (ETillArchive.readString( rs,"TrxReferenceNum"        )); //$NON-NLS-1$
         setApprovalCode      (ETillArchive.readString( rs,"ApprovalCode"           )); //$NON-NLS-1$
         setMerchantTrxID     (ETillArchive.readString( rs,"MerchantTrxID"          )); //$NON-NLS-1$
         setTransactionStatus (ETillArchive.readString( rs,"TransactionStatus"      )); //$NON-NLS-1$
         
         // A null PaymentState column leaves paymentState at its default of 0.
         Integer tempInt      = ETillArchive.readInteger(rs,"PaymentState"); //$NON-NLS-1$
         if (tempInt != null)
             setPaymentState (tempInt.intValue());
         
      }
      catch (SQLException exception)
      {
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "BankServACH",  "BankServACHPayment SQLException caught.\n\tPRC = 14\n\tSRC = 24001"); //$NON-NLS-1$ //$NON-NLS-2$
         
         // Log an error and abort the operation.
         ErrorLog.logError( "BankServACH", "5001", exception, //$NON-NLS-1$ //$NON-NLS-2$
                            frameworkPayment.getMerchantName(), 
                            frameworkPayment.getOrderNumber(),
                            frameworkPayment.getTransactionNumber()); 
         throw new ETillAbortOperation((short)14, (short)24001);
      }
      finally
      {
         // endQuery runs even after an abort, so the query resources are released. Its own failure
         // is only logged, so it never hides the original abort.
         try
         {
            database.endQuery();
         }
         catch (SQLException exception)
         {
            // Log an error, but continue.
            if (Trace.isAnyoneTracing()) 
               Trace.traceErrorOccurred("BankServACH", "BankServACHPayment SQL Exception caught.\n\tPRC = 14\n\tSRC = 24005"); //$NON-NLS-1$ //$NON-NLS-2$
            ErrorLog.logError("BankServACH", "5002", exception,  //$NON-NLS-1$ //$NON-NLS-2$
                              frameworkPayment.getMerchantName(),
                              frameworkPayment.getOrderNumber(),
                              frameworkPayment.getTransactionNumber());
         }
      }
      
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.resurrectPayment()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

   //------------------------------------------------------------------
   /**
    * Doubles single quotes so that a value can be placed inside a quoted SQL literal.
    */
   private static String quoteLiteral(Object value)
   {
      // Single quotes are doubled so that the value cannot close the quoted literal early. For
      // example, O'Brien becomes O''Brien. A null key becomes the text "null".
      return String.valueOf(value).replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
   }

//***********************************************************
// Database Methods
//***********************************************************

   //------------------------------------------------------------------
   /**
    * Inserts the BankServACH payment into the database.
    *
    * @param connection	The database connection that is to be used for the database 
    * 					   processing.
    * 
    * @exception ETillAbortOperation
    */
   public void createRecord(Connection connection)
                                       throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.createRecord()" ); //$NON-NLS-1$ //$NON-NLS-2$

      try
      {
         // Get the insert String
         String sqlInsert = new StringBuffer(" INSERT INTO ").append (ETillArchive.geteTillDatabaseOwner()).append(".") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("BankServACHPayment") .append (" (") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("MerchantNumber")     .append (", ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("OrderNumber")        .append (", ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("PaymentNumber")      .append (", ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("AuthResponseCode")   .append (", ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("AuthResponseMsg")    .append (", ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("TrxReferenceNum")    .append (", ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("ApprovalCode")       .append (", ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("MerchantTrxID")      .append (", ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("TransactionStatus")  .append (", ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append ("PaymentState")       .append (") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ? )").toString(); //$NON-NLS-1$ //$NON-NLS-2$
         
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceDatabaseWrite( "BankServACH", new StringBuffer("\n").append(sqlInsert).append("\n").append(toString()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         
         // Get the insert statement and set the parameters
         PreparedStatement pstmt = connection.prepareStatement(sqlInsert);
         // The parameter order below must match the column list above exactly: the three key
         // columns first, then the seven data columns.
         pstmt.clearParameters();
         
         // Write the merchant name, order number and payment key
         int index = 1;
         // The key comes from the framework payment, not from this object, so it always matches
         // the framework's record.
         ETillArchive.addString (frameworkPayment.getMerchantName(),pstmt, index++);
         ETillArchive.addString (frameworkPayment.getOrderNumber(), pstmt, index++);
         ETillArchive.addString (frameworkPayment.getTransactionNumber(),pstmt, index++);
         
         ETillArchive.addString (authResponseCode    ,pstmt, index++);
         ETillArchive.addString (authResponseMsg     ,pstmt, index++);
         ETillArchive.addString (trxReferenceNum     ,pstmt, index++);
         ETillArchive.addString (approvalCode        ,pstmt, index++);
         ETillArchive.addString (merchantTrxID       ,pstmt, index++);
         ETillArchive.addString (transactionStatus   ,pstmt, index++);
         // paymentState is written as an Integer, and resurrection reads it back with readInteger.
         ETillArchive.addInteger(new Integer(paymentState)       ,pstmt, index++);
     
         // Write the database information
         pstmt.executeUpdate();
         
         // Clear the statement from the cache.
         pstmt.close();
      }
      catch (SQLException exception)
      {
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment SQLException caught.\n SQLException message = " + exception.getMessage() + "\n\tPRC = 14\n\tSRC = 24002"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         
         // Log an error and transfer the sql exception
         ErrorLog.logError( "BankServACH", "5003", exception,  //$NON-NLS-1$ //$NON-NLS-2$
                            frameworkPayment.getTransactionNumber(),
                            frameworkPayment.getMerchantName(), 
                            frameworkPayment.getOrderNumber()); 
          // The SQL failure is reported to the caller as an abort with codes 14/24002, after the
          // cause has been logged.
          throw new ETillAbortOperation((short)14, (short)24002);
      }
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.createRecord()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

//------------------------------------------------------------------
   /**
    * Updates the BankServACH Payment record in the database.
    *
    * @param connection	The database connection that is to be used for the 
    *                   database processing.
    * 
    * @exception ETillAbortOperation
    */
   public void updateRecord(Connection connection)
                                       throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.updateRecord()" ); //$NON-NLS-1$ //$NON-NLS-2$
      
      try
      {
         // Get the update string with the key(s)
         String sqlUpdate = new StringBuffer(" UPDATE ").append (ETillArchive.geteTillDatabaseOwner()).append(".") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("BankServACHPayment")  .append (" SET ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("AuthResponseCode")    .append("= ?, ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("AuthResponseMsg")     .append("= ?, ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("TrxReferenceNum")     .append("= ?, ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("ApprovalCode")        .append("= ?, ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("MerchantTrxID")       .append("= ?, ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("TransactionStatus")   .append("= ?, ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("PaymentState")        .append("= ?  ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append(" WHERE ")             .append("MerchantNumber")     .append(" = ? AND ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                              .append("OrderNumber")         .append(" = ? AND ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("PaymentNumber")       .append(" = ?").toString(); //$NON-NLS-1$ //$NON-NLS-2$
         
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceDatabaseWrite( "BankServACH", new StringBuffer("\n").append(sqlUpdate).append("\n").append(toString()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
     
         // Get the update prepared statement and set the parameters
         PreparedStatement  pstmt = connection.prepareStatement(sqlUpdate);
         
         // In the UPDATE, the SET values come first and the three WHERE keys last. Reordering
         // these calls would write values into the wrong columns.
         pstmt.clearParameters();
         
         // Set the db data at the desired row and column
         int index = 1;
         
         ETillArchive.addString (authResponseCode    ,pstmt, index++);
         ETillArchive.addString (authResponseMsg     ,pstmt, index++);
         ETillArchive.addString (trxReferenceNum     ,pstmt, index++);
         ETillArchive.addString (approvalCode        ,pstmt, index++);
         ETillArchive.addString (merchantTrxID       ,pstmt, index++);
         ETillArchive.addString (transactionStatus   ,pstmt, index++);
         ETillArchive.addInteger(new Integer(paymentState)   ,pstmt, index++);
         
         // These three keys identify the row. If no row matches, executeUpdate changes nothing and
         // no error is raised here.
         ETillArchive.addString (frameworkPayment.getMerchantName(),pstmt, index++);
         ETillArchive.addString (frameworkPayment.getOrderNumber(),pstmt, index++);
         ETillArchive.addString (frameworkPayment.getTransactionNumber(),pstmt, index++);
     
         // Write to the database
         pstmt.executeUpdate();
         
         // Clear the statement from the cache.
         pstmt.close();
      }
      catch (SQLException exception)
      {
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment SQLException caught.\n SQLException message = " + exception.getMessage() + "\n\tPRC = 14\n\tSRC = 24003"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
     
         // Log an error and abort the operation. 
         ErrorLog.logError( "BankServACH", "5004", exception,  //$NON-NLS-1$ //$NON-NLS-2$
                            frameworkPayment.getTransactionNumber(),
                            frameworkPayment.getMerchantName(), 
                            frameworkPayment.getOrderNumber());
         throw new ETillAbortOperation((short)14, (short)24003);
      }
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.updateRecord()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

//------------------------------------------------------------------
   /** 
    * Deletes the BankServACH payment record from the database.
    *
    * @param connection	The database connection that is to be used for the 
    *                   database processing.
    * 
    * @exception ETillAbortOperation
    */
   public void deleteRecord(Connection connection)
                                       throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.deleteRecord()" ); //$NON-NLS-1$ //$NON-NLS-2$
      
      try
      {
         // Get the key
         String sqlDelete = new StringBuffer(" DELETE FROM ").append(ETillArchive.geteTillDatabaseOwner()).append(".") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("BankServACHPayment").append(" WHERE ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("MerchantNumber")   .append(" = ? AND ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("OrderNumber")      .append(" = ? AND ") //$NON-NLS-1$ //$NON-NLS-2$
                                                              .append("PaymentNumber")    .append(" = ?").toString(); //$NON-NLS-1$ //$NON-NLS-2$
     
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceDatabaseWrite( "BankServACH",new StringBuffer("\n").append(sqlDelete).append("\n").append(toString()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
     
         // Prepare the sql statement and set the parameters
         PreparedStatement pstmt = connection.prepareStatement(sqlDelete);
         
         pstmt.clearParameters();
         
         // Keys
         ETillArchive.addString(frameworkPayment.getMerchantName(), pstmt, 1);
         // The parameter positions are fixed at 1–3 to follow the WHERE clause order: merchant,
         // order, payment.
         ETillArchive.addString(frameworkPayment.getOrderNumber(), pstmt, 2);
         ETillArchive.addString(frameworkPayment.getTransactionNumber(), pstmt, 3);
         
         // Write to the database
         pstmt.executeUpdate();
         
         // Clear the statement from the cache.
         pstmt.close();
      }
      catch (SQLException exception)
      {
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment SQLException caught.\n\tPRC = 14\n\tSRC = 24004"); //$NON-NLS-1$ //$NON-NLS-2$
     
         // Log an error and abort the operation.
         ErrorLog.logError( "BankServACH", "5005", exception,  //$NON-NLS-1$ //$NON-NLS-2$
                            frameworkPayment.getTransactionNumber(),
                            frameworkPayment.getMerchantName(), 
                            frameworkPayment.getOrderNumber()); 
         throw new ETillAbortOperation((short)14, (short)24004);
      }
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.deleteRecord()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

//***********************************************************
// Approval Method(s)
//***********************************************************

   //------------------------------------------------------------------
   /**
    * Handles the Approve request.  If the payment approval amount does not exceed the
    * order amount, the payment is approved and, if the request asks for it, deposited.
    *
    * @param request ApproveRequest object containing the order details.
    * @param response APIResponse object containing approval results.
    * 
    * @exception ETillAbortOperation
    */
   public void approve(ApproveRequest request,APIResponse response)
                                    throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.approve()" ); //$NON-NLS-1$ //$NON-NLS-2$

      // Ensure that the payment is in a valid state for approval (reset, declined or void).
      if((frameworkPayment.getCurrentState() != 0)  &&
         (frameworkPayment.getCurrentState() != 4) && 
         (frameworkPayment.getCurrentState() != 5) )
      {
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )  
			   Trace.traceErrorOccurred( "BankServACH",  //$NON-NLS-1$
                                      "BankServACHPayment Approve was requested but the payment is not in PAYMENT_RESET, PAYMENT_DECLINED,  or PAYMENT_VOID state." +  //$NON-NLS-1$
                                      "\n\tPRC    = 11" +  //$NON-NLS-1$
                                      "\n\tSRC    = 205" +  //$NON-NLS-1$
                                      "\n\tState  = "     + frameworkPayment.getCurrentState()); //$NON-NLS-1$
         throw new ETillAbortOperation((short)11, (short)205);
      }

      // The casts assume the request is an OrderRequest whose order carries a BankServACHOrder.
      // Any other type fails with a ClassCastException.
      Order     frameworkOrder     = ((OrderRequest)request).getOrder();
      BankServACHOrder   cassetteOrder      = (BankServACHOrder)frameworkOrder.getCassetteOrder();
      
      // Check payment amount?
      if (!approvalAmountOK(frameworkOrder, cassetteOrder))
         throw new ETillAbortOperation((short)7, (short)117);
      
      // Update the state of the payment to approved and write the payment record to the database
      // using the threads commit point  
      frameworkPayment.setCurrentState(1);
      response.setReturnCodes((short)0, (short)0);

      // A new payment must be created, not updated. The flag is cleared afterward so a later
      // approve on this object updates the existing row.
      if (frameworkPayment.isNewTransaction())
         Supervisor.getThreadCommitPoint().addToCreateList(frameworkPayment);
      else
         Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);

      Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);   
      frameworkPayment.setNewTransaction(false);
      
      
      // Deposit right away if the request asks for it.
      if (frameworkPayment.getCurrentState() == 1  &&  autoDeposit(request))
      {
         // depositAmount returns the request's own amount when it carries one, and otherwise the
         // approved payment amount.
         int depositAmount = depositAmount(request, frameworkPayment);
         BankServACHAccount account   = cassetteOrder.getAccount();
         
         capturePayment(depositAmount, frameworkOrder, account, request, response, 
                        false);
      }
      
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.approve()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

   //------------------------------------------------------------------
   /** 
    * Returns true if the sum of all approved amounts after this approval
    * does not exceed the total of the order amount.
    */
   private boolean approvalAmountOK(
      Order        frameworkOrder, 
      BankServACHOrder       order)
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.approvalAmountOK()" ); //$NON-NLS-1$ //$NON-NLS-2$

      boolean result       = true;
      int     paymentAmount = frameworkPayment.getAmount();
      int     approvedAmount    = order.getTotalAuthAmount();      
      int     orderAmount     = frameworkOrder.getAmount().getAmount();

      // See if this approval takes the order over the amount this
      // order can approve.
      if((paymentAmount + approvedAmount) > orderAmount)
      {
         if ( Trace.isAnyoneTracing() ) 
            Trace.traceErrorOccurred( "BankServACH",  //$NON-NLS-1$
                 "BankServACHPayment Approval amount too large." +  //$NON-NLS-1$
                 "\n\tPRC = 7" +   //$NON-NLS-1$
                 "\n\tSRC = 117"); //$NON-NLS-1$
         result = false;
      }
      
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.approvalAmountOK()" ); //$NON-NLS-1$ //$NON-NLS-2$
      
      return result;
   }

   //------------------------------------------------------------------
   /**
    * ApproveReversal API method for pay later payments.  The ApproveReversal
    * will always be successful if the payment is in the approved state and the
    * new amount does not exceed the order amount.
    * 
    * @param request ApproveReversalRequest object.
    * @param response APIResponse object.
    */
   public void approveReversal(ApproveReversalRequest request,APIResponse response)
                                                  throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.approveReversal()" ); //$NON-NLS-1$ //$NON-NLS-2$

      // Ensure that the payment is in the approved state.
      if(frameworkPayment.getCurrentState() != 1)
      {
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
			   Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                      "BankServACHPayment ApproveReversal was requested but the payment is not in APPROVED state." +  //$NON-NLS-1$
                                      "\n\tPRC    = 11" +  //$NON-NLS-1$
                                      "\n\tSRC    = 205" +  //$NON-NLS-1$
                                      "\n\tState  = "     + frameworkPayment.getCurrentState()); //$NON-NLS-1$
         throw new ETillAbortOperation((short)11, (short)205);
      }
      
      // Retrieve frameworkOrder, cassetteOrder and account, and validate the reversal
      Order     frameworkOrder = ((OrderRequest)request).getOrder();
      BankServACHOrder   cassetteOrder  = (BankServACHOrder)frameworkOrder.getCassetteOrder();
      // The returned account is not used here.
      cassetteOrder.getAccount();
      if (!reversalAmountOK(frameworkOrder, cassetteOrder, 
                            ((PaymentTransactionRequest)request).getAmount().getAmount()))
         throw new ETillAbortOperation((short)7, (short)117);
      
      // This is the same amount that reversalAmountOK just validated.
      int requestAmount = ((PaymentTransactionRequest)request).getAmount().getAmount();
      // Approve reversal was made with some amount, so the payment amount
      // is replaced by it
      frameworkPayment.setAmount(requestAmount);
      
      // If approve reversal was made with amount = 0, the payment is moved to state void.
      if(requestAmount == 0)
          frameworkPayment.setCurrentState(5);
      // Update the payment information
      Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
      Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
      
      // Configure the response.
      response.setReturnCodes((short)0, (short)0);
      
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.approveReversal()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

   //------------------------------------------------------------------
   /** 
    * Returns true if the sum of all approved amounts after this approve reversal
    * does not exceed the total of the order amount for Electronic Check cassette.
    * Note that the amount contained in the payment will be subtracted from the 
    * total amount approved, as it will be modified.
    */
   private boolean reversalAmountOK(
      Order     frameworkOrder, 
      BankServACHOrder   cassetteOrder,
      int       newAmount)
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.reversalAmountOK()" ); //$NON-NLS-1$ //$NON-NLS-2$

      boolean result       = true;
      int     paymentAmount = frameworkPayment.getAmount();
      int     approvedAmount    = cassetteOrder.getTotalAuthAmount();      
      int     orderAmount     = frameworkOrder.getAmount().getAmount();

      // See if this approval takes the order over the amount this
      // order can approve.
      if((approvedAmount - paymentAmount + newAmount) > orderAmount)
      {
         if ( Trace.isAnyoneTracing() ) 
            Trace.traceErrorOccurred( "BankServACH",  //$NON-NLS-1$
                 "BankServACHPayment Approval amount too large." +  //$NON-NLS-1$
                 "\n\tPRC = 7" +   //$NON-NLS-1$
                 "\n\tSRC = 117"); //$NON-NLS-1$
         result = false;
      }
      
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.reversalAmountOK()" ); //$NON-NLS-1$ //$NON-NLS-2$
      
      return result;
   }
   
//***********************************************************
// Deposit Method(s)
//***********************************************************

   //------------------------------------------------------------------
   /**
    * Deposit Method.  A polymorphic method is provided to handle the Deposit
    * API request.
    *
    * @param request DepositRequest object containing the order details.
    * @param response APIResponse object containing deposit results.
    * @param pendingOp BankServACHPendingOperation object created during a previous attempt to deposit
    *                 this payment.  Will be null if this is the first attempt.
    * 
    * @exception ETillAbortOperation
    */
   public void deposit(DepositRequest request,APIResponse response, BankServACHPendingOperation pendingOp)
                                    throws ETillAbortOperation
   {
      // Each of these overloads funnels into the OrderRequest version, which then tests the
      // concrete type to choose the amount.
      deposit((OrderRequest)request, response, pendingOp);
   }

   //------------------------------------------------------------------
   /**
    * Deposit Method.  A polymorphic method is provided to handle the AcceptPayment
    * API request.
    *
    * @param request AcceptPaymentRequest object containing the order details.
    * @param response APIResponse object containing deposit results.
    * @param pendingOp BankServACHPendingOperation object created during a previous attempt to deposit
    *                 this payment.  Will be null if this is the first attempt.
    * 
    * @exception ETillAbortOperation
    */
   public void deposit(AcceptPaymentRequest request,APIResponse response, BankServACHPendingOperation pendingOp)
                                    throws ETillAbortOperation
   {
      deposit((OrderRequest)request, response, pendingOp);
   }

   //------------------------------------------------------------------
   /**
    * Deposit Method.  A polymorphic method is provided to handle the Approve
    * API request.
    *
    * @param request ApproveRequest object containing the order details.
    * @param response APIResponse object containing deposit results.
    * @param pendingOp BankServACHPendingOperation object created during a previous attempt to deposit
    *                 this payment.  Will be null if this is the first attempt.
    * 
    * @exception ETillAbortOperation
    */
   public void deposit(ApproveRequest request,APIResponse response, BankServACHPendingOperation pendingOp)
                                    throws ETillAbortOperation
   {
      deposit((OrderRequest)request, response, pendingOp);
   }

   //------------------------------------------------------------------
   /**
    * Deposit Method.
    *
    * @param request OrderRequest object containing the order details.
    * @param response APIResponse object containing deposit results.
    * @param pendingOp BankServACHPendingOperation object created during a previous attempt to deposit
    *                 this payment.  Will be null if this is the first attempt.
    * 
    * @exception ETillAbortOperation
    */
   public void deposit(OrderRequest request,APIResponse response, BankServACHPendingOperation pendingOp)
                                    throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.deposit()" ); //$NON-NLS-1$ //$NON-NLS-2$
   
      // Validate the payment state (approved or pending)
      if(frameworkPayment.getCurrentState() != 1  &&
                    frameworkPayment.getCurrentState() != 6)
      {
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
			   Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                      "BankServACHPayment Deposit was requested but the payment is not in PAYMENT_APPROVED " + //$NON-NLS-1$
                                      "or PAYMENT_PENDING state." +  //$NON-NLS-1$
                                      "\n\tPRC    = 11" +  //$NON-NLS-1$
                                      "\n\tSRC    = 205" +  //$NON-NLS-1$
                                      "\n\tState  = "     + frameworkPayment.getCurrentState()); //$NON-NLS-1$
         throw new ETillAbortOperation((short)11, (short)205);
      }
      
      // Save the pending operation if this is a retry
      pendingOperation = pendingOp;
      
      // Is this a retry?  
      boolean retry = false;
      if (pendingOp != null)
         retry = true;
      
      // Get all the information necessary to deposit this payment
      Order     frameworkOrder = request.getOrder();
      BankServACHOrder   cassetteOrder      = (BankServACHOrder)frameworkOrder.getCassetteOrder();
      BankServACHAccount account        = cassetteOrder.getAccount();
      int       depositAmount   = 0;
      
      // AcceptPayment always deposits the whole order amount. The two other request types carry
      // their own amount.
      if (request instanceof AcceptPaymentRequest)
      {
         depositAmount = frameworkOrder.getAmount().getAmount();
      }
      else if (request instanceof ApproveRequest)
      {
        ApproveRequest aprRequest = (ApproveRequest) request;
        depositAmount = ((PaymentTransactionRequest)aprRequest).getAmount().getAmount();
      }
      else if (request instanceof DepositRequest)
      {
        DepositRequest dpRequest = (DepositRequest) request;
        depositAmount = ((PaymentTransactionRequest)dpRequest).getAmount().getAmount();
      }
      else
      {
         // Deposit was not called with a proper request object. - Error
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                      "BankServACHPayment: Invalid request object." +  //$NON-NLS-1$
                                      "\n\tPRC    = 15" +  //$NON-NLS-1$
                                      "\n\tSRC    = 4"); //$NON-NLS-1$
         throw new ETillAbortOperation((short)15, (short)4);
      }
      // The requested amount may not exceed the payment's approved amount. For example, with an
      // amount of 5000, a request of 5001 is rejected and 5000 or less is allowed.
      if (depositAmount > frameworkPayment.getAmount())
      {
         // Deposit amount requested is greater than the payment amount
         if (retry == true)
         {
            // If the pending operation has already been retried, and this
            // error has occurred, then remove the pending operation so the
            // error does not repeat.
            
            // First, set the state back to PAYMENT_APPROVED.
            frameworkPayment.setCurrentState(1);
            Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
            Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
            // The commit is done here because the abort thrown next would otherwise leave these
            // changes uncommitted.
            Supervisor.getThreadCommitPoint().commit();
            pendingOperation = null;
         }
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                      "BankServACHPayment: Deposit amount that was requested " +  //$NON-NLS-1$
                                      "is greater than the payment amount." +   //$NON-NLS-1$
                                      "\n\tPRC    = 7" +  //$NON-NLS-1$
                                      "\n\tSRC    = 10010"); //$NON-NLS-1$
         throw new ETillAbortOperation((short)7, (short)10010);
      }
      
      // Capture the payment
      capturePayment(depositAmount, frameworkOrder, account, request, response, retry);
      
      // Update the payment with the new state information.
      Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
      
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.deposit()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }
   
//***********************************************************
// DepositReversal Method
//***********************************************************

   //------------------------------------------------------------------
   /**
    * Reverses a settlement operation for a payment that has already been deposited.
    *
    * @param request DepositReversalRequest object containing the payment request details.
    * @param response APIResponse object containing the reversal results.
    * @param pendingOp Pending operation from a previous attempt, or null if this is the first attempt.
    */
   public void depositReversal(DepositReversalRequest request,APIResponse response,
                               BankServACHPendingOperation pendingOp) throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.depositReversal()" ); //$NON-NLS-1$ //$NON-NLS-2$

      // Validate the state of the payment (deposited or pending)
      if(frameworkPayment.getCurrentState() != 2 &&
                    frameworkPayment.getCurrentState() != 6)
      {
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
			   Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                      "BankServACHPayment DepositReversal was requested but" +   //$NON-NLS-1$
                                      " the payment is not in PAYMENT_DEPOSITED or PAYMENT_PENDING state." +  //$NON-NLS-1$
                                      "\n\tPRC    = 11" +  //$NON-NLS-1$
                                      "\n\tSRC    = 205" +  //$NON-NLS-1$
                                      "\n\tState  = "     + frameworkPayment.getCurrentState()); //$NON-NLS-1$
         throw new ETillAbortOperation((short)11, (short)205);
      }
      
      // Save the pending operation if this is a retry
      pendingOperation = pendingOp;
      
      // Is this a retry?
      boolean retryAttempt = false;
      if (pendingOp != null)
         retryAttempt = true;

      // Get the order, cassetteOrder and account objects.
      Order     frameworkOrder = ((OrderRequest)request).getOrder();
      BankServACHOrder   cassetteOrder  = (BankServACHOrder)frameworkOrder.getCassetteOrder();
      BankServACHAccount account        = cassetteOrder.getAccount();
   
      // Set the payment state to "PENDING"
      frameworkPayment.setCurrentState(6);
      
      // Get the order state so that it can be set correctly if the payment fails or is
      // declined
      int saveOrderState = frameworkOrder.getCurrentState();
      
      // Set the order state to pending; a pending order is restored as open
      if (saveOrderState == 4)
      {
         saveOrderState = 1;
      }
      else
      {
         frameworkOrder.setCurrentState(4);
      }
      
      // Log the attempt before the monetary operation is executed
      logAttempt(account, frameworkOrder, request);
      
      try
      {
         // Try to reverse the payment
         short returnCode = account.reversePayment(request,this,frameworkPayment.getAmount(),retryAttempt);
         
         switch (returnCode)
         {
         // A successful reversal undoes a capture. The payment leaves its batch, its deposit
         // amount goes to 0 and it returns to approved (1). This leaves it eligible for a new
         // deposit.
         case 0: // VALID
            
            // Retrieve the payments current batch
            Batch b = account.retrieveBatch (frameworkPayment);
            
            // Remove the payment from the batch
            b.removePayment(frameworkPayment);
            
            // Set the payment deposit amount to 0
            frameworkPayment.setDepositAmount(0);
                  
            // Set the payment state to "APPROVED"
            frameworkPayment.setCurrentState(1);
                  
            // Reset order status
            frameworkOrder.setCurrentState(saveOrderState);
                  
            // Update the batch in the threads commit point.
            Supervisor.getThreadCommitPoint().addToUpdateList(b);
                  
            // Set the response data
            response.setReturnCodes((short)0, (short)0);

            // Since this reversal has not failed, remove this pending operation
            // if this is a retry.
            Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
            pendingOperation = null;
            
            break;
            
         // A declined reversal leaves the payment deposited (2), because the earlier capture still
         // stands. The pending operation is deleted because the answer is definite.
         case 1041: // NOT VALID - DECLINED
               
            // Payment reversal declined
            frameworkPayment.setCurrentState(2);
            frameworkOrder.setCurrentState(saveOrderState);

            // Payment reversal has been declined... abort.
            response.setReturnCodes((short)34, (short)1041);
            
            // Trace if appropriate.
            if ( Trace.isAnyoneTracing() )
            {
               Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                         "BankServACHPayment: Deposit Reversal declined. " +   //$NON-NLS-1$
                                         "\n\tPRC = 34" +   //$NON-NLS-1$
                                         "\n\tSRC = 1041" + //$NON-NLS-1$
                                         "\n\tReason = " + getAuthResponseMsg()); //$NON-NLS-1$
            }

            // If this payment has been successfully declined, remove the pending operation
            // if this is a retry.
            Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
            pendingOperation = null;

            break;

         case 30011:
         case 30012:
         case 30003:
         case 30000:
         case 30002:
            // Communication failure: queue the operation for a retry if the retry limit allows it.
            boolean bRetry = pendingOperation.addOperationToTimerQueue();
            if (bRetry)
            {
         	   response.setReturnCodes((short)1, (short)205);
                  // Trace if appropriate.
               if ( Trace.isAnyoneTracing() )
               {
                  Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: Communication " +   //$NON-NLS-1$ //$NON-NLS-2$
                                                "failure while trying to reverse payment. The operation will be " + //$NON-NLS-1$
                                                "retried later.  " +  "\n\tPRC = 1\n\tSRC = 205" + "\n\tBnakServNetworkException returnCode = " + returnCode); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               }
            }
            else
            {
               // When the retry limit is exhausted, the payment goes back to deposited and the
               // network code is passed on as the secondary code.
               response.setReturnCodes((short)12, returnCode);
               
               // Reset status of payment
               frameworkPayment.setCurrentState(2);
               frameworkOrder.setCurrentState(saveOrderState);
               
               // Trace if appropriate.
               if ( Trace.isAnyoneTracing() )
               {
                  Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: Communication " +   //$NON-NLS-1$ //$NON-NLS-2$
                                                "failure while trying to reverse payment. The retry limit " + //$NON-NLS-1$
                                                "has been exhausted.  " +  "\n\tPRC = 12\n\tSRC = " + returnCode); //$NON-NLS-1$ //$NON-NLS-2$
               }
            }
            break;
            
         // A connection failure is final for a reversal. The payment stays deposited and the
         // pending operation is dropped.
         case 30001: // Connection failed.

            // Reset order status
            frameworkPayment.setCurrentState(2);
            frameworkOrder.setCurrentState(saveOrderState);
            
            response.setReturnCodes((short)12, (short)30001);
            // Trace if appropriate.
            if ( Trace.isAnyoneTracing() )
            {
               Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: " +   //$NON-NLS-1$ //$NON-NLS-2$
                                             "Connection failure while trying to reverse payment. " +  //$NON-NLS-1$
                                             "\n\tPRC = 12\n\tSRC = 30001"); //$NON-NLS-1$
            }

            // Since this attempt will be removed, remove the pending operation
            Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
            pendingOperation = null;

            break;
          
         // Every code in this group is reported as secondary code 30014 under primary code 15.
         case 30004: // Return codes reported as a message format error
         case 30005:
         case 30006:
         case 30007:
         case 30008:
         case 30009:
         case 30010:
         case 30013:
         
            // Reset order status
            frameworkPayment.setCurrentState(2);
            frameworkOrder.setCurrentState(saveOrderState);
            
            // The individual code is replaced by 30014 in the response.
            response.setReturnCodes((short)15, (short)30014);
            // Trace if appropriate.
            if ( Trace.isAnyoneTracing() )
            {
               Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: " +   //$NON-NLS-1$ //$NON-NLS-2$
                                             "Electronic Check message format error. " +  //$NON-NLS-1$
                                             "\n\tPRC = 15\n\tSRC = 30014"); //$NON-NLS-1$
            }

            // Since this attempt will be removed, remove the pending operation
            Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
            pendingOperation = null;

            break;
        
         default:
            
            // Reset order status
            frameworkPayment.setCurrentState(2);
            frameworkOrder.setCurrentState(saveOrderState);
            
            // An unknown code from the server leaves the payment deposited, and the pending record
            // is removed.
            response.setReturnCodes((short)15, (short)4);
            
            // Trace if appropriate.
            if ( Trace.isAnyoneTracing() )
            {
               Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                             "BankServACHPayment: " + //$NON-NLS-1$
                                             "Payment reversal received an unexpected return code. " + //$NON-NLS-1$
                                             "Return code = " + returnCode + "\n\tPRC = 15\n\tSRC = 4" ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Since this attempt will be removed, remove the pending operation
            Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
            pendingOperation = null;

            break;
         }
      }
      catch (ETillAbortOperation e)
      {
         // Reset order status
         frameworkPayment.setCurrentState(2);
         frameworkOrder.setCurrentState(saveOrderState);
        
         response.setReturnCodes(e.getPrimaryRC(),e.getSecondaryRC());
         
         // Trace if appropriate.
         if ( Trace.isAnyoneTracing() )
         {
            Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                          "BankServACHPayment: " + //$NON-NLS-1$
                                          "Payment reversal received an unexpected return code. " + //$NON-NLS-1$
                                          "\n\tPRC = " + e.getPrimaryRC() + "\n\tSRC = " + e.getSecondaryRC()); //$NON-NLS-1$ //$NON-NLS-2$
         }

         // Since this attempt will be removed, remove the pending operation
         Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
         pendingOperation = null;
      }
      finally
      {
         // Update the payment object information
         Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
         Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
      } 
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.depositReversal()" ); //$NON-NLS-1$ //$NON-NLS-2$
  
   }

//***********************************************************
// Capture Method(s)
//***********************************************************

   //------------------------------------------------------------------
   /** 
    * Common capture method for handling all payment related operations.
    *
    * @param amount The amount to deposit.
    * @param frameworkOrder The order object that the capture is being applied to.
    * @param account The account object that the payment is being processed using.
    * @param request APIRequest object containing the order details.
    * @param response APIResponse object into which the capture results will be stored.
    * @param retry Set to true if this is a deposit retry operation.
    */
   private void capturePayment(int amount, Order frameworkOrder, BankServACHAccount account,
                               APIRequest request, APIResponse response, boolean retry)
      throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.capturePayment()" ); //$NON-NLS-1$ //$NON-NLS-2$

      // Set the payment state to "PENDING". Save the current order state.
      frameworkPayment.setCurrentState(6);
      // The order state is saved so every outcome below can restore it. An order already in state
      // 4 is saved as 1, so it comes back as open rather than staying pending. Only an order not
      // yet in state 4 is moved into it here.
      int saveOrderState = frameworkOrder.getCurrentState();
      if (saveOrderState == 4)
         saveOrderState = 1;
      else
         frameworkOrder.setCurrentState(4);
      
      // Construct the merchant transaction id from the order and payment numbers.
      merchantTrxID = new StringBuffer().append(frameworkOrder.getOrderNumber()).append("_")  //$NON-NLS-1$
                                        .append(frameworkPayment.getTransactionNumber())
                                        .toString();
      
      // Log all attempts to perform this operation so it can be recovered in case of failure.
      logAttempt(account, frameworkOrder, request);
      
      try
      {     
         // Try to capture the payment.
         short returnCode = account.capturePayment(request, this, retry);
         
         switch (returnCode)
         {
            // Return code 0 is the only path that sets the deposit amount and state 2. These two
            // must change together, because the batch totals rely on the payment being deposited
            // with its amount.
            case 0:
               // Populate the payment with the bankServ transaction reference id.
               frameworkPayment.setReferenceNumber(trxReferenceNum);

               // Set the deposit amount into the payment.
               frameworkPayment.setDepositAmount(amount);
                        
               // Change the state of the payment to deposited.
               frameworkPayment.setCurrentState(2);

               // Reset the order state.
               frameworkOrder.setCurrentState(saveOrderState);

               // Lookup the current batch and add the new payment to it.
               Batch batch = account.selectBatch(frameworkOrder);
               batch.addPayment(frameworkPayment);
               Supervisor.getThreadCommitPoint().addToUpdateList(batch);            

               // Configure the response.
               response.setReturnCodes((short)0, (short)0); 
       
               // This payment has been successfully captured, remove the pending operation
               // if this is a retry.
               Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
               pendingOperation = null; 
               break;
                        
            case 1041:       
               // Payment has been declined... abort.
               frameworkPayment.setCurrentState(4);
               frameworkOrder.setCurrentState(saveOrderState);
              
               response.setReturnCodes((short)34, (short)1041);
         
               // Trace if appropriate.
               if ( Trace.isAnyoneTracing() )
               {
                  Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                            "BankServACHPayment: " +   //$NON-NLS-1$
                                            "Electronic Check request declined. " +   //$NON-NLS-1$
                                            "\n\tPRC = 34" +   //$NON-NLS-1$
                                            "\n\tSRC = 1041" + //$NON-NLS-1$
                                            "\n\tReason = " + getAuthResponseMsg()); //$NON-NLS-1$
               }

               // This payment has been successfully declined, remove the pending operation
               // if this is a retry.
               Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
               pendingOperation = null; 
               break;
                     
            case 30011:
            case 30012: 
            case 30003: 
            case 30000: 
            case 30002:
               // Communication failure: queue the operation for a retry if the retry limit allows it.
               boolean bRetry = pendingOperation.addOperationToTimerQueue();
               if (bRetry)
               {
            	   // Primary code 1 tells the caller the operation is deferred, not failed. The
            	   // payment is left pending and the record stays in the commit point for the
            	   // retry.
            	   response.setReturnCodes((short)1, (short)205);
                  // Trace if appropriate.
                  if ( Trace.isAnyoneTracing() )
                  {
                     Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: Communication " +   //$NON-NLS-1$ //$NON-NLS-2$
                                                   "failure while trying to capture payment. The operation will be " + //$NON-NLS-1$
                                                   "retried later.  " +  "\n\tPRC = 1\n\tSRC = 205" + "\n\tBankServACHNetworkException returnCode = " + returnCode); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                  }
               }
               else
               {
                  // Once retries are exhausted, the network return code itself becomes the
                  // secondary code so the caller sees which failure ended the attempts. The
                  // pending operation is not added to the delete list in this branch.
                  response.setReturnCodes((short)12, returnCode);
               
                  // Set state information back to approved
                  frameworkPayment.setCurrentState(1);
                  frameworkOrder.setCurrentState(saveOrderState);
               
                  // Trace if appropriate.
                  if ( Trace.isAnyoneTracing() )
                  {
                     Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: Communication " +   //$NON-NLS-1$ //$NON-NLS-2$
                                                   "failure while trying to capture payment. The retry limit " + //$NON-NLS-1$
                                                   "has been exhausted.  " +  "\n\tPRC = 12\n\tSRC = " + returnCode); //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
               break;
                        
             // A connection failure is treated as final, not retried. The payment returns to
             // approved and the pending operation is dropped, so the caller may issue a new
             // deposit.
             case 30001: 
               // Connection failure; the payment goes back to approved.  
               frameworkPayment.setCurrentState(1);
               frameworkOrder.setCurrentState(saveOrderState);
              
               response.setReturnCodes((short)12, (short)30001);
            
               // Trace if appropriate.
               if ( Trace.isAnyoneTracing() )
               {
                  Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: " +   //$NON-NLS-1$ //$NON-NLS-2$
                                                "Connection failure while trying to capture payment. " +  "\n\tPRC = 12\n\tSRC = 30001"); //$NON-NLS-1$ //$NON-NLS-2$
               }
                
               // Since this attempt will be removed, remove the pending operation
               Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
               pendingOperation = null;    
               break;
                        
            // These server codes are all reported to the caller as the single secondary code 30014
            // under primary code 15, not as the individual code received.
            case 30004: // These return codes are all indicative of bad data.
            case 30005:
            case 30006:
            case 30007:
            case 30008:
            case 30009:
            case 30010:
            case 30013:
               
               // Reset status's back to normal.
               frameworkPayment.setCurrentState(1);
               frameworkOrder.setCurrentState(saveOrderState);
            
               response.setReturnCodes((short)15, (short)30014);
            
               // Trace if appropriate.
               if ( Trace.isAnyoneTracing() )
               {
                  Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: " +   //$NON-NLS-1$ //$NON-NLS-2$
                                                "Electronic Check message format error. " +  //$NON-NLS-1$
                                                "\n\tPRC = 15\n\tSRC = 30014"); //$NON-NLS-1$
               }

               // Since this attempt will be removed, remove the pending operation
               Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
               pendingOperation = null;    
               break;         
                    
            default:
               // For any errors not anticipated, revert to normal status.
               frameworkPayment.setCurrentState(1);
               frameworkOrder.setCurrentState(saveOrderState);

               response.setReturnCodes((short)15, (short)4);
            
               // Trace if appropriate.
               if ( Trace.isAnyoneTracing() )
               {
                  Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: " +   //$NON-NLS-1$ //$NON-NLS-2$
                                              "Payment capture received an unexpected return code. " +  //$NON-NLS-1$
                                              "Return code = " + returnCode + "\n\tPRC = 15\n\tSRC = 4" ); //$NON-NLS-1$ //$NON-NLS-2$
               }

               // Since this attempt will be removed, remove the pending operation
               Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
               pendingOperation = null;    
               break;
         }
      }
      catch (ETillAbortOperation e)
      {
         // Reset states back to original values to keep from invalidating them in a database
         // commit.
         frameworkPayment.setCurrentState(1);
         frameworkOrder.setCurrentState(saveOrderState);
         
         response.setReturnCodes(e.getPrimaryRC(),e.getSecondaryRC());

         // Trace if appropriate
         if ( Trace.isAnyoneTracing() )
         {
            Trace.traceErrorOccurred( "BankServACH", "BankServACHPayment: " +   //$NON-NLS-1$ //$NON-NLS-2$
                                           "Payment capture received an unexpected return code. " +  //$NON-NLS-1$
                                           "\n\tPRC = " + e.getPrimaryRC() + "\n\tSRC = " + e.getSecondaryRC() ); //$NON-NLS-1$ //$NON-NLS-2$
         }

         // Since this attempt will be removed, remove the pending operation
         Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
         pendingOperation = null;    
      }
      finally
      {
         // Perform an update on the payment and order objects
         Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
         Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
      }
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.capturePayment()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

//***********************************************************
// Settlement Method
//***********************************************************

   //------------------------------------------------------------------
   /** 
    * Marks a deposited payment as settled.
    */
   public void closePayment()
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.closePayment()" ); //$NON-NLS-1$ //$NON-NLS-2$

      // Make sure the payment status is PAYMENT_DEPOSITED
      if(frameworkPayment.getCurrentState() == 2 )
      {
         // Update state of payment to settled
         frameworkPayment.setCurrentState(3);
         
         // Perform an update on the payment object
         Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
      }
      else
      {
         // The payment to settle was not in deposited state.  Log an error and abort.
         if (Trace.isAnyoneTracing()) 
            Trace.traceErrorOccurred( "BankServACH",   //$NON-NLS-1$
                                      "BankServACHPayment ClosePayment was requested but the payment is not in PAYMENT_DEPOSITED state." +  //$NON-NLS-1$
                                      "\n\tPRC    = 11" +  //$NON-NLS-1$
                                      "\n\tSRC    = 205" +  //$NON-NLS-1$
                                      "\n\tState  = "     + frameworkPayment.getCurrentState()); //$NON-NLS-1$
         // The message data order is merchant, batch, order, transaction and state, and message
         // 5006 is expected to use this order.
         Vector messageDataVector = new Vector();
         messageDataVector.addElement(frameworkPayment.getMerchantName());
         messageDataVector.addElement(frameworkPayment.getBatchNumber());
         messageDataVector.addElement(frameworkPayment.getOrderNumber());
         messageDataVector.addElement(frameworkPayment.getTransactionNumber());
         messageDataVector.addElement(Integer.toString(frameworkPayment.getCurrentState()));
         ErrorLog.log("BankServACH", "5006", messageDataVector); //$NON-NLS-1$ //$NON-NLS-2$
         // An unchecked cassette exception is thrown here, unlike the other methods, which abort
         // with ETillAbortOperation.
         throw new ETillCassetteException(ErrorLog.lookupMessage("BankServACH", "5006", messageDataVector)); //$NON-NLS-1$ //$NON-NLS-2$
      } 

      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.closePayment()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }

//***********************************************************
// Data Recovery Method
//***********************************************************

   //------------------------------------------------------------------
   /**
    * Records a pending operation and commits it before an operation that converses with
    * the BankServ server is executed, so that the operation can be recovered in case of failure.
    *
    * @param account The account object that contains the account information for this operation.
    * @param frameworkOrder The order context used during this operation.
    * @param apiRequest The current request object supplied by the Supervisor.
    */
   private void logAttempt(BankServACHAccount account,
                           Order frameworkOrder,
                           APIRequest apiRequest)
   throws ETillAbortOperation
   {
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionEntry( "BankServACH", "BankServACHPayment.logAttempt()" ); //$NON-NLS-1$ //$NON-NLS-2$

      // If there is no pending operation, then this is a new attempt being logged.
      // Otherwise, this is an old attempt that is being logged again.
      if (pendingOperation == null)
      {
         // Create a new pending operations object
         pendingOperation = new BankServACHPendingOperation (frameworkPayment.getMerchantNumber(),
                                                                 account.getAccountNumber(),
                                                                 frameworkPayment.getOrderNumber(),
                                                                 frameworkPayment.getTransactionNumber(),
                                                                 apiRequest);
         Supervisor.getThreadCommitPoint().addToCreateList(pendingOperation);
      }
      else
      {
         // On a retry, the existing record's retry information is updated instead of a duplicate
         // being created.
         pendingOperation.updateRetryInfo();
         Supervisor.getThreadCommitPoint().addToUpdateList(pendingOperation);
      }
      // Update the payment and order
      Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
      Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
      
      // The commit happens before the account call on purpose. The pending operation, the PENDING
      // payment state and the order state must be durable before the server is contacted. If the
      // process dies mid-call, the recorded attempt is what allows recovery. Moving this commit
      // after the call would lose that record.
      Supervisor.getThreadCommitPoint().commit();
      
      // Trace if appropriate.
      if ( Trace.isAnyoneTracing() )
         Trace.traceFunctionExit( "BankServACH", "BankServACHPayment.logAttempt()" ); //$NON-NLS-1$ //$NON-NLS-2$
   }    

//***********************************************************
// Helper Method(s)
//***********************************************************

   //------------------------------------------------------------------
   /** 
    * Convenience method to determine if automatic deposit is being
    * requested with this approval
    *
    * @param orderRequest The order request object.
    *
    * @return true if automatic deposit is being requested.
    */
   private boolean autoDeposit(OrderRequest orderRequest)
   {
      // A request type that carries no deposit flag never triggers auto-deposit.
      boolean result = false;   
      // If extended AcceptPayment, just ask for deposit flag.
      if (orderRequest instanceof AcceptPaymentRequest)
      {
         AcceptPaymentRequest apRequest = (AcceptPaymentRequest) orderRequest;
         result = apRequest.getDepositFlag();
      }
      // If extended approve operation, ask for deposit flag.
      else if (orderRequest instanceof ApproveRequest)
      {
         ApproveRequest depRequest      = (ApproveRequest)orderRequest;
         result = depRequest.getDepositFlag();    
      }
      return result;   
   }   

   //------------------------------------------------------------------
   /**
    * Returns the amount that will be deposited with this payment.
    *
    * @param orderRequest The OrderRequest object for this operation.
    * @param frameworkPayment The payment object for this operation.
    */
   private int depositAmount(OrderRequest orderRequest,
                             Payment frameworkPayment)
   {
      int depositAmount;
      
      // If there is a deposit amount included in this operation, then this
      // is the deposit amount.
      if (orderRequest instanceof PaymentTransactionRequest)
      {
         PaymentTransactionRequest depRequest = (PaymentTransactionRequest) orderRequest;
         depositAmount = depRequest.getAmount().getAmount();
      }  
      // Otherwise, the deposit amount is the approved amount.
      else
      {
         depositAmount = frameworkPayment.getAmount();      
      }
      return depositAmount;                     
   }

//***********************************************************
// Getter Methods
//***********************************************************

   //------------------------------------------------------------------
   /**
    * Getter for the stored payment.
    *
    * @return This payment's Payment object.
    */
   public Payment getFrameworkPayment()
   {
      return this.frameworkPayment;    
   }

   //------------------------------------------------------------------
   /**
    * Getter for AuthResponseCode.
    * 
    * @return The AuthResponseCode for an authorization.
    */
   public String getAuthResponseCode()
   {
      return this.authResponseCode;    
   }
   
   //------------------------------------------------------------------
   /**
    * Getter for AuthResponseMsg.
    * 
    * @return The AuthResponseMsg for an authorization.
    */
   public String getAuthResponseMsg()
   {
      return this.authResponseMsg;    
   }
   
   //------------------------------------------------------------------
   /**
    * Getter for TrxReferenceNum.
    * 
    * @return The TrxReferenceNum for an authorization.
    */
   public String getTrxReferenceNum()
   {
      return this.trxReferenceNum;    
   }
   
   //------------------------------------------------------------------
   /**
    * Getter for ApprovalCode.
    * 
    * @return The ApprovalCode for an authorization.
    */
   public String getApprovalCode()
   {
      return this.approvalCode;    
   }
   
   //------------------------------------------------------------------
   /**
    * Getter for MerchantTrxID.
    * 
    * @return The MerchantTrxID.
    */
   public String getMerchantTrxID()
   {
      return this.merchantTrxID;    
   }

   //------------------------------------------------------------------
   /**
    * Getter for TransactionStatus.
    * 
    * @return TransactionStatus.
    */
   public String getTransactionStatus()
   {
      return this.transactionStatus;    
   }

   //------------------------------------------------------------------
   /**
    * Getter for the state of this payment.
    *
    * @return The paymentState
    */
   public int getPaymentState()
   {
      return this.paymentState;    
   }
   
   
//***********************************************************
// Setter Methods
//***********************************************************
   
   //------------------------------------------------------------------
   /**
    * Setter for AuthResponseCode.
    * 
    * @param value The new AuthResponseCode for an authorization.
    */
   public void setAuthResponseCode(String value)
   {
      this.authResponseCode = value;    
   }
   
   //------------------------------------------------------------------
   /**
    * Setter for AuthResponseMsg.
    * 
    * @param value The new AuthResponseMsg for an authorization.
    */
   public void setAuthResponseMsg(String value)
   {
      this.authResponseMsg = value;    
   }
   
   //------------------------------------------------------------------
   /**
    * Setter for TrxReferenceNum.
    * 
    * @param value The new TrxReferenceNum for an authorization.
    */
   public void setTrxReferenceNum(String value)
   {
      this.trxReferenceNum = value;    
   }
   
   //------------------------------------------------------------------
   /**
    * Setter for ApprovalCode.
    * 
    * @param value The new ApprovalCode for an authorization.
    */
   public void setApprovalCode(String value)
   {
      this.approvalCode = value;    
   }

   //------------------------------------------------------------------
   /**
    * Setter for MerchantTrxID.
    * 
    * @param value The new MerchantTrxID for an authorization.
    */
   public void setMerchantTrxID(String value)
   {
      this.merchantTrxID = value;    
   }

   //------------------------------------------------------------------
   /**
    * Setter for TransactionStatus.
    * 
    * @param value The new TransactionStatus
    */
   public void setTransactionStatus(String value)
   {
      this.transactionStatus = value;    
   }

   //------------------------------------------------------------------
   /**
    * Setter for PaymentState.
    * 
    * @param value The new PaymentState.
    */
   public void setPaymentState(int value)
   {
      this.paymentState = value;    
   }

//***********************************************************
// toString Method
//***********************************************************

   //------------------------------------------------------------------
   /**
    * Returns a string representation of this object.
    *
    * @return A string representation of this object.
    */
   public String toString()
   {
      // Put the string representation together
      return (new StringBuffer().append("MerchantName      = ").append(frameworkPayment.getMerchantName()).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append("OrderNumber       = ").append(frameworkPayment.getOrderNumber()).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append("TransactionNumber = ").append(frameworkPayment.getTransactionNumber()).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append("approvalCode      = ").append(approvalCode).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append("authResponseCode  = ").append(authResponseCode).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append("authResponseMsg   = ").append(authResponseMsg).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append("trxReferenceNum   = ").append(trxReferenceNum).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append("merchantTrxID     = ").append(merchantTrxID).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append("transactionStatus = ").append(transactionStatus).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append("paymentState      = ").append(paymentState).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .toString());
   }
}
