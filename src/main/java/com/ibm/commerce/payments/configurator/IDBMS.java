package com.ibm.commerce.payments.configurator;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

/**
 * This is the interface to the classes that interact with particular types of
 * database management systems.  The creation and management of these classes
 * is through the factory.
 */
public interface IDBMS
        extends IDatabase {
    /**
     * Return 'true' if the specific particular type of RDBMS supports
     * programmatic creation of databases.
     */
    public boolean supportsDatabaseCreation();

    /**
     * Return 'true' if the specific particular type of RDBMS supports
     * programmatic deletion of databases.
     */
    public boolean supportsDatabaseDeletion();

    /**
     * Return 'true' if the specific particular type of RDBMS requires
     * schema.
     */
    public boolean requiresSchema();

    /**
     * Create the default schema required to process Payments.
     */
    public void createPMSchema()
            throws SchemaCannotBeCreatedException;

    /**
     * Delete the default schema required to process Payments.
     */
    public void deletePMSchema()
            throws SchemaCannotBeDeletedException;

    /**
     * Create the database tables required to process Payments.
     */
    public void createPMTables()
            throws TablesCannotBeCreatedException;

    /**
     * Delete the database tables required to process Payments.
     */
    public void deletePMTables()
            throws TablesCannotBeDeletedException;

    /**
     * getSameConnection.  Returns the connection held by this DBMS.
     */
    public Connection getSameConnection();

    /**
     * getConnection.  Returns a connection to the database.
     */
    public Connection getConnection();

    /**
     * Lists the cassettes recorded in the instance configuration.
     */
    public List queryCassetteCfg();

    /**
     * When this returns true, Factory refuses to create an instance unless TablesExist is "1".
     */
    public boolean checkETillConfigTable();

    /**
     * Failures are reported as DatabaseOperationFailedException.
     */
    public void updateETillConfig(String framework)
            throws DatabaseOperationFailedException;

    public void updateCassetteVersion(String cassName,
                                      String cassVer)
            throws DatabaseOperationFailedException;

    /**
     * Records a cassette with its version and configuration class.
     */
    public void addCassetteCfg(String cassName,
                               String ver,
                               String configClass)
            throws DatabaseOperationFailedException;

    public void removeCassetteCfg(String cassName)
            throws DatabaseOperationFailedException;

    /**
     * These repeat IDatabase methods so that they also appear in this interface.
     */
    public String getType();

    public String getDbOwnerId();

    public String getDbUserId();

    public String getDbName();

    public String getJdbcUrl();

    public String getJdbcDriver();

    /**
     * Commit all databases known to the DBMS object.
     */
    public boolean commit();

    /**
     * Rollback all databases known to the DBMS object.
     */
    public boolean rollback();

    /**
     * Collects errors in the returned list instead of throwing.
     */
    public List runSQLScriptInRobustMode(String path);

    /**
     * Unlike robust mode, an error throws DatabaseOperationFailedException.
     */
    public void runSQLScript(String path)
            throws DatabaseOperationFailedException;

    public void runSQLScript(Statement stmt, String path)
            throws DatabaseOperationFailedException;

    /**
     * Returns the narrower IDatabase view of this DBMS.
     */
    public IDatabase getPublicDatabase();
}
