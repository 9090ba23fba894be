/*
 * Drives an Ant build step that either configures the web server of a commerce instance or undoes
 * that configuration. Ant fills the string fields through the setters. execute then checks the
 * required settings and the WebSphere profile, copies every field that is set into a Hashtable,
 * and reads the instance's XML file to build URL alias lists for the non-secure, secure and tools
 * ports. For the IHS type it passes all of this to a WebServerComponent whose class is chosen at
 * run time from the normalized OS name, falling back to the generic IHS class. MANUAL, IIS and
 * SunONE only print a notice. Most failures are printed to both standard error and standard output
 * rather than thrown; profile-name problems are the exception and raise BuildException.
 */
package com.ibm.commerce.config.ant;

import com.ibm.commerce.config.ant.components.IHS;
import com.ibm.commerce.config.ant.components.WebServerComponent;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.WASUtil;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigInitFile;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task that configures (or undoes the configuration of) the webserver of a
 * commerce instance, using the properties supplied to the task.
 */
public class ConfigureWebServer extends Task {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
	/**
	 * Package prefix for the web server component classes; execute appends the normalized OS name
	 * and "IHS" to it to form the class name it loads.
	 */
	private static final String PKG_COMPONENTS = "com.ibm.commerce.config.ant.components.";
	/**
	 * Parsed XML tree of the selected instance. getInstanceTree assigns it, and execute reads the
	 * WebServer alias settings from it.
	 */
	private CMTreeNode instanceTree = null;
	/**
	 * Cached rows of the instance list; getInstanceList reads the file only on its first call.
	 */
	private Vector vInstanceList;
	/**
	 * Full path of the selected instance's XML file; instanceExists sets it when it finds a
	 * matching instance name.
	 */
	private String instanceXMLFile;

	/**
	 * Normalized OS names returned by getOsName. They also serve as the OS part of the component
	 * class name, for example "Win" + "IHS".
	 */
	private static final String OS_WIN = "Win";
	private static final String OS_SUN = "Sun";
	private static final String OS_AIX = "AIX";
	private static final String OS_LINUX = "Linux";
	private static final String OS_OS400 = "OS400";
	/**
	 * Raw value supplied by Ant. Read it through getOsName, which maps it to one of the constants
	 * above or to null.
	 */
	private String osName;                          //the OS of instance
	/**
	 * Raw value supplied by Ant. getWebserverType maps the older names HTTP and NES to IHS and
	 * SunONE.
	 */
	private String webserverType;                   //the webserverType of instance (i.e. IHS)

	/**
	 * Compared case-insensitively with "true" in execute; any other non-empty value means
	 * configure.
	 */
	private String isUndo;	//true/false flag
	private String instanceName;
	private String webserverInstallDir;
	private String authenticationMode;

	private String documentRoot;                //webserver doc root

	private String webserverHostname;           //webserver hostname
	private String webserverPort;               //webserver port to listen on for non SSL requests
	private String isRemoteWebserver;           //is the webserver configured on this machine  (true) or other (false)
	private String remoteInstallPath;           //if remote, this directory is shared on remote machine with WCI

	//* Mapped Location properties
	private String isConfigViaNFS;             //is the configuration files of webserver mapped via NFS
	private String mappedConfigPath;           //specifies local path where WCI can find IHS plugin config file
	private String mappedServerPath;          //specifies local path where WCI can find WCI's server.xml to plug in application

	//* FTP Location properties
	private String isConfigViaFTP;           //is the configuration files of webserver for IHS using ftp
	private String ftpServerName;
	private String ftpServerPort;
	private String ftpUserId;
	/**
	 * Copied into the properties table unchanged, under the key "ftpUserPwd".
	 */
	private String ftpUserPwd;              //the plain text password

	private String toolsPort;         //if running WCS_TOOLS.. the port number

	private String adminPort; //if running tools, the admin port

	private String orgAdminPort; //if running admicl, the orgadmin port

	private String previewPort; //if running preview, the preview port

	private String nonSSLPreviewPort; //if preview, the nonSSLPreview Port

	//#
	//# The following are SUN One specific settings
	//#

	private String sunoneAdminPortConf;         //web server admin port for config

	private String sunoneNonSecurePortConf;     //web server non secure port for config


	private String sunoneOrgAdminPortConf;      //orgadmin port config

	private String sunoneSecurePortConf;        //web server secure poer for config

	private String sunoneToolsPortConf;         //web server tools port for config

	//#
	//# The following are IIS specific
	//#

	private String iisServerNumber;
	/**
	 * WCUserInstallDir is also the base directory for the instance list that getInstanceList
	 * reads.
	 */
	private String WCInstallDir;
	private String WCUserInstallDir;
	private String WASInstallDir;
	private String WASUserInstallDir;
	private String wasAdminServer;
	/**
	 * Must be non-null, and WASUtil must accept it as a profile name under was.install.root, or
	 * execute stops before any configuration is done.
	 */
	private String profileName;
	private String profilePath;
	/**
	 * Passed to the component under the key "ihsConfFilePath", which differs from the field name.
	 */
	private String ihsConfigFilePath;
	private String remoteConfigPath;
	private String remotePluginInstallDir;

	/* (non-Javadoc)
	 * @see org.apache.tools.ant.Task#execute()
	 */
	public void execute() throws BuildException {
		// Combined with &= so that every missing required property is reported before execute
		// returns, instead of stopping at the first one.
		boolean bRet = true;
		Hashtable props = null;

		// check webserver type, os name, and isUndo properties
		if ((getWebserverType() == null) || (getWebserverType().length() == 0)) {
			System.err.println(ConfigManagerString.get("sys_type_Error") + " " + ConfigManagerString.get("CM_ERR_PROPERTY_NULL","webserverType"));
			System.out.println(ConfigManagerString.get("sys_type_Error") + " " + ConfigManagerString.get("CM_ERR_PROPERTY_NULL","webserverType"));
			// No early return here, so a run with both webserverType and osName missing prints
			// both errors.
			bRet &= false;
		}
		// getOsName returns null for an OS it does not recognize, so an unsupported OS such as
		// "HP-UX" is reported here as a missing osName.
		if ((getOsName() == null) || (getOsName().length() == 0)) {
			System.err.println(ConfigManagerString.get("sys_type_Error") + " " + ConfigManagerString.get("CM_ERR_PROPERTY_NULL","osName"));
			System.out.println(ConfigManagerString.get("sys_type_Error") + " " + ConfigManagerString.get("CM_ERR_PROPERTY_NULL","osName"));
			bRet &= false;
		}
		if ((getIsUndo() == null) || (getIsUndo().length() == 0)) {
			System.err.println(ConfigManagerString.get("sys_type_Error") + " " + ConfigManagerString.get("CM_ERR_PROPERTY_NULL","isUndo"));
			System.out.println(ConfigManagerString.get("sys_type_Error") + " " + ConfigManagerString.get("CM_ERR_PROPERTY_NULL","isUndo"));
			bRet &= false;
		}
		// Missing required properties end the task quietly with a message and no BuildException,
		// so the Ant build carries on.
		if (!bRet) {
			System.err.println(ConfigManagerString.get("sys_type_Error") + " " + ConfigManagerString.get("WS_ERR_CHECKPROP"));
			System.out.println(ConfigManagerString.get("sys_type_Error") + " " + ConfigManagerString.get("WS_ERR_CHECKPROP"));
			return;
		}
		
		// Do the Profile Name validation...

		// Ensure that the profile name is set...
		if (profileName == null)
		{
			// Only null is rejected here; an empty name goes on to the WASUtil validity check
			// below.
			System.out.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","profileName"));
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","profileName"));
			return;
		}

		// Check that the profile name matches some profile name
		try
		{
			// Validation runs against the was.install.root system property, not against
			// WASInstallDir. A name that is not accepted aborts the build with BuildException.
			if(!WASUtil.isProfileNameValid(System.getProperty("was.install.root"),profileName))
			{
				System.out.println(ConfigManagerString.get("CM_ERR_INVALID_PROFILE_NAME",profileName));
				System.err.println(ConfigManagerString.get("CM_ERR_INVALID_PROFILE_NAME",profileName));
				//throw build exception to stop flow and report failure.
				throw new BuildException(ConfigManagerString.get("CM_ERR_INVALID_PROFILE_NAME",profileName));
			}
			// Set profile path, name, etc..
			WASUtil.setProfile(profileName);
		}
        catch (CMSysException ce)
        {		
            // A CMSysException from validation or setProfile is printed and rethrown as
            // BuildException so that Ant marks the build as failed.
            System.out.println(ce.getMessage());
            System.err.println(ce.getMessage());
			//throw build exception to stop flow and report failure.
			throw new BuildException(ce.getMessage()); 
		}

		// Check to make sure that the user profile/property is set.
		if (profilePath == null)
		{
			// profilePath is checked only after the profile name has been accepted. If it is
			// missing, execute returns without throwing.
			System.out.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","profilePath"));
			System.err.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL","profilePath"));
			return;
		}


		// Store all the properties to a hashtable
		props = storePropertiesInHashtable(props);

		// Get instance info to get instance xml file
		instanceTree = getInstanceTree();

		// Get WebServer subtree
		if (instanceTree == null) {
			// getInstanceTree returns null when instanceName is not in the instance list, and it
			// can also return null when the XML file cannot be parsed.
			System.err.println(ConfigManagerString.get("sys_type_Error") + " "
				+ ConfigManagerString.get("WS_ERR_INSTANCEXMLNOTFOUND"));
			System.out.println(ConfigManagerString.get("sys_type_Error") + " "
				+ ConfigManagerString.get("WS_ERR_INSTANCEXMLNOTFOUND"));
			return;
		}
		// The WebServer, WebServerAliases and port subtrees are used as found; the three loops
		// below read the Alias children of each port node.
		CMTreeNode WSNode = instanceTree.findSubTree("WebServer");
		CMTreeNode WSPortNode;
		CMTreeNode WSAliasNode = WSNode.findSubTree("WebServerAliases", "WebServerAliases");
		// Each element is a two-element Vector holding the URL path and the file system path. For
		// example, name="wcsstores" with value="$WC_ENT_APP_INSTALL_DIR$/Stores.war" becomes
		// ["/wcsstores", "<installed ear path>/Stores.war"].
		Vector vNonSecureAliases = new Vector();
		WSPortNode = WSAliasNode.findSubTree("NonSecurePort", "NonSecurePort");
		Enumeration children = WSPortNode.children();
		while (children.hasMoreElements()) {
			CMTreeNode oneAlias = (CMTreeNode)children.nextElement();
			// Children with any other tag are skipped. Entries keep their order in the XML.
			if (oneAlias.getTagName().equals("Alias")) {
				String strKey = oneAlias.getAttrValue("name");
				String strPath = oneAlias.getAttrValue("value");
				strPath = subVar(strPath);
				vNonSecureAliases.addElement(new Vector());
				((Vector)vNonSecureAliases.lastElement()).addElement("/" + strKey);
				((Vector)vNonSecureAliases.lastElement()).addElement(strPath);
			}
		}
		// Built the same way as the non-secure list, from the SecurePort children.
		Vector vSecureAliases = new Vector();
		WSPortNode = WSAliasNode.findSubTree("SecurePort", "SecurePort");
		children = WSPortNode.children();
		while (children.hasMoreElements()) {
			CMTreeNode oneAlias = (CMTreeNode)children.nextElement();
			if (oneAlias.getTagName().equals("Alias")) {
				String strKey = oneAlias.getAttrValue("name");
				String strPath = oneAlias.getAttrValue("value");
				strPath = subVar(strPath);
				vSecureAliases.addElement(new Vector());
				((Vector)vSecureAliases.lastElement()).addElement("/" + strKey);
				((Vector)vSecureAliases.lastElement()).addElement(strPath);
			}
		}
		// Built the same way again, from the ToolsPort children. All three lists go to the
		// component constructor in this order.
		Vector vToolsAliases = new Vector();
		WSPortNode = WSAliasNode.findSubTree("ToolsPort", "ToolsPort");
		children = WSPortNode.children();
		while (children.hasMoreElements()) {
			CMTreeNode oneAlias = (CMTreeNode)children.nextElement();
			if (oneAlias.getTagName().equals("Alias")) {
				String strKey = oneAlias.getAttrValue("name");
				String strPath = oneAlias.getAttrValue("value");
				strPath = subVar(strPath);
				vToolsAliases.addElement(new Vector());
				((Vector)vToolsAliases.lastElement()).addElement("/" + strKey);
				((Vector)vToolsAliases.lastElement()).addElement(strPath);
			}
		}

		// Instantiate class
		if (getWebserverType().equals("IHS")) {
			WebServerComponent ws = null;
			try {
				// Create the class
				Class wsClass = Class.forName(PKG_COMPONENTS + getOsName() + "IHS");

				// With osName "Windows 2000" normalized to "Win", the class loaded is
				// com.ibm.commerce.config.ant.components.WinIHS.
				System.out.println(ConfigManagerString.get("WS_STATUS_INSTANTIATECLASS", PKG_COMPONENTS + getOsName() + "IHS"));

				// An OS-specific class must have a public constructor taking (Hashtable, Vector,
				// Vector, Vector) and must be a WebServerComponent, or the catch below is taken.
				Constructor myConstructor = wsClass.getConstructor(new Class[] { Hashtable.class, Vector.class, Vector.class, Vector.class});
				ws = (WebServerComponent)myConstructor.newInstance(new Object[] { props, vNonSecureAliases, vSecureAliases, vToolsAliases});
			} catch (ClassNotFoundException e) {	// class not found
				// Only a missing class falls back to the generic IHS component, which is built
				// with the same properties and alias lists.
				System.out.println(ConfigManagerString.get("WS_STATUS_INSTANTIATECLASS", PKG_COMPONENTS + "IHS"));
				ws = new IHS(props, vNonSecureAliases, vSecureAliases, vToolsAliases);
			} catch (Exception e) {
				// Any other reflection failure, such as a missing constructor, an exception thrown
				// by the constructor or a failed cast, only prints a stack trace and leaves ws
				// null.
				e.printStackTrace();
			}

			// Call WebServerComponent.checkProperties(), .undoWebserverConfig() or .configureWebserver()
			if (ws != null) {
				// checkProperties runs before both undo and configure. If it fails, neither action
				// runs.
				if (!ws.checkProperties()) {
					System.err.println(ConfigManagerString.get("sys_type_Error") + " "
						+ ConfigManagerString.get("WS_ERR_CHECKPROP"));
					System.out.println(ConfigManagerString.get("sys_type_Error") + " "
						+ ConfigManagerString.get("WS_ERR_CHECKPROP"));
				} else {
					// Only "true", in any letter case, selects undo; "yes" or "1" would configure.
					if (getIsUndo().equalsIgnoreCase("true")) {
						if (ws.undoWebserverConfig()) {
							System.out.println(ConfigManagerString.get("WS_STATUS_UNDOCONFIG"));
						} else {
							System.err.println(ConfigManagerString.get("sys_type_Error") + " "
								+ ConfigManagerString.get("WS_ERR_UNDOCONFIG"));
							System.err.println(ConfigManagerString.get("sys_type_Error") + " "
								+ ConfigManagerString.get("CM_ERR_SEE_LOG"));
							System.out.println(ConfigManagerString.get("sys_type_Error") + " "
								+ ConfigManagerString.get("WS_ERR_UNDOCONFIG"));
							System.out.println(ConfigManagerString.get("sys_type_Error") + " "
								+ ConfigManagerString.get("CM_ERR_SEE_LOG"));
						}
					} else {
						if (ws.configureWebserver()) {
							// After a successful configuration an SSL notice naming the web server
							// host is printed, then the success message.
							System.out.println(ConfigManagerString.get("sys_type_Info") + " "
								+ ConfigManagerString.get("WS_WRN_DISABLE_EXISTING_SSL", getWebserverHostname()));
							System.out.println(ConfigManagerString.get("WS_succ_Config"));
							// The restart reminder is printed on every OS except OS400.
							if (!getOsName().equals(OS_OS400))
								System.out.println(ConfigManagerString.get("WS_msg_Restart"));
						} else {
							System.err.println(ConfigManagerString.get("sys_type_Error") + " "
								+ ConfigManagerString.get("WS_err_Config"));
							System.err.println(ConfigManagerString.get("sys_type_Error") + " "
								+ ConfigManagerString.get("CM_ERR_SEE_LOG"));
							System.out.println(ConfigManagerString.get("sys_type_Error") + " "
								+ ConfigManagerString.get("WS_err_Config"));
							System.out.println(ConfigManagerString.get("sys_type_Error") + " "
								+ ConfigManagerString.get("CM_ERR_SEE_LOG"));
						}
					}
				}
			} else {
				// Reached when the component could not be created, including the non-ClassNotFound
				// failures caught above. The message always names the generic IHS class.
				System.err.println(ConfigManagerString.get("sys_type_Error") + " "
					+ ConfigManagerString.get("WS_ERR_CLASSNOTFOUND",PKG_COMPONENTS + "IHS"));
				System.out.println(ConfigManagerString.get("sys_type_Error") + " "
					+ ConfigManagerString.get("WS_ERR_CLASSNOTFOUND",PKG_COMPONENTS + "IHS"));
			}

		} else if ((getWebserverType().equals("MANUAL")) 
				|| (getWebserverType().equals("IIS"))
				|| (getWebserverType().equals("SunONE"))) {
			// MANUAL, IIS and SunONE: nothing is configured here
			System.out.println(ConfigManagerString.get("WS_info_manual_config"));		
		}
		else {
			// Any other type, including a lowercase "ihs" that getWebserverType passes through
			// unchanged, is reported as invalid. Nothing is configured.
			System.err.println(ConfigManagerString.get("sys_type_Error") + " "
				+ ConfigManagerString.get("WS_ERR_INVALIDTYPE",getWebserverType()));
			System.out.println(ConfigManagerString.get("sys_type_Error") + " "
				+ ConfigManagerString.get("WS_ERR_INVALIDTYPE",getWebserverType()));
		}
	}

	/**
	 * Returns the OS string constant based on the OS name.
	 */
	private String getOsName() {
		// Stays null when osName is unset or matches none of the prefixes below.
		String strOsName = null;

		if (osName != null) {
			// Matching is by case-insensitive prefix, so "Windows 2000" gives "Win" and "Linux
			// x86" gives "Linux".
			if (osName.toLowerCase().startsWith("win"))
				strOsName = OS_WIN;
			else if (osName.toLowerCase().startsWith("sun"))
				strOsName = OS_SUN;
			else if (osName.toLowerCase().startsWith("aix"))
				strOsName = OS_AIX;
			else if (osName.toLowerCase().startsWith("linux"))
				strOsName = OS_LINUX;
			else if (osName.toLowerCase().startsWith("os400"))
				strOsName = OS_OS400;
		}

		return strOsName;
	}

	/**
	 * Returns the webserver type.
	 */
	private String getWebserverType() {
		//-----------------------------------------------------------
		//	Map older webserver type names to the current ones
		//-----------------------------------------------------------
		String strWebserverType = null;

		// Legacy names are matched case-insensitively: "http" becomes "IHS" and "nes" becomes
		// "SunONE".
		if( webserverType != null )
		{
			if(webserverType.equalsIgnoreCase( "HTTP" ))
			{
				strWebserverType = "IHS";
			}
			else if(webserverType.equalsIgnoreCase( "NES" ))
			{
				strWebserverType = "SunONE";
			}
			else if(webserverType.equalsIgnoreCase( "IIS" ))
			{
				strWebserverType = "IIS";
			}
			else if(webserverType.equalsIgnoreCase( "MANUAL" ))
			{
				strWebserverType = "MANUAL";
			}
			else
			{
				// Unrecognized values are returned unchanged. execute compares them
				// case-sensitively against "IHS", "MANUAL", "IIS" and "SunONE".
				strWebserverType = webserverType;	
			}
		}

		return strWebserverType;
	}

	/**
	 * Accept properties from ant and store them to a hashtable.
	 */
	private Hashtable storePropertiesInHashtable(Hashtable props) {

		// The argument is ignored and a fresh table is always built, so the caller must use the
		// returned table.
		props = new Hashtable();

		// properties must satisfy this condition :
		// The properties have been defined in the target and are supplied to ant
		// Note : the property names are hardcoded

		if (getOsName() != null) props.put("osName", getOsName());
		// Each value is added only when it is set, because Hashtable.put throws
		// NullPointerException on a null value. Components therefore see unset settings as missing
		// keys.
		if (getWebserverType() != null) props.put("webserverType", getWebserverType());
		if (getIsUndo() != null) props.put("isUndo", getIsUndo());
		if (getInstanceName() != null) props.put("instanceName", getInstanceName());
		if (getWebserverInstallDir() != null) props.put("webserverInstallDir", getWebserverInstallDir());
		if (getAuthenticationMode() != null) props.put("authenticationMode", getAuthenticationMode());
		if (getDocumentRoot() != null) props.put("documentRoot", getDocumentRoot());
		if (getWebserverHostname() != null) props.put("webserverHostname", getWebserverHostname());
		if (getWebserverPort() != null) props.put("webserverPort", getWebserverPort());
		if (getIsRemoteWebserver() != null) props.put("isRemoteWebserver", getIsRemoteWebserver());
		if (getRemoteInstallPath() != null) props.put("remoteInstallPath", getRemoteInstallPath());
		if (getMappedConfigPath() != null) props.put("mappedConfigPath", getMappedConfigPath());
		if (getMappedServerPath() != null) props.put("mappedServerPath", getMappedServerPath());
		if (getIsConfigViaFTP() != null) props.put("isConfigViaFTP", getIsConfigViaFTP());
		if (getFtpServerName() != null) props.put("ftpServerName", getFtpServerName());
		if (getFtpServerPort() != null) props.put("ftpServerPort", getFtpServerPort());
		if (getFtpUserId() != null) props.put("ftpUserId", getFtpUserId());
		if (getFtpUserPwd() != null) props.put("ftpUserPwd", getFtpUserPwd());
		if (getIsConfigViaNFS() != null) props.put("isConfigViaNFS", getIsConfigViaNFS());
		if (getToolsPort() != null) props.put("toolsPort", getToolsPort());
		if (getAdminPort() != null) props.put("adminPort", getAdminPort());
		if (getOrgAdminPort() != null) props.put("orgAdminPort", getOrgAdminPort());
		if (getPreviewPort() != null) props.put("previewPort", getPreviewPort());
		// The key is spelled "nonSSLpreviewPort", with a lowercase "p", and components must look
		// it up with that exact spelling.
		if (getNonSSLPreviewPort() != null) props.put("nonSSLpreviewPort", getNonSSLPreviewPort());
		if (getSunoneAdminPortConf() != null) props.put("sunoneAdminPortConf", getSunoneAdminPortConf());
		if (getSunoneNonSecurePortConf() != null) props.put("sunoneNonSecurePortConf", getSunoneNonSecurePortConf());
		if (getSunoneOrgAdminPortConf() != null) props.put("sunoneOrgAdminPortConf", getSunoneOrgAdminPortConf());
		if (getSunoneSecurePortConf() != null) props.put("sunoneSecurePortConf", getSunoneSecurePortConf());
		if (getSunoneToolsPortConf() != null) props.put("sunoneToolsPortConf", getSunoneToolsPortConf());
		if (getIisServerNumber() != null) props.put("iisServerNumber", getIisServerNumber());
		if (getWASInstallDir() != null) props.put("WASInstallDir", getWASInstallDir());
		if (getWASUserInstallDir() != null) props.put("WASUserInstallDir", getWASUserInstallDir());
		if (getWCInstallDir() != null) props.put("WCInstallDir", getWCInstallDir());
		if (getWCUserInstallDir() != null) props.put("WCUserInstallDir", getWCUserInstallDir());
		if (getWasAdminServer() != null) props.put("wasAdminServer", getWasAdminServer());
		if (getIhsConfigFilePath() != null) props.put("ihsConfFilePath", getIhsConfigFilePath());
		// The profile path is stored under the key "WASProfilePath". profileName itself is not put
		// in the table.
		if (getProfilePath() != null) props.put("WASProfilePath", getProfilePath());
		if (getRemoteConfigPath() != null) props.put("remoteConfigPath", getRemoteConfigPath());
		if (getRemotePluginInstallDir() != null) props.put("remotePluginInstallDir", getRemotePluginInstallDir());

		return props;
	}

	/**
	 * Check to see the instance exists. If so, store the instance xml file name for later use.
	 */
	public boolean instanceExists() {
		// Every row is checked with no early exit, so if a name appears more than once, the XML
		// path from the last matching row is kept.
		boolean bRet = false;
		Enumeration e = getInstanceList().elements();
		while (e.hasMoreElements()) {
			String[] instanceInfo = (String[])e.nextElement();
			// instanceName must be set before this call, because the comparison is made on it.
			if (instanceName.equals(instanceInfo[0])) {
				// This side effect is what getInstanceTree relies on to find the file to parse.
				instanceXMLFile = instanceInfo[1];
				bRet = true;
			}
		}
		return bRet;
	}

	/**
	 * Returns a vector of 2-element arrays. Each array is a representation of a row in the instance
	 * list. <code>Vector -- String[]{ instance name, xml file full path}</code>
	 */
	public Vector getInstanceList() {
		// The list is read once and reused on later calls, even if WCUserInstallDir changes
		// afterwards.
		if (vInstanceList == null) {
			// The path is <WCUserInstallDir>/instances/wcs_instances, built with the platform file
			// separator.
			ConfigInitFile wcsInstances = new ConfigInitFile(getWCUserInstallDir() +	
				CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "wcs_instances");
			vInstanceList = wcsInstances.getInstanceList();
		}
		return vInstanceList;
	}

	/**
	 * Gets the tree for the selected instance. <code>instanceName</code> must be set before calling
	 * this method.
	 */
	public CMTreeNode getInstanceTree() {
		// Returns null without touching the instanceTree field when the instance name is not
		// listed.
		if (!instanceExists() ) return null;
		try {
			ConfigXMLFile configXMLFile = new ConfigXMLFile(instanceXMLFile);
			// Also stores the tree in the field, which execute assigns again from the return
			// value.
			instanceTree = configXMLFile.getTree();
		}
		catch (CMSysException cmse) {
			// On a parse failure the stack trace is printed and the field's earlier value, null on
			// a first call, is returned.
			cmse.printStackTrace();
		}
		return instanceTree;
	}

	/**
	 * Replaces the first occurrence of $WC_ENT_APP_INSTALL_DIR$ with the installed path of the
	 * instance's enterprise application.
	 */
	public String subVar(String strValue) {
		String strPath = strValue;
		String strAppInstallPath;

		// Only the first occurrence of the token is replaced; any later occurrences stay as
		// literal text.
		int nIndex = strPath.indexOf("$WC_ENT_APP_INSTALL_DIR$");
		if (nIndex != -1) {
			// Built from the user.install.root and was.cellname system properties. With
			// "/opt/prof", cell "c1" and instance "demo" on a "/" separator platform, this gives
			// /opt/prof/installedApps/c1/WC_demo.ear.
			strAppInstallPath = System.getProperty("user.install.root").trim() + 
				CMUtil.getFileSeparator() + "installedApps" + CMUtil.getFileSeparator() +
				System.getProperty("was.cellname") + CMUtil.getFileSeparator() + "WC_" + instanceName + ".ear";
			// The token is spliced out by index and length. For example,
			// "$WC_ENT_APP_INSTALL_DIR$/Stores.war" becomes
			// /opt/prof/installedApps/c1/WC_demo.ear/Stores.war.
			strPath = strPath.substring(0, nIndex) + strAppInstallPath + strPath.substring(nIndex + "$WC_ENT_APP_INSTALL_DIR$".length());
		}

		return strPath;
	}

	public String getAdminPort() {
		return this.adminPort;
	}

	public String getAuthenticationMode() {
		return this.authenticationMode;
	}

	public String getDocumentRoot() {
		return this.documentRoot;
	}

	public String getFtpServerName() {
		return this.ftpServerName;
	}

	public String getFtpServerPort() {
		return this.ftpServerPort;
	}

	public String getFtpUserId() {
		return this.ftpUserId;
	}

	public String getFtpUserPwd() {
		return this.ftpUserPwd;
	}

	public String getIisServerNumber() {
		return this.iisServerNumber;
	}

	public String getInstanceName() {
		return this.instanceName;
	}

	public String getIsConfigViaFTP() {
		return this.isConfigViaFTP;
	}

	public String getIsConfigViaNFS() {
		return this.isConfigViaNFS;
	}

	public String getIsRemoteWebserver() {
		return this.isRemoteWebserver;
	}

	/**
	 * Returns the raw value; execute requires it to be non-empty and treats only "true" as undo.
	 */
	public String getIsUndo() {
		return this.isUndo;
	}

	public String getMappedConfigPath() {
		return this.mappedConfigPath;
	}

	public String getMappedServerPath() {
		return this.mappedServerPath;
	}

	public String getOrgAdminPort() {
		return this.orgAdminPort;
	}

	public String getPreviewPort() {
		return this.previewPort;
	}
	
	public String getNonSSLPreviewPort() {
		return this.nonSSLPreviewPort;
	}

	public String getRemoteInstallPath() {
		return this.remoteInstallPath;
	}

	public String getSunoneAdminPortConf() {
		return this.sunoneAdminPortConf;
	}

	public String getSunoneNonSecurePortConf() {
		return this.sunoneNonSecurePortConf;
	}

	public String getSunoneOrgAdminPortConf() {
		return this.sunoneOrgAdminPortConf;
	}

	public String getSunoneSecurePortConf() {
		return this.sunoneSecurePortConf;
	}

	public String getSunoneToolsPortConf() {
		return this.sunoneToolsPortConf;
	}

	public String getToolsPort() {
		return this.toolsPort;
	}

	public String getWASInstallDir() {
		return this.WASInstallDir;
	}

	public String getWASUserInstallDir() {
		return this.WASUserInstallDir;
	}

	public String getWCInstallDir() {
		return this.WCInstallDir;
	}

	/**
	 * Besides being passed to the component, this value locates the instance list file.
	 */
	public String getWCUserInstallDir() {
		return this.WCUserInstallDir;
	}

	public String getWebserverHostname() {
		return this.webserverHostname;
	}

	public String getWebserverInstallDir() {
		return this.webserverInstallDir;
	}

	public String getWebserverPort() {
		return this.webserverPort;
	}

	public String getWasAdminServer() {
		return this.wasAdminServer;
	}

	public void setAdminPort(String adminPort) {
		this.adminPort = adminPort;
	}

	public void setAuthenticationMode(String authenticationMode) {
		this.authenticationMode = authenticationMode;
	}

	public void setDocumentRoot(String documentRoot) {
		this.documentRoot = documentRoot;
	}

	public void setFtpServerName(String ftpServerName) {
		this.ftpServerName = ftpServerName;
	}

	public void setFtpServerPort(String ftpServerPort) {
		this.ftpServerPort = ftpServerPort;
	}

	public void setFtpUserId(String ftpUserId) {
		this.ftpUserId = ftpUserId;
	}

	public void setFtpUserPwd(String ftpUserPwd) {
		this.ftpUserPwd = ftpUserPwd;
	}

	public void setIisServerNumber(String iisServerNumber) {
		this.iisServerNumber = iisServerNumber;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public void setIsConfigViaFTP(String isConfigViaFTP) {
		this.isConfigViaFTP = isConfigViaFTP;
	}

	public void setIsConfigViaNFS(String isConfigViaNFS) {
		this.isConfigViaNFS = isConfigViaNFS;
	}

	public void setIsRemoteWebserver(String isRemoteWebserver) {
		this.isRemoteWebserver = isRemoteWebserver;
	}

	public void setIsUndo(String isUndo) {
		this.isUndo = isUndo;
	}

	public void setMappedConfigPath(String mappedConfigPath) {
		this.mappedConfigPath = mappedConfigPath;
	}

	public void setMappedServerPath(String mappedServerPath) {
		this.mappedServerPath = mappedServerPath;
	}

	public void setOrgAdminPort(String orgAdminPort) {
		this.orgAdminPort = orgAdminPort;
	}

	public void setPreviewPort(String previewPort) {
		this.previewPort = previewPort;
	}
		
	public void setNonSSLPreviewPort(String nonSSLPreviewPort) {
		this.nonSSLPreviewPort = nonSSLPreviewPort;
	}

	/**
	 * Stores the raw OS string; callers get the normalized form only through getOsName.
	 */
	public void setOsName(String osName) {
		this.osName = osName;
	}

	public void setRemoteInstallPath(String remoteInstallPath) {
		this.remoteInstallPath = remoteInstallPath;
	}

	public void setSunoneAdminPortConf(String sunoneAdminPortConf) {
		this.sunoneAdminPortConf = sunoneAdminPortConf;
	}

	public void setSunoneNonSecurePortConf(String sunoneNonSecurePortConf) {
		this.sunoneNonSecurePortConf = sunoneNonSecurePortConf;
	}

	public void setSunoneOrgAdminPortConf(String sunoneOrgAdminPortConf) {
		this.sunoneOrgAdminPortConf = sunoneOrgAdminPortConf;
	}

	public void setSunoneSecurePortConf(String sunoneSecurePortConf) {
		this.sunoneSecurePortConf = sunoneSecurePortConf;
	}

	public void setSunoneToolsPortConf(String sunoneToolsPortConf) {
		this.sunoneToolsPortConf = sunoneToolsPortConf;
	}

	public void setToolsPort(String toolsPort) {
		this.toolsPort = toolsPort;
	}

	public void setWASInstallDir(String WASInstallDir) {
		this.WASInstallDir = WASInstallDir;
	}

	public void setWASUserInstallDir(String WASUserInstallDir) {
		this.WASUserInstallDir = WASUserInstallDir;
	}

	public void setWCInstallDir(String wCInstallDir) {
		WCInstallDir = wCInstallDir;
	}

	public void setWCUserInstallDir(String wCUserInstallDir) {
		WCUserInstallDir = wCUserInstallDir;
	}

	public void setWebserverHostname(String webserverHostname) {
		this.webserverHostname = webserverHostname;
	}

	public void setWebserverInstallDir(String webserverInstallDir) {
		this.webserverInstallDir = webserverInstallDir;
	}

	public void setWebserverPort(String webserverPort) {
		this.webserverPort = webserverPort;
	}

	/**
	 * Stores the raw type; legacy names are mapped only when getWebserverType reads it.
	 */
	public void setWebserverType(String webserverType) {
		this.webserverType = webserverType;
	}

	public void setWasAdminServer(String wasAdminServer) {
		this.wasAdminServer = wasAdminServer;
	}
	
	
	public String getProfileName() {
		// Used for profile validation in execute; this value is not added to the component
		// properties.
		return profileName;
	}
	
	public void setProfileName( String value )
	{

		profileName = value;
	}
	
	/**
	 * 	@return ihsConfigFilePath
	 */
	public String getIhsConfigFilePath() {
		return ihsConfigFilePath;
	}
	/**
	 * @param ihsConfigFilePath
	 */
	public void setIhsConfigFilePath(String ihsConfigFilePath) {
		this.ihsConfigFilePath = ihsConfigFilePath;
	}
	
	/**
	 * 	@return the profilePath
	 */
	public String getProfilePath() {
		// Required by execute and passed to the component as "WASProfilePath".
		return this.profilePath;
	}

	/**
	 * @param value the profilePath
	 */
	public void setProfilePath( String value ) {
		this.profilePath = value;
	}
	
	/**
	 * Gets remoteConfigPath
	 * @return remoteConfigPath
	 */
	public String getRemoteConfigPath()
	{
		// Passed to the component unchanged under the key "remoteConfigPath" when set.
		return remoteConfigPath;
	}

	/**
	 * Sets remoteConfigPath
	 * @param path
	 */
	public void setRemoteConfigPath( String path )
	{
		this.remoteConfigPath = path;
	}
	
	/**
	 * Gets remotePluginInstallDir
	 * @return remotePluginInstallDir
	 */
	public String getRemotePluginInstallDir()
	{
		// Passed to the component unchanged under the key "remotePluginInstallDir" when set.
		return remotePluginInstallDir;
	}

	/**
	 * Sets remotePluginInstallDir
	 * @param path
	 */
	public void setRemotePluginInstallDir( String path )
	{
		this.remotePluginInstallDir = path;
	}
	
}
