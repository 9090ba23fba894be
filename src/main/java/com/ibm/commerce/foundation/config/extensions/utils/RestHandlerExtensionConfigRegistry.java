/*
 * Reads the RestHandlerExtension groupings of the foundation component's configuration on every
 * call and turns each property into an entry keyed by request. Nothing is cached, so each call
 * reflects what the configuration registry currently holds.
 */
package com.ibm.commerce.foundation.config.extensions.utils;

import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The custom controller commands of the REST requests, from the foundation component's
 * configuration (config/com.ibm.commerce.foundation[-ext]/wc-component.xml): each property of the
 * configuration groupings named RestHandlerExtension has the request as its name, the HTTP method,
 * "+" and the path after the store id ("GET+cart/@self", "{name}" for a path segment, optionally
 * with "?query"), and as its value the command's interface name, optionally followed by
 * ",true" for a command that runs with an access check.
 */
public class RestHandlerExtensionConfigRegistry {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String COMPONENT_ID = "com.ibm.commerce.foundation";

	private static final String CONFIG_GROUPING_NAME = "RestHandlerExtension";

	/**
	 * @return the custom commands by request key, empty when none is configured
	 */
	public static Map<String, ControllerCommandExtensionConfigEntry> getExtensionCommandMapping() {
		// LinkedHashMap keeps configuration order: groupings in list order, and properties in each
		// grouping's own order.
		Map<String, ControllerCommandExtensionConfigEntry> mapping = new LinkedHashMap<String, ControllerCommandExtensionConfigEntry>();
		List<Map<String, String>> groupings = ComponentConfigurationRegistry.instance()
				.getComponentConfiguration(COMPONENT_ID).getValueByConfigGroupingName(CONFIG_GROUPING_NAME);
		for (Map<String, String> grouping : groupings) {
			for (Map.Entry<String, String> property : grouping.entrySet()) {
				// The first grouping that defines a request key wins; later duplicates and
				// properties without a value are ignored.
				if (mapping.containsKey(property.getKey()) || property.getValue() == null) {
					continue;
				}
				// "x.MyCmd,true" gives command x.MyCmd with an access check. "x.MyCmd" or
				// "x.MyCmd,yes" gives no access check, since parseBoolean is true only for "true"
				// in any letter case.
				String[] value = property.getValue().split(",");
				mapping.put(property.getKey(), new ControllerCommandExtensionConfigEntry(value[0].trim(),
						value.length > 1 && Boolean.parseBoolean(value[1].trim())));
			}
		}
		return mapping;
	}
}
