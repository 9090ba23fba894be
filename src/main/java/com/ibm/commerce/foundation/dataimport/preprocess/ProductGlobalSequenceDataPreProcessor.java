/*
 * Fills a table with one row per key returned by a configured query. That row holds a text value
 * joining each of the key's group paths with its fixed-width formatted sequence number. When the
 * enableDeepSequence property is not true, process() only creates the target table and its
 * optional index. Otherwise it reads the padding character and a prefix.suffix sequence format
 * into instance fields and builds the insert. It then runs the query, in J2SE mode after replacing
 * the entry-table tag and binding optional start/end range values, and groups consecutive rows by
 * key. readContent appends each row's path, padding and formatSequence output to the current key's
 * buffer, and each finished key is written through inherited insert and batch helpers.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.ColumnColumn;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.DataProcessingConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.Mapping;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The data pre processing plug-in to map a catentry to its catgrouppath/sequence values.
 * All the sequences of a catentry are joined with the configured separator.
 */
public class ProductGlobalSequenceDataPreProcessor
	extends StaticAttributeDataPreProcessor
	implements DataPreProcessor {
	private static final String COPYRIGHT =
		"(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME =
		ProductGlobalSequenceDataPreProcessor.class.getName();

	private static final Logger LOGGER =
		LoggingHelper.getLogger(ProductGlobalSequenceDataPreProcessor.class);

	/**
	 * The query must select this column and COLUMN_SEQUENCE. readContent reads both from every
	 * row.
	 */
	private static final String COLUMN_CATGROUPPATH = "CATGROUPPATH";

	private static final String COLUMN_SEQUENCE = "SEQUENCE";

	private static final String PROPERTIES_SEQUENCE_FORMAT =
		"sequenceFormat";

	/**
	 * Property key for the padding string. An empty or missing value keeps the default in padding.
	 */
	private static final String PROPERTIES_PADDING_CHARACTER = "padding";

	/** the configured sequence format, such as 5.3 */
	private String sequenceFormat = null;

	/**
	 * Placed between a group path and its formatted sequence. It must differ from the mapping's
	 * separator.
	 */
	private String padding = "#";

	/**
	 * Digits kept left of the decimal point. A format of "6.2" sets this to 6 and suffixLength to
	 * 2.
	 */
	private int preLength = 5;

	/**
	 * Digits kept right of the decimal point. Unused places are filled with zeros.
	 */
	private int suffixLength = 3;

	/**
	 * SQLException comes from any JDBC step. DataImportApplicationException is thrown for a
	 * separator equal to padding, or for a missing startValue or endValue when the query needs
	 * them.
	 */
	@Override
	public void process(
		DataProcessingConfig dataProcessingConfig,
		Connection connection,
		boolean fullBuild, 
		String localeName,
		boolean abJ2SE)
		throws SQLException, DataImportApplicationException {
		final String METHODNAME =
			"process(DataProcessingConfig, Connection, boolean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { Boolean.toString(fullBuild)});
		}

		boolean debugOn =
			LOGGER.isLoggable(
				LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

		String tableName = dataProcessingConfig.getTableName();
		String tableDefinition =
			dataProcessingConfig.getTableDefinition();
		String querySQL = dataProcessingConfig.getSQL();
		// Values above 1 turn on JDBC batching, and the same value is the number of keys per
		// flushed batch.
		Long batchSize = dataProcessingConfig.getBatchSize();
		int fetchSize = dataProcessingConfig.getFetchSize();

		if (LOGGER
			.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
			LOGGER.logp(
				LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
				CLASSNAME,
				METHODNAME,
				"tableName: " + tableName
					+ " tableDefinition: " + tableDefinition
					+ " querySQL: " + querySQL);
		}

		String indexName = dataProcessingConfig.getIndexName();
		String indexDefinition = dataProcessingConfig.getIndexDefinition();

		if (LOGGER
			.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
			LOGGER.logp(
				LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
				CLASSNAME,
				METHODNAME,
				"indexName: " + indexName + " indexDefinition: " +
				 indexDefinition);
		}

		// if deep sequence is not enabled, only the table and index are created
		Boolean enableDeepSequence =
			(Boolean) dataProcessingConfig.getPropertyMap().get(
				"enableDeepSequence");

		// Only a Boolean true takes the full path. A missing or false value falls to the else
		// branch, which only creates the table and index.
		if (enableDeepSequence != null && enableDeepSequence.booleanValue()) {
			// extract the sequence format configuration setting
			// the format should be either not configured, which is default to 5.3
			// or something like 6.2
			Mapping mapping =
				dataProcessingConfig.getMapping();
			Map properties = dataProcessingConfig.getPropertyMap();
					
			// set and init the config property map
			this.setAndInitConfigPropertyMap(properties);
	
			sequenceFormat =
				(String) properties.get(PROPERTIES_SEQUENCE_FORMAT);
			String strPadding =
				(String) properties.get(
					PROPERTIES_PADDING_CHARACTER);

			if (strPadding != null && strPadding.length() > 0) {
				padding = strPadding;
			}

			// The format is parsed only when it contains a dot. "6.2" gives 6 and 2, while a
			// format without a dot keeps 5 and 3. A non-numeric part throws NumberFormatException.
			if (sequenceFormat != null && sequenceFormat.contains(".")) {
				preLength =
					Integer.parseInt(
						sequenceFormat.substring(
							0,
							sequenceFormat.indexOf('.')));
				suffixLength =
					Integer.parseInt(
						sequenceFormat.substring(
							sequenceFormat.indexOf('.') +1));
			}

			if (debugOn) {
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"prefix Length: "
						+ preLength
						+ " suffix Length: "
						+ suffixLength);
			}

			String queryKeyColumnName = mapping.getQueryKeyColumnName();
			String tableKeyColumnName = mapping.getTableKeyColumnName();

			List<ColumnColumn> ccMappings = mapping.getColumnColumns();
			Iterator<ColumnColumn> mappingIter = ccMappings.iterator();
			// Only the first column mapping supplies the separator and target column used to build
			// content, so the mapping list must have at least one entry.
			ColumnColumn cc = mappingIter.next();
			String separator = cc.getSeparator();
			String targetColumn = cc.getTableColumnName();

			// The joined value could not be told apart if separator and padding were the same
			// string, so that case is rejected before any table is created.
			if (separator.equals(padding)) {
				throw new DataImportApplicationException(
					"_ERR_WRONG_PATTERN_FORMAT",
					new Object[] { padding },
					CLASSNAME,
					METHODNAME);
			}

			// create table
			createDBTable(
				connection,
				tableName,
				tableDefinition,
				abJ2SE);
			
			if (indexDefinition != null) {
				createDBIndex(
					connection,
					indexDefinition,
					abJ2SE);
			}

			String msg =
				DataImportHelper.getLocalizedMessage(
						"_INFO_DI_CONFIG_SUMMARY",
		                new Object[]{tableName, fetchSize, batchSize});
			addJobSummary(msg);
			
			// generate insertSQL
			List<String> tableColumnNames = new ArrayList<String>();

			// Every mapped table column name is passed to the insert builder in mapping order,
			// together with the key column.
			for (Iterator<ColumnColumn> iter = ccMappings.iterator(); iter.hasNext();) {
				tableColumnNames.add(iter.next().getTableColumnName());
			}

			String insertSQL =
				constructInsertStatement(
					tableName,
					tableKeyColumnName,
					tableColumnNames);

			PreparedStatement insertStmt =	connection.prepareStatement(insertSQL);
			
			Map<String, List> paramValues = new HashMap<String, List>();
			
			// Only J2SE mode rewrites the query, replacing the entry-table tag with the
			// shardEntryTable environment value.
			if( abJ2SE  ){
				String entryTable = (String) dataProcessingConfig.getEnvironmentPropertyValue("shardEntryTable");
				querySQL = replaceEntryTableTag(querySQL, entryTable);				
							
				// The range parameters are needed whenever the text start_value appears anywhere
				// in the query. Both values must be present and must parse as long.
				if( querySQL.contains("start_value") ){
					String beginStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("startValue");
					String endStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("endValue");
					
					if (beginStrValue == null) {				
						throw new DataImportApplicationException(
							"_ERR_MISSING_D_PARAMETER",
							new Object[] { "startValue" },
							CLASSNAME,
							METHODNAME);
					}
					if (endStrValue == null) {				
						throw new DataImportApplicationException(
							"_ERR_MISSING_D_PARAMETER",
							new Object[] { "endValue" },
							CLASSNAME,
							METHODNAME);
					}
							
					List<Long> startValue = new ArrayList<Long>();
					startValue.add(Long.valueOf(beginStrValue));

					List<Long> endValue = new ArrayList<Long>();
					endValue.add(Long.valueOf(endStrValue));
		
					paramValues.put("start_value", startValue);
					paramValues.put("end_value", endValue);
				}
			}
			
			PreparedStatement queryStmt = null;
			
			if(!paramValues.isEmpty()){
				// The returned values are in placeholder order and are bound with 1-based JDBC
				// indexes.
				SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);
				queryStmt = connection.prepareStatement(paraInfo.getSql());
				
				List pValues = paraInfo.getParamValues();
				
				for(int i=0; i<pValues.size(); i++){			
					queryStmt.setObject(i + 1, pValues.get(i));
				}
			}
			else{
				queryStmt = connection.prepareStatement(querySQL);
			}
			
			queryStmt.setFetchSize(fetchSize);
			
			long startTime = System.currentTimeMillis();
			ResultSet queryRS = queryStmt.executeQuery();
			// Measures only executeQuery. Row handling and writes are timed separately below.
			long queryTime = System.currentTimeMillis() - startTime;
			
			// collect the rows of each key and insert one record per key
			// into the target table.
			Object last_id = null;
			Map<String, StringBuffer> contents = null;
			long count = 0;
			Object id = null;
			int batchCount = 0;			
			startTime = System.currentTimeMillis();
			long writeTime = 0;
			
			// Rows must arrive grouped by key, or one key produces several inserts. For example,
			// keys 10, 10, 11 build and append for 10, then the third row inserts 10 and starts
			// 11, and 11 is inserted after the loop.
			while (queryRS.next()) {
				id = queryRS.getObject(queryKeyColumnName);

				if (last_id == null) {
					contents =
						new HashMap<String, StringBuffer>();
					last_id = id;
					readContent(queryRS, contents, targetColumn, separator);

				} else if (id.equals(last_id)) {
					readContent(queryRS, contents, targetColumn, separator);

				} else {
					// first insert the record identified by the id
					count += 1;
					insertColumns(insertStmt, last_id, contents, tableColumnNames);
					// Batching example: with batchSize 100, every hundredth finished key triggers
					// populateTable and resets count. With batchSize 1 or less, populateTable is
					// called once per key without addBatch.
					if (batchSize > 1) {
						insertStmt.addBatch();
						if (count == batchSize) {		
							long writeStartTime = System.currentTimeMillis();
							
							populateTable(insertStmt, batchSize, connection, abJ2SE);
							
							writeTime += (System.currentTimeMillis() - writeStartTime);
							
							count = 0;
							batchCount += 1;							
						}
					} else {
						long writeStartTime = System.currentTimeMillis();
						populateTable(insertStmt, batchSize, connection, abJ2SE);
						writeTime += (System.currentTimeMillis() - writeStartTime);
						
						batchCount += 1;						
					}

					contents = null;
					// A fresh map for the new key. The current row is read into it so the row that
					// ended the previous key is not lost.
					contents = new HashMap<String, StringBuffer>();
					last_id = id;

					readContent(queryRS, contents, targetColumn, separator);
				}
			}

			// Skipped when the query returned no rows, leaving batchCount at 0. Otherwise the last
			// key is written, and rows still queued in the batch are handed to this call.
			if (last_id != null) {
				insertColumns(insertStmt, last_id, contents, tableColumnNames);

				if (batchSize > 1) {
					insertStmt.addBatch();
				}
				
				long writeStartTime = System.currentTimeMillis();
				populateTable(insertStmt, batchSize, connection, abJ2SE);
				writeTime += (System.currentTimeMillis() - writeStartTime);
				
				batchCount += 1;				
			}

			queryStmt.close();
			insertStmt.close();
					
			String strMsg = 
				DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY", 
						new Object[]{batchCount, 
						             DataImportHelper.convertMillisecondsToSeconds(queryTime), 
									 DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime), 
									 DataImportHelper.convertMillisecondsToSeconds(writeTime)
									});					
			
			addJobSummary(strMsg);
			
			// Commits only in J2SE mode. Otherwise no commit is issued here.
			if(abJ2SE){
				connection.commit();
			}
		} else {
			// Deep sequencing disabled: the table and optional index are still created so the
			// target exists, but no rows are written.
			createDBTable(
				connection,
				tableName,
				tableDefinition,
				abJ2SE); 
			if (indexDefinition != null) {
				createDBIndex(
					connection,
					indexDefinition,
					abJ2SE);
			}

			if (LOGGER.isLoggable(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME, 
					"deepSequence is not enabled. Skipping this pre-processor." );
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Appends one row's entry under tableColumn. The first entry has no separator before it, and
	 * rows with a null path or null sequence are skipped. For example, "/1/2" with 12.5 then "/3"
	 * with 7, separator ";" and defaults, give "/1/2#00012500;/3#00007000".
	 */
	private void readContent(
		ResultSet rs,
		Map<String, StringBuffer> contents,
		String tableColumn,
		String separator)
		throws SQLException {
		final String METHODNAME =
			"readContent(Object, ResultSet, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String entGrpPath = rs.getString(COLUMN_CATGROUPPATH);
		Object sequenceValue = rs.getObject(COLUMN_SEQUENCE);
		String sequence =
			sequenceValue != null ? formatSequence(sequenceValue) : null;

		if (entGrpPath != null && sequence != null) { 
			StringBuffer contentValues = contents.get(tableColumn);
			
			if (contentValues == null) {
				contentValues = new StringBuffer();
				contentValues.append(entGrpPath).append(padding).append(sequence);
			} else {
				contentValues.append(separator).append(entGrpPath).append(padding).append(sequence);
			}
			// The put matters only for a newly created buffer, since an existing buffer was
			// changed in place.
			contents.put(tableColumn, contentValues);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Builds preLength digits left of the point, then suffixLength digits right of it, without
	 * rounding. With 5.3, 12.5 gives "00012500". 123456.7 gives "23456700", dropping the leading
	 * 1, and 1.23456 gives "00001234".
	 */
	private String formatSequence(Object object) {		
		final String METHODNAME =
			"formatSequence(Object)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, object);
		}

		// a BigDecimal is converted with toPlainString to avoid the
		// exponent notation (such as 3.32E-4) of toString
		String input = object.toString();

		if (object instanceof BigDecimal) {
			input = ((BigDecimal) object).toPlainString();
		}

		StringBuffer result = new StringBuffer();

		// extract the decimal point position
		int idx = input.indexOf('.');

		// A comma is looked for only when there is no dot, and it is turned into a dot so the
		// substring steps below work the same way.
		if (idx < 0) {
			idx = input.indexOf(',');
			
			if (idx > 0) {
				input = input.replace(',','.');
			}
		}

		// idx must be above 0, so a separator in the first position falls into the integer branch.
		if (idx > 0) {
			// double value
			// retrieve the prefix string before the decimal point
			for (int i = 0; i < preLength; i++) {
				// Digits are taken right to left from just before the point. Zeros are inserted at
				// the front once the digits run out.
				if (idx - i > 0) {
					result.insert(
						0,
						input.substring(idx - i - 1, idx - i));
				} else {
					result.insert(0, "0");
				}
			}

			// add the suffix string
			for (int i = 0; i < suffixLength; i++) {
				// Digits after the point beyond suffixLength are dropped, and missing places are
				// filled with "0".
				if (idx + i + 1 < input.length()) {
					result.append(
						input.substring(idx + i + 1, idx + i + 2));
				} else {
					result.append("0");
				}
			}
		} else {
			// integer
			// prepend 0 as prefix
			for (int i = 0;	i < preLength - input.length(); i++) {
				result.insert(0, "0");
			}

			// then append the numeric part
			result.append(input);

			// then append 0 as suffix
			for (int i=0; i< suffixLength; i++) {
				result.append("0");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result.toString());
		}
		return result.toString();
	}

}
