/*
 * Runs one index build on whatever thread executes it, and reports the outcome through fields
 * instead of exceptions. A subclass fixes the index type and subtypes in its constructor. The
 * setters must be called before run, since run reads the validation value and subtypes when it
 * starts. run hands the parameters to a new DataImportProcessorMain, then appends a summary line
 * on success or keeps the Throwable on failure. The waiting thread checks getThrowable and reads
 * getJobSummary once run has returned.
 */
package com.ibm.commerce.catalog.facade.server.event.consumer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.process.DataImportProcessConstants;
import com.ibm.commerce.foundation.dataimport.process.DataImportProcessorMain;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An index build of a master catalog's index that a search scheduler thread runs: the data
 * import processor builds the index of the index type (and subtypes) for the master catalog,
 * in full or as a delta, for one locale or all. A failure is kept (getThrowable) rather than
 * thrown, for the thread that waits on the build; the job summary lists what was built.
 */
abstract class AbstractCatalogIndexing implements Runnable {

	private static final String CLASSNAME = AbstractCatalogIndexing.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractCatalogIndexing.class);

	private final String iIndexType;
	private final Long iMasterCatalogId;
	private final boolean ibFullBuild;
	private final String iPath;
	private final String iLocaleName;
	private String iIndexSubTypes;
	private String iValidateIndexAfterBuild = null;
	private DataImportProcessConstants.IndexingSource iSource = null;
	private boolean ibCallingFromRESTFul = false;
	private Throwable iThrowable = null;
	private final List<String> iJobSummary = new ArrayList<String>();

	AbstractCatalogIndexing(String indexType, Long masterCatalogId, Boolean fullBuild, String path, String localeName,
			String indexSubTypes) {
		iIndexType = indexType;
		iMasterCatalogId = masterCatalogId;
		// A null fullBuild counts as a full build; only a false value asks for a delta.
		ibFullBuild = fullBuild == null || fullBuild.booleanValue();
		iPath = path;
		// "All", the data import command's default, is every language, as on the command line
		iLocaleName = "All".equals(localeName) ? null : localeName;
		iIndexSubTypes = indexSubTypes;
	}

	/**
	 * Builds the index; a failure is kept for getThrowable.
	 */
	public void run() {
		final String METHODNAME = "run()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { iIndexType, iMasterCatalogId, iIndexSubTypes,
					Boolean.valueOf(ibFullBuild), iLocaleName, iSource, Boolean.valueOf(ibCallingFromRESTFul) });
		}
		long start = System.currentTimeMillis();
		try {
			DataImportProcessorMain processor = new DataImportProcessorMain();
			// The -validateindex parameter is put only when a value was given, so without
			// setValidateIndexAfterBuild it is absent.
			if (iValidateIndexAfterBuild != null) {
				processor.getParameters().put("-validateindex", iValidateIndexAfterBuild);
			}
			// The fifth argument is the delta flag, the inverse of ibFullBuild; the master catalog
			// ID goes over as a string, so a null ID becomes "null".
			processor.buildIndex(iIndexType, String.valueOf(iMasterCatalogId), iIndexSubTypes, iLocaleName, !ibFullBuild, 0L);
			// For example, type CatalogEntry, subtypes Inventory, catalog 10001, no locale, a
			// delta build and no path give "CatalogEntry Inventory index of master catalog 10001:
			// delta build, 532 ms".
			iJobSummary.add(new StringBuilder(iIndexType)
					.append(iIndexSubTypes == null ? "" : " " + iIndexSubTypes)
					.append(" index of master catalog ").append(iMasterCatalogId)
					.append(iLocaleName == null ? "" : " (" + iLocaleName + ")")
					.append(ibFullBuild ? ": full build" : ": delta build")
					.append(iPath == null ? "" : " in " + iPath)
					.append(", ").append(System.currentTimeMillis() - start).append(" ms").toString());
		} catch (Throwable t) {
			// Catching Throwable means even errors do not end the thread unseen; the failure is
			// logged and kept for getThrowable, and no summary line is added.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, t.getMessage(), t);
			iThrowable = t;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iThrowable);
		}
	}

	/** @return the failure of the build, null when it succeeded or has not run */
	public Throwable getThrowable() {
		return iThrowable;
	}

	/** @return the lines of the job summary */
	public List<String> getJobSummary() {
		// Returns the live list, not a copy, so it holds one line after a successful run and stays
		// empty after a failure.
		return iJobSummary;
	}

	/** Who asked for the build. */
	public void setSource(DataImportProcessConstants.IndexingSource source) {
		iSource = source;
	}

	/** "true" to validate the index once it is built. */
	public void setValidateIndexAfterBuild(String validateIndexAfterBuild) {
		iValidateIndexAfterBuild = validateIndexAfterBuild;
	}

	void setCallingFromRESTFulInternal(boolean callingFromRESTFul) {
		ibCallingFromRESTFul = callingFromRESTFul;
	}

	void setIndexSubTypesInternal(String indexSubTypes) {
		iIndexSubTypes = indexSubTypes;
	}
}
