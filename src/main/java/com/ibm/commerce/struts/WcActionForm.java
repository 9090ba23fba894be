package com.ibm.commerce.struts;

import java.util.Map;

/**
 * Action form backed by a Map of properties.
 */
public interface WcActionForm 
{
  /**
   * Implementations expose their properties as a Map instead of bean fields.
   */
  String COPYRIGHT =
	"(c) Copyright Sample Vendor 2000,2001,2003";
	/**
	 * Inquire the Map of properties
	 */
    public Map getMap();
    /**
	 * Update the properties
	 */	
    public void updateProperties(Map properties);
}
