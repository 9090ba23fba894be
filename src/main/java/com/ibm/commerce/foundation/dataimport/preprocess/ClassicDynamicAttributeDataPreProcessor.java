/*
 * Builds one temporary table per language of the master catalog from classic attribute data. For
 * each language it reads the attribute-to-column mapping from clsattrsrchconf, creates the table
 * and any index, then runs the configured query with named parameters filled in. Rows of that
 * query that share a key are merged into one content map and written as a single table row, either
 * in JDBC batches or one row at a time. The mapping query must run first, because its column list
 * shapes the insert statement and the query is only run when at least one attribute is mapped. In
 * a J2SE run each language's work is committed and summarised before the next language starts.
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
 * <p>This class represents a dynamic attribute data pre-processor that is used
 * to extract the data for classic dynamic attributes and its
 * corresponding values from database and structure them into rows directly
 * consumable by the data import.
 * </p><p>
 * Unlike attribute data pre-processor which uses XML configuration file
 * exclusively, this data pre-processor needs to get access to commerce
 * database, for example, it needs to get each catalog and available languages
 * to sync up with data import so that those catalog and language specific
 * properties/relationships/content records can be imported properly.
 * <br>This class also needs to dynamically construct the SQL statement used
 * to fetch data to support querying against different catalogs and different
 * languages. 
 */
public class ClassicDynamicAttributeDataPreProcessor
    extends AbstractDynamicAttributeDataPreProcessor
    implements DataPreProcessor
{
    /**
     * String that represents the copyright
     */
    private static final String COPYRIGHT = "(c) Copyright Example Software Corp. 1996,2008";

    /**
     * Class name for logging purposes
     */
    private static final String CLASSNAME = ClassicDynamicAttributeDataPreProcessor.class.getName();

    /**
     * Logger for logging purposes
     */
    private static final Logger LOGGER =
        LoggingHelper.getLogger(ClassicDynamicAttributeDataPreProcessor.class);

    /**
     * Process the data source to support data import.
     * 
     * @param dataProcessingConfig Data processing configuration.
     * @param connection Database connection to the commerce database.
     * @param fullBuild Flag to indicate whether the data pre-processing is for full build.
     * @param localeName Name of locale used for the data pre-processing.
     * @param bJ2SE Flag to indicate whether the data pre-processing runs in a J2SE environment.
     */
    @Override
    public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, Connection connection, boolean fullBuild, String localeName, boolean bJ2SE) throws SQLException, DataImportApplicationException
    {
        // Used as the method name in trace entries and in the context of every exception thrown
        // here.
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(
                CLASSNAME,
                METHODNAME,
                new Object[] {
                    Boolean.toString(fullBuild)
                });
        }

        // Checked once and reused for the per-language trace output inside the loop.
        boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
       

        // Validate master catalog ID
        Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "classic attributes - master catalog id: " + masterCatalogId); //$NON-NLS-1$

        // A missing master catalog stops processing before any database work; the exception
        // carries the table, index and file names so the failing configuration can be found.
        if (masterCatalogId == null)
        {
            throw new DataImportApplicationException(
                "_ERR_MISSING_MASTER_CATALOG_ID", new Object[] { dataProcessingConfig.getTableName(), dataProcessingConfig.getIndexName(), //$NON-NLS-1$
	                dataProcessingConfig.getFileName() },
                CLASSNAME,
                METHODNAME);
        }

        // Validate table name
        String tableNameWithLangTag = dataProcessingConfig.getTableName();
        // The prefix taken from the tagged table name is also the temptablepfix value used below
        // to look up attribute mappings; a null prefix is reported as a missing #lang_tag# token.
        String tablePrefix = this.getTablePrefix(tableNameWithLangTag);
        if (tablePrefix == null)
        { 
            throw new DataImportApplicationException(
                "_ERR_MISSING_LANG_TAG", //$NON-NLS-1$
                new Object[] { "#lang_tag#", dataProcessingConfig.getFileName(), tableNameWithLangTag },
                CLASSNAME,
                METHODNAME);
        }

        // The fetch size is applied to the mapping query, while the batch size decides below
        // whether inserts are batched (greater than 1) or written one row per key.
        int fetchSize = dataProcessingConfig.getFetchSize();
        Long batchSize = dataProcessingConfig.getBatchSize();

        // The query key column groups result rows, the table key column names the key of the
        // target table, and the row column mapping is handed to readContentColumns.
        DataImportPreProcessConfig.Mapping mapping = dataProcessingConfig.getMapping();
        String queryKeyColumnName = mapping.getQueryKeyColumnName();
        String tableKeyColumnName = mapping.getTableKeyColumnName();
        DataImportPreProcessConfig.RowColumnMapping rcMapping = mapping.getRowColumnMapping(); 

        // When no language list comes back, nothing is created or imported for this configuration.
        List<Integer> langIds =  getLanguageIds(localeName,masterCatalogId,connection);
        if(langIds!=null){
        	Iterator<Integer> iter = langIds.iterator();
            while(iter.hasNext()){
    	        Integer languageId = iter.next();
    	        if(traceEnabled)
    	            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
    	                "language Id: " + languageId); //$NON-NLS-1$
        
    	        // Replace the #lang_tag# token in table name, table definition and SQL statement with the language.
    	        String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
    	        // Table name, definition and index name get the language tag, so each language
    	        // writes to its own table.
    	        String tableName = replaceTableLanguageTag(tableNameWithLangTag, lang_tag_value);
    	        String tableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);
    	        String querySQL = dataProcessingConfig.getSQL();
        
    	        if(traceEnabled || (bJ2SE && LOGGER.isLoggable(Level.INFO)))
    	        	LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[] { tableName, fetchSize, batchSize });
    	        
    	        if(traceEnabled)
    	        { 
    	            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
    	                "tableDefinition: " + tableDefinition); //$NON-NLS-1$
    	            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
    	                "querySQL: " + querySQL); //$NON-NLS-1$
    	        }
            
    	        // Fresh per language; each entry maps a named placeholder to the list of values
    	        // that substituteParameters binds in its place.
    	        Map<String, List> paramValues = new HashMap<String, List>();
            
    	        List<Integer> langs = new ArrayList<Integer>();
    	        langs.add(languageId);
    	        paramValues.put("language_id", langs);
    	        // Only J2SE runs substitute the shard entry table, and the start and end bounds
    	        // are required only when the query names start_value.
    	        if(bJ2SE) {
    		        String entryTable = (String) dataProcessingConfig.getEnvironmentPropertyValue("shardEntryTable");
    		        querySQL = replaceEntryTableTag(querySQL,entryTable);
    	        	if(querySQL.contains("start_value")) {
    	            	//start and end values bound the split query.
    		            String beginStrValue  = (String) dataProcessingConfig.getEnvironmentPropertyValue("startValue");
    		            String endStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("endValue");
    		            // Both bounds must be present; Long.valueOf throws NumberFormatException
    		            // if either is not a whole number.
    		            if(beginStrValue==null){
    	  	        	    throw new DataImportApplicationException(
    	        	                "_ERR_MISSING_D_PARAMETER", new Object[] { "startValue" },
    	        	                CLASSNAME,
    	        	                METHODNAME);
    		            }
    		            if(endStrValue==null){
    	  	        	    throw new DataImportApplicationException(
    	        	                "_ERR_MISSING_D_PARAMETER", new Object[] { "endValue" },
    	        	                CLASSNAME,
    	        	                METHODNAME);
    		            }
    		            // Each named parameter is a one-element list, matching the list form
    		            // expected by substituteParameters.
    		            List<Long> startValue = new ArrayList<Long>();
    		            startValue.add(Long.valueOf(beginStrValue));
    		            List<Long> endValue = new ArrayList<Long>();
    		            endValue.add(Long.valueOf(endStrValue));
    		            paramValues.put("start_value", startValue);
    		            paramValues.put("end_value", endValue);
    	            }    
    	        }
        
    	        // Get the mapping of table column and search field name for attributes
    	        String attrMappingSQL = "select srchFieldName, attrName, separator, attrType_id from clsattrsrchconf where mastercatalog_id = ? and language_id = ? and temptablepfix = ?"; //$NON-NLS-1$
    	        // attrNameSrchMapping maps attribute to column, attrNameSeprators holds each
    	        // attribute's separator, tableColNames lists distinct columns in first-seen order
    	        // and fixes the insert column order.
    	        Map<String, String> attrNameSrchMapping = new HashMap<String, String>();
    	        Map<String, String> attrNameSeprators = new HashMap<String, String>();
    	        List<String> tableColNames = new ArrayList<String>();
    	        List<String> attrNames = new ArrayList<String>();  
            
    	        // Bound in the order of the three placeholders: master catalog, language, then
    	        // table prefix.
    	        List  values = new ArrayList();
    	        values.add(masterCatalogId);
    	        values.add(languageId);
    	        values.add(tablePrefix);              

    	        PreparedStatement stmt = connection.prepareStatement(attrMappingSQL);
    	        stmt.setFetchSize(fetchSize);
    	        for(int i=0;i<values.size();i++){
    	            stmt.setObject(i+1, values.get(i));
    	        }
    	        // queryTime starts with the mapping query and later adds the main query's
    	        // duration.
    	        long startTime = System.currentTimeMillis();
                
				ResultSet resultSet = stmt.executeQuery();
				long queryTime = System.currentTimeMillis() - startTime;
				while(resultSet.next()) {
					String colName = resultSet.getString("srchFieldName");
					String attrName = resultSet.getString("attrname");
					String separator = resultSet.getString("separator");
					// A null or blank separator falls back to ";" so readContentColumns always has
					// one.
					if (separator == null || separator.trim().length() == 0) {
						separator = ";";
					}
					// Rows without an attribute name are ignored; several attributes may share one
					// column, but the column appears only once in tableColNames so the insert
					// names it once.
					if (attrName != null && attrName.length() > 0) {
						attrNameSrchMapping.put(attrName, colName.trim());
						if (!tableColNames.contains(colName.trim())) {
							tableColNames.add(colName.trim());
						}
						attrNameSeprators.put(attrName, separator);
						attrNames.add(attrName);
					}
				}
				resultSet.close();
				stmt.close();

				//create tables and index, then import.
				createDBTable(connection, tableName, tableDefinition, bJ2SE);
	
				String indexNameWithLangTag = dataProcessingConfig.getIndexName();
				// The index is optional; without an index name only the table is created.
				if (indexNameWithLangTag != null) {
					String indexName = replaceTableLanguageTag(indexNameWithLangTag, lang_tag_value);
					String indexDefinition = replaceTableLanguageTag(dataProcessingConfig.getIndexDefinition(), lang_tag_value);
					if (traceEnabled) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"indexName: " + indexName + " indexDefinition: " + indexDefinition); //$NON-NLS-1$
					}
					//create index
					createDBIndex(connection, indexDefinition, bJ2SE);
				}
	            		                    
                // With no mapped attributes the table still exists but stays empty, since neither
                // the query nor any insert runs.
                if(attrNames.size() > 0) {
                    // The attribute names become the attr_name parameter of the configured query.
                    paramValues.put("attr_name", attrNames);
                    String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColNames);
                    PreparedStatement insertStmt = connection.prepareStatement(insertSQL);
                    // substituteParameters returns SQL with positional placeholders and the values
                    // in matching order, bound from index 1.
                    SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);
                    // Execute the SQL, read the result set and import data into the target table.                      
                    PreparedStatement queryStmt = connection.prepareStatement(paraInfo.getSql());
                    List pValues = paraInfo.getParamValues();
                    for(int i=0;i<pValues.size();i++){
                    	queryStmt.setObject(i+1, pValues.get(i));
                    }
              
              		startTime = System.currentTimeMillis();
                    ResultSet queryRS = queryStmt.executeQuery();
                    queryTime += System.currentTimeMillis()-startTime;
		            // last_id is the key being gathered and contents collects its column values
		            // across all of its rows; rows of one key must arrive next to each other, or a
		            // key seen again later yields another row.
		            Object last_id = null;
		            Map<String,StringBuffer> contents = new HashMap<String,StringBuffer>();
			        int batchCount = 0;
			        startTime = System.currentTimeMillis();
			        long writeTime = 0;
	                // Batched path, for example batch size 100 and 250 keys: the loop adds 249
	                // rows, flushing at 100 and 200, and the final key after the loop makes 50
	                // pending rows that the last populateTable writes, giving a batchCount of 3.
	                if(batchSize>1) {
			            long count = 0;
			            while(queryRS.next()){
			                Object id = queryRS.getObject(queryKeyColumnName);  
			      		    if(last_id == null){
			                    last_id = id;
     		                    readContentColumns(queryRS, contents,rcMapping,attrNameSrchMapping,attrNameSeprators);
				            }else{
				                // A repeated key only adds to the current contents; a new key
				                // first writes the previous one.
				                if(id.equals(last_id)){
				                    readContentColumns(queryRS, contents, rcMapping,attrNameSrchMapping,attrNameSeprators);
				                }else{
						            insertColumns(insertStmt, last_id, contents,tableColNames);
						            count++;
						            insertStmt.addBatch();
				                    // The running count is reset after each flush so the next
				                    // batch starts at zero.
				                    if(count == batchSize){  
				                        long writeStartTime = System.currentTimeMillis();
					                    populateTable(insertStmt, batchSize, connection, bJ2SE);
					                    writeTime += System.currentTimeMillis()-writeStartTime;
                                        count = 0;
                                        batchCount++;
				                    }						
						            // Cleared only after insertColumns has used the values, so the
						            // next key starts empty.
						            contents.clear();
						            last_id = id;
						            readContentColumns(queryRS, contents, rcMapping,attrNameSrchMapping,attrNameSeprators);
				                }
				            }
			            }
	                }else{
			            while(queryRS.next()){
			                Object id = queryRS.getObject(queryKeyColumnName);	                    
			      			if(last_id == null){
			                    last_id = id;
     		                    readContentColumns(queryRS, contents, rcMapping,attrNameSrchMapping,attrNameSeprators);
				            }else{
				                if(id.equals(last_id)){
				                    readContentColumns(queryRS, contents, rcMapping,attrNameSrchMapping,attrNameSeprators);
				                }else{
						            insertColumns(insertStmt, last_id, contents,tableColNames);							
				                    long writeStartTime = System.currentTimeMillis();
				                    populateTable(insertStmt, batchSize, connection, bJ2SE);
				                    writeTime += System.currentTimeMillis()-writeStartTime;						
						            contents.clear();
						            last_id = id;
						            readContentColumns(queryRS, contents, rcMapping,attrNameSrchMapping,attrNameSeprators);
				                }
				            }
	       
			            }
	                }
			        // The query is closed before the final write of the last gathered key.
			        queryRS.close();
                    queryStmt.close();
                    // last_id stays null only when the query returned no rows, in which case
                    // nothing is inserted.
                    if(last_id != null){
		                insertColumns(insertStmt, last_id, contents,tableColNames);
                        // Only the batched path needs the last row added to the batch; the
                        // unbatched path writes it directly through populateTable.
                        if(batchSize>1){
				            insertStmt.addBatch();
                            batchCount++;
                        }
	                    long writeStartTime = System.currentTimeMillis();
	                    populateTable(insertStmt, batchSize, connection, bJ2SE);
	                    writeTime += System.currentTimeMillis()-writeStartTime;
                    }
                    insertStmt.close();
                    // In J2SE the language's rows are committed here, and the summary splits time
                    // into query time, processing time (elapsed read time minus write time) and
                    // write time.
                    if(bJ2SE){
                    	connection.commit();
		        		if(LOGGER.isLoggable(Level.INFO))
			        		LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[] { batchCount,                                  
                                 DataImportHelper.convertMillisecondsToSeconds(queryTime),
                                 DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime),
                                 DataImportHelper.convertMillisecondsToSeconds(writeTime)
                          });
                    }
                }
            }
            
        }
    }
}
