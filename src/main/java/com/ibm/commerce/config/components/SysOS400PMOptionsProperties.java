package com.ibm.commerce.config.components;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Holds the PMInstance values, kept under table keys 1 to 3 in the same order as the panel's
 * fields.
 */
public class SysOS400PMOptionsProperties extends CMTopLevelComponentProperties {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
	public String classID = "com.ibm.commerce.config.components.SysOS400WAS";
	public String methodID;
	private String strWASInstanceName = "";
	private String strHTTPInstanceName = "";
	private String strLangId = "";
	private String strCountryId = "";

	private static final String DEFAULT_WAS_INST_NAME = "default";
	/**
	 * Language and country IDs default to this value.
	 */
	private static final String DEFAULT_ID = "*JOB";

	/**
   * getProperties
   **/
	public Hashtable getProperties() {
		// The superclass fills ht_properties first; keys 1 to 3 are then overwritten with this
		// component's values.
		methodID = "getProperties";
		super.getProperties();
		ht_properties.put(new Integer(1), strHTTPInstanceName);
		ht_properties.put(new Integer(2), strLangId);
		ht_properties.put(new Integer(3), strCountryId);
		return ht_properties;
	}
	/**
   * Sets the PMInstance parameters
   */
	public void setParameters() {
		methodID = "setParameters";

		String strServerHostName = "";
		try {
			strServerHostName = cmLoader.getServerObj().getHostName();
		} catch (RemoteException rme) {
			out("_EXCEPTION", classID, methodID, null, rme);
		}

		// http instance name
		strHTTPInstanceName = "";

		// Langid
		strLangId = DEFAULT_ID;

		// countryId 
		strCountryId = DEFAULT_ID;

	}
	/**
   * Sets the input parameters
   * @param propertiesTable the table with the attributes
   */
	public void setParameters(Hashtable propertiesTable) {
		methodID = "setParameters";
		String strWASPort = (String) propertiesTable.get("WASPort");
		String dbdriver = (String) propertiesTable.get("WASDBDriver");
		// Keys missing from the node table leave these fields null, and later calls such as
		// equalsIgnoreCase in setAttributes depend on them.
		strHTTPInstanceName = (String) propertiesTable.get("HTTPInstanceName");
		strLangId = (String) propertiesTable.get("langid");
		strCountryId = (String) propertiesTable.get("countryid");
	}
	/**
   * Sets the properties for this component
   * @param attributes the attributes
   **/
	public void setProperties(Hashtable attributes) {
		methodID = "setProperties";
		super.setProperties(attributes);
		// The keys must match the field order used by getProperties and the panel.
		strHTTPInstanceName = (String) attributes.get(new Integer(1));
		strLangId = (String) attributes.get(new Integer(2));
		strCountryId = (String) attributes.get(new Integer(3));
	}
	/**
   * @return String -- the WAS Instance Name
   **/
	public String getWASInstanceName() {
		return strWASInstanceName;
	}
	/**
   * @return String -- the HTTP Instance Name
   **/
	public String getHTTPInstanceName() {
		return strHTTPInstanceName;
	}
	/**
   * @return String -- the Language ID
   **/
	public String getLangId() {
		return strLangId;
	}
	/**
   * @return String -- the Country ID
   **/
	public String getCountryId() {
		return strCountryId;
	}
	/**
   * set the HTTP Instance Name.
   **/
	public void setHTTPInstanceName(String strHTTPInstanceName) {
		this.strHTTPInstanceName = strHTTPInstanceName;
	}
	/**
   * set the Language ID
   **/
	public void setLangId(String strLangId) {
		this.strLangId = strLangId;
	}
	/**
   * set the Country ID
   **/
	public void setCountryId(String strCountryId) {
		this.strCountryId = strCountryId;
	}
}
