package com.ibm.commerce.foundation.celadon.common.oagis.util;

/**
 * Exception thrown to mean that an SDO Converter was not applicable.  Does not indicate any error state
 * as occurrences should handle this exception as a special case.
 */
public class SDOConverterNotApplicableException extends Exception 
{
	public static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Callers should treat this as a signal to try another conversion, not as an error.
	 */
	public SDOConverterNotApplicableException(String message) 
	{
		super(message);
	}
}
