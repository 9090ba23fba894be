package com.ibm.commerce.config.server;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.components.CMComponent;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.DatabaseProperties;
import com.ibm.commerce.config.components.PMWebServerProperties;
import com.ibm.commerce.config.components.WASProfile;
import com.ibm.commerce.config.components.WSProperties;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.tree.TreePath;

/**
 * communication between client and server 
 */
public interface CMServer extends Remote {
	  /* on UNIX System(include AIX and Solaris) chmod can make some device
	   *  file, instance.xml and webserver plugin file's access rights from highest 
	   *  security to lowest security. On Windows System(include WIN2000 and win2003),
	   *  it will use cacls.exe which comes with windows system to change the access
	   *  Control List. This method doesn't support other system include OS400
	   *  xmlFile: the real path which will be changed access right
	   *  access: this current support 600, 644, 666, this can be changed accordintly
	   *  involve: whether involve change to its children directories and files
	   * throws: RemoteException;
	   */
  void chmod(String xmlFile, String access, boolean involve)
    throws RemoteException;
  /**
   * Result is only as meaningful as the version string format the server compares against.
   */
  boolean compareVersion(String compareVersion)
    throws RemoteException;
  String getFileSeparator()
    throws RemoteException;

  String getOSName()
  throws RemoteException;

  String getHostName()
  throws RemoteException;
  
  String getUserName()
    throws RemoteException;
  /**
   * Unlike most getters, this can also fail with CMSysException, so callers must handle both
   * exceptions.
   */
  String getClasspath()
    throws RemoteException, CMSysException;
  String getJetaceClasspath()
  throws RemoteException, CMSysException;
  
  String getLineSeparator()
	throws RemoteException;
  /**
   * Meaningful only on OS/400; other platforms have no CCSID.
   */
  int get400CCSID()
    throws RemoteException;
  String getInstallDir()
    throws RemoteException;
  String getUserInstallDir()
    throws RemoteException;
  String getShortInstallDir()
    throws RemoteException;
  boolean getLogAppend()
    throws RemoteException;
  String getLogDirectory()
    throws RemoteException;
  String getLogFileSize()
    throws RemoteException;
  String getLogLevel()
    throws RemoteException;
  String getPathSeparator()
    throws RemoteException;
  /**
   * The tree arrives as a serialized copy; changes made to it on the client reach the server only
   * through refreshCMTree or the other tree-taking calls.
   */
  CMTreeNode getCMTree()
    throws RemoteException;
  CMTreeNode getCMDisplayTree(Locale locale)
  throws RemoteException;
  
  void refreshCMTree(CMTreeNode tree)
    throws RemoteException;
  /**
   * The level argument bounds how far the refresh goes, compared with the one-argument overload.
   */
  void refreshCMTree(CMTreeNode tree, int level)
    throws RemoteException;
  void setDefaultUI(String typeName)
  throws RemoteException;
  void saveUI(String typeName, StringBuffer content)
  throws RemoteException;
  String getUIFileLoc()
  throws RemoteException;
  StringBuffer loadUI(String typeName)
  throws RemoteException;

  /**
   * The caller passes its client id, so the server can tell which client launched the wizard.
   */
  CMTreeNode getInstWizTree(String launchedByClientId)
    throws RemoteException, CMSysException;
  CMTreeNode getCMToolsMenuNode()
  throws RemoteException;
  
  String getDB2Path()
  throws RemoteException;
  String getOraclePath()
  throws RemoteException;
  String getWebspherePath()
  throws RemoteException;
  String getWebsphereUserPath()
  throws RemoteException;
  
  CMTreeNode getUI(String typeName)
    throws RemoteException, CMSysException;
  /**
   * The class is named by string and built on the server, so it must be on the server classpath; a
   * failure comes back as CMSysException.
   */
  CMComponent createClassInstance(String className, String param)
    throws RemoteException, CMSysException;
  String getCurrentUser()
    throws RemoteException;
  void setLogSettings(String logDir, String logLevel, boolean append, String logSize)
    throws RemoteException;
  void setLogDirectory(String value)
    throws RemoteException;
  void setLogLevel(String value)
    throws RemoteException;
  String[] listFiles(String filespec)
    throws RemoteException;
  String getLastExistingDirectory(String path)
    throws RemoteException;
  String getShortPathName(String path)
    throws RemoteException;
  String getLongPathName(String path)
    throws RemoteException;
  void deleteFile(String fileName)
    throws RemoteException;
  void deleteDirectory(String dirName)
    throws RemoteException;
  int validate400Schema(String targetsystem, String userid, String password, String schema)
    throws RemoteException;
  boolean check400Schema(String targetsystem, String userid, String password, boolean create)
    throws RemoteException;
  String[] getInstanceInfo(String storeName)
    throws RemoteException;
  String[] getInstanceInfo(String storeName, int instType)
    throws RemoteException;
  /**
   * Raw Vector; element types are not enforced, so callers cast.
   */
  Vector getInstances()
    throws RemoteException;
  /**
   * 
   * @param storeName (name of instance; must be unique; case insensitive)
   * @return true if name not yet used, false otherwise
   * @throws RemoteException
   */
  boolean instanceNameUsed(String storeName)
    throws RemoteException;
  /**
   * 
   * @param instanceInfo (instance information)
   * @param instType (type of instance; represented by one of the values in ToolsConstants.java)
   * @return true if successfully added new instance to cmTree, false otherwise
   * @throws RemoteException
   * @throws CMSysException
   */
  boolean addInstance(CMTreeNode instanceInfo, int instType)
    throws RemoteException, CMSysException;
  /**
   * Overload without instType; the two-argument form takes the type value explicitly.
   */
  boolean addInstance(CMTreeNode instanceInfo)
    throws RemoteException, CMSysException;
  boolean deleteInstance(String storeName)
    throws RemoteException, CMSysException;
  boolean deleteInstance(String storeName, int instType)
    throws RemoteException, CMSysException;
  Vector getInstanceList() 
  throws RemoteException;
  
  Vector getWASNodeName() 
  throws RemoteException;
  boolean checkWASInstance(String instanceName) 
  throws RemoteException;
  WSProperties getWSProperties(String webServerName, int type, boolean add)
  throws RemoteException;
  
  /**
   * Restart the Webserver
   * @return
   * @throws RemoteException
   */
  boolean restartWS()
  throws RemoteException;
  boolean isDB2Installed()
  throws RemoteException;
  boolean isOracleInstalled()
  throws RemoteException;
  boolean isPkgAdvanced()
  throws RemoteException;
  boolean isPkgPro() 
  throws RemoteException;
  boolean isPMInstalled() 
  throws RemoteException;
  /**
   * The rmi handle is serialized along with the call, so the server works with the client's
   * connection object, not a local one.
   */
  void updatePMDatabase(boolean isLiveConfig, String instName, String dbType, CMRMIConnection rmi,
                        String dbName, String dbUser, String dbPassword)
  throws RemoteException;
  void updatePMWebServer(String instName, String webServerName, PMWebServerProperties pmWSProps, CMRMIConnection rmi)
  throws RemoteException;
  boolean performPaymentsOperation(String instName, int operation)
  throws RemoteException;
  List getPMCassetteList()
  throws RemoteException;
  boolean isStudio()
  throws RemoteException;
  boolean isDB2User(String dbName)
  		throws RemoteException;
  boolean isUserExist(String userId)
  		throws RemoteException;
  void WriteLogEntry(String logString, int level)
    throws RemoteException;
  void WriteLogEntry(String logString, int level, Locale locale)
    throws RemoteException;
  // Copy or delete files as needed to complete the upgrade
  boolean startMigration()
    throws RemoteException, CMSysException;
  boolean isMigrationRequired()
    throws RemoteException, CMSysException;
  DBUpdateNode getDBUpdateXML()
    throws RemoteException, CMSysException;
  /**
   * Output is returned as a StringBuffer copy; appending to it on the client has no effect on the
   * server.
   */
  StringBuffer runDBUpdateTool(DBUpdateNode dbUpdateNode)
    throws RemoteException;
  CMComponent setParameters(CMComponent cmComp)
    throws RemoteException;
  /**
   * Set the parameters for the component using the current CMComponent.
   * Also return the component filled in with the parameters.
   */
    // return modified component
  CMComponent setParameters(CMTreeNode cmCompTreeNode, String compName, String compTag, String namespace)
    throws RemoteException;

  /**
   * Set the parameters for the component at the parameters.  
   * Also return the component filled in with the parameters.
   */
  CMComponent setParameters(String compName, String compTag, String namespace, CMTreeNode cmCompTreeNode)
  throws RemoteException;
  /**
   * Parameters come from the Hashtable instead of a tree node.
   */
  CMComponent setParameters(String compName, String compTag, String namespace, Hashtable params)
  throws RemoteException;
  CMComponent setParameters(CMTreeNode cmCompTreeNode, String compName, String compTag, String namespace, String instName)
    throws RemoteException;
    void setInstConfigUpdated(String instanceName, boolean value) 
  throws RemoteException;
  boolean isInstConfigUpdated(String instanceName) 
  throws RemoteException;


  String getWorkspacePath() 
    throws RemoteException;
  boolean updateANTPropertiesFile(Vector propsData, String filename) 
    throws RemoteException;
  boolean cleanupANTPropertiesFile(String folder) 
    throws RemoteException;  
  void setSystemProperty(String key, String value) 
    throws RemoteException;
  boolean startDeployment() 
    throws RemoteException;
  /**
   * The ClientUpdate is passed so the server can call back to report progress.
   */
  boolean startDeployment(ClientUpdate client, Hashtable htcomps) 
    throws RemoteException;
  boolean runTargets(Vector targets, String buildFile, String logFile, String baseDir, int logLevel) 
    throws RemoteException;
  boolean runTargets(Vector targets, String buildFile, String logFile, String baseDir, int logLevel, Vector properties) 
    throws RemoteException;
  
  String getWSInstallDir(int wsType) 
    throws RemoteException;  
  // remote command handling 
  void registerClient(ClientUpdate c) 
    throws RemoteException;  
  /**
   * Takes a Swing TreePath, so the path and its elements must be serializable to cross RMI.
   */
  void removeNode(javax.swing.tree.TreePath tp)
  throws RemoteException;
  ClientUpdate getClient()
  throws RemoteException;
  
  void setRemoteExecute(CMComponent cmComp, boolean execute) 
  throws RemoteException;
  CMDialog configureComponent(CMComponent cmComp)
  throws RemoteException;
  
  String getWASCellName(CMTreeNode compNode)
  throws RemoteException;
  void modifyVirtualHostPort(CMTreeNode compNode, String hostName, int port)
  throws RemoteException;
  boolean isWASActive(String instName, CMTreeNode compNode, CMRMIConnection rmi, CMDialog dialog)
  throws RemoteException;
  boolean cleanupHTTPConf(CMTreeNode compNode, String instName, CMRMIConnection rmi)
  throws RemoteException;
  
  boolean ConfigureComponents(CMTreeNode cmCompTree, boolean updateAutoRun)
		  throws RemoteException;
 /**
  * Adds restartWeblogic to the two-argument form.
  */
 boolean ConfigureComponents(CMTreeNode cmCompTree, boolean updateAutoRun, boolean restartWeblogic)
 throws RemoteException;

  boolean checkDBExist(DatabaseProperties dbProps, CMRMIConnection rmi, String instName, boolean isLiveConfig)
  throws RemoteException;
  /**
   * Check Oracle database name is valid before saving it.
   * 
   * @param userId
   * @param password
   * @param hostName
   * @param port
   * @param sid
   * @param dbname
   * @return
   * @throws RemoteException
   */
  boolean checkOracleDBNameValid(String userId, String password, String hostName, String port, String sid, String dbname)
  throws RemoteException;

  /**
   * Check Oracle DBA user's id and password are valid
   * @param userId
   * @param password
   * @param hostName
   * @param port
   * @param sid
   * @return
   * @throws RemoteException
   */
  boolean checkOracleDBAPassword(String userId, String password, String hostName, String port, String sid)
  throws RemoteException;

  /**
   * Check Oracle DB character set
   * @param userId
   * @param password
   * @param hostName
   * @param port
   * @param sid
   * @return
   * @throws RemoteException
   */
  boolean checkOracleCharacterSet(String userId, String password, String hostName, String port, String sid)
  throws RemoteException;
  
  /**
   * check Oracle jdbc driver version
   * @param userId
   * @param password
   * @param hostName
   * @param port
   * @param sid
   * @return
   * @throws RemoteException
   */
  boolean checkOracleJDBCDriverVersion(String userId, String password, String hostName, String port, String sid)
  throws RemoteException;

  /* Checks if the userid entered is valid in 400. If valid and exists
   * returns TRUE or else returns FALSE
   * throws: RemoteException;
   */
  boolean check400UsrPrf(String userId)
  throws RemoteException;

  /* returns 0 Correct Userid and password
   * returns 1 Userid exists, but incorrect password
   * returns 2 Invalid Userid
   */
  String validate400signon(String sysName, String userId, String password)
  throws RemoteException;

  /* sets authorities for flash to be able to start/stop the server
   * throws: RemoteException;
   */
  void setOS400Authorities(String userId, String systemName)
  throws RemoteException;

  // Return value:
  // 0: Not a database user
  // 1: Is a database user
  // 2: Userid can't be empty
  // 3: Host Name can't be empty 	 
  // 4: Database Name can't be empty
  // 5: System.getenv is not defined
  // 99: Unknown error
  int isUserDatabase(String userId, String password, String dbName, String dbtype)
  throws RemoteException;
  
  /**
   * Ends the server side; calls made after it are expected to fail with RemoteException.
   */
  void exit()
  throws RemoteException;
  /**
   * Get OS/400 Help Documents contents
   * @param helpID The help ID: WcsXml, WcsFlashInfo, WcsWasInfo or WcsInstWiz
   * @return The help document content.
   * @throws RemoteException
   * @throws CMSysException
   */
  String getHelpFile(String helpID)
  throws RemoteException, CMSysException;
  boolean removeDominoAliases()
  throws RemoteException;
  boolean removeIISAliases(String javaClassPath)
  throws RemoteException;
  void display400Help(String helpDocID, CMRMIConnection rmi)
  throws RemoteException;
  /**
   * check file properties 
   * @param systemName the system Name, from where you want to check your file, normally it is localhost
   * @param userID the os400 user profile
   * @param password the password for user
   * @param fileName file name
   * @param access file permission
   * @return whether checking file success or not
   * @throws RemoteException
   */
  boolean check400FileProperties(String systemName, String userID, String password, String fileName, int access)
  throws RemoteException;
  /**
   * change authority on file 
   * @param systemName the system Name, normally it is localhost
   * @param userID the os400 user profile
   * @param password the password for user
   * @param fileName file name
   * @param isIRSystem
   * @throws RemoteException
   */
  void changeAuth(String systemName, String userID, String password, String fileName, boolean isIRSystem)
  throws RemoteException;
  void changeFileAuth(String systemName, String userID, String password, String fileName)
  throws RemoteException;
  int check400ApacheServer(String systemName, String userID, String password, String serverName)
  throws RemoteException;
  boolean delete400ApacheServer(String systemName, String userID, String password, String serverName)
  throws RemoteException;
  /**
   * pswdMon follows the same JVM rule as in CheckPassword below.
   */
  public boolean ModifyPassword(String servername, String userid, String oldpwd, String newpwd, String confirmpwd,
                                PswdMonitor pswdMon, boolean modifySchemaPwd)
    throws RemoteException;
  /**
   * Check password for specific user in current system or specified system
   * @param userid the user id, must be authorized user
   * @param servername the server name, normally localhost or local system name
   * @param oldpwd old password, this is needed for 400
   * @param newpwd new password
   * @param pswdMon password monitor. If use sun jvm this parameter can be null. If use WebSphere jvm this parameter
   * must be correct.
   * @param modPwdDS whether need to sync password in LDAP or DataSource
   * @return
   * @throws RemoteException
   */
  public boolean CheckPassword(String userid, String servername, String oldpwd, String newpwd, PswdMonitor pswdMon, boolean modPwdDS) 
  throws RemoteException;
  Vector getUserPassword(String loginID, String domain)
    throws RemoteException;
  /**
   * If current platform is os400, invoke check file, otherwise invoke check local file.
   * 
   * @param fileName
   * @param access 0x01=write; 0x02=read; 0x04=execute; 0xFF=existence
   * @return
   * @throws RemoteException
   */
  boolean checkFileProperties(String fileName, int access) 
  throws RemoteException;
  /**
   * encrypt and decrypt run on the server, so both sides must use the same server for round trips.
   */
  String encrypt(String clearText)
  throws RemoteException;
  String decrypt(String encryptedPasswd) 
  throws RemoteException;
  String get400RDBLocation(String RDBtoLookup)
  throws RemoteException;
  java.util.Vector get400RDBList()
  throws RemoteException;
  String getLocalRDBName()
  throws RemoteException;
  void backup400File(String systemName, String userid, String password, String filename)
  throws RemoteException;
  void delete400File(String systemName, String userid, String password, String filename)
  throws RemoteException;
  // void overloading
  void out(String who, String what, String deviceType)
    throws RemoteException;
  void out(String who, String what, String deviceType, Object[] Params)
    throws RemoteException;
  void out(String who, String what, String deviceType, Object param)
    throws RemoteException;
  void out(String who, String what, String deviceType, Object[] Params, Throwable t)
    throws RemoteException;
  void out(String who, String what, String deviceType, Object param1, Object param2)
    throws RemoteException;
  void out(String who, String what, String deviceType, Object param1, Object param2, Object param3)
    throws RemoteException;  
  
  Vector getAllUsersRole()
    throws RemoteException;
  boolean userExists(String userid, String pwd)
  throws RemoteException;
  boolean modifyLoginPassword(String currentUserid, String newUserid, String newpassword)
  throws RemoteException;
  // Checking if cache monitor is enabled
  boolean isDynaCacheEnabled()
    throws RemoteException;
  boolean addUser(Hashtable wefParams)
    throws RemoteException;
  boolean modifyUser(Hashtable wefParams)
    throws RemoteException;
  boolean removeUser(String userid, String domain)
    throws RemoteException;
  boolean isAdmin()
    throws RemoteException;
  boolean isOS400()
    throws RemoteException;
  String getServerLocale() throws RemoteException;

  /**
   * Gets user information.
   * 
   * @param userid
   * @param password
   * 
   * @return
   * @throws RemoteException
   */
  Hashtable getUserInfo(String userid, String password)
    throws RemoteException;
  /**
   * Find the first available port in a contiguous block of 20 ports starting from maxPort-19. 
   * If there isn't any port available in the port block, then return -1.
   * This method will check ports in multiple existing WAS profiles as well for conflict
   * @param maxPort, should be in the range between 1024 and 65535
   * @return int - available port in the port block
   * @throws RemoteException	
   */
  int getStartingPortOfPortBlock(int maxPort) 
  		throws RemoteException;
  /**
   * Find the unavailable ports used by WAS profiles.
   * @param includeAll, if true, then it will get profile created by embedded express pack as well
   * @return
   * @throws RemoteException
   */
  Vector getPortsUsedByWASProfiles(boolean includeAll) 
  throws RemoteException;
  public void setProfile(String profileType, String userID, String password) 
  throws RemoteException;
  public void setProfile(String profileType)
  throws RemoteException;
  public boolean isWASAdminServerRunning()
  throws RemoteException;
  //Only default profile is returned in Windows
  //However, multiple profiles are returned in other OS
  public Vector getAllAppServerProfiles()
    throws RemoteException;
  public WASProfile getDefaultAppServerProfile()
  throws RemoteException;
  // checks if a WAS profile is available
  public boolean isThereProfile()
  throws RemoteException;
  public boolean isProfileExisting(String profileName)
  throws RemoteException;
  /**
   * Get installedApp folder path in WAS or webapp folder path in tomcat.
   * If tomcat, put an extra behind the folder. Like C:\Program Files\IBM\WebSphere\AppServer\installedApps\WC_Intstance\
   * or /websphere/tomcat/apache-tomcat-6.0.20/webapps/
   * @return
   */
  public String getInstalledAppsPath() throws RemoteException;
  
  /**
   * The no-argument overload uses the current profile selection made via setProfile.
   */
  public Integer getWASAdminConsolePort(String profileName) throws RemoteException;
  public Integer getWASAdminConsolePort() throws RemoteException;
  public String getPluginInstallDir() throws RemoteException;
  
  public boolean connectionCheckDB2(String dbUserName, String dbPasswd, String dbName) throws RemoteException;
}
