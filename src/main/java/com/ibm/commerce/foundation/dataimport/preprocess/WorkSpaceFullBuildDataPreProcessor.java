/*
 * Rebuilds a work table from a configured query. It clears the table, runs the query, merges
 * consecutive result rows that share a key into one set of column values, and writes one row per
 * key with a prepared insert, either in batches or one at a time. process drives the flow: it
 * calls createDBTable first, then readContentColumns for every query row, then the inherited
 * insertColumns and populateTable for each finished key. The schema given through setDBSchema is
 * shared state, and process does its database work only once it is set. For tables whose name
 * starts with TI_DELTA_CAT it ends by stamping LASTUPDATE on pending rows of one master catalog.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.ColumnColumn;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.DataProcessingConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.Mapping;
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
 * Replaces the table cleanup and the content merging of its superclass, and reuses the inherited
 * insert building, parameter binding and batch writing.
 */
public class WorkSpaceFullBuildDataPreProcessor extends StaticAttributeDataPreProcessor implements 
DataPreProcessor {
	
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = WorkSpaceFullBuildDataPreProcessor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(WorkSpaceFullBuildDataPreProcessor.class);
    
    /**
     * Placeholder in the configured query SQL; process swaps every occurrence for the schema set
     * through setDBSchema before the query runs.
     */
    public static final String DB_SCHEMA_TAG = "#DBSCHEMA#"; 
    private static final String ACTION_COLUMN = "ACTION";
    private static final String DELETE_ACTION = "D";
    private static final String UNDO_ACTION = "X";
    private static final String WHITE_SPACE = " ";
    

    /**
     * Stays null until setDBSchema is called, and while it is null process only traces entry and
     * exit and touches no table.
     */
    private String idbSchema = null;
    
    /**
     * Must be called before process, because process skips all of its work when no schema has been
     * set.
     */
    public void setDBSchema(String idbSchema){
        this.idbSchema = idbSchema;
    }
    

    
	/**
	 * Steps run in a fixed order: clear the table, build the insert, stream the query, flush the
	 * last key, record timings, commit in J2SE mode, and finally update the delta timestamp.
	 */
	@Override
	public void process(DataProcessingConfig dataProcessingConfig, Connection connection, boolean fullBuild,
        String localeName,boolean bJ2SE) throws SQLException, DataImportApplicationException {
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{Boolean.toString(fullBuild)});
        }
        boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

        String tableName = dataProcessingConfig.getTableName();
        String tableDefinition = dataProcessingConfig.getTableDefinition();
        String querySQL = dataProcessingConfig.getSQL();
        // A value greater than 1 selects batched writing; 1 or less writes each key as soon as it
        // is complete.
        Long batchSize = dataProcessingConfig.getBatchSize();
        int fetchSize = dataProcessingConfig.getFetchSize();
        String summaryInfo = DataImportHelper.getLocalizedMessage("_INFO_DI_CONFIG_SUMMARY",
            new Object[]{tableName, Integer.valueOf(fetchSize), batchSize});
        addJobSummary(summaryInfo);
        // Operators bind as traceEnabled || (bJ2SE && INFO loggable), so tracing alone is enough
        // to log the summary.
        if (traceEnabled || bJ2SE && LOGGER.isLoggable(Level.INFO)) {
        	LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY",
                   new Object[]{tableName, Integer.valueOf(fetchSize), batchSize});
        }
        if (traceEnabled) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                new StringBuilder("tableDefinition: ").append(tableDefinition).toString());
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                new StringBuilder("querySQL: ").append(querySQL).toString());
        }        
        Mapping mapping = dataProcessingConfig.getMapping();
        String queryKeyColumnName = mapping.getQueryKeyColumnName();
        String tableKeyColumnName = mapping.getTableKeyColumnName();
        List<ColumnColumn> ccMappings = mapping.getColumnColumns();
        
        // Without a schema the whole rebuild is skipped, and the table is neither cleared nor
        // filled.
        if(idbSchema != null){
            querySQL = querySQL.replace(DB_SCHEMA_TAG, idbSchema); 
            // The table is cleared before any insert is prepared, so rows written by an earlier
            // run cannot mix with this build.
            createDBTable(connection, tableName, tableDefinition,  bJ2SE);
                
            // Column order here fixes the parameter order of the insert statement and is passed to
            // insertColumns for every row, so both must keep the mapping order.
            List<String> tableColumnNames = new ArrayList();
            for(Iterator<ColumnColumn> contentMappings = ccMappings.iterator(); contentMappings.hasNext();) {
                ColumnColumn ccMap = contentMappings.next();    
                tableColumnNames.add(ccMap.getTableColumnName());    
            }  
            String insertSQL = constructInsertStatement(tableName, tableKeyColumnName, tableColumnNames);
            PreparedStatement insertStmt = connection.prepareStatement(insertSQL);
            PreparedStatement queryStmt = connection.prepareStatement(querySQL);

            queryStmt.setFetchSize(fetchSize);
            long startTime = System.currentTimeMillis();
            ResultSet queryRS = queryStmt.executeQuery();
            long queryTime = System.currentTimeMillis() - startTime;
            // last_id is the key of the group being collected; null means no row has been read
            // yet.
            Object last_id = null;
            Map<String, StringBuffer> contents = new HashMap();
            int batchCount = 0;
            startTime = System.currentTimeMillis();
            long writeTime = 0L;
            // Rows are grouped only while the key stays the same from one row to the next, so the
            // query must return each key's rows together, or one key yields several inserts.
            // Example with batchSize 2 and keys A,A,B,C,C,D: B adds A to the batch (count 1); the
            // first C adds B (count 2) and flushes; D adds C; after the loop D is added and
            // flushed, giving batchCount 2.
            if(batchSize > 1L){
                long count = 0L;
                while(queryRS.next()){ 
                    Object id = queryRS.getObject(queryKeyColumnName);
                    if(last_id == null){
                        contents = new HashMap<String, StringBuffer>();
                        last_id = id;
                        readContentColumns(queryRS, contents, ccMappings);
                    }else{
                        // Same key as the previous row: keep merging this row's values into the
                        // current group.
                        if(id.equals(last_id)){
                            readContentColumns(queryRS, contents, ccMappings);
                        }else{
                            // A new key means the previous group is complete, so it is bound and
                            // added to the batch before this row starts the next group.
                            count++; 
                            insertColumns(insertStmt, last_id, contents, tableColumnNames);
                            insertStmt.addBatch();
                            // Only full batches are flushed inside the loop; a partial batch is
                            // left for the final flush after the loop.
                            if(count == batchSize){
                                long writeStartTime = System.currentTimeMillis();
                                populateTable(insertStmt, batchSize, connection,bJ2SE);
                                writeTime += (System.currentTimeMillis() - writeStartTime);
                                count = 0L;
                                batchCount++;
                            }
                            // The map is reused for the next key, so it is cleared only after the
                            // previous key's values have been bound and added.
                            contents.clear();
                            last_id = id;
                            readContentColumns(queryRS, contents, ccMappings);
                        } 
                    }
                }
            }else{
                // Single-row mode: each completed group is written right away through
                // populateTable with no addBatch.
                while(queryRS.next()){
                    Object id = queryRS.getObject(queryKeyColumnName);                
                    if(last_id == null){
                        // Create a contents map ready for accumulation
                        contents = new HashMap<String, StringBuffer>();
                        last_id = id;
                        readContentColumns(queryRS, contents, ccMappings);
                    }else{
                        if(id.equals(last_id)){
                            readContentColumns(queryRS, contents, ccMappings);
                        }else{                       
                            insertColumns(insertStmt, last_id, contents, tableColumnNames);
                            long writeStartTime = System.currentTimeMillis();
                            populateTable(insertStmt, batchSize, connection,bJ2SE);
                            writeTime += (System.currentTimeMillis() - writeStartTime);               
                            contents.clear();
                            last_id = id;
                            readContentColumns(queryRS, contents, ccMappings);
                        } 
                    }	
                }
            }
    		queryRS.close();
    		queryStmt.close();
            // The last group never sees a key change, so it is written here; an empty result
            // leaves last_id null and writes nothing.
            if(last_id != null){
                insertColumns(insertStmt, last_id, contents, tableColumnNames);                
                // Only batch mode adds the final row to the batch, matching the loop, where
                // single-row mode hands each bound row straight to populateTable.
                if(batchSize > 1L)
                    insertStmt.addBatch();
				long writeStartTime = System.currentTimeMillis();
                populateTable(insertStmt, batchSize, connection,bJ2SE);
                writeTime += (System.currentTimeMillis() - writeStartTime);   
                batchCount++;
            }
            insertStmt.close();
            // Read time is the time since the query returned minus the summed populateTable time,
            // so query, read and write times do not overlap.
            String execSummary = DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY",
				   new Object[]{Integer.valueOf(batchCount), DataImportHelper.convertMillisecondsToSeconds(queryTime), 
					DataImportHelper.convertMillisecondsToSeconds((System.currentTimeMillis() - startTime ) - writeTime), 
					DataImportHelper.convertMillisecondsToSeconds(writeTime)});
	            addJobSummary(execSummary);
            // Commits only in J2SE mode, so all the inserts become durable together after every
            // batch is written.
            if (bJ2SE){
                connection.commit();
                if(LOGGER.isLoggable(Level.INFO)){
                	LOGGER.log(Level.INFO, "_INFO_DI_EXECUTE_SUMMARY",
					   new Object[]{Integer.valueOf(batchCount), DataImportHelper.convertMillisecondsToSeconds(queryTime), 
						DataImportHelper.convertMillisecondsToSeconds((System.currentTimeMillis() - startTime ) - writeTime), 
						DataImportHelper.convertMillisecondsToSeconds(writeTime)});
                }
            }
            Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();

            // The LASTUPDATE stamp runs only for tables whose name starts with TI_DELTA_CAT and
            // only when a master catalog id is configured.
            if (tableName.startsWith("TI_DELTA_CAT")
					&& masterCatalogId != null) {
                // Need to update the lastupdate column for ti_delta_xxxx table
            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "update lastupdate time for ti_delta_XXX table");
				// Pauses for 3 milliseconds before stamping; an interruption is logged at INFO and
				// the update still runs.
				try {
                    Thread.currentThread();
					Thread.sleep(3L);
				} catch (Exception e) {
					LOGGER.log(Level.INFO, "thread sleep got exception" , e);
				} 
            	String fileName = dataProcessingConfig.getFileName();
                  StringBuffer sql = new StringBuffer();
                  sql.append("UPDATE").append(WHITE_SPACE).append(tableName)
                          .append(WHITE_SPACE).append("SET LASTUPDATE=");
                  // The timestamp syntax depends on whether the configured file name mentions
                  // Oracle: "current_timestamp" when it does, otherwise "current timestamp".
                  if (fileName.contains("Oracle")|| fileName.contains("oracle")) {
                      sql.append("current_timestamp");
                  } else {
                      sql.append("current timestamp");
                  }
                  // Only rows with action 'P' for this master catalog receive the new LASTUPDATE
                  // value.
                  sql.append(WHITE_SPACE).append("WHERE ACTION = 'P' AND MASTERCATALOG_ID = ").append(
                      masterCatalogId.toString());

                  connection.prepareStatement(sql.toString()).executeUpdate();
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
    }
    
    /**
     * Merges one query row into the per-key map, keyed by table column name. Null query values add
     * nothing. For every column except ACTION, the first non-null value is kept and later ones are
     * ignored. For ACTION, a later X or D (any case) replaces what was stored, so actions U, D, U
     * give D and P, X gives X.
     */
    @Override
    protected void readContentColumns(ResultSet rs, Map<String, StringBuffer> contents, List<ColumnColumn> ccMappings)
        throws SQLException {
        final String METHODNAME = "readContentColumns(Object, ResultSet, Map, List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }        
        for(Iterator<ColumnColumn> ccmIter = ccMappings.iterator(); ccmIter.hasNext();){
        	ColumnColumn mapping = ccmIter.next();    
        	String contentQueryColName = mapping.getQueryColumnName();
        	String contentTableColName = mapping.getTableColumnName();	
        	String contentKey = contentTableColName;
        	Object qValue = rs.getObject(contentQueryColName);
        	if(qValue != null) {
        		StringBuffer contentValues = contents.get(contentKey);
        		// First non-null value seen for this column in the current group.
        		if(contentValues == null){ //not found in contents
        			contentValues = new StringBuffer();
        			contentValues.append(qValue.toString());		
        		}else if ( contentQueryColName.equals(ACTION_COLUMN)){
        			if (qValue.toString().equalsIgnoreCase(UNDO_ACTION)){
    					// an undo action replaces the action collected so far
    					contentValues = new StringBuffer();
            			contentValues.append(qValue.toString());
						
    				} else if (qValue.toString().equalsIgnoreCase(DELETE_ACTION)){
    					// a delete action also replaces the action collected so far
    					contentValues = new StringBuffer();
            			contentValues.append(qValue.toString());
    				} 
        		}
				// Put runs for every non-null value, so the map holds either a fresh buffer or the
				// one already stored.
				contents.put(contentKey, contentValues);
			}        	
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } 
    }	
	
    /**
     * Clears the target table by deleting rows rather than creating it. For TI_DELTA_CAT tables
     * only rows whose action is not P, Q, B or R are removed.
     */
    @Override
    protected void createDBTable(Connection connection, String tableName, String tableDefinition, boolean bJ2SE)
    throws SQLException {
	final String METHODNAME = "createDBTable(Connection, String, String)";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName, tableDefinition, Boolean.valueOf(bJ2SE)});
	}              
	try{
		if(tableName.startsWith("TI_DELTA_CAT")) {
			// keep the records with actions P, Q, B and R in the delta work tables
		    String sql = new StringBuilder("DELETE FROM ").append(tableName).append(" WHERE ACTION NOT IN ('P','Q','B','R')").toString();
			connection.prepareStatement(sql).executeUpdate();
		} else {
			connection.prepareStatement(new StringBuilder("DELETE FROM ").append(tableName).toString()).executeUpdate();
		}	
	} catch (SQLException e) {
	    if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
		   new StringBuilder("clean table with error: ").append(e.getMessage()).toString());
	    }
	}
	
	// In J2SE mode the delete is committed on its own, before any insert runs.
	if (bJ2SE){
	    connection.commit();
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    }
}
