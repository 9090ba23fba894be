/*
 * Single shared registry that creates and caches one ComponentConfiguration per component id. The
 * first request for an id builds the configuration and runs load(false), and the result is stored
 * only after it is fully read. A reload calls load(true) on the cached instance, or does a first
 * load when none exists.
 */
package com.ibm.commerce.foundation.common.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Holds the configuration of every component, read on the first request for the component.
 */
public class ComponentConfigurationRegistry {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ComponentConfigurationRegistry.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ComponentConfigurationRegistry.class);

	private static final ComponentConfigurationRegistry SINGLETON = new ComponentConfigurationRegistry();

	/**
	 * A concurrent map, so the unlocked lookup in getComponentConfiguration is safe while another
	 * thread is adding an entry.
	 */
	private Map<String, ComponentConfiguration> iComponentConfigurations = new ConcurrentHashMap<String, ComponentConfiguration>();

	private ComponentConfigurationRegistry() {
	}

	/**
	 * @return the registry
	 */
	public static ComponentConfigurationRegistry instance() {
		return SINGLETON;
	}

	/**
	 * Returns the configuration of a component, reading it on the first request.
	 * 
	 * @param astrComponentId
	 *            the component, for example com.ibm.commerce.catalog
	 * @return the configuration of the component
	 */
	public ComponentConfiguration getComponentConfiguration(String astrComponentId) {
		// The fast path takes no lock; the lock is taken only for an id that is not yet cached.
		ComponentConfiguration config = iComponentConfigurations.get(astrComponentId);
		if (config == null) {
			synchronized (this) {
				// Checked again under the lock so that two threads asking for the same new id do
				// not both read its files.
				config = iComponentConfigurations.get(astrComponentId);
				if (config == null) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getComponentConfiguration", //$NON-NLS-1$
								"Reading the configuration of " + astrComponentId); //$NON-NLS-1$
					}
					config = new ComponentConfiguration(astrComponentId);
					config.load(false);
					// Stored only after load returns, so other threads never see a partly read
					// configuration. If load throws, nothing is cached and the next request tries
					// again.
					iComponentConfigurations.put(astrComponentId, config);
				}
			}
		}
		return config;
	}

	/**
	 * Reads the configuration of a component again: the files of its reload file list, or every
	 * file when the list is empty.
	 * 
	 * @param astrComponentId
	 *            the component
	 */
	public void reloadComponentConfiguration(String astrComponentId) {
		ComponentConfiguration config = iComponentConfigurations.get(astrComponentId);
		if (config == null) {
			// An id that was never read gets an ordinary first load, so its reload file list is
			// not consulted.
			getComponentConfiguration(astrComponentId);
		} else {
			// load is synchronized on the configuration, so a reload waits for any load already
			// running on it.
			config.load(true);
		}
	}
}
