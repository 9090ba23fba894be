/*
 * Builds one work table per language, with one row per query key and each configured attribute
 * dictionary search field as a column. For every language id it resolves the table name and
 * definition from their language tag. It reads attrdictsrchconf to learn which attribute ids feed
 * which column, with what separator and type, and then creates the table. It then runs the
 * configured query with the language and attribute ids bound, plus a start and end range under
 * iJ2SE. Adjacent result rows with the same key are merged and written as a single insert, either
 * batched or one at a time.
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
 * All fields are static constants, and every map, list and statement is local to process, so no
 * state carries over between calls or languages.
 */
public class AttributeDictionaryDataPreProcessor extends AbstractDynamicAttributeDataPreProcessor implements
        DataPreProcessor {

    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String CLASSNAME =
        AttributeDictionaryDataPreProcessor.class.getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(AttributeDictionaryDataPreProcessor.class);

    /**
     * Used when an attrdictsrchconf row has a null or blank separator, so values for that
     * attribute are joined with a semicolon.
     */
    private static final String DEFAULT_SEPARATOR = ";";
	
    /**
     * Process the data from the provided Connection and DataProcessingConfig object.
     *
     * @param config DataProcessingConfig object which summarises the steps to be taken
     * @param con Connection object to read product data from
     * @param fullBuild indicates full build or not
     * @param localeName indicates locale - use null or ALL to process all locales
     * @param bJ2SE indicates iJ2SE or not
     *
     * @throws SQLException if a database error occurs
     * @throws DataImportApplicationException if a general exception occurs
     */
    @Override
    public void process(DataImportPreProcessConfig.DataProcessingConfig config, Connection con,
            boolean fullBuild, String localeName, boolean bJ2SE) throws SQLException, DataImportApplicationException {
        // Only the missing startValue and endValue errors use this name; the other traces pass the
        // literal string.
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "process(DataProcessingConfig, Connection, boolean)", new Object[] {
                    Boolean.toString(fullBuild)
            });
        }
        // Read once, so changing the log level during the run does not change which of the trace
        // statements below fire.
        boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

        Long masterCatalogId = config.getMasterCatalogId();
        if ( traceEnabled ) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "process(DataProcessingConfig, Connection, boolean)",
                    "attribute dictionary - master catalog id: " + masterCatalogId);
        }
        // The master catalog id is the first bind value of the attrdictsrchconf lookup, so the run
        // cannot go on without it.
        if ( masterCatalogId == null ) {
       		throw new DataImportApplicationException("_ERR_MISSING_MASTER_CATALOG_ID", new Object[] {config.getTableName(), config.getFileName()}, CLASSNAME, "process(DataProcessingConfig, Connection, boolean)");
        }
        Long batchSize = config.getBatchSize();
        if ( traceEnabled ) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "process(DataProcessingConfig, Connection, boolean)",
                    "batch size: " + batchSize);
        }
        DataImportPreProcessConfig.Mapping mapping = config.getMapping();
        String queryKeyColumnName = mapping.getQueryKeyColumnName();
        String tableKeyColumnName = mapping.getTableKeyColumnName();
        DataImportPreProcessConfig.RowColumnMapping rcMapping = mapping.getRowColumnMapping();
        
        // A null list skips the loop entirely, and no table is created or filled.
        List<Integer> langIds = getLanguageIds(localeName, masterCatalogId, con);
        if ( langIds != null ) {
	        Iterator<Integer> iter = langIds.iterator();
	        while ( iter.hasNext() ) {
	        	Integer languageId = iter.next();
	        	if ( traceEnabled ) {
	        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "process(DataProcessingConfig, Connection, boolean)",
                    "language Id: " + languageId);
	        	}
	        	String tableNameWithLangTag = config.getTableName();
	            // The prefix is the configured table name up to its language tag. It is also the
	            // second bind value of the attrdictsrchconf lookup, so each prefix has its own set
	            // of search fields. A name without the tag gives null and fails here for every
	            // language.
	            String tablePrefix = getTablePrefix(tableNameWithLangTag);
	            if ( tablePrefix == null ) {
	            	throw new DataImportApplicationException("_ERR_MISSING_LANG_TAG",new Object[] {"#lang_tag#", config.getFileName(), tableNameWithLangTag}, CLASSNAME, "process(DataProcessingConfig, Connection, boolean)");
	            }
	            String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
	            // The name and the definition get the same tag value, so the CREATE and the later
	            // INSERT target the same per-language table.
	            String tableName = replaceTableLanguageTag(tableNameWithLangTag, lang_tag_value);
	            String tableDefinition = replaceTableLanguageTag(config.getTableDefinition(), lang_tag_value); 
	            String querySQL = config.getSQL();
		        int fetchSize = config.getFetchSize();
		        // The shardEntryTable environment property is placed into the query before any
		        // named parameters are substituted.
		        String entryTable = (String)config.getEnvironmentPropertyValue("shardEntryTable");
		        querySQL = replaceEntryTableTag(querySQL, entryTable);
		        
	            // The config summary is logged at INFO whenever tracing is on, or under iJ2SE when
	            // INFO is enabled.
	            if (traceEnabled || (bJ2SE && LOGGER.isLoggable(Level.INFO))) {
			             LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[] {
			             tableName, fetchSize, batchSize });
	            }
	        	if ( traceEnabled ) {
	        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "process(DataProcessingConfig, Connection, boolean)",
                    "tableDefinition: " + tableDefinition);
	        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "process(DataProcessingConfig, Connection, boolean)",
                    "querySQL: " + querySQL);
	        	}
	        	
	
	        	String sql = null;
	        	String columnName = null;
	            Long attrId = null;
	            // Holds the named query parameters as value lists. language_id always holds just
	            // the current language, and attr_id, start_value and end_value are added later
	            // only when they apply.
	            Map<String, List> paramValues = new HashMap<String, List>();
	            List<Integer> langs = new ArrayList<Integer>();
	            langs.add(languageId);	            
	            paramValues.put("language_id", langs);
	    	
	            List<Long> attrIds = null;
	            List values = null;
	            // Each result row names a target column (srchFieldName), an attribute id, a
	            // separator and an attribute type.
	            sql = "select srchFieldName, attr_id, separator, attrType_id from attrdictsrchconf where mastercatalog_id = ? and temptablepfix = ?";
	                            	
	    		Map<String, String> attrIdSrchMapping = new HashMap<String, String>();      // map each attribute id to search field (column name)
	    		Map<String, String> attrIdSeprators = new HashMap<String, String>();        // map each attribute id to a separator    				
	    		Map<String, String> attrIdTypeMapping = new HashMap<String, String>();      // map each attribute id to its attribute type
	    		List<String> tableColNames = new ArrayList<String>();	            
	    		attrIds = new ArrayList<Long>();
	    		values = new ArrayList();
	    		values.add(masterCatalogId);
	    		values.add(tablePrefix);
	                        
		        PreparedStatement stmt = con.prepareStatement(sql);
		        stmt.setFetchSize(fetchSize);
		                        
		 		// Binds in order: the master catalog id, then the table prefix.
		 		for(int i=0;i<values.size();i++) {
		 			stmt.setObject(i+1, values.get(i));
		 	    }
		            		           
		        ResultSet rs = stmt.executeQuery();
		        
		        while(rs.next())
		        {
		        	columnName = rs.getString("srchFieldName");
		            attrId = rs.getLong("attr_id");
		            String attrType = rs.getString("attrType_id");
		            String separator = rs.getString("separator");
		            if ( traceEnabled ) {
		            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "process(DataProcessingConfig, Connection, boolean)",
                        "column name: " + columnName + " attribute id: " + attrId + " attr type: " + attrType + " separator: " + separator);
		            }
		            // A separator of spaces only counts as blank too. For example, " " becomes
		            // ";".
		            if ((separator == null) || separator.trim().length() == 0) {
		        		separator = AttributeDictionaryDataPreProcessor.DEFAULT_SEPARATOR;
		        	}
		            if ( attrId != null ) {
		            	String strAttrId = attrId.toString();
		            	// The trimmed column name goes into both the mapping and tableColNames.
		            	// The insert columns therefore follow the order of the attrdictsrchconf
		            	// rows, and a repeated field name is listed twice.
		            	attrIdSrchMapping.put(strAttrId, columnName.trim());
		            	tableColNames.add(columnName.trim());
		            	attrIdSeprators.put(strAttrId, separator);
		            	attrIdTypeMapping.put(strAttrId, attrType.trim());
		            	attrIds.add(attrId);
		            }
		        }
		        rs.close();
		        stmt.close();
		        // The table is created even when no attribute rows were found, so that language
		        // still gets an empty table.
		        createDBTable(con, tableName, tableDefinition, bJ2SE);
	            // The data query runs only when at least one attribute is configured for this
	            // prefix.
	            if ( attrIds.size() > 0 ) {
	            	paramValues.put("attr_id", attrIds);
	            	
	                if (bJ2SE) {
	    	    		// Allow iJ2SE to have control over executing with
	    	    		// start and end values
	    	    		if(querySQL.contains("start_value")){
		    				final String beginStrValue = (String) config.getEnvironmentPropertyValue("startValue");
		    				final String endStrValue = (String) config.getEnvironmentPropertyValue("endValue");
		    				
		    				if (beginStrValue == null) {
		    					throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER"
		    							, new Object[]{"startValue"}, CLASSNAME, METHODNAME);
		    				}
		    				
		    				if (endStrValue == null) {
		    					throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER"
		    							, new Object[]{"endValue"}, CLASSNAME, METHODNAME);
		    				}
		    				
		    				List<Long> startValue = new ArrayList<Long>();
		    				startValue.add(Long.valueOf(beginStrValue));
		    				List<Long> endValue = new ArrayList<Long>();
		    				endValue.add(Long.valueOf(endStrValue));
		    				
		    				paramValues.put("start_value", startValue);
		    				paramValues.put("end_value", endValue);
	    	    		}
	                }
	                int batchCount = 0;
	                
	                // The insert statement is built once from the key column and the collected
	                // field columns, and it is reused for every key.
	                String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColNames);
	                
	                PreparedStatement insertStmt =  con.prepareStatement(insertSQL);
	                // The returned object carries both the rewritten SQL and its values in bind
	                // order, and the loop below binds them by position.
	                SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);        		
	        		PreparedStatement queryStmt = con.prepareStatement(paraInfo.getSql());
	        		List pValues = paraInfo.getParamValues();
	        		for(int i=0;i<pValues.size();i++) {
	        			queryStmt.setObject(i+1, pValues.get(i));
	        	    }
	
	        		long startTime = System.currentTimeMillis();                    		

	        		ResultSet queryRS = queryStmt.executeQuery();
	
	                // This times only executeQuery, not the fetching of rows.
	                long queryTime = System.currentTimeMillis() - startTime;
	                
	                // A null last_id means no row has been read yet. contents gathers the column
	                // text for the current key until the key changes.
	                Object last_id = null;
	                Map<String, StringBuffer> contents = new HashMap<String,StringBuffer>();                    
	                long count = 0;
	                batchCount = 0;
	                    		
	                // The timer is reset so that the processing time covers the fetch loop. The
	                // write time spent in populateTable is subtracted in the summary.
	                startTime = System.currentTimeMillis();
	                long writeTime = 0;
	                // Rows are merged only while the key stays the same. For keys 10, 10, 11: the
	                // two rows for 10 are read into contents. At 11 the insert for 10 is built,
	                // contents is cleared and 11 is read. After the loop, 11 is written. A key
	                // that shows up again later, not next to its earlier rows, gives a second
	                // insert.
	                while ( queryRS.next() ) {
	                	Object id = queryRS.getObject(queryKeyColumnName);
	                	if ( last_id == null ) {
		                	last_id = id;
		                	readContentColumns(queryRS, contents, rcMapping, attrIdSrchMapping, attrIdSeprators);                                		
	                	} else if ( id.equals(last_id) ) {
		                	readContentColumns(queryRS, contents, rcMapping, attrIdSrchMapping, attrIdSeprators);
	                	} else {
	                		// The finished group must be bound before contents is cleared. The
	                		// current row is read only after the clear, so it starts the next
	                		// group.
	                		insertColumns(insertStmt, last_id, contents, tableColNames);
		                	count++;
		                	// With batchSize 3, each group is added to the batch, and on the third
		                	// group populateTable runs and count goes back to 0. With a batch size
		                	// of 1 or less, every group is written at once through populateTable
		                	// without addBatch.
		                	if ( batchSize > 1 ) {
		                		insertStmt.addBatch();
		                    	if (count == batchSize) {
		                    		long writeStartTime = System.currentTimeMillis();
		                    		populateTable(insertStmt, batchSize, con, bJ2SE);
		                    		writeTime += (System.currentTimeMillis() - writeStartTime);
		                    		count = 0;
		                    		batchCount++;                                            			
		                    	}
		                	} else {		        	                           
			                	long writeStartTime = System.currentTimeMillis();
			                	populateTable(insertStmt, batchSize, con, bJ2SE);
			                	writeTime += (System.currentTimeMillis() - writeStartTime);
		                	}
		                	// Clearing here keeps values of the previous key out of the next row's
		                	// columns.
		                	contents.clear();
		                	last_id = id;
		                	readContentColumns(queryRS, contents, rcMapping, attrIdSrchMapping, attrIdSeprators);   
	                	}
	                }
	                queryRS.close();
	                queryStmt.close();
	                // The last group is never written inside the loop, so it is written here. When
	                // batching, populateTable also sends any groups still waiting in the batch,
	                // even if it is not full.
	                if ( last_id != null ) {
	                	insertColumns(insertStmt, last_id, contents, tableColNames);
		               	if ( batchSize > 1 ) {
		               		insertStmt.addBatch();
		               	}
		               	long writeStartTime = System.currentTimeMillis();
		               	populateTable(insertStmt, batchSize, con, bJ2SE);
		               	writeTime += (System.currentTimeMillis() - writeStartTime);
		               	batchCount++;                   		
	                }
	                insertStmt.close();
	
	                // The commit happens here only under iJ2SE; in the other mode this method does
	                // not commit.
	                if (bJ2SE) {
	                	con.commit();
	                	if (LOGGER.isLoggable(Level.INFO)) {
	                	// The summary reports the batch count, the query time, the processing time
	                	// (elapsed loop time minus write time) and the write time, each converted
	                	// to seconds.
	                	LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY",
	                			new Object[] { Integer.valueOf(batchCount),
	                			DataImportHelper.convertMillisecondsToSeconds(queryTime),
	                    	    DataImportHelper.convertMillisecondsToSeconds((System.currentTimeMillis() - startTime)
	                    	    		- writeTime),
                    			DataImportHelper.convertMillisecondsToSeconds(writeTime)});
	                	}
	                }

	            }
		    }
		}
    }
    
}
