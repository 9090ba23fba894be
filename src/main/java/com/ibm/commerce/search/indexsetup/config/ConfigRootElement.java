package com.ibm.commerce.search.indexsetup.config;

import java.util.List;

/**
 * This class represents the index setup configuration root element.
 */
public class ConfigRootElement 
{

	/**
     * Specify the copyright notice text.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Top-level list of action elements; null until set, and the caller's list is kept as passed.
	 */
	private List actionElements = null;

    /**
     * Get action elements.
     * @return the action elements
     */
    public List getActionElements() 
    {
		return actionElements;
	}
    
    /**
     * Set action elements.
     * @param aActionElements  action elements
     */	
	public void setActionElements(List aActionElements) 
	{
		this.actionElements = aActionElements;
	}
	
}
