/*
 * Base of payment API requests on one order: it adds the framework order and an optional batch
 * number to what APIRequest keeps, and subclasses such as close order or receive payment add their
 * own data. Its two constructors differ only in whether a command token is passed up.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;

/**
 * A payment API request on an order. The cassette finds its own order object through
 * getOrder().getCassetteOrder(). The batch number is the one the request names for the
 * transaction, or null.
 */
public abstract class OrderRequest extends APIRequest {

	private Order order;
	private String batchNumber;

	protected OrderRequest(int token, ETillConnection connection, Order order, String batchNumber,
			ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(token, connection, frameworkKeywords, protocolData);
		this.order = order;
		this.batchNumber = batchNumber;
	}

	/**
	 * The tokenless form, for requests the server builds itself.
	 */
	protected OrderRequest(ETillConnection connection, Order order, String batchNumber,
			ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(connection, frameworkKeywords, protocolData);
		this.order = order;
		this.batchNumber = batchNumber;
	}

	public Order getOrder() {
		return order;
	}

	public String getBatchNumber() {
		return batchNumber;
	}

} // OrderRequest
