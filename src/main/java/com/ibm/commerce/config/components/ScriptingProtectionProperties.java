package com.ibm.commerce.config.components;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class holds the Scripting Protection properties.
 */
public class ScriptingProtectionProperties extends CMTopLevelComponentProperties
{
	private boolean				bEnable			= false;
	private Vector				vAttributes		= new Vector();
	private Vector				vCharacters		= new Vector();
	private Hashtable			ht_prohibitedCmds;
	private Vector				vCmdList		= new Vector();
	private Hashtable			ht_AdvancedProperties;
    
	public ScriptingProtectionProperties()
	{
	    ht_prohibitedCmds = new Hashtable();
	    ht_AdvancedProperties = new Hashtable();
	}

	/**
	 * @return Hashtable The ht_AdvancedProperties. 
	 */
	public Hashtable getAdvancedProperties()
	{
		// The table is rebuilt on every call, so earlier contents are lost. Key 1 holds the
		// command list and key 5 the prohibited commands.
		if (ht_AdvancedProperties == null)
		{
			ht_AdvancedProperties = new Hashtable();
		}
		else
		{
			ht_AdvancedProperties.clear();
		}

		// Stores references, not copies; changing the returned table's values changes these
		// properties.
		ht_AdvancedProperties.put(new Integer(1), vCmdList);
		ht_AdvancedProperties.put(new Integer(5), ht_prohibitedCmds);

		return ht_AdvancedProperties;
	}

	/**
	 * @return	Vector The vAttributes. 
	 */
	public Vector getAttributeList()
	{
		return vAttributes;
	}

	/**
	 * @return	Vector The vCharacters. 
	 */
	public Vector getCharacterList()
	{
		return vCharacters;
	}

	/**
	 * @return	Vector The vCmdList. 
	 */
	public Vector getCmdList()
	{
		return vCmdList;
	}

	/**
	 * @return	boolean The bEnable. 
	 */
	public boolean getEnable()
	{
		return bEnable;
	}

	/**
	 * @return	Hashtable The ht_prohibitedCmds. 
	 */
	public Hashtable getProhibitedCommands()
	{
		return ht_prohibitedCmds;
	}

	/**
	 * @return	Hashtable The ht_properties. 
	 */
	public Hashtable getProperties()
	{
		// Keys: 1 is the enable flag as a Boolean, 2 is the attribute list and 3 is the character
		// list.
		super.getProperties();
		ht_properties.put(new Integer(1), new Boolean(bEnable));
		ht_properties.put(new Integer(2), vAttributes);
		ht_properties.put(new Integer(3), vCharacters);

		return ht_properties;
	}

	/**
	 * @param attributes The advanced properties to set.
	 */
	public void setAdvancedProperties(Hashtable attributes)
	{
		// Adopts the caller's table. Missing keys set vCmdList or ht_prohibitedCmds to null.
		ht_AdvancedProperties = attributes;
		vCmdList			= (Vector) attributes.get(new Integer(1));
		ht_prohibitedCmds	= (Hashtable) attributes.get(new Integer(5));
	}

	/**
	 * Set the list of attributes.
	 *
	 * @param vList The list to set.
	 */
	public void setAttributeList(Vector vList)
	{
		vAttributes = vList;
	}

	/**
	 * Set the list of characters.
	 *
	 * @param vList The list to set.
	 */
	public void setCharacterList(Vector vList)
	{
		vCharacters = vList;
	}

	/**
	 * Set the list of commands.
	 *
	 * @param vList The list to set.
	 */
	public void setCmdList(Vector vList)
	{
		vCmdList = vList;
	}

	/**
	 * Set the enablement of the protection facility
	 *
	 * @param bool The boolean value to set to.
	 */
	public void setEnable(boolean bool)
	{
		bEnable = bool;
	}

	/**
	 * Set the ht_prohibitedCmds with curHT.
	 * 
	 * @param curHT the hashtable to be set.
	 */
	public void setProhibitedCommands(Hashtable curHT)
	{
		ht_prohibitedCmds = curHT;
	}

	/**
	 * @param attributes The properties to set.
	 */
	public void setProperties(Hashtable attributes)
	{
		super.setProperties(attributes);
		// Key 1 must hold a Boolean; a missing key throws a NullPointerException.
		bEnable		= ((Boolean) attributes.get(new Integer(1))).booleanValue();
		vAttributes	= (Vector) attributes.get(new Integer(2));
		vCharacters	= (Vector) attributes.get(new Integer(3));
	}
}
