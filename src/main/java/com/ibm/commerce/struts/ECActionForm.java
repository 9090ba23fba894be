package com.ibm.commerce.struts;

import java.util.Map;

/**
 * Wrapper interface to provide Emerald TypedProperty functionality 
 * within a Struts Action Form.
 * 
 */
public interface ECActionForm {
	
	/**
	 * Implementations expose the form's contents as a Map, so they can be handled like
	 * TypedProperty request data.
	 */
	public final static String COPYRIGHT =	"(c) Copyright Sample Vendor Ltd 1996,2008";
	
	/**
	 * Returns a map of the request objects
	 * 
	 * @return A map of request objects
	 */
	public Map getMap();
	
	/**
	 * Updates the properties (key/value pairs of objects) in this class
	 * 
	 * @param properties properties for this class
	 */
	public void updateProperties(Map properties);	
}
