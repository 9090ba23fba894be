/*
 * Marks a query as a payment system query without adding state or behaviour. It passes the
 * command, where condition and sensitive-data flag on to QueryRequest and leaves the SQL and row
 * handling to concrete subclasses.
 */
package com.ibm.etill.framework.xdm;

/**
 * A client's query for payment systems. Cassette queries tell the kinds of request
 * apart by this class.
 */
public abstract class PaymentSystemQueryRequest extends QueryRequest {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected PaymentSystemQueryRequest(String command, String whereCondition, boolean showSensitiveData) {
		super(command, whereCondition, showSensitiveData);
	}

} // PaymentSystemQueryRequest
