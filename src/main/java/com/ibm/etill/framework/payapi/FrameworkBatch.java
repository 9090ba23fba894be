/*
 * Keeps one batch's ETBATCH row together with the keys of its payments and credits, and keeps that
 * row in step with the cassette's own batch object. retrieveOpenBatches loads every batch of a
 * cassette that is not in the closed state in one database transaction and fills each batch's key
 * lists from ETPAYMENT and ETCREDIT. It then commits, and only after that asks the cassette to
 * resurrect its batch objects. The add and remove methods keep the key lists and the transactions'
 * batch numbers in step. The record methods write through a connection that they neither commit
 * nor close.
 */
package com.ibm.etill.framework.payapi;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteBatch;
import com.ibm.etill.framework.log.Trace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The framework's own record of a batch (table ETBATCH). Its payments and credits are the ones
 * whose records carry its batch number. Creating and updating the record also does so for the
 * cassette's batch object.
 */
public class FrameworkBatch implements Batch {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public static final String TABLE = "ETBATCH";

	/** Batch state of a closed batch; every other state is open (1) or closing (3). */
	private static final int STATE_CLOSED = 4;

	private String merchantName;
	private String batchNumber;
	private String accountNumber;
	/** Name of the cassette whose batch it is. */
	private String paymentType;
	private Timestamp timeCreated;
	private Timestamp timeClosed;
	/**
	 * Stored as given; only the value 4 is treated as closed by retrieveOpenBatches.
	 */
	private int currentState;
	private short batchStatus;
	/**
	 * A new batch starts with closing allowed; a row read from the database takes the stored flag.
	 */
	private boolean closeAllowed = true;
	/**
	 * A new batch starts with purging not allowed.
	 */
	private boolean purgeAllowed;
	/** Keys (TransactionKey) of the batch's payments and credits. */
	private Vector paymentList = new Vector();
	/**
	 * Keys (TransactionKey) of the batch's credits, kept the same way as paymentList.
	 */
	private Vector creditList = new Vector();
	/**
	 * Set by retrieveOpenBatches or setCassetteBatch. While it is null, createRecord and
	 * updateRecord write only the framework row.
	 */
	private CassetteBatch cassetteBatch;

	/**
	 * A new batch of the merchant's account with the cassette, created now, in state 0.
	 */
	public FrameworkBatch(String merchantNumber, String accountNumber, String batchNumber, String cassetteName) {
		// The merchant number is stored in merchantName; getMerchantName and getMerchantNumber
		// return the same value. timeClosed stays null and cassetteBatch stays unset.
		this.merchantName = merchantNumber;
		this.accountNumber = accountNumber;
		this.batchNumber = batchNumber;
		this.paymentType = cassetteName;
		this.timeCreated = new Timestamp(System.currentTimeMillis());
	}

	/** A batch as a row of ETBATCH holds it. */
	private FrameworkBatch(ResultSet rs) throws SQLException {
		merchantName = ETillArchive.readString(rs, "MERCHANTNAME");
		batchNumber = ETillArchive.readString(rs, "BATCHNUMBER");
		accountNumber = ETillArchive.readString(rs, "ACCOUNTNUMBER");
		paymentType = ETillArchive.readString(rs, "PAYMENTTYPE");
		timeCreated = ETillArchive.readTimestamp(rs, "TIMECREATED");
		timeClosed = ETillArchive.readTimestamp(rs, "TIMECLOSED");
		currentState = rs.getInt("CURRENTSTATE");
		batchStatus = rs.getShort("BATCHSTATUS");
		// Flags are stored as short values, and any nonzero value reads as true.
		closeAllowed = rs.getShort("CLOSEALLOWED") != 0;
		purgeAllowed = rs.getShort("PURGEALLOWED") != 0;
	}

	/**
	 * Reads the batches of the cassette that are not closed, with the keys of their payments and
	 * credits, and has the cassette resurrect its own batch objects.
	 *
	 * @return the open batches (FrameworkBatch objects)
	 */
	public static Enumeration retrieveOpenBatches(String cassetteName) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "FrameworkBatch.retrieveOpenBatches");
		}
		Vector batches = new Vector();
		ETillArchive database = new ETillArchive();
		// The batch query and all the key queries run on this one connection inside one
		// transaction.
		Connection conn = database.beginTransaction();
		try {
			String owner = ETillArchive.geteTillDatabaseOwner() + ".";
			PreparedStatement pstmt = conn.prepareStatement("SELECT * FROM " + owner + TABLE
				+ " WHERE PAYMENTTYPE = ? AND CURRENTSTATE <> ?");
			pstmt.setString(1, cassetteName);
			pstmt.setInt(2, STATE_CLOSED);
			ResultSet rs = pstmt.executeQuery();
			while (rs.next()) {
				batches.addElement(new FrameworkBatch(rs));
			}
			rs.close();
			pstmt.close();
			// The batch result set has been read fully and closed before the key queries reuse the
			// connection.
			for (int i = 0; i < batches.size(); i++) {
				FrameworkBatch batch = (FrameworkBatch) batches.elementAt(i);
				batch.paymentList = readKeys(conn, owner + FrameworkPayment.TABLE, "PAYMENTNUMBER", batch);
				batch.creditList = readKeys(conn, owner + FrameworkCredit.TABLE, "CREDITNUMBER", batch);
			}
		} catch (SQLException e) {
			// On any SQL failure the transaction is rolled back and closed, and an abort with
			// primary code 14 is thrown, so no batch is returned.
			database.rollbackAndCloseTransaction(conn);
			throw FrameworkOrder.databaseError("FrameworkBatch.retrieveOpenBatches", e);
		}
		// The commit comes before the cassette is consulted, so resurrection runs outside the
		// database transaction.
		database.commitAndCloseTransaction(conn);

		// The cassette is looked up only when a batch was found. With none found, an unloaded
		// cassette does not abort, and an empty enumeration comes back.
		if (!batches.isEmpty()) {
			Cassette cassette = FrameworkOrder.cassetteNamed(cassetteName);
			for (int i = 0; i < batches.size(); i++) {
				FrameworkBatch batch = (FrameworkBatch) batches.elementAt(i);
				// The cassette receives each batch with its payment and credit key lists already
				// filled.
				batch.cassetteBatch = cassette.resurrectCassetteBatch(batch);
			}
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("MPF", "FrameworkBatch.retrieveOpenBatches");
		}
		return batches.elements();
	}

	/** Keys of the transactions of a table that carry the batch's number. */
	private static Vector readKeys(Connection conn, String table, String numberColumn, FrameworkBatch batch) throws SQLException {
		// Column 1 is the order number and column 2 the transaction number, in the order
		// TransactionKey takes them. The table name passed in already carries the owner prefix.
		Vector keys = new Vector();
		PreparedStatement pstmt = conn.prepareStatement("SELECT ORDERNUMBER, " + numberColumn + " FROM " + table
			+ " WHERE MERCHANTNAME = ? AND BATCHNUMBER = ?");
		pstmt.setString(1, batch.merchantName);
		pstmt.setString(2, batch.batchNumber);
		ResultSet rs = pstmt.executeQuery();
		while (rs.next()) {
			keys.addElement(new TransactionKey(rs.getString(1), rs.getString(2)));
		}
		rs.close();
		pstmt.close();
		return keys;
	}

	public String getBatchNumber() {
		return batchNumber;
	}

	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * Returns merchantName, the same value getMerchantName returns.
	 */
	public String getMerchantNumber() {
		return merchantName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public Timestamp getTimeCreated() {
		return timeCreated;
	}

	public void setTimeClosed(Timestamp timeClosed) {
		this.timeClosed = timeClosed;
	}

	public int getCurrentState() {
		return currentState;
	}

	public void setCurrentState(int state) {
		currentState = state;
	}

	public short getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(short batchStatus) {
		this.batchStatus = batchStatus;
	}

	public void setCloseAllowed(boolean closeAllowed) {
		this.closeAllowed = closeAllowed;
	}

	public boolean getPurgeAllowed() {
		return purgeAllowed;
	}

	public void setPurgeAllowed(boolean purgeAllowed) {
		this.purgeAllowed = purgeAllowed;
	}

	/** Takes the payment into the batch: its record gets the batch's number. */
	public void addPayment(Payment payment) {
		// contains relies on TransactionKey equality, so adding the same payment twice keeps one
		// key, but the batch number is set again each time.
		TransactionKey key = new TransactionKey(payment.getOrderNumber(), payment.getTransactionNumber());
		if (!paymentList.contains(key)) {
			paymentList.addElement(key);
		}
		// Only a FrameworkPayment has a batch number to set; any other Payment only enters the key
		// list.
		if (payment instanceof FrameworkPayment) {
			((FrameworkPayment) payment).setBatchNumber(batchNumber);
		}
	}

	public void removePayment(Payment payment) {
		// Removing a key that is not in the list does nothing.
		paymentList.removeElement(new TransactionKey(payment.getOrderNumber(), payment.getTransactionNumber()));
		// The payment's batch number is cleared only while it still names this batch, so a payment
		// already moved to another batch keeps that batch's number.
		if (payment instanceof FrameworkPayment && batchNumber.equals(payment.getBatchNumber())) {
			((FrameworkPayment) payment).setBatchNumber(null);
		}
	}

	/** Takes the credit into the batch: its record gets the batch's number. */
	public void addCredit(Credit credit) {
		TransactionKey key = new TransactionKey(credit.getOrderNumber(), credit.getTransactionNumber());
		if (!creditList.contains(key)) {
			creditList.addElement(key);
		}
		if (credit instanceof FrameworkCredit) {
			((FrameworkCredit) credit).setBatchNumber(batchNumber);
		}
	}

	public void removeCredit(Credit credit) {
		creditList.removeElement(new TransactionKey(credit.getOrderNumber(), credit.getTransactionNumber()));
		// Same rule as for payments: the credit's batch number is cleared only if it still names
		// this batch.
		if (credit instanceof FrameworkCredit && batchNumber.equals(credit.getBatchNumber())) {
			((FrameworkCredit) credit).setBatchNumber(null);
		}
	}

	public Enumeration getPaymentList() {
		// A copy is enumerated, so adding or removing transactions while a caller walks the list
		// does not disturb the walk.
		return ((Vector) paymentList.clone()).elements();
	}

	public Enumeration getCreditList() {
		return ((Vector) creditList.clone()).elements();
	}

	public CassetteBatch getCassetteBatch() {
		return cassetteBatch;
	}

	public void setCassetteBatch(CassetteBatch cassetteBatch) {
		this.cassetteBatch = cassetteBatch;
	}

	/**
	 * Inserts the batch row first and then has the cassette batch write its record on the same
	 * connection. A failed insert throws code 14 before the cassette record is written.
	 */
	public void createRecord(Connection connection) throws ETillAbortOperation {
		try {
			PreparedStatement pstmt = connection.prepareStatement("INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " (MERCHANTNAME, BATCHNUMBER, ACCOUNTNUMBER, PAYMENTTYPE, TIMECREATED, TIMECLOSED, CURRENTSTATE,"
				+ " BATCHSTATUS, CLOSEALLOWED, PURGEALLOWED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			ETillArchive.addString(merchantName, pstmt, 1);
			ETillArchive.addString(batchNumber, pstmt, 2);
			ETillArchive.addString(accountNumber, pstmt, 3);
			ETillArchive.addString(paymentType, pstmt, 4);
			ETillArchive.addTimestamp(timeCreated, pstmt, 5);
			ETillArchive.addTimestamp(timeClosed, pstmt, 6);
			pstmt.setInt(7, currentState);
			pstmt.setShort(8, batchStatus);
			ETillArchive.addBoolean(closeAllowed, pstmt, 9);
			ETillArchive.addBoolean(purgeAllowed, pstmt, 10);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw FrameworkOrder.databaseError("FrameworkBatch.createRecord", e);
		}
		if (cassetteBatch != null) {
			cassetteBatch.createRecord(connection);
		}
	}

	/**
	 * Only the closing time, state, status and the two flags change. Merchant, batch, account,
	 * cassette and creation time stay as they were when inserted.
	 */
	public void updateRecord(Connection connection) throws ETillAbortOperation {
		try {
			PreparedStatement pstmt = connection.prepareStatement("UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " SET TIMECLOSED = ?, CURRENTSTATE = ?, BATCHSTATUS = ?, CLOSEALLOWED = ?, PURGEALLOWED = ?"
				+ " WHERE MERCHANTNAME = ? AND BATCHNUMBER = ?");
			ETillArchive.addTimestamp(timeClosed, pstmt, 1);
			pstmt.setInt(2, currentState);
			pstmt.setShort(3, batchStatus);
			ETillArchive.addBoolean(closeAllowed, pstmt, 4);
			ETillArchive.addBoolean(purgeAllowed, pstmt, 5);
			ETillArchive.addString(merchantName, pstmt, 6);
			ETillArchive.addString(batchNumber, pstmt, 7);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw FrameworkOrder.databaseError("FrameworkBatch.updateRecord", e);
		}
		if (cassetteBatch != null) {
			cassetteBatch.updateRecord(connection);
		}
	}

	/**
	 * Deletes only the ETBATCH row. It does not call the cassette batch, and the payments' and
	 * credits' batch numbers are left as they are.
	 */
	public void deleteRecord(Connection connection) throws ETillAbortOperation {
		try {
			PreparedStatement pstmt = connection.prepareStatement("DELETE FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " WHERE MERCHANTNAME = ? AND BATCHNUMBER = ?");
			ETillArchive.addString(merchantName, pstmt, 1);
			ETillArchive.addString(batchNumber, pstmt, 2);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw FrameworkOrder.databaseError("FrameworkBatch.deleteRecord", e);
		}
	}

	public String toString() {
		return "FrameworkBatch " + merchantName + "/" + batchNumber + " (" + paymentType + ") state " + currentState;
	}

} // FrameworkBatch
