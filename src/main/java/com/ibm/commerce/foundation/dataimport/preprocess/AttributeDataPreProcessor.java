/*
 * Builds one attribute table per language from an attribute query, where each query row holds one
 * attribute value of a catalog entry and consecutive rows with the same catentry_id are folded
 * into a single insert row with six text columns. process first works out the query text
 * (optionally a grouping query with index scope and shard tags filled in), the separators and the
 * language list. Then, for each language, it creates the table and index, runs the query and
 * streams the rows. Values are gathered in a map keyed by catentry id and type; when the catentry
 * id changes, insertMapIntoTable copies the map into the shared insertStmt parameters and the row
 * joins a JDBC batch that is flushed by size and again at the end. process must set the static
 * separators before any value is built, because insertMapIntoTable reads them again to strip the
 * trailing separator.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Pre-process the attribute table, read all the columns for attributes and
 * attribute values corresponding to every catentry, group them per catentry
 * and write them into the attribute table.
 */
public class AttributeDataPreProcessor extends AbstractDynamicAttributeDataPreProcessor implements
        DataPreProcessor
{
    /**
     * Indicates the copy right.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Indicates the class name.
     */
    private static final String CLASSNAME =
            AttributeDataPreProcessor.class.getName();

    /**
     * Indicates the logger.
     */
    private static final Logger LOGGER =
            LoggingHelper.getLogger(AttributeDataPreProcessor.class);

    /**
     * Holds the SQL insert statement.
     */
    private PreparedStatement insertStmt = null;
    private static final String DEFAULT_SEPARATOR = ";"; //$NON-NLS-1$
    /**
     * Column labels read from each row of the attribute query, except MASTER_CATALOG_ID, which
     * instead names the query parameter bound to the master catalog id.
     */
    private static final String CATENTRY_ID = "catentry_id"; //$NON-NLS-1$
    private static final String MASTER_CATALOG_ID = "master_catalog_id"; //$NON-NLS-1$
    private static final String ATTRTYPE_ID = "attrtype_id"; //$NON-NLS-1$
    private static final String ATTR_NAME = "attr_name"; //$NON-NLS-1$
    private static final String ATTR_STRING_VALUE = "attr_stringvalue"; //$NON-NLS-1$
    private static final String ATTR_INTEGER_VALUE = "attr_integervalue"; //$NON-NLS-1$
    private static final String ATTR_FLOAT_VALUE = "attr_floatvalue"; //$NON-NLS-1$
    private static final String ATTR_SEARCHABLE = "searchable"; //$NON-NLS-1$
    /**
     * Type codes matched case-insensitively against attrtype_id. The SRCH_ forms form the second
     * half of map keys built for searchable values, so insertMapIntoTable can route them to the
     * srchs, srchi and srchf columns.
     */
    private static final String STRING_VALUE = "STRING"; //$NON-NLS-1$
    private static final String INTEGER_VALUE = "INTEGER"; //$NON-NLS-1$
    private static final String FLOAT_VALUE = "FLOAT"; //$NON-NLS-1$
    private static final String SEARCHABLE_STRING_VALUE = "SRCH_STRING";
    private static final String SEARCHABLE_INTEGER_VALUE = "SRCH_INTEGER";
    private static final String SEARCHABLE_FLOAT_VALUE = "SRCH_FLOAT";
    /**
     * Appended to a string attribute's name to emit a second name/value pair for the same value,
     * so each string attribute appears twice in attrs.
     */
    private static final String NON_TOKENIZED_SUFFIX = "_ntk_cs";
    private static final String SEARCHABLE_ATTR_PREFIX = "SRCH_";

    /**
     * Joins catentry id and type code in the grouping map keys, e.g. 1001:STRING or
     * 1001:SRCH_STRING; insertMapIntoTable splits on it to recover both parts.
     */
    private static final String SPLIT_COLON = ":"; //$NON-NLS-1$
    private static final String DEFAULT_MAKE_FIELD_BY = ":";
    /**
     * Keys looked up in the processing property map; groupingQuery is also used, behind the
     * upper-cased table name stem and a dot, as a key into the configuration properties.
     */
    private static final String SPLIT_BY_STRING = "split_by"; //$NON-NLS-1$
    private static final String GROUPING_QUERY_PROPERTY = "groupingQuery"; //$NON-NLS-1$
    private static final String MAKE_FIELD_BY = "makeFieldBy"; //$NON-NLS-1$
    private static final String DEFAULT_SPLIT_BY = "||";
    /**
     * A row counts as searchable only when its searchable column is exactly the string 1; null or
     * any other text leaves it out of the SRCH_ lists.
     */
    private static final String ATTR_SEARCHABLE_VALUE = "1";

    /**
     * Current list separator and name/value joiner, replaced at the start of every process call
     * and shared by all instances. insertMapIntoTable strips istrSplitBy.length() characters, so
     * it must still hold the value the stored lists were built with.
     */
    private static String istrSplitBy = DEFAULT_SPLIT_BY;
    private static String istrMakeFieldBy = DEFAULT_MAKE_FIELD_BY;

    /**
     * Join characters for the grouping-query property key and for the index scope and shard
     * substitutions in the query text.
     */
    private final static String UNDERSCORE = "_";
    private final static String DOT = ".";

    /**
     * processes the input configuration and load the attribute table with
     * data.
     * 
     * @param dataProcessingConfig
     *            data processing configuration instance
     * @param connection
     *            database connection instance
     * @param fullBuild
     *            full build indicator
     * @throws SQLException
     *             a database exception.
     * @throws DataImportApplicationException
     *             a data import exception.
     */
    @Override
    public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig,
            Connection connection, boolean fullBuild, String localeName,
            boolean j2se) throws SQLException, DataImportApplicationException
    {

        final String METHODNAME =
                "process(DataProcessingConfig, Connection, boolean)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
            { Boolean.toString(fullBuild) });
        }

        // Checked once and reused by every trace statement below instead of asking the logger each
        // time.
        final boolean traceEnabled =
                LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

        // master catalog id
        Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
        if (traceEnabled)
        {
            LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    "attribute dictionary - master catalog id: " + masterCatalogId); //$NON-NLS-1$
        }

        // A master catalog id is required; it is bound as the master_catalog_id query parameter
        // for every language.
        if (masterCatalogId == null)
        {
            throw new DataImportApplicationException(
                    "_ERR_MISSING_MASTER_CATALOG_ID", new Object[]
                    { dataProcessingConfig.getTableName(),
                            dataProcessingConfig.getFileName() }, CLASSNAME,
                    METHODNAME);
        }
        // paramValues maps each parameter name to a list of values, so even a single value is
        // wrapped in a one-element list.
        List mcIds = new ArrayList();
        mcIds.add(masterCatalogId);

        // batch size
        Long batchSize = dataProcessingConfig.getBatchSize();
        // sql
        String querySQL = dataProcessingConfig.getSQL();
        // fetch size
        int fetchSize = dataProcessingConfig.getFetchSize();
        // correct Table Name for language
        String tableNameWithLangTag = dataProcessingConfig.getTableName();
        Map<String, String> propertyMap = dataProcessingConfig.getPropertyMap();

        // check for grouping query
        boolean isResultGrouping = false;
        Object resultGrouping =
                propertyMap.get("enableResultGrouping");
        if (resultGrouping != null)
        {
            // Boolean.valueOf parses the text case-insensitively, so only true in any letter case
            // enables grouping; any other value leaves it off.
            isResultGrouping = Boolean.valueOf(String.valueOf(resultGrouping));
        }
        // if grouping enabled
        if (isResultGrouping)
        {
            // get custom query
            String groupingQueryPropertyValue =
                    propertyMap.get(GROUPING_QUERY_PROPERTY);

            // The generic groupingQuery property replaces the configured SQL, and a table-specific
            // property found in the configuration properties overrides it in turn.
            if (groupingQueryPropertyValue != null)
            {
                querySQL = groupingQueryPropertyValue;
                // build the key of a table specific grouping query
                String tableNamePrefix =
                        getTablePrefix(tableNameWithLangTag);
                // Drops the last character of the prefix and then everything from the last
                // underscore on, leaving the stem for the table-specific key; for a prefix such as
                // A_B_ this gives A_B, then A, and the key becomes A.groupingQuery.
                tableNamePrefix =
                        tableNamePrefix.substring(0,
                                tableNamePrefix.length() - 1);
                tableNamePrefix =
                        tableNamePrefix.substring(0,
                                tableNamePrefix.lastIndexOf(UNDERSCORE));
                // create complete key
                Properties prop = dataProcessingConfig.getProperties();
                // The stem is upper-cased, so the properties key must use upper case for its table
                // part.
                Object customQuery =
                        prop.get(new StringBuilder(tableNamePrefix.toUpperCase())
                                .append(DOT).append(GROUPING_QUERY_PROPERTY)
                                .toString());
                if (customQuery != null)
                {
                    querySQL = String.valueOf(customQuery);
                }
                // getting index Scope
                Long indexScope = dataProcessingConfig.getIndexScopeTag();
                // The index scope from the configuration wins; the property map is only consulted
                // when it is null.
                if (indexScope == null)
                {
                    // The fallback value stored under IndexScope is read as text and parsed as a
                    // long integer.
                    Object indexScopeStr = propertyMap.get("IndexScope");
                    if (indexScopeStr != null)
                    {
                        // Long.valueOf throws NumberFormatException when the text is not a whole
                        // number.
                        indexScope = Long.valueOf(String.valueOf(indexScopeStr));
                    }
                }
                // With no index scope from either source, the #INDEX_SCOPE_TAG# placeholder is
                // left in the query unchanged.
                if (indexScope != null)
                {
                    // get Index Scope tag value 
                    String indexScopeTag = String.valueOf(indexScope);
                    String shardName = dataProcessingConfig.getShardName();
                    // in case of shard, we need to replace different tags.
                    if (shardName != null)
                    {
                        // The combined scope and language placeholder is replaced first so the
                        // shard name lands after the language tag; doing the plain replacement
                        // first would consume that pattern. With scope 10 and shard S1,
                        // #INDEX_SCOPE_TAG#_#lang_tag# becomes 10_#lang_tag#_S1, and any remaining
                        // #INDEX_SCOPE_TAG# then becomes 10_S1.
                        querySQL =
                                querySQL.replace("#INDEX_SCOPE_TAG#"
                                        + UNDERSCORE
                                        + "#lang_tag#",
                                        new StringBuilder(indexScopeTag).append(
                                                UNDERSCORE).append("#lang_tag#")
                                                .append(UNDERSCORE).append(
                                                        shardName).toString());
                        querySQL =
                                querySQL.replace("#INDEX_SCOPE_TAG#",
                                        new StringBuilder(indexScopeTag).append(
                                                UNDERSCORE).append(shardName)
                                                .toString());
                        // The shard entry table name comes from the environment properties and is
                        // put into the query by replaceEntryTableTag.
                        String entryTable =
                                (String) dataProcessingConfig.getEnvironmentPropertyValue("shardEntryTable");
                        querySQL = replaceEntryTableTag(querySQL, entryTable);
                    }
                    else
                    {
                        // Without a shard the placeholder becomes the bare index scope number.
                        querySQL =
                                querySQL.replace("#INDEX_SCOPE_TAG#",
                                        new StringBuilder(indexScopeTag)
                                                .toString());
                    }
                }
            }
        }

        // delete from DeltaTable
        boolean isDeleteFromDeltaTable = true;
        Object deleteFromDeltaTable =
                propertyMap.get("deleteFromDeltaTable");
        if (deleteFromDeltaTable != null)
        {
            isDeleteFromDeltaTable =
                    Boolean.valueOf(String.valueOf(deleteFromDeltaTable));
        }

        // Get the value separator and the name/value separator from the
        // property table
        String splitBy = propertyMap.get(SPLIT_BY_STRING);
        // These separators are static, so a run that does not set them goes back to the defaults.
        if (splitBy != null)
            istrSplitBy = splitBy;
        else
            istrSplitBy = DEFAULT_SPLIT_BY;

        if (traceEnabled)
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME, "SPLIT_BY: " + istrSplitBy); //$NON-NLS-1$
        String makeFieldBy = propertyMap.get(MAKE_FIELD_BY);
        if (makeFieldBy != null)
            istrMakeFieldBy = makeFieldBy;
        else
            istrMakeFieldBy = DEFAULT_MAKE_FIELD_BY;

        if (traceEnabled)
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME, "MakeFieldBy: " + istrMakeFieldBy); //$NON-NLS-1$

        // The loop below runs once per returned language; a null list means no table is built at
        // all.
        List<Integer> langIds = getLanguageIds(localeName, masterCatalogId, connection);

        if (langIds != null)
        {
            Iterator<Integer> iter = langIds.iterator();
            while (iter.hasNext())
            {
                Integer languageId = iter.next();
                if (traceEnabled)
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME, "language Id: " + languageId); //$NON-NLS-1$
                }

                // The prefix is recomputed from the same configured name for each language; a null
                // prefix is reported as a missing #lang_tag# placeholder together with the file
                // and table names.
                String tablePrefix = getTablePrefix(tableNameWithLangTag);
                if (tablePrefix == null)
                {
                    throw new DataImportApplicationException(
                            "_ERR_MISSING_LANG_TAG", new Object[]
                            { "#lang_tag#",
                                    dataProcessingConfig.getFileName(),
                                    tableNameWithLangTag }, CLASSNAME,
                            METHODNAME);
                }


                // initialize statements
                String lang_tag_value =
                        LanguageHelper.getLanguageTag(languageId);
                // table name and table definition
                String tableName =
                        replaceTableLanguageTag(tableNameWithLangTag,
                                lang_tag_value);
                // Table name, table definition and index strings all get this language's tag in
                // place of the placeholder, so each language fills its own table.
                String tableDefinition =
                        replaceTableLanguageTag(dataProcessingConfig
                                .getTableDefinition(), lang_tag_value);

                // A fresh parameter map for each language, holding language_id, master_catalog_id
                // and, for a ranged standalone run, start_value and end_value.
                Map<String, List> paramValues =
                        new HashMap<String, List>();

                List<Integer> langs = new ArrayList<Integer>();
                langs.add(languageId);
                paramValues.put("language_id", langs);

                // create a new table
                createDBTable(connection, tableName, tableDefinition, j2se);

                // create indexes
                String indexNameWithLangTag =
                        dataProcessingConfig.getIndexName();
                // creating the index only if indexName has valid value
                if (indexNameWithLangTag != null)
                {
                    // Index creation is skipped when no index name is configured; the name is only
                    // traced, while the definition is what createDBIndex receives.
                    String indexName =
                            replaceTableLanguageTag(indexNameWithLangTag,
                                    lang_tag_value);
                    String indexDefinition =
                            replaceTableLanguageTag(dataProcessingConfig
                                    .getIndexDefinition(), lang_tag_value);
                    if (traceEnabled)
                    {
                        LOGGER.logp(
                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                new StringBuilder().append("indexName: ").append(indexName).append(" indexDefinition: ").append(indexDefinition).toString()); //$NON-NLS-1$
                    }
                    createDBIndex(connection, indexDefinition, j2se);
                }

                // The same one-element master catalog list is reused for every language.
                paramValues.put(MASTER_CATALOG_ID,
                        mcIds);

                // start and end values for a ranged query
                if (j2se && querySQL.contains("start_value"))
                {
                    // get any user specified start or end values
                    String beginStrValue =
                            (String) dataProcessingConfig.getEnvironmentPropertyValue("startValue");
                    // Both bounds must be supplied as environment properties when running
                    // standalone and the query text mentions start_value; either one missing stops
                    // the run.
                    String endStrValue =
                            (String) dataProcessingConfig.getEnvironmentPropertyValue("endValue");

                    // check if the begin/end values are not null
                    if (beginStrValue == null)
                    {
                        throw new DataImportApplicationException(
                                "_ERR_MISSING_D_PARAMETER", new Object[]
                                { "startValue" },
                                CLASSNAME, METHODNAME);
                    }
                    if (endStrValue == null)
                    {
                        throw new DataImportApplicationException(
                                "_ERR_MISSING_D_PARAMETER", new Object[]
                                { "endValue" },
                                CLASSNAME, METHODNAME);
                    }

                    // Each bound is parsed with new Long, so text that is not a whole number
                    // raises NumberFormatException.
                    List<Long> startValue = new ArrayList<Long>();
                    startValue.add(new Long(beginStrValue));

                    List<Long> endValue = new ArrayList<Long>();
                    endValue.add(new Long(endStrValue));

                    paramValues.put("start_value", startValue);
                    paramValues.put("end_value", endValue);

                }

                // showing job summary to added as job summary and logging info
                String summaryInfo =
                        DataImportHelper.getLocalizedMessage(
                                "_INFO_DI_CONFIG_SUMMARY", new Object[]
                                { tableName, new Integer(fetchSize), batchSize });
                // The configuration summary is recorded before any data is read for this language.
                addJobSummary(summaryInfo);
                // Logged at INFO when tracing is on, or in a standalone run when INFO is enabled.
                if (traceEnabled
                        || (j2se && LOGGER.isLoggable(Level.INFO)))
                {
                    LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY",
                            new Object[] { tableName, new Integer(fetchSize),
                                    batchSize });
                }

                // Write debug messages
                if (traceEnabled)
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME, "tableDefinition: " + tableDefinition); //$NON-NLS-1$
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME, "querySQL: " + querySQL); //$NON-NLS-1$
                }

                // Create SQL insert statement
                String insertSQL =
                        new StringBuilder().append("insert into ").append(
                                tableName).append(
                                "(catentry_id, attrs, attri, attrf, srchs, srchi, srchf) values(?, ?, ?, ?, ?, ?, ?)").toString(); //$NON-NLS-1$
                // Kept in the field because insertMapIntoTable sets its parameters; parameter 1 is
                // the catentry id and 2 to 7 are the six value columns in the listed order. A new
                // statement is prepared per language and closed once that language's rows are
                // written.
                insertStmt = connection.prepareStatement(insertSQL);

                // Write debug messages
                if (traceEnabled)
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME, "insert sql: " + insertSQL); //$NON-NLS-1$
                }

                // prepare query statement
                SQLStatementParameterInfo paraInfo =
                        substituteParameters(querySQL, paramValues);
                // The SQL returned by substituteParameters is prepared, and its values are bound
                // by position in the order of the returned list.
                PreparedStatement queryStmt =
                        connection.prepareStatement(paraInfo.getSql());
                // fetch size for the query statement
                queryStmt.setFetchSize(fetchSize);

                List pValues = paraInfo.getParamValues();
                for (int i = 0; i < pValues.size(); i++)
                {
                    // JDBC parameter indexes start at 1, hence i + 1.
                    queryStmt.setObject(i + 1, pValues.get(i));
                }

                // Execute query
                long startTime = System.currentTimeMillis();
                // queryTime covers only executeQuery; fetching rows counts toward the processing
                // time measured from the reset below.
                ResultSet queryRS = queryStmt.executeQuery();
                long queryTime =
                        System.currentTimeMillis()
                                - startTime;

                // Grouping state: startCatentryId is the entry whose values the map currently
                // holds, entryCount only marks that the first row has been seen, and the map holds
                // one StringBuffer per catentry:type key.
                Long startCatentryId = null;
                Long catentryId = null;
                String attrTypeId = null;
                String attrValue = null;
                String attrName = null;
                int entryCount = 0;
                Map<String, StringBuffer> map = new HashMap<String, StringBuffer>();

                // number of rows added for a batch
                long count = 0;
                // total number of batches affected during the execution.
                int batchCount = 0;
                // Restarted so the processing time excludes the query time; writeTime gathers the
                // time spent in batch writes and is subtracted in the summary.
                startTime = System.currentTimeMillis();
                long writeTime = 0;
                // Grouping relies on the rows of one catentry being consecutive; if they are not,
                // the same catentry is written in more than one row.
                while (queryRS.next())
                {
                    catentryId = queryRS.getLong(CATENTRY_ID);
                    // Type codes are trimmed before comparison, and attribute names are
                    // lower-cased, so stored names are case-normalized while values keep their
                    // case.
                    attrTypeId = queryRS.getString(ATTRTYPE_ID).trim();
                    attrName = queryRS.getString(ATTR_NAME).toLowerCase();
                    if (attrTypeId.equalsIgnoreCase(STRING_VALUE))
                    {
                        attrValue = queryRS.getString(ATTR_STRING_VALUE);
                    }
                    else if (attrTypeId.equalsIgnoreCase(INTEGER_VALUE))
                    {
                        // getInt and getFloat return 0 for SQL NULL, so a missing number is stored
                        // as 0 or 0.0.
                        attrValue =
                                String.valueOf(queryRS
                                        .getInt(ATTR_INTEGER_VALUE));
                    }
                    else
                    {
                        // Every type other than STRING and INTEGER, not just FLOAT, is read from
                        // the float column.
                        attrValue =
                                String.valueOf(queryRS.getFloat(ATTR_FLOAT_VALUE));
                    }
                    // Key for this catentry's plain value list of this type, e.g. 1001:STRING;
                    // srchKey below adds the SRCH_ prefix, e.g. 1001:SRCH_STRING.
                    String key =
                            new StringBuilder().append(catentryId).append(
                                    SPLIT_COLON).append(attrTypeId).toString();

                    // distinguish searchable and non-searchable attributes
                    String srchKey =
                            new StringBuilder().append(catentryId).append(
                                    SPLIT_COLON).append(SEARCHABLE_ATTR_PREFIX)
                                    .append(attrTypeId).toString();
                    String value = null;
                    String srchValue = null;
                    // attrName:attrvalue||
                    value =
                            new StringBuilder().append(attrName).append(
                                    istrMakeFieldBy).append(attrValue).append(
                                    istrSplitBy).toString();

                    // String values get a second pair with the _ntk_cs suffix; with the default
                    // separators, name color and value Red give color:Red||color_ntk_cs:Red||.
                    if (attrTypeId.equalsIgnoreCase(STRING_VALUE))
                        // attrName_ntk_cs:attrvalue||
                        value =
                                new StringBuilder(value)
                                        .append(attrName)
                                        .append(NON_TOKENIZED_SUFFIX)
                                        .append(istrMakeFieldBy)
                                        .append(attrValue)
                                        .append(istrSplitBy).toString();

                    // Only the bare value, without its name, goes to the searchable list, e.g.
                    // Red||.
                    String searchable = queryRS.getString(ATTR_SEARCHABLE);
                    if (searchable != null && searchable.equals(ATTR_SEARCHABLE_VALUE))
                    {
                        // attrvalue||
                        srchValue = new StringBuilder().append(attrValue).append(istrSplitBy).toString();
                    }

                    // First row of the result: start the map for its catentry without writing
                    // anything yet.
                    if (entryCount == 0)
                    {
                        startCatentryId = queryRS.getLong(CATENTRY_ID);
                        map.put(key, new StringBuffer(value));
                        if (srchValue != null)
                            map.put(srchKey, new StringBuffer(srchValue));
                        entryCount = 1;
                    }
                    else
                        if (catentryId.equals(startCatentryId))
                        {
                            // Same catentry as the previous row: append to the existing buffer for
                            // the key or start one, so values of one type accumulate in query
                            // order.
                            if (map.get(key) == null)
                                map.put(key, new StringBuffer(value));
                            else
                                map.put(key, map.get(key).append(value));
                            if (srchValue != null)
                            {
                                if (map.get(srchKey) == null)
                                    map
                                            .put(srchKey, new StringBuffer(
                                                    srchValue));
                                else
                                    map.put(srchKey, map
                                            .get(srchKey)
                                            .append(
                                                    srchValue));
                            }
                        }
                        else
                        {
                            // A new catentry id closes the previous group: its map is bound to
                            // insertStmt as one row before the map is reset.
                            insertMapIntoTable(map);

                            count++;

                            // count holds finished rows since the last write. With batchSize 3 the
                            // first two rows are only batched, and the third is batched and
                            // written by populateTable, after which count returns to 0; with
                            // batchSize 1 or less every row is written at once. batchSize is
                            // unboxed here, so it must not be null.
                            if (batchSize > 1 && count < batchSize)
                            {
                                insertStmt.addBatch();
                            }
                            else
                            {
                                insertStmt.addBatch();
                                long writeStartTime = System.currentTimeMillis();
                                populateTable(insertStmt, batchSize,
                                        connection, j2se);
                                writeTime += (System.currentTimeMillis() - writeStartTime);
                                count = 0;
                                // increment the batchCount by 1
                                batchCount++;
                            }
                            // The current row becomes the first entry of the new group.
                            map.clear();
                            map.put(key, new StringBuffer(value));
                            if (srchValue != null)
                                map.put(srchKey,
                                        new StringBuffer(srchValue));
                            startCatentryId = catentryId;
                        }

                }

                // After the loop two kinds of rows can be pending: rows already added to the
                // batch, and the last group, still only in the map because groups are written only
                // when a later catentry appears.
                queryRS.close();
                queryStmt.close();

                // Sends the partial batch left over when the number of finished rows is not a
                // multiple of batchSize.
                if (count != 0)
                {
                    long writeStartTime = System.currentTimeMillis();
                    insertStmt.executeBatch();
                    writeTime += (System.currentTimeMillis() - writeStartTime);
                    // increment the batchCount by 1
                    batchCount++;
                }

                // The last group is bound and sent as its own batch; the map is empty only when
                // the query returned no rows.
                if (map != null && map.size() != 0)
                {
                    insertMapIntoTable(map);
                    insertStmt.addBatch();
                    // submit the rows to the database
                    long writeStartTime = System.currentTimeMillis();
                    insertStmt.executeBatch();
                    writeTime += (System.currentTimeMillis() - writeStartTime);
                    // increment the batchCount by 1
                    batchCount++;
                }

                // Closed per language; the next language prepares its own statement.
                insertStmt.close();

                // show execute summary
                String execSummary =
                        DataImportHelper.getLocalizedMessage(
                                "_INFO_DI_EXECUTE_SUMMARY", new Object[]
                                { new Integer(batchCount),
                                        DataImportHelper
                                                .convertMillisecondsToSeconds(queryTime),
                                        DataImportHelper
                                                .convertMillisecondsToSeconds(System
                                                        .currentTimeMillis()
                                                        - startTime
                                                        - writeTime),
                                        DataImportHelper
                                                .convertMillisecondsToSeconds(writeTime) });
                // The summary reports the batch count, query time, processing time (elapsed since
                // the loop start minus write time) and write time.
                addJobSummary(execSummary);
                if (j2se)
                {
                    // Standalone runs commit once each language's table has been filled.
                    connection.commit();
                    if (LOGGER.isLoggable(Level.INFO))
                    {
                        // log the summary
                        LOGGER.log(
                                Level.INFO,
                                "_INFO_DI_EXECUTE_SUMMARY", new Object[] { new Integer(batchCount),
                                        DataImportHelper
                                                .convertMillisecondsToSeconds(queryTime),
                                        DataImportHelper
                                                .convertMillisecondsToSeconds(System
                                                        .currentTimeMillis()
                                                        - startTime
                                                        - writeTime),
                                        DataImportHelper
                                                .convertMillisecondsToSeconds(writeTime) });
                    }
                }
            }
        }
    }

    /**
     * Sets the parameters of the insert statement from the collected
     * attribute values of one catalog entry.
     * 
     * @param map
     *            collected values keyed by catentry id and attribute type
     * @throws SQLException
     *             a database exception.
     */
    private void insertMapIntoTable(Map<String, StringBuffer> map) throws SQLException
    {
        final String METHODNAME = "insertMapIntoTable(Map<String, StringBuffer>)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
            { map });
        }

        /*
         * This function will go through the map and according to the attribute
         * type will form six strings and transfer them into the fields of the
         * table, which are CATENTRY_ID, ATTRS, ATTRI, ATTRF, SRCHS, SRCHI, SRCHF
         */
        String attrs = "";
        // Each column defaults to an empty string, so a catentry with no values of a type stores
        // an empty string there, not null.
        String attri = "";
        String attrf = "";
        String srchs = "";
        String srchi = "";
        String srchf = "";
        // The map only ever holds keys of one catentry, so every entry sets the same id on
        // parameter 1.
        for (Map.Entry<String, StringBuffer> entry : map.entrySet())
        {
            // Keys have the form catentry:type; the first part is the id and the second selects
            // the column.
            String[] splits = entry.getKey().split(SPLIT_COLON);
            Long catentryIdInsert = Long.valueOf(splits[0]);

            // Removes the final list separator, measured by the current istrSplitBy length;
            // color:Red||color_ntk_cs:Red|| becomes color:Red||color_ntk_cs:Red.
            String valueInsert = entry.getValue().toString();
            // remove the trailing separator
            valueInsert =
                    valueInsert.substring(0, valueInsert.length()
                            - istrSplitBy.length());

            insertStmt.setObject(1, catentryIdInsert);

            // Types other than the six codes are passed over here: process reads their values from
            // the float column, but no column receives them.
            String attrTypeId = splits[1];
            // distinguish searchable and non-searchable attributes
            if (attrTypeId.equalsIgnoreCase(STRING_VALUE))
                attrs = valueInsert;
            else
                if (attrTypeId.equalsIgnoreCase(INTEGER_VALUE))
                    attri = valueInsert;
                else
                    if (attrTypeId.equalsIgnoreCase(FLOAT_VALUE))
                        attrf = valueInsert;
                    else
                        if (attrTypeId.equalsIgnoreCase(SEARCHABLE_STRING_VALUE))
                            srchs = valueInsert;
                        else
                            if (attrTypeId.equalsIgnoreCase(SEARCHABLE_INTEGER_VALUE))
                                srchi = valueInsert;
                            else
                                if (attrTypeId.equalsIgnoreCase(SEARCHABLE_FLOAT_VALUE))
                                    srchf = valueInsert;

        }
        // All seven parameters are now set on the shared statement; the caller then adds them to
        // the batch.
        insertStmt.setObject(2, attrs);
        insertStmt.setObject(3, attri);
        insertStmt.setObject(4, attrf);
        insertStmt.setObject(5, srchs);
        insertStmt.setObject(6, srchi);
        insertStmt.setObject(7, srchf);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
