/*
 * Turns the rows of a SQL result set into index documents, merging each run of consecutive rows
 * that share the same key column value into one map. next() reads rows through nextRow(), uses
 * multiplex() to fold each row's dynamic fields into the document started by the first row of the
 * run, and keeps the first row of the following run in a look-ahead field for the next call.
 * init() must run before next(); it relies on the result set state prepared by the parent reader
 * and builds the dynamic field maps and string pools once, until close() discards them. Excluded
 * columns are dropped and optional simulated column copies are added only after merging.
 */
package com.ibm.commerce.search.indexload.reader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.indexload.SearchIndexLoadConstants;
import com.ibm.commerce.search.internal.indexload.config.DynamicFieldProperties;
import com.ibm.commerce.search.internal.indexload.config.QueryProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * This reader combines consecutive query rows that share the same multiplex key field value into a single document. Dynamic fields of each row
 * are resolved from their name and value patterns and are replaced, summed or appended in the document according to their indexing action.
 * <p>
 * The query must return the rows ordered on the key field, since only consecutive rows with the same key value are combined.
 */
public class SearchIndexLoadQueryMultiplexReader
        extends SearchIndexLoadQueryReader {
    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";

    private static final String CLASSNAME = SearchIndexLoadQueryMultiplexReader.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadQueryMultiplexReader.class);

    /**
     * Column whose value, compared as a string, decides whether consecutive rows belong to the
     * same document; set in init() from the query properties.
     */
    private String iMultiplexKeyFieldName = null;

    /**
     * First row of the next document, already read from the result set by the previous next()
     * call; null when a new row must be fetched.
     */
    private Map<String, Object> iLookAheadRow = null;

    private String iLookAheadPrimaryKey = null;

    /**
     * Maps each dynamic field name pattern to its value pattern; both patterns refer to row
     * columns as %column% variables.
     */
    private HashMap<String, String> iDynamicFieldMap = null;

    /**
     * Indexing action per dynamic field name pattern, keyed the same way as iDynamicFieldMap.
     */
    private HashMap<String, Integer> iIndexingActionMap = null;

    private List<String> iExcludeFieldNames = null;

    /**
     * Pool of generated field names, so that equal names built for many documents share one String
     * instance; it lives until close().
     */
    private HashMap<String, String> iCachedFieldNameMap = null;

    /**
     * Pool of generated string values, used the same way as the name pool.
     */
    private HashMap<String, String> iCachedFieldValueMap = null;

    /**
     * Expected number of distinct values; used only to presize the value pool.
     */
    private Integer iIndexHeightCacheHint = null;

    /**
     * Expected number of distinct field names; used only to presize the name pool.
     */
    private Integer iIndexWidthCacheHint = null;

    /**
     * Number of suffixed copies made of every non-key field of each document; 0 disables copying.
     */
    private int iSimulateColumnMultiple = 0;

    /**
     * False once the result set has been read to the end, after which next() returns null without
     * reading.
     */
    private boolean iHasNext = true;

    /**
     * Guards the one-time configuration in init(); close() resets it so a later init() rebuilds
     * everything.
     */
    private boolean iInitialized = false;

    @Override
    public void init()
            throws SearchApplicationException {
        final String METHODNAME = "init()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The parent prepares the query result first; its iHasMoreResult then tells whether any
        // row exists, and the look-ahead is dropped so a repeated init() starts from a freshly
        // read first row.
        super.init();
        iHasNext = iHasMoreResult;
        iLookAheadRow = null;

        // Configuration is read only on the first init() after construction or close(); later
        // calls only reset the iteration state.
        if (!iInitialized) {
            iInitialized = true;
            QueryProperties queryProperties = getLoadItemProperties().getQueryProperties();
            iMultiplexKeyFieldName = queryProperties.getKeyFieldName();
            iExcludeFieldNames = queryProperties.getExcludeFieldNames();
            iIndexingActionMap = new HashMap<String, Integer>();
            iDynamicFieldMap = new HashMap<String, String>();

            // A name pattern listed twice overwrites the earlier entry in both maps, keeping the
            // last value pattern and action.
            for (DynamicFieldProperties dynamicField : queryProperties.getDynamicFields()) {
                String fieldName = dynamicField.getiFieldNamePattern();
                iDynamicFieldMap.put(fieldName, dynamicField.getiFieldValuePattern());
                iIndexingActionMap.put(fieldName, dynamicField.getIndexingMode());
            }

            // Each setting is read first from the configuration properties and then from the URL
            // parameters, so a non-empty URL value wins. A non-numeric value makes Integer.valueOf
            // throw NumberFormatException.
            String simulateColumnMultiple = getConfigProperties().getProperty("SimulateColumnMultiple");
            if (simulateColumnMultiple != null && simulateColumnMultiple.length() > 0) {
                iSimulateColumnMultiple = Integer.valueOf(simulateColumnMultiple);
            }

            simulateColumnMultiple = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "SimulateColumnMultiple");
            if (simulateColumnMultiple != null && simulateColumnMultiple.length() > 0) {
                iSimulateColumnMultiple = Integer.valueOf(simulateColumnMultiple);
            }

            String indexHeightCacheHint = getConfigProperties().getProperty("IndexHeightCacheHint");
            if (indexHeightCacheHint != null && indexHeightCacheHint.length() > 0) {
                iIndexHeightCacheHint = Integer.valueOf(indexHeightCacheHint);
            }

            indexHeightCacheHint = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "IndexHeightCacheHint");
            if (indexHeightCacheHint != null && indexHeightCacheHint.length() > 0) {
                iIndexHeightCacheHint = Integer.valueOf(indexHeightCacheHint);
            }

            String indexWidthCacheHint = getConfigProperties().getProperty("IndexWidthCacheHint");
            if (indexWidthCacheHint != null && indexWidthCacheHint.length() > 0) {
                iIndexWidthCacheHint = Integer.valueOf(indexWidthCacheHint);
            }

            indexWidthCacheHint = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "IndexWidthCacheHint");
            if (indexWidthCacheHint != null && indexWidthCacheHint.length() > 0) {
                iIndexWidthCacheHint = Integer.valueOf(indexWidthCacheHint);
            }

            // Capacity is 1 + hint * 100 / 75 so the hinted number of entries fits under the
            // default 0.75 load factor without a rehash; a hint of 300 gives 1 + 30000 / 75 = 401.
            // A missing or non-positive hint uses the default capacity.
            if (iIndexHeightCacheHint != null && iIndexHeightCacheHint.intValue() > 0) {
                iCachedFieldValueMap = new HashMap<String, String>(1 + (iIndexHeightCacheHint.intValue() * 100) / 75);
            }
            else {
                iCachedFieldValueMap = new HashMap<String, String>();
            }

            if (iIndexWidthCacheHint != null && iIndexWidthCacheHint.intValue() > 0) {
                iCachedFieldNameMap = new HashMap<String, String>(1 + (iIndexWidthCacheHint.intValue() * 100) / 75);
            }
            else {
                iCachedFieldNameMap = new HashMap<String, String>();
            }

            if (LOGGER.isLoggable(Level.FINER)) {
                final Level level = Level.FINER;
                LOGGER.logp(level, CLASSNAME, METHODNAME, "Multiplex key field provided: " + iMultiplexKeyFieldName);
                LOGGER.logp(level, CLASSNAME, METHODNAME, "Multiplex dynamic field name: " + iDynamicFieldMap);
                LOGGER.logp(level, CLASSNAME, METHODNAME, "Indexing action: " + iIndexingActionMap);
                LOGGER.logp(level, CLASSNAME, METHODNAME, "Exclude field names: " + iExcludeFieldNames);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SimulateColumnMultiple: " + iSimulateColumnMultiple);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "IndexHeightCacheHint: " + iIndexHeightCacheHint);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "IndexWidthCacheHint: " + iIndexWidthCacheHint);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    public void close()
            throws SearchApplicationException {
        final String METHODNAME = "close()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Resetting the flag and releasing the maps makes the next init() read the configuration
        // again; the parent closes its own resources last.
        iInitialized = false;
        iMultiplexKeyFieldName = null;

        if (iLookAheadRow != null) {
            iLookAheadRow.clear();
            iLookAheadRow = null;
        }

        if (iDynamicFieldMap != null) {
            iDynamicFieldMap.clear();
            iDynamicFieldMap = null;
        }

        if (iIndexingActionMap != null) {
            iIndexingActionMap.clear();
            iIndexingActionMap = null;
        }

        if (iCachedFieldNameMap != null) {
            iCachedFieldNameMap.clear();
            iCachedFieldNameMap = null;
        }

        if (iCachedFieldValueMap != null) {
            iCachedFieldValueMap.clear();
            iCachedFieldValueMap = null;
        }

        if (iExcludeFieldNames != null) {
            iExcludeFieldNames.clear();
            iExcludeFieldNames = null;
        }

        super.close();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    public Object next()
            throws SearchApplicationException {
        final String METHODNAME = "next()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // After the end of data was seen, return null without touching the result set.
        if (!iHasNext) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, null);
            }

            return null;
        }

        Map<String, Object> currentRow = null;
        // Without a pending look-ahead row, a new document starts from the next result set row;
        // otherwise the row read ahead by the previous call begins it.
        if (iLookAheadRow == null) {
            iLookAheadPrimaryKey = null;
            currentRow = nextRow();
        }
        else {
            currentRow = iLookAheadRow;
        }

        // nextRow() returns null when no row is left, for example on an empty result.
        if (currentRow == null) {
            return null;
        }

        // Multiplex each row until the look-ahead row indicates there is no more row to be combined.
        currentRow = multiplex(currentRow, currentRow);
        // The first row is multiplexed into itself so its own dynamic fields are set before any
        // following row is merged. Merging writes only dynamic fields, so plain columns keep the
        // first row's values. Example: rows with keys 1, 1, 2 give one document for key 1 from the
        // first two rows, and the third row stays in iLookAheadRow to start the next call's
        // document.
        while (currentRow != null) {
            iLookAheadRow = nextRow();
            // End of data: this document is still returned, and the next call returns null.
            if (iLookAheadRow == null) {
                iLookAheadPrimaryKey = null;
                iHasNext = false;
                break;
            }

            // Keys are compared as strings. A null key on the current row never equals a
            // look-ahead key, and a null look-ahead key also ends the run, so rows without a key
            // value are never combined.
            Object primaryKeyFieldObject = currentRow.get(iMultiplexKeyFieldName);
            String primaryKeyValue = null;
            if (primaryKeyFieldObject != null) {
                primaryKeyValue = primaryKeyFieldObject.toString();
            }

            Object lookAheadPrimaryKeyFieldObject = iLookAheadRow.get(iMultiplexKeyFieldName);
            iLookAheadPrimaryKey = null;
            if (lookAheadPrimaryKeyFieldObject != null) {
                iLookAheadPrimaryKey = lookAheadPrimaryKeyFieldObject.toString();
            }

            if (iLookAheadPrimaryKey == null) {
                break;
            }

            // A different key leaves iLookAheadRow in place as the first row of the next document.
            if (!iLookAheadPrimaryKey.equals(primaryKeyValue)) {
                iLookAheadPrimaryKey = primaryKeyValue;
                break;
            }

            // Keep multiplexing rows until we exhaust all rows that hold the same primary key.
            currentRow = multiplex(currentRow, iLookAheadRow);
        }

        // Exclusion runs after merging, so an excluded column can still feed dynamic field
        // patterns before it is removed from the document.
        if (currentRow != null && iExcludeFieldNames != null) {
            for (String fieldName : iExcludeFieldNames) {
                if (fieldName != null) {
                    currentRow.remove(fieldName);
                }
            }
        }

        // Each non-key field gains copies named field-1 up to field-N holding the same value.
        // Example: with N = 2 and fields id (the key) and name, the document also gets name-1 and
        // name-2, four fields in all, in a map presized to (2 * 2 * 100) / 75 = 5.
        if (iSimulateColumnMultiple > 0 && currentRow != null && currentRow.size() > 0) {
            // Size the new map for the hash table's load factor of 0.75.
            Map<String, Object> newCurrentRow = new HashMap<String, Object>((iSimulateColumnMultiple * currentRow.size() * 100) / 75);
            newCurrentRow.putAll(currentRow);

            // The original map is iterated while the copies go into the new map, so the map being
            // iterated is never changed.
            Iterator<Entry<String, Object>> iterator = currentRow.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, Object> entry = iterator.next();
                String fieldName = entry.getKey();

                if (!fieldName.equals(iMultiplexKeyFieldName)) {
                    for (int i = 1; i <= iSimulateColumnMultiple; i++) {
                        String newFieldName = fieldName + "-" + i;

                        // Check cache, if there is no name saved previously, then add the one constructed here; 
                        String name = iCachedFieldNameMap.get(newFieldName);
                        if (name == null) {
                            iCachedFieldNameMap.put(newFieldName, newFieldName);
                        }
                        else {
                            // Although both names are the same, but to save footprint we use the name from the cache
                            newFieldName = name;
                        }

                        Object fieldValue = entry.getValue();
                        newCurrentRow.put(newFieldName, fieldValue);
                    }
                }
            }

            currentRow = newCurrentRow;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, currentRow);
        }
        return currentRow;
    }

    /**
     * Builds one row map keyed by column name from the result set's current row, then advances the
     * cursor; returns null when there is no result set or iHasMoreResult is false. It relies on
     * the cursor already sitting on a row whenever iHasMoreResult is true.
     */
    private Map<String, Object> nextRow()
            throws SearchIndexLoadException {
        String METHODNAME = "nextRow()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Map<String, Object> document = null;

        try {
            if (iSQLResultSet != null && iHasMoreResult) {
                document = new HashMap<String, Object>();

                // JDBC columns are 1-based, hence i + 1. CLOB columns are read as strings,
                // TIMESTAMP columns as Timestamp and every other type as the driver's object; a
                // repeated column name keeps the later column's value.
                for (int i = 0; i < iSQLColumnNames.length; i++) {
                    if (iSQLResultSet.getMetaData().getColumnType(i + 1) == Types.CLOB) {
                        document.put(iSQLColumnNames[i], iSQLResultSet.getString(i + 1));
                    }
                    else if (iSQLResultSet.getMetaData().getColumnType(i + 1) == Types.TIMESTAMP) {
                        document.put(iSQLColumnNames[i], iSQLResultSet.getTimestamp(i + 1));
                    }
                    else {
                        document.put(iSQLColumnNames[i], iSQLResultSet.getObject(i + 1));
                    }
                }

                // The counter counts rows read, not documents produced. Once the cursor advance
                // returns false, the following call returns null.
                iCounter.getAndIncrement();
                iHasMoreResult = iSQLResultSet.next();
            }
        }
        catch (SQLException e) {
            // Any SQL failure, including one during the cursor advance, is rethrown as
            // SearchIndexLoadException carrying the driver message and the cause.
            throw new SearchIndexLoadException("CWFSIL0002", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, document);
        }

        return document;
    }

    /**
     * Evaluates every configured dynamic field against the columns of nextRow and writes the
     * result into currentRow according to the field's indexing action, then returns currentRow.
     * Only dynamic field entries are written; the other columns of nextRow are never copied.
     */
    private Map<String, Object> multiplex(Map<String, Object> currentRow, Map<String, Object> nextRow)
            throws SearchIndexLoadException, NumberFormatException {
        String METHODNAME = "multiplex(Map, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { currentRow, nextRow});
        }

        if (nextRow == null) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, currentRow);
            }

            return currentRow;
        }

        // The columns are copied into arrays first because currentRow and nextRow can be the same
        // map, as in the first call from next(), and adding keys to a HashMap while iterating its
        // entry set fails. It also means dynamic fields written in this call are not available as
        // pattern variables.
        Set<Entry<String, Object>> fields = nextRow.entrySet();
        String[] sourceFieldNames = new String[fields.size()];
        Object[] sourceFieldValues = new Object[fields.size()];
        int totalEntries = 0;
        for (Entry<String, Object> field : fields) {
            sourceFieldNames[totalEntries] = field.getKey();
            sourceFieldValues[totalEntries] = field.getValue();
            totalEntries++;
        }

        Iterator<Entry<String, String>> iterator = iDynamicFieldMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();

            String origDynamicFieldName = entry.getKey();
            String dynamicFieldName = origDynamicFieldName;
            String dynamicFieldValue = entry.getValue();
            Object dynamicFieldNativeValue = null;
            Integer indexingAction = iIndexingActionMap.get(origDynamicFieldName);

            boolean hasDynamicNameNeedReplace = true;
            boolean hasDynamicValueNeedReplace = true;
            // Each column is tried once as a %column% variable in the name and value patterns, in
            // the map's iteration order. StringUtils.replaceOnce replaces only the first
            // occurrence, so a pattern naming the same column twice keeps its second occurrence.
            // Example: name pattern price_%store% with store = 10 gives price_10; a null column
            // value becomes an empty string.
            for (int i = 0; (hasDynamicNameNeedReplace || hasDynamicValueNeedReplace) && i < totalEntries; i++) {
                String variableName = '%' + sourceFieldNames[i] + '%';

                if (hasDynamicNameNeedReplace && dynamicFieldName.indexOf(variableName) != -1) {
                    if (dynamicFieldName.indexOf("%") == -1) {
                        hasDynamicNameNeedReplace = false;
                    }
                    else {
                        String variableValue = (sourceFieldValues[i] == null) ? "" : sourceFieldValues[i].toString();
                        dynamicFieldName = StringUtils.replaceOnce(dynamicFieldName, variableName, variableValue);
                    }
                }

                if (hasDynamicValueNeedReplace && dynamicFieldValue != null && dynamicFieldValue.indexOf(variableName) >= 0) {
                    if (dynamicFieldValue.indexOf("%") == -1) {
                        hasDynamicValueNeedReplace = false;
                    }
                    else if (dynamicFieldValue.equals(variableName)) {
                        dynamicFieldNativeValue = sourceFieldValues[i];
                        dynamicFieldValue = null;
                    }
                    else {
                        String variableValue = (sourceFieldValues[i] == null) ? "" : sourceFieldValues[i].toString();
                        dynamicFieldValue = StringUtils.replaceOnce(dynamicFieldValue, variableName, variableValue);
                    }
                }
            }

            // Check cache, if there is no name saved previously, then add the one constructed here.
            String fieldName = iCachedFieldNameMap.get(dynamicFieldName);
            if (fieldName == null) {
                iCachedFieldNameMap.put(dynamicFieldName, dynamicFieldName);
            }
            else {
                // Although both names are the same, but to save footprint we use the name from the cache
                dynamicFieldName = fieldName;
            }

            // Check cache, if there is no value saved previously, then add the one constructed here.
            if (dynamicFieldValue != null) {
                String fieldValue = iCachedFieldValueMap.get(dynamicFieldValue);
                if (fieldValue == null) {
                    iCachedFieldValueMap.put(dynamicFieldValue, dynamicFieldValue);
                }
                else {
                    // Although both values are the same, but to save footprint we use the value from the cache
                    dynamicFieldValue = fieldValue;
                }
            }
            else {
                if (dynamicFieldNativeValue != null && dynamicFieldNativeValue instanceof String) {
                    // A string native value is handled as a plain value so that it goes through the value cache
                    dynamicFieldValue = (String) dynamicFieldNativeValue;

                    String fieldValue = iCachedFieldValueMap.get(dynamicFieldValue);
                    if (fieldValue == null) {
                        iCachedFieldValueMap.put(dynamicFieldValue, dynamicFieldValue);
                    }
                    else {
                        // Although both values are the same, but to save footprint we use the value from the cache
                        dynamicFieldValue = fieldValue;
                    }

                    dynamicFieldNativeValue = null;
                }
            }

            // REPLACE keeps the value from the last merged row of the run.
            if (indexingAction == SearchIndexLoadConstants.DYNAMIC_FIELD_ACTION_CODE_REPLACE) {
                if (dynamicFieldNativeValue != null) {
                    currentRow.put(dynamicFieldName, dynamicFieldNativeValue);
                }
                else {
                    currentRow.put(dynamicFieldName, dynamicFieldValue);
                }
            }
            else if (indexingAction == SearchIndexLoadConstants.DYNAMIC_FIELD_ACTION_CODE_SUM) {
                // SUM: when both a previous value and an addend exist, each is converted to double
                // and added, so 5 then 7 gives 12.0. The first value is stored as is, without
                // conversion.
                Object value = currentRow.get(dynamicFieldName);
                // A single-token value pattern keeps its native value; a null value leaves the sum unchanged.
                Object addend = (dynamicFieldNativeValue != null) ? dynamicFieldNativeValue : dynamicFieldValue;
                if (value != null && addend != null) {
                    currentRow.put(dynamicFieldName, SearchIndexLoadHelper.convertToDouble(dynamicFieldName, value) + SearchIndexLoadHelper.convertToDouble(dynamicFieldName, addend));
                }
                else if (value == null) {
                    currentRow.put(dynamicFieldName, addend);
                }
            }
            else if (indexingAction == SearchIndexLoadConstants.DYNAMIC_FIELD_ACTION_CODE_APPEND) {
                // APPEND: each merged row adds one element, null included, to a list created on
                // first use. The first row counts once, since next() multiplexes it only into
                // itself, so three rows with one key give a three-element list. Actions other than
                // these three leave the document unchanged.
                List<Object> dynamicFieldValueList = (List<Object>) currentRow.get(dynamicFieldName);
                if (dynamicFieldValueList == null) {
                    dynamicFieldValueList = new ArrayList<Object>();
                }

                if (dynamicFieldNativeValue != null) {
                    dynamicFieldValueList.add(dynamicFieldNativeValue);
                }
                else {
                    dynamicFieldValueList.add(dynamicFieldValue);
                }

                currentRow.put(dynamicFieldName, dynamicFieldValueList);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, currentRow);
        }

        return currentRow;
    }
}
