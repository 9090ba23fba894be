package com.ibm.commerce.component.server;

import java.util.Hashtable;

import org.w3c.dom.Node;

/**
 * Provides capabilities to the Advanced Configuration API to
 * cache the xml configuration properties. 
 */
public class PropertyManager{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	//to hold the property nodes
	public static Hashtable propertyCache = new Hashtable();
	
	//singleton
	private static PropertyManager singleton = new PropertyManager();

	private PropertyManager() {}

	/**
	 * This method gets the property cache
	 * @return Hashtable the property cache with the property nodes
	 */
	public Hashtable getPropertyCache() {
		return propertyCache;
	}

	/**
	 * This method initializes and loads the property nodes into the
	 * property cache
	 * @exception java.lang.Exception
	 */
	public void initialize() throws Exception {
		
		try {
			// Only element children of InstanceProperties are cached, keyed by node name;
			// ServerConfiguration must already hold this entry.
			Node propertyNode = WcsApp.serverConfiguration.getConfigCache("InstanceProperties");
	
			// With no InstanceProperties the cache stays as it was and no error is raised.
			if (propertyNode != null) {
				for (Node node = propertyNode.getFirstChild(); node != null;
						node = node.getNextSibling()) {
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						setPropertyCache(node.getNodeName(), node);
					}
				}
			}
		} catch (Exception e) {
			// The trace is printed here and the same exception is rethrown, so callers still see
			// the failure.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * setter for the property cache
	 * @param key name of the cache entry
	 * @param value the node entry to cache
	 */
	public void setPropertyCache(String key, Node value) {

	    // The cache is static and shared, so a later element with the same name replaces the
	    // earlier node.
	    propertyCache.put(key, value);
	}

	/**
	 * getter for the singleton itself
	 * @return PropertyManager
	 */
	public static PropertyManager singleton() {
		return singleton;
	}
}
