/*
 * Carries a receive payment command on an order, with an optional batch number; it adds nothing to
 * OrderRequest, and the cassette's order handles it in receivePayment.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;

/**
 * Request to start an order whose payment information the buyer sends to the cassette's payment
 * protocol directly.
 */
public class ReceivePaymentRequest extends OrderRequest {

	public ReceivePaymentRequest(int token, ETillConnection connection, Order order, String batchNumber,
			ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(token, connection, order, batchNumber, frameworkKeywords, protocolData);
	}

} // ReceivePaymentRequest
