/*
 * Holds the message keys that callers pass to the search index setup exceptions. When such an
 * exception has no non-blank localized message, its getLocalizedMessage hands the key and
 * parameters to SearchIndexSetupStringHelper to build the text. The class has only string
 * constants, read directly by other code.
 */
package com.ibm.commerce.search.indexsetup.exception;

/**
 * This represents all the messages keys used and shared across the search index setup module.
 */
public class SearchIndexSetupSystemMessageKeys {
	public static final String	COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Every key shares one prefix and takes the next number in sequence, and each value is
	 * distinct, so a key points to exactly one message.
	 */
	public final static	String	_ERR_DB_CONNECTION_NULL			= "CWFSIS0001";
	public final static	String	_ERR_SQL_EXCEPTION	 			= "CWFSIS0002";
	public final static	String	_ERR_DB_CONNECTION 				= "CWFSIS0003";
	public final static	String	_ERR_DB_CONNECTION_PORT 		= "CWFSIS0004";
	public final static	String	_ERR_DB_CONNECTION_PARAMETER_MISSING 		= "CWFSIS0005";
	public final static	String	_ERR_DATA_SOURCE_NOT_DEFINED 	= "CWFSIS0006";
	public final static	String  _ERR_LOAD_DATABASE_PROPERTY_FILE 		= "CWFSIS0007";
	public final static	String	_ERR_LOADING_DATA_SOURCE_CLASS = "CWFSIS0008";
	public final static String	_ERR_ILLEGAL_ARGUMENT 			= "CWFSIS0009";
	public static final String	_ERR_CLASS_INSTANTIATION 		= "CWFSIS0010";
	public static final String	_ERR_SECURITY_EXCEPTION 		= "CWFSIS0011";
	public static final String	_ERR_LOADING_CLASS 				= "CWFSIS0012";
	public static final String	_ERR_NOT_INSTANCEOF_CLASS 		= "CWFSIS0013";
	public static final String	_ERR_ILLEGAL_ACCESS_METHOD 		= "CWFSIS0014";
	public static final String	_ERR_ILLEGAL_ACCESS_FIELD 		= "CWFSIS0015";
	public static final String	_ERR_INVOKE_METHOD 				= "CWFSIS0016";
	public static final String	_ERR_NO_SUCH_METHOD 			= "CWFSIS0017";
	/**
	 * Generic, application and system keys sit alongside the specific keys above.
	 */
	public final static	String	_ERR_GENERIC 					= "CWFSIS0018";
	public final static	String  _ERR_APPLICATION_GENERIC     = "CWFSIS0019";		
	public final static	String  _ERR_SYSTEM_GENERIC         = "CWFSIS0020";
	public static final String _ERR_UNEXPECTED_MESSAGE       = "CWFSIS0021";
	public static final String	_ERR_NULL_POINTER_EXCEPTION		= "CWFSIS0022";
	public static final String	_ERR_IO_EXCEPTION				= "CWFSIS0023";
	public static final String	_ERR_FILE_NOT_FOUND				= "CWFSIS0024";
	public static final String	_ERR_IN_CLOSING_FILE			= "CWFSIS0025";
	public final static	String	_ERR_PARSE_XML 					= "CWFSIS0026";
	/**
	 * Changing an existing value changes which message text the helper looks up, so a new key
	 * should take the next free number instead.
	 */
	public final static	String	_ERR_DB_LEVEL					= "CWFSIS0027";
}
