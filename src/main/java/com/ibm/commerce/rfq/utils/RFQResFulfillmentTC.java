/*
 * Immutable, serializable holder of one response term id and the fulfillment center id it carries.
 */
package com.ibm.commerce.rfq.utils;

/**
 * The fulfillment center term of a response to an RFQ: the term and condition (TERMCOND of subtype
 * FulfillmentTC of the response) and the fulfillment center it names.
 */
public class RFQResFulfillmentTC implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Long res_TC_ID;
	private Integer res_Ffmcenter_ID;

	/**
	 * Either value may be null, e.g. when the term's INTEGERFIELD1 is empty.
	 */
	public RFQResFulfillmentTC(Long res_TC_ID, Integer res_Ffmcenter_ID) {
		this.res_TC_ID = res_TC_ID;
		this.res_Ffmcenter_ID = res_Ffmcenter_ID;
	}

	/** The term and condition of the response. */
	public Long getRes_TC_ID() {
		return res_TC_ID;
	}

	/** The fulfillment center (FFMCENTER_ID). */
	public Integer getRes_Ffmcenter_ID() {
		return res_Ffmcenter_ID;
	}
}
