/*
 * Pairs a raw product advisor value with the HTML that displays it. toString yields that HTML so
 * the object can be printed straight into a page, and a null presentation reads as an empty
 * string.
 */
package com.ibm.commerce.pa.datatype;

/**
 * A value of the product advisor's data (a search space value, an answer, a link) with the HTML that presents it to
 * the shopper.
 */
public class DsData implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Object value;
	private String presentationString;

	public DsData(Object value, String presentationString) {
		this.value = value;
		this.presentationString = presentationString;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * @return the HTML that presents the value; empty when there is nothing to show
	 */
	public String getPresentationString() {
		return presentationString == null ? "" : presentationString;
	}

	public String toString() {
		return getPresentationString();
	}
}
