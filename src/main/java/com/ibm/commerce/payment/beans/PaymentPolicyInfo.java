/*
 * Carries one payment policy's display data and has no setters. PaymentPolicyListDataBean builds
 * it from the policy and its parsed properties. PaymentTCInfo copies it through the protected
 * constructor to add a term and condition.
 */
package com.ibm.commerce.payment.beans;

import java.util.Vector;

/**
 * A payment policy of a store as the payment pages show it: its id, name, owning store and
 * descriptions in the request's language, and what its properties say (the attribute page that
 * collects its payment data, the currencies it is limited to, and whether the default payment
 * terms and conditions leave it out).
 */
public class PaymentPolicyInfo implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String policyId;
	private String policyName;
	private String storeEntityId;
	private String shortDescription;
	private String longDescription;
	private String attrPageName;
	/**
	 * Starts empty so that getSupportedCurrencies never returns null.
	 */
	private Vector supportedCurrencies = new Vector();
	private boolean notForDefaultTC;

	public PaymentPolicyInfo(String policyId, String policyName, String storeEntityId, String shortDescription,
			String longDescription, String attrPageName, Vector supportedCurrencies, boolean notForDefaultTC) {
		this.policyId = policyId;
		this.policyName = policyName;
		this.storeEntityId = storeEntityId;
		this.shortDescription = shortDescription;
		this.longDescription = longDescription;
		this.attrPageName = attrPageName;
		// A null argument keeps the empty default. Any other Vector is held as given, not copied,
		// so later changes the caller makes show here.
		if (supportedCurrencies != null) {
			this.supportedCurrencies = supportedCurrencies;
		}
		this.notForDefaultTC = notForDefaultTC;
	}

	/**
	 * A copy of the policy information given.
	 */
	protected PaymentPolicyInfo(PaymentPolicyInfo info) {
		// Goes through the public constructor, so the copy shares the original's currency Vector
		// rather than getting its own.
		this(info.policyId, info.policyName, info.storeEntityId, info.shortDescription, info.longDescription,
				info.attrPageName, info.supportedCurrencies, info.notForDefaultTC);
	}

	public String getPolicyId() {
		return policyId;
	}

	public String getPolicyName() {
		return policyName;
	}

	/** @return the store that owns the policy */
	public String getStoreEntityId() {
		return storeEntityId;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public String getLongDescription() {
		return longDescription;
	}

	/** @return the name of the page that collects the policy's payment data, or null */
	public String getAttrPageName() {
		return attrPageName;
	}

	/** @return the currencies the policy is limited to; empty when it takes any currency */
	public Vector getSupportedCurrencies() {
		// Returns the held Vector itself, so changes made through it reach this object and every
		// copy that shares it.
		return supportedCurrencies;
	}

	/** @return whether the store's default payment terms and conditions leave the policy out */
	public boolean isNotForDefaultTC() {
		return notForDefaultTC;
	}
}
