package com.ibm.commerce.search.base;

/**
 * A column of the result set of a search: the attribute whose values the column holds.
 */
public class Result {

	private final AttributeInfo iAttributeInfo;

	public Result(AttributeInfo attributeInfo) {
		iAttributeInfo = attributeInfo;
	}

	public AttributeInfo getAttributeInfo() {
		return iAttributeInfo;
	}
}
