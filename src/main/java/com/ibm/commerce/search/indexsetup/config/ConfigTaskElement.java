package com.ibm.commerce.search.indexsetup.config;

/**
 * This class represents the index setup configuration task element.
 */
public class ConfigTaskElement 
{

	/**
     * Specify the copyright notice text.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Class name held as a string only; this class neither loads nor validates it.
	 */
	private String implementClassName = null;

	/**
     * Get task implement class name.
     * @return class name
     */	
	public String getImplementClassName() 
	{
		return implementClassName;
	}

	/**
     * Set task implement class name.
     * @param aImplementClassName class name
     */	
	public void setImplementClassName(String aImplementClassName) 
	{
		this.implementClassName = aImplementClassName;
	}

}
