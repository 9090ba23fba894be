/*
 * Sets up and tunes a DB2 database in two ways: by rewriting the install's database-creation
 * script template and running it, and by issuing JDBC statements directly. The script path runs
 * from createEmptyDB or updateDBCfg into readBatchFile, which substitutes property values line by
 * line and then calls appendToFile and writeFile. writeWrapperFile then writes a one-line db2cmd
 * launcher, execDBScript runs it, and the temporary files are deleted. The JDBC methods each open
 * their own connection, but they share the strURL, strJDBCDriver and methodID fields, so a later
 * call can see values left by an earlier one. runDB2SmartGuide first passes a generated key=value
 * description to a stored procedure and then calls updateDBCfg.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMStudio;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.io.StringReader;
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
 * The DB2 component provides method to access to setup DB2.
 */

public class DB2 extends DBMS
{
	/**
	 * DB2 class constructor.
	 *
	 */
	public DB2()
	{
	}

	/**
	 * DB2 class constructor.
	 *
         * @param properties A DatabaseProperties containing user-specified data
	 * @param cmObj A CMRMIConnection class the enables the DB2 interface to query and execute commands on the target server
	 */
	public DB2(DatabaseProperties properties, CMRMIConnection cmObj)
	{
		// The properties object and the remote connection are kept by the superclass; the schema
		// and bootstrap paths below are built only after it returns.
		super(properties, cmObj);
		// Each input path is the short install directory, then the separator, "schema", the
		// separator and a fixed file name, for example
		// <installdir>/schema/wcs.schema.ws_db2.input.
		SCHEMA_INPUT_FILE = JNIAccess.GetShortInstallDir() +
			            CMUtil.getFileSeparator() + "schema" +
                                    CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE;
		SCHEMA_INPUT_FILE2 = JNIAccess.GetShortInstallDir() +
			             CMUtil.getFileSeparator() + "schema" +
                                     CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE2;
		SCHEMA_INPUT_FILE_PRODUCTION = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE_PRODUCTION;
		SCHEMA_INPUT_FILE_STAGING    = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE_STAGING;
		SCHEMA_INPUT_FILE_STAGING2   = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE_STAGING2;
		BOOTSTRAP_INPUT_FILE         = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_BOOTSTRAP_INPUT_FILE;
		BOOTSTRAP_INPUT_FILE2        = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_BOOTSTRAP_INPUT_FILE2;
	}

	/**
	 * DB2 class constructor.
	 *
         * @param properties A DatabaseProperties containing user-specified data
	 * @param studioObj A CMStudio class the enables the DB2 interface to query and execute commands on the target server
	 */
	public DB2(DatabaseProperties properties, CMStudio studioObj)
	{
		// Same path setup as the connection-based constructor, but it runs on a local studio
		// object instead of a remote connection.
		super(properties, studioObj);
		SCHEMA_INPUT_FILE = JNIAccess.GetShortInstallDir() +
			            CMUtil.getFileSeparator() + "schema" +
                                    CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE;
		SCHEMA_INPUT_FILE2 = JNIAccess.GetShortInstallDir() +
			             CMUtil.getFileSeparator() + "schema" +
                                     CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE2;
		SCHEMA_INPUT_FILE_PRODUCTION = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE_PRODUCTION;
		SCHEMA_INPUT_FILE_STAGING    = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE_STAGING;
		SCHEMA_INPUT_FILE_STAGING2   = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_SCHEMA_INPUT_FILE_STAGING2;
		BOOTSTRAP_INPUT_FILE         = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_BOOTSTRAP_INPUT_FILE;
		BOOTSTRAP_INPUT_FILE2        = JNIAccess.GetShortInstallDir() +
			                       CMUtil.getFileSeparator() + "schema" +
                                               CMUtil.getFileSeparator() + DB2_BOOTSTRAP_INPUT_FILE2;
	}

	/**
	 * DB2 class constructor.
	 *
         * @param paymentsDbProps A PMDatabaseProperties containing user-specified data
	 * @param cmObj A CMRMIConnection class the enables the DB2 interface to query and execute commands on the target server
	 */
	public DB2(PMDatabaseProperties paymentsDbProps, CMRMIConnection cmObj)
	{
		// The schema and bootstrap input paths are not set here; this form only carries payments
		// database properties for createEmptyPaymentsDB and checkPaymentsDBExist.
		super(paymentsDbProps, cmObj);
	}

	/**
	 * DB2 class constructor.
	 *
	 * @param treeObj A CMTreeNode class object that specifies a WebSphere Commerce instance to migrate
	 * @param migrateObj A CMMigration class object that contains data for migration
	 */
	public DB2(CMTreeNode treeObj, CMMigration migrateObj)
	{
		// Migration form: it takes the instance node and migration data and builds no schema
		// paths.
		super(treeObj, migrateObj);
	}

	/**
	 * Adds the commands for cataloging and attaching to a remote database to the batch file contents.
	 *
	 * @param strBuffer A StringBuffer containing the current contents of the batch file
	 * @param strType A String containing the type of batch file for reference
	 * @param strInstDir A String containing the installation directory
	 * @return A StringBuffer containing the updated batch file contents for performing remote functions
	 */
	public StringBuffer appendToFile(StringBuffer strBuffer, String strType, String strInstDir)
	{
		// methodID is not set here, so the log entry carries the name of whichever method called
		// this one last.
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The index searches below run on this snapshot, and the result is inserted into the live
		// buffer.
		String curString = strBuffer.toString();
		int nIndex = 0;
		int nEndIndex = 0;
		String newString = "";

		// Only the create and payments script types can produce commands. For any other type
		// newString stays empty and nEndIndex stays 0, so the insert at the end adds nothing.
		// Because indexOf is used, a type name with an extension appended, such as the payments
		// script after createEmptyPaymentsDB adds ".bat" or ".sh", still matches.
		if (strType.indexOf(MYCREATE_DB_SCRIPT) != -1 ||
		    strType.indexOf(PAYMENTS_SCRIPT) != -1)
		{
			boolean bDBRemote = false;
			String strDBNodeName = "";
			String strDBServerName = "";
			String strDBServerPort = "";
			String strDBAName = "";
			String strDBAPwd = "";

			if (strType.indexOf(MYCREATE_DB_SCRIPT) != -1)
			{
				// If "log=" is absent, nIndex is -1 and the separator search starts from the
				// beginning of the text. If no separator follows either, nEndIndex is -1 and the
				// text goes at offset 0.
				nIndex = curString.indexOf("log=");	// attach to occurs after log=...
				nEndIndex = curString.indexOf(CMUtil.getLineSeparator(), nIndex);
				bDBRemote    = dbProperties.getDBRemote();
				strDBNodeName   = dbProperties.getDBNodeName();
				strDBServerName = dbProperties.getDBServerName();
				strDBServerPort = dbProperties.getDBServerPort();
				strDBAName      = dbProperties.getDBAName();
				strDBAPwd       = dbProperties.getDBAPwd();
			}
			else if (strType.indexOf(PAYMENTS_SCRIPT) != -1)
			{
				// With -1 here, the nEndIndex+1 insert offset below becomes 0, so the remote
				// commands open the payments script.
				nEndIndex = -1;	// insert at the start of the file
				bDBRemote    = paymentsDbProps.getDBRemote();
				strDBNodeName   = paymentsDbProps.getDBNodeName();
				strDBServerName = paymentsDbProps.getDBServerName();
				strDBServerPort = paymentsDbProps.getDBServerPort();
				strDBAName      = paymentsDbProps.getDBAName();
				strDBAPwd       = paymentsDbProps.getDBAPwd();
			}

			// For a local database newString stays empty and the buffer comes back unchanged.
			if (bDBRemote)
			{
				// The leading separator puts the catalog command on its own line even when the
				// insert point falls right after the log= line's text.
				newString = CMUtil.getLineSeparator();

				// This repeats the outer condition, so inside this block it is always true.
				if (strType.indexOf(MYCREATE_DB_SCRIPT) != -1 ||
			    	    strType.indexOf(PAYMENTS_SCRIPT) != -1)
				{
					// The node is catalogued by server host and port before the attach, which
					// refers to it by node name. Example: node N1, server dbhost, port 50000 gives
					// "db2 catalog tcpip node N1 remote dbhost server 50000".
					newString += "db2 catalog tcpip node " +
				    		     strDBNodeName + " remote " +
				    		     strDBServerName + " server " +
				    		     strDBServerPort + CMUtil.getLineSeparator();
				}

				// attach to instance that has sysadmin privileges

				newString += "db2 attach to " + strDBNodeName + " user " + strDBAName + " using " + strDBAPwd + CMUtil.getLineSeparator();
			}
		}

		// insert the remote commands after the log= line
		strBuffer = strBuffer.insert(nEndIndex+1, newString);

		// The same StringBuffer object comes back; insert changes it in place.
		return strBuffer;
	}

	/**
	 * Check the existence of the WebSphere Commerce database.
	 *
	 * @return A boolean indicating whether database exists.
	 */
	public boolean checkDBExist()
	{
		// Existence is judged only by whether a JDBC connection as the DBA opens. No query is run.
		methodID = "checkDBExist";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRet = true;

		try {
			// The shared strURL and strJDBCDriver fields are overwritten here, and updatePassword
			// later reads them without setting them.
			strURL = DEFAULT_DB2_JDBCURL_PFX;
			strJDBCDriver = DB2_APP_DRIVER;
			strURL += dbProperties.getDBName();
			Class.forName(strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBAName(), dbProperties.getDBAPwd());
			conn.close();
		} catch (ClassNotFoundException nfe) {
			// &= false always yields false, so either a missing driver or any connection error
			// reports that the database does not exist.
			bRet &= false;
		} catch (SQLException se) {
			bRet &= false;
		}

		return bRet;
	}

	/**
	 * Check the existence of the WebSphere Commerce payments database.
	 *
	 * @return A boolean indicating whether database exists.
	 */
	public boolean checkPaymentsDBExist()
	{
		// Same probe as checkDBExist, but it uses the payments properties. It leaves strURL
		// pointing at the payments database.
		methodID = "checkPaymentsDBExist";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRet = true;

		try {
			strURL = DEFAULT_DB2_JDBCURL_PFX;
			strJDBCDriver = DB2_APP_DRIVER;
			strURL += paymentsDbProps.getDBName();
			Class.forName(strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, paymentsDbProps.getDBAName(), paymentsDbProps.getDBAPwd());
			conn.close();
		} catch (ClassNotFoundException nfe) {
			bRet &= false;
		} catch (SQLException se) {
			bRet &= false;
		}

		return bRet;
	}

	/**
	 * Creates the DB2 stored procedures for the database.
	 *
	 * @param logFile A String containing the name of the output log file
	 * @param errLogFile A String containing the name of the error log file
	 * @return A boolean indicating whether the script completed successfully
	 */
	public boolean createStoredProcedures(String logFile, String errLogFile)
	{
		methodID = "createStoredProcedures";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The command line is script, database, user, password, then the user name in upper case
		// as a schema name, with stdout and stderr redirected. Example: user wcsuser gives "...
		// wcsuser <pwd> WCSUSER > log 2> err".
		String strCommand = CREATESP_SCRIPT + " " + dbProperties.getDBName() + " " + dbProperties.getDBUserName() + " " +
                                    dbProperties.getDBUserPwd() + " " + dbProperties.getDBUserName().toUpperCase() +
                                    " > " +logFile + " 2> " + errLogFile;
		// The result of writeGenericWrapper is ignored, so this method reports success in every
		// case.
		writeGenericWrapper(strCommand);
		return true;
	}

	/**
	 * Calls the reorg script.
	 *
	 * @param logFile A String containing the name of the output log file
	 * @param errLogFile A String containing the name of the error log file
	 * @return A boolean indicating whether the script completed successfully
	 */
	public boolean runReorg(String logFile, String errLogFile)
	{
		methodID = "runReorg";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Same argument layout as createStoredProcedures, but it uses REORG_SCRIPT. It also always
		// returns true.
		String strCommand = REORG_SCRIPT + " " + dbProperties.getDBName() + " " + dbProperties.getDBUserName() + " " +
                                    dbProperties.getDBUserPwd() + " " + dbProperties.getDBUserName().toUpperCase() +
                                    " > " +logFile + " 2> " + errLogFile;
		writeGenericWrapper(strCommand);
		return true;
	}

	/**
	 * Creates an empty WebSphere Commerce database.
	 *
	 * @return A boolean indicating whether the script completed successfully
	 */
	public boolean createEmptyDB()
	{
		methodID = "createEmptyDB";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		try
		{
			String	strInstDir;

			// In studio mode the install directory comes from the local studio object. Otherwise
			// it comes from the server object, and that remote call can raise RemoteException.
			if (bStudio)
				strInstDir = cmStudio.getInstallDir();
			else
				strInstDir = cmLoader.getServerObj().getShortInstallDir();

			// The template in <install>/bin is never edited. It is copied to MYCREATE_DB_SCRIPT, a
			// relative name resolved against the working directory, and only the copy is
			// rewritten.
			String strOrigFile = strInstDir + CMUtil.getFileSeparator() + "bin" +
                                             CMUtil.getFileSeparator() + CREATE_DB_SCRIPT;
			String strFile     = MYCREATE_DB_SCRIPT;

			CMUtil.copyFile(strOrigFile, strFile);

			// This rewrites the copy in place: placeholders are filled, the log is reset and the
			// remote commands are inserted.
			readBatchFile(strFile, MYCREATE_DB_SCRIPT, strInstDir);
			// The wrapper runs the script by its type name from the copy's directory; here the
			// type and the file name are the same string.
			writeWrapperFile(strInstDir, MYCREATE_DB_SCRIPT, strFile);

			writeLog(ConfigManagerString.get("msg_DBCreate", clientLocale) +
                                  instPath +
                                  "logs" + CMUtil.getFileSeparator() + "createdb_db2.log", 2);
			execDBScript(DEFAULT_WRAPPER_FILE);

			// The new database name is registered through the native interface right after the
			// script runs, before the temporary files are removed.
			JNIAccess.ICRegisterDataSource(dbProperties.getDBName(), 0);

			// delete files generated by this method when finished

			CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
			// The ".bak" companion of the working copy is removed along with it.
			CMUtil.deleteFile(strFile);
			CMUtil.deleteFile(strFile + ".bak");
		}
		catch (RemoteException re)
		{
			// Remote and I/O failures are only traced, and the method still returns true. Callers
			// cannot tell a failed creation from success through this return value.
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		catch (IOException ioe)
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}

		return true;
	}

	/**
	 * Util method for processing payments DB2
	 */
	public boolean createEmptyPaymentsDB()
	{
		methodID = "createEmptyPaymentsDB";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		try {
			// Unlike createEmptyDB there is no studio branch; the install directory always comes
			// from the server object.
			String strInstDir = cmLoader.getServerObj().getShortInstallDir();

			String fileExt = ".bat";
			if (CMUtil.isOSUnix())
				fileExt = ".sh";

			// The extension is appended to the field itself, so writeWrapperFile and appendToFile
			// see the suffixed name afterwards. appendToFile still matches it because it uses
			// indexOf.
			PAYMENTS_SCRIPT += fileExt;

			// The script is written under <install>/temp with the suffixed payments name, for
			// example <install>/temp/myCreatePaymentsDB.sh on Unix.
			String strMyCreateDBScript = strInstDir + CMUtil.getFileSeparator() + "temp" +
                                                     CMUtil.getFileSeparator() + PAYMENTS_SCRIPT;

			(new File(strMyCreateDBScript)).createNewFile();
			if (CMUtil.isOSUnix())
		    		CMUtil.chmod(strMyCreateDBScript, "a+x", false);
			StringBuffer strBuffer = null;
			String strType         = PAYMENTS_SCRIPT;
			File f                 = new File(strMyCreateDBScript);

			if (f.exists() && f.canRead() && f.isFile())
			{
				String	strDBName       = paymentsDbProps.getDBName();

				// For a local database on Unix the name gets an "r" prefix while staying within
				// MAX_DB_LENGTH: "mall" becomes "rmall", and the 8-character "commerce" becomes
				// "rommerce". This is the same rule readBatchFile applies to SET_DATABASE.
				if (CMUtil.isOSUnix() && !paymentsDbProps.getDBRemote())
				{
					if (strDBName.length() == MAX_DB_LENGTH)
						strDBName = "r" + strDBName.substring(1);
					else
						strDBName = "r" + strDBName;
				}
				strBuffer = new StringBuffer();
				// The script holds a single create command with fixed UTF-8 code set and US
				// territory, redirected to the two log files below.
				strBuffer.append("db2 create database " + strDBName + " using codeset UTF-8 territory US");

	    	    		String createDBLog = instPath +
                                       "logs" +
                                       CMUtil.getFileSeparator() +
                                       "createdb.log";
	    	    		String createDBErr = instPath +
                                       "logs" +
                                       CMUtil.getFileSeparator() +
                                       "createdb.err.log";

			    	// Make sure that the logs directory exists.

			    	CMUtil.createPathToFile(createDBLog);

				strBuffer.append(" > \""+createDBLog+"\"");

			    	strBuffer.append(" 2> \""+createDBErr+"\""
                                    );

				strBuffer.append(CMUtil.getLineSeparator());
				// For a remote payments database this puts the catalog and attach lines before the
				// create command. For a local one the buffer is unchanged.
				strBuffer = appendToFile(strBuffer, strType, strInstDir);

		     		writeFile(strMyCreateDBScript, strBuffer);
				writeWrapperFile(strInstDir, PAYMENTS_SCRIPT, strMyCreateDBScript);
				// The script and the wrapper are deleted only after execution returns. If an
				// exception is thrown earlier, they stay on disk.
				execDBScript(DEFAULT_WRAPPER_FILE);
				CMUtil.deleteFile(strMyCreateDBScript);
				CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
		     	}
			else
				return false;
	     	}
	     	catch (RemoteException re)
	     	{
		    	out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		catch (IOException ioe)
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}

		return true;
	}
	    /**
     * Get the list of authenticated server commands from the database.
     *
     * @return A Vector containing authenticated server commands
     */
    public Vector getAuthenticatedCmdList()
    {
        methodID = "getAuthenticatedCmdList";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        String strCommand;

        // Only URLs with the authenticated or https flag equal to 1 are returned, each one once.
        strCommand = "select distinct url from urlreg where authenticated=1 or https=1";

        return getCommands(strCommand);
    }


	/**
	 * Get the list of server commands from the database.
	 *
	 * @return A Vector containing server commands
	 */
	public Vector getCmdList()
	{
		methodID = "getCmdList";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String strCommand;

		// Every registered URL is returned, each one once.
		strCommand = "select distinct url from urlreg";

		return getCommands(strCommand);
	}

	/**
	 * Process a SQL statement on the database.
	 *
	 * @param strCommand A SQL string to execute
	 *
	 * @return A Vector containing server commands
	 */
	public Vector getCommands(String strCommand)
	{
		// Connects as the database user with the decrypted password, and collects the first column
		// of every row in result order.
		methodID = "getCommands";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Vector vCmdList = new Vector();

		try
		{
			strURL = DEFAULT_DB2_JDBCURL_PFX;
			strJDBCDriver = DB2_APP_DRIVER;
			strURL += dbProperties.getDBName();
			Class.forName(strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), CMUtil.decrypt(dbProperties.getDBUserPwd()));
			Statement statement = conn.createStatement();
			ResultSet queryResult = statement.executeQuery(strCommand);

			while (queryResult.next())
			{
				String strCmd = queryResult.getString(1);
				// Null values in the first column are skipped, so the vector can be shorter than
				// the number of rows.
				if (strCmd != null)
					vCmdList.add(strCmd);
			}

			queryResult.close();
			statement.close();
			conn.close();
		}
		catch (ClassNotFoundException nfe)
		{
			// On a driver or SQL error, the vector returned holds whatever rows were read before
			// the failure, possibly none.
			out("_EXCEPTION", classID, methodID, null, nfe);
		}
		catch (SQLException se)
		{
			out("_EXCEPTION", classID, methodID, null, se);
		}

		return vCmdList;
	}


	/**
	 * Retrieve the supported languages for the store (web site).
	 *
	 * @return The supported languages.
	 */
	public String getSupportedLang()
	{
		methodID = "getSupportedLang";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String strSuppLang = "";

		try
		{
			strURL = DEFAULT_DB2_JDBCURL_PFX;
			strJDBCDriver = DB2_APP_DRIVER;
			strURL += dbProperties.getDBName();
			Class.forName(strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), dbProperties.getDBUserPwd());
			Statement statement = conn.createStatement();
			ResultSet queryResult = statement.executeQuery("select distinct LANGUAGE_ID from LANGUAGEDS");

			// Each language id is followed by a comma. Ids -1 and -2 give "-1,-2,", and on any
			// error the string built so far, possibly empty, is returned.
			while (queryResult.next())
				strSuppLang += queryResult.getInt(1) + ",";

			strSuppLang = strSuppLang.substring(0, strSuppLang.length());

			queryResult.close();
			statement.close();
			conn.close();
		}
		catch (ClassNotFoundException nfe)
		{
			out("_EXCEPTION", classID, methodID, null, nfe);
		}
		catch (SQLException se)
		{
			out("_EXCEPTION", classID, methodID, null, se);
		}

		return strSuppLang;
	}

	/**
	 *  Parse DB2 SmartGuide output.
	 *
	 * @param result The output returned by SmartGuide
	 */
	private static void parseSmartGuideOutput(String result)
	{
		// Prints the raw output and its parse to standard output. It returns nothing and changes
		// no state.
		System.out.println("Output of SmartGuide:");
		System.out.println(result);
		System.out.println("Parsed output:");

		StreamTokenizer streamTokenizer = new StreamTokenizer(new StringReader(result));
		// '=' and ':' are made ordinary characters, so each comes back as its own single-character
		// token. Words and numbers use the tokenizer's default parsing.
		streamTokenizer.ordinaryChar(EQUAL);
		streamTokenizer.ordinaryChar(DELIMITER);

		try
		{
			while(streamTokenizer.nextToken() != StreamTokenizer.TT_EOF)
			{
				// sval is set only for word tokens. Parsing stops at the first exception, which
				// the catch at the end prints.
				String keyword = streamTokenizer.sval;
				System.out.println(keyword);

				if (keyword.equals(KEY_OLDDBCFG) || keyword.equals(KEY_OLDDBMCFG) || keyword.equals(KEY_NEWDBCFG) ||
				    keyword.equals(KEY_NEWDBMCFG) || keyword.equals(KEY_DIAG))
				{
					// Expected layout is key=count, followed by count pairs of number=number.
					// Example: "newDbCfg=2 10=20 11=30" prints count=2, then token=10 value=20 and
					// token=11 value=30.
					streamTokenizer.nextToken(); // EQUAL
					streamTokenizer.nextToken(); // DELIMITER or number
					int count = (int)streamTokenizer.nval;
					System.out.println("count=" + count);

					// count-- > 0 runs the body exactly count times. If count is zero or negative,
					// nothing further is read for this key.
					while (count-->0)
					{
						streamTokenizer.nextToken(); // number
						int token = (int)streamTokenizer.nval;
						streamTokenizer.nextToken(); // EQUAL
						streamTokenizer.nextToken(); // number
						int value = (int)streamTokenizer.nval;

						System.out.println("token=" + token + ", value=" + value);
					}
				}
				else if (keyword.equals(KEY_BUFFERPOOL))
				{
					streamTokenizer.nextToken(); // EQUAL
					streamTokenizer.nextToken(); // DELIMITER or number
					// The buffer pool section uses the form bp=count, followed by count triples
					// name=size=pageSize. Example: "bp=1 MYPOOL=250=4" prints name=MYPOOL,
					// size=250, page size=4.
					int count = (int)streamTokenizer.nval;
					System.out.println("count=" + count);

					while (count-->0)
					{
						String name;
						int    size;
						int    pageSize;

						streamTokenizer.nextToken(); // identifier
						name = streamTokenizer.sval;

						streamTokenizer.nextToken(); // EQUAL
						streamTokenizer.nextToken(); // number
						size = (int)streamTokenizer.nval;

						streamTokenizer.nextToken(); // EQUAL
						streamTokenizer.nextToken(); // number
						pageSize = (int)streamTokenizer.nval;

						System.out.println("name=" + name + ", size=" + size + ", page size=" + pageSize);
					}
				}
			}
		} catch (Exception e)
		{
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Only logs entry and returns true. No database work is done here.
	 */
	public boolean populateBlaze()
	{
		methodID = "populateBlaze";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return true;
	}

	/**
	 * Reads in a batch file and sets any DB2 necessary commands.
	 *
	 * @param strFile A String containing the file to check
	 * @param strType A String containing the type of file being checked for reference
	 * @param strInstDir A String containing the install directory
	 */
	public void readBatchFile(String strFile, String strType, String strInstDir)
	{
		// methodID is not set here; the log line shows the caller's method name.
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		BufferedReader br     = null;
		StringBuffer strBuffer = null;
		int i = 0;
		String strLogFile      = null;
		File f                 = new File(strFile);

		try
		{
			if (f.exists() && f.canRead() && f.isFile())
			{
				br = new BufferedReader(new FileReader(f));
				strBuffer = new StringBuffer();
				String strTemp;

				// Each template line is tested against the branches in order and the first match
				// wins. Lines that match no branch are copied verbatim with the platform line
				// separator.
				while ((strTemp = br.readLine()) != null)
				{
					if (strTemp.startsWith(SET_DBONLY))
					{
						strBuffer.append(SET_DBONLY + DB_ONLY + CMUtil.getLineSeparator());
					}
					else if (strTemp.startsWith(SET_DATABASE))
					{
						// The configured name is used as is on Windows, on OS/400 or for a remote
						// database. Only local Unix databases get the "r" prefix shown below.
						if (CMUtil.isOSWin32() || CMUtil.isOS400() || dbProperties.getDBRemote())
							strBuffer.append(SET_DATABASE + dbProperties.getDBName() + CMUtil.getLineSeparator());
						else
						{
							String rDBName = null;

							if (dbProperties.getDBName().length() == MAX_DB_LENGTH)
								rDBName = "r" + dbProperties.getDBName().substring(1);
							else
								rDBName = "r" + dbProperties.getDBName();

							strBuffer.append(SET_DATABASE + rDBName + CMUtil.getLineSeparator());
						}
					}
					else if (strTemp.startsWith(SET_USER))
						strBuffer.append(SET_USER + dbProperties.getDBAName()+ CMUtil.getLineSeparator());
					else if (strTemp.startsWith(SET_PWD))
						strBuffer.append(SET_PWD + dbProperties.getDBAPwd() + CMUtil.getLineSeparator());
					else if (strTemp.startsWith(SET_SCHEMAOWNER))
						strBuffer.append(SET_SCHEMAOWNER+ dbProperties.getDBUserName().toUpperCase() + CMUtil.getLineSeparator());
					else if (strTemp.startsWith(LOG))
					{
						// Only the file name after the last separator is kept, and it is moved
						// under instPath/logs. For example "<LOG>/old/dir/createdb.log" becomes
						// "<LOG><instPath>logs/createdb.log". That path is also the one reset
						// after the loop.
						String strLogFilename = strTemp.substring(LOG.length());
						int lastIndex = strLogFilename.lastIndexOf(CMUtil.getFileSeparator());

						if (lastIndex != -1)
						{
							strLogFilename = strLogFilename.substring(lastIndex + 1);
						}

						strLogFile = instPath + "logs" + CMUtil.getFileSeparator() + strLogFilename;
						strBuffer.append(LOG + strLogFile + CMUtil.getLineSeparator());
					}
					else if (!dbProperties.getDBRemote() && ((strTemp.startsWith(DB2_CREATE_STMT) && strType.equals(MYCREATE_DB_SCRIPT)) ||
						                                 (strTemp.startsWith(REM_ATTACH) && strType.equals(MYUPDATE_DB_SCRIPT))))
					{
						// attach to the local instance before the create or update statements
						if (CMUtil.isOSUnix() && !dbProperties.getDBAName().equals(dbProperties.getDBUserName()))
						{
							strBuffer.append("db2 catalog local node " + dbProperties.getDBAName() + " instance " + dbProperties.getDBAName());

							// In the create script this command is the first to write the log, so
							// it uses OUTPUT_TO_LOG. The update script always appends, because its
							// log is not reset.
							if (!strType.equals(MYUPDATE_DB_SCRIPT))
							   	strBuffer.append(OUTPUT_TO_LOG + CMUtil.getLineSeparator());
							else
								strBuffer.append(APPEND_TO_LOG + CMUtil.getLineSeparator());

							strBuffer.append(DB2_ATTACH_STMT + dbProperties.getDBAName() + " user " + dbProperties.getDBAName() + " using " + dbProperties.getDBAPwd() + APPEND_TO_LOG + CMUtil.getLineSeparator());
						}
						else
						{
							strBuffer.append(DB2_ATTACH_STMT + DB2INSTANCE + " user " + dbProperties.getDBAName() + " using " + dbProperties.getDBAPwd());

						    	if (!strType.equals(MYUPDATE_DB_SCRIPT))
							    	strBuffer.append(OUTPUT_TO_LOG + CMUtil.getLineSeparator());
						     	else
								strBuffer.append(APPEND_TO_LOG + CMUtil.getLineSeparator());
						}

						// In the create script the original create line is written again after the
						// attach, with its OUTPUT_TO_LOG replaced by APPEND_TO_LOG so that the
						// attach output is kept. In the update script the placeholder line itself
						// is dropped.
						if (!strType.equals(MYUPDATE_DB_SCRIPT))
						{
							i = strTemp.indexOf(OUTPUT_TO_LOG);
							strBuffer.append(strTemp.substring(0,i) + APPEND_TO_LOG + strTemp.substring(i + OUTPUT_TO_LOG.length()) + CMUtil.getLineSeparator());
						}
					}
					else if (strTemp.startsWith(DB2_TERMINATE_STMT) && strType.indexOf(MYCREATE_DB_SCRIPT) != -1)
					{
						// In the create script, public create-table rights are revoked just before
						// the terminate line, and the terminate line is kept.
						strBuffer.append(DB2_REVOKE_STMT + APPEND_TO_LOG + CMUtil.getLineSeparator());
						strBuffer.append(strTemp + CMUtil.getLineSeparator());
					}
					else if (strTemp.startsWith(SET_ERRORLOGDIR))
					{
						strBuffer.append(SET_ERRORLOGDIR + instPath + "logs" + CMUtil.getLineSeparator());
					}
					else if (strTemp.startsWith(SET_WCALOGGER))
					{
						strBuffer.append(SET_WCALOGGER + instPath + "xml" +
                                                                 CMUtil.getFileSeparator() + "loader" +
                                                                 CMUtil.getFileSeparator() + "WCALoggerConfig.xml" + CMUtil.getLineSeparator());
					}
					else if ((i = strTemp.indexOf(DB2_APPLHEAPSZ)) != -1 && dbProperties.getDbConfigProps().getAdvancedOptions())
					{
						strBuffer.append(strTemp.substring(0, i + DB2_APPLHEAPSZ.length()));
						strBuffer.append(" " + dbProperties.getDbConfigProps().getStrDB2ApplicationHeap() + " ");
						// The search starts one past the space that follows the keyword, so it
						// stops at the first space after the old value.
						i = strTemp.indexOf(" ", i + DB2_APPLHEAPSZ.length() + 1);
						strBuffer.append(strTemp.substring(i));
						strBuffer.append(CMUtil.getLineSeparator());
					}
					else if ((i = strTemp.indexOf(DB2_STMTHEAP)) != -1 && dbProperties.getDbConfigProps().getAdvancedOptions())
					{
						strBuffer.append(strTemp.substring(0, i + DB2_STMTHEAP.length()));
						strBuffer.append(" " + dbProperties.getDbConfigProps().getStrDB2SQLStatementHeap() + " ");
						i = strTemp.indexOf(" ", i + DB2_STMTHEAP.length() + 1);
						strBuffer.append(strTemp.substring(i));
						strBuffer.append(CMUtil.getLineSeparator());
					}
					else if ((i = strTemp.indexOf(DB2_APP_CTL_HEAP_SZ)) != -1 && dbProperties.getDbConfigProps().getAdvancedOptions())
					{
						strBuffer.append(strTemp.substring(0, i + DB2_APP_CTL_HEAP_SZ.length()));
						// Unlike the other heap branches, no trailing space is added, so the old
						// value's leading space is the only gap before the rest of the line.
						strBuffer.append(" " + dbProperties.getDbConfigProps().getStrDB2ControlHeap());
						i = strTemp.indexOf(" ", i + DB2_APP_CTL_HEAP_SZ.length() + 1);
						strBuffer.append(strTemp.substring(i));
						strBuffer.append(CMUtil.getLineSeparator());
					}
					else if ((i = strTemp.indexOf(DB2_LOCKLIST)) != -1 && dbProperties.getDbConfigProps().getAdvancedOptions())
					{
						strBuffer.append(strTemp.substring(0, i + DB2_LOCKLIST.length()));
						strBuffer.append(" " + dbProperties.getDbConfigProps().getStrDB2LockListStorage() + " ");
						i = strTemp.indexOf(" ", i + DB2_LOCKLIST.length() + 1);
						strBuffer.append(strTemp.substring(i));
						strBuffer.append(CMUtil.getLineSeparator());
					}
					else if (strTemp.endsWith(SET_ENV) && CMUtil.isOSWin32())
					{
						strBuffer.append(DOS_CD_CMD + strInstDir + CMUtil.getFileSeparator() + "bin");
						strBuffer.append(CMUtil.getLineSeparator());
						strBuffer.append(strTemp);
						strBuffer.append(CMUtil.getLineSeparator());
					}
					else if (strTemp.endsWith(SET_ENV) && CMUtil.isOSUnix())
					{
						// On Unix the environment line is replaced by a source command, ".
						// <install>/bin/<SET_ENV>", so its settings stay in the running script's
						// shell.
						strBuffer.append(". " + strInstDir + CMUtil.getFileSeparator() + "bin");
						strBuffer.append(CMUtil.getFileSeparator() + SET_ENV + CMUtil.getLineSeparator());
					}
					else
					{
						strBuffer.append(strTemp);
						strBuffer.append(CMUtil.getLineSeparator());
					}
				}
				br.close();

				// Create-type scripts start with a fresh log: an existing log is backed up, then
				// removed, and an empty one is created. The update script leaves the log in place
				// so that its output is appended.
				if (strType.indexOf(MYUPDATE_DB_SCRIPT) == -1)
				{
					File newFile = new File(strLogFile);

					if (newFile.exists())
					{
						CMUtil.backupFile(strLogFile);
						CMUtil.deleteFile(strLogFile);
					}

                                        CMUtil.createPathToFile(strLogFile);

					// Create an empty log file.

					newFile.createNewFile();
				}
			}
			else
				return;
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		} catch (IOException ioe)
		{
			ioe.printStackTrace();
		}

		// give the database user ownership of the log file

		CMUtil.chown(strLogFile, dbProperties.getDBUserName(), null, false);

		// The remote catalog and attach commands are added last, then the rewritten text replaces
		// the contents of strFile.
		strBuffer = appendToFile(strBuffer, strType, strInstDir);

		this.writeFile(strFile, strBuffer);
	}


	/**
	 * Run DB2 smartguide on db.
	 *
	 * @return A boolean indicating whether SmartGuide ran successfully
	 */
	public boolean runDB2SmartGuide()
	{
		methodID = "runDB2SmartGuide";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRet = true;

		// The input is plain text, one key=value pair per line ending in '\n'. It opens with the
		// id, version, database name, apply flag and input value, then the numbered tuning
		// parameters with their chosen codes.
		StringBuffer inputBuffer = new StringBuffer().append(KEY_PID)                  .append(EQUAL).append(SG_PID_WCS)                          .append(EOL)
                                                         .append(KEY_VERSION)              .append(EQUAL).append("1.0")                               .append(EOL)
                                                         .append(KEY_DB)                   .append(EQUAL).append(dbProperties.getDBName())            .append(EOL)
                                                         .append(KEY_APPLY)                .append(EQUAL).append(SG_APPLY)                            .append(EOL)
                                                         .append(KEY_INPUT)                .append(EQUAL).append(9)                                   .append(EOL)
                                                         .append(SG_WORKLOAD)              .append(EQUAL).append(SG_WORKLOAD_MIXED)                   .append(EOL)
                                                         .append(SG_NUM_STATEMENT)         .append(EQUAL).append(100)                                 .append(EOL)
                                                         .append(SG_TRANS_PER_MINUTE)      .append(EQUAL).append(3000)                                .append(EOL)
                                                         .append(SG_ADMIN_PRIORITY)        .append(EQUAL).append(SG_ADMIN_PRIORITY_BOTH)              .append(EOL)
                                                         .append(SG_IS_POPULATED)          .append(EQUAL).append(SG_IS_POPULATED_NO)                  .append(EOL)
                                                         .append(SG_ISOLATION_LEVEL)       .append(EQUAL).append(SG_ISOLATION_LEVEL_CURSOR_STABILITY) .append(EOL);

		// Local databases get a 60 memory percentage, 25 local and 5 remote applications. Remote
		// ones get 80, 5 and 50 respectively.
		if (!dbProperties.getDBRemote())
			inputBuffer.append(SG_MEMORY_PERCENTAGE).append(EQUAL).append(60).append(EOL)
                                   .append(SG_LOCAL_APPLICATION)    .append(EQUAL).append(25).append(EOL)
                                   .append(SG_REMOTE_APPLICATION)   .append(EQUAL).append(5) .append(EOL);
		else
			inputBuffer.append(SG_MEMORY_PERCENTAGE).append(EQUAL).append(80).append(EOL)
                                   .append(SG_LOCAL_APPLICATION)    .append(EQUAL).append(5) .append(EOL)
                                   .append(SG_REMOTE_APPLICATION)   .append(EQUAL).append(50).append(EOL);

		String input = inputBuffer.toString();

		try {
			Class.forName(DB2_APP_DRIVER);
			strURL = DEFAULT_DB2_JDBCURL_PFX;
			strURL += dbProperties.getDBName();
			Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), dbProperties.getDBUserPwd());
			// Autocommit is switched off before the call.
			conn.setAutoCommit(false);
			String sql = "call db2sg!db2CfgSg(?,?)";
			// The input text is bound as parameter 1, which is also registered as an output.
			// Neither output is read after the call.
			CallableStatement statement = conn.prepareCall(sql);
			statement.setString(1, input);
			statement.registerOutParameter(1,  Types.CHAR);
			statement.registerOutParameter(2,  Types.VARCHAR);
			statement.execute();

			// After the call, the update block of the creation script is run too. Its result does
			// not affect bRet, because updateDBCfg always returns true.
			updateDBCfg();
		} catch (ClassNotFoundException nfe) {
			out("_EXCEPTION", classID, methodID, null, nfe);
			// Only driver-loading and SQL failures make the result false.
			bRet = false;
		} catch (SQLException se) {
			out("_EXCEPTION", classID, methodID, null, se);
			bRet = false;
		}

		return bRet;
	}


	/**
	 * Run SQL in the DB2 database
	 *
	 * @param insertString An set of insert statements
	 * @param selectString An set of select statements
	 *
	 * @return A boolean indicating whether the update was successful
	 */
	public boolean updateLikeMinds(String insertString, String selectString)
	{
		methodID = "updateLikeMinds";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Connects as the database user with the decrypted password. selectString decides whether
		// the row already exists.
		boolean bRet = false;

		try
		{
			Class.forName(DB2_APP_DRIVER);
			strURL = DEFAULT_DB2_JDBCURL_PFX;
			strURL += dbProperties.getDBName();
			Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), CMUtil.decrypt(dbProperties.getDBUserPwd()));
			Statement stmt = conn.createStatement();
			ResultSet queryResult = stmt.executeQuery(selectString);

			int numResults = 0;
			while (queryResult.next())
				numResults++;

			// Exactly one row means the entry is already present, and true is returned with no
			// change. Zero rows, or two or more, lead to replacement below.
			if (numResults == 1)
			{
				queryResult.close();
				stmt.close();
				conn.close();
				return true;
			}
			else
			{
				queryResult.close();

				// clear old res data
				String delSQL = "delete from lmserver where lmserver_id=0";
				// Rows with lmserver_id 0 are deleted before the insert, so repeated runs do not
				// pile up entries.
				stmt.executeUpdate(delSQL);

				int nResult = stmt.executeUpdate(insertString);

				stmt.close();
				conn.close();
				// True only if the insert affected exactly one row. Errors are traced and leave
				// the result false.
				if (nResult == 1)
					bRet = true;
			}
		}
		catch (ClassNotFoundException nfe)
		{
			out("_EXCEPTION", classID, methodID, null, nfe);
		}
		catch (SQLException se)
		{
			out("_EXCEPTION", classID, methodID, null, se);
		}

		return bRet;
	}

	/**
	 *  Update the password.
	 *
	 * @param strMerchantKey A String containing the merchant key
	 * @param strSiteAdminID A String containing the logon ID
	 * @param strSiteAdminPassword A password String
	 * @return A boolean indicating whether the update was successful
	 */
	public boolean updatePassword(String strMerchantKey, String strSiteAdminID, String strSiteAdminPassword)
	{
		methodID = "updatePassword";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String strPswd = "";
		boolean bRet = false;

		try {
			// Neither strJDBCDriver nor strURL is set here. They hold whatever an earlier call in
			// this object left, such as checkDBExist or getCommands.
			Class.forName(strJDBCDriver);
			Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), dbProperties.getDBUserPwd());

			// Generate a random salt, then hash the salt and the password together
			// After the hash is generated, encrypt it with the merchant key

			String strSalt           = CMUtil.getRandomNumber(12);				// get some 12 digit random string
			String strPassword       = strSalt + CMUtil.decrypt(strSiteAdminPassword);	// concat salt and clear text password
			String strHashedPassword = CMUtil.hash(strPassword);				// create the hash of the salted password
			byte curBytes[]          = CMUtil.encrypt(strHashedPassword,
                                                          CMUtil.decrypt(strMerchantKey)).getBytes();	// encrypt it with clear text merchant key

			// convert binary to hex for db2 hex literal format
			for (int i = 0; i < curBytes.length; i++)
			{
				strPswd += Integer.toHexString(curBytes[i]);
			}

			// The logon id and the salt are bound as parameters, but the hex text is placed
			// directly inside an x'...' literal. The user row is fixed at id -1000.
			String updateString = "update userreg set logonid=?, " +
					      "logonpassword=x'" + strPswd + "', salt=?, passwordexpired=0 where users_id=" + "-1000";

			PreparedStatement stmt = conn.prepareStatement(updateString);
			stmt.setString(1, strSiteAdminID);
			stmt.setString(2, strSalt);
			int nResult = stmt.executeUpdate();

			// The first update sets bRet. The next two can only keep it true or clear it, so the
			// result is true only if all three statements change exactly one row each.
			if (nResult == 1)
				bRet = true;

			updateString = "update users set dn=? where users_id=-1000";

			// run update now

			stmt = conn.prepareStatement(updateString);
			// The distinguished name uses the lower-cased logon id. Example: "Admin" becomes
			// "uid=admin,o=root organization".
			stmt.setString(1, "uid=" + strSiteAdminID.toLowerCase() + ",o=root organization");
			nResult = stmt.executeUpdate();

			if (nResult == 1)
				bRet &= true;
			else
				bRet &= false;

			updateString = "update address set lastname=?," +
				       "nickname=? where address_id=-1000";

			stmt = conn.prepareStatement(updateString);
			stmt.setString(1, strSiteAdminID);
			stmt.setString(2, strSiteAdminID);
			nResult = stmt.executeUpdate();

			if (nResult == 1)
				bRet &= true;
			else
				bRet &= false;

			conn.close();
		}
		catch (ClassNotFoundException nfe)
		{
			// If a later statement throws, bRet keeps the value it had at that point, and the
			// connection is not closed.
			out("_EXCEPTION", classID, methodID, null, nfe);
		}
		catch (SQLException se)
		{
			out("_EXCEPTION", classID, methodID, null, se);
		}

		return bRet;
	}

	/**
	 * Updates the database configuration using the update statements of the create database script.
	 *
	 * @return true
	 */
	public boolean updateDBCfg()
	{
		// Builds the update-only script from the template, fills it in through readBatchFile, and
		// runs it with the same wrapper as createEmptyDB.
		writeLog("DB2: updateDBCfg()", 8);

		try
		{
			String	strInstDir;

	    		if (bStudio)
				strInstDir = cmStudio.getInstallDir();
			else
				strInstDir = cmLoader.getServerObj().getShortInstallDir();

    			String	strOrigFile = strInstDir + CMUtil.getFileSeparator() + "bin" +
                                              CMUtil.getFileSeparator() + CREATE_DB_SCRIPT;
     			String	strFile     = MYUPDATE_DB_SCRIPT;
		    	BufferedReader	br        = new BufferedReader(new FileReader(strOrigFile));
		    	// MYUPDATE_DB_SCRIPT is a relative name, so the extract is written to the working
		    	// directory.
		    	PrintWriter	pw        = new PrintWriter(new FileWriter(strFile));
		    	boolean		bUpdateBlk = false;
		    	String		strLine    = br.readLine();

	     		while (strLine != null)
	     		{
				// The create line is swapped for REM_ATTACH, and continue skips the println below,
				// so the create command never reaches the new file. Lines before the update block
				// are copied as they are.
				if (strLine.indexOf(DB2_CREATE_STMT) != -1)
			   	{
				    	strLine = br.readLine();	// skip line with createdb
			      		pw.println(REM_ATTACH);		// write out attach rem line in its place
					continue;
			    	}
			    	else if (!bUpdateBlk && strLine.indexOf(DB2_UPDATE_STMT) != -1)
				{
				    	bUpdateBlk = true;
				}
				else if (bUpdateBlk && strLine.indexOf(DB2_UPDATE_STMT) == -1)
				    	break;

				pw.println(strLine);
				strLine = br.readLine();
			}

			br.close();
			pw.close();
			// With the update type, readBatchFile turns REM_ATTACH into an appending attach for
			// local databases and leaves the existing log in place.
			readBatchFile(strFile, MYUPDATE_DB_SCRIPT, strInstDir);
			writeWrapperFile(strInstDir, MYUPDATE_DB_SCRIPT, strFile);
			execDBScript(DEFAULT_WRAPPER_FILE);

			// delete files generated by this method when finished
			CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
			CMUtil.deleteFile(strFile);
			CMUtil.deleteFile(strFile + ".bak");
		}
		catch (RemoteException re)
		{
			// Failures are logged at level 1 and true is still returned.
			writeLog("DB2 : " + re.getMessage(), 1);
		} catch (IOException ioe)
		{
			writeLog("DB2 : " + ioe.getMessage(), 1);
		}

		return true;
	}

	/**
	 * Placeholder for running a shell command; the command is not executed.
	 *
	 * @param strCommand A String containing the shell command
	 * @return Always true
	 */
	public boolean writeGenericWrapper(String strCommand)
	{
		methodID = "writeGenericWrappe";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return true;
	}

	/**
	 * Method creates the wrapper file that runs a DB2 script through db2cmd.
	 *
	 * @param strInstDir A String containing the install directory
	 * @param strType A String containing the type of file to write
	 * @param strFile A String containing the file to write
	 */
	public void writeWrapperFile(String strInstDir, String strType, String strFile)
	{
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		try
		{
			CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
			// The script's directory is the part before the last separator. For a bare name such
			// as myupdatedb, it is the parent of the absolute path, which is the working
			// directory.
			String strDir = strFile.lastIndexOf(CMUtil.getFileSeparator()) != -1 ? strFile.substring(0, strFile.lastIndexOf(CMUtil.getFileSeparator())) : new File(strFile).getAbsoluteFile().getParent();
		    	FileWriter fw = new FileWriter(DEFAULT_WRAPPER_FILE);

	                // cd /d changes drive and directory together. db2cmd -c -w then runs strType
	                // by name, so the script file in strDir must carry exactly that name, as it
	                // does for all callers here.
	                fw.write("cd /d " + strDir + CMUtil.getLineSeparator());
		     	fw.write("db2cmd -c -w " + strType);
		      	fw.write(CMUtil.getLineSeparator());

			fw.close();
		}
		catch (IOException ioe)
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
	}

	/**
	 * Only the app driver and the jdbc:db2: prefix are used in this code. Example URL:
	 * "jdbc:db2:MALL".
	 */
	public final static String DB2_APP_DRIVER         = "COM.ibm.db2.jdbc.app.DB2Driver";
	public final static String DB2_UNIVERSAL_DRIVER   = "com.ibm.db2.jcc.DB2Driver";
	public final static String DB2_NET_DRIVER         = "COM.ibm.db2.jdbc.net.DB2Driver";
	public final static String DEFAULT_DB2_JDBCURL_PFX = "jdbc:db2:";
	public        int REMOTE_DB_PORT = 6789;

	public 	String	classID  = "com.ibm.commerce.config.components.DB2";
	/**
	 * Shared by every method for logging. Most public methods set it at entry, and the helpers log
	 * with whatever value is current.
	 */
	public 	String	methodID;
	public 	String	strLog;

	// batch file related variables
	protected String  	SET_DATABASE = "";
    	protected String  	SET_USER     = "";
    	protected String  	SET_PWD      = "";
	protected String 	SET_SCHEMAOWNER	 = "";
    	protected String  	SET_ERRORLOGDIR	= "";
    	protected String  	SET_WCALOGGER	= "";
    	protected String  	SET_DBONLY	= "";
    	protected String 	REM          = "";			// rem line processing
    	protected String  	SET_ENV      = "";
	protected String	SET_DB_ENV   = "";

    	protected String  	DUMMY_FILE   = "";
    	protected String  	LOG          = "";
    	protected String  	TMP          = "";

	protected String  	POPULATE_DB_SCRIPT   = "";
	protected String  	POPULATE_DBNL_SCRIPT = "";
	protected String  	SERVICE_DB_SCRIPT    = "";

	protected String  	CREATE_DB_SCRIPT = "";
	/**
	 * Upper limit used by the local Unix renaming. At this length the first character is replaced
	 * by "r" instead of an "r" being added in front.
	 */
	public int        	MAX_DB_LENGTH = 8;
	protected String        DB2INSTANCE = "";
	/**
	 * Redirection suffixes that readBatchFile adds to the commands it writes. The first command in
	 * a create script uses OUTPUT_TO_LOG, and later ones use APPEND_TO_LOG.
	 */
	protected String	OUTPUT_TO_LOG = "";
	protected String        APPEND_TO_LOG = "";
	/**
	 * updateDBCfg writes this line where the create statement was, and readBatchFile turns it into
	 * the attach command for update scripts.
	 */
	protected String	REM_ATTACH    = "";		// hold value of alternate rem attach stmt
	protected String	DOS_CD_CMD    = "";

	// DB2 SmartGuide constants

	public static char   EQUAL                           = '=';
	public static char   EOL                             = '\n';
	public static char   DELIMITER                       = ':';

	public static String KEY_PID                           = "id";
	public static String KEY_VERSION                       = "ver";
	public static String INPUT_VERSION                     = "1.0";
	public static String KEY_DB                            = "db";
	public static String KEY_APPLY                         = "apply";
	public static String KEY_INPUT                         = "input";
	/**
	 * Section keys that parseSmartGuideOutput recognises in output. Each is followed by a count
	 * and that many number=number pairs.
	 */
	public static String KEY_OLDDBCFG                      = "oldDbCfg";
	public static String KEY_OLDDBMCFG                     = "oldDbmCfg";
	public static String KEY_NEWDBCFG                      = "newDbCfg";
	public static String KEY_NEWDBMCFG                     = "newDbmCfg";
	public static String KEY_DIAG                          = "diag";
	public static String KEY_BUFFERPOOL                    = "bp";

	// DB2 SmartGuide global scripts

	public String MYUPDATE_DB_SCRIPT = "myupdatedb";

	// DB2 SmartGuide script statements

	public String DB2_CREATE_STMT    = "db2 create";
	public String DB2_UPDATE_STMT    = "db2 update";
	public String DB2_ATTACH_STMT    = "db2 attach to ";
	public String DB2_CONNECT_STMT   = "db2 connect to ";
	public String DB2_REVOKE_STMT    = "db2 revoke createtab on database from public";
	public String DB2_TERMINATE_STMT = "db2 terminate";
	/**
	 * Found anywhere in a line with indexOf, so the parameter can sit mid-line within a longer
	 * configuration command.
	 */
	public String DB2_APPLHEAPSZ     = "applheapsz";
	public String DB2_STMTHEAP       = "stmtheap";
	public String DB2_APP_CTL_HEAP_SZ= "app_ctl_heap_sz";
	public String DB2_LOCKLIST	 = "locklist";

	// Command names in myScript

	public String PAYMENTS_SCRIPT = "myCreatePaymentsDB";
	public String REORG_SCRIPT    = "reorg.db2";
	public String DB_ONLY	      = "dbonly";

	public static int SG_PID_DEFAULT                       = 0;
	public static int SG_PID_WCS                           = 1;

	public static int SG_NOT_APPLY                         = 0;
	public static int SG_APPLY                             = 1;

	/**
	 * Parameter identifiers used as keys in the tuning input. The constants grouped under each one
	 * are the value codes written for it.
	 */
	public static int SG_MEMORY_PERCENTAGE                 = 1;
	public static int SG_WORKLOAD                          = 2;
	public static int SG_WORKLOAD_QUERIES                  = 1;
	public static int SG_WORKLOAD_MIXED                    = 2;
	public static int SG_WORKLOAD_TRANSACTIONS	       = 3;
	public static int SG_NUM_STATEMENT                     = 3;
	public static int SG_TRANS_PER_MINUTE                  = 4;
	public static int SG_ADMIN_PRIORITY                    = 5;
	public static int SG_ADMIN_PRIORITY_TRANSACTION        = 1;
	public static int SG_ADMIN_PRIORITY_BOTH               = 2;
	public static int SG_ADMIN_PRIORITY_RECOVERY           = 3;
	public static int SG_IS_POPULATED                      = 6;
	public static int SG_IS_POPULATED_YES                  = 1;
	public static int SG_IS_POPULATED_NO                   = 2;
	public static int SG_LOCAL_APPLICATION                 = 7;
	public static int SG_REMOTE_APPLICATION                = 8;
	public static int SG_ISOLATION_LEVEL                   = 9;
	public static int SG_ISOLATION_LEVEL_REPEAT_READ       = 1;
	public static int SG_ISOLATION_LEVEL_READ_STABILITY    = 2;
	public static int SG_ISOLATION_LEVEL_CURSOR_STABILITY  = 3;
	public static int SG_ISOLATION_LEVEL_UNCOMMITTED_READ  = 4;

        /**
         * Bare file names; the constructors join each one to <install>/schema to form the full
         * input paths.
         */
        public final static String DB2_SCHEMA_INPUT_FILE               = "wcs.schema.ws_db2.input";
        public final static String DB2_SCHEMA_INPUT_FILE2              = "wcs.schema2.ws_db2.input";
        public final static String DB2_SCHEMA_INPUT_FILE_PRODUCTION    = "wcs.schema.ws_production_db2.input";
        public final static String DB2_SCHEMA_INPUT_FILE_STAGING       = "wcs.schema.ws_staging_db2.input";
        public final static String DB2_SCHEMA_INPUT_FILE_STAGING2      = "wcs.schema2.ws_staging_db2.input";
        public final static String DB2_BOOTSTRAP_INPUT_FILE            = "wcs.schema.ws_ml_db2.input";
        public final static String DB2_BOOTSTRAP_INPUT_FILE2           = "wcs.schema2.ws_ml_db2.input";
}
