/*
 * Reads rows from a configured query and folds each run of consecutive rows that share one key
 * value into a single string, which it inserts together with that key into a target table. Each
 * row's dynamic column name and value come from filling %variable% placeholders in two patterns
 * with that row's query columns. Within a key, a column name is written once and followed by its
 * values, and a change of name adds a delimiter and the new name. Inserts are either batched or
 * written one key at a time, depending on the configured batch size. When bJ2SE is true, the work
 * is committed and a timing summary is logged at the end.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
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
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

/**
 * 
 * Combines the dynamic column names and values of all rows sharing a key into one value per key.
 *
 */
public class DynamicMultiValueDataPreProcessor extends AbstractDataPreProcessor implements DataPreProcessor{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$

    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME = DynamicMultiValueDataPreProcessor.class.getName();

    /**
     * Logger for logging information, warning, error, fatal error.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(DynamicMultiValueDataPreProcessor.class);
    
    /**
     * Marks both ends of a placeholder in the name and value patterns, so a variable x appears in
     * a pattern as %x%.
     */
    private static final String VARIABLE_DELIMITER = "%";
    
    private static final String DEFAULT_SEPARATOR = ";";

	public  DynamicMultiValueDataPreProcessor () {
	
	}
	
	/**
	 * The query rows must come grouped by key, because a key is closed out as soon as a different
	 * key value is read. A key that appears again after another key has started produces a second
	 * insert for that key.
	 */
	@Override
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, 
			Connection connection, 
			boolean emptyTable,
			String localeName,
			boolean bJ2SE) throws SQLException, DataImportApplicationException {
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, String, boolean)";  //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{dataProcessingConfig, connection, emptyTable, localeName, bJ2SE});
		
		boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL); 
		
		Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
		if (traceEnabled)
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "master catalog id: " + masterCatalogId);
		// A missing master catalog id stops the run before any table is created or any query is
		// run.
		if (masterCatalogId == null) {
			throw new DataImportApplicationException("_ERR_MISSING_MASTER_CATALOG_ID", new Object[]{dataProcessingConfig.getTableName(),
					dataProcessingConfig.getFileName()}, CLASSNAME, METHODNAME);
		}
		Long batchSize = dataProcessingConfig.getBatchSize();
		DataImportPreProcessConfig.Mapping mapping = dataProcessingConfig.getMapping();
		String queryKeyColumnName = mapping.getQueryKeyColumnName();
		String tableKeyColumnName = mapping.getTableKeyColumnName();
		String tableName = dataProcessingConfig.getTableName();
		String tableDefinition = dataProcessingConfig.getTableDefinition();
		String querySQL = dataProcessingConfig.getSQL();
		int fetchSize = dataProcessingConfig.getFetchSize();	
		if (traceEnabled || (bJ2SE && LOGGER.isLoggable(Level.INFO)))
			LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[]{tableName, fetchSize, batchSize});

		if (traceEnabled)
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " tableDefinition: " + tableDefinition + " querySQL: " + querySQL);
		// Without a table definition, the table is assumed to exist already and rows are written
		// into it as it stands.
		if (tableDefinition != null && tableDefinition.length() > 0) {
			createDBTable(connection, tableName, tableDefinition, bJ2SE);
		} else if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Re-use existing temporary table: " + tableName + " querySQL: " + querySQL);
		}				
		
		DataImportPreProcessConfig.DynamicColumnMapping dcMapping = mapping.getDynamicColumnMapping();
		Map<String, String> valueMapping = dcMapping.getDynamicValueMapping();
		String columnNamePattern= dcMapping.getDynamicColumnNamePattern();
		String columnValuePattern = dcMapping.getDynamicColumnValuePattern();
		if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "column name pattern: " + columnNamePattern);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "column value pattern: " + columnValuePattern);
		}
		// The insert binds two parameters further down: parameter 1 is the key and parameter 2 is
		// the combined string that goes into this single dynamic column.
		List<String> tableColumnNames = new ArrayList<String>();
		tableColumnNames.add(dcMapping.getDynamicColumnNameTableColumn());
		String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColumnNames);
		PreparedStatement insertStatement = connection.prepareStatement(insertSQL);
		
		Map<String, List> paramValues = new HashMap<String, List>();
		// When bJ2SE is true, the entry table tag in the query is replaced with the
		// shardEntryTable environment property. If the query then names start_value, both the
		// startValue and endValue properties are required and are parsed as longs, so a
		// non-numeric value throws NumberFormatException.
		if (bJ2SE) {
			String entryTable = (String) dataProcessingConfig.getEnvironmentPropertyValue("shardEntryTable");
			querySQL = replaceEntryTableTag(querySQL, entryTable);
			if (querySQL.contains("start_value")) {
				String beginStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("startValue");
				String endStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("endValue");
				if (beginStrValue == null)
					throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[]{"startValue"}, CLASSNAME, METHODNAME);
				else if (endStrValue == null)
					throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[]{"endValue"}, CLASSNAME, METHODNAME);
				List<Long> startValue = new ArrayList<Long>();
				startValue.add(Long.valueOf(beginStrValue));
				List<Long> endValue = new ArrayList<Long>();
				endValue.add(Long.valueOf(endStrValue));				
				paramValues.put("start_value", startValue);
				paramValues.put("end_value", endValue);				
			}
		}
		
		PreparedStatement queryStatement = null;
		// Parameter substitution runs only when range values were collected; otherwise the query
		// text runs unchanged with no bound parameters.
		if (!paramValues.isEmpty()) {
            SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);
            queryStatement = connection.prepareStatement(paraInfo.getSql());
            List pValues = paraInfo.getParamValues();
            for (int i = 0; i < pValues.size(); i++) {
                queryStatement.setObject(i + 1, pValues.get(i));
            }					
		} else
			queryStatement = connection.prepareStatement(querySQL);		
		queryStatement.setFetchSize(fetchSize);
		long startTime = System.currentTimeMillis();
		ResultSet queryResultSet = queryStatement.executeQuery();
		long queryTime = System.currentTimeMillis() - startTime;
		
		StringBuilder builder = new StringBuilder();
		String previousKeyColumnValue = null;
		String previousColumnName = null;
		int count = 0;
		int batchCount = 0;
		startTime = System.currentTimeMillis();
		long writeTime = 0;
		while (queryResultSet.next()) {
			String keyColumnValue = queryResultSet.getString(queryKeyColumnName);
			// Each row starts again from the unmodified patterns, so substitutions made for the
			// previous row do not carry over.
			String columnName = new String(columnNamePattern);
			String columnValue = new String(columnValuePattern);
			// For each mapping entry, the result column it names is read and the first %name% in
			// each pattern is replaced. For example, with name pattern %attr% and a row whose
			// mapped column holds color, the column name becomes color. A null column value leaves
			// the placeholder text in the output.
			for (Iterator iterator = valueMapping.keySet().iterator(); iterator.hasNext(); ) {
				String variableName = (String)iterator.next();
				String value = queryResultSet.getString(valueMapping.get(variableName));
				if (value != null) {
					// replaceFirst reads its first argument as a regex, so a variable name with
					// regex characters changes the result; the value is quoted and inserted as
					// literal text.
					columnName = columnName.replaceFirst(VARIABLE_DELIMITER+variableName+VARIABLE_DELIMITER, Matcher.quoteReplacement(value));
					columnValue = columnValue.replaceFirst(VARIABLE_DELIMITER+variableName+VARIABLE_DELIMITER, Matcher.quoteReplacement(value));
				}
			}
			if (traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "key: " + keyColumnValue + "  dynamic column name: " + columnName
						+ "  dynamic column value: " + columnValue);
			// A new key value, or the very first row, closes the previous key: its combined string
			// is written, then the builder and the last column name are reset.
			if (previousKeyColumnValue == null || !previousKeyColumnValue.equals(keyColumnValue)) {
				if (previousKeyColumnValue != null) {
					// The key text must parse as a long, so a non-numeric key raises
					// NumberFormatException here.
					insertStatement.setObject(1, Long.valueOf(previousKeyColumnValue));
					insertStatement.setObject(2, builder.toString());
					if (batchSize > 1L) {
						insertStatement.addBatch();
						// count is compared before it is incremented. With batchSize 3, the batch
						// is handed to populateTable when the fourth key is added, and count then
						// restarts at 0.
						if (count++ >= batchSize)
						{
							long writeStartTime = System.currentTimeMillis();
							populateTable(insertStatement, batchSize, connection, bJ2SE);
							writeTime += (System.currentTimeMillis() - writeStartTime);
							count = 0;
							batchCount++;
						}
					} else {
						// With a batch size of 1 or less, no batch is built and populateTable is
						// called for each key with the parameters just bound.
						long writeStartTime = System.currentTimeMillis();
						populateTable(insertStatement, batchSize, connection, bJ2SE);
						writeTime += (System.currentTimeMillis() - writeStartTime);
					}
				}
				builder = new StringBuilder();
				previousKeyColumnValue = keyColumnValue;
				previousColumnName = null;
			}
			// Only the immediately preceding name is compared. With name separator "=", value
			// separator "|" and name delimiter "&", rows (color, red), (color, blue), (size, L)
			// for one key produce color=red|blue&size=L. A name that returns after a different
			// name is written out again.
			if (previousColumnName != null && previousColumnName.equals(columnName))
			{
				builder.append(dcMapping.getDynamicColumnValueSeparator());
			} else {
				// The delimiter goes only between names, never before the first name of a key.
				if (builder.length() > 0) {
					builder.append(dcMapping.getDynamicColumnNameDelimiter());
				}					
				builder.append(columnName);
				builder.append(dcMapping.getDynamicColumnNameSeparator());
				previousColumnName = columnName;
			}
			builder.append(columnValue);
			if (traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "combined column value: " + builder.toString());
		}
		queryResultSet.close();
		queryStatement.close();
		// Write the last key's combined value, if any row was read.
		if (previousKeyColumnValue != null) {
			insertStatement.setObject(1, Long.valueOf(previousKeyColumnValue));
			insertStatement.setObject(2, builder.toString());
			// The final key is added to any open batch, and populateTable is then called
			// unconditionally, so whatever the open batch still holds is handed over as well;
			// batchCount counts this call too.
			if (batchSize > 1L) {
				insertStatement.addBatch();
			}
			long writeStartTime = System.currentTimeMillis();
			populateTable(insertStatement, batchSize, connection, bJ2SE);
			writeTime += (System.currentTimeMillis() - writeStartTime);
			batchCount++;
		}
		insertStatement.close();
		
		// The commit and the summary log happen only when bJ2SE is true. The reported processing
		// time is the elapsed loop time minus the time spent in populateTable.
		if (bJ2SE) {
			connection.commit();
			if (LOGGER.isLoggable(Level.INFO))
				LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[]{batchCount, DataImportHelper.convertMillisecondsToSeconds(queryTime),
					DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime),
					DataImportHelper.convertMillisecondsToSeconds(writeTime)});
		}
	}
}
