package com.ibm.commerce.config.ant.components;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.ras.WcConfigMessage;
import com.ibm.commerce.config.util.FTPClient;
import com.ibm.commerce.config.util.FTPException;
import com.ibm.commerce.config.util.FTPTransferType;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <code>SunONE</code> is the Configuration Manager Component class that retrieves 
 * (from a property file), stores, validates, and persists data for
 * the Sun ONE Web Server.
 *
 *
 */
public class SunONE extends WebServerComponent {

	/**
	 * The copyright to display when this extension is used.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
	
	/**
	 * The class ID.
	 */
	private static final String CLASS_ID = "com.ibm.commerce.config.ant.components.SunONE";

	private String methodID = "SunONE";
	
	// Only one SunONE file, which contains all of the aliases for now.
	private String strConfFilePath;	
	private Vector vAliases;
	
	// Constants for parsing.
	private static final String PATH_CHK_INDEX_TAG = "PathCheck fn=find-index";
	private static final String PATH_CHK_INDEX_TAG_WITH_QUOTES = "PathCheck fn=\"find-index\"";
	private static final String INDEX_NAMES_TAG = "index-names=\"";
	private static final String SERVICE_FN_TAG = "Service fn=";
	private static final String ALIAS_TAG = "Object name=default";
	private static final String ALIAS_TAG_WITH_QUOTES = "Object name=\"default\"";
	private static final String END_OBJECT_TAG = "</Object>";
	private static final String PATH_CHECK_TAG = "PathCheck fn=\"get-client-cert\" dorequest=\"1\"";
	private static final String OBJECT_TYPE_TAG = "ObjectType";
	private static final String COM_SUITE_START_OLD = "IBM WebSphere Commerce Suite (Do not edit this section)";
	private static final String COM_SUITE_START = "IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time";
	private static final String COM_SUITE_END_OLD = "End of IBM WebSphere Commerce Suite (Do not edit this section)";
	private static final String COM_SUITE_END = "End of IBM WebSphere Commerce (Do not edit this section)";
	private static final String WEBSERVER_MAGNUSFILE = "magnus.conf";
	private static final String LOCAL_ADMMAGNUSFILE = "magnus.conf.adm";
	private static final String SERVICE_ROOT = "Service root=";
	private static final String AS_HANDLER = "fn=\"as_handler\"";
	private static final String WIN_PLUGIN_FILE = "ns41_http.dll";
	private static final String UNIX_PLUGIN_FILE = "libns41_http.so";
	private static final String PLUGIN_CFG = "plugin-cfg.xml";
	private static final String ADMIN_SERVER_DIR = "https-admserv";
	private static final String PLUGIN_DIR = "/config/cells/";
	private static final String SERVER_XML = "server.xml";
	private static final String COMMERCE_ACLFILE = "WebSphereCommerce.acl";
	private static final String NO_LIST = "PathCheck fn=\"check-acl\" acl=\"NoList\"";
	private static final String COMMERCE_ACL = "WebSphere Commerce Access Control (Do not edit this section)";
	private static final String ACL_DEF = "<ACLFILE id=\"ibm_wc_acl\"";
	

	/**
	 * The parameterized constructor.  
	 * This constructor is used to create a new instance of this class, 
	 * and is called by the Configuration Manager. 
	 * This constructor performs the following tasks:
	 * <ul>
	 * <li>initializes the general data fields.
	 * <li>loads the data from the <code>Properties</code>.
	 * </ul>
	 * @param props the properties to take attribute values from.
	 * @param v_nonsecureAlias the J2EE aliases for non secure web server.
	 * @param v_secureAlias	Vector instance containing the aliases objects
	 * for the secure web server.
	 * @param v_toolsAlias the J2EE aliases for secure tools web server.
	 */
	public SunONE(Hashtable props, Vector v_nonsecureAlias, Vector v_secureAlias, Vector v_toolsAlias) {
        
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
        
        // Initialize the aliases
        setVNonSecureAliases(v_nonsecureAlias);
        setVSecureAliases(v_secureAlias);
        setVToolsAliases(v_toolsAlias);
        
        // Initialize the fields.
		setInstanceName((String) props.get("instanceName"));
		setAuthenticationMode((String) props.get("authenticationMode"));
		setDocumentRoot((String) props.get("documentRoot"));
		setWebserverHostname((String) props.get("webserverHostname"));
		setWebserverPort((String) props.get("webserverPort"));
		setIsRemoteWebserver((String) props.get("isRemoteWebserver"));
        setSunoneAdminPortConf((String) props.get("sunoneAdminPortConf"));
        setSunoneNonSecurePortConf((String) props.get("sunoneNonSecurePortConf"));
        setSunoneOrgAdminPortConf((String) props.get("sunoneOrgAdminPortConf"));
        setSunoneSecurePortConf((String) props.get("sunoneSecurePortConf"));
        setSunoneToolsPortConf((String) props.get("sunoneToolsPortConf"));
		setIsConfigViaFTP((String) props.get("isConfigViaFTP"));
		setFtpServerName((String) props.get("ftpServerName"));
		setFtpServerPort((String) props.get("ftpServerPort"));
		setFtpUserId((String) props.get("ftpUserId"));
		setFtpUserPwd((String) props.get("ftpUserPwd"));
		setWASInstallDir((String) props.get("WASInstallDir"));
		setWASUserInstallDir((String) props.get("WASUserInstallDir"));
		setWCInstallDir((String) props.get("WCInstallDir"));
		setWCUserInstallDir((String) props.get("WCUserInstallDir"));
		setWebserverType((String) props.get("webserverType"));
        setToolsPort((String) props.get("toolsPort"));
        setAdminPort((String) props.get("adminPort"));
        setOrgAdminPort((String) props.get("orgAdminPort"));
        setIsConfigViaNFS((String) props.get("isConfigViaNFS"));        
		
		// Print all of these properties to the debug log.
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "instanceName", 
            getInstanceName());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "authenticationMode", 
            getAuthenticationMode());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "documentRoot", 
            getDocumentRoot());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "webserverHostname", 
            getWebserverHostname());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "webserverPort", 
            getWebserverPort());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "isRemoteWebserver", 
            getIsRemoteWebserver());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "sunoneAdminPortConf", 
            getSunoneAdminPortConf());                      
        ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "sunoneNonSecurePortConf", 
            getSunoneNonSecurePortConf());                               
        ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "sunoneOrgAdminPortConf", 
            getSunoneOrgAdminPortConf());            
        ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "sunoneSecurePortConf", 
            getSunoneSecurePortConf());         
        ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "sunoneToolsPortConf", 
            getSunoneToolsPortConf());           
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "isConfigViaFTP", 
            getIsConfigViaFTP());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "ftpServerName", 
            getFtpServerName());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "ftpServerPort", 
            getFtpServerPort());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "ftpUserId", 
            getFtpUserId());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "WASInstallDir", 
            getWASInstallDir());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "WASUserInstallDir", 
            getWASUserInstallDir());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "WCInstallDir", 
            getWCInstallDir());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "WCUserInstallDir", 
            getWCUserInstallDir());
		ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "webserverType", 
            getWebserverType());
        ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "toolsPort", 
            getToolsPort());
        ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "adminPort", 
            getAdminPort());
        ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "orgAdminPort", 
            getOrgAdminPort());   
        ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE, 
            CLASS_ID, 
            methodID, 
            "isConfigViaNFS", 
            getIsConfigViaNFS());           
	}
	
	/**
	 * Adds the required aliases into the SunONE files.
	 * @return Boolean whether the method finishes successfully.
	 */
	private boolean addAliases() {
	
		methodID = "addAliases";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
	
		WebServerComponent.nStartIndex = 0;
		WebServerComponent.nEndIndex = 0;
	
		String strTemp = getTargetString(ALIAS_TAG, null);
		if (WebServerComponent.nStartIndex == -1) {
			strTemp = getTargetString(ALIAS_TAG_WITH_QUOTES, null);
		}
	
		// The first time we create the aliases, we put them right after the default object tag.
		int nCurEndIndex = WebServerComponent.nEndIndex;
		
		// We cannot search based on the first and last aliases because
		// they may be in different order with different webservers.
		// Instead we search for the header in this characteristic section.
		WebServerComponent.nStartIndex = nCurEndIndex;
		strTemp = getTargetString(COM_SUITE_START, COM_SUITE_END);
		if (WebServerComponent.nStartIndex == -1) {
			strTemp = getTargetString(COM_SUITE_START_OLD, COM_SUITE_END_OLD);
		}
		
		int nCurStartIndex = WebServerComponent.nStartIndex;		
		StringBuffer strWCSAlias = new StringBuffer();
		strWCSAlias.append(new StringBuffer(
			System.getProperty("line.separator"))
			.append("########### ").append(COM_SUITE_START).append(" ##########")
			.append(System.getProperty("line.separator")).toString()
		);
	
		for (int i = 0; i < vAliases.size(); i++) {
		    Vector vPair = (Vector) vAliases.elementAt (i);
		    for (int j = 0; j < vPair.size(); j+=2) {
    			String strTemp1 = (String) vPair.elementAt (j);
    			strWCSAlias.append("NameTrans fn=\"pfx2dir\" from=\"");
    			strWCSAlias.append(new StringBuffer(strTemp1).append("\" ").toString());
                strTemp1 = (String) vPair.elementAt (j+1);
    			strWCSAlias.append("dir=\"");
    			strWCSAlias.append(strTemp1.replace('\\', '/'));
    			strWCSAlias.append("\"");
    			strWCSAlias.append(System.getProperty("line.separator"));
	        }
		}
	
    	strWCSAlias.append("########### ").append(COM_SUITE_END).append(" ##########");
		
		// The location (start and end) where we will be inserting the aliases.
		// If the start and end are both -1 then the WCS section does not
		// exist yet.  However, if the aliases exist then the start and end
		// variables will have the proper values.
		if (nCurStartIndex == -1) {
        	WebServerComponent.strBuffer.insert(nCurEndIndex, strWCSAlias.toString());
		}
		else {
        	WebServerComponent.strBuffer.replace(nCurStartIndex, WebServerComponent.nEndIndex, strWCSAlias.toString());
        }
		return true;
	}
    
    /**
     * Adds an access control section to the Sun One user Obj.conf
     */
    private void addAccessControl() {
        methodID = "addAccessControl";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
        
        // If the NoList check is missing, insert it before the end of the first object.
        WebServerComponent.nStartIndex = 0;
        WebServerComponent.nEndIndex = 0;        
        String strTemp = getTargetString(NO_LIST, null);
        if (strTemp == null) {
                       
            WebServerComponent.nStartIndex = 0;
            WebServerComponent.nEndIndex = 0;               
            strTemp = getTargetString(END_OBJECT_TAG, null);
            WebServerComponent.strBuffer.insert(WebServerComponent.nStartIndex,
                    new StringBuffer(NO_LIST).append(System.getProperty(
                    "line.separator")).toString());            
        }
        
        // We cannot search based on the first and last acl because
        // they may be in different order with different webservers.
        // Instead we search for the header in this characteristic section.
        WebServerComponent.nStartIndex = 0;
        WebServerComponent.nEndIndex = 0;
        strTemp = getTargetString(COMMERCE_ACL, null);

        if (strTemp == null) {            
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("########### ").append(COMMERCE_ACL).append(" ##########")
                    .toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("<Object ppath=\"*.xml\">").toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("PathCheck fn=\"check-acl\" acl=\"*.xml\"")
                    .toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator")).append(END_OBJECT_TAG)
                    .toString());
            WebServerComponent.strBuffer.append(System.getProperty("line.separator"));
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("<Object ppath=\"*.jsp\">").toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("PathCheck fn=\"check-acl\" acl=\"*.jsp\"")
                    .toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator")).append(END_OBJECT_TAG).toString());
            WebServerComponent.strBuffer.append(System.getProperty("line.separator"));
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("<Object ppath=\"*.properties\">").toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("PathCheck fn=\"check-acl\" acl=\"*.properties\"")
                    .toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator")).append(END_OBJECT_TAG).toString());
            WebServerComponent.strBuffer.append(System.getProperty("line.separator"));
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("<Object ppath=\"*.jar\">").toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("PathCheck fn=\"check-acl\" acl=\"*.jar\"")
                    .toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator")).append(END_OBJECT_TAG).toString());
            WebServerComponent.strBuffer.append(System.getProperty("line.separator"));
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("<Object ppath=\"*.class\">").toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("PathCheck fn=\"check-acl\" acl=\"*.class\"")
                    .toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator")).append(END_OBJECT_TAG).toString());
            WebServerComponent.strBuffer.append(new StringBuffer(
                    System.getProperty("line.separator"))
                    .append("########### ").append(COMMERCE_ACL).append(" ##########")
                    .toString());
        } 
    }
	
	/**
	 * Adds the index.htm file definition to the find-index path check
	 * of the default object in the configuration file.
	 * @return Boolean whether the method finishes successfully.
	 */
	private boolean addDirectoryIndex() {
	
		methodID = "addDirectoryIndex";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
		
		WebServerComponent.nStartIndex = 0;
		WebServerComponent.nEndIndex = 0;
		
		String strTemp = getTargetString(ALIAS_TAG, END_OBJECT_TAG);
		if (WebServerComponent.nStartIndex == -1) {
			strTemp = getTargetString(ALIAS_TAG_WITH_QUOTES, END_OBJECT_TAG);
		}	

		if (strTemp == null) {
			return false;
		}
		
		int nCurStartIndex = WebServerComponent.nStartIndex;
		int nCurEndIndex = WebServerComponent.nEndIndex;
		
		strTemp = getTargetString(PATH_CHK_INDEX_TAG, null);
		if (WebServerComponent.nStartIndex == -1) {
			strTemp = getTargetString(PATH_CHK_INDEX_TAG_WITH_QUOTES, null);
		}	
		if (strTemp == null) {
			return false;
		}
		
		// If it is in a different object then we can stop.
		if(WebServerComponent.nStartIndex > nCurEndIndex) {
			return true;
		}
		
		// Move the start up past our "index-names=" tag.
		int nFileStartIndex = strTemp.indexOf(INDEX_NAMES_TAG) + INDEX_NAMES_TAG.length();
		int nFileEndIndex = strTemp.lastIndexOf("\"");
		StringTokenizer tokens = new StringTokenizer(strTemp.substring(nFileStartIndex, nFileEndIndex),",");
	
		String token = null;
		boolean bFound = false;
		String fileToAdd = "index.htm";
		while (tokens.hasMoreTokens()) {
			token = tokens.nextToken();
			if(token.equals(fileToAdd)) {
				bFound = true;
				break;
			}
		}
	
		if(!bFound) {
			String newString = new StringBuffer(strTemp.substring(0, nFileStartIndex)).append(fileToAdd).append(",")
				.append(strTemp.substring(nFileStartIndex, nFileEndIndex + 1)).toString();
			WebServerComponent.strBuffer.replace(WebServerComponent.nStartIndex, WebServerComponent.nEndIndex, newString);
		}	
		return true;
	}

    /**
     * @return - boolean  true if succeed, otherwise false
     */
    public boolean addPathCheck() {
        methodID = "addPathCheck";
        ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY,
            CLASS_ID,
            methodID);
        
        WebServerComponent.nStartIndex = 0;
        WebServerComponent.nEndIndex = 0;
        
        // we only use X509 to do client authentication
        String strTemp = null;
        if (getAuthenticationMode().equals("X509")) {
            strTemp = getTargetString(PATH_CHECK_TAG, null);
            
            if (strTemp != null) {
                return true;
            }
            
            WebServerComponent.nStartIndex = 0;
            WebServerComponent.nEndIndex = 0;            
            strTemp = getTargetString(OBJECT_TYPE_TAG, null);
            if (strTemp != null) { 
            
                WebServerComponent.strBuffer = WebServerComponent.strBuffer.insert(
                    WebServerComponent.nStartIndex, new StringBuffer(PATH_CHECK_TAG)
                    .append(System.getProperty("line.separator")).toString());                            
            }
        } else {
            strTemp = getTargetString(PATH_CHECK_TAG, null);
             
            if (strTemp != null) {
                
                WebServerComponent.strBuffer = WebServerComponent.strBuffer.replace(
                    WebServerComponent.nStartIndex, WebServerComponent.nEndIndex + 1, "");
            }
        }       
                      
        return true;
    }
    
	/**
	 * Adds the root service for the server
	 * @return Boolean whether the method finishes successfully.
	 */
	private boolean addServiceRoot() {
	
		methodID = "addServiceRoot";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
	
		WebServerComponent.nStartIndex = 0;
		WebServerComponent.nEndIndex = 0;
		
		String strTemp = getTargetString(ALIAS_TAG, null);
		if (WebServerComponent.nStartIndex == -1) {
			strTemp = getTargetString(ALIAS_TAG_WITH_QUOTES, null);
		}	
		int nCurEndIndex = WebServerComponent.nEndIndex;
		StringBuffer strServiceRoot = new StringBuffer();
		strServiceRoot.append(new StringBuffer(
			System.getProperty("line.separator"))
			.append(SERVICE_ROOT).append(getDocumentRoot().replace('\\', '/'))
			.append(" ").append(AS_HANDLER).toString()
			);
	
		WebServerComponent.nStartIndex = 0;
		WebServerComponent.nEndIndex = 0;
		
		strTemp = getTargetString(SERVICE_ROOT, null);
		if (WebServerComponent.nStartIndex == -1) {
			WebServerComponent.strBuffer.insert(nCurEndIndex, strServiceRoot.toString());
		}
		else {
        	WebServerComponent.strBuffer.replace(WebServerComponent.nStartIndex, WebServerComponent.nEndIndex, strServiceRoot.toString());
		}
		return true;
    }
	
	/**
	 * Adds in all of the aliases and startup fles.
	 * @param strConfigDir String name of the sub-directory
	 * which holds the SunONE configuration files that need
	 * to be modified.
	 * @return Boolean whether the method finishes successfully.
	 */
	public boolean addWCSComps(String strConfigDir) {
	
		methodID = "addWCSComps";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
		
		if (!addAliases()) { 
		    return false;
        }
        
		if (!addServiceRoot()) { 
		    return false;
        }
        
        addAccessControl();
                
        if(!editServerXML()){
            return false;
        }
        
		if(!modifyServiceExit()) {
			return false;
		}
                
        // We add path check for secure ports only. 
        if (strConfFilePath.equals(getSunoneSecurePortConf())) {
            
	        if(!addPathCheck()){
	            return false;
	        }
            if (!generateACL()) {
                return false;
            }      
        }
                    
		if (!addDirectoryIndex()) { 
		    return false;		
        }
        
        return true;
	}
    
	/**
	 * Add the security access control to server.xml
	 * @return Boolean whether the method finishes successfully.
	 */    
	private boolean editServerXML() {
     	
        methodID = "editServerXML";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);    
        
        String filePath = new StringBuffer(getConfigFilePath())
            .append(System.getProperty("file.separator")).append(SERVER_XML).toString();
        
        File f = new File(filePath);
        BufferedReader br = null;
        PrintWriter out = null;
        
        String installDir = getDocumentRoot().replace('\\','/');
        installDir = CMUtil.removeLastSlash(installDir);
	    installDir = installDir.substring(0, installDir.lastIndexOf('/')); // Creates parent dir           
        String serverDir  = strConfFilePath.replace('\\','/');
        serverDir = serverDir.substring(0, serverDir.lastIndexOf('/')); // Creates parent dir  
        String confFileName = strConfFilePath.replace('\\','/');
        confFileName = confFileName.substring(confFileName.lastIndexOf("/")+1);
        serverDir = serverDir.substring(0, serverDir.lastIndexOf('/')); // Creates parent dir  
        serverDir = serverDir.substring(serverDir.lastIndexOf('/')+1);  // Only server name left now.
        
        String aclFilePath = new StringBuffer(installDir).append("/")
            .append(serverDir).append("/config/")
            .append(COMMERCE_ACLFILE).toString();
        
        try {
            if(!f.exists() || !f.canRead() || !f.isFile()){
                ECMessageLog.out(
                    WcConfigMessage.ERR_FIND_FILE, 
                    CLASS_ID, 
                    methodID, 
                    filePath);
                return false;
            }
                
		    CMUtil.copyFile(filePath, new StringBuffer(filePath).append(".old").toString());			               
            File inputFile = new File(new StringBuffer(filePath).append(".old").toString());
	        br = new BufferedReader(new FileReader(inputFile));
	  
            // check if we need to add WebSphereCommerce.acl in server.xml
            String strTemp = null;
            boolean addACL = true;
            boolean changeACL = false;
            while ((strTemp = br.readLine()) != null) {
                if(strTemp.startsWith(ACL_DEF)) {
                    addACL = false;
                }
            }
            br.close();
            br = null;
            br = new BufferedReader(new FileReader(inputFile));
            out =  new PrintWriter(new FileOutputStream(filePath));
            
            while ((strTemp = br.readLine()) != null) {
                if ((addACL) && strTemp.trim().startsWith("<ACLFILE")) {
                    out.println(new StringBuffer(ACL_DEF).append(" file=\"")
                        .append(aclFilePath).append("\"/>").toString());
                    addACL = false;
                }
                
                if(strTemp.trim().startsWith("<VSCLASS") && 
                    strTemp.indexOf(new StringBuffer("\"").append(confFileName)
                        .append("\"").toString()) != -1) {
                    changeACL = true;
                }
                
                if(changeACL && strTemp.trim().startsWith("<VS ")) {
                    int index1 = strTemp.indexOf("aclids=");
                    int index2 = strTemp.indexOf("\"", index1);
                    int index3 = strTemp.indexOf("\"", index2 + 1);
                    out.println(new StringBuffer(strTemp.substring(0, index2 + 1))
                        .append("ibm_wc_acl")
                        .append(strTemp.substring(index3)).toString());
                    changeACL = false;
                    strTemp = br.readLine();
                }
                out.println(strTemp);
            }
            br.close();
            out.close();

        } catch (FileNotFoundException ex) {
		    System.out.println(ex.getMessage());
			ECMessageLog.out(
			    WcConfigMessage.ERR_FIND_FILE, 
				CLASS_ID, 
				methodID, 
				filePath);
			return false;
		} catch (IOException ex) {
			System.out.println(ex.getMessage());             
			ECMessageLog.out(
			  	ECMessage._ERR_GENERIC, 
			   	CLASS_ID, 
			   	methodID, 
				ex);
		   	return false;
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (FileNotFoundException ex) {
		         System.out.println(ex.getMessage());             
                 ECMessageLog.out(
		            WcConfigMessage.ERR_FIND_FILE, 
		            CLASS_ID, 
		            methodID, 
		            filePath);                    
            } catch (IOException ex) {
                System.out.println(ex.getMessage());
                ECMessageLog.out(
                    ECMessage._ERR_GENERIC,
                    CLASS_ID,
                    methodID,
                    ex);
            }
        }
        return true;
                
    }
    
    /**
     * SSL is not enabled by this component; this method does nothing.
     * @param strConfigDir String name of the sub-directory
	 * which holds the SunONE configuration files that need
	 * to be modified.
     * @return - boolean  always true
     */
    protected boolean enableSSL(String strConfigDir) {
        return true;
    }
    
    /**
	 * Generates the ACL file for Sun One Secure instance.
	 * @return Boolean whether the method finishes successfully.
	 */    
    private boolean generateACL() {
     	
    	methodID = "generateACL";
        ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
        
        String configFileDir = getConfigFilePath();
        String targetAclFile = new StringBuffer(configFileDir)
            .append(CMUtil.getFileSeparator()).append(COMMERCE_ACLFILE).toString();
        String srcAclFile = new StringBuffer(getWCInstallDir())
            .append(System.getProperty("file.separator")).append("instances")
            .append(System.getProperty("file.separator")).append(COMMERCE_ACLFILE).toString();
        
        // the default file installed is copied from the InstallDir\instances.In case of FTP 
        // the put operation will take care of it.
        if (!getIsConfigViaFTP().equalsIgnoreCase("true")) {
            try {
                CMUtil.copyFile(srcAclFile, targetAclFile);
            } catch (IOException ioe) {
                System.out.println(ioe.getMessage());             
                ECMessageLog.out(
                    WcConfigMessage.ERR_COPY_FILE, 
                    CLASS_ID, 
                    methodID, 
                    srcAclFile);
                return false;
            }
        }      
        return true;
   }
    
    
    /**
     *  Get the SunOne configuration file dir, a temporary dir is returned 
     * if we use FTP method and a real one is returned if we are in NFS or 
     * local system.
     * @return - the directory for WebSphere configuration files.
     */
    public String getConfigFilePath() {
        
        methodID = "getConfigFilePath";
        ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
        
        String strConfigFileDir = null;
        
         // Get the temporary file path if we get the configuration through FTP.
        if (getIsConfigViaFTP().equalsIgnoreCase("true")) {
            strConfigFileDir = new StringBuffer(getWCInstallDir())            
                .append(System.getProperty("file.separator"))
                .append("temp").toString();
        } else {
             strConfigFileDir= strConfFilePath.substring(0,
                strConfFilePath.lastIndexOf(getFileSeparator(strConfFilePath)));
        }
            
        return strConfigFileDir;   
    }
    
    /**
	 * Retrieves the server configuration file and server.xml from the specified ftp host.
	 * @return Boolean whether the method finishes successfully.
	 */
	public boolean getConfigFiles() {
	
		methodID = "getConfigFiles";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
        String fileSeparator = getFileSeparator(strConfFilePath);

        String confFileName = strConfFilePath.substring(
            strConfFilePath.lastIndexOf(fileSeparator)+1);
        String confFileDir = strConfFilePath.substring(0,strConfFilePath.lastIndexOf(fileSeparator));
        boolean bRet = true;
                
		// Check if we are connecting to a remote Host.
		if (getIsConfigViaFTP().equalsIgnoreCase("true")) {
		
	    	FTPClient ftpClient = null;
	    	String confFile = new StringBuffer(getWCInstallDir()).append(
	    	    System.getProperty("file.separator")).append("temp")
	    	    .append(System.getProperty("file.separator")).append(confFileName).toString();
            String serverXMLFile = new StringBuffer(getWCInstallDir()).append(
                System.getProperty("file.separator")).append("temp")
                .append(System.getProperty("file.separator")).append("server.xml").toString();
           
            // Construct the admin server config directory.
            String admServerDir = confFileDir.substring(0, confFileDir.lastIndexOf(fileSeparator)); // Instance dir
 		    admServerDir = admServerDir.substring(0, admServerDir.lastIndexOf(fileSeparator)); // Creates parent dir
            admServerDir = new StringBuffer(admServerDir).append(fileSeparator)
                .append(ADMIN_SERVER_DIR).append(fileSeparator).append("config").toString();

            try {                	
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_LOGIN,
                    CLASS_ID,
                    methodID);
                ftpClient = new FTPClient(getFtpServerName(),
                    Integer.parseInt(getFtpServerPort()));
                ftpClient.login(getFtpUserId(), getFtpUserPwd());
                
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_SET_TYPE,
                    CLASS_ID,
                    methodID,
                    "ASCII");                     
                ftpClient.setType(FTPTransferType.ASCII);                                  
                         
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_CHANGE_DIR,
                    CLASS_ID,
                    methodID,
                    confFileDir);          
                ftpClient.changeDir(confFileDir);                 
                         
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_GET_FILE,
                    CLASS_ID,
                    methodID,
                    confFileName);                                       
                ftpClient.get(confFile, confFileName);                             

                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_GET_FILE,
                    CLASS_ID,
                    methodID,
                    SERVER_XML);                                       
                ftpClient.get(serverXMLFile, SERVER_XML);                             
		    		
	    		ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_QUIT,
                    CLASS_ID,
                    methodID);                  
    		    ftpClient.quit();
    	 	} catch (IOException ie) {
			    System.out.println(ie.getMessage());
			    ie.printStackTrace();
                ECMessageLog.out(
                    WcConfigMessage.ERR_FTP_IO,
                    CLASS_ID,
                    methodID);
    			bRet &= false;
			} catch (FTPException fe) {
                System.out.println(fe.getMessage());
                fe.printStackTrace();
                ECMessageLog.out(
                    WcConfigMessage.ERR_FTP_CONNECTION,
                    CLASS_ID,
                    methodID);
                bRet &= false;
            }
		}
		
		return bRet;		
	}
	
	/**
	 * Returns whether the file separator is a \ or a /
	 * @param path the path to check for.
     * @return String with the file separator.
	 */
	public String getFileSeparator(String path) {
	
		methodID = "getFileSeparator";
        ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
	
		if(path.indexOf("/") == -1) {
			return "\\";
		} else {
			return "/";
		}
		
	}
	
 	/**
	 * This method modifies the magnus.conf file for the given web server.
     * It includes turning the SSLClientAuth on or off, 
     * loading of the WebSphere plug-in module and 
     * initializing the defined module at the required place.  
	 * @return Boolean whether the method finishes successfully.
	 */
	public boolean modifyMagnusFile() {
		methodID = "modifyMagnusFile";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
	    
	    String configFileDir = getConfigFilePath();     
	    String strFile = new StringBuffer(configFileDir).append(CMUtil.getFileSeparator())
            .append(WEBSERVER_MAGNUSFILE).toString();         
	    String strBackupFile = new StringBuffer(configFileDir).append(CMUtil.getFileSeparator())
	    	.append(WEBSERVER_MAGNUSFILE).append(".bak").toString();
	    File fNew = new File(strFile);
	    BufferedReader br = null;
	    BufferedWriter bw = null;

	    try {
	    	if (!fNew.exists() && !fNew.isFile()) {
	      		return false;
	    	}  
            
		    CMUtil.backupFile(strFile);
	    	File fOld = new File(strBackupFile);
			if (!fOld.exists() ) {
				CMUtil.copyFile(strFile, strBackupFile);
			}
	    
    	    // now we have the files built, lets try writing then ...
			br = new BufferedReader(new FileReader(fOld));
    		bw = new BufferedWriter(new FileWriter(fNew));
	    	String strTemp = null;

	    	boolean bAuthMode = getAuthenticationMode().equals("X509");
	    	boolean bAdd = true;
            boolean bAddPlugin = false;
	        while ((strTemp = br.readLine()) != null) {
	      	    if (bAuthMode) {
	        		if(strTemp.indexOf("SSLClientAuth") != -1) {
	        			if(strTemp.indexOf("SSLClientAuth on") == -1) {
	        				continue;
	        			}
	          			bAdd = false;
	          		}
	        	} else {
	        		bAdd = false;
	        		if(strTemp.indexOf("SSLClientAuth") != -1) {
	          			continue;
	          		}
	        	}
                
                //we only load plugin and initialize it once
                String PLUGIN_FILE = null;
                if (CMUtil.isOSUnix()) {
                    PLUGIN_FILE = UNIX_PLUGIN_FILE;
                } else {
                    PLUGIN_FILE = WIN_PLUGIN_FILE;
                }
                if (bAddPlugin) {
                	if (strTemp.indexOf(PLUGIN_FILE) == -1) {
                        String pluginFile = 
                            new StringBuffer(getWASInstallDir().replace('\\', '/'))
                            .append("/bin/").append(PLUGIN_FILE).toString();
                        String plugin_line1 = 
                            new StringBuffer("Init fn=\"load-modules\"")
                            .append("  shlib=\"")
                            .append(pluginFile)
                            .append("\" funcs=\"as_init,as_handler,as_term\"")
                            .append(" shlib_flags=\"(global|now)\"").toString();
                            bw.write(plugin_line1);
                            bw.newLine();
                            bw.write(strTemp);
                            bw.newLine();
                        
                        String pluginCfgFile =  
                            new StringBuffer(getWASInstallDir().replace('\\', '/'))
                            .append(PLUGIN_DIR).append(PLUGIN_CFG).toString();
                        String plugin_line2 = 
                            new StringBuffer("Init fn=\"as_init\"")
                            .append("  bootstrap.properties=\"")
                            .append(pluginCfgFile)
                            .append("\"").toString();
                        bw.write(plugin_line2);
                        bw.newLine();      
                    } else { //if the moudle was loaded, just add the Init part
                        bw.write(strTemp);
                        bw.newLine();
                        bw.write(br.readLine());
                        bw.newLine();
                        bw.write(br.readLine());
                        bw.newLine();
                    }
                    bAddPlugin = false;
                } else {                
                	if (strTemp.indexOf(PLUGIN_FILE) == -1 &&
                	   strTemp.indexOf("Init fn=\"as_init\"") == -1) {
                        bw.write(strTemp);
                	    bw.newLine();
                    
                        if(strTemp.indexOf("SSLClientAuth on") != -1) {
                            bAdd = false;
                        }
                    }
                }
	     		
                if (strTemp.indexOf("Init fn=load-types mime-types=mime.types") 
                    != -1) {
                    bAddPlugin = true;
                }
	        }
	        if (bAdd) {
                bw.write("SSLClientAuth on");
                bw.newLine();
	      	}
	    	br.close();
            bw.close();
  	     } catch (FileNotFoundException ex) {
	        System.out.println(ex.getMessage());
        	ex.printStackTrace();
        	ECMessageLog.out(
        		WcConfigMessage.ERR_FIND_FILE, 
        		CLASS_ID, 
        		methodID, 
        		strFile);
        	return false;
      	} catch (IOException ex) {
           System.out.println(ex.getMessage());
	       ex.printStackTrace();		   
		   ECMessageLog.out(
    	   	  ECMessage._ERR_GENERIC, 
    		  CLASS_ID, 
    		  methodID, 
    		  ex);
    	   return false;
      	} finally {
    		try {   
                if (br != null) {
                    br.close();
                }   
            if (bw != null) {
                    bw.close();
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            return false;
        }
	    }
    
        return true;
	    
    }
    
	/**
	 * This method modifies the magnus.conf file of the sun one admin server,
	 * or the local magnus.conf.adm copy when configuring through FTP.
	 * It turns the SSLClientAuth on or off and loads and initializes
	 * the WebSphere plug-in module.
	 * @return Boolean whether the method finishes successfully.
	 */
	public boolean modifyAdminMagnusFile() {
		methodID = "modifyAdminMagnusFile";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
	    
		String configFileDir = getConfigFilePath();     
        String strFile = null;
        String strBackupFile = null;
        
        //We only allow magnus.conf.adm to be on file system or image for FTP method
        if (getIsConfigViaFTP().equalsIgnoreCase("true")) {
		    strFile = new StringBuffer(configFileDir).append(CMUtil.getFileSeparator())
	    	    .append(LOCAL_ADMMAGNUSFILE).toString();         
		    strBackupFile = new StringBuffer(configFileDir).append(CMUtil.getFileSeparator())
		    	.append(LOCAL_ADMMAGNUSFILE).append(".bak").toString();
        } else {
		    String admServerDir = configFileDir;
            String fileSeparator;
            if (configFileDir.lastIndexOf(CMUtil.getFileSeparator()) != -1) {
                fileSeparator = CMUtil.getFileSeparator();
            } else {
                fileSeparator = "/";
            }
		    admServerDir = configFileDir.substring(0, configFileDir.lastIndexOf(fileSeparator)); // Instance dir
 		    admServerDir = admServerDir.substring(0, admServerDir.lastIndexOf(fileSeparator)); // Creates parent dir    	    
    		admServerDir = new StringBuffer(admServerDir).append(CMUtil.getFileSeparator())
                .append(ADMIN_SERVER_DIR).append(CMUtil.getFileSeparator())
                .append("config").toString();
            strFile = new StringBuffer(admServerDir).append(CMUtil.getFileSeparator())
            .append(WEBSERVER_MAGNUSFILE).toString();         
            strBackupFile = new StringBuffer(admServerDir).append(CMUtil.getFileSeparator())
            	.append(WEBSERVER_MAGNUSFILE).append(".bak").toString();
        }
	    File fNew = new File(strFile);
	    BufferedReader br = null;
	    BufferedWriter bw = null;

	    try {
	    	if (!fNew.exists() && !fNew.isFile()) {
	      		return false;
	    	}  
            
		    CMUtil.backupFile(strFile);
	    	File fOld = new File(strBackupFile);
			if (!fOld.exists() ) {
				CMUtil.copyFile(strFile, strBackupFile);
			}
	    
    	    // now we have the files built, lets try writing then ...
			br = new BufferedReader(new FileReader(fOld));
    		bw = new BufferedWriter(new FileWriter(fNew));
	    	String strTemp = null;

	    	boolean bAuthMode = getAuthenticationMode().equals("X509");
	    	boolean bAdd = true;
            boolean bAddPlugin = false;
	        while ((strTemp = br.readLine()) != null) {
	      	    if (bAuthMode) {
	        		if(strTemp.indexOf("SSLClientAuth") != -1) {
	        			if(strTemp.indexOf("SSLClientAuth on") == -1) {
	        				continue;
	        			}
	          			bAdd = false;
	          		}
	        	} else {
	        		bAdd = false;
	        		if(strTemp.indexOf("SSLClientAuth") != -1) {
	          			continue;
	          		}
	        	}
                
                //we only load plugin and initialize it once
                String PLUGIN_FILE = null;
                if (CMUtil.isOSUnix()) {
                    PLUGIN_FILE = UNIX_PLUGIN_FILE;
                } else {
                    PLUGIN_FILE = WIN_PLUGIN_FILE;
                }
                if (bAddPlugin) {
                	if (strTemp.indexOf(PLUGIN_FILE) == -1) {
                        String pluginFile = 
                            new StringBuffer(getWASInstallDir().replace('\\', '/'))
                            .append("/bin/").append(PLUGIN_FILE).toString();
                        String plugin_line1 = 
                            new StringBuffer("Init fn=\"load-modules\"")
                            .append("  shlib=\"")
                            .append(pluginFile)
                            .append("\" funcs=\"as_init,as_handler,as_term\"")
                            .append(" shlib_flags=\"(global|now)\"").toString();
                            bw.write(plugin_line1);
                            bw.newLine();
                            bw.write(strTemp);
                            bw.newLine();
                        
                        String pluginCfgFile =  
                            new StringBuffer(getWASInstallDir().replace('\\', '/'))
                            .append(PLUGIN_DIR).append(PLUGIN_CFG).toString();
                        String plugin_line2 = 
                            new StringBuffer("Init fn=\"as_init\"")
                            .append("  bootstrap.properties=\"")
                            .append(pluginCfgFile)
                            .append("\"").toString();
                        bw.write(plugin_line2);
                        bw.newLine();      
                    } else { //if the moudle was loaded, just add the Init part
                        bw.write(strTemp);
                        bw.newLine();
                        bw.write(br.readLine());
                        bw.newLine();
                        bw.write(br.readLine());
                        bw.newLine();
                    }
                    bAddPlugin = false;
                } else {                
                	if (strTemp.indexOf(PLUGIN_FILE) == -1 &&
                	   strTemp.indexOf("Init fn=\"as_init\"") == -1) {
                        bw.write(strTemp);
                	    bw.newLine();
                    
                        if(strTemp.indexOf("SSLClientAuth on") != -1) {
                            bAdd = false;
                        }
                    }
                }
	     		
                if (strTemp.indexOf("Init fn=load-types mime-types=mime.types") 
                    != -1) {
                    bAddPlugin = true;
                }
	        }
	        if (bAdd) {
                bw.write("SSLClientAuth on");
                bw.newLine();
	      	}
	    	br.close();
            bw.close();
  	     } catch (FileNotFoundException ex) {
	        System.out.println(ex.getMessage());
        	ex.printStackTrace();
        	ECMessageLog.out(
        		WcConfigMessage.ERR_FIND_FILE, 
        		CLASS_ID, 
        		methodID, 
        		strFile);
        	return false;
      	} catch (IOException ex) {
           System.out.println(ex.getMessage());
	       ex.printStackTrace();		   
		   ECMessageLog.out(
    	   	  ECMessage._ERR_GENERIC, 
    		  CLASS_ID, 
    		  methodID, 
    		  ex);
    	   return false;
      	} finally {
    		try {   
                if (br != null) {
                    br.close();
                }   
            if (bw != null) {
                    bw.close();
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            return false;
        }
	    }
    
        return true;
	    
	}
    
    /**
     * Modifies the Service Exit to point to the new path
     * @return Boolean whether the method finishes successfully.
     */
	private boolean modifyServiceExit() {
	
		methodID = "modifyServiceExit";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);		
		WebServerComponent.nStartIndex = 0;
		WebServerComponent.nEndIndex = 0;
		
		String strTemp = getTargetString(ALIAS_TAG, END_OBJECT_TAG);
		if (WebServerComponent.nStartIndex == -1) {
			strTemp = getTargetString(ALIAS_TAG_WITH_QUOTES, END_OBJECT_TAG);
		}	

		if (strTemp == null) {
			return false;
		}
		
		int nCurStartIndex = WebServerComponent.nStartIndex;
		int nCurEndIndex = WebServerComponent.nEndIndex;
		
		strTemp = getTargetString(SERVICE_FN_TAG, null);
		if (strTemp == null) {
			return false;
		}
		
		// If it is in a different object then we can stop.
		if(WebServerComponent.nStartIndex > nCurEndIndex) {
			return true;
		}
		
		// Replace the service line with the new service root.
		String newString = new StringBuffer(SERVICE_ROOT).append(getDocumentRoot())
			.append(" ").append(AS_HANDLER).toString();
        newString=newString.replace('\\', '/');
		WebServerComponent.strBuffer.replace(WebServerComponent.nStartIndex, WebServerComponent.nEndIndex, newString);
		
    	return true;		
    
    }
    
	/**
	 * Persists data from this <code>Object</code> into the specified
	 * configuration file.  
	 * The contents of this <code>Object</code> and the configuration file
	 * should match.
	 * @return Boolean whether the method finishes successfully.
	 */
	public boolean putConfigFiles() {
	
		methodID = "putConfigFiles";
		ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
        String fileSeparator = getFileSeparator(strConfFilePath);
        String confFileName = strConfFilePath.substring(
            strConfFilePath.lastIndexOf(fileSeparator)+1);
        String confFileDir = strConfFilePath.substring(0,
            strConfFilePath.lastIndexOf(fileSeparator));

	    boolean bRet = true;	
		// Check if we are configuring through FTP.
        if (getIsConfigViaFTP().equalsIgnoreCase("true")) {

	    	String tempFile = new StringBuffer(getWCInstallDir()).append(
	    	    System.getProperty("file.separator")).append("temp").append(
    	    	System.getProperty("file.separator")).append(confFileName).toString();
    	    
    	    String tempBakFile = new StringBuffer(getWCInstallDir()).append(
	    	    System.getProperty("file.separator")).append("temp").append(
    	    	System.getProperty("file.separator")).append(confFileName).append(".old").toString();
    	    
            String serverXMLFile = new StringBuffer(getWCInstallDir()).append(
                System.getProperty("file.separator")).append("temp").append(
                System.getProperty("file.separator")).append(SERVER_XML).toString();
                
		    String aclFile = new StringBuffer(getWCInstallDir()).append(
                System.getProperty("file.separator")).append("instances")
                .append(System.getProperty("file.separator")).append(COMMERCE_ACLFILE).toString();       
                	 		
	    	try {
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_LOGIN,
                    CLASS_ID,
                    methodID); 
		        FTPClient ftpClient = null;
                ftpClient = new FTPClient(getFtpServerName(),
                    Integer.parseInt(getFtpServerPort()));
			    ftpClient.login(getFtpUserId(), getFtpUserPwd());
                
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_CHANGE_DIR,
                    CLASS_ID,
                    methodID,
                    confFileDir);
    		    ftpClient.changeDir(confFileDir);                                                 
                                                         
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_SET_TYPE,
                    CLASS_ID,
                    methodID,
                    "ASCII");      
                ftpClient.setType(FTPTransferType.ASCII);                                  
                         
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_PUT_FILE,
                    CLASS_ID,
                    methodID,
                    confFileName);      
                ftpClient.put(tempFile, confFileName);                                    
               
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_PUT_FILE,
                    CLASS_ID,
                    methodID,
                    new StringBuffer(confFileName).append(".old").toString());      
                ftpClient.put(tempBakFile, new StringBuffer(confFileName).append(".old").toString());               
                 
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_PUT_FILE,
                    CLASS_ID,
                    methodID,
                    SERVER_XML);      
                ftpClient.put(serverXMLFile, SERVER_XML);
                File tempServerXmlFile = new File(serverXMLFile);
                tempServerXmlFile.delete();
                
               if (strConfFilePath.equals(getSunoneSecurePortConf())) {
                    ECMessageLog.out(
                        WcConfigMessage.DEBUG_WS_FTP_PUT_FILE,
                        CLASS_ID,
                        methodID,
                        COMMERCE_ACLFILE);      
                    ftpClient.put(aclFile, COMMERCE_ACLFILE);                                    
                
                    String admServerDir = confFileDir.substring(0, confFileDir.lastIndexOf(fileSeparator)); // Instance dir
                    admServerDir = admServerDir.substring(0, admServerDir.lastIndexOf(fileSeparator)); // Creates parent dir
                    admServerDir = new StringBuffer(admServerDir).append(fileSeparator).append(ADMIN_SERVER_DIR)
                        .append(fileSeparator).append("config").toString();

                    ECMessageLog.out(
                        WcConfigMessage.DEBUG_WS_FTP_CHANGE_DIR,
                        CLASS_ID,
                        methodID,
                        admServerDir);          
                }
        		
                File tempConfFile = new File(tempFile);
    	    	File tempConfBakFile = new File(tempBakFile);
                tempConfFile.delete();
                tempConfBakFile.delete();
    	    		
                ECMessageLog.out(
                    WcConfigMessage.DEBUG_WS_FTP_QUIT,
                    CLASS_ID,
                    methodID);      
                ftpClient.quit();
                
            } catch (IOException ie) {
                System.out.println(ie.getMessage());
                ie.printStackTrace();
                ECMessageLog.out(
                    WcConfigMessage.ERR_FTP_IO,
                    CLASS_ID,
                    methodID);
                bRet &= false;
            } catch (FTPException fe) {
                System.out.println(fe.getMessage());
                fe.printStackTrace();
                ECMessageLog.out(
                    WcConfigMessage.ERR_FTP_CONNECTION,
                    CLASS_ID,
                    methodID);
                bRet &= false;
            }     
		}
		
		return bRet;
	}
	
	/**
	 * Reads the data from a configuration file (placing that data
	 * into the String representation).  Places that data, in the raw form
	 * as the content of a String.
	 * @param strInstallDir String representation of
	 * the path of the files that need to be read.
	 * @return Boolean whether the method finishes successfully.
	 */
	public boolean readConfigFile(String strInstallDir) {
		
        methodID = "readConfigFile";
        ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
        
		String filePath = null;

        if (getIsConfigViaFTP().equalsIgnoreCase("true")) {
            
            String fileSeparator = getFileSeparator(strConfFilePath);
            String confFileName = strConfFilePath.substring(
                strConfFilePath.lastIndexOf(fileSeparator)+1);
            filePath = new StringBuffer(getWCInstallDir()).append(
                System.getProperty("file.separator")).append("temp")
                .append(System.getProperty("file.separator")).append(
                confFileName).toString();
        } 
        else {
            filePath = strConfFilePath;
        }
        
        File f = new File(filePath);
        BufferedReader br = null;
        
        try {
            if(f.exists() && f.canRead() && f.isFile()){
                
                if(f.canWrite()) {
			        br = new BufferedReader(new FileReader(f));              
			        WebServerComponent.strBuffer = new StringBuffer();
			        String strTemp = null;
			        while ((strTemp = br.readLine()) != null) {
				        WebServerComponent.strBuffer.append(strTemp);
				        WebServerComponent.strBuffer.append('\n');
			        }
			        br.close();
		        }
		        else {
                    ECMessageLog.out(
                        WcConfigMessage._ERR_CM_CANNOT_WRITE,
                        CLASS_ID,
                        methodID,
                        strConfFilePath);		
			        return false;
		        }
			}
            else {
                ECMessageLog.out(
                    WcConfigMessage.ERR_FIND_FILE,
                    CLASS_ID,
                    methodID,
                    strConfFilePath);
                return false;
            }
	    } catch (FileNotFoundException ex) {
	    	System.out.println(ex.getMessage());
			ex.printStackTrace();		
	    	ECMessageLog.out(
	    		WcConfigMessage.ERR_FIND_FILE, 
	    		CLASS_ID, 
	    		methodID, 
	    		strConfFilePath);
	    	return false;
	    } catch (IOException ex) {
		    System.out.println(ex.getMessage());
			ex.printStackTrace();		    
			ECMessageLog.out(
				ECMessage._ERR_GENERIC, 
				CLASS_ID, 
				methodID, 
				ex);
			return false;
	    } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
                ex.printStackTrace();
                return false;
            }
        }
            
		return true;
	}
     
	/**
	 * Update the vector in WebServer with new aliases information.
	 * @param aliases Vector instance which contains pairs of base path and context path.
	 */
	public void setAliases (Vector aliases) {
        methodID = "setAliases";
        ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
        
        if (vAliases == null) {
            vAliases = new Vector();
        }
        vAliases = aliases;
	}
    
    /**
     * Stores the path of the web server configuration file.
     * @param sConfFilePath New configuration file path.
     */
    public void setConfFilePath(String sConfFilePath) {
        
        methodID = "setConfFilePath";
        ECMessageLog.out(
            WcConfigMessage._DEBUG_METHOD_ENTRY, 
            CLASS_ID, 
            methodID);
        
        strConfFilePath = sConfFilePath;
        ECMessageLog.out(
            WcConfigMessage.CM_DEBUG_VARIABLE,
            CLASS_ID,
            methodID,
            "strConfFilePath",
            strConfFilePath);
	}
    
	/**
	* Writes the configuration file into the actual file if the webserver
	* is located locally.
	* It creates a temporary file for the configuration files if we are 
	* using FTP so we can FTP it later.
	* @param strConfigDir String representation of
	* the path for sub-directory which holds the configuration files 
	* that need to be modified.
	* @return Boolean whether the method finishes successfully.
	*/
    public boolean writeWSConfigFile(String strConfigDir) {
	   
       methodID = "writeWSConfigFile";
       ECMessageLog.out(
           WcConfigMessage._DEBUG_METHOD_ENTRY, 
           CLASS_ID, 
           methodID);
       
       String filePath = null;
       if (getIsConfigViaFTP().equalsIgnoreCase("true")) {
           String fileSeparator = getFileSeparator(strConfFilePath);
           String confFileName = strConfFilePath.substring(
               strConfFilePath.lastIndexOf(fileSeparator)+1);
           filePath = new StringBuffer(getWCInstallDir()).append(
               System.getProperty("file.separator")).append("temp")
               .append(System.getProperty("file.separator")).append(
               confFileName).toString();
       } 
       else {
           filePath = strConfFilePath;
       }         
       FileWriter fw = null;
          
       try {
           File f = new File(filePath);
           File fOld = new File(filePath + ".old");

           if (fOld.exists()) {
               fOld.delete();
           }                  
         
		   f.renameTo(fOld);
		   f.createNewFile();
			fw = new FileWriter(filePath);
			fw.write(WebServerComponent.strBuffer.toString());
		    fw.close();
	    } catch (FileNotFoundException fnfe) {
             System.out.println(fnfe.getMessage());
             fnfe.printStackTrace();
             ECMessageLog.out(
    	   	      WcConfigMessage.ERR_FIND_FILE, 
                  CLASS_ID, 
		          methodID, 
			      filePath);
             return false;
          } catch (IOException ioe) {
                System.out.println(ioe.getMessage());
                ioe.printStackTrace();		   
		        ECMessageLog.out(
    	   	        ECMessage._ERR_GENERIC, 
    		        CLASS_ID, 
    		        methodID, 
    		        ioe);
                return false;
          } finally {
               try {
                   if (fw != null) {
                       fw.close();
                   }
               } catch (Exception ex) {
                   System.out.println(ex.getMessage());
                   ex.printStackTrace();
                   return false;
               }
          }              
      
        return true;
	}

}
