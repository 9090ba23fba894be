/*
 * Rewrites an instance's wcsconfig.properties file, found under the install directory's
 * Portals/config folder, so that each known key line carries a value worked out for this instance.
 * execute first requires the instance to exist. It then reads the file into a Vector of trimmed
 * lines and passes that Vector through replaceProp once per key. Finally it writes the result back
 * over the same file. The values come from attributes Ant sets through the setters, from the
 * CMTreeNode subtrees "Instance", "DB", "WebServer" and "Websphere" of getInstanceTree(), and from
 * the local host name. Ant must set wasInstallDir and ldapType before execute runs, because
 * execute calls replace on getWasHome() and equals on getLdapType() with no null check.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import org.apache.tools.ant.BuildException;

/**
 * This Ant task updates the wcsconfig.properties of a WCS instance.
 */

public class ModifyProperties extends ConfigureWCTask {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    private final static String CLASS_ID = "com.ibm.commerce.config.ant.tasks.ModifyProperties";

    /**
     * Driver class names returned by getWcsDbDriver: the first for any DBMSName other than DB2,
     * the next two for DB2 off and on OS400.
     */
    private final static String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";
    private final static String DB2_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";
    private final static String OS400_DB2_DRIVER = "com.ibm.db2.jdbc.app.DB2Driver";
    /**
     * Used by getWcsDbUrl when the DB node has no DBServerPort attribute.
     */
    private final static String DEFAULT_ORACLE_PORT = "1521";
    private final static String DEFAULT_ORACLE_JDBCURL_PFX = "jdbc:oracle:thin:@";

    private final static String WCS_PROPERTIES_FILE = "wcsconfig.properties";
    private final static String WCS_PROPERTIES_CEP_DIR = "Portals";
    private final static String WCS_PROPERTIES_CONFIG_DIR = "config";
    /**
     * Prefixed to the instance name by getWcsServerName and getWcsAppName, so instance "demo"
     * gives "WC_demo".
     */
    private final static String APP_SERVER_PFX = "WC_";
    private final static String FILE_SEPARATOR = "/";

    /**
     * Values of the ldapType attribute that getLDAPServerType and getWcsDefaultOrgDn tell apart.
     */
    private final static String DOMINO = "DOMINO";
    private final static String NETSCAPE = "NETSCAPE";
    private final static String SECUREWAY = "SECUREWAY";
    private final static String IBM_DIRECTORY_SERVER = "IBM_DIRECTORY_SERVER";
    private final static String ACTIVE_DIR = "ACTIVEDIR";

    /**
     * getWcsDefaultOrgDn picks one of these by LDAP type: VALUE1 for SECUREWAY or
     * IBM_DIRECTORY_SERVER, VALUE3 for ACTIVEDIR, VALUE2 for any other type.
     */
    private final static String WCS_DEFAULT_ORG_DN_VALUE1 = "cn=users";
    private final static String WCS_DEFAULT_ORG_DN_VALUE2 = "ou=people";
    private final static String WCS_DEFAULT_ORG_DN_VALUE3 = "ou=default organization";

    private final static String LDAP_UID = "uid";
    private final static String LDAP_DN = "dn";

    /**
     * Each key ends in "=", so replaceProp's startsWith test matches the whole key. For example, a
     * line "WcsAdminIdShort=x" does not start with "WcsAdminId=", so the two keys never overwrite
     * each other.
     */
    private final static String WAS_HOME = "WasHome=";
    private final static String WAS_HOSTNAME = "WasHostName=";
    private final static String WAS_NODENAME = "WasNodeName=";
    private final static String WAS_USER_ID = "WasUserId=";
    private final static String WAS_PASSWORD = "WasPassword=";
    private final static String WAS_PROFILE_NAME = "WasProfileName=";
    private final static String WAS_ADMIN_SERVER_NAME = "WasAdminServerName=";
    private final static String WCS_SERVER_HOME = "WcsServerHome=";
    private final static String WCS_INSTANCE_HOME = "WcsInstanceHome=";
    private final static String WCS_INSTANCE_NAME = "WcsInstanceName=";
    private final static String WCS_ADMIN_ID = "WcsAdminId=";
    private final static String WCS_ADMIN_IDSHORT = "WcsAdminIdShort=";
    private final static String WCS_ADMIN_PASSWORD = "WcsAdminPassword=";
    private final static String WCS_APP_NAME = "WcsAppName=";
    private final static String WCS_ROOT_ORG_DN = "WcsRootOrgDN=";
    private final static String WCS_DEFAULT_ORG_DN = "WcsDefaultOrgDN=";
    private final static String WCS_DB_TYPE = "WcsDbType=";
    private final static String WCS_DB_DRIVER = "WcsDbDriver=";
    private final static String WCS_DB_URL = "WcsDbUrl=";
    private final static String WCS_DB_LIBRARY = "WcsDbLibrary=";
    private final static String WCS_DB_USER = "WcsDbUser=";
    private final static String WCS_DB_PASSWORD = "WcsDbPassword=";
    private final static String LTPA_PASSWORD = "LTPAPassword=";
    private final static String LDAP_SERVER_TYPE = "LDAPServerType=";
    private final static String LDAP_USER_PREFIX = "LDAPUserPrefix=";
    private final static String WCS_WEB_HOSTNAME = "WcsWebHostName=";
	
    /**
     * Plain attributes filled by Ant through their setters; the getters below return them
     * unchanged, and encrypted is only stored and returned here.
     */
    private String securityUserId;
    private String securityUserPassword;
    private String baseDn;
    private String siteAdminPassword;
    private String ldapType;
    private String encrypted;
    private String LTPAPassword;
    private String wasInstallDir;
    private String wasProfileName;
    private String wasAdminServerName;

    /**
    * Overrides org.apache.tools.ant.Task.execute()
    */
    public void execute() throws BuildException {
        writeLog("_DEBUG_METHOD_ENTRY",
                CLASS_ID, "execute");

        // instanceExists is inherited; a missing instance prints a message and stops the build
        // before any file is touched.
        if (instanceExists() == false) {

            System.out.println(ConfigManagerString.get("CP_INST_NO", getInstanceName()));
            throw new BuildException();

        } else {
            System.out.println(ConfigManagerString.get("CP_INST_YES", getInstanceName()));
        }

        //get the path to the file
        String pathToFile = CMUtil.removeLastSlash(getInstallDir()) + FILE_SEPARATOR +
                            WCS_PROPERTIES_CEP_DIR + FILE_SEPARATOR +
                            WCS_PROPERTIES_CONFIG_DIR + FILE_SEPARATOR +
                            WCS_PROPERTIES_FILE;
        File f = new File(pathToFile);
        // The file must already exist, be readable and be a regular file; otherwise a message is
        // printed and the build fails.
        if (f.exists() && f.canRead() && f.isFile()) {
            Vector vFile = new Vector();
            vFile = readFileToVector(pathToFile);
            // Path values have backslashes turned into forward slashes before they are written, so
            // a value such as C:\WAS becomes C:/WAS.
            vFile = replaceProp(vFile, 	WAS_HOME,     			getWasHome().replace('\\', '/'));
            vFile = replaceProp(vFile, 	WAS_HOSTNAME, 			getWasHostName());
            vFile = replaceProp(vFile, 	WAS_NODENAME, 			getWasNodeName());
            vFile = replaceProp(vFile, 	WAS_USER_ID, 			getWasUserId());
            vFile = replaceProp(vFile, 	WAS_PASSWORD, 			getWasPassword());
            vFile = replaceProp(vFile, 	WAS_ADMIN_SERVER_NAME,	getWasAdminServerName());
            vFile = replaceProp(vFile, 	WCS_SERVER_HOME, 		getWcsServerHome().replace('\\', '/'));
            vFile = replaceProp(vFile, 	WCS_INSTANCE_HOME, 	 	getWcsInstanceHome().replace('\\', '/'));
            vFile = replaceProp(vFile, 	WCS_INSTANCE_NAME, 	 	getWcsInstanceName());
            vFile = replaceProp(vFile, 	WCS_APP_NAME, 		 	getWcsAppName());
            vFile = replaceProp(vFile, 	WCS_ADMIN_ID, 			getWcsAdminId());
            vFile = replaceProp(vFile, 	WCS_ADMIN_IDSHORT, 	 	getWcsAdminIdShort());
            vFile = replaceProp(vFile, 	WCS_ADMIN_PASSWORD, 	getWcsAdminPassword());
            vFile = replaceProp(vFile, 	WCS_ROOT_ORG_DN, 	 	getWcsRootOrgDn());
            vFile = replaceProp(vFile, 	WCS_DEFAULT_ORG_DN, 	getWcsDefaultOrgDn());
            vFile = replaceProp(vFile, 	WCS_DB_TYPE, 			getWcsDbType());
            vFile = replaceProp(vFile, 	WCS_DB_DRIVER, 		 	getWcsDbDriver());
            vFile = replaceProp(vFile, 	WCS_DB_URL, 			getWcsDbUrl());
            vFile = replaceProp(vFile, 	WCS_DB_LIBRARY, 		getWcsDbLibrary().replace('\\', '/'));
            vFile = replaceProp(vFile, 	WCS_DB_USER, 			getWcsDbUser());
            vFile = replaceProp(vFile, 	WCS_DB_PASSWORD, 		getWcsDbPassword());
            vFile = replaceProp(vFile, 	LTPA_PASSWORD, 		 	getLTPAPassword());
            vFile = replaceProp(vFile, 	LDAP_SERVER_TYPE, 	 	getLDAPServerType());
            vFile = replaceProp(vFile, 	LDAP_USER_PREFIX, 	 	getLDAPUserPrefix());
            vFile = replaceProp(vFile, 	WCS_WEB_HOSTNAME, 	 	getWcsWebHostName());
            // Each call returns a new Vector, and only lines that already start with the key are
            // replaced. A key that is missing from the file is never added.
            vFile = replaceProp(vFile, 	WAS_PROFILE_NAME,       getWasProfileName());
            // A failed write fails the build.
            if (writeFileFromVector(vFile, pathToFile) == false) {
                throw new BuildException(pathToFile);
            }
        } else {
            System.out.println(pathToFile + " " +
                               ConfigManagerString.get("CP_FILE_MISSING"));
            throw new BuildException();
        }

        writeLog("_DEBUG_METHOD_EXIT",
                 CLASS_ID, "execute");
    }

    /**
     * Host name is read from the HostName attribute of the "WebServer" subtree of the instance
     * tree.
     */
    public String getWcsWebHostName() {
    	CMTreeNode webServerTree = getInstanceTree();
    	CMTreeNode webServerNode = webServerTree.findSubTree("WebServer");
    	return webServerNode.getAttrValue("HostName");
    }
    
    public String getWasHome() {
        return getWasInstallDir();
    }

    public String getWasHostName() {
        return JNIAccess.GetHostName();
    }

    /**
     * Node name is the host name up to its first dot, so "host1.domain" gives "host1"; a name with
     * no dot is returned whole.
     */
    public String getWasNodeName() {
        String nodeName = JNIAccess.GetHostName();
        if (nodeName.indexOf(".") != -1)
            return nodeName.substring(0, nodeName.indexOf("."));
        else
            return nodeName;
    }

    public String getWasUserId() {
        return getSecurityUserId();
    }

    public String getWasPassword() {
        return getSecurityUserPassword();
    }

    public String getWcsServerHome() {
        return getInstallDir();
    }

    public String getWcsInstanceHome() {
        return getUserInstallDir();
    }

    public String getWcsServerName() {
        return APP_SERVER_PFX + getWcsInstanceName();
    }

    public String getWcsAppName() {
        return APP_SERVER_PFX + getWcsInstanceName();
    }

    public String getWcsInstanceName() {
        CMTreeNode instanceTree = getInstanceTree();
        CMTreeNode instanceNode = instanceTree.findSubTree("Instance");
        return instanceNode.getAttrValue("InstanceName");
    }

    /**
     * Builds the admin DN as prefix=shortId,baseDn. For example, LDAP type SECUREWAY, SiteAdminID
     * "wcsadmin" and baseDn "o=root" give "uid=wcsadmin,o=root".
     */
    public String getWcsAdminId() {
        String adminId = "";
        return adminId + getLDAPUserPrefix() + "=" +
            getWcsAdminIdShort() + "," + getBaseDn();
    }

    public String getWcsAdminIdShort() {
        CMTreeNode instanceTree = getInstanceTree();
        CMTreeNode instanceNode = instanceTree.findSubTree("Instance");
        return instanceNode.getAttrValue("SiteAdminID");
    }

    public String getWasProfileName(){
    	return wasProfileName;
    }

    public void setWasProfileName(String name){
    	wasProfileName = name;
    }

    public String getWasAdminServerName(){
    	return wasAdminServerName;
    }

    public void setWasAdminServerName(String name){  
    	wasAdminServerName = name;
    }
    public String getWcsAdminPassword() {
        return getSiteAdminPassword();
    }

    public String getWcsRootOrgDn() {
        return getBaseDn();
    }

    /**
     * Chooses the default organization DN from ldapType; a null ldapType throws here.
     */
    public String getWcsDefaultOrgDn() {
        if ((getLdapType().equals(SECUREWAY) == true) || (getLdapType().equals(IBM_DIRECTORY_SERVER) == true))
            return WCS_DEFAULT_ORG_DN_VALUE1;
        else if (getLdapType().equals(ACTIVE_DIR) == true)
        		 return WCS_DEFAULT_ORG_DN_VALUE3;
        else
            return WCS_DEFAULT_ORG_DN_VALUE2;
    }

    /**
     * Maps DBMSName to the type written to the file. "DB2" or "DB2/390" gives db2_iseries on
     * OS400, db2_os390 for DB2/390 elsewhere, and db2 otherwise. Any other DBMSName gives oracle.
     * The match ignores case.
     */
    public String getWcsDbType() {
        String dbType = "", result = "";
        CMTreeNode instanceTree = getInstanceTree();
        CMTreeNode instanceNode = instanceTree.findSubTree("DB");
        dbType = instanceNode.getAttrValue("DBMSName");
        if (dbType.equalsIgnoreCase("DB2") ||
                dbType.equalsIgnoreCase("DB2/390")) {
            if (CMUtil.isOS400()) {
                result = "db2_iseries";
            } else if (dbType.equalsIgnoreCase("DB2/390")) {
                result = "db2_os390";
            } else
                result = "db2";
        } else
            result = "oracle";
        return result;
    }

    public String getWcsDbDriver() {
        String dbDriver = "", dbType = "";
        CMTreeNode instanceTree = getInstanceTree();
        CMTreeNode instanceNode = instanceTree.findSubTree("DB");
        dbType = instanceNode.getAttrValue("DBMSName");
        if (dbType.equalsIgnoreCase("DB2") || dbType.equalsIgnoreCase("DB2/390"))
        {
            if(CMUtil.isOS400())
               dbDriver = OS400_DB2_DRIVER;
            else dbDriver = DB2_DRIVER;
        } else
            dbDriver = ORACLE_DRIVER;
        return dbDriver;
    }

    public String getWcsDbUrl() {
        String dbType = "", remoteDB = "", dbName="", dbServer="", dbPort="", dbUserID="",dbURL="";
        CMTreeNode instanceTree = getInstanceTree();
        CMTreeNode instanceNode = instanceTree.findSubTree("DB");
        dbType = instanceNode.getAttrValue("DBMSName");
        remoteDB = instanceNode.getAttrValue("RemoteDB");
        dbName = instanceNode.getAttrValue("name");
        // The user id read here appears only in the OS400 DB2 URL.
        if(CMUtil.isOS400())
        	dbUserID = instanceNode.getAttrValue("DBUserID");
        else
        	dbUserID = instanceNode.getAttrValue("DBAName");
    
        if (remoteDB.equalsIgnoreCase("true")) {
            dbServer = instanceNode.getAttrValue("DBHost");
        } else {
            dbServer = JNIAccess.GetHostName();
        }
        dbPort = instanceNode.getAttrValue("DBServerPort");
        if (dbPort == null)
          dbPort = DEFAULT_ORACLE_PORT;
        if (dbType.equalsIgnoreCase("DB2") || dbType.equalsIgnoreCase("DB2/390")) 
        {
           if(CMUtil.isOS400())
				dbURL = "jdbc:db2://"+dbName+"/"+dbUserID;          
            else dbURL="jdbc:db2:"+dbName;
        }  
        else    /*Oracle*/
        {
          // Remote and local servers produce the same URL form; only the dbServer chosen above
          // differs.
          if(remoteDB.equalsIgnoreCase("true")) { /*Remote server*/
             dbURL = DEFAULT_ORACLE_JDBCURL_PFX+dbServer+":"+dbPort+":"+dbName;
          } else {  /*Local server */
             dbURL = DEFAULT_ORACLE_JDBCURL_PFX+dbServer+":"+dbPort+":"+dbName;
          }     
        }
        
        return dbURL;
    }

    /**
     * Driver location comes from the "Websphere" subtree; execute converts its backslashes to
     * forward slashes.
     */
    public String getWcsDbLibrary() {
        String driverLocation = "";
        CMTreeNode instanceTree = getInstanceTree();
        CMTreeNode instanceNode = instanceTree.findSubTree("Websphere");
        driverLocation = instanceNode.getAttrValue("JDBCDriverLocation");
        return driverLocation;
    }

    public String getWcsDbUser() {
        String dbUser = "";
        CMTreeNode instanceTree = getInstanceTree();
        CMTreeNode instanceNode = instanceTree.findSubTree("DB");
        dbUser = instanceNode.getAttrValue("DBUserID");
        return dbUser;
    }

    /**
     * DBUserPwd is stored encrypted in the tree and passed through CMUtil.decrypt, so the value
     * written to the properties file is the decrypted one.
     */
    public String getWcsDbPassword() {
        String dbPassword = "";
        CMTreeNode instanceTree = getInstanceTree();
        CMTreeNode instanceNode = instanceTree.findSubTree("DB");
        dbPassword = instanceNode.getAttrValue("DBUserPwd");
        dbPassword = CMUtil.decrypt(dbPassword);
        return dbPassword;
    }

    /**
     * Translates ldapType into the server type written to the file. ACTIVEDIR becomes
     * ACTIVE_DIRECTORY, DOMINO becomes DOMINO502, and SECUREWAY and IBM_DIRECTORY_SERVER both
     * become IBM_DIRECTORY_SERVER. NETSCAPE and any other value pass through unchanged.
     */
    public String getLDAPServerType() {
        if (getLdapType().equals(ACTIVE_DIR) == true) {
           return "ACTIVE_DIRECTORY";
        } else if (getLdapType().equals(DOMINO) == true) {
            return "DOMINO502";
        } else if (getLdapType().equals(NETSCAPE) == true) {
            return ldapType;
        } else if ((getLdapType().equals(SECUREWAY) == true) || (getLdapType().equals(IBM_DIRECTORY_SERVER) == true)) {
            return "IBM_DIRECTORY_SERVER";
        } else {
            return ldapType;
        }
    }

    /**
     * Tests the translated server type, not the raw ldapType, so ldapType SECUREWAY maps to
     * IBM_DIRECTORY_SERVER and yields "uid"; every other type yields "dn".
     */
    public String getLDAPUserPrefix() {
        if ((getLDAPServerType().equals(SECUREWAY) == true) || (getLDAPServerType().equals(IBM_DIRECTORY_SERVER) == true))
            return LDAP_UID;
        else
            return LDAP_DN;
    }

    public String getSecurityUserId() {
        return securityUserId;
    }

    public String getSecurityUserPassword() {
        return securityUserPassword;
    }

    public String getBaseDn() {
        return baseDn;
    }

    public void setBaseDn(String inBaseDn) {
        baseDn = inBaseDn;
    }
    public void setSecurityUserId(String inSecurityUserId) {
        securityUserId = inSecurityUserId;
    }

    public void setSecurityUserPassword(String inSecurityUserPassword) {
        securityUserPassword = inSecurityUserPassword;
    }

    public void setLdapType(String inLdapType) {
        ldapType = inLdapType;
    }

    public void setSiteAdminPassword(String password) {
        siteAdminPassword = password;
    }

    public String getSiteAdminPassword() {
        return siteAdminPassword;
    }

    public String getLdapType() {
        return ldapType;
    }

    public String getLTPAPassword() {
        return LTPAPassword;
    }

    public void setLTPAPassword(String password) {
        LTPAPassword = password;
    }

    public String getWasInstallDir() {
        return wasInstallDir;
    }

    public void setWasInstallDir(String dir) {
        wasInstallDir = dir;
    }

    public String getEncrypted() {
        return encrypted;
    }

    public void setEncrypted(String inEncrypted) {
        encrypted = inEncrypted;
    }

   /**
    * Returns the file's lines, each trimmed, in order. It returns null when the file is not a
    * readable regular file or an IOException occurs. A FileNotFoundException returns the Vector as
    * it stands, which is empty since it strikes before any line is read. The finally block closes
    * the reader again after the normal close.
    */
   private Vector readFileToVector(String filePath) {
        File f = new File(filePath);
        BufferedReader br = null;
        String strTemp;
        Vector vFile = new Vector();

        if (f.exists() && f.canRead() && f.isFile()) {
            try {
                br = new BufferedReader(new FileReader(f));
                while ((strTemp = br.readLine()) != null) {
                    vFile.addElement(strTemp.trim());
                }
                br.close();
                return vFile;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return vFile;
            } catch (IOException ioe) {
                ioe.printStackTrace();
                return null;
            } finally {
                try {
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Overwrites an existing file with each element trimmed and followed by
     * BufferedWriter.newLine, which uses the platform line separator. It returns false without
     * writing when the file is missing or unreadable, or when writing fails; execute turns false
     * into a BuildException.
     */
    private boolean writeFileFromVector(Vector vFile, String filePath) {
        File f = new File(filePath);
        BufferedWriter bw = null;

        if (f.exists() && f.canRead() && f.isFile()) {
            try {
                bw = new BufferedWriter(new FileWriter(f));
                for (int i = 0; i < vFile.size(); i++) {
                    bw.write(vFile.elementAt(i).toString().trim());
                    bw.newLine();
                }
                bw.close();
                return true;

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException ioe) {
                ioe.printStackTrace();
                return false;
            } finally {
                try {
                    bw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Copies every line, trimmed. Each line that starts with oldStr, including duplicates, is
     * replaced by oldStr plus newStr, and all other lines, comments included, are kept as they
     * are. A null newStr is written as the text "null" by string concatenation.
     */
    private Vector replaceProp(Vector vOldFile, String oldStr, String newStr) {
        Vector vNewFile = new Vector();

        for (int i = 0; i < vOldFile.size(); i++) {
            String line = vOldFile.elementAt(i).toString().trim();
            if (line.startsWith(oldStr)) {
                vNewFile.addElement(oldStr + newStr);
            } else {
                vNewFile.addElement(line);
            }
        }
        return vNewFile;
    }
}
