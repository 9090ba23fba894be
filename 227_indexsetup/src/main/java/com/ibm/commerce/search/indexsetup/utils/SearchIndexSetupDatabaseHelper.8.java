package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.config.SearchIndexSetupConfigHelper;
import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SearchIndexSetupDatabaseHelper {
	private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);


    /**
     * Creates a table based on the given template definition, together with its indexes,
     * if the table is absent from the schema.
     * @throws SearchIndexSetupException
     */
    private static void createTableInSchema(String tableName, String schemaName, String tableString, String baseSchema) throws SearchIndexSetupException
    {
        final String METHODNAME = "createTableInSchema(String, String, String, String)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName, schemaName, tableString, baseSchema});
        }
        ResultSet rs = null;
        DatabaseMetaData metaData = null;
        Connection conn = null;
        boolean canCommit = false;
        boolean isWorkspace = false;
        
        // these are passed in, so trim them now
    	if (schemaName != null) {
    		schemaName = schemaName.trim();	
    	}
    	if (baseSchema != null) {
    		baseSchema = baseSchema.trim();	
    	}
        
    	String dbSchema = null;
        try
        {
        	if (SearchIndexSetupHelper.isRuntime()) {
	            conn = SearchIndexSetupMain.getJ2EEConnection();
	            metaData = conn.getMetaData();
	            Object dbSchemaObj = SearchIndexSetupConfigHelper.getInstance()
					.getDatabaseProperties().get("dbschema");
	            if (dbSchemaObj != null) {
	    			dbSchema = dbSchemaObj.toString().trim();	            	
	            }
	            LOGGER.fine("dbSchema is: " + dbSchema);
        	}
        	else {
        		// A standalone connection comes from DBManager and is committed here (canCommit).
        		// The runtime J2EE connection above is never committed by this method.
        		DBConnection dbConn = DBManager.getInstance().getDatabaseConnection();
        		metaData = dbConn.getConnection().getMetaData();
        		conn = dbConn.getConnection();
        		dbSchema = dbConn.getSchema();
        		canCommit = true;
        	}
        	
        	//default schema name and base schema name to the one from DB
        	if (dbSchema != null) { 
        		// The caller's names take priority. The database schema only fills in a name that
        		// is null.
        		if (schemaName == null) {
        			schemaName = dbSchema.trim();
        		}
        		if (baseSchema == null) {
        			baseSchema = dbSchema.trim();
        		}
        	}
        	
        	String wsSuffix = "";
        	//compare to see if we are in the workspace mode
        	if (schemaName != null && baseSchema != null && !schemaName.equalsIgnoreCase(baseSchema)) {
    			//make sure we are in the schema of workspace
    			conn.prepareStatement(getChangeSchemaSQL(schemaName, SearchIndexSetupHelper.getDBType())).execute();
    			wsSuffix="_WS";
    			if ( canCommit == true ) {
    				conn.commit();
    			}
    			isWorkspace = true;
        	}
        	
            //databases without mixed case identifiers need the schema name in upper case
            if ((!metaData.supportsMixedCaseIdentifiers() || !metaData.supportsMixedCaseQuotedIdentifiers())
                    && schemaName != null){
                schemaName = schemaName.toUpperCase(Locale.ENGLISH);
            }
        	
        
            // Create table if the table is absent.
            String synonymName = tableName;
            // The lookup runs after any schema switch and upper-casing, so it searches the schema
            // the table will be created in. Views count as present too, so an existing view with
            // this name means nothing is created or indexed.
            rs = metaData.getTables(null, schemaName, synonymName, new String[] { "TABLE", "VIEW"});
            if (!rs.next()) {
            	
            	boolean isDBInScope = true;
            	
            	//drop any synonym with the table's name before creating the table
            	try {
            		// A synonym with the table's name would clash with CREATE TABLE, so it is
            		// dropped first. Any SQLException is taken to mean no synonym exists, is only
            		// traced, and creation continues.
            		conn.prepareStatement("DROP SYNONYM "+tableName).execute();
            	} catch (SQLException sqle) {
            		
            		if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME, "Synonym for table : "
										+ tableName + " doesn't exist.");
					}
            	}

            	//in workspace mode the template key gets the _WS suffix
                if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Cloudscape")) {
                	// Template key example: for tableString X on DB2 in workspace mode the key is
                	// "SQL_CREATE_X_DB2_WS", and in base mode it is "SQL_CREATE_X_DB2".
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_CLOUDSCAPE" + wsSuffix)).executeUpdate();
                }
                else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("DB2")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_DB2" + wsSuffix)).executeUpdate();
                }
                else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Oracle")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_ORACLE" + wsSuffix)).executeUpdate();
                }
            	else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")) {
            		conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_OS400" + wsSuffix)).executeUpdate();
            	}
            	else {
            		// For a database type not listed here, no table and no indexes are created,
            		// and no error is raised.
            		isDBInScope = false;
            	}
                
                if (isDBInScope) {
                	//create indexes
                	String indexNamePrefix = tableName + "_";
                	// The table name is qualified with the possibly upper-cased schemaName, so the
                	// indexes land in the same schema as the table looked up above.
                	String tableFullName = schemaName + "." + tableName;
                	// Index names are the table name plus the array position. For TI_CATENTRY_WS
                	// this creates TI_CATENTRY_WS_0 on LASTUPDATE through TI_CATENTRY_WS_3 on the
                	// three-column key. For other tables the last entry stays empty and is
                	// skipped, so only _0 to _2 exist. Reordering the array renames the indexes.
                	String[] indexColumnStringList = new String[]{"LASTUPDATE", "MASTERCATALOG_ID, LASTUPDATE", "MASTERCATALOG_ID, ACTION", ""};
                	if (tableName.equals("TI_CATENTRY_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
                	}
                	else if (tableName.equals("TI_CATGROUP_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATGROUP_ID, TASKGROUP";
                	}
                	else if (tableName.equals("TI_INVENTORY_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
                	}
                	for (int i=0; i<indexColumnStringList.length; i++) {
                		if (indexColumnStringList[i].length()!=0) {
	                		final String createIndexString = "CREATE INDEX " + 
                                	indexNamePrefix + i + 
                                	" " + "ON" + 
                                	" " + tableFullName + 
                                	" " + "(" + 
                                	indexColumnStringList[i] + 
                                	")";
	                		if (LOGGER.isLoggable(Level.FINEST)) {
		            			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "The create index sql is: " + createIndexString);
		            		}
	                		conn.prepareStatement(createIndexString).executeUpdate();
	                	}
                	}

                	//create unique indexes
                	String uniqueIndexNamePrefix = tableName + "_" + "UI";
                	String uniqueIndexColumnStringList = null;
                	if (tableName.equals("TI_CATENTRY_WS")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP, ACTION";
                	}
                	else if (tableName.equals("TI_CATGROUP_WS")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATGROUP_ID, TASKGROUP, ACTION";
                	}
                	else if (tableName.equals("TI_INVENTORY_WS")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP, ACTION";
                	}
                	else if (tableName.equals("TI_DELTA_CATENTRY")) {
                		// In workspace mode the catalog entry delta key also includes USERS_ID, so
                		// the same entry and action can be recorded once per user.
                		if (isWorkspace) {
                			uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION, USERS_ID";
                		}
                		else {
                			uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION";
                		}
                	}
                	else if (tableName.equals("TI_DELTA_CATGROUP")) {
                		// In workspace mode the catalog group delta key also includes USERS_ID,
                		// for the same reason as the catalog entry delta table.
                		if (isWorkspace) {
                			uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATGROUP_ID, ACTION, USERS_ID";
                		}
                		else {
                			uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATGROUP_ID, ACTION";
                		}
                	}
                	else if (tableName.equals("TI_DELTA_INVENTORY")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION"; 
                	}
                	String createIndexString = null;
                	if (uniqueIndexColumnStringList != null) {
                		createIndexString = "CREATE UNIQUE INDEX " + 
                                	uniqueIndexNamePrefix + 
                                	" " + "ON" + 
                                	" " + tableFullName + 
                                	" " + "(" + 
                                	uniqueIndexColumnStringList + 
                                	")";
                		if (LOGGER.isLoggable(Level.FINEST)) {
	            			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "The create unique index sql is: " + createIndexString);
	            		}
                		conn.prepareStatement(createIndexString).executeUpdate();
                	}
                	
                }
            }
        	
        	// we use SQL to set the db schema, so we need to commit
        	if ( conn != null && !conn.isClosed() ) {
        		
        		// The DDL is committed before the schema switch back, so the created table and
        		// indexes are not part of the switch-back work.
        		if ( canCommit == true ) {
                	conn.commit();	
                }
        		
        		// switch back to base db schema
            	if (schemaName != null && baseSchema != null &&
            			!schemaName.equalsIgnoreCase(baseSchema)) {
            		
        			// This restores the base schema so later work on this connection does not run
        			// in the workspace schema. The switch back happens only on the success path;
        			// an SQLException before this point leaves the connection in the workspace
        			// schema.
        			conn.prepareStatement(getChangeSchemaSQL(baseSchema, SearchIndexSetupHelper.getDBType())).execute();
        			if ( canCommit == true ) {
        				conn.commit();
        			}
            	}
            	
            }
        }
        catch (SQLException e)
        {
            // Every SQLException is reported and rethrown as CWFSIS0002 with the driver message as
            // its parameter. The exit trace is written before the throw because the trace at the
            // end of the method is not reached.
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;

        }
        finally
        {
            try
            {
                // Close ResultSet object.
                if (rs != null && !rs.isClosed())
                {
                	rs.close();
                }
                
                // Commit runs on every exit path, including after a failure in the try block. An
                // SQLException raised here replaces any exception already being thrown.
                if ( conn != null && !conn.isClosed() ) {
                	if ( canCommit == true ) {
                		conn.commit();
                	}
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Creates a table based on the given template definition, together with its indexes,
     * if the table is absent from the schema of the given connection.
     * @throws SearchIndexSetupException
     */
    private static void createTableInSchema(String tableName, String tableString, final DBConnection dbConn) throws SearchIndexSetupException
    {
        final String METHODNAME = "createTableInSchema(String tableName, String tableString, DBConnection dbConn)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName, tableString});
        }
        ResultSet rs = null;
        DatabaseMetaData metaData = null;
        // canCommit is never set to true, so this method never commits. The commit calls below are
        // skipped.
        boolean canCommit = false;
        
        // This variant uses only the schema of dbConn. It never switches schema, never drops
        // synonyms and always uses the base (non-_WS) template.
        Connection conn = dbConn.getConnection();
        try
        {
        	// DBConnection must tell us which schema to use
        	metaData = conn.getMetaData();
        	String dbSchema = dbConn.getSchema();
        	LOGGER.fine("dbSchema is: " + dbSchema);
        	
        	// The suffix stays empty, so workspace templates are never used through this method.
        	String wsSuffix = "";  // always create base tables
        
            // Create table if the table is absent.
            String synonymName = tableName;
            rs = metaData.getTables(null, dbSchema, synonymName, new String[] { "TABLE", "VIEW"});
            if (!rs.next()) {
            	
            	boolean isDBInScope = true;

                if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Cloudscape")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_CLOUDSCAPE" + wsSuffix)).executeUpdate();
                }
                else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("DB2")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_DB2" + wsSuffix)).executeUpdate();
                }
                else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Oracle")) {
                	conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_ORACLE" + wsSuffix)).executeUpdate();
                }
            	else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")) {
            		conn.prepareStatement(getTemplateSQL("SQL_CREATE_" + tableString + "_OS400" + wsSuffix)).executeUpdate();
            	}
            	else {
            		isDBInScope = false;
            	}

                if (isDBInScope) {
                	//create indexes
                	String indexNamePrefix = tableName + "_";
                	// Indexes are qualified with dbConn's schema, the same schema passed to
                	// getTables.
                	String tableFullName = dbSchema + "." + tableName;
                	String[] indexColumnStringList = new String[]{"LASTUPDATE", "MASTERCATALOG_ID, LASTUPDATE", "MASTERCATALOG_ID, ACTION", ""};
                	if (tableName.equals("TI_CATENTRY_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
                	}
                	else if (tableName.equals("TI_CATGROUP_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATGROUP_ID, TASKGROUP";
                	}
                	else if (tableName.equals("TI_INVENTORY_WS")) {
                		indexColumnStringList[indexColumnStringList.length - 1] = "MASTERCATALOG_ID, CATENTRY_ID, TASKGROUP";
                	}
                	for (int i=0; i<indexColumnStringList.length; i++) {
                		if (indexColumnStringList[i].length()!=0) {
	                		final String createIndexString = "CREATE INDEX " + 
                                	indexNamePrefix + i + 
                                	" " + "ON" + 
                                	" " + tableFullName + 
                                	" " + "(" + 
                                	indexColumnStringList[i] + 
                                	")";
	                		if (LOGGER.isLoggable(Level.FINEST)) {
		            			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "The create index sql is: " + createIndexString);
		            		}
	                		conn.prepareStatement(createIndexString).executeUpdate();
	                	}
                	}

                	//create unique indexes
                	String uniqueIndexNamePrefix = tableName + "_" + "UI";
                	String uniqueIndexColumnStringList = null;
                	// Only the delta tables get a unique index here, always without USERS_ID. The
                	// _WS tables get the four plain indexes but no unique index in this variant.
                	if (tableName.equals("TI_DELTA_CATENTRY")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION";
                	}
                	else if (tableName.equals("TI_DELTA_CATGROUP")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATGROUP_ID, ACTION";
                	}
                	else if (tableName.equals("TI_DELTA_INVENTORY")) {
                		uniqueIndexColumnStringList = "MASTERCATALOG_ID, CATENTRY_ID, ACTION"; 
                	}
                	String createIndexString = null;
                	if (uniqueIndexColumnStringList != null) {
                		createIndexString = "CREATE UNIQUE INDEX " + 
                                	uniqueIndexNamePrefix + 
                                	" " + "ON" + 
                                	" " + tableFullName + 
                                	" " + "(" + 
                                	uniqueIndexColumnStringList + 
                                	")";
                		if (LOGGER.isLoggable(Level.FINEST)) {
	            			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "The create unique index sql is: " + createIndexString);
	            		}
                		conn.prepareStatement(createIndexString).executeUpdate();
                	}
                }
                
            }
        	
        	
        	if ( conn != null && !conn.isClosed() ) {
        		if ( canCommit == true ) {
                	conn.commit();	
                }	
            }
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;

        }
        finally
        {
            try
            {
                // Close ResultSet object.
                if (rs != null && !rs.isClosed())
                {
                	rs.close();
                }
                
                if ( conn != null && !conn.isClosed() ) {
                	if ( canCommit == true ) {
                	    conn.commit();
                	}
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Returns true when the table exists in the schema but has no LASTUPDATE column. In that case
     * a drop is attempted. Returns false when the table is missing or already has the column.
     */
    private static boolean dropDeltaTable(String tableName) throws SearchIndexSetupException
    {
        final String METHODNAME = "dropDeltaTable(String)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName});
        }
        ResultSet rs = null;
        DatabaseMetaData metaData = null;
        Connection conn = null;
        boolean canCommit = false;
        boolean dropTable = false;
        String dbSchema = null;
        try
        {
        	// In runtime the schema comes from the "dbschema" database property, and may stay null
        	// if that property is absent. Otherwise it comes from the DBManager connection, which
        	// is also the only case that commits.
        	if (SearchIndexSetupHelper.isRuntime()) {
	            conn = SearchIndexSetupMain.getJ2EEConnection();
	            metaData = conn.getMetaData();

	            Object dbSchemaObj = SearchIndexSetupConfigHelper.getInstance()
					.getDatabaseProperties().get("dbschema");
	            if (dbSchemaObj != null) {
	    			dbSchema = dbSchemaObj.toString().trim();	            	
	            }
	            LOGGER.fine("dbSchema is: " + dbSchema);
        	}
        	else {
        		DBConnection dbConn = DBManager.getInstance().getDatabaseConnection();
        		metaData = dbConn.getConnection().getMetaData();
        		conn = dbConn.getConnection();
        		dbSchema = dbConn.getSchema();
        		canCommit = true;
        	}
          
            rs = metaData.getTables(null, dbSchema, tableName, new String[] { "TABLE", "VIEW"});
            if (rs.next()) {
            	// a table without a LASTUPDATE column is dropped
            	rs = metaData.getColumns(null, dbSchema, tableName, "LASTUPDATE");
            	if (!rs.next()) {
            		// The flag is set before the drop, so true is returned even when DROP TABLE
            		// fails and the failure is only traced.
            		dropTable = true;
            		try {
                		// The name is unqualified, so the drop resolves against the connection's
                		// current schema, not necessarily dbSchema.
                		conn.prepareStatement("DROP TABLE "+tableName).execute();
                	} catch (SQLException sqle) {
                		
                		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
    								CLASSNAME, METHODNAME, "table : "
    										+ tableName + " doesn't exist.");
    					}
                	}
                    if ( conn != null && !conn.isClosed() ) {
                    	if ( canCommit == true ) {
                    		conn.commit();
                    	}
                    }
            		
            	}
            }
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;

        }
        finally
        {
            try
            {
                // Close ResultSet object.
                if (rs != null && !rs.isClosed())
                {
                	rs.close();
                }
                
                if ( conn != null && !conn.isClosed() ) {
                	if ( canCommit == true ) {
                		conn.commit();
                	}
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, dropTable);
        }
        
        return dropTable;
    }
    
    
}
