/*
 * Holds one reason's id and description as final strings, set once by
 * MerchantReturnReasonsListDataBean from a query row.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.io.Serializable;

/**
 * A return reason that a merchant may give (RTNREASON of type merchant or both) with its description
 * in a language.
 */
public class MerchantReturnReasonsDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String reasonId;
	/**
	 * Null when the reason has no description in the requested language.
	 */
	private final String reasonDescription;

	public MerchantReturnReasonsDataBean(String reasonId, String reasonDescription) {
		this.reasonId = reasonId;
		this.reasonDescription = reasonDescription;
	}

	public String getDataBeanKeyReasonId() {
		return reasonId;
	}

	public String getDataBeanKeyReasonDescription() {
		return reasonDescription;
	}
}
