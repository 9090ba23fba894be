/*
 * A singleton lookup table from REST command key to thread pool name, built from the server
 * configuration cache on first use and rebuilt by refresh. initialize reads the configuration into
 * a fresh local map and then copies it into the shared synchronized map, so getThreadPoolName
 * reads only the shared map and takes no other lock. A key with no entry, including every key when
 * the configuration is absent, yields null.
 */
package com.ibm.commerce.component.registry;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps the keys of the remote REST commands to the names of the Hystrix thread pools that run
 * them. The mapping is read from the RESTGroupConfiguration element of the server
 * configuration, one RESTGroup element per key:
 *
 * <pre>
 * &lt;RESTGroupConfiguration&gt;
 *   &lt;RESTGroup name="search_GET_productview" threadPoolName="search_pool"/&gt;
 *   &lt;RESTGroup name="search" threadPoolName="search_pool"/&gt;
 * &lt;/RESTGroupConfiguration&gt;
 * </pre>
 *
 * A key is a command key (server part, HTTP method and resource joined by "_"), the command key
 * without the method, or the server part alone.
 */
public class RESTGroupRegistry {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$

	private static final String CLASSNAME = RESTGroupRegistry.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RESTGroupRegistry.class);

	/** The name of the configuration element. */
	private static final String REGISTRY_CONFIGURATION = "RESTGroupConfiguration"; //$NON-NLS-1$

	private static final String GROUP_ELEMENT = "RESTGroup"; //$NON-NLS-1$

	private static final String NAME_ATTRIBUTE = "name"; //$NON-NLS-1$

	private static final String THREAD_POOL_NAME_ATTRIBUTE = "threadPoolName"; //$NON-NLS-1$

	private static RESTGroupRegistry iRegistryInstance = null;

	/** Key to thread pool name. */
	private Map<String, String> iThreadPoolNames = Collections.synchronizedMap(new HashMap<String, String>());

	private RESTGroupRegistry() {
		initialize();
	}

	/**
	 * @return the instance, loaded from the configuration on first use
	 */
	public static synchronized RESTGroupRegistry getInstance() {
		// The method is synchronized, so only the first caller runs the configuration read; the
		// instance then keeps its mapping until refresh is called, even if the configuration
		// changes.
		if (iRegistryInstance == null) {
			iRegistryInstance = new RESTGroupRegistry();
		}
		return iRegistryInstance;
	}

	/**
	 * Reads the configuration again.
	 */
	public void refresh() {
		initialize();
	}

	/**
	 * @param astrKey
	 *            the key of a REST command
	 * @return the name of the thread pool of the key, null when the key has none
	 */
	public String getThreadPoolName(String astrKey) {
		return iThreadPoolNames.get(astrKey);
	}

	private void initialize() {
		final String METHODNAME = "initialize()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Built apart from the shared map, so an exception while reading the configuration leaves
		// the previous mapping in place.
		Map<String, String> threadPoolNames = new HashMap<String, String>();
		// With no server configuration loaded, or no RESTGroupConfiguration element, the map ends
		// up empty rather than the read failing.
		Node rootNode = (WcsApp.serverConfiguration == null) ? null
				: WcsApp.serverConfiguration.getConfigCache(REGISTRY_CONFIGURATION);
		if (rootNode != null) {
			for (Node node = rootNode.getFirstChild(); node != null; node = node.getNextSibling()) {
				// Only direct RESTGroup children count; text, comments and other elements between
				// them are skipped.
				if (node.getNodeType() == Node.ELEMENT_NODE && GROUP_ELEMENT.equals(node.getNodeName())) {
					Element element = (Element) node;
					String name = element.getAttribute(NAME_ATTRIBUTE);
					String threadPoolName = element.getAttribute(THREAD_POOL_NAME_ATTRIBUTE);
					// DOM getAttribute gives an empty string for a missing attribute, so entries
					// lacking a name or a pool are dropped; a repeated name keeps the last pool
					// listed.
					if (name.length() > 0 && threadPoolName.length() > 0) {
						threadPoolNames.put(name, threadPoolName);
					}
				}
			}
		}
		// Replaces the contents rather than the map object, so the field keeps its synchronized
		// wrapper.
		iThreadPoolNames.clear();
		iThreadPoolNames.putAll(threadPoolNames);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, threadPoolNames);
		}
	}
}
