package com.ibm.commerce.foundation.dataload.businessobjectbuilder;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.report.LoadItemReport;
import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;
import com.ibm.commerce.foundation.dataload.util.BuisnessObjectBuilderHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.util.logging.Logger;

/**
 * Table builder that brackets each record with the builder helper's pre- and post-processing and
 * reports each processed feed record.
 */
public class CustomTableObjectBuilder extends TableObjectBuilder {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = CustomTableObjectBuilder.class
			.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CustomTableObjectBuilder.class);

	private BuisnessObjectBuilderHelper iboBuilderHelper = null;

	/**
	 * <code>iLoadItemReport</code> variable instance is used to store the
	 * LoadItemReport required to record the results.
	 */
	private LoadItemReport iLoadItemReport;

	/**
	 * <code>iLoadItemErrorReport</code> variable instance is used to store the
	 * LoadItemErrorReport required to record the errors if any.
	 */
	private LoadItemErrorReport iLoadItemErrorReport;

	@Override
	public void init() throws DataLoadException {
		final String METHODNAME = "init";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		super.init();

		// The helper is created per init call, so preProcess, postProcess and endProcess fail with
		// a NullPointerException if init has not run first.
		iboBuilderHelper = new BuisnessObjectBuilderHelper();
		iboBuilderHelper.initBObuilder();
		
		// Either report may be null if the configuration defines none; postProcess checks for null
		// before writing to them.
		iLoadItemReport = DataLoadConfigHelper.getInstance().getLoadItemReport(getConfigProperties());
		iLoadItemErrorReport = DataLoadConfigHelper.getInstance().getLoadItemErrorReport(getConfigProperties());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Passes the input data to the builder helper for pre-processing.
	 * 
	 * @param inputData
	 *            the preset input data to pre-process
	 * @throws DataLoadException
	 */
	public void preProcess(Object inputData) throws DataLoadException {
		final String METHODNAME = "preProcess";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { inputData });
		}

		iboBuilderHelper.preProcessBOBuilder(inputData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * This method adds the successfully processed feed record identifier to the
	 * load item report and the load item error report.
	 * 
	 * @param dataObject
	 *            the processed data object that is passed to the builder
	 *            helper for post-processing
	 */
	public void postProcess(Object dataObject) throws DataLoadException {
		final String METHODNAME = "postProcess";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { DataLoadHelper.printDataObject(dataObject) });
		}

		
		iboBuilderHelper.postProcessBOBuilder(dataObject);

		// Read after postProcessBOBuilder so the identifier belongs to the record just processed;
		// a null identifier means nothing is reported.
		String recordId = iboBuilderHelper.getIFeedRecordIdentifier();

		//Add the successfully processed feed record identifier to the feed report and feed error report
		if (iLoadItemReport != null && recordId != null) {
			iLoadItemReport
					.addReportDetails(
							CLASSNAME,
							METHODNAME,
							"DL_FEED_READER_FEED_RECORD_PROCESSED",
							new Object[] {
									recordId,
									iboBuilderHelper.getIFeedName() });
		}
		// The same processed-record entry goes to the error report too, so that report can show
		// which records succeeded alongside those that failed.
		if (iLoadItemErrorReport != null && recordId != null) {
			iLoadItemErrorReport
					.addReportDetails(
							CLASSNAME,
							METHODNAME,
							"DL_FEED_READER_FEED_RECORD_PROCESSED",
							new Object[] {
									recordId,
									iboBuilderHelper.getIFeedName() });
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Notifies the builder helper that processing of the load item has ended.
	 * 
	 * @throws DataLoadException
	 */
	public void endProcess() throws DataLoadException {
		final String METHODNAME = "endProcess";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// May be null if the configuration has no loadItemName property; it is passed on
		// unchanged.
		String loadItemName = getConfigProperties().getProperty("loadItemName");
		
		iboBuilderHelper.endProcessBOBuilder(loadItemName);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
