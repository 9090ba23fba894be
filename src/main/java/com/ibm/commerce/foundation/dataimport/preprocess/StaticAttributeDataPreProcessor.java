package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.ColumnColumn;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.DataProcessingConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.Mapping;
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
 * This is a concrete implementation of an {@link AbstractDataPreProcessor data preprocessor}
 * that extracts the data from a database using a SELECT statement and a key mapping
 * to transform the data into a JOB table used when building the search engine index.
 * This implementation reads multiple columns within multiple rows of the query result
 * for the same key and combines the values of each mapped column into a single column
 * of one row in the JOB table.
 */

public class StaticAttributeDataPreProcessor extends
		AbstractDataPreProcessor implements DataPreProcessor {
	
	private static final String COPYRIGHT =
		    "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = StaticAttributeDataPreProcessor.class.getName();

	// Setup the trace logger
	private static final Logger LOGGER = LoggingHelper.getLogger(StaticAttributeDataPreProcessor.class);
	
	// Upper-case names of the CLOB columns in the current result set
	protected List<String> clobList = null;
	
	@Override
	public void process(DataProcessingConfig dataProcessingConfig, Connection connection,
			boolean fullBuild, String localeName, boolean bJ2SE) throws SQLException,
			DataImportApplicationException {
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {Boolean.toString(fullBuild)});
		}		
		
		// Check to see if we need to trace parameters going into the database
		final boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
				
		// Parse the config info and reading table, query and property info
		String tableName = dataProcessingConfig.getTableName();
		String tableDefinition = dataProcessingConfig.getTableDefinition();
		String querySQL = dataProcessingConfig.getSQL();
		Long batchSize = dataProcessingConfig.getBatchSize();
		int fetchSize = dataProcessingConfig.getFetchSize();
		String indexName = dataProcessingConfig.getIndexName();
		String indexDefinition = dataProcessingConfig.getIndexDefinition();
		Map propertyMap = dataProcessingConfig.getPropertyMap();
		Mapping mapping = dataProcessingConfig.getMapping();
		
		// Set and init the propertyMap
		setAndInitConfigPropertyMap(propertyMap);
		
		// Check if we should load published data only
		boolean isPublishedOnly = false;
		Object publishedOnly = propertyMap.get("publishedOnly");
		if(publishedOnly != null){
			isPublishedOnly = Boolean.valueOf(String.valueOf(publishedOnly));
		}
		
		//check if perform deep unpublish
		boolean isDeepUnpublish = false;
		Object deepUnpublish = propertyMap.get("enableDeepUnpublish");
		if(deepUnpublish != null){
			isDeepUnpublish = Boolean.valueOf(String.valueOf(deepUnpublish));
		}
		
		// Defaults to true; only an explicit property value turns it off.
		boolean isDeleteFromDeltaTable = true;
		Object deleteFromDeltaTable = propertyMap.get("deleteFromDeltaTable");
		if(deleteFromDeltaTable != null){
			isDeleteFromDeltaTable = Boolean.valueOf(String.valueOf(deleteFromDeltaTable));
		}
		
		// Always false here, so the early return below never runs; the real skip decision is made
		// later per table name.
		boolean skipProcessing = false;
	
		if(skipProcessing){
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[] {
						0,
						DataImportHelper.convertMillisecondsToSeconds(0),
						DataImportHelper.convertMillisecondsToSeconds(0),
						DataImportHelper.convertMillisecondsToSeconds(0)
						});	
			}
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Skipping " + tableName);
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		// Get mapping information
		String queryKeyColumnName = mapping.getQueryKeyColumnName();
		String tableKeyColumnName = mapping.getTableKeyColumnName();
		List<ColumnColumn> ccMappings = mapping.getColumnColumns();
		
		/*
		 * For sharding, replace the entry table tag with the assigned shard table name
		 */
		String entryTable = (String) dataProcessingConfig.getEnvironmentPropertyValue("shardEntryTable");
		// Must run before the query is inspected for parameter names, since the substituted table
		// name becomes part of the SQL text.
		querySQL = replaceEntryTableTag(querySQL, entryTable);
		
		Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
		// The per-language loop runs only when a master catalog is known and the table name
		// carries the language tag; otherwise the table is built once with no language_id
		// parameter.
		if (masterCatalogId == null || !dataProcessingConfig.getTableName().contains("#lang_tag#")) {
			// Perform processing if we don't need to loop over multiple languages.

			String summaryInfo = DataImportHelper.getLocalizedMessage("_INFO_DI_CONFIG_SUMMARY", new Object[] {tableName, fetchSize, batchSize});
			addJobSummary(summaryInfo);
			if (traceEnabled || (bJ2SE && LOGGER.isLoggable(Level.INFO))) {
				LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[] {tableName, fetchSize, batchSize});
			}
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"tableDefinition: " + tableDefinition);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"querySQL: " + querySQL);
			}
		
			// Drop old table if needed and create the new table & index
			createDBTable(connection, tableName, tableDefinition, bJ2SE);
			if(indexDefinition != null){
				createDBIndex(connection, indexDefinition, bJ2SE);
			}

			// Skip filling the TI_CEPUB tables unless deep unpublish is enabled
			skipProcessing = false;
			// TI_CEPUB tables are still dropped and recreated above, so when deep unpublish is off
			// they are left empty rather than stale.
			if (tableName.startsWith("TI_CEPUB") && isDeepUnpublish == false) {
				skipProcessing = true;
			}
	
			if(skipProcessing){
				if (bJ2SE && LOGGER.isLoggable(Level.INFO)) {
					LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[] {
							0,
							DataImportHelper.convertMillisecondsToSeconds(0),
							DataImportHelper.convertMillisecondsToSeconds(0),
							DataImportHelper.convertMillisecondsToSeconds(0)
							});	
				}
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Skipping " + tableName);
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;	
			}	
		
		Map<String, List> paramValues = new HashMap<String, List>();
			
		// Set the static sql parameter values if applicable
		if(querySQL.contains("unpublished")){
			List<Integer> published = new ArrayList<Integer>();
			published.add(1);
			paramValues.put("published", published);
			List<Integer> unpublished = new ArrayList<Integer>();
			if(isPublishedOnly){
				unpublished.add(1);
			}
			else{
				unpublished.add(0);
			}
			
			paramValues.put("unpublished", unpublished);
		}
		
		// A query with a start_value range needs both startValue and endValue environment values;
		// a missing one is an error, and a non-numeric value fails in Long.valueOf.
		if(querySQL.contains("start_value")){
			String beginStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("startValue");
			String endStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("endValue");
			if (beginStrValue == null) {
				throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[] {"startValue"}, CLASSNAME, METHODNAME);
			}
			else if(endStrValue == null) {
				throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[] {"endValue"}, CLASSNAME, METHODNAME);
			}
			else{
				List<Long> startValue = new ArrayList<Long>();
				startValue.add(Long.valueOf(beginStrValue));
				List<Long> endValue = new ArrayList<Long>();
				endValue.add(Long.valueOf(endStrValue));
				paramValues.put("start_value", startValue);
				paramValues.put("end_value", endValue);
			}
		}
		
		// Create an array of table column names
		List<String> tableColumnNames = new ArrayList<String>();
		Iterator<ColumnColumn> contentMappings = ccMappings.iterator();
		while(contentMappings.hasNext()){
			tableColumnNames.add(contentMappings.next().getTableColumnName());
		}

		// Extract data from query and write to the JOB table
		
		String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColumnNames);
	
		// Update the query to include parameters and execute the query to get the data
		PreparedStatement insertStmt = connection.prepareStatement(insertSQL);
		SQLStatementParameterInfo paraInfo = substituteParameters(querySQL,paramValues);
		// Parameters are bound in the order returned by substituteParameters, which is the order
		// placeholders appear in the rewritten SQL; JDBC indexes start at 1.
		PreparedStatement queryStmt = connection.prepareStatement(paraInfo.getSql());
		List pValues = paraInfo.getParamValues();
		for(int i=0; i<pValues.size(); i++){
            queryStmt.setObject(i + 1, pValues.get(i));
		}				
			
		// Execute the query
		long startTime = System.currentTimeMillis();
		ResultSet queryRS = queryStmt.executeQuery();
		long queryTime = System.currentTimeMillis() - startTime;

		// Read the result set and write data to the JOB tables
		Object last_id = null;
		Object id = null;
		Map<String, StringBuffer> contents = null;
		long count = 0;			
		// Computed from the live result set metadata, because readContentColumns consults this
		// field for every row.
		clobList = getUpperCLOBColumnName(queryRS);
		int batchCount = 0;
		startTime = System.currentTimeMillis();
		long writeTime = 0;
		// The query must return rows ordered by the key column: rows with the same key are merged
		// only while they arrive consecutively, so a key that reappears later produces a second
		// JOB row for that key.
		if (batchSize > 1) {
			while (queryRS.next()) {
				id = queryRS.getObject(queryKeyColumnName);

				// The first row only starts the accumulation; a JOB row is written when the key
				// changes, so each row is always one key behind the result set.
				if (last_id == null) {
					contents = new HashMap<String, StringBuffer>();
					last_id = id;
					this.readContentColumns(queryRS,contents, ccMappings);
					// continue reading the rest of the columns (LOOP)
				}
				else if (id.equals(last_id)) {
					this.readContentColumns(queryRS, contents, ccMappings);
					// continue reading the rest of the columns (LOOP)
				}
				else {
					// count holds rows added to the current batch; when it equals batchSize the
					// batch is written and count restarts at 0. With batchSize 100 and 250 keys,
					// two full batches go out here and the last 50 go out after the loop.
					count++;

					this.insertColumns(insertStmt, last_id, contents, tableColumnNames);

					insertStmt.addBatch();
					// Write the batch once it is full
					if (count == batchSize) {
						long writeStartTime = System.currentTimeMillis();
						this.populateTable(insertStmt, batchSize, connection, bJ2SE);
						writeTime += (System.currentTimeMillis() - writeStartTime);
						count = 0;
						batchCount++;
					}

					// A fresh map is needed per key so values from the previous key are not
					// appended to the next one.
					contents = null;
					contents = new HashMap<String, StringBuffer>();
					last_id = id;
					this.readContentColumns(queryRS, contents, ccMappings);
				}
			}
		}
		else {
			// With batchSize of 1 or less, each finished key is written immediately without
			// addBatch, so populateTable must execute the single pending row itself.
			while (queryRS.next()) {
				id = queryRS.getObject(queryKeyColumnName);

				if (last_id == null) {
					contents = new HashMap<String, StringBuffer>();
					last_id = id;
					this.readContentColumns(queryRS,contents, ccMappings);
					// continue reading the rest of the columns (LOOP)
				}
				else if (id.equals(last_id)) {
					this.readContentColumns(queryRS, contents, ccMappings);
					// continue reading the rest of the columns (LOOP)
				}
				else {

					this.insertColumns(insertStmt, last_id, contents, tableColumnNames);

					long writeStartTime = System.currentTimeMillis();
					this.populateTable(insertStmt, batchSize, connection, bJ2SE);
					writeTime += (System.currentTimeMillis() - writeStartTime);
					contents = null;
					contents = new HashMap<String, StringBuffer>();
					last_id = id;
					this.readContentColumns(queryRS, contents, ccMappings);
				}
			}
		}		

		// Write the final row
		if (last_id != null){
			this.insertColumns(insertStmt, last_id, contents, tableColumnNames);

			//if there are earlier rows that were batched before the final row
			if (batchSize > 1) {
				insertStmt.addBatch();
			}

			long writeStartTime = System.currentTimeMillis();
			this.populateTable(insertStmt, batchSize, connection, bJ2SE);
			writeTime += (System.currentTimeMillis() - writeStartTime);
			// batchCount counts the final write even when it holds only the remaining rows of a
			// partial batch.
			batchCount++;
		}

		// Clean up JDBC resources
		queryStmt.close();
		insertStmt.close();
		String execSummary = DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY", new Object[] {
			batchCount,
			DataImportHelper.convertMillisecondsToSeconds(queryTime),
			DataImportHelper.convertMillisecondsToSeconds((System.currentTimeMillis() - startTime - writeTime)),
			DataImportHelper.convertMillisecondsToSeconds(writeTime)
			});
			addJobSummary(execSummary);			
		// Only the standalone path commits; otherwise the connection's transaction is left for the
		// caller to manage.
		if (bJ2SE) {
			connection.commit();
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[] {
							batchCount,
							DataImportHelper.convertMillisecondsToSeconds(queryTime),
							DataImportHelper.convertMillisecondsToSeconds((System.currentTimeMillis() - startTime - writeTime)),
							DataImportHelper.convertMillisecondsToSeconds(writeTime)
							});	
			}
		}
		}
		else {
			// Set up table names and query SQL.
			//
			// The same table configuration is processed once per language ID.
			// If the table name has a substitution variable for the language tag,
			// the tag is replaced for each language and the language ID is added
			// to the query parameters below.

			List<Integer> langIds = getLanguageIds(localeName, masterCatalogId, connection);
			if (langIds != null) {
				// The tagged query is kept so each language starts from the original text instead
				// of one already substituted for the previous language.
				String querySQLWithLangTag = querySQL;
				Iterator<Integer> iter = langIds.iterator();
				while (iter.hasNext()) {
					Integer languageId = iter.next();

					String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
					// Table, definition and query are rebuilt from the configuration for each
					// language, so each language gets its own JOB table.
					tableName = replaceTableLanguageTag(dataProcessingConfig.getTableName(), lang_tag_value);
					tableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);
					querySQL = replaceTableLanguageTag(querySQLWithLangTag, lang_tag_value);
					
					String summaryInfo = DataImportHelper.getLocalizedMessage("_INFO_DI_CONFIG_SUMMARY", new Object[] {tableName, fetchSize, batchSize});
					addJobSummary(summaryInfo);
					if (traceEnabled || (bJ2SE && LOGGER.isLoggable(Level.INFO))) {
						LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[] {tableName, fetchSize, batchSize});
					}
					if (traceEnabled) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"tableDefinition: " + tableDefinition);
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"querySQL: " + querySQL);
					}
					
					// Drop old table if needed and create the new table & index				
					createDBTable(connection, tableName, tableDefinition, bJ2SE);
					
					// The index name and definition are likewise rebuilt per language; with no
					// index name no index is created.
					String indexNameWithLangTag = dataProcessingConfig.getIndexName();
					if(indexNameWithLangTag != null){
						indexName = replaceTableLanguageTag(indexNameWithLangTag, lang_tag_value);
						indexDefinition =replaceTableLanguageTag(dataProcessingConfig.getIndexDefinition(), lang_tag_value);
						if (traceEnabled) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"indexName: " + indexName + " indexDefinition: " + indexDefinition);
						}
						createDBIndex(connection, indexDefinition, bJ2SE);
					}
					
					// language_id, published and unpublished are always supplied in this branch,
					// whether or not the query uses them.
					Map<String, List> paramValues = new HashMap<String, List>();

					// Set the static sql parameter values if applicable
					List<Integer> langs = new ArrayList<Integer>();
					langs.add(languageId);
					paramValues.put("language_id", langs);
					List<Integer> published = new ArrayList<Integer>();
					published.add(1);
					paramValues.put("published", published);
					List<Integer> unpublished = new ArrayList<Integer>();
					if(isPublishedOnly){
						unpublished.add(1);
					}
					else{
						unpublished.add(0);
					}
					paramValues.put("unpublished", unpublished);
					
					if(querySQL.contains("start_value")){
						String beginStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("startValue");
						String endStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("endValue");
						if (beginStrValue == null) {
							throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[] {"startValue"}, CLASSNAME, METHODNAME);
						}
						else if(endStrValue == null) {
							throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[] {"endValue"}, CLASSNAME, METHODNAME);
						}
						else{
							List<Long> startValue = new ArrayList<Long>();
							startValue.add(Long.valueOf(beginStrValue));
							List<Long> endValue = new ArrayList<Long>();
							endValue.add(Long.valueOf(endStrValue));
							paramValues.put("start_value", startValue);
							paramValues.put("end_value", endValue);
						}
					}
							
					// Create an array of table column names
					List<String> tableColumnNames = new ArrayList<String>();
					Iterator<ColumnColumn> contentMappings = ccMappings.iterator();
					while(contentMappings.hasNext()){
						tableColumnNames.add(contentMappings.next().getTableColumnName());
					}

					// Extract data from query and write to the JOB table
					
					String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColumnNames);

					// Update the query to include parameters and execute the query to get the data
					SQLStatementParameterInfo paraInfo = substituteParameters(querySQL,paramValues);
					PreparedStatement insertStmt = connection.prepareStatement(insertSQL);
					PreparedStatement queryStmt = connection.prepareStatement(paraInfo.getSql());
					queryStmt.setFetchSize(fetchSize);
					List pValues = paraInfo.getParamValues();
					for(int i=0; i<pValues.size(); i++){
						queryStmt.setObject(i + 1, pValues.get(i));
					}
					// Execute the query
					long startTime = System.currentTimeMillis();
					ResultSet queryRS = queryStmt.executeQuery();
					long queryTime = System.currentTimeMillis() - startTime;
					
					// Read the result set and write data to the JOB tables
					Object last_id = null;
					Object id = null;
					// One map is reused for all keys and cleared at each key change, unlike the
					// single-table branch which allocates a new map.
					Map<String, StringBuffer> contents = new HashMap<String, StringBuffer>();			
					clobList = getUpperCLOBColumnName(queryRS);
					int batchCount = 0;
					startTime = System.currentTimeMillis();
					long writeTime = 0;
					if (batchSize > 1) {
						long count = 0;

						while (queryRS.next()) {
							id = queryRS.getObject(queryKeyColumnName);

							if (last_id == null) {
								last_id = id;
								this.readContentColumns(queryRS,contents, ccMappings);
								// continue reading the rest of the columns (LOOP)
							}
							else if (id.equals(last_id)) {
								this.readContentColumns(queryRS, contents, ccMappings);
								// continue reading the rest of the columns (LOOP)
							}
							else {
								this.insertColumns(insertStmt, last_id, contents, tableColumnNames);

								count++;

								insertStmt.addBatch();
								if (count == batchSize) {
									long writeStartTime = System.currentTimeMillis();
									this.populateTable(insertStmt, batchSize, connection, bJ2SE);
									writeTime += (System.currentTimeMillis() - writeStartTime);
									count = 0;
									batchCount++;
								}

								contents.clear();
								last_id = id;
								this.readContentColumns(queryRS, contents, ccMappings);
							}
						}
					}
					else {
						while (queryRS.next()) {
							id = queryRS.getObject(queryKeyColumnName);

							if (last_id == null) {
								last_id = id;
								this.readContentColumns(queryRS,contents, ccMappings);
								// continue reading the rest of the columns (LOOP)
							}
							else if (id.equals(last_id)) {
								this.readContentColumns(queryRS, contents, ccMappings);
								// continue reading the rest of the columns (LOOP)
							}
							else {
								this.insertColumns(insertStmt, last_id, contents, tableColumnNames);

								long writeStartTime = System.currentTimeMillis();
								this.populateTable(insertStmt, batchSize, connection, bJ2SE);
								writeTime += (System.currentTimeMillis() - writeStartTime);
								contents.clear();
								last_id = id;
								this.readContentColumns(queryRS, contents, ccMappings);
							}
						}
					}
					// The result set is closed before the final write because only the buffered
					// contents are needed from here on.
					queryRS.close();
					queryStmt.close();

					// Write the final row
					if (last_id != null){
						this.insertColumns(insertStmt, last_id, contents, tableColumnNames);

						//if there are earlier rows that were batched before the final row
						if (batchSize > 1) {
							insertStmt.addBatch();
						}

						long writeStartTime = System.currentTimeMillis();
						this.populateTable(insertStmt, batchSize, connection, bJ2SE);
						writeTime += (System.currentTimeMillis() - writeStartTime);
						batchCount++;
					}
					insertStmt.close();
					String execSummary = DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY", new Object[] {
						batchCount,
						DataImportHelper.convertMillisecondsToSeconds(queryTime),
						DataImportHelper.convertMillisecondsToSeconds((System.currentTimeMillis() - startTime - writeTime)),
						DataImportHelper.convertMillisecondsToSeconds(writeTime)
						});
					addJobSummary(execSummary);					
					if (bJ2SE) {
						connection.commit();
						if (LOGGER.isLoggable(Level.INFO)) {
							LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[] {
										batchCount,
										DataImportHelper.convertMillisecondsToSeconds(queryTime),
										DataImportHelper.convertMillisecondsToSeconds((System.currentTimeMillis() - startTime - writeTime)),
										DataImportHelper.convertMillisecondsToSeconds(writeTime)
										});
						}
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "process(DataProcessingConfig, Connection, boolean)");
		}
	}
	
	/**
	 * Reads a single row from the result set and populates the Map with accumulated values for each column written to the JOB table. This accumulation represents
	 * multiple rows being read from the result set that write to the same row in the JOB table.
	 * 
	 * @param rs
	 *            The current result set being read from.
	 * @param contents
	 *            The accumulated values, keyed by JOB table column name.
	 * @param ccMappings
	 *            The mappings from query columns to JOB table columns.
	 * @throws SQLException
	 *             Exception thrown when an error occurs reading from the result set.
	 */
	 @SuppressWarnings("unchecked")
	 protected void readContentColumns(ResultSet rs,Map<String, StringBuffer> contents, List<ColumnColumn> ccMappings) throws SQLException{
		final String METHODNAME = "readContentColumns(Object, ResultSet, Map, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}				

		Iterator<ColumnColumn> ccmIter = ccMappings.iterator();
		while(ccmIter.hasNext()){
			ColumnColumn mapping = ccmIter.next();
			String contentQueryColName = mapping.getQueryColumnName(); 
			String contentTableColName = mapping.getTableColumnName();
			Object qValue = null;

			// Read CLOB columns as strings
			if (clobList.contains(contentQueryColName.toUpperCase(Locale.ENGLISH))) {
				// CLOB columns are read as strings so the text, not a locator object, is appended
				// to the buffer.
				qValue = rs.getString(contentQueryColName);
			}
			else {
				qValue = rs.getObject(contentQueryColName);
			}
			// Null column values are skipped, so they add neither a value nor a separator.
			if(qValue != null){
				
				StringBuffer newValue = new StringBuffer();
				newValue.append(qValue);
				
				// For a SEQUENCE column only the first comma, and only when not at position 0,
				// becomes a dot, e.g. "1,5" becomes "1.5", so the value has a dot decimal
				// separator.
				if(contentTableColName.equalsIgnoreCase("SEQUENCE")){
					int idx = newValue.indexOf(",");
					if(idx > 0){
						newValue.setCharAt(idx, '.');
					}
				}
				// The first value for a column starts its buffer; later rows of the same key
				// append the mapping's separator and then the value, e.g. "red", "blue" with
				// separator ";" give "red;blue".
				StringBuffer contentValues = contents.get(contentTableColName);
				if(contentValues == null){
					contents.put(contentTableColName, newValue);
				}
				else{
					contentValues.append(mapping.getSeparator()).append(newValue);
				}		
			}			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}	
	

	/**
	 * Returns upper-cased names of CLOB and DBCLOB columns; the lookup in readContentColumns is
	 * case-sensitive, so query column names in the mapping must also be upper case to be read as
	 * strings.
	 */
	private List<String> getUpperCLOBColumnName(ResultSet rs) throws SQLException {
		final String METHODNAME = "getUpperCLOBColumnName(ResultSet)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		ResultSetMetaData meta = rs.getMetaData();
		List<String> columns = new ArrayList<String>();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			if (meta.getColumnTypeName(i).equalsIgnoreCase("CLOB")
					|| meta.getColumnTypeName(i).equalsIgnoreCase("DBCLOB")) {
				// Locale.ENGLISH keeps upper-casing independent of the default locale, which could
				// otherwise change letters such as "i".
				columns.add(meta.getColumnName(i).toUpperCase(Locale.ENGLISH));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,columns);
		}
		return columns;
	}

}
