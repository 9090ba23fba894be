package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/** 
 * Query database schema for Content Resources and handle schema creation statements related to Content Resources.
 */

public interface ContentResourceSchema{

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";
    
    /**
     * Retrieve a list of Content Resource related tables.
     * @param aConnection database connection
     * @param baseSchemaName the base schema name
     * @return list of Content Resource related tables
     * @throws SQLException
     */
    public List getTablesForSchema(Connection aConnection, String baseSchemaName)
    throws SQLException;

    /**
     * Return schema and table name pairs that are mapped to a list of tables in the schema.
     * @param aConnection database connection
     * @param baseSchemaName the base schema name
     * @return List of String[] arrays with 2 entries representing mappings of schema / table name pair to a Content Resource table or table view that is in the schema.
     * @throws SQLException
     */
    public List getTableAliasForSchema(Connection aConnection, String baseSchemaName)
    throws SQLException;


    /**
     * Retrieve a list of Content Resource table based views.
     * @param aConnection database connection
     * @param baseSchemaName the base schema name
     * @return list of Content Resource related view names.
     * @throws SQLException
     */
    public List getTableViewsForSchema(Connection aConnection, String baseSchemaName)
    throws SQLException;

    /**
     * Generate the create schema statements for a specific schema.
     * @param aConnection database connection
     * @param baseSchemaName the base schema name
     * @return the list of create schema statements
     */
    public List getCreateSchemaStatements(Connection aConnection, String baseSchemaName)
    throws SQLException;

    
    /**
     * Generate the create session to staging version schema mapping for a specific session, staging and version schema.
     * @param aConnection database connection
     * @param baseStagingSchemaName the base schema name
     * @param baseVersionSchemaName the base schema version name
     */
    public List getCreateVersionSchemaStatements(Connection aConnection, String baseVersionSchemaName, String baseStagingSchemaName)
    throws SQLException;
    
    /**
     * Retrieve the create tables statements for a table in the specific schema.
     * @param aConnection database connection.
     * @param aTableName the table name under a specific schema.
     * @param newSchemaName thenew schema.
     * @param baseSchemaName the base schema.
     * @param isShallowCopy flag indicating shallow or fanout copy
     * @return List of create table statements for a specific table of a schema.
     * @throws SQLException
     */
    public List getCreateTableStatementForTableAndNewSchema(Connection aConnection, String aTableName, String baseSchemaName, String newSchemaName, String attributeName, boolean isShallowCopy)
    throws SQLException;
    
    /**
     * Retrieve the create tables statements for a table in the specific schema.
     * @param aConnection database connection.
     * @param newSchemaName thenew schema.
     * @param tableName the table name.
     * @return List of create table statements for a specific table of a schema.
     * @throws SQLException
     */
    public List getCreateTableStatementForVersionTableAndNewSchema(Connection aConnection, String newSchemaName, String tableName, String lockTableName, String attributeName)
    throws SQLException;

    
    /**
     * Retrieve the create primary key statements for a table given a specific schema name.
     * @param aConnection database connection.
     * @param tableName table name to create primary table for.
     * @param baseSchemaName old schema name the table exists in.
     * @param newSchemaName the new workspace schema being created.
     * @return List of alter table create primary key statements for a specific version table of a schema.
     * @throws SQLException
     */
    public List getCreatePrimaryKeyStatementForTableAndNewSchema(Connection aConnection, String tableName, String baseSchemaName, String newSchemaName, String attributeName)
    throws SQLException;
    
    
    /**
     * Retrieve the create primary key statements for a table given a specific schema name.
     * @param aConnection database connection.
     * @param tableName table name to create primary table for.
     * @return List of alter table create primary key statements for a specific version table of a schema.
     * @throws SQLException
     */
    public List getCreatePrimaryKeyStatementForVersionTableAndNewSchema(Connection aConnection, String tableName, String lockTableName, String attributeName)
    throws SQLException;

    
    /**
     * Obtain the indexes for the input table and schema name.
     * @param conn connection to the database
     * @param schemaName the name of the schema
     * @param tableName the name of the table
     * @param newSchemaName the new schema name to replace with
     * @param columnNames the list of column names in the index for given table and schema
     * @return List of indexes for the given table and schema mapped to the new schema name
     * 
     * @exception SQLException
     */
    public List getCreateWorkspaceIndexStatementsForTableAndSchema(Connection conn, String schemaName, String tableName, String newSchemaName, String[] columnNames)
    throws SQLException;

    
    /**
     * Obtain the indexes for the input table and schema name.
     * @param aConnection database connection.
     * @param tableName table name to obtain indexes.
     * @param newSchemaName name of the new workspace schema being created.
     * @return List of indexes statements for a specific version table of a schema.
     * @throws SQLException
     */
    public List getCreateIndexStatementsForTableAndNewSchema(Connection aConnection, String tableName, String schemaName, String newSchemaName, String attributeName)
    throws SQLException;
    
    
    /**
     * Obtain the indexes for the input table and schema name.
     * @param aConnection database connection.
     * @param tableName table name to obtain indexes.
     * @return List of indexes statements for a specific version table of a schema.
     * @throws SQLException
     */
    public List getCreateIndexStatementsForVersionTableAndNewSchema(Connection aConnection, String tableName, String lockTableName, String attributeName)
    throws SQLException;


    /**
     * Retrieve the create foreign key statements for a table given a specific schema name.
     * @param aConnection database connection.
     * @param tableName table name to create foreign table for.
     * @param baseSchemaName old schema name the table exists in.
     * @param newSchemaName the new workspace schema being created.
     * @return List of alter table create foreign key statements for a specific version table of a schema.
     * @throws SQLException
     */
    public List getCreateForeignKeyStatementsForTableAndNewSchema(Connection aConnection, String tableName, String baseSchemaName, String newSchemaName, String attributeName)
    throws SQLException;
    
    /**
     * Retrieve the create foreign key statements for a table given a specific schema name.
     * @param aConnection database connection.
     * @param tableName table name to create foreign table for.
     * @return List of alter table create foreign key statements for a specific version table of a schema.
     * @throws SQLException
     */
    public List getCreateForeignKeyStatementForVersionTable(Connection aConnection, String tableName, String lockTableName, String attributeName)
    throws SQLException;

    
    /**
     * Retrieve the create view statements for a table view in the specific schema.
     * @param aConnection database connection.
     * @param viewName the view name.
     * @param newSchemaName thenew schema.
     * @return List of create table view statements for a specific table of a schema.
     * @throws SQLException
     */
    public List getCreateViewStatementsForBaseSchemaViewsInNewSchema(Connection aConnection, String viewName, String attributeName, String newSchemaName)
    throws SQLException;
    
    /**
     * Retrieve the specific tables given a specific table view in the old version of the schema..
     * @param aConnection database connection.
     * @param tableViewName table view name.
     * @param baseSchemaName old schema name the table view exists in.
     * @param newSchemaName the new workspace schema being created.
     * @return List of create table view statement for a specific  table in a schema.
     * @throws SQLException
     */
    public List getCreateViewStatementForTableAndBaseSchemaAndNewSchema(Connection aConnection, String tableViewName, String baseSchemaName, String attributeName, String newSchemaName)
    throws SQLException;
    
    
    /**
     * Return a list of "create alias" statements for the input table and schema name.
     * @param conn database connection
     * @param schemaName old schema name the table view exists in.
     * @param tableViewName table view name.
     * @param newSchemaName the new workspace schema being created.
     * @param cr8AliasName the name of the alias
     * @return List of create alias statements for the input table view name mapped into the destination schema
     * 
     * @exception SQLException
     */
    public List getCreateAliasStatementForTableAndNewSchema(Connection conn, String schemaName, String tableViewName, String newSchemaName, String cr8AliasName)
    throws SQLException;
    
    
    /**
     * Return a list of "drop alias" statements for the input table and schema name.
     * @param aConnection database connection
     * @param schemaName schema name the table view exists in.
     * @param sourceAliasTableViewName table view name.
     * @param targetAliasName the name of the target alias to drop.
     * @param newWorkspaceName the new workspace schema being created.
     * @return List of drop alias statements to drop the input table view name mapped into the destination schema
     * 
     * @exception SQLException
     */
    public List getDropAliasStatementForSchema(Connection aConnection, String schemaName, String sourceAliasTableViewName, String targetAliasName, String newWorkspaceName)
    throws SQLException;
    
    
    
    /**
     * Returns the next numeric identifier for a new workspace, read through the given connection.
     * Callers get a long, so the id range is not bounded by int.
     */
    public long getNextWorkspaceIdentifier(Connection aConnection)
    throws SQLException;


    /**
     * Return the statements to delete all content from all tables
     * @param conn - live database connection
     * @param schemaName - name of schema to generate delete table content for.
     * @return List of delete table statements for the input schema.
     * @throws SQLException
     */
    public List getDeleteTableContentStatementsForSchema(Connection conn, String schemaName)
    throws SQLException;

    /**
     * Builds one SQL statement text that copies the rows of tableName from fromSchema into
     * toSchemaName. The connection lets the implementation read table metadata, such as the column
     * list, before it writes the statement.
     */
    public String getCopyRecordStatement(Connection conn, String fromSchema, String tableName, String toSchemaName)
    throws SQLException;
    
    /**
     * Builds one SQL statement text that deletes rows of table in toSchemaName for the records
     * held in sessionSchema. Unlike the copy variant it takes no connection, so it must be built
     * from the names alone.
     */
    public String getDeleteRecordStatement(String sessionSchema, String table, String toSchemaName)
    throws SQLException;
    
    /**
     * Copy records of a table to a version schema.
     * @param fromSchema name of the schema to create the statements for
     * @param table name of the table to copy records for
     * @param toSchema name of the to schema to location records
     * @throws SQLException
     */
    public int[] copyRecordsToVersion(Connection conn, java.util.Map tableMap, String fromSchema, String table, String toSchema, List<String> blockedNonUniqueRecordTableList, Object[] objectArray, String newVersionSchemaName)
    throws SQLException;
    
    /**
     * Returns the ordered statements that merge table from fromSchema into toSchemaName. Tables
     * named in blockedNonUniqueRecords and entries in uncommittedResourceList shape which rows are
     * merged, and baseSchemaName is the schema the merge is resolved against.
     */
    public String[] getMergeStatements(Connection conn, String fromSchema, String table, String toSchemaName, List<String> blockedNonUniqueRecords, java.util.Map uncommittedResourceList, String baseSchemaName)
    throws SQLException;

    
    /**
     * Commit content events to same database for each one of their contents events.
     * @param aConnection database connection.
     * @param aContentEventData content event data.
     * @param aResourceMetaData metadata information.
     * @throws SQLException
     */
    public void commitManagedResourceData(Connection aConnection, com.ibm.commerce.context.content.events.ContentData aContentEventData, com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData aResourceMetaData)
    throws SQLException;
    
    /**
     * Key prefix that selects database-specific resources, for example the Derby implementation
     * returns "DERBY_".
     */
    public String getDatabasePrefixKey();

    /**
     * Tells callers whether workspace schemas may be created at run time; when false, the create
     * statements above should not be relied on.
     */
    public boolean isDynamicSchemaCreationSupported();
    
    /**
     * Retrieve the update table create statements for a table in the specific schema.
     * @param conn database connection.
     * @param tableName the table name under a specific schema.
     * @param newSchemaName thenew schema.
     * @param attributeName the top schema.
     * @return List of create table view statements for a specific table of a schema.
     * @throws SQLException
     */
    public List getUpdateTableStatementForTableAndNewSchema(Connection conn, String tableName, String schemaName, String newSchemaName, String attributeName)
    throws SQLException;
    
    /**
     * Retrieve the update table statements for a version table.
     * @param aConnection database connection.
     * @param tableName table name to update.
     * @return List of alter table create update statements for a specific version table of a schema.
     * @throws SQLException
     */
    public List getUpdateTableStatementForVersionTableAndNewSchema(Connection aConnection, String tableName, String lockTableName, String attributeName)
    throws SQLException;

    /**
     * Retrieve the create index statements for a table of an updated schema.
     * @param aConnection database connection.
     * @param tableName table name to create indexes for.
     * @param schemaName name of the schema the table exists in.
     * @param newSchemaName name of the new schema.
     * @return List of create index statements for the table.
     * @throws SQLException
     */
    public List getCreateIndexStatementsForUpdateSchemaTable(Connection aConnection, String tableName, String schemaName, String newSchemaName, String attributeName) 
    throws SQLException;
    
    /**
     * Obtain the foreign keys for the input table name and schema
     * @param conn database connection
     * @param schemaName the schema name
     * @param tableName the table name
     * @return Map containing List of columns, based on the foreign key name
     * 
     * @exception SQLException
     */
    public Map getForeignKeysForTable(Connection conn, String schemaName, String tableName)
        throws SQLException;
    
    /**
     * Like getForeignKeysForTable, but for keys in other tables that this table imports, grouped
     * by foreign key name.
     */
    public Map getImportedForeignKeysForTable(Connection conn, String schemaName, String tableName)
        throws SQLException;
    
    /**
     * Resolves the foreign keys of the table into an Object[] pair of parallel arrays, in the same
     * shape as getResolvedImportedForeignKeysForTable. When checkForOverlappingColumns is true,
     * keys that share columns are taken into account.
     */
    public Object[] getResolvedForeignKeysForTable(Connection conn, String schemaName, String tableName, boolean checkForOverlappingColumns)
        throws SQLException;
    
    /**
     * Return the resolved collection of foreign keys for the input table and schema.
     * @param conn database connection
     * @param schemaName the schema name encapsulating the table
     * @param tableName the table to resolve imported foreign keys for
     * @return Object[] containing String[] array of exported table names in the first index and the String[] array of key names for each of these exported tables
     * 
     * @exception SQLException
     */
    public Object[] getResolvedImportedForeignKeysForTable(Connection conn, String schemaName, String tableName, boolean checkForOverlappingColumns)
        throws SQLException;
    
    /**
     * Obtain an array of the primary keys on a table.
     * @param conn database connection
     * @param schemaName the schema name encapsulating the table
     * @param tableName the table to obtain primary keys for
     * @return String[] where each index in the array is the particular column name for the table.
     * 
     * @exception SQLException
     */
    public String[] getPrimaryKeysForTable(Connection conn, String schemaName, String tableName)
        throws SQLException;
    
    /**
     * Obtain an array of all columns on a table.
     * @param conn database connection
     * @param schemaName the schema name encapsulating the table
     * @param tableName the table to obtain columns for
     * @return String[] where each index in the array is the particular column name for the table.
     * 
     * @exception SQLException
     */
    public String[] getAllColumnsForTable(Connection conn, String schemaName, String tableName)
        throws SQLException;
    
    /**
     * Obtain the JDBC data type of the column for a given table and schema name (essentially used by merge)
     * @param conn database connection
     * @param schemaName name of the schema to obtain
     * @param tableName name of the table to obtain data type for column on
     * @param columnName name of the column to obtain data type information for
     * @return int return JDBC integer constant describing column data type
     * 
     * @exception SQLException
     */
    public int getSQLDataTypeForColumn(Connection conn, String schemaName, String tableName, String columnName)
    throws SQLException;
    
    
    /**
     * check and delete any unique index violation
     * @param conn database connection
     * @param uncommittedResources previous uncommitted resources
     * @param operResourceMetaData resource metadata for this operation
     * 
     */
    public void checkAndDeleteUniqueIndexViolation(Connection conn, ContentData uncommittedResources,  ManagedResourceMetaData operResourceMetaData);

    /**
     * list index statement statements needed to setup unique index from a given schema
     * @param conn database connection
     * @param tableName table to check for ci table
     * @param sessionSchemaName input schema name
     * @param newSchemaName output schema name
     * 
     * @return List of index statements
     * @throws SQLException
     */
    public List getContentManagedIndexStatementsForTable(Connection conn, String tableName, String sessionSchemaName, String newSchemaName, String attributeName)
    throws SQLException;
    
    /**
     * remove a key from the Map of columnNames
     * @param mapColumnNames Input Map
     * @param schemaName schema name
     * @param keyToRemoveName key to remove from map of column names for given schema and table
     */
    public void removeKeyFromMap(Map mapColumnNames, String schemaName, boolean keyValue, String keyToRemoveName);
    
    /**
     * flush all the caches, entries of cache named cacheName if it is not null
     * @param cacheName name of the cache, if null, flush all caches, otherwise flush caches of cacheName
     */
    public void flushCache(String cacheName);
    
    /**
     * Handle unique index violations in the work schema
     * @param conn database connection
     * @param uncommittedResources content rows to add
     * @param operResourceMetaData resource metadata for this operation
     * @param multipleSchemaTypeMarkers the total number of schemas involved
     * @return Map of unique index violations
     * @throws SQLException 
     */
    public Map handleUniqueIndexViolations(Connection conn, ContentData uncommittedResources, ManagedResourceMetaData operResourceMetaData, int multipleSchemaTypeMarkers) throws SQLException;
    
    /**
     * Fetch unique index violations in the work schema
     * @param conn database connection
     * @param uncommittedResources content rows to add
     * @param dbBaseSchema the base schema name
     * @param multipleSchemaTypeMarkers the total number of schemas involved
     * @return Map of unique index violations
     * @throws SQLException 
     */
    public Map fetchUniqueIndexViolations(Connection conn, ContentData uncommittedResources, String dbBaseSchema, int multipleSchemaTypeMarkers) throws SQLException;
    
    
    /**
     * Handle foreign key violations that can potentially arise when revert/merge occurs
     * @param conn database connection
     * @param combinedResources the collection of resources that are going to be added
     * @param commitResources the collection of commit resources (separated by table)
     * @param multipleSchemaTypeMarkers the total number of schemas involved (1 = revert, 2 = merge)
     * @return the list of DELETE statements to remove conflicting foreign key relationships
     * @throws SQLException
     */
    public List handleForeignKeyViolations(Connection conn, ContentData combinedResources, ManagedResourceMetaData commitResources, int multipleSchemaTypeMarkers) throws SQLException;
    
   
    
    /**
     * Fetch the list of foreign key violations (when revert/merge occurs)
     * @param conn database connection
     * @param foreignKeyMap the mapping of table a foreign key belongs to
     * @param baseSchemaName the base schema to repress against (e.g. DBSCHEMA)
     * @param multipleSchemaTypeMarkers the markers (1 = one schema, 2 = two schemas aka MERGE)
     * @return the list of DELETE statements to remove conflicting foreign key relationships
     * @throws SQLException
     */
    public List fetchForeignKeyViolations(Connection conn, ContentData foreignKeyMap, String baseSchemaName, int multipleSchemaTypeMarkers) throws SQLException;
   
    
    
    /**
     * Total number of unique index violations processed
     * @param schemaName the schema name to process
     * @return int number of unique index violations processed
     */
    public int getCheckUniqueIndexViolationAction(String schemaName);
    
    
 }
