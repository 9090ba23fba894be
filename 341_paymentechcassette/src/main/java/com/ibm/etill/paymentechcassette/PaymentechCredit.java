package com.ibm.etill.paymentechcassette;

import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.RefundRequest;
import com.ibm.etill.framework.cassette.RefundReversalRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.supervisor.Supervisor;

/**
 * The cassette part of a credit of a PaymentechOrder. The order hands it the refund and its
 * reversal, which the Paymentech host carries out: they are given by the cassette's protocol (a
 * subclass; this tree does not hold it). Closing a credit is the framework's own.
 */
public abstract class PaymentechCredit implements CassetteTransaction, PaymentechConstants
{
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	protected Credit frameworkCredit;

	protected PaymentechCredit(Credit frameworkCredit)
	{
		this.frameworkCredit = frameworkCredit;
	}

	public Credit getFrameworkCredit()
	{
		return frameworkCredit;
	}

	public abstract void refund(RefundRequest request, APIResponse response) throws ETillAbortOperation;

	public abstract void refundReversal(RefundReversalRequest request, APIResponse response) throws ETillAbortOperation;

	/**
	 * Closes the credit when its batch is closed: a refunded credit (state 1) becomes closed (2),
	 * stored with the thread's commit point; a credit in another state is refused with an
	 * ETillCassetteException.
	 */
	public void closeCredit()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry(CASSETTE_NAME, "PaymentechCredit.closeCredit()");

		if (((Transaction) frameworkCredit).getCurrentState() != 1)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(CASSETTE_NAME, "PaymentechCredit: CloseCredit was requested but the credit is not in CREDIT_REFUNDED state.\n\tPRC    = 11\n\tSRC    = 206\n\tState  = " + ((Transaction) frameworkCredit).getCurrentState());
			throw new ETillCassetteException("PaymentechCredit: credit " + ((Transaction) frameworkCredit).getTransactionNumber()
				+ " of order " + ((Transaction) frameworkCredit).getOrderNumber() + " of merchant " + ((Transaction) frameworkCredit).getMerchantName()
				+ " is not refunded (state " + ((Transaction) frameworkCredit).getCurrentState() + ") and is not closed");
		}

		((Transaction) frameworkCredit).setCurrentState(2);
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkCredit);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit(CASSETTE_NAME, "PaymentechCredit.closeCredit()");
	}
}
