package com.ibm.commerce.foundation.internal.server.services.dataaccess.db;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Reads and advances the per-table counters in the keys table. Transaction handling is left to
 * subclasses through commitTx and rollbackTx.
 */
public abstract class UniqueKeyDO {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = UniqueKeyDO.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(UniqueKeyDO.class);

	/**
	 * Only this exact string in the nonsequential column enables shuffled keys; null or any other
	 * value disables them.
	 */
	private static String KEYS_NONSEQUENTIAL_ENABLED_VALUE = "1";

	/**
	 * Query to find the database counter for the given table name.
	 */
	protected static final String FIND_KEY_PER_TABNAME_QUERY = "select counter, prefetchSize, upperBound, lowerBound "
			+ "from keys where tablename = ? for update";

	/**
	 * Query to update the database counter for the given table name.
	 */
	protected static final String UPDATE_KEY_QUERY = "update keys set counter =? where tablename = ?";

	/**
	 * Not referenced in this class.
	 */
	protected static final String INIT_TABLE_QUERY = "update keys set counter=0";

	/**
	 * Query to return all rows in the keys table.
	 * Project seven columns: table name, prefetch size,
	 * counter, upper bound, lower bound, nonsequential flag and multiplier.
	 */
	public static final String FIND_ALL_KEYS_QUERY = "select tablename, prefetchsize, counter, upperBound, lowerBound, nonsequential, multiplier from keys";

	private String istrComponentId;

	/**
	 * Construct a <b>UniqueKeyDO</b> SDO instance with the given component ID.
	 *
	 * @param astrComponentId
	 *            the ID of the component with which this data object is
	 *            associated
	 */
	public UniqueKeyDO(String astrComponentId) {
		istrComponentId = astrComponentId;
	}

	/**
	 * @return string the componentID
	 */
	protected String getComponentId() {
		return istrComponentId;
	}

	/**
	 * Commits the current transaction.
	 * <p>
	 * If the following conditions are true, then this method must call
	 * JTA.UserTransaction.commit():
	 * <ul>
	 * <li>An EJB 1.1 container calls this method.</li>
	 * <li>The caller is responsible for committing or rolling back the JTA
	 * transaction using java.transaction.UserTransaction.</li>
	 * </ul>
	 * <p>
	 * Otherwise, this ibm-api must call Connection.commit().
	 * <p>
	 */
	protected abstract void commitTx();

	/**
	 * Rolls back the current transaction. If the following conditions are true,
	 * then this method must call JTA.UserTransaction.rollback():
	 * <ul>
	 * <li>An EJB 1.1 container calls this method.</li>
	 * <li>The caller is responsible for committing or rolling back the JTA
	 * transaction using java.transaction.UserTransaction.</li>
	 * </ul>
	 * <p>
	 * Otherwise, the caller must call Connection.rollback().
	 * <p>
	 */
	protected abstract void rollbackTx();

	/**
	 * Get a new connection for the component ID of this data object from the
	 * database connection manager.
	 * 
	 * @return Connection the JDBC connection
	 */
	protected Connection makeConnection() {
		return DatabaseConnectionManager.instance().getNewConnection(getComponentId());
	}

	/**
	 * Release the given connection
	 * <p>
	 * There are two scenarios for releasing a connection:
	 * <ul>
	 * <li>Scenario 1: Releasing a connection from a service. In this scenario,
	 * this method must check the following:
	 * <ol>
	 * <li>Is the caller a container, or is it client code that looks up the
	 * connection resource under a component context?
	 * <ul>
	 * <li>If the caller is a container, then commit or rollback will be called
	 * by the container.</li>
	 * <li>If the caller is client code, then the client code is responsible for
	 * committing or rolling back a JDBC connection, depending on the decision
	 * made at the business application level and on the results of the
	 * operation.</li>
	 * </ul>
	 * </li>
	 * <li>Is this transaction part of a global transaction?
	 * <ul>
	 * <li>If this transaction is a global transaction, in other words, if
	 * java.transaction.UserTransaction.begin() has been called, then
	 * java.transaction.UserTransaction.commit()/rollback() must be called by the
	 * caller.</li>
	 * <li>If this transaction is a local transaction, then this method must
	 * call Connection.commit/rollback().</li>
	 * </ul>
	 * </li>
	 * </ol>
	 * </li>
	 * <li>Scenario 2: Releasing a connection due to a component crash or other
	 * failure. In this scenario, the container must roll back the transaction,
	 * and must do the following:
	 * <ul>
	 * <li>return the connection to the pool and destroy the connection object
	 * because the state of the connection is unknown.</li>
	 * <li>return a meaningful message to the client.</li>
	 * </ul>
	 * The out of scope requirements that apply to this scenario are not the
	 * responsibility of this connection pooling implementation. Instead of
	 * returning an object to the pool so that it can be reused, this method call
	 * destroys the connection object.
	 * </p>
	 * 
	 * @param aConnection
	 *            the java.sql.Connection object
	 */
	protected void releaseConnection(Connection aConnection) {
		final String METHODNAME = "releaseConnection";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aConnection);
		}

		boolean bReleased = false;

		if (aConnection != null) {
			try {
				if (!aConnection.isClosed()) {
					aConnection.close();
					// Clears only the local parameter; the caller's reference is unchanged.
					aConnection = null;
					bReleased = true;
				}
			}

			catch (SQLException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Could not close the connection: " + ExceptionHandler.convertStackTraceToString(e));
				}
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bReleased));
		}
	}

	/**
	 * Convert the given SQL result set to a list of <b>UniqueKey</b> objects.
	 * The result set must contain seven columns: a table name, a prefetch
	 * size, a counter, an upper bound, a lower bound, a nonsequential flag and
	 * a multiplier.
	 * 
	 * @param rs
	 *            A result set object containing one row per table name. It must
	 *            contain seven columns containing (respectively) a table name, a
	 *            prefetch size, a counter, an upper bound, a lower bound, a
	 *            nonsequential flag and a multiplier.
	 * @return A list where there is one entry per row in the result set.
	 */
	private List convertResultSetToTable(ResultSet rs) throws SQLException {
		final String METHODNAME = "convertResultSetToTable";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, rs);
		}

		String strTableName;
		long prefetchSize;
		long counter;
		long upperBound;
		long lowerBound;
		boolean bNonSequential;
		String strNonSequential; // "1" or "0"
		long multiplier;

		final List result = new ArrayList();
		// The columns are read by position, so the SELECT order in FIND_ALL_KEYS_QUERY must match
		// these indexes.
		while (rs.next()) {
			strTableName = rs.getString(1);
			prefetchSize = rs.getLong(2);
			counter = rs.getLong(3);
			upperBound = rs.getLong(4);
			lowerBound = rs.getLong(5);
			strNonSequential = rs.getString(6);
			multiplier = rs.getLong(7);
			bNonSequential = false;
			if (strNonSequential != null
					&& strNonSequential.compareTo(KEYS_NONSEQUENTIAL_ENABLED_VALUE) == 0) {
				bNonSequential = true;
			}

			// Validate the keys relationship constraints
			if (prefetchSize <= 0) {
				throw new KeyManagerException("CWXFD3006E", strTableName, CLASSNAME, METHODNAME);
			}

			if (upperBound <= lowerBound) {
				throw new KeyManagerException("CWXFD3007E", strTableName, CLASSNAME, METHODNAME);
			}

			if (counter < lowerBound) {
				throw new KeyManagerException("CWXFD3014E", strTableName, CLASSNAME, METHODNAME);
			}
			if (counter > upperBound) {
				throw new KeyManagerException("CWXFD3015E", strTableName, CLASSNAME, METHODNAME);
			}
			// The range must hold at least one full block. For example, bounds 0 and 50 with a
			// prefetch of 100 are rejected.
			if (upperBound - lowerBound < prefetchSize) {
				throw new KeyManagerException("CWXFD3016E", strTableName, CLASSNAME, METHODNAME);
			}

			final UniqueKey key = new UniqueKey(strTableName, prefetchSize, bNonSequential, multiplier);
			result.add(key);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(result.size()));
		}

		return result;
	}

	/**
	 * Retrieve all database keys records and return them.
	 * 
	 * @return A table of records in the keys table.
	 * @throws KeyManagerException
	 *             A database error occurred or an application logic error
	 *             occurred.
	 */
	public List findAllKeys() throws KeyManagerException {
		final String METHODNAME = "findAllKeys";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		List result = null;
		result = myFindAllKeys();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	/**
	 * Retrieve all database keys records and return them.
	 * 
	 * @return A table of records in the keys table.
	 * @throws KeyManagerException
	 *             A database error occurred or an application logic error
	 *             occurred.
	 */
	protected List myFindAllKeys() throws KeyManagerException {
		final String METHODNAME = "myFindAllKeys";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Connection conn = makeConnection();
		PreparedStatement stmt = null;
		List result = null;
		ResultSet rs = null;

		try {
			stmt = conn.prepareStatement(FIND_ALL_KEYS_QUERY);
			rs = stmt.executeQuery();
			result = convertResultSetToTable(rs);
			// Commits even though this is a read-only query, which ends the transaction the
			// subclass opened.
			commitTx();
		} catch (SQLException e) {
			rollbackTx();
			throw new KeyManagerException("CWXFD3003E", FIND_ALL_KEYS_QUERY, CLASSNAME, METHODNAME, e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"SQLException: " + ExceptionHandler.convertStackTraceToString(e));
					}

				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"SQLException: " + ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
			// Runs on both success and failure, after the result set and statement are closed.
			releaseConnection(conn);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result != null ? Integer.valueOf(result.size()) : result);
		}
		return result;
	}

	/**
	 * Update the counter value for the given table name in a single transaction
	 * using the provided connection.
	 * <p>
	 * Method assumes that connection is already starting a transaction (i.e.
	 * autocommit is off and the container (WebSphere) has performed the begin()
	 * method on the user transaction object that was used to obtain the
	 * connection. If WebSphere is not managing the transaction, then autocommit
	 * should be turned on.
	 * 
	 * @param conn
	 *            A database connection that is currently in a pending database
	 *            transaction status.
	 * @param tableName
	 *            The table whose counter is to be updated.
	 * @return The new counter value after it has been updated by increment..
	 * @throws KeyManagerException
	 *             The table name might be invalid or a database error occurred.
	 */
	protected Long updateKey(final Connection conn, final String tableName) throws KeyManagerException {
		// The caller-supplied connection is released only on the missing-row path below; otherwise
		// closing it is left to the caller.
		final String METHODNAME = "updateKey";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { conn, tableName });
		}

		Long result;
		PreparedStatement stmt = null;
		PreparedStatement updateStmt = null;
		ResultSet rs = null;
		String strCurrentQuery = null;
		long counter;
		long prefetchSize;
		long upperBound;
		long lowerBound;

		try {
			strCurrentQuery = FIND_KEY_PER_TABNAME_QUERY;
			stmt = conn.prepareStatement(FIND_KEY_PER_TABNAME_QUERY);
			stmt.setString(1, tableName);
			rs = stmt.executeQuery();
			// An unknown table rolls back and releases the connection before throwing. The finally
			// block then closes rs and stmt.
			if (!rs.next()) {
				rollbackTx();
				releaseConnection(conn);
				throw new KeyManagerException("CWXFD3001E", tableName, CLASSNAME, METHODNAME);
			}
			counter = rs.getLong(1);
			prefetchSize = rs.getLong(2);
			upperBound = rs.getLong(3);
			lowerBound = rs.getLong(4);
			// When the next block would pass upperBound, the counter wraps to a fresh block at
			// lowerBound. For example, counter 950, prefetch 100 and upper 1000 give 100 with a
			// lower bound of 0, so keys 1 to 100 come out next.
			if ((counter + prefetchSize) <= upperBound) {
				counter += prefetchSize;
			} else {
				counter = lowerBound + prefetchSize;
			}
			// Records which query was running so the error message can name the one that failed.
			strCurrentQuery = UPDATE_KEY_QUERY;
			updateStmt = conn.prepareStatement(UPDATE_KEY_QUERY);
			updateStmt.setLong(1, counter);
			updateStmt.setString(2, tableName);
			updateStmt.executeUpdate();
			// Resources are closed and nulled before commit, so the finally block only closes
			// those left open by an exception.
			updateStmt.close();
			updateStmt = null;
			rs.close();
			rs = null;
			stmt.close();
			stmt = null;
			commitTx();
			result = new Long(counter);

		} catch (SQLException e) {
			rollbackTx();
			throw new KeyManagerException("CWXFD3002E", tableName, strCurrentQuery, CLASSNAME, METHODNAME, e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"SQLException: " + ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"SQLException: " + ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
			if (updateStmt != null) {
				try {
					updateStmt.close();
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"SQLException: " + ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Subclasses supply the connection and transaction scope for updateKey. UniqueKey takes the
	 * returned value as the last key of the new block.
	 */
	public abstract Long increment(final String tableName)
			throws KeyManagerException;

}
