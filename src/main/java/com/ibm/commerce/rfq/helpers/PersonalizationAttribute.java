/*
 * Holds one attribute value as five strings fixed at construction. There are no setters, so an
 * instance does not change after it is built, and it is Serializable so it can travel with
 * whatever holds it. The constructor takes name, operator, type, value and unit in that order and
 * checks none of them, so any of them may be null.
 */
package com.ibm.commerce.rfq.helpers;

/**
 * A personalization attribute value of an RFQ product or an order item (PATTRVALUE): the attribute's
 * name, the comparison operator, the value's type (STRING, INTEGER, FLOAT, BIGINT, DATETIME or
 * ATTACHMENT, whose value is the attachment's ID), the value as text and its quantity unit.
 */
public class PersonalizationAttribute implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String operator;
	private String type;
	private String value;
	private String quantityUnit;

	public PersonalizationAttribute(String name, String operator, String type, String value, String quantityUnit) {
		this.name = name;
		this.operator = operator;
		this.type = type;
		this.value = value;
		this.quantityUnit = quantityUnit;
	}

	public String getName() {
		return name;
	}

	public String getOperator() {
		return operator;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public String getQuantityUnit() {
		return quantityUnit;
	}
}
