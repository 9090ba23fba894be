/*
 * Creates and drops the payment framework's Oracle tables by running external scripts instead of
 * SQL statements. Both constructors set the same launcher command prefix and script names, and
 * parse the create script for the list of expected tables. Creation first runs the drop script,
 * then runs the create script and checks that the table count matches that list. Deletion runs the
 * drop script and expects no tables to remain. Both public operations call close() before
 * returning.
 */
package com.ibm.commerce.payments.configurator;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Properties;
import java.util.stream.Stream;

class OracleDBMS extends DBMSAdapter
{
    static String copyright()
    {
    	return "(c) Copyright Example Vendor 2003";
    }

    OracleDBMS(Properties properties) throws DatabaseConnectionFailedException
    {
        super(properties);
        Trace.entry("OracleDBMS", "OracleDBMS(properties)", Trace.MIDDLE);
        // Each command starts with these two paths, followed by database.hostname, user, password
        // and the script path, in that order.
        runScript = new String[] {scriptsDir + LAUNCH_SCRIPT, scriptsDir + EXECUTE_SCRIPT};
        createTablesScript = CREATE_TABLES_SCRIPT_FILE;
        dropTablesScript = DROP_TABLES_SCRIPT_FILE;
        // The size of this parsed list is the exact table count that creation must reach to count
        // as successful.
        tables = Scripter.processTableScript(scriptsDir + createTablesScript);
        Trace.exit("Oracle2DBMS", "ORacleDBMS(properties)", Trace.MIDDLE);
    }

    OracleDBMS(Connection conn, Properties properties) throws DatabaseConnectionFailedException
    {
        super(conn, properties);
        Trace.entry("OracleDBMS", "OracleDBMS(conn, properties)", Trace.MIDDLE);
        runScript = new String[] {scriptsDir + LAUNCH_SCRIPT, scriptsDir + EXECUTE_SCRIPT};
        createTablesScript = CREATE_TABLES_SCRIPT_FILE;
        dropTablesScript = DROP_TABLES_SCRIPT_FILE;
        tables = Scripter.processTableScript(scriptsDir + createTablesScript);
        Trace.exit("OracleDBMS", "OracleDBMS(conn, properties)", Trace.MIDDLE);
    }

    /**
     * Oracle support reports false for database creation, database deletion and schema use alike.
     */
    public boolean supportsDatabaseCreation()
    {
        return false;
    }

    public boolean supportsDatabaseDeletion()
    {
        return false;
    }

    public boolean requiresSchema()
    {
        return false;
    }

    public boolean createPMTablesScriptVersion()
    {
        Trace.entry("OracleDBMS", "createPMTablesScriptVersion", Trace.MIDDLE);
        try
        {
            boolean rc = true;
            String[] command = null;
            // Dropping first gives the create script an empty starting point; the result of the
            // drop is ignored here.
            internalDeletePMTablesScriptVersion();
            command = Stream.concat(Arrays.stream(runScript), Stream.of(database + "." + hostname, user, password, scriptsDir
                    + createTablesScript)).toArray(String[]::new);
            // Trace the command with the password masked.
            Trace.message(String.join(" ", runScript) + " " + database + "." + hostname + " " + user + " ******** " + scriptsDir
                    + createTablesScript, Trace.VERBOSE);
            Scripter.executeCommand(command);
            // Only an exact match passes: if the script names 12 tables and checkTables() finds
            // 11, the method returns false.
            if (checkTables() == tables.size())
                Trace.message("Tables created succesfully.", Trace.MIDDLE);
            else
            {
                Trace.error("Table creation failed.", Trace.BASIC);
                rc = false;
            }
            // If executeCommand or checkTables throws, this close() is skipped, but the finally
            // block still traces the exit.
            close();
            return rc;
        }
        finally
        {
            Trace.exit("OracleDBMS", "createPMTablesScriptVersion", Trace.MIDDLE);
        }
    }

    public boolean deletePMTablesScriptVersion()
    {
        Trace.entry("OracleDBMS", "deletePMTablesScriptVersion", Trace.MIDDLE);
        try
        {
            boolean rc = true;
            // The shared drop helper reports success or failure, and this method adds the tracing
            // and the close() call.
            if (internalDeletePMTablesScriptVersion())
                Trace.message("Tables deleted succesfully.", Trace.MIDDLE);
            else
            {
                Trace.error("Table deletion failed.", Trace.BASIC);
                rc = false;
            }
            close();
            return rc;
        }
        finally
        {
            Trace.exit("OracleDBMS", "deletePMTablesScriptVersion", Trace.MIDDLE);
        }
    }

    private boolean internalDeletePMTablesScriptVersion()
    {
        String[] command = Stream.concat(Arrays.stream(runScript), Stream.of(database + "." + hostname, user, password, scriptsDir
                + dropTablesScript)).toArray(String[]::new);
        // Trace the command with the password masked.
        Trace.message(String.join(" ", runScript) + " " + database + "." + hostname + " " + user + " ******** " + scriptsDir
                + dropTablesScript, Trace.VERBOSE);
        Scripter.executeCommand(command);
        // Deletion succeeds only when checkTables() reports zero remaining tables.
        if (checkTables() == 0)
            return true;
        else
            return false;
    }

    /**
     * Launcher and execute script paths set by both constructors and reused as the prefix of every
     * command.
     */
    private String[] runScript;

    private static final String CREATE_TABLES_SCRIPT_FILE = "createFrameworkTables.oracle";
    private static final String DROP_TABLES_SCRIPT_FILE = "dropFrameworkTables.oracle";
    private static final String LAUNCH_SCRIPT = "launchOracle.bat";
    private static final String EXECUTE_SCRIPT = "executeOracle.oracle";
}
