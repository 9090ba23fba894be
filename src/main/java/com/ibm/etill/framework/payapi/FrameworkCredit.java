/*
 * Represents one credit of an order as its ETCREDIT row, together with the cassette's matching
 * transaction object. readCredits builds an order's credits from its rows and gives each credit
 * the order object itself. Merchant and order number therefore always come from that order, not
 * from fields of the credit. The record methods write through the caller's connection.
 * createRecord and updateRecord also pass the connection on to the cassette transaction when one
 * is set.
 */
package com.ibm.etill.framework.payapi;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.CassetteTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The framework's own record of a credit (table ETCREDIT). Creating and updating the record also
 * does so for the cassette's credit object.
 */
public class FrameworkCredit extends Credit {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public static final String TABLE = "ETCREDIT";

	private FrameworkOrder order;
	/**
	 * Amount as a plain int; the currency and exponent belong to the order's Amount.
	 */
	private int amount;
	/**
	 * Null while the credit is in no batch. FrameworkBatch.addCredit and removeCredit set and
	 * clear it.
	 */
	private String batchNumber;
	private String referenceNumber;
	/**
	 * This class has only the row constructor, so every credit built here starts with the flag
	 * false until setNewTransaction changes it.
	 */
	private boolean newTransaction;
	private CassetteTransaction cassetteTransaction;

	/** A credit as a row of ETCREDIT holds it. */
	private FrameworkCredit(FrameworkOrder order, ResultSet rs) throws SQLException {
		this.order = order;
		// transactionNumber and currentState are inherited fields, filled here from the
		// CREDITNUMBER and CURRENTSTATE columns.
		transactionNumber = ETillArchive.readString(rs, "CREDITNUMBER");
		currentState = rs.getInt("CURRENTSTATE");
		amount = rs.getInt("AMOUNT");
		batchNumber = ETillArchive.readString(rs, "BATCHNUMBER");
		referenceNumber = ETillArchive.readString(rs, "REFERENCENUMBER");
		newTransaction = false;
	}

	/** Reads the credits of the order, in the order of their numbers. */
	static Vector readCredits(Connection conn, FrameworkOrder order) throws SQLException {
		Vector result = new Vector();
		// Credits are matched by the order's merchant name and order number.
		PreparedStatement pstmt = conn.prepareStatement("SELECT * FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
			+ " WHERE MERCHANTNAME = ? AND ORDERNUMBER = ? ORDER BY CREDITNUMBER");
		pstmt.setString(1, order.getMerchantName());
		pstmt.setString(2, order.getOrderNumber());
		ResultSet rs = pstmt.executeQuery();
		while (rs.next()) {
			result.addElement(new FrameworkCredit(order, rs));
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

	/** Puts the credit in the batch of that number (null: in none). */
	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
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
			// PAYMENTTYPE is taken from the order, so the credit row names the same cassette as
			// its order.
			PreparedStatement pstmt = connection.prepareStatement("INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " (MERCHANTNAME, ORDERNUMBER, CREDITNUMBER, PAYMENTTYPE, CURRENTSTATE, AMOUNT, BATCHNUMBER, REFERENCENUMBER)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
			ETillArchive.addString(getMerchantName(), pstmt, 1);
			ETillArchive.addString(getOrderNumber(), pstmt, 2);
			ETillArchive.addString(transactionNumber, pstmt, 3);
			ETillArchive.addString(order.getPaymentType(), pstmt, 4);
			pstmt.setInt(5, currentState);
			pstmt.setInt(6, amount);
			ETillArchive.addString(batchNumber, pstmt, 7);
			ETillArchive.addString(referenceNumber, pstmt, 8);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw FrameworkOrder.databaseError("FrameworkCredit.createRecord", e);
		}
		// Runs only after the framework row is inserted; a failed insert has already thrown code
		// 14.
		if (cassetteTransaction != null) {
			cassetteTransaction.createRecord(connection);
		}
	}

	public void updateRecord(Connection connection) throws ETillAbortOperation {
		try {
			// Only state, amount, batch number and reference number change; the row is found by
			// merchant, order and credit number.
			PreparedStatement pstmt = connection.prepareStatement("UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " SET CURRENTSTATE = ?, AMOUNT = ?, BATCHNUMBER = ?, REFERENCENUMBER = ?"
				+ " WHERE MERCHANTNAME = ? AND ORDERNUMBER = ? AND CREDITNUMBER = ?");
			pstmt.setInt(1, currentState);
			pstmt.setInt(2, amount);
			ETillArchive.addString(batchNumber, pstmt, 3);
			ETillArchive.addString(referenceNumber, pstmt, 4);
			ETillArchive.addString(getMerchantName(), pstmt, 5);
			ETillArchive.addString(getOrderNumber(), pstmt, 6);
			ETillArchive.addString(transactionNumber, pstmt, 7);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw FrameworkOrder.databaseError("FrameworkCredit.updateRecord", e);
		}
		if (cassetteTransaction != null) {
			cassetteTransaction.updateRecord(connection);
		}
	}

	/**
	 * Deletes the framework row only; the cassette transaction's record is not deleted here.
	 */
	public void deleteRecord(Connection connection) throws ETillAbortOperation {
		try {
			PreparedStatement pstmt = connection.prepareStatement("DELETE FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " WHERE MERCHANTNAME = ? AND ORDERNUMBER = ? AND CREDITNUMBER = ?");
			ETillArchive.addString(getMerchantName(), pstmt, 1);
			ETillArchive.addString(getOrderNumber(), pstmt, 2);
			ETillArchive.addString(transactionNumber, pstmt, 3);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw FrameworkOrder.databaseError("FrameworkCredit.deleteRecord", e);
		}
	}

	public String toString() {
		return "FrameworkCredit " + getMerchantName() + "/" + getOrderNumber() + "/" + transactionNumber + " state " + currentState;
	}

} // FrameworkCredit
