/*
 * Extends the Struts message-resources configuration with an optional extra list of property
 * files, which getParameter appends after a comma to the configured parameter, the comma-separated
 * form WCPropertyMessageResources splits into files.
 */
package com.ibm.commerce.struts.messages;

import org.apache.struts.config.MessageResourcesConfig;

/**
 * WCMessageResourcesConfig is the org.apache.struts.config.MessageResourcesConfig
 * subclass for the Struts Framework.
 */
public class WCMessageResourcesConfig extends MessageResourcesConfig {

	/** Copyright */
	private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
	
	/** fully qualified name of this class */
    private static final String CLASSNAME = WCMessageResourcesConfig.class.getName();
	
	public static final String PROPERTY_FILE_SEPERATOR = ",";
	
	/**
	 * While null, getParameter returns the base parameter unchanged.
	 */
	private String iAdditionalProperties = null;
	
	public void setAdditionalProperties(String additionProperties) {
		this.iAdditionalProperties = additionProperties;
	}
	
	protected String getAdditionalProperties() {
		return iAdditionalProperties;
	}
	
	public String getParameter() {
		String retValue;
		retValue = super.getParameter();	
		if(iAdditionalProperties != null) {
			// Example: base "a.Msgs" with additional "b.More" gives "a.Msgs,b.More".
			retValue += PROPERTY_FILE_SEPERATOR + iAdditionalProperties;
		}
		
		return retValue;
	}
}
