/*
 * Manages ACH merchant accounts for a payment cassette: it holds the account records, stores them
 * in a database table, and routes each account's orders and payments to batches and to a remote
 * service. Accounts are rebuilt from the table at startup, or created, modified and deleted
 * through admin requests. Each account is also registered in a static table keyed by merchant
 * number, which lookups read. Database writes are not issued right away: each change queues the
 * object on the thread commit point, which later runs createRecord, updateRecord or deleteRecord.
 * Payment capture and reversal build request objects, send them through a pooled client and copy
 * the reply fields onto the cassette payment.
 */
package com.ibm.etill.bankservachcassette;

import com.ibm.etill.bankservcommon.BankServException;
import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.bankservcommon.communications.BankServClient;
import com.ibm.etill.bankservcommon.communications.BankServCommunicationException;
import com.ibm.etill.bankservcommon.protocol.BSObject;
import com.ibm.etill.bankservcommon.protocol.BSResponse;
import com.ibm.etill.bankservcommon.protocol.BSStatusRequest;
import com.ibm.etill.bankservcommon.protocol.BSStatusResponse;
import com.ibm.etill.bankservcommon.protocol.BSTransactionRequest;
import com.ibm.etill.bankservcommon.protocol.BSTransactionResponse;
import com.ibm.etill.bankservcommon.protocol.BankServDataException;
import com.ibm.etill.framework.admin.AccountAdmin;
import com.ibm.etill.framework.admin.Admin;
import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.supervisor.AdminObjectKey;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One instance exists per merchant number. Because it implements Archivable, it can be queued on
 * the commit point, which later calls the matching record method with a database connection.
 */
public final class BankServACHAccount
  implements BankServACHConstants, BankServReturnCodes, Archivable
{
  private static String Copyright() {
    return " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
  }

  /**
   * Shared by every instance and filled only through initializeAccount, so it holds at most one
   * account per merchant number; deleteAccount removes entries. Hashtable synchronizes each single
   * call, but a check followed by a put (validateCreateRequest, then the constructor) is not
   * atomic.
   */
  private static Hashtable accountCollection = new Hashtable();  // Key = merchantNumber

  /* Variables for the BankServACHAccount Object */
  private String merchantNumber = null;
  private String accountNumber = null;

  /**
   * Set in initializeAccount; later code reads the account's batches from it, both to pick a batch
   * for an order and to start or stop batch work.
   */
  private AccountAdmin frameworkAccount;

  // BatchCloseTime - hhmm 4-digit 0-9; period is inferred
  //  where hh = 00 - 23, mm = 00 - 59
  private String batchCloseTime = null;

  /* The following object serves as a synchronization "lock" for 
   * the selectBatch method; it is shared by all BankServACHAccount
   * objects, so batch selection is serialized across accounts.
   */
  private static Object selectBatchLock = new Object();

  /***
  *
  * Constructors
  *
  */  

  // for resurrectAccounts
  protected BankServACHAccount(ResultSet rs)
    throws SQLException, ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.BankServACHAccount(ResultSet)");

    // Column names must match the table used by sqlInsert; a null close time read here means no
    // close time is configured.
    merchantNumber = ETillArchive.readString (rs, "MerchantNumber");
    accountNumber = ETillArchive.readString (rs, "AccountNumber");

    batchCloseTime = ETillArchive.readString (rs, "BatchCloseTime");

    // Nothing is queued on the commit point here because the row already exists in the database;
    // registration in the shared table is the only side effect.
    initializeAccount();

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.BankServACHAccount(ResultSet)");
  }

  public BankServACHAccount (AdminRequest request,
			     APIResponse response)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.BankServACHAccount(AdminRequest,APIResponse)");

    // The request is assumed to be an APIRequest; any other AdminRequest type would fail this cast
    // with a ClassCastException. The close time comes from protocol data while the two numbers
    // come from request values, and the close time may be null.
    ParameterTable parameters = ((APIRequest) request).getProtocolData();
    merchantNumber = (String) request.getValue ("MERCHANTNUMBER");
    accountNumber = (String) request.getValue ("ACCOUNTNUMBER");
    batchCloseTime = (String) parameters.get ("$BATCHCLOSETIME");

    initializeAccount();

    // Queues the new account so the commit point inserts its row through createRecord; the
    // in-memory registration already happened in initializeAccount.
    Supervisor.getThreadCommitPoint().addToCreateList (this);	

    response.setReturnCodes ((short) 0, (short) 0); // OK

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.BankServACHAccount(AdminRequest,APIResponse)");
  }

  /***
  *
  * End Constructors
  *
  */  

  /* This method retrieves and initializes a framework object 
   */
  private void initializeAccount()
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.initializeAccount()");

    // The framework account must be fetched before any batch work, because selectBatch,
    // startAccount and stopAccount all read batches through it.
    frameworkAccount = Admin.getAccountAdminObject("BankServACH", merchantNumber, accountNumber);
    // Hashtable.put replaces any entry with an equal key, so a second account built for the same
    // merchant number silently takes over the lookup; validateCreateRequest is what prevents this
    // for admin creates.
    accountCollection.put (new AdminObjectKey(merchantNumber), this);

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.initializeAccount()");
  }

  /* Resurrect accounts from the database into the account collection
   */
  public static void resurrectAccounts()
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.resurrectAccounts()");

    // Reads every row of the account table under the configured database owner, with no filter, so
    // all stored accounts are loaded.
    String sqlRetrieve = new StringBuffer ("SELECT * FROM ")
      .append(ETillArchive.geteTillDatabaseOwner()).append(".")
      .append("BankServACHAccount").toString();

    if (Trace.isAnyoneTracing())
      Trace.traceDatabaseRead("BankServACH", sqlRetrieve);

    try
    {
      ETillArchive database = new ETillArchive();
      try
      {
        ResultSet rs = database.beginQuery (sqlRetrieve);
        while (rs.next())
        {
          // Each row yields one account that registers itself in the shared table; if two rows
          // share a merchant number, the later row read replaces the earlier one.
          new BankServACHAccount(rs); // ctor adds itself to the account collection
        }
      }
      finally
      {
        // Runs in finally so the query is closed whether the loop finishes or a row read throws.
        database.endQuery();
      }
    } // try
    catch (SQLException e)
    {
      ErrorLog.logError ("BankServACH", "2000", 
			 e, e.toString());
      // Any SQL failure while reading is logged as message 2000 and turned into primary code 14,
      // secondary code 21000, which stops the whole resurrection.
      throw new ETillAbortOperation ((short) 14,
				     (short) 21000);
    }

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.resurrectAccounts()");
  }

  /* Always reports the accounts as valid
   */
  public static boolean verifyAccounts()
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.verifyAccounts()");

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.verifyAccounts()");

    return true;
  }

  /* No account initialization is needed
   */
  public static void initializeAccounts()
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.initializeAccounts()");

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.initializeAccounts()");
  }

  /***
  *  This method retrieves the BankServACH bank account information for the given
  *   merchant number. 
  **/
  public static BankServACHAccount retrieveAccount (String merchantNumber)
  {
    // Returns null when no account is registered for the merchant number; callers treat null as
    // "does not exist".
    return (BankServACHAccount) accountCollection.get(new AdminObjectKey(merchantNumber));
  }

  /***
  *  This method validates that an account with the given merchant number
  *   does not already exist.
  **/
  public static void validateCreateRequest (AdminRequest request,
					    APIResponse response)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.validateCreateRequest()");

    ParameterTable parameters = ((APIRequest) request).getProtocolData();
    // The close time is checked first, so a malformed time is rejected with its own code before
    // the duplicate check runs.
    validateBatchCloseTime ((String) parameters.get ("$BATCHCLOSETIME"));

    ParameterTable frameworkKeywords = ((APIRequest) request).getFrameworkKeywords();
    String merchantNum = (String) frameworkKeywords.get ("MERCHANTNUMBER");
    String accountNum = (String) frameworkKeywords.get ("ACCOUNTNUMBER");

    // Only the merchant number decides whether the account is a duplicate; an existing account
    // with a different account number still blocks creation, and the request fails with 8/203.
    if (retrieveAccount (merchantNum) != null)
    {
      if (Trace.isAnyoneTracing())
        Trace.traceErrorOccurred ("BankServACH",
				  "Unable to create account...account already exists");

      ErrorLog.logError ("BankServACH", "2011",
			 null, accountNum, merchantNum);
      throw new ETillAbortOperation ((short) 8,
				     (short) 203);
    }

    response.setReturnCodes ((short) 0, (short) 0); // OK

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.validateCreateRequest()");
  }

  /***
  *  This method validates the data in the request to modify
  *   the given merchant number. 
  **/
  public static void validateModifyRequest (AdminRequest request,
					    APIResponse response)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.validateModifyRequest()");

    ParameterTable parameters = ((APIRequest) request).getProtocolData();
    // A modify request only carries the close time, so that is the only value checked; the
    // account's existence is not looked up here.
    validateBatchCloseTime ((String) parameters.get ("$BATCHCLOSETIME"));

    response.setReturnCodes ((short) 0, (short) 0); // OK

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.validateModifyRequest()");
  }

  /**
   * A null value is accepted and means no close time. Otherwise only the first four characters are
   * examined: "2330" gives 23 hours and 30 minutes and passes, "2460" parses but fails the range
   * check with 7/1099, "12ab" fails parsing with 6/1099, and "930" is too short and fails with
   * 6/1099.
   */
  private static void validateBatchCloseTime(String batchCloseTime)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.validateBatchCloseTime()");

    // Parse it to be sure that it is hhmm, 
    // where hh = 00 - 23, mm = 00 - 59
    if (batchCloseTime != null)
    {
      // Expecting 4 characters
      if (batchCloseTime.length() < 4)
	throw new ETillAbortOperation ((short) 6, (short) 1099);

      // Safe because the length check above guarantees at least four characters.
      String hh = batchCloseTime.substring (0, 2);
      String mm = batchCloseTime.substring (2, 4);

      try
      {
	int hours = Integer.parseInt (hh);
	int minutes = Integer.parseInt (mm);

	// Out-of-range values use primary code 7, while malformed text uses 6, so callers can tell a
	// bad value from a bad format.
	if (hours < 0 || hours > 23 || minutes < 0 || minutes > 59)
	  throw new ETillAbortOperation
	    ((short) 7,
	     (short) 1099);
      }
      catch (NumberFormatException e)
      {
	// Non-numeric hour or minute text ends up here and is reported with the same code as a
	// too-short string.
	throw new ETillAbortOperation
	  ((short) 6,
	   (short) 1099);
      }
    }

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.validateBatchCloseTime()");
  }

  /**
   * Built once when the class is initialized, using the database owner known at that time. The
   * three placeholders are bound in the order merchant number, account number, close time.
   */
  private static String sqlInsert = 
    new StringBuffer (" INSERT INTO ")
    .append(ETillArchive.geteTillDatabaseOwner()).append(".")
    .append("BankServACHAccount").append (" (")
    .append("MerchantNumber").append (", ")
    .append("AccountNumber").append (", ")
    .append("BatchCloseTime")
    .append (") VALUES (?, ?, ? )")
    .toString();

  // Called indirectly from a commit of a create
  public void createRecord (Connection connection)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.createRecord()");

    try
    {
      if (Trace.isAnyoneTracing())
        Trace.traceDatabaseWrite("BankServACH", new StringBuffer("\n").append(sqlInsert)
				 .append("\n").append(toString()).toString());
      // The statement is prepared on the connection supplied by the commit, so the insert belongs
      // to that commit's transaction.
      PreparedStatement statement = connection.prepareStatement (sqlInsert);
      statement.clearParameters();

      // Parameter indexes start at 1 in JDBC; the increments must follow the column order in
      // sqlInsert.
      int index = 1;
      ETillArchive.addString (merchantNumber, statement, index++);
      ETillArchive.addString (accountNumber, statement, index++);
      ETillArchive.addString (batchCloseTime, statement, index++);
      statement.executeUpdate();
      statement.close();
    } // try
    catch (SQLException e)
    {
      if (Trace.isAnyoneTracing())
        Trace.traceErrorOccurred ("BankServACH",
				  "BankServACHAccount SQLException caught when creating record\n" + 
				  "\tPRC = 14\n" +
				  "\tSRC = 21001");

      ErrorLog.logError ("BankServACH", "2002", 
			 e, merchantNumber, accountNumber);
      // A failed insert is logged as 2002 with both numbers and raised as 14/21001, which aborts
      // the commit that called this method.
      throw new ETillAbortOperation((short) 14,
				    (short) 21001);
    }

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.createRecord()");
  }

  /***
  *
  * Database control
  *
  */  
  private static String sqlUpdate = 
    new StringBuffer(" UPDATE ")
    .append(ETillArchive.geteTillDatabaseOwner()).append(".")
    .append("BankServACHAccount").append (" SET ")
    .append("BatchCloseTime").append ("= ? ")
    .append (" WHERE ")
    .append("MerchantNumber").append ("= ? AND ")
    .append("AccountNumber").append ("= ?")
    .toString();

  // Called from a commit of a modify
  public void updateRecord (Connection connection)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.updateRecord()");

    try
    {
      if (Trace.isAnyoneTracing())
        Trace.traceDatabaseWrite("BankServACH", new StringBuffer("\n").append(sqlUpdate)
				 .append("\n").append(toString()).toString());
      PreparedStatement statement = connection.prepareStatement (sqlUpdate);
      statement.clearParameters();

      // The binding order follows sqlUpdate: the new close time fills the SET placeholder, then
      // merchant and account number fill the WHERE clause. Swapping them would update the wrong
      // column or match no row.
      int index = 1;
      ETillArchive.addString (batchCloseTime, statement, index++);
      ETillArchive.addString (merchantNumber, statement, index++);
      ETillArchive.addString (accountNumber, statement, index++);
      statement.executeUpdate();
      statement.close();
    } // try
    catch (SQLException exception)
    {
      if (Trace.isAnyoneTracing())
        Trace.traceErrorOccurred ("BankServACH",
				  "BankServACHAccount SQLException caught when updating record.\n" + 
				  "\tPRC = 14\n" +
				  "\tSRC = 21002");

      ErrorLog.logError ("BankServACH", "2003", 
			 exception, merchantNumber, accountNumber);
      throw new ETillAbortOperation((short) 14,
				    (short) 21002);
    }

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.updateRecord()");
  } // updateRecord

  /**
   * Deletes only the row whose merchant and account numbers both match this object, so another
   * account under the same merchant number is left alone.
   */
  private static String sqlDelete = 
    new StringBuffer(" DELETE FROM ")
    .append(ETillArchive.geteTillDatabaseOwner()).append(".")
    .append("BankServACHAccount")
    .append (" WHERE ")
    .append("MerchantNumber").append ("= ? AND ")
    .append("AccountNumber").append ("= ?")
    .toString();

  // Called from a commit of a delete
  public void deleteRecord (Connection connection)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.deleteRecord()");

    try
    {
      if (Trace.isAnyoneTracing())
        Trace.traceDatabaseWrite("BankServACH", new StringBuffer("\n").append(sqlDelete)
				 .append("\n").append(toString()).toString());
      PreparedStatement statement = connection.prepareStatement (sqlDelete);
      statement.clearParameters();

      int index = 1;
      // Merchant number then account number, matching the two WHERE placeholders in sqlDelete.
      ETillArchive.addString (merchantNumber, statement, index++);
      ETillArchive.addString (accountNumber, statement, index++);
      statement.executeUpdate();
      statement.close();
    } // try
    catch (SQLException exception)
    {
      if (Trace.isAnyoneTracing())
        Trace.traceErrorOccurred ("BankServACH",
				  "BankServACHAccount SQLException caught when deleting record.\n" + 
				  "\tPRC = 14\n" +
				  "\tSRC = 21003");

      ErrorLog.logError ("BankServACH", "2004", 
			 exception, merchantNumber, accountNumber);
      throw new ETillAbortOperation((short) 14,
				    (short) 21003);
    }

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.deleteRecord()");
  } // deleteRecord

  /***
  *
  * Database Control ends
  *
  */  

  public void modifyAccount (AdminRequest request,
			     APIResponse response)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.modifyAccount()");

    ParameterTable parameters = ((APIRequest) request).getProtocolData();
    Enumeration keys = parameters.keys();
    // The close time is reread and the account queued for update only when the request carries
    // protocol data. An empty parameter table leaves both the field and the database untouched.
    if (keys.hasMoreElements())
    {
      batchCloseTime = (String) parameters.get ("$BATCHCLOSETIME", batchCloseTime);

      // The new value lives only in memory until the commit runs updateRecord.
      Supervisor.getThreadCommitPoint().addToUpdateList (this);	
    }

    response.setReturnCodes ((short) 0, (short) 0); // OK

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.modifyAccount()");
  }

  public void deleteAccount (AdminRequest request,
			     APIResponse response)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.deleteAccount()");

    // Remove pending / postponed operations;  Pass true to remove pending records from storage
    removePendingOperations(true);

    // Removed from the shared table right away, so retrieveAccount returns null for this merchant
    // even before the queued row deletion is committed.
    accountCollection.remove (new AdminObjectKey(merchantNumber));

    // The pending operations were queued for deletion first, so this deletion is committed
    // together with them.
    Supervisor.getThreadCommitPoint().addToDeleteList (this);

    response.setReturnCodes ((short) 0, (short) 0); // OK

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.deleteAccount()");
  }

  public void startAccount (AdminRequest request,
			    APIResponse response)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.startAccount()");
    // read in pending operations
    
    BankServACHPendingOperation.retrieveRecordsForAccount (merchantNumber,
							   accountNumber);

    // For all batches on the account, initialize the 
    //  service threads if necessary
    Hashtable batches = frameworkAccount.batchesForAccount();
    // Every batch of the account is expected to carry a BankServACHBatch as its cassette batch;
    // another type would fail the cast.
    Enumeration batchList = batches.elements();
    while (batchList.hasMoreElements())
    {
      Batch frameworkBatch = (Batch) batchList.nextElement();
      BankServACHBatch cassetteBatch =
	(BankServACHBatch) frameworkBatch.getCassetteBatch();
      // Runs after the pending operations are loaded, so service threads started here can see
      // them.
      cassetteBatch.initializeServiceThreadsIfNecessary();
    } // while batches

    response.setReturnCodes ((short) 0, (short) 0); // OK

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.startAccount()");
  }

  public void stopAccount (AdminRequest request,
			   APIResponse response)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.stopAccount()");
    // Pass false to keep pending records in storage
    removePendingOperations(false);

    // Remove the timeOfDay work item of every batch on the account
    Hashtable batches = frameworkAccount.batchesForAccount();
    // Unlike deleteAccount, stopping keeps the stored pending records, so a later startAccount can
    // reload them.
    Enumeration batchList = batches.elements();
    while (batchList.hasMoreElements())
    {
      Batch frameworkBatch = (Batch) batchList.nextElement();
      BankServACHBatch cassetteBatch =
	(BankServACHBatch) frameworkBatch.getCassetteBatch();
      // Only the time-of-day work item is removed; the batches themselves stay open.
      cassetteBatch.removeTimeOfDayWorkItem();
    }

    response.setReturnCodes ((short) 0, (short) 0); // OK

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.stopAccount()");
  } // stopAccount

  // Removes the pending work items of all pending operations on this account.
  // If permanent, also updates ThreadCommitPoint (which supports rollbacks)
  // to DELETE these pending operations.
  private void removePendingOperations (boolean permanent)
  {
    // Both deleteAccount and stopAccount use this; the flag decides whether the records are also
    // queued for deletion on the commit point.
    Vector pendingOps = BankServACHPendingOperation.
      retrievePendingOperations (merchantNumber, accountNumber);

    for (int i = 0; i < pendingOps.size(); i++)
    {
      BankServACHPendingOperation pendingOp = 
	(BankServACHPendingOperation) pendingOps.elementAt(i);
      // Deletion is only queued here, so a rollback of the commit point keeps the records in
      // storage.
      if (permanent)
	Supervisor.getThreadCommitPoint().addToDeleteList (pendingOp);
      // The in-memory work item is removed in both modes, so no pending operation keeps running
      // for this account.
      pendingOp.removePendingWorkItem();
    }
  }

  // synchronized method used and allowed to complete atomically
  public synchronized Batch selectBatch (Order frameworkOrder) 
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.selectBatch()");
	
    // Two locks are held: the instance monitor and the static selectBatchLock, so only one thread
    // in the whole cassette can search for or create a batch at a time. Without this, two orders
    // in the same currency could each find no open batch and create two.
    Batch frameworkBatch = null;

    // We want this method named "selectBatch" to get the selectBatchLock
    // object and have the synchronized block {} executed atomically
    // with respect to other threads accessing the selectBatch method.
    //  That is:
    synchronized (selectBatchLock)
    {
      // Batches are grouped by currency: an order in a given currency joins an open batch in that
      // currency, and one is created if none exists.
      Integer orderCurrencyCode = new Integer(frameworkOrder.getAmount().getCurrency());
      frameworkBatch = findBatchForCurrency(orderCurrencyCode);

      if (frameworkBatch == null)
      {
	frameworkBatch = Supervisor.createBatch (merchantNumber,
						 accountNumber,
						 "BankServACH");
	// State 1 is the value findBatchForCurrency treats as open, so the new batch can be found by
	// the next order.
	frameworkBatch.setCurrentState (1);
	BankServACHBatch cassetteBatch =
	  (BankServACHBatch) frameworkBatch.getCassetteBatch();
	cassetteBatch.setCurrencyCode(orderCurrencyCode);
	cassetteBatch.initializeServiceThreadsIfNecessary();

	// Committing right away persists the new batch before the lock is released and the batch
	// returned, rather than waiting for the caller's commit.
	Supervisor.getThreadCommitPoint().addToCreateList (frameworkBatch);
	Supervisor.getThreadCommitPoint().commit();
      }
    }


    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.selectBatch()");
	
    // Never null on a normal return: either an existing open batch or a newly created one.
    return (frameworkBatch);
  }

  private Batch findBatchForCurrency(Integer currencyCode)
  {
    // A batch qualifies if its state is 1, its closeRequested value is not 1, and its currency
    // code equals the argument.
    Hashtable batchCollection = frameworkAccount.batchesForAccount();
    Enumeration e = batchCollection.elements();
    Batch tmpBatch;
    Batch frameworkBatch = null;

    /* Iterate thru each Framework Batch, and return an open batch 
       without a close request that has the same currency as currencyCode.
       If no such batch can be found, null is returned.
    */
    while (e.hasMoreElements())
    {
      tmpBatch = (Batch) e.nextElement();
      if (Trace.isAnyoneTracing())
          Trace.traceDebug ("BankServACH",
		      new StringBuffer ("checking batchNumber ")
		      .append(tmpBatch.getBatchNumber())
		      .toString());

      if ( (tmpBatch.getCurrentState() == 1) &&
	   (((BankServACHBatch)tmpBatch.getCassetteBatch()).
	    closeRequested() != 1) )
      {
        BankServACHBatch cassetteBatch =
          (BankServACHBatch) tmpBatch.getCassetteBatch();
        Integer batchCurrency = cassetteBatch.getCurrencyCode();
        // Every matching batch overwrites the result, so if several qualify, the last one returned
        // by the Hashtable enumeration wins; that order is not defined.
        if (currencyCode.equals(batchCurrency))
        {
          frameworkBatch = tmpBatch;
        }
      }
    }

    return(frameworkBatch);
  }

  public Batch retrieveBatch (Transaction frameworkTransaction)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.retrieveBatch()");

    // A transaction must already have a batch number; this method only looks the batch up and
    // never assigns one.
    String batchNumber = frameworkTransaction.getBatchNumber();
    if (batchNumber == null)
    {
      if (Trace.isAnyoneTracing())
        Trace.traceErrorOccurred ("BankServACH",
				  "BankServACHAccount Attempting to retreive a batch for a transaction with a null batch number.");

      // The log vector holds merchant, account, order number and transaction number in that order,
      // and the same vector fills the exception message for message 2009.
      Vector vector = new Vector();
      vector.addElement (merchantNumber);
      vector.addElement (accountNumber);
      vector.addElement (frameworkTransaction.getOrder().getOrderNumber());
      vector.addElement (frameworkTransaction.getTransactionNumber());
      ErrorLog.log ("BankServACH", "2009", vector);
      throw new ETillCassetteException
	(ErrorLog.lookupMessage ("BankServACH", "2009",
				 vector));
    }

    // The lookup is by merchant and batch number only; the account number is not used.
    Batch batch = Supervisor.retrieveBatch (merchantNumber, batchNumber);

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.retrieveBatch()");

    return batch;
  }

  /***
  *
  * Gets -- no sets allowed
  *
  **/
  public String getMerchantNumber()
  {
    return this.merchantNumber;
  }

  public String getAccountNumber()
  {
    return this.accountNumber;
  }

  public String getBatchCloseTime()
  {
    return this.batchCloseTime;
  }

  /* debugFormat
   */
  public String toString()
  {
    // Also written into the trace of every database write, so a maintainer can see which record a
    // statement acted on.
    return new StringBuffer ("Merchant         = ")
      .append(merchantNumber).append("\n")
      .append("Account          = ")
      .append(accountNumber).append("\n")
      .append("BatchCloseTime   = ")
      .append(batchCloseTime).append("\n")
      .toString();
  }

  private void connect()
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.connect()");

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.connect()");
  }

  private void disconnect()
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.disconnect()");

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.disconnect()");
  }

  private boolean sendECheckRequest (BSTransactionRequest eCheckRequest,
				 BankServACHPayment payment)
  {
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.sendECheckRequest()");

    boolean result = false;
    // The client is taken from a shared pool and must be returned in the finally block, or the
    // pool would lose one instance per call.
    BankServClient bankServClient = BankServClient.getClientInstance();

    try
    {
      BSObject bsObject = bankServClient.sendRequest(eCheckRequest);
      // A reply of any other type leaves the payment untouched and returns false.
      if( bsObject instanceof BSTransactionResponse )
      {
        BSTransactionResponse trxResponse = (BSTransactionResponse) bsObject;
        // The response fields are copied even when the code is not "AA", so a failed capture still
        // records the service's code, message and reference number.
        payment.setAuthResponseCode(((BSResponse)trxResponse).getResponseCode() );
        payment.setAuthResponseMsg(((BSResponse)trxResponse).getResponseMessage() );
        payment.setTrxReferenceNum(trxResponse.getTransactionReference());
        payment.setApprovalCode(trxResponse.getApprovalCode());


        // Only an "AA" response code counts as success
        if( ((BSResponse)trxResponse).getResponseCode().equalsIgnoreCase("AA") )
          result = true;
      }
    }
    catch( BankServException e )
    {
      throw e;
    }
    finally
    {
      // Runs on both normal return and exception, so the client always goes back to the pool.
      if( bankServClient != null )
      {
        BankServClient.freeClientInstance(bankServClient);
      }
    }

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.sendECheckRequest()");

    return result;
  }

  private boolean sendStatusRequest (BSStatusRequest statusRequest,
                                  BankServACHPayment payment)
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.sendStatusRequest()");

    boolean result = false;
    BankServClient bankServClient = BankServClient.getClientInstance();

    try
    {
      BSObject bsObject = bankServClient.sendRequest(statusRequest);
      if( bsObject instanceof BSStatusResponse )
      {
        BSStatusResponse statusResponse = (BSStatusResponse) bsObject;

        // Unlike sendECheckRequest, the comparison here is case-sensitive, and the payment fields,
        // including the transaction status, are set only on "AA". Any other code leaves the
        // payment unchanged and returns false.
        if( ((BSResponse)statusResponse).getResponseCode().equals("AA") )
        {
          payment.setAuthResponseCode(((BSResponse)statusResponse).getResponseCode());
          payment.setAuthResponseMsg(((BSResponse)statusResponse).getResponseMessage());
          payment.setTrxReferenceNum(statusResponse.getReferenceNumber());
          payment.setTransactionStatus(statusResponse.getTransactionStatus());

          result = true;
        }
      }
    }
    catch( BankServException e )
    {
      throw e;
    }
    finally
    {
      if( bankServClient != null )
      {
        BankServClient.freeClientInstance(bankServClient);
      }
    }

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.sendStatusRequest()");

    return result;
  }

  public short capturePayment (APIRequest request,
			       BankServACHPayment payment,
			       boolean retry)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.capturePayment()");

    short result = 0;

    try
    {
      boolean trxFound = false;

      // On a retry, the service is first asked whether the transaction already exists, so one that
      // reached the service before is not submitted a second time.
      if (retry)
      {
        BSStatusRequest statusRequest = buildStatusRequest(payment);
        trxFound = sendStatusRequest(statusRequest, payment);
      }

      // A new request is sent when this is not a retry, or when the status query did not return
      // "AA". For example, if retry is true and the status returns "AA", nothing is sent and the
      // result stays 0.
      if( !trxFound || !retry )
      {
        Payment frameworkPayment = payment.getFrameworkPayment();
        Order frameworkOrder = ((Transaction) frameworkPayment).getOrder();
        BankServACHOrder cassetteOrder = (BankServACHOrder)(frameworkOrder.getCassetteOrder());
        BSTransactionRequest eCheckRequest = null;
        eCheckRequest = buildECheckRequest (false, payment, frameworkPayment,
                                  frameworkOrder, cassetteOrder,
                                  ((Transaction) frameworkPayment).getAmount());
        boolean success = sendECheckRequest(eCheckRequest, payment);
        if(!success)
        {
          // 1041 means the service answered but not with "AA"; 0 means success.
          result = 1041;
        }
      }
    }
    catch (BankServCommunicationException bsce)
    {
      // Communication and data failures are not thrown; the exception's secondary code becomes the
      // result. ETillAbortOperation from the request builders still propagates.
      result = bsce.getSecondaryRC();
    }
    catch( BankServDataException bsde )
    {
      result = bsde.getSecondaryRC();
    }


    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.capturePayment()");

    return result;
  }

  private BSTransactionRequest buildECheckRequest (boolean depositReversal,
					  BankServACHPayment cassettePayment,
                      Payment frameworkPayment,
					  Order frameworkOrder,
					  BankServACHOrder cassetteOrder,
					  long trxAmount)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
	    Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.buildECheckRequest()");

    // A missing or invalid payment system for this merchant aborts with 2/603 before any request
    // is built.
    BankServACHPaymentSystem paymentSystem = BankServACHPaymentSystem.obtainObject(merchantNumber);
    if (paymentSystem == null || (paymentSystem != null && !paymentSystem.objectValid()))
    {
      throw new ETillAbortOperation
	((short) 2, (short) 603);
    }

    BSTransactionRequest bsTransaction = null;

    // A reversal needs only the reference number saved on the payment by an earlier capture reply,
    // plus the amount; for example, 1250 is sent as the text "1250".
    if( depositReversal )
    {
      bsTransaction = new BSTransactionRequest( paymentSystem.getMerchantPIN(),
					cassettePayment.getTrxReferenceNum(),
					String.valueOf(trxAmount));
    }
    else
    {
      // A capture carries the merchant transaction id, the buyer's name, address and contact data,
      // and the checking account and check details from the cassette order.
      bsTransaction = new BSTransactionRequest( paymentSystem.getMerchantPIN(),
				   cassettePayment.getMerchantTrxID(),
				   cassetteOrder.getBuyerName(),
				   cassetteOrder.getStreetAddress(),
				   cassetteOrder.getStreetAddress2(),
				   cassetteOrder.getCity(),
				   cassetteOrder.getState(),
				   cassetteOrder.getPostalCode(),
				   cassetteOrder.getCountryCode(),
				   cassetteOrder.getPhoneNumber(),
				   cassetteOrder.getEmailAddress(),
				   cassetteOrder.getCheckRoutingNumber(),
				   cassetteOrder.getCheckingAcctNumber(),
				   cassetteOrder.getCheckNumber(),
				   String.valueOf(trxAmount));
    }

    if (Trace.isAnyoneTracing())
	    Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.buildECheckRequest()");

    return bsTransaction;
  }

  private BSStatusRequest buildStatusRequest (BankServACHPayment cassettePayment)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
	    Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.buildStatusRequest()");

    BankServACHPaymentSystem paymentSystem = BankServACHPaymentSystem.obtainObject(merchantNumber);
    if (paymentSystem == null || (paymentSystem != null && !paymentSystem.objectValid()))
    {
      throw new ETillAbortOperation
	((short) 2, (short) 603);
    }

    // The status query is keyed by the merchant PIN and the merchant transaction id, the same id a
    // capture sends, so a retry finds the earlier submission.
    BSStatusRequest statusReq = new BSStatusRequest(paymentSystem.getMerchantPIN(),
                                                cassettePayment.getMerchantTrxID());

    if (Trace.isAnyoneTracing())
      Trace.traceDebug ("BankServACH", statusReq.toString());

    if (Trace.isAnyoneTracing())
	    Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.buildStatusRequest()");

    return statusReq;
  }

  public short reversePayment (APIRequest request,
			       BankServACHPayment payment,
			       int trxAmount,
			       boolean retry)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
        Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.reversePayment()");

    short result = 0;

    try
    {
      // Reversal goes straight to a new request with no status query, and the amount comes from
      // the framework transaction.
      Payment frameworkPayment = payment.getFrameworkPayment();

      Order frameworkOrder = ((Transaction) frameworkPayment).getOrder();
      BankServACHOrder cassetteOrder = (BankServACHOrder)(frameworkOrder.getCassetteOrder());

      BSTransactionRequest eCheckRequest = null;

      eCheckRequest = buildECheckRequest (true, payment, frameworkPayment,
                          frameworkOrder, cassetteOrder,
                          ((Transaction) frameworkPayment).getAmount());
      boolean success = sendECheckRequest(eCheckRequest, payment);
      if(!success)
      {
        // Result codes follow capturePayment: 0 for "AA", 1041 for any other reply, or the
        // exception's secondary code.
        result = 1041;
      }
    }
    catch (BankServCommunicationException bsce)
    {
      result = bsce.getSecondaryRC();
    }
    catch( BankServDataException bsde )
    {
      result = bsde.getSecondaryRC();
    }

    if (Trace.isAnyoneTracing())
        Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.reversePayment()");

    return result;
  }

  public short settleBatch (APIRequest request,
			    BankServACHBatch cassetteBatch)
    throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
	    Trace.traceFunctionEntry ("BankServACH", "BankServACHAccount.settleBatch()");

    // Returns 0 and sends nothing to the service.
    short result = 0;

    if (Trace.isAnyoneTracing())
	    Trace.traceFunctionExit ("BankServACH", "BankServACHAccount.settleBatch()");

    return result;
  }

  public boolean isBatchCloseTimeConfigured()
  {
    boolean result = true;
    // Only null counts as not configured; any non-null value, as stored, counts as configured.
    if (batchCloseTime == null)
      result = false;

    return result;
  }
}
