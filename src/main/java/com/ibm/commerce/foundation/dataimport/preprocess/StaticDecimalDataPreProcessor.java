/*
 * Builds a work table of decimal values keyed by one query column. process creates the table and
 * an optional index, then runs the configured query and folds consecutive rows that share a key
 * into one insert row. Each row goes through insertPriceColumns and is handed to populateTable.
 * This happens either one row at a time or in JDBC batches of the configured size.
 * readContentColumns gathers a key's values into a map shared with insertPriceColumns, and the map
 * is cleared whenever the key changes. The query must return rows sorted or grouped by the key,
 * because only adjacent rows are merged.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.ColumnColumn;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.DataProcessingConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.Mapping;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Pre-processor that copies BigDecimal columns from a source query into a target table, writing
 * one row per distinct run of key values.
 */
public class StaticDecimalDataPreProcessor extends AbstractDataPreProcessor
		implements DataPreProcessor {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private final static String CLASSNAME = StaticDecimalDataPreProcessor.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(StaticDecimalDataPreProcessor.class);

	/**
	 * Constructor.
	 */
	public StaticDecimalDataPreProcessor() {
		//	Do nothing.
	}

	/**
	 * Performs the data pre-processing task.
	 * @param dataProcessingConfig the pre-processing configuration
	 * @param connection the JDBC connection
	 * @param fullBuild true if full build, false if incremental build
	 * @param localeName the locale name
	 * @param j2seMode true if it is J2SE mode
	 * @throws SQLException if a database access error occurs
	 * @throws DataImportApplicationException if a required parameter is missing
	 */
	@Override
	public void process(DataProcessingConfig dataProcessingConfig,
			Connection connection, boolean fullBuild, String localeName, boolean j2seMode)
	throws SQLException, DataImportApplicationException {
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {Boolean.toString(fullBuild)});
		}
		// Retrieve the DB trace statement logging flag
		boolean dbTraceFlag = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		// Retrieve the pre-processor processing configuration items
		String tableName = dataProcessingConfig.getTableName();
		String tableDefinition = dataProcessingConfig.getTableDefinition();
		String querySQL = dataProcessingConfig.getSQL();
		Long batchSize = dataProcessingConfig.getBatchSize();
		int fetchSize = dataProcessingConfig.getFetchSize();
		Mapping mapping = dataProcessingConfig.getMapping();
		// Log useful information about the job to be executed
		String summaryInfo = DataImportHelper.getLocalizedMessage("_INFO_DI_CONFIG_SUMMARY", new Object[] {tableName, fetchSize, batchSize});
		this.addJobSummary(summaryInfo);
		// The configuration summary is always added to the job summary, but it goes to the log
		// only when DB tracing is on or, in J2SE mode, when INFO is loggable.
		if (dbTraceFlag || (j2seMode && LOGGER.isLoggable(Level.INFO))) {
			LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[] {tableName, fetchSize, batchSize});
		}
		if (dbTraceFlag) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableDefinition: " + tableDefinition);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "querySQL: " + querySQL);
		}
		// The query key column decides where one output row ends; the table key column becomes the
		// first placeholder of the insert statement.
		String queryKeyColumnName = mapping.getQueryKeyColumnName();
		String tableKeyColumnName = mapping.getTableKeyColumnName();

		List<ColumnColumn> ccMappings = mapping.getColumnColumns();
		// Create the DB table
		createDBTable(connection, tableName, tableDefinition, j2seMode);
		// Create the DB index, if specified
		String indexName = dataProcessingConfig.getIndexName();
		if (indexName != null) {
			String indexDefinition = dataProcessingConfig.getIndexDefinition();
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "indexName: " + indexName
						+ " indexDefinition: " + indexDefinition);
			}
			createDBIndex(connection, indexDefinition, j2seMode);
		}
		// The order of this list fixes the insert parameter order: insertPriceColumns binds
		// parameter 1 to the key and parameters 2 onwards to these names in turn.
		List<String> tableColumnNames = new ArrayList<String>();
		Iterator<ColumnColumn> contentMappings = ccMappings.iterator();
		while (contentMappings.hasNext()) {
			tableColumnNames.add((contentMappings.next()).getTableColumnName());
		}
		String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColumnNames);
		PreparedStatement insertStmt = connection.prepareStatement(insertSQL);
		Map<String, List> paramValues = new HashMap<String, List>();
		if (j2seMode) {
			// Only in J2SE mode is the entry-table tag replaced and the start_value/end_value
			// range bound; outside it the query runs as configured.
			String entryTable = (String)dataProcessingConfig.getEnvironmentPropertyValue("shardEntryTable");
			querySQL = replaceEntryTableTag(querySQL, entryTable);
			if (querySQL.contains("start_value")) {
				String beginStrValue = (String)dataProcessingConfig.getEnvironmentPropertyValue("startValue");
				String endStrValue = (String)dataProcessingConfig.getEnvironmentPropertyValue("endValue");
				// Check the start value is missing or not.
				if (beginStrValue == null) {
					throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER",
							new Object[] {"startValue"}, CLASSNAME, METHODNAME);
				}
				// Check the end value is missing or not.
				if (endStrValue == null) {
					throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER",
							new Object[] {"endValue"}, CLASSNAME, METHODNAME);
				}
				// Both bounds are parsed as Long, so a non-numeric property fails here with
				// NumberFormatException before any query runs.
				List<Long> startValue = new ArrayList<Long>();
				startValue.add(Long.valueOf(beginStrValue));
				List<Long> endValue = new ArrayList<Long>();
				endValue.add(Long.valueOf(endStrValue));
				paramValues.put("start_value", startValue);
				paramValues.put("end_value", endValue);
			}
		}
		PreparedStatement queryStmt = null;
		// With no range parameters the query is prepared verbatim; otherwise substituteParameters
		// rewrites it, and its values are bound by position starting at 1.
		if (!paramValues.isEmpty()) {
			// Substitute parameter values into the SQL statement
			SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);
			queryStmt = connection.prepareStatement(paraInfo.getSql());
			// Retrieve the substituted values from the parameter info
			List pValues = paraInfo.getParamValues();
			for (int i = 0; i < pValues.size(); i++) {
				// Access the parameter value by the index
				queryStmt.setObject(i + 1, pValues.get(i));
			}
		} else {
			queryStmt = connection.prepareStatement(querySQL);
		}
		queryStmt.setFetchSize(fetchSize);
		// Execute the query
		long startTime = System.currentTimeMillis();
		ResultSet queryRS = queryStmt.executeQuery();
		long queryTime = System.currentTimeMillis() - startTime;
		// Initialize the loop
		Object lastId = null;
		Map<String, BigDecimal> contents = new HashMap<String, BigDecimal>();
		int batchCount = 0;
		// The timer restarts here, so the read time reported later is the elapsed loop and flush
		// time minus the time spent in populateTable.
		startTime = System.currentTimeMillis();
		long writeTime = 0;
		// Example with batchSize 2 and keys A,A,B,C,C,D: seeing B adds A (count 1) and seeing C
		// adds B (count 2). That triggers populateTable and sets batchCount to 1. Seeing D adds C
		// (count 1), and after the loop D is added and flushed together with C, giving batchCount
		// 2.
		if (batchSize > 1) {
			long count = 0;
			while (queryRS.next()) {
				Object id = queryRS.getObject(queryKeyColumnName);
				if (lastId == null) {
					lastId = id;
					readContentColumns(queryRS, contents, ccMappings);
				} else {
					// A repeated key reads the row into the same map, so for each mapped column
					// the last row of the run wins, even when that row's value is null.
					if (id.equals(lastId)) {
						readContentColumns(queryRS, contents, ccMappings);
					} else {
						count++;
						insertPriceColumns(insertStmt, lastId, contents, tableColumnNames);
						insertStmt.addBatch();
						// count resets only on an exact match, so any remainder below batchSize
						// stays queued in insertStmt until the final flush after the loop.
						if (count == batchSize) {
							long writeStartTime = System.currentTimeMillis();
							populateTable(insertStmt, batchSize, connection, j2seMode);
							writeTime += (System.currentTimeMillis() - writeStartTime);
							count = 0;
							batchCount++;
						}
						// Reset the loop
						contents.clear();
						lastId = id;
						readContentColumns(queryRS, contents, ccMappings);
					}
				}
			}
		} else {
			// With batchSize 1 or less, rows are not added to a batch; populateTable is called for
			// each completed key as soon as the key changes.
			while (queryRS.next()) {
				Object id = queryRS.getObject(queryKeyColumnName);
				if (lastId == null) {
					lastId = id;
					readContentColumns(queryRS, contents, ccMappings);
				} else {
					if (id.equals(lastId)) {
						readContentColumns(queryRS, contents, ccMappings);
					} else {
						insertPriceColumns(insertStmt, lastId, contents, tableColumnNames);
						long writeStartTime = System.currentTimeMillis();
						populateTable(insertStmt, batchSize, connection, j2seMode);
						writeTime += (System.currentTimeMillis() - writeStartTime);
						// Reset the loop
						contents.clear();
						lastId = id;
						readContentColumns(queryRS, contents, ccMappings);
					}
				}
			}
		}
		queryRS.close();
		queryStmt.close();
		// Write the last record
		if (lastId != null) {
			insertPriceColumns(insertStmt, lastId, contents, tableColumnNames);
			// In batch mode this also carries any rows still queued from the loop into the final
			// populateTable call.
			if (batchSize > 1) {
				insertStmt.addBatch();
			}
			long writeStartTime = System.currentTimeMillis();
			populateTable(insertStmt, batchSize, connection, j2seMode);
			writeTime += (System.currentTimeMillis() - writeStartTime);
			batchCount++;
		}
		insertStmt.close();
		// Log and cache useful information about the job execution
		String execSummary = DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY", new Object[] {
			batchCount, DataImportHelper.convertMillisecondsToSeconds(queryTime),
			DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime),
			DataImportHelper.convertMillisecondsToSeconds(writeTime)
		});
		// The execution summary reports the number of populateTable calls counted in batchCount,
		// query time, read time and write time.
		this.addJobSummary(execSummary);
		if (j2seMode) {
			// In J2SE mode the work is committed here once all rows are written; otherwise the
			// commit is left to the caller.
			connection.commit();
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[] {
					batchCount, DataImportHelper.convertMillisecondsToSeconds(queryTime),
					DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime),
					DataImportHelper.convertMillisecondsToSeconds(writeTime)
				});
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Helper methods for the pre-processor methods.
	private void readContentColumns(ResultSet rs, Map<String, BigDecimal> contents, List<ColumnColumn> ccMappings)
			throws SQLException {
		// Copies every mapped column of the current row into contents, keyed by table column name
		// so insertPriceColumns can look values up by the insert column list.
		final String METHODNAME = "readContentColumns(Object, ResultSet, Map, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Iterator<ColumnColumn> ccmIter =  ccMappings.iterator();
		while (ccmIter.hasNext()) {
			ColumnColumn mapping = ccmIter.next();
			String contentQueryColName = mapping.getQueryColumnName();
			String contentTableColName = mapping.getTableColumnName();
			String contentKey = contentTableColName;
			// A SQL NULL comes back as null and is stored as such, replacing any earlier value for
			// that column in the same run.
			BigDecimal qValue = rs.getBigDecimal(contentQueryColName);
			contents.put(contentKey, qValue);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Binds one output row: the key goes to parameter 1 and each table column's value from
	 * contents goes to the following parameters. The method binds only; adding to the batch or
	 * running the statement is left to the caller.
	 */
	private void insertPriceColumns(PreparedStatement insertStmt, Object id,
			Map<String, BigDecimal> contents, List<String> names) {
		final String METHODNAME = "insertColumns(PreparedStatement, Object, Map, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {id, contents});
		}
		// With a null key no parameter is set, so the statement keeps whatever was bound for the
		// previous row.
		if (id != null) {
			try {
				insertStmt.setObject(1, id);
				Iterator<String> iter = names.iterator();
				// Parameter 1 holds the key, so content values start at index 2; for three table
				// columns they fill parameters 2, 3 and 4.
				int paraIndex = 2;
				while (iter.hasNext()) {
					String valueKey = iter.next();
					if (contents.get(valueKey) != null){
						BigDecimal contentValue = contents.get(valueKey);
						insertStmt.setBigDecimal(paraIndex, contentValue);
						if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"parameter index: " + paraIndex + " value: " + contentValue);
						}
					} else {
						if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"parameter index: " + paraIndex + " value is null");
						}
						// A column missing from contents, or read as SQL NULL, is written as NULL
						// with the DOUBLE type code.
						insertStmt.setNull(paraIndex, Types.DOUBLE);
					}
					paraIndex++;
				}
			} catch (SQLException e) {
				// The method declares no checked exception, so a binding failure is rethrown as
				// the unchecked DataImportSystemException with the SQL message and cause attached.
				throw new DataImportSystemException("CWFDIH0002",
						new Object[] {e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
