package com.ibm.commerce.context.content.objects;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchema;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchemaFactory;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.util.schema.SchemaSpec;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Content Schema utility methods.
 */
public class ContentSchemaUtility
{
//-------------------------------------------------------------------------
// Class (Static) Member Area
//-------------------------------------------------------------------------

    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    /** Class name. */
    private static final String CLASSNAME = ContentSchemaUtility.class.getName();

    public static final String IBM_WC_BASE_WORKSPACE = "IBM_WC_BASE";

    /** Dot char */
    private static final String STR_DOT = ".";

    public static final int MAX_BUSINESS_OBJECT_KEYS = 4;
    public static final long NULL_BOKEY = 0;

    public static final char FILTER_ALL = 'A';

    public static final char FILTER_UPDATE = 'U';
    
    public static final char FILTER_NEW = 'N';
    
    public static final char FILTER_DELETE = 'D';

    public static final String WORKSPACE_NAME = "workspaceName";

    public static final String WORKSPACE_TASK = "workspaceTask";

    public static final String WORKSPACE_TASK_GROUP = "workspaceTaskGroup";

    /** Search index table prefix */
    public static final String SEARCH_INDEX_TABLE_PREFIX = "TI_";

    /** database connection */
    private static Connection c = null;

    /** base database schema */
    private static String base = null;

    /** read database schema */
    private static String read = null;

    /** write database schema */
    private static String write = null;

    /** current table name */
    private static String tab = null;

    private static ContentResourceSchema contResSch = null;

    /** static data to cache */
    private static Map sCachedResourceKeyWhereClause = new ConcurrentHashMap();
    private static Map sCachedPrimaryKeys = new ConcurrentHashMap();
    private static Map sCachedForeignKeys = new ConcurrentHashMap();
    private static Map sCachedAllColumns = new ConcurrentHashMap();
    private static Map sCachedUniqueIndexKeys = new ConcurrentHashMap();
    private static Map sCachedImportedForeignKeys = new ConcurrentHashMap();
    private static Map sCachedColumnTypes = new ConcurrentHashMap();      

//-------------------------------------------------------------------------
// Property area
//-------------------------------------------------------------------------
 
    private static Connection getC() { return c; }
    private static String getB() {   return base; }
    private static String getR() { return read; }
    private static String getW() { return write; }
    private static String getT() {   return tab; }
    private static ContentResourceSchema getCrs() { return contResSch; }
    private static void setC(Connection s) { c = s; }
    private static void setB(String b) { base = b; }
    private static void setR(String r) { read = r; }
    private static void setW(String w) { write = w; }
    private static void setT(String t) { tab = t; }
    private static void setCrs() { contResSch = ContentResourceSchemaFactory.getContentResourceSchema(); }

    private ContentSchemaUtility()
    {
    }    
    
    /**
     * Set the current schema property for the connection, based on database.
     * @param connection the database connection.
     * @param schema the current schema.
     * @throws SQLException if there is a problem.
     */
    public static void setCurrentSchema(Connection connection, String schema) throws SQLException
    {
        final String METHODNAME = "setCurrentSchema(Connection connection, String schema)";
        
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            Object[] object = {connection.getClass().getName(), schema};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        Map replace = new HashMap();
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), schema);        

        if (WcContentTraceLogger.isLoggableTrace())
        {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "DB_CURRENT_SCHEMA_SET : " + ContentManagementSQLResource.get("DB_CURRENT_SCHEMA_SET") + " -- " + replace);
        }
                
        String sql = ContentManagementSQLResource.get("DB_CURRENT_SCHEMA_SET");
        sql = AbstractContentResourceSchemaImpl.formatString(sql, replace);
        
        PreparedStatement stmt = null;
        try
        {
            stmt = connection.prepareStatement(sql);
            stmt.execute();
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                    stmt = null;
                }
                catch(SQLException sqle)
                {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));                    
                }
            }
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Helper method to execute an UPDATE on a CONTENT managed table in order to change the status and possibly the task and/or taskgroup of the eligible resources.
     * @param connection The DB connection on which to execute the UPDATE.
     * @param tableName The table name to execute the UPDATE on.
     * @param whereClause The WHERE clause used to express where to find the resources to update.
     * @param status The status value that will be set on the resources.
     * @param taskGroup The taskGroup value that will be set on the resources.
     * @param task The task value that will be set on the resources.
     * @param keys The array of SQL object values expressing the resource keys.
     * @return The number of resource rows updated by the UPDATE statement.
     * @throws SQLException if there is a problem.
     */
    public static int updateResourceStatusForJob(Connection connection,
            String        tableName,
            String        whereClause,
            String        status, 
            String        taskGroup,
            String        task,
            Object[]      keys)
    throws SQLException
    {
        final String METHODNAME = "updateResourceStatusForJob(Connection connection, String tableName, String whereClause, String status, String taskGroup, String task, Object[] keys)";
        if ( WcContentTraceLogger.isLoggableEntryExit() )
        {
            Object[] object =
            {
                    "<< connection >>",
                    tableName,
                    whereClause,
                    status,
                    taskGroup,
                    task,
                    fromObjectArrayToString(keys)
            };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        int result = 0;
        
        PreparedStatement stmt = null;
      
        try
        {
            // The returned statement owns its parameters; closing it in the finally block below is
            // what keeps a failed executeUpdate from leaking the statement.
            stmt = getUpdateResourceStatusForJobPreparedStatement(
                    connection,
                    tableName,
                    whereClause,
                    status,
                    taskGroup,
                    task,
                    keys);
            result = stmt.executeUpdate();
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                    stmt = null;
                }
                catch(SQLException sqle)
                {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        
        if ( WcContentTraceLogger.isLoggableEntryExit() )
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Integer(result));
        }
        
        return result;
    }
    
    /**
     * Return a prepared statement to execute an UPDATE on a CONTENT managed table in order to change the status and possibly the task and/or taskgroup of the eligible resources.
     * @param connection The DB connection on which to execute the UPDATE.
     * @param tableName The table name to execute the UPDATE on.
     * @param whereClause The WHERE clause used to express where to find the resources to update.
     * @param status The status value that will be set on the resources.
     * @param taskGroup The taskGroup value that will be set on the resources.
     * @param task The task value that will be set on the resources.
     * @param keys The array of SQL object values expressing the resource keys.
     * @return The prepared UPDATE statement with all parameters set.
     * @throws SQLException if there is a problem.
     */
    public static PreparedStatement getUpdateResourceStatusForJobPreparedStatement(Connection connection,
            String        tableName,
            String        whereClause,
            String        status,
            String        taskGroup,
            String        task,
            Object[]      keys)
    throws SQLException
    {
        final String METHODNAME = "getUpdateResourceStatusForJobPreparedStatement(Connection connection, String tableName, String whereClause, String status, String taskGroup, String task, Object[] keys)";
        if ( WcContentTraceLogger.isLoggableEntryExit() )
        {
            Object[] object =
            {
                    "<< connection >>",
                    tableName,
                    whereClause,
                    status,
                    taskGroup,
                    task,
                    fromObjectArrayToString(keys)
            };               
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        //------------------------------------------
        // craft a prepare statement
        //------------------------------------------      
        StringBuffer sqlString = new StringBuffer();
        
        // update table
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_UPDATE"));
        sqlString.append(" "); 
        sqlString.append(tableName); 
        sqlString.append(" "); 
        
        // set fields
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_SET"));
        sqlString.append(" "); 
        sqlString.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_STATUS_FIELD"));
        sqlString.append(" "); 
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL"));
        sqlString.append(" "); 
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));
        sqlString.append(", "); 
        sqlString.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASKGROUP_FIELD"));
        sqlString.append(" "); 
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL"));
        sqlString.append(" "); 
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));     
        sqlString.append(", ");      
        sqlString.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASK_FIELD"));
        sqlString.append(" ");       
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL"));    
        sqlString.append(" ");   
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));                
        sqlString.append(" ");               
        sqlString.append(" "); 
        
        // where
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE")); 
        sqlString.append(" ");
        sqlString.append(whereClause);
        
        if ( WcContentTraceLogger.isLoggableTrace() )
        {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "generated SQL : " + sqlString.toString());
        }
        
        PreparedStatement stmt = null;
        try 
        {
            stmt = connection.prepareStatement(sqlString.toString());
            
            // Parameter order must match the SQL built above: status is 1, task group 2, task 3,
            // and the key values of the WHERE clause start at 4.
            int offset = 1;
            
            // set
            stmt.setString(offset++, status);
            // A null task group or task is bound as SQL NULL of type CHAR, which clears the column
            // rather than leaving it unchanged.
            if (taskGroup != null) 
            {
                stmt.setString(offset++, taskGroup);
            }
            else 
            {
                stmt.setNull(offset++, java.sql.Types.CHAR);
            }
            if (task != null) 
            {
                stmt.setString(offset++, task);
            }
            else 
            {
                stmt.setNull(offset++, java.sql.Types.CHAR);
            }
            
            // Null entries in keys are skipped and do not consume a parameter index, so the WHERE
            // clause must hold one placeholder per non-null key, in the same order; for keys {5L,
            // null, "X"} the bound indexes are 4 and 5.
            setKeysForPreparedStatement(stmt, keys, offset);            
        }
        catch (SQLException sqlE)
        {
            // On a binding failure the statement is closed here because the caller never receives
            // it; on success the caller owns it and must close it.
            try
            {
                if ( stmt != null && !stmt.isClosed() )
                {
                    stmt.close();
                    stmt = null;
                }
            }
            catch(SQLException sqle)
            {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
            }
    
            // The original binding error is rethrown; a failure while closing is only traced so it
            // cannot hide the first one.
            throw sqlE;
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, "<<prepared statement>>");
        }
        
        return stmt;
    }
    
    /**
     * Set the non-null keys to the prepared statement, starting at the given parameter offset.
     */
    private static void setKeysForPreparedStatement(PreparedStatement stmt, Object[] keys, int offset) throws SQLException
    {
        // keys must not be null; a null array throws NullPointerException at keys.length.
        for (int i=0; i < keys.length; i++) 
        {
            if ( keys[i] != null )
            {                
                // Long, Integer, String and Timestamp use typed setters; any other type falls
                // through to setObject and the driver decides the mapping.
                if ( keys[i] instanceof Long )
                {        
                    stmt.setLong(offset++, ((Long)keys[i]).longValue());
                }
                else if ( keys[i] instanceof Integer )
                {        
                    stmt.setInt(offset++, ((Integer)keys[i]).intValue());        
                }
                else if ( keys[i] instanceof String )
                {
                    stmt.setString(offset++, ((String)keys[i]));
                }
                else if ( keys[i] instanceof Timestamp )
                {
                    stmt.setTimestamp(offset++, ((Timestamp)keys[i]));
                }
                else
                {       
                    stmt.setObject(offset++, keys[i]);                
                }
            }
        } 
    }
    
    /**
     * Format an int array for tracing.
     */
    private static String fromIntArrayToString(int[] array)
    {
        // A null array is traced as a marker string, while an empty array prints as "[]", so the
        // two cases stay distinguishable in the trace.
        if (array == null)
        {
            return "[-- empty --]";
        }
        
        StringBuffer result = new StringBuffer();
        
        result.append("[");
        for (int i=0; i<array.length; i++)
        {
            if (i > 0)
            {
                result.append(", ");
            }
            
            result.append(array[i]);            
        }
        result.append("]");
        
        return result.toString();
    }   

    /**
     * Format an object array for tracing.
     */
    private static String fromObjectArrayToString(Object[] array)
    {
        if (array == null)
        {
            return "[-- empty --]";
        }
        
        StringBuffer result = new StringBuffer();
        
        result.append("[");
        for (int i=0; i<array.length; i++)
        {
            if (i > 0)
            {
                result.append(", ");
            }
            
            result.append(array[i]);            
        }
        result.append("]");
        
        return result.toString();
    }
      

    /**
     * Populate the createSchemas, createTables, createPrimaryKeys, createIndexes,
     * createForeignKeys, createViews and createAlias lists with statements to create this workspace schema.
     * @param connection the database connection.
     * @param workspace the workspace information.
     * @param createSchemas SQL statements to create the schemas.
     * @param createTables SQL statements to create the tables.
     * @param createPrimaryKeys SQL statements to alter the table to create the primary keys.
     * @param createIndexes SQL statements to create the table indexes.
     * @param createForeignKeys SQL statements to alter the table to create the foreign keys.
     * @param createViews SQL statements to create the views.
     * @param createAlias SQL statements to create the aliases.
     * @throws SQLException if there is a problem.
     */
    public static void createSchemaSQLStatements(Connection connection,
                                                 Workspace  workspace,
                                                 List       createSchemas,
                                                 List       createTables,
                                                 List       createPrimaryKeys,
                                                 List       createIndexes,
                                                 List       createForeignKeys,
                                                 List       createViews,
                                                 List       createAlias)
    throws SQLException
    {
        final String METHODNAME = "createSchemaSQLStatements(Connection, Workspace, List, List, List, List, List, List, List)";
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            Object[] object = {"<< connection >>", workspace, createSchemas, createTables, createPrimaryKeys, createIndexes,
                               createForeignKeys, createViews, createAlias};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // The connection, schema names, current table and resource schema are kept in static
        // fields, so this method and the helpers it calls are not safe to run concurrently for two
        // workspaces.
        if (getC() != connection)
        {
            setC(connection);
        }
        setR(workspace.getReadSchema());
        setW(workspace.getWriteSchema());
        setB(workspace.getBaseSchema());
        setCrs();

        SchemaSpec ss = new SchemaSpec();
        ContentResourceSchema crs = getCrs();

        // Filled only on iSeries; entry n holds the source schema of the alias at tables index
        // fstAliasIdx + n.
        List aliasSrcSchemas = new ArrayList(); // only needed for iSeries

        // tables of baseSchema
        // plus aliases for operational tables / managed resources
        List tables = crs.getTablesForSchema(getC(), getB());
        int fstAliasIdx = 0; // position of first alias in ArrayList of tables   
        String aliasSrcSchema = null;

        ss.init( connection, null );
        boolean bISeries = ss.iSeries();

        // Search index tables are trimmed before fstAliasIdx is taken, so the index marks where
        // real tables end and appended aliases begin.
        trimSearchIndexTables(tables);

        // Every index at or beyond this value is an alias; for 10 tables and 3 aliases the aliases
        // sit at indexes 10 to 12.
        fstAliasIdx = tables.size(); // before appending aliases to tables
        tables.addAll(crs.getTableAliasForSchema(getC(), getB())); // append aliases

        // Write schema creation is queued before read schema creation.
        createSchemas.addAll(crs.getCreateSchemaStatements(getC(), getW()));
        createSchemas.addAll(crs.getCreateSchemaStatements(getC(), getR()));
        
        // The alias source lookup runs only when at least one alias was appended, because
        // aliasSrcSchemas is read only for those indexes.
        if ( bISeries && (fstAliasIdx < tables.size()) )
        {
            // fetch table schema for aliases on iSeries
            iSeries_fetchSchemasForTablesOfAliases(getC(), getB(), fstAliasIdx, tables, aliasSrcSchemas);
        }

        List contentManagedTables = new ArrayList();
        Set operationalTables = new HashSet();

        populateManagedAndOperationalTables(contentManagedTables, operationalTables);
    
        for (int i = 0; i < tables.size(); i++) 
        {
            // Table names are upper-cased before the membership tests below, so the managed and
            // operational sets are compared in upper case.
            setT(uc( (String)tables.get(i) ));
            // Outside iSeries, or for real tables, aliasSrcSchema stays null.
            aliasSrcSchema = (bISeries && (i >= fstAliasIdx) )
                                         ? (String)aliasSrcSchemas.get(i - fstAliasIdx)
                                         : null;
            // Content-managed tables are tested first, so a name in both sets is handled as
            // content managed.
            if (contentManagedTables.contains(getT())) 
            {
                createContentManagedTableSQLStatements(createTables, createPrimaryKeys, createIndexes, createForeignKeys, createViews);
            }
            else if (operationalTables.contains(getT())) 
            {
                createOperationalTableSQLStatements(createTables, createPrimaryKeys, createIndexes, createForeignKeys, createAlias);
            }
            else
            {
                // Anything neither content managed nor operational only gets an alias statement.
                createNonContentManagedNorOperationalTableSQLStatements(aliasSrcSchema, createAlias);
            }
        }
        
        // Create the views of the base schema in the read schema
        List views = crs.getCreateViewStatementsForBaseSchemaViewsInNewSchema(getC(), getB(), getB(), getR());
        createViews.addAll(views);
                
        if (WcContentTraceLogger.isLoggableTrace())
        {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create schemas : " + createSchemas);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create tables : " + createTables);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create primary keys : " + createPrimaryKeys);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create indexes : " + createIndexes);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create foreign keys : " + createForeignKeys);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create views : " + createViews);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create alias : " + createAlias);
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
  
    /**
     * Create a schema for a workspace.
     * @param connection the database connection.
     * @param workspaceName the workspace name.
     * @param outputStream the output stream to use to write out the SQL statements.
     * @param executeStatement whether to execute the statement.
     * @return the workspace information.
     * @throws SQLException if there is a problem.
     */
    public static WorkspaceData createSchema(Connection connection, String workspaceName,
        OutputStream outputStream, boolean executeStatement)
    throws SQLException
    {
        final String METHODNAME = "createSchema(Connection connection)";
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            Object[] object = {"<< connection >>", workspaceName};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        List registerWorkspace = new ArrayList();
        List createSchemas     = new ArrayList();
        List createTables      = new ArrayList();
        List createPrimaryKeys = new ArrayList();
        List createIndexes     = new ArrayList();
        List createForeignKeys = new ArrayList();
        List createViews       = new ArrayList();
        List createAlias       = new ArrayList();

        // create schema

        WorkspaceData ws = createWorkspacePoolElement(connection, workspaceName,
            ContentManagementConfiguration.getDefaultBaseEdition(), registerWorkspace, false);

        createSchemaSQLStatements(connection, ws, createSchemas, createTables, createPrimaryKeys, createIndexes,
                                  createForeignKeys, createViews, createAlias);

        // With a null output stream nothing is written, yet the statements can still run when
        // executeStatement is true.
        if (outputStream != null)
        {
            writeSQLStatements(outputStream, ws, createSchemas, createTables, createPrimaryKeys, createIndexes,
                               createForeignKeys, createViews, createAlias, registerWorkspace);
        }
        
        // Execution order matters: schemas before tables, tables before primary keys and indexes,
        // primary keys before foreign keys, and aliases before views, with the workspace
        // registered only after its schema objects exist.
        if (executeStatement)
        {
            // An SQLException from any group stops the remaining groups; statements already run
            // are not undone here.
            int[] createSchemaResult = executeStatements(connection, createSchemas);
            int[] createTableResult = executeStatements(connection, createTables);
            int[] createPKResult = executeStatements(connection, createPrimaryKeys);
            int[] createIndexesResult = executeStatements(connection, createIndexes);
            int[] createFKResult = executeStatements(connection, createForeignKeys);
            int[] createAliasResult = executeStatements(connection, createAlias);
            int[] createViewsResult = executeStatements(connection, createViews);
            int[] registerWorkspaceResult = executeStatements(connection, registerWorkspace);
            
            if (WcContentTraceLogger.isLoggableTrace())
            {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create schema results : " + fromIntArrayToString(createSchemaResult));
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create tables results : " + fromIntArrayToString(createTableResult));
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create primary keys results : " + fromIntArrayToString(createPKResult));
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create indexes results : " + fromIntArrayToString(createIndexesResult));
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create foreign keys results : " + fromIntArrayToString(createFKResult));
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create alias results : " + fromIntArrayToString(createAliasResult));
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create views results : " + fromIntArrayToString(createViewsResult));
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "register workspace schema : " + fromIntArrayToString(registerWorkspaceResult));

            }
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, ws);
        }

        return ws;
    }
    
    /**
     * Execute a list of SQL statements.
     * @param connection the database connection.
     * @param statements list of SQL statements to execute.
     * @return an array of integers indicating the number of rows affected for each statement.
     * @throws SQLException if there is a problem.
     */
    public static int[] executeStatements(Connection connection, List statements)
    throws SQLException
    {
        final String METHODNAME = "executeStatements(java.util.List statements)";
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            Object[] object = {statements};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // result[i] is the update count of statement i; DDL usually reports 0.
        int[] result = new int[statements.size()];
        
        Statement statement = null;
        
        try
        {
            // One Statement is reused for every SQL string in the list and closed once in the
            // finally block.
            statement = connection.createStatement();
    
            Iterator itr = statements.iterator();
            int i = 0;
    
            while (itr.hasNext())
            {
                String sqlStatement = (String)itr.next();
                
                if (WcContentTraceLogger.isLoggableTrace())
                {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "executing : " + sqlStatement);
                }
    
                // Statements run in list order; the first failure throws and the later ones are
                // not executed.
                result[i++] = statement.executeUpdate(sqlStatement);
            }
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                    statement = null;
                }
                catch(SQLException sqle)
                {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));                    
                }
            }
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }
        
        return result;
    }
    
}
