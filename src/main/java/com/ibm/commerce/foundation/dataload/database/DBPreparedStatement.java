/*
 * Wraps one JDBC PreparedStatement, prepared once in the constructor on the manager's target
 * connection or on a given DBConnection. Callers set parameters by 1-based index, run executeQuery
 * or executeUpdate, and can run it again with new values before a final close(). Each SQLException
 * is rethrown as a DataLoadSQLException carrying the driver's message and the name of the method.
 */
package com.ibm.commerce.foundation.dataload.database;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A prepared statement of the data load, on the target database connection of the DBManager or
 * on a given connection. The values are set as parameters.
 */
public class DBPreparedStatement {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = DBPreparedStatement.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DBPreparedStatement.class);

	/**
	 * One prepared statement for the life of the wrapper; it cannot be re-prepared with other SQL.
	 */
	private final PreparedStatement iStatement;

	/**
	 * Prepares a statement on the target database connection.
	 * 
	 * @param astrSQL
	 *            the statement, with ? for the parameters
	 * @throws DataLoadException
	 *             when there is no target database or the statement cannot be prepared
	 */
	public DBPreparedStatement(String astrSQL) throws DataLoadException {
		// May open the target connection on first use; if no target properties are set it passes
		// null, and the other constructor rejects that.
		this(astrSQL, DBManager.getInstance().getTargetDatabaseConnection());
	}

	/**
	 * Prepares a statement on a connection.
	 * 
	 * @param astrSQL
	 *            the statement, with ? for the parameters
	 * @param aConnection
	 *            the connection
	 * @throws DataLoadException
	 *             when there is no connection or the statement cannot be prepared
	 */
	public DBPreparedStatement(String astrSQL, DBConnection aConnection) throws DataLoadException {
		final String METHODNAME = "DBPreparedStatement(String, DBConnection)"; //$NON-NLS-1$
		// Gives a data load error instead of a NullPointerException when no connection exists.
		if (aConnection == null) {
			throw new DataLoadSystemException("_ERR_DB_CONNECTION", CLASSNAME, METHODNAME); //$NON-NLS-1$
		}
		try {
			// The statement runs inside that connection's transaction, which DBConnection opens
			// with auto-commit off, so updates stay pending until that DBConnection commits.
			iStatement = aConnection.getConnection().prepareStatement(astrSQL);
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
	}

	/**
	 * Sets a parameter.
	 * 
	 * @throws DataLoadException
	 *             when the parameter cannot be set
	 */
	public void setString(int aIndex, String astrValue) throws DataLoadSQLException {
		try {
			// JDBC parameter indices start at 1, and a value once set stays in force for later
			// executions until it is set again.
			iStatement.setString(aIndex, astrValue);
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "setString", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Sets a parameter.
	 * 
	 * @throws DataLoadException
	 *             when the parameter cannot be set
	 */
	public void setInt(int aIndex, int aValue) throws DataLoadSQLException {
		try {
			// Same 1-based index rule as setString.
			iStatement.setInt(aIndex, aValue);
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "setInt", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Sets a parameter.
	 * 
	 * @throws DataLoadException
	 *             when the parameter cannot be set
	 */
	public void setLong(int aIndex, long aValue) throws DataLoadSQLException {
		try {
			// Same 1-based index rule as setString.
			iStatement.setLong(aIndex, aValue);
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "setLong", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Sets a parameter.
	 * 
	 * @throws DataLoadException
	 *             when the parameter cannot be set
	 */
	public void setTimestamp(int aIndex, Timestamp aValue) throws DataLoadSQLException {
		try {
			// Same 1-based index rule as setString.
			iStatement.setTimestamp(aIndex, aValue);
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "setTimestamp", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * @return the rows of the query
	 * @throws DataLoadSQLException
	 *             when the query fails
	 */
	public ResultSet executeQuery() throws DataLoadSQLException {
		try {
			// The result set belongs to this statement: running the statement again or closing it
			// also closes the result set.
			return iStatement.executeQuery();
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "executeQuery", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * @return the number of rows changed
	 * @throws DataLoadSQLException
	 *             when the statement fails
	 */
	public int executeUpdate() throws DataLoadSQLException {
		try {
			// Returns the driver's count of changed rows; the changes are not committed here.
			return iStatement.executeUpdate();
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "executeUpdate", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Closes the statement and its result set. Callers close in finally blocks and at the end of
	 * the load, where a failure to close changes nothing: it is only logged.
	 */
	public void close() {
		try {
			// A failure here is logged at WARNING, whereas DBConnection logs its close failures at
			// FINE.
			iStatement.close();
		} catch (SQLException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, "close", "cannot close the statement", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
