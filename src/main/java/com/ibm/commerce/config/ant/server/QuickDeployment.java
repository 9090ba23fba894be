/*
 * Creates a commerce instance by running targets of an Ant build file. `main` gathers install
 * paths and command-line options into a Hashtable. The two-argument constructor turns that table
 * into deployment.* system properties and an Ant properties file through generatePropertiesFile.
 * startDeployment then runs the CreateInstance target, while runTargets runs targets and extra
 * properties chosen by the caller. Both send System.out and System.err to per-instance log files,
 * set up RAS logging and attach a DeploymentLogger that gets the skip list. The static clUpdate
 * and bQuickInstall are shared by every instance, and the deployment.instanceName property must be
 * set before either method runs, because log paths are built from it.
 */
package com.ibm.commerce.config.ant.server;

import com.ibm.commerce.config.ant.util.DeploymentLogger;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.DBMS;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.SysOS400DB2;
import com.ibm.commerce.config.components.WASUtil;
import com.ibm.commerce.config.server.CMQuickConfig;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.ras.LogConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.tools.ant.BuildLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

public class QuickDeployment
{
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2006";

    /**
     * initLog replaces these with file streams and also installs them as System.out and
     * System.err; both deployment methods close them once the build ends.
     */
    private PrintStream out = System.out;
    private PrintStream err = System.err;

    /**
     * Name of the RAS log, which initializeRAS places in instances/<deployment.instanceName>/logs.
     */
    private static final String RAS_LOG = "createInstance.log";
    /**
     * startDeployment and createLogger both build the Ant output and error log paths from these
     * two names, so the logger and the redirected streams point at the same files.
     */
    public static final String ANT_OUTPUT_LOG = "createInstanceANT.log";
    public static final String ANT_ERROR_LOG = "createInstanceANT.err.log";
    
    /**
     * Resolved under <install dir>/config/deployment/xml by both startDeployment and runTargets.
     */
    private static final String ANT_BUILD_FILE = "createInstance.xml";
    /**
     * Read from <install dir>/config/deployment/etc by getSkipTargetList, one target name per
     * line.
     */
    private static final String SKIP_LIST = "skipTargets.list";
    /**
     * Lives in <install dir>/temp; in quick-install mode startDeployment deletes it before the
     * build and creates it afterwards.
     */
    private static final String COMPLETED_FILE = "CMQuickConfig.completed";
    private static final String SUBDIR_TEMP = "temp";

    // language ids of the supported languages
    private static final int US = -1;
    /**
     * generatePropertiesFile parses defaultLanguageCode as an int and matches it against these
     * ids; for example -2 gives defaultLanguage=fr_FR, and any value outside -1..-10 falls back to
     * en_US.
     */
    private static final int FR = -2;
    private static final int DE = -3;
    private static final int IT = -4;
    private static final int ES = -5;
    private static final int BR = -6;
    private static final int CN = -7;
    private static final int TW = -8;
    private static final int KR = -9;
    private static final int JP = -10;

    /**
     * Message level handed to the DeploymentLogger in createLogger.
     */
    private int antLoglevel = Project.MSG_INFO;

    /**
     * Static, so building any QuickDeployment replaces the client for all instances; when null,
     * every progress-bar call is skipped.
     */
    private static ClientUpdate clUpdate = null;
    /**
     * Set only by the two-argument constructor.
     */
    private Hashtable instProperties = null;
    /**
     * Static and never reset to false; once main or the two-argument constructor sets it,
     * marker-file handling in startDeployment stays on for the rest of the JVM.
     */
    private static boolean bQuickInstall = false;

    /**
     * Sets only the client and leaves bQuickInstall as it was; the deployment.* system properties
     * must already exist, because the log paths are built from them.
     */
    public QuickDeployment(ClientUpdate cmClient) 
    {
        clUpdate = cmClient;
    }

    /**
     * Writes the system properties and Ant properties file right away. Every key that
     * generatePropertiesFile trims must map to a non-null String. defaultLanguageCode must also
     * parse as an int.
     */
    public QuickDeployment(ClientUpdate cmClient, Hashtable properties)
    {
        clUpdate = cmClient;
        instProperties = properties;		
		bQuickInstall = true;
		
		generatePropertiesFile (instProperties);		
    }
	
    /**
     * Main method.
     * 
     * Parses the command-line options and runs the quick deployment,
     * or CMQuickConfig when -Payments is given.
     * 
     */
    public static void main(String[] args)
    {
    	// Install locations come from native calls and are later written unchanged into the
    	// properties file.
    	String hostname = JNIAccess.GetHostName(); 
    	Hashtable ht = new Hashtable();
    	
		ht.put("hostname", hostname);
		ht.put("WCUserInstallDir", JNIAccess.GetUserInstallDir() );
		ht.put("WCInstallDir", JNIAccess.GetInstallDir() );
		ht.put("WASInstallDir", JNIAccess.GetWebspherePath() );
		ht.put("webserverInstallDir", JNIAccess.GetWSInstallDir(0) );
		ht.put("osName", System.getProperty("os.name") );
		ht.put("db2InstallDir", JNIAccess.getDB2Path() );
		
		// Empty defaults keep the trim calls in generatePropertiesFile from meeting null for
		// options not given; WASProfileName has no default and is null-checked there instead.
		ht.put("instanceName", "");
    	ht.put("siteAdminId", "");
    	ht.put("siteAdminPassword", "");
    	ht.put("merchantKey", "");
    	ht.put("dbaName", "");
    	ht.put("dbaPassword", "");
    	ht.put("dbaHomeDir", "");
    	ht.put("dbName", "");
    	ht.put("dbUserName", "");
    	ht.put("dbUserPassword", "");
    	ht.put("dbUserHome", "");
    	ht.put("defaultLanguageCode", "");

    	// Forces quick-install mode, so startDeployment deletes and recreates the completion
    	// marker.
    	bQuickInstall = true;
    	boolean bPayments = false;

    	boolean bValue = false;
    	// Each named option stores args[i+1] and sets bValue so the next pass skips that value.
    	// For example, "-DBName mall -Payments" stores dbName=mall, skips "mall", then sets
    	// bPayments. Unknown arguments are ignored and consume nothing. An option given as the
    	// last argument makes args[i+1] throw ArrayIndexOutOfBoundsException.
    	for (int i = 0; i < args.length; i++)
		{
			if (bValue) // previous parm was a parameter name, this one is its value
			{
				bValue = false;
				continue;
			}
			if (args[i].equalsIgnoreCase("-MerchantKey"))
			{
				bValue = true;
				ht.put("merchantKey", args[i+1]);
			}
			else if (args[i].equalsIgnoreCase("-DBUser"))
			{
				bValue = true;
				// One user name serves as both the database user and the DBA name.
				String dbuser = args[i+1];
				ht.put("dbUserName", dbuser);
				ht.put("dbaName", dbuser);
			}
			else if (args[i].equalsIgnoreCase("-DBUserPwd"))
			{
				bValue = true;
				// The same password is stored for the database user and the DBA.
				String dbuserpassword = args[i+1];

				ht.put("dbUserPassword", dbuserpassword);
				ht.put("dbaPassword", dbuserpassword);
			}
			else if (args[i].equalsIgnoreCase("-DBName"))
			{
				bValue = true;
				ht.put("dbName", args[i+1]);
			}
			else if (args[i].equalsIgnoreCase("-InstanceName"))
			{
				bValue = true;
				ht.put("instanceName", args[i+1]);
			}
            else if (args[i].equalsIgnoreCase("-WASProfileName"))
            {
                bValue = true;
                ht.put("WASProfileName", args[i+1]);
            }
			else if (args[i].equalsIgnoreCase("-DefaultLang"))
			{
				bValue = true;
				ht.put("defaultLanguageCode", args[i+1]);
			}
			else if (args[i].equalsIgnoreCase("-SiteAdminID"))
			{
				bValue = true;
				ht.put("siteAdminId", args[i+1]);
			}
			else if (args[i].equalsIgnoreCase("-SiteAdminPwd"))
			{
				bValue = true;
				ht.put("siteAdminPassword", args[i+1]);
			}
			else if (args[i].equalsIgnoreCase("-DBUserHomeDir"))
			{
				bValue = true;
				// The home directory is shared by the DBA and the database user.
				String dbuserhome = args[i+1];
				ht.put("dbaHomeDir", dbuserhome);
				ht.put("dbUserHome", dbuserhome);
			}
			else if (args[i].equalsIgnoreCase("-Payments"))
			{
				// A flag with no value, so bValue stays false.
				bPayments = true;
			}
    	}
    	if (bPayments)
    	{
    		// This path hands the raw arguments to CMQuickConfig; the gathered table is not used
    		// and no QuickDeployment is built.
    		CMQuickConfig.main(args);
    	}
    	else 
    	{	    	
	       	// A null client means no progress-bar calls; the constructor writes all properties
	       	// before startDeployment runs.
	       	QuickDeployment qd = new QuickDeployment(null, ht);
	    	try
	    	{
				boolean rc = qd.startDeployment();
				if(rc)
				{
					try
					{
						// May be null when -WASProfileName was not given; it is passed into the
						// message as it is.
						String profileName = (String) ht.get("WASProfileName");
						String instanceName = (String) ht.get("instanceName");
						Integer adminport = WASUtil.getWASAdminConsolePort(instanceName);
						System.out.println(ConfigManagerString.get("WAS_msg_profilecreated", instanceName, profileName, adminport));
					}catch(CMSysException ex)
					{
						// A failed port lookup only prints a trace; the deployment result is not
						// changed.
						ex.printStackTrace();
					}
				}
			}
	    	catch (RemoteException re)
			{
				re.printStackTrace();
			}
    	}
    	return;
    }

    /**
     * Opens both files, truncating earlier contents, and installs them as System.out and
     * System.err. It returns false if either cannot be opened, and the callers here ignore that
     * value. If the error log fails, stdout is already redirected, so that failure message goes to
     * the new output log.
     */
    private boolean initLog (String logFile, String errLogFile)
    {
		PrintStream logTo = null;
		PrintStream logErrTo = null;

		try
		{
			File buildLogFile = new File(logFile);
			logTo = new PrintStream(new FileOutputStream(buildLogFile));
		}
		catch (IOException ioe)
		{
			System.out.println("Cannot write on the specified log file " + logFile);
			System.out.println("Make sure the path exists and you have write permissions.");
			return false;
		}
		if (logTo != null)
		{
			out = logTo;
			System.setOut(out);
		}
		try
		{
			File buildErrLogFile = new File(errLogFile);
			logErrTo = new PrintStream(new FileOutputStream(buildErrLogFile));
		}
		catch (IOException ioe)
		{
			System.out.println("Cannot write on the specified log file " + errLogFile);
			System.out.println("Make sure the path exists and you have write permissions.");
			return false;
		}
		if (logErrTo != null)
		{
			err = logErrTo;
			System.setErr(err);
		}
		return true;
    }
    
	private void initializeRAS()
	{		
		// RAS settings come from instances/CM_log.xml. The log file is then pointed at the
		// instance logs directory; if deployment.instanceName is unset, string concatenation puts
		// "null" in the path.
		String logXMLfile = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator()
							+ "instances" + CMUtil.getFileSeparator()
							+ "CM_log.xml";
		LogConfiguration config = LogConfiguration.getUniqueInstance();		
		config.initialize(logXMLfile);
		
		String logfileName = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() 
							+ "instances" + CMUtil.getFileSeparator()
							+ System.getProperty("deployment.instanceName") + CMUtil.getFileSeparator() 
							+ "logs" + CMUtil.getFileSeparator() 
							+ RAS_LOG;		
		config.setLogFileName(logfileName);
		config.reset();
	}

    /**
     * Runs the CreateInstance target. The steps run in order: clear the marker, prepare the
     * instance ML properties, start RAS, redirect the streams, configure the project from the
     * deployment.* properties, then run the build. It returns false if the build file is missing,
     * the progress bar fails, or the build throws.
     */
    public boolean startDeployment() throws RemoteException
    {
		boolean bRet = true;
		// Remove a completion marker left over from an earlier run
		String strCompletedFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator()
							  	  + SUBDIR_TEMP + CMUtil.getFileSeparator() + COMPLETED_FILE;		
		File completedFile = new File(strCompletedFile);

		// The old marker is removed only in quick-install mode, so a marker present after the run
		// comes from this run.
		if (bQuickInstall && completedFile.exists())
		{
			completedFile.delete();
		}

		// make a modified copy of the ML properties file for the instance
		DBMS dbAction = new DBMS();
		// The target directory is instances/<deployment.instanceName> under the user install
		// directory.
		dbAction.copyAndModifyMLProperties(
				JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator()
						+ "instances" + CMUtil.getFileSeparator()
						+ System.getProperty("deployment.instanceName"));

		// Initialize RAS log
		// Log file dir = $WCUserInstallDir$/instances/$instanceName$/logs
		initializeRAS();
		
			// This path must match the one createLogger builds, since the logger and the
			// redirected streams write to the same files.
			String logfile = JNIAccess.GetUserInstallDir()
						+ CMUtil.getFileSeparator() + "instances"
						+ CMUtil.getFileSeparator()
						+ System.getProperty("deployment.instanceName")
                        + CMUtil.getFileSeparator() + "logs"
                        + CMUtil.getFileSeparator() + ANT_OUTPUT_LOG;
            // The parent directories are created before initLog, so FileOutputStream can open the
            // file.
            CMUtil.createPathToFile(logfile);
			String errLogfile = JNIAccess.GetUserInstallDir()
						+ CMUtil.getFileSeparator() + "instances"
						+ CMUtil.getFileSeparator()
						+ System.getProperty("deployment.instanceName")
						+ CMUtil.getFileSeparator() + "logs"
						+ CMUtil.getFileSeparator() + ANT_ERROR_LOG;
			CMUtil.createPathToFile(errLogfile);
			String theBuildFile = JNIAccess.GetInstallDir()
							+ CMUtil.getFileSeparator() + "config"
							+ CMUtil.getFileSeparator() + "deployment"
							+ CMUtil.getFileSeparator() + "xml"
							+ CMUtil.getFileSeparator() + ANT_BUILD_FILE;
		// The result is ignored; if a file cannot be opened, the build still runs, writing to
		// whichever streams are set.
		initLog(logfile, errLogfile);
		theBuildFile = CMUtil.getShortPathName(theBuildFile);
		// Prepare Ant project
		Project project = new Project();
		File buildFile = new File(theBuildFile);

		// if build file doesn't exist, we can't continue
		if (!buildFile.exists())
		{
			// It returns before any Ant work, so no marker is created, and out and err stay
			// redirected and open.
			System.out.println(theBuildFile + ConfigManagerString.get("xml_fileNotFoundException"));
            return false;
		}

		// prepare properties
		ProjectHelper.configureProject(project, buildFile);
		project.setProperty("instanceName", System.getProperty("deployment.instanceName"));
		project.setProperty("WCUserInstallDir", JNIAccess.GetUserInstallDir().replace('\\', '/') );
		project.setProperty("merchantKey", System.getProperty("deployment.merchantKey"));
		project.setProperty("siteAdminPassword", System.getProperty("deployment.siteAdminPassword"));
		project.setProperty("dbUserPassword", System.getProperty("deployment.dbUserPassword"));
        // Neither this property nor deployment.cmDBUserPwd is set anywhere in this class, so each
        // is copied only when something else in the JVM has defined it.
        if (System.getProperty("deployment.ftpUserPassword") != null)
            project.setProperty("ftpUserPwd", System.getProperty("deployment.ftpUserPassword"));
		String dbaPassword = System.getProperty("deployment.dbaPassword");
		// A missing DBA password becomes an empty string.
		if (dbaPassword == null)
		{
			dbaPassword = "";
		}
		project.setProperty("dbaPassword", dbaPassword);
		if (System.getProperty("deployment.cmDBUserPwd") != null)
			project.setProperty("cmDBUserPwd", System.getProperty("deployment.cmDBUserPwd"));
				
		// The logger is attached before init and the build events, so it receives
		// fireBuildStarted, the target events and fireBuildFinished.
		project.addBuildListener(createLogger());
		project.init();
		Vector v = new Vector();
		v.add("CreateInstance");

		try
		{
			if (clUpdate != null) {
				try {
					// A failure to show the progress bar marks the result false, but the build
					// still runs.
					clUpdate.showProgressBar(1);
				} catch (java.rmi.RemoteException re) {
					re.printStackTrace();
					bRet = false;
				}
			}
			// Build start and finish are fired by hand around executeTargets, as Ant's own
			// launcher does.
			project.fireBuildStarted();
			project.executeTargets(v);
			if (clUpdate != null) {
				try {
					clUpdate.hideProgressBar();
				} catch (java.rmi.RemoteException re) {
					re.printStackTrace();
				}
			}
			project.fireBuildFinished(null);
			// These are also System.out and System.err at this point, so later console output in
			// this JVM goes to closed streams.
			out.close();
			err.close();
		}
		catch (Exception e)
		{
			// Any exception from the build gives false; the progress bar is still hidden, and the
			// exception is passed to fireBuildFinished so the logger can record it.
			bRet = false;			
			e.printStackTrace();
			if (clUpdate != null) {
				try {
					clUpdate.hideProgressBar();
				} catch (java.rmi.RemoteException re) {
					re.printStackTrace();
				}
			}
			project.fireBuildFinished(e);
			out.close();
			err.close();
		}
		// Quick Install finished.
		// Create a marker file in the temp dir to signal completion.
		if (bQuickInstall)
		{
			try
			{
				completedFile.createNewFile();
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}
		return bRet;
    }

    /**
     * Runs the given targets in order against the same build file, with no marker handling.
     * instName sets the redirected log paths and the instanceName property. The RAS log and the
     * Ant logger still take their paths from deployment.instanceName. status goes unchanged to
     * showProgressBar. newProps holds Vectors of the form [name, value].
     */
    public boolean runTargets(Vector targets, String instName, String logfileName, String errLogfileName, int status, Vector newProps) throws RemoteException
    {
		boolean bRet = true;

		// Initialize RAS log
		// Log file dir = $WCUserInstallDir$/instances/<instanceName>/logs
		initializeRAS();

		String logfile = JNIAccess.GetUserInstallDir()
						+ CMUtil.getFileSeparator() + "instances"
						+ CMUtil.getFileSeparator() + instName
						+ CMUtil.getFileSeparator() + "logs" + CMUtil.getFileSeparator()
						+ logfileName;
		CMUtil.createPathToFile(logfile);
		String errLogfile = JNIAccess.GetUserInstallDir()
						+ CMUtil.getFileSeparator() + "instances"
						+ CMUtil.getFileSeparator() + instName
						+ CMUtil.getFileSeparator() + "logs" + CMUtil.getFileSeparator()
						+ errLogfileName;
		CMUtil.createPathToFile(errLogfile);
		// Log files are opened under instName, while createLogger uses deployment.instanceName;
		// when the two differ, the redirected streams and the logger's file names point at
		// different directories.
		initLog(logfile, errLogfile);
		String theBuildFile = JNIAccess.GetInstallDir()
							+ CMUtil.getFileSeparator() + "config"
							+ CMUtil.getFileSeparator() + "deployment"
							+ CMUtil.getFileSeparator() + "xml"
							+ CMUtil.getFileSeparator() + ANT_BUILD_FILE;
		theBuildFile = CMUtil.getShortPathName(theBuildFile);
		// Prepare Ant project
		Project project = new Project();
		File buildFile = new File(theBuildFile);
		// if build file doesn't exist, we can't continue
		if (!buildFile.exists())
		{
            System.out.println(theBuildFile + ConfigManagerString.get("xml_fileNotFoundException"));
            return false;
		}

		// prepare properties
		ProjectHelper.configureProject(project, buildFile);
		// ant.file is set to the shortened path actually loaded.
		project.setProperty("ant.file", theBuildFile);
		project.setProperty("instanceName", instName.trim());
		project.setProperty("WCUserInstallDir", JNIAccess.GetUserInstallDir().replace('\\', '/') );
		project.setProperty("WCInstallDir", JNIAccess.GetInstallDir().replace('\\', '/'));
		project.setProperty("WASInstallDir", JNIAccess.GetWebspherePath().replace('\\', '/'));
		// Each secret is copied only when its system property exists, unlike startDeployment,
		// which sets merchantKey and the passwords without a check.
		if (System.getProperty("deployment.merchantKey") != null)
			project.setProperty("merchantKey", System.getProperty("deployment.merchantKey"));
		if (System.getProperty("deployment.siteAdminPassword") != null)
			project.setProperty("siteAdminPassword", System.getProperty("deployment.siteAdminPassword"));
		if (System.getProperty("deployment.dbUserPassword") != null)
			project.setProperty("dbUserPassword", System.getProperty("deployment.dbUserPassword"));
        if (System.getProperty("deployment.ftpUserPassword") != null)
            project.setProperty("ftpUserPwd", System.getProperty("deployment.ftpUserPassword"));
        // add any properties passed in
		if (newProps != null) {
			for (int i=0; i<newProps.size(); i++) {
				Vector vProp = (Vector)newProps.elementAt(i);
				String property = ((String)vProp.elementAt(0)).trim();
				String value = ((String)vProp.elementAt(1)).trim();
				project.setProperty(property,value);
			}
		}
		project.addBuildListener(createLogger());
		project.init();
		try
		{
			// Progress and failure handling match startDeployment: a progress-bar failure gives
			// false, and a build exception gives false and is passed to fireBuildFinished.
			if (clUpdate != null) {
				try {
					clUpdate.showProgressBar(status);
				} catch (java.rmi.RemoteException re) {
					re.printStackTrace();
					bRet = false;
				}
			}
			project.fireBuildStarted();
			project.executeTargets(targets);
			if (clUpdate != null) {
				try {
					clUpdate.hideProgressBar();
				} catch (java.rmi.RemoteException re) {
					re.printStackTrace();
				}
			}
			project.fireBuildFinished(null);
			out.close();
			err.close();
		}
		catch (Exception e)
		{
			bRet = false;
			e.printStackTrace();
			if (clUpdate != null) {
				try {
					clUpdate.hideProgressBar();
				} catch (java.rmi.RemoteException re) {
					re.printStackTrace();
				}
			}
			project.fireBuildFinished(e);
			out.close();
			err.close();
		}
		return bRet;
    }

    /**
     * The logger writes to the current out and err, so it must be built after initLog. The skip
     * list may be null when the list file is missing or unreadable.
     */
    private BuildLogger createLogger()
    {
    	String logfile = JNIAccess.GetUserInstallDir()
    				+ CMUtil.getFileSeparator() + "instances"
					+ CMUtil.getFileSeparator() + System.getProperty("deployment.instanceName")
					+ CMUtil.getFileSeparator() + "logs" + CMUtil.getFileSeparator()
					+ ANT_OUTPUT_LOG;
        String errLogfile = JNIAccess.GetUserInstallDir()
				+ CMUtil.getFileSeparator() + "instances"
				+ CMUtil.getFileSeparator() + System.getProperty("deployment.instanceName")
				+ CMUtil.getFileSeparator() + "logs" + CMUtil.getFileSeparator()
				+ ANT_ERROR_LOG;

        BuildLogger logger = null;

        logger = new DeploymentLogger(clUpdate, getSkipTargetList(), logfile, errLogfile);

        logger.setMessageOutputLevel(antLoglevel);
		logger.setOutputPrintStream(out);
		logger.setErrorPrintStream(err);
        return logger;
    }

    private void generatePropertiesFile(Hashtable props)
    {
		// On OS/400 the table's hostname is replaced by the native host name.
		String hostname = ((String) props.get("hostname")).trim();

		if (CMUtil.isOS400())
		{
			hostname = JNIAccess.GetHostName();
		}
		// The short name is everything before the first dot: "srv01.a.b" gives "srv01"; a name
		// without dots is used whole.
		String shortHostname = hostname;
		if (hostname.indexOf(".") != -1)
		{
			shortHostname = hostname.substring(0, hostname.indexOf("."));
		}

		// These trimmed values are the deployment.* properties that startDeployment, initializeRAS
		// and createLogger read later.
		System.setProperty("deployment.instanceName", ((String) props.get("instanceName")).trim());
		System.setProperty("deployment.merchantKey", ((String) props.get("merchantKey")).trim());
		System.setProperty("deployment.siteAdminPassword", ((String) props.get("siteAdminPassword")).trim());
		System.setProperty("deployment.dbUserPassword", ((String) props.get("dbUserPassword")).trim());
		System.setProperty("deployment.dbaPassword", ((String) props.get("dbaPassword")).trim());
		
		String profileName = (String)props.get("WASProfileName");
		String instanceName = ((String) props.get("instanceName")).trim();
		// Instance "demo" gives cell WC_demo_cell and node WC_demo_node.
		String cellName = "WC_"+instanceName+"_cell"; 
		String nodeName = "WC_"+instanceName+"_node";
		
		// The profile is set only for a non-blank name; a failure is printed and property
		// generation continues.
		if((profileName != null) && (!profileName.trim().equals("")))
		{
			//Set the profile properties
			try
			{
				WASUtil.setProfile(profileName.trim(), cellName, nodeName);
			}
			catch(CMSysException cmse)
			{
				cmse.printStackTrace();
			}		
		}
		
		// 9060 is kept when the port-block lookup throws.
		int startingPort = 9060;
		try{
			startingPort = WASUtil.getStartingPortOfPortBlock(9060);
		}catch(CMSysException cmse){
			cmse.printStackTrace();
		}
		
		// Each entry is a "key=value" string; CMUtil.updateANTPropertiesFile receives the whole
		// list at the end.
		Vector vProps = new Vector();
		
		// installation and platform properties
		if (props.get("is400QI") != null)
			vProps.add("is400QI=" + ((String) props.get("is400QI")).trim());
		// Install paths are written as returned, backslashes included, unlike the web server paths
		// further down.
		vProps.add("WCUserInstallDir=" + JNIAccess.GetUserInstallDir());
		vProps.add("WCInstallDir=" + JNIAccess.GetInstallDir());
		vProps.add("WASInstallDir=" + JNIAccess.GetWebspherePath());
		vProps.add("osName=" + ((String) props.get("osName")).trim());
		vProps.add("db2InstallDir=" + JNIAccess.getDB2Path());
		vProps.add("webserverInstallDir=" + JNIAccess.GetWSInstallDir(0));
		// An osName that starts with "win", ignoring case, selects .bat. This covers both "win"
		// and names such as "Windows XP" from System.getProperty("os.name"), as main stores it.
		if (((String) props.get("osName")).trim().toLowerCase().startsWith("win"))
		{
			vProps.add("platform.script.ext=.bat");
		}
		else
		{
			vProps.add("platform.script.ext=.sh");
		}
		
		// add the rest of the instance properties
		vProps.add("instanceName=" + ((String) props.get("instanceName")).trim());
		vProps.add("pdiEncrypt=" + "off");				// disable PDI key encryption for quick installer
		vProps.add("siteAdminId=" + ((String) props.get("siteAdminId")).trim());
		vProps.add("bCreateDB=true");		
		vProps.add("bCreateSchema=true");
		vProps.add("dbaName=" + ((String) props.get("dbaName")).trim());
		vProps.add("dbaHomeDir=" + ((String) props.get("dbaHomeDir")).trim());
		// On OS/400 the local RDB name replaces the given database name, in both dbName and
		// jdbcURL.
		String dbName = ((String) props.get("dbName")).trim();
		if (CMUtil.isOS400())
		{
			dbName = SysOS400DB2.getLocalRDBName();
		}
		vProps.add("dbName=" + dbName);
		vProps.add("dbType=db2");

		if (CMUtil.isOS400())
		{
			vProps.add("ejbType=os400");
			vProps.add("WASJDBCDriverType=db2_iseries_native");
		}
		else
		{
			vProps.add("WASJDBCDriverType=db2");
			vProps.add("ejbType=db2");
        }
		vProps.add("dbUserName=" + ((String) props.get("dbUserName")).trim());
		vProps.add("dbUserHome=" + ((String) props.get("dbUserHome")).trim());
		// The schema is the upper-cased database user: "wcsuser" gives WCSUSER.
		vProps.add("schemaName=" + ((String) props.get("dbUserName")).trim().toUpperCase());
		vProps.add("isStaging=" + "false");
		vProps.add("dbActive=" + "true");
		vProps.add("isRemoteDB=" + "false");
		vProps.add("dbHostname=" + hostname);
		vProps.add("dbNodeName=" + shortHostname);
		vProps.add("dbExist=false");
		vProps.add("loadmethod=sqlimport");
		vProps.add("idResolveMethod=mixed");
		vProps.add("triggerDelimiter=#");
		
		if (CMUtil.isOS400())
		{
			vProps.add("sqldir=os400");
			vProps.add("jdbcDriver=com.ibm.db2.jdbc.app.DB2Driver");
		}
		else
		{
			vProps.add("sqldir=db2");
			vProps.add("jdbcDriver=COM.ibm.db2.jdbc.app.DB2Driver");
        }
		
		vProps.add("jdbcURL=" + "jdbc:db2:" + dbName + "$$$"
								+ "jdbc:db2:" + "//" + dbName + "/" + props.get("dbUserName"));
		
		// these are deployment properties
		System.setProperty("deployment.supportedLanguages",
					US+", "+FR+", "+DE+", "+IT+", "+ES+", "+BR+", "+CN+", "+TW+", "+KR+", "+JP);
		// A non-numeric code, including the empty default, throws NumberFormatException. This
		// aborts the method before the properties file is written.
		int nDefaultLang = new Integer(((String)props.get("defaultLanguageCode")).trim()).intValue();
		switch (nDefaultLang)
		{
			case US:
				vProps.add("defaultLanguage=en_US");
				break;
			case FR:
				vProps.add("defaultLanguage=fr_FR");
				break;
			case DE:
				vProps.add("defaultLanguage=de_DE");
				break;
			case IT:
				vProps.add("defaultLanguage=it_IT");
				break;
			case ES:
				vProps.add("defaultLanguage=es_ES");
				break;
			case BR:
				vProps.add("defaultLanguage=pt_BR");
				break;
			case CN:
				vProps.add("defaultLanguage=zh_CN");
				break;
			case TW:
				vProps.add("defaultLanguage=zh_TW");
				break;
			case KR:
				vProps.add("defaultLanguage=ko_KR");
				break;
			case JP:
				vProps.add("defaultLanguage=ja_JP");
				break;
			default:
				vProps.add("defaultLanguage=en_US");
		}
		// The raw code is also kept next to the locale name chosen above.
		vProps.add("defaultLanguageCode=" + ((String)props.get("defaultLanguageCode")).trim());
		// Numbered entries follow the same order as the ids, so supportedLanguages1 is en_US for
		// -1 and supportedLanguages10 is ja_JP for -10.
		System.setProperty("deployment.supportedLanguages1", "en_US");
		System.setProperty("deployment.supportedLanguages2", "fr_FR");
		System.setProperty("deployment.supportedLanguages3", "de_DE");
		System.setProperty("deployment.supportedLanguages4", "it_IT");
		System.setProperty("deployment.supportedLanguages5", "es_ES");
		System.setProperty("deployment.supportedLanguages6", "pt_BR");
		System.setProperty("deployment.supportedLanguages7", "zh_CN");
		System.setProperty("deployment.supportedLanguages8", "zh_TW");
		System.setProperty("deployment.supportedLanguages9", "ko_KR");
		System.setProperty("deployment.supportedLanguages10", "ja_JP");

		vProps.add("datasourceName=" + "WebSphere Commerce DB2 DataSource " + ((String) props.get("instanceName")).trim());
		// On OS/400 a fixed jar path replaces the driver under the database install path.
		String jdbcDriverLocation = JNIAccess.getDB2Path() + "/java/db2java.zip";
		if (CMUtil.isOS400())
		{
			jdbcDriverLocation = "/QIBM/ProdData/Java400/ext/db2_classes.jar";
		}
		vProps.add("jdbcDriverLocation=" + jdbcDriverLocation);
		// Fixed ports are used in quick-install mode; only the profile starting port is looked up.
		vProps.add("toolsPort=" + "8000");
		vProps.add("adminPort=" + "8002");
		vProps.add("orgAdminPort=" + "8004");
		vProps.add("helpServerPort=" + "8001");
		vProps.add("previewPort=" + "8006");
		vProps.add("nonSSLpreviewPort=" + "8007");
		vProps.add("isRemoteWebserver=" + "false");
		vProps.add("webserverHostname=" + hostname);
		vProps.add("shortWebserverHostname=" + shortHostname);
		vProps.add("webserverType=" + "HTTP");
		vProps.add("webserverPort=" + "80");
		vProps.add("authenticationMode=" + "Basic");
		vProps.add("isUndo=" + "false");
		
		//Properties for profiles
		vProps.add("WASProfileName=" + profileName);
		vProps.add("WASCellName=" + cellName);
		vProps.add("WASNodeName=" + nodeName);
		vProps.add("WASProfileStartingPort=" + startingPort);		
		vProps.add("webserverDefinitionType=IHS");		
		String strDocRoot = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator()
				+ "instances" + CMUtil.getFileSeparator()
				+	 instanceName + CMUtil.getFileSeparator() + "web";
		vProps.add("documentRoot=" + strDocRoot);
		String strWSInstallPath = JNIAccess.GetWSInstallDir(0);
		vProps.add("webserverInstallLocation=" + strWSInstallPath.replace('\\', '/'));
		// Built with forward slashes, so the replace call on the next use changes only separators
		// returned by GetUserInstallDir.
		String configFilePath = JNIAccess.GetUserInstallDir().replace('\\', '/')
				+ "/instances/" + instanceName
				+ "/conf/httpd.conf";
		vProps.add("webserverConfigFile=" + configFilePath.replace('\\', '/'));
		
		String pluginInstallLocation = JNIAccess.GetPluginInstallDir();
		vProps.add("pluginInstallLocation=" + pluginInstallLocation.replace('\\', '/'));
		
		// The checks run in sequence and a later match overwrites an earlier one; when none match,
		// the name from CMUtil.getOSName is kept.
		String webserverOS = CMUtil.getOSName();
		if(CMUtil.isOS400())
		{
			webserverOS = "os400";
		}	
		if(CMUtil.isOSW2K() ||	CMUtil.isOSWin32()) 
		{
			webserverOS = "windows";
		}	
		if(CMUtil.isOSSun())
		{
			webserverOS = "solaris";
		}
		if(CMUtil.isOSAIX())
		{
			webserverOS = "aix";
		}		
        if(CMUtil.isOSLinux() || CMUtil.isOSLinux390())
        {
            webserverOS = "linux";
        }
		vProps.add("webserverOS=" + webserverOS);
	    
		// The list is written for the trimmed instance name.
		CMUtil.updateANTPropertiesFile(vProps, ((String) props.get("instanceName")).trim());
    }	
    
    /**
     * Each line of the list is trimmed and kept, so a blank line becomes an empty entry. It
     * returns null when the file is missing or cannot be read; the result goes straight to
     * DeploymentLogger.
     */
    private Vector getSkipTargetList()
    {
        String skipListFile = JNIAccess.GetInstallDir()
            							+ CMUtil.getFileSeparator() + "config"
            							+ CMUtil.getFileSeparator() + "deployment"
            							+ CMUtil.getFileSeparator() + "etc"
            							+ CMUtil.getFileSeparator() + SKIP_LIST;
        
        if (!new File(skipListFile).exists()) //fail if file doesn't exist
        {
            System.out.println(skipListFile + " " + ConfigManagerString.get("CP_FILE_MISSING"));
            return null;
        }
        Vector skipTargetList = new Vector();

        BufferedReader in = null;
        
        try
        {
            in = new BufferedReader(new FileReader(skipListFile));
            String line;
            
            while ((line=in.readLine()) != null)
                skipTargetList.add(line.trim());

            return skipTargetList;
        }
        catch(FileNotFoundException fnfe)
        {
            System.out.println(fnfe.getMessage());
            return null;
        }
        catch(IOException io)
        {
            System.out.println(io.getMessage());
            return null;
        }
        finally
        {
            try
            {
                // If opening the file failed, in is still null; the resulting NullPointerException
                // is caught and printed here.
                in.close();
            }    
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
