package com.ibm.commerce.payments.plugincontroller.plugin;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.registry.RegistryManager;

/**
 * Registry entry that reloads the plug-in configuration each time the registry manager initializes
 * or refreshes it.
 */
public class PPCRegistry implements Registry {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Registry instance
	 */

	private static PPCRegistry ppcRegistry = null;

	/**
	 * Registry name
	 */
	private static final String PPC_REGISTRY = "PPCRegistry";

	/**
	 * Static method to get an instance of the PPC registry. The instance is looked up in the registry manager and
	 * created and registered there if it is not found.
	 * 
	 * @return PPCRegistry instance
	 */

	public static PPCRegistry getInstance() {
		// The static field caches the instance after the first call. The registry manager is
		// consulted first so that an instance it already holds is reused rather than duplicated.
		if (ppcRegistry == null) {
			ppcRegistry = (PPCRegistry) RegistryManager.singleton().getRegistry(PPC_REGISTRY);
			if (ppcRegistry == null) {
				ppcRegistry = new PPCRegistry();
				RegistryManager.singleton().addRegistry(PPC_REGISTRY, ppcRegistry);
			}
		}
		return ppcRegistry;
	}

	/**
	 * Startup takes the same reload path as a refresh.
	 */
	public void initialize() throws ECException {
		refresh();
	}

	public void refresh() throws ECException {
		//reload the plug-in configuration.
		PluginFactory.reloadConfiguration();
	}
}
