package com.ibm.commerce.store.facade.server.config;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.internal.common.config.node.ExtendedConfigurationConfigNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stores configuration information taken from the configuration file. Provides a
 * public API to obtain the configuration information and specify its location
 * in the configuration.
 * 
 */
public class StoreConfiguration {

	/**
	 * The associated copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** Configuration Names **/
	public static final String STORE_SEARCH = "storeSearch";

	/** Configuration Properties **/
	public static final String RADIUS_UNIT = "radiusUnit";

	/**
	 * Property names read from the storeSearch section through get(STORE_SEARCH, name).
	 */
	public static final String RADIUS = "radius";

	public static final String MAXIMUM_NUMBER_OF_STORES = "maxNumberOfStores";

	/**
	 * The single instance of this store.
	 */
	private static StoreConfiguration storeInfoConfig = null;
	
	/**
	 * This classes ConfigNode objects.
	 */
	private List configNodes = null;

	/**
	 * Constructor is standard singleton.
	 */
	private StoreConfiguration(List nodes) {
		configNodes = nodes;
	}

	/**
	 * Allows other objects to access the single state objects.
	 * 
	 * @return the single instance of the store object.
	 */
	public static StoreConfiguration instance() {
		// The instance is created lazily and the check is not synchronized, so two first callers
		// may each build one; the last assignment wins and both read the same configuration.
		if (storeInfoConfig == null) {
			ComponentConfiguration config = ComponentConfigurationRegistry
					.instance().getComponentConfiguration(
							"com.ibm.commerce.store");
			// Each feature or plugin that extends the com.ibm.commerce.store configuration
			// contributes one node to this list.
			List extendedConfigNodeList = config
					.getComponentConfiguration(ExtendedConfigurationConfigNode.class
							.getName());
			storeInfoConfig = new StoreConfiguration(extendedConfigNodeList);
		}
		return storeInfoConfig;
	}

	/**
	 * Gets all ExtendedConfigurationConfigNode instances of the
	 * com.ibm.commerce.store component configuration.
	 * 
	 * @return The List of ExtendedConfigurationConfigNode instances.
	 */
	public List getExtendedConfigurationNodeList() {
		return configNodes;
	}

	/**
	 * Returns all of the mapped configuration positions for the specified name.
	 * 
	 * @param name
	 *            the name of the configuration grouping.
	 */
	public List getConfigGrouping(String name) {
		ArrayList groups = new ArrayList();
		Map section = null;

		// Iterate over all ExtendConfigurationConfigNodes
		// (one from each feature/plugin using the configuration)
		for (int i = 0; i < configNodes.size(); i++) {
			section = ((ExtendedConfigurationConfigNode) configNodes.get(i))
					.getConfigSection(name);
			// Nodes without a section of this name are skipped, so an unknown name gives an empty
			// list rather than null.
			if (section != null) {
				groups.add(section);
			}

		}

		return groups;
	}

	/**
	 * Use this method to fetch particular attribute of given configuration
	 * 
	 * @param configGroupKey
	 *            Key for config group
	 * @param propertyName
	 *            property for retrieve
	 * @return property converted to string
	 */
	public String get(String configGroupKey, String propertyName) {
		List configGroups = getConfigGrouping(configGroupKey);

		for (Iterator i = configGroups.iterator(); i.hasNext();) {
			Map section = (Map) i.next();
			// The first section holding the property wins, so for duplicate keys the earlier node
			// in the list takes precedence; null is returned when no section has the key.
			if (section.containsKey(propertyName)) {
				return (String) section.get(propertyName);
			}
		}

		return null;
	}
}
