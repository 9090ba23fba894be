/*
 * Represents one order as its ETORDER row, together with its payments, its credits and the
 * cassette's order object. retrieveOrder reads the order row and then its ETPAYMENT and ETCREDIT
 * rows in one database transaction and commits. Only after the commit does it ask the order's
 * cassette to resurrect its order, payment and credit objects, so those see fully loaded framework
 * objects. The public constructor builds a new order whose cassette order and account number come
 * from the cassette. cassetteNamed and databaseError are shared with the payment, credit and batch
 * classes: a missing cassette becomes abort code 2 and any SQL failure code 14.
 */
package com.ibm.etill.framework.payapi;

import com.ibm.etill.framework.admin.Admin;
import com.ibm.etill.framework.admin.CassetteAdmin;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteOrder;
import com.ibm.etill.framework.log.Trace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The framework's own record of an order (table ETORDER), with its payments (ETPAYMENT) and
 * credits (ETCREDIT). Creating, updating and deleting the record also does so for the cassette's
 * order object; the payments and credits are stored through the commit point on their own.
 */
public class FrameworkOrder implements Order {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public static final String TABLE = "ETORDER";

	private String merchantName;
	private String orderNumber;
	/** Name of the cassette that carries out the order's payments. */
	private String paymentType;
	private String accountNumber;
	private Amount amount;
	/**
	 * Stored and read back, but nothing in this class changes it after construction.
	 */
	private int initialPaymentAmount;
	private String initialPaymentNumber;
	/**
	 * Starts as the whole order amount for a new order. After that only setUnapprovedAmount
	 * changes it, and updateRecord stores it.
	 */
	private int unapprovedAmount;
	private int currentState;
	/**
	 * Holds FrameworkPayment objects when read by retrieveOrder; addPayment appends any Payment.
	 */
	private Vector payments = new Vector();
	private Vector credits = new Vector();
	private CassetteOrder cassetteOrder;

	/** An order as a row of ETORDER holds it. */
	private FrameworkOrder(ResultSet rs) throws SQLException {
		merchantName = ETillArchive.readString(rs, "MERCHANTNAME");
		orderNumber = ETillArchive.readString(rs, "ORDERNUMBER");
		paymentType = ETillArchive.readString(rs, "PAYMENTTYPE");
		accountNumber = ETillArchive.readString(rs, "ACCOUNTNUMBER");
		// Rebuilt from CURRENCY, AMOUNT and AMOUNTEXP10, the same three values createRecord
		// writes.
		amount = new Amount(rs.getShort("CURRENCY"), rs.getInt("AMOUNT"), rs.getShort("AMOUNTEXP10"));
		initialPaymentAmount = rs.getInt("INITIALPAYMENTAMOUNT");
		initialPaymentNumber = ETillArchive.readString(rs, "INITIALPAYMENTNUMBER");
		unapprovedAmount = rs.getInt("UNAPPROVEDAMOUNT");
		// The row constructor leaves cassetteOrder null and both lists empty; retrieveOrder fills
		// them afterwards.
		currentState = rs.getInt("CURRENTSTATE");
	}

	/**
	 * Reads the order of the merchant with its payments and credits, and has its cassette
	 * resurrect its own order, payment and credit objects.
	 *
	 * @return the order, or null when the merchant has no order of that number
	 */
	/**
	 * A new order (state 0, reset) of the payment type's cassette, whose cassette order the cassette makes from the
	 * order's protocol data; its account is the cassette order's. Its whole amount is unapproved.
	 */
	public FrameworkOrder(String merchantName, String orderNumber, String paymentType, Amount amount,
			int initialPaymentAmount, String initialPaymentNumber, ParameterTable protocolData) throws ETillAbortOperation {
		this.merchantName = merchantName;
		this.orderNumber = orderNumber;
		this.paymentType = paymentType;
		this.amount = amount;
		this.initialPaymentAmount = initialPaymentAmount;
		this.initialPaymentNumber = initialPaymentNumber;
		// For example, an order with an amount of 5000 starts with 5000 unapproved.
		this.unapprovedAmount = amount.getAmount();
		// Aborts with code 2 if the payment type names no loaded cassette. The cassette order is
		// made while this object is only partly built: merchant, number, type and amounts are set,
		// but the account number is still null.
		this.cassetteOrder = cassetteNamed(paymentType).newCassetteOrder(this, protocolData);
		// Must follow the cassette order's creation, since the account number comes from it.
		this.accountNumber = cassetteOrder.accountNumber();
	}

	public static FrameworkOrder retrieveOrder(String merchantName, String orderNumber) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "FrameworkOrder.retrieveOrder");
		}
		FrameworkOrder order = null;
		ETillArchive database = new ETillArchive();
		Connection conn = database.beginTransaction();
		try {
			PreparedStatement pstmt = conn.prepareStatement("SELECT * FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " WHERE MERCHANTNAME = ? AND ORDERNUMBER = ?");
			pstmt.setString(1, merchantName);
			pstmt.setString(2, orderNumber);
			ResultSet rs = pstmt.executeQuery();
			// Only the first matching row is used. With none, order stays null, no payment or
			// credit query runs, and null is returned after the commit.
			if (rs.next()) {
				order = new FrameworkOrder(rs);
			}
			rs.close();
			pstmt.close();
			if (order != null) {
				order.payments = FrameworkPayment.readPayments(conn, order);
				order.credits = FrameworkCredit.readCredits(conn, order);
			}
		} catch (SQLException e) {
			// The transaction is rolled back and the error traced, and the abort carries code 14,
			// the same codes databaseError returns.
			database.rollbackAndCloseTransaction(conn);
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("MPF", "FrameworkOrder.retrieveOrder: " + e.toString());
			}
			throw new ETillAbortOperation((short) 14, (short) 0);
		}
		// An unloaded cassette aborts only after this commit, when nothing has been written.
		database.commitAndCloseTransaction(conn);

		if (order != null) {
			Cassette cassette = cassetteNamed(order.paymentType);
			// The cassette order is resurrected first, then each payment and each credit in the
			// order they were read.
			order.cassetteOrder = cassette.resurrectCassetteOrder(order);
			for (int i = 0; i < order.payments.size(); i++) {
				FrameworkPayment payment = (FrameworkPayment) order.payments.elementAt(i);
				payment.setCassetteTransaction(cassette.resurrectCassettePayment(payment));
			}
			for (int i = 0; i < order.credits.size(); i++) {
				FrameworkCredit credit = (FrameworkCredit) order.credits.elementAt(i);
				credit.setCassetteTransaction(cassette.resurrectCassetteCredit(credit));
			}
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("MPF", "FrameworkOrder.retrieveOrder");
		}
		return order;
	}

	/**
	 * The loaded cassette of that name; a cassette that is not loaded aborts the operation.
	 */
	public static Cassette cassetteNamed(String cassetteName) throws ETillAbortOperation {
		CassetteAdmin cassetteAdmin = Admin.getCassetteAdminObject(cassetteName);
		// A missing admin object and an admin without a cassette both abort with primary code 2
		// and secondary code 0.
		if (cassetteAdmin == null || cassetteAdmin.getCassette() == null) {
			throw new ETillAbortOperation((short) 2, (short) 0);
		}
		return cassetteAdmin.getCassette();
	}

	/** The name of the cassette that carries out the order's payments. */
	public String getPaymentType() {
		return paymentType;
	}

	public String getOrderNumber() {
		return orderNumber;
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

	public Amount getAmount() {
		return amount;
	}

	public int getInitialPaymentAmount() {
		return initialPaymentAmount;
	}

	public String getInitialPaymentNumber() {
		return initialPaymentNumber;
	}

	public int getUnapprovedAmount() {
		return unapprovedAmount;
	}

	public void setUnapprovedAmount(int unapprovedAmount) {
		this.unapprovedAmount = unapprovedAmount;
	}

	public int getCurrentState() {
		return currentState;
	}

	public void setCurrentState(int state) {
		currentState = state;
	}

	/**
	 * Enumerates the order's own vector rather than a copy, so payments added during a walk may
	 * show up in it.
	 */
	public Enumeration allPayments() {
		return payments.elements();
	}

	public Enumeration allCredits() {
		return credits.elements();
	}

	public Payment getPayment(String paymentNumber) {
		for (int i = 0; i < payments.size(); i++) {
			Payment payment = (Payment) payments.elementAt(i);
			// Linear search in list order, where the first match wins; a number with no match
			// gives null.
			if (payment.getTransactionNumber().equals(paymentNumber)) {
				return payment;
			}
		}
		return null;
	}

	public Credit getCredit(String creditNumber) {
		for (int i = 0; i < credits.size(); i++) {
			Credit credit = (Credit) credits.elementAt(i);
			if (credit.getTransactionNumber().equals(creditNumber)) {
				return credit;
			}
		}
		return null;
	}

	/** Adds a new payment to the order's payments. */
	public void addPayment(Payment payment) {
		// Appends without checking for an existing payment of the same number; getPayment would
		// then return the earlier one.
		payments.addElement(payment);
	}

	public CassetteOrder getCassetteOrder() {
		return cassetteOrder;
	}

	public void createRecord(Connection connection) throws ETillAbortOperation {
		try {
			// Inserts every column with the current state and unapproved amount, then has the
			// cassette order write its record on the same connection. A failed insert throws code
			// 14 before the cassette record is written.
			PreparedStatement pstmt = connection.prepareStatement("INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " (MERCHANTNAME, ORDERNUMBER, PAYMENTTYPE, ACCOUNTNUMBER, CURRENCY, AMOUNT, AMOUNTEXP10,"
				+ " INITIALPAYMENTAMOUNT, INITIALPAYMENTNUMBER, UNAPPROVEDAMOUNT, CURRENTSTATE)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			ETillArchive.addString(merchantName, pstmt, 1);
			ETillArchive.addString(orderNumber, pstmt, 2);
			ETillArchive.addString(paymentType, pstmt, 3);
			ETillArchive.addString(accountNumber, pstmt, 4);
			pstmt.setShort(5, amount.getCurrency());
			pstmt.setInt(6, amount.getAmount());
			pstmt.setShort(7, amount.getAmountExp10());
			pstmt.setInt(8, initialPaymentAmount);
			ETillArchive.addString(initialPaymentNumber, pstmt, 9);
			pstmt.setInt(10, unapprovedAmount);
			pstmt.setInt(11, currentState);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw databaseError("createRecord", e);
		}
		if (cassetteOrder != null) {
			cassetteOrder.createRecord(connection);
		}
	}

	public void updateRecord(Connection connection) throws ETillAbortOperation {
		try {
			// Only the unapproved amount and the state change; every other column stays as
			// inserted.
			PreparedStatement pstmt = connection.prepareStatement("UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " SET UNAPPROVEDAMOUNT = ?, CURRENTSTATE = ? WHERE MERCHANTNAME = ? AND ORDERNUMBER = ?");
			pstmt.setInt(1, unapprovedAmount);
			pstmt.setInt(2, currentState);
			ETillArchive.addString(merchantName, pstmt, 3);
			ETillArchive.addString(orderNumber, pstmt, 4);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw databaseError("updateRecord", e);
		}
		if (cassetteOrder != null) {
			cassetteOrder.updateRecord(connection);
		}
	}

	public void deleteRecord(Connection connection) throws ETillAbortOperation {
		try {
			// Deletes the ETORDER row alone; neither the cassette order nor the payment and credit
			// rows are deleted here.
			PreparedStatement pstmt = connection.prepareStatement("DELETE FROM " + ETillArchive.geteTillDatabaseOwner() + "." + TABLE
				+ " WHERE MERCHANTNAME = ? AND ORDERNUMBER = ?");
			ETillArchive.addString(merchantName, pstmt, 1);
			ETillArchive.addString(orderNumber, pstmt, 2);
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			throw databaseError("deleteRecord", e);
		}
	}

	/** A failed statement of the payment database: primary return code 14, as ETillArchive uses. */
	static ETillAbortOperation databaseError(String where, SQLException e) {
		// Returns the abort instead of throwing it, so callers write "throw databaseError(...)".
		// The SQLException is only traced, and only when tracing is on; it is not attached to the
		// abort.
		if (Trace.isAnyoneTracing()) {
			Trace.traceErrorOccurred("MPF", where + ": " + e.toString());
		}
		return new ETillAbortOperation((short) 14, (short) 0);
	}

	public String toString() {
		return "FrameworkOrder " + merchantName + "/" + orderNumber + " (" + paymentType + ") state " + currentState;
	}

} // FrameworkOrder
