package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECLoggingProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for content resource schemas that moves records between workspace schemas. It holds
 * the shared checks for unique index and foreign key conflicts that arise during such a move.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
    private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();
    /**
     * Exclusion list loaded once and shared by every instance and subclass. Later changes to the
     * resource key are not seen until the class is reloaded.
     */
    private static String[] sCachedFKViolationTableExclusions = null;

    /**
     * This method determines if a unique index violation has occurred that cannot be resolved automatically.
     * 
     * The check looks for the source record in the write schema while the destination primary key also exists
     * there, and either the source record is not in the base schema, or the destination record is in the base
     * schema and its unique index differs from the source record. A violation is reported when such a record
     * is found and its content status is not "D".
     * 
     * @param connection
     *            database connection
     * @param replace
     *            replacement variables to substitute into the SQL statement
     * @return true, if an unresolvable unique index violation is determined
     */

    private boolean isUniqueIndexViolationUnresolvable(Connection connection, Map replace) throws SQLException {

        final String METHODNAME = "isUniqueIndexViolationUnresolvable(Connection connection, Map replace)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { connection, replace };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        boolean action = false;

        // The replace map must supply %WRITE%, %BASE%, %TABLE_NAME% and all five comparison
        // placeholders. The last subquery joins base as DEST and write as SRC, so
        // %UNIQUE_INDEX_COMPARE% and the SRC_/DEST_ comparisons must use those aliases.
        String sqlToFindDestPKInWorkspace = formatString("SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )  AND EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND ( NOT EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% )) OR  EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) AND  EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  NOT ( %UNIQUE_INDEX_COMPARE% ) AND ( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND ( %DEST_PRIMARY_KEY_SRC_COMPARE% ))) ", replace);

        PreparedStatement stmtToFindBasePKInWorkspace = null;
        ResultSet resultSetWorkspace = null;

        try {

            stmtToFindBasePKInWorkspace = connection.prepareStatement(sqlToFindDestPKInWorkspace);

            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL to locate the record in workspace : " + sqlToFindDestPKInWorkspace);
            }

            resultSetWorkspace = stmtToFindBasePKInWorkspace.executeQuery();
            // Only the first returned row is examined; further matches do not change the result.
            if (resultSetWorkspace.next()) {
                String contentStatus = resultSetWorkspace.getString("CONTENT_STATUS");
                // String.matches needs the whole value to match, so only a status of exactly "D"
                // is skipped.
                if (!contentStatus.matches("D")) {
                    action = true;
                }
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results : " + contentStatus);
                }
            }
        } finally {
            // Close failures are only traced, so they never replace an exception thrown by the
            // query.
            if (resultSetWorkspace != null) {
                try {
                    resultSetWorkspace.close();
                } catch (SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
            if (stmtToFindBasePKInWorkspace != null) {
                try {
                    stmtToFindBasePKInWorkspace.close();
                } catch (SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, action);
        }

        return action;
    }

    /**
     * This method determines if a unique index violation has occurred that can be resolved by merging.
     * 
     * The check looks for the source record in the write schema while the destination primary key does not
     * exist in the write schema but does exist in the base schema.
     * 
     * @param connection
     *            database connection
     * @param replace
     *            replacement variables to substitute into the SQL statement
     * @return true, if a mergable unique index violation is determined
     */
    private boolean isUniqueIndexViolationMergable(Connection connection, Map replace) throws SQLException {

        final String METHODNAME = "isUniqueIndexViolationMergable(Connection connection, Map replace)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { connection, replace };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        boolean action = false;

        // Same placeholders as the unresolvable check, without the unique index comparison. The
        // destination key must be absent from the write schema but present in base.
        String sqlToFindDestPKInBaseOnly = formatString("SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) AND NOT EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) ", replace);

        PreparedStatement stmtToFindBasePKInBaseOnly = null;
        ResultSet resultSetBase = null;
        try {

            stmtToFindBasePKInBaseOnly = connection.prepareStatement(sqlToFindDestPKInBaseOnly);

            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL to check if target conflicting record in base only : " + sqlToFindDestPKInBaseOnly);
            }

            resultSetBase = stmtToFindBasePKInBaseOnly.executeQuery();
            if (resultSetBase.next()) {
                String contentStatus = resultSetBase.getString("CONTENT_STATUS");
                // Any matching row makes the violation mergable, whatever its content status. The
                // unresolvable check, by contrast, skips status "D".
                action = true;
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results : " + contentStatus);
                }
            }
        } finally {
            if (resultSetBase != null) {
                try {
                    resultSetBase.close();
                } catch (SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
            if (stmtToFindBasePKInBaseOnly != null) {
                try {
                    stmtToFindBasePKInBaseOnly.close();
                } catch (SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, action);
        }

        return action;
    }

    /**
     * This method checks if a Foreign Key Violation check should be carried out for a table. Tables listed in
     * the comma separated resource key CMWORKSPACE_TABLE_FKVIOLATION_TABLE_EXCLUSIONS are excluded from the check.
     * 
     * @param tableName
     *            table to check
     * @return true, if an FK violation check is required for the table
     */
    private boolean isForeignKeyCheckRequiredForTable(String tableName) {
        final String METHODNAME = "isForeignKeyCheckRequiredForTable(String tableName)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { tableName };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // The resource value is split on commas with no trimming, so names must be listed without
        // surrounding spaces. For example, "A, B" yields " B", which never matches "B".
        if (sCachedFKViolationTableExclusions == null) {
            String tableProperties = ContentManagementSQLResource.get("CMWORKSPACE_TABLE_FKVIOLATION_TABLE_EXCLUSIONS");
            String[] tableNames = tableProperties.split(",");
            sCachedFKViolationTableExclusions = tableNames;
        }

        for (int i = 0; i < sCachedFKViolationTableExclusions.length; i++) {
            // Matching ignores case, so table names may be listed in any case.
            if (tableName.equalsIgnoreCase(sCachedFKViolationTableExclusions[i])) {
                if (WcContentTraceLogger.isLoggableEntryExit()) {
                    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, false);
                }
                return false;
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, true);
        }
        return true;
    }

    /**
     * Resolves foreign key violations that may arise from attempting to transfer a table's records from one schema to another.
     * 
     * For actions 3 and 4 the conflicts found are returned unresolved. For other positive actions each conflicting
     * row is deleted from the write schema and the rows referencing it are handled as a delete.
     * 
     * @param connection
     *            db connection
     * @param contentData
     *            content data holding the workspace
     * @param managedResourceMetaData
     *            metadata of the resource table to resolve FK conflicts for
     * @param action
     *            ContentData action
     * @return the foreign key conflicts found, or null if the action is not positive
     */
    @Override
    public List handleForeignKeyViolations(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData, int action) throws SQLException {

        final String METHODNAME = "handleForeignKeyViolations(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData, int action) ";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // The first task group is read only when entry tracing is enabled.
            Object[] object = { "<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), managedResourceMetaData, action };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        List keyConflicts = null;
        // A zero or negative action returns null rather than an empty list, so callers must handle
        // null.
        if (action <= 0) {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }
            return null;
        }

        Workspace workspacePool = contentData.getWorkspaceData();
        // Without workspace data the base schema stays null, the block below is skipped, and null
        // is returned.
        String baseSchema = workspacePool != null ? contentData.getWorkspaceData().getBaseSchema() : null;

        String[] strValues = null;
        String tableName = managedResourceMetaData.getResource();

        if (workspacePool != null) {

            // Each conflict is a String[] of primary key values, in the same order as the
            // pkColumns read below.
            keyConflicts = fetchForeignKeyViolations(connection, contentData, tableName, action);

            if (keyConflicts != null && keyConflicts.size() > 0) {

                // Conflicts for these actions are returned to the caller unresolved
                if (3 == action || 4 == action) {

                    if (WcContentTraceLogger.isLoggableEntryExit()) {
                        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
                    }
                    return keyConflicts;
                } else {

                    // Schema placeholders are the same for every conflict, so they are set once.
                    // Per-row keys are overwritten on each pass.
                    Map replace = new HashMap();
                    replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
                    replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());
                    replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());

                    // Key columns come from the base schema. The delete below runs against the
                    // write schema, so both must share the table's key definition.
                    String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);

                    int sizeOfPKColumns = pkColumns.length;

                    for (int j = 0; j < keyConflicts.size(); j++) {

                        strValues = (String[]) keyConflicts.get(j);

                        StringBuffer sbWritePKValues = new StringBuffer();
                        // Joins the key values for the %SRC_KEY_VALUES% placeholder and the log
                        // message. For example, {"10","20"} becomes "10,20".
                        for (int k = 0; k < strValues.length; k++) {
                            if (k > 0) {
                                sbWritePKValues.append(",");
                            }

                            sbWritePKValues.append(strValues[k]);
                        }
                        replace.put("%SRC_KEY_VALUES%", sbWritePKValues.toString());
                        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);

                        // Builds the WHERE clause matching this conflict's key values to pkColumns
                        // position by position.
                        String primaryKeyComparison = formSQLKeyComparisonString(pkColumns, null, strValues, null, false, true);

                        replace.put("%PRIMARY_KEY_SRC_COMPARE%", primaryKeyComparison);
                        String fkSQL = null;

                        if (action == 4 || action == 3) {
                            if (WcContentTraceLogger.isLoggableEntryExit()) {
                                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
                            }
                            return keyConflicts;
                        }

                        // Remove the conflicting row from the write schema
                        fkSQL = formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);

                        PreparedStatement delFKStatement = null;

                        try {

                            // A new statement is prepared for each conflict because the key values
                            // are part of the SQL text.
                            delFKStatement = connection.prepareStatement(fkSQL);

                            if (WcContentTraceLogger.isLoggableTrace()) {
                                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK conflict statement : " + fkSQL);
                            }

                            int results = delFKStatement.executeUpdate();

                            if (WcContentTraceLogger.isLoggableTrace()) {
                                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results : " + results);
                            }

                            // The info message is logged only when a row was actually removed. A
                            // conflict already gone from the write schema deletes nothing and is
                            // not logged.
                            if (results > 0) {

                                StringBuffer sbWritePK = new StringBuffer();
                                for (int i = 0; i < sizeOfPKColumns; i++) {
                                    if (i > 0) {
                                        sbWritePK.append(",");
                                    }
                                    sbWritePK.append(pkColumns[i]);
                                }

                                ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_PKDELETE, CLASSNAME, METHODNAME, new Object[] { tableName,
                                        sbWritePK.toString().replace("DEST.", ""), sbWritePKValues.toString(), Integer.valueOf(results), fkSQL });
                            }
                        } finally {

                            // The statement is closed even if the delete throws. Close failures
                            // are only traced, so the original exception still propagates.
                            if (delFKStatement != null) {
                                try {
                                    delFKStatement.close();
                                } catch (SQLException e) {
                                    if (WcContentTraceLogger.isLoggableTrace()) {
                                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                                    }
                                }
                            }
                        }

                        // Resolve the rows referencing the deleted row as a delete
                        handleForeignKeys(connection, contentData, tableName, pkColumns, strValues, null, replace, 2);
                    }
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
        }
        // For positive actions other than 3 and 4, the list returned is the conflicts that were
        // processed, not what remains.
        return keyConflicts;
    }
}
