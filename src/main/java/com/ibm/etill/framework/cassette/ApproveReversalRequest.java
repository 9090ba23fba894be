/*
 * Reverses an approval without adding any state of its own. It passes a token and the transaction
 * to be reversed, rather than a payment, to PaymentTransactionRequest.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Transaction;

/**
 * Request to reverse the approval of a payment.
 */
public class ApproveReversalRequest extends PaymentTransactionRequest {

	public ApproveReversalRequest(int token, ETillConnection connection, Transaction transaction, Amount amount,
			String batchNumber, ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(token, connection, transaction, amount, batchNumber, frameworkKeywords, protocolData);
	}

} // ApproveReversalRequest
