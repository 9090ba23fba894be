/*
 * Immutable name, value and value source of one query parameter. The source is trimmed once in the
 * constructor so that comparisons against it ignore surrounding blanks.
 */
package com.ibm.commerce.foundation.dataload.config;

/**
 * A parameter of a query: its name, its value, and where the value comes from when it is taken
 * from elsewhere than the configuration (null when the value is given).
 */
public class ParamProperties {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final String iName;

	private final String iValue;

	private final String iValueFrom;

	public ParamProperties(String astrName, String astrValue, String astrValueFrom) {
		iName = astrName;
		iValue = astrValue;
		// Only the source is trimmed. The name and value are kept exactly as given, and a null
		// source stays null.
		iValueFrom = astrValueFrom == null ? null : astrValueFrom.trim();
	}

	public String getName() {
		return iName;
	}

	public String getValue() {
		return iValue;
	}

	public String getValueFrom() {
		return iValueFrom;
	}

	public String toString() {
		return new StringBuilder("name: ").append(iName).append(", value: ").append(iValue) //$NON-NLS-1$ //$NON-NLS-2$
				.append(", valueFrom: ").append(iValueFrom).toString(); //$NON-NLS-1$
	}
}
