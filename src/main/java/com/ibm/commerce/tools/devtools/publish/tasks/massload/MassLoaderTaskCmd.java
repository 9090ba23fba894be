/*
 * Declares the command that hands one data file to the mass loader. A caller sets the database
 * connection, schema, method, input and customizer files and commit count through the setters, and
 * then runs the command.
 */
package com.ibm.commerce.tools.devtools.publish.tasks.massload;

import com.ibm.commerce.command.TaskCommand;

/**
 * Runs the mass loader on a resolved XML data file: loads its elements into the database.
 */
public interface MassLoaderTaskCmd extends TaskCommand {

	/**
	 * The fully qualified name of this interface.
	 */
	public static final String NAME = "com.ibm.commerce.tools.devtools.publish.tasks.massload.MassLoaderTaskCmd";

	/** The class the command factory makes when the command registry names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.tools.devtools.publish.tasks.massload.MassLoaderTaskCmdImpl";

	public void setDatabaseName(String databaseName);

	public void setDatabaseUser(String databaseUser);

	public void setDatabasePassword(String databasePassword);

	public void setSchemaName(String schemaName);

	/** Sets the method of loading, such as "sqlimport". */
	public void setMethod(String method);

	/**
	 * This is the file the loader reads. The implementation's failure message names it as its
	 * parameter.
	 */
	public void setInputFilename(String inputFilename);

	public void setCustomizerFilename(String customizerFilename);

	/** Sets after how many records the loader commits. */
	public void setCommitCount(String commitCount);
}
