/*
 * Pairs a merchant number with the enabled flag that PSServerAdminObject keeps, so that a client
 * can see whether that merchant's payment system is enabled. Both values are set once, in the
 * constructor.
 */
package com.ibm.etill.framework.xdm;

/**
 * A payment system (cassette) of a merchant as it is returned to a client.
 */
public class PSServerPaymentSystem extends PSServerAdminObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String merchantNumber;

	public PSServerPaymentSystem(String merchantNumber, boolean enabled) {
		super(enabled);
		this.merchantNumber = merchantNumber;
	}

	public String getMerchantNumber() {
		return merchantNumber;
	}

} // PSServerPaymentSystem
