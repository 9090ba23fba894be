/*
 * Holds the host's reply fields for one payment and moves the payment through its states. approve
 * builds an authorization from the order's card and AVS data, sends it through
 * PaymentechCassette.getLink(), and on reason code "100" marks the payment approved and adds its
 * amount to the order's running authorized total. approveReversal reverses that authorization at
 * the host, using the stored auth code and response date, then either voids the payment or
 * re-approves a new amount through approve. Expiry, deposit and deposit reversal change only local
 * state and totals. All changes are queued with the thread's commit point, which later calls
 * createRecord or updateRecord to store the four reply fields under the merchant, order and
 * payment numbers. resurrectPayment reloads those fields.
 */
package com.ibm.etill.paymentechcassette;

import com.ibm.commerce.payments.plugin.paymentech.link.PaymentechNetworkingException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthResponse;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthReverseRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthReverseTransaction;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthTransaction;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechTransaction;
import com.ibm.commerce.payments.plugin.paymentech.util.CreditCardUtil;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.ApprovalExpirationRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.PaymentTransactionRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The cassette part of a payment of a PaymentechOrder, one row of the PaymentechPayment table
 * (the host's authorization code, response reason code, AVS response code and response date).
 * The order hands it the payment operations: an approval (of an AcceptPayment or Approve request)
 * and its reversal are authorizations with the Paymentech host, through the plug-in's link layer
 * and protocol records; a deposit is recorded on the payment for the host's batch; an expired
 * approval gives its amount back to the order.
 */
public class PaymentechPayment implements CassetteTransaction, PaymentechConstants
{
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	/**
	 * The framework payment these methods act on. It is cast to Transaction for its state, amount
	 * and numbers, and it is what gets queued with the commit point.
	 */
	protected Payment frameworkPayment;

	/**
	 * The last host reply, stored by write and reloaded by resurrectPayment. approveReversal
	 * quotes this code and responseDate, so both must come from the approval being reversed.
	 */
	private String authCode = null;
	private String responseReasonCode = null;
	private String avsResponseCode = null;
	private String responseDate = null;

	public PaymentechPayment(Payment frameworkPayment)
	{
		this.frameworkPayment = frameworkPayment;
	}

	public Payment getFrameworkPayment()
	{
		return frameworkPayment;
	}

	/**
	 * After a reset, the next write stores empty reply fields unless an authorization or
	 * resurrectPayment fills them again.
	 */
	public void resetTransaction()
	{
		authCode = null;
		responseReasonCode = null;
		avsResponseCode = null;
		responseDate = null;
	}

	/**
	 * Approves the payment (and deposits it when the request asks) for an AcceptPayment or
	 * Approve request: the Paymentech host authorizes its amount on the order's card (response
	 * reason code 100); a declined payment is refused (34/1041).
	 */
	public void approve(OrderRequest request, APIResponse response, PaymentechPendingOperation pendingOp) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry(CASSETTE_NAME, "PaymentechPayment.approve()");

		Transaction payment = (Transaction) frameworkPayment;
		// New (0), declined (4) and void (5) payments can be approved. An approved (1) or
		// deposited (2) payment is refused with 11/205 before the host is called.
		if (payment.getCurrentState() != 0 && payment.getCurrentState() != 4 && payment.getCurrentState() != 5)
			throw new ETillAbortOperation((short)11, (short)205);

		Order frameworkOrder = request.getOrder();
		PaymentechOrder cassetteOrder = (PaymentechOrder) frameworkOrder.getCassetteOrder();
		// Keeps the authorized total at or below the order amount. Example: order 1000, 700
		// already authorized, this payment 400: 700 + 400 = 1100 > 1000, so the request fails with
		// 7/117 and nothing is sent.
		if (cassetteOrder.getTotalAuthAmount() + payment.getAmount() > frameworkOrder.getAmount().getAmount())
			throw new ETillAbortOperation((short)7, (short)117);

		// The amount sent is the payment's own amount, not a request amount. A missing
		// card-security presence is passed as null rather than as a string.
		PaymentechAuthTransaction authTransaction = new PaymentechAuthTransaction(frameworkOrder.getOrderNumber(),
			String.valueOf(cassetteOrder.getTransactionType()), PaymentechTransaction.ACT_AUTHORIZE, cassetteOrder.getPAN(),
			cassetteOrder.getPaymentechExpiry(), brandOf(cassetteOrder), cassetteOrder.getCardHolderName(),
			cassetteOrder.getAVSStreetAddress(), cassetteOrder.getAVSStreetAddress2(), cassetteOrder.getAVSCity(),
			cassetteOrder.getAVSStateProvince(), cassetteOrder.getAVSPostalCode(), cassetteOrder.getAVSCountryCode(),
			cassetteOrder.getAVSPhoneType(), cassetteOrder.getAVSPhoneNumber(), cassetteOrder.getCardVerifyCode(),
			cassetteOrder.getCardSecurityPresence() == null ? null : cassetteOrder.getCardSecurityPresence().toString(),
			new Long(payment.getAmount()), String.valueOf(cassetteOrder.getCurrencyCode()), cassetteOrder.getDivisionNumber(),
			cassetteOrder.getCAVV(), cassetteOrder.getXID());
		PaymentechAuthResponse authResponse;
		try
		{
			// Building the request can also raise a format error. Whether it comes from
			// construction or from inside authorize, it ends as 7/0 and leaves the payment
			// unchanged.
			authResponse = authorize(new PaymentechAuthRequest(authTransaction));
		}
		catch (PaymentechFormatException e)
		{
			throw new ETillAbortOperation((short)7, (short)0);
		}
		// The reply fields are kept before the outcome is checked, so a declined attempt's codes
		// are also stored with the payment.
		authCode = authResponse.getAuthorizationCode();
		responseReasonCode = authResponse.getResponseReasonCode();
		avsResponseCode = authResponse.getAVSResponseCode();
		responseDate = authResponse.getResponseDate();

		// "100" is the only code treated as an approval. Any other code, or a missing one, counts
		// as a decline.
		if ("100".equals(responseReasonCode))
		{
			// The order is queued too, so its raised total is stored in the same commit as the
			// approved payment.
			cassetteOrder.setTotalAuthAmount(new Integer(cassetteOrder.getTotalAuthAmount() + payment.getAmount()));
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
			payment.setCurrentState(1);
			// The host's authorization code becomes the payment's reference number.
			payment.setReferenceNumber(authCode);
			frameworkPayment.setApproveTime(System.currentTimeMillis(), false);
			response.setReturnCodes((short)0, (short)0);
		}
		else
		{
			// Declined (4) is one of the states approve accepts, so the payment can be approved
			// again later.
			payment.setCurrentState(4);
			// A decline returns normally with 34/1041 instead of throwing, so the declined state
			// and the host's codes are still queued below.
			response.setReturnCodes((short)34, (short)1041);
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(CASSETTE_NAME, "PaymentechPayment: the Paymentech host declined the payment, response reason code " + responseReasonCode + "\n\tPRC = 34\n\tSRC = 1041");
		}

		// The payment row is inserted on its first approval and updated after that, whatever the
		// host answered.
		if (payment.isNewTransaction())
			Supervisor.getThreadCommitPoint().addToCreateList(frameworkPayment);
		else
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
		payment.setNewTransaction(false);

		// Deposits immediately only after an approval, only for an ApproveRequest, and only when
		// its deposit flag is set. The deposit uses the request's amount, which recordDeposit
		// checks against the payment's amount.
		if (payment.getCurrentState() == 1 && request instanceof ApproveRequest && ((ApproveRequest) request).getDepositFlag())
			recordDeposit(((PaymentTransactionRequest) request).getAmount().getAmount(), response);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit(CASSETTE_NAME, "PaymentechPayment.approve()");
	}

	/**
	 * Reverses the approval with the Paymentech host (quoting the approval's response date and
	 * authorization code) and, for a new amount above zero, authorizes that amount; with zero the
	 * payment is void (5).
	 */
	public void approveReversal(ApproveReversalRequest request, APIResponse response) throws ETillAbortOperation
	{
		Transaction payment = (Transaction) frameworkPayment;
		// An approved (1) or expired (7) approval can be reversed.
		if (payment.getCurrentState() != 1 && payment.getCurrentState() != 7)
			throw new ETillAbortOperation((short)11, (short)205);

		Order frameworkOrder = ((OrderRequest) request).getOrder();
		PaymentechOrder cassetteOrder = (PaymentechOrder) frameworkOrder.getCassetteOrder();
		int newAmount = ((PaymentTransactionRequest) request).getAmount().getAmount();
		// An expired payment's amount was already removed from the total, so it is subtracted only
		// in state 1. Example: order 1000, total 900 of which this payment is 300, new amount 400:
		// 900 - 300 + 400 = 1000, which is allowed.
		if (cassetteOrder.getTotalAuthAmount() - (payment.getCurrentState() == 1 ? payment.getAmount() : 0) + newAmount > frameworkOrder.getAmount().getAmount())
			throw new ETillAbortOperation((short)7, (short)117);

		// This reverses the payment's current, old amount and quotes the approval's response date
		// and authorization code. These must have been set by approve or by resurrectPayment.
		PaymentechAuthReverseTransaction reverseTransaction = new PaymentechAuthReverseTransaction(frameworkOrder.getOrderNumber(),
			String.valueOf(cassetteOrder.getTransactionType()), PaymentechTransaction.ACT_REVERSE_AUTHORIZE, cassetteOrder.getPAN(),
			cassetteOrder.getPaymentechExpiry(), brandOf(cassetteOrder), cassetteOrder.getCardHolderName(),
			cassetteOrder.getAVSStreetAddress(), cassetteOrder.getAVSStreetAddress2(), cassetteOrder.getAVSCity(),
			cassetteOrder.getAVSStateProvince(), cassetteOrder.getAVSPostalCode(), cassetteOrder.getAVSCountryCode(),
			cassetteOrder.getAVSPhoneType(), cassetteOrder.getAVSPhoneNumber(), new Long(payment.getAmount()),
			String.valueOf(cassetteOrder.getCurrencyCode()), cassetteOrder.getDivisionNumber(), responseDate, authCode);
		PaymentechAuthResponse authResponse;
		try
		{
			authResponse = authorize(new PaymentechAuthReverseRequest(reverseTransaction));
		}
		catch (PaymentechFormatException e)
		{
			throw new ETillAbortOperation((short)7, (short)0);
		}
		// On any code other than "100", the method returns 34/1041 with the state, amount and
		// order total unchanged and nothing queued.
		if (!"100".equals(authResponse.getResponseReasonCode()))
		{
			response.setReturnCodes((short)34, (short)1041);
			return;
		}

		// Matches the check above: an expired amount has already left the total.
		int oldAmount = payment.getCurrentState() == 1 ? payment.getAmount() : 0;
		cassetteOrder.setTotalAuthAmount(new Integer(cassetteOrder.getTotalAuthAmount() - oldAmount));
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
		// The amount is set before approve runs, so approve authorizes the new amount and checks
		// it against the lowered total.
		payment.setAmount(newAmount);
		if (newAmount == 0)
		{
			// A reversal to zero leaves the payment void (5), which approve accepts again later.
			payment.setCurrentState(5);
			response.setReturnCodes((short)0, (short)0);
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
		}
		else
		{
			// State 0 lets approve's state check pass. approve then adds the new amount to the
			// total and queues the payment. If the host declines, the payment ends declined (4)
			// with the new amount.
			payment.setCurrentState(0);
			approve(request, response, null);
		}
	}

	/** The approval has expired: its amount goes back to the order and the payment is expired (7). */
	public void approvalExpiration(ApprovalExpirationRequest request, APIResponse response) throws ETillAbortOperation
	{
		Transaction payment = (Transaction) frameworkPayment;
		if (payment.getCurrentState() != 1)
			throw new ETillAbortOperation((short)11, (short)205);
		Order frameworkOrder = payment.getOrder();
		PaymentechOrder cassetteOrder = (PaymentechOrder) frameworkOrder.getCassetteOrder();
		// Returns the expired amount to the order so that later approvals can use it.
		cassetteOrder.setTotalAuthAmount(new Integer(cassetteOrder.getTotalAuthAmount() - payment.getAmount()));
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
		payment.setCurrentState(7);
		response.setReturnCodes((short)0, (short)0);
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
	}

	/**
	 * Deposits the approved payment: at most its amount (else 7/10028), recorded on the payment
	 * (deposited, 2), which the host's batch settles.
	 */
	public void deposit(DepositRequest request, APIResponse response) throws ETillAbortOperation
	{
		// A deposit needs an approved payment. A deposited one (2) must have its deposit reversed
		// first.
		if (((Transaction) frameworkPayment).getCurrentState() != 1)
			throw new ETillAbortOperation((short)11, (short)205);
		recordDeposit(((PaymentTransactionRequest) request).getAmount().getAmount(), response);
	}

	private void recordDeposit(int amount, APIResponse response) throws ETillAbortOperation
	{
		// Example: payment 500, deposit 600 fails with 7/10028. A deposit of 300 is recorded as
		// 300, and the payment's amount stays 500.
		if (amount > ((Transaction) frameworkPayment).getAmount())
			throw new ETillAbortOperation((short)7, (short)10028);
		frameworkPayment.setDepositAmount(amount);
		((Transaction) frameworkPayment).setCurrentState(2);
		response.setReturnCodes((short)0, (short)0);
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
	}

	/** Takes the deposit back: the payment is approved (1) again. */
	public void depositReversal(DepositReversalRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (((Transaction) frameworkPayment).getCurrentState() != 2)
			throw new ETillAbortOperation((short)11, (short)205);
		// Only the deposit is taken back. The approval still stands, so the order's authorized
		// total is not changed.
		frameworkPayment.setDepositAmount(0);
		((Transaction) frameworkPayment).setCurrentState(1);
		response.setReturnCodes((short)0, (short)0);
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);
	}

	/** The Paymentech method of payment of the order's card; a card of no brand the host takes is refused (7/0). */
	private static String brandOf(PaymentechOrder cassetteOrder) throws ETillAbortOperation
	{
		try
		{
			// Any failure, including a card number of a brand the utility does not map, becomes
			// 7/0 and the cause is dropped.
			return new CreditCardUtil().getPaymentechBrandName(cassetteOrder.getPAN());
		}
		catch (Exception e)
		{
			throw new ETillAbortOperation((short)7, (short)0);
		}
	}

	/** Sends an authorization (or its reversal) to the Paymentech host; a link that fails is a communication failure (12). */
	private static PaymentechAuthResponse authorize(PaymentechRequest request) throws ETillAbortOperation
	{
		try
		{
			// All payments share one link, taken from the cassette.
			return PaymentechCassette.getLink().authorize(request);
		}
		catch (PaymentechNetworkingException e)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(CASSETTE_NAME, "PaymentechPayment: the Paymentech host does not answer: " + e);
			// A network failure is traced and reported as 12/0. A format error is not traced.
			throw new ETillAbortOperation((short)12, (short)0);
		}
		catch (PaymentechFormatException e)
		{
			throw new ETillAbortOperation((short)7, (short)0);
		}
	}

	/** Reads the payment's row of the PaymentechPayment table. */
	void resurrectPayment() throws ETillAbortOperation
	{
		// The row's key is the merchant, order and payment numbers of the framework payment.
		String sqlClause = "SELECT AuthCode, ResponseReasonCode, AVSResponseCode, ResponseDate FROM " + ETillArchive.geteTillDatabaseOwner()
			+ ".PaymentechPayment WHERE MerchantNumber = ? AND OrderNumber = ? AND PaymentNumber = ?";
		ETillArchive database = new ETillArchive();
		Connection connection = database.beginTransaction();
		try
		{
			PreparedStatement pstmt = connection.prepareStatement(sqlClause);
			try
			{
				pstmt.setString(1, ((Transaction) frameworkPayment).getMerchantName());
				pstmt.setString(2, ((Transaction) frameworkPayment).getOrderNumber());
				pstmt.setString(3, ((Transaction) frameworkPayment).getTransactionNumber());
				ResultSet rs = pstmt.executeQuery();
				// A missing row is an ETillAbortOperation, not an SQLException, so it passes the
				// catch below. The finally block still commits and closes the connection.
				if (!rs.next())
					throw new ETillAbortOperation((short)14, (short)24001);
				authCode = rs.getString(1);
				responseReasonCode = rs.getString(2);
				avsResponseCode = rs.getString(3);
				responseDate = rs.getString(4);
				rs.close();
			}
			finally
			{
				pstmt.close();
			}
		}
		catch (SQLException e)
		{
			// SQL failures while reading are 14/24002, as distinct from 24001 for a missing row.
			throw new ETillAbortOperation((short)14, (short)24002);
		}
		finally
		{
			database.commitAndCloseTransaction(connection);
		}
	}

	public void createRecord(Connection connection) throws ETillAbortOperation
	{
		// The column order matches write's bind positions: the four reply fields at 1 to 4, then
		// the three key columns at 5 to 7. That lets the insert and the update share one binder.
		write(connection, "INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + ".PaymentechPayment (AuthCode, ResponseReasonCode,"
			+ " AVSResponseCode, ResponseDate, MerchantNumber, OrderNumber, PaymentNumber) VALUES (?, ?, ?, ?, ?, ?, ?)", (short)24005);
	}

	public void updateRecord(Connection connection) throws ETillAbortOperation
	{
		// The WHERE key is bound at positions 5 to 7, in the same order as the insert's key
		// columns.
		write(connection, "UPDATE " + ETillArchive.geteTillDatabaseOwner() + ".PaymentechPayment SET AuthCode = ?, ResponseReasonCode = ?,"
			+ " AVSResponseCode = ?, ResponseDate = ? WHERE MerchantNumber = ? AND OrderNumber = ? AND PaymentNumber = ?", (short)24007);
	}

	public void deleteRecord(Connection connection) throws ETillAbortOperation
	{
		try
		{
			// Deletes by the same three-part key. A missing row is not an error.
			PreparedStatement pstmt = connection.prepareStatement("DELETE FROM " + ETillArchive.geteTillDatabaseOwner()
				+ ".PaymentechPayment WHERE MerchantNumber = ? AND OrderNumber = ? AND PaymentNumber = ?");
			pstmt.setString(1, ((Transaction) frameworkPayment).getMerchantName());
			pstmt.setString(2, ((Transaction) frameworkPayment).getOrderNumber());
			pstmt.setString(3, ((Transaction) frameworkPayment).getTransactionNumber());
			pstmt.executeUpdate();
			pstmt.close();
		}
		catch (SQLException e)
		{
			throw new ETillAbortOperation((short)14, (short)24009);
		}
	}

	private void write(Connection connection, String sqlClause, short failure) throws ETillAbortOperation
	{
		// Only the payment number is traced, not the bound reply values.
		if (Trace.isAnyoneTracing())
			Trace.traceDatabaseWrite(CASSETTE_NAME, "\n" + sqlClause + "\nPaymentNumber = " + ((Transaction) frameworkPayment).getTransactionNumber());
		try
		{
			PreparedStatement pstmt = connection.prepareStatement(sqlClause);
			// The bind order must follow the SQL of both callers. Changing one position means
			// changing both statements.
			ETillArchive.addString(authCode, pstmt, 1);
			ETillArchive.addString(responseReasonCode, pstmt, 2);
			ETillArchive.addString(avsResponseCode, pstmt, 3);
			ETillArchive.addString(responseDate, pstmt, 4);
			ETillArchive.addString(((Transaction) frameworkPayment).getMerchantName(), pstmt, 5);
			ETillArchive.addString(((Transaction) frameworkPayment).getOrderNumber(), pstmt, 6);
			ETillArchive.addString(((Transaction) frameworkPayment).getTransactionNumber(), pstmt, 7);
			pstmt.executeUpdate();
			pstmt.close();
		}
		catch (SQLException e)
		{
			// The caller's code tells an insert failure (24005) from an update failure (24007).
			throw new ETillAbortOperation((short)14, failure);
		}
	}

	/**
	 * Closes the payment when its batch is closed: a deposited payment (state 2) becomes closed
	 * (3), stored with the thread's commit point; a payment in another state is refused with an
	 * ETillCassetteException.
	 */
	public void closePayment()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry(CASSETTE_NAME, "PaymentechPayment.closePayment()");

		// A batch close settles only deposited payments. Approved, expired or void payments stop
		// the close for this payment.
		if (((Transaction) frameworkPayment).getCurrentState() != 2)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(CASSETTE_NAME, "PaymentechPayment: ClosePayment was requested but the payment is not in PAYMENT_DEPOSITED state.\n\tPRC    = 11\n\tSRC    = 205\n\tState  = " + ((Transaction) frameworkPayment).getCurrentState());
			// closePayment has no throws clause, so this exception must be unchecked. The payment
			// keeps its state.
			throw new ETillCassetteException("PaymentechPayment: payment " + ((Transaction) frameworkPayment).getTransactionNumber()
				+ " of order " + ((Transaction) frameworkPayment).getOrderNumber() + " of merchant " + ((Transaction) frameworkPayment).getMerchantName()
				+ " is not deposited (state " + ((Transaction) frameworkPayment).getCurrentState() + ") and is not closed");
		}

		((Transaction) frameworkPayment).setCurrentState(3);
		// Closing is always an update, since a deposited payment was stored by earlier operations.
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit(CASSETTE_NAME, "PaymentechPayment.closePayment()");
	}
}
