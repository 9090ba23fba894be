/*
 * Sets up the pre-process configuration for one catalog index type. It works out template source
 * directories under the template root and matching target directories under the search directory.
 * It validates the sources, copies their regular files, and can overlay files from a parallel
 * "catalog-update" tree. It then fills in placeholders in the copied files and stores the base
 * target path in the search configuration held in the database. For "CatalogEntry" there is a base
 * directory plus one directory per index sub type; any other index type gets one directory named
 * after the type. The source, update and target arrays are parallel by index, and after validation
 * passes, any copy or database failure deletes the base target directory and ends the job with a
 * fatal status.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This class is responsible for setting up the pre process configuration
 * for the catalog index types.
 * It copies the needed files from the pre process template directory to
 * its corresponding directory.
 * It sets up the path of that directory into the search configuration in the database.
 *
 */
public class ConfigWCforSolrCatalogEntryPreProcessConfigSetupTask extends
		ConfigWCforSolrCatalogEntryAbstractTask {
	
	private static final String COPYRIGHT = "(c) Copyright Example Company 1996,2008";
		
    private static final String CLASSNAME = ConfigWCforSolrCatalogEntryPreProcessConfigSetupTask.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrCatalogEntryPreProcessConfigSetupTask.class);	
    
    /**
     * First path segment under the template root, below which each database-type directory sits.
     */
    private static final String PRE_PROCESS_CONFIG_FILE_PATH_CATALOG = "catalog";
    
    /**
     * Directory name, below the database-type directory, that holds one subdirectory per index sub
     * type, in both the template and the target trees.
     */
    private static final String PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES = "SubTypes";

	@Override
	public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
	    // Name passed with every entry, exit and log record so that trace output from this method
	    // can be told apart.
	    final String METHODNAME = "performExecute";
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME,METHODNAME,job);
	    }
	    
	    if (LOGGER.isLoggable(Level.INFO)) {
	        Object[] params = { getMasterCatalogId(), getLanguageList(), getIndexType()};
	        String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_PRE_PROCESS_CONFIG_START", params);
	        LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
	    }
	    // Slot 0 is the base directory; for "CatalogEntry", slots 1..n follow the order of
	    // indexSubTypeList, and the target array built later uses the same order.
	    File[] sourcePreProcessConfigDirectories;
	    // Stays false only when validation reports a missing non-"CatalogEntry" template
	    // directory; copying and the database update are then skipped, but the method still
	    // returns normally.
	    boolean validateResult = false;
	    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	    String templatePreProcessConfigDir = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");
	    // May be null, which is treated below as zero sub types, so only slot 0 is filled.
	    List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
        if (traceEnabled) 
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "index sub types: " +indexSubTypeList);
        }
        
	    // Arrays are sized indexSubTypeNum + 1 to leave slot 0 for the base directory.
	    int indexSubTypeNum = 0;
	    if (indexSubTypeList != null)
        {
	        indexSubTypeNum = indexSubTypeList.size();
        }
	    
	    //Check if need to pick up update/included.
	    File[] maintenanceSourcePreProcessConfigDirectories = null;
	    // When true, a parallel array of "catalog-update" directories is built, and matching files
	    // from it are copied over the template files.
	    boolean bPickUpUpdatedFiles = SearchIndexSetupHelper.needsIncludedUpdate();
	    
		// Example with sub types X and Y: the sources are catalog/<db>, catalog/<db>/SubTypes/X
		// and catalog/<db>/SubTypes/Y, where <db> is the lowercased database type, giving an array
		// of length 3.
		if(getIndexType().equals("CatalogEntry")){
		    sourcePreProcessConfigDirectories = new File[indexSubTypeNum+1]; 
		    // The database type is lowercased for source paths; target paths below use it as
		    // returned.
		    sourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase());

		    if (bPickUpUpdatedFiles) {
		        maintenanceSourcePreProcessConfigDirectories = new File[indexSubTypeNum+1];
            	// Mirrors slot 0 of the source layout, with "catalog-update" in place of
            	// "catalog".
            	maintenanceSourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, "catalog-update" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase());
            }
		    
		    // Starts at 1 because slot 0 already holds the base directory; the source and update
		    // arrays share this counter, so their slots line up.
		    int i = 1;
        	if (indexSubTypeList != null)
	        {
	            for(String indexSubType : indexSubTypeList)//get the pre process config resources of index type by its subtype
	            {
            	    sourcePreProcessConfigDirectories[i] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + 
            	    	                                                                     SearchIndexSetupConstants.PATH_SEPARATOR + 
            	    	                                                                     SearchIndexSetupHelper.getDBType().toLowerCase() + 
            	    	                                                                     SearchIndexSetupConstants.PATH_SEPARATOR + 
            	    	                                                                     PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES +
                                                                                         SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);

            	    if (bPickUpUpdatedFiles && maintenanceSourcePreProcessConfigDirectories != null) {
            	    	// Fills the same slot i as the source array, so the copy loop can pair
            	    	// each update directory with its template directory.
            	    	maintenanceSourcePreProcessConfigDirectories[i] = new File(templatePreProcessConfigDir, "catalog-update" +
            	    			SearchIndexSetupConstants.PATH_SEPARATOR + 
            	    			SearchIndexSetupHelper.getDBType().toLowerCase() + 
	                            SearchIndexSetupConstants.PATH_SEPARATOR + 
	                            PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES +
                                SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                    }
            	    
	                i++;
	            }
	        }
		}
		else{
		    // Non-"CatalogEntry" types ignore sub types and use catalog/<db>/<indexType> as their
		    // single source.
		    sourcePreProcessConfigDirectories = new File[1]; 
		    sourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType());
		    if (bPickUpUpdatedFiles) {
		        maintenanceSourcePreProcessConfigDirectories = new File[1]; 
	            // Single update slot, catalog-update/<db>/<indexType>, paired with source slot 0.
	            maintenanceSourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, "catalog-update" + 
	            		                                           SearchIndexSetupConstants.PATH_SEPARATOR + 
	            		                                           SearchIndexSetupHelper.getDBType().toLowerCase() + 
	            		                                           SearchIndexSetupConstants.PATH_SEPARATOR + 
	            		                                           getIndexType());
		    }
        }
		
        try 
        {
        	// For "CatalogEntry" a missing, non-directory or unreadable source throws here; for
        	// other types a missing source only yields false.
        	validateResult = validateSourceDirectory(sourcePreProcessConfigDirectories);
        } 
        catch (SearchIndexSetupException e) 
        {
            // The job is marked fatal before the exception is rethrown, so callers see both the
            // status and the cause.
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME,METHODNAME);
            }
            throw e;
        }
        
        // Everything below runs only when every source directory exists.
        if(validateResult)
        {
            // Root of the target tree; each target path is built below it.
            String wcSearchDirectoryPath = SearchIndexSetupHelper.getParameter("wcSearchDir");
            String masterCatalogString = getMasterCatalogIdPathString();
            File[] targetPreProcessConfigDirectories = null;
            if(getIndexType().equals("CatalogEntry")){
                targetPreProcessConfigDirectories = new File[indexSubTypeNum+1]; 
            	// Target layout is pre-processConfig/<catalog path>/<DB type>, with the sub type
            	// directories under SubTypes inside it, so deleting slot 0 also removes them.
            	targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath, "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType());
                
            	// Same counter scheme as the sources, so target[i] receives the files of
            	// source[i].
            	int i = 1;
            	if (indexSubTypeList != null)
                {
                    for(String indexSubType : indexSubTypeList)//target directory of the pre process config resources for each subtype
                    {
                    	// Example: sub type X maps to pre-processConfig/<catalog path>/<DB
                    	// type>/SubTypes/X.
                    	targetPreProcessConfigDirectories[i] = new File(wcSearchDirectoryPath, "pre-processConfig" + 
                    			                                                               SearchIndexSetupConstants.PATH_SEPARATOR + 
                    			                                                               masterCatalogString + 
                    			                                                               SearchIndexSetupConstants.PATH_SEPARATOR + 
                    			                                                               SearchIndexSetupHelper.getDBType() + 
                    			                                                               SearchIndexSetupConstants.PATH_SEPARATOR + 
                    			                                                               PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES +
                                                                                               SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                    	i++;
                    }
                }
            }
            else{
            	// Single target for other index types, named after the type under the
            	// database-type directory.
            	targetPreProcessConfigDirectories = new File[1];             	
            	targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath, "pre-processConfig" + 
            			                                                               SearchIndexSetupConstants.PATH_SEPARATOR + 
            			                                                               masterCatalogString + 
            			                                                               SearchIndexSetupConstants.PATH_SEPARATOR + 
            			                                                               SearchIndexSetupHelper.getDBType() + 
            			                                                               SearchIndexSetupConstants.PATH_SEPARATOR +
            			                                                               getIndexType());
            }
            
            try {
                File sourceFiles[], targetFiles;
                // Walks the parallel arrays by index, so source[i], update[i] and target[i] always
                // refer to the same directory level.
                for(int i=0; i < sourcePreProcessConfigDirectories.length; i++)
                {
                    sourceFiles = sourcePreProcessConfigDirectories[i].listFiles();
                    targetFiles = targetPreProcessConfigDirectories[i];
                    // mkdirs also creates missing parents; its boolean result is not checked.
                    if (!targetFiles.exists())
                	{
						targetFiles.mkdirs();
					}
                    for (int j = 0; j < sourceFiles.length; j++)
                    {
                        File fileToCopy = sourceFiles[j];
                        // Only regular files are copied; the SubTypes folder inside the base
                        // source is skipped here because each sub type is handled through its own
                        // slot.
                        if(fileToCopy.isFile())
                        {
	                         SearchIndexSetupFileHelper.copyFile(fileToCopy, new File(
	                                 targetPreProcessConfigDirectories[i].getAbsolutePath(),
	                                 fileToCopy.getName()));	
                        }
                    }
                    
                    // Copy the updated files if exist
                    if (bPickUpUpdatedFiles && maintenanceSourcePreProcessConfigDirectories != null) {
                    	// An update directory is optional: when it does not exist nothing is
                    	// overlaid and no error is raised.
                    	File maintenanceDir = maintenanceSourcePreProcessConfigDirectories[i];
                    	if (maintenanceDir.exists()) {
	                    	File maintenanceFiles[] = maintenanceDir.listFiles();
	                    	for (int k = 0; k < maintenanceFiles.length; k++) {
	                    		File maintenanceFile = maintenanceFiles[k];
	                    		if (maintenanceFile.isFile()) {
		             	           	LOGGER.logp(Level.FINEST,  
		             	        		   CLASSNAME, 
		             	        		   METHODNAME,
		             	        		   "copy updated file: " + maintenanceFile.getAbsolutePath()); 
		             	            // Runs after the template copy and writes to the same target
		             	            // name, so an update file with the same name as a template
		             	            // file is written last.
		             	            SearchIndexSetupFileHelper.copyFile(maintenanceFile, new File(
			                                 targetPreProcessConfigDirectories[i].getAbsolutePath(),
			                                 maintenanceFile.getName()));
	                    		}
	                    	}
                    	}
                    }
                    
                    //change #MASTER_CATALOG_ID#, #INDEX_SCOPE_TAG#
                    File[] filesInTargetPreProcessConfigDirectory = targetPreProcessConfigDirectories[i].listFiles();
                    // Replacement covers every regular file now in the target directory, including
                    // files already there from earlier runs, not only those copied in this pass.
                    for(int targetFileIndex = 0; targetFileIndex < filesInTargetPreProcessConfigDirectory.length; targetFileIndex++)
                    {
                        File fileInTargetPreProcessConfigDirectory = filesInTargetPreProcessConfigDirectory[targetFileIndex];
                        if(fileInTargetPreProcessConfigDirectory.isFile())
                        {
                            // A fresh insertion-ordered map is built for each file, so the scope
                            // tag entry is passed before the catalog id entry.
                            Map replaceObjects = new  LinkedHashMap(); 
                            // getIndexScopeTag queries the database on each call, so this runs
                            // once per file; the value is null when the configuration has no
                            // IndexScopeTag key.
                            replaceObjects.put("#INDEX_SCOPE_TAG#", this.getIndexScopeTag());
                            replaceObjects.put("#MASTER_CATALOG_ID#", this.getMasterCatalogId());
                            SearchIndexSetupFileHelper.replaceFileContent(fileInTargetPreProcessConfigDirectory, replaceObjects);
                        }
                    }
                }
            } catch (Exception ioe) {
                //if there is an error while copying files, delete the pre process config directory and flag the exception
                if (targetPreProcessConfigDirectories.length != 0)
                {
                    //the sub type directories lie below the first target directory
                    File targetPreProcessConfigDirectory = targetPreProcessConfigDirectories[0];
                    // A failed delete is only logged as a warning; the original copy failure is
                    // still wrapped and thrown below.
                    if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory))
                    {
                        String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED",new String[]{targetPreProcessConfigDirectory.toString()});
                        if (LOGGER.isLoggable(Level.WARNING))
                        {
                            LOGGER.logp(Level.WARNING, 
                                        CLASSNAME, 
                                        METHODNAME, 
                                        message); 
                        }   
                    }
                
                    // The caught exception is kept as the cause, so the underlying I/O or
                    // replacement error stays visible.
                    SearchIndexSetupApplicationException e = new  SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED",new Object[]{},
                                             CLASSNAME,
                                             METHODNAME,
                                             ioe);  

                    // Marks the job fatal before leaving, matching the validation failure path.
                    job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    {
                        LOGGER.exiting(CLASSNAME,METHODNAME);
                    }                         
                    throw e;
                }
            }   
            
            //setup pre process config directory
            //to configuration field of search database
            try
            {
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "setup preprocess config path into database");
                }
            	// Read-modify-write on the stored configuration: existing keys are kept and only
            	// PreProcessConfigDirectory is set.
            	SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(getIndexType(), getMasterCatalogId());
    	        String configContent = entity.getConfig(); 
    	        // The stored configuration is held as a string and converted to Properties so that
    	        // one key can be changed.
    	        Properties configProperties = SearchIndexSetupStringHelper.string2Properties(configContent);        
    	        // The absolute path of the base target is stored, overwriting any earlier value
    	        // for this key; sub type directories are found below it.
    	        configProperties.put("PreProcessConfigDirectory", targetPreProcessConfigDirectories[0].getAbsolutePath());
    	
    	        String newConfigContent = SearchIndexSetupStringHelper.properties2String(configProperties);
    	        // The entity is changed in memory first; nothing is persisted until the update
    	        // call below.
    	        entity.setConfig(newConfigContent);
    	
    	        // Only a SearchIndexSetupException from this block triggers the cleanup below; the
    	        // copied files stay in place on success.
    	        SearchIndexSetupDatabaseHelper.updateSearchConfEntity(entity);
            }
            catch(SearchIndexSetupException e)
            {
                //if there is an error while writing to database, delete the pre process config directory and flag the exception
                if (targetPreProcessConfigDirectories.length != 0)
                {
                    //the sub type directories lie below the first target directory
                    File targetPreProcessConfigDirectory = targetPreProcessConfigDirectories[0];
                    // Same cleanup as for a copy failure: the files just copied are removed so the
                    // disk and the database configuration do not disagree.
                    if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory))
                    {
                        String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED",new String[]{targetPreProcessConfigDirectory.toString()});
                        if (LOGGER.isLoggable(Level.WARNING))
                        {
                            LOGGER.logp(Level.WARNING, 
                                        CLASSNAME, 
                                        METHODNAME, 
                                        message); 
                        }
                    }
                
                    // Wraps the database error under the same message key used for copy failures.
                    SearchIndexSetupApplicationException sisae = new  SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED",new Object[]{},
                                             CLASSNAME,
                                             METHODNAME,
                                             e); 
                    job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    {
                        LOGGER.exiting(CLASSNAME,METHODNAME);
                    }                         
                    throw sisae;
                }
            }
        }
              
        // The end message is also logged when validation returned false and nothing was copied.
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = { getMasterCatalogId(), getLanguageList(), getIndexType()};            
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_PRE_PROCESS_CONFIG_END", params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }	    
	    
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME,METHODNAME);
	    }	
	}
	
	/**
	 * This method is used to validate if the candidate pre process configuration directories exists or not
	 * 
	 * @param fileTemplateDirectories pre process configuration files templates directories
	 * @return true if all configuration files templates directories exist, false otherwise
	 * @throws SearchIndexSetupException
	 */
	protected boolean validateSourceDirectory(File[] fileTemplateDirectories) 
            throws SearchIndexSetupException
    {
	    // Name passed with the entry, exit and log records of this method.
	    final String METHODNAME = "validateSourceDirectory(File[] fileTemplateDirectories)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME,fileTemplateDirectories);
        }
        
        // Starts true and is cleared only by a missing directory; later entries are still checked,
        // so each missing non-"CatalogEntry" directory gets logged.
        boolean success = true;
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        for (File fileTemplateDirectory : fileTemplateDirectories)
        {
        
            if (traceEnabled) 
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "file template directory: " +fileTemplateDirectory);
            }
            
            // A missing directory is handled by index type: fatal for "CatalogEntry", logged only
            // for others.
            if (!fileTemplateDirectory.exists())
            {
                if(getIndexType().equals("CatalogEntry"))
                {
                    if(traceEnabled)
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "index type: CatalogEntry");
                    }
                    // Setting false before the throw only affects the value recorded in the exit
                    // trace.
                    success = false;
                    SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_NOT_EXIST",
                            new Object[]{fileTemplateDirectory.getAbsolutePath()},
                            CLASSNAME,
                            METHODNAME);
                    
                    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    {
                        LOGGER.exiting(CLASSNAME,METHODNAME, Boolean.valueOf(success));
                    }
                                        
                    throw e;
                }
                else
                {
                    // For non-"CatalogEntry" types a missing template directory is reported at
                    // INFO and makes the method return false instead of throwing.
                    Object[] params = { fileTemplateDirectory};        
                    String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_FILE_OP_DIRECTORY_NOT_EXIST", params);
                    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);     
                    success = false;
                }
            }
            else
            {
                // The directory and readability checks apply only to "CatalogEntry"; for other
                // types an existing path passes as is.
                if(getIndexType().equals("CatalogEntry"))
                {
                    if(traceEnabled)
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "index type: CatalogEntry");
                    }
                    // Rejects a path that exists but is a plain file, since its contents are
                    // listed later.
                    if(!fileTemplateDirectory.isDirectory())
                    {
                        
                        SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_IS_NOT_DIRECTORY",
                                new Object[]{fileTemplateDirectory.getAbsolutePath()},
                                CLASSNAME,
                                METHODNAME);
                        
                        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                        {
                            LOGGER.exiting(CLASSNAME,METHODNAME);
                        }
                                            
                        throw e;                            
                    }

                    // An unreadable directory is rejected here, so it is reported by path before
                    // any copying starts.
                    if(!fileTemplateDirectory.canRead())
                    {
                        SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_CAN_NOT_READ",
                                new Object[]{fileTemplateDirectory.getAbsolutePath()},
                                CLASSNAME,
                                METHODNAME);
                        
                        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                        {
                            LOGGER.exiting(CLASSNAME,METHODNAME);
                        }
                                            
                        throw e;                       
                    }
                }
                                
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME,METHODNAME,Boolean.valueOf(success));
        }   
                
        return success;
    }
    
    /**
     * This method is used to get the tag content for copied file replacement 
     * 
     * @return tag content for tag '#INDEX_SCOPE_TAG#'
     * @throws SearchIndexSetupException
     */
    protected String getIndexScopeTag() throws SearchIndexSetupException {
        // Name passed with the entry and exit trace records of this method.
        final String METHODNAME = "getIndexScopeTag";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Reads the same stored search configuration entity that performExecute later updates.
        SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(getIndexType(), getMasterCatalogId());
        Properties configProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());
        
        String indexScopeTag = null;
        // Returns null when the configuration has no IndexScopeTag entry; the value is not
        // otherwise checked or defaulted.
        if (configProperties.get("IndexScopeTag") != null)
        {
            indexScopeTag = (String)configProperties.get("IndexScopeTag");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, indexScopeTag);
        }
        return indexScopeTag;
    }

}
