package com.ibm.commerce.order.facade.datatypes;

public interface ExtendAttributeType {
	/**
	 * 
	 * Name of the attribute
	 * 
	 */

	String getAttributeName();

	void setAttributeName(String value);

	/**
	 * 
	 * Value of the attribute
	 * 
	 */
	String getAttributeValue();

	void setAttributeValue(String value);

	/**
	 * 
	 * Type of the attribute
	 * 
	 */
	String getAttributeType();

	/**
	 * The type is a free String, and the value stays a String whatever type it names.
	 */
	void setAttributeType(String value);

}
