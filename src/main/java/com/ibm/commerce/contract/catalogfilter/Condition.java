/*
 * Holds an operator name and the attribute values it compares against, both fixed at construction.
 */
package com.ibm.commerce.contract.catalogfilter;

import java.util.List;

/**
 * An attribute condition of a catalog filter: an operator (its name picks the command that turns
 * the condition into a search expression) and the attribute values it compares with.
 */
public class Condition {

	private String operator;

	/**
	 * Typed as Object, so the list may mix value types and readers must cast.
	 */
	private List<Object> attributeValueList;

	public Condition(String operator, List<Object> attributeValueList) {
		this.operator = operator;
		this.attributeValueList = attributeValueList;
	}

	public String getOperator() {
		return operator;
	}

	public List<Object> getAttributeValueList() {
		return attributeValueList;
	}
}
