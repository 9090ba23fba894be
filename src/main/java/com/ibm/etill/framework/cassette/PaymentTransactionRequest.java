/*
 * Base of requests on a single payment or credit: the order is always the one the transaction
 * belongs to, so the caller passes the transaction, an amount and an optional batch number, and
 * the order is derived rather than passed.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Transaction;

/**
 * An order request on one payment or credit of the order, for an amount.
 */
public abstract class PaymentTransactionRequest extends OrderRequest {

	private Transaction transaction;
	private Amount amount;

	protected PaymentTransactionRequest(int token, ETillConnection connection, Transaction transaction,
			Amount amount, String batchNumber, ParameterTable frameworkKeywords, ParameterTable protocolData) {
		// transaction.getOrder() runs before any field is stored, so a null transaction throws
		// NullPointerException here.
		super(token, connection, transaction.getOrder(), batchNumber, frameworkKeywords, protocolData);
		this.transaction = transaction;
		this.amount = amount;
	}

	protected PaymentTransactionRequest(ETillConnection connection, Transaction transaction,
			Amount amount, String batchNumber, ParameterTable frameworkKeywords, ParameterTable protocolData) {
		// Same derivation for a tokenless request.
		super(connection, transaction.getOrder(), batchNumber, frameworkKeywords, protocolData);
		this.transaction = transaction;
		this.amount = amount;
	}

	/**
	 * The payment or credit the request is on.
	 */
	public Transaction getTransaction() {
		return transaction;
	}

	public Amount getAmount() {
		return amount;
	}

} // PaymentTransactionRequest
