package com.ibm.commerce.search.indexsetup.config;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupXMLHelper;
import com.ibm.commerce.util.nc_crypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A singleton class that provides API for retrieving action names, index names,
 * build class names, task class names from the xml configuration file. It is
 * also a collector that keeps all of the data (configuration data and database
 * properties) which will be used for setting up the WebSphere Commerce Server
 * search server(s).
 */
public class SearchIndexSetupConfigHelper {
    private static final String COPYRIGHT = 
        "(c) Copyright Acme Widgets Inc. 1996,2008";

    private final static String CLASSNAME =
        SearchIndexSetupConfigHelper.class.getName();
    private static final Logger LOGGER =
        LoggingHelper.getLogger(SearchIndexSetupConfigHelper.class);

    /**
     * Created eagerly when the class loads, so getInstance never returns null. The instance holds
     * no data until initialize has run.
     */
    private static SearchIndexSetupConfigHelper instance = 
        new SearchIndexSetupConfigHelper();
    private ConfigRootElement iConfigRootElement = null;
    private Map iDatabaseProperties = null;
    private boolean iIsInitialized = false;

    /**
     * Constructor is private so that it is a singleton class. All of the
     * public API should use "getInstance()" method to retrieve the one and
     * only one instance.
     */
    private SearchIndexSetupConfigHelper() {
        // Do nothing in the constructor
    }

    /**
     * Gets the one and only one instance of this class. There should only be
     * one instance of this class because it is a singleton class.
     *
     * @return the one and only one instance of this class.
     */
    public static SearchIndexSetupConfigHelper getInstance() {
        final String METHODNAME = "getInstance";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
        }

        return instance;
    }

    /**
     * Initialize the instance of this class so that it holds all of the
     * necessary data or information.
     *
     * @exception SearchIndexSetupException
     *                exception thrown when initializing.
     */
    public synchronized void initialize() throws SearchIndexSetupException {
        final String METHODNAME = "initialize";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }

        // Only the first call does the work; later calls return at once until reInitialize clears
        // the flag. The XML configuration must be loaded first, because initDatabaseProperties and
        // initServerProperties both call getLocalActions, which reads iConfigRootElement.
        if (!iIsInitialized) {
            // Initialize system XML configuration
            iConfigRootElement = new ConfigRootElement();
            initSystemXMLConfiguration();

            // Initialize database properties
            iDatabaseProperties = new HashMap();
            initDatabaseProperties();

            // Initialize server properties
            initServerProperties();
            
            // The flag is set only after all three steps finish. If any step throws, it stays
            // false and the next call starts again from a fresh root element and a fresh property
            // map.
            iIsInitialized = true;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
        }
    }

    /**
     * Reinitialize the instance of this class so that it holds all of the
     * necessary data or information.
     *
     * @exception SearchIndexSetupException
     *                exception thrown when reinitializing.
     */
    public void reInitialize() throws SearchIndexSetupException {
        final String METHODNAME = "reInitialize";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }

        // Clearing the flag and the root element forces initialize to reload everything, including
        // the parameter-driven server and database values.
        if (iIsInitialized) {
            iIsInitialized = false;
        }

        iConfigRootElement = null;

        // Reinitialize
        initialize();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
        }
    }

    /**
     * Check if this singleton configuration helper is initialized.
     *
     * @return true if this configuration helper has been initialized. false if
     *         this configuration helper has not been initialized.
     */
    public boolean isInitialized() {
        return iIsInitialized;
    }

    /**
     * Initialize the system XML configuration.
     *
     * @exception SearchIndexSetupException
     *                exception thrown when initializing the configuration.
     */
    private void initSystemXMLConfiguration() 
        throws SearchIndexSetupException {
        final String METHODNAME = "initConfiguration";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }

        String configXML = 
            SearchIndexSetupHelper.getParameter("systemConfigXML");
        String configXSD = 
            SearchIndexSetupHelper.getParameter("systemConfigXSD");

        Document configFileDocument = 
            SearchIndexSetupXMLHelper.loadXML(configXML,
                                              configXSD);

        Element root = configFileDocument.getDocumentElement();
        List configActionElementList = new ArrayList();
        // Actions are collected only when the root element is TextSearchSystemConfiguration,
        // compared without regard to case. Any other root leaves an empty action list, so every
        // lookup returns null and getLocalActions returns an empty list.
        if (root.getLocalName() != null &&
            root.getLocalName().equalsIgnoreCase("TextSearchSystemConfiguration")) {

            for (Node child = root.getFirstChild();
                 child != null;
                 child = child.getNextSibling()) {
                // Text, comment and other non-element children are skipped. Element names are
                // compared without regard to case.
                if (child.getNodeType() == Node.ELEMENT_NODE &&
                    child.getLocalName().equalsIgnoreCase("ActionConfiguration")) {
                    Element actionElement = (Element)child;
                    ConfigActionElement configActionElement =
                        populateConfigActionElement(actionElement);

                    configActionElementList.add(configActionElement);

                }
            }
        }

        iConfigRootElement.setActionElements(configActionElementList);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
        }
    }

    /**
     * Initialize the WebSphere Commerce Server instance properties. The source
     * of the data is the wc server configuration XML file.
     * 
     * @exception SearchIndexSetupException
     *                exception thrown when initializing server properties.
     */
    private void initServerProperties() throws SearchIndexSetupException {
        final String METHODNAME = "initServerProperties";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }

        // A blank or missing wcServerXML is an error only when the requested action is listed as
        // local, meaning not remotable. Remotable actions continue without server properties.
        String wcServerXMLPath = SearchIndexSetupHelper.getParameter("wcServerXML");
        if(wcServerXMLPath == null || wcServerXMLPath.trim().length()==0){
            List mustLocalRunActionList = getLocalActions();
            
            if(mustLocalRunActionList.contains(SearchIndexSetupHelper.getParameter("action"))){
                SearchIndexSetupApplicationException sisae =
                    new SearchIndexSetupApplicationException("_ERR_WC_SERVER_CONFIGURATION_XML_NOT_FOUND",
                                                             new Object[] {},
                                                             CLASSNAME, METHODNAME);
                throw sisae;
            }
        }
        
        // An existing file is always parsed. A path that does not exist is accepted only in remote
        // setup mode; otherwise it fails with CWFSIS0024.
        if(wcServerXMLPath!=null && wcServerXMLPath.trim().length()>0){
            File wcServerFile = new File(wcServerXMLPath);
            if (wcServerFile.exists()) {
                // Load WebSphere Commerce server configuration XML file
                Document wcDocument =
                    SearchIndexSetupXMLHelper.loadXML(wcServerXMLPath,
                                                      null);
    
                //-----------------------------------------------------------------------------------------/
                //--- Extract the "WebServer" node under "//config/InstanceProperties/WebServer" element--/
                //-----------------------------------------------------------------------------------------/
                Element webServerNode = null;
    
                XPath webServerNodeXpath = XPathFactory.newInstance().newXPath();
                try {
                    webServerNode =
                            (Element)webServerNodeXpath.evaluate("//config/InstanceProperties/WebServer",
                                                                 wcDocument.getDocumentElement(),
                                                                 XPathConstants.NODE);
    
                } catch (XPathExpressionException e) {
                    e.printStackTrace();
                }
                // A missing WebServer element is reported as an application error, whether the
                // XPath found no match or evaluation failed.
                if (webServerNode == null) {
                    SearchIndexSetupApplicationException sisae =
                        new SearchIndexSetupApplicationException("_ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_WEBSERVER_ELEMENT",
                                                                 new Object[] {},
                                                                 CLASSNAME, METHODNAME);
                    throw sisae;
                }
                // DOM getAttribute returns an empty string for an absent attribute, so the
                // fallbacks below can store an empty host name or port.
                String wcServerName =
                    webServerNode.getAttribute("HostName");
                String wcServerPort =
                    webServerNode.getAttribute("ServerPort");
                /*
                 * If the search server name is not provided, then use the one
                 * from wc server configuration file.
                 */
                String searchServerNameArgument =
                    SearchIndexSetupHelper.getParameter("searchServerName");
                // A non-blank command-line value wins and is stored trimmed. Otherwise HostName
                // from the server file is used.
                if (searchServerNameArgument!=null && searchServerNameArgument.trim().length()>0) {
                    // Update global searchServerName.
                    SearchIndexSetupHelper.setParameter("searchServerName",
                                                        searchServerNameArgument.trim());
                } else {
                    // Use searchServerName from wc server configuration file
                    SearchIndexSetupHelper.setParameter("searchServerName",
                                                        wcServerName);
                }
                /*
                 * If the WebSphere Commerce server name is not provided, then
                 * use the one from wc server configuration file
                 */
                String wcServerNameArgument =
                    SearchIndexSetupHelper.getParameter("wcServerName");
                // Same precedence as searchServerName: a trimmed argument first, then HostName
                // from the file.
                if (wcServerNameArgument!=null && wcServerNameArgument.trim().length()>0) {
                    // Update global wcServerName.
                    SearchIndexSetupHelper.setParameter("wcServerName",
                                                        wcServerNameArgument.trim());
                } else {
                    // Use wcServerName from wc server configuration file
                    SearchIndexSetupHelper.setParameter("wcServerName",
                                                        wcServerName);
                }
                /*
                 * If the search server port is not provided, then check if we
                 * are running on toolkit. If we are running on toolkit, then use
                 * the WebSphere Commerce Server port (assume search server and
                 * wc server are on the same machine). If we are not running on
                 * toolkit, then use the default port number.
                 */
                String searchServerPortArgument =
                    SearchIndexSetupHelper.getParameter("searchServerPort");
                // A given port wins. In toolkit mode the server file's ServerPort is reused;
                // otherwise the fixed value "3737" is used.
                if (searchServerPortArgument!=null && searchServerPortArgument.trim().length()>0) {
                    // Update global searchServerPort.
                    SearchIndexSetupHelper.setParameter("searchServerPort",
                                                        searchServerPortArgument.trim());
                } else {
                    // Check if we are running on toolkit
                    if(SearchIndexSetupHelper.isToolkit()) {
                        // Use searchServerPort from wc server configuration file
                        // Let's assume in toolkit mode, search server and wc server are running on the same machine
                        // So we can use the port from wc server configuration file
                        SearchIndexSetupHelper.setParameter("searchServerPort",
                                                            wcServerPort);
                    } else {
                        SearchIndexSetupHelper.setParameter("searchServerPort",
                                "3737");                    
                    }
                }
                /*
                 * If the WebSphere Commerce server port is not provided, then use
                 * the one from wc server configuration file
                 */
                String wcServerPortArgument =
                    SearchIndexSetupHelper.getParameter("wcServerPort");
                // Same precedence: the trimmed argument, else ServerPort from the server file.
                if (wcServerPortArgument!=null && wcServerPortArgument.trim().length()>0) {
                    // Update global wcServerPort.
                    SearchIndexSetupHelper.setParameter("wcServerPort",
                                                        wcServerPortArgument.trim());
                } else {
                    // Use wcServerPort from wc server configuration file
                    SearchIndexSetupHelper.setParameter("wcServerPort",
                                                        wcServerPort);
                }
    
                //-----------------------------------------------------------------------------------------/
                //--- Extract the "Security" node under "//config/InstanceProperties/Security" element ---/
                //-----------------------------------------------------------------------------------------/
                Element securityNode = null;
    
                XPath securityNodeXpath = XPathFactory.newInstance().newXPath();
                try {
                    securityNode =
                            (Element)securityNodeXpath.evaluate("//config/InstanceProperties/Security",
                                                                wcDocument.getDocumentElement(),
                                                                XPathConstants.NODE);
    
                } catch (XPathExpressionException e) {
                    e.printStackTrace();
                }
                if (securityNode == null) {
                    SearchIndexSetupApplicationException sisae =
                        new SearchIndexSetupApplicationException("_ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_SECURITY_ELEMENT",
                                                                 new Object[] {},
                                                                 CLASSNAME, METHODNAME);
                    throw sisae;
                }
    
                // Extract admin user and password information
                String wasUser = securityNode.getAttribute("AdminUser");
                String wasUserPwd = securityNode.getAttribute("AdminPwd");
    
                // The AdminPwd attribute is stored in the file encrypted. The decrypted value is
                // what gets published as wasuserpwd.
                String wasDecryptedUserPwd = nc_crypt.decrypt(wasUserPwd, null);
    
                // Set the xml values for the global access.
                SearchIndexSetupHelper.setParameter("wasuser",
                                                    wasUser);
                SearchIndexSetupHelper.setParameter("wasuserpwd",
                                                    wasDecryptedUserPwd);
    
                //-----------------------------------------------------------------------------------------/
                //--- Extract the "Websphere" node under "//config/InstanceProperties/Websphere" element -/
                //-----------------------------------------------------------------------------------------/
                Element websphereNode = null;
    
                XPath websphereNodeXpath = XPathFactory.newInstance().newXPath();
                try {
                    websphereNode =
                            (Element)websphereNodeXpath.evaluate("//config/InstanceProperties/Websphere",
                                                                 wcDocument.getDocumentElement(),
                                                                 XPathConstants.NODE);
    
                } catch (XPathExpressionException e) {
                    e.printStackTrace();
                }
                if (websphereNode == null) {
                    SearchIndexSetupApplicationException sisae =
                        new SearchIndexSetupApplicationException("_ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_WEBSPHERE_ELEMENT",
                                                                 new Object[] {},
                                                                 CLASSNAME, METHODNAME);
                    throw sisae;
                }
    
                // Extract WASProfileName and applicationName for WebSphere
                String wasProfileName =
                    websphereNode.getAttribute("WASProfileName");
                String wasApplicationName =
                    websphereNode.getAttribute("applicationName");
    
                // wasProfileName to global parameter
                SearchIndexSetupHelper.setParameter("wasProfileName",
                                                    wasProfileName);
                // wasApplicationName to global parameter        
                SearchIndexSetupHelper.setParameter("wasApplicationName",
                                                    wasApplicationName);
            } else {
                // A wcServerXML path that was given but does not exist is tolerated only in remote
                // setup mode.
                if(!isRemoteSetupMode()){
                    SearchIndexSetupException sise =
                        new SearchIndexSetupSystemException("CWFSIS0024",
                                                            new Object[] { wcServerXMLPath },
                                                            CLASSNAME, METHODNAME);
                    throw sise;
                }
            } 
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
        }
    }

    /**
     * Initialize the database properties. The source of the data is:
     * 1.the wc server configuration XML file
     * 2.the Solr deployment properties file (remote setup mode only)
     * 3.Command Line Arguments (if any) (overwrites the properties set
     * from the files).
     *
     * @exception SearchIndexSetupException
     *                exception thrown when initializing properties
     */
    private void initDatabaseProperties() throws SearchIndexSetupException {
        final String METHODNAME = "initDatabaseProperties";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }
        
        // Same local-action rule as initServerProperties, so a local action with no server file
        // fails here first, since database properties are loaded before server properties.
        String wcServerXMLPath = SearchIndexSetupHelper.getParameter("wcServerXML");
        if(wcServerXMLPath == null || wcServerXMLPath.trim().length()==0){
            List mustLocalRunActionList = getLocalActions();
            
            if(mustLocalRunActionList.contains(SearchIndexSetupHelper.getParameter("action"))){
                SearchIndexSetupApplicationException sisae =
                    new SearchIndexSetupApplicationException("_ERR_WC_SERVER_CONFIGURATION_XML_NOT_FOUND",
                                                             new Object[] {},
                                                             CLASSNAME, METHODNAME);
                throw sisae;
            }
        }
        
        if(wcServerXMLPath!=null && wcServerXMLPath.trim().length()>0){
            File wcServerFile = new File(wcServerXMLPath);
            if (wcServerFile.exists()) {
                // Load WebSphere Commerce server configuration XML file
                Document wcDocument =
                    SearchIndexSetupXMLHelper.loadXML(wcServerXMLPath,
                                                      null);
    
                //-------------------------------------------------------------------------------------------------------------------------------/
                //--- Extract the "DB" node under "//config/InstanceProperties/Database/DB" element --------------------------------------------/
                //-------------------------------------------------------------------------------------------------------------------------------/
                Element dbNode = null;
    
                XPath xpath = XPathFactory.newInstance().newXPath();
                try {
                    dbNode =
                            (Element)xpath.evaluate("//config/InstanceProperties/Database/DB",
                                                    wcDocument.getDocumentElement(),
                                                    XPathConstants.NODE);
    
                } catch (XPathExpressionException e) {
                    e.printStackTrace();
                }
    
                if (dbNode == null) {
                    SearchIndexSetupApplicationException sisae =
                        new SearchIndexSetupApplicationException("_ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_DB_ELEMENT",
                                                                 new Object[] {},
                                                                 CLASSNAME, METHODNAME);
                    throw sisae;
                }
    
                // An empty DBMSName leaves dbtype unset, so the deployment properties or the
                // command line can still supply it. A non-empty unrecognised name fails.
                String dbMS = dbNode.getAttribute("DBMSName");
                if (dbMS != null && dbMS.trim().length()>0) {
                    if (dbMS.equalsIgnoreCase("DB2J")) {
                        iDatabaseProperties.put("dbtype",
                                                "Cloudscape");
                    } else if (dbMS.equalsIgnoreCase("DB2")) {
                        iDatabaseProperties.put("dbtype",
                                                "DB2");
                    } else if (dbMS.equalsIgnoreCase("ORACLE")) {
                        iDatabaseProperties.put("dbtype",
                                                "Oracle");
                    } else if (dbMS.equalsIgnoreCase("DB2400")) {
                        // Only DB2400 also sets driverType.
                        iDatabaseProperties.put("dbtype",
                                                "OS400");
                        iDatabaseProperties.put("driverType",
                                                "toolbox");
                    } else {
                        SearchIndexSetupApplicationException sisae =
                            new SearchIndexSetupApplicationException("_ERR_WC_SERVER_CONFIGURATION_XML_NOT_FOUND",
                                                                     new Object[] {},
                                                                     CLASSNAME, METHODNAME);
                        throw sisae;
                    }
                }
    
                // The database name is "name" attribute in DB node
                String dbname = dbNode.getAttribute("name");
                if (dbname != null && dbname.trim().length()>0) {
                    iDatabaseProperties.put("dbname",
                                            dbname);
                }
    
                // The database user
                // The "DBUserID" attribute in DB node
                String dbuser = dbNode.getAttribute("DBUserID");
                // DBUserID is stored as dbschema in every mode. It also becomes dbuser, but only
                // in toolkit mode.
                if (dbuser != null && dbuser.trim().length()>0) {
                    iDatabaseProperties.put("dbschema",
                                            dbuser);
                }
    
                // The database server
                // The "DBHost" attribute in DB node
                String dbserver = dbNode.getAttribute("DBHost");
                if (dbserver != null && dbserver.trim().length()>0) {
                    iDatabaseProperties.put("dbserver",
                                            dbserver);
                }
    
                // The database server port
                // The "DBServerPort" attribute in DB node
                String dbport = dbNode.getAttribute("DBServerPort");
                if (dbport != null && dbport.trim().length()>0) {
                    iDatabaseProperties.put("dbport",
                                            dbport);
                }
                
                // Populate the DBUser DBUserPwd DBAName and DBAPwd properties only when running in toolkit.
                if(SearchIndexSetupHelper.isToolkit()){
                    // DB user
                    // DBUserID attribute in DB node
                    if (dbuser != null && dbuser.trim().length()>0) {
                        iDatabaseProperties.put("dbuser",
                                                dbuser);
                    }
     
                    // The "DBUserPwd" attribute in DB node
                    String dbuserpwd = dbNode.getAttribute("DBUserPwd");
                    if (dbuserpwd != null && dbuserpwd.trim().length()>0) {
                        // Passwords read from the server file are kept as stored.
                        // passwordEncrypted marks them so that consumers decrypt them.
                        iDatabaseProperties.put("dbuserpwd",
                                                dbuserpwd);
                        // Set the "passwordEncrypted" flag to be true.
                        iDatabaseProperties.put("passwordEncrypted",
                                                "true");
                    }
    
                    // The database administrator
                    // The "DBAName" attribute in the DB node
                    String dbauser = dbNode.getAttribute("DBAName");
                    if (dbauser != null && dbauser.trim().length()>0) {
                        iDatabaseProperties.put("dbauser",
                                                dbauser);
                    }
    
                    // The database administrator password
                    // the "DBAPwd" attribute in the DB node
                    String dbauserpwd = dbNode.getAttribute("DBAPwd");
                    if (dbauserpwd != null && dbauserpwd.trim().length()>0) {
                        iDatabaseProperties.put("dbauserpwd",
                                                dbauserpwd);
                        // Set the "passwordEncrypted" flag to be true.
                        iDatabaseProperties.put("passwordEncrypted",
                                                "true");
                    }
                }
            } else {
                if(!isRemoteSetupMode()){
                    SearchIndexSetupException sise =
                        new SearchIndexSetupSystemException("CWFSIS0024",
                                                            new Object[] { wcServerXMLPath },
                                                            CLASSNAME, METHODNAME);
                    throw sise;
                }
            }
        }

        // Second source of values: read only in remote setup mode, and only if the file exists. A
        // missing file is skipped silently. Values found here overwrite those from the server XML.
        String solrDeployPropertiesPath =
            SearchIndexSetupHelper.getParameter("solrDeployProperties");
        // We only get this information from solrDeployProperties if we are in remote mode.
        if (isRemoteSetupMode() && solrDeployPropertiesPath != null && !solrDeployPropertiesPath.trim().equals("")) {
            File solrDeployPropertiesFile = new File(solrDeployPropertiesPath);
            if (solrDeployPropertiesFile.exists()) {
                Properties solrDeployProperties = new Properties();
                InputStream is = null;
                try {
                    is = new FileInputStream(solrDeployPropertiesFile);
                    solrDeployProperties.load(is);

                    // The database type
                    String dbtypeInSolrDeployProperties =
                        (String)solrDeployProperties.get("dbType");
                    // An unrecognised dbType leaves any earlier dbtype unchanged. Derby and
                    // Cloudscape both map to Cloudscape.
                    if (dbtypeInSolrDeployProperties != null) {
                        if (dbtypeInSolrDeployProperties.equalsIgnoreCase("Oracle")) {
                            iDatabaseProperties.put("dbtype","Oracle");
                        } else if (dbtypeInSolrDeployProperties.equalsIgnoreCase("DB2")) {
                            iDatabaseProperties.put("dbtype","DB2");
                        } else if (dbtypeInSolrDeployProperties.equalsIgnoreCase("Derby")) {
                            iDatabaseProperties.put("dbtype","Cloudscape");
                        } else if (dbtypeInSolrDeployProperties.equalsIgnoreCase("Cloudscape")) {
                            iDatabaseProperties.put("dbtype","Cloudscape");
                        }
                    }

                    // The database name property
                    String dbNameInSolrDeployProperties =
                        (String)solrDeployProperties.get("dbName");
                    // A key that is present but empty still overwrites with an empty string,
                    // unlike the blank checks used for the other sources.
                    if (dbNameInSolrDeployProperties != null) {
                        iDatabaseProperties.put("dbname",dbNameInSolrDeployProperties.trim());
                    }

                    // The database host property
                    String dbHostInSolrDeployProperties =
                        (String)solrDeployProperties.get("dbHostname");
                    if (dbHostInSolrDeployProperties != null) {
                        iDatabaseProperties.put("dbserver",dbHostInSolrDeployProperties.trim());
                    }

                    // The database host port property
                    String dbHostPortInSolrDeployProperties =
                        (String)solrDeployProperties.get("dbServerPort");
                    if (dbHostPortInSolrDeployProperties != null) {
                        iDatabaseProperties.put("dbport",dbHostPortInSolrDeployProperties.trim());
                    }
                } catch (IOException e) {
                    // A read failure and a close failure are both reported as CWFSIS0023 with the
                    // I/O message.
                    throw new SearchIndexSetupApplicationException("CWFSIS0023",
                                                                   new Object[] { e.getMessage() },
                                                                   CLASSNAME, METHODNAME,
                                                                   e);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        throw new SearchIndexSetupApplicationException("CWFSIS0023",
                                                                       new Object[] { e.getMessage() },
                                                                       CLASSNAME, METHODNAME,
                                                                       e);
                    }
                }
            }
        }

        // Check if we have the database type parameter from command line.
        String dbTypeArgument = SearchIndexSetupHelper.getParameter("dbtype");

        // Command-line values are applied last and override both files. Known types are
        // normalised, for example "derby" becomes "Cloudscape". Any other value is stored trimmed
        // but otherwise as given.
        if (dbTypeArgument != null && dbTypeArgument.trim().length()>0) {
            String dbType = dbTypeArgument.trim();

            if (dbType.equalsIgnoreCase("Derby")) {
                dbType = "Cloudscape";
            } else if (dbType.equalsIgnoreCase("Cloudscape")) {
                dbType = "Cloudscape";
            } else if (dbType.equalsIgnoreCase("DB2")) {
                dbType = "DB2";
            } else if (dbType.equalsIgnoreCase("Oracle")) {
                dbType = "Oracle";
            }

            iDatabaseProperties.put("dbtype",
                                    dbType);
        }

        // Check if we have the database name parameter from command line.
        // This overwrites the value from the configuration files.
        String dbNameArgument =
            SearchIndexSetupHelper.getParameter("dbname");
        if (dbNameArgument != null && dbNameArgument.trim().length()>0) {
            iDatabaseProperties.put("dbname",
                                    dbNameArgument.trim());
        }
        
        // Check if we have the database user parameter from command line.
        String dbUserArgument =
            SearchIndexSetupHelper.getParameter("dbuser");
        // Setting dbuser also replaces dbschema. An explicit dbschema argument, applied further
        // down, still wins because it is written later.
        if (dbUserArgument != null && dbUserArgument.trim().length()>0) {
            iDatabaseProperties.put("dbuser",
                                    dbUserArgument.trim());
            // Also update the user schema with the new database user
            iDatabaseProperties.put("dbschema",
                                    dbUserArgument.trim());
        }

        // Check if we have the database user password from command line.
        String dbPasswordArgument =
            SearchIndexSetupHelper.getParameter("dbuserpwd");
        // A command-line password is plain text, so the flag is reset to false. The flag is shared
        // by the user and administrator passwords, and the last writer decides it.
        if (dbPasswordArgument != null && dbPasswordArgument.trim().length()>0) {
            iDatabaseProperties.put("dbuserpwd",
                                    dbPasswordArgument.trim());
            // Update the "passwordEncrypted" flag in the database properties to be false.
            iDatabaseProperties.put("passwordEncrypted",
                                    "false");
        }

        // check if we have database administrator user from command line
        String dbaUserArgument = 
            SearchIndexSetupHelper.getParameter("dbauser");
        if (dbaUserArgument != null &&  dbaUserArgument.trim().length()>0) {
            iDatabaseProperties.put("dbauser",
                                    dbaUserArgument.trim());
        }

        // check if we have the database administrator password from command line
        String dbaPasswordArgument =
            SearchIndexSetupHelper.getParameter("dbauserpwd");
        if (dbaPasswordArgument != null && dbaPasswordArgument.trim().length()>0) {
            iDatabaseProperties.put("dbauserpwd",
                                    dbaPasswordArgument.trim());
            // Update the "passwordEncrypted" flag in the database properties to be false.
            iDatabaseProperties.put("passwordEncrypted",
                                    "false");
        }

        // check if we have the database server host name from command line
        String dbServerNameArgument =
            SearchIndexSetupHelper.getParameter("dbserver");
        if (dbServerNameArgument != null && dbServerNameArgument.trim().length()>0) {
            iDatabaseProperties.put("dbserver",
                                    dbServerNameArgument.trim());
        }

        // check if we have the database server host port from command line
        String dbServerPortArgument =
            SearchIndexSetupHelper.getParameter("dbport");
        if (dbServerPortArgument != null && dbServerPortArgument.trim().length()>0) {
            iDatabaseProperties.put("dbport",
                                    dbServerPortArgument.trim());
        }

        // check if we have the schema name from command line
        String dbSchmeaArgument =
            SearchIndexSetupHelper.getParameter("dbschema");
        // Must stay after the dbuser step so that an explicit schema overrides the schema derived
        // from the user.
        if (dbSchmeaArgument != null && dbSchmeaArgument.trim().length()>0) {
            iDatabaseProperties.put("dbschema",
                                    dbSchmeaArgument.trim());
        }
        
        // check if we have the database url from command line
        String dbURLArgument =
            SearchIndexSetupHelper.getParameter("dbURL");
        // dbURL comes only from the command line. No file source sets it.
        if (dbURLArgument != null && dbURLArgument.trim().length()>0) {
            iDatabaseProperties.put("dbURL",
                                    dbURLArgument.trim());
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "dbURL from command line: " + dbURLArgument);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
        }
    }

    /**
     * Populate the config action element according to the configuration action
     * element from XML file.
     *
     * @param actionContextNode
     *            configuration action element from XML file.
     * @return the populated config action element.
     * @exception SearchIndexSetupException
     *                exception thrown when populating config action element.
     */
    private ConfigActionElement populateConfigActionElement(Element actionContextNode) 
        throws SearchIndexSetupException {
        final String METHODNAME = "populateConfigActionElement";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] { actionContextNode });
        }

        ConfigActionElement configActionElement = new ConfigActionElement();
        // Get "ActionConfiguration" name attribute.
        String actionName = actionContextNode.getAttribute("name");
        configActionElement.setActionName(actionName);
        
        // An absent remotable attribute reads as an empty string, so the action counts as local.
        // Only "true", in any case, makes it remotable.
        String remotable = actionContextNode.getAttribute("remotable");
        if(remotable!=null && remotable.equalsIgnoreCase("true")){
            configActionElement.setRemotable(true);
        } else {
            configActionElement.setRemotable(false);
        }

        // Get all index element under current action element.
        List configIndexElementList = new ArrayList();

        // Index elements are kept in document order. Duplicate index names are all kept, but
        // lookups use the first match.
        for (Node child = actionContextNode.getFirstChild();
             child != null;			
             child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE &&
                child.getLocalName().equalsIgnoreCase("Index")) {

                Element indexElement = (Element)child;
                ConfigIndexElement configIndexElement =
                    populateConfigIndexElement(indexElement);

                configIndexElementList.add(configIndexElement);
            }
        }

        configActionElement.setIndexElements(configIndexElementList);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           new Object[] { actionContextNode });
        }
        
        return configActionElement;
    }

    /**
     * Populate the config index element according to the configuration index
     * element from XML file.
     *
     * @param indexContextNode
     *            index context node.
     * @exception SearchIndexSetupException
     *                exception thrown when populating.
     */
    private ConfigIndexElement populateConfigIndexElement(Element indexContextNode) 
        throws SearchIndexSetupException {
        final String METHODNAME = "populateConfigIndexElement";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] { indexContextNode });
        }

        ConfigIndexElement configIndexElement = new ConfigIndexElement();

        // Get index element name attribute
        String indexName = indexContextNode.getAttribute("name");

        // Get the job element under this index element; the last one wins.
        ConfigJobElement configJobElement = null;
        // If the index has no Job child, the job element stays null.
        for (Node child = indexContextNode.getFirstChild();
             child != null;
             child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE &&
                child.getLocalName().equalsIgnoreCase("Job")) {

                Element jobElement = (Element)child;
                configJobElement = populateConfigJobElement(jobElement);
            }
        }

        configIndexElement.setIndexName(indexName);
        configIndexElement.setJobElement(configJobElement);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           new Object[] { indexContextNode });
        }
        
        return configIndexElement;
    }

    /**
     * Populate the config job element according to the configuration job
     * element from XML file.
     *
     * @param jobContextNode
     *            job context node.
     * @exception SearchIndexSetupException
     */
    private ConfigJobElement populateConfigJobElement(Element jobContextNode) 
        throws SearchIndexSetupException {
        final String METHODNAME = "populateConfigJobElement";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] { jobContextNode });
        }


        ConfigJobElement configJobElement = new ConfigJobElement();
        // Get the job element attribute 
        String buildClassName = jobContextNode.getAttribute("buildClass");

        // Get all of the task element under this job element
        List configTaskElementList = new ArrayList();
        // Task order follows the document. getTaskClassNameList returns the class names in this
        // order.
        for (Node child = jobContextNode.getFirstChild();
             child != null;
             child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE &&
                child.getLocalName().equalsIgnoreCase("Task")) {

                Element taskElement = (Element)child;
                ConfigTaskElement configTaskElement =
                    populateConfigTaskElement(taskElement);

                configTaskElementList.add(configTaskElement);
            }
        }

        configJobElement.setBuildClassName(buildClassName);
        configJobElement.setTaskElements(configTaskElementList);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           new Object[] { jobContextNode });
            }
            
        return configJobElement;
    }

    /**
     * Populate the config task element according to the configuration task
     * element from XML file.
     *
     * @param taskContextNode
     *            task context node.
     * @exception SearchIndexSetupException
     */
    private ConfigTaskElement populateConfigTaskElement(Element taskContextNode) 
        throws SearchIndexSetupException {
        final String METHODNAME = "populateConfigJobElement";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] { taskContextNode });
        }

        ConfigTaskElement configTaskElement = new ConfigTaskElement();

        // An absent impl attribute yields an empty string, not null.
        String implementClassName = taskContextNode.getAttribute("impl");
        configTaskElement.setImplementClassName(implementClassName);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           new Object[] { taskContextNode });
        }

        return configTaskElement;
    }     

    /**
     * Retrieve the job build class name registered with specific action name
     * and index name from the XML config file
     *
     * @param action
     *            action name.
     * @param index
     *            index name.
     * @return the job build class name
     */
    public String getJobBuildClassName(String action,
                                       String index) {
        final String METHODNAME = "getJobBuildClassName";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] { action, index });
        }
        
        // Get all of the action elements
        List actionElementList = iConfigRootElement.getActionElements();
        if (actionElementList != null && actionElementList.size() > 0) {
            for (Iterator iterator = actionElementList.iterator();
                 iterator.hasNext(); ) {

                    ConfigActionElement configActionElement =
                        (ConfigActionElement)iterator.next();
                // Find the specific action name.
                if (configActionElement.getActionName().equals(action)) {
                    List indexElementList =
                               configActionElement.getIndexElements();
                    if (indexElementList != null && indexElementList.size() > 0) {
                        for (Iterator iteratorIndexElementList =
                                 indexElementList.iterator();
                             iteratorIndexElementList.hasNext(); ) {

                            ConfigIndexElement configIndexElement = 
                                (ConfigIndexElement)iteratorIndexElementList.next();
                            if (configIndexElement.getIndexName().equals(index)) {
                                // Find the specific index
                                ConfigJobElement configJobElement =
                                    configIndexElement.getJobElement();

                                String buildClassName =
                                    configJobElement.getBuildClassName();
                                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                                    LOGGER.exiting(CLASSNAME,
                                                   METHODNAME,
                                                   new Object[] { action,
                                                                  index,
                                                                  buildClassName });
                                }

                                return buildClassName;
                            }
                    
                        }
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           new Object[] { action, index });
        }
        // Null means that no action with this name holds an index with this name.
        return null; // Can't get the job that is registered for the action name and index name
    }

     /**
      * Retrieve the task class name list that are registered with specific
      * action name and index name from the XML config file
      *
      * @param action
      *            Action Name
      * @param index
      *            Index Name
      * @return the list of task class names registered with the action name and
      *         index name.
      */
    public List getTaskClassNameList(String action,
                                     String index) {
        final String METHODNAME = "getTaskClassNameList";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] { action, index });
        }
        
        // Get all of the action elements
        List actionElementList = iConfigRootElement.getActionElements();
        if (actionElementList != null && actionElementList.size() > 0) {
            for (Iterator iterator = actionElementList.iterator();
                 iterator.hasNext();) {
                ConfigActionElement configActionElement =
                    (ConfigActionElement)iterator.next();
                // Find the specific action name.
                if (configActionElement.getActionName().equals(action)) {
                    List indexElementList = configActionElement.getIndexElements();

                    if (indexElementList != null && indexElementList.size() > 0) {
                        for (Iterator iteratorIndexElementList =
                                indexElementList.iterator();
                             iteratorIndexElementList.hasNext();) {
                            ConfigIndexElement configIndexElement =
                                (ConfigIndexElement)iteratorIndexElementList.next();
                            // Returns a new list on each call. An empty list means the index was
                            // found but has no tasks; null means it was not found.
                            if (configIndexElement.getIndexName().equals(index)) {
                                // Find the specific index
                                List taskClassNameList = new ArrayList();


                                ConfigJobElement configJobElement =
                                    configIndexElement.getJobElement();
                                List configTaskElementList = 
                                    configJobElement.getTaskElements();
                                if (configTaskElementList != null &&
                                    configTaskElementList.size() > 0) {
                                    for (Iterator iteratorConfigTaskElementList =
                                            configTaskElementList.iterator();
                                         iteratorConfigTaskElementList.hasNext();) {
                                        ConfigTaskElement configTaskElement =
                                            (ConfigTaskElement)iteratorConfigTaskElementList.next();
                                        if (configTaskElement.getImplementClassName() !=
                                            null) {
                                            taskClassNameList.add(configTaskElement.getImplementClassName());
                                        }
                                    }
                                }

                                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                                    LOGGER.exiting(CLASSNAME,
                                                   METHODNAME,
                                                   new Object[] { action,
                                                                  index,
                                                                  taskClassNameList });
                                }
                                    
                                return taskClassNameList;
                            }
                        }
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           new Object[] { action, index });
        }

        return null; // Can't find the specific action name or index name.
    }

    /**
     * Get the local actions which are not remotable. All of the actions which are not remotable
     * tasks must be executed on the same physical machine as the Commerce Server Search instance.
     * 
     * @return a list of local actions.
     */
    public List getLocalActions(){
        final String METHODNAME = "getLocalActions";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }

        // A new list is built on each call, in document order. Duplicate action names appear once
        // per occurrence.
        List localActions = new ArrayList();
        
        // Get all action elements.
        List actionElementList = iConfigRootElement.getActionElements();
        if(actionElementList!=null && actionElementList.size()>0){
            for(Iterator iterator = actionElementList.iterator();iterator.hasNext();){
                ConfigActionElement configActionElement = (ConfigActionElement)iterator.next();
                if(!configActionElement.isRemotable()){
                    // All of the actions which are not remotable must run on the same physical machines as Commerce Server Search instance.
                    localActions.add(configActionElement.getActionName());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
        }

        return localActions;        
    }

    /**
     * Retrieve the database properties. 
     *
     * @return the database properties.
     */
    public Map getDatabaseProperties() {
        return iDatabaseProperties;
    }

    /**
     * Check if we are in remote setup mode.
     * 
     * @return true if we are in remote setup mode, otherwise it is not remote setup mode.
     */
    private boolean isRemoteSetupMode(){
        final String METHODNAME = "isRemoteSetupMode";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }
        boolean isRemoteSetupMode = false;
        
        String setupMode = SearchIndexSetupHelper.getParameter("setupMode");
        // setupMode is compared trimmed and without regard to case. isRemoteSetup must be exactly
        // "true" after trimming. Either one alone turns on remote mode.
        if(setupMode!=null && setupMode.trim().equalsIgnoreCase("remote")){
            isRemoteSetupMode = true;
        }
        
        String isRemoteSetup = SearchIndexSetupHelper.getParameter("isRemoteSetup");

        if(isRemoteSetup!=null && isRemoteSetup.trim().equals("true")){
            isRemoteSetupMode = true;
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           new Object[] {Boolean.valueOf(isRemoteSetupMode)});
        }

        return isRemoteSetupMode;
    }
}
