package com.ibm.commerce.foundation.dataimport.util;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.util.AllDBConnector;
import com.ibm.commerce.util.schema.SchemaSpec;

import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Provides a central location for the connection to be stored.
 */
public class DatabaseConnectionManager {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = DatabaseConnectionManager.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(DatabaseConnectionManager.class);

    private static final String PROP_DB_DRIVER_SUFFIX = "_DB_DRIVER";
    private static final String PROP_DB_URL_SUFFIX = "_DB_URL_PREFIX";

    private static final String PUNC_UNDERSCORE = "_";
    private static final String PUNC_COLON = ":";
    private static final String PUNC_SLASH = "/";

    private static final String END_OF_LINE = System.getProperty("line.separator");

    private static final String DB_TYPE_ORACLE = "oracle";
    private static final String DB_TYPE_DB2 = "DB2";
    private static final String DB_TYPE_DB2J = "DB2J";
    private static final String DB_TYPE_DB2400 = "DB2400";

    private static final String DB_JDBC_DRIVER_TYPE_TOOLBOX = "TOOLBOX";
    private static final String OS_400 = "OS400";

    // database connection properties ----------------------------------------------------------------------------------
    private static final String DB_USER = "dbUser";
    private static final String DB_PWD = "dbPassword";
    private static final String DB_TYPE = "dbType";
    private static final String DB_HOST = "dbHost";
    private static final String DB_SERVER_PORT = "dbServerPort";
    private static final String DB_NAME = "dbName";
    private static final String DB_JDBC_DRIVER_TYPE = "jdbcDriverType";
    private static final String DB_SCHEMA_NAME = "dbSchemaName";
    private static final String DB_JDBC_DRIVER_LOCATION = "jdbcDriverLocation";
    private static final String DB_URL = "dbURL";

    private static final String DB2_SET_SCHEMA_SQL = "set current schema ";
    private static final String ORACLE_SET_SCHEMA_SQL = "alter session set current_schema=";

    /**
     * Created eagerly, so every caller shares this one instance and its single cached connection.
     */
    private static DatabaseConnectionManager iInstance = new DatabaseConnectionManager();

    /**
     * Shared connection returned by getDatabaseConnection; it is reopened only when null or
     * closed, and closeConnection() resets it to null.
     */
    private Connection iConnection = null;

    /**
     * Set from the last getDatabaseConnection call; closeConnection() reads it to decide whether
     * the connection is closed or left open.
     */
    private boolean ibJ2SE = false;

    private static URLClassLoader iJDBCClassLoader = null;
    private static Driver iJDBCDriver = null;


    public static DatabaseConnectionManager getInstance() {
        return iInstance;
    }

    /**
     * Closes the given connection, ignoring any failure to close it.
     */
    private static void closeQuietly(Connection conn) {
        try {
            conn.close();
        } catch (SQLException ex) {
            DataImportHelper.printSQLException(ex);
        }
    }

    /**
     * Returns the shared database connection, opening it when none is open.
     */
    public Connection getDatabaseConnection(boolean bJ2SE, Map<String, String> dbProperties)
            throws DataImportSystemException {

        final String METHODNAME = "getDatabaseConnection(boolean, Map)"; //$NON-NLS-1$    

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.toString(bJ2SE) });

        // Overwritten on every call, even when the cached connection is reused, so a later
        // closeConnection() follows the mode of the most recent call.
        ibJ2SE = bJ2SE;

        try {

            // Reuse the cached connection unless it is missing or closed; the schema is set only
            // when a connection is opened, not on reuse.
            if (iConnection == null || iConnection.isClosed()) {
                if (bJ2SE)
                    iConnection = openConnection(dbProperties, ibJ2SE);
                else {
                    // Outside J2SE the connection comes from the application server's DataSource,
                    // and the properties supply only the schema name.
                    DataSource ds = BaseJDBCHelper.getDataSource();
                    iConnection = ds.getConnection();

                    // With no properties the pooled connection keeps whatever schema it already
                    // has.
                    if (null != dbProperties) { // WebSphere, WAS
                        // Only DB2 and Oracle are told apart here; any non-Oracle server gets the
                        // DB2 "set current schema" syntax.
                        String dbType = DB_TYPE_DB2;

                        if (BaseJDBCHelper.useOracle() || BaseJDBCHelper.useOracle9())
                            dbType = DB_TYPE_ORACLE;

                        String dbSchema = dbProperties.get(DB_SCHEMA_NAME); //$NON-NLS-1$
                        try {
                            setSchema(iConnection, dbSchema, dbType, ibJ2SE);
                        } catch (DataImportSystemException e) {
                            closeQuietly(iConnection);
                            iConnection = null;
                            throw e;
                        }
                    }
                }
            }
        } catch (NamingException e) {
            throw new DataImportSystemException("CWFDIH0003", new Object[] { e.getLocalizedMessage() },
                    CLASSNAME, METHODNAME, e);
        } catch (SQLException e) {
            throw new DataImportSystemException("CWFDIH0002", new Object[] { e.getLocalizedMessage() },
                    CLASSNAME, METHODNAME, e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

        return iConnection;
    }

    /**
     * open a connection to the database.
     *
     * @param dbProperties    map containing necessary database and schema (scope) information to open
     *                        and initialize a database connection.
     * @param isJ2SE           true if used by a command line tool or an ANT utility.
     * @return                an open connection to the database.
     * @throws DataImportSystemException
     *
     * @see AllDBConnector
     * @see BaseJDBCHelper
     */
    private Connection openConnection(Map<String, String> dbProperties, boolean isJ2SE)
    throws DataImportSystemException {

        final String METHODNAME = "openConnection(Map, boolean)";

        StringBuilder buf = new StringBuilder();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, isJ2SE);
        }

        // Stays null and is returned as null when dbProperties is null, because no connection is
        // attempted.
        Connection conn = null; // this method acquires the connection and returns it to the caller.

        //
        // 1 -- add the connection information into a properties object to be able to send it to AllDBConnector.
        //
        if (dbProperties != null) {

            AllDBConnector adbc = null; // DB2 connection helper
            Properties db = new Properties();

            String dbHost = dbProperties.get(DB_HOST);
            String dbServerPort = dbProperties.get(DB_SERVER_PORT);
            String dbName = dbProperties.get(DB_NAME);
            String dbSchema = dbProperties.get(DB_SCHEMA_NAME);
            String jdbcDrvType = SchemaSpec.uc(dbProperties.get(DB_JDBC_DRIVER_TYPE));
            String inputDbURL = dbProperties.get(DB_URL);
            String dbType = SchemaSpec.uc(dbProperties.get(DB_TYPE));
            String dbUser = dbProperties.get(DB_USER);
            String dbPassword = dbProperties.get(DB_PWD);

            // An explicit dbURL overrides host, port and name; they are then used only for
            // tracing.
            String payload = inputDbURL; // in most cases, use the specified value for a database URL.

            //--- classify the type of the RDBMS -----------------------------------------------------------------------

            boolean bISeriesToolbox = jdbcDrvType.equalsIgnoreCase(DB_JDBC_DRIVER_TYPE_TOOLBOX);
            // On an OS/400 host every database is treated as iSeries, whatever dbType says; this
            // also keeps bDB2 false there.
            boolean bISeries = DataImportHelper.isOS400()
                               || dbType.equalsIgnoreCase(DB_TYPE_DB2400);
            boolean bDB2 = !bISeries && !bISeriesToolbox && dbType.equalsIgnoreCase(DB_TYPE_DB2);
            boolean bOracle = dbType.equalsIgnoreCase(SchemaSpec.uc(DB_TYPE_ORACLE));
            //-- end of db classification ----------------------------------------------------------------------------

            // 2j. acquire a database connection using the param values
            //----------------------------------------------------------
            dbUser = (dbUser == null) ? "" : dbUser; //$NON-NLS-1$
            dbPassword = (dbPassword == null) ? "" : dbPassword; //$NON-NLS-1$
            db.setProperty("user", dbUser); //$NON-NLS-1$
            db.setProperty("password", dbPassword); //$NON-NLS-1$

            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                // The password is masked so the trace never records it.
                buf.append(DB_TYPE).append("=").append(dbType).append(";") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                   .append(DB_HOST).append("=").append(dbHost).append(";") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                   .append(DB_SERVER_PORT).append("=").append(dbServerPort).append(";") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                   .append(DB_NAME).append("=").append(dbName).append(";") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                   .append(DB_USER).append("=").append(dbUser).append(";") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                   .append(DB_PWD).append("=").append("********").append(";") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                   .append(DB_SCHEMA_NAME).append("=").append(dbSchema).append(";") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                   .append(DB_URL).append("=").append(inputDbURL); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, buf.toString());
                buf.setLength(0);
            }

            // Process the connection information to generate a new database URL (payload).
            //-----------------------------------------------------------------------------
            if (payload != null) { // the database URL is given: that takes the highest priority.

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            buf.append("using provided db URL to connect. dbURL: ") //$NON-NLS-1$
                            .append(inputDbURL)
                            .toString());
                    buf.setLength(0);
                }
            }
            else {
                // The toolbox driver takes the host as the connection spec and passes the database
                // name as a separate "database name" property.
                if (bISeriesToolbox) {
                    payload = dbHost;
                    db.put("database name", dbName); //$NON-NLS-1$
                }
                else if (bDB2 || bOracle) {
                    // For example, dbHost "h", dbServerPort "50000" and dbName "n" give the spec
                    // "h:50000/n".
                    buf.append(dbHost).append(PUNC_COLON).append(dbServerPort).append(PUNC_SLASH).append(dbName);
                    payload = buf.toString();
                    buf.setLength(0);
                }
                else   // All other rdbms
                    payload = dbName;
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        buf.append("Connection spec: [").append(payload).append("]").toString()); //$NON-NLS-1$
                buf.setLength(0);
            }

            // dbType is rewritten only after the classification above, so the flags still reflect
            // the configured type. The rewritten value, such as "OS400/TOOLBOX", is also what
            // setSchema receives, so it uses the DB2 syntax.
            if (bISeriesToolbox) {
                dbType = buf.append(OS_400).append(PUNC_SLASH).append(DB_JDBC_DRIVER_TYPE_TOOLBOX).toString();
                buf.setLength(0);
            }
            else if (bISeries) {
                dbType = OS_400;
            }

            // 3j. Acquire a connection to the database using the DB2 AllDBConnector
            //----------------------------------------------------------------------
            try {
                adbc = new AllDBConnector(null , null, payload, dbType, db);
                // The call either returns a connection or throws, so conn is non-null when
                // setSchema runs.
                conn = adbc.connectOrFail();

                if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            buf.append("Connection acquired; pre-connection diagnostics:") //$NON-NLS-1$
                            .append(END_OF_LINE)
                            .append(adbc.msgDiag())
                            .toString());
                    buf.setLength(0);
                }

                // 5j - set scope, initialize SQL environment
                //--------------------------------------------------------------------------
                setSchema(conn, dbSchema, dbType, isJ2SE);

            }
            catch (ClassNotFoundException e) {
                throw new DataImportSystemException("CWFDIH0006", //$NON-NLS-1$
                        new Object[] {
                    e.getMessage() },
                    CLASSNAME, METHODNAME, e);
            }
            catch (SQLException e) {
                throw new DataImportSystemException("CWFDIH0007", //$NON-NLS-1$
                        new Object[] {
                    payload.toString(), e.getLocalizedMessage() },
                    CLASSNAME, METHODNAME, e);
            }
            finally {
                // Releases the connector on success and on failure; the Connection it returned
                // stays open and belongs to the caller.
                if (adbc != null)
                    adbc.done();
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return conn;
    }

    /**
     * Closes the database connection.
     */
    public void closeConnection() {

        final String METHODNAME = "closeConnection()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        if (iConnection != null)
            try {
                // don't close database connection for Application Server runtime
                if (ibJ2SE && !iConnection.isClosed())
                    iConnection.close();
            } catch (SQLException ex) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "exception when closing the database connection.");
                }
            } finally {
                // Cleared even if close failed, so the next getDatabaseConnection opens a fresh
                // connection.
                iConnection = null;
            }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }


    /*
     * Restores the base schema on the given connection and closes it when running as a J2SE tool.
     */
    public static void closeConnection(Connection conn, String baseSchemaName, Map databaseProperties, boolean isJ2SE) {

        final String METHODNAME = "closeConnection(String, Map)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { baseSchemaName });

        String dbType = null;

        if (isJ2SE) {
            // In J2SE mode databaseProperties must not be null. A missing dbType skips the schema
            // restore but the connection is still closed.
            Object oDBType = databaseProperties.get(DB_TYPE); //$NON-NLS-1$

            if (oDBType != null)
                dbType = String.valueOf(oDBType).toUpperCase();   
        } 
        else { // WebSphere, WAS
            DataSource ds = null;

            try {
                dbType = DB_TYPE_DB2; 
                ds = BaseJDBCHelper.getDataSource();

                if (BaseJDBCHelper.useOracle() || BaseJDBCHelper.useOracle9())
                    dbType = DB_TYPE_ORACLE;
            } catch (NamingException e) {
                throw new DataImportSystemException("CWFDIH0003",
                        new Object[] { e.getLocalizedMessage() }, //$NON-NLS-1$
                        CLASSNAME, METHODNAME, e);
            }
        }

        // The schema is restored before the close, so a pooled connection is returned to the pool
        // with the base schema in force.
        if (dbType != null && baseSchemaName != null) {
            //----------------------------------------------------------------------------------------
            // restore scope to the base schema.
            // use the database type to specify the SQL statement (use the proper SQL dialect).
            //----------------------------------------------------------------------------------------
            setSchema(conn, baseSchemaName, dbType, isJ2SE);
        }

        try {
            // Only J2SE connections are closed; server connections stay open for the pool.
            if (conn != null && !conn.isClosed() && isJ2SE) {
                conn.close();
            }
        } catch (SQLException ex) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "exception when closing the database connection.");
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    //
    // schema management - simple scope settings for either Oracle or DB2.
    //------------------------------------------------------------------------------------
    /**
     * Set database scope; aka database scheme of operation -- for  both {@link #DB_TYPE_ORACLE} and
     * {@link #DB_TYPE_DB2}.
     *
     * @param conn      the database connection (with a transaction)
     * @param dbSchema  name of the scheme (database scope)
     * @param dbType    the database type, selects the SQL dialect
     * @param isJ2SE     true if the tool is executed from the command line or an ANT script.
     *
     * @throws DataImportSystemException wraps the underlying SQLException
     */
    private static void setSchema(Connection conn, String dbSchema, String dbType, boolean isJ2SE)
    throws DataImportSystemException {

        final String METHODNAME = "setSchema(Connection, String, String, boolean)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { conn, dbSchema, dbType, Boolean.valueOf(isJ2SE) });

        if (dbSchema != null && dbType != null) {
            // The name is upper-cased and concatenated into the statement text, not bound as a
            // parameter. For example, "myschema" on DB2 gives "set current schema MYSCHEMA".
            dbSchema = dbSchema.toUpperCase();

            String sql = null;

            // Any type other than Oracle, including "DB2J", "DB2400" and "OS400", uses the DB2
            // statement.
            if (dbType.equalsIgnoreCase(DB_TYPE_ORACLE)) {
                sql = new StringBuilder(ORACLE_SET_SCHEMA_SQL).append(dbSchema).toString();
            }
            else {
                sql = new StringBuilder(DB2_SET_SCHEMA_SQL).append(dbSchema).toString();
            }

            try {
                execute(conn, sql, isJ2SE);
            } catch (DataImportSystemException e) {
                // Oracle failures are reported as a bad schema name with that name attached; other
                // databases rethrow the generic SQL error unchanged.
                if (dbType.equalsIgnoreCase(DB_TYPE_ORACLE)) {
                    throw new DataImportSystemException("_ERR_DB_SCHEMA_NAME",
                            new Object[] { dbSchema }, CLASSNAME, METHODNAME, e);
                }
                else
                    throw e;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    /**
     * execute an SQL statement using a database connection. Closes the statement when done, regardless.
     * Does not log the SQL Exception if we fail to close the statement.
     *
     * @param conn     database connection
     * @param sql          SQL statement
     * @param isJ2SE     true if the tool is executed from the command line or an ANT script.
     *
     * @throws DataImportSystemException wraps a SQL Exception.
     */
    private static void execute(Connection conn, String sql, boolean isJ2SE) throws DataImportSystemException {

        final String METHODNAME = "execute(Connection, String, boolean)";	//$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { conn, sql, Boolean.valueOf(isJ2SE) });

        Statement sqlStatement = null;

        try {
            sqlStatement = conn.createStatement();
            sqlStatement.execute(sql);

            // Only J2SE mode commits here; in the server the statement remains part of the
            // caller's transaction.
            if (isJ2SE)
                conn.commit();
        }
        catch (SQLException e) {
            throw new DataImportSystemException("CWFDIH0002", new Object[] { e.getLocalizedMessage() },
                                                CLASSNAME, METHODNAME, e);
        }
        finally {
            try {
                if (sqlStatement != null) {
                    sqlStatement.close();
                }
            } catch (SQLException ex) {
                // A failure to close the statement is printed and swallowed, so it never hides the
                // outcome of the execute.
                DataImportHelper.printSQLException(ex);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Returns a NEW Database Connection.
     * Same as {@link #getDatabaseConnection(boolean, Map)}, but always creates a new instance
     * of a database connection ({@link Connection}) object instead of reusing the shared one.
     *
     * @param bJ2SE
     * @param dbProperties
     * @return
     * @throws DataImportSystemException
     *
     * @see #getDatabaseConnection(boolean, Map)
     */
    public static Connection getNewDatabaseConnection(final boolean bJ2SE,
                                                      final Map<String, String> dbProperties)
    throws DataImportSystemException {

        final String METHODNAME =
            "getNewDatabaseConnection(final boolean bJ2SE, final Map<String, String> dbProperties)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                    METHODNAME,
                    new Object[] { Boolean.toString(bJ2SE) });
        }

        // the logic of this method reproduces the logic of getDatabaseConnection.
        // the difference is that we always need to create a new connection irrespective
        // of any existing connection.
        //--------------------------------------------------------------------------------
        Connection conn = null;

        // Unlike getDatabaseConnection, neither the shared iConnection nor ibJ2SE is read or
        // written here. The caller owns the returned connection and must close it.
        if (bJ2SE)
            conn = DatabaseConnectionManager.getInstance().openConnection(dbProperties, bJ2SE);
        else {  // WebSphere, WAS

            try {
                DataSource ds = BaseJDBCHelper.getDataSource();
                conn = ds.getConnection();

                if (null != dbProperties) { // WebSphere, WAS
                    String dbType = DB_TYPE_DB2;

                    if (BaseJDBCHelper.useOracle() || BaseJDBCHelper.useOracle9()) {
                        dbType = DB_TYPE_ORACLE;
                    }

                    String dbSchema = dbProperties.get(DB_SCHEMA_NAME);
                    try {
                        setSchema(conn, dbSchema, dbType, bJ2SE);
                    } catch (DataImportSystemException e) {
                        closeQuietly(conn);
                        throw e;
                    }
                }
            } catch (NamingException e) {
                throw new DataImportSystemException("CWFDIH0003", new Object[] { e.getLocalizedMessage() },
                        CLASSNAME, METHODNAME, e);
            } catch (SQLException e) {
                throw new DataImportSystemException("CWFDIH0002", new Object[] { e.getLocalizedMessage() },
                        CLASSNAME, METHODNAME, e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

        return conn;
    }

}
