/*
 * Runs a search index build for one master catalog, or for every catalog scope that has a
 * CatalogEntry search configuration, and reports progress through a job status record.
 * setRequestProperties stores the request and requires a job status id, validateParameters checks
 * the catalog and picks the index types, and accessControlCheck records an access failure in the
 * job status. performExecute loops over the catalogs. For each one, isIndexLocked decides which
 * types need indexing and whether another run holds the lock. The handle methods then resolve the
 * preprocess directory, dispatch an indexing task to the search thread pool and wait for it, and
 * the shared ibNeedUpdateIndexJobStatus flag decides whether a final status is written.
 */
package com.ibm.commerce.foundation.dataimport.commands;

import com.ibm.commerce.catalog.facade.server.event.consumer.CatalogEntryIndexing;
import com.ibm.commerce.catalog.facade.server.event.consumer.CatalogEntrySubTypeIndexing;
import com.ibm.commerce.catalog.facade.server.event.consumer.CatalogGroupIndexing;
import com.ibm.commerce.catalog.facade.server.helpers.SearchUpdateHelper;
import com.ibm.commerce.command.AbstractDirectViewCommand;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.MessageHelper;
import com.ibm.commerce.foundation.dataimport.DataImportConstants;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.logging.DataImportApplicationMessageKeys;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.process.DataImportProcessConstants;
import com.ibm.commerce.foundation.dataimport.process.SearchConfiguration;
import com.ibm.commerce.foundation.dataimport.util.DataImportDatabaseHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.logging.SearchServiceSystemMessageKeys;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.JobStatusHelper;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;
import com.ibm.commerce.tools.util.EARUpdateUtil;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps all request and progress data in instance fields, so each instance serves a single index
 * job. Flags such as ibNeedIndexCatalogEntry are only ever set to true in the shown code, so they
 * stay set for the remaining catalogs of the same run.
 */
public class DataImportCmdImpl extends ControllerCommandImpl implements
		DataImportCmd {
	/**
	 * This is the copyright information
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name for logging.
	 */
	public static final String CLASSNAME = DataImportCmdImpl.class.getName();

	/**
	 * Trace, Logger object to use for logging.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(DataImportCmdImpl.class);

	/**
	 * Message, Logger object to use for logging.
	 */
	private static final Logger msgLogger = LoggingHelper
			.getLogger(DataImportApplicationMessageKeys.class);

	/**
	 * Property for master catalog ID
	 */
	private static final String PARAM_NAME_MASTER_CATALOG_ID = "masterCatalogId";

	/**
	 * Property for job status ID
	 */
	private static final String PARAM_NAME_JOB_STATUS_ID = "jobStatusId";

	/**
	 * Property for indexType CatalogEntry
	 */
	private static final String INDEX_TYPE_CATALOG_ENTRY = "CatalogEntry";

	/**
	 * Property for indexType CatalogGroup
	 */
	private static final String INDEX_TYPE_CATALOG_GROUP = "CatalogGroup";

	/**
	 * Property for indexSubType Inventory
	 */
	private static final String INDEX_SUB_TYPE_INVENTORY = "Inventory";

	/**
	 * Subtype names registered in supportedIndexSubTypes; only Inventory gets its own indexing
	 * path in performExecute.
	 */
	private static final String INDEX_SUB_TYPE_PRICE = "Price";

	private static final String INDEX_SUB_TYPE_STRUCTURED = "Structured";

	private static final String INDEX_SUB_TYPE_UNSTRUCTURED = "Unstructured";

	private static final String INDEX_SUB_TYPE_WEBCONTENT = "WebContent";

	/**
	 * Property for indexSubType
	 */
	private static final String PARAMETER_INDEX_SUB_TYPE = "indexSubType";

	/**
	 * Property for indexType
	 */
	private static final String PARAMETER_INDEX_TYPE = "indexType";

	/**
	 * Property for fullBuild
	 */
	private static final String PARAMETER_FULL_BUILD = "fullBuild";

	/**
	 * Property for localeName
	 */
	private static final String PARAMETER_LOCALE_NAME = "localeName";

	/**
	 * Property for workspaceName
	 */
	private static final String PARAMETER_WORKSPACE_NAME = "workspaceName";

	/**
	 * Property for taskGroup
	 */
	private static final String PARAMETER_TASKGROUP = "taskGroup";

	/**
	 * Property for task
	 */
	private static final String PARAMETER_TASK = "task";

	/**
	 * Property for validateIndex
	 */
	private static final String PARAMETER_VALIDATE_INDEX = "validateIndex";

	/**
	 * Property for runCategoryRules
	 */
	private static final String PARAMETER_RUN_CATALOG_RULES = "runCategoryRules";

	/**
	 * Property for localeName All
	 */
	private static final String PARA_DEFAULT_VALUE_LOCALE_ALL = "All";

	/**
	 * Map key for supported languages
	 */
	private static final String KEY_LANGUAGES = "languages";

	/**
	 * Map key for config path
	 */
	private static final String KEY_PATH = "path";

	/**
	 * Maximum thread time for indexing in minutes
	 */
	private int iMaximumThreadTimeForIndexing = -1;

	/**
	 * Job status ID Long Object.
	 */
	private Long inIndexJobStatusId = null;

	/**
	 * Indicate that we've performed an indexing task or not.
	 */
	private boolean ibPerformedIndexing = false;

	/**
	 * Non-empty value turns on index validation in the indexing tasks; performExecute overwrites
	 * the request value with the ValidateIndexAfterBuild configuration property.
	 */
	private String istrValidateIndex = null;

	/**
	 * Records for catalog entry
	 */
	private int inCountForCatalogEntry = 0;

	/**
	 * Records for catalog group
	 */
	private int inCountForCatalogGroup = 0;

	/**
	 * Flag to indicate whether to start the indexing of catalog entry or not
	 */
	private boolean ibNeedIndexCatalogEntry = false;

	/**
	 * Flag to indicate whether to start the indexing of catalog group or not
	 */
	private boolean ibNeedIndexCatalogGroup = false;

	/**
	 * Cleared by any step that has already written its own terminal job status (lock, missing
	 * configuration, unsupported locale, indexing failure, access failure), so performExecute then
	 * skips its final SUCCESS/FAILED update; reset to true at the start of each unlocked catalog.
	 */
	private boolean ibNeedUpdateIndexJobStatus = true;

	/**
	 * Index type
	 */
	private String istrIndexType = null;

	/**
	 * Job summary lines collected from every indexing task that finished without a throwable;
	 * written once with the final job status.
	 */
	private List<String> ilistJobSummary = new ArrayList<String>();

	/**
	 * Index type names filled once by the static initializer below.
	 */
	private static Set<String> supportedIndexTypes;

	/**
	 * The set of supported index subtypes.
	 */
	private static Set<String> supportedIndexSubTypes;

	/**
	 * Index types to build
	 */
	private Set<String> isetIndexTypes = new HashSet<String>();

	private Set<String> iIndexSubTypes;

	private static final String COMMA_MARK = ",";

	private boolean ibStructured = false;

	private boolean ibUnstructured = false;

	/**
	 * Flag to indicate whether to force full index build instead of incremental
	 * build
	 */
	private boolean ibFullBuild = false;

	/**
	 * Locale name to index, or All for every locale
	 */
	private String istrLocaleName = null;

	/**
	 * Specifies whether to run category rules or not
	 */
	private boolean ibRunCategoryRules = true;

	/**
	 * Index subtype
	 */
	private String istrIndexSubType = null;

	static {
		// Static sets are built once per class load and shared by all instances.
		supportedIndexTypes = new HashSet<String>();
		supportedIndexTypes.add(INDEX_TYPE_CATALOG_ENTRY);
		supportedIndexTypes.add(INDEX_TYPE_CATALOG_GROUP);

		supportedIndexSubTypes = new HashSet<String>();
		supportedIndexSubTypes.add(INDEX_SUB_TYPE_STRUCTURED);
		supportedIndexSubTypes.add(INDEX_SUB_TYPE_UNSTRUCTURED);
		supportedIndexSubTypes.add(INDEX_SUB_TYPE_INVENTORY);
		supportedIndexSubTypes.add(INDEX_SUB_TYPE_PRICE);
		supportedIndexSubTypes.add(INDEX_SUB_TYPE_WEBCONTENT);
	}

	public DataImportCmdImpl() {
		super();
	}

	@Override
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";

		// Lets the superclass run its own execution step before the index job starts.
		super.performExecute();

		// Optional timeout in minutes from the extended search configuration; when the property is
		// missing or empty the field keeps -1, which is passed unchanged to the thread wait.
		String indexingTimeout = SolrSearchConfigurationRegistry
				.getInstance().getExtendedConfigurationPropertyValue(
						"MaximumThreadTimeForIndexing");

		// Integer.valueOf throws NumberFormatException for a non-numeric value, which ends the
		// command before any status is written.
		if (indexingTimeout != null && indexingTimeout.length() > 0) {
			// The value is specified in minutes
			this.iMaximumThreadTimeForIndexing = Integer.valueOf(indexingTimeout);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "maximum thread time for indexing is "
							+ iMaximumThreadTimeForIndexing + " minutes");
		}

		// Start time is taken once, so the elapsed value logged for each catalog is cumulative;
		// with two catalogs of 3 s each, the second log shows about 6000 ms.
		long startTime = System.currentTimeMillis();		
		
		// Replaces any validateIndex value stored by setRequestProperties, so the configuration
		// property decides whether validation runs.
		istrValidateIndex = SolrSearchConfigurationRegistry.getInstance()
				.getExtendedConfigurationPropertyValue("ValidateIndexAfterBuild");

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME,
					"validate index after build:  " + istrValidateIndex);
		}

		List<Long> masterCatalogIds = new ArrayList<Long>(1);
		// Same masterCatalogId that validateParameters has already checked to be a master catalog.
		Long masterCatalogId = requestProperties.getLong(
				PARAM_NAME_MASTER_CATALOG_ID, null);

		// No catalog given: every INDEXSCOPE of the CatalogEntry search configurations becomes a
		// catalog to index, so a run may cover several catalogs.
		if (masterCatalogId == null) {
			// if master catalog ID is not specified, by default trigger all
			// available catalogs
			try {
				// retrieve all available catalogs from the database
				// we just need to find a search configuration that matches the
				// index type specified here.
				List<Map<String, String>> searchConfigurations = SearchUpdateHelper
						.getSearchConfiguration(INDEX_TYPE_CATALOG_ENTRY);

				// return the master catalog id from the scope of the search
				// configuration
				for (int i = 0; i < searchConfigurations.size(); i++) {
					Map<String, String> row = searchConfigurations.get(i);
					String strMasterCatalogId = row.get("INDEXSCOPE");
					// A non-numeric scope makes Long.valueOf throw, which lands in the catch below
					// and fails the whole job.
					masterCatalogIds.add(Long.valueOf(strMasterCatalogId));
				}
			} catch (Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				// we need to set the job status ID, otherwise nothing will be
				// set to the job
				try {
					// The job is marked failed with the exception text before the command ends;
					// whether or not that update succeeds, an ECApplicationException leaves the
					// method.
					JobStatusHelper.updateJobStatus(inIndexJobStatusId,
							JobStatusHelper.JOB_STATUS_FAILED.shortValue(),
							e.getLocalizedMessage(), null, true);
					throw new ECApplicationException(e);
				} catch (Exception ex) {
					throw new ECApplicationException(ex);
				}
			}
		} else {
			masterCatalogIds.add(masterCatalogId);
		}

		// Reached when the configuration query returned no rows; the job is failed and the command
		// ends without indexing anything.
		if (masterCatalogIds.isEmpty()) {
			String statusMsg = DataImportHelper
					.getLocalizedMessage("_ERR_INDEX_JOB_NO_MASTER_CATALOG_CONFIG_FOUND");
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, statusMsg);
			}

			// Wraps the specific reason in the generic job-failed message before it is stored.
			statusMsg = DataImportHelper
					.getLocalizedMessage("_ERR_INDEX_JOB_FAILED",
							new Object[] { statusMsg }, msgLogger, null);

			try {
				JobStatusHelper.updateJobStatus(inIndexJobStatusId,
						JobStatusHelper.JOB_STATUS_FAILED.shortValue(),
						statusMsg, null, true);
				throw new ECApplicationException();
			} catch (Exception e) {
				throw new ECApplicationException();
			}
		}

		// looping for every master catalog id
		StringBuffer sbOverAllStatus = new StringBuffer();

		// Turns false as soon as one catalog fails; the loop still goes on with the remaining
		// catalogs.
		Boolean overAllStatus = true;

		for (Long mCId : masterCatalogIds) {
			try {
				// Must run before the branching below, because it also sets
				// ibNeedIndexCatalogEntry and ibNeedIndexCatalogGroup; a locked catalog already
				// has its status written and is skipped.
				if (isIndexLocked(mCId)) {					
				    continue;
				} 

				Object[] params = { mCId };
				String defaultMessage = "Running {0} for masterCatalog {1}.";
				String statusMsg = DataImportHelper.getLocalizedMessage(
				        "_INFO_INDEX_JOB_STARTED_FOR_MASTER_CATALOG_ID", params,
						msgLogger, null);

				// sbOverAllStatus accumulates the text for every catalog, and each status update
				// sends the whole buffer, so the record shows the full history of the run.
				sbOverAllStatus.append(statusMsg).append(
						System.lineSeparator());

				JobStatusHelper.updateJobStatus(inIndexJobStatusId,
						JobStatusHelper.JOB_STATUS_RUNNING.shortValue(),
						sbOverAllStatus.toString(), null, true);
				// Re-enabled per catalog so the final status is written even if an earlier
				// catalog's failure had cleared the flag.
				ibNeedUpdateIndexJobStatus = true;

				// Inventory runs only the catalog entry subtype task and ignores the type flags;
				// any other value, or none, runs group indexing then entry indexing as the flags
				// allow.
				if (istrIndexSubType != null && istrIndexSubType.equalsIgnoreCase(INDEX_SUB_TYPE_INVENTORY)) {
					//handling full indexing with Inventory subtypeIndex.
					handleCatalogEntryIndexSubType(mCId, istrIndexSubType);
				} else {
					// start indexing catalog group
					if (ibNeedIndexCatalogGroup)
						handleCatalogGroupIndex(mCId);

					if (ibNeedIndexCatalogEntry) {
						if (ibNeedIndexCatalogGroup) {
							// notify the job status we are done with catalog
							// group indexing and move to catalog entry
							Short progress = 20;
							// Progress 20 is reported only when both types run, marking the switch
							// from group to entry indexing.
							JobStatusHelper.updateJobProgressOnly(
									inIndexJobStatusId, progress);
						}
						
						// start indexing catalog entry
						handleCatalogEntryIndex(mCId);
						
						// register the category rule event if user wanted to trigger category rules
					    if(ibRunCategoryRules) {
					    	// The category rules event is registered only after entry indexing
					    	// returns without throwing.
					    	DataImportDatabaseHelper.registerCatalogRulesEventInJ2EE(mCId);
					    }
					}
				}

				// Reached only when every step for this catalog returned normally, including the
				// case where neither type had pending records in an incremental build.
				statusMsg = DataImportHelper
						.getLocalizedMessage("_INFO_INDEX_JOB_SUCCESS_FOR_MASTER_CATALOG_ID",
								new Object[] { mCId.toString() });

				sbOverAllStatus.append(statusMsg).append(
						System.lineSeparator());

				JobStatusHelper.updateJobStatus(inIndexJobStatusId,
						JobStatusHelper.JOB_STATUS_RUNNING.shortValue(),
						sbOverAllStatus.toString(), null, true);
				

			} catch (Exception e) {
				// Any failure for one catalog is logged, turned into an ERROR response and
				// appended to the status text with its full stack trace, then the loop moves on.
				LOGGER.logp(Level.SEVERE, CLASSNAME, "performExecute",
						e.getMessage());

				// The ERROR response stays in place because the SUCCESS response below is only set
				// when no catalog failed.
				TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");

				if (e.getMessage() != null) {
					cmdlineResponse.put("error_msg", e.getMessage());
				}
				setResponseProperties(cmdlineResponse);

				overAllStatus = false;

				try {
					Throwable throwable = e;
					StringWriter sw = new StringWriter();
					// The stack trace is captured as text so it can be stored in the job status
					// message.
					throwable.printStackTrace(new PrintWriter(sw, true));

					String statusMsg = DataImportHelper
							.getLocalizedMessage(
									"_ERR_INDEX_JOB_FAILED_FOR_MASTER_CATALOG_ID",
									new Object[] { mCId.toString(),
											sw.getBuffer().toString() });

					sbOverAllStatus.append(statusMsg);
					sbOverAllStatus.append(System.lineSeparator());
					JobStatusHelper.updateJobStatus(inIndexJobStatusId,
							JobStatusHelper.JOB_STATUS_RUNNING.shortValue(),
							sbOverAllStatus.toString(), null, true);
				} catch (Exception err) {
					// A failure while recording the error is only logged, so it cannot stop the
					// other catalogs.
					LOGGER.logp(Level.WARNING, CLASSNAME, "performExecute",
							"update status encountered error: ",
							e.getMessage());
				}
			} finally {
				// Elapsed time is logged only once some handle method has started a task, so fully
				// skipped or locked runs log nothing here.
				if ( LOGGER.isLoggable( Level.INFO ) && ibPerformedIndexing)
	      {
	          LOGGER.logp( Level.INFO, CLASSNAME, "performExecute", "<masterCatalogId:" + mCId + "> <elapsed:" + (System.currentTimeMillis() - startTime) + "ms>" );	          
	      }
			}
			
			
		}

		// Final status with progress 100 is skipped when a step already wrote its own terminal
		// status and cleared the flag for the last processed catalog.
		if (ibNeedUpdateIndexJobStatus) {
			// update status
			try {
				Short progress = 100;
				if (overAllStatus) {
					// The id returned by the status update replaces the stored one, and
					// insertJobSummary uses that id.
					inIndexJobStatusId = JobStatusHelper.updateJobStatus(
							inIndexJobStatusId, JobStatusHelper.JOB_STATUS_SUCCESS, sbOverAllStatus.toString(),
							progress, true);
				} else {
					inIndexJobStatusId = JobStatusHelper.updateJobStatus(
							inIndexJobStatusId, JobStatusHelper.JOB_STATUS_FAILED, sbOverAllStatus.toString(),
							progress, true);
				}
				// Summary lines from every successful task in this run are joined into one summary
				// record.
				JobStatusHelper.insertJobSummary(inIndexJobStatusId,
						JobStatusHelper.constructJobSummary(ilistJobSummary), null);
			} catch (Exception e) {
				// Errors while writing the final status or summary are only logged and do not
				// change the response.
				LOGGER.logp(Level.WARNING, CLASSNAME, "performExecute",
						e.getMessage());
			}
		}
		
		// SUCCESS only when no catalog raised an exception; locked catalogs do not count as
		// failures.
		if (overAllStatus) {
			TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("SUCCESS");

			setResponseProperties(cmdlineResponse);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
	}

	@SuppressWarnings({ "deprecation", "unchecked" })
	public void setRequestProperties(TypedProperty p_reqProperties)
			throws ECException {
		final String METHODNAME = "setRequestProperties";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "setRequestProperties");
		}

		// Stored in the inherited field so validateParameters and performExecute can read
		// masterCatalogId from it later.
		requestProperties = p_reqProperties;
		TypedProperty reqProperties = p_reqProperties;

		// Read before the presence check so the (null) value can be put into the error message.
		this.inIndexJobStatusId = reqProperties.getLong(
				PARAM_NAME_JOB_STATUS_ID, null);

		// check required details
		if (!reqProperties.containsKey(PARAM_NAME_JOB_STATUS_ID)) {
			// Response properties are created first so error_msg can be attached to the response
			// even though the command fails.
			if (responseProperties == null) {
				responseProperties = new TypedProperty();
				setResponseProperties(responseProperties);
			}
			responseProperties.put("error_msg", ECMessageHelper.generateMsgParms(inIndexJobStatusId));
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER,
					CLASSNAME, METHODNAME, ECMessageHelper
							.generateMsgParms(inIndexJobStatusId));
		}

		this.istrIndexType = reqProperties.getString(PARAMETER_INDEX_TYPE,
				null);

		this.istrIndexSubType = reqProperties.getString(PARAMETER_INDEX_SUB_TYPE, null);

		// Defaults to All, which getLanguageIds treats as no locale restriction.
		this.istrLocaleName = reqProperties.getString(PARAMETER_LOCALE_NAME,
				PARA_DEFAULT_VALUE_LOCALE_ALL);

		// Defaults to a full build; false makes isIndexLocked index only the types with pending
		// records.
		this.ibFullBuild = reqProperties.getBoolean(PARAMETER_FULL_BUILD, true);
		
		this.istrValidateIndex = reqProperties.getString(PARAMETER_VALIDATE_INDEX, null);		
		
		// Defaults to true, so the category rules event is registered after entry indexing unless
		// the request turns it off.
		this.ibRunCategoryRules = reqProperties.getBoolean(PARAMETER_RUN_CATALOG_RULES, true);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "validateParameters()");
		}

		// Superclass validation runs before any of this command's own checks.
		super.validateParameters();

		// Ensures a response object exists so the invalid catalog details below can be stored in
		// it.
		if (this.responseProperties == null) {
			// initial response properties
			this.responseProperties = new TypedProperty();
			this.setResponseProperties(this.responseProperties);
		}

		Long masterCatalogId = this.requestProperties.getLong(
				DataImportCmdImpl.PARAM_NAME_MASTER_CATALOG_ID, null);
		// Zero means no error; each failed check overwrites it, so when both checks fail the code
		// is 2 while the message holds both texts.
		short jobStatus = 0;
		StringBuffer statusMsg = new StringBuffer();

		// validate if the master catalog Id passed by the user is valid or not
		if (masterCatalogId != null) {
			// if master catalog ID is given then check whether it is valid or
			// not
			boolean isMasterCatalogId = true;
			// Validation starts from true, so only a successful lookup that answers false marks
			// the id invalid.
			try {
				isMasterCatalogId = PriceCalculatingHelper
						.isMasterCatalog(masterCatalogId);
			} catch (Exception e) {
				String detailMessage = e.getMessage();
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
						detailMessage);
				throw new ECApplicationException(
						ECMessage._ERR_CATALOG_NOT_EXISTING, CLASSNAME,
						METHODNAME, ECMessageHelper
								.generateMsgParms(masterCatalogId));
			}
			// An id that is not a master catalog is recorded as status code 21, and its value is
			// put into the response; checking continues so all errors are collected.
			if (!isMasterCatalogId) {
				jobStatus = 21;

				String errMsg = DataImportHelper.getLocalizedMessage(
						"_ERR_MASTER_CATALOG_ID_INVALID",
						new Object[] { masterCatalogId });
				statusMsg.append(errMsg);

				this.responseProperties.put("invalid_catalog_id",
						masterCatalogId);
				this.responseProperties.put("error_msg", ECMessageHelper
						.generateMsgParms(masterCatalogId));
			}
		}

		// Status code 2 when no job status id could be read; the message names the missing
		// parameter.
		if (inIndexJobStatusId == null) {
			jobStatus = 2;
			String errMsg = DataImportHelper.getLocalizedMessage(
					"_ERR_MISSING_D_PARAMETER",
					new Object[] { PARAM_NAME_JOB_STATUS_ID });
			statusMsg.append(errMsg);
		}
		// Without an index type, both CatalogEntry and CatalogGroup are indexed
		if (istrIndexType == null) {
			// Both types are added, so a full build indexes both and an incremental build checks
			// both for pending records.
			isetIndexTypes.add(INDEX_TYPE_CATALOG_ENTRY);
			isetIndexTypes.add(INDEX_TYPE_CATALOG_GROUP);
		} else {
			// Any other given value is added as is; isIndexLocked then treats a full build of a
			// set without CatalogEntry as a group build.
			isetIndexTypes.add(this.istrIndexType);
		}		

		// The status can be written only when a job id exists; writing it clears
		// ibNeedUpdateIndexJobStatus so nothing later overrides it.
		if (jobStatus != 0 && inIndexJobStatusId != null) {
			try {
				inIndexJobStatusId = JobStatusHelper.updateJobStatus(
						inIndexJobStatusId, jobStatus, statusMsg
								.toString(), null, true);
				ibNeedUpdateIndexJobStatus = false;
			} catch (Exception e) {
				// A failed status write is reported as a system exception that carries the
				// original cause.
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
						METHODNAME, ECMessageHelper.generateMsgParms(e
								.toString()), e);
			}
		}

		// Any recorded error stops the command here, even when the job status could not be
		// written.
		if (jobStatus != 0) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
					METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateParameters()");
		}
	}

	@SuppressWarnings("deprecation")
	private Map<String, String> getSearchConfigurationByMasterCatalog(
			String indexType, String indexSubType,
			Long masterCatalogId) throws Exception {
		final String METHODNAME = "getSearchConfigurationByMasterCatalog(String indexType, String indexSubType, Long masterCatalogId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
					CLASSNAME,
					"getSearchConfigurationByMasterCatalog(String indexType, String indexSubType, Long masterCatalogId)",
					new Object[] { indexType, indexSubType, masterCatalogId });
		}

		// The result holds two keys: the raw language list of the configuration and the resolved
		// preprocess directory.
		Map<String, String> searchConfig = new HashMap<String, String>();
		List results = null;
		// Only the first configuration row for this index type and catalog is used; any further
		// rows are ignored.
		results = SearchUpdateHelper.getSearchConfigurationByMasterCatalog(
				indexType, masterCatalogId.toString());
		if (results.size() > 0) {

			Map<String, String> firstRow = (Map<String, String>) results.get(0);
			String languages = firstRow
					.get("LANGUAGES");
			searchConfig.put(KEY_LANGUAGES, languages);
			String configurations = firstRow
					.get("CONFIG");
			// The directory comes from the PreProcessConfigDirectory entry of the parsed CONFIG
			// column.
			String path = SearchConfiguration.parseConfiguration(
					configurations).get("PreProcessConfigDirectory");

			File pathFile = new File(path);
			// A configured path that does not exist is treated as relative to the application's
			// xml/search/dataImport directory.
			if ((pathFile != null) && !pathFile.exists()) {
				// If the configured path doesn't exist, resolve it relative to the EAR directory
				EARUpdateUtil earUpdateUtilInstance = new EARUpdateUtil();
				String ear = earUpdateUtilInstance
						.getEarDirectoryPath();

				String configPath;
				// Two layouts are handled; in the installedApps case "xml" is appended directly,
				// so the EAR path is expected to end with a separator, e.g. ear /a/b/ and path
				// /cfg give /a/b/xml/search/dataImport/cfg.
				if (ear.contains("installedApps")) {
					configPath = ear + "xml" + System.getProperty("file.separator") + "search"
							+ System.getProperty("file.separator") + "dataImport" + path;
				} else {
					// Otherwise the base is two levels above the EAR directory under WC, e.g. ear
					// /a/b and path /cfg give /a/b/../../WC/xml/search/dataImport/cfg.
					configPath = ear + System.getProperty("file.separator") + ".." + System.getProperty("file.separator")
						+ ".." + System.getProperty("file.separator") + "WC" + System.getProperty("file.separator")
						+ "xml" + System.getProperty("file.separator") + "search" + System.getProperty("file.separator")
						+ "dataImport" + path;
				}
				
				path = configPath;
			}

			// A subtype selects its own subdirectory, e.g. path /p with Inventory becomes
			// /p/SubTypes/Inventory on a system whose separator is a slash.
			if (indexSubType != null && indexSubType.length() > 0) {
				path = String.format(path + System.getProperty("file.separator") + "SubTypes"
						+ System.getProperty("file.separator") + indexSubType);
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Path to preprocess: " + path);
			}

			// The final path must be an existing directory; otherwise the job gets status 20, the
			// final status update is suppressed and CWXFS3205E is thrown.
			if (isIndexSetupValid(path)) {
				searchConfig.put(KEY_PATH, path);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, searchConfig);
				}
				return searchConfig;
			} else {
				String statusMsg = DataImportHelper.getLocalizedMessage(
						"_ERR_DIR_NOT_FOUND", new Object[] { path });

				JobStatusHelper.updateJobStatus(inIndexJobStatusId,
						(short) 20, statusMsg, null, true);
				ibNeedUpdateIndexJobStatus = false;
				throw new FoundationApplicationException(
						"CWXFS3205E",
						MessageHelper.generateMsgParms(path,
								masterCatalogId), CLASSNAME, METHODNAME);
			}
		} else {
			// No configuration row for this type and catalog: status 20 is written and the
			// caller's catch records the failure for this catalog.
			String statusMsg = DataImportHelper
					.getLocalizedMessage("_ERR_INDEX_JOB_CANNOT_FOUND_CONFIG",
							new Object[] { masterCatalogId });

			JobStatusHelper.updateJobStatus(inIndexJobStatusId,
					(short) 20, statusMsg, null, true);
			ibNeedUpdateIndexJobStatus = false;

			throw new DataImportApplicationException(
					"_ERR_INDEX_JOB_CANNOT_FOUND_CONFIG",
					new Object[] { masterCatalogId }, CLASSNAME,
					METHODNAME);
		}
	}

	/**
	 * This method handles the process of indexing the catalog entry.
	 *
	 * @throws Exception
	 */
	private void handleCatalogEntryIndex(Long masterCatalogId) throws Exception {
		final String METHODNAME = "handleCatalogEntryIndex(Long masterCatalogId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}


		// get the configurations for catalog entry
		Map<String, String> configs = getSearchConfigurationByMasterCatalog(INDEX_TYPE_CATALOG_ENTRY, null,
				masterCatalogId);
		String path = configs.get(KEY_PATH);
		String languages = configs.get(KEY_LANGUAGES);
		List<String> supportedLanguageIds = SearchConfiguration
				.parseLanguage(languages);
		// Called for its check: an unsupported locale writes status 21 and throws before any
		// indexing thread starts.
		getLanguageIds(masterCatalogId, supportedLanguageIds);

		// start indexing
		CatalogEntryIndexing catalogEntryIndexing = null;   
		// Set before the task runs, so elapsed time is logged even when this task fails.
		ibPerformedIndexing = true;
		
		catalogEntryIndexing = new CatalogEntryIndexing(masterCatalogId,
				null, ibFullBuild, path, istrLocaleName);

		// Validation setting and the REST source are applied together and only for a non-empty
		// validation value.
		if(this.istrValidateIndex != null && this.istrValidateIndex.length() > 0 && catalogEntryIndexing != null ) {
			catalogEntryIndexing.setValidateIndexAfterBuild(this.istrValidateIndex);
			catalogEntryIndexing.setSource(DataImportProcessConstants.IndexingSource.REST);
		}
		
		catalogEntryIndexing.setCallingFromRESTFul(true);
		// The requested subtype, possibly null, is passed through to the entry indexing task.
		catalogEntryIndexing.setIndexSubTypes(istrIndexSubType);

		// The task runs on the search work manager thread pool, and this command blocks below
		// until it ends.
		BaseThread baseThread = ThreadManagerFactory.getThreadManager()
				.dispatch(catalogEntryIndexing, "wm/commerce/scheduler/search",
						false);

		// A negative timeout is passed unchanged; a configured value in minutes is converted to
		// milliseconds, e.g. 30 minutes becomes 1,800,000.
		boolean success = ThreadManagerFactory
				.getThreadManager()
				.waitForAllBaseThreads(
						"wm/commerce/scheduler/search",
						new BaseThread[] { baseThread },
						(this.iMaximumThreadTimeForIndexing < 0 ? this.iMaximumThreadTimeForIndexing
								: this.iMaximumThreadTimeForIndexing * 60000));

		// True only means the thread finished; an error inside the task is reported through
		// getThrowable and is checked next.
		if (success) {
			Throwable throwable = catalogEntryIndexing.getThrowable();
			if (throwable != null) {
				// handle indexing exceptions

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							Level.SEVERE,
							CLASSNAME,
							METHODNAME,
							"An exception is encountered while indexing ... "
									+ ExceptionHelper
											.getRootCauseMessage(throwable));
				}

				String statusMsg = DataImportHelper
						.getLocalizedMessage("_ERR_INDEX_JOB_FAILED",
								new Object[] { throwable.getMessage() });

				// A task error writes status code 1 and clears the final-status flag before the
				// exception goes to performExecute.
				JobStatusHelper.updateJobStatus(inIndexJobStatusId,
						(short) 1, statusMsg, null, true);
				ibNeedUpdateIndexJobStatus = false;

				throw new FoundationApplicationException(throwable);
			}
			// Collect the job summary info...
			ilistJobSummary.addAll(catalogEntryIndexing.getJobSummary());
		} else {
			// handle a base thread failure exception
			final Object[] objs = null;
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "base thread aborted prematurely");
			}
			// A thread that did not finish within the wait, or ended abnormally, is reported as
			// CWXFR0001E with no message parameters.
			throw new FoundationApplicationException("CWXFR0001E", objs,
					CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method handles the process of indexing the catalog group.
	 *
	 * @throws Exception
	 */
	private void handleCatalogGroupIndex(Long masterCatalogId) throws Exception {
		final String METHODNAME = "handleCatalogGroupIndex(Long masterCatalogId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}

		// get the configurations for catalog group
		Map<String, String> configs = getSearchConfigurationByMasterCatalog(
				INDEX_TYPE_CATALOG_GROUP, null, masterCatalogId);
		String path = configs.get(KEY_PATH);
		String languages = configs.get(KEY_LANGUAGES);
		List<String> supportedLanguageIds = SearchConfiguration
				.parseLanguage(languages);
		// Rejects an unsupported locale before the group task is built, exactly as for entries.
		getLanguageIds(masterCatalogId, supportedLanguageIds);

		// start indexing
		ibPerformedIndexing = true;
		
		// Unlike the entry task, no REST-call flag or subtype is set on this task.
		CatalogGroupIndexing catalogGroupIndexing = new CatalogGroupIndexing(
				masterCatalogId, ibFullBuild, path, istrLocaleName);
	
		if(this.istrValidateIndex != null && this.istrValidateIndex.length() > 0 && catalogGroupIndexing != null) {
			catalogGroupIndexing.setValidateIndexAfterBuild(this.istrValidateIndex);
			catalogGroupIndexing.setSource(DataImportProcessConstants.IndexingSource.REST);
		}
		
		BaseThread baseThread = ThreadManagerFactory.getThreadManager()
				.dispatch(catalogGroupIndexing, "wm/commerce/scheduler/search",
						false);

		// Same wait and timeout conversion as entry indexing; a timeout leads to CWXFR0001E below.
		boolean success = ThreadManagerFactory
				.getThreadManager()
				.waitForAllBaseThreads(
						"wm/commerce/scheduler/search",
						new BaseThread[] { baseThread },
						(this.iMaximumThreadTimeForIndexing < 0 ? this.iMaximumThreadTimeForIndexing
								: this.iMaximumThreadTimeForIndexing * 60000));

		if (success) {
			Throwable throwable = catalogGroupIndexing.getThrowable();
			if (throwable != null) {
				// handle indexing exceptions

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							Level.SEVERE,
							CLASSNAME,
							METHODNAME,
							"An exception is encountered while indexing ... "
									+ ExceptionHelper
											.getRootCauseMessage(throwable));
				}

				String statusMsg = DataImportHelper
						.getLocalizedMessage("_ERR_INDEX_JOB_FAILED",
								new Object[] { throwable.getMessage() });

				// Status code 1 and a cleared final-status flag, as in the entry indexing path.
				JobStatusHelper.updateJobStatus(inIndexJobStatusId,
						(short) 1, statusMsg, null, true);
				ibNeedUpdateIndexJobStatus = false;

				throw new FoundationApplicationException(throwable);
			}
			// Collect the job summary info...
			ilistJobSummary.addAll(catalogGroupIndexing.getJobSummary());
		} else {
			// handle a base thread failure exception
			final Object[] objs = null;
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "base thread aborted prematurely");
			}
			throw new FoundationApplicationException("CWXFR0001E", objs,
					CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void handleCatalogEntryIndexSubType(Long masterCatalogId, String indexSubType) throws Exception {
		final String METHODNAME = "handleCatalogEntryIndexSubType(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {masterCatalogId, indexSubType});
		}

		// The subtype is passed so the directory ends in SubTypes/<subtype> and must exist as
		// such.
		Map<String, String> configs = getSearchConfigurationByMasterCatalog(
				INDEX_TYPE_CATALOG_ENTRY, indexSubType, masterCatalogId);
		String path = configs.get(KEY_PATH);
		
		// No locale check is made on this path; the subtype task gets neither the locale nor the
		// language list.
		CatalogEntrySubTypeIndexing catalogEntrySubTypeIndexing = new CatalogEntrySubTypeIndexing(
				masterCatalogId, ibFullBuild, path, indexSubType);
		ibPerformedIndexing = true;
		
		if(this.istrValidateIndex != null && this.istrValidateIndex.length() > 0 && catalogEntrySubTypeIndexing != null) {
			catalogEntrySubTypeIndexing.setValidateIndexAfterBuild(this.istrValidateIndex);
			catalogEntrySubTypeIndexing.setSource(DataImportProcessConstants.IndexingSource.REST);
		}
		BaseThread baseThread = ThreadManagerFactory.getThreadManager()
				.dispatch(catalogEntrySubTypeIndexing, "wm/commerce/scheduler/search",
						false);

		// Same dispatch-and-wait pattern as the other two handle methods, with the same timeout
		// rule.
		boolean success = ThreadManagerFactory
				.getThreadManager()
				.waitForAllBaseThreads(
						"wm/commerce/scheduler/search",
						new BaseThread[] { baseThread },
						(this.iMaximumThreadTimeForIndexing < 0 ? this.iMaximumThreadTimeForIndexing
								: this.iMaximumThreadTimeForIndexing * 60000));

		if (success) {
			Throwable throwable = catalogEntrySubTypeIndexing.getThrowable();
			if (throwable != null) {
				// handle indexing exceptions

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							Level.SEVERE,
							CLASSNAME,
							METHODNAME,
							"An exception is encountered while indexing ... "
									+ ExceptionHelper
											.getRootCauseMessage(throwable));
				}

				String statusMsg = DataImportHelper
						.getLocalizedMessage("_ERR_INDEX_JOB_FAILED",
								new Object[] { throwable.getMessage() });

				// Task errors are handled as in the other handle methods: status code 1, flag
				// cleared, exception rethrown.
				JobStatusHelper.updateJobStatus(inIndexJobStatusId,
						(short) 1, statusMsg, null, true);
				ibNeedUpdateIndexJobStatus = false;

				throw new FoundationApplicationException(throwable);
			}
			// Collect the job summary info...
			ilistJobSummary.addAll(catalogEntrySubTypeIndexing.getJobSummary());
		} else {
			// handle a base thread failure exception
			final Object[] objs = null;
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "base thread aborted prematurely");
			}
			throw new FoundationApplicationException("CWXFR0001E", objs,
					CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method checks whether the search configuration setup is valid or not
	 *
	 * @param path, location of the preprocess configuration directory
	 * @return the result whether the configuration setup is valid or not
	 * @throws Exception
	 */
	private boolean isIndexSetupValid(String path) throws Exception {
		final String METHODNAME = "isIndexSetupValid(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, path);
		}

		// check for the base directory existence
		File directory = new File(path);
		// False for a missing path and for a path that names a plain file.
		boolean result = directory.isDirectory();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * This method determines if the indexing is lock or not
	 *
	 * @param masterCatalogId
	 * @return the flag whether indexing is locked or not
	 * @throws Exception
	 */
	private boolean isIndexLocked(Long masterCatalogId)
			throws Exception {
		final String METHODNAME = "isIndexLocked(Long masterCatalogId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}

		// statusMsg collects one message per locked type so both can be reported together.
		boolean indexLocked = false;
		StringBuffer statusMsg = new StringBuffer();

		if (
				istrIndexSubType != null && istrIndexSubType.equalsIgnoreCase(INDEX_SUB_TYPE_INVENTORY)) {
			// Inventory: locked only when an indexing run for this subtype and catalog is recorded
			// and its lock is still valid.
			if (SearchUpdateHelper.isPerformingSearchIndexing(INDEX_TYPE_CATALOG_ENTRY, istrIndexSubType, String.valueOf(masterCatalogId), null)) {
				if (SearchUpdateHelper.isIndexingLockValid(INDEX_TYPE_CATALOG_ENTRY, istrIndexSubType, String.valueOf(masterCatalogId), null)) {
					Logger msgLogger = LoggingHelper
							.getLogger(SearchServiceSystemMessageKeys.class);
					String defaultMessage = "CWXFS3206W: Another indexing process for the {0} subtype is currently in progress for master catalog {1}.";
					statusMsg.append(DataImportHelper.getLocalizedMessage("CWXFS3206W",
							new Object[] { INDEX_SUB_TYPE_INVENTORY, masterCatalogId}, msgLogger, defaultMessage));
					indexLocked = true;
				}
			}
		} else {
			// Incremental build: a type is marked for indexing only when countAnyIndexing reports
			// pending records for it; with zero for both, nothing is indexed for this catalog.
			if (!ibFullBuild) {
				// incremental build: index only the types that have pending records
				if (isetIndexTypes.contains(INDEX_TYPE_CATALOG_ENTRY)) {
					inCountForCatalogEntry = SearchUpdateHelper
							.countAnyIndexing(
									INDEX_TYPE_CATALOG_ENTRY,
									String.valueOf(masterCatalogId));
					if (inCountForCatalogEntry > 0) {
						ibNeedIndexCatalogEntry = true;
					}
				}
				if (isetIndexTypes.contains(INDEX_TYPE_CATALOG_GROUP)) {
					inCountForCatalogGroup = SearchUpdateHelper
							.countAnyIndexing(
									INDEX_TYPE_CATALOG_GROUP,
									String.valueOf(masterCatalogId));
					if (inCountForCatalogGroup > 0) {
						ibNeedIndexCatalogGroup = true;
					}
				}
			} else {
				// Full build: two requested types mark both; otherwise CatalogEntry if present,
				// else CatalogGroup.
				if (isetIndexTypes.size() == 2) {
					ibNeedIndexCatalogEntry = true;
					ibNeedIndexCatalogGroup = true;
				} else if (isetIndexTypes.contains(INDEX_TYPE_CATALOG_ENTRY)) {
					ibNeedIndexCatalogEntry = true;
				} else {
					ibNeedIndexCatalogGroup = true;
				}
			}

			Logger msgLogger = LoggingHelper
					.getLogger(SearchServiceSystemMessageKeys.class);

			if (ibNeedIndexCatalogEntry) {
				// A type counts as locked only when a run is recorded and its lock is still valid,
				// so a lock that is no longer valid does not block indexing.
				if (SearchUpdateHelper.isPerformingSearchIndexing(
						INDEX_TYPE_CATALOG_ENTRY, String.valueOf(masterCatalogId)) &&
						SearchUpdateHelper.isIndexingLockValid(INDEX_TYPE_CATALOG_ENTRY, String.valueOf(masterCatalogId))) {
					String defaultMessage = "CWXFS3201W: Another CatalogEntry indexing process is still in progress for master catalog {0}.";
					statusMsg.append(DataImportHelper.getLocalizedMessage(
									"CWXFS3201W",
									new Object[] { masterCatalogId }, msgLogger,
									defaultMessage));
					indexLocked = true;
				}
			}
			if (ibNeedIndexCatalogGroup) {
				if (SearchUpdateHelper.isPerformingSearchIndexing(
						INDEX_TYPE_CATALOG_GROUP, String.valueOf(masterCatalogId)) &&
						SearchUpdateHelper.isIndexingLockValid(INDEX_TYPE_CATALOG_GROUP, String.valueOf(masterCatalogId))) {
					String defaultMessage = "CWXFS3202W: Another CatalogGroup indexing process is still in progress for master catalog {0}.";
					// The separator goes before the group message, so when only the group is
					// locked the text starts with it.
					statusMsg.append(DataImportConstants.DI_LINE_SEPARATOR);
					statusMsg.append(DataImportHelper.getLocalizedMessage(
									"CWXFS3202W",
									new Object[] { masterCatalogId }, msgLogger,
									defaultMessage));
					indexLocked = true;
				}
			}
		}

		// update job status
		if (indexLocked) {
			// Status code 3 is written here and the final update is suppressed, so this message
			// stays on the job.
			ibNeedUpdateIndexJobStatus = false;
			inIndexJobStatusId = JobStatusHelper.updateJobStatus(
					inIndexJobStatusId,
					(short) 3,
					statusMsg.toString(), null, true);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexLocked);
		}
		return indexLocked;
	}

	/**
	 * This method will get all applicable languages
	 *
	 * @param masterCatalogId
	 * @param supportedLanguageIds, supported by the search configuration
	 * @return a list of applicable languages for later use
	 * @throws Exception
	 */
	private List<String> getLanguageIds(Long masterCatalogId, List<String> supportedLanguageIds)
			throws Exception {
		final String METHODNAME = "getLanguageIds(List<String> supportedLanguageIds)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {masterCatalogId, supportedLanguageIds});
		}

		// Stays empty when the locale is All; otherwise holds exactly one language id.
		List<String> languageIds = new ArrayList<String>();

		// start processing only when localeName is NOT "All"
		if (!istrLocaleName.equals(PARA_DEFAULT_VALUE_LOCALE_ALL)) {
			// map the localeName to its language id
			String languageId = (String) ValueMappingService.getInstance(
					"com.ibm.commerce.foundation").getInternalValue("Locale",
					istrLocaleName);

			// The locale must map to a language id that the search configuration lists; otherwise
			// status 21 is written and indexing for this catalog stops.
			if (languageId == null
					|| !supportedLanguageIds.contains(languageId)) {
				// the localeName is not supported
				String statusMsg = DataImportHelper
						.getLocalizedMessage(
								"_ERR_INDEX_JOB_LOCALE_NOT_SUPPORTED",
								MessageHelper.generateMsgParms(istrLocaleName,
										masterCatalogId.toString()));

				JobStatusHelper.updateJobStatus(inIndexJobStatusId,
						(short) 21, statusMsg, null, true);
				ibNeedUpdateIndexJobStatus = false;

				throw new DataImportApplicationException(
						"_ERR_INDEX_JOB_LOCALE_NOT_SUPPORTED",
						new Object[] { istrLocaleName, masterCatalogId }, CLASSNAME,
						METHODNAME);
			}

			languageIds.add(languageId);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "languages to be processed: " + languageIds);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, languageIds);
		}

		return languageIds;
	}

	@Override
	public boolean accessControlCheck() throws ECException {
		try {
			// Returns true only when the superclass check does not throw.
			super.accessControlCheck();

			return true;
		} catch (ECException eca) {
			try {
				// A denied access is written to the job with status code 1 and the final-status
				// update is disabled.
				inIndexJobStatusId = JobStatusHelper.updateJobStatus(
						inIndexJobStatusId, (short) 1,
						eca.getMessage(), null, true);
				ibNeedUpdateIndexJobStatus = false;

			} catch (Exception e) {
				// A failed status write is only printed, so the original access exception is still
				// the one thrown.
				e.printStackTrace();
			}
			throw eca;
		}
	}
}
