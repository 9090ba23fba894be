package com.ibm.commerce.component.cache.config;

import com.ibm.commerce.component.server.WcsApp;

import java.util.Properties;

/**
 * This class is used to read configuration properties for Classic WebSphere
 * Commerce platform
 *
 */
public class ClassicCommerceCacheConfiguration extends CacheConfigProperties {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Get the Properties object used for getting properties
	 * For Classic WebSphere commerce, this is WcsApp.configProperties
	 * 
	 * @return Properties 
	 */	
	@Override
	public Properties getProperties() {
		// Reads WcsApp.configProperties at each call rather than holding it, so a later
		// reassignment of that field is seen here.
		return WcsApp.configProperties;
	}
	
	/**
	 * There is no concept of ReloadableCommand or shutting down in Classic WebSphere Commerce.
	 * Therefore, for Classic WebSphere Commerce, this method will always return false;
	 * 
	 */
	@Override
	public boolean isShuttingDown() {
		return false;
	}

	/**
	 * There is no concept of ReloadableCommand or cycle time in Classic WebSphere Commerce.
	 * This method will always return 0.
	 * 
	 * @return 0
	 */
	@Override
	public long getCycleTimeMax() {
		return 0;
	}

	
}
