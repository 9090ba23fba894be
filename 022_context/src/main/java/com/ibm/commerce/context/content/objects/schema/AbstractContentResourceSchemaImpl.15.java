package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.datatype.TypedProperty;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * Base for schema implementations. It builds lists of SQL statements from numbered templates in
 * ContentManagementSQLResource and reads index definitions through JDBC metadata.
 */
public abstract class AbstractContentResourceSchemaImpl implements
        ContentResourceSchema {

    private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class
            .getName();

    /**
     * Creates a primary key statement. Drops the old primary key.
     *
     * @throws SQLException
     */
    public List getCreatePrimaryKeyStatementForExistingTableAndSchema(
            Connection connection,
            String baseSchema,
            String jobSchema,
            String viewSchema,
            String tableName) throws SQLException {

        // Returns the statements in run order: drops of the job schema's current primary key
        // first, then creates. The list is empty when getUpdatedPrimaryKeysForTable returns null.
        // An empty column array still yields the drop statements but no create.
        final String METHODNAME = "getCreatePrimaryKeyStatementForExistingTableAndSchema(String baseSchema, String jobSchema, String viewSchema,String tableName)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { baseSchema, jobSchema, viewSchema, tableName };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        int statement_number;
        List statements = new ArrayList();

        Map replace = new HashMap();
        // Placeholder keys are resource lookups. DEST_SCHEMA and WRITE_SCHEMA both map to the job
        // schema.
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
                tableName);
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
                jobSchema);
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
                baseSchema);
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
                jobSchema);
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
                viewSchema);

        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
                ContentManagementConfiguration.getDatabaseUser());

        // BASED ON WHATS IN THE BASE SCHEMA, GET WHATS SHOULD BE IN THE JOB SCHEMA
        String[] arrUpdatedPrimaryKeyColumns = getUpdatedPrimaryKeysForTable(
                connection,
                baseSchema,
                jobSchema,
                tableName);

        if (arrUpdatedPrimaryKeyColumns != null) {

            // This set is used only in the trace message below. The null branch is not reached
            // inside the enclosing check.
            Set updatedPKs = (arrUpdatedPrimaryKeyColumns != null) ? new HashSet(
                    Arrays.asList(arrUpdatedPrimaryKeyColumns))
                    : null;

            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger
                        .trace(CLASSNAME,
                                METHODNAME,
                                new StringBuilder(
                                        "update primary key columns : ")
                                        .append(updatedPKs).toString());
            }

            // CHECK IF PRIMARY KEY NEEDS TO BE DELETED
            // GETTING THE CURRENT PKS ON THE TABLE
            String jobPKs = getPrimaryKeyForTable(
                    connection,
                    jobSchema,
                    tableName);
            // Drop statements are produced only when the job schema table has a primary key now.
            if (jobPKs != null) {

                // Reads SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX_0, _1, and so on, in order. The loop
                // stops at the first key that is missing or null, so a gap in the numbering ends
                // the sequence.
                statement_number = 0;
                String value = null;
                do {
                    try {
                        value = ContentManagementSQLResource
                                .get(new StringBuilder(
                                                "SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX_").append(
                                        statement_number++).toString());

                        if (value != null) {
                            statements.add(formatString(
                                    value,
                                    replace));
                        }
                    } catch (MissingResourceException e) {
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME,
                                    METHODNAME,
                                    e.getLocalizedMessage());
                        }
                        value = null;
                    }

                } while (value != null);
            }

            // CREATE PRIMARY KEY STATEMENT BASED ON THE BASE SCHEMA
            // THE ABOVE BLOCK OF STATEMENT WILL DROP THE PK ON JOB SCHEMA
            // SO THIS CREATE PRIMARY KEY STATEMENT WILL CREATE THE UPDATED PRIMARY KEY

            if (arrUpdatedPrimaryKeyColumns.length>0) {

                // Joins the columns in array order. For example, with DB_SYNTAX_COMMA set to ","
                // the columns {A, B} become "A, B".
                StringBuffer primaryKey = new StringBuffer();
                for(int i=0;i<arrUpdatedPrimaryKeyColumns.length;i++) {

                    // Checks if the number of index column which should be
                    // separated by comma is more than 1
                    if (i>0) {
                        primaryKey.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA")).append(" ");
                    }

                    primaryKey.append(arrUpdatedPrimaryKeyColumns[i]);
                }

                // This key is added only after the drop templates have been formatted, so only the
                // create templates can use it.
                replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS"), primaryKey.toString());

                // Same numbered-template loop as the drop block, using the
                // SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_ prefix.
                statement_number = 0;
                String value = null;
                do {
                    try {
                        value = ContentManagementSQLResource
                                .get(new StringBuilder(
                                                "SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_").append(
                                        statement_number++).toString());

                        if (value != null) {
                            statements.add(formatString(
                                    value,
                                    replace));
                        }
                    } catch (MissingResourceException e) {
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME,
                                    METHODNAME,
                                    e.getLocalizedMessage());
                        }
                        value = null;
                    }

                } while (value != null);
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    statements);
        }

        return statements;
    }

    /**
     * Version-table variant. The drop logic is the same, but the create statements come from
     * getCreatePrimaryKeyStatementForVersionTableAndNewSchema and are appended after the drops. No
     * READ_SCHEMA placeholder is set here. The list is empty when the updated key columns are
     * null.
     */
    private List getCreatePrimaryKeyStatementForExistingVersionTableAndSchema(
            Connection connection,
            String baseSchema,
            String jobSchema,
            String tableName) throws SQLException {

        final String METHODNAME = "getCreatePrimaryKeyStatementForExistingVersionTableAndSchema(String baseSchema, String jobSchema, String tableName)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { baseSchema, jobSchema, tableName };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        int statement_number;
        List statements = new ArrayList();

        Map replace = new HashMap();
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
                tableName);
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
                jobSchema);
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
                baseSchema);
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
                jobSchema);
        replace.put(ContentManagementSQLResource
                        .get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
                ContentManagementConfiguration.getDatabaseUser());

        // BASED ON WHATS IN THE BASE SCHEMA, GET WHATS SHOULD BE IN THE JOB SCHEMA
        String[] arrUpdatedPrimaryKeyColumns = getUpdatedPrimaryKeysForVersionTable(
                connection,
                baseSchema,
                jobSchema,
                tableName);

        if (arrUpdatedPrimaryKeyColumns != null) {

            // CHECK IF PRIMARY KEY NEEDS TO BE DELETED
            // GETTING THE CURRENT PKS ON THE TABLE
            String jobPKs = getPrimaryKeyForTable(
                    connection,
                    jobSchema,
                    tableName);
            if (jobPKs != null) {

                statement_number = 0;
                String value = null;
                do {
                    try {
                        value = ContentManagementSQLResource
                                .get(new StringBuilder(
                                                "SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX_").append(
                                        statement_number++).toString());

                        if (value != null) {
                            statements.add(formatString(
                                    value,
                                    replace));
                        }
                    } catch (MissingResourceException e) {
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME,
                                    METHODNAME,
                                    e.getLocalizedMessage());
                        }
                        value = null;
                    }

                } while (value != null);
            }

            // RECREATE THE PRIMARY KEY FOR THE VERSION TABLE
            statements.addAll(getCreatePrimaryKeyStatementForVersionTableAndNewSchema(
                    connection,
                    baseSchema,
                    jobSchema,
                    tableName));
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    statements);
        }

        return statements;
    }

    /**
     * Returns the typed index definitions for the current job schema.
     * Keys in the HashMap are the names of the indexes.
     * Values in the HashMap are instances of type Object[]. The
     * first element is a Boolean value indicating uniqueness; each
     * following element is an Object[] of 3 values at locations 0,1,2:
     * 0-String the column name
     * 1-Boolean indicating if the column should be ascending: true or
     * descending: false
     * 2-Boolean indicating if the column is an include column
     * @param  connection the database connection.
     *
     * @param  dbMetaData    the {@link DatabaseMetaData}object for
     *           the connection
     *
     * @param  schemaName the schema to read.
     *
     * @param  tableName the table to read.
     *
     * @param props optional settings for unique and function based indexes.
     *
     * @return the HashMap of typed index objects.
     *
     *
     * @exception SQLException if an error occurs executing any SQL statements.
     */
    protected HashMap getJobSchemaTypedIndexes(Connection connection,
            DatabaseMetaData dbMetaData,
            String schemaName,
            String tableName,
            TypedProperty props) throws SQLException {

        // Entry and exit are logged only at trace level here, not at entry/exit level.
        final String METHODNAME = "getJobSchemaTypedIndexes";

        // The builder is allocated only when tracing is on. Each use below sits under the same
        // check and is reset with setLength(0) for reuse.
        StringBuilder t = WcContentTraceLogger.isLoggableTrace()
                ? new StringBuilder()
                : null;
        if (WcContentTraceLogger.isLoggableTrace()) {
            Object[] objArr = { t.append("dbMetaData: ")
                    .append(dbMetaData)
                    .append(" schemaName: ")
                    .append(schemaName)
                    .append(" tableName: ")
                    .append(tableName)
                    .append(" props: ")
                    .append(props)
                    .toString() };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
                    objArr);
            t.setLength(0);
        }

        ArrayList index = new ArrayList();
        HashMap indexes = new HashMap();

        // In this class the map is always null, so no index is skipped as a foreign-key backing
        // index unless a subclass overrides it.
        Map fkIdx2Fk = getForeignKeyBackingIndexForTable(connection, schemaName, tableName);

        String INDEX_NAME = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME");
        String COLUMN_NAME = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNNAME");
        String NON_UNIQUE = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_NONUNIQUE");
        String ASC_OR_DESC = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASCDESC");
        String DESC_SYMBOL = ContentManagementSQLResource.get("JDBC_INDEX_DESC_SYMBOL");
        String TYPE = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_TYPE");
        String name;
        String prev = null;
        String asc_or_desc;
        String colName;
        ResultSet resultSet = null;
        boolean bIdxUniq;
        boolean bUnique = false;
        boolean bOnlyFunctionBasedIndex = false;

        if (props != null) {
            bUnique = props.getBoolean(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"),
                    bUnique);
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        t.append("bUnique: ").append(bUnique).toString());
                t.setLength(0);
            }

            bOnlyFunctionBasedIndex = props.getBoolean("IS_FUNCTION_BASED_INDEX_ONLY",
                    bOnlyFunctionBasedIndex);
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        t.append("bOnlyFunctionBasedIndex: ").append(bOnlyFunctionBasedIndex).toString());
                t.setLength(0);
            }
        }

        // Returns an empty map without querying metadata when the props mark only function-based
        // indexes.
        if (bOnlyFunctionBasedIndex) {
            // short-cut the process if only function based index defined
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                        indexes.keySet());
            }
            return indexes;
        }

        // Callers may pass null metadata; it is then taken from the connection.
        if (dbMetaData == null) {
            dbMetaData = connection.getMetaData();
        }

        try {
            // With bUnique true, only unique indexes are returned. The last argument asks for
            // approximate statistics.
            resultSet = dbMetaData.getIndexInfo(null,
                    schemaName,
                    tableName,
                    bUnique,
                    true);

            while (resultSet.next()) {

                name = resultSet.getString(INDEX_NAME);
                colName = resultSet.getString(COLUMN_NAME);

                // Skips rows with no index name, which JDBC uses for table statistics rows. It
                // also skips an index named like the table and foreign-key backing indexes.
                if (name == null
                        || name.trim().equals(tableName)
                        || (fkIdx2Fk != null && fkIdx2Fk.containsKey(name))) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                                t.append("Skipped index: ").append(name).append("; column: ").append(colName).toString());
                        t.setLength(0);
                    }
                    continue;
                }

                // A NON_UNIQUE value of 0 means the index is unique. It is read per row and also
                // used for the include-column test below.
                bIdxUniq = (resultSet.getInt(NON_UNIQUE) == 0);

                // Assumes rows for one index arrive together, as getIndexInfo orders by index name
                // within type. A name change flushes the collected columns of the previous index.
                if (!name.equals(prev)) {
                    if (prev != null) {
                        indexes.put(prev,
                                index.toArray());
                        index.clear();
                    }

                    prev = name;
                    // The first element of each index array is its uniqueness flag, taken from the
                    // index's first row.
                    index.add((bIdxUniq) ? Boolean.TRUE : Boolean.FALSE);
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                                t.append("index: ").append(name)
                                        .append("; unique: ").append(bIdxUniq)
                                        .append("; type: ").append(resultSet.getShort(TYPE))
                                        .toString());
                        t.setLength(0);
                    }
                }

                // Index column descending flag:
                asc_or_desc = resultSet.getString(ASC_OR_DESC);

                // Any value other than DESC_SYMBOL counts as ascending, including null.
                Boolean ascending = (DESC_SYMBOL.equals(asc_or_desc)) ? Boolean.FALSE
                        : Boolean.TRUE;

                // A column of a unique index with no sort order is treated as an include column.
                // The same null on a non-unique index gives an ordinary ascending column.
                Boolean bInclCol = (bIdxUniq && asc_or_desc == null) ? Boolean.TRUE
                        : Boolean.FALSE;

                index.add(new Object[] {
                        colName, ascending, bInclCol });
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                            t.append("column: ").append(colName)
                                    .append("; ascending: ").append(ascending)
                                    .toString());
                    t.setLength(0);
                }
            }
            // Stores the last index, which no name change flushed. If every row was skipped or
            // none came back, the map stays empty.
            if (index.size() > 0) {
                indexes.put(prev,
                        index.toArray());
            }

            index.clear();
        } finally {
            // Closes the result set even when reading a row throws.
            if (resultSet != null) {
                resultSet.close();
            }
        }

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    indexes.keySet());
        }

        return indexes;
    }

    /**
     * Hook for subclasses: a map whose keys are index names to leave out of
     * getJobSchemaTypedIndexes. Null means none are left out.
     */
    protected Map getForeignKeyBackingIndexForTable(Connection connection,
            String schemaName, String tableName)
            throws SQLException {
        return null;
    }

}
