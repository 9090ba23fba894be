/*
 * Carries a command to undo a credit's refund; it adds nothing to PaymentTransactionRequest, which
 * holds the transaction, its order, the amount and the optional batch number for
 * CassetteOrder.refundReversal.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Transaction;

/**
 * Request to reverse the refund of a credit.
 */
public class RefundReversalRequest extends PaymentTransactionRequest {

	public RefundReversalRequest(int token, ETillConnection connection, Transaction transaction, Amount amount,
			String batchNumber, ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(token, connection, transaction, amount, batchNumber, frameworkKeywords, protocolData);
	}

} // RefundReversalRequest
