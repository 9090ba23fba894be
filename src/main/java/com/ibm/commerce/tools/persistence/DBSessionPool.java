package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.Security;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

/**
 * Static-only holder of a fixed set of sessions; the constructor is private so it is never
 * instantiated.
 */
public final class DBSessionPool {

private DBSessionPool() {
}

static final String copyRight = 
"(C) Copyright Example Vendor 1999";

/**
 * Loads the JDBC driver and creates the pooled sessions plus the system session.
 *
 * @param config the configuration holding the JDBC settings and "databaseConfig"
 * @exception DBException if the driver cannot be loaded or a connection fails
 */
public static final void initialize(Hashtable config) 
	 throws DBException {
	Log.info(Messages.get("INITIALIZING_DB_POOL"));
	String driver = (String) config.get("IC_JDBC_DRIVER");
	String url = (String) config.get("IC_JDBC_URL");
	String user = (String) config.get("DBOWNER");
	// The stored password is decrypted before use; only the decrypted form reaches DriverManager.
	String pswd = 
		Security.decryptString((String) config.get("DBPASS"));
	int count = 0;
	Hashtable dbConfig = (Hashtable) config.get("databaseConfig");
	// Checked only after the other settings are read, so a missing dbConfig still fails first with
	// a NullPointerException.
	if (driver == null) {
		throw new DBException("DRIVER_NOT_DEFINED");
	}

	// Set database pool size
	//
	count = Integer.parseInt(
		dbConfig.get("connections").toString().trim());
	int cacheSize = Integer.parseInt(
		dbConfig.get("stmtCacheSize").toString());

	// Set database transaction scope
	//
	String scope = dbConfig.get("transactionScope").toString().trim();

	// Set database timeout
	//
	timeout = Integer.parseInt(dbConfig.get("timeout").toString());
	// The configured value is in seconds and is kept in milliseconds, e.g. 10 becomes 10000.
	timeout = timeout * 1000;

	// Set unique key pool size
	//
	keyPoolSize = Integer.parseInt(
		dbConfig.get("keyPoolSize").toString().trim());

	// Determine schema version
	//
	String version = (String) dbConfig.get("schemaVersion");
	if (version != null) {
		PersistentBase.schemaVersion = (new Double(version.trim())).doubleValue();
	}

	// Determine database product
	//
	String product = (String) dbConfig.get("dbProduct");
	// Any product other than "Oracle" (case-insensitive), including none, is treated as DB2.
	if (product==null)
	{
		PersistentBase.isDB2=true;		
	}
	else if(product.trim().equalsIgnoreCase("Oracle"))
		PersistentBase.isOracle=true;
	else
		PersistentBase.isDB2=true;
	

	// Load driver
	//
	try {
		Class c = Class.forName(driver);
		// Creating an instance lets drivers that register themselves in a static initializer do so
		// with DriverManager.
		c.newInstance();
	}
	catch (Throwable t) {
		throw new DBException("ERROR_LOADING_DRIVER", t);
	}

	// Create connection pool
	//
	Connection temp = null;
	DatabaseSession wrapper = null;
	try {
		for (int i = 0; i < count; i++) {
			Log.info(Messages.get("CREATING_DB_SESSION"));

			temp = DriverManager.getConnection(url, user, pswd);
			// Pooled sessions run with manual commit, so callers must commit or roll back before
			// freeing them.
			temp.setAutoCommit(false);
			setTransaction(temp, scope);
			wrapper = new DatabaseSession(temp);
			wrapper.setCacheSize(cacheSize);
			dbPool.push(wrapper);
			// Each session is also recorded in allSessions so destroy() can close sessions that
			// are checked out at the time.
			allSessions.put(wrapper, wrapper);
		}

		// Create a separate connection to be used by system
		//
		Log.info(Messages.get("CREATING_SYSTEM_DB"));
		temp = DriverManager.getConnection(url, user, pswd);
		// Unlike the pooled sessions, the system session auto-commits each statement.
		temp.setAutoCommit(true);
		setTransaction(temp, scope);
		systemDB = new DatabaseSession(temp);
		systemDB.setCacheSize(cacheSize);
		allSessions.put(systemDB, systemDB);
	}
	catch (SQLException e) {
		// A failure partway leaves the sessions already created in the pool and in allSessions.
		throw new DBException("ERROR_CONNECTING", url, user, e);
	}

	Log.info(Messages.get("DB_POOL_INITIALIZED"));
}

/**
 * Disconnects every session created by the pool.
 */
public static final void destroy() throws DBException {
	Log.info(Messages.get("DESTROYING_DB_POOL"));
	DatabaseSession wrapper = null;
	// Closes every session, in the pool or not; the first disconnect failure stops the loop and
	// skips the clear.
	for (Enumeration e=allSessions.elements();e.hasMoreElements();) {
		wrapper = (DatabaseSession) e.nextElement();
		wrapper.disconnect();
	}
	allSessions.clear();
	Log.info(Messages.get("DB_POOL_DESTROYED"));
}

/**
 * Returns a connection that may be used by the system
 * to perform DB work that will not be committed
 */
public static final DatabaseSession getSystemDB() {
	return systemDB;
}

/**
 * Takes a session from the pool, waiting up to the configured timeout.
 *
 * @return a pooled session
 * @exception DBException if no session becomes available in time
 */
public static final DatabaseSession getDBSession() throws DBException {
	// Busy-waits with yield rather than blocking; with a timeout of 0 the pool is still checked
	// once before failing.
	DatabaseSession temp = null;
	long start = System.currentTimeMillis(); 
	do {
		synchronized (dbPool) {
			if ( !dbPool.empty() ) {
				temp = (DatabaseSession) dbPool.pop();	
				return temp;
			}
		}

		// Yield until a connection becomes available or
		// until we timeout
		Thread.yield();
	}
	while ((System.currentTimeMillis() - start) <= timeout);

	throw new DBException("NO_DB_AVAIL");
}

/**
 * Returns a session to the pool.
 *
 * @param wrapper the session to return; null is ignored
 */
public static final void freeDBSession(DatabaseSession wrapper) {
	if (wrapper == null)
		return;
		
	synchronized (dbPool) {
		dbPool.push(wrapper);
	}
}

public static final int getKeyPoolSize() {
	return keyPoolSize;
}

/**
 * An unknown scope string leaves the driver's default isolation level in place.
 */
private static final void setTransaction(Connection temp, String scope) 
	throws SQLException {
	Log.info(Messages.get("SETTING_TRANS_SCOPE", scope));
	if (scope.equals("NONE")) {
		temp.setTransactionIsolation(Connection.TRANSACTION_NONE);
	} 
	else if (scope.equals("READ_COMMITTED")) {
		temp.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
	}
	else if (scope.equals("READ_UNCOMMITTED")) {
		temp.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
	}
	else if (scope.equals("REPEATABLE_READ")) {
		temp.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);
	}
	else if (scope.equals("SERIALIZABLE")) {
		temp.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
	}
}

// The connection pool and allSessions hashtable 
private static Stack dbPool = new Stack();
private static Hashtable allSessions = new Hashtable();

// Connection dedicated to the system user
private static DatabaseSession systemDB = null;

// The time to wait for a connection
private static int timeout = 10000;

// Default key pool size
private static int keyPoolSize = 200;
	
}
