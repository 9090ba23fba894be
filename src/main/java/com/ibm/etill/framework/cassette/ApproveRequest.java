/*
 * Carries the approval of one payment. The payment, amount, batch number and tables go to
 * PaymentTransactionRequest, and the request keeps two flags of its own.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;

/**
 * Request to approve a payment for an amount; with the deposit flag set the payment is deposited
 * as well. A cassette builds one itself when an accept payment asks for the approval of the
 * order's first payment.
 */
public class ApproveRequest extends PaymentTransactionRequest {

	/** Set when the payment was created for this approve, as the accept payment does. */
	private boolean newPayment;
	private boolean depositFlag;

	/**
	 * Unlike ApproveReversalRequest, it takes no token argument, which fits a cassette building it
	 * itself during an accept payment.
	 */
	public ApproveRequest(ETillConnection connection, Payment payment, Amount amount, boolean newPayment,
			boolean depositFlag, String batchNumber, ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(connection, payment, amount, batchNumber, frameworkKeywords, protocolData);
		this.newPayment = newPayment;
		this.depositFlag = depositFlag;
	}

	public boolean getDepositFlag() {
		return depositFlag;
	}

} // ApproveRequest
