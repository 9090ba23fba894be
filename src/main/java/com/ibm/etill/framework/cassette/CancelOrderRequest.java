/*
 * Cancels an order, with a flag that chooses whether the order's records are deleted too.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;

/**
 * Request to cancel an order; with the delete flag set the order's records are deleted as well.
 */
public class CancelOrderRequest extends OrderRequest {

	private boolean deleteOrder;

	public CancelOrderRequest(int token, ETillConnection connection, Order order, boolean deleteOrder,
			ParameterTable frameworkKeywords, ParameterTable protocolData) {
		// A cancel is not tied to a batch, so null is passed as OrderRequest's batch number.
		super(token, connection, order, null, frameworkKeywords, protocolData);
		this.deleteOrder = deleteOrder;
	}

	public boolean getDeleteOrder() {
		return deleteOrder;
	}

} // CancelOrderRequest
