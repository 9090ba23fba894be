/*
 * Carries a credit's merchant, order and credit numbers to a client. All three are set once by the
 * constructor, and the superclass keeps the merchant number and any cassette extension.
 */
package com.ibm.etill.framework.xdm;

/**
 * A credit of an order as it is returned to a client.
 */
public class PSServerCredit extends PSServerFinancialObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String orderNumber;
	private String creditNumber;

	/**
	 * Stores the numbers as given and does not check them for null.
	 */
	public PSServerCredit(String merchantNumber, String orderNumber, String creditNumber) {
		super(merchantNumber);
		this.orderNumber = orderNumber;
		this.creditNumber = creditNumber;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getCreditNumber() {
		return creditNumber;
	}

} // PSServerCredit
