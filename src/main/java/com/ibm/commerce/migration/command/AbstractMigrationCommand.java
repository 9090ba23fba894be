/*
 * Base of migration steps: a subclass calls init with an environment name to bind its settings and
 * reads them through getEnvironment, which gives the root (the system properties) before init. The
 * database checks read DatabaseType from that environment, ignore case, and return false when the
 * setting is missing.
 */
package com.ibm.commerce.migration.command;

import com.ibm.commerce.migration.util.Environment;
import com.ibm.commerce.migration.util.Logger;

/**
 * The base of a step of the migration tools: it runs in a named environment of the migration's
 * settings (see Environment), writes to the migration log, and tells the type of the database
 * that the settings name (DatabaseType: db2, oracle or os400).
 */
public abstract class AbstractMigrationCommand {

	/** The setting that names the type of the database. */
	public static final String DATABASE_TYPE = "DatabaseType";

	/**
	 * Null until init; getEnvironment substitutes the root until then.
	 */
	private Environment environment = null;

	/**
	 * Runs the step.
	 *
	 * @return 0 on success, another value on failure
	 */
	public abstract int execute() throws Exception;

	/** Sets the step in the environment of that name. */
	protected void init(String envName) {
		// The environment and its NAME.properties are read on first request, and later steps
		// asking for the same name share that instance.
		environment = Environment.getRoot().getEnvironment(envName);
	}

	/** @return the environment of the step (the root before init) */
	protected Environment getEnvironment() {
		return environment == null ? Environment.getRoot() : environment;
	}

	protected Logger getLogger() {
		return Logger.instance();
	}

	/** @return whether the database is Oracle */
	protected boolean isOracle() {
		// A missing DatabaseType gives false, because equalsIgnoreCase returns false for null.
		return "oracle".equalsIgnoreCase(getEnvironment().getProperty(DATABASE_TYPE));
	}

	/** @return whether the database is DB2 on iSeries */
	protected boolean isISeries() {
		return "os400".equalsIgnoreCase(getEnvironment().getProperty(DATABASE_TYPE));
	}
}
