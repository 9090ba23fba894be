/*
 * Keeps a VisaNet operation that must be retried, either an order operation or a batch operation,
 * and stores it as a row of the VisaNetPending table. The APIRequest is stored as a separate
 * serialized binary field whose key sits in the row. createRecord serializes the request, writes
 * that field, inserts the row and registers the object in a static table keyed by uniqueKey.
 * updateRecord and deleteRecord later rewrite or remove the row by the same key. At startup,
 * retrieveAllRecords or retrieveRecordsForAccount rebuild the objects from the table and schedule
 * a timer entry for each, remembered in a second static table that removePendingWorkItem reads to
 * cancel it.
 */
package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.etill.framework.supervisor.TimeableTransaction;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class VisaNetPendingOperation implements VisaNetConstants, Archivable
{

  private static String Copyright()
  {
    return " Licensed Materials - Property of ExampleSoft (c) Copyright ExampleSoft Corporation 1997, 2001.  All Rights Reserved.  "
      + " US Government Users Restricted Rights - Use, duplication or "
      + " disclosure restricted by GSA ADP Schedule Contract with ExampleSoft Corp.";
  }

  private String merchantNumber = null;
  private String accountNumber = null;
  private String orderNumber = null;
  private String transactionNumber = null;
  private String batchNumber = null;
  /**
   * Identifies the operation everywhere: the row's UniqueKey column, the WHERE clause of update
   * and delete, and the key of both static tables.
   */
  private String uniqueKey = null;
  private String remoteKey = null; // key of the serialized apiRequest
  /**
   * Raised only by updateRetryInfo or loaded from the table; addOperationToTimerQueue compares it
   * with the configured maximum number of attempts.
   */
  private short numberOfRetries = 0;
  /**
   * Starts at 2 for new objects and changes only through setLastCondition or a value loaded from
   * the table.
   */
  private short lastCondition = 2;
  /**
   * retrieveRecords schedules a reloaded operation one attempt interval after this time.
   */
  private Timestamp timeLastRetried = null;
  /**
   * Required by both public constructors; createRecord serializes it and the database constructor
   * deserializes it back.
   */
  private APIRequest apiRequest = null;

  // Cross Reference tables to find pending transactions.
  private static Hashtable pendingOpCollection = new Hashtable(); // <uniqueKey, VisaNetPendingOperation>
  /**
   * Entries are added by createPendingWorkItem and retrieveRecords and removed only by
   * removePendingWorkItem; deleteRecord does not touch this table.
   */
  private static Hashtable workItems = new Hashtable(); // <uniqueKey, TimeableTransaction>

  // Constructor.
  public VisaNetPendingOperation(String merchantNumber,
                          String accountNumber,
                          String orderNumber,
                          String trxNumber,
                          APIRequest apiRequest) throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.VisaNetPendingOperation");
    // The order form needs an order number, but trxNumber may be null, in which case createRecord
    // leaves the TransactionNumber column out of the insert; batchNumber stays null.
    if (orderNumber == null)
    {
      throw new ETillCassetteException("VisaNetPendingOperation: Illegal null parm");
    }
    // init runs first, so a null merchant number or request is rejected before the order fields
    // are set.
    init (merchantNumber, accountNumber, apiRequest);
    this.orderNumber = orderNumber;
    this.transactionNumber = trxNumber;
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet","VisaNetPendingOperation.VisaNetPendingOperation");
  }

  // Constructor.
  public VisaNetPendingOperation(String merchantNumber,
                          String accountNumber,
                          String batchNumber,
                          APIRequest apiRequest) throws ETillAbortOperation
  {
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.VisaNetPendingOperation");
    // The batch form leaves the order and transaction numbers null, so among the optional columns
    // createRecord writes only BatchNumber (and RemoteKey).
    if (batchNumber == null)
    {
      throw new ETillCassetteException("VisaNetPendingOperation: Illegal null parm");
    }
    init (merchantNumber, accountNumber, apiRequest);
    this.batchNumber = batchNumber;
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet","VisaNetPendingOperation.VisaNetPendingOperation");
  }

  // Common init method called by constructors.
  private void init (String merchantNumber, String accountNumber, APIRequest apiRequest) throws ETillAbortOperation
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.init");

    // validate parameters
    if (merchantNumber == null
        || apiRequest == null)
    {
      // accountNumber is not checked and may stay null; it is passed as given to the insert and to
      // the equality test in retrievePendingOperations.
      throw new ETillCassetteException("VisaNetPendingOperation: Illegal null parm");
    }

    this.merchantNumber = merchantNumber;
    this.accountNumber = accountNumber;
    // Each new object gets a fresh key from the Supervisor, so two operations with the same
    // merchant and order numbers are still separate rows.
    this.uniqueKey = Supervisor.getUniqueKey();
    this.numberOfRetries = 0;
    this.lastCondition = 2;
    // An operation that is never retried keeps its creation time here, so a reload schedules it
    // one interval after it was created.
    this.timeLastRetried = getTimestamp(System.currentTimeMillis());
    this.apiRequest = apiRequest;
    // Stays null until createRecord stores the serialized request; deleteRecord only deletes a
    // binary field when this is set.
    this.remoteKey = null;

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet","VisaNetPendingOperation.init");
  }

  // Constructor used when rebuilding an operation from the database.
  private VisaNetPendingOperation(String merchantNumber,
                           String accountNumber,
                           String orderNumber,
                           String transactionNumber,
                           String batchNumber,
                           String uniqueKey,
                           Timestamp timeLastRetried,
                           short numberOfRetries,
                           short lastCondition,
                           String remoteKey)
  {

    // Used by retrieveRecords and resurrect with the raw column values; unlike the public
    // constructors it does no null checks on the key fields, only on remoteKey and the stored
    // bytes.
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.VisaNetPendingOperation(fromDB)");

    // Fill in member variables from parameters.
    this.merchantNumber = merchantNumber;
    this.accountNumber = accountNumber;
    this.orderNumber = orderNumber;
    this.transactionNumber = transactionNumber;
    this.batchNumber = batchNumber;
    this.uniqueKey = uniqueKey;
    this.timeLastRetried = timeLastRetried;
    this.numberOfRetries = numberOfRetries;
    this.lastCondition = lastCondition;
    this.remoteKey = remoteKey;

    // Construct apiRequest object from the stored binary field.
    try
    {
      byte[] requestBytes = (byte[])null;
      // Without remoteKey there is no way to rebuild the request, so the row is rejected instead
      // of producing an object with a null apiRequest.
      if (remoteKey == null)
      {
        String errString = "VisaNetPendingOperation.VisaNetPendingOperation(fromDB): " +
          "remoteKey is null.\n" +
          "rebuilding pendingOp for merchant " + merchantNumber +
          ", accountNumber " + accountNumber +
          ", orderNumber " + orderNumber +
          " or batch " + batchNumber;
        if (Trace.isAnyoneTracing())
          Trace.traceDebug("VisaNet", errString);
        // apiRequest is a required field, so we must fail.
        throw new ETillCassetteException(errString);
      }

      // Reads back the bytes that createRecord stored under the same key with createBinaryField.
      requestBytes = ETillArchive.readBinaryField(remoteKey);
      if (requestBytes == null)
      {
        String errString = "VisaNetPendingOperation.VisaNetPendingOperation(fromDB): " +
          "binary element " + remoteKey + " not found in database\n" +
          "rebuilding pendingOp for merchant " + merchantNumber +
          ", accountNumber " + accountNumber +
          ", orderNumber " + orderNumber +
          " or batch " + batchNumber;
        if (Trace.isAnyoneTracing())
          Trace.traceDebug("VisaNet", errString);
        // apiRequest is a required field, so we must fail.
        throw new ETillCassetteException(errString);
      }

      // create object from input stream
      ByteArrayInputStream bais = new ByteArrayInputStream(requestBytes);
      ObjectInputStream ois = new ObjectInputStream(bais);
      // This reverses the writeObject call in createRecord; a stream error or a class that cannot
      // be loaded falls to the generic catch below.
      this.apiRequest = (APIRequest)ois.readObject();
    }
    catch (ETillAbortOperation e)
    {
      // Archive failures are logged with code 0204 and turned into ETillCassetteException. Because
      // this constructor declares no throws clause and still throws that type, it is unchecked, so
      // callers need not catch it.
      ErrorLog.logError("VisaNet",
        "0204", e, "PendingOperation",
        this.getMerchantNumber(), e.toString());
      // cannot recover
      throw new ETillCassetteException("SQLException reading VisaNetPendingOperation");
    }
    catch (Exception e)
    {
      // Uses code 0606, the same code createRecord logs when serialization fails, so both
      // directions of the request conversion share one code.
      String excpText = "Exception deserializing APIRequest object";
      ErrorLog.logError("VisaNet",
        "0606", e, excpText);
      throw new ETillCassetteException(excpText);
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetPendingOperation.VisaNetPendingOperation(fromDB)");
  }

  public String getUniqueKey()
  {
    return uniqueKey;
  }

  public String getMerchantNumber()
  {
    return merchantNumber;
  }

  public String getAccountNumber()
  {
    return accountNumber;
  }

  public String getOrderNumber()
  {
    return orderNumber;
  }

  public String getTransactionNumber()
  {
    return transactionNumber;
  }

  public String getBatchNumber()
  {
    return batchNumber;
  }

  public short getNumberOfRetries()
  {
    return numberOfRetries;
  }

  public java.sql.Timestamp getTimeLastRetried()
  {
    return timeLastRetried;
  }

  public short getLastCondition()
  {
    return lastCondition;
  }

  public APIRequest getAPIRequest()
  {
    return this.apiRequest;
  }

  /**
   * Changes only the in-memory count and time; updateRecord must be called afterward for the new
   * values to reach the table.
   */
  public void updateRetryInfo()
  {

    numberOfRetries++;
    timeLastRetried = getTimestamp(System.currentTimeMillis());
  }

  /**
   * Like updateRetryInfo this only changes memory; updateRecord writes the value to the
   * LastCondition column.
   */
  public void setLastCondition(short aCondition)
  {

    lastCondition = aCondition;
  }

  /**
   * The text is written to the trace by createRecord and updateRecord. remoteKey is read from the
   * field directly because it has no getter.
   */
  public String toString()
  {
    // Format the member variables in this class for
    // tracing and debugging so humans can read them.

    String s = new String();
    // Uses the platform line separator, so the output breaks lines the same way as other text on
    // the host.
    String lineSeparator = System.getProperty("line.separator");

    s = lineSeparator +
      "VisaNetPendingOperation Fields" +
      lineSeparator +
      "  " +
      "MerchantNumber" +
      " = " +
      this.getMerchantNumber() +
      lineSeparator +
      "  " +
      "AccountNumber" +
      " = " +
      this.getAccountNumber() +
      lineSeparator +
      "  " +
      "OrderNumber" +
      " = " +
      this.getOrderNumber() +
      lineSeparator +
      "  " +
      "TransactionNumber" +
      " = " +
      this.getTransactionNumber() +
      lineSeparator +
      "  " +
      "BatchNumber" +
      " = " +
      this.getBatchNumber() +
      lineSeparator +
      "  " +
      "UniqueKey" +
      " = " +
      this.getUniqueKey() +
      lineSeparator +
      "  " +
      "TimeLastRetried" +
      " = " +
      this.getTimeLastRetried() +
      lineSeparator +
      "  " +
      "NumberOfRetries" +
      " = " +
      this.getNumberOfRetries() +
      lineSeparator +
      "  " +
      "LastCondition" +
      " = " +
      this.getLastCondition() +
      lineSeparator +
      "  " +
      "RemoteKey" +
      " = " +
      this.remoteKey +
      lineSeparator;
    return s;
  }

  /**
   * Returns a Timestamp for the given epoch milliseconds; every caller here passes
   * System.currentTimeMillis().
   */
  private java.sql.Timestamp getTimestamp(long date)
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.getTimestamp");

    java.util.Calendar c = new java.util.GregorianCalendar();
    c.setTime(new java.util.Date(date));

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetPendingOperation.getTimestamp");
    return new Timestamp(date);
  }

  // Doubles single quotes so a value can sit inside a quoted SQL literal.
  private static String quoteSql(String value)
  {
    // For example O'Brien becomes O''Brien. A null value stays null and then concatenates into the
    // query as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * The order matters: the request is serialized first, its bytes are stored under a new
   * remoteKey, and the row naming that key is inserted after that. The object is added to
   * pendingOpCollection only once the insert succeeds.
   */
  public void createRecord(Connection conn) throws ETillAbortOperation
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.createRecord");

    int maxFieldSize = 0;

    // Serialize the apiRequest into a byte array
    byte[] requestBytes = (byte[])null;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      // APIRequest and every object it references must be serializable; if any is not, the failure
      // is logged and rethrown as ETillCassetteException.
      oos.writeObject(this.apiRequest);
      requestBytes = baos.toByteArray();
    }
    catch (Exception e) {
        String excpText = "Exception serializing APIRequest object";
        ErrorLog.logError("VisaNet",
          "0606", e, excpText);
        throw new ETillCassetteException(excpText);
    }

    // Store the serialized request as a binary field under a new key
    this.remoteKey = Supervisor.getUniqueKey();

    // Written on the caller's connection before the row insert; whether this write remains after a
    // later insert failure depends on how the owner of conn commits or rolls back.
    ETillArchive.createBinaryField(requestBytes, this.remoteKey, conn);

    // Build the SQL create statement for the VisaNetPending table.
    String sqlQuery = new String();
    // Labels and placeholders grow in step, and the null tests below are repeated when binding.
    // For example, an order operation with a transaction number gets 6 fixed + OrderNumber +
    // TransactionNumber + RemoteKey = 9 placeholders, while a batch operation gets 6 + BatchNumber
    // + RemoteKey = 8.
    StringBuffer columnLabels = new StringBuffer(124);
    StringBuffer columnValues = new StringBuffer(96);
    char separator = ',';

    columnLabels.append("MerchantNumber");
    columnValues.append("?");

    columnLabels.append(separator).append("AccountNumber");
    columnValues.append(separator).append("?");

    columnLabels.append(separator).append("UniqueKey");
    columnValues.append(separator).append("?");

    columnLabels.append(separator).append("TimeLastRetried");
    columnValues.append(separator).append("?");

    columnLabels.append(separator).append("NumberOfRetries");
    columnValues.append(separator).append("?");

    columnLabels.append(separator).append("LastCondition");
    columnValues.append(separator).append("?");

    if (this.orderNumber != null)
    {
      columnLabels.append(separator).append("OrderNumber");
      columnValues.append(separator).append("?");
    }

    if (this.transactionNumber != null)
    {
      columnLabels.append(separator).append("TransactionNumber");
      columnValues.append(separator).append("?");
    }

    if (this.batchNumber != null)
    {
      columnLabels.append(separator).append("BatchNumber");
      columnValues.append(separator).append("?");
    }

    // remoteKey was assigned just above from the Supervisor, so this column is written whenever
    // that key is non-null.
    if (this.remoteKey != null)
    {
      columnLabels.append(separator).append("RemoteKey");
      columnValues.append(separator).append("?");
    }

    // The owner prefix is read on each call here, unlike sqlUpdate and sqlDelete, which fix it
    // when the class is initialized.
    sqlQuery = "INSERT INTO "
      + ETillArchive.geteTillDatabaseOwner()
      + "."
      + "VisaNetPending"
      + " ("
      + columnLabels.toString()
      + ") VALUES " + " (" + columnValues.toString() + ")";
    try
    {
      PreparedStatement pstmt = conn.prepareStatement(sqlQuery);

      if (Trace.isAnyoneTracing())
      {
        Trace.traceDebug("VisaNet", "VisaNetPendingOperation is going to be created in the database as follows:");
        Trace.traceDebug("VisaNet", this.toString());
      }

      // JDBC parameters are 1-based, and the binding order must mirror the column order built
      // above, including the same optional null tests.
      int index = 1;

      pstmt.clearParameters();

      pstmt.setString(index++, this.getMerchantNumber());
      pstmt.setString(index++, this.getAccountNumber());
      pstmt.setString(index++, this.getUniqueKey());
      pstmt.setTimestamp(index++, this.getTimeLastRetried());
      pstmt.setShort(index++, this.getNumberOfRetries());
      pstmt.setShort(index++, this.getLastCondition());

      if (this.orderNumber != null)
        pstmt.setString(index++, this.getOrderNumber());

      if (this.transactionNumber != null)
        pstmt.setString(index++, this.getTransactionNumber());

      if (this.batchNumber != null)
        pstmt.setString(index++, this.getBatchNumber());

      if (this.remoteKey != null)
        pstmt.setString(index++, this.remoteKey);

      if (Trace.isAnyoneTracing())
        Trace.traceDatabaseWrite("VisaNet", sqlQuery);

      pstmt.executeUpdate();

      // Free database resources and close the prepared statement.
      pstmt.close();

      // Add this pending operation to the collection.
      pendingOpCollection.put(this.getUniqueKey(), this);
    }
    catch (SQLException e)
    {
      ErrorLog.logError("VisaNet", "0202", e,
        "PendingOperation", this.getMerchantNumber(), e.toString());

      // Every SQL failure maps to the same return codes, 14 and 0, as updateRecord and
      // deleteRecord use; the cause is kept only in the error log.
      throw new ETillAbortOperation((short) 14, (short) 0);
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetPendingOperation.createRecord");
  }

  /**
   * A static initializer builds this text, so the database owner is read once when the class is
   * initialized; a later change of owner does not reach updates.
   */
  private static String sqlUpdate = "UPDATE "
    + ETillArchive.geteTillDatabaseOwner()
    + "."
    + "VisaNetPending"
    + " SET "
    + "TimeLastRetried"
    + "= ?, "
    + "NumberOfRetries"
    + "= ?, "
    + "LastCondition"
    + "= ? "
    + "WHERE "
    + "UniqueKey"
    + " = ?";

  /**
   * Rewrites only the retry time, retry count and last condition; the other columns and the binary
   * field stay as createRecord wrote them.
   */
  public void updateRecord(Connection conn) throws ETillAbortOperation
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.updateRecord");
    try
    {
      PreparedStatement pstmt = conn.prepareStatement(sqlUpdate);

      int index = 1;

      pstmt.clearParameters();

      pstmt.setTimestamp(index++, this.getTimeLastRetried());
      pstmt.setShort(index++, this.getNumberOfRetries());
      pstmt.setShort(index++, this.getLastCondition());
      pstmt.setString(index++, this.getUniqueKey());

      if (Trace.isAnyoneTracing())
      {
        Trace.traceDebug("VisaNet", "VisaNetPendingOperation is being updated as follows:");
        Trace.traceDebug("VisaNet", this.toString());
      }

      // The row count from executeUpdate is ignored, so a key with no matching row updates nothing
      // and raises no error.
      pstmt.executeUpdate();

      // Free database resources and close the prepared statement.
      pstmt.close();
    }
    catch (SQLException e)
    {
      ErrorLog.logError("VisaNet", "0203", e,
        "PendingOperation", this.getMerchantNumber(), e.toString());

      throw new ETillAbortOperation((short) 14, (short) 0);
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetPendingOperation.updateRecord");
  }

  /**
   * Like sqlUpdate, this is built once at class initialization with the owner known at that time.
   */
  private static String sqlDelete = "DELETE FROM "
    + ETillArchive.geteTillDatabaseOwner()
    + "."
    + "VisaNetPending"
    + " WHERE "
    + "UniqueKey"
    + " = ?";

  /**
   * Removes the binary field and the row on the caller's connection, then drops the object from
   * pendingOpCollection. Any timer entry must be cancelled separately through
   * removePendingWorkItem.
   */
  public void deleteRecord(Connection conn) throws ETillAbortOperation
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.deleteRecord");

    try
    {
      PreparedStatement pstmt = conn.prepareStatement(sqlDelete);

      int index = 1;

      pstmt.clearParameters();

      pstmt.setString(index++, this.getUniqueKey());


      // Objects that never went through createRecord have no remoteKey, so only the row delete is
      // tried for them.
      if (remoteKey != null)
        ETillArchive.deleteBinaryField(remoteKey, conn);

      if (Trace.isAnyoneTracing())
        Trace.traceDatabaseWrite("VisaNet", sqlDelete);

      pstmt.executeUpdate();

      // Free database resources and close the prepared statement.
      pstmt.close();

      // Remove this pending operation from the collection.
      pendingOpCollection.remove(this.getUniqueKey());
    }
    catch (SQLException e)
    {
      // Logs with code 0203, the same code updateRecord uses, under the label
      // CompletedPendingOperation.
      ErrorLog.logError("VisaNet", "0203", e,
        "CompletedPendingOperation", this.getMerchantNumber(), e.toString());

      throw new ETillAbortOperation((short) 14, (short) 0);
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetPendingOperation.deleteRecord");
  }


  /**
   * Each call reloads every row and schedules a new timer entry for each; workItems then holds
   * only the newest entry for each key.
   */
  public static void retrieveAllRecords()
  {

    String sqlRetrieve = "SELECT * FROM "
      + ETillArchive.geteTillDatabaseOwner()
      + "."
      + "VisaNetPending";

    retrieveRecords(sqlRetrieve);
  }

  /**
   * The values are escaped with quoteSql and embedded as literals, because retrieveRecords accepts
   * a complete query string rather than bound parameters.
   */
  public static void retrieveRecordsForAccount(String merchantNumber, String accountNumber)
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.retrieveRecordsForAccount");

    String sqlRetrieve = "SELECT * FROM "
      + ETillArchive.geteTillDatabaseOwner()
      + "."
      + "VisaNetPending"
      + " WHERE "
      + "MerchantNumber"
      + " = '"
      + quoteSql(merchantNumber)
      + "' AND "
      + "AccountNumber"
      + " = '"
      + quoteSql(accountNumber)
      + "'";

    retrieveRecords(sqlRetrieve);
  }

  // Runs the given query, rebuilds each pending operation found and
  // schedules a work item for it on the timer queue.

  private static void retrieveRecords(String sqlRetrieve)
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.retrieveRecords");

    if (Trace.isAnyoneTracing())
      Trace.traceDatabaseRead("VisaNet", sqlRetrieve);

    try
    {

      VisaNetPendingOperation result;

      // The archive object owns the result set; endQuery in the finally block releases it whether
      // the loop completes or throws.
      ETillArchive database = new ETillArchive();

      try
      {
        ResultSet rs = database.beginQuery(sqlRetrieve);

        while (rs.next())
        {

          // create a VisaNetPendingOperation from the query
          result = new VisaNetPendingOperation(rs.getString("MerchantNumber"), rs.getString("AccountNumber"), rs
            .getString("OrderNumber"), rs.getString("TransactionNumber"), rs.getString("BatchNumber"), rs
            .getString("UniqueKey"), rs.getTimestamp("TimeLastRetried"), rs.getShort("NumberOfRetries"), rs
            .getShort("LastCondition"), rs.getString("RemoteKey"));

          // Add this pending operation to the master collection.
          pendingOpCollection.put(rs.getString("UniqueKey"), result);

          VisaNetPendingWorkItem workItem = new VisaNetPendingWorkItem(result);

          // The admin setting is in seconds; for example, 60 becomes 60000 milliseconds below.
          int reattemptInterval = VisaNetCassetteAdmin.obtainObject().attemptInterval();
          // Need the interval in milliseconds
          reattemptInterval = reattemptInterval * 1000;

          long currentTime = System.currentTimeMillis();

          // Time of the last attempt in milliseconds; getTime already
          // includes the whole milliseconds of the nanosecond part.
          Timestamp ts = result.getTimeLastRetried();
          long lastAttempt = ts.getTime();

          long nextTime;
          // Sanity check the last retried time stamp
          if ((lastAttempt + reattemptInterval) > currentTime)
            nextTime = lastAttempt + reattemptInterval;
          else
            nextTime = currentTime + 5000; // if time seems off, let go in 5
                                           // Seconds.

          // Add the work item to the timer with timer entry object.
          TimeableTransaction timeableTrx = new TimeableTransaction(workItem, nextTime);
          Supervisor.addItemToTimerQueue(timeableTrx);

          // Remember the timer entry object under the operation's unique key.
          workItems.put(result.getUniqueKey(), timeableTrx);
        } // while next

      } // try query
      catch (ETillAbortOperation e)
      {
        // Turns the archive's checked failure into the unchecked cassette exception, carrying both
        // return codes in the message.
        throw new ETillCassetteException("VisaNetOperation.retrieveRecords: caught ETillAbortOperation prc="
          + (new Integer(e.getPrimaryRC())).toString() + ", src="
          + (new Integer(e.getSecondaryRC())).toString() + "");
      }
      finally
      {
        // Free database resources and close the result set.
        database.endQuery();
      }

    } // end try
    catch (SQLException e)
    {
      // Covers SQL failures from the query and from reading columns; they are logged with code
      // 0205 and rethrown unchecked.
      ErrorLog.logError("VisaNet", "0205",
        e, e.toString());
      throw new ETillCassetteException("SQL exception while reading VisaNetPending");
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetOperation.retrieveRecords");
  }

  /**
   * Reads a single row by key and builds an object from it. It neither adds the result to
   * pendingOpCollection nor schedules a timer entry.
   */
  public static VisaNetPendingOperation resurrect(String key)
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.resurrect");

    String sqlQuery = "SELECT * FROM "
      + ETillArchive.geteTillDatabaseOwner()
      + "."
      + "VisaNetPending"
      + " WHERE " + "UniqueKey" + "=" + "'" + quoteSql(key) + "'";
    if (Trace.isAnyoneTracing())
      Trace.traceDatabaseRead("VisaNet", sqlQuery);

    VisaNetPendingOperation result = null;

    // Local variables to hold the attributes.
    String merchantNumber = null;
    String accountNumber = null;
    String orderNumber = null;
    String transactionNumber = null;
    String batchNumber = null;
    String uniqueKey = null;
    java.sql.Timestamp timeLastRetried = null;
    short numberOfRetries = 0;
    short lastCondition = 0;
    String remoteKey = null;

    try
    {

      ETillArchive database = new ETillArchive();

      try
      {
        ResultSet rs = database.beginQuery(sqlQuery);

        // Only the first matching row is read. If no row matches, every local stays null and the
        // constructor throws because remoteKey is null, so this method never returns null.
        if (rs.next())
        {
          // get values from the query
          merchantNumber = rs.getString("MerchantNumber");
          accountNumber = rs.getString("AccountNumber");
          orderNumber = rs.getString("OrderNumber");
          transactionNumber = rs.getString("TransactionNumber");
          batchNumber = rs.getString("BatchNumber");
          uniqueKey = rs.getString("UniqueKey");
          timeLastRetried = rs.getTimestamp("TimeLastRetried");
          numberOfRetries = rs.getShort("NumberOfRetries");
          lastCondition = rs.getShort("LastCondition");
          remoteKey = rs.getString("RemoteKey");
        }
      }
      finally
      {
        // Free database resources and close the result set.
        database.endQuery();
      }

      // create a VisaNetPendingOperation object from the values
      result = new VisaNetPendingOperation(merchantNumber, accountNumber,
        orderNumber, transactionNumber, batchNumber, uniqueKey, timeLastRetried,
        numberOfRetries, lastCondition, remoteKey);

    }
    catch (SQLException e)
    {
      ErrorLog.logError("VisaNet", "0205",
        e, e.toString());
      throw new ETillCassetteException("SQL exception while reading VisaNetPending");
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetOperation.resurrect");

    return result;
  }

  /**
   * Searches only the in-memory collection, which holds objects from createRecord and
   * retrieveRecords but not from resurrect. A null argument matches nothing, and the Vector order
   * follows the Hashtable's enumeration.
   */
  public static Vector retrievePendingOperations(String merchantNumber, String accountNumber)
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetOperation.retrievePendingOperations");

    Vector returnTable = new Vector();
    VisaNetPendingOperation pendingOp;

    // Lookup all pending operations belonging to the given
    // merchant and account and add them to the Vector.
    Enumeration pendingOps = pendingOpCollection.elements();
    while (pendingOps.hasMoreElements())
    {
      pendingOp = (VisaNetPendingOperation)pendingOps.nextElement();

      if (pendingOp.getMerchantNumber().equals(merchantNumber) && pendingOp.getAccountNumber().equals(accountNumber))
        returnTable.addElement(pendingOp);
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetOperation.retrievePendingOperations");
    return returnTable;
  }

  /**
   * Schedules from the current time, unlike retrieveRecords, which counts from the last retry. For
   * example, 30 seconds gives now + 30000 ms.
   */
  public static void createPendingWorkItem(VisaNetPendingOperation pendingOp, int reattemptInterval)
  {

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetOperation.createPendingWorkItem");

    if (pendingOp == null)
      throw new ETillCassetteException("Missing operation object!");

    try
    {
      VisaNetPendingWorkItem workItem = new VisaNetPendingWorkItem(pendingOp);

      // Need the interval in milliseconds
      reattemptInterval = reattemptInterval * 1000;
      long nextTime = System.currentTimeMillis() + reattemptInterval;
      TimeableTransaction timeableTrx = new TimeableTransaction(workItem, nextTime);

      // Add the work item to the timer with timer entry object.
      Supervisor.addItemToTimerQueue(timeableTrx);

      // Remember the timer entry object under the operation's unique key.
      workItems.put(pendingOp.uniqueKey, timeableTrx);
    }
    catch (ETillAbortOperation e)
    {
      throw new ETillCassetteException("VisaNetPendingWorkItem.createPendingWorkItem: caught ETillAbortOperation prc="
        + (new Integer(e.getPrimaryRC())).toString() + ", src="
        + (new Integer(e.getSecondaryRC())).toString() + "");
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetOperation.createPendingWorkItem");
  }

  public void removePendingWorkItem()
  {
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetOperation.removePendingWorkItem");


    TimeableTransaction timeableTrx = (TimeableTransaction)null;

    // Only items scheduled through createPendingWorkItem or retrieveRecords are found here. If the
    // key is absent, this method does nothing.
    if (workItems.containsKey(this.getUniqueKey()))
    {
      // The entry is looked up again by key because containsKey only tests whether it is present.
      timeableTrx = (TimeableTransaction)workItems.get(this.getUniqueKey());

      // Remove the work item from the timer.
      Supervisor.removeItemFromTimerQueue(timeableTrx);

      // Forget the timer entry object for this operation.
      workItems.remove(this.getUniqueKey());
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetOperation.removePendingWorkItem");
  }

  /*
   * Schedules another attempt for this operation while the configured
   * maximum number of attempts has not been reached; otherwise adds it to
   * the thread commit point's delete list. Returns true if a retry was
   * scheduled.
   */
  public boolean addOperationToTimerQueue()
  {
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry("VisaNet", "VisaNetPendingOperation.addOperationToTimerQueue()");
    boolean retry = false;

    // Look up maxAttempts constant.
    int maxAttempts = VisaNetCassetteAdmin.obtainObject().maxAttempts();
    // Look up attemptInterval constant.
    int attemptInterval = VisaNetCassetteAdmin.obtainObject().attemptInterval();

    // Reattempt this pending operation
    if (maxAttempts > 0 && this.getNumberOfRetries() < maxAttempts )
    {
      createPendingWorkItem(this, attemptInterval);
      retry = true;
    }
    else
    {
      // stop trying
      Supervisor.getThreadCommitPoint().addToDeleteList(this);
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit("VisaNet", "VisaNetPayment.addOperationToTimerQueue()");
    return retry;
  }

} // end of VisaNetPendingOperation
