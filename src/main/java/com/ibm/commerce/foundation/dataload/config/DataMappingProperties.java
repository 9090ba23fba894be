/*
 * Holds one data mapping as five strings that are fixed when it is built and only read after that.
 * The constructor does not check or change any of them, so a null or empty string passed in is
 * what the getters return.
 */
package com.ibm.commerce.foundation.dataload.config;

/**
 * One data mapping of a business object builder or mediator: the XPath in the business object
 * that is filled, the value it is filled with and where that value comes from, what an empty
 * value stands for, and the value that marks a delete.
 */
public class DataMappingProperties {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Final like the other four fields, so one object always gives the same mapping to everyone
	 * who shares it.
	 */
	private final String iXPath;

	private final String iValue;

	private final String iValueFrom;

	private final String iEmpty;

	private final String iDeleteValue;

	/**
	 * @param astrXPath
	 *            the XPath in the business object
	 * @param astrValue
	 *            the value, or the name of the input field that holds it
	 * @param astrValueFrom
	 *            where the value comes from
	 * @param astrEmpty
	 *            the input value that stands for an empty value
	 * @param astrDeleteValue
	 *            the input value that marks a delete
	 */
	public DataMappingProperties(String astrXPath, String astrValue, String astrValueFrom, String astrEmpty,
			String astrDeleteValue) {
		// The constructor copies the arguments in as they are, with no trimming and no defaults.
		iXPath = astrXPath;
		iValue = astrValue;
		iValueFrom = astrValueFrom;
		iEmpty = astrEmpty;
		iDeleteValue = astrDeleteValue;
	}

	public String getXPath() {
		return iXPath;
	}

	public String getValue() {
		return iValue;
	}

	public String getValueFrom() {
		return iValueFrom;
	}

	public String getEmpty() {
		return iEmpty;
	}

	public String getDeleteValue() {
		return iDeleteValue;
	}
}
