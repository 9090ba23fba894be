package com.ibm.commerce.payments.configurator;

import java.sql.Connection;

/**
 * This is the interface to the classes that contain a database that the
 * Payments Manager will maintain.
 */
public interface IDatabase {
    /**
     * Return database type (i.e., DB2, DB2390, Oracle, CloudScape, etc)
     */
    public String getType();

    /**
     * Return database owner identifier
     */
    public String getDbOwnerId();

    /**
     * Return database user identifier
     */
    public String getDbUserId();

    /**
     * Return database name
     */
    public String getDbName();

    /**
     * Execute the specified SQL statement.  This is inherently dangerous,
     * as it allows the caller to do what they want (but no more than they
     * are allowed with the userid/password).
     */
    public void executeSQLUpdate(String sqlString)
            throws DatabaseOperationFailedException;

    /**
     * In Database this returns the DBMS's shared connection, not a new one.
     */
    public Connection getConnection();
}
