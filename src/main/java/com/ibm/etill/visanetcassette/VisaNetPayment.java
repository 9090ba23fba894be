package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AcceptPaymentRequest;
import com.ibm.etill.framework.cassette.ApprovalExpirationRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.PaymentTransactionRequest;
import com.ibm.etill.framework.cassette.PurchaseCardData;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * This class maintains the data for a VisaNetPayment.
 * It is a delegator for the framework Payment object (our superior).
 */
public final class VisaNetPayment implements CassetteTransaction, VisaNetConstants, VisaNetReturnCodes {
	private static java.lang.String Copyright() {
		
		return " Licensed Materials - Property of Examplecorp "
		       + "(c) Copyright Examplecorp 1997, 2001. "
		       + " All Rights Reserved. "
		       + "  US Government Users Restricted Rights - Use, "
		       + "duplication or  disclosure restricted by "
		       + "GSA ADP Schedule Contract with Examplecorp";
	}

	// A pointer to the framework payment object (our superior).
	private Payment frameworkPayment = null;
	
	// Our data:
	private String approvalCode = null;
	private String authResponseCode = null;
	private String authResponseText = null;
	private String authSourceCode = null;
	private String CVV2ResultCode = null;
	private String CAVVResultCode = null;
	private String localTrxDate = null;
	private String localTrxTime = null;
	private String retrievalRefNum = null;
	private String transactionID = null;
	private String validationCode = null;
	private String returnedACI = null;
	private String AVSResultCode = null;
	private String commonAVSCode = null;
	private String trxSequenceNum = null;
	private Integer paySequenceNum = null;
	private Integer originalAmount = null;
	private int paymentState = 0;
	private PurchaseCardData pcData = null;
	private String pcDataKey = null;
	private Integer commCardRspInd = null;
	// A pointer to the pending payment authorization operation
	private VisaNetPendingOperation pendingOperation = null;
	
	// Payment state marking an authorization that has already been reversed.
	private final int PAYMENT_AUTH_REVERSED = 100;

	/**
	 * VisaNetPayment constructor.
	 */
	public VisaNetPayment(Payment frameworkPayment, ParameterTable protocolData) {
		// This constructor is for a new payment. protocolData is not used, and all fields keep
		// their null or zero defaults until they are set.
		super();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.VisaNetPayment()");
			
		// save the pointer of the payment object.
		this.frameworkPayment = frameworkPayment;
		
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.VisaNetPayment()");
	}

	public VisaNetPayment(Payment frameworkPayment) throws ETillAbortOperation {
		super();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.VisaNetPayment()");
			
		// save the pointer of the payment object.
		this.frameworkPayment = frameworkPayment;
		// This constructor loads an existing payment and aborts if no row matches its merchant,
		// order and transaction numbers.
		resurrectPayment();

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.VisaNetPayment()");
	}

	/**
	 * Clear the transaction data.
	 */
	public void resetTransaction() {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.resetTransaction()");
		
		// Our data:
		approvalCode = null;
		authResponseCode = null;
		authResponseText = null;
		authSourceCode = null;
		CVV2ResultCode = null;
		CAVVResultCode = null;
		localTrxDate = null;
		localTrxTime = null;
		retrievalRefNum = null;
		transactionID = null;
		validationCode = null;
		returnedACI = null;
		AVSResultCode = null;
		commonAVSCode = null;
		trxSequenceNum = null;
		paySequenceNum = null;
		originalAmount = null;
		paymentState = 0;
		pcData = null;
		pcDataKey = null;
		commCardRspInd = null;

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.resetTransaction()");
	}
	/**
	 * Method which attempts to retrieve a payment from the database.
	 */
	private void resurrectPayment() throws ETillAbortOperation {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.resurrectPayment()");

		// Construct the SQL string with which to read this payment from
		//  the database. Quotes in the key values are doubled.
		StringBuffer sql =
		new StringBuffer(" SELECT * FROM ")
			.append(ETillArchive.geteTillDatabaseOwner())
			.append(".")
			.append("VisaNetPayment")
			.append(" WHERE ")
			.append("MerchantNumber")
			.append(" = '")
			.append(String.valueOf(((Transaction)frameworkPayment).getMerchantName()).replace("'", "''"))
			.append("' AND ")
			.append("OrderNumber")
			.append(" = '")
			.append(String.valueOf(((Transaction)frameworkPayment).getOrderNumber()).replace("'", "''"))
			.append("' AND ")
			.append("PaymentNumber")
			.append(" = '")
			.append(String.valueOf(((Transaction)frameworkPayment).getTransactionNumber()).replace("'", "''"))
			.append("'");

		// Fetch the record from the database.
		ETillArchive database = new ETillArchive();

		try {
			if (Trace.isAnyoneTracing())
				Trace.traceDatabaseRead("VisaNet", "\n" + sql.toString());

			ResultSet rs = database.beginQuery(sql.toString());

			// If no record could be found then we blow up.
			if (rs.next() == false) {
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred(
						"VisaNet",
						"VisaNetPayment Resurrection failure.\n\tPRC = 14"
							+ "\n\tSRC = 24000");

				ErrorLog.logError("VisaNet", "5000", null, ((Transaction)frameworkPayment).getMerchantName(), ((Transaction)frameworkPayment).getOrderNumber(), ((Transaction)frameworkPayment).getTransactionNumber());
				throw new ETillAbortOperation((short) 14, (short) 24000);
			}
			
			// Read the contents of the fields in this result set and set
			// the local variables with their values.
			setApprovalCode(ETillArchive.readString(rs, "ApprovalCode"));
			setAuthResponseCode(ETillArchive.readString(rs, "AuthResponseCode"));
			setAuthResponseText(ETillArchive.readString(rs, "AuthResponseText"));
			setAuthSourceCode(ETillArchive.readString(rs, "AuthSourceCode"));
			setCVV2ResultCode(ETillArchive.readString(rs, "CVV2ResultCode"));
			setCAVVResultCode(ETillArchive.readString(rs, "CAVVResultCode"));
			setLocalTrxDate(ETillArchive.readString(rs, "LocalTrxDate"));
			setLocalTrxTime(ETillArchive.readString(rs, "LocalTrxTime"));
			setRetrievalRefNum(ETillArchive.readString(rs, "RetrievalRefNum"));
			setTransactionID(ETillArchive.readString(rs, "TransactionID"));
			setValidationCode(ETillArchive.readString(rs, "ValidationCode"));
			setReturnedACI(ETillArchive.readString(rs, "ReturnedACI"));
			setAVSResultCode(ETillArchive.readString(rs, "AVSResultCode"));
			// The common AVS code is not a stored column. It is recomputed from AVSResultCode each
			// time a payment is read back.
			setCommonAVSCode(determineCommonAVSCode(AVSResultCode));
			setTrxSequenceNum(ETillArchive.readString(rs, "TrxSequenceNum"));
			setPaySequenceNum(ETillArchive.readInteger(rs, "PaySequenceNum"));
			setOriginalAmount(ETillArchive.readInteger(rs, "OriginalAmount"));

			// A null PaymentState column leaves paymentState at its default of 0.
			Integer tempInt = ETillArchive.readInteger(rs, "PaymentState");
			if (tempInt != null) 
				setPaymentState(tempInt.intValue());

			// Purchase card data is kept as a separate binary record under this key. A null key
			// means there is no data.
			pcDataKey = ETillArchive.readString(rs, "PCDataKey");
			if (pcDataKey != null) {
				byte[] serializedPCData = ETillArchive.readBinaryField(pcDataKey);
				pcData = (PurchaseCardData) ETillArchive.readSerializedObject(serializedPCData);
			}
			else {
				pcData = null;
			}
			// The commercial card response indicator is stored in the Growth1 column.
			setCommCardRspInd(ETillArchive.readInteger(rs, "Growth1"));
		}

		// If we got a SQL problem then abort.
		catch (SQLException exception) {
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment SQLException caught.\n\tPRC = 14"
						+ "\n\tSRC = 24001");

			ErrorLog.logError("VisaNet", "5001", exception, ((Transaction)frameworkPayment).getMerchantName(), ((Transaction)frameworkPayment).getOrderNumber(), ((Transaction)frameworkPayment).getTransactionNumber());
			throw new ETillAbortOperation((short) 14, (short) 24001);
		}
		// And always remember to call endQuery().
		finally {
			try {
				// endQuery runs on every path, including the abort for a missing row. An error
				// while closing is logged but not thrown, so it does not hide the original
				// outcome.
				database.endQuery();
			}
			catch (SQLException exception) {
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred(
						"VisaNet",
						"VisaNetPayment SQL Exception caught.\n\tPRC = 14"
							+ "\n\tSRC = 24005");

				ErrorLog.logError("VisaNet", "5002", exception, ((Transaction)frameworkPayment).getMerchantName(), ((Transaction)frameworkPayment).getOrderNumber(), ((Transaction)frameworkPayment).getTransactionNumber());
			}
		}
 
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.resurrectPayment()");
	}
	/**
	 * Method to create a record in the database from our data.
	 */
	public void createRecord(Connection connection) throws ETillAbortOperation {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.createRecord()");

		try {
			// Construct the sql string with which to create the record
			StringBuffer sql =
				new StringBuffer(" INSERT INTO ")
				.append(ETillArchive.geteTillDatabaseOwner())
				.append(".")
				.append("VisaNetPayment")
				.append(" (")
				.append("MerchantNumber")
				.append(", ")
				.append("OrderNumber")
				.append(", ")
				.append("PaymentNumber")
				.append(", ")
				.append("ApprovalCode")
				.append(", ")
				.append("AuthResponseCode")
				.append(", ")
				.append("AuthResponseText")
				.append(", ")
				.append("AuthSourceCode")
				.append(", ")
				.append("CVV2ResultCode")
				.append(", ")
				.append("CAVVResultCode")
				.append(", ")
				.append("LocalTrxDate")
				.append(", ")
				.append("LocalTrxTime")
				.append(", ")
				.append("RetrievalRefNum")
				.append(", ")
				.append("TransactionID")
				.append(", ")
				.append("ValidationCode")
				.append(", ")
				.append("ReturnedACI")
				.append(", ")
				.append("AVSResultCode")
				.append(", ")
				.append("TrxSequenceNum")
				.append(", ")
				.append("PaySequenceNum")
				.append(", ")
				.append("OriginalAmount")
				.append(", ")
				.append("PaymentState")
				.append(", ")
				.append("PCDataKey")
				.append(", ")
				.append("Growth1")
				.append(") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)");


			if (Trace.isAnyoneTracing())
				Trace.traceDatabaseWrite("VisaNet", "\n" + sql.toString() + "\n" + toString());

			// Get the prepared statement object for this sql.
			java.sql.PreparedStatement pstmt = connection.prepareStatement(sql.toString());
			pstmt.clearParameters();
			// The parameter order must match the column list above. There are 22 markers, ending
			// with Growth1.
			int index = 1;

			// Add the fields' values to the jdbc object.
			ETillArchive.addString(((Transaction)frameworkPayment).getMerchantName(), pstmt, index++);
			ETillArchive.addString(((Transaction)frameworkPayment).getOrderNumber(), pstmt, index++);
			ETillArchive.addString(((Transaction)frameworkPayment).getTransactionNumber(), pstmt, index++);
			ETillArchive.addString(approvalCode, pstmt, index++);
			ETillArchive.addString(authResponseCode, pstmt, index++);
			ETillArchive.addString(authResponseText, pstmt, index++);
			ETillArchive.addString(authSourceCode, pstmt, index++);
			ETillArchive.addString(CVV2ResultCode, pstmt, index++);
			ETillArchive.addString(CAVVResultCode, pstmt, index++);
			ETillArchive.addString(localTrxDate, pstmt, index++);
			ETillArchive.addString(localTrxTime, pstmt, index++);
			ETillArchive.addString(retrievalRefNum, pstmt, index++);
			ETillArchive.addString(transactionID, pstmt, index++);
			ETillArchive.addString(validationCode, pstmt, index++);
			ETillArchive.addString(returnedACI, pstmt, index++);
			ETillArchive.addString(AVSResultCode, pstmt, index++);
			ETillArchive.addString(trxSequenceNum, pstmt, index++);
			ETillArchive.addInteger(paySequenceNum, pstmt, index++);
			ETillArchive.addInteger(originalAmount, pstmt, index++);
			ETillArchive.addInteger(new Integer(paymentState), pstmt, index++);
			// Each write stores the purchase card data under a fresh unique key, and that key goes
			// into the row.
			if (pcData != null) {
				pcDataKey = Supervisor.getUniqueKey();
				ETillArchive.addString(pcDataKey, pstmt, index++);
				ETillArchive.createBinaryField(ETillArchive.serializeObject(pcData), pcDataKey, connection);
			} else {
				// Without purchase card data, PCDataKey is written as SQL NULL, and
				// resurrectPayment reads that back as no data.
				pcDataKey = null;
				pstmt.setNull(index++, java.sql.Types.VARCHAR);
			}
			ETillArchive.addInteger(commCardRspInd, pstmt, index++);

			// Execute the statement.
			pstmt.executeUpdate();

			// Close the statement.
			pstmt.close();
		}

		// If the statement execution failed then throw 24002.
		catch (SQLException exception) {
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment SQLException caught.\n\tPRC = 14"
						+ "\n\tSRC = 24002");

			ErrorLog.logError("VisaNet", "5003", exception, ((Transaction)frameworkPayment).getTransactionNumber(), ((Transaction)frameworkPayment).getMerchantName(), ((Transaction)frameworkPayment).getOrderNumber());
			throw new ETillAbortOperation((short) 14, (short) 24002);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.createRecord()");
	}
	/**
	 * Method to update a record in the database we have.
	 */
	public void updateRecord(java.sql.Connection connection) throws ETillAbortOperation {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry(
				"VisaNet",
				"VisaNetPayment.updateRecord()");

		try {
			// Construct sql string with which to update this payment.
			StringBuffer sql = new StringBuffer(" UPDATE ")
				.append(ETillArchive.geteTillDatabaseOwner())
				.append(".")
				.append("VisaNetPayment")
				.append(" SET ")
				.append("ApprovalCode")
				.append("= ?, ")
				.append("AuthResponseCode")
				.append("= ?, ")
				.append("AuthResponseText")
				.append("= ?, ")
				.append("AuthSourceCode")
				.append("= ?, ")
				.append("CVV2ResultCode")
				.append("= ?, ")
				.append("CAVVResultCode")
				.append("= ?, ")
				.append("LocalTrxDate")
				.append("= ?, ")
				.append("LocalTrxTime")
				.append("= ?, ")
				.append("RetrievalRefNum")
				.append("= ?, ")
				.append("TransactionID")
				.append("= ?, ")
				.append("ValidationCode")
				.append("= ?, ")
				.append("ReturnedACI")
				.append("= ?, ")
				.append("AVSResultCode")
				.append("= ?, ")
				.append("TrxSequenceNum")
				.append("= ?, ")
				.append("PaySequenceNum")
				.append("= ?, ")
				.append("OriginalAmount")
				.append("= ?, ")
				.append("PaymentState")
				.append("= ?, ")
				.append("PCDataKey")
				.append("= ?, ")
				.append("Growth1")
				.append("= ?  ")
				.append(" WHERE ")
				.append("MerchantNumber")
				.append(" = ? AND ")
				.append("OrderNumber")
				.append(" = ? AND ")
				.append("PaymentNumber")
				.append(" = ?");

			if (Trace.isAnyoneTracing())
				Trace.traceDatabaseWrite("VisaNet", "\n" + sql.toString() + "\n" + toString());

			// Remove the previously stored purchase card data; it is
			// written again below if there is any.
      if (pcDataKey != null) {
        ETillArchive.deleteBinaryField(pcDataKey, connection);
			}
			
			PreparedStatement pstmt = connection.prepareStatement(sql.toString());
			pstmt.clearParameters();
			// The SET values come first and the three key columns last, matching the WHERE clause
			// order.
			int index = 1;

			// Put the values into the statement for this update
			ETillArchive.addString(approvalCode, pstmt, index++);
			ETillArchive.addString(authResponseCode, pstmt, index++);
			ETillArchive.addString(authResponseText, pstmt, index++);
			ETillArchive.addString(authSourceCode, pstmt, index++);
			ETillArchive.addString(CVV2ResultCode, pstmt, index++);
			ETillArchive.addString(CAVVResultCode, pstmt, index++);
			ETillArchive.addString(localTrxDate, pstmt, index++);
			ETillArchive.addString(localTrxTime, pstmt, index++);
			ETillArchive.addString(retrievalRefNum, pstmt, index++);
			ETillArchive.addString(transactionID, pstmt, index++);
			ETillArchive.addString(validationCode, pstmt, index++);
			ETillArchive.addString(returnedACI, pstmt, index++);
			ETillArchive.addString(AVSResultCode, pstmt, index++);
			ETillArchive.addString(trxSequenceNum, pstmt, index++);
			ETillArchive.addInteger(paySequenceNum, pstmt, index++);
			ETillArchive.addInteger(originalAmount, pstmt, index++);
			ETillArchive.addInteger(new Integer(paymentState), pstmt, index++);
			if (pcData != null) {
				pcDataKey = Supervisor.getUniqueKey();
				ETillArchive.addString(pcDataKey, pstmt, index++);
				ETillArchive.createBinaryField(ETillArchive.serializeObject(pcData), pcDataKey, connection);
			} else {
				pcDataKey = null;
				pstmt.setNull(index++, java.sql.Types.VARCHAR);
			}
			ETillArchive.addInteger(commCardRspInd, pstmt, index++);
			ETillArchive.addString(((Transaction)frameworkPayment).getMerchantName(), pstmt, index++);
			ETillArchive.addString(((Transaction)frameworkPayment).getOrderNumber(), pstmt, index++);
			ETillArchive.addString(((Transaction)frameworkPayment).getTransactionNumber(), pstmt, index++);

			pstmt.executeUpdate();
			pstmt.close();

		}

		/* If we got a SQL problem then abort. */
		catch (SQLException exception) {
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment SQLException caught.\n\tPRC = 14"
						+ "\n\tSRC = 24003");

			ErrorLog.logError("VisaNet", "5004", exception, ((Transaction)frameworkPayment).getTransactionNumber(), ((Transaction)frameworkPayment).getMerchantName(), ((Transaction)frameworkPayment).getOrderNumber());
			throw new ETillAbortOperation((short) 14, (short) 24003);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit(
				"VisaNet",
				"VisaNetPayment.updateRecord()");

	}
	/**
	 * Method to delete this record from the database.
	 */
	public void deleteRecord(Connection connection)	throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.deleteRecord()");

		try {
      // Construct the sql string with which to delete the record from
      //  the VisaNetPayment table.
      StringBuffer sql =
        new StringBuffer(" DELETE FROM ")
          .append(ETillArchive.geteTillDatabaseOwner())
          .append(".")
          .append("VisaNetPayment")
          .append(" WHERE ")
          .append("MerchantNumber")
          .append(" = ? AND ")
          .append("OrderNumber")
          .append(" = ? AND ")
          .append("PaymentNumber")
          .append(" = ?");

			if (Trace.isAnyoneTracing())
				Trace.traceDatabaseWrite("VisaNet", "\n" + sql.toString() + "\n" + toString());

			// Get the prepared statement for this sql
			PreparedStatement pstmt = connection.prepareStatement(sql.toString());
			pstmt.clearParameters();

			// Put the merchant number, order number and payment number 
			//  into the jdbc object.
      ETillArchive.addString(((Transaction) frameworkPayment).getMerchantName(), pstmt, 1);
      ETillArchive.addString(((Transaction) frameworkPayment).getOrderNumber(), pstmt, 2);
      ETillArchive.addString(((Transaction) frameworkPayment).getTransactionNumber(), pstmt, 3);

			// Remove the stored purchase card data as well.
      if (pcDataKey != null) {
        ETillArchive.deleteBinaryField(pcDataKey, connection);
			}

			// Execute the statement.
			pstmt.executeUpdate();

			// Close the statement.
			pstmt.close();

		}

		/* If we got a SQL problem then exit abnormally. */
		catch (SQLException exception) {
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment SQLException caught.\n\tPRC = 14"
						+ "\n\tSRC = 24004");

			ErrorLog.logError("VisaNet", "5005", exception, ((Transaction)frameworkPayment).getTransactionNumber(), ((Transaction)frameworkPayment).getMerchantName(), ((Transaction)frameworkPayment).getOrderNumber());
			throw new ETillAbortOperation((short) 14, (short) 24004);

		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.deleteRecord()");
	}
	/**
	 * Approve this payment for an ApproveRequest.
	 * @param request the approve request
	 * @param response the response to fill in
	 * @param pendingOp the pending operation when retrying, otherwise null
	 */
	public void approve(
		ApproveRequest request,
		APIResponse response,
		VisaNetPendingOperation pendingOp)
		throws ETillAbortOperation {
			
		approve ((OrderRequest)request, response, pendingOp);
	}
	/**
	 * Approve this payment for an AcceptPaymentRequest.
	 * @param request the accept payment request
	 * @param response the response to fill in
	 * @param pendingOp the pending operation when retrying, otherwise null
	 */
	public void approve(
		AcceptPaymentRequest request,
		APIResponse response,
		VisaNetPendingOperation pendingOp)
		throws ETillAbortOperation {
			
		approve ((OrderRequest)request, response, pendingOp);
	}
	/**
	 * Attempt to authorize a request for approval of this payment.
	 * @param request the order request
	 * @param response the response to fill in
	 * @param pendingOp the pending operation when retrying, otherwise null
	 */
	private void approve(
		OrderRequest request,
		APIResponse response,
		VisaNetPendingOperation pendingOp)
		throws ETillAbortOperation {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.approve()");

		// Approval is only allowed from states 0, 4, 5 and 6.
		if (((Transaction) frameworkPayment).getCurrentState() != 0
			&& ((Transaction) frameworkPayment).getCurrentState() != 4
			&& ((Transaction) frameworkPayment).getCurrentState() != 5
			&& ((Transaction) frameworkPayment).getCurrentState() != 6) {

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", "VisaNetPayment Approve was requested but the payment is not in PAYMENT_RESET, PAYMENT_DECLINED,  PAYMENT_PENDING, or PAYMENT_VOID state." + "\n\tPRC    = 11" + "\n\tSRC    = 205" + "\n\tState  = " + ((Transaction) frameworkPayment).getCurrentState());

			throw new ETillAbortOperation((short) 11, (short) 205);
		}

		// A given pending operation means this is a retry attempt.
		pendingOperation = pendingOp;
		boolean retry = false;
		if (pendingOp != null) {
			retry = true;
		}

		// Get the order for this request.
		Order frameworkOrder = request.getOrder();

		// Collect re-useable variables.
		VisaNetOrder cassetteOrder = (VisaNetOrder) frameworkOrder.getCassetteOrder();
		VisaNetAccount account = cassetteOrder.getAccount();

		// Put in a test to ensure that we do not reauthorize a transaction when the authorization
		//  amount is too large.
		if (!approvalAmountOK(frameworkOrder, cassetteOrder)){
			
			// On a retry the payment was left pending (6) by the earlier attempt. It is voided and
			// committed here so it does not stay pending after the abort.
			if (retry){
				// If this is a retry operation then move the payment out of the pending state
				//  and clear its sequence number.
				((Transaction) frameworkPayment).setCurrentState(5);
				setPaySequenceNum(null); 
				// Update the database.
				Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
				
				// A VisaNetPendingOperation object has been created, so we must delete it.
				Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
				Supervisor.getThreadCommitPoint().commit();
				pendingOperation = null;
			}
			
			throw new ETillAbortOperation((short) 7, (short) 117);
		}

		// The first time this payment attempted to be authorized, we need to be
		//  sure to update PD_PAYSEQNUM.
		if (pendingOp == null) {
			// If number of payments will exceed PD_NUMPAYMENTS, then
			//  send an error to the merchant that the
			//  PD_NUMPAYMENTS limit is exceeded.
			if (cassetteOrder.numValidPayments() >= cassetteOrder.getNumPayments().intValue()) {
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred(
						"VisaNet",
						"VisaNetPayment: Number of payments cannot exceed PD_NUMPAYMENTS"
							+ "\n\tPRC = 15"
							+ "\n\tSRC = 24006");

				throw new ETillAbortOperation((short) 15, (short) 24006);
			}
			// Increment the number of payments.
			setPaySequenceNum(new Integer(cassetteOrder.numValidPayments() + 1));
		}

		// Add this payment amount into the order's total approval
		// amount. Create an integer to store this new approvalAmount.
		Integer totalAuthAmount = new Integer(cassetteOrder.getTotalAuthAmount() + ((Transaction) frameworkPayment).getAmount());

		authorize(account, request, cassetteOrder, frameworkOrder, response, totalAuthAmount, retry);

		// Deposit payment if requested.
		if ((((Transaction) frameworkPayment).getCurrentState() == 1) && (autoDeposit(request))) {
			// Determine the amount to deposit.
			int depositAmount = depositAmount(request, frameworkPayment);

			// Capture this approved payment for deposit.
			capturePayment(request, depositAmount, frameworkOrder, account, response);

			// Update the payment.
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.approve()");
	}
	/**
	 * approvalAmountOK: Checks that approving this payment does not exceed the order amount.
	 * @param frameworkOrder com.ibm.etill.framework.payapi.Order
	 * @param cassetteOrder com.ibm.etill.visanetcassette.VisaNetOrder
	 * @return boolean
	 */
	private boolean approvalAmountOK(
		Order frameworkOrder,
		VisaNetOrder cassetteOrder)
		throws ETillAbortOperation {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.approvalAmountOK()");

		// This function returns true if the order can be approved.
		boolean result = true;

		int paymentAmount = ((Transaction) frameworkPayment).getAmount(); // Amount being authorized.
		int approvedAmount = cassetteOrder.getTotalAuthAmount(); // Currently approved amount.
		int orderAmount = frameworkOrder.getAmount().getAmount(); // Desired order amount.

		// For example, an order of 500 with 400 already approved accepts a payment of up to 100;
		// 101 fails. An amount equal to the remainder is allowed.
		if ((paymentAmount + approvedAmount) > orderAmount) {
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment Approval amount too large.\n\tPRC = 7"
						+ "\n\tSRC = 117");

			result = false;
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.approvalAmountOK()");

		return result;
	}
	/**
	 * This method attempts to void an authorization.
	 * @param request the approve reversal request
	 * @param response the response to fill in
	 * @param pendingOp the pending operation when retrying, otherwise null
	 */
	public void approveReversal(
		ApproveReversalRequest request,
		APIResponse response,
		VisaNetPendingOperation pendingOp)
		throws ETillAbortOperation {

		// Trace the entry
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.approveReversal()");

		// Reversal is only allowed from states 1, 7 and 6.
		if (((Transaction) frameworkPayment).getCurrentState() != 1
			&& ((Transaction) frameworkPayment).getCurrentState() != 7
			&& ((Transaction) frameworkPayment).getCurrentState() != 6) {
				
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", "VisaNetPayment ApproveReversal was requested but the payment is not in APPROVED or PENDING state." + "\n\tPRC    = 11" + "\n\tSRC    = 205" + "\n\tState  = " + ((Transaction) frameworkPayment).getCurrentState());

			throw new ETillAbortOperation((short) 11, (short) 205);
		}

		// Set the flag for payment.
		boolean retryAttempt = false;
		if (pendingOp != null) {
			retryAttempt = true;
		}
		// Remember the pending operation for later use.
		pendingOperation = pendingOp;

		// Get the order for this request.
		Order frameworkOrder = ((OrderRequest) request).getOrder();

		// Collect re-useable variables.
		VisaNetOrder cassetteOrder = (VisaNetOrder) frameworkOrder.getCassetteOrder();
		VisaNetAccount account = cassetteOrder.getAccount();

		// Put in a test to ensure that we do not reauthorize a transaction when the authorization
		//  amount is too large.
		if (!reversalAmountOK(frameworkOrder, cassetteOrder, ((PaymentTransactionRequest) request).getAmount().getAmount())) {
			// Only a retry has a pending operation and a pending payment to clean up. A first
			// attempt has not changed any state yet, so it just throws.
			if (retryAttempt) {
				((Transaction) frameworkPayment).setCurrentState(1);
				// Update the database.
				Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
				
				// A VisaNetPendingOperation object has been created, so we must delete it.
				Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
				Supervisor.getThreadCommitPoint().commit();
				pendingOperation = null;
			}
			
			throw new ETillAbortOperation((short) 7, (short) 117);
		}
			
		// The payment is pending while it is in communication with the 
		// VisaNet Subsystem.
		((Transaction) frameworkPayment).setCurrentState(6);

		// Record the state of the order before we alter it
		// for later reset if we fail or to be used as desired state if we are successful.
		int saveOrderState = frameworkOrder.getCurrentState();

		// Set the state of the order to pending unless it already is.
		if (saveOrderState == 4) {
			// An order already in state 4 before this call is restored to 2 rather than to 4, as
			// in authorize.
			saveOrderState = 2;
		} else {
			frameworkOrder.setCurrentState(4);
		}

		// Log the void attempt even if you can't reach the VisaNet system.
		logAttempt(account, frameworkOrder, request);

		// If the authorization was already reversed on an earlier attempt, just authorize
		//  the new amount.
		if (pendingOp != null
			&& ((Transaction) frameworkPayment).getCurrentState() == 6
			&& paymentState == PAYMENT_AUTH_REVERSED) {
				
			// Add this payment amount into the order's total approval amount.
			Integer totalAuthAmount =
				new Integer(
					cassetteOrder.getTotalAuthAmount()
						- ((Transaction) frameworkPayment).getAmount()
						+ ((PaymentTransactionRequest) request).getAmount().getAmount());

			authorize(account, request, cassetteOrder, frameworkOrder, response, totalAuthAmount, true);
		}
		// Attempt to void from the VisaNet system.
		else {
			// Call voidPayment.
			short returnCode = account.voidPayment(request, this, ((Transaction) frameworkPayment).getAmount(), 0, retryAttempt);
			switch (returnCode) {
				case 0 :
				// 1041 is handled the same as 0, so that return code also counts as a completed
				// void here.
				case 1041 :
					{
					
					// Void was successful; remove the pending operation.
					Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
					pendingOperation = null;
					
					// Keep track of the amount because it may have changed for partial voids.
					int oldAmount = ((Transaction) frameworkPayment).getAmount();  
					int requestAmount = ((PaymentTransactionRequest)request).getAmount().getAmount();
					((Transaction) frameworkPayment).setAmount(requestAmount);

					// Remove the old payment amount from the order's total approval amount.
					Integer totalAuthAmount = new Integer(cassetteOrder.getTotalAuthAmount() - oldAmount);
					cassetteOrder.setTotalAuthAmount(totalAuthAmount);
					
					// A request amount of zero is a full void. Any other amount means the old
					// authorization is gone and a new one for the request amount is still needed.
					if (requestAmount == 0) {
						// Full void.
						((Transaction) frameworkPayment).setReferenceNumber(retrievalRefNum);
						((Transaction) frameworkPayment).setCurrentState(5);
						frameworkOrder.setCurrentState(saveOrderState);
						response.setReturnCodes((short) 0, (short) 0);
						setPaySequenceNum(null); 
						Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
						Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
					}
					// Partial void we need to reauthorize for new value.
					else {
						// Mark the authorization as reversed.
						setPaymentState(PAYMENT_AUTH_REVERSED);
						
						frameworkOrder.setCurrentState(saveOrderState);
						Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
						Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
						// This commit makes the reversal durable before the second host call.
						// After it, a failed reauthorization cannot undo the void.
						Supervisor.getThreadCommitPoint().commit();
						// The order total was already reduced by the old amount above, so the
						// new amount is added to that reduced total.
						totalAuthAmount = new Integer(cassetteOrder.getTotalAuthAmount() + requestAmount);
						// retryAttempt is false because this is the first authorization for the
						// new amount, even when the void itself was a retry.
						authorize(account, request, cassetteOrder, frameworkOrder, response, totalAuthAmount, false);
						
					}
					break;
				}

			case 30000 :
			case 30002 :
			case 30003 :
			case 30004 :
			case 30005 :
			case 30006 :
			case 30007 :
			case 30008 :
			case 30009 :
				{
					// Communication failure.
					boolean retry = pendingOperation.addOperationToTimerQueue();
					if (retry) {
						response.setReturnCodes((short) 1, (short) 205);
						if (Trace.isAnyoneTracing())
							Trace.traceErrorOccurred(
								"VisaNet",
								"VisaNetPayment Payment authorization reversal communication error occurred. The operation will be retried later."
									+ "  "
									+ "\n\tPRC = 1"
									+ "\n\tSRC = 205"
									+ "\n\tVisaNetNetworkException returnCode = "
									+ returnCode);
					}
					// If it cannot be retried, it is a hard failure.
					else {
						response.setReturnCodes((short) 12, returnCode);
						((Transaction) frameworkPayment).setCurrentState(1);
						frameworkOrder.setCurrentState(saveOrderState);
						Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
						Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
						if (Trace.isAnyoneTracing())
							Trace.traceErrorOccurred("VisaNet", "VisaNetPayment Payment authorization communication error occurred. " + "\n\tPRC = 12" + "\n\tSRC = " + returnCode);
					}
					break;
				}
				// Connection unable to be made.
			case 30001 :
				{
					// Restore the approved state.
					((Transaction) frameworkPayment).setCurrentState(1);
					frameworkOrder.setCurrentState(saveOrderState);
					Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
					Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
					response.setReturnCodes((short) 12, (short) 30001);
					if (Trace.isAnyoneTracing())
						Trace.traceErrorOccurred(
							"VisaNet",
							"VisaNetPayment Payment authorization reversal connection failure. " + "\n\tPRC = 12" + "\n\tSRC = 30001");

					// Don't retry.
					// A VisaNetPendingOperation object has been created, so we must delete it.
					Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
					pendingOperation = null;
					break;
				}
				// Message format issue.  There is no point in retrying.
			case 30010 :
			case 30020 :
			case 30021 :
				{
					((Transaction) frameworkPayment).setCurrentState(1);
					frameworkOrder.setCurrentState(saveOrderState);
					Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
					Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
					response.setReturnCodes((short) 15, (short) 30010);
					if (Trace.isAnyoneTracing())
						Trace.traceErrorOccurred(
							"VisaNet",
							"VisaNetPayment Payment authorization reversal message format error. " + "\n\tPRC = 15" + "\n\tSRC = 30010");
					// Don't retry.
					// A VisaNetPendingOperation object has been created, so we must delete it.
					Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
					pendingOperation = null;
					break;
				}
			case 30023 :
				{
					((Transaction) frameworkPayment).setCurrentState(1);
					frameworkOrder.setCurrentState(saveOrderState);
					Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
					Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
					response.setReturnCodes((short) 15, (short) 30023);
					if (Trace.isAnyoneTracing())
						Trace.traceErrorOccurred(
							"VisaNet",
							"VisaNetPayment Payment authorization reversal error. " + "\n\tPRC = 15" + "\n\tSRC = 30023");
					// Don't retry.
					// A VisaNetPendingOperation object has been created, so we must delete it.
					Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
					pendingOperation = null;
					break;
				}

				// We don't know what this is.
			default :
				{
					((Transaction) frameworkPayment).setCurrentState(1);
					frameworkOrder.setCurrentState(saveOrderState);
					Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
					Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
					response.setReturnCodes((short) 15, (short) 4);
					if (Trace.isAnyoneTracing())
						Trace.traceErrorOccurred(
							"VisaNet",
							"VisaNetPayment Payment authorization reversal received an unexpected return code. "
								+ "\n\tPRC = 15"
								+ "\n\tSRC = 4");
				}
			}
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.approveReversal()");
	}
	/**
	 * reversalAmountOK: Checks that the new payment amount does not exceed the order amount.
	 * @param frameworkOrder com.ibm.etill.framework.payapi.Order
	 * @param cassetteOrder com.ibm.etill.visanetcassette.VisaNetOrder
	 * @param newAmount the new payment amount
	 * @return boolean
	 */
	private boolean reversalAmountOK(
		Order frameworkOrder,
		VisaNetOrder cassetteOrder,
		int newAmount)
		throws ETillAbortOperation {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.reversalAmountOK()");

		// This function returns true if the order can be reversed.
		boolean result = true;

		int paymentAmount = ((Transaction) frameworkPayment).getAmount(); // Original amount of this payment.
		int approvedAmount = cassetteOrder.getTotalAuthAmount(); // Currently approved amount.
		int orderAmount = frameworkOrder.getAmount().getAmount(); // Desired order amount.

		// Checks the order total as it would be after replacing this payment's amount. For
		// example, approved 300, payment 100, new amount 150 and order 320 gives 300 - 100 + 150 =
		// 350 > 320, so the check fails.
		if (((approvedAmount - paymentAmount) + newAmount) > orderAmount) {
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment Approval amount too large.\n\tPRC = 7"
						+ "\n\tSRC = 117");

			result = false;
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.reversalAmountOK()");

		return result;
	}
	/**
	 * This method attempts to expire an authorization.
	 * @param request the approval expiration request
	 * @param response the response to fill in
	 */
	public void approvalExpiration(ApprovalExpirationRequest request, APIResponse response)
		throws ETillAbortOperation {

		// Trace the entry
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.approvalExpiration()");

		// Expiration is only allowed from state 1.
		if (((Transaction) frameworkPayment).getCurrentState() != 1) {

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", "VisaNetPayment ApprovalExpiration was requested but the payment is not in PAYMENT_APPROVED state." + "\n\tPRC    = 11" + "\n\tRC     = 205" + "\n\tState  = " + ((Transaction) frameworkPayment).getCurrentState());

			throw new ETillAbortOperation((short) 11, (short) 205);
		}

		// Get the order for this request.
		Order frameworkOrder = ((OrderRequest) request).getOrder();

		// Collect re-useable variables.
		VisaNetOrder cassetteOrder = (VisaNetOrder) frameworkOrder.getCassetteOrder();
		VisaNetAccount account = cassetteOrder.getAccount();

		// Expire the approval.
		if (account.expireApproval(request, this, true) == 0) {
			// Expiration was successful.

			// Remove this payment amount from the order's total approval amount.
			int oldAmount = ((Transaction) frameworkPayment).getAmount();
			// The expired amount is released from the order total so it can be authorized again by
			// another payment.
			cassetteOrder.setTotalAuthAmount(new Integer(cassetteOrder.getTotalAuthAmount() - oldAmount));

			// Change the payment state to reflect the expiration and set the success return codes.
			((Transaction) frameworkPayment).setCurrentState(7);
			response.setReturnCodes((short) 0, (short) 0);
			
		}
		// Not successful.
		else {
			// First, reset the state of the payment.
			((Transaction) frameworkPayment).setCurrentState(1);
			
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", "VisaNetPayment Payment approvalExpiration declined. " + "\n\tPRC = 34" + "\n\tRC = 1041");
			// Any nonzero result from expireApproval is reported as a 34/1041 decline, and the
			// payment stays approved.
			response.setReturnCodes((short) 34, (short) 1041);

		}

		// Must commit this whether we were successful or not.
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.approvalExpiration()");
	}
	/**
	 * Deposit this approved payment.
	 * @param request the deposit request
	 * @param response the response to fill in
	 */
	public void deposit(
		DepositRequest request,
		APIResponse response)
		throws ETillAbortOperation {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.deposit()");

		// If the payment is not in the approved state then the operation is
		//  erroneous.
		if (((Transaction) frameworkPayment).getCurrentState() != 1) {

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment Deposit was requested but the payment is not in PAYMENT_APPROVED state."
						+ "\n\tPRC    = 11"
						+ "\n\tSRC    = 205"
						+ "\n\tState  = "
						+ ((Transaction) frameworkPayment).getCurrentState());

			throw new ETillAbortOperation((short) 11, (short) 205);
		}

		// Get a pointer to the order, cassette order, and account for this payment.
		Order frameworkOrder = ((OrderRequest) request).getOrder();
		VisaNetOrder cassetteOrder = (VisaNetOrder) frameworkOrder.getCassetteOrder();
		VisaNetAccount account = cassetteOrder.getAccount();

		// Determine the amount to deposit.
		int depositAmount = ((PaymentTransactionRequest) request).getAmount().getAmount();

		// The amount to deposit may not be greater than the payment amount.
		if (depositAmount > ((Transaction) frameworkPayment).getAmount()) {
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment: Deposit amount that was requested is greater than the payment amount."
						+ "\n\tPRC    = 7"
						+ "\n\tSRC    = 10028");

			throw new ETillAbortOperation(
				(short) 7,
				(short) 10028);
		}

		// Perform the actual capture of this payment for deposit.
		capturePayment(request, depositAmount, frameworkOrder, account, response);

		// Update the payment.
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.deposit()");
	}
	/**
	 * Reverse the deposit of this payment.
	 * @param request the deposit reversal request
	 * @param response the response to fill in
	 */
	public void depositReversal(
		DepositReversalRequest request,
		APIResponse response)
		throws ETillAbortOperation {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.depositReversal()");

		// The payment must be in the deposited state.
		if (((Transaction) frameworkPayment).getCurrentState() != 2) {

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment DepositReversal was requested but the payment is not in PAYMENT_DEPOSITED state."
						+ "\n\tPRC    = 11"
						+ "\n\tSRC    = 205"
						+ "\n\tState  = "
						+ ((Transaction) frameworkPayment).getCurrentState());

			throw new ETillAbortOperation((short) 11, (short) 205);
		}

		// Remove the payment from the batch object it references.
		Order frameworkOrder = ((OrderRequest) request).getOrder();
		VisaNetOrder cassetteOrder = (VisaNetOrder) frameworkOrder.getCassetteOrder();
		VisaNetAccount account = cassetteOrder.getAccount();
		// The batch is located from the payment itself, not from the order, so the payment is
		// removed from the batch it was actually added to.
		Batch batch = account.retrieveBatch(frameworkPayment);
		batch.removePayment(frameworkPayment);

		// Reset the deposit amount to zero.
		frameworkPayment.setDepositAmount(0);

		// Drop the purchase card data.
		pcData = null;

		// Update the state of the payment back to approved.
		((Transaction) frameworkPayment).setCurrentState(1);
		response.setReturnCodes((short) 0, (short) 0);

		Supervisor.getThreadCommitPoint().addToUpdateList(batch);
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.depositReversal()");

	}
	/**
	 * Capture a payment for deposit.
	 * @exception ETillAbortOperation This exception is thrown when something goes wrong.
	 */
	private void capturePayment(APIRequest request, int amount, Order frameworkOrder, VisaNetAccount account, APIResponse response)
		throws ETillAbortOperation {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.capturePayment()");

		// Store the incoming purchase card data and validate its tax fields.
		ParameterTable protocolData = request.getProtocolData();

		// Purchase card data is rebuilt from each capture request, and the stored copy is replaced
		// only when the request carries some.
		if (PurchaseCardData.containsPurchaseCardData(protocolData)) {
			pcData = new PurchaseCardData(protocolData);
      Object taxIndicator = pcData.getValue("$PCARD.TAXEXEMPTINDICATOR");
      Object localTaxAmount = pcData.getValue("$PCARD.LOCALTAXAMOUNT");
      Object nationalTaxAmount = pcData.getValue("$PCARD.NATIONALTAXAMOUNT");
			
			// A local or national tax amount requires a tax exempt indicator. pcData is cleared
			// before the throw so invalid data is not saved with the payment.
			if (taxIndicator == null && 
					(localTaxAmount != null || nationalTaxAmount != null)) {
				pcData = null;
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("VisaNet", "VisaNetPayment: The tax exempt indicator is " +
						"required when a tax amount is specified." + 
						"\n\tPRC = 31" + 
						"\n\tSRC = 910");
				throw new ETillAbortOperation((short) 31, (short) 910);
			}
			// At most one of the two tax amounts may be given. Supplying both is rejected in the
			// same way.
			if (localTaxAmount != null && nationalTaxAmount != null) {
				pcData = null;
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("VisaNet", "VisaNetPayment: Only one purchase card tax " +
						"can be specified:  PD_PCARD_NATIONALTAXAMOUNT " +
						"or PD_PCARD_LOCALTAXAMOUNT." +
						"\n\tPRC = 7" + 
						"\n\tSRC = 24007");
				throw new ETillAbortOperation((short) 7, (short) 24007);
			}
		}

		((Transaction) frameworkPayment).setReferenceNumber(retrievalRefNum);
		
		// The deposit amount and state 2 are set before the batch is chosen. The payment therefore
		// joins the batch already marked as deposited.
		frameworkPayment.setDepositAmount(amount);
		((Transaction) frameworkPayment).setCurrentState(2);


		// Add this payment to the batch corresponding to this order.
		Batch batch = account.selectBatch(frameworkOrder);
		batch.addPayment(frameworkPayment);

		// Let's add this to the update list...
		Supervisor.getThreadCommitPoint().addToUpdateList(batch);

		response.setReturnCodes((short) 0, (short) 0);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.capturePayment()");
	}
	/**
	 * Close this payment. Only a deposited payment can be closed; otherwise
	 * an error is logged and a cassette exception is thrown.
	 */
	public void closePayment() {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.closePayment()");

		// If the payment is not in the deposited state then the operation is
		//  erroneous.
		if (((Transaction) frameworkPayment).getCurrentState() != 2) {
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment ClosePayment was requested but the payment is not in PAYMENT_DEPOSITED state."
						+ "\n\tPRC    = 11"
						+ "\n\tSRC    = 205"
						+ "\n\tState  = "
						+ ((Transaction) frameworkPayment).getCurrentState());

			// Log an error message telling that this payment will not be closed.
			Vector substitutions = new Vector();
			substitutions.addElement(((Transaction) frameworkPayment).getMerchantName());
			substitutions.addElement(((Transaction) frameworkPayment).getBatchNumber());
			substitutions.addElement(((Transaction) frameworkPayment).getOrderNumber());
			substitutions.addElement(((Transaction) frameworkPayment).getTransactionNumber());
			substitutions.addElement(Integer.toString(((Transaction) frameworkPayment).getCurrentState()));
			ErrorLog.log("VisaNet", "5006", substitutions);
			
			throw new ETillCassetteException(ErrorLog.lookupMessage("VisaNet", "5006", substitutions));
		}

		// Set the state of the payment to closed.
		((Transaction) frameworkPayment).setCurrentState(3);

		// Update our payment to store the closed state.
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.closePayment()");
	}
	/**
	 * Method to log our current attempt for VisaNet payments.  We must
	 * update the retry block in the payment as well as create it if
	 * necessary, and commit.
	 */
	private void logAttempt(VisaNetAccount account, Order frameworkOrder, APIRequest apiRequest) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VisaNetPayment.logAttempt()");

		// If the VisaNetPendingOperation object is null then
		//  create one; otherwise we are retrying.
		if (pendingOperation == null) {
			pendingOperation =
				new VisaNetPendingOperation(
					((Transaction) frameworkPayment).getMerchantNumber(),
					account.getAccountNumber(),
					((Transaction) frameworkPayment).getOrderNumber(),
					((Transaction) frameworkPayment).getTransactionNumber(),
					apiRequest);
			// Add the pending operation to the create list.
			Supervisor.getThreadCommitPoint().addToCreateList(pendingOperation);
		} else {
			pendingOperation.updateRetryInfo();
			// Add the pending operation to the update list.
			Supervisor.getThreadCommitPoint().addToUpdateList(pendingOperation);
		}

		// Add the payment to the create or update list.
		if (((Transaction) frameworkPayment).isNewTransaction()) {
			Supervisor.getThreadCommitPoint().addToCreateList(frameworkPayment);
		} else {
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
		}
		((Transaction) frameworkPayment).setNewTransaction(false);

		// Commit now, before the host system is contacted.
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
  	// This commit comes before the host call, so a crash during the call leaves a stored pending
  	// operation that marks the attempt.
  	Supervisor.getThreadCommitPoint().commit();

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "VisaNetPayment.logAttempt()");
	}
	/**
	 * This method determines if a deposit should be requested based upon the request type.
	 * @param orderRequest the order request
	 */
	private boolean autoDeposit(OrderRequest orderRequest) {
		boolean result = false;

		// Request types other than AcceptPaymentRequest and ApproveRequest never deposit
		// automatically.
		if (orderRequest instanceof AcceptPaymentRequest) {
			// AcceptPaymentRequest specified its deposit flag.
			result = ((AcceptPaymentRequest) orderRequest).getDepositFlag();
		} 
		
		else if (orderRequest instanceof ApproveRequest) {
			// ApproveRequest specified its deposit flag.
			result = ((ApproveRequest) orderRequest).getDepositFlag();
		}
		return result;
	}
	/**
	 * This method determines the automatic deposit amount based upon the request type.
	 * @param orderRequest the order request
	 * @param frameworkPayment com.ibm.etill.framework.payapi.Payment
	 */
	private int depositAmount(OrderRequest orderRequest, Payment frameworkPayment) {
		int depositAmount;

		// An order request that also carries an amount deposits that amount. Otherwise the full
		// payment amount is deposited.
		if (orderRequest instanceof PaymentTransactionRequest) {

			PaymentTransactionRequest paymentRequest = (PaymentTransactionRequest) orderRequest;

			// Use the amount from the request.
			depositAmount = paymentRequest.getAmount().getAmount();
		} else {
			// Use the payment amount.
			depositAmount = ((Transaction) frameworkPayment).getAmount();
		}
		return depositAmount;
	}
	/**
	 * Authorize a payment.
	 */
	private void authorize(
	VisaNetAccount account, APIRequest request,
	VisaNetOrder cassetteOrder, Order frameworkOrder, 
	APIResponse response, Integer totalAuthAmount,
	boolean retryAttempt) throws ETillAbortOperation {
		// Record the order's state for later reset if we fail or for use
		//  as desired state if we are successful.
		((Transaction)frameworkPayment).setCurrentState(6);
		// The order's current state is remembered so every outcome can put it back. An order
		// already in state 4 before this call is restored to 2 rather than to 4, so a finished
		// authorization never leaves the order pending.
		int saveOrderState = frameworkOrder.getCurrentState();
		// Set the state of the order to pending unless it already is.
		if (saveOrderState == 4) {
			saveOrderState = 2; // An already pending order reverts to state 2.
		}
		else {
			frameworkOrder.setCurrentState(4);
		}
		// Log the attempt before contacting the host.
		logAttempt(account, frameworkOrder, request);
		
		// Whatever the host answers, the finally block queues the payment and the order for
		// update, so the states set in each branch reach the database at the next commit.
		try {
			short returnCode = account.authorizePayment(request, this, retryAttempt);
			

			switch (returnCode) {

				// Authorization was successful.
				case 0 :
					{
						// Change the payment state to reflect the 
						// 	approval and set the success return codes.
	
						if (totalAuthAmount != null) {
							// The order total is changed only on approval, and only when the
							// caller supplied a total. A decline or a failure leaves the order's
							// authorized amount as it was.
							cassetteOrder.setTotalAuthAmount(totalAuthAmount);
							Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
						}
						
						// save the RRN for future capture or approvalExpiration.
		        ((Transaction) frameworkPayment).setReferenceNumber(retrievalRefNum);
						((Transaction) frameworkPayment).setCurrentState(1);
						// The approval time is recorded only when an authorization succeeds.
						frameworkPayment.setApproveTime(System.currentTimeMillis(), false);
						frameworkOrder.setCurrentState(saveOrderState);
						response.setReturnCodes((short) 0, (short) 0);
	
						// The transaction is now scheduled to complete successfully.
						Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
					    pendingOperation = null;
						break;
					}

				case 1041 :
					{
						// Set the payment to be declined.
						((Transaction) frameworkPayment).setCurrentState(4);
						frameworkOrder.setCurrentState(saveOrderState);
						response.setReturnCodes((short) 34, (short) 1041);
						setPaySequenceNum(null);
						if (Trace.isAnyoneTracing())
							Trace.traceErrorOccurred("VisaNet", "VisaNetPayment Payment authorization declined. " + "\n\tPRC = 34" + "\n\tSRC = 1041" + "\n\tReason = " + getAuthResponseText());

						// The transaction is now scheduled to complete successfully.
						Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
						pendingOperation = null;
						break;
					}
	
				// Communication failure.
				case 30000:
				case 30002:
				case 30003:
				case 30004:
				case 30005:
				case 30006:
				case 30007:
				case 30008:
				case 30009:
					{
						// The pending operation is kept, not deleted, when the retry is queued.
						// The payment stays in state 6 and the order stays pending until the timer
						// replays the request with this pending operation.
						boolean retry = pendingOperation.addOperationToTimerQueue();
						if (retry) {
							response.setReturnCodes((short) 1, (short) 205);
							if (Trace.isAnyoneTracing())
								Trace.traceErrorOccurred(
									"VisaNet",
									"VisaNetPayment:  Payment Auhtorization communication error occurred. The operation will be retried later."
										+ "  "
										+ "\n\tPRC = 1"
										+ "\n\tSRC = 205"
										+ "\n\tVisaNetNetworkException returnCode = "
										+ returnCode);
						} else {
							// When no retry can be queued, the payment becomes void (5). The
							// pending operation and sequence number are left as they are in this
							// branch.
							response.setReturnCodes((short) 12, returnCode);
							((Transaction) frameworkPayment).setCurrentState(5);
							frameworkOrder.setCurrentState(saveOrderState);
							if (Trace.isAnyoneTracing())
								Trace.traceErrorOccurred("VisaNet", "VisaNetPayment Payment authorization communication error occurred. " + "\n\tPRC = 12" + "\n\tSRC = " + returnCode);
						}
						break;
					}
					// Connection unable to be made.
				case 30001 :
					{
						((Transaction) frameworkPayment).setCurrentState(5);
						frameworkOrder.setCurrentState(saveOrderState);
						response.setReturnCodes((short) 12, (short) 30001);
						setPaySequenceNum(null);
						if (Trace.isAnyoneTracing())
							Trace.traceErrorOccurred("VisaNet", "VisaNetPayment Payment authorization connection failure. " + "\n\tPRC = 12" + "\n\tSRC = 30001");

						// The transaction is now scheduled to complete successfully.
						Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
						pendingOperation = null;
						break;
					}
					// Bad message.	 there is no point in retrying.
				case 30010:
				case 30020:
				case 30021:
				case 30023:
					{
						((Transaction) frameworkPayment).setCurrentState(5);
						frameworkOrder.setCurrentState(saveOrderState);
						response.setReturnCodes((short) 15, returnCode);
						setPaySequenceNum(null);
						if (Trace.isAnyoneTracing())
							Trace.traceErrorOccurred(
								"VisaNet",
								"VisaNetPayment Payment authorization error. Retry will not be attempted."
									+ "\n\tPRC = 15"
									+ "\n\tSRC = "
									+ returnCode);
						// The transaction is now scheduled to complete successfully.
						Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
						pendingOperation = null;
						break;
					}

					// We don't know what this is.
				default :
					{
						((Transaction) frameworkPayment).setCurrentState(5);
						frameworkOrder.setCurrentState(saveOrderState);
						response.setReturnCodes((short) 15, (short) 4);
						setPaySequenceNum(null);
						if (Trace.isAnyoneTracing())
							Trace.traceErrorOccurred(
								"VisaNet",
								"VisaNetPayment Payment authorization received an unexpected return code. "
									+ "\n\tPRC = 15"
									+ "\n\tSRC = 4");
						Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
						pendingOperation = null;
					}
			}
		} 

		catch (ETillAbortOperation e) {
			// Return the exception's return codes.
			((Transaction) frameworkPayment).setCurrentState(5);
			frameworkOrder.setCurrentState(saveOrderState);
			response.setReturnCodes(e.getPrimaryRC(), e.getSecondaryRC());
			setPaySequenceNum(null);
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(
					"VisaNet",
					"VisaNetPayment Payment authorization received an unexpected return code. "
						+ "\n\tPRC = "
						+ e.getPrimaryRC()
						+ "\n\tSRC = "
						+ e.getSecondaryRC());
			Supervisor.getThreadCommitPoint().addToDeleteList(pendingOperation);
			pendingOperation = null;
		} finally {
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
		}

	}
	/**
	 * Determine the common AVS code given the cassette AVS result code.
	 * @return java.lang.String
	 * @param avsResult java.lang.String
	 */
	private String determineCommonAVSCode(String avsResult) {
		if (avsResult != null) {
			// This maps the AVS result to a common code from 0 to 4. X and Y give 0, A gives 1, W
			// and Z give 2, N gives 3, any other non-null value gives 4, and null gives null.
			if (avsResult.equals("X") || avsResult.equals("Y"))
				return String.valueOf(0);
			else if (avsResult.equals("A"))
				return String.valueOf(1);
			else if (avsResult.equals("W") || avsResult.equals("Z"))
				return String.valueOf(2);
			else if (avsResult.equals("N"))
				return String.valueOf(3);
			else
				return String.valueOf(4);
		} else
			return null;
	}
	/**
	 * Retrieves the framework payment.
	 * @return com.ibm.etill.framework.payapi.Payment
	 */
	public Payment getFrameworkPayment() {
		return frameworkPayment;
	}
	/**
	 * Retrieves the approvalCode instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getApprovalCode() {
		return approvalCode;
	}
	/**
	 * Retrieves the authResponseCode instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getAuthResponseCode() {
		return authResponseCode;
	}
	/**
	 * Retrieves the authResponseText instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getAuthResponseText() {
		return authResponseText;
	}
	/**
	 * Retrieves the authSourceCode instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getAuthSourceCode() {
		return authSourceCode;
	}
	/**
	 * Retrieves the CVV2ResultCode instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getCVV2ResultCode() {
		return CVV2ResultCode;
	}
	/**
	 * Retrieves the localTrxDate instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getLocalTrxDate() {
		return localTrxDate;
	}
	/**
	 * Retrieves the localTrxTime instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getLocalTrxTime() {
		return localTrxTime;
	}
	/**
	 * Retrieves the retrievalRefNum instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getRetrievalRefNum() {
		return retrievalRefNum;
	}
	/**
	 * Retrieves the transactionID instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getTransactionID() {
		return transactionID;
	}
	/**
	 * Retrieves the validationCode instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getValidationCode() {
		return validationCode;
	}
	/**
	 * Retrieves the returnedACI instance variable.
	 * @return String
	 */
	public String getReturnedACI() {
		return returnedACI;
	}
	/**
	 * Retrieves the AVSResultCode instance variable.
	 * @return java.lang.String
	 */
	public java.lang.String getAVSResultCode() {
		return AVSResultCode;
	}
	/**
	 * Retrieves the commonAVSCode instance variable.
	 * @return String
	 */
	public String getCommonAVSCode() {
		return commonAVSCode;
	}
	/**
		 * Retrieves the trxSequenceNum instance variable.
		 * @return java.lang.String
		 */
		public java.lang.String getTrxSequenceNum() {
			return trxSequenceNum;
		}
	/**
	 * Retrieves the paySequenceNum instance variable.
	 * @return Integer
	 */
	public Integer getPaySequenceNum() {
		return paySequenceNum;
	}
	/**
	 * Return the value of the instance variable originalAmount, which is
	 * stored in the database with this payment.
	 */
	public Integer getOriginalAmount() {
		return originalAmount;
	}
	/**
	 * Return the payment state.
	 */
	public int getPaymentState() {
		return paymentState;
	}
	/**
	 * Retrieve the PurchaseCardData of this payment, or null if there is none.
	 * @return com.ibm.etill.framework.cassette.PurchaseCardData
	 */
	public PurchaseCardData getPurchaseCardData() {
		return pcData;
	}
	/**
	 * Retrieves the commercial card response indicator.
	 * @return Integer
	 */
	public Integer getCommCardRspInd() {
		return commCardRspInd;
	}
	/**
	 * Set the approvalCode instance variable.
	 * @param value java.lang.String
	 */
	public void setApprovalCode(String value) {
		approvalCode = value;
	}
	/**
	 * Set the authResponseCode instance variable.
	 * @param value java.lang.String
	 */
	public void setAuthResponseCode(String value) {
		authResponseCode = value;
	}
	/**
	 * Set the authResponseText instance variable.
	 * @param value java.lang.String
	 */
	public void setAuthResponseText(String value) {
		authResponseText = value;
	}
	/**
	 * Set the authSourceCode instance variable.
	 * @param value java.lang.String
	 */
	public void setAuthSourceCode(String value) {
		authSourceCode = value;
	}
	/**
	 * Set the CVV2ResultCode instance variable.
	 * @param value java.lang.String
	 */
	public void setCVV2ResultCode(String value) {
		CVV2ResultCode = value;
	}
	/**
	 * Set the localTrxDate instance variable.
	 * @param value java.lang.String
	 */
	public void setLocalTrxDate(String value) {
		localTrxDate = value;
	}
	/**
	 * Set the localTrxTime instance variable.
	 * @param value java.lang.String
	 */
	public void setLocalTrxTime(String value) {
		localTrxTime = value;
	}
	/**
	 * Set the retrievalRefNum instance variable.
	 * @param value java.lang.String
	 */
	public void setRetrievalRefNum(String value) {
		retrievalRefNum = value;
	}
	/**
	 * Set the transactionID instance variable.
	 * @param value java.lang.String
	 */
	public void setTransactionID(String value) {
		transactionID = value;
	}
	/**
	 * Set the validationCode instance variable.
	 * @param value java.lang.String
	 */
	public void setValidationCode(String value) {
		validationCode = value;
	}
	/**
	 * Set the returnedACI instance variable.
	 * @param value java.lang.String
	 */
	public void setReturnedACI(String value) {
		returnedACI = value;
	}
	/**
	 * Set the trxSequenceNum instance variable.
	 * @param value java.lang.String
	 */
	public void setTrxSequenceNum(String value) {
		trxSequenceNum = value;
	}
	/**
	 * Set the AVSResultCode instance variable.
	 * @param value java.lang.String
	 */
	public void setAVSResultCode(String value) {
		AVSResultCode = value;
	}
	/**
	 * Set the commonAVSCode instance variable.
	 * @param value java.lang.String
	 */
	public void setCommonAVSCode(String value) {
		commonAVSCode = value;
	}
	/**
	 * Set the paySequenceNum instance variable.
	 * @param value Integer
	 */
	public void setPaySequenceNum(Integer value) {
		paySequenceNum = value;
	}
	/**
	 * Set the value of the instance variable originalAmount, which is
	 * stored in the database with this payment.
	 */
	public void setOriginalAmount(Integer value) {
		originalAmount = value;
	}
	/**
	 * Set the payment state.
	 */
	public void setPaymentState(int value) {
		paymentState = value;
	}
	/**
	 * Set the commercial card response indicator.
	 * @param value Integer
	 */
	private void setCommCardRspInd(Integer value) {
		commCardRspInd = value;
	}
	
	/** 
	 * Set the commercial card response indicator.  The response indicator
	 * must come as a single character; any other value clears it.
	 * 
	 * @param value
	 */
	public void setCommCardRspInd(String value) {
		// Only a one-character value is stored, as that character's code truncated to a byte. For
		// example, "Y" is stored as 89. A null, empty or longer value stores null.
		if (value == null || value.length() != 1)
			commCardRspInd = null;
		else
			commCardRspInd = new Integer((byte) value.charAt(0));
	}
	/**
	 * Return a string representation of the payment.
	 */
	public String toString() {
		return new StringBuffer("MerchantName      = ")
			.append(((Transaction)frameworkPayment).getMerchantName())
			.append("\n")
			.append("OrderNumber       = ")
			.append(((Transaction)frameworkPayment).getOrderNumber())
			.append("\n")
			.append("TransactionNumber = ")
			.append(((Transaction)frameworkPayment).getTransactionNumber())
			.append("\n")
			.append("approvalCode      = ")
			.append(approvalCode)
			.append("\n")
			.append("authResponseCode  = ")
			.append(authResponseCode)
			.append("\n")
			.append("authResponseText  = ")
			.append(authResponseText)
			.append("\n")
			.append("authSourceCode    = ")
			.append(authSourceCode)
			.append("\n")
			.append("CVV2ResultCode    = ")
			.append(CVV2ResultCode)
			.append("\n")
			.append("CAVVResultCode    = ")
			.append(CAVVResultCode)
			.append("\n")
			.append("localTrxDate      = ")
			.append(localTrxDate)
			.append("\n")
			.append("localTrxTime      = ")
			.append(localTrxTime)
			.append("\n")
			.append("retrievalRefNum   = ")
			.append(retrievalRefNum)
			.append("\n")
			.append("transactionID     = ")
			.append(transactionID)
			.append("\n")
			.append("validationCode    = ")
			.append(validationCode)
			.append("\n")
			.append("returnedACI       = ")
			.append(returnedACI)
			.append("\n")
			.append("AVSResultCode     = ")
			.append(AVSResultCode)
			.append("\n")
			.append("commonAVSCode     = ")
			.append(commonAVSCode)
			.append("\n")
			.append("paySequenceNum    = ")
			.append(paySequenceNum)
			.append("\n")
			.append("trxSequenceNum    = ")
			.append(trxSequenceNum)
			.append("\n")
			.append("originalAmount    = ")
			.append(originalAmount)
			.append("\n")
			.append("paymentState      = ")
			.append(paymentState)
			.append("\n")
			.append("PurchaseCardDataKey= ")
			.append(pcDataKey)
			.append("\n")
			.append("commCardRspInd    = ")
			.append(commCardRspInd)
			.append("\n")
			.toString();
	}
	/**
	 * Retrieves the CAVVResultCode instance variable.
	 * @return java.lang.String
	 */
	public String getCAVVResultCode() {
		return CAVVResultCode;
	}

	/**
	 * Set the CAVVResultCode instance variable.
	 * @param string java.lang.String
	 */
	public void setCAVVResultCode(String string) {
		CAVVResultCode = string;
	}

}
