/*
 * Runs one load item through a fixed sequence of calls. init sets up the business context and
 * initialises the readers and builders. execute pulls every data object from each reader in turn
 * and passes it to every builder, and close releases the readers and clears the business context
 * cache. The readers and builders are the child configurations named DataReader and
 * BusinessObjectBuilder, looked up again on each call. A counter shared by execute and
 * processDataObject commits the target database each time commitCount objects have been processed,
 * and execute always ends with a final commit.
 */
package com.ibm.commerce.foundation.dataload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.businessobjectbuilder.BusinessObjectBuilder;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.datareader.DataReader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * The base of the business object loaders. A loader runs one load item: it sets up the business
 * context the item loads in, has each data object its data readers read built by its business
 * object builders (whose mediators and writers save it), and commits the rows its writers wrote
 * to the target database, every "commitCount" data objects when that property is set and at the
 * end. Subclasses set up and clear the business context.
 */
public abstract class AbstractBusinessObjectLoader implements DataLoader {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name passed to the logger's entering and exiting calls.
	 */
	private static final String CLASSNAME = AbstractBusinessObjectLoader.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractBusinessObjectLoader.class);

	/**
	 * The configuration of the loader.
	 */
	private ConfigProperties iConfigProperties = null;

	/**
	 * The data objects processed since the last commit.
	 */
	private int iUncommittedCount = 0;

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
		// The business context is set up before the readers and builders are initialised, so their
		// init runs with it already in place.
		initializeBusinessContextProperties();
		for (Iterator it = getDataReaders().iterator(); it.hasNext();) {
			((DataReader) it.next()).init();
		}
		for (Iterator it = getBusinessObjectBuilders().iterator(); it.hasNext();) {
			((BusinessObjectBuilder) it.next()).init();
		}
		// Reset here so that a loader run again starts its commit count from zero.
		iUncommittedCount = 0;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Loads all that the data readers read, reader after reader, then sends and commits what is
	 * left.
	 */
	public void execute() throws DataLoadException {
		final String METHODNAME = "execute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		for (Iterator it = getDataReaders().iterator(); it.hasNext();) {
			DataReader reader = (DataReader) it.next();
			// A reader signals its end by returning null from next(). Readers are drained one
			// after another and never interleaved.
			for (Object dataObject = reader.next(); dataObject != null; dataObject = reader.next()) {
				processDataObject(dataObject);
			}
		}
		// Commits whatever the periodic commits left over, for example the seventh object when
		// commitCount is 3.
		finalFlushAndCommit();
		// Cleared so that a later processDataObject call counts from zero.
		iUncommittedCount = 0;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Has each business object builder build and save one data object; commits once commitCount
	 * data objects are processed.
	 */
	public void processDataObject(Object aDataObject) throws DataLoadException {
		// Every builder gets the same data object, in configuration order.
		for (Iterator it = getBusinessObjectBuilders().iterator(); it.hasNext();) {
			((BusinessObjectBuilder) it.next()).execute(aDataObject);
		}
		iUncommittedCount++;
		// The property is read and parsed again for every data object.
		int commitCount = getCommitCount();
		// With commitCount 3 and seven objects, commits follow the 3rd and 6th object. With 0 or a
		// negative value nothing is committed here, and everything waits for the final commit in
		// execute.
		if (commitCount > 0 && iUncommittedCount >= commitCount) {
			flushAndCommit();
			iUncommittedCount = 0;
		}
	}

	/**
	 * Tells the business object builders that all data objects are built.
	 */
	protected void endBusinessObjectBuilder() throws DataLoadException {
		for (Iterator it = getBusinessObjectBuilders().iterator(); it.hasNext();) {
			((BusinessObjectBuilder) it.next()).endProcess();
		}
	}

	/**
	 * Releases the business object builders, with their mediators.
	 */
	protected void closeBusinessObjectBuilder() throws DataLoadException {
		// Each builder's close releases its mediators; the readers are closed separately in
		// close().
		for (Iterator it = getBusinessObjectBuilders().iterator(); it.hasNext();) {
			((BusinessObjectBuilder) it.next()).close();
		}
	}

	/**
	 * Releases the data readers and clears the business context cache.
	 */
	public void close() throws DataLoadException {
		final String METHODNAME = "close"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Only the readers are closed here; the builders are closed through
		// closeBusinessObjectBuilder.
		for (Iterator it = getDataReaders().iterator(); it.hasNext();) {
			((DataReader) it.next()).close();
		}
		// Cleared after the readers are closed, once no more data objects are read in this
		// context.
		clearBCSCache();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @return the data readers of the loader, in their order
	 */
	protected List getDataReaders() {
		return children("DataReader"); //$NON-NLS-1$
	}

	/**
	 * @return the business object builders of the loader, in their order
	 */
	protected List getBusinessObjectBuilders() {
		return children("BusinessObjectBuilder"); //$NON-NLS-1$
	}

	private List children(String astrName) {
		// Without configuration or a matching child entry, an empty list is returned, so the loops
		// over readers or builders do nothing.
		List children = iConfigProperties == null ? null : (List) iConfigProperties.getChildConfigPropertiesMap().get(
				astrName);
		return children == null ? new ArrayList() : children;
	}

	/**
	 * @return the number of data objects after which the loader commits, 0 to commit at the end
	 *         only
	 */
	private int getCommitCount() {
		String commitCount = iConfigProperties == null ? null : iConfigProperties.getProperty("commitCount"); //$NON-NLS-1$
		// A blank or absent value means 0, so the loader commits only at the end. " 500 " is
		// trimmed to 500, and text that is no integer throws NumberFormatException.
		return commitCount == null || commitCount.trim().length() == 0 ? 0 : Integer.parseInt(commitCount.trim());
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
		// Subclasses can override this to send buffered writes before the commit; as given it only
		// traces.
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
		// Without a target connection there is nothing to commit, and the method returns without
		// error.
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
		// The flush comes before the commit so that anything an override buffers is written inside
		// the committed transaction.
		flush();
		commit();
	}

	/**
	 * Sends and commits what is left at the end of the load item.
	 */
	protected void finalFlushAndCommit() throws DataLoadException {
		// Kept separate from flushAndCommit so subclasses can handle the last commit differently;
		// by default the two do the same.
		flushAndCommit();
	}
}
