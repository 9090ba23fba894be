package com.ibm.commerce.context.content.objects;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/*
 * Static methods to deal with workspace schema, i.e., allocating sandboxes and removing them from the pool when they are in use
 */

public class ContentSchemaUtility {

    private static final String CLASSNAME = ContentSchemaUtility.class.getName();

    /*
     *  returns a data object instance for editing
     */
    public static WorkspaceData createWorkspacePoolElement(Connection connection, String workspaceName, String baseSchema, List registrationSQLs, boolean executeSQL) throws SQLException {

        final String METHODNAME = "createWorkspacePoolElement(Connection, String workspaceName, String baseSchema)";

        boolean bTracing = WcContentTraceLogger.isLoggableTrace();

        PreparedStatement pstmt = null;

        try {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                Object[] traceArgs = {"<< connection >>", workspaceName, baseSchema, registrationSQLs, Boolean.toString(executeSQL)};
                WcContentTraceLogger.entry(CLASSNAME, METHODNAME, traceArgs);
            }

            // Callers may not pass the base name explicitly. The base workspace is requested only
            // with a null or empty name, which is mapped below, so an explicit IBM_WC_BASE is
            // rejected before any key is consumed.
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
            // The key is taken even when executeSQL is false, so generating registration SQL alone
            // still advances the key sequence.
            long cmId = nextKey.longValue();
            String strCmId = String.valueOf(cmId);

            // Write and read schema names share the new key as a suffix, so each pool element gets
            // a distinct pair as long as the key manager never repeats a key.
            String writeName = ContentManagementConfiguration.getWriteSchemaPrefix() + strCmId;
            String readName = ContentManagementConfiguration.getReadSchemaPrefix() + strCmId;

            short synchronizeRequired = 0;
            
            // -1 in the last column marks a schema created for the pool rather than for the base
            // workspace. The base row instead points to its own id.
            long ALLOCATED_SCHEMA = -1;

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
                String tableName = ContentManagementSQLResource.get("CMWSSCHEMA_TABLE");
                String regSQL = insertSql;

                // Qualifies only the first occurrence of the table name with the base schema, so
                // the registration statement targets the base schema's table whatever the
                // connection's default schema is. If the name also occurs earlier in the SQL text,
                // that earlier spot is the one rewritten.
                regSQL = regSQL.replaceFirst(tableName, baseSchema + "." + tableName);
                // Each replaceFirst fills the next "?" in order, so these calls must follow the
                // same order as the setXxx calls above: id, workspace, write schema, read schema,
                // base schema, then the last id column. With id 42 and base schema "WCS", the
                // result reads roughly "INSERT INTO WCS.<table> ... VALUES (42, 'name',
                // '<writePrefix>42', '<readPrefix>42', 'WCS', -1)".
                regSQL = regSQL.replaceFirst("\\?", strCmId);
                // Single quotes are doubled so a name such as O'Brien becomes the SQL literal
                // 'O''Brien'. A null workspaceName cannot reach here because it was mapped to
                // IBM_WC_BASE above. baseSchema must not be null, or replaceAll throws
                // NullPointerException.
                regSQL = regSQL.replaceFirst("\\?", "'" + workspaceName.replaceAll("'", "''") + "'");
                regSQL = regSQL.replaceFirst("\\?", "'" + writeName.replaceAll("'", "''") + "'");
                regSQL = regSQL.replaceFirst("\\?", "'" + readName.replaceAll("'", "''") + "'");
                regSQL = regSQL.replaceFirst("\\?", "'" + baseSchema.replaceAll("'", "''") + "'");
             	if ("IBM_WC_BASE".equals(workspaceName)) {
                    regSQL = regSQL.replaceFirst("\\?", strCmId);
                } else {                    
                    regSQL = regSQL.replaceFirst("\\?", String.valueOf(ALLOCATED_SCHEMA));
                }
             	
                registrationSQLs.add(regSQL);
            }

            WorkspaceData data = new WorkspaceData();
            data.setBaseSchema(baseSchema);
            data.setWriteSchema(writeName);
            data.setReadSchema(readName);
            data.setWorkspaceName(workspaceName);
            data.setWorkspaceId(strCmId);
            // A new element always starts with synchronizeRequired set to 0.
            data.setSynchronizeRequired(new Short((short) 0));

            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, data);
            }

            return data;
        } catch (SQLException e) {

            if (bTracing) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }

            // Rethrown unchanged after tracing. The finally block still closes the statement, and
            // a failure while closing is traced, not thrown, so it cannot hide the original
            // exception.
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
     * Writes a DDL script to the stream in a fixed order: a header of comment lines giving the
     * workspace id, name, base, write and read schemas, then one commented section per list.
     * Aliases come before views, unlike the parameter order, because statementLists is built in
     * that order and statementDBComments must match it index for index.
     */
    private static void writeSQLStatements(OutputStream outputStream, Workspace workspace, List createSchemas, List createTables, List createPrimaryKeys, List createIndexes, List createForeignKeys, List createViews, List createAlias, List registerWorkspace) {

        byte[] DB_COMMENTS = ContentManagementSQLResource.get("DB_COMMENT").getBytes();
        byte[] DASH = " - ".getBytes();
        byte[] NEWLINE = System.getProperty("line.separator").getBytes();
        byte[] DB_STATEMENT_MARKER = ContentManagementSQLResource.get("DB_END_OF_STATEMENT_DELIM").getBytes();
        byte[] WS_ID = workspace.getWorkspaceId().getBytes();
        // The workspace name is optional. When it is null, the header line shows only the id, with
        // no " - " separator.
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

                // A null list still produces its section heading, just with no statements under
                // it.
                if (ddl != null) {
                    Iterator itr = ddl.iterator();

                    while (itr.hasNext()) {
                        String sql = (String) itr.next();

                        // Each statement is followed by the database's end-of-statement delimiter
                        // from the resource bundle and a platform line separator. getBytes uses
                        // the platform default charset.
                        outputStream.write(sql.getBytes());
                        outputStream.write(DB_STATEMENT_MARKER);
                        outputStream.write(NEWLINE);
                    }
                }
            }

            outputStream.write(NEWLINE);
            outputStream.write(NEWLINE);
        } catch (IOException exception) {
            // IOException is wrapped unchecked because the method declares no checked exceptions.
            // Output already written stays in the stream.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Reads at most one row, advancing the cursor once, and returns null when the result set is
     * empty. The row's workspace name IBM_WC_BASE is turned back into null, the inverse of the
     * mapping in createWorkspacePoolElement.
     */
    private static WorkspaceData workspaceHydrate(ResultSet resultSet) throws SQLException {

        String METHODNAME = "workspaceHydrate(ResultSet resultSet)";

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, new Object[] {"resultSet"});

        WorkspaceData data = null;

        if (resultSet.next()) {
            long cmWsSchemaId = resultSet.getLong(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_CMWSSCHEMA_ID"));

            data = new WorkspaceData();
            // wasNull must be checked right after getLong for that column. A SQL NULL id gives a
            // null workspace id rather than "0".
            data.setWorkspaceId((resultSet.wasNull()) ? null : String.valueOf(cmWsSchemaId));
            // The string columns are trimmed, so fixed-width CHAR padding does not end up in
            // schema names. A NULL in any of these four columns throws NullPointerException here.
            data.setWorkspaceName(resultSet.getString(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_WORKSPACE")).trim());
            data.setWriteSchema(resultSet.getString(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_WRITESCHEMA")).trim());
            data.setReadSchema(resultSet.getString(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_READSCHEMA")).trim());
            data.setBaseSchema(resultSet.getString(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_BASESCHEMA")).trim());
            data.setSynchronizeRequired(new Short(resultSet.getShort(ContentManagementSQLResource.get("CMWSSCHEMA_COLUMN_SYNCREQUIRED"))));

            // The locking policy is read from a column name in the CMWORKSPACE column set, so
            // every query passed here must return that column, or getString throws SQLException.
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

            // Cleared outside the close attempt so the update below starts with a fresh statement
            // even if closing failed.
            stmt = null;
        }

        if (data != null) {
            // The name is set on the returned object before the update runs. The object carries
            // the name even though the row has not been changed yet.
            data.setWorkspaceName(workspaceName);

            if (WcContentTraceLogger.isLoggableTrace())
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_BY_PRIMARY_KEY : " + ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_BY_PRIMARY_KEY"));

            try {
                stmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_BY_PRIMARY_KEY"));
                stmt.setString(1, workspaceName);
                // The workspace id comes from a hydrated row and is a decimal string here. A null
                // id would make Long.valueOf throw NumberFormatException.
                stmt.setLong(2, Long.valueOf(data.getWorkspaceId()));
                stmt.execute();
            } catch (java.sql.SQLException sqlException) {

                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "exception during cmwsschema update : " + ExceptionHandler.convertStackTraceToString(sqlException));
                }

                // If the claiming update fails, a row already allocated to this name is looked up
                // instead, so a row allocated to the same name under a concurrent request still
                // yields data. The original exception is rethrown only when no such row exists.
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

            // An empty result leaves the count at 0.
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

            for (int i = 0; i < keys.length; i++) {
                // A null key is not bound, so its parameter keeps whatever value it had. On a
                // freshly prepared statement that means no value at all.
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
}
