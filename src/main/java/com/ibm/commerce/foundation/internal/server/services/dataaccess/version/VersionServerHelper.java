package com.ibm.commerce.foundation.internal.server.services.dataaccess.version;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper methods for data access under versioning.
 */
public class VersionServerHelper {

	private static final String COPYRIGHT ="(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = VersionServerHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(VersionServerHelper.class);
	private static final String VERSION_SQL_GENERATOR_INTERFACE = VersionSQLGeneratorCmd.class.getName();
	
	/**
	 * Name of the parameter that carries the requested version.
	 */
	public static final String VERSION_CONTEXT_PARAM = "versionId";
	
	private VersionServerHelper() {
		// Do Nothing
	}
	
	/**
	 * Check if versioning is currently active. This is done by checking if 
	 * a requested version exists and is not empty.
	 * 
	 * @return boolean
	 */
	public static boolean isRunningUnderVersioning() {
		
		final String METHODNAME = "isRunningUnderVersioning()";
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        boolean runningUnderVersioning = false;
        // An empty version string counts the same as no version at all.
        if (getRequestedVersion() != null && !getRequestedVersion().isEmpty()) {
        	runningUnderVersioning = true;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME,METHODNAME,runningUnderVersioning);
        }
        
        return runningUnderVersioning;
		
	}
	
	/**
	 *  Get the version requested in the current execution context.
	 * 
	 * @return String
	 */
	public static String getRequestedVersion() {
		
		final String METHODNAME = "getRequestedVersion()";
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        String requestedVersion = ExecutionContext.getInstance().getRequestedVersion();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME,METHODNAME,requestedVersion);
        }
        
        return requestedVersion;
	}
	
	/**
	 * Generates the SQL statement to use for the requested version. The 
	 * input SQL statement and base table are passed, together with the 
	 * requested version, to the version SQL generator command; if no such 
	 * command is available the input statement is returned unchanged.
	 * 
	 * @param sqlStatement
	 * @param baseTable
	 * @return versionSQLStatement String
	 */
	public static String generateVersionSQL(String sqlStatement, String baseTable) {
		
		final String METHODNAME = "generateVersionSQL()";
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	Object[] param = {sqlStatement, baseTable};
        	LOGGER.entering(CLASSNAME, METHODNAME,param);
        }

        // This starts as the input so that the statement passes through unchanged when no command
        // is created.
        String versionSQLStatement = sqlStatement;
        
		CommandKey commandKey = new GenericCommandKeyImpl(VERSION_SQL_GENERATOR_INTERFACE);
		
		try {
			// The generator is looked up by its interface name; a null result means no generator
			// is registered, and the input statement is returned unchanged.
			VersionSQLGeneratorCmd command = (VersionSQLGeneratorCmd)CommandFactory.getInstance().createCommand(commandKey);
			
			if (command != null) {
				// All three inputs must be set before execute, since the command builds its SQL
				// from them.
				command.setVersionIdentifier(getRequestedVersion());
				command.setSqlStatement(sqlStatement);
				command.setBaseTable(baseTable);
				command.execute();
				
				//update SQL Statement
				versionSQLStatement = command.getVersionSQL();
			}
			
		} catch (Exception e) {

			// Every failure is logged at warning level before it is rethrown, so the stack trace
			// is kept even when the rethrown exception drops the cause.
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);

			// A runtime exception that wraps an application exception is rethrown as a plain
			// RuntimeException carrying only the message; every other failure becomes a
			// ConfigurationException that keeps the cause.
			if (e instanceof RuntimeException
					&& e.getCause() instanceof AbstractApplicationException) {
				throw new RuntimeException(e.getLocalizedMessage());
			}
			
			throw new ConfigurationException("CWXFD0013E", 
					e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
		}
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME,METHODNAME,versionSQLStatement);
        }
        
		return versionSQLStatement;		
		
	}
	
}
