package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.ParameterInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SubstitutionHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.JDBCQueryServiceWorkspaceHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * Wrap around JDBCQueryService to support paging.
 */
public class JDBCQueryServiceWrapper {

	private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(JDBCQueryServiceWrapper.class);

	private static final String CLASSNAME = JDBCQueryServiceWrapper.class
			.getName();

	private JDBCQueryService iService = null;

	private String istrComponentId = null;

	private Connection iConnection = null;

	private static final int HASH_100 = 100;
	private static final int HASH_75 = 75;

	/**
	 * Constructor to initialize JDBCQueryServiceWrapper with the query service
	 * to be wrapped.
	 * 
	 * @param service
	 *            - Query service to be wrapped around
	 * @param componentId
	 *            The component Id.
	 */
	public JDBCQueryServiceWrapper(JDBCQueryService service, String componentId) {
		this.iService = service;
		this.istrComponentId = componentId;
	}

	/**
	 * Constructor
	 * 
	 * @param componentId
	 *            The component Id.
	 */
	public JDBCQueryServiceWrapper(String componentId) {
		// The wrapped service is created here for the same component id, so queries and updates
		// use one component.
		this.iService = new JDBCQueryService(componentId);
		this.istrComponentId = componentId;
	}

	/**
	 * This method provides the utility SQL statement for the given query name.
	 * 
	 * @param astrQueryName
	 *            The query name of the SQL statement.
	 * @param aComponentId
	 *            The component Id.
	 * 
	 * @return SQLStatement for the query name
	 * 
	 * @throws QueryServiceSystemException
	 *             if no SQL statement is found for the query name
	 * @throws QueryServiceApplicationException
	 *             for an application specific exception.
	 */
	private static SQLStatement getSQLStatementWithParameterMarkers(
			String astrQueryName, String aComponentId)
			throws QueryServiceApplicationException {
		final String METHODNAME = "getSQLStatementWithParameterMarkers";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrQueryName);
		}
		QueryService qService = new QueryService(aComponentId);
		SQLStatement sqlStatement = qService
				.getUtilitySQLStatement(astrQueryName);
		// A missing template is reported as a system exception, so callers never get a null
		// statement from here.
		if (sqlStatement == null) { // fail to get SQL statement from any of the
			// SQL templates
			throw new QueryServiceSystemException("CWXFD2010E",
					astrQueryName, CLASSNAME,
					"getSQLStatementWithParameterMarkers");

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					sqlStatement != null ? sqlStatement.getSQL()
							: null);
		}
		return sqlStatement;
	}

	/**
	 * Get the connection, if connection passed in, get the connection from
	 * caller through setConnection method, otherwise get a new connection.
	 * 
	 * @return the connection.
	 * 
	 */
	private Connection getConnection() {
		// A connection set by the caller takes priority; otherwise a new one is taken from the
		// connection manager for this component on each call.
		return iConnection != null ? iConnection : DatabaseConnectionManager
				.instance().getConnection(istrComponentId);
	}

	/**
	 * Close the connection, if connection passed in by caller through
	 * setConnection method, not close the connection. Otherwise, close the
	 * connection.
	 * 
	 * @param aConnection
	 *            connection.
	 * 
	 */
	private void closeConnection(Connection aConnection) {
		// Only connections this class opened are closed, so a caller's connection stays open
		// across calls.
		if (!isConnectionPassedInByCaller() && aConnection != null) {
			DatabaseConnectionManager.instance().closeConnection(aConnection);
		}
	}

	/**
	 * Check if connection is passed in by caller through setConnection method.
	 * 
	 * @return true of false.
	 * 
	 */
	private boolean isConnectionPassedInByCaller() {
		if (iConnection != null) {
			return true;
		}
		return false;
	}

	/**
	 * To set the connection passed in by caller. The connection should be set
	 * before call executeQuery method.
	 * 
	 * @param aConnection
	 *            connection.
	 * 
	 */
	public void setConnection(Connection aConnection) {
		// The connection is passed on to the wrapped service too, so updates made through it share
		// the caller's connection and its transaction.
		this.iConnection = aConnection;
		iService.setConnection(aConnection);
	}

	/**
	 * Execute a parameterized query that has a marker indicating bind data will
	 * be provided later. Paging is activated by the parameters passed in
	 * 
	 * @param astrQueryName
	 *            The name of the query
	 * @param aQueryParameters
	 *            The input data for the query.
	 * @param startPageNumber
	 *            The start page number.
	 * @param numberOfPage
	 *            The number of records per page.
	 * @param maxRows
	 *            The maxmimum rows int the result set, or -1 for no limit.
	 * @return List holding the total number of rows and the list of records
	 * @exception SQLException, QueryServiceApplicationException
	 */
	public List executeQuery(String astrQueryName, Map aQueryParameters,
			int startPageNumber, int numberOfPage, int maxRows)
			throws SQLException, QueryServiceApplicationException {
		final String METHODNAME = "executeQuery(String, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					astrQueryName, TraceHelper.toString(aQueryParameters),
					startPageNumber, numberOfPage, maxRows });
		}
		List returnList = new ArrayList(2);
		List recordList = new ArrayList();
		int totalNumber = 0;
		SQLStatement sqlStmt = getSQLStatementWithParameterMarkers(astrQueryName,
				this.istrComponentId);
		String sqlQuery = null;
		if (sqlStmt != null) { // get query SQL statement
			// The SQL is built in a fixed order: template parameters first, then direct update
			// markers, which give the bind value list, then context, store path and database
			// variables. The context and store path steps may add to that bind list, so they must
			// run after it is created.
			sqlQuery = sqlStmt.getSQL(aQueryParameters);
			ParameterInfo parameterInfo = SubstitutionHelper
					.substituteDirectUpdateParameters(sqlQuery,
							aQueryParameters);
			// Get updated sql statement and parameter list to set parameter
			// value
			List paramValues = parameterInfo.getParamValues();
			sqlQuery = parameterInfo.getSql();
			sqlQuery = SubstitutionHelper.substituteContext(
					this.istrComponentId, sqlQuery, paramValues);
			sqlQuery = SubstitutionHelper.substituteStorePath(
					this.istrComponentId, sqlQuery, paramValues);
			sqlQuery = SubstitutionHelper.substituteDBVariable(
					this.istrComponentId, sqlQuery);
			Connection connection = getConnection();
			// If no statement is returned, nothing runs and the connection obtained above is not
			// closed by this method.
			PreparedStatement stmt = JDBCQueryServiceWorkspaceHelper
					.getPreparedStatement(connection, this.istrComponentId,
							sqlQuery, paramValues,
							ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			if (null != stmt) {
				ResultSet resultSet = null;
				try {
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("SQL query: ").append(
										JDBCQueryServiceWorkspaceHelper
												.getQueryTrace(sqlQuery,
														paramValues)).toString());
					}
					// The driver's own fetch size is raised to at least 100 rows per round trip,
					// e.g. a driver default of 10 becomes 100.
					int fetchSize = Math.max(stmt.getFetchSize(),
							HASH_100);
					// A maxRows of -1 means no limit; any other value caps both the rows returned
					// and the fetch size, so maxRows 20 with fetch size 100 fetches 20.
					if (-1 != maxRows) { // set max row
						stmt.setMaxRows(maxRows);
						fetchSize = Math.min(fetchSize, maxRows);
					}
					stmt.setFetchSize(fetchSize); // set fetch size
					resultSet = stmt.executeQuery();
					if (null != resultSet) {
						// return the records in hash maps
						if (resultSet.next()) {
							// The total row count comes from jumping to the last row, which is why
							// the statement is built scroll insensitive; a forward-only cursor
							// would reject last() and first().
							resultSet.last();
							totalNumber = resultSet.getRow(); // total number of
							// rows
							resultSet.first();
							// position at the correct offset
							resultSet
									.relative((startPageNumber - 1) * numberOfPage - 1);
							// ResultSetMetaData objects
							ResultSetMetaData metadata = resultSet
									.getMetaData();
							int numOfColumns = metadata.getColumnCount();
							// next() is checked before the page counter, so at the end of the page
							// one more row is advanced past but never read. The counter is the
							// parameter itself, so numberOfPage is used up here. A page beyond the
							// end reads no rows but still reports the full total.
							while (resultSet.next() && numberOfPage-- > 0) {
								// The capacity is sized so one entry per column stays under the
								// default 0.75 load factor, e.g. 6 columns give 1 + 600 / 75 = 9.
								Map aRecord = new HashMap(1 + numOfColumns
										* HASH_100 / HASH_75);
								for (int i = 1; i <= numOfColumns; i++) {
									Object value = null;
									// TIMESTAMP
									if (metadata.getColumnType(i) == Types.TIMESTAMP) {
										value = resultSet.getTimestamp(i);
									// All other types
									} else {
										value = resultSet.getObject(i);
									}

									// If the value was SQL null, set the
									// return value to java null. This ensures
									// we have consistent behavior
									if (resultSet.wasNull()) {
										value = null;
									}

									// Put the value into our map
									aRecord.put(metadata.getColumnLabel(i),
											value);
								}
								recordList.add(aRecord);
							}
						}
					}
				} finally {
					// The statement is closed before the result set. A connection set by the
					// caller is never closed here; only one obtained by this method is.
					stmt.close();
					if (null != resultSet) {
						resultSet.close();
					}
					closeConnection(connection);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// The result always has two entries, in this order: the Integer total row count, then the
		// list of record maps for the requested page.
		returnList.add(totalNumber);
		returnList.add(recordList);
		return returnList;
	}

	/**
	 * Execute a parameterized query that has a marker indicating bind data will
	 * be provided later
	 * 
	 * @param astrQueryName
	 *            The name of the query
	 * @param aQueryParameters
	 *            The input data for the query.
	 * @return List result
	 * @exception SQLException, QueryServiceApplicationException
	 */
	public List executeQuery(String astrQueryName, Map aQueryParameters)
			throws SQLException, QueryServiceApplicationException {
		final String METHODNAME = "executeQuery(String, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrQueryName,
					TraceHelper.toString(aQueryParameters) });
		}
		List returnList = new ArrayList();
		// get the SQLStatement for the query name
		SQLStatement sqlStmt = getSQLStatementWithParameterMarkers(astrQueryName,
				this.istrComponentId);
		String sqlQuery = null;
		if (sqlStmt != null) { // get query SQL statement
			// substitute query parameters with values
			sqlQuery = sqlStmt.getSQL(aQueryParameters);
			ParameterInfo parameterInfo = SubstitutionHelper
					.substituteDirectUpdateParameters(sqlQuery,
							aQueryParameters);
			// Get updated sql statement and parameter list to set parameter
			// value
			List paramValues = parameterInfo.getParamValues();
			sqlQuery = parameterInfo.getSql();
			sqlQuery = SubstitutionHelper.substituteContext(
					this.istrComponentId, sqlQuery, paramValues);
			sqlQuery = SubstitutionHelper.substituteStorePath(
					this.istrComponentId, sqlQuery, paramValues);
			sqlQuery = SubstitutionHelper.substituteDBVariable(
					this.istrComponentId, sqlQuery);
			Connection connection = getConnection();
			PreparedStatement stmt = JDBCQueryServiceWorkspaceHelper
					.getPreparedStatement(connection, this.istrComponentId,
							sqlQuery, paramValues);

			if (null != stmt) {
				ResultSet resultSet = null;
				try {
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("SQL query: ").append(
										JDBCQueryServiceWorkspaceHelper
												.getQueryTrace(sqlQuery,
														paramValues)).toString());
					}
					// This form reads every row without a fetch size, row limit or paging, and
					// returns only the list of record maps with no total.
					resultSet = stmt.executeQuery();
					if (null != resultSet) {
						{
							// ResultSetMetaData objects
							ResultSetMetaData metadata = resultSet
									.getMetaData();
							int numOfColumns = metadata.getColumnCount();
							// An empty result gives an empty list, not null.
							while (resultSet.next()) {
								Map aRecord = new HashMap(1 + numOfColumns
										* HASH_100 / HASH_75);
								for (int i = 1; i <= numOfColumns; i++) {
									Object value = null;
									// TIMESTAMP
									if (metadata.getColumnType(i) == Types.TIMESTAMP) {
										value = resultSet.getTimestamp(i);
									// All other types
									} else {
										value = resultSet.getObject(i);
									}
									// If the value was SQL null, set the
									// return value to java null. This ensures
									// we have consistent behavior
									if (resultSet.wasNull()) {
										value = null;
									}
									// Put the value into our map
									aRecord.put(metadata.getColumnLabel(i),
											value);
								}
								returnList.add(aRecord);
							}
						}
					}
				} finally {
					stmt.close();
					if (null != resultSet) {
						resultSet.close();
					}
					closeConnection(connection);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return returnList;
	}

	/**
	 * Execute a paged query without a limit on the number of rows. This
	 * calculates the total number of rows and sets the fetchSize.
	 * 
	 * @param astrQueryName
	 *            -- Name of the query to use
	 * @param aQueryParameters
	 *            -- Query Parameters
	 * @param startPageNumber
	 *            -- Current page number (index starting at 1)
	 * @param numberOfPage
	 *            -- Maximum number of records per page
	 * @return List holding the total number of rows and the list of records
	 */
	public List executeQuery(String astrQueryName, Map aQueryParameters,
			int startPageNumber, int numberOfPage) throws SQLException,
			QueryServiceApplicationException {
		final String METHODNAME = "executeQuery(String, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrQueryName,
					TraceHelper.toString(aQueryParameters), startPageNumber,
					numberOfPage });
		}
		// Passing -1 means the full result is scrolled to count its rows, with no limit.
		int maxRows = -1;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return executeQuery(astrQueryName, aQueryParameters, startPageNumber,
				numberOfPage, maxRows);
	}

	/**
	 * Execute a parameterized update that has a marker indicating bind data
	 * will be provided later.
	 * 
	 * @param astrQueryName
	 *            The name of the query
	 * @param aQueryParameters
	 *            The input data for the query.
	 * @return The number of rows updated by SQL query.
	 * @exception SQLException, QueryServiceApplicationException
	 */
	public int executeUpdate(String astrQueryName, Map aQueryParameters)
			throws SQLException, QueryServiceApplicationException {
		final String METHODNAME = "executeUpdate(String, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Updates are passed straight to the wrapped service without paging or the substitution
		// steps run in this class.
		int updatedCount = iService.executeUpdate(astrQueryName,
				aQueryParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return updatedCount;
	}

	/**
	 * Execute a parameterized batch update that has a marker indicating bind
	 * data will be provided later.
	 * 
	 * @param astrQueryName
	 *            The name of the query
	 * @param alParametersForBatchedQueries
	 *            The list object containing input data for the query.
	 * @return Integer array of affected rows of all the batched queries
	 * @exception SQLException, BatchUpdateException,
	 *                QueryServiceApplicationException
	 */
	public int[] executeBatchUpdate(String astrQueryName,
			List alParametersForBatchedQueries) throws SQLException,
			BatchUpdateException, QueryServiceApplicationException {

		final String METHODNAME = "executeBatchUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrQueryName,
					alParametersForBatchedQueries });
		}
		int[] nUpdateCounts = iService.executeBatchUpdate(astrQueryName,
				alParametersForBatchedQueries);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return nUpdateCounts;
	}

	/**
	 * Execute a parameterized SQL update that has a marker indicating bind data
	 * will be provided later.
	 * 
	 * @param aSQLQuery
	 *            The SQL statement to execute
	 * @param aQueryParameters
	 *            The input data for the query.
	 * @param anOptCounter
	 *            Optimistic lock counter
	 * @param arrTableNames
	 *            Array with table names for which optimistic locking should be
	 *            applied
	 * @return The number of rows updated by SQL query.
	 * @exception SQLException, QueryServiceApplicationException
	 */
	public int executeSQLUpdate(String aSQLQuery, Map aQueryParameters,
			Long anOptCounter, String[] arrTableNames) throws SQLException,
			QueryServiceApplicationException {
		final String METHODNAME = "executeUpdate(String, Map, Long)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					new Object[] { aSQLQuery,
							TraceHelper.toString(aQueryParameters), anOptCounter });
		}
		// The optimistic lock counter and table names are passed on unchanged to the wrapped
		// service.
		int updatedCount = iService.executeSQLUpdate(aSQLQuery,
				aQueryParameters, anOptCounter, arrTableNames);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(updatedCount));
		}
		return updatedCount;
	}

	/**
	 * Execute a parameterized update with optimistic lock that has a marker
	 * indicating bind data will be provided later.
	 * 
	 * @param astrQueryName
	 *            The name of the query
	 * @param aQueryParameters
	 *            The input data for the query.
	 * @param anOptCounter
	 *            Optimistic lock counter
	 * @return The number of rows updated by SQL query.
	 * @exception SQLException, QueryServiceApplicationException
	 */
	public int executeUpdate(String astrQueryName, Map aQueryParameters,
			Long anOptCounter) throws SQLException,
			QueryServiceApplicationException {

		final String METHODNAME = "executeUpdate(String, Map, Long)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrQueryName,
					TraceHelper.toString(aQueryParameters), anOptCounter });
		}
		int updatedCount = iService.executeUpdate(astrQueryName,
				aQueryParameters, anOptCounter);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(updatedCount));
		}
		return updatedCount;
	}

	/**
	 * This method retrieves the current database timestamp value through the
	 * wrapped query service.
	 * 
	 * @return current database date and time
	 * 
	 * @exception NamingException
	 *                If we were unable to create a connection to the database
	 * @exception SQLException
	 *                If there is a problem executing the query
	 */
	public Timestamp getCurrentTimestamp() throws NamingException, SQLException {
		final String METHODNAME = "getCurrentTimestamp";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Timestamp result = iService.getCurrentTimestamp();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;

	}

}
