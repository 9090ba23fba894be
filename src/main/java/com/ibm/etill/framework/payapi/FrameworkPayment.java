/*
 * Represents one payment of an order as its ETPAYMENT row, with its deposit amount, batch number,
 * approval time and approval expiry, plus the cassette's payment transaction. Payments come either
 * from the public constructor, as new unstored payments, or from readPayments, which retrieveOrder
 * calls with the owning order. Merchant, order number and payment type are always taken from that
 * order. setApproveTime derives the expiry from the supervisor's delay. createRecord and
 * updateRecord store both times with the other columns and then hand the connection to the
 * cassette transaction.
 */
package com.ibm.etill.framework.payapi;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.supervisor.FrameworkSupervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * The framework's own record of a payment (table ETPAYMENT). Creating and updating the record
 * also does so for the cassette's payment object. AUTHEXPIRY holds when the approval expires
 * (the approve time plus the approval expiration delay; the zero timestamp when approvals do not
 * expire), which is how the framework finds the approvals to expire.
 */
public class FrameworkPayment extends Payment {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public static final String TABLE = "ETPAYMENT";

	private FrameworkOrder order;
	private int amount;
	private int depositAmount;
	private String batchNumber;
	private String referenceNumber;
	/**
	 * Null until setApproveTime runs or a row supplies it.
	 */
	private Timestamp approveTime;
	/**
	 * Starts as the zero timestamp, not null, so a payment that was never approved stores zero in
	 * AUTHEXPIRY.
	 */
	private Timestamp authExpiry = new Timestamp(0L);
	/**
	 * True for payments built by the public constructor and false for those read from rows, until
	 * setNewTransaction changes it.
	 */
	private boolean newTransaction;
	private CassetteTransaction cassetteTransaction;

	/**
	 * A new payment of the order, not stored yet, in state 0.
	 */
	public FrameworkPayment(FrameworkOrder order, String paymentNumber, int amount) {
		this.order = order;
		this.transactionNumber = paymentNumber;
		// depositAmount starts at 0 and batchNumber null; the merchant and order number come from
		// the order passed in.
		this.amount = amount;
		this.newTransaction = true;
	}

	/** A payment as a row of ETPAYMENT holds it. */
	private FrameworkPayment(FrameworkOrder order, ResultSet rs) throws SQLException {
		this.order = order;
		transactionNumber = ETillArchive.readString(rs, "PAYMENTNUMBER");
		currentState = rs.getInt("CURRENTSTATE");
		amount = rs.getInt("AMOUNT");
		depositAmount = rs.getInt("DEPOSITAMOUNT");
		batchNumber = ETillArchive.readString(rs, "BATCHNUMBER");
		referenceNumber = ETillArchive.readString(rs, "REFERENCENUMBER");
		approveTime = ETillArchive.readTimestamp(rs, "APPROVETIME");
		// Replaces the zero-timestamp default with the stored value.
		authExpiry = ETillArchive.readTimestamp(rs, "AUTHEXPIRY");
		newTransaction = false;
	}

	/** Reads the payments of the order, in the order of their numbers. */
	static Vector readPayments(Connection conn, FrameworkOrder order) throws SQLException {
		Vector result = new Vector();
		// Payments are matched by the order's merchant name and order number, and each gets the
		// order object itself.
		PreparedStatement pstmt = conn.prepareStatement("SELECT * FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " WHERE MERCHANTNAME = ? AND ORDERNUMBER = ? ORDER BY PAYMENTNUMBER");
		pstmt.setString(1, order.getMerchantName());
		pstmt.setString(2, order.getOrderNumber());
		ResultSet rs = pstmt.executeQuery();
		while (rs.next()) {
			result.addElement(new FrameworkPayment(order, rs));
		}
		rs.close();
		pstmt.close();
		return result;
	}

	public Order getOrder() {
		return order;
	}

	public String getOrderNumber() {
		return order.getOrderNumber();
	}

	public String getMerchantName() {
		return order.getMerchantName();
	}

	public String getMerchantNumber() {
		return order.getMerchantNumber();
	}

	public String getBatchNumber() {
		return batchNumber;
	}

	/** Puts the payment in the batch of that number (null: in none). */
	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getDepositAmount() {
		return depositAmount;
	}

	public void setDepositAmount(int depositAmount) {
		this.depositAmount = depositAmount;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	/**
	 * Records when the payment was approved, and from it when the approval expires. The flag is
	 * not kept.
	 */
	public void setApproveTime(long approveTime, boolean flag) {
		this.approveTime = new Timestamp(approveTime);
		// The delay is read from the supervisor on every call, so the expiry follows the delay in
		// force at approval time.
		long delayInMins = FrameworkSupervisor.getApprovalExpirationDelayTimeInMins();
		// For example, approval at time t with a delay of 30 minutes gives t + 30 * 60000 = t +
		// 1800000 ms, and a delay of 0 or less gives the zero timestamp. The 60000L literal keeps
		// the product in long arithmetic.
		authExpiry = new Timestamp(delayInMins > 0 ? approveTime + delayInMins * 60000L : 0L);
	}

	public boolean isNewTransaction() {
		return newTransaction;
	}

	public void setNewTransaction(boolean newTransaction) {
		this.newTransaction = newTransaction;
	}

	public CassetteTransaction getCassetteTransaction() {
		return cassetteTransaction;
	}

	public void setCassetteTransaction(CassetteTransaction cassetteTransaction) {
		this.cassetteTransaction = cassetteTransaction;
	}

	public void createRecord(Connection connection) throws ETillAbortOperation {
		try {
			// PAYMENTTYPE is taken from the order, so the payment row names the same cassette as
			// its order.
			PreparedStatement pstmt = connection.prepareStatement("INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " (MERCHANTNAME, ORDERNUMBER, PAYMENTNUMBER, PAYMENTTYPE, CURRENTSTATE, AMOUNT, DEPOSITAMOUNT,"
				+ " BATCHNUMBER, REFERENCENUMBER, APPROVETIME, AUTHEXPIRY)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			ETillArchive.addString(getMerchantName(), pstmt, 1);
			ETillArchive.addString(getOrderNumber(), pstmt, 2);
			ETillArchive.addString(transactionNumber, pstmt, 3);
			ETillArchive.addString(order.getPaymentType(), pstmt, 4);
			pstmt.setInt(5, currentState);
			pstmt.setInt(6, amount);
			pstmt.setInt(7, depositAmount);
			ETillArchive.addString(batchNumber, pstmt, 8);
			ETillArchive.addString(referenceNumber, pstmt, 9);
			ETillArchive.addTimestamp(approveTime, pstmt, 10);
			ETillArchive.addTimestamp(authExpiry, pstmt, 11);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw FrameworkOrder.databaseError("FrameworkPayment.createRecord", e);
		}
		// Runs only after the framework row is inserted; a failed insert has already thrown code
		// 14.
		if (cassetteTransaction != null) {
			cassetteTransaction.createRecord(connection);
		}
	}

	public void updateRecord(Connection connection) throws ETillAbortOperation {
		try {
			// Both timestamps are rewritten on every update, so the stored expiry matches the last
			// setApproveTime. The row is found by merchant, order and payment number.
			PreparedStatement pstmt = connection.prepareStatement("UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " SET CURRENTSTATE = ?, AMOUNT = ?, DEPOSITAMOUNT = ?, BATCHNUMBER = ?, REFERENCENUMBER = ?,"
				+ " APPROVETIME = ?, AUTHEXPIRY = ? WHERE MERCHANTNAME = ? AND ORDERNUMBER = ? AND PAYMENTNUMBER = ?");
			pstmt.setInt(1, currentState);
			pstmt.setInt(2, amount);
			pstmt.setInt(3, depositAmount);
			ETillArchive.addString(batchNumber, pstmt, 4);
			ETillArchive.addString(referenceNumber, pstmt, 5);
			ETillArchive.addTimestamp(approveTime, pstmt, 6);
			ETillArchive.addTimestamp(authExpiry, pstmt, 7);
			ETillArchive.addString(getMerchantName(), pstmt, 8);
			ETillArchive.addString(getOrderNumber(), pstmt, 9);
			ETillArchive.addString(transactionNumber, pstmt, 10);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw FrameworkOrder.databaseError("FrameworkPayment.updateRecord", e);
		}
		if (cassetteTransaction != null) {
			cassetteTransaction.updateRecord(connection);
		}
	}

	public void deleteRecord(Connection connection) throws ETillAbortOperation {
		try {
			// Deletes the framework row only; the cassette transaction's record is not deleted
			// here.
			PreparedStatement pstmt = connection.prepareStatement("DELETE FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " WHERE MERCHANTNAME = ? AND ORDERNUMBER = ? AND PAYMENTNUMBER = ?");
			ETillArchive.addString(getMerchantName(), pstmt, 1);
			ETillArchive.addString(getOrderNumber(), pstmt, 2);
			ETillArchive.addString(transactionNumber, pstmt, 3);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw FrameworkOrder.databaseError("FrameworkPayment.deleteRecord", e);
		}
	}

	public String toString() {
		return "FrameworkPayment " + getMerchantName() + "/" + getOrderNumber() + "/" + transactionNumber + " state " + currentState;
	}

} // FrameworkPayment
