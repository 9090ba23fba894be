package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMStudio;
import com.ibm.commerce.utilities.SoftwareVersionValidation;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Specific configuration and settings for the WebSphere Commerce 
 * ORACLE databases.
 */
public class Oracle extends DBMS {

    public String classID = "com.ibm.commerce.config.components.Oracle";

    // batch file related variables; the platform subclasses set them.
    protected String SET_DATABASE = "";
    protected String SET_USER = "";
    protected String SET_PWD = "";
    protected String SET_SCHEMAOWNER = "";
    protected String SET_ERRORLOGDIR = "";
    protected String SET_WCALOGGER = "";
    protected String REM = "";
    protected String SET_ENV = "";
    protected String SET_DB_ENV = "";
    protected String LOG = "";
    protected String POPULATE_DB_SCRIPT = "";
    protected String POPULATE_DBNL_SCRIPT = "";
    protected String CREATE_DB_SCRIPT = "";
    protected String DOS_CD_CMD = "";
    public String methodID;
    public final static String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";
    public final static String DEFAULT_ORACLE_PORT = "1521";
    public final static String DEFAULT_ORACLE_JDBCURL_PFX = "jdbc:oracle:thin:@";
    public final static String ORACLE_CUSTOMIZER = "OracleConnectionCustomizer"; 
    public String strHostname;
    public String strLog;
    private Connection conn;


    public final static String ORACLE_SCHEMA_INPUT_FILE = "wcs.schema.ws_oracle.input";
    public final static String ORACLE_SCHEMA_INPUT_FILE2 = "wcs.schema2.ws_oracle.input";
    public final static String ORACLE_SCHEMA_INPUT_FILE_PRODUCTION = "wcs.schema.ws_production_oracle.input";
    public final static String ORACLE_SCHEMA_INPUT_FILE_STAGING = "wcs.schema.ws_staging_oracle.input";
    public final static String ORACLE_SCHEMA_INPUT_FILE_STAGING2 = "wcs.schema2.ws_staging_oracle.input";
    public final static String ORACLE_BOOTSTRAP_INPUT_FILE = "wcs.schema.ws_ml_oracle.input";
    public final static String ORACLE_BOOTSTRAP_INPUT_FILE2 = "wcs.schema2.ws_ml_oracle.input";

    public Oracle() {}
            
    /**
     * Schema and bootstrap paths are built under the short install directory. Example: the schema
     * input file becomes <dir><sep>schema<sep>wcs.schema.ws_oracle.input.
     */
    public Oracle(DatabaseProperties dbProperties, CMRMIConnection cmInstallLoader, String DBHost) {
        super(dbProperties, cmInstallLoader);
        strHostname = DBHost;
        massLoadCustomizer = ORACLE_CUSTOMIZER;
        SCHEMA_INPUT_FILE =  
            JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema.ws_oracle.input";
        SCHEMA_INPUT_FILE2 =  
                JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema2.ws_oracle.input";
        SCHEMA_INPUT_FILE_PRODUCTION =  
            JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema.ws_production_oracle.input";
        SCHEMA_INPUT_FILE_STAGING =  
            JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema.ws_staging_oracle.input";
        SCHEMA_INPUT_FILE_STAGING2 =  
                JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema2.ws_staging_oracle.input";
        BOOTSTRAP_INPUT_FILE =  
            JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema.ws_ml_oracle.input";
        BOOTSTRAP_INPUT_FILE2 =  
                JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema2.ws_ml_oracle.input";
    }

    public Oracle(DatabaseProperties dbProperties, CMStudio cmStudio, String DBHost) {
        super(dbProperties, cmStudio);
        strHostname = DBHost;
        massLoadCustomizer = ORACLE_CUSTOMIZER;
        SCHEMA_INPUT_FILE =  
            JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema.ws_oracle.input";
        SCHEMA_INPUT_FILE2 =  
                JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema2.ws_oracle.input";
        SCHEMA_INPUT_FILE_PRODUCTION =  
            JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema.ws_production_oracle.input";
        SCHEMA_INPUT_FILE_STAGING =  
            JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema.ws_staging_oracle.input";
        SCHEMA_INPUT_FILE_STAGING2 =  
                JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema2.ws_staging_oracle.input";
        BOOTSTRAP_INPUT_FILE =  
            JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema.ws_ml_oracle.input";
        BOOTSTRAP_INPUT_FILE2 =  
                JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "wcs.schema2.ws_ml_oracle.input";
    }
    
    /**
     * This form sets neither strHostname nor the schema paths, so local-mode URLs built from it
     * have no host.
     */
    public Oracle(PMDatabaseProperties dbProps, CMRMIConnection cmInstallLoader) {
        super(dbProps, cmInstallLoader);
    }

    /**
     * Creates the tablespace and the user for the commerce database
     * and grants the user the needed privileges.
     */
    public boolean createEmptyDB () {
        methodID = "createEmptyDB";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // connect as DBA and add the tablespace
        dbConnect();
        createTableSpace (dbProperties.getDbConfigProps().getStrOraTablespaceName (), 
                          dbProperties.getDbConfigProps().getStrOraDatafilePath (), 
                          dbProperties.getDbConfigProps().getStrOraTablespaceSize ());

        createUserId (dbProperties.getDbConfigProps().getStrOraTablespaceName (), 
                      dbProperties.getDBUserName(),
                      dbProperties.getDBUserPwd(),
                      dbProperties.getDbConfigProps().getStrOraTmpTablespaceName ());

        // grant authority
        grantAuthority (dbProperties.getDBUserName());

        // grant query rewrite
        grantQueryRewrite (dbProperties.getDBUserName());

        // grant space
        grantUnlimitedSpace (dbProperties.getDBUserName());

        disconnect ();

        return true;
    }

    public boolean createEmptyPaymentsDB () {
        methodID = "createEmptyPaymentsDB";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // connect as payments DBA and add the tablespace
        dbConnect(true);
        createTableSpace (paymentsDbProps.getDbConfigProps().getStrOraTablespaceName (), 
                          paymentsDbProps.getDbConfigProps().getStrOraDatafilePath (), 
                          paymentsDbProps.getDbConfigProps().getStrOraTablespaceSize ());

        createUserId (paymentsDbProps.getDbConfigProps().getStrOraTablespaceName (), 
                      paymentsDbProps.getDBUserName(),
                      paymentsDbProps.getDBUserPwd(),
                      paymentsDbProps.getDbConfigProps().getStrOraTmpTablespaceName ());

        // grant authority
        grantAuthority (paymentsDbProps.getDBUserName());

        // grant query rewrite
        grantQueryRewrite (paymentsDbProps.getDBUserName());

        // grant space
        grantUnlimitedSpace (paymentsDbProps.getDBUserName());

        disconnect ();

        return true;
    }

    
    /**
     * Verifies existence of the ORACLE Database.  
     * Returns 'true' if a database connection made, or
     * 'false' if no connection.
     */
    public boolean checkDBExist () {
        methodID = "checkDBExist";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        boolean bRet = true;

        try {
            strJDBCDriver = ORACLE_DRIVER;

            strURL = null;
            String strDBShortName = dbProperties.getDBServiceName();

            // create the URL
            if (dbProperties.getDBRemote()) {
                strURL = 
                    DEFAULT_ORACLE_JDBCURL_PFX + 
                    dbProperties.getDBServerName() + ":" +
                    dbProperties.getDBServerPort() + ":" +
                    strDBShortName;
            } else {
                strURL = 
                    DEFAULT_ORACLE_JDBCURL_PFX + 
                    strHostname + ":" + 
                    dbProperties.getDBServerPort() + ":" + 
                    strDBShortName;
            }

            // use the driver
            Class.forName(strJDBCDriver);

            // create a connection
            Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), dbProperties.getDBUserPwd());

            // database already exist, close the connection and return true;
            conn.close();
        }
        catch( ClassNotFoundException nfe ) {
            out("_EXCEPTION", classID, methodID, null, nfe);
            bRet &= false;
        }
        catch( SQLException se ) {
            out("_EXCEPTION", classID, methodID, null, se);
            bRet &= false;
        }

        return bRet;
  
    }

    
    /**
     * Verifies existence of the ORACLE payments Database.  
     * Returns 'true' if a database connection made, or
     * 'false' if no connection.
     */
    public boolean checkPaymentsDBExist () {
        methodID = "checkPaymentsDBExist";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        boolean bRet = true;

        try {
            strJDBCDriver = ORACLE_DRIVER;

            strURL = null;
            String strDBShortName = paymentsDbProps.getDBServiceName();
            strHostname = JNIAccess.GetHostName();
            int index;
            if ((index = strHostname.indexOf(".")) != -1)
                strHostname = strHostname.substring(0, index);

            // create the URL
            if (paymentsDbProps.getDBRemote()) {
                strURL = 
                    DEFAULT_ORACLE_JDBCURL_PFX + 
                    paymentsDbProps.getDBServerName() + ":" +
                    paymentsDbProps.getDBServerPort() + ":" +
                    strDBShortName;
            } else {
                strURL = 
                    DEFAULT_ORACLE_JDBCURL_PFX + 
                    strHostname + ":" + 
                    DEFAULT_ORACLE_PORT + ":" + 
                    strDBShortName;
            }

            // use the driver
            Class.forName(strJDBCDriver);

            // create a connection
            Connection conn = DriverManager.getConnection(strURL, paymentsDbProps.getDBUserName(), paymentsDbProps.getDBUserPwd());

            // database already exist, close the connection and return true;
            conn.close();
        }
        catch( ClassNotFoundException nfe ) {
            out("_EXCEPTION", classID, methodID, null, nfe);
            System.err.println("Oracle driver not found");
            bRet &= false;
        }
        catch( SQLException se ) {
            out("_EXCEPTION", classID, methodID, null, se);
            bRet &= false;
        }

        return bRet;
  
    }

    /**
     * Builds the command line for creating the stored procedures
     * and hands it to writeGenericWrapper.
     */
    public boolean createStoredProcedures(String logFile, String errLogFile) {
        methodID = "createStoredProcedures";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
    
        String strCommand = CREATESP_SCRIPT + " " + 
            dbProperties.getDBName() + " " + 
            dbProperties.getDBUserName() + " " + 
            dbProperties.getDBUserPwd() + " > " + 
            logFile + " 2> " + 
            errLogFile;
    
        writeGenericWrapper(strCommand);
    
        return true;
    }
    
    
    /**
     * Gets the list of URL's from the urlreg table that are
     * authenticated or require https.
     */
    public Vector getAuthenticatedCmdList() {
        methodID = "getAuthenticatedCmdList";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // create a select clause 
        String strCommand = "select distinct url from urlreg where authenticated=1 or https=1";
        return getCommands(strCommand);
 
    }


    /**
     * Gets the list of all URL's from the urlreg table.
     */
    public Vector getCmdList() {
        methodID = "getCmdList";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        
        // create a select clause 
        String strCommand = "select distinct url from urlreg";
        return getCommands(strCommand);
        
    }

    
    /**
     * Unlike checkDBExist, this decrypts the stored password before connecting. Null URL values
     * are dropped. Errors are logged and yield an empty or partial list, never null.
     */
    public Vector getCommands(String strCommand) {
    	Vector vCmdList = new Vector<String>();
    	try {
    		strJDBCDriver = ORACLE_DRIVER;
    	
    		strURL = null;
    		String strDBShortName = dbProperties.getDBServiceName();
    	
    		// create the URL
        	if (dbProperties.getDBRemote()) {
            	strURL = 
                	DEFAULT_ORACLE_JDBCURL_PFX + 
                	dbProperties.getDBServerName() + ":" +
                	dbProperties.getDBServerPort() + ":" +
                	strDBShortName;
        	} else {
            	strURL = 
                	DEFAULT_ORACLE_JDBCURL_PFX + 
                	strHostname + ":" + 
                	dbProperties.getDBServerPort() + ":" + 
                	strDBShortName;
        	}
    	
    		// use the driver
    		Class.forName(strJDBCDriver);
    	
    		// create a connection
    		Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), CMUtil.decrypt(dbProperties.getDBUserPwd()));
    	
    		Statement statement = conn.createStatement();    
    		ResultSet queryResult = statement.executeQuery(strCommand);
    		// collect the non-null results
    		while (queryResult.next()) {
    			String strCmd = queryResult.getString(1);
    			if (strCmd != null) {
    				vCmdList.add(strCmd);
    			}
    		}
    	
    		// clean up
    		queryResult.close();
    		statement.close();
    		conn.close();
    	}
    	catch (ClassNotFoundException nfe ) {
    		out("_EXCEPTION", classID, methodID, null, nfe);
    	}
    	catch ( SQLException se ) {
    		out("_EXCEPTION", classID, methodID, null, se);
    	}
    	
    	return vCmdList;
    }

    /**
     * Connects to the instance and get whatever language currently supported
     */
    public String getSupportedLang () {
        methodID = "getSupportedLang";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        String strSuppLang = "";

        try {
            strJDBCDriver = ORACLE_DRIVER;

            strURL = null;
            String strDBShortName = dbProperties.getDBServiceName();

            // create the URL
            if (dbProperties.getDBRemote()) {
                strURL = 
                    DEFAULT_ORACLE_JDBCURL_PFX + 
                    dbProperties.getDBServerName() + ":" +
                    dbProperties.getDBServerPort() + ":" +
                    strDBShortName;
            } else {
                strURL = 
                    DEFAULT_ORACLE_JDBCURL_PFX + 
                    strHostname + ":" + 
                    dbProperties.getDBServerPort() + ":" + 
                    strDBShortName;
            }

            // use the driver
            Class.forName(strJDBCDriver);

            // create a connection
            Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), dbProperties.getDBUserPwd());

            Statement statement = conn.createStatement();    
            ResultSet queryResult = statement.executeQuery("select distinct LANGUAGE_ID from LANGUAGEDS");
            // build a comma separated list of language ids
            while (queryResult.next()) {
                strSuppLang = strSuppLang + queryResult.getInt(1) + ",";
            }

            strSuppLang = strSuppLang.substring(0, strSuppLang.length());

            // clean up
            queryResult.close();
            statement.close();
            conn.close();
        }
        catch (ClassNotFoundException nfe ) {
            out("_EXCEPTION", classID, methodID, nfe);
        }
        catch ( SQLException se ) {
            out("_EXCEPTION", classID, methodID, se);
        }

        return strSuppLang;
    }


    /**
     * Connects to the instance and updates (if need be) all LikeMind's Server.
     */
    public boolean updateLikeMinds(String insertString, String selectString) {
        methodID = "updateLikeMinds";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        boolean bRet = false;

        try {
            strJDBCDriver = ORACLE_DRIVER;

            strURL = null;
            String strDBShortName = dbProperties.getDBServiceName();

            // create the URL
            if (dbProperties.getDBRemote()) {
                strURL = 
                    DEFAULT_ORACLE_JDBCURL_PFX + 
                    dbProperties.getDBServerName() + ":" +
                    dbProperties.getDBServerPort() + ":" +
                    strDBShortName;
            } else {
                strURL = 
                    DEFAULT_ORACLE_JDBCURL_PFX + 
                    strHostname + ":" + 
                    dbProperties.getDBServerPort() + ":" + 
                    strDBShortName;
            }

            // use the driver
            Class.forName(strJDBCDriver);

            // create a connection
            Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), CMUtil.decrypt(dbProperties.getDBUserPwd()));

            // check the current DB setting and insert/update only if necessary.
            Statement stmt = conn.createStatement();    
            ResultSet queryResult = stmt.executeQuery(selectString);
            int numResults = 0;
            while (queryResult.next()) {
                numResults++;
            }

            // made it this far, the corrent setting already exists.
            if (numResults == 1) {
                // clean up
                queryResult.close();
                stmt.close();
                conn.close();

                return true;
            }

            // otherwise, close the result set, and perform insert or update
            queryResult.close();

            // delete old row first
            String delSQL = "delete from lmserver where lmserver_id=0";
            stmt.executeUpdate(delSQL);

            // insert the new row
            int nResult = stmt.executeUpdate(insertString);

            stmt.close();
            conn.close();

            // check return value
            if (nResult == 1) {
                bRet = true;
            }

        }
        catch (ClassNotFoundException nfe ) {
            out("_EXCEPTION", classID, methodID, null, nfe);
        }
        catch ( SQLException se ) {
            out("_EXCEPTION", classID, methodID, null, se);
        }

        return bRet;
    }


    /**
     * Connects to the instance and resets the logon id and password
     * of the root site administrator.
     */
    public boolean updatePassword(String strMerchantKey, String strSiteAdminID, String strSiteAdminPassword) {
        methodID = "updatePassword";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        String strPswd = "";
        boolean bRet=false;

        try {
            // create a connection
            Class.forName(strJDBCDriver);
            Connection conn = DriverManager.getConnection(strURL, dbProperties.getDBUserName(), dbProperties.getDBUserPwd());
        
            // reset the root user with new password
            String strSalt = CMUtil.getRandomNumber(12);
            String strPassword = strSalt + CMUtil.decrypt(strSiteAdminPassword);
            String strHashedPassword = CMUtil.hash(strPassword);
            byte[] curBytes = (CMUtil.encrypt(strHashedPassword,CMUtil.decrypt(strMerchantKey))).getBytes();
            // Each byte is hex-encoded without padding. Integer.toHexString sign-extends, so 0x0A
            // becomes "a" and a negative byte such as 0x80 becomes "ffffff80".
            for (int i = 0; i < curBytes.length; i++) {
                strPswd = strPswd + Integer.toHexString(curBytes[i]);
            } 
            // Clearing passwordexpired keeps the reset password usable without a forced change at
            // first logon.
            String updateString = "update userreg set logonid=?, logonpassword=?, salt=?, passwordexpired=0 where users_id=-1000";
        
            PreparedStatement stmt = conn.prepareStatement(updateString);
            stmt.setString(1, strSiteAdminID);
            stmt.setString(2, strPswd);
            stmt.setString(3, strSalt);
            int nResult = stmt.executeUpdate();
            if (nResult == 1) {
                bRet = true;
            }
            // now update the DN in users table;
            updateString = "update users set dn=? where users_id=-1000";
        
            stmt = conn.prepareStatement(updateString);
            // The DN is lower-cased. Example: admin ID "WcsAdmin" gives "uid=wcsadmin,o=root
            // organization".
            stmt.setString(1, "uid=" + strSiteAdminID.toLowerCase() + ",o=root organization");
            nResult = stmt.executeUpdate();
            if (nResult == 1) {
                bRet &= true;
            } else {
                bRet &= false;
            }
            // now update the address name in address table;
            updateString = "update address set lastname=?," 
                + "nickname=? where address_id=-1000";

            stmt = conn.prepareStatement(updateString);
            stmt.setString(1, strSiteAdminID);
            stmt.setString(2, strSiteAdminID);
            nResult = stmt.executeUpdate();
            if (nResult == 1) {
                bRet &= true;
            } else {
                bRet &= false;
            }

            conn.close();
          
        }
        catch (ClassNotFoundException nfe ) {
            nfe.printStackTrace();
        }
        catch ( SQLException se ) {
            se.printStackTrace();
        }

        return bRet;
    }

        
    /**
     * Does nothing for Oracle; always returns true.
     */
    public boolean writeGenericWrapper(String strCommand) {
        methodID = "writeGenericWrapper";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // No op at this point.
        return true;

    }


    /**
     * Connects to the Oracle database as the DBA.
     */
    public boolean dbConnect ()
    {
      return dbConnect(false);
    }
    
    /**
     * Connects to the Oracle database as the DBA, using the payments
     * database credentials when bPayments is true.
     */
    public boolean dbConnect (boolean bPayments)
    {
        boolean retVal = false;

        long start = System.currentTimeMillis();
        try
        {
            if (conn == null)
            {
                if (!bPayments)
                {
                    // strURL must already be set, for example by checkDBExist. This method never
                    // builds it.
                    conn = DriverManager.getConnection (strURL,dbProperties.getDBAName(),dbProperties.getDBAPwd());
                }
                else
                {
                    conn = DriverManager.getConnection (strURL,paymentsDbProps.getDBAName(),paymentsDbProps.getDBAPwd());
                }
                long operationTimer = System.currentTimeMillis()-start;

                if (conn != null)
                {
                    retVal = true;
                }
            }
        }

        catch (SQLException se)
        {
            boolean network_connect_problem = false;
            // On this particular failure the flag is set, but nothing reads it, and the result is
            // the same false either way.
            if ( (se.getSQLState() == null) && (se.getErrorCode() == 17002) )
            {
                network_connect_problem = true;
            }
            retVal = false;
            conn   = null ;
        } 
        catch (Exception e) 
        { 
                e.printStackTrace(); 
        }
        return retVal;
    }
    //end dbConnect

    /**
     * Disconnects from the database
     */
    public void disconnect()
    {
        try
        { 
            if ( conn != null )
            {
                conn.close();
                conn = null ;
            } 
        }
        catch (SQLException se)
        {
            se.printStackTrace();
        }
    }

    //end disconnect

    /**
     * This function is used to check whether the current user has DBA permissions
     * in oracle.Returns true if current user has DBA permissions
     */
    public boolean checkUserPermissions(String user)
    {
    boolean retVal = false;
    String role    = "";
    String query   = "SELECT GRANTED_ROLE "+
                     " FROM DBA_ROLE_PRIVS "+
                     " WHERE GRANTEE = ?" +
                     " AND GRANTED_ROLE = 'DBA'";
    try
    {
       PreparedStatement stmt = conn.prepareStatement(query);
       stmt.setString(1, user);
       ResultSet rs   = stmt.executeQuery();

       while( rs.next() )
       {
           role = rs.getString(1).trim();
           if( role.trim().toUpperCase().equals("DBA"))
           {
               retVal = true;
           }
           rs.next();
       }
       stmt.close();
    }
    catch(SQLException sqe)
    {
        sqe.printStackTrace();
        retVal = false;
    }
    catch ( Exception e )
    {
        e.printStackTrace();
        retVal = false;
    }

    return retVal;
    }

    /**
     * This function is used to create a tablespace for WebSphere Commerce in oracle.
     * Returns true if able to create or tablespace already exists
     */
    public boolean createTableSpace(String tblspce, String datafile, String filesize)
    {
    boolean retVal = false;
    String query   = "";
    int    count   = 0;
    String msg     = "";

    try
    {
       query = "SELECT * "+
               " FROM DBA_TABLESPACES "+
               " WHERE tablespace_name = ?";

       PreparedStatement pstmt = conn.prepareStatement(query);
       pstmt.setString(1, tblspce.toUpperCase());
       Statement stmt = pstmt;
       ResultSet rs   = pstmt.executeQuery();

       while(rs.next())
       {
           count++;
       }
       stmt.close();
       if(count == 1)
       {
           retVal = true;
       }
       else
       {
           // The datafile path is a string literal in the DDL, so single quotes are doubled.
           // Example: O'Hara becomes O''Hara.
           query = "create tablespace "+sqlName(tblspce)+" datafile '"+datafile.replace("'", "''")+"' "+
                   " size "+Long.parseLong(filesize.trim())+"M"+
                   " reuse "+
                   " autoextend on next 2M "+
                   " maxsize unlimited";
           stmt = conn.createStatement();
           rs   = stmt.executeQuery(query);
           stmt.close();
       }
       retVal = true;
	}
    catch( SQLException sqe )
    {
        sqe.printStackTrace();
        retVal = false;
    }
    catch ( Exception e )
    {
        e.printStackTrace();
        retVal = false;
    }
    return retVal;
    }

    /**
     * This function is used to create a user for WebSphere Commerce in oracle.
     * Returns true if able to create or user id already exists
     */
    public boolean createUserId(String tblspce,String uid, String pwd, String wcsTempTblspce)
    {
    boolean retVal = false;
    String query   = "";
    String msg     = "";
    int    x       = 0;

    try
    {
       // count(*) always returns one row, so x holds either 0 or the number of users with that
       // name.
       query = "SELECT count(*) "+
               " FROM DBA_USERS "+
               " WHERE username = ?";

        PreparedStatement pstmt = conn.prepareStatement(query);
        pstmt.setString(1, uid.toUpperCase());
        Statement stmt = pstmt;
        ResultSet rs   = pstmt.executeQuery();
        while( rs.next() )
        {
            x = rs.getInt(1);
            if( x == 1 )
            {
                retVal = true;
            }
            else
            {
                retVal = false;
            }
        }
        stmt.close();

        if( x == 1 )
        {
            retVal = true;
            return retVal;
        }
        else
        {
            // The password goes through sqlName too. It must therefore be a simple SQL name, or
            // creation fails and returns false.
            query = "CREATE USER "+ sqlName(uid) +
                    " IDENTIFIED BY "+ sqlName(pwd) +
                    " DEFAULT TABLESPACE "+ sqlName(tblspce) +
                    " QUOTA UNLIMITED ON "+ sqlName(tblspce);

            stmt = conn.createStatement();
            rs = stmt.executeQuery(query);
            stmt.getWarnings();
            query = "ALTER USER "+sqlName(uid)+
                    " TEMPORARY TABLESPACE "+ sqlName(wcsTempTblspce);
            rs = stmt.executeQuery(query);
            stmt.close();
        }

        retVal =true;
    }
    catch( SQLException sqe )
    {
        sqe.printStackTrace();
        retVal = false;
    }
    catch ( Exception e )
    {
        e.printStackTrace();
        retVal = false;
    }
    return retVal;
    }

    /**
     * This function is used to grant permissions to a user in oracle
     */
    public void grantAuthority(String user)
    {
    try
    {
        String sqlStr = "grant create procedure, create sequence, create session, create synonym, create table, create trigger, create view, create materialized view to " + sqlName(user);
        Statement stmt = conn.createStatement();
        ResultSet rs = stmt.executeQuery(sqlStr);
        stmt.close();
        rs.close();
    }
    catch( SQLException sqe )
    {
        sqe.printStackTrace();
    }
    catch ( Exception e )
    {
        e.printStackTrace();
    }
    }

    /**
     * This function is used to grant 'query rewrite' to user in oracle for materialized
	 * view support query rewrite
     */
    public void grantQueryRewrite(String user)
    {
    try
    {
        String sqlStr = "grant query rewrite to " + sqlName(user);
        Statement stmt = conn.createStatement();
        ResultSet rs = stmt.executeQuery(sqlStr);
        stmt.close();
        rs.close();
    }
    catch( SQLException sqe )
    {
        sqe.printStackTrace();
    }
    catch ( Exception e )
    {
        e.printStackTrace();
    }
    }	

    /**
     * This function is used to grant unlimited space to a user in oracle
     */
    public void grantUnlimitedSpace(String user)
    {
    try
    {
        String sqlStr = "grant unlimited space to "+ sqlName(user);
        Statement stmt = conn.createStatement();
        ResultSet rs = stmt.executeQuery(sqlStr);
        stmt.close();
        rs.close();
    }
    catch( SQLException e )
    {
      // SQLException is deliberately ignored here
    }
    catch ( Exception e )
    {
        e.printStackTrace();
    }
    }
    
	/**
	 * Only opens and closes a connection. Bad credentials or an unreachable host surface as the
	 * thrown SQLException.
	 */
	public static void checkOracleDBAPassword(String strDBHost, String strDBPort, String strDBServiceName, String strDBAName, String strDBAPwd) 
		throws UnknownHostException, SQLException
    {
    	Connection connection = connect(strDBHost, strDBPort, strDBServiceName, strDBAName, strDBAPwd);
    	if (connection != null) {
    		connection.close();
    	}
    }  
	
	/**
     * Check JDBC driver version
     */
	public static boolean checkJDBCDriverVersion(String strDBHost, String strDBPort, String strDBServiceName, String strDBAName, String strDBAPwd)
	throws UnknownHostException, SQLException 
	{
		Connection connection = connect(strDBHost, strDBPort, strDBServiceName, strDBAName, strDBAPwd);

		DatabaseMetaData driverData = connection.getMetaData();
		String jdbcVersion="0.0.0.0";

       	jdbcVersion = driverData.getDriverVersion();
	
		if (connection != null) {
	   		connection.close();
		}
		return SoftwareVersionValidation.checkMinimumOracleDriverVersion(jdbcVersion.trim());
	}
	
	/**
     * This function is used to check whether the oracle character set 
     * is UTF8
     */
	public static boolean checkOracleCharacterSet(String strDBHost, String strDBPort, String strDBServiceName, String strDBAName, String strDBAPwd) 
			throws UnknownHostException, SQLException
	    {
			Connection connection = connect(strDBHost, strDBPort, strDBServiceName, strDBAName, strDBAPwd);	
			String charSet = "";
			String query   = "select value from nls_database_parameters where parameter in 'NLS_CHARACTERSET'";
			
	       Statement stmt = connection.createStatement();
	       ResultSet rs   = stmt.executeQuery(query);
	
	       while( rs.next() )
	       {
	           charSet = rs.getString(1).trim();
	           if( !charSet.trim().toUpperCase().equals("UTF8"))
	           {
	               return false;
	           }
	           rs.next();
	       }
	       if( stmt != null) {
	   		   stmt.close();
	       }
			
	       if (connection != null) {
      		   connection.close();
	       }
	
	    return true;
	   }
	
	/**
	 * Checks that the given value is a simple SQL name (plain or quoted)
	 * using DBMS_ASSERT, and returns it for use in a DDL statement.
	 */
	private String sqlName(String name) throws SQLException {
		PreparedStatement ps = conn.prepareStatement("select sys.dbms_assert.simple_sql_name(?) from dual");
		try {
			ps.setString(1, name);
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getString(1);
		} finally {
			ps.close();
		}
	}

	/**
	 * Shared by the static checks, which run without an instance or its properties. The caller
	 * owns the returned connection and must close it.
	 */
	private static Connection connect(String strDBHost, String strDBPort, String strDBServiceName, String strDBAName, String strDBAPwd) throws UnknownHostException, SQLException {
		
		// A null host means the database is local. Example: host "dbhost", port "1521", service
		// "orcl" gives "jdbc:oracle:thin:@dbhost:1521:orcl".
		if (strDBHost == null) {
			strDBHost = InetAddress.getLocalHost().getHostName();
	    }
	    String url =  "jdbc:oracle:thin:@" + strDBHost +  ":" + strDBPort + ":" + strDBServiceName;
	    try {
	    	 // Load the Oracle JDBC driver
	         Class.forName("oracle.jdbc.driver.OracleDriver");
	    }
	    catch (ClassNotFoundException cnfe)
	    {
	       // A missing driver is only logged. The getConnection call below then fails with an
	       // SQLException, which reaches the caller.
	       cnfe.printStackTrace();
	    }
	    return DriverManager.getConnection(url, strDBAName, strDBAPwd);
	}

}  // end class Oracle
