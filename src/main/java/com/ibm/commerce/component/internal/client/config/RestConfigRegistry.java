/*
 * Holds one shared registry that resolves dotted service names to resource and method
 * configurations taken from a loaded template configuration. loadRestTemplateConfig must run on
 * the instance from getInstance before any lookup, because lookups read the loader through the
 * shared instance. The loader is built once and cached as a servlet context attribute.
 */
package com.ibm.commerce.component.internal.client.config;

import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import javax.servlet.ServletContext;

public class RestConfigRegistry {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	private static final String CLASSNAME = RestConfigRegistry.class.getName();
	public static final String ATTRIBUTE_REST_Action_CONFIGURATION = "com.ibm.commerce.foundation.rest_action_config";
	private RestTemplateConfigLoader restTemplateConfigLoader;
	private ServletContext iServletContext;
	private static RestConfigRegistry restConfRegistry = null;
	
	private static final Logger LOGGER = LoggingHelper.getLogger(RestTemplateConfigLoader.class);
	
	
	public RestTemplateConfigLoader getRestTemplateConfigLoader() {
		return restTemplateConfigLoader;
	}
	
	public void setRestTemplateConfigLoader(
			RestTemplateConfigLoader restTemplateConfigLoader) {
		this.restTemplateConfigLoader = restTemplateConfigLoader;
	}
	
	/**
	 * Splits at the last dot, so "com.x.Catalog.getItem" gives component "com.x.Catalog" and
	 * method "getItem". A name without a dot, or a component that is not in the map, makes this
	 * call throw.
	 */
	public MethodConfig getRestMethodConfig(String serviceName){
		int index = serviceName.lastIndexOf(".");
		String componentId = serviceName.substring(0, index);
		String methodName = serviceName.substring(index + 1);
		ResourceConfig resourceConfig = restConfRegistry.getRestTemplateConfigLoader().getResourceConfigMap().get(componentId);
		return resourceConfig.getMethodConfig(methodName);
	}
	
	public ResourceConfig getRestResourceConfig(String serviceName){
		int index = serviceName.lastIndexOf(".");
		String componentId = serviceName.substring(0, index);
		return restConfRegistry.getRestTemplateConfigLoader().getResourceConfigMap().get(componentId);
	}
	
	/**
	 * Replaces the shared instance with a new one that has no loader, so loadRestTemplateConfig
	 * must run again before lookups.
	 */
	public void refresh() throws Exception{
		restConfRegistry = new RestConfigRegistry();
	}
	
	/**
	 * Creates the shared instance lazily on the first call.
	 */
	public static RestConfigRegistry getInstance(){
		if (restConfRegistry == null) {
			restConfRegistry = new RestConfigRegistry();
		}
		return restConfRegistry;
	}
	
		// Load action configuration for rest call.
		public void loadRestTemplateConfig(ServletContext servletContext) {
			final String METHODNAME = "loadRestTemplateConfig(ServletContext servletContext)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			
			RestTemplateConfigLoader configuration = null;
			ServletContext serverContext = servletContext;

			// The server configuration supplies the fallback context.
			ServletContext fallbackContext = ServerConfiguration
					.getServletContext();
			// When no context is held yet and either context is missing, the method
			// returns early and leaves the loader unchanged.
			if (iServletContext == null) {
				if (serverContext != null && fallbackContext != null) {
					iServletContext = serverContext;
				} else {
					return;
				}
			}
			// A loader cached on the held context by an earlier call is reused instead of parsing
			// the files again.
			if (iServletContext != null) {
				configuration = (RestTemplateConfigLoader) iServletContext
						.getAttribute(ATTRIBUTE_REST_Action_CONFIGURATION);
			}

			if (configuration == null) {
				// The fallback context's files are loaded first and the given context's files
				// second, both into the same map, so a resource that is already defined keeps its
				// first path.
				configuration = new RestTemplateConfigLoader();
				configuration.setServletContext(fallbackContext);
				configuration.loadConfiguration();
				configuration.setServletContext(serverContext);
				configuration.loadConfiguration();
				// Caching the loader in both contexts lets later calls on either context find the
				// same loader.
				serverContext.setAttribute(
						ATTRIBUTE_REST_Action_CONFIGURATION, configuration);
				fallbackContext.setAttribute(
						ATTRIBUTE_REST_Action_CONFIGURATION, configuration);
			}

			restTemplateConfigLoader = configuration;

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}


}
