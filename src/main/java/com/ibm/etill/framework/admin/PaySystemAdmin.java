/*
 * Keeps every merchant's pay system administration object in one static table that all subclasses
 * share, and offers two lookups that scan it. Each lookup locks the shared table while it
 * enumerates it. Hashtable's own methods lock the same object, so a put or remove cannot change
 * the table during a scan. Each lookup builds and returns a fresh table, so a caller can change
 * the result without touching the shared collection.
 */
package com.ibm.etill.framework.admin;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The administration object of a merchant's use of a cassette (a pay
 * system).
 */
public abstract class PaySystemAdmin extends AdminObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The pay systems, keyed by AdminObjectKey(merchant number, cassette name). */
	protected static Hashtable paySystemCollection = new Hashtable();

	protected String merchantNumber;
	protected String cassetteName;

	/**
	 * Both key parts are stored as given. The constructor does not place the object in
	 * paySystemCollection; that is left to whoever creates it.
	 */
	protected PaySystemAdmin(String merchantNumber, String cassetteName) {
		this.merchantNumber = merchantNumber;
		this.cassetteName = cassetteName;
	}

	public String getMerchantNumber() {
		return merchantNumber;
	}

	public String getCassetteName() {
		return cassetteName;
	}

	/**
	 * Returns the pay systems of a merchant, keyed by cassette name.
	 */
	public static Hashtable getMerchantPaySystems(String merchantNumber) {
		Hashtable result = new Hashtable();
		synchronized (paySystemCollection) {
			Enumeration paySystems = paySystemCollection.elements();
			while (paySystems.hasMoreElements()) {
				PaySystemAdmin paySystem = (PaySystemAdmin) paySystems.nextElement();
				// A pay system with a null merchant number is skipped. A null argument matches
				// nothing, because equals(null) is false. Results are keyed by cassette name, so a
				// later match with the same cassette name would replace an earlier one.
				if (paySystem.merchantNumber != null && paySystem.merchantNumber.equals(merchantNumber)) {
					result.put(paySystem.cassetteName, paySystem);
				}
			}
		}
		return result;
	}

	/**
	 * Returns the pay systems of a cassette, keyed by merchant number.
	 */
	public static Hashtable getCassettePaySystems(String cassetteName) {
		Hashtable result = new Hashtable();
		synchronized (paySystemCollection) {
			Enumeration paySystems = paySystemCollection.elements();
			while (paySystems.hasMoreElements()) {
				PaySystemAdmin paySystem = (PaySystemAdmin) paySystems.nextElement();
				// This mirrors the merchant lookup, but matches on the cassette name and keys the
				// result by merchant number.
				if (paySystem.cassetteName != null && paySystem.cassetteName.equals(cassetteName)) {
					result.put(paySystem.merchantNumber, paySystem);
				}
			}
		}
		return result;
	}

} // PaySystemAdmin
