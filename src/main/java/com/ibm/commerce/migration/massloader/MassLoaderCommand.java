package com.ibm.commerce.migration.massloader;

import com.ibm.commerce.migration.command.AbstractMigrationCommand;
import com.ibm.wca.MassLoader.MassLoad;

/**
 * This class loads the resulting data of export command into Web Sphere
 * Commerce Server.
 * This utility wraps the MassLoad loading API.
 */
public class MassLoaderCommand extends AbstractMassLoaderCommand{

    public static final String COPYRIGHT =
        "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	// Input File Name
	private static final String IN_FILE = "infile";
	// Commit Count
	private static final String COMMIT_COUNT = "commitcount";

	/**
	 * Executes the Mass Loader
	 *
	 * @return 0 on success, -1 on failure
	 * @throws Exception on failure
	 */
    public int execute() throws Exception {
        final String methodName = "execute";
		trace(ENTRY, methodName);
        try
        {
            // Initialize the command
            init("common");

            // Must run after init so the environment is loaded before the database and customizer
            // properties are read.
            initMassLoader();

            // Load data
            loadData();
        } catch ( Exception e )
        {
			// The exception message becomes the method name in the trace, so the line reads like
			// "Trace - <class>.<message>()".
			trace(TRACE, e.getMessage());
            trace(TRACE, e.toString());
            // Failures are reported through the return code, not rethrown, even though the method
            // declares Exception.
            return -1;
        }
		trace(EXIT, methodName);
		return 0;
	}

	/**
	 * This is the actual load step.
	 * The data is imported into the database using the mass loader.
	 */
	private void loadData() throws Exception
	{
		final String methodName = "loadData";
		trace(ENTRY, "loadData");

		// Arguments are passed as option/value pairs; the order of the pairs matters only insofar
		// as traceArray screens the element after "-dbpwd".
		String[] argsFinal = new String[] { OPTION_DB_NAME, iDBName,
		                                       OPTION_DB_USER, iDBUser,
		                                       OPTION_DB_PWD, iDBPassword,
		                                       OPTION_IN_FILE, getEnvironment().getProperty(IN_FILE, true),
		                                       OPTION_METHOD, PARAM_SQL_IMPORT_METHOD,
		                                       OPTION_DB_SCHEMA, iDBSchema,
		                                       OPTION_COMMIT_COUNT, getEnvironment().getProperty(COMMIT_COUNT)
		                                     };

		// Add a customizer to the loader arguments based on the database type.
		if ( isOracle() || isISeries() )
		{
			// Extends the argument array by exactly one option/value pair for the customizer.
			String[] argsCust = new String[argsFinal.length+2];
			for (int i=0; i < argsFinal.length; i++)
            {
                argsCust[i] = argsFinal[i];
            }
			argsCust[argsFinal.length]   = OPTION_CUSTOMIZER;
			// Oracle is checked first, so if both tests hold the Oracle customizer wins.
			if (isOracle())
	        {
	            argsCust[argsFinal.length+1] = istrOracleCustomizer;
	        }
			else if (isISeries())
	        {
	            // On iSeries only the mass load customizer is passed; the extract and ID
	            // resolution customizers are not used here.
	            argsCust[argsFinal.length+1] = istrISeriesMassLoadCustomizer;
	        }
			argsFinal = argsCust;
		}

		// The password is screened in the trace but passed unmasked to MassLoad.
		traceArray(TRACE, "loadData", argsFinal);
		MassLoad.main(argsFinal);
		trace(EXIT, "loadData");
	}

}
