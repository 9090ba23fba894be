package com.ibm.commerce.struts;

import java.util.Map;

import org.apache.struts.action.ActionForm;

/**
 * Base for Struts forms that copy their properties to and from a Map; subclasses define which keys
 * they read in updateProperties and return from getMap.
 */
public abstract class AbstractWcActionForm extends ActionForm
{

	public static final String COPYRIGHT = 
			"(c) Copyright International Business Machines Corporation 2000,2001,2003";

	/**
	 * updateProperties - updates the ActionForm properties with values from 
	 * the specified map
	 *
	 * @param	map contains properties that will be transfered to the form 
	 */
	public abstract void updateProperties(Map map);
	
	/**
	 * getMap - returns the map containing all of the form properties
	 *
	 * @return	a map containing all of the form properties
	 */
	public abstract Map getMap();
}
