/*
 * Gives cassettes static lookups into the cassette and account collections that the admin classes
 * keep. Each lookup returns null rather than throwing when nothing matches, and the class cannot
 * be instantiated.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.supervisor.AccountKey;
import com.ibm.etill.framework.supervisor.AdminObjectKey;

/**
 * Lets cassettes find the framework's administration objects.
 */
public final class Admin {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Private so that only the static lookups are used.
	 */
	private Admin() {
	}

	/**
	 * Returns the administration object of a loaded cassette, or null.
	 */
	public static CassetteAdmin getCassetteAdminObject(String cassetteName) {
		return (CassetteAdmin) CassetteAdmin.cassetteCollection.get(new AdminObjectKey(cassetteName));
	}

	/**
	 * Returns the administration object of a merchant's account with a
	 * cassette, or null when the merchant has no such account with it.
	 */
	public static AccountAdmin getAccountAdminObject(String cassetteName, String merchantNumber, String accountNumber) {
		// The account key holds only the merchant and account numbers, so the cassette is checked
		// after the lookup: an account stored for cassette "A" and asked for with "B", or with a
		// null name, gives null.
		AccountAdmin account = (AccountAdmin) AccountAdmin.accountCollection.get(new AccountKey(merchantNumber, accountNumber));
		if (account == null || cassetteName == null || !cassetteName.equals(account.getCassetteName())) {
			return null;
		}
		return account;
	}

} // Admin
