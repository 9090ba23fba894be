package com.ibm.etill.visanetcassette.protocol;

/**
 * Checked exception that reports which field and value failed to fit the VisaNet format.
 */
public class VisaNetFormatException extends Exception {

	static private String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; }

	private final String name;        // field name
	private final String value;       // bad field value

	/**
	 * Constructs a VisaNetFormatException for the specified field name and value.
	 * @param fieldName the name of the offending field within the message.
	 * @param fieldValue a field value that was problematic for the implemented format
	 */
	public VisaNetFormatException(String fieldName,
						          String fieldValue) {
		// No message is passed to super, so toString depends on the fields appended below for its
		// detail.
		super();
		this.name  = fieldName;
		this.value = fieldValue;
	}

	/**
	 * Returns the offending field name associated with this VisaNetFormatException.
	 * @return the offending field name associated with this VisaNetFormatException.
	 */
	public String getFieldName() {
		return name;
	}

	/**
	 * Returns the offending field value associated with this VisaNetFormatException.
	 * @return the offending field value associated with this VisaNetFormatException.
	 */
	public String getFieldValue() {
		return value;
	}

	/**
	 * Returns a string representing this VisaNetFormatException.
	 * @return a string representation of this VisaNetFormatException.
	 */
	public String toString() {
		// Either part may print as "null" when the constructor was given null.
		return super.toString() +
				" field name=" + name +
				" field value=" + value;
	}
}
