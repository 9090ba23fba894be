/*
 * Base of the order, payment and credit objects sent to clients. It keeps the merchant number,
 * fixed by the constructor, and an optional cassette extension object that is set afterwards
 * through setCassetteExtensionObject.
 */
package com.ibm.etill.framework.xdm;

import com.ibm.etill.framework.cassette.query.CassetteExtensionObject;

/**
 * A financial object of the payment server (order, payment, credit, batch)
 * as it is returned to a client: the merchant it belongs to and the
 * properties its cassette adds.
 */
public abstract class PSServerFinancialObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String merchantNumber;

	/**
	 * Null until setCassetteExtensionObject is called; each later call replaces it, and passing
	 * null clears it again.
	 */
	private CassetteExtensionObject cassetteExtensionObject = null;

	protected PSServerFinancialObject(String merchantNumber) {
		this.merchantNumber = merchantNumber;
	}

	public String getMerchantNumber() {
		return merchantNumber;
	}

	public void setCassetteExtensionObject(CassetteExtensionObject cassetteExtensionObject) {
		this.cassetteExtensionObject = cassetteExtensionObject;
	}

} // PSServerFinancialObject
