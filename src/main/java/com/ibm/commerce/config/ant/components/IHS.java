package com.ibm.commerce.config.ant.components;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.LocaleVariables;
import com.ibm.commerce.config.ras.WcConfigMessage;
import com.ibm.commerce.config.util.FTPClient;
import com.ibm.commerce.config.util.FTPException;
import com.ibm.commerce.config.util.FTPTransferType;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class IHS extends WebServerComponent {

   public static final String COPYRIGHT =  "(c) Copyright Sample Vendor Ltd. 1996,2006";

   /*************************************************************************************************
    * Class variables
    *************************************************************************************************/
   private static final String CLASS_ID = "com.ibm.commerce.config.ant.components.IHS";

   // Local Class variable initializations
   private String methodID;                      // Used for tracing

   public static final String WEBSERVER_CFG_FILE = "httpd.conf";
   public static final String INDEXFILE = "index.html";

   public static final String CONF_DIR = "httpconf";
   public static final String HTTPLOGS_DIR = "httplogs";
   public static final String DOCROOT_DIR = "web";
   private static final String SSL_DIR = "ssl";
   private static final String HTDOCS_DIR = "htdocs";
   
   private static final String KEYFILE = "keyfile.kdb";
   private static final String KEYFILE_STASH = "keyfile.sth";
   
   private static final String SSL_MODULE = "loadmodule ibm_ssl_module";

   private static final int SSL_PORT = 443;
   
   private static final int DEFAULT_LENGTH1 = 16;
   private static final int DEFAULT_LENGTH2 = 8;

   private static final String SSL_MODULE_TAG = "mod_ibm_ssl.c";
   private static final String DOC_ROOT = "DocumentRoot";
   private static final String DIR_INDEX_TAG = "DirectoryIndex";
   private static final String SSL_PORT_TAG = "Listen 443";
   private static final String VIRTUAL_HOST_TAG = "VirtualHost";
   private static final String COM_SUITE_START_OLD = "IBM WebSphere Commerce Suite (Do not edit this section)";
   private static final String COM_SUITE_START = "IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time";
   private static final String COM_SUITE_END_OLD = "End of IBM WebSphere Commerce Suite (Do not edit this section)";
   private static final String COM_SUITE_END = "End of IBM WebSphere Commerce (Do not edit this section)";
   private static final String DIRECTORY_TAG = "<Directory";
   private static final String KEYFILE_TAG = "Keyfile";
   private static final String INDEX_IGNORE = "IndexIgnore";
   private static final String WCS_DOC_ROOT = "/wcs";
   private static final String WCSSTORE_DOC_ROOT = "/wcsstore";
   private static final String WCSADMIN_DOC_ROOT = "/wcadmin";
   private static final String WCSORGADMIN_DOC_ROOT = "/wcorgadmin";
   private static final String WCWKSPCADMIN_DOC_ROOT = "/wcwkspcadmin";
   private static final String SSL_ENABLE = "SSLEnable";
   private static final String SSL_CLIENTAUTH_0 = "SSLClientAuth 0";
   private static final String SSL_CLIENTAUTH_2 = "SSLClientAuth 2";
   private static final String PLUGIN_TAG = "WebSpherePluginConfig";
   

   // Webserver
   private boolean bComment443 = false;
   private boolean isIHS20 = false;
   private boolean sslModuleExist = false;
   private boolean sslModuleUNIXAdded = false;
   private boolean bAddPort80 = true;
   private boolean bAddPort443 = true;
   private boolean bAddToolsPort = true;
   private boolean bAddPreviewPort = true;
   private boolean bAddPreviewNonSecPort = true;
   private boolean bAddAdminPort = true;
   private boolean bAddOrgAdminPort = true;
   private String keyFilePath = null;
   private String defaultDocRoot = null;
   private String tempModFile = null;

   // Component specific
   private String strWCSDocRoot;
   private String strWCSStoreDocRoot;
   private String strWCSAdminDocRoot;
   private String strWCSOrgAdminDocRoot;
   private String strWCWorkspaceAdminDocRoot;
   private static String strAliasesNonSec = null;
   private static String strAliasesSec = null;
   private static String strAliasesTools = null;
   private static String strAliasesAdmin = null;
   private static String strAliasesOrgadmin = null;

   private boolean useSpecifiedFile = false;
   private String strRemoteConfigPath;
   private String strPluginCfgPath = null;
   
  /*************************************************************************************************
   * Constructor(s)
   *************************************************************************************************/
   public IHS( Hashtable props, Vector v_nonsecureAlias, Vector v_secureAlias, Vector v_toolsAlias ){

	   methodID = "IHS";

	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);
	   setVNonSecureAliases(v_nonsecureAlias);
	   setVSecureAliases(v_secureAlias);
	   setVToolsAliases(v_toolsAlias);

	   setInstanceName((String)props.get("instanceName"));
	   setAuthenticationMode((String)props.get("authenticationMode"));
	   setDocumentRoot((String)props.get("documentRoot"));
	   setWebserverHostname((String)props.get("webserverHostname"));
	   setWebserverInstallDir((String)props.get("webserverInstallDir"));
	   setWebserverPort((String)props.get("webserverPort"));
	   setIsRemoteWebserver((String)props.get("isRemoteWebserver"));
	   setRemoteInstallPath((String)props.get("remoteInstallPath"));
	   setMappedConfigPath((String)props.get("mappedConfigPath"));
	   setMappedServerPath((String)props.get("mappedServerPath"));
	   setIsConfigViaFTP((String)props.get("isConfigViaFTP"));
	   setFtpServerName((String)props.get("ftpServerName"));
	   setFtpServerPort((String)props.get("ftpServerPort"));
	   setFtpUserId((String)props.get("ftpUserId"));
	   setFtpUserPwd((String)props.get("ftpUserPwd"));
	   setIsConfigViaNFS((String)props.get("isConfigViaNFS"));
	   setToolsPort((String)props.get("toolsPort"));
	   setAdminPort((String)props.get("adminPort"));
	   setOrgAdminPort((String)props.get("orgAdminPort"));
	   setPreviewPort((String)props.get("previewPort"));
	   setNonSSLPreviewPort((String)props.get("nonSSLpreviewPort"));
	   setWASInstallDir((String)props.get("WASInstallDir"));
	   setWASUserInstallDir((String)props.get("WASUserInstallDir"));
	   setWCInstallDir((String)props.get("WCInstallDir"));
	   setWCUserInstallDir((String)props.get("WCUserInstallDir"));
	   setIsConfigViaNFS((String)props.get("isConfigViaNFS"));
	   setToolsPort((String)props.get("toolsPort"));
	   setAdminPort((String)props.get("adminPort"));
	   setOrgAdminPort((String)props.get("orgAdminPort"));
	   setWCUserInstallDir((String)props.get("WCUserInstallDir"));

	   setWebserverType((String)props.get("webserverType"));
	   setWasAdminServer((String)props.get("wasAdminServer"));
	   setIHSConfigFilePath((String)props.get("ihsConfFilePath"));
	   setWASProfilePath((String)props.get("WASProfilePath"));
	   setRemoteConfigPath((String)props.get("remoteConfigPath"));
	   setRemotePluginInstallDir((String)props.get("remotePluginInstallDir"));

	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getInstanceName()",getInstanceName());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getAuthenticationMode()",getAuthenticationMode());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"documentRoot",getDocumentRoot());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getWebserverHostname()",getWebserverHostname());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getWebserverInstallDir()",getWebserverInstallDir());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getWebserverPort()",getWebserverPort());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getIsRemoteWebserver()",getIsRemoteWebserver());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getRemoteInstallPath()",getRemoteInstallPath());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getRemoteConfigPath",getRemoteConfigPath());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getRemotePluginInstallDir",getRemotePluginInstallDir());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"mappedConfigPath",getMappedConfigPath());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getMappedServerPath()",getMappedServerPath());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getIsConfigViaFTP()",getIsConfigViaFTP());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getFtpServerName()",getFtpServerName());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"ftpServerPort",getFtpServerPort());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getFtpUserId()",getFtpUserId());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getIsConfigViaNFS()",getIsConfigViaNFS());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getToolsPort()",getToolsPort());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getAdminPort()",getAdminPort());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getOrgAdminPort()",getOrgAdminPort());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getPreviewPort()",getPreviewPort());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"getNonSSLPreviewPort()",getNonSSLPreviewPort());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"WASInstallDir",getWASInstallDir());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"WCInstallDir",getWCInstallDir());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"WCUserInstallDir",getWCUserInstallDir());
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"webserverType",getWebserverType());

   }

  /*************************************************************************************************
   * instance Data Member Accessors
   *************************************************************************************************/
   private String getInstallDir() {
	   methodID =  "getInstallDir";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   String strInstallDir = null;
	   if ( getIsRemoteWebserver().equalsIgnoreCase("true"))
	   {
		   if (getIsConfigViaFTP().equalsIgnoreCase("true")) {
			   strInstallDir = getWCInstallDir() + CMUtil.getFileSeparator() + "temp";
		   }
		   else if (getIsConfigViaNFS().equalsIgnoreCase("true"))
		   {
			   strInstallDir = getMappedServerPath();
		   }
	   }
	   else
		   strInstallDir = getWebserverInstallDir();

	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"strInstallDir",strInstallDir);
	   return strInstallDir;
   }

   public String getConfigTemplateFilePath() {

	   return JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "default" + CMUtil.getFileSeparator() + CONF_DIR;
   }

   public String getConfigFilePath() {
	   methodID = "getConfigFilePath";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   String strConfigFilePath = null;

	   if (getIhsConfFilePath() != null && !getIhsConfFilePath().trim().equals(""))
	   {
		   strConfigFilePath = getIhsConfFilePath();
		   useSpecifiedFile = true;
	   }
	   else if ( getIsRemoteWebserver().equalsIgnoreCase("true"))
	   {
		   if (getIsConfigViaFTP().equalsIgnoreCase("true")) {
			   strConfigFilePath = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
			   getInstanceName() + CMUtil.getFileSeparator() + "temp";
		   }
		   else
		   {
			   strConfigFilePath = getMappedConfigPath() + CMUtil.getFileSeparator() + CONF_DIR;
		   }
	   }
	   else
		   strConfigFilePath = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
		   getInstanceName() + CMUtil.getFileSeparator() + CONF_DIR;

	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"strConfigFilePath",strConfigFilePath);
	   return strConfigFilePath;
   }

  /*************************************************************************************************
   * Class Method and Variable Accessors
   *************************************************************************************************/
  /*
   *       Web Server Operations
   */
   public boolean readConfigFile(String strConfigDir)
   {
	   methodID = "readConfigFile";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   String strFile = "";
	   if (useSpecifiedFile ) strFile = strConfigDir;
	   else strFile = strConfigDir + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;

	   File f = new File(strFile);

	   BufferedReader br = null;
	   try
	   {
		   if(!f.exists() || !f.canRead() || !f.isFile()) {
			   ECMessageLog.out(WcConfigMessage.ERR_FIND_FILE,CLASS_ID,methodID, strFile);
			   return false;
		   }
		   else if (!f.canWrite()) {
			   ECMessageLog.out(WcConfigMessage._ERR_CM_CANNOT_WRITE,CLASS_ID, methodID, strFile);
			   return false;
		   }

		   br = new BufferedReader(new FileReader(f));
		   strBuffer = new StringBuffer();
		   String strTemp;

		   while((strTemp = br.readLine()) != null) {
			   strBuffer.append(strTemp);
			   strBuffer.append('\n');
		   }

		   br.close();
	   }
	   catch(FileNotFoundException fnfe) {
		   System.out.println(fnfe.getMessage());
		   fnfe.printStackTrace();
		   ECMessageLog.out(WcConfigMessage.ERR_FIND_FILE,CLASS_ID,methodID, strFile);
		   return false;
	   }
	   catch(IOException ioe) {
		   System.out.println(ioe.getMessage());
		   ioe.printStackTrace();
		   ECMessageLog.out(ECMessage._ERR_GENERIC,CLASS_ID, methodID,ioe);
		   return false;
	   }
	   finally {
		   try {
			   if(br != null) {
				   br.close();
			   }
		   }
		   catch(Exception ex) {
			   System.out.println(ex.getMessage());
			   ex.printStackTrace();
			   return false;
		   }
	   }


	   return true;
   }

   public boolean commentExisting443(){

	   methodID = "commentExisting443";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   BufferedReader in = null;
	   boolean bComment = false;
	   String theConfFile = null;
	   try
	   {
		   strBuffer = null;
		   strBuffer = new StringBuffer();		   
		   
		   if (useSpecifiedFile) theConfFile = getConfigFilePath();
		   else theConfFile = getConfigFilePath() + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
		   
		   ECMessageLog.out(WcConfigMessage.CM_DEBUG_READING_FILE,CLASS_ID, methodID, theConfFile);
		   // reading the file content into a buffer
		   in = new BufferedReader(new FileReader(new File(theConfFile)));
		   String line;

		   while((line=in.readLine()) != null){
			   if (bComment)
			   {
				   strBuffer.append("#" + line );
				   strBuffer.append( '\n' );

				   if (line.trim().startsWith("</VirtualHost>")) {
					   bComment = false;
				   }
				   continue;
			   }

			   if ( line.trim().startsWith ( "<VirtualHost" ) ) {
				   String hostname = getWebserverHostname();
				   if ((line.indexOf(".") == -1) && (hostname.indexOf(".") > 0)) {
					   hostname = hostname.substring(0, hostname.indexOf("."));
				   }
				   //look for ssl virtual hosts and comment them all out
				   if ( line.indexOf( hostname + ":443") != -1) {
					   bComment = true;					   
					   strBuffer.append("#" + line );
					   strBuffer.append( '\n' );
				   }
				   else {
					   strBuffer.append( line);
					   strBuffer.append('\n');
				   }
			   }
			   else{
				   strBuffer.append( line);
				   strBuffer.append('\n');
			   }
		   }

		   in.close();
	   }
	   catch ( FileNotFoundException fne ) {
		   System.out.println(fne.getMessage());
		   fne.printStackTrace();
		   ECMessageLog.out(WcConfigMessage.ERR_FIND_FILE,CLASS_ID,methodID, theConfFile );
		   return false;
	   }
	   catch (IOException io) {
		   System.out.println(io.getMessage());
		   io.printStackTrace();
		   ECMessageLog.out(ECMessage._ERR_GENERIC,CLASS_ID, methodID,io);
		   return false;
	   }
	   finally {
		   try {
			   if(in != null) {
				   in.close();
			   }
		   }
		   catch(Exception ex) {
			   System.out.println(ex.getMessage());
			   ex.printStackTrace();
			   return false;
		   }
	   }

	   return true;
   }

   public boolean enableSSL(String strConfigDir) {

	   methodID = "enableSSL";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   return true;
   }

   private boolean isSSLEnabled(){

	   methodID = "isSSLEnabled";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   int count = 0;

	   if (getIsConfigViaFTP().equalsIgnoreCase("true") || getIsConfigViaNFS().equalsIgnoreCase("true"))
	   {
		   keyFilePath = "Keyfile " + getRemoteInstallPath() +
		   CMUtil.getFileSeparator() + SSL_DIR + CMUtil.getFileSeparator() + KEYFILE;
	   }
	   else
	   {
		   keyFilePath = "Keyfile \"" + getInstallDir() +
		   CMUtil.getFileSeparator() + SSL_DIR + CMUtil.getFileSeparator() + KEYFILE + "\"";
	   }

	   BufferedReader in = null;
	   String theConfFile = getConfigFilePath() + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
	   if (useSpecifiedFile) theConfFile = getConfigFilePath();
	   
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_READING_FILE,CLASS_ID, methodID, theConfFile);
	   try {
		   // Scan the webserver config file for existing SSL, port and document root settings
		   in = new BufferedReader(new FileReader(new File(theConfFile)));
		   String line;

		   while((line=in.readLine()) != null){
			   
			   if ( line.indexOf("httpd.apache.org/docs-2.0") != -1 ) {
				   isIHS20 = true;  // flag for version 2.0 of IHS
			   }

			   if ( line.trim().toLowerCase().startsWith(SSL_MODULE.toLowerCase()))
			   {
				   count++;
				   sslModuleExist = true;
			   }
			   
			   if ( line.trim().startsWith(SSL_PORT_TAG))
		           count++;

			   if ( line.trim().toLowerCase().startsWith(KEYFILE_TAG.toLowerCase()))
			   {
				   count++;
				   keyFilePath = line.trim();
			   }
			   
			   if ( line.trim().startsWith( "<VirtualHost" ) ) {

		   		String hostname = getWebserverHostname();
		   		if ((line.indexOf(".") == -1) && (hostname.indexOf(".") > 0)) {
		   			hostname = hostname.substring(0, hostname.indexOf("."));
		   		}
				   //look for ssl virtual hosts
				   if ( line.indexOf( hostname + ":443") != -1) {
					   bComment443 = true;
				    }
			   }
			   
			   //remember the DocumentRoot of httpd.conf
			   if ( line.trim().startsWith( DOC_ROOT ) ) {
				   defaultDocRoot = line.trim();				  
			   }
			   
			   
			   if ((line.trim().startsWith("AddModule")) && (line.indexOf(SSL_MODULE_TAG) != -1)) {
				   sslModuleUNIXAdded = true;					   
			   } 
			   
			   // ports that are already listened on are not added again
		       if (line.trim().startsWith( "Listen" )){
					    if ((line.indexOf(new Integer (getWebserverPort()).toString() ) != -1 )) {
					    	bAddPort80 = false; 	
					    }
					    if ((line.indexOf("443" )) != -1) {
					    	bAddPort443 = false; 	
					    }
					    if ((line.indexOf(getToolsPort())) != -1) {
					    	bAddToolsPort = false; 	
					    }
					    if ((line.indexOf(getPreviewPort())) != -1) {
					    	bAddPreviewPort = false; 	
					    }
					    if ((line.indexOf(getNonSSLPreviewPort())) != -1) {
					    	bAddPreviewNonSecPort = false; 	
					    }
					    if ((line.indexOf(getAdminPort())) != -1) {
					    	bAddAdminPort = false; 	
					    }
					    if ((line.indexOf(getOrgAdminPort())) != -1) {
					    	bAddOrgAdminPort = false; 	
					    }
			       	}
		       
		       if ( line.trim().startsWith(PLUGIN_TAG)) {
		    	   
		       }

	       }

		   if (count > 2 ) return true;
		   else return false;
	   }
	   catch ( FileNotFoundException fne ) {
		   System.out.println(fne.getMessage());
		   fne.printStackTrace();
		   ECMessageLog.out(WcConfigMessage.ERR_FIND_FILE,CLASS_ID,methodID, theConfFile );
		   return false;
	   }
	   catch (IOException io) {
		   System.out.println(io.getMessage());
		   io.printStackTrace();
		   ECMessageLog.out(ECMessage._ERR_GENERIC,CLASS_ID, methodID,io);
		   return false;
	   }
	   finally {
		   try {
			   if(in != null) {
				   in.close();
			   }
		   }
		   catch(Exception ex) {
			   System.out.println(ex.getMessage());
			   ex.printStackTrace();
			   return false;
		   }
	   }

   }

   public boolean enableSSLModule() {

	   methodID = "enableSSLModule";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   StringBuffer tmpBuffer = new StringBuffer();
	   tmpBuffer.append("LoadModule ibm_ssl_module modules/mod_ibm_ssl.so\n");

	   // place the lines in the file
	   strBuffer.insert(strBuffer.length(),tmpBuffer.toString() );
	   return true;
	 }

   public boolean addWCSComps( String strConfigDir )
   {
	   methodID = "addWCSComps";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   if ( !addVirtualHosts() ) return false;

	   if( !( CMUtil.isOS400() ) )
	   {
		   if( !( addIgnoreIndex() ) ) return false;
	   }

	   if ( !addDirectoryIndex() )	return false;

	   return true;
   }
  /*
   *	Sub-Operations
   */
   public boolean addVirtualHosts() {

	   methodID = "addVirtualHosts";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   String strTarget = "#Instance name : " + getInstanceName();
	   String strVirtHost = "<VirtualHost " + getWebserverHostname() + ":443" + ">" + '\n';

	   //get the default doc root, but only if the defaultDocRoot has not been set previously by reading docRoot in httpd.conf
	   if (defaultDocRoot == null){
		   defaultDocRoot = "DocumentRoot \"" + getDefaultDocRoot() + "\"";
	   }

	   String strIPAddress = "";
	   try {
		   strIPAddress = InetAddress.getByName(getWebserverHostname()).getHostAddress();
	   }
	   catch(UnknownHostException uhe) {
		   System.out.println(uhe.getMessage());
		   uhe.printStackTrace();
		   return false;
	   }

	   // the numeric address is only used on OS/400, elsewhere the host name is listened on
	   if ( !( CMUtil.isOS400() ) )
	   {
		   strIPAddress = getWebserverHostname();
	   }

		StringBuffer tmpBuffer = new StringBuffer();

		   // Only add <Listen> for ports not already present
		   if (bAddPort80) {
				tmpBuffer.append("Listen " + strIPAddress + ":" + getWebserverPort()+ '\n' );
			}
			
			if (bAddPort443) {
				tmpBuffer.append("Listen " + strIPAddress + ":443" + '\n' );
			}	
			
			if (bAddToolsPort) {
				tmpBuffer.append("Listen " + strIPAddress + ":" + getToolsPort() + '\n' );
			}
			
			if (bAddAdminPort) {
				tmpBuffer.append("Listen " + strIPAddress + ":" +  getAdminPort() + '\n' );
			}
			
			if (bAddOrgAdminPort) {
				tmpBuffer.append("Listen " + strIPAddress + ":" +  getOrgAdminPort() + '\n' );
			}
			if (bAddPreviewPort) {
				tmpBuffer.append("Listen " + strIPAddress + ":" +  getPreviewPort() + '\n' );
			}
			
			if (bAddPreviewNonSecPort) {
				tmpBuffer.append("Listen " + strIPAddress + ":" + getNonSSLPreviewPort() + '\n' );
			}

		   tmpBuffer.append("\n########## " + COM_SUITE_START + " #################\n");
		   tmpBuffer.append(strTarget + '\n');
		   tmpBuffer.append("<VirtualHost " + getWebserverHostname() + ":" +  getWebserverPort() + ">\n");

		tmpBuffer.append("ServerName " + getWebserverHostname() + '\n');
		tmpBuffer.append(getAliasesNonSec());	   
		tmpBuffer.append("</VirtualHost>\n");

		tmpBuffer.append(strVirtHost);
	   tmpBuffer.append(SSL_ENABLE + '\n');

	   if ( getAuthenticationMode().equals( "Basic" ) ) {
		   tmpBuffer.append(SSL_CLIENTAUTH_0 + '\n');
	   }
	   else{
	   tmpBuffer.append(SSL_CLIENTAUTH_2 + '\n');
	   }
	   tmpBuffer.append("ServerName " + getWebserverHostname() + '\n');
	   tmpBuffer.append(getAliasesSec());
	   tmpBuffer.append("</VirtualHost>\n");
	   
	   Properties aliasLists = loadAliasLists();
	   
	   if (Integer.parseInt(getToolsPort()) != 443) {
	   
		   
		   String strToolsVirtHost = "<VirtualHost " + getWebserverHostname() + ":" + getToolsPort() + ">\n";
		   tmpBuffer.append(strToolsVirtHost);
		   tmpBuffer.append(SSL_ENABLE + '\n');
		   if ( getAuthenticationMode().equals( "Basic" ) ) 
			   tmpBuffer.append(SSL_CLIENTAUTH_0 + '\n');		   
		   else 
			   tmpBuffer.append(SSL_CLIENTAUTH_2 + '\n');
		   tmpBuffer.append("ServerName " + getWebserverHostname() + '\n');
		   tmpBuffer.append(buildAliases(aliasLists.getProperty("toolsAliases")));
		   tmpBuffer.append("</VirtualHost>\n");
	   }
	   
	   if (Integer.parseInt(getAdminPort()) != 443) {
		   String strAdminVirtHost = "<VirtualHost " + getWebserverHostname() + ":" + getAdminPort() + ">\n";
		   tmpBuffer.append(strAdminVirtHost);
		   tmpBuffer.append(SSL_ENABLE + '\n');
		   if ( getAuthenticationMode().equals( "Basic" ) ) 
			   tmpBuffer.append(SSL_CLIENTAUTH_0 + '\n');		   
		   else 
			   tmpBuffer.append(SSL_CLIENTAUTH_2 + '\n');
		   tmpBuffer.append("ServerName " + getWebserverHostname() + '\n');
		   tmpBuffer.append(buildAliases(aliasLists.getProperty("adminAliases")));
		   tmpBuffer.append("</VirtualHost>\n");
	   }
	   
	   if ( 	Integer.parseInt(getOrgAdminPort()) != 443) {
		   String strOrgAdminVirtHost = "<VirtualHost " + getWebserverHostname() + ":" + getOrgAdminPort() + ">\n";
		   tmpBuffer.append(strOrgAdminVirtHost);
		   tmpBuffer.append(SSL_ENABLE + '\n');
		   if ( getAuthenticationMode().equals( "Basic" ) ) 
			   tmpBuffer.append(SSL_CLIENTAUTH_0 + '\n');
		   else 
			   tmpBuffer.append(SSL_CLIENTAUTH_2 + '\n');
		   tmpBuffer.append("ServerName " + getWebserverHostname() + '\n');
		   tmpBuffer.append(buildAliases(aliasLists.getProperty("orgAdminAliases")));
		   tmpBuffer.append("</VirtualHost>\n");
 	   }

		   String strPreviewVirtHost = "<VirtualHost " + getWebserverHostname() + ":" + getPreviewPort() + ">\n";
		   tmpBuffer.append(strPreviewVirtHost);
		   tmpBuffer.append(SSL_ENABLE + '\n');
		   if ( getAuthenticationMode().equals( "Basic" ) ) 
			   tmpBuffer.append(SSL_CLIENTAUTH_0 + '\n');
		   else
			   tmpBuffer.append(SSL_CLIENTAUTH_2 + '\n');
		   tmpBuffer.append("ServerName " + getWebserverHostname() + '\n');
		   tmpBuffer.append(buildAliases(aliasLists.getProperty("previewAliases")));
		   tmpBuffer.append("</VirtualHost>\n");

	   String strPreviewNonSecVirtHost = "<VirtualHost " + getWebserverHostname() + ":" + getNonSSLPreviewPort() + ">\n";
	   tmpBuffer.append(strPreviewNonSecVirtHost);
	   tmpBuffer.append("ServerName " + getWebserverHostname() + '\n');
	   tmpBuffer.append(getAliasesNonSec());
	   tmpBuffer.append("</VirtualHost>\n");

			String strInstallPath = getWCInstallDir();
			String strWebDir = strInstallPath + CMUtil.getFileSeparator() + "web";
			if ( strWebDir.indexOf( " " ) != -1 )
			   strWebDir = "\"" + strWebDir + "\"";
		tmpBuffer.append(DIRECTORY_TAG + " " + strWebDir + ">\n");
		tmpBuffer.append("<Files *.jsp>\n");
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append("</Files>\n");
	   	tmpBuffer.append("</Directory>\n");
	   tmpBuffer.append(DIRECTORY_TAG + " " + getWCSDocRoot() + ">\n");
	   tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</FilesMatch>\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpBuffer.append(DIRECTORY_TAG + " " + getWCSStoreDocRoot() + ">\n");
	   tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</FilesMatch>\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpBuffer.append(DIRECTORY_TAG + " " + getWCSAdminDocRoot() + ">\n");
	   tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</FilesMatch>\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpBuffer.append(DIRECTORY_TAG + " " + getWCSOrgAdminDocRoot() + ">\n");
	   tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</FilesMatch>\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpBuffer.append(DIRECTORY_TAG + " " + getWCSWorkspaceAdminDocRoot() + ">\n");
	   tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</FilesMatch>\n");
	   tmpBuffer.append("</Directory>\n");
	   // deny access to the WEB-INF and META-INF directories
	   String tmpDocRoot =  DIRECTORY_TAG + " " + getWCSDocRoot() + "/WEB-INF>\n";
	   if ( getWCSDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSDocRoot().substring( 0, getWCSDocRoot().lastIndexOf ( "\"" ) ) + "/WEB-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpDocRoot =  DIRECTORY_TAG + " " + getWCSDocRoot() + "/META-INF>\n";
	   if ( getWCSDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSDocRoot().substring( 0, getWCSDocRoot().lastIndexOf ( "\"" ) ) + "/META-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpDocRoot =  DIRECTORY_TAG + " " + getWCSStoreDocRoot() + "/WEB-INF>\n";
	   if ( getWCSStoreDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSStoreDocRoot().substring( 0, getWCSStoreDocRoot().lastIndexOf ( "\"" ) ) + "/WEB-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpDocRoot =  DIRECTORY_TAG + " " + getWCSStoreDocRoot() + "/META-INF>\n";
	   if ( getWCSStoreDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSStoreDocRoot().substring( 0, getWCSStoreDocRoot().lastIndexOf ( "\"" ) ) + "/META-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpDocRoot =  DIRECTORY_TAG + " " + getWCSAdminDocRoot() + "/WEB-INF>\n";
	   if ( getWCSAdminDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSAdminDocRoot().substring( 0, getWCSAdminDocRoot().lastIndexOf ( "\"" ) ) + "/WEB-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpDocRoot =  DIRECTORY_TAG + " " + getWCSAdminDocRoot() + "/META-INF>\n";
	   if ( getWCSAdminDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSAdminDocRoot().substring( 0, getWCSAdminDocRoot().lastIndexOf ( "\"" ) ) + "/META-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpDocRoot =  DIRECTORY_TAG + " " + getWCSOrgAdminDocRoot() + "/WEB-INF>\n";
	   if ( getWCSOrgAdminDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSOrgAdminDocRoot().substring( 0, getWCSOrgAdminDocRoot().lastIndexOf ( "\"" ) ) + "/WEB-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpDocRoot =  DIRECTORY_TAG + " " + getWCSOrgAdminDocRoot() + "/META-INF>\n";
	   if ( getWCSOrgAdminDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSOrgAdminDocRoot().substring( 0, getWCSOrgAdminDocRoot().lastIndexOf ( "\"" ) ) + "/META-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpDocRoot =  DIRECTORY_TAG + " " + getWCSWorkspaceAdminDocRoot() + "/WEB-INF>\n";
	   if ( getWCSWorkspaceAdminDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSWorkspaceAdminDocRoot().substring( 0, getWCSWorkspaceAdminDocRoot().lastIndexOf ( "\"" ) ) + "/WEB-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");
	   tmpDocRoot =  DIRECTORY_TAG + " " + getWCSWorkspaceAdminDocRoot() + "/META-INF>\n";
	   if ( getWCSWorkspaceAdminDocRoot().indexOf( "\"" ) != -1 ){
		   tmpDocRoot = DIRECTORY_TAG + " " + getWCSWorkspaceAdminDocRoot().substring( 0, getWCSWorkspaceAdminDocRoot().lastIndexOf ( "\"" ) ) + "/META-INF\">\n";
	   }
	   tmpBuffer.append(tmpDocRoot);
	   tmpBuffer.append("order allow,deny\n");
	   tmpBuffer.append("deny from all\n");
	   tmpBuffer.append("</Directory>\n");

	   tmpBuffer.append("########## " + COM_SUITE_END + " ##########");
	   
	   nStartIndex = 0;
	   nEndIndex = 0;
	   
	   // Look for an existing section of this instance and replace it, falling back to the old
	   // section tags; if none is found, append instead.
	   String strStartTag = COM_SUITE_START;
	   String strEndTag = COM_SUITE_END;
	   String strTemp = getTargetString( strStartTag, strEndTag );
	   boolean bReplace = false;
	   int nQuit = 0;
	   
	   while ( strTemp != null ){
		   if ( strTemp.indexOf(VIRTUAL_HOST_TAG) != -1 ) {
			   int nFirstNewLine = strTemp.indexOf("\n") + 1;
			   String strInst = strTemp.substring(nFirstNewLine, strTemp.indexOf("\n", nFirstNewLine));
			   if (strInst.equals(strTarget)){
				   // replace this one
				   bReplace = true;
				   break;
			   }
			   strTemp = getTargetString( strEndTag, null );
		   }
		   nStartIndex = nEndIndex;
		   strTemp = getTargetString( strStartTag, strEndTag );
		   if (strTemp == null && nQuit == 0){  // no current start tag found, look for the old one
			   nQuit++;
			   strStartTag = COM_SUITE_START_OLD;
			   strEndTag = COM_SUITE_END_OLD;
			   strTemp = getTargetString( strStartTag, strEndTag );
		   }
	   }
	   
	   if (bReplace)
		   strBuffer.replace(nStartIndex - 1, nEndIndex, tmpBuffer.toString());
	   else
		   strBuffer.insert(strBuffer.length(),tmpBuffer.toString());

	   return true;
   }

   private String getDefaultDocRoot() {

	   methodID = "getDefaultDocRoot";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   // $WEBSERVER_HOME/htdocs/<LANGUAGE_ID>
	   String strDocRoot = getWebserverInstallDir() + CMUtil.getFileSeparator() + "htdocs";
	   	Locale locale = LocaleVariables.getLocale();
	   	String strLocale = locale.toString();

	   	if( locale.equals( Locale.JAPAN ) )
		{
			strLocale = "Ja_JP";
		}
		else if( locale.equals( Locale.TAIWAN ) )
		{
			strLocale = "Zh_TW";
		}
		else if( locale.equals( Locale.CHINA ) )
		{
			strLocale = "Zh_CN";
		}


	   strDocRoot += CMUtil.getFileSeparator() + strLocale;
	   ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE,CLASS_ID,methodID,"strDocRoot",strDocRoot);
	   return strDocRoot;
   }

   public boolean addDirectoryIndex(){

	   methodID = "addDirectoryIndex";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   nStartIndex = 0;
	   nEndIndex = 0;

	   String strTemp = getTargetString ( DIR_INDEX_TAG, null );
	   while ( ( strTemp != null ) && strTemp.startsWith( "#" ) ) {
		   nStartIndex = nEndIndex;
		   strTemp = getTargetString( DIR_INDEX_TAG, null );
	   }

	   if ( strTemp != null ) {

		   StringTokenizer tokens = new StringTokenizer( strTemp, " " );

		   String token = null;
		   // "index.htm"
		   String fileToAdd = INDEXFILE.substring( 0, INDEXFILE.length() - 1 );

		   boolean bFound = false;
		   while ( tokens.hasMoreTokens() ) {
			   token = tokens.nextToken().trim();
			   if ( token.equals( fileToAdd ) ) bFound = true;
		   }

		   if ( !bFound ) {
			   String newString = strTemp + " " + fileToAdd;
			   strBuffer.replace(nStartIndex, nEndIndex, newString);
		   }
	   }
	   else {
		   return false;
	   }

	   return true;
   }

   public boolean addIgnoreIndex(){

	   methodID = "addIgnoreIndex";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   nStartIndex = 0;
	   nEndIndex = 0;

	   String strTemp = getTargetString ( INDEX_IGNORE, null );

	   boolean bFoundIndex = false;

	   while ( strTemp != null ) {

		   if ( strTemp.startsWith( INDEX_IGNORE ) ) {
			   if ( strTemp.startsWith( "IndexIgnore .??* *~ *# HEADER* README* RCS *" ) ) {
				   bFoundIndex = true;
			   }
		   }
		   nStartIndex = nEndIndex;
		   strTemp = getTargetString( INDEX_IGNORE, null );

	   }

	   if ( !bFoundIndex ) {
		   strBuffer = strBuffer.insert( (nEndIndex + 1), "IndexIgnore .??* *~ *# HEADER* README* RCS *\n"  );
	   }

	   return true;
   }

   public boolean getConfigFiles()
   {

	   methodID =  "getConfigFiles";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   return true;
   }

   public boolean putConfigFiles() {

	   methodID = "putConfigFile";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);


	   String pluginCfgPath = getPluginCfgPath();

	   boolean bRet = true;

	   String srcKeyFile = getConfigTemplateFilePath() + CMUtil.getFileSeparator() + KEYFILE;
	   String srcKeyStashFile = getConfigTemplateFilePath() + CMUtil.getFileSeparator() + KEYFILE_STASH;
	   
	   if (getIsConfigViaNFS().equalsIgnoreCase("true"))
	   {
		   String remoteConfigPath = null;
		   remoteConfigPath = getMappedConfigPath();

		   if ( !remoteConfigPath.endsWith("\\") && !remoteConfigPath.endsWith("/") )
			   remoteConfigPath +=  CMUtil.getFileSeparator();
		   
		   String targetPath = remoteConfigPath + CONF_DIR + CMUtil.getFileSeparator() + "plugin-cfg.xml";
		   String destKeyFile = remoteConfigPath + CONF_DIR + CMUtil.getFileSeparator() + KEYFILE;
		   String destKeyStashFile = remoteConfigPath + CONF_DIR + CMUtil.getFileSeparator() + KEYFILE_STASH;
		   CMUtil.createPathToFile(remoteConfigPath + CONF_DIR + CMUtil.getFileSeparator() + "plugin-cfg.xml");
		   try {
			   CMUtil.copyFile( pluginCfgPath, targetPath );
			   if ( !CMUtil.isOS400() ) //This feature is not supported on appliance
			   {
					   CMUtil.copyFile(srcKeyFile, destKeyFile );			   
					   CMUtil.copyFile(srcKeyStashFile, destKeyStashFile );
				   	}
		   }
		   catch( IOException ex ) {
			   System.out.println( ex.getMessage() );
			   ex.printStackTrace();
			   bRet &= false;
		   }			   
	   }

	   if (getIsConfigViaFTP().equalsIgnoreCase("true"))
	   {
		   String tempFile  =  getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
		   getInstanceName() + CMUtil.getFileSeparator() + "temp" + CMUtil.getFileSeparator() +
		   WEBSERVER_CFG_FILE;
		   String tempIndexFile = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
		   getInstanceName() + CMUtil.getFileSeparator() + "temp" + CMUtil.getFileSeparator() +
		   INDEXFILE;

		   FTPClient ftpClient = null;

		   String remoteIHSpath = null;
		   String fileSeparator = null;

		   remoteIHSpath = getRemoteConfigPath();

		   if (remoteIHSpath.indexOf('/') != -1) {
			   fileSeparator = "/";
		   }
		   else if (remoteIHSpath.indexOf('\\') != -1) {
			   fileSeparator = "\\";
		   }

		   try
		   {
			   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_LOGIN,CLASS_ID, methodID);
			   ftpClient = new FTPClient(getFtpServerName(),Integer.parseInt(getFtpServerPort()));  // create a new ftp client
			   ftpClient.login( getFtpUserId(), getFtpUserPwd() );

			   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_CHANGE_DIR,CLASS_ID, methodID, remoteIHSpath + fileSeparator + CONF_DIR);
			   ftpClient.mkdir(remoteIHSpath + fileSeparator + CONF_DIR);
			   ftpClient.mkdir(remoteIHSpath + fileSeparator + HTTPLOGS_DIR);
			   ftpClient.mkdir(remoteIHSpath + fileSeparator + DOCROOT_DIR);			   
			   ftpClient.changeDir(remoteIHSpath + fileSeparator + CONF_DIR);

			   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_SET_TYPE,CLASS_ID,methodID,"ASCII");
			   ftpClient.setType( FTPTransferType.ASCII );

			   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_PUT_FILE,CLASS_ID,methodID,WEBSERVER_CFG_FILE);
			   ftpClient.put(tempFile, WEBSERVER_CFG_FILE);
			   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_SET_TYPE,CLASS_ID,methodID,"BINARY");
			   ftpClient.setType( FTPTransferType.BINARY );
			   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_PUT_FILE,CLASS_ID,methodID,"plugin-cfg.xml");
			   ftpClient.put(pluginCfgPath, "plugin-cfg.xml");

			   if ( !CMUtil.isOS400() )
			   {
				   ftpClient.put(srcKeyFile, KEYFILE);
				   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_PUT_FILE,CLASS_ID,methodID,KEYFILE);
				   ftpClient.put(srcKeyStashFile, KEYFILE_STASH);
				   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_PUT_FILE,CLASS_ID,methodID,KEYFILE_STASH);						
			   }

			   //upload index.html

			   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_CHANGE_DIR,CLASS_ID, methodID, getDocumentRoot() );
			   ftpClient.changeDir(remoteIHSpath + fileSeparator + DOCROOT_DIR);
			   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_PUT_FILE,CLASS_ID,methodID,INDEXFILE);
			   ftpClient.put(tempIndexFile, INDEXFILE);

			   /* The web and httpconf directories and plugin-cfg.xml need world read/exec permission
				   * so that IHS can read them. */
			   if( CMUtil.isOSUnix() )
			   {
				   ftpClient.site("chmod 755 " + remoteIHSpath + fileSeparator + DOCROOT_DIR );
				   ftpClient.site("chmod 755 " + remoteIHSpath + fileSeparator + CONF_DIR );
				   ftpClient.site("chmod 755 " + remoteIHSpath + fileSeparator + CONF_DIR + fileSeparator + "plugin-cfg.xml" );
				   ftpClient.site("chmod 644 " + remoteIHSpath + fileSeparator + DOCROOT_DIR + fileSeparator + INDEXFILE );
			   }

			   if ( !CMUtil.isOS400() )
			   {
				   File tempModuleFile = new File( getWCInstallDir() + System.getProperty("file.separator") + "temp" +
						   System.getProperty("file.separator") + tempModFile );
				   tempModuleFile.delete();
			   }
			   else
			   {
			   	 CMUtil.run400Cmd( getFtpServerName(), getFtpUserId(), getFtpUserPwd(), "chgaut obj('" + remoteIHSpath + "') user(*public) dtaaut(*exclude) objaut(*none)" );
			   	 CMUtil.run400Cmd( getFtpServerName(), getFtpUserId(), getFtpUserPwd(), "chgaut obj('" + remoteIHSpath + "/*') user(*public) dtaaut(*exclude) objaut(*none)" );
				 CMUtil.run400Cmd( getFtpServerName(), getFtpUserId(), getFtpUserPwd(), "chgaut obj('" + remoteIHSpath + "/" + CONF_DIR + "/*') user(*public) dtaaut(*exclude) objaut(*none)" );
				 CMUtil.run400Cmd( getFtpServerName(), getFtpUserId(), getFtpUserPwd(), "chgaut obj('" + remoteIHSpath + "/" + DOCROOT_DIR + "/*') user(*public) dtaaut(*exclude) objaut(*none)" );

				 CMUtil.run400Cmd( getFtpServerName(), getFtpUserId(), getFtpUserPwd(), "chgaut obj('" + remoteIHSpath + "') user(qtmhhttp) dtaaut(*rx) objaut(*all)" );
				 CMUtil.run400Cmd( getFtpServerName(), getFtpUserId(), getFtpUserPwd(), "chgaut obj('" + remoteIHSpath + "/*') user(qtmhhttp) dtaaut(*rx) objaut(*all)" );
				 CMUtil.run400Cmd( getFtpServerName(), getFtpUserId(), getFtpUserPwd(), "chgaut obj('" + remoteIHSpath + "/" + CONF_DIR + "/*') user(qtmhhttp) dtaaut(*rx) objaut(*all)" );
				 CMUtil.run400Cmd( getFtpServerName(), getFtpUserId(), getFtpUserPwd(), "chgaut obj('" + remoteIHSpath + "/" + DOCROOT_DIR + "/*') user(qtmhhttp) dtaaut(*rx) objaut(*all)" );
				 CMUtil.run400Cmd( getFtpServerName(), getFtpUserId(), getFtpUserPwd(), "chgaut obj('" + remoteIHSpath + "/httplogs') user(qtmhhttp) dtaaut(*rwx) objaut(*all)" );
			   }

			   ECMessageLog.out(WcConfigMessage.DEBUG_WS_FTP_QUIT, CLASS_ID, methodID);
			   ftpClient.quit();
		   }

		   catch(IOException ie)
		   {
			   System.out.println( ie.getMessage() );
			   ie.printStackTrace();
			   ECMessageLog.out(WcConfigMessage.ERR_FTP_IO,CLASS_ID, methodID);
			   bRet &= false;
		   }
		   catch(FTPException fe)
		   {
			   System.out.println( fe.getMessage() );
			   fe.printStackTrace();
			   ECMessageLog.out(WcConfigMessage.ERR_FTP_CONNECTION,CLASS_ID, methodID);
			   bRet &= false;
		   }			   
	   }

	   return bRet;
   }

   public boolean writeWSConfigFile( String strConfigDir ){

	   methodID = "writeWSConfigFile";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   String strConfFile = "";
	   if (useSpecifiedFile)
	   {
		   strConfFile = strConfigDir;
           CMUtil.createPathToFile(strConfFile);
	   }
	   else
	   {
		   strConfFile = strConfigDir + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
           CMUtil.createPathToFile(strConfFile);
	   }

	   FileWriter fw = null;

	   try{

		   File f = new File( strConfFile );
		   File fOld = new File( strConfFile + ".old" );

			   if ( getIsRemoteWebserver().equalsIgnoreCase("false")) {
 
				   String confDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
				   getInstanceName() + CMUtil.getFileSeparator() + CONF_DIR;
				   String httplogsDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
				   getInstanceName() + CMUtil.getFileSeparator() + HTTPLOGS_DIR;
				   String docRootDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
				   getInstanceName() + CMUtil.getFileSeparator() + DOCROOT_DIR;
				   File conf = new File(confDir);
				   if (!conf.exists()) conf.mkdir();

				   File httplogs = new File(httplogsDir);
				   if (!httplogs.exists()) httplogs.mkdir();

				   File docRoot= new File(docRootDir);
				   if (!docRoot.exists())  {
					   docRoot.mkdir();
				   }

				   if ( !CMUtil.isOS400() ) //This feature is not supported on appliance
			   	   {
						   String srcKeyFiles = getConfigTemplateFilePath() + CMUtil.getFileSeparator() + KEYFILE_STASH;
						   String destKeyFiles = confDir +  CMUtil.getFileSeparator() + KEYFILE_STASH;
						   CMUtil.copyFile(srcKeyFiles, destKeyFiles );
						   srcKeyFiles = getConfigTemplateFilePath() + CMUtil.getFileSeparator() + KEYFILE;
						   destKeyFiles = confDir +  CMUtil.getFileSeparator() + KEYFILE;
						   CMUtil.copyFile(srcKeyFiles, destKeyFiles );
					   }
			   }						   

		   if ( fOld.exists()) fOld.delete();

			   f.renameTo( fOld );
			   f.createNewFile();

			   ECMessageLog.out(WcConfigMessage._DEBUG_IHS_WRITE_CONF,CLASS_ID,methodID,strConfFile);
			   fw = new FileWriter(strConfFile);

			   String strTemp = changeLineSeparator( strBuffer.toString() );
			   fw.write( strTemp );

		   }
		   catch( IOException io)
		   {
			   System.out.println( io.getMessage() );
			   io.printStackTrace();
			   ECMessageLog.out(ECMessage._ERR_GENERIC,CLASS_ID, methodID,io);
			   return false;
		   }
		   finally {

			   try {
				   if( fw != null ) fw.close();
			   }
			   catch( Exception ex ) {
				   System.out.println( ex.getMessage() );
				   ex.printStackTrace();
				   return false;
			   }
		   }

		   return true;

   } //end of write config file for WS

   private String changeLineSeparator( String str )
   {
	   methodID = "changeLineSeparator";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   StringTokenizer strToken = new StringTokenizer(str, "\n", true);
	   StringBuffer strBuffer = new StringBuffer();
	   while( strToken.hasMoreTokens() )
	   {
			String strTemp = strToken.nextToken();
			if( strTemp.equals("\n") )
			{
				strBuffer.append( CMUtil.getLineSeparator() );
			}
			else
			{
				strBuffer.append( strTemp );
			}
		}

		return strBuffer.toString();
   }

  /*
   *	Utility Operations
   */

   private String getWCSDocRoot()
   {

	   methodID = "getWCSDocRoot";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   if( strWCSDocRoot != null ) return strWCSDocRoot;

	   strWCSDocRoot = getAliasValue( WCS_DOC_ROOT );

	   if ( strWCSDocRoot.indexOf( " " ) != -1 ) {
		   strWCSDocRoot = "\"" + strWCSDocRoot + "\"";
	   }

	   return strWCSDocRoot;
   }

   private String getWCSWorkspaceAdminDocRoot()
   {

	   methodID = "getWCSWorkspaceAdminDocRoot";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   if( strWCWorkspaceAdminDocRoot != null ) return strWCWorkspaceAdminDocRoot;

	   strWCWorkspaceAdminDocRoot = getAliasValue( WCWKSPCADMIN_DOC_ROOT );

	   if ( strWCWorkspaceAdminDocRoot.indexOf( " " ) != -1 ) {
		   strWCWorkspaceAdminDocRoot = "\"" + strWCWorkspaceAdminDocRoot + "\"";
	   }

	   return strWCWorkspaceAdminDocRoot;
   }

   private String getWCSStoreDocRoot()
   {

	   methodID = "getWCSStoreDocRoot";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   if( strWCSStoreDocRoot != null ) return strWCSStoreDocRoot;

	   strWCSStoreDocRoot = getAliasValue( WCSSTORE_DOC_ROOT );

	   if ( strWCSStoreDocRoot.indexOf( " " ) != -1 ) {
		   strWCSStoreDocRoot = "\"" + strWCSStoreDocRoot + "\"";
	   }

	   return strWCSStoreDocRoot;
   }
   private String getWCSAdminDocRoot()
   {

	   methodID = "getWCSAdminDocRoot";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   if( strWCSAdminDocRoot != null ) return strWCSAdminDocRoot;

	   strWCSAdminDocRoot = getAliasValue( WCSADMIN_DOC_ROOT );

	   if ( strWCSAdminDocRoot.indexOf( " " ) != -1 ) {
		   strWCSAdminDocRoot = "\"" + strWCSAdminDocRoot + "\"";
	   }

	   return strWCSAdminDocRoot;
   }
   private String getWCSOrgAdminDocRoot()
   {

	   methodID = "getWCSOrgAdminDocRoot";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   if( strWCSOrgAdminDocRoot != null ) return strWCSOrgAdminDocRoot;

	   strWCSOrgAdminDocRoot = getAliasValue( WCSORGADMIN_DOC_ROOT );

	   if ( strWCSOrgAdminDocRoot.indexOf( " " ) != -1 ) {
		   strWCSOrgAdminDocRoot = "\"" + strWCSOrgAdminDocRoot + "\"";
	   }

	   return strWCSOrgAdminDocRoot;
   }

   private String getAliasValue( String strAliasName ) {

	   methodID = "getAliasValue";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   if (getVToolsAliases() != null){

		   for( int i = 0; i < getVToolsAliases().size(); i ++ ) {
			   Vector vPair = (Vector)getVToolsAliases().elementAt( i );
			   for( int j = 0; j < vPair.size(); j += 2 ) {
				   if( vPair.elementAt( j ).equals( strAliasName ) ) {
					   return (String)vPair.elementAt( j + 1 );
				   }
			   }
		   }
	   }
	   if ( getVSecureAliases() != null ){

		   for( int i = 0; i < getVSecureAliases().size(); i ++ ) {
			   Vector vPair = (Vector)getVSecureAliases().elementAt( i );
			   for( int j = 0; j < vPair.size(); j += 2 ) {
				   if( vPair.elementAt( j ).equals( strAliasName ) ) {
					   return (String)vPair.elementAt( j + 1 );
				   }
			   }
		   }
	   }
	   ECMessageLog.out(WcConfigMessage.WS_ERR_ALIASVALUE, CLASS_ID, methodID, strAliasName );

	   return null;
   }

   private String getAliasesNonSec() 
   {

	   methodID = "getAliasesNonSec";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   StringBuffer aliases = new StringBuffer();
	   
	   for( int i = 0; i < getVNonSecureAliases().size(); i ++ ) 
	   {
		   Vector vPair = (Vector)getVNonSecureAliases().elementAt( i );
		   for( int j = 0; j < vPair.size(); j += 2 ) 
		   {
			   String alias = (String)vPair.elementAt( j );
			   aliases.append( "Alias\t" );
			   aliases.append( alias );
			   
			   if ( alias.length() >= DEFAULT_LENGTH1 )
			   	   aliases.append( "\t" );
			   else if ( alias.length() >= DEFAULT_LENGTH2 )
			   	   aliases.append( "\t\t" );
			   else
			   	   aliases.append( "\t\t\t" );
			   
			   aliases.append( "\"" );
			   aliases.append( vPair.elementAt( j + 1 ) );
			   aliases.append( "\"" );
			   aliases.append( "\n" );
		   }
	   }
	   strAliasesNonSec = aliases.toString();
	   return strAliasesNonSec;
   }
   
   private String getAliasesSec() 
   {

	   methodID = "getAliasesSec";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   StringBuffer aliases = new StringBuffer();
	   
	   for( int i = 0; i < getVSecureAliases().size(); i ++ ) 
	   {
		   Vector vPair = (Vector)getVSecureAliases().elementAt( i );
		   for( int j = 0; j < vPair.size(); j += 2 ) 
		   {
			   String alias = (String)vPair.elementAt( j );
			   aliases.append( "Alias\t" );
			   aliases.append( alias );
			   
			   if ( alias.length() >= DEFAULT_LENGTH1 )
			   	   aliases.append( "\t" );
			   else if ( alias.length() >= DEFAULT_LENGTH2 )
			   	   aliases.append( "\t\t" );
			   else
			   	   aliases.append( "\t\t\t" );
			   
			   aliases.append( "\"" );
			   aliases.append( vPair.elementAt( j + 1 ) );
			   aliases.append( "\"" );
			   aliases.append( "\n" );
		   }
	   }
	   strAliasesSec = aliases.toString();
	   return strAliasesSec;
   }

   private boolean inList(String names, String key)
   {
	   String[] aliases = names.split("\\,");
	   for ( int i = 0; i < aliases.length; i++ )
	   {
		   if (aliases[i].trim().equals(key.trim()))
			   return true;
	   }
	   return false;
   }
   
   private Properties loadAliasLists()
   {
	   	Properties aliasLists = new Properties();
		InputStream is = this.getClass().getResourceAsStream("WebServerAliases.properties");
		try {
			aliasLists.load(is);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return aliasLists;
   }
   
   private StringBuffer buildAliases(String names)
   {
	   methodID = "buildAliases";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);
	   
	   StringBuffer aliases = new StringBuffer();		   
		   for( int i = 0; i < getVToolsAliases().size(); i ++ )
		   {
			   Vector vPair = (Vector)getVToolsAliases().elementAt( i );
			   for( int j = 0; j < vPair.size(); j += 2 )
			   {
				   String alias = (String)vPair.elementAt( j );
				   if (inList(names, alias.substring(1)))
				   {
					   aliases.append( "Alias\t" );
					   aliases.append( alias );
				   
					   if ( alias.length() >= DEFAULT_LENGTH1 )
						   aliases.append( "\t" );
					   else if ( alias.length() >= DEFAULT_LENGTH2 )
					   	   aliases.append( "\t\t" );
					   else
					   	   aliases.append( "\t\t\t" );
				   
					   aliases.append( "\"" );
					   aliases.append( vPair.elementAt( j + 1 ) );
					   aliases.append( "\"" );
					   aliases.append( "\n" );
				   }
			   }
		   }	   
	   return aliases;
   }
   
   
   private void closeCommerceToolsPorts (int beginIndex, int endIndex)
   {
	   String instConf = strBuffer.substring(beginIndex, endIndex).toString();
	   BufferedReader in = null;
	   Vector<String> toolsPorts = new Vector<String>();
	   boolean waitForNextPort = false;
		   
	   try
	   {
		   in = new BufferedReader(new StringReader(instConf));
		   String line;
		   String port = "";
		   
		   while( (line = in.readLine()) != null )
		   {
			   String theLine = line.trim().toLowerCase();
			   if (theLine.startsWith("<virtualhost"))
			   {
				   port = theLine.substring(theLine.indexOf(":")+1, theLine.indexOf(">"));
				   waitForNextPort = false;   
			   }
			   if  (theLine.indexOf("/accelerator") != -1  || 
					theLine.indexOf("/adminconsole") != -1 || 
					theLine.indexOf("/orgadminconsole") != -1 || 
					(port.trim().equals("8007") && !waitForNextPort))
			   {
				   //this virtual host serves the tools, so store its port in the toolsPorts vector
				   toolsPorts.add ( port.trim() );
				   waitForNextPort = true;							   	
			   }
		   }
		   
		   // Remove the instance section, then drop every port still used by another virtual host
		   strBuffer.delete(beginIndex, endIndex);
		   in = new BufferedReader(new StringReader(strBuffer.toString()));
		   while( (line = in.readLine()) != null )
		   {
			   String theLine = line.trim().toLowerCase();
			   if (theLine.startsWith("<virtualhost"))
			   {
				   String thisPort = theLine.substring( theLine.indexOf(":")+1, theLine.indexOf(">") );
				   						   	
				   if ( toolsPorts.contains(thisPort) )
				   {
					   toolsPorts.removeElement(thisPort);
				   }	   				
			   }
		   }
		   
		   // The remaining ports are no longer used, so remove their Listen lines
		   for (int j = 0; j < toolsPorts.size(); j++)
		   {
			   nStartIndex = 0;
			   nEndIndex = 0;
			   String strTemp = getTargetString("Listen " + toolsPorts.elementAt(j), null);
			   if (strTemp != null)
			   {
				   strBuffer.delete( nStartIndex, nEndIndex );
			   }			
		   }

	   }
		catch( IOException io ) {
			System.out.println( io.getMessage() );
			io.printStackTrace();
		}
		finally {
			try {
				if( in != null )
					in.close();
			}
			catch( Exception e ) {
				System.out.println(e.getMessage());
				e.printStackTrace();
				ECMessageLog.out(ECMessage._ERR_GENERIC,CLASS_ID, methodID,e);
			}
		}
   }
   
   
   public boolean configurePlugin()
   {

	  methodID = "configurePlugin";
	  ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	  // replace the existing plugin config line, or append one
	  nStartIndex = 0;
	  nEndIndex = 0;

	  String strTemp = getTargetString(PLUGIN_TAG, null);
	  String pluginLine = PLUGIN_TAG + " \"" +
	  getPluginCfgPath() + "\"" + '\n';

	  if ( getIsRemoteWebserver().equalsIgnoreCase("true"))
	  {
	  	  pluginLine =  PLUGIN_TAG + " \"" + getRemoteConfigPath() + CMUtil.getFileSeparator() +
		  CONF_DIR + CMUtil.getFileSeparator() + "plugin-cfg.xml\"" + '\n';
	  }
	  if ( strTemp != null )
	  {
		  strBuffer.replace(nStartIndex, nEndIndex, pluginLine);
	  }
	  else
	  {
		  strBuffer.insert(strBuffer.length(),pluginLine);
	  }
	  return true;
   }

   public boolean substituteVar() {

	   methodID = "substituteVar";
	   ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

	   String strPath = strBuffer.toString();
	   int nIndex;

	   String strRootDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getInstanceName();
	   String pluginInstallDir = JNIAccess.GetPluginInstallDir();
	   String webServerPath = getWebserverInstallDir();

	   if (getIsRemoteWebserver().equalsIgnoreCase("true"))
	   {
		   strRootDir = getRemoteConfigPath();
		   pluginInstallDir = getRemotePluginInstallDir();
		   webServerPath = getRemoteInstallPath();
	   }

	   nIndex = strPath.indexOf("$INSTANCE_DIR_VAR$");
	   while( nIndex != -1 ) {
		   strPath = strPath.substring(0, nIndex) + strRootDir + strPath.substring(nIndex + "$INSTANCE_DIR_VAR$".length());
		   nIndex = strPath.indexOf("$INSTANCE_DIR_VAR$");
	   }

	   nIndex = strPath.indexOf("$WEBSERVER_INSTALL_DIR_VAR$");
	   while( nIndex != -1 ) {
		   strPath = strPath.substring(0, nIndex) + webServerPath + strPath.substring(nIndex + "$WEBSERVER_INSTALL_DIR_VAR$".length());
		   nIndex = strPath.indexOf("$WEBSERVER_INSTALL_DIR_VAR$");
	   }

	   nIndex = strPath.indexOf("$PLUGIN_INSTALL_DIR_VAR$");
	   while( nIndex != -1 ) {
		   strPath = strPath.substring(0, nIndex) + pluginInstallDir + strPath.substring(nIndex + "$PLUGIN_INSTALL_DIR_VAR$".length());
		   nIndex = strPath.indexOf("$PLUGIN_INSTALL_DIR_VAR$");
	   }
	   
	   if( CMUtil.isOS400() )
	   {
		   nIndex = strPath.indexOf("$DRIVER_INSTANCE_NAME_UPPER$");
		   while( nIndex != -1 ) {
			   strPath = strPath.substring(0, nIndex) + getInstanceName().toUpperCase() + strPath.substring(nIndex + "$DRIVER_INSTANCE_NAME_UPPER$".length());
			   nIndex = strPath.indexOf("$DRIVER_INSTANCE_NAME_UPPER$");
		   }
		   
		   nIndex = strPath.indexOf("$WAS_INSTALL_LIBRARY$");
		   while( nIndex != -1 ) {
			   strPath = strPath.substring(0, nIndex) + CMUtil.getWASInstallLibrary() + strPath.substring(nIndex + "$WAS_INSTALL_LIBRARY$".length());
			   nIndex = strPath.indexOf("$WAS_INSTALL_LIBRARY$");
		   }			
	   }

	   strBuffer = strBuffer.replace( 0, strBuffer.toString().length(), strPath );
	   return true;
   }

	public String getRemoteConfigPath()
	{
		return strRemoteConfigPath;
	}

	public void setRemoteConfigPath(String path)
	{
		strRemoteConfigPath = path;
	}

    public boolean modifyIndexFile(String strInstanceRootDir)
    {
    	methodID = "modifyIndexFile";
    	ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,CLASS_ID,methodID);

   		String strIndexFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
    		"default" + CMUtil.getFileSeparator() + "web" + CMUtil.getFileSeparator() + INDEXFILE;
    	String strDocRoot = getDocumentRoot();
		String strUserIndexFile = strDocRoot + CMUtil.getFileSeparator() + INDEXFILE;

		if ( getIsRemoteWebserver().equalsIgnoreCase("true")) {
			if (getIsConfigViaFTP().equalsIgnoreCase("true")) {
				strUserIndexFile = strInstanceRootDir + CMUtil.getFileSeparator() + "temp" + CMUtil.getFileSeparator() +
				INDEXFILE;
			}
			else {
				if ( getMappedConfigPath().endsWith("\\") || getMappedConfigPath().endsWith("/") ) {
					strUserIndexFile = getMappedConfigPath() + DOCROOT_DIR + CMUtil.getFileSeparator() + INDEXFILE;
				}
				else {
					strUserIndexFile = getMappedConfigPath() + CMUtil.getFileSeparator() + DOCROOT_DIR + CMUtil.getFileSeparator() + INDEXFILE;
				}
                CMUtil.createPathToFile(strUserIndexFile);
                CMUtil.createPathToFile( getMappedConfigPath() + CMUtil.getFileSeparator() + HTTPLOGS_DIR +
                               	            CMUtil.getFileSeparator() + "dummy");
				
			}
		}
		
		try
		{
			PrintStream out = new PrintStream( new FileOutputStream( strUserIndexFile ) );
			BufferedReader in = new BufferedReader( new InputStreamReader( new FileInputStream( strIndexFile ) ) );

			String line;
			int nIndex;
			while( ( line = in.readLine() ) != null )
			{
				//replace $DRIVER_INSTANCE_NAME$
				nIndex = line.indexOf( "$DRIVER_INSTANCE_NAME$" );
				while ( nIndex != -1 )
				{
					line = line.substring( 0, nIndex ) + getInstanceName() + line.substring( nIndex + "$DRIVER_INSTANCE_NAME$".length() );
					nIndex = line.indexOf( "$DRIVER_INSTANCE_NAME$" );
				}

				//replace DRIVER_HTML_ROOT
				nIndex = line.indexOf( "DRIVER_HTML_ROOT" );
				while ( nIndex != -1 )
				{
					line = line.substring( 0, nIndex ) + strDocRoot + line.substring( nIndex + "DRIVER_HTML_ROOT".length() );
					nIndex = line.indexOf( "DRIVER_HTML_ROOT" );
				}

				// replace $TIME_STAMP$ with the current time
				nIndex = line.indexOf( "$TIME_STAMP$" );
				if(nIndex != -1){
					Date now = new java.util.Date();
					SimpleDateFormat spDateFormat_ = new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");
					line = line.substring( 0, nIndex ) + spDateFormat_.format(now) + line.substring( nIndex + "$TIME_STAMP$".length() );
					nIndex = line.indexOf( "$TIME_STAMP$" );
				}
				out.println( line );
			}

			out.close();
		}

		catch( FileNotFoundException nfe )
		{
			System.out.println( nfe.getMessage() );
			nfe.printStackTrace();
			ECMessageLog.out(WcConfigMessage.WS_ERR_CONFIG,CLASS_ID, methodID, null, nfe);
			return false;
		}
		catch( IOException ioe )
		{
			System.out.println( ioe.getMessage() );
			ioe.printStackTrace();
			ECMessageLog.out(WcConfigMessage.WS_ERR_CONFIG,CLASS_ID, methodID, null, ioe);
			return false;
		}

		return true;
    }

   public String getDocumentRoot( )
   {
   		return getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
   		getInstanceName() + CMUtil.getFileSeparator() + DOCROOT_DIR;
   }
   
   
   private String getPluginCfgPath()
   {
       if (strPluginCfgPath != null)
           return strPluginCfgPath;
       
       String propertyFilePath = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getInstanceName() + CMUtil.getFileSeparator() + "logs" + 
           CMUtil.getFileSeparator() + "webserverNode.properties";

       if( CMUtil.isOS400() )
       {
    	   propertyFilePath = "/tmp/webserverNode.properties";
       }
       
       String line =null;
       try {
    	   File file = new File(propertyFilePath);
           BufferedReader reader = new BufferedReader(new FileReader(file));
           line = reader.readLine();
           reader.close();
       } catch (Exception e) {}
       if(line == null){
           StringBuffer cellName_buf = new StringBuffer();
           cellName_buf.append(System.getProperty("was.cellname"));
           String cellName = cellName_buf.toString();
           
           
           strPluginCfgPath = getWASProfilePath() + CMUtil.getFileSeparator() + "config" +	
           CMUtil.getFileSeparator() + "cells" + CMUtil.getFileSeparator() + cellName +
           CMUtil.getFileSeparator() + "nodes" + CMUtil.getFileSeparator() + "webserver1_node" +
           CMUtil.getFileSeparator() + "servers" + CMUtil.getFileSeparator() + "webserver1" +
           CMUtil.getFileSeparator() + "plugin-cfg.xml";
       }
       else
       {
    	   strPluginCfgPath = getWASProfilePath() + CMUtil.getFileSeparator() + line;   
       }
           
       return strPluginCfgPath;
   }

}
