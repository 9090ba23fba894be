/*
 * Holds the web server settings for one commerce instance and converts them into three forms: a
 * Hashtable keyed by Integer 1 to 30 for getProperties and setProperties, a Vector of "key=value"
 * strings from getPropertiesInVector, and a readable dump from toString. Alias lists are Vectors
 * of two-element Vectors (alias name, target path); setDefaultAliases builds them, getAliases
 * merges them, and removeToolsPort folds the tools list into the secure list. Install directories
 * are read from the server object behind the inherited cmLoader, so those methods need a live
 * connection. The migration constructor routes logging to a CMMigration and turns off entry
 * tracing.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Uses cmLoader, ht_properties, out and writeLog from CMTopLevelComponentProperties; the
 * properties table it inherits is shared by getProperties and setProperties.
 */
public class WSProperties extends CMTopLevelComponentProperties
{
	public String classID = "com.ibm.commerce.config.components.WSProperties";
	/**
	 * Each traced method overwrites this field just before calling out, so it always names the
	 * most recently entered method; removeToolsPort sets it but does not trace.
	 */
	public String methodID;

	// Constants to define the different web servers
	public static final int HTTP_SERVER   	= 0;
	public static final int NETSCAPE   		= 1;
	public static final int DOMINO   		= 2;
	public static final int IIS	    		= 3;
	public static final int MANUAL			= 4;

	// Constants to define the authentication mode
	public static final int AUTH_BASIC	= 0;
	/**
	 * getProperties stores the mode as two Booleans, keys 12 and 13. setProperties reads them back
	 * in that order, so if both are true the mode ends as AUTH_X509, and if both are false the
	 * previous mode is kept.
	 */
	public static final int AUTH_X509  	= 1;

	// * Default value for server port
	public static int DEFAULT_SERVER_PORT = 80;


	// * Default value for the server number
	public static int DEFAULT_SERVER_NUMBER	= 1;

	// * Port to access tools
	public static final int DEFAULT_TOOLS_PORT = 8000;

	// * Port to access admin
	public static final int DEFAULT_ADMIN_PORT = 8002;

	// * Port to access organization admin
	public static final int DEFAULT_ORGADMIN_PORT = 8004;

	// * Port to access preview
	public static final int DEFAULT_PREVIEW_PORT = 8006;

	//* Port to access non-SSL preview
	public static final int DEFAULT_NON_SSL_PREVIEW_PORT = 8007;

	public static final String HTTP_SERVICE = "IBMHTTPServer";

	// Constants to define how the configuration is reached
	public static final int LOCAL = 0;
	public static final int FTP = 1;
	public static final int MAPPED = 2;


	/**
	 * getPropertiesInVector calls indexOf on strHostname, so it must not be null when that method
	 * runs; the other Strings are appended with StringBuffer and show as "null" if unset.
	 */
	private String strHostname = "";
	private String strDocRoot = "";
	private String strSecConfPath = "";
	private String strNonsecConfPath = "";
	private String strToolsConfPath = "";
	private String strAdminConfPath = "";
	private String strOrgAdminConfPath = "";
	private String strWSInstallPath = "";
	private String strServerName = "";
	private String strPasswd = "";

	private int nServerPort;
	private int m_nAuthMode;
	/**
	 * Takes one of the five web server constants; getPropertiesInVector writes webserverType and
	 * webserverDefinitionType for every value except DOMINO, and only HTTP_SERVER gets the
	 * document-root, httpd.conf and plugin-cfg.xml handling.
	 */
	private int m_nWSType;// type of WebServer, either Apache, SunOne, Domino,, IIS, manual

	private int m_nToolsPortNum;
	private int m_nAdminPortNum;
	private int m_nOrgAdminPortNum;
	private int m_nPreviewPortNum;
	private int m_nNonSSLPreviewPortNum;

	/**
	 * Starts equal to DEFAULT_SERVER_NUMBER and is written out as iisServerNumber whatever the
	 * server type.
	 */
	private int nServerNum = 1;

	/**
	 * Rebuilt on every getAliases call, so a Vector passed to setAliases is replaced before it can
	 * be returned.
	 */
	private Vector vAliases = null;
	private Vector vAliasesNonSec = null;
	private Vector vAliasesSec = null;
	private Vector vAliasesTools = null;

	private boolean bRemoteWS = false;
	private String  strApacheServerRoot = "";
	private boolean bViaFTP = false;
	private String strRemoteWSInstallPath = "";
	private String strFTPServerName = "";
	/**
	 * Defaults to 21, the standard FTP control port, until setFTPPortnumber or key 26 of
	 * setProperties changes it.
	 */
	private int FTPServerPort = 21;
	private String strFTPServerUser = "";
	private String strFTPServerPwd = "";
	private boolean bSpecifyConfig = false;
	private String strMappedConfigPath = "";
	private String strRemoteInstallPath = "";
	private String strMappedInstallPath = "";
	private String strRemoteConfigPath = "";
	private String strRemotePluginInstallDir = "";
	/**
	 * Appears at the end of toString under the label "Modified".
	 */
	private boolean bStartWS = false;
	private boolean bMigrate = false;
	/**
	 * Set only by the migration constructor; writeLog forwards to it whenever bMigrate is true.
	 */
	private CMMigration cmMigrate = null;

	// constructors
	public WSProperties() {}

	/**
	 * Uses the given connection for every later getServerObj call.
	 */
	public WSProperties(CMRMIConnection loader) {
		cmLoader = loader;
	}
	/**
	 * Leaves cmLoader null, so methods that call cmLoader.getServerObj(), such as
	 * getPropertiesInVector and setDefaultAliases on OS/400, need one of the other constructors.
	 */
	public WSProperties(CMMigration instMigrate) {
		bMigrate = true;
		cmMigrate = instMigrate;
		cmLoader = null;
	}
	/**
	 * Opens its own connection from host, protocol and port instead of taking an existing one.
	 */
	public WSProperties(String strHost, String strProtocol, int nPort) {
		cmLoader = new CMRMIConnection(strHost, strProtocol, nPort);
	}

	// overwrite logging
	public void writeLog(String msg,int type){
		// In migration mode every message goes to the migration object; otherwise the inherited
		// logger handles it.
		if( bMigrate ){
			cmMigrate.writeLog(msg,type);
		}
		else{
			super.writeLog(msg,type);
		}
	}


	public Vector getAliases() {
		methodID="getAliases";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// vAliases starts as a copy of vAliasesTools, so the merged entries do not change the
		// tools list itself. All three alias lists must be non-null; after removeToolsPort this
		// call throws NullPointerException.
		vAliases=new Vector(vAliasesTools);

		// Entries are two-element Vectors and contains compares them by equals, which checks each
		// element in turn. With the lists from setDefaultAliases, tools holds five pairs and the
		// "/wcs" pairs in the non-secure and secure lists equal the tools one, so the merged
		// result still has five entries.
		for(int i=0; i<vAliasesNonSec.size();i++){
			if(!vAliases.contains(vAliasesNonSec.elementAt(i))){
				vAliases.addElement(vAliasesNonSec.elementAt(i));
			}
		}

		for(int i=0; i<vAliasesSec.size();i++){
			if(!vAliases.contains(vAliasesSec.elementAt(i))){
				vAliases.addElement(vAliasesSec.elementAt(i));
			}
		}

		return vAliases;
	};

	public String getMappedInstallPath() {
		return strMappedInstallPath;
	}

	public String getRemoteInstallPath() {
		return strRemoteInstallPath;
	}

	public Vector getNonSecureAliases() {
		methodID="getNonSecureAliases";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return vAliasesNonSec;
	};

	public Vector getSecureAliases() {
		methodID="getSecureAliases";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return vAliasesSec;
	};

	public Vector getToolsAliases() {
		methodID="getToolsAliases";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return vAliasesTools;
	};

	public int getAuthMode() {
		methodID="getAuthMode";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return m_nAuthMode;
	};

	public String getDocRoot(){
		methodID="getDocRoot";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strDocRoot;
	}

	public boolean getViaFTP(){
		return bViaFTP;
	}

	public String getRemoteIHSInstallPath(){
		return strRemoteWSInstallPath;
	}

	public String getFTPServername(){
		return strFTPServerName;
	}

	public int getFTPPortnumber(){
		return FTPServerPort;
	}

	public String getFTPUser(){
		return strFTPServerUser;
	}

	public String getFTPPassword(){
		return strFTPServerPwd;
	}

	public String getHostname()	{
		methodID="getHostname";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strHostname;
	};

	public String getNonsecPath() {
		methodID="getNonsecPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strNonsecConfPath;
	};

	public String getToolsConfPath() {
		methodID="getToolsConfPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strToolsConfPath;
	};

	public String getAdminConfPath() {
		methodID="getAdminConfPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strAdminConfPath;
	};

	public String getOrgAdminConfPath() {
		methodID="getOrgAdminConfPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strOrgAdminConfPath;
	};

	public String getServerName() {
		methodID="getServerName";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strServerName;
	};

	public String getPassword() {
		methodID="getPasswor";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strPasswd;
	};

	public int getToolsPortNumber()
	{
		return m_nToolsPortNum;
	}


	public int getAdminPortNumber()
	{
		return m_nAdminPortNum;
	}

	public int getOrgAdminPortNumber()
	{
		return m_nOrgAdminPortNum;
	}

	public int getPreviewPortNumber()
	{
		return m_nPreviewPortNum;
	}

	/**
	* Get the Property Set
	*
	* The default method is overridden to handle types
	*/
	public Hashtable getProperties()
	{
		// The puts below run after the superclass call, so under keys 1 to 30 this object's values
		// replace whatever the table held. setProperties must read the same key numbers.
		super.getProperties();
		ht_properties.put(new Integer(1), new Boolean(bRemoteWS));
		ht_properties.put(new Integer(2), strHostname);
		ht_properties.put(new Integer(3), new Integer(m_nWSType));
		ht_properties.put(new Integer(4), new Integer(nServerNum));
		ht_properties.put(new Integer(5), strDocRoot);
		ht_properties.put(new Integer(6), new Integer(nServerPort));
		ht_properties.put(new Integer(7), new Integer(m_nToolsPortNum));
		ht_properties.put(new Integer(8), new Integer(m_nAdminPortNum));
		ht_properties.put(new Integer(9), new Integer(m_nOrgAdminPortNum));
		ht_properties.put(new Integer(10), new Integer(m_nPreviewPortNum));
		ht_properties.put(new Integer(11), new Integer(m_nNonSSLPreviewPortNum));
		// Keys 12 and 13 are a pair of flags derived from m_nAuthMode, not the mode number itself.
		ht_properties.put(new Integer(12), new Boolean(m_nAuthMode == AUTH_BASIC));
		ht_properties.put(new Integer(13), new Boolean(m_nAuthMode == AUTH_X509));
		ht_properties.put(new Integer(14), strSecConfPath);
		ht_properties.put(new Integer(15), strNonsecConfPath);
		ht_properties.put(new Integer(16), strToolsConfPath);
		ht_properties.put(new Integer(17), strAdminConfPath);
		ht_properties.put(new Integer(18), strOrgAdminConfPath);
		ht_properties.put(new Integer(19), strServerName);
		ht_properties.put(new Integer(20), strPasswd);
		ht_properties.put(new Integer(21), strRemoteInstallPath);
		//remotePluginInstallDir
		ht_properties.put(new Integer(22), strRemotePluginInstallDir);
		//remoteConfigPath - the path for remote configuration
		ht_properties.put(new Integer(23), strRemoteConfigPath);
		//isConfigViaFTP
		ht_properties.put(new Integer(24), new Boolean(bViaFTP));
		//ftpServerName
		ht_properties.put(new Integer(25), strFTPServerName);
		//ftpServerPort
		ht_properties.put(new Integer(26), new Integer(FTPServerPort));
		//ftpUserId
		ht_properties.put(new Integer(27), strFTPServerUser);
		//ftpServerPwd
		ht_properties.put(new Integer(28), strFTPServerPwd);
		//isConfigViaNFS
		ht_properties.put(new Integer(29), new Boolean(bSpecifyConfig));
		//mappedConfigPath
		ht_properties.put(new Integer(30), strMappedConfigPath);
		return ht_properties;
	}

	/**
	 * Get the properties as an equivalent vector.
	 *
	 */
	public Vector getPropertiesInVector(String instanceName)
	{
		// Besides building the list, this call writes fields: strDocRoot for HTTP_SERVER,
		// strWSInstallPath on a successful remote call, and on OS/400 with a remote server bViaFTP
		// and bSpecifyConfig. Entries are added in a fixed order, and the location entries depend
		// on the remote flag and the server type.
		Vector props = new Vector();

		props.add(new StringBuffer("isRemoteWebserver=").append(bRemoteWS).toString());		
		props.add(new StringBuffer("webserverHostname=").append(strHostname).toString());
		String shortHostname = strHostname;
		// Keeps the text before the first dot, for example "web01.domain" gives "web01"; a name
		// without a dot is used whole.
		if(strHostname.indexOf(".")!=-1)
			shortHostname = strHostname.substring(0,strHostname.indexOf("."));
		props.add(new StringBuffer("shortWebserverHostname=").append(shortHostname).toString());
		// Each type adds at most one webserverType line; a DOMINO value adds neither this line nor
		// webserverDefinitionType.
		if (m_nWSType == HTTP_SERVER) props.add("webserverType=HTTP");
		if (m_nWSType == NETSCAPE) props.add("webserverType=NES");
		if (m_nWSType == IIS) props.add("webserverType=IIS");
		if (m_nWSType == MANUAL) props.add("webserverType=MANUAL");

		if (m_nWSType == HTTP_SERVER) props.add("webserverDefinitionType=IHS");
		if (m_nWSType == NETSCAPE) props.add("webserverDefinitionType=IPLANET");
		if (m_nWSType == IIS) props.add("webserverDefinitionType=IIS");
		if (m_nWSType == MANUAL) props.add("webserverDefinitionType=MANUAL");
		
		props.add(new StringBuffer("iisServerNumber=").append(nServerNum).toString());
		
		if(m_nWSType == HTTP_SERVER)
		{	
			if(bRemoteWS)
			{
				//for OS/400 case
				if(CMUtil.isOS400())
				{
					// Because isConfigViaFTP and isConfigViaNFS are appended further down, the
					// output shows these forced values, and the fields stay changed after the
					// call.
					bSpecifyConfig = false;
					bViaFTP = true;
				}

				// The result is the remote config path plus "web". "/opt/ihs/" becomes
				// "/opt/ihs/web", and "/opt/ihs" becomes "/opt/ihs" + separator + "web".
				// strRemoteConfigPath must not be null here.
				if(strRemoteConfigPath.endsWith("\\") || strRemoteConfigPath.endsWith("/"))
					strDocRoot = strRemoteConfigPath + "web";
				else
					strDocRoot = strRemoteConfigPath + CMUtil.getFileSeparator() + "web";
					
			}
			else
			{
				try
				{
					// Builds userInstallDir/instances/<instanceName>/web with the platform
					// separator. If the remote call throws, strDocRoot keeps its earlier value.
					strDocRoot= cmLoader.getServerObj().getUserInstallDir() + CMUtil.getFileSeparator() +
						    "instances" + CMUtil.getFileSeparator() + instanceName + CMUtil.getFileSeparator() + "web";
				}
				catch(RemoteException re)
				{
					re.printStackTrace();
				}
			}
		}

		// For types other than HTTP_SERVER this writes strDocRoot exactly as last set, because the
		// branch above did not touch it.
		props.add(new StringBuffer("documentRoot=").append(strDocRoot).toString());
		props.add(new StringBuffer("webserverPort=").append(nServerPort).toString());
		props.add(new StringBuffer("toolsPort=").append(m_nToolsPortNum).toString());
		props.add(new StringBuffer("adminPort=").append(m_nAdminPortNum).toString());
		props.add(new StringBuffer("orgAdminPort=").append(m_nOrgAdminPortNum).toString());
		props.add(new StringBuffer("previewPort=").append(m_nPreviewPortNum).toString());
		props.add(new StringBuffer("nonSSLpreviewPort=").append(m_nNonSSLPreviewPortNum).toString());
		
		if (m_nAuthMode == AUTH_BASIC) props.add("authenticationMode=Basic");
		if (m_nAuthMode == AUTH_X509)  props.add("authenticationMode=X509");
		props.add(new StringBuffer("sunoneSecurePortConf=").append(strSecConfPath).toString());
		props.add(new StringBuffer("sunoneNonSecurePortConf=").append(strNonsecConfPath).toString());
		props.add(new StringBuffer("sunoneToolsPortConf=").append(strToolsConfPath).toString());
		props.add(new StringBuffer("sunoneAdminPortConf=").append(strAdminConfPath).toString());
		props.add(new StringBuffer("sunoneOrgAdminPortConf=").append(strOrgAdminConfPath).toString());

		props.add(new StringBuffer("remoteInstallPath=").append(strRemoteInstallPath).toString());
		props.add(new StringBuffer("isConfigViaFTP=").append(bViaFTP).toString());
		props.add(new StringBuffer("ftpServerName=").append(strFTPServerName).toString());
		props.add(new StringBuffer("ftpServerPort=").append(FTPServerPort).toString());
		props.add(new StringBuffer("ftpUserId=").append(strFTPServerUser).toString());
		props.add(new StringBuffer("isConfigViaNFS=").append(new Boolean(bSpecifyConfig)).toString());
		props.add(new StringBuffer("mappedServerPath=").append(strMappedInstallPath).toString());
		props.add(new StringBuffer("mappedConfigPath=").append(strMappedConfigPath).toString());
		props.add(new StringBuffer("remoteConfigPath=").append(strRemoteConfigPath).toString());
		props.add(new StringBuffer("remotePluginInstallDir=").append(strRemotePluginInstallDir).toString());
		// This builder always reports a forward run, never an undo.
		props.add("isUndo=false");

		// These are the fallbacks. If a server call below throws, each entry not yet reassigned
		// keeps this value, so webserverInstallDir stays empty and the others stay NULL.
		String webserverInstallDirProperty = "webserverInstallDir=";
		String webserverInstallLocationProperty = "webserverInstallLocation=NULL";
		String webserverConfigFileProperty = "webserverConfigFile=NULL";
		String pluginInstallLocationProperty = "pluginInstallLocation=NULL";

		try {
			// Overwrites the stored install path with what the server reports for this server
			// type; getWSInstallPath returns that value afterwards.
			strWSInstallPath = cmLoader.getServerObj().getWSInstallDir(m_nWSType);
			webserverInstallDirProperty = new StringBuffer("webserverInstallDir=").append(strWSInstallPath.replace('\\', '/')).toString();

			String pluginInstallLocation = cmLoader.getServerObj().getPluginInstallDir();
			pluginInstallLocationProperty = new StringBuffer("pluginInstallLocation=").append(pluginInstallLocation.replace('\\', '/')).toString();

			if (m_nWSType == HTTP_SERVER){
				if(bRemoteWS){
					webserverInstallLocationProperty = new StringBuffer("webserverInstallLocation=").append(strRemoteConfigPath.replace('\\', '/')).toString();
					// With remote config path "D:\ihs" this gives
					// webserverConfigFile=D:/ihs/httpconf/httpd.conf. Backslashes are turned into
					// forward slashes before the suffix is added.
					webserverConfigFileProperty = new StringBuffer("webserverConfigFile=").append(strRemoteConfigPath.replace('\\', '/')).append("/httpconf/httpd.conf").toString();
				}
				else{
					String userInstallDir = cmLoader.getServerObj().getUserInstallDir();
					// The local httpd.conf lives under the user install directory, at
					// .../instances/<instanceName>/httpconf/httpd.conf, written with forward
					// slashes.
					String configFilePath = new StringBuffer(userInstallDir.replace('\\', '/')).append("/instances/").append(instanceName).append("/httpconf/httpd.conf").toString();

					webserverInstallLocationProperty = new StringBuffer("webserverInstallLocation=").append(strWSInstallPath.replace('\\', '/')).toString();
					webserverConfigFileProperty = new StringBuffer("webserverConfigFile=").append(configFilePath.replace('\\', '/')).toString();

				}
			}
			
			if(bRemoteWS){
				// For any remote server the plugin location comes from strRemotePluginInstallDir
				// rather than from the server object, so that field must be non-null here. A null
				// value gives a NullPointerException, which this catch does not handle.
				pluginInstallLocationProperty= new StringBuffer("pluginInstallLocation=").append(getRemotePluginInstallDir().replace('\\', '/')).toString();

				if(CMUtil.isOS400())
					pluginInstallLocationProperty = new StringBuffer("pluginInstallLocation=").append(strRemoteConfigPath.replace('\\','/')).toString();

			}

		}catch (RemoteException re) {
			re.printStackTrace();
		}

		// Runs after the try block, so on OS/400 the install location is the instance name even
		// when a server call failed.
		if(CMUtil.isOS400()) webserverInstallLocationProperty = new StringBuffer("webserverInstallLocation=").append(instanceName).toString();

		props.add(webserverInstallDirProperty);
		props.add(webserverInstallLocationProperty);
		props.add(webserverConfigFileProperty);
		props.add(pluginInstallLocationProperty);

		// The checks run in sequence and a later match wins. If none matches, the raw name from
		// CMUtil.getOSName() is written.
		String webserverOS = CMUtil.getOSName();
		if (CMUtil.isOS400()){
			webserverOS = "os400";
		}
		if (CMUtil.isOSW2K() || CMUtil.isOSWin32()){
			webserverOS = "windows";
		}
		if (CMUtil.isOSSun()){
			webserverOS = "solaris";
		}
		if (CMUtil.isOSAIX()){
			webserverOS = "aix";
		}
		if (CMUtil.isOSLinux() || CMUtil.isOSLinux390()){
			webserverOS = "linux";
		}

		props.add(new StringBuffer("webserverOS=").append(webserverOS).toString());
		
		//for plugin-cfg.xml
		if(bRemoteWS && m_nWSType == HTTP_SERVER)
		{
			// Builds <remoteConfigPath>/httpconf/plugin-cfg.xml with the platform separator; a
			// null config path appears as "null" through String.valueOf.
			String pluginCfgFile=
				new StringBuffer(String.valueOf(strRemoteConfigPath)).append(CMUtil.getFileSeparator()).append("httpconf").append(CMUtil.getFileSeparator()).append("plugin-cfg.xml").toString();

			if(CMUtil.isOSWin32())
			{
				String strTmpPluginCfgFile = pluginCfgFile.replace('\\', '/').replaceAll("/", "////").replace('/', '\\');
				props.add(new StringBuffer("pluginCfgFile=").append(strTmpPluginCfgFile).toString());
			}
			else
				props.add(new StringBuffer("pluginCfgFile=").append(pluginCfgFile.replace('\\','/')).toString());
		}

		return props;
	}

	public boolean getRemoteWS(){
		methodID="getRemoteWS";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return bRemoteWS;
	}
	public String getSecPath() {
		methodID="getSecPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strSecConfPath;
	};

	public int getServerNumber(){
		methodID="getServerNumber";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return nServerNum;
	}

	public boolean getSpecifyConfig(){
		return bSpecifyConfig;
	}

	public String getMappedConfigPath(){
		return strMappedConfigPath;
	}

	public boolean getStartFlag(){
		methodID="getStartFlag";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return bStartWS;
	};

	public String getWSInstallPath() {
		methodID="getWSInstallPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strWSInstallPath;
	};

	public int getWSServerPort() {
		return nServerPort;
	};

	public int getWSType() {
		methodID="getWSType";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return m_nWSType;
	};

	/**
	 * Adds each tools pair to the secure list unless an equal pair is already there. With the
	 * defaults, "/wcs" is already present, so the secure list grows from one pair to five. Both
	 * lists must be non-null.
	 */
	public void removeToolsPort() {
		methodID="removeToolsPort";
		for(int i=0;i<vAliasesTools.size();i++){
			if(!vAliasesSec.contains(vAliasesTools.elementAt(i))){
				vAliasesSec.addElement(vAliasesTools.elementAt(i));
			}
		}
		// Afterwards getToolsAliases returns null and toString prints an empty tools section.
		vAliasesTools=null;
	}

	public void setAliases(Vector vAli) {
		methodID="setAliases";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		vAliases = vAli;
	}

	public void setNonSecureAliases(Vector vAli) {
		methodID="setNonSecureAliases";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		vAliasesNonSec = vAli;
	};

	public void setSecureAliases(Vector vAli) {
		methodID="setSecureAliases";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		vAliasesSec = vAli;
	};

	public void setToolsAliases(Vector vAli){
		methodID="setToolsAliases";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		vAliasesTools = vAli;
	};

	public void setAuthMode(int nMode) {
		methodID="setAuthMode";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		m_nAuthMode = nMode;
	};

	/**
	 * Replaces all three alias lists with a fixed set built from strWSInstallPath. That field
	 * should be set first, because a null value would be concatenated as the text "null".
	 */
	public void setDefaultAliases(){
		methodID="setDefaultAliases";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);

		try
		{
			// On OS/400 the base path is the server install directory instead of the web server
			// install path. If the call throws, the old path is kept.
			if(CMUtil.isOS400())
				strWSInstallPath = cmLoader.getServerObj().getInstallDir();
			else if(strWSInstallPath==null)
				strWSInstallPath = getWSInstallPath();
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
		}

		// These are new Vector objects, so lists that callers received earlier from the getters
		// are not changed.
		vAliasesNonSec=new Vector();
		vAliasesSec=new Vector();
		vAliasesTools=new Vector();

		String strPath = null;

		// each alias is a pair of (alias name, target path)
		vAliasesTools.addElement(new Vector());
		((Vector)vAliasesTools.lastElement()).addElement("/accelerator");
		// The path is joined with "/" and then passed through CMUtil.formatPath before it is
		// stored as the pair's second element.
		strPath=strWSInstallPath + "/web/tools/common/accelerator.html";
		strPath = CMUtil.formatPath(strPath);
		((Vector)vAliasesTools.lastElement()).addElement(strPath);

		vAliasesTools.addElement(new Vector());
		((Vector)vAliasesTools.lastElement()).addElement("/storeservices");
		strPath=strWSInstallPath + "/web/tools/devtools/storeservices.html";
		strPath = CMUtil.formatPath(strPath);
		((Vector)vAliasesTools.lastElement()).addElement(strPath);

		vAliasesTools.addElement(new Vector());
		((Vector)vAliasesTools.lastElement()).addElement("/adminconsole");
		strPath=strWSInstallPath + "/web/tools/common/wcsadmincon.html";
		strPath = CMUtil.formatPath(strPath);
		((Vector)vAliasesTools.lastElement()).addElement(strPath);

		vAliasesNonSec.addElement(new Vector());
		((Vector)vAliasesNonSec.lastElement()).addElement("/wcs");
		strPath=strWSInstallPath + "/web";
		strPath = CMUtil.formatPath(strPath);
		((Vector)vAliasesNonSec.lastElement()).addElement(strPath);

		vAliasesSec.addElement(new Vector());
		((Vector)vAliasesSec.lastElement()).addElement("/wcs");
		strPath=strWSInstallPath + "/web";
		strPath = CMUtil.formatPath(strPath);
		((Vector)vAliasesSec.lastElement()).addElement(strPath);

		// This pair equals the "/wcs" pairs in the non-secure and secure lists, which is why
		// getAliases and removeToolsPort do not duplicate it.
		vAliasesTools.addElement(new Vector());
		((Vector)vAliasesTools.lastElement()).addElement("/wcs");
		strPath=strWSInstallPath + "/web";
		strPath = CMUtil.formatPath(strPath);
		((Vector)vAliasesTools.lastElement()).addElement(strPath);

		vAliasesTools.addElement(new Vector());
		((Vector)vAliasesTools.lastElement()).addElement("/wcshelp");
		// The target folder is named after the JVM default locale, for example
		// ".../web/doc/en_US".
		strPath=strWSInstallPath + "/web/doc/" + Locale.getDefault();
		strPath = CMUtil.formatPath(strPath);
		((Vector)vAliasesTools.lastElement()).addElement(strPath);

	};
	public void setDocRoot(String strDR){
		methodID="setDocRoot";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strDocRoot = strDR;
	}

	public void setViaFTP(boolean bFTP){
		bViaFTP = bFTP;
	}

	/**
	 * Removes a single trailing separator, so "/opt/IBMIHS/" is stored as "/opt/IBMIHS". A null
	 * path is stored as null.
	 */
	public void setRemoteIHSInstallPath(String path){
		strRemoteWSInstallPath = path;
		// drop a trailing separator
		if(path != null && (path.endsWith("/") || path.endsWith("\\")))
			strRemoteWSInstallPath = path.substring(0,path.length()-1);
	}

	public void setFTPServername(String FTPServer){
		strFTPServerName = FTPServer;
	}

	public void setFTPPortnumber(int port){
		FTPServerPort = port;
	}

	public void setFTPUser(String user){
		strFTPServerUser = user;
	}

	public void setFTPPassword(String pwd){
		strFTPServerPwd = pwd;
	}

	public void setHostname(String strHost)	{
		methodID="setHostname";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strHostname = strHost;
	};

	public void setNonsecPath(String nonsecConfPath) {
		methodID="setNonsecPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strNonsecConfPath = nonsecConfPath;
	};

	public void setToolsConfPath(String toolsConfPath) {
		methodID="setToolsConfPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strToolsConfPath = toolsConfPath;
	};

	public void setAdminConfPath(String adminConfPath) {
		methodID="setAdminConfPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strAdminConfPath = adminConfPath;
	};

	public void setOrgAdminConfPath(String orgAdminConfPath) {
		methodID="setOrgAdminConfPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strOrgAdminConfPath = orgAdminConfPath;
	};

	public void setServerName(String serverName) {
		methodID="setServerName";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strServerName = serverName;
	};

	public void setPassword(String password) {
		methodID="setPassword";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strPasswd = password;
	};

	/**
	 * Fills a fixed set of defaults: the host name, document root, basic authentication,
	 * HTTP_SERVER, local and not started, and the default port and server number constants. Alias
	 * lists, configuration paths and FTP settings are not touched.
	 */
	public void setParameters()
	{
		strHostname      = "webhost.example";
		strDocRoot       = "G:\\IBM\\IBM HTTP Server\\htdocs";
		m_nAuthMode      = AUTH_BASIC;
		m_nWSType        = HTTP_SERVER;
		bStartWS         = false;
		bRemoteWS        = false;
		nServerPort      = DEFAULT_SERVER_PORT;
		m_nToolsPortNum  = DEFAULT_TOOLS_PORT;
		m_nAdminPortNum  = DEFAULT_ADMIN_PORT;
		m_nOrgAdminPortNum = DEFAULT_ORGADMIN_PORT;
		m_nPreviewPortNum = DEFAULT_PREVIEW_PORT;
		m_nNonSSLPreviewPortNum = DEFAULT_NON_SSL_PREVIEW_PORT;
		nServerNum       = DEFAULT_SERVER_NUMBER;
	};


	/**
	 * Reads the same key numbers that getProperties writes. Keys holding Boolean or Integer values
	 * must be present and of that type, or unboxing throws NullPointerException or
	 * ClassCastException. A missing String key simply stores null.
	 */
	public void setProperties(Hashtable attributes)
	{
		super.setProperties(attributes);
		bRemoteWS = ((Boolean)attributes.get(new Integer(1))).booleanValue();
		strHostname = (String)attributes.get(new Integer(2));
		m_nWSType = ((Integer)attributes.get(new Integer(3))).intValue();		
		nServerNum = ((Integer)attributes.get(new Integer(4))).intValue();

		//TODO: should consider about none-replace variables, what if they are null.
		strDocRoot = (String)attributes.get(new Integer(5));
		nServerPort = ((Integer)attributes.get(new Integer(6))).intValue();
		m_nToolsPortNum = ((Integer)ht_properties.get(new Integer(7))).intValue();
		m_nAdminPortNum = ((Integer)ht_properties.get(new Integer(8))).intValue();
		m_nOrgAdminPortNum = ((Integer)ht_properties.get(new Integer(9))).intValue();
		m_nPreviewPortNum = ((Integer)ht_properties.get(new Integer(10))).intValue();
		m_nNonSSLPreviewPortNum = ((Integer)ht_properties.get(new Integer(11))).intValue();

		// A false flag leaves m_nAuthMode as it was, so decoding depends on the order of these two
		// checks.
		boolean bType = ((Boolean)attributes.get(new Integer(12))).booleanValue();
		if (bType) m_nAuthMode = AUTH_BASIC;
		bType = ((Boolean)attributes.get(new Integer(13))).booleanValue();
		if (bType) m_nAuthMode = AUTH_X509;

		strSecConfPath    = (String)attributes.get(new Integer(14));
		strNonsecConfPath    = (String)attributes.get(new Integer(15));
		strToolsConfPath    = (String)attributes.get(new Integer(16));
		strAdminConfPath    = (String)attributes.get(new Integer(17));
		strOrgAdminConfPath    = (String)attributes.get(new Integer(18));
		strServerName    = (String)attributes.get(new Integer(19));
		strPasswd       = (String)attributes.get(new Integer(20));
		strRemoteInstallPath = (String)attributes.get(new Integer(21));
		strRemotePluginInstallDir = (String)attributes.get(new Integer(22));
		strRemoteConfigPath = (String)attributes.get(new Integer(23));

		//isConfigViaFTP
		bViaFTP = ((Boolean)attributes.get(new Integer(24))).booleanValue();
		//ftpServerNme
		strFTPServerName = (String)attributes.get(new Integer(25));
		//ftpServerPort
		FTPServerPort = ((Integer)attributes.get(new Integer(26))).intValue();
		//ftpUserId
		strFTPServerUser = (String)attributes.get(new Integer(27));
		//ftpServerPwd
		strFTPServerPwd = (String)attributes.get(new Integer(28));
		//sets the properties about mapped.
		bSpecifyConfig = ((Boolean)attributes.get(new Integer(29))).booleanValue();
		// Key 30 is the last one. The mapped install path, the start flag and the alias lists are
		// not carried in the table.
		strMappedConfigPath = (String)attributes.get(new Integer(30));

	}

	public void setToolsPortNumber(int nToolsPortNum)
	{
		m_nToolsPortNum = nToolsPortNum;
	}

	public void setAdminPortNumber(int nAdminPortNum)
	{
		m_nAdminPortNum = nAdminPortNum;
	}

	public void setOrgAdminPortNumber(int nOrgAdminPortNum)
	{
		m_nOrgAdminPortNum = nOrgAdminPortNum;
	}


	public void setRemoteWS(boolean bRemote){
		methodID="setRemoteWS";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		bRemoteWS = bRemote;
	}

	public void setSecPath(String secConfPath) {
		methodID="setSecPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strSecConfPath = secConfPath;
	};

	public void setRemoteInstallPath(String remoteIHSConfPath){
		strRemoteInstallPath = remoteIHSConfPath;
	}

	public void setMappedInstallPath(String mappedIHSPath){
		strMappedInstallPath = mappedIHSPath;
	}

	public void setServerNumber(int serverNum){
		methodID="setServerNumber";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		nServerNum = serverNum;
	}

	public void setSpecifyConfig(boolean bMapped){
		bSpecifyConfig = bMapped;
	}

	public void setMappedConfigPath(String path){
		strMappedConfigPath = path;
	}

	public void setStartFlag(boolean bStart){
		methodID="setStartFlag";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		bStartWS = bStart;
	};

	public void setWSInstallPath(String strWSInstall) {
		methodID="setWSInstallPath";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strWSInstallPath = strWSInstall;
	};

	public void setWSServerPort(int nServerPort) {
		this.nServerPort = nServerPort;
	};

	public void setWSType(int nWSType) {
		methodID="setWSType";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		m_nWSType = nWSType;
	};

	/**
	 * The first bracket lists the remote flag, host, type, server number, document root, three
	 * ports and the auth mode. NETSCAPE and IIS then add their own fields, followed by one line
	 * per alias pair for the non-secure, secure and tools lists.
	 */
	public String toString() {
		methodID="toString";
		if( !bMigrate ) out("_DEBUG_METHOD_ENTRY", classID, methodID);
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("[ ");
		strBuffer.append(new StringBuffer(String.valueOf(bRemoteWS)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(strHostname)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(m_nWSType)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(nServerNum)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(strDocRoot)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(nServerPort)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(m_nToolsPortNum)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(m_nAdminPortNum)).append(", ").toString());
		strBuffer.append(new StringBuffer(String.valueOf(m_nOrgAdminPortNum)).append(", ").toString());
		strBuffer.append(m_nAuthMode);
		//for Netscape
		if (m_nWSType == NETSCAPE)
		{
			// For NETSCAPE the five configuration paths follow, and the bracket closes with "] ".
			strBuffer.append(new StringBuffer(", ").append(strSecConfPath).append(", ").toString());
			strBuffer.append(new StringBuffer(String.valueOf(strNonsecConfPath)).append(", ").toString());
			strBuffer.append(new StringBuffer(String.valueOf(strToolsConfPath)).append(", ").toString());
			strBuffer.append(new StringBuffer(String.valueOf(strAdminConfPath)).append(", ").toString());
			strBuffer.append(new StringBuffer(String.valueOf(strOrgAdminConfPath)).append("] ").toString());
		}
		//for IIS
        else if (m_nWSType == IIS)
		{
			// For IIS the server name and password follow, and the bracket closes with "] ".
			strBuffer.append(new StringBuffer(", ").append(strServerName).append(", ").toString());
			strBuffer.append(new StringBuffer(String.valueOf(strPasswd)).append("] ").toString());
		}
		//for others server
		else strBuffer.append(" ]");

		strBuffer.append("\n");
		strBuffer.append("[ ");
		// A null list, as after removeToolsPort for the tools list, prints an empty bracket
		// instead of throwing.
		if (vAliasesNonSec != null) {
			for (int i=0; i < vAliasesNonSec.size(); i++) {
				Vector curVector = (Vector)vAliasesNonSec.elementAt(i);
				for (int j=0; j < curVector.size(); j++) {
					strBuffer.append(new StringBuffer(String.valueOf((String)curVector.elementAt(j))).append(" ").toString());
				}
				strBuffer.append("\n");
			}
		}
		strBuffer.append(" ]");
		strBuffer.append("\n");
		strBuffer.append("[ ");
		if (vAliasesSec != null) {
			for (int i=0; i < vAliasesSec.size(); i++) {
				Vector curVector = (Vector)vAliasesSec.elementAt(i);
				for (int j=0; j < curVector.size(); j++) {
					strBuffer.append(new StringBuffer(String.valueOf((String)curVector.elementAt(j))).append(" ").toString());
				}
				strBuffer.append("\n");
			}
		}
		strBuffer.append(" ]");
		strBuffer.append("\n");
		strBuffer.append("[ ");
		if (vAliasesTools != null) {
			for (int i=0; i < vAliasesTools.size(); i++) {
				Vector curVector = (Vector)vAliasesTools.elementAt(i);
				for (int j=0; j < curVector.size(); j++) {
					strBuffer.append(new StringBuffer(String.valueOf((String)curVector.elementAt(j))).append(" ").toString());
				}
				strBuffer.append("\n");
			}
		}
		// The tools section has no closing bracket of its own; this trailer closes it and shows
		// bStartWS.
		strBuffer.append(new StringBuffer(" Modified : \t").append(bStartWS).append("  ]").toString());
		return strBuffer.toString();
	};

	public String getRemoteConfigPath(){
		return strRemoteConfigPath;
	}

	public void setRemoteConfigPath(String path){
		strRemoteConfigPath = path;
	}

	/**
	 * getPropertiesInVector uses this for pluginInstallLocation whenever the web server is remote,
	 * except on OS/400.
	 */
	public String getRemotePluginInstallDir(){
		return strRemotePluginInstallDir;
	}

	public void setRemotePluginInstallDir(String path){
		strRemotePluginInstallDir = path;
	}

	public int getNonSSLPreviewPortNumber()
	{
		return m_nNonSSLPreviewPortNum;
	}
	
    /**
     * Stored under key 11 by getProperties and written as nonSSLpreviewPort by
     * getPropertiesInVector.
     */
    public void setNonSSLPreviewPortNumber(int nonSSLPreviewPortNum)
    {
    	m_nNonSSLPreviewPortNum = nonSSLPreviewPortNum;
    }
    
	public void setPreviewPortNumber(int previewPortNum){
		m_nPreviewPortNum = previewPortNum;
	}
}
