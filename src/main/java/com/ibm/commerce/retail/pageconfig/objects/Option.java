package com.ibm.commerce.retail.pageconfig.objects;

/**
 * This represents a single value for an input
 * element that has multiple values, e.g. select, radio
 */
public class Option extends Element {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * The value to submit, kept apart from the label shown to the user.
	 */
	private String value;
	public Option() {
		super();
	}

	/**
	 * Returns the value.
	 * @return String
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * @param aValue The value to set
	 */
	public void setValue(String aValue) {
		value = aValue;
	}

}
