/*
 * Pivots price rows from a staging query, where each row carries one currency's price for a key,
 * into one row per key in a staging table with one column per configured currency. process creates
 * the target table and optional index, and may return early for a disabled list price table or,
 * outside J2SE sharding, when not all stores sharing the master catalog use standard offer price.
 * It then runs the configured query. getTableColumns derives the per-currency column names once,
 * readContentColumns collects each row's price into a shared map keyed by those names, and
 * insertPriceColumns binds that map to the insert statement when the key changes. Rows must arrive
 * with equal keys adjacent, because a key's values are flushed as soon as a different key appears.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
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
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * You can provide many currency codes, but the table must have a corresponding column for each of them.
 * 
 */
public class PriceDataPreProcessor extends AbstractDataPreProcessor 
implements DataPreProcessor {
	private final static String COPYRIGHT="(c) Copyright Sample Vendor 1996,2008";
	
	// Class name for logging purpose
	private final static String CLASSNAME = PriceDataPreProcessor.class
			.getName();

	// Logger instance for log output
	private final static Logger LOGGER = LoggingHelper.getLogger(PriceDataPreProcessor.class);

    /**
     * Property-map key holding the comma-separated currency list; the same string names the query
     * parameter that receives that list in substituteParameters.
     */
    private static final String CURRENCY_CODE = "currencyCode";
    
    /**
     * Result set column read on every row to learn which currency that row's price belongs to.
     */
    private static final String DEFAULT_CURRENCY_COL_NAME = "CURRENCY";
    
    /**
     * Joins the first mapping's table column name to each currency code, so a table column PRICE
     * and the code USD give PRICE_USD.
     */
    private static final String UNDER_SCORE = "_";
	 
	/**
	 * Each call creates the table and then either returns early or reads the configured query and
	 * writes one insert per distinct key.
	 */
	@Override
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig,
            Connection stagingConnection,
            boolean fullBuild, String localeName, boolean isShardingJ2SE) throws SQLException,
			DataImportApplicationException {
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{Boolean.toString(fullBuild)});
		}
		
		boolean isTraceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		String tableName = dataProcessingConfig.getTableName();
	    String tableDefinition = dataProcessingConfig.getTableDefinition();
	    String querySQL = dataProcessingConfig.getSQL();
	    // Chooses between the two read loops below: above 1, rows are queued with addBatch and
	    // flushed every batchSize keys, while 1 or less hands each key to populateTable at once.
	    Long batchSize = dataProcessingConfig.getBatchSize();
	    int fetchSize = dataProcessingConfig.getFetchSize();

	    String msg = DataImportHelper.getLocalizedMessage("_INFO_DI_CONFIG_SUMMARY", new Object[]{tableName, Integer.valueOf(fetchSize), batchSize});
	    this.addJobSummary(msg);
	    // The summary always goes to the job summary, but it goes to the log only with trace on
	    // or, under J2SE sharding, at INFO level.
	    if(isTraceEnabled || (isShardingJ2SE && LOGGER.isLoggable(Level.INFO)))
	    {
	    	LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[]{tableName, Integer.valueOf(fetchSize), batchSize});
	    }
	    if(isTraceEnabled)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableDefinition: "+ tableDefinition);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "querySQL: "+ querySQL);
		}
	    
	    //Get currencyCode in property map
        Map props = dataProcessingConfig.getPropertyMap();
        List currencyCodes = null;
        if( props != null ) 
        {
        	// The codes are split on commas, so USD,EUR gives two entries whose order later fixes
        	// the order of the insert's price columns.
        	String codes = (String)props.get(CURRENCY_CODE);
        	currencyCodes = DataImportHelper.splitString(codes,",");
         }  
        
        // get query and table column names for the mapping list
        DataImportPreProcessConfig.Mapping mapping = dataProcessingConfig.getMapping();
        String queryKeyColumnName = mapping.getQueryKeyColumnName();
        String tableKeyColumnName = mapping.getTableKeyColumnName();
        List<DataImportPreProcessConfig.ColumnColumn> ccMappings = mapping.getColumnColumns();
        
        // The table is created before the skip checks, so a skipped run still leaves the table in
        // place.
        createDBTable(stagingConnection, tableName, tableDefinition, isShardingJ2SE);
        
        //If index name is not null, then create index 
        String indexName = dataProcessingConfig.getIndexName();
        if( indexName != null ) {
        	String indexDefinition = dataProcessingConfig.getIndexDefinition();
        	if(isTraceEnabled)
        	{
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"indexName: " + indexName + " indexDefinition: " + indexDefinition );
        	}
        	createDBIndex(stagingConnection, indexDefinition, isShardingJ2SE);
        }

		
		/*
		 * If the table is a list price table but "enableListPrice" is false,
		 * the table is not processed.
		 */
		boolean enableListPrice = true;
		Object obj = dataProcessingConfig.getPropertyMap().get("enableListPrice");
		if(obj != null)
		{
			// Only the text true, in any letter case, keeps list price enabled; any other value,
			// such as yes, disables it.
			enableListPrice = Boolean.valueOf(String.valueOf(obj));
		}
		
		boolean skip = false;
		// Only tables whose name starts with TI_LISTPRICE can be skipped this way.
		if(tableName.startsWith("TI_LISTPRICE") && !enableListPrice)
		{
			skip = true;
		}
		//If skip processing 
		if(skip){
			// All counters are zero, so the summary records an empty run instead of leaving the
			// table out.
			long totalBatchProcessTime = 0;
			long totalWriteTime = 0;
			long totalReadTime = 0;
			int batchCount = 0;
			String summary = DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY", new Object[]{Integer.valueOf(batchCount), 
					DataImportHelper.convertMillisecondsToSeconds(totalBatchProcessTime),
					DataImportHelper.convertMillisecondsToSeconds(totalReadTime),
					DataImportHelper.convertMillisecondsToSeconds(totalWriteTime)});
			addJobSummary(summary);
			if(isShardingJ2SE && LOGGER.isLoggable(Level.INFO))
			{
				LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[]{Integer.valueOf(batchCount), 
						DataImportHelper.convertMillisecondsToSeconds(totalBatchProcessTime),
						DataImportHelper.convertMillisecondsToSeconds(totalReadTime),
						DataImportHelper.convertMillisecondsToSeconds(totalWriteTime)});
			}
			if(isTraceEnabled)
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "process(DataProcessingConfig, Connection, boolean)","Skipping " + tableName);
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		
		}
		
		/*
		 * Under J2EE, check whether all stores sharing this master catalog use standard offer price. Under J2SE, no check is needed.
		 */
		if(!isShardingJ2SE)
		{
			if(LOGGER.isLoggable(Level.INFO))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "If calculate price under J2EE, need check whether all store which shared this master catalog using contract price index. If under J2SE, no need to check");
			}	
			// One store sharing the master catalog without standard offer price is enough to stop
			// the whole table from being filled.
			boolean enableStandardOfferPrice = PriceCalculatingHelper.isAllStandardOfferPriceEnabled(dataProcessingConfig.getMasterCatalogId());
			if(!enableStandardOfferPrice)
			{
				//if not all stores use Standard Offer, then skip
				if(isTraceEnabled)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Not all store enable standard offer, so skip processing on offer price");
				}	
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}
		}
		/*
		 * Replace the entry table tag by the shard entry table name 
		 */
		else
		{
			String entryTable = (String)dataProcessingConfig.getEnvironmentPropertyValue("shardEntryTable");
			// Under J2SE sharding the query's entry table tag becomes the shard's own entry table
			// name, read from the environment properties.
			querySQL = replaceEntryTableTag(dataProcessingConfig.getSQL(), entryTable);
		}
		
        // Requires at least one column mapping; only the first mapping's table column name forms
        // the prefix, so PRICE gives PRICE_.
        String tableColumnNamePrefix = ccMappings.get(0).getTableColumnName() + UNDER_SCORE;
        List<String> tableColumnNames;
        
        // Read content properties based on list of currency code, each currency code has a tableColumnName
        Map<String,String> mapCurrencyCodeToTableColumn = new HashMap<String,String>(15);
        // Also fills mapCurrencyCodeToTableColumn, which readContentColumns later uses to turn a
        // row's currency into its column key.
        tableColumnNames = getTableColumns(tableColumnNamePrefix, currencyCodes,mapCurrencyCodeToTableColumn);
        
        // construct insert statement
        String insertSQL = constructInsertStatement (tableName, tableKeyColumnName, tableColumnNames);
                
        // prepare insert statement
        PreparedStatement insertStmt = stagingConnection.prepareStatement(insertSQL);
                
        // providing parameter values
        Map<String,List> paramValues = new HashMap<String,List>();
        // Without currency codes the query never runs and no rows are inserted, although the table
        // and index were already created.
        if (currencyCodes != null) 
        {
        	 paramValues.put(CURRENCY_CODE, currencyCodes);
             /* If the query uses the start/end value parameters under J2SE, take them from the environment properties 
              */
             if (isShardingJ2SE && querySQL.contains("start_value")) {
            	String beginStrValue = (String)dataProcessingConfig
     			.getEnvironmentPropertyValue("startValue");
            	String endStrValue = (String)dataProcessingConfig
      			.getEnvironmentPropertyValue("endValue");
     			
     			if(beginStrValue == null)
     			{
     				throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER",
     						new Object[]{"startValue"}, CLASSNAME, METHODNAME);
     			}
     			if(endStrValue == null)
     			{
      				throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER",
      						new Object[]{"endValue"}, CLASSNAME, METHODNAME);
      			}
     			
     			List<Long> listStartValue = new ArrayList<Long>();
     			listStartValue.add(Long.valueOf(beginStrValue));

     			List<Long> listEndValue = new ArrayList<Long>();
     			listEndValue.add(Long.valueOf(endStrValue));
     			
     			paramValues.put("start_value", listStartValue);
     			paramValues.put("end_value", listEndValue);
     		}

         // Returns the SQL to prepare together with its parameter values in binding order, and
         // these are set from position 1 onward.
         SQLStatementParameterInfo paraInfo = substituteParameters(querySQL,paramValues);
         
         // prepare the query
         PreparedStatement queryStmt = stagingConnection.prepareStatement(paraInfo.getSql());
         queryStmt.setFetchSize(fetchSize);
         // providing parameter for query
         List pValues = paraInfo.getParamValues();
         for (int i = 0; i < pValues.size(); i++)
         {
              queryStmt.setObject((i+1), pValues.get(i));
         }
     
         // Execute queryStmt
         long startTime = System.currentTimeMillis();
         // queryTime covers only executeQuery; fetching the rows is counted later as read time.
         ResultSet queryRS = queryStmt.executeQuery();
         long queryTime = System.currentTimeMillis() - startTime;
         Object last_id = null;
         // Holds the prices of the key currently being collected, keyed by table column name; it
         // is cleared each time the key changes.
         Map<String,BigDecimal> contents = new HashMap<String,BigDecimal>();
         int batchCount = 0;
         startTime = System.currentTimeMillis();//reset startTime value
         long writeTime = 0;
         
         // rows with the same key are expected to be adjacent in queryRS; populate data from queryRS to table
         if( batchSize > 1)
         {
        	long count = 0;
		 	// A key is written only when a different key follows it, so each run of adjacent rows
		 	// with the same key produces its own insert.
		 	while (queryRS.next() )
			{
			    
			    Object id = queryRS.getObject(queryKeyColumnName);
			    if(last_id == null)
				{
					// The first row only starts collecting; nothing is written until the key
					// changes.
					last_id = id;
					readContentColumns(queryRS, contents,ccMappings,mapCurrencyCodeToTableColumn);
				}
				else if(id.equals(last_id))
				{
					readContentColumns(queryRS, contents,ccMappings,mapCurrencyCodeToTableColumn);
				}
				else
				{
					// first insert into TABLE and then readContentColumns into contents
				     insertPriceColumns(insertStmt, last_id, contents, tableColumnNames);
				     count++;
				     //check if count meets batchSize, then executeBatch
				     if(count == batchSize)
					 {
				    	 insertStmt.addBatch();
					     long writeStartTime = System.currentTimeMillis();
				    	 populateTable (insertStmt, batchSize, stagingConnection, isShardingJ2SE);
					     writeTime += (System.currentTimeMillis() - writeStartTime);
				         count = 0;
				         batchCount++;
					 }
					 else
					 {
						 insertStmt.addBatch();
					}
				     // Cleared before reading the new key's row, so a currency missing for this
				     // key is bound as null instead of inheriting the previous key's price.
				     contents.clear();
				     last_id = id;
				     // read result set to contents
				     readContentColumns(queryRS, contents,ccMappings,mapCurrencyCodeToTableColumn);
	        	}
			}
         }
         else
         {
        	 while (queryRS.next() )
			{
			    
			    Object id = queryRS.getObject(queryKeyColumnName);
			    if(last_id == null)
				{
					last_id = id;
					readContentColumns(queryRS, contents,ccMappings,mapCurrencyCodeToTableColumn);
				}
				else if(id.equals(last_id))
				{
					readContentColumns(queryRS, contents,ccMappings,mapCurrencyCodeToTableColumn);
				}
				else
				{
					// first insert into TABLE and then readContentColumns into contents
				     insertPriceColumns(insertStmt, last_id, contents, tableColumnNames);
				     
				     long writeStartTime = System.currentTimeMillis();
			    	 // With batchSize of 1 or less, each key goes to populateTable right after its
			    	 // parameters are bound, with no addBatch, so every key counts as one batch.
			    	 populateTable (insertStmt, batchSize, stagingConnection, isShardingJ2SE);
					 writeTime += (System.currentTimeMillis() - writeStartTime);
				     batchCount++;
				     
					 contents.clear();
					 last_id = id;
					 // read result set to contents
					 readContentColumns(queryRS, contents,ccMappings,mapCurrencyCodeToTableColumn);
				}
			}
         }
				
		
		 queryRS.close();
		 queryStmt.close();
		 
		 //last row
		 if(last_id != null)
		 {
		 	// The final key is still held in contents after the loop ends, so it is written here;
		 	// with an empty result last_id stays null and nothing is written.
		 	insertPriceColumns(insertStmt, last_id, contents, tableColumnNames);
		 	if(batchSize > 1)
			{
		 		// Only the batched path queues the row; the populateTable call below then flushes
		 		// any partial batch, such as 2 queued keys with batchSize 3.
		 		insertStmt.addBatch();
		 	}
			long writeStartTime = System.currentTimeMillis();
	    	populateTable (insertStmt, batchSize, stagingConnection, isShardingJ2SE);
	        // The final flush counts as a batch even when it writes fewer rows than batchSize.
	        batchCount++;
			writeTime += (System.currentTimeMillis() - writeStartTime);
		 }
		 
		 insertStmt.close();   
		 
		 // Read time is total loop time minus the time spent in populateTable, so the three
		 // figures are query, read and write time in seconds.
		 msg = DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY", new Object[]{Integer.valueOf(batchCount), 
				 DataImportHelper.convertMillisecondsToSeconds(queryTime),
				 DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis()-startTime-writeTime), 
				 DataImportHelper.convertMillisecondsToSeconds(writeTime)});
		 addJobSummary(msg);
		 if(isShardingJ2SE)
    	 {
    		// Only the J2SE sharding path commits here; on the other path this method issues no
    		// commit.
    		stagingConnection.commit();
    		if(LOGGER.isLoggable(Level.INFO))
			{
				LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY", new Object[]{Integer.valueOf(batchCount), 
						DataImportHelper.convertMillisecondsToSeconds(queryTime),
						DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis()-startTime-writeTime), 
						DataImportHelper.convertMillisecondsToSeconds(writeTime)});
			}
    	 }	   
        }
		
         if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}  
	}
	

	/**
	 * Build a table column name for each currency code from the column prefix, and record the mapping
	 * from currency code to table column name in mapCurrToColumnName.
	 * @param columnPrefix
	 * @param currencyCodes
	 * @param mapCurrToColumnName
	 * @return the table column names
	 */
	private List<String> getTableColumns(String columnPrefix, List currencyCodes , Map<String,String> mapCurrToColumnName)
	{
		final String METHODNAME ="getTableColumns(String, List, Map)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{columnPrefix,currencyCodes,mapCurrToColumnName});
		}
		
		// An empty list is returned when either the prefix or the codes are null, which gives the
		// insert no currency columns.
		List<String> columnNames = new ArrayList<String>();
		if(columnPrefix != null && currencyCodes != null)
		{
			// first iterative CurrencyCodes 
			
			List<String> tempCurrCodes = new ArrayList<String>();
			// Iterates a copy of the caller's list; its elements must be Strings, or the cast in
			// the loop fails.
			tempCurrCodes.addAll(currencyCodes);
			Iterator<String> iter = tempCurrCodes.iterator();
			while(iter.hasNext())
			{
				String currencyCode = iter.next();
				// A duplicate code adds the column name twice but keeps only one map entry.
				String tableColumnName = columnPrefix + currencyCode;
				columnNames.add(tableColumnName);
				mapCurrToColumnName.put(currencyCode, tableColumnName);
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME,new Object[]{columnNames,mapCurrToColumnName});
		}
		
		return columnNames;
	}

	
	/**
	 * read result set rs to contents
	 * @param rs
	 * @param contents
	 * @param ccMappings
	 * @param mapCurrToTableColumn
	 * @throws SQLException 
	 */
	private void readContentColumns( ResultSet rs, Map<String,BigDecimal> contents , 
			List<DataImportPreProcessConfig.ColumnColumn> ccMappings , Map<String,String> mapCurrToTableColumn) throws SQLException
	{
		final String METHODNAME = "readContentColumns(Object, ResultSet, Map, List, Map)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,mapCurrToTableColumn);
		}
		
		
		Iterator<DataImportPreProcessConfig.ColumnColumn> ccmIter = ccMappings.iterator();
		while(ccmIter.hasNext())
		{
			DataImportPreProcessConfig.ColumnColumn mapping = ccmIter.next();
			
			//read result set rs to map contents
			String contentQueryColName =  mapping.getQueryColumnName();
            // The currency is read once per row, and every mapping in the list writes under that
            // currency's column key, so with several mappings the last one's value is kept.
            String currencyCode = rs.getString(DEFAULT_CURRENCY_COL_NAME);
            BigDecimal qValue = rs.getBigDecimal(contentQueryColName);
            // A currency outside the configured list maps to a null key; insertPriceColumns never
            // reads that entry because it looks up only configured column names.
            String contentKey = mapCurrToTableColumn.get(currencyCode);
            contents.put(contentKey, qValue);

		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	/**
	 * use contents for columns to insertStmt
	 * @param insertStmt
	 * @param id
	 * @param contents
	 * @param names
	 */
	private void insertPriceColumns(PreparedStatement insertStmt, Object id, Map<String,BigDecimal> contents, List<String> names)
	{
		final String METHODNAME = "insertColumns(PreparedStatement, Object, Map, List)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{id,contents});
		}
		
		// A null key binds nothing and leaves the statement's parameters as they were.
		if(id != null)
		{
			try {
					
					// Parameter 1 is always the key; price columns follow from 2 in the order of
					// names, which must match the column order used to build the insert.
					insertStmt.setObject(1 , id);
					
					Iterator<String> iter = names.iterator();
					int paraIndex = 2;
					while(iter.hasNext())
					{
						String valueKey = iter.next();
						// A currency with no row for this key, or a SQL NULL price, is bound as a
						// null DOUBLE.
						if(contents.get(valueKey) != null)
						{
							BigDecimal contentValue = contents.get(valueKey);
							insertStmt.setBigDecimal(paraIndex, contentValue);
							if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
							{
								 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parameter index: " + paraIndex + " value: " + contentValue);
							}
							
						}
						else
						{
							if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
							{
								 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parameter index: " + paraIndex + " value is null");
							}
							insertStmt.setNull(paraIndex,java.sql.Types.DOUBLE);
						}
						paraIndex++;
					}
		
			} catch (SQLException e) {
				// SQL errors while binding are rethrown as the unchecked
				// DataImportSystemException, carrying the driver's message.
				throw new DataImportSystemException("CWFDIH0002",new Object[] {e.getLocalizedMessage()}, 
						CLASSNAME, METHODNAME, e);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
