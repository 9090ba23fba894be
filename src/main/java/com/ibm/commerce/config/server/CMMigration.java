/*
 * Migrates a commerce instance configuration tree (CMTreeNode) from an older release to the
 * current one. Constructors either copy and load an input XML into instTree through initialize, or
 * take a tree that is already loaded. migrateInstanceXML then applies migration scripts through
 * migrateWCS and updateInstFile, which walk script DOM elements with performWCSMigrateTask,
 * getAffectedNodes and resolveAttr. Fixed corrections for paths, drivers and host names follow,
 * and writeInstXML saves the tree to outputXML and reloads it. Most steps share instTree, the old
 * and new install directories, and the log stream that initLog opens; other public entry points
 * handle OS/400 user profiles, version checks, web server migration and text rewrites of the
 * output file.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.ant.server.QuickDeployment;
import com.ibm.commerce.config.ant.tasks.ModifyFile;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.SysOS400CHFUI;
import com.ibm.commerce.config.components.SysOS400DB2;
import com.ibm.commerce.config.components.WSAD;
import com.ibm.commerce.config.components.WSProperties;
import com.ibm.commerce.config.components.WebServer;

import java.io.BufferedReader;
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
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CMMigration implements Serializable
{
	/**
	 * Action codes chosen in performWCSMigrateTask from a script element's action attribute.
	 * addNoDup maps to ACTION_TYPE_ADD plus a no-duplicate flag, and any unrecognised action text
	 * also falls back to ACTION_TYPE_ADD.
	 */
	private static final int ACTION_TYPE_ADD = 0;
	private static final int ACTION_TYPE_REPLACE = 1;
	private static final int ACTION_TYPE_REMOVE = 2;
	private static final int ACTION_TYPE_APPEND = 3;
	private static final int ACTION_TYPE_REMOVE_ATTR_MATCH = 4;
	private static final int ACTION_TYPE_REPLACE_IF_EXIST = 5;

	/**
	 * Markers matched anywhere in a line by removeCollaborativeWorkspace. Every line that contains
	 * either one is dropped, so only the lines holding the opening and closing tags go, not the
	 * lines between them.
	 */
	private static final String COLLAB_BEGIN = "<CollaborativeWorkspaces";
	private static final String COLLAB_END = "/CollaborativeWorkspaces>";

	private static final String APPSERVER = "appserver";
	private static final String VERSION = "version";
	private static final String EDITION = "edition";
	private static final String NAME = "name";
	/**
	 * Datasource names written by updateStudioDatasourceName for the two DBMS choices it
	 * recognises.
	 */
	private static final String DATASOURCE_DB2 = "WebSphere Commerce DB2 DataSource demo";
	private static final String DATASOURCE_ORACLE = "WebSphere Commerce Oracle DataSource demo";

	/**
	 * Edition names compared case-insensitively with oldVersion's edition in migrateWCS, to decide
	 * whether a Start, Pro or Business block of a script runs.
	 */
	private static final String PKG_START = "start";
	private static final String PKG_PRO = "pro";
	private static final String PKG_BUSINESS = "business";

	/**
	 * Log file names passed to QuickDeployment.runTargets by generateANTPropertiesFile.
	 */
	private static final String ANT_PROPERTIES_LOG = "generateANTProperties.log";
	private static final String ANT_PROPERTIES_ERR_LOG = "generateANTProperties.err.log";

	/**
	 * Placeholder token handed to ModifyFile as the substitution list, together with the workspace
	 * or store path that the file-based constructor derives as the variable list.
	 */
	private static final String EAR_PATH_VAR = "$WC_ENT_APP_INSTALL_DIR$";

	/**
	 * The current version to update to.
	 */
	private VersionInfo curVersion;

	/**
	 * The version to upgrade from.
	 */
	private VersionInfo oldVersion;

	/**
	 * The initialize file with information about the current version.
	 */
	private ConfigInitFile initFile;
	/**
	 * A PrintWriter for the log file.
	 */
	private PrintWriter pwLog;
	
	private boolean bCmdLine;
	private boolean bStudio = false;
	/**
	 * strInstallDir is the current commerce server install directory. strOldInstallDir and
	 * strOldAltInstallDir come from oldVersion's path and alternate path with any trailing slash
	 * removed, and updateInstallPath rewrites attribute values that contain them.
	 */
	private String strInstallDir;
	private String strUserInstallDir;
	private String strOldInstallDir;
	private String strOldAltInstallDir;
	/**
	 * Old instance config path and new instance directory, both set in initialize and used only on
	 * OS/400 by updateInstallPath. The new one is the part of outputXML before /xml/.
	 */
	private String strOldinstanceDir;
	private String strInstanceDir;

	/**
	 * Created by initLog only after the log stream opens. While it is null, writeLog writes
	 * nothing to the file.
	 */
	private SimpleDateFormat dateFormat_;
	/**
	 * When false, writeLog drops type 8 (debug) messages.
	 */
	private boolean bDebug = false;
	/**
	 * OS/400 instance name set by setinst400. It is the JDBC user and URL suffix in
	 * check400InstDBVersion, the registry key in check400InstVersion and the member name in
	 * pre400Migrate.
	 */
	private String inst400;
	private String inst400pth;
	/**
	 * Source and target application server instance names used by updateWASInstance and
	 * changeWASInstance. Both must be set before updateWASInstance runs, because it compares them
	 * without a null check.
	 */
	private String strFromWASInstance;
	private String strToWASInstance;
	/**
	 * Host name used by changeWASInstance when the target instance is default.
	 */
	private String strHostname;
	private String instanceName;
	private String inputXML;
	private String outputXML;
	private String logFilename;
	/**
	 * The instance tree that every update method edits. writeInstXML replaces it with a copy
	 * reloaded from outputXML, so node references taken before a write no longer belong to the
	 * current tree.
	 */
	private CMTreeNode instTree;
	/**
	 * initLog opens the log in append mode and points System.err at ps, so the printStackTrace
	 * output in the catch blocks goes to the log. migrateInstanceXML and migrateWebServer close
	 * both streams when they finish.
	 */
	private FileOutputStream fos;
	private PrintStream ps;
	/**
	 * When set, migrateInstanceXML skips every fixed correction step after the scripts and goes
	 * straight to writing the tree.
	 */
	private boolean bIsCEP = false;

	/**
	 * Delegates with null versions. The store path is then taken from the NonSecurePort alias, and
	 * updateInstallPath returns at once because the old install directory stays empty.
	 */
	public CMMigration(String inputFile, String outputFile, String logFile)
	{
		this(inputFile, outputFile, logFile, null, null);

		return;
	}

	/**
	 * Works on a copy of inputFile placed under the user install directory's instances/TMP folder.
	 * The workspace or store path is substituted into the copy, initialize loads the copy into
	 * instTree, and the copy and its .bak are then deleted.
	 */
	public CMMigration(String inputFile, String outputFile, String logFile, VersionInfo curVersion, VersionInfo oldVersion)
	{
		// build the path of a temporary copy of the input xml
		int index = inputFile.lastIndexOf(CMUtil.getFileSeparator());

		if(index == -1)
            index =inputFile.lastIndexOf("/");

        String tempInputFile =
                JNIAccess.GetUserInstallDir() +
                CMUtil.getFileSeparator() +"instances" +
                CMUtil.getFileSeparator() + "TMP" +
                CMUtil.getFileSeparator() + inputFile.substring(index+1);

		try
		{
			//copy the file to a temp location and work with it there
			CMUtil.copyFile(inputFile, tempInputFile);
			CMUtil.chmod(tempInputFile, "750", false);

			CMTreeNode tempTree = new ConfigXMLFile(tempInputFile).getTree();

			String earPath = "";

			// For a studio product the path comes from the Instance node's WorkspacePath
			// attribute. It is derived below when the product is not studio or that attribute is
			// missing or blank.
			if(ProductXMLFile.isStudio())
			{
				//i know its not EAR path... but ModifyFile task uses the same keynames
				CMTreeNode instNode = tempTree.findSubTree("Instance");

				Hashtable ht_WCS = instNode.getAttrs();

				earPath = (String) ht_WCS.get("WorkspacePath");
			}

			if(earPath == null || earPath.trim().equals( "" ) )
			{
				//get the store path
				if(oldVersion != null && oldVersion.getVersion().equalsIgnoreCase("5") && oldVersion.getRelease().equalsIgnoreCase("4") )
				{
					CMTreeNode devNode = tempTree.findSubTree("DevTools");

					Hashtable ht_WCS = devNode.getAttrs();

					earPath = (String) ht_WCS.get("StoresDocRoot");
				}
				else
				{
					CMTreeNode aliasNode = tempTree.findSubTree("NonSecurePort");

					CMTreeNode storeAliasNode = aliasNode.findSubTree("Alias");

					Hashtable ht_WCS = storeAliasNode.getAttrs();

					earPath = (String) ht_WCS.get("value");

					earPath = earPath.substring(0, earPath.lastIndexOf('/'));
				}
			}

			// The derived path is trimmed before it is handed to ModifyFile; startsWith false is
			// passed as text.
			ModifyFile mf = new ModifyFile();
			mf.setPathToFile(tempInputFile);
			mf.setVarList(earPath.trim());
			mf.setSubList(EAR_PATH_VAR);
			mf.setStartsWith("false");
			mf.execute();
		}
		catch (IOException io)
		{
			io.printStackTrace();

		}
		catch (CMSysException ce)
		{
			ce.printStackTrace();
		}

		// inputXML points at the copy rather than the caller's file, so initialize reads the
		// substituted text.
		inputXML = tempInputFile;
		this.outputXML = outputFile;
		this.logFilename = logFile;

		strOldInstallDir = "";
		strOldAltInstallDir = "";

		this.curVersion = curVersion;
		this.oldVersion = oldVersion;

		// Reset so that the install directories below are read from a fresh product tree.
		ProductXMLFile.resetTree();
		strInstallDir  = ProductXMLFile.getInstallDir("commerceserver", null);
		strUserInstallDir = JNIAccess.GetUserInstallDir();

		if(oldVersion != null && oldVersion.getPath() != null)
		{
			strOldInstallDir = oldVersion.getPath();
			strOldInstallDir = CMUtil.removeLastSlash(strOldInstallDir);
		}
		if(oldVersion != null && oldVersion.getAltPath() != null)
		{
			strOldAltInstallDir = oldVersion.getAltPath();
			strOldAltInstallDir = CMUtil.removeLastSlash(strOldAltInstallDir);
		}
		// An alternate path that equals the main path or is shorter than two characters is
		// replaced by its canonical form. An empty one therefore becomes the canonical current
		// directory, and an IOException leaves the value as it was.
		if( strOldAltInstallDir.equals(strOldInstallDir) || strOldAltInstallDir.length() < 2)
		{
			File f = new File( strOldAltInstallDir );

			try{
				strOldAltInstallDir = f.getCanonicalPath();
			}
			catch (IOException e){}
		}

		// A failure to open the log is logged and the log released instead of thrown. The object
		// still exists, but instTree is null because initialize stopped before loading the tree.
		try
		{
			initialize();
		}
		catch (CMSysException e)
		{
			writeLog(e.getMessage(), 1);
			releaseLog();
		}

		// The temporary copy and its .bak are removed once the tree is in memory.
		CMUtil.deleteFile(tempInputFile);
		CMUtil.deleteFile(tempInputFile + ".bak");
	}

	/**
	 * Takes a tree that is already loaded and opens the log only when logFile is given. outputXML
	 * stays null, so writeInstXML writes nothing for this object, and initialize is never called.
	 */
	public CMMigration(CMTreeNode instTree, String logFile, VersionInfo curVersion, VersionInfo oldVersion)
	{
		strOldInstallDir = "";
		strOldAltInstallDir = "";
		this.curVersion = curVersion;
		this.oldVersion = oldVersion;

		if( logFile != null )
		{
			this.logFilename = logFile;
			initLog();
		}

		strInstallDir  = ProductXMLFile.getInstallDir("commerceserver", null);
		strUserInstallDir = JNIAccess.GetUserInstallDir();

		if(oldVersion != null && oldVersion.getPath() != null)
		{
			strOldInstallDir = oldVersion.getPath();
			strOldInstallDir = CMUtil.removeLastSlash(strOldInstallDir);
		}
		if(oldVersion != null && oldVersion.getAltPath() != null)
		{
			strOldAltInstallDir = oldVersion.getAltPath();
			strOldAltInstallDir = CMUtil.removeLastSlash(strOldAltInstallDir);
		}
		if( strOldAltInstallDir.equals(strOldInstallDir) || strOldAltInstallDir.length() < 2)
		{
			File f = new File( strOldAltInstallDir );
			try
			{
				strOldAltInstallDir = f.getCanonicalPath();
			}
			catch (IOException e){}
		}
		this.instTree = instTree;
	}

	/**
	 * Delegates with null versions, so updateInstallPath returns at once and migrateWCS cannot
	 * test editions.
	 */
	public CMMigration(CMTreeNode instTree, String logFile, String outputFile)
	{
		this(instTree, logFile, outputFile, null, null);
	}

	/**
	 * Same as the other tree-based constructor, but with an output file, so writeInstXML saves the
	 * tree and reloads it.
	 */
	public CMMigration(CMTreeNode instTree, String logFile, String outputFile, VersionInfo curVersion, VersionInfo oldVersion)
	{
		strOldInstallDir = "";
		strOldAltInstallDir = "";
		this.curVersion = curVersion;
		this.oldVersion = oldVersion;
		this.outputXML = outputFile;

		if( logFile != null )
		{
			this.logFilename = logFile;
			initLog();
		}

		strInstallDir  = ProductXMLFile.getInstallDir("commerceserver", null);
		strUserInstallDir = JNIAccess.GetUserInstallDir();

		if(oldVersion != null && oldVersion.getPath() != null)
		{
			strOldInstallDir = oldVersion.getPath();
			strOldInstallDir = CMUtil.removeLastSlash(strOldInstallDir);
		}
		if(oldVersion != null && oldVersion.getAltPath() != null)
		{
			strOldAltInstallDir = oldVersion.getAltPath();
			strOldAltInstallDir = CMUtil.removeLastSlash(strOldAltInstallDir);
		}
		if( strOldAltInstallDir.equals(strOldInstallDir) || strOldAltInstallDir.length() < 2)
		{
			File f = new File( strOldAltInstallDir );
			try
			{
				strOldAltInstallDir = f.getCanonicalPath();
			}
			catch (IOException e){}
		}
		this.instTree = instTree;
	}

	public CMTreeNode getInstanceTree()
	{
		return instTree;
	}

	/**
	 * Runs two CHGUSRPRF commands on the OS/400 profile named inst400. The first sets the current
	 * library and group profile and its outcome is logged; the second sets supplemental groups
	 * through run400Cmd, and its result is not checked.
	 */
	public void change400User(String inst400)
	{
		writeLog("Changing instance user profile", 8);

		String cmd = "CHGUSRPRF USRPRF("+inst400+") CURLIB("+inst400+") GRPPRF(QWEBCOMM)";

		if(WebServer.runcmd(cmd))
			writeLog("Instance user profile, "+inst400+" changed successfully.", 8);
		else
			writeLog("Failed to change instance user profile, "+inst400+".", 1);

		cmd = "CHGUSRPRF USRPRF("+inst400+") SUPGRPPRF(QEJBSVR QPYMSVR)";

		CMUtil.run400Cmd(cmd);
	}

	/**
	 * Connects through the native DB2 JDBC driver with the DB node's name as host part, inst400 as
	 * user and URL suffix, and the decrypted DBUserPwd. It reads PRODUCTVERSION from the first
	 * SITE row and maps three known values to short codes. Any other value comes back unchanged,
	 * and driver, SQL or config errors return null.
	 */
	public String check400InstDBVersion(String configFilePath)
	{
		try{

			CMTreeNode instTree = new ConfigXMLFile(configFilePath).getTree();

			CMTreeNode DBNode = instTree.findSubTree("DB");

			String DB4Name = DBNode.getAttrValue("name");
			String DB4PsTM = DBNode.getAttrValue("DBUserPwd");
			String DB4Pswd = CMUtil.decrypt(DB4PsTM);
            Class.forName("com.ibm.db2.jdbc.app.DB2Driver").newInstance();
            String strURL = "jdbc:db2://" + DB4Name + "/" + inst400;
            Connection connection = DriverManager.getConnection( strURL, inst400, DB4Pswd );
            PreparedStatement stmt = connection.prepareStatement ("SELECT * FROM SITE");
            ResultSet rs = stmt.executeQuery();
            rs.next();
            String give400Ver = rs.getString("PRODUCTVERSION");

            // A PRODUCTVERSION of 54pro yields WC54PRO, which check400InstVersion turns into
            // version 5, release 4, edition Pro.
            if(give400Ver.equalsIgnoreCase("5.1.0.1"))
            	return "WCS51";
            else if(give400Ver.equalsIgnoreCase("54pro"))
            	return "WC54PRO";
            else if(give400Ver.equalsIgnoreCase("54be"))
            	return "WC54BE";
            else
            	return give400Ver;

		}catch( java.lang.ClassNotFoundException e1 ){
			System.err.print("ClassNotFoundException: ");
			System.err.println(e1.getMessage());
			return null;
		}catch ( SQLException e2 ){
			System.err.print("SQLException: ");
			System.err.println(e2.getMessage());
			return null;
		}catch(CMSysException cme){
			System.err.print("CMSysException: ");
			System.err.println(cme.getMessage());
			return null;
		}catch(InstantiationException ie){
			System.err.print("InstantiationException: ");
			System.err.println(ie.getMessage());
			return null;
		}catch(IllegalAccessException iae){
			System.err.print("IllegalAccessException: ");
			System.err.println(iae.getMessage());
			return null;
		}
	}

	/**
	 * Looks inst400 up case-insensitively, first in the newer instance registry and then in the
	 * older one. A hit loads that registry into initFile and sets oldVersion from the database
	 * version. The older registry accepts only WCS51. Returns false when the instance is not
	 * found, the database cannot be read or the version is not supported. Requires inst400 and
	 * oldVersion to be set.
	 */
	public boolean check400InstVersion()
	{
		ConfigInitFile configFile;
		configFile = new ConfigInitFile("/qibm/UserData/WebCommerce/instances/wcs_instances");
		Vector vInstances = configFile.getInstanceList();

		String configFilePath = "";

		boolean found = false;
		// Each registry entry is a String array holding the instance name at 0 and its config file
		// path at 1; the first match ends the search.
		for(int i=0; i<vInstances.size(); i++){
			String[] instInfo = (String[])vInstances.get(i);
			if(inst400.equalsIgnoreCase(instInfo[0])){
				found = true;
				configFilePath = instInfo[1];
				break;
			}
		}

		if( found ){
			initFile = new ConfigInitFile("/qibm/UserData/WebCommerce/instances/wcs_instances");
			String dbVersion = check400InstDBVersion(configFilePath);
			
			if(dbVersion == null)
			{
				writeLog("Error getting instance version information from instance database!", 1);
				return false;
			}
			else if(dbVersion.equalsIgnoreCase("WC54BE"))
			{
				// The VersionInfo passed to the constructor is changed in place, so the caller
				// sees the detected version.
				this.oldVersion.setVersion("5");
				this.oldVersion.setRelease("4");
				this.oldVersion.setEdition("Business");
			}
			else if(dbVersion.equalsIgnoreCase("WC54PRO"))
			{
				this.oldVersion.setVersion("5");
				this.oldVersion.setRelease("4");
				this.oldVersion.setEdition("Pro");
			}
			else if(dbVersion.equalsIgnoreCase("WCS51"))
			{
				this.oldVersion.setVersion("5");
				this.oldVersion.setRelease("1");
				this.oldVersion.setEdition("");
			}
			else
			{
				writeLog("Unknown or unsupported version: "+dbVersion, 1);
				return false;
			}
			return true;
		}else{
			configFile = new ConfigInitFile("/qibm/UserData/CommerceSuite5/instances/wcs_instances");
			vInstances = configFile.getInstanceList();
			for(int i=0; i<vInstances.size(); i++){
				String[] instInfo = (String[])vInstances.get(i);
				if(inst400.equalsIgnoreCase(instInfo[0])){
					found = true;
					configFilePath = instInfo[1];
					break;
				}
			}
			if( found ){
				initFile = new ConfigInitFile("/qibm/UserData/CommerceSuite5/instances/wcs_instances");
				String dbVersion = check400InstDBVersion(configFilePath);

				if(dbVersion == null)
				{
					writeLog("Error getting instance version information from instance database!", 1);
					return false;
				}
				else if(dbVersion.equalsIgnoreCase("WCS51"))
				{
					this.oldVersion.setVersion("5");
					this.oldVersion.setRelease("1");
					this.oldVersion.setEdition("");
				}
				else
				{
					writeLog("Unknown or unsupported migration version: "+dbVersion, 1);
					writeLog("However, instance, "+inst400+" is found in 5.1 instance registry only!", 1);
					return false;
				}
				return true;
			}else{
				writeLog("Instance, "+inst400+", is not found!", 1);
				return false;
			}
		}
	}

	/**
	 * Rewrites the file line by line from a .bak copy. On each line, only the first <SCRIPT and
	 * the first <% are replaced with the numeric character reference strings in the code; later
	 * occurrences on the same line stay.
	 */
	public void fixXSiteScriptingProtectionNode(String strInstanceFile)
	{
		writeLog("CMMigration: fixXSiteScriptingProtectionNode(String)", 8);
		try
		{
			// Copy the original WCInstance file over
			String strInstanceFileBak = strInstanceFile + ".bak";
			CMUtil.copyFile(strInstanceFile, strInstanceFileBak);

			// The backup is read while the original is truncated for writing. A failure in the
			// loop therefore leaves a partial original, with the full content still in the .bak.
			BufferedReader istream = new BufferedReader(new InputStreamReader(new FileInputStream(strInstanceFileBak)));
			PrintStream ostream = new PrintStream(new FileOutputStream(strInstanceFile));

			String searchScript = "<SCRIPT";
			String searchPercent = "<%";
			String line;

			while ((line = istream.readLine()) != null)
			{
				int index;

				// Check line for search strings
				if ((index = line.indexOf(searchScript)) != -1)
				{
					line = line.substring(0, index) + "&#60;&#83;&#67;&#82;&#73;&#80;&#84;" + line.substring(index + searchScript.length());
				}
				if ((index = line.indexOf(searchPercent)) != -1)
				{
					line = line.substring(0, index) + "&#60;&#37;" + line.substring(index + searchPercent.length());
				}
				// Modification finished
				ostream.println(line);
			}
			istream.close();
			ostream.close();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
		return;
	}

	/**
	 * Returns a Vector of affected CMTreeNodes specified by strPath
	 *
	 * @param nodeToSearch CMTreeNode
	 * @param strPath String
	 * @return Vector
	 */

	private Vector getAffectedNodes(CMTreeNode nodeToSearch, String strPath)
	{
		writeLog("CMMigration: getAffectedNodes on node " + nodeToSearch + " for path " + strPath, 8);

		String strSearchString = null;
		String strRestOfPath = null;
		Vector vChildren = new Vector();
		Vector vRetNodes = new Vector();
		Vector vTempRetNodes = new Vector();

		StringTokenizer tokens = new StringTokenizer(strPath, "/", false);

		if (tokens.hasMoreTokens())
		{
			strSearchString = tokens.nextToken();
			// A token that ends in a backslash is joined to the next token with '/', so an escaped
			// slash stays inside one segment name.
			while (strSearchString.charAt(strSearchString.length() - 1) == '\\')
			{
				if (tokens.hasMoreTokens())
				{
					strSearchString = strSearchString.substring(0, strSearchString.length() - 1) + "/" + tokens.nextToken();
				}
			}
			if (tokens.hasMoreTokens())
			{
				// The rest is everything after the first segment and its '/'; DB/Sub gives segment
				// DB and rest Sub. With a single segment the rest stays null, which marks the last
				// step.
				strRestOfPath = strPath.substring(strSearchString.length() + 1);
			}
		}

		String nodeTagName = null;
		String nodeDisplayName = null;

		// Text after the first ':' must equal the node's display value. Without ':' any display
		// value matches, and null is passed to findChildren.
		int nIndex = strSearchString.indexOf(':');
		if (nIndex != -1)
		{
			nodeTagName = strSearchString.substring(0, nIndex);
			nodeDisplayName = strSearchString.substring(nIndex + 1);
		}
		else
		{
			nodeTagName = strSearchString;
		}

		writeLog("Searching for node with tagName=" + nodeTagName + ", displayName=" + nodeDisplayName + ".", 8);

		// Three cases: the current node matches with path left, so descend from it; it matches at
		// the end, so it is the result; or it does not match, so search its children for the
		// segment.
		if (nodeTagName.equals(nodeToSearch.getTagName()) &&
			(nodeDisplayName == null || nodeDisplayName.equals(nodeToSearch.getDisplayValue())) &&
			strRestOfPath != null)
		{
			// This node matches, only search from this node now.
			vRetNodes = getAffectedNodes(nodeToSearch, strRestOfPath);
		}
		else if (nodeTagName.equals(nodeToSearch.getTagName()) &&
			(nodeDisplayName == null || nodeDisplayName.equals(nodeToSearch.getDisplayValue())) &&
			strRestOfPath == null)
		{
			// This node matches and this is the end of the search.
			vRetNodes.add(nodeToSearch);
		}
		else
		{
			vChildren = nodeToSearch.findChildren(nodeTagName, nodeDisplayName);
			// With no path left, the children found for the last segment are the result.
			if (strRestOfPath == null)
			{
				return vChildren;
			}
			for (int i = 0; i < vChildren.size(); i++)
			{
				CMTreeNode node = (CMTreeNode) vChildren.get(i);
				vTempRetNodes = getAffectedNodes(node, strRestOfPath);

				for (int j = 0; j < vTempRetNodes.size(); j++)
				{
					vRetNodes.add(vTempRetNodes.get(j));
				}
			}
		}

		writeLog("Returning vector " + vRetNodes, 8);
		return vRetNodes;
	}
	/**
	 * Returns a String representing the instance name
	 *
	 * @return String
	 * @param instanceTree CMTreeNode
	 */
	private String getInstanceName(CMTreeNode instanceTree)
	{
		// Reads InstanceName from the Instance node whose display value is also Instance.
		CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
		Hashtable ht_WCS = WCSNode.getAttrs();
		return (String) ht_WCS.get("InstanceName");
	}

	/**
	 * Returns a String representing the instance path
	 *
	 * @return String
	 * @param instanceTree CMTreeNode
	 */
	public String getInstancePath(CMTreeNode instanceTree)
	{
		// Reads ConfigFilePath from the Instance node and adds the platform separator when the
		// value does not already end with it. The value must be non-empty, because its last
		// character is read.
		CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
		Hashtable ht_WCS = WCSNode.getAttrs();
		String strInstancePath = (String) ht_WCS.get("ConfigFilePath");

		// Make sure the path ends with a file separator
		if( strInstancePath.charAt( strInstancePath.length() - 1) !=  CMUtil.getFileSeparator().charAt(0)){
			strInstancePath += CMUtil.getFileSeparator();
		}

		return strInstancePath;
	}

	/**
	 * Initialize a CMMigration instance.
	 */
	public void initialize() throws CMSysException
	{
		// A log that cannot be opened stops initialization with a CMSysException. A tree that
		// fails to load is only printed, leaving instTree null.
		if (!initLog())
		{
			throw new CMSysException(ConfigManagerString.get("migrate_err_initLog"));
		}

		try
		{
			instTree = (new ConfigXMLFile(inputXML)).getTree();

			strOldinstanceDir = getInstancePath(instTree);
            // When outputXML contains /xml/, the new instance directory is the text before it, so
            // a/inst/xml/out.xml gives a/inst. Both directories lose any trailing slash, so
            // updateInstallPath can swap one for the other. Only '/' is checked, and outputXML
            // must be non-null.
            if(outputXML.indexOf("/xml/") != -1){
            	strInstanceDir = outputXML.substring(0, outputXML.indexOf("/xml/"));
				strOldinstanceDir = CMUtil.removeLastSlash(strOldinstanceDir);
				strInstanceDir =  CMUtil.removeLastSlash( strInstanceDir );
            }
		}
		catch (CMSysException ex)
		{
			ex.printStackTrace();
		}

	}//end of initialize

	/**
	 * Initialize the logging facility.
	 *
	 * @return boolean
	 */
	private boolean initLog()
	{
		// Parent folders are created first and the file is opened for appending. System.err is
		// redirected into the same stream. The timestamp format is set only on success, and
		// writeLog needs it before anything reaches the file.
		CMUtil.createPathToFile(logFilename);
		try
		{
			fos = new FileOutputStream(logFilename, true);
			pwLog = new PrintWriter(fos, true);
			ps = new PrintStream(fos);
			System.setErr(ps);
		}
		catch (FileNotFoundException e)
		{
			writeLog(ConfigManagerString.get("migrate_err_createFile", logFilename), 1);
			return false;
		}
		dateFormat_ = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

		return true;
	}

	public static void main(String[] args)
	{
		// Runs one migration script against fixed local test files through the file-based
		// constructor.
		CMMigration instance =
	        new CMMigration("D:\\temp\\test.xml",
                            "D:\\temp\\test222.xml",
                            "D:\\temp\\test222.log");
        Vector vChangeFiles = new Vector();
        vChangeFiles.add("E:\\CurrentWork\\migration\\xml\\config\\migrate\\common\\UpdateInstance_561_60.xml");
        instance.migrateInstanceXML(vChangeFiles);

        return;
	}

	/**
	 * Runs the GenerateANTProperties target with the given
	 * WAS cell and node names.
	 */
	public static boolean generateANTPropertiesFile(String instanceName, String wasCellName, String wasNodeName)
	{
		// Builds name/value pairs, each a two-element Vector, for the cell and node names, and
		// runs the GenerateANTProperties target for the instance through QuickDeployment. Returns
		// the target's result, or false when a RemoteException occurs.
		boolean ret = false;

		Vector antProps = new Vector();

		// properties that are to be added to the properties file
		// property[0] -- property name
		// property[1] -- property value
		Vector antProp = new Vector(2);

		antProp.add(0, "WASCellName");
		antProp.add(1, wasCellName);
		antProps.add(0, antProp);

		antProp = new Vector(2);
		antProp.add(0, "WASNodeName");
		antProp.add(1, wasNodeName);
		antProps.add(1, antProp);

		// targets to be generated by generateANTProperties.xml
		Vector vTargets = new Vector();
		vTargets.add("GenerateANTProperties");

		QuickDeployment deployment = new QuickDeployment(null);

		try
		{
			// run the target
			ret = deployment.runTargets(vTargets, instanceName, ANT_PROPERTIES_LOG, ANT_PROPERTIES_ERR_LOG, -1, antProps);
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
		}

		return ret;
	}

    /**
     * Migrates the instance XML using the given migration scripts.
     *
     * @return boolean A boolean indicating whether the migration succeeded.
     */

	public boolean migrateInstanceXML(Vector vChangeFiles)
	{
		// Runs the whole migration. Scripts whose path contains WCSmigrate go through migrateWCS
		// first and the rest through updateInstFile. Fixed corrections follow unless the CEP flag
		// is set, then a final write, the studio path rewrite in the written file, and the closing
		// of the log streams. A failed phase clears bSuccess, but the later phases still run.
		writeLog("migrateInstanceXML()", 8);

		boolean bSuccess = true;

		Vector updateTo54Scripts = null;

		// 1. Separate out the WCSmigrate scripts.

		writeLog("*************** Migration scripts to be used ************************", 4);
        for (int i=0; i < vChangeFiles.size(); ++i)
        {
          writeLog((String) vChangeFiles.elementAt(i), 4);
          // The caller's vector is changed: WCSmigrate entries move into updateTo54Scripts and
          // leave vChangeFiles.
          if (((String) vChangeFiles.elementAt(i)).indexOf("WCSmigrate") != -1)
          {
              if (updateTo54Scripts == null)
              {
                  updateTo54Scripts = new Vector();
              }
              updateTo54Scripts.add((String) vChangeFiles.elementAt(i));
              // Removing an entry shifts the later ones left, so i steps back to check the element
              // that now sits at i.
              vChangeFiles.remove(i);
              i--;
          }
        }
        writeLog("*********************************************************************", 4);

		// 2. Using the update scripts listed in updateTo54Scripts, convert old instance XML.

        if (updateTo54Scripts != null)
        {
          // &= keeps a false from any phase while the remaining phases still run.
          bSuccess &= migrateWCS(updateTo54Scripts);
        }

		// 3. Apply the remaining update files.

	    bSuccess &= updateInstFile(vChangeFiles);

	    // skipped for CEP
	    if(!bIsCEP)
	    {
		    // 4. Update install path.
		    updateInstallPath(instTree);

		    // 5. Update web server paths.
		    updateWebServerPath(instTree);

		    // 6. Update JDBC driver's location.
		    updateJDBCPath(instTree);

		    // 7. Update IDResolverCustomizerFile
		    updateIDResolverCustomizerFile(instTree);

		    // 8. Update default store sample sar path
		    updateSampleSarPath(instTree);

		    // 9. Update help server host name
		    updateHelpServerHostName(instTree);

	        // 10. Synchronize <enabled> flag and <display> flag
			synchronizeSametimeNodes(instTree);
			
			// 11. Migrate the WAS profile name from <Instance> to <Websphere> node
			migrateWASProfileName(instTree);

			// OS/400 also gets its database, driver type and payment settings filled in.
			if(CMUtil.isOS400())
			{
				// update i series new properties
				addiSeriesNewProperties(instTree);
			}

		    // Studio gets fixed values written into the tree: payment web server port 443 and
		    // config path ../conf. The WSAD component is then configured from the tree.
		    if(ProductXMLFile.isStudio())
		    {
		      // update studio only datasource name
		      updateStudioDatasourceName(instTree);

		      // update studio only devtools paths
		      updateDevtoolsPaths(instTree);

		      //set the payment manager web server port in instance xml
		      CMTreeNode paymentMgrNode = instTree.findSubTree("PaymentManager");
		      paymentMgrNode.modifyAttrValue("WebServerPort", "443");

		      //modify config file path in instance xml
		      CMTreeNode instanceNode = instTree.findSubTree("Instance");
		      instanceNode.modifyAttrValue("ConfigFilePath", "../conf");

		      WSAD wsad = new WSAD(instTree);
		      wsad.configureComponent();
		    }
		}

		// Write out instTree to disk

	    writeInstXML();

		// REPLACE instances\\instancename WITH conf

		if (ProductXMLFile.isStudio())
		{
				// Both separator forms of instances/<name> become conf in the written file's text.
				// instTree is not reloaded afterwards, so the tree in memory keeps the old paths.
				CMTreeNode instanceNode = instTree.findSubTree("Instance");
			       String instanceName = instanceNode.getAttrValue("InstanceName");
			       if (instanceName != null)
			       {
			            Vector replaceFrom = new Vector(2);
			            replaceFrom.add("instances\\" + instanceName.trim());
			            replaceFrom.add("instances/" + instanceName.trim());
			            Vector replaceTo = new Vector(2);
			            replaceTo.add("conf");
			            replaceTo.add("conf");
			            replaceString(replaceFrom, replaceTo);
			       }
		}

		// The success message is logged only when every phase returned true.
		if (bSuccess)
			writeLog(ConfigManagerString.get("migrate_succ_WCSMigrate"), 4);

		try
        {
            // Closes the streams initLog opened, which ends file logging for this object; pwLog
            // wraps the same stream.
            fos.close();
            ps.close();
            return bSuccess;
		}
		catch(IOException io){
			io.printStackTrace();
			return false;
		}
	}

	/**
	 * Updates the instance XML file using the information in the given configuration files.
	 *
	 * @param migrateFiles Names of the files that describe how to modify components in the
	 * 			WCSInstance xml file.
	 * @return boolean A boolean indicating whether update of the instance XML file succeeded.
	 */

	public boolean updateInstFile(Vector migrateFiles)
	{
		// Files are applied in order. A missing file returns false at once and leaves the earlier
		// files applied. Otherwise the file's InstFileUpdate element goes through
		// performWCSMigrateTask, and the tree is written and reloaded after each file, so later
		// files see the earlier changes.
		writeLog("updateInstFile()", 8);

		for (int nIndex=0; nIndex<migrateFiles.size(); nIndex++)
		{
			String strFilename = (String) migrateFiles.elementAt(nIndex);
			File f = new File(strFilename);
			if(!f.exists())
			{
				writeLog(ConfigManagerString.get("migrate_err_findFile", strFilename), 1);
				return false;
			}

			writeLog(ConfigManagerString.get("migrate_info_loadFile", strFilename), 4);

            Node instFileUpdateNode = null;
            try
            {
                CompXMLFile xmlFile = new CompXMLFile(strFilename);
                instFileUpdateNode = xmlFile.getNodeByName("InstFileUpdate");
            }
            catch (CMSysException ex)
            {
                ex.printStackTrace();
                return false;
            }

            performWCSMigrateTask(instFileUpdateNode);
            writeInstXML();
        }

        writeLog(ConfigManagerString.get("migrate_succ_WCSMigrate"), 4);
        return true;
    }

/**
 * Updates the current WCSInstance xml file using the information in the given configuration files.
 *
 * @param migrateFiles Names of the files that describe how to modify components in the
 * 			WCSInstance xml file.
 * @return boolean A boolean indicating whether update of the WCSInstance xml file succeeded.
 */

    private boolean migrateWCS(Vector migrateFiles)
	{
		// Applies each file's WCSMigrate children selectively: Common always runs; Start, Pro and
		// Business run when the old edition matches; Edition blocks run when their from and to
		// text accept the old and current editions. A missing file or a load error returns false.
		// Install paths are rewritten once, after all files. Requires oldVersion, and curVersion
		// for Edition blocks.
		writeLog("CMMigration: migrateWCS(Node, CMTreeNode)", 8);
		writeLog(ConfigManagerString.get("migrate_info_WCSMigrate"), 4);

		for (int nIndex=0; nIndex<migrateFiles.size(); nIndex++)
		{
			String strFilename = (String) migrateFiles.elementAt(nIndex);
			File f = new File(strFilename);
			if(!f.exists())
			{
				writeLog(ConfigManagerString.get("migrate_err_findFile", strFilename), 1);
				return false;
			}

			try
			{
				writeLog(ConfigManagerString.get("migrate_info_loadFile", strFilename), 4);
				MigrationXMLFile WCSMigrateFile = new MigrationXMLFile(strFilename);
				Node WCSMigrateNode = WCSMigrateFile.getNode("WCSMigrate");
				NodeList pkgNodes = WCSMigrateNode.getChildNodes();
				for (int i=0; i< pkgNodes.getLength(); i++)
				{
					boolean bExecute = false;
					Node pkgNode = pkgNodes.item(i);
					if (pkgNode.getNodeName().equals("Common"))
					{
						// perform this task for all editions
						bExecute = true;
					}

					else if (pkgNode.getNodeName().equals("Start") && oldVersion.getEdition().equalsIgnoreCase(PKG_START))
					{
            bExecute = true;
					}
					else if (pkgNode.getNodeName().equals("Pro") && oldVersion.getEdition().equalsIgnoreCase(PKG_PRO))
					{
            bExecute = true;
					}
					else if (pkgNode.getNodeName().equals("Business") && oldVersion.getEdition().equalsIgnoreCase(PKG_BUSINESS))
					{
            bExecute = true;
					}
					else if (pkgNode.getNodeName().equals("Edition"))
					{
            NamedNodeMap attrs = pkgNode.getAttributes();
            // The attribute nodes' string forms, lowercased, are searched as substrings. A '*'
            // anywhere accepts any edition; otherwise the old edition must occur in from and the
            // current edition in to.
            String strFromEditions = attrs.getNamedItem("from").toString().toLowerCase();
            String strToEditions = attrs.getNamedItem("to").toString().toLowerCase();
            //verify the from attribute with older info and to attribute with current info
            if( (strFromEditions.indexOf("*") != -1 || strFromEditions.indexOf(oldVersion.getEdition().toLowerCase()) != -1)
               && (strToEditions.indexOf("*") != -1 || strToEditions.indexOf(curVersion.getEdition().toLowerCase()) != -1))
              bExecute = true;
					}

					if (bExecute)
					{
						performWCSMigrateTask(pkgNode);
					}
				}
			}
			catch (CMSysException e)
			{
				// A script that fails to load is printed, and the method returns false.
				e.printStackTrace();
				return false;
			}
		}

		// Update the root install directory
		updateInstallPath(instTree);
		return true;
	}

	public void changeDBName(String dbName)
	{
		// Sets the DB node's name attribute and writes the tree out.
		writeLog("CMMigration: changeDBName(String)", 8);
		writeLog(ConfigManagerString.get("migrate_info_dbname_change")+" "+dbName, 4);

		// Get the DB node and modify db name attribute.
		CMTreeNode dbNode = instTree.findSubTree("DB");
		dbNode.modifyAttrValue("name", dbName);
		String strDBType = (String) dbNode.getAttrs().get("name");

		// Write out instTree to disk
		writeInstXML();

            }

	public void changeHostname(String newHostname)
	{
		// Sets the WebServer node's HostName and writes the tree out.
		writeLog("CMMigration: changeHostname(String)", 8);
		writeLog(ConfigManagerString.get("migrate_info_hostname_change")+" "+newHostname, 4);

		// Get the web server node and modify hostname attribute.
		CMTreeNode wsNode = instTree.findSubTree("WebServer");
		String oldHostname = (String) wsNode.getAttrs().get("HostName");
		wsNode.modifyAttrValue("HostName", newHostname);
		writeInstXML();
	}

	public boolean migrateWebServer()
	{
		// Reopens the log and configures the web server component from the tree. The WebServer
		// object gets the local host name, instance name, tree and display name, then loads its
		// new properties from file. A non-empty FTP password is encrypted. On OS/400 an existing
		// server is checked and cleared and DocumentRoot is copied. Returns false when the dialog
		// reports errors.
		initLog();
		writeLog("CMMigration: migrateWS(Node, CMTreeNode)", 8);
		writeLog(ConfigManagerString.get("migrate_info_WSMigrate"), 4);

		String strHost = null;
		try
		{
			// If the lookup fails, strHost stays null and is passed on as it is.
			strHost = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException uhe)
		{
			uhe.printStackTrace();
		}
		// Get the web server node and its display name.
		CMTreeNode wsNode = instTree.findSubTree("WebServer");
		// The display name defaults to WebServer when the node or its name attribute is missing.
		String strDispValue = "WebServer";
		if(wsNode != null && wsNode.getAttrValue("name") != null){
			strDispValue = wsNode.getAttrValue("name");
		}
		WebServer ws = new WebServer(this);

		ws.setServerHostName(strHost);
		ws.setInstName(getInstanceName(instTree));
		ws.setInstTree(instTree);
		ws.setComponentName("WebServer");
		ws.setItemName(strDispValue);

		// Get new properties from file
		ws.newProperties = ws.GetValuesFromFile();
		String ftpPassword = ((WSProperties) ws.newProperties).getFTPPassword().trim();
		// The password is encrypted only when it is non-empty after trimming; otherwise the
		// properties keep the original value.
		if (ftpPassword.length() > 0)
		{
			((WSProperties) ws.newProperties).setFTPPassword(CMUtil.encrypt(ftpPassword));
		}

		if( CMUtil.isOS400() )
		{
			WSProperties wsProps = (WSProperties) ws.newProperties;
			int nCode =
				SysOS400CHFUI.checkApacheServer(
					getInstanceName(instTree),
					wsProps.getFTPServername(),
					wsProps.getFTPUser(),
					wsProps.getFTPPassword());
			// A result of -1 ends the whole JVM with status -1. A result of 1 or 2 deletes the
			// existing server so it can be re-created later. Other results continue.
			if (nCode == -1)
			{
				System.out.println("The web server instance that was specified cannot be created.");
				System.exit(-1);
			}
			else if (nCode == 1 || nCode == 2)
			{
				System.out.println("The web server instance that was specified already exists");
				System.out.println("WCIM will re-create the web server instance index in a later stage.");
				SysOS400CHFUI.deleteApacheServer(getInstanceName(instTree), null, null, null);
			}

			CMTreeNode WSNode = instTree.findSubTree("WebServer", strDispValue);
			Hashtable attributes = WSNode.getAttrs();
			wsProps.setDocRoot((String) attributes.get("DocumentRoot"));
		}

		// ConfigureComponent may return null; writeDialogMessages and the error check below both
		// treat null as no errors.
		CMDialog tempDialog = ws.ConfigureComponent();

		writeDialogMessages(tempDialog);

		// Failed to modify.  Exit immediately.
		if (tempDialog != null && tempDialog.getErrorMessages().size() > 0)
		{
			return false;
		}
		writeLog(ConfigManagerString.get("migrate_succ_WSMigrate"), 4);

		try
        {
            fos.close();
            ps.close();
            return true;
		}
		catch(IOException io){
			io.printStackTrace();
			return false;
		}

	}

	private int msgTypeConverter(int msgType)
	{
		// Maps dialog message types to writeLog types: 0 and 2 become 1 (error), 1 becomes 2
		// (event), and any other value becomes 8 (debug), which writeLog hides unless bDebug is
		// set.
		writeLog("CMMigration: msgTypeConverter(" + String.valueOf(msgType) + ")", 8);
		int nLogType = 8;
		if (msgType == 0 || msgType == 2)
			nLogType = 1;
		else if (msgType == 1)
			nLogType = 2;

		return nLogType;
	}

	/**
	 * This method receives a node and traverses all of its children (i.e. components) to perform work.
	 *
	 * @param pkgNode The node whose children describe the changes to apply to the WCSInstance xml file.
	 */
	public boolean performWCSMigrateTask(Node pkgNode)
	{
		// Each element child other than Include describes one change and must carry path and
		// action attributes. Attribute elements edit the attributes of every affected node. Node
		// elements add or remove children built from tagName, displayName and the AttributeList.
		// An element with no AttributeList child is skipped. The method returns true whatever
		// happens.
		writeLog("CMMigration: performWCSMigrateTask(CMTreeNode, Node)", 8);

		NodeList nodes = pkgNode.getChildNodes();
		for (int i = 0; i < nodes.getLength(); ++i)
		{
			Node node = nodes.item(i);

			if ((node.getNodeType() == Node.TEXT_NODE) || node.getNodeName().equalsIgnoreCase("Include") || (node.getNodeType() == Node.COMMENT_NODE))
				continue;

			NamedNodeMap attrs = node.getAttributes();

			String strPath = attrs.getNamedItem("path").getNodeValue();
			String strAction = attrs.getNamedItem("action").getNodeValue();

			boolean bNoDup = false;
			// An action text that matches none of the names keeps this default, so it is treated
			// as add.
			int nActionType = ACTION_TYPE_ADD;
			if (strAction.equalsIgnoreCase("add"))
				nActionType = ACTION_TYPE_ADD;
			else if (strAction.equalsIgnoreCase("replace"))
				nActionType = ACTION_TYPE_REPLACE;
			else if (strAction.equalsIgnoreCase("replaceIfExist"))
				nActionType = ACTION_TYPE_REPLACE_IF_EXIST;
			else if (strAction.equalsIgnoreCase("remove"))
				nActionType = ACTION_TYPE_REMOVE;
			else if (strAction.equalsIgnoreCase("append"))
				nActionType = ACTION_TYPE_APPEND;
			else if (strAction.equalsIgnoreCase("removeAttrMatchOnly"))
				nActionType = ACTION_TYPE_REMOVE_ATTR_MATCH;
			else if (strAction.equalsIgnoreCase("addNoDup")) {
				nActionType = ACTION_TYPE_ADD;
				bNoDup = true;
			}

			// Paths are always resolved from the root of instTree, also for elements reached
			// through a ChildrenList.
			Vector vAffectedNodes = getAffectedNodes(instTree, strPath);

			writeLog("The nodes that are going to be modified: " + vAffectedNodes, 8);

			Node attrListNode = null;
			Node childListNode = null;
			Node parentKeyNode = null;

			NodeList attrListNodes = node.getChildNodes();

			// Collects the AttributeList, ChildrenList and ParentKeyAttr children; when a tag
			// repeats, the last one wins.
			for (int nodeIdx = 0; nodeIdx < attrListNodes.getLength(); nodeIdx++) {
				Node tempNode = attrListNodes.item(nodeIdx);

				if (tempNode.getNodeType() == Node.TEXT_NODE)
					continue;

				if (tempNode.getNodeName().equals("AttributeList"))
					attrListNode = tempNode;
				else if (tempNode.getNodeName().equals("ChildrenList"))
					childListNode = tempNode;
				else if (tempNode.getNodeName().equals("ParentKeyAttr"))
					parentKeyNode = tempNode;
			}

			if (attrListNode != null && attrListNode.getNodeName().equals("AttributeList"))
			{
				NamedNodeMap attrsToBeUsed = attrListNode.getAttributes();
				NamedNodeMap keyToBeUsed = null;

				if (parentKeyNode != null && parentKeyNode.getNodeName().equals("ParentKeyAttr"))
					keyToBeUsed = parentKeyNode.getAttributes();

				if (node.getNodeName().equals("Attribute")) {
					for (int j = 0; j < vAffectedNodes.size(); ++j)
					{
						CMTreeNode affectedNode = (CMTreeNode) vAffectedNodes.elementAt(j);

						switch (nActionType)
						{
							// For ACTION_TYPE_ADD:  Add the attribute and attribute value to the attribute list of an
							//						 affected node.  Do not overwrite it if the attribute already exists.

							case ACTION_TYPE_ADD :
								// Attributes that already exist keep their values. A non-empty new
								// value goes through resolveAttr, so {path/attr} references are
								// filled in; an empty one is stored as empty.
								for (int k = 0; k < attrsToBeUsed.getLength(); k++)
								{
									if (!affectedNode.getAttrs().containsKey(attrsToBeUsed.item(k).getNodeName()))
									{
										writeLog(ConfigManagerString.get("migrate_info_addAttr", attrsToBeUsed.item(k).getNodeName(), affectedNode), 4);

										String strAttrValue;
										if (attrsToBeUsed.item(k).getNodeValue().trim().length() > 0)
										{
											strAttrValue = resolveAttr(attrsToBeUsed.item(k).getNodeValue().trim(), instTree, affectedNode);
										}
										else
										{
											strAttrValue = attrsToBeUsed.item(k).getNodeValue().trim();
										}
										affectedNode.setAttrValue(attrsToBeUsed.item(k).getNodeName(), strAttrValue);
									}
								}
								break;

							// For ACTION_TYPE_REPLACE:  Add the attribute and attribute value to the attribute list if
							//						 the attribute does not already exist in the list.
							//						 Overwrite the attribute value if the attribute already exists.

							case ACTION_TYPE_REPLACE :
								for (int k = 0; k < attrsToBeUsed.getLength(); k++)
								{
									writeLog(ConfigManagerString.get("migrate_info_modAttr", attrsToBeUsed.item(k).getNodeName(), affectedNode), 4);
									// Empty values also pass through resolveAttr, which returns
									// them unchanged because they have no braces.
									String strAttrValue = resolveAttr(attrsToBeUsed.item(k).getNodeValue().trim(), instTree, affectedNode);
									affectedNode.modifyAttrValue(attrsToBeUsed.item(k).getNodeName(), strAttrValue);
								}
								break;

							// For ACTION_TYPE_REPLACE_IF_EXIST:  Replace the attribute and attribute value to the attribute list
							//						only if the attribute already exist.
							case ACTION_TYPE_REPLACE_IF_EXIST :
								for (int k = 0; k < attrsToBeUsed.getLength(); k++)
								{
									writeLog(ConfigManagerString.get("migrate_info_modAttr", attrsToBeUsed.item(k).getNodeName(), affectedNode), 4);
									// The message is logged for every attribute, but the value
									// changes only where the attribute already has one.
									if( affectedNode.getAttrValue(attrsToBeUsed.item(k).getNodeName()) != null ){
										String strAttrValue = resolveAttr(attrsToBeUsed.item(k).getNodeValue().trim(), instTree, affectedNode);
										affectedNode.modifyAttrValue(attrsToBeUsed.item(k).getNodeName(), strAttrValue);
									}
								}
								break;
							// For ACTION_TYPE_REMOVE:  Remove the attribute from the attribute list.

							case ACTION_TYPE_REMOVE :
								for (int k = 0; k < attrsToBeUsed.getLength(); k++)
								{
									writeLog(ConfigManagerString.get("migrate_info_remAttr", attrsToBeUsed.item(k).getNodeName(), affectedNode), 4);

									// Only the attribute names in the script matter; their values
									// are ignored.
									affectedNode.removeAttr(attrsToBeUsed.item(k).getNodeName());
								}
								break;

							// For ACTION_TYPE_APPEND:  Append the specified attribute value to the current attribute value.

							case ACTION_TYPE_APPEND :
								for (int k = 0; k < attrsToBeUsed.getLength(); k++)
								{
									writeLog(ConfigManagerString.get("migrate_info_appendAttr", attrsToBeUsed.item(k).getNodeName(), affectedNode), 4);
									// Each ':' or ';' token of the current value that occurs in
									// the new value cuts the new value just after it, and what
									// remains is appended. With current a;b and new b;c, token a
									// is not found and token b cuts to ;c, giving a;b;c. With no
									// current value, the resolved value is stored whole.
									String strAttrValue = resolveAttr(attrsToBeUsed.item(k).getNodeValue().trim(), instTree, affectedNode);

									// Check if part of strAttrValue is already in the current attribute value string.
									// If so, just append the rest.  Otherwise, append the whole string.

									String strCurValue = affectedNode.getAttrValue(attrsToBeUsed.item(k).getNodeName());
									String strSep = ":;";
									StringTokenizer stAttrsToBeUsed = new StringTokenizer(strCurValue == null ? "" : strCurValue, strSep, false);

									while (stAttrsToBeUsed.hasMoreTokens())
									{
										String strAttr = stAttrsToBeUsed.nextToken();
										int nIndex = strAttrValue.indexOf(strAttr);
										if (nIndex != -1)
										{
											strAttrValue = strAttrValue.substring(nIndex + strAttr.length());
										}
									}
									if (strCurValue != null)
										strAttrValue = strCurValue + strAttrValue;
									affectedNode.modifyAttrValue(attrsToBeUsed.item(k).getNodeName(), strAttrValue);
								}
								break;

							default :

						}
					}

				}
				else if (node.getNodeName().equals("Node")) {

					CMTreeNode theParentNode = null;

					// displayName defaults to the tag name. AttributeList values are stored as
					// written, without resolveAttr.
					String strTagName = attrs.getNamedItem("tagName").getNodeValue();
					Node displayNameNode = attrs.getNamedItem("displayName");
					String strDisplayName = strTagName;

					if( displayNameNode!=null )strDisplayName = displayNameNode.getNodeValue();

					// Store all the new attrs and values in a hash table

					Hashtable htAttrs = new Hashtable();

					for (int attrIdx = 0; attrIdx < attrsToBeUsed.getLength(); attrIdx++)
						htAttrs.put(attrsToBeUsed.item(attrIdx).getNodeName(), attrsToBeUsed.item(attrIdx).getNodeValue());

					// Create a new CMTreeNode that is to be added to the affected node.

					CMTreeNode nodeToBeUsed = new CMTreeNode(strTagName, strDisplayName, htAttrs);

					for (int j = 0; j < vAffectedNodes.size(); ++j) {

						CMTreeNode affectedNode = (CMTreeNode) vAffectedNodes.elementAt(j);
						// The children enumeration comes from a deep clone, so removing children
						// from affectedNode does not disturb the iteration; nIndex tracks the
						// live positions in affectedNode.
						CMTreeNode cloneNode = (CMTreeNode) affectedNode.clone(true);
						int nIndex = 0;
						Enumeration e = cloneNode.children();

						switch (nActionType)
						{

							// For ACTION_TYPE_ADD:  Add the node as a child of the affected node
							//					only if it does not already exist.

							case ACTION_TYPE_ADD :

								boolean bExist = false;

								// For addNoDup, a child with the same tag counts as existing when
								// its attributes equal the new ones, when both have display value
								// resourceConfig and equal file attributes, when its display value
								// equals the new node's name attribute, or when the display values
								// are equal and either both equal their tags, with no name on the
								// new node, or neither does.
								if (bNoDup) {
									while (e.hasMoreElements()) {

										CMTreeNode childNode = (CMTreeNode) e.nextElement();
										if (childNode.getTagName().equals(nodeToBeUsed.getTagName()))
										{
											String strDValue = childNode.getDisplayValue().trim();
											String strNewDValue = nodeToBeUsed.getDisplayValue().trim();

											if (childNode.getAttrs().equals(nodeToBeUsed.getAttrs())) {
												bExist = true;
												continue;
											}
											// For Action Node
											else if(nodeToBeUsed.getDisplayValue().equals("resourceConfig")){
													if(childNode.getAttrValue("file").equals(nodeToBeUsed.getAttrValue("file")))
														bExist = true;
												}else if (strDValue.equals(nodeToBeUsed.getAttrValue("name")))
											{
												bExist = true;
												continue;
											}
											// For Alias Node
											else if (strDValue.equals(strNewDValue)) {
												if (strNewDValue.equals(nodeToBeUsed.getTagName()) &&
													strDValue.equals(childNode.getTagName()) &&
														!nodeToBeUsed.getAttrs().containsKey("name"))
												{
													bExist = true;
													continue;
												}
												else if(!strNewDValue.equals(nodeToBeUsed.getTagName()) && !strDValue.equals(childNode.getTagName())){
													bExist = true;
												}
											}
										}
									}
								}

								// A duplicate found by addNoDup skips this affected node; plain
								// add never checks.
								if (bNoDup && bExist)
									break;

								writeLog(
									ConfigManagerString.get("migrate_info_addNode", nodeToBeUsed, affectedNode),
								4);

								// With a ParentKeyAttr, the node is added only under affected
								// nodes that have an attribute whose name and value equal the
								// first ParentKeyAttr attribute. For example, key type="x" adds
								// under nodes whose type is x and skips the others.
								if (parentKeyNode != null) {
									String key = keyToBeUsed.item(0).getNodeName();
									String value = keyToBeUsed.item(0).getNodeValue();
									boolean bMatch = false;
									Enumeration keys = affectedNode.getAttrs().keys();

									while (keys.hasMoreElements())
									{
										String strAttrName = (String) keys.nextElement();
										String strAttrValue = affectedNode.getAttrValue(strAttrName);
										if (key.equals(strAttrName) && value.equals(strAttrValue)) {
											bMatch = true;
											break;
										}
									}
									if (bMatch)
										affectedNode.add((CMTreeNode) nodeToBeUsed.clone());
									}
								else
									affectedNode.add((CMTreeNode) nodeToBeUsed.clone());

								break;

							// For ACTION_TYPE_REMOVE:  Remove the node branch from the affected node
							//					only if all the attributes in the attribute list match, including its display value.

							case ACTION_TYPE_REMOVE :

								// Children are compared with the template through
								// CMTreeNode.equals. With children A, B and C where A and B match,
								// remove(0) takes A, nIndex returns to 0, remove(0) takes B, and C
								// stays.
								while (e.hasMoreElements())
								{
									CMTreeNode childNode = (CMTreeNode) e.nextElement();

									if (childNode.equals(nodeToBeUsed))
									{
										writeLog(ConfigManagerString.get("migrate_info_remNode", childNode, affectedNode), 4);
										// After one removal the live child list shifts left, so
										// nIndex steps back to stay on the matching position.
										affectedNode.remove(nIndex--);
									}
									nIndex++;
								}
								break;

							// For ACTION_TYPE_REMOVE_ATTR_MATCH:  Remove the child nodes whose attributes all match
							//					the given values, where "*" matches any value.
							case ACTION_TYPE_REMOVE_ATTR_MATCH :

								// A child matches when every attribute it has appears in the
								// template with '*' or an equal value. Template attributes that
								// the child lacks are not checked, so a child with no attributes
								// always matches.
								while (e.hasMoreElements())
								{
									CMTreeNode childNode = (CMTreeNode) e.nextElement();

									boolean bMatch = true;
									Enumeration keys = childNode.getAttrs().keys();

									while (keys.hasMoreElements()) {
										String strAttrName = (String) keys.nextElement();
										String strAttrValue = childNode.getAttrValue(strAttrName);
										String tempValue = nodeToBeUsed.getAttrValue(strAttrName);

										if (tempValue == null || !(tempValue.equals("*") || tempValue.equals(strAttrValue))) {
											bMatch = false;
											break;
										}
									}

									if (bMatch) {
										writeLog(ConfigManagerString.get("migrate_info_remNode", childNode, affectedNode), 4);
										// The same index shift applies here, so nIndex steps
										// back after each removal.
										affectedNode.remove(nIndex--);
									}

									nIndex++;
								}
								break;
							default :

						}
					}

                    // The ChildrenList runs once per Node element, after all affected nodes are
                    // handled, and its paths again start at the root.
                    if (childListNode != null)
                    {
                    	// Recursively call performWCSMigrateTask for a child list.
                        performWCSMigrateTask(childListNode);
                    }
				}
			}
		}
		return true;
	}


	public void pre400Migrate()
	{
		String cmdString;

		// The Java security file is changed first, before the member checks that may end the JVM.
		CMServerImpl.Mod400JavaSecFile("/Qibm/ProdData/Java400/jdk13/lib/security/java.security");

		// CHGPFM succeeds only if the member exists, so success means a configuration member named
		// inst400, or inst400 plus T, is already there. The JVM then exits with status 0 after
		// asking the user to back it up.
		cmdString = "CHGPFM FILE(QUSRSYS/QATMHTTPC) MBR("+inst400+")";

    	if(WebServer.runcmd(cmdString)){
    		System.out.println("Http configuration file, "+inst400.toUpperCase()+", exists.  Please backup/rename it before proceed on instance migration.");
    		System.exit(0);
    	}

		cmdString = "CHGPFM FILE(QUSRSYS/QATMHTTPC) MBR("+inst400+"T)";

    	if(WebServer.runcmd(cmdString)){
    		System.out.println("Http configuration file, "+inst400.toUpperCase()+"T, exists.  Please backup/rename it before proceed on instance migration.");
    		System.exit(0);
    	}
	}

	public void releaseLog()
	{
		// Does nothing when initLog never created the writer.
		if (pwLog != null)
		{
			pwLog.flush();
			pwLog.close();
		}
	}

	public void removeCollaborativeWorkspace()
	{
		File f = new File(outputXML);
		try
		{
		    // Runs only when outputXML names an existing file. Kept lines are joined with '\n' and
		    // converted to the platform line separator before the file is overwritten.
		    if (f.isFile())
			{
		        BufferedReader br = new BufferedReader(new FileReader(f));
				StringBuffer strBuffer = new StringBuffer();
				String strTemp;

				while ((strTemp = br.readLine())!= null)
				{
					if (strTemp.indexOf(COLLAB_BEGIN) == -1 && strTemp.indexOf(COLLAB_END) == -1)
					{
						strBuffer.append(strTemp);
						strBuffer.append('\n');
					}
				}
				br.close();

				FileWriter fw = new FileWriter(outputXML);
		        strTemp = ChangeLineSeparator(strBuffer.toString());
				fw.write(strTemp);
				fw.close();
		    }
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
		 return;
	}

	private String ChangeLineSeparator(String str)
	{

		// Tokenizing with returnDelims true yields each '\n' as its own token so it can be
		// swapped; a\nb becomes a, the platform separator, b.
		StringTokenizer strToken = new StringTokenizer(str, "\n", true);
		StringBuffer strBuffer = new StringBuffer();
		while (strToken.hasMoreTokens())
		{
			String strTemp = strToken.nextToken();
			if (strTemp.equals("\n"))
			{
				strBuffer.append(CMUtil.getLineSeparator());
			}
			else
			{
				strBuffer.append(strTemp);
			}
		}
		return strBuffer.toString();
   }

	// Replaces every occurrence of each varList entry with the matching
	// subList entry in the output XML file, keeping a .bak copy.
	public void replaceString(Vector varList, Vector subList)
	{
		BufferedReader in = null;
		PrintWriter out = null;
		try
		{
			// The .bak copy is the read source and outputXML is rewritten from it.
			CMUtil.backupFile(outputXML);
			in = new BufferedReader(new FileReader(outputXML +".bak"));
			out = new PrintWriter(new FileOutputStream(outputXML));

			String line;
			while ((line = in.readLine()) != null)
			{
				// Substitute all occurrences of var with sub
				for (int i=0; i < varList.size(); ++i)
				{
					// varList and subList are parallel. Each index replaces all occurrences from
					// left to right, and the search resumes after the inserted text, so replacing
					// ab with abab in xab gives xabab and stops.
					int nFrom = 0;
					while (true)
					{
						String var = (String) varList.elementAt(i);
						String sub = (String) subList.elementAt(i);
						int index = line.indexOf(var, nFrom);
						if (index == -1)
							break;
						line = line.substring(0, index) + sub + line.substring(index + var.length());
						nFrom = index + sub.length(); // Go to the next occurrence of var
					}
				}
				out.println(line);
			}
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			System.out.println(ConfigManagerString.get("CP_IO_ERR1", outputXML));
		}
		finally
		{
			try
			{
				in.close();
				out.close();
			}
			catch (Exception e)
			{
				System.out.println(ConfigManagerString.get("CP_IO_ERR2", outputXML));
			}
		}//end of catch
	}

	private String replaceVar(String strTarget, String strSearch, String strReplace)
	{
		// Replaces every occurrence, searching again from the start after each one; a-b-c with -
		// replaced by + gives a+b+c.
		String strRet = strTarget;
		int nIndex = strRet.indexOf(strSearch);
		while (nIndex != -1)
		{
			strRet = strRet.substring(0, nIndex) + strReplace + strRet.substring(nIndex + strSearch.length());
			nIndex = strRet.indexOf(strSearch);
		}
		return strRet;
	}


	/**
	 * Checks if this string contains a reference to a node.
	 *
	 * @param strAttrValue Value of the attribute that is in braces.
	 * @param instTree The instance XML file tree.
	 * @param affectedNode The node that is currently being processed.
	 * @return String a String containing the attr's value.
	 */
	private String resolveAttr(String strAttrValue, CMTreeNode instTree, CMTreeNode affectedNode)
	{
		// A value wrapped in braces is a reference: {./name} reads that attribute of the node
		// being changed, and {path/name} reads that attribute of the first node getAffectedNodes
		// finds for path. Other values come back unchanged, and a path that finds no node returns
		// the braced text itself.
		writeLog("CMMigration: resolveAttr(String)", 8);

		String strRet = strAttrValue;
		if(strAttrValue.length() > 0 && strAttrValue.charAt(0) == '{' && strAttrValue.charAt(strAttrValue.length() - 1) == '}')
		{
			String strPath = strAttrValue.substring(1,strAttrValue.length() - 1);
			writeLog("Resolving path " + strPath, 8);
			if (strPath.startsWith("./") || strPath.startsWith(".\\"))
			{
				strRet = affectedNode.getAttrValue(strPath.substring(2,strPath.length()));
			}
			else
			{
				int nSlashIndex = strPath.lastIndexOf('/');
				int nBackSlashIndex = strPath.lastIndexOf('\\');

				// The split is at whichever of '/' or '\' comes last, so DB/name gives path DB and
				// attribute name.
				int nIndex = (nSlashIndex > nBackSlashIndex) ? nSlashIndex : nBackSlashIndex;

				String strAttrName = strPath.substring(nIndex + 1);
				strPath = strPath.substring(0,nIndex);

				Vector vTemp = getAffectedNodes(instTree, strPath);

				if (vTemp.size() > 0)
				{
					strRet = ((CMTreeNode) vTemp.get(0)).getAttrValue(strAttrName);
				}
			}
		}
		return strRet;
	}

	public void setDebug(boolean bDebug)
	{
		this.bDebug = bDebug;
	}

	public void setinst400(String inst400)
	{
		this.inst400 = inst400;
	}

	public void setStudio(boolean bStudio)
	{
		this.bStudio = bStudio;
	}

	public void updateIDResolverCustomizerFile(CMTreeNode instanceTree)
	{
		// Sets DevTools' IDResolverCustomizerFile from the DB node's DBMSName. DB2 on OS/400 is
		// left untouched, and any DBMS name not listed gets the last customizer value.
		writeLog("CMMigration: updateIDResolverCustomizerFile(CMTreeNode)", 8);

		CMTreeNode dbNode = instanceTree.findSubTree("DB");
		String dbType = dbNode.getAttrValue("DBMSName");

		CMTreeNode DevToolsNode = instanceTree.findSubTree("DevTools");

		if (dbType.equals("DB2"))
		{
			if( !CMUtil.isOS400() ) DevToolsNode.modifyAttrValue("IDResolverCustomizerFile", "DB2ConnectionCustomizer");
		}
		else if (dbType.equals("DB2/390"))
		{
			DevToolsNode.modifyAttrValue("IDResolverCustomizerFile", "DB2390ConnectionCustomizer");
		}
		else if (dbType.equals("DB2J"))
		{
			DevToolsNode.modifyAttrValue("IDResolverCustomizerFile", "DB2JConnectionCustomizer");
		}
		else
		{
			DevToolsNode.modifyAttrValue("IDResolverCustomizerFile", "OracleConnectionCustomizer");
		}
	}

	public void updateInstallPath(CMTreeNode node)
	{
		// Walks every node depth-first and replaces the old install directory with the new one in
		// each attribute value, ignoring case. Four forms are tried in order: old path, old path
		// with forward slashes, alternate path, alternate path with forward slashes. Each later
		// form runs only if no earlier one replaced anything. Returns early when any of the three
		// directories is empty.
		writeLog("CMMigration: updateInstallPath(CMTreeNode) : " + node.getTagName(), 8);

		if (strOldInstallDir == null || strOldInstallDir.equals(""))
		{
			return;
		}

		if (strOldAltInstallDir == null || strOldAltInstallDir.equals(""))
		{
			return;
		}

		if (strInstallDir == null || strInstallDir.equals(""))
		{
			return;
		}

		// Forward-slash forms of the three directories: backslashes become '/', so C:\a\b becomes
		// C:/a/b.
		String strOldInstallDirBackslash = strOldInstallDir.replace('\\','/');
		String strOldAltInstallDirBackslash = strOldAltInstallDir.replace('\\','/');
		String strInstallDirBackslash = strInstallDir.replace('\\','/');


		Enumeration e = node.depthFirstEnumeration();

		while (e.hasMoreElements())
		{
			CMTreeNode curNode = (CMTreeNode) e.nextElement();

			Hashtable attributes = curNode.getAttrs();
			Enumeration elements = attributes.elements();
			Enumeration keys = attributes.keys();

			while (keys.hasMoreElements())
			{
				String key = (String) keys.nextElement();
				// Keys and values are read in step, relying on the Hashtable's keys and elements
				// enumerating in the same order.
				String element = (String) elements.nextElement();
				String strOldVal = element;
				int pos = 0;
				int index;

				// pos moves past the inserted text, so a new directory that contains the old one
				// is not matched again. A pos still at 0 means nothing was replaced; with old /x
				// and new /y, /x/lib becomes /y/lib and pos becomes 2.
				while ( (index = element.toUpperCase().indexOf(strOldInstallDir.toUpperCase(), pos)) != -1 )
				{
					element = element.substring(0, index)
					+ strInstallDir
					+ element.substring(index+strOldInstallDir.length());

					pos = index + strInstallDir.length();
				}


				if(pos == 0){
					while ( (index = element.toUpperCase().indexOf(strOldInstallDirBackslash.toUpperCase(), pos)) != -1 )
					{
						element = element.substring(0, index)
						+ strInstallDirBackslash
						+ element.substring(index+strOldInstallDirBackslash.length());

						pos = index + strInstallDirBackslash.length();
					}
				}

				// Change installdir if altpath is different
				if(pos == 0){
					while ( (index = element.toUpperCase().indexOf(strOldAltInstallDir.toUpperCase(), pos)) != -1 )
					{
						element = element.substring(0, index)
						+ strInstallDir
						+ element.substring(index+strOldAltInstallDir.length());

						pos = index + strInstallDir.length();
					}
				}
				if(pos == 0){
					while ( (index = element.toUpperCase().indexOf(strOldAltInstallDirBackslash.toUpperCase(), pos)) != -1 )
					{
						element = element.substring(0, index)
						+ strInstallDirBackslash
						+ element.substring(index+strOldAltInstallDirBackslash.length());

						pos = index + strInstallDirBackslash.length();
					}
				}


				// The attribute is written back only when a replacement happened.
				if (pos != 0)
				{
					curNode.modifyAttrValue(key, element);
					writeLog("Attribute: "+key+" : Replace "+strOldVal+" with "+element, 8);
				}

				// On OS/400 the old instance directory is also swapped for the new one, starting
				// from the value already updated above; strOldinstanceDir comes from initialize.
				if( CMUtil.isOS400() )
				{
					pos = 0;
					while ( (index = element.toUpperCase().indexOf(strOldinstanceDir.toUpperCase(), pos)) != -1 )
					{
						element = element.substring(0, index)
						+ strInstanceDir
						+ element.substring(index+strOldinstanceDir.length());

						pos = index + strInstanceDir.length();
					}

					if (pos != 0)
					{
						curNode.modifyAttrValue(key, element);
						writeLog("Attribute: "+key+" : Replace "+strOldVal+" with "+element, 8);
					}

				}

			}
		}
    }

	/**
	 * Verifies or corrects the JDBCDriverLocation value
	 *
	 * @param node The current node being examined
	 */
	public void updateJDBCPath(CMTreeNode node)
	{
		// Picks a driver jar by product type and DBMS. Outside studio, DB2 types get
		// java/db2java.zip under the DB2 install and other types get a jar under jdbc/lib, and on
		// OS/400 a remote database overrides this with jtopen and a local one with the native
		// driver. In studio, a jar under AppServer/classes is used. Only an existing
		// JDBCDriverLocation on the Websphere node is changed.
		writeLog("CMMigration: updateJDBCPath(CMTreeNode) : " + node.getTagName(), 8);

		CMTreeNode DBNode = node.findSubTree("DB");
		CMTreeNode WASNode = node.findSubTree("Websphere");

		String strDBType = (String) DBNode.getAttrs().get("DBMSName");
		String JDBCDriver = null;

		if( !ProductXMLFile.isStudio())
		{
			if (strDBType.equals(ConfigManagerString.get("DB_chce_DB2")) ||
				strDBType.equals(ConfigManagerString.get("DB_chce_DB2_390")))
			{
				JDBCDriver = JNIAccess.getDB2Path() + CMUtil.getFileSeparator() +
						 "java" + CMUtil.getFileSeparator() + "db2java.zip";
			}
			else
			{
				JDBCDriver = JNIAccess.GetOraclePath()	+ CMUtil.getFileSeparator() +
							"jdbc" + CMUtil.getFileSeparator() + "lib" +
							CMUtil.getFileSeparator() + "ojdbc14.jar";
			}

			if( CMUtil.isOS400() )
			{
				String strDBRemote = (String) DBNode.getAttrs().get("RemoteDB");

				// On OS/400 the DB node must have a RemoteDB attribute.
				if(strDBRemote.equalsIgnoreCase("true"))
				{
					JDBCDriver = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "lib/jtopen.jar";
				}
				else
				{
					JDBCDriver = "/QIBM/ProdData/Java400/ext/db2_classes.jar";
				}
			}
		}
		else
		{
			String JDBCDriverPath =
				JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() +
				"AppServer" + CMUtil.getFileSeparator() + "classes";

			if (strDBType.equals(ConfigManagerString.get("DB_chce_DB2")) ||
				strDBType.equals(ConfigManagerString.get("DB_chce_DB2_390")))
			{
				JDBCDriver = JDBCDriverPath + CMUtil.getFileSeparator() + "db2java.jar";
			}
			else if 	(strDBType.equals("DB2J"))
			{
				JDBCDriver = JDBCDriverPath + CMUtil.getFileSeparator() + "db2j.jar";
			}
			else
			{
				JDBCDriver = JDBCDriverPath	+ CMUtil.getFileSeparator() +
             				"classes12.jar";
			}
		}

		 Hashtable attributes = WASNode.getAttrs();
		 Enumeration elements = attributes.elements();
		 Enumeration keys = attributes.keys();

		boolean bExist = false;

		while (keys.hasMoreElements())
		{
			String key = (String) keys.nextElement();
			String element = (String) elements.nextElement();

			if (key.equals("JDBCDriverLocation")){
				WASNode.modifyAttrValue(key, JDBCDriver);
			}
			// On OS/400 the driver type follows the chosen jar: the native jar gives native,
			// anything else gives toolbox. The attribute is added when it is missing.
			if( CMUtil.isOS400() && key.equals("JDBCDriverType") )
			{
				bExist = true;
				if(JDBCDriver.equalsIgnoreCase("/QIBM/ProdData/Java400/ext/db2_classes.jar"))
					WASNode.modifyAttrValue(key, "native");
				else
					WASNode.modifyAttrValue(key, "toolbox");
			}
		}
		if( CMUtil.isOS400() && !bExist )
		{
				if(JDBCDriver.equalsIgnoreCase("/QIBM/ProdData/Java400/ext/db2_classes.jar"))
					WASNode.setAttrValue("JDBCDriverType", "native");
				else
					WASNode.setAttrValue("JDBCDriverType", "toolbox");
		}
	}

    public void updateWebServerPath(CMTreeNode node)
    {
		// Maps the stored WebServerType to a type name and index, following the inline key, and
		// looks up its install directory. An unknown type keeps its text and index 0.
		writeLog("CMMigration: updateWebServerPath(CMTreeNode) : " + node.getTagName(), 8);

		CMTreeNode WSNode = node.findSubTree("WebServer");
		String strWSType = (String) WSNode.getAttrs().get("WebServerType");

		int wsType = 0; // 0 IHS, 1 SUNONE, 2 DOMINO, 3 IIS
		if (strWSType.equals("HTTP"))
		{
			strWSType = "IHS";
		    wsType=0;
		}
		else if (strWSType.equals("NES"))
		{
			strWSType = "SUNONE";
		    wsType=1;
		}
		else if (strWSType.equals("Domino"))
		{
			strWSType = "DOMINO";
		    wsType=2;
		}else if (strWSType.equals("IIS")){
			strWSType = "IIS";
		    wsType=3;
		}

		String strNewWSPath = ProductXMLFile.getInstallDir("webserver", strWSType);

		// Get the DocumentRoot value and verifies it.
		Hashtable attributes = WSNode.getAttrs();
		Enumeration elements = attributes.elements();
		Enumeration keys = attributes.keys();

		while (keys.hasMoreElements())
		{
			String key = (String) keys.nextElement();
			String element = (String) elements.nextElement();

			// Both assignments target DocumentRoot, and the instance path plus web is the one that
			// stays. On OS/400, MappedConfigPath becomes the instance path plus conf.
			if (key.equals("DocumentRoot")){
				WSNode.modifyAttrValue(key, JNIAccess.getDocRoot(wsType));
			}

			String docroot = getInstancePath(node)+"web";
			if (key.equals("DocumentRoot")){
				WSNode.modifyAttrValue(key, docroot);
			}

			if( CMUtil.isOS400() )
			{
				String configpath = getInstancePath(node)+"conf";
				if (key.equals("MappedConfigPath")){
					WSNode.modifyAttrValue(key, configpath);
				}
			}
		}
    }

	/**
	 * Verifies or corrects the datasource name if we are using Websphere
	 * Commerce Studio
	 *
	 * @param node The current node being examined
	 */
	public void updateStudioDatasourceName(CMTreeNode node)
	{
		// Studio only: an existing DatasourceName is set to one of the two demo names by DBMSName,
		// or rewritten with its own value for other types. The attribute is not added when it is
		// missing.
		writeLog("CMMigration: updateStudioDatasourceName(CMTreeNode) : " + node.getTagName(), 8);

		if( ProductXMLFile.isStudio() )
		{
			CMTreeNode DBNode = node.findSubTree("DB");
			CMTreeNode WASNode = node.findSubTree("Websphere");

			String strDBType = (String) DBNode.getAttrs().get("DBMSName");
			String datasourceName = (String) WASNode.getAttrs().get("DatasourceName");
			String dsName = "";

			if (strDBType.equals(ConfigManagerString.get("DB_chce_DB2")) ||
				strDBType.equals(ConfigManagerString.get("DB_chce_DB2_390")))
			{
				dsName = DATASOURCE_DB2;
			}
			else if (strDBType.equals(ConfigManagerString.get("DB_chce_Oracle")))
			{
				dsName = DATASOURCE_ORACLE;
			}
			else
				dsName = datasourceName;

			 Hashtable attributes = WASNode.getAttrs();
			 Enumeration elements = attributes.elements();
			 Enumeration keys = attributes.keys();
			boolean bExist = false;

			while (keys.hasMoreElements())
			{
				String key = (String) keys.nextElement();
				String element = (String) elements.nextElement();

				if (key.equals("DatasourceName")){
					WASNode.modifyAttrValue(key, dsName);
				}
			}
		}
	}

	/**
	 * Update the new devtools properties
	 *
	 * @param node The worker node.
	 */
	public void updateDevtoolsPaths(CMTreeNode node)
	{
		// Studio only: four DevTools path attributes, when present, get fixed paths relative to
		// the workspace. Missing ones are not added.
		writeLog("CMMigration: updateDevtoolsPaths(CMTreeNode) : " + node.getTagName(), 8);

		if(ProductXMLFile.isStudio())
		{
			CMTreeNode DevtoolsNode = node.findSubTree("DevTools");

			Hashtable attributes = DevtoolsNode.getAttrs();

			Enumeration keys = attributes.keys();

			while (keys.hasMoreElements())
			{
				String key = (String) keys.nextElement();

				if(key.equals("StoresDocRoot"))
				{
					DevtoolsNode.modifyAttrValue(key, "..");
				}
				else if(key.equals("StoresPropertiesPath"))
				{
					DevtoolsNode.modifyAttrValue(key, "workspace/Stores/Web Content/WEB-INF/classes");
				}
				else if(key.equals("StoresWebPath"))
				{
					DevtoolsNode.modifyAttrValue(key, "workspace/Stores/Web Content");
				}
				else if(key.equals("TempPath"))
				{
					DevtoolsNode.modifyAttrValue(key, "../conf/tools/devtools");
				}
			}
		}
	}

	/**
	 * Updates SampleSarPath node.
	 *
	 * @param node The current node being examined
	 */

	public void updateSampleSarPath(CMTreeNode node)
	{
		// Points an existing SampleSarPath at starterstores under the install directory; nothing
		// is added when the attribute is absent.
		writeLog("CMMigration: updateSampleSarPath(CMTreeNode) : " + node.getTagName(), 8);

		CMTreeNode DevToolsNode = node.findSubTree("DevTools");
		String sampleSarPath = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "starterstores";

		// Get the SampleSarPath value and verifies it.
		 Hashtable attributes = DevToolsNode.getAttrs();
		 Enumeration elements = attributes.elements();
		 Enumeration keys = attributes.keys();
		 boolean bExist = false;

		 while (keys.hasMoreElements())
		 {
			 String key = (String) keys.nextElement();
			String element = (String) elements.nextElement();

			if (key.equals("SampleSarPath")){
					DevToolsNode.modifyAttrValue(key, sampleSarPath);
			}
		}
	}


	public void updateHelpServerHostName(CMTreeNode node)
	{
		// The host name comes from JNI, with the local host name as a fallback when the JNI value
		// is null, empty or still holds the $DOMAIN token. An existing HelpServerHostName is then
		// overwritten. If the fallback lookup fails, the JNI value is kept.
		writeLog("CMMigration: updateWebServerHostName(CMTreeNode) : " + node.getTagName(), 8);

		CMTreeNode WebSphereNode = node.findSubTree("Websphere");

		//Get the correctly resolved host name
            	String hostname = JNIAccess.GetHostName(); //Get the hostname
		if( hostname==null || hostname.equals("") || hostname.indexOf("$DOMAIN") != -1 ){
			try{
				hostname = InetAddress.getLocalHost().getHostName(); //If that fails for some reason, manually resolve it using the InetAddress API
			}catch(UnknownHostException e){
				e.printStackTrace();
			}
		}

		// Get the HelpServerHostName value and verifies it.
		 Hashtable attributes = WebSphereNode.getAttrs();
		 Enumeration elements = attributes.elements();
		 Enumeration keys = attributes.keys();
		 boolean bExist = false;

		 while (keys.hasMoreElements())
		 {
			 String key = (String) keys.nextElement();
			String element = (String) elements.nextElement();

			if (key.equals("HelpServerHostName")){
					WebSphereNode.modifyAttrValue(key, hostname);
			}
		}
	}

	public void updateWASInstance(CMTreeNode node){
		// Collects the Websphere, Store, ToolsGeneralConfig, DevTools and flow nodes, plus every
		// alias under the non-secure, secure and tools port nodes, and rewrites each through
		// changeWASInstance. Returns at once when the two instance names are equal ignoring case.
		// WebServerAliases and its three port nodes must exist.
		if(strFromWASInstance.equalsIgnoreCase(strToWASInstance) )	return;

		// check and update all variables that contain the
		// existing WebSphere instance name
		// use enumeration, not refer to the nodetree string directly

		Vector vNodeList	= new Vector();
		CMTreeNode WASnode = node.findSubTree("Websphere");

		if(WASnode != null) vNodeList.addElement(WASnode);

		CMTreeNode WSAliasNode = node.findSubTree("WebServerAliases");
		CMTreeNode WSNonSecPortNode = WSAliasNode.findSubTree("NonSecurePort","NonSecurePort");

		CMTreeNode oneAlias = null;
		Enumeration children =  WSNonSecPortNode.children();

		while(children.hasMoreElements()){
			oneAlias = (CMTreeNode)children.nextElement();

			if(oneAlias != null) 	vNodeList.addElement(oneAlias);
		}

		CMTreeNode WSSecPortNode = WSAliasNode.findSubTree("SecurePort","SecurePort");
		Enumeration secChildren =  WSSecPortNode.children();

		while(secChildren.hasMoreElements()){
			oneAlias = (CMTreeNode)secChildren.nextElement();

			if(oneAlias != null) 	vNodeList.addElement(oneAlias);
		}

		CMTreeNode ToolsNode = WSAliasNode.findSubTree("ToolsPort","ToolsPort");
		Enumeration toolsChildren =  ToolsNode.children();

		while(toolsChildren.hasMoreElements()){
			oneAlias = (CMTreeNode)toolsChildren.nextElement();

			if(oneAlias != null) 	vNodeList.addElement(oneAlias);
		}

		CMTreeNode storeNode = node.findSubTree("Store");

		if(storeNode != null) vNodeList.addElement(storeNode);

		CMTreeNode toolsConfigNode = node.findSubTree("ToolsGeneralConfig");

		if(toolsConfigNode != null) vNodeList.addElement(toolsConfigNode);

		CMTreeNode devToolsNode = node.findSubTree("DevTools");

		if(devToolsNode != null) vNodeList.addElement(devToolsNode);

		CMTreeNode flowNode = node.findSubTree("flow");

		if(flowNode != null) vNodeList.addElement(flowNode);

		for( int i=0; i<vNodeList.size(); i++ )
		{
			CMTreeNode curNode = (CMTreeNode)vNodeList.elementAt(i);

			changeWASInstance(curNode);
		}
	}

	public void changeWASInstance(CMTreeNode node) {

		// enumerate the node attributes for the old instance name

		Hashtable ht_attrs 	= node.getAttrs();
		// Only the given node's own attributes change, not its children. Each value goes through
		// replaceInString from the source name to the target name, and for target default,
		// hostname_default is also passed through replaceInString with the bare host name.
		Enumeration e 		= ht_attrs.keys();

		while(e.hasMoreElements()){
			String strKey 		= (String)e.nextElement();
			String strValue		= (String)ht_attrs.get(strKey);
			String strNewValue	= "";

			strNewValue = CMUtil.replaceInString(strValue,strFromWASInstance,strToWASInstance);

			// when moving to the "default" instance, replace
			// "<hostname>_default" with the plain host name

			if(strToWASInstance.equalsIgnoreCase("default"))
				strNewValue = CMUtil.replaceInString(strNewValue,getHostname() + "_default", getHostname());

			ht_attrs.put(strKey,strNewValue);
		}// end while
	}

	// for i series, some new properties have to set in instance xml file. Create a method to get these values in order to configure proper instance.
	public void addiSeriesNewProperties(CMTreeNode node)
	{
		// Fills OS/400 DB settings. A *LOCAL database name becomes the local RDB name when one is
		// returned. An empty DBHost is taken from the RDB location, where *LOCAL means this host.
		// An empty DBNode copies the name. RunDB2SG is forced to false, SummaryTable is dropped,
		// and payment use is turned off.
		writeLog("CMMigration: addiSeriesNewProperties(CMTreeNode) : " + node.getTagName(), 8);

		CMTreeNode DBNode = node.findSubTree("DB");

		String strDBName = (String) DBNode.getAttrs().get("name");

		if (strDBName.equalsIgnoreCase("*LOCAL"))
		{
			String strLocalDBName = SysOS400DB2.getLocalRDBName();

			if(strLocalDBName.length() != 0)
				DBNode.modifyAttrValue("name", strLocalDBName);
		}

		String strDBHost = (String) DBNode.getAttrs().get("DBHost");

		if(strDBHost.length() == 0)
		{
			strDBName = (String) DBNode.getAttrs().get("name");
			String strHostName = SysOS400DB2.getRDBLocation(strDBName);

			if(strHostName.length() != 0)
			{
				if (strHostName.equalsIgnoreCase("*LOCAL"))
				{
					strHostName = JNIAccess.GetHostName();
				}

				DBNode.modifyAttrValue("DBHost", strHostName);
			}
		}


		// JDBCDriverType follows RemoteDB, toolbox when it is true and native otherwise. Both
		// branches give the same result; the setter used depends on whether the attribute already
		// exists. RemoteDB must be present.
		if (!DBNode.getAttrs().containsKey("JDBCDriverType"))
		{
			if (((String) DBNode.getAttrs().get("RemoteDB")).equalsIgnoreCase("true"))
			{
				DBNode.setAttrValue("JDBCDriverType", "toolbox");
			}
			else
			{
				DBNode.setAttrValue("JDBCDriverType", "native");
			}
		}
		else
		{
			if (((String) DBNode.getAttrs().get("RemoteDB")).equalsIgnoreCase("true"))
			{
				DBNode.modifyAttrValue("JDBCDriverType", "toolbox");
			}
			else
			{
				DBNode.modifyAttrValue("JDBCDriverType", "native");
			}
		}

		String strDBNode = (String) DBNode.getAttrs().get("DBNode");

		if(strDBNode.length() == 0)
		{
			strDBName = (String) DBNode.getAttrs().get("name");
			DBNode.modifyAttrValue("DBNode", strDBName);
		}

		if (!DBNode.getAttrs().containsKey("RunDB2SG"))
		{
			DBNode.setAttrValue("RunDB2SG", "false");
		}
		else
		{
			DBNode.modifyAttrValue("RunDB2SG", "false");
		}

		if (DBNode.getAttrs().containsKey("SummaryTable"))
		{
			DBNode.removeAttr("SummaryTable");
		}

		CMTreeNode PaymentNode = node.findSubTree("PaymentManager");

		PaymentNode.modifyAttrValue("UsePayment", "false");
		PaymentNode.modifyAttrValue("UseRemote", "false");
	}

	public boolean migrateiSeriesUserProfile(String instanceName)
	{
		// An existing profile gets its group, supplemental group and text set by CHGUSRPRF, plus a
		// home directory, and a result of Error returns false. Otherwise SysOS400DB2 creates and
		// updates the profile, and RunApi follows. The name is upper-cased for the existence check
		// and RunApi, but not in the command.
		writeLog("CMMigration: migrateUserProfile : " + instanceName, 8);

		SysOS400DB2 os400DB = new SysOS400DB2(instTree, this);

		if(SysOS400CHFUI.ChkUsrPf(instanceName.toUpperCase()) == true)
		{
			String cmd = "CHGUSRPRF USRPRF("+instanceName+") GRPPRF(QEJBSVR) SUPGRPPRF(*NONE) TEXT('WebSphere Commerce instance user profile')";
			String Msg_Id01 = CMUtil.run400Cmd(cmd);

			if ( Msg_Id01.equals("Error"))
			{
				writeLog("CMMigration: migrateUserProfile : Cannot update instance user profile.", 1);

				return false;
			}

			os400DB.setupHomeDirectory();
			writeLog("CMMigration: migrateUserProfile : Successfully update user profile.", 2);
		}
		else
		{
			if (os400DB.createDBUSer() == false)
			{
				writeLog("CMMigration: migrateUserProfile : Cannot create instance user profile.", 1);

				return false;
			}

			if (os400DB.updateDBUser() == false)
			{
				writeLog("CMMigration: migrateUserProfile : Cannot update instance user profile.", 1);

				return false;
			}

			SysOS400CHFUI.RunApi(instanceName.toUpperCase());

			writeLog("CMMigration: migrateUserProfile : Successfully created user profile. ", 2);
		}

		return true;
	}

	/**
	 * Writes all the error messages to a file.
	 *
	 * @param dialog The CMDialog holding all the messages.
	 */
	private void writeDialogMessages(CMDialog dialog)
	{
		// Each message is a String array holding the text at 0 and a numeric type at 1. The type
		// is parsed and converted through msgTypeConverter, and a null dialog logs nothing.
		writeLog("CMMigration: writeDialogMessages(CMDialog)", 8);

		if (dialog == null)
			return;

		Vector messages = dialog.getMessages();

		for (int i=0; i<messages.size(); i++)
		{
			String[] msg = (String[]) messages.elementAt(i);
			writeLog(msg[0], msgTypeConverter(Integer.parseInt(msg[1])));
		}
	}

	/** Writes out the WCSInstance xml file to a file.
	 */
	public void writeInstXML()
	{
		// Prints the tree to outputXML and reloads instTree from that file, so later edits apply
		// to the form that was written. With no outputXML nothing is written and instTree is kept.
		// An Instance node is required.
		writeLog("CMMigration: writeInstXML(CMTreeNode)", 8);

		CMTreeNode WCSNode = instTree.findSubTree("Instance", "Instance");
		Hashtable wInstance_hash_table = WCSNode.getAttrs();
		String strInstancePath = getInstancePath(instTree);
		String strInstanceName = getInstanceName(instTree);

		if (outputXML != null)
		{
			writeLog(ConfigManagerString.get("migrate_info_writeInstXML", outputXML), 4);
 		}

        ConfigXMLFile newFile = new ConfigXMLFile(instTree);
        if (outputXML != null)
        {
        	newFile.print(outputXML);
        	try
        	{
	        	instTree = (new ConfigXMLFile(outputXML)).getTree();
			}
			catch (CMSysException e)
				{
					writeLog(e.getMessage(), 1);
				}
        }
	}// end of writeInstXML

	/**
	 * Logs a message to the appropriate output location.
	 *
	 * @param msg Message to be logged.
	 * @param logType Type of message to be logged (debug, warning, error, etc). May be bitwised
	 * 			together.
	 */
	public void writeLog(String msg, int logType)
	{
		// Types 1, 2, 4 and 8 get the Error, Event, Info and Debug labels, and any other value,
		// including a combined one, gets Error. Once initLog has succeeded, a line reaches the
		// file as [timestamp] label message. With no log writer, it goes to standard output
		// without a timestamp.
		if (logType == 8 && !bDebug)
			return;

		String strLogType = ConfigManagerString.get("sys_type_Error");

		switch (logType)
		{
			case 1 : strLogType = ConfigManagerString.get("sys_type_Error"); break;

			case 2 : strLogType = ConfigManagerString.get("sys_type_Event"); break;

			case 4 : strLogType = ConfigManagerString.get("sys_type_Info"); break;

			case 8 : strLogType = ConfigManagerString.get("sys_type_Debug"); break;
		}

		Date now = new Date();

		if (dateFormat_ != null)
		{
			String timeStamp = dateFormat_.format(now);

			String strTemp = timeStamp;
			if (pwLog != null)
			{
				pwLog.println("[" + timeStamp + "] " + strLogType + " " + msg);
			}
		}
		if (pwLog == null)
		{
			System.out.println(strLogType + " " + msg);
		}
	}

	public String getToWASInstance(){
		return strToWASInstance;
	}

	public void setToWASInstance(String strToWASInstance){
		this.strToWASInstance = strToWASInstance;
	}

	public String getFromWASInstance(){
		return strFromWASInstance;
	}

	public void setFromWASInstance(String strFromWASInstance){
		this.strFromWASInstance = strFromWASInstance;
	}

	public String getHostname(){
		return strHostname;
	}

	public void setHostname(String strHostname){
		this.strHostname = strHostname;
	}

	public void setIsCEP(boolean bCEP){
		this.bIsCEP = bCEP;
	}

	public void setInstTree(CMTreeNode instTree){
		this.instTree = instTree;
	}

	private void synchronizeSametimeNodes(CMTreeNode instTree)
	{
		// Reads the enabled attribute of the child node under Collaboration, which must be
		// present. When it is true in any case, that child's enabled and display flags and the
		// parent's display flag are all set to true; otherwise all three are set to false.
		writeLog("CMMigration: synchronizeSametimeNodes(CMTreeNode instTree)", 8);

		writeLog("CMMigration: Getting <Collaboration> node...", 8);
		CMTreeNode collaborationNode = instTree.findSubTree("Collaboration");

		writeLog("CMMigration: Getting <Sametime> node attributes...", 8);
		CMTreeNode sametimeNode = collaborationNode.findSubTree("Sametime");
		Hashtable attributes = sametimeNode.getAttrs();

		if( ((String)attributes.get("enabled")).equalsIgnoreCase("true") )
		{ // If the Sametime enabled flag in the instance xml file is set to true (old instance node), then
		  // turn on the Sametime enabled flag in the proper instance xml node.

			  writeLog("CMMigration: Sametime is enabled", 8);
			  sametimeNode.modifyAttrValue("enabled", "true");
			  sametimeNode.modifyAttrValue("display", "true");

			  collaborationNode.modifyAttrValue("display", "true");
			  writeLog("CMMigration: Successfully synchronized the enabled flag", 8);
		}
		else
		{ // Set them to false if the Sametime enabled flag is not set to true.
			writeLog("CMMigration: Sametime is disabled", 8);

	      sametimeNode.modifyAttrValue("enabled", "false");
	      sametimeNode.modifyAttrValue("display", "false");

		  collaborationNode.modifyAttrValue("display", "false");
		  writeLog("CMMigration: Successfully synchronized the enabled flag", 8);
		}
	}

	private void migrateWASProfileName(CMTreeNode instTree)
	{
		// Moves WASProfileName from the Instance node to the Websphere node, writing an empty
		// value when it was absent. ToolsPort, AdminPort and OrgAdminPort then move from Websphere
		// to WebServer when present.
		writeLog("CMMigration: migrateWASProfileName(CMTreeNode instTree)", 8);

		writeLog("CMMigration: Getting <Instance> node...", 8);
		CMTreeNode instanceNode = instTree.findSubTree("Instance");
		Hashtable attributes = instanceNode.getAttrs();
		String WASProfileName = "";

		if(attributes.get("WASProfileName")!=null){
			WASProfileName = (String)attributes.get("WASProfileName");
			instanceNode.removeAttr("WASProfileName");
		}

		writeLog("CMMigration: the profile name = " + WASProfileName, 8);

		writeLog("CMMigration: relocating the WASProfileName attr from <Instance> to <Websphere> node.", 8);
		CMTreeNode websphereNode = instTree.findSubTree("Websphere");
		websphereNode.modifyAttrValue("WASProfileName", WASProfileName);

		writeLog("CMMigration: Getting <WebServer> node...", 8);
		CMTreeNode webserverNode = instTree.findSubTree("WebServer");

		attributes = websphereNode.getAttrs();
		if(attributes.get("ToolsPort")!=null){
			String toolsPort = (String)attributes.get("ToolsPort");
			webserverNode.modifyAttrValue("ToolsPort",toolsPort);
			websphereNode.removeAttr("ToolsPort");
		}
		if(attributes.get("AdminPort")!=null){
			String adminPort = (String)attributes.get("AdminPort");
			webserverNode.modifyAttrValue("AdminPort",adminPort);
			websphereNode.removeAttr("AdminPort");
		}
		if(attributes.get("OrgAdminPort")!=null){
			String orgadminPort = (String)attributes.get("OrgAdminPort");
			webserverNode.modifyAttrValue("OrgAdminPort",orgadminPort);
			websphereNode.removeAttr("OrgAdminPort");
		}
	}
}
