/*
 * Builds a flattened staging table for data import. It runs a configured query, groups consecutive
 * result rows that share a key column value, and joins each mapped column's non-null values with
 * that mapping's separator. It then writes one row per key through an insert statement on the
 * table passed to createDBTable. process drives the flow: once, or, when a master catalog ID is
 * set and the table name carries the #lang_tag# token, once per language with the token replaced
 * in the table, index and SQL text. Before rows are read, getUpperCLOBColumnName fills the shared
 * clobList field from the result metadata, and readContentColumns uses it to read CLOB columns as
 * strings.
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
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Relies on inherited helpers (createDBTable, createDBIndex, constructInsertStatement,
 * substituteParameters, populateTable, getLanguageIds, replaceTableLanguageTag) for the database
 * work; this class decides the order of those calls and how query rows are merged.
 */
public class StaticAttributeDataPreProcessor extends AbstractDataPreProcessor implements DataPreProcessor {

    
    private static final String      COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    // Logger
    private static final String CLASSNAME = StaticAttributeDataPreProcessor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(StaticAttributeDataPreProcessor.class);
    
    /**
     * Upper-cased names of the CLOB and DBCLOB columns in the most recent query result; process
     * reassigns it for every query it runs, and readContentColumns reads it for each row.
     */
    protected List<String> clobList = null;
    
    /**
     * Reads every setting from the processing config, then takes either a single pass or one pass
     * per language. Each pass creates the table and optional index, prepares the insert, runs the
     * query and merges rows by key. Rows must arrive ordered by the query key column: only
     * consecutive rows with equal keys are merged, so a key that reappears later yields a second
     * insert row.
     */
    @Override
    public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig,
            Connection con, boolean fullBuild, String locale, boolean isJ2SE) throws SQLException, DataImportApplicationException {
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{Boolean.toString(fullBuild)});

        // Cached once and used to decide whether table definitions and SQL text are traced.
        boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
        String tableName = dataProcessingConfig.getTableName();
        String tableDefinition = dataProcessingConfig.getTableDefinition();
        String querySQL = dataProcessingConfig.getSQL();
        Long batchSize = dataProcessingConfig.getBatchSize();
        int fetchSize = dataProcessingConfig.getFetchSize();
        String indexName = dataProcessingConfig.getIndexName();
        String indexDefinition = dataProcessingConfig.getIndexDefinition();
        Map propertyMap = dataProcessingConfig.getPropertyMap();
        DataImportPreProcessConfig.Mapping mapping = dataProcessingConfig.getMapping();
        
        // Registers the property map through the inherited setup before any table or query work
        // starts.
        setAndInitConfigPropertyMap(propertyMap);

        boolean isPublishedOnly = false;
        Object publishedOnly = propertyMap.get("publishedOnly");
        if (publishedOnly != null) {
            // Boolean.valueOf on the string form is true only for "true" in any letter case, so a
            // value such as "yes" or 1 leaves isPublishedOnly false.
            isPublishedOnly = Boolean.valueOf(String.valueOf(publishedOnly));
        }
        
        String queryKeyColumnName = mapping.getQueryKeyColumnName();
        String tableKeyColumnName = mapping.getTableKeyColumnName();
        List<DataImportPreProcessConfig.ColumnColumn> ccMappings = mapping.getColumnColumns();
        
        //Get the master catalog ID from property. The master catalog id will be used to detect if the loop
        //will be running all supported languages or not.
        Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
        // Both a master catalog ID and a #lang_tag# token in the table name are needed for the
        // per-language loop; if either is missing, one pass runs with the names exactly as
        // configured.
        if(masterCatalogId == null || !dataProcessingConfig.getTableName().contains("#lang_tag#")) { 
            // The configuration summary is logged at INFO when trace is on, or in a J2SE run with
            // INFO enabled.
            if (traceEnabled || (isJ2SE && LOGGER.isLoggable(Level.INFO)) ) {
                 LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", 
                         new Object[]{tableName, Integer.valueOf(fetchSize), batchSize});
            }

            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableDefinition: " + tableDefinition);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "querySQL: " + querySQL);
            }
            
            // The table and then the index are created before the insert is prepared; here the
            // index is built whenever an index definition is configured.
            createDBTable(con, tableName, tableDefinition, isJ2SE);
            if (indexDefinition != null) {
                createDBIndex(con, indexDefinition, isJ2SE);
            }
                        
            // The column order comes from the mappings, and the same list goes to
            // constructInsertStatement and insertColumns, so placeholder positions and bound
            // values line up.
            List<String> tableColumnNames = new ArrayList<String>();
            Iterator<DataImportPreProcessConfig.ColumnColumn> contentMappings = ccMappings.iterator();
            while (contentMappings.hasNext()) {
                tableColumnNames.add(contentMappings.next().getTableColumnName());
            }
            String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColumnNames);
            PreparedStatement insertStmt = con.prepareStatement(insertSQL);
            
            PreparedStatement queryStmt = null;
            
            // Bind parameters depending on the placeholders the query contains

            if (querySQL.contains("unpublished")) {
                Map<String, List> paramValues = new HashMap<String, List>();
                List<Integer> published = new ArrayList<Integer>();
                // published is bound to 1. unpublished is bound to 1 under publishedOnly and to 0
                // otherwise, so with publishedOnly both placeholders carry the same value.
                published.add(1);
                paramValues.put("published", published);
                List<Integer> unpublished = new ArrayList<Integer>();
                if(isPublishedOnly){
                    unpublished.add(1);
                }else{
                    unpublished.add(0);
                }

                paramValues.put("unpublished", unpublished);
                
                // substituteParameters returns rewritten SQL plus an ordered value list; JDBC
                // parameter positions start at 1, so list entry i is bound to position i+1.
                SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);

                queryStmt = con.prepareStatement(paraInfo.getSql());

                List pValues = paraInfo.getParamValues();
                for(int i = 0; i < pValues.size(); i++){
                    queryStmt.setObject(i+1, pValues.get(i));
                }
            }else if (querySQL.contains("start_value")) {

                // Both bounds come from environment properties. A missing one raises the
                // missing-parameter error naming it, and a non-numeric one makes Long.valueOf
                // throw NumberFormatException.
                String beginStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("startValue");
                String endStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("endValue");

                if(beginStrValue==null)
                    throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[]{"startValue"}, CLASSNAME, METHODNAME);

                if(endStrValue==null)
                    throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[]{"endValue"}, CLASSNAME, METHODNAME);

                Map<String, List> paramValues = new HashMap<String, List>();

                List<Long> startValue = new ArrayList<Long>();
                startValue.add(Long.valueOf(beginStrValue));
                List<Long> endValue = new ArrayList<Long>();
                endValue.add(Long.valueOf(endStrValue));

                paramValues.put("start_value", startValue);
                paramValues.put("end_value", endValue);
                SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);

                queryStmt = con.prepareStatement(paraInfo.getSql());

                List pValues = paraInfo.getParamValues();
                for(int i = 0; i < pValues.size(); i++){
                    queryStmt.setObject(i+1, pValues.get(i));
                }


            }else{

                // A query with neither placeholder is prepared as written, with nothing bound.
                queryStmt = con.prepareStatement(querySQL);
            }

            // queryTime covers executeQuery alone; startTime is reset afterwards to time row
            // processing.
            long startTime = System.currentTimeMillis();
            
            ResultSet queryRS = queryStmt.executeQuery();
            long queryTime = System.currentTimeMillis() - startTime;
            
            // last_id stays null until the first row is read, which marks that no group has
            // started; contents collects the current key's merged column values.
            Object last_id = null;
            Map<String, StringBuffer> contents = null;            
            long count = 0;
            
            // This must run before the first readContentColumns call, which looks up each query
            // column in clobList.
            clobList = getUpperCLOBColumnName(queryRS);    
            
            int batchCount = 0;
            startTime = System.currentTimeMillis();
            long writeTime = 0;
        	// Batch mode example with batchSize 2 and keys 1 to 5: key 1's row is added when key 2
        	// arrives (count 1), key 2's when 3 arrives (count 2, flush, batchCount 1), key 3's
        	// when 4 arrives, key 4's when 5 arrives (flush, batchCount 2), and key 5 is added and
        	// flushed after the loop (batchCount 3).
        	if (batchSize > 1) {
                while (queryRS.next()) {
                    Object id = queryRS.getObject(queryKeyColumnName);
                    if (last_id == null) {
                        contents = new HashMap<String, StringBuffer>();
                        last_id = id;
                        readContentColumns(queryRS, contents, ccMappings);
                    }
                    else if (id.equals(last_id)) {
                        readContentColumns(queryRS, contents, ccMappings);
                    }
                    else {
                        // count holds the rows added since the last flush; it resets to 0 once it
                        // reaches batchSize.
                        count++;

                        // A different key means the previous group is complete, so it is written
                        // first; a fresh map then starts the new group with the current row.
                        insertColumns(insertStmt, last_id, contents, tableColumnNames);
                        insertStmt.addBatch();
                        if (count == batchSize) {
                        	long writeStartTime = System.currentTimeMillis();
                            populateTable(insertStmt, batchSize, con, isJ2SE);
                            writeTime += System.currentTimeMillis() - writeStartTime;
                            count = 0;
                            batchCount++;
                        }
                        contents = null;
                        contents = new HashMap<String, StringBuffer>();
                        last_id = id;
                        readContentColumns(queryRS, contents, ccMappings);
                    }
                }
        	}
        	else {
                // Without batching, each completed group goes straight to populateTable after
                // insertColumns with no addBatch, and batchCount is not raised here, so only the
                // final write below counts.
                while (queryRS.next()) {
                    Object id = queryRS.getObject(queryKeyColumnName);
                    if (last_id == null) {
                        contents = new HashMap<String, StringBuffer>();
                        last_id = id;
                        readContentColumns(queryRS, contents, ccMappings);
                    }
                    else if (id.equals(last_id)) {
                        readContentColumns(queryRS, contents, ccMappings);
                    }
                    else {
                    	insertColumns(insertStmt, last_id, contents, tableColumnNames);
                        long writeStartTime = System.currentTimeMillis();
                        populateTable(insertStmt, batchSize, con, isJ2SE);
                        writeTime += System.currentTimeMillis() - writeStartTime;
                        contents = null;
                        contents = new HashMap<String, StringBuffer>();
                        last_id = id;
                        readContentColumns(queryRS, contents, ccMappings);
                    }
                }
        	}
                        
            // The last group is never followed by a new key, so it is written here. Example: rows
            // keyed 10, 10, 11 with NAME values a, b, c and separator ",": key 10 is written as
            // "a,b" when 11 arrives, and key 11 as "c" here. An empty result leaves last_id null
            // and writes nothing.
            if (last_id != null) {
            	insertColumns(insertStmt, last_id, contents, tableColumnNames);
            	// In batch mode the final row joins any pending rows (at most batchSize-1) in one
            	// last flush, and batchCount counts that flush.
            	if (batchSize > 1) {
            		insertStmt.addBatch();
            	}
            	long writeStartTime = System.currentTimeMillis();
            	populateTable(insertStmt, batchSize, con, isJ2SE);
            	writeTime += System.currentTimeMillis() - writeStartTime;
            	batchCount++;
            }
            queryStmt.close();
            insertStmt.close();

            // Only a J2SE run commits here. The summary reports batch count, query seconds,
            // processing seconds excluding writes, and write seconds.
            if (isJ2SE) {
                con.commit();
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY",
                            new Object[] {batchCount,
                                          DataImportHelper.convertMillisecondsToSeconds(queryTime),
                                          DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime),
                                          DataImportHelper.convertMillisecondsToSeconds(writeTime)});
                 }
            }
        } else {
             // The language IDs depend on the locale and the master catalog; a null list means no
             // table is built at all.
             List<Integer> langIds = getLanguageIds(locale, masterCatalogId, con);
             if (langIds != null) {
                 Iterator<Integer> iter = langIds.iterator();
                 while (iter.hasNext()) {
                     Integer languageId = iter.next();
                     // Each language's tag is applied to the original configured table name,
                     // definition and SQL, so one iteration's replacement never leaks into the
                     // next.
                     String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
                     tableName = replaceTableLanguageTag(dataProcessingConfig.getTableName(), lang_tag_value);
                     tableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);
                     querySQL = replaceTableLanguageTag(dataProcessingConfig.getSQL(), lang_tag_value);
                     

                     if (traceEnabled || (isJ2SE && LOGGER.isLoggable(Level.INFO)) ) {
                          LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", 
                                  new Object[]{tableName, Integer.valueOf(fetchSize), batchSize});
                     }

                     if (traceEnabled) {
                         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableDefinition: " + tableDefinition);
                         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "querySQL: " + querySQL);
                     }
                     
                     createDBTable(con, tableName, tableDefinition, isJ2SE);
                     // In this loop an index is built only when an index name is configured; both
                     // the name and the definition get the language tag.
                     String indexNameWithLangTag = dataProcessingConfig.getIndexName();
                     if (indexNameWithLangTag != null) {
                         indexName = replaceTableLanguageTag(indexNameWithLangTag, lang_tag_value);
                         indexDefinition = replaceTableLanguageTag(dataProcessingConfig.getIndexDefinition(), lang_tag_value);
                         if (traceEnabled) {
                             LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "indexName: " + indexName + " indexDefinition: " + indexDefinition);
                         }
                         createDBIndex(con, indexDefinition, isJ2SE);
                     }
                              
                     List<String> tableColumnNames = new ArrayList<String>();
                     Iterator<DataImportPreProcessConfig.ColumnColumn> contentMappings = ccMappings.iterator();
                     while (contentMappings.hasNext()) {
                         tableColumnNames.add(contentMappings.next().getTableColumnName());
                     }
                     String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColumnNames);
                     PreparedStatement insertStmt = con.prepareStatement(insertSQL);
                     
                     // language_id is bound to the current language. published and unpublished
                     // follow the same publishedOnly rule as the single pass and are supplied
                     // whatever the SQL contains.
                     Map<String, List> paramValues = new HashMap<String, List>();
                     List<Integer> langs = new ArrayList<Integer>();
                     langs.add(languageId);
                     paramValues.put("language_id", langs);
                     
                     List<Integer> published = new ArrayList<Integer>();
                     published.add(1);
                     
                     paramValues.put("published", published);
                     List<Integer> unpublished = new ArrayList<Integer>();
                     if(isPublishedOnly){
                         unpublished.add(1);
                     }else{
                         unpublished.add(0);
                     }

                     paramValues.put("unpublished", unpublished);
                     
                     SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);

                     PreparedStatement queryStmt = con.prepareStatement(paraInfo.getSql());
                     // The configured fetch size is applied to the query on this path.
                     queryStmt.setFetchSize(fetchSize);
                     List pValues = paraInfo.getParamValues();
                     for(int i = 0; i < pValues.size(); i++){
                         queryStmt.setObject(i+1, pValues.get(i));
                     }
                     long startTime = System.currentTimeMillis();
                     ResultSet queryRS = queryStmt.executeQuery();
                     long queryTime = System.currentTimeMillis() - startTime;
                     
                     Object last_id = null;
                     // One map per language is created here and cleared between groups instead of
                     // being replaced.
                     Map<String, StringBuffer> contents = new HashMap<String, StringBuffer>();
                     
                     clobList = getUpperCLOBColumnName(queryRS);
                     
                     int batchCount = 0;
                     startTime = System.currentTimeMillis();
                     long writeTime = 0;
                 	// Same grouping and flushing rules as the single pass; count is local to each
                 	// language, so every language starts its batches from zero.
                 	if (batchSize > 1) {
                 		long count = 0;
                        while (queryRS.next()) {
                            Object id = queryRS.getObject(queryKeyColumnName);
                            if (last_id == null) {
                                last_id = id;
                                readContentColumns(queryRS, contents, ccMappings);
                            }
                            else if (id.equals(last_id)) {
                                readContentColumns(queryRS, contents, ccMappings);
                            }
                            else {
                                insertColumns(insertStmt, last_id, contents, tableColumnNames);
                                count++;
                                insertStmt.addBatch();
                                if (count == batchSize) {
 	                               long writeStartTime = System.currentTimeMillis();
	                               populateTable(insertStmt, batchSize, con, isJ2SE);
	                               writeTime += System.currentTimeMillis() - writeStartTime;
	                               count = 0;
	                               batchCount++;
                                }
                               
                                contents.clear();
                                last_id = id;
                                readContentColumns(queryRS, contents, ccMappings);
                            }
                        }
                 	}
                 	else {
                         while (queryRS.next()) {
                             Object id = queryRS.getObject(queryKeyColumnName);
                             if (last_id == null) {
                                 last_id = id;
                                 readContentColumns(queryRS, contents, ccMappings);
                             }
                             else if (id.equals(last_id)) {
                                 readContentColumns(queryRS, contents, ccMappings);
                             }
                             else {
                                 insertColumns(insertStmt, last_id, contents, tableColumnNames);
                                 long writeStartTime = System.currentTimeMillis();
                                 populateTable(insertStmt, batchSize, con, isJ2SE);
                                 writeTime += System.currentTimeMillis() - writeStartTime;
                                 contents.clear();
                                 last_id = id;
                                 readContentColumns(queryRS, contents, ccMappings);
                             }
                         }
                 	}
                 	// The result set and query statement are closed before the final write, which
                 	// needs only insertStmt and the collected contents.
                 	queryRS.close();
	                queryStmt.close();
                     
                     // Writes the language's last group, adding it to the batch and counting one
                     // more flush exactly as in the single pass.
                     if (last_id != null) {
                         insertColumns(insertStmt, last_id, contents, tableColumnNames);
                     	if (batchSize > 1) {
                     		insertStmt.addBatch();
                     	}
                     	long writeStartTime = System.currentTimeMillis();
                     	populateTable(insertStmt, batchSize, con, isJ2SE);
                     	writeTime += System.currentTimeMillis() - writeStartTime;
                     	batchCount++;
                     }
                     insertStmt.close();

                     // In a J2SE run each language's rows are committed before the next language
                     // starts.
                     if (isJ2SE) {
                         con.commit();
                         if (LOGGER.isLoggable(Level.INFO)) {
                             LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY",
                                     new Object[] {batchCount,
                                                   DataImportHelper.convertMillisecondsToSeconds(queryTime),
                                                   DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime),
                                                   DataImportHelper.convertMillisecondsToSeconds(writeTime)});
                          }
                     }
                 }
             }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Adds one result row to contents, keyed by table column name. Example with separator ",":
     * values "red" then "blue" for one column across two rows give "red,blue". Null values are
     * skipped, so they add no separator, and a column whose values are all null gets no entry.
     */
    protected void readContentColumns(ResultSet rs,
            Map<String, StringBuffer> contents, List<DataImportPreProcessConfig.ColumnColumn> ccMappings) throws SQLException {

        final String METHODNAME = "readContentColumns(Object, ResultSet, Map, List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        Iterator<DataImportPreProcessConfig.ColumnColumn> ccmIter = ccMappings.iterator();
        
        while (ccmIter.hasNext()) {
            DataImportPreProcessConfig.ColumnColumn mapping = ccmIter.next();
            String contentQueryColName = mapping.getQueryColumnName();
            String contentTableColName = mapping.getTableColumnName();

            Object qValue = null;
            
            // clobList holds upper-cased names, so the configured query column name is upper-cased
            // before the lookup; any other column is read with getObject.
            if(clobList.contains(contentQueryColName.toUpperCase(Locale.ENGLISH))){
                // getString returns the CLOB text itself rather than a Clob object, whose toString
                // would otherwise be appended.
                qValue = rs.getString(contentQueryColName);
            }else{
                qValue = rs.getObject(contentQueryColName);
            }
                    
            if (qValue != null) {
                StringBuffer contentValues = (StringBuffer) contents.get(contentTableColName);
                // The first non-null value starts the buffer without a separator.
                if (contentValues == null) {
                    contentValues = new StringBuffer();
                    contentValues.append(qValue);
                    contents.put(contentTableColName, contentValues);
                }
                else {
                    // Later values are prefixed with the separator, so separators appear only
                    // between values.
                    contentValues.append(mapping.getSeparator());
                    contentValues.append(qValue);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Scans result columns 1 through the column count and collects those whose type name is CLOB
     * or DBCLOB in any case. Names come from getColumnName and are upper-cased with
     * Locale.ENGLISH, so the lookup in readContentColumns does not depend on the default locale's
     * case rules.
     */
    private List<String> getUpperCLOBColumnName(ResultSet rs) throws SQLException {

        final String METHODNAME = "getUpperCLOBColumnName(ResultSet)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        
        ResultSetMetaData meta = rs.getMetaData();
        List<String> columns = new ArrayList<String>();
        
        for(int i = 1; i <= meta.getColumnCount(); i++){
            if(meta.getColumnTypeName(i).equalsIgnoreCase("CLOB") || meta.getColumnTypeName(i).equalsIgnoreCase("DBCLOB")){
                columns.add(meta.getColumnName(i).toUpperCase(Locale.ENGLISH));
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, columns);
        // With no CLOB columns the list is empty rather than null, so readContentColumns can call
        // contains without a null check.
        return columns;
    }
   
}
