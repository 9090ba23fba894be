package com.ibm.commerce.config.server;

import com.ibm.commerce.config.client.CMClient;
import com.ibm.commerce.config.client.CMCmdLineClient;
import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.ExecStream;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.LocaleVariables;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class creates a configuration instance using the default instance.
 * 
 */
public class CMQuickConfig implements Serializable
{
	//
	// Class storing
	//
	public String classID = "com.ibm.commerce.config.server.CMQuickConfig";
	public String methodID;

	/** output log PrintWriter */
	private PrintWriter pwLog;

	/** flag to turn on or off trace logging **/
	private boolean bDebug = false;
	
	/** date format for log */
	private SimpleDateFormat dateFormat_;

	/** MerchantKey of the instance */
	protected String strMerchantKey;

	/** name of the instance */
	protected String strInstName;

	/** name of the WCS database */
	protected String strDBName;

	/** type of database */
	protected String strDBType;

	/** runtime database user */
	protected String strDBUser;

	/** runtime database user's password */
	protected String strDBUserPwd;

	/** hostname of the WCS server */
	protected String strHostname;

	/** Oracle instance name */
	protected String strDBServiceName;

	/** database administrator */
	protected String strDBA;

	/** database administrator's password */
	protected String strDBAPwd;

	/** database administrator home directory */
	protected String strDBAHomeDir;

	/** runtime database user home directory */
	protected String strDBUserHomeDir;

	/** host name of the database server */
	protected String strDBHost;

	/** path of the instance xml file */
	protected String strInstanceXML;

	/** default language of the WCS instance */
	protected String strDefaultLang;

	/** default locale of the WCS instance */
	protected String strDefaultLocale;

	/** db server port */
	protected String strDBServerPort;

	/** default site administrator */
	protected String strSiteAdminID;

	/** default site administrator's password */
	protected String strSiteAdminPwd;

	/** is database remote? */
	protected boolean bDBRemote;

	/** do not create database */
	protected boolean bDoNotCreateDB;


	/** configuration manager server's port number */
	protected int nPort;

	/** string representing the log file */
	protected String strLogFile = null;
	
	/** is Studio cached **/
	protected boolean bStudioCached = false;
	
	/** is WebSphere Studio Application Developer **/
	protected boolean bStudio = false;
	
	/** Oracle data file name **/
	protected String strOraDataFile;
	
	/** Workspace Path */  
	protected String strWorkspacePath;


	// for payments instance
	private boolean bPayments;
	private String strPaymentsInstPwd;  //pw needed for instance creation

	/** instance path */
	private String strInstancePath;

	/** client locale */
	protected Locale clientLocale;

	/** installation directory */
	private String strInstallDir;
	
	/** user installation directory */
	private String strUserInstallDir;

	private ConfigInitFile initFile;

	private String strJDBCDriver;

	private Vector vLangList;
	
	/** RMI connection */
	protected CMRMIConnection cmLoader;
	
	public transient ExecStream errorStream = null;
	public transient ExecStream outStream = null;

	
	/////////////////////////////////////////////////////////////
	// CONSTANTS
	/////////////////////////////////////////////////////////////
	public static final String DEFAULT_INSTANCE_NAME = "demo";
	public static final String DEFAULT_DATABASE_NAME = "mall";	
	public static final String DEFAULT_DATABASE_TYPE = "DB2";
	public static final String DEFAULT_LANG          = "-1";
	public static final String DEFAULT_LOCALE        = "en_US";
	public static final String DEFAULT_SITE_ADMIN_ID  = "wcsadmin";
	public static final String DEFAULT_SITE_ADMIN_PWD = "wcsadmin";
	public static final String DEFAULT_ORACLE_PORT = "1521";
	
	public static final String DEFAULT_PAYMENTS_INSTANCE_NAME = "wpm";
	public static final String DEFAULT_PAYMENTS_DATABASE_NAME = "wpm";
	public static final String DEFAULT_PAYMENTS_DATABASE_TYPE = "DB2";
	
	public static final String SUCCESS = "SUCCESS";
	public static final String FAILURE = "FAILURE";
	
	public static final String SUBDIR_TEMP = "temp";
	private static final String SUBDIR_TOOLS = "tools";
	private static final String SUBDIR_DEVTOOLS = "devtools";
	
	/**
	 * Marker file that createInstance and createPaymentsInstance delete before the run and
	 * recreate afterwards, whether the run succeeded or failed; its presence means the run has
	 * ended, not that it worked.
	 */
	public static final String COMPLETED_FILE = "CMQuickConfig.completed";
	
	protected String strCompletedFile = null;
	
	/////////////////////////////////////////////////////////////////////////////
	// Constants for NLS
	/////////////////////////////////////////////////////////////////////////////
	private static final String DE_DE = "de_DE";
	private static final String EN_US = "en_US";
	private static final String ES_ES = "es_ES";
	private static final String FR_FR = "fr_FR";
	private static final String IT_IT = "it_IT";
	private static final String JA_JP = "ja_JP";
	private static final String KO_KR = "ko_KR";
	private static final String PT_BR = "pt_BR";
	private static final String ZH_CN = "zh_CN";
	private static final String ZH_TW = "zh_TW";		
	//
	// Constructor
	//
	public CMQuickConfig()
	{
		//
		// Get Install directory
		//
		strInstallDir = JNIAccess.GetShortInstallDir();
		strUserInstallDir = JNIAccess.GetUserInstallDir();
		vLangList = new Vector();
	}	

	
	/**
	 * Initializes the CMQuickConfig object.
	 *
	 */
	public void initialize() throws CMSysException
	{
		//
		// initialize variables
		//
		this.strInstName = DEFAULT_INSTANCE_NAME;
		this.strDBName = DEFAULT_DATABASE_NAME;
		this.strDBType = DEFAULT_DATABASE_TYPE;
		this.strDBUser = CMUtil.getCurrentUser();	
		this.strDBServiceName = "";
		this.strDBServerPort = "";
		this.strDBAHomeDir = "";
		this.strDBUserHomeDir = "";
		this.strDBHost = "";
		this.strDefaultLang = DEFAULT_LANG;
		this.strDefaultLocale = DEFAULT_LOCALE;
		this.strSiteAdminPwd = DEFAULT_SITE_ADMIN_PWD;
		this.bDBRemote = false;
		this.bDoNotCreateDB = false;
		this.strSiteAdminID = DEFAULT_SITE_ADMIN_ID;
		this.strWorkspacePath = "";
		strCompletedFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + SUBDIR_TEMP + 
		CMUtil.getFileSeparator() + COMPLETED_FILE;
		this.strLogFile = this.strUserInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "CMQuickConfig.log";
		
		// get host name
		this.strHostname = JNIAccess.GetHostName();
		
		// get user locale
		this.clientLocale = LocaleVariables.getLocale();
		
	}
	
	
	/**
	 * Initializes the log file writer.
	 *
	 * @return true if the log file can be written to
	 */
	protected boolean initLog() throws CMSysException
	{
		// If it exists, delete existing log file
		if (new File(getLogFile()).exists())
		{
			CMUtil.deleteFile(getLogFile());
		}
		// Create the path to the log file
		CMUtil.createPathToFile(getLogFile());
		
		//Redirect Exception out to the log file
		try {
			// pwLog and System.err share this one stream, so stack traces printed by the create
			// methods end up in the same log file as writeLog output.
			FileOutputStream fos = new FileOutputStream(getLogFile(), true);
			// Autoflush is on, so each println reaches the file even if the program exits through
			// System.exit without calling releaseLog.
			pwLog = new PrintWriter(fos, true);
					
			PrintStream ps = new PrintStream(fos);
			System.setErr(ps);
						
		}	
		catch (FileNotFoundException fnfExc)
		{
			// dateFormat_ and pwLog are not yet set at this point.
			writeLog(ConfigManagerString.get("CMQuickConfig_err_createFile", getLogFile()), 1);
			throw new CMSysException(ConfigManagerString.get("CMQuickConfig_err_initLog"));
		}
		
		// Initialize dateFormat_
		dateFormat_ = new SimpleDateFormat ("yyyy.MM.dd HH:mm:ss");
		
		return true;
	}
	
	/**
	 * Release resources related to log writer.
	 */
	public void releaseLog()
	{
		if (pwLog != null)
		{
			pwLog.flush();
			pwLog.close();
		}
	}

	/**
	 * Flush the log file.
	 */
	public void flushLog()
	{
		if (pwLog != null)
		{
			pwLog.flush();
		}
	}

	/**
	 * Write message to the log file.
	 * Log types: 1 error, 2 event, 4 info, 8 debug.
	 *
	 * @param msg message to write
	 * @param logType log type of the message
	 */
	public void writeLog(String msg, int logType)
	{
		// check to see if we should print this to the log
		if (logType == 8 && !bDebug)
		{
			return;
		}
		
		// Requires initLog to have completed, because both dateFormat_ and pwLog are used here.
		Date now = new Date();
		String timeStamp = dateFormat_.format(now);
		
		String strTemp = timeStamp;
		// A log type outside 1, 2, 4 and 8 is labelled as an error.
		String strLogType = ConfigManagerString.get("sys_type_Error");
		
		switch (logType) 
		{
			case 4 :
				strLogType = ConfigManagerString.get("sys_type_Info");
				break;
			case 1 :
				strLogType = ConfigManagerString.get("sys_type_Error");
				break;
			case 2 :
				strLogType = ConfigManagerString.get("sys_type_Event");
				break;
			case 8 :
				strLogType = ConfigManagerString.get("sys_type_Debug");
				break;
		}
						
		pwLog.println("[" + timeStamp + "] " + strLogType + " " + msg);
	}

	/**
	 * Write out all messages contained in CMDialog.
	 *
	 * @param dialog the CMDialog object that contains the messages to write out
	 */
	private void writeDialogMessages(CMDialog dialog)
	{
		methodID = "writeDialogMessages";

		writeLog("CMQuickConfig: writeDialogMessages()", 8);
		
		// determine if there are messages
		if (dialog == null)
		{
			// there are no messages, return
			return;
		}
		Vector messages = dialog.getMessages();
		// for all messages in the dialog
		for (int i = 0; i < messages.size(); i++)
		{
			// get message
			String[] msg = (String[]) messages.elementAt(i);
			// write message
			writeLog(msg[0], msgTypeConverter(Integer.parseInt(msg[1])));
		}
	}

	// Converts a dialog message type (0, 1, 2) to a log type
	private int msgTypeConverter(int msgType)
	{
		methodID = "msgTypeConverter";

		writeLog("CMQuickConfig: msgTypeConverter()", 8);
		
		// Dialog type 0 or 2 maps to error (1), type 1 maps to event (2), and any other type is
		// logged as debug (8), so it is hidden unless debug is on.
		int nLogType = 8;
		if (msgType == 0 || msgType == 2)
		{
			nLogType = 1;
		}
		else if (msgType == 1)
		{
			nLogType = 2;
		}
		
		return nLogType;
	}

	/**
	 * Turn on or off trace logging.
	 *
	 * @param bDebug true to turn on trace logging, false to turn off trace logging
	 */
	public void setDebug(boolean bDebug)
	{
		this.bDebug = bDebug;
	}
	
	/**
	 * This is the main entry point for this Java application.
	 * 
	 * @param args arguments passed in from the command line
	 */
	public static void main(String[] args)
	{
		// set the OS
		CMUtil.setOSName(System.getProperty("os.name"));
	
		/////////////////////////////////////////
		// set the arguments
		/////////////////////////////////////////
		
		// create quick config object
		CMQuickConfig quickConfig = new CMQuickConfig();
		
		// check for options
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equalsIgnoreCase("-debug"))
			{
				quickConfig.setDebug(true);
			}
			if (args[i].equalsIgnoreCase("-help") || args[i].equalsIgnoreCase("-h") || args[i].equals("-?"))
			{
				// Only the usage text is printed here; processing continues afterwards.
				displayUsage();
			}
		}
		
		try
		{
			// do initialization
			quickConfig.initialize();
		}
		catch (CMSysException cmse)
		{
		}
		
		boolean bPwdSet = false;
		boolean bMerchantKeySet = false;
		boolean bInvalidInputs = false;
		boolean bSiteAdminPwdSet = false;
		boolean bSiteAdminIDSet = false;
		
		// 1099 is used only for range checking; the instance port nPort is never assigned here,
		// and only CMClient receives the value.
		int nPort = 1099;
		
		// go through all arguments 
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equalsIgnoreCase("-MerchantKey"))
			{
				i++;
				quickConfig.setMerchantKey(args[i]);
				bMerchantKeySet = true;
			}
			else if (args[i].equalsIgnoreCase("-DBUser"))
			{
				i++;
				quickConfig.setDBUser(args[i]);
			}
			else if (args[i].equalsIgnoreCase("-DBUserPwd"))
			{
				i++;	
				quickConfig.setDBUserPwd(args[i]);
				bPwdSet = true;
			}	
			else if (args[i].equalsIgnoreCase("-DBName"))
			{
				i++;
				quickConfig.setDBName(args[i]);
			}		
			else if (args[i].equalsIgnoreCase("-DBType"))
			{
				// Only the exact case-sensitive strings "DB2" and "Oracle" are accepted; any other
				// value stops parsing and leads to the usage text.
				if (args[i+1].equals("DB2") || args[i+1].equals("Oracle"))
				{
					i++;
					quickConfig.setDBType(args[i]);
				}
				else
				{
					bInvalidInputs = true;
					break;
				}		
			}
			else if (args[i].equalsIgnoreCase("-InstanceName"))
			{
				i++;
				quickConfig.setInstName(args[i]);
			}
			else if (args[i].equalsIgnoreCase("-Languages"))
			{
				// Each comma-separated locale later names a bootstrap file,
				// wcs.bootstrap_multi_<locale>.xml.
				StringTokenizer st = new StringTokenizer(args[++i], ",");
				while (st.hasMoreTokens()) {
					quickConfig.addLanguage(st.nextToken());
				}
			}
			else if (args[i].equalsIgnoreCase("-DefaultLang"))
			{
				i++;
				String loc = args[i];
				// The same language id sets both the language and the derived locale, for example
				// -3 gives de_DE.
				quickConfig.setDefaultLang(loc);
				quickConfig.setDefaultLocale(loc);
				
			}
			else if (args[i].equalsIgnoreCase("-DBServiceName"))
			{
				i++;		
				quickConfig.setDBServiceName(args[i]);
			}
			else if (args[i].equalsIgnoreCase("-SiteAdminID"))
			{
				i++;
				quickConfig.setSiteAdminID(args[i]);
				bSiteAdminIDSet = true;
			}
			else if (args[i].equalsIgnoreCase("-SiteAdminPwd"))
			{
				i++;
				quickConfig.setSiteAdminPwd(args[i]);
				bSiteAdminPwdSet = true;
			}
			else if (args[i].trim().equalsIgnoreCase("-ServerPort"))
			{
				i++;
				// A non-numeric port throws NumberFormatException here and ends the program.
				nPort = new Integer(args[i]).intValue();
				if (nPort < 1024 || nPort > 65535) 
				{
					System.out.println("The port must be between 1024 and 65535");	
					displayUsage();
					System.exit(0);
				}
				else
				{
					// The port and host are passed to CMClient as static fields, which makes them
					// global for every client connection in this JVM.
					CMClient.nPort = nPort;
					CMClient.strHost = quickConfig.getHostname();
					CMClient.strProtocol = "default";
				}
			}
			else if (args[i].equalsIgnoreCase("-DBRemote"))
			{
				quickConfig.setDBRemote(true);
			}
			else if (args[i].equalsIgnoreCase("-DBHost"))
			{
				i++;
				quickConfig.setDBHost(args[i]);
			}
			else if (args[i].equalsIgnoreCase("-DBPort"))
			{
				i++;
				quickConfig.setDBServerPort(args[i]);
			}
			else if (args[i].equalsIgnoreCase("-DBAHomeDir"))
			{
				i++;
				quickConfig.setDBAHomeDir(args[i]);
			}
			else if (args[i].equalsIgnoreCase("-DBUserHomeDir"))
			{
				i++;
				quickConfig.setDBUserHomeDir(args[i]);
			}
			else if (args[i].equalsIgnoreCase("-NoDB"))
			{
				quickConfig.setDoNotCreateDB(true);
			}	
			else if (args[i].equalsIgnoreCase("-DBA"))
			{
				i++;
				quickConfig.setDBA(args[i]);
			}	
			else if (args[i].equalsIgnoreCase("-DBAPwd"))
			{
				i++;
				quickConfig.setDBAPwd(args[i]);
			}	
			else if (args[i].equalsIgnoreCase("-InstancePwd"))
			{
				i++;
				quickConfig.setPaymentsInstPwd(args[i]);
			}
			else if (args[i].equalsIgnoreCase("-Payments"))
			{
				//set bPayments to true
				quickConfig.setPayments(true);
				// This overwrites the instance name, database name, type and user given earlier on
				// the command line, so any of those options must follow -Payments to take effect.
				quickConfig.setInstName("wpm");
				quickConfig.setDBName("wpm");
				quickConfig.setDBType("DB2");
				quickConfig.setDBUser(CMUtil.getCurrentUser());
				
			}
			else if (args[i].equalsIgnoreCase("-logFile"))
			{
				i++;
				quickConfig.setLogFile(args[i]);
			}
			
			else if (args[i].equalsIgnoreCase("-OraDataFile"))
			{
				i++;
				quickConfig.setOraDataFile(args[i]);
			}
			
			else if (args[i].equalsIgnoreCase("-workspacePath"))
			{
				i++;
				quickConfig.setWorkspacePath(args[i]);
			}	
			
		}
		
		
		
		// init log file
		try
		{
			// Runs after parsing so that a -logFile path is honoured. On failure the log is
			// released and the run continues, but later writeLog calls then depend on pwLog and
			// dateFormat_ being set.
			quickConfig.initLog();
		}
		catch (CMSysException cmse)
		{
			quickConfig.releaseLog();
		}
		
		// if we have all the arguments and have initialized the logfile, run
		// quick config
		if (!quickConfig.isPayments() && (!bPwdSet || !bMerchantKeySet || bInvalidInputs || (!bSiteAdminPwdSet && !quickConfig.isStudio()) || (!bSiteAdminIDSet && !quickConfig.isStudio())))
		{
			displayUsage();
		}
		else if (quickConfig.isPayments() && ( !bSiteAdminIDSet && !quickConfig.isStudio()))
		{
			displayUsage();
		}
		else
		{
			if (quickConfig.isPayments())
			{
				// The instance is created only if its XML was written, so a failure while building
				// the XML skips creation entirely.
				if (quickConfig.createPaymentsInstanceXML())
				{
					quickConfig.createPaymentsInstance();	
				}
			}
			else
			{
				if (quickConfig.createInstanceXML())
				{
					quickConfig.createInstance();
				}
			}
		}
		// close log file
		quickConfig.releaseLog();
		// Exit status is always 0, whether creation succeeded or not.
		System.exit(0);// end the program
		
	}

	/**
	 * Set the database user.
	 *
	 * @param dbUser the new database user
	 */
	protected void setDBUser(String dbUser)
	{
		strDBUser = dbUser;
	}

	/**
	 * Set the database user's password.
	 *
	 * @param dbUserPwd the new database user's password
	 */
	protected void setDBUserPwd(String dbUserPwd)
	{
		strDBUserPwd = dbUserPwd;
	}

	/**
	 * Set the database name.
	 *
	 * @param dbName the new database name
	 */
	protected void setDBName(String dbName)
	{
		strDBName = dbName;
	}

	/**
	 * Set the database type.
	 *
	 * @param dbType we only support DB2 and Oracle right now
	 */
	protected void setDBType(String dbType)
	{
		strDBType = dbType;
	}

	/**
	 * Set the instance name.
	 *
	 * @param instName the new instance name
	 */
	protected void setInstName(String instName)
	{
		strInstName = instName;
	}

	/**
	 * Returns the installation directory.
	 *
	 * @return the installation directory
	 */
	protected String getInstallDir()
	{
		return strInstallDir;
	}

	/**
	 * Start the Configuration Manager backend server.
	 *
	 * @return true if successful, false otherwise
	 */
	protected boolean startServer()
	{
		boolean bRet = true;

		System.out.println("Start server");

		// use RMI
		cmLoader = new CMRMIConnection(JNIAccess.GetHostName(), "default", getPort(), true);
		
		
		if (cmLoader.getServerObj() == null)
		{
			System.out.println("Can not start server");
		}
		else
		{
			System.out.println("Server started");
			try
			{
				//
				// Get file separator and other misc. OS specific characters.
				//
				CMUtil.setOSName(cmLoader.getServerObj().getOSName());
				CMUtil.setFileSeparator(cmLoader.getServerObj().getFileSeparator());
				CMUtil.setPathSeparator(cmLoader.getServerObj().getPathSeparator());
				CMUtil.setLineSeparator(cmLoader.getServerObj().getLineSeparator());
				CMUtil.setCurrentUser(cmLoader.getServerObj().getCurrentUser());
           }
			catch (RemoteException re)
			{
            System.out.println("Error: " + re.getMessage());
				re.printStackTrace();
            bRet = false;
			}
		}
		
		return bRet;
	}
	
	/**
	 * Displays the expected arguments.
	 */
	private static void displayUsage()
	{
    	System.out.println("Usage: CMQuickConfig" +
    	"\n    For WebSphere Commerce:" +
    	"\n      -InstanceName  <Instance name>           (default: " + DEFAULT_INSTANCE_NAME + ")" +
    	"\n      -MerchantKey   <Merchant key>            (mandatory)" +
    	"\n      -SiteAdminID   <Site admin id>           (mandatory)" +
    	"\n      -SiteAdminPwd  <Site admin password>     (mandatory)" +
    	"\n      -DBType        [DB2|Oracle]              (default: " + DEFAULT_DATABASE_TYPE + ")" +
    	"\n      -DBName        <Database name>           (default: " + DEFAULT_DATABASE_NAME + ")" +
    	"\n      -DBServiceName <Oracle service name>     (mandatory for Oracle)" +
    	"\n      -DBA           <Database admin>          (mandatory for Oracle)" +
    	"\n      -DBAPwd        <Database admin password> (mandatory for Oracle)" +
    	"\n      -DBAHomeDir    <Database admin home>     (mandatory for DB2/Unix)" +
    	"\n      -DBUser        <Database user>           (mandatory)" +
    	"\n      -DBUserPwd     <Database user Password>  (mandatory)" +
    	"\n      -DBUserHomeDir <Database user Home>      (mandatory for DB2/Unix)" +
    	"\n      -DBRemote      <Create database remotely if specified>" +
    	"\n      -OraDataFile   <Oracle data file>        (mandatory for Oracle)" +
		"\n      -DBHost        <Database server host>    (mandatory for remote)" +
		"\n      -DBPort        <Database server port>    (mandatory for remote)" +
		"\n      -DefaultLang   [-1..-10]                 (default: " + DEFAULT_LANG + ")" + 
		"\n      -Languages     <Comma separated list of locale>" +
		"\n      -NoDB          <Do not create database when specified>" +
		"\n      -logFile       <Log file location>       (optional)" +
		"\n      -workspacePath <workspace path>          (mandatory for studio)" +
		"\n" +
		"\n    For WebSphere Payments:" +
		"\n      -Payments      <Create payments instance>" +
    	"\n      -InstanceName  <Instance name>           (default: " + DEFAULT_PAYMENTS_INSTANCE_NAME + ")" +
    	"\n      -InstancePwd   <Instance password>       (mandatory)" +
    	"\n      -SiteAdminID   <Site admin id>           (mandatory)" +
    	"\n      -DBType        [DB2|Oracle]              (default: " + DEFAULT_PAYMENTS_DATABASE_TYPE + ")" +
    	"\n      -DBName        <Database name>           (default: " + DEFAULT_PAYMENTS_DATABASE_NAME + ")" +
    	"\n      -DBServiceName <Oracle service name>     (mandatory for Oracle)" +
    	"\n      -DBA           <Database admin>          (mandatory for Oracle)" +
    	"\n      -DBAPwd        <Database admin password> (mandatory for Oracle)" +
    	"\n      -DBAHomeDir    <Database admin home>     (mandatory for DB2/Unix)" +
    	"\n      -DBUser        <Database user>           (mandatory)" +
    	"\n      -DBUserPwd     <Database user Password>  (mandatory)" +
    	"\n      -DBUserHomeDir <Database user Home>      (mandatory for DB2/Unix)" +
    	"\n      -DBRemote      <Create database remotely if specified>" +
    	"\n      -OraDataFile   <Oracle data file>        (mandatory for Oracle)" +
		"\n      -DBHost        <Database server host>    (mandatory for remote)" +
		"\n      -DBPort        <Database server port>    (mandatory for remote)" +
		"\n      -logFile       <Log file location>       (optional)" +
		"\n      -workspacePath <workspace path>          (mandatory for studio)" +
		"\n" );
	}	
	/** 
	 * Gets instance path
	 * @return The instance path (e.g., e:\instances\demo)
	 */
	protected String getInstancePath()
	{
		// Computed once and then cached, so strInstName must already hold its final value before
		// the first call.
		if (strInstancePath == null)
		{
			// get the config path
			strInstancePath = strUserInstallDir + CMUtil.getFileSeparator() +
							   "instances" + CMUtil.getFileSeparator() + strInstName;	
		}

		return strInstancePath;
	}


	/** 
	 * Creates an instance xml file for the new instance.
	 */
	private boolean createInstanceXML()
	{
		methodID = "createInstanceXML";
		
		writeLog("CMQuickConfig: createInstance()", 8);
		writeLog("CMQuickConfig: " + ConfigManagerString.get("CMQuickConfig_createInstFile", clientLocale), 2);

		String strDefaultXML = null;
		boolean bRet = true;

		try
		{
			// get the default xml file path
			strDefaultXML = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() +
							"instances" + CMUtil.getFileSeparator() + "default" + 
							CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() + "default.xml";	
			
			// get the instance xml file path
			strInstanceXML =  JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() +
							 "instances" + CMUtil.getFileSeparator() + strInstName + 
							 CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() 
							 + strInstName + ".xml";	

			// copy the default xml to the instance xml
			CMUtil.copyFile(strDefaultXML, strInstanceXML);
			CMTreeNode instTree = new ConfigXMLFile(strInstanceXML).getTree();


			//modify Datasource Name
			instTree.findSubTree("Websphere").modifyAttrValue("DatasourceName", "WebSphere Commerce " + strDBType + " DataSource " + strInstName);

			//modify JDBCDriverLocation
			instTree.findSubTree("Websphere").modifyAttrValue("JDBCDriverLocation", getJDBCDriver());

			//modify HelpServerHostName
			instTree.findSubTree("Websphere").modifyAttrValue("HelpServerHostName", strHostname);

			//modify Hostname
			instTree.findSubTree("WebServer").modifyAttrValue("HostName", strHostname);
			
			//modify Document Root
			String osLocale = java.util.Locale.getDefault().toString();//system locale from OS
			osLocale = osLocale.trim();
			String localeToUse = null;
			// The document root uses the OS locale when it is one of the supported locales,
			// including the capitalised Linux spellings; otherwise it uses the locale derived from
			// -DefaultLang.
			if ( (osLocale.equals(DE_DE)) || (osLocale.equals(EN_US)) || (osLocale.equals(ES_ES)) || (osLocale.equals(FR_FR)) ||
				 (osLocale.equals(IT_IT)) || (osLocale.equals(JA_JP)) || (osLocale.equals(KO_KR)) || (osLocale.equals(PT_BR)) ||
				 (osLocale.equals(ZH_CN)) || (osLocale.equals(ZH_TW)) || (osLocale.equals("Zh_CN")) || (osLocale.equals("Zh_TW")) ||
				 (osLocale.equals("Ja_JP")) )
			{
				localeToUse = osLocale;
			}
			else
			{
				localeToUse = strDefaultLocale;
			}
 
			 
			instTree.findSubTree("WebServer").modifyAttrValue("DocumentRoot", JNIAccess.GetWSInstallDir(0) + 
																CMUtil.getFileSeparator() + "htdocs" + 
																CMUtil.getFileSeparator() + localeToUse);			

			//default is http
			instTree.findSubTree("WebServer").modifyAttrValue("WebServerType", "HTTP");

			//remove the existing DB node
			CMTreeNode oldDBNode = instTree.findSubTree("DB");
			if (oldDBNode != null) {
				oldDBNode.removeFromParent();
			}

			//write DB info - create one and attach to Database node
			CMTreeNode DBNode = new CMTreeNode("DB", "");

			Hashtable attributes = new Hashtable();
			attributes.put("DBAName", getDBA());
			// Passwords and the merchant key are stored only in their CMUtil.encrypt form.
			attributes.put("DBAPwd", CMUtil.encrypt(getDBAPwd()));
			attributes.put("DBAHomeDir", strDBAHomeDir);
			attributes.put("DBMSName", strDBType);
			attributes.put("name", strDBName);
			attributes.put("ServiceName", strDBServiceName);
			attributes.put("DBUserID", strDBUser);
			attributes.put("DBUserPwd", CMUtil.encrypt(strDBUserPwd));
			attributes.put("DBUserHomeDir", strDBUserHomeDir);

			if (isDBRemote())
			{
				attributes.put("RemoteDB", "true");
			} 
			else
			{
				attributes.put("RemoteDB", "false");
			}
			
			attributes.put("StagingEnable", "false");
			attributes.put("active", "true");
			
			attributes.put("DBHost", strDBHost);
			// An Oracle database with no -DBPort gets port 1521; DB2 keeps the value as given,
			// which may be empty.
			if (strDBType.equals("Oracle") && strDBServerPort.length() == 0) {
				attributes.put("DBServerPort",DEFAULT_ORACLE_PORT);
		}
			else {
				attributes.put("DBServerPort",strDBServerPort);
			}
			
			if (strDBType.equals("DB2"))
			{
				attributes.put("OraUserID", "");
				attributes.put("RunDB2SG", "false");
				// The DB2 node name is derived from DBHost, or from the database name when no
				// usable host characters remain.
				attributes.put("DBNode", getDB2NodeName());
			}
			else
			{
				attributes.put("OraUserID", strDBUser);
				attributes.put("RunDB2SG", "true");
				attributes.put("DBNode", "");
			}
			attributes.put("CreateDB","true");
			
			if (strDBType.equalsIgnoreCase("Oracle") && !isDoNotCreateDB()) 
			{
				// The Oracle data file is recorded only when the database is actually going to be
				// created.
				attributes.put("OracleDataFile", strOraDataFile);
			}
			
			// DB not created - if DoNotCreateDB DB2/Oracle
			if (isDoNotCreateDB())
			{
				attributes.put("DoNotCreateDB", "true");
			}

			DBNode.setAttrs(attributes);
			CMTreeNode databaseNode = instTree.findSubTree("Database");
			databaseNode.add(DBNode);


			//Modify Instance section
			instTree.findSubTree("Instance").modifyAttrValue("InstanceName", strInstName);
			instTree.findSubTree("Instance").modifyAttrValue("MerchantKey", CMUtil.encrypt(strMerchantKey));
			instTree.findSubTree("Instance").modifyAttrValue("ConfigFilePath", getInstancePath());
			instTree.findSubTree("Instance").modifyAttrValue("WCSInstallDir", JNIAccess.GetInstallDir());
			instTree.findSubTree("Instance").modifyAttrValue("SupportedLanguages", "-1, -2, -3, -4, -5, -6, -7, -8, -9, -10");

			String boostrapxmls = "wcs.bootstrap_multi_en_US.xml,wcs.bootstrap_multi_fr_FR.xml,wcs.bootstrap_multi_de_DE.xml,wcs.bootstrap_multi_es_ES.xml,wcs.bootstrap_multi_pt_BR.xml,wcs.bootstrap_multi_it_IT.xml,wcs.bootstrap_multi_zh_CN.xml,wcs.bootstrap_multi_zh_TW.xml,wcs.bootstrap_multi_ko_KR.xml,wcs.bootstrap_multi_ja_JP.xml";

			instTree.findSubTree("Instance").modifyAttrValue("BootstrapMulti", boostrapxmls);	
			instTree.findSubTree("Instance").modifyAttrValue("SiteAdminPassword", CMUtil.encrypt(getSiteAdminPwd()));

			instTree.findSubTree("Instance").modifyAttrValue("SiteAdminID", getSiteAdminID());			
			// Set WorkspacePath
			instTree.findSubTree("Instance").modifyAttrValue("WorkspacePath", getWorkspacePath());
			

			// PaymentManager
			instTree.findSubTree("PaymentManager").modifyAttrValue("Hostname", JNIAccess.GetHostName());

			//Hide nodes in the instance xml if installation is of type Studio
			if (isStudio())
			{
				instTree.findSubTree("Websphere").setAttrValue("display", "false");
				instTree.findSubTree("Security").setAttrValue("display", "false");
				instTree.findSubTree("WebServer").setAttrValue("display", "false");
				
				CMTreeNode toolsNode = instTree.findSubTree("ToolsGeneralConfig");
				String strXMLPath = toolsNode.getAttrValue("XMLPath");
				// The separator is fixed as a backslash regardless of the OS file separator; the
				// Studio path is appended to the existing XMLPath after a ';'.
				String strWSADXMLPath = getWorkspacePath() + "\\wctools\\Web Content\\xml\\tools\\devtools";
				
				toolsNode.modifyAttrValue("XMLPath", strXMLPath + ";" + strWSADXMLPath);
				
				
			}

				// Set Temp Path for DevTools
				CMTreeNode WCSNode = instTree.findSubTree("Instance", "Instance");
				Hashtable ht_WCS = WCSNode.getAttrs();
				// Reads the ConfigFilePath written a few lines above, so this step must stay after
				// the Instance attributes are set.
				String strConfigPath = (String) ht_WCS.get("ConfigFilePath");
				// Example: an instance path ending in demo gives demo/temp/tools/devtools, using
				// the OS separator.
				String strTempPath = strConfigPath + CMUtil.getFileSeparator() +
				SUBDIR_TEMP + CMUtil.getFileSeparator() + SUBDIR_TOOLS + CMUtil.getFileSeparator() +
				SUBDIR_DEVTOOLS ; 

				CMTreeNode DevToolsNode = instTree.findSubTree("DevTools");
				DevToolsNode.modifyAttrValue("TempPath", strTempPath);
				
				if (strDBType.equalsIgnoreCase("DB2")) 
				{
					DevToolsNode.modifyAttrValue("IDResolverCustomizerFile", 
					"DB2ConnectionCustomizer");
				}
				
				else
				{
					DevToolsNode.modifyAttrValue("IDResolverCustomizerFile", 
					"OracleConnectionCustomizer");
				}
			
			//consistency job between wcs and pmi
			String strSiteAdminID = (String) ht_WCS.get("SiteAdminID");
			
			CMTreeNode PMNode = instTree.findSubTree("PaymentManager"); 
			PMNode.modifyAttrValue("PMAdminId", strSiteAdminID);
			
			// Set the XML web controller user of the messaging node
			CMTreeNode MessagingNode = instTree.findSubTree("Messaging");
			MessagingNode.modifyAttrValue("XMLWebControllerUserId", strSiteAdminID);
		
			writeInstXML(instTree);

		}
		catch (Exception e)
		{
			e.printStackTrace();	
			bRet = false;
		}
		
		return bRet;
	}

	private boolean createPaymentsInstanceXML()
	{
		methodID = "createPaymentsInstanceXML";
		
		writeLog("CMQuickConfig: createPaymentsInstance()", 8);
		writeLog("CMQuickConfig: " + ConfigManagerString.get("CMQuickConfig_createInstFile", clientLocale), 2);

		String strDefaultXML = null;
		boolean bRet = true;

		try
		{
			// get the default xml file path
			strDefaultXML = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() +
							"instances" + CMUtil.getFileSeparator() + "pm_default" + 
							CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() + "pm_default.xml";
			
			
			// get the instance xml file path
			strInstanceXML = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() +
							 "instances" + CMUtil.getFileSeparator() + strInstName + 
							 CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() 
							 + strInstName + ".xml";	

			// copy the default xml to the instance xml
			CMUtil.copyFile(strDefaultXML, strInstanceXML);

			// get the instance tree
			CMTreeNode instTree = new ConfigXMLFile(strInstanceXML).getTree();

			// payments instance node
			instTree.findSubTree("PMInstance").modifyAttrValue("InstanceName", strInstName);
			instTree.findSubTree("PMInstance").modifyAttrValue("ConfigFilePath", getInstancePath());
			// Hard-coded here; the instance password is still stored encrypted just below.
			instTree.findSubTree("PMInstance").modifyAttrValue("PasswordRequired", "false");
			instTree.findSubTree("PMInstance").modifyAttrValue("SiteAdminID", getSiteAdminID());
			// Set WorkspacePath
			instTree.findSubTree("PMInstance").modifyAttrValue("WorkspacePath", getWorkspacePath());
			
			String strDatasourceName = strInstName + " - Commerce Payments Datasource";
			instTree.findSubTree("PMInstance").modifyAttrValue("DatasourceName", strDatasourceName);
			instTree.findSubTree("PMInstance").modifyAttrValue("InstancePassword", CMUtil.encrypt(getPaymentsInstPwd()));
			String strWASNode = JNIAccess.GetHostName();
			StringTokenizer st = new StringTokenizer(strWASNode, ".");
			// The WAS node name is the first label of the host name, so "shop.example" gives
			// "shop".
			strWASNode = st.nextToken();
			instTree.findSubTree("PMInstance").modifyAttrValue("WASNodeName", strWASNode);

			// modify attribute values of the database node
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBAName", getDBA());
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBAPwd", CMUtil.encrypt(getDBAPwd()));
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBAHomeDir", strDBAHomeDir);
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBMSName", strDBType);
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBName", strDBName);
			instTree.findSubTree("PMDatabase").modifyAttrValue("ServiceName", strDBServiceName);
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBUserID", strDBUser);
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBUserPwd", CMUtil.encrypt(strDBUserPwd));
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBUserHomeDir", strDBUserHomeDir);

			if (isDBRemote())
			{
				instTree.findSubTree("PMDatabase").modifyAttrValue("RemoteDB", "true");
			}
			else
			{
				instTree.findSubTree("PMDatabase").modifyAttrValue("RemoteDB", "false");
			}
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBHost", strDBHost);
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBServerPort", strDBServerPort);

			if (strDBType.equals("DB2"))
			{
				instTree.findSubTree("PMDatabase").modifyAttrValue("OraUserID", "");
				instTree.findSubTree("PMDatabase").modifyAttrValue("DBServerPort", strDBServerPort);
				instTree.findSubTree("PMDatabase").modifyAttrValue("DBNode", getDB2NodeName());
			}
			else
			{
				instTree.findSubTree("PMDatabase").modifyAttrValue("OraUserID", strDBUser);
				instTree.findSubTree("PMDatabase").modifyAttrValue("DBNode", "");
			}
			
			if (strDBType.equalsIgnoreCase("Oracle")) {
				// setAttrValue is used here instead of modifyAttrValue, probably because the
				// template may not contain this attribute.
				instTree.findSubTree("PMDatabase").setAttrValue("OracleDataFile", strOraDataFile);
			}
			
			// modify attribute values of the pmwebserver node
			instTree.findSubTree("PMWebServer").modifyAttrValue("HostName", JNIAccess.GetHostName());


			//modify attribute values of the wcsrealm node
			instTree.findSubTree("PMWebServer").modifyAttrValue("HostName", JNIAccess.GetHostName());
			instTree.findSubTree("PMWCSRealm").modifyAttrValue("WCSHostname", JNIAccess.GetHostName());
			
			if (isStudio()){
				instTree.findSubTree("PMWebServer").setAttrValue("display", "false");
				// Under Studio the realm is switched to a non-SSL client on port 80.
				instTree.findSubTree("PMWCSRealm").modifyAttrValue("UseNonSSLWCSClient","true");
				instTree.findSubTree("PMWCSRealm").modifyAttrValue("WCSWebServerPort","80");
				
			}
			
			// change default value for SelectedCassettesList
			instTree.findSubTree("PMCassettes").modifyAttrValue("SelectedCassettesList","[OfflineCard, CustomOffline]");
			
			writeInstXML(instTree);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			bRet = false;
		}
		
		return bRet;
	}


	/**
	 * Creates the payments instance from the instance xml file.
	 */
	protected boolean createPaymentsInstance()
	{
		writeLog("CMQuickConfig: createPaymentsInstance()", 8);
		writeLog("CMQuickConfig: " + ConfigManagerString.get("CMQuickConfig_createInst", clientLocale), 2);

		boolean bRet = false;

		CMUtil.createPathToFile(strCompletedFile);
		File f = new File(strCompletedFile);
		// Removing the marker first means its presence always reflects this run, never an earlier
		// one.
		if (f.exists()) {
			f.delete();
		}
		
		if (CMCmdLineClient.addPaymentsInstance(strInstanceXML))
		{
			writeLog("CMQuickConfig: " + ConfigManagerString.get("CMQuickConfig_succ_createInst", clientLocale), 2);
			writeLog(SUCCESS, 2);
			bRet = true;
		}
		else
		{
			// On failure the generated instance XML is deleted, so a rerun starts again from the
			// template.
			CMUtil.deleteFile(strInstanceXML);
			writeLog("CMQuickConfig: " + ConfigManagerString.get("CMQuickConfig_err_createInst", clientLocale), 2);
			writeLog(FAILURE, 2);
			bRet = false;
		}
		
		// touch the done file
		try {
			// Created whether or not creation succeeded; the logged SUCCESS or FAILURE line tells
			// the outcome.
			f.createNewFile();
			// change permission if on OS/400
			if (CMUtil.isOS400())
			{
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("QSH CMD('");
				// On OS/400 write access for others is removed from the marker file.
				strBuffer.append("chmod o-w " + strCompletedFile);
				strBuffer.append("')");
				CMUtil.run400Cmd(strBuffer.toString());	
				
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		
		return bRet;
	}


	/**
	 * Creates the instance from the instance xml file.
	 */
	protected boolean createInstance()
	{
		
		writeLog("CMQuickConfig: createInstance()", 8);
		writeLog("CMQuickConfig: " + ConfigManagerString.get("CMQuickConfig_createInst", clientLocale), 2);

		boolean bRet = false;

		CMUtil.createPathToFile(strCompletedFile);
		File f = new File(strCompletedFile);
		if (f.exists()) {
			f.delete();
		}
		
		// Same sequence as createPaymentsInstance: clear the marker, create the instance, delete
		// the XML on failure, then recreate the marker.
		if (CMCmdLineClient.addInstance(strInstanceXML))
		{
			writeLog("CMQuickConfig: " + ConfigManagerString.get("CMQuickConfig_succ_createInst", clientLocale), 2);
			writeLog(SUCCESS, 2);
			bRet = true;
		}
		else
		{
			CMUtil.deleteFile(strInstanceXML);
			writeLog("CMQuickConfig: " + ConfigManagerString.get("CMQuickConfig_err_createInst", clientLocale), 2);
			writeLog(FAILURE, 2);
			bRet = false;
		}
		
		// touch the done file
		try {
			f.createNewFile();
			// change permission if on OS/400
			if (CMUtil.isOS400())
			{
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("QSH CMD('");
				strBuffer.append("chmod o-w " + strCompletedFile);
				strBuffer.append("')");
				CMUtil.run400Cmd(strBuffer.toString());	
				
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		
		return bRet;
	}
	
	//  Just take the instanceTree and write it out.
	protected void writeInstXML(CMTreeNode instanceTree)
	{
		methodID = "writeInstXML";
				
		writeLog("CMQuickConfig: writeInstXML()", 8);
			
		String strInstFile = "";
			
		if (!bPayments){
			// get the config path
			CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
			WCSNode.getAttrs();

			// Both branches produce the same path, <instance path>/xml/<instance name>.xml.
			strInstFile = getInstancePath() + CMUtil.getFileSeparator() + "xml" +
				CMUtil.getFileSeparator() + strInstName + ".xml";
		}
		else{
			strInstFile = getInstancePath() + CMUtil.getFileSeparator() + "xml" +
			CMUtil.getFileSeparator() + strInstName + ".xml";
			
		}
			
		writeLog(ConfigManagerString.get("CMQuickConfig_info_writeInstXML", strInstFile), 4);

		ConfigXMLFile newFile = new ConfigXMLFile(instanceTree);
		newFile.print(strInstFile);

		try
		{
			// Rereading the file only checks that it parses; the reread tree is assigned to the
			// parameter and is never used.
			instanceTree = new ConfigXMLFile(strInstFile).getTree();
		}
		catch (CMSysException e)
		{
			writeLog(e.getMessage(), 1);
		}

	}



	/**
	 * Returns the JDBC Driver for the current database type.
	 *
	 * @return the JDBC driver path
	 */
	private String getJDBCDriver()
	{
		writeLog("CMQuickConfig: getJDBCDriver()", 8);

		// Cached after the first call, so strDBType must be final before the first call; any type
		// other than DB2 gets the Oracle driver path.
		if (strJDBCDriver == null)
		{
			if (strDBType.equalsIgnoreCase("DB2"))
			{
				strJDBCDriver = JNIAccess.getDB2Path() + CMUtil.getFileSeparator() +
								"java" + CMUtil.getFileSeparator() + "db2java.zip";
			}
			else
			{
				strJDBCDriver = JNIAccess.GetOraclePath() + CMUtil.getFileSeparator() +
								"jdbc" + CMUtil.getFileSeparator() + "lib" + CMUtil.getFileSeparator() + "ojdbc14.jar";
		}
		}
		return strJDBCDriver;
							
		
	}

	/**
	 * Adds a language to the list of languages to be bootstrapped
	 *
	 * @param lang the language to add to the list of languages
	 */
	private void addLanguage(String lang) {
		vLangList.add(lang);
	}

	/**
	 * Returns the names of the other bootstrap xml files used to load data into the database.
	 *
	 * @return the language files used to bootstrap languages to the database
	 */
	private Vector  getDBNLBootstrapFiles() 
	{
		writeLog("CMQuickConfig: getDBNLBootstrapFiles()", 8);

		Vector vDBNLBootstrapFiles = new Vector();
		
		String strDBNLPre = "wcs.bootstrap_multi_";	//wcs.bootstrap_multi_langid.xml file
		String strDBNLFileExt = ".xml";
		
		Enumeration e = vLangList.elements();
		while (e.hasMoreElements()) {
			vDBNLBootstrapFiles.add(strDBNLPre + e.nextElement() + strDBNLFileExt);
		}

		//if no files, pass in a default wcs.bootstrap_multi_en_US.xml
		if (vDBNLBootstrapFiles.isEmpty()) {
			vDBNLBootstrapFiles.add(strDBNLPre + EN_US + strDBNLFileExt);
		}
		
		return vDBNLBootstrapFiles;
	}

	/**
	 * Returns the name of the Oracle database instance name
	 *
	 * @return the Oracle instance name
	 */
	public String getDBServiceName() {
		return strDBServiceName;
	}

	/**
	 * Sets the Oracle database instance name
	 *
	 * @param strDBServiceName the new Oracle instance name
	 */
	public void setDBServiceName(String strDBServiceName) {
		this.strDBServiceName = strDBServiceName;
	}

	/**
	 * Returns the MerchantKey of the WebSphere Instance
	 *
	 * @return the MerchantKey of the WebSphere Instance
	 */
	public String getMerchantKey() {
		return strMerchantKey;
	}

	/**
	 * Sets the MerchantKey of the WebSphere Instance
	 *
	 * @param strMerchantKey the new MerchantKey of the WebSphere Instance
	 */
	public void setMerchantKey(String strMerchantKey) {
		this.strMerchantKey = strMerchantKey;
	}
	
	/**
	 * Returns the default loaded language of the WebSphere Instance
	 *
	 * @return the default language 
	 */
	public String getDefaultLang() {
		return strDefaultLang;
	}

	/**
	 * Sets the default language of the WebSphere Instance
	 *
	 * @param strDefaultLang the new default language of the WebSphere Instance (-1 through -10)
	 */
	public void setDefaultLang(String strDefaultLang) {
		this.strDefaultLang = strDefaultLang;
	}

	// sets the default locale from a language id (-1 through -10)
	public void setDefaultLocale(String strDefaultLang) {
		// The argument must be a decimal integer, otherwise NumberFormatException is thrown; any
		// value outside -1..-10 falls back to en_US.
		int defLang = (new Integer(strDefaultLang)).intValue();
		switch (defLang) {
			//English
			case -1 	: strDefaultLocale =  EN_US;
						  break;
			//French
			case -2		: strDefaultLocale =  FR_FR;
						  break;
			//German
			case -3		: strDefaultLocale =  DE_DE;
						  break;
			//Italian
			case -4		: strDefaultLocale =  IT_IT;
						  break;
			//Spanish
			case -5		: strDefaultLocale =  ES_ES;
						  break;
			//Brazilian Portuguese
			case -6		: strDefaultLocale =  PT_BR;
						  break;
			//Simplified chinese
			case -7		: if (CMUtil.getOSName().equals("Linux")) {
							strDefaultLocale = "Zh_CN";
						  }	else {
						  	strDefaultLocale = ZH_CN;
							}
						  break;
			//Traditional Chinese
			case -8		: if (CMUtil.getOSName().equals("Linux")) {
							strDefaultLocale = "Zh_TW";
						  }	else {
						  	strDefaultLocale = ZH_TW;
							}
						  break;
			//Korean
			case -9		: strDefaultLocale =  KO_KR;
						  break;
			//Japanese
			case -10	: if (CMUtil.getOSName().equals("Linux")) {
							strDefaultLocale = "Ja_JP";
						  } else {
						  	strDefaultLocale = JA_JP;
							}
						  break;
			default		: strDefaultLocale =  EN_US;
						  break;
		}	
	}

	/**
	 * Returns the password of the WebSphere Instance's Site Administrator
	 *
	 * @return the password of the WebSphere Site Administrator
	 */
	public String getSiteAdminPwd() {
		return strSiteAdminPwd;
	}

	/**
	 * Sets the password of the WebSphere Instance's Site Administrator
	 *
	 * @param strSiteAdminPwd the new password of the WebSphere Instance's Site Administrator
	 */
	public void setSiteAdminPwd(String strSiteAdminPwd) {
		this.strSiteAdminPwd = strSiteAdminPwd;
	}

	/**
	 * Returns the server port used	
	 *
	 * @return the server port
	 */
	private int getPort() {
		return nPort;
	}

	
	/**
	 * Sets the server port used
	 *
	 * @param nPort the new server port
	 */
	private void setPort(int nPort) {
		this.nPort = nPort;
	}

	
	/** 
	 * Returns the hostname of this machine
	 *
	 * @return the hostname of this machine
	 */
	private String getHostname() {
		return strHostname;
	}	

	/** 
	 * Returns the Home directory of the Database Administrator
	 *
	 * @return the Database Administrator's Home Directory
	 */
	public String getDBAHomeDir() {
		return strDBAHomeDir;
	}
	
	/** 
	 * Returns the Home directory of the Database User
	 *
	 * @return the Database User's Home Directory
	 */
	public String getDBUserHomeDir() {
		return strDBUserHomeDir;
	}

	/** 
	 * Set the Database Administrator's Home Directory
	 *
	 * @param strDBAHomeDir the Database Administrator's Home Directory
	 */
	public void setDBAHomeDir(String strDBAHomeDir) {
		this.strDBAHomeDir = strDBAHomeDir;
	}

	/** 
	 * Set the Database User's Home Directory
	 *
	 * @param strDBUserHomeDir the Database User's Home Directory
	 */
	public void setDBUserHomeDir(String strDBUserHomeDir) {
		this.strDBUserHomeDir = strDBUserHomeDir;
	}

	/** 
	 * Returns the hostname of the Database Server
	 *
	 * @return the hostname of the Database server
	 */
	public String getDBHost() {
		return strDBHost;
	}	

	/** 
	 * Set the hostname of the Database Server
	 *
	 * @param strDBHost the hostname of the Database Server
	 */
	public void setDBHost(String strDBHost) {
		this.strDBHost = strDBHost;
	}
	

		/** 
		 * Get DB2 nodename - just needs to be max 8chars, based on the truncated hostname.
		 * 
		 * @return DB2 nodename
		 */
	private String getDB2NodeName()
	{
		// Builds a name of at most 8 characters from the database host, for example
		// "db-host1.corp" becomes "db-host1" at the first dot, keeps its 8 characters, and then
		// becomes "dbhost1" once the '-' is dropped.
		String strShortHost = strDBHost;
		int index;
		if ((index = strShortHost.indexOf(".")) != -1) {
			strShortHost = strShortHost.substring(0, index);
		}

		if (strShortHost.length() > 8) {
			strShortHost = strShortHost.substring(0, 8);
		}
		
		// Get rid of any illegal characters
		String tempName = "";

		for( int i = 0 ; i < strShortHost.length(); i++ ) {
			char a = strShortHost.charAt( i );
			// Only @, #, $, digits and ASCII letters are kept; any other character is dropped
			// without replacement.
			if( ( a == '@' ) || ( a == '#' )  || ( a == '$' ) || ( ( a >= '0' ) && ( a <= '9' ))
				|| ( ( a >= 'a' ) && ( a <= 'z' )) || ( ( a >= 'A' ) && ( a <= 'Z' ))) {
				tempName += a;
			}
			else {
				//skip...not legal characters
			}
		}

		// When no allowed character remains (for example an empty DBHost on a local database), "n"
		// plus the database name is used instead, so "mall" gives "nmall".
		if (tempName.length() > 0) {
			strShortHost = tempName;
		}
		else
		{
			// Use DB Name if trimmed host is 0 length
			strShortHost = "n" + strDBName;
			if (strShortHost.length() > 8) {
				// A name that is too long loses the first character of the database name, so the
				// result is one character shorter than "n" + name.
				strShortHost = "n" + strDBName.substring(1);
			}
		}
		
		return strShortHost;
	}
	
	
	/** 
	 * Returns the port of the Database server for the instance
	 *
	 * @return the database server port
	 */
	public String getDBServerPort()
	{
		return strDBServerPort;
	}

	/** 
	 * Sets the port of the Database server for the instance
	 *
	 * @param strDBServerPort the new database server port
	 */
	public void setDBServerPort(String strDBServerPort)
	{
		this.strDBServerPort = strDBServerPort;
	}

	/** 
	 * Is the database remote?
	 *
	 * @return true if the database is remote, false otherwise
	 */
	public boolean isDBRemote()
	{
		return bDBRemote;
	}

	/** 
	 * Set whether or not the database is remote
	 *
	 * @param bDBRemote true if the database is remote, false otherwise
	 */
	public void setDBRemote(boolean bDBRemote)
	{
		this.bDBRemote = bDBRemote;
	}

	/** 
	 * Should a database be created?
	 *
	 * @return true if the database should not be created, false otherwise
	 */
	public boolean isDoNotCreateDB() {
		return bDoNotCreateDB;
	}


	/** 
	 * Set the flag to create or not create a database
	 *
	 * @param bDoNotCreateDB true if the database should not be created, false otherwise
	 */
	public void setDoNotCreateDB(boolean bDoNotCreateDB)
	{
		this.bDoNotCreateDB = bDoNotCreateDB;
	}

	/** 
	 * Return the database administrator
	 *
	 * @return the database administrator
	 */
	public String getDBA()
	{
		// When no -DBA is given, the database user and that user's password serve as the
		// administrator.
		if (strDBA == null)
			return strDBUser;
		return strDBA;
	}

	/** 
	 * Return the database administrator's password
	 *
	 * @return the database administrator's password
	 */
	public String getDBAPwd()
	{
		if (strDBAPwd == null)
			return strDBUserPwd;
		return strDBAPwd;
	}

	/** 
	 * Sets the database administrator.
	 *
	 * @param strDBA the new database administrator
	 */
	public void setDBA(String strDBA)
	{
		this.strDBA = strDBA;
	}

	/** 
	 * Sets the database administrator's password.
	 *
	 * @param strDBAPwd the new database administrator's password
	 */
	public void setDBAPwd(String strDBAPwd)
	{
		this.strDBAPwd = strDBAPwd;
	}

	/**
	 * Returns if Payments is created
	 *
	 * @return true if Payments is created, false otherwise
	 */
	public boolean isPayments()
	{
		return bPayments;
	}
	
	/**
	 * Returns if Studio is used
	 *
	 * @return true if Studio is used, false otherwise
	 */
	public boolean isStudio()
	{
		// ProductXMLFile is consulted once; later calls return the cached answer.
		if (!bStudioCached)
		{
			bStudio = ProductXMLFile.isStudio();
			bStudioCached = true;
		}
		return bStudio;
	}
	

	/**
	 * Set Payments Instance Creation
	 *
	 * @param bPayments enables Payments
	 */
	public void setPayments(boolean bPayments)
	{
		this.bPayments = bPayments;
	}

	/**
	 * Get Payments Instance Password
	 *
	 */
	public String getPaymentsInstPwd()
	{
		return strPaymentsInstPwd;
	}

	/** 
	 * Sets the password for the new payments instance.
	 *
	 * @param strPaymentsInstPwd the new password of the new payments instance
	 */
	public void setPaymentsInstPwd(String strPaymentsInstPwd)
	{
		this.strPaymentsInstPwd = strPaymentsInstPwd;
	}
	/**
	 * Get LogFile Path
	 *
	 */
	public String getLogFile()
	{
		return strLogFile;
	}
	
	/**
	 * Sets the LogFile Path
	 *
	 */
	public void setLogFile(String strLogFile)
	{
		this.strLogFile = strLogFile;
	}

	/**
	 * Get Oracle Data File name
	 *
	 */
	public String getOraDataFile()
	{
		return strOraDataFile;
	}
	
	/**
	 * Sets the Oracle Data File
	 *
	 */
	public void setOraDataFile(String strOraDataFile)
	{
		this.strOraDataFile = strOraDataFile;
	}

	/** 
	 * Sets the site administrator user ID
	 *
	 * @param strSiteAdminID the new site administrator ID
	 */
	public void setSiteAdminID(String strSiteAdminID) {
		this.strSiteAdminID = strSiteAdminID;
	}


	/**
	 * Returns the site administrator id
	 *
	 * @return the site administrator id
	 */
	public String getSiteAdminID() {
		return strSiteAdminID;
	}

	/**
	 * Returns the WorkSpacePath
	 *
	 * @return the Workspace Path
	 */
	public String getWorkspacePath() {
		return strWorkspacePath;
	}
	
	/**
	 * Sets the WorkSpacePath
	 *
	 */
	public void setWorkspacePath(String strWorkspacePath) {
		this.strWorkspacePath = strWorkspacePath;
	}
	
}
