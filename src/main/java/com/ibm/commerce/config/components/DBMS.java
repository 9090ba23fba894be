package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMStudio;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.util.schema.CreateSchema;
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
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Base class for supporting different database management systems.
 *
 */
 
public class DBMS {
	public String             classID       = "com.ibm.commerce.config.components.DBMS";
	public String          methodID;
    public DatabaseProperties dbProperties; 
    public CMRMIConnection cmLoader      = null;
    public final String    SUBDIR_SCHEMA      = "schema";
    public final String    SUBDIR_MASSIMPORT  = "massimport";
    public final String    SUBDIR_BIN         = "bin";
    public final String    SUBDIR_LOGS        = "logs";
    public final String    SUBDIR_XML         = "xml";
    public final String    SUBDIR_LOADER      = "loader";
    /**
     * Static so other components can build the same temp directory path without an instance.
     */
    public static final String    SUBDIR_TEMP        = "temp";
    public final String      BASE_SCHEMA_FILE   = "wc_schemaBase.xml";
    public final String    ERR_EXTENSION      = ".err";
    public final String    LOG_EXTENSION      = ".log";
    public static final String    DEFAULT_LOGIN      = "wcsadmin";
	public static final String    DEFAULT_UID      = "-1000";
    public final String      WIN_BATCH_EXTENSION     = ".bat";
    public final String      UNIX_SHELL_EXTENSION     = ".sh";
    public final String      MASSLOADER_PROPERTIES = "WCALoggerConfig.xml";
    public final String      MASSLOADER_DTD     = "wcaLogger.dtd";
    public final String      SCHEMA_TAG  = "schema=";
    public final String      LOG_TAG = "log=";
    /**
     * Minimum modification time, in the unit used by subclasses.
     */
    public final int      MIN_MODIFICATION_TIME        = 60;
    public String          MYCREATE_DB_SCRIPT         = "mycreatedb";
    public String          MYPOPULATE_DB_SCRIPT       = "mypopulatedb";
    public String          MYPOPULATE_DBNL_SCRIPT     = "mypopulatedbnl";
    // Script lines that launch the bootstrap load; the platform subclasses set them.
    protected String       fBootstrap1                = "";
    protected String       fBootstrap2                = "";
    protected String       fBootstrap3                = "";
    public String          DEFAULT_WRAPPER_FILE       = "tmpCreate";
    public String	  DEFAULT_SCRIPT_FILE       = "tmpScript";
    public String	  STAGING_XML               = "wcs.staging.keys.xml";
    public String	  STAGING_SQL               = "wcs.stage.trigger.sql";    
    public String	  ADVANCED_XML               = "wcs.bootstrap_adv.xml";
	public String          instPath;
    public String          strHost;
    
	public transient ExecStream errorStream   = null;
	public transient ExecStream outStream     = null;
    public Locale               clientLocale  = null;
    public boolean              bStudio;
    public CMStudio             cmStudio;
    public boolean              bMigrate;
	public CMMigration          cmMigrate;
    public String   installLocale;
    public String            strURL;
    public String            strJDBCDriver;
    public String            massLoadCustomizer = null;
    public String            CREATESP_SCRIPT = "createsp";
	public boolean           bPayments=false;
	public PMDatabaseProperties paymentsDbProps;
    public String            strExtension;
	public String            strPlatform;
    
    public String            SCHEMA_INPUT_FILE;
    public String            SCHEMA_INPUT_FILE2;
    public String            SCHEMA_INPUT_FILE_PRODUCTION;
    public String            SCHEMA_INPUT_FILE_STAGING;
    public String            SCHEMA_INPUT_FILE_STAGING2;
    public String            BOOTSTRAP_INPUT_FILE;
    public String            BOOTSTRAP_INPUT_FILE2;
    /**
     * Instance bootstrap input file names, resolved under the instance temp directory.
     */
    public static final String            INST_BOOTSTRAP_INPUT_FILE = "wcs.schema.ws_ml.input"; 
    public static final String            INST_BOOTSTRAP_INPUT_FILE2 = "wcs.schema2.ws_ml.input";
    public static final String            INST_BOOTSTRAP_NL_INPUT_FILE = "wcs.schema.ws_ml_nl.input";
    public String            CREATE_DB_LOG              = "createdb";
	public String            CREATE_DB_ERR_LOG          = "createdb";
    public String            CREATE_SP_LOG              = "createsp.log";
	public String            CREATE_SP_ERR_LOG          = "createsp.err.log";
    public String            POPULATE_DB_LOG            = "populatedb.log";
	public String            REORG_LOG                  = "reorgdb2.log";
	public String            REORG_ERR_LOG              = "reorgdb2.err.log";
	public String            POPULATE_DB_ERR_LOG        = "populatedb.err.log";
    public String            POPULATE_DB_LOG2           = "populatedb2.log";
	public String            POPULATE_DB_ERR_LOG2       = "populatedb2.err.log";
    public String            POPULATE_DB_NL_LOG         = "populatedbnl.log";
	public String            POPULATE_DB_NL_ERR_LOG     = "populatedbnl.err.log";
    public String            CREATE_DB_STAGING_LOG      = "createdb.staging";
	public String            CREATE_DB_STAGING_ERR_LOG  = "createdb.staging.err";
	public String            CREATE_DB_STAGING_LOG2      = "createdb2.staging";
	public String            CREATE_DB_STAGING_ERR_LOG2  = "createdb2.staging.err";
    public String            CREATE_DB_PRODUCTION_LOG      = "createdb.production";
	public String            CREATE_DB_PRODUCTION_ERR_LOG  = "createdb.production.err";

    public static String ML_ISERIES_CUSTOMIZER = "ISeries_LODWCSDTA_Customizer";
    public static String ML_TOOLBOX_CUSTOMIZER = "Toolbox_LODWCSDTA_Customizer";
    public static String IR_ISERIES_CUSTOMIZER = "ISeries_RESWCSID_Customizer";
	public static String IR_TOOLBOX_CUSTOMIZER = "Toolbox_RESWCSID_Customizer";

	public static String DB2_TOOLBOX_DRIVER_400       = "com.ibm.as400.access.AS400JDBCDriver";
	public static String DB2_APP_DRIVER_400           = "com.ibm.db2.jdbc.app.DB2Driver";


/**
 * DBMS Constructor.
 */
public DBMS() {
    super();
    // The default constructor has neither studio nor loader, so writeLog and out do nothing until
    // a connection is set.
    dbProperties = new DatabaseProperties();
    bStudio = false;
    bMigrate = false;
}
/**
 *  DBMS Constructor with supplied database properties and studio object.
 *
 *  @param  properties   Properties of new database.
 *  @param  studio       CMStudio object.
 */
public DBMS(DatabaseProperties properties, CMStudio studio) {
    super();
    methodID = "DBMS";
    dbProperties = properties; 
    cmStudio = studio;
    bStudio = true;
    bMigrate = false;
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
}
/**
 *  DBMS Constructor with supplied properties and connection.
 *
 *  @param  properties   Properties of new database.
 *  @param  loader       CMRMIConnection object.
 */
public DBMS(DatabaseProperties properties, CMRMIConnection loader) {
    super();
    methodID = "DBMS";
    dbProperties = properties; 
    cmLoader = loader;
    bMigrate = false;
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
}
/**
 *  DBMS Constructor with supplied instance tree and migrate object.
 *
 *  @param  instTree    Instance tree node.
 *  @param  instMigrate CMMigration object.
 */
public DBMS(CMTreeNode instTree, CMMigration instMigrate) {
    super();
    methodID = "DBMS";
    dbProperties = null;
    cmLoader = null; 
	bMigrate = true;
	cmMigrate = instMigrate;
	// In migration mode there are no database properties; methods that read dbProperties are not
	// usable on an object built this way.
	instPath = cmMigrate.getInstancePath(instTree);
} //DBMS
/**
 *  DBMS Constructor with supplied
 *  PMDatabaseProperties and CMRMIConnection object
 *
 *  @param  properties   Properties of new database.
 *  @param  loader       CMRMIConnection object.
 */
public DBMS(PMDatabaseProperties properties, CMRMIConnection loader) {
    super();
    cmLoader = loader;
	paymentsDbProps = properties;
	bPayments = true;
}
/**
 *  Examines whether or not the database already exists.
 *
 *  @return              True for success; false otherwise.
 */
public boolean checkDBExist() {
	// Base implementation always reports the database as present; subclasses decide for their
	// DBMS.
	return true;
}
/**
 *  Examines whether or not the database already exists for Payments.
 *
 *  @return              True for success; false otherwise.
 */
public boolean checkPaymentsDBExist() {
	return true;
}
/**
 *  Create the database.
 *
 *  @return              True for success; false otherwise.
 */
  public boolean createDB() {
      
     methodID = "createDB";
     out("_DEBUG_METHOD_ENTRY", classID, methodID);
     
     // Subclass really does the work
     
     out("MSG_DBCREATE", classID, methodID, instPath + SUBDIR_LOGS + CMUtil.getFileSeparator() + CREATE_DB_LOG + LOG_EXTENSION);
     // Always true in the base class; a subclass performs the creation.
     return true;
    
 }

public boolean createStagingTriggers()
{
    methodID = "createStagingTriggers";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);
    // The staging logs use the second staging log names, and the message shows the log path with
    // the .log extension while the schema tool receives it without one.
    String strLog = instPath + SUBDIR_LOGS + CMUtil.getFileSeparator() + CREATE_DB_STAGING_LOG2;
    String stagingErrLog = instPath + SUBDIR_LOGS + CMUtil.getFileSeparator() + CREATE_DB_STAGING_ERR_LOG2;
    writeLog( ConfigManagerString.get("msg_DBCreateSchemaStaging",clientLocale) + strLog + LOG_EXTENSION, 2);
    // Builds the staging triggers from the second staging input file, which must be set by a
    // subclass before this is called.
    if (!createSchemaWithInput(SCHEMA_INPUT_FILE_STAGING2, strLog, stagingErrLog)) {
        return false;
    }
    return true;
}

  /**
   *  Create the database definition; empty since DMBS subclass does
   *  the work.
   *
   *  @return              True for success; false otherwise.
   */
	public boolean createEmptyDB() {
		return true;
	}
  /**
   *  Create payments the database definition; empty since DMBS subclass does
   *  the work.
   *
   *  @return              True for success; false otherwise.
   */
	public boolean createEmptyPaymentsDB() {
		return true;
	}
    /**
     *  Create stored procedures.
     *
     *  @param strLog    Log file path.
     *  @param strErrLog Error log file path.
     *  @return True on success; false otherwise
     */
	public boolean createStoredProcedures(String strLog, String strErrLog) {
		return true;
	}
    /**
     *  Run reorg.
     *
     *  @param strLog    Log file path.
     *  @param strErrLog Error log file path.
     *  @return True on success; false otherwise
     */
	public boolean runReorg(String strLog, String strErrLog) {
		return true;
	}
    /**
     *  Create a schema with a given input file.
     *
     *  @param strInputFile    Input file to construct the schema from
     *  @return True on success; false otherwise
     */
    public boolean createSchemaWithInput(String strInputFile, String strLog, String strErrLog) {
        methodID = "createSchemaWithInput";
        out("_DEBUG_METHOD_ENTRY", classID, methodID, " Input File: " + strInputFile);
        DBSchemaParams dbSchemaParams = new DBSchemaParams();
        dbSchemaParams.setInfile(strInputFile);    
        dbSchemaParams.setDBProperties(this.dbProperties);
        dbSchemaParams.setDriver(this.strJDBCDriver);
        dbSchemaParams.setUrl(this.strURL); 
        dbSchemaParams.setHostname(this.strHost);
        dbSchemaParams.setLog(strLog);
        dbSchemaParams.setErrlog(strErrLog);
        dbSchemaParams.setLanguage(installLocale);
        dbSchemaParams.setStage(dbProperties.getDBStaging());
        // Parent directories are created so the schema tool can write both logs under a fresh
        // instance path.
        CMUtil.deleteFile(strErrLog);
        CMUtil.createPathToFile(strLog);
        CMUtil.createPathToFile(strErrLog);
        // save current default in case it changed during schema processing        
        Locale currentLocale = LocaleVariables.getLocale();
        // Schema_ws is invoked in-process through its main method, so any change it makes to JVM
        // state, such as the default locale, persists unless undone here.
        Schema_ws.main(dbSchemaParams.getParams());
        
        // restore the saved default locale
        Locale.setDefault(currentLocale);
        // Success is judged only by the absence of the error log, which is why it is deleted
        // beforehand; a stale file from an earlier run would otherwise report failure.
        if ((new File(strErrLog)).exists()) {
            return false;
        }
        return true;
    }
	/**
	 *  Execute DB script -- routine called by subclass.
 	 *
 	 *  @param script       The script to run.
 	 */
 	public void execDBScript(String script) {
       methodID = "execDBScript";
       // Debug output needs an RMI loader, so it is skipped in studio and migration contexts.
       if (cmLoader != null) out("_DEBUG_METHOD_ENTRY", classID, methodID, " Script: " + script);
       Process p = null;
       Runtime runtime = Runtime.getRuntime();
       try       
       {
           // The command string is split on whitespace by Runtime.exec, so paths containing spaces
           // are not kept as single arguments.
           p = runtime.exec(script);
           // Reader threads are created for each process so that this call's output is drained.
           errorStream = new ExecStream(p.getErrorStream(), "ERR");
           errorStream.start();
           outStream = new ExecStream(p.getInputStream(), "OUT");
           outStream.start();
           // Blocks until the script finishes; the exit code is not checked, and IO or interrupt
           // failures are only printed.
           p.waitFor();
       }
       catch(IOException io)
       {
           if (cmLoader != null) out("_EXCEPTION", classID, methodID, null, io);
           io.printStackTrace();
       }
       catch(InterruptedException ie)
       {
           if (cmLoader != null) out("_EXCEPTION", classID, methodID, null, ie);
           ie.printStackTrace();
       }
    }
    
	/**
	 *  Are requested tools active?  Tools are defined in the sub-class.
     *
	 *  @return true for success; false otherwise.
	 */
    public boolean isActive() {
        return true; 

    }
	/**
	 *  Return the list of tool commands run with authentication.  Tools are defined in the sub-class.
    */
	public Vector getAuthenticatedCmdList() {
		return null; 
	}
	/**
	 *  Return the list of tool commands.  Tools are defined in the sub-class.
    */
	public Vector getCmdList() {
		return null; 
	}
    
   /**
    *  Return the supported languages.
	*  @return Supported languages string.
    */
	public String getSupportedLang() {
		return ""; 
	}
   /**
    *  Copy  massloader properties file and appropriate dtd.
    *
    *  @param inst    Instance path.
    */
	public void copyAndModifyMLProperties(String inst) {
	    instPath = CMUtil.formatPath( inst + CMUtil.getFileSeparator());
	    modifyMassLoaderProperties();
	}
   /**
    *  Modify massloader file.
    */
	public void modifyMassLoaderProperties() {
        methodID = "modifyMassLoaderProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        StringBuffer strBuffer = null;
        try
        {
            String strInstDir = null;
            // The install directory comes from whichever context built this object, checked in the
            // same order as writeLog: studio, migration, RMI loader, then the native lookup.
            if (this.bStudio)
            {
               strInstDir = this.cmStudio.getInstallDir();
            }
            else if (this.bMigrate)
            {
               strInstDir = JNIAccess.GetInstallDir();
            }
            else if (this.cmLoader != null)
            {
               strInstDir = this.cmLoader.getServerObj().getInstallDir();
            }
            else
            {
               strInstDir = JNIAccess.GetInstallDir();
            }

            String strMLDir = strInstDir+CMUtil.getFileSeparator() + SUBDIR_XML+CMUtil.getFileSeparator()+SUBDIR_LOADER+CMUtil.getFileSeparator();
            String strMLProperties = strMLDir + this.MASSLOADER_PROPERTIES;
            String strMLDTD = strMLDir + this.MASSLOADER_DTD;
            String strInstMLProperties = instPath + SUBDIR_XML+CMUtil.getFileSeparator()+SUBDIR_LOADER+CMUtil.getFileSeparator()+MASSLOADER_PROPERTIES;
            String strInstMLDTD = instPath + SUBDIR_XML+CMUtil.getFileSeparator()+SUBDIR_LOADER+CMUtil.getFileSeparator()+MASSLOADER_DTD;
            File f = new File(strMLProperties);
            // When the installed properties file is missing or unreadable nothing is copied and
            // the instance keeps no mass loader configuration.
            if ((f.exists()) && (f.canRead()) && (f.isFile()))
            {
                File instMLPropertyFile = new File(strInstMLProperties);
                // An existing instance copy is never overwritten, so edits made to it survive
                // later calls from populateDB and populateNLDB.
                if (instMLPropertyFile.exists())
                {
                    return;
                }
                else
                {
                    // The DTD is copied next to the properties file so the rewritten XML still
                    // resolves its DTD from the instance directory.
                    CMUtil.copyFile(strMLProperties, strInstMLProperties);
                    CMUtil.copyFile(strMLDTD, strInstMLDTD);
                    // The source file, not the instance copy, is read, so the rewritten text is
                    // built from the installed original and then replaces the copy written above.
                    BufferedReader br = new BufferedReader(new FileReader(f));
                    String strTemp = null;
                    strBuffer = new StringBuffer();
                    while ((strTemp=br.readLine())!=null)
                    {
                        int nIndex = 0;
                        // Only the first matching pattern is rewritten per line; a line holding
                        // both messages.txt and trace.txt only has its messageFile path changed.
                        if (strTemp.indexOf("messages.txt") != -1)
                        {
                            nIndex = strTemp.indexOf("messageFile=\"");
                            // 13 is the length of messageFile=" so the copied prefix ends just
                            // after the opening quote; e.g. for messageFile="old/messages.txt" the
                            // prefix is everything up to and including messageFile=".
                            strBuffer.append(strTemp.substring(0,nIndex+13));
                            strBuffer.append(instPath+SUBDIR_LOGS+CMUtil.getFileSeparator()+"messages.txt");
                            // lastIndexOf plus 12, the length of messages.txt, keeps whatever
                            // follows the old file name, such as the closing quote, so only the
                            // path between the quotes is replaced with the instance logs
                            // directory.
                            int nameIndex = strTemp.lastIndexOf("messages.txt");
                            strBuffer.append(strTemp.substring(nameIndex+12));
                        }
                        else if (strTemp.indexOf("trace.txt") != -1)
                        {
                            nIndex = strTemp.indexOf("traceFile=\"");
                            // 11 is the length of traceFile=" so the prefix ends just after the
                            // opening quote, as in the messageFile case above.
                            strBuffer.append(strTemp.substring(0,nIndex+11));
                            strBuffer.append(instPath+SUBDIR_LOGS+CMUtil.getFileSeparator()+"trace.txt");
                            // lastIndexOf plus 9, the length of trace.txt, keeps the text after
                            // the old file name, so only the quoted path is redirected to the
                            // instance logs directory.
                            int nameIndex = strTemp.lastIndexOf("trace.txt");
                            strBuffer.append(strTemp.substring(nameIndex+9));
                        }
                        else
                        {
                            strBuffer.append(strTemp);
                        }
                        strBuffer.append(CMUtil.getLineSeparator());
                    }
                    br.close();
                    this.writeFile(strInstMLProperties, strBuffer);
                }
                
            }
            else
            {
                return;
            }
        }
        catch (RemoteException re)
        {
            re.printStackTrace();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
        }
    }
   /**
    *  Populates base data to the db.  Scenarios: DBMS component -- install new database
    *                                             DBDeployment  -- genserver post processing.
    *
    *  @return boolean    True on success; false otherwise
    */
	public boolean populateDB() {
        methodID = "populateDB";
        out("_DEBUG_METHOD_ENTRY", classID, methodID); 
        out("MSG_DBPOPULATE", classID, methodID, instPath + SUBDIR_LOGS + CMUtil.getFileSeparator() + POPULATE_DB_LOG);
	    boolean rc = true;
        // The instance mass loader configuration is prepared first because the logging property
        // below points at it.
        modifyMassLoaderProperties();
        String strInstMLProperties = instPath + SUBDIR_XML+CMUtil.getFileSeparator()+SUBDIR_LOADER+CMUtil.getFileSeparator()+MASSLOADER_PROPERTIES;
        String strErrReportDir = instPath + SUBDIR_LOGS;
        // The logger and error reporter paths are global JVM properties, so they stay set after
        // this method returns and affect later loader runs in the same JVM.
        System.setProperty("com.ibm.wca.logging.configFile", strInstMLProperties);
        System.setProperty("com.ibm.wcm.ErrorReporterDir", strErrReportDir);
		// Maps the install language id to a locale name; an installLocale that is not one of these
		// keys yields a null language argument.
		Hashtable h = new Hashtable();
		h.put("-1", "en_US");
		h.put("-2", "fr_FR");
		h.put("-3", "de_DE");
		h.put("-4", "it_IT");
		h.put("-5", "es_ES");
		h.put("-6", "pt_BR");
		h.put("-7", "zh_CN");
		h.put("-8", "zh_TW");
		h.put("-9", "ko_KR");
		h.put("-10", new String("ja_JP"));
		
		String strInstDir = JNIAccess.GetInstallDir();
        String[] args = { 
                          "-schemaXMLFile",     strInstDir + System.getProperty("file.separator") + SUBDIR_SCHEMA + System.getProperty("file.separator") + BASE_SCHEMA_FILE,
                          "-staging",           (dbProperties.getDBStaging() ? "Y":"N"),
					      "-dbName",            dbProperties.getDBName(),
						  "-dbUser",            dbProperties.getDBUserName(),
						  "-dbPswd",            dbProperties.getDBUserPwd(),
						  "-jdbcdriver",        strJDBCDriver,
						  "-jdbcurl",           strURL, 	
						  "-dbType",            dbProperties.getDBType(),
                          "-hostname",          strHost,
                          "-language",          (String) h.get(installLocale),
						  "-log",               instPath + SUBDIR_LOGS + "populatedb."+dbProperties.getDBType().toLowerCase()+LOG_EXTENSION,
						  "-errlog",            instPath + SUBDIR_LOGS + "populatedb."+dbProperties.getDBType().toLowerCase()+LOG_EXTENSION,
						  "-extension",         strExtension,                        
						  "-platform",          strPlatform,                        
	                      "-homedir",           dbProperties.getDBUserHomeDir(),
						  "-tempdir",           CMUtil.removeLastSlash(instPath),                       
						  "-standalone",        "N",
                          "-schemaname",        (dbProperties.getDBType().equalsIgnoreCase("DB2/390")) ? dbProperties.getDBSchemaOwner().toUpperCase() : dbProperties.getDBUserName().toUpperCase()   };                                                               
		CreateSchema cmdLine = null;
	    try {
	       cmdLine = new CreateSchema();
           cmdLine.setLoader(cmLoader);
           cmdLine.setClientLocale(clientLocale);
	       cmdLine.execute(args);
	    }
	    catch ( Exception e ) {
            e.printStackTrace();
	        rc = false;
	    }
	
		return rc;
	}
    /**
     *  Update DB.
     *
     *  @param strInputFile Input file for DB update.
     *  @return boolean     True on success; false otherwise
     */
	public boolean updateDBForLDAP(String strInputFile) {
        methodID = "updateDBForLDAP";
        out("_DEBUG_METHOD_ENTRY", classID, methodID); 
	    boolean rc = true;
        String strInstMLProperties = instPath + SUBDIR_XML+CMUtil.getFileSeparator()+SUBDIR_LOADER+CMUtil.getFileSeparator()+MASSLOADER_PROPERTIES;
        String strErrReportDir = instPath + SUBDIR_LOGS;
        // Unlike populateDB, this does not copy the mass loader properties first, so the instance
        // copy should already exist.
        System.setProperty("com.ibm.wca.logging.configFile", strInstMLProperties);
        System.setProperty("com.ibm.wcm.ErrorReporterDir", strErrReportDir);
		Hashtable h = new Hashtable();
		h.put("-1", "en_US");
		h.put("-2", "fr_FR");
		h.put("-3", "de_DE");
		h.put("-4", "it_IT");
		h.put("-5", "es_ES");
		h.put("-6", "pt_BR");
		h.put("-7", "zh_CN");
		h.put("-8", "zh_TW");
		h.put("-9", "ko_KR");
		h.put("-10", new String("ja_JP"));
		
		String strInstDir = JNIAccess.GetInstallDir();
        String[] args = { 
                          "-schemaXMLFile",     strInputFile,
                          "-staging",           (dbProperties.getDBStaging() ? "Y":"N"),
					      "-dbName",            dbProperties.getDBName(),
						  "-dbUser",            dbProperties.getDBUserName(),
						  "-dbPswd",            dbProperties.getDBUserPwd(),
						  "-jdbcdriver",        strJDBCDriver,
						  "-jdbcurl",           strURL, 	
						  "-dbType",            dbProperties.getDBType(),
                          "-hostname",          strHost,
                          "-language",          (String) h.get(installLocale),
						  "-log",               instPath + SUBDIR_LOGS + "updatedbforldap."+dbProperties.getDBType().toLowerCase()+LOG_EXTENSION,
						  "-errlog",            instPath + SUBDIR_LOGS + "updatedbforldap."+dbProperties.getDBType().toLowerCase()+LOG_EXTENSION,
						  "-extension",         strExtension,                        
						  "-platform",          strPlatform,                        
	                      "-homedir",           dbProperties.getDBUserHomeDir(),
						  "-tempdir",           CMUtil.removeLastSlash(instPath),                       
						  "-standalone",        "N" };                                                               
		CreateSchema cmdLine = null;
	    try {
	       cmdLine = new CreateSchema();
	       // Failures are reduced to a false return with no trace printed, and no loader or client
	       // locale is passed to the schema tool here.
	       cmdLine.execute(args);
	    }
	    catch ( Exception e ) {
	        rc = false;
	    }
	
		return rc;
	}
    /**
     *  Populate bootstrap data.
     *
     *  @param strInputFile Input file.
     *  @param strLog       Log file.
     *  @param strErrLog    Error log file.
     *  @param CDATA_Filter Customizer, or null for none.
     *  @return boolean     True on success; false otherwise
     */
	public boolean populateBootstrapWithInput(String strInputFile, String strLog, String strErrLog, String CDATA_Filter) {
        methodID = "populateBootstrapWithInput";
        out("_DEBUG_METHOD_ENTRY", classID, methodID); 
	    boolean rc = true;
        DBBootstrapParams dbBootstrapParams = new DBBootstrapParams();
        dbBootstrapParams.setInfile(strInputFile);
        dbBootstrapParams.setDBProperties(this.dbProperties);
		if (CDATA_Filter != null)
		{
			dbBootstrapParams.setCustomizer(CDATA_Filter);
		}
        // System.out and System.err are swapped for the log files while PopulateSchema runs
        // in-process, so its console output lands in strLog and strErrLog; the finally block
        // always restores the originals and closes the streams.
        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        PrintStream logOutput = null;
        PrintStream logError = null;
        try
        { 
            // Opening the error log truncates it, so each run starts with an empty error file.
            FileOutputStream log = new FileOutputStream(strLog);
            logOutput = new PrintStream(log);
            FileOutputStream err = new FileOutputStream(strErrLog);
            logError = new PrintStream(err);
            System.setOut(logOutput);
            System.setErr(logError);
            String strInstMLProperties = instPath + SUBDIR_XML+CMUtil.getFileSeparator()+SUBDIR_LOADER+CMUtil.getFileSeparator()+MASSLOADER_PROPERTIES;
            String strErrReportDir = instPath + SUBDIR_LOGS;
            // These system properties must be set before PopulateSchema runs because they point
            // its logger at the instance copy of the mass loader configuration.
            System.setProperty("com.ibm.wca.logging.configFile", strInstMLProperties);
            System.setProperty("com.ibm.wcm.ErrorReporterDir", strErrReportDir);
            // save current default in case it changed during bootstrap processing
            Locale currentLocale = LocaleVariables.getLocale();
            PopulateSchema loader = new PopulateSchema();
            loader.execute(dbBootstrapParams.getParams());
            // restore the saved default locale
            Locale.setDefault(currentLocale);
        }
        catch (Exception ex) { 
            ex.printStackTrace();
            rc = false;
        } 
        finally
        {
            System.setOut(stdout);
            System.setErr(stderr);
            if (logOutput != null)
            {
                logOutput.close();
            }
            if (logError != null)
            {
                logError.close();
            }
        }

        return rc;
	}
    /**
     *  Populate NL bootstrap data.
     *
     *  @return boolean     True on success; false otherwise
     */
	public boolean populateNLDB(Vector dbNLVector) {
	    methodID = "populateNLDB";
        out("_DEBUG_METHOD_ENTRY", classID, methodID); 
        out("MSG_DBPOPULATENL", classID, methodID, instPath + SUBDIR_LOGS + CMUtil.getFileSeparator() + POPULATE_DB_LOG);
        String strLog = instPath + SUBDIR_LOGS + CMUtil.getFileSeparator() + POPULATE_DB_NL_LOG;
	    String strErrLog = instPath + SUBDIR_LOGS + CMUtil.getFileSeparator() + POPULATE_DB_NL_ERR_LOG;
        modifyMassLoaderProperties();
        // The NL input file is generated under the instance temp directory from dbNLVector before
        // the bootstrap load reads it.
        String strInputFile  = instPath + SUBDIR_TEMP + CMUtil.getFileSeparator() + INST_BOOTSTRAP_NL_INPUT_FILE;
		DBBootstrapInputFile dbNLInputFile = new DBBootstrapInputFile(strInputFile); 
		dbNLInputFile.setDBNLVector(dbNLVector);
		dbNLInputFile.createDBNLInput();
        // For DB2/390 the schema owner is applied after the input has been created.
        if (dbProperties.getDBType().equalsIgnoreCase("DB2/390")) {
            dbNLInputFile.setDBNLSchema(dbProperties.getDBSchemaOwner());
        }
        writeLog( ConfigManagerString.get("msg_DBPopulateNL",clientLocale) + strLog, 2);
        if (!populateBootstrapWithInput(strInputFile, strLog, strErrLog, null)) {
            return false;
        }
		return true;
	}
   /**
	*  Update configuration on the database.
	*
	*  @return boolean        True on success; false otherwise
	*/
	public boolean updateDBCfg() {
        return true;
    } 
   /**
 	 *  Populate the LikeMind tables in the database.
  	 *
 	 *  @return  True on success; false otherwise
 	 */
 	public boolean updateLikeMinds(String databaseBackup, String likemindsScript) {
        return true;
 	}
   /**
 	 *  Populate Blaze engine in the database.
  	 *
 	 *  @return  True on success; false otherwise
 	 */
 	public boolean populateBlaze() {
        return true;
 	}
   /**
 	 *  Run DB2 smartguide.
 	 *
 	 *  @return  True on success; false otherwise
 	 */
 	public boolean runDB2SmartGuide() {
        return true;
 	}
    /**
	 *  Set the client locale.
	 *
     *  @param locale   The locale to set.
	 */
	public void setClientLocale(Locale locale) {
        
		clientLocale = locale;
	}
    /**
     * Set the connection.
     *
     * @param loader	The loader connection.
     */
    public void setConnection(CMRMIConnection loader) {
        
        cmLoader = loader;
    }
    /**
     * Set host.
     *
     * @param host Host name.
     */
    public void setHost(String host) {
        
        strHost = host;
    }
    /**
     * Set instance path.
     *
     * @param path Instance path.
     */
    public void setInstPath(String path) {
        instPath = path;
    }
   /**
  	 *  Update configuration by default admin id and password.
  	 *
  	 *  @param  String - merchant key
  	 *  @return  True on success; false otherwise
  	 */
  	public boolean updatePassword(String strMerchantKey) {
  	    //This is default behavior when installing where you choose
  	    //factory defaults for site admin id and password.
  	    return updatePassword(strMerchantKey, DEFAULT_LOGIN, CMUtil.encrypt(DEFAULT_LOGIN));
  	}
   /**
 	 *  Update configuration with site admin id and password.
 	 *
 	 *  @param  String - merchant key
 	 *  @return  True on success; false otherwise
 	 */
 	public boolean updatePassword(String strMerchantKey, String strSiteAdminID, String strSiteAdminPassword) {
         // The base class stores nothing; subclasses supply the update.
         return true;
 	}
   /**
 	 *  Write the buffer contents to the given file.
 	 */
  	public void writeFile(String strFile, StringBuffer strBuffer) {
        methodID = "writeFile";
        out("_DEBUG_METHOD_ENTRY", classID, methodID); 
        try {
            // FileWriter uses the platform default encoding and replaces any existing file; write
            // errors are only printed.
            FileWriter fw = new FileWriter(strFile);
    		fw.write(strBuffer.toString());
    		fw.close();
        } 
        catch( IOException ioe ) {
            ioe.printStackTrace();
        }
 	}
    /**
 	 *  Write generic create database.
 	 *  @return True on success; false otherwise.
 	 */
  	public boolean writeGenericWrapper(String strCommand) {
 		return true;
 	}
	/**
     *  Write a message to the log.
     *
     *  @param msg   Message to write.
	 *  @param nType Type of message to write.
     */
    public void writeLog(String msg, int nType) {
        // Only one target receives the message, in the order studio, migration, loader; with none
        // of them the message is dropped.
        if (this.bStudio) this.cmStudio.writeLog(msg, nType);
        else if (this.bMigrate) this.cmMigrate.writeLog(msg, nType);
		else if (this.cmLoader != null) this.cmLoader.WriteLogEntry(msg, nType);
    }
	/**
     * Write a message to the console.
	 *
     * @param key    Message key to write.
     * @param xclass Name of the  class object.
	 * @param method Method name of the object.
     */
    public void out(String key, String xclass, String method) 
    { 
        // Console output is only produced when an RMI loader connection is present.
        if (cmLoader != null) cmLoader.out(key, xclass, method);
    }
	/**
        *  Write a message to the console.
		*
        *  @param key    Message key to write.
        *  @param xclass Name of the  class object.
		*  @param method Method name of the object.
        *  @param parms  Message parms array for parameterized messages.
        */
	public void out(String key, String xclass, String method, Object[] parms) 
    { 
        if (cmLoader != null) cmLoader.out(key, xclass, method, parms);
    }
	/**
    *  Write a message to the console.
	*
    *  @param key    Message key to write.
    *  @param xclass Name of the class object.
	*  @param method Method name of the object.
    *  @param parms  Message parms array for parameterized messages.
	*  @param exc    Throwable exception to add to message.
    */
	public void out(String key, String xclass, String method, Object[] parms, Throwable exc) 
    { 
        if (cmLoader != null) cmLoader.out(key, xclass, method, parms, exc);
    }
	/**
     *  Write a message to the console.
	 *
     *  @param key    Message key to write.
     *  @param xclass Name of the  class object.
	 *  @param method Method name of the object.
     *  @param parm1  Message parameter.
     */
	public void out(String key, String xclass, String method, Object parm1) 
    { 
        if (cmLoader != null) cmLoader.out(key, xclass, method, parm1);
    }
	/**
         *  Write a message to the console.
		 *
         *  @param key    Message key to write.
         *  @param xclass Name of the  class object.
		 *  @param method Method name of the object.
         *  @param parm1  First message parameter.
         *  @param parm2  Second message parameter.
         */
	public void out(String key, String xclass, String method, Object parm1, Object parm2) 
    { 
        if (cmLoader != null) cmLoader.out(key, xclass, method, parm1, parm2);
    }
	/**
        *  Write a message to the console.
		 *
         *  @param key    Message key to write.
         *  @param xclass Name of the  class object.
		 *  @param method Method name of the object.
         *  @param parm1  First message parameter.
         *  @param parm2  Second message parameter.
         *  @param parm3  Third message parameter.
         */
	public void out(String key, String xclass, String method, Object parm1, Object parm2, Object parm3) 
    { 
        if (cmLoader != null) cmLoader.out(key, xclass, method, parm1, parm2, parm3);
    }
	
   /**
       * Return localed installed.
		*@return String
       */

	public String getInstallLocale() {
		
		return installLocale;
	}
	
	
	
   /**
        * Set localed installed.
        */

	public void setInstallLocale(String installLocale) {
		
		this.installLocale = installLocale;
	}
	
	public DatabaseProperties getDBProperties()
	{
		return dbProperties;
	}
    
}
