package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This object represents a session between the store and the database.
 */

public class DatabaseSession {

/**
 * Wraps one JDBC connection with its own statement cache and, created lazily, its own
 * HomeDirectory.
 */
static final String copyRight = 
"(C) Copyright Example Vendor 1998";

/**
 * Closes the given statement; null is ignored.
 *
 * @param temp the statement to close
 */
public static final void closeStatement(Statement temp) throws DBException {
	try {
		if (temp == null)
			return;
		temp.close();
	}
	catch (Throwable t) {
		throw new DBException("ERROR_CLOSE_STMT", t);
	}
}

/**
 * Closes the given result set; null is ignored.
 *
 * @param rs the result set to close
 */
public static final void closeResultSet(ResultSet rs) throws DBException {
	try {
		if (rs == null)
			return;
		rs.close();
	}
	catch (Throwable t) {
		throw new DBException("ERROR_CLOSE_RS", t);
	}
}

public DatabaseSession(Connection connection) {
	this.connection = connection;
	stmtCache = new StatementCache(connection);
}

/**
 * Returns the home directory of this session, creating it on first use.
 */
public final HomeDirectory getDirectory() {
	// Unsynchronized lazy creation; two threads on one session could each build a directory.
	if (directory == null) {
		directory = new HomeDirectory(this);
	}

	return directory;
}

public final void setAutoCommit(boolean flag) {
	try {
		connection.setAutoCommit(flag);
	}
	catch (SQLException sqlx) {
		// Exception ignored
	}
}

public final void commit() throws DBException {
	try {
		Log.info(Messages.get("COMMITTING_TRANS"));
		connection.commit();
	}
	catch (SQLException e) {
		throw new DBException("ERROR_COMMIT", e);
	}
}

public final void rollback() throws DBException {
	try {
		Log.info(Messages.get("ROLLING_BACK_TRANS"));
		connection.rollback();
	}
	catch (SQLException e) {
		throw new DBException("ERROR_ROLLBACK", e);
	}
}

public final void disconnect() throws DBException {
	try {
		Log.debug("DatabaseSession::disconnect closing connection");
		connection.close();
	}
	catch (SQLException e) {
		throw new DBException("ERROR_DISCONNECTING", e);
	}
}

/**
 * Depending on environment, this method has the option to cache prepared statements
 * for better performance.  Use this method instead of prepareStatement() to take
 * advantage of caching.
 */
public final PreparedStatement cacheStatement(String sql) throws DBException {
	return stmtCache.cacheStatement(sql);
}

/**
 * The user must call closeStatement() when done with the statement
 */
public final PreparedStatement prepareStatement(String sql) throws DBException {
	PreparedStatement stmt = null;
	try {
		Log.debug("DatabaseSession::prepareStatement preparing SQL: " + sql);
		stmt = connection.prepareStatement(sql);
	}
	catch (SQLException e) {
		throw new DBException("ERROR_PREPARE_STMT", e);
	}
	// Statements are keyed by SQL text, so preparing the same SQL twice replaces the earlier entry
	// and closeStatements() will not close it.
	synchronized (preparedStatements) {
		preparedStatements.put(sql, stmt);
	}
	return stmt;
}

public final int executeUpdate(String sql) throws DBException {
	Statement stmt = null;
	int numRs = 0;
	try {
		Log.debug("DatabaseSession::executeStmt executing SQL: " + sql);
		stmt = connection.createStatement();
		numRs = stmt.executeUpdate(sql);
	}
	catch (SQLException e) {
		throw new DBException("ERROR_EXECUTE_STMT", e);
	}
	finally {
		try {
			if (stmt != null)
				stmt.close();
		}
		catch (Throwable t) {
			;
		}
	}
	return numRs;
}

/**
 * Closes every statement created by prepareStatement().
 */
public final void closeStatements() {
	synchronized (preparedStatements) { 
		Log.debug("DatabaseSession::closeStatements closing all statements");
		PreparedStatement stmt = null;
		// A close failure on one statement is ignored so the remaining ones are still closed.
		for (Enumeration e=preparedStatements.elements();e.hasMoreElements();) {
			stmt = (PreparedStatement) e.nextElement();
			try {
				stmt.close();
			}
			catch (Throwable t) {
				;
			}
		}
		preparedStatements.clear();
	}
}

public final void clearCache() {
	stmtCache.clearCache();
}

public final void setCacheSize(int size) {
	stmtCache.setCacheSize(size);
}

private Hashtable preparedStatements = new Hashtable();
private Connection connection;
private HomeDirectory directory;
private StatementCache stmtCache;

}
