package com.ibm.etill.paymentechcassette;

import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.ApprovalExpirationRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.supervisor.Supervisor;

/**
 * The cassette part of a payment of a PaymentechOrder. The order hands it the payment operations
 * (approve, with an AcceptPayment or Approve request, its reversal and expiration, deposit and
 * its reversal), which the Paymentech host carries out: they are given by the cassette's protocol
 * (a subclass; this tree does not hold it). Closing a payment is the framework's own.
 */
public abstract class PaymentechPayment implements CassetteTransaction, PaymentechConstants
{
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	protected Payment frameworkPayment;

	protected PaymentechPayment(Payment frameworkPayment)
	{
		this.frameworkPayment = frameworkPayment;
	}

	public Payment getFrameworkPayment()
	{
		return frameworkPayment;
	}

	/**
	 * Approves the payment (and deposits it when the request asks) for an AcceptPayment or
	 * Approve request; pendingOp is the pending operation when the request is retried.
	 */
	public abstract void approve(OrderRequest request, APIResponse response, PaymentechPendingOperation pendingOp) throws ETillAbortOperation;

	public abstract void approveReversal(ApproveReversalRequest request, APIResponse response) throws ETillAbortOperation;

	public abstract void approvalExpiration(ApprovalExpirationRequest request, APIResponse response) throws ETillAbortOperation;

	public abstract void deposit(DepositRequest request, APIResponse response) throws ETillAbortOperation;

	public abstract void depositReversal(DepositReversalRequest request, APIResponse response) throws ETillAbortOperation;

	/**
	 * Closes the payment when its batch is closed: a deposited payment (state 2) becomes closed
	 * (3), stored with the thread's commit point; a payment in another state is refused with an
	 * ETillCassetteException.
	 */
	public void closePayment()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry(CASSETTE_NAME, "PaymentechPayment.closePayment()");

		if (((Transaction) frameworkPayment).getCurrentState() != 2)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(CASSETTE_NAME, "PaymentechPayment: ClosePayment was requested but the payment is not in PAYMENT_DEPOSITED state.\n\tPRC    = 11\n\tSRC    = 205\n\tState  = " + ((Transaction) frameworkPayment).getCurrentState());
			throw new ETillCassetteException("PaymentechPayment: payment " + ((Transaction) frameworkPayment).getTransactionNumber()
				+ " of order " + ((Transaction) frameworkPayment).getOrderNumber() + " of merchant " + ((Transaction) frameworkPayment).getMerchantName()
				+ " is not deposited (state " + ((Transaction) frameworkPayment).getCurrentState() + ") and is not closed");
		}

		((Transaction) frameworkPayment).setCurrentState(3);
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkPayment);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit(CASSETTE_NAME, "PaymentechPayment.closePayment()");
	}
}
