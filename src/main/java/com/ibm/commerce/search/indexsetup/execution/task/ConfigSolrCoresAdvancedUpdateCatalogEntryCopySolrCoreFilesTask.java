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
 * <p>
 * Copies the files under the template update Solr core directory to the slave, repeater and master Solr core
 * directories of the catalog entry index. At the same time, it renames solrconfig-managed.xml to solrconfig.xml in
 * those Solr core directories.
 * </p>
 *
 * <p>
 * For catalog entry indexes, the files of each index sub type are copied from
 * conf/generic/&lt;indexsubtype&gt; of the template update Solr core directory into the generic Solr core directory.
 * </p>
 */
public class ConfigSolrCoresAdvancedUpdateCatalogEntryCopySolrCoreFilesTask extends ConfigSolrCoresCatalogEntryAbstractTask {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = ConfigSolrCoresAdvancedUpdateCatalogEntryCopySolrCoreFilesTask.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresAdvancedUpdateCatalogEntryCopySolrCoreFilesTask.class);

	@Override
	public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
		if (LOGGER.isLoggable(Level.INFO)) {
	    	Object [] params = new Object [] {getMasterCatalogId(), getLanguageList(), getIndexType()};
	    	String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_START", params); //$NON-NLS-1$
	    	LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
	    }
		
		//files filtered out for slave file copy.
		String[] slaveFileFilters = {"solrconfig.xml", "solrconfig-workspace.xml", "wc-web-data-config.xml", "wc-web-data-del-config.xml"};
		// The template's own solrconfig.xml is left out of both filter sets. The core's
		// solrconfig.xml then comes from solrconfig-managed.xml through the name mapping below.
		Set<String> slaveFilterOutFileNames = new HashSet<String>(Arrays.asList(slaveFileFilters));
		//files filtered out for master and repeater file copy.
		String[] masterFileFilters = {"solrconfig.xml", "solrconfig-workspace.xml", "wc-data-config-workspace.xml"};
		Set<String> masterFilterOutFileNames = new HashSet<String>(Arrays.asList(masterFileFilters));
		//rename solrconfig-managed.xml to solrconfig.xml in the solr core directories.
		Map<String,String> nameMapping = new HashMap<String,String>();
		// Key is the template file name and value is the name written in the core, so
		// solrconfig-managed.xml lands as solrconfig.xml.
		nameMapping.put("solrconfig-managed.xml", "solrconfig.xml");

		boolean isSlave = false;
		boolean isRepeater = false;
		boolean isMaster = false;
		// If a role flag is absent, that role is treated as not selected. A value that is present
		// must be a Boolean, or the cast throws.
		if (job.getData("slave") != null) {
			isSlave = ((Boolean) job.getData("slave")).booleanValue();
		}
		if (job.getData("repeater") != null) {
			isRepeater = ((Boolean) job.getData("repeater")).booleanValue();
		}
		if (job.getData("master") != null) {
			isMaster = ((Boolean) job.getData("master")).booleanValue();
		}

		File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
		Set<String> filterOutDirNames = new HashSet<String>();
		filterOutDirNames.add("data");
		// If the template update core is missing, the backup and the per-language copy are both
		// skipped. The index sub type copy below still runs.
		if (fileTemplateUpdateCoreDirectory.exists()) {
			//back up original master, repeater, slave solr core directories.
			String needsBackUp = SearchIndexSetupHelper.getParameter("needBackUpSolr");
			// The backup runs when needBackUpSolr is absent or "true". Afterwards it is set to
			// "false", so later passes that read this parameter skip the backup and the first
			// untouched copy is kept.
			if(needsBackUp == null || Boolean.valueOf(needsBackUp).booleanValue()){
				if (isSlave) {
					File slaveMCDir = getSlaveMCDirectory();
					// back up slave directory
					if(slaveMCDir.exists()){
			    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "back up slave directory first.");
			    		// The backup sits beside the core directory with a millisecond suffix, for
			    		// example "<dir>.1700000000000". Because of this, repeated runs never
			    		// overwrite an earlier backup.
			    		File backupDir = new File(slaveMCDir + "." + System.currentTimeMillis());
			    		try {
							// Directories named "data" are left out, so the backup holds
							// configuration only and not index data.
							SearchIndexSetupFileHelper.copyDirectoryWithFilter(slaveMCDir, backupDir, filterOutDirNames, null);
						} catch (IOException e) {
							SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
									"_ERR_BACKUP_DIRECTORY_FAILED", //$NON-NLS-1$
									new Object[]{slaveMCDir.getAbsolutePath(), e.getMessage()},
		                            CLASSNAME,
		                            METHODNAME,
		                            e);
							throw ex;
						}
			    	}
				}
				if (isRepeater) {
					File repeaterMCDir = getRepeaterSolrMCDirectory();
					// back up repeater directory
					if(repeaterMCDir.exists()){
			    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "back up repeater directory first.");
			    		File backupDir = new File(repeaterMCDir + "." + System.currentTimeMillis());
			    		try {
							SearchIndexSetupFileHelper.copyDirectoryWithFilter(repeaterMCDir, backupDir, filterOutDirNames, null);
						} catch (IOException e) {
							SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
									"_ERR_BACKUP_DIRECTORY_FAILED", //$NON-NLS-1$
									new Object[]{repeaterMCDir.getAbsolutePath(), e.getMessage()},
		                            CLASSNAME,
		                            METHODNAME,
		                            e);
							throw ex;
						}
			    	}
				}
				if (isMaster) {
					File masterMCDir = getMasterMCDirectory();
					// back up master directory
					if(masterMCDir.exists()){
			    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "back up master directory first.");
			    		File backupDir = new File(masterMCDir + "." + System.currentTimeMillis());
			    		try {
							SearchIndexSetupFileHelper.copyDirectoryWithFilter(masterMCDir, backupDir,filterOutDirNames, null);
						} catch (IOException e) {
							SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
									"_ERR_BACKUP_DIRECTORY_FAILED", //$NON-NLS-1$
									new Object[]{masterMCDir.getAbsolutePath(), e.getMessage()},
		                            CLASSNAME,
		                            METHODNAME,
		                            e);
							throw ex;
						}
			    	}
				}
				SearchIndexSetupHelper.setParameter("needBackUpSolr", "false");
			}
			// List of languages we are supporting
	    	List languageList = getLanguageList();
	    	Iterator iterator = languageList.iterator();

			//copy the base files for each language
			while (iterator.hasNext()) {
				//language
	        	String language = (String) iterator.next();

				// A core directory that does not already exist is skipped and is never created
				// here.
				if (isSlave) {
					// copy slave directory
					File fileSlaveSolrCoreDirectory = getSlaveSolrCoreDirectory(language);
					if(fileSlaveSolrCoreDirectory.exists()){
						//base copy from the template update solr core directory to the slave solr core directory
			        	copyFilesToBase(fileSlaveSolrCoreDirectory, fileTemplateUpdateCoreDirectory, language, job, nameMapping, slaveFilterOutFileNames, true);
			        }
		        }

				if (isRepeater) {
					File fileRepeaterSolrCoreDirectory = getRepeaterSolrCoreDirectory(language);
					if(fileRepeaterSolrCoreDirectory.exists()){
						//base copy from the template update solr core directory to the repeater solr core directory
			        	copyFilesToBase(fileRepeaterSolrCoreDirectory, fileTemplateUpdateCoreDirectory, language, job, nameMapping, masterFilterOutFileNames, false);
			        }
		        }
				if (isMaster) {
					// copy master directory
					File fileMasterSolrCoreDirectory = getMasterSolrCoreDirectory(language);
					if(fileMasterSolrCoreDirectory.exists()){
						//base copy from the template update solr core directory to the master solr core directory
			        	copyFilesToBase(fileMasterSolrCoreDirectory, fileTemplateUpdateCoreDirectory, language, job, nameMapping, masterFilterOutFileNames, false);
			        }
				}
			}
		}

		//copy folder of indexsubtypes
    	if (getIndexType().equals("CatalogEntry")) {
			// A null list means no indexsubtype parameter is set, and nothing is copied. An empty
			// list also copies nothing.
			List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
	    	if(indexSubTypeList != null) {
				for (String indexSubType : indexSubTypeList) {
					if (isSlave) {
						// "generic" is passed where a language is expected, so the sub type
						// folders go under the generic core, for example <slave generic
						// core>/<indexsubtype>.
						File targetDirectory = new File(getSlaveSolrCoreDirectory("generic"), indexSubType);
						copyFilesForSubType(targetDirectory, indexSubType, nameMapping, slaveFilterOutFileNames, true);
					}
					if (isRepeater) {
						File targetDirectory = new File(getRepeaterSolrCoreDirectory("generic"), indexSubType);
						copyFilesForSubType(targetDirectory, indexSubType, nameMapping, masterFilterOutFileNames, false);
					}
					if (isMaster) {
						File targetDirectory = new File(getMasterSolrCoreDirectory("generic"), indexSubType);
						copyFilesForSubType(targetDirectory, indexSubType, nameMapping, masterFilterOutFileNames, false);
					}
				}
			}
		}

    	if (LOGGER.isLoggable(Level.INFO)) {
	    	Object [] params = new Object [] {getMasterCatalogId(), getLanguageList(), getIndexType()};
	    	String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_END", params); //$NON-NLS-1$
	    	message = message + SearchIndexSetupConstants.LINE_SEPARATOR;
	    	LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
	    }
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	
    /**
     * Copies all the required Solr core files from the template update Solr core directory to 
     * the corresponding Solr base directory.
     * 
     * @exception SearchIndexSetupApplicationException if the method fails to copy the required Solr core
     * files into the solr base directory. 
     */
    private void copyFilesToBase(File baseDirectory, File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, Map<String,String> fileNameChange, Set<String> filterOutFileNames, boolean isSlave) throws SearchIndexSetupException {
    	// The trace name matches the full signature so entry and exit records can be paired.
    	final String METHODNAME = "copyFilesToBase(File baseDirectory, File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, Map<String, String> fileNameChange, Set<String> filterOutFileNames, boolean isSlave)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {baseDirectory, fileTemplateCoreDirectory, language, fileNameChange, filterOutFileNames, Boolean.valueOf(isSlave)});
        }
		
    	// get the location of the conf, locale and database directories for the language
    	File fileSolrCoreConfDirectory = new File(baseDirectory, "conf");
    	File fileSolrCoreLocaleDirectory = new File(fileSolrCoreConfDirectory, "locale");
    	File fileSolrCoreLanguageDirectory = new File(fileSolrCoreLocaleDirectory, language);
    	File fileSolrCoreDatabaseRootDirectory = new File(fileSolrCoreConfDirectory, "database");
    	
    	File fileGenericDirectory = new File(fileSolrCoreConfDirectory, "generic");
    	// The database type is lowercased to match the folder name under conf/database, for
    	// example "DB2" becomes "db2".
    	File fileSolrCoreDatabaseDirectory = new File(fileSolrCoreDatabaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
    	
    	
    	// get the location of the unstructured conf directory
    	File fileSolrCoreUnstructuredDirectory = null;
    	File fileSolrCoreUnstructuredConfDirectory = null;
    	File fileSolrCoreUnstructuredLocaleDirectory = null;
    	File fileSolrCoreUnstructuredLanguageDirectory = null;
    	File fileSolrCoreUnstructuredDatabaseRootDirectory = null;
    	File fileSolrCoreUnstructuredDatabaseDirectory = null;
    	
    	// Only catalog entry cores have an unstructured sub-core. For other index types these stay
    	// null and are never used.
    	if (getIndexType().equals("CatalogEntry")) {
    		fileSolrCoreUnstructuredDirectory = new File(baseDirectory, "unstructured");
    		fileSolrCoreUnstructuredConfDirectory = new File(fileSolrCoreUnstructuredDirectory, "conf");
    		fileSolrCoreUnstructuredLocaleDirectory = new File(fileSolrCoreUnstructuredConfDirectory, "locale");
    		fileSolrCoreUnstructuredLanguageDirectory = new File(fileSolrCoreUnstructuredLocaleDirectory, language);
    		fileSolrCoreUnstructuredDatabaseRootDirectory = new File(fileSolrCoreUnstructuredConfDirectory, "database");
    		fileSolrCoreUnstructuredDatabaseDirectory = new File(fileSolrCoreUnstructuredDatabaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
    	}
    	
    	try {
    		//copy files from the template core directory to the corresponding Solr base directory
        	//also to rename the "solrconfig-managed.xml" file to "solrconfig.xml" in the Solr base directory
    		SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileTemplateCoreDirectory, baseDirectory, fileNameChange, filterOutFileNames);
    		// The language-specific files under conf/locale/<language> are flattened into conf
    		// itself. This must happen before the locale folder is deleted below.
    		SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreLanguageDirectory, fileSolrCoreConfDirectory);
    		// Slaves get no database-specific files, because they do not run the data import.
    		if (! isSlave) {
    			// copy database specific files for master and repeater
    			SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileSolrCoreDatabaseDirectory, fileSolrCoreConfDirectory, null, filterOutFileNames);
    		}
    		if (getIndexType().equals("CatalogEntry")) {
    			// The unstructured sub-core gets the same language flattening as the main conf.
    			SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreUnstructuredLanguageDirectory, fileSolrCoreUnstructuredConfDirectory);
    			if (! isSlave) {
    				// copy database specific files for master and repeater
    				SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileSolrCoreUnstructuredDatabaseDirectory, fileSolrCoreUnstructuredConfDirectory, null, filterOutFileNames);
    			}
    		}
    		
    		// delete the locale folder after the copy
    		SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory);
    		// delete the database root directory after the copy
    		SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory);
    		
    		// The generic folder is removed from per-language cores. Sub type content is copied
    		// separately into the generic core.
    		if(fileGenericDirectory.exists()){
    			// delete the generic folder after the copy
        		SearchIndexSetupFileHelper.deleteDirectory(fileGenericDirectory);
    		}
    		
    		if (getIndexType().equals("CatalogEntry")) {
        		SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredLocaleDirectory);
        		SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredDatabaseRootDirectory);
        	}
            
    	} catch (Exception e) {
    		// On any failure only the locale and database trees copied in from the template are
    		// deleted, so the existing core and its index data stay.
    		boolean isDeletedTemplateDirectory = (!fileSolrCoreLocaleDirectory.exists() || SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory))
    				& (!fileSolrCoreDatabaseRootDirectory.exists() || SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory));
    		if (! isDeletedTemplateDirectory) {
    			
    			// log the error message for the template tree deletion failure
    	    	Object [] params = new Object [] {baseDirectory};
    	        String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED", params); //$NON-NLS-1$
    	        message = message + SearchIndexSetupConstants.LINE_SEPARATOR;
    	        LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
    		}
    		
    		// throw a SearchIndexSetupApplicationException
    		SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
	                "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED", //$NON-NLS-1$
	                new Object[]{baseDirectory},
	                CLASSNAME,
	                METHODNAME,
	                e);
	        
	        // set the Status code of the job instance to ERROR
	        job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_ERROR);
	        
	        // log the WARNING message
	        if (LOGGER.isLoggable(Level.WARNING)) {
	                Object [] params = new Object [] {e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR};
	                String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_STATUS_CODE_ERROR", params); //$NON-NLS-1$
	                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
	        }
	        
	        // log a trace message for exiting the method 
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.exiting(CLASSNAME, METHODNAME);
	        }
	        
	        // The exception wraps the original cause, so the first failure stays visible to the
	        // caller.
	        throw ex;
    	}    	
    	
    	//After the template is copied, grant the search server permissions on OS400.
    	if (SearchIndexSetupConstants.IS_OS400_PLATFORM){
    		SearchIndexSetupFileHelper.grantOS400SearchServerPermissions(baseDirectory);
    	}
    	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

    /**
     * Copies the Solr core files of an index sub type from the template directory to 
     * the corresponding Solr core directory.
     * 
     * @exception SearchIndexSetupApplicationException if the method fails to copy the required Solr core
     * files into the target directory. 
     */
    private void copyFilesForSubType(File targetDirectory, String indexSubType, Map<String,String> fileNameChange, Set<String> filterOutFileNames, boolean isSlave) throws SearchIndexSetupApplicationException {
		final String METHODNAME = "copyFilesForSubType(File targetDirectory, String indexSubType, Map<String, String> fileNameChange, Set<String> filterOutFileNames, boolean isSlave)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {targetDirectory, indexSubType, fileNameChange, filterOutFileNames, Boolean.valueOf(isSlave)});
        }
		
		File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
		// The source is <template>/conf/generic/<indexsubtype>.
		File sourceUpdateDirectory = new File(fileTemplateUpdateCoreDirectory, "conf" + SearchIndexSetupConstants.PATH_SEPARATOR + "generic"
				+ SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);

		try {
			// copy the index subtype files to indexsubtype directory in solr core directory
			if(sourceUpdateDirectory.exists()){
				
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "back up " + targetDirectory.getAbsoluteFile() + " directory first.");
	    		// The backup path is the target path plus a millisecond suffix, so each run writes
	    		// its own backup.
	    		File backupDir = new File(targetDirectory + "." + System.currentTimeMillis());
	    		try {
					// Unlike the core backup, this one copies everything with no "data" filter.
					SearchIndexSetupFileHelper.copyDirectory(targetDirectory, backupDir);
				} catch (IOException e) {
					SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
							"_ERR_BACKUP_DIRECTORY_FAILED", //$NON-NLS-1$
							new Object[]{targetDirectory.getAbsolutePath(), e.getMessage()},
                            CLASSNAME,
                            METHODNAME,
                            e);
					throw ex;
				}
				
				SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(sourceUpdateDirectory, targetDirectory, fileNameChange, filterOutFileNames);
			}
			
			// copy the database files to indexsubtype/conf directory where solrconfig.xml is located.
			File databaseRootDirectory = new File(targetDirectory, "conf" + SearchIndexSetupConstants.PATH_SEPARATOR
					+ "database");
			// The database tree is deleted for every role. Only master and repeater get its files
			// copied into conf first.
			if(databaseRootDirectory.exists()){
				if (!isSlave) {
					// for master and repeater copy the database files
					File databaseDirectory = new File(databaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
					File indexsubtypeConfDirectory = new File(targetDirectory, "conf");
					
					// The files go into conf, next to solrconfig.xml.
					SearchIndexSetupFileHelper.copyDirectory(databaseDirectory, indexsubtypeConfDirectory);
				}
				
				// delete the database root directory after the copy
				SearchIndexSetupFileHelper.deleteDirectory(databaseRootDirectory);
			}
		} catch (IOException e) {
			// Only an IOException is translated here. The target is not deleted, unlike in
			// copyFilesToBase.
			throw new SearchIndexSetupApplicationException(
                    "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED", //$NON-NLS-1$
                    new Object[]{sourceUpdateDirectory, targetDirectory},
                    CLASSNAME,
                    METHODNAME);
		}        
        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
