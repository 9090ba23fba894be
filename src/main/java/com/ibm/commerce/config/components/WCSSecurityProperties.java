/*
 * Holds the security settings edited by the panel: the enable flag, the OS or LDAP auth mode, the
 * run-as ID and password, the global flag, and the admin ID and password. Values arrive from tree
 * attributes through setParameters(Hashtable), move to and from the GUI slot table through
 * getProperties and setProperties, and are read one at a time by getters. The getters and most
 * setters log a debug entry and overwrite methodID.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.util.Hashtable;

public class WCSSecurityProperties extends CMTopLevelComponentProperties {
	public String classID = "com.ibm.commerce.config.components.WCSSecurityProperties";
	public String methodID = null;
	public static final String AUTH_MODE_OS = "OS";
	public static final String AUTH_MODE_LDAP = "LDAP";
	/**
	 * bEnable covers the run-as section, slots 1 to 5; bEnableGlobal covers the admin section,
	 * slots 6 to 8.
	 */
	private boolean bEnable, bEnableGlobal;
	private String strAuthMode;
	private String strRunAsID;
	private String strRunAsPwd;
	private String strAdminID;
	private String strAdminPwd;
	/**
	 * Constructs new WCSSecurityProperties object.
	 */
	 public WCSSecurityProperties() {	 	
	 }		
	 
	/**
	 * Constructs a new WCSSecurityProperties object
	 * @param srcProps Source WCSSecurity properties
	 * @param loader <code>CMRMIConnection</code> instance
	 */
	public WCSSecurityProperties(WCSSecurityProperties srcProps, CMRMIConnection loader) {
		// Copies every setting and the loader from srcProps, so edits made here leave srcProps
		// unchanged.
		cmLoader = loader;
		bEnable = srcProps.getEnable();
		strAuthMode = srcProps.getAuthMode();
		strRunAsID = srcProps.getRunAsID();
		strRunAsPwd = srcProps.getRunAsPwd();
		bEnableGlobal = srcProps.getEnableGlobal();
		strAdminID = srcProps.getAdminID();
		strAdminPwd = srcProps.getAdminPwd();
	}

	/**
	 * @return auth mode
	 */
	public String getAuthMode() {
		methodID = "getAuthMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);	
		return (strAuthMode);
	}	
	/**
	 * @return true if security enabled; otherwise, false
	 */
	public boolean getEnable() {
		methodID = "getEnable";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);		
		return (bEnable);
	}
	/**
	 * @return true if global security enabled; otherwise, false
	 */
	public boolean getEnableGlobal() {
		methodID = "getEnableGlobal";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);		
		return (bEnableGlobal);
	}	

	/**
	 * Returns the properties.
	 * @return <code>Hashtable</code> containing the values of the properties.
	 */
	public Hashtable getProperties() {
		// Maps the fields onto slots 1 to 8 after the superclass fills its own entries. The auth
		// mode is split into two Booleans for the radios. It calls equals on strAuthMode, so that
		// must not be null.
		super.getProperties();
		ht_properties.put(new Integer(1), new Boolean(bEnable));		
		ht_properties.put(new Integer(2), new Boolean(strAuthMode.equals(AUTH_MODE_OS)));
		ht_properties.put(new Integer(3), new Boolean(strAuthMode.equals(AUTH_MODE_LDAP)));
		ht_properties.put(new Integer(4), strRunAsID);
		ht_properties.put(new Integer(5), strRunAsPwd);
		ht_properties.put(new Integer(6), new Boolean(bEnableGlobal));
		ht_properties.put(new Integer(7), strAdminID);
		ht_properties.put(new Integer(8), strAdminPwd);						
		return ht_properties;
	}

	/**
	 * @return secured runas user ID
	 */
	public String getRunAsID() {
		methodID = "getRunAsID";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);	
		return (strRunAsID);
	}

	/**
	 * @return secured runas user password
	 */
	public String getRunAsPwd() {
		methodID = "getRunAsPwd";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);	
		return (strRunAsPwd);
	}
	
	/**
	 * @param strAuthMode secured runas mode
	 */
	 public void setAuthMode(String strAuthMode) {
		methodID = "setAuthMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);				
		this.strAuthMode = strAuthMode;	
	 }
	 
	 /**
	  * @param bEnable true to enable security
	  */
	 public void setEnable(boolean bEnable) {
	 	methodID = "setEnable";
	 	out("_DEBUG_METHOD_ENTRY", classID, methodID);						
		this.bEnable = bEnable;
	 }
	 
	 /**
	  * @param bEnableGlobal set true if global security enabled; otherwise, false
	  */
	 public void setEnableGlobal(boolean bEnableGlobal) {
	 	methodID = "setEnableGlobal";
	 	out("_DEBUG_METHOD_ENTRY", classID, methodID);						
		this.bEnableGlobal = bEnableGlobal;
	 }
	 
	 public String getAdminID() {
		methodID = "getAdminID";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);	
		return (strAdminID);
	}
	
	public String getAdminPwd() {
		methodID = "getAdminPwd";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);	
		return (strAdminPwd);
	}	
	
	/**
	 * Sets the initial parameters.	 
	 */
	public void setParameters() {
		// Defaults are disabled, OS mode and empty strings, which keep getProperties from hitting
		// a null auth mode.
		bEnable = false;
		strAuthMode = AUTH_MODE_OS;
		strRunAsID = "";
		strRunAsPwd = "";
		bEnableGlobal = false;
		strAdminID = "";
		strAdminPwd = "";
	}


	/**
	 * Reads tree attributes. new Boolean(String) gives true only for "true", ignoring case, and a
	 * missing "enabled" or "enabledGlobal" gives false. The string values are stored exactly as
	 * the tree holds them.
	 */
	public void setParameters(Hashtable propertiesTable) {
		Boolean bTemp = new Boolean((String) propertiesTable.get("enabled"));
		bEnable = bTemp.booleanValue(); 
		strAuthMode = (String) propertiesTable.get("AuthMode");
		strRunAsID = (String) propertiesTable.get("RunAsID");
		strRunAsPwd = (String) propertiesTable.get("RunAsPwd");
		
		bTemp = new Boolean((String) propertiesTable.get("enabledGlobal"));
		bEnableGlobal = bTemp.booleanValue();
		strAdminID = (String) propertiesTable.get("AdminUser");
		strAdminPwd = (String) propertiesTable.get("AdminPwd");		
	}
		
	/** 
	 * Sets the properties.
	 * @param attributes <code>Hashtable</code> containing the values of the properties.
	 */
	public void setProperties(Hashtable attributes) {
		// Reverses getProperties; slots 1 and 6 must hold Booleans.
		super.setProperties(attributes);

		bEnable = ((Boolean)attributes.get(new Integer(1))).booleanValue();		
		// The auth mode is chosen by whichever radio slot is true. Slot 3 is tested last, so LDAP
		// wins if both are true, and the mode is left unchanged if neither is.
		if (((Boolean)attributes.get(new Integer(2))).booleanValue()) {
			strAuthMode = AUTH_MODE_OS; 			
		}		
		if (((Boolean)attributes.get(new Integer(3))).booleanValue()) {
			strAuthMode = AUTH_MODE_LDAP; 
		}
		strRunAsID = (String)attributes.get(new Integer(4));
		strRunAsPwd = (String)attributes.get(new Integer(5));
		
		bEnableGlobal = ((Boolean)attributes.get(new Integer(6))).booleanValue();		
		strAdminID = (String)attributes.get(new Integer(7));
		strAdminPwd = (String)attributes.get(new Integer(8));						
	}

	/**
	 * @param strRunAsID secured runas user ID
	 */
	 public void setRunAsID(String strRunAsID) {
		methodID = "setRunAsID";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);		
		this.strRunAsID = strRunAsID;
	 }
	
	/**
	 * @param strRunAsPwd secured runas user password
	 */
	public void setRunAsPwd(String strRunAsPwd) {
		methodID = "setRunAsPwd";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);				
		this.strRunAsPwd = strRunAsPwd;
	}
	
	public void setAdminID(String strAdminID) {
		methodID = "setAdminID";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);				
		this.strAdminID = strAdminID;
	}
	
	public void setAdminPwd(String strAdminPwd) {
		methodID = "setAdminPwd";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);				
		this.strAdminPwd = strAdminPwd;
	}
}
