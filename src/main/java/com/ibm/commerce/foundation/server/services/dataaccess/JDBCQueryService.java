package com.ibm.commerce.foundation.server.services.dataaccess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.internal.common.util.StringProcessingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleFactory;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.ParameterInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SubstitutionHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.JDBCQueryServiceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.JDBCQueryServiceWorkspaceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.PhysicalDataHelperFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.PhysicalDataHelperProvider;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;

import java.io.BufferedReader;
import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * This class provides common functionality for executing sql updates and queries to avoid having to repeat code in our command and data bean implementations.
 * It supports executing sql updates and queries based on query name and parameters, as well as executing provided sql statements with parameters.
 * In addition to executing sql updates and queries as defined above, it also 
 * supports performing optimistic concurrency control checks. Every instantiation of JDBCQueryService is based on a component id. All database connections retrieved
 * by this class will be based on this component id. In addition, it also supports for using an external database connection.
 * This class is NOT thread safe. Every instantiation of JDBCQueryService should only be used by one thread.
 */
public class JDBCQueryService {
	// Copyright
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	// Tag to indicate where to substitute the occ check
	private static final String TAG_OCC_VALIDATE = "OCCVALIDATE";
	/**
	 * Matches the literal marker $OCCVALIDATE$ in a query. The dollar signs are escaped so they
	 * are not read as end-of-input anchors.
	 */
	private static final Pattern TAG_OCC_VALIDATE_PATTERN = Pattern.compile("\\$" + TAG_OCC_VALIDATE + "\\$");

	// Tag to indicate where to substitute the occ value
	private static final String TAG_OCC_VALUE = "OCCVALUE";

	// Name of optimistic counter column
	private static final String OPTCOUNTER_COLUMN_NAME = "OPTCOUNTER";

	// "AND" clause for a sql query
	private static final String STR_AND = " AND ";

	// "AND OPTCOUNTER IS NULL"
	private static final String OCC_AND_OPTCOUNTER_IS_NULL = STR_AND + OPTCOUNTER_COLUMN_NAME+ " IS NULL";

	private static final String STR_Q = "?";

	// "AND OPTCOUNTER=?OCCVALUE?";
	private static final String OCC_AND_OPTCOUNTER_EQUALS_OCCVALUE_TAG = STR_AND + OPTCOUNTER_COLUMN_NAME + "=" + STR_Q + TAG_OCC_VALUE + STR_Q;

	// String to indicate optimistic counter column with null value
	private static final String OCC_IS_NULL = STR_AND + OPTCOUNTER_COLUMN_NAME + " IS NULL";

	// String to indicate optimistic counter column with non-null value
	private static final String OCC_EQUALS_VALUE = STR_AND + OPTCOUNTER_COLUMN_NAME + "=" + STR_Q;

	// Open square bracket
	private static final String STR_OPEN_SQ_BRACKET = " [ ";

	// Closing square bracket
	private static final String STR_CLOSING_SQ_BRACKET = " ] ";

	// Component id for the connection to be used
	private String istrComponentId = null;
	
	// SQL used to query current time for Derby and DB2
	private static final String SELECT_CURRENT_TIMESTAMP = "select current_timestamp from sysibm.sysdummy1";
	// SQL used to query current time for Oracle
	private static final String SELECT_CURRENT_TIMESTAMP_ORACLE = "select current_timestamp from dual";

	private static final String CLASSNAME = JDBCQueryService.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(JDBCQueryService.class);

	// DB type
	private String istrDBType = null;

	// Connection to be used
	private Connection iConnection = null;
	// Database type for "Oracle"
	private static final String DB_ORACLE = "Oracle";
	
	// Static strings
	private static final String STR_SPACE = " ";
	/**
	 * These are only initial capacities for the trace buffers. Longer traces still grow the buffer
	 * as needed.
	 */
	private static final int PARAMETERS_TRACE_LEN = 100;	// 10 params estimated at 10 chars each
	private static final int COUNTS_TRACE_LEN = 40;			// 10 counts estimated at 4 char each
	private static final String TRACE_SEPARATOR = ", ";

	/**
	 * HASH_100 / HASH_75 sizes each row map above its entry count divided by the default 0.75 load
	 * factor. That way filling the map never forces a rehash.
	 */
	private static final int HASH_100 = 100;
	private static final int HASH_75 = 75;

	// Cached instance of physical dataservices provider
	private static PhysicalDataHelperProvider iPhysicalDataHelperProvider = null;

	/**
	 * This constructor instantiates a JDBCQueryService.
	 * @param astrComponentId component id for the database connections to be used for this JDBCQueryService
	 */
	public JDBCQueryService(String astrComponentId) {
		super();
		
		istrComponentId = astrComponentId;
		
		// The database type is resolved once per instance. It only chooses the SQL used by
		// getCurrentTimestamp.
		istrDBType = DataServiceConfigHelper.instance().getDBType(astrComponentId);

		// get physical helper provider
		iPhysicalDataHelperProvider = PhysicalDataHelperFactory.getPhysicalDataHelperProvider();
	}
	
	// Patterns to be used for sql execution
	private String istrSQLQuery = null;
	/**
	 * istrSQLQuery and ilistParamValues carry the arguments into myExecuteQuery. That method is
	 * called by reflection with no parameters, so the values must live on the instance. This is
	 * one reason an instance must stay on a single thread.
	 */
	private List ilistParamValues = null;

	/*
	 * This helper inner class stores the PreparedStatement prepared by JDBC and its base sql string.
	 */
	private class BatchPrepareStatementHelper {
		// Original Sql statement
		private String istrOriginalSQLStatement = null;
		// Boolean to indicate if OCC validation is enabled
		private boolean ibOCCCheckEnabled = false;
		// Prepared statement to be used when the optimistic concurrency
		// counter value is null
		private PreparedStatementInfo iPreparedStatementWithNullOCCColumnValue = null;
		// Prepared statement to be used when the optimistic concurrency
		// counter value is not null
		private PreparedStatementInfo iPreparedStatementWithNonNullOCCColumnValue = null;
		// Prepared statement to be used when the occ check is not performed
		private PreparedStatementInfo iPreparedStatementWithoutOCCValidation = null;
		// Connection shared by all prepared statements produced by this helper
		private Connection iHelperConnection = null;

		/**
		 * Constructor to create a BatchPrepareStatementHelper based on provided SQLStatement
		 * @param astrSQLStatement the base SQLStatement for all prepared statements produced by this helper
		 */
		private BatchPrepareStatementHelper(String astrSQLStatement) {
			super();
			
			istrOriginalSQLStatement = astrSQLStatement;

			// Check for tag indicating that occ check should be performed
			if (astrSQLStatement != null) {
				// OCC checking is on whenever the marker appears anywhere in the statement. With a
				// null statement the check stays off.
				Matcher matcher = TAG_OCC_VALIDATE_PATTERN.matcher(astrSQLStatement);
				if (matcher.find()) {
					ibOCCCheckEnabled = true;
				}
			}
		}

		/**
		 * @return <code>true</code> if OCC validation will be performed for this Statement, 
		 * otherwise <code>false</code>.
		 */
		private boolean isOCCCheckEnabled() {
			return ibOCCCheckEnabled;
		}

		/**
		 * Return a prepared statement, containing the base statement specified for this helper.
		 * This prepared statement will not have an occ check, and therefore can be used even
		 * when the occ check is not enabled for this helper.
		 * @return the PreparedStatementInfo containing the created prepared statement and 
		 * its base sql query.
		 * @throws SQLException
		 */
		private PreparedStatementInfo getPreparedStatement() throws SQLException {
			// If we haven't yet created this type of prepared statement,
			// create it now
			if (iPreparedStatementWithoutOCCValidation == null) {
				// This is prepared lazily on first use from the unmodified base SQL. If the
				// $OCCVALIDATE$ marker is present, it is left in place.
				iPreparedStatementWithoutOCCValidation = new PreparedStatementInfo(getPreparedStatement(istrOriginalSQLStatement), istrOriginalSQLStatement);
			}
			return iPreparedStatementWithoutOCCValidation;
		}

		/**
		 * Return a prepared statement based on the base statement parameter for this helper.  If OCC validation is enabled,
		 * then the appropriate type of predicate indicated by the parameter (occ value null or non-null) is appended
		 * to the statement. The type of OCC validation will depend on the occ value null state parameter provided,
		 * regardless of the occ value actually defined on the command.
		 * @param abOCCValueIsNull a <code>boolean</code> indicating if a null or non-null occ value should be used
		 * @return a PreparedStatementInfo containing the created statement and it's base sql query
		 * @throws SQLException
		 */
		private PreparedStatementInfo getPreparedStatement(boolean abOCCValueIsNull) throws SQLException {
			PreparedStatementInfo preparedStatementInfo = null;
			String strSQLStatement = null;
			// If this prepared statement will not do validation, return the statement
			// without occ
			if (isOCCCheckEnabled() == false) {
				preparedStatementInfo = getPreparedStatement();
			} else {
				// Check if the correct prepared statement has already been created
				if (abOCCValueIsNull) {
					// Check if a prepared statement with null occ value has been
					// created for this
					if (iPreparedStatementWithNullOCCColumnValue == null) {
						// The null variant replaces the marker with " AND OPTCOUNTER IS NULL", so
						// no extra bind value is needed.
						strSQLStatement = replaceOptimisticValidateTagForBatchQuery(istrOriginalSQLStatement, true);
						iPreparedStatementWithNullOCCColumnValue = new PreparedStatementInfo(getPreparedStatement(strSQLStatement), strSQLStatement);
					}
					preparedStatementInfo = iPreparedStatementWithNullOCCColumnValue;
				} else {
					// Check if a prepared statement with non null occ value has
					// been created for this
					if (iPreparedStatementWithNonNullOCCColumnValue == null) {
						// The non-null variant adds one trailing "?" that
						// updatePreparedStmtParameters fills with the counter value.
						strSQLStatement = replaceOptimisticValidateTagForBatchQuery(istrOriginalSQLStatement, false);
						iPreparedStatementWithNonNullOCCColumnValue = new PreparedStatementInfo(getPreparedStatement(strSQLStatement), strSQLStatement);
					}
					preparedStatementInfo = iPreparedStatementWithNonNullOCCColumnValue;
				}
			}
			return preparedStatementInfo;
		}

		/**
		 * Return a PreparedStatement using the provided sql query 
		 * @param astrQuery a <code>String</code> contianing a sql query.
		 * @return PreparedStatement the created prepared statement.
		 * @throws SQLException 
		 */
		private PreparedStatement getPreparedStatement(String astrQuery) throws SQLException {
		    	final String METHODNAME = "getPreparedStatement";
		    	
		    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		    	    LOGGER.entering(CLASSNAME, METHODNAME,astrQuery);
		    	}
		    	
			// This uses the external connection when one has been set. Otherwise it takes one
			// connection for the component id, shared by this helper until releaseConnection.
			if (iHelperConnection == null) {
				iHelperConnection = getConnection();
			}
			Connection conn = iHelperConnection;
			PreparedStatement stmt = null;
			// If no connection is available, no statement is created
			if (conn != null) {
				try {
					stmt = conn.prepareStatement(astrQuery);
				} catch (SQLException e) {
					if (stmt != null) {
						stmt.close();
					}
					throw e;
				}
			}
			
		    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    	    LOGGER.exiting(CLASSNAME, METHODNAME,stmt);
		    	}
			
			return stmt;
		}

		/*
		 * Returns the connection used by this helper, unless it was set by the caller.
		 */
		private void releaseConnection() {
			closeConnection(iHelperConnection);
			iHelperConnection = null;
		}

		/*
		 * This utility method is used to substitute the occ check in a base
		 * statement with the one that will be used for a batch statement.
		 */
		private String replaceOptimisticValidateTagForBatchQuery(String astrSQLQuery, boolean abCheckOCCForNull) {
		    	final String METHODNAME = "replaceOptimisticValidateTagForBatchQuery(String)";
			
		    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		    	    LOGGER.entering(CLASSNAME, METHODNAME,astrSQLQuery);
		    	}
			
			// Only the last occurrence of the marker is replaced. Any earlier $OCCVALIDATE$
			// markers stay in the SQL text.
			String strQuery = StringProcessingHelper.replaceLast(astrSQLQuery, TAG_OCC_VALIDATE_PATTERN, abCheckOCCForNull ? OCC_IS_NULL
			    : OCC_EQUALS_VALUE);
			
		    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		    	    LOGGER.exiting(CLASSNAME, METHODNAME,strQuery);
		    	}
			
			return strQuery;
		}
	}

	/*
	 * This inner class is used to store the PreparedStatement and it's base sql statement for use outside of the helper
     */
	private class PreparedStatementInfo {
		// PreparedStatement
		private PreparedStatement iPreparedStatement = null;
		// Base SQL Query for iPreparedStatement
		private String istrSQLQuery = null;

		/**
		 * Create a PreparedStatementInfo containing the provided PreparedStatement and it's base
		 * sql query.
		 * @param aPreparedStatement PreparedStatement to be stored.
		 * @param astrSQLQuery sql query used to produce the PreparedStatement.
		 */
		private PreparedStatementInfo(
		    PreparedStatement aPreparedStatement,
		    String astrSQLQuery )
		    {
				super();
				iPreparedStatement = aPreparedStatement;
				istrSQLQuery = astrSQLQuery;
		    }

		/**
		 * Return the PreparedStatement 
		 * @return  PreparedStatement this object contains
		 */
		private PreparedStatement getPreparedStatement() {
			return iPreparedStatement;
		}

		/**
		 * Return the sql query used to produce the PreparedStatement
		 * @return String base sql query for the PreparedStatement
		 */
		private String getSQLQuery() {
			return istrSQLQuery;
		}
	}
	
	/*
	 * This helper inner class provides methods for accumulating updated counts from batch statement executions and for converting to String when tracing.
     */
	private class UpdateCounts
	    {
			// Array of updated counts	    	
			private int[] inarrCounts = null;
			// Updated counts array index
			private int inCurrentIndex = 0;		
			
			/**
			 * Constructor creating counts array from a provided size 
			 * @param anSize size for internal counts array
			 */
			private UpdateCounts(int anSize) 
				{
					super();
					// Every slot starts as Statement.EXECUTE_FAILED. Any parameter set that never
					// reports a count stays marked as failed.
					inarrCounts = initializeUpdateCounts(anSize);
				}
				
			/**
			 * Adds the provides counts to the internal counts array.
			 * @param anUpdateCounts an array of <code>int</code>.
			 */
			private void addUpdateCounts( int[] anUpdateCounts ) 
				{
					// Counts past the array size are dropped. For example, with size 3, adding
					// {1,1} and then {1,1} stores [1,1,1].
					for( int idx = 0; idx < anUpdateCounts.length && inCurrentIndex < inarrCounts.length; idx++  )
					    {
							// inCurrentIndex carries over between calls, so successive batches
							// fill consecutive slots.
							inarrCounts[ inCurrentIndex++ ] = anUpdateCounts[ idx ];	    	    
					    }
				}
				
			/**
			 * @return whether at least one update succeeded after calling <code>addUpdateCounts</code>
			 *
			 */
			private boolean anyUpdateSucceeded()
				{
					boolean bUpdateSuccessful = false;

					for( int idx = 0; idx < inarrCounts.length; idx++  )
					    {
							// A positive row count or SUCCESS_NO_INFO both count as success. Zero
							// rows and EXECUTE_FAILED do not.
							if( inarrCounts[ idx ] > 0 || Statement.SUCCESS_NO_INFO == inarrCounts[idx] )
							{
								bUpdateSuccessful = true;
								break;
							}
					    }

					return bUpdateSuccessful;	
				}			

			/**
			 * Create and return a counts array of the provided size, all filled with <code>Statement.EXECUTE_FAILED</code>
			 * @param nArraySize
			 * @return an initialized counts array
			 */			
			private int[] initializeUpdateCounts( int nArraySize )
				{
					int[] arrnUpdateCounts = new int[ nArraySize ];
					
					for( int idx = 0; idx < arrnUpdateCounts.length; idx++ )
					    {
							arrnUpdateCounts[ idx ] = Statement.EXECUTE_FAILED; 	    	    
					    }
					
					return arrnUpdateCounts;
				}
			
			/**
			 * Return the internal updates counts array.
			 * @return the update counts
			 */
			private int[] getUpdateCounts()
				{
					return inarrCounts;
				}
				
			@Override
			public String toString()
				{
					StringBuffer sb = new StringBuffer(COUNTS_TRACE_LEN);   // get a buffer that should suffice most tracing
					if( inarrCounts != null )
					    {
							sb.append( STR_OPEN_SQ_BRACKET );
							
							for( int idx = 0; idx < inarrCounts.length; idx++ )
							    {
									sb.append( String.valueOf( inarrCounts[ idx ] ) ).append( TRACE_SEPARATOR );								
							    }
				
							// if anything was added to the buffer, remove the last separator
							if( sb.toString().endsWith( TRACE_SEPARATOR) )
							    {
									sb.setLength( sb.length() - TRACE_SEPARATOR.length() );	    	    
							    }
							
							sb.append( STR_CLOSING_SQ_BRACKET );
					    }
					    
				    return sb.toString();											    			
				}
	    }	

	// Operation mask covering create, update and delete, used for cache invalidation
	private static final int UNKNOWN = CacheRuleFactory.getInstance().getCreateOperationMask()
		| CacheRuleFactory.getInstance().getUpdateOperationMask() | CacheRuleFactory.getInstance().getDeleteOperationMask();

	/**
	 * This method executes sql update defined by an query name. It executes the specified query (defined in external xml) 
	 * by substituting the query template with the input parameters.
	 * @param astrQueryName  Name of the query to be used. Queries for this component should be defined in the component's external xml file.
	 * @param aQueryParameters  The input parameters to be used in the execution of the input query.
	 * @exception SQLException
	 * @return  The update count for SQL Data Manipulation Language (DML) statements
	 */
	public int executeUpdate(String astrQueryName, Map aQueryParameters) throws SQLException, QueryServiceApplicationException {
	    final String METHODNAME = "executeUpdate(String, Map)";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	    
	    // A null counter selects the " AND OPTCOUNTER IS NULL" form if the query holds the OCC
	    // marker.
	    int updatedCount = executeUpdate(astrQueryName, aQueryParameters, null);
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	    return updatedCount;
	}

	/**
	 * This method executes a sql update with an optimistic counter defined by query name. It executes the specified query (defined in external 
	 * API repository xml) by substituting the query template with the input parameters.
	 * @param astrQueryName  Name of the query to be used. Queries for this component should be defined in the component's external xml file.
	 * @param aQueryParameters  The input parameters to be used in the execution of the input query.
	 * @param anOptCounter  The optimistic counter to be used on the command where level fine grained caching is used.
	 * @exception SQLException
	 * @return  The update count for SQL data manipulation language (DML) statements
	 */
	public int executeUpdate(String astrQueryName, Map aQueryParameters, Long anOptCounter) throws SQLException, QueryServiceApplicationException {
	    final String METHODNAME = "executeUpdate(String, Map, Long)";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrQueryName, TraceHelper.toString(aQueryParameters), anOptCounter});
	    }
	    
	    // Get the SQL statement
	    int updatedCount = 0;
	    // This never returns null; an unknown query name throws QueryServiceSystemException
	    // instead.
	    SQLStatement sqlStmt = getSQLStatementWithParameterMarkers(astrQueryName, istrComponentId);
	    String sqlQuery = null;
	    if (sqlStmt != null) {
		// Substitute relevant parameters
		sqlQuery = sqlStmt.getSQL(aQueryParameters);       
		// The cache is invalidated only for the single table that the SQLStatement reports.
		updatedCount = executeSQLUpdate( sqlQuery, aQueryParameters, anOptCounter, new String[]{sqlStmt.getTable()} );
	    }
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(updatedCount));
	    }
	    
	    return updatedCount;
	}
	
	/**
	 * This method executes a sql update with an optimistic counter. It executes the provided sql query
	 * by substituting it with the input parameters.
	 * @param aSQLQuery  The sql query to be executed.
	 * @param aQueryParameters  The input parameters to be used in the execution of the input query.
	 * @param anOptCounter  The optimistic counter to be used on the command where level fine grained caching is used.
	 * @param arrTableNames names of tables on which cache will be flushed.
	 * @exception SQLException
	 * @return  The update count for SQL data manipulation language (DML) statements
	 */
	public int executeSQLUpdate(String aSQLQuery, Map aQueryParameters, Long anOptCounter, String[] arrTableNames) throws SQLException, QueryServiceApplicationException{
	    final String METHODNAME = "executeUpdate(String, Map, Long)";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aSQLQuery, TraceHelper.toString(aQueryParameters), anOptCounter});
	    }
	    int updatedCount = 0;
	    
	    if (aSQLQuery != null) {
		// Substitute the occ check
		String sqlQuery = replaceOptimisticValidateTag(aSQLQuery, anOptCounter);

		// Add the occ value
		if(anOptCounter != null){
			ArrayList occOptCounterValue = new ArrayList(1);
			occOptCounterValue.add(anOptCounter);
			// This writes into the caller's map. The map must be mutable and non-null whenever a
			// counter is given, and the entry stays in the map after the call.
			aQueryParameters.put(TAG_OCC_VALUE,occOptCounterValue);
		}

		if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){ 
		    LOGGER.logp(
			       LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
			       CLASSNAME, 
			       METHODNAME, 
			       new StringBuilder("SQL query: ").append(JDBCQueryServiceWorkspaceHelper.getQueryTrace(sqlQuery, aQueryParameters.values())).toString());
		}

		// Execute the sql query
		// Check if we are storing SQL to workspace storage.
		Map actionData  = null;
		// Workspace data being present means workspace mode. A failure to read it is rethrown as a
		// system exception rather than treated as non-workspace mode.
		if(iPhysicalDataHelperProvider != null){
			try {
				actionData = iPhysicalDataHelperProvider.getWorkspaceData();
			}catch (Exception e) {
			    if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){ 
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						e.getLocalizedMessage());
			    }
			    throw new QueryServiceSystemException("CWXFD0004E", new Object[]{"ContentContext"}, CLASSNAME, METHODNAME, e);
			}
		}
		if(actionData != null ){
			// we will supply the sql to workspace storage.	
			StringTokenizer token = new StringTokenizer(sqlQuery.trim()," ");
			// The first word of the SQL picks the workspace operation. A blank query would throw
			// NoSuchElementException here.
			String opKey=token.nextToken();
			if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){ 
			    LOGGER.logp(
				    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
				    CLASSNAME, 
				    METHODNAME, 
				    new StringBuilder("opKey: ").append(opKey).toString());
			}
			// In workspace mode a SELECT skips the workspace helpers and goes straight to the
			// database.
			if( !opKey.equalsIgnoreCase("SELECT")){
				try {
					if( opKey.equalsIgnoreCase("DELETE")){
						updatedCount = JDBCQueryServiceWorkspaceHelper.processWorkspaceDeleteSQL(istrComponentId, sqlQuery, actionData, aQueryParameters);
					} else if( opKey.equalsIgnoreCase("UPDATE")){
						updatedCount = JDBCQueryServiceWorkspaceHelper.processWorkspaceUpdateSQL(istrComponentId, sqlQuery, actionData, aQueryParameters);
					} else if( opKey.equalsIgnoreCase("INSERT")){
						updatedCount = JDBCQueryServiceWorkspaceHelper.processWorkspaceInsertSQL(istrComponentId, sqlQuery, actionData, aQueryParameters);
					}else {
					    if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){ 
						LOGGER.logp(
							    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
							    CLASSNAME, 
							    METHODNAME, 
								new StringBuilder("SQL operation '")
				    				.append(opKey)
					    			.append("' is not supported by workspace.")
				    				.toString());
					    }
				    	// -1 means no workspace handling. The branch below then resets it to 0 and
				    	// lets the SQL reach the database.
				    	updatedCount = -1;
					}
					// A result of zero or more means the workspace handled the statement. Clearing
					// sqlQuery takes the statement out of the database step that follows.
					if( updatedCount >= 0 ){
						// workspace data has successfully update some thing or we failed the sql filter.
						sqlQuery = null;
					}else{
						// workspace does not contain any data to process.
						// bypass the workspace and the SQL should update the database;
						updatedCount = 0;	
					}
				} catch( SQLException sqle ) {
					// SQL and system exceptions pass through unchanged. Only other exceptions are
					// wrapped below.
					throw sqle;
				} catch (QueryServiceSystemException qsse) {
					throw qsse;
				} catch (Exception e) {
				    if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){ 
					LOGGER.logp(
							    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
							    CLASSNAME, 
							    METHODNAME, 
							    e.toString());
				    }
					throw new QueryServiceSystemException("USR.CWXFD0006I", null,  CLASSNAME, METHODNAME, e);		
				}
			}
		} 
		// Get a connection and a statement
		Connection connection = getConnection();
		// A null connection or a cleared query leaves stmt null, and updatedCount keeps the
		// workspace result.
		PreparedStatement stmt = JDBCQueryServiceWorkspaceHelper.getPreparedStatementWithParamMarkers( // get prepared statement
				connection, istrComponentId, sqlQuery, aQueryParameters, null);

		try {
			// Execute the update
			if (stmt != null) {
				updatedCount = stmt.executeUpdate();
				if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
				    LOGGER.logp(
				    	    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
				    	    CLASSNAME, 
				    	    METHODNAME, 
				    	    new StringBuilder("Update count: ").append(updatedCount).toString());
				}
			}
		} finally {
			// Close the statement and connection (but not the external one)
			if (stmt != null) {
				stmt.close();
				stmt = null;
			}
			// A connection set through setConnection is left open here; only connections taken
			// from the manager are returned.
			closeConnection(connection);
		}
	    }
	    
	    // flush the cache for the tables that were updated
	    if( updatedCount > 0 && arrTableNames != null )
		{
		    String tableName = null;
			for( int i = 0; i < arrTableNames.length; i++ ){
				tableName = arrTableNames[ i ];
				if (tableName != null && !tableName.isEmpty() ) { 
					CacheRuleFactory.getInstance().generateAndIssueInvalidationsForTable(tableName, UNKNOWN);
				}   
			}
		}
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(updatedCount));
	    }
	    return updatedCount;
	}

	/**
	 * This method executes batch sql updates defined by a query name. It executes the specified query (defined in external xml file) once 
	 * for each provided parameter set by substituting the query template with the input parameters.
	 * NOTE: This method only works for update statements on a single table.
	 * @param astrQueryName  Name of the query to be used. Queries for this component should be defined in the external xml file.
	 * @param alParametersForBatchedQueries  A List of at least one parameter set (of type NamedQueryParameters) to be used in the batch execution of the input query.
	 * @exception SQLException
	 * @exception BatchUpdateException
	 * @return  an array of update counts containing one element for each command in the batch. The elements
	 * in the array are ordered according to the order in which the commands were executed. The array of
	 * update counts returned for a batch update is:
	 * <UL>
	 * <LI>Statement.SUCCESS_NO_INFO -  JDBC DataManager processed the command but did not provide update
	 * counts in cases where the update counts are not available or meaningful.
	 * <LI> Statement.EXECUTE_FAILED - JDBC DataManager failed on the query execution and did not provide update counts.
	 * <LI> Regular update count - identifies the number of rows in the database affected by the query execution
	 */
	public int[] executeBatchUpdate(String astrQueryName, List alParametersForBatchedQueries) throws SQLException, BatchUpdateException, QueryServiceApplicationException {
	    final String METHODNAME = "executeBatchUpdate";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrQueryName, alParametersForBatchedQueries});
	    }
	    // By default, batch updates go through the workspace when workspace mode is active.
	    int[] count = executeBatchUpdate(astrQueryName, alParametersForBatchedQueries, true);
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	    
	    return count;	    	
	}

	/**
	 * This method executes batch sql updates defined by a query name. It executes the specified query (defined in external xml file) once 
	 * for each provided parameter set by substituting the query template with the input parameters.
	 * NOTE: This method only works for update statements on a single table.
	 * @param astrQueryName  Name of the query to be used. Queries for this component should be defined in the external xml file.
	 * @param alParametersForBatchedQueries  A List of at least one parameter set (of type NamedQueryParameters) to be used in the batch execution of the input query.
	 * @param updateInWorkspace  A <code>boolean</code> indicating whether updates should be executed in the user's workspace, if operating in workspaces mode.
	 * @exception SQLException
	 * @exception BatchUpdateException
	 * @return  an array of update counts containing one element for each command in the batch. The elements
	 * in the array are ordered according to the order in which the commands were executed. The array of
	 * update counts returned for a batch update is:
	 * <UL>
	 * <LI>Statement.SUCCESS_NO_INFO -  JDBC DataManager processed the command but did not provide update
	 * counts in cases where the update counts are not available or meaningful.
	 * <LI> Statement.EXECUTE_FAILED - JDBC DataManager failed on the query execution and did not provide update counts.
	 * <LI> Regular update count - identifies the number of rows in the database affected by the query execution
	 */
	public int[] executeBatchUpdate(String astrQueryName, List alParametersForBatchedQueries, boolean updateInWorkspace) throws SQLException, BatchUpdateException, QueryServiceApplicationException {
	    final String METHODNAME = "executeBatchUpdate(String astrQueryName, List alParametersForBatchedQueries, boolean updateInWorkspace)";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrQueryName, alParametersForBatchedQueries, updateInWorkspace});
	    }
	    // The list must not be null, because its size is read before any check. The returned array
	    // always has one slot per entry.
	    UpdateCounts updateCounts = new UpdateCounts( alParametersForBatchedQueries.size() );
	    if( astrQueryName != null )
		    {			
				// Under workspaces, each update is run individually
				if( isRunningUnderWorkspaces() && updateInWorkspace )
					{	
						// Under workspaces, every entry goes through executeUpdate on its own,
						// which also invalidates the cache per entry.
						int[] nUpdateCounts =runUpdatesUnderWorkspaces( astrQueryName, alParametersForBatchedQueries );
						updateCounts.addUpdateCounts( nUpdateCounts );
					}
				else{
					SQLStatement sqlStmt = getSQLStatementWithParameterMarkers(astrQueryName, istrComponentId);
					String strSqlQuery = sqlStmt.getSQL();
					if (strSqlQuery != null) {
						if( alParametersForBatchedQueries != null && !alParametersForBatchedQueries.isEmpty() ) {
							Iterator itrQueryParameters = alParametersForBatchedQueries.iterator();
							if ( itrQueryParameters.hasNext() ) {

								// Substitute relevant parameters on the first query
								NamedQueryParameters namedQueryParameters = (NamedQueryParameters)itrQueryParameters.next();
								// The substitution from the first parameter set fixes the SQL and
								// the ordered parameter names for the whole batch. Later sets
								// supply only bind values.
								ParameterInfo parameterInfo = SubstitutionHelper.substituteDirectUpdateParameters(strSqlQuery, namedQueryParameters.getQueryParameters());

								// Get a prepared statement based on the substituted query
								BatchPrepareStatementHelper batchPreparedStmtHelper = new BatchPrepareStatementHelper(parameterInfo.getSql());
								// The first entry's counter null state chooses the initial
								// statement variant.
								PreparedStatementInfo stmtInfo = batchPreparedStmtHelper.getPreparedStatement(namedQueryParameters.isOptimisticConcurrencyCounterValueNull());
								PreparedStatement stmt = stmtInfo.getPreparedStatement();

								StringBuffer sbParametersTraceString = null;
								boolean bOCCIsNull =  namedQueryParameters.isOptimisticConcurrencyCounterValueNull();
								try {
									if (stmt != null) {

										// Add the bind values for the first set of parameters
										String strParameters = updatePreparedStmtParameters(
											stmt,
											namedQueryParameters,
											parameterInfo.getParamNames(),
											batchPreparedStmtHelper.isOCCCheckEnabled());

										if( LoggingHelper.isTraceEnabled(LOGGER) ){
											sbParametersTraceString = new StringBuffer(PARAMETERS_TRACE_LEN);
											sbParametersTraceString.append( strParameters );
										}

										stmt.addBatch();
										while( itrQueryParameters.hasNext() ) {
											namedQueryParameters = (NamedQueryParameters)itrQueryParameters.next();

											// run the batch when the null state of the OCC value changes
											if(     batchPreparedStmtHelper.isOCCCheckEnabled()
												    &&  ( bOCCIsNull != namedQueryParameters.isOptimisticConcurrencyCounterValueNull() )  )
												{
													// it is necessary to run the batch now
													if( LoggingHelper.isTraceEnabled(LOGGER) && sbParametersTraceString!=null ){
														LOGGER.logp(
														    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
														    CLASSNAME,
														    METHODNAME,
														    new StringBuilder("Executing a batch of commands for SQL Query: ").append( stmtInfo.getSQLQuery() ).append( sbParametersTraceString ).toString() );
														sbParametersTraceString.setLength( 0 );
													}
				
												// Counts are appended in execution order, so the
												// combined array still lines up with the input list.
												int[] nUpdateCounts = stmt.executeBatch();
													updateCounts.addUpdateCounts( nUpdateCounts );			
													stmt.clearBatch();
													
													// The previous variant is only cleared, not closed,
													// because the helper keeps it cached for a later
													// switch back.
													stmtInfo = batchPreparedStmtHelper.getPreparedStatement(namedQueryParameters.isOptimisticConcurrencyCounterValueNull());
													stmt = stmtInfo.getPreparedStatement();
													
													bOCCIsNull = namedQueryParameters.isOptimisticConcurrencyCounterValueNull();
												}
											// Substitute relevant parameters
											strParameters = updatePreparedStmtParameters(
												stmt,
												namedQueryParameters,
												parameterInfo.getParamNames(),
												batchPreparedStmtHelper.isOCCCheckEnabled());

											if( LoggingHelper.isTraceEnabled(LOGGER) && sbParametersTraceString!=null ){
												sbParametersTraceString.append( strParameters );
											}
				
											stmt.addBatch();
										}
				
										// Execute the remaining batch of commands
										if( LoggingHelper.isTraceEnabled(LOGGER) ){
											LOGGER.logp(
											    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											    CLASSNAME,
											    METHODNAME,
											    new StringBuilder("Executing a batch of commands for SQL Query: ").append( stmtInfo.getSQLQuery() ).append( sbParametersTraceString ).toString() );
										}
				
							// This executes whatever is still queued. Without OCC checking, that
							// is the whole list in one batch.
							int[] nUpdateCounts = stmt.executeBatch();
										updateCounts.addUpdateCounts( nUpdateCounts );	
									}
								} finally {
									// Only the statement in use at the end is closed here.
									if (stmt != null) {
										stmt.close();
									}
									batchPreparedStmtHelper.releaseConnection();
								}
							}
						}   	
					    // If at least one of the executed statements was successful, invalidate the cache for the table 
					    // on which the update statement was executed.
					    if (updateCounts.anyUpdateSucceeded()) {
						CacheRuleFactory.getInstance().generateAndIssueInvalidationsForTable(sqlStmt.getTable(), UNKNOWN);
					    }
					}
				}
			}
			
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME, updateCounts);
	    }
	    
	    return updateCounts.getUpdateCounts();
	}


	/**
	 * This method executes batch sql updates. NOTE: This method only works for update statements on a single table.
	 * @param astrStatement  Non-parameterized SQL Statement to be executed once for every parameter set in a list
	 * @param tableName the table name ; used to invalidate caches.
	 * @param alParametersForBatchedQueries  A List of at least one parameter set (of type NamedQueryParameters) to be used in the batch execution of the input query.
	 * @param updateInWorkspace  A <code>boolean</code> indicating whether updates should be executed in the user's workspace, if operating in workspaces mode.
	 * @exception SQLException
	 * @exception BatchUpdateException
	 * @return  an array of update counts containing one element for each command in the batch. The elements
	 * in the array are ordered according to the order in which the commands were executed. The array of
	 * update counts returned for a batch update is:
	 * <UL>
	 * <LI>Statement.SUCCESS_NO_INFO -  JDBC DataManager processed the command but did not provide update
	 * counts in cases where the update counts are not available or meaningful.
	 * <LI> Statement.EXECUTE_FAILED - JDBC DataManager failed on the query execution and did not provide update counts.
	 * <LI> Regular update count - identifies the number of rows in the database affected by the query execution
	 */
	public int[] executeBatchUpdateWithStatement(
	    String astrStatement, 
	    String tableName, 
	    List alParametersForBatchedQueries, 
	    boolean updateInWorkspace) throws SQLException, BatchUpdateException, QueryServiceApplicationException 
	{
	    final String METHODNAME = "executeBatchUpdateWithStatement(String astrStatement, String tableName,List alParametersForBatchedQueries, boolean updateInWorkspace)";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrStatement, alParametersForBatchedQueries, updateInWorkspace});
	    }
	    
	    // This follows the same flow as the query-name variant, but takes raw SQL and an explicit
	    // table name for invalidation.
	    UpdateCounts updateCounts = new UpdateCounts( alParametersForBatchedQueries.size() );
	    if( astrStatement != null )
		{			
		    // Under workspaces, each update is run individually
		    if( isRunningUnderWorkspaces() && updateInWorkspace )
			{	
			    // In workspace mode the raw statement is run once per entry through
			    // executeSQLUpdate.
			    int[] nUpdateCounts = new int[ alParametersForBatchedQueries.size() ];
			    Iterator itrWorkspaceParameters = alParametersForBatchedQueries.iterator();
			    for( int idx = 0; itrWorkspaceParameters.hasNext(); idx++ ) {
				NamedQueryParameters queryParameters = (NamedQueryParameters)itrWorkspaceParameters.next();
				nUpdateCounts[ idx ] = executeSQLUpdate( astrStatement, queryParameters.getQueryParameters(),
				    queryParameters.getOptimisticConcurrencyCounterValue(), new String[]{ tableName } );
			    }
			    updateCounts.addUpdateCounts( nUpdateCounts );
			}
		    else
			{
			    String strSqlQuery = astrStatement;
			    if (strSqlQuery != null) {
				if( alParametersForBatchedQueries != null && !alParametersForBatchedQueries.isEmpty() ) {
				    Iterator itrQueryParameters = alParametersForBatchedQueries.iterator();
				    if ( itrQueryParameters.hasNext() ) {
					
					// Substitute relevant parameters on the first query
					NamedQueryParameters namedQueryParameters = (NamedQueryParameters)itrQueryParameters.next();
					ParameterInfo parameterInfo = SubstitutionHelper.substituteDirectUpdateParameters(strSqlQuery, namedQueryParameters.getQueryParameters());
					
					// Get a prepared statement based on the substituted query
					BatchPrepareStatementHelper batchPreparedStmtHelper = new BatchPrepareStatementHelper(parameterInfo.getSql());
					PreparedStatementInfo stmtInfo = batchPreparedStmtHelper.getPreparedStatement(namedQueryParameters.isOptimisticConcurrencyCounterValueNull());
					PreparedStatement stmt = stmtInfo.getPreparedStatement();
					
					StringBuffer sbParametersTraceString = null;
					boolean bOCCIsNull =  namedQueryParameters.isOptimisticConcurrencyCounterValueNull();
					try {
					    if (stmt != null) {
						
						// Add the bind values for the first set of parameters
						String strParameters = updatePreparedStmtParameters(
						    stmt,
						    namedQueryParameters,
						    parameterInfo.getParamNames(),
						    batchPreparedStmtHelper.isOCCCheckEnabled());
						
						if( LoggingHelper.isTraceEnabled(LOGGER) ){
						    sbParametersTraceString = new StringBuffer(PARAMETERS_TRACE_LEN);
						    sbParametersTraceString.append( strParameters );
						}
						
						stmt.addBatch();
						while( itrQueryParameters.hasNext() ) {
						    namedQueryParameters = (NamedQueryParameters)itrQueryParameters.next();
						    
						    // run the batch when the null state of the OCC value changes
						    if(     batchPreparedStmtHelper.isOCCCheckEnabled()
							    &&  ( bOCCIsNull != namedQueryParameters.isOptimisticConcurrencyCounterValueNull() )  )
							{
							    // it is necessary to run the batch now
							    if( LoggingHelper.isTraceEnabled(LOGGER) && sbParametersTraceString!=null ){
								LOGGER.logp(
								    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								    CLASSNAME,
								    METHODNAME,
								    new StringBuilder("Executing a batch of commands for SQL Query: ").append( stmtInfo.getSQLQuery() ).append( sbParametersTraceString ).toString() );
								sbParametersTraceString.setLength( 0 );
							    }
							    
							    int[] nUpdateCounts = stmt.executeBatch();
							    updateCounts.addUpdateCounts( nUpdateCounts );			
							    stmt.clearBatch();
							    
							    stmtInfo = batchPreparedStmtHelper.getPreparedStatement(namedQueryParameters.isOptimisticConcurrencyCounterValueNull());
							    stmt = stmtInfo.getPreparedStatement();
							    
							    bOCCIsNull = namedQueryParameters.isOptimisticConcurrencyCounterValueNull();
							}
						    // Substitute relevant parameters
						    strParameters = updatePreparedStmtParameters(
							stmt,
							namedQueryParameters,
							parameterInfo.getParamNames(),
							batchPreparedStmtHelper.isOCCCheckEnabled());
						    
						    if( LoggingHelper.isTraceEnabled(LOGGER) && sbParametersTraceString!=null ){
							sbParametersTraceString.append( strParameters );
						    }
						    
						    stmt.addBatch();
						}
						
						// Execute the remaining batch of commands
						if( LoggingHelper.isTraceEnabled(LOGGER) ){
						    LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder("Executing a batch of commands for SQL Query: ").append( stmtInfo.getSQLQuery() ).append( sbParametersTraceString ).toString() );
						}
						
						int[] nUpdateCounts = stmt.executeBatch();
						updateCounts.addUpdateCounts( nUpdateCounts );	
					    }
					} finally {
					    if (stmt != null) {
						stmt.close();
					    }
					    batchPreparedStmtHelper.releaseConnection();
					}
				    }
				}   	
			    }
			    // If at least one of the executed statements was successful, invalidate the cache for the table 
			    // on which the update statement was executed.
			    if (updateCounts.anyUpdateSucceeded() ) {
				// The caller-supplied table name is used as is, so a null name is passed straight
				// to the cache factory.
				CacheRuleFactory.getInstance().generateAndIssueInvalidationsForTable(tableName, UNKNOWN);
			    }
			}
		}
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME, updateCounts);
	    }
	    
	    return updateCounts.getUpdateCounts();
	}

	/**
	 * This method executes sql queries defined by a query name. It executes the specified query (defined in external xml file) 
	 * by substituting the query template with the input parameters.
	 * @param astrQueryName  Name of the query to be used. Queries for this component should be defined in the component's external xml file.
	 * @param aQueryParameters  The input parameters to be used in the execution of the input query.
	 * @exception SQLException
	 * @return  The results of the sql query
	 */
	public List executeQuery(String astrQueryName, Map aQueryParameters) throws SQLException, QueryServiceApplicationException {
	    final String METHODNAME = "executeQuery(String, Map)";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrQueryName, TraceHelper.toString(aQueryParameters)});
	    } 

	    List returnList = null;
	    
	    // Get the SQL statement
	    SQLStatement sqlStmt = getSQLStatementWithParameterMarkers(astrQueryName, istrComponentId);
	    String sqlQuery = null;
	    if (sqlStmt != null) {
		
		// Substitute relevant parameters
		sqlQuery = sqlStmt.getSQL(aQueryParameters);

		// Do all the preprocessing, put all the result into the ParamterInfo object.	    	
		ParameterInfo parameterInfo = SubstitutionHelper.substituteDirectUpdateParameters(sqlQuery, aQueryParameters);
		List paramValues = parameterInfo.getParamValues();
		sqlQuery = SubstitutionHelper.substituteContext(istrComponentId, parameterInfo.getSql(), paramValues);
		sqlQuery = SubstitutionHelper.substituteStorePath(istrComponentId, sqlQuery, paramValues);
		sqlQuery = SubstitutionHelper.substituteDBVariable(istrComponentId, sqlQuery);
		// Results come through the SQL query cache keyed on the final SQL and bind values, so
		// identical calls may skip the database.
		returnList = myExecuteCachedQuery( sqlQuery, paramValues );
	    }
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	    
	    // Callers never get null; a missing result becomes an empty list.
	    return returnList == null ? new ArrayList<>(0) : returnList;
	}

	   /**
	    * This method executes direct sqls defined by a sql template. It executes the specifed sql template 
	    * by substituting the parameterized template with the input parameters.
	    * @param sqlQuery  The sql template to be used.
	    * @param aQueryParameters  The input parameters to be used in the execution of the input query.
	    * @exception SQLException
	    * @return  The results of the sql query
	    */
		public List executeDirectSQLQuery(String sqlQuery, Map aQueryParameters) throws SQLException, QueryServiceApplicationException {
			final String METHODNAME = "executeDirectSQLQuery(String, Map)";
		    
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {sqlQuery, TraceHelper.toString(aQueryParameters)});
		    } 

		    List returnList = null;

		    //	Do all the preprocessing, put all the result into the ParamterInfo object.	    	
		    ParameterInfo parameterInfo = SubstitutionHelper.substituteDirectUpdateParameters(sqlQuery, aQueryParameters);
		    List paramValues = parameterInfo.getParamValues();
		    sqlQuery = SubstitutionHelper.substituteContext(istrComponentId, parameterInfo.getSql(), paramValues);
		    sqlQuery = SubstitutionHelper.substituteStorePath(istrComponentId, sqlQuery, paramValues);
		    sqlQuery = SubstitutionHelper.substituteDBVariable(istrComponentId, sqlQuery);
		    
		    returnList = myExecuteCachedQuery( sqlQuery, paramValues );
		    
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		    	LOGGER.exiting(CLASSNAME, METHODNAME);
		    }

		    return returnList == null ? new ArrayList<>(0) : returnList;
		}

	/**
	 * This method executes sql queries defined by a query name. It executes the specified query (defined in external xml file) 
	 * by substituting the query template with the input parameters.
	 * @param astrQueryName  Name of the query to be used. Queries for this component should be defined in the component's external xml file.
	 * @param aQueryParameters  The input parameters to be used in the execution of the input query.
	 * @param startPageNumber  Indicate that the result begin with the page
	 * @param numberOfPage  The size of the page
	 * @exception SQLException
	 * @return  The results of the sql query
	 */
	public List executeQuery(String astrQueryName, Map aQueryParameters, int startPageNumber, int numberOfPage) throws SQLException, QueryServiceApplicationException{
		final String METHODNAME = "executeQuery(String, Map)";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrQueryName, TraceHelper.toString(aQueryParameters), startPageNumber, numberOfPage});
	    } 

	    // -1 means no row limit.
	    int maxRows = -1;
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME);
	    }

	    return executeQuery( astrQueryName, aQueryParameters, startPageNumber, numberOfPage, maxRows );
	}
	
	/**
	 * This method executes sql queries defined by a query name. It executes the specified query (defined in external xml file) 
	 * by substituting the query template with the input parameters.
	 * @param astrQueryName  Name of the query to be used. Queries for this component should be defined in the component's external xml file.
	 * @param aQueryParameters  The input parameters to be used in the execution of the input query.
	 * @param startPageNumber  Indicate that the result begin with the page
	 * @param numberOfPage  The size of the page
	 * @param maxRows the max size of the result set
	 * @exception SQLException
	 * @return  The results of the sql query
	 */
	public List executeQuery(String astrQueryName, Map aQueryParameters, int startPageNumber, int numberOfPage, int maxRows ) throws SQLException, QueryServiceApplicationException{
		final String METHODNAME = "executeQuery(String, Map)";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrQueryName, TraceHelper.toString(aQueryParameters), startPageNumber, numberOfPage, maxRows});
	    } 

		// The returned list always has two elements: the total row count as an Integer, then the
		// list of row maps for the requested page.
		List returnList = new ArrayList(2);
		List recordList = new ArrayList ();
		int totalNumber = 0;

		// Get the SQL statement
		SQLStatement sqlStmt = getSQLStatementWithParameterMarkers(astrQueryName, istrComponentId);

		String sqlQuery = null;
		if (sqlStmt != null) {
			// Substitute relevant parameters
			sqlQuery = sqlStmt.getSQL(aQueryParameters);

			// Do all the preprocessing, put all the result into the ParamterInfo object.	    	
			ParameterInfo parameterInfo = SubstitutionHelper.substituteDirectUpdateParameters(sqlQuery, aQueryParameters);
			List paramValues = parameterInfo.getParamValues();
			sqlQuery = SubstitutionHelper.substituteContext(istrComponentId, parameterInfo.getSql(), paramValues);
			sqlQuery = SubstitutionHelper.substituteStorePath(istrComponentId, sqlQuery, paramValues);
			sqlQuery = SubstitutionHelper.substituteDBVariable(istrComponentId, sqlQuery);

			// Get a connection and a statement
			Connection connection = getConnection();
			// A scroll-insensitive cursor is needed for the last(), first() and relative() moves
			// used for paging.
			PreparedStatement stmt = JDBCQueryServiceWorkspaceHelper.getPreparedStatement( // get prepared statement
					connection, istrComponentId, sqlQuery, paramValues, 
					  ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			if (stmt != null) {
				ResultSet resultSet = null;
				try {
					if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
					    LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						new StringBuilder("SQL query: ").append(JDBCQueryServiceWorkspaceHelper.getQueryTrace(sqlQuery, paramValues)).toString());
					}
					
					// Ensure a minimum fetch size (100), but don't exceed the specified max number of rows, if any. 
					int fetchSize = Math.max(stmt.getFetchSize(),HASH_100);
					if (maxRows != -1) {
						stmt.setMaxRows(maxRows);
						fetchSize = Math.min(fetchSize, maxRows);
					}
					stmt.setFetchSize(fetchSize);
					
					resultSet = stmt.executeQuery();

					if (resultSet != null){  
						if ( resultSet.next() ) {
							// Jumping to the last row gives the total count without reading every
							// row into memory.
							resultSet.last();
							totalNumber = resultSet.getRow();
							resultSet.first();
							// Page numbers start at 1. For page 3 with 10 rows per page, the
							// cursor moves from row 1 by 19 to row 20, and the next() below reads
							// row 21 first. For page 1 the move of -1 leaves the cursor before row
							// 1.
							resultSet.relative( ( startPageNumber - 1 ) * numberOfPage - 1  );
							ResultSetMetaData metadata = resultSet.getMetaData();
							int numOfColumns = metadata.getColumnCount();           				
							// next() is checked before the page counter, so the loop stops after
							// numberOfPage rows or at the end of the results.
							while( resultSet.next() && (numberOfPage -- > 0) ){
								// For example, 8 columns give a capacity of 8*100/75+1 = 11.
								Map aRecord = new HashMap ((numOfColumns*HASH_100/HASH_75) + 1);
								Object value;
								for( int i = 1; i <= numOfColumns; i++) {
									value = resultSet.getObject(i);
									// Any column the driver reports as SQL NULL is stored as a
									// null value under its label.
									if (resultSet.wasNull()) {
										value = null;
									}
									// Rows are keyed by column label, so two columns with the same
									// label keep only the last value.
									aRecord.put(metadata.getColumnLabel(i), value);
								}
								recordList.add( aRecord ); 
							}
						}		
					}
				} finally {
					// Close the statement and connection (but not the external one)
					stmt.close();
					if (resultSet != null) {
						resultSet.close();
					}
					closeConnection(connection);
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		returnList.add(Integer.valueOf(totalNumber));
		returnList.add(recordList);
		return returnList;
	}
	
	/**
	 * Executes an SQL query using JDBC. Used as the cache miss method of the cached query.
	 * @return list containing the SQL query result
	 * @throws SQLException
	 */
	public final List myExecuteQuery() throws SQLException {
	    // This method is public and takes no arguments because the query cache calls it by
	    // reflection on a miss. It reads the SQL and bind values from fields that
	    // myExecuteCachedQuery sets beforehand.
	    final String METHODNAME = "myExecuteQuery";
	    
		String sqlQuery = istrSQLQuery;
		List paramValues = ilistParamValues;    	

		List returnList = new ArrayList();

		// Get a connection and a statement
		Connection connection = getConnection();

		PreparedStatement stmt = JDBCQueryServiceWorkspaceHelper.getPreparedStatement( // get prepared statement
			connection, istrComponentId, sqlQuery, paramValues);
		if (stmt != null) {
		    ResultSet resultSet = null;
		    try {
			if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
			    LOGGER.logp(
				    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
				    CLASSNAME, 
				    METHODNAME, 
				    new StringBuilder("SQL query: ").append(JDBCQueryServiceWorkspaceHelper.getQueryTrace(sqlQuery, paramValues)).toString());
			}
			resultSet = stmt.executeQuery();
			if (resultSet != null){  
			    ResultSetMetaData metadata = resultSet.getMetaData();
			    int numOfColumns = metadata.getColumnCount();           				
			    while(resultSet.next()){
				Map aRecord = new HashMap (numOfColumns*HASH_100/HASH_75 + 1);
				Object value;
				for( int i = 1; i <= numOfColumns; i++) {
				    // Timestamps are read as Timestamp, CLOBs are read fully into a String
				    if (metadata.getColumnType(i) == Types.TIMESTAMP) { 	    	    	    	
					value = resultSet.getTimestamp(i);
				    } else if (metadata.getColumnType(i) == Types.CLOB) {
					Clob clob = resultSet.getClob(i);
					if( clob != null ) {
					    // The CLOB is read one character at a time into a String, so the row still
					    // holds usable data after the connection is closed.
					    BufferedReader reader = 
						new BufferedReader(clob.getCharacterStream());
					    StringBuffer sb = new StringBuffer();
					    try{
						while(true){
						    int ch = reader.read();
						    if( ch == -1 )
							break;
						    else
							sb.append((char)ch);
						}
					    } catch(Exception ex){
						// A read failure is printed and not rethrown, so the value holds whatever
						// characters were read before the error.
						ex.printStackTrace();
					    }
					    value = sb.toString();
					} else {
					    value = null;
					}				    	    	    	
				    } else {   
					value = resultSet.getObject(i);
				    }
				    // This check runs after every getter, including the CLOB path, so SQL NULL
				    // always ends up as null.
				    if (resultSet.wasNull()) { 
					value = null;
				    }
				    aRecord.put(metadata.getColumnLabel(i), value);
				}
				returnList.add( aRecord ); 
			    }
			}
		    } finally {
			// Close the statement and connection (but not the external one)
			stmt.close();
			if (resultSet != null) {
			    resultSet.close();
			}
			closeConnection(connection);
		    }
		}
		return returnList;
	}

	private static final String CACHE_NAME = JDBCQueryService.class.getName();
	private List myExecuteCachedQuery(String astrSQLQuery, List alistParamValues) throws SQLException {
	    // These fields must be set before the cache call, since a cache miss reaches
	    // myExecuteQuery through them.
	    istrSQLQuery = astrSQLQuery;
	    ilistParamValues = alistParamValues;
		
	    List listResult = null;
	    
	    try {
	    	List listSQLParameterValues = ilistParamValues;
	    	String strSQL = istrSQLQuery;
	    	// Looks up the public no-argument myExecuteQuery on the runtime class. The null stands
	    	// for an empty parameter list.
	    	Method methodCacheMiss = getClass().getMethod("myExecuteQuery", null);	    	
	        Collection collResult = CacheRuleFactory.getInstance().executeCachedSQLQuery(
	            CACHE_NAME, 
	            strSQL,
	            listSQLParameterValues, 
	            null, 
	            null, 
	            this, 
	            methodCacheMiss);

		if (collResult != null) {
		    // The cached collection is copied into a new list, so callers can change the result
		    // without touching the cache contents.
		    listResult = new ArrayList<>(collResult.size());
		    listResult.addAll(collResult);
		}
	    } catch (Exception ex) {
	        // Any failure of the cache falls back to a direct database query
	        listResult = null;
	    }

	    try {
	    	if (listResult == null) {
	            listResult = myExecuteQuery();
	    	}
	    } finally {
	        istrSQLQuery = null;
	        ilistParamValues = null;
	    }

	    return listResult;
	}
	
	/**
	 * This method gets current time stamp from a database.
	 * 
	 * @return The object representing the current time stamp.
	 */
	public Timestamp getCurrentTimestamp() throws SQLException {
		final String METHODNAME = "getCurrentTimestamp"; 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Timestamp result = null;
		Connection conn = getConnection();
		// If no connection is available, the local system time is used
		// instead of the DB server time.
		if (conn != null) {
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try {
				stmt = conn.prepareStatement(getCurrentTimestampSQL());
				rs = stmt.executeQuery();
				// The result of next() is ignored; the timestamp query is expected to return
				// exactly one row.
				rs.next();
				result = rs.getTimestamp(1);
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
				// An external connection stays open; only a manager connection is returned.
				closeConnection(conn);
			}
		} else {
			if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
			    LOGGER.logp(
				LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
				CLASSNAME, 
				METHODNAME, 
				new StringBuilder("Cannot get database connection for component: ").append(istrComponentId).toString(), 
				"get the system time");
			}
			result = new Timestamp(System.currentTimeMillis());
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return result;
	}
	
	/*
	 * Method for handling the setting of parameter values on a prepared statement.
	 */
	private String updatePreparedStmtParameters(PreparedStatement aStmt, NamedQueryParameters aNamedQueryParameters, List lOrderedParameterNames, boolean abOCCValidationEnabled) throws SQLException {
	    // This binds the values in the order of the parameter names, then the OCC counter, and
	    // returns the masked trace of what was bound.
	    final String METHODNAME = "updatePreparedStmtParameters(PreparedStatement, NamedQueryParameters, List, boolean)";
	    
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aStmt, aNamedQueryParameters, lOrderedParameterNames, String.valueOf(abOCCValidationEnabled)} );
	    }

		// store the bind values to the trace for the prepared statement
		    StringBuffer sbParametersTraceString = createTraceString( PARAMETERS_TRACE_LEN );
				
			if ( aStmt != null && aNamedQueryParameters != null && lOrderedParameterNames != null ) {
				
				// A single name can map to several values, for example from an IN list. Each value
				// takes the next index, so the names {A, B} with A = [1, 2] and B = [3] bind
				// indexes 1, 2 and 3.
				int nParameterIndex = 1;  // JDBC parameters start at 1
				Iterator itrParameterNames = lOrderedParameterNames.iterator();
				while( itrParameterNames.hasNext() ) {
					String strParameterName = (String)itrParameterNames.next();
					List lParameterValues = aNamedQueryParameters.getParameterValues(strParameterName);
					if (lParameterValues != null) {
						Iterator itrQueryParameterValues = lParameterValues.iterator();
						while (itrQueryParameterValues.hasNext()) {
							Object objParameterValue = itrQueryParameterValues.next();
						if ( objParameterValue == null ) {

								// use the setNull() to set a null value. In current JDBC/DB2 implementation we cannot use setObject() with a null value.
								JDBCQueryServiceHelper.setNullParameterValue(aStmt, nParameterIndex, istrComponentId);
								
								addParameterToTrace( null, sbParametersTraceString );
							} else {
								aStmt.setObject(nParameterIndex, objParameterValue);
								
								addParameterToTrace( objParameterValue.toString(), sbParametersTraceString );
							}							
							
							++nParameterIndex;
						}
					}
				}
	
				// If an OCC value has been specified, then set it on the end
				if (abOCCValidationEnabled == true) {
					// A null counter binds nothing, because that statement variant uses IS NULL
					// instead of a marker.
					if (aNamedQueryParameters.isOptimisticConcurrencyCounterValueNull() == false) {
						Long nOCCValue = aNamedQueryParameters.getOptimisticConcurrencyCounterValue();
						// The counter goes to the index right after the last named value, matching
						// the "?" appended at the end of the statement.
						aStmt.setObject(nParameterIndex, nOCCValue);
						
						addParameterToTrace( nOCCValue.toString(), sbParametersTraceString );
					}
				}
		    if( LoggingHelper.isTraceEnabled(LOGGER) ){
				sbParametersTraceString.append( STR_CLOSING_SQ_BRACKET );
		    }
						}

	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		LOGGER.exiting(CLASSNAME, METHODNAME, sbParametersTraceString );
	    }
	    
	    // The returned trace is empty when tracing is off, because addParameterToTrace appends
	    // nothing then.
	    return sbParametersTraceString.toString();
	}  // updatePreparedStmtParameters

	/**
	 * Adds the provides String value to the provided trace String buffer, preceded by a separator if necessary.
	 * NOTE: this is currently not being tested for batches that span multiple sql commands.
	 * @param astrParameterValue
	 * @param asbTraceString
	 */
	private void addParameterToTrace( String astrParameterValue, StringBuffer asbTraceString )
		{
			if( LoggingHelper.isTraceEnabled(LOGGER) && asbTraceString != null )
			    {
					// The first value opens the bracket and later values are separated by ", ",
					// giving for example " [ 1, 2".
					if( asbTraceString.length() == 0 )
					    {
							asbTraceString.append( STR_OPEN_SQ_BRACKET );	    	    
					    }
					else{
							asbTraceString.append( TRACE_SEPARATOR );
					    }
		
					// Mask the value to avoid putting sensitive data into a trace.
					String strMaskedValue = MaskingFactory.getInstance().mask( "extendedDataValue", astrParameterValue );
					asbTraceString.append( strMaskedValue );
				    }
		}

	/**
	 * Returns a new empty String buffer ready intialized for building a parameter trace String.  The
	 * buffer will only be set with an initial length greater than zero if tracing is actually enabled.
	 * Callers should use the <code>isTraceEnabled()</code> to protect calls to append strings which 
	 * will only be used for tracing.
	 * @param anLen an <code>int</code> indicating the length to create the buffer,
	 * if <code>LoggingHelper.isTraceEnabled()</code> indicates tracing is enabled.
	 * make the length negative to ensure an empty buffer.
	 * @return a <code>StringBuffer</code> ready for initialization.
	 */
	private StringBuffer createTraceString( int anLen )
		{
			int nTraceStringLen = 0;
			
			// don't allocate any extra chars if tracing isn't enabled.
			if( LoggingHelper.isTraceEnabled(LOGGER) )
			    {
				// A negative requested length becomes 0, giving an empty buffer with no spare
				// capacity.
				nTraceStringLen = anLen > 0 ? anLen : 0;
			    }
			
			return new StringBuffer( nTraceStringLen );
		}

	private boolean isRunningUnderWorkspaces(){
	    final String METHODNAME = "methodName";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	    
		Map actionData  = null;
		if(iPhysicalDataHelperProvider != null){
			try {
				// Workspace mode is defined only by whether workspace data is present. A lookup
				// failure throws instead of returning false.
				actionData = iPhysicalDataHelperProvider.getWorkspaceData();
			}catch (Exception e) {
			    if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){ 
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						e.getLocalizedMessage());
			    }
			    throw new QueryServiceSystemException("CWXFD0004E", new Object[]{"ContentContext"}, CLASSNAME, METHODNAME, e);
			}
		}

		boolean bRunningUnderWorkspaces = actionData != null;	

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		    LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(bRunningUnderWorkspaces));
		}
		
		return bRunningUnderWorkspaces;	
	}

	/**
	 * This method runs the provided list of update parameters through the database using the provided query name.
	 * Each update is ran individually through the database, rather than using batch mode, because they must
	 * use workspaces.
	 * 
	 * @param astrQueryName	 the name of the query run on each set of parameters in <code>alQueryParametersForBatchedQueries</code>.
	 * @param alQueryParametersForBatchedQueries	list of <code>NamedQueryParmeters</code> that will be ran individually
	 * through the database using the query name <code>astrQueryName</code>.
	 * 
	 * @exception	<code>SQLException
	 * @exception	<code>QueryServiceSystemException
	 * @exception	<code>QueryServiceApplicationException
	 * 
	 * @return	<code>int[]</code> containing the update counts for each command.
	 */
	private int[] runUpdatesUnderWorkspaces( 
	    String astrQueryName,
	    List alQueryParametersForBatchedQueries ) throws SQLException, QueryServiceSystemException, QueryServiceApplicationException
		{
			// There is one count per entry in list order, and each count comes from a separate
			// executeUpdate call.
			int[] arrnUpdateCounts = new int[ alQueryParametersForBatchedQueries.size() ];
			Iterator itrQueryParameters = alQueryParametersForBatchedQueries.iterator();
			for( int idx = 0; itrQueryParameters.hasNext(); idx++ )
				{
					NamedQueryParameters queryParameters = (NamedQueryParameters)itrQueryParameters.next();
					arrnUpdateCounts[ idx ] = 
						  executeUpdate( 
							  astrQueryName, 
							  queryParameters.getQueryParameters(),
							  queryParameters.getOptimisticConcurrencyCounterValue() );
				}
			
			return arrnUpdateCounts;
		}


	/**
	 * This method gets an sql statement defined in the component's xml based on query name.
	 * @param astrQueryName  Name of the query for which we want the sql statement
	 * @param aComponentId String for the component id
	 * @exception QueryServiceApplicationException
	 * @return  The sql statement
	 */
	private static SQLStatement getSQLStatementWithParameterMarkers(String astrQueryName, String aComponentId) throws QueryServiceApplicationException {
	    final String METHODNAME = "getSQLStatementWithParameterMarkers";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME, astrQueryName);
	    }
	    

		QueryService qService = new QueryService( aComponentId );
		SQLStatement sqlStatement = qService.getUtilitySQLStatement(astrQueryName);
		// An unknown query name is an error, so callers can rely on a non-null SQLStatement.
		if (sqlStatement == null) {
			throw new QueryServiceSystemException("CWXFD2010E", astrQueryName, CLASSNAME,METHODNAME); 
		}	

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME, sqlStatement != null ? sqlStatement.getSQL() : null);
	    }
	    
		return sqlStatement;
	}
		
	/*
	 * This utility method is used to substitute the occ check in a SQLStatement with the one provided.
	 */
	private static String replaceOptimisticValidateTag(String astrSQLQuery, Long anOptCounterValue) {
	    final String METHODNAME = "replaceOptimisticValidateTag(String, Long)";
		
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.entering(CLASSNAME, METHODNAME,astrSQLQuery);
	    }
	
		// Unlike the batch form, a non-null counter uses the ?OCCVALUE? marker, which is filled
		// from the parameter map during substitution.
		String strQuery = StringProcessingHelper.replaceLast(astrSQLQuery, TAG_OCC_VALIDATE_PATTERN, getOptimisticWhereClauseFragment(anOptCounterValue));
		
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
		LOGGER.exiting(CLASSNAME, METHODNAME,strQuery);
	    }
		
		return strQuery;
	}

	/*
	 * This method returns the proper optimistic concurrency check condition that can be used as a predicate in a SQLStatement.
	 * It uses the parameters to determine which format to use
	 */
	private static String getOptimisticWhereClauseFragment(Long anOptCounterValue) {
		return anOptCounterValue == null ? OCC_AND_OPTCOUNTER_IS_NULL : OCC_AND_OPTCOUNTER_EQUALS_OCCVALUE_TAG;
	}

	/**
	 * Return the SQL query used to query the database to get current time stamp
	 * 
	 * @return String The SQL query used to query the database to get current time stamp
	 */
	private String getCurrentTimestampSQL() {
		// Oracle reads the time from DUAL. Every other database type uses sysibm.sysdummy1.
		return useOracle() ? SELECT_CURRENT_TIMESTAMP_ORACLE:SELECT_CURRENT_TIMESTAMP;
	}
	
	/**
	 * Checks if the database type is "Oracle"
	 * 
	 * @return <tt>true</tt> if the database type is "Oracle" other <tt>false</tt>
	 */
	private boolean useOracle()	{
		// The comparison ignores case and gives false for a null database type.
		return DB_ORACLE.equalsIgnoreCase(istrDBType);
	}
	
	/**
	 * Sets an existing Connection to be used by this QueryService. This external Connection will be used instead of the Connection
	 * for the component name completely and the JDBCQueryService will not manage the Connection in any way. The caller may close and set to
	 * null a previous Connection without informing the JDBCQueryService instance and the next implicit execution of 
	 * a statement using this JDBCQueryService instance will fail regardless of the caller closing the previous Connection.
	 * @param aConnection  Connection to be used.
	 */
	public void setConnection(Connection aConnection) {
		// Once this is set, this instance never closes the connection, and every later call uses
		// it until another one is set.
		iConnection = aConnection;
	}

	/**
	 * Returns the Connection to be used. In normal operation, the user will not need to provide the Connection. By default (without any 
	 * external Connection being set via setConnection()), this method will return a new database Connection for this component id each 
	 * time it's called. If an external Connection is used (via setConnection()), then it will return this one without doing any new operation on it.
	 * @return Connection to be used.
	 */
	private Connection getConnection() {
		// If no external connection is set, every call opens a new connection, which the caller
		// has to pass to closeConnection.
		return iConnection != null ? iConnection : DatabaseConnectionManager.instance().getConnection(istrComponentId);
	}

	/*
	 * Method to close a connection.
	 */
	private void closeConnection(Connection aConnection) {
		// Connections are closed only when this instance obtained them itself. A connection
		// supplied by the caller is left to the caller.
		if (!isConnectionPassedInByCaller() && aConnection != null) {
			DatabaseConnectionManager.instance().closeConnection(aConnection);
		}
	}

	/*
	 * Returns whether an external Connection has been set by the caller.
	 */
	private boolean isConnectionPassedInByCaller() {
		return iConnection != null;
	}
}
