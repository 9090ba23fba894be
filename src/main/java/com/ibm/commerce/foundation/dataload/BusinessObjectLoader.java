/*
 * Loads one load item's data objects through the inherited builder, mediator and writer pipeline,
 * and adds a per-item bookkeeping layer around it. Before loading, it copies the business context
 * of the configuration chain into the shared Environment, from the root configuration down to the
 * item's own. Each data object is counted in the item's summary report, which ReportManager holds
 * under the item's uniqueName. Closing ends and releases the builders and commits before the
 * inherited close runs.
 */
package com.ibm.commerce.foundation.dataload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.report.LoadItemReport;
import com.ibm.commerce.foundation.dataload.report.ReportManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The loader of a load item that the data load utility runs in a Java process of its own: the
 * business context of the item is the one its configuration gives (the BusinessContext elements
 * of the environment and of the load item), and is kept in the environment of the run. Each data
 * object loaded is counted in the summary report of the item; at the end of the item the business
 * object builders are told that all is built and are released with their mediators and writers.
 */
public class BusinessObjectLoader extends AbstractBusinessObjectLoader {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = BusinessObjectLoader.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(BusinessObjectLoader.class);

	/**
	 * Puts the business context properties of the configuration (storeId, langId, catalogId, ...)
	 * into the environment of the run.
	 */
	protected void initializeBusinessContextProperties() throws DataLoadException {
		final String METHODNAME = "initializeBusinessContextProperties"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (getConfigProperties() != null) {
			// the root's properties first, so that the item's own override them
			List configs = new ArrayList();
			// Walks from the item's configuration up through its parents, inserting each at the
			// front, so the list runs root first. For example, a root storeId of 10 and an item
			// storeId of 20 leave 20 in the environment.
			for (ConfigProperties config = getConfigProperties(); config != null; config = config.getParentConfigProperties()) {
				configs.add(0, config);
			}
			for (Iterator it = configs.iterator(); it.hasNext();) {
				Map context = ((ConfigProperties) it.next()).getBusinessContextPropertyMap();
				for (Iterator entries = context.entrySet().iterator(); entries.hasNext();) {
					Map.Entry entry = (Map.Entry) entries.next();
					// A later setProperty on the same key replaces the earlier value, which is
					// what makes the item's value win over the root's.
					Environment.getInstance().setProperty((String) entry.getKey(), entry.getValue());
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * The business context of the item lives in its configuration: there is no cache to clear.
	 */
	protected void clearBCSCache() {
	}

	/**
	 * Loads one data object and counts it in the summary report of the item.
	 */
	public void processDataObject(Object aDataObject) throws DataLoadException {
		// The object is counted only after the inherited processing returns; an object whose
		// processing throws is not counted.
		super.processDataObject(aDataObject);
		// The report is looked up under the item's uniqueName, the same key that DataLoaderMain
		// registers it with before init.
		LoadItemReport report = ReportManager.getInstance().getLoadItemSummaryReport(
				getConfigProperties().getProperty("uniqueName")); //$NON-NLS-1$
		// When no summary report is registered under that name, counting is skipped.
		if (report != null) {
			Integer processed = report.getAmountOfDataObjectsProcessed();
			// A null count starts at 1, otherwise it goes up by one; for example, 4 processed
			// becomes 5.
			report.setAmountOfDataObjectsProcessed(Integer.valueOf(processed == null ? 1 : processed.intValue() + 1));
		}
	}

	/**
	 * Ends the load item: the builders end their processing and are released with their
	 * mediators and writers, and what the writers sent last is committed; then the data readers
	 * are released.
	 */
	public void close() throws DataLoadException {
		final String METHODNAME = "close"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Builders must end before they are released, and the commit comes last so that what they
		// sent while ending is included.
		try {
			endBusinessObjectBuilder();
			closeBusinessObjectBuilder();
			commit();
		} finally {
			// Runs even when ending, releasing or committing throws, so the readers are always
			// released; the earlier exception then propagates, unless super.close throws and
			// replaces it.
			super.close();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
