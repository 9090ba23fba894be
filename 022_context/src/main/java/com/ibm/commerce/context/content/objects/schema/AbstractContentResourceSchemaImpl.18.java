package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtilityFactory;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryUtilityHelper;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.wc.version.FeatureVersionUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base for content resource schemas. All caches are static, so every instance and subclass shares
 * them, and a flush from any instance clears them for all.
 */
public abstract class AbstractContentResourceSchemaImpl
        implements ContentResourceSchema {

    /**
     * The Class name.
     */

    private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

    /** Map cache for SQL statements. */
    private static Map sSQL_COPY_STATEMENT_CACHE = Collections.synchronizedMap(new HashMap());

    /**
     * Wrapped in a synchronized map like the copy cache. The primary key and index maps below are
     * plain HashMaps without that wrapper.
     */
    private static Map sSQL_DELETE_STATEMENT_CACHE = Collections.synchronizedMap(new HashMap());

    private static Map sSQL_TABLE_COLUMNS_CACHE = Collections.synchronizedMap(new HashMap());

    /** Map cache for Base Table Primary Keys. */
    private static HashMap<String, String[]> hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();

    /** Map cache for all known workspace specific index names. */
    private static HashMap<String, String[]> hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();

    /** For caching the first Schema for write. */
    private static String sFIRST_WRITE_SCHEMA_NAME = null;

    /** For caching all the SCHEMA names. */
    private static List<String> lSCHEMA_NAMES = new ArrayList<String>();;

    /**
     * Replaced rather than cleared on every flush, so a caller still holding the old list keeps
     * its old contents.
     */
    private static List lCONTENT_MANAGED_TABLES = new ArrayList();

    private static Set sOPERATIONAL_TABLES = new HashSet();

    /**
     * {@inheritDoc}
     */
    @Override
    public void flushCache(String tableName) {

        // trace entry for this method
        String METHODNAME = "flushCache(String)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object parms[] = { tableName };
            // entry
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms);
        }

        // A null table name empties every cache and forgets the cached schema names. A named table
        // drops only that table's entries.
        if (tableName == null) {
            // remove 'all' SQL Statements
            if (sSQL_COPY_STATEMENT_CACHE != null) {
                sSQL_COPY_STATEMENT_CACHE.clear();
            }
            if (sSQL_DELETE_STATEMENT_CACHE != null) {
                sSQL_DELETE_STATEMENT_CACHE.clear();
            }
            if (sSQL_TABLE_COLUMNS_CACHE != null) {
                sSQL_TABLE_COLUMNS_CACHE.clear();
            }
            if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS != null) {
                hmBASE_TABLE_PRIMARY_KEY_COLUMNS.clear();
            }
            if (hmWORKSPACE_SPECIFIC_INDEX_NAMES != null) {
                hmWORKSPACE_SPECIFIC_INDEX_NAMES.clear();
            }

            sFIRST_WRITE_SCHEMA_NAME = null;
            // Assigned a new list rather than cleared, so a reference taken before the flush still
            // sees the old names.
            lSCHEMA_NAMES = new ArrayList<String>();
        } else {
            // clear only specific keys.

            final String dotTableName = new StringBuilder(".").append(tableName).toString();
            // Statement and column caches are matched on the dotted name (ORDERS becomes .ORDERS),
            // while the two maps keyed by table use the bare name and the other flag value.
            this.removeKeyFromMap(sSQL_COPY_STATEMENT_CACHE, dotTableName, false, "SQL_COPY_STATEMENT_CACHE");
            this.removeKeyFromMap(sSQL_DELETE_STATEMENT_CACHE, dotTableName, false, "SQL_DELETE_STATEMENT_CACHE");
            this.removeKeyFromMap(sSQL_TABLE_COLUMNS_CACHE, dotTableName, false, "SQL_TABLE_COLUMNS_CACHE");
            this.removeKeyFromMap(hmBASE_TABLE_PRIMARY_KEY_COLUMNS, tableName, true, "BASE_TABLE_PRIMARY_KEY_COLUMNS");
            this.removeKeyFromMap(hmWORKSPACE_SPECIFIC_INDEX_NAMES, tableName, true, "WORKSPACE_SPECIFIC_INDEX_NAMES");
        }

        // These two are reset whether or not a table name was given.
        lCONTENT_MANAGED_TABLES = new ArrayList();
        sOPERATIONAL_TABLES = new HashSet();

        // trace exit for this method
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // entry/exit
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, tableName);
        }

    }

    /**
     * @see ContentResourceSchema#handleUniqueIndexViolations(Connection, ContentData, ManagedResourceMetaData,
     * int)
     */
    @Override
    public Map handleUniqueIndexViolations(Connection connection,
            ContentData contentData,
            ManagedResourceMetaData managedResourceMetaData,
            int action)
            throws SQLException {
        // trace entry for this method
        String METHODNAME = "handleUniqueIndexViolations(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData, int action)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object obj[] = { "<< connection >>", contentData, managedResourceMetaData, action };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        // Returns the conflicts found in this pass. Rows changed on a further pass are not part of
        // the result.
        Map keyConflicts = null;

        // Zero or a negative action does nothing. This is also where a further pass started with
        // handleAction 0 stops.
        if (action <= 0) {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }
            return null;
        }

        Workspace workspacePool = contentData.getWorkspaceData();

        String baseSchema = contentData.getWorkspaceData().getBaseSchema();

        String[] strKeys = (String[]) null;
        String[] strValues = (String[]) null;

        int handleAction = 0;

        String tableName = managedResourceMetaData.getResource();
        // One-element holder that fetchUniqueIndexViolations uses to report whether more conflicts
        // remain beyond this batch.
        Object[] moreConflicts = new Object[1];
        boolean moreConflictsToProcess = false;
        moreConflicts[0] = moreConflictsToProcess;

        // Handed to the fetch first, then filled with schema placeholders. Per-conflict keys are
        // overwritten on each loop turn, so after the loop it holds the last conflict's values.
        Map replace = new HashMap();

        if (workspacePool != null) {

            keyConflicts = this.fetchUniqueIndexViolations(connection, contentData, tableName, replace, action,
                    moreConflicts);
            moreConflictsToProcess = ((Boolean) moreConflicts[0]).booleanValue();

            if (keyConflicts != null
                    && keyConflicts.size() > 0) {
                // For action 31 or 33 no row is changed, and null is returned even though
                // conflicts were found.
                if (31 == action
                        || 33 == action) {
                    if (WcContentTraceLogger.isLoggableEntryExit()) {
                        WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
                    }
                    return null;
                }

                Set setKeys = keyConflicts.keySet();

                Iterator itKeys = setKeys.iterator();

                replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
                replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"),
                        contentData.getWorkspaceData().getWriteSchema());
                replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"),
                        contentData.getWorkspaceData().getReadSchema());

                // The key and value arrays of each conflict are paired with these columns by
                // position, and the SQL fragments below rely on that order.
                String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);

                int sizeOfPKColumns = pkColumns.length;

                while (itKeys.hasNext()) {
                    strKeys = (String[]) itKeys.next();
                    strValues = (String[]) keyConflicts.get(strKeys);

                    StringBuffer sbBasePKValues = new StringBuffer();
                    StringBuffer sbWritePKValues = new StringBuffer();

                    // Keys hold the base row's key values and values hold the conflicting write
                    // row's, index for index. For keys {10,2} and values {57,2} this gives "10,2"
                    // and "57,2".
                    for (int j = 0; j < strKeys.length; j++) {
                        if (j > 0) {
                            sbBasePKValues.append(",");
                            sbWritePKValues.append(",");
                        }
                        sbBasePKValues.append(strKeys[j]);
                        sbWritePKValues.append(strValues[j]);
                    }

                    replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
                            tableName);

                    // The update sets the key columns to the base values, and the comparisons
                    // select the write row by its own values. This moves write row 57 onto key 10.
                    String primaryKeyUpdate = this.formSQLKeyUpdateString(pkColumns, null, strKeys, null);
                    String primaryKeyComparison = this.formSQLKeyComparisonString(pkColumns, null, strValues, null,
                            false, true);
                    String primaryKeyDestComparison = this.formSQLKeyComparisonString(pkColumns, null, strKeys, null,
                            false, true);
                    String srcPrimaryKeySrcComparison = this.formSQLKeyComparisonString(pkColumns, "SRC.", strValues,
                            null, false, true);
                    String destPrimaryKeySrcComparison = this.formSQLKeyComparisonString(pkColumns, "DEST.", strValues,
                            null, false, true);

                    replace.put("%PRIMARY_KEY_UPDATE%", primaryKeyUpdate);
                    replace.put("%PRIMARY_KEY_SRC_COMPARE%", primaryKeyComparison);
                    replace.put("%PRIMARY_KEY_DEST_COMPARE%", primaryKeyDestComparison);

                    replace.put("%SRC_PRIMARY_KEY_SRC_COMPARE%", srcPrimaryKeySrcComparison);
                    replace.put("%DEST_PRIMARY_KEY_SRC_COMPARE%", destPrimaryKeySrcComparison);

                    replace.put("%DEST_KEY_VALUES%", sbBasePKValues.toString());
                    replace.put("%SRC_KEY_VALUES%", sbWritePKValues.toString());

                    String pkSQL = null;

                    // Any action other than 11 or 13 deletes the conflicting write row without
                    // checking whether it could be merged.
                    if (11 != action
                            && 13 != action) {
                        handleAction = 2;
                        pkSQL = this.formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);
                    } else {
                        // 1 = update the key, 2 = delete the row, 0 = leave it
                        if (this.isUniqueIndexViolationMergable(connection, replace)) {
                            handleAction = 1;
                        } else if (this.isUniqueIndexViolationUnresolvable(connection, replace)) {
                            handleAction = 2;
                        } else {
                            handleAction = 0;
                        }

                        if (2 == handleAction) {
                            pkSQL = this.formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);
                        } else if (1 == handleAction) {
                            pkSQL = this.formatString("UPDATE %WRITE%.%TABLE_NAME% SET %PRIMARY_KEY_UPDATE%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) ", replace);
                        } else {
                            // A conflict left as it is skips the SQL, the foreign key handling and
                            // the change history step.
                            continue;
                        }
                    }

                    PreparedStatement pkStatement = null;

                    try {
                        pkStatement = connection.prepareStatement(pkSQL);

                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL UI conflict statement : " + pkSQL);
                        }

                        // A SQLException here leaves the method once the statement is closed, so
                        // later conflicts in this batch are not handled.
                        int results = pkStatement.executeUpdate();

                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results : " + results);
                        }

                        // When no row is affected nothing is logged, but foreign keys and change
                        // history are still processed for this conflict.
                        if (results > 0) {
                            StringBuffer sbBasePK = new StringBuffer();

                            for (int i = 0; i < sizeOfPKColumns; i++) {
                                if (i > 0) {
                                    sbBasePK.append(",");
                                }
                                sbBasePK.append(pkColumns[i]);
                            }

                            if (1 == handleAction) {

                                ECLoggingProvider.getUniqueInstance().out(
                                        WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKUPDATE,
                                        CLASSNAME,
                                        METHODNAME,
                                        new Object[] { tableName, sbBasePK.toString(), sbWritePKValues.toString(),
                                                sbBasePKValues.toString(), Integer.valueOf(results), pkSQL });
                            } else {
                                ECLoggingProvider.getUniqueInstance().out(
                                        WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKDELETE,
                                        CLASSNAME,
                                        METHODNAME,
                                        new Object[] { tableName, sbBasePK.toString(), sbWritePKValues.toString(),
                                                Integer.valueOf(results), pkSQL });
                            }

                        }

                    } finally {
                        // A failure to close is only traced so that it cannot hide the result of
                        // the update.
                        if (pkStatement != null) {
                            try {

                                pkStatement.close();

                            } catch (SQLException e) {
                                if (WcContentTraceLogger.isLoggableTrace()) {
                                    WcContentTraceLogger.trace(this, METHODNAME,
                                            ExceptionHandler.convertStackTraceToString(e));
                                }

                            }
                        }
                    }

                    // handling Foreign key references
                    this.handleForeignKeys(connection, contentData, tableName, pkColumns, strValues, strKeys, replace,
                            handleAction);

                    //update the changehistory object.
                    try {
                        // Change history is touched only when the foundation feature check passes,
                        // the WorkspaceChangeHistoryEnabled/enable property reads "true" in any
                        // case (default "false"), and the row was updated rather than deleted.
                        Boolean featureAddedAlready = FeatureVersionUtility.singleton().isFeatureEnabled("foundation",
                                "7.0.3.0", true);
                        //only need to support if the first feature supporting change history is added.
                        if (featureAddedAlready) {
                            Boolean changeHistoryEnabled = Boolean.valueOf(WcsApp.configProperties.getValue(
                                    "WorkspaceChangeHistoryEnabled/enable", "false"));
                            if ((changeHistoryEnabled != null) && changeHistoryEnabled.booleanValue()) {
                                if ((1 == handleAction)) {
                                    //get nounname and primary object id.
                                    WorkspaceNounServiceUtility wsUtility = WorkspaceNounServiceUtilityFactory.getWorkspaceNounServiceUtility();
                                    String objectName = wsUtility.getNounName(tableName);
                                    if (objectName != null) {
                                        // Only the first key column and the first task group are
                                        // used. A non-numeric key makes Long.valueOf throw, which
                                        // the catch below absorbs.
                                        Long oldPKValue = Long.valueOf(strValues[0]);
                                        Long newPKValue = Long.valueOf(strKeys[0]);
                                        TaskGroupChangeHistoryDataSet tgchDS = new TaskGroupChangeHistoryDataSet();
                                        tgchDS.setNounName(objectName);
                                        tgchDS.setPrimaryObjectId(oldPKValue);
                                        tgchDS.setWorkSpaceIdentifier(workspacePool.getWorkspaceName());
                                        tgchDS.setTaskGroupIdentifier(contentData.getTaskGroups()[0].getIdentifier());
                                        ChangeHistoryUtilityHelper chHelper = new ChangeHistoryUtilityHelper();
                                        chHelper.updateChangeHistoryObjectId(tgchDS, newPKValue);
                                    }
                                }
                            }
                        }
                    } catch (Exception exc) {
                        // Any failure in the change history step is kept out of the approval flow
                        // and appears only in trace output.
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            /* Errors here go to tracing only. */

                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                                    "Change History record could not be updated. ");
                        }
                    }

                }
            }
        }

        if (moreConflictsToProcess) {
            // The next pass takes the last conflict's handleAction as its action. An action of 0
            // returns at once, while 1 or 2 is neither 11 nor 13, so that pass deletes every
            // remaining conflicting row. Its result is discarded.
            this.handleUniqueIndexViolations(connection, contentData, managedResourceMetaData, handleAction);
        }

        // trace exit for this method
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // entry/exit
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
        }
        return keyConflicts;
    }

}
