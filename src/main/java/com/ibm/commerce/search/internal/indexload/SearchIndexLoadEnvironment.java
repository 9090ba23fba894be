package com.ibm.commerce.search.internal.indexload;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class describes the package of the search index load environment of indexes. 
 * The environment properties are passed to the utility for query/update time.
 */
public class SearchIndexLoadEnvironment //NOSONAR
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// this is the static instance of the singleton environment
	private static SearchIndexLoadEnvironment instance = new SearchIndexLoadEnvironment();
	
	// the properties stored by the utility
	private Map	properties = null;

	// the response properties stored by the caller
	private Map	responseProperties = null;

	private SearchIndexLoadEnvironment() {
		super();
		
		properties = new HashMap();
		responseProperties = new HashMap();
	}
	
	/** 
	 * Retrieve the singleton environment
	 *
	 * @return A Reference to the Singleton SearchIndexLoadEnvironment
	 */
	public static SearchIndexLoadEnvironment getInstance() {
		return instance;
	}
	
	/**
	 * Method to retrieve properties from the singleton environment
	 * 
	 * @param propertyName name of the property to get
	 * @return the value of the property, or null if not present
	 */
	public Object getProperty( String propertyName )
	{
		// Returns null both for a missing name and for a name stored with a null value.
		return properties.get(propertyName);
	}
	
	/**
	 * Method to store properties in the singleton environment.
	 * This is to be used by the utility.
	 * 
	 * @param propertyName name of the property to store
	 * @param propertyValue value of the property to store
	 */
	public void addProperty( String propertyName, Object propertyValue )
	{
		// A repeated name replaces the earlier value.
		properties.put( propertyName, propertyValue);
	}
	
	/**
	 * Method to retrieve the names of all the properties in the
	 * singleton environment.
	 * 
	 * @return String[] with the names of the properties present
	 */
	public String [] getAllPropertyNames() {
		 // The array is sized before iterating, so the map must not change during the loop or the
		 // index goes out of bounds or leaves null slots.
		 String [] allPropertyNames = new String[properties.size()];
		 
		 Set nameSet = properties.keySet();
		 Iterator i = nameSet.iterator();
		 
		 int j = 0;
		 while(i.hasNext()) {
			 // Throws ClassCastException if any key is not a String; the order follows the HashMap
			 // and is not stable.
			 allPropertyNames[j++] = (String)i.next();
		 }
		 
		 return allPropertyNames;
	}
	
	/**
	 * Method for clearing ALL the current data from the environment. 
	 */
	public void clearAll()
	{
		// Both maps are emptied so no state from a previous run leaks into the next.
		properties.clear();
		responseProperties.clear();
	}

	/**
	 * Method to store response properties in the singleton environment.
	 * This is to be used by the caller.
	 * 
	 * @param name name of the property to store
	 * @param value value of the property to store
	 */
	public void addResponseProperty( String name, Object value )
	{
		responseProperties.put( name, value);
	}

	/**
	 * Get all response properties as Map 
	 */
	public Map getResponseProperties()
	{
		// Returns the live map, not a copy; callers see later additions and can modify it.
		return responseProperties;
	}
}
