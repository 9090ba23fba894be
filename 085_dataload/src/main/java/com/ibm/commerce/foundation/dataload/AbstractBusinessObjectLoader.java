package com.ibm.commerce.foundation.dataload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.logging.Logger;

/**
 * The base of the business object loaders. A loader runs one load item: it sets up the business
 * context the item loads in and commits the rows its writers wrote to the target database.
 * Subclasses set up and clear the business context.
 */
public abstract class AbstractBusinessObjectLoader {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractBusinessObjectLoader.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractBusinessObjectLoader.class);

	/**
	 * The configuration of the loader.
	 */
	private ConfigProperties iConfigProperties = null;

	/**
	 * @return the configuration of the loader
	 */
	public ConfigProperties getConfigProperties() {
		return iConfigProperties;
	}

	/**
	 * @param aConfigProperties
	 *            the configuration of the loader
	 */
	public void setConfigProperties(ConfigProperties aConfigProperties) {
		iConfigProperties = aConfigProperties;
	}

	/**
	 * Prepares the loader before its load item runs: sets up the business context properties the
	 * item runs with.
	 * 
	 * @throws DataLoadException
	 *             when the business context cannot be set up
	 */
	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		initializeBusinessContextProperties();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Sets up the business context properties the load item runs with.
	 */
	protected abstract void initializeBusinessContextProperties() throws DataLoadException;

	/**
	 * Clears the cache of the business context service after the load item.
	 */
	protected abstract void clearBCSCache();

	/**
	 * Sends the pending writes to the target. The writers write each row as they get it, so the
	 * loader itself holds nothing to send.
	 */
	protected void flush() throws DataLoadException {
		final String METHODNAME = "flush"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Commits the target database.
	 */
	protected void commit() throws DataLoadException {
		final String METHODNAME = "commit"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		DBConnection connection = DBManager.getInstance().getTargetDatabaseConnection();
		if (connection != null) {
			connection.commit();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Sends the pending writes and commits them.
	 */
	protected void flushAndCommit() throws DataLoadException {
		flush();
		commit();
	}

	/**
	 * Sends and commits what is left at the end of the load item.
	 */
	protected void finalFlushAndCommit() throws DataLoadException {
		flushAndCommit();
	}
}
