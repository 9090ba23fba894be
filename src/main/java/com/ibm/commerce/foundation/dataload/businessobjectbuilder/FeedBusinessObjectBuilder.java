package com.ibm.commerce.foundation.dataload.businessobjectbuilder;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.report.LoadItemReport;
import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;
import com.ibm.commerce.foundation.dataload.util.BuisnessObjectBuilderHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * Feed builder with the same helper lifecycle as CustomTableObjectBuilder, plus a reset that
 * strips language data from attachments.
 */
public class FeedBusinessObjectBuilder extends BaseBusinessObjectBuilder {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Class name
	 */
	private static final String CLASSNAME = FeedBusinessObjectBuilder.class
			.getName();
	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(FeedBusinessObjectBuilder.class);

	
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

	/**
	 * Initializes the required values for the BusinessObjectBuilder. The values
	 * are obtained from the configuration.
	 * 
	 * @throws DataLoadException
	 */
	@Override
	public void init() throws DataLoadException {
		final String METHODNAME = "init";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		super.init();
		
		// A new helper per init call; every later lifecycle method depends on it, so init must run
		// before preProcess, postProcess or endProcess.
		iboBuilderHelper = new BuisnessObjectBuilderHelper();
		iboBuilderHelper.initBObuilder();
		
		// Either report may be null when not configured; postProcess guards each one separately.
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

		// Taken after postProcessBOBuilder so it refers to the record just handled; when it is
		// null, neither report gets an entry.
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
		// Successful records are also written to the error report, letting it account for every
		// record and not only failures.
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

		// May be null if the property is absent; it is passed to the helper as is.
		String loadItemName = getConfigProperties().getProperty("loadItemName");
		
		iboBuilderHelper.endProcessBOBuilder(loadItemName);

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Resets the given DataObject. This method can be overridden by the
	 * implementations if they want to remove some data or information from the
	 * DataObject. This default implementation clears the language lists of the
	 * attachment assets and blanks the language of the attachment
	 * descriptions.
	 * 
	 * @param dataObject
	 *            Intended object that needs to be reset.
	 */
	@SuppressWarnings("unchecked")
	protected void reset(DataObject dataObject) {
		final String METHODNAME = "reset";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataObject });
		}
		
		// Remove the list of language preferences for the attachment asset
		final List assets = dataObject.getList("AttachmentAsset");
		for (int i = 0; i < assets.size(); i++) {
			final DataObject assetDataObject = (DataObject) assets.get(i);
			
			final List languageCodes = assetDataObject.getList("language");
			// Empty lists are skipped, so setList is called only when something was actually
			// removed.
			if (languageCodes.size() > 0) {
				languageCodes.clear();
				// The cleared list is set back explicitly so the change is recorded through the
				// SDO property setter, not only through the live list.
				assetDataObject.setList("language", languageCodes);
			}
		}
		
		// Blank the language of the attachment descriptions
		final List attachmentDescriptions = dataObject.getList("AttachmentDescription");
		for (int j = 0; j < attachmentDescriptions.size(); j++) {
			final DataObject attachmentDescriptionDataObject = (DataObject) attachmentDescriptions.get(j);
			final Object langObj = attachmentDescriptionDataObject.get("language");
			
			// Only descriptions that already have a language are touched; an absent language stays
			// null instead of becoming an empty string.
			if (langObj != null) {
				attachmentDescriptionDataObject.set("language", "");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dataObject);
		}
	}
}
