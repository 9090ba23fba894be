/*
 * Wraps the payment whose approval expired, and takes its order from that payment.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.payapi.Payment;

/**
 * Request that the payment server makes itself when the approval of a payment has expired; it
 * has no connection and no parameters.
 */
public class ApprovalExpirationRequest extends OrderRequest {

	private Payment payment;

	public ApprovalExpirationRequest(Payment payment) {
		// Passes null for the connection, the batch number and both parameter tables. The payment
		// must not be null, because getOrder is called on it here.
		super(null, payment.getOrder(), null, null, null);
		this.payment = payment;
	}

	public Payment getPayment() {
		return payment;
	}

} // ApprovalExpirationRequest
