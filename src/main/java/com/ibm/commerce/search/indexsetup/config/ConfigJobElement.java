package com.ibm.commerce.search.indexsetup.config;

import java.util.List;

/**
 * This class represents the index setup configuration job element.
 */
public class ConfigJobElement
{
	/**
     * Specify the copyright notice text.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Name of the build class for the job, kept as a string; this class never loads or checks it.
	 */
	private String buildClassName = null;
	
	/**
	 * Shares the caller's list rather than copying it; null until set.
	 */
	private List taskElements = null;

    /**
     * Get build class name.
     * @return the class name
     */
    public String getBuildClassName() 
    {
		return buildClassName;
	}

    /**
     * Set build class name.
     * @param aBuildClassName the build class name
     */
	public void setBuildClassName(String aBuildClassName) 
	{
		this.buildClassName = aBuildClassName;
	}

	/**
     * Get job task elements.
     * @return the task elements
     */
	public List getTaskElements() 
	{
		return taskElements;
	}

	/**
     * Set job task elements.
     * @param aTaskElements  task elements
     */
	public void setTaskElements(List aTaskElements) 
	{
		this.taskElements = aTaskElements;
	}
}
