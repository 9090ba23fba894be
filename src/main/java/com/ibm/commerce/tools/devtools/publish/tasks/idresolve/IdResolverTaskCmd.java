/*
 * Command interface for the ID resolver step of a publish: callers set the database connection,
 * schema, method and file names, then run the command.
 */
package com.ibm.commerce.tools.devtools.publish.tasks.idresolve;

import com.ibm.commerce.command.TaskCommand;

/**
 * Runs the ID resolver on an XML data file: resolves the internal ids of the file's elements
 * against the database and writes the resolved file for the mass loader.
 */
public interface IdResolverTaskCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.tools.devtools.publish.tasks.idresolve.IdResolverTaskCmd";

	/** The class the command factory makes when the command registry names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.tools.devtools.publish.tasks.idresolve.IdResolverTaskCmdImpl";

	public void setDatabaseName(String databaseName);

	public void setDatabaseUser(String databaseUser);

	/**
	 * In IdResolverTaskCmdImpl, a setter left uncalled, or given an empty value, leaves its option
	 * out of the resolver's arguments.
	 */
	public void setDatabasePassword(String databasePassword);

	public void setSchemaName(String schemaName);

	/** Sets the method of resolving, such as "mixed". */
	public void setMethod(String method);

	public void setInputFilename(String inputFilename);

	public void setOutputFilename(String outputFilename);

	public void setCustomizerFilename(String customizerFilename);

	public void setPropFilename(String propFilename);
}
