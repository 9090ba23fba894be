/*
 * Carries a payment's merchant, order and payment numbers to a client. All three are fixed at
 * construction, and the merchant number and any cassette extension live in the superclass.
 */
package com.ibm.etill.framework.xdm;

/**
 * A payment of an order as it is returned to a client.
 */
public class PSServerPayment extends PSServerFinancialObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String orderNumber;
	private String paymentNumber;

	/**
	 * Stores the three numbers as given and does not check them for null.
	 */
	public PSServerPayment(String merchantNumber, String orderNumber, String paymentNumber) {
		super(merchantNumber);
		this.orderNumber = orderNumber;
		this.paymentNumber = paymentNumber;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getPaymentNumber() {
		return paymentNumber;
	}

} // PSServerPayment
