package com.ibm.etill.bankservachcassette;

import com.ibm.etill.bankservcommon.BankServReturnCodes;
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

/**
 * Class to represent BankServ pending operations
 */
public class BankServACHPendingOperation
	implements BankServACHConstants, Archivable, BankServReturnCodes
{

	/**
	 * The fields below are persisted as columns of BankServACHPending; the APIRequest itself is
	 * never a column, only its serialized bytes held under remoteKey.
	 */
	private String merchantNumber = null;
	private String accountNumber = null;
	private String orderNumber = null;
	private String transactionNumber = null;
	private String uniqueKey = null;
	private String remoteKey = null;
	private short numberOfRetries = 0;
	/**
	 * New and restored objects both start from 2 unless the database row says otherwise; init
	 * resets it to 2 as well.
	 */
	private short lastCondition = 2;
	private Timestamp timeLastRetried = null;
	private APIRequest apiRequest = null;
	
	// this is the collection of pending operations
	private static Hashtable pendingOpCollection = new Hashtable();

	// timer queue entries of the pending operations, keyed by unique key
	private static Hashtable workItems = new Hashtable();
	

	//----------------------------------------------------------
	/**
	 * Constructor used to create a new PendingOperation object 
	 * and to add it to an already open database.
	 */
	//----------------------------------------------------------
	public BankServACHPendingOperation(String merchantNumber,
		                                   String accountNumber,
		                                   String orderNumber,
		                                   String trxNumber,
		                                   APIRequest apiRequest)
		throws ETillAbortOperation {
			
		// The transaction number may be null here, but the order number may not. merchantNumber
		// and apiRequest are checked in init, so all three null checks happen before any field is
		// set.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.BankServACHPendingOperation");
		}

		// check parms
		if (null == orderNumber) {	// don't require trxNumber (might be null)
			throw new ETillCassetteException("BankServACHPendingOperation: Illegal null parm");
		}

		// basic init and check
		init (merchantNumber, accountNumber, apiRequest);

		// save params keys in the object
		this.orderNumber = orderNumber;
		this.transactionNumber = trxNumber;

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHPendingOperation.BankServACHPendingOperation");
		}
	}

	//--------------------------------------------------------
	/**
	 * init function used by the constructors
	 */
	//--------------------------------------------------------
	private void init (String merchantNumber, String accountNumber, APIRequest apiRequest) throws ETillAbortOperation {

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.init");
		}

		if ((null == merchantNumber)
		 || (null == apiRequest)) {
			throw new ETillCassetteException("BankServACHPendingOperation: Illegal null parm");
		}

		// save params
		this.merchantNumber = merchantNumber;
		this.accountNumber = accountNumber;
		// set state to initial
		uniqueKey = Supervisor.getUniqueKey();
		numberOfRetries = 0;
		lastCondition = 2;
		// Creation counts as the last attempt time, so the first reattempt after a reload is
		// measured from when the object was created.
		timeLastRetried = getTimestamp(System.currentTimeMillis());
		this.apiRequest = apiRequest;
		// remoteKey stays null until createRecord stores the serialized request and assigns one.
		remoteKey = null;

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHPendingOperation.init");
		}
	}


	//--------------------------------------------------------
	/**
	 * Constructor used to create a new PendingOperation object
	 * from data saved in a previously opened database.
	 */
	//--------------------------------------------------------
	private BankServACHPendingOperation(String merchantNumber,
		                                String accountNumber,
		                                String orderNumber,
		                                String trxNumber,
		                                String uniqueKey,
		                                Timestamp time,
		                                short attemptCount,
		                                short condition,
		                                String remoteKey) {
		// Rebuilds an object from a database row. The APIRequest is read back from the binary
		// field named by remoteKey, so a row without a remoteKey, or whose blob is missing, cannot
		// be restored and throws.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.BankServACHPendingOperation(fromDB)");
		}

		// save params in the object
		this.merchantNumber = merchantNumber;
		this.accountNumber = accountNumber;
		this.orderNumber = orderNumber;
		this.transactionNumber = trxNumber;
		this.uniqueKey = uniqueKey;
		this.timeLastRetried = time;
		this.numberOfRetries = attemptCount;
		this.lastCondition = condition;
		this.remoteKey = remoteKey;

		// read the binary stuff
		try {
			byte[]		requestBytes = (byte[]) null;

			if (null == remoteKey) {

				String errString = ( new StringBuffer()
						.append("BankServACHPendingOperation.BankServACHPendingOperation(fromDB): remoteKey is null.")
						.append("\n")
						.append("rebuilding pendingOp for merchant ")
						.append(merchantNumber)
						.append(", accountNumber ")
						.append(accountNumber)
						.append(", orderNumber ")
						.append(orderNumber)
						).toString();

				if (Trace.isAnyoneTracing()) Trace.traceDebug("BankServACH", errString);

				throw new ETillCassetteException(errString);
			}

			// remoteKey must name a blob written by createRecord; null is treated as "not found".
			requestBytes = ETillArchive.readBinaryField(remoteKey);

			if (null == requestBytes) {

				String errString = ( new StringBuffer()
						.append("BankServACHPendingOperation.BankServACHPendingOperation(fromDB): binary element ")
						.append(remoteKey)
						.append(" not found in database")
						.append("\n")
						.append("rebuilding pendingOp for merchant ")
						.append(merchantNumber)
						.append(", accountNumber ")
						.append(accountNumber)
						.append(", orderNumber ")
						.append(orderNumber)
						).toString();

				if (Trace.isAnyoneTracing()) Trace.traceDebug("BankServACH", errString);

				throw new ETillCassetteException(errString);
			}

			// Reverses the ObjectOutputStream encoding in createRecord, so the APIRequest class
			// must stay serialization-compatible with the stored bytes.
			ByteArrayInputStream bais = new ByteArrayInputStream(requestBytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			apiRequest = (APIRequest) ois.readObject();

		} catch (ETillAbortOperation e) {
			// The archive failure is logged under 0204 and rethrown as a cassette exception, which
			// stops reconstruction of this row.
			ErrorLog.logError("BankServACH", "0204", e, "PendingOperation", getMerchantNumber(), e.toString());
			throw new ETillCassetteException("SQLException reading BankServACHPendingOperation");

		} catch (Exception e) {

			String excpText = "Exception deserializing APIRequest object";
			ErrorLog.logError("BankServACH", "0606", e, excpText);
			throw new ETillCassetteException(excpText);
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHPendingOperation.BankServACHPendingOperation(fromDB)");
		}
	}


	//----------------------------------------------------------
	/**
	 * Access to unique key
	 */
	//----------------------------------------------------------
	public String getUniqueKey() {
		return uniqueKey;
	}

	//----------------------------------------------------------
	/**
	 * Return merchant key
	 */
	//----------------------------------------------------------
	public String getMerchantNumber() {
		return merchantNumber;
	}


	//----------------------------------------------------------
	/**
	 * Return account key
	 */
	//----------------------------------------------------------
	public String getAccountNumber() {
		return accountNumber;
	}


	//----------------------------------------------------------
	/**
	 * Return order key
	 */
	//----------------------------------------------------------
	public String getOrderNumber() {
		return orderNumber;
	}


	//----------------------------------------------------------
	/**
	 * Return transactionKey
	 */
	//----------------------------------------------------------
	public String getTransactionNumber() {
		return transactionNumber;
	}


	//----------------------------------------------------------
	/**
	 * Access to number of retries attempted
	 */
	//----------------------------------------------------------
	public short getNumberOfRetries() {
		return numberOfRetries;
	}


	//----------------------------------------------------------
	/**
	 * Return the wall clock time this object was last retried
	 */
	//----------------------------------------------------------
	public Timestamp getTimeLastRetried() {
		return timeLastRetried;
	}

	//----------------------------------------------------------
	/**
	 *  Access to the condition in effect when this was last attempted
	 */
	//----------------------------------------------------------
	public short getLastCondition() {
		return lastCondition;
	}


	//----------------------------------------------------------
	/**
	 * Return the original APIRequest for this pending operation
	 */
	//----------------------------------------------------------
	public APIRequest getAPIRequest() {

		return apiRequest;
	}


	//----------------------------------------------------------
	/**
	 * Increment numberOfRetries and set the time the object
	 * was last re-tried to now.
	 */
	//----------------------------------------------------------
	public void updateRetryInfo() {
		// This is called per attempt. addOperationToTimerQueue compares this count with
		// maxAttempts to decide between requeueing and purging.
		numberOfRetries++;
		timeLastRetried = getTimestamp(System.currentTimeMillis());
	}


	//----------------------------------------------------------
	/**
	 * Set lastCondition (updated when operation attempted)
	 */
	//----------------------------------------------------------
	public void setLastCondition(short aCondition) {
		lastCondition = aCondition;
	}


	//---------------------------------------------------------
	/**
	 * force this object to print its contents
	 */
	//----------------------------------------------------------
	public String toString() {

		String s = new String();
		String lineSeparator = System.getProperty("line.separator");

		s = (new StringBuffer()
		     .append(lineSeparator)
		     .append("BankServACHPendingOperation Fields")
		     .append(lineSeparator)
		     .append("  ").append("MerchantNumber").append(" = ").append(getMerchantNumber())
		     .append(lineSeparator)
		     .append("  ").append("AccountNumber").append(" = ").append(getAccountNumber())
		     .append(lineSeparator)
		     .append("  ").append("OrderNumber").append(" = ").append(getOrderNumber())
		     .append(lineSeparator)
		     .append("  ").append("TransactionNumber").append(" = ").append(getTransactionNumber())
		     .append(lineSeparator)
		     .append("  ").append("UniqueKey").append(" = ").append(getUniqueKey())
		     .append(lineSeparator)
		     .append("  ").append("TimeLastRetried").append(" = ").append(getTimeLastRetried())
		     .append(lineSeparator)
		     .append("  ").append("NumberOfRetries").append(" = ").append(getNumberOfRetries())
		     .append(lineSeparator)
		     .append("  ").append("LastCondition").append(" = ").append(getLastCondition())
		     .append(lineSeparator)
		     .append("  ").append("RemoteKey").append(" = ").append(remoteKey)
		     .append(lineSeparator)
		     ).toString();
		return s;
	}


	//----------------------------------------------------------
	/**
	 * Return a timestamp corresponding to the parameter time value
    */
	//----------------------------------------------------------
	private Timestamp getTimestamp(long currentTimeMillis)
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.getTimestamp");
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHPendingOperation.getTimestamp");
		}

		return new Timestamp(currentTimeMillis);
	}


	//----------------------------------------------------------
	/**
	 * Archivable interface method to create this object in the database
	 */
	//----------------------------------------------------------
	public void createRecord(Connection conn) throws ETillAbortOperation {
		// Step order matters here: the request is serialized, the blob is stored under a new
		// remoteKey, and only then is the row inserted that references that key.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.createRecord");
		}

		int     maxFieldSize = 0;
		byte[]		requestBytes = (byte[]) null;

		try {

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(apiRequest);

			requestBytes = baos.toByteArray();

		} catch (Exception e) {

			String excpText = "Exception serializing APIRequest object";
			ErrorLog.logError("BankServACH", "0606", e, excpText);
			throw new ETillCassetteException(excpText);
		}

		// remoteKey is always non-null from this point, so the optional RemoteKey column below is
		// always included on insert.
		remoteKey = Supervisor.getUniqueKey();
		ETillArchive.createBinaryField(requestBytes, remoteKey, conn);

		// Prepare the current object as an archive member using
		// the default predefined naming convention for the columns
		String		sqlQuery;
		StringBuffer	columnLabels	= new StringBuffer(124);
		StringBuffer	columnValues	= new StringBuffer(96);
		char		separator	= ',';

		columnLabels.append("MerchantNumber");
		columnValues.append("?");
		columnLabels.append(new StringBuffer().append(separator).append("AccountNumber"));
		columnValues.append(new StringBuffer().append(separator).append("?"));
		columnLabels.append(new StringBuffer().append(separator).append("UniqueKey"));
		columnValues.append(new StringBuffer().append(separator).append("?"));
		columnLabels.append(new StringBuffer().append(separator).append("TimeLastRetried"));
		columnValues.append(new StringBuffer().append(separator).append("?"));
		columnLabels.append(new StringBuffer().append(separator).append("NumberOfRetries"));
		columnValues.append(new StringBuffer().append(separator).append("?"));
		columnLabels.append(new StringBuffer().append(separator).append("LastCondition"));
		columnValues.append(new StringBuffer().append(separator).append("?"));

		// Optional columns are added only when non-null, so the placeholder count changes with the
		// data. The binding block below must test the same conditions in the same order, or values
		// land in the wrong columns.
		if (orderNumber != null) {
			columnLabels.append(new StringBuffer().append(separator).append("OrderNumber"));
			columnValues.append(new StringBuffer().append(separator).append("?"));
		}
		if (transactionNumber != null) {
			columnLabels.append(new StringBuffer().append(separator).append("TransactionNumber"));
			columnValues.append(new StringBuffer().append(separator).append("?"));
		}
		if (remoteKey != null) {
			columnLabels.append(new StringBuffer().append(separator).append("RemoteKey"));
			columnValues.append(new StringBuffer().append(separator).append("?"));
		}

		sqlQuery = (new StringBuffer()
			.append("INSERT INTO ")
			.append(ETillArchive.geteTillDatabaseOwner())
			.append(".")
			.append("BankServACHPending")
			.append(" (")
			.append(columnLabels.toString())
			.append(") VALUES ")
			.append(" (")
			.append(columnValues.toString())
			.append(")")
			).toString();
		try {
			PreparedStatement pstmt = conn.prepareStatement(sqlQuery);

			if (Trace.isAnyoneTracing()) {
				Trace.traceDebug("BankServACH", "BankServACHPendingOperation is going to be created in the database as follows:");
				Trace.traceDebug("BankServACH", toString());
			}

			// Parameters are bound in exactly the order the column labels were appended. For
			// example, with orderNumber set and transactionNumber null, index 7 is OrderNumber and
			// index 8 is RemoteKey.
			int index = 1;

			pstmt.clearParameters();
			pstmt.setString(index++, getMerchantNumber());
			pstmt.setString(index++, getAccountNumber());
			pstmt.setString(index++, getUniqueKey());
			pstmt.setTimestamp(index++, getTimeLastRetried());
			pstmt.setShort(index++, getNumberOfRetries());
			pstmt.setShort(index++, getLastCondition());
			if (orderNumber != null) {
				pstmt.setString(index++, getOrderNumber());
			}
			if (transactionNumber != null) {
				pstmt.setString(index++, getTransactionNumber());
			}
			if (remoteKey != null) {
				pstmt.setString(index++, remoteKey);
			}
			if (Trace.isAnyoneTracing()) {
				Trace.traceDatabaseWrite("BankServACH", sqlQuery);
			}

			pstmt.executeUpdate();
			pstmt.close();

			// refresh the hashtable
			pendingOpCollection.put(getUniqueKey(), this);

		} catch (SQLException e) {
			ErrorLog.logError("BankServACH", "0202", e, "PendingOperation", getMerchantNumber(), e.toString());
			throw new ETillAbortOperation((short) 14, (short) 25000);
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHPendingOperation.createRecord");
		}
	}


	//----------------------------------------------------------
	private static String sqlUpdate = (new StringBuffer()
		 	.append("UPDATE ")
			.append(ETillArchive.geteTillDatabaseOwner())
			.append(".")
			.append("BankServACHPending")
			.append(" SET ")
			.append("TimeLastRetried").append("= ?, ")
			.append("NumberOfRetries").append("= ?, ")
			.append("LastCondition").append("= ? ")
			.append("WHERE ")
			.append("UniqueKey").append(" = ?")
			).toString();

	//----------------------------------------------------------
	/**
	 * Archivable interface method to modify the database representative
	 * of this object
	 */
	//----------------------------------------------------------
	public void updateRecord(Connection conn) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.updateRecord");
		}

		// Create the SQL statement to update this record
		try {

			PreparedStatement pstmt = conn.prepareStatement(sqlUpdate);

			// Load the parameters according to the updatable columns from the current object
			int index = 1;

			pstmt.clearParameters();
			pstmt.setTimestamp(index++, getTimeLastRetried());
			pstmt.setShort(index++, getNumberOfRetries());
			pstmt.setShort(index++, getLastCondition());
			// The last placeholder is the WHERE key, matching the order of the SET clause in
			// sqlUpdate.
			pstmt.setString(index++, getUniqueKey());

			if (Trace.isAnyoneTracing()) {
				Trace.traceDebug("BankServACH", "BankServACHPendingOperation is being updated as follows:");
				Trace.traceDebug("BankServACH", toString());
			}

			// Execute the prepared statement
			pstmt.executeUpdate();
			pstmt.close();

		} catch (SQLException e) {
			ErrorLog.logError("BankServACH", "0203", e, "PendingOperation", getMerchantNumber(), e.toString());
			throw new ETillAbortOperation((short) 14, (short) 25001);
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHPendingOperation.updateRecord");
		}
	}


	//----------------------------------------------------------
	private static String sqlDelete = (new StringBuffer()
		.append("DELETE FROM ")
		.append(ETillArchive.geteTillDatabaseOwner())
		.append(".")
		.append("BankServACHPending")
		.append(" WHERE ")
		.append("UniqueKey").append(" = ?")
		).toString();

	//----------------------------------------------------------
	/**
	 * Archivable interface method to delete this object from the database
	 */
	//----------------------------------------------------------
	public void deleteRecord(Connection conn) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.deleteRecord");
		}

		// Create the SQL statement to delete this record
		try {

			PreparedStatement pstmt = conn.prepareStatement(sqlDelete);

			// Load the parameters according to the current object
			int index = 1;

			pstmt.clearParameters();
			pstmt.setString(index++, getUniqueKey());

			// Delete the apiRequest blob
			if (remoteKey != null) {
				ETillArchive.deleteBinaryField(remoteKey, conn);
			}

			if (Trace.isAnyoneTracing()) {
				Trace.traceDatabaseWrite("BankServACH", sqlDelete);
			}

			// Execute the prepared statement
			pstmt.executeUpdate();
			pstmt.close();

			// refresh the hashtable
			pendingOpCollection.remove(getUniqueKey());

		} catch (SQLException e) {
			ErrorLog.logError("BankServACH", "0203", e, "CompletedPendingOperation", getMerchantNumber(), e.toString());
			throw new ETillAbortOperation((short) 14, (short) 25002);
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHPendingOperation.deleteRecord");
		}
	}


	//----------------------------------------------------------
	// Doubles single quotes so a value can be placed inside an SQL literal.
	//----------------------------------------------------------
	private static String escapeQuotes(String value)
	{
		// A value with one quote, a'b, becomes a''b, so the value stays inside the quoted literal.
		// Null passes through as null.
		return (value == null) ? null : value.replace("'", "''");
	}


	/**
	 * Loads every stored pending operation into the collection and schedules each one on the timer
	 * queue.
	 */
	public static void retrieveAllRecords()
	{
		String sqlRetrieve = (new StringBuffer()
			.append("SELECT * FROM ")
			.append(ETillArchive.geteTillDatabaseOwner())
			.append(".")
			.append("BankServACHPending")
			).toString();

		retrieveRecords(sqlRetrieve);
	}


	//----------------------------------------------------------
	// Method to construct a collection of BankServACHPendingOperation
	// objects related to an account.
	//----------------------------------------------------------
	public static void retrieveRecordsForAccount(String merchantNumber, String accountNumber)
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.retrieveRecordsForAccount");
		}

		// Create the SQL statement to retrieve the records of this account
		String sqlRetrieve = (new StringBuffer()
			.append("SELECT * FROM ")
			.append(ETillArchive.geteTillDatabaseOwner())
			.append(".")
			.append("BankServACHPending")
			.append(" WHERE ")
			.append("MerchantNumber").append(" = '").append(escapeQuotes(merchantNumber)).append("' AND ")
			.append("AccountNumber").append(" = '").append(escapeQuotes(accountNumber)).append("'")
			).toString();

		retrieveRecords ( sqlRetrieve );
	}


	/**
	 * For each row, this rebuilds the object, adds it to the collection, and queues a work item
	 * timed from the stored last-retry time.
	 */
	private static void retrieveRecords ( String sqlRetrieve )
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.retrieveRecords");
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceDatabaseRead("BankServACH", sqlRetrieve);
		}

		// Process the retrieval
		try {
			ETillArchive database = new ETillArchive();

			try {

				ResultSet rs = database.beginQuery(sqlRetrieve);

				while (rs.next()) {

					// Allocate a pending operation object
					BankServACHPendingOperation result = new BankServACHPendingOperation(
						rs.getString("MerchantNumber"),
						rs.getString("AccountNumber"),
						rs.getString("OrderNumber"),
						rs.getString("TransactionNumber"),
						rs.getString("UniqueKey"),
						rs.getTimestamp("TimeLastRetried"),
						rs.getShort("NumberOfRetries"),
						rs.getShort("LastCondition"),
						rs.getString("RemoteKey")
					);

					// Add to collection using ID number as the unique key
					pendingOpCollection.put(rs.getString("UniqueKey"), result);

					// Create work item
					BankServACHPendingWorkItem workItem =	new BankServACHPendingWorkItem(result);

					// Add to timer queue
					int reattemptInterval = BankServACHCassetteAdmin.obtainObject().attemptInterval();
					// The admin interval is in seconds; for example, 60 becomes 60000 ms.
					reattemptInterval *= 1000;		 // convert seconds to milliseconds
					long nextTime;
					long currentTime = System.currentTimeMillis();
					Timestamp ts = result.getTimeLastRetried();
					// The last attempt in ms is getTime, which already includes the whole ms of
					// the nanos. For example, with a last attempt at T ms and a 60000 ms interval,
					// the item is due at T+60000 if that is still in the future.
					long lastAttempt = ts.getTime();
					if ((lastAttempt + reattemptInterval) > currentTime) {
						nextTime = (lastAttempt + reattemptInterval);
					} else {
						// If the due time has already passed while the system was down, the item
						// runs 5 seconds from now instead of immediately.
						nextTime = currentTime + 5000;	 // we missed one, wait 5 seconds
					}

					// add operation to the timer queue
					TimeableTransaction timeableTrx = new TimeableTransaction (workItem, nextTime);
					Supervisor.addItemToTimerQueue(timeableTrx);
					workItems.put(result.getUniqueKey(), timeableTrx);
				}

			} catch(ETillAbortOperation e) {
				// fatal error
				throw new ETillCassetteException("BankServACHOperation.retrieveRecords: caught ETillAbortOperation prc="
				                                 + (new Integer(e.getPrimaryRC()).toString())
				                                 + ", src="
				                                 + (new Integer(e.getSecondaryRC()).toString())
				);
			} finally {
				// endQuery runs even when construction of a row throws, so the query is always
				// closed.
				database.endQuery();	// Always end the query
			}

		} catch (SQLException e) {
			ErrorLog.logError("BankServACH", "0205", e, e.toString());
			throw new ETillCassetteException("SQL exception while reading BankServACHPending");
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHOperation.retrieveRecords");
		}
	}


	//----------------------------------------------------------
	// Method to rebuild a single pending operation from the database
	// by its unique key. Returns null if no record is found.
	//----------------------------------------------------------
	public static BankServACHPendingOperation resurrect(String key)
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.resurrect");
		}

		// Create the SQL statement to retrieve the record with this key
		String sqlQuery = (new StringBuffer()
			.append("SELECT * FROM ")
			.append(ETillArchive.geteTillDatabaseOwner())
			.append(".")
			.append("BankServACHPending")
			.append(" WHERE ")
			.append("UniqueKey").append("=").append("'").append(escapeQuotes(key)).append("'")
			).toString();

		if (Trace.isAnyoneTracing()) {
			Trace.traceDatabaseRead("BankServACH", sqlQuery);
		}

		BankServACHPendingOperation result = null;
		String merchantNumber = null;
		String accountNumber = null;
		String orderNumber = null;
		String transactionNumber = null;
		String uniqueKey = null;
		Timestamp timeLastRetried = null;
		short numberOfRetries = 0;
		short lastCondition = 0;
		String remoteKey = null;

		// Process the retrieval
		try {
			ETillArchive database = new ETillArchive();

			try {

				ResultSet rs = database.beginQuery(sqlQuery);

				// No matching row leaves result null, which is what the method returns.
				if (rs.next()) {
					merchantNumber = rs.getString("MerchantNumber");
					accountNumber = rs.getString("AccountNumber");
					orderNumber = rs.getString("OrderNumber");
					transactionNumber = rs.getString("TransactionNumber");
					uniqueKey = rs.getString("UniqueKey");
					timeLastRetried = rs.getTimestamp("TimeLastRetried");
					numberOfRetries = rs.getShort("NumberOfRetries");
					lastCondition = rs.getShort("LastCondition");
					remoteKey = rs.getString("RemoteKey");

					// Allocate the pending operation object
					result = new BankServACHPendingOperation(merchantNumber,
						accountNumber,
						orderNumber,
						transactionNumber,
						uniqueKey,
						timeLastRetried,
						numberOfRetries,
						lastCondition,
						remoteKey);
				}

			} finally {
				database.endQuery();	// Always end the query
			}

		} catch (SQLException e) {
			ErrorLog.logError("BankServACH", "0205", e, e.toString());
			throw new ETillCassetteException("SQL exception while reading BankServACHPending");
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHOperation.resurrect");
		}

		return result;
	}


	//----------------------------------------------------------
	// Method to retrieve pending operations for an account
	// from the collection.
	//----------------------------------------------------------
	public static Vector retrievePendingOperations(
		String merchantNumber,
		String accountNumber)
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHOperation.retrievePendingOperations");
		}

		// Create the Vector
		Vector returnTable = new Vector();

		// Get all the elements
		Enumeration pendingOps = pendingOpCollection.elements();

		BankServACHPendingOperation pendingOp;
		while (pendingOps.hasMoreElements()) {

			// get the pending operation
			pendingOp = (BankServACHPendingOperation) pendingOps.nextElement();

			// Add to the return vector if it matches
			if (pendingOp.getMerchantNumber().equals(merchantNumber) &&
			   pendingOp.getAccountNumber().equals(accountNumber))
			{
				returnTable.addElement(pendingOp);
			}
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHOperation.retrievePendingOperations");
		}

		return returnTable;
	}


	//----------------------------------------------------------
	// Method to create a pending work item based upon pending transaction object.
	// Create a work item and place on timer queue
	//----------------------------------------------------------
	public static void createPendingWorkItem(BankServACHPendingOperation pendingOp,		// operation object
		int reattemptInterval)																		// reattempt interval in seconds
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHOperation.createPendingWorkItem");
		}

		// setup
		if (null == pendingOp) {
			throw new ETillCassetteException("Missing operation object!");
		}

		try {

			// create a work item
			BankServACHPendingWorkItem workItem = new BankServACHPendingWorkItem(pendingOp);


			// compute next attempt time as current time plus reattempt interval
			long nextTime = System.currentTimeMillis() + (reattemptInterval * 1000);

			// create a queued thread item
			TimeableTransaction timeableTrx = new TimeableTransaction(workItem, nextTime); 	// throws ETillAbortOperation

			// place on the timer queue
			Supervisor.addItemToTimerQueue(timeableTrx);

			// track the queued item so it can be removed later
			workItems.put(pendingOp.uniqueKey, timeableTrx);

		} catch (ETillAbortOperation e) {
			// fatal error
			throw new ETillCassetteException("BankServACHPendingWorkItem.createPendingWorkItem: caught ETillAbortOperation prc="
			                                 + (new Integer(e.getPrimaryRC()).toString())
			                                 + ", src="
			                                 + (new Integer(e.getSecondaryRC()).toString())
			);

		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHOperation.createPendingWorkItem");
		}
	}


	//----------------------------------------------------------
	// Method to delete a work item for this pending operation.
	//----------------------------------------------------------
	public void removePendingWorkItem ()
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHOperation.removePendingWorkItem");
		}

		TimeableTransaction timeableTrx = null;
		// This only acts on items recorded by createPendingWorkItem or retrieveRecords. For any other
		// key nothing is removed from the timer queue.
		if (workItems.containsKey(getUniqueKey())) {
			timeableTrx = (TimeableTransaction) workItems.get(getUniqueKey());
			Supervisor.removeItemFromTimerQueue(timeableTrx);
			workItems.remove(getUniqueKey());
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHOperation.removePendingWorkItem");
		}
	}

	//----------------------------------------------------------
	// Method to determine if the specified pending operation should be kept
	// and placed on the timer queue for re-attempt.
	//----------------------------------------------------------
	public boolean addOperationToTimerQueue()
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH", "BankServACHPendingOperation.addOperationToTimerQueue()");
		}

		boolean retry	= false;
		// Both values are read fresh from the admin object on every call, so configuration changes
		// apply to the next decision.
		int maxAttempts = BankServACHCassetteAdmin.obtainObject().maxAttempts();
		int attemptInterval = BankServACHCassetteAdmin.obtainObject().attemptInterval();

		// only keep it when a max is set and the number of attempts is below it
		if ((maxAttempts > 0)
		    && (getNumberOfRetries() < maxAttempts)) {

			createPendingWorkItem (this, attemptInterval);
			retry = true;

		} else {

			// purge
			Supervisor.getThreadCommitPoint().addToDeleteList(this);
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH", "BankServACHPayment.addOperationToTimerQueue()");
		}

		return retry;
	}

}
