package com.ibm.commerce.foundation.dataimport.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Data Import Environment Property Class
 */
public class DataImportEnvironmentProperty
{
		private static final String COPYRIGHT = 
			"(c) Copyright International Business Machines Corporation 1996,2008";


	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Class Fields
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	private Map		properties		= null;

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Constructor
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * DataImportEnvironmentProperty Constructor.
	 * 
	 */
	public DataImportEnvironmentProperty()
	{
		// Raw HashMap with no synchronization. Null names and values are accepted, and a later add
		// under the same name replaces the earlier value.
		properties = new HashMap();
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Instance Methods
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * This method returns the value for the specified property.
	 * 
	 * @return Object - the value for the specified property
	 * @param   propertyName   - the name of the property 
	 */
	public Object getProperty(String propertyName)
	{
		// Returns null both for a missing name and for a name stored with a null value.
		return properties.get(propertyName);
	}

	/**
	 * This method adds the specified property name and value to the properties.
	 * 
	 * @param   propertyName   - the name of the property 
	 * @param	propertyValue - the value for the property
	 */
	public void addProperty(String propertyName, Object propertyValue)
	{
		properties.put(propertyName, propertyValue);
	}

	/**
	 * This method returns all property names as an array of Strings
	 * 
	 * @return String[] - the property names
	 */
	public String[] getAllPropertyNames()
	{
		// Returns a fresh array on each call, in HashMap iteration order rather than insertion
		// order. A null name appears as a null entry.
		String[]	allPropertyNames	= new String[properties.size()];

		//  Get all property names
		Set		nameSet				= properties.keySet();
		Iterator	i					= nameSet.iterator();
		int		j					= 0;

		while (i.hasNext())
		{
			allPropertyNames[j++] = (String) i.next();
		}
		return allPropertyNames;
	}

	public void clearAll()
	{
		properties.clear();
	}
}
