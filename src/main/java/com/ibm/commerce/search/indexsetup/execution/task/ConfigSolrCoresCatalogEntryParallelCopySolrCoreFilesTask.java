/*
 * Builds the per-shard, per-language Solr core directories by copying a template core and then
 * folding its locale-specific and database-specific configuration into each core's conf directory.
 * performExecute loops over the shards, using the numOfShards parameter and tags from the
 * shardTags parameter or the defaults, and over the distinct languages. For each it calls
 * copyFilesToBase with the template core, then again with the update template when included
 * updates are requested and that template exists. copyFilesToBase copies, merges the
 * locale/<language> and database/<dbtype> subtrees into conf, and removes them; on failure it
 * deletes the target core and marks the job as failed. For the CatalogEntry index type, the
 * unstructured subtree gets the same merge, and each index subtype's generic configuration is
 * copied into the shard's generic core.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A job task step; the template and core paths, index type, catalog id and language list come from
 * the inherited accessors.
 */
public class ConfigSolrCoresCatalogEntryParallelCopySolrCoreFilesTask
		extends ConfigSolrCoresCatalogEntryAbstractTask {

	/* ************************************************************************************
	 * Constants
	 * ************************************************************************************ */

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ConfigSolrCoresCatalogEntryParallelCopySolrCoreFilesTask.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigSolrCoresCatalogEntryParallelCopySolrCoreFilesTask.class);

	/**
	 * These directory names compose paths such as conf/locale/<language>, conf/database/<dbtype>
	 * and unstructured/conf/..., which are resolved under a core directory.
	 */
	private static final String DIRECTORY_CONF = "conf";
	private static final String DIRECTORY_LOCALE = "locale";
	private static final String DIRECTORY_UNSTRUCTURED = "unstructured";
	private static final String DIRECTORY_DATABASE = "database";

	/* ************************************************************************************
	 * Methods
	 * ************************************************************************************ */

	private void copyFilesToBase(File baseDirectory,
			File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, boolean isInWorkSpace)
			throws SearchIndexSetupException {
		final String METHODNAME = "copyFilesToBase(File, File, String, ISearchIndexSetupJob, boolean) ";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { baseDirectory,
					fileTemplateCoreDirectory, language, isInWorkSpace });
		}

		// Example: with baseDirectory C and language en_US, the language directory is
		// C/conf/locale/en_US, and the database directory is C/conf/database/ followed by the
		// lower-cased DB type.
		File fileSolrCoreConfDirectory = new File(baseDirectory, DIRECTORY_CONF);
		File fileSolrCoreLocaleDirectory = new File(fileSolrCoreConfDirectory,
				DIRECTORY_LOCALE);
		File fileSolrCoreLanguageDirectory = new File(
				fileSolrCoreLocaleDirectory, language);

		File fileSolrCoreDatabaseRootDirectory = new File(
				fileSolrCoreConfDirectory, DIRECTORY_DATABASE);
		// The conf/generic subtree comes along with the template copy and is removed after
		// merging, because performExecute places generic subtype configuration in a separate
		// generic core.
		File fileGenericDirectory = new File(fileSolrCoreConfDirectory, "generic");

		File fileSolrCoreDatabaseDirectory = new File(
				fileSolrCoreDatabaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());

		// The unstructured paths stay null unless the index type is CatalogEntry; every later use
		// sits behind the same CatalogEntry check.
		File fileSolrCoreUnstructuredDirectory = null;
		File fileSolrCoreUnstructuredConfDirectory = null;
		File fileSolrCoreUnstructuredLocaleDirectory = null;
		File fileSolrCoreUnstructuredLanguageDirectory = null;
		File fileSolrCoreUnstructuredDatabaseRootDirectory = null;
		File fileSolrCoreUnstructuredDatabaseDirectory = null;
		
		
		if (getIndexType().equals("CatalogEntry")) {
			fileSolrCoreUnstructuredDirectory = new File(baseDirectory,
					DIRECTORY_UNSTRUCTURED);
			fileSolrCoreUnstructuredConfDirectory = new File(
					fileSolrCoreUnstructuredDirectory, DIRECTORY_CONF);
			fileSolrCoreUnstructuredLocaleDirectory = new File(
					fileSolrCoreUnstructuredConfDirectory, DIRECTORY_LOCALE);
			fileSolrCoreUnstructuredLanguageDirectory = new File(
					fileSolrCoreUnstructuredLocaleDirectory, language);

			fileSolrCoreUnstructuredDatabaseRootDirectory = new File(
					fileSolrCoreUnstructuredConfDirectory, DIRECTORY_DATABASE);
			fileSolrCoreUnstructuredDatabaseDirectory = new File(
					fileSolrCoreUnstructuredDatabaseRootDirectory, SearchIndexSetupHelper.getDBType()
							.toLowerCase());
		}


		// An existing core directory is only a warning unless included updates are requested.
		if (baseDirectory.exists() && !SearchIndexSetupHelper.needsIncludedUpdate()) {
			// The exception is thrown and caught at once only to build its localized message. The
			// job gets status code 1 and no files are copied, but the OS400 permission step and
			// exit trace below still run. When included updates are requested, this check is
			// skipped so that a second call can overlay an update template onto a core that
			// already exists.
			try {
				throw new SearchIndexSetupApplicationException(
						"_ERR_SOLR_CORE_DIRECTORY_ALREADY_EXIST",
						new Object[] { getSolrCorePath(language) }, CLASSNAME,
						METHODNAME);
			} catch (SearchIndexSetupApplicationException e) {
				setJobStatusCode(job, 1);

				if (LOGGER.isLoggable(Level.WARNING)) {
					Object[] params = new Object[] { e.getMessage() };
					String message = SearchIndexSetupStringHelper
							.getLocalizedMessage("INFO_WARNING", params);
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
				}
			}
		} else {

			try {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "starting copy files for shard ......");
					HashMap<String, String> nameMapping = null;
					// solrconfig-managed.xml is never copied, whichever workspace mode applies.
					String [] fileFilters = {"solrconfig-managed.xml"};
					Set<String> filterOutFileNames = new HashSet<String> (Arrays.asList(fileFilters));
					
					// Exactly one solrconfig.xml reaches the core. In workspace mode the workspace
					// variant is renamed to solrconfig.xml and the plain file is skipped;
					// otherwise the workspace variant is skipped and nameMapping stays null, so no
					// file is renamed.
					if(isInWorkSpace) {
						nameMapping = new HashMap<String, String>();
						nameMapping.put("solrconfig-workspace.xml", "solrconfig.xml");
						filterOutFileNames.add("solrconfig.xml");
					}
					else {
						filterOutFileNames.add("solrconfig-workspace.xml");
					}
								
				// Copy files and directories from template directory to base directory.
				SearchIndexSetupFileHelper
						.copyDirectoryWithFileNameChangeAndFilter(
								fileTemplateCoreDirectory, baseDirectory, nameMapping, filterOutFileNames);

				// 1. structured.
				// a. Copy files and directories from locale directory to conf directory.
				SearchIndexSetupFileHelper.copyDirectory(
						fileSolrCoreLanguageDirectory, fileSolrCoreConfDirectory);
				// b. Copy files and directories from database directory to conf directory.
				filterOutFileNames.clear();
				// The filter set was cleared, so this copy filters only wc-data-config variants
				// and applies the same workspace rule: either rename the workspace file or drop
				// it.
				if(isInWorkSpace) {
					nameMapping = new HashMap<String, String>();
					nameMapping.put("wc-data-config-workspace.xml", "wc-data-config.xml");
					filterOutFileNames.add("wc-data-config.xml");
				}
				else {
					filterOutFileNames.add("wc-data-config-workspace.xml");
				}
				SearchIndexSetupFileHelper
					.copyDirectoryWithFileNameChangeAndFilter(
							fileSolrCoreDatabaseDirectory,
							fileSolrCoreConfDirectory, nameMapping, filterOutFileNames);
				
				// The unstructured database copy reuses the nameMapping and filter set prepared
				// for the structured copy, so both subtrees resolve wc-data-config the same way.
				if (getIndexType().equals("CatalogEntry")) {
					// 2. unstructured.
					// a. Copy files and directories from locale directory to conf directory.
					SearchIndexSetupFileHelper.copyDirectory(
							fileSolrCoreUnstructuredLanguageDirectory,
							fileSolrCoreUnstructuredConfDirectory);
					// b. Copy files and directories from database directory to conf directory.
					SearchIndexSetupFileHelper
							.copyDirectoryWithFileNameChangeAndFilter(
									fileSolrCoreUnstructuredDatabaseDirectory,
									fileSolrCoreUnstructuredConfDirectory, nameMapping, filterOutFileNames);
				}

				// Delete locale and database files and directories in conf directory after copying them.
				SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory);
				// These deletions must follow the copies above, since the locale and database
				// subtrees are their sources.
				SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory);
				// The generic directory is optional in a template, so it is deleted only when
				// present.
				if(fileGenericDirectory.exists()) {
					SearchIndexSetupFileHelper.deleteDirectory(fileGenericDirectory);	
				}

				if (getIndexType().equals("CatalogEntry")) {
					SearchIndexSetupFileHelper
							.deleteDirectory(fileSolrCoreUnstructuredLocaleDirectory);
					SearchIndexSetupFileHelper
							.deleteDirectory(fileSolrCoreUnstructuredDatabaseRootDirectory);
				}

				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "finished copy files for shard");
			} catch (Exception e) {
				// If copying fails then delete the base directory.
				boolean isDeletedTemplateDirectory = SearchIndexSetupFileHelper
						.deleteDirectory(baseDirectory);
				// A failed cleanup is only logged; the original copy failure is still reported
				// below.
				if (!isDeletedTemplateDirectory) {
					Object[] params = new Object[] { baseDirectory };
					String message = SearchIndexSetupStringHelper
							.getLocalizedMessage(
									"_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED",
									params);
					message += SearchIndexSetupConstants.LINE_SEPARATOR;
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
				}

				// The original exception is attached as the cause, so the underlying I/O error is
				// kept.
				SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
						"_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED",
						new Object[] { baseDirectory }, CLASSNAME, METHODNAME, e);

				// The job is marked as failed before the throw, so callers that inspect the job
				// see the error even if they handle the exception.
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_ERROR);
				if (LOGGER.isLoggable(Level.WARNING)) {
					Object[] params = new Object[] { e.getMessage(),
							SearchIndexSetupConstants.LINE_SEPARATOR };
					String message = SearchIndexSetupStringHelper
							.getLocalizedMessage(
									"INFO_JOB_STATUS_CODE_ERROR",
									params);
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
				}
				// The exit trace is written here because the throw bypasses the normal exit trace
				// at the end of the method.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw ex;
			}

		}

	
		// The OS400 permission grant runs after a successful copy and also on the
		// existing-directory path.
		if (SearchIndexSetupConstants.IS_OS400_PLATFORM) {
			SearchIndexSetupFileHelper.grantOS400SearchServerPermissions(baseDirectory);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
			}
	}

	/**
	 * The task business logic.
	 * <li>For each shard and language, copy Solr core directory and its files.</li>
	 * 
	 * @param job The job.
	 *            
	 * @throws SearchIndexSetupException The exception.
	 */
	@Override
	public void performExecute(ISearchIndexSetupJob job)
			throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";
		String message = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[] { getMasterCatalogId(),
					getLanguageList(), getIndexType()};
			message = SearchIndexSetupStringHelper.getLocalizedMessage(
					"INFO_TASK_SOLR_CORE_FILE_COPY_START", params);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}

		// The included-update flag is read once and governs both the update-template overlay for
		// languages and the overlay for generic subtypes.
		boolean bIncludeUpdate = SearchIndexSetupHelper.needsIncludedUpdate();		
		
		// The shardTags value is split on commas without trimming, so "s0, s1" yields " s1" with a
		// leading space.
		String userSpecifiedShardTags = SearchIndexSetupHelper.getParameter("shardTags");
		String [] shardTags = null;
		if (userSpecifiedShardTags != null) {
			shardTags = userSpecifiedShardTags.split(",");
		} else {
			shardTags = SearchIndexSetupConstants.SHARDTAGS;
		}
		
		// Precondition: numOfShards must parse as an integer, and shardTags must hold at least
		// that many entries, because shard k reads shardTags[k]. Example: numOfShards 2 with
		// shardTags "a,b,c" builds shards a and b only.
		int numOfShards = Integer.valueOf(SearchIndexSetupHelper.getParameter("numOfShards"));
		for (int k = 0; k < numOfShards; k++) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "shard tag:" + shardTags[k]);
			List languageList = getLanguageList();
			// The processed set is recreated for each shard, so duplicate languages are skipped
			// within a shard while every shard still gets every language. Example: [en_US, fr_FR,
			// en_US] produces two cores per shard.
			Set<String> processedLangSet = new HashSet<String> ();
		
			for (Iterator iterator = languageList.iterator(); iterator.hasNext();) {
				String language = (String)iterator.next();
				if (processedLangSet.contains(language)) {
					continue;
				}
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "language:" + language);
				processedLangSet.add(language);
				
				File fileTemplateCoreDirectory = getTemplateSolrCore();
				File fileSolrCoreDirectory = getShardSolrCore(language, shardTags[k]);
	
				// false selects the non-workspace solrconfig.xml and wc-data-config.xml variants.
				copyFilesToBase(fileSolrCoreDirectory, fileTemplateCoreDirectory,
						language, job, false);
				
				File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
				// The second call targets the same core directory; because bIncludeUpdate is true
				// here, copyFilesToBase skips its existing-directory warning and overlays the
				// update files.
				if(bIncludeUpdate && fileTemplateUpdateCoreDirectory.exists()) {
					copyFilesToBase(fileSolrCoreDirectory, fileTemplateUpdateCoreDirectory,
							language, job, false);
				}
				
			}
	
			/*
			 * For catalog entries, copy the generic configuration of each index subtype
			 * into the shard's generic core and move its database files into its conf directory.
			 */
			if(getIndexType().equals("CatalogEntry")) {
				// A null result means no index subtypes, so the generic step is skipped.
				List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");		
				if (indexSubTypeList != null) {		
					for (String indexSubType : indexSubTypeList) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "generic subtype:" + indexSubType);
						// Example: subtype S on shard tag a goes to the shard's generic core path,
						// in the subdirectory S.
						File targetDirectory = new File(getShardSolrCore("generic", shardTags[k]), indexSubType);
		
						File fileTemplateCoreDirectory = getTemplateSolrCore();
						File sourceDirectory = new File(fileTemplateCoreDirectory, 
								DIRECTORY_CONF + SearchIndexSetupConstants.PATH_SEPARATOR + "generic"
								+ SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
						File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
						// The update source path is built even when the update template is absent;
						// it is read only when the guard on the next copy passes.
						File sourceUpdateDirectory = new File(fileTemplateUpdateCoreDirectory, 
								DIRECTORY_CONF + SearchIndexSetupConstants.PATH_SEPARATOR + "generic"
										+ SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
					
						try {
							SearchIndexSetupFileHelper.copyDirectory(sourceDirectory, targetDirectory);
							
							if(bIncludeUpdate && fileTemplateUpdateCoreDirectory.exists()) {
								SearchIndexSetupFileHelper.copyDirectory(sourceUpdateDirectory, targetDirectory);
							}
							// Mirrors copyFilesToBase: target/conf/database/<dbtype> is merged
							// into target/conf, and then the whole database subtree is removed.
							File databaseRootDirectory = new File(targetDirectory, 
									DIRECTORY_CONF + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_DATABASE);
							
							if (databaseRootDirectory.exists()) {
				
								File databaseDirectory = new File(databaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
								File indexsubtypeConfDirectory = new File(targetDirectory, DIRECTORY_CONF);
								
								SearchIndexSetupFileHelper.copyDirectory(
										databaseDirectory, indexsubtypeConfDirectory);
													
								SearchIndexSetupFileHelper.deleteDirectory(databaseRootDirectory);	
							}
						} catch (IOException e) {
							// A copy failure aborts all remaining subtypes and shards, because the
							// exception propagates out of performExecute.
							throw new SearchIndexSetupApplicationException(
								"_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED",
								new Object[] { sourceDirectory, targetDirectory }, CLASSNAME,
								METHODNAME);
						}			
					}
				}
			}
		}
    
		// The end message is logged only when every shard, language and subtype finishes without
		// an exception.
		if (LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[] { getMasterCatalogId(),
					getLanguageList(), getIndexType() };
			message = SearchIndexSetupStringHelper.getLocalizedMessage(
					"INFO_TASK_SOLR_CORE_FILE_COPY_END", params);
			message += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
		
	}

	
}
