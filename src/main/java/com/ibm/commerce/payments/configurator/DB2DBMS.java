package com.ibm.commerce.payments.configurator;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Properties;
import java.util.stream.Stream;

/** 
 * Part of the Payment Manager database configuration API.
 * 
 * <ul>
 * <li>This class abstracts the IBM DB2 database system (single and MVS
 * versions) for Payment Manager
 * <li>This class follows the {@link IDBMS} interface contract
 * </ul>
 */
class DB2DBMS extends DBMSAdapter
{

  /**
* Returns the copyright statement for the class
* 
* @return String The copyright text
*/
 static String copyright() {
        return "(c) Copyright Sample Vendor 2003";
    }

    private String[] runScript;

    private static final String LAUNCH_SCRIPT_NT = "launchDb2.bat";

    private static final String EXECUTE_SCRIPT_NT = "executeDb2.bat";

    private static final String EXECUTE_SCRIPT_UNIX = "executeDb2.sh";

    private static final String CREATE_TABLES_SCRIPT_FILE = "createFrameworkTables.db2";

    private static final String DROP_TABLES_SCRIPT_FILE = "dropFrameworkTables.db2";

    /**
     * DBMS Constructor
     * 
     * @param properties
     *            Properties from the configuration file
     */
    DB2DBMS(Properties properties)
            throws DatabaseConnectionFailedException
    {
        super(properties);

        Trace.entry("DB2DBMS", "DB2DBMS(properties)", Trace.MIDDLE);

        // run the database scripts
        if (OS_NAME.equals("Windows XP")
                || OS_NAME.equals("Windows NT")
                || OS_NAME.equals("Windows 2000")
                || OS_NAME.equals("Windows 2000 (unknown)")
                || OS_NAME.equals("Windows 2003")) {
            // On the listed Windows names the command is the launch script followed by the execute
            // script, each a full path under scriptsDir; the callers add the arguments. Any other
            // OS name, including newer Windows releases, falls through to the shell script branch.
            this.runScript = new String[] {this.scriptsDir + LAUNCH_SCRIPT_NT,
                    this.scriptsDir + EXECUTE_SCRIPT_NT};
        }
        else {
            this.runScript = new String[] {this.scriptsDir + EXECUTE_SCRIPT_UNIX};
        }
        // which table scripts would we use
        this.createTablesScript = CREATE_TABLES_SCRIPT_FILE;
        // These file names are resolved against scriptsDir; scriptsDir must therefore end with a
        // path separator, since no separator is inserted between them.
        this.dropTablesScript = DROP_TABLES_SCRIPT_FILE;
        // Obtain the list of table names
        this.tables = Scripter.processTableScript(new StringBuffer(String.valueOf(
                this.scriptsDir)).append(this.createTablesScript).toString());

        // The table list comes from parsing the create script, so checkTables later counts against
        // exactly the tables that script defines. With an empty list, every check passes with a
        // count of zero.
        Trace.exit("DB2DBMS", "DB2DBMS", Trace.MIDDLE);
    }

    /**
     * DBMS Constructor
     * 
     * @param conn Connection to the configuration database
     * @param properties Payment Manager configuration properties
     */
    DB2DBMS(Connection conn, Properties properties)
            throws DatabaseConnectionFailedException
    {
        super(conn, properties);

        Trace.entry("DB2DBMS", "DB2DBMS(conn, properties)", Trace.MIDDLE);

        // run the database scripts
        if (OS_NAME.equals("Windows XP")
                || OS_NAME.equals("Windows NT")
                || OS_NAME.equals("Windows 2000")
                || OS_NAME.equals("Windows 2000 (unknown)")
                || OS_NAME.equals("Windows 2003")) {
            // Same command layout as the properties-only constructor; the two constructors differ
            // only in how the base class obtains its connection.
            this.runScript = new String[] {this.scriptsDir + LAUNCH_SCRIPT_NT,
                    this.scriptsDir + EXECUTE_SCRIPT_NT};
        }
        else {
            this.runScript = new String[] {this.scriptsDir + EXECUTE_SCRIPT_UNIX};
        }
        // which table scripts would we use
        this.createTablesScript = CREATE_TABLES_SCRIPT_FILE;
        this.dropTablesScript = DROP_TABLES_SCRIPT_FILE;
        // Obtain the list of table names
        this.tables = Scripter.processTableScript(new StringBuffer(String.valueOf(
                this.scriptsDir)).append(this.createTablesScript).toString());

        // tables is set here, after super() returns, so the base constructor must not call
        // checkTables, because tables is still null at that point.
        Trace.exit("DB2DBMS", "DB2DBMS", Trace.MIDDLE);
    }

    /**
     * Database creation, from IDBMS
     * 
     * @return boolean whether this DBMS supports database creation
     */
    public boolean supportsDatabaseCreation()
    {
        return true;
    }

    /**
     * Database deletion, from IDBMS
     * 
     * @return boolean whether this DBMS supports database deletion
     */
    public boolean supportsDatabaseDeletion()
    {
        return true;
    }

    /**
     * Schema required
     * 
     * @return boolean whether this DBMS requires schema
     */
    public boolean requiresSchema()
    {
        return false;
    }

    /**
     * Create all tables required by Payment Manager method, using scripts
     * 
     * @return boolean whether creation was successful
     */
    public boolean createPMTablesScriptVersion()
    {
        Trace.entry("DB2DBMS", "createPMTablesScriptVersion", Trace.MIDDLE);

        boolean rc = false;

        // Dropping first lets creation start from an empty schema; the drop result is ignored, so
        // a failed drop only shows up later in the table count.
        internalDeletePMTablesScriptVersion();

        // Construct the script command, each value one argument
        String[] command = Stream.concat(Arrays.stream(this.runScript), Stream.of(this.database,
                this.user, this.password, this.scriptsDir + this.createTablesScript)).toArray(String[]::new);

        // Run the script
        Scripter.executeCommand(command);

        // Check that all tables were created
        if (this.checkTables() == this.tables.size()) {
            // Success means every table named in the create script can be queried afterwards;
            // script output and exit status are not examined.
            rc = true;
            Trace.message("Tables created succesfully.", Trace.MIDDLE);
        }
        else {
            Trace.error("Table creation failed.", Trace.BASIC);
        }

        Trace.exit("DB2DBMS", "createPMTablesScriptVersion", Trace.MIDDLE);

        return rc;
    }

    /**
     * Delete all tables required by Payment Manager, use scripts
     * 
     * @return boolean whether deletion was successful
     */
    public boolean deletePMTablesScriptVersion()
    {
        Trace.entry("DB2DBMS", "deletePMTablesScriptVersion", Trace.MIDDLE);

        boolean success = false;

        // Success is judged only by a follow-up query count of zero, not by anything the script
        // reports.
        if (internalDeletePMTablesScriptVersion()) {
            success = true;
            Trace.message("Tables deleted succesfully.", Trace.MIDDLE);
        }
        else {
            Trace.error("Table deletion failed.", Trace.BASIC);
        }

        Trace.exit("DB2DBMS", "deletePMTablesScriptVersion", Trace.MIDDLE);

        return success;
    }

    /**
     * Build and run the drop script command
     * 
     * @return boolean whether deletion was successful
     */
    private boolean internalDeletePMTablesScriptVersion()
    {
        // Construct the script command, each value one argument
        String[] command = Stream.concat(Arrays.stream(this.runScript), Stream.of(this.database,
                this.user, this.password, this.scriptsDir + this.dropTablesScript)).toArray(String[]::new);

        // Run the script
        Scripter.executeCommand(command);

        // Check that no tables remain
        if (this.checkTables() == 0) {
            // Zero means none of the expected tables can be queried any more. If the query
            // statement itself is unusable, every check also fails and this still returns true.
            return true;
        }
        return false;
    }

}

/////////////////////////////////////////////////////////////////////////////
//End of DB2DBMS.java
/////////////////////////////////////////////////////////////////////////////
