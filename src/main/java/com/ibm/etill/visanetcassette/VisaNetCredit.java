/*
 * Keeps a VisaNet-side record for a framework credit, holding a date (MMdd) and time (HHmmss) that
 * are later joined into the credit's reference number. One constructor stamps a new credit with
 * the current instant. The other reloads the stamp from the VisaNetCredit table, keyed by
 * merchant, order and credit number, and aborts if no row exists. createRecord, updateRecord and
 * deleteRecord write that row through a connection the caller supplies. refund, refundReversal and
 * closeCredit check the credit's numeric state, set a new state, adjust the account's batch where
 * needed, and queue the changed objects on the thread's commit point instead of writing them
 * directly.
 */
package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.RefundRequest;
import com.ibm.etill.framework.cassette.RefundReversalRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

/**
 * Every database and lifecycle method dereferences frameworkCredit, as does toString, so both
 * constructors expect a non-null Credit; the date and time fields are the only VisaNet-specific
 * state.
 */
public final class VisaNetCredit implements CassetteTransaction, VisaNetConstants, VisaNetReturnCodes
{
    
    /**
     * A reference to the Framework side Credit object associated with this 
     * instance.
     */
    private Credit frameworkCredit = null;
    
    
    /**
     * The date of the transaction in Visanet format (MMdd). Used for the internal 
     * VisaNet reference number. 
     */
    private String transactionDate = null;
    
    
    /**
     * The time of the transaction in VisaNet format (HHmmss). Used for the internal 
     * VisaNet reference number. 
     */
    private String transactionTime = null;
  
    
    /**
     * Creates a new instance of VisaNetCredit 
     */
    public VisaNetCredit(Credit frameworkCredit, ParameterTable protocolData)
    {
	// Entry and exit traces are written only while tracing is on; when a method throws, its exit
	// trace is not written.
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.VisaNetCredit()");
	}
		
	this.frameworkCredit = frameworkCredit;
		
	// One Date feeds both formats so the date and time describe the same instant; separate calls
	// at 23:59:59.999 could pair one day's date with 000000 from the next.
	Date currentDate = new Date();
	
	// Locale.US fixes the digits used; 7 March at 14:05:09 gives "0307" here and "140509" below.
	SimpleDateFormat formatter = new SimpleDateFormat("MMdd", Locale.US);
	
	transactionDate = formatter.format(currentDate);
	
	formatter = new SimpleDateFormat("HHmmss", Locale.US);
	
	transactionTime = formatter.format(currentDate);
		
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.VisaNetCredit()");
	}
    }
	

    /**
     * Creates a new instance of VisaNetCredit 
     */
    public VisaNetCredit(Credit frameworkCredit) throws ETillAbortOperation
    {
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.VisaNetCredit()");
	}
		
	// Used for a credit that already exists; the date and time stay null until resurrectCredit
	// fills them, and a failed load throws instead of returning a half-built object.
	this.frameworkCredit = frameworkCredit;
	
	resurrectCredit();
		
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.VisaNetCredit()");
	}
    }
	

    /**
     * Empty method for this cassette
     */
    public void resetTransaction()
    {
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.resetTransaction()");
	}
		
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.resetTransaction()");
	}
    }
	
	
    /**
     * Doubles single quotes so the value can be placed inside an SQL string literal.
     */
    private static String escapeSqlLiteral(String value)
    {
	// A null value passes through unchanged, and StringBuffer.append then writes the four letters
	// null into the query; "O'Neil" becomes "O''Neil".
	return value == null ? null : value.replace("'", "''");
    }
	
	
    /**
     * Loads the transaction date and time of this credit from the database.
     */
    private void resurrectCredit() throws ETillAbortOperation
    {
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.resurrectCredit()");
	}
		
		
	// The merchant name is matched against the MerchantNumber column and the credit's transaction
	// number against CreditNumber; values are escaped and quoted in the text rather than bound as
	// parameters.
	String statement = new StringBuffer(" SELECT * FROM ")
	. append(ETillArchive.geteTillDatabaseOwner())
	. append(".")
	. append("VisaNetCredit")
        . append(" WHERE ").append("MerchantNumber")
        . append(" = '").append(escapeSqlLiteral(frameworkCredit.getMerchantName())).append("' AND ")
        . append("OrderNumber")
        . append(" = '").append(escapeSqlLiteral(frameworkCredit.getOrderNumber())).append("' AND ")
        . append("CreditNumber")
        . append(" = '").append(escapeSqlLiteral(frameworkCredit.getTransactionNumber())).append("'")
        . toString();
			
	try
	{
	    ETillArchive database = new ETillArchive();
		
	    // The finally block ends the query whether the row is found, is missing or the read fails.
	    try
	    {
		if (Trace.isAnyoneTracing())
		{
		    Trace.traceDatabaseRead("VisaNet", "\n" + statement);
		}
				
		ResultSet result = database.beginQuery(statement);
	 		
		// Only the first matching row is read; any further rows with the same key are ignored.
		if (result.next())
		{
		    setTransactionDate(ETillArchive.readString(result, "TransactionDate"));
					
		    setTransactionTime(ETillArchive.readString(result, "TransactionTime"));
		}
		else
		{
		    // No row for this key means no VisaNet data exists for the credit, so the error is
		    // logged as 6005 and the operation aborts with 14/25000.
		    if (Trace.isAnyoneTracing())
		    {
			Trace.traceErrorOccurred("VisaNet", "VisaNetCredit Credit resurrection failed.\n" +
							       "\tPRC = 14\n" +
							       "\tSRC = 25000");
		    }
					
		    ErrorLog.logError("VisaNet", "6005", null,
				      frameworkCredit.getMerchantName(), frameworkCredit.getOrderNumber(), 
				      frameworkCredit.getTransactionNumber());
					
		    throw new ETillAbortOperation((short) 14, (short) 25000);
		}
	    }
	    finally
	    {
		database.endQuery();
	    }
	}
	catch(SQLException e)
	{
	    // Any SQLException from the query is logged as 6000 and turned into abort 14/25001, so
	    // callers see only ETillAbortOperation.
	    if (Trace.isAnyoneTracing())
	    {
		Trace.traceErrorOccurred("VisaNet", "VisaNetCredit SQLException caught.\n" +
						       "\tPRC = 14\n" +
						       "\tSRC = 25001");
	    }
			
	    ErrorLog.logError("VisaNet", "6000", e,
			      frameworkCredit.getMerchantName(), frameworkCredit.getOrderNumber(), 
			      frameworkCredit.getTransactionNumber());
			
	    throw new ETillAbortOperation((short) 14, (short) 25001);
	}
		
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.resurrectCredit()");
	}
    }
    
    
    /**
     * Creates the VisaNetCredit database record. 
     *
     * @param connection JDBC connection
     */
    public void createRecord(Connection connection) throws ETillAbortOperation
    {
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.createRecord()");
	}
	
	try
	{
	    // Uses bound parameters whose positions 1 to 5 follow the column list. The statement is
	    // neither committed here nor is the connection closed; the caller owns both.
	    String statement = new StringBuffer(" INSERT INTO ")
	    . append(ETillArchive.geteTillDatabaseOwner())
	    . append(".")
	    . append("VisaNetCredit")
	    . append(" (")
	    . append("MerchantNumber")
	    . append(", ")
	    . append("OrderNumber")
	    . append(", ")
	    . append("CreditNumber")
	    . append(", ")
	    . append("TransactionDate")
	    . append(", ")
	    . append("TransactionTime")
	    . append(") VALUES (?, ?, ?, ?, ?)")
	    . toString();
	  					
	    if (Trace.isAnyoneTracing())
	    {
		// toString supplies the key values and the date and time that are about to be written.
		Trace.traceDatabaseWrite("VisaNet", "\n" + statement + "\n" + toString());
	    }
						
	    PreparedStatement pstmt = connection.prepareStatement(statement);
						
	    pstmt.clearParameters();
						
	    ETillArchive.addString(frameworkCredit.getMerchantName(), pstmt, 1);
	    ETillArchive.addString(frameworkCredit.getOrderNumber(), pstmt, 2);
	    ETillArchive.addString(frameworkCredit.getTransactionNumber(), pstmt, 3);
	    ETillArchive.addString(transactionDate, pstmt, 4);
	    ETillArchive.addString(transactionTime, pstmt, 5);
					
	    pstmt.executeUpdate();
					
	    pstmt.close();
	}
	catch(SQLException e)
	{
	    if (Trace.isAnyoneTracing())
	    {
		Trace.traceErrorOccurred("VisaNet", "VisaNetCredit SQLException caught.\n" +
						       "\tPRC = 14\n" +
						       "\tSRC = 25002");
	    }
	    
	    // SQL failures on insert become abort 14/25002 after being logged as 6001 with the
	    // credit's key.
	    ErrorLog.logError("VisaNet", "6001", e,
			      frameworkCredit.getMerchantName(), frameworkCredit.getOrderNumber(), 
			      frameworkCredit.getTransactionNumber());
						
	    throw new ETillAbortOperation((short) 14, (short) 25002);
	}
		
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.createRecord()");
	}
    }
    
    
    
    /**
     * Updates the VisaNetCredit database record. 
     *
     * @param connection JDBC connection
     */
    public void updateRecord(Connection connection) throws ETillAbortOperation
    {
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.updateRecord()");
	}
	
	try
	{
	    // The SET placeholders come before the WHERE placeholders, so date and time are bound to
	    // positions 1 and 2 and the three key values to 3 to 5; reordering the SQL means
	    // reordering the binds below.
	    String statement = new StringBuffer(" UPDATE ")
	    . append(ETillArchive.geteTillDatabaseOwner())
	    . append(".")
	    . append("VisaNetCredit")
	    . append(" SET ")
	    . append("TransactionDate")
	    . append("= ?, ")
	    . append("TransactionTime")
	    . append("= ? ")
            . append(" WHERE ").append("MerchantNumber")
            . append(" = ? AND ")
            . append("OrderNumber")
            . append(" = ? AND ")
            . append("CreditNumber")
            . append(" = ?")
	    . toString();
	    
	    if (Trace.isAnyoneTracing())
	    {
		Trace.traceDatabaseWrite("VisaNet", "\n" + statement + "\n" + toString());
	    }
						
	    PreparedStatement pstmt = connection.prepareStatement(statement);
						
	    pstmt.clearParameters();
	    
	    // The running index keeps the binds in the same order as the placeholders: for example,
	    // transactionTime takes position 2.
	    int index = 1;
						
	    ETillArchive.addString(transactionDate, pstmt, index++);
	    ETillArchive.addString(transactionTime, pstmt, index++);
	    ETillArchive.addString(frameworkCredit.getMerchantName(), pstmt, index++);
	    ETillArchive.addString(frameworkCredit.getOrderNumber(), pstmt, index++);
	    ETillArchive.addString(frameworkCredit.getTransactionNumber(), pstmt, index++);
	    
	    // The returned row count is not checked, so an update that matches no row finishes without
	    // an error.
	    pstmt.executeUpdate();
					
	    pstmt.close();
	}
	catch(SQLException e)
	{
	    if (Trace.isAnyoneTracing())
	    {
		Trace.traceErrorOccurred("VisaNet", "VisaNetCredit SQLException caught.\n" +
						       "\tPRC = 14\n" +
						       "\tSRC = 25003");
	    }
	    
	    ErrorLog.logError("VisaNet", "6002", e,
			      frameworkCredit.getTransactionNumber(),
			      frameworkCredit.getMerchantName(), frameworkCredit.getOrderNumber());
	    
	    // SQL failures here abort with 14/25003 after being logged as 6002.
	    throw new ETillAbortOperation((short) 14, (short) 25003);
	}
	
		
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.updateRecord()");
	}
    }
    
    
    
    /**
     * Deletes the VisaNetCredit database record. 
     *
     * @param connection JDBC connection
     */
    public void deleteRecord(Connection connection) throws ETillAbortOperation
    {
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.deleteRecord()");
	}
		
	try
	{
	    // Deletes by the same three-part key that the other statements use; a key that matches no
	    // row is not reported.
	    String statement = new StringBuffer(" DELETE FROM ")
	    . append(ETillArchive.geteTillDatabaseOwner())
	    . append(".")
	    . append("VisaNetCredit")
	    . append(" WHERE ")
	    . append("MerchantNumber")
	    . append(" = ? AND ")
	    . append("OrderNumber")
	    . append(" = ? AND ")
	    . append("CreditNumber")
	    . append(" = ?")
	    . toString();
	    
	    if (Trace.isAnyoneTracing())
	    {
		// The trace lists the key values because toString would also print date and time, which
		// are not used in the delete.
		Trace.traceDatabaseWrite("VisaNet", "\n" + statement + "\n" + 
					 "MerchantNumber" + " = " + frameworkCredit.getMerchantName() + "\n" + 
					 "OrderNumber" + " = " + frameworkCredit.getOrderNumber() + "\n" + 
					 "CreditNumber" + " = " + frameworkCredit.getTransactionNumber() + "\n");
	    }
						
	    PreparedStatement pstmt = connection.prepareStatement(statement);
	    
	    pstmt.clearParameters();
	    
	    ETillArchive.addString(frameworkCredit.getMerchantName(), pstmt, 1);
	    ETillArchive.addString(frameworkCredit.getOrderNumber(), pstmt, 2);
	    ETillArchive.addString(frameworkCredit.getTransactionNumber(), pstmt, 3);
	    
	    pstmt.executeUpdate();
	    
	    pstmt.close();
	}
	catch(SQLException e)
	{
	    if (Trace.isAnyoneTracing())
	    {
		Trace.traceErrorOccurred("VisaNet", "VisaNetCredit SQLException caught.\n" +
						       "\tPRC = 14\n" +
						       "\tSRC = 25004");
	    }
	    
	    ErrorLog.logError("VisaNet", "6003", e,
			      frameworkCredit.getTransactionNumber(),
			      frameworkCredit.getMerchantName(), frameworkCredit.getOrderNumber());					
	    
	    // SQL failures here abort with 14/25004 after being logged as 6003.
	    throw new ETillAbortOperation((short) 14, (short) 25004);
	}
	
		
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.deleteRecord()");
	}
    }
    
    
    /**
     * Refunds the credit.
     *
     * @param request OrderRequest object describing the Order
     * @param response APIResponse object to be filled with the status and result of 
     *        the operation
     */
    public void refund(RefundRequest request, APIResponse response) throws ETillAbortOperation
    {
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.refund()");
	}
	
		
	// Validate that this credit is in a reasonable state
	if (((Transaction) frameworkCredit).getCurrentState() != 0 &&
	    ((Transaction) frameworkCredit).getCurrentState() != 3 &&
	    ((Transaction) frameworkCredit).getCurrentState() != 4)
	{
	    if (Trace.isAnyoneTracing())
	    {
		Trace.traceErrorOccurred("VisaNet", "VisaNetCredit Refund was requested but the " +
						       " credit is not in CREDIT_RESET, CREDIT_DECLINED, " +
						       " or CREDIT_VOID state.\n" +
						       "\tPRC    = 11\n" +
						       "\tSRC    = 206\n" +
						       "\tState  = " + ((Transaction) frameworkCredit).getCurrentState());
	    }
	    
	    throw new ETillAbortOperation((short) 11, (short) 206);
	}
	
	// The request is cast to OrderRequest, so a RefundRequest that is not one fails with
	// ClassCastException.
	Order order = ((OrderRequest) request).getOrder();
	VisaNetOrder associatedOrder = (VisaNetOrder) order.getCassetteOrder();	
	// The reference number is then set to date and time joined by a comma, for example
	// "0307,140509", and the state is set to 1.
	VisaNetAccount account = associatedOrder.getAccount();
	
	((Transaction) frameworkCredit).setReferenceNumber(transactionDate + "," + transactionTime);
	
	((Transaction) frameworkCredit).setCurrentState(1);	
	
	// The account picks the batch for this order; adding the credit there and queueing the batch
	// makes the refund part of that batch's next commit.
	Batch batch = account.selectBatch(order);
	
	batch.addCredit(frameworkCredit);
	
	Supervisor.getThreadCommitPoint().addToUpdateList(batch);
	
	// Success is reported now, but the queued objects are written only when the thread's commit
	// point runs.
	response.setReturnCodes((short) 0, (short) 0);
	
	// A credit not yet stored is queued for insert and a stored one for update; clearing the flag
	// afterwards makes any later queueing of this credit an update.
	if (((Transaction) frameworkCredit).isNewTransaction())
	{
	    Supervisor.getThreadCommitPoint().addToCreateList(frameworkCredit);
	}
	else
	{
	    Supervisor.getThreadCommitPoint().addToUpdateList(frameworkCredit);
	}
	
	((Transaction) frameworkCredit).setNewTransaction(false);
	
	// The order is queued as well, so its copy of the credit's changes is saved in the same
	// commit.
	Supervisor.getThreadCommitPoint().addToUpdateList(order);
	
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.refund()");
	}
    }
    
    
    /**
     * Reverses the refund of the credit.
     *
     * @param request OrderRequest object describing the Order
     * @param response APIResponse object to be filled with the status and result of 
     *        the operation
     */
    public void refundReversal(RefundReversalRequest request, APIResponse response) throws ETillAbortOperation
    {
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.refundReversal()");
	}
	
		
	// Validate that this credit is in a reasonable state
	if (((Transaction) frameworkCredit).getCurrentState() != 1)
	{
	    if (Trace.isAnyoneTracing())
	    {
		Trace.traceErrorOccurred("VisaNet", "VisaNetCredit RefundReversal was requested but the " +
						       " credit is not in CREDIT_REFUNDED state.\n" +
						       "\tPRC    = 11\n" +
						       "\tSRC    = 206\n" +
						       "\tState  = " + ((Transaction) frameworkCredit).getCurrentState());
	    }
	    
	    throw new ETillAbortOperation((short) 11, (short) 206);
	}
	
	Order order = ((OrderRequest) request).getOrder();
	VisaNetOrder associatedOrder = (VisaNetOrder) order.getCassetteOrder();	
	VisaNetAccount account = associatedOrder.getAccount();
	
	((Transaction) frameworkCredit).setCurrentState(4);	
	
	// retrieveBatch finds the batch that already holds this credit, unlike selectBatch in refund.
	// The credit is removed from it, its amount is set to 0 and its state was already set to 4,
	// which lets refund accept it again.
	Batch batch = account.retrieveBatch(frameworkCredit);
	
	batch.removeCredit(frameworkCredit);
	
	((Transaction) frameworkCredit).setAmount(0);
	
	// Only the batch and the credit are queued here; the reference number set by refund is left in
	// place.
	Supervisor.getThreadCommitPoint().addToUpdateList(batch);
	
	response.setReturnCodes((short) 0, (short) 0);
	
	Supervisor.getThreadCommitPoint().addToUpdateList(frameworkCredit);
	
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.refundReversal()");
	}
    }
    
    
    /**
     * Closes the credit. Since there is no action to be performed by the
     * host, this merely checks that the credit was in a valid state, then 
     * updates its state appropriately. 
     *
     */
    public void closeCredit()
    {
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCredit.closeCredit()");
	}
	
		
	// Validate that this credit is in a reasonable state
	if (((Transaction) frameworkCredit).getCurrentState() != 1)
	{
	    if (Trace.isAnyoneTracing())
	    {
		Trace.traceErrorOccurred("VisaNet", "VisaNetCredit CloseCredit was requested but the " +
						       "credit is not in CREDIT_REFUNDED state.\n" +
						       "\tPRC    = 11\n" +
						       "\tSRC    = 206\n" +
						       "\tState  = " + ((Transaction) frameworkCredit).getCurrentState());
	    }
	    
	    // The five message values are merchant, batch number, order, transaction number and the
	    // current state as text, in the order the 6004 message receives them.
	    Vector messageParameters = new Vector(5);
	    
	    messageParameters.addElement(((Transaction) frameworkCredit).getMerchantName());
	    messageParameters.addElement(((Transaction) frameworkCredit).getBatchNumber());
	    messageParameters.addElement(((Transaction) frameworkCredit).getOrderNumber());
	    messageParameters.addElement(((Transaction) frameworkCredit).getTransactionNumber());
	    messageParameters.addElement(Integer.toString(((Transaction) frameworkCredit).getCurrentState()));
	    
	    ErrorLog.log("VisaNet", "6004", messageParameters);
	    
	    // The method declares no checked exceptions, so ETillCassetteException must be unchecked;
	    // the same 6004 message is both logged and placed in the exception.
	    throw new ETillCassetteException(ErrorLog.lookupMessage("VisaNet", "6004", messageParameters));
	}
	
	((Transaction) frameworkCredit).setCurrentState(2);
	
	// The new state reaches storage only when the thread's commit point writes the credit.
	Supervisor.getThreadCommitPoint().addToUpdateList(frameworkCredit);
    	
	if (Trace.isAnyoneTracing())
	{
	    Trace.traceFunctionExit("VisaNet", "VisaNetCredit.closeCredit()");
	}	
    }
	
	
	/**
	 * Returns the Framework Credit object associated with this 
	 * instance. 
	 *
	 * @return Credit
	 */
    public Credit getFrameworkCredit()
    {
	return frameworkCredit;
    }
    
    
    /**
     * Returns the transaction date for the VisaNetCredit. 
     *
     * @return String
     */
    public String getTransactionDate()
    {
	return transactionDate;
    }
    	
    
    /**
     * Returns the transaction time for the VisaNetCredit. 
     *
     * @return String
     */    
    public String getTransactionTime()
    {
	return transactionTime;
    }
    
    
    /**
     * Sets the transaction date for the VisaNetCredit. 
     *
     * @param value String representing the value to set
     */
    public void setTransactionDate(String value)
    {
	// resurrectCredit fills this field from the stored row; the value is not checked against the
	// MMdd format.
	transactionDate = value;
    }
    	
    
    /**
     * Sets the transaction time for the VisaNetCredit. 
     *
     * @param value String representing the value to set
     */    
    public void setTransactionTime(String value)
    {
	transactionTime = value;
    }
    
    
    
    /**
     * Returns a human-readable representation of this transaction. 
     *
     * @return String
     */
    public String toString()
    {
	// Also used by createRecord and updateRecord to trace the values being written.
	return new StringBuffer("MerchantName =  ").append(frameworkCredit.getMerchantName()).append("\n")
        	.append("OrderNumber  =  ").append(frameworkCredit.getOrderNumber()).append("\n")
		.append("TransactionNumber =  ").append(frameworkCredit.getTransactionNumber()).append("\n")
		.append("TransactionDate   =  ").append(transactionDate).append("\n")
		.append("TransactionTime   =  ").append(transactionTime).append("\n")
		.toString();
    }
}
