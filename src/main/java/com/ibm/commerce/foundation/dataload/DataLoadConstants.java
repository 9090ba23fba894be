package com.ibm.commerce.foundation.dataload;

/**
 * Constants shared by the data load framework and its mediators, readers and writers.
 */
public interface DataLoadConstants {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The line separator of the platform, used to put the parts of a report message on their own
	 * lines.
	 */
	public static final String DL_LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * Integer zero, the position passed with an error that has no position in the input.
	 */
	public static final Integer INTEGER_ZERO = Integer.valueOf(0);

	/**
	 * The default batch size: each business object is written on its own.
	 */
	public static final Integer DL_BATCH_SIZE_DEFAULT_VALUE = Integer.valueOf(1);
}
