/*
 * Carries a merchant number, an account number and an enabled flag to a client. All three are set
 * once by the constructor, the flag through the admin base class, and no setter changes them
 * afterwards.
 */
package com.ibm.etill.framework.xdm;

/**
 * An account of a merchant as it is returned to a client.
 */
public class PSServerAccount extends PSServerAdminObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String merchantNumber;
	private String accountNumber;

	public PSServerAccount(String merchantNumber, String accountNumber, boolean enabled) {
		super(enabled);
		this.merchantNumber = merchantNumber;
		this.accountNumber = accountNumber;
	}

	public String getMerchantNumber() {
		return merchantNumber;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

} // PSServerAccount
