package com.ibm.commerce.component.server;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Each key maps to a Vector of String values rather than a single String. The alias and web-module
 * maps are static, so they are shared by every instance.
 */
public class ConfigProperties extends Properties implements Serializable
{

	private static final String CLASSNAME =
	    ConfigProperties.class.getName();
	public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";
	private static Hashtable aliasCache = new Hashtable();
	private static Hashtable webModules = new Hashtable();
	private static Hashtable webModulesByContextPath = new Hashtable();
	private static ConfigProperties singleton = new ConfigProperties();
	
	private ConfigProperties() 
	{
	}
	
	/**
	 * Returns all of the values associated with the specified key.  Mostly used when the parameter has
	 * multiple values.
	 * @param key Key to get all constants for
	 * @return a Vector of String Objects of all values
	 */
	public Vector getAllValues(String key)
	{
		// Throws ClassCastException if the key was stored with a plain Properties String value.
		return (Vector)this.get(key);
	}

	/**
	 * Get a separator character for use when the technique for getting all values has not satisfied a need.  Mostly used when
	 * the parameter has multiple values.  Typically used to expand a single value into multiple values.
	 * @return String containing the a separator character "/"
	 */
	public String getSeparator()
	{
		return "/";
	}
	
	/**
	 * This method will return the value for the requested key 
	 * @param key - key into Properties
	 * @return String request response
	 */
	public String getValue(String key)
	{
		Vector values = (Vector)this.get(key);
				
		if (values == null)
		{
			return null;
		}
		else
		{
			// Returns only the first of several values; an empty Vector throws
			// ArrayIndexOutOfBoundsException.
			return (String)values.elementAt(0);
		}
	}

	/**
	 * This method returns a String for the key passed in.  If the key is not found
	 * the default value, "def", is returned.
	 * @param key - key into Properties
	 * @param def - default if null is returned
	 * @return String request response
	 */
	public String getValue(String key, String def)
	{
		Vector values = (Vector)this.get(key);
		
		if (values == null)
		{
			// The default is used only for a missing key, never for an empty Vector.
			return def;
		}
		else
		{
			return (String)values.elementAt(0);
		}
	}
	
	/**
	 * This method will return the Web Server alias for the requested name
	 * @param name - name identifier for an Alias
	 * @return String with Alias
	 */
	public String getWebServerAlias(String name)
	{
		return (String)aliasCache.get(name);
	}
	
	/**
	 * This method sets an alias of a Web Server based on the name sent in
	 * @param name - name identifier for an Alias
	 * @param alias - Alias value for web server
	 */
	public void setWebServerAlias(String name, String alias)
	{
		// Hashtable rejects a null name or alias with NullPointerException.
		aliasCache.put(name, alias);

		return;
	}

	/**
	 * Gets the instance of the ConfigProperties
	 *
	 * @return ConfigProperties Returns the singleton instance of ConfigProperties
	 */
	public static ConfigProperties singleton()
	{
		return singleton;
	}

    /**
	 * This method will return the web module for the requested context path
	 * @param path - context path for the web module
	 * @return WebModuleConfig for the context path
	 */
	public WebModuleConfig getWebModuleByContextPath(String path)
	{
		return (WebModuleConfig)webModulesByContextPath.get(path);
	}
	
	/**
	 * This method sets the web module based on the context path sent in
	 * @param path - path for the web module 
	 * @param config - value for WebModuleConfig   
	 */
	public void setWebModuleByContextPath(String path, WebModuleConfig config)
	{
		webModulesByContextPath.put(path, config);

		return;
	}

	/**
	 * This method will return the web module for the requested name
	 * @param name - name of the web module 
	 * @return WebModuleConfig for the name
	 */
	public WebModuleConfig getWebModule(String name)
	{
		return (WebModuleConfig)webModules.get(name);
	}
	
	/**
	 * This method sets the web module based on the name passed in
	 * @param name - name of the web module 
	 * @param config - value for WebModuleConfig
	 */
	public void setWebModule(String name, WebModuleConfig config)
	{
		webModules.put(name, config);

		return;
	}
	
	/**
	 * This method adds a web module by its name and its context path.
	 * @param config - The web module that will be stored 
	 */
	public void addWebModule(WebModuleConfig config)
	{
		// Both maps point to the same config object. Re-adding under a new context path leaves the
		// old path entry in place.
		webModules.put(config.getName(), config);
		webModulesByContextPath.put(config.getContextPath(), config);
		
		return;
	}
}
