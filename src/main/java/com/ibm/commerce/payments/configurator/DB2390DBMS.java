package com.ibm.commerce.payments.configurator;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Properties;
import java.util.stream.Stream;

/**
 * This class provides database access for DB2 on OS/390
 **/

class DB2390DBMS
			extends DBMSAdapter
{
	static String copyright() {
		return "(c) Copyright IBM Corporation 2003";
	}
    /**
     * Constructs a database access object designed to operate using
     * DB2 for the database named in the properties values
     * 
     * @param properties - the db.properties data.
     **/
	DB2390DBMS(Properties properties)
		throws DatabaseConnectionFailedException
	{
		super(properties);
		Trace.entry("DB2390DBMS", "DB2390DBMS(properties)", Trace.MIDDLE);


		// Only XP, NT and 2000 take the launcher plus batch form. Every other OS name, including
		// the Windows 2003 and unknown-Windows values, uses the shell script.
		if ( OS_NAME.equals(ConfiguratorConstants.WINXP) ||
				OS_NAME.equals(ConfiguratorConstants.NT) || OS_NAME.equals(ConfiguratorConstants.WIN2000) )
		{
			// On Windows, the launch script is given the execute script as its first argument, and
			// both are located under scriptsDir.
			runScript = new String[] {scriptsDir + LAUNCH_SCRIPT_NT, scriptsDir + EXECUTE_SCRIPT_NT};
		}
		else 
		{
			runScript = new String[] {scriptsDir + EXECUTE_SCRIPT_UNIX};
		}

		createTablesScript = CREATE_TABLES_SCRIPT_FILE;
		dropTablesScript = DROP_TABLES_SCRIPT_FILE;

		// Read the table names from the createTables script file.
		tables = Scripter.processTableScript(scriptsDir + createTablesScript);
		
		Trace.exit("DB2390DBMS", "DB2390DBMS", Trace.MIDDLE);
	}

	/**
     * Constructs a database access object designed to operate using
     * DB2 given the JDBC connection to the database named in the properties values
     * 
     * @param conn - a JDBC connection to the database
     * @param properties - the db.properties data.
     **/
	DB2390DBMS(Connection conn, Properties properties)
		throws DatabaseConnectionFailedException
	{
		super(conn, properties);
		Trace.entry("DB2390DBMS", "DB2390DBMS(conn, properties)", Trace.MIDDLE);

		if ( OS_NAME.equals(ConfiguratorConstants.WINXP) ||
				OS_NAME.equals(ConfiguratorConstants.NT) || OS_NAME.equals(ConfiguratorConstants.WIN2000) )
		{
			runScript = new String[] {scriptsDir + LAUNCH_SCRIPT_NT, scriptsDir + EXECUTE_SCRIPT_NT};
		}
		else 
		{
			runScript = new String[] {scriptsDir + EXECUTE_SCRIPT_UNIX};
		}

		createTablesScript = CREATE_TABLES_SCRIPT_FILE;
		dropTablesScript = DROP_TABLES_SCRIPT_FILE;

		// Read the table names from the createTables script file.
		tables = Scripter.processTableScript(scriptsDir + createTablesScript);
		
		// The trace tag here differs from the one used at entry.
		Trace.exit("DB2D390BMS", "DB2390DBMS", Trace.MIDDLE);
	}	
	// end constructor


	///////////////////////////////////////////
	//       Public methods.
	///////////////////////////////////////////

	/**
	 * Does the database system support database creation?
	 *
	 * @return true if database creation is supported.
	 **/
	public boolean supportsDatabaseCreation()
	{
		return true;
	} // end supportsDatabaseCreation

	/**
	 * Does the database system support database deletion?
	 *
	 * @return true if database deletion is supported.
	 **/
	public boolean supportsDatabaseDeletion()
	{
		return true;
	} // end supportsDatabaseDeletion
	
	/**
	 * Does the database system require schemas to be supported?
	 *
	 * @return true if schema is required
	 **/
	public boolean requiresSchema()
	{
		return false;
	} // end requiresSchema

	/**
	 * Create payments table from internal scripts
	 *
	 * @return boolean return code, true if successful
	 */
	public boolean createPMTablesScriptVersion()
	{
		Trace.entry("DB2390DBMS", "createPMTablesScriptVersion", Trace.MIDDLE);

		boolean rc = false;

		// It is possible Payment tables already exist.  If so, delete them before
		// attempting to create them.
		internalDeletePMTablesScriptVersion();

		// The database name, user and password are passed on the command line, each value one
		// argument.
		String[] command = Stream.concat(Arrays.stream(runScript),
							Stream.of(database, user, password, scriptsDir + createTablesScript)).toArray(String[]::new);
		Scripter.executeCommand(command);

		// Check out if all the creates succeeded.
		// A programming error could result in tables not been created.  This check
		// just makes sure you have 'tables' entries in the catalog (approx).

		if (checkTables() == tables.size()) {
			rc = true;
			Trace.message("Tables created succesfully.", Trace.MIDDLE);
		} else {
			Trace.error("Table creation failed.", Trace.BASIC);
		}

		Trace.exit("DB2390DBMS", "createPMTablesScriptVersion", Trace.MIDDLE);
		return rc;
	}

	/**
	 * Delete payments table from internal scripts
	 *
	 * @return boolean return code, true if successful
	 */
	public boolean deletePMTablesScriptVersion()
	{
		Trace.entry("DB2390DBMS", "deletePMTablesScriptVersion", Trace.MIDDLE);

		boolean success = false;

		if (internalDeletePMTablesScriptVersion()) {
			success = true;
			Trace.message("Tables deleted succesfully.", Trace.MIDDLE);	
		} else {
			Trace.error("Table deletion failed.", Trace.BASIC);
		}
		
		Trace.exit("DB2390DBMS", "deletePMTablesScriptVersion", Trace.MIDDLE);
		return success;
	}  

   
	/**
	 * Runs the drop script, and reports success only when the table check finds no tables left.
	 */
	private boolean internalDeletePMTablesScriptVersion()
	{
		String[] command = Stream.concat(Arrays.stream(runScript),
							Stream.of(database, user, password, scriptsDir + dropTablesScript)).toArray(String[]::new);
		Scripter.executeCommand(command);

        // Check out if all the tables are deleted.
        if (checkTables() == 0)
            return true;
		else
			return false;
	}

   
	///////////////////////////////////
	//        Private data
	///////////////////////////////////
    private String[] runScript;

	private static final String LAUNCH_SCRIPT_NT =  "launchDb2.bat"; 
	private static final String EXECUTE_SCRIPT_NT =  "executeDb2.bat";
	private static final String EXECUTE_SCRIPT_UNIX = "executeDb2.sh";
	private static final String CREATE_TABLES_SCRIPT_FILE = "createFrameworkTables.db2.390";
	private static final String DROP_TABLES_SCRIPT_FILE = "dropFrameworkTables.db2.390";
}
