/*
 * Holds string constants that serve as message keys for location-related errors, and each
 * constant's value is exactly its own name. The keys form two parallel sets, one for points of
 * interest and one for client locations, and callers read them as static fields.
 */
package com.ibm.commerce.location.logging;

/**
 * Only static constants are declared here, so code reads the keys without creating an instance.
 */
public class LocationClientApplicationMessageKeys
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * Point-of-interest keys cover invalid operations, invalid or missing identifiers, empty,
     * duplicate or overlong names, overlong descriptions, and lookups that find nothing.
     */
    public static final String _APP_POINTOFINTEREST_INVALID_OPERATION = "_APP_POINTOFINTEREST_INVALID_OPERATION";
    public static final String _APP_POINTOFINTEREST_INVALID_UNIQUE_ID = "_APP_POINTOFINTEREST_INVALID_UNIQUE_ID";
    public static final String _APP_POINTOFINTEREST_IDENTIFIER_MISSING = "_APP_POINTOFINTEREST_IDENTIFIER_MISSING";
    public static final String _APP_POINTOFINTEREST_NAME_EMPTY = "_APP_POINTOFINTEREST_NAME_EMPTY";
    public static final String _APP_POINTOFINTEREST_NAME_ALREADY_EXISTS = "_APP_POINTOFINTEREST_NAME_ALREADY_EXISTS";
    public static final String _APP_POINTOFINTEREST_NAME_TOO_LONG = "_APP_POINTOFINTEREST_NAME_TOO_LONG";
    public static final String _APP_POINTOFINTEREST_DESCRIPTION_TOO_LONG = "_APP_POINTOFINTEREST_DESCRIPTION_TOO_LONG";
	public static final String _APP_POINTOFINTEREST_NOT_FOUND = "_APP_POINTOFINTEREST_NOT_FOUND";

    /**
     * The client-location keys match the eight point-of-interest keys suffix for suffix and differ
     * only in the CLIENTLOCATION prefix.
     */
    public static final String _APP_CLIENTLOCATION_INVALID_OPERATION = "_APP_CLIENTLOCATION_INVALID_OPERATION";
    public static final String _APP_CLIENTLOCATION_INVALID_UNIQUE_ID = "_APP_CLIENTLOCATION_INVALID_UNIQUE_ID";
    public static final String _APP_CLIENTLOCATION_IDENTIFIER_MISSING = "_APP_CLIENTLOCATION_IDENTIFIER_MISSING";
    public static final String _APP_CLIENTLOCATION_NAME_EMPTY = "_APP_CLIENTLOCATION_NAME_EMPTY";
    public static final String _APP_CLIENTLOCATION_NAME_ALREADY_EXISTS = "_APP_CLIENTLOCATION_NAME_ALREADY_EXISTS";
    public static final String _APP_CLIENTLOCATION_NAME_TOO_LONG = "_APP_CLIENTLOCATION_NAME_TOO_LONG";
    public static final String _APP_CLIENTLOCATION_DESCRIPTION_TOO_LONG = "_APP_CLIENTLOCATION_DESCRIPTION_TOO_LONG";
	public static final String _APP_CLIENTLOCATION_NOT_FOUND = "_APP_CLIENTLOCATION_NOT_FOUND";
    
}
