/*
 * Runs DB2 setup steps on UNIX by handing each one to a separate JVM started from a generated ksh
 * wrapper script. The instance methods build a "java …SysUnixDB2 <action> <args>" command whose
 * arguments are quoted by shellArg. writeGenericWrapper writes that command into
 * DEFAULT_WRAPPER_FILE, running it as the database user through su when the installer is root, and
 * then executes it. In the child JVM, main dispatches the action to a static worker that does the
 * JDBC or schema work and creates SUCCESS_FILE only on success. The caller then tests for that
 * file, reads it for the command list and language results, and deletes it.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.util.schema.PopulateSchema;
import com.ibm.commerce.util.schema.Schema_ws;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

/**
 * <code>SysUnixDB2</code> implements the class for the UNIX specific
 * DB2 configuration.
 * This class is responsible for creating the database, creating the 
 * schema, populating the default data and creating the stored procedures.
 */
public class SysUnixDB2 extends DB2
{
	/**
	 * Passed to every debug trace call; methodID is overwritten on entry to each traced method, so
	 * it holds the name of the most recently entered one on this instance.
	 */
	public String classID = "com.ibm.commerce.config.components.SysUnixDB2";
	public String methodID;

	/**
	 * Computed once when the class loads, from the install directory. It is the only channel from
	 * the child JVM back to the caller: its existence means the action succeeded, and for
	 * getCmdList and getSupportedLang it also carries the output text.
	 */
	private static final String SUCCESS_FILE = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "temp" +
												CMUtil.getFileSeparator() + "success";

	private ExecStream errorStream;
	private ExecStream outStream;


	/**
	 * Constructor for SysUnixDB2 class
	 */
	public SysUnixDB2()
	{
		// Runs setInit without first passing database properties to the superclass.
		setInit();		
	}
	    
	/**
	 * Constructor for SysUnixDB2 class
	 * 
	 * @param	properties: DatabaseProperties
	 */
	public SysUnixDB2(DatabaseProperties properties, CMRMIConnection cmLoader)
	{
		super(properties, cmLoader);
		methodID = "SysUnixDB2";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// setInit runs after super(...), so these UNIX values replace whatever the DB2 constructor
		// assigned to the same fields.
		setInit();		
		
	}

	/**
	 * Tests whether the database can be reached by having the child JVM run checkExistence with
	 * the stored name, user and password.
	 */
	public boolean checkDBExist()
	{
		methodID = "checkDBExist";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = false;

		// Removes any flag left by an earlier action, so that a stale file is not read as this
		// run's success.
		CMUtil.deleteFile(SUCCESS_FILE);
		String strCommand = "java com.ibm.commerce.config.components.SysUnixDB2 Check " +
							shellArg(dbProperties.getDBName()) + " " +
							shellArg(dbProperties.getDBUserName()) + " " +
							shellArg(dbProperties.getDBUserPwd());
		// A false result from writeGenericWrapper (an I/O or remote error) skips the flag check
		// and leaves bRet false.
		if(writeGenericWrapper(strCommand))
		{
			File fTest = new File(SUCCESS_FILE);
			if(fTest.exists())
			{
				bRet = true;
				// Deleting the flag after reading it lets the next action start with no flag
				// present.
				CMUtil.deleteFile(SUCCESS_FILE);
			}
		}
		return bRet;
	}
		

	/**
	 * Assigns the inherited script names, variable prefixes and log redirections their ksh forms.
	 * The four paths at the end are built by wrapping each field's current value, so they expect
	 * that value to still be the bare base name. For example, a base name X becomes
	 * <installdir>/temp/X.sh.
	 */
	public void setInit()
	{

     	CREATESP_SCRIPT = "createsp.db2.sh";         
	 	CREATE_DB_SCRIPT = "createdb.db2.sh";
     	POPULATE_DBNL_SCRIPT = "populatedbnl.db2.sh";
     	POPULATE_DB_SCRIPT = "populatedb.db2.sh";
     	SERVICE_DB_SCRIPT = "servicedb.db2.sh";

	 	SET_DATABASE = "DATABASE=";
	 	SET_USER = "USER=";
	 	SET_PWD = "PASSWORD=";
		SET_SCHEMAOWNER = "SCHEMAOWNER=";
		SET_ERRORLOGDIR = "ERRORLOGDIR=";
		SET_WCALOGGER = "WCALOGGERCONFIGFILE=";
		SET_ENV = "setenv.sh";
		SET_DB_ENV = "setdbenv.db2.sh";
	 	SET_DBONLY = "DBONLY=";
	 	REM = "# ";
	 	LOG = "LOG=";
		DB2INSTANCE = "$DB2INSTANCE";
	 	// ">" truncates the log and ">>" appends to it. In both forms, 2>&1 sends stderr to the
	 	// same $LOG.
	 	OUTPUT_TO_LOG = " > $LOG 2>&1";
	 	APPEND_TO_LOG = " >> $LOG 2>&1";
	 	REM_ATTACH = "#ATTACH";

		MYCREATE_DB_SCRIPT = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + 
							 "temp" + CMUtil.getFileSeparator() + MYCREATE_DB_SCRIPT + ".sh";
		MYUPDATE_DB_SCRIPT = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + 
							 "temp" + CMUtil.getFileSeparator() + MYUPDATE_DB_SCRIPT + ".sh";
		DEFAULT_WRAPPER_FILE = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + 
							   "temp" + CMUtil.getFileSeparator() + DEFAULT_WRAPPER_FILE + ".sh";
		REORG_SCRIPT = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + 
							   "bin" + CMUtil.getFileSeparator() + REORG_SCRIPT + ".sh";

		strPlatform = "ws";
		strExtension = "sh";
	}	
	
	/**
	 * Constructor for SysUnixDB2 class
	 * 
	 * @param	paymentsDbProps: PMDatabaseProperties
	 */
	public SysUnixDB2(PMDatabaseProperties paymentsDbProps, CMRMIConnection cmLoader)
	{
		// This constructor does not call setInit, so only DEFAULT_WRAPPER_FILE is expanded here.
		// The dbProperties built from the payments properties is what the wrapper code later reads
		// for the database name and users.
		super(paymentsDbProps, cmLoader);
		dbProperties = new DatabaseProperties(paymentsDbProps);
		DEFAULT_WRAPPER_FILE = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + 
							   "temp" + CMUtil.getFileSeparator() + DEFAULT_WRAPPER_FILE + ".sh";
	}

	/**
	 * Child-side worker for the "Check" action, reading args[1..3] as name, user and password. It
	 * opens a connection and closes it right away. An SQLException is swallowed, so a missing
	 * database or a refused login simply leaves no flag, and the caller sees false.
	 */
	public static boolean checkExistence(String[] args)
	{
		String strDBName = args[1];
		String strDBAName = args[2];
		String strDBAPassword = args[3];

		boolean bRet = false;

		CMUtil.deleteFile(SUCCESS_FILE);

		try 
		{
			String strURL = "jdbc:db2:";
			String strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";
			strURL += strDBName;

			// Loading the class registers the DB2 app driver with DriverManager before
			// getConnection looks up the jdbc:db2: URL.
			Class.forName (strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, strDBAName, strDBAPassword);
			conn.close();
			File f = new File(SUCCESS_FILE);
			f.createNewFile();
			bRet = true;
		}
		catch (ClassNotFoundException nfe)
		{
			nfe.printStackTrace();
		}
		catch(SQLException e)
		{
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		return bRet;
	}

	/**
	 * Runs the schema creation from inputFile in the child JVM. The argument order built here must
	 * match args[1]..args[11] as read by createSchema.
	 */
	public boolean createSchemaWithInput(String inputFile, String logFile, String errLogFile)
	{
		methodID = "createSchemaWithInput";
		out("_DEBUG_METHOD_ENTRY", classID, methodID, " InputFile : " + inputFile);
		boolean bRet = false;
		CMUtil.deleteFile(SUCCESS_FILE);
		
		// These defaults only shape the command string built below. writeGenericWrapper resets
		// strURL and strJDBCDriver on every call anyway.
		if (strURL == null)
		{
			strURL = "jdbc:db2:" + dbProperties.getDBName();
		}
		if (strJDBCDriver == null)
		{
			strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";
		}
		// Values passed through String.valueOf, such as a null strHost or installLocale, reach the
		// child as the four-letter text "null".
		String strCommand = "java com.ibm.commerce.config.components.SysUnixDB2 CreateSchema " +
							shellArg(dbProperties.getDBName()) + " " +
							shellArg(dbProperties.getDBUserName()) + " " +
							shellArg(dbProperties.getDBUserPwd()) + " " +
							shellArg(inputFile) + " " + 
							shellArg(String.valueOf(strJDBCDriver)) + " " + shellArg(String.valueOf(strURL)) + " " +
							shellArg(String.valueOf(strHost)) + " " +
							shellArg(logFile) + " " +
							shellArg(errLogFile) + " " +
							shellArg(String.valueOf(installLocale)) + " " +
							shellArg(String.valueOf(dbProperties.getDBStaging()));


		if (writeGenericWrapper(strCommand))
		{
			File fTest = new File(SUCCESS_FILE);
			if(fTest.exists())
			{
				bRet = true;
				CMUtil.deleteFile(SUCCESS_FILE);
			}
		}
		return bRet;
	}
	
	/**
	 * Child-side worker for "CreateSchema". Success is judged only by whether the error log is
	 * absent after Schema_ws.main returns. A stage argument of "true" in any letter case selects
	 * staging; any other text selects no staging.
	 */
	public static boolean createSchema(String[] args)
	{
		String strDBName = args[1];
		String strDBUserName = args[2];
		String strDBUserPassword = args[3];
		String strInfile = args[4];
		String strDriver = args[5];
		String strUrl = args[6];
		String strHostname = args[7];
		String strLog = args[8];
		String strErrLog = args[9];
		String strLanguage = args[10];
		String strStage = args[11];
		boolean bRet = false;

		CMUtil.deleteFile(SUCCESS_FILE);

		DBSchemaParams params = new DBSchemaParams();
		params.setInfile(strInfile);
		params.setDbname(strDBName);
		params.setDbtype("DB2");
		params.setPasswd(strDBUserPassword);
		params.setUser(strDBUserName);
		params.setDriver(strDriver);
		params.setUrl(strUrl);
		params.setHostname(strHostname);
		params.setLog(strLog);
		params.setErrlog(strErrLog);
		params.setLanguage(strLanguage);
		if (strStage.equalsIgnoreCase("true"))
		{
			params.setStage(true);
		}
		else
		{
			params.setStage(false);
		}

		// clean up previous log files	
		CMUtil.deleteFile(strErrLog);
		// make sure the log directories exist
		CMUtil.createPathToFile(strLog);
		// Creates the parent directories so that Schema_ws can open both logs. The earlier
		// deletion of the error log is needed because a file left from a previous run would be
		// read as a failure here.
		CMUtil.createPathToFile(strErrLog);


		// Schema_ws runs inside this child JVM rather than as another process, so its output goes
		// wherever this JVM's streams point.
		Schema_ws.main(params.getParams());
	
		if(!new File(strErrLog).exists())
		{
			try
			{
				File f = new File(SUCCESS_FILE);
				f.createNewFile();
			}
			catch(IOException ioe)
			{
				ioe.printStackTrace();
			}
			bRet = true;
		}
		return bRet;
	}

	/**
	 * Builds the logger configuration path (xml/loader/WCALoggerConfig.xml) and the error report
	 * directory (logs) under instPath, then passes them as args[7] and args[8] to
	 * populateBootstrap.
	 */
	public boolean populateBootstrapWithInput(String inputFile, String logFile, String errLogFile, String customizer)
	{
		methodID = "populateBootstrapWithInput";
		out("_DEBUG_METHOD_ENTRY", classID, methodID, " Input file: " + inputFile);
		boolean bRet = false;

		String strInstMLProperties = instPath + "xml" + CMUtil.getFileSeparator() + "loader" +
									 CMUtil.getFileSeparator() + "WCALoggerConfig.xml";
		String strErrReportDir = instPath + "logs";

		CMUtil.deleteFile(SUCCESS_FILE);
		String strCommand = "java com.ibm.commerce.config.components.SysUnixDB2 PopulateBootstrap " +
							shellArg(dbProperties.getDBName()) + " " +
							shellArg(dbProperties.getDBUserName()) + " " +
							shellArg(dbProperties.getDBUserPwd()) + " " +
							shellArg(inputFile) + " " + shellArg(logFile) + " " + shellArg(errLogFile) + " " +
							shellArg(strInstMLProperties) + " " + shellArg(strErrReportDir) + " " + shellArg(customizer);

		if (writeGenericWrapper(strCommand))
		{
			File fTest = new File(SUCCESS_FILE);
			if(fTest.exists())
			{
				bRet = true;
				CMUtil.deleteFile(SUCCESS_FILE);
			}
		}
		return bRet;
	}

	/**
	 * Child-side worker for "PopulateBootstrap". Unlike the other workers, bRet starts true and is
	 * cleared only when an exception is thrown. The schema name is the database user name in upper
	 * case, so a user named "wcs" gives the schema "WCS".
	 */
	public static boolean populateBootstrap(String[] args)
	{
		String strDBName = args[1];
		String strDBUserName = args[2];
		String strDBUserPassword = args[3];
		String strInfile = args[4];
		String strLogFile = args[5];
		String strErrLogFile = args[6];
		String strInstMLProperties = args[7];
		String strErrReportDir = args[8];
		String strCustomizer = args[9];

		boolean bRet = true;
		CMUtil.deleteFile(SUCCESS_FILE);

		DBBootstrapParams params = new DBBootstrapParams();
		params.setInfile(strInfile);
		params.setDbname(strDBName);
		params.setDbpwd(strDBUserPassword);
		params.setDbtype("DB2");
		params.setDbuser(strDBUserName);
		params.setSchemaname(strDBUserName.toUpperCase());
		if (strCustomizer != null)
			params.setCustomizer(strCustomizer);

        // Redirect standard output and standard error to the log files
        // while the population runs.
        //
		PrintStream sysOut = System.out;
		PrintStream sysErr = System.err;
        PrintStream outFile = null;
        PrintStream errFile = null;
		try {
        	// FileOutputStream truncates any existing log. If this line throws, outFile stays
        	// null, which is why the finally block checks it for null before closing.
        	outFile = new PrintStream(new FileOutputStream(strLogFile));
        	errFile = new PrintStream(new FileOutputStream(strErrLogFile));
			System.setOut(outFile);
			System.setErr(errFile);
        	
        	// Set before PopulateSchema.main runs, so that both properties are in place for the
        	// whole population run.
        	System.setProperty("com.ibm.wca.logging.configFile", strInstMLProperties);
			System.setProperty("com.ibm.wcm.ErrorReporterDir", strErrReportDir);

			PopulateSchema.main(params.getParams());

		} catch (Exception ex) {
			ex.printStackTrace();
			bRet = false;
		} finally {
        	// The streams are restored before the log files are closed, so output after this
        	// point, including a createNewFile failure, goes back to the console.
        	System.setOut(sysOut);
        	System.setErr(sysErr);
        	if (outFile != null)
        		outFile.close();
        	if (errFile != null)
        		errFile.close();
       	}
        // Only a run with no exception creates the flag.
        if (bRet) {
			try {
				File f = new File(SUCCESS_FILE);
				f.createNewFile();
			} catch(IOException ioe) {
				ioe.printStackTrace();
			}
		}
		return bRet;
	}

	/**
	 * Child-side worker for "getCmdList". It runs the given SELECT and keeps the non-null values
	 * of the first column, then writes them to SUCCESS_FILE one per line. An empty result still
	 * creates an empty file, which the caller reads as success with no commands. The returned
	 * Vector is ignored by main; the file is the real result.
	 */
	public static Vector getCommandList(String[] args)
	{
		String strURL = args[1];
		String strDBAName = args[2];
		String strDBAPassword = args[3];
		String selectString = args[4];
		Vector vCmdList = new Vector();
		
		CMUtil.deleteFile(SUCCESS_FILE);
		try 
		{
			String strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";

			Class.forName (strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, strDBAName, strDBAPassword);
			
			Statement statement = conn.createStatement();
			ResultSet queryResult = statement.executeQuery(selectString);

			while (queryResult.next())
			{
				String strCmd = queryResult.getString(1);
				if (strCmd != null)
					vCmdList.add(strCmd);
			}
			queryResult.close();
			statement.close();
			conn.close();

			FileWriter fw = new FileWriter(SUCCESS_FILE);
			for (int i=0; i < vCmdList.size(); i++)
			{
				String strCmd = (String) vCmdList.elementAt(i);
				fw.write(strCmd);
				fw.write(CMUtil.getLineSeparator());
			}
			fw.close();
		}
		catch (ClassNotFoundException nfe)
		{
			nfe.printStackTrace();
		}
		catch(SQLException se)
		{
			se.printStackTrace();
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		return vCmdList;
	}


	/**
	 * Runs selectString in the child JVM and reads the command list back from SUCCESS_FILE. Unlike
	 * checkDBExist, it passes the password through CMUtil.decrypt before quoting it. It returns an
	 * empty Vector when the wrapper fails or no flag appears.
	 */
	public Vector getCommands(String selectString)
	{
		methodID = "getCommands";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = false;

		CMUtil.deleteFile(SUCCESS_FILE);
		if (strURL == null) 
		{
			strURL = "jdbc:db2:" + dbProperties.getDBName();
		}
		String strCommand = "java com.ibm.commerce.config.components.SysUnixDB2 getCmdList " +
							shellArg(String.valueOf(strURL)) + " " +
							shellArg(dbProperties.getDBUserName()) + " " +
							shellArg(CMUtil.decrypt(dbProperties.getDBUserPwd()));

		strCommand = strCommand + " " + shellArg(selectString);

		Vector vCmdList = new Vector();
		try
		{
			if (writeGenericWrapper(strCommand))
			{
				File fTest = new File(SUCCESS_FILE);
				if (fTest.exists())
				{
					bRet = true;
					BufferedReader br = new BufferedReader(new FileReader(fTest));
					StringBuffer strBuffer = new StringBuffer();
					String strTemp;
					// Each line of the file becomes one element, in the order the child wrote
					// them.
					while ((strTemp = br.readLine()) != null)
						vCmdList.add(strTemp);
					br.close();
					CMUtil.deleteFile(SUCCESS_FILE);
				}
			}	
		}
		catch (IOException io)
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			io.printStackTrace();
		}

		return vCmdList;
	}


	/**
	 * Child-side worker for "getSupportedLang". Every distinct LANGUAGE_ID is followed by a comma,
	 * so IDs -1 and -2 produce "-1,-2," with the trailing comma kept. An empty table gives "", and
	 * an empty file is still written.
	 */
	public static String getSuppLang(String[] args)
	{
		String strSuppLang = "";
		String strURL = args[1];
		String strDBAName = args[2];
		String strDBAPassword = args[3];
		
		CMUtil.deleteFile(SUCCESS_FILE);
		
		try 
		{
			String strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";

			Class.forName (strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, strDBAName, strDBAPassword);
			
			Statement statement = conn.createStatement();
			ResultSet queryResult = statement.executeQuery("select distinct LANGUAGE_ID from LANGUAGEDS");

			while (queryResult.next())
			{
				strSuppLang += queryResult.getInt(1) + ",";
			}
			strSuppLang = strSuppLang.substring(0, strSuppLang.length());
			queryResult.close();
			statement.close();
			conn.close();

			FileWriter fw = new FileWriter(SUCCESS_FILE);
			fw.write(strSuppLang);
			fw.close();
		}
		catch (ClassNotFoundException nfe)
		{
			nfe.printStackTrace();
		}
		catch(SQLException se)
		{
			se.printStackTrace();
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		return strSuppLang;
	}


	/**
	 * Runs getSuppLang in the child JVM and returns the single line it wrote. The lines are joined
	 * with no separator, so a one-line file comes back unchanged. The method returns "" when the
	 * wrapper fails or no flag appears.
	 */
	public String getSupportedLang()
	{
		methodID = "getSupportedLang";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = false;

		CMUtil.deleteFile(SUCCESS_FILE);
		if (strURL == null) 
		{
			strURL = "jdbc:db2:" + dbProperties.getDBName();
		}
		String strCommand = "java com.ibm.commerce.config.components.SysUnixDB2 getSupportedLang " +
							shellArg(String.valueOf(strURL)) + " " +
							shellArg(dbProperties.getDBUserName()) + " " + shellArg(dbProperties.getDBUserPwd());
		
		String strLang = "";
		try
		{
			if (writeGenericWrapper(strCommand))
			{
				File fTest = new File(SUCCESS_FILE);
				if (fTest.exists())
				{
					bRet = true;
					BufferedReader br = new BufferedReader(new FileReader(fTest));
					StringBuffer strBuffer = new StringBuffer();
					String strTemp;
					while ((strTemp = br.readLine()) != null)
						strBuffer.append(strTemp);
					br.close();
					strLang = strBuffer.toString();
					CMUtil.deleteFile(SUCCESS_FILE);
				}
			}	
		}
		catch (IOException io)
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			io.printStackTrace();
		}
		return strLang;
	}


	/**
	 * Action names are matched ignoring letter case. An unknown action falls through every branch
	 * and creates no flag, so the calling side reports failure. The workers' return values are
	 * discarded; the only result that crosses back is SUCCESS_FILE.
	 */
	public static void main (String args[]) 
	{
		if(args.length < 1)
		{
			System.out.println("Usage : java SysUnixDB2 [action]");
			return;
		}
		String strAction = args[0];
		
		if(strAction.equalsIgnoreCase("Check"))
		{
			checkExistence(args);		
		}
		else if(strAction.equalsIgnoreCase("PopulateBlaze"))
		{
			popBlaze(args);
		}
		else if(strAction.equalsIgnoreCase("updatePassword"))
		{
			updatePswd(args);
		}
		else if(strAction.equalsIgnoreCase("getSupportedLang"))
		{
			getSuppLang(args);
		}
		else if (strAction.equalsIgnoreCase("getCmdList"))
		{
			getCommandList(args);
		}
		else if (strAction.equalsIgnoreCase("updateLM"))
		{
			updateLM(args);
		}
		else if (strAction.equalsIgnoreCase("runSmartGuide"))
		{
			runSmartGuide(args);
		}
		else if (strAction.equalsIgnoreCase("CreateSchema"))
		{
			createSchema(args);
		}
		else if(strAction.equalsIgnoreCase("PopulateBootstrap"))
		{
			populateBootstrap(args);
		}
	}


	/**
	 * Copies args[1] through args[6] in the order populateBlaze passes them: install dir, driver,
	 * URL, user, password and logs path.
	 */
	public static boolean popBlaze(String[] args)
	{
		String[] blazeArgs = new String[6];
		blazeArgs[0] = args[1];
		blazeArgs[1] = args[2];
		blazeArgs[2] = args[3];
		blazeArgs[3] = args[4];
		blazeArgs[4] = args[5];
		blazeArgs[5] = args[6];
		boolean bRet = false;
		CMUtil.deleteFile(SUCCESS_FILE);
		return bRet;
	}



	/**
	 * Returns true without spawning anything when the server object reports that it is not pkgPro.
	 * Otherwise it runs the PopulateBlaze action. A RemoteException from the server object yields
	 * false.
	 */
	public boolean populateBlaze()
	{
		methodID = "populateBlaze";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = false;
		CMUtil.deleteFile(SUCCESS_FILE);
		try {
			// Do not populate blaze if not in pkgPro. 
			if (!cmLoader.getServerObj().isPkgPro())
				return true;

			String		strInstDir = cmLoader.getServerObj().getInstallDir();
			String		strCommand = "java com.ibm.commerce.config.components.SysUnixDB2 PopulateBlaze " +
									 shellArg(strInstDir) + " " +	shellArg(String.valueOf(strJDBCDriver)) + " " +
									 shellArg(String.valueOf(strURL)) + " " +
									 shellArg(dbProperties.getDBUserName()) + " " + shellArg(dbProperties.getDBUserPwd()) + " " +
									 shellArg(instPath + "logs");
			// Gives the logs directory to the database user, because the child process runs as
			// that user when the installer is root.
			CMUtil.chown(instPath + "logs", dbProperties.getDBUserName(), null, true);

			if(writeGenericWrapper(strCommand))
			{
				File fTest = new File(SUCCESS_FILE);
				if(fTest.exists())
				{
					bRet = true;
					CMUtil.deleteFile(SUCCESS_FILE);
				}
			}
		} catch (RemoteException re) {
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		
		return bRet;
	}
	
	/**
	 *	Run DB2SmartGuide to tune the database/system for our system/workload/platform/etc 
	 */
	public boolean runDB2SmartGuide()
	{
		methodID = "runDB2SmartGuide";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = false;

		CMUtil.deleteFile(SUCCESS_FILE);
		if (strURL == null)
		{
			strURL = "jdbc:db2:" + dbProperties.getDBName();
		}
		String strCommand = "java com.ibm.commerce.config.components.SysUnixDB2 runSmartGuide " +
									shellArg(String.valueOf(strURL)) + " " +
									shellArg(dbProperties.getDBName()) + " " +
									shellArg(dbProperties.getDBUserName()) + " " + shellArg(dbProperties.getDBUserPwd()) + " " +
									shellArg(String.valueOf(dbProperties.getDBRemote()));

		if (writeGenericWrapper(strCommand))
		{
			File fTest = new File(SUCCESS_FILE);
			if (fTest.exists())
			{
				bRet = true;
				CMUtil.deleteFile(SUCCESS_FILE);
			}
		}
		return bRet;
	}

	/**
	 * Child-side worker for "runSmartGuide". It builds key=value lines separated by DB2.EOL and
	 * passes them to the db2CfgSg procedure. args[5] is parsed by Boolean, so only "true" in any
	 * letter case counts as remote.
	 */
	public static boolean runSmartGuide(String[] args)
	{
		boolean bRet = false;
		String strURL = args[1];
		String strDBName = args[2];
		String strDBAName = args[3];
		String strDBAPassword = args[4];
		boolean bRemote = (new Boolean(args[5])).booleanValue(); 

		CMUtil.deleteFile(SUCCESS_FILE);

		StringBuffer inputBuffer = new StringBuffer();
		inputBuffer.append(DB2.KEY_PID).append(DB2.EQUAL).append(DB2.SG_PID_WCS).append(DB2.EOL);
		inputBuffer.append(DB2.KEY_VERSION).append(DB2.EQUAL).append("1.0").append(DB2.EOL);
		inputBuffer.append(DB2.KEY_DB).append(DB2.EQUAL).append(strDBName).append(DB2.EOL);
		inputBuffer.append(DB2.KEY_APPLY).append(DB2.EQUAL).append(DB2.SG_APPLY).append(DB2.EOL);
		inputBuffer.append(DB2.KEY_INPUT).append(DB2.EQUAL).append(9).append(DB2.EOL);
		inputBuffer.append(DB2.SG_WORKLOAD).append(DB2.EQUAL).append(DB2.SG_WORKLOAD_TRANSACTIONS).append(DB2.EOL);
		inputBuffer.append(DB2.SG_NUM_STATEMENT).append(DB2.EQUAL).append(20).append(DB2.EOL);
		inputBuffer.append(DB2.SG_TRANS_PER_MINUTE).append(DB2.EQUAL).append(60).append(DB2.EOL);
		inputBuffer.append(DB2.SG_ADMIN_PRIORITY).append(DB2.EQUAL).append(DB2.SG_ADMIN_PRIORITY_TRANSACTION).append(DB2.EOL);
		inputBuffer.append(DB2.SG_IS_POPULATED).append(DB2.EQUAL).append(DB2.SG_IS_POPULATED_NO).append(DB2.EOL);
		inputBuffer.append(DB2.SG_ISOLATION_LEVEL).append(DB2.EQUAL).append(DB2.SG_ISOLATION_LEVEL_READ_STABILITY).append(DB2.EOL);
		// If using remote database, we want DB to get as much memory as possible. 
		if(!bRemote)
		{
			inputBuffer.append(DB2.SG_MEMORY_PERCENTAGE).append(DB2.EQUAL).append(50).append(DB2.EOL);
			inputBuffer.append(DB2.SG_LOCAL_APPLICATION).append(DB2.EQUAL).append(50).append(DB2.EOL);
			inputBuffer.append(DB2.SG_REMOTE_APPLICATION).append(DB2.EQUAL).append(5).append(DB2.EOL);
		} else {
			inputBuffer.append(DB2.SG_MEMORY_PERCENTAGE).append(DB2.EQUAL).append(80).append(DB2.EOL);
			inputBuffer.append(DB2.SG_LOCAL_APPLICATION).append(DB2.EQUAL).append(5).append(DB2.EOL);
			inputBuffer.append(DB2.SG_REMOTE_APPLICATION).append(DB2.EQUAL).append(50).append(DB2.EOL);
		}
		String input = inputBuffer.toString();

		try 
		{
            Class.forName("COM.ibm.db2.jdbc.app.DB2Driver");
			Connection conn = DriverManager.getConnection(strURL, strDBAName, strDBAPassword);
			conn.setAutoCommit(false);
			
			// Create and execute stored procedure.. 
            String sql = "call db2sg!db2CfgSg(?,?)";           
			// Parameter 1 is set as input and also registered as a CHAR output; parameter 2 is
			// registered as VARCHAR. Neither output is read, so success means only that execute
			// did not throw.
			CallableStatement statement = conn.prepareCall(sql);
			statement.setString(1, input);
			statement.registerOutParameter(1, Types.CHAR);
			statement.registerOutParameter(2, Types.VARCHAR);
            statement.execute();
			
			File f = new File(SUCCESS_FILE);
			f.createNewFile();
			bRet = true;
		}
		catch (ClassNotFoundException nfe)
		{
			nfe.printStackTrace();
		}
		catch(SQLException se)
		{
			se.printStackTrace();
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		return bRet;
	}
	
	
	/**
	 * Runs updateLM in the child JVM with a decrypted password, an insert statement and the select
	 * that checks for an existing row.
	 */
	public boolean updateLikeMinds(String insertString, String selectString)
	{
		methodID = "updateLikeMinds";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = false;

		CMUtil.deleteFile(SUCCESS_FILE);
		if (strURL == null) 
		{
			strURL = "jdbc:db2:" + dbProperties.getDBName();
		}
		String strCommand = "java com.ibm.commerce.config.components.SysUnixDB2 updateLM " +
							shellArg(String.valueOf(strURL)) + " " +
							shellArg(dbProperties.getDBUserName()) + " " +
							shellArg(CMUtil.decrypt(dbProperties.getDBUserPwd()));
		strCommand = strCommand + " " + shellArg(insertString) + " " + shellArg(selectString);

			if (writeGenericWrapper(strCommand))
			{
				File fTest = new File(SUCCESS_FILE);
				if (fTest.exists())
				{
					bRet = true;
					CMUtil.deleteFile(SUCCESS_FILE);
				}
			}	
		return bRet;
	}

	/**
	 * Child-side worker for "updateLM". If the select returns exactly one row, it succeeds without
	 * inserting. Otherwise it deletes the lmserver row with id 0 and runs the insert, succeeding
	 * only when exactly one row is inserted. For example, a select that finds 2 rows leads to the
	 * delete and then the insert.
	 */
	public static boolean updateLM(String[] args)
	{
		boolean bRet = false;
		String strURL = args[1];
		String strDBAName = args[2];
		String strDBAPassword = args[3];
		String command = args[4];
		String selCommand = args[5];

		CMUtil.deleteFile(SUCCESS_FILE);

		try 
		{
			String strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";
			Class.forName (strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, strDBAName, strDBAPassword);
		
			Statement stmt = conn.createStatement();
			
			// Update LikeMinds Server and/or LikeMinds License Server
			ResultSet queryResult = stmt.executeQuery(selCommand);
			int numResults = 0;
			while (queryResult.next()) numResults++;
			// The row count comes from stepping through the whole result set, since JDBC gives no
			// count up front.
			if (numResults == 1) {
				File f = new File(SUCCESS_FILE);
				f.createNewFile();
				queryResult.close();
				stmt.close();
				conn.close();
				bRet = true;
				return bRet;
			} else {
				queryResult.close();
				String delSQL = "delete from lmserver where lmserver_id=0";
				stmt.executeUpdate(delSQL);
			}

			int nResult = stmt.executeUpdate(command);
			stmt.close();
			conn.close();
			
			if(nResult == 1)
			{
				File f = new File(SUCCESS_FILE);
				f.createNewFile();
				bRet = true;
			}
		}
		catch (ClassNotFoundException nfe)
		{
			nfe.printStackTrace();
		}
		catch(SQLException se)
		{
			se.printStackTrace();
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		return bRet;
	}

	
	/**
	 * Builds the stored password from a 12-character random salt prepended to the decrypted
	 * plaintext. That text is hashed and then encrypted with the decrypted merchant key. The child
	 * JVM receives the salt, the admin ID and the hex form.
	 */
	public boolean updatePassword(String strMerchantKey,
								  String strSiteAdminID,
								  String strSiteAdminPassword)
	{
		methodID = "updatePassword";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = false;

		String strPswd = "";
		String strSalt = CMUtil.getRandomNumber(12);
		String strPassword = strSalt + CMUtil.decrypt(strSiteAdminPassword);
		String strHashedPassword = CMUtil.hash(strPassword);
		
		CMUtil.deleteFile(SUCCESS_FILE);
		
		byte[] curBytes = CMUtil.encrypt(strHashedPassword, CMUtil.decrypt(strMerchantKey)).getBytes();
		// Each byte goes through Integer.toHexString with no padding, so byte 10 gives "a" and
		// byte 47 gives "2f".
		for(int i = 0; i < curBytes.length; i++)
		{
			strPswd = strPswd + Integer.toHexString((int)curBytes[i]);
		}
		if (strURL == null)
		{
			strURL = "jdbc:db2:" + dbProperties.getDBName();
		}
		
		String strCommand = "java com.ibm.commerce.config.components.SysUnixDB2 updatePassword " + 
							shellArg(strSalt) + " " + shellArg(strSiteAdminID) + " " + shellArg(strPswd) + " " + 
							shellArg(String.valueOf(strURL)) + " " + shellArg(dbProperties.getDBUserName()) + " " +
							shellArg(dbProperties.getDBUserPwd());

		if (writeGenericWrapper(strCommand))
		{
			File fTest = new File(SUCCESS_FILE);
			if (fTest.exists())
			{
				bRet = true;
				CMUtil.deleteFile(SUCCESS_FILE);
			}
		}
		return bRet;
	}

	/**
	 * Child-side worker for "updatePassword". It makes three updates against the rows with id
	 * -1000. The hex password is placed in the SQL text as an x'…' literal, while the other values
	 * are bound as parameters. The flag is created only if each update changes exactly one row.
	 */
	public static boolean updatePswd(String[] args)
	{
		boolean bRet = false;
		String strSalt = args[1];
		String strSiteAdminID = args[2];
		String strPswd = args[3];
		String strURL = args[4];
		String strDBAName = args[5];
		String strDBAPassword = args[6];

		CMUtil.deleteFile(SUCCESS_FILE);

		try 
		{
			String strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";
			Class.forName (strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, strDBAName, strDBAPassword);
			
			String updateString = "update userreg set logonid=?, logonpassword=x'" + strPswd +
							"', salt=?, passwordexpired=0 " +
							"where users_id=" + "-1000";

			PreparedStatement stmt = conn.prepareStatement(updateString);
			stmt.setString(1, strSiteAdminID);
			stmt.setString(2, strSalt);
			int nResult = stmt.executeUpdate();
			
			if(nResult == 1)
			{
				bRet = true;
			}

			updateString = "update users set dn=? " +
							"where users_id=-1000";
			stmt = conn.prepareStatement(updateString);
			// The DN uses the lower-cased admin ID, so "WcsAdmin" gives "uid=wcsadmin,o=root
			// organization".
			stmt.setString(1, "uid=" + strSiteAdminID.toLowerCase() + ",o=root organization");
			nResult = stmt.executeUpdate();
			
			if(nResult == 1)
			{
				// bRet &= keeps bRet true only while every update so far has changed exactly one
				// row; a single zero-row update makes the final result false.
				bRet &= true;
			}
			else
			{
				bRet &= false;
			}

			updateString = "update address set lastname=?," + "nickname=? " + 
							"where address_id=-1000";
			stmt = conn.prepareStatement(updateString);
			stmt.setString(1, strSiteAdminID);
			stmt.setString(2, strSiteAdminID);
			nResult = stmt.executeUpdate();
			
			if(nResult == 1)
			{
				bRet &= true;
			}
			else
			{
				bRet &= false;
			}

			conn.close();
			
			if(bRet)
			{
				File f = new File(SUCCESS_FILE);
				f.createNewFile();
			}
		}
		catch (ClassNotFoundException nfe)
		{
			nfe.printStackTrace();
		}
		catch(SQLException se)
		{
			se.printStackTrace();
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		return bRet;
	}

   /**
    * Writes the wrapper script that runs the given script as the database user.
    */
	public void writeWrapperFile(String strInstDir, String strType, String strFile)
	{
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		try
		{
			CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
			String strDir = strFile.substring(0, strFile.lastIndexOf(CMUtil.getFileSeparator()));
			// write the wrapper script
			FileWriter fw;
			fw = new FileWriter(DEFAULT_WRAPPER_FILE);			
			fw.write("#!/bin/ksh");
			fw.write(CMUtil.getLineSeparator());
			fw.write("unalias -a");
			fw.write(CMUtil.getLineSeparator());
			// When the installer runs as root, the cd and run step is wrapped in su - <dbuser> -c
			// "…", and the closing quote is written further down.
			if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
			{
				fw.write("su - " + dbProperties.getDBUserName() + " -c \"");
			}
			
			// cd to the directory where the executable file resides.
			fw.write("cd " + strDir + "; ");
			String filename = strType;
			// Only the last path element of strType is run from strDir, so "temp/x.sh" is run as
			// "./x.sh".
			int nIndex = strType.lastIndexOf(CMUtil.getFileSeparator());
			if(nIndex != -1)
			{
				filename = strType.substring(nIndex+1);
			}
			fw.write("./" + filename);

			if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
			{
				fw.write("\"");
			}
			fw.write(CMUtil.getLineSeparator());
		
			// The node and alias catalog steps are written only for a local database and only for
			// the create or payments script.
			if (dbProperties.getDBRemote() == false &&
				(strType.equals(MYCREATE_DB_SCRIPT) || strType.equals(PAYMENTS_SCRIPT)))
			{
				// For a local database, catalog a TCP/IP node for this host
				// and catalog the database under an alias at that node.

				String strRealHostname = "";
				if (strType.equals(PAYMENTS_SCRIPT))
					strRealHostname = JNIAccess.GetHostName();
				else
				{
					WSProperties wsProps = cmLoader.getServerObj().getWSProperties(strHost, -1, false);
					wsProps.setServerConnection(cmLoader);
					strRealHostname = wsProps.getHostname();
				}
				String strShortHost = strRealHostname;

				// read the DB2 service name from the database manager configuration
				if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
					fw.write("SERVICE_NAME=$(su - " + dbProperties.getDBUserName() + " -c \"db2 get dbm cfg | grep -i SVC\")");
				else
					fw.write("SERVICE_NAME=$(db2 get dbm cfg | grep -i SVC)");
				fw.write(CMUtil.getLineSeparator());
				// ${SERVICE_NAME##*=} removes everything up to and including the last "=", so a
				// line ending in "= 50000" leaves " 50000" as the port or service passed to
				// "server $A".
				fw.write("A=${SERVICE_NAME##*=}");
				fw.write(CMUtil.getLineSeparator());

				// catalog node as dbadmin user
				if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
					fw.write("su - " + dbProperties.getDBAName() + " -c \"");

				// cut off the domain part
				int index;
				// The node name is truncated to 8 characters before filtering, so it can end up
				// shorter than 8. For example, "9prod_server-a" becomes "9prod_se", then "9prodse"
				// after "_" is dropped, then "nprodse" after the leading digit is replaced.
				if ((index=strShortHost.indexOf("."))!=-1)
					strShortHost = strShortHost.substring(0, index); 

				// keep at most 8 characters
				if (strShortHost.length() > 8)
					strShortHost = strShortHost.substring(0,8);
			
				// keep only the characters allowed in a node name
				String tempName = "";
				char a;
				for (int i=0; i<strShortHost.length(); i++)
				{
					a = strShortHost.charAt(i);
					// allow hostname as in (0-9@#$a-z or A-Z)
					if ( (a=='@'||a=='#'||a=='$')||
						 (a>= 48 && a<=57)||
						 (a>= 97 && a<=122)||
						 (a>= 65 && a<=90))
					{
						tempName = tempName + a;
					}
				}

				if (tempName.length() > 0)
				{ 
					strShortHost = tempName;	
					a = strShortHost.charAt(0);
					// replace a leading #, $ or digit with "n"
					if (a=='#'||a=='$'||(a>= 48 && a<=57))  
					{
						strShortHost = "n" + strShortHost.substring(1);
					}
				}
				else
				{
					// If no usable character remains, the DB name with an "n" prefix is used
					// instead. When that would exceed MAX_DB_LENGTH, the first letter of the DB
					// name is swapped for "n", so "nX…" keeps the DB name's own length.
					strShortHost="n"+dbProperties.getDBName();
					// keep the node name within MAX_DB_LENGTH
					if (strShortHost.length() > MAX_DB_LENGTH)
						strShortHost = "n" + dbProperties.getDBName().substring(1);
				}

				// catalog node first.
				fw.write("db2 catalog tcpip node " + strShortHost);
				fw.write(" remote " + strRealHostname + " server $A");

				if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
					fw.write("\"");
				fw.write(CMUtil.getLineSeparator());

				if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
					fw.write("su - " + dbProperties.getDBAName() + " -c \"");

				// keep the database alias within MAX_DB_LENGTH
				String rDBName = null;
				// A name shorter than MAX_DB_LENGTH is prefixed, so "shop" gives "rshop". A name
				// exactly at the limit has its first letter replaced by "r" instead, keeping the
				// same length.
				if (dbProperties.getDBName().length() == MAX_DB_LENGTH)
					rDBName = "r" + dbProperties.getDBName().substring(1);
				else
					rDBName = "r" + dbProperties.getDBName();
				// The wrapper catalogs rDBName under the alias equal to the configured DB name, at
				// the node derived above.
				fw.write("db2 catalog database "+rDBName+" as "+dbProperties.getDBName());
				fw.write(" at node " + strShortHost);

				if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
					fw.write("\"");
				fw.write(CMUtil.getLineSeparator());
			}

			if (strType.equals(MYCREATE_DB_SCRIPT)|| strType.equals(PAYMENTS_SCRIPT))
			{
				// When the DB admin is not the DB user, catalog the database
				// for the DB user at the DB admin's node.
				if (!dbProperties.getDBAName().equals(dbProperties.getDBUserName()))
				{
					if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
						fw.write("su - " + dbProperties.getDBUserName() + " -c \"");
					fw.write("db2 catalog database "+dbProperties.getDBName()+" at node "+dbProperties.getDBAName());

					if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
						fw.write("\"");
					fw.write(CMUtil.getLineSeparator());
				}
			}
			fw.close();
			// The file ownership and execute bits are changed only after fw.close(), when both
			// files are complete on disk.
			CMUtil.chown(strFile, dbProperties.getDBUserName(), null, false);
			CMUtil.chmod(strFile, "a+x", false);
			CMUtil.chown(DEFAULT_WRAPPER_FILE, dbProperties.getDBUserName(), null, false);
			CMUtil.chmod(DEFAULT_WRAPPER_FILE, "a+x", false);
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}


	/**
	 * Quotes a single command argument for the wrapper script, including the
	 * extra level of double quotes used when the command runs through su -c.
	 */
	private static String shellArg(String value)
	{
		// Wraps the value in single quotes and turns each embedded ' into '\'' (close the quotes,
		// add an escaped quote, reopen). For example, O'Neil becomes 'O'\''Neil'. A null value
		// becomes 'null'.
		String s = String.valueOf(value);
		StringBuffer quoted = new StringBuffer("'");
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\'')
				quoted.append("'\\''");
			else
				quoted.append(c);
		}
		quoted.append('\'');
		// Only a root installer nests the command inside su -c "…", so only then is the extra
		// escaping layer needed.
		if (!CMUtil.getCurrentUser().equalsIgnoreCase("root"))
			return quoted.toString();
		StringBuffer escaped = new StringBuffer();
		for (int i = 0; i < quoted.length(); i++)
		{
			char c = quoted.charAt(i);
			// Escaping \ " $ and ` lets the text pass through the outer double quotes unchanged.
			// 'O'\''Neil' is written as 'O'\\''Neil', which the outer shell turns back into
			// 'O'\''Neil' for the inner one.
			if (c == '\\' || c == '"' || c == '$' || c == '`')
				escaped.append('\\');
			escaped.append(c);
		}
		return escaped.toString();
	}

	/**
	 * Writes and runs a one-command wrapper. It returns false only when a remote or I/O exception
	 * is thrown, so a command that runs but fails still returns true. Callers therefore check
	 * SUCCESS_FILE for the real outcome.
	 */
	public boolean writeGenericWrapper(String strCommand)
	{
		methodID = "writeGenericWrapper";
		if (cmLoader != null)
			out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRet = true;
		try
		{
			CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);

			String strInstDir;
			if (cmLoader != null)
				strInstDir = cmLoader.getServerObj().getShortInstallDir();
			else
				strInstDir = JNIAccess.GetShortInstallDir();
			// The URL and driver fields are overwritten on every call, so the values are always
			// derived from the current database name.
			strURL = "jdbc:db2:";
			strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";
			strURL += dbProperties.getDBName();

			FileWriter fw = new FileWriter(DEFAULT_WRAPPER_FILE);
			// The command may hold the database password: the wrapper is made readable by its
			// owner only before it is written, and is removed at exit.
			CMUtil.chmod(DEFAULT_WRAPPER_FILE, "700", false);
			new File(DEFAULT_WRAPPER_FILE).deleteOnExit();
		
			fw.write("#!/bin/ksh");
			fw.write(CMUtil.getLineSeparator());
			fw.write("unalias -a");
			fw.write(CMUtil.getLineSeparator());
			if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
			{
				fw.write("su - " + dbProperties.getDBUserName() + " -c \"");
			}
			// Changing into bin and sourcing config_env.sh with "." in the same shell line keeps
			// its environment for the java command that follows.
			fw.write("cd " + strInstDir + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + ";");
			fw.write(". ./config_env.sh; ");
			// Only a command containing CREATESP_SCRIPT is given a "./" prefix, which runs it from
			// the bin directory just entered.
			if (strCommand.indexOf(CREATESP_SCRIPT) != -1)
				fw.write ("./" + strCommand);
			else
				fw.write(strCommand);
			if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
			{
				fw.write("\"");
			}
			fw.write(CMUtil.getLineSeparator());
			fw.close();
		
			// The database user runs the owner-only wrapper, so it becomes that user's.
			CMUtil.chown(DEFAULT_WRAPPER_FILE, dbProperties.getDBUserName(), null, false);
			// Adding a+x to the earlier 700 gives 711, so group and others gain execute permission
			// only.
			CMUtil.chmod(DEFAULT_WRAPPER_FILE, "a+x", false);
			
			// execDBScript's outcome is not examined here. Success or failure of the action is
			// known only from SUCCESS_FILE.
			execDBScript(DEFAULT_WRAPPER_FILE);
		}
		catch(RemoteException re)
		{
			re.printStackTrace();
			bRet = false;
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace(); 
			bRet = false;
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace(); 
			bRet = false;
		}				

		return bRet;
	}
}
