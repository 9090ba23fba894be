package com.ibm.commerce.migration.massloader;

import com.ibm.commerce.migration.command.AbstractMigrationCommand;
import com.ibm.commerce.migration.util.Environment;

/**
 * AbstractMassLoaderCommand is the abstract base class for commands that
 * run the MassLoad utility. It extends the AbstractMigrationCommand class.
 */
public abstract class AbstractMassLoaderCommand extends AbstractMigrationCommand {

    public static final String COPYRIGHT =
        "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

    // Web Sphere Commerce Environment
    protected static Environment iEnv = null;
    // Database Name
    protected static String iDBName   = null;
    // Database User id
    protected static String iDBUser   = null;
    // Database User password
    protected static String iDBPassword = null;
    // Database Schema Name
    protected static String iDBSchema = null;

    // Customizer name for Oracle
    protected static String istrOracleCustomizer    = null;
    // Extract customizer name for product definition import for iSeries
    protected static String istrISeriesExtractCustomizer  = null;
    // Mass Loader Customizer name for product definition import for iSeries
    protected static String istrISeriesMassLoadCustomizer = null;
    // ID Resolution Customizer name for product definition import for iSeries
    protected static String istrISeriesIDResolveCustomizer = null;

    // Customizer name property
    private static final String CUSTOMIZER_PROPERTY = "customizer";

    // Extract customizer name property for product definition import for iSeries
    private static final String ISERIES_EXTRACT_CUSTOMIZER_PROPERTY  =
        "ExtractCustomizer";
    // Mass Loader Customizer name property for product definition import for iSeries
    private static final String ISERIES_MASSLOAD_CUSTOMIZER_PROPERTY =
        "MassLoadCustomizer";
    // ID Resolution Customizer name property for product definition import for iSeries
    private static final String ISERIES_ID_RESOLVE_CUSTOMIZER_PROPERTY =
        "IDResolveCustomizer";

    // Option indicating FROM file name
    protected static final String OPTION_IN_FILE		 = "-infile";
    // Option indicating Product Definition TRANSFORMATION file name
    protected static final String OPTION_TRANSFORM_FILE  = "-transform";
    // Option indicating TO file name
    protected static final String OPTION_OUT_FILE		 = "-outfile";
    // Option indicating Database name
    protected static final String OPTION_DB_NAME		 = "-dbname";
    // Option indicating Database user
    protected static final String OPTION_DB_USER 		 = "-dbuser";
    // Option indicating Database user password
    protected static final String OPTION_DB_PWD			 = "-dbpwd";
    // Option indicating Database schema
    protected static final String OPTION_DB_SCHEMA		 = "-schemaname";
    // Option indicating method
    protected static final String OPTION_METHOD			 = "-method";
    // Option indicating properties file
    protected static final String OPTION_PROPERTY_FILE   = "-propfile";
    // Option indicating filter file
    protected static final String OPTION_FILTER 	  	 = "-filter";
    // Option indicating customizer name
    protected static final String OPTION_CUSTOMIZER 	 = "-customizer";
    // Option indicating commit limit
    protected static final String OPTION_COMMIT_COUNT 	 = "-commitcount";

    // Parameter indicating mixed import type
    protected static final String PARAM_MIXED_METHOD 	 = "mixed";
    // Parameter indicating sqlimport type
    protected static final String PARAM_SQL_IMPORT_METHOD = "sqlimport";

    // Partial trace level texts
    protected static final String ENTRY = "Entry - ";
    protected static final String EXIT  = "Exit - ";
    protected static final String TRACE = "Trace - ";

    // Delimiter used to build method name for trace
    private static final String DOT		   = ".";
    // Delimiter used to build method name for trace
    private static final String BRACKETS   = "()";
    // The string used to screen password values when tracing command lines
    private static final String PWD_SCREEN = "*** ";

    /**
     * This method logs debug information
     * @param astrHeader "Entry - " or "Exit - " or "Trace - "
     * @param astrMethodName
     */
    protected void trace(String astrHeader, String astrMethodName)
    {
       // Delegates with a null body so only the header, class and method name are logged.
       trace(astrHeader, astrMethodName, null);
    }
    
    /**
     * Appends an optional body directly after the "()" with no separator, so callers supply any
     * spacing they need.
     */
    private void trace(String astrHeader, String astrMethodName, String astrBody)
    {
        // String.valueOf turns a null header into the text "null" instead of throwing.
        String strMessage = new StringBuffer(String.valueOf(astrHeader)).
            append(this.getClass().getName()).
            append(DOT).
            append(astrMethodName).
            append(BRACKETS).toString();

        // A null body leaves the message as header, class name and method name only.
        if (astrBody != null)
        {
            strMessage = strMessage.concat(astrBody);
        }

	getLogger().writeInfo(strMessage);
    }

	/**
	 * This method is intended to initialize information commonly used
	 * by the mass loader related methods. Initialization tasks include:
	 * - retreive environmental information
	 * - determine the customizer used for import based on the database type
	 */
    protected void initMassLoader()
    {
		// The same method name is used for the entry and exit trace so the two lines can be
		// matched in the log.
		final String methodName = "initMassLoader";
		trace(ENTRY, methodName);
        // Get the system settings
        iEnv = getEnvironment();

		// Set the customizer based on the database type
        if (isOracle())
        {
            // Only the Oracle customizer is read here; on iSeries three separate customizers are
            // read instead, and on other databases none are set.
            istrOracleCustomizer = iEnv.getProperty(CUSTOMIZER_PROPERTY);
        }
        else if (isISeries())
        {
            istrISeriesExtractCustomizer =
                iEnv.getProperty(ISERIES_EXTRACT_CUSTOMIZER_PROPERTY);
            istrISeriesMassLoadCustomizer =
                iEnv.getProperty(ISERIES_MASSLOAD_CUSTOMIZER_PROPERTY);
            istrISeriesIDResolveCustomizer =
                iEnv.getProperty(ISERIES_ID_RESOLVE_CUSTOMIZER_PROPERTY);
        }

        // Get the Database information
        iDBName     = iEnv.getProperty("DatabaseName");
        // The database settings are static, so every mass loader command in the process shares the
        // values from the most recent call.
        iDBUser     = iEnv.getProperty("DatabaseUserID");
        // The password is held in clear text; traceArray screens it when the command line is
        // traced.
        iDBPassword = iEnv.getProperty("DatabaseUserPassword");

        // Get Schema
        iDBSchema = iEnv.getProperty("SchemaName");
        // The exit trace is skipped if any property lookup above throws.
        trace(EXIT, methodName);
	}

    /**
     * Traces an array of strings. This applies for String[] args arrays.
     * @param astrHeader "Entry - " or "Exit - " or "Trace - "
     * @param astrMethodName
     * @param astrArray String[] containing the command line
     * 		  (this is what the args array of the main method is).
     */
    protected void traceArray(String astrHeader, String astrMethodName, String[] astrArray)
    {
        // We get handed the command line but we want to be sure to screen
        // the password before we trace it if a -dbpwd parameter is there

		StringBuffer strArray = new StringBuffer();
        // Stays null for the first element, so element 0 is never treated as a password value.
        String strPrevValue = null;

		// A null array throws here; an empty array traces only the header and method name.
		for (int i=0; i < astrArray.length; i++)
        {
            // For the first parameter there is no previous value,
            // otherwise, get the real previous value
            if ( i > 0 )
            {  // Not the first
				strPrevValue = astrArray[i-1];
			}

            // Screens the value that follows "-dbpwd", e.g. {"-dbpwd","secret"} traces as "-dbpwd
            // *** ". The screen text carries its own trailing space, so no separator is appended
            // here.
            if ( OPTION_DB_PWD.equals(strPrevValue) )
            {
                strArray.append(PWD_SCREEN);
            } else
            {
				strArray.append(astrArray[i]);
		        strArray.append(" ");
            }
		}

        trace(astrHeader, astrMethodName, strArray.toString());
    }
}
