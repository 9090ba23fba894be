package com.ibm.commerce.foundation.internal.server.services.search.expression;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * This factory provides access to the search expression provider instances configured in the properties files.
 */
public class SearchExpressionProviderFactory {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = SearchExpressionProviderFactory.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SearchExpressionProviderFactory.class);

	private static final String SEARCH_EXPRESSION_PROVIDER_PROPERTY_FILE_DEFAULT = SearchExpressionProviderFactory.CLASSNAME;

	private static final String SEARCH_EXPRESSION_PROVIDER_PROPERTY_FILE = "com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProviderFactory";

	/**
	 * A map that contains a cache of search expression provider class names associated with component IDs.
	 */
	private static Map<String, String> iSearchExpressionProviderClassNames = new ConcurrentHashMap<String, String>();

	/**
	 * A map that contains a cache of search expression provider classes associated with component IDs.
	 */
	private static Map<String, Class> iSearchExpressionProviderClasses = new ConcurrentHashMap<String, Class>();

	/**
	 * A map that contains a cache of search expression provider constructors associated with component IDs.
	 */
	private static Map<String, Constructor> iSearchExpressionProviderConstructors = new ConcurrentHashMap<String, Constructor>();

	/**
	 * Instantiates and returns a new search expression provider using a property file entry for lookup.
	 * 
	 * @return the search expression provider.
	 */
	public static com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider getInstance(String aComponentId) {
		com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider rSearchExpressionProvider = null;
		final String METHODNAME = "getInstance(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aComponentId);
		}

		// The three caches are filled together under one component ID, so a hit on all three skips
		// the property file lookup entirely.
		String lSearchExpressionProviderClassName = iSearchExpressionProviderClassNames.get(aComponentId);
		Class lSearchExpressionProviderClass = iSearchExpressionProviderClasses.get(aComponentId);
		Constructor lSearchExpressionProviderConstructor = iSearchExpressionProviderConstructors.get(aComponentId);

		// If the search expression factory has not been previously configured, then load it from a property file.
		if ((lSearchExpressionProviderClassName == null) || (lSearchExpressionProviderClass == null) || (lSearchExpressionProviderConstructor == null)) {
			try {
				ResourceBundle lResourceBundle = null;
				try {
					// The custom bundle is tried first; only when it is missing does the bundle
					// named after this class serve as the default.
					lResourceBundle = ResourceBundle.getBundle(SEARCH_EXPRESSION_PROVIDER_PROPERTY_FILE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found custom extension property file for search provider factory: " + SEARCH_EXPRESSION_PROVIDER_PROPERTY_FILE);
					}
				} catch (MissingResourceException mre) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Cannot find custom extension property file for search provider factory: " + SEARCH_EXPRESSION_PROVIDER_PROPERTY_FILE);
					}
					// No such properties file. Let's try to load the default properties value.
					lResourceBundle = ResourceBundle.getBundle(SEARCH_EXPRESSION_PROVIDER_PROPERTY_FILE_DEFAULT);
				}

				// ResourceBundle key order is not guaranteed, so a file with several keys may
				// yield any of them as the provider class.
				Enumeration lKeys = lResourceBundle.getKeys();

				// Only the first key of the property file is used as the provider class name.
				if (lKeys.hasMoreElements()) {
					Class[] lParameterTypes = new Class[] { String.class };
					lSearchExpressionProviderClassName = (String) lKeys.nextElement();
					lSearchExpressionProviderClass = Class.forName(lSearchExpressionProviderClassName);
					// Providers must declare a public constructor taking a single String, which
					// receives the component ID.
					lSearchExpressionProviderConstructor = lSearchExpressionProviderClass.getConstructor(lParameterTypes);
					// Entries are cached only after the class and constructor both resolve, so a
					// failed lookup is retried on the next call.
					iSearchExpressionProviderClassNames.put(aComponentId, lSearchExpressionProviderClassName);
					iSearchExpressionProviderClasses.put(aComponentId, lSearchExpressionProviderClass);
					iSearchExpressionProviderConstructors.put(aComponentId, lSearchExpressionProviderConstructor);
				}

			} catch (MissingResourceException mre) {
				throw new ConfigurationException("CWXFS0001E", lSearchExpressionProviderClassName, CLASSNAME, METHODNAME, mre);
			} catch (ClassNotFoundException cnfe) {
				throw new ConfigurationException("CWXFS0001E", lSearchExpressionProviderClassName, CLASSNAME, METHODNAME, cnfe);
			} catch (SecurityException se) {
				throw new ConfigurationException("CWXFS0001E", lSearchExpressionProviderClassName, CLASSNAME, METHODNAME, se);
			} catch (NoSuchMethodException nsme) {
				throw new ConfigurationException("CWXFS0001E", lSearchExpressionProviderClassName, CLASSNAME, METHODNAME, nsme);
			}
		}

		// Instantiate a new search expression provider.
		if (lSearchExpressionProviderConstructor != null) {
			try {
				Object[] lParameterValues = new Object[] { aComponentId };
				rSearchExpressionProvider = (com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider) lSearchExpressionProviderConstructor.newInstance(lParameterValues);
			} catch (InstantiationException ie) {
				throw new ConfigurationException("CWXFS0001E", lSearchExpressionProviderClassName, CLASSNAME, METHODNAME, ie);
			} catch (IllegalAccessException iae) {
				throw new ConfigurationException("CWXFS0001E", lSearchExpressionProviderClassName, CLASSNAME, METHODNAME, iae);
			} catch (InvocationTargetException ite) {
				// Exceptions thrown inside the provider constructor arrive wrapped here and are
				// reported as configuration errors.
				throw new ConfigurationException("CWXFS0001E", lSearchExpressionProviderClassName, CLASSNAME, METHODNAME, ite);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, rSearchExpressionProvider);
		}

		// The result is returned to the calling environment.
		return rSearchExpressionProvider;
	}

	/**
	 * This class can not be instantiated.
	 */
	private SearchExpressionProviderFactory() {
		super();
	}

}
