/*
 * Adds server-side message keys, each equal to its own name, for an invalid operation and for a
 * physical SDO that is missing or already present.
 */
package com.ibm.commerce.location.logging;

public class LocationApplicationMessageKeys extends LocationClientApplicationMessageKeys 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String _APP_INVALID_OPERATION = "_APP_INVALID_OPERATION";

    public static final String _APP_PHYSICAL_SDO_DOES_NOT_EXIST = "_APP_PHYSICAL_SDO_DOES_NOT_EXIST";
    public static final String _APP_PHYSICAL_SDO_ALREADY_EXISTS = "_APP_PHYSICAL_SDO_ALREADY_EXISTS";
}
