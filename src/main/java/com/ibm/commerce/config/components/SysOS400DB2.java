/*
 * Adapts the DB2 configuration steps to an iSeries system, where the instance database is a schema
 * (collection) named after the instance user profile. The constructor that takes
 * DatabaseProperties chooses the native or toolbox JDBC driver, builds the matching URL and sets
 * the schema and bootstrap input file paths; instance methods that open JDBC connections then use
 * strJDBCDriver, strURL and dbProperties. createEmptyDB sets the order of setup: create or verify
 * the user profile, create the schema unless it already exists, then set the profile's current
 * library on a local system. The bDBExist flag, copied from the properties, makes createDB,
 * populateDB, populateNLDB and createEmptyDB skip creation and population. Static helpers read the
 * local RDB directory and catalogs, and check a schema's product version, without needing an
 * instance.
 */
package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.resource.RUser;
import com.ibm.as400.resource.ResourceException;
import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class SysOS400DB2 extends DB2  {
   
	/**
	 * classID and methodID are passed to every out(...) call; each method overwrites methodID on
	 * entry, so the field holds whichever method was entered last on this object.
	 */
	public String classID = "com.ibm.commerce.config.components.SysOS400DB2";
	public String methodID;
	
	/**
	 * File names only; the DatabaseProperties constructor joins each one onto <short install
	 * dir>/schema/ to form the full input file paths.
	 */
	public static final String ISERIES_SCHEMA_INPUT_FILE = "wcs.schema.iseries_db2.input";
	public static final String ISERIES_SCHEMA_INPUT_FILE2 = "wcs.schema2.iseries_db2.input";
	public static final String ISERIES_BOOTSTRAP_INPUT_FILE = "wcs.schema.ws_ml_db2.input";
	public static final String ISERIES_BOOTSTRAP_INPUT_FILE2 = "wcs.schema2.ws_ml_db2.input";
	public static final String ISERIES_SCHEMA_INPUT_FILE_STAGING = "wcs.schema.ws_staging_db2.input";
	public static final String ISERIES_SCHEMA_INPUT_FILE_STAGING2 = "wcs.schema2.iseries_staging_db2.input";

	/**
	 * parseFile checks these prefixes only at the very start of a line to decide where WCS_HOME
	 * tokens are redirected.
	 */
	public static final String MASSLOADER_PREFIX = "massloader=";
	public static final String IDRESOLVER_PREFIX = "idResolver=";
	public static final String LOCALE = "LOCALE";
	/**
	 * The token that parseFile replaces, every time it occurs, with either the install path or the
	 * temporary folder path.
	 */
	public static final String WCS_HOME="WCS_HOME";
	
	public static final String DB2_TOOLBOX_DATASOURCE_400   = "com.ibm.as400.access.AS400JDBCConnectionPoolDataSource";
	public static final String DB2_APP_DATASOURCE_400       = "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";
	public static final String DB2_APP_DRIVER_NATIVE        = "com.ibm.db2.jdbc.app.DB2Driver";
	public static final String DB2_APP_DRIVER_TOOLBOX       = "com.ibm.as400.access.AS400JDBCDriver";
	public static final String TOOLBOX_JDBCURL_PRX_400		= "jdbc:as400://";
	public static final String DB2_JDBCURL_PRX_400 			= "jdbc:db2://";
	
	/**
	 * These four values go straight into the CRTUSRPRF command in createDBUSer; setupHomeDirectory
	 * overwrites them from the default language before that command is built.
	 */
	public String langId = "ENU";       // language id
    public String cntryId= "US";        // country id
    public String ccsid= "37";          // CCSID
    public String locale = "/QSYS.LIB/EN_US.LOCALE";    //Locale
	
    //the flag to specify if we are creating new DB or using exist DB
    private boolean bDBExist = false;
    
	/**
	 * Minimum Constructor
	 */
	public SysOS400DB2()
	{
		// Only the platform name and script extension are set here; no driver or URL is built by
		// this constructor.
		setInit();	
	}
	
	/**
	 * Maximum Constructor
	 */
	public SysOS400DB2(CMTreeNode instTree, CMMigration instMigrate)
	{
		super(instTree, instMigrate);

		// The "DB" and "Instance" subtrees must both exist, otherwise findSubTree's result is
		// dereferenced below.
		CMTreeNode DBNode = instTree.findSubTree("DB");

		dbProperties = new DatabaseProperties();
		Hashtable hashtable = DBNode.getAttrs();
		CMTreeNode instanceNode = instTree.findSubTree("Instance");
		Hashtable instanceHT = instanceNode.getAttrs();
		String strDBDefaultLang = (String) instanceHT.get("DefaultLang");

		// Copies the instance's DefaultLang into the DB attributes so the language travels with
		// dbProperties and can later be read by setupHomeDirectory.
		hashtable.put("DefaultLang",strDBDefaultLang);
		dbProperties.setParameters(hashtable);

		setInit();		
	}
	
	public SysOS400DB2(DatabaseProperties properties, CMRMIConnection cmLoader)
	{
		super(properties,cmLoader);
		// Logging needs methodID set before the first out(...) call.
		methodID = "SysOS400DB2";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		//################ general db2 initializations ########################
		//determine the proper driver to be loaded
		if(dbProperties.getJDBCDriverType().equalsIgnoreCase("toolbox"))
		{
			//for tool box connection,the URL should contain the DB name instead of server name
			dbProperties.setDBName(dbProperties.getDBServerName());
			
			//use toolbox connection
			strJDBCDriver = DBMS.DB2_TOOLBOX_DRIVER_400;
			
			strURL 		  = new StringBuffer(TOOLBOX_JDBCURL_PRX_400)
								.append(dbProperties.getDBName())
									.append("/").append(dbProperties.getDBUserName()).toString();	
		}
		else
		{
			//use native connection
			strJDBCDriver = DBMS.DB2_APP_DRIVER_400;
			strURL 		  = new StringBuffer(DB2_JDBCURL_PRX_400)
								.append(dbProperties.getDBName())
									.append("/").append(dbProperties.getDBUserName()).toString();			
		}
		
		//flag to check if we are using a new DB or existing one
		if(dbProperties.getDBExist())
			bDBExist = true;
		
		//based on new schema input file
		SCHEMA_INPUT_FILE 		  = new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir()))
										 .append(CMUtil.getFileSeparator())
										 .append("schema")
										 .append(CMUtil.getFileSeparator())
										 .append(ISERIES_SCHEMA_INPUT_FILE).toString();

		SCHEMA_INPUT_FILE2 		  = new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir()))
										 .append(CMUtil.getFileSeparator())
										 .append("schema")
										 .append(CMUtil.getFileSeparator())
										 .append(ISERIES_SCHEMA_INPUT_FILE2).toString();
		
		BOOTSTRAP_INPUT_FILE 	  = new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir()))
										 .append(CMUtil.getFileSeparator())
										 .append("schema")
										 .append(CMUtil.getFileSeparator())
										 .append(ISERIES_BOOTSTRAP_INPUT_FILE).toString();	  	

		BOOTSTRAP_INPUT_FILE2 	  = new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir()))
										 .append(CMUtil.getFileSeparator())
										 .append("schema")
										 .append(CMUtil.getFileSeparator())
										 .append(ISERIES_BOOTSTRAP_INPUT_FILE2).toString();	  	

		SCHEMA_INPUT_FILE_STAGING =
			new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir()))
				.append(CMUtil.getFileSeparator())
				.append("schema")
				.append(CMUtil.getFileSeparator())
				.append(ISERIES_SCHEMA_INPUT_FILE_STAGING).toString();

		SCHEMA_INPUT_FILE_STAGING2 =
			new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir()))
				.append(CMUtil.getFileSeparator())
				.append("schema")
				.append(CMUtil.getFileSeparator())
				.append(ISERIES_SCHEMA_INPUT_FILE_STAGING2).toString();
		        
        // setInit runs after super(...) so the iSeries platform values replace any the superclass
        // set.
        setInit();
    }
	
	/**
	 * Alternate constructor used for payments database manipulation.
	 * 
	 * @param paymentsDbProps Payments' DB properties.
	 */
	public SysOS400DB2(PMDatabaseProperties paymentsDbProps, CMRMIConnection cmLoader){
	    // This payments constructor builds no URL and no input file paths of its own.
	    super(paymentsDbProps,cmLoader);
	    setInit();
	}
	
	public void setInit()
	{
		// strPlatform and strExtension are fields of the superclass; this class only assigns them.
		strPlatform 	= "iseries";
		strExtension 	= "sh";
	}

	/**
	* checks if schema already exists
	*/
	public boolean checkDBExist()
	{
		methodID="checkDBExist";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// The schema name is the upper-cased user profile name, which is why the user name is
		// passed as the schema to look for.
		if(  SysOS400CHFUI.ChkSchema(dbProperties.getDBUserName().toUpperCase(),
									 dbProperties.getDBServerName(),
									 dbProperties.getDBUserPwd(),
									 dbProperties.getDBRemote()) )
		{	
			return true;
		}
		return false;
	}

	/**
	* create DB user profile
	*/
	public boolean createDBUSer()
	{


		// During migration (bMigrate) the entry and result messages are suppressed and the stored
		// password is decrypted before use.
		methodID="createDBUSer";
		if(!bMigrate) {
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}

		// create a log directory to write the create db log file
		CMUtil.createPathToFile(new StringBuffer(String.valueOf(instPath)).append("logs/dblog").toString());
		
		// Must run before the command is built, because it sets langId, cntryId, ccsid and locale
		// from the default language.
		setupHomeDirectory();
		String dbPwd = dbProperties.getDBUserPwd();
		if( bMigrate ) {
			dbPwd = CMUtil.decrypt( dbPwd);
		}
		
		// Example with user INST, default language "-2" and instPath "/inst/": "CRTUSRPRF
		// USRPRF(INST) PASSWORD(...) GRPPRF(QEJBSVR) LANGID(FRA) CNTRYID(FR) CCSID(297)
		// LOCALE('/QSYS.LIB/FR_FR.LOCALE') HOMEDIR('/inst/Home') PWDEXPITV(*NOMAX) TEXT(...)".
		String cmd =  new StringBuffer("CRTUSRPRF USRPRF(").append(dbProperties.getDBUserName())
							.append(") PASSWORD(").append(dbPwd).append(") ").append("GRPPRF(QEJBSVR)")
							.append(" LANGID(").append(langId).append(") CNTRYID(")
							.append(cntryId).append(") CCSID(").append(ccsid).append(") LOCALE('")
							.append(locale).append("') HOMEDIR('").append(instPath).append("Home') ")
							.append("PWDEXPITV(*NOMAX) TEXT('WebSphere Commerce instance user profile')").toString();

		// run400Cmd returns the string "Error" on failure; any other value is treated as success.
		String Msg_Id = CMUtil.run400Cmd(cmd);

		if(Msg_Id.equals("Error"))
		{
			if( ! bMigrate) {
				out("OS400_ERR_CREATE_USRPRF", classID, methodID);
			}
			return false;
		}
		else	
		{
			if( ! bMigrate) {
				out("OS400_INF_CREATE_USRPRF_SUCC", classID, methodID);
			}
			return true;
		}
	}

	
	

	/**
	 * Creates the iseries schema as a collection, using the iseries
	 * URL and driver.
	 */ 
	public boolean createSchema()
	{
		methodID="createSchema";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Both names share the same base; the ".err" suffix is added only when the generic catch
		// writes to the error file.
		String logPath = new StringBuffer(String.valueOf(instPath)).append("logs/Schema").toString();
		String errPath = new StringBuffer(String.valueOf(instPath)).append("logs/Schema").toString();
		
		// create a log directory to write the schema log file
		CMUtil.createPathToFile(logPath);
		CMUtil.createPathToFile(errPath);
		try
		{
			// Loading the driver class registers it with DriverManager so the URL in strURL can be
			// resolved.
			Class.forName(strJDBCDriver);
		
			//create the schema or collection
			String cmdName = new StringBuffer("create schema ")
								 .append(dbProperties.getDBUserName()).toString();
			
			// The schema carries the user profile's name, so later connections can use that name
			// as the default schema in the URL.
			Database.executeSQL(cmdName,logPath,strURL,dbProperties.getDBUserName(),
									dbProperties.getDBUserPwd());
		}
		catch(ClassNotFoundException nfe)
		{
			out("_EXCEPTION",classID, methodID, null, nfe);
			return false;
		}
		catch(java.io.IOException ioe)
		{
			out("_EXCEPTION",classID, methodID, null, ioe);
			return false;
		}
		catch(java.sql.SQLException ex)
		{
			out("_EXCEPTION",classID, methodID, null, ex);
			return false;
		}
		catch(Exception e)
		{
			// This branch handles any other exception: it appends the exception text to
			// <errPath>.err and writes a "failflag" file in the current working directory.
			System.out.println(Database.getUniqueResourceHandler()
					.getString("*****Please_check_log_file")+" "+ errPath+".err");
			try
			{
				RandomAccessFile raf = new RandomAccessFile(new StringBuffer(errPath)
						.append(".err").toString(),"rw");
			
				// Seeking to the end makes each failure append to earlier entries instead of
				// overwriting them.
				raf.seek(raf.length());
				String s= Database.getUniqueResourceHandler().getString("_n***_Java_Exception_caugh");
				System.out.println(Database.getUniqueResourceHandler().getString("_n***_Java_Exception_caugh"));
				byte[] b= s.getBytes();
				raf.write(b);
				s=e.toString();
				b=s.getBytes();
				raf.write(b);
				raf.close();
				// The "failflag" file is written with a relative name, so it lands in the
				// process's working directory.
				FileWriter out=new FileWriter("failflag");
				out.write("Error\n");
				out.flush();
				out.close();
				return false;
			}
			catch(java.io.IOException exe)
			{
				System.out.println(Database.getUniqueResourceHandler().getString("*****Error_opening_or_writ"));
				return false;
			}
		}
		out("OS400_INF_CREATEDB_SUCC", classID, methodID);
		return true;
	}


	/**
	* Change current library in DB user profile
	*/
	public boolean updateDBUser()
	{
		methodID="updateDBUser";
		if(!bMigrate) {
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		
		// change the current library for instance user profile
		String cmd01 =  new StringBuffer("CHGUSRPRF USRPRF(").append(dbProperties.getDBUserName())
							.append(") CURLIB(")
							.append(dbProperties.getDBUserName()).append(") TEXT('WebSphere Commerce instance user profile')").toString();

		String Msg_Id01 = CMUtil.run400Cmd(cmd01);

		if(Msg_Id01.equals("Error"))
		{
			if( ! bMigrate) {
				out("OS400_ERR_CHG_USRPRF", classID, methodID);
			}
			return false;
		}
		else	
		{
			if( ! bMigrate) {
				out("OS400_DBG_CHG_USRPRF_SUCC", classID, methodID);
			}
			return true;
		}
		
	}



	/**
	*setup or change the home directory for the instance user.
	*/
	public void setupHomeDirectory() {		


		// Codes "-1" to "-10" each pick a language id, country, CCSID and locale; any other value
		// leaves the four fields as they were (the field defaults on a fresh object).
		String ListedLang = dbProperties.getDBDefaultLang();	
		
		// The default encoding file comes from the full install dir; the four branches below that
		// change it use the short install dir and a language-specific file name.
		String encodingFile = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append("/config/SystemDefault.properties").toString();			
		if(ListedLang.equalsIgnoreCase("-1") ) {
			langId = "ENU";
			cntryId= "US";
			ccsid= "37";
			locale = "/QSYS.LIB/EN_US.LOCALE";
		}
		else if (ListedLang.equalsIgnoreCase("-2") ){
			langId = "FRA";
			cntryId= "FR";
			ccsid= "297";
			locale = "/QSYS.LIB/FR_FR.LOCALE";			
		}
		else if (ListedLang.equalsIgnoreCase("-3")){
			langId = "DEU";
			cntryId= "DE";
			ccsid= "273";
			locale = "/QSYS.LIB/DE_DE.LOCALE";			
		}
		else if (ListedLang.equalsIgnoreCase("-4")){
			langId = "ITA";
			cntryId= "IT";
			ccsid= "280";
			locale = "/QSYS.LIB/IT_IT.LOCALE";			
		}
		else if (ListedLang.equalsIgnoreCase("-5")){
			langId = "ESP";
			cntryId= "ES";
			ccsid= "284";
			locale = "/QSYS.LIB/ES_ES.LOCALE";			
		}
		else if (ListedLang.equalsIgnoreCase("-6")){
			langId = "PTB";
			cntryId= "BR";
			ccsid= "37";
			locale = "/QSYS.LIB/PT_BR.LOCALE";			
		}
		else if (ListedLang.equalsIgnoreCase("-7")){
			langId = "CHS";
			cntryId= "CN";
			ccsid= "935";
			locale = "/QSYS.LIB/ZH_CN.LOCALE";
			encodingFile = new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir())).append("/config/SystemDefault_CN.properties").toString();			
		}
		else if (ListedLang.equalsIgnoreCase("-8")){
			langId = "CHT";
			cntryId= "TW";
			ccsid= "937";
			locale = "/QSYS.LIB/ZH_TW.LOCALE";
			encodingFile = new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir())).append("/config/SystemDefault_TW.properties").toString();			
		}
		else if (ListedLang.equalsIgnoreCase("-9")){
			langId = "KOR";
			cntryId= "KR";
			ccsid= "933";
			locale = "/QSYS.LIB/KO_KR.LOCALE";
			encodingFile = new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir())).append("/config/SystemDefault_KR.properties").toString();			
		}
		else if (ListedLang.equalsIgnoreCase("-10")){
			langId = "JPN";
			cntryId= "JP";
			ccsid= "5035";
			locale = "/QSYS.LIB/JA_5035.LOCALE";
			encodingFile = new StringBuffer(String.valueOf(JNIAccess.GetShortInstallDir())).append("/config/SystemDefault_JP.properties").toString();			
		}
		// Prepares the Home path under instPath, which is both HOMEDIR in CRTUSRPRF and the target
		// of the COPY below.
		CMUtil.createPathToFile(new StringBuffer(String.valueOf(instPath)).append("Home/dummy").toString());

		// Example: "COPY OBJ('<install>/config/SystemDefault.properties')
		// TOOBJ('/inst/Home/SystemDefault.properties')".
		String cpyCmd = new StringBuffer("COPY OBJ('").append(encodingFile).append("') TOOBJ('")
							.append(instPath).append("Home/SystemDefault.properties')").toString();

		// The returned message id is not examined here.
		CMUtil.run400Cmd(cpyCmd);
	}
       // This method will insert a row into the lmsever table.
	
	public boolean updateLikeMinds(String insertString, String selectString) {
		// Counts the rows returned by selectString: with exactly one row nothing is changed and
		// true is returned; with zero or several rows the row with id 0 is deleted and
		// insertString runs, and the result is true only if that insert affects exactly one row.
		methodID="updateLikeMinds";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet=false;
		
		try
		{
			Class.forName(strJDBCDriver);
			// The stored password is decrypted before connecting.
			java.sql.Connection  connection = java.sql.DriverManager.getConnection(strURL,dbProperties.getDBUserName(),
																CMUtil.decrypt(dbProperties.getDBUserPwd()));
			java.sql.Statement   stmt = connection.createStatement();

			java.sql.ResultSet queryResult = stmt.executeQuery(selectString);

			int numResults = 0;
			while(queryResult.next()) {
				numResults++;
			}
			// if there is aleady an entry in the lmserver table, don't do anything
			if(numResults == 1) {
				queryResult.close();
				stmt.close();
				connection.close();
				return true;
			}
			// there's no single row in the lmserver table, so insert the given row
			queryResult.close();


			//remove row with zero id if exits to avoid primary key violation
			String delSQL = "delete from lmserver where lmserver_id=0";
			// Runs before the insert so a leftover row with id 0 cannot clash with the inserted
			// row's key.
			stmt.executeUpdate(delSQL);
			
	
			int nResult = stmt.executeUpdate(insertString);
			stmt.close();
			connection.close();
			if(nResult == 1)
				bRet = true;
		}
		catch(ClassNotFoundException nfe)
		{
			out("_EXCEPTION",classID, methodID, null, nfe);
		}
		catch(java.sql.SQLException se)
		{
			out("_EXCEPTION",classID, methodID, null, se);
		}

		return bRet;
	}	

	/**
	* populateDB
	*/
	public boolean populateDB()
	{
		methodID= "populateDB";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The log path is shown even when population is skipped because the database already
		// exists.
		out("MSG_DBPOPULATE",classID, methodID, new StringBuffer(String.valueOf(instPath)).append("logs").append(CMUtil.getFileSeparator())
										.append("populatedb.log").toString());

		boolean bRet = true;
		
		// For an existing database nothing is populated and true is returned.
		if(bDBExist)
			return bRet;
		else
			return super.populateDB();

	}

	


	/** 
	* Parse the input file to get UNIX Java to run the iseries populate db
	* 
	* @param 	strInputFile 		the path and name of input file to be populate
	* @param 	strInstall 			the path of the install directory for WebSphere Commerce on
	*								iseries machine
	* @param 	strTemp 			the path of the temporary folder after mapping windows share
	*								folder to unix temp folder
	*/
	public void parseFile(String strInputFile, String strInstall, String strTemp)
	{
		try
		{
			String strFileCopy = new StringBuffer(String.valueOf(strInputFile)).append(".bak1").toString();
			CMUtil.copyFile(strInputFile,strFileCopy);
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(strFileCopy)));
			PrintWriter pw = new PrintWriter(new FileOutputStream(strInputFile));
			String line;
			while((line = br.readLine()) != null)
			{
				String strLine = line;
				int nCount = 0;
				// Each line is handled on its own: massloader= lines send every WCS_HOME to
				// strTemp, idResolver= lines send only the second occurrence to strTemp, and all
				// other occurrences go to strInstall.
				int nIndex = line.indexOf(WCS_HOME);
				boolean bIdResolve = false;
				boolean bMassload = false;
				if(line.startsWith(IDRESOLVER_PREFIX))
				{
					bIdResolve = true;
				}
				if(line.startsWith(MASSLOADER_PREFIX))
				{
					bMassload = true;
				}
				// The search restarts from the start of the rewritten line, so strInstall and
				// strTemp must not themselves contain WCS_HOME or the loop would not end.
				while(nIndex != -1)
				{
					nCount++;
					// massloader paths and the second idResolver path go to the temp folder
					if(bMassload || (bIdResolve && nCount == 2))
					{
						// Example: "massloader=WCS_HOME/out/a.log,x" with strTemp "/tmp/wc"
						// becomes "massloader=/tmp/wc/out/a.log,x".
						strLine = new StringBuffer(line.substring(0, nIndex)).append(strTemp)
										.append(line.substring(nIndex + WCS_HOME.length())).toString();
						// The substituted path starts at nIndex and runs to the next comma; in the
						// example "/tmp/wc/out/a.log" is passed to createPathToFile. Without a
						// comma no path is prepared.
						int nEndIndex = strLine.indexOf(",", nIndex);
						if(nEndIndex != -1)
						{
							String strOutputFile = strLine.substring(nIndex, nEndIndex);
							CMUtil.createPathToFile(strOutputFile);
						}
					}
					else
					{
						strLine = new StringBuffer(line.substring(0, nIndex)).append(strInstall)
										.append(line.substring(nIndex + WCS_HOME.length())).toString();
					}
					nIndex = strLine.indexOf(WCS_HOME);
					line = strLine;
				}//while loop
				// Lines are written with the platform line separator, whatever separator the input
				// used.
				pw.write(strLine);
				pw.write(System.getProperty("line.separator"));
			}//read for each line to be mapped to input file to be populated in iSeries
			br.close();
			pw.close();
			CMUtil.deleteFile(strFileCopy);
		}
		catch (IOException ioe)
		{
				// On an I/O error the stack trace is printed and the method returns normally,
				// leaving the .bak1 copy in place.
				ioe.printStackTrace();
		}
		
	}

	/**
	* Modify  MassLoader Properties
	*/
	public void modifyMassLoaderProperties() {

		methodID = "modifyMassLoaderProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		StringBuffer strBuffer = null;
		String TRNWCSXML_TXT = "TRNWCSXML.txt";
		String GENSWCSDTD_TXT = "GENSWCSDTD.txt";
		String RESWCSID_TXT = "RESWCSID.txt";
		String MESSAGES_TXT = "messages.txt";
		String TRACE_TXT = "trace.txt";
        String EXTWCSDTA_TXT = "EXTWCSDTA.txt";

		// These six paths are the default log file locations, <user install dir>/instances/<name>,
		// that may appear in the shipped logger config; lines containing them are rewritten below.
		String TRNWCSXML_PATH =
			new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir()))
					.append(CMUtil.getFileSeparator())
					.append("instances")
					.append(CMUtil.getFileSeparator())
					.append(TRNWCSXML_TXT).toString();

		String GENSWCSDTD_PATH =
					new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir()))
							.append(CMUtil.getFileSeparator())
							.append("instances")
							.append(CMUtil.getFileSeparator())
							.append(GENSWCSDTD_TXT).toString();

		String RESWCSID_PATH =
			new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir()))
					.append(CMUtil.getFileSeparator())
					.append("instances")
					.append(CMUtil.getFileSeparator())
					.append(RESWCSID_TXT).toString();

		String MESSAGES_PATH =
			new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir()))
					.append(CMUtil.getFileSeparator())
					.append("instances")
					.append(CMUtil.getFileSeparator())
					.append(MESSAGES_TXT).toString();

		String TRACE_PATH =
			new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir()))
					.append(CMUtil.getFileSeparator())
					.append("instances")
					.append(CMUtil.getFileSeparator())
					.append(TRACE_TXT).toString();
        
        String EXTWCSDTA_PATH =
            new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir()))
                    .append(CMUtil.getFileSeparator())
                    .append("instances")
                    .append(CMUtil.getFileSeparator())
                    .append(EXTWCSDTA_TXT).toString();            


		try {
			String strInstDir;
			// The install dir comes from the studio object, from the local install during
			// migration, or from the remote server object, which can throw RemoteException.
			if (bStudio) {
				strInstDir = cmStudio.getInstallDir();
			} else {
				if(bMigrate){
					strInstDir=JNIAccess.GetInstallDir();
				} else {
					strInstDir = cmLoader.getServerObj().getInstallDir();
				}
			}

			String strMLDir =
				new StringBuffer(String.valueOf(strInstDir))
						.append(CMUtil.getFileSeparator())
						.append("xml")
						.append(CMUtil.getFileSeparator())
						.append("loader")
						.append(CMUtil.getFileSeparator()).toString();

			String strMLProperties =
				new StringBuffer(strMLDir)
					.append("WCALoggerConfig.xml").toString();
			String strMLDTD = new StringBuffer(strMLDir).append("wcaLogger.dtd").toString();

			// instPath is appended to directly here and throughout the class, so it is expected to
			// end with a file separator.
			String strInstMLProperties =
				new StringBuffer(String.valueOf(instPath))
						.append("xml")
						.append(CMUtil.getFileSeparator())
						.append("loader")
						.append(CMUtil.getFileSeparator())
						.append("WCALoggerConfig.xml").toString();

			String strInstMLDTD =
				new StringBuffer(String.valueOf(instPath))
						.append("xml")
						.append(CMUtil.getFileSeparator())
						.append("loader")
						.append(CMUtil.getFileSeparator())
						.append("wcaLogger.dtd").toString();

			File f = new File(strMLProperties);
			// With no readable source config file the method returns without copying or rewriting
			// anything.
			if(!f.exists() || !f.canRead() || !f.isFile()){
				return;
			}			
			// The config and its DTD are copied into the instance first; the instance copy of the
			// config is then overwritten by writeFile with the rewritten text.
			CMUtil.copyFile(strMLProperties,strInstMLProperties);
			CMUtil.copyFile(strMLDTD,strInstMLDTD);

			BufferedReader br = new BufferedReader(new FileReader(f));
			String strTemp;
			strBuffer = new StringBuffer();
			// check each line in WCALoggerConfig.xml
			while ((strTemp = br.readLine()) != null) {
				int nIndex = 0;
				if (strTemp.indexOf(MESSAGES_PATH) != -1) {
					nIndex= strTemp.indexOf(">");
					strBuffer.append(strTemp.substring(0,nIndex+1));
					strBuffer.append(new StringBuffer(String.valueOf(instPath))
								.append("logs")
								.append(CMUtil.getFileSeparator())
								.append(MESSAGES_TXT).toString());
					int tagIndex= strTemp.lastIndexOf("<");
					strBuffer.append(strTemp.substring(tagIndex));
				} else if (strTemp.indexOf(TRACE_PATH) != -1) {
					nIndex= strTemp.indexOf(">");
					strBuffer.append(strTemp.substring(0,nIndex+1));
					strBuffer.append(new StringBuffer(String.valueOf(instPath))
								.append("logs")
								.append(CMUtil.getFileSeparator())
								.append(TRACE_TXT).toString());
					
					int tagIndex= strTemp.lastIndexOf("<");
					strBuffer.append(strTemp.substring(tagIndex));
				} else if (strTemp.indexOf(TRNWCSXML_PATH) != -1) {
					nIndex= strTemp.indexOf(">");
					strBuffer.append(strTemp.substring(0,nIndex+1));
					strBuffer.append(new StringBuffer(String.valueOf(instPath))
								.append("logs")
								.append(CMUtil.getFileSeparator())
								.append(TRNWCSXML_TXT).toString());
					int tagIndex= strTemp.lastIndexOf("<");
					strBuffer.append(strTemp.substring(tagIndex));
				} else if (strTemp.indexOf(GENSWCSDTD_PATH) != -1) {
					nIndex= strTemp.indexOf(">");
					strBuffer.append(strTemp.substring(0,nIndex+1));
					strBuffer.append(new StringBuffer(String.valueOf(instPath))
								.append("logs")
								.append(CMUtil.getFileSeparator())
								.append(GENSWCSDTD_TXT).toString());
					int tagIndex= strTemp.lastIndexOf("<");
					
					strBuffer.append(strTemp.substring(tagIndex));
				} else if (strTemp.indexOf(RESWCSID_PATH) != -1) {
					nIndex= strTemp.indexOf(">");
					strBuffer.append(strTemp.substring(0,nIndex+1));
					strBuffer.append(new StringBuffer(String.valueOf(instPath))
								.append("logs")
								.append(CMUtil.getFileSeparator())
								.append(RESWCSID_TXT).toString());
					int tagIndex= strTemp.lastIndexOf("<");
					strBuffer.append(strTemp.substring(tagIndex));
				}  else if (strTemp.indexOf(EXTWCSDTA_PATH) != -1) {
                    nIndex= strTemp.indexOf(">");
                    strBuffer.append(strTemp.substring(0,nIndex+1));
                    strBuffer.append(new StringBuffer(String.valueOf(instPath))
                                .append("logs")
                                .append(CMUtil.getFileSeparator())
                                .append(EXTWCSDTA_TXT).toString());
                    int tagIndex= strTemp.lastIndexOf("<");
                    strBuffer.append(strTemp.substring(tagIndex));
                } else {
					strBuffer.append(strTemp);
				}
				// Each line, changed or not, is followed by CMUtil's line separator.
				strBuffer.append(CMUtil.getLineSeparator());

			}
			br.close();
			writeFile(strInstMLProperties,strBuffer);

		} catch (RemoteException re) {
			out("_EXCEPTION", classID, methodID, null, re);
		} catch (FileNotFoundException e) {
			out("_EXCEPTION",classID, methodID, null, e);
		} catch (IOException ioe) {
			out("_EXCEPTION",classID, methodID, null, ioe);
		}
	}
		


	
	/************************************************************************
	 * This method will return the supported locales from the DB
	 ************************************************************************/
	public String getSupportedLang() {
		methodID="getSupportedLang";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);		
		String strSuppLang="";
		try
		{
			Class.forName(strJDBCDriver);
			java.sql.Connection  conn = java.sql.DriverManager.getConnection(strURL,dbProperties.getDBUserName(),
																				dbProperties.getDBUserPwd());
			java.sql.Statement   statement = conn.createStatement();													
			// Each id is appended followed by a comma, so ids -1 and -2 give "-1,-2,"; with no
			// rows or on a caught exception the result is "".
			java.sql.ResultSet   queryResult = statement.executeQuery("select distinct LANGUAGE_ID from LANGUAGEDS");
			
			while(queryResult.next())
			{
				strSuppLang += queryResult.getInt(1)+",";				
			}
			strSuppLang = strSuppLang.substring(0,strSuppLang.length());
			queryResult.close();
			statement.close();
			conn.close();


		}
		catch(ClassNotFoundException nfe)
		{
			out("_EXCEPTION",classID, methodID, null, nfe);
		}
		catch(java.sql.SQLException se)
		{
			out("_EXCEPTION",classID, methodID, null, se);
		}
		return strSuppLang;		
	}

	/**
	*Get Install commands from DCS table
	*/
	public Vector getCommands(String strCommand)
	{
		methodID = "getCommands";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Vector vCmdList = new Vector();
			
		try
		{
			Class.forName(strJDBCDriver);
			// The stored password is decrypted before connecting.
			java.sql.Connection  conn = java.sql.DriverManager.getConnection(strURL,dbProperties.getDBUserName(), CMUtil.decrypt(dbProperties.getDBUserPwd()));
			java.sql.Statement   statement = conn.createStatement();													
			java.sql.ResultSet   queryResult = statement.executeQuery(strCommand);
			while(queryResult.next())
			{
				// Only the first column of each row is collected, and null values are skipped; on
				// a caught exception the commands gathered so far are returned.
				String strCmd = queryResult.getString(1);
				if(strCmd != null)
				{
					vCmdList.add(strCmd);
				}
			}
			// Close all the resources
			queryResult.close();			
			statement.close();
			conn.close();
		}
		catch(ClassNotFoundException nfe)
		{
			out("_EXCEPTION",classID, methodID, null, nfe);
		}
		catch(java.sql.SQLException se)
		{
			out("_EXCEPTION",classID, methodID, null, se);
		}

		return vCmdList;
	}


	/** 
	* Populate the NL bootstrap information to the db.
	*/
	public boolean populateNLDB(Vector v)
	{
		methodID = "populateNLDB";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	
		// An existing database needs no NL bootstrap, so true is returned without building the
		// input file.
		boolean bRet = true;

		if(bDBExist)
			return bRet;
				
		String logFile = new StringBuffer(String.valueOf(instPath)).append("logs").append(CMUtil.getFileSeparator())
							.append(POPULATE_DB_NL_LOG).toString();
		String errLogFile = new StringBuffer(String.valueOf(instPath)).append("logs").append(CMUtil.getFileSeparator())
						.append(POPULATE_DB_NL_ERR_LOG).toString();
		String strInputFile = new StringBuffer(String.valueOf(instPath)).append("temp").append(CMUtil.getFileSeparator())
						.append("wcs.schema.ws_ml_nl.input").toString();

		// The NL input file is generated under <instPath>temp from the rows in v before population
		// reads it.
		DBBootstrapInputFile dbNLInput = new DBBootstrapInputFile(strInputFile);
		dbNLInput.setDBNLVector(v);
		dbNLInput.createDBNLInput();

		//set customizer
		if(dbProperties.getJDBCDriverType().equalsIgnoreCase("toolbox")) {
			out("OS400_DBG_TOOLBOX_DRIVER",classID, methodID);
			String ml_customizer = new StringBuffer("-customizer,").append(DBMS.ML_TOOLBOX_CUSTOMIZER).toString();
			String ir_customizer = new StringBuffer("-customizer,").append(DBMS.IR_TOOLBOX_CUSTOMIZER).toString();						
			dbNLInput.setCustomizer(ml_customizer,ir_customizer);
		}else {
			out("OS400_DBG_NATIVE_DRIVER",classID, methodID);
			String ml_customizer = new StringBuffer("-customizer,").append(DBMS.ML_ISERIES_CUSTOMIZER).toString();
			String ir_customizer= new StringBuffer("-customizer,").append(DBMS.IR_ISERIES_CUSTOMIZER).toString();			
			dbNLInput.setCustomizer(ml_customizer,ir_customizer);	
		}

		// populateBootstrapWithInput reads the generated file and writes the NL log and error log
		// named above.
		bRet &= populateBootstrapWithInput(strInputFile,logFile,errLogFile,null);

		return bRet;
	}
	
	/**
	* update the site admin logon id and password.
	* 
	* @param 	strMerchantKey        encrypted merchant key
	* @param 	strSiteAdminID        site admin logon id
	* @param 	strSiteAdminPassword  encrypted site admin password
	*/
	public boolean updatePassword(String strMerchantKey, String strSiteAdminID, String strSiteAdminPassword)
	{
		if(cmLoader!=null){
			methodID = "populateNLDB";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		// The result is true only if the update below changes exactly one row.
		boolean bRet=false;
		bRet &=super.updatePassword(strMerchantKey, strSiteAdminID, strSiteAdminPassword);
		try
		{
			Class.forName(strJDBCDriver);
			// The statement updates the user with users_id -1000, setting logon id, password, salt
			// and clearing passwordexpired.
			String    updateSqlString = new StringBuffer("update ").append(
											"userreg set logonid = ?")
											.append(", logonpassword = ?, SALT = ?, passwordexpired=0 WHERE users_id=")
											.append("-1000").toString();

			java.sql.Connection  connection   = java.sql.DriverManager.getConnection(strURL,
													dbProperties.getDBUserName(), dbProperties.getDBUserPwd());
			PreparedStatement stmt = connection.prepareStatement(updateSqlString);
			// The salt is prepended to the decrypted password, e.g. salt "S" and password "p" hash
			// "Sp"; the hash is then encrypted with the decrypted merchant key and trimmed.
			String strSalt = CMUtil.getRandomNumber(12);
			String strPassword = new StringBuffer(String.valueOf(strSalt)).append(CMUtil.decrypt(strSiteAdminPassword)).toString();
			String strHashedPassword = CMUtil.hash(strPassword);
			String encryPswd = CMUtil.encrypt(strHashedPassword, CMUtil.decrypt(strMerchantKey));
			encryPswd=encryPswd.trim();
			int bufferSize = encryPswd.length();
			byte[] byteStream = new byte[bufferSize];
			// Each char is cast to a byte, keeping only its low 8 bits, so the column receives one
			// byte per character of the encrypted text.
			for (int i = 0; i < bufferSize; i++)
			{
				byteStream[i] = (byte) encryPswd.charAt(i);
			}
			stmt.setString(1, strSiteAdminID);
			stmt.setBytes(2, byteStream);
			// The same salt used in the hash is stored in SALT so the password can be checked
			// later.
			stmt.setString(3,strSalt);
			int nResult = stmt.executeUpdate();
			connection.close();
			if(nResult == 1)
				bRet = true;
		}
		catch(ClassNotFoundException nfe)
		{
			out("_EXCEPTION",classID, methodID, null, nfe);
		}
		catch(java.sql.SQLException se)
		{
			out("_EXCEPTION",classID, methodID, null, se);
		}
		catch(NumberFormatException ne)
		{
			out("_EXCEPTION",classID, methodID, null, ne);
		}
		return bRet;
	}
	
	/**
	 * Validates the Schema of the DB2 database.
	 */
	public static int validateSchema(String instname, String remoteSystem, String userPwd, String rdbName)
	{
		String resourceBundleName = "com.ibm.commerce.config.client.sysOS400CmdWrapper";
		
		try
		{	  
      		String item;
            // "schemaversions" is a comma-separated list; entries are trimmed and empty ones
            // dropped, so "v1, v2," yields [v1, v2].
            ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);
            String strValidVersions = rb.getString("schemaversions");
            StringTokenizer st = null;
            	
        	Vector versionList = null;
        	if (strValidVersions!=null){
        		st = new StringTokenizer(strValidVersions, ",");
        	}
        
            if (st!= null){
            	versionList = new Vector(st.countTokens());
            }
            while(st.hasMoreElements()){
                item = st.nextToken().trim();
                if (item.length() > 0) versionList.addElement(item); 
            }
            
            String result = null;
			String query = "select productversion from site";

			String strJDBCDriver = DBMS.DB2_APP_DRIVER_400;
			String strURL = new StringBuffer(DB2_JDBCURL_PRX_400).append(rdbName)
											.append("/").append(instname).toString();			
			
			Class.forName(strJDBCDriver);
			java.sql.Connection  connection = java.sql.DriverManager.getConnection(strURL,instname, userPwd);
			java.sql.Statement   s = connection.createStatement();
			java.sql.ResultSet   rs = s.executeQuery(query);
			// Only the first row of site is read.
			if(rs.next())
			{
				result = rs.getString(1).trim();
			}
						
			// A missing version or list gives -1; otherwise 0 only when the trimmed product
			// version equals a listed entry exactly.
			if (result==null || result=="" || versionList == null) return -1;

			if (versionList.contains(result))
				return 0;
			else
				return -1;
 		}
		catch(SQLException sqle)
		{
			// Each caught failure prints its message and reports -1, the same code as a version
			// mismatch.
			System.out.println(sqle.getMessage());
			return -1;
		}
		catch(ClassNotFoundException ce){
			System.out.println(ce.getMessage());
			return -1;
		}
		catch(MissingResourceException mre){
			System.out.println(mre.getMessage());
			return -1;
		}
		catch(NoSuchElementException nsee){
			System.out.println(nsee.getMessage());
			return -1;
		}
	}

	/**
	* create DB2
	*/
	public boolean createDB()
	{	
		// An existing database is reported as created without calling the superclass.
		if( bDBExist ) 
			return true;
		else
			return super.createDB();
	}

	/**
	* create Empty DB
	*/
	public boolean createEmptyDB()
	{
		// A missing user profile is created; an existing one is checked and adjusted by
		// verifyUserProfile instead.
		if(!SysOS400CHFUI.ChkUsrPf(dbProperties.getDBUserName().toUpperCase())) {
			if(!createDBUSer())
				return false;
		} else {
			if (!verifyUserProfile() ) return false;	
		}

		// The schema is created only for a new database; a failure at any step stops the sequence
		// and returns false.
		if( !bDBExist && !createSchema())
			return false;
		
		// only change the user profile's current library when the DB is local
		if (!dbProperties.getDBRemote()) {		
			if(!updateDBUser())
				return false;
		}
		return true;
	}
	
	/**
	 * Retrieves the names of all local RDB databases on the system.
	 */
	public static Vector getRDBList() {
		Vector vRDBList = new Vector(); 

		try {	
			// If the driver cannot be loaded an empty list is returned.
			Class.forName(DBMS.DB2_APP_DRIVER_400).newInstance();
		} catch( Exception e){ 
			e.printStackTrace();
			return vRDBList;
		}

		Connection conn;
		try {
			conn = DriverManager.getConnection(DB2_JDBCURL_PRX_400+"localhost");
			Statement stmt = conn.createStatement();	
			//Need to find the the only *local type RDB names
			String query = "select catalog_name from qsys2.syscatalogs where catalog_type='LOCAL'";

			ResultSet clientResult = stmt.executeQuery(query);
			String strOneRDBName=null;
			// Names are trimmed before being stored; null names are skipped, and on a SQL error
			// the names read so far are returned.
			while(clientResult.next()){					
				strOneRDBName=clientResult.getString("catalog_name");	
				if (strOneRDBName!=null) {
					strOneRDBName=strOneRDBName.trim();
					vRDBList.add(strOneRDBName);
				}	
			}
			stmt.close();
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		};
		
		return vRDBList;
	}

	/**
	 * Returns the remote location of the given RDB directory entry,
	 * or an empty string if it cannot be read.
	 */
	public static String getRDBLocation(String strRDBName){
		String strRDBloc = "";

		try {	
			Class.forName(DBMS.DB2_APP_DRIVER_400).newInstance();
		} catch( Exception e){ 
			e.printStackTrace();
			return strRDBloc;
		}

		try {
			Connection conn = DriverManager.getConnection(DB2_JDBCURL_PRX_400+"localhost" );
			// The RDB name is trimmed and bound as a parameter, so the caller's value goes into
			// the query only through the placeholder.
			String query = "SELECT DBTXRLC FROM QSYS.QADBXRMTNM where DBXRDBN=?";
			PreparedStatement stmt = conn.prepareStatement(query);	
			stmt.setString(1, strRDBName.trim());

			ResultSet clientResult = stmt.executeQuery();
			// If several rows match, the last location read is returned.
			while(clientResult.next()){					
				strRDBloc=clientResult.getString("DBTXRLC");	
				if (strRDBloc!=null) {
					strRDBloc=strRDBloc.trim();
				}	
			}
					
			stmt.close();
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		};
		
		return strRDBloc;
	}


	/**
	 * Returns the name of the RDB whose remote location is *LOCAL,
	 * or an empty string if it cannot be read.
	 */ 
	public static String getLocalRDBName() {
		
		String OS400JDBCURL = DB2_JDBCURL_PRX_400;
		String strLocalRDBName="";

		try {	
			Class.forName(DB2_APP_DRIVER_NATIVE).newInstance();
		} catch( Exception e){ 
			e.printStackTrace();
			return strLocalRDBName;
		}

		Connection conn;
		try {
			conn = DriverManager.getConnection(OS400JDBCURL+"localhost");
			Statement stmt = conn.createStatement();	
			String query = "SELECT DBXRDBN FROM QSYS.QADBXRMTNM where DBXRMTN='*LOCAL'";

			ResultSet clientResult = stmt.executeQuery(query);
			// If several entries are *LOCAL, the last one read wins.
			while(clientResult.next()){					
				strLocalRDBName=clientResult.getString("DBXRDBN");	
				if (strLocalRDBName!=null) {
					strLocalRDBName = strLocalRDBName.trim();
				}	
			}
			stmt.close();
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		};

		// A null column value is turned into "" so callers always get a non-null string.
		if (strLocalRDBName==null) {
			strLocalRDBName="";
		}

		return strLocalRDBName;
	}	
	
	/**
	 * There is no need to create the payments database as a separate schema as in other DBMS. Returns true. 
	 */ 
	public boolean createEmptyPaymentsDB(){
	    // Nothing is created; true lets the caller continue.
	    return true;
	}
	
	/**
	 * Checks if payments schema already exists. Always returns true.
	 */ 
	public boolean checkPaymentsDBExist(){
	    // Always true, so callers never try to create a separate payments schema.
	    return true;
	}
        
        /**
	 * verifyUserProfile - Currently, we query the userprofile information to verify
	 * that the fields are correctly setup.
	 */ 
        public boolean verifyUserProfile()
        {
          boolean ret = false;
        
          // The toolbox AS400 object signs on to localhost with the instance user's own name and
          // password to read that profile's attributes through RUser.
          AS400 system = new AS400("localhost",dbProperties.getDBUserName().toUpperCase(),dbProperties.getDBUserPwd());  
          RUser    user = new RUser(system, dbProperties.getDBUserName().toUpperCase());
          
          try{
          	// query current user profile's attributes
          	String strCurrentLib = (String)user.getAttributeValue("CURRENT_LIBRARY_NAME");
          	Integer nPwdExpInt = (Integer)user.getAttributeValue("PASSWORD_EXPIRATION_INTERVAL");
        	String strGroupProf = (String)user.getAttributeValue("GROUP_PROFILE_NAME");
        	String[] strSubGroups = (String[])user.getAttributeValue("SUPPLEMENTAL_GROUPS");
        	Vector vSupGroups = new Vector();
    		if (strSubGroups.length != 0)
    		{
    			for (int i=0;i<strSubGroups.length;i++)			
                	vSupGroups.add(strSubGroups[i]);         		
    		}
          	
          	//decide what values need to update
          	//curlib
          	String newCurrentLib = null;
          	// The current library is checked only for a local database: an existing schema with a
          	// different current library gets the schema name, a new database gets *CRTDFT, and an
          	// existing schema whose library already matches is left unchanged.
          	if (!dbProperties.getDBRemote()) {
		        SysOS400CHFUI.ChkSchema(dbProperties.getDBUserName().toUpperCase(),null, null, false);
          		if (!strCurrentLib.equalsIgnoreCase(dbProperties.getDBUserName()) && bDBExist)
          		{ //same schema exists, but curlib not matched, a CCN
          			newCurrentLib = dbProperties.getDBUserName().toUpperCase();
          		}
          		else if (!bDBExist)
          		{ //new schema, curlib not matched, a totally new install
          			newCurrentLib = "*CRTDFT";
          		}
          	}
          	//pwdexpitv	
          	String newPwdExtInt = null;
          	// Any value other than -1 (which the code treats as *NOMAX) is changed to *NOMAX.
          	if (nPwdExpInt.intValue() != -1)
          	{ //not *NOMAX
          		newPwdExtInt = "*NOMAX";
          	}
          	//grpprf and supgrpprf
          	String newGroupProf = null;
          	String[] newSubGroups = null;
          	int length = 0;
          	// A group profile of *NONE becomes QEJBSVR; any other group that is not QEJBSVR gets
          	// QEJBSVR added to the supplemental groups unless it is already listed there.
          	if (strGroupProf.equalsIgnoreCase("*NONE"))
          	{ //grpprf not set to QEJBSVR
          		newGroupProf = "QEJBSVR";
          	}
          	else if (!strGroupProf.equalsIgnoreCase("QEJBSVR") && !vSupGroups.contains("QEJBSVR"))
          	{ // QEJBSVR does not exist in supgrpprf
          		vSupGroups.add("QEJBSVR");
	        	length = strSubGroups.length + 1;
	        	// The new array is the old supplemental groups plus QEJBSVR at the end, e.g. [A,
	        	// B] becomes [A, B, QEJBSVR].
	        	newSubGroups = new String[length];	  
	        	if (strSubGroups.length != 0)
	        	{
		        	for (int i=0; i<strSubGroups.length; i++)
		        	{
		        		newSubGroups[i] = strSubGroups[i];
		        	}
		        	newSubGroups[strSubGroups.length] = "QEJBSVR";
	       	 	} 
	        	else
	        	{
		        	newSubGroups[0] = "QEJBSVR";
		        }
          	}
          		
          	// When nothing needs changing, no command is run and the profile is accepted as it is.
          	if (newCurrentLib==null && newPwdExtInt==null & newSubGroups==null && newGroupProf==null)
          	{
          		ret = true;
          		return ret;
          	}
          	//issue update command
          	String strUpdateUserCmd = null;
          	// Each change is a separate CHGUSRPRF command, and the returned message ids are not
          	// examined.
          	if (newCurrentLib!=null)
        	{
        		strUpdateUserCmd = new StringBuffer("CHGUSRPRF USRPRF(")
        							.append(dbProperties.getDBUserName().toUpperCase()).append(") CURLIB(")
        							.append(newCurrentLib).append(")").toString();		
        		CMUtil.run400Cmd(strUpdateUserCmd);
        	}
        	if (newPwdExtInt!=null)
        	{
        		strUpdateUserCmd = new StringBuffer("CHGUSRPRF USRPRF(")
        							.append(dbProperties.getDBUserName().toUpperCase()).append(") PWDEXPITV(")
        							.append(newPwdExtInt).append(")").toString();		
        		CMUtil.run400Cmd(strUpdateUserCmd);		
        	}
         	if (newGroupProf!=null)
        	{
        		strUpdateUserCmd = new StringBuffer("CHGUSRPRF USRPRF(")
        							.append(dbProperties.getDBUserName().toUpperCase()).append(") GRPPRF(")
        							.append(newGroupProf).append(")").toString();		
        		CMUtil.run400Cmd(strUpdateUserCmd);
        	}
        	if (newSubGroups!=null)
        	{		
        		strUpdateUserCmd = new StringBuffer("CHGUSRPRF USRPRF(")
        							.append(dbProperties.getDBUserName().toUpperCase()).append(") SUPGRPPRF(")
        							.toString();
        		// Names are joined with single spaces, giving for example "SUPGRPPRF(A B
        		// QEJBSVR)".
        		for (int i=0; i<length; i++)
        		{
        			strUpdateUserCmd = new StringBuffer(strUpdateUserCmd)
        									.append(newSubGroups[i]).toString();
        			if (i!=length-1)
        			{
        				strUpdateUserCmd = new StringBuffer(strUpdateUserCmd).append(" ").toString();
        			} 
        		}
        			
        		strUpdateUserCmd = new StringBuffer(strUpdateUserCmd).append(")").toString();
        		CMUtil.run400Cmd(strUpdateUserCmd);
        	}
        	 	
       	 	// The TEXT description is set whenever any other attribute was changed.
       	 	strUpdateUserCmd = new StringBuffer("CHGUSRPRF USRPRF(").append(dbProperties.getDBUserName().toUpperCase())
       	 						.append(") TEXT('WebSphere Commerce instance user profile')").toString();            	 	
       	 	CMUtil.run400Cmd(strUpdateUserCmd);
 				
          	ret = true;
          	return ret;
          	
          	}catch(ResourceException rse)
          	{
		 		// A failure reading the attributes returns false and stops the setup in
		 		// createEmptyDB.
		 		rse.printStackTrace();
		 		return ret;
          	}
        }

    
	/**
	 * Checks whether dbname is one of the catalogs visible to the instance user.
	 * 
	 * @return 	1 if found, -1 if not found, 0 if no catalogs are returned or on error
	 */
	public static int isUserDatabase(String instname, String instpwd, String dbhost, 
																String dbname)
	{
		String strJDBCDriver = DBMS.DB2_TOOLBOX_DRIVER_400;
		String strURL = new StringBuffer(TOOLBOX_JDBCURL_PRX_400).append(dbhost).append("/")
								.append(instname).toString();			

		String actual_DBNAME="";
		int nRet;
		
		try
		{
			Class.forName(strJDBCDriver);
			java.sql.Connection aConn = java.sql.DriverManager.getConnection(strURL, instname, instpwd);
			
	//	Create the database metadata
			DatabaseMetaData	aMd;
			aMd = aConn.getMetaData();
			java.sql.ResultSet rs = aMd.getCatalogs();

			nRet=0;/*We Use DBMDATA API to get the WC instance DB name*/
			// Example: catalogs [A, B] and dbname "b": A sets -1, then B matches and gives 1; no
			// catalogs leaves 0.
			while (rs.next()) {
				actual_DBNAME = rs.getString(1);
				if (actual_DBNAME.equalsIgnoreCase(dbname)){
					nRet=1;
					break;		/*1-means the db name entered by user is correct*/
				}
				else {
					nRet=-1;	/*-1 means we can't find/verify what the user has entered*/
				}
			}
			rs.close();
			aConn.close();
		}
		catch(ClassNotFoundException cnfe)
		{
			System.out.println(cnfe.getMessage());
			nRet=0;
		}	

		catch(java.sql.SQLException sqle)
		{
			// A SQL failure returns 0 without printing anything.
			nRet=0; /*0 implies Exception*/
		}

	return nRet;
	}
	
}
