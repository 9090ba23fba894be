package com.ibm.commerce.component.internal.client.util;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Create a IntegrationChannelResolver based on the configuration file
 */
public class IntegrationChannelResolverFactory {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = IntegrationChannelResolverFactory.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(IntegrationChannelResolverFactory.class);

	private static final String INTEGRATION_CHANNEL_CONFIG = "IntegrationChannelConfiguration";

	private static final String INTEGRATION_CHANNEL_RESOLVER = "IntegrationChannelResolver";

	private static final String IMPLEMENTATION = "classImpl";

	/**
	 * Cached after the first successful creation; a failed attempt leaves it null so the next call
	 * tries again.
	 */
	private static IntegrationChannelResolver iResolver = null;


	/**
	 * Get the IntegrationChannelResolver implementation based on the configuration
	 *
	 * @return interface implementation of the IntegrationChannelResolver
	 */
	public static synchronized IntegrationChannelResolver getIntegrationChannelResolver() {
		String METHODNAME = "getIntegrationChannelResolver()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The method is synchronized, so concurrent first calls create and initialize one resolver.
		if (iResolver != null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, iResolver);
			}
			return iResolver;
		}

		try {
			IntegrationChannelResolver resolver = (IntegrationChannelResolver) getImplementation();
			// The field is only set once initialize has completed, so a failure leaves it null.
			resolver.initialize();
			iResolver = resolver;
		} catch (Exception e ) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
						"Error getting implementation for IntegrationChannelResolver ",e );
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iResolver);
		}
		return iResolver;

	}

	/**
	 * Instantiates the configured resolver class, or the URL based default.
	 *
	 * @throws Exception
	 */
	protected static Object getImplementation() throws Exception {

		String METHODNAME = "getImplementation()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Get the class implementation of the interface from the configuration
		String className = getImplementationName();
		Class classObject = null;
		// An empty classImpl attribute yields "", which Class.forName rejects, so only a missing
		// element falls back to the default.
		if (className != null) {
			classObject = Class.forName(className);
		} else {
			classObject = UrlBasedIntegrationChannelResolverImpl.class;
		}
		Object result = null;
		if (classObject != null) {
			// The class needs a public no-argument constructor; exceptions reach the caller, which
			// logs them.
			result = classObject.newInstance();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * read the configuration file
	 *
	 * @return the configured class name of the resolver, or null
	 */

	private static String getImplementationName() {
		String METHODNAME = "getImplementationName()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String strImplementationName = null;
		boolean boolFoundImplementation = false;

		Node rootNode = WcsApp.serverConfiguration.getConfigCache(INTEGRATION_CHANNEL_CONFIG);
		if (rootNode != null) {
			NodeList rootNodeChild = rootNode.getChildNodes();
			int numOfChild = rootNodeChild.getLength();
			// The loop flag is never set, so when several resolver elements exist the last one
			// wins.
			for (int count = 0; count < numOfChild && !boolFoundImplementation; count++) {
				if ((rootNodeChild.item(count).getNodeName()).equals(INTEGRATION_CHANNEL_RESOLVER)) {
					Element eInterfaceImplementation = (Element) rootNodeChild.item(count);
					strImplementationName = eInterfaceImplementation.getAttribute(IMPLEMENTATION);

				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strImplementationName);
		}

		return strImplementationName;
	}

}
