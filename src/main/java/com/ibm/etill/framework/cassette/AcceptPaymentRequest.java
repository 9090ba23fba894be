/*
 * Carries an accept payment for a new order together with its two flags. The order, batch number
 * and parameter tables go to OrderRequest.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;

/**
 * Request to accept the payment information of a new order. With the approve flag set the
 * order's first payment is approved at once, and with the deposit flag also deposited.
 */
public class AcceptPaymentRequest extends OrderRequest {

	private boolean approveFlag;
	private boolean depositFlag;

	/**
	 * The deposit flag is stored apart from the approve flag. Nothing here rejects a deposit
	 * without an approve, so the cassette decides what that combination means.
	 */
	public AcceptPaymentRequest(int token, ETillConnection connection, Order order, boolean approveFlag,
			boolean depositFlag, String batchNumber, ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(token, connection, order, batchNumber, frameworkKeywords, protocolData);
		this.approveFlag = approveFlag;
		this.depositFlag = depositFlag;
	}

	public boolean getApproveFlag() {
		return approveFlag;
	}

	public boolean getDepositFlag() {
		return depositFlag;
	}

} // AcceptPaymentRequest
