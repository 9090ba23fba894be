package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.util.FTPClient;
import com.ibm.commerce.config.util.FTPException;
import com.ibm.commerce.config.util.FTPTransferType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
Class for WSInstance component
**/

public class WSIHS extends CMWebServer {
    public String classID = "com.ibm.commerce.config.components.WSIHS";
    public String methodID;
    public CMRMIConnection cmLoader = null;
	//Tags
	public static final String SSL_TAG = "ibm_ssl_module";			
	public static final String SSL_MODULE_TAG = "mod_ibm_ssl.c";
	public static final String DOC_ROOT = "DocumentRoot";		 	
	public static final String SERVER_ROOT = "ServerRoot";			
	public static final String HANDLER_TAG = "SetHandler";			
	public static final String DIR_INDEX_TAG = "DirectoryIndex";	
	public static final String SSL_PORT_TAG = "Listen 443";
	public static final String LISTEN_80_TAG = "Listen 80";
	public static final String SSL_ENABLE_TAG = "SSLEnable";
	public static final String SSL_DISABLE_TAG = "SSLDisable";
	public static final String SSL_V2_TIMEOUT_TAG = "SSLV2Timeout";
	public static final String SSL_V3_TIMEOUT_TAG = "SSLV3Timeout";
	public static final String VIRTUAL_HOST_TAG = "VirtualHost";
	public static final String END_VIRTUAL_HOST_TAG = "</VirtualHost>";
	public static final String SSL_BLOCK_START = "Start SSL sample config";
	public static final String SSL_BLOCK_END = "End SSL sample config";
	public static final String COM_SUITE_START_OLD = "IBM WebSphere Commerce Suite (Do not edit this section)";
	public static final String COM_SUITE_START = "IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time";
	public static final String COM_SUITE_END_OLD = "End of IBM WebSphere Commerce Suite (Do not edit this section)";
	public static final String COM_SUITE_END = "End of IBM WebSphere Commerce (Do not edit this section)";
	public static final String DIRECTORY_TAG = "<Directory";
	public static final String END_DIRECTORY_TAG = "</Directory>";
	public static final String KEYFILE_TAG = "Keyfile";
	public static final String  INDEX_IGNORE = "IndexIgnore";
	
	public static final String strWebServerConfigFile = "httpd.conf";
	
	//Files
	public static final String WEBSERVER_CFG_FILE = "httpd.conf";
    public static final String INDEXFILE = "index.html";
    public static final String CONF_DIR = "httpconf";
    public static final String HTTPLOGS_DIR = "httplogs";
    public static final String DOCROOT_DIR = "web";
	private static final String PLUGIN_TAG = "WebSpherePluginConfig";
	public static final String WEBSERVER_SSL_KEYFILE_KDB = "keyfile.kdb";
	public static final String WEBSERVER_SSL_KEYFILE_STH = "keyfile.sth";
    
    public static final String strOutputFile = "httpd.conf.pat";
    public static final String APACHE_LIB = "nc_cgi_apapi.dll";


    public static final String WCS_DOC_ROOT = "/wcs";
    public static final String WCSSTORE_DOC_ROOT = "/wcsstore";
    public static final String WEBEDITOR_DOC_ROOT = "/webeditor";
    public static final String WCSADMIN_DOC_ROOT = "/wcadmin";
	public static final String WCSORGADMIN_DOC_ROOT = "/wcorgadmin";

	public static final String CONFD_DIR = "conf";
	
	public static final String PAYMENTS_START = "IBM WebSphere Payments (Do not edit this section) - Any changes made may be overriden at any time";
	public static final String PAYMENTS_STOP = "End of IBM WebSphere Payments (Do not edit this section)";
	
	public String strInstance;			 /*Name of instance*/
	public String strHost;				 /*Name of the host*/
	public String strDocRoot;			 /*Name of the document root*/
	public int nAuthMode;				 /*Client Authentication Mode*/
    public String strInstallDir;
	public Vector vAliases;             /*Vector of vectors for aliases*/
    public Vector vAliasesNonSec;
	public Vector vAliasesSec;
	public Vector vAliasesTools;
	private PMWebServerProperties paymentsWSProperties;
	private WSProperties properties;
	public boolean bKeyFile = false;
	private boolean bPayments = false;
	private static final String SSL_MODULE = "loadmodule ibm_ssl_module";
	private String keyFilePath = null;
	private boolean bComment443 = false;
	private String defaultDocRoot = null;
	private boolean isIHS20 = false;
	private boolean sslModuleExist = false;
	private boolean sslModuleUNIXAdded = false;
	private boolean bPayment = false;
	private boolean bAddPort80 = true;
	private boolean bAddPort443 = true;
	private boolean bAddToolsPort = true;
	private boolean bAddAdminPort = true;
	private boolean bAddOrgAdminPort = true;
	private boolean bAddPMNonSecPort = true;
	private boolean bAddPMSecPort = true;
	private String tempModFile = null;
	private boolean useSpecifiedFile = false;
	//toolsWebApp, flag for if tools web app is being used.  Defaults to false.
	public boolean bToolsWebApp;
	public boolean bAdminWebApp;
    //PAR or Migration Mode flag
    public boolean bMigrate = false;
    //migration object
    public CMMigration cmMigrate = null;
	
    //nonSecPort, default port to use for non secure requests
    public int nNonSecPort = 80;
	//nToolsPort, port to use for Tools Web Apps (eg. /Accelerator, /Accounts, etc)
	public int nToolsPort;
	//nAdminPort, port to use for the Administration Console
	public int nAdminPort; 
	//nOrgAdminPort, port to use for the OrgAdmin Console
	public int nOrgAdminPort;
	
	//strWCSDocRoot, path to use to server WCS Jsps and Servlets
	public String strWCSDocRoot;
	//strWCSStoreDocRoot, path to use to server WCSStore Jsps and Servlets
	public String strWCSStoreDocRoot;
	//strWCSAdminDocRoot, path to use to server WCAdmin Jsps and Servlets
	public String strWCSAdminDocRoot;
	//strWCSOrgAdminDocRoot, path to use to server WCOrgAdmin Jsps and Servlets
	public String strWCSOrgAdminDocRoot;
	//strWebeditorDocRoot, path to use to server Webeditor Jsps and Servlets
	public String strWebeditorDocRoot;
	
	private String strAliasesNonSec;
	private String strAliasesSec;
	private String strAliasesTools;
	
	/**
	Empty Constructor
	**/
	public WSIHS(){
		bMigrate = false;
		bKeyFile = false;
        cmMigrate = null;
	}
	
	
	/**
	Constructor for WSInstance component
	@param instName Name of instance
	@param host Host name (default host)
	@param docRoot Path for document root
	@param authMode Client Authentication mode
	@param aliases Alias mappings
	**/
	public WSIHS(String instName, String host, String docRoot, int authMode, Vector aliases){
		this();
		methodID = "WSIHS";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strInstance = instName;
		strHost = host;
		strDocRoot = docRoot;
		nAuthMode = authMode;
		vAliases = aliases;
	}
	/**
	Constructor for WSInstance component called from PAR
	@param instName Name of instance
	@param props WSProperties object
	@param loader CMRMIConnection object
	**/
	public WSIHS(String instName, WSProperties props, CMRMIConnection loader){
		this();
		properties = props;
		methodID = "WSIHS";
        cmLoader = loader;
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strInstance = instName;
		strHost = props.getHostname();
		nAuthMode = props.getAuthMode();
		nNonSecPort = props.getWSServerPort();
		vAliasesNonSec = props.getNonSecureAliases();
		vAliasesSec = props.getSecureAliases();
		vAliasesTools = props.getToolsAliases();
	}

	
	/**
	Constructor for WSInstance component called from PAR
	@param instName Name of instance
	@param props WSProperties object
	@param wasProps WASProperties object
	@param loader CMRMIConnection object
	**/
	public WSIHS(String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader){
		this();
		methodID = "WSIHS";
        cmLoader = loader;
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strInstance = instName;
		strHost = props.getHostname();
		nAuthMode = props.getAuthMode();
		vAliasesNonSec = props.getNonSecureAliases();
		vAliasesSec = props.getSecureAliases();
		vAliasesTools = props.getToolsAliases();
		nNonSecPort = props.getWSServerPort();
		nToolsPort = props.getToolsPortNumber();
		nAdminPort = props.getAdminPortNumber(); 
		nOrgAdminPort = props.getOrgAdminPortNumber();
		properties = props;
	}
	
	
    /**
    Constructor for WSIHS component called by migration wizard or ConfigBean
    @param installDir Installation directory of WCSuite
    @param instName Name of instance
    @param props WSProperties object
    @param loader CMRMIConnection object
    @param instMigrate Reference to CMMigrate object
    **/
    public WSIHS(String installDir, String instName, WSProperties props, CMRMIConnection loader, CMMigration instMigrate){
        this();
        properties = props;
        methodID = "WSIHS";
        cmLoader = loader;
        cmMigrate = instMigrate;
        bMigrate = true;
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strInstallDir = installDir;
        strInstance = instName;
        strHost = props.getHostname();
        nAuthMode = props.getAuthMode();
		nNonSecPort = props.getWSServerPort();
		nToolsPort = props.getToolsPortNumber();
		nAdminPort = props.getAdminPortNumber(); 
		nOrgAdminPort = props.getOrgAdminPortNumber();
		vAliasesNonSec = props.getNonSecureAliases();
		vAliasesSec = props.getSecureAliases();
		vAliasesTools = props.getToolsAliases();
    }

	
	/**
	Constructor for WSInstance component called by migration wizard or ConfigBean
	@param installDir Installation Dir of WCSuite
	@param instName Name of instance
	@param props WSProperties object
	@param wasProps WASProperties object
	@param loader CMRMIConnection object
	@param instMigrate Reference to CMMigrate object
	**/
	public WSIHS(String installDir, String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader, CMMigration instMigrate){
		this();
		methodID = "WSIHS";
        cmLoader = loader;
        cmMigrate = instMigrate;
        bMigrate = true;
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strInstallDir = installDir;
		strInstance = instName;
		strHost = props.getHostname();
		nAuthMode = props.getAuthMode();
		nNonSecPort = props.getWSServerPort();
		vAliasesNonSec = props.getNonSecureAliases();
		vAliasesSec = props.getSecureAliases();
		vAliasesTools = props.getToolsAliases();
		nToolsPort = props.getToolsPortNumber();
		nAdminPort = props.getAdminPortNumber(); 
		nOrgAdminPort = props.getOrgAdminPortNumber();
		properties = props;
	}
	
	
	/**
	Constructor for Payments WSInstance component called from PAR
	@param paymentsWSProperties PMWebServerProperties object
	@param loader CMRMIConnection object
	**/
	public WSIHS(PMWebServerProperties paymentsWSProperties, CMRMIConnection loader){
		methodID = "WSIHS";
        cmLoader = loader;
        bMigrate = false;
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.paymentsWSProperties = paymentsWSProperties;
		strHost = paymentsWSProperties.getHostname();
		strDocRoot = "";
		bPayments = true;
	}
	
	
	/**
	Constructor for Payments WSInstance component
	@param paymentsWSProperties PMWebServerProperties object
	@param migrate migration mode flag
	**/
	public WSIHS(PMWebServerProperties paymentsWSProperties, boolean migrate){
		methodID = "WSIHS";
        bMigrate = migrate;
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.paymentsWSProperties = paymentsWSProperties;
		strHost = paymentsWSProperties.getHostname();
		strDocRoot = "";
		bPayments = true;
	}
	
	
	public String getConfigTemplateFilePath(){
		return JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "default" + CMUtil.getFileSeparator() + CONF_DIR;
	}
		
		
	
	public boolean addPaymentsPort(){
		methodID = "addPaymentsPort";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
        boolean bRet = true;
        
		//Reset buffer values before parsing the new buffer
		nEndIndex = 0;
		nStartIndex = 0;
		//Get Contents from config file
		if(!getConfigFiles()){ 		
			return false;
		}
		if (!ReadConfigFile(getConfigTemplateFilePath())){
			return false;
		}

		bPayment = true;
		
		if(bRet){
		 		//Configure the plugin
		 		if(!configurePlugin()){
		 			return false;
		 		}
		
				if(!EnableSSL( getConfigDir() )){
					return false;
				}	
				//Call method to substitute variables
				if(!substituteVar()){
					return false;
				}
				// Add the Payments Port to the config file
				int nonSSLPort = paymentsWSProperties.getWSServerPort();
				int SSLPort = paymentsWSProperties.getSSLPort();
				boolean bAddNonSSL = true;
				boolean bAddSSL = paymentsWSProperties.isUseSSL();
				boolean bAddSSLPort = true;
				boolean bNew = false;
				String strTemp = GetTargetString(PAYMENTS_START, PAYMENTS_STOP);
				if(strTemp == null)	{ // Payments Comment Block does not exist
					bNew = true;
				}else{ //Payments Comment Block exists, lets see what ports are in the comment block.
					if(strTemp.indexOf("<" + VIRTUAL_HOST_TAG + " " + strHost + ":" + nonSSLPort + ">") != -1){ // Non-SSL Port exists already so don't add it.
						bAddNonSSL = false;
					}
					if(strTemp.indexOf("<" + VIRTUAL_HOST_TAG + " " + strHost + ":" + SSLPort + ">") != -1){ // SSL Port exists already so don't add it.
						bAddSSLPort = false;
					}
				}
			
				if (defaultDocRoot == null) {
					defaultDocRoot = DOC_ROOT + " " + "\"" + getDefaultDocRoot() + "\"";
				}
				boolean bReplace = false;
				StringBuffer tmpBuffer = new StringBuffer();
				// Add Payments Port to file				
				
				nStartIndex = nEndIndex;

				String strIPAddress = null;
				try{
					strIPAddress = InetAddress.getByName(paymentsWSProperties.getHostname()).getHostAddress();
				} catch (UnknownHostException e) {
					e.printStackTrace();
				}
				
				tmpBuffer = new StringBuffer();
				if (bNew) { // New Payments Comment Block
					tmpBuffer.append("\n########## " + PAYMENTS_START + " #################\n");
				}
				if (bAddSSL && bAddSSLPort) { // Add shared Secure Port
					if (bAddPMSecPort){
						tmpBuffer.append("Listen " + strIPAddress + ":" + SSLPort + "\n");
					}
					tmpBuffer.append("<" + VIRTUAL_HOST_TAG + " " + strHost + ":" + SSLPort + ">\n");
					tmpBuffer.append(SSL_ENABLE_TAG + "\n");
					tmpBuffer.append("SSLClientAuth 0\n");
					tmpBuffer.append("ServerName " + strHost + "\n");
					tmpBuffer.append(END_VIRTUAL_HOST_TAG);
				}
				if (bAddNonSSL && bAddSSL && bAddSSLPort) {  // Put a new line between SSL and Non SSL Ports
					tmpBuffer.append("\n");
				}
				if (bAddNonSSL) { // Add shared Non Secure Port
					if (bAddPMNonSecPort){
						tmpBuffer.append("Listen " + strIPAddress + ":" + nonSSLPort + "\n");
					}
					tmpBuffer.append("<" + VIRTUAL_HOST_TAG + " " + strHost + ":" + nonSSLPort + ">\n");
					tmpBuffer.append("ServerName " + strHost + "\n");
					tmpBuffer.append(END_VIRTUAL_HOST_TAG);
				}				
				if (bNew) {
					tmpBuffer.append("\n########## " + PAYMENTS_STOP + " ##########");
				}
				// Insert or Replace the Payments Comment Block
				if(bNew){
					strBuffer.insert(strBuffer.length(), tmpBuffer.toString());
				}else if((bAddSSL && bAddSSLPort) || bAddNonSSL){//Add new line after Payments Comment Block
					nEndIndex = 0;
					nStartIndex = 0;
					GetTargetString("########## " + PAYMENTS_STOP + " ##########", null);
					strBuffer.insert(nStartIndex-1, "\n" + tmpBuffer.toString());
				}
				nStartIndex = nEndIndex;
				strTemp = GetTargetString(VIRTUAL_HOST_TAG, null);
		}	
		// Write the Conf file back to System
		if(!WriteWSConfigFile(getConfigFilePath())){
			return false;
		}
		// put the files back to the remote server
		if(!putConfigFiles()){
			return false;
		}
		return true;	
	}

    public boolean AddAliases() {
        methodID = "AddAliases";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        //Add the alias block to the HTTP.CONF.
        // strAlias =
        //start Website
        //  Alias /opt/IBMCommerce/instnc2/WebServer/htdocs/en_US /opt/IBMCommerce/instnc2/WebServer/htdocs/en_US/
        //  Alias /instnc2 /opt/IBMCommerce/instnc2/WebServer/htdocs /opt/IBMCommerce/instnc2/WebServer/htdocs/
        //end Website

        boolean bWSBlockExists = true;
        nEndIndex = nStartIndex = 0;
        String strStartTag = COM_SUITE_START;
        String strEndTag = COM_SUITE_END;
        int nQuit = 0;

        String strTemp = GetTargetString(strStartTag, strEndTag);
        while ((strTemp != null) && (strTemp.indexOf("Alias") == -1)) {
            nStartIndex = nEndIndex;

            strTemp = GetTargetString(strStartTag, strEndTag);
            //Fall back to the older block tags
            if ((strTemp == null) && (nQuit == 0)) {
                nQuit++;
                strStartTag = COM_SUITE_START_OLD;
                strEndTag = COM_SUITE_END_OLD;
                strTemp = GetTargetString(strStartTag, strEndTag);
            }
        }

        if (nQuit == 0 && strTemp == null) {
            strStartTag = COM_SUITE_START_OLD;
            strEndTag = COM_SUITE_END_OLD;
            strTemp = GetTargetString(strStartTag, strEndTag);

            while ((strTemp != null) && (strTemp.indexOf("Alias") == -1)) {
                nStartIndex = nEndIndex;

                strTemp = GetTargetString(strStartTag, strEndTag);
            }
        }

        if (strTemp == null) {
            bWSBlockExists = false;
            strTemp = GetTargetString("#" + HANDLER_TAG, null);

            if (strTemp == null) {
                strTemp = GetTargetString("#    " + HANDLER_TAG, null);
            }
        }

        GetInstallDir();
        StringBuffer aliases = new StringBuffer();

        aliases.append("\n");
        aliases.append("########## " + COM_SUITE_START + " #################\n");
        
        for (int i=0; i < vAliases.size(); i++) {
            Vector curVector = (Vector)vAliases.elementAt(i);

            for (int j=0; j < curVector.size(); j++) {
                String alias = (String)curVector.elementAt(j);
                if (j == 0) {
                    aliases.append("Alias\t");
                    aliases.append(alias);

                    if (alias.length() >= 16)
                        aliases.append("\t");
                    else if (alias.length() >= 8)
                        aliases.append("\t\t");
                    else {
                        aliases.append("\t\t\t");
                    }
                }
                else {
                    aliases.append("\"");
                    aliases.append(alias);
                    aliases.append("\"");
                }
            }
            aliases.append("\n");
        }
          
        Properties props = System.getProperties();
        props.getProperty("file.separator");
        aliases.append("########## " + COM_SUITE_END + " ##########");

        if (bWSBlockExists == false) {
            strBuffer = strBuffer.insert(nEndIndex,aliases.toString());
        }
        else {
            strBuffer = strBuffer.replace(nStartIndex-1,nEndIndex,aliases.toString());
        }

        return true;
    }

    public boolean AddDirectory() {
        methodID = "AddDirectory";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        //Default directories are the /htdocs and stores root only.  The <Directory>
        //tag to be added is as follows:  <Directory /opt/IBMCommerce>
        //Don't forget the end tag -- </Directory>

        nEndIndex = nStartIndex = 0;
        boolean bFirstTime = true;
        boolean bInstanceExists = false;
        String strTarget1 = "Options Indexes";
        String strTarget = "#Instance name : " + strInstance;
        String strStartTag = COM_SUITE_START;
        String strEndTag = COM_SUITE_END;
        int nQuit = 0;
        String strTemp = GetTargetString(strStartTag, strEndTag);

        while (strTemp != null) {
            if (strTemp.indexOf(strTarget1) != -1) {
                StringTokenizer strToken = new StringTokenizer(strTemp);
                String strLine = strToken.nextToken("\n");
                strLine = strToken.nextToken("\n");

                if (strLine.equals(strTarget)) {
                    bFirstTime = false;
                    StringBuffer tmpBuffer = new StringBuffer();
                    tmpBuffer.append("########## " + COM_SUITE_START + " #################\n");
                    tmpBuffer.append(strTarget + "\n");

                    //<Directory C:/Websphere/AppServer/intsl1/htdocs/en_US>
                    if (bMigrate) {
                        tmpBuffer.append("<Directory " + getDefaultDocRoot() + ">\n");
                    }
                    else {
                        if (strDocRoot.indexOf(" ") != -1) {
                            strDocRoot = "\"" + strDocRoot + "\"";
                        }
                        
                        tmpBuffer.append("<Directory " + strDocRoot + ">\n");
                    }
                      
                    tmpBuffer.append("Options Indexes\n");
                    tmpBuffer.append("AllowOverride None\n");
                    tmpBuffer.append("order allow,deny\n");
                    tmpBuffer.append("allow from all\n");
                    tmpBuffer.append("</Directory>\n");

                    //Deny access to JSPs under <installDir>/web and to the web application files
                    try {
                        String strInstallPath = null;
                        if (!bMigrate)
                            strInstallPath = cmLoader.getServerObj().getInstallDir();
                        else
                            strInstallPath = strInstallDir;
                        String strWebDir = strInstallPath + CMUtil.getFileSeparator() + "web";
                        if (strWebDir.indexOf(" ") != -1) {
                            strWebDir = "\"" + strWebDir + "\"";
                        }
                        tmpBuffer.append("<Directory " + strWebDir + ">\n");
                        tmpBuffer.append("<Files *.jsp>\n");
                        tmpBuffer.append("order allow,deny\n");
                        tmpBuffer.append("deny from all\n");
                        tmpBuffer.append("</Files>\n");
                        tmpBuffer.append("</Directory>\n");

                        tmpBuffer.append("<Directory " + getWCSDocRoot() + ">\n");
                        tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
                        tmpBuffer.append("order allow,deny\n");
                        tmpBuffer.append("deny from all\n");
                        tmpBuffer.append("</FilesMatch>\n");
                        tmpBuffer.append("</Directory>\n");

                        tmpBuffer.append("<Directory " + getWCSStoreDocRoot() + ">\n");
                        tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
                        tmpBuffer.append("order allow,deny\n");
                        tmpBuffer.append("deny from all\n");
                        tmpBuffer.append("</FilesMatch>\n");
                        tmpBuffer.append("</Directory>\n");

                        tmpBuffer.append("<Directory " + getWCSAdminDocRoot() + ">\n");
                        tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
                        tmpBuffer.append("order allow,deny\n");
                        tmpBuffer.append("deny from all\n");
                        tmpBuffer.append("</FilesMatch>\n");
                        tmpBuffer.append("</Directory>\n");

                        tmpBuffer.append("<Directory " + getWCSOrgAdminDocRoot() + ">\n");
                        tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
                        tmpBuffer.append("order allow,deny\n");
                        tmpBuffer.append("deny from all\n");
                        tmpBuffer.append("</FilesMatch>\n");
                        tmpBuffer.append("</Directory>\n");

                        tmpBuffer.append("<DirectoryMatch \"(.*)(WEB-INF|META-INF|xml)(.*)/\">\n");
                        tmpBuffer.append("order allow,deny\n");
                        tmpBuffer.append("deny from all\n");
                        tmpBuffer.append("</DirectoryMatch>\n");
                            
                    }
                    catch (RemoteException re) {
                        re.printStackTrace();
                        return false;
                    }
                    
                    tmpBuffer.append("########## " + COM_SUITE_END + " ##########");
                    
                    strBuffer.replace(nStartIndex,nEndIndex,tmpBuffer.toString());
                    break;
                }
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(strStartTag, strEndTag);

            //For compatibility
            if ((strTemp == null) && (nQuit == 0)) {
                nQuit++;
                strStartTag = COM_SUITE_START_OLD;
                strEndTag = COM_SUITE_END_OLD;
                strTemp = GetTargetString(strStartTag, strEndTag);
            }
        }

        if (bFirstTime == false) {
            return true;
        }

        //No block for this instance yet: comment out the other directory blocks
        //where needed and insert a new instance block.

        nStartIndex = nEndIndex = 0;
        strTemp = GetTargetString("<Directory", END_DIRECTORY_TAG);

        while (strTemp != null) {
            StringTokenizer strToken = new StringTokenizer(strTemp," ", false);
            String token = strToken.nextToken();
            StringBuffer tmpBuffer = null;

            if (token.equals("<Directory")) {
                String strInst = strBuffer.substring(nStartIndex-1-strTarget.length(),nStartIndex-1);
                int tempStartIndex = nStartIndex;
                int tempEndIndex = nEndIndex;

                //Count the uncommented directory blocks
                int count = countCommentDirectoryBlocks();
                nStartIndex = tempStartIndex;
                nEndIndex = tempEndIndex;

                if (!strInst.equals(strTarget) && count > 1)
                    CommentString(strTemp);

                //If an instance block precedes this directory, insert after its end tag
                if (strInst.indexOf("Instance name") != -1) {
                    bInstanceExists = true;
                    nStartIndex = nEndIndex;
                    strTemp = GetTargetString(COM_SUITE_END, null);
                    nStartIndex = nEndIndex;
                }
                else {
                    nStartIndex = nEndIndex;
                    strTemp = GetTargetString("<Directory", null);
                }

                tmpBuffer = new StringBuffer();

                if (bInstanceExists == true) {
                    tmpBuffer.append("\n");
                }

                tmpBuffer.append("########## " + COM_SUITE_START + " #################\n");
                tmpBuffer.append(strTarget + "\n");

                if (bMigrate)
                    tmpBuffer.append("<Directory \""+getDefaultDocRoot() + "\">\n");
                else
                    tmpBuffer.append("<Directory \""+strDocRoot + "\">\n");
                
                tmpBuffer.append("Options Indexes\n");
                tmpBuffer.append("AllowOverride None\n");
                tmpBuffer.append("order allow,deny\n");
                tmpBuffer.append("allow from all\n");
                tmpBuffer.append("</Directory>\n");

                tmpBuffer.append("<Directory " + getWCSDocRoot() + ">\n");
                tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
                tmpBuffer.append("order allow,deny\n");
                tmpBuffer.append("deny from all\n");
                tmpBuffer.append("</FilesMatch>\n");
                tmpBuffer.append("</Directory>\n");

                tmpBuffer.append("<Directory " + getWCSStoreDocRoot() + ">\n");
                tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
                tmpBuffer.append("order allow,deny\n");
                tmpBuffer.append("deny from all\n");
                tmpBuffer.append("</FilesMatch>\n");
                tmpBuffer.append("</Directory>\n");

                tmpBuffer.append("<Directory " + getWCSAdminDocRoot() + ">\n");
                tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
                tmpBuffer.append("order allow,deny\n");
                tmpBuffer.append("deny from all\n");
                tmpBuffer.append("</FilesMatch>\n");
                tmpBuffer.append("</Directory>\n");

                tmpBuffer.append("<Directory " + getWCSOrgAdminDocRoot() + ">\n");
                tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
                tmpBuffer.append("order allow,deny\n");
                tmpBuffer.append("deny from all\n");
                tmpBuffer.append("</FilesMatch>\n");
                tmpBuffer.append("</Directory>\n");

                tmpBuffer.append("<DirectoryMatch \"(.*)(WEB-INF|META-INF|xml)(.*)/\">\n");
                tmpBuffer.append("order allow,deny\n");
                tmpBuffer.append("deny from all\n");
                tmpBuffer.append("</DirectoryMatch>\n");
                
                tmpBuffer.append("########## " + COM_SUITE_END + " ##########");


                if (bInstanceExists == false) {
                    tmpBuffer.append("\n");
                }

                if (!(strTemp == null) && count > 1)
                    strBuffer.insert(nStartIndex,tmpBuffer.toString());
                else
                    strBuffer.insert(tempStartIndex,tmpBuffer.toString());

                break;
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString("<Directory", END_DIRECTORY_TAG);
        }

        return true;
    }

	/**
	Adds index.htm to the first uncommented DirectoryIndex setting. <BR>
	@return boolean, true: if setting found, false if not
	**/
	public boolean AddDirectoryIndex(){
		methodID = "AddDirectoryIndex";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		String strTemp = "";
		nEndIndex = 0;
		nStartIndex = 0;
		strTemp= GetTargetString(DIR_INDEX_TAG, null);

		while((strTemp!= null) && strTemp.startsWith("#")){
			nStartIndex = nEndIndex;
			strTemp= GetTargetString(DIR_INDEX_TAG, null);
		}
		
		if(strTemp != null){
			StringTokenizer tokens = new StringTokenizer(strTemp, " ");
			String token = null;
			String fileToAdd = "index.htm";

			boolean bFound = false;
			while (tokens.hasMoreTokens()) {
				token = (tokens.nextToken()).trim();
				if(token.equals(fileToAdd))
					bFound = true;
			}
			if(!bFound){
				String newString = strTemp + " " + fileToAdd;
				strBuffer.replace(nStartIndex, nEndIndex, newString);
			}
			return true;
		}else{
			return false;
		}
	}


	/**
	Adds the IndexIgnore setting if it is not present. <BR>
	@return boolean, always true
	**/
	public boolean AddIgnoreIndex(){
		methodID = "AddIgnoreIndex";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = "";
		strTemp= GetTargetString(INDEX_IGNORE, null);
		
		boolean bFoundIndex = false;
		while(strTemp != null){
			if(strTemp.startsWith("IndexIgnore") && (strTemp.startsWith("IndexIgnore .??* *~ *# HEADER* README* RCS *")))
				bFoundIndex = true;
			
			nStartIndex = nEndIndex;
			strTemp= GetTargetString(INDEX_IGNORE, null);				
		}
		if(!bFoundIndex){
			strBuffer = strBuffer.insert(nEndIndex+1, INDEX_IGNORE + " .??* *~ *# HEADER* README* RCS *\n");
 		}
 		return true;
		
	}

    public boolean AddSecurityProtection() {
        methodID = "AddSecurityProtection";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        nEndIndex = nStartIndex = 0;
        Properties props = System.getProperties();
        props.getProperty("file.separator");
        boolean bSecPro = false;
        String strStartTag = COM_SUITE_START;
        String strEndTag = COM_SUITE_END;
        int nQuit = 0;
        String strTemp = GetTargetString(strStartTag, strEndTag);

        while (strTemp != null) {
            if (nEndIndex == (strBuffer.length() - 1)) {
                bSecPro = true;
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(strStartTag, strEndTag);
            if ((strTemp == null) && (nQuit == 0)){
                nQuit++;
                strStartTag = COM_SUITE_START_OLD;
                strEndTag = COM_SUITE_END_OLD;
                strTemp = GetTargetString(strStartTag, strEndTag);
            }
        }

        if (bSecPro == false) {
            String strInstallDir = GetInstallDir();
            StringBuffer strSecPro = new StringBuffer();

            strSecPro.append("\n");
            strSecPro.append("########## " + COM_SUITE_START + " #################\n");

            strSecPro.append("<Directory \"" + strInstallDir + "\\stores\">\n");
            strSecPro.append("<Files *.d2w>\n");
            strSecPro.append("Order Deny,Allow\n");
            strSecPro.append("Deny from All\n");
            strSecPro.append("</Files>\n");
            strSecPro.append("<Files *.inc>\n");
            strSecPro.append("Order Deny,Allow\n");
            strSecPro.append("Deny from All\n");
            strSecPro.append("</Files>\n");
            strSecPro.append("</Directory>\n");
            strSecPro.append("########## " + COM_SUITE_END + " ##########");
            strBuffer.append(strSecPro.toString());
        }

        return true;
    }

	
	public boolean AddVirtualHosts() {
		methodID = "AddVirtualHosts";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		String strTarget = "#Instance name : " + strInstance;
		String strVirtHost = "<" + VIRTUAL_HOST_TAG + " " + strHost + ":" + SSL_PORT_TAG.substring(SSL_PORT_TAG.indexOf(" ")+1) + ">\n";		

		if (defaultDocRoot == null) {
			defaultDocRoot = DOC_ROOT + " " + "\"" + getDefaultDocRoot() + "\"";
		}
		
		StringBuffer tmpBuffer = new StringBuffer();
		// Add the Port to the config file
				
		if (CMUtil.isOSUnix()) {
			if (bAddPort80) {
				tmpBuffer.append("Listen " + nNonSecPort + "\n");
			}
		}

		if (!CMUtil.isOS400()) {
			if (bAddPort443) {
				tmpBuffer.append(SSL_PORT_TAG + "\n");
			}
		} 
		
		if (!CMUtil.isOS400()) {
			if (bAddToolsPort) {
				tmpBuffer.append("Listen " + nToolsPort + "\n");
			}
		}

		if (!CMUtil.isOS400()) {
			if (bAddAdminPort) {
				tmpBuffer.append("Listen " + nAdminPort + "\n");
			}
		}

		if (!CMUtil.isOS400()) {
			if (bAddOrgAdminPort) {
				tmpBuffer.append("Listen " + nOrgAdminPort + "\n");
			}
		}

		tmpBuffer.append("\n########## " + COM_SUITE_START + " #################\n");
		// Write our module information to the httpd.conf file
		tmpBuffer.append(strTarget + "\n");
		// Non secure virtual host
		tmpBuffer.append("<" + VIRTUAL_HOST_TAG + " " + strHost + ":" + nNonSecPort + ">\n");
		tmpBuffer.append("ServerName " + strHost + "\n");
		tmpBuffer.append(getAliasesNonSec());
		tmpBuffer.append(END_VIRTUAL_HOST_TAG + "\n");
		// Secure virtual host
		tmpBuffer.append(strVirtHost);
		if (!CMUtil.isOS400()) {
			tmpBuffer.append(keyFilePath + "\n");
		}
		tmpBuffer.append(SSL_ENABLE_TAG + "\n");
		if (nAuthMode == 0) {
			tmpBuffer.append("SSLClientAuth 0\n");
		}
		else {
			tmpBuffer.append("SSLClientAuth 2\n");
		}
		tmpBuffer.append("ServerName " + strHost + "\n");
		tmpBuffer.append(getAliasesSec());
		tmpBuffer.append(END_VIRTUAL_HOST_TAG + "\n");
		if(bToolsWebApp && nToolsPort != 443){
			strVirtHost = "<" + VIRTUAL_HOST_TAG + " " + strHost + ":" + nToolsPort + ">\n";
			tmpBuffer.append(strVirtHost);
			if (!CMUtil.isOS400()) {
				tmpBuffer.append(keyFilePath + "\n");
			}
			tmpBuffer.append(SSL_ENABLE_TAG + "\n");
			if (nAuthMode == 0) {
				tmpBuffer.append("SSLClientAuth 0\n");
			}
			else {
				tmpBuffer.append("SSLClientAuth 2\n");
			}
			tmpBuffer.append("ServerName " + strHost + "\n");
			tmpBuffer.append(getAliasesTools());
			tmpBuffer.append(END_VIRTUAL_HOST_TAG + "\n");		
		}
		if(nAdminPort != 443){
			strVirtHost = "<" + VIRTUAL_HOST_TAG + " " + strHost + ":" + nAdminPort + ">\n";
			tmpBuffer.append(strVirtHost);
			if (!CMUtil.isOS400()) {
				tmpBuffer.append(keyFilePath + "\n");
			}
			tmpBuffer.append(SSL_ENABLE_TAG + "\n");
			if (nAuthMode == 0) {
				tmpBuffer.append("SSLClientAuth 0\n");
			}
			else {
				tmpBuffer.append("SSLClientAuth 2\n");
			}
			tmpBuffer.append("ServerName " + strHost + "\n");
			tmpBuffer.append(getAliasesTools());
			tmpBuffer.append(END_VIRTUAL_HOST_TAG + "\n");		
		}
		
		
		if(nOrgAdminPort != 443){
			strVirtHost = "<" + VIRTUAL_HOST_TAG + " " + strHost + ":" + nOrgAdminPort + ">\n";
			tmpBuffer.append(strVirtHost);
			if (!CMUtil.isOS400()) {
				tmpBuffer.append(keyFilePath + "\n");
			}
			tmpBuffer.append(SSL_ENABLE_TAG + "\n");
			if (nAuthMode == 0) {
				tmpBuffer.append("SSLClientAuth 0\n");
			}
			else {
				tmpBuffer.append("SSLClientAuth 2\n");
			}
			tmpBuffer.append("ServerName " + strHost + "\n");
			tmpBuffer.append(getAliasesTools());
			tmpBuffer.append(END_VIRTUAL_HOST_TAG + "\n");		
		}


        try {
		// Add Directory Directives
		String strInstallPath = null;

		if (!bMigrate) {
			strInstallPath = cmLoader.getServerObj().getInstallDir();
		}
		else {
			strInstallPath = strInstallDir;
		}
		String strWebDir = strInstallPath + CMUtil.getFileSeparator() + "web";
		if(strWebDir.indexOf(" ") != -1){
			strWebDir = "\"" + strWebDir + "\"";
		}
		tmpBuffer.append(DIRECTORY_TAG + " " + strWebDir + ">\n");
		tmpBuffer.append("<Files *.jsp>\n");
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append("</Files>\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpBuffer.append(DIRECTORY_TAG + " " +  getWCSDocRoot() + ">\n");		
		tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append("</FilesMatch>\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpBuffer.append(DIRECTORY_TAG + " " +  getWCSStoreDocRoot() + ">\n");		
		tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append("</FilesMatch>\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpBuffer.append(DIRECTORY_TAG + " " +  getWCSAdminDocRoot() + ">\n");
		tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append("</FilesMatch>\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpBuffer.append(DIRECTORY_TAG + " " +  getWCSOrgAdminDocRoot() + ">\n");
		tmpBuffer.append("<FilesMatch \"\\.(jsp|class|jar|xml|properties)\">\n");
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append("</FilesMatch>\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");		
		String tmpDocRoot = DIRECTORY_TAG + " " +  getWCSDocRoot() + "/WEB-INF" + ">\n";
		if(getWCSDocRoot().indexOf("\"") != -1){
			tmpDocRoot = DIRECTORY_TAG + " " + getWCSDocRoot().substring(0,getWCSDocRoot().lastIndexOf("\"")) + "/WEB-INF\">\n";
		}		
		tmpBuffer.append(tmpDocRoot);
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpDocRoot = DIRECTORY_TAG + " " +  getWCSDocRoot() + "/META-INF" + ">\n";
		if(getWCSDocRoot().indexOf("\"") != -1){
			tmpDocRoot = DIRECTORY_TAG + " " + getWCSDocRoot().substring(0,getWCSDocRoot().lastIndexOf("\"")) + "/META-INF\">\n";
		}		
		tmpBuffer.append(tmpDocRoot);
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpDocRoot = DIRECTORY_TAG + " " +  getWCSStoreDocRoot() + "/WEB-INF" + ">\n";
		if(getWCSStoreDocRoot().indexOf("\"") != -1){
			tmpDocRoot = DIRECTORY_TAG + " " + getWCSStoreDocRoot().substring(0,getWCSStoreDocRoot().lastIndexOf("\"")) + "/WEB-INF\">\n";
		}		
		tmpBuffer.append(tmpDocRoot);
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpDocRoot = DIRECTORY_TAG + " " +  getWCSStoreDocRoot() + "/META-INF" + ">\n";
		if(getWCSStoreDocRoot().indexOf("\"") != -1){
			tmpDocRoot = DIRECTORY_TAG + " " + getWCSStoreDocRoot().substring(0,getWCSStoreDocRoot().lastIndexOf("\"")) + "/META-INF\">\n";
		}		
		tmpBuffer.append(tmpDocRoot);
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpDocRoot = DIRECTORY_TAG + " " +  getWCSAdminDocRoot() + "/WEB-INF" + ">\n";
		if(getWCSAdminDocRoot().indexOf("\"") != -1){
			tmpDocRoot = DIRECTORY_TAG + " " + getWCSAdminDocRoot().substring(0,getWCSAdminDocRoot().lastIndexOf("\"")) + "/WEB-INF\">\n";
		}		
		tmpBuffer.append(tmpDocRoot);
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpDocRoot = DIRECTORY_TAG + " " +  getWCSAdminDocRoot() + "/META-INF" + ">\n";
		if(getWCSAdminDocRoot().indexOf("\"") != -1){
			tmpDocRoot = DIRECTORY_TAG + " " + getWCSAdminDocRoot().substring(0,getWCSAdminDocRoot().lastIndexOf("\"")) + "/META-INF\">\n";
		}		
		tmpBuffer.append(tmpDocRoot);
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpDocRoot = DIRECTORY_TAG + " " +  getWCSOrgAdminDocRoot() + "/WEB-INF" + ">\n";
		if(getWCSOrgAdminDocRoot().indexOf("\"") != -1){
			tmpDocRoot = DIRECTORY_TAG + " " + getWCSOrgAdminDocRoot().substring(0,getWCSOrgAdminDocRoot().lastIndexOf("\"")) + "/WEB-INF\">\n";
		}		
		tmpBuffer.append(tmpDocRoot);
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
		tmpDocRoot = DIRECTORY_TAG + " " +  getWCSOrgAdminDocRoot() + "/META-INF" + ">\n";
		if(getWCSOrgAdminDocRoot().indexOf("\"") != -1){
			tmpDocRoot = DIRECTORY_TAG + " " + getWCSOrgAdminDocRoot().substring(0,getWCSOrgAdminDocRoot().lastIndexOf("\"")) + "/META-INF\">\n";
		}		
		tmpBuffer.append(tmpDocRoot);
		tmpBuffer.append("order allow,deny\n");
		tmpBuffer.append("deny from all\n");
		tmpBuffer.append(END_DIRECTORY_TAG + "\n");
        } catch (RemoteException re) {
            re.printStackTrace();
            return false;
        }
		tmpBuffer.append("########## " + COM_SUITE_END + " ##########");

		nEndIndex = 0;
		nStartIndex = 0;
		String strStartTag = COM_SUITE_START;
		String strEndTag = COM_SUITE_END;
		String strTemp = GetTargetString(strStartTag, strEndTag);
		boolean bReplace = false;
		int nQuit = 0;

		while(strTemp != null){
			if(strTemp.indexOf(VIRTUAL_HOST_TAG) != -1){
				int nFirstNewLine = strTemp.indexOf("\n") + 1;
				String strInst = strTemp.substring(nFirstNewLine, strTemp.indexOf("\n", nFirstNewLine));
				if(strInst.equals(strTarget)){
					bReplace = true;
					break;
				}
				strTemp= GetTargetString(strEndTag, null);
			}
			nStartIndex = nEndIndex;
			strTemp= GetTargetString(strStartTag, strEndTag);
			//If no virtual hosts written for WCS with new comments check for old comments
			if(strTemp == null && nQuit ==0){
				nQuit++;
				strStartTag = COM_SUITE_START_OLD;
				strEndTag = COM_SUITE_END_OLD;
				strTemp = GetTargetString(strStartTag, strEndTag);
			}
		}
		//append if old config found replace if new config found
		if(bReplace)
			strBuffer.replace(nStartIndex-1, nEndIndex, tmpBuffer.toString());
		else
			strBuffer.insert(strBuffer.length(), tmpBuffer.toString());

        return true;
	}


	/**
	Adds virtual hosts, the IndexIgnore setting and the DirectoryIndex entry.<BR>
	@param strConfigDir, httpd.conf directory
	@return boolean, true: if added successfully, false: if not
	**/
	public boolean AddWCSComps(String strConfigDir){
		methodID = "AddWCSComps";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		//******* write virtual host ******/
		if(!AddVirtualHosts()){
			return false;
		}
		//******* write ignoreIndex ******/
		if(!AddIgnoreIndex()){
			return false;
		} 

		//******* add index.htm ******/
 		if(!AddDirectoryIndex()){
			return false;
 		}
		return true;
	}


	/**
	Does nothing.
	@return boolean, always true
	**/
	public boolean addWSPlugin(){
		return true;
	}

    public boolean cleanupConfFile(String instanceName, CMRMIConnection cmLoader) {
        methodID = "cleanupConfFile";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.cmLoader = cmLoader;
        boolean bRet = true;
        bRet = ReadConfigFile(getConfigFilePath());
        if (bRet) {
            String strTarget = "########## " + COM_SUITE_START + " #################\n" +
                               "#Instance name : " + instanceName;
            String fileString = strBuffer.toString();
            String fileStringLow = fileString.toLowerCase();
            //See if the commerce block exist.
            while (fileStringLow.indexOf(strTarget.toLowerCase(), 0) != -1) {
                int beginIndex = 0;
                int endIndex = 0;
                int tempIndex = 0;
                String endTag = "########## End of IBM WebSphere Commerce (Do not edit this section) ##########";

                //delete the Commerce block here.
                beginIndex = fileStringLow.indexOf(strTarget.toLowerCase(), beginIndex);
                endIndex = fileStringLow.indexOf(endTag.toLowerCase(), beginIndex);
                endIndex = fileStringLow.indexOf('\n',endIndex) + 1;
                strBuffer.delete(beginIndex, endIndex);

                //Reset conf file content
                fileString = strBuffer.toString();
                fileStringLow = fileString.toLowerCase();
            }   // while(fileStringLow.indexOf...
        }   // if (bRet)
        if (!bRet) {
            return false;
        }
        String strConfigDir = getConfigFilePath();
        bRet = WriteWSConfigFile(strConfigDir);
        return bRet;
    }

    public int countCommentDirectoryBlocks() {
        String strTarget = "#Instance name:"+strInstance;
        int count = 0;

        nEndIndex = nStartIndex = 0;
        String strTemp = GetTargetString(DIRECTORY_TAG, END_DIRECTORY_TAG);

        while (strTemp != null) {
            StringTokenizer strToken = new StringTokenizer(strTemp," ", false);
            String token = strToken.nextToken();

            if (token.equals("<Directory")) {
                String strInst = strBuffer.substring(nStartIndex-1-strTarget.length(),nStartIndex-1);

                if (!strInst.equals(strTarget)) {
                    count++;
                }
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(DIRECTORY_TAG, END_DIRECTORY_TAG);
        }

        return count;
    }

    public boolean CommentDocumentRoot() {
        methodID = "CommentDocumentRoot";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        String strTemp = GetTargetString(SSL_BLOCK_START, SSL_BLOCK_END);
        nStartIndex = nEndIndex;
        strTemp = GetTargetString(DOC_ROOT, null);
        strDocRoot = strDocRoot.replace('\\','/');

        while (strTemp != null) {
            StringTokenizer strToken = new StringTokenizer(strTemp," ", false);
            String token = strToken.nextToken();

            if (token.equals(DOC_ROOT)) {
                ReplaceString("#" + DOC_ROOT + "  \"" + strDocRoot + "\"");
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(DOC_ROOT, null);
        }

        return true;
    }

    //ServerRoot  "C:/WebSphere/AppServer"
    public boolean CorrectServerRoot() {
        methodID = "CorrectServerRoot";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        nEndIndex = nStartIndex = 0;
        String strTemp = GetTargetString(SERVER_ROOT, null);
        String strServerRoot = null;

        if (bPayments) {
            if (paymentsWSProperties.getRemoteWS())
                strServerRoot = paymentsWSProperties.getRemoteInstallPath();
            else
                strServerRoot = JNIAccess.GetWSInstallDir(0);
        } else {
            if (properties.getRemoteWS())
                strServerRoot = properties.getRemoteInstallPath();
            else
                strServerRoot = JNIAccess.GetWSInstallDir(0);
        }

        while (strTemp != null) {
            StringTokenizer strToken = new StringTokenizer(strTemp," ", false);
            String token = strToken.nextToken();

            if (token.equals(SERVER_ROOT)) {
                ReplaceString(SERVER_ROOT + "  \"" + strServerRoot + "\"");
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(SERVER_ROOT, null);
        }

        return true;
    }

    public boolean DisableSSLBlock() {
        methodID = "DisableSSLBlock";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        nEndIndex = nStartIndex = 0;
        String strTemp = GetTargetString(SSL_BLOCK_START, SSL_BLOCK_END);

        if (strTemp != null) {
            boolean bSSLV2Timeout = false;
            boolean bSSLV3Timeout = false;
            boolean bSSLDisable = false;
            boolean bListen80 = false;
            int aStartIndices[] = new int[5];
            boolean bSSLBlock = false;
            int presentIndex = 0;
            bKeyFile = false;
            StringTokenizer strToken = new StringTokenizer(strBuffer.toString(),"\n", true);
            int nToBeCommented = 0;

            while (strToken.hasMoreTokens()) {
                String token = strToken.nextToken();

                if (bSSLBlock) {
                    if (!token.equals("\n")) {
                        if (token.charAt(0) != '#') {
                            //This is a string which needs to be commented
                            nToBeCommented++;
                        }
                    }

                    int curIndex = token.indexOf(" ");

                    if (curIndex != -1) {
                        if (token.substring(0,curIndex).equalsIgnoreCase(KEYFILE_TAG)) {
                            //Since we add 1 for each string processed, we should subtract one here
                            //Remember the main iteration of the loop adds by 1 for all strings that are processed
                            nToBeCommented--;
                            aStartIndices[0] = nToBeCommented + presentIndex;
                            bKeyFile = true;
                        }
                        else if (token.substring(0,curIndex).equalsIgnoreCase(SSL_V2_TIMEOUT_TAG)) {
                            //Since we add 1 for each string processed, we should subtract one here
                            //Remember the main iteration of the loop adds by 1 for all strings that are processed
                            nToBeCommented--;
                            aStartIndices[1] = nToBeCommented + presentIndex;
                            bSSLV2Timeout = true;
                        }
                        else if (token.substring(0,curIndex).equalsIgnoreCase(SSL_V3_TIMEOUT_TAG)) {
                            //Since we add 1 for each string processed, we should subtract one here
                            //Remember the main iteration of the loop adds by 1 for all strings that are processed
                            nToBeCommented--;
                            aStartIndices[2] = nToBeCommented + presentIndex;
                            bSSLV3Timeout = true;
                        }
                        //Only handle Listen 80 if it isn't commented
                        else if (token.indexOf(LISTEN_80_TAG) != -1 && token.trim().lastIndexOf(LISTEN_80_TAG) + LISTEN_80_TAG.length() == token.trim().length()) {
                            if (token.charAt(0) != '#') {
                                //Since we add 1 for each string processed, we should subtract one here
                                //Remember the main iteration of the loop adds by 1 for all strings that are processed
                                nToBeCommented--;
                                aStartIndices[3] = nToBeCommented + presentIndex;
                                bListen80 = true;
                            }
                        }
                    }
                    else if (token.indexOf(SSL_DISABLE_TAG) != -1) {
                        if (token.charAt(0) != '#') {
                            //Since we add 1 for each string processed, we should subtract one here
                            //Remember the main iteration of the loop adds by 1 for all strings that are processed
                            nToBeCommented--;
                            aStartIndices[4] = nToBeCommented + presentIndex;
                            bSSLDisable = true;
                        }
                    }
                }

                if (token.indexOf(SSL_BLOCK_END) != -1 && bSSLBlock) {
                    bSSLBlock = false;
                }

                if (token.indexOf(SSL_BLOCK_START) != -1) {
                    bSSLBlock = true;
                }

                presentIndex += token.length();
            }

            CommentString(strTemp);

            String strSearch = null;

            nStartIndex = aStartIndices[0];

            if (bKeyFile) {
                strSearch = GetTargetString(KEYFILE_TAG, null);
                UncommentString(strSearch);
            }

            nStartIndex = aStartIndices[1];

            if (bSSLV2Timeout) {
                strSearch = GetTargetString(SSL_V2_TIMEOUT_TAG, null);
                UncommentString(strSearch);
            }

            nStartIndex = aStartIndices[2];

            if (bSSLV3Timeout) {
                strSearch = GetTargetString(SSL_V3_TIMEOUT_TAG, null);
                UncommentString(strSearch);
            }

            nStartIndex = aStartIndices[3];

            if (bListen80) {
                strSearch = GetTargetString(LISTEN_80_TAG, null);
                UncommentString(strSearch);
            }

            nStartIndex = aStartIndices[4];

            if (bSSLDisable) {
                strSearch = GetTargetString(SSL_DISABLE_TAG, null);
                UncommentString(strSearch);
            }

            // uncomment the WebSphere Payments blocks
            for (int i = 0; i < 2; i++) {
                strSearch = GetTargetString(PAYMENTS_START, PAYMENTS_STOP);
                if (strSearch != null) {
                    UncommentString(strSearch);
                    nStartIndex = nEndIndex;
                }
            }
            return true;
        }
        else {
            out("WS_ERR_SSLENABLE", classID, methodID);
            return true;
        }
    }
	
	
	public boolean cleanupConfFile(CMTreeNode tree, String instanceName, CMRMIConnection loader){
		methodID = "cleanupConfFile";
		cmLoader = loader;
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Get Contents from config file
		if(!getConfigFiles(tree)){
			return false;
		}
		if (!ReadConfigFile(getConfigFilePath(tree))){
			return false;
		}
		boolean bRet = true;
		if(bRet){
			String strTarget = "########## IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time #################\n#Instance name : " + instanceName + "\n";
			String fileString = strBuffer.toString();
			String fileStringLow = fileString.toLowerCase();	
			if(fileStringLow.indexOf(strTarget.toLowerCase(), 0) != -1){   // section of this instance exists, remove it
				int beginIndex = 0;
				int endIndex = 0;
				int tempIndex = 0;
				String endTag = "########## End of IBM WebSphere Commerce (Do not edit this section) ##########";
				beginIndex = fileStringLow.indexOf(strTarget.toLowerCase(), beginIndex);
				endIndex = fileStringLow.indexOf(endTag.toLowerCase(), beginIndex);
				endIndex = fileStringLow.indexOf('\n', endIndex)+1;
				strBuffer.delete(beginIndex, endIndex);
				fileString = strBuffer.toString();
				fileStringLow = fileString.toLowerCase();
			}
		}		
		bRet &= WriteWSConfigFile(getConfigFilePath(tree));
		bRet &= putConfigFiles(tree);
		return bRet;
		
	} 
	
	
	/**
	Does nothing.<BR>
	@return boolean, always true
	**/
	public boolean EnableSSL(String strConfigDir){
		methodID = "EnableSSL";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return true;
	}

    public boolean EnableSSLLibrary(String strConfigDir) {
        methodID = "EnableSSLLibrary";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        Properties props = System.getProperties();
        String strFileSeparator = props.getProperty("file.separator");
        String theTempFile = GetInstallDir() + strFileSeparator + "temp" + strFileSeparator + tempModFile;
        boolean bSub = false;

        if (bPayments) {    
            if (paymentsWSProperties.getViaFTP())
                bSub = true;
        } else {
            if (properties.getViaFTP())
                bSub = true;
        }

        nEndIndex = nStartIndex = 0;
        boolean bUncommented = false;
        String strPrevTemp = null;
        int nPrevStartIndex,nPrevEndIndex;
        nPrevStartIndex = nPrevEndIndex = 0;
        //Search for the ibm_ssl_module
        //If found check whether library exists and then decide
        String strTemp = GetTargetString(SSL_TAG, null);

        while (strTemp != null) {
            // strTemp is something like the following:
            //IBMModule56.dll
            //modules/IBMModule56.dll
            int nStart = strTemp.lastIndexOf(' ',strTemp.length());

            if (nStart != -1) {
                String strSSLModule = strTemp.substring(nStart + 1);
                // strSSLModule is something like "modules/IBMModule56.dll"
                // if it is not using a handler, strSSLModule is "IBMModule56.dll"
                File f = null;
                if (bSub)
                    f = new File(theTempFile);
                else
                    f = new File(strConfigDir + strFileSeparator + strSSLModule);

                if ((!f.exists()) || (!f.canRead()) || (!f.isFile()) || (f.length() == 0)) {
                    CommentString(strTemp);
                } else {
                    bUncommented = true;
                    UncommentString(strTemp);
                    break;
                }
            }
            nPrevStartIndex = nStartIndex;
            nPrevEndIndex = nEndIndex;

            nStartIndex = nEndIndex;
            strPrevTemp = strTemp;
            strTemp = GetTargetString(SSL_TAG, null);
        }
        if (!bUncommented) {
            nEndIndex = nStartIndex = 0;
            strTemp = GetTargetString(SSL_TAG, null);
            nStartIndex = nEndIndex;
            strTemp = GetTargetString(SSL_TAG, null);
            UncommentString(strTemp);
        }

        return true;
    }
	
	
	/**
	Appends the LoadModule statement for the IBM SSL module to the buffer<BR>
	@return boolean, always true
	**/
	public boolean EnableSSLModule(){
		methodID = "EnableSSLModule";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		StringBuffer tmpBuffer = new StringBuffer();
		String strTarget = SSL_MODULE_TAG;

		GetTargetString(strTarget, null);
		if(isIHS20){
			tmpBuffer.append("LoadModule ibm_ssl_module modules/mod_ibm_ssl.so\n");
		}else{	
			if(CMUtil.isOSUnix()){
				tmpBuffer.append("LoadModule ibm_ssl_module libexec/mod_ibm_ssl_128.so\n");
                // add the AddModule statement only if it is not already present
				if(!sslModuleUNIXAdded){
				 	tmpBuffer.append("AddModule " + SSL_MODULE_TAG + "\n");
				}
			}else{
				tmpBuffer.append("LoadModule ibm_ssl_module modules/IBMModuleSSL128.dll\n");
			}
		}
		strBuffer.insert(strBuffer.length(),tmpBuffer.toString());
		 
		return true;
	}

    public boolean EnableVirtualHosts() {
        methodID = "EnableVirtualHosts";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        //Uncomment every "Listen 443" line
        int nTimesFound = 0;
        nEndIndex = nStartIndex = 0;
        String strTemp = GetTargetString("Listen 443", null);

        while (strTemp != null) {
            nTimesFound++;

            if (strTemp.charAt(0) == '#')
                ReplaceString(strTemp.substring(1));

            if (bToolsWebApp && nToolsPort != 443) {
                boolean bReplace = false;
                int nOrigEndIndex = nEndIndex;
                //see if we alreay have the tools port listenning
                strTemp = GetTargetString(COM_SUITE_START, COM_SUITE_END);
                if (strTemp != null && (strTemp.indexOf("Listen") != -1))
                    bReplace = true;
                else
                    bReplace = false;

                StringBuffer tmpBuffer = new StringBuffer();

                tmpBuffer.append("\n");
                tmpBuffer.append("########## " + COM_SUITE_START + " #################\n");
                tmpBuffer.append("Listen " + nToolsPort + "\n");
                tmpBuffer.append("Listen " + nAdminPort + "\n");
                tmpBuffer.append("Listen " + nOrgAdminPort + "\n");
                tmpBuffer.append("########## " + COM_SUITE_END + " ##########");
                if (bReplace)
                    strBuffer.replace(nStartIndex-1,nEndIndex,tmpBuffer.toString());
                else {
                    tmpBuffer.append("\n");
                    strBuffer.insert(nOrigEndIndex,tmpBuffer.toString());
                    nEndIndex = nOrigEndIndex;
                }
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString("Listen 443", null);
        }

        return true;
    }
	
	
	public String getConfigDir(){
		methodID = "getConfigDir";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);		
		Properties props = System.getProperties();
		props.getProperty("file.separator");
		String strInstallDir = null;
		if(!bPayments){
			if(properties.getViaFTP()){
				if(CMUtil.isOS400()){
					strInstallDir = properties.getRemoteInstallPath();
				}else{
					strInstallDir = GetInstallDir() + System.getProperty("file.separator") + "temp";
				}
			}else if(properties.getSpecifyConfig()){
				if(CMUtil.isOS400()){
					strInstallDir = properties.getRemoteInstallPath();
				}else{
					strInstallDir = properties.getMappedInstallPath();
				}
			}else{
				try {
					strInstallDir = JNIAccess.GetWSInstallDir(0);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}else{
			if(paymentsWSProperties.getViaFTP()){
				strInstallDir = GetInstallDir() + System.getProperty("file.separator") + "temp";
			}else if(paymentsWSProperties.getSpecifyConfig()){
				strInstallDir = paymentsWSProperties.getMappedInstallPath();
			}else{
				try {
					strInstallDir = JNIAccess.GetWSInstallDir(0);
				}catch (Exception e){
					e.printStackTrace();
				}
			}		
		}
		return strInstallDir;
	}


	/**
	Retrieves server/temp or server/conf folder<BR>
	@return String, httpd.conf directory path
	**/
	public String getConfigDir(CMTreeNode tree){
		methodID = "getConfigDir(CMTreeNode)";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);		
		Properties props = System.getProperties();
		props.getProperty("file.separator");
		String strInstallDir = "";
		CMTreeNode WSNode = tree.findSubTree("WebServer");
		if(((String)WSNode.getAttrs().get("ViaFTP")).equalsIgnoreCase("true")){
			if(CMUtil.isOS400()){
				strInstallDir = (String)WSNode.getAttrs().get("RemoteInstallPath");
			}else{
				strInstallDir = GetInstallDir() + System.getProperty("file.separator") + "temp";
			}
		}else if(((String)WSNode.getAttrs().get("SpecifyConfigPath")).equalsIgnoreCase("true")){
			if(CMUtil.isOS400()){
				strInstallDir = (String)WSNode.getAttrs().get("RemoteInstallPath");
			}else{
				strInstallDir = (String)WSNode.getAttrs().get("MappedServerPath");
			}
		}else{
			try {
				strInstallDir = JNIAccess.GetWSInstallDir(0);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		return strInstallDir;
	}



	public boolean configurePlugin(){
		methodID = "configurePlugin";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);		

		String cellName = null;
		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = GetTargetString(PLUGIN_TAG, null);

		if(!bMigrate){
			cellName = System.getProperty("was.cellname");
		} else {
			cellName = "WPM_" + getPaymentInstanceName() + "_cell";
		}
		
		String pluginLine = PLUGIN_TAG + " " + "\"" + JNIAccess.GetWebspherePath() + CMUtil.getFileSeparator() + "profiles" + CMUtil.getFileSeparator() + getPaymentInstanceName() 
				+ CMUtil.getFileSeparator() + "config" + CMUtil.getFileSeparator() + "cells" + CMUtil.getFileSeparator() + cellName + CMUtil.getFileSeparator() 
				+ "nodes" + CMUtil.getFileSeparator() + "webserver1_node" + CMUtil.getFileSeparator() + "servers" + CMUtil.getFileSeparator() + "webserver1" 
				+ CMUtil.getFileSeparator() + "plugin-cfg.xml" + "\"\n";

		if(paymentsWSProperties.getRemoteWS()){
			pluginLine = PLUGIN_TAG + " " + "\"" + paymentsWSProperties.getRemoteConfigPath() + CMUtil.getFileSeparator() + "httpconf" + 
						CMUtil.getFileSeparator() + "plugin-cfg.xml" + "\"\n";
		}
		
		if (strTemp != null) {
			strBuffer.replace(nStartIndex, nEndIndex, pluginLine);
		}
		else {
			strBuffer.insert(strBuffer.length(),pluginLine);
		}
		return true;
	}








	public boolean substituteVar(){
		methodID = "substituteVar";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);	
	
		String strPath = strBuffer.toString();
		
		String strRootDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName();
		String pluginInstallDir = JNIAccess.GetPluginInstallDir();
		String webServerPath = JNIAccess.GetWSInstallDir(0);
		
		if(paymentsWSProperties.getRemoteWS()){
			strRootDir = paymentsWSProperties.getRemoteConfigPath();
			pluginInstallDir = paymentsWSProperties.getRemotePluginInstallPath();
			webServerPath = paymentsWSProperties.getRemoteInstallPath();
		}

		int nIndex = strPath.indexOf("$INSTANCE_DIR_VAR$");
		while (nIndex != -1) {
            strPath = strPath.substring(0, nIndex) + strRootDir +
                strPath.substring(nIndex + "$INSTANCE_DIR_VAR$".length());
            nIndex = strPath.indexOf("$INSTANCE_DIR_VAR$");
        }		

		nIndex = strPath.indexOf("$WEBSERVER_INSTALL_DIR_VAR$");
		while (nIndex != -1) {
            strPath = strPath.substring(0, nIndex) + webServerPath +
                strPath.substring(nIndex + "$WEBSERVER_INSTALL_DIR_VAR$".length());
            nIndex = strPath.indexOf("$WEBSERVER_INSTALL_DIR_VAR$");
        }		

		nIndex = strPath.indexOf("$PLUGIN_INSTALL_DIR_VAR$");
		while (nIndex != -1) {
		    strPath = strPath.substring(0, nIndex) + pluginInstallDir +
                strPath.substring(nIndex + "$PLUGIN_INSTALL_DIR_VAR$".length());
	        nIndex = strPath.indexOf("$PLUGIN_INSTALL_DIR_VAR$");
        }		
 		
		if(CMUtil.isOS400()){ 
			nIndex = strPath.indexOf("$DRIVER_INSTANCE_NAME_UPPER$");
			while (nIndex != -1) {
				strPath = strPath.substring(0, nIndex) + getPaymentInstanceName().toUpperCase() + 
					strPath.substring(nIndex + "$DRIVER_INSTANCE_NAME_UPPER$".length());
				nIndex = strPath.indexOf("$DRIVER_INSTANCE_NAME_UPPER$");
			}
		}
		strBuffer = strBuffer.replace(0, strBuffer.toString().length(), strPath);
		return true;
	}


    
	public String getConfigFilePath(){	
		methodID = "getConfigFilePath";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Properties props = System.getProperties();
		String strFileSeparator = props.getProperty("file.separator");
		String strInstallDir = null;
		if(bPayments){
			if(paymentsWSProperties.getRemoteWS()){
				if(paymentsWSProperties.getViaFTP()){
					strInstallDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "temp";
				}else if(paymentsWSProperties.getSpecifyConfig()){
					if(CMUtil.isOS400()){
						strInstallDir = paymentsWSProperties.getMappedInstallPath() + strFileSeparator + "conf";
						strInstallDir = paymentsWSProperties.getMappedInstallPath() + strFileSeparator + "conf";
					}else{
						strInstallDir = paymentsWSProperties.getMappedInstallPath() + strFileSeparator + "conf";
					}
				}else{
					try{
						strInstallDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "temp";
						useSpecifiedFile = true;
					}catch (Exception e){
						e.printStackTrace();
					}
				}
			}else{
				strInstallDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "httpconf";
			}
		}else{
			if(properties.getViaFTP()){
				strInstallDir = GetInstallDir() + System.getProperty("file.separator") + "temp";
			}else if(properties.getSpecifyConfig()){
				if(CMUtil.isOS400()){
					strInstallDir = properties.getMappedConfigPath();
					strInstallDir = properties.getMappedConfigPath();
				}else{
					strInstallDir = properties.getMappedInstallPath() + strFileSeparator + "conf";
				}
			}else {
				try {
					strInstallDir = JNIAccess.GetWSInstallDir(0) + strFileSeparator + "conf";
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
		return strInstallDir;
	}
		
		
		
	/**
	Retrieves the httpd.conf file path<BR>
	@return String, httpd.conf directory path
	**/
	public String getConfigFilePath(CMTreeNode tree){	
		methodID = "getConfigFilePath";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Properties props = System.getProperties();
		String strFileSeparator = props.getProperty("file.separator");
		String strInstallDir = null;
		CMTreeNode WSNode = tree.findSubTree("WebServer");
		if(((String)WSNode.getAttrs().get("ViaFTP")).equalsIgnoreCase("true")){
			strInstallDir = GetInstallDir() + System.getProperty("file.separator") + "temp";
		}else if(((String)WSNode.getAttrs().get("SpecifyConfigPath")).equalsIgnoreCase("true")){
			if(CMUtil.isOS400()){
				strInstallDir = (String)WSNode.getAttrs().get("MappedServerPath") + strFileSeparator + "conf";
				strInstallDir = (String)WSNode.getAttrs().get("MappedServerPath") + strFileSeparator + "conf";
			}else{
				strInstallDir = (String)WSNode.getAttrs().get("MappedServerPath") + strFileSeparator + "conf";
			}
		}else {
			try {
				strInstallDir = JNIAccess.GetWSInstallDir(0) + strFileSeparator + "conf";
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		return strInstallDir;
	}

	/**
	Does not retrieve any files.<BR>
	@return boolean, always true
	**/
	
	public boolean getConfigFiles(){
		methodID = "getConfigFiles";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		return true;
	}
					
					
	/**
	Retrieves the httpd.conf file via FTP and places it into a temp directory if the user
	has selected the view config file via FTP option<BR>
	@param tree CMTreeNode
	@return boolean, true if config files retrieved successully
	**/	
	public boolean getConfigFiles(CMTreeNode tree){
		methodID = "getConfigFiles";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		boolean bRet = true;
		boolean bFTP = false;
		CMTreeNode WSNode = tree.findSubTree("WebServer");
		if(((String)WSNode.getAttrs().get("ViaFTP")).equalsIgnoreCase("true")){
			String tempFile = GetInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + WEBSERVER_CFG_FILE;
			FTPClient ftpClient = null;
			String remoteIHSpath = null; 
			String fileSeparator = null;
			boolean bUnix = false;	
			remoteIHSpath = (String)WSNode.getAttrs().get("RemoteInstallPath");
			if (remoteIHSpath.indexOf('/') != -1) {
				fileSeparator = "/";
				bUnix = true;
			} else if (remoteIHSpath.indexOf('\\') != -1) {
				fileSeparator = "\\";
			}	
			try{
				out("DEBUG_WS_FTP_LOGIN", classID, methodID);
				String ftpServerName = (String)WSNode.getAttrs().get("FTPServerName");
				int ftpPortNum = Integer.parseInt((String)WSNode.getAttrs().get("FTPServerPort"));
				String ftpUser = (String)WSNode.getAttrs().get("FTPServerUser");
				String ftpPassword = CMUtil.decrypt((String)WSNode.getAttrs().get("FTPServerPwd"));
				ftpClient = new FTPClient(ftpServerName, ftpPortNum);
				ftpClient.login(ftpUser, ftpPassword);
				out("DEBUG_WS_FTP_CHANGE_DIR", classID, methodID, remoteIHSpath + fileSeparator + CONFD_DIR);
				ftpClient.changeDir(remoteIHSpath + fileSeparator + CONFD_DIR);
				out("DEBUG_WS_FTP_SET_TYPE", classID, methodID, "ASCII");
				ftpClient.setType(FTPTransferType.ASCII);
				out("DEBUG_WS_FTP_GET_FILE", classID, methodID, WEBSERVER_CFG_FILE);
				ftpClient.get(tempFile, WEBSERVER_CFG_FILE);
				out("DEBUG_WS_FTP_QUIT", classID, methodID);
				ftpClient.quit();
			}
			catch (java.io.IOException ie) {
				out("ERR_FTP_IO", classID, methodID);
				bRet &= false;
				ie.printStackTrace();
			}
			catch (FTPException fe) {
				out("ERR_FTP_CONNECTION", classID, methodID);
				fe.printStackTrace();
				bRet &= false;
			}	
		}
		return bRet;
	}

	
	/**
	Retrieves the httpd.conf htdocs directory<BR>
	@return String, file system path to htdocs
	**/
	public String getDefaultDocRoot(){
		String strWSInstallDir =  JNIAccess.GetWSInstallDir(0);
		String strDocRoot = strWSInstallDir + CMUtil.getFileSeparator() + "htdocs";
		Locale locale = LocaleVariables.getLocale();
		String strLocale = locale.toString();
		if(locale.equals(Locale.JAPAN))
			strLocale = "Ja_JP";
		else if(locale.equals(Locale.TAIWAN))
			strLocale = "Zh_TW";
		else if(locale.equals(Locale.CHINA))
			strLocale = "Zh_CN";
		strDocRoot = strDocRoot + CMUtil.getFileSeparator() + strLocale;
		return strDocRoot;
	}
	
	/**
	Checks to see if SSL had been enabled for IHS.<BR>
	@return boolean, true: if enabled already, false: if not
	**/
	public boolean isSSLEnabled(){
		int count = 0;
		keyFilePath = KEYFILE_TAG + " " + "\"" + JNIAccess.GetWSInstallDir(0) + CMUtil.getFileSeparator() + "ssl" + 
			 CMUtil.getFileSeparator() + WEBSERVER_SSL_KEYFILE_KDB + "\"";
		boolean bFTP = false;
		if(bPayments){
			bFTP = paymentsWSProperties.getViaFTP();
		}else{
			bFTP = properties.getViaFTP();
		}
		if(bFTP){
			String remoteIHSpath = null;
			if(bPayments){
				remoteIHSpath = paymentsWSProperties.getRemoteInstallPath();
			}else{
				remoteIHSpath = properties.getRemoteInstallPath();
			}
			keyFilePath = KEYFILE_TAG + " " + remoteIHSpath + CMUtil.getFileSeparator() + "ssl" + 
						CMUtil.getFileSeparator() + WEBSERVER_SSL_KEYFILE_KDB;
		}
		BufferedReader in = null;
		String line;
		String theConfFile = getConfigFilePath() + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
		try {
			in = new BufferedReader(new FileReader(new File(theConfFile)));
			while ((line = in.readLine()) != null) { 
				if (line.indexOf("httpd.apache.org/docs-2.0") != -1)
					isIHS20 = true;
				if(line.trim().toLowerCase().startsWith(SSL_MODULE)){
					count++;
					sslModuleExist = true;
				}
				if (line.trim().startsWith(SSL_PORT_TAG))
					count++;
				if (line.trim().toLowerCase().startsWith(KEYFILE_TAG.toLowerCase())){
					count++;
					keyFilePath = line.trim();
				}
				if (line.trim().startsWith("<" + VIRTUAL_HOST_TAG)) {
					if (line.indexOf(strHost+":443") != -1) {
						bComment443 = true;
					}
				}
				if (line.trim().startsWith(DOC_ROOT)) {	
					defaultDocRoot = line.trim();
				}
				if (line.trim().startsWith("AddModule") && line.indexOf(SSL_MODULE_TAG) != -1) {
					sslModuleUNIXAdded = true;
				}
				if (line.trim().startsWith("Listen")) {
					if ( line.indexOf(new Integer(nNonSecPort).toString()) != -1)
						bAddPort80 = false;
					if (line.indexOf("443") != -1)
						bAddPort443 = false;
					if ( line.indexOf(new Integer(nToolsPort).toString()) != -1)
						bAddToolsPort = false;
					if ( line.indexOf(new Integer(nAdminPort).toString()) != -1)
						bAddAdminPort = false;
					if ( line.indexOf(new Integer(nOrgAdminPort).toString()) != -1)
						bAddOrgAdminPort = false;
					if(bPayments){
						if( line.indexOf(new Integer(paymentsWSProperties.getWSServerPort()).toString()) != -1)
							bAddPMNonSecPort = false;
						if(line.indexOf(new Integer(paymentsWSProperties.getSSLPort()).toString()) != -1)
							bAddPMSecPort = false;
					}
				}
			}
			if (count > 2){
				in.close();
				return true;					
			}else{
				in.close();
				return false;
			}		
		} catch (FileNotFoundException fne) {
			out("ERR_FIND_FILE", classID, methodID, theConfFile);
			return false;
		} catch (java.io.IOException io){
			io.printStackTrace();
			return false;
		}				
	}
	
	/**
	Reads httpd.conf into the buffer and comments out existing virtual hosts on port 443.<BR>
	@return boolean, true: if the file was read, false: if not
	**/
	public boolean commentExisting443() {
		int count = 0;
		BufferedReader in = null;
		PrintWriter out = null;
		String line;
		boolean bComment = false;
		String theConfFile = null;
		try {
			strBuffer = null;
			strBuffer = new StringBuffer();
			theConfFile = getConfigFilePath() + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
			in = new BufferedReader(new FileReader(new File(theConfFile)));
			while ((line = in.readLine()) != null) { 
				if (bComment) {
					strBuffer.append("#"+line);
					strBuffer.append('\n');	
					if (line.trim().startsWith(END_VIRTUAL_HOST_TAG))
						bComment = false;
				} else {
					if (line.trim().startsWith("<" + VIRTUAL_HOST_TAG)) {
						if (line.indexOf(strHost+":443") != -1) {
							bComment = true;
							strBuffer.append("#"+line);
							strBuffer.append('\n');	
							continue;
						}
					}
					strBuffer.append(line);
					strBuffer.append('\n');
				}
			}
			in.close();
			return true;	
		} catch (FileNotFoundException fne) {
			out("ERR_FIND_FILE", classID, methodID, theConfFile);
			return false;
		} catch (java.io.IOException io){
			io.printStackTrace();
			return false;
		}				
	}

		
	
		
				
	/**
	Driver method to test updating webserver files 
	**/
	public static void main(String args[]) {
		WSIHS ws = new WSIHS();
		ws.ConfigureWebserver();
	}
	
	
				
	public boolean ReadConfigFile(String strInstallDir) {
		methodID = "ReadConfigFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);	     	
            
		// Reading apache conf file.
		Properties props = System.getProperties();
		props.getProperty("file.separator");
		String strTemp="";
		String strFile = "";
		if(useSpecifiedFile){
			strFile = strInstallDir;
		}else{
			strFile = strInstallDir + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
		}
		File f = new File(strFile);
		try {
			if (f.exists() && f.canRead() && f.isFile()) {
				BufferedReader br = new BufferedReader(new FileReader(f));
				strBuffer = new StringBuffer();
				while( (strTemp = br.readLine()) != null ){
					strBuffer.append(strTemp);
					strBuffer.append('\n');
				}
				br.close();
			} else {
				out("ERR_FIND_FILE", classID, methodID, strFile);
				return false;
			}
		} catch (FileNotFoundException e) {
			out("ERR_FIND_FILE", classID, methodID, strFile);
			return false;
		} catch (java.io.IOException ioe) {
			ioe.printStackTrace();
			return false;
		}

		return true;
	}

    public boolean SetKeyfile(String strConfigDir) {
        methodID = "SetKeyfile";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        //Only commented Keyfile entries are replaced
        String strTemp = GetTargetString(KEYFILE_TAG,null);
        String docroot = strDocRoot;
        if (bMigrate)
            docroot = getDefaultDocRoot();
        if (bPayments) {
            if (paymentsWSProperties.getRemoteWS())
                docroot = paymentsWSProperties.getDocRoot();
            else
                docroot = getDefaultDocRoot();
        }
        int nIndex = docroot.indexOf("htdocs");
        if (nIndex != -1)
            strConfigDir = docroot.substring(0, nIndex -1);
        String strKeyFile = strConfigDir + "/ssl/keyfile.kdb";
        strKeyFile = strKeyFile.replace('\\','/');

        while (strTemp != null) {
            int nSpaceIndex = strTemp.indexOf(' ',0);

            if (nSpaceIndex != -1) {
                String strCompare = strTemp.substring(0,nSpaceIndex);

                if (strCompare.equalsIgnoreCase("#" + KEYFILE_TAG)) {
                    ReplaceString(KEYFILE_TAG + " \"" + strKeyFile + "\"");
                }
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(KEYFILE_TAG,null);
        }

        return true;
    }

    public String SetProtectionStatements() {
        //Set up the certain protection statements

        //*******************************************************************************************
        //* host.conf
        //*******************************************************************************************
        //<Location /webapp/commerce/command>
        //SetHandler ibm_nc_cache_handler
        //</Location>
        //
        //<Location /cgi-bin/ncommerce>
        //SetHandler ibm_nc_cache_handler
        //</Location>
        //
        //<Location /cgi-bin/ncommerce3>
        //SetHandler ibm_nc_cache_handler
        //</Location>
        //
        //<Location /msprotect/ncommerce>
        //SetHandler ibm_nc_auth_handler
        //</Location>
        //
        //<Location /msprotect/ncommerce3>
        //SetHandler ibm_nc_auth_handler
        //</Location>
        //
        //<Location /*.ini>
        //deny from all
        //</Location>

        methodID = "SetProtectionStatements";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        StringBuffer strTemp = new StringBuffer();
        Properties props = System.getProperties();
        props.getProperty("file.separator");
        GetInstallDir();
        
        strTemp.append("<Location /webapp/commerce/command>\n");
        strTemp.append("\tSetHandler ibm_nc_cache_handler\n");
        strTemp.append("</Location>\n\n");

        strTemp.append("<Location /cgi-bin/ncommerce>\n");
        strTemp.append("\tSetHandler ibm_nc_cache_handler\n");
        strTemp.append("</Location>\n\n");

        strTemp.append("<Location /cgi-bin/ncommerce3>\n");
        strTemp.append("\tSetHandler ibm_nc_cache_handler\n");
        strTemp.append("</Location>\n\n");

        strTemp.append("<Location /msprotect/ncommerce>\n");
        strTemp.append("\tSetHandler ibm_nc_auth_handler\n");
        strTemp.append("</Location>\n\n");

        strTemp.append("<Location /msprotect/ncommerce3>\n");
        strTemp.append("\tSetHandler ibm_nc_auth_handler\n");
        strTemp.append("</Location>\n\n");

        strTemp.append("<Location /*.ini>\n");
        strTemp.append("\tdeny from all\n");
        strTemp.append("</Location>\n\n");

        return strTemp.toString();
    }   //SetProtectionStatements

    public boolean UncommentDirectoryBlocks() {
        methodID = "UncommentDirectoryBlocks";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        nEndIndex = nStartIndex = 0;
        String strTarget = "#Instance name : " + strInstance;
        String strTemp = GetTargetString(DIRECTORY_TAG, END_DIRECTORY_TAG);

        while (strTemp != null) {
            StringTokenizer strToken = new StringTokenizer(strTemp," ", false);
            String token = strToken.nextToken();

            if (token.equals("#<Directory")) {
                String strInst = strBuffer.substring((nStartIndex - 2 - strTarget.length()),nStartIndex);

                if (strInst.indexOf(strTarget.substring(0,strTarget.length() - strInstance.length())) != -1) {
                    UncommentString(strTemp);
                }
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(DIRECTORY_TAG, END_DIRECTORY_TAG);
        }

        return true;
    }

    public boolean UncommentVirtualHostBlocks() {
        methodID = "UncommentVirtualHostBlocks";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        nEndIndex = nStartIndex = 0;
        String strTemp = GetTargetString(VIRTUAL_HOST_TAG, null);

        while (strTemp != null) {
            StringTokenizer strToken = new StringTokenizer(strTemp," ", false);
            String token = strToken.nextToken();

            if (token.equals("#<VirtualHost")) {
                int nCurEndIndex = nEndIndex;
                String strStartTag = COM_SUITE_START;
                String strEndTag = COM_SUITE_END;
                int nQuit = 0;

                strTemp = GetTargetString(strStartTag, strEndTag);

                while (strTemp != null) {
                    if (strTemp.indexOf(VIRTUAL_HOST_TAG) != -1) {
                        UncommentString(strTemp);
                        //keep the Instance name line commented
                        int nLine = strTemp.indexOf("\n") + 1;
                        int nEndLine = strTemp.indexOf("\n",nLine);
                        String strInstName = strTemp.substring(nLine,nEndLine);
                        if (strInstName.charAt(0) != '#')
                            strInstName = "#" + strInstName;
                        strBuffer.replace(nLine+nStartIndex,nEndLine+nStartIndex, strInstName+"\n");
                    }

                    nStartIndex = nEndIndex;
                    strTemp = GetTargetString(strStartTag, strEndTag);
                    if ((strTemp == null) && (nQuit == 0)){
                        nQuit++;
                        strStartTag = COM_SUITE_START_OLD;
                        strEndTag = COM_SUITE_END_OLD;
                        strTemp = GetTargetString(strStartTag, strEndTag);
                    }
                }
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(VIRTUAL_HOST_TAG, null);
        }

        return true;
    }

	public void writeLog(String msg, int nType) {
	      if (bMigrate)
	      {
	        cmMigrate.writeLog(msg, nType);
	      } else
	      {
	         cmLoader.WriteLogEntry(msg, nType);
	      }
	}

	public void out(String key, String classID, String methodID) {
		if (!bMigrate && cmLoader != null)
			cmLoader.out(key, classID, methodID);
	}


	public void out(String key, String classID, String methodID, Object[] parms) {
		if (!bMigrate && cmLoader != null)
			cmLoader.out(key, classID, methodID, parms);
	}


	public void out(String key, String classID, String methodID, Object[] parms, Throwable exc) {
		if (!bMigrate && cmLoader != null)
			cmLoader.out(key, classID, methodID, parms, exc);
	}


	public void out(String key, String classID, String methodID, Object parm1) {
		if (!bMigrate && cmLoader != null)
			cmLoader.out(key, classID, methodID, parm1);
	}


	public void out(String key, String classID, String methodID, Object parm1, Object parm2) {
		if (!bMigrate && cmLoader != null)
			cmLoader.out(key, classID, methodID, parm1, parm2);
	}


	public void out(String key, String classID, String methodID, Object parm1, Object parm2, Object parm3) {
		if (!bMigrate && cmLoader != null)
			cmLoader.out(key, classID, methodID, parm1, parm2, parm3);
	}
				

	/**
	Copies the SSL keyfiles and plugin configuration into place and, if FTP is selected,
	transfers the resultant httpd.conf and related files to the remote web server<BR>
	@return boolean, true: if successfully put, false: if not
	**/
	public boolean putConfigFiles() {
		methodID = "putConfigFiles";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);		
		String cellName = null;
		if(!bMigrate){
			cellName = System.getProperty("was.cellname");
		} else {
			cellName = "WPM_" + getPaymentInstanceName() + "_cell";
		}
		String keyfilekdb = getConfigTemplateFilePath() + CMUtil.getFileSeparator() + WEBSERVER_SSL_KEYFILE_KDB;
		String keyfilesth = getConfigTemplateFilePath() + CMUtil.getFileSeparator() + WEBSERVER_SSL_KEYFILE_STH;
		String pluginCfgPath = JNIAccess.GetWebspherePath() + CMUtil.getFileSeparator() + "profiles" + CMUtil.getFileSeparator() + getPaymentInstanceName() 
				+ CMUtil.getFileSeparator() + "config" + CMUtil.getFileSeparator() + "cells" + CMUtil.getFileSeparator() + cellName + CMUtil.getFileSeparator() 
				+ "nodes" + CMUtil.getFileSeparator() + "webserver1_node" + CMUtil.getFileSeparator() + "servers" + CMUtil.getFileSeparator() + "webserver1"
				+ CMUtil.getFileSeparator() + "plugin-cfg.xml";			

		boolean bRet = true;
		String targetkeyfilekdb = null;
		String targetkeyfilesth = null;
		if(!paymentsWSProperties.getRemoteWS()){
			String confDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "httpconf";
			targetkeyfilekdb = confDir + CMUtil.getFileSeparator() + WEBSERVER_SSL_KEYFILE_KDB;
			targetkeyfilesth = confDir + CMUtil.getFileSeparator() + WEBSERVER_SSL_KEYFILE_STH;
			File conf = new File(confDir);
			if(!conf.exists()){
				conf.mkdirs();
			}
			try{		
				CMUtil.copyFile(keyfilekdb, targetkeyfilekdb);							
				CMUtil.copyFile(keyfilesth, targetkeyfilesth);							
			}catch (java.io.IOException e) {
				e.printStackTrace();
				bRet &= false;
			}
		}
		if(paymentsWSProperties.getSpecifyConfig()){
			String remoteConfigPath = paymentsWSProperties.getRemoteConfigPath();
			if(!remoteConfigPath.endsWith("\\") && !remoteConfigPath.endsWith("/")){
				remoteConfigPath += CMUtil.getFileSeparator();
			}
			String targetDir = paymentsWSProperties.getMappedInstallPath() + CMUtil.getFileSeparator() + CONFD_DIR;
			String targetPath = null;
			
			targetPath = targetDir + CMUtil.getFileSeparator() + "plugin-cfg.xml";
			targetkeyfilekdb = targetDir + CMUtil.getFileSeparator() + WEBSERVER_SSL_KEYFILE_KDB;
			targetkeyfilesth =  targetDir + CMUtil.getFileSeparator() + WEBSERVER_SSL_KEYFILE_STH;
			File targetDirF = new File(targetDir);	
			try{
				if (!targetDirF.exists()){
					targetDirF.mkdirs();
				}
				CMUtil.copyFile(pluginCfgPath, targetPath);							
				CMUtil.copyFile(keyfilekdb, targetkeyfilekdb);							
				CMUtil.copyFile(keyfilesth, targetkeyfilesth);							
			}catch (java.io.IOException ex) {
				ex.printStackTrace();
				bRet &= false;
			}
		}
		boolean bFTP = false;
		if(bPayments){
			bFTP = paymentsWSProperties.getViaFTP();
		}else{
			bFTP = properties.getViaFTP();
		}
		// if we're not local then FTP to remote WebServer
		if(bFTP){
			String confDir = null;
			if(useSpecifiedFile){
				confDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "temp" + CMUtil.getFileSeparator() + "httpconf" + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
			}else if(paymentsWSProperties.getRemoteWS()){
				if(paymentsWSProperties.getViaFTP()){
					confDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "temp" + CMUtil.getFileSeparator() + "httpconf" + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
				}
			}else{
				confDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "httpconf" + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
			}

			FTPClient ftpClient = null;
			String remoteIHSpath = null; 
			String fileSeparator = null;
			remoteIHSpath = paymentsWSProperties.getRemoteConfigPath();
			if (remoteIHSpath.indexOf('/') != -1) {
				fileSeparator = "/";
			} else if (remoteIHSpath.indexOf('\\') != -1) {
				fileSeparator = "\\";
			}	
			try{
				out("DEBUG_WS_FTP_LOGIN", classID, methodID);
				if(bPayments){
					ftpClient = new FTPClient(paymentsWSProperties.getFTPServername(), paymentsWSProperties.getFTPPortnumber());
					ftpClient.login(paymentsWSProperties.getFTPUser(), CMUtil.decrypt(paymentsWSProperties.getFTPPassword()));
				}else{
					ftpClient = new FTPClient(properties.getFTPServername(), properties.getFTPPortnumber());
					ftpClient.login(properties.getFTPUser(), properties.getFTPPassword());
				}
				out("DEBUG_WS_FTP_CHANGE_DIR", classID, methodID, remoteIHSpath + fileSeparator + CONFD_DIR);
				ftpClient.mkdir(remoteIHSpath + fileSeparator + CONF_DIR);
				ftpClient.mkdir(remoteIHSpath + fileSeparator + HTTPLOGS_DIR);
				ftpClient.mkdir(remoteIHSpath + fileSeparator + DOCROOT_DIR);
				ftpClient.changeDir(remoteIHSpath + fileSeparator + CONF_DIR);
				out("DEBUG_WS_FTP_SET_TYPE", classID, methodID, "ASCII");
				ftpClient.setType(FTPTransferType.ASCII);
				out("DEBUG_WS_FTP_PUT_FILE", classID, methodID, WEBSERVER_CFG_FILE);
				ftpClient.put(confDir, WEBSERVER_CFG_FILE);
				ftpClient.setType(FTPTransferType.BINARY);
				ftpClient.put(keyfilekdb, WEBSERVER_SSL_KEYFILE_KDB);
				ftpClient.put(keyfilesth, WEBSERVER_SSL_KEYFILE_STH);
				out("DEBUG_WS_FTP_PUT_FILE", classID, methodID, "plugin-cfg.xml");
				ftpClient.put(pluginCfgPath, "plugin-cfg.xml");
				out("DEBUG_WS_FTP_PUT_FILE", classID, methodID, WEBSERVER_CFG_FILE + ".old" );
				if(!CMUtil.isOS400()){
					File tempModuleFile = new File(GetInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + tempModFile);
					tempModuleFile.delete();
				}
				if(!CMUtil.isOS400()){
					File tempModuleFile = new File(getWCInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + tempModFile);
					tempModuleFile.delete();
				}
				out("DEBUG_WS_FTP_QUIT", classID, methodID);
				ftpClient.quit();
			}
			catch (java.io.IOException ie) {
				out("ERR_FTP_IO", classID, methodID);
				bRet &= false;
				ie.printStackTrace();
			}
			catch (FTPException fe) {
				out("ERR_FTP_CONNECTION", classID, methodID);
				bRet &= false;
			}	
		}
		return bRet;
	}
	
	
	/**
	Transfers the resultant httpd.conf file and its backup to the remote web server via FTP
	if that option is selected<BR>
	@return boolean, true: if successfully put, false: if not
	**/
	public boolean putConfigFiles(CMTreeNode tree) {
		methodID = "putConfigFiles";
		boolean bRet = true;
		boolean bFTP = false;
		CMTreeNode WSNode = tree.findSubTree("WebServer");
		// if we're not local then FTP to remote WebServer
		if(((String)WSNode.getAttrs().get("ViaFTP")).equalsIgnoreCase("true")){
			String tempFile = GetInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + WEBSERVER_CFG_FILE;
			String tempBakFile = GetInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + WEBSERVER_CFG_FILE + ".old" ;
			
			FTPClient ftpClient = null;
			String remoteIHSpath = null; 
			String fileSeparator = null;
			boolean bUnix = false;	
			remoteIHSpath = (String)WSNode.getAttrs().get("RemoteInstallPath");
			if (remoteIHSpath.indexOf('/') != -1) {
				fileSeparator = "/";
				bUnix = true;
			} else if (remoteIHSpath.indexOf('\\') != -1) {
				fileSeparator = "\\";
			}	
			try{
				String ftpServerName = (String)WSNode.getAttrs().get("FTPServerName");
				int ftpPortNum = Integer.parseInt((String)WSNode.getAttrs().get("FTPServerPort"));
				String ftpUser = (String)WSNode.getAttrs().get("FTPServerUser");
				String ftpPassword = CMUtil.decrypt((String)WSNode.getAttrs().get("FTPServerPwd"));
				ftpClient = new FTPClient(ftpServerName, ftpPortNum);
				ftpClient.login(ftpUser, ftpPassword);
				ftpClient.changeDir(remoteIHSpath + fileSeparator + CONFD_DIR);
				ftpClient.setType(FTPTransferType.ASCII);
				ftpClient.put(tempFile, WEBSERVER_CFG_FILE);
				ftpClient.put(tempBakFile, WEBSERVER_CFG_FILE + ".old" );
				File tempConfFile = new File(tempFile);
				File tempConfBakFile = new File(tempBakFile);
				if(!CMUtil.isOS400()){
						File tempModuleFile = new File(GetInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + tempModFile);
						tempModuleFile.delete();
				}
				tempConfFile.delete();
				tempConfBakFile.delete();
				out("DEBUG_WS_FTP_QUIT", classID, methodID);
				ftpClient.quit();
			}
			catch (java.io.IOException ie) {
				out("ERR_FTP_IO", classID, methodID);
				bRet &= false;
			}
			catch (FTPException fe) {
				out("ERR_FTP_CONNECTION", classID, methodID);
				bRet &= false;
			}	
		}
		return bRet;
	} 
				

	/**
	Writes the destination httpd.conf file<BR>
	@param strConfigDir, httpd.conf directory path
	@return boolean, true if file written successully
	**/
	public boolean WriteWSConfigFile (String strConfigDir){
		methodID = "writeWSConfigFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);		     	
		String strConfFile = "";
		String strTmpConfDir = "";
		if(useSpecifiedFile){
			strTmpConfDir = strConfigDir + CMUtil.getFileSeparator() + CONF_DIR;
			File tmpConfDir = new File(strTmpConfDir);
			if(!tmpConfDir.exists()){
				tmpConfDir.mkdirs();
			}
			strConfFile = strTmpConfDir + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
		}else if(bPayments && paymentsWSProperties.getRemoteWS()){
			strTmpConfDir = strConfigDir + CMUtil.getFileSeparator() + CONF_DIR;
			File testdir = new File(strConfigDir);
			if(!testdir.exists()){
				testdir.mkdirs();
			}
			File tmpConfDir = new File(strTmpConfDir);
			if(!tmpConfDir.exists()){
				tmpConfDir.mkdirs();
			}
			strConfFile = strTmpConfDir + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
		}else{
			strConfFile = strConfigDir + CMUtil.getFileSeparator() + WEBSERVER_CFG_FILE;
		}
		FileWriter fw = null;			
		try {			
			File f = new File(strConfFile);
			File fOld = new File(strConfFile + ".old");
			if(bPayments && !paymentsWSProperties.getRemoteWS()){
				String confDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "httpconf";
				String httplogsDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "httplogs";
				String docRootDir = getWCUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + getPaymentInstanceName() + CMUtil.getFileSeparator() + "web";
				File conf = new File(confDir);
				if(!conf.exists()){
					conf.mkdirs();
				}
				File httplogs = new File(httplogsDir);
				if(!httplogs.exists()){
					httplogs.mkdirs();
				}
				File docRoot = new File(docRootDir);
				if(!docRoot.exists()){
					docRoot.mkdirs();
				}
			}
			if(fOld.exists()){
				fOld.delete();
			}
			f.renameTo(fOld);
			f.createNewFile();
			out("_DEBUG_IHS_WRITE_CONF", classID, methodID, strConfFile);
			fw = new FileWriter(strConfFile);			
			String strTemp = ChangeLineSeparator(strBuffer.toString());
			fw.write(strTemp);
			fw.close();
		}
		catch (java.io.IOException io) {
			out("_ERR_GENERIC", classID, methodID, io);						
			return false;
		}
		finally {
			try{
				if(fw != null)
					fw.close();
			}
			catch(Exception e){
				return false;
			}
		}
		return true;
	}



	/**
	Replaces the line seperator carriage return with the default system carriage return<BR>
	@param str, StringBuffer of the httpd.conf file
	@return String, httpd.conf file with the default system carriage return 
	**/
	protected String ChangeLineSeparator(String str){
		StringTokenizer strToken = new StringTokenizer(str, "\n", true);
		StringBuffer strBuffer = new StringBuffer();
		
		while(strToken.hasMoreTokens()){
			String strTemp = strToken.nextToken();
			if(strTemp.equals("\n")){
				 strBuffer.append(CMUtil.getLineSeparator());
			}
			else{
				strBuffer.append(strTemp);
			}
		}
		return strBuffer.toString();
	}

	private String getWCSDocRoot(){
		if(strWCSDocRoot != null){
			return strWCSDocRoot;
		}
		strWCSDocRoot = getAliasValue(WCS_DOC_ROOT);
		if(strWCSDocRoot.indexOf(" ") != -1){
			strWCSDocRoot = "\"" + strWCSDocRoot + "\"";
		}
		return strWCSDocRoot;
	}

	private String getWCSStoreDocRoot(){
		if(strWCSStoreDocRoot != null){
			return strWCSStoreDocRoot;
		}
		strWCSStoreDocRoot = getAliasValue(WCSSTORE_DOC_ROOT);
		if(strWCSStoreDocRoot.indexOf(" ") != -1){
			strWCSStoreDocRoot = "\"" + strWCSStoreDocRoot + "\"";
		}
		return strWCSStoreDocRoot;
	}
	private String getWCSAdminDocRoot(){
		if(strWCSAdminDocRoot != null){
			return strWCSAdminDocRoot;
		}
		strWCSAdminDocRoot = getAliasValue(WCSADMIN_DOC_ROOT);
		if(strWCSAdminDocRoot.indexOf(" ") != -1){
			strWCSAdminDocRoot = "\"" + strWCSAdminDocRoot + "\"";
		}
		return strWCSAdminDocRoot;
	}
	
	private String getWCSOrgAdminDocRoot(){
		if(strWCSOrgAdminDocRoot != null){
			return strWCSOrgAdminDocRoot;
		}
		strWCSOrgAdminDocRoot = getAliasValue(WCSORGADMIN_DOC_ROOT);
		if(strWCSOrgAdminDocRoot.indexOf(" ") != -1){
			strWCSOrgAdminDocRoot = "\"" + strWCSOrgAdminDocRoot + "\"";
		}
		return strWCSOrgAdminDocRoot;
	}
	
	
	private String getWebeditorDocRoot(){
		if(strWebeditorDocRoot != null){
			return strWebeditorDocRoot;
		}
		strWebeditorDocRoot = getAliasValue(WEBEDITOR_DOC_ROOT);
		if(strWebeditorDocRoot.indexOf(" ") != -1){
			strWebeditorDocRoot = "\"" + strWebeditorDocRoot + "\"";
		}
		return strWebeditorDocRoot;
	}
	
	private String getAliasValue(String strAliasName){
		//search for alias in the toolsAliases and secure Aliases Vector objects
		if(vAliasesTools != null){
			for(int i=0;i<vAliasesTools.size(); i++){
				Vector curVector =(Vector) vAliasesTools.elementAt(i);
				String strTemp = (String)curVector.elementAt(0);
				if(strTemp.equalsIgnoreCase(strAliasName))
					return (String)curVector.elementAt(1);
			}
		}
		for(int i=0;i<vAliasesSec.size(); i++){
			Vector curVector =(Vector) vAliasesSec.elementAt(i);
			String strTemp = (String)curVector.elementAt(0);
			if(strTemp.equalsIgnoreCase(strAliasName))
				return (String)curVector.elementAt(1);
		}
		return null;
	}
	
	private String getAliasesNonSec(){
		if(strAliasesNonSec != null){
			return strAliasesNonSec;
		}
		StringBuffer aliases = new StringBuffer();
		for(int i=0;i<vAliasesNonSec.size(); i++){
			Vector curVector =(Vector) vAliasesNonSec.elementAt(i);
			for(int j=0; j<curVector.size(); j++){
				String alias = (String)curVector.elementAt(j);
				if(j == 0){
					aliases.append("Alias\t");
					aliases.append(alias);
					if(alias.length() >= 16){
						aliases.append("\t");
					} else if(alias.length() >= 8){
						aliases.append("\t\t");
					} else{
						aliases.append("\t\t\t");
					}
				}else{
					aliases.append("\"");
					aliases.append(alias);
					aliases.append("\"");
				}
			}
			aliases.append("\n");
		}
		strAliasesNonSec = aliases.toString();
		return strAliasesNonSec;
	}

	private String getAliasesSec(){
		if(strAliasesSec != null){
			return strAliasesSec;
		}
		StringBuffer aliases = new StringBuffer();
		for(int i=0;i<vAliasesSec.size(); i++){
			Vector curVector =(Vector) vAliasesSec.elementAt(i);
			for(int j=0; j<curVector.size(); j++){
				String alias = (String)curVector.elementAt(j);
				if(j == 0){
					aliases.append("Alias\t");
					aliases.append(alias);
					if(alias.length() >= 16){
						aliases.append("\t");
					} else if(alias.length() >= 8){
						aliases.append("\t\t");
					} else{
						aliases.append("\t\t\t");
					}
				}else{
					aliases.append("\"");
					aliases.append(alias);
					aliases.append("\"");
				}
			}
			aliases.append("\n");
		}
		strAliasesSec = aliases.toString();
		return strAliasesSec;
	}
	
	private String getAliasesTools(){
		if(strAliasesTools != null){
			return strAliasesTools;
		}
		StringBuffer aliases = new StringBuffer();
		for(int i=0;i<vAliasesTools.size(); i++){
			Vector curVector =(Vector) vAliasesTools.elementAt(i);
			for(int j=0; j<curVector.size(); j++){
				String alias = (String)curVector.elementAt(j);
				if(j == 0){
					aliases.append("Alias\t");
					aliases.append(alias);
					if(alias.length() >= 16){
						aliases.append("\t");
					} else if(alias.length() >= 8){
						aliases.append("\t\t");
					} else{
						aliases.append("\t\t\t");
					}
				}else{
					aliases.append("\"");
					aliases.append(alias);
					aliases.append("\"");
				}
			}
			aliases.append("\n");
		}
		strAliasesTools = aliases.toString();
		return strAliasesTools;
	}
}
