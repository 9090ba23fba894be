package com.ibm.commerce.foundation.internal.server.services.registry.j2ee;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.JDBCQueryServiceWorkspaceHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.QueryHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

/**
 * A SPI J2EE implementation of the QueryHelper interface.
 */
public class QueryHelperImpl implements QueryHelper {
	
	//The following constant defines the file's copyright:
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Defining the class name for tracing/logging:
	private static final String CLASSNAME = QueryHelperImpl.class.getName();

	// Defining the logger for tracing/logging:
	private static final Logger LOGGER = LoggingHelper.getLogger(QueryHelperImpl.class);
	
	/**
	 * Holds the prepared statement used for the query execution.
	 */
	private PreparedStatement iStatement = null;
	
	/**
	 * Holds the database connection that was used to run the query.
	 */
	private Connection iConnection = null;

	/**
	 * Releases the statement and the connection held by this helper; a failure closing the
	 * statement is only traced, so the connection is still released.
	 */
	public void close () {
		
		// Defining the method name for tracing/logging:
		final String METHODNAME = "close()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//
		// If the statement object is null, then there is no statement object to close.
		// If it's not null, close it, but make sure that any exception encountered is suppressed.
		//
		if (this.iStatement != null) {
			// iStatement is not reset to null after closing, so a second close call closes the
			// same statement again.
			try {
				//
				// Close the statement holding connection object:
				//
				this.iStatement.close();

			}
			catch (SQLException sqle) {
				// Trace if trace is enabled:
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Caught exception while closing the database statement: " //$NON-NLS-1$ 
							+ ExceptionHelper.convertStackTraceToString(sqle));

				}
				//
				// Nothing to do with this exception.  So do nothing except trace its occurrence.
				//
			}
		} // end if the iStatement object reference is not null

		//
		// If the connection object is null, then there is no connection to close.
		// If it's not null, close it.
		//
		if (this.iConnection != null) {
			//
			// Close the database connection:
			//
			DatabaseConnectionManager.instance().closeConnection(this.iConnection);
			
			//
			// Prepare the connection for garbage collection:
			//
			this.iConnection = null;

		} // end if the iConnection object reference is not null

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	} // end close() method

	/**
	 * The returned ResultSet stays bound to iStatement and iConnection, so the caller must read it
	 * before calling close.
	 */
	public ResultSet executeQuery(String sql, Object[] params)
			throws FoundationApplicationException {
		
		// Defining the method name for tracing/logging:
		final String METHODNAME = "executeQuery(String, Object[])"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {sql, params});
		}
		
		// Convert the Object [] to a List.
		List<Object> lstParams = Arrays.asList(params);
		
		try {
			//
			// Make sure the database connection is open and if not, open it.
			//
			if (this.iConnection == null) {
				// A connection is reused across calls while it stays open and is fetched again
				// only when it is missing or closed.
				this.iConnection = DatabaseConnectionManager.instance().getConnection("com.ibm.commerce.foundation"); //$NON-NLS-1$
			}
			else if (this.iConnection.isClosed()) {
				this.iConnection = DatabaseConnectionManager.instance().getConnection("com.ibm.commerce.foundation"); //$NON-NLS-1$
			}
			//
			// Prepare the statement for this query.
			//
			this.iStatement = JDBCQueryServiceWorkspaceHelper.getPreparedStatement(this.iConnection, "com.ibm.commerce.foundation", sql, lstParams); //$NON-NLS-1$
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME); 
			}
			// The exit trace is written before the query runs, so it appears even when
			// executeQuery throws.
			return this.iStatement.executeQuery();
		}
		catch (SQLException sqle) {
			// Need to close the database connection, as it has been left open.
			this.close();
			// close runs first so a failed query does not keep the connection; the SQLException is
			// wrapped as the cause.
			throw new FoundationApplicationException(sqle);
		}
		
	} // end executeQuery(String, Object[]) method

		
} // end QueryHelperImpl class
