/*
 * Builds Solr core configuration directories for the slave, repeater and master roles by copying
 * template core directories into each role's per-language core directory. performExecute reads the
 * role flags from the job, then calls copyFilesToBase for each language and enabled role, with
 * that role's filter set. copyFilesToBase copies the template into the core, moves the chosen
 * locale and database files into conf, deletes the per-language and per-database trees, and
 * removes the core again if a copy fails. When the update template applies, it is copied in a
 * second pass on top of the base template. For CatalogEntry indexes, copyFilesForSubType then
 * fills one directory per index sub type from conf/generic/<subtype> in the templates.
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
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Template and target core locations, the language list, the index type and the master catalog id
 * all come from the inherited abstract task getters.
 */
public class ConfigSolrCoresAdvancedCatalogEntryCopySolrCoreFilesTask extends ConfigSolrCoresCatalogEntryAbstractTask {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ConfigSolrCoresAdvancedCatalogEntryCopySolrCoreFilesTask.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresAdvancedCatalogEntryCopySolrCoreFilesTask.class);
	
	
	/**
	 * The three roles are independent flags, so any combination of slave, repeater and master
	 * cores can be built in one run. A failure in copyFilesToBase stops the whole loop. The
	 * already-exists case only records a status and lets the loop continue.
	 */
	public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
		String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (LOGGER.isLoggable(Level.INFO)) {
			Object [] params = {
				getMasterCatalogId(),
				getLanguageList(),
				getIndexType()
			};
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_START", params);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}

		// This flag is read once here for the loop. copyFilesToBase reads it again for its own
		// existence check.
		boolean bIncludeUpdate = SearchIndexSetupHelper.needsIncludedUpdate();
		
		// These names are passed to the copy helper as the file names to filter out. The slave set
		// differs from the set shared by repeater and master.
		String[] slaveFileFilters = {"solrconfig.xml", "solrconfig-workspace.xml", "wc-web-data-config.xml", "wc-web-data-del-config.xml"};
		Set<String> slaveFilterOutFileNames = new HashSet<String>(Arrays.asList(slaveFileFilters));
		
		// The repeater and master have the same filter file names.
		String[] masterFileFilters = {"solrconfig.xml", "solrconfig-workspace.xml", "wc-data-config-workspace.xml"};
		Set<String> masterFilterOutFileNames = new HashSet<String>(Arrays.asList(masterFileFilters));
		
		// The same single-entry rename map is used for every role and for the sub type copies.
		Map<String, String> nameMapping = new HashMap<String, String>();
		nameMapping.put("solrconfig-managed.xml", "solrconfig.xml");
		
		boolean isSlave = false;
		boolean isRepeater = false;
		boolean isMaster = false;
		
		// A missing key leaves the role off. The cast requires the stored value to be a Boolean,
		// or a ClassCastException is thrown.
		if (null != job.getData("slave")) {
			isSlave = (Boolean)job.getData("slave");
		}
		if (null != job.getData("repeater")) {
			isRepeater = (Boolean)job.getData("repeater");
		}
		if (null != job.getData("master")) {
			isMaster = (Boolean)job.getData("master");
		}
		
		List languageList = getLanguageList();
		for (Iterator iterator = languageList.iterator(); iterator.hasNext();) {
			String language = (String) iterator.next();
		
			// Both template directories are fetched again on each language pass, although neither
			// call takes the language.
			File fileTemplateCoreDirectory = getTemplateSolrCore();
			File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();

 			// The slave pass passes true, so copyFilesToBase skips the database-specific overlay
 			// for this core.
 			if(isSlave) {
				File fileSlaveSolrCoreDirectory = getSlaveSolrCoreDirectory(language);
				copyFilesToBase(fileSlaveSolrCoreDirectory, 
						fileTemplateCoreDirectory, 
						language, 
						job, 
						nameMapping, 
						slaveFilterOutFileNames, 
						true); 
				// The update template is copied after the base so that its files land in the same
				// core. This second call passes the already-exists check in copyFilesToBase only
				// because bIncludeUpdate is true. If the update template directory is missing, the
				// step is skipped.
				if (bIncludeUpdate && fileTemplateUpdateCoreDirectory.exists()) {
					copyFilesToBase(fileSlaveSolrCoreDirectory, 
							fileTemplateUpdateCoreDirectory, 
							language, 
							job, 
							nameMapping, 
							slaveFilterOutFileNames,
							true);
				}
			}

 			// The repeater uses the master filter set and false, so its core gets the
 			// database-specific files the same way the master does.
 			if(isRepeater) {
 				File fileRepeaterSolrCoreDirectory = getRepeaterSolrCoreDirectory(language);
 				copyFilesToBase(fileRepeaterSolrCoreDirectory, 
 						fileTemplateCoreDirectory, 
 						language, 
 						job, 
 						nameMapping, 
 						masterFilterOutFileNames, 
 						false); 
 				if (bIncludeUpdate && fileTemplateUpdateCoreDirectory.exists()) {
					copyFilesToBase(fileRepeaterSolrCoreDirectory, 
							fileTemplateUpdateCoreDirectory, 
							language, 
							job, 
							nameMapping, 
							masterFilterOutFileNames,
							false);
				}
			}
 			
			if(isMaster) {
				File fileMasterSolrCoreDirectory = getMasterSolrCoreDirectory(language);
				copyFilesToBase(fileMasterSolrCoreDirectory, 
						fileTemplateCoreDirectory, 
						language, 
						job, 
						nameMapping, 
						masterFilterOutFileNames, 
						false); 
				if (bIncludeUpdate && fileTemplateUpdateCoreDirectory.exists()) {
					copyFilesToBase(fileMasterSolrCoreDirectory, 
							fileTemplateUpdateCoreDirectory, 
							language, 
							job, 
							nameMapping, 
							masterFilterOutFileNames,
							false);
				}
			}

		}
		
		// copy files for index sub types.
		if(getIndexType().equals("CatalogEntry")) {
			// A null result means no sub types were configured, and the sub type copies are
			// skipped.
			List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
			if(indexSubTypeList != null){
				for (String indexSubType : indexSubTypeList) {
					if(isSlave) {
						// The target is <role core dir for "generic">/<subtype>. For example, sub
						// type "S" on a slave goes to getSlaveSolrCoreDirectory("generic")/S.
						File targetDirectory = new File(getSlaveSolrCoreDirectory("generic"), indexSubType);
						copyFilesForSubType(targetDirectory, indexSubType, nameMapping, slaveFilterOutFileNames, true);
					}
					if(isRepeater) {
						File targetDirectory = new File(getRepeaterSolrCoreDirectory("generic"), indexSubType);
						copyFilesForSubType(targetDirectory, indexSubType, nameMapping, masterFilterOutFileNames, false);
					}
					if(isMaster) {
						File targetDirectory = new File(getMasterSolrCoreDirectory("generic"), indexSubType);
						copyFilesForSubType(targetDirectory, indexSubType, nameMapping, masterFilterOutFileNames, false);
					}
				}
			}
		}
		
		if (LOGGER.isLoggable(Level.INFO)) {
			Object [] params = {
				getMasterCatalogId(),
				getLanguageList(),
				getIndexType()
			};
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_END", params);
			message += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * Copies one template into one core directory and flattens its locale and database subtrees
	 * into conf. It is called a second time with the update template on the same baseDirectory.
	 */
	private void copyFilesToBase(File baseDirectory, 
			File fileTemplateCoreDirectory, 
			String language,
			ISearchIndexSetupJob job,
            Map<String,String> fileNameChange,
            Set<String> filterOutFileNames,
            boolean isSlave) throws SearchIndexSetupException 
	{
		String METHODNAME = "copyFilesToBase(File baseDirectory, File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, Map<String, String> fileNameChange, Set<String> filterOutFileNames, boolean isSlave)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { baseDirectory, fileTemplateCoreDirectory, language, fileNameChange, filterOutFileNames,isSlave });
		}
		
		// All these paths point inside the target core, into content that the template copy
		// creates. For example, with base /c, language en_US and DB type DB2, the overlays come
		// from /c/conf/locale/en_US and /c/conf/database/db2.
		File fileSolrCoreConfDirectory = new File(baseDirectory, "conf");
		File fileSolrCoreLocaleDirectory = new File(fileSolrCoreConfDirectory, "locale");
		File fileSolrCoreLanguageDirectory = new File(fileSolrCoreLocaleDirectory, language);
		File fileSolrCoreDatabaseRootDirectory = new File(fileSolrCoreConfDirectory, "database");
		File fileGenericDirectory = new File(fileSolrCoreConfDirectory, "generic");
		String dbType = SearchIndexSetupHelper.getDBType();
		// The DB type must not be null, because toLowerCase is called on it here and again below.
		File fileSolrCoreDatabaseDirectory = new File(fileSolrCoreDatabaseRootDirectory, dbType.toLowerCase());
		
		File fileSolrCoreUnstructuredDirectory = null;
		File fileSolrCoreUnstructuredConfDirectory = null;
		File fileSolrCoreUnstructuredLocaleDirectory = null;
		File fileSolrCoreUnstructuredLanguageDirectory = null;
		File fileSolrCoreUnstructuredDatabaseRootDirectory = null;
		File fileSolrCoreUnstructuredDatabaseDirectory = null;
	
		// The unstructured paths are set only for CatalogEntry. For other index types they stay
		// null and are only used under the same condition.
		if(getIndexType().equals("CatalogEntry")) {
			fileSolrCoreUnstructuredDirectory = new File(baseDirectory, "unstructured");
			fileSolrCoreUnstructuredConfDirectory = new File(fileSolrCoreUnstructuredDirectory, "conf");
			fileSolrCoreUnstructuredLocaleDirectory = new File(fileSolrCoreUnstructuredConfDirectory, "locale");
			fileSolrCoreUnstructuredLanguageDirectory = new File(fileSolrCoreUnstructuredLocaleDirectory, language);
			fileSolrCoreUnstructuredDatabaseRootDirectory = new File(fileSolrCoreUnstructuredConfDirectory, "database");
			fileSolrCoreUnstructuredDatabaseDirectory = new File(fileSolrCoreUnstructuredDatabaseRootDirectory, dbType.toLowerCase());
		}
		
		boolean bIncludeUpdate = SearchIndexSetupHelper.needsIncludedUpdate();
		
		// If the core already exists and no update pass applies, nothing is copied, but the OS/400
		// permission step below still runs.
		if (baseDirectory.exists() && !bIncludeUpdate) 
		{
			try 
			{
				// The exception is thrown and caught on the spot only to build its localized
				// message for the warning.
				throw new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_DIRECTORY_ALREADY_EXIST", 
						new Object[] { getSolrCorePath(language) }, 
						CLASSNAME, 
						METHODNAME);
			} 
			catch (SearchIndexSetupApplicationException e) 
			{
				// Status code 1 is recorded and the method returns normally, so performExecute
				// goes on with the remaining roles and languages.
				setJobStatusCode(job, 1);
				
				if (LOGGER.isLoggable(Level.WARNING)) 
				{
					Object [] params = {
						e.getMessage()
					};
					String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_WARNING", params);
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
				}
			}
		} 
		else 
		{	
			// The order matters: the template must be in place before the locale and database
			// overlays read from it, and the overlays must finish before their source trees are
			// deleted.
			try 
			{
				/*
				 *  Move the configuration files from the core template except for some override files
				 *  to the new location on the Solr Server.
				 */
				SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileTemplateCoreDirectory, baseDirectory, fileNameChange, filterOutFileNames);
				// This flattens locale/<language> into conf. Locales other than the chosen one are
				// dropped by the delete below.
				SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreLanguageDirectory, fileSolrCoreConfDirectory);	
				// Slave cores get no database-specific overlay, but the database tree is still
				// deleted below.
				if (!isSlave) {
					SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileSolrCoreDatabaseDirectory, fileSolrCoreConfDirectory, null, filterOutFileNames);
				}
				if(getIndexType().equals("CatalogEntry")) {
					SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreUnstructuredLanguageDirectory, fileSolrCoreUnstructuredConfDirectory);
					if (!isSlave) {
						SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileSolrCoreUnstructuredDatabaseDirectory, fileSolrCoreUnstructuredConfDirectory, null, filterOutFileNames);
					}
				}
							
				SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory);
				SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory);
				
				// The generic tree is removed from the core conf. Sub type content is placed
				// separately by copyFilesForSubType.
				if(fileGenericDirectory.exists())
				{
					SearchIndexSetupFileHelper.deleteDirectory(fileGenericDirectory);
				}
				
				if(getIndexType().equals("CatalogEntry")) {
					SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredLocaleDirectory);
					SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredDatabaseRootDirectory);
				}
				

			} 
			catch (Exception e) 
			{
				/*
				 * Clean the temporary directory if files copy failed.
				 */
				
				boolean isDeletedTemplateDirectory = SearchIndexSetupFileHelper.deleteDirectory(baseDirectory);
				// The whole baseDirectory is deleted, including files from an earlier successful
				// base pass when the update pass fails. If that delete fails, it is only logged,
				// and the exception below is still thrown.
				if (!isDeletedTemplateDirectory) 
				{
					Object [] params = {
						baseDirectory
					};
					String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED", params) + SearchIndexSetupConstants.LINE_SEPARATOR;
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
				}
				
				// The original exception is kept as the cause so the underlying I/O error stays
				// visible to the caller.
				SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED", 
							new Object[] {baseDirectory}, 
							CLASSNAME, 
							METHODNAME, 
							e);
				
				// The job is marked as failed before the throw, so its status is set even if a
				// caller catches the exception.
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_ERROR);

				if (LOGGER.isLoggable(Level.WARNING)) 
				{
					Object [] params = {
						e.getMessage(),
						SearchIndexSetupConstants.LINE_SEPARATOR
					};
					String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_STATUS_CODE_ERROR", params);
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
				}
				
				// Exit is traced here because the throw skips the exit trace at the end of the
				// method.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
				{
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				
				throw ex;
			}
		}
		
		// On OS/400, permissions are granted on the whole core directory. This also runs when the
		// directory already existed and nothing was copied.
		if(SearchIndexSetupConstants.IS_OS400_PLATFORM) {
			SearchIndexSetupFileHelper.grantOS400SearchServerPermissions(baseDirectory);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Builds one sub type directory from conf/generic/<subtype> in the base template and, if it
	 * applies, in the update template. Then it flattens that directory's database tree the same
	 * way copyFilesToBase does.
	 */
	private void copyFilesForSubType(File targetDirectory, 
			String indexSubType, 
			Map<String, String> fileNameChange,
			Set<String> filterOutFileNames,
			boolean isSlave) throws SearchIndexSetupApplicationException {
		
		String METHODNAME = "copyFilesForSubType(File targetDirectory, String indexSubType, Map<String, String> fileNameChange, Set<String> filterOutFileNames, boolean isSlave)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {targetDirectory, indexSubType, fileNameChange, filterOutFileNames, isSlave });
		}
		
		File fileTemplateCoreDirectory = getTemplateSolrCore();
		// For example, sub type "S" reads from <template>/conf/generic/S.
		File sourceDirectory = new File(fileTemplateCoreDirectory, 
				"conf" + SearchIndexSetupConstants.PATH_SEPARATOR + 
				"generic" + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
		
		File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
		File sourceUpdateDirectory = new File(fileTemplateUpdateCoreDirectory, 
				"conf" + SearchIndexSetupConstants.PATH_SEPARATOR + 
				"generic" + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
		
		try {
			SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(sourceDirectory, targetDirectory, fileNameChange, filterOutFileNames);
			
			// The update copy goes into the same target after the base copy, under the same
			// condition performExecute uses for the main cores.
			if (SearchIndexSetupHelper.needsIncludedUpdate() && fileTemplateUpdateCoreDirectory.exists())
			{
				SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(sourceUpdateDirectory, targetDirectory, fileNameChange, filterOutFileNames);
			}
			
			// The database tree is looked for in the target, after both copies. Non-slave cores
			// get the DB-specific files copied into conf, and the tree is deleted in either case.
			File databaseRootDirectory = new File(targetDirectory, "conf" + SearchIndexSetupConstants.PATH_SEPARATOR + "database");
			if (databaseRootDirectory.exists()) {
				if (!isSlave) {
					String dbType = SearchIndexSetupHelper.getDBType();
					File databaseDirectory = new File(databaseRootDirectory, dbType.toLowerCase());
					File indexsubtypeConfDirectory = new File(targetDirectory, "conf");
					SearchIndexSetupFileHelper.copyDirectory(databaseDirectory, indexsubtypeConfDirectory);
				}
				SearchIndexSetupFileHelper.deleteDirectory(databaseRootDirectory);
			}

		} catch (IOException e) {
			// Only an IOException is converted here. The target directory is not deleted, the job
			// status is not changed, and the exception passes out through performExecute.
			throw new SearchIndexSetupApplicationException("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED", 
					new Object[] {sourceDirectory, targetDirectory}, CLASSNAME, METHODNAME);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
}
