package com.ibm.commerce.config.components;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The InstanceProperties class provides methods for reading and storing
 * the configuration parameters of the different WCS instance pages.
 */

public class InstanceProperties extends CMTopLevelComponentProperties {

private String strInstName;
private boolean bInstLocal;
private String strInstRootPath;
private String strInstGlobalPath = "";
private String strInstMerchantKey;
private boolean bInstPDIEncrypt;
private boolean bStrutsEnabled = true;
private String strUrlMappingFile = "";
private String strWCSInstallDir;
private boolean bInit = false;
private String LOCAL_INSTANCE = "local";
private String strSiteAdminID = "";
private String strSiteAdminPassword;
private String strSiteAdminPasswordCfm = "";
private String strWorkspacePath = "";
/**
 * Public and non-final. setParameters() assigns the same literal directly rather than reading this
 * field.
 */
public static String DEFAULT_MERCHANT_KEY = "DEFAULT_MERCHANT_KEY_PLACEHOLDER"; 
public static int MERCHANT_KEY_LENGTH = 16;


/**
 * Returns the Instance Global Path value.
 *
 * @return strInstGlobalPath The Instance Global Path value.
 */

	public String getInstGlobalPath() {

		return strInstGlobalPath;

	}


/**
 * Returns the Instance Merchant Key value.
 *
 * @return strInstMerchantKey The Instance Merchant Key value.
 */

	public String getInstMerchantKey() {

		return strInstMerchantKey;

	}

/**
 * Returns the Instance Name value.
 *
 * @return strInstName The Instance Name value.
 */

	public String getInstName() {

		return strInstName;

	}


/**
 * Returns the Instance PDI Encrypt value.
 *
 * @return bInstPDIEncrypt The Instance PDI Encrypt value.
 */

	public boolean getInstPDIEncrypt() {

		return bInstPDIEncrypt;

	}


/**
 * Returns the Instance Root Path value.
 *
 * @return strInstRootPath The Instance Root Path value.
 */

	public String getInstRootPath() {

		return strInstRootPath;

	}

/**
 * Returns the Instance Type value.
 *
 * @return bInstLocal The Instance Type value.
 */

	public boolean getInstType() {

		return bInstLocal;

	}


/**
 * Returns the Instance URL Mapping File value.
 *
 * @return strUrlMappingFile The Instance URL Mapping File value.
 */

	public String getInstUrlMappingFile() {

		return strUrlMappingFile;

	}


/**
 * Prepares the Instance Properties to be written in the prop file.
 *
 * @return ht_properties Hashtable The Instance Properties values in ht, depending in
 *				depending what tab the user visited.
 */

	public Hashtable getProperties() {

		// The superclass fills ht_properties first, and the instance values are then added under
		// keys 1 to 11.
		super.getProperties();

		// Keys 1 to 11 must stay in step with setProperties(), which reads them back by the same
		// numbers and types.
		ht_properties.put(new Integer(1),strInstName);
		ht_properties.put(new Integer(2),strInstRootPath);
		ht_properties.put(new Integer(3),strInstGlobalPath);
		ht_properties.put(new Integer(4),strInstMerchantKey);
		// Keys 5 and 6 hold Boolean objects, which setProperties() unboxes.
		ht_properties.put(new Integer(5),new Boolean(bInstPDIEncrypt));
		ht_properties.put(new Integer(6),new Boolean(bStrutsEnabled));
		ht_properties.put(new Integer(7),strUrlMappingFile);
		ht_properties.put(new Integer(8),strSiteAdminID);
		ht_properties.put(new Integer(9),strSiteAdminPassword);
		ht_properties.put(new Integer(10),strSiteAdminPasswordCfm);
		ht_properties.put(new Integer(11),strWorkspacePath);
		return ht_properties;

	}


/**
 * Prepares the Instance Properties to be written in prop file using Vector.
 *
 * @return ht_properties Vector The Instance Properties values in Vector, depending what tab the
 *				user visited.
 */

	public Vector getPropertiesInVector() {

		// Only the instance name, the PDI flag as on/off and the admin ID go into this list.
		// Paths, the key and passwords are left out.
		Vector props = new Vector();

		props.add("instanceName=" + strInstName);
		if (bInstPDIEncrypt) {
			props.add("pdiEncrypt=on");
		} else {
			props.add("pdiEncrypt=off");
		}

		props.add("siteAdminId=" + strSiteAdminID);

		return props;

	}


/**
 * Sets the Instance Global Path value.
 *
 * @param strInstGlobalPath The Instance Global Path value.
 */

	public void setInstGlobalPath(String globalPath) {

		strInstGlobalPath = globalPath;

	}


/**
 * Sets the Instance Merchant Key value.
 *
 * @param strInstMerchantKey The Instance Merchant Key value.
 */

	public void setInstMerchantKey(String merchantKey) {

		strInstMerchantKey = merchantKey;

	}

/**
 * Sets the Instance Name value.
 *
 * @param strInstName The Instance Name value.
 */

	public void setInstName(String name) {

		strInstName = name;

	}


/**
 * Sets the Instance PDI Encrypt value.
 *
 * @param bInstPDIEncrypt The Instance PDI Encrypt value.
 */

	public void setInstPDIEncrypt(boolean PDIEncrypt) {

		bInstPDIEncrypt = PDIEncrypt;

	}


/**
 * Sets the Instance Root Path value.
 *
 * @param strInstRootPath The Instance Root Path value.
 */

	public void setInstRootPath(String rootPath) {

		strInstRootPath = rootPath;

	}


/**
 * Sets the Instance Type value.
 *
 * @param bInstLocal The Instance Type value.
 */

	public void setInstType(boolean type) {

		bInstLocal = type;

	}


/**
 * Sets the Instance URL Mapping File value.
 *
 * @param strUrlMappingFile The Instance URL Mapping File value.
 */

	public void setInstUrlMappingFile(String file) {

		strUrlMappingFile = file;

	}


/**
 * Sets the default parameters for the Instance Properties panels.
 */

	public void setParameters() {

		// Default values used before any properties table has been loaded.
		strInstName = "default";
		bInstLocal = true;
		strInstRootPath = "";
        strInstGlobalPath = "";
		strInstMerchantKey = "DEFAULT_MERCHANT_KEY_PLACEHOLDER"; 
		bInstPDIEncrypt = true;

		strWCSInstallDir = JNIAccess.GetInstallDir();

		strUrlMappingFile = JNIAccess.GetInstallDir() +
                            CMUtil.getFileSeparator() + "xml" +
						    CMUtil.getFileSeparator() + "mapping" +
						    CMUtil.getFileSeparator() + "urlmapper.xml";
		// The admin ID is stored in encrypted form. The password is left empty to be entered,
		// and the confirmation field keeps its empty initial value.
		strSiteAdminID = CMUtil.encrypt("wcsadmin");
		strSiteAdminPassword = "";

	}


/**
 * Sets the Instance Properties to the values in the table given as a parameter.
 *
 * @param Hashtable prop_table The Instance Properties values in the table.
 */

	public void setParameters(Hashtable propertiesTable) {
		// Missing entries in the table become null fields, except where handled below.
		strInstName = (String) propertiesTable.get("InstanceName");
		strWCSInstallDir = JNIAccess.GetInstallDir();

		// InstanceType must be present, or equalsIgnoreCase on null throws. Any value other than
		// "local", in any case, marks the instance as not local.
		if (((String) propertiesTable.get("InstanceType")).equalsIgnoreCase(LOCAL_INSTANCE)) {

			bInstLocal = true;

		} else {

			bInstLocal = false;

		}

		// The global path, URL mapping file, Struts flag and password confirmation are not read
		// here and keep their previous values.
		strInstRootPath = (String) propertiesTable.get("ConfigFilePath");

		strInstMerchantKey = (String) propertiesTable.get("MerchantKey");
		// A missing merchant key is stored as an empty string rather than null.
		if (strInstMerchantKey == null) { 
			strInstMerchantKey = ""; 
		}

		// PDIEncrypt must be present. Only "on", in any case, enables encryption.
		if (((String) propertiesTable.get("PDIEncrypt")).equalsIgnoreCase("on")) {

			bInstPDIEncrypt = true;

		} else {

			bInstPDIEncrypt = false;

		}
		strSiteAdminID = (String) propertiesTable.get("SiteAdminID");
		if (strSiteAdminID == null) { strSiteAdminID = ""; }
		strSiteAdminPassword = (String) propertiesTable.get("SiteAdminPassword");
		if (strSiteAdminPassword == null) { strSiteAdminPassword = ""; }
		strWorkspacePath = (String) propertiesTable.get("WorkspacePath");
		if (strWorkspacePath == null) { strWorkspacePath = ""; }
	}


/**
 * Sets the Instance Properties to the values in the Hashtable attributes.
 *
 * @param attributes The parameter Hashtable containing the values
 * 		  representing the Instance Properties.
 */

	public void setProperties(Hashtable attributes) {

		// The superclass reads its own entries from the same table before the numbered instance
		// values are read.
		super.setProperties(attributes);

		strInstName = (String) attributes.get(new Integer(1));
		strInstRootPath = (String) attributes.get(new Integer(2));
		strInstGlobalPath = (String) attributes.get(new Integer(3));
		strInstMerchantKey = (String) attributes.get(new Integer(4));
		// Keys 5 and 6 must hold Boolean values, because a missing entry throws when unboxed.
		bInstPDIEncrypt = ((Boolean) attributes.get(new Integer(5))).booleanValue();
		bStrutsEnabled = ((Boolean) attributes.get(new Integer(6))).booleanValue();
		strUrlMappingFile = (String) attributes.get(new Integer(7));
		strSiteAdminID = (String) attributes.get(new Integer(8));
		strSiteAdminPassword = (String) attributes.get(new Integer(9));
		strSiteAdminPasswordCfm = (String) attributes.get(new Integer(10));
		strWorkspacePath = (String) attributes.get(new Integer(11));

	}


/**
 * Outputs the Instance Properties for a particular instance.
 *
 * @return strBuffer The Instance Properties values in a buffer.
 */

	public String toString() {

		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append("[ ");
		strBuffer.append("Instance name : " + strInstName + "\n");
		strBuffer.append("Local Instance : " + bInstLocal + "\n");
		strBuffer.append("Root path : " + strInstRootPath + "\n");

		// The global path is printed only for non-local instances.
		if (!bInstLocal) {

			strBuffer.append("Global instance path : " + strInstGlobalPath + "\n");

		}

		strBuffer.append("Merchant key : " + strInstMerchantKey + "\n");
		strBuffer.append("PDI Encrypt : " + bInstPDIEncrypt + "\n");
		strBuffer.append("URL Mapping file : " + strUrlMappingFile + "\n");

		strBuffer.append("Site admin ID: " + strSiteAdminID + "\n");
		// The password is printed exactly as stored.
		strBuffer.append("Site admin password: " + strSiteAdminPassword + "\n");

		strBuffer.append("Workspace path: " + strWorkspacePath + "\n");

		return strBuffer.toString();

	}

	public String getSiteAdminID() {
		return strSiteAdminID;
	}

	public void setSiteAdminID(String strSiteAdminID) {
		this.strSiteAdminID = strSiteAdminID;
	}

	public String getSiteAdminPassword() {
		return strSiteAdminPassword;
	}

	public void setSiteAdminPassword(String strSiteAdminPassword) {
		this.strSiteAdminPassword = strSiteAdminPassword;
	}

	public String getSiteAdminPasswordCfm() {
		return strSiteAdminPasswordCfm;
	}

	public void setSiteAdminPasswordCfm(String strSiteAdminPasswordCfm) {
		this.strSiteAdminPasswordCfm = strSiteAdminPasswordCfm;
	}

	public String getWorkspacePath() {
		return strWorkspacePath;
	}

	public void setWorkspacePath(String strWorkspacePath) {
		this.strWorkspacePath = strWorkspacePath;
	}
}
