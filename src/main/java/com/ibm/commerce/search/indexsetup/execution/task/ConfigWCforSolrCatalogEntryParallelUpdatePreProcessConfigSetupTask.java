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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used for configuring preprocess directory
 * 
 */
public class ConfigWCforSolrCatalogEntryParallelUpdatePreProcessConfigSetupTask extends ConfigWCforSolrCatalogEntryPreProcessConfigSetupTask {
	/** Copyright. */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** The class name. */
	private static final String CLASSNAME = ConfigWCforSolrCatalogEntryParallelUpdatePreProcessConfigSetupTask.class
			.getName();
	
	/** The logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigWCforSolrCatalogEntryParallelUpdatePreProcessConfigSetupTask.class);
	
	/** The catalog part of the pre process configuration file path. */
	private static final String PRE_PROCESS_CONFIG_FILE_PATH_CATALOG = "catalog";

	/** The SubTypes part of the pre process configuration file path. */
	private static final String PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES = "SubTypes";
	
	/**
	 * Configures the search instance with the pre processing file
	 * @param job The job to execute
	 * 
	 * @throws SearchIndexSetupException
	 *             If any exceptions occurs while executing the task
	 */
    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
        // Drives the whole task for one job: resolve sources, validate them, back up the Shards
        // tree, fill every shard directory and, if flagged, the hierarchy shard. The job is read
        // only for the separated-hierarchy flag and written only for the fatal status code. All
        // other input comes from SearchIndexSetupHelper parameters and from getters for index
        // type, master catalog id and index scope tag.
        final String METHODNAME = "performExecute";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }

        // Prints the info message when task starts
        if (LOGGER.isLoggable(Level.INFO)) {
            // The same three values are logged at the start and again at the end, so the two INFO
            // lines bracket this task's work in the log.
            Object[] params = new Object[] { getMasterCatalogId(), getLanguageList(),
                    getIndexType() };
            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_PRE_PROCESS_CONFIG_START", params);

            LOGGER
					.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        // Stays false when neither main template directory exists; the task then logs its end
        // message and returns without touching any shard directory.
        boolean validateResult = false;
        //Create set of file names to skip
        Set<String> skippedFileNames = new HashSet<String>();
        
		// Location of WC search pre-templateConfig
		String templatePreProcessConfigDir = SearchIndexSetupHelper
				.getParameter("preProcessTemplateDir");
		// Null when no indexsubtype parameter is given; every subtype step below is guarded on it,
		// so a null list means no SubTypes directory is read or written.
		List<String> indexSubTypeList = SearchIndexSetupHelper
				.parseMultiValueParameter("indexsubtype");

		//Get the WC Search shard tags
		String userSpecifiedShardTags = SearchIndexSetupHelper.getParameter("shardTags");
		String[] shardTags = null;
		// A user value such as A,B,C is split on commas exactly as written, with no trimming,
		// giving tags A, B and C. Without the parameter the constant default list is used.
		if (userSpecifiedShardTags != null) {
			shardTags = userSpecifiedShardTags.split(",");
		} else {
			shardTags = SearchIndexSetupConstants.SHARDTAGS;
		}
		// Integer.valueOf throws NumberFormatException when numOfShards is missing or not a
		// number. The shard loop reads shardTags[k] for every k below this count, so the count
		// must not exceed the number of shard tags.
		int numOfShards = Integer.valueOf(SearchIndexSetupHelper.getParameter("numOfShards"));
		
		// Sizes the subtype arrays below; stays 0 when no subtype list was given.
		int indexSubTypeNum = 0;
		if(indexSubTypeList != null) {
			indexSubTypeNum = indexSubTypeList.size();
		}
		
		//This tag records which shard is used by separated catalog group hierachy file
		String seperatedcatEntHierachyShardTag = "HY"; //Default is HY shard
		// A missing job entry counts as false, so the hierarchy pass at the end runs only when the
		// job holds Boolean.TRUE under this key.
		Boolean bSeperatedCatEntHierachyShard = (Boolean)job.getData("seperatedCatEntHierachy");
		if (bSeperatedCatEntHierachyShard == null)
			bSeperatedCatEntHierachyShard = false;
		
		//If separated catalog group and catalog entry hierachy file is used
		//get the shard name from the hierarchyTag parameter
		if(bSeperatedCatEntHierachyShard)
		{
			// With the flag set, the hierarchy shard directory name comes from the hierarchyTag
			// parameter, falling back to HY when the parameter is absent.
			String hierachyDir = SearchIndexSetupHelper.getParameter("hierarchyTag");
        	if(hierachyDir != null)
        	{
        		seperatedcatEntHierachyShardTag = hierachyDir;
        	}
           	// The parent catalog group file is kept out of the per-shard copies, so in separated
           	// mode it lands only in the hierarchy shard directory written at the end.
           	skippedFileNames.add("wc-dataimport-preprocess-parent-catgroup.xml");
		}
		
		// Both branches below fill exactly two entries, the DB-type root first and its Shards
		// child second; the copy loops and the hierarchy pass rely on index 0 being the root.
		File[] maintenanceSourcePreProcessConfigDirectories = null;
		// Holds two entries per subtype: index 2i is catalog-update/<db>/SubTypes/<subtype> and
		// 2i+1 the same path under Shards. For subtypes P and Q that gives [P root, P shards, Q
		// root, Q shards]. It stays null for other index types.
		File[] maintenanceSourceSubTypePreProcessConfigDirectories = null;

		//Get the pre-template Config dir for delta update
		if (getIndexType().equals("CatalogEntry")) {
			// For CatalogEntry the sources are catalog-update/<db> itself rather than an
			// index-type subfolder. The DB type is lowercased on this source side but used
			// unchanged in the target paths further down.
			maintenanceSourcePreProcessConfigDirectories = new File[2];
			
			//Go to the catalog-update/<DbType> directory
			maintenanceSourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir,
					"catalog-update"
					+ SearchIndexSetupConstants.PATH_SEPARATOR
					+ SearchIndexSetupHelper.getDBType().toLowerCase());
			
			LOGGER
					.logp(
							Level.FINEST,
							CLASSNAME,
							METHODNAME,
							"Updated Catalog Entry source file directory: " + maintenanceSourcePreProcessConfigDirectories[0]);
			
			//Go to catalog-update/<DbType>/Shards
			maintenanceSourcePreProcessConfigDirectories[1] = new File(templatePreProcessConfigDir,
					"catalog-update"
					+ SearchIndexSetupConstants.PATH_SEPARATOR
					+ SearchIndexSetupHelper.getDBType().toLowerCase()
					+ SearchIndexSetupConstants.PATH_SEPARATOR
					+ "Shards");
			
			LOGGER
					.logp(
							Level.FINEST,
							CLASSNAME,
							METHODNAME,
							"Updated Catalog Entry Shards source file directory: " + maintenanceSourcePreProcessConfigDirectories[1]);
			
			//Get the subtype directories, two for each subtype
			if (indexSubTypeList != null) {
				// Slot 2*i holds the non-shard source for subtype i and 2*i+1 its Shards
				// counterpart; the later subtype copy walks n from 2s to 2s+1 to read both.
				maintenanceSourceSubTypePreProcessConfigDirectories = new File[2*indexSubTypeNum];
				int i = 0;
				for(String indexSubType : indexSubTypeList) {
					if (maintenanceSourceSubTypePreProcessConfigDirectories != null) {
						maintenanceSourceSubTypePreProcessConfigDirectories[2*i] = new File(templatePreProcessConfigDir,
								"catalog-update"
								+ SearchIndexSetupConstants.PATH_SEPARATOR
								+ SearchIndexSetupHelper.getDBType().toLowerCase()
								+ SearchIndexSetupConstants.PATH_SEPARATOR
								+ PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES
								+ SearchIndexSetupConstants.PATH_SEPARATOR 
								+ indexSubType);
						LOGGER
								.logp(
										Level.FINEST,
										CLASSNAME,
										METHODNAME,
										"Updated Catalog Entry subtype source file directory: " + maintenanceSourceSubTypePreProcessConfigDirectories[2*i]);
					}
					
					if (maintenanceSourceSubTypePreProcessConfigDirectories != null) {
						maintenanceSourceSubTypePreProcessConfigDirectories[2*i+1] = new File(templatePreProcessConfigDir,
								"catalog-update"
								+ SearchIndexSetupConstants.PATH_SEPARATOR
								+ SearchIndexSetupHelper.getDBType().toLowerCase()
								+ SearchIndexSetupConstants.PATH_SEPARATOR
								+ "Shards"
								+ SearchIndexSetupConstants.PATH_SEPARATOR
								+ PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES
								+ SearchIndexSetupConstants.PATH_SEPARATOR 
								+ indexSubType);
						LOGGER
								.logp(
										Level.FINEST,
										CLASSNAME,
										METHODNAME,
										"Catalog Entry subtype shards source file directory: " + maintenanceSourceSubTypePreProcessConfigDirectories[2*i+1]);
					}
					// Advances the subtype position that selects slots 2*i and 2*i+1.
					i++;
				}
			}
		}
		else {
			//For other index types, go to catalog-update/<DbType>/<IndexType> and catalog-update/<DbType>/Shards/<IndexType>
			maintenanceSourcePreProcessConfigDirectories = new File[2];
			
			//Depend on the supported DB, set the preprocess file according to the setup here
			maintenanceSourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir,
					"catalog-update"
					+ SearchIndexSetupConstants.PATH_SEPARATOR 
					+ SearchIndexSetupHelper.getDBType().toLowerCase()
					+ SearchIndexSetupConstants.PATH_SEPARATOR 
					+ getIndexType());

			LOGGER
					.logp(
							Level.FINEST,
							CLASSNAME,
							METHODNAME,
							getIndexType() + " updated source file directory: " + maintenanceSourcePreProcessConfigDirectories[0]);
			
			// Other index types read from their own subfolder under both the root and Shards, and
			// their files go into Shard-<tag>/<IndexType> further down.
			maintenanceSourcePreProcessConfigDirectories[1] = new File(templatePreProcessConfigDir,
					"catalog-update"
					+ SearchIndexSetupConstants.PATH_SEPARATOR 
					+ SearchIndexSetupHelper.getDBType().toLowerCase()
					+ SearchIndexSetupConstants.PATH_SEPARATOR 
					+ "Shards"
					+ SearchIndexSetupConstants.PATH_SEPARATOR 
					+ getIndexType());
			
			LOGGER
					.logp(
							Level.FINEST,
							CLASSNAME,
							METHODNAME,
							getIndexType() + " updated shards source file directory: " + maintenanceSourcePreProcessConfigDirectories[1]);
		}
        
        // Check whether the source directory for delta update exist and have the read permission
        try {
            // Only the two main directories are validated; subtype sources are checked one by one
            // with exists() while copying. An exception here means an existing source is not a
            // readable directory.
            validateResult = validateSourceDirectory(maintenanceSourcePreProcessConfigDirectories);
        } catch (SearchIndexSetupException e) {
        	//If the source directory for delta update validation failed, delta update won't be performed.
        	
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
            // Marks the job fatal before rethrowing, so the caller sees both the status and the
            // original exception. The exit trace is written here because the normal one at the end
            // of the method is skipped.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        }

        // All file writes happen inside this block; when neither source directory exists, the task
        // ends without error and without changes.
        if (validateResult) {
            String wcSearchDirectoryPath = SearchIndexSetupHelper.getParameter("wcSearchDir");
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, getIndexType()
                    + " wc search directory: " + wcSearchDirectoryPath);
            // Every target path below is built from the wcSearchDir value, this master catalog
            // segment and the DB type, so all targets sit under pre-processConfig/<master
            // catalog>/<DbType>/Shards.
            String masterCatalogString = getMasterCatalogIdPathString();
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, getIndexType()
                    + "master catalog id: " + masterCatalogString);

            //Ensure the pre-processConfig/<master catalog>/<DbType>/Shards directory is available
            File shardsDirectory = new File(wcSearchDirectoryPath, "pre-processConfig"
                    + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString
                    + SearchIndexSetupConstants.PATH_SEPARATOR
                    + SearchIndexSetupHelper.getDBType()
                    + SearchIndexSetupConstants.PATH_SEPARATOR
                    + "Shards");
            // The Shards tree must already exist; this method throws rather than creating it, and
            // this throw happens before the backup, so nothing has been written yet.
            if (!shardsDirectory.exists()) {
                throw new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_NOT_EXIST", new Object[] { shardsDirectory.getAbsolutePath() }, CLASSNAME, METHODNAME);
            }

            // backup the pre-processConfig/<master catalog>/<DbType>/Shards directory
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "back up " + shardsDirectory.getAbsoluteFile() + " directory first.");
            // The backup is a sibling named after Shards plus the current time in milliseconds,
            // such as Shards.<millis>, so each run gets a distinct name. It is taken before any
            // shard changes and is not removed on success or on failure.
            File backupDir = new File(shardsDirectory + "." + System.currentTimeMillis());

            try {
                SearchIndexSetupFileHelper.copyDirectory(shardsDirectory, backupDir);
            } catch (IOException e) {
                // A failed backup aborts the task before any shard directory is touched, putting
                // the IOException message into the error text and keeping the exception as the
                // cause.
                SearchIndexSetupApplicationException ex =
                        new SearchIndexSetupApplicationException(
                                "_ERR_BACKUP_DIRECTORY_FAILED",
                                new Object[] { shardsDirectory.getAbsolutePath(), e.getMessage() },
                                CLASSNAME, METHODNAME, e);

                throw ex;
            }
            //Configure the pre-process files for every shard
            for (int k = 0; k < numOfShards; k++) {
				// Shard k writes to Shard-<shardTags[k]>: with tags A and B and numOfShards 2, the
				// targets are Shards/Shard-A and Shards/Shard-B. Only index 0 of this array is
				// ever used as a copy and replace target.
				File[] targetPreProcessConfigDirectories;
				// Stays null for index types other than CatalogEntry, which disables the subtype
				// copy for them.
				File[] targetSubTypePreProcessConfigDirectories = null;
				// CatalogEntry files go straight into the shard directory, while other index types
				// get a subfolder named after the type inside it.
				if (getIndexType().equals("CatalogEntry")) {
					targetPreProcessConfigDirectories = new File[1];
					//Go to WCSearch install dir
					targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath,
							"pre-processConfig"
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ masterCatalogString
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ SearchIndexSetupHelper.getDBType()
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ "Shards"
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ "Shard-" + shardTags[k]);
					LOGGER
							.logp(
									Level.FINEST,
									CLASSNAME,
									METHODNAME,
									"target preprocess file directory: " + targetPreProcessConfigDirectories[0]);
					
					if(indexSubTypeList != null) {
						// One target per subtype, under Shard-<tag>/SubTypes/<subtype>; index i
						// here pairs with source slots 2i and 2i+1.
						targetSubTypePreProcessConfigDirectories = new File[indexSubTypeNum];
						int i = 0;
						for(String indexSubType : indexSubTypeList) {
							//Go to WCsearch SubTypes install dir
							targetSubTypePreProcessConfigDirectories[i] = new File(wcSearchDirectoryPath,
									"pre-processConfig"
									+ SearchIndexSetupConstants.PATH_SEPARATOR 
									+ masterCatalogString
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ SearchIndexSetupHelper.getDBType() 
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ "Shards"
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ "Shard-" + shardTags[k]
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ indexSubType);
							
							LOGGER
									.logp(
											Level.FINEST,
											CLASSNAME,
											METHODNAME,
											"target subtype preprocess file directory: " + targetSubTypePreProcessConfigDirectories[i]);
							i++;
						}
					}
				} else {
					targetPreProcessConfigDirectories = new File[1];
					//go to WCsearch Sharded install dir
					targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath,
							"pre-processConfig"
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ masterCatalogString
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ SearchIndexSetupHelper.getDBType()
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ "Shards"
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ "Shard-" + shardTags[k]
									+ SearchIndexSetupConstants.PATH_SEPARATOR
									+ getIndexType());

					LOGGER
							.logp(
									Level.FINEST,
									CLASSNAME,
									METHODNAME,
									"target preprocess file directory: " + targetPreProcessConfigDirectories[0]);
				}
					
                // Any exception while copying or rewriting for this shard, not only IOException,
                // is handled by the catch below.
                try {
                    // Copy the delta update configuration file to the target dir.
                    if(maintenanceSourcePreProcessConfigDirectories != null) {
                    	int maintenanceSourcePreProcessConfigDirectoriesLength = 
                    		maintenanceSourcePreProcessConfigDirectories.length;
	                    // Source directory 0 is processed before directory 1, the Shards one, so
	                    // when both hold the same file name the Shards copy is written second.
	                    for(int i = 0;i<maintenanceSourcePreProcessConfigDirectoriesLength;i++ )
	                    {
		                    File updateDir = maintenanceSourcePreProcessConfigDirectories[i];
		                    // A source that does not exist is skipped; validation only guaranteed
		                    // that at least one of the two exists.
		                    if(updateDir.exists()) {
		                    	// File.listFiles gives no ordering guarantee and returns null on
		                    	// an I/O error; the exception that would follow ends up in the
		                    	// catch below.
		                    	File[] updateSourceFiles = updateDir.listFiles();
		                    	int updateSourceFilesLength = updateSourceFiles.length;
		                		for (int m = 0; m < updateSourceFilesLength; m++) {
		                			File updateSourceFile = updateSourceFiles[m];
		                			// Subdirectories are not copied. Of the regular files, any
		                			// whose name contains deltaupdate, workspace or emptytable is
		                			// left out, so a fullbuild-emptytable file never reaches a
		                			// normal shard; such files are used only by the hierarchy
		                			// pass.
		                			if (updateSourceFile.isFile()) {
		                				//skip deltaupdate, workspace and emptytable files
		                				if(!updateSourceFile.getName().contains("deltaupdate") && !updateSourceFile.getName().contains("workspace") && !updateSourceFile.getName().contains("emptytable")) {
		                					// Exact-name match against the skip set. It is checked
		                					// after the name filter, so a skipped name is never
		                					// copied, even if it passes that filter.
		                					if(skippedFileNames.contains(updateSourceFile.getName())) {
		                						continue;
		                					}
		                					// Files keep their source name in the shard directory.
		                					LOGGER
		                					.logp(
		                							Level.FINEST,
		                							CLASSNAME,
		                							METHODNAME,
		                							"copy updated file: " + updateSourceFile.getAbsolutePath());
		                					// 	Copy the file to the shard directory
			                				SearchIndexSetupFileHelper.copyFile(updateSourceFile,
													new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),
															updateSourceFile.getName()));
		                				}
		                			}
		                		}
		                    }
	                    }
                	}

	                // replace ALL #INDEX_SCOPE_TAG#_#lang_tag# in configuration files to actual one
	                File[] filesInTargetPreProcessConfigDirectory = targetPreProcessConfigDirectories[0].listFiles();
					
					// Rewrites every regular file now in the shard directory, including files that
					// were there before this run, not only those just copied. If the shard
					// directory does not exist, listFiles returns null and the resulting exception
					// goes to the catch.
					int filesInTargetPreProcessConfigDirectoryLength = 
						filesInTargetPreProcessConfigDirectory.length;
	                for (int j = 0; j < filesInTargetPreProcessConfigDirectoryLength; j++) {
	                    File fileInTargetPreProcessConfigDirectory = filesInTargetPreProcessConfigDirectory[j];

	                    // only process files, not directories
	                    if (fileInTargetPreProcessConfigDirectory.isFile()) {
	                        // A new map per file that keeps insertion order: the combined
	                        // #INDEX_SCOPE_TAG#_#lang_tag# key, which starts with
	                        // #INDEX_SCOPE_TAG#, is iterated before that shorter key.
	                        Map replaceObjects = new LinkedHashMap();
	                        // With index scope tag S and shard tag A this maps to S_#lang_tag#_A,
	                        // keeping #lang_tag# literal in the text, while the next entry maps
	                        // #INDEX_SCOPE_TAG# to S_A.
	                        replaceObjects.put("#INDEX_SCOPE_TAG#_#lang_tag#", getIndexScopeTagLangTagShardTag(shardTags[k]));
	                        replaceObjects.put("#INDEX_SCOPE_TAG#", getIndexScopeTagShardTag(shardTags[k]));
					        // The master catalog id is the same for every shard; only the two
					        // scope-tag values change from shard to shard.
					        replaceObjects.put("#MASTER_CATALOG_ID#", getMasterCatalogId());
			                SearchIndexSetupFileHelper.replaceFileContent(fileInTargetPreProcessConfigDirectory, replaceObjects);
	                    }
	                }
	                
	                // Only CatalogEntry with a subtype list builds both subtype arrays, so this
	                // condition holds just in that case.
	                if (indexSubTypeList != null
							&& targetSubTypePreProcessConfigDirectories != null
							&& maintenanceSourceSubTypePreProcessConfigDirectories != null) {
                		for(int s = 0;s < indexSubTypeNum; s++) {
                			// A subtype target folder that does not exist is skipped entirely, for
                			// both copying and placeholder replacement.
                			if(targetSubTypePreProcessConfigDirectories[s].exists()) {
                				if(maintenanceSourceSubTypePreProcessConfigDirectories != null ) {
			                		// Reads the non-shard and Shards sources for subtype s in that
			                		// order; for s = 1 that is slots 2 and 3.
			                		for(int n = 2*s; n < 2*(s+1); n++) {
			                			File updateSubTypeDir = maintenanceSourceSubTypePreProcessConfigDirectories[n];
						                if(updateSubTypeDir.exists()) {
						                	File[] sourceFiles = updateSubTypeDir.listFiles();
						                	int sourceFilesLength = sourceFiles.length;
						                	//Copy all update files to the target shard directory for subtype files
						            		for (int j = 0; j < sourceFilesLength; j++) {
						            			File sourceFile = sourceFiles[j];
						
						            			// This filter drops only deltaupdate and workspace
						            			// files. Unlike in the shard copy above, emptytable
						            			// files and names in the skip set are copied here.
						            			if (sourceFile.isFile()) {
						            				//skip deltaupdate and workspace files
						            				if(!sourceFile.getName().contains("deltaupdate") && !sourceFile.getName().contains("workspace")) {
						                				SearchIndexSetupFileHelper.copyFile(sourceFile,
							        							new File(targetSubTypePreProcessConfigDirectories[s]
							        							         	.getAbsolutePath(),
							        							         	sourceFile.getName()));
						            				}
						            			}
						            		}
						                }
	       							}
	                			}
	                		
						 	// replace ALL #INDEX_SCOPE_TAG#_#lang_tag# in configuration files for all files under SubTypes dir
	                		File[] filesInTargetSubTypePreProcessConfigDirectory = targetSubTypePreProcessConfigDirectories[s].listFiles();
							
							// Same replacement as for the shard directory, applied to every
							// regular file in this subtype folder with the same shard tag k.
							int filesInTargetSubTypePreProcessConfigDirectoryLength = 
								filesInTargetSubTypePreProcessConfigDirectory.length;
			                for (int j = 0; j < filesInTargetSubTypePreProcessConfigDirectoryLength; j++) {
			                    File fileInTargetSubTypePreProcessConfigDirectory = filesInTargetSubTypePreProcessConfigDirectory[j];
			
			                    // only process files, not directories
			                    if (fileInTargetSubTypePreProcessConfigDirectory.isFile()) {
			                        Map replaceObjects = new LinkedHashMap();
			                        replaceObjects.put("#INDEX_SCOPE_TAG#_#lang_tag#", getIndexScopeTagLangTagShardTag(shardTags[k]));
			                        replaceObjects.put("#INDEX_SCOPE_TAG#", getIndexScopeTagShardTag(shardTags[k]));
							        replaceObjects.put("#MASTER_CATALOG_ID#", getMasterCatalogId());
					                SearchIndexSetupFileHelper.replaceFileContent(fileInTargetSubTypePreProcessConfigDirectory, replaceObjects);
			                    }
			                }
						 }
	                		}
                		}
                } catch (Exception ioe) {
					// Cleanup deletes the shard target directory, which for CatalogEntry also
					// holds its SubTypes folders; the Shards backup made above is left in place. A
					// failed delete is only logged as a warning. The job is then marked fatal and
					// the wrapped exception thrown, so no later shard is processed.
					for (File targetPreProcessConfigDirectory : targetPreProcessConfigDirectories) {
						if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory)) {
							final String message = SearchIndexSetupStringHelper.getLocalizedMessage(
			                        "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED", 
			                        new String[] { targetPreProcessConfigDirectory.toString() });
							if (LOGGER.isLoggable(Level.WARNING)) {
								LOGGER
										.logp(
												Level.WARNING,
												CLASSNAME,
												METHODNAME,
												message);
							}						
						}

						// The original exception becomes the cause; the message key takes no
						// arguments.
						SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED", new Object[0], CLASSNAME, METHODNAME, ioe);
						job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw e;
					}

					if(targetSubTypePreProcessConfigDirectories != null) {
						for (File targetSubTypePreProcessConfigDirectory : targetSubTypePreProcessConfigDirectories) {
							if (!SearchIndexSetupFileHelper.deleteDirectory(targetSubTypePreProcessConfigDirectory)) {
								final String message = SearchIndexSetupStringHelper.getLocalizedMessage(
				                        "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED", 
				                        new String[] { targetSubTypePreProcessConfigDirectory.toString() });
								if (LOGGER.isLoggable(Level.WARNING)) {
									LOGGER
											.logp(
													Level.WARNING,
													CLASSNAME,
													METHODNAME,
													message);
								}						
							}

							SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED", new Object[0], CLASSNAME, METHODNAME, ioe);
							job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
								LOGGER.exiting(CLASSNAME, METHODNAME);
							}
							throw e;
						}
					}
                }
            }
            
            // Runs after all shards are filled, and only for CatalogEntry with the separated flag.
            // Its target is Shards/<hierarchy tag> with no Shard- prefix, for example Shards/HY by
            // default.
            if (bSeperatedCatEntHierachyShard
        		 && getIndexType().equals("CatalogEntry")) {
            	File[] targetPreProcessConfigDirectories = new File[1];
				//Go to WCSearch hierarchy shard dir
            	targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath,
						"pre-processConfig"
								+ SearchIndexSetupConstants.PATH_SEPARATOR
								+ masterCatalogString
								+ SearchIndexSetupConstants.PATH_SEPARATOR
								+ SearchIndexSetupHelper.getDBType()
								+ SearchIndexSetupConstants.PATH_SEPARATOR
								+ "Shards"
								+ SearchIndexSetupConstants.PATH_SEPARATOR
								+ seperatedcatEntHierachyShardTag);
            	// The body runs once per main source directory: i = 0 for the DB-type root and i =
            	// 1 for its Shards child. The target check and the placeholder rewrite repeat on
            	// each pass.
            	if(maintenanceSourcePreProcessConfigDirectories != null) {
                	int maintenanceSourcePreProcessConfigDirectoriesLength = 
                		maintenanceSourcePreProcessConfigDirectories.length;
                	for(int i = 0;i<maintenanceSourcePreProcessConfigDirectoriesLength;i++ ) {
		            	// The hierarchy shard directory must already exist. This throw is outside
		            	// the try below, so it neither sets the fatal status nor deletes anything.
		            	if(!targetPreProcessConfigDirectories[0].exists()) {
		         			throw new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_NOT_EXIST", new Object[] { targetPreProcessConfigDirectories[0].getAbsolutePath() }, CLASSNAME, METHODNAME);
		            	}
	
			            try {
	                        // Copy the delta update configuration file to the target dir.
	                        // Copy wc-dataimport-preprocess-fullbuild.xml
	                        if(maintenanceSourcePreProcessConfigDirectories != null ) {
	 		                    File updateDir = maintenanceSourcePreProcessConfigDirectories[i];
	 		                    if(updateDir.exists()) {
	 		                    	File[] updatedSourceFiles = updateDir.listFiles();
	 		                    	
	 		                    	for (int m = 0; m < updatedSourceFiles.length; m++) {
	 		                			File updatedSourceFile = updatedSourceFiles[m];
	 		                			// The parent catalog group file is copied only from the
	 		                			// root source, where i == 0, and keeps its own name. It
	 		                			// was excluded from the normal shards through the skip
	 		                			// set.
	 		                			if (updatedSourceFile.isFile() && updatedSourceFile.getAbsolutePath().contains("wc-dataimport-preprocess-parent-catgroup.xml") && i == 0) {
	 			                			LOGGER
	 			                					.logp(
	 			                							Level.FINEST,
	 			                							CLASSNAME,
	 			                							METHODNAME,
	 			                							"copy updated file: " + updatedSourceFile.getAbsolutePath());
	 	                					//Copy wc-dataimport-preprocess-parent-catgroup.xml under directory: catalog-update/<DbType>
	 			                			SearchIndexSetupFileHelper.copyFile(updatedSourceFile,
	 													new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),
	 															updatedSourceFile.getName()));
	 	                				}
	 		                			//Copy the fullbuild-emptytable file as wc-dataimport-preprocess-fullbuild.xml
	 			                		else if(updatedSourceFile.isFile() && updatedSourceFile.getAbsolutePath().contains("fullbuild-emptytable")) {
	 				                		// Any file whose path contains fullbuild-emptytable,
	 				                		// from either source, is copied under the name
	 				                		// wc-dataimport-preprocess-fullbuild.xml; when both
	 				                		// sources hold one, the Shards source is copied onto
	 				                		// that name second.
	 				                		SearchIndexSetupFileHelper.copyFile(updatedSourceFile,
	 												new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),
	 														"wc-dataimport-preprocess-fullbuild.xml"));
	 		                		}
	 		                		}
	 		                    }
	                        }
	
			                // replace the tags in all configuration files of the hierarchy shard directory
			                File[] filesInTargetPreProcessConfigDirectory = targetPreProcessConfigDirectories[0].listFiles();
							// Rewrites all regular files in the hierarchy shard, new and existing;
							// on the second pass, files already rewritten on the first pass are
							// processed again.
							for (int x = 0; x < filesInTargetPreProcessConfigDirectory.length; x++) {
			                    File fileInTargetPreProcessConfigDirectory = filesInTargetPreProcessConfigDirectory[x];
	
			                    // only process files, not directories
			                    if (fileInTargetPreProcessConfigDirectory.isFile()) {
			                        // With index scope tag S and the default hierarchy tag HY,
			                        // #INDEX_SCOPE_TAG# maps to S_HY; no lang-tag form is added
			                        // for this directory.
			                        Map replaceObjects = new LinkedHashMap();
			                        //Only the index scope tag and the master catalog id are replaced for the hierarchy shard
	 				        		replaceObjects.put( "#INDEX_SCOPE_TAG#",
	 				        				getIndexScopeTagShardTag(seperatedcatEntHierachyShardTag ));
	 						        replaceObjects.put("#MASTER_CATALOG_ID#", getMasterCatalogId());
			                        
	                                SearchIndexSetupFileHelper.replaceFileContent(fileInTargetPreProcessConfigDirectory, replaceObjects);
			                    }
			                }
	                    } catch (Exception ioe) {
						// As in the shard loop, the hierarchy directory is deleted, a failed
						// delete only logged, the job marked fatal and the failure rethrown with
						// its cause.
						for (File targetPreProcessConfigDirectory : targetPreProcessConfigDirectories) {
							if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory)) {
								final String message = SearchIndexSetupStringHelper.getLocalizedMessage(
				                        "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED", 
				                        new String[] { targetPreProcessConfigDirectory.toString() });
								if (LOGGER.isLoggable(Level.WARNING)) {
									LOGGER
											.logp(
													Level.WARNING,
													CLASSNAME,
													METHODNAME,
													message);
								}						
							}

							SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED", new Object[0], CLASSNAME, METHODNAME, ioe);
							job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
								LOGGER.exiting(CLASSNAME, METHODNAME);
							}
							throw e;
						}
	                }
	            }
			}
		}
        }
        // Prints the info message when task ends
        if (LOGGER.isLoggable(Level.INFO)) {
            // The end message repeats the start parameters and adds a line separator.
            Object[] params = new Object[] { getMasterCatalogId(), getLanguageList(),
                    getIndexType() };
            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_PRE_PROCESS_CONFIG_END", params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;

            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	 * Get index scope tag plus lang tag and shard tag
	 * @param shardTag The shard tag
	 * @return the index scope tag plus lang tag and shard tag, in the form &lt;index scope tag&gt;_#lang_tag#_&lt;shard tag&gt;
	 * @throws SearchIndexSetupException
	 */
	private String getIndexScopeTagLangTagShardTag(String shardTag) throws SearchIndexSetupException {
		// Builds the replacement for #INDEX_SCOPE_TAG#_#lang_tag#: with index scope tag S and
		// shard tag B it returns S_#lang_tag#_B, leaving the language placeholder in place. Any
		// SearchIndexSetupException comes from getIndexScopeTag.
		final String METHODNAME = "getIndexScopeTagLangTagShardTag(String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(
							CLASSNAME,
							METHODNAME,
							shardTag);
		}
		
		String tag = getIndexScopeTag() + "_#lang_tag#_" + shardTag;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(
							CLASSNAME,
							METHODNAME,
							tag);
		}
		
		return tag;
	}
	
	/**
	 * Get index scope tag plus shard tag
	 * @param shardTag The shard tag
	 * @return the index scope tag plus shard tag, in the form &lt;index scope tag&gt;_&lt;shard tag&gt;
	 * @throws SearchIndexSetupException
	 */
	private String getIndexScopeTagShardTag(String shardTag) throws SearchIndexSetupException {
		// Builds the replacement for #INDEX_SCOPE_TAG#: the index scope tag, an underscore and the
		// shard tag, so S with A gives S_A. It is also called with the hierarchy tag, giving S_HY
		// by default.
		final String METHODNAME = "getIndexScopeTagShardTag(String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(
							CLASSNAME,
							METHODNAME,
							shardTag);
		}
		
		String tag = getIndexScopeTag() + "_" + shardTag;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(
							CLASSNAME,
							METHODNAME,
							tag);
		}
		
		return tag;
	}
	
	/**
     * Check whether the template directories for delta update exist and can be read
     * 
     * @param fileTemplateDirectories
     *            The template directories for delta update
     * @return Whether at least one of the template directories exists
     * @throws SearchIndexSetupException
     *             If an existing directory is not a directory or can not be read.
     */
	@Override
    protected boolean validateSourceDirectory(File[] fileTemplateDirectories) throws SearchIndexSetupException {
        // Overrides the parent check to take several directories. It keeps looping after finding
        // one, so every existing entry is checked, and missing entries are ignored. An empty array
        // returns false, and a null array or null entry raises NullPointerException.
        final String METHODNAME = "validateSourceDirectory(File[] fileTemplateDirectories)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, fileTemplateDirectories);
        }

        boolean success = false;

        // The trace setting is read once before the loop rather than once per directory.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        for(File fileTemplateDirectory:fileTemplateDirectories) {
	        if (traceEnabled) {
	            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
	                    METHODNAME, "file template directory: " + fileTemplateDirectory);
	        }
	        
	        // Only existing entries can fail the checks below: for [missing, present] the result
	        // is true, and for [missing, missing] it is false.
	        if(fileTemplateDirectory.exists()) {
	        	if (traceEnabled) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
		                    METHODNAME, "index type: CatalogEntry");
		        }
	
		        // Set before the type and read checks, but those checks throw, so a true result
		        // means at least one entry exists and every existing entry is a readable
		        // directory.
		        success = true;
	
		        // Checks whether the file template directory is a directory and is readable
		        if (!fileTemplateDirectory.isDirectory()) {
		            // An existing path that is a regular file fails here. The exit trace is
		            // written before throwing because the normal exit trace below is skipped.
		            SearchIndexSetupApplicationException e;
		            e =
		                    new SearchIndexSetupApplicationException(
		                            "_ERR_FILE_OP_DIRECTORY_IS_NOT_DIRECTORY",
		                            new Object[] { fileTemplateDirectory.getAbsolutePath() }, CLASSNAME,
		                            METHODNAME);
	
		            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		                LOGGER.exiting(CLASSNAME, METHODNAME);
		            }
	
		            throw e;
		        }
	
		        // A directory that exists but cannot be read by this process also stops
		        // validation, with its own message key.
		        if (!fileTemplateDirectory.canRead()) {
		            SearchIndexSetupApplicationException e;
		            e =
		                    new SearchIndexSetupApplicationException(
		                            "_ERR_FILE_OP_DIRECTORY_CAN_NOT_READ",
		                            new Object[] { fileTemplateDirectory.getAbsolutePath() }, CLASSNAME,
		                            METHODNAME);
	
		            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		                LOGGER.exiting(CLASSNAME, METHODNAME);
		            }
	
		            throw e;
		        }
	        }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, success);
        }

        return success;
	}
}
