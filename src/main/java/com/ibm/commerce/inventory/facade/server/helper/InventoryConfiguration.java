package com.ibm.commerce.inventory.facade.server.helper;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.internal.common.config.node.ExtendedConfigurationConfigNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The InventoryConfiguration class is used get the InventoryConfiguration properties
 * present into the Inventory component config file.
 */
public class InventoryConfiguration {

	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * Built on the first call to instance() and shared by all callers afterwards.
	 */
	private static InventoryConfiguration aInstance = null;

	/** List of the configuration nodes. */
	private List configNodes = null;

	/**
	 * Singleton constructor.
	 * 
	 * @param nodes A list of ExtendedConfigurationConfigNode nodes from which data will be retrieved.
	 */
	private InventoryConfiguration(List nodes) {
		this.configNodes = nodes;
	}

	/**
	 * Returns the singleton instance.
	 * 
	 * @return the singleton instance of InventoryConfiguration
	 */
	public static InventoryConfiguration instance() {
		// The second null check inside the synchronized block stops two threads that both saw null
		// from each building an instance.
		if (aInstance == null) {
			synchronized (InventoryConfiguration.class) {
				if (aInstance == null) {
					// The node list is read from the component configuration only on this first
					// call.
					ComponentConfiguration config = ComponentConfigurationRegistry
							.instance().getComponentConfiguration(
									InventoryServerConstants.COMPONENT_NAME);
					List extendedConfigNodeList = config
							.getComponentConfiguration(ExtendedConfigurationConfigNode.class
									.getName());
					aInstance = new InventoryConfiguration(extendedConfigNodeList);
				}
			}
		}

		return aInstance;
	}

	/**
	 * Returns the list of <code>ExtendedConfigurationConfigNode</code> associated with this class.
	 * 
	 * @return the list of <code>ExtendedConfigurationConfigNode</code>.
	 */
	public List getExtendedConfigurationNodeList() {
		return this.configNodes;
	}

	/**
	 * Returns the configuration properties grouped by the group name.
	 * 
	 * @param name the configuration group name to retrieve.
	 * 
	 * @return the configuration properties grouped by the group name specified
	 *         as the parameter, or an empty list if there's no configuration grouping.
	 */
	public List getConfigGrouping(String name) {
		// Holds one map per node that defines the section, in node order. A null node list gives
		// an empty list, never null.
		ArrayList groups = new ArrayList();
		Map section = null;
		if (this.configNodes != null) {
			for (int i = 0; i < this.configNodes.size(); i++) {
				section = ((ExtendedConfigurationConfigNode) this.configNodes
						.get(i)).getConfigSection(name);
				if (section != null) {
					groups.add(section);
				}
			}
			return groups;
		} else {
			return groups;
		}
	}

	/**
	 * Returns the InventoryConfiguration extended property value.
	 * 
	 * @param configGroupKey the group name.
	 * @param propertyName the property name.
	 * 
	 * @return the property value.
	 */
	public String get(String configGroupKey, String propertyName) {
		List configGroups = getConfigGrouping(configGroupKey);
		// The first group that contains the property wins, even if its value there is null. Null
		// is also returned when no group has the property. The value must be a String or the cast
		// fails.
		for (Iterator i = configGroups.iterator(); i.hasNext();) {
			java.util.Map section = (java.util.Map) i.next();
			if (section.containsKey(propertyName)) {
				return (String) section.get(propertyName);
			}
		}
		return null;
	}

}
