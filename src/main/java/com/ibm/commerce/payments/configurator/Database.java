/*
 * Wraps an IDBMS as an IDatabase and forwards every accessor and SQL call to it. The SQL and
 * script methods write trace entry and exit records at the middle level. The only state is the
 * wrapped reference, which is set when the object is built.
 */
package com.ibm.commerce.payments.configurator;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

/**
 * Database view of an instance that delegates all operations to an IDBMS.
 */
public class Database
        implements IDatabase {
    static String copyright() {
        return "(c) Copyright Example Corporation 2003";
    }

    /**
     * Set once by the package-private constructor and never reassigned. A null argument makes
     * every method throw NullPointerException.
     */
    private IDBMS dbms;

    /**
     * Constructor.
     */
    Database(IDBMS pdbms) {
        dbms = pdbms;
    }

    public String getType() {
        return dbms.getType();
    }

    public String getDbOwnerId() {
        return dbms.getDbOwnerId();
    }

    public String getDbUserId() {
        return dbms.getDbUserId();
    }

    public String getDbName() {
        return dbms.getDbName();
    }

    /**
     * getConnection. Returns the connection held by the underlying DBMS.
     */
    public Connection getConnection() {
        // Calls getSameConnection rather than the IDBMS getConnection of the same name.
        return dbms.getSameConnection();
    }

    public void executeSQLUpdate(String sqlString) throws DatabaseOperationFailedException {
        try {
            Trace.entry("Database", "executeSQLUpdate(" + sqlString + ")", Trace.MIDDLE);
            dbms.executeSQLUpdate(sqlString);
        } finally {
            Trace.exit("Database", "executeSQLUpdate()", Trace.MIDDLE);
        }
    }

    public List runSQLScriptInRobustMode(String path) {
        Trace.entry("Database", "runSQLScriptInRobustMode(" + path + ")", Trace.MIDDLE);
        List rc = dbms.runSQLScriptInRobustMode(path);
        Trace.exit("Database", "runSQLScriptInRobustMode()", Trace.MIDDLE);
        return rc;
    }

    /**
     * runSQLScript. Throws an exception if an error occurs.
     */
    public void runSQLScript(String path)
            throws DatabaseOperationFailedException {
        Trace.entry("Database", "runSQLScript()", Trace.MIDDLE);
        // There is no finally block here, so if the delegate throws, no exit trace is written.
        dbms.runSQLScript(path);
        Trace.exit("Database", "runSQLScript()", Trace.MIDDLE);
    }

    public void runSQLScript(Statement stmt, String path)
            throws DatabaseOperationFailedException {
        Trace.entry("Database", "runSQLScript(" + path + ")", Trace.MIDDLE);
        dbms.runSQLScript(stmt, path);
        Trace.exit("Database", "runSQLScript()", Trace.MIDDLE);
    }

}
