/*
 * Extends a copied PaymentPolicyInfo with the ID of the term and condition that offers it.
 * UsablePaymentTCListDataBean builds one per usable policy.
 */
package com.ibm.commerce.payment.beans;

/**
 * A payment policy as a payment term and condition offers it: the policy's information and the
 * term and condition (TC) that offers it, none for the store's default payment terms.
 */
public class PaymentTCInfo extends PaymentPolicyInfo {

	private static final long serialVersionUID = 1L;

	private String tcId;

	/**
	 * The policy as the store's default payment terms offer it.
	 */
	public PaymentTCInfo(PaymentPolicyInfo policyInfo) {
		// A null TC ID marks the case of the default terms.
		this(policyInfo, null);
	}

	/**
	 * The policy as the term and condition offers it.
	 */
	public PaymentTCInfo(PaymentPolicyInfo policyInfo, String tcId) {
		// The policy data are copied field by field, and the copy shares the currency Vector with
		// policyInfo.
		super(policyInfo);
		this.tcId = tcId;
	}

	/** @return the term and condition that offers the policy, or null */
	public String getTCId() {
		return tcId;
	}
}
