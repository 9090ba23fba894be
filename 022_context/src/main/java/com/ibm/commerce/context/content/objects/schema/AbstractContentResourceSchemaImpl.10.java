package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Base for content resource schemas that build SQL from resource templates by swapping %NAME%
 * style placeholders for schema, table, column and key text.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
    private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

    /**
     * This method formats an array of commit SQL statements from a resource XML definition
     * by replacing some of the variables in the statements with values pulled from the passed in
     * ContentData object and the table's columns. The formatted statements are then returned to the
     * caller as a String array.
     * 
     * @param connection
     *            The SQLConnection to use for resource statement formatting.
     * @param contentData
     *            The ContentData object containing the parameter values to use in the statements.
     * @param tableName
     *            The name of the table to format the statements for.
     * @param tableKeys
     *            The comma-delimited array of column names representing the keys for the table.
     * @param statements
     *            The array of statements to format.
     * @param useTableAlias
     *            True to keep the table alias (i.e. DEST., or SRC.) in the statements, or false if
     *            the schema name and table name should be used in place of the alias.
     * @return The formatted array of SQL statements.
     * @exception java.sql.SQLException
     *                Thrown if an error occurs formatting the statements.
     */
    private String[] formatCommitSQLStatements(Connection connection, ContentData contentData, String tableName, String tableKeys, String[] statements, boolean useTableAlias) throws SQLException
    {

        String METHODNAME = "formatCommitSQLStatements(Connection connection, ContentData contentData, String tableName, String tableKeys, String[] statements, boolean useTableAlias)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // The connection is traced as a fixed placeholder, not as the object itself.
            Object[] object = { "<<connection>>", tableName, tableKeys, statements, new Boolean(useTableAlias) };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        List result = new ArrayList();

        // Build the key comparisons and key lists from the table keys.
        StringBuffer key_compare = new StringBuffer();
        StringBuffer key_prep = new StringBuffer();
        StringBuffer key_list = new StringBuffer();
        // Empty tokens are skipped, so stray commas add no keys. An empty or blank key string
        // leaves every key placeholder empty and puts every column in the update lists.
        StringTokenizer tokens = new StringTokenizer(tableKeys, ",");
        List availableKeys = new ArrayList();
        // add the columns into unique key
        while (tokens.hasMoreTokens()) {
            String key = tokens.nextToken().trim();
            // A separator is added only once a first entry exists, so keys ID and LANG give "ID =
            // ? AND LANG = ?" and "ID,LANG".
            if (key_compare.length() > 0) {
                key_compare.append(" AND ");
                key_prep.append(" AND ");
                key_list.append(",");
            }

            if (useTableAlias) {
                key_compare.append("SRC.");
            } else {
                // Without aliases the write schema goes on the left and the base schema on the
                // right. For key ID, table T, write schema W and base schema B this gives "W.T.ID
                // = B.T.ID"; with aliases it gives "SRC.ID = DEST.ID".
                key_compare.append(contentData.getWorkspaceData().getWriteSchema());
                key_compare.append(".");
                key_compare.append(tableName);
                key_compare.append(".");
            }
            key_compare.append(key);
            key_compare.append(" = ");
            if (useTableAlias) {
                key_compare.append("DEST.");
            } else {
                key_compare.append(contentData.getWorkspaceData().getBaseSchema());
                key_compare.append(".");
                key_compare.append(tableName);
                key_compare.append(".");
            }
            key_compare.append(key);
            key_prep.append(key);
            key_prep.append(" = ?");
            key_list.append(key);
            availableKeys.add(key);
        }

        // get all the columns in the table, and generate update columns
        String columns = getColumnsForTable(connection, ContentManagementConfiguration.getDefaultBaseEdition(), tableName);
        // The prefix is inserted only after each ", " separator, so the column list is expected in
        // "A, B, C" form; that list becomes "SRC.A, SRC.B, SRC.C" here and "DEST.A, DEST.B,
        // DEST.C" on the next line.
        String src_columns = new StringBuilder("SRC.").append(columns.replaceAll(", ", ", SRC.")).toString();
        String dest_columns = new StringBuilder("DEST.").append(columns.replaceAll(", ", ", DEST.")).toString();

        StringBuffer dest_set_src_columns = new StringBuffer();
        StringBuffer update_column_prep = new StringBuffer();
        StringBuffer update_column = new StringBuffer();
        StringTokenizer columnTokens = new StringTokenizer(columns, ",");
        while (columnTokens.hasMoreTokens()) {
            String column = columnTokens.nextToken().trim();
            // Key columns are matched on, so they are left out of the SET and update lists. The
            // match is exact string equality, so key names must match the table's column names in
            // spelling and case.
            if (!availableKeys.contains(column)) {
                if (dest_set_src_columns.length() > 0) {
                    dest_set_src_columns.append(", ");
                    update_column_prep.append(", ");
                    update_column.append(",");
                }
                dest_set_src_columns.append("DEST.");
                dest_set_src_columns.append(column);
                dest_set_src_columns.append(" = ");
                dest_set_src_columns.append("SRC.");
                dest_set_src_columns.append(column);
                update_column_prep.append(column);
                update_column_prep.append(" = ?");
                update_column.append(column);
            }
        }

        // Create a map of the replace key, replace value pairs so that we can do a bulk replace all.
        Map replace = new HashMap();
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), contentData.getWorkspaceData().getBaseSchema());
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());
        String condition = ContentSchemaUtility.getContentManagementFieldWhereClause(contentData);
        // An empty content-management condition becomes "1=1" so a template that places it after
        // WHERE or AND still parses.
        if ("".equals(condition)) {
            condition = "1=1";
        }
        replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);
        replace.put("%TABLE_NAME%", tableName);
        replace.put("%COLUMNS%", columns);
        replace.put("%DEST_COLUMNS%", dest_columns);
        replace.put("%SRC_COLUMNS%", src_columns);
        replace.put("%KEY_COMPARE%", key_compare.toString());
        replace.put("%DEST_COLUMNS_SET_SRC_COLUMNS%", dest_set_src_columns.toString());
        replace.put("%COLUMN_PREPARED_STATEMENT%", update_column_prep.toString());
        replace.put("%UPDATE_COLUMNS%", update_column.toString());
        replace.put("%UNIQUE_KEY_PREPARED_STATEMENT%", key_prep.toString());
        replace.put("%UNIQUE_KEY%", key_list.toString());

        // Now perform the replace and format the statements in the passed in array.
        for (int i = 0; i < statements.length; i++) {

            // If there are no update columns remove the
            // "WHEN MATCHED THEN UPDATE SET" string from this statement
            if (dest_set_src_columns.length() == 0) {
                // When every column is a key there is nothing to update, so the clause is removed
                // rather than left with an empty SET list. This overwrites the caller's array
                // entry as well as the returned one.
                statements[i] = statements[i].replaceAll("WHEN MATCHED THEN UPDATE SET", "");
            }

            result.add(formatString(statements[i], replace));
        }


        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }
        // The output holds one formatted statement per input statement, in the same order.
        return (String[]) result.toArray(new String[result.size()]);
    }

    /**
     * This method formats an array of version SQL statements from a resource XML definition
     * by replacing some of the variables in the statements with values pulled from the passed in
     * parameters, the current workspace and the table's columns. The formatted statements are then
     * returned to the caller as a String array.
     * 
     * @param connection
     *            The SQLConnection to use for resource statement formatting.
     * @param versionInfo
     *            Map of CMVersnInfo tables fields and values
     * @param schemaName
     *            The schema of the resource being versioned
     * @param versionSchemaName
     *            The version schema name
     * @param tableName
     *            The name of the table to format the statements for.
     * @param tableKeys
     *            The list of column names representing the keys for the table.
     * @param statements
     *            The array of statements to format.
     * @param whereClause
     *            The version where clause
     * @param useTableAlias
     *            True to keep the table alias (i.e. DEST., or SRC.) in the statements, or false if
     *            the table name should be used in place of the alias.
     * @return The formatted array of SQL statements.
     * @exception java.sql.SQLException
     *                Thrown if an error occurs formatting the statements.
     */

    private String[] formatVersionSQLStatements(Connection connection, Map versionInfo, String schemaName, String versionSchemaName, String tableName, List<String> tableKeys, String[] statements, String whereClause, boolean useTableAlias) throws SQLException 
    {
        String METHODNAME = "formatVersionSQLStatements";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { "<<connection>>", versionInfo, schemaName, versionSchemaName, tableName, tableKeys, statements, whereClause, new Boolean(useTableAlias) };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        List result = new ArrayList();

        // Build the key comparisons and key lists from the table keys.
        StringBuffer key_compare = new StringBuffer(256);
        StringBuffer key_prep = new StringBuffer(256);
        StringBuffer key_list = new StringBuffer(256);
        // This holds the same "KEY = ?" text as key_prep but is published under its own
        // placeholder.
        StringBuffer keyCondition_list = new StringBuffer(256);
        List availableKeys = new ArrayList();
        // add the columns into unique key
        
        Iterator<String> itr = tableKeys.iterator();
        while (itr.hasNext()) {
            String key = itr.next().trim();
            if (key_compare.length() > 0) {
                key_compare.append(" AND ");
                key_prep.append(" AND ");
                key_list.append(",");
                keyCondition_list.append(" AND ");
            }

            if (useTableAlias) {
                key_compare.append("SRC.");
            } else {
                // Unlike the commit form, the non-alias comparison uses the bare table name with
                // no schema, so key ID on table T gives "T.ID = T.ID".
                key_compare.append(tableName);
                key_compare.append(".");
            }
            
            key_compare.append(key);
            key_compare.append(" = ");
            if (useTableAlias) {
                key_compare.append("DEST.");
            } else {
                key_compare.append(tableName);
                key_compare.append(".");
            }
            key_compare.append(key);
            key_prep.append(key);
            key_prep.append(" = ?");
            key_list.append(key);
            keyCondition_list.append(key);
            keyCondition_list.append(" = ?");
            
            availableKeys.add(key);
            
        }

        
        // Resolve the schema names from the current workspace, falling back to the passed in schema.
        String readSchemaName = schemaName;
        String writeSchemaName = schemaName;
        String baseSchemaName = schemaName;
        try {
            ContentContext context = (ContentContext)ContextServiceFactory.getContextService().findContext(ContentContext.NAME);
            WorkspaceData workspaceData = context.getWorkspaceData();
            readSchemaName = workspaceData.getReadSchema();
            writeSchemaName = workspaceData.getWriteSchema();
            baseSchemaName = workspaceData.getBaseSchema();
        } catch (Exception e) {
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Could not find ContentContext, not within a workspace.");
            }
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "read schema=" + readSchemaName + " base schema=" + baseSchemaName + " write schema=" + writeSchemaName);
        }
        
        // get all the columns in the table, and generate update and insert columns
        String columns = getColumnsForTable(connection, baseSchemaName, tableName);        
        String src_columns = new StringBuilder("SRC.").append(columns.replaceAll(", ", ", SRC.")).toString();
        String dest_columns = new StringBuilder("DEST.").append(columns.replaceAll(", ", ", DEST.")).toString();

        StringBuffer dest_set_src_columns = new StringBuffer();
        StringBuffer update_column_prep = new StringBuffer();
        StringBuffer update_column = new StringBuffer();
        StringBuffer insert_column = new StringBuffer();
        StringTokenizer columnTokens = new StringTokenizer(columns, ",");
        
        while (columnTokens.hasMoreTokens()) {
            String column = columnTokens.nextToken().trim();
            if (!availableKeys.contains(column)) {
                if (dest_set_src_columns.length() > 0) {
                    dest_set_src_columns.append(", ");
                    update_column_prep.append(", ");
                    update_column.append(",");
                }
                dest_set_src_columns.append("DEST.");
                dest_set_src_columns.append(column);
                dest_set_src_columns.append(" = ");
                dest_set_src_columns.append("SRC.");
                dest_set_src_columns.append(column);
                update_column_prep.append(column);
                update_column_prep.append(" = ?");
                update_column.append(column);
            }
            // The insert list gets one marker for every column, keys included, while the update
            // lists skip keys. Three columns give three markers joined by commas.
            if (insert_column.length() > 0) {
                insert_column.append(",");
            }
            insert_column.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));
        }
        
        // Create a map of the replace key, replace value pairs so that we can do a bulk replace all.
        Map replace = new HashMap();
        // %SCHEMA% always takes the passed-in schema, even when a workspace supplies read and
        // write schemas.
        replace.put("%SCHEMA%", schemaName);
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), writeSchemaName);
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
        replace.put("%VERSION_SCHEMA%", versionSchemaName);
        String condition = whereClause;
        
        // A null where clause is built from the keys. An empty one, whether passed in or built,
        // becomes "1=1" below.
        if (condition == null) {
           condition = buildWhereClause(tableKeys);
        }
        
        if ("".equals(condition)) {
            condition = "1=1";
        }
        
        replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);
        
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), tableName);
        replace.put("%COLUMNS%", columns);
        replace.put("%DEST_COLUMNS%", dest_columns);
        replace.put("%SRC_COLUMNS%", src_columns);
        replace.put("%KEY_COMPARE%", key_compare.toString());
        replace.put("%DEST_COLUMNS_SET_SRC_COLUMNS%", dest_set_src_columns.toString());
        replace.put("%COLUMN_PREPARED_STATEMENT%", update_column_prep.toString());
        replace.put("%UPDATE_COLUMNS%", update_column.toString());
        replace.put("%INSERT_COLUMNS%", insert_column.toString());
        replace.put("%UNIQUE_KEY_PREPARED_STATEMENT%", key_prep.toString());
        replace.put("%UNIQUE_KEY%", key_list.toString());
        replace.put("%UNIQUE_KEY_CONDITION%", keyCondition_list.toString());
        // The value is whatever versionInfo holds under the version id field name, so it is null
        // when that entry is absent.
        replace.put("%CMVERSNINFO_ID%", versionInfo.get(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_CMVERSNINFO_ID_FIELD")));

        // Now perform the replace and format the statements in the passed in array.
        for (int i = 0; i < statements.length; i++) {
            
            // If there are no update columns remove the
            // "WHEN MATCHED THEN UPDATE SET" string from this statement
            if (dest_set_src_columns.length() == 0) {
                // Same rule as the commit form: the clause is removed when all columns are keys,
                // and the caller's array is changed in place.
                statements[i] = statements[i].replaceAll("WHEN MATCHED THEN UPDATE SET", "");
            }

            result.add(formatString(statements[i], replace));
        }
                                      
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }
        return (String[]) result.toArray(new String[result.size()]);
        
    }

    /**
     * This method commits the managed resource data by delegating to the SQL92 standard
     * implementation.
     * 
     * @param connection
     *            The SQLConnection to use for commiting the managed resource to the schema.
     * @param contentData
     *            The ContentData object containing the parameter values to use in the statements.
     * @param managedResourceMetaData
     *            The metadata describing the managed resource to be committed.
     */
    @Override
    public void commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData) throws SQLException {
        String METHODNAME = "commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = { "<< connection >>", contentData, managedResourceMetaData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        // Pass through to the default implementation.
        commitManagedResourceDataSQL92Standard(connection, contentData, managedResourceMetaData);

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }


}
