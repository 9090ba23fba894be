/*
 * Flattens attribute rows from a configured query into one row per catalog entry and language, and
 * writes them into a language-specific cross-reference table that is created on demand. process
 * reads the separators from the property map. Then, for each language id, it puts the language tag
 * into the table and index names and definitions, prepares the insert statement held in insertStmt
 * and streams the query result. Consecutive rows with the same catalog entry id are grouped in a
 * map keyed by entry id and type, and insertMapIntoTable turns that map into the parameters of one
 * insert row, which process then batches. The two separators are static, so each process call
 * resets them for every instance.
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
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data Pre-processor for attribute dictionary as well as dynamic attributes.
 */
public class AttributeDataPreProcessor  extends AbstractDynamicAttributeDataPreProcessor implements DataPreProcessor {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";
	private static final String CLASSNAME = AttributeDataPreProcessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AttributeDataPreProcessor.class);
	/**
	 * Shared by process and insertMapIntoTable: process prepares it for each language before any
	 * row is grouped, insertMapIntoTable only binds its parameters, and process adds the batches,
	 * runs them and closes it.
	 */
	private PreparedStatement insertStmt= null;

	private static final String DEFAULT_SEPARATOR = ";";

	private static final String CATENTRY_ID = "catentry_id";
	private static final String MASTER_CATALOG_ID = "master_catalog_id";
	private static final String ATTRTYPE_ID = "attrtype_id";
	private static final String ATTR_NAME = "attr_name";
	private static final String ATTR_STRING_VALUE = "attr_stringvalue";
	private static final String ATTR_INTEGER_VALUE = "attr_integervalue";
	private static final String ATTR_FLOAT_VALUE = "attr_floatvalue";
	private static final String ATTR_SEARCHABLE = "searchable";

	/**
	 * Attribute type ids are trimmed and compared case-insensitively; the SRCH_ variants are the
	 * type part of the map keys built for searchable values.
	 */
	private static final String STRING_VALUE = "STRING";
	private static final String INTEGER_VALUE = "INTEGER";
	private static final String FLOAT_VALUE = "FLOAT";
	private static final String SEARCHABLE_STRING_VALUE = "SRCH_" + STRING_VALUE;
	private static final String SEARCHABLE_INTEGER_VALUE = "SRCH_" + INTEGER_VALUE;
	private static final String SEARCHABLE_FLOAT_VALUE = "SRCH_" + FLOAT_VALUE;

	/**
	 * Appended to the attribute name so each string attribute is written twice with the same
	 * value, e.g. color and color_ntk_cs.
	 */
	private static final String NON_TOKENIZED_SUFFIX = "_ntk_cs";
	private static final String SEARCHABLE_ATTR_PREFIX = "SRCH_";


	/**
	 * Map keys always join entry id and type with this fixed colon, which insertMapIntoTable
	 * splits on; only the separator inside values is configurable.
	 */
	private static final String SPLIT_COLON = ":";

	private static final String DEFAULT_MAKE_FIELD_BY = SPLIT_COLON;
	private static final String SPLIT_BY_STRING = "split_by";
	private static final String MAKE_FIELD_BY = "makeFieldBy";
	private static final String DEFAULT_SPLIT_BY = "||";
	
	private static final String ATTR_SEARCHABLE_VALUE = "1";

	/**
	 * Static, and reassigned at the start of every process call from split_by and makeFieldBy,
	 * falling back to || and :. insertMapIntoTable reads istrSplitBy to strip the trailing
	 * separator, so it must not change between grouping and inserting.
	 */
	private static String istrSplitBy = DEFAULT_SPLIT_BY;
	private static String istrMakeFieldBy = DEFAULT_MAKE_FIELD_BY;



	/**
	 * After rejecting a missing master catalog id, runs the same pipeline per language id: create
	 * the table and optional index, bind language_id and master_catalog_id into the query, group
	 * rows by catalog entry and batch one insert per entry. A null language id list writes
	 * nothing, and a commit is issued here only when bJ2SE is true.
	 */
	@Override
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, Connection connection, boolean fullBuild, String localeName, boolean bJ2SE) throws SQLException, DataImportApplicationException {

		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{Boolean.toString(fullBuild)});
		}

		final boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

		final Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();

		if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "attribute dictionary - master catalog id: " + masterCatalogId);
		}

		if (masterCatalogId == null) {

			throw new DataImportApplicationException(
				"_ERR_MISSING_MASTER_CATALOG_ID",
				new Object[] {
					dataProcessingConfig.getTableName(),
					dataProcessingConfig.getFileName()},
				CLASSNAME,
				METHODNAME);
		}

		List mcIds = new ArrayList();
		mcIds.add(masterCatalogId);

		// batchSize is unboxed in the batch check below, so it must not be null.
		final Long batchSize = dataProcessingConfig.getBatchSize();

		final String querySQL = dataProcessingConfig.getSQL();

		final int fetchSize = dataProcessingConfig.getFetchSize();

		// The table definition and name may contain language tags which needs to be replaced later
		final String tableNameWithLangTag = dataProcessingConfig.getTableName();
		
		final Map <String, String> propertyMap = dataProcessingConfig.getPropertyMap();
		
		// Get the separator from the property map, this could be replaced later for particular 
		// processors SPLIT_BY or ||. 
		String splitBy = propertyMap.get(SPLIT_BY_STRING);
		
		// A missing key falls back to the default; any present value, even an empty one, is used
		// as is.
		if(splitBy != null) {
			istrSplitBy = splitBy;
		} else {
			istrSplitBy = DEFAULT_SPLIT_BY;
		}
		if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SPLIT_BY: " + istrSplitBy);
		}
		
		// Get the separator from the property map, this could be replaced later for particular 
		// processors makeFieldBy or :. 
		String makeFieldBy = propertyMap.get(MAKE_FIELD_BY);
		
		if(makeFieldBy != null) {
			istrMakeFieldBy = makeFieldBy;
		} else {
			istrMakeFieldBy = DEFAULT_MAKE_FIELD_BY;
		}
		if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "MakeFieldBy: " + istrMakeFieldBy);
		}

		List<Integer> langIds = getLanguageIds(localeName, masterCatalogId, connection);
		
		// For every language id, a new cross reference table gets populated
		if (langIds != null) {
			for (Iterator<Integer> iter = langIds.iterator(); iter.hasNext(); ) {
				Integer languageId = iter.next();  
							
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "language Id: " + languageId);
				}
				
				// Replace the language tag in table name 
				// This needs to be done for every language independently
				
				String tablePrefix = getTablePrefix(tableNameWithLangTag);
				
				// The tag check does not depend on the language, so a table name without the tag
				// fails on the first language, before any table is created.
				if(tablePrefix == null) {
					throw new DataImportApplicationException(
							"_ERR_MISSING_LANG_TAG",
							new Object[] {
								"#lang_tag#",
								dataProcessingConfig.getFileName(),
								tableNameWithLangTag
								},
							CLASSNAME,
							METHODNAME);
				}
				
				// The same tag value goes into the table name, table definition, index name and
				// index definition, so each language writes to its own table.
				final String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
				final String tableName = replaceTableLanguageTag(tableNameWithLangTag, lang_tag_value);
			
				final String tableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);
				
				if (traceEnabled || (bJ2SE && LOGGER.isLoggable(Level.INFO))) {
					LOGGER.log(
							Level.INFO,
							"_INFO_DI_CONFIG_SUMMARY",
							new Object[] {
								tableName,
								fetchSize,
								batchSize});
				}
		
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableDefinition: " + tableDefinition);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "querySQL: " + querySQL);
				}
						 
				// Collect the parameters used for binding in the SQL
				Map<String,List> paramValues = new HashMap<String, List>();
				 
				List<Integer> langs = new ArrayList<Integer>();
				langs.add(languageId);
				
				paramValues.put("language_id", langs);
				
				List values = new ArrayList();
				values.add(masterCatalogId);
		
				// Create the table.  If the table exists, it's an no-op.
				
				createDBTable(connection, tableName, tableDefinition, bJ2SE);
		
				// Create a index.  If the index exists, it's an no-op.
		
				final String indexNameWithLangTag = dataProcessingConfig.getIndexName();
				
				// Index creation is skipped when no index name is configured.
				if (indexNameWithLangTag != null) {		
					final String indexName = replaceTableLanguageTag(indexNameWithLangTag, lang_tag_value);
					final String indexDefinition = replaceTableLanguageTag(dataProcessingConfig.getIndexDefinition(), lang_tag_value );
	
					if (traceEnabled) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "indexName: " + indexName + " indexDefinition: " + indexDefinition);
					}
		
					createDBIndex(connection, indexDefinition, bJ2SE);
				}
		
		
				// The query binds master_catalog_id from the one-element mcIds and language_id
				// from a list holding only the current language.
				paramValues.put(MASTER_CATALOG_ID, mcIds);
				// Parameters in order: catalog entry id, the string, integer and float value
				// strings, then the searchable string, integer and float values, matching the
				// indexes insertMapIntoTable binds.
				final String insertSQL = "insert into " +  tableName + "(" + CATENTRY_ID + ", attrs, attri, attrf, srchs, srchi, srchf) " + "values(?, ?, ?, ?, ?, ?, ?)";
				
				insertStmt = connection.prepareStatement(insertSQL);
				
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "insert sql: " + insertSQL);
				}
				
				// substituteParameters returns the rewritten SQL with its values in binding order,
				// set below with 1-based JDBC indexes.
				final SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);
				
				final PreparedStatement queryStmt = connection.prepareStatement(paraInfo.getSql());
		
				queryStmt.setFetchSize(fetchSize);
		
				List pValues = paraInfo.getParamValues();
				
				for (int i=0; i < pValues.size(); ++i) {
					queryStmt.setObject(i+1, pValues.get(i));
				}
		
				long startTime = System.currentTimeMillis();
		
				final ResultSet queryRS = queryStmt.executeQuery();
		
				final long queryTime = System.currentTimeMillis() - startTime;
		
				Long startCatentryId = null;
				Long catentryId = null;
				String attrTypeId = null;
				String attrValue = null;
				String attrName = null;
				
				int entryCount =0;
				
				// Holds the current entry's values, keyed "entryId:TYPE" or "entryId:SRCH_TYPE",
				// each buffer a concatenation of fields that each end in istrSplitBy.
				Map<String, StringBuffer> map = new HashMap<String, StringBuffer>();
		
				long count = 0;
				int batchCount = 0;
				
				startTime = System.currentTimeMillis();
				long writeTime = 0;
		
				// Grouping only compares each row with the previous entry, so rows of one catalog
				// entry must arrive together; an entry whose rows are interleaved with another's
				// yields more than one insert row. count tracks inserts added since the last
				// write, batchCount the writes done.
				while (queryRS.next()) {
		
					catentryId = queryRS.getLong(CATENTRY_ID);
					// attrtype_id and attr_name must not be null because trim and toLowerCase are
					// called on them; attribute names are always written in lower case.
					attrTypeId = queryRS.getString(ATTRTYPE_ID).trim();
					attrName = queryRS.getString(ATTR_NAME).toLowerCase();
					// Get the attribute value
					
					if (attrTypeId.equalsIgnoreCase(STRING_VALUE)) {
						// Any type other than STRING or INTEGER is read as float. JDBC returns 0
						// for a null integer or float column, giving "0" or "0.0", while a null
						// string becomes the text null when concatenated below.
						attrValue = queryRS.getString(ATTR_STRING_VALUE);
					} else if (attrTypeId.equalsIgnoreCase(INTEGER_VALUE)) {
						attrValue = String.valueOf(queryRS.getInt(ATTR_INTEGER_VALUE));
					} else { // Type is float
						attrValue = String.valueOf(queryRS.getFloat(ATTR_FLOAT_VALUE));
					}
					
					// For entry 42 of type STRING the keys are 42:STRING and 42:SRCH_STRING,
					// whatever istrMakeFieldBy is.
					final String key = String.valueOf(catentryId) + SPLIT_COLON + attrTypeId;
					final String srchKey = String.valueOf(catentryId) + SPLIT_COLON + SEARCHABLE_ATTR_PREFIX + attrTypeId; 
					
					String value = null;
					String srchValue = null;
					
			
					// With the defaults, a string attribute Color with value red gives
					// color:red||color_ntk_cs:red||, while an integer attribute size of 5 gives
					// only size:5||.
					value = attrName + istrMakeFieldBy + attrValue + istrSplitBy;
						
					if(attrTypeId.equalsIgnoreCase(STRING_VALUE)) {
						value = value + attrName + NON_TOKENIZED_SUFFIX + istrMakeFieldBy + attrValue + istrSplitBy;
					}
					
					final String searchable = queryRS.getString(ATTR_SEARCHABLE);
					
					// Only a searchable column equal to "1" adds a searchable value, which is the
					// bare value without the name, e.g. red||.
					if (searchable!= null && searchable.equals(ATTR_SEARCHABLE_VALUE)) {
							srchValue = attrValue + istrSplitBy;	
					} 
					
					// The first row only opens the group for its entry; nothing can be written
					// yet.
					if(entryCount == 0) {
						
						// first entry
						startCatentryId = queryRS.getLong(CATENTRY_ID);
						
						map.put(key, new StringBuffer(value));
						
						if(srchValue != null) {
							map.put(srchKey, new StringBuffer(srchValue));
						}
						
						entryCount = 1;
		
						continue;
					}
					
					// Same entry as before: append to the buffer for this type key, or start one
					// if the type is new for this entry.
					if(catentryId.equals(startCatentryId)) {
						
						if(map.get(key) == null) {
							map.put(key, new StringBuffer(value));
						} else {
							map.put(key, map.get(key).append(value));
						} 
						
						if(srchValue != null) {
							if(map.get(srchKey) == null)	{
								map.put(srchKey, new StringBuffer(srchValue));
							} else {
								map.put(srchKey, map.get(srchKey).append(srchValue));
							}
						} 
						continue;
					}
		
					// we now have all the data in map for this catentry ID
					// time to insert the data into the table
					insertMapIntoTable(map);
					// Reached on the first row of a new entry, after the previous entry's map has
					// been bound to insertStmt; count now includes that entry.
					count++;
		
					// With batchSize 1 or less every insert goes to populateTable at once; with
					// batchSize 3 the third, sixth and so on trigger the call, and count returns
					// to zero.
					if (batchSize <= 1 || count >= batchSize) {
		
						insertStmt.addBatch();
						
						long writeStartTime = System.currentTimeMillis();
		
		
						populateTable(insertStmt, batchSize, connection, bJ2SE);
							
						writeTime += System.currentTimeMillis() - writeStartTime;
		
						count = 0;
						batchCount++;
						
					} else {
						insertStmt.addBatch();
					}
		
					// clean up the map
					map.clear();
		
					// Add the attributes of the next catalog entry
					map.put(key, new StringBuffer(value));
						
					if(srchValue != null) {
						map.put(srchKey, new StringBuffer(srchValue));
					}
					
					// The current row opened the new group, so its entry id becomes the one later
					// rows are compared with.
					startCatentryId = catentryId;
				}
		
				

				// After the loop, the inserts added since the last write are still pending, and
				// the last entry's map has not been bound yet.
				queryRS.close();
				queryStmt.close();
		
				// Execute the final batch
		
				if (count != 0) {
					// Writes the inserts added after the last populateTable call; count is zero
					// when none are pending.
					long writeStartTime = System.currentTimeMillis();
					insertStmt.executeBatch();
					
					writeTime += System.currentTimeMillis() - writeStartTime;
					batchCount++;
				}
				
				// remaining data in the map
				if(map == null || map.size() == 0) {
					// map is empty nothing to do
				} else {
					// we now have all the data in map for this catentry ID
					// time to insert the data into the table
					insertMapIntoTable(map);
					// The last entry is bound, added and executed on its own as a separate write;
					// an empty result set leaves the map empty and writes nothing.
					insertStmt.addBatch();
					long writeStartTime = System.currentTimeMillis();
					insertStmt.executeBatch();
					
					writeTime += System.currentTimeMillis() - writeStartTime;
					batchCount++;
				}
				
				insertStmt.close();
		
				// The summary gives the write count, the query time, the reading and grouping time
				// (time since the loop began minus writeTime) and the write time.
				if (bJ2SE) {
					
					connection.commit();
		
					if (LOGGER.isLoggable(Level.INFO)) {
						
						LOGGER.log(
								Level.INFO,
								"_INFO_DI_EXECUTE_SUMMARY",
								new Object[] {
									batchCount,
									DataImportHelper.convertMillisecondsToSeconds(queryTime),
									DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime),
									DataImportHelper.convertMillisecondsToSeconds(writeTime)});
					}
				}
			}
		}
	}
	
	/**
	 * Binds one insert row from a map that holds a single catalog entry's values. Each key is
	 * split on the colon into entry id and type, the trailing istrSplitBy is cut from the value,
	 * and the result goes to that type's column. Types outside the six known ones are ignored, and
	 * columns with no entries are bound as empty strings.
	 */
	private void insertMapIntoTable(Map<String, StringBuffer> map) throws SQLException {
		
		final String METHODNAME = "insertMapIntoTable(Map<String, StringBuffer>)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{map});
		}
		
		String attrs = "";
		String attri = "";
		String attrf = "";
		
		String srchs = "";
		String srchi = "";
		String srchf = "";
		
		Long catentryIdInsert;
		String valueInsert;
		
		for (Map.Entry<String, StringBuffer> entry : map.entrySet()) {
			
			String[] splits = entry.getKey().split(SPLIT_COLON);
			
			// Every key in the map carries the same entry id, so binding parameter 1 on each pass
			// always sets the same value.
			catentryIdInsert = Long.valueOf(splits[0]);
			
			valueInsert = entry.getValue().toString();
			// With the default ||, color:red||color_ntk_cs:red|| becomes
			// color:red||color_ntk_cs:red; every appended piece ends in istrSplitBy, so the cut
			// never runs past the start.
			valueInsert = valueInsert.substring(0, valueInsert.length() - istrSplitBy.length() );
			
			insertStmt.setObject(1, catentryIdInsert);
				
			String attrTypeId = splits[1];
			
			if (attrTypeId.equalsIgnoreCase(STRING_VALUE)) {
				attrs = valueInsert;
			} else if (attrTypeId.equalsIgnoreCase(INTEGER_VALUE)) {
				attri = valueInsert;
			} else if (attrTypeId.equalsIgnoreCase(FLOAT_VALUE)) {
				attrf = valueInsert;
			} else if (attrTypeId.equalsIgnoreCase(SEARCHABLE_STRING_VALUE)) {
				srchs = valueInsert;
			} else if (attrTypeId.equalsIgnoreCase(SEARCHABLE_INTEGER_VALUE)) {
				srchi = valueInsert;
			} else if (attrTypeId.equalsIgnoreCase(SEARCHABLE_FLOAT_VALUE)) {
				srchf = valueInsert;
			}
		}

		// HashMap iteration order does not matter here because each type fills its own column.
		insertStmt.setObject(2, attrs);
		insertStmt.setObject(3, attri);
		insertStmt.setObject(4, attrf);
		insertStmt.setObject(5, srchs);
		insertStmt.setObject(6, srchi);
		insertStmt.setObject(7, srchf);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

}
