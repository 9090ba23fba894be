package com.ibm.commerce.search.indexsetup.config;

import java.util.List;

/**
 * This class represents the index setup configuration action element.
 */
public class ConfigActionElement
{

	/**
     * Specify the copyright notice text.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Null until the setter is called; nothing in this class assigns a default name.
	 */
	private String actionName = null;
	
	/**
	 * Stored by reference, so later changes to the caller's list show through the getter; null
	 * until set.
	 */
	private List indexElements = null;
	
	/**
	 * Defaults to false, so an action is not remotable unless the setter is called with true.
	 */
	private boolean isRemotable = false;

    /**
     * Get action element name.
     * @return name value
     */
    public String getActionName() 
    {
		return actionName;
	}

	/**
     * Set action element name value. 
     * @param aActionName name
     */
	public void setActionName(String aActionName) 
	{
		this.actionName = aActionName;
	}

	/**
     * Get index elements.
     * @return index elements
     */
	public List getIndexElements() 
	{
		return indexElements;
	}

    /**
     * Set index elements.
     * @param aIndexElements index elements
     */
	public void setIndexElements(List aIndexElements) 
	{
		this.indexElements = aIndexElements;
	}

    /**
     * Determine if the action is remotable.
     * @return the isRemotable boolean flag
     */
	public boolean isRemotable() 
	{
		return isRemotable;
	}

    /**
     * Set the remotable boolean value.
     * @param aIsRemotable the boolean value
     */
	public void setRemotable(boolean aIsRemotable) 
	{
		this.isRemotable = aIsRemotable;
	}

}
