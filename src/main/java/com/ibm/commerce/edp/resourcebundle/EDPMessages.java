package com.ibm.commerce.edp.resourcebundle;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class provides a convenient wrapper for message lookups.
 */
public class EDPMessages {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Private because every method is static.
	 */
	private EDPMessages() {
		super();
	}

	/**
	 * Retrieves a message using the default locale.
	 * 
	 * @param resourceBundleName
	 *            The string that contains the resource bundle name.
	 * @param messageKey
	 *            The key reference to identify the message.
	 * @param parameters
	 *            The array of objects to be substituted in the message.
	 * @param defaultMessage
	 *            The default message to be returned in case of error.
	 * @return a string containing the error or warning message.
	 */
	public static String getMessage(String resourceBundleName, String messageKey, Object[] parameters, String defaultMessage) {

		// default the language to the JVM's default locale
		Locale locale = Locale.getDefault();

		return getMessage(resourceBundleName, messageKey, parameters, locale,
				defaultMessage);

	}

	/**
	 * Gets a message from the resource messages
	 * 
	 * @param resourceBundleName The string that contains the resource bundle name.
	 * @param messageKey The key reference to identify the message.
	 * @param parameters The array of objects to be substituted in the message.
	 * @param locale The locale for the message.  If successful a non-null value will always be returned.
	 * @param defaultMessage The default message to be returned in case of error.
	 *            
	 * @return The message String, optionally with parameter substitution.
	 *            
	 */
	public static String getMessage(String resourceBundleName, String messageKey, Object[] parameters, Locale locale,
			String defaultMessage) {

		String result = null;

		try {
			// A missing bundle or a missing key both raise MissingResourceException and land in
			// the fallback below.
			ResourceBundle rb = 
				ResourceBundle.getBundle(resourceBundleName, locale);
			result = rb.getString(messageKey);

			if (parameters != null) {
				// Formatting runs only when an array is passed. An array holding one null still
				// formats, so a "{0}" placeholder becomes the text "null".
				result = MessageFormat.format(result, parameters);
			}
		} catch (MissingResourceException e) {
			if(defaultMessage == null){
				// With no default, the key itself is returned, so callers never get null from a
				// failed lookup.
				result = messageKey;
			}else{
				result = defaultMessage;
			}

		}

		return result;

	}
	
	/**
	 * Gets a message from the resource messages of a list of resource bundles
	 * 
	 * @param resourceBundleNames A list of string that contains the resource bundle names.
	 * @param messageKey The key reference to identify the message.
	 * @param parameters The array of objects to be substituted in the message.
	 * @param locale The locale for the message.  If successful a non-null value will always be returned.
	 * @param defaultMessage The default message to be returned in case of error.
	 *            
	 * @return The message String, optionally with parameter substitution.
	 *            
	 */
	public static String getMessage(List resourceBundleNames, String messageKey, Object[] parameters, Locale locale,
			String defaultMessage) {

		// A null or empty list leaves the result equal to the key.
		String translatedMessage =  messageKey;
		if (resourceBundleNames != null ){
			Iterator iter  = resourceBundleNames.iterator();
			while(iter.hasNext()){
				String resouceBundleName = (String)iter.next();
				// A null default is passed so a miss comes back as the key itself, which the check
				// below can detect.
				translatedMessage = getMessage(resouceBundleName, messageKey, parameters, locale, null);
				/*
		    	  If a translated string is not found. getMessage() returns the string which is the same as 
		    	  the original message key passed into this method. So if this happens, needs to continue look up for the translated message.
				 */
				if ((translatedMessage.compareTo(messageKey)) != 0){
					// The first bundle that gives a text different from the key wins; later
					// bundles are not consulted.
					break;
				}
			} 
		}
		
		  // A bundle entry whose text equals its own key is treated as not found here and is
		  // replaced by the default.
		  if((translatedMessage.compareTo(messageKey))==0 && defaultMessage !=null){
			  translatedMessage = defaultMessage;
		  }
		  
		return translatedMessage;
	
	}

	/**
	 * Gets a message from the EDP messages
	 * WITH MESSAGE PARAMETERS
	 * 
	 * @param messageKey The key reference to identify the message.
	 * @param parameters The array of objects to be substituted in the message.
	 *            
	 * @return The message String, optionally with parameter substitution.
	 *            
	 */
	public static String getMessage(String messageKey, Object[] parameters) {

		// default the language to the JVM's default locale
		Locale locale = Locale.getDefault();
		
		// Uses the default locale and a null default, so an unknown key returns the key itself.
		return getMessage("com.ibm.commerce.edp.Messages", messageKey, parameters,
				locale, null);
		
	}


	/**
	 * Gets a message from EDP resource bundle with a single null parameter.
	 * 
	 * @param messageKey The key reference to identify the message.
	 *            
	 * @return The message String.
	 *            
	 */
	public static String getMessage(String messageKey) {

		// default the language to the JVM's default locale
		Locale locale = Locale.getDefault();
		
		// The String cast selects the single-parameter overload, so this formats with one null
		// argument and any "{0}" shows "null".
		return getMessage(messageKey, (String) null, locale, (String) null);

	}

	/**
	 * Gets a message from the EDP messages
	 * WITH MESSAGE PARAMETERS, LOCALE, AND DEFAULT MESSAGE
	 * 
	 * @param messageKey The key reference to identify the message.
	 * @param params The array of objects to be substituted in the message.
	 * @param locale The locale for the message.  
	 * @param defaultMessage The default message to be returned in case of error.
	 *            
	 * @return The message String, optionally with parameter substitution.
	 *            
	 */
	public static String getMessage(String messageKey, Object[] params,
			Locale locale, String defaultMessage) {

		return getMessage("com.ibm.commerce.edp.Messages", messageKey, params, locale,
				defaultMessage);

	}

	/**
	 * Gets a message from the EDP messages with a single substitution parameter.
	 */
	public static String getMessage(String messageKey, String parameter,
			Locale locale, String defaultMessage) {
		
		// Wraps the one parameter in an array even when it is null, so MessageFormat always runs
		// and quotes in the pattern are processed.
		String [] params = new String[1];
		params[0] = parameter;
		
		return getMessage(messageKey, params, locale, defaultMessage);

	}

	
}
