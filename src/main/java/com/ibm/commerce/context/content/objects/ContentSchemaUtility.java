/*
 * Runs content management SQL over a caller's JDBC connection, looking most SQL text up by key in
 * ContentManagementSQLResource. Some methods allocate, register, release and mark for
 * synchronisation the workspace schema rows; others read, write and delete per-resource lock
 * metadata rows. The DDL generators walk the base schema's tables and aliases, class each one as
 * content managed, operational or neither, and append statements to caller lists. Those lists are
 * then written to a stream and/or executed in a fixed order. The generators read the table, the
 * schema names, the connection and the schema helper from static fields, which must be set before
 * each call. No method here commits or rolls back.
 */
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
import java.io.IOException;
import java.sql.ResultSet;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import java.sql.Types;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.ras.ECMessage;
import java.io.Serializable;
import java.util.Vector;
import com.ibm.commerce.context.content.resources.ResourceContainer;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.metadata.OperationalResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.ResourceContainerMetaData;
import com.ibm.commerce.context.content.resources.metadata.ResourceMetaData;
import com.ibm.commerce.context.task.TaskGroup;
import java.util.Collection;
import java.util.MissingResourceException;
import java.sql.DatabaseMetaData;
import java.util.Arrays;

/**
 * Content Schema utility methods.
 *
 * Static methods to deal with workspace schema, i.e., allocating sandboxes and removing them from the pool when they are in use
 *
 * This class is used to perform operations on schemas in the database.
 *
 * Static helpers that read, count and delete content metadata rows and run schema statements for a
 * workspace.
 *
 * Static helpers that run content management SQL, taken from ContentManagementSQLResource by key,
 * against a caller-supplied connection. Statements are closed here, but the connection and any
 * transaction stay the caller's to commit or roll back.
 *
 * Generates, and may also run, the DDL that brings existing workspace schemas into line with the
 * base schema's tables, views and aliases.
 *
 * Utility that builds the SQL statements to set up and update the database
 * schema used by content management.
 */
public class ContentSchemaUtility
{
//-------------------------------------------------------------------------
// Class (Static) Member Area
//-------------------------------------------------------------------------

    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    ///////////////////////////////////////////////////////////////////////////
    // 
    //     Constants
    //
    ///////////////////////////////////////////////////////////////////////////
    private static final String CLASSNAME = ContentSchemaUtility.class.getName();



    /**
     * Appends the DDL that brings one base table into every workspace. If the name appears in none
     * of the first workspace's read views, read aliases, write tables or write aliases, fresh
     * objects are generated for each workspace according to the table's class. If both read and
     * write sides hold aliases and the table is now content managed or operational, the aliases
     * are dropped and real objects created. Otherwise column and index additions are collected,
     * unless the read side's kind disagrees with the table's class.
     */
    private static void updateSchemaTableSQLStatements(final Connection connection,
            final String tableName, final String tableResourceType, 
            final List workspaces, 
            final String aliasSrcSchema,
            final List dropAlias, final List createTables, final List createPrimaryKeys, 
            final List createIndexes, final List createForeignKeys, final List createViews, 
            final List createAlias, final List updateTables, final String compareBaseSchemaName,
            final List tables, final List readViews, 
            final List readAlias, final List writeTables, 
            final List writeAlias, 
            final List contentManagedTables, final Set operationalTables) 
    throws Exception {

        final String METHODNAME = "updateSchemaTableSQLStatements(Connection, String, String, List, String, List, List, List, List, List, List, List, List, String, List, List, List, List, List, List, Set)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", tableName, tableResourceType, workspaces, aliasSrcSchema, dropAlias, 
                    createTables, createPrimaryKeys, createIndexes, createForeignKeys, createViews, createAlias, 
                    updateTables, compareBaseSchemaName, tables, readViews, readAlias, writeTables, writeAlias, 
                    contentManagedTables, operationalTables };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // The managed and operational collections hold names passed through the same uc, so
        // converting here makes the membership tests below compare like with like.
        final String compareTableName = uc(tableName);
        
        // A name that is not among the base schema's tables and aliases produces no statements at
        // all. The exit trace is written here because the method returns early.
        if (! tables.contains(compareTableName)){
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }
            return;
        }
        
        // Presence is tested only against lists the callers built from the first workspace's read
        // and write schemas. The verdict is then applied to every workspace in the loops below.
        final boolean tableExistInReadView   = readViews.contains(compareTableName);
        final boolean tableExistInReadAlias  = readAlias.contains(compareTableName);
        final boolean tableExistInWriteTable = writeTables.contains(compareTableName);
        final boolean tableExistInWriteAlias = writeAlias.contains(compareTableName);
        
        // False means the table has no counterpart yet in the compared workspace, so it is treated
        // as new everywhere.
        final boolean tableExistInSchema    = tableExistInReadView || tableExistInReadAlias 
        || tableExistInWriteTable || tableExistInWriteAlias;
        // Set when the existing read-side object kind does not match the table's class. A table in
        // that state gets no statements from this method.
        boolean bResTypeDiff                = false;
        boolean bOp                         = false;
        boolean bCm                         = false;
        
        // The generators called below take the table and connection only from the static fields,
        // so both must be set before any of them runs. The connection field is replaced only when
        // a different connection is passed.
        setT(tableName);
        if (getC() != connection) {
            setC(connection);
        }

        if (!tableExistInSchema) {
            // Build create table statements
            WorkspaceData w = null;
            // Each workspace's read, write and base schema names are pushed into the static fields
            // before a generator runs, because the generators read nothing else. Example: with two
            // workspaces, the generator runs twice, once per schema pair, and both runs append to
            // the same lists.
            for (int i = 0; i < workspaces.size(); i++ ) {
                w = (WorkspaceData)workspaces.get(i);
                setR(w.getReadSchema());
                setW(w.getWriteSchema());
                setB(w.getBaseSchema());
                // The class depends only on the table, yet it is rechecked per workspace. A table
                // listed both as operational and as content managed stops the whole run with an
                // Exception, and statements already collected for earlier tables stay in the
                // caller's lists.
                bOp = operationalTables.contains(compareTableName);
                bCm = contentManagedTables.contains(compareTableName);
                if (bOp && bCm) {
                    throw new Exception("Duplicated table definition in resource file. Table name = "
                            + compareTableName);
                }
                // Content managed tables get table, primary key, index and view statements.
                // Operational tables get table, primary key, index and alias statements. Any other
                // table gets only alias statements, pointing at aliasSrcSchema when one was found
                // and otherwise at the base schema.
                if (bCm) {
                    createContentManagedTableSQLStatements(
                            createTables, createPrimaryKeys, createIndexes, createForeignKeys,
                            createViews);
                } else if (bOp) {
                    createOperationalTableSQLStatements(
                            createTables, createPrimaryKeys, createIndexes, createForeignKeys,
                            createAlias);
                } else {
                    createNonContentManagedNorOperationalTableSQLStatements(
                            aliasSrcSchema, createAlias);
                }
            }
        }
        else {
            // Aliases on both sides mark a table that was set up as neither managed nor
            // operational. If its class has since changed, the old aliases in both schemas are
            // dropped before the new objects are generated. A table that is still neither falls
            // through with nothing generated.
            if (tableExistInReadAlias && tableExistInWriteAlias) {
                if (contentManagedTables.contains(compareTableName)) {
                    // Cleanup and create schema for content managed tables
                    WorkspaceData w = null;
                    for (int i = 0; i < workspaces.size(); i++ ) {
                        w = (WorkspaceData)workspaces.get(i);
                        setR(w.getReadSchema());
                        setW(w.getWriteSchema());
                        setB(w.getBaseSchema());
                        dropNonContentManagedNorOperationalTableSQLStatements(dropAlias);
                        createContentManagedTableSQLStatements(
                                createTables, createPrimaryKeys, createIndexes, createForeignKeys,
                                createViews);
                    }
                } else if (operationalTables.contains(compareTableName)) {
                    // Cleanup and create schema for operational tables
                    WorkspaceData w = null;
                    for (int i = 0; i < workspaces.size(); i++ ) {
                        w = (WorkspaceData)workspaces.get(i);
                        setR(w.getReadSchema());
                        setW(w.getWriteSchema());
                        setB(w.getBaseSchema());
                        dropNonContentManagedNorOperationalTableSQLStatements(dropAlias);
                        createOperationalTableSQLStatements(
                                createTables, createPrimaryKeys, createIndexes, createForeignKeys, 
                                createAlias);
                    }
                }
            }
            else {
                // A write table paired with a read view fits a content managed table, and a write
                // table paired with a read alias fits an operational one. A mismatch with the
                // configured class sets bResTypeDiff; any other combination leaves it false.
                if (tableExistInWriteTable && tableExistInReadView) {
                    bResTypeDiff = !contentManagedTables.contains(compareTableName);
                } else if (tableExistInWriteTable && tableExistInReadAlias) {
                    bResTypeDiff = !operationalTables.contains(compareTableName);
                }
                
                // Only tables whose existing kind still matches their class get added-column and
                // index statements. The schema helper works out the differences for each workspace
                // in turn.
                if (!bResTypeDiff) {
                    // Update existing tables for added columns and indexes
                    WorkspaceData w = null;
                    for (int i = 0; i < workspaces.size(); i++ ) {
                        w = (WorkspaceData)workspaces.get(i);
                        setR(w.getReadSchema());
                        setW(w.getWriteSchema());
                        setB(w.getBaseSchema());
                        checkAndUpdateColumnAddedSQLStatements(updateTables, createIndexes);
                    }
                }
            }
        }

        // The lists accumulate across calls for many tables, so these traces show every statement
        // gathered so far, not only this table's.
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "drop alias : " + dropAlias);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create tables : " + createTables);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create primary keys : "
                    + createPrimaryKeys);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create indexes : "
                    + createIndexes);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create foreign keys : "
                    + createForeignKeys);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create views : "
                    + createViews);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create alias : "
                    + createAlias);
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "update tables : "
                    + updateTables);
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Collects workspace-specific index statements for every workspace write schema and every
     * content managed table, appending whatever the schema helper returns to
     * createWorkspaceSpecificIndexes. Example: three workspaces and five content managed tables
     * mean fifteen helper calls. An empty or null workspace list adds nothing.
     */
    private static void updateWorkspaceIndexSQLStatements(final Connection connection, 
            final List workspaces, List createWorkspaceSpecificIndexes) throws Exception {
        final String METHODNAME = "updateWorkspaceIndexSQLStatements(Connection, List, List)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", workspaces, createWorkspaceSpecificIndexes};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        StringBuffer sbTrace = new StringBuffer();
        String baseSchema = null;
        String writeSchema = null;
        String table = null;
        List workspaceSpecificIndexFor1TableIn1WrtieSchema = null;
        // Every workspace is compared against the first workspace's base schema.
        if (workspaces != null && workspaces.size() > 0) {
            //the base schema is taken from the first workspace
            baseSchema = ((WorkspaceData)workspaces.get(0)).getBaseSchema();
            // Replacing a null parameter only affects this method's local reference, so statements
            // collected into the new list do not reach the caller.
            if (createWorkspaceSpecificIndexes == null) {
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Create workspace specific indexes list not initialized.");
                }
                createWorkspaceSpecificIndexes = new ArrayList();
            }
            //collect the content managed and operational table names
            final List contentManagedTables = new ArrayList();
            final Set operationalTables = new HashSet();
            // Operational tables are collected as well, but only the content managed list is
            // walked below.
            ContentSchemaUtility.populateManagedAndOperationalTables(contentManagedTables, operationalTables);
            
            for (int intWorkspaceCounter = 0; intWorkspaceCounter < workspaces.size(); intWorkspaceCounter++) {
                writeSchema = ((WorkspaceData)workspaces.get(intWorkspaceCounter)).getWriteSchema();
                for (int intCMTableCounter = 0; intCMTableCounter < contentManagedTables.size(); intCMTableCounter++) {
                    table = (String)contentManagedTables.get(intCMTableCounter);
                    //create workspace specific indexes for this table in this workspace
                    workspaceSpecificIndexFor1TableIn1WrtieSchema = 
                        ContentResourceSchemaFactory
                        .getContentResourceSchema()
                        .getCreateWorkspaceIndexStatementsForTableAndSchema(connection, baseSchema, writeSchema, table, null);
                    // A null or empty result means the helper has nothing to add for that table in
                    // that write schema.
                    if (workspaceSpecificIndexFor1TableIn1WrtieSchema != null
                            && workspaceSpecificIndexFor1TableIn1WrtieSchema.size() > 0) {
                        // This per-table detail goes out through the exit trace call, so it
                        // depends on the entry/exit level rather than on the trace level.
                        if(WcContentTraceLogger.isLoggableEntryExit()) {
                            sbTrace.setLength(0);
                            sbTrace.append("Schema=");
                            sbTrace.append(writeSchema);
                            sbTrace.append(". ");
                            sbTrace.append("Table=");
                            sbTrace.append(table);
                            sbTrace.append(". ");
                            sbTrace.append("Number of workspace specific index to add = ");
                            sbTrace.append(workspaceSpecificIndexFor1TableIn1WrtieSchema.size());
                            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
                        }
                        createWorkspaceSpecificIndexes.addAll(workspaceSpecificIndexFor1TableIn1WrtieSchema);
                    }
                }
            }
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "create indexes : "
                    + createWorkspaceSpecificIndexes);
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Loads every row of the workspace schema table as WorkspaceData. Any Exception while
     * preparing, querying or hydrating is caught and traced, with the stack printed only when
     * trace is on, and null is returned. The update callers treat null like an empty list and
     * generate nothing.
     */
    private static List getAllWorkSpaces(Connection connection) throws SQLException {
        final String METHODNAME = "getAllWorkSpaceSchema(Connection connection)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>"};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        List workspaces = null;

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger
                    .trace(
                            CLASSNAME,
                            METHODNAME,
                            "CMWSSCHEMA_SQL_SELECT_ALL_WORKSPACES : "
                                    + ContentManagementSQLResource
                                            .get("CMWSSCHEMA_SQL_SELECT_ALL_WORKSPACES"));
        }
        // Both handles start as null so that the finally block can tell which of them were
        // actually opened.
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        try {
            stmt = connection.prepareStatement(ContentManagementSQLResource
                    .get("CMWSSCHEMA_SQL_SELECT_ALL_WORKSPACES"));
            resultSet = stmt.executeQuery();
            // Hydration reads the result set to its end before the finally block closes it.
            workspaces = workspaceListHydrate(resultSet);
        } catch (Exception e) {
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger
                        .trace(
                                CLASSNAME,
                                METHODNAME,
                                "Problem loading workspace information from database.  Database might be offline or content management table might not been setup.");
                e.printStackTrace();
            }
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                    resultSet = null;
                } catch (SQLException sqle) {
                    // Trace
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                            ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                    stmt = null;
                } catch (SQLException sqle) {
                    // Trace
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                            ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, workspaces);
        }
        return workspaces;

    }

    /**
     * This method hydrates a list of workspace data objects from a list of
     * cmwsschema rows.
     * @param resultSet <code>ResultSet</code> A list of cmwsschema database
     * rows.
     * @return <code>List</code> A list of <code>WorkspaceData</code>
     * objects.
     * @exception java.sql.SQLException if a database access error occurs.
     */
    private static List workspaceListHydrate(ResultSet resultSet)
            throws SQLException {
        final String METHODNAME = "workspaceListHydrate(ResultSet resultSet)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"resultSet"};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        ArrayList workspaces = new ArrayList();

        WorkspaceData data = null;
        // one workspace per row
        while (resultSet.next()) {
            // One WorkspaceData is built per row, in the order the query returns the rows.
            data = new WorkspaceData();

            // load the data
            long templong = resultSet
                    .getLong(ContentManagementSQLResource
                            .get("CMWSSCHEMA_COLUMN_CMWSSCHEMA_ID"));
            // getLong returns 0 for SQL NULL, so wasNull is checked to keep the id null instead of
            // turning it into "0".
            data.setWorkspaceId(resultSet.wasNull() ? null: Long.toString(templong));
            // trim is called directly on the workspace name and on the three schema columns, so
            // each row must have non-null values for all four. Surrounding blanks, such as CHAR
            // padding, are removed.
            data.setWorkspaceName(resultSet.getString(
                    ContentManagementSQLResource
                            .get("CMWSSCHEMA_COLUMN_WORKSPACE")).trim());
            data.setWriteSchema(resultSet.getString(
                    ContentManagementSQLResource
                            .get("CMWSSCHEMA_COLUMN_WRITESCHEMA")).trim());
            data.setReadSchema(resultSet.getString(
                    ContentManagementSQLResource
                            .get("CMWSSCHEMA_COLUMN_READSCHEMA")).trim());
            data.setBaseSchema(resultSet.getString(
                    ContentManagementSQLResource
                            .get("CMWSSCHEMA_COLUMN_BASESCHEMA")).trim());
            // getShort yields 0 for a NULL flag, so a NULL synchronisation flag reads as 0.
            data.setSynchronizeRequired(new Short(resultSet
                    .getShort(ContentManagementSQLResource
                            .get("CMWSSCHEMA_COLUMN_SYNCREQUIRED"))));
            
            // The locking policy is stored untrimmed and may be null.
            data.setLockingPolicy(resultSet.getString(
                    ContentManagementSQLResource
                      .get("CMWORKSPACE_COLUMN_LOCKING_POLICY")));
            
            // if this is the base workspace, reset the name to null
            if ("IBM_WC_BASE".equals(data.getWorkspaceName()))
                data.setWorkspaceName(null);
            // The reserved base name has already been mapped to null above, so callers recognise
            // the base workspace by its null name.
            workspaces.add(data);
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, workspaces);
        }
        return workspaces;
    }

    /**
     * Generates the DDL for one content managed table in the current workspace, reading the
     * connection, the schema names, the table and the helper from the static fields. setCrs must
     * have run earlier, because the helper is taken from the static field. The final true argument
     * to the create-table call is what separates this path from the operational one, which passes
     * false.
     */
    private static void createContentManagedTableSQLStatements(final List createTables,
            final List createPrimaryKeys, final List createIndexes, 
            final List createForeignKeys, final List createViews) throws SQLException {
        
        final String METHODNAME = "createContentManagedTableSQLStatements(List, List, List, List, List)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", createTables, createPrimaryKeys, createIndexes,
            createForeignKeys, createViews};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        ContentResourceSchema crs = ContentSchemaUtility.getCrs();
        Connection c = ContentSchemaUtility.getC();
        String r = ContentSchemaUtility.getR();
        String w = ContentSchemaUtility.getW();
        String b = ContentSchemaUtility.getB();
        String t = ContentSchemaUtility.getT();
        
        // Keys, indexes and views are requested only when the create-table call returns a list. A
        // null result leaves all five lists unchanged.
        List createTable = crs.getCreateTableStatementForTableAndNewSchema(c, b, w, r, t, true);
        if (createTable != null) {
            createTables.addAll(createTable);
            List createPK = crs.getCreatePrimaryKeyStatementForTableAndNewSchema(c, b, w, r, t);
            if (createPK != null) {
                createPrimaryKeys.addAll(createPK);
            }
            List createIndex = crs.getCreateIndexStatementsForTableAndNewSchema(c, b, w, r, t);
            if (createIndex != null) {
                createIndexes.addAll(createIndex);
            }
            List createView = crs.getCreateViewStatementForTableAndBaseSchemaAndNewSchema(c, b, w, r, t);
            if (createView != null) {
                createViews.addAll(createView);
            }
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Follows the same steps as the content managed generator, but passes false to the
     * create-table call and adds an alias on the read side instead of views.
     */
    private static void createOperationalTableSQLStatements( final List createTables,
            final List createPrimaryKeys, final List createIndexes, 
            final List createForeignKeys, final List createAlias) 
    throws SQLException {
        final String METHODNAME = "createOperationalTableSQLStatements(List, List, List, List, List)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", createTables, createPrimaryKeys, createIndexes, 
                    createForeignKeys, createAlias};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        ContentResourceSchema crs = ContentSchemaUtility.getCrs();
        Connection c = ContentSchemaUtility.getC();
        String r = ContentSchemaUtility.getR();
        String w = ContentSchemaUtility.getW();
        String b = ContentSchemaUtility.getB();
        String t = ContentSchemaUtility.getT();

        List createTable = crs.getCreateTableStatementForTableAndNewSchema(c, b, w, r, t, false);
        if (createTable != null) {
            createTables.addAll(createTable);
            // Primary key statements are fetched before the index statements but appended after
            // them. Each kind goes to its own list, so the order between the two calls does not
            // affect how the statements are written or executed.
            List createPK = crs.getCreatePrimaryKeyStatementForTableAndNewSchema(c, b, w, r, t);

            List createIndex = crs.getCreateIndexStatementsForTableAndNewSchema(c, b, w, r, t);
            if (createIndex != null) {
                createIndexes.addAll(createIndex);
            }
            
            if (createPK != null) {
                createPrimaryKeys.addAll(createPK);
            }

            // The alias call takes (write, read, read, table), and its result is added without a
            // null check. The helper must therefore return a list here, because ArrayList.addAll
            // throws NullPointerException for null.
            List alias = crs.getCreateAliasStatementForTableAndNewSchema(c, w, r, r, t);
            createAlias.addAll(alias);
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * For a table that is neither content managed nor operational, adds alias statements in both
     * the write and the read schema that point at a source schema. No table, key, index or view is
     * created for such a table.
     */
    private static void createNonContentManagedNorOperationalTableSQLStatements(
            String aliasBaseSchema, final List createAlias) 
    throws SQLException {
        final String METHODNAME = "createNonContentManagedNorOperationalTableSQLStatements(Connection connection, String, String, String, List)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", createAlias};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        ContentResourceSchema crs = ContentSchemaUtility.getCrs();
        Connection c = ContentSchemaUtility.getC();
        String r = ContentSchemaUtility.getR();
        String w = ContentSchemaUtility.getW();
        // The source schema is the supplied aliasBaseSchema when present, otherwise the current
        // base schema. Example: with null and base BASE1 the aliases target BASE1; with SRC1 found
        // by the alias lookup they target SRC1.
        String b = aliasBaseSchema == null ? ContentSchemaUtility.getB() 
                : aliasBaseSchema;
        String t = ContentSchemaUtility.getT();
    
        // The call with (w, w) produces the alias in the write schema and the call with (r, r) the
        // one in the read schema, so each workspace gets one alias per side. Neither result is
        // null-checked.
        List alias = crs.getCreateAliasStatementForTableAndNewSchema(c, b, w, w, t);
        createAlias.addAll(alias);
        alias = crs.getCreateAliasStatementForTableAndNewSchema(c, b, r, r, t);
        createAlias.addAll(alias);
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds drop statements for the aliases a table has in the write schema and in the read
     * schema, so that real objects can replace them. The helper comes straight from the factory,
     * while the connection, schema names and table still come from the static fields.
     */
    private static void dropNonContentManagedNorOperationalTableSQLStatements(
            final List dropAlias) 
    throws SQLException {
        final String METHODNAME = "dropNonContentManagedNorOperationalTableSQLStatements(Connection connection, String, String, String, List)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", dropAlias};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        ContentResourceSchema crs = ContentResourceSchemaFactory.getContentResourceSchema();
        Connection c = ContentSchemaUtility.getC();
        String r = ContentSchemaUtility.getR();
        String w = ContentSchemaUtility.getW();
        String b = ContentSchemaUtility.getB();
        String t = ContentSchemaUtility.getT();

        List alias = crs.getDropAliasStatementForSchema(c, b, w, w, t);
        dropAlias.addAll(alias);
        alias = crs.getDropAliasStatementForSchema(c, b, r, r, t);
        dropAlias.addAll(alias);

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Writes the update script for a single table, using the table name as its title. The
     * all-tables variant passes null instead and gets a generic title.
     */
    private static void writeUpdateSchemaTableSQLStatements( final OutputStream outputStream, 
            String tableName, final List dropAlias, 
            final List createTables, final List createPrimaryKeys, final List createIndexes, 
            final List createForeignKeys, final List createViews, 
            final List createAlias, final List updateTables){
        writeDDL4SchemaUpdates(outputStream, tableName, dropAlias, createTables, createPrimaryKeys,
                createIndexes, createForeignKeys, createViews, createAlias, updateTables);
    }
    
    /**
     * Retrieves the meta data for a given resource.
     *
     * @param contentData those fields that uniquely identify the workspace.
     * @param resourceMetaData the resource to be used.
     * @param filter action filter; 'D', 'N' and 'U' restrict the records to that action, any other value returns all
     * @return list of the lock meta data.
     *         Empty, if no meta data exists for the given resource.
     * @exception SQLException if an SQL error occurs.
     */
    public static List<LockData> getManagedResourceMetaData (Map contentData,
                                                 ManagedResourceMetaData resourceMetaData, char filter)
      throws SQLException
    {
        // Each call builds a fresh result list. A null context map skips the query and returns
        // that list empty.
        final String METHODNAME = "getManagedResourceMetaData()";
        LockData result = null;
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", contentData, resourceMetaData, filter};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        ArrayList metadataResults = new ArrayList();
        String sqlStatement = null;
        Serializable [] inputParms = null ;

        // Without a context there is nothing to scope the lookup, so no query is issued.
        if (contentData != null)
        {
	        // These keys have the same text as the WORKSPACE_NAME, WORKSPACE_TASK_GROUP and
	        // WORKSPACE_TASK constants.
	        String workspaceName = (String) contentData.get("workspaceName");
	        String taskGroupName = (String) contentData.get("workspaceTaskGroup");
	        String taskName = (String) contentData.get("workspaceTask");
	        
	        try {

	        	// 'D', 'N' and 'U' add the action as a third parameter. Any other character,
	        	// FILTER_ALL included, takes the default branch and queries every action.
	        	switch (filter) {
	        	case 'D': 
	        	case 'N':
	        	case 'U':
	        		
	        		inputParms = new Serializable[4] ;
	        		
	        	    // The narrowest scope present wins: the task, else the task group, else the
	        	    // workspace, and its value fills the last parameter. Example: task null and
	        	    // task group TG1 with filter 'U' pick the task-group action query with
	        	    // parameters (container id, resource id, "U", "TG1").
	        	    if (taskName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_TASK_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = taskName ;
	        	    } else if (taskGroupName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_TASKGROUP_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = taskGroupName ;
	        	    } else {
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_WORKSPACE_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = workspaceName ;
	        	    }
	        	    						        		
	        		// The container identifier always fills the first position and the resource
	        		// identifier the second, in both branches.
	        		inputParms[0] = resourceMetaData.getContainerMetaData().getIdentifier();
	        		inputParms[1] = resourceMetaData.getIdentifier();
	        		inputParms[2] = String.valueOf(filter);
	        		break;

		        default: 
	        	    inputParms = new Serializable[3] ;
	        	    
	        	    if (taskName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_TASK_RESOURCE_METADATA");
	        		   inputParms[2] = taskName ;
	        	    } else if (taskGroupName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_TASKGROUP_RESOURCE_METADATA");
	        		   inputParms[2] = taskGroupName ;
	        	    } else {
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_WORKSPACE_RESOURCE_METADATA");
	        		   inputParms[2] = workspaceName ;
	        	    }
	        	    
	        		inputParms[0] = resourceMetaData.getContainerMetaData().getIdentifier();
	        		inputParms[1] = resourceMetaData.getIdentifier();
		        	break;
	        	}
	
	            
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " SQL : "+sqlStatement);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Resource Container : "+resourceMetaData.getContainerMetaData().getIdentifier());
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Resource Manager : "+resourceMetaData.getIdentifier());
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Workspace : "+workspaceName);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " TaskGroup : "+taskGroupName);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " TaskName : "+taskName);
		        }
		        
		        // The query runs through ServerJDBCHelperAccessBean rather than a caller
		        // connection. Each returned element is cast to a Vector of column values.
		        ServerJDBCHelperAccessBean helper = new ServerJDBCHelperAccessBean();
		        Vector results = helper.executeParameterizedQuery(sqlStatement,inputParms);
	        
		        
		        if (results != null)
		        {
		            Iterator it = results.iterator();
		            while (it.hasNext())
		            {
		                Vector rs = (Vector) it.next();
		                int k=0;
		                
		                // Columns are read by position: action, workspace, task group, task,
		                // member id, lock timestamp, then four business object keys. Every query
		                // selected above must return them in that order.
		                String action = (String) rs.get(k++);
		                if (action != null) action = action.trim();
                        
		                String workspace = (String) rs.get(k++);
		                if (workspace != null) workspace = workspace.trim();

		                String taskgroup = (String) rs.get(k++);
		                if (taskgroup != null) taskgroup = taskgroup.trim();

		                String task = (String) rs.get(k++);
		                if (task != null) task = task.trim();

		                // Numeric columns come back as driver-specific types, so each is turned
		                // into text and parsed as a Long; a null member id stays null, while a
		                // null key column becomes the text "null" and makes the parse throw.
		                Object memberIdValue = rs.get(k++);
		                String longVariable = String.valueOf(memberIdValue);
		                Long memberId = (memberIdValue == null) ? null : Long.valueOf(longVariable);
		                
		                // The cast requires the helper to return a Timestamp for this column. Any
		                // other type throws ClassCastException, which the generic catch below
		                // swallows.
		                Timestamp lockTimeStamp = (Timestamp) rs.get(k++);
		                
		                // Exactly four keys are read, matching the four key slots that
		                // setManagedResourceKeyMetaData binds.
		                Long bokeys [] = new Long [4];
		                longVariable = String.valueOf(rs.get(k++));
		                bokeys[0] = Long.valueOf(longVariable);

		                longVariable = String.valueOf(rs.get(k++));
		                bokeys[1] = Long.valueOf(longVariable);

		                longVariable = String.valueOf(rs.get(k++));
		                bokeys[2] = Long.valueOf(longVariable);

		                longVariable = String.valueOf(rs.get(k++));
		                bokeys[3] = Long.valueOf(longVariable);

		                // Create lock data and place in result list
		                result = new LockData();
                        
		                result.setWorkspace(workspace);
		                result.setTaskGroup(taskgroup);
		                result.setTask(task);
		                result.setAction(action);
		                result.setMemberId(memberId);
		                result.setLockTimestamp(lockTimeStamp);
		                
		                // The key is rebuilt from the row's four values alone, without the
		                // container or resource manager metadata.
		                ManagedResourceKey key = new ManagedResourceKey();
		                key.setInternalKeys(bokeys);
		                result.setManagedResourceKey(key);
                        
		                metadataResults.add(result);
		            }
		        }
	
	        } catch(SQLException sqle) {
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " SQL : "+sqlStatement);
		        }
		        throw sqle;
	        }
	        catch(Exception ex)
	        {
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));
		        }
	        }
	        finally
	        {
		        // The finally block makes the record-count trace appear on both success and error
		        // paths.
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Records returned = : "+ ((metadataResults != null)? metadataResults.size() : 0));
		        }
	        }
        }

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
          WcContentTraceLogger.exit(CLASSNAME, METHODNAME, metadataResults);
        }
        
        return metadataResults;
    }

    
    /**
     * Counts the meta data records of a given resource.
     * 
     * @param contentData those fields that uniquely identify the workspace.
     * @param resourceMetaData the resource to be used.
     * @param filter action filter; 'D', 'N' and 'U' restrict the count to that action, any other value counts all
     * @return the number of records found, 0 if none or on a non-SQL error
     * @exception SQLException if an SQL error occurs.
     */
    public static int getManagedResourceCount (Map contentData,
                                                 ManagedResourceMetaData resourceMetaData, char filter)
         throws SQLException
    {
        // Counts rows using the same scope and filter rules as the list query, but with the COUNT
        // variants of the statements.
        final String METHODNAME = "getManagedResourceCount(Resource resourceName)";
    
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {contentData, resourceMetaData, filter};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        String sqlStatement = null;
        int count = 0 ;
        Serializable [] inputParms = null ;

        // A null context map skips the query and returns 0.
        if (contentData != null )
        {
	        String workspaceName = (String) contentData.get("workspaceName");
	        String taskGroupName = (String) contentData.get("workspaceTaskGroup");
	        String taskName = (String) contentData.get("workspaceTask");
	        
	        try {
	        				        	
	        	// The parameter layout and the choice between task, task group and workspace are
	        	// the same as in getManagedResourceMetaData.
	        	switch (filter) {
	        	case 'D': 
	        	case 'N':
	        	case 'U':
	        		
	        		inputParms = new Serializable[4] ;
	        		
	        	    if (taskName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_TASK_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = taskName ;
	        	    } else if (taskGroupName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_TASKGROUP_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = taskGroupName ;
	        	    } else {
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_WORKSPACE_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = workspaceName ;
	        	    }
						        		
	        		inputParms[0] = resourceMetaData.getContainerMetaData().getIdentifier();
	        		inputParms[1] = resourceMetaData.getIdentifier();
	        		inputParms[2] = String.valueOf(filter);
	        		break;

		        default: 
	        	    inputParms = new Serializable[3] ;
	        	    
	        	    if (taskName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_TASK_RESOURCE_METADATA");
	        		   inputParms[2] = taskName ;
	        	    } else if (taskGroupName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_TASKGROUP_RESOURCE_METADATA");
	        		   inputParms[2] = taskGroupName ;
	        	    } else {
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_WORKSPACE_RESOURCE_METADATA");
	        		   inputParms[2] = workspaceName ;
	        	    }
	        	    
	        		inputParms[0] = resourceMetaData.getContainerMetaData().getIdentifier();
	        		inputParms[1] = resourceMetaData.getIdentifier();
		        	break;
	        	}
	
		        if (WcContentTraceLogger.isLoggableTrace()) {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " SQL : "+sqlStatement);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Resource Container : "+resourceMetaData.getContainerMetaData().getIdentifier());
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Resource Manager : "+resourceMetaData.getIdentifier());
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Workspace : "+workspaceName);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " TaskGroup : "+taskGroupName);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " TaskName : "+taskName);
		        }
	        
		        ServerJDBCHelperAccessBean helper = new ServerJDBCHelperAccessBean();
		        Vector results = helper.executeParameterizedQuery(sqlStatement,inputParms);
	        		        	        	             

		        // Each row overwrites count, so the first column of the last returned row is the
		        // result. With no rows the count stays 0.
		        if (results != null)
		        {
		            Iterator it = results.iterator();
		            while (it.hasNext())
		            {
		                Vector rs = (Vector) it.next();

		                String countValue = String.valueOf(rs.get(0));
		                // A NULL value becomes the text "null" and parseInt throws. The generic
		                // catch below then leaves count at 0 or at the previous row's value.
		                count = Integer.parseInt(countValue) ;
		            }
		        }
	
	        } catch(SQLException sqle) {
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " SQL : "+sqlStatement);
		        }
		        throw sqle;
	        }
	        catch(Exception ex)
	        {
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		 	       WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));
		        }
	        }
	        finally
	        {
		        // This exit trace sits in finally, so it is written even when an SQLException
		        // propagates. It is skipped entirely when contentData is null.
		        if (WcContentTraceLogger.isLoggableEntryExit())
		        {
		           WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Integer(count));
		        }
	        }
        }
        
        return(count);
    }
    
    /**
     * Remove meta data based on the unique keys for the managed resource.
     *
     * @param connection JDBC Connection used for lookups.
     * @param managedResourceKey a unique identifier for the managed resource.
     * @exception SQLException if an SQL error occurs.
     */
    public static void removeManagedResourceMetaData (Connection connection,
                                                     ManagedResourceKey managedResourceKey)
          throws SQLException {
        // Deletes the metadata rows of one resource, selected by container id, resource manager id
        // and four business object keys. The deleted row count is only traced.
        final String METHODNAME = "removeMangedResourceMetaData(Connection connection, ManagedResourceKey managedResourceKey)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", managedResourceKey};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMMETADATA_SQL_DELETE_BY_BUSINESS_OBJECT_METADATA : "+ContentManagementSQLResource.get("CMMETADATA_SQL_DELETE_BY_BUSINESS_OBJECT_METADATA"));
        }

        PreparedStatement pstmt = null;
        int result = 0;

        try {

            pstmt = connection.prepareStatement(ContentManagementSQLResource.get("CMMETADATA_SQL_DELETE_BY_BUSINESS_OBJECT_METADATA"));

            // Binding starts at parameter 1, so the delete statement's first six placeholders must
            // be these key columns.
            setManagedResourceKeyMetaData(pstmt, 1, managedResourceKey);

            result = pstmt.executeUpdate();
        }
        finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.toString(result));
        }
    }


    /**
     * Removes the meta data of the workspace given in the content data,
     * narrowed by the content management fields that are set.
     *
     * @param connection JDBC Connection used for the delete.
     * @param contentData the workspace context.
     * @exception SQLException if an SQL error occurs.
     */
	public static void removeManagedResourceMetaData (Connection connection,
                                    ContentData contentData) throws SQLException {
        // Deletes the metadata rows of a workspace, optionally narrowed to the task groups and
        // tasks carried by contentData.
        final String METHODNAME = "removeManagedResourceMetaData(ContentData contentData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", contentData};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

		String sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_DELETE_BY_WORKSPACE");

		// Every occurrence of CONTENT_ is removed from the clause, so the content-managed column
		// names used to build it are turned into the metadata table's names. Example: a clause
		// naming CONTENT_TASK becomes one naming TASK.
		String condition = getContentManagementFieldWhereClause(contentData);
		// An empty clause, which is what no task groups produce, leaves the delete scoped to the
		// workspace alone.
		if (!"".equals(condition)) {
			condition = condition.replaceAll("CONTENT_", "");
			sqlStatement=sqlStatement + " " + ContentManagementSQLResource.get("DB_SYNTAX_AND") + " " + condition;
		}

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sqlStatement);
		}

        PreparedStatement pstmt = null;
        int number_of_records = 0;

        try {
            pstmt = connection.prepareStatement(sqlStatement);
		
			// Only one placeholder is bound, because the clause carries its values as quoted
			// literals. A null workspace is bound as SQL NULL of type CHAR.
			if (contentData.getWorkspace() != null) {
				pstmt.setString(1, contentData.getWorkspace());
			} else {
				pstmt.setNull(1, java.sql.Types.CHAR);
			}

           number_of_records = pstmt.executeUpdate();
        }
        finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Integer(number_of_records));
        }
    }
    
    
    /**
     * Executes an array of SQL statements within a given workspace.
     * 
     * @param connection JDBC Connection used for lookups.
     * @param workspace the workspace to execute statements in
     * @param sqlStatements the SQL statements to execute within workspace
     * @return the results of the executed statements
     * @throws SQLException if the SQL statements fail execution
     */
    public static int[] executeStatementsInWorkspace (
            Connection connection, Workspace workspace, String[] sqlStatements)
            throws SQLException {
        // Runs the caller's statements in one batch after substituting this workspace's schema
        // names into each of them.
        final String METHODNAME = "workspaceExecuteStatements(Connection, Workspace, String[])";
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", workspace, sqlStatements};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        // The placeholder texts are themselves resources; each statement gets its base, write and
        // read schema placeholders replaced by the workspace's values.
        Map replace = new HashMap();
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), 
                workspace.getBaseSchema());
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), 
                workspace.getWriteSchema());
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), 
                workspace.getReadSchema());

		Statement statement = null;
		int[] result = null;
		try {
			statement = connection.createStatement();
			// All statements share one Statement and one batch. The returned array holds one
			// update count per statement, in input order.
			for (int i = 0; i < sqlStatements.length; i++) {
				String sql = AbstractContentResourceSchemaImpl.formatString(
						sqlStatements[i], replace);
                
                if (WcContentTraceLogger.isLoggableTrace()) {
                	WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "statement #" + (i + 1) + ": " + sql);
                }
                
                statement.addBatch(sql);
            }
            
            result = statement.executeBatch();
        } catch (SQLException e) {
        	Object[] objarr = {ExceptionHandler.convertStackTraceToString(e)};
            ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, e);
            // A batch failure can carry further SQLExceptions in a chain. The first exception is
            // logged with its stack, then the chained messages are logged with their position, and
            // the original is rethrown.
            SQLException sqle = e.getNextException();
        	int i = 0;
        	// log at most 10 chained exceptions
        	while ((i < 10) && (sqle != null)) {
        		Object[] messageArgs = {i + ": " + sqle.getLocalizedMessage()};
        		ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, messageArgs);
        		sqle = sqle.getNextException();
        		i++;
        	}
            throw e;
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                    statement = null;
                }
                catch (SQLException sqle) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                    }
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    
    /**
     * Registers a new workspace identifier.
     * 
     * @param connection The connection to the database to use
     * @param workspaceName The name of the workspace to be registered
     * @param lockingPolicy Optional argument specifying the locking policy to use with the workspace
     * @throws SQLException if the query fails for any reason
     */
    public static void registerWorkspaceIdentifier (Connection connection, String workspaceName,
            String lockingPolicy)
            throws SQLException {
        // Inserts one row into the workspace table: the name as parameter 1 and the locking policy
        // as parameter 2.
        final String METHODNAME = "registerWorkspaceIdentifier(Connection connection, String workspaceName, String lockingPolicy)";
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", workspaceName, lockingPolicy};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWORKSPACE_SQL_INSERT_GENERIC : "+ContentManagementSQLResource.get("CMWORKSPACE_SQL_INSERT_GENERIC"));
        }
        
        PreparedStatement pstmt = null;
        
        try {
            pstmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWORKSPACE_SQL_INSERT_GENERIC"));
            pstmt.setString(1, workspaceName);
            // A null policy is bound as VARCHAR NULL, so the column may legitimately be empty.
            if (lockingPolicy != null) {
                pstmt.setString(2, lockingPolicy);
            } else {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            pstmt.execute();
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                       WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
           WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    
    ///////////////////////////////////////////////////////////////////////////
    // 
    //     Methods
    //
    ///////////////////////////////////////////////////////////////////////////
    
    
    /**
     * Simple method to get the current schema through JDBC.
     */
    public static String getCurrentSchema(Connection dbConnection)
    throws SQLException {
        // Returns the connection's current schema as reported by the DB_CURRENT_SCHEMA_RETRIEVE
        // statement.
        final String METHODNAME = "getCurrentSchema(Connection connection)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object obj[] = { "<< connection >>" };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        String strSchema = null;
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "DB_CURRENT_SCHEMA_RETRIEVE : " + ContentManagementSQLResource.get("DB_CURRENT_SCHEMA_RETRIEVE"));
        }
        Statement stmt = null;
        
        ResultSet rs = null;
        try {
            stmt = dbConnection.createStatement();
            rs = stmt.executeQuery(ContentManagementSQLResource.get("DB_CURRENT_SCHEMA_RETRIEVE"));
            
            // Only the first row is read; with no row the method returns null.
            if (rs.next()) {
                strSchema = rs.getString(1);
            }
        }
        finally {
            if (rs != null) {
                try {
                    rs.close();
                    rs = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
            
            if (stmt != null) {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, strSchema);
        }
        
        // Surrounding blanks are trimmed from the value; null stays null.
        if (strSchema != null) {
            return strSchema.trim();
        }
        else {
            return null;
        }
    }
    
    /**
     * Simple method to get the current database user through JDBC.
     */
    public static String getCurrentDatabaseUser(Connection dbConnection)
    throws SQLException {
        // Returns the current database user from the DB_CURRENT_USER statement.
        final String METHODNAME = "getCurrentSchema(Connection)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object obj[] = { "<< connection >>" };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "DB_CURRENT_USER : " + ContentManagementSQLResource.get("DB_CURRENT_USER"));
        }
        String strSchema = null;
        PreparedStatement stmt = null;
        
        ResultSet rs = null;
        try {
            stmt = dbConnection.prepareStatement(ContentManagementSQLResource.get("DB_CURRENT_USER"));
            rs=stmt.executeQuery();
            
            // Unlike getCurrentSchema, every row is read, so the value from the last row is the
            // one returned.
            while (rs.next()) {
                strSchema = rs.getString(1);
            }
        }
        finally {
            if (rs != null) {
                try {
                    rs.close();
                    rs = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
            
            if (stmt != null) {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, strSchema);
        }
        
        if (strSchema != null) {
            return strSchema.trim();
        }
        else {
            return null;
        }
    }    
    
    /**
     * Deallocation involves setting the Workspace Name to null for the given Workspace Name.
     *
     * @param dbConnection
     * @param workspaceName
     */
    public static void deallocateSchema(Connection dbConnection, String workspaceName)
    throws SQLException {
        // Releases a workspace's schema row by clearing its workspace name through the resource
        // statement.
        final String METHODNAME = "deAllocateSchema(Connection connection, String workspaceName)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", workspaceName };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_NULL_BY_WORKSPACE : " + ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_NULL_BY_WORKSPACE"));
        }
        // The update count is not checked, so an unknown name changes nothing and raises no error.
        PreparedStatement pstmt = null;
        try {
            //Set up the statement
            pstmt = dbConnection.prepareStatement(ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_NULL_BY_WORKSPACE"));
            //Set the parameters
            pstmt.setString(1, workspaceName);
            //Update the row
            pstmt.execute();
        }
        finally {
            if (pstmt != null) {
                //Try and close the resource
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     *
     * @param   dbConnection
     */
    public static PreparedStatement getCreateManagedResourceMetaDataPreparedStatement(Connection dbConnection)
    throws SQLException {
        // Returns the metadata insert statement open and unbound. The caller binds it, for example
        // with addManagedResourceMetaData, and must close it, as createManagedResourceMetaData
        // does.
        final String METHODNAME = "getCreateManagedResourceMetaDataPreparedStatement(Connection connection)";
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMMETADATA_SQL_INSERT_GENERIC : " + ContentManagementSQLResource.get("CMMETADATA_SQL_INSERT_GENERIC"));
        }
        //Set up the statement
        return dbConnection.prepareStatement(ContentManagementSQLResource.get("CMMETADATA_SQL_INSERT_GENERIC"));
    }
    
    /**
     *
     * @param   dbConnection
     * @param   managedResourceKey
     * @param   metaData
     */
    public static void createManagedResourceMetaData(
        Connection dbConnection,
        ManagedResourceKey managedResourceKey,
        LockData metaData
    )
    throws SQLException {
        // Inserts one metadata row: an open insert statement is obtained, bound with the lock
        // fields and the resource key, executed, and then closed.
        final String METHODNAME = "createManagedResourceMetaData(Connection connection, ManagedResourceKey managedResource, ManagedResourceMetaData metaData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", managedResourceKey, metaData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        PreparedStatement pstmt = null;
        try {
            //Set up the statement
            pstmt = getCreateManagedResourceMetaDataPreparedStatement(dbConnection);
            //Set the parameters
            addManagedResourceMetaData(
                pstmt,
                managedResourceKey,
                metaData
            );
            //Update the row
            pstmt.execute();
        }
        finally {
            if (pstmt != null) {
                //Try and close the resource
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Rewrites a resource's metadata row. The UPDATE resource must take its placeholders in the
     * order addManagedResourceMetaData binds them: action, timestamp, workspace, task group, task
     * and member id, followed by the six key values.
     */
    public static void updateManagedResourceMetaData(
        Connection dbConnection,
        ManagedResourceKey managedResourceKey,
        LockData metaData
    )
    throws SQLException {
        final String METHODNAME = "updateManagedResourceMetaData(Connection connection, ManagedResourceKey managedResource, ManagedResourceMetaData metaData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", managedResourceKey, metaData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMMETADATA_SQL_INSERT_GENERIC : " + ContentManagementSQLResource.get("CMMETADATA_SQL_UPDATE_GENERIC"));
        }
        PreparedStatement pstmt = null;
        try {
            //Set up the statement
            pstmt = dbConnection.prepareStatement(ContentManagementSQLResource.get("CMMETADATA_SQL_UPDATE_GENERIC"));
            //Set the parameters
            addManagedResourceMetaData(
                pstmt,
                managedResourceKey,
                metaData
            );
            //Update the row
            pstmt.execute();
        }
        finally {
            if (pstmt != null) {
                //Try and close the resource
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Sets the lock metadata and the managed resource key as parameters of the statement.
     *
     * @param   pstmt
     * @param   managedResourceKey
     * @param   metaData
     */
    public static void addManagedResourceMetaData(
        PreparedStatement pstmt,
        ManagedResourceKey managedResourceKey,
        LockData metaData
    )
    throws SQLException {
        // Binds twelve parameters from position 1: action, the current time, workspace, task
        // group, task, member id, container id, resource manager id and four business object keys.
        final String METHODNAME = "addManagedResourceMetaData(PreparedStatement pstmt, ManagedResourceKey managedResourceKey, ManagedResourceMetaData metaData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", managedResourceKey, metaData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        String action = metaData.getAction();
        String workspace = metaData.getWorkspace();
        String taskGroup = metaData.getTaskGroup();
        String task = metaData.getTask();
        Long memberId = metaData.getMemberId();
        
        // Example: with task group G1 and task null, parameters 1 to 6 become action, now,
        // workspace, "G1", NULL and the member id; the key values then fill 7 to 12.
        int offset = 1;
        //Set the parameters
        pstmt.setString(offset++, action);
        // The stored timestamp is always the time of binding, not the lock timestamp held in
        // metaData.
        pstmt.setTimestamp(offset++, new Timestamp(System.currentTimeMillis()));
        pstmt.setString(offset++, workspace);
        // A null task group or task is bound as an explicit CHAR NULL, and a null member id as
        // BIGINT NULL.
        if (taskGroup != null) {
            pstmt.setString(offset++, taskGroup);
        }
        else {
            pstmt.setNull(offset++, Types.CHAR);
        }
        if (task != null) {
            pstmt.setString(offset++, task);
        }
        else {
            pstmt.setNull(offset++, Types.CHAR);
        }
        if (memberId != null) {
            pstmt.setLong(offset++, memberId.longValue());
        }
        else {
            pstmt.setNull(offset++, Types.BIGINT);
        }
        // The offset after the key binding would be 13. It is not used further, because the
        // statement has no parameters beyond the key values.
        offset = setManagedResourceKeyMetaData(
            pstmt,
            offset,
            managedResourceKey
        );
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * With the supplied query from "CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA"
     * Loads the following columns in the following order: ACTION, WORKSPACE, TASK_GROUP, TASK, MEMBER_ID, LOCK_TIMESTAMP
     *
     * @param   dbConnection
     * @param   managedResourceKey
     * @return  LockData
     */
    public static LockData getManagedResourceMetaData(
        Connection dbConnection,
        ManagedResourceKey managedResourceKey
    )
    throws SQLException {
        // Reads the lock data of a single resource, or returns null when it has no metadata row.
        final String METHODNAME = "getManagedResourceMetaData(Connection connection, ManagedResourceKey managedResource)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", managedResourceKey };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        LockData result = null;
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA : " + ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA"));
        }
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            //Set up the statement
            pstmt = dbConnection.prepareStatement(ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA"));
            //Set up the parameters
            int offset = 1;
            // The key binding fills parameters 1 to 6; a missing business object key is bound as
            // 0.
            setManagedResourceKeyMetaData(
                pstmt,
                offset,
                managedResourceKey
            );
            rs = pstmt.executeQuery();
            // Only the first matching row becomes LockData; any further rows are ignored.
            if (rs.next()) {
                //Get the information from the row
                offset = 1;
                String action = rs.getString(offset++);
                if (action != null) {
                    action = action.trim();
                }
                String workspace = rs.getString(offset++);
                if (workspace != null) {
                    workspace = workspace.trim();
                }
                String taskgroup = rs.getString(offset++);
                if (taskgroup != null) {
                    taskgroup = taskgroup.trim();
                }
                String task = rs.getString(offset++);
                if (task != null) {
                    task = task.trim();
                }
                Long memberId = null;
                // wasNull separates a NULL member id from a stored 0, so only a real value creates
                // a Long.
                long rs_member_id = rs.getLong(offset++);
                
                if (!rs.wasNull()) {
                    memberId = new Long(rs_member_id);
                }
                //Get the timestamp
                Timestamp lockTimeStamp = rs.getTimestamp(offset++);
                //Create a metaData object
                result = new LockData();
                result.setWorkspace(workspace);
                result.setTaskGroup(taskgroup);
                result.setTask(task);
                result.setAction(action);
                result.setMemberId(memberId);
                result.setLockTimestamp(lockTimeStamp);
                // The caller's key object is attached as it is, not rebuilt from the row.
                result.setManagedResourceKey(managedResourceKey);
            }
        }
        finally {
            if (rs != null) {
                try {
                    rs.close();
                    rs = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /*
     *  returns a data object instance for editing
     */
    public static WorkspaceData createWorkspacePoolElement(Connection connection, String workspaceName, String baseSchema, List registrationSQLs, boolean executeSQL) throws SQLException {

        // Creates one pooled workspace schema entry: it takes a new key, derives the write and
        // read schema names from it, optionally inserts the row, optionally records an equivalent
        // literal INSERT, and returns the data.
        final String METHODNAME = "createWorkspacePoolElement(Connection, String workspaceName, String baseSchema)";

        boolean bTracing = WcContentTraceLogger.isLoggableTrace();

        PreparedStatement pstmt = null;

        try {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                Object[] traceArgs = {"<< connection >>", workspaceName, baseSchema, registrationSQLs, Boolean.toString(executeSQL)};
                WcContentTraceLogger.entry(CLASSNAME, METHODNAME, traceArgs);
            }

            // The reserved base name cannot be passed in explicitly; only a null or empty name
            // maps to the base workspace.
            if ("IBM_WC_BASE".equals(workspaceName))
                throw new SQLException("workspace name = IBM_WC_BASE");

            //  an empty workspace name stands for the base workspace
            if (workspaceName == null || "".equals(workspaceName))
                workspaceName = "IBM_WC_BASE";

            String insertSql = ContentManagementSQLResource.get("CMWSSCHEMA_SQL_INSERT_GENERIC");

            if (bTracing) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "workspaceName: " + workspaceName);
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWSSCHEMA_SQL_INSERT_GENERIC : " + insertSql);
            }

            // obtain the next key for the workspace schema table
            Long nextKey = ContentManagementKeyManager.getNextKey(connection, ContentManagementSQLResource.get("CMWSSCHEMA_TABLE").toLowerCase());
            // The new key is both the row id and the suffix of the two schema names. Example: key
            // 12 with configured prefixes W and R gives write schema W12 and read schema R12.
            long cmId = nextKey.longValue();
            String strCmId = String.valueOf(cmId);

            String writeName = ContentManagementConfiguration.getWriteSchemaPrefix() + strCmId;
            String readName = ContentManagementConfiguration.getReadSchemaPrefix() + strCmId;

            short synchronizeRequired = 0;
            
            // The sixth column receives the row's own id for the base workspace and -1 for every
            // other entry.
            long ALLOCATED_SCHEMA = -1;

            // With executeSQL false nothing is inserted, yet the key has already been taken and
            // the returned data still describes the row.
            if (executeSQL) {
                pstmt = connection.prepareStatement(insertSql);
                pstmt.setLong(1, cmId);
                pstmt.setString(2, workspaceName);
                pstmt.setString(3, writeName);
                pstmt.setString(4, readName);
                pstmt.setString(5, baseSchema);
                // only the base workspace gets its own id here; other schemas get -1
                if ("IBM_WC_BASE".equals(workspaceName)) {
                    pstmt.setLong(6, cmId);
                } else {                    
                    pstmt.setLong(6, ALLOCATED_SCHEMA);
                }
                
                pstmt.execute();
            }

            // add the SQL to the list passed by the caller
            if (registrationSQLs != null) {
                // Produces a literal INSERT for scripts. The table name is qualified with the base
                // schema, and each ? is replaced in turn by a literal, with string values quoted
                // and inner quotes doubled. Example: key 12 and workspace ab'c give values 12,
                // 'ab''c', 'W12', 'R12', the base schema literal, then -1.
                String tableName = ContentManagementSQLResource.get("CMWSSCHEMA_TABLE");
                String regSQL = insertSql;

                regSQL = regSQL.replaceFirst(tableName, baseSchema + "." + tableName);
                regSQL = regSQL.replaceFirst("\\?", strCmId);
                regSQL = regSQL.replaceFirst("\\?", "'" + workspaceName.replaceAll("'", "''") + "'");
                regSQL = regSQL.replaceFirst("\\?", "'" + writeName.replaceAll("'", "''") + "'");
                regSQL = regSQL.replaceFirst("\\?", "'" + readName.replaceAll("'", "''") + "'");
                regSQL = regSQL.replaceFirst("\\?", "'" + baseSchema.replaceAll("'", "''") + "'");
             	// The sixth value follows the same rule as the executed insert: the id itself for
             	// the base workspace, -1 otherwise.
             	if ("IBM_WC_BASE".equals(workspaceName)) {
                    regSQL = regSQL.replaceFirst("\\?", strCmId);
                } else {                    
                    regSQL = regSQL.replaceFirst("\\?", String.valueOf(ALLOCATED_SCHEMA));
                }
             	
                registrationSQLs.add(regSQL);
            }

            // The returned data keeps the reserved base name rather than null, sets the
            // synchronisation flag to 0 and leaves the locking policy unset.
            WorkspaceData data = new WorkspaceData();
            data.setBaseSchema(baseSchema);
            data.setWriteSchema(writeName);
            data.setReadSchema(readName);
            data.setWorkspaceName(workspaceName);
            data.setWorkspaceId(strCmId);
            data.setSynchronizeRequired(new Short((short) 0));

            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, data);
            }

            return data;
        } catch (SQLException e) {

            // The failure is traced and rethrown unchanged, and the finally block still closes the
            // insert statement.
            if (bTracing) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }

            throw e;
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                } catch (SQLException sqle) {
                    if (bTracing) {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                    }
                }
            }
        }
    }

    /**
     * Writes a creation script: comment lines with the workspace id and optional name, then the
     * base, write and read schemas, then each statement list under a comment heading. Every
     * statement is followed by the resource-defined delimiter and a line separator. The list order
     * puts aliases before views and registration last, matching the execution order in
     * createSchema.
     */
    private static void writeSQLStatements(OutputStream outputStream, Workspace workspace, List createSchemas, List createTables, List createPrimaryKeys, List createIndexes, List createForeignKeys, List createViews, List createAlias, List registerWorkspace) {

        // getBytes uses the platform default charset, so the bytes written depend on the JVM's
        // default encoding.
        byte[] DB_COMMENTS = ContentManagementSQLResource.get("DB_COMMENT").getBytes();
        byte[] DASH = " - ".getBytes();
        byte[] NEWLINE = System.getProperty("line.separator").getBytes();
        byte[] DB_STATEMENT_MARKER = ContentManagementSQLResource.get("DB_END_OF_STATEMENT_DELIM").getBytes();
        // The workspace id and the three schema names must be non-null; only the name is optional
        // and is skipped when null.
        byte[] WS_ID = workspace.getWorkspaceId().getBytes();
        byte[] WS_NAME = (workspace.getWorkspaceName() != null) ? workspace.getWorkspaceName().getBytes() : null;
        byte[] WS_B = workspace.getBaseSchema().getBytes();
        byte[] WS_R = workspace.getReadSchema().getBytes();
        byte[] WS_W = workspace.getWriteSchema().getBytes();

        List[] statementLists = new List[] { createSchemas, createTables, createPrimaryKeys, createIndexes, createForeignKeys, createAlias, createViews, registerWorkspace };

        byte[][] statementDBComments = new byte[][] { "contentmanagement.create.workspace.schemas".getBytes(), "contentmanagement.create.workspace.tables".getBytes(), "contentmanagement.create.workspace.primarykeys".getBytes(), "contentmanagement.create.workspace.indexes".getBytes(), "contentmanagement.create.workspace.foreignkeys".getBytes(),
                "contentmanagement.create.workspace.aliases".getBytes(), "contentmanagement.create.workspace.views".getBytes(), "contentmanagement.register.workspace.schema".getBytes() };

        try {
            outputStream.write(DB_COMMENTS);
            outputStream.write(WS_ID);
            if (WS_NAME != null) {
                outputStream.write(DASH);
                outputStream.write(WS_NAME);
            }
            outputStream.write(NEWLINE);

            outputStream.write(DB_COMMENTS);
            outputStream.write(WS_B);
            outputStream.write(NEWLINE);

            outputStream.write(DB_COMMENTS);
            outputStream.write(WS_W);
            outputStream.write(NEWLINE);

            outputStream.write(DB_COMMENTS);
            outputStream.write(WS_R);
            outputStream.write(NEWLINE);

            outputStream.write(DB_COMMENTS);
            outputStream.write(NEWLINE);

            outputStream.write(DB_COMMENTS);
            outputStream.write(NEWLINE);

            outputStream.write(NEWLINE);

            for (int i = 0; i < statementLists.length; i++) {
                outputStream.write(NEWLINE);

                outputStream.write(DB_COMMENTS);
                outputStream.write(statementDBComments[i]);
                outputStream.write(NEWLINE);

                outputStream.write(NEWLINE);
                List ddl = statementLists[i];

                // A null list writes only its heading.
                if (ddl != null) {
                    Iterator itr = ddl.iterator();

                    while (itr.hasNext()) {
                        String sql = (String) itr.next();

                        outputStream.write(sql.getBytes());
                        outputStream.write(DB_STATEMENT_MARKER);
                        outputStream.write(NEWLINE);
                    }
                }
            }

            outputStream.write(NEWLINE);
            outputStream.write(NEWLINE);
        } catch (IOException exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Hydrates only the first row, or returns null when there is none. The column handling,
     * including the mapping of the reserved base name to null, matches workspaceListHydrate.
     */
    private static WorkspaceData workspaceHydrate(ResultSet resultSet) throws SQLException {

        String METHODNAME = "workspaceHydrate(ResultSet resultSet)";

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, new Object[] {"resultSet"});

        WorkspaceData data = null;

        if (resultSet.next()) {
            long cmWsSchemaId = resultSet.getLong(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_CMWSSCHEMA_ID"));

            data = new WorkspaceData();
            data.setWorkspaceId((resultSet.wasNull()) ? null : String.valueOf(cmWsSchemaId));
            data.setWorkspaceName(resultSet.getString(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_WORKSPACE")).trim());
            data.setWriteSchema(resultSet.getString(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_WRITESCHEMA")).trim());
            data.setReadSchema(resultSet.getString(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_READSCHEMA")).trim());
            data.setBaseSchema(resultSet.getString(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_BASESCHEMA")).trim());
            data.setSynchronizeRequired(new Short(resultSet.getShort(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_SYNCREQUIRED"))));

            data.setLockingPolicy(resultSet.getString(ContentManagementSQLResource.get("CMWORKSPACE_COLUMN_LOCKING_POLICY")));

            if ("IBM_WC_BASE".equals(data.getWorkspaceName()))
                data.setWorkspaceName(null);
        }

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, data);

        return data;
    }

    /**
     * finds an available workspace for use
     * 
     * @param connection the connection to the database
     * @param workspaceName the name of the workspace
     * @return a WorkspaceData object
     */
    public static WorkspaceData allocateSchema(Connection connection, String workspaceName) throws SQLException {
        
        // Allocates a free pooled schema to a workspace. The FOR UPDATE select picks an available
        // row, and the row is then stamped with the name by id. With no free row, null is returned
        // and nothing is updated.
        final String METHODNAME = "allocateSchema(Connection connection, String workspaceName)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] traceArgs = {"<< connection >>", workspaceName};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, traceArgs);
        }

        if ("IBM_WC_BASE".equals(workspaceName))
            throw new SQLException("workspace name = IBM_WC_BASE");

        WorkspaceData data = null;

        if (WcContentTraceLogger.isLoggableTrace())
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWSSCHEMA_SQL_SELECT_AVAILABLE_WORKSPACE_FOR_UPDATE : " + ContentManagementSQLResource.get("CMWSSCHEMA_SQL_SELECT_AVAILABLE_WORKSPACE_FOR_UPDATE"));

        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        try {
            stmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWSSCHEMA_SQL_SELECT_AVAILABLE_WORKSPACE_FOR_UPDATE"));

            resultSet = stmt.executeQuery();

            // At most one row is taken, so a single call allocates at most one schema.
            data = workspaceHydrate(resultSet);
        } finally {
            if (resultSet != null)
                try {
                    resultSet.close();
                    resultSet = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }

            if (stmt != null)
                try {
                    stmt.close();
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }

            // The statement reference is cleared here because the same variable is reused for the
            // update below.
            stmt = null;
        }

        if (data != null) {
            // The name is set on the data before the update, so the returned object reflects the
            // allocation.
            data.setWorkspaceName(workspaceName);

            if (WcContentTraceLogger.isLoggableTrace())
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_BY_PRIMARY_KEY : " + ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_BY_PRIMARY_KEY"));

            try {
                stmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_BY_PRIMARY_KEY"));
                stmt.setString(1, workspaceName);
                stmt.setLong(2, Long.valueOf(data.getWorkspaceId()));
                stmt.execute();
            } catch (java.sql.SQLException sqlException) {

                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "exception during cmwsschema update : " + ExceptionHandler.convertStackTraceToString(sqlException));
                }

                // If the update fails, a row already allocated under this name is looked up and
                // returned instead. The original update error is rethrown only when no such row
                // exists.
                data = findAllocatedWorkSpaceSchema(connection, workspaceName);

                if (data == null)
                    throw sqlException;
            } finally {
                if (stmt != null)
                    try {
                        stmt.close();
                        stmt = null;
                    } catch (java.sql.SQLException sqle) {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                    }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, data);
        }

        return data;
    }

    /**
     * Gets the number of workspace schemas
     * 
     * @return	the number of workspace schemas
     * @throws SQLException
     */
    public static int getNumberOfWorkspaces(Connection connection) throws SQLException {
        
        // Returns the first column of the first row of the count statement, or 0 when no row comes
        // back.
        final String METHODNAME = "getNumberOfWorkspaces()";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
        }

        int numberOfWorkspaces = 0;

        if (WcContentTraceLogger.isLoggableTrace())
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWSSCHEMA_SQL_SELECT_NUMBER_OF_WORKSPACES : " + ContentManagementSQLResource.get("CMWSSCHEMA_SQL_SELECT_NUMBER_OF_WORKSPACES"));

        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        try {
            stmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWSSCHEMA_SQL_SELECT_NUMBER_OF_WORKSPACES"));

            resultSet = stmt.executeQuery();

            if (resultSet.next())
            {
            	numberOfWorkspaces = resultSet.getInt(1);
            	
            }
                
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                    resultSet = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }

            if (stmt != null) {
                try {
                    stmt.close();
                    stmt = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.toString(numberOfWorkspaces));
        }

        return numberOfWorkspaces;
    }
    
    /**
     * Finds the schema allocated to the named workspace.
     * 
     * @param connection  the connection to the database
     * @param workSpaceName  the name of the workspace
     * @return a WorkspaceData object
     * @throws SQLException
     */
    public static WorkspaceData findAllocatedWorkSpaceSchema(Connection connection, String workSpaceName) throws SQLException {
        
        // Looks up the schema row allocated to a workspace name, returning null when none is
        // allocated.
        final String METHODNAME = "findAllocatedWorkSpaceSchema(Connection connection, String workSpaceName)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] traceArgs = {"<< connection >>", workSpaceName};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, traceArgs);
        }

        WorkspaceData data = null;

        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        if (WcContentTraceLogger.isLoggableTrace())
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWSSCHEMA_SQL_SELECT_ALLOCATED_WORKSPACE_BY_NAME : " + ContentManagementSQLResource.get("CMWSSCHEMA_SQL_SELECT_ALLOCATED_WORKSPACE_BY_NAME"));

        try {
            // Hydration maps the reserved base name to null, so a lookup by that name returns data
            // whose workspace name is null.
            stmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWSSCHEMA_SQL_SELECT_ALLOCATED_WORKSPACE_BY_NAME"));
            stmt.setString(1, workSpaceName);

            resultSet = stmt.executeQuery();

            data = workspaceHydrate(resultSet);
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                    resultSet = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }

            if (stmt != null) {
                try {
                    stmt.close();
                    stmt = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, data);
        }

        return data;
    }

    /**
     * Removes resource from a job
     */
    public static void removeResourceFromJob(Connection connection, String tableName, String whereClause, Object[] keys) throws SQLException {
        
        // Builds DELETE, table, WHERE and clause from keyword resources, with the caller's table
        // name and clause inserted into the text unchanged.
        final String METHODNAME = "removeResourceFromJob(Connection connection, String tableName, String whereClause, Object[] keys)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] traceArgs = {"<< connection >>", tableName, whereClause, keys};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, traceArgs);
        }

        StringBuffer sqlString = new StringBuffer();

        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_DELETE"));
        sqlString.append(" ");
        sqlString.append(tableName);
        sqlString.append(" ");
        sqlString.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE"));
        sqlString.append(" ");
        sqlString.append(whereClause);

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "generated SQL : " + sqlString.toString());
        }

        PreparedStatement stmt = null;

        try {
            stmt = connection.prepareStatement(sqlString.toString());

            // Key i always binds parameter i+1 and null keys are skipped, so the clause must have
            // no placeholder at a null key's position. Example: keys [5, null, "x"] bind
            // parameters 1 and 3. This differs from setKeysForPreparedStatement, which closes the
            // gaps.
            for (int i = 0; i < keys.length; i++) {
                if (keys[i] != null) {
                    stmt.setObject(1 + i, keys[i]);
                }
            }

            stmt.execute();
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                    stmt = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Name stored for the base workspace row. The hydrate methods turn it back into null, and
     * allocation refuses it as input.
     */
    public static final String IBM_WC_BASE_WORKSPACE = "IBM_WC_BASE";

    /** Dot char */
    private static final String STR_DOT = ".";

    /**
     * Number of business object key columns; the binding and row-reading code uses the literal 4
     * for the same count.
     */
    public static final int MAX_BUSINESS_OBJECT_KEYS = 4;
    /**
     * The same zero that setManagedResourceKeyMetaData binds for an absent business object key.
     */
    public static final long NULL_BOKEY = 0;

    /**
     * Any filter outside 'D', 'N' and 'U' selects all actions; this constant is the named value
     * for that case.
     */
    public static final char FILTER_ALL = 'A';

    public static final char FILTER_UPDATE = 'U';
    
    public static final char FILTER_NEW = 'N';
    
    public static final char FILTER_DELETE = 'D';

    /**
     * Map keys read from the context map by getManagedResourceMetaData and
     * getManagedResourceCount.
     */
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

  /**
   * Update a table that was added into base schema (only), delegate to corresponding methods for each statement type
   * <br>Notes:
   * <br>- assume that the primary purpose of this method is to generate the SQL statements
   *
   * @param conn Connection
   * @param tableName String
   * @param tableResourceType String
   * @param outputStream OutputStream
   * @param executeStatement boolean
   * @throws Exception
   */
  public static void updateTableForExistingSchemas(Connection conn, String tableName, String tableResourceType, OutputStream outputStream, boolean executeStatement) throws Exception {

    // Generates, and optionally writes and executes, the DDL that brings a single base table into
    // every existing workspace.
    final String METHODNAME = "updateTableForExistingSchemas(Connection conn, String tableName, String tableResourceType, java.io.OutputStream outputStream, boolean executeStatement)";
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] object = {"<< connection >>", tableName, tableResourceType, "<<outputStream>>", Boolean.toString(executeStatement)};
      WcContentTraceLogger.entry(CLASSNAME,METHODNAME, object);
    }

    // A null list, which is what a failed lookup returns, or an empty one only leads to a trace.
    List workspaces = getAllWorkSpaces(conn);
    if (workspaces != null && workspaces.size() > 0) {
      // This must come before getCrs and before any generator, since all of them read the helper
      // from the static field.
      setCrs();
      // Only the first workspace's schemas are inspected to decide what the table needs; the
      // result is then applied to all workspaces.
      String compareReadSchemaName = ((WorkspaceData)workspaces.get(0)).getReadSchema();
      String compareWriteSchemaName = ((WorkspaceData)workspaces.get(0)).getWriteSchema();
      String compareBaseSchemaName = ((WorkspaceData)workspaces.get(0)).getBaseSchema();
      // This local tab hides the static field of the same name; updateSchemaTableSQLStatements
      // sets the static one.
      String tab = uc(tableName.trim());
      SchemaSpec ss = new SchemaSpec();
      ContentResourceSchema crs = getCrs();
      List dropAlias = new ArrayList();
      List createTables = new ArrayList();
      List createPrimaryKeys = new ArrayList();
      List createIndexes = new ArrayList();
      List createForeignKeys = new ArrayList();
      List createViews = new ArrayList();
      List createAlias = new ArrayList();
      List updateTables = new ArrayList();
      List aliasNames = new ArrayList();
      List aliasSrcSchemas = new ArrayList();
      List tables = crs.getTablesForSchema(conn, compareBaseSchemaName);
      List readViews = crs.getTableViewsForSchema(conn, compareReadSchemaName);
      List readAlias = crs.getTableAliasForSchema(conn,compareReadSchemaName);
      List writeTables = crs.getTablesForSchema(conn, compareWriteSchemaName);
      List writeAlias =  crs.getTableAliasForSchema(conn,compareWriteSchemaName);
      List contentManagedTables = new ArrayList();
      Set operationalTables = new HashSet();
      String aliasSrcSchema = null;

      ss.init(conn, null);
      boolean bISeries = ss.iSeries();
      // Base aliases are added to the table list, so an aliased table also counts as present in
      // the base. Names starting with TI_ are removed afterwards.
      tables.addAll(crs.getTableAliasForSchema(conn, compareBaseSchemaName));
      trimSearchIndexTables(tables);

      // An explicit type, CONTENT_MANAGED or OPERATIONAL in any case, classifies only this table,
      // and any other non-empty value leaves it classed as neither. Without a type, the
      // classification of every table is loaded from the resource containers.
      if (tableResourceType != null && !tableResourceType.isEmpty()) {
        if (tableResourceType.equalsIgnoreCase("CONTENT_MANAGED")) {
          contentManagedTables.add(tab);
        } else if (tableResourceType.equalsIgnoreCase("OPERATIONAL")) {
          operationalTables.add(tab);
        }
      } else {
        populateManagedAndOperationalTables(contentManagedTables, operationalTables);
      }

      // fetch the source schema for the aliased table
      if (bISeries) {
        aliasNames.add(tab);
        iSeries_fetchSchemasForTablesOfAliases(conn, compareBaseSchemaName, 0, aliasNames, aliasSrcSchemas);
        aliasNames.clear();
        aliasSrcSchema = (String) aliasSrcSchemas.get(0);
      }

      updateSchemaTableSQLStatements(conn, tab, tableResourceType, workspaces, aliasSrcSchema, dropAlias, createTables,
        createPrimaryKeys, createIndexes, createForeignKeys, createViews, createAlias, updateTables, compareBaseSchemaName,
        tables, readViews, readAlias, writeTables, writeAlias, contentManagedTables, operationalTables);

      // The script is written before anything is executed, so it is produced even if execution
      // fails later.
      if (outputStream != null ) {
        writeUpdateSchemaTableSQLStatements(outputStream, tab, dropAlias, createTables, createPrimaryKeys,
          createIndexes, createForeignKeys, createViews, createAlias, updateTables);
      }
      // Drops run first, so an alias that a real object replaces is gone before that object is
      // created. Tables, column updates, keys, indexes, foreign keys and aliases follow, and views
      // come last. A failure stops at that list, because executeStatements throws.
      if (executeStatement) {
        int[]  dropAliasResult = executeStatements(conn, dropAlias);
        int[] createTableResult = executeStatements(conn, createTables);
        int[] updateTableResult = executeStatements(conn, updateTables);
        int[] createPKResult = executeStatements(conn, createPrimaryKeys);
        int[] createIndexesResult = executeStatements(conn, createIndexes);
        int[] createFKResult = executeStatements(conn, createForeignKeys);
        int[] createAliasResult = executeStatements(conn, createAlias);
        int[] createViewsResult = executeStatements(conn, createViews);
        if (WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "drop alias results : " + fromIntArrayToString(dropAliasResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create tables results : " + fromIntArrayToString(createTableResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "update table results : " + fromIntArrayToString(updateTableResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create primary keys results : " + fromIntArrayToString(createPKResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create indexes results : " + fromIntArrayToString(createIndexesResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create foreign keys results : " + fromIntArrayToString(createFKResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create alias results : " + fromIntArrayToString(createAliasResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create views results : " + fromIntArrayToString(createViewsResult));
        }
      }
    } else {
      if (WcContentTraceLogger.isLoggableTrace()) {
        WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "No Workspace Schemas for update");
      }
    }
    if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME,METHODNAME); }
  }

  /**
   * Required new tables of existing workspaces.
   * <ul>
   * <li>Generate base level SQL for tables, table related objects (keys and indexes)</li>
   * <li>Generate read level SQL for views</li>
   * <li>Generate write level SQL for tables, table (keys and indexes) related object</li>
   * </ul>
   * <br>Notes:
   * <p>
   * <ul>
   * <li>only up-to-date table names are maintained in List tables</li>
   * <li>the update* methods should not be invoked with deprecated table names (content schema specific)</li>
   * </ul>
   * @param connection Connection
   * @param outputStream OutputStream
   * @param executeStatement boolean
   * @throws Exception
   */
  public static void updateExistingSchemas(Connection connection, OutputStream outputStream, boolean executeStatement) throws Exception {

    // Generates, and optionally writes and executes, the DDL that brings every base table and
    // alias into every existing workspace.
    final String METHODNAME = "updateExistingSchemas(Connection connection, java.io.OutputStream outputStream, boolean executeStatement)";
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] object = {"<< connection >>", "<<outputStream>>", Boolean.toString(executeStatement)};
      WcContentTraceLogger.entry(CLASSNAME,METHODNAME, object);
    }

    List workspaces = getAllWorkSpaces(connection);

    if (workspaces != null && workspaces.size() > 0) {
      setCrs();
      String compareReadSchemaName = ((WorkspaceData)workspaces.get(0)).getReadSchema();
      String compareWriteSchemaName = ((WorkspaceData)workspaces.get(0)).getWriteSchema();
      String compareBaseSchemaName =((WorkspaceData)workspaces.get(0)).getBaseSchema();
      SchemaSpec ss = new SchemaSpec();
      ContentResourceSchema crs = getCrs();
      List dropAlias = new ArrayList();
      List createTables = new ArrayList();
      List createPrimaryKeys = new ArrayList();
      List createIndexes = new ArrayList();
      List createForeignKeys = new ArrayList();
      List createViews = new ArrayList();
      List createAlias = new ArrayList();
      List updateTables = new ArrayList();
      List contentManagedTables = new ArrayList();
      List aliasSrcSchemas = new ArrayList();

      // Figure out what tables are missing in the base table

      List tables = crs.getTablesForSchema(connection, compareBaseSchemaName);
      List readViews = crs.getTableViewsForSchema(connection, compareReadSchemaName);
      List readAlias = crs.getTableAliasForSchema(connection, compareReadSchemaName);
      List writeTables = crs.getTablesForSchema(connection, compareWriteSchemaName);
      List writeAlias =  crs.getTableAliasForSchema(connection,compareWriteSchemaName);
      Set operationalTables = new HashSet();

      ss.init(connection, null);
      boolean bISeries = ss.iSeries();

      // TI_ names are removed before the aliases are appended, so only base tables are filtered.
      // fstAliasIdx then marks where the aliases start. Example: 10 tables and 3 aliases put the
      // aliases at positions 10 to 12, and their source schemas at aliasSrcSchemas positions 0 to
      // 2.
      trimSearchIndexTables(tables);

      // fetch the source schema for aliased tables
      int fstAliasIdx = tables.size();
      tables.addAll(crs.getTableAliasForSchema(connection, compareBaseSchemaName));
      if (bISeries && fstAliasIdx<tables.size()) {
        iSeries_fetchSchemasForTablesOfAliases(connection, compareBaseSchemaName, fstAliasIdx, tables, aliasSrcSchemas);
      }

      populateManagedAndOperationalTables(contentManagedTables, operationalTables);

      // Every entry is processed in turn and all statements accumulate in the shared lists. A
      // source schema is taken only for alias entries, and only when SchemaSpec.iSeries() is true.
      for (int i = 0; i < tables.size(); i++) {
        String tableName = (String)tables.get(i);
        String aliasSrcSchema = (bISeries && i>=fstAliasIdx) ? (String) aliasSrcSchemas.get(i-fstAliasIdx) : null;
        // The type argument is null, so each table's class comes from the container lists loaded
        // above.
        updateSchemaTableSQLStatements(connection, tableName, null, workspaces, aliasSrcSchema, dropAlias, createTables,
          createPrimaryKeys, createIndexes, createForeignKeys, createViews, createAlias, updateTables, compareBaseSchemaName,
          tables, readViews, readAlias, writeTables, writeAlias,contentManagedTables,operationalTables);
      }

      if (outputStream != null ) {
        writeUpdateSchemaSQLStatements(outputStream, dropAlias, createTables, createPrimaryKeys,
          createIndexes, createForeignKeys, createViews, createAlias, updateTables);
      }

      // The execution order is the same as in updateTableForExistingSchemas, so replaced aliases
      // are dropped before the objects that take their place.
      if (executeStatement) {
        int[] dropAliasResult = executeStatements(connection, dropAlias);
        int[] createTableResult = executeStatements(connection, createTables);
        int[] updateTableResult = executeStatements(connection, updateTables);
        int[] createPKResult = executeStatements(connection, createPrimaryKeys);
        int[] createIndexesResult = executeStatements(connection, createIndexes);
        int[] createFKResult = executeStatements(connection, createForeignKeys);
        int[] createAliasResult = executeStatements(connection, createAlias);
        int[] createViewsResult = executeStatements(connection, createViews);
        if (WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "drop alias results : " + fromIntArrayToString(dropAliasResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create tables results : " + fromIntArrayToString(createTableResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "update table results : " + fromIntArrayToString(updateTableResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create primary keys results : " + fromIntArrayToString(createPKResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create indexes results : " + fromIntArrayToString(createIndexesResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create foreign keys results : " + fromIntArrayToString(createFKResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create alias results : " + fromIntArrayToString(createAliasResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create views results : " + fromIntArrayToString(createViewsResult));
        }
      }
    } else {
      if (WcContentTraceLogger.isLoggableTrace()) {
        WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "No Workspace Schemas for update");
      }
    }
    if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME,METHODNAME); }
  }

  /**
   * Fetches the source schemas for tables aliased from an alias at a position of the given aliases list.
   * <p>
   * Centralized method for iSeries.
   */
  public static void iSeries_fetchSchemasForTablesOfAliases(Connection conn, String schema, int start, List aliasNames, List aliasSrcSchemas)
  throws SQLException
  {
    // For each alias from position start onward, queries its source schema within the given schema
    // and appends the trimmed result, or null when there is no row, to aliasSrcSchemas. Entry k
    // therefore belongs to aliasNames[start + k]. A missing SQL resource is only traced and leaves
    // the list short.
    final String METHODNAME = "iSeries_fetchSchemasForTablesOfAliases(conn, schema, start, aliasNames, aliasSrcSchemas)";
    final String CONST_A = "A";
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] params = new Object[] { "[conn]", schema, (long)start, aliasNames, aliasSrcSchemas };
      WcContentTraceLogger.entry(CLASSNAME, METHODNAME, params);
    }

    final int n = aliasNames.size();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String alias = null;
    String btSchema = null;
    String rc=null;
    try {
      stmt = conn.prepareStatement(ContentManagementSQLResource.get("SCHEMA_BASE_FOR_ALIAS"));
      for(int i=start; i<n; i++) {
        alias = (String) aliasNames.get(i);
        stmt.setString(1, alias);
        stmt.setString(2, schema);
        stmt.setString(3, CONST_A);

        rs = stmt.executeQuery();
        // The result set is closed on every pass, because the one prepared statement is reused for
        // the next alias.
        btSchema = rs.next() ? rs.getString(1).trim() : null;
        rs.close();
        rs = null;

        aliasSrcSchemas.add(btSchema);
      }
    } catch(MissingResourceException e) {
        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
    } finally {
      try {
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) {
          stmt.close();
        }
      } catch (SQLException sqle) {
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Unable to close DB objects: " + sqle.getMessage());
      }
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME,METHODNAME,rc); }
    return;
  }

  /**
   * Update Workspace index in existing schemas.
   *
   * @param connection  Connection
   * @param outputStream  OutputStream
   * @param executeStatement boolean
   * @throws Exception
   */
  public static void updateWorkspaceIndexesInExistingSchemas(Connection connection, OutputStream outputStream, boolean executeStatement) throws Exception {

    // Generates, and optionally writes and executes, the workspace-specific index statements for
    // all existing workspaces.
    final String METHODNAME = "updateWorkspaceIndexesInExistingSchemas(Connection, OutputStream outputStream, boolean)";
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] object = {"<< connection >>", "<<outputStream>>", Boolean.toString(executeStatement)};
      WcContentTraceLogger.entry(CLASSNAME,METHODNAME, object);
    }

    List workspaces = getAllWorkSpaces(connection);

    if (workspaces != null && workspaces.size() > 0) {
      List createWorkspaceSpecificIndexes = new ArrayList();

      updateWorkspaceIndexSQLStatements(connection,workspaces,createWorkspaceSpecificIndexes);

      if (outputStream != null ) {
        // Only the index list has content; the empty lists still produce their section headings in
        // the written script.
        writeUpdateSchemaSQLStatements(outputStream, new ArrayList(), new ArrayList(), new ArrayList(),
          createWorkspaceSpecificIndexes, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
      }

      if (executeStatement) {
        // Only the index statements run here; nothing is dropped or created besides them.
        int[] createWorkspaceIndicesResult = executeStatements(connection, createWorkspaceSpecificIndexes);

        if (WcContentTraceLogger.isLoggableTrace()) {
          StringBuffer sbTrace = new StringBuffer("create workspace indices results : ");
          sbTrace.append(fromIntArrayToString(createWorkspaceIndicesResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, sbTrace.toString());
        }
      }
    } else {
      if (WcContentTraceLogger.isLoggableTrace()) {
        WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "No Workspace Schemas for workspace index update");
      }
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME,METHODNAME); }
  }

    /**
     * The schema helper stored by setCrs. It stays null until setCrs runs, so every generator
     * needs setCrs first.
     */
    private static ContentResourceSchema contResSch = null;

    /** static data to cache */
    private static Map sCachedResourceKeyWhereClause = new ConcurrentHashMap();

    /**
     * This method deregisters a workspace from the workspace table.
     *
     * @param connection connection to the database
     * @param workspaceName name that identifies the workspace
     */
    public static void unregisterWorkspaceIdentifier(Connection connection, String workspaceName) throws SQLException {

        // Deletes the workspace's row from the workspace table. A name with no row is removed
        // silently, since the result is not checked.
        final String METHODNAME = "unregisterWorkspaceIdentifier(Connection connection, String workspaceName)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = new Object[] { "<< connection >>",
                    workspaceName };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME,
                    METHODNAME,
                    new StringBuilder("CMWORKSPACE_SQL_DELETE_BY_WORKSPACE : ").append(ContentManagementSQLResource.get("CMWORKSPACE_SQL_DELETE_BY_WORKSPACE"))
                            .toString());
        }

        PreparedStatement pstmt = null;

        try {
            pstmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWORKSPACE_SQL_DELETE_BY_WORKSPACE"));

            pstmt.setString(1,
                    workspaceName);

            pstmt.execute();
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME,
                            METHODNAME,
                            ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME,
                    METHODNAME);
        }
    }

    /**
     * This method returns true if the workspace is registered in the workspace
     * table, otherwise false.
     *
     * @param connection connection to the database
     * @param workspaceName name that identifies the workspace
     * @return boolean true if the workspace is registered, otherwise false is
     *         returned
     */
    public static boolean isWorkspaceIdentifierRegistered(Connection connection, String workspaceName) throws SQLException {

        // Reports whether the workspace table has a row for the name.
        final String METHODNAME = "isWorkspaceIdentifierRegistered(Connection connection, String workspaceName)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = new Object[] { "<< connection >>",
                    workspaceName };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        boolean result = false;

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME,
                    METHODNAME,
                    new StringBuilder("CMWORKSPACE_SQL_SELECT_BY_WORKSPACE : ").append(ContentManagementSQLResource.get("CMWORKSPACE_SQL_SELECT_BY_WORKSPACE"))
                            .toString());
        }

        PreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try {
            pstmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWORKSPACE_SQL_SELECT_BY_WORKSPACE"));

            pstmt.setString(1,
                    workspaceName);

            resultSet = pstmt.executeQuery();

            // Any returned row counts as registered; the column values are not examined.
            if (resultSet.next()) {
                result = true;
            }

        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                    resultSet = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME,
                            METHODNAME,
                            ExceptionHandler.convertStackTraceToString(sqle));
                }
            }

            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME,
                            METHODNAME,
                            ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME,
                    METHODNAME,
                    new Boolean(result));
        }

        return result;
    }

    /**
     * This method sets the meta data for a given
     * ManagedResourceKey/ManagedResource in the prepared statement for use in
     * the prepared statements.
     *
     * @param pstmt prepared statement to set the meta data into
     * @param offset position to start setting data
     * @param managedResourceKey with which to obtain the meta data
     * @return int next offset position
     */
    private static int setManagedResourceKeyMetaData(PreparedStatement pstmt, int offset, ManagedResourceKey managedResourceKey) throws SQLException {

        // Binds six parameters starting at offset: container id, resource manager id, then exactly
        // four business object keys, where null entries and missing positions become 0 and entries
        // past the fourth are ignored. Example: keys [7, null] at offset 1 bind 1 and 2 to the
        // ids, 3 to 7 and 4 to 6 to 0, and return 7. A null key array raises NullPointerException
        // naming this method.
        final String METHODNAME = "setManagedResourceKeyMetaData(PreparedStatement pstmt, int offset, ManagedResourceKey managedResourceKey)";

        // set the container and resource manager identifiers
        pstmt.setInt(offset++,
                managedResourceKey.getResourceManagerMetaData()
                        .getContainerMetaData()
                        .getIdentifier());
        pstmt.setInt(offset++,
                managedResourceKey.getResourceManagerMetaData()
                        .getIdentifier());

        Long[] boKeys = managedResourceKey.getInternalKeys();

        int i = 0;

        if (boKeys != null) {
            for (i = 0; i < boKeys.length && i < 4; i++) {
                if (boKeys[i] != null) {
                    pstmt.setLong(offset++,
                            boKeys[i]);
                } else {
                    pstmt.setLong(offset++,
                            0L); // make sure the business object key is set
                }
            }
            for (; i < 4; i++) // make sure the remaining business object keys are set
            {
                pstmt.setLong(offset++,
                        0L);
            }
        } else {
            throw new NullPointerException(new StringBuilder(String.valueOf(CLASSNAME)).append(".").append(METHODNAME).append(" : internal resource keys").toString());
        }

        return offset;
    }

    /**
     * For a given comma separated list of key columns (in the form 'empId' or
     * 'empId,empName') a where clause is formed (in the form 'empId = ? ' or
     * 'empId = ? AND empName = ? ').
     * <p>
     * This method will basically take the given string and replace the comma
     * with " = ? AND " and add a " = ? " to the end of the string.
     */
    public static String convertToWhereClause(String resourceKeys) {
        // Results are cached per exact input string until flushCache clears them. A null input
        // makes the ConcurrentHashMap lookup throw NullPointerException.
        String whereClause = (String) sCachedResourceKeyWhereClause.get(resourceKeys);

        if (whereClause == null) {
            StringBuffer generatedClause = new StringBuffer(resourceKeys.replaceAll(",",
                    " = ? AND "));

            generatedClause.append(" = ? ");

            whereClause = generatedClause.toString();

            sCachedResourceKeyWhereClause.put(resourceKeys,
                    whereClause);
        }

        return whereClause;
    }

    /**
     * This method populates the given collections with the names of the
     * managed and operational tables of all resource containers.
     */
    public static void populateManagedAndOperationalTables(Collection managedTables, Collection operationalTables) {
        // Check to see if table lists were passed
        if (managedTables != null || operationalTables != null)
        {
            // Managed resources are added only when isManaged() is true, while every operational
            // resource is added. Names pass through uc so the generators' lookups match. A List
            // keeps duplicates when two containers name the same resource, whereas a Set keeps
            // one.
            ResourceContainer[] containers = ResourceContainerManager.singleton()
                    .getResourceContainers();

            // Iterate over the ResourceContainers
            for (int i = 0; i < containers.length; i++) {
                // Get the meta data
                ResourceContainerMetaData rcData = containers[i].getMetaData();

                // Only bother about table lists if they are passed in
                if (managedTables != null) {
                    // Iterate over the managed tables
                    ResourceMetaData[] managers = rcData.getManagedResources();

                    // A container without managed or operational resources returns null arrays,
                    // and those are skipped.
                    if (managers != null) {
                        for (int j = 0; j < managers.length; j++) {
                            // Collect table names
                            if (managers[j].isManaged()) {
                                // Make table names uppercase when we add them to the list
                                managedTables.add(uc(managers[j].getResource()));
                            }
                        }
                    }
                }

                // Only bother about table lists if they are passed in
                if (operationalTables != null) {
                    // Iterate over the non-managed tables
                    OperationalResourceMetaData[] operational = rcData.getOperationalResources();

                    if (operational != null) {
                        for (int j = 0; j < operational.length; j++) {
                            // Collect table names in uppercase
                            operationalTables.add(uc(operational[j].getResource()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the records of the given table that match the where clause and
     * keys, using the copy record statement of the content resource schema.
     *
     * @param connection connection to the database
     * @param tableName name of the table to copy from
     * @param whereClause where clause selecting the records to copy
     * @param keys values for the where clause parameters
     * @param actionData the action data for the action
     * @return number of records copied
     */
    public static int copyRecords(Connection connection, String tableName,
            String whereClause, Object[] keys,

            LockData actionData) throws SQLException {

        // Runs the statement built by getCopyRecordsPreparedStatement and returns its update
        // count. The statement is closed even when the update fails.
        final String METHODNAME = "copyRecords(Connection connection, String tableName, String whereClause, Object[] keys)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = new Object[] {

            "<<connection>>",

            tableName,

            whereClause,

            keys };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        PreparedStatement statement = null;

        int result = 0;

        try {
            statement = getCopyRecordsPreparedStatement(connection,

            tableName,

            whereClause,

            actionData,

            keys);

            result = statement.executeUpdate();

        } finally {
            if (statement != null) {
                try {
                    statement.close();

                    statement = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Integer(result));
        }

        return result;
    }

    /**
     * Prepare the prepared statement used by
     * {@link #copyRecords(Connection, String, String, Object[], LockData)}
     * for copying records and return that prepared statement.
     *
     * @param connection Connection to database
     * @param tableName name of table being copied
     * @param whereClause where clause selecting the records to copy
     * @param actionData LockData representing the action
     * @param keys values for the where clause parameters
     * @throws SQLException
     */
    private static PreparedStatement getCopyRecordsPreparedStatement(Connection connection, String tableName,
            String whereClause, LockData actionData,

            Object[] keys) throws SQLException {

        // Builds the copy statement for one table and binds the caller's keys to it.
        final String METHODNAME = "getCopyRecordsPreparedStatement(Connection connection, String tableName, String whereClause, LockData actionData, Object[] keys)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = new Object[] { "<< connection >>",

            tableName,

            whereClause,

            actionData,

            fromObjectArrayToString(keys) };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // get the data needed to process this prepared statement, quoted as SQL literals
        String action = actionData.getAction();
        // Action, task group and task are inlined as SQL string literals with inner quotes
        // doubled, and a null becomes the empty literal ''. Example: task group ab'c becomes
        // 'ab''c'.
        if (action != null) {
            action = new StringBuilder("'").append(action.replace("'", "''")).append("'").toString();
        } else {
            action = "''";
        }

        String taskGroup = actionData.getTaskGroup();
        if (taskGroup != null) {
            taskGroup = new StringBuilder("'").append(taskGroup.replace("'", "''")).append("'").toString();
        } else {
            taskGroup = "''";
        }

        String task = actionData.getTask();
        if (task != null) {
            task = new StringBuilder("'").append(task.replace("'", "''")).append("'").toString();
        } else {
            task = "''";
        }

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("action: ").append(action).append(" taskGroup: ").append(taskGroup).append(" task: ").append(task)
                    .toString());
        }

        // These literals replace the %ACTION%, %TASKGROUP% and %TASK% markers in the copy SQL.
        Map replace = new HashMap();
        replace.put("%ACTION%", action);
        replace.put("%TASKGROUP%", taskGroup);
        replace.put("%TASK%", task);

        // The copy SQL comes from the schema helper, using the default base edition from
        // configuration rather than any caller schema.
        String sql = ContentResourceSchemaFactory.getContentResourceSchema().getCopyRecordStatement(connection, ContentManagementConfiguration.getDefaultBaseEdition(), tableName,
                whereClause);

        sql = AbstractContentResourceSchemaImpl.formatString(sql, replace);

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sql);
        }

        PreparedStatement statement = connection.prepareStatement(sql);

        // Set the keys starting at the first parameter
        int offset = 1;

        // Keys bind from parameter 1, because the action fields were inlined rather than bound.
        setKeysForPreparedStatement(statement,
                keys,
                offset);

        return statement;
    }

    /**
     * Based on the content data, fetch the Task Groups and Tasks and generate
     * the SQL Where clause.
     *
     * @param contentData the content data
     * @return a SQL Where clause that contains the list of task groups and task
     */
    public static String getContentManagementFieldWhereClause(ContentData contentData) {
        // Builds an OR of task-group conditions, each one optionally ANDed with an IN list of its
        // tasks, using bracket and keyword text from resources and quoted values. Example: groups
        // g1 with tasks t1 and t2, and g2 with none, give ( (TG = 'g1' AND T IN ('t1', 't2')) OR
        // (TG = 'g2')).
        final String METHODNAME = "getContentManagementFieldWhereClause(ContentData contentData)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = new Object[] { contentData };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        StringBuffer result = new StringBuffer();

        String taskGroupColumnName = ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASKGROUP_FIELD");

        String taskColumnName = ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASK_FIELD");

        // A null contentData or null task groups produce an empty string; an empty task-group
        // array produces only the outer brackets.
        if (contentData != null) {
            // Get task groups and tasks from content data
            TaskGroup[] taskGroup = contentData.getTaskGroups();

            if (taskGroup != null) {
                result.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));

                for (int i = 0; i < taskGroup.length; i++) {
                    result.append(" ");

                    if (i > 0) {
                        result.append(ContentManagementSQLResource.get("DB_SYNTAX_OR"));

                        result.append(" ");
                    }

                    result.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));

                    result.append(taskGroupColumnName);

                    result.append(" ");

                    result.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL"));

                    result.append(" ");

                    result.append("'");
                    result.append(String.valueOf(taskGroup[i].getIdentifier()).replace("'", "''"));
                    result.append("'");

                    List taskList = taskGroup[i].getTasks();

                    if (taskList != null) {
                        result.append(" ");

                        result.append(ContentManagementSQLResource.get("DB_SYNTAX_AND"));

                        result.append(" ");

                        result.append(taskColumnName);

                        result.append(" ");

                        result.append(ContentManagementSQLResource.get("DB_SYNTAX_IN"));

                        result.append(" ");

                        result.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));

                        // The toArray call requires every task to be a String; any other element
                        // type throws ArrayStoreException.
                        String[] tasks = (String[]) taskList.toArray(new String[taskList.size()]);

                        for (int j = 0; j < tasks.length; j++) {
                            if (j > 0) {
                                result.append(", ");
                            }

                            result.append("'");
                            result.append(String.valueOf(tasks[j]).replace("'", "''"));
                            result.append("'");
                        }

                        result.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
                    }

                    result.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
                }

                result.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result.toString());
        }

        return result.toString();
    }

    /**
     * This method marks all the records associated with the given workspace as synchronized.
     *
     * @param connection connection to the database
     * @param workspaceName name that identifies the workspace
     */
    public static void workspaceSynchronized(Connection connection, String workspaceName) throws SQLException {

        // Clears the synchronisation requirement for the workspace's rows through the resource
        // update; the row count is only traced.
        final String METHODNAME = "workspaceSynchronized(Connection connection, String workspaceName)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = new Object[] { "<< connection >>",
                    workspaceName };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME,
                    METHODNAME,
                    new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZED : ").append(ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZED"))
                            .toString());
        }

        PreparedStatement pstmt = null;
        int result = 0;

        try {
            pstmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZED"));

            pstmt.setString(1,
                    workspaceName);

            result = pstmt.executeUpdate();

        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME,
                            METHODNAME,
                            ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME,
                    METHODNAME,
                    new StringBuilder("results updated : ").append(result).toString());
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME,
                    METHODNAME);
        }
    }

    /**
     * This method marks the records changed by the given workspace as
     * requiring synchronization, running each numbered workspace change
     * statement until no further statement is configured. A null workspace
     * name marks the base changes instead.
     *
     * @param connection connection to the database
     * @param workspaceName name that identifies the workspace
     */
    public static void workspaceRequiresSynchronization(Connection connection, String workspaceName) throws SQLException {

        final String METHODNAME = "workspaceRequiresSynchronization(Connection connection, String workspaceName)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = new Object[] { "<< connection >>",
                    workspaceName };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        // A null name switches to the base-change statements, which take no parameter.
        if (workspaceName == null) {
            workspaceRequiresSynchronization(connection);
        } else {
            int i = 0;

            PreparedStatement pstmt = null;
            try {

                String sql = null;

                // Statements are fetched by the suffixes 0, 1, 2 and so on, each run with the
                // workspace name bound. The loop stops at the first key that returns null or
                // throws MissingResourceException, so the numbering must have no gaps.
                while ((sql = ContentManagementSQLResource.get(new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_WORKSPACE_CHANGE_").append(i).toString())) != null) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(CLASSNAME,
                                METHODNAME,
                                new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_WORKSPACE_CHANGE_").append(i).append(" : ").append(sql).toString());
                    }

                    pstmt = connection.prepareStatement(sql);

                    pstmt.setString(1,
                            workspaceName);

                    int result = pstmt.executeUpdate();

                    // Each statement is closed before the next key is tried, so at most one is
                    // open at any time.
                    pstmt.close();
                    pstmt = null;

                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(CLASSNAME,
                                METHODNAME,
                                new StringBuilder("results updated : ").append(result).toString());
                    }
                    i++;
                }
            } catch (MissingResourceException mre) {
                // no further statements configured
            } finally {
                if (pstmt != null) {
                    try {
                        pstmt.close();
                        pstmt = null;
                    } catch (SQLException sqle) {
                        WcContentTraceLogger.trace(CLASSNAME,
                                METHODNAME,
                                ExceptionHandler.convertStackTraceToString(sqle));
                    }
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME,
                    METHODNAME);
        }
    }

    /**
     * This method marks the records changed in the base as requiring
     * synchronization, running each numbered base change statement until no
     * further statement is configured.
     *
     * @param connection connection to the database
     */
    public static void workspaceRequiresSynchronization(Connection connection) throws SQLException {

        // Runs the numbered base-change statements in turn, without parameters, until no further
        // key exists.
        final String METHODNAME = "workspaceRequiresSynchronization(Connection connection)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = new Object[] { "<< connection >>" };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        int i = 0;

        PreparedStatement pstmt = null;

        try {
            String sql = null;

            while ((sql = ContentManagementSQLResource.get(new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_CHANGE_").append(i).toString())) != null) {
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME,
                            METHODNAME,
                            new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_WORKSPACE_CHANGE_").append(i).append(" : ").append(sql).toString());
                }

                pstmt = connection.prepareStatement(sql);

                int result = pstmt.executeUpdate();

                pstmt.close();
                pstmt = null;

                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME,
                            METHODNAME,
                            new StringBuilder("results updated : ").append(result).toString());
                }
                i++;
            }
        } catch (MissingResourceException mre) {
            // no further statements configured
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                } catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME,
                            METHODNAME,
                            ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME,
                    METHODNAME);
        }

    }

    /**
     * This method commits the managed resource data by delegating to the
     * content resource schema.
     * @param connection
     * @param contentData
     * @param managedResourceMetaData
     * @throws SQLException
     */
    public static void commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData) throws SQLException {
        final String METHODNAME = "commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = new Object[] { "<< connection >>",

                    contentData,

                    managedResourceMetaData };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        // Delegates entirely to the schema helper; nothing else is done here.
        ContentResourceSchemaFactory.getContentResourceSchema().commitManagedResourceData(connection, contentData, managedResourceMetaData);

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    /**
     * Metadata caches keyed by schema.table, with column types keyed by schema.table.column.
     * Entries stay until flushCache removes them, so changes in the database are not seen until
     * then.
     */
    private static Map sCachedPrimaryKeys = new ConcurrentHashMap();
    private static Map sCachedForeignKeys = new ConcurrentHashMap();
    private static Map sCachedAllColumns = new ConcurrentHashMap();
    private static Map sCachedUniqueIndexKeys = new ConcurrentHashMap();
    private static Map sCachedImportedForeignKeys = new ConcurrentHashMap();
    private static Map sCachedColumnTypes = new ConcurrentHashMap();

	/**
	 * Writes the update script for all tables; the null title makes writeDDL4SchemaUpdates use its
	 * generic heading.
	 */
	private static void writeUpdateSchemaSQLStatements(OutputStream outputStream, List dropAlias, List createTables,
			List createPrimaryKeys, List createIndexes, List createForeignKeys, List createViews, List createAlias,
			List updateTables)
	{
		writeDDL4SchemaUpdates(outputStream, null, dropAlias, createTables, createPrimaryKeys, createIndexes,
				createForeignKeys, createViews, createAlias, updateTables);
	}

	/**
	 * Writes a commented title, then each list under its comment heading in the order drops,
	 * tables, column updates, keys, indexes, foreign keys, aliases and views. This is also the
	 * order the update methods execute them in. Every list must be non-null, and IOException is
	 * rethrown as RuntimeException.
	 */
	private static void writeDDL4SchemaUpdates(OutputStream outputStream, String tab, List dropAlias, List createTables,
			List createPrimaryKeys, List createIndexes, List createForeignKeys, List createViews, List createAlias,
			List updateTables)
	{
		try
		{
			byte[] DB_COMMENTS = ContentManagementSQLResource.get("DB_COMMENT").getBytes();
			byte[] TITLE = tab != null ? tab.getBytes() : "Update workspaces schema".getBytes();
			byte[] NEWLINE = System.getProperty("line.separator").getBytes();
			byte[] DB_STATEMENT_MARKER = ContentManagementSQLResource.get("DB_END_OF_STATEMENT_DELIM").getBytes();

			List[] statementLists = new List[] { dropAlias, createTables, updateTables, createPrimaryKeys, createIndexes,
					createForeignKeys, createAlias, createViews };
			// These heading texts are written to the script literally, not looked up as resources.
			String[] statementDBComments = new String[] { "contentmanagement.drop.workspaces.aliases",
					"contentmanagement.update.workspaces.tables", "contentmanagement.update.workspaces.updatetables",
					"contentmanagement.update.workspaces.primarykeys", "contentmanagement.update.workspaces.indexes",
					"contentmanagement.update.workspaces.foreignkeys", "contentmanagement.update.workspaces.aliases",
					"contentmanagement.update.workspaces.views" };

			outputStream.write(DB_COMMENTS); // write out line to say that it is a comment
			outputStream.write(TITLE); // write out the title for this schema update.
			outputStream.write(NEWLINE); // write new line command
			outputStream.write(DB_COMMENTS); // write out the comment marker again so that the end of the title is commented out
			outputStream.write(NEWLINE); // write new line command
			outputStream.write(NEWLINE); // write new line command

			for (int i = 0; i < statementLists.length; i++)
			{
				outputStream.write(NEWLINE); // write out new line
				outputStream.write(DB_COMMENTS); // first write out block of comments comment marker
				outputStream.write(statementDBComments[i].getBytes()); // write out section of comments
				outputStream.write(NEWLINE); // write out new line
				outputStream.write(NEWLINE); // write out new line
	
				Iterator itr = statementLists[i].iterator();
				while (itr.hasNext())
				{
					String sql = (String)itr.next();
					outputStream.write(sql.getBytes()); // write out the sql statement
					outputStream.write(DB_STATEMENT_MARKER); // write out the statement delimiter
					outputStream.write(NEWLINE);
				}
			}
			outputStream.write(NEWLINE); // write new line comand
			outputStream.write(NEWLINE); // write new line comand
		}
		catch (IOException exception)
		{
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Collects the helper's table-update and index statements for the table and workspace
	 * currently held in the static fields; null results add nothing.
	 */
	private static void checkAndUpdateColumnAddedSQLStatements(List updateTables, List createIndexes) throws SQLException
	{
		final String METHODNAME = "checkAndUpdateColumnAddedSQLStatements(List, List)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = { "<< connection >>", updateTables, createIndexes };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		Connection c = getC();
		String r = getR();
		String w = getW();
		String b = getB();

		String t = getT();
		ContentResourceSchema crs = ContentResourceSchemaFactory.getContentResourceSchema();

		List updateTable = crs.getUpdateTableStatementForTableAndNewSchema(c, b, w, r, t);
		List createIndex = crs.getCreateIndexStatementsForUpdateSchemaTable(c, b, w, r, t);
		
		if (updateTable != null)
			updateTables.addAll(updateTable);

		if (createIndex != null)
			createIndexes.addAll(createIndex);

		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(CLASSNAME, "checkAndUpdateColumnAddedSQLStatements(List, List)");
	}
	
	/**
	 * Obtains the map whose keys are the names of the foreign keys and whose
	 * values are the lists of columns.
	 */
	public static Map getForeignKeysForTable(Connection connection, String schema, String table) throws SQLException
	{
		// Cached per schema.table: the first call asks the schema helper, and later calls return
		// the same map instance. Each value is a list of String arrays, as the trace below reads
		// it.
		final String METHODNAME = "getForeignKeysForTable";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		// Example: schema BASE1 and table ORDERS give the key BASE1.ORDERS.
		String keyTable = new StringBuffer(schema).append(".").append(table).toString();
		Map mapForeignKeys = null;

		if (sCachedForeignKeys.containsKey(keyTable))
		{
			mapForeignKeys = (Map) sCachedForeignKeys.get(keyTable);
		}
		else
		{
			mapForeignKeys = ContentResourceSchemaFactory.getContentResourceSchema().getForeignKeysForTable(connection, schema, table);
			sCachedForeignKeys.put(keyTable, mapForeignKeys);
		}

		if (WcContentTraceLogger.isLoggableTrace() && mapForeignKeys != null && !mapForeignKeys.isEmpty())
		{
			Iterator it = mapForeignKeys.keySet().iterator();
			StringBuffer sb = new StringBuffer();
			String EQ = " = ";
			String SP = " ";

			while (it.hasNext())
			{
				String key = (String) it.next();
				sb.append(key).append(EQ);

				List list = (List)mapForeignKeys.get(key);
				for (int i=0; i < list.size(); i++)
				{
					sb.append(Arrays.asList((String[])list.get(i))).append(SP);
				}
			}

			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, mapForeignKeys != null ? String.valueOf(mapForeignKeys.size())
					: null);
		}

		return mapForeignKeys;
	}

	public static Map getImportedForeignKeysForTable(Connection connection, String schema, String table) throws SQLException
	{
		// Uses the same caching as getForeignKeysForTable, in its own map; here each value is a
		// single String array.
		final String METHODNAME = "getImportedForeignKeysForTable";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		String keyTable = new StringBuffer(schema).append(".").append(table).toString();
		Map mapForeignKeys = null;

		if (sCachedImportedForeignKeys.containsKey(keyTable))
		{
			mapForeignKeys = (Map) sCachedImportedForeignKeys.get(keyTable);
		}
		else
		{
			mapForeignKeys = ContentResourceSchemaFactory.getContentResourceSchema().getImportedForeignKeysForTable(connection, schema, table);
			sCachedImportedForeignKeys.put(keyTable, mapForeignKeys);
		}

		if (WcContentTraceLogger.isLoggableTrace() && mapForeignKeys != null && !mapForeignKeys.isEmpty())
		{
			Iterator it = mapForeignKeys.keySet().iterator();
			StringBuffer sb = new StringBuffer();
			String EQ = " = ";
			String SP = " ";

			while (it.hasNext())
			{
				String key = (String) it.next();
				sb.append(key).append(EQ);

				String[] list = (String[])mapForeignKeys.get(key);
				sb.append(Arrays.asList(list)).append(SP);
			}

			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, mapForeignKeys != null ? String.valueOf(mapForeignKeys.size())
					: null);
		}

		return mapForeignKeys;
	}

	public static String[] getPrimaryKeysForTable(Connection connection, String schema, String table) throws SQLException
	{
		// Cached per schema.table; a hit returns the same array instance, so callers should not
		// modify it.
		final String METHODNAME = "getPrimaryKeysForTable";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		String keyTable = new StringBuffer(schema).append(".").append(table).toString();
		String[] primaryKeys = null;

		if (sCachedPrimaryKeys.containsKey(keyTable))
		{
			primaryKeys = (String[]) sCachedPrimaryKeys.get(keyTable);
		}
		else
		{
			primaryKeys = ContentResourceSchemaFactory.getContentResourceSchema().getPrimaryKeysForTable(connection, schema, table);
			sCachedPrimaryKeys.put(keyTable, primaryKeys);
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, primaryKeys != null ? Arrays.asList(primaryKeys) : null);

		return primaryKeys;
	}

	public static int getSQLDataTypeForColumn(Connection connection, String schema, String table, String column)
			throws SQLException
	{
		// Cached per schema.table.column as an Integer holding the helper's type value.
		final String METHODNAME = "getSQLDataTypeForColumn";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table, column };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		String columnKey = new StringBuffer(schema).append(".").append(table).append(".").append(column).toString();
		int columnType = 0;

		if (sCachedColumnTypes.containsKey(columnKey))
		{
			Integer columnInt = (Integer) sCachedColumnTypes.get(columnKey);
			columnType = columnInt.intValue();
		}
		else
		{
			columnType = ContentResourceSchemaFactory.getContentResourceSchema().getSQLDataTypeForColumn(connection, schema,
					table, column);
			sCachedColumnTypes.put(columnKey, new Integer(columnType));
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.valueOf(columnType));

		return columnType;
	}

	public static String[] getAllColumnsForTable(Connection connection, String schema, String table) throws SQLException
	{
		// Cached per schema.table; the exit trace passes the array to Arrays.asList, so it needs a
		// non-null array when entry/exit tracing is on.
		final String METHODNAME = "getAllColumnsForTable";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		String keyTable = new StringBuffer(schema).append(".").append(table).toString();
		String[] allColumns = null;

		if (sCachedAllColumns.containsKey(keyTable))
		{
			allColumns = (String[]) sCachedAllColumns.get(keyTable);
		}
		else
		{
			allColumns = ContentResourceSchemaFactory.getContentResourceSchema().getAllColumnsForTable(connection, schema, table);
			sCachedAllColumns.put(keyTable, allColumns);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Arrays.asList(allColumns));

		return allColumns;
	}
	
	/**
	 * With null, clears the where-clause, primary key, foreign key, all-columns and unique index
	 * caches, but not the imported foreign key or column type caches. With a table name, the
	 * helper removes matching entries from four of the caches. In both cases the helper's own
	 * cache is flushed as well.
	 */
	public static void flushCache(String table)
	{
		if(table == null)
		{
            if (sCachedResourceKeyWhereClause != null)
                sCachedResourceKeyWhereClause.clear();
            if (sCachedPrimaryKeys != null)
                sCachedPrimaryKeys.clear();
            if (sCachedForeignKeys != null)
                sCachedForeignKeys.clear();
            if (sCachedAllColumns != null)
                sCachedAllColumns.clear();
            if (sCachedUniqueIndexKeys != null)
            	sCachedUniqueIndexKeys.clear();
		}
		else
		{
			// Cache keys have the form schema.table, so the name is prefixed with a dot before it
			// is handed to the helper's key removal.
			String dotTableName = new StringBuilder(".").append(table).toString();
			
			ContentResourceSchemaFactory.getContentResourceSchema().removeKeyFromMap(sCachedResourceKeyWhereClause, dotTableName, false,"sCachedResourceKeyWhereClause");
			ContentResourceSchemaFactory.getContentResourceSchema().removeKeyFromMap(sCachedPrimaryKeys, dotTableName, false,"sCachedPrimaryKeys");
			ContentResourceSchemaFactory.getContentResourceSchema().removeKeyFromMap(sCachedForeignKeys, dotTableName, false,"sCachedForeignKeys");
			ContentResourceSchemaFactory.getContentResourceSchema().removeKeyFromMap(sCachedAllColumns, dotTableName, false,"sCachedAllColumns");
		}
		
        ContentResourceSchemaFactory.getContentResourceSchema().flushCache(table);
	}

	public static List getUniqueIndexKeys(Connection conn, String schema, String tableName, final boolean includePK)
			throws java.sql.SQLException
	{
		String METHODNAME = "getUniqueIndexKeys";
		
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { conn, schema, tableName, Boolean.valueOf(includePK) };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}
		
		// The cache key is the table name alone, so a cached list is returned regardless of schema
		// or includePK.
		if (sCachedUniqueIndexKeys.containsKey(tableName))
		{
			List lUniqueIndexes = (List) sCachedUniqueIndexKeys.get(tableName);
			
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				StringBuffer sb = new StringBuffer();
				String SPACE = " ";
				String NUMBER_SIGN = "#";
				
				for (int i = 0; i < lUniqueIndexes.size(); i++)
				{
					sb.append(SPACE).append(NUMBER_SIGN).append(i).append(SPACE).append(Arrays.asList((String[])lUniqueIndexes.get(i)));
				}
				
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME,sb.toString());
			}
			return lUniqueIndexes;
		}
		
		String COLUMN_NAME = "COLUMN_NAME";
		String NON_UNIQUE = "NON_UNIQUE";
		String INDEX_NAME = "INDEX_NAME";
		DatabaseMetaData dbmd = conn.getMetaData();

		// Index rows are requested with unique and approximate both true and grouped by index name
		// into column lists, in the driver's row order.
		ResultSet rs = dbmd.getIndexInfo(null, schema, tableName, true, true);
		Map mpUniqueIndexKeys = new HashMap(4);

		while ((rs.next()))
		{
			List lUniqueIndexKeys = null;
			String indexName = rs.getString(INDEX_NAME);

			// Rows with no index name, which JDBC uses for table statistics, are skipped.
			if (rs.getBoolean(NON_UNIQUE) == false && indexName != null)
			{
				if (mpUniqueIndexKeys.containsKey(indexName))
				{
					lUniqueIndexKeys = (List) mpUniqueIndexKeys.get(indexName);
				}
				else
				{
					lUniqueIndexKeys = new ArrayList(5);
					mpUniqueIndexKeys.put(indexName, lUniqueIndexKeys);
				}
				String colName = rs.getString(COLUMN_NAME);
				lUniqueIndexKeys.add(colName);
			}
		}

		// The result order follows HashMap iteration, so the order of the indexes is not defined.
		List lUniqueIndexes = new ArrayList(mpUniqueIndexKeys.size());
		Iterator it = mpUniqueIndexKeys.keySet().iterator();
		while (it.hasNext())
		{
			String key = (String) it.next();
			List lUniqueIndexKeys = (List) mpUniqueIndexKeys.get(key);
			int size = lUniqueIndexKeys.size();
			String[] uniqueIndexKeys = new String[size];
			for (int j = 0; j < size; j++)
			{
				uniqueIndexKeys[j] = (String) lUniqueIndexKeys.get(j);
			}
			// With includePK false, an index is left out when it has as many columns as the
			// primary key and every key column is found among its columns. Example: with primary
			// key [ID], a unique index [ID] is excluded and [CODE] is kept.
			if (includePK)
			{
				lUniqueIndexes.add(uniqueIndexKeys);
			}
			else // we want to exclude the primary key from the list.
			{
				boolean matchFound =true; // assume the PK is an index
				String [] primaryKeyColumns = getPrimaryKeysForTable(conn, schema, tableName);
				
				if (primaryKeyColumns.length != uniqueIndexKeys.length)
				{
					lUniqueIndexes.add(uniqueIndexKeys);
				}
				else // we know that the number of keys are the same see if we have a match in the above.
				{
					for (int k = 0; k < primaryKeyColumns.length && matchFound; k++)
					{
						matchFound= false;
						for (int l=0; l < uniqueIndexKeys.length; l++)
						{
							if (primaryKeyColumns[k].matches(uniqueIndexKeys[l]))
								matchFound = true;
						}
					}
					if (matchFound== false) lUniqueIndexes.add(uniqueIndexKeys);
				}

			}
		}

		// The filtered list is cached, so later calls with a different includePK get this same
		// list.
		sCachedUniqueIndexKeys.put(tableName, lUniqueIndexes);
		
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			StringBuffer sb = new StringBuffer();
			String SPACE = " ";
			String NUMBER_SIGN = "#";
			
			for (int i = 0; i < lUniqueIndexes.size(); i++)
			{
				sb.append(SPACE).append(NUMBER_SIGN).append(i).append(SPACE).append(Arrays.asList((String[])lUniqueIndexes.get(i)));
			}
			
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME,sb.toString());
		}

		return lUniqueIndexes;
	}

	/**
	 * Removes names beginning with the search index prefix TI_. The loop runs over a copy so that
	 * the original list can be changed safely during it, and each removal takes out the first
	 * matching entry.
	 */
	private static void trimSearchIndexTables(List tables)
	{
		final String METHODNAME = "trimSearchIndexTables";
		
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { tables };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}
		
		List tmpTables = new ArrayList(tables);		
		for (int i = 0; i < tmpTables.size(); i++)
		{
			String tableName = (String) tmpTables.get(i);
			if (tableName.startsWith("TI_"))
			{
				tables.remove(tableName);
			}
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { tables };
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, objArr);
		}
	}
	
	/**
	 * Runs the numbered base-approval-change statements in turn, each bound to the active
	 * workspace name. With no context or no workspace, the reserved base name is bound instead.
	 */
	public static void activeWorkspaceRequiresSynchronization(Connection connection, ContentData contentData) throws SQLException
	{
		final String METHODNAME = "activeWorkspaceRequiresSynchronization(Connection connection, ContentData contentData)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj = { "<< connection >>", contentData };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		int i = 0;
		PreparedStatement pstmt = null;
		// The default stands for the base workspace, which is stored under this reserved name.
		String workspaceCondition = "IBM_WC_BASE";
		if (contentData != null && contentData.getWorkspace() != null)
		{
			workspaceCondition = contentData.getWorkspace();
		}

		try
		{
			String sql = null;
			// run the numbered update statements until no further one is defined
			for (; (sql = ContentManagementSQLResource.get(new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_APPROVAL_CHANGE_")
					.append(i).toString())) != null; i++)
			{
				if (WcContentTraceLogger.isLoggableTrace())
				{
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_APPROVAL_CHANGE_")
							.append(i).append(" : ").append(sql).toString());
				}
				pstmt = connection.prepareStatement(sql);
				pstmt.setString(1, workspaceCondition);
				int result = pstmt.executeUpdate();
				pstmt.close();
				pstmt = null;
				if (WcContentTraceLogger.isLoggableTrace())
				{
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuilder("results updated : ").append(result).toString());
				}
			}
		}
		catch (MissingResourceException e)
		{
			// no further statement is defined
		}
		finally
		{
			if (pstmt != null)
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (SQLException sqle)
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
     * SchemaSpec supplies the case conversion, so the lookups here compare names in the same form
     * the schema code uses.
     */
    private static String uc(String s) { return SchemaSpec.uc(s); }      

//-------------------------------------------------------------------------
// Property area
//-------------------------------------------------------------------------
 
    private static Connection getC() { return c; }
    /**
     * Accessors for the static generator state. Nothing resets these fields, so values remain from
     * earlier calls and each caller must set all of them again.
     */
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
    /**
     * Fetches the helper from the factory on every call and stores it for the getCrs calls that
     * follow.
     */
    private static void setCrs() { contResSch = ContentResourceSchemaFactory.getContentResourceSchema(); }

    /**
     * Prevents instantiation; every member is static.
     */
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
            // connection must be non-null even when entry tracing is off, because getClass runs
            // before any other use of it.
            Object[] object = {connection.getClass().getName(), schema};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // The schema name is written into the SQL text through the placeholder named by this
        // resource rather than bound as a parameter.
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
        // Runs the status update built by getUpdateResourceStatusForJobPreparedStatement and
        // returns the number of rows changed. The statement is always closed here.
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
        // The result has the shape UPDATE table SET status = ?, taskgroup = ?, task = ? WHERE
        // clause, with the column names and keywords taken from resources.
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
            
            // Parameters 1 to 3 are status, task group and task, and the keys follow from 4. A
            // null task group or task is bound as CHAR NULL, while the status is always bound as a
            // string.
            int offset = 1;
            
            // set
            stmt.setString(offset++, status);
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
            
            setKeysForPreparedStatement(stmt, keys, offset);            
        }
        catch (SQLException sqlE)
        {
            // On a binding failure the statement is closed before the exception is rethrown,
            // because the caller never receives it. On success the caller owns the statement and
            // must close it.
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
        // Null keys are skipped without using up a parameter index, so the non-null keys bind
        // consecutive positions. Example: keys [5L, null, "A"] at offset 4 bind 4 to 5 and 5 to
        // "A". Long, Integer, String and Timestamp values use typed setters, and anything else
        // goes through setObject.
        for (int i=0; i < keys.length; i++) 
        {
            if ( keys[i] != null )
            {                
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
        // A null array gives a fixed marker; otherwise the values come out as, for example, [1, 0,
        // 3].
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
        // Formats the same way as fromIntArrayToString, using each element's string form,
        // including null.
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

        // Sets the static state before anything else, because getC, getB, getR, getW and getCrs
        // are read immediately below.
        if (getC() != connection)
        {
            setC(connection);
        }
        // The workspace passed in supplies all three schema names for the generators.
        setR(workspace.getReadSchema());
        setW(workspace.getWriteSchema());
        setB(workspace.getBaseSchema());
        // setCrs has to run here because getCrs is used on the next lines.
        setCrs();

        SchemaSpec ss = new SchemaSpec();
        ContentResourceSchema crs = getCrs();

        List aliasSrcSchemas = new ArrayList(); // only needed for iSeries

        // tables of baseSchema
        // plus aliases for operational tables / managed resources
        List tables = crs.getTablesForSchema(getC(), getB());
        int fstAliasIdx = 0; // position of first alias in ArrayList of tables   
        String aliasSrcSchema = null;

        ss.init( connection, null );
        boolean bISeries = ss.iSeries();

        // Search index tables are removed before fstAliasIdx is taken, so the index still marks
        // the first alias.
        trimSearchIndexTables(tables);

        fstAliasIdx = tables.size(); // before appending aliases to tables
        tables.addAll(crs.getTableAliasForSchema(getC(), getB())); // append aliases

        // The write schema's creation statements are added before the read schema's.
        createSchemas.addAll(crs.getCreateSchemaStatements(getC(), getW()));
        createSchemas.addAll(crs.getCreateSchemaStatements(getC(), getR()));
        
        // Alias source schemas are fetched only when SchemaSpec.iSeries() is true and there is at
        // least one alias.
        if ( bISeries && (fstAliasIdx < tables.size()) )
        {
            // fetch table schema for aliases on iSeries
            iSeries_fetchSchemasForTablesOfAliases(getC(), getB(), fstAliasIdx, tables, aliasSrcSchemas);
        }

        List contentManagedTables = new ArrayList();
        Set operationalTables = new HashSet();

        populateManagedAndOperationalTables(contentManagedTables, operationalTables);
    
        // Every table or alias gets the generator for its class. Unlike the update path, existing
        // objects are not checked and no duplicate-class error is raised.
        for (int i = 0; i < tables.size(); i++) 
        {
            // The name passes through uc so that it matches the names in the container lists.
            setT(uc( (String)tables.get(i) ));
            aliasSrcSchema = (bISeries && (i >= fstAliasIdx) )
                                         ? (String)aliasSrcSchemas.get(i - fstAliasIdx)
                                         : null;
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
                createNonContentManagedNorOperationalTableSQLStatements(aliasSrcSchema, createAlias);
            }
        }
        
        // Create the views of the base schema in the read schema
        List views = crs.getCreateViewStatementsForBaseSchemaViewsInNewSchema(getC(), getB(), getB(), getR());
        // The base schema's own views are appended after the per-table views.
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
        // Creates a workspace from nothing: a pool entry is prepared without inserting its row,
        // its DDL is generated, and both are optionally written and executed.
        final String METHODNAME = "createSchema(Connection connection)";
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            Object[] object = {"<< connection >>", workspaceName};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // registerWorkspace receives the literal registration INSERT, because
        // createWorkspacePoolElement is called with executeSQL false.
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

        // All generators use the returned data's schema names. The key has already been taken even
        // if nothing is executed later.
        createSchemaSQLStatements(connection, ws, createSchemas, createTables, createPrimaryKeys, createIndexes,
                                  createForeignKeys, createViews, createAlias);

        if (outputStream != null)
        {
            writeSQLStatements(outputStream, ws, createSchemas, createTables, createPrimaryKeys, createIndexes,
                               createForeignKeys, createViews, createAlias, registerWorkspace);
        }
        
        // The lists run in the order they are written; the registration insert runs last, so the
        // row is added only if all the DDL succeeded.
        if (executeStatement)
        {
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
        // Runs each statement with executeUpdate on one Statement, one at a time, and records each
        // update count in input order; statements that return nothing report 0. The first failure
        // propagates, leaving earlier statements applied and later ones not run, and the Statement
        // is closed either way. An empty list returns an empty array.
        final String METHODNAME = "executeStatements(java.util.List statements)";
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            Object[] object = {statements};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        int[] result = new int[statements.size()];
        
        Statement statement = null;
        
        try
        {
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
