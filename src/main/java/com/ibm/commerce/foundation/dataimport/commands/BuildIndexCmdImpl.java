package com.ibm.commerce.foundation.dataimport.commands;

import com.ibm.commerce.catalog.facade.server.event.consumer.CatalogEntryIndexing;
import com.ibm.commerce.catalog.facade.server.event.consumer.CatalogEntrySubTypeIndexing;
import com.ibm.commerce.catalog.facade.server.event.consumer.CatalogGroupIndexing;
import com.ibm.commerce.catalog.facade.server.helpers.SearchUpdateHelper;
import com.ibm.commerce.command.AbstractDirectViewCommand;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.MessageHelper;
import com.ibm.commerce.foundation.dataimport.DataImportConstants;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.logging.DataImportApplicationMessageKeys;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.dataimport.process.DataImportProcessConstants;
import com.ibm.commerce.foundation.dataimport.process.SearchConfiguration;
import com.ibm.commerce.foundation.dataimport.util.DataImportDatabaseHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;
import com.ibm.commerce.tools.util.EARUpdateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

public class BuildIndexCmdImpl extends AsyncControllerCommandImpl implements BuildIndexCmd {

	public static final String COPYRIGHT =  "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME= BuildIndexCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(BuildIndexCmdImpl.class);
	private static final Logger msgLogger = LoggingHelper.getLogger(DataImportApplicationMessageKeys.class);

	private static final String PARAM_NAME_MASTER_CATALOG_ID ="masterCatalogId";
	private static final String PARAMETER_INDEX_TYPE = "indexType";
	private static final String PARAMETER_LOCALE_NAME = "localeName";
	private static final String PARAMETER_FULL_BUILD = "fullBuild";

	private static final String INDEX_TYPE_CATALOG = "catalog";
	private static final String INDEX_TYPE_INVENTORY = "inventory";

	private static final String KEY_PATH = "path";
	private static final String KEY_LANGUAGES = "languages";

	private int iMaximumThreadTimeForIndexing = -1;

	private static Set<String> supportedIndexTypes = new HashSet<String>();

	private static final String PARA_DEFAULT_VALUE_LOCALE_ALL = "All";

	private List<Long> iMasterCatalogIds = new ArrayList<Long>(1);
	private String istrIndexType = null;
	private String istrLocaleName=null;
	private Boolean ibFullBuild = null;

	private int iExitCode=0;
	private String iReport=null;
	private String iProgressMessage=null;

	static {
		supportedIndexTypes.add(INDEX_TYPE_CATALOG);
		supportedIndexTypes.add(INDEX_TYPE_INVENTORY);
	}

	/**
	 * Dispatches this command as an asynchronous job on the default scheduler.
	 */
	public void performExecute() throws ECException
	{
		String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The real work happens in run(), which the scheduler calls later on its own thread; this
		// method returns at once.
		WcsApp.scheduler.dispatchJob("default", this);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	} // performExecute

	/**
	 * Reads the request parameters into the command.
	 */
	public void setRequestProperties(TypedProperty reqProperties) throws ECException{
		// Use RAS method to log program trace
		String METHODNAME = "setRequestProperties";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		requestProperties = reqProperties;

		/*
		 * get request parameter Master Catalog Id
		 */
		Long masterCatalogId = requestProperties.getLong(PARAM_NAME_MASTER_CATALOG_ID, null);
		if ( masterCatalogId != null){
			iMasterCatalogIds.add(masterCatalogId);
		}

		/*
		 * get request parameter Index Type
		 */
		istrIndexType = reqProperties.getString(PARAMETER_INDEX_TYPE, INDEX_TYPE_CATALOG);

		/*
		 * get request parameter Locale
		 */
		istrLocaleName = reqProperties.getString(PARAMETER_LOCALE_NAME,PARA_DEFAULT_VALUE_LOCALE_ALL );

		/*
		 * get request parameter Full Build
		 */
		ibFullBuild = reqProperties.getOrDefault(PARAMETER_FULL_BUILD, null) != null ? reqProperties.getBoolean(PARAMETER_FULL_BUILD) : null;


		// Use RAS method to log exit method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	} // setRequestProperties

	/**
	 * Verify all the input parameters are valid for the command.
	 * @throws ECException
	 */
	@Override
	public void validateParameters() throws ECException {
		String METHODNAME = "validateParameters()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String errMsg = null;

		try{

			/*
			 * Validating master catalog IDs
			 */
			if ( !iMasterCatalogIds.isEmpty() && !getConfiguredMasterCatalogIds().contains(iMasterCatalogIds.get(0))  ){

				// Exit codes set during validation are not reset, so a later failing check
				// overwrites the message but the finally block still throws for any earlier
				// nonzero code.
				iExitCode = 56;
				errMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_CANNOT_FOUND_CONFIG");

			}else if ( iMasterCatalogIds.isEmpty() ){

				// With no masterCatalogId parameter, every configured master catalog is indexed;
				// if the configuration yields none, validation fails with exit code 56.
				iMasterCatalogIds.addAll(getConfiguredMasterCatalogIds());
				if(iMasterCatalogIds.isEmpty()){
					iExitCode = iMasterCatalogIds.isEmpty() ? 56 : iExitCode;
					errMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_NO_MASTER_CATALOG_CONFIG_FOUND");
				}
			}

			/*
			 * Validating index type
			 */
			if ( StringUtils.isBlank(istrIndexType) || !supportedIndexTypes.contains(istrIndexType) ){
				iExitCode = 21;
				errMsg = DataImportHelper.getLocalizedMessage("_ERR_INVALID_PARAMETER_VALUE", new Object[]{istrIndexType, PARAMETER_INDEX_TYPE});
			}

			/*
			 * Validating locale name
			 */
			if ( !StringUtils.isBlank(istrLocaleName) && !PARA_DEFAULT_VALUE_LOCALE_ALL
					.equalsIgnoreCase(istrLocaleName)){

				// A specific locale must be listed in the CatalogEntry language configuration of
				// every master catalog being indexed; one catalog without it fails the whole
				// request.
				for (Long masterCatalogId : iMasterCatalogIds) {
					Boolean isValid = Boolean.FALSE;
					try {
						Map<String, String> configs = getSearchConfigurationByMasterCatalog("CatalogEntry", null,  masterCatalogId);
						SearchConfiguration.parseLanguage(configs.get(KEY_LANGUAGES));
						List<String> langIds = SearchConfiguration.parseLanguage(configs.get(KEY_LANGUAGES));

						for (String langId : langIds) {
							// Language IDs from configuration are parsed as integers, so a
							// non-numeric entry raises NumberFormatException, which is caught
							// below and turns into exit code 1.
							Locale localeName = LanguageHelper.lookupLocale(Integer.valueOf(langId));
							if (localeName != null && localeName.toString().equals(istrLocaleName)){
								isValid = true;
								break;
							}
						}
						if ( !isValid ){
							iExitCode = 21;
							errMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_LOCALE_NOT_SUPPORTED",
									MessageHelper.generateMsgParms(istrLocaleName, masterCatalogId));
						}

					} catch (Exception e) {
						errMsg = e.getLocalizedMessage();
						iExitCode = 1;
					}
				}

			}else{
				// A blank locale is normalized to "All" so later code can compare against the
				// default without null checks.
				istrLocaleName = PARA_DEFAULT_VALUE_LOCALE_ALL;
			}

			/*
			 * Validating full build
			 */
			if ( ibFullBuild != null && Boolean.valueOf(ibFullBuild)==null ){
				iExitCode = 21;
				errMsg = DataImportHelper.getLocalizedMessage("_ERR_INVALID_PARAMETER_VALUE", new Object[]{ibFullBuild, PARAMETER_FULL_BUILD});
			}

		}finally{
			// Validation failures are reported through the job status before the exception is
			// thrown, because the job record is the only place an asynchronous caller sees the
			// error.
			if(iExitCode != 0){
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.log(Level.SEVERE, errMsg);
				}

				appendToReport(errMsg);
				updateJobStatus(false, getReport());
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, errMsg);
			}
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Override the run method to perform Index.
	 */
	@Override
	public void run() {
		String METHODNAME="run()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try{

			buildIndex();
			// buildIndex records per-catalog failures in iExitCode instead of throwing, so success
			// is read from the exit code rather than from the absence of an exception.
			boolean success = getExitCode() == 0;
			updateJobStatus(success, getReport());

		}catch(Exception e){
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, DataLoadHelper.convertStackTraceToString(e));
			}
			iExitCode = 1;
			appendToReport(e.getMessage());
			updateJobStatus(false, getReport());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	} // run

	/**
	 * Builds the index for each master catalog, either the inventory sub type only or the
	 * catalog groups and catalog entries.
	 *
	 * After a catalog build it registers the catalog rules event in the J2EE cache.
	 *
	 */
	 @SuppressWarnings("unchecked")
	 private void buildIndex() {
			String METHODNAME = "buildIndex()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

			//initialize parameters
			Object[] params = new Object[0];
			String errorMsg = null;

			/*
			 * Loop through each of the Master Catalog Ids, the requested one or all configured ones by default.
			 */
			for (Long masterCatalogId : iMasterCatalogIds) {
				long startTime = System.currentTimeMillis();
				params = new Object[] { masterCatalogId };
				String statusMsg=null;
				try{
					/*
					 * Check if any Catalogs under the Master Catalog have index currently locked
					 */
					if( ! isIndexLocked(masterCatalogId) ){

						/*
						 * Get Full Build or Delta Build
						 * If "fullBuild="false", the Job will perform Delta Build while it will also call isDeltaBuild() API
						 * to check if Delta document exist or not
						 */
						Boolean fullBuild = ibFullBuild !=null ? ibFullBuild : isFullBuild(masterCatalogId);
						/* When this command called, the goal is to build index directly if there is delta records. */
						Boolean doBuild = fullBuild ? Boolean.TRUE : isDeltaBuild(masterCatalogId);

						if ( doBuild ){

							statusMsg = fullBuild ?
									DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_STARTED_FOR_MASTER_CATALOG_ID", params,msgLogger,null)
									: DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_DELTA_STARTED_FOR_MASTER_CATALOG_ID", params,msgLogger,null);
							appendToProgressMessage(statusMsg);

							statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_RUNNING_FOR_MASTER_CATALOG_ID",params,msgLogger,null);
							appendToProgressMessage(statusMsg);

							//If only ask for inventory index, then ignore catalog and group and we only run inventory.
							if ( istrIndexType != null && istrIndexType.equalsIgnoreCase(INDEX_TYPE_INVENTORY) ){

								//Build index

								handleCatalogEntryIndexSubType(masterCatalogId,"Inventory",fullBuild);

							}else{ //Build all

								/*
								 * Start off with Catalog Group Indexing.
								 */
								//Build index

								handleCatalogGroupIndex(masterCatalogId,fullBuild);
								//Build index

								handleCatalogEntryIndex(masterCatalogId,fullBuild);

								// Catalog rules are registered only after both group and entry
								// indexing have finished without throwing, since either failure
								// skips this line.
								DataImportDatabaseHelper.registerCatalogRulesEventInJ2EE(masterCatalogId);
							}

							statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_SUCCESS_FOR_MASTER_CATALOG_ID", params);
							appendToProgressMessage(statusMsg);

						} else{

							statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_NO_DELTA_ENTRY" ,  params);
							appendToProgressMessage(statusMsg);
						}


					}else{

						statusMsg = DataImportHelper.getLocalizedMessage("_ERR_DI_SOLR_CORE_BUSY", params,msgLogger,null);
						appendToProgressMessage(statusMsg);
						iExitCode = 3;
					}
				}catch(Exception e){
					iExitCode = 1;
					LOGGER.logp(Level.SEVERE,CLASSNAME,METHODNAME, e.getMessage());

					//logging failed job to command line response and error messages
					TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");

					if(e.getMessage()!= null){
						cmdlineResponse.put("error_msg", e.getMessage());
					}
					setResponseProperties(cmdlineResponse);
					// Only the last failing catalog's message is kept in errorMsg for the final
					// summary.
					errorMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED_FOR_MASTER_CATALOG_ID", new Object[] {masterCatalogId.toString(), ExceptionHelper.getRootCauseMessage(e)});
					// statusMsg here still holds the last message set before the failure, or null
					// if the failure came before any message was set.
					appendToProgressMessage(statusMsg);
				}finally{
					if(LOGGER.isLoggable(Level.INFO)){
						LOGGER.logp(Level.INFO,CLASSNAME,METHODNAME, new StringBuilder("<masterCatalogId:").append(masterCatalogId).append("> <elapsed:").append(System.currentTimeMillis()-startTime).append("ms>").toString());
					}
				}
			}

			/*
			 * Produce overall statistics of the job
			 */
			String statusMsg ="";
			// Any nonzero code from any catalog, including 3 for a locked index, makes the overall
			// job report failure.
			if ( iExitCode == 0 ){

				statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_SUCCESS");
				appendToProgressMessage(statusMsg);

			} else{

				statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED" , new Object[]{errorMsg});
				appendToProgressMessage(statusMsg);
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		 /**
		  * Returns the program exit code. A value of 0 indicates success.
		  */
		 public int getExitCode() {
		 	return iExitCode;
		 }

		 /**
		  * Returns the report accumulated while the job runs.
		  */
		 public String getReport() {
		 	return iReport;
		 }

		 /**
		  * Append to overall progress message
		  * @param message
		  */
		 private void appendToProgressMessage(String message){
		 	// The first message is also preceded by the line separator, because the text starts as
		 	// an empty string.
		 	if ( this.iProgressMessage == null ){
		 		this.iProgressMessage = "";
		 	}

		 	this.iProgressMessage = iProgressMessage + DataImportConstants.DI_LINE_SEPARATOR + message;

		 	// Each message goes to the live status, the accumulated progress text and the report,
		 	// so the report holds everything the progress text does plus job summaries and errors.
		 	updateStatusProgressMessage(message);

		 	appendToReport(message);
		 }

		 /**
		  * Append to overall report
		  * @param message
		  */
		 private void appendToReport(String message){
		 	if ( this.iReport == null ){
		 		this.iReport = "";
		 	}

		 	this.iReport = iReport + DataImportConstants.DI_LINE_SEPARATOR + message;
		 }

		 @SuppressWarnings("unchecked")
		 private List<Long> getConfiguredMasterCatalogIds(){
			 String METHODNAME = "getConfiguredMasterCatalogIds()";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME);
			 }

			 List<Long> masterCatalogIds =  new ArrayList<Long>(1);
			 String indexScope = null;

			 try
			 {
				 List<Map<String, String>> searchConfigurations = SearchUpdateHelper.getSearchConfiguration(
						 "CatalogEntry");

				 // Each INDEXSCOPE value must be a numeric catalog ID; a non-numeric value aborts
				 // the loop, and the IDs collected so far are returned after the exception is only
				 // traced.
				 for(int i = 0; i < searchConfigurations.size(); i++)
				 {
					 Map<String, String> row = searchConfigurations.get(i);
					 indexScope = row.get("INDEXSCOPE");

					 masterCatalogIds.add(Long.valueOf(indexScope));
				 }
			 }
			 catch(Exception e)
			 {

				 if (LoggingHelper.isTraceEnabled(LOGGER)) {
					 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
				 }

			 }

			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogIds);
			 }
			 return masterCatalogIds;
		 }

		 /**
		  * Calls SearchUpdateHelper to check the Catalog indexing or Inventory indexing status for the given Master Catalog ID.
		  *
		  * @param masterCatalogId The ID of Master Catalog.
		  * @return true if the Master Catalog is performing indexing and the indexing lock is valid;
		  *         Otherwise returns false.
		  * @throws Exception An exception occurs while the indexing locks are checked.
		  */
		 private boolean isIndexLocked(Long masterCatalogId) throws Exception{

			 String METHODNAME = "isIndexLocked(Long masterCatalogId)";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
			 }

			 boolean indexLocked = false;
			 StringBuffer savedException = new StringBuffer();

			 /*
			  * Call SearchUpdateHelper to check the Catalog indexing or Inventory indexing status for the given Master Catalog ID.
			  */
			 if(istrIndexType != null && istrIndexType.equalsIgnoreCase(INDEX_TYPE_INVENTORY)){

				 if (SearchUpdateHelper.isPerformingSearchIndexing("CatalogEntry", "Inventory", String.valueOf(masterCatalogId), null)
						 && SearchUpdateHelper.isIndexingLockValid("CatalogEntry", "Inventory", String.valueOf(masterCatalogId),
								 null))
				 {

					 indexLocked = true;
				 }

			 }else{

				 if (SearchUpdateHelper.isPerformingSearchIndexing("CatalogEntry", String.valueOf(masterCatalogId))
						 && SearchUpdateHelper.isIndexingLockValid("CatalogEntry", String.valueOf(masterCatalogId)))
				 {

					 indexLocked = true;
				 }

				 if (SearchUpdateHelper.isPerformingSearchIndexing("CatalogGroup", String.valueOf(masterCatalogId))
						 && SearchUpdateHelper.isIndexingLockValid("CatalogGroup", String.valueOf(masterCatalogId)))
				 {

					 indexLocked = true;
				 }

			 }

			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.exiting(CLASSNAME, METHODNAME, indexLocked);
			 }
			 return indexLocked;
		 }

		 /**
		  * Calls SearchUpdateHelper to check if index is Full Build or Delta Build for the given Master Catalog ID.
		  *
		  * @param masterCatalogId The ID of Master Catalog.
		  * @return true if a full build is pending for the Master Catalog ID and indexing type;
		  *         Otherwise returns false.
		  * @throws Exception An exception occurs and displayed to the Command line user.
		  */
		 private boolean isFullBuild(Long masterCatalogId) throws Exception{

			 String METHODNAME = "isFullBuild(Long masterCatalogId)";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
			 }

			 boolean isFullBuild = false;
			 StringBuffer savedException = new StringBuffer();

			 /*
			  * Check if the Master Catalog ID is configured for Catalog type or Inventory type and call corresponding API
			  */
			 if(istrIndexType != null && istrIndexType.equalsIgnoreCase(INDEX_TYPE_INVENTORY)){

				 List isFullBuildInv = SearchUpdateHelper.searchForFullIndexing("Inventory", String.valueOf(masterCatalogId), null);
				 if ( isFullBuildInv!=null && isFullBuildInv.size() > 0 ){
					 isFullBuild = true;
				 }

			 }else{
				 List isFullBuildCatalogEntry = SearchUpdateHelper.searchForFullIndexing("CatalogEntry",
						 String.valueOf(masterCatalogId), null);
				 List isFullBuildCatalogGroup = SearchUpdateHelper.searchForFullIndexing("CatalogGroup",
						 String.valueOf(masterCatalogId), null);

				 // A pending full-build request for either the entry or the group index makes both
				 // of them build in full.
				 if ((isFullBuildCatalogEntry != null && !isFullBuildCatalogEntry.isEmpty())
						 || (isFullBuildCatalogGroup != null && !isFullBuildCatalogGroup.isEmpty()))
				 {
					 isFullBuild = true;
				 }

			 }

			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.exiting(CLASSNAME, METHODNAME, isFullBuild);
			 }
			 return isFullBuild;
		 }

		 /**
		  * Calls SearchUpdateHelper to check if Delta Build is needed for the given Master Catalog ID.
		  *
		  * @param masterCatalogId The ID of Master Catalog.
		  * @return true if delta records exist for the Master Catalog ID and indexing type;
		  *         Otherwise returns false.
		  * @throws Exception An exception occurs and displayed to the Command line user.
		  */
		 private boolean isDeltaBuild(Long masterCatalogId) throws Exception{

			 String METHODNAME = "isDeltaBuild(Long masterCatalogId)";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
			 }
			 boolean isDeltaBuild = false;
			 StringBuffer savedException = new StringBuffer();

			 /*
			  * Check if the Master Catalog ID is configured for Catalog type or Inventory type and call corresponding API
			  */
			 if(istrIndexType != null && istrIndexType.equalsIgnoreCase(INDEX_TYPE_INVENTORY)){

				 int numOfInventoryDeltaRecords = SearchUpdateHelper.countDeltaIndexing("Inventory", String.valueOf(masterCatalogId), null);
				 if (numOfInventoryDeltaRecords > 0) {
					 isDeltaBuild = true;
				 }

			 }else{

				 // Delta records for either index trigger both builds, because the catalog path
				 // always indexes groups and entries together.
				 int numOfCatalogEntryDeltaRecords = SearchUpdateHelper.countDeltaIndexing("CatalogEntry", String.valueOf(masterCatalogId), null);
				 int numOfCatalogGroupDeltaRecords = SearchUpdateHelper.countDeltaIndexing("CatalogGroup", String.valueOf(masterCatalogId), null);
				 if ((numOfCatalogEntryDeltaRecords > 0) || (numOfCatalogGroupDeltaRecords > 0))
				 {
					 isDeltaBuild = true;
				 }
			 }

			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.exiting(CLASSNAME, METHODNAME, isDeltaBuild);
			 }
			 return isDeltaBuild;
		 }

		 /**
		  * Runs the CatalogEntry indexing for the specified MasterCatalogID in a search scheduler thread
		  * and waits for it to finish, appending its job summary to the report.
		  *
		  * @param masterCatalogId The ID of Master Catalog.
		  * @param fullBuild A boolean value indicates the index is full build.
		  * @throws Exception An exception occurs and displayed to the Command line user.
		  */
		 private void handleCatalogEntryIndex(Long masterCatalogId, Boolean fullBuild) throws Exception {
			 String METHODNAME = "handleCatalogEntryIndex(Long masterCatalogId, Boolean fullBuild)";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId, fullBuild });
			 }

			 Map<String, String> configs = getSearchConfigurationByMasterCatalog("CatalogEntry", null, masterCatalogId);
			 String path = configs.get(KEY_PATH);

			 CatalogEntryIndexing catalogEntryIndexing = null;
			 catalogEntryIndexing = new CatalogEntryIndexing(masterCatalogId,null,fullBuild, path, istrLocaleName);

			 catalogEntryIndexing.setSource(DataImportProcessConstants.IndexingSource.AsyncControllerCmd);
			 catalogEntryIndexing.setCallingFromRESTFul(true);

			 BaseThread baseThread = ThreadManagerFactory.getThreadManager().dispatch(catalogEntryIndexing, "wm/commerce/scheduler/search", false);

			 // a negative limit is passed through unchanged, otherwise minutes are converted to milliseconds
			 boolean success = ThreadManagerFactory.getThreadManager().waitForAllBaseThreads("wm/commerce/scheduler/search", new BaseThread[] { baseThread }, iMaximumThreadTimeForIndexing < 0 ? iMaximumThreadTimeForIndexing
					 : iMaximumThreadTimeForIndexing * 60000);


			 // A true result means the thread finished; errors raised inside the indexing thread
			 // are kept on the indexing object and only surface here through getThrowable.
			 if (success) {
				 Throwable throwable = catalogEntryIndexing.getThrowable();
				 // The job summary is added to the report before any indexing error is rethrown,
				 // so a failed run still records its summary.
				 appendToReport(catalogEntryIndexing.getJobSummary().toString());
				 if (throwable != null) {
					 if (LoggingHelper.isTraceEnabled(LOGGER)) {
						 LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("An exception is encountered while indexing ... ").append(ExceptionHelper.getRootCauseMessage(throwable)).toString());
					 }
					 throw new FoundationApplicationException(throwable);
				 }
				 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					 LOGGER.exiting(CLASSNAME, METHODNAME);
				 }
				 return;

			 } else {

				 if (LoggingHelper.isTraceEnabled(LOGGER)) {
					 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
				 }
				 // A false wait result means the indexing thread did not complete, and the catalog
				 // is then counted as failed by buildIndex.
				 throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
			 }
		 }

		 /**
		  * Runs the CatalogGroup indexing for the specified MasterCatalogID in a search scheduler thread
		  * and waits for it to finish, appending its job summary to the report.
		  *
		  * @param masterCatalogId The ID of Master Catalog.
		  * @param fullBuild A boolean value indicates the index is full build.
		  * @throws Exception An exception occurs and displayed to the Command line user.
		  */
		 private void handleCatalogGroupIndex(Long masterCatalogId, Boolean fullBuild) throws Exception {
			 String METHODNAME = "handleCatalogGroupIndex(Long masterCatalogId, fullBuild)";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId, fullBuild });
			 }
			 Map<String, String> configs = getSearchConfigurationByMasterCatalog("CatalogGroup", null, masterCatalogId);
			 String path = configs.get(KEY_PATH);

			 // Group indexing receives the locale filter, while sub-type indexing further down
			 // does not, so inventory builds cover every language.
			 CatalogGroupIndexing catalogGroupIndexing = new CatalogGroupIndexing(masterCatalogId,fullBuild, path, istrLocaleName);

			 catalogGroupIndexing.setSource(DataImportProcessConstants.IndexingSource.AsyncControllerCmd);
			 BaseThread baseThread = ThreadManagerFactory.getThreadManager().dispatch(catalogGroupIndexing, "wm/commerce/scheduler/search", false);

			 boolean success = ThreadManagerFactory.getThreadManager().waitForAllBaseThreads("wm/commerce/scheduler/search", new BaseThread[] { baseThread }, iMaximumThreadTimeForIndexing < 0 ? iMaximumThreadTimeForIndexing
					 : iMaximumThreadTimeForIndexing * 60000);

			 if (success) {
				 Throwable throwable = catalogGroupIndexing.getThrowable();
				 appendToReport(catalogGroupIndexing.getJobSummary().toString());
				 if (throwable != null) {
					 if (LoggingHelper.isTraceEnabled(LOGGER)) {
						 LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("An exception is encountered while indexing ... ").append(ExceptionHelper.getRootCauseMessage(throwable)).toString());
					 }
					 throw new FoundationApplicationException(throwable);
				 }
				 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					 LOGGER.exiting(CLASSNAME, METHODNAME);
				 }
				 return;
			 } else {
				 if (LoggingHelper.isTraceEnabled(LOGGER)) {
					 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
				 }
				 throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
			 }
		 }


		 /**
		  * Runs the CatalogEntry sub type indexing for the specified MasterCatalogID in a search scheduler thread
		  * and waits for it to finish, appending its job summary to the report.
		  *
		  * @param masterCatalogId The ID of Master Catalog.
		  * @param indexSubType - SubType such as inventory
		  * @param fullBuild A boolean value indicates the index is full build.
		  * @throws Exception An exception occurs and displayed to the Command line user.
		  */
		 private void handleCatalogEntryIndexSubType(Long masterCatalogId, String indexSubType, Boolean fullBuild) throws Exception {
			 String METHODNAME = "handleCatalogEntryIndexSubType(Long masterCatalogId, String indexSubType, Boolean fullBuild)";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId, indexSubType, fullBuild });
			 }
			 Map<String, String> configs = getSearchConfigurationByMasterCatalog("CatalogEntry", indexSubType, masterCatalogId);
			 String path = configs.get(KEY_PATH);

			 CatalogEntrySubTypeIndexing catalogEntrySubTypeIndexing = new CatalogEntrySubTypeIndexing(masterCatalogId,fullBuild, path, indexSubType);

			 catalogEntrySubTypeIndexing.setSource(DataImportProcessConstants.IndexingSource.AsyncControllerCmd);
			 BaseThread baseThread = ThreadManagerFactory.getThreadManager().dispatch(catalogEntrySubTypeIndexing, "wm/commerce/scheduler/search", false);

			 boolean success = ThreadManagerFactory.getThreadManager().waitForAllBaseThreads("wm/commerce/scheduler/search", new BaseThread[] { baseThread }, iMaximumThreadTimeForIndexing < 0 ? iMaximumThreadTimeForIndexing
					 : iMaximumThreadTimeForIndexing * 60000);

			 if (success) {
				 Throwable throwable = catalogEntrySubTypeIndexing.getThrowable();
				 appendToReport(catalogEntrySubTypeIndexing.getJobSummary().toString());
				 if (throwable != null) {
					 if (LoggingHelper.isTraceEnabled(LOGGER)) {
						 LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("An exception is encountered while indexing ... ").append(ExceptionHelper.getRootCauseMessage(throwable)).toString());
					 }
					 throw new FoundationApplicationException(throwable);
				 }
				 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					 LOGGER.exiting(CLASSNAME, METHODNAME);
				 }
				 return;
			 } else {
				 if (LoggingHelper.isTraceEnabled(LOGGER)) {
					 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
				 }
				 throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
			 }
		 }

		 /**
		  * Check if the directory setup for the indexing is valid.
		  *
		  * @param path The directory setup for the indexing.
		  * @return true if it is valid;
		  *         Otherwise returns false.
		  * @throws Exception An exception occurs and displayed to the Command line user.
		  */
		 private boolean isIndexSetupValid(String path)throws Exception {

			 String METHODNAME = "isIndexSetupValid(String)";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME, path);
			 }

			 File directory = new File(path);

			 boolean result = directory.isDirectory();

			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.exiting(CLASSNAME, METHODNAME, result);
			 }
			 return result;
		 }

		 /**
		  * Retrieves the search configurations based on the given parameters from SearchUpdateHelper.
		  *
		  * @param indexType Index Type.
		  * @param indexSubType Index Sub Type.
		  * @param masterCatalogId The ID of Master Catalog
		  * @return a Map interface which implemented by a HashMap. The return map includes languages and directory setup for the indexing.
		  * @throws Exception An exception occurs and displayed to the Command line user.
		  */
		 @SuppressWarnings("unchecked")
		 private Map<String, String> getSearchConfigurationByMasterCatalog(String indexType, String indexSubType, Long masterCatalogId) throws Exception {
			 String METHODNAME = "getSearchConfigurationByMasterCatalog(String indexType, String indexSubType, Long masterCatalogId)";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexType, indexSubType, masterCatalogId });
			 }

			 // The returned map holds only "languages" and, when the directory check passes,
			 // "path"; callers read both keys from it.
			 Map searchConfig = new HashMap();
			 List<Map<String, String>> results = null;

			 //call to search framework
			 results = SearchUpdateHelper.getSearchConfigurationByMasterCatalog(indexType, masterCatalogId.toString());

			 //Check if deployed setup is valid for the given index scope.
			 if (results.size() > 0)
			 {
				 // Only the first configuration row for the master catalog is used; any further
				 // rows are ignored.
				 Map<String, String> firstRow = results.get(0);

				 //value key returned from SearchUpdateHelper : getSearchConfigurationByMasterCatalog method
				 String languages = firstRow.get("LANGUAGES");
				 searchConfig.put(KEY_LANGUAGES, languages);

				 String configurations = firstRow.get("CONFIG");
				 String path = SearchConfiguration.parseConfiguration(configurations).get("PreProcessConfigDirectory");

				 /**
				  * path parameter can be "xml/search/dataImport/c10n_byStore" whereas file
				  * structure as below :
				  *
				  * E:\WebSphere\AppServer\profiles\AppSrv01\installedApps\WC_Enterprise_App_wc
				  * \xml\search\dataImport\c10n_byStore
				  *
				  */
				 File pathFile = new File(path);

				 /**
				  * Find the correct absolute path of the component
				  *
				  */
				 if (pathFile != null) {
					 // A relative PreProcessConfigDirectory that does not resolve from the working
					 // directory is rebuilt under the enterprise application's
					 // xml/search/dataImport folder; the configured path is appended as is, so it
					 // must begin with a separator.
					 if (!pathFile.exists()) {
						 EARUpdateUtil earUpdateUtilInstance = new EARUpdateUtil();
						 String ear = earUpdateUtilInstance.getEarDirectoryPath();
						 if (ear.contains("installedApps")) {
							 String configPath = ear + "xml" + System.getProperty("file.separator") + "search" + System.getProperty("file.separator") + "dataImport" + path;
							 path = configPath;
						 }
						 else {
							 // Outside an installedApps layout, the configuration is looked up two
							 // levels above the EAR directory, in WC/xml/search/dataImport.
							 String configPath = ear + System.getProperty("file.separator") + ".." + System.getProperty("file.separator") + ".." + System.getProperty("file.separator") + "WC" + System.getProperty("file.separator") + "xml"
									 + System.getProperty("file.separator") + "search" + System.getProperty("file.separator") + "dataImport" + path;
							 path = configPath;
						 }
					 }
				 }


				 if (indexSubType != null && indexSubType.length() > 0)
				 {
					 // Sub-type data lives under SubTypes/<subType>, for example
					 // SubTypes/Inventory. String.format treats a '%' in the path as a format
					 // specifier.
					 path = String.format(path + System.getProperty("file.separator") + "SubTypes" + System.getProperty("file.separator") + indexSubType);
				 }
				 if (LoggingHelper.isTraceEnabled(LOGGER)) {
					 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Path to preprocess: ").append(path).toString());
				 }

				 // The final path must be an existing directory, otherwise indexing fails with
				 // CWXFS3205E naming the path and the catalog.
				 if( isIndexSetupValid(path) ){

					 searchConfig.put(KEY_PATH, path);

					 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						 LOGGER.exiting(CLASSNAME, METHODNAME, searchConfig);
					 }
					 return searchConfig;
				 }
				 else {
					 throw new FoundationApplicationException("CWXFS3205E", MessageHelper.generateMsgParms(path, masterCatalogId), CLASSNAME, METHODNAME);
				 }
			 }else{
				 throw new DataImportApplicationException("_ERR_INDEX_JOB_CANNOT_FOUND_CONFIG", new Object[]{masterCatalogId}, CLASSNAME, METHODNAME);
			 }
		 }

		 /**
		  * Resolve the all supported language IDs into list of languages to be processed if a configured
		  * language ID is given
		  *
		  * @param supportedLanguageIds The supported language IDs.
		  * @return A List of languages to be processed.
		  * @throws Exception A user exception occurs while the job is running.
		  */
		 private List<String> getLanguageIds(Long masterCatalogId,List<String> supportedLanguageIds) throws Exception {
			 String METHODNAME = "getLanguageIds(List<String> supportedLanguageIds)";
			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId, supportedLanguageIds });
			 }
			 List<String> languageIds = new ArrayList<String>();

			 // With "All", an empty list is returned, meaning no single language was selected; the
			 // check here is case sensitive, unlike the validation step.
			 if ( !istrLocaleName.equals(PARA_DEFAULT_VALUE_LOCALE_ALL) ){

				 /*
				  * If the Locale Name is given, the lookup internal language id and add to the list to be processed.
				  */
				 String languageId = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getInternalValue("Locale",istrLocaleName);

				 // The locale is mapped to its internal language ID through the Locale value
				 // mapping and must appear among the supported IDs, otherwise
				 // _ERR_INDEX_JOB_LOCALE_NOT_SUPPORTED is thrown.
				 if ( languageId == null || !supportedLanguageIds.contains(languageId)){
					 throw new DataImportApplicationException("_ERR_INDEX_JOB_LOCALE_NOT_SUPPORTED", new Object[]{istrLocaleName, masterCatalogId}, CLASSNAME, METHODNAME);
				 }else{
					 languageIds.add(languageId);

					 //print trace message only while languages to be processed
					 if (LoggingHelper.isTraceEnabled(LOGGER)) {
						 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("languages to be processed: ").append(languageIds).toString());
					 }
				 }
			 }

			 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				 LOGGER.exiting(CLASSNAME, METHODNAME, languageIds);
			 }
			 return languageIds;
		 }


	}
