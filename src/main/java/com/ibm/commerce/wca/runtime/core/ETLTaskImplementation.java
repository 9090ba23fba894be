/*
 * Abstract base that stores the connection helper and run properties passed at construction.
 * Subclasses do the task's work in execute and return its code.
 */
package com.ibm.commerce.wca.runtime.core;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.util.WCADBConnectionHelper;

import java.util.Hashtable;

/**
 * The base of the extract, transform and load tasks of the analyzer. A task is made with the
 * database connections of the run and the properties of the run (the configuration entries
 * such as "cfg.dbtype" or "env.iwddata"), and does its work in execute.
 */
public abstract class ETLTaskImplementation {

	/*** The database connections of the run. */
	private WCADBConnectionHelper _connectionHelper;

	/*** The properties of the run. */
	private Hashtable _properties;

	public ETLTaskImplementation(WCADBConnectionHelper connectionHelper, Hashtable properties) {
		_connectionHelper = connectionHelper;
		// The table is stored, not copied, so getProperties returns the very object the caller
		// passed in.
		_properties = properties;
	}

	/**
	 * Runs the task.
	 * @return the return code, 0 when the task succeeded
	 * @throws WCACheckedException
	 */
	public abstract int execute() throws WCACheckedException;

	/**
	 * @return the properties of the run
	 */
	public Hashtable getProperties() {
		return _properties;
	}
}
