/*
 * Immutable, serializable pair of one RFQ term with the response term at the same position, read
 * through getters only.
 */
package com.ibm.commerce.rfq.utils;

/**
 * A comment term of an RFQ with the response's answer to it: the RFQ's term and condition, its text,
 * whether a response must answer it and may change it, and the response's term and its text (null
 * where the response has not answered it).
 */
public class RFQResCommentsPair implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Long rfq_TC_ID;
	private String rfq_value;
	private Integer mandatory;
	private Integer changeable;
	private Long res_TC_ID;
	private String res_value;

	/**
	 * Stores each argument as given without checks; res_TC_ID and res_value are null when the
	 * response has no term at that sequence, and mandatory and changeable keep the Integer flags
	 * of the RFQ's term.
	 */
	public RFQResCommentsPair(Long rfq_TC_ID, String rfq_value, Integer mandatory, Integer changeable, Long res_TC_ID,
			String res_value) {
		this.rfq_TC_ID = rfq_TC_ID;
		this.rfq_value = rfq_value;
		this.mandatory = mandatory;
		this.changeable = changeable;
		this.res_TC_ID = res_TC_ID;
		this.res_value = res_value;
	}

	public Long getRFQ_TC_ID() {
		return rfq_TC_ID;
	}

	public String getRFQ_value() {
		return rfq_value;
	}

	public Integer getMandatory() {
		return mandatory;
	}

	public Integer getChangeable() {
		return changeable;
	}

	public Long getRes_TC_ID() {
		return res_TC_ID;
	}

	public String getRes_value() {
		return res_value;
	}
}
