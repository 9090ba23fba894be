package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.icu.text.MessageFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a helper class for string or related, e.g. string to properties.
 */
public class SearchIndexSetupStringHelper {

	/**
	 * The copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor " +
			"1996,2008";

	/**
	 * logger object.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(
			SearchIndexSetupStringHelper.class);

	private static final String CLASSNAME = SearchIndexSetupStringHelper.class.getName();

	/**
	 * Shared by every caller of this class for the life of the class loader and filled only
	 * through mappingLanguageIdAndLocaleName.
	 */
	private static HashMap languageId2LocaleNameMap = new HashMap();
	private static HashMap languageLocaleName2IdMap = new HashMap();

	/**
	 * Private constructor. This class is never used to instantiate an object.
	 */
	private SearchIndexSetupStringHelper() {
		final String METHODNAME = "SearchIndexSetupStringHelper";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method turns a string to properties.
	 * The string is in the format of key/value pairs joined by comma(,).
	 * Within a key/value pair, the value may be wrapped by double quotes ("),
	 * which are removed.
	 * key1=value1,key2="value2",key3="value3"...
	 *
	 * @param str string format
	 * @return properties
	 */
	public static Properties string2Properties(final String str) {
		final String METHODNAME = "string2Properties";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Properties configProperties = new Properties();

		if (str != null && str.trim().length() > 0){
			// Splits on every comma with no quote handling, so a quoted value that itself holds a
			// comma is cut in two, and the piece after the comma is logged as invalid or read as
			// its own pair.
			String [] keyValueJoinStrings = str.split(",");

			if (keyValueJoinStrings != null && keyValueJoinStrings.length > 0){
				for (int i = 0; i < keyValueJoinStrings.length; i++){
					String keyValue = keyValueJoinStrings[i];
					if (keyValue != null && keyValue.trim().length() > 0){
						String nvp = keyValue.trim();
						if (nvp != null) {
							// Only the first "=" separates name from value, so "a=b=c" gives name
							// "a" and value "b=c". An entry with nothing before "=" is stored
							// under the empty name.
							int index = nvp.indexOf("=");

							if (index < 0) {
								if (LOGGER.isLoggable(Level.WARNING)) {
									LOGGER.log(Level.WARNING, new StringBuilder("The parameter ")
											.append(nvp).append(" is not valid").toString());
								}

								continue;
							}

							String parameterName = nvp.substring(0, index);
							String parameterValue = nvp.substring(index + 1);

							// The length check keeps a lone quote from being stripped to nothing:
							// "\"" stays as it is, while "\"\"" becomes the empty string. Only one
							// outer pair of quotes is removed, and the name is not trimmed around
							// "=".
							if (parameterValue.length() >= 2 && parameterValue.startsWith("\"")
									&& parameterValue.endsWith("\"")) {
								parameterValue = parameterValue.substring(1,
										parameterValue.length() - 1);
							}

							// A repeated name overwrites the earlier entry, so the last occurrence
							// wins.
							configProperties.put(parameterName, parameterValue);
						}
					}
				}
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return configProperties;
	}

	/**
	 * This method turns a properties to string.
	 * The string format is key/value pairs joined by comma(,).
	 * key1=value1,key2=value2...
	 *
	 * @param props properties
	 * @return string
	 */
	public static String properties2String(final Properties props) {
		final String METHODNAME = "properties2String(Properties props)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StringBuilder builder = new StringBuilder();
		if (props != null && !props.isEmpty()) {
			// Only entries whose key and value are both strings are written. Iteration order
			// follows the Properties hash order, not insertion order, and values are not quoted or
			// escaped, so a value holding a comma does not survive a round trip through
			// string2Properties.
			Set stringPropertyNames = props.stringPropertyNames();
			Iterator iterator = stringPropertyNames.iterator();
			while (iterator.hasNext()) {
				String propertyName = (String) iterator.next();
				String propertyValue = (String) props.get(propertyName);
				if (builder.length() > 0) {
					builder.append(",");
				}
				builder.append(propertyName);
				builder.append("=");
				builder.append(propertyValue);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return builder.toString();
	}

	/**
	 * This method turns a list to string.
	 * The string format is string elements joined by comma.
	 * string1,string2...
	 *
	 * @param list list
	 * @return string
	 */
	public static String list2String(final List list) {
		final String METHODNAME = "list2String(List list)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, list);
		}

		StringBuilder builder = new StringBuilder();
		if (list != null) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				Object objInList = iterator.next();
				if (builder.length() > 0) {
					builder.append(",");
				}

				// Elements are appended with String.valueOf semantics, so a null element becomes
				// "null" and an element holding a comma becomes two entries when parsed back.
				builder.append(objInList);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, builder.toString());
		}

		return builder.toString();
	}

	/**
	 * This method turns a string to list.
	 * The string format is string elements joined by comma.
	 * string1,string2...
	 *
	 * @param str string
	 * @return list
	 */
	public static List string2List(final String str) {
		final String METHODNAME = "string2List(String str)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, str);
		}

		List result = new ArrayList();

		if (str != null && str.trim().length() > 0){
			// Blank pieces are dropped and the others trimmed, so " a, ,b " yields [a, b]. Null or
			// blank input gives an empty list, never null.
			String [] valueArray = str.split(",");

			if (valueArray != null && valueArray.length > 0){
				for (int i = 0; i < valueArray.length; i++){
					String value = valueArray[i];
					if (value != null && value.trim().length() > 0){
						result.add(value.trim());
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * Gets the localized messages with the input message key.
	 *
	 * @param messageKey
	 *            - the message key
	 * @param params
	 *            - the parameters of the message
	 * @return - the localized messages
	 */
	public static String getLocalizedMessage(final String messageKey,
			Object[] params) {
		final String METHODNAME = "getLocalizedMessage(String messageKey, Object[] params)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { messageKey });
		}

		String message = null;

		// Messages come only from the logger's resource bundle. With no bundle, or with an unknown
		// key, the result is null rather than the key.
		ResourceBundle rb = LOGGER.getResourceBundle();
		if (rb != null) {
			try {
				message = rb.getString(messageKey);
			} catch (MissingResourceException mre) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							new StringBuilder("MissingResourceException: ")
									.append(mre.getMessage()).toString());
				}
			} catch (Exception ex) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							new StringBuilder("Exception: ").append(
									ex.getMessage()).toString());
				}
			}

			if (message != null) {
				// ICU MessageFormat treats single quotes as escapes, so a literal apostrophe in a
				// bundle text must be doubled.
				message = MessageFormat.format(message, params);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, message);
		}

		return message;
	}

	public static void mappingLanguageIdAndLocaleName(final String languageId, final String localeName) {
		final String METHODNAME = "mappingLanguageIdAndLocaleName(String languageId, String localeName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {languageId, localeName});
		}

		// The two maps are updated together so that lookups work in both directions. Remapping an
		// id or a locale name leaves the old reverse entry in place. The maps are static and
		// unsynchronized.
		languageId2LocaleNameMap.put(languageId, localeName);
		languageLocaleName2IdMap.put(localeName, languageId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public static String getLanguageId(final String localeName) {
		final String METHODNAME = "getLanguageId(String localeName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, localeName);
		}

		String result = null;

		if (languageLocaleName2IdMap.containsKey(localeName)) {
			result = (String) languageLocaleName2IdMap.get(localeName);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	public static String getLanguageLocaleName(final String languageId) {
		final String METHODNAME = "getLanguageLocaleName(String languageId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, languageId);
		}

		String result = null;

		if (languageId2LocaleNameMap.containsKey(languageId)) {
			result = (String) languageId2LocaleNameMap.get(languageId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * Builds a tag from the numeric language id: the sign is dropped and
	 * positive ids get a "P" prefix.
	 */
	public static String getLanguageTag(final String languageId) {
		final String METHODNAME = "getLanguageTag(String languageId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { languageId });
		}

		// Throws NumberFormatException for a non-numeric id. For example, "-1" gives "1", "3"
		// gives "P3", and "0" gives "0". Integer.MIN_VALUE keeps its minus sign because Math.abs
		// overflows.
		String languageTag = String.valueOf(Math.abs(Integer.parseInt(languageId)));
		if (Integer.parseInt(languageId) > 0){
			languageTag = new StringBuilder().append("P").append(languageTag).toString();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, languageTag);
		}

		return languageTag;
	}
}
