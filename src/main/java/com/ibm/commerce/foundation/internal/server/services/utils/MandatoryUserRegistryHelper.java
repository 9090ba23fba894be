package com.ibm.commerce.foundation.internal.server.services.utils;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.component.server.ServerConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * This class contains the methods that are used to extract the list of Mandatory
 * fields from the UserRegistration based property file.
 * 
 */
public class MandatoryUserRegistryHelper {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = MandatoryUserRegistryHelper.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(MandatoryUserRegistryHelper.class);
	private static final String USER_REGISTRATION_NAME_FIELD = "Name";
	private static final String USER_REGISTRATION_REQUIRED_FIELD = "Required";
	private static final String REQUIRED_STRING_VALUE = "yes";

	/**
	 * Both fields are read only by getPropertyByResourceBundle; together they select the cached
	 * entry that a call uses.
	 */
	HttpServletRequest req = null;
	String envJspStoreDir = "";

	public MandatoryUserRegistryHelper(String jspStoreDir,
			HttpServletRequest httpReq) {
		req = httpReq;
		envJspStoreDir = jspStoreDir;
	}

	/**
	 * A small utility method to get the locale of the value found in the HTTP
	 * request attribute "CommandContext".
	 */
	private Locale getRequestLocale(HttpServletRequest request) {
		final String METHODNAME = "getRequestLocale(HttpServletRequest request)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$
		}
		Locale result = null;

		Locale requestLocale = null;
		HttpServletRequest httpRequest = request;
		// A missing attribute yields a null locale; ResourceBundle.getBundle then throws
		// NullPointerException instead of falling back to a default.
		CommandContext commandContext = (CommandContext) request
				.getAttribute("CommandContext"); //$NON-NLS-1$
		if (commandContext != null) {
			requestLocale = commandContext.getLocale();
			result = requestLocale;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result == null ? null : result.getLanguage()); //$NON-NLS-1$
		}
		return requestLocale;
	}

	/**
	 * Static and shared by every instance: the built lists, per store directory and locale.
	 */
	private static final Map<String, String> MANDATORY_FIELDS_CACHE = new ConcurrentHashMap<String, String>();
	private static final String SYNC_LOCK = "lock";//$NON-NLS-1$

	/**
	 * This method, loads a given resource bundle and determines which of the
	 * resources are marked as required and returns the set of required resource
	 * keys in the form of a String with comma "," as a delimiter
	 * 
	 * @return the names of the mandatory fields, each followed by a comma
	 */
	public String getPropertyByResourceBundle() {
		final String METHODNAME = "getPropertyByResourceBundle()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}// This is a "pre-computed mandatoryFields" variable.
		Locale requestLocale = getRequestLocale(req);
		String cacheKey = envJspStoreDir + "|" + requestLocale; //$NON-NLS-1$
		String fields = MANDATORY_FIELDS_CACHE.get(cacheKey);
		// The unsynchronized check skips the lock once the cache entry is filled; the second check
		// inside the lock keeps two threads that both saw null from building it twice.
		if (fields == null) {
			// this is to prevent a race condition from setting this
			// mandatoryFields
			// more than once
			synchronized (SYNC_LOCK) {
				fields = MANDATORY_FIELDS_CACHE.get(cacheKey);
				if (fields == null) {
					// Here we load the bundle.
					ResourceBundle userRegistrationInfo = ResourceBundle
							.getBundle(envJspStoreDir + "UserRegistration",
									requestLocale,
									ServerConfiguration.getServletContext()
											.getClassLoader());
					// Put the key names in an array
					Enumeration<String> userRegKeyInfo = userRegistrationInfo
							.getKeys();
					ArrayList<String> userRegKeyInfoToArr = Collections
							.list(userRegKeyInfo);
					// Sorting groups each field's keys together, so a field's Name key and
					// Required key are read one after the other, for example "a.Name" before
					// "a.Required".
					Collections.sort(userRegKeyInfoToArr);

					// iterate the array and search the stuff
					StringBuilder mandatoryFieldsStringBuilder = new StringBuilder();
					Iterator<String> iterator = userRegKeyInfoToArr.iterator();
					boolean nameFlag = false;
					boolean requiredFlag = false;
					String name = "", required = "";
					while (iterator.hasNext()) {
						String iterKey = iterator.next();
						// Every key needs at least one dot; a key with no dot has no element 1 and
						// throws ArrayIndexOutOfBoundsException, leaving the cache null.
						String[] splitVariable = iterKey.split("\\.");
						// Here the check for the mandatory fields begins.
						if (splitVariable[1]
								.equals(USER_REGISTRATION_NAME_FIELD)) {
							name = userRegistrationInfo.getString(iterKey);
							nameFlag = true;
						}
						if (splitVariable[1]
								.equals(USER_REGISTRATION_REQUIRED_FIELD)) {
							required = userRegistrationInfo.getString(iterKey);
							requiredFlag = true;
						}
						// A field is emitted once both of its keys have been seen; the flags are
						// not tied to the key prefix, so a field missing one key pairs with the
						// next field's key.
						if (nameFlag && requiredFlag) {
							if (required
									.equalsIgnoreCase(REQUIRED_STRING_VALUE)) {
								mandatoryFieldsStringBuilder.append(name)
										.append(","); //$NON-NLS-1$
							}
							// Reset all this, for "for loop" reuse.
							nameFlag = false;
							requiredFlag = false;
						}
					}
					// An empty string is cached when no field is required, so later calls do not
					// reload the bundle.
					fields = mandatoryFieldsStringBuilder.toString();
					MANDATORY_FIELDS_CACHE.put(cacheKey, fields);

				}
			}
		}

		LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "mandatory fields: "
				+ fields);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, fields);
		}
		return fields;
	}

	

}
