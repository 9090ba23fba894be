package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ClassPathXMLFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public  class WAS {
	/*	Public constants */
	
	public String 			classID = "com.ibm.commerce.config.components.WAS";
	public String			methodID;
	
	public static final String SUBDIR_BIN 		= 		"bin";
	public static final String SUBDIR_LOGS 		=		"logs";
	public static final String SUBDIR_TEMP 		=		"temp";
	public static final String SUBDIR_EAR 		=		"ear";
	public static final String MYXMLCONFIG_FILE = 		"myXMLConfig";
	public static final String XMLCONFIG_FILE 	=		"XMLConfig";
	public static final String MYJETACE_FILE 	=		"myjetace";
	public static final String JETACE_FILE 		=		"jetace";
	public static final String WAS_LOG 		    =		"WASConfig.log";
	public static final String TEMP_WAS_LOG 	=		"tmpWASConfig.log";
	public static final String JETACE_LOG 	    =		"jetace.log";
	public static final String UNIX_SHELL_EXTENSION = 	".sh";
	public static final String WIN_BATCH_EXTENSION  = 	".bat";
	public static final String GEN_PLUGIN_CFG_FILE    = "GenPluginCfg";
	public static final String GEN_PLUGIN_CFG_LOG     = "GenPluginCfg.log";
	public static final String WAS_SERVICE            = "WASService";
	
	public 	String 		strSectionName = null;
	
	/*	Public variables */
	public 	CMTreeNode 		instanceTree;		// Tree for instance
	public 	CMRMIConnection 	cmLoader = null;		// Configuration manager loader
	public 	CMDialog 		errDialog = null;		// Error dialog
	
	public 	static Vector 	vVHAliases		 		= new Vector(); //virtual host
	public 	static Vector 	vToolsVHAliases 		= new Vector(); 
	public 	static Vector 	vAdminVHAliases 		= new Vector(); 
	public 	static Vector 	vOrgAdminVHAliases 		= new Vector(); 
	
	public 	String			errMsg;
	
	protected String  CACHE_LIB = "wccache.dll";
	protected static WAS5AdminClient was5AdminClient;
	
	/* used for migration */
	public  boolean 		bMigrate;
	public  CMMigration 	cmMigrate;
		
	// for migration
	public WAS(CMTreeNode instTree, CMMigration instMigrate) {
		instanceTree = instTree;
		errMsg = null;
		bMigrate = true;
		cmMigrate = instMigrate;
	}
	
	/**
	 * Routes each log line to the migration log when the object was built by the migration
	 * constructor, and to the loader otherwise.
	 */
	public void writeLog(String msg, int nType){
		if(bMigrate) cmMigrate.writeLog(msg, nType);
		else cmLoader.WriteLogEntry(msg, nType);
	}
	
	 /**
	  * These overloads forward to cmLoader only. The migration constructor leaves cmLoader null,
	  * so in migration mode every call to out, including every debug entry trace, is skipped.
	  */
	 public void out(String key, String classID, String methodID){
		 if (cmLoader != null) cmLoader.out(key, classID, methodID);
	 }
	 public void out(String key, String classID, String methodID, Object[] parms){
		 if (cmLoader != null) cmLoader.out(key, classID, methodID, parms);	 
	 }
	 public void out(String key, String classID, String methodID, Object[] parms, Throwable exc){
		 if (cmLoader != null) cmLoader.out(key, classID, methodID, parms, exc);	
	 }
	 public void out(String key, String classID, String methodID, Object parm1){
		 if (cmLoader != null) cmLoader.out(key, classID, methodID, parm1);	
	 }
	 public void out(String key, String classID, String methodID, Object parm1, Object parm2){
		 if (cmLoader != null) cmLoader.out(key, classID, methodID, parm1, parm2);	
	 }
	 public void out(String key, String classID, String methodID, Object parm1, Object parm2, Object parm3){
		 if (cmLoader != null) cmLoader.out(key, classID, methodID, parm1, parm2, parm3);	
	 }
	
	public void setSectionName(String section) {
		strSectionName = section;
	}
	
	public CMDialog getErrorDialog() {
		return errDialog;
	}
	
	public String getInstancePath()
	{
		methodID = "getInstancePath";
		out("_DEBUG_METHOD_ENTRY",classID,methodID);
		CMTreeNode WCSNode = instanceTree.findSubTree("Instance","Instance");
		Hashtable ht_WCS = WCSNode.getAttrs();
		String strInstancePath = (String)ht_WCS.get("ConfigFilePath");
		
		// getInstancePath always ends with exactly one file separator, which is appended only when
		// it is missing. A ConfigFilePath of "C:\wc\inst" becomes "C:\wc\inst\" before it is
		// shortened. An empty ConfigFilePath throws on charAt(-1).
		if(strInstancePath.charAt(strInstancePath.length()-1) != CMUtil.getFileSeparator().charAt(0)){
			strInstancePath = strInstancePath + CMUtil.getFileSeparator();
		}
		
		strInstancePath = CMUtil.getShortPathName(strInstancePath);
		return strInstancePath;
	}
	
	
	/**
	 * Returns the store virtual host aliases
	 */
	public Vector getVHAliases()
	{
		return this.vVHAliases;
	}
	
	/**
	 * Returns the tools virtual host aliases
	 */
	public Vector getToolsVHAliases()
	{
		return this.vToolsVHAliases;
	}
	
	
		
	public WAS(String section, CMTreeNode Tree, CMRMIConnection curConn)
	{
		strSectionName = section;
		instanceTree = Tree;
		cmLoader = curConn;
		errMsg = null;
		bMigrate = false;
		cmMigrate = null;
	}

	/**
	* Constructor:
	* @param section - section name
	* @param Tree - tree
	* @param curConn - connection
	* @param dlg - dialog
	*/
	public WAS(String section, CMTreeNode Tree, CMRMIConnection curConn, CMDialog dlg)
	{
		strSectionName = section;
		instanceTree = Tree;
		cmLoader = curConn;
		errMsg = null;
		errDialog = dlg;
		bMigrate = false;
		cmMigrate = null;
	}

	/**
	 * Add WAS Service for Windows only
	 * 
	 * @param   String - service name
	 * @param   String - log file path
	 * @return  boolean - true on success
	 */
	static public boolean addWASService(String serverName, String logPath)
	{
		boolean bRet = true;
		try {
			Process WASProcess = null;
			Runtime runtime = Runtime.getRuntime();
			
			// prepare command line for the service
			// need to use short path name to setup the service
			String WebspherePath = JNIAccess.GetShortWebspherePath();

			String strCmd = "\"" + WebspherePath + CMUtil.getFileSeparator() + SUBDIR_BIN +
							CMUtil.getFileSeparator() + WAS_SERVICE + "\"" + " -add " +
							serverName + " -serverName " + serverName + " -restart true";
							
			// The ">> log 2>&1" suffix is handled by cmd, because Runtime.exec
			// tokenizes the string itself and runs no shell.
			if (logPath != null) {
				String strLogFile = logPath + CMUtil.getFileSeparator() + WAS_LOG;
				
				CMUtil.createPathToFile(strLogFile);				
				strCmd = "cmd /c " + strCmd + " >> " + strLogFile + " 2>&1";
			}
								
			// run the command
			WASProcess = runtime.exec(strCmd);
			// The caller blocks until the service tool exits. Its output streams are not read
			// here, and its exit code is not checked.
			WASProcess.waitFor();
		} 
		catch (IOException io) { 
	 		bRet = false; 
		} 
		catch (InterruptedException ie) { 
			bRet = false; 
		}
		return bRet;
	}
	
	/**
	 * Add WAS Service for Windows only, with the profile path
	 * 
	 * @param   String - service name
	 * @param   String - server name
	 * @param   String - log file path
	 * @return  boolean - true on success
	 */
	static public boolean addWASService(String serviceName, String serverName, String logPath) 
	{ 
		boolean bRet = true; 
		try {
			Process WASProcess = null;
			Runtime runtime = Runtime.getRuntime();

			String WebspherePath = JNIAccess.GetShortWebspherePath();
			String strCmd = "\"" + WebspherePath + CMUtil.getFileSeparator() + SUBDIR_BIN +
							CMUtil.getFileSeparator() + WAS_SERVICE + "\"" + " -add " +
							serviceName + " -serverName " + serverName + " -restart true";
			// The profile path comes from the system property "user.install.root". If that
			// property is unset, the literal text "null" is passed in quotes.
			strCmd += " -profilePath \"" + System.getProperty("user.install.root") + "\"";

			// Only the directory of the log file is created here; the command itself is not
			// redirected to it.
			if (logPath != null) {
				String strLogFile = logPath + CMUtil.getFileSeparator() + WAS_LOG;
				CMUtil.createPathToFile(strLogFile);                
			}

			WASProcess = runtime.exec(strCmd);
			
			// Both output streams are drained on their own threads, so that the child process does
			// not stall on a full pipe before waitFor returns.
			ExecStream outputStream = new ExecStream(WASProcess.getInputStream(), "OUT");
			ExecStream errorStream = new ExecStream(WASProcess.getErrorStream(), "ERR");
			outputStream.start();
			errorStream.start();
			
			WASProcess.waitFor();
			
			// Any text at all on standard error counts as failure, even when the exit code is
			// zero.
			if(errorStream.getErrorString().length() != 0)
			{
				System.out.println(errorStream.getErrorString());
				bRet = false;
			}
			
			WASProcess.destroy();
		}
		catch (IOException io) { 
			bRet = false; 
		} 
		catch (InterruptedException ie) { 
			bRet = false; 
		}
		return bRet;
	}

	/**
	 * Remove WAS Service for Windows only
	 * 
	 * @param   String - service name
	 * @param   String - log file path
	 * @return  boolean - true on success
	 */
	static public boolean removeWASService(String serverName, String logPath)
	{
		boolean bRet = true;
		try {
			Process WASProcess = null;
			Runtime runtime = Runtime.getRuntime();
			
			// prepare command line for the service
			// need to use short path name to setup the service
			String WebspherePath = JNIAccess.GetShortWebspherePath();

			// This path is not quoted, unlike the add commands, so it depends on the short
			// WebSphere path having no spaces.
			String strCmd = WebspherePath 							+ 
							CMUtil.getFileSeparator() 						+ 
							SUBDIR_BIN 										+
							CMUtil.getFileSeparator() 						+ 
							WAS_SERVICE 									+
							" -remove "										+
							serverName;							
							
			if (logPath != null) {				
				String strLogFile = logPath + CMUtil.getFileSeparator() + WAS_LOG;
				
				CMUtil.createPathToFile(strLogFile);				
			}
								
			// run the command
			WASProcess = runtime.exec(strCmd);
			
			ExecStream outputStream = new ExecStream(WASProcess.getInputStream(), "OUT");
			ExecStream errorStream = new ExecStream(WASProcess.getErrorStream(), "ERR");
			outputStream.start();
			errorStream.start();
			
			WASProcess.waitFor();
			
			if(errorStream.getErrorString().length() != 0)
			{
				System.out.println(errorStream.getErrorString());
				bRet = false;
			}
			
			WASProcess.destroy();
		}
		catch (IOException io) { 
	 		bRet = false; 
		} 
		catch (InterruptedException ie) { 
			bRet = false; 
		}
		return bRet;
	}

	
	
	/**************************************
	* configureComponent
	***************************************/
	public CMDialog configureComponent(){
		methodID = "configureComponent";
		out("_DEBUG_METHOD_ENTRY",classID,methodID);
		return configureComponent(null);
	}
	
	public CMDialog configureComponent(String strMigrateFile) {
		
		methodID = "configureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		String InstallPath = JNIAccess.GetInstallDir();
		String ConfigPath = getInstancePath();
		CMTreeNode 	instanceNode = instanceTree.findSubTree("Instance");		
		String InstanceName = (String)(instanceNode.getAttrs()).get("InstanceName");
		String VHName = "VH_" + InstanceName.toLowerCase();
		String EARName = "WC_" + InstanceName.toLowerCase();
		CMTreeNode WSNode = instanceTree.findSubTree("WebServer");
		String HtmlRoot = (String)(WSNode.getAttrs()).get("DocumentRoot");
		String HostName = (String)(WSNode.getAttrs()).get("HostName");
		String strWSPort = (String)(WSNode.getAttrs()).get("ServerPort");
		int nToolsPort, nAdminPort, nOrgAdminPort;
		String WASAdminServer = null;
		
		try {
			// If ToolsPort is missing, parseInt(null) also throws NumberFormatException, so a
			// missing and a malformed value both fall back to 8000.
			nToolsPort = Integer.parseInt((String)(WSNode.getAttrs()).get("ToolsPort"));
			CMTreeNode WASNode = instanceTree.findSubTree("Websphere");
						
			if (CMUtil.isOS400())
				WASAdminServer = (String)(WASNode.getAttrs()).get("AdminServer");
		}
		catch( NumberFormatException nfe)
		{
			nToolsPort = 8000; // default port of the Tools application server
			
			if (CMUtil.isOS400()) 
				WASAdminServer = "default";
		}
		
		try
		{
			// Both ports share one try block. If AdminPort parses but OrgAdminPort does not, both
			// fall back to 8002 and 8004.
			nAdminPort = Integer.parseInt((String)(WSNode.getAttrs()).get("AdminPort"));
			nOrgAdminPort = Integer.parseInt((String)(WSNode.getAttrs()).get("OrgAdminPort"));
			
			CMTreeNode WASNode = instanceTree.findSubTree("Websphere");
			
		}
		catch( NumberFormatException nfe)
		{
			nAdminPort = 8002;
			nOrgAdminPort = 8004;
		}
		// getSelectedDBNode returns null when there is no Database subtree or no active child, and
		// the next line dereferences it without a check, so configuration needs exactly one usable
		// active database node.
		CMTreeNode DBNode = getSelectedDBNode();
		String DBType = (String)(DBNode.getAttrs()).get("DBMSName");
		String DBName = (String)(DBNode.getAttrs()).get("name");
		
		if(DBType.equals("Oracle")){
			DBName = (String)(DBNode.getAttrs()).get("ServiceName");
		}
		String DBUser = (String)(DBNode.getAttrs()).get("DBUserID");
		String DBPswd = (String)(DBNode.getAttrs()).get("DBUserPwd");
		String DBRemote = (String)(DBNode.getAttrs()).get("RemoteDB");
		String DBHost = (String)(DBNode.getAttrs()).get("DBHost");
		String DBPort = "1521";	//default
		
		CMTreeNode WebsphereNode = instanceTree.findSubTree("Websphere");
		String DataSource = (String)(WebsphereNode.getAttrs()).get("DatasourceName");
		String PortNumber = (String)(WebsphereNode.getAttrs()).get("port");
		String JDBCDriver = (String)(WebsphereNode.getAttrs()).get("JDBCDriverLocation");
		String HelpServerPortNumber = (String)(WebsphereNode.getAttrs()).get("HelpServerPort");
		String HelpServerHostName = (String)(WebsphereNode.getAttrs()).get("HelpServerHostName");
		String NodeName = null;
		try {
			int index;	
		
			// On OS400 the node name is cut at its first dot, for example "host.example.com"
			// becomes "host". Other platforms keep the full host name.
			NodeName = InetAddress.getLocalHost().getHostName();
			if (CMUtil.isOS400() && ((index = NodeName.indexOf("."))  != -1))
				NodeName = NodeName.substring(0 , index);  	
		}
		catch( UnknownHostException uhe) { 
			uhe.printStackTrace(); 
			
			// If the local host name cannot be resolved, configuration stops here and returns the
			// dialog without running any section.
			return errDialog;
		} 
		
		// DBRemote must be present; a null value throws here. A local database uses this machine's
		// node name as its host.
		if(DBRemote.equals("true")) {
			DBPort = (String)(DBNode.getAttrs()).get("DBServerPort");
		}
		else{
			DBHost = NodeName;
		}
		// Removes the one trailing separator that getInstancePath always appends.
		String strConfigPathWithoutTrailingSlash = ConfigPath.substring(0,ConfigPath.length()-1);
		String strBuffer = null;
		boolean bGenPlugin = false;
		boolean bSaveSession = false;
		boolean bSuccess = true;
		boolean bCloseLog = false;
		
		/* initiate was session manager */
		if (WAS.was5AdminClient == null) 
		{
			was5AdminClient = new WAS5AdminClient(instanceTree, cmLoader);
			was5AdminClient.initLog();
			was5AdminClient.createSession(InstanceName);
		}

		/* Create main server */
		if(strSectionName.compareTo("Main") == 0) {
			this.errMsg = ConfigManagerString.get("WAS_err_ImportMain");
			bSuccess = was5AdminClient.createServer();
		}
			
		/* Create virtual host */
		else if(strSectionName.compareTo("VH") == 0) 
		{
			this.errMsg = ConfigManagerString.get("WAS_err_ImportVH");
			vVHAliases = this.getVirtualHostAliases(HostName, getInstancePath()+SUBDIR_LOGS+CMUtil.getFileSeparator()+InstanceName+"_export.xml");
			
			// Port 443 shares the store virtual host. In that case the tools, admin or orgadmin
			// alias vector is the same Vector object as vVHAliases, and no separate virtual host
			// is created for it below.
			if (nToolsPort != 443)
				vToolsVHAliases = this.getToolsVirtualHostAliases(InstanceName, HostName, nToolsPort);
			else 
				vToolsVHAliases = vVHAliases;
			
			// The admin alias vector follows the same 443 rule: at 443 it is the store vector
			// itself rather than a new "_admin" host.
			if (nAdminPort != 443)
				vAdminVHAliases = this.getAdminVirtualHostAliases(InstanceName, HostName, nAdminPort);
			else 
				vAdminVHAliases = vVHAliases;
			
			if (nOrgAdminPort != 443)
				vOrgAdminVHAliases = this.getVHAliasesGeneric(InstanceName, HostName, nOrgAdminPort, "orgadmin");
			else 
				vOrgAdminVHAliases = vVHAliases;
				
			if (CMUtil.isOSWin32()) {
				this.updateShortcutBatchFiles(HostName, nToolsPort, nAdminPort, nOrgAdminPort);				
				
			}
			
			was5AdminClient.setStandardPort(strWSPort);
			
			// The &= keeps bSuccess false once any virtual host creation fails, while still trying
			// the remaining hosts.
			bSuccess &= was5AdminClient.createVirtualHost();
			
			if (nToolsPort != 443)
			{
				bSuccess &= was5AdminClient.createVirtualHost("_Tools", nToolsPort);
			}
			if (nAdminPort != 443)
			{
				bSuccess &= was5AdminClient.createVirtualHost("_Admin", nAdminPort);
			}
			if (nOrgAdminPort != 443)
			{
				bSuccess &= was5AdminClient.createVirtualHost("_OrgAdmin", nOrgAdminPort);
			}
		}
		
		/* Create data sources */
		else if(strSectionName.compareTo("DB") == 0) {

				this.errMsg = ConfigManagerString.get("WAS_err_ImportDB");
				
				bSuccess &= was5AdminClient.createDataSourceV5();
				bSaveSession = true;
		}
		
		/* Prepare the session for the WAS Enterprise Application */
		else if(strSectionName.compareTo("EJB") == 0) {
			this.errMsg = ConfigManagerString.get("WAS_err_ImportEJB");
			bGenPlugin = true; 
			was5AdminClient.createSession(InstanceName);
			bSaveSession = true;			
		}
		
		/* Start App Server */
		else if(strSectionName.compareTo("Start") == 0) {
			String strStartLog = getInstancePath() + SUBDIR_LOGS + CMUtil.getFileSeparator() + "wcs.log";
			this.errMsg = ConfigManagerString.get("WAS_err_StartAppServer")+"("+strStartLog+")";
		}
		
		// When the section name matches none of the branches, errMsg is still null here, and the
		// concatenation yields the text "null" followed by the line separator.
		this.errMsg += CMUtil.getLineSeparator();
		
		// Install WAS Enterprise Application
		if(strSectionName.compareTo("EJB") == 0) {
			String earDir = JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "wc.ear";
			String instanceEarDir = ConfigPath + InstanceName + ".ear";
			String logFilename = ConfigPath + "logs" + CMUtil.getFileSeparator() + "EnterpriseApp.log";
			
			Hashtable subList = new Hashtable();
			subList.put("configfile",ConfigPath + "xml" + CMUtil.getFileSeparator() + InstanceName + ".xml");	
			subList.put("instancename", InstanceName);
			subList.put("com.ibm.ivj.ejb.runtime.instancename", InstanceName);
			// firstElement on each alias vector needs the VH section to have filled the static
			// vectors earlier in the same JVM. If those vectors are still empty, it throws
			// NoSuchElementException.
			subList.put(EnterpriseApp.STORES_VH, (String)(vVHAliases.firstElement()));
			subList.put(EnterpriseApp.TOOLS_VH, (String)(vToolsVHAliases.firstElement()));
			subList.put(EnterpriseApp.ADMIN_VH, (String)(vAdminVHAliases.firstElement()));
			subList.put(EnterpriseApp.ORGADMIN_VH, (String)(vOrgAdminVHAliases.firstElement()));
			
			EnterpriseApp app = new EnterpriseApp(InstallPath, earDir, instanceEarDir, logFilename);
			
			app.setDatasourceName(DataSource);
					
			if( CMUtil.isOS400() ) 
				this.copy400EarDir(instanceEarDir, DBUser, CMUtil.decrypt(DBPswd));
			else
				app.copyEarDir();
				
			app.copyEJBs(DBType);
			app.copyDBConnect(DBType);
			app.copyCacheSpecXML();
			
			app.setDbType(DBType);
			app.setInstanceName(InstanceName);	
			app.modifyEJBModuleDD();
			app.modifyWebModuleDD(subList, InstanceName);
			app.setApplicationName(EARName);
				
			// The temporary instance ear directory is deleted only after installEAR, because the
			// install reads it.
			bSuccess &= was5AdminClient.installEAR();
			bCloseLog = true;
			
			app.delInstanceEarDir();
		}
		
		if (strSectionName.compareTo("Start") == 0) {
			String strStartLog = getInstancePath() + SUBDIR_LOGS + CMUtil.getFileSeparator() + "wcs.log";
			
			// The start log is scanned for error lines only for root on Unix. Every other platform
			// or user gets the finished message instead, without any check of the log.
			if( CMUtil.isOSUnix() && CMUtil.getCurrentUser().equalsIgnoreCase("root") )
			{
				Vector errMsgs = this.checkErrors(strStartLog);
				
				if(errMsgs.size() > 0)
				{
					// errDialog is null when the three-argument constructor was used, so the Start
					// section needs the dialog constructor.
					errDialog.addMessage(this.errMsg, CMDialog.ERROR);
						
					for( int k=0; k<errMsgs.size(); k++) 
					{ 
						String[] msg = (String[])errMsgs.elementAt(k); 
						errDialog.addMessage(msg[0], CMDialog.ERROR);
					}
				}	
			}
				
			else
			{
				errDialog.addMessage(ConfigManagerString.get("WAS_msg_FinishStartAppServer")+strStartLog, CMDialog.INFO);
				out("WAS_MSG_FINISHSTARTAPPSERVER", this.classID, methodID, strStartLog);
			}
		}
		
		
		// save the session, generate the plugin configuration
		// and add the WAS service on Windows
		if (bSaveSession) {
			was5AdminClient.saveSession();
			
			this.runGenPluginCfg(ConfigPath); 
			
			if (CMUtil.isOSWin32()) {				
				this.addWASService("WC_"+InstanceName, ConfigPath + SUBDIR_LOGS);				
			}
			
			//copy file for the JavaServerPage
			try {
				CompiledJSPs jsps;
				if( CMUtil.isOS400() ) 
				{
					// this is OS400 specific
					String InstanceRoot = (String)(instanceNode.getAttrs()).get("ConfigFilePath");
					// On OS400 the JSP copy also needs the cell name and the admin server.
					// WASAdminServer is non-null only on OS400, when ToolsPort parsed or the
					// fallback path set "default".
					jsps = new CompiledJSPs(InstanceName, NodeName, was5AdminClient.getCellName(), WASAdminServer, InstanceRoot);					
				} 
				else
					jsps = new CompiledJSPs(InstanceName, NodeName);
			
				jsps.copy();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
						
		// The EJB section opens a second session after the first save, so the deployment XML
		// change is saved separately from the ear install.
		if(strSectionName.compareTo("EJB") == 0) {
			was5AdminClient.createSession(InstanceName);
			was5AdminClient.modifyDeploymentXML();
			was5AdminClient.saveSession();
		}

		// Closing the log, deleting the temp workspace and clearing the static client happen only
		// after the EJB section. The next call then starts a new admin client session.
		if (bCloseLog){
			was5AdminClient.closeLog();
			was5AdminClient.deleteTempWorkspace(InstanceName);
			was5AdminClient = null;		
		}
		
		return errDialog;
	}
	
	
	
	
	/**************************************
	* isActive
	***************************************/
	public boolean isActive() {
		return true;
	}

	/**************************************
	* removeMyWASConfigFiles
	***************************************/
	public boolean removeMyWASConfigFiles() {
	
		methodID = "removeMyWASConfigFiles";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
			
		String strWebspherePath = JNIAccess.GetWebspherePath();
	
		String strFile = strWebspherePath + CMUtil.getFileSeparator() + SUBDIR_BIN + CMUtil.getFileSeparator() + MYXMLCONFIG_FILE;
		String strJetaceFile = strWebspherePath + CMUtil.getFileSeparator() + SUBDIR_BIN + CMUtil.getFileSeparator() + MYJETACE_FILE;
		
		if (CMUtil.isOSWin32()) {   			   	
			strFile += WIN_BATCH_EXTENSION;
			strJetaceFile += WIN_BATCH_EXTENSION;
		}   
		else{
			strFile += UNIX_SHELL_EXTENSION;
			strJetaceFile += UNIX_SHELL_EXTENSION;
		} 
		
		File curFile = new File(strFile);
		if(curFile.exists()) {
			CMUtil.deleteFile(strFile);
						
			//also delete the backup file created by copy
			CMUtil.deleteFile(strFile+".bak");
		}
		
		File curJetaceFile = new File(strJetaceFile);
		
		if(curJetaceFile.exists()) {
			CMUtil.deleteFile(strJetaceFile);
		
			//also delete the backup file created by copy
			CMUtil.deleteFile(strJetaceFile+".bak");
		}
		return true;
	}
	
	

	
	
	

	/**
	 * Exports the configuration to XML; currently does nothing and returns true.
	 */
	public boolean exportTreeToXML(String strExportXMLFile, String strAdminNodeName, String strWASPortNum, boolean bPartial, String strPartialFile){
		return true;
	}
	
	/**
	 * Adds an alias list to every virtual host of the given WAS xml file
	 * except default_host, using the matching alias vector.
	 *
	 * @param strInstanceWasXML - WAS xml to update
	 * @return boolean - status of the method
	 */
	public boolean rewriteVHXMLFile(String strInstanceWasXML)
	  {
		methodID = "rewriteVHXMLFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	    // A Vector size is never negative, so this check never returns early. With an empty
	    // vVHAliases, firstElement below throws when it meets a non-default virtual-host line.
	    if (this.vVHAliases.size() < 0)
		  	return true;

	    //create a backup file by copying source file to .bak
	    CMUtil.backupFile(strInstanceWasXML);
		
		//get the original file from .bak and write back to instance xml
	    File fOld = new File(strInstanceWasXML + ".bak");
	    File fNew = new File(strInstanceWasXML);
	    
	    try{
	  	
		    BufferedReader br = new BufferedReader(new FileReader(fOld));
		    BufferedWriter bw = new BufferedWriter(new FileWriter(fNew));
		    
		    String strTemp;
			while( (strTemp=br.readLine()) != null){ 

				bw.write(strTemp);
				bw.newLine();
				
				// After every virtual-host start line except default_host, an alias-list is
				// inserted. The vector is chosen by which first alias, that is the VH name,
				// appears on the line. Admin is tested before orgadmin, then tools, then store.
				if (strTemp.indexOf("<virtual-host") != -1)
				{
					if (strTemp.indexOf("default_host") != -1)
					{
						continue;
					}
					
					bw.write("    <alias-list>");
					bw.newLine();
					
					int nIndex = 0;
					Vector vAliases = null;
					if (strTemp.indexOf((String)this.vAdminVHAliases.firstElement()) != -1)
					{
						vAliases = vAdminVHAliases; 
					}
					else if (strTemp.indexOf((String)this.vOrgAdminVHAliases.firstElement()) != -1)
					{
						vAliases = vOrgAdminVHAliases;
					}
					else if (strTemp.indexOf((String)this.vToolsVHAliases.firstElement()) != -1)
					{
						vAliases = vToolsVHAliases;
					}
					else if (strTemp.indexOf((String)this.vVHAliases.firstElement()) != -1)
					{
						vAliases = vVHAliases;
					}
						
					// If the line matches none of the four VH names, vAliases is still null and
					// this throws NullPointerException.
					Enumeration e = vAliases.elements();
					while(e.hasMoreElements()){
						String curAlias = (String) e.nextElement();
										
						//Skip the first alias, which is the VH name
					    if (nIndex == 0) 
					    {
							nIndex++;
							continue;
					    }
					    
						// Write the lower case version of the alias
						curAlias = curAlias.toLowerCase();
						
						bw.write("      " + "<alias>" + curAlias + "</alias>");
						bw.newLine();
					}
					
					bw.write("    </alias-list>");
					bw.newLine();
				}				
			}
			
			br.close();
			bw.close();
			
			return true;
		    }
	    	catch(IOException ioe){
	    		ioe.printStackTrace();
	    		return false;
	    	}

		}

	/**
	 * Updates the host name and ports in the shortcut batch files
	 * of the bin directory of the installation.
	 *
	 * @return boolean - status of the method
	 */
	public boolean updateShortcutBatchFiles(String hostName, int nToolsPort, int nAdminPort, int nOrgAdminPort)
	{
		// fileList and portList are parallel arrays. Index 0 pairs adminconsole.bat with the admin
		// port, 1 pairs accelerator.bat with the tools port, and 2 pairs orgadminconsole.bat with
		// the orgadmin port.
		String[] fileList = {"adminconsole.bat", "accelerator.bat", "orgadminconsole.bat"};
		int[] portList = {nAdminPort, nToolsPort, nOrgAdminPort};
		String searchToolsPort = "$TOOLS_PORT$";
		String searchAdminPort = "$ADMIN_PORT$";
		String searchOrgAdminPort = "$ORGADMIN_PORT$";
		String searchHostName = "HOST_NAME";
		
		for (int i = 0; i < fileList.length; i++) {
			try {
				String strFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + SUBDIR_BIN + CMUtil.getFileSeparator() + fileList[i];
				String strBackupFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + SUBDIR_BIN + CMUtil.getFileSeparator() + fileList[i] + ".bak";
				
				// The old backup is replaced by a fresh copy of the current file, and the shortcut
				// is then regenerated from that backup.
				CMUtil.deleteFile(strBackupFile);
				CMUtil.copyFile(strFile, strBackupFile);
				
				BufferedReader istream = new BufferedReader(new InputStreamReader(new FileInputStream(strBackupFile)));
				PrintStream ostream = new PrintStream(new FileOutputStream(strFile));
				
				// only the first line of the shortcut file is rewritten
				String line = istream.readLine();
				String newLine = line;
				int index;
				
				// replace the host name placeholder, or else the host between "//" and ":"
				if ((index = newLine.indexOf(searchHostName)) != -1) {
					newLine = newLine.substring(0, index) + hostName + newLine.substring(index + searchHostName.length());
				}
				else {
					int nTempIndex = newLine.indexOf("/");
					int nStartIndex = newLine.indexOf("/", nTempIndex + 1);
					int nEndIndex = newLine.indexOf(":", nStartIndex);
					newLine = newLine.substring(0, nStartIndex + 1) + hostName + newLine.substring(nEndIndex);
				}
				
				// replace the port placeholder, or else the port after the second ":"
				if ((index = newLine.indexOf(searchToolsPort)) != -1) {
					newLine = newLine.substring(0, index) + nToolsPort + newLine.substring(index + searchToolsPort.length());
				}
				else if ((index = newLine.indexOf(searchAdminPort)) != -1) {
					newLine = newLine.substring(0, index) + nAdminPort + newLine.substring(index + searchAdminPort.length());
				}
				else if ((index = newLine.indexOf(searchOrgAdminPort)) != -1) {
					newLine = newLine.substring(0, index) + nOrgAdminPort + newLine.substring(index + searchOrgAdminPort.length());
				}
				else {
					int nTempIndex = newLine.indexOf(":");
					int nStartIndex = newLine.indexOf(":", nTempIndex + 1);
					int nEndIndex = newLine.indexOf("/", nStartIndex);
					newLine = newLine.substring(0, nStartIndex + 1) + portList[i] + newLine.substring(nEndIndex);
				}
				
				ostream.println(newLine);
				istream.close();
				ostream.close();
			}
			catch(IOException ioe){
				ioe.printStackTrace();
				// An I/O error on one file stops the loop, so any later shortcut files are left
				// unchanged.
				return false;
			}
		}
		return true;
	}

	/*
	 * This will update the dependent class path of a new XML file
	 * with the existing dependent class path from the current xml file of 
	 * the server.  Any entry of the server class path that is missing
	 * from the dependent class path of the node is appended to it.
	 * 
	 * @param strConfigPath - config path
	 * @param strInstanceWasXML - current wasxml in instance
	 * @param strNode - node of dependent class path
	 * @param strPort - admin port
	 * @return boolean - status of this method
	 */
	public boolean updateDependentClassPath(String strConfigPath, String strInstanceWasXML, String strNode, String strPort)
	{
		methodID = "updateDependentClassPath";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
	    //create a backup file by copying source file to .bak
	    CMUtil.backupFile(strInstanceWasXML);
		
		//get the original file from .bak and write back to instance xml
	    File fOld = new File(strInstanceWasXML + ".bak");
	    File fNew = new File(strInstanceWasXML);
	    
	    try{
	    	// get the server class path to merge into the dependent class path
	    	String strClasspath = null;
	    	
	    	// The class path comes from the server connection normally. In migration mode it comes
	    	// from wcs.classpath.xml under the instance's WCSInstallDir.
	    	if(!bMigrate)
	    		strClasspath = cmLoader.getServerObj().getClasspath();
	    	else{
	    		String strInstallDir = null;
	    		CMTreeNode instNode = instanceTree.findSubTree("Instance");
				if(instNode != null){
				    strInstallDir = instNode.getAttrValue("WCSInstallDir");
				}
				
				String strXMLClsPath = strInstallDir+CMUtil.getFileSeparator()+"xml"+CMUtil.getFileSeparator()+"config"+
											CMUtil.getFileSeparator()+"wcs.classpath.xml";
	    		                              
				ClassPathXMLFile clsPathXML = new ClassPathXMLFile(strXMLClsPath,strInstallDir);
				strClasspath = clsPathXML.getClassPath();
	    	}
			    
		    BufferedReader br = new BufferedReader(new FileReader(fOld));
		    BufferedWriter bw = new BufferedWriter(new FileWriter(fNew));
		    String strClsPathToken = "<dependent-classpath>";
		    String strAdditions = "";
		    
		    // The node name is matched by its short host name only: "host.example.com" is matched
		    // as "host".
		    int nIndex = strNode.indexOf(".");
		    
		    if (nIndex != -1) {
		    	strNode = strNode.substring(0, nIndex);
		    }
		    
		    boolean bfoundNode = false;
			String strTemp;
			while( (strTemp=br.readLine()) != null){ 
				// Copy the header lines and the start tag of the node
				if (strTemp.startsWith("<?xml") || strTemp.startsWith("<!DOCTYPE") 
							|| strTemp.indexOf("websphere-sa-config") != -1 
							|| (strTemp.indexOf("<node name=\"" + strNode + "\"") != -1)) 
				{
					// specifically look for the node and set the boolean
					if (strTemp.indexOf("<node name=\"" + strNode + "\"") != -1) {
						bfoundNode = true;
					}
					
					bw.write(strTemp);
					bw.newLine();					
					continue;
				}

				if (bfoundNode) 
				{
					// is this the dependent class path?
					if (strTemp.indexOf(strClsPathToken) != -1) {
						// update this dependent class path with additions	
						// go to the end of the dependent class path
						nIndex = strTemp.indexOf("</dependent-classpath>");
						
						// The opening and closing dependent-classpath tags must be on the same
						// line; otherwise nIndex is -1 and substring throws.
						String curClassPath = strTemp.substring(strTemp.indexOf(strClsPathToken) + strClsPathToken.length(), nIndex);

						// check if each entry of the class path exists in the dependent class path
						StringTokenizer strToken = new StringTokenizer(strClasspath, CMUtil.getPathSeparator());	
						while (strToken.hasMoreTokens()) {
							String classPathEntry = strToken.nextToken();
							String strLowerClassPath;
							String strLowerTemp;

							// on Windows and OS400, disregard the case in comparing
							if (CMUtil.isOSWin32() || CMUtil.isOS400()){
								strLowerClassPath = curClassPath.toLowerCase();
								strLowerTemp = classPathEntry.toLowerCase();	
							} else{
								strLowerClassPath = curClassPath;
								strLowerTemp = classPathEntry;
							}

							// Each missing entry is followed by a path separator. The trailing one
							// is removed when the additions are written.
							if (strLowerClassPath.indexOf(strLowerTemp.toLowerCase()) == -1)
								strAdditions += classPathEntry + CMUtil.getPathSeparator();
						}
						
						//write out the dependent class path element and the closing node tag
						bw.write("    " + strClsPathToken);
						if(strAdditions.length() > 0)
						{
							if(curClassPath.length() > 0)
							{
								bw.write(curClassPath + CMUtil.getPathSeparator() + strAdditions.substring(0, strAdditions.length()-1));
							}
							else
							{
								bw.write(strAdditions.substring(0, strAdditions.length()-1));	
							}
						}

						bw.write("</dependent-classpath>");
						bw.newLine();
						bw.write("  " + "</node>");
						bw.newLine();
						
						// toggle the node found to false 
						bfoundNode = false;
					}
				}
			}
			
			br.close();
			bw.close();
			// The .bak is deleted here. strAdditions keeps its value, so it reflects only the last
			// matched node when one is repeated.
			fOld.delete();
			
			// import the file if there are any additions
			if(strAdditions.length() > 0)
				runXMLConfig(strConfigPath, strInstanceWasXML, strNode, strPort, false, "", null);

			// writing the new class path
			this.updateXMLConfig(strClasspath);
			
			return true;
		}
	    catch(CMSysException cse){
	    	cse.printStackTrace();
	    	return false;
	    }
    	catch(RemoteException re){
    		re.printStackTrace();
    		return false;
    	}
    	catch(IOException ioe){
    		ioe.printStackTrace();
    		return false;
    	}
	
	}
	
	/**
	 * Currently does nothing and returns true.
	 * @param strClassPath - classpath to add to config file
	 */
	public boolean updateXMLConfig(String strClassPath){
		return true;	
	}
	
	public Vector getToolsVirtualHostAliases(String strInstanceName, String strVirtualHost, int nToolsPort){

		/** 
		*  Build the vector of alias names.
		**/
		Vector vAliases = new Vector();
		
		//add the VH name
		vAliases.add("VH_" + strInstanceName + "_tools");
		//add hostname with port (fully qualified)
		vAliases.add(strVirtualHost+":"+nToolsPort);
		
		//if the host name is fully qualified, also add
		//the short host name with the port
		if(strVirtualHost.indexOf(".") > 1){
			String strShortHostName = strVirtualHost.substring(0, strVirtualHost.indexOf("."));
			vAliases.add(strShortHostName+":"+nToolsPort);
		}
		return vAliases;
	}
	
	public Vector getAdminVirtualHostAliases(String strInstanceName, String strVirtualHost, int nAdminPort){

		/** 
		*  Build the vector of alias names.
		**/
		Vector vAliases = new Vector();
		
		//add the VH name
		vAliases.add("VH_" + strInstanceName + "_admin");
		//add hostname with port (fully qualified)
		vAliases.add(strVirtualHost+":"+nAdminPort);
		
		//if the host name is fully qualified, also add
		//the short host name with the port
		if(strVirtualHost.indexOf(".") > 1){
			String strShortHostName = strVirtualHost.substring(0, strVirtualHost.indexOf("."));
			vAliases.add(strShortHostName+":"+nAdminPort);
		}
		return vAliases;
	}

	public Vector getVHAliasesGeneric(String strInstanceName, String strVirtualHost, int nPort, String suffix){

		/** 
		*  Build the vector of alias names.
		**/
		Vector vAliases = new Vector();
		
		//add the VH name
		vAliases.add("VH_" + strInstanceName + "_" + suffix);
		//add hostname with port (fully qualified)
		vAliases.add(strVirtualHost+":"+nPort);
		
		//if the host name is fully qualified, also add
		//the short host name with the port
		if(strVirtualHost.indexOf(".") > 1){
			String strShortHostName = strVirtualHost.substring(0, strVirtualHost.indexOf("."));
			vAliases.add(strShortHostName+":"+nPort);
		}
		return vAliases;
	}
	
	/**
	 * The store aliases are the host name alone and with port 443, plus the short host name in
	 * both forms when the name is qualified. The xml file argument is not read.
	 */
	public Vector getVirtualHostAliases(String strVirtualHost, String strXMLFile){
		
		methodID = "getVirtualHostAliases";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		CMTreeNode instanceNode = instanceTree.findSubTree("Instance");		
		String InstanceName = (String)(instanceNode.getAttrs()).get("InstanceName");						
		// Unlike the other builders, this vector does not start with a VH name, so its first
		// element is the host name itself, and rewriteVHXMLFile skips that host.
		String VHName = "VH_" + InstanceName.toLowerCase();
		
		Vector vPossibleAliases = new Vector();
		
		vPossibleAliases.add(strVirtualHost);
		vPossibleAliases.add(strVirtualHost + ":" + "443");
		
		if(strVirtualHost.indexOf(".") > 1){
			String strShortHostName = strVirtualHost.substring(0, strVirtualHost.indexOf("."));
			
			vPossibleAliases.add(strShortHostName);
			vPossibleAliases.add(strShortHostName + ":" + "443");
		}	
		
		return vPossibleAliases;
	}	
	
	/**
	 * This will determine whether the selected database node is Oracle
	 *
	 * @return boolean - true if selected database node is Oracle
	 */
	public boolean isDBOracle(){
		
		methodID = "isDBOracle";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		CMTreeNode DBNode = instanceTree.findSubTree("Database");		
		String strDBType = "";
		
        // Stops at the first active database node, so only that node's DBMSName decides the
        // result. A non-Oracle active node returns false even if a later active node is Oracle.
        for(Enumeration e = DBNode.children() ; e.hasMoreElements() ;) {      	
			CMTreeNode curNode = (CMTreeNode) e.nextElement();
				
			Hashtable attributes = curNode.getAttrs();
			
			//only the first active database node counts
			if((((String)attributes.get("active")).equals("true"))) {	
				strDBType = (String)attributes.get("DBMSName");
				
				if (strDBType.equals("Oracle"))
					return true;
				else
					return false;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns the first active database node
	 *
	 * @return CMTreeNode - the selected CMTreeNode, or null if there is none
	 */
	public CMTreeNode getSelectedDBNode(){
		
		methodID = "getSelectedDBNode";
		
		CMTreeNode DBNode = instanceTree.findSubTree("Database");
		if(DBNode == null){
			return null;
		}
		
        for(Enumeration e = DBNode.children() ; e.hasMoreElements() ;) {      	
			
        	// The returned node is the same one that isDBOracle inspects, since both walk the
        	// children in the same order and stop at the first "active" equal to "true".
        	CMTreeNode curNode = (CMTreeNode) e.nextElement();				
			Hashtable attributes = curNode.getAttrs();
			
			if((((String)attributes.get("active")).equals("true"))) {				
				return curNode;
			}
		}
		
		return null;
	}

	/**
	 * Runs the xml config with no substring and bGenPlugin false
	 */
	public boolean runXMLConfig(String configPath, String xmlFile, String nodeName, String strPort, boolean bPartial, String strPartialFile){
		return runXMLConfig(configPath, xmlFile, nodeName, strPort, bPartial, strPartialFile, null, false);
	}

	/**
	 * Runs the xml config with bGenPlugin false
	 */
	public boolean runXMLConfig(String configPath, String xmlFile, String nodeName, String strPort, boolean bPartial, String strPartialFile, String strSubString){
		return runXMLConfig(configPath, xmlFile, nodeName, strPort, bPartial, strPartialFile, strSubString, false);
	}

	
	/**
	 * Runs the xml config on the given xml file; currently does nothing and returns true.
	 * 
	 * @param configPath - config path     
	 * @param xmlFile - xml file to import
	 * @param nodeName - current node name           
	 * @param strPort - admin port
	 * @param bPartial - partial export or not
	 * @param strPartialFile - partial file if there is a partial export
	 * @param strSubString - substring extract from export xml file
	 * @param bGenPlugin - whether to generate the plugin
	 */  
	public boolean runXMLConfig(String configPath, String xmlFile, String nodeName, String strPort, boolean bPartial, String strPartialFile, String strSubString, boolean bGenPlugin){
		return true;	
	}
	
	
	public boolean runJetace(String configPath, String xmlFile) {
		
		return true;
	}
	
	public boolean copy400EarDir(String instanceEarDir, String username, String password) { 
		return true;
	}

	public boolean copy400WC(String InstanceName) { 
		return true;
	}

	/**
	 * Reads the given log file and returns every line that contains
	 * a single "X" token as an error entry.
	 *
	 * @param logFile - log file to check
	 */  
	public Vector checkErrors(String logFile){
	
		methodID = "checkErrors";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		Vector error = new Vector();
		
		// No log is read in migration mode, so the result is always empty there.
		if (bMigrate)
			return error;
		
		try {        
			File f = new File(logFile);
			BufferedReader br = new BufferedReader(new FileReader(f));
			String strTemp;
			
			//for starting, check for error
			while( (strTemp=br.readLine()) != null){ 
							
				// A line counts as an error when any space-separated token is the single letter X
				// in either case. Each entry is {line, "0"}.
				StringTokenizer token = new StringTokenizer(strTemp, " ", false);
				while( token.hasMoreTokens() ) {
					String strErrCode = token.nextToken();
					
					if (strErrCode.length() == 1 && strErrCode.equalsIgnoreCase("X")){
						String[] errMsg = { strTemp, String.valueOf(0)};
						error.add(errMsg);
					}
				}
			}
			
			br.close();
			return error;
		}
		catch (FileNotFoundException e) { e.printStackTrace(); }		
		catch (IOException ioe) { 
			ioe.printStackTrace(); 
		} 
		
		return error;
	}
	
	/**
	 * Masks the content of the password tags of the xml file
	 * @param xmlFile - file to update contain sensitive password information
	 */
	public void maskPwd(String xmlFile){
		methodID = "maskPwd";
		
		File f = new File(xmlFile);
		
		// Check if the file exists
		if(!f.exists()) return;
		
		String pwdBeginTag = "<password>";
		String pwdEndTag = "</password>";
		String pwdMask = "*****";
		
		//create a backup file by copying source file to .bak
		CMUtil.backupFile(xmlFile);
		//get the original file from .bak and write back to instance xml
		File fOld = new File(xmlFile + ".bak");
		File fNew = f;
		
		try{
			BufferedReader br = new BufferedReader(new FileReader(fOld));
			PrintWriter pw = new PrintWriter(new FileWriter(fNew));
			String strTemp;
			
			strTemp = br.readLine();
			
			int nIndex = -1;
			
			while(strTemp != null){						
				nIndex = strTemp.indexOf(pwdBeginTag);
				
				// Everything after the opening password tag on that line is replaced with the mask
				// and a closing tag. A tag with its value on later lines keeps those lines.
				if (nIndex != -1){
					strTemp = strTemp.substring(0,nIndex + pwdBeginTag.length());
					strTemp += pwdMask + pwdEndTag;
				}
				pw.println(strTemp);
				
				strTemp = br.readLine();
			}
			
			br.close();
			pw.close();
			fOld.delete();
		}
		catch(IOException ioe){
			ioe.printStackTrace();
		}
	}

	/**
	 * Removes the web-module element that contains the given module from the file
	 * @param destFile - file to update
	 * @param module - module to remove
	 */
	public void removeWebModule(String destFile, String module){
		
		String srcFile = destFile + ".bak";
		
		// Backup the destFile with ".bak" extension
		CMUtil.backupFile(destFile);
		
		try{
			BufferedReader br = new BufferedReader(new FileReader(srcFile));
			PrintWriter pw = new PrintWriter(new FileWriter(destFile));
			String line;
			String webModuleStartTag = "<web-module ";
			String webModuleEndTag = "</web-module>";
			boolean bFound = false;
		
			while ((line = br.readLine()) != null) {
				
				// Found the <web-module start tag
				if (line.indexOf(webModuleStartTag) != -1) {
					// Found the module to remove
					if (line.indexOf(module) != -1) {
						bFound = true;
					}
				}
				
				// Found the </web-module> end tag, then stop removing
				if (line.indexOf(webModuleEndTag) != -1) {
					if (bFound) {
						bFound = false;
						continue;
					}
				}
				
				if (!bFound)
					pw.println(line);
			}			

			br.close();
			pw.close();
		}
		catch(IOException ioe){
			ioe.printStackTrace();
		}		
	}

	public void modifyWCMFiles() {
		
		methodID = "modifyWCMFiles";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		String InstallPath = JNIAccess.GetInstallDir();
		// Backslashes are turned into forward slashes, because these paths are written into file:
		// URLs in the properties file.
		InstallPath = InstallPath.replace('\\', '/');
		CMTreeNode instanceNode = instanceTree.findSubTree("Instance");
		
		String InstanceName = (String)(instanceNode.getAttrs()).get("InstanceName");	
		String instanceEarDir;
				
		if( CMUtil.isOS400() ) {
			String WASAdminServer = "default";
			
			try {
				CMTreeNode WASNode = instanceTree.findSubTree("Websphere");
				WASAdminServer = (String)(WASNode.getAttrs()).get("AdminServer");	
			} 	
			catch (NumberFormatException nfe) {}
			
			instanceEarDir = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + 
							 WASAdminServer + CMUtil.getFileSeparator() + "installedApps" + CMUtil.getFileSeparator() +
			                 "WC_Enterprise_App_"+InstanceName+".ear";	
		}
		else {
			instanceEarDir = JNIAccess.GetWebspherePath()+CMUtil.getFileSeparator()+"installedApps"+CMUtil.getFileSeparator()+"WC_Enterprise_App_"+InstanceName+".ear";
		}
		
		CMTreeNode WSNode = instanceTree.findSubTree("WebServer");   
		
		String HostName = (String)(WSNode.getAttrs()).get("HostName");
		
		String strDBType = "";
		String strDBName = "";
		String strDBUser = "";
		String strDBPwd = "";
		String strDBHost = "";
		String strDBRemote = "";
		
		CMTreeNode DatabaseNode = instanceTree.findSubTree("Database");
        for(Enumeration dbNodes = DatabaseNode.children() ; dbNodes.hasMoreElements() ;) {
			
        	CMTreeNode DBNode = (CMTreeNode) dbNodes.nextElement();				
			// Only the first active database supplies the values. With none active, the strings
			// stay empty, and strDBRemote "" counts as not remote on OS400.
			if ( !DBNode.getAttrs().get("active").equals("true")) continue;
			
			strDBType = (String)(DBNode.getAttrs()).get("DBMSName");
			strDBName = (String)(DBNode.getAttrs()).get("name");
			
			if(strDBType.equals("Oracle"))
			    strDBName = (String)(DBNode.getAttrs()).get("ServiceName");
			
			strDBUser = (String)(DBNode.getAttrs()).get("DBUserID");
			strDBPwd = (String)(DBNode.getAttrs()).get("DBUserPwd");
			strDBHost = (String)(DBNode.getAttrs()).get("DBHost");
			strDBRemote = (String)(DBNode.getAttrs()).get("RemoteDB");
			
			break;
		}
		
		CMTreeNode WASNode = instanceTree.findSubTree("Websphere");
		String strDBSource = (String)(WASNode.getAttrs()).get("DatasourceName");
		
		
		String strWebEditorProperties = instanceEarDir+"/wcwebeditor.war/WEB-INF/classes/webeditor.properties";
		String strWebEditorDir; 

		if( CMUtil.isOS400() ) {
			strWebEditorProperties = instanceEarDir+"/wcwebeditor.war/properties/webeditor.properties";
			strWebEditorDir = getInstancePath()+"/xml/wcwebeditor";
			copy400WC(InstanceName);
		}
		else {
			strWebEditorDir = InstallPath+"/xml/wcwebeditor";
		}
		
		try {
			CMUtil.copyFile(strWebEditorProperties, strWebEditorProperties+".bak");
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(strWebEditorProperties+".bak")));
			PrintStream out = new PrintStream(new FileOutputStream(strWebEditorProperties));
			
			String line;
			String searchProcessConfigFile = "ProcessConfigFile=";
			String searchFormsURL = "FormsURL=";
			String searchStyleSheetURI = "StyleSheetURI=";
			String searchInstallationURI = "InstallationURI=";
			String searchImageRootURL = "imageRootURL=";
			String searchEncoding = "Encoding=";
			
			String searchDBName = "dbname=";
			String searchDBSource = "dbsource=";
			String searchDBUser = "dbuser=";
			String searchDBPwd = "dbpassword.encrypted=";
			String searchTempD = "#temp.dir=";
						
			while ((line = in.readLine()) != null) {
				//ProcessConfigFile
				if (line.startsWith(searchProcessConfigFile)) {
					// For DB2 only
					line = searchProcessConfigFile + "file:///" +strWebEditorDir+ "/xml/weProcessList.xml";
					
                    // For Oracle
					if (strDBType.equals("Oracle"))
						line = searchProcessConfigFile + "file:///" +strWebEditorDir+ "/xml/weProcessListOracle.xml";
				
					// For OS400
					if( CMUtil.isOS400()) {
						 if (strDBRemote.equals("true")) {
							 line = searchProcessConfigFile + "file:///" +strWebEditorDir + "/xml/weProcessListToolbox.xml";
						 }
						 else {
							line = searchProcessConfigFile + "file:///" +strWebEditorDir + "/xml/weProcessListAS400.xml";					 
						 }
					}
				}
				//FormsURL
				if (line.startsWith(searchFormsURL)) 
					line = searchFormsURL +"file:///"+strWebEditorDir+"/xml/forms51_be.xml";
				//StyleSheetURI
				if (line.startsWith(searchStyleSheetURI)) 
					line = searchStyleSheetURI +"file:///"+strWebEditorDir+"/xsl/webeditor.xsl";
				//InstallationURI
				if (line.startsWith(searchInstallationURI)){				
					if( CMUtil.isOS400() ) {
						line = searchInstallationURI +"file:///"+getInstancePath()+"/xml/wcwebeditor";	
					}
					else {
						line = searchInstallationURI +"file:///"+InstallPath+"/xml/wcwebeditor";
					}
				}
				//imageRootURL 
				if (line.startsWith(searchImageRootURL)) 
					line = searchImageRootURL +"http://"+HostName+"/webeditor";	

				//temp.dir
				if ( CMUtil.isOS400() && line.startsWith(searchTempD))
					line = "temp.dir="+getInstancePath()+"/temp";
					
				//Encoding
				if (line.startsWith(searchEncoding))
					line = searchEncoding + getWCMEncoding();
				
				//DBName 
				if (line.startsWith(searchDBName)){				
					if( CMUtil.isOS400() && strDBRemote.equals("true")) {					
						line = searchDBName + strDBHost;
					}
					else {
						line = searchDBName + strDBName;
					}
				}
					
					
				//DBSource 
				if (line.startsWith(searchDBSource)) 
					line = searchDBSource + "jdbc/" + strDBSource;
											
				//DBUser 
				if (line.startsWith(searchDBUser)) 
					line = searchDBUser + strDBUser;
												
				//DBPwd
				if (line.startsWith(searchDBPwd)) {				
					// The value is written as it is stored in the configuration tree, under the
					// key name "dbpassword.encrypted".
					line = searchDBPwd + strDBPwd;
				}
									
				out.println(line);						
			}
			
			in.close();
			out.close();
		} 
		catch(IOException ioe){
			ioe.printStackTrace();
		}		
	}
	
	/**
	 * Get the locale encoding 
	 */
	public String getWCMEncoding(){
		
		// ISO-8859-1 is the default for any locale not listed, for a failed remote lookup, and for
		// a null locale. A null locale fails with a NullPointerException, which is not caught.
		String strEncoding = "ISO-8859-1";
		String strLocale = null;

		try {
			if (!bMigrate)
				strLocale = cmLoader.getServerObj().getServerLocale();
			else {
				strLocale = (LocaleVariables.getLocale()).toString();
			}

			if ( strLocale.equals("zh_CN") ) 
					strEncoding = "gb2312";
				else if ( strLocale.equals("zh_TW") )
					strEncoding = "Big5";
				else if ( strLocale.equals("ko_KR") )
					strEncoding = "EUC-KR";
				else if ( strLocale.equals("ja_JP") )
					strEncoding = "Shift_JIS";
		}
		catch(RemoteException re){
			re.printStackTrace();
		}	
		
		return strEncoding;		
	}
	
	public void modifyWASPluginFile()
	{
		String WASInstallPath;
		
		if (CMUtil.isOS400())
		{
			CMTreeNode WebsphereNodeA = instanceTree.findSubTree("Websphere");
			String AdminServer = (String)(WebsphereNodeA.getAttrs()).get("AdminServer");
			WASInstallPath = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + AdminServer;
		}
		else
			WASInstallPath = JNIAccess.GetWebspherePath();
			
		String pluginFile = WASInstallPath + CMUtil.getFileSeparator() + "config" + CMUtil.getFileSeparator() + "plugin-cfg.xml";
		String cacheFile;
		
		if (CMUtil.isOS400())
			cacheFile = CACHE_LIB;
		else {
			String WCInstallPath = JNIAccess.GetInstallDir();
			cacheFile = WCInstallPath + CMUtil.getFileSeparator() + SUBDIR_BIN + CMUtil.getFileSeparator() + CACHE_LIB;	
		}
		
		CMUtil.backupFile(pluginFile);
		
		try {
			BufferedReader br = new BufferedReader(new FileReader(pluginFile+".bak"));
			PrintWriter pw = new PrintWriter(new FileOutputStream(pluginFile));
			
			String line;
			
			while ((line = br.readLine()) != null) {
				// The CacheLibrary property goes right after the Config start line. Any line that
				// already names the cache library is dropped, so a rerun leaves only one entry.
				if (line.indexOf("<Config>") != -1) {
					pw.println(line);
					pw.println("    <Property name=\"CacheLibrary\" value=\"" + cacheFile + "\" />");
					continue;
				}
				
				if (line.indexOf(CACHE_LIB) != -1)
					continue;
				
				pw.println(line);
			}
			
			br.close();
			pw.close();
		}
		catch(IOException ioe){
			ioe.printStackTrace();
		}		
	
	}

	public static void setEARPermission(String earDir) {
		
		File ear = new File(earDir);
		// The mode is set on this directory and then recursively on each subdirectory. Plain files
		// are not passed to chmod here.
		CMUtil.chmod(ear.getAbsolutePath(), "777", false);
		
		File[] files = ear.listFiles();
		if (files == null)
			return;
		for(int i = 0; i<files.length; i++) { 
			File currentFile = files[i];

         	String strFilename = currentFile.getAbsolutePath();
			if( currentFile.isDirectory()) {
				setEARPermission(strFilename);
			}
		}
	}

	public boolean runGenPluginCfg( String configPath) {
		
		return true;	
	}

	public boolean update400JDBCDriver(boolean bUpdateDriverType, boolean bUpdateDriverLocation, String oldJDBCLocation) {
		
		return true;
	}

	/**
	 * Closes both handles of a failed copy and removes the partly written file.
	 */
	protected static void discardCopy(BufferedReader br, BufferedWriter bw, File fNew)
	{
		try { if (br != null) br.close(); } catch (IOException e) {}
		if (bw != null)
		{
			try { bw.close(); } catch (IOException e) {}
			fNew.delete();
		}
	}
	
}
