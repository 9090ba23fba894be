package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchema;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchemaFactory;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility that builds the SQL statements to set up and update the database
 * schema used by content management.
 */
public class ContentSchemaUtility {

    // Class name for RAS tracing.
    private final static String CLASSNAME = ContentSchemaUtility.class
            .getName();



    /**
     * Collects DDL for one table into the caller's lists, one pass per workspace. It returns
     * without adding anything unless the upper-cased name is in tables. The four read/write lists
     * record where the table already exists, and the path is chosen from them: create when it is
     * absent, drop aliases and recreate when it is only an alias on both sides, or add columns
     * when the resource type is unchanged. The lists are only appended to and never cleared, so
     * the same statement can be collected once per workspace. Throws when the table is both
     * content managed and operational.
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

        // Every membership test below uses this upper-cased name, so the caller's lists must hold
        // upper-case names or nothing will match.
        final String compareTableName = uc(tableName);
        
        if (! tables.contains(compareTableName)){
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }
            return;
        }
        
        final boolean tableExistInReadView   = readViews.contains(compareTableName);
        final boolean tableExistInReadAlias  = readAlias.contains(compareTableName);
        final boolean tableExistInWriteTable = writeTables.contains(compareTableName);
        final boolean tableExistInWriteAlias = writeAlias.contains(compareTableName);
        
        final boolean tableExistInSchema    = tableExistInReadView || tableExistInReadAlias 
        || tableExistInWriteTable || tableExistInWriteAlias;
        boolean bResTypeDiff                = false;
        boolean bOp                         = false;
        boolean bCm                         = false;
        
        // Shared static state read by the create and drop helpers below: the table is set once
        // here, and the schemas are reset on each workspace pass. This makes the method unfit for
        // concurrent calls.
        setT(tableName);
        // The connection is replaced only when it differs, so helpers read whichever connection
        // was set last.
        if (getC() != connection) {
            setC(connection);
        }

        if (!tableExistInSchema) {
            // Build create table statements
            WorkspaceData w = null;
            for (int i = 0; i < workspaces.size(); i++ ) {
                w = (WorkspaceData)workspaces.get(i);
                setR(w.getReadSchema());
                setW(w.getWriteSchema());
                setB(w.getBaseSchema());
                // Classification does not depend on the workspace, so a table listed as both
                // content managed and operational fails on the first pass, before anything is
                // added.
                bOp = operationalTables.contains(compareTableName);
                bCm = contentManagedTables.contains(compareTableName);
                if (bOp && bCm) {
                    throw new Exception("Duplicated table definition in resource file. Table name = "
                            + compareTableName);
                }
                if (bCm) {
                    createContentManagedTableSQLStatements(
                            createTables, createPrimaryKeys, createIndexes, createForeignKeys,
                            createViews);
                } else if (bOp) {
                    createOperationalTableSQLStatements(
                            createTables, createPrimaryKeys, createIndexes, createForeignKeys,
                            createAlias);
                } else {
                    // A table that is neither content managed nor operational gets only aliases.
                    // When aliasSrcSchema is non-null, they point at it instead of the workspace
                    // base schema.
                    createNonContentManagedNorOperationalTableSQLStatements(
                            aliasSrcSchema, createAlias);
                }
            }
        }
        else {
            // Aliases on both the read and write side mean the table is now content managed or
            // operational. The old aliases are dropped and it is recreated with its proper shape.
            // When it is neither, nothing is added.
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
                // A write table with a read view is expected to be content managed, and a write
                // table with a read alias is expected to be operational. A mismatch sets
                // bResTypeDiff and skips the column update. Any other combination leaves the flag
                // false, so columns are updated.
                if (tableExistInWriteTable && tableExistInReadView) {
                    bResTypeDiff = !contentManagedTables.contains(compareTableName);
                } else if (tableExistInWriteTable && tableExistInReadAlias) {
                    bResTypeDiff = !operationalTables.contains(compareTableName);
                }
                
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
     * Collects workspace-specific index DDL for every content-managed table in every workspace's
     * write schema. The base schema comes only from the first workspace. With a null or empty
     * workspace list, nothing is collected and the trace shows the argument unchanged.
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
        if (workspaces != null && workspaces.size() > 0) {
            //the base schema is taken from the first workspace
            baseSchema = ((WorkspaceData)workspaces.get(0)).getBaseSchema();
            // A null list is replaced locally only, so the caller never sees statements added to
            // it. They appear only in the trace below.
            if (createWorkspaceSpecificIndexes == null) {
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Create workspace specific indexes list not initialized.");
                }
                createWorkspaceSpecificIndexes = new ArrayList();
            }
            //collect the content managed and operational table names
            final List contentManagedTables = new ArrayList();
            final Set operationalTables = new HashSet();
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
                    if (workspaceSpecificIndexFor1TableIn1WrtieSchema != null
                            && workspaceSpecificIndexFor1TableIn1WrtieSchema.size() > 0) {
                        // This is gated on the entry/exit level and logged through exit() once per
                        // table with indexes. The sbTrace buffer is reset on each use.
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
                        // Appended without de-duplication. For example, 2 workspaces and 3
                        // content-managed tables with 1 index each add 6 statements.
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
     * Returns the workspaces read from the CMWSSCHEMA query. Any failure, such as the database
     * being offline or the tables not being set up yet, is swallowed and null is returned. Callers
     * must therefore handle null as well as an empty list.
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
        PreparedStatement stmt = null;
        ResultSet resultSet = null;

        try {
            stmt = connection.prepareStatement(ContentManagementSQLResource
                    .get("CMWSSCHEMA_SQL_SELECT_ALL_WORKSPACES"));
            resultSet = stmt.executeQuery();
            workspaces = workspaceListHydrate(resultSet);
        } catch (Exception e) {
            // The stack trace is printed only when tracing is on, so with tracing off the failure
            // leaves no record.
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger
                        .trace(
                                CLASSNAME,
                                METHODNAME,
                                "Problem loading workspace information from database.  Database might be offline or content management table might not been setup.");
                e.printStackTrace();
            }
        } finally {
            // The result set is closed before the statement it came from. A close failure is
            // traced and does not stop the statement from being closed.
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
            data = new WorkspaceData();

            // load the data
            long templong = resultSet
                    .getLong(ContentManagementSQLResource
                            .get("CMWSSCHEMA_COLUMN_CMWSSCHEMA_ID"));
            // getLong returns 0 for SQL NULL, so wasNull is checked to keep a missing ID as null
            // rather than "0".
            data.setWorkspaceId(resultSet.wasNull() ? null: Long.toString(templong));
            // trim() on these four string columns throws NullPointerException if any of them is
            // NULL. They are therefore expected to be non-null.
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
            // getShort returns 0 for SQL NULL, so a NULL sync flag reads as 0.
            data.setSynchronizeRequired(new Short(resultSet
                    .getShort(ContentManagementSQLResource
                            .get("CMWSSCHEMA_COLUMN_SYNCREQUIRED"))));
            
            data.setLockingPolicy(resultSet.getString(
                    ContentManagementSQLResource
                      .get("CMWORKSPACE_COLUMN_LOCKING_POLICY")));
            
            // if this is the base workspace, reset the name to null
            if ("IBM_WC_BASE".equals(data.getWorkspaceName()))
                data.setWorkspaceName(null);
            workspaces.add(data);
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, workspaces);
        }
        return workspaces;
    }

    /**
     * Adds table, primary key, index and view DDL for a content-managed table, using the table and
     * schemas set in the shared static state. The other pieces are added only when table DDL is
     * returned. createForeignKeys is never filled here.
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
        
        // The final argument is true here and false for operational tables, which is the only
        // difference in how the table DDL is requested.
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
     * Same as the content-managed case, but adds a read-schema alias in place of views. Nothing is
     * added when no table DDL is returned.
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
            List createPK = crs.getCreatePrimaryKeyStatementForTableAndNewSchema(c, b, w, r, t);

            List createIndex = crs.getCreateIndexStatementsForTableAndNewSchema(c, b, w, r, t);
            if (createIndex != null) {
                createIndexes.addAll(createIndex);
            }
            
            if (createPK != null) {
                createPrimaryKeys.addAll(createPK);
            }

            // The read schema is passed for both schema arguments, so the alias lives in and
            // points into the read schema. addAll throws if the returned list is null.
            List alias = crs.getCreateAliasStatementForTableAndNewSchema(c, w, r, r, t);
            createAlias.addAll(alias);
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Adds aliases in both the write and read schema that point to the table in b. b is
     * aliasBaseSchema when that is given, otherwise the workspace base schema.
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
        String b = aliasBaseSchema == null ? ContentSchemaUtility.getB() 
                : aliasBaseSchema;
        String t = ContentSchemaUtility.getT();
    
        List alias = crs.getCreateAliasStatementForTableAndNewSchema(c, b, w, w, t);
        createAlias.addAll(alias);
        alias = crs.getCreateAliasStatementForTableAndNewSchema(c, b, r, r, t);
        createAlias.addAll(alias);
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Adds drop-alias DDL for both the write and read schema, mirroring the aliases created above.
     * It obtains the schema object from the factory directly rather than through getCrs().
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
     * Writes the collected statement lists for tableName to the stream. All of the work is
     * delegated.
     */
    private static void writeUpdateSchemaTableSQLStatements( final OutputStream outputStream, 
            String tableName, final List dropAlias, 
            final List createTables, final List createPrimaryKeys, final List createIndexes, 
            final List createForeignKeys, final List createViews, 
            final List createAlias, final List updateTables){
        writeDDL4SchemaUpdates(outputStream, tableName, dropAlias, createTables, createPrimaryKeys,
                createIndexes, createForeignKeys, createViews, createAlias, updateTables);
    }
}
