package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.util.FTPClient;
import com.ibm.commerce.config.util.FTPException;
import com.ibm.commerce.config.util.FTPTransferType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class WSIHS extends CMWebServer {
    //Class ID
    public String classID = "com.ibm.commerce.config.components.WSIHS";
    public String methodID;

    public final static String SSL_TAG = "ibm_ssl_module";
    public final static String SSL_MODULE_TAG = "mod_ibm_ssl.c";
    public final static String DOC_ROOT = "DocumentRoot";
    public final static String SERVER_ROOT = "ServerRoot";
    public final static String HANDLER_TAG = "SetHandler";
    public final static String DIR_INDEX_TAG = "DirectoryIndex";
    public final static String SSL_PORT_TAG = "Listen 443";
    public final static String LISTEN_80_TAG = "Listen 80";
    public final static String SSL_ENABLE_TAG = "SSLEnable";
    public final static String SSL_DISABLE_TAG = "SSLDisable";
    public final static String SSL_V2_TIMEOUT_TAG = "SSLV2Timeout";
    public final static String SSL_V3_TIMEOUT_TAG = "SSLV3Timeout";
    public final static String VIRTUAL_HOST_TAG = "VirtualHost";
    public final static String END_VIRTUAL_HOST_TAG = "</VirtualHost>";
    public final static String SSL_BLOCK_START = "Start SSL sample config";
    public final static String SSL_BLOCK_END = "End SSL sample config";
    public final static String COM_SUITE_START_OLD = "IBM WebSphere Commerce Suite (Do not edit this section)";
    public final static String COM_SUITE_START = "IBM WebSphere Commerce (Do not edit this section)";
    public final static String COM_SUITE_END_OLD = "End of IBM WebSphere Commerce Suite (Do not edit this section)";
    public final static String COM_SUITE_END = "End of IBM WebSphere Commerce (Do not edit this section)";
    public final static String DIRECTORY_TAG = "<Directory";
    public final static String END_DIRECTORY_TAG = "</Directory>";
    public final static String KEYFILE_TAG = "Keyfile";
    public final static String INDEX_IGNORE = "IndexIgnore";
    public final static String strWebServerConfigFile = "httpd.conf";
    public final static String strOutputFile = "httpd.conf.pat";
    public final static String APACHE_LIB = "nc_cgi_apapi.dll";
    public final static String WCS_DOC_ROOT = "/wcs";
    public final static String WCSSTORE_DOC_ROOT = "/wcsstore";
    public final static String WEBEDITOR_DOC_ROOT = "/webeditor";
    public final static String WCSADMIN_DOC_ROOT = "/wcadmin";
    public final static String WCSORGADMIN_DOC_ROOT = "/wcorgadmin";
    public final static String CONFD_DIR = "conf";

    public final static String PAYMENTS_START = "IBM WebSphere Payments (Do not edit this section)";
    public final static String PAYMENTS_STOP = "End of IBM WebSphere Payments (Do not edit this section)";

    public CMRMIConnection cmLoader = null;
    public String strInstallDir;
    public String strInstance;
    public String strHost;
    public String strDocRoot;
    public int nAuthMode;
    public Vector vAliases; //A vector of all the aliases
    public Vector vAliasesNonSec,vAliasesSec,vAliasesTools;
    public boolean bKeyFile;
    public boolean bToolsWebApp;
    public boolean bAdminWebApp;
    public int nToolsPort;
    public int nNonSecPort = 80;
    public int nAdminPort,nOrgAdminPort;
    public String strWCSDocRoot,strWCSStoreDocRoot;
    public String strWCSAdminDocRoot,strWCSOrgAdminDocRoot;
    public String strWebeditorDocRoot;
    private String strAliasesNonSec,strAliasesSec,strAliasesTools;

    //true if adding the Payments port to IHS configuration file.
    private boolean bPayments = false;
    private WSProperties properties;
    private PMWebServerProperties paymentsWSProperties;
    private String tempModFile = null;

    public boolean bMigrate = false;
    public CMMigration cmMigrate = null;

    public WSIHS() {
        bKeyFile = false;
    }

    public WSIHS(String InstanceName, String strCommerceHostName, String _strDocRoot, int _nAuthMode, Vector vTemp) {
        methodID = "WSIHS";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        strInstance = InstanceName;
        strHost = strCommerceHostName;
        strDocRoot = _strDocRoot;
        nAuthMode = _nAuthMode;
        vAliases = vTemp;
    }

    public WSIHS(String InstanceName, WSProperties props, CMRMIConnection cmLoader) {
        methodID = "WSIHS";
        properties = props;
        this.cmLoader = cmLoader;
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        strInstance = InstanceName;
        strHost = props.getHostname();
        strDocRoot = props.getDocRoot();
        nAuthMode = props.getAuthMode();
        nNonSecPort = props.getWSServerPort();
        vAliasesNonSec = props.getNonSecureAliases();
        vAliasesSec = props.getSecureAliases();
        vAliasesTools = props.getToolsAliases();
    }

    public WSIHS(String InstanceName, WSProperties props, WASProperties wasProps, CMRMIConnection cmLoader) {
        methodID = "WSIHS";
        this.cmLoader = cmLoader;
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        strInstance = InstanceName;
        strHost = props.getHostname();
        strDocRoot = props.getDocRoot();
        nAuthMode = props.getAuthMode();
        vAliasesNonSec = props.getNonSecureAliases();
        vAliasesSec = props.getSecureAliases();
        vAliasesTools = props.getToolsAliases();
        nNonSecPort = props.getWSServerPort();
        nToolsPort = wasProps.getToolsPortNumber();
        bToolsWebApp = wasProps.getToolsWebApp();
        properties = props;
        nAdminPort = wasProps.getAdminPortNumber();
        nOrgAdminPort = wasProps.getOrgAdminPortNumber();
    }

    public WSIHS(String installDir, String InstanceName, WSProperties props, CMRMIConnection cmLoader, CMMigration migrate) {
        methodID = "WSIHS";
        properties = props;
        this.cmLoader = cmLoader;
        cmMigrate = migrate;
        bMigrate = true;
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        strInstallDir = installDir;
        strInstance = InstanceName;
        strHost = props.getHostname();
        strDocRoot = props.getDocRoot();
        nAuthMode = props.getAuthMode();
        nNonSecPort = props.getWSServerPort();
        vAliasesNonSec = props.getNonSecureAliases();
        vAliasesSec = props.getSecureAliases();
        vAliasesTools = props.getToolsAliases();
    }

    public WSIHS(String installDir, String InstanceName, WSProperties props, WASProperties wasProps, CMRMIConnection cmLoader, CMMigration migrate) {
        methodID = "WSIHS";
        this.cmLoader = cmLoader;
        cmMigrate = migrate;
        bMigrate = true;
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        strInstallDir = installDir;
        strInstance = InstanceName;
        strHost = props.getHostname();
        strDocRoot = props.getDocRoot();
        nAuthMode = props.getAuthMode();
        nNonSecPort = props.getWSServerPort();
        vAliasesNonSec = props.getNonSecureAliases();
        vAliasesSec = props.getSecureAliases();
        vAliasesTools = props.getToolsAliases();
        nToolsPort = wasProps.getToolsPortNumber();
        bToolsWebApp = wasProps.getToolsWebApp();
        properties = props;
        nAdminPort = wasProps.getAdminPortNumber();
        nOrgAdminPort = wasProps.getOrgAdminPortNumber();
    }

    public WSIHS(PMWebServerProperties paymentsProperties, CMRMIConnection cmLoader) {
        methodID = "WSIHS";
        this.cmLoader = cmLoader;
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        paymentsWSProperties = paymentsProperties;
        strHost = paymentsProperties.getHostname();
        strDocRoot = "";
        bPayments = true;
    }

    // Adds the WebSphere Payments Listen ports and virtual host blocks
    // to the IHS configuration file <installDir/conf>/httpd.conf.
    public boolean addPaymentsPort() {
        methodID = "addPaymentsPort";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        boolean bRet = true;
        bRet &= getConfigFiles();
        bRet &= ReadConfigFile(getConfigFilePath());

        if (bRet) {
            EnableSSL(getConfigDir());
            
            // enable listening port 80 and 443
            int nonSSLPort = paymentsWSProperties.getWSServerPort();
            int SSLPort = paymentsWSProperties.getSSLPort();
            String strTemp = GetTargetString(SSL_PORT_TAG, null);

            boolean bAddNonSSL = true;      // port 80 for http
            boolean bAddSSL = (paymentsWSProperties.isUseSSL()) ? true:false;
            boolean bAddSSLPort = true;     // port 443 for https
            boolean bNew = false;
            int nOrigEndIndex = nEndIndex;

            // try check if WebSphere Payments Commerce exist?
            strTemp = GetTargetString(PAYMENTS_START, PAYMENTS_STOP);
            if (strTemp == null) {
                bNew = true;
            } else {
                //### IBM WebSphere Payments (Do not edit this section) #################
                //Listen 42000
                //Listen 42001
                //### End of IBM WebSphere Payments (Do not edit this section) ##########
                if (strTemp.indexOf("Listen " + nonSSLPort) != -1)
                    bAddNonSSL = false;
                if (strTemp.indexOf("Listen " + SSLPort) != -1)
                    bAddSSLPort = false;
            }
            
            StringBuffer tmpBuffer = new StringBuffer();

            if (bNew) {
                tmpBuffer.append("\n");
                tmpBuffer.append("########## " + PAYMENTS_START + " #################\n");
            }
                
            //Listen 80
            if (bAddNonSSL) {
                tmpBuffer.append("Listen " + nonSSLPort);
            }
        
            if (bAddNonSSL && bAddSSL && bAddSSLPort) {
                tmpBuffer.append("\n");
            }

            //Listen 443
            if (bAddSSL && bAddSSLPort)
                tmpBuffer.append("Listen " + SSLPort);

            if (bNew) {
                tmpBuffer.append("\n");
                tmpBuffer.append("########## " + PAYMENTS_STOP + " ##########");
            }

            if (bNew) {
                tmpBuffer.append("\n");
                strBuffer.insert(nOrigEndIndex, tmpBuffer.toString());
            } else {
                if (bAddNonSSL || (bAddSSL && bAddSSLPort)) {
                    nStartIndex = nEndIndex = 0;
                    GetTargetString("########## " + PAYMENTS_STOP + " ##########", null);
                    //Insert before the end marker of the Payments block
                    strBuffer.insert(nStartIndex-1, "\n" + tmpBuffer.toString());
                }
            }

            boolean bReplace = false;

            nStartIndex = nEndIndex;
            
            strTemp = GetTargetString(VIRTUAL_HOST_TAG, null);
            while (strTemp != null) {
                StringTokenizer strToken = new StringTokenizer(strTemp," ", false);
                String strTemp1 = strToken.nextToken();
                if (strTemp1.equals("#<VirtualHost") && strTemp.endsWith(":443>")) {
                    int nCurEndIndex = nEndIndex;
                    int nTempStartIndex = nStartIndex;
                    int nTempEndIndex = nEndIndex;
                    if (GetTargetString("<VirtualHost " + strHost + ":" + SSLPort, END_VIRTUAL_HOST_TAG) != null && !bNew) {
                        //we have found the virtualhost line, we'll replace this section
                        bReplace = true;
                    }
                    int nReplaceStartIndex = nStartIndex;
                    int nReplaceEndIndex = nEndIndex;
                    nStartIndex = nTempStartIndex;
                    nEndIndex = nTempEndIndex;
                    String strStartTag = PAYMENTS_START;
                    String strEndTag = PAYMENTS_STOP;

                    strTemp = GetTargetString(strStartTag, strEndTag);

                    //  SSLEnable
                    //  SSLClientAuth 0
                    //  ServerName localhost
                    //  DocumentRoot "C:\WebSphere\AppServer\htdocs\en_US"
                    String fileSeparator = null;
                    String docRoot = null;
                    if (paymentsWSProperties.getRemoteWS()) {
                        docRoot = paymentsWSProperties.getDocRoot();
                    } else {
                        docRoot = getDefaultDocRoot();
                    }
                    tmpBuffer = new StringBuffer();

                    if (bNew) {
                        tmpBuffer.append("\n");
                        tmpBuffer.append("########## " + PAYMENTS_START + " #################\n");
                    }
                    
                    //<VirtualHost localhost:443>
                    //SSLEnable
                    //SSLClientAuth 0
                    //ServerName localhost
                    //DocumentRoot "C:\WebSphere\AppServer\htdocs\en_US"
                    //</VirtualHost>
                    if (bAddSSL) {
                        tmpBuffer.append("<VirtualHost " + strHost + ":" + SSLPort + ">\n");
                        tmpBuffer.append(SSL_ENABLE_TAG + "\n");
                        tmpBuffer.append("SSLClientAuth 0\n");
                        tmpBuffer.append("ServerName " + strHost + "\n");
                        tmpBuffer.append(DOC_ROOT + " \"" + docRoot + "\"\n");
                        tmpBuffer.append(END_VIRTUAL_HOST_TAG);
                    }

                    if (bAddNonSSL && bAddSSL) {
                        tmpBuffer.append(CMUtil.getLineSeparator());
                    }
                    //<VirtualHost localhost:80>
                    //ServerName localhost
                    //DocumentRoot "C:\WebSphere\AppServer\htdocs\en_US"
                    //</VirtualHost>
                                        
                    if (bAddNonSSL) {
                        tmpBuffer.append("<VirtualHost " + strHost + ":" + nonSSLPort + ">\n");
                        tmpBuffer.append("ServerName " + strHost + "\n");
                        tmpBuffer.append(DOC_ROOT + " \"" + docRoot + "\"\n");
                        tmpBuffer.append(END_VIRTUAL_HOST_TAG);
                    }

                    if (bNew) {
                        tmpBuffer.append("\n");
                        tmpBuffer.append("########## " + PAYMENTS_STOP + " ##########");
                    }

                    if (bNew) {
                        strBuffer.insert(nCurEndIndex, tmpBuffer.toString());
                        break;
                    }   // if (bNew)
                    
                    if (bAddSSL) {
                        if (bReplace) {
                            strBuffer.replace(nReplaceStartIndex, nReplaceEndIndex, tmpBuffer.toString());
                            break;
                        }
                        else {
                            nEndIndex = nStartIndex = nCurEndIndex;
                            GetTargetString("########## " + PAYMENTS_STOP + " ##########", null);
                            //Insert before the end marker of the Payments block
                            strBuffer.insert(nStartIndex-1, "\n" + tmpBuffer.toString());
                            break;
                        }
                    } // if (bAddSSL)
                    break;
                }   //if (strTemp1.equals("#<VirtualHost") && strTemp.endsWith(":443>"))
                nStartIndex = nEndIndex;    
                strTemp = GetTargetString(VIRTUAL_HOST_TAG, null);
            }   //while (strTemp != null)
        }   //if (bRet (ReadConfigFile...
        if (bRet) {
            bRet &= WriteWSConfigFile(getConfigFilePath());
            bRet &= putConfigFiles();
        }
        return bRet;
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
                String strTemp1 = (String)curVector.elementAt(j);
                if (j == 0) {
                    aliases.append("Alias\t");
                    aliases.append(strTemp1);

                    if (strTemp1.length() >= 16)
                        aliases.append("\t");
                    else if (strTemp1.length() >= 8)
                        aliases.append("\t\t");
                    else {
                        aliases.append("\t\t\t");
                    }
                }
                else {
                    aliases.append("\"");
                    aliases.append(strTemp1);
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
            String strTemp1 = strToken.nextToken();
            StringBuffer tmpBuffer = null;

            if (strTemp1.equals("<Directory")) {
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

    public boolean AddDirectoryIndex() {
        methodID = "AddDirectoryIndex";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        nEndIndex = nStartIndex = 0;

        String strTemp = GetTargetString(DIR_INDEX_TAG, null);

        while (strTemp != null && strTemp.startsWith("#")) {
            nStartIndex = nEndIndex;
            strTemp = GetTargetString(DIR_INDEX_TAG, null);
        }

        //If the tag doesn't exist, error out.  Else check if it exists in this instance,
        //if not, add it.
        if (strTemp != null) {
            StringTokenizer tokens = new StringTokenizer(strTemp, " ");
            String token = null;
            String fileToAdd = "index.htm";
            boolean bFound = false;

            while (tokens.hasMoreTokens()) {
                token = tokens.nextToken().trim();

                if (token.equals(fileToAdd)) {
                    bFound = true;
                }
            }

            if (bFound == false) {
                String newString = strTemp + " " +fileToAdd;
                strBuffer.replace(nStartIndex,nEndIndex,newString);
            }

            return true;
        }

        return false;
    }

    public boolean AddIgnoreIndex() {
        methodID = "AddIgnoreIndex";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        nEndIndex = nStartIndex = 0;

        String strTemp = GetTargetString(INDEX_IGNORE, null);
        boolean bFoundIndex = false;

        while (strTemp != null) {
            if (strTemp.startsWith(INDEX_IGNORE) && strTemp.startsWith("IndexIgnore .??* *~ *# HEADER* README* RCS *"))
                bFoundIndex = true;

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(INDEX_IGNORE, null);
        }

        if (bFoundIndex == false) {
            strBuffer = strBuffer.insert(nEndIndex + 1,"IndexIgnore .??* *~ *# HEADER* README* RCS *\n");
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

        nEndIndex = nStartIndex = 0;
        String strTarget = "#Instance name : " + strInstance;
        String strVirtHost = "<VirtualHost " + strHost + ":443>\n";
        String strTemp = GetTargetString(VIRTUAL_HOST_TAG, null);

        while (strTemp != null) {
            StringTokenizer strToken = new StringTokenizer(strTemp," ", false);
            String strTemp1 = strToken.nextToken();
            boolean bReplace = false;
            //First time configuration, we add <VirtualHost> block
            if (strTemp1.equals("#<VirtualHost") && strTemp.endsWith(":443>")) {
                int nCurEndIndex = nEndIndex;
                String strStartTag = COM_SUITE_START;
                String strEndTag = COM_SUITE_END;
                int nQuit = 0;

                strTemp = GetTargetString(strStartTag, strEndTag);

                while (strTemp != null) {
                    if (strTemp.indexOf(VIRTUAL_HOST_TAG) != -1) {
                        int nFirstNewLine = strTemp.indexOf("\n") + 1;
                        String strInst = strTemp.substring(nFirstNewLine,strTemp.indexOf("\n",nFirstNewLine));

                        if (strInst.equals(strTarget)) {
                            bReplace = true;
                            break;
                        }
                        else {
                            strTemp = GetTargetString(strEndTag, null);
                        }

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

                StringBuffer tmpBuffer = new StringBuffer();

                tmpBuffer.append("\n");
                tmpBuffer.append("########## " + COM_SUITE_START + " #################\n");
                tmpBuffer.append(strTarget + "\n");

                //Always add the non-SSL port
                tmpBuffer.append("<VirtualHost " + strHost + ":" + nNonSecPort + ">\n");
                tmpBuffer.append("ServerName " + strHost + "\n");
                if (bMigrate) {
                    tmpBuffer.append("DocumentRoot " + "\"" + getDefaultDocRoot() + "\"\n");
                }
                else {
                    tmpBuffer.append("DocumentRoot " + "\"" + strDocRoot + "\"\n");
                }
                tmpBuffer.append(getAliasesNonSec());
                tmpBuffer.append("</VirtualHost>\n\n");

                //first block (port 443)
                tmpBuffer.append(strVirtHost);
                tmpBuffer.append("SSLEnable\n");

                if (nAuthMode == 0) {
                    tmpBuffer.append("SSLClientAuth 0\n");
                }
                else {
                    tmpBuffer.append("SSLClientAuth 2\n");
                }

                tmpBuffer.append("ServerName " + strHost + "\n");
                if (bMigrate) {
                    tmpBuffer.append("DocumentRoot " + "\"" + getDefaultDocRoot() + "\"\n");
                }
                else {
                    tmpBuffer.append("DocumentRoot " + "\"" + strDocRoot + "\"\n");
                }

                tmpBuffer.append(getAliasesSec());
                tmpBuffer.append("</VirtualHost>\n");

                //Add VirtualHost block for tools (if tools webapp and tools port isn't 443)
                if (bToolsWebApp && nToolsPort != 443) {
                    String strToolsVirtHost = "<VirtualHost " + strHost + ":" + nToolsPort + ">\n";

                    tmpBuffer.append(strToolsVirtHost);
                    tmpBuffer.append("SSLEnable\n");

                    if (nAuthMode == 0)
                        tmpBuffer.append("SSLClientAuth 0\n");
                    else
                        tmpBuffer.append("SSLClientAuth 2\n");

                    tmpBuffer.append("ServerName " + strHost + "\n");
                    if (bMigrate) {
                        tmpBuffer.append("DocumentRoot " + "\"" + getDefaultDocRoot() + "\"\n");
                    }
                    else {
                        tmpBuffer.append("DocumentRoot " + "\"" + strDocRoot + "\"\n");
                    }
                    tmpBuffer.append(getAliasesTools());
                    tmpBuffer.append("</VirtualHost>\n");
                }

                if (nAdminPort != 443) {
                    String strAdminVirtHost = "<VirtualHost " + strHost + ":" + nAdminPort + ">\n";

                    tmpBuffer.append(strAdminVirtHost);
                    tmpBuffer.append("SSLEnable\n");

                    if (nAuthMode == 0)
                        tmpBuffer.append("SSLClientAuth 0\n");
                    else
                        tmpBuffer.append("SSLClientAuth 2\n");

                    tmpBuffer.append("ServerName " + strHost + "\n");
                    if (bMigrate) {
                        tmpBuffer.append("DocumentRoot " + "\"" + getDefaultDocRoot() + "\"\n");
                    }
                    else {
                        tmpBuffer.append("DocumentRoot " + "\"" + strDocRoot + "\"\n");
                    }
                    tmpBuffer.append(getAliasesTools());
                    tmpBuffer.append("</VirtualHost>\n");
                }
                
                if (nOrgAdminPort != 443) {
                    String strOrgAdminVirtHost = "<VirtualHost " + strHost + ":" + nOrgAdminPort + ">\n";

                    tmpBuffer.append(strOrgAdminVirtHost);
                    tmpBuffer.append("SSLEnable\n");

                    if (nAuthMode == 0)
                        tmpBuffer.append("SSLClientAuth 0\n");
                    else
                        tmpBuffer.append("SSLClientAuth 2\n");

                    tmpBuffer.append("ServerName " + strHost + "\n");
                    if (bMigrate) {
                        tmpBuffer.append("DocumentRoot " + "\"" + getDefaultDocRoot() + "\"\n");
                    }
                    else {
                        tmpBuffer.append("DocumentRoot " + "\"" + strDocRoot + "\"\n");
                    }
                    tmpBuffer.append(getAliasesTools());
                    tmpBuffer.append("</VirtualHost>\n");
                }
                
                tmpBuffer.append("########## " + COM_SUITE_END + " ##########");

                if (bReplace == true) {
                    strBuffer.replace(nStartIndex-1,nEndIndex,tmpBuffer.toString());
                    break;
                }
                else {
                    strBuffer.insert(nCurEndIndex,tmpBuffer.toString());
                    break;
                }
            }

            nStartIndex = nEndIndex;
            strTemp = GetTargetString(VIRTUAL_HOST_TAG, null);
        }

        return true;
    }

    public boolean AddWCSComps(String strConfigDir) {
        methodID = "AddWCSComps";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        if (!EnableVirtualHosts()) {
            return false;
        }

        if (!AddVirtualHosts()) {
            return false;
        }

        if (!UncommentVirtualHostBlocks()) {
            return false;
        }

        if (!AddDirectory()) {
            return false;
        }

        if (!AddIgnoreIndex()) {
            return false;
        }

        if (!UncommentDirectoryBlocks()) {
            return false;
        }

        if (!AddDirectoryIndex()) {
            return false;
        }

        return true;
    }

    //LoadModule ibm_app_server_http_module "<WebSphere Path>\bin\mod_ibm_app_server_http.dll"
    //WebSpherePluginConfig "<WebSphere Path>\config\cells\plugin-cfg.xml"
    public boolean addWSPlugin() {
        methodID = "addWSPlugin";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        String strPluginXml = JNIAccess.GetWebspherePath() + CMUtil.getFileSeparator() +
                       "config" + CMUtil.getFileSeparator() +
                       "cells" + CMUtil.getFileSeparator() + "plugin-cfg.xml";

        if (bMigrate) {
            String strPluginLib = JNIAccess.GetWebspherePath() + CMUtil.getFileSeparator() + "bin";
            if (CMUtil.isOSW2K()) {
                strPluginLib += (CMUtil.getFileSeparator() + "mod_ibm_app_server_http.dll");
            }
            else {
                if (CMUtil.isOSUnix()) {
                    strPluginLib += (CMUtil.getFileSeparator() + "mod_ibm_app_server_http.so");
                }
                else {
                    return true;
                }
            }
            strBuffer.append("LoadModule ibm_app_server_http_module " + "\"" + strPluginLib + "\"");
            strBuffer.append("\n");
            strBuffer.append("WebSpherePluginConfig " + "\"" + strPluginXml + "\"");
            strBuffer.append("\n");
        }
        return true;
    }

    public boolean cleanupConfFile(String instanceName, CMRMIConnection cmLoader) {
        methodID = "cleanupConfFile";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        this.cmLoader = cmLoader;
        boolean bRet = true;
        bRet = ReadConfigFile(getConfigFilePath());
        if (bRet) {
            String strTarget = "########## IBM WebSphere Commerce (Do not edit this section) #################\n" +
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
        String strConfigDir = getConfigFilePath();
        if (bRet)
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
            String strTemp1 = strToken.nextToken();

            if (strTemp1.equals("<Directory")) {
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
            String strTemp1 = strToken.nextToken();

            if (strTemp1.equals(DOC_ROOT)) {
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
            String strTemp1 = strToken.nextToken();

            if (strTemp1.equals(SERVER_ROOT)) {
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
                String strTemp1 = strToken.nextToken();

                if (bSSLBlock) {
                    if (!strTemp1.equals("\n")) {
                        if (strTemp1.charAt(0) != '#') {
                            //This is a string which needs to be commented
                            nToBeCommented++;
                        }
                    }

                    int curIndex = strTemp1.indexOf(" ");

                    if (curIndex != -1) {
                        if (strTemp1.substring(0,curIndex).equalsIgnoreCase(KEYFILE_TAG)) {
                            //Since we add 1 for each string processed, we should subtract one here
                            //Remember the main iteration of the loop adds by 1 for all strings that are processed
                            nToBeCommented--;
                            aStartIndices[0] = nToBeCommented + presentIndex;
                            bKeyFile = true;
                        }
                        else if (strTemp1.substring(0,curIndex).equalsIgnoreCase(SSL_V2_TIMEOUT_TAG)) {
                            //Since we add 1 for each string processed, we should subtract one here
                            //Remember the main iteration of the loop adds by 1 for all strings that are processed
                            nToBeCommented--;
                            aStartIndices[1] = nToBeCommented + presentIndex;
                            bSSLV2Timeout = true;
                        }
                        else if (strTemp1.substring(0,curIndex).equalsIgnoreCase(SSL_V3_TIMEOUT_TAG)) {
                            //Since we add 1 for each string processed, we should subtract one here
                            //Remember the main iteration of the loop adds by 1 for all strings that are processed
                            nToBeCommented--;
                            aStartIndices[2] = nToBeCommented + presentIndex;
                            bSSLV3Timeout = true;
                        }
                        //Only handle Listen 80 if it isn't commented
                        else if (strTemp1.indexOf(LISTEN_80_TAG) != -1 && strTemp1.trim().lastIndexOf(LISTEN_80_TAG) + LISTEN_80_TAG.length() == strTemp1.trim().length()) {
                            if (strTemp1.charAt(0) != '#') {
                                //Since we add 1 for each string processed, we should subtract one here
                                //Remember the main iteration of the loop adds by 1 for all strings that are processed
                                nToBeCommented--;
                                aStartIndices[3] = nToBeCommented + presentIndex;
                                bListen80 = true;
                            }
                        }
                    }
                    else if (strTemp1.indexOf(SSL_DISABLE_TAG) != -1) {
                        if (strTemp1.charAt(0) != '#') {
                            //Since we add 1 for each string processed, we should subtract one here
                            //Remember the main iteration of the loop adds by 1 for all strings that are processed
                            nToBeCommented--;
                            aStartIndices[4] = nToBeCommented + presentIndex;
                            bSSLDisable = true;
                        }
                    }
                }

                if (strTemp1.indexOf(SSL_BLOCK_END) != -1 && bSSLBlock) {
                    bSSLBlock = false;
                }

                if (strTemp1.indexOf(SSL_BLOCK_START) != -1) {
                    bSSLBlock = true;
                }

                presentIndex += strTemp1.length();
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
    }   //DisableSSLBlock

    public boolean EnableSSL(String strConfigDir) {
        methodID = "EnableSSL";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        if (!bPayments && !DisableSSLBlock())
            return false;
        if (!bKeyFile && !SetKeyfile(strConfigDir))
            return false;
        if (!EnableSSLLibrary(strConfigDir))
            return false;
        if (!bPayments && !CommentDocumentRoot())
            return false;
        if (!CorrectServerRoot())
            return false;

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

    public boolean EnableSSLModule() {
        methodID = "EnableSSLModule";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        String strTemp = GetTargetString(SSL_MODULE_TAG, null);
        UncommentString(strTemp);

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

    public String getConfigDir() {
        methodID = "getConfigDir";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        Properties props = System.getProperties();
        props.getProperty("file.separator");
        String strInstallDir = null;

        if (!bPayments) {
            if (properties.getViaFTP()) {
                strInstallDir = GetInstallDir() + System.getProperty("file.separator") + "temp";
                if (CMUtil.isOS400()) {
                    strInstallDir = properties.getRemoteInstallPath();
                }
            } else if (properties.getSpecifyConfig()) {
                strInstallDir = properties.getMappedInstallPath();
                if (CMUtil.isOS400()) {
                    strInstallDir = properties.getRemoteInstallPath();
                }
            } else {
                try {
                    strInstallDir = JNIAccess.GetWSInstallDir(0);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (paymentsWSProperties.getViaFTP()) {
                strInstallDir = GetInstallDir() + System.getProperty("file.separator") + "temp";
            } else if (paymentsWSProperties.getSpecifyConfig()) {
                strInstallDir = paymentsWSProperties.getMappedInstallPath();
            } else {
                try {
                    strInstallDir = JNIAccess.GetWSInstallDir(0);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return strInstallDir;
    }

    public String getConfigFilePath() {
        methodID = "getConfigFilePath";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        Properties props = System.getProperties();
        String strFS = props.getProperty("file.separator");
        String strInstallDir = null;

        if (bPayments) {    // get config files for Payments?
            if (paymentsWSProperties.getViaFTP()) {
                strInstallDir = GetInstallDir() + strFS + "temp";
            } else if (paymentsWSProperties.getSpecifyConfig()) {
                strInstallDir = paymentsWSProperties.getMappedInstallPath() + strFS + "conf";
                if (CMUtil.isOS400()) {
                    strInstallDir = paymentsWSProperties.getMappedInstallPath() + strFS + "conf";
                }
            } else {
                try {
                    strInstallDir = JNIAccess.GetWSInstallDir(0) + strFS + "conf";
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (properties.getViaFTP()) {
                strInstallDir = GetInstallDir() + System.getProperty("file.separator") + "temp";
            } else if (properties.getSpecifyConfig()) {
                strInstallDir = properties.getMappedInstallPath() + strFS + "conf";
                if (CMUtil.isOS400()) {
                    strInstallDir = properties.getMappedConfigPath();
                }
            } else {
                try {
                    strInstallDir = JNIAccess.GetWSInstallDir(0) + strFS + "conf";
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        return strInstallDir;
    }

    public boolean getConfigFiles() {
        methodID = "getConfigFiles";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        boolean bRet = true;
        boolean bFTP = false;
        if (bPayments)
            bFTP = paymentsWSProperties.getViaFTP();
        else
            bFTP = properties.getViaFTP();

        if (bFTP) {
            //FTP the file httpd.conf from the remote server
            String tempFile = GetInstallDir() + 
                              System.getProperty("file.separator") + "temp" + 
                              System.getProperty("file.separator") + strWebServerConfigFile; //"httpd.conf"
            FTPClient ftpClient = null;
            String remoteIHSpath = null;
            String fileSeparator = null;
            boolean bUnix = false;
            if (bPayments)
                remoteIHSpath = paymentsWSProperties.getRemoteInstallPath();
            else
                remoteIHSpath = properties.getRemoteInstallPath();
            if (remoteIHSpath.indexOf('/') != -1) {     //unix with slash
			    fileSeparator = "/";
                bUnix = true;
            }
            else if (remoteIHSpath.indexOf('\\') != -1) {  //windows with backslash
                fileSeparator = "\\";
            }

            try {
                out("DEBUG_WS_FTP_LOGIN", classID, methodID);
                if (bPayments) {
                    ftpClient = new FTPClient(paymentsWSProperties.getFTPServername(), paymentsWSProperties.getFTPPortnumber());
                    ftpClient.login(paymentsWSProperties.getFTPUser(),CMUtil.decrypt(paymentsWSProperties.getFTPPassword()));
                } else {
                    ftpClient = new FTPClient(properties.getFTPServername(), properties.getFTPPortnumber());
                    ftpClient.login(properties.getFTPUser(),properties.getFTPPassword());
                }

                out("DEBUG_WS_FTP_CHANGE_DIR", classID, methodID, remoteIHSpath+fileSeparator+CONFD_DIR);
                ftpClient.changeDir(remoteIHSpath+fileSeparator+CONFD_DIR);
                //ftp the httpd.conf file
                out("DEBUG_WS_FTP_SET_TYPE", classID, methodID, "ASCII");
                ftpClient.setType(FTPTransferType.ASCII);
                out("DEBUG_WS_FTP_GET_FILE", classID, methodID, strWebServerConfigFile);
                ftpClient.get(tempFile, strWebServerConfigFile);
                //Get mod_ibm_ssl.so module
                if (!CMUtil.isOS400()) {
                    String modDir = null;
                    if (bUnix) {
                        modDir = "libexec";
                        tempModFile = "mod_ibm_ssl_56.so";
                    } else {
                        modDir = "modules";
                        tempModFile = "IBMModule56.dll";
                    }
                    String tempModFilePath = GetInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + tempModFile;
                    out("DEBUG_WS_FTP_CHANGE_DIR", classID, methodID, remoteIHSpath+fileSeparator+modDir);
                    ftpClient.changeDir(remoteIHSpath+fileSeparator+modDir);
                    out("DEBUG_WS_FTP_SET_TYPE", classID, methodID, "BINARY");
                    ftpClient.setType(FTPTransferType.BINARY);
                    out("DEBUG_WS_FTP_GET_FILE", classID, methodID, tempModFile);
                    ftpClient.get(tempModFilePath, tempModFile);
                }
                out("DEBUG_WS_FTP_QUIT", classID, methodID);
                ftpClient.quit();
            }  
            catch (IOException ie) {
                out("ERR_FTP_IO", classID, methodID);
                bRet = false;
            }
            catch (FTPException fe) {
                out("ERR_FTP_CONNECTION", classID, methodID);
                bRet = false;
            }
        } //if FTP
        return bRet;
    }

    public String getDefaultDocRoot() {
        String strWSInstallDir = JNIAccess.GetWSInstallDir(0);
        String strDocRoot = strWSInstallDir + CMUtil.getFileSeparator() + "htdocs";
        Locale locale = LocaleVariables.getLocale();
        String strLocale = locale.toString();
        if (locale.equals(Locale.JAPAN))
            strLocale = "Ja_JP";
        else if (locale.equals(Locale.TAIWAN))
            strLocale = "Zh_TW";
        else if (locale.equals(Locale.CHINA))
            strLocale = "Zh_CN";
        strDocRoot = strDocRoot + CMUtil.getFileSeparator() + strLocale;

        return strDocRoot;
    }

    public static void main(String[] args) {
        WSIHS ws = new WSIHS();

        ((CMWebServer) ws).ConfigureWebserver();
    }

    public boolean ReadConfigFile(String strInstallDir) {
        methodID = "ReadConfigFile";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        //Read the httpd.conf file.  If it doesn't exist or can't be read
        //then return false.
        Properties props = System.getProperties();
        String strFileSeparator = props.getProperty("file.separator");
        String strFile = strInstallDir + strFileSeparator + strWebServerConfigFile; //"httpd.conf";
        File f = new File(strFile);

        try {
            if (f.exists() && f.canRead() && f.isFile()) {
                BufferedReader br = new BufferedReader(new FileReader(f));
                strBuffer = new StringBuffer();
                String strTemp;

                while ((strTemp = br.readLine()) != null) {
                    strBuffer.append(strTemp);
                    strBuffer.append('\n');
                }

                br.close();
            }
            else {
                out("ERR_FIND_FILE", classID, methodID, strFile);
                return false;
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        catch (IOException ioe) {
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
            String strTemp1 = strToken.nextToken();

            if (strTemp1.equals("#<Directory")) {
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
            String strTemp1 = strToken.nextToken();

            if (strTemp1.equals("#<VirtualHost")) {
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

    public void writeLog(String strMessageKey, int nSeverity) {
        if (bMigrate)
            cmMigrate.writeLog(strMessageKey, nSeverity);
        else
            cmLoader.WriteLogEntry(strMessageKey, nSeverity);
    }

    public void out(String strMessageKey, String strClass, String strMethod) {
        if (!bMigrate)
            cmLoader.out(strMessageKey, strClass, strMethod);
    }

    public void out(String strMessageKey, String strClass, String strMethod, Object[] values) {
        if (!bMigrate)
            cmLoader.out(strMessageKey, strClass, strMethod, values);
    }

    public void out(String strMessageKey, String strClass, String strMethod, Object[] values, Throwable t) {
        if (!bMigrate)
            cmLoader.out(strMessageKey, strClass, strMethod, values, t);
    }

    public void out(String strMessageKey, String strClass, String strMethod, Object value1) {
        if (!bMigrate)
            cmLoader.out(strMessageKey, strClass, strMethod, value1);
    }

    public void out(String strMessageKey, String strClass, String strMethod, Object value1, Object value2) {
        if (!bMigrate)
            cmLoader.out(strMessageKey, strClass, strMethod, value1, value2);
    }

    public void out(String strMessageKey, String strClass, String strMethod, Object value1, Object value2, Object value3) {
        if (!bMigrate)
            cmLoader.out(strMessageKey, strClass, strMethod, value1, value2, value3);
    }

    //Uploads httpd.conf and its backup to the remote server via FTP and removes the temp files
    public boolean putConfigFiles() {
        methodID = "putConfigFiles";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        boolean bRet = true;
        boolean bFTP = false;   //flag if files are transferred via FTP

        if (bPayments)
            bFTP = paymentsWSProperties.getViaFTP();
        else
            bFTP = properties.getViaFTP();

        if (bFTP) {
            //FTP the file httpd.conf to the remote server
            String tempFile = GetInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + strWebServerConfigFile; //"httpd.conf";
            String tempBakFile = GetInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + strWebServerConfigFile + ".old";
            FTPClient ftpClient = null;
            String remoteIHSpath = null;
            String fileSeparator = null;
            boolean bUnix = false;
            
            if (bPayments)
                remoteIHSpath = paymentsWSProperties.getRemoteInstallPath();
            else
                remoteIHSpath = properties.getRemoteInstallPath();

            if (remoteIHSpath.indexOf('/') != -1) {     //unix with slash
                fileSeparator = "/";
                bUnix = true;
            } else if (remoteIHSpath.indexOf('\\') != -1) {  //windows with backslash
                fileSeparator = "\\";
            }

            try {
                out("DEBUG_WS_FTP_LOGIN", classID, methodID);
                if (bPayments) {
                    ftpClient = new FTPClient(paymentsWSProperties.getFTPServername(), paymentsWSProperties.getFTPPortnumber());
                    ftpClient.login(paymentsWSProperties.getFTPUser(),CMUtil.decrypt(paymentsWSProperties.getFTPPassword()));
                } else {
                    ftpClient = new FTPClient(properties.getFTPServername(), properties.getFTPPortnumber());
                    ftpClient.login(properties.getFTPUser(),properties.getFTPPassword());
                }

                out("DEBUG_WS_FTP_CHANGE_DIR", classID, methodID, remoteIHSpath+fileSeparator+CONFD_DIR);
                ftpClient.changeDir(remoteIHSpath+fileSeparator+CONFD_DIR);
                //ftp the httpd.conf file
                out("DEBUG_WS_FTP_SET_TYPE", classID, methodID, "ASCII");
                ftpClient.setType(FTPTransferType.ASCII);
                out("DEBUG_WS_FTP_PUT_FILE", classID, methodID, strWebServerConfigFile);
                ftpClient.put(tempFile, strWebServerConfigFile);
                out("DEBUG_WS_FTP_PUT_FILE", classID, methodID, strWebServerConfigFile+".old");
                ftpClient.put(tempBakFile, strWebServerConfigFile+".old");

                File tempConfFile = new File(tempFile);
                File tempConfBakFile = new File(tempBakFile);
                if (!CMUtil.isOS400()) {
                    File tempModuleFile = new File(GetInstallDir() + System.getProperty("file.separator") + "temp" + System.getProperty("file.separator") + tempModFile);
                    tempModuleFile.delete();
                }
                tempConfFile.delete();
                tempConfBakFile.delete();

                out("DEBUG_WS_FTP_QUIT", classID, methodID);
                ftpClient.quit();
            }  
            catch (IOException ie) {
                out("ERR_FTP_IO", classID, methodID);
                bRet &= false;
            }
            catch (FTPException fe) {
                out("ERR_FTP_CONNECTION", classID, methodID);
                bRet &= false;
            } //catch  (FTPException fe)
        }   //if using FTP
        return bRet;
    }   //putConfigFiles

    public boolean WriteWSConfigFile(String strConfigDir) {
        methodID = "WriteWSConfigFile";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        Properties props = System.getProperties();
        String strFS = props.getProperty("file.separator");
        String strConfFile = strConfigDir + strFS + strWebServerConfigFile; //"httpd.conf";

        //Keep the previous file as httpd.conf.old and write the new one
        try {
            File f = new File(strConfFile);
            File fOld = new File(strConfFile + ".old");
            if (fOld.exists())
                fOld.delete();
            f.renameTo(fOld);
            f.createNewFile();

            out("_DEBUG_IHS_WRITE_CONF", classID, methodID, strConfFile);
            FileWriter fw = new FileWriter(strConfFile);
            String strTemp = ChangeLineSeparator(strBuffer.toString());
            fw.write(strTemp);
            fw.close();
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
            return false;
        }

        return true;
    }

    protected String ChangeLineSeparator(String str) {
        StringTokenizer strToken = new StringTokenizer(str, "\n", true);
        StringBuffer strBuffer = new StringBuffer();

        while (strToken.hasMoreTokens()) {
            String strTemp = strToken.nextToken();

            if (strTemp.equals("\n"))
                strBuffer.append(CMUtil.getLineSeparator());
            else
                strBuffer.append(strTemp);
        }

        return strBuffer.toString();
    } //ChangeLineSeparator

    private String getWCSDocRoot() {
        if (strWCSDocRoot != null) {
            return strWCSDocRoot;
        }
        strWCSDocRoot = getAliasValue(WCS_DOC_ROOT);
        if (strWCSDocRoot.indexOf(" ") != -1) {
            strWCSDocRoot = "\"" + strWCSDocRoot + "\"";
        }
        return strWCSDocRoot;
    }

    private String getWCSStoreDocRoot() {
        if (strWCSStoreDocRoot != null) {
            return strWCSStoreDocRoot;
        }
        strWCSStoreDocRoot = getAliasValue(WCSSTORE_DOC_ROOT);
        if (strWCSStoreDocRoot.indexOf(" ") != -1) {
            strWCSStoreDocRoot = "\"" + strWCSStoreDocRoot + "\"";
        }
        return strWCSStoreDocRoot;
    }

    private String getWCSAdminDocRoot() {
        if (strWCSAdminDocRoot != null) {
            return strWCSAdminDocRoot;
        }
        strWCSAdminDocRoot = getAliasValue(WCSADMIN_DOC_ROOT);
        if (strWCSAdminDocRoot.indexOf(" ") != -1) {
            strWCSAdminDocRoot = "\"" + strWCSAdminDocRoot + "\"";
        }
        return strWCSAdminDocRoot;
    }

    private String getWCSOrgAdminDocRoot() {
        if (strWCSOrgAdminDocRoot != null) {
            return strWCSOrgAdminDocRoot;
        }
        strWCSOrgAdminDocRoot = getAliasValue(WCSORGADMIN_DOC_ROOT);
        if (strWCSOrgAdminDocRoot.indexOf(" ") != -1) {
            strWCSOrgAdminDocRoot = "\"" + strWCSOrgAdminDocRoot + "\"";
        }
        return strWCSOrgAdminDocRoot;
    }

    private String getWebeditorDocRoot() {
        if (strWebeditorDocRoot != null) {
            return strWebeditorDocRoot;
        }
        strWebeditorDocRoot = getAliasValue(WEBEDITOR_DOC_ROOT);
        if (strWebeditorDocRoot.indexOf(" ") != -1) {
            strWebeditorDocRoot = "\"" + strWebeditorDocRoot + "\"";
        }
        return strWebeditorDocRoot;
    }

    private String getAliasValue(String strAliasName) {
        //first search vAliasTools
        if (vAliasesTools != null) {
            for (int i = 0; i < vAliasesTools.size(); i++) {
                Vector curVector = (Vector)vAliasesTools.elementAt(i);
                String strTemp = null;

                strTemp = (String)curVector.elementAt(0);
                if (strTemp.equalsIgnoreCase(strAliasName)) {
                    return (String)curVector.elementAt(1);
                }
            }
        }

        //then second search vAliasSec
        for (int i = 0; i < vAliasesSec.size(); i++) {
            Vector curVector = (Vector)vAliasesSec.elementAt(i);
            String strTemp = null;

            strTemp = (String)curVector.elementAt(0);
            if (strTemp.equalsIgnoreCase(strAliasName)) {
                return (String)curVector.elementAt(1);
            }
        }
        return null;
    }

    private String getAliasesNonSec() {
        if (strAliasesNonSec != null)
            return strAliasesNonSec;
        
        StringBuffer aliases = new StringBuffer();
        for (int i=0; i < vAliasesNonSec.size(); i++) {
            Vector curVector = (Vector)vAliasesNonSec.elementAt(i);

            for (int j=0; j < curVector.size(); j++) {
                String strTemp1 = (String)curVector.elementAt(j);
                if (j == 0) {
                    aliases.append("Alias\t");
                    aliases.append(strTemp1);

                    if (strTemp1.length() >= 16)
                        aliases.append("\t");
                    else if (strTemp1.length() >= 8)
                        aliases.append("\t\t");
                    else {
                        aliases.append("\t\t\t");
                    }
                }
                else {
                    aliases.append("\"");
                    aliases.append(strTemp1);
                    aliases.append("\"");
                }
            }
            aliases.append("\n");
        }
        strAliasesNonSec = aliases.toString();
        return strAliasesNonSec;
   }

    private String getAliasesSec() {
        if (strAliasesSec != null)
            return strAliasesSec;

        StringBuffer aliases = new StringBuffer();
        for (int i=0; i < vAliasesSec.size(); i++) {
            Vector curVector = (Vector)vAliasesSec.elementAt(i);

            for (int j=0; j < curVector.size(); j++) {
                String strTemp1 = (String)curVector.elementAt(j);
                if (j == 0) {
                    aliases.append("Alias\t");
                    aliases.append(strTemp1);

                    if (strTemp1.length() >= 16)
                        aliases.append("\t");
                    else if (strTemp1.length() >= 8)
                        aliases.append("\t\t");
                    else {
                        aliases.append("\t\t\t");
                    }
                }
                else {
                    aliases.append("\"");
                    aliases.append(strTemp1);
                    aliases.append("\"");
                }
            }
            aliases.append("\n");
        }
        strAliasesSec = aliases.toString();
        return strAliasesSec;
    }

    private String getAliasesTools() {
        if (strAliasesTools != null)
            return strAliasesTools;

        StringBuffer aliases = new StringBuffer();
        for (int i=0; i < vAliasesTools.size(); i++) {
            Vector curVector = (Vector)vAliasesTools.elementAt(i);

            for (int j=0; j < curVector.size(); j++) {
                String strTemp1 = (String)curVector.elementAt(j);
                if (j == 0) {
                    aliases.append("Alias\t");
                    aliases.append(strTemp1);

                    if (strTemp1.length() >= 16)
                        aliases.append("\t");
                    else if (strTemp1.length() >= 8)
                        aliases.append("\t\t");
                    else {
                        aliases.append("\t\t\t");
                    }
                }
                else {
                    aliases.append("\"");
                    aliases.append(strTemp1);
                    aliases.append("\"");
                }
            }
            aliases.append("\n");
        }
        strAliasesTools = aliases.toString();
        return strAliasesTools;
    }
}
