/*
 * Reads DevTools settings from the server's instance configuration: callers pass a bare attribute
 * name and get back its string value.
 */
package com.ibm.commerce.tools.devtools;

import com.ibm.commerce.component.server.WcsApp;

/**
 * The settings of the development tools (store publishing and the store tools): the attributes of
 * the DevTools component of the instance configuration, such as StoresDocRoot and StoresWebPath.
 */
public class DevToolsConfiguration {

	private DevToolsConfiguration() {
	}

	/**
	 * @param name the name of a DevTools attribute
	 * @return its value in the instance configuration, or null where the instance has none
	 */
	public static String getConfigurationVariable(String name) {
		// The name is prefixed with "DevTools/", so SampleSarPath is looked up as
		// DevTools/SampleSarPath; with no configuration loaded the result is null.
		return WcsApp.configProperties == null ? null : WcsApp.configProperties.getValue("DevTools/" + name, null);
	}
}
