/*
 * Holds the cassette name, merchant number and account number of one merchant account and shares a
 * static account collection and an approval-expiry flag with its subclasses. FrameworkAccountAdmin
 * fills the collection at start-up and Admin.getAccountAdminObject looks accounts up in it.
 * Batches are not kept on the object: batchesForAccount asks the Supervisor each time it is
 * called.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.supervisor.Supervisor;

import java.util.Hashtable;

/**
 * The administration object of a merchant's account with a cassette.
 */
public abstract class AccountAdmin extends AdminObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The accounts, keyed by AccountKey(merchant number, account number). */
	protected static Hashtable accountCollection = new Hashtable();

	/** Approvals of the accounts expire after the configured delay. */
	protected static boolean approvalExpiryInMins = false;

	protected String cassetteName;
	protected String merchantNumber;
	protected String accountNumber;

	protected AccountAdmin(String cassetteName, String merchantNumber, String accountNumber) {
		this.cassetteName = cassetteName;
		this.merchantNumber = merchantNumber;
		this.accountNumber = accountNumber;
	}

	/**
	 * The flag is static, so one call changes it for every account at once.
	 */
	public static void setApprovalExpiryInMins(boolean approvalExpiry) {
		approvalExpiryInMins = approvalExpiry;
	}

	public String getCassetteName() {
		return cassetteName;
	}

	public String getMerchantNumber() {
		return merchantNumber;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * Returns the open batches of this account, keyed by BatchKey.
	 */
	public Hashtable batchesForAccount() {
		// The arguments go to the Supervisor in the order merchant, account, cassette, not in the
		// constructor's cassette-first order.
		return Supervisor.batchesForAccount(merchantNumber, accountNumber, cassetteName);
	}

} // AccountAdmin
