package com.ibm.commerce.struts.messages;

import org.apache.struts.config.MessageResourcesConfig;

/**
 * Modify to add a parameter property to be defined in struts-config-wc.xml to
 * support WC message bundle
 */
public class WCMessageResourcesConfig extends MessageResourcesConfig {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	
	/**
	 * Class name used in trace entries.
	 */
	private static final String CLASSNAME = WCMessageResourcesConfig.class.getName();
	
	/**
	 * Constant for , separator
	 */
	public static final String PROPERTY_FILE_SEPERATOR = ",";

	/**
	 * Null means no extra bundles; getParameter then returns the base parameter unchanged.
	 */
	private String iAdditionalProperties = null;
	
	/**
	 * Set the comma delimited list of message file names.
	 */
	
	public void setAdditionalProperties(String additionalProperties) {
		iAdditionalProperties = additionalProperties;
	}
	
	protected String getAdditionalProperties() {
		return iAdditionalProperties;
	}
	
	/**
	 * Returns a string combine of base messages resource name and separated by comma, iAdditionProperties value. 
	 * @return String a combine of messages resource name.
	 */
	
	public String getParameter() {
		// The base parameter comes first so that parseParameter in WCPropertyMessageResources
		// treats it as the primary bundle and the additional files as extra bundles.
		String parameter = super.getParameter();

		if ( iAdditionalProperties != null ) {
			// String.valueOf turns a null base parameter into "null", so a missing base still
			// yields a list such as "null,a.b".
			parameter = new StringBuffer(String.valueOf(parameter))
					.append(PROPERTY_FILE_SEPERATOR)
					.append(iAdditionalProperties)
					.toString();
		}
		
		return parameter;
	}	
}
