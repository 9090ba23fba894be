/*
 * Pairs an API request with the number of the transaction it acts on, so the two can be handed
 * around together. Both are set once in the constructor and only read afterwards. In the code
 * here, approve takes one as a parameter and approveReversal passes null.
 */
package com.ibm.etill.paymentechcassette;

import com.ibm.etill.framework.cassette.APIRequest;

/**
 * An operation of the Paymentech cassette that waits for the Paymentech host and is retried:
 * the API request it carries out and the payment or credit it is for (its transaction number).
 */
public class PaymentechPendingOperation
{
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	/**
	 * The request to carry out again when the operation is retried.
	 */
	private APIRequest apiRequest;
	/**
	 * Identifies the payment or credit within its order.
	 */
	private String transactionNumber;

	public PaymentechPendingOperation(APIRequest apiRequest, String transactionNumber)
	{
		this.apiRequest = apiRequest;
		this.transactionNumber = transactionNumber;
	}

	public APIRequest getAPIRequest()
	{
		return apiRequest;
	}

	public String getTransactionNumber()
	{
		return transactionNumber;
	}
}
