/*
 * Prepares the Solr configuration of every shard core for a parallel migration. performExecute
 * first backs up the shards directory without its data folders. It then walks each shard tag and
 * each distinct language, and calls copyFilesToBase for cores that already exist. copyFilesToBase
 * overlays the template core onto the shard core, moves the language and database-type files up
 * into conf, and removes the development subfolders. For the CatalogEntry index type it also
 * handles the unstructured subcore and each index subtype's generic core. Index type, languages
 * and core locations all come from the inherited task getters.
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

public class ConfigSolrCoresCatalogEntryParallelMigrationCopySolrCoreFilesTask extends ConfigSolrCoresCatalogEntryAbstractTask {
	private static final String CLASSNAME = ConfigSolrCoresCatalogEntryParallelMigrationCopySolrCoreFilesTask.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntryParallelMigrationCopySolrCoreFilesTask.class);
	
	private static final String DIRECTORY_CONF = "conf";
	private static final String DIRECTORY_LOCALE = "locale";
	private static final String DIRECTORY_UNSTRUCTURED = "unstructured";
	private static final String DIRECTORY_DATABASE = "database";
	
	/**
	 * Builds one shard core's conf from the template. For a base of core1, language en_US and a DB
	 * type of DB2, files come from core1/conf/locale/en_US and core1/conf/database/db2 into
	 * core1/conf, and both source trees are deleted afterwards. If base is missing, only job
	 * status 1 and a warning result, and the method returns normally.
	 */
	private void copyFilesToBase(File baseDirectory, 
			File fileTemplateCoreDirectory, 
			String language, 
			ISearchIndexSetupJob job,
			boolean isInWorkSpace) 
					throws
					SearchIndexSetupException {
		final String METHODNAME = "copyFilesToBase(File, File, String, ISearchIndexSetupJob, boolean) ";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { baseDirectory,fileTemplateCoreDirectory, language, isInWorkSpace });
		}
		
		File fileSolrCoreConfDirectory = new File(baseDirectory, DIRECTORY_CONF);		
		File fileSolrCoreLocaleDirectory = new File(fileSolrCoreConfDirectory, DIRECTORY_LOCALE);
		File fileSolrCoreLanguageDirectory = new File(fileSolrCoreLocaleDirectory, language);
		
		File fileSolrCoreDatabaseRootDirectory = new File(fileSolrCoreConfDirectory, DIRECTORY_DATABASE);
		File fileGenericDirectory = new File(fileSolrCoreConfDirectory, "generic");
		// The DB type is lower-cased to match the folder name, so DB2 selects conf/database/db2.
		File fileSolrCoreDatabaseDirectory = new File(fileSolrCoreDatabaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
		/*
		 * File location for unstructured related folders
		 */
		File fileSolrCoreUnstructuredDirectory = null;
		File fileSolrCoreUnstructuredConfDirectory = null;
		File fileSolrCoreUnstructuredLocaleDirectory = null;
		File fileSolrCoreUnstructuredLanguageDirectory = null;
		File fileSolrCoreUnstructuredDatabaseRootDirectory = null;
		File fileSolrCoreUnstructuredDatabaseDirectory = null;
		// The unstructured paths stay null for other index types, and every use of them below sits
		// behind this same index type check.
		if (this.getIndexType().equals("CatalogEntry")) {
			fileSolrCoreUnstructuredDirectory = new File(baseDirectory, DIRECTORY_UNSTRUCTURED);
			fileSolrCoreUnstructuredConfDirectory = new File(fileSolrCoreUnstructuredDirectory, DIRECTORY_CONF);		
			fileSolrCoreUnstructuredLocaleDirectory = new File(fileSolrCoreUnstructuredConfDirectory, DIRECTORY_LOCALE);
			fileSolrCoreUnstructuredLanguageDirectory = new File(fileSolrCoreUnstructuredLocaleDirectory, language);
			
			fileSolrCoreUnstructuredDatabaseRootDirectory = new File(fileSolrCoreUnstructuredConfDirectory, DIRECTORY_DATABASE);
			fileSolrCoreUnstructuredDatabaseDirectory = new File(fileSolrCoreUnstructuredDatabaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
		}
		
		if (!baseDirectory.exists()) {
			SearchIndexSetupApplicationException ex;
			// The exception is thrown and caught at once only to reuse its message. The caller
			// never sees it, and the OS/400 permission step below still runs.
			try {
				ex = new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_NOT_EXIST",
						new Object[] { this.getSolrCorePath(language) },
						CLASSNAME,
						METHODNAME);
				throw ex;
			}  catch (SearchIndexSetupApplicationException e) {
				setJobStatusCode(job, 1);
				if (LOGGER.isLoggable(Level.WARNING)){
					Object[] params = new Object[]{
							e.getMessage()
					};

					String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_WARNING",
							params);
					LOGGER.logp(Level.WARNING,
							CLASSNAME,
							METHODNAME,
							message);
				}                            
			}
		} else {
			try {
				LOGGER.logp(Level.FINEST,
						CLASSNAME,
						METHODNAME,
						"starting copy files for shard ......");
				Set<String> filterOutFileNames = null;
				HashMap<String, String> nameMapping = null;
				// solrconfig-managed.xml is never copied from the template. One of the two
				// solrconfig variants is also always left out.
				String[] fileFilters = {"solrconfig-managed.xml"};
				
				filterOutFileNames = new HashSet<String>(Arrays.asList(fileFilters));
				// In workspace mode the template's solrconfig-workspace.xml is written as
				// solrconfig.xml. The template's own solrconfig.xml is skipped so the two do not
				// collide. performExecute always passes false, so only the else branch runs from
				// this class.
				if (isInWorkSpace) {
					//copy solrconfig-workspace.xml as solrconfig.xml
					nameMapping = new HashMap<String, String>();
					nameMapping.put("solrconfig-workspace.xml", "solrconfig.xml");
					filterOutFileNames.add("solrconfig.xml");
				} else {
					//keep solrconfig.xml as solrconfig.xml
					filterOutFileNames.add("solrconfig-workspace.xml");
				}
				String[] checkFiles = new String[]{
						"protwords.txt",
						"stopwords.txt",
						"solrcore.properties",
						"x-data-config.xml",
						"x-schema.xml"
				};
				// These names go to the copy helper as a separate check set, apart from the filter
				// and the rename map.
				Set<String> checkFileNames = new HashSet<String>(Arrays.asList(checkFiles));
		
				SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilterWithCheck(
						fileTemplateCoreDirectory, 
						baseDirectory,
						nameMapping, 
						filterOutFileNames,
						checkFileNames);
				
				/*
				 * copy locale for managed
				 */
				SearchIndexSetupFileHelper.copyDirectory(
						fileSolrCoreLanguageDirectory, 
						fileSolrCoreConfDirectory);	
					
				// The filter set is reused for the database copy. In non-workspace mode
				// nameMapping is still null from its declaration, so no renaming happens.
				filterOutFileNames.clear();
				if (isInWorkSpace) {
					nameMapping =new HashMap<String, String>();
					nameMapping.put("wc-data-config-workspace.xml", "wc-data-config.xml");
					filterOutFileNames.add("wc-data-config.xml");
				} else {
					filterOutFileNames.add("wc-data-config-workspace.xml");
				}
				/*
				 * copy structured
				 */
				SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(
						fileSolrCoreDatabaseDirectory, 
						fileSolrCoreConfDirectory,
						nameMapping, filterOutFileNames);
				
				if (this.getIndexType().equals("CatalogEntry")) {
					/*
					 * copy locale for unstructured
					 */
					SearchIndexSetupFileHelper.copyDirectory(
							fileSolrCoreUnstructuredLanguageDirectory, 
							fileSolrCoreUnstructuredConfDirectory);
					
					/*
					 * copy unstructured
					 */
					SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(
							fileSolrCoreUnstructuredDatabaseDirectory, 
							fileSolrCoreUnstructuredConfDirectory,
							nameMapping, filterOutFileNames);
				}
				
				/*
				 * Delete development /conf/locale folder(working with dev time structure).
				 */				
				SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory);
				
				/*
				 * Delete development /conf/database folder(working with dev time structure).
				 */					
				SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory);
				
				if (fileGenericDirectory.exists()) {
					/*
					 * Delete development /conf/generic folder(working with dev time structure).
					 */	
					SearchIndexSetupFileHelper.deleteDirectory(fileGenericDirectory);
				}
				
				if (this.getIndexType().equals("CatalogEntry")) {
					/*
					 * Delete development /conf/locale folder for unstructured(working with dev time structure).
					 */				
					SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredLocaleDirectory);
					
					/*
					 * Delete development /conf/database folder for unstructured(working with dev time structure).
					 */			
					SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredDatabaseRootDirectory);
				}
				
				LOGGER.logp(Level.FINEST,
						CLASSNAME,
                        METHODNAME,
                        "finished copy files for shard");
			} catch (Exception e) {
				// remove solr core conf directory, keeping the core's index data
				boolean isDeletedTemplateDirectory = SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreConfDirectory);
				// A failed cleanup is only logged. The copy failure is still reported and thrown
				// below.
				if (!isDeletedTemplateDirectory) {
					//failed to clean, log the failure
					Object[] params = new Object[]{
							fileSolrCoreConfDirectory
					};
					String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED", params);
					message += SearchIndexSetupConstants.LINE_SEPARATOR;
					LOGGER.logp(Level.SEVERE,
							CLASSNAME,
							METHODNAME,
							message);
				}
				SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED",
						new Object[] { baseDirectory },
						CLASSNAME,
						METHODNAME,
						e);
				// The job is marked as an error before the exception leaves, so the status is set
				// even if the caller catches it.
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_ERROR);
				if (LOGGER.isLoggable(Level.WARNING)){
					Object[] params = new Object[]{
							e.getMessage(),
							SearchIndexSetupConstants.LINE_SEPARATOR
					};
					String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_STATUS_CODE_ERROR",
							params);

					LOGGER.logp(Level.WARNING,
							CLASSNAME,
							METHODNAME,
							message);
				}
				
				// Exit tracing is done here because the throw skips the exit trace at the end of
				// the method.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				
				throw ex;
			}
		}
		
		// This runs after a successful copy and also after the missing-directory branch. Only the
		// copy-failure path skips it.
		if (SearchIndexSetupConstants.IS_OS400_PLATFORM) {
			SearchIndexSetupFileHelper.grantOS400SearchServerPermissions(baseDirectory);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@Override
	public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LOGGER.isLoggable(Level.INFO)){
			Object[] params = new Object[]{
				this.getMasterCatalogId(),
				this.getLanguageList(),
				this.getIndexType()
			};
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_START",
					params);
			
			LOGGER.logp(Level.INFO,
					CLASSNAME,
					METHODNAME,
					message);
		}	
		File shardsDir = this.getSolrShardsDirectory();
		
		
		if(shardsDir.exists())
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	                CLASSNAME,
                    METHODNAME,
                    "back up slave directory first.");
			
			//back up the shards directory first, without its data directories
			File backupDir = new File(shardsDir+"."+System.currentTimeMillis());
			try {
				/*
				 * Skip solr core data directories
				 */
				Set<String> filterOutDirNames = new HashSet<String>();
				// Any directory named data is skipped at every level, so index data is not
				// duplicated into the backup.
				filterOutDirNames.add("data");
				
				SearchIndexSetupFileHelper.copyDirectoryWithFilter(shardsDir, backupDir, filterOutDirNames, null);
				
			} catch (IOException e1) {
				SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException("_ERR_BACKUP_DIRECTORY_FAILED", 
                        new Object[]{shardsDir.getAbsolutePath(), e1.getMessage()},
                        CLASSNAME,
                        METHODNAME,e1);
				throw ex;
			}
			
			
			 String userSpecifiedShardTags = SearchIndexSetupHelper.getParameter("shardTags");
		     String [] shardTags = null;
		     
		     if (userSpecifiedShardTags != null) {
		          // The tags are split on commas without trimming, so "A, B" yields "A" and " B".
		          shardTags = userSpecifiedShardTags.split(",");
		     } else {
		          shardTags = SearchIndexSetupConstants.SHARDTAGS;
		     }
		     
		     // numOfShards must be a valid integer and must not exceed the number of shard tags.
		     // Each index k reads shardTags[k].
		     int numOfShards = Integer.valueOf(SearchIndexSetupHelper.getParameter("numOfShards"));
		     
		     for (int k = 0; k < numOfShards; k++) {
		    	 LOGGER.logp(Level.FINEST,
             			CLASSNAME,
                         METHODNAME,
                         "shard tag:"+shardTags[k]);
		    	 
		    	 	/*
					 * Loop language list
					 */
					List languageList = this.getLanguageList();
					Iterator iterator = languageList.iterator();
					// The set is rebuilt for each shard, so a language listed twice, as in en_US,
					// fr_FR, en_US, is processed once per shard.
					Set<String> processedLangSet = new HashSet<String>();
					while (iterator.hasNext()){
						String language = (String)iterator.next();
						
						if (!processedLangSet.contains(language)) {
				        	LOGGER.logp(Level.FINEST,
	                               CLASSNAME,
	                               METHODNAME,"language:"+language);
				        	processedLangSet.add(language);
				        	File fileSolrCoreDirectory = this.getShardSolrCore(language, shardTags[k]);
							
							// Cores that are not already present are skipped silently, as are all
							// cores when the template core is missing. Nothing is created here.
							if (fileSolrCoreDirectory.exists()) {
								File fileTemplateCoreDirectory = this.getTemplateSolrCore();
								if (fileTemplateCoreDirectory.exists()) {
									this.copyFilesToBase(fileSolrCoreDirectory, fileTemplateCoreDirectory, language, job, false);
								}
							}
				        }
						
					}
					
					/*
					 * Loop indexsubtype list generic folder
					 */
					if (this.getIndexType().equals("CatalogEntry")) {
						List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
						if (indexSubTypeList != null) {
							Iterator iteratorIndexSubtype = indexSubTypeList.iterator();
							while (iteratorIndexSubtype.hasNext()){
								String indexSubType = (String)iteratorIndexSubtype.next();
								
								LOGGER.logp(Level.FINEST,
		                               CLASSNAME,
		                               METHODNAME,
		                               "generic subtype:"+indexSubType);
								
								// Each subtype's target is <generic shard core>/<subtype>. The
								// source is <template update core>/conf/generic/<subtype>.
								File targetDirectory = new File(this.getShardSolrCore("generic", shardTags[k]), indexSubType);
								
								/*
								 * Copy template to update
								 */
								File fileTemplateUpdateCoreDirectory = this.getTemplateUpdateSolrCore();
								File sourceUpdateDirectory = new File(
										fileTemplateUpdateCoreDirectory, 
										DIRECTORY_CONF + SearchIndexSetupConstants.PATH_SEPARATOR +
										"generic" + SearchIndexSetupConstants.PATH_SEPARATOR +
										indexSubType);
								try {
									// When the update template is missing, the copy is skipped.
									// Any conf/database already in the target is still flattened
									// below.
									if (fileTemplateUpdateCoreDirectory.exists()) {
										SearchIndexSetupFileHelper.copyDirectory(sourceUpdateDirectory, targetDirectory);
									}
									
									/*
									 * Copy indexsubtype conf/database/<dbtype> to conf
									 */
									File databaseRootDirectory = new File(
											targetDirectory, 
											DIRECTORY_CONF + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_DATABASE);
									if (databaseRootDirectory.exists()) {	
										File databaseDirectory = new File(
												databaseRootDirectory, 
												SearchIndexSetupHelper.getDBType().toLowerCase());
										File indexsubtypeConfDirectory = new File(targetDirectory, DIRECTORY_CONF);
										// Only the folder for the current DB type is merged into
										// conf. The whole database root is then removed, so other
										// DB types are discarded.
										SearchIndexSetupFileHelper.copyDirectory(databaseDirectory, indexsubtypeConfDirectory);
										/*
										 * Delete conf/database folder from indexsubtype
										 */
										SearchIndexSetupFileHelper.deleteDirectory(databaseRootDirectory);
									}
								} catch (IOException e) {
									// Both the copy and the flattening report failure with this
									// one error key, naming the source and target of the subtype.
									throw new SearchIndexSetupApplicationException("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED", 
											new Object[]{
												sourceUpdateDirectory, 
												targetDirectory
											}, CLASSNAME, METHODNAME);
								}								
							}
						}
					}
		    	 
		     }
			
		}
		// The end message is logged whether or not the shards directory existed.
		if (LOGGER.isLoggable(Level.INFO)){
			Object[] params = new Object[]{
				this.getMasterCatalogId(),
				this.getLanguageList(),
				this.getIndexType()
			};
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_END",
					params);
			message += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO,
					CLASSNAME,
					METHODNAME,
					message);
		}	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
