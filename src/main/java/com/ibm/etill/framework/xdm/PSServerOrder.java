/*
 * Carries one order's merchant and order numbers to a client. Both are fixed by the constructor,
 * and the superclass holds the merchant number and any cassette extension.
 */
package com.ibm.etill.framework.xdm;

/**
 * An order as it is returned to a client.
 */
public class PSServerOrder extends PSServerFinancialObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String orderNumber;

	public PSServerOrder(String merchantNumber, String orderNumber) {
		super(merchantNumber);
		this.orderNumber = orderNumber;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

} // PSServerOrder
