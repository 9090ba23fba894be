package com.ibm.commerce.config.components;

import java.util.Hashtable;

/**
 * Component properties for the PI flag. Key 1 of the properties table carries the flag as a
 * Boolean in both directions.
 */
public class PIProperties extends CMTopLevelComponentProperties
{
    // Flag to indicate whether PI is enabled or not
    private boolean bPIEnable = false;
    private String FILENAME = "PIProperties";

    public PIProperties()
    {
    }

    /**
     * @return false if not enabled
     * 
     */
    public boolean getPIEnable()
    {
	return bPIEnable;
    }

    /**
     * Adds the PI enable flag to the properties table.
     */
    public Hashtable getProperties()
    {
	super.getProperties();
	ht_properties.put(new Integer(1), new Boolean(bPIEnable));

	return ht_properties;
    }

    /**
     * Does nothing.
     * 
     * @param propertiesTable properties table - not used
     */
    public void setParameters(Hashtable propertiesTable)
    {

    }

    /**
     * @param bool boolean
     * 
     */
    public void setPIEnable(boolean bool)
    {
	this.bPIEnable = bool;
    }

    /**
     * Reads the PI enable flag from the attributes table.
     */
    public void setProperties(Hashtable attributes)
    {
	super.setProperties(attributes);
	// Throws if key 1 is missing or not a Boolean; callers must always supply it.
	bPIEnable = ((Boolean) attributes.get(new Integer(1))).booleanValue();

    }

}
