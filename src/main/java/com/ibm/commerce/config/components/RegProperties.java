package com.ibm.commerce.config.components;

import java.util.Hashtable;

/**
 * This class holds the properties of a Registry.
 */
public class RegProperties extends CMTopLevelComponentProperties
{
	public String	classID = "com.ibm.commerce.config.components.RegProperties";
	public String	methodID;

	private String strRegName;
	private String strRegClassName;
        
	private static final String	FILENAME	= "RegProperties";
 

	public Hashtable getProperties() 
	{
		super.getProperties();
		// Key 1 holds the name and key 2 the class name. setProperties and the GUI field indexes
		// in Registries use the same numbering.
		ht_properties.put(new Integer(1), strRegName);
		ht_properties.put(new Integer(2), strRegClassName);

		return ht_properties;
	}

	/**
	 * @return	String The registry class name. 
	 */
	public String getRegClassName()
	{
		methodID = "getRegClassName";

	out("_DEBUG_METHOD_ENTRY", classID, methodID);
			return strRegClassName;
	}

	/**
	 * @return	String The registry name. 
	 */
	public String getRegName()
	{
		methodID = "getRegName";

	out("_DEBUG_METHOD_ENTRY", classID, methodID);
			return strRegName;
	}

	/**
	 * Reads the XML attribute names "name" and "regClassName", the same keys that
	 * Registries.setAttributes writes.
	 */
	public void setParameters(Hashtable propertiesTable)
	{	
		strRegName = (String)propertiesTable.get("name");
		strRegClassName = (String)propertiesTable.get("regClassName");
	}

	public void setProperties(Hashtable attributes) 
	{
		super.setProperties(attributes);

		// A missing key leaves the field null.
		strRegName	= (String)attributes.get(new Integer(1));
		strRegClassName	= (String)attributes.get(new Integer(2));
	}

	/**
	 * @param strClassName The registry class name to set.
	 */
	public void setRegClassName(String strClassName)
	{
		methodID = "setRegClassName";

	out("_DEBUG_METHOD_ENTRY", classID, methodID);
			this.strRegClassName = strClassName;
	}

	/**
	 * @param strName The registry name to set.
	 */
	public void setRegName(String strName)
	{
		methodID = "setRegName";

	out("_DEBUG_METHOD_ENTRY", classID, methodID);
			this.strRegName = strName;
	}
}
