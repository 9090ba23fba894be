package com.ibm.commerce.payments.plugin;

import com.ibm.commerce.edp.resourcebundle.EDPMessages;

import java.util.Locale;

/**
 * This class defines message keys and provides access to the corresponding
 * messages for the com.ibm.commerce.payments.plugin package.
 */
public class PluginMessages {
	//***********************************************************************************************
	// (Message Prefix - PLUGIN)
	//
	// Programming errors
	//
	public static final String PLUGIN_PARAM_NULL = "PLUGIN_PARAM_NULL"; //$NON-NLS-1$
	/**
	 * Each constant's value equals its name, and that value is the lookup key in the plugin
	 * bundle. Changing a string breaks lookup of the existing message; renaming only the Java
	 * constant does not. The NON-NLS marker keeps the key strings out of translation.
	 */
	public static final String PLUGIN_PARAM_INVALID = "PLUGIN_PARAM_INVALID"; //$NON-NLS-1$
	public static final String PLUGIN_PARAM_LENGTH_BELOW_MIN_LENGTH = "PLUGIN_PARAM_LENGTH_BELOW_MIN_LENGTH"; //$NON-NLS-1$
	public static final String PLUGIN_PARAM_LENGTH_ABOVE_MAX_LENGTH = "PLUGIN_PARAM_LENGTH_ABOVE_MAX_LENGTH"; //$NON-NLS-1$
	public static final String PLUGIN_PARAM_MISSING = "PLUGIN_PARAM_MISSING"; //$NON-NLS-1$
	public static final String PLUGIN_INTERNAL_ERROR = "PLUGIN_INTERNAL_ERROR"; //$NON-NLS-1$
	public static final String PLUGIN_INVALID_STATE = "PLUGIN_INVALID_STATE"; //$NON-NLS-1$
	public static final String PLUGIN_INVALID_TRAN_TYPE = "PLUGIN_INVALID_TRAN_TYPE"; //$NON-NLS-1$

	//***********************************************************************************************
	// (Message Prefix - PLUGIN)
	//
	// Payment service configuration errors
	//
	public static final String PLUGIN_CONFIGURATION_PARAM_NULL = "PLUGIN_CONFIGURATION_PARAM_NULL"; //$NON-NLS-1$
	/**
	 * Configuration keys use the same pattern: the string must match a key in the bundle.
	 */
	public static final String PLUGIN_CONFIGURATION_PARAM_INVALID = "PLUGIN_CONFIGURATION_PARAM_INVALID"; //$NON-NLS-1$

	//***********************************************************************************************
	// (Message Prefix - PLUGIN)
	//
	// Payment service interaction errors
	//
	public static final String PLUGIN_COMMUNICATION_AUTHORIZATION_FAILED = "PLUGIN_COMMUNICATION_AUTHORIZATION_FAILED"; //$NON-NLS-1$
	/**
	 * These keys are looked up like the others. Their grouping under headings is only for readers
	 * and has no effect on lookup.
	 */
	public static final String PLUGIN_FUNCTION_NOT_SUPPORTED = "PLUGIN_FUNCTION_NOT_SUPPORTED"; //$NON-NLS-1$
	public static final String PLUGIN_PAYMENT_APPROVAL_EXPIRED = "PLUGIN_PAYMENT_APPROVAL_EXPIRED"; //$NON-NLS-1$
	public static final String PLUGIN_COMMUNICATION_FAILED = "PLUGIN_COMMUNICATION_FAILED"; //$NON-NLS-1$
	public static final String PLUGIN_COMMUNICATION_TIMEOUT = "PLUGIN_COMMUNICATION_TIMEOUT"; //$NON-NLS-1$

	//***********************************************************************************************
	// (Message Prefix - PLUGIN)
	//
	// Network and communication errors
	//
	public static final String PLUGIN_UNKNOWN_HOST = "PLUGIN_UNKNOWN_HOST"; //$NON-NLS-1$
	/**
	 * This key string differs from PLUGIN_COMMUNICATION_AUTHORIZATION_FAILED above, so each maps
	 * to its own bundle entry.
	 */
	public static final String PLUGIN_AUTHORIZATION_FAILED = "PLUGIN_AUTHORIZATION_FAILED"; //$NON-NLS-1$

	//***********************************************************************************************
	// (Message Prefix - PLUGIN)
	//
	// Resource bundle errors
	//
	public static final String PLUGIN_RESOURCEBUNDLE_NOT_FOUND = "PLUGIN_RESOURCEBUNDLE_NOT_FOUND"; //$NON-NLS-1$

	/**
	 * The name of the resource bundle that contains the plugin messages.
	 */
    public static final String PLUGIN_RESOURCE_BUNDLE_NAME = "com.ibm.commerce.payments.plugin.PluginMessages";

	//***********************************************************************************************
	// (Message Prefix - PLUGIN)
	//
	// Currency code errors
	//
	public static final String PLUGIN_INVALID_ISO_4712_NUMERIC_CURRENCY_CODE = "PLUGIN_INVALID_ISO_4712_NUMERIC_CURRENCY_CODE"; //$NON-NLS-1$

	/**
	 * The key string must match the bundle entry exactly as written, including the digits in the
	 * name.
	 */
	public static final String PLUGIN_INVALID_ISO_4712_ALPHA_CURRENCY_CODE = "PLUGIN_INVALID_ISO_4712_ALPHA_CURRENCY_CODE"; //$NON-NLS-1$

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Non directly Instantiable class for access to static methods
     */
	private PluginMessages() {  	
	}
    
	/**
	 * Gets the expected format for this message
	 *
     * @param resourceBundleName	The name of the resource which contains
	 *								messages for the calling component.
	 * @param messageKey			The message key to retrieve the desired
	 *								message
	 * @param parameters			The parameters to be inserted in the message
	 *								as a String[], if there are any
	 * @param locale				The locale for which you need the message
	 * @param defaultMessage		The default message to use if the message key
	 *								is not found in the resource
     *
	 * @return 					A string that contains the localized error
	 *								message to return to the entity which made the call.
     */
	public static String getMessage(String resourceBundleName, String messageKey, Object[] parameters, Locale locale, String defaultMessage) {
		// This passes the caller's locale through. To localize for the requester, pass
		// PluginContext.getLocale() here rather than using the overload without a locale.
		return EDPMessages.getMessage(resourceBundleName, messageKey, parameters, locale, defaultMessage);
	}

	/**
	 * Gets the expected format for this message using the default Locale.
	 *
     * @param resourceBundleName 	The name of the resource which contains
	 *								messages for the calling component.
	 * @param messageKey			The message key to retrieve the desired
	 *								message
	 * @param parameters			The parameters to be inserted in the message
	 *								as a String[], if there are any
	 * @param defaultMessage		The default message to use if the message key
	 *								is not found in the resource
     *
	 * @return 					A string that contains the localized error
	 *								message to return to the entity which made the call.
	 */
	public static String getMessage(String resourceBundleName, String messageKey, Object[] parameters, String defaultMessage) {
		// This is the JVM default locale, read on every call. It reflects the server, not the
		// requester, and a later Locale.setDefault takes effect on the next call.
		Locale locale = Locale.getDefault();
		return EDPMessages.getMessage(resourceBundleName, messageKey, parameters, locale, defaultMessage);
	}

	/**
	 * Gets the expected format for this message.
	 *
     * @param messageKey			The message key to retrieve the desired
	 *								message
	 * @param parameters			The parameters to be inserted in the message
	 *								as a String[], if there are any
	 * @param defaultMessage		The default message to use if the message key
	 *								is not found in the resource
     *
	 * @return 					A string that contains the localized error
	 *								message to return to the entity which made the call.
	 */
	public static String getStandardMessage(String messageKey, Object[] parameters, String defaultMessage) {
		// This uses the EDPMessages overload without a locale, so the locale choice is left to
		// EDPMessages. This differs from getMessage above, which passes Locale.getDefault()
		// itself.
		return EDPMessages.getMessage(PluginMessages.PLUGIN_RESOURCE_BUNDLE_NAME, messageKey, parameters, defaultMessage);
	}

	/**
	 * Gets the expected format for this message
	 *
     * @param messageKey			The message key to retrieve the desired
	 *								message
	 * @param parameters			The parameters to be inserted in the message
	 *								as a String[], if there are any
	 * @param locale				The locale for which you need the message
	 * @param defaultMessage		The default message to use if the message key
	 *								is not found in the resource
     *
	 * @return 					A string that contains the localized error
	 *								message to return to the entity which made the call.
     */
	public static String getStandardMessage(String messageKey, Object[] parameters, Locale locale, String defaultMessage) {
		// The bundle is fixed to PLUGIN_RESOURCE_BUNDLE_NAME. That string equals
		// PluginConstants.PLUGIN_MESSAGE_BUNDLE, so changing one without the other makes the two
		// names point at different bundles.
		return EDPMessages.getMessage(PluginMessages.PLUGIN_RESOURCE_BUNDLE_NAME, messageKey, parameters, locale, defaultMessage);
	}
}
