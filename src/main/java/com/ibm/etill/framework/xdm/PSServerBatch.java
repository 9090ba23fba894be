/*
 * Carries a batch number to a client, with the merchant number passed up to
 * PSServerFinancialObject. Both are given to the constructor, and the batch number has no setter.
 */
package com.ibm.etill.framework.xdm;

/**
 * A batch as it is returned to a client.
 */
public class PSServerBatch extends PSServerFinancialObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String batchNumber;

	public PSServerBatch(String merchantNumber, String batchNumber) {
		super(merchantNumber);
		this.batchNumber = batchNumber;
	}

	public String getBatchNumber() {
		return batchNumber;
	}

} // PSServerBatch
