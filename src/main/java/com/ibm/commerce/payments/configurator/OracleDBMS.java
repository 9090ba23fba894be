package com.ibm.commerce.payments.configurator;

import java.sql.Connection;
import java.util.Properties;

class OracleDBMS extends DBMSAdapter
{
    static String copyright()
    {
    	return "(c) Copyright Example Vendor 2003";
    }

    OracleDBMS(Properties properties) throws DatabaseConnectionFailedException
    {
        super(properties);
        Trace.entry("OracleDBMS", "OracleDBMS(properties)", 2);
        runScript = scriptsDir + LAUNCH_SCRIPT + " " + scriptsDir + EXECUTE_SCRIPT + " ";
        createTablesScript = CREATE_TABLES_SCRIPT_FILE;
        dropTablesScript = DROP_TABLES_SCRIPT_FILE;
        tables = Scripter.processTableScript(scriptsDir + createTablesScript);
        Trace.exit("Oracle2DBMS", "ORacleDBMS(properties)", 2);
    }

    OracleDBMS(Connection conn, Properties properties) throws DatabaseConnectionFailedException
    {
        super(conn, properties);
        Trace.entry("OracleDBMS", "OracleDBMS(conn, properties)", 2);
        runScript = scriptsDir + LAUNCH_SCRIPT + " " + scriptsDir + EXECUTE_SCRIPT + " ";
        createTablesScript = CREATE_TABLES_SCRIPT_FILE;
        dropTablesScript = DROP_TABLES_SCRIPT_FILE;
        tables = Scripter.processTableScript(scriptsDir + createTablesScript);
        Trace.exit("OracleDBMS", "OracleDBMS(conn, properties)", 2);
    }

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
        Trace.entry("OracleDBMS", "createPMTablesScriptVersion", 2);
        try
        {
            boolean rc = true;
            String command = "";
            internalDeletePMTablesScriptVersion();
            command = runScript + database + "." + hostname + " " + user + " " + password + " " + scriptsDir
                    + createTablesScript;
            // Trace the command with the password masked.
            Trace.message(runScript + database + "." + hostname + " " + user + " ******** " + scriptsDir
                    + createTablesScript, 1);
            Scripter.executeCommand(command);
            if (checkTables() == tables.size())
                Trace.message("Tables created succesfully.", 2);
            else
            {
                Trace.error("Table creation failed.", 3);
                rc = false;
            }
            close();
            return rc;
        }
        finally
        {
            Trace.exit("OracleDBMS", "createPMTablesScriptVersion", 2);
        }
    }

    public boolean deletePMTablesScriptVersion()
    {
        Trace.entry("OracleDBMS", "deletePMTablesScriptVersion", 2);
        try
        {
            boolean rc = true;
            if (internalDeletePMTablesScriptVersion())
                Trace.message("Tables deleted succesfully.", 2);
            else
            {
                Trace.error("Table deletion failed.", 3);
                rc = false;
            }
            close();
            return rc;
        }
        finally
        {
            Trace.exit("OracleDBMS", "deletePMTablesScriptVersion", 2);
        }
    }

    private boolean internalDeletePMTablesScriptVersion()
    {
        String command = runScript + database + "." + hostname + " " + user + " " + password + " " + scriptsDir
                + dropTablesScript;
        // Trace the command with the password masked.
        Trace.message(runScript + database + "." + hostname + " " + user + " ******** " + scriptsDir
                + dropTablesScript, 1);
        Scripter.executeCommand(command);
        if (checkTables() == 0)
            return true;
        else
            return false;
    }

    private String runScript = "";

    private static final String CREATE_TABLES_SCRIPT_FILE = "createFrameworkTables.oracle";
    private static final String DROP_TABLES_SCRIPT_FILE = "dropFrameworkTables.oracle";
    private static final String LAUNCH_SCRIPT = "launchOracle.bat";
    private static final String EXECUTE_SCRIPT = "executeOracle.oracle";
}
