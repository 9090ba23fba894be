package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* Message catalog for  the messages used in the migration tool.
*/
public final class MigrationMessages {
	/**
	 * Kept as a static constant; nothing in this class reads it.
	 */
	static final String copyRight = "(C) Copyright Example Vendor 1998";
	/**
	* Fully qualified name of the resource bundle where the messages are
	* stored.
	*/
	private static final String RESOURCE_BUNDLE_NAME = "com.ibm.commerce.tools.nchs.properties.MigrationMessages";
	/**
	* Hashtable of resource bundles for different locales. The key
	* is of type Locale and the value is of type java.util.ResouceBundle.
	*/
	private static Hashtable bundles = new Hashtable();

	/**
	 * Each constant's value equals its name and is the key used in the properties bundle.
	 */
	public static final String USAGE = "USAGE";
	public static final String CONFIGURATION_FAILURE = "CONFIGURATION_FAILURE";
	public static final String DB_FAILURE = "DB_FAILURE";
	public static final String CONF_FILE_NOT_EXIT = "CONF_FILE_NOT_EXIT";
	public static final String LOGIN_FAILURE = "LOGIN_FAILURE";
	public static final String LOGIN_EXCEPTION = "LOGIN_EXCEPTION";
	public static final String MIGRATION_BEGIN = "MIGRATION_BEGIN";
	public static final String MIGRATION_END = "MIGRATION_END";
	public static final String MERCHANT_RECORD_ERR = "MERCHANT_RECORD_ERR";
	public static final String MERCHANT_PUBLISH_ERR = "MERCHANT_PUBLISH_ERR";
	public static final String MERCHANT_PUBLISH_SUCCESS = "MERCHANT_PUBLISH_SUCCESS";
	public static final String MERCHANT_MIGRATE_ERR = "MERCHANT_MIGRATE_ERR";
	public static final String MERCHANT_MIGRATE_SUCCESS = "MERCHANT_MIGRATE_SUCCESS";
	public static final String FAILURE_QUERY_TABLE = "FAILURE_QUERY_TABLE";
	public static final String MERCHANT_QUERY_ERR = "MERCHANT_QUERY_ERR";
	public static final String NOT_PUBLISHED = "NOT_PUBLISHED";
	public static final String FAILURE_READ_MERCHANT_TABLE = "FAILURE_READ_MERCHANT_TABLE";
	public static final String CATALOG_FILE_NOT_EXIT = "CATALOG_FILE_NOT_EXIT";
	public static final String INIT_HPCenvironment_FAILURE = "INIT_HPCenvironment_FAILURE";
	public static final String ERROR_CREATING_XML = "ERROR_CREATING_XML";
	public static final String LOGIN = "LOGIN";
	public static final String FAILURE_UPDATE_TEMPLATE = "FAILURE_UPDATE_TEMPLATE";
	public static final String NOT_PUBLISHED_NCHS = "NOT_PUBLISHED_NCHS";
	public static final String BEGIN_UPDATE_PRODUCT_TABLE = "BEGIN_UPDATE_PRODUCT_TABLE";
	public static final String END_UPDATE_PRODUCT_TABLE = "END_UPDATE_PRODUCT_TABLE";
	public static final String FAILURE_UPDATE_IMAGE_PATH = "FAILURE_UPDATE_IMAGE_PATH";
	public static final String SOURCE_DIRECTORY_NO_EXIST = "SOURCE_DIRECTORY_NO_EXIST";
/**
* Gets the message for the specified message name, using the locale
* specified in Configuration.
*
* @param name message name of the message
*
* @return the message as a String.
*/
public static final String get(String name) {
return get(name, Configuration.getLocale());
}
/**
* Gets the message for the specified message name and argument, using the locale
* specified in Configuration.
*
* @param name message name of the message
*
* @return the message as a String.
*/
public static final String get(String name, Object p1) {
return get(name, p1, Configuration.getLocale());
}
/**
* Gets the message for the specified message name and arguments, using the locale
* specified in Configuration.
*
* @param name message name of the message
*
* @return the message as a String.
*/
public static final String get(String name, Object p1, Object p2) {
return get(name, p1, p2, Configuration.getLocale());
}
/**
* Gets the message for the specified message name and arguments, using the locale
* specified in Configuration.
*
* @param name message name of the message
*
* @return the message as a String.
*/
public static final String get(String name, Object p1, Object p2, Object p3) {
return get(name, p1, p2, p3, Configuration.getLocale());
}
/**
* Gets the message for the specified message name, arguments and locale.
*
* @param name message name of the message
*
* @return the message as a String.
*/
public static final String get(String name, Object p1, Object p2, Object p3, Locale language)
{
// Placeholders are replaced in the order %1, %2, %3; a null argument throws NullPointerException
// from toString().
return Util.replace(Util.replace(Util.replace(get(name, language), "%1", p1.toString()), "%2", p2.toString()), "%3", p3.toString());
}
/**
* Gets the message for the specified message name, arguments and locale.
*
* @param name message name of the message
*
* @return the message as a String.
*/
public static final String get(String name, Object p1, Object p2, Locale language) {
// If p1's text contains "%2", that text is also replaced by p2 in the second pass.
return Util.replace(Util.replace(get(name, language), "%1", p1.toString()), "%2", p2.toString());
}
/**
* Gets the message for the specified message name, arguments and locale.
*
* @param name message name of the message
*
* @return the message as a String.
*/
public static final String get(String name, Object p1, Locale language) {
// For a message "Merchant %1 published" and p1 = 42, the result is "Merchant 42 published".
return Util.replace(get(name, language), "%1", p1.toString());
}
/**
* Gets the message for the specified message name and locale.
*
* @param name message name of the message
*
* @return the message as a String.
*/
public static final String get(String name, Locale language) {
// A null locale would make Hashtable.get throw NullPointerException before any fallback.
java.util.ResourceBundle bundle = (ResourceBundle) bundles.get(language);
if (bundle == null) {
try {
bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, language);
if (bundle != null)
bundles.put(language, bundle);
} catch (Throwable t) {
Log.error(new StringBuffer("Could not load Messages resource bundle for locale: ").append(language).toString(), t);
}
}
// With no bundle, the message name itself is returned, so output still shows which message was
// meant.
if (bundle == null)
return name;
String msg = null;
try {
// Values are trimmed, so leading and trailing spaces in the properties file are dropped.
msg = (bundle.getString(name)).trim();
} catch (MissingResourceException e) {
// An unknown key is logged and the name is returned in its place rather than throwing.
Log.error(Errors.get("UNKNOWN_MESSAGE", name));
}
if (msg == null)
return name;
else
return msg;
}
}
