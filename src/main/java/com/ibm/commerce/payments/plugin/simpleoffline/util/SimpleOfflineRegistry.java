package com.ibm.commerce.payments.plugin.simpleoffline.util;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.registry.RegistryManager;

/**
 * The Simple Offline Registry Class
 */
public class SimpleOfflineRegistry implements Registry {
    
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2006";
	
	private final static String CLASS_NAME = "SimpleOfflineRegistry";

	// Note the singleton pattern, synchronize accordingly if necessary.
	private static SimpleOfflineRegistry simpleOfflineRegistry = null;

	// Key to register this object
	private final static String SIMPLEOFFLINE_REGISTRY = "SimpleOfflineRegistry";

	/**
	 * Use getInstance() to obtain the registry
	 **/
	protected SimpleOfflineRegistry() {	}

	/**
	 * Returns the registered instance, creating and registering it if not yet present
	 **/
	public static SimpleOfflineRegistry getInstance ()
	{
		// Not synchronized; two threads arriving at once may both look up and both add a registry.
		if (simpleOfflineRegistry == null)
		{
			// Reuses an instance already registered under this key, so refresh acts on the
			// instance the registry manager holds.
			simpleOfflineRegistry = (SimpleOfflineRegistry) RegistryManager.singleton().getRegistry(SIMPLEOFFLINE_REGISTRY);
			if (simpleOfflineRegistry == null)
			{
				simpleOfflineRegistry = new SimpleOfflineRegistry();
				RegistryManager.singleton().addRegistry(SIMPLEOFFLINE_REGISTRY, simpleOfflineRegistry);
			}
		}
        return simpleOfflineRegistry;
	}

	/**
	 * Invoked when registry is loaded
	 **/
	public void initialize()
	  throws ECException
	{
		refresh() ;
	}

	/**
	 * Reloads the payment methods configuration.
	 **/
    public void refresh() {
		final String METHOD_NAME = "refresh";
        try {
            PaymentMethodsHelper.init();
        }
        catch (Exception ex) {
       		ECTrace.trace(60L, CLASS_NAME, METHOD_NAME, 
                "Catch exception when trying to refresh the payment methods configuration");
        }
    }
}
