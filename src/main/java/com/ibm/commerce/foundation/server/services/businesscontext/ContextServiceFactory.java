package com.ibm.commerce.foundation.server.services.businesscontext;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Creates a context service locator service object to get the business context.
 * The class name for the implementation of the service can be set as the
 * system property {@link #CONTEXT_SERVICE_SYSTEM_PROPERTY}.
 */
public class ContextServiceFactory {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	private static final String CLASSNAME = ContextServiceFactory.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ContextServiceFactory.class);

	/**
	 * The system property naming the context service implementation class.
	 */
	public static final String CONTEXT_SERVICE_SYSTEM_PROPERTY = "com.ibm.commerce.foundation.server.services.businesscontext";

	/**
	 * The J2SE system property.
	 */
	public static final String J2SE_SYSTEM_PROPERTY = "j2se";

	/**
	 * The value of the J2SE system property that selects the J2SE implementation.
	 */
	public static final String J2SE_SYSTEM_PROPERTY_TRUE_VALUE = "true";

	/**
	 * The default implementation for this solution.
	 */
	public static final String DEFAULT_CONTEXT_SERVICE_IMPLEMENTATION = "com.ibm.commerce.foundation.internal.server.services.businesscontext.ClassicCommerceContextServiceImpl";

	/**
	 * The default J2SE implementation for this solution.
	 */
	public static final String DEFAULT_J2SE_CONTEXT_SERVICE_IMPLEMENTATION = "com.ibm.commerce.foundation.internal.server.services.businesscontext.j2se.ContextServiceImpl";

	/**
	 * The name of the resource bundle whose first key names the service
	 * implementation.
	 */
	static public final String CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY = "com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory";

	/**
	 * The default implementation for this service if none is explicitly set in
	 * the properties file.
	 */
	private static final String DEFAULT_BCS_IMPLEMENTATION = (J2SE_SYSTEM_PROPERTY_TRUE_VALUE
			.equalsIgnoreCase(System.getProperty(J2SE_SYSTEM_PROPERTY)) == true ? DEFAULT_J2SE_CONTEXT_SERVICE_IMPLEMENTATION
			: DEFAULT_CONTEXT_SERVICE_IMPLEMENTATION);

	/**
	 * The runtime implementation of the service.
	 */
	static public final String CONTEXT_SERVICE_IMPL = System.getProperty(
			CONTEXT_SERVICE_SYSTEM_PROPERTY, DEFAULT_BCS_IMPLEMENTATION);

	/**
	 * The actual instance of the service.
	 */
	private static ContextService sContextService = null;

	/**
	 * The private constructor for the singleton service.
	 */
	private ContextServiceFactory() {
	}

	/**
	 * Used to get the instance of the context service locator.
	 * 
	 * @return An instance of the context service.
	 */
	public static ContextService getContextService() {
		// Unsynchronized fast path; initialize() is synchronized and rechecks the field, so at
		// most one service is normally built.
		if (sContextService == null) {
			initialize();
		}
		return sContextService;
	}

	/**
	 * Creates the context service, using the implementation named in the
	 * resource bundle if present, otherwise {@link #CONTEXT_SERVICE_IMPL}.
	 */
	private static synchronized void initialize() {
		final String METHODNAME = "initialize()"; //$NON_NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Second check inside the synchronized method, so a thread that waited for the lock does
		// not replace an instance another thread has just created.
		if (sContextService == null) {

			String contextServiceClassName = null;
			try {
				ResourceBundle bundle = null;
				try {
					bundle = ResourceBundle
							.getBundle(CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY);

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"Found custom extension property file for business context implementation: "
										+ CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY);
					}

					Enumeration enumeration = bundle.getKeys();

					// Only the first key the bundle returns is used as the class name; the order
					// of keys in a bundle is not defined, so the bundle should hold exactly one
					// entry.
					if (enumeration.hasMoreElements()) {
						Class[] constructorTypes = new Class[] { String.class };
						// The key, not its value, is taken as the implementation class name.
						contextServiceClassName = (String) enumeration
								.nextElement();
					}

				} catch (MissingResourceException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"Cannot find custom extension property file for business context implementation: "
										+ CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY);
					}
					// The fallback is used only when the bundle is missing; a bundle with no keys
					// leaves the name null, and Class.forName then fails with a
					// NullPointerException rather than a ConfigurationException.
					contextServiceClassName = CONTEXT_SERVICE_IMPL;
				}
				initialize(contextServiceClassName);

			} catch (ClassNotFoundException e) {
				// All three reflective failures map to the same message key carrying the class
				// name that was tried, and sContextService stays null so a later call tries again.
				throw new ConfigurationException("CWXFR0080E", //$NON-NLS-1$
						contextServiceClassName, CLASSNAME, METHODNAME, e);
			} catch (InstantiationException e) {
				throw new ConfigurationException("CWXFR0080E", //$NON-NLS-1$
						contextServiceClassName, CLASSNAME, METHODNAME, e);
			} catch (IllegalAccessException e) {
				throw new ConfigurationException("CWXFR0080E", //$NON-NLS-1$
						contextServiceClassName, CLASSNAME, METHODNAME, e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Instantiates the context service from the given implementation class.
	 * 
	 * @param implClassName
	 *            the fully qualified name of the implementation class
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ClassNotFoundException
	 */
	protected static void initialize(String implClassName)
			throws InstantiationException, IllegalAccessException,
			ClassNotFoundException {
		final String METHODNAME = "initialize(String)"; //$NON_NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, implClassName);
		}
		// The implementation must have an accessible no-argument constructor and implement
		// ContextService, otherwise a ClassCastException escapes unwrapped. The field is written
		// without the class lock when this protected method is called directly.
		sContextService = (ContextService) Class.forName(implClassName)
				.newInstance();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
