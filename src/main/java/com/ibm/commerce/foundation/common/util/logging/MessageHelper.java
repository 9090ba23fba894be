/*
 * Builds message parameter arrays for loggers and exceptions by letting the varargs call collect
 * its arguments into an Object[].
 */
package com.ibm.commerce.foundation.common.util.logging;

/**
 * Builds the parameters of logged messages.
 */
public class MessageHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @param aParameters
	 *            the parameters of the message
	 * @return the parameters as the array that the message takes
	 */
	public static Object[] generateMsgParms(Object... aParameters) {
		// Returns the array built by the varargs call as it is; a call with no arguments yields an
		// empty array.
		return aParameters;
	}
}
