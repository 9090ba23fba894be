/*
 * Serializable holder pairing one RFQ product attribute value with the response's answer, read
 * through getters only.
 */
package com.ibm.commerce.rfq.utils;

/**
 * An attribute or comment of a product of an RFQ with the response's answer to it: the RFQ's value
 * (PATTRVALUE of the RFQ product; the getters named req_) and the response's value that answers it
 * (PATTRVALUE of the response product whose CORRELATIONGROUP is the RFQ's value; the getters named
 * res_ and the operator and unit without prefix), the attribute (PATTRIBUTE), its type (FREEFORM for
 * a comment, ATTACHMENT for an attachment, whose value is the attachment's id) and whether a response
 * must answer it and may change it. The helper RFQResProdHelper fills it.
 */
public class RFQResProdAttributes implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * When filled by RFQResProdHelper, holds an empty string rather than null when neither the
	 * value nor its attribute has a type; getType and getAttrType both return this same field.
	 */
	String type;
	Long reqPAttrValueId;
	/**
	 * Null when the response has not answered; when several response values answer one RFQ value,
	 * this is the id from the first row read.
	 */
	Long resPAttrValueId;
	Integer mandatory;
	Integer changeable;
	String name;
	Long pAttribute_id;
	Long req_tc_id;
	String req_value;
	Integer req_operator_id;
	String req_operator_des;
	String req_unit;
	Long res_tc_id;
	/**
	 * May join several response values with the caller's delimiter, e.g. red and blue with ", "
	 * give "red, blue".
	 */
	String res_value;
	Integer operator_id;
	String operator_des;
	String unit;
	/**
	 * Falls back to unit when the unit has no description in the language.
	 */
	String unitDesc;

	/** The type of the value (STRING, INTEGER, FLOAT, BIGINT, DATETIME, ATTACHMENT or FREEFORM). */
	public String getType() { return type; }

	/** The type of the attribute's value, as getType. */
	public String getAttrType() { return type; }

	public Long getReqPAttrValueId() { return reqPAttrValueId; }

	public Long getResPAttrValueId() { return resPAttrValueId; }

	public Integer getMandatory() { return mandatory; }

	public Integer getChangeable() { return changeable; }

	/** The attribute's description in the language, else its name. */
	public String getName() { return name; }

	public Long getPAttribute_id() { return pAttribute_id; }

	public Long getReq_tc_id() { return req_tc_id; }

	public String getReq_value() { return req_value; }

	public Integer getReq_operator_id() { return req_operator_id; }

	public String getReq_operator_des() { return req_operator_des; }

	public String getReq_unit() { return req_unit; }

	public Long getRes_tc_id() { return res_tc_id; }

	public String getRes_value() { return res_value; }

	public Integer getOperator_id() { return operator_id; }

	public String getOperator_des() { return operator_des; }

	public String getUnit() { return unit; }

	public String getUnitDesc() { return unitDesc; }
}
