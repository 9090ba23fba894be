/*
 * Supplies the Oracle-specific steps of content schema handling on top of the abstract schema
 * implementation. It builds statements that expose each base-schema table in a view schema from
 * numbered SQL templates. It adds precision and scale to the NUMBER column definitions produced by
 * the superclass, and reads job-schema index definitions, including function-based expressions.
 * Precision and scale come from the metadata of a query whose condition is 1=2, so no rows are
 * fetched. SQL keywords and result-set column labels are looked up in
 * ContentManagementSQLResource, and the keyword fragments are built once when the class loads.
 */
package com.ibm.commerce.context.content.objects.schema.oracle;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.datatype.TypedProperty;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * This class is derived from the AbstractContentResourceSchemaImpl class and contains information
 * specific to Oracle.
 * 
 * 
 */
public class ContentResourceOracleSchemaImpl extends AbstractContentResourceSchemaImpl
{

    /**
     * Public constant carried by the class; no method in this class reads it.
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Fully qualified class name, passed as the trace source where methods log against the class
     * rather than against the instance.
     */
    private final static String CLASSNAME = ContentResourceOracleSchemaImpl.class.getName();

    /**
     * Returned as-is by getDatabasePrefixKey.
     */
    public final static String ORACLE_DATABASE_PREFIX = "ORA_";

    /**
     * Driver class that the constructor loads by name.
     */
    public final static String JDBC_DRIVER = "oracle.jdbc.driver.OracleDriver";

    /**
     * Type name compared case-insensitively with the trimmed column type; only columns of this
     * type get precision and scale written into their statements.
     */
    private static final String CONSTANT_TYPE_NUMBER = "NUMBER";

    /**
     * Labels used only to build trace messages in getJobSchemaTypedIndexes.
     */
    private static final String STR_INDEX_NAME = "index name = ";
    private static final String STR_UNIQUE = " | unique = ";
    private static final String STR_COL_NAME = " column name = ";
    private static final String STR_ASC = " | ascending = ";
    private static final String STR_SLASH = " | ";

    /**
     * Further trace labels for the per-column and function-based-index messages in
     * getJobSchemaTypedIndexes.
     */
    private static final String STR_COL_POS = " column position: ";
    private static final String STR_FUNC_BASED_INDEX = "function based index column name = ";

    /**
     * SELECT keyword with a trailing space, resolved from the SQL resource once at class
     * initialisation and shared by both column methods.
     */
    private static final String STR_SELECT = ContentManagementSQLResource.get("DB_SYNTAX_SELECT") + " ";
    /**
     * FROM keyword padded on both sides so it can sit between a column name and a schema-qualified
     * table name.
     */
    private static final String STR_FROM = " " + ContentManagementSQLResource.get("DB_SYNTAX_FROM") + " ";
    /**
     * WHERE clause whose condition 1=2 is never true, so a query ending with it returns no rows
     * but its result-set metadata still describes the selected column, which is all the precision
     * and scale lookups need.
     */
    private static final String STR_WHERE_CONDITION = conc(new StringBuilder(), " ", getRes("DB_SYNTAX_WHERE"), " 1=2");

    /**
     * Default constructor
     *
     */
    public ContentResourceOracleSchemaImpl()
    {
        final String METHODNAME = "ContentResourceOracleSchemaImpl()";

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.entry(
                this,
                METHODNAME);

        try
        {
            // Loading the class runs its static initialiser, which is how JDBC drivers register
            // with DriverManager; a missing class is only traced, so construction still succeeds
            // without it.
            Class.forName(ContentResourceOracleSchemaImpl.JDBC_DRIVER);
        }
        catch (ClassNotFoundException cnfExp)
        {
            if (WcContentTraceLogger.isLoggableTrace())
                WcContentTraceLogger.trace(this, METHODNAME, cnfExp.getLocalizedMessage());
        }

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.exit(
                this,
                METHODNAME);
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl#getDatabasePrefixKey()
     */
    public String getDatabasePrefixKey()
    {
        return ORACLE_DATABASE_PREFIX;
    }

    /**
     * Returns one statement per template for each distinct table of the configured type in
     * baseSchema, in the order getTables lists them. Templates are the resources
     * SCHEMA_COPY_ALIAS_CREATE_SYNTAX_0, _1 and so on, read until one is absent, and each is
     * filled from the replaceables map. For example, two templates and the table rows A, B, A
     * yield four statements: _0 and _1 for A, then _0 and _1 for B. An empty base schema yields an
     * empty list.
     */
    public List getCreateViewStatementsForBaseSchemaViewsInNewSchema(
        Connection conn,
        String baseSchema,
        String jobSchema,
        String viewSchema)
    throws SQLException
    {
        // getTables expects an array of table types; here it holds the single type string taken
        // from the resource.
        final String[] tableTypes =
            new String[]
            {
                ContentManagementSQLResource.get("SCHEMA_REPLICATE_VIEW_TYPES")
            };
        final String METHODNAME =
            "getCreateViewStatementsForBaseSchemaViewsInNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema) [note: oracle is different (creating synomyns)]";

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger
            .entry(
                ContentResourceOracleSchemaImpl.CLASSNAME,
                METHODNAME,
                new Object[]
                {
                    "<< connection >>",
                    baseSchema,
                    jobSchema,
                    viewSchema
                });

        List result = new ArrayList();

        DatabaseMetaData metaData = conn.getMetaData();

        // step 1 - we have the tables that we need to create views to
        // step 2 - do the merge of the source code with the tables defined above
        ResultSet tableDefnResults = metaData.getTables(
            null,
            baseSchema,
            null,
            tableTypes);

        if (WcContentTraceLogger.isLoggableTrace())
            WcContentTraceLogger.trace(
                ContentResourceOracleSchemaImpl.CLASSNAME,
                METHODNAME,
                "statement to execute : " + ContentManagementSQLResource.get("SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME"));

        // Placeholder values for formatString: the destination and read schemas both map to
        // viewSchema, the write schema to jobSchema, the source to baseSchema and the current user
        // to the configured database user. The table-name key is added per table inside the loop.
        Map replaceables = new HashMap();
        replaceables.put(
            ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
            viewSchema);
        replaceables.put(
            ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
            baseSchema);
        replaceables.put(
            ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
            jobSchema);
        replaceables.put(
            ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
            viewSchema);
        replaceables.put(
            ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
            ContentManagementConfiguration.getDatabaseUser());

        Set createdViews = new HashSet();

        while (tableDefnResults.next())
        {
            // The resource supplies the column label under which each getTables row carries the
            // table name.
            String tableName = tableDefnResults.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));

            // the same name may be returned more than once;
            // we need to ensure we do not add the same view twice

            if (createdViews.contains(tableName) == false)
            {
                createdViews.add(tableName);

                // Overwrites the shared table-name entry, so every template below is formatted for
                // the current table only.
                replaceables.put(
                    ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
                    tableName);

                // Template counter; the post-increment below makes the first lookup use suffix 0
                // and each later pass the next suffix.
                int currentAlterStatement = 0;
                String viewCreationStatement = null;
                // The loop ends when a lookup returns null or throws MissingResourceException,
                // which the catch turns into null; the first missing suffix stops the sequence
                // even if higher suffixes exist.
                do
                {
                    try
                    {
                        viewCreationStatement = ContentManagementSQLResource.get("SCHEMA_COPY_ALIAS_CREATE_SYNTAX_" + currentAlterStatement++);

                        if (viewCreationStatement != null)
                        {
                            viewCreationStatement = formatString(
                                viewCreationStatement,
                                replaceables);

                            if (WcContentTraceLogger.isLoggableTrace())
                                WcContentTraceLogger.trace(
                                    ContentResourceOracleSchemaImpl.CLASSNAME,
                                    METHODNAME,
                                    "create view statement : " + viewCreationStatement);

                            result.add(viewCreationStatement);
                        }
                    }
                    catch (MissingResourceException e)
                    {
                        if (WcContentTraceLogger.isLoggableTrace() == true)
                            WcContentTraceLogger.trace(ContentResourceOracleSchemaImpl.CLASSNAME, METHODNAME, e.getLocalizedMessage());

                        viewCreationStatement = null;
                    }
                }
                while (viewCreationStatement != null);
            }
        }

        // Closes the metadata result set; the method runs none of the statements itself and only
        // returns their text.
        tableDefnResults.close();

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.exit(
                ContentResourceOracleSchemaImpl.CLASSNAME,
                METHODNAME,
                result);

        return result;
    }

    /**
     * Passes its arguments unchanged to commitManagedResourceDataSQL99Standard and adds only entry
     * and exit tracing.
     */
    public void commitManagedResourceData(
        Connection conn,
        ContentData contentData,
        ManagedResourceMetaData metaData)
    throws SQLException
    {
        final String METHODNAME =
            "commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.entry(
                this,
                METHODNAME,
                new Object[]
                {
                    "<< connection >>",
                    contentData,
                    metaData
                });

        commitManagedResourceDataSQL99Standard(
            conn,
            contentData,
            metaData);

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.exit(
                this,
                METHODNAME);
    }

    /**
     * Takes the superclass column definition and, for NUMBER columns, inserts precision and scale
     * after the type name. resultSet must be positioned on the column's row, since the type and
     * the name are read from it. With precision 10 and scale 2 the resource left bracket, "10, 2"
     * and the right bracket are inserted; with scale 0 only "10" is bracketed; with precision 0
     * the text stays as it was.
     */
    protected String createColumnCreateStatement(
        ResultSet resultSet,
        Connection conn,
        String srcSchema,
        String table)
    throws SQLException
    {
        final String METHODNAME = "createColumnCreateStatement(ResultSet,Connection,String,String)";

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.entry(
                this,
                METHODNAME,
                new Object[]
                {
                    "<<result set>>",
                    "<< connection >>",
                    srcSchema,
                    table
                });

        String result = super.createColumnCreateStatement(
            resultSet,
            conn,
            srcSchema,
            table);

        String columnType = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE"));
        columnType = columnType.trim();
        // The leading space keeps the match from landing inside another word, and lastIndexOf
        // takes the final occurrence; the search is case-sensitive, so typePos stays -1 if the
        // superclass text spells the type in another case.
        String columnTypeName = " " + columnType;
        int typePos = -1;

        if (result != null)
        {
            typePos = result.lastIndexOf(columnTypeName);
        }

        // Nothing is queried unless the type text was found, so a null or non-matching superclass
        // result is returned as it came.
        if ((typePos >= 0) && columnType.equalsIgnoreCase(ContentResourceOracleSchemaImpl.CONSTANT_TYPE_NUMBER))
        {
            PreparedStatement findTypeStmt = null;
            ResultSet findTypeRes = null;

            String colName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));

            try
            {
                // Builds SELECT column FROM schema.table WHERE 1=2 as text, since identifiers
                // cannot be bound as JDBC parameters.
                StringBuffer sql = new StringBuffer(
                    ContentResourceOracleSchemaImpl.STR_SELECT);
                sql.append(
                    colName).append(
                        ContentResourceOracleSchemaImpl.STR_FROM).append(
                            srcSchema).append(
                                ".").append(
                                    table).append(
                                        ContentResourceOracleSchemaImpl.STR_WHERE_CONDITION);

                if (WcContentTraceLogger.isLoggableTrace())
                    WcContentTraceLogger.trace(
                        ContentResourceOracleSchemaImpl.CLASSNAME,
                        METHODNAME,
                        "statement to execute : " + sql.toString());

                findTypeStmt = conn.prepareStatement(sql.toString());
                findTypeRes = findTypeStmt.executeQuery();

                ResultSetMetaData metaData = findTypeRes.getMetaData();

                // Column 1 is the only selected column; its precision and scale, as reported by
                // the driver, decide what is inserted.
                int dataPrecision = metaData.getPrecision(1);
                int dataScale = metaData.getScale(1);
                if (dataPrecision > 0 && typePos >= 0)
                {
                    sql.setLength(0);
                    sql.append(
                        ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
                    sql.append(
                        dataPrecision);
                    // A scale of 0 is left out, so only the precision appears inside the brackets.
                    if (dataScale > 0)
                    {
                        sql.append(
                            ", ");
                        sql.append(
                            dataScale);
                    }
                    sql.append(
                        ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));

                    String c = sql.toString();

                    // The insertion point is just past the type name: for a definition "PRICE
                    // NUMBER NOT NULL", typePos is 5 and " NUMBER" has length 7, so the bracket
                    // text goes in at offset 12, right after NUMBER.
                    result = new StringBuffer(result).insert(
                        typePos + columnTypeName.length(),
                        c).toString();
                }
            }
            finally
            {
                // The result set is closed before its statement, and both are closed even when the
                // query throws.
                if (findTypeRes != null)
                {
                    findTypeRes.close();
                    findTypeRes = null;
                }
                if (findTypeStmt != null)
                {
                    findTypeStmt.close();
                    findTypeStmt = null;
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.exit(
                this,
                METHODNAME,
                result);

        return result;
    }

    /**
     * Builds on the superclass alter text for one column. For NUMBER columns it compares the
     * precision and scale of bs_columnName in srcSchema and destSchema and, when they differ,
     * writes the base values into the statement. bs_resultSet must sit on the base column's row.
     * When precision and scale match, the superclass text is returned untouched.
     */
    protected String alterColumnUpdateStatement(
        ResultSet bs_resultSet,
        String bs_columnName,
        Hashtable js_columnAttrs,
        Connection conn,
        String srcSchema,
        String destSchema,
        String table)
    throws SQLException
    {
        final String METHODNAME =
            "alterColumnUpdateStatement(ResultSet,Strng,Hashtable,Connection,String,String,String)";

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.entry(
                ContentResourceOracleSchemaImpl.CLASSNAME,
                METHODNAME,
                new Object[]
                {
                    bs_resultSet,
                    bs_columnName,
                    js_columnAttrs,
                    "<< connection >>",
                    srcSchema,
                    destSchema,
                    table
                });

        String result = super.alterColumnUpdateStatement(
            bs_resultSet,
            bs_columnName,
            js_columnAttrs,
            conn,
            srcSchema,
            destSchema,
            table);

        // base schemas do not have functional settings
        String columnType = bs_resultSet.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE")).trim();
        // Only NUMBER columns are compared; every other type keeps the superclass result.
        if (columnType.equalsIgnoreCase(CONSTANT_TYPE_NUMBER))
        {
            StringBuilder sql = new StringBuilder();

            PreparedStatement findBaseTypeStmt = null;
            PreparedStatement findJobTypeStmt = null;
            ResultSet findBaseTypeRes = null;
            ResultSet findJobTypeRes = null;

            try
            {
                // Metadata-only query against the base schema; the job-schema query below differs
                // only in the schema name.
                String stmt = conc(sql, STR_SELECT, bs_columnName, STR_FROM, srcSchema, ".", table, STR_WHERE_CONDITION);
                findBaseTypeStmt = conn.prepareStatement(stmt);
                findBaseTypeRes = findBaseTypeStmt.executeQuery();

                ResultSetMetaData metaData = findBaseTypeRes.getMetaData();

                int bs_dataPrecision = metaData.getPrecision(1);
                int bs_dataScale = metaData.getScale(1);

                stmt = conc(sql, STR_SELECT, bs_columnName, STR_FROM, destSchema, ".", table, STR_WHERE_CONDITION);
                findJobTypeStmt = conn.prepareStatement(stmt);
                findJobTypeRes = findJobTypeStmt.executeQuery();

                metaData = findJobTypeRes.getMetaData();

                int js_dataPrecision = metaData.getPrecision(1);
                int js_dataScale = metaData.getScale(1);
                // Any difference in either value triggers a rewrite, for example base 10,2 against
                // job 8,2.
                if (bs_dataPrecision != js_dataPrecision || bs_dataScale != js_dataScale)
                {
                    int typePos = -1;
                    // The position is searched for in uc(result), using columnType as it was read
                    // from the base row.
                    if (result != null)
                        typePos = uc(result).lastIndexOf(columnType);

                    sql.setLength(0);
                    // When the type is not found, the type name itself starts the text, and that
                    // text then replaces the whole result, including a null superclass result.
                    if (typePos < 0)
                    {
                        sql.append(columnType);
                    }

                    // A base precision of 0 adds no brackets: if the type was found, the insertion
                    // is empty and the result is unchanged; otherwise the result is just the type
                    // name. Otherwise, base 10,0 against job 10,2 gives "(10,0)", base 10,0
                    // against job 12,0 gives "(10)", and base 10,2 against job 8,2 gives "(10,2)".
                    if (bs_dataPrecision > 0)
                    {
                        sql.append("(").append(bs_dataPrecision);
                        // Scale is written when it differs between the two schemas or when the
                        // base scale is nonzero, so a nonzero base scale is always kept.
                        if (bs_dataScale != js_dataScale || bs_dataScale > 0)
                        {
                            sql.append(",").append(bs_dataScale);
                        }
                        sql.append(")");
                    }

                    // The bracket text goes right after the type name in the superclass text, so
                    // any clauses that follow the type are kept.
                    if (typePos >= 0)
                    {
                        stmt = sql.toString();
                        sql.setLength(0);
                        sql.append(result).insert(typePos + columnType.length(), stmt);
                    }
                    result = sql.toString();
                }
            }
            finally
            {
                // All four handles are closed whether or not either query fails, each result set
                // before its statement.
                if (findBaseTypeRes != null)
                {
                    findBaseTypeRes.close();
                }
                if (findBaseTypeStmt != null)
                {
                    findBaseTypeStmt.close();
                }
                if (findJobTypeRes != null)
                {
                    findJobTypeRes.close();
                }
                if (findJobTypeStmt != null)
                {
                    findJobTypeStmt.close();
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.exit(
                ContentResourceOracleSchemaImpl.CLASSNAME,
                METHODNAME,
                result);

        return result;
    }

    /**
     * Returns a map from index name to Object[]. Element 0 is a Boolean for uniqueness, and
     * element n (n ≥ 1) is the column at position n as {name or expression, ascending Boolean,
     * Boolean.FALSE}. Indexes come from getIndexInfo on destSchema.table, and each index's columns
     * are fetched with the SCHEMA_QUERY_FUNC_BASED_INDEX_SYNTAX statement. When properties is
     * null, neither filter applies.
     */
    protected HashMap getJobSchemaTypedIndexes(
        Connection conn,
        DatabaseMetaData metaData,
        String destSchema,
        String table,
        TypedProperty properties)
    throws SQLException
    {
        final String METHODNAME = "getJobSchemaTypedIndexes";
        boolean bTrace = WcContentTraceLogger.isLoggableTrace();

        HashMap indexList = new HashMap();

        // A null metaData is replaced from the connection, so callers may pass either.
        if (metaData == null)
            metaData = conn.getMetaData();

        boolean unique_only = false;
        boolean todefine_function_indexes_only = false;
        if (properties != null)
        {
            // The unique-only flag is read under the key named by the
            // JDBC_INDEX_DEFN_COLUMN_UNIQUE resource; each flag keeps its false default when its
            // key is absent.
            unique_only = properties.getBoolean(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"), unique_only);
            if (bTrace)
                WcContentTraceLogger.trace(
                    ContentResourceOracleSchemaImpl.CLASSNAME,
                    METHODNAME,
                    "bUnique: " + unique_only);
            todefine_function_indexes_only = properties.getBoolean("IS_FUNCTION_BASED_INDEX_ONLY", todefine_function_indexes_only);
            if (bTrace)
                WcContentTraceLogger.trace(
                    ContentResourceOracleSchemaImpl.CLASSNAME,
                    METHODNAME,
                    "bOnlyFunctionBasedIndex: " + todefine_function_indexes_only);
        }
        // The final true asks for approximate statistics, which JDBC allows to be out of date.
        ResultSet indexResultSet = metaData.getIndexInfo(
            null,
            destSchema,
            table,
            unique_only,
            true);

        // this section adds valid indexes to the indexList - for each index the
        // columns are queried and, for a function based index, the column
        // expression is used in place of the column name

        PreparedStatement ps_queryIndex = null;

        try
        {
            while (indexResultSet.next())
            {
                String oracleIndexName = indexResultSet.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME"));

                // an index may appear in several rows of the result set;
                // indexes already in the list have been processed

                if (oracleIndexName != null && indexList.get(oracleIndexName) == null)
                {
                    // Prepared on the first new index and reused for every later one, so a table
                    // without indexes prepares nothing.
                    if (ps_queryIndex == null)
                    {
                        ps_queryIndex = conn.prepareStatement(ContentManagementSQLResource.get("SCHEMA_QUERY_FUNC_BASED_INDEX_SYNTAX"));
                    }
                    // A NON_UNIQUE value of 0 means unique; it is taken from the first row seen
                    // for this index.
                    boolean isUniqueIndex = indexResultSet.getInt(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_NONUNIQUE")) == 0;

                    // query the columns of the index in the schema and table

                    ps_queryIndex.clearParameters();
                    // Parameters 1 to 3 are index name, schema and table, so the resource
                    // statement must expect them in that order.
                    ps_queryIndex.setString(
                        1,
                        oracleIndexName);
                    ps_queryIndex.setString(
                        2,
                        destSchema);
                    ps_queryIndex.setString(
                        3,
                        table);

                    // get the column name (my be string or function)
                    ResultSet oracleColumnNameResultSet = null;
                    boolean isFuncBasedIndex = false;
                    try
                    {
                        oracleColumnNameResultSet = ps_queryIndex.executeQuery();

                        // need to replicate the getIndexInfo result set into
                        // an array list of Object:
                        // array[0] = Boolean (true = unique index)
                        // array[1..n] = Object[] of column properties:
                        //   columns[0] = column name (or expression)
                        //   columns[1] = Boolean (true = ascending)
                        //   columns[2] = Boolean.FALSE

                        ArrayList indexColumns = new ArrayList();
                        indexColumns.add(
                            0, // need to place Index Unique flag at head of array
                            new Boolean(isUniqueIndex));

                        // loop over each column (column position represents separate columns, which may exist on the same index row in the result set)
                        int previousColumnPosition = -1;

                        // Rows must come ordered by position starting at 1, because add at
                        // position p needs the list to hold p elements already. Position 1
                        // therefore follows the flag at 0, and a gap or an out-of-order position
                        // throws IndexOutOfBoundsException.
                        while (oracleColumnNameResultSet.next())
                        {
                            int curColumnPosition = oracleColumnNameResultSet.getInt(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNPOS"));
                            if (bTrace)
                                WcContentTraceLogger.trace(
                                    ContentResourceOracleSchemaImpl.CLASSNAME,
                                    METHODNAME,
                                    STR_COL_POS + curColumnPosition);
                            // Rows repeating the previous position are skipped, so positions 1, 1,
                            // 2 give [flag, col1, col2].
                            if (curColumnPosition != previousColumnPosition)
                            {
                                // this column starts a new column on our java index

                                String possibleDesc = oracleColumnNameResultSet.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_DESCEND"));
                                // A column is ascending unless the descend value equals the DESC
                                // resource, ignoring case; a null descend value counts as
                                // ascending.
                                Boolean ascending = new Boolean(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_DESC").equalsIgnoreCase(possibleDesc) == false);
                                String columnName = oracleColumnNameResultSet.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNNAME"));
                                if (bTrace)
                                    WcContentTraceLogger.trace(
                                        ContentResourceOracleSchemaImpl.CLASSNAME,
                                        METHODNAME,
                                        STR_COL_NAME + columnName + STR_ASC + ascending);
                                String columnExpr = oracleColumnNameResultSet.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNEXPR"));

                                // A non-empty expression replaces the column name and marks the
                                // whole index as function based, even if only one of its columns
                                // has an expression.
                                if (columnExpr != null && columnExpr.length() > 0)
                                {
                                    columnName = columnExpr;
                                    isFuncBasedIndex = true;
                                    if (bTrace)
                                        WcContentTraceLogger.trace(
                                            ContentResourceOracleSchemaImpl.CLASSNAME,
                                            METHODNAME,
                                            ContentResourceOracleSchemaImpl.STR_FUNC_BASED_INDEX + columnName);
                                }

                                Object[] columnProperties = new Object[]
                                    {
                                        columnName, // column name
                                        ascending, // ascending / descending
                                        Boolean.FALSE
                                    };
                                indexColumns.add(
                                    curColumnPosition,
                                    columnProperties);
                                previousColumnPosition = curColumnPosition;
                            } // has another column on the current index
                        } // loop over each column

                        // convert array list to Object[]
                        Object index[] = indexColumns.toArray();

                        // With the function-only flag set, indexes without any expression are left
                        // out of the map.
                        if (todefine_function_indexes_only == false || isFuncBasedIndex == true)
                        {
                            indexList.put(
                                oracleIndexName,
                                index);
                            if (bTrace)
                            {
                                StringBuffer sb = new StringBuffer(ContentResourceOracleSchemaImpl.STR_INDEX_NAME).append(
                                    oracleIndexName).append(
                                        ContentResourceOracleSchemaImpl.STR_UNIQUE).append(
                                            index[0]);
                                for (int i = 1; i < index.length; i++)
                                {
                                    sb.append(
                                        ContentResourceOracleSchemaImpl.STR_SLASH).append(
                                            i).append(
                                                ContentResourceOracleSchemaImpl.STR_COL_NAME).append(
                                                    ((Object[]) index[i])[0]).append(
                                                        ContentResourceOracleSchemaImpl.STR_ASC).append(
                                                            ((Object[]) index[i])[1]);
                                }
                                WcContentTraceLogger.trace(
                                    ContentResourceOracleSchemaImpl.CLASSNAME,
                                    METHODNAME,
                                    sb.toString());
                            }
                        }
                    }
                    finally
                    {
                        // The per-index column result set is closed after each index, while the
                        // reused statement stays open until the outer finally.
                        if (oracleColumnNameResultSet != null)
                        {
                            oracleColumnNameResultSet.close();
                            oracleColumnNameResultSet = null;
                        }
                    }
                }
                else if (bTrace)
                {
                    WcContentTraceLogger.trace(
                        ContentResourceOracleSchemaImpl.CLASSNAME,
                        METHODNAME,
                        "Skipping processed index name: " + oracleIndexName);
                }
            }
            // Returned from inside try, so the finally still closes the index result set and the
            // prepared statement.
            return indexList;
        }
        finally
        {
            if (indexResultSet != null)
            {
                indexResultSet.close();
                indexResultSet = null;
            }
            if (ps_queryIndex != null)
            {
                ps_queryIndex.close();
                ps_queryIndex = null;
            }
        }
    }

}
