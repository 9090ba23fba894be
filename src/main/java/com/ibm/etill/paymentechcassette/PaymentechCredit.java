/*
 * Every operation here checks the credit's current state, sets the new state on the wrapped
 * framework Credit and queues that Credit with the thread's commit point, so nothing reaches the
 * database until the commit point commits. A credit not yet stored goes on the create list and one
 * already stored on the update list. The new-transaction flag is cleared after queuing, so later
 * operations on the same object are always updates. The record methods write nothing, because the
 * credit has no cassette columns of its own. Only closeCredit traces, and only it reports a wrong
 * state with an unchecked exception instead of an ETillAbortOperation.
 */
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

import java.sql.Connection;

/**
 * The cassette part of a credit of a PaymentechOrder. The order hands it the refund and its
 * reversal: a refund is recorded on the credit (refunded, 1) for the host's batch, which settles
 * it; its reversal voids it (4). The credit keeps nothing of its own beyond the framework's.
 */
public class PaymentechCredit implements CassetteTransaction, PaymentechConstants
{
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	/**
	 * The framework credit every method acts on. It is cast to Transaction for its state and
	 * number accessors, and that same object is what gets queued with the commit point.
	 */
	protected Credit frameworkCredit;

	public PaymentechCredit(Credit frameworkCredit)
	{
		this.frameworkCredit = frameworkCredit;
	}

	public Credit getFrameworkCredit()
	{
		return frameworkCredit;
	}

	/**
	 * Empty because the credit holds no cassette fields that could be cleared.
	 */
	public void resetTransaction()
	{
	}

	/**
	 * Writes nothing: the credit has no columns of its own, so the commit point has no cassette
	 * row to insert, update or delete for it.
	 */
	public void createRecord(Connection connection) throws ETillAbortOperation
	{
	}

	public void updateRecord(Connection connection) throws ETillAbortOperation
	{
	}

	public void deleteRecord(Connection connection) throws ETillAbortOperation
	{
	}

	/** Refunds a new, void or declined credit (states 0, 3, 4): it is refunded (1). */
	public void refund(RefundRequest request, APIResponse response) throws ETillAbortOperation
	{
		// Assumes the framework credit also implements Transaction; any other object fails here
		// with a ClassCastException.
		Transaction credit = (Transaction) frameworkCredit;
		// Example: an already refunded credit (1) or a closed one (2) is refused with 11/206
		// before its state changes or anything is queued.
		if (credit.getCurrentState() != 0 && credit.getCurrentState() != 3 && credit.getCurrentState() != 4)
			throw new ETillAbortOperation((short)11, (short)206);
		credit.setCurrentState(1);
		// Return codes are set before queuing. The state change itself is only stored when the
		// commit point commits.
		response.setReturnCodes((short)0, (short)0);
		// The credit is inserted on its first operation and updated afterwards. The flag is
		// cleared next so that a second operation on this object in the same thread does not queue
		// a second insert.
		if (credit.isNewTransaction())
			Supervisor.getThreadCommitPoint().addToCreateList(frameworkCredit);
		else
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkCredit);
		credit.setNewTransaction(false);
	}

	/** Reverses the refund of a refunded credit (1): it is void (4). */
	public void refundReversal(RefundReversalRequest request, APIResponse response) throws ETillAbortOperation
	{
		Transaction credit = (Transaction) frameworkCredit;
		// Only a refunded credit can be reversed. A closed credit (2) has been settled by its
		// batch and is refused with 11/206.
		if (credit.getCurrentState() != 1)
			throw new ETillAbortOperation((short)11, (short)206);
		credit.setCurrentState(4);
		response.setReturnCodes((short)0, (short)0);
		// Always the update list: a refunded credit was queued, and so stored, by refund.
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkCredit);
	}

	/**
	 * Closes the credit when its batch is closed: a refunded credit (state 1) becomes closed (2),
	 * stored with the thread's commit point; a credit in another state is refused with an
	 * ETillCassetteException.
	 */
	public void closeCredit()
	{
		// The trace checks are repeated around each trace call so that no message strings are
		// built while nobody is tracing.
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry(CASSETTE_NAME, "PaymentechCredit.closeCredit()");

		// A batch close may settle only refunded credits. A void (4) or new (0) credit stops the
		// close for this credit.
		if (((Transaction) frameworkCredit).getCurrentState() != 1)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(CASSETTE_NAME, "PaymentechCredit: CloseCredit was requested but the credit is not in CREDIT_REFUNDED state.\n\tPRC    = 11\n\tSRC    = 206\n\tState  = " + ((Transaction) frameworkCredit).getCurrentState());
			// closeCredit has no throws clause, so this exception must be unchecked. It goes
			// straight to whoever closes the batch, and the credit keeps its state.
			throw new ETillCassetteException("PaymentechCredit: credit " + ((Transaction) frameworkCredit).getTransactionNumber()
				+ " of order " + ((Transaction) frameworkCredit).getOrderNumber() + " of merchant " + ((Transaction) frameworkCredit).getMerchantName()
				+ " is not refunded (state " + ((Transaction) frameworkCredit).getCurrentState() + ") and is not closed");
		}

		((Transaction) frameworkCredit).setCurrentState(2);
		// Closing is always an update, since a refunded credit is already stored.
		Supervisor.getThreadCommitPoint().addToUpdateList(frameworkCredit);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit(CASSETTE_NAME, "PaymentechCredit.closeCredit()");
	}
}
