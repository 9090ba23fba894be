/*
 * Holds the REST action configuration in one shared static instance and answers lookups against
 * it. loadRestActionConfig fills the configuration from a servlet context, and initialize
 * registers the shared instance with RegistryManager. Both lookups read the configuration of the
 * shared instance, not of the object they are called on, so the shared instance must be loaded
 * before any lookup. refresh swaps in a fresh instance with no configuration, so
 * loadRestActionConfig has to run again on the new instance.
 */
package com.ibm.commerce.foundation.internal.client.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.config.MethodConfig;
import com.ibm.commerce.foundation.internal.client.config.RESTActionConfig;
import com.ibm.commerce.foundation.internal.client.config.ResourceConfig;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.registry.RegistryManager;

import java.util.logging.Logger;

import javax.servlet.ServletContext;

public class RESTConfigRegistry implements Registry {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = RESTConfigRegistry.class.getName();
	
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(RESTConfigRegistry.CLASSNAME);
	
	private RESTActionConfig restActionConfig = null;
	
	private ServletContext iServletContext;
	
	/*
	 * The RESTConfigRegistry static instance.
	 */
	private static RESTConfigRegistry restConfRegistry = new RESTConfigRegistry();
	
	public RESTConfigRegistry(){
		
	}

	public RESTActionConfig getRestActionConfig() {
		return restActionConfig;
	}

	public void setRestActionConfig(RESTActionConfig restActionConfig) {
		this.restActionConfig = restActionConfig;
	}
	
	public MethodConfig getRestMethodConfig(String serviceName){
		final String METHODNAME = "getRestMethodConfig(String serviceName)";

		final boolean entryExitTraceEnabled =
			LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if ( entryExitTraceEnabled ) {
			LOGGER.entering(CLASSNAME, 
					METHODNAME);
		}
		// The service name is split at its last dot, so "catalog.person.find" gives componentId
		// "catalog.person" and methodName "find". A name with no dot makes lastIndexOf return -1,
		// and substring(0, -1) then throws StringIndexOutOfBoundsException.
		int index=serviceName.lastIndexOf(".");

		String componentId=serviceName.substring(0,index);
		String methodName=serviceName.substring(index+1,serviceName.length());

		// Expects the component to be present in the resource map, because the next line
		// dereferences the result.
		ResourceConfig resourceConfig =restConfRegistry.getRestActionConfig().getResourceConfigMap().get(componentId);

		MethodConfig methodConfig = resourceConfig.getMethodConfig(methodName);
		
		if ( entryExitTraceEnabled ) {
			LOGGER.exiting(CLASSNAME, 
					METHODNAME);
		}
		return methodConfig;
	}

	public ResourceConfig getRestResourceConfig(String serviceName){
			final String METHODNAME = "getRestResourceConfig(String serviceName)";

			final boolean entryExitTraceEnabled =
				LoggingHelper.isEntryExitTraceEnabled(LOGGER);

			if ( entryExitTraceEnabled ) {
				LOGGER.entering(CLASSNAME, 
						METHODNAME);
			}
			// The same split as getRestMethodConfig, keeping only the part before the last dot;
			// the result is null when no resource is mapped to that component.
			int index=serviceName.lastIndexOf(".");
			
			String componentId=serviceName.substring(0,index);
			ResourceConfig resourceConfig =restConfRegistry.getRestActionConfig().getResourceConfigMap().get(componentId);
			
			if ( entryExitTraceEnabled ) {
				LOGGER.exiting(CLASSNAME, 
						METHODNAME);
			}
			return resourceConfig;
	}
	
	public void initialize() throws Exception {
		final String METHODNAME = "initialize()";
		final boolean entryExitTraceEnabled =
			LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if ( entryExitTraceEnabled ) {
			LOGGER.entering(CLASSNAME, 
					METHODNAME);
		}
		RegistryManager.singleton().addRegistry("RESTConfigRegistry",restConfRegistry);
		if ( entryExitTraceEnabled ) {
			LOGGER.exiting(CLASSNAME, 
					METHODNAME);
		}
		
	}
	

	public void refresh() throws Exception {
		final String METHODNAME = "refresh()";
		final boolean entryExitTraceEnabled =
			LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if ( entryExitTraceEnabled ) {
			LOGGER.entering(CLASSNAME, 
					METHODNAME);
		}
		// Later calls to getInstance and the lookups see this new instance, whose configuration
		// stays null until it is loaded again.
		restConfRegistry = new RESTConfigRegistry();
		if ( entryExitTraceEnabled ) {
			LOGGER.exiting(CLASSNAME, 
					METHODNAME);
		}
		
	}
	
	public static RESTConfigRegistry getInstance() {
		return restConfRegistry;
	}
	public void loadRestActionConfig(ServletContext sc){
			final String METHODNAME = "loadRestActionConfig";

			final boolean entryExitTraceEnabled =
				LoggingHelper.isEntryExitTraceEnabled(LOGGER);

			if ( entryExitTraceEnabled ) {
				LOGGER.entering(CLASSNAME, 
						METHODNAME);
			}
			// Loads only once: later calls keep the first configuration and ignore their servlet
			// context.
			if(getRestActionConfig()==null)  {
		    	/*loads the default configuration */
		    	RESTActionConfig ramc = new RESTActionConfig();
		    	
		    	// The servlet context is set before loadConfiguration, which runs right after it.
		    	ramc.setServletContext(sc);	
			    ramc.loadConfiguration();
			    setRestActionConfig(ramc);
	      }
			if ( entryExitTraceEnabled ) {
				LOGGER.exiting(CLASSNAME, 
						METHODNAME);
			}
	}
}
