package com.ibm.commerce.context.content.resources.publish;

import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceLocal;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.ras.ECMessage;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.naming.NamingException;

public class DefaultJDBCContentPublisherImpl implements ContentPublisherEARUpdate {
	
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
	
	private static final String CLASSNAME = DefaultJDBCContentPublisherImpl.class.getName();
	private static final String INSERT_ACTION = "insert";
	private static final String UPDATE_ACTION = "update";
	private static final String DELETE_ACTION = "delete";
	
	private static final String INIT_PARAMETERS_DELIM = ",";
	private static final String STR_ORACLE = "ORACLE";

	private boolean bForceEARUpdate = new Boolean( "false" );
	
	//this variable is only for oracle batching.
	private static ArrayList<HashMap> updateRecords = new ArrayList<HashMap>();
    /*
     * Target connection
     */
    private Connection targetConnection; 
    /*
     * indicating the configured JDBC driver support batch update.
     * This value is determined trough the call to DatabaseMetaData
     */
    private boolean batchSupported;
    /*
     * indicating whether to use batch update or not
     * This value is determined by the 'batchSize' init parameter and the JDBC batch update support
     */
    private boolean enableBatchUpdate;
    /*
     * indicating whether to use the batch update.
     * Although the batch update is enabled, this value describes whether the batch update is used specifically for a table.
     * A table that has LOB fields is actually un-batchable.
     */
    private boolean useBatchUpdate;
    /*
     * Configuration for the batch update.  
     * Valid values can be greater than 1 but not over the max_int of integer.
     * If the value is 1, it is equivlent to have batch update disabled.  
     */
    private int batchSize;
    /*
     * in a batch, the max value is the batchSize, beyond which it is to call executeBatch
     */
    private int batchCount;
    /*
     * holds the original autocommit setting of the target connection
     */
    private boolean autoCommit;
    
    
    /**
     * indicating whether to use the lock timeout.
     */
    private boolean useLockTimeout;
    private int lockTimeout;
    
    /*
     * holding the current action, insert, update, delete 
     */
    private String currentAction;
    /*
     * holding the current resource name 
     */
    private String currentResource;
    /*
     * holding the current database meta-data 
     */
    private PublishingTargetMetaData targetMetaData;
    /*
     * holding the current resource keys
     */
    private String[] keys;

    /*
     * Target statement
     */
    private PreparedStatement targetStmt;
	
    /**
     * The JDBC content publisher does not need any initialization parameters.
     * In order to enable the publish Batch update we can pass several
     * parameters to the content publisher.
     * 
     * The list of parameters, separated by commas:
     * - batchSize=N : If JDBC batch update is supported the given value of N is used 
     *                 to batch that many resources at a time.
     *                 if N=0 or N=1, no update batching is performed.  All updates are executed when submitted
     * - lockTimeout=N: If the publish statement in the staging database takes longer time then the given seconds,
     *                 any update will be cancelled.
     *                 if N=0, no timeout value is taken
     */
    public void initialize(String initParameters) throws ResourceException {
        final String METHODNAME = "initialize(String)";
        
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            Object [] parameters = new Object[]{ initParameters };
            WcContentTraceLogger.entry( CLASSNAME, METHODNAME, parameters );
        }
        
        // obtain the target connection
        
        if ( WcContentTraceLogger.isLoggableTrace() ) {
            WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                    "retrieving target connection ...") ;
        }
        try {
            ContentUtilityServiceLocal service = 
                ContentUtilityServiceHelper.getContentUtilityService();

            // A connection left over from an earlier initialize call is closed before a new one is
            // obtained, so re-initializing does not leak it.
            if ((targetConnection != null) && !targetConnection.isClosed()) {
                targetConnection.close();
                targetConnection = null;
            }
            targetConnection = service.getPublishConnection();
            
        } catch (SQLException se) {
            throw new ResourceException(se);
        } catch (NamingException ne) {
            throw new ResourceException(ne);
        }

        batchSupported = false;
        try {
            // A metadata failure aborts initialization rather than falling back to unbatched mode.
            batchSupported = targetConnection.getMetaData().supportsBatchUpdates();
            if ( WcContentTraceLogger.isLoggableTrace() ) {
                WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        new StringBuilder("JDBC batch update ")
                                .append(batchSupported ? "" : "not ")
                                .append("supported").toString()) ;
            }
        }   catch (SQLException e) {
            // currently there is no such case happens, when the jdbc driver 
            // accept a statement.
            if ( WcContentTraceLogger.isLoggableTrace() ) {
                WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "JDBC batch update support unknown") ;
            }
            throw new ResourceException(e);
        }

        // parse the initialization parameters. e.g. for batchSize=N
        
        if ( WcContentTraceLogger.isLoggableTrace() ) {
            WcContentTraceLogger.trace( CLASSNAME, METHODNAME,
                    "parsing init parameters ...") ;
        }
        
        // A null parameter string behaves like an empty one: no batching and no lock timeout.
        if (initParameters == null) {
            initParameters = "";
        }
        StringTokenizer tokenizer = new StringTokenizer(initParameters, DefaultJDBCContentPublisherImpl.INIT_PARAMETERS_DELIM);
        String parameter;
        final String STR_BATCH_SIZE = "batchSize=";
        final String STR_LOCK_TIMEOUT = "lockTimeout=";
        
        enableBatchUpdate = false;
        useLockTimeout = false;
        while (tokenizer.hasMoreTokens()) {
            parameter = tokenizer.nextToken().trim();
            if ( WcContentTraceLogger.isLoggableTrace() ) {
                WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "parameter: " + parameter) ;
            }
            if (parameter.startsWith(STR_BATCH_SIZE)) {
                String value = parameter.substring(STR_BATCH_SIZE.length());
                try {
                    batchSize = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    throw new ResourceException("batchSize number format error", e);
                }
                if ( batchSize < 0 ) {
                    throw new ResourceException("batchSize value should not be negative") ;
                }
                // Batching needs both batchSize greater than 1 and driver support. A batchSize of
                // 0 or 1, or a driver without batch updates, leaves every statement running
                // immediately.
                if ( (batchSize > 1) && batchSupported ) {
                    /* 
                     * for 1 or 0, JDBC will execute the statement right away 
                     * for batchSize > 1, it will try to add to the batch
                     */
                    // Since the JDBC statistics does not provide us the actual update count
                    // from the prepared updates under a batch, so we here to enable
                    //    the batch update if batchSize > 1 and JDBC batch update is supported
                    enableBatchUpdate = true;
                    batchCount = 0;
                }
            } else if (parameter.startsWith(STR_LOCK_TIMEOUT)) {
                String value = parameter.substring(STR_LOCK_TIMEOUT.length());
                try {
                    lockTimeout = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    throw new ResourceException("lockTimeout number format error", e);
                }
                if ( lockTimeout < 0 ) {
                    throw new ResourceException("lockTimeout value should not be negative") ;
                }
                // With lockTimeout=0 the statement stays "set current lock timeout wait". Any
                // other value is appended in seconds, for example lockTimeout=30 gives "set
                // current lock timeout wait 30". A successful set makes finishPublish restore the
                // database default later.
                String sql = "set current lock timeout wait";   // turn on lock timeout by default
                if ( lockTimeout > 0 ) {
                    sql = new StringBuffer(sql).append(" ")
                    .append(String.valueOf(lockTimeout)).toString();
                }
                
                if ( WcContentTraceLogger.isLoggableTrace() ) {
                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                            "Setting lock timeout: " + sql) ;
                }

                Statement stmt = null;
                try {
                    stmt = targetConnection.createStatement();
                    stmt.execute(sql);
                } catch (SQLException e) {
                    throw new ResourceException("fail to set the lock timeout", e);
                } finally {
                    if ( stmt != null ) {
                        try {
                            stmt.close();
                        } catch (SQLException e) {
                            throw new ResourceException("fail to reset the lock timeout when closing the set statement:", e);
                        }
                    }
                }
                useLockTimeout = true;
            } else {
                // Any token other than the two known keys fails initialization, so a misspelled
                // parameter cannot go unnoticed.
                throw new ResourceException ("unknown init paramter: " + parameter);
            }
        }
        
        if ( WcContentTraceLogger.isLoggableTrace() ) {
            WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                    "JDBC batch update will "+ ( enableBatchUpdate ? "" : "not " ) + "be used by publisher");
        }

        useBatchUpdate = false;
        try {
            // Autocommit is switched off so that batches, prepareForCommit and prepareForRollback
            // act inside one transaction. The original setting is saved in autoCommit.
            autoCommit = targetConnection.getAutoCommit();
            if (autoCommit) {
                if ( WcContentTraceLogger.isLoggableTrace() ) {
                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "Setting autocommit to false");
                }
                // if the autocommit is ON, then turn it off right here.
                targetConnection.setAutoCommit(false);  
            } else {
                if ( WcContentTraceLogger.isLoggableTrace() ) {
                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "Autocommit already set to false");
                }
            }
        } catch (SQLException e1) {
            throw new ResourceException (e1);
        }
        
        //set current action and current resource
        currentAction = "";
        currentResource = "";

        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit( CLASSNAME, METHODNAME );
        }
    }
    
    
    /**
     * A table is batched only if batching is enabled globally and none of its columns is BLOB or
     * CLOB. The column types come from the targetMetaData already built for the current resource,
     * so that must be set before this is called.
     */
    private boolean tableBatchable() {
    
        if (!enableBatchUpdate) {
            return false;
        }
        
        int colType;
        for ( int i=1; i <= targetMetaData.getColumnCount(); i++) {
            
            colType = targetMetaData.getColumnType(i);
            if ((colType == Types.BLOB) || (colType == Types.CLOB)) {
                return false; // not able to addBatch when a column of LOB type appears.
            }           
        }
        
        return true;
        
    }

    /**
     * Runs the prepared statement for the current record. In batch mode the statement is queued
     * and the batch flushes when exactly batchSize statements are pending. For example, with
     * batchSize = 100, the 100th call flushes and the count restarts at 0. Without batching the
     * statement runs immediately.
     */
    private void executeUpdate() throws SQLException, ResourceException {
        final String METHODNAME = "executeUpdate()";
        if (useBatchUpdate) {
                targetStmt.addBatch();
            // execute batch when the batchSize is exceeded.    
                if ( ++batchCount == batchSize ) {      
                    flushBatch();
                }
        } else {
            // execute update right away.
            int updateCount = targetStmt.executeUpdate();
            if ( WcContentTraceLogger.isLoggableTrace() ) {
                WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                    "updateCount: " + updateCount );
            }
            // If the actual row executed for update is 0 and
            // the update action was expected to modify the target resource table,
            // only modify table If the update affected no rows, assume the object really doesn't exist
            if ( updateCount == 0 && currentAction.equals( UPDATE_ACTION ) ) {
                throw new ResourceException ( "The update statement did not execute successfully on the "+currentResource+" table.");
            }
        }
    }
    /**
     * Runs the statements queued by executeUpdate and resets batchCount to 0 on success. It does
     * nothing unless batching is active for the current table and at least one statement is
     * queued, so calling it when nothing is pending is harmless. Every action or table switch
     * calls it first, and so do flushBeforeTransaction and prepareForCommit, so the queued batch
     * always belongs to the statement still held in targetStmt.
     */
    private void flushBatch () throws ResourceException {
        final String METHODNAME = "flushBatch()";
        
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            Object [] arrObjects = new String[] {
                (new StringBuilder("useBatchUpdate=")
                    .append(useBatchUpdate)
                    .append(" batchCount=")
                    .append(batchCount)).toString() 
            };
            WcContentTraceLogger.entry( CLASSNAME, METHODNAME, arrObjects );
        }
        
        if ( useBatchUpdate && (batchCount != 0) ) {
            if ( WcContentTraceLogger.isLoggableTrace() ) {
                WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        new StringBuilder("flushing the batch of ")
                            .append(String.valueOf(batchCount))
                            .append(" ...").toString()) ;
            }
            try {
            int[] updateCount = targetStmt.executeBatch();  
                // If all the actual rows executed for update is 0 and
                // the update action was expected to modify the target resource table,
                // check that the number of update counts equals the batchCount value.
                // If an update count of 0 was not returned in any of the batched updates, 
                // assume the table is updated.
                // If the update affected none of the rows assume the objects really don't exist.
                // We must ensure that the update count for all statements in this batch is > 0.
                // Otherwise, throw a ResourceException.
                if ( currentAction.equals( UPDATE_ACTION ) ) {
                    // Determine the type of database I am using. If I am using Oracle,
                    // we have to do additional checks since the executeBatch call
                    // can return -2 for the update counts. See the description
                    // for Statement#executeBatch in the J2SE documentation.
                    if ( QuickPublishHelper.getDatabaseType(targetConnection).equals("Oracle") ) {
                        PreparedStatement prepStmt = null;
                        ResultSet rs = null;
                        Long records = null;
                        String stmt = QuickPublishHelper.constructSelectCountStatement(targetMetaData, currentResource, keys, targetConnection, batchCount);
                        if ( WcContentTraceLogger.isLoggableTrace() ) {
                            WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                                    stmt);
                        }
                        prepStmt =
                            targetConnection.prepareStatement(stmt);
                        QuickPublishHelper.setValuesForSelectCountPreparedStatement(targetMetaData, prepStmt, updateRecords, keys, targetConnection);
                        rs = prepStmt.executeQuery();
                        records = null;
                        if (rs.next()) {
                            records = rs.getLong("RECORDS");
                            // With batchCount = 5, a count of 3 means at least two of the batched
                            // updates matched no row, and the whole batch is reported as failed.
                            if ( records < batchCount ) {
                            // If the wheres clause is derived from the batchCount and the records
                            // in the result set are less than the batchCount, throw a Resource Exception.
                                if ( WcContentTraceLogger.isLoggableTrace() ) {
                                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                                            "Expected number of target records to be retrieved for updating: " + batchCount) ;
                                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                                            "Actual number of target records retrieved for updating: " + records) ;
                                }
                                
                                throw new ResourceException ( "One or more updates were not executed successfully on the "+currentResource+" table.");
                            }   
                        }
                        
                        // The cleared list keeps updateRecords aligned with the next batch. On the
                        // error paths above, and on non-Oracle databases, it is not cleared here.
                        updateRecords.clear();
                    }
                    else {
                        // Any single 0 count fails the whole flush. A SUCCESS_NO_INFO value of -2
                        // is not 0, so it passes this check.
                        for ( int i = 0; i < updateCount.length; i++) {
                            if ( updateCount[i] == 0 ) {
                            // If any statement fails to modify the target resource table
                            // when the executed statement is an update, throw a ResourceException.
                            throw new ResourceException ( "One or more updates were not executed successfully on the "+currentResource+" table.");
                            }                       
                        }
                    }
                }
            } catch (BatchUpdateException e) {
                Object [] objarr = { (new StringBuilder()).append(e.getLocalizedMessage()).toString()};
                ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, "flushBatch()", objarr);

                // On a partial failure the driver may stop early, so the array can be shorter than
                // batchCount. The length difference is only traced.
                int[] updateCounts = e.getUpdateCounts();
                if ( updateCounts.length != batchCount ) {
                    if ( WcContentTraceLogger.isLoggableTrace() ) {
                        WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                                "updateCounts length is " + String.valueOf(updateCounts.length)) ;
                    }
                }
                for (int i = 0; i < updateCounts.length; i++) {
                    // The first EXECUTE_FAILED entry raises the exception. Up to 10 chained
                    // SQLExceptions are logged before it, so the underlying cause is visible. For
                    // example, updateCounts {1, EXECUTE_FAILED} reports "2-th sql fails in batch".
                    if (updateCounts[i] == Statement.EXECUTE_FAILED) {
                        SQLException sqle = e.getNextException();
                        int j = 0;
                        while (j < 10 && sqle != null) {
                            Object [] messageArgs = { (new StringBuilder().append(String.valueOf(j)).append(": ")).append(sqle.getLocalizedMessage()).toString()};
                            ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, "flushBatch()", messageArgs);
                            sqle = sqle.getNextException();
                            j++;
                        }
                        throw new ResourceException(new StringBuilder().append(
                            String.valueOf( (i + 1))).append("-th sql fails in batch").toString(), e);
                    }
                    
                    
                    if ( updateCounts[i] != 1 ) {
                        if ( WcContentTraceLogger.isLoggableTrace() ) {
                            WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                                    new StringBuilder().append(
                                            String.valueOf( (i + 1))).append("-th sql changes ")
                                                .append(String.valueOf(updateCounts[i])).append(" records")
                                                .toString() ) ;
                        }
                    }
                    
                }
                // If no entry is marked EXECUTE_FAILED, a BatchUpdateException is still treated as
                // a failure of the whole batch.
                throw new ResourceException("BatchUpdateException in executeBatch()", e);
            } catch (SQLException e) {
                throw new ResourceException("SQLException in executeBatch()", e);
            }
            // The counter is reset only after a successful flush. After an exception batchCount
            // keeps its value, so prepareForRollback can still clear the queued statements.
            batchCount = 0;
            if ( WcContentTraceLogger.isLoggableEntryExit() ) {
                WcContentTraceLogger.exit( CLASSNAME, METHODNAME, 
                (Object)
                    new StringBuilder()
                        .append("batchCount=")
                        .append(batchCount).toString() );
            }
        } else {
            if ( WcContentTraceLogger.isLoggableEntryExit() ) {
                WcContentTraceLogger.exit( CLASSNAME, METHODNAME );
            }
        }
    }

    /**
     * Drops queued statements without running them, for rollback. Like flushBatch, it is a no-op
     * when batching is off for the table or nothing is queued.
     */
    private void clearBatch () throws ResourceException {
        final String METHODNAME = "clearBatch()";
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.entry( CLASSNAME, METHODNAME );
        }
        
        if ( useBatchUpdate && (batchCount != 0) ) {
            if ( WcContentTraceLogger.isLoggableTrace() ) {
                WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        new StringBuilder().append(
                                "clearing the batch of ").append(String.valueOf(batchCount))
                                .append(" ...").toString() ) ;
            }
            try {
                targetStmt.clearBatch();    
            } catch (SQLException e) {
                throw new ResourceException("SQLException when clearBatch()", e);
            }
            batchCount = 0;
            if ( WcContentTraceLogger.isLoggableEntryExit() ) {
                WcContentTraceLogger.exit( CLASSNAME, METHODNAME );
            }
        } 
        
    }
    
    // inherit from ContentPublisher
    
    /**
     * Flush the un-executed SQL statements to the database
     */
    public void flushBeforeTransaction() throws ResourceException {
        flushBatch();
    }
    /**
     * Publish the addition of a content resource.
     * 
     * This default implementation will assume that there exists a table in the
     * Target store with the resource name of the content resource.   Then
     * all column/ property names of the content resource correspond to a 
     * like-named column in the table.
     * 
     * @param resourceName - name of the content resource being added.
     * @param resourceKey	 - identifier for the resource being added used to locate any extant copy of the resource in the deployed dataspace.  Examples are LOAD_GROUP_ID, GRANTEE_ID etc.
     * @param oneRecord - a HashMap containing the initial content for the resource being added.
     * 
     * @throws - ResourceException - Thrown if the resource was not added in the target dataspace.
     * 
     * @see com.ibm.commerce.context.content.resources.publish.ContentPublisher#insertResource(java.lang.String, java.lang.String, java.util.HashMap)
     */
    public void insertResource(String resourceName, String resourceKey, HashMap oneRecord) throws ResourceException {
        final String METHODNAME = "insertResource(String resourceName, String resourceKey, HashMap oneRecord)";
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            Object [] parameters = new Object[]{ resourceName, resourceKey };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parameters );
        }   
        
        try {
            // A new statement is prepared only when the action or the table changes; table names
            // are compared case-insensitively. Consecutive inserts into the same table reuse
            // targetStmt and keep adding to the same batch.
            if ( !( currentAction.equals(INSERT_ACTION) && currentResource.equalsIgnoreCase(resourceName) ) ) {
                // The pending batch must be flushed before targetStmt is replaced below, or its
                // queued statements would be lost with the old statement.
                flushBatch();
                
                currentAction = INSERT_ACTION;
                currentResource = resourceName;
                
                keys = QuickPublishHelper.convertStringToArray(resourceKey, ',');
                targetMetaData = new PublishingTargetMetaData( resourceName, oneRecord, targetConnection);
                // The keys must be aligned with the database metadata before the statement is
                // built, because the builders and value binders use this aligned array.
                keys = targetMetaData.alignResourceKeyArrayWithDatabaseMetaData( keys );
                
                useBatchUpdate = tableBatchable();
                
                String stmt = QuickPublishHelper.constructInsertStatement(targetMetaData, resourceName, targetConnection);

                if ( WcContentTraceLogger.isLoggableTrace() ) {
                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "Inserting into the target database... target table column " +
                        "count: " + targetMetaData.getColumnCount() );
                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "batchCount #"+ (batchCount + 1) + ": " + stmt);                        
                }
                // Closing the previous statement also discards anything still queued on it. That
                // is safe only because the flush above has already run.
                if ( targetStmt != null )
                    targetStmt.close();
                targetStmt = targetConnection.prepareStatement(stmt);

            } else {
                if ( WcContentTraceLogger.isLoggableTrace() ) {
                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "batchCount #"+ (batchCount + 1));                      
                }
            }
            QuickPublishHelper.setValuesForPreparedStatement(targetMetaData, targetStmt, oneRecord, keys, "INSERT", targetConnection);
            if ( WcContentTraceLogger.isLoggableTrace() ) {
                QuickPublishHelper.printResourceKeyValues(targetMetaData, oneRecord, keys);
            }

            executeUpdate();
            
        } catch (SQLException e) {
            throw new ResourceException(e);
        }
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }   
	
	/**
	 * @see com.ibm.commerce.context.content.resources.publish.ContentPublisher#updateResource(java.lang.String, java.lang.String, java.util.HashMap)
	 */
	public void updateResource(String resourceName, String resourceKey, HashMap oneRecord) throws ResourceException {
        final String METHODNAME = "updateResource (String resourceName, String resourceKey, HashMap oneRecord)";
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME ) ;
        }
        try {
            boolean diffResourceOrAction = false;
            // diffResourceOrAction remembers that a switch happened. The new statement is prepared
            // further down, only if the table has non-key columns to update.
            if ( !(currentAction.equals(UPDATE_ACTION) ) || !(currentResource.equalsIgnoreCase(resourceName)) ) {
                diffResourceOrAction = true;
                flushBatch();
                currentAction = UPDATE_ACTION;
                currentResource = resourceName; 
                
                keys = QuickPublishHelper.convertStringToArray(resourceKey, ',');
                targetMetaData = new PublishingTargetMetaData( resourceName, oneRecord, targetConnection);
                keys = targetMetaData.alignResourceKeyArrayWithDatabaseMetaData( keys );
            }
            // let us skip the update if the target resource only contains the key fields
            // for we don't have any non-key updates for the target resource
            if ( ! QuickPublishHelper.checkTableHasKeysOnly(targetMetaData, resourceName, keys) ) {

                if (diffResourceOrAction) {
                    useBatchUpdate = tableBatchable();
                    String stmt =
                        QuickPublishHelper.constructUpdateStatement(
                            targetMetaData, resourceName, keys, targetConnection);
    
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(
                            CLASSNAME, METHODNAME, "Updating the target database... target table column " + "count: " + targetMetaData.getColumnCount());
                        WcContentTraceLogger.trace(
                            CLASSNAME, METHODNAME, "batchCount #" + (batchCount + 1) + ": " + stmt);
                    }
                    if (targetStmt != null)
                        targetStmt.close();
                    targetStmt = targetConnection.prepareStatement(stmt);
                } else {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace( CLASSNAME, METHODNAME, "batchCount #" + (batchCount + 1));
                    }
                }

                // In batch mode each record's keys are also kept in the static updateRecords list,
                // for the Oracle row-count check in flushBatch. The list is static, so it is
                // shared by every instance of this publisher.
                if (useBatchUpdate) {
                    //Special case to cater to Oracle. Add to the global arraylist for the later usage.
                    updateRecords.add(oneRecord);
                }

                QuickPublishHelper.setValuesForPreparedStatement(
                    targetMetaData, targetStmt, oneRecord, keys, "UPDATE", targetConnection);

                if (WcContentTraceLogger.isLoggableTrace()) {
                    QuickPublishHelper.printResourceKeyValues(targetMetaData, oneRecord, keys);
                }
                executeUpdate();
            } else if ( WcContentTraceLogger.isLoggableTrace() ) {
                WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                    "No operation. " + resourceName + " contains only resource keys." );
            }
        } catch (SQLException e) {
            throw new ResourceException(e);
        }
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit( CLASSNAME, METHODNAME ) ;
        }
    }

	/**
	 * @see com.ibm.commerce.context.content.resources.publish.ContentPublisher#deleteResource(java.lang.String, java.lang.String, java.util.HashMap)
	 */
    public void deleteResource(String resourceName, String resourceKey, HashMap oneRecord) throws ResourceException {
        final String METHODNAME = "deleteResource(String resourceName, String resourceKey, HashMap oneRecord)";
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME ) ;
        }
        try {
            if ( !( currentAction.equals(DELETE_ACTION) && currentResource.equalsIgnoreCase(resourceName) ) ) {
                flushBatch();
                
                currentAction = DELETE_ACTION;
                currentResource = resourceName;
                
                keys = QuickPublishHelper.convertStringToArray(resourceKey, ',');
                targetMetaData = new PublishingTargetMetaData( resourceName, oneRecord, targetConnection);
                keys = targetMetaData.alignResourceKeyArrayWithDatabaseMetaData( keys );
                
                // Deletes ignore LOB columns when deciding on batching, since only the key values
                // are bound.
                useBatchUpdate = enableBatchUpdate;
                
                String stmt = QuickPublishHelper.constructDeleteStatement(targetMetaData, resourceName );
                if ( WcContentTraceLogger.isLoggableTrace() ) {
                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "Deleting from the target database... target table column "+
                        "count: " + targetMetaData.getColumnCount() );
                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "batchCount #"+ (batchCount + 1) + ": " + stmt);                        
                }
                if ( targetStmt != null )
                    targetStmt.close();
                targetStmt = targetConnection.prepareStatement(stmt);

            } else {
                if ( WcContentTraceLogger.isLoggableTrace() ) {
                    WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                        "batchCount #"+ (batchCount + 1));                      
                }
            }
            QuickPublishHelper.setValuesForPreparedStatement(targetMetaData, targetStmt, oneRecord, keys, "DELETE", targetConnection);

            if ( WcContentTraceLogger.isLoggableTrace() ) {
                QuickPublishHelper.printResourceKeyValues(targetMetaData, oneRecord, keys);
            }

            executeUpdate();
            
        } catch (SQLException e) {
            throw new ResourceException(e);
        }
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit( CLASSNAME, METHODNAME ) ;
        }
    }
	
	/** 
	 * @see com.ibm.commerce.context.content.resources.publish.ContentPublisher#prepareForCommit()
	 */
    public void prepareForCommit() throws ResourceException {
        final String METHODNAME = "prepareForCommit()";
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME ) ;
        }
        // Queued statements must reach the database before commit, or they would be lost.
        flushBatch();
        
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit( CLASSNAME, METHODNAME ) ;
        }
    }
	
	/**
	 * @see com.ibm.commerce.context.content.resources.publish.ContentPublisher#prepareForRollback()
	 */
    public void prepareForRollback() throws ResourceException {
        final String METHODNAME = "prepareForRollback()";
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME );
        }
        // Queued statements are discarded rather than executed when the transaction is rolled
        // back.
        clearBatch();
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit( CLASSNAME, METHODNAME );
        }
    }

	/**
	 * @see com.ibm.commerce.context.content.resources.publish.ContentPublisher#finishPublish()
	 */
    public void finishPublish() throws ResourceException {
        final String METHODNAME = "finishPublish()";
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME );
        }
        
        // reinstate the default of lock timeout
        if ( !useLockTimeout ) return;
        
        String sql = "set current lock timeout null";
        if ( WcContentTraceLogger.isLoggableTrace() ) {
            WcContentTraceLogger.trace( CLASSNAME, METHODNAME, 
                    "reinstate the db default of lock timeout: " + sql) ;
        }
        Statement stmt = null;
        try {
            stmt = targetConnection.createStatement();
            stmt.execute(sql);
        } catch (SQLException e) {
            throw new ResourceException("fail to reset the lock timeout", e);
        } finally {
            if ( stmt != null ) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    throw new ResourceException("fail to reset the lock timeout when closing the set statement:", e);
                }
            }
        }
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit( CLASSNAME, METHODNAME );
        }
    }

	public boolean isForceEARUpdate() {
		return bForceEARUpdate;
	}

	public void setForceEARUpdate( boolean b ) {
		bForceEARUpdate = b;
		
	}


}
