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

/**
 * The DynamicAttributeDataPreProcessor is data preprocessor for dynamic attributes.
 * This preprocessor uses a temporary table to store the result. It requires a unique index column name to identify the content data for the attributes.
 *
 */
public class DynamicAttributeDataPreProcessor extends AbstractDataPreProcessor implements DataPreProcessor, DataImportPreProcessConstants, DataImportPreProcessDatabaseQueryConstants {
	/**
	 * The copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name passed to entering, exiting and logp, and to exceptions as their source.
	 */
	private static final String CLASSNAME = DynamicAttributeDataPreProcessor.class.getName();
	
	private static final  Logger LOGGER =  LoggingHelper.getLogger(DynamicAttributeDataPreProcessor.class);
	
	/** (non-Javadoc)
	 * @see com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor#process(DataImportPreProcessConfig.DataProcessingConfig, java.sql.Connection, boolean, String, boolean)
	 */
	@Override
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcesingConfig,
			Connection connection, boolean fullBuild, String localeName, boolean bJ2SE) throws SQLException, DataImportApplicationException {
		// Trace name only. It does not list every parameter of the method.
		String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.toString(fullBuild) });
		}
		
		// Computed once, so the level is not checked again for each log line.
		boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		String tableName = dataProcesingConfig.getTableName();
		String tableDefinition = dataProcesingConfig.getTableDefinition();
		String querySQL = dataProcesingConfig.getSQL();
		int fetchSize = dataProcesingConfig.getFetchSize();
		Long batchSize = dataProcesingConfig.getBatchSize();
		
		// The configuration summary is also logged at INFO for standalone J2SE runs, even when
		// trace is off.
		if(traceEnabled || (bJ2SE && LOGGER.isLoggable(Level.INFO))){
			LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[]{tableName, Integer.valueOf(fetchSize), batchSize});
		}
		
		if ( traceEnabled ) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableDefinition: "+tableDefinition);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "querySQL: "+querySQL);
		}

		// The query must return its rows ordered or grouped by queryKeyColumnName. Rows are merged
		// only while the key repeats, so a key that comes back later makes a second insert.
		DataImportPreProcessConfig.Mapping mapping = dataProcesingConfig.getMapping(); 
		String queryKeyColumnName = mapping.getQueryKeyColumnName();
		String tableKeyColumnName = mapping.getTableKeyColumnName();
		DataImportPreProcessConfig.RowColumnMapping rcMapping = mapping.getRowColumnMapping();

		//Create the table definition
		createDBTable(connection, tableName, tableDefinition, bJ2SE);
		
		// Get the contents column mapping info.
		List<DataImportPreProcessConfig.RowColumn> rc = rcMapping.getRowColumns();
		// The list order of tableColumnNames and queryAttrNames is the insert column order, so
		// both lists are filled in the same pass.
		List<String> tableColumnNames = new ArrayList<String>();
		List<String> queryAttrNames = new ArrayList<String>();
		// Keyed by attribute name. If two row columns share a name, the later separator wins.
		Map<String, String> separators = new HashMap<String, String>();
		
		Iterator<DataImportPreProcessConfig.RowColumn> contentMappings = rc.iterator();
		while(contentMappings.hasNext()){
			DataImportPreProcessConfig.RowColumn rowColumn = contentMappings.next();
			
			//Read all the attribute name/value columns for the attribute row.
			tableColumnNames.add(rowColumn.getTableColumnName());
			String attrName = rowColumn.getAttributeNameValue();
			queryAttrNames.add(attrName);
			separators.put(attrName, rowColumn.getSeparator());			
		}
		
		//Insert preparestatement
		String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColumnNames);
		// The insert statement is reused for every key group and closed after the last group is
		// written.
		PreparedStatement insertStmt = connection.prepareStatement(insertSQL);		
		PreparedStatement queryStmt;
		
		//For J2SE, replace the entry table tag and collect the range parameter values
		Map<String, List> paramValues = new HashMap<String, List>();
		
		if(bJ2SE){
			// Replaces the entry table tag with the shard's entry table given as an environment
			// property.
			String entryTable = (String)dataProcesingConfig.getEnvironmentPropertyValue(DI_CLI_SHARD_ENTRY_TABLE);
			querySQL = replaceEntryTableTag(querySQL, entryTable);
			
			// A range is bound only when the SQL contains the start_value tag. The end value is
			// then required as well.
			if(querySQL.contains(SQL_VALUE_TAG_START_VALUE))
			{
				String beginStrValue = (String)dataProcesingConfig.getEnvironmentPropertyValue(DI_CLI_RANGE_START_VALUE);
				String endStrValue = (String)dataProcesingConfig.getEnvironmentPropertyValue(DI_CLI_RANGE_END_VALUE);
				
				// Both bounds must be given. A missing bound stops the run before any query is
				// executed.
				if(beginStrValue == null){
					throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[]{DI_CLI_RANGE_START_VALUE}, CLASSNAME, METHODNAME);
				}
				
				if(endStrValue == null){
					throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[]{DI_CLI_RANGE_END_VALUE}, CLASSNAME, METHODNAME);
				}
				
				List<Long> startValue = new ArrayList<Long>();
				// Long.valueOf throws NumberFormatException on a value that is not a number. That
				// exception is not turned into DataImportApplicationException.
				startValue.add(Long.valueOf(beginStrValue));
				
				List<Long> endValue = new ArrayList<Long>();
				endValue.add(Long.valueOf(endStrValue));
				
				paramValues.put(SQL_VALUE_TAG_START_VALUE, startValue);
				paramValues.put(SQL_VALUE_TAG_END_VALUE, endValue);
			}			
		}
		
		// Non-empty only on the J2SE range path. Otherwise the query is prepared as written.
		if(!paramValues.isEmpty()){
			//Define and prepare the query SQL statement
			SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);
			// The tags are replaced with ? markers, and the values are bound in the order
			// substituteParameters returns them. JDBC indexes start at 1.
			queryStmt = connection.prepareStatement(paraInfo.getSql());
			
			List pValues = paraInfo.getParamValues();
			for(int i = 0; i < pValues.size(); i++){
				queryStmt.setObject(i+1, pValues.get(i));
			}
		}else{	
			queryStmt = connection.prepareStatement(querySQL);
		}		
		// Must be set before executeQuery for the driver to use it.
		queryStmt.setFetchSize(fetchSize);
		
		long startTime = System.currentTimeMillis();
		// Query the content rows from the attribute view
		ResultSet queryRS = queryStmt.executeQuery();
		
		// Time from the start of executeQuery to its return. The row reads below are timed
		// separately.
		long queryTime = System.currentTimeMillis() - startTime;
		
		// Process the result set rows and insert into the specified table			
		Object id = null;
		// Null means no row has been read yet. It also gates the final insert.
		Object last_id = null;
		Map<String, StringBuffer> contents = null;
		
		startTime = System.currentTimeMillis();
		
		long writeTime = 0;
		// Consecutive rows with the same key are merged into one contents map. When the key
		// changes, the finished group is inserted. For example, keys 5,5,7 give two inserts.
		while(queryRS.next()){
			// Read the identifier from the result set
			id = queryRS.getObject(queryKeyColumnName);				
			// Only the first row takes this branch. A null key on a later row throws
			// NullPointerException at id.equals.
			if(last_id == null){
				contents = new HashMap<String, StringBuffer>();
				last_id = id;
				readContentColumns(queryRS, contents, rcMapping, separators);
			}else if(id.equals(last_id)){
				readContentColumns(queryRS, contents, rcMapping, separators);
			}else{
				// Insert the columns and contents to the specified the temp table and 
				long writeStartTime = System.currentTimeMillis();
				// Writes the finished group for last_id before the state is reset for the new key.
				insertColumns(insertStmt, last_id, contents, queryAttrNames);
				writeTime = writeTime + System.currentTimeMillis() - writeStartTime;
				
				//Initiate the contents for new identifier value.
				contents = new HashMap<String, StringBuffer>();
				
				// The new key becomes current. Its first row is read below into the fresh map.
				last_id = id;
				// Read the qualifier and attributeValue
				readContentColumns(queryRS, contents, rcMapping, separators);
			}
		}
		
		// clean up resources
		queryRS.close();
		// The query resources are closed before the final insert. Only insertStmt is still needed.
		queryStmt.close();
		
		// An empty result set leaves last_id null, so nothing is inserted.
		if(last_id != null){
			// insert the last group of columns and contents
			long writeStartTime = System.currentTimeMillis();
			// The last group has no following key change, so it is flushed here.
			insertColumns(insertStmt, last_id, contents, queryAttrNames);
			writeTime = writeTime + System.currentTimeMillis() - writeStartTime;
		}
		
		insertStmt.close();		
		
		//For J2SE, commit the database update and log the summary info
		if(bJ2SE){
			// Only J2SE runs commit here. In other environments the caller's transaction owns the
			// commit.
			connection.commit();
			
			if(LOGGER.isLoggable(Level.INFO)){
				// Processing time is the whole loop minus the time spent writing. The first
				// argument is always 0.
				LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[]{Integer.valueOf(0), DataImportHelper.convertMillisecondsToSeconds(queryTime), 
						DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime), DataImportHelper.convertMillisecondsToSeconds(writeTime)});
			}
		}
	}

	/**
	 * Read the qualifier and attributeValue columns from a result set.
	 * 
	 * @param rs The temporary ResultSet used with this method.
	 * @param contents the map contains the qualifier and the attribute value:&lang;qualifier, attributeValue&rang
	 * @param rcMapping the RowColumnMapping which specifies the mapping relationship between RowColumn and result set columns.
	 * @param separators the separator to join the multiple values to a single value for a qualifier.
	 * @throws SQLException is thrown by the call of the getXXX methods of the ResultSet.
	 */
	private void readContentColumns(ResultSet rs, Map<String, StringBuffer> contents, DataImportPreProcessConfig.RowColumnMapping rcMapping, Map<String, String> separators) throws SQLException {
		// Merges the value of one row into the contents for its attribute name.
		String METHODNAME = "readContentColumns(ResultSet, Map, RowColumnMapping, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The attribute name is the key into contents and separators. Names outside the row column
		// mapping find no separator.
		String attributeName = rs.getString(rcMapping.getAttributeNameColumnName());
		Object qValue = rs.getObject(rcMapping.getAttributeValueColumnName());						
		
		// Null values are skipped, so they add neither text nor a separator.
		if(qValue != null){
			StringBuffer contentValues = contents.get(attributeName);
			
			// The first value for an attribute is stored without a separator. Later values are
			// joined, so values a, b and c become a;b;c when the separator is ";".
			if(contentValues == null){
				contentValues = new StringBuffer();
				contentValues.append(qValue.toString());			
			}else{
				// If no separator is mapped, StringBuffer.append(null) adds the text "null"
				// between the values.
				String separator = separators.get(attributeName);
				contentValues.append(separator).append(qValue.toString());
			}
			contents.put(attributeName, contentValues);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
