/*
 * Checks that parallel, sharded index setup can proceed for one master catalog and index type.
 * performExecute first calls validateConfigAlreadySetupForNoShard, which checks for the catalog's
 * pre-processConfig directory and its Solr core directory. It then calls
 * validateShardsDirectoryForPreProcessing, which checks for the Shards template directory. Paths
 * come from the wcSearchDir, solrhome and preProcessTemplateDir parameters and from the inherited
 * catalog and index type getters. Any failure raises the job status code to at least 3, logs a
 * localized warning and rethrows, so later checks do not run.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Validates the pre-processing and Solr core directories for parallel index building.
 */
public class ConfigParallelValidateDirectoryTask extends ConfigWCforSolrCatalogEntryAbstractTask {

	// Class Info
	private static final String CLASSNAME = ConfigParallelValidateDirectoryTask.class.getName();
	
	// Constants
	private static final String PRE_PROCESS_CONFIG_FILE_PATH_CATALOG = "catalog";

	// Logger
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigParallelValidateDirectoryTask.class);
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void performExecute(ISearchIndexSetupJob job)
			throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The start message has no arguments, so an empty array is passed to fill the localized
		// text.
		if (LOGGER.isLoggable(Level.INFO)) {
		
			Object[] infoArray = {};
			String infoStr = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_START", infoArray);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, infoStr);
		}
		
		// Setup Parameters
		String wcSearchDirectoryPath = SearchIndexSetupHelper.getParameter("wcSearchDir");
		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, getIndexType() + " wc search directory: " + wcSearchDirectoryPath);
		}
		
		// Master catalog path string
		String masterCatalogString = getMasterCatalogIdPathString();
		
		// Solr home directory
		String solrHomeDirectory = SearchIndexSetupHelper.getParameter("solrhome");
		
		// Check Config file setup for SOLR cores and pre-processing config folder.
		try
		{
			// This check runs before the template check, so a job that lacks both the catalog
			// setup and the template reports only the missing catalog setup.
			validateConfigAlreadySetupForNoShard(wcSearchDirectoryPath, solrHomeDirectory, masterCatalogString);
		}
		catch(SearchIndexSetupException e)
		{
			// The code is only raised, never lowered, so a job already holding a code above 3
			// keeps it.
			setJobStatusCode(job, 3);

			if (LOGGER.isLoggable(Level.WARNING)) {
				// The exception message and a line separator fill the two placeholders of the
				// shared fatal-error text.
				Object[] warnArray = {e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR};
				String warnStr = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FATAL_ERROR", warnArray);
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, warnStr);
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		
			// Rethrowing ends performExecute here, so validateShardsDirectoryForPreProcessing is
			// never reached after this failure.
			throw e;
		}
		
		// Check Config Files for pre-processing
		try
		{
			validateShardsDirectoryForPreProcessing();
		}
		catch(SearchIndexSetupException e)
		{
			// Same handling as the first check: status becomes at least 3, a warning is logged,
			// the trace is closed and the exception is rethrown.
			setJobStatusCode(job, 3);

			if (LOGGER.isLoggable(Level.WARNING)) {
				Object[] warnArray = {e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR};
				String warnStr = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FATAL_ERROR", warnArray);
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, warnStr);
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		
			throw e;
		}
		
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validate pre-processing config and SOLR cores configurations are setup
	 * before re-sharding on this master catalog.
	 * @param wcSearchDirectoryPath
	 * @param solrHomeDirectory
	 * @param masterCatalogString
	 * @throws SearchIndexSetupException
	 */
	private void validateConfigAlreadySetupForNoShard(
			String wcSearchDirectoryPath, String solrHomeDirectory,
			String masterCatalogString) throws SearchIndexSetupException {
		final String METHODNAME = "validateConfigAlreadySetupForNoShard(String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {wcSearchDirectoryPath, solrHomeDirectory, masterCatalogString});
		}

		// With a path string P, this checks <wcSearchDir>/pre-processConfig/P and <solrhome>/P;
		// the error messages report getMasterCatalogId rather than P.
		File preprocessDir = new File(wcSearchDirectoryPath, "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString);
		File solrCoreDir = new File(solrHomeDirectory, masterCatalogString);
		
		// Only existence is tested, so a plain file at either path also passes.
		if (!preprocessDir.exists()) {
			SearchIndexSetupException e = new SearchIndexSetupApplicationException("_ERR_SEARCH_PREPROCESSING_CONFIG_NOT_SETUP_BEFORE_SHARD", new Object[] {getMasterCatalogId()}, CLASSNAME, METHODNAME);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw e;
		}
		
		// This is reached only when the pre-processing directory exists, so one call reports at
		// most one missing directory.
		if (!solrCoreDir.exists()) {
			SearchIndexSetupException e = new SearchIndexSetupApplicationException("_ERR_SEARCH_SOLR_CORES_CONFIG_NOT_SETUP_BEFORE_SHARD", new Object[] {getMasterCatalogId()}, CLASSNAME, METHODNAME);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw e;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validates that the configuration for pre-processing shards directory has been setup.
	 * @throws SearchIndexSetupException
	 */
	private void validateShardsDirectoryForPreProcessing() throws SearchIndexSetupException {
		final String METHODNAME = "validateShardsDirectoryForPreProcessing";

		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The template directory is checked, not the catalog's copy under wcSearchDir.
		String templatePreProcessConfigDir = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");

		File shardsDir = null;
		
		// CatalogEntry needs only <template>/catalog/<dbtype>/Shards, where the DB type is
		// lower-cased. Any other index type, say T, also needs a T subdirectory under Shards.
		if (getIndexType().equals("CatalogEntry")) {
			shardsDir = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR + "Shards");
		} else {
			shardsDir = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR + "Shards" + SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType());
		}

		if (shardsDir==null || !shardsDir.exists()) {
			// The error names the index type, because the template path depends on it.
			SearchIndexSetupException e = new SearchIndexSetupApplicationException("_ERR_SHARDS_FILE_MISSING_FOR_SETUP", new Object[] {getIndexType()}, CLASSNAME, METHODNAME);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw e;
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Sets the status code to the value and only if the value is higher then
	 * the current status code.
	 * 
	 * @param job
	 * @param value
	 */
	public void setJobStatusCode(ISearchIndexSetupJob job, int value) {
		// Example: with a current code of 0 and a value of 3, the code becomes 3; with a current
		// code of 4 and a value of 3, it stays 4.
		if (job.getStatusCode().intValue() < value) {
			job.setStatusCode(Integer.valueOf(value));
		}
	}
}
