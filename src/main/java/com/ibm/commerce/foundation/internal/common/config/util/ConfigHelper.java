/*
 * Answers questions about the runtime's configuration through one shared instance that holds no
 * state. It reports whether a component's configuration is read again, as the registry records it,
 * and gives settings taken from system properties or the environment.
 */
package com.ibm.commerce.foundation.internal.common.config.util;

import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;

/**
 * Answers questions about the configuration of the runtime: whether a component's configuration
 * is to be read again on use, and the values set for the environment.
 */
public class ConfigHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final ConfigHelper SINGLETON = new ConfigHelper();

	private ConfigHelper() {
	}

	/**
	 * @return the helper
	 */
	public static ConfigHelper instance() {
		return SINGLETON;
	}

	/**
	 * @param astrComponentId
	 *            the component, for example com.ibm.commerce.catalog
	 * @return true when a configuration directory of the component holds a .reloadconfig file, so
	 *         that its configuration is read again rather than kept
	 */
	public boolean needReloadComponentConfiguration(String astrComponentId) {
		// The answer comes from the component's configuration held in the registry, and nothing is
		// read from files here.
		return ComponentConfigurationRegistry.instance().getComponentConfiguration(astrComponentId).isReloadConfig();
	}

	/**
	 * @param astrKey
	 *            the name of the setting
	 * @return the system property of that name, else the environment variable of that name, else
	 *         <code>null</code>
	 */
	public String getEnvironmentConfiguration(String astrKey) {
		String value = System.getProperty(astrKey);
		// An empty system property counts as unset and falls back to the environment variable of
		// the same name. null comes back only when neither gives a value.
		if (value == null || value.length() == 0) {
			value = System.getenv(astrKey);
		}
		return value;
	}
}
