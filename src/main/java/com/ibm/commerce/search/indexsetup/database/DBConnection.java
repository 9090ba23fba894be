package com.ibm.commerce.search.indexsetup.database;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupExceptionHelper;
import com.ibm.commerce.util.AllDBConnector;

import java.io.Console;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DBConnection {
	
    /**
     * Static members ---------------------------------------------------------
     */
      
    private static final String COPYRIGHT =
      "(c) Copyright Sample Software Group 1996,2008";

    /** fully qualified class name */
    private static final String CLASSNAME = DBConnection.class.getName();

    /** logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(DBConnection.class);  
    	
    private Connection iConnection;
    
    private Map iDatabaseProperties; 
        
    private Statement iStatement;
    
    /** Database schema name */
    private String iSchemaName = null;

	/** End-of-line (EOL) string */
	private static final String END_OF_LINE = System.getProperty("line.separator");              
    
	private static final String SET_DATABASE_NAME = "setDatabaseName"; 
	private static final String SET_SERVICE_NAME = "setServiceName"; 
	private static final String SET_USER = "setUser";            
	private static final String SET_PASSWORD = "setPassword";  
	private static final String SET_SERVER_NAME = "setServerName";      
	private static final String SET_PORT_NUMBER = "setPortNumber";           
	private static final String SET_DRIVER_TYPE = "setDriverType";           
	private static final String GET_CONNECTION = "getConnection";
	private static final String SET_URL = "setURL";
	
	private static final String OS400_TOOLBOX_JDBC_DRIVER = "com.ibm.as400.access.AS400JDBCDriver";       
	private static final String OS400_NATIVE_JDBC_DRIVER  = "com.ibm.db2.jdbc.app.DB2Driver";       
    private static final String OS400_JDBC_TOOLBOX        = "toolbox";             
    private static final String OS400_JDBC_TOOLBOX_REMOTE = "remoteDB";             
    private static final String OS400_JDBC_URL_TOOLBOX_PREFIX = "jdbc:as400://";
    private static final String OS400_JDBC_URL_NATIVE_PREFIX = "jdbc:db2://"; 
    private static final String JDBC_URL_DELIM            = "/";                  
    
    /** 
	 * The constructor of a DBConnection wrapper
	 * 
	 * @param aDatabaseProperties - The initialize properties
	 * @param aDataSourceClass - not used
	 * 
	 * @throws SearchIndexSetupException
	 */
	public DBConnection(Map aDatabaseProperties, Class aDataSourceClass) throws SearchIndexSetupException {
		String METHODNAME = "DBConnection";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//Save the database properties
		iDatabaseProperties = aDatabaseProperties;	   
		
		// Create the database connection
		createConnection();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}     
	}
	
	/**
	 * Returns the SQL connection.
	 * 
	 * @return Connection the SQL Connection
	 */
	public Connection getConnection() {
		return iConnection;
	}
	
	/** 
	 * Executes the given SQL statement, which is expected to return a single ResultSet object.
	 * 
	 * The executeQuery function is used for executing SELECT statements. 
	 * The ResultSet object will contain the output resulting from the execution of the query string.
	 * 
	 * 
	 * @param sql - Any SQL statement.
	 * @return the non-null ResultSet object.
	 * @throws SearchIndexSetupException
	 */
	public ResultSet executeQuery(String sql) throws SearchIndexSetupException {
		String METHODNAME = "executeQuery";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
    
		try {
			createStatement();

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.log(Level.FINE, "SQL: " + sql);
			}

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
            
			// The ResultSet belongs to the shared statement and stays open until closeStatement or
			// the next execute call closes it.
			return iStatement.executeQuery(sql);
			
		} catch (SQLException ex) {
			
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			
			throw new SearchIndexSetupSystemException("CWFSIS0002", 
					new Object[] {
						ex.getMessage() 
					}, CLASSNAME, METHODNAME, ex);          
		}   
	}
	
	/**
	 * Creates and registers the SQL Statement, closing any previous one.
	 * 
	 * @throws SQLException - If the statement cannot be created.
	 */
	private void createStatement() throws SQLException{
		String METHODNAME = "createStatement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		// A single Statement is shared by every execute method, and each call closes the previous
		// one first. Closing a Statement also closes its ResultSet, so a ResultSet from
		// executeQuery becomes unusable after the next executeQuery, executeUpdate or execute
		// call.
		if (iStatement == null) {  
			iStatement = iConnection.createStatement();
		}  else {
			try{
				// A failure while closing the old statement is only reported, so a new statement
				// is still created.
				iStatement.close();
			}catch (SQLException ex) {
				SearchIndexSetupExceptionHelper.printSQLException(ex);
			}
			iStatement = iConnection.createStatement();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
       
	/** 
	 * Executes the given SQL statement, which may be an INSERT, UPDATE, or DELETE statement 
	 * or an SQL statement that returns nothing, such as an SQL DDL statement.
	 * 
	 * @param sql - Any SQL Statement
	 * 
	 * @return either the row count for INSERT, UPDATE, or DELETE statements, 
	 * or 0 for SQL statements that return nothing
	 */    
	public int executeUpdate(String sql) throws SearchIndexSetupException{
       	String METHODNAME = "executeUpdate";
       	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
       		LOGGER.entering(CLASSNAME,METHODNAME);
       	}
       	try {
       		
       		createStatement();
       			       		
       		if (LOGGER.isLoggable(Level.FINER)) {
       			LOGGER.log(Level.FINER,sql);
       		}
       		int count = iStatement.executeUpdate(sql);
       		if (LOGGER.isLoggable(Level.FINER)) {
       			LOGGER.log(Level.FINER,count+" rows updated.");
       		}
       		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
       			LOGGER.exiting(CLASSNAME, METHODNAME);
       		}
       		return count;
       	} catch (SQLException ex) {
       		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
       			LOGGER.exiting(CLASSNAME, METHODNAME);
       		}
       		throw new SearchIndexSetupSystemException("CWFSIS0002", 
       				new Object[] {
       					ex.getMessage() 
       				}, CLASSNAME, METHODNAME, ex);          
       	}                 
	}
	
	
    /** 
     * Executes the given SQL statement, which may return multiple results.
     * In some (uncommon) situations, a single SQL statement may return multiple result sets and/or update counts. 
     * Normally you can ignore this, unless you are (1) executing a stored procedure that you know may return multiple 
     * results or (2) you are dynamically executing an unknown SQL string. 
     * 
     * @param sql - Any SQL Statement
     * 
     * @return true if the first result is a ResultSet object; false if the first result is an update count or there is no result
     */     
    public boolean execute(String sql) throws SearchIndexSetupException{
    	String METHODNAME = "execute";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME,METHODNAME);
    	}
    	try {
    		
    		createStatement(); 

    		if (LOGGER.isLoggable(Level.FINER)) {
    			LOGGER.log(Level.FINER,sql);
    		}
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		return iStatement.execute(sql);
    	} catch (SQLException ex) {
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw new SearchIndexSetupSystemException("CWFSIS0002", 
    				new Object[] {
    					ex.getMessage() 
    				}, CLASSNAME, METHODNAME, ex);          
    	}                   	
    }   

	/** 
	 * Closes the current Statement.
	 */
	public void closeStatement(){
		String METHODNAME = "closeStatement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		if (iStatement != null) {
			try{
				iStatement.close();
			} catch (SQLException ex) {
				SearchIndexSetupExceptionHelper.printSQLException(ex);
			}
			// Setting the field to null lets createStatement make a new statement without trying
			// to close this one again.
			iStatement = null;
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/** 
	 * Creates an SQLConnection instance. 
	 * The database properties should have been loaded prior to the call of this method.
	 * 
	 * @throws SearchIndexSetupException
	 */
	private void createConnection() throws SearchIndexSetupException{
		String METHODNAME = "createConnection";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		
		// StringBuilder for debug trace messages
		StringBuilder sbTrace = new StringBuilder();

		// Validate database parameters
		validateParameters();

		String dbName         = (String)iDatabaseProperties.get("dbname");	
        String dbUser         = (String)iDatabaseProperties.get("dbuser");        
        String dbPassword     = (String)iDatabaseProperties.get("dbuserpwd");
        String dbServerName   = (String)iDatabaseProperties.get("dbserver");
        String dbPortNumber   = (String)iDatabaseProperties.get("dbport");
        String dbDriverType   = (String)iDatabaseProperties.get("driverType");
        String dbSchema       = (String)iDatabaseProperties.get("dbschema");
        String dbURL          = (String)iDatabaseProperties.get("dbURL");
        
		// dbName may be specified via properties file
        // If Oracle and a custom JDBC URL (dbURL) is specified by the user, dbName will be included in dbURL, 
        // since the OracleDataSource is not used. 
        // If dbURL was specified by the user for a different database (such as DB2), the user-specified URL is ignored, 
        // since dbURL is only used for Oracle
		if(dbName == null && (!isOracle() || dbURL==null)){
			throwMandatoryDatabaseParameterException("dbname");  				
		}
        
        // Cloudscape needs no user or password; all other databases require both.
        if (!isCloudscape()) {
    		if (dbUser == null) {
    			throwMandatoryDatabaseParameterException("dbuser");    			
    		}		
    		if (dbPassword == null) {
    			throwMandatoryDatabaseParameterException("dbuserpwd");    			
    		}		
    	}
		
		String dbType = getDBType();
		String dbPayload = dbName;
		
		if (isOS400()) {
			// For OS400, support Toolbox and native JDBC drivers
			// Default is native
			
			dbType = AllDBConnector.descFromDescAndDriver(dbType, getOS400JdbcDriver(dbDriverType));
			
			// Default to localhost if custom server not specified
			if (dbServerName == null) {
				dbPayload = getOS400JdbcURL(dbDriverType, "localhost", dbSchema, dbName, dbUser);
			} else {
				dbPayload = getOS400JdbcURL(dbDriverType, dbServerName, dbSchema, dbName, dbUser);
			}	
		} else {			
			// A user-supplied dbURL is used as the payload only for Oracle; for any other type it
			// is ignored and the payload is built from the other properties.
			if (isOracle() && dbURL!=null) {
				dbPayload = dbURL;
			} else {
				// Build payload from server, port and database name
				// If this is Cloudscape, or server or port is missing, payload is only the dbName
    			if (!isCloudscape() && dbServerName != null && dbPortNumber != null) {					
        			dbPayload = dbServerName + ":" + dbPortNumber + "/" + dbName;    				
        		}    			
			}
		}
		
		// The payload is logged at FINER; for OS400 and Oracle URLs it may include the user name,
		// but never the password.
		if (LOGGER.isLoggable(Level.FINER)) {

			// Log parameters used to get connection
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, databaseParametersToString());
			
			sbTrace.setLength(0);
			if (isOS400()) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, sbTrace.append("Updated OS400 database type: ").append(dbType).toString());
				sbTrace.setLength(0);
			}
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, sbTrace.append("Payload used for connection: ").append(dbPayload).toString());
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Attempting to connect to the database ...");
		}
		
		AllDBConnector adbc = null;
		try {	
			
			adbc = new AllDBConnector(dbUser,
                    dbPassword,
                    dbPayload,
                    dbType);

			// Set Oracle driver type on the connector
			if (isOracle()) {
				if (dbDriverType != null && dbDriverType.length() > 0) {
					adbc.setOracleDriverType(dbDriverType);					
				}				
			}
			
			iConnection = adbc.connectOrFail();
			
			if (LOGGER.isLoggable(Level.FINER)) {
				// Log success of getConnection
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Successfully got a connection.");
				sbTrace.setLength(0);
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, sbTrace.append(END_OF_LINE).append(adbc.msgDiag()).toString());								
			}			
		} catch (ClassNotFoundException ex) {						
			if (LOGGER.isLoggable(Level.FINER)) {
				// Log failure on getConnection
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Failed to obtain a connection");
			}			
			
			throw new SearchIndexSetupSystemException("CWFSIS0018", 
					new Object[] {
						ex.getMessage() 
					}, CLASSNAME, METHODNAME, ex); 
		} catch (SQLException ex) {
			// adbc is always non-null here, because the SQLException can only come from the
			// constructor call onward, and the assignment completes before connectOrFail can
			// throw. If construction itself throws, this dereference would need a null guard.
			if (adbc.errDiag() != null) {
				if (LOGGER.isLoggable(Level.FINER)) {
					// Log failure on getConnection
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Failed to obtain a connection");
					sbTrace.setLength(0);
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, sbTrace.append(END_OF_LINE).append(adbc.errDiag()).toString());				
				}
			}
			
    		throw new SearchIndexSetupSystemException("CWFSIS0002", 
					new Object[] {
						ex.getMessage() 
					}, CLASSNAME, METHODNAME, ex); 
		} finally {
			if (adbc != null) {
				adbc.done();
			}
		}
		
		try{	
			//set autoCommit to false
			iConnection.setAutoCommit(false);
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Set auto commit to false.");				
			}
		} catch(SQLException ex) {	
			SearchIndexSetupSystemException dse = new SearchIndexSetupSystemException("CWFSIS0002", 
					new Object[] {
						ex.getMessage() 
					}, CLASSNAME, METHODNAME, ex); 

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw dse; 
		}		
		
		// The schema is set only after the connection exists and auto-commit is off, because
		// setSchema runs SQL on this connection and then commits.
		setSchema();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}       
	}

	/**
	 * Throw a SearchIndexSetupSystemException for a missing mandatory database parameter.   
	 * 
	 * @param parmName - parameter name
	 * @throws SearchIndexSetupException
	 */
	private void throwMandatoryDatabaseParameterException(String parmName) throws SearchIndexSetupException{
		
		String METHODNAME = "throwMandatoryDatabaseParameterException";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {  
			LOGGER.entering(CLASSNAME, METHODNAME, parmName);
		}		
		
		// The third argument starts with a line separator so that the parameter summary starts on
		// its own line in the message.
		Object[] params = new Object[]{
			parmName,
			getDBType(),
			SearchIndexSetupConstants.LINE_SEPARATOR + databaseParametersToString()
		};		
		
		SearchIndexSetupSystemException dce = new SearchIndexSetupSystemException("CWFSIS0005",
				params,
				CLASSNAME,
				METHODNAME);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		throw dce;
	}
	
	/**
	 * Get a string representation of the database parameters used in the tool.   
	 * 
	 * @return - database parameters as a string
	 */
	private String databaseParametersToString() {

		String METHODNAME = "databaseParametersToString";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
			LOGGER.entering(CLASSNAME,METHODNAME);
		}		
		
	    // Parameters
		String dbName         = (String)iDatabaseProperties.get("dbname");	
        String dbUser         = (String)iDatabaseProperties.get("dbuser");
        String dbServerName   = (String)iDatabaseProperties.get("dbserver");
        String dbPortNumber   = (String)iDatabaseProperties.get("dbport");
        String dbDriverType   = (String)iDatabaseProperties.get("driverType");
        String dbType         = (String)iDatabaseProperties.get("dbtype");
        String dbURL          = (String)iDatabaseProperties.get("dbURL");
		
        StringBuffer databaseParams = null;		
		
		// The summary leaves out the password, and shows absent values as "null" except for the
		// driver type and URL, which are printed only when set.
		databaseParams = new StringBuffer();
		databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
		databaseParams.append("=========================================================");
		databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
		databaseParams.append("Database Connection Information");
		databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
		databaseParams.append("=========================================================");
		databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
		databaseParams.append("Database type: ");
		databaseParams.append(dbType);				
		databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
		databaseParams.append("Database name: ");
		databaseParams.append(dbName);	
		databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
		databaseParams.append("Database user: ");
		databaseParams.append(dbUser);		
		databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
		databaseParams.append("Database server: ");
		databaseParams.append(dbServerName);	
		databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
		databaseParams.append("Database port: ");
		databaseParams.append(dbPortNumber);			
		if (dbDriverType != null) {
			databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
			databaseParams.append("Database driver type: ");
			databaseParams.append(dbDriverType);			
		}
		if (dbURL != null) {
			databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
			databaseParams.append("Database URL: ");
			databaseParams.append(dbURL);			
		}
		databaseParams.append(SearchIndexSetupConstants.LINE_SEPARATOR);
		databaseParams.append("=========================================================");		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		
		return databaseParams.toString();
	}
	
	/** 
	 * Sets the default schema for the application.
	 * 
	 * @throws SearchIndexSetupSystemException
	 */
	private void setSchema() throws SearchIndexSetupException{
		String METHODNAME = "setSchema";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}		

		String dbSchema = (String)iDatabaseProperties.get("dbschema");
		
		// An empty or missing dbschema falls back to the upper-cased user name, then to "APP" when
		// there is no user. For example, user "wcsadmin" gives the schema "WCSADMIN".
		if(dbSchema == null || dbSchema.compareTo("") == 0){
			dbSchema = (String)iDatabaseProperties.get("dbuser");
			if(dbSchema == null){
				dbSchema = "APP";
			} else {
				dbSchema = dbSchema.toUpperCase(Locale.ENGLISH);
			}
		}

		// The name is upper-cased with Locale.ENGLISH so that locale-specific case rules cannot
		// change the identifier.
		iSchemaName = dbSchema.toUpperCase(Locale.ENGLISH);
				
		String sql = null;

		// Only DB2, Cloudscape/Derby, OS400 and Oracle get a schema statement; for any other type,
		// iSchemaName is recorded but no SQL is run.
		if(isDB2() || isCloudscape() || isOS400()){
			sql = "set current schema "+iSchemaName;
		} else if(isOracle()){
			sql = "alter session set current_schema="+iSchemaName;
		}

		if(sql != null){
			// The commit follows because auto-commit is off; without it, the statement would still
			// be part of an open transaction.
			execute(sql);
			commit();
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Gets the Database schema.
	 * 
	 * @return the schema name
	 */
	public String getSchema(){
		return iSchemaName;
	}    
    
	/** 
	 * Validates the properties used to create a database connection.
	 * The following list of database properties is required:
	 * <ul>  
	 * <li>dbtype - The name of database type</li>             
	 * <li>dbname - The name of the database</li>  
	 * <li>dbuser - The user id for database (DB2, Oracle and OS400)</li>
	 * </ul>
	 * For DB2, Oracle and OS400 the user password is prompted for if missing.
	 * 
	 * @throws SearchIndexSetupApplicationException - If a required property is missing.
	 * 
	 */        
	private void validateParameters() throws SearchIndexSetupException{
		
		String METHODNAME = "validateParameters";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		
		
		if(iDatabaseProperties == null){
			throw new SearchIndexSetupApplicationException(
				"_ERR_DBCONNECTION_NOT_INIT",
				CLASSNAME, 
				METHODNAME);
		} 
		
        // Check for mandatory parameters.
	    String dbType = getDBType();
		if(dbType == null || dbType.compareTo("") == 0) {
            throw new SearchIndexSetupApplicationException(
        			"_ERR_DATABASE_MISS_PROPERTY",
        			new String[] { "dbtype" },
        			CLASSNAME, 
        			METHODNAME);
        }
		
		String dbName = (String)iDatabaseProperties.get("dbname");
		if(dbName == null || dbName.compareTo("") == 0)
		{
		    throw new SearchIndexSetupApplicationException( 
        			"_ERR_DATABASE_MISS_PROPERTY",
        			new String[] { "dbname" },
        			CLASSNAME,
        			METHODNAME);	
		}	
		
	    // Only DB2, Oracle and OS400 require dbuser here and prompt for a missing password;
	    // Cloudscape/Derby and other types skip both checks.
	    if(isDB2() || isOracle() || isOS400())
	    {
            String dbUser = (String)iDatabaseProperties.get("dbuser");     
			if(dbUser == null || dbUser.compareTo("") == 0)
			{
				throw new SearchIndexSetupApplicationException( 
	        			"_ERR_DATABASE_MISS_PROPERTY",
	        			new String[] { "dbuser" },	        			
	        			CLASSNAME,
	        			METHODNAME);	
			}
		
			String dbPassword = (String)iDatabaseProperties.get("dbuserpwd");
			if(dbPassword == null || dbPassword.compareTo("") == 0) {
				// promptPassword stores the typed password in the properties map, which
				// createConnection then reads back as dbuserpwd.
				promptPassword();
			}
	    }     
	    
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);  
		}
	}
	
	/**
	 * Reads the database user password from the console and stores it in the properties.
	 * 
	 * @throws SearchIndexSetupException - If no console is available.
	 */
	private void promptPassword() throws SearchIndexSetupException{
		String METHODNAME = "promptPassword";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String dbPassword = null;
		// System.console() returns null when there is no interactive console, for example when
		// input is redirected; the method then fails as if the password property were missing.
		Console console = System.console();
		if (console != null) {
			char[] passwd = console.readPassword("%s", "Please enter the database user password: ");
			
			// readPassword returns null at end of stream, in which case nothing is stored and
			// dbuserpwd stays missing, so createConnection then fails on the mandatory parameter.
			if(passwd != null) {
				dbPassword = new String(passwd);
			}
			if(dbPassword != null) {
				iDatabaseProperties.put("dbuserpwd", dbPassword);
				// Set the password as an unencrypted string.
				iDatabaseProperties.put("passwordEncrypted", "false");
			}    
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		throw new SearchIndexSetupApplicationException(
    			"_ERR_DATABASE_MISS_PROPERTY",
    			new String[] { "dbuserpwd" },	        			
    			CLASSNAME,
    			METHODNAME); 
	}
	
	/**
	 * Commits the transaction to the database.
	 * 
	 * @throws SearchIndexSetupSystemException
	 */
	public void commit() throws SearchIndexSetupException{
		String METHODNAME = "commit";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if(iConnection != null) {
			try{
				// Commit on a closed connection is skipped without error; a null connection is
				// also ignored.
				if(!iConnection.isClosed()) {
					iConnection.commit();
				}
			} catch(SQLException ex) {				
				throw new SearchIndexSetupSystemException("CWFSIS0002", 
						new Object[] {
						ex.getMessage() 
					}, CLASSNAME, METHODNAME, ex); 
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Rollback the transaction for the database.
	 * 
	 * @throws SearchIndexSetupSystemException
	 */
	public void rollback() throws SearchIndexSetupException{
		
		String METHODNAME = "rollback";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if(iConnection != null){
			try{
				iConnection.rollback();
			} catch(SQLException ex) {
				// Whether or not the connection is still valid, the original rollback error is
				// thrown; isValid(0) uses no timeout, and only its own failure replaces that
				// error.
				boolean valid = true;
				try {
					valid = iConnection.isValid(0);
				} catch (SQLException ex1) {
					throw new SearchIndexSetupSystemException("CWFSIS0002", 
							new Object[] {
							ex1.getMessage() 
						}, CLASSNAME, METHODNAME, ex1); 
				}
				if(valid){
					throw new SearchIndexSetupSystemException("CWFSIS0002", 
							new Object[] {
							ex.getMessage() 
						}, CLASSNAME, METHODNAME, ex); 
				}

				throw new SearchIndexSetupSystemException("CWFSIS0002", 
						new Object[] {
						ex.getMessage() 
					}, CLASSNAME, METHODNAME, ex); 
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
    
	/** 
	 * Returns the database type. 
	 * 
	 * @return dbtype the DB2, Oracle, or Cloudscape database
	 * @throws SearchIndexSetupException
	 */    
	public String getDBType() throws SearchIndexSetupException{	   
		String METHODNAME = "getDBType";
    	if(iDatabaseProperties == null){
			throw new SearchIndexSetupApplicationException(
				"_ERR_DBCONNECTION_NOT_INIT",
				CLASSNAME, 
				METHODNAME);
		}  	   
		return (String)iDatabaseProperties.get("dbtype");
	}
	
	/** 
	 * Returns the database user. 
	 * 
	 * @return the user name
	 * 
	 * @throws SearchIndexSetupException
	 */ 
	public String getUser() throws SearchIndexSetupException{	  
		String METHODNAME = "getUser";
    	if(iDatabaseProperties == null){
			throw new SearchIndexSetupApplicationException(
				"_ERR_DBCONNECTION_NOT_INIT",
				CLASSNAME, 
				METHODNAME);
		}
		return (String)iDatabaseProperties.get("dbuser");
	}
	
	/** 
	 * Returns the value of the database admin user.
	 *  
	 * @return the admin user
	 * @throws SearchIndexSetupException
	 */    
	public String getDBAdminUser() throws SearchIndexSetupException{
		String METHODNAME = "getDBAdminUser";
    	if(iDatabaseProperties == null){
			throw new SearchIndexSetupApplicationException(
				"_ERR_DBCONNECTION_NOT_INIT",
				CLASSNAME, 
				METHODNAME);
		}
        return (String)iDatabaseProperties.get("dbauser");
	}

	/** 
	 * Gets the value of the user’s password, which is needed to establish the connection. 
	 * 
	 * @return the user’s password
	 * @throws SearchIndexSetupException
	 */    
	public String getPassword() throws SearchIndexSetupException{  
		// This label is the one reported by the exception thrown from this method.
		String METHODNAME = "getUser";
    	if(iDatabaseProperties == null){
			throw new SearchIndexSetupApplicationException(
				"_ERR_DBCONNECTION_NOT_INIT",
				CLASSNAME, 
				METHODNAME);
		}
		return (String)iDatabaseProperties.get("dbuserpwd");
	}
    
	/**
	 * Check if the database is DB2
	 * 
	 * @return true if DB2, false otherwise
	 * @throws SearchIndexSetupException
	 */
	public boolean isDB2() throws SearchIndexSetupException {
		// compareToIgnoreCase with a null dbtype would throw NullPointerException; this is
		// prevented only after validateParameters has rejected a null or empty dbtype.
		if("DB2".compareToIgnoreCase(getDBType()) == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Check if the database is Oracle
	 * 
	 * @return true if Oracle, false otherwise
	 * @throws SearchIndexSetupException
	 */
	public boolean isOracle() throws SearchIndexSetupException {
		if("Oracle".compareToIgnoreCase(getDBType()) == 0) {
			return true;
		} else {
			return false;
		}		
	}
	
	/**
	 * Check if the database is Cloudscape or Derby
	 * 
	 * @return true if Cloudscape or Derby, false otherwise
	 * @throws SearchIndexSetupException
	 */
	public boolean isCloudscape() throws SearchIndexSetupException {
		// Derby is treated the same as Cloudscape everywhere this check is used.
		if("Cloudscape".compareToIgnoreCase(getDBType()) == 0
			|| "Derby".compareToIgnoreCase(getDBType()) == 0) {
			return true;
		} else {
			return false;
		}		
	}
    
	/**
	 * Check if the database is OS400
	 * 
	 * @return true if OS400, false otherwise
	 * @throws SearchIndexSetupException
	 */
	public boolean isOS400() throws SearchIndexSetupException {
		if("OS400".compareToIgnoreCase(getDBType()) == 0) {
			return true;
		} else {
			return false;
		}		
	}	
	
	private String getOS400JdbcDriver(String driverType) {
		String METHODNAME = "getOS400JdbcDriver";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
			LOGGER.entering(CLASSNAME,METHODNAME, driverType);
		}
		
		String jdbcDriver = null;
		
		// Only driverType "toolbox" (any case) selects the Toolbox driver; null or any other value
		// falls back to the native driver.
		if (driverType != null && driverType.equalsIgnoreCase(OS400_JDBC_TOOLBOX)) {
			jdbcDriver = OS400_TOOLBOX_JDBC_DRIVER;
		} else {
			jdbcDriver = OS400_NATIVE_JDBC_DRIVER;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
			LOGGER.exiting(CLASSNAME,METHODNAME, jdbcDriver);
		}

		return jdbcDriver;
	}
	
	/*
	 * Builds the OS400 JDBC URL for the Toolbox driver (optionally remote) or the native driver.
	 */
	private String getOS400JdbcURL(String driverType, String serverName, String schema, String dbName, String user) {
		String METHODNAME = "getOS400JdbcURL";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{driverType, serverName, schema, dbName, user});
		}				
		
		String jdbcURL = null;
		
		// Remote connection flag for the Toolbox driver
		String remoteDB = (String)iDatabaseProperties.get(OS400_JDBC_TOOLBOX_REMOTE);
		boolean bRemoteDB = false;
		// The remoteDB flag is read from the same properties map and affects only the Toolbox URL;
		// only the value "true" (any case) turns it on.
		if (remoteDB != null && remoteDB.equalsIgnoreCase("true")) {
			bRemoteDB = true;
		}

		
		if (driverType != null && driverType.equalsIgnoreCase(OS400_JDBC_TOOLBOX)) {
			if (bRemoteDB) {
				// With schema:
				// jdbc:as400://server/schema_name;database name=database
				// Without schema:
				// jdbc:as400://server;database name=database
				if (schema != null) {
					jdbcURL = new StringBuilder(OS400_JDBC_URL_TOOLBOX_PREFIX).append(serverName).append(JDBC_URL_DELIM).append(schema)
					          .append(";database name=").append(dbName).toString();					
				} else {
					jdbcURL = new StringBuilder(OS400_JDBC_URL_TOOLBOX_PREFIX).append(serverName)
					          .append(";database name=").append(dbName).toString();					
				}			
			} else {
				// With schema:
				// jdbc:as400://server/schema
				// Without schema:
				// jdbc:as400://server
				if (schema != null) {
					jdbcURL = new StringBuilder(OS400_JDBC_URL_TOOLBOX_PREFIX).append(serverName).append(JDBC_URL_DELIM).append(schema).toString();
				} else {
					jdbcURL = new StringBuilder(OS400_JDBC_URL_TOOLBOX_PREFIX).append(serverName).toString();					
				}
			}
		} else {
			// Native driver: database name with user
			// jdbc:db2://database/user
			jdbcURL = new StringBuilder(OS400_JDBC_URL_NATIVE_PREFIX).append(dbName).append(JDBC_URL_DELIM).append(user).toString();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME, jdbcURL);
		}				
		
		return jdbcURL;
	}
}
