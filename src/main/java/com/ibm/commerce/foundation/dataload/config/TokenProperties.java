/*
 * Immutable pair of a column name and its number, as the writer's configuration gives them. Both
 * are fixed at construction and only read afterwards.
 */
package com.ibm.commerce.foundation.dataload.config;

/**
 * One column of a CSV file that a data writer writes: the name of the column and its number in
 * the file, as the writer's configuration gives them.
 */
public class TokenProperties {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final String iColumnName;

	/**
	 * A primitive int, so every token has a number. The class does not check its range or whether
	 * the number is unique.
	 */
	private final int iColumnNumber;

	/**
	 * @param astrColumnName
	 *            the name of the column
	 * @param aiColumnNumber
	 *            its number in the file
	 */
	public TokenProperties(String astrColumnName, int aiColumnNumber) {
		iColumnName = astrColumnName;
		iColumnNumber = aiColumnNumber;
	}

	/**
	 * @return the name of the column
	 */
	public String getColumnName() {
		return iColumnName;
	}

	/**
	 * @return its number in the file
	 */
	public int getColumnNumber() {
		return iColumnNumber;
	}
}
