package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchemaFactory;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.ResourceContainer;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.OperationalResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.ResourceContainerMetaData;
import com.ibm.commerce.context.content.resources.metadata.ResourceMetaData;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.component.exception.ExceptionHandler;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static helpers that run content management SQL, taken from ContentManagementSQLResource by key,
 * against a caller-supplied connection. Statements are closed here, but the connection and any
 * transaction stay the caller's to commit or roll back.
 */
public class ContentSchemaUtility {
    private static final String CLASSNAME = ContentSchemaUtility.class.getName();

    // Used to cache the resource key where clauses.
    private static Map sCachedResourceKeyWhereClause = new ConcurrentHashMap();

    /**
     * This method deregisters a workspace from the workspace table.
     *
     * @param connection connection to the database
     * @param workspaceName name that identifies the workspace
     */
    public static void unregisterWorkspaceIdentifier(Connection connection, String workspaceName) throws SQLException {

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
            // A close failure is traced rather than thrown, so an exception from execute is not
            // replaced by a close error.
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

            // Only the existence of a row matters. The row's content and any further rows are
            // ignored.
            if (resultSet.next()) {
                result = true;
            }

        } finally {
            // The result set is closed before its statement. A failure to close is only traced, so
            // it never hides an exception from the query.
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
            // At most four internal keys are bound. Extra keys beyond the fourth are ignored, and
            // null entries are bound as 0. For example, keys {7, null} bind 7, 0, 0, 0.
            for (i = 0; i < boKeys.length && i < 4; i++) {
                if (boKeys[i] != null) {
                    pstmt.setLong(offset++,
                            boKeys[i]);
                } else {
                    pstmt.setLong(offset++,
                            0L); // make sure the business object key is set
                }
            }
            // Exactly four key parameters are always bound, padded with 0, so the caller's SQL
            // must declare six parameters from the offset: container id, manager id and four keys.
            // With offset 1 the method returns 7.
            for (; i < 4; i++) // make sure the remaining business object keys are set
            {
                pstmt.setLong(offset++,
                        0L);
            }
        } else {
            // A null key array fails here, after the container and manager identifiers have
            // already been bound.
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
        // Results are cached per distinct key list for the life of the class, so the cache grows
        // with every distinct string passed in. A null resourceKeys throws NullPointerException,
        // because ConcurrentHashMap does not accept null keys.
        String whereClause = (String) sCachedResourceKeyWhereClause.get(resourceKeys);

        if (whereClause == null) {
            // Example: "empId,empName" becomes "empId = ? AND empName = ? ". Whitespace around the
            // commas is kept as given, and an empty string yields " = ? ".
            StringBuffer generatedClause = new StringBuffer(resourceKeys.replaceAll(",",
                    " = ? AND "));

            generatedClause.append(" = ? ");

            whereClause = generatedClause.toString();

            // Two threads may both build the clause for the same key list. That is harmless,
            // because both produce the same string and the last put wins.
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

        // The trace name omits the LockData parameter.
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

            // The returned count is whatever executeUpdate reports for the schema's copy
            // statement. The statement is always closed, even when the update throws.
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
        // The value is embedded in the SQL as a literal, with single quotes doubled, instead of
        // being bound as a parameter. The prepared statement's parameters are reserved for the
        // where clause keys. Example: O'Neil becomes 'O''Neil'. A null becomes the empty literal
        // ''.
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

        // These placeholders are substituted into the schema's copy statement text before it is
        // prepared. They must therefore already be valid quoted SQL literals.
        Map replace = new HashMap();
        replace.put("%ACTION%", action);
        replace.put("%TASKGROUP%", taskGroup);
        replace.put("%TASK%", task);

        // The copy statement comes from the configured schema implementation, built for the
        // default base edition and the given table and where clause.
        String sql = ContentResourceSchemaFactory.getContentResourceSchema().getCopyRecordStatement(connection, ContentManagementConfiguration.getDefaultBaseEdition(), tableName,
                whereClause);

        sql = AbstractContentResourceSchemaImpl.formatString(sql, replace);

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sql);
        }

        // Only the where clause keys become bind parameters, starting at 1, so their count and
        // order must match the ? markers in whereClause.
        PreparedStatement statement = connection.prepareStatement(sql);

        // Set the keys starting at the first parameter
        int offset = 1;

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
        final String METHODNAME = "getContentManagementFieldWhereClause(ContentData contentData)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = new Object[] { contentData };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        StringBuffer result = new StringBuffer();

        String taskGroupColumnName = ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASKGROUP_FIELD");

        String taskColumnName = ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASK_FIELD");

        if (contentData != null) {
            // Get task groups and tasks from content data
            TaskGroup[] taskGroup = contentData.getTaskGroups();

            // With null content data or a null task group array, the result is an empty string, so
            // callers must handle an empty clause. An empty array yields just the outer brackets
            // with nothing between them.
            if (taskGroup != null) {
                result.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));

                for (int i = 0; i < taskGroup.length; i++) {
                    result.append(" ");

                    // Groups are joined with OR. Each group matches its identifier, and optionally
                    // its task list, as a bracketed sub-condition.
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
                    // Identifiers and task names are inlined as quoted literals with single quotes
                    // doubled. A null value becomes the literal 'null' through String.valueOf.
                    result.append(String.valueOf(taskGroup[i].getIdentifier()).replace("'", "''"));
                    result.append("'");

                    List taskList = taskGroup[i].getTasks();

                    // A group with a null task list matches on the group identifier alone. An
                    // empty list produces an empty IN (), which is left to the database to accept
                    // or reject.
                    if (taskList != null) {
                        result.append(" ");

                        result.append(ContentManagementSQLResource.get("DB_SYNTAX_AND"));

                        result.append(" ");

                        result.append(taskColumnName);

                        result.append(" ");

                        result.append(ContentManagementSQLResource.get("DB_SYNTAX_IN"));

                        result.append(" ");

                        result.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));

                        // The task list must hold only strings, or toArray throws
                        // ArrayStoreException.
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

            // The update count is only traced. Zero matching rows is not treated as an error.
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

        // A null workspace name runs the base change statements, which take no workspace
        // parameter, in place of the per-workspace ones.
        if (workspaceName == null) {
            workspaceRequiresSynchronization(connection);
        } else {
            int i = 0;

            PreparedStatement pstmt = null;
            try {

                String sql = null;

                // Statements are looked up by suffix 0, 1, 2 and so on, and the loop stops at the
                // first index with no entry. That happens either when the lookup returns null or
                // when it throws MissingResourceException, which the catch below absorbs. A gap in
                // the numbering therefore silently skips every later statement.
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

                    // Each statement is closed before the next index is prepared, so at most one
                    // statement is open at a time. The variable is nulled so the finally block
                    // only closes a statement left open by an exception.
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

        final String METHODNAME = "workspaceRequiresSynchronization(Connection connection)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = new Object[] { "<< connection >>" };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        int i = 0;

        PreparedStatement pstmt = null;

        try {
            String sql = null;

            // Base change statements are found by suffix 0, 1, 2 and so on until the first missing
            // index. None of these statements binds any parameter, so each must be complete SQL on
            // its own.
            while ((sql = ContentManagementSQLResource.get(new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_CHANGE_").append(i).toString())) != null) {
                if (WcContentTraceLogger.isLoggableTrace()) {
                    // The trace label reuses the WORKSPACE_CHANGE_ key prefix although the
                    // statement was read from the BASE_CHANGE_ key, so trace output shows the
                    // wrong key name.
                    WcContentTraceLogger.trace(CLASSNAME,
                            METHODNAME,
                            new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_WORKSPACE_CHANGE_").append(i).append(" : ").append(sql).toString());
                }

                pstmt = connection.prepareStatement(sql);

                int result = pstmt.executeUpdate();

                // Closing before the next iteration keeps a single open statement at a time. The
                // finally block only handles one left open when prepare or execute throws.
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

        // All work is delegated to the configured schema implementation, and any SQLException from
        // it propagates unchanged.
        ContentResourceSchemaFactory.getContentResourceSchema().commitManagedResourceData(connection, contentData, managedResourceMetaData);

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
}
