package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;

/**
 * WSAD is a component class that configures the Websphere
 * Studio workspace and server configuration.
 *
 */
public class WSAD {
	
	/**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
    
    /**************************************************************
	 *                     Member variables
	 **************************************************************/

	/**
     * An object of class CMTreeNode which encapsulates the DOM tree.
     */
	private CMTreeNode instanceTree;
	
	/**
     * An object of class CMRMIConnection, which is a client that
     * connects to the RMI server.
     */
    private CMRMIConnection cmLoader = null;
    
    /**
     * An object of class CMDialog, which displays the error
     * messages.
     */
    private CMDialog errDialog = null;
    
    /**************************************************************
	 *               Parameters from the Instance Node
	 **************************************************************/
    
    /**
     * The full path to the Enterprise Workspace.
     */
    private String strWorkspacePath = "";
    
    /**
     * The full path to WebSphere Commerce install directory.
     */
    private String installPath = "";
    
    /**********************************************************
	 * CONSTANT VARs
	 **********************************************************/
    private static final String DEFAULT_DATASOURCE_JNDI_NAME = "defaultDatasourceJNDIName";
    private static final String CLASSPATH_START = "<classpath>";
    private static final String CLASSPATH_END = "</classpath>";
    private static final String SYSTEM_PROPERTIES = "systemProperties";
    private static final String WEB_APP_EXT = "<webappext:WebAppExtension";
    private static final String RELOADING_ENABLED = "reloadingEnabled";
    private static final String DB2_JDBC_DRIVER_PATH = "DB2_JDBC_DRIVER_PATH";
    private static final String ORACLE_JDBC_DRIVER_PATH = "ORACLE_JDBC_DRIVER_PATH";
    
    /**************************************************************
     *                      Methods
     **************************************************************/
    
    /**
     * The constructor for class WSAD.
     *
     * @param instTree The DOM tree represents the runtime data.
     * @param conn The object of CMRMIConnection, which is
     * a client that connects to the RMI server.
     * @param errorDialog The object of CMDialog, which displays
     * the error messages.
     */
    public WSAD(CMTreeNode instTree, CMRMIConnection conn, CMDialog errorDialog) {
        this.instanceTree = instTree;
		this.cmLoader = conn;
		this.errDialog = errorDialog;
		
		// Retrieve the parameters from the instance node.
        CMTreeNode InstanceNode = this.instanceTree.findSubTree("Instance");
        // The workspace path is read here; the install path comes from the native layer.
        this.strWorkspacePath = InstanceNode.getAttrValue("WorkspacePath");
        this.installPath = JNIAccess.GetInstallDir();
    }
    
    /**
     * The constructor for class WSAD.
     *
     * @param instTree The DOM tree represents the runtime data.
     */
    public WSAD(CMTreeNode instTree) {
        this.instanceTree = instTree;
		
		// Retrieve the paths from the native layer.
        this.strWorkspacePath = JNIAccess.GetWorkspacePath(); 
        // This constructor leaves cmLoader and errDialog null, so configureComponent returns null.
        this.installPath = JNIAccess.GetInstallDir(); 
    }
    
    /**
     * Configure Websphere Studio, which is to:
     *
     * 1) modify web.xml and ibm-web-ext.xmi (for both the store and
     *    organization project in the workspace)
     * 2) modify the classpath and JDBC data source in server.xml
     *    (in the server configuration repository)
     * 3) modify the JDBC driver location in variables.xml
     * 4) modify the JDBC data source in the ejb-jar.xml and
     *    ibm-ejb-jar-bnd.xml in the Enablement-BaseComponentsData.jar
     *    which resides in the $WCIDirectory$/ejbs/${dbtype} directory
     *
     * @return the error dialog.
     */
    public CMDialog configureComponent() {	

		// Step 1: modify web.xml and ibm-web-ext.xmi (for both the 
		// store and organization project in the workspace)
	    modifyWarProjects(strWorkspacePath);
	    
	    // Step 2: modify the JDBC data source in the ejb-jar.xml and
	    // ibm-ejb-jar-bnd.xml in the Enablement-BaseComponentsData.jar
	    // which resides in the $WCIDirectory$/ejbs directory
	    modifyEjbProjects(installPath);
	    
		// Step 3:	Modify the classpath and JDBC data source in 
		// server.xml (in the server configuration repository)
	    modifyServerConfig(installPath, strWorkspacePath);

		// Step 4:	Modify the JDBC driver location in variables.xml
		modifyVariables(installPath, strWorkspacePath);
		
    	// Step 5:	Put the path $(xml)\tools\db2j in the XML path
    	CMTreeNode toolsNode = instanceTree.findSubTree("ToolsGeneralConfig");
	    String strXMLPath = toolsNode.getAttrValue("XMLPath");
	    String strDB2JPath = "$WCSdirectory$/xml/tools/db2j";
		// The db2j path is prepended, so it takes precedence over the existing entries. Running
		// this again prepends it a second time, and a trailing separator is always added.
		toolsNode.modifyAttrValue("XMLPath",strDB2JPath + ";" + strXMLPath + ";");

		return errDialog;	
	}
    /**
     * Retrieve the database type.
     *
     * @return the database type.
     */
    public String getDBType() {
    	String strDBType = "";
        CMTreeNode DatabaseNode = instanceTree.findSubTree("Database");
		Enumeration e = DatabaseNode.children();
		while ( e.hasMoreElements() ) {
			CMTreeNode DBNode = (CMTreeNode)e.nextElement();
			// Unlike modifyServerConfig, this returns the first active child of any tag, and it
			// returns an empty string when none is active. Every child must have an active
			// attribute, or the equals call throws.
			if (DBNode.getAttrs().get("active").equals("true")) {
				strDBType = (String)DBNode.getAttrs().get("DBMSName");
				break;
			}
		} 
		return strDBType;
    }
    
    /**
     * Modify server configuration file, server.xml.
     *
     * @param strInstallPath The full path to WebSphere Commerce install directory.
     * @param strWorkspacePath The full path to the Enterprise Workspace.
     */
    private void modifyServerConfig(String strInstallPath, String strWorkspacePath) {
		// Get the data source value
		CMTreeNode wasNode = instanceTree.findSubTree("Websphere");
    	String strDatasourceName = wasNode.getAttrValue("DatasourceName");
    	String strJNDIName = "jdbc/" + strDatasourceName;
		
    	// get the database name, user, pwd and db type
    	CMTreeNode dbNode = null;
    	CMTreeNode databaseNode = instanceTree.findSubTree("Database");
		Enumeration e = databaseNode.children();
		while (e.hasMoreElements()) {
			CMTreeNode node = (CMTreeNode)e.nextElement();
			// The last active DB child wins. If none is active, dbNode stays null and the next
			// line throws.
			if (node.getTagName().equals("DB") && node.getAttrValue("active").equals("true")) {
				dbNode = node;
			}
		}
		String strDBName = dbNode.getAttrValue("name");
	    String strDBUserID = dbNode.getAttrValue("DBUserID");
	    String strDBUserPwd = "";
		String strDBType = dbNode.getAttrValue("DBMSName");	
		String strDBServerPort = dbNode.getAttrValue("DBServerPort");
		String strDBServiceName = dbNode.getAttrValue("ServiceName");
		String strDBRemote = dbNode.getAttrValue("RemoteDB");
		// A local database uses this machine's host name in the URL; a remote one uses the
		// configured DBHost.
		boolean bRemote = strDBRemote.equalsIgnoreCase("true");
		boolean bOracle = strDBType.equalsIgnoreCase("Oracle");
		String strDBServerName = "";
		if ( bRemote )
			strDBServerName = dbNode.getAttrValue("DBHost");
		else
			strDBServerName = JNIAccess.GetHostName();
		String strDBUrl = "";
		// A URL is built only for Oracle, for example jdbc:oracle:thin:@host:1521:ORCL, and it is
		// not used further in this method.
		if ( bOracle ) {
			strDBUrl = "jdbc:oracle:thin:@"+ strDBServerName + ":" + strDBServerPort + ":" + strDBServiceName;
		}
		
		String strServerCfgFile = strInstallPath + 
						"\\conf" + 
						"\\servers" + 
						"\\fullconfig" + 
						"\\cells" + 
						"\\localhost" + 
						"\\nodes" + 
						"\\localhost" + 
						"\\servers" + 
						"\\server1" + 
						"\\server.xml";

		try {
			// The original file is kept as .bak and read back, while the original path is
			// overwritten. A failure partway leaves server.xml truncated, with the .bak file
			// holding the earlier content.
			CMUtil.copyFile(strServerCfgFile, strServerCfgFile + ".bak");
			BufferedReader in = new BufferedReader( new FileReader( strServerCfgFile + ".bak") );
			PrintWriter out = new PrintWriter ( new FileOutputStream( strServerCfgFile ) );
		    String line;
			String strInstallDir = JNIAccess.GetInstallDir();
			while ( (line=in.readLine())!=null ) {
				if (line.indexOf(DEFAULT_DATASOURCE_JNDI_NAME) != -1) {
					line = setAttrValue(line, DEFAULT_DATASOURCE_JNDI_NAME, strJNDIName);
				} else {
					int index ;
					if ( (index=line.indexOf(CLASSPATH_START) ) != -1 ) {
						// The first classpath line and the two lines after it are rewritten in
						// place, each keeping the indentation found on the first line. If the file
						// ends before two more lines are read, readLine returns null and the
						// substring call throws.
						line = line.substring(0,index) + CLASSPATH_START + strWorkspacePath + "\\WebSphereCommerceServer\\properties" + CLASSPATH_END;
						out.println(line);
						// This line's own content is dropped; only its position is reused for the
						// second classpath entry.
						line = in.readLine();
						line = line.substring(0,index) + CLASSPATH_START + strWorkspacePath + "\\WebSphereCommerceServer\\lib\\blaze\\license" + CLASSPATH_END;
						out.println(line);
						line = in.readLine();
						line = line.substring(0,index) + CLASSPATH_START + strWorkspacePath + "\\Stores\\Web Content\\WEB-INF\\classes" + CLASSPATH_END;
					}
					else if ( (index=line.indexOf(SYSTEM_PROPERTIES) ) != -1 ) {
						if ( line.indexOf("com.ibm.wca.logging.configFile") != -1 )
							line = setAttrValue(line, "value", strInstallDir + "\\xml\\loader\\WCALoggerConfig.xml");
					}
				}
				out.println(line);
			}
			in.close();
			out.close();
		}
		catch (IOException ie) { 
			ie.printStackTrace();
		}		
   		// The workspace keeps only the version component file of the database type not being
   		// deleted. Any type other than Oracle is treated as DB2 here.
   		if ( strDBType.equalsIgnoreCase("Oracle") ) {
   			String db2CompFile = strWorkspacePath
				+ CMUtil.getFileSeparator() + "properties" + CMUtil.getFileSeparator() + "version" 
				+ CMUtil.getFileSeparator() + "commerce.db2.component";
   			CMUtil.deleteFile(db2CompFile);
   		}
   		else {
   			String oracleCompFile = strWorkspacePath
				+ CMUtil.getFileSeparator() + "properties" + CMUtil.getFileSeparator() + "version" 
				+ CMUtil.getFileSeparator() + "commerce.oracle.component";
   			CMUtil.deleteFile(oracleCompFile);
   		}
    }
    
    /**
     * Modify JDBC driver location.
     *
     * @param strInstallPath The full path to WebSphere Commerce install directory.
     * @param strWorkspacePath The full path to the Enterprise Workspace.
     */
    private void modifyVariables(String strInstallPath, String strWorkspacePath) {
		// Set the DB2 JDBC driver value
		String strDB2JDBCDriver = JNIAccess.getDB2Path() + "\\java";

		// Set the Oracle JDBC driver value
		String strOracleJDBCDriver = JNIAccess.GetOraclePath() + "\\jdbc\\lib";

		// Set the path to the variables.xml file
		String strVariablesXML = strInstallPath + 
						"\\conf" + 
						"\\servers" + 
						"\\fullconfig" + 
						"\\cells" + 
						"\\localhost" + 
						"\\nodes" + 
						"\\localhost" + 
						"\\variables.xml";
		try {
			// Like server.xml, the file is rewritten in place from a .bak copy. Both driver path
			// variables are set whatever database is active.
			CMUtil.copyFile(strVariablesXML, strVariablesXML + ".bak");
			BufferedReader in = new BufferedReader( new FileReader( strVariablesXML + ".bak") );
			PrintWriter out = new PrintWriter ( new FileOutputStream( strVariablesXML ) );
		    String line;
			while ( (line=in.readLine())!=null ) {
				if (line.indexOf(DB2_JDBC_DRIVER_PATH) != -1) {
					line = setAttrValue(line, "value", strDB2JDBCDriver);
				} else if (line.indexOf(ORACLE_JDBC_DRIVER_PATH) != -1) {
					line = setAttrValue(line, "value", strOracleJDBCDriver);
				}
				out.println(line);
			}
			in.close();
			out.close();
		}
		catch (IOException ie) { 
			ie.printStackTrace();
		}                                           
    }

    /**
     * Modify ejb jar files (in Websphere Studio project), which is to:
     *
     * 1) modify the JDBC data source in the ejb-jar.xml and
     *    ibm-ejb-jar-bnd.xml in the Enablement-BaseComponentsData.jar
     *    which resides in the $WCIDirectory$/ejbs directory
     *
     * @param installPath The full path to WebSphere Commerce install directory.
     */
    private void modifyEjbProjects(String installPath) {
		final String META_INF = "META-INF"; 
		final String EJB_JAR_XML = "ejb-jar.xml";
		final String EJB_JAR_BND_XMI = "ibm-ejb-jar-bnd.xmi";
		String xmiBndFilename, xmlFilename, tempDir, ejbDbDir, EJBJarFilename;
		BufferedReader in;
		PrintWriter out;

	    xmiBndFilename = META_INF + "/" + EJB_JAR_BND_XMI;
	    xmlFilename = META_INF + "/" + EJB_JAR_XML;
		tempDir = installPath + "\\temp";
	    // Any database type not starting with "db2" (case-insensitive) selects the oracle
	    // directory, including an empty type.
	    if (getDBType().toLowerCase().startsWith("db2"))
	    	ejbDbDir = "db2";
		else
			ejbDbDir = "oracle";
		EJBJarFilename = installPath + "\\ejbs\\" +
	    						ejbDbDir + "\\" + "Enablement-BaseComponentsData.jar";

	    // Get the instance name
		CMTreeNode instNode = instanceTree.findSubTree("Instance");
	    String strWebSphereDomain = instNode.getAttrValue("InstanceName");
	    
		// Get the data source value
		CMTreeNode wasNode = instanceTree.findSubTree("Websphere");
    	String strDatasourceName = wasNode.getAttrValue("DatasourceName");
    	String strJNDIName = "jdbc/" + strDatasourceName;
		
		// Create the directory structure in the temp directory in case
		// it doesn't exist yet.
		CMUtil.createPathToFile(tempDir + CMUtil.getFileSeparator() + xmiBndFilename);
		CMUtil.createPathToFile(tempDir + CMUtil.getFileSeparator() + xmlFilename);

		//modify ibm-ejb-jar-bnd.xmi file in the jar file
		in = null;
		out = null;
		try {
			CMJarFile EJBJar = new CMJarFile(EJBJarFilename);
			JarEntry xmiBnd = (JarEntry) EJBJar.getEntry(xmiBndFilename);
			in = new BufferedReader(new InputStreamReader(EJBJar.getInputStream(xmiBnd)));
			
			// Write all the lines in the ibm-ejb-jar-bnd.xmi to the temp directory.
			out = new PrintWriter(new FileOutputStream(tempDir + CMUtil.getFileSeparator() + xmiBndFilename));
			String line;
			String configuratorBinding = "Configurator_Binding";
			String jndiName = "jndiName";
			boolean bSectionFound = false;
			// Look for the jndiName attribute to set the value.
			while ( (line=in.readLine())!=null ) {
				// A jndiName is replaced only when it appears after a Configurator_Binding line;
				// only the first match after each such marker is changed.
				if (line.indexOf(configuratorBinding) != -1) {
					bSectionFound = true;
				} else if (bSectionFound) {
					if (line.indexOf(jndiName) != -1) {
						line = setAttrValue(line, jndiName, strJNDIName);
						bSectionFound = false;
					}
				}
				out.println(line);
			}
			in.close();
			out.close();

			JarEntry xmiEjbJar = (JarEntry) EJBJar.getEntry(xmlFilename);
			in = new BufferedReader(new InputStreamReader(EJBJar.getInputStream(xmiEjbJar)));
			
			// Write all the lines in the ejb-jar.xml to the temp directory.
			out = new PrintWriter(new FileOutputStream(tempDir + CMUtil.getFileSeparator() + xmlFilename));
			String dbType = "WCDBType";
			String envStart = "<env-entry-value>";
			String envEnd =   "</env-entry-value>";
			String descStart = "<description>";
			String descEnd =   "</description>";
			// Look for the "WCDBType" string, and then set the type to
			// either Oracle or DB2 depending on which was configured.
			while ( (line=in.readLine())!=null ) {
				if (line.indexOf(dbType) != -1) {
					out.println(line);
					// After the WCDBType line, the next five lines are assumed to come in a fixed
					// order: name, value, type, a skipped line, then description. A file laid out
					// differently is rewritten at the wrong lines.
					line = in.readLine();	// skip this line and get the "<env-entry-name>"
					out.println(line);
					line = in.readLine();	// get the line with "<env-entry-value>"
					// now parse the line so the <env-entry-value> contains the db type
					int index = line.indexOf(envStart);
					// If the expected tag is missing, the line is neither modified nor written, so
					// it is dropped from the output.
					if (index != -1) {
						line = line.substring(0, index) + envStart + getDBType() + envEnd;
						out.println(line);
					}
					line = in.readLine();	// skip this line and get the "<env-entry-type>"
					out.println(line);
					line = in.readLine();	// skip this line
					out.println(line);
					line = in.readLine();	// get the line with "<description>"
					// now parse the line so the <description> contains the data source name
					index = line.indexOf(descStart);
					// As with the value line, a line without the description tag is dropped from
					// the output.
					if (index != -1) {
						line = line.substring(0, index) + descStart + strDatasourceName + descEnd;
						out.println(line);
					}
				}
				else {
					out.println(line);
				}
			}
			in.close();
			out.close();
			  
			// update the Enablement-BaseComponentsData jar file
			// from the files in the temp folder.
			String appServerPath = installPath + "\\AppServer";
			// The jar is rebuilt from the temp META-INF copies, so both files must be fully
			// written and closed first.
			EJBJar.updateJarStudio(tempDir, META_INF, tempDir + "\\fix.log", appServerPath, null);

			// remove the temporary copies
			CMUtil.deleteFile(tempDir + CMUtil.getFileSeparator() + xmiBndFilename);
			CMUtil.deleteFile(tempDir + CMUtil.getFileSeparator() + xmlFilename);
		}
		catch (IOException ioe) {
			 ioe.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return;
    }
    
    /**
     * Modify web deployment xml files (in Websphere Studio project), which is to:
     *
     * 1) modify /WEB-INF/web.xml and /WEB-INF/ibm-web-ext.xmi
     *    for all war projects (Stores, CommerceAccelerator, etc.)
     *
     * @param strWorkspacePath The full path to the Enterprise Workspace.
     */
    private void modifyWarProjects(String strWorkspacePath) {
		// The order here only sets the order in which files are edited; each project is handled
		// independently.
		Vector vWARProjects = new Vector();
		vWARProjects.add("Stores");
		vWARProjects.add("CommerceAccelerator");
		vWARProjects.add("SiteAdministration");
		vWARProjects.add("OrganizationAdministration");
    
		CMTreeNode instNode = instanceTree.findSubTree("Instance");
		String strInstanceName = instNode.getAttrValue("InstanceName");
		
		// Modify each WAR project
		Enumeration e = vWARProjects.elements();
    	while (e.hasMoreElements()) {
			String strWARProject = (String)e.nextElement();

    		//First, modify WEB-INF\web.xml
    		String strWebXML = strWorkspacePath + 
						"\\" + 
						strWARProject + 
						"\\Web Content" + 
						"\\WEB-INF" + 
						"\\web.xml";
						
			try {
				// A missing web.xml is reported and skipped, and the loop still goes on to
				// ibm-web-ext.xmi for the same project.
				CMUtil.copyFile(strWebXML, strWebXML + ".bak");
				BufferedReader in = new BufferedReader( new FileReader( strWebXML + ".bak") );
				PrintWriter out = new PrintWriter ( new FileOutputStream( strWebXML ) );
			    String line;
				boolean bConfigFile = false, bInstanceName = false, bInstanceName2 = false;
				while ( (line=in.readLine())!=null ) {
					// Each flag set on a param-name line causes the following line to be
					// rewritten. That line is assumed to hold a param-value tag; otherwise nIndex
					// is -1 and the substring call throws.
					if (bConfigFile) {
						// Set the configuration file
						int nIndex = line.indexOf("<param-value>");
						line = line.substring(0, nIndex) + 
										"<param-value>" + 
										JNIAccess.GetInstallDir() + "\\conf\\xml\\config.xml" + 
										"</param-value>";
						bConfigFile = false;
					} else if (bInstanceName) {
						// Set the instance name
						int nIndex = line.indexOf("<param-value>");
						line = line.substring(0, nIndex) + 
										"<param-value>" +
										strInstanceName + 
										"</param-value>";
						bInstanceName = false;										
					} else if (bInstanceName2) {
						// Set the instance name
						int nIndex = line.indexOf("<param-value>");
						line = line.substring(0, nIndex) + 
										"<param-value>" +
										strInstanceName + 
										"</param-value>";
						bInstanceName2 = false;										
					}
					// The flags are tested after the rewrite, so a param-name line arms the flag
					// for the next iteration rather than the current one.
					if (line.indexOf("<param-name>configfile</param-name>") != -1) {
						bConfigFile = true;
					} else if (line.indexOf("<param-name>instancename</param-name>") != -1) {
						bInstanceName = true;
					} else if (line.indexOf("<param-name>com.ibm.ivj.ejb.runtime.instancename</param-name>") != -1) {
						bInstanceName2 = true;
					}
					out.println(line);
				}
				in.close();
				out.close();
			}
			catch (FileNotFoundException fnfe) { 
				fnfe.printStackTrace();
			} 
			catch (IOException ioe) { 
				ioe.printStackTrace();
			} 
			
			
			//Second, modify WEB-INF\ibm-web-ext.xmi
			String strWebExtXMI = strWorkspacePath + 
						"\\" + 
						strWARProject + 
						"\\Web Content" + 
						"\\WEB-INF" + 
						"\\ibm-web-ext.xmi";

			try {
				CMUtil.copyFile(strWebExtXMI, strWebExtXMI + ".bak");
				BufferedReader in = new BufferedReader( new FileReader( strWebExtXMI + ".bak") );
				PrintWriter out = new PrintWriter ( new FileOutputStream( strWebExtXMI ) );
			    String line;
				while ( (line=in.readLine())!=null ) {
					// Every line that mentions reloadingEnabled gets the attribute forced to
					// false.
					if (line.indexOf(RELOADING_ENABLED) != -1) {
						line = setAttrValue(line, RELOADING_ENABLED, "false");
					}
					out.println(line);
				}
				in.close();
				out.close();
			}
			catch (FileNotFoundException fnfe) { 
				fnfe.printStackTrace();
			} 
			catch (IOException ioe) { 
				ioe.printStackTrace();
			}                                           

		}
    }
    
    /**
     * Set attribute value.
     *
     * @param line The line contains the configuration data from the file.
     * @param strAttrName Name of the attribute.
     * @param strAttrValue New value for the attribute.
     *
     * @return New value.
     */
    public String setAttrValue(String line, String strAttrName, String strAttrValue) {
		// The line must contain strAttrName, and the first occurrence is the one replaced. For
		// name="x" and line `a name="old"/>`, the result is `a name="x"/>`.
		int nStartIndex = line.indexOf(strAttrName);
		// The closing quote is searched from two characters past the name, skipping the `="` that
		// follows it; with no quote there, nEndIndex is -1 and the substring call throws.
		int nEndIndex = line.indexOf("\"", nStartIndex + strAttrName.length() + 2);
		String newLine = line.substring(0, nStartIndex + strAttrName.length() + 2);
		newLine += strAttrValue;
		newLine += line.substring(nEndIndex);
		return newLine;
    }
    
}
