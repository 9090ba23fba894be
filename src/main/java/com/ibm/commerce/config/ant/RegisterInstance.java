/*
 * Builds a new commerce instance from the shipped defaults. execute first checks the required task
 * attributes, then loads the default XML configuration into an in-memory tree and reads key=value
 * pairs from the instance's createInstance.properties into a table. A fixed series of update
 * methods then overwrites attributes of named tree nodes with those values. Passwords and the
 * merchant key are taken from a non-blank task attribute first, then from the properties file,
 * then from a deployment.* system property, and are stored encrypted. Finally it copies the
 * default instance directory into the user's instance directory, writes the tree out as
 * <instance>.xml and, unless only the XML is wanted, adds the instance to the wcs_instances
 * registry. The helpers share the instTree and properties fields, so the tree load and
 * getProperties must precede every update step.
 */
package com.ibm.commerce.config.ant;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.DB2;
import com.ibm.commerce.config.components.FileExtensionFilter;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.WASUtil;
import com.ibm.commerce.config.ras.WcConfigMessage;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.CMXMLParser;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.commerce.ras.ECMessageLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 *  RegisterInstance is a task used to configure a new WebSphere Commerce instance.
 *  This task creates the instance in the file system and registers it
 *  in the wcs_instances file.
 *
 *  @see Task#Task()
 */

public class RegisterInstance extends Task {

  public static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2006";


  // ---Attributes------------------------------------------------

  private String wcHome; //root path for WebSphere Commerce install directory
  /**
   * Base of everything written for the instance: the instance directory, its
   * createInstance.properties, the generated <instance>.xml and the wcs_instances registry file.
   * wcHome, by contrast, is only read from, for default.xml, the default instance tree and the
   * startup links.
   */
  private String wcUserHome; //root path for WebSphere Commerce user directory
  /**
   * Used as a directory name under instances, as the base name of the generated XML file and as
   * the InstanceName attribute; on OS/400 it also becomes the DBNode attribute of the database
   * entry.
   */
  private String instanceName; //instance name
  /**
   * Checked against the WAS install root before any file work; only a profile that passes that
   * check is handed to WASUtil.setProfile.
   */
  private String profileName; //WAS profile name

  /**
   * Compared case-insensitively with "true"; null or any other text lets execute go on to register
   * the instance after the XML is written.
   */
  private String generateInstXmlOnly;

  /**
   * Plain-text override set as a task attribute; when non-blank it wins over the properties file
   * and is encrypted before being stored in the DB node. It is ignored on OS/400, where no DBAPwd
   * attribute is written.
   */
  private String dbaPassword;
  /**
   * Plain-text override for the database user password; a non-blank value takes precedence over
   * dbUserPassword in the properties file and is encrypted into the DBUserPwd attribute.
   */
  private String dbUserPassword;
  /**
   * Plain-text override for the site administrator password; a non-blank value takes precedence
   * over the properties file and is encrypted into the SiteAdminPassword attribute of the Instance
   * node.
   */
  private String siteAdminPassword;
  /**
   * Plain-text override for the merchant key; a non-blank value takes precedence over the
   * properties file and is encrypted into the MerchantKey attribute of the Instance node.
   */
  private String merchantKey;

  /**
   * Assigned in execute once the instance name is known; it is logged at the start and is the file
   * the finished tree is printed to.
   */
  private String strInstanceXML; // full path name to <instance>.xml
  /**
   * Loaded once from default.xml in execute and mutated in place by every update method; the same
   * object is then printed and passed to the registry, so edits after printing would not reach the
   * file.
   */
  private CMTreeNode instTree; // instance tree
  // -------------------------------------------------------------
  private Hashtable properties = null;

  /**
   * Passed as the source class to every ECMessageLog call so log entries from this task can be
   * traced here.
   */
  private static final String CLASS_NAME = "RegisterInstance";

  /**
   * These values are compared with exact, case-sensitive equals against the dbType property, so
   * "DB2" or "Oracle" in the properties file match none of them.
   */
  private static final String DBMS_DB2 = "db2";
  private static final String DBMS_ORACLE = "oracle";
  /**
   * Selecting this type adds the schema, location and name-prefix attributes to the DB node and
   * selects the DB2390ConnectionCustomizer for DevTools.
   */
  private static final String DBMS_DB2_390 = "db2/390";

  /**
   * Called when the Ant 'registerinstance' task is used.
   *
   * @throw BuildException if wcHome, wcUserHome, profileName, or instanceName values are NULL.
   */
  public void execute() throws BuildException {
    // Stays true only if every check passes; all four checks run before the task fails so that
    // each missing attribute is printed in one run rather than one per run.
    boolean bCheckProperties = true;
    String strMethodName = "execute";

    // check for parameters
    if (wcHome == null) {
      System.out.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL", "wcHome"));
      bCheckProperties = false;
    }
    if (wcUserHome == null) {
      System.out.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL", "wcUserHome"));
      bCheckProperties = false;
    }
    if (instanceName == null) {
      System.out.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL", "instanceName"));
      bCheckProperties = false;
    }
    if (profileName == null) {
      System.out.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL", "profileName"));
      bCheckProperties = false;
    }
    else {
    	// The profile is validated against the directory in the was.install.root system property.
    	// If the check itself throws CMSysException the message is printed to both streams, but
    	// the flag is left unchanged, so execution continues.
    	try {
    	    if (!WASUtil.isProfileNameValid(System.getProperty("was.install.root"), profileName)) {
    	        System.out.println(ConfigManagerString.get("CM_ERR_INVALID_PROFILE_NAME", profileName));
    	        System.err.println(ConfigManagerString.get("CM_ERR_INVALID_PROFILE_NAME", profileName));
    	        bCheckProperties = false;
    	    }
    	    else {
    	        // Registering the profile happens only after it has been validated, and before any
    	        // instance files are created.
    	        WASUtil.setProfile(profileName);
    	    }
    	}
    	catch ( CMSysException ce ) {
    		System.out.println(ce.getMessage());
    		System.err.println(ce.getMessage());
    	}

    }
    if (!bCheckProperties) {
      // Thrown with no message because the reason for each failed check has already been printed
      // above.
      throw new BuildException();
    }

    // Everything from here on sits in one try block, so any Exception raised by the XML, file or
    // registry calls reaches the Ant console as a BuildException carrying only the original
    // message.
    try {
      // Read in the default.xml
      String strDefaultXML = wcHome + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "default" + CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() + "default.xml";
      // full path name to <instance>.xml
      strInstanceXML = wcUserHome + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + instanceName + CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() + instanceName + ".xml";

      // Logged before anything is written, so the log shows the target path even if a later step
      // fails.
      ECMessageLog.out(WcConfigMessage.CM_STATUS_CREATE_INSTANCEXML, CLASS_NAME, strMethodName, strInstanceXML);

      // The tree always starts from default.xml under wcHome, never from an existing
      // <instance>.xml, so rerunning the task rebuilds the configuration from defaults plus the
      // properties file.
      instTree = new ConfigXMLFile(strDefaultXML).getTree();

      // Get properties from the createInstance.properties
      getProperties();

      // Update the database node of the <instance>.xml
      generateDatabaseNode();
      // update the webserver node of the <instance>.xml
      updateWebserverNode();
      // update the WAS node of the <instance>.xml
      updateWASNode();
      // update the instance node of the <instance>.xml
      updateInstanceNode();
      // update the staging node of the <instance>.xml
      updateStagingNode();
      // update the advanced dbms attributes in the <instance>.xml
      updateDBMSAttributes();
      // The shortcut batch files carry the web server host and ports, so they are rewritten only
      // on Windows and only after the properties have been loaded.
      if (CMUtil.isOSWin32()) {
        updateShortcutBatchFiles();
      }
      // ConfigFilePath was written by updateInstanceNode, so this block must stay after that call.
      // For example, with wcUserHome C:\wc and instance demo on Windows, TempPath becomes
      // C:\wc\instances\demo\temp\tools\devtools.
      CMTreeNode WCSNode = instTree.findSubTree("Instance", "Instance");
      Hashtable ht_WCS = WCSNode.getAttrs();
      String strConfigPath = (String)ht_WCS.get("ConfigFilePath");
      String strTempPath = strConfigPath + (CMUtil.getFileSeparator()) + "temp" + (CMUtil.getFileSeparator()) + "tools" + (CMUtil.getFileSeparator()) + "devtools";
      CMTreeNode DevToolsNode = instTree.findSubTree("DevTools");
      DevToolsNode.modifyAttrValue("TempPath",strTempPath);

      // For db2/390 the customizer is set again here; updateDBMSAttributes skips DevTools on
      // OS/400, so on that platform this is the only place it is set.
      if (DBMS_DB2_390.equals(properties.get("dbType")))
      {
        DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2390ConnectionCustomizer");
      }

      ECMessageLog.out(WcConfigMessage.CM_DEBUG_COPY_INSTANCE_FILES, CLASS_NAME, strMethodName);
      // copy the required files
      if (!copyFiles()) {
        // A failed copy is only logged; the instance XML is still written and the instance is
        // still registered.
        ECMessageLog.out(WcConfigMessage.CM_ERR_COPY_INSTANCE_FILES, CLASS_NAME, strMethodName);
      }
      // write the new xml
      ConfigXMLFile newInstXML = new ConfigXMLFile(instTree);
  	  // The XML is printed after copyFiles has copied the default tree into the instance
  	  // directory, including its xml folder, and has deleted the copied default.xml there.
  	  newInstXML.print(strInstanceXML);

  	  // Do not perform instance registration,
  	  // if we're generating the instance xml only.
  	  if(getGenerateInstXmlOnly() == null ||
  	     !getGenerateInstXmlOnly().equalsIgnoreCase(Boolean.TRUE.toString()))
  	  {
          // registration
          String initfile;
          // The registry file sits directly under wcUserHome/instances, and the in-memory tree is
          // handed to the parser as it stands after all the updates above.
          initfile = wcUserHome + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "wcs_instances";
          ECMessageLog.out(WcConfigMessage.CM_STATUS_REGISTER_INSTANCE, CLASS_NAME, strMethodName, instanceName);
          CMXMLParser theXMLParser = new CMXMLParser(initfile);
          theXMLParser.addInstance(instTree, 1);
  	  }
     }
     catch(Exception e) {
       // thrown to the ant console
       throw new BuildException(e.getMessage());
     }

  }

  // ------------------------------------------------------------------------------------------------
  // UTILITY FUNCTIONS
  // ------------------------------------------------------------------------------------------------
  /**
   * Generate the database node for the <instance>.xml.  The method gets
   * values from the createInstance.properties file.
   *
   */
  private void generateDatabaseNode() {
    // Unlike the other update methods, which edit existing attributes in place, this one discards
    // the default DB entry and builds a new one from scratch.
    String strMethodName = "generateDatabaseNode";
    ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_NODE, CLASS_NAME, strMethodName, "Database");

    CMTreeNode DBNode = null;
    // Remove old DB node
    CMTreeNode oldDBNode = instTree.findSubTree("DB");
    // Removing the old node first leaves exactly one DB child under Database: the one built here.
    if (oldDBNode != null) {
      oldDBNode.removeFromParent();
    }
    DBNode = new CMTreeNode("DB", "");

    // Hashtable throws NullPointerException on a null value, so every put below is guarded by a
    // null check; a missing key is logged and its attribute is simply left out of the new node.
    Hashtable attributes = new Hashtable();
    if (properties.get("dbaName") != null) {
      attributes.put("DBAName", properties.get("dbaName"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbaName");
    }

    // The DBA password attribute is written only on platforms other than OS/400.
    if(!CMUtil.isOS400()) {
      // Password precedence: a non-blank task attribute, then a non-empty dbaPassword property,
      // then the deployment.dbaPassword system property when the property is present but empty.
      // For example, dbaPassword= in the file plus -Ddeployment.dbaPassword=x stores the encrypted
      // x.
      if (getDbaPassword() != null && !getDbaPassword().trim().equals(""))
      {
        attributes.put("DBAPwd", CMUtil.encrypt(getDbaPassword()));
      }
      else if (properties.get("dbaPassword") != null) {
        // An empty value in the properties file means the password is expected from the system
        // property, which keeps it out of the file; if neither is set only a missing-property
        // message is logged.
        if (((String)properties.get("dbaPassword")).length() == 0)
        {
          if (System.getProperty("deployment.dbaPassword") == null) {
            ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbaPassword");
          }
          else {
            String pswd = (System.getProperty("deployment.dbaPassword"));
            if (pswd != null)
            {
              pswd = CMUtil.encrypt(pswd);
            }
            else
            {
              pswd = "";
            }
            attributes.put("DBAPwd", pswd);
          }
        }
        else {
          attributes.put("DBAPwd", CMUtil.encrypt((String)properties.get("dbaPassword")));
        }
      }
      else {
        ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbaPassword");
      }
    }

    if (properties.get("dbaHomeDir") != null) {
      attributes.put("DBAHomeDir", properties.get("dbaHomeDir"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbaHomeDir");
    }
    // dbType maps to the DBMSName display value; a value matching none of the three constants gets
    // no DBMSName attribute and no log message.
    if (properties.get("dbType") != null) {
      if (properties.get("dbType").equals(DBMS_DB2)) {
        attributes.put("DBMSName", "DB2");
      }
      else if (properties.get("dbType").equals(DBMS_ORACLE)) {
        attributes.put("DBMSName", "Oracle");
      }
      else if (properties.get("dbType").equals(DBMS_DB2_390)) {
        // Only DB2/390 needs the schema owner, location name and name prefix; for the other types
        // these keys are not read here.
        attributes.put("DBMSName", "DB2/390");

        if (properties.get("dbSchemaOwner") != null) {
          attributes.put("DBSchema", properties.get("dbSchemaOwner"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbSchemaOwner");
        }
        if (properties.get("dbLocationName") != null) {
          attributes.put("DBLocation", properties.get("dbLocationName"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbLocationName");
        }
        if (properties.get("dbNamePrefix") != null) {
          attributes.put("DBNamePrefix", properties.get("dbNamePrefix"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbNamePrefix");
        }
      }
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbType");
    }

    if (properties.get("dbName") != null) {
      attributes.put("name", properties.get("dbName"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbName");
    }
    if (properties.get("serviceName") != null) {
      attributes.put("ServiceName", properties.get("serviceName"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbaName");
    }
    if (properties.get("dbUserName") != null) {
      attributes.put("DBUserID", properties.get("dbUserName"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbUserName");
    }

    // Same three-step precedence as the DBA password: task attribute, non-empty property, then
    // deployment.dbUserPassword when the property is empty; unlike the DBA password, this one is
    // handled on every platform.
    if (getDbUserPassword() != null && !getDbUserPassword().trim().equals(""))
    {
      attributes.put("DBUserPwd", CMUtil.encrypt(getDbUserPassword()));
    }
    else if (properties.get("dbUserPassword") != null) {
      if (((String)properties.get("dbUserPassword")).length() == 0)
      {
        if (System.getProperty("deployment.dbUserPassword") == null) {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbUserPassword");
        }
        else {
          String pswd = (System.getProperty("deployment.dbUserPassword"));
          if (pswd != null)
          {
            pswd = CMUtil.encrypt(pswd);
          }
          else
          {
            pswd = "";
          }
          attributes.put("DBUserPwd", pswd);
        }
      }
      else {
        attributes.put("DBUserPwd", CMUtil.encrypt((String)properties.get("dbUserPassword")));
      }
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbUserPassword");
    }

    if (properties.get("dbUserHomeDir") != null) {
      attributes.put("DBUserHomeDir", properties.get("dbUserHomeDir"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbUserHomeDir");
    }
    if (properties.get("isRemoteDB") != null) {
      attributes.put("RemoteDB", properties.get("isRemoteDB"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "isRemoteDB");
    }
    // Set unconditionally, so the rebuilt DB entry is always the active one.
    attributes.put("active", "true");
    if (properties.get("dbHostname") != null) {
      attributes.put("DBHost", properties.get("dbHostname"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbHostname");
    }

    if (properties.get("dbServerPort") != null) {
      attributes.put("DBServerPort", properties.get("dbServerPort"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbServerPort");
    }

    if (properties.get("oracleUserName") != null) {
      attributes.put("OraUserID", properties.get("oracleUserName"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "oracleUserName");
    }

    if (properties.get("dbNodeName") != null) {
      attributes.put("DBNode", properties.get("dbNodeName"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dbNodeName");
    }

    // On OS/400 the DBNode value taken from dbNodeName just above is overwritten with the instance
    // name. JDBCDriverType is set only when jdbcDriver equals one of the two DB2 OS/400 driver
    // constants; any other driver leaves it unset.
    if(CMUtil.isOS400()) {
      attributes.put("DBNode", getInstanceName());

      String jdbcDriver = (String)properties.get("jdbcDriver");
      if (jdbcDriver != null)
      {
        if (jdbcDriver.equals(DB2.DB2_TOOLBOX_DRIVER_400))
        {
          attributes.put("JDBCDriverType", "toolbox");
        }
        else if (jdbcDriver.equals(DB2.DB2_APP_DRIVER_400))
        {
          attributes.put("JDBCDriverType", "native");
        }
      }
    }


    if (properties.get("bCreateDB") != null) {
      attributes.put("CreateDB", properties.get("bCreateDB"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "bCreateDB");
    }
    if (properties.get("dataFilePath") != null) {
      attributes.put("OracleDataFile", properties.get("dataFilePath"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "dataFilePath");
    }

    // RunDB2SG is "false" on OS/400 or when dbType is exactly "DB2"; every other case writes
    // "true".
    if(CMUtil.isOS400() || "DB2".equals(properties.get("dbType"))) {
        attributes.put("RunDB2SG", "false");
    }
    else {
        attributes.put("RunDB2SG", "true");
    }

    // The node receives the table built above as its attributes.
    DBNode.setAttrs(attributes);

    // The new DB node is appended under the Database node of default.xml, so that node has to
    // exist in the default file.
    CMTreeNode databaseNode = instTree.findSubTree("Database");
    databaseNode.add(DBNode);

    ECMessageLog.out(WcConfigMessage.CM_DEBUG_NODE_UPDATED, CLASS_NAME, strMethodName, "Database");
  }

  /**
   * Updates the Webserver node of the <instance>.xml file.  It
   * uses value from the createInstance.properties file and also
   * generates other tags with default values
   *
   */
  private void updateWebserverNode() {
    // Each property below is copied into an attribute of the existing WebServer node; a missing
    // property keeps the value default.xml supplied and logs a message.
    String strMethodName = "updateWebserverNode";
    ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_NODE, CLASS_NAME, strMethodName, "WebServer");

    // update webserver fields
    if (properties.get("webserverHostname") != null) {
      // The WebServer node is looked up again for every attribute; all lookups return the node of
      // default.xml, since nothing in this method replaces it.
      instTree.findSubTree("WebServer").modifyAttrValue("HostName", (String)properties.get("webserverHostname"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "webserverHostname");
    }
    if (properties.get("documentRoot") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("DocumentRoot", (String)properties.get("documentRoot"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "documentRoot");
    }
    if (properties.get("webserverType") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("WebServerType", (String)properties.get("webserverType"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "webserverType");
    }
    if (properties.get("toolsPort") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("ToolsPort", (String)properties.get("toolsPort"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, "updateWASNode", "toolsPort");
    }
    if (properties.get("adminPort") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("AdminPort", (String)properties.get("adminPort"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, "updateWASNode", "adminPort");
    }
    if (properties.get("orgAdminPort") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("OrgAdminPort", (String)properties.get("orgAdminPort"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, "updateWASNode", "orgAdminPort");
    }
    if (properties.get("previewPort") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("PreviewPort", (String)properties.get("previewPort"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, "updateWASNode", "previewPort");
    }
    if (properties.get("nonSSLpreviewPort") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("NonSSLPreviewPort", (String)properties.get("nonSSLpreviewPort"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, "updateWASNode", "nonSSLpreviewPort");
    }
    if (properties.get("isRemoteWebserver") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("RemoteWS", (String)properties.get("isRemoteWebserver"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "isRemoteWebserver");
    }
    if (properties.get("isConfigViaFTP") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("ViaFTP", (String)properties.get("isConfigViaFTP"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "isConfigViaFTP");
    }
    if (properties.get("isConfigViaNFS") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("SpecifyConfigPath", (String)properties.get("isConfigViaNFS"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "isConfigViaNFS");
    }
    if (properties.get("webserverPort") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("ServerPort", (String)properties.get("webserverPort"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "webserverPort");
    }

    if (properties.get("authenticationMode") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("AuthenticationMode", (String)properties.get("authenticationMode"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "authenticationMode");
    }

    // remoteInstallPath is written twice, here as RemoteIHSInstallPath and again below as
    // RemoteInstallPath, so both attributes carry the same value.
    if (properties.get("remoteInstallPath") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("RemoteIHSInstallPath", (String)properties.get("remoteInstallPath"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "remoteInstallPath");
    }

    if (properties.get("iisServerNumber") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("IISServerNumber", (String)properties.get("iisServerNumber"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "iisServerNumber");
    }

    // SunOne related fields
    if (properties.get("sunoneNonSecurePortConf") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("NESNonSecureConf", (String)properties.get("sunoneNonSecurePortConf"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "sunoneNonSecurePortConf");
    }
    if (properties.get("sunoneSecurePortConf") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("NESSecureConf", (String)properties.get("sunoneSecurePortConf"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "sunoneSecurePortConf");
    }
    if (properties.get("sunoneToolsPortConf") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("NESToolsConf", (String)properties.get("sunoneToolsPortConf"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "sunoneToolsPortConf");
    }
    if (properties.get("sunoneAdminPortConf") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("NESAdminConf", (String)properties.get("sunoneAdminPortConf"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "sunoneAdminPortConf");
    }
    if (properties.get("sunoneOrgAdminPortConf") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("NESOrgAdminConf", (String)properties.get("sunoneOrgAdminPortConf"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "sunoneOrgAdminPortConf");
    }

    // FTP related fields
    if (properties.get("ftpServerName") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("FTPServerName", (String)properties.get("ftpServerName"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "ftpServerName");
    }
    if (properties.get("ftpServerPort") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("FTPServerPort", (String)properties.get("ftpServerPort"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "ftpServerPort");
    }

    // Tracks whether both an FTP user id and a non-blank FTP password are present; it is used only
    // to suppress the missing-password message when there is no usable FTP user.
    boolean weHaveFTPUser = true;
    if (properties.get("ftpUserId") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("FTPServerUser", (String)properties.get("ftpUserId"));
      // A whitespace-only password counts as no password here, even though the block below would
      // still encrypt and store it as given.
      if(properties.get("ftpUserPwd") == null || ((String)properties.get("ftpUserPwd")).trim().length() == 0) {
        weHaveFTPUser = false;
      }
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "ftpUserId");
      weHaveFTPUser = false;
    }

    // FTP password precedence has no task attribute: a non-empty property wins, otherwise the
    // deployment.ftpUserPassword system property is used when the property is empty. The attribute
    // written is named ftpUserPwd.
    if (properties.get("ftpUserPwd") != null) {
      if (((String)properties.get("ftpUserPwd")).length() == 0)
      {
        if (System.getProperty("deployment.ftpUserPassword") == null) {
          if(weHaveFTPUser) {
            ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "ftpUserPwd");
          }
        }
        else {
          instTree.findSubTree("WebServer").modifyAttrValue("ftpUserPwd", CMUtil.encrypt(System.getProperty("deployment.ftpUserPassword")));
        }
      }
      else {
        instTree.findSubTree("WebServer").modifyAttrValue("ftpUserPwd", CMUtil.encrypt((String)properties.get("ftpUserPwd")));
      }
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "ftpUserPwd");
    }

    // The mapped and remote path properties are copied unchanged into the attributes of the same
    // names.
    if (properties.get("mappedServerPath") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("MappedServerPath", (String)properties.get("mappedServerPath"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "mappedServerPath");
    }

    if (properties.get("mappedConfigPath") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("MappedConfigPath", (String)properties.get("mappedConfigPath"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "mappedConfigPath");
    }

    if (properties.get("remoteConfigPath") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("RemoteConfigPath", (String)properties.get("remoteConfigPath"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "remoteConfigPath");
    }

    if (properties.get("remotePluginInstallDir") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("RemotePluginInstallDir", (String)properties.get("remotePluginInstallDir"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "remotePluginInstallDir");
    }

    if (properties.get("remoteInstallPath") != null) {
      instTree.findSubTree("WebServer").modifyAttrValue("RemoteInstallPath", (String)properties.get("remoteInstallPath"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "remoteInstallPath");
    }


    ECMessageLog.out(WcConfigMessage.CM_DEBUG_NODE_UPDATED, CLASS_NAME, strMethodName, "WebServer");
  }

  /**
   * Updates the WAS node of the <instance>.xml file.  It assigns
   * value from the createInstance.properties to the node.
   */

  private void updateWASNode() {
    // Copies the profile, datasource, JDBC driver location and help server port properties into
    // the Websphere node, logging each one that is missing.
    String strMethodName = "updateWASNode";
    ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_NODE, CLASS_NAME, strMethodName, "Websphere");

    // update WebSphere fields
    if (properties.get("WASProfileName") != null) {
      instTree.findSubTree("Websphere").modifyAttrValue("WASProfileName", (String)properties.get("WASProfileName"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "WASProfileName");
    }
    if (properties.get("datasourceName") != null) {
      instTree.findSubTree("Websphere").modifyAttrValue("DatasourceName", (String)properties.get("datasourceName"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "datasourceName");
    }
    if (properties.get("jdbcDriverLocation") != null) {
      instTree.findSubTree("Websphere").modifyAttrValue("JDBCDriverLocation", (String)properties.get("jdbcDriverLocation"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "jdbcDriverLocation");
    }

    // On OS/400 the JDBC driver type is derived from the driver class name, as in the DB node; a
    // missing jdbcDriver is logged here but not in generateDatabaseNode.
    if(CMUtil.isOS400()) {
      String jdbcDriver = (String)properties.get("jdbcDriver");
      if (jdbcDriver != null)
      {
        if (jdbcDriver.equals(DB2.DB2_TOOLBOX_DRIVER_400))
        {
          instTree.findSubTree("Websphere").modifyAttrValue("JDBCDriverType", "toolbox");
        }
        else if (jdbcDriver.equals(DB2.DB2_APP_DRIVER_400))
        {
          instTree.findSubTree("Websphere").modifyAttrValue("JDBCDriverType", "native");
        }
      }
      else {
        ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "jdbcDriver");
      }
    }

    if (properties.get("helpServerPort") != null) {
      instTree.findSubTree("Websphere").modifyAttrValue("HelpServerPort", (String)properties.get("helpServerPort"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "helpServerPort");
    }

    ECMessageLog.out(WcConfigMessage.CM_DEBUG_NODE_UPDATED, CLASS_NAME, strMethodName, "Websphere");
  }

  /**
   * Updates the Instance node of the <instance>.xml file
   * using information in the createInstance.properties
   * file.  Generates other tags with default values.
   *
   */
  private void updateInstanceNode() {
    // The instance name is written from the task attribute rather than the properties file, so the
    // two cannot disagree in the generated XML.
    String strMethodName = "updateInstanceNode";
    ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_NODE, CLASS_NAME, strMethodName, "Instance");

    // update Instance fields
    instTree.findSubTree("Instance").modifyAttrValue("InstanceName", instanceName);
    // Merchant key precedence: a non-blank task attribute, then a non-empty merchantKey property,
    // then deployment.merchantKey when the property is empty; the key is always stored encrypted.
    if (getMerchantKey() != null && !getMerchantKey().trim().equals(""))
    {
      instTree.findSubTree("Instance").modifyAttrValue("MerchantKey", CMUtil.encrypt(getMerchantKey()));
    }
    else if (properties.get("merchantKey") != null) {
      if (((String)properties.get("merchantKey")).length() == 0)
      {
        if (System.getProperty("deployment.merchantKey") == null) {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "merchantKey");
        }
        else {
          instTree.findSubTree("Instance").modifyAttrValue("MerchantKey", CMUtil.encrypt(System.getProperty("deployment.merchantKey")));
        }
      }
      else {
        instTree.findSubTree("Instance").modifyAttrValue("MerchantKey", CMUtil.encrypt((String)properties.get("merchantKey")));
      }
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "merchantKey");
    }

    if (properties.get("pdiEncrypt") != null) {
      instTree.findSubTree("Instance").modifyAttrValue("PDIEncrypt", (String)properties.get("pdiEncrypt"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "pdiEncrypt");
    }

    // The site administrator id is written untrimmed to the Instance node, and trimmed to the
    // PaymentManager and Messaging nodes; for example " wcsadmin" stays as is in SiteAdminID but
    // becomes "wcsadmin" in PMAdminId.
    if (properties.get("siteAdminId") != null) {
      instTree.findSubTree("Instance").modifyAttrValue("SiteAdminID", (String)properties.get("siteAdminId"));
      instTree.findSubTree("PaymentManager").modifyAttrValue("PMAdminId", ((String)properties.get("siteAdminId")).trim());
      instTree.findSubTree("Messaging").modifyAttrValue("XMLWebControllerUserId",((String)properties.get("siteAdminId")).trim());
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "siteAdminId");
    }
    // Same precedence as the merchant key, using deployment.siteAdminPassword as the last source.
    if (getSiteAdminPassword() != null && !getSiteAdminPassword().trim().equals(""))
    {
      instTree.findSubTree("Instance").modifyAttrValue("SiteAdminPassword", CMUtil.encrypt(getSiteAdminPassword()));
    }
    else if (properties.get("siteAdminPassword") != null) {
      if (((String)properties.get("siteAdminPassword")).length() == 0)
      {
        if (System.getProperty("deployment.siteAdminPassword") == null) {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "siteAdminPassword");
        }
        else {
          instTree.findSubTree("Instance").modifyAttrValue("SiteAdminPassword", CMUtil.encrypt(System.getProperty("deployment.siteAdminPassword")));
        }
      }
      else {
        instTree.findSubTree("Instance").modifyAttrValue("SiteAdminPassword", CMUtil.encrypt((String)properties.get("siteAdminPassword")));
      }
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "siteAdminPassword");
    }

      // ConfigFilePath is derived from the task attributes, not the properties file, and execute
      // reads it afterwards to build the DevTools temp path.
      instTree.findSubTree("Instance").modifyAttrValue("ConfigFilePath",
        wcUserHome + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + instanceName);

    if (properties.get("defaultLanguageCode") != null) {
      instTree.findSubTree("Instance").modifyAttrValue("DefaultLang", (String)properties.get("defaultLanguageCode"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "defaultLanguageCode");
    }
    // supportedLanguages is split on spaces and a comma is cut from each token, so "-1, -2" yields
    // tokens -1 and -2 and BootstrapMulti becomes
    // "wcs.bootstrap_multi_en_US.xml,wcs.bootstrap_multi_fr_FR.xml," with a trailing comma.
    if (properties.get("supportedLanguages") != null) {
      instTree.findSubTree("Instance").modifyAttrValue("SupportedLanguages", (String)properties.get("supportedLanguages"));
      StringTokenizer bootstrapMulti = new StringTokenizer((String)properties.get("supportedLanguages"), " ");
      String fileList = "";
      while (bootstrapMulti.hasMoreTokens()) {
        String lang = bootstrapMulti.nextToken().trim();
        // get rid of trailing comma
        if (lang.indexOf(",") != -1) {
          // Only the text before the first comma is kept, so "-1,-2" with no space gives a single
          // entry, for -1.
          lang = lang.substring(0, lang.indexOf(","));
        }
        fileList += (getBootstrapFile(lang) + ",");
      }
      instTree.findSubTree("Instance").modifyAttrValue("BootstrapMulti", fileList);
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "supportedLanguages");
    }

    // The install directory goes through CMUtil.formatPath before being stored, unlike the other
    // paths built in this class.
    instTree.findSubTree("Instance").modifyAttrValue("WCSInstallDir", (CMUtil.formatPath(wcHome)));

    ECMessageLog.out(WcConfigMessage.CM_DEBUG_NODE_UPDATED, CLASS_NAME, strMethodName, "Instance");
  }


  /**
   * Updates the Staging node of the <instance>.xml file
   * using information in the createInstance.properties
   * file.  Generates other tags with default values.
   *
   */

  private void updateStagingNode() {
    // Staging and content-management values are copied only when present. The content-management
    // block runs only when isContentManagement equals "true", ignoring case.
    String strMethodName = "updateStagingNode";
    ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_NODE, CLASS_NAME, strMethodName, "Staging");

    // update Staging fields
    if (properties.get("isStaging") != null) {
      instTree.findSubTree("Staging").modifyAttrValue("StagingEnable", (String)properties.get("isStaging"));
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "isStaging");
    }
    if (properties.get("isContentManagement") != null) {
      instTree.findSubTree("Staging").modifyAttrValue("ContentMgmtEnable", (String)properties.get("isContentManagement"));
      if (((String)properties.get("isContentManagement")).equalsIgnoreCase("true")) {
        // Turning on content management also enables the WorkspaceTaskList component, which must
        // exist in default.xml.
        CMTreeNode workspaceTaskList = instTree.findSubTree("component", "WorkspaceTaskList");
        workspaceTaskList.modifyAttrValue("enabled", "true");
        if (properties.get("cmReadPrefix") != null) {
          instTree.findSubTree("Staging").modifyAttrValue("ReadPrefix", (String)properties.get("cmReadPrefix"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmReadPrefix");
        }
        if (properties.get("cmWritePrefix") != null) {
          instTree.findSubTree("Staging").modifyAttrValue("WritePrefix", (String)properties.get("cmWritePrefix"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmWritePrefix");
        }
        if (properties.get("cmNumWorkspaces") != null) {
          instTree.findSubTree("Staging").modifyAttrValue("NumWorkspaces", (String)properties.get("cmNumWorkspaces"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmNumWorkspaces");
        }
        if (properties.get("cmTargetApp") != null) {
          // The target application name goes to the ProductionServerInformation node, not to
          // Staging.
          instTree.findSubTree("ProductionServerInformation").modifyAttrValue("applicationName", (String)properties.get("cmTargetApp"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmTargetApp");
        }
        if (properties.get("cmDBName") != null) {
          instTree.findSubTree("Staging").modifyAttrValue("DBName", (String)properties.get("cmDBName"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmDBName");
        }
        if (properties.get("cmDBUserID") != null) {
          instTree.findSubTree("Staging").modifyAttrValue("DBUserID", (String)properties.get("cmDBUserID"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmDBUserID");
        }
        // Same empty-value rule as the other passwords: an empty cmDBUserPwd falls back to
        // deployment.cmDBUserPwd; there is no task attribute for it.
        if (properties.get("cmDBUserPwd") != null) {
          if (((String)properties.get("cmDBUserPwd")).length() == 0)
          {
            if (System.getProperty("deployment.cmDBUserPwd") == null) {
              ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, "updateInstanceNode", "cmDBUserPwd");
            }
            else {
              instTree.findSubTree("Staging").modifyAttrValue("DBUserPwd", CMUtil.encrypt(System.getProperty("deployment.cmDBUserPwd")));
            }
          }
          else {
            instTree.findSubTree("Staging").modifyAttrValue("DBUserPwd", CMUtil.encrypt((String)properties.get("cmDBUserPwd")));
          }
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, "updateInstanceNode", "cmDBUserPwd");
        }
        if (properties.get("cmDatabaseType") != null) {
          instTree.findSubTree("Staging").modifyAttrValue("DatabaseType", (String)properties.get("cmDatabaseType"));
          // only required for Oracle
          if (((String)properties.get("cmDatabaseType")).equalsIgnoreCase("Oracle")) {
            // The staging database server name and port are read only when cmDatabaseType is
            // Oracle, ignoring case; for other types these properties are ignored.
            if (properties.get("cmDbServerName") != null) {
              instTree.findSubTree("Staging").modifyAttrValue("DBServerName", (String)properties.get("cmDbServerName"));
            }
            else {
              ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmDbServerName");
            }
            if (properties.get("cmDbServerPort") != null) {
              instTree.findSubTree("Staging").modifyAttrValue("DBServerPort", (String)properties.get("cmDbServerPort"));
            }
            else {
              ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmDbServerPort");
            }
          }
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmDatabaseType");
        }
        if (properties.get("cmDatasourceName") != null) {
          instTree.findSubTree("Staging").modifyAttrValue("DataSourceName", (String)properties.get("cmDatasourceName"));
        }
        else {
          ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "cmDatasourceName");
        }
      }
    }
    else {
      ECMessageLog.out(WcConfigMessage.CM_ERR_PROP_MISSING, CLASS_NAME, strMethodName, "isContentManagement");
    }
    ECMessageLog.out(WcConfigMessage.CM_DEBUG_NODE_UPDATED, CLASS_NAME, strMethodName, "Staging");
  }


  /**
   * Retrieves values from the createInstance.properties file
   * @return boolean True if method completes successfully
   *                 False if method does not complete successfully
   */

  private boolean getProperties() {
    // The properties file is expected inside the instance directory itself,
    // wcUserHome/instances/<instance>/properties, so it must be in place before the task runs.
    String propertiesFile = wcUserHome + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + instanceName + CMUtil.getFileSeparator() + "properties" + CMUtil.getFileSeparator() + "createInstance.properties";

    // Check file exists
    if (!CMUtil.checkFileProperties(propertiesFile, CMUtil.MODE_EXISTS)) {
      // On either early return properties keeps its previous value, which is null on a first run;
      // execute does not look at the returned boolean.
      ECMessageLog.out(WcConfigMessage.CM_ERR_FILE_NOT_EXIST, CLASS_NAME, "getProperties", propertiesFile);
      return false;
    }
    // CHECK just in case the file not readable
    if (!CMUtil.checkFileProperties(propertiesFile, CMUtil.MODE_CAN_READ)) {
      ECMessageLog.out(WcConfigMessage.ERR_READ_FILE, CLASS_NAME, "getProperties", propertiesFile);
      return false;
    }

    ECMessageLog.out(WcConfigMessage.CM_DEBUG_READING_FILE, CLASS_NAME, "getProperties", propertiesFile);

    BufferedReader in = null;
    try {
      // A new table replaces any earlier contents, so a second run reads only the current file.
      properties = new Hashtable();
      in = new BufferedReader(new FileReader(propertiesFile));
      String line;
      while ((line = in.readLine()) != null) {
        // Leading and trailing whitespace is removed from the whole line, but not around the
        // equals sign: "dbName = MALL" gives key "dbName " and value " MALL", which the exact-key
        // lookups elsewhere would not find.
        line = line.trim();
        // skip comments
        if (line.startsWith("#"))
          continue;
        // Lines without an equals sign, such as blank lines, are skipped silently.
        if (line.indexOf("=") == -1)
          continue;
        // The line is split at the first equals sign, so "dbName=MALL=1" yields key dbName and
        // value MALL=1; a repeated key keeps the last value read.
        int index = line.indexOf("=");
        String key = line.substring(0, index);
        String value = line.substring(index + 1);
        properties.put(key, value);
      }
      in.close();
    }
    catch (FileNotFoundException fne) {
      return false;
    }
    catch (IOException io) {
      return false;
    }
    finally {
      try {
        in.close();
      }
      catch (Exception e) {
        return false;
      }
    }
    return true;
  }


  /**
   * update the instance XML's dbms-dependent attributes
   *
   */
  private void updateDBMSAttributes()
	{
    	// Defaults to DB2, so a missing or unrecognised dbType selects the DB2 connection
    	// customizer.
    	String idbType = DBMS_DB2;

    	if(properties.get("dbType") != null)
    	{
			if(properties.get("dbType").equals(DBMS_DB2))
				{idbType = DBMS_DB2;}
			else if(properties.get("dbType").equals(DBMS_ORACLE))
				{idbType = DBMS_ORACLE;}
			else if(properties.get("dbType").equals(DBMS_DB2_390))
				{idbType = DBMS_DB2_390;}
    	}


		// On OS/400 the DevTools node is left alone here; execute still sets the DB2/390
		// customizer itself when that type is chosen.
		if(!CMUtil.isOS400()) // not for iSeries
		{
			CMTreeNode DevToolsNode = instTree.findSubTree("DevTools");

			// Each DBMS type selects its own IDResolverCustomizerFile name; anything not DB2 or
			// DB2/390 at this point is Oracle.
			if(idbType.equals(DBMS_DB2)) {
			DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2ConnectionCustomizer");
			}
			else if(idbType.equals(DBMS_DB2_390)) {
			DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2390ConnectionCustomizer");
			}
			else {
			DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","OracleConnectionCustomizer");
			}
		}
    }

  /**
   * copies files from default to instance
   */

  private boolean copyFiles() {
    // The default instance tree under wcHome is the template; instancePath ends with a separator,
    // so the names below are appended to it directly.
    String strDefaultDir = wcHome + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "default";
    String instancePath = wcUserHome + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + instanceName + CMUtil.getFileSeparator();

    try {
      // copy files from default
      ECMessageLog.out(WcConfigMessage.MSG_COPY_FILE, CLASS_NAME, "copyFiles", strDefaultDir, instancePath);
      // The whole default tree is copied first, and unwanted pieces are then deleted from the
      // copy, leaving the defaults under wcHome untouched.
      CMUtil.copyFiles(strDefaultDir, instancePath);
      // Delete default.xml and default.000 in xml folder
      CMUtil.deleteFile(instancePath + "xml" + CMUtil.getFileSeparator() + "default.xml");
      // The copied default.xml and default.000 are removed so that the instance xml folder holds
      // only the <instance>.xml written by execute.
      CMUtil.deleteFile(instancePath + "xml" + CMUtil.getFileSeparator() + "default.000");

      // Delete folders
      CMUtil.deleteDirectory(instancePath + "xml" + CMUtil.getFileSeparator() + "payment");
      // Delete the cachespec files
      CMUtil.deleteFile(instancePath + "xml" + CMUtil.getFileSeparator() + "cachespec.xml");
      CMUtil.deleteFile(instancePath + "xml" + CMUtil.getFileSeparator() + "cachespec_command.xml");
      // The httpconf folder is kept only when webserverType is exactly "HTTP"; a missing
      // webserverType also removes it.
      if (properties.get("webserverType") != null) {
        if (!properties.get("webserverType").equals("HTTP")) {
          CMUtil.deleteDirectory(instancePath + "xml" + CMUtil.getFileSeparator() + "httpconf");
        }
      }
      else {
        CMUtil.deleteDirectory(instancePath + "xml" + CMUtil.getFileSeparator() + "httpconf");
      }

      // create logs
      String strLogsDir = instancePath + CMUtil.getFileSeparator() + "logs";
      // createPathToFile is given a trailing "dummy" name so that the logs directory itself is
      // part of the path it creates.
      CMUtil.createPathToFile(strLogsDir + CMUtil.getFileSeparator() + "dummy");
      if (CMUtil.isOSUnix()) {
        // On Unix the logs directory is handed to the database user named by dbUserName.
        CMUtil.chown(strLogsDir, (String)properties.get("dbUserName"), null, false);
      }

      // Create the catalogimport directory and change its mode on Unix
      String strCatalogImportDir = instancePath + "temp" + CMUtil.getFileSeparator() + "catalogimport";
      CMUtil.createPathToFile(strCatalogImportDir + CMUtil.getFileSeparator() + "dummy");
      if (CMUtil.isOSUnix()) {
        // The catalogimport directory is set to mode 750 on Unix, with the recursive flag set.
        CMUtil.chmod(strCatalogImportDir, "750", true);
      }

      // OS/400 needs extra directories for devtools, trading and sar, and a copy of the trading
      // files taken from wcHome/xml/trading.
      if (CMUtil.isOS400()) {
        CMUtil.createPathToFile(instancePath+"temp/tools/devtools/dummy");
        CMUtil.createPathToFile(instancePath+"xml/trading/dummy");
        // copy the trading knowledgebase
        ECMessageLog.out(WcConfigMessage.MSG_COPY_FILE, CLASS_NAME, "copyFiles", instancePath+"/xml/trading",instancePath+"xml/trading");
        CMUtil.copyFiles(getWcHome()+"/xml/trading", instancePath+"xml/trading");

        // create sar directory
        CMUtil.createPathToFile(instancePath+"sar/dummy");
      }

    } // try - copyFiles
    catch (IOException io) {
      // Either failure stops the remaining copy steps and returns false, which execute only logs.
      io.printStackTrace();
      return false;
    }
    catch (InterruptedException ie) {
      ie.printStackTrace();
      return false;
    }
    // On Windows any .lnk files directly under wcHome/instances trigger
    // JNIAccess.copyStartupLinks, and the .lnk files are then deleted there.
    if (CMUtil.isOSWin32()) {
      String srcDir = wcHome + CMUtil.getFileSeparator() + "instances";
      File file = new File(srcDir);
      String[] linkFileList = file.list(new FileExtensionFilter(".lnk"));
      if (linkFileList.length > 0) {
        JNIAccess.copyStartupLinks();
        for (int i = 0; i < linkFileList.length; i++) {
          CMUtil.deleteFile(srcDir + CMUtil.getFileSeparator() + linkFileList[i]);
        }
      }
    }
    return true;
  }

  /**
   * update shortcut batch files with hostname and port
   *
   */
   private boolean updateShortcutBatchFiles()
   {
    // The three batch files are paired by index with portList below: admin port, tools port,
    // organization admin port.
    String[] fileList = {"adminconsole.bat", "accelerator.bat", "orgadminconsole.bat"};
    String searchToolsPort = "$TOOLS_PORT$";
    String searchAdminPort = "$ADMIN_PORT$";
    String searchOrgAdminPort = "$ORGADMIN_PORT$";

    // Each default below equals its own search text, so a missing property replaces a placeholder
    // with itself and leaves the file unchanged at that spot.
    String searchHostName = "HOST_NAME";
    String hostName = searchHostName;
    String nToolsPort = searchToolsPort;
    String nAdminPort = searchAdminPort;
    String nOrgAdminPort = searchOrgAdminPort;

    if(properties.get("webserverHostname") != null) {
        hostName = (String)properties.get("webserverHostname");
    }

    if(properties.get("toolsPort") != null) {
        nToolsPort = (String)properties.get("toolsPort");
    }

    if(properties.get("adminPort") != null) {
        nAdminPort = (String)properties.get("adminPort");
    }

    if(properties.get("orgAdminPort") != null) {
        nOrgAdminPort = (String)properties.get("orgAdminPort");
    }

    // The order here must match fileList, since the positional fallback below picks the port by
    // the same index i.
    String[] portList = {nAdminPort, nToolsPort, nOrgAdminPort};

    BufferedReader br = null;
    BufferedWriter bw = null;

    for(int i = 0; i < fileList.length; i++) {
        try {

            // The batch files are found in the bin directory of the install directory that
            // JNIAccess reports, not under wcHome.
            String strFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + fileList[i];
            String strBackupFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + fileList[i] + ".bak";

            // The file is first copied to a fresh .bak and then read from that copy while the
            // original is overwritten; the .bak is left in place afterwards.
            CMUtil.deleteFile(strBackupFile);
            CMUtil.copyFile (strFile, strBackupFile);

            // Backslashes are turned into forward slashes before the files are opened.
            br = new BufferedReader (new FileReader(new File(strBackupFile.replace('\\', '/' ))));
            bw = new BufferedWriter (new FileWriter(new File(strFile.replace('\\', '/' ))));
            String line = "";
            String newLine = "";

            // copy lines up to the first "start" line; that line is rewritten and ends the file
            while((line = br.readLine()) != null) {
                // Lines are copied unchanged up to the first line starting with "start"; that line
                // is rewritten and written last, and any lines after it are not written back.
                if(line.startsWith("start")) {
                    newLine = line;
                    break;
                }
                bw.write(line);
                bw.newLine();
            }

            int index = newLine.indexOf(searchHostName);
            if(index != -1) {
                newLine = newLine.substring(0,index) + hostName + newLine.substring(index + searchHostName.length());
            }
            else {
                int nTempIndex = newLine.indexOf("/");
                int nStartIndex = newLine.indexOf("/", nTempIndex + 1);
                int nEndIndex = newLine.indexOf(":", nStartIndex);
                newLine = newLine.substring(0,nStartIndex + 1) + hostName + newLine.substring(nEndIndex);
            }

            int indexTools = newLine.indexOf(searchToolsPort);
            int indexAdmin = newLine.indexOf(searchAdminPort);
            int indexOrgAdmin = newLine.indexOf(searchOrgAdminPort);

            // Only one port placeholder is replaced per line, checked in the order tools, admin,
            // organization admin.
            if(indexTools != -1) {
                newLine = newLine.substring(0,indexTools) + nToolsPort + newLine.substring(indexTools + searchToolsPort.length());
            }
            else if ( indexAdmin != -1 ) {
                newLine = newLine.substring(0,indexAdmin) + nAdminPort + newLine.substring(indexAdmin + searchAdminPort.length());
            }
            else if(indexOrgAdmin != -1 ) {
                newLine = newLine.substring(0,indexOrgAdmin) + nOrgAdminPort + newLine.substring(indexOrgAdmin + searchOrgAdminPort.length());
            }
            else {
                int nTempIndex = newLine.indexOf(":");
                int nStartIndex = newLine.indexOf(":", nTempIndex + 1);
                int nEndIndex = newLine.indexOf("/", nStartIndex);
                newLine = newLine.substring(0,nStartIndex + 1) + portList[i] + newLine.substring(nEndIndex);
            }

            // The rewritten start line is written with no line break after it.
            bw.write(newLine);

            // The streams are closed here on success and again in the finally block; br and bw
            // keep the previous file's streams until the next file opens new ones.
            br.close();
            bw.close();
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
            return false;
        }
        finally {
            try {
               if (br != null) {
                 br.close();
               }
               if (bw != null) {
                 bw.close();
               }
             }
             catch (Exception e) {
               return false;
             }
        }
    }

    return true;

   }

  public String getInstanceName() {
    return instanceName;
  }

  public String getWcHome() {
    return wcHome;
  }

  public String getWcUserHome() {
    return wcUserHome;
  }

  /**
   * Ant fills task attributes by calling setters of the matching name, so these setters define the
   * attributes the registerinstance task accepts.
   */
  public void setInstanceName(String value) {
    instanceName = value;
  }

  public void setWcHome(String value) {
    wcHome = value;
  }

  public void setWcUserHome(String value) {
    wcUserHome = value;
  }

  /**
   * Returns the bootstrap XML file name for the given language code
   */
  private String getBootstrapFile(String langCode) {
    // Codes -1 through -9 each select a named bootstrap file; any other code, including one left
    // with spaces, falls through to the ja_JP file.
    if (langCode.equals("-1")) {
      return "wcs.bootstrap_multi_en_US.xml";
    }
    else if (langCode.equals("-2")) {
      return "wcs.bootstrap_multi_fr_FR.xml";
    }
    else if (langCode.equals("-3")) {
      return "wcs.bootstrap_multi_de_DE.xml";
    }
    else if (langCode.equals("-4")) {
      return "wcs.bootstrap_multi_it_IT.xml";
    }
    else if (langCode.equals("-5")) {
      return "wcs.bootstrap_multi_es_ES.xml";
    }
    else if (langCode.equals("-6")) {
      return "wcs.bootstrap_multi_pt_BR.xml";
    }
    else if (langCode.equals("-7")) {
      return "wcs.bootstrap_multi_zh_CN.xml";
    }
    else if (langCode.equals("-8")) {
      return "wcs.bootstrap_multi_zh_TW.xml";
    }
    else if (langCode.equals("-9")) {
      return "wcs.bootstrap_multi_ko_KR.xml";
    }
    else {
      return "wcs.bootstrap_multi_ja_JP.xml";
    }
  }

  public String getProfileName() {
    return profileName;
  }

  public void setProfileName(String value) {
    profileName = value;
  }

  public String getGenerateInstXmlOnly() {
    return generateInstXmlOnly;
  }

  /**
   * Stored as text and tested against "true" in execute only after the XML has been written, so
   * this switch never suppresses file creation, only registration.
   */
  public void setGenerateInstXmlOnly(String value) {
    generateInstXmlOnly = value;
  }

  public String getDbaPassword() {
    return dbaPassword;
  }

  /**
   * Left null unless the task sets it; a null or blank value defers to the properties file.
   */
  public void setDbaPassword(String value) {
    dbaPassword = value;
  }

  public String getDbUserPassword() {
    return dbUserPassword;
  }

  public void setDbUserPassword(String value) {
    dbUserPassword = value;
  }

  public String getMerchantKey() {
    return merchantKey;
  }

  public void setMerchantKey(String value) {
    merchantKey = value;
  }

  public String getSiteAdminPassword() {
    return siteAdminPassword;
  }

  public void setSiteAdminPassword(String value) {
    siteAdminPassword = value;
  }
}
