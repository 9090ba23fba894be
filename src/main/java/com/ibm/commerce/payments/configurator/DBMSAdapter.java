package com.ibm.commerce.payments.configurator;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** 
 * Part of the Payment Manager database configuration API.
 * 
 * <ul>
 * <li>This class abstracts the generic database
 * <li>This class follows the {@link IDBMS} interface contract
 * </ul>
 */
public abstract class DBMSAdapter implements IDBMS
{

	/**
* Returns the copyright statement for the class
* 
* @return String The copyright text
*/
 static String copyright() {
        return "(c) Copyright Sample Vendor 2003";
    }

    // Properties related to the database configuration
    private IDatabase publicDatabase = null;

    private Properties properties = null; // Properties from the configuration

    private String dbType = null; // DBType: DB2, DB2/390, Oracle

    protected String database = null; // DBName: Payment Manager database alias

    protected String owner = null; // wpm.DBOwner: Payment Manager database owner

    protected String user = null; // DBUserID: Payment Manager database user

    protected String password = null; // clear.DBPassword: Payment Manager database password

    private String jdbcDriver = null; // DBDriver: JDBC driver for this database

    protected String jdbcUrl = null; // DBjdbcURL

    private String jdbcPort = null; // DBPort

    protected String hostname = null; // DBHost

    // DB related fields
    protected List tables = null;

    protected Connection connection = null;

    protected Statement statement = null;

    // Payment Manager specific configuration properties
    protected String scriptsDir;

    protected String createTablesScript;

    protected String dropTablesScript;

    /**
     * Constructor, called by a subclass using the DSN/user/password approach.
     */
    DBMSAdapter(Properties properties)
            throws DatabaseConnectionFailedException
    {
        Trace.entry("DBMSAdapter", "DBMSAdapter(properties)", Trace.MIDDLE);

        try {
            this.properties = properties;

            // Get database information out of the properties
            this.dbType = this.properties.getProperty("DBType");
            this.database = this.properties.getProperty("DBName");
            this.user = this.properties.getProperty("DBUserID");
            this.owner = this.properties.getProperty("wpm.DBOwner");
            this.password = this.properties.getProperty(
                    "clear.DBPassword");
            this.jdbcDriver = this.properties.getProperty("DBDriver");
            this.jdbcUrl = this.properties.getProperty("DBjdbcURL");
            this.hostname = this.properties.getProperty("DBHost");
            this.jdbcPort = this.properties.getProperty("DBPort");

            this.createTablesScript = null;
            this.dropTablesScript = null;
            this.tables = null;

            // Trace the properties with the password blanked out
            if (Trace.isTracing()) {
                // The shared Properties object is changed in place just for the trace output. The
                // real password is restored afterwards only if one was present, so an absent key
                // is left set to an empty string.
                properties.setProperty("clear.DBPassword", "");
                Trace.message(this.properties.toString(), Trace.VERBOSE);
                if (this.password != null) {
                    properties.setProperty("clear.DBPassword", this.password);
                }
            }

            // scriptsDir is assigned before init(), which is the opposite order from the
            // connection constructor; nothing in init() reads it.
            this.scriptsDir = NameBuilder.getDirectory("DB_SCRIPT_PATH");

            // Do the initialization stuff
            this.init();

            // Set a public interface to build on
            this.publicDatabase = new Database(this);

        } finally {
            Trace.exit("DBMSAdapter", "DBMSAdapter()", Trace.MIDDLE);
        }
    }

    /**
     * 
     * @param conn
     *            Connection to an existing database
     * @param properties
     *            Properties from the configuration repository
     * @throws DatabaseConnectionFailedException
     */
    DBMSAdapter(Connection conn, Properties properties)
            throws DatabaseConnectionFailedException
    {
        Trace.entry("DBMSAdapter", "DBMSAdapter(Connection)", Trace.MIDDLE);

        try {
            this.properties = properties;

            // Get database information out of the properties
            this.dbType = this.properties.getProperty("DBType");
            this.database = this.properties.getProperty("DBName");
            this.user = this.properties.getProperty("DBUserID");
            this.owner = this.properties.getProperty("wpm.DBOwner");
            this.password = this.properties.getProperty(
                    "clear.DBPassword");
            this.jdbcDriver = this.properties.getProperty("DBDriver");
            this.jdbcUrl = this.properties.getProperty("DBjdbcURL");
            this.hostname = this.properties.getProperty("DBHost");
            this.jdbcPort = this.properties.getProperty("DBPort");

            this.createTablesScript = null;
            this.dropTablesScript = null;
            this.tables = null;

            // The caller supplies the connection, so init() is skipped: no driver is loaded and
            // autocommit is left however the caller set it.
            this.connection = conn;

            // Set a public interface to build on
            this.publicDatabase = new Database(this);

            // Trace the properties with the password blanked out
            if (Trace.isTracing()) {
                properties.setProperty("clear.DBPassword", "");
                Trace.message(this.properties.toString(), Trace.VERBOSE);
                if (this.password != null) {
                    properties.setProperty("clear.DBPassword", this.password);
                }
            }

            // Get the scripts directory
            this.scriptsDir = NameBuilder.getDirectory("DB_SCRIPT_PATH");

            // Construct a statement object
            if (this.statement == null) {
                // On DB2/390 this also issues the set current sqlid statement using the owner; a
                // null statement is treated as a failed connection.
                createStatement();
                if (this.statement == null) {
                    Trace.error("Statement could not be created.", Trace.BASIC);
                    throw new DatabaseConnectionFailedException();
                }
            }

            // Set a public interface to build on
            this.publicDatabase = new Database(this);

        } finally {
            Trace.exit("DBMSAdapter", "DBMSAdapter()", Trace.MIDDLE);
        }
    }

    /**
     * Initialization 1) finds the JDBC driver 2) loads it 3) creates a JDBC
     * connection 4) constructs a JDBC statement
     */
    protected final void init()
            throws DatabaseConnectionFailedException
    {
        Trace.entry("DBMSAdapter", "init", Trace.MIDDLE);

        try {
            // Find the most suitable JDBC Driver for this database
            if (this.jdbcDriver == null) {
                // Used only when DBDriver is absent. For an unknown DBType this yields null, and
                // the following Class.forName(null) throws a NullPointerException rather than
                // DatabaseConnectionFailedException.
                this.jdbcDriver = findJDBCDriver();
            }

            // Load the database driver
            loadDriver();

            // Create a connection to the database
            if (this.connection == null) {
                // createConnection either sets connection or throws. The null check guards
                // subclasses that override it without throwing.
                createConnection();
                if (this.connection == null) {
                    Trace.error("Connection to the database could not be established",
                            Trace.BASIC);
                    throw new DatabaseConnectionFailedException();
                }
            }

            // Construct a statement object
            if (this.statement == null) {
                createStatement();
                if (this.statement == null) {
                    Trace.error("Statement could not be created.", Trace.BASIC);
                    throw new DatabaseConnectionFailedException();
                }
            }
        } finally {
            Trace.exit("DBMSAdapter", "init()", Trace.MIDDLE);
        }
    }

    /**
     * Get the current database connection for this DBMS without opening a
     * new one. The returned connection may already have been closed.
     * 
     * @return Connection
     */
    public final Connection getSameConnection()
    {

        return this.connection;
    }

    /**
     * Returns the database connection, opening one using DriverManager if
     * none exists yet.
     * 
     * @return Connection
     */
    public Connection getConnection()
    {
        Trace.entry("DBMSAdapter", "getConnection()", Trace.MIDDLE);

        if (this.connection == null) {

            try {
                this.connection = DriverManager.getConnection(this.jdbcUrl,
                        this.user, this.password);
                // Autocommit is off, so updates run through statement stay pending until commit()
                // is called.
                this.connection.setAutoCommit(false);
            } catch (SQLException ex) {
                Trace.exception(ex, Trace.BASIC);

            } finally {
                Trace.exit("DBMSAdapter", "getConnection()", Trace.MIDDLE);

            }
        }

        return this.connection;
    }

    /**
     * Connect to the target database. The default implementation uses
     * DriverManager.
     */
    protected void createConnection()
            throws DatabaseConnectionFailedException
    {
        Trace.entry("DBMSAdapter", "createConnection()", Trace.MIDDLE);

        try {
            this.connection = DriverManager.getConnection(this.jdbcUrl,
                    this.user, this.password);
            this.connection.setAutoCommit(false);
        } catch (SQLException ex) {
            Trace.exception(ex, Trace.BASIC);
            throw new DatabaseConnectionFailedException(ex);
        } finally {
            Trace.exit("DBMSAdapter", "createConnection()", Trace.MIDDLE);
        }

    }

    /**
     * Utility library to construct table name
     */
    protected String getTableName(String baseName)
    {
        // A null owner yields the prefix "null.", because String.valueOf is used here; for example
        // owner PM and base ETILLCONFIG give PM.ETILLCONFIG.
        return new StringBuffer(String.valueOf(this.owner)).append(".").append(
                baseName).toString();
    }

    /**
     * Schema creation, from IDBMS
     */
    public void createPMSchema()
            throws SchemaCannotBeCreatedException
    {
        Trace.entry("DBMSAdapter", "createPMSchema()", Trace.MIDDLE);

        Trace.exit("DBMSAdapter", "createPMSchema()", Trace.MIDDLE);
    }

    /**
     * Schema deletion, from IDBMS
     */
    public void deletePMSchema()
            throws SchemaCannotBeDeletedException
    {
        Trace.entry("DBMSAdapter", "deletePMSchema()", Trace.MIDDLE);

        Trace.exit("DBMSAdapter", "deletePMSchema()", Trace.MIDDLE);
    }

    /**
     * Create Payment Manager tables
     */
    public void createPMTables()
            throws TablesCannotBeCreatedException
    {
        Trace.entry("DBMSAdapter", "createPMTables", Trace.MIDDLE);

        try {

            this.internalDeletePMTables();

            try {

                List sqls = Scripter.scriptToStatements(new StringBuffer(
                        String.valueOf(this.scriptsDir)).append(
                        this.createTablesScript).toString());

                this.executeSQLUpdates(sqls);

            } catch (IOException ex) {
                Trace.exception(ex, Trace.BASIC);
                throw new TablesCannotBeCreatedException();
            }

            // If tables was never set by a subclass, this line throws a NullPointerException;
            // failed individual statements are only detected by this count.
            if (this.checkTables() == this.tables.size()) {
                Trace.message("Tables created succesfully.", Trace.MIDDLE);
            }

            else {
                Trace.error("Table creation failed.", Trace.BASIC);
                throw new TablesCannotBeCreatedException();
            }

        } finally {
            Trace.exit("DBMSAdapter", "createPMTables", Trace.MIDDLE);
        }
    }

    /**
     * Delete all Payment Manager tables and commit
     */
    public void deletePMTables()
            throws TablesCannotBeDeletedException
    {
        Trace.entry("DBMSAdapter", "deletePMTables()", Trace.MIDDLE);

        try {
            // The commit runs only when the drop step reports success, and its failure is reported
            // the same way as a failed drop.
            if (!this.internalDeletePMTables() || !this.commit()) {
                Trace.error("Table deletion failed.", Trace.BASIC);
                throw new TablesCannotBeDeletedException();
            }

            Trace.message("Tables deleted succesfully.", Trace.MIDDLE);
        } finally {
            Trace.exit("DBMSAdapter", "deletePMTables", Trace.MIDDLE);
        }
    }

    /**
     * Commit the current transaction
     * 
     * @return boolean whether the commit succeeded
     */
    public boolean commit()
    {
        Trace.entry("DBMSAdapter", "commit()", Trace.MIDDLE);

        boolean rc = true;
        try {
            // With no connection there is nothing to commit, and this reports success.
            if (this.connection != null) {
                this.connection.commit();
            }
        } catch (SQLException ex) {
            Trace.exception(ex, Trace.BASIC);
            rc = false;
        }
        Trace.exit("DBMSAdapter", "commit()", Trace.MIDDLE);
        return rc;
    }

    /**
     * Roll back the current transaction
     * 
     * @return boolean whether the rollback succeeded
     */
    public boolean rollback()
    {
        Trace.entry("DBMSAdapter", "rollback()", Trace.MIDDLE);
        boolean rc = true;

        try {
            if (this.connection != null) {
                this.connection.rollback();
            }
        } catch (SQLException ex) {
            Trace.exception(ex, Trace.BASIC);
            rc = false;
        }
        Trace.exit("DBMSAdapter", "rollback()", Trace.MIDDLE);

        return rc;

    }

    /**
     * Returns DBMS Type, from IDBMS
     * 
     * @return String DBMS Type
     */
    public final String getType()
    {
        return this.dbType;
    }

    /**
     * Returns DBMS Owner, from IDBMS
     * 
     * @return String DBMS Owner
     */
    public final String getDbOwnerId()
    {
        return this.owner;
    }

    /**
     * Returns DBMS user, from IDBMS
     * 
     * @return String DBMS user
     */
    public final String getDbUserId()
    {
        return user;
    }

    /**
     * Returns DBMS database name, from IDBMS
     * 
     * @return String DBMS database name
     */
    public final String getDbName()
    {
        return this.database;
    }

    /**
     * Returns JDBC url, from IDBMS
     * 
     * @return String JDBC url
     */
    public final String getJdbcUrl()
    {
        return this.jdbcUrl;
    }

    /**
     * Returns JDBC driver, from IDBMS
     * 
     * @return String JDBC driver
     */
    public final String getJdbcDriver()
    {
        return this.jdbcDriver;
    }

    /**
     * Returns public interface to dbms specific operations
     * 
     * @return IDatabase the public interface to dbms operations
     */
    public final IDatabase getPublicDatabase()
    {
        return this.publicDatabase;
    }

    /**
     * Delete all tables required by Payment Manager from database
     * 
     * @return boolean whether the tables delete process was succesful or not
     */
    protected boolean internalDeletePMTables()
    {
        Trace.entry("DBMSAdapter",
                "internalDeletePMTables()", Trace.MIDDLE);

        boolean rc = true;

        // The drop script runs only when at least one expected table still answers a query, which
        // avoids errors from dropping tables that do not exist.
        if (this.checkTables() != 0) {
            try {
                List sqls = Scripter.scriptToStatements(new StringBuffer(
                        String.valueOf(this.scriptsDir)).append(
                        this.dropTablesScript).toString());
                this.executeSQLUpdates(sqls);
                rc = this.checkTables() == 0;
            } catch (IOException ex) {
                Trace.exception(ex, Trace.BASIC);
                rc = false;
            }
        }

        Trace.exit("DBMSAdapter", "internalDeletePMTables()",
                Trace.MIDDLE);

        return rc;
    }

    /**
     * Using the class name for the JDBC Driver, load it.
     * 
     * @throws DatabaseConnectionFailedException
     */
    protected void loadDriver()
            throws DatabaseConnectionFailedException
    {
        Trace.entry("DBMSAdapter", "loadDriver()", Trace.MIDDLE);

        try {
            java.lang.Class.forName(this.jdbcDriver);

        } catch (ClassNotFoundException ex) {
            Trace.error(new StringBuffer(
                    "JDBC Driver could not be loaded: ").append(this.jdbcDriver).toString(),
                    Trace.BASIC);
            Trace.exception(ex, Trace.BASIC);
            throw new DatabaseConnectionFailedException(ex);
        }

        Trace.exit("DBMSAdapter", "loadDriver()", Trace.MIDDLE);

    }

    /**
     * Returns a statement object from the connection
     * 
     * @return Statement an statement object from the connection
     */
    protected Statement getStatement()
    {
        Statement stmt = null;
        try {
            stmt = this.connection.createStatement();

            // On DB2/390 the owner is set as the current SQL id
            if (this.dbType.equals("DB2/390")) {

                // On DB2/390, unqualified names then resolve under the owner. dbType must be
                // non-null here or this throws a NullPointerException.
                stmt.execute(new StringBuffer("set current sqlid='").append(
                        this.owner).append("'").toString());
            }
        } catch (SQLException ex) {
            // On failure the returned statement may be null, if createStatement failed, or may
            // lack the sqlid setting, if only the set statement failed.
            ex.printStackTrace();
            Trace.exception(ex, Trace.BASIC);
        }
        return stmt;

    }

    /**
     * Construct the statement object for this DBMS if none exists yet
     */
    protected void createStatement()
    {
        if (this.statement != null) {
            return;
        }
        this.statement = getStatement();

    }

    /**
     * Check all tables required by Payment Manager exist
     * 
     * @return int The count of tables that could be queried
     */
    protected int checkTables()
    {
        Trace.entry("DBMSAdapter", "checkTables()", Trace.MIDDLE);

        int knownTables = 0;
        String table = null;

        int size = this.tables.size();

        for (int i = 0; i < size; i++) {
            table = (String) this.tables.get(i);

            if (checkTable(new StringBuffer("SELECT * FROM ").append(
                    this.getTableName(table)).toString())) {
                knownTables++;
            }
        }

        Trace.exit("DBMSAdapter", "checkTables()", Trace.MIDDLE);

        return knownTables;
    }

    /**
     * Close statement and connection
     */
    protected void close()
    {
        Trace.entry("DBMSAdapter", "close()", Trace.MIDDLE);

        try {
            if (this.statement != null) {
                this.statement.close();
            }
            if (this.connection != null) {
                this.connection.close();
            }
        } catch (SQLException ex) {
            Trace.exception(ex, Trace.VERBOSE);
        }

        this.statement = null;
        this.connection = null;

        Trace.exit("DBMSAdapter", "close()", Trace.MIDDLE);
    }

    /**
     * Check a specific table by running a query against it
     * 
     * @param sql
     *            SQL query to run
     * @return boolean whether the query ran without an SQL error
     */
    protected boolean checkTable(String sql)
    {

        boolean rc = true;
        try {
            try {

                // A table counts as present when SELECT * runs without an SQLException. Any other
                // Throwable, such as a null statement, leaves rc true.
                this.statement.executeQuery(sql);

            } catch (SQLException ex) {

                rc = false;
            }
        } catch (Throwable dontcare) {

        }
        return rc;
    }

    /**
     * Check whether the ETILLCONFIG table can be queried
     * 
     * @return boolean whether the table exists
     */
    public boolean checkETillConfigTable()
    {
        return checkTable(new StringBuffer("SELECT * FROM ").append(
                this.getTableName("ETILLCONFIG")).toString());
    }

    /**
     * Execute a collection of SQL statements
     * 
     * @param sqls
     *            A collection of SQL statements
     */
    protected void executeSQLUpdates(List sqls)
    {
        Trace.entry("DBMSAdapter", "executeSQLUpdates(sqls)", Trace.MIDDLE);

        String sql = null;

        int size = sqls.size();

        try {
            for (int i = 0; i < size; i++) {
                sql = (String) sqls.get(i);
                // Blank or null entries from the script parser are skipped. The first SQLException
                // stops the remaining statements without rethrowing.
                if (sql != null && !"".equals(sql.trim())) {

                    this.statement.executeUpdate(sql);

                }
            }
        } catch (SQLException ex) {
            Trace.exception(ex, Trace.BASIC);
        } finally {
            Trace.exit("DBMSAdapter", "executeSQLUpdates()",
                    Trace.MIDDLE);
        }
    }

    /**
     * Executes a specific statement
     */
    public void executeSQLUpdate(String sql)
            throws DatabaseOperationFailedException
    {
        try {
            Trace.entry("DBMSAdapter",
                    new StringBuffer("executeSQLUpdate(").append(sql).append(")").toString(),
                    Trace.MIDDLE);

            try {
                this.statement.executeUpdate(sql);
            } catch (SQLException ex) {
                throw new DatabaseOperationFailedException(ex);
            }
        } finally {
            Trace.exit("DBMSAdapter", "executeSQLUpdate()", Trace.MIDDLE);
        }
    }

    /**
     * Run specific SQL script, return all errors, continue on error
     */
    public List runSQLScriptInRobustMode(String filename)
    {

        // Return all messages to ease in problem diagnosis
        List rc = new ArrayList();

        Trace.entry("DBMSAdapter", new StringBuffer(
                "runSQLScriptInRobustMode(").append(filename).append(")").toString(), Trace.MIDDLE);

        List sqls = null;
        try {

            try {
                sqls = Scripter.scriptToStatements(filename);

                String sql = null;

                int size = sqls.size();
                for (int i = 0; i < size; i++) {
                    sql = (String) sqls.get(i);

                    Trace.message(sql, Trace.VERBOSE);

                    // Despite the name, the first SQLException ends the loop; at most one message
                    // is returned, and an empty list means every statement ran.
                    this.statement.executeUpdate(sql);
                }
            } catch (IOException ioe) {
                Trace.exception(ioe, Trace.BASIC);
                rc.add(ioe.toString());
            } catch (SQLException ex) {
                Trace.exception(ex, Trace.BASIC);
                rc.add(ex.toString());

            }
        } catch (Throwable dontcare) {

        }
        Trace.exit("DBMSAdapter", "runSQLScriptInRobustMode()",
                Trace.MIDDLE);

        return rc;

    }

    /**
     * Run specific SQL script, throwing Exceptions on problems
     */
    public void runSQLScript(String filename)
            throws DatabaseOperationFailedException
    {
        Trace.entry("DBMSAdapter", "runSQLScript()", Trace.MIDDLE);
        this.runSQLScript(this.statement, filename);
        Trace.exit("DBMSAdapter", "runSQLScript()", Trace.MIDDLE);

    }

    /**
     * Run specific SQL script, throwing Exceptions on problems
     */
    public void runSQLScript(Statement stmt, String filename)
            throws DatabaseOperationFailedException
    {
        try {

            Trace.entry("DBMSAdapter", new StringBuffer("runSQLScript(").append(
                    filename).append(")").toString(), Trace.MIDDLE);

            List sqls = null;

            try {
                sqls = Scripter.scriptToStatements(filename);
            } catch (IOException ex) {
                Trace.exception(ex, Trace.BASIC);
                throw new DatabaseOperationFailedException();
            }
            String sql = null;

            int size = sqls.size();
            try {
                for (int i = 0; i < size; i++) {
                    sql = (String) sqls.get(i);

                    Trace.message(sql, Trace.VERBOSE);

                    // Only exact empty strings are skipped; whitespace-only entries are still sent
                    // to the database.
                    if (!"".equalsIgnoreCase(sql))
                        stmt.executeUpdate(sql);
                }
            } catch (SQLException ex) {
                Trace.exception(ex, Trace.BASIC);
                throw new DatabaseOperationFailedException(ex);
            }

        } finally {
            Trace.exit("DBMSAdapter", "runSQLScript()", Trace.MIDDLE);
        }

    }

    /**
     * Query etCassetteCfg table contents for all existing cassettes
     * 
     * @return List a list that containing Properties structures with
     *         information about the cassettes registered in the etCasetteCfg
     *         table
     */
    public List queryCassetteCfg()
    {
        Trace.entry("DBMSAdapter", "queryCassetteCfg()", Trace.MIDDLE);

        List cassettesList = new ArrayList();
        ResultSet queryResult = null;

        try {
            // Run query statement

            String sqlStr = new StringBuffer("SELECT  * FROM ").append(
                    this.getTableName("ETCASSETTECFG")).toString();
            Trace.message(sqlStr, Trace.MIDDLE);
            queryResult = this.statement.executeQuery(sqlStr);

            // Retrieve cassettes information
            Properties cassetteProperties = null;
            // Each row becomes one Properties object; a null column value makes setProperty throw
            // a NullPointerException, which escapes this method.
            while (queryResult.next()) {

                cassetteProperties = new Properties();
                cassetteProperties.setProperty("cassette.Name",
                        queryResult.getString("PAYMENTSYSTEMNAME"));
                cassetteProperties.setProperty("cassette.Vendor",
                        queryResult.getString("COMPANYPKGNAME"));
                cassetteProperties.setProperty("cassette.Version",
                        queryResult.getString("FRAMEWORKVERSION"));

                cassettesList.add(cassetteProperties);
            }

        } catch (SQLException ex) {
            Trace.error("Select failed", Trace.BASIC);
            Trace.exception(ex, Trace.BASIC);
        } finally {
            // close the result set
            try {
                if (queryResult != null) {
                    queryResult.close();
                }
            } catch (SQLException e) {
                Trace.message("SQL exception while attempting to close result set.", Trace.VERBOSE);
                Trace.exception(e, Trace.VERBOSE);
            }
        }
        Trace.exit("DBMSAdapter", "queryCassetteCfg()", Trace.MIDDLE);

        return cassettesList;
    }

    /**
     * Doubles single quotes so a value can be embedded in an SQL string literal
     */
    private static String quote(String value)
    {
        // Doubling single quotes keeps a value inside its SQL literal; for example O'Neil becomes
        // O''Neil.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Add a cassette to the etCasetteCfg table
     */
    public void addCassetteCfg(String name, String vendor, String version)
            throws DatabaseOperationFailedException
    {

        Trace.entry("DBMSAdapter", new StringBuffer("addCassetteCfg(").append(
                name).append(vendor).append(version).append(")").toString(), Trace.MIDDLE);

        try {

            String stmt = new StringBuffer("INSERT INTO ").append(
                    this.getTableName("ETCASSETTECFG")).append(" VALUES ('").append(
                    quote(name)).append("','").append(quote(vendor)).append(
                    "',0,1,0,1,0,null,1,'").append(quote(version)).append(
                    "',null,null,'").append("$CV=").append(quote(version)).append("',null, 1)").toString();

            executeSQLUpdate(stmt);
        } finally {
            Trace.exit("DBMSAdapter", "addCassetteCfg()", Trace.MIDDLE);
        }
    }

    /**
     * Upgrade the cassette information in the etCassetteCfg table
     */
    public void updateCassetteVersion(String name, String version)
            throws DatabaseOperationFailedException
    {
        Trace.entry("DBMSAdapter", new StringBuffer("addCassetteCfg(").append(
                name).append(version).append(")").toString(), Trace.MIDDLE);

        try {

            String stmt = new StringBuffer("UPDATE ").append(
                    this.getTableName("ETCASSETTECFG")).append(
                    " SET growth3='$CV=").append(quote(version)).append(
                    "' where paymentsystemname = '").append(quote(name)).append("'").toString();
            executeSQLUpdate(stmt);
        } finally {
            Trace.exit("DBMSAdapter", "addCassetteCfg()", Trace.MIDDLE);
        }
    }

    /**
     * Remove a cassette from the etCasseteCfg table
     */
    public void removeCassetteCfg(String name)
            throws DatabaseOperationFailedException
    {

        Trace.entry("DBMSAdapter", new StringBuffer(
                "removeCassetteCfg(").append(name).append(")").toString(), Trace.MIDDLE);

        try {
            String stmt = new StringBuffer("DELETE FROM ").append(
                    this.getTableName("ETCASSETTECFG")).append(
                    " WHERE PAYMENTSYSTEMNAME = '").append(quote(name)).append("'").toString();
            executeSQLUpdate(stmt);
        } finally {
            Trace.exit("DBMSAdapter", "removeCassetteCfg()",
                    Trace.MIDDLE);
        }
    }

    /**
     * Update the ETILLCONFIG table
     * 
     * @param field_value_pair
     *            SQL assignment list appended after SET
     */
    public void updateETillConfig(String field_value_pair)
            throws DatabaseOperationFailedException
    {

        Trace.entry("DBMSAdapter", new StringBuffer(
                "updateETillConfig(").append(field_value_pair).append(")").toString(),
                Trace.MIDDLE);

        try {

            String stmt = new StringBuffer("UPDATE ").append(
                    this.getTableName("ETILLCONFIG")).append(" SET ").append(
                    field_value_pair).toString();

            executeSQLUpdate(stmt);
        } finally {
            Trace.exit("DBMSAdapter", "updateETillConfig()",
                    Trace.MIDDLE);
        }
    }

    /**
     * Find the appropriate JDBC Driver
     * 
     * @return String the class name for the appropriate JDBC driver
     */
    protected String findJDBCDriver()
    {
        Trace.entry("DBMSAdapter", "findJDBCDriver()", Trace.MIDDLE);

        String dbDriver = null;

        if (this.dbType.equals("DB2") || this.dbType.equals("DB2/390")) {
            dbDriver = "COM.ibm.db2.jdbc.app.DB2Driver";
        }

        else if (this.dbType.equals("Oracle")) {
            dbDriver = "oracle.jdbc.driver.OracleDriver";
        }

        else {
            Trace.message(new StringBuffer(
                    "Could not find a driver for database of type: ").append(this.dbType).toString(),
                    Trace.BASIC);

        }

        Trace.exit("DBMSAdapter", "findJDBCDriver()", Trace.MIDDLE);

        return dbDriver;
    }

    /**
     * Read once at class load; DB2DBMS compares it with exact Windows product names.
     */
    protected static final String OS_NAME = System.getProperty("os.name");

    /**
     * The following methods must be implemented by subclasses
     */

    /**
     * Database creation, from IDBMS
     * 
     * @return boolean whether this DBMS supports database creation
     */
    public abstract boolean supportsDatabaseCreation();

    /**
     * Database deletion, from IDBMS
     * 
     * @return boolean whether this DBMS supports database deletion
     */
    public abstract boolean supportsDatabaseDeletion();

    /**
     * Schema required
     * 
     * @return boolean whether this DBMS requires schema
     */
    public abstract boolean requiresSchema();

}

/////////////////////////////////////////////////////////////////////////////
//End of DBMSAdapter.java
/////////////////////////////////////////////////////////////////////////////
