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
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupXMLHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Pre-process the commerce catalog data for catalog entry, catalog group.
 * 
 * This task will perform the following steps: 1. Copy the template pre-process config files to the WC_HOME/search/pre-processConfig directory. 2.
 * Replace the index scope ("#INDEX_SCOPE_TAG#") for pre-process config files.
 * 
 */

public class ConfigWCforSolrMigrationPreProcessConfigSetupTask extends ConfigWCforSolrCatalogEntryAbstractTask {

    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private final static String CLASSNAME = ConfigWCforSolrMigrationPreProcessConfigSetupTask.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrMigrationPreProcessConfigSetupTask.class);

    // "catalog" is the top level folder in preProcess_template dir, which can contain ddl and dataloadingConfig files for catalog entries and others
    final static private String PRE_PROCESS_CONFIG_FILE_PATH_CATALOG = "catalog";
    
    final static private String ELEMENT_DATA_PROCESSING_CONFIG = "data-processing-config";
    final static private String ELEMENT_TABLE = "table";
    
    final static private String ATTRIBUTE_BATCH_SIZE = "batchSize";
    final static private String ATTRIBUTE_TABLE_NAME = "name";

    /**
     * All the work happens in performExecute(). Backs up the existing pre-process config directory, copies pre-process templates
     * files to the search directory (pre-processConfig) and performs the replacement of the index scope for each index type.
     * 
     * @param job
     *            The search index setup execution job.
     * @throws SearchIndexSetupException
     *             If an exception occurs.
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
        final String METHODNAME = "performExecute"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, job);
        }

        if (LOGGER.isLoggable(Level.INFO)) {
			// Log that the task has started.
			
            Object[] params = new Object[] { getMasterCatalogId(), getLanguageList() };

            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_PRE_PROCESS_CONFIG_START", params);

            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        // Every target and backup path below is resolved against this search directory parameter.
        String wcSearchDirectoryPath = SearchIndexSetupHelper.getParameter("wcSearchDir");
        String masterCatalogString = getMasterCatalogIdPathString();
        
        // existing pre-process config directory of the master catalog for the current database type
        File targetPreProcessConfigDirectory = new File(wcSearchDirectoryPath, "pre-processConfig"
                + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType());

        // backup existing pre-process config directory in WC_HOME/search/pre-processConfig/<masterCatalogId>.<current time>
    	File backupPreProcessConfigDirectory = new File(wcSearchDirectoryPath, "pre-processConfig"
    			+ SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString + 
                "." + System.currentTimeMillis());  
    	
        // if targetPreProcessConfigDirectory not exist, throw exception
        if (targetPreProcessConfigDirectory.exists()) {
    		// The backup must be written before any templates are copied over the target.
    		// replaceBatchSize later reads the old batch sizes from this backup, after the target
    		// files have been overwritten.
    		try {
    			// if targetPreProcessConfigDirectory exists, just back it up to backupPreProcessConfigDirectory
    			SearchIndexSetupFileHelper.copyDirectory(targetPreProcessConfigDirectory, 
    					new File(backupPreProcessConfigDirectory.getAbsolutePath(),
    					SearchIndexSetupHelper.getDBType()));
    	    } catch (IOException ioe) {
    	    	// mark the job as failed and stop the setup
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            		LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw new SearchIndexSetupApplicationException(
                        "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED", new Object[] {}, CLASSNAME, METHODNAME, ioe);
    	    }
    		
            // Index types are taken from the existing target layout, so only types that were
            // already set up get refreshed from the templates.
            List<String> indexTypes = getIndexTypes(targetPreProcessConfigDirectory);
    		
    		for( String indexType : indexTypes ) {
    		    // Each type is processed in turn. An exception from one type stops the loop, and
    		    // any types after it are left as they were.
    		    preProcessConfigSetup(indexType, job, 
    		            targetPreProcessConfigDirectory, 
    		            backupPreProcessConfigDirectory,
    		            wcSearchDirectoryPath,
    		            masterCatalogString);
    		}
        
        } else {
        	// Without an existing target directory nothing can be backed up or merged, so the task
        	// stops here instead of creating one.
        	SearchIndexSetupApplicationException saie = new SearchIndexSetupApplicationException(
                    "_ERR_FILE_OP_DIRECTORY_NOT_EXIST", new Object[]{targetPreProcessConfigDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        		LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
        	throw saie;
        }
    }
    
    /**
     * validate the source directory or file for the specific index type  
     *
     * @param fileTemplateDirectory for source file directory
     * @param indexType for index type
     * 
     * @return boolean for the execution result
     * 
     * @throws SearchIndexSetupException
     *             If an exception occurs.
     */
    private boolean validateSourceDirectory(File fileTemplateDirectory, String indexType) throws SearchIndexSetupException{
    	final String METHODNAME = "validateSourceDirectory(File fileTemplateDirectory, String indexType)"; //$NON-NLS-1$
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{fileTemplateDirectory, indexType});
        }
    	boolean success = true;
    	// replace template files (e.g. copy template file, replace index scope) after checking if the template directory is available
        if (!fileTemplateDirectory.exists()) {
        	// A missing template directory is fatal only for CatalogEntry; other index types are
        	// logged and skipped by returning false.
        	if (indexType.equals("CatalogEntry")) {
        		success = false;
                SearchIndexSetupApplicationException saie = new SearchIndexSetupApplicationException(
                        "_ERR_FILE_OP_DIRECTORY_NOT_EXIST", new Object[]{fileTemplateDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            		LOGGER.exiting(CLASSNAME, METHODNAME);
        		}
 	            throw saie;	
	     	} else {
 		    	Object[] params= new Object[] {fileTemplateDirectory};
                String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_FILE_OP_DIRECTORY_NOT_EXIST", params);
                LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
     		    success = false;
     	   }
        }
        
        // The directory and readability checks run only for CatalogEntry. For other types a
        // missing directory has already set success to false, and nothing else is checked.
        if(indexType.equals("CatalogEntry")){
     	   if (!fileTemplateDirectory.isDirectory()) {
                SearchIndexSetupApplicationException saie = new SearchIndexSetupApplicationException(
                		"_ERR_FILE_OP_DIRECTORY_IS_NOT_DIRECTORY", new Object[]{fileTemplateDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            		LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw saie;
     	   }
     	    if (!fileTemplateDirectory.canRead()) {
                SearchIndexSetupApplicationException saie = new SearchIndexSetupApplicationException(
                		"_ERR_FILE_OP_DIRECTORY_CAN_NOT_READ", new Object[]{fileTemplateDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            		LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw saie;
     	    }
     	}
          
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, success);
        }
        return success;
    }

    /**
     * get the index scope tag value for the specific index type  
     *
     * @param indexType for index type
     * 
     * @return String for the index scope tag value
     * 
     * @throws SearchIndexSetupException
     *             If an exception occurs.
     */
    private String getIndexScopeTag(String indexType)
            throws SearchIndexSetupException {
        final String METHODNAME = "getIndexScopeTag"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // query search configuration
        SearchConfigEntity searchConfigEntity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(indexType, getMasterCatalogId());
        // The configuration string is parsed as Properties and looked up under the key
        // "IndexScopeTag".
        Properties configProperties = SearchIndexSetupStringHelper.string2Properties(searchConfigEntity.getConfig());
        String indexScopeTag = null;
        // A missing IndexScopeTag property leaves the result null, not an empty string.
        if (configProperties.get("IndexScopeTag") != null) {
            indexScopeTag = (String) configProperties.get("IndexScopeTag");
        }
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, indexScopeTag);
    	}
        return indexScopeTag; 
   }

    private List<String> getIndexTypes(File targetPreProcessConfigDirectory) {
        final String METHODNAME = "getIndexTypes(File)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{targetPreProcessConfigDirectory});
        }

        List<String> indexTypes = new ArrayList<String>();
        
        // loop targetPreProcessConfigDirectory sub folders, measure each subfolder name as targetIndexType
        File[] files = targetPreProcessConfigDirectory.listFiles();
        
        boolean isCatalogEntryAdded = false;
        
        // Any number of loose files at the root produce a single "CatalogEntry" entry. Each
        // subdirectory name is added as its own index type, in whatever order the file system
        // lists them.
        for( File file : files ) {
        	if( file.isFile() ) {
        		// if subfolder is actually a file, meaning it is at the root of targetPreProcessConfigDirectory
        		// then this is catalogentry
        		if ( !isCatalogEntryAdded ) {
        			indexTypes.add("CatalogEntry");
        			isCatalogEntryAdded = true;
        		}
        	} else {
        		// if subfolder is a directory, take the directory name as indextype
        	    indexTypes.add(file.getName());
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, indexTypes);
        }
        
        return indexTypes;
    }
    
    /**
     * Copies pre-process templates files to the target directory of the index type (pre-processConfig),
     * performs the replacement of the index scope and 
     *  creates the Inventory directory and copy Inventory DDL and Pre-process config files if it's SubType. 
     *  
     * @param indexType
     *            The targetCategory to perform pre-processConfig. If index type is catalogEntry, then it's the Root files.
     * @param job
     *            The search index setup execution job.
     * @param targetPreProcessConfigDirectory
     * 			  The target pre-process config directory. 
     * @param backupPreProcessConfigDirectory
     * 			  The backup directory of targetPreProcessConfigDirectory.  
     * @param wcSearchDirectoryPath
     * 			  the search directory of the target store.
     * @param masterCatalogString
     * 			  the masterCatalogId  
     * @throws SearchIndexSetupException
     *             If an exception occurs.
     */
    private void preProcessConfigSetup(String indexType, ISearchIndexSetupJob job, 
    		File targetPreProcessConfigDirectory, 
    		File backupPreProcessConfigDirectory,
    		String wcSearchDirectoryPath, 
    		String masterCatalogString) throws SearchIndexSetupException {
    	
    	final String METHODNAME = "preProcessConfigSetup(String, ISearchIndexSetupJob, File, File, String, String)"; //$NON-NLS-1$
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{indexType, job, targetPreProcessConfigDirectory, backupPreProcessConfigDirectory, wcSearchDirectoryPath, masterCatalogString});
        }
    	boolean isLoggable = LoggingHelper.isTraceEnabled(LOGGER);
    	
        File sourcePreProcessConfigDirectory = null;
        boolean validateResult = false;
        
        String templatePreProcessConfigDir = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");
        
        // "SubTypes" maps to the fixed Inventory subfolder of the templates. Any other type maps
        // to a template subfolder with the same name as the type. The template path uses the
        // lower-case database type, while the target path uses it unchanged.
        if(indexType.equals("CatalogEntry")){ 
        	sourcePreProcessConfigDirectory = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
            		+ SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase());
         } else if (indexType.equals("SubTypes")) {
        	 sourcePreProcessConfigDirectory = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
             		+ SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() +
             		SearchIndexSetupConstants.PATH_SEPARATOR+ "SubTypes" + SearchIndexSetupConstants.PATH_SEPARATOR + "Inventory");
         } else {
         	sourcePreProcessConfigDirectory = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
             		+ SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() +
             		SearchIndexSetupConstants.PATH_SEPARATOR+ indexType);
         }
        
        try {
	        validateResult = validateSourceDirectory(sourcePreProcessConfigDirectory, indexType); 
        } catch (SearchIndexSetupException sisae) {
        	// The validation exception is re-thrown after marking the job as failed, so no further
        	// index types are processed.
        	job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        		LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
        	throw sisae;
        }

        
        // if validate the source directory successfully
		if(validateResult){
		    // These paths mirror the layout that getIndexTypes read. For an index type other than
		    // CatalogEntry, CatalogGroup or SubTypes, the target and backup stay at the root
		    // directories passed in. Its template files are then copied to the root, not to a
		    // subfolder.
		    if(indexType.equals("CatalogEntry")){
		        // re-assign target and backup directories
		        targetPreProcessConfigDirectory = new File(wcSearchDirectoryPath, 
				        "pre-processConfig"
					    + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString
				        + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType());
		        
		        // The backup for CatalogEntry is the copy that performExecute made under
		        // <backup>/<dbType>.
		        backupPreProcessConfigDirectory = new File(
		                backupPreProcessConfigDirectory.getAbsolutePath(),
				        SearchIndexSetupHelper.getDBType());
		    } else if (indexType.equals("CatalogGroup")) {
		    	targetPreProcessConfigDirectory = new File(wcSearchDirectoryPath, 
				        "pre-processConfig"
					    + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString
				        + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType()
				        + SearchIndexSetupConstants.PATH_SEPARATOR + "CatalogGroup");
		    	
		    	backupPreProcessConfigDirectory = new File(
		                backupPreProcessConfigDirectory.getAbsolutePath(),
		                SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR +
		                indexType);
		    } else if (indexType.equals("SubTypes")) {
		    	targetPreProcessConfigDirectory = new File(wcSearchDirectoryPath, 
		    			"pre-processConfig"
					    + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString
				        + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType()
				        + SearchIndexSetupConstants.PATH_SEPARATOR + "SubTypes" 
				        + SearchIndexSetupConstants.PATH_SEPARATOR + "Inventory");
		    	
		    	backupPreProcessConfigDirectory = new File(
		                backupPreProcessConfigDirectory.getAbsolutePath(),
		                SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR +
		                "SubTypes" + SearchIndexSetupConstants.PATH_SEPARATOR + "Inventory");
		    }
		    
		    try {
		    	
		    	if(isLoggable) {
		    		LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "copy preprocessing files");
		    	}			
	            // Only plain files are copied; subdirectories of the template folder belong to
	            // other index types and are handled in their own pass.
	            File[] sourceFiles = sourcePreProcessConfigDirectory.listFiles();
	            
	            // create targetPreProcessConfigDirectory if not exist
	            if (!targetPreProcessConfigDirectory.exists()) {
	                targetPreProcessConfigDirectory.mkdirs();
	            }
	            
	            for (int i = 0; i < sourceFiles.length; i++) {
	                File sourceFile = sourceFiles[i];
	                if (sourceFile.isFile()) {
	                    // Copying replaces any existing file with the same name, which is why its
	                    // earlier contents can only be recovered from the backup directory.
	                    SearchIndexSetupFileHelper.copyFile(sourceFile, new File(
	                            targetPreProcessConfigDirectory.getAbsolutePath(),
	                            sourceFile.getName()));
	                }
	            }
	            
	
	            if(isLoggable) {
	            	LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "replace values for preprocessing files");
	            }
		            
	            // Every file in the target directory is processed, including files that were
	            // already there and have no template counterpart.
	            File[] filesInTargetPreProcessConfigDirectory = targetPreProcessConfigDirectory.listFiles();
	            
	            // A null index scope is passed on when the search configuration has no
	            // IndexScopeTag property.
	            String indexScope = getIndexScopeTag(indexType);
	            String masterCatalogId = getMasterCatalogId();
	            for (int j = 0; j < filesInTargetPreProcessConfigDirectory.length; j++) {
	            	File fileInTargetPreProcessConfigDirectory = filesInTargetPreProcessConfigDirectory[j];
		            if( fileInTargetPreProcessConfigDirectory.isFile() ) {
		            	// Both placeholders are replaced in every file, whether or not the file
		            	// contains them.
		            	Map replaceObjects = new HashMap();
		            	replaceObjects.put( "#INDEX_SCOPE_TAG#", indexScope );
		            	replaceObjects.put( "#MASTER_CATALOG_ID#", masterCatalogId );
		            	
		            	SearchIndexSetupFileHelper.replaceFileContent(fileInTargetPreProcessConfigDirectory, replaceObjects);
		            	
		            	// Batch sizes are merged after placeholder replacement, so the XML being
		            	// parsed no longer holds placeholder tokens.
		            	if (fileInTargetPreProcessConfigDirectory.getName().toLowerCase().endsWith(".xml")) {
		            		replaceBatchSize(fileInTargetPreProcessConfigDirectory, 
								backupPreProcessConfigDirectory);
		            	}
		            }
	            }
		            
			} catch (Exception ioe) {
				
				// On any failure the whole target directory for this index type is deleted and
				// restored from the backup. A failed restore is only logged, and the exception
				// below is still thrown.
				boolean restored = SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory);
				File restoreSource = targetPreProcessConfigDirectory.getName().equals(backupPreProcessConfigDirectory.getName())
						? backupPreProcessConfigDirectory : new File(backupPreProcessConfigDirectory, SearchIndexSetupHelper.getDBType());
				try {
					if (restored) {
						SearchIndexSetupFileHelper.copyDirectory(restoreSource, targetPreProcessConfigDirectory);
					}
				} catch (IOException restoreException) {
					restored = false;
				}
				if(restored == false) {
		            		
					String message = SearchIndexSetupStringHelper.getLocalizedMessage(
	                        	"_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED", 
	                        	new String[]{targetPreProcessConfigDirectory.toString()});
	                        	
	                if (LOGGER.isLoggable(Level.WARNING)) {
	                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
	                }
	                 
	            }
	            
				// Create the exception instance.
				SearchIndexSetupApplicationException sisae = new SearchIndexSetupApplicationException(
	                    "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED", new Object[] {}, CLASSNAME, METHODNAME, ioe);
				
				// Status code 3 marks the job as failed before the exception is passed on to the
				// caller.
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        		LOGGER.exiting(CLASSNAME, METHODNAME);
	        	}
	            throw sisae;
	        	
			}
		}
		
        if (LOGGER.isLoggable(Level.INFO)) {
			// Log that the task has ended.
			
            Object[] params = new Object[] { getMasterCatalogId(), getLanguageList() };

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
     * for file in source folder, read in the table name as the key of the map
     * 			 and the batch size value as the value of the map
     * 
     * @param preProcessFile
     * @return Map<String,String>
     */
    public Map<String, String> getBatchSizeMaps(File preProcessFile)throws SearchIndexSetupException{
    	final String METHODNAME = "getBatchSizeMaps(File)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{preProcessFile});
        }
    	
        Map<String, String> batchSizeMaps = new HashMap<String, String>();
        String batchSize = null;
		String tableName = null;
    	Document preProcessDoc = SearchIndexSetupXMLHelper.loadXML(preProcessFile);
    	Element root = preProcessDoc.getDocumentElement();
    	if( root.getLocalName() != null ) {
    		
    		// Only direct children of the root are scanned, so table definitions nested any deeper
    		// are never found.
    		for(Node node = root.getFirstChild();
    				node != null; node = node.getNextSibling() ){
    			if( node.getNodeType() == Node.ELEMENT_NODE ) {
    				
    				// read batch size in data-processing-config node
    				if (node.getLocalName().equals(ELEMENT_DATA_PROCESSING_CONFIG)) {
						// batchSize is not reset between elements, so an element other than
						// data-processing-config that holds a table child is recorded with the
						// last batch size read. It stays null if no data-processing-config came
						// first. An empty string is stored when the attribute is absent.
						batchSize = ((Element) node).getAttribute(ATTRIBUTE_BATCH_SIZE);												
					}
    				
					for(Node childNode = node.getFirstChild();
								childNode != null; childNode = childNode.getNextSibling()) {
						
						// read table name in data-processing-config's child nodes
        				if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getLocalName().equals(ELEMENT_TABLE)) {
        					tableName = ((Element) childNode).getAttribute(ATTRIBUTE_TABLE_NAME);
        					
        					// If a table name repeats within one file, the later element's batch
        					// size replaces the earlier one.
        					batchSizeMaps.put(tableName, batchSize);
        					// Only the first table child counts; further tables in the same
        					// element are ignored.
        					break;
						}	
					}
    			}
    		}
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, batchSizeMaps);
    	}
    	
    	return batchSizeMaps;
    }
    
    /**
     * for files in target folder and backup folder, read in the tableName -> batchSize map,
     * 			for target folder, it’s new initial preprocess preprocess job config file;
     * 			for backup folder, it’s old preprocess file template;
     * 			then compare the value of tableName and batchSize for two map, 
     * 			get the batchSize of old tables which different from
     * 			that of table with the same name in target folder.
     * replace the new file batchSize and store in the target folder	
     * 			
     * @param fileInTargetPreProcessConfigDirectory
     * @param backupPreProcessConfigDirectory
     */ 
    public void replaceBatchSize(File fileInTargetPreProcessConfigDirectory, File backupPreProcessConfigDirectory )throws SearchIndexSetupException{
     
    	final String METHODNAME = "replaceBatchSize(File fileInTargetPreProcessConfigDirectory, File backupPreProcessConfigDirectory)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{fileInTargetPreProcessConfigDirectory, backupPreProcessConfigDirectory});
        }
        
        String key = null;
        String value = null;
        Map<String, String> needToChangeBatchSize = new HashMap<String, String>();
    
        
        // Target batch sizes come from the freshly copied template, after placeholder replacement,
        // so both maps are keyed by the same table names.
        Map<String, String> batchSizeMapsInTarget = getBatchSizeMaps(fileInTargetPreProcessConfigDirectory);
        
		File[] filesInBackupPreProcessConfigDirectory = backupPreProcessConfigDirectory.listFiles();

		for (File fileInBackupPreProcessConfigDirectory : filesInBackupPreProcessConfigDirectory ) {
			// Only the backup file with the same name as the target file is compared; if none
			// matches, the target file keeps the batch sizes from the template.
			if (fileInBackupPreProcessConfigDirectory.getName().equals(fileInTargetPreProcessConfigDirectory.getName())) {
				
				Map<String, String> batchSizeMapsInBackup = getBatchSizeMaps(fileInBackupPreProcessConfigDirectory);
		
				// Where a table appears in both files with different values, the backup value
				// wins. For example, a template with table TI_X at batchSize 100000 and a backup
				// with TI_X at 50000 puts TI_X=50000 into needToChangeBatchSize, and the rewritten
				// file keeps 50000.
				for (Map.Entry<String, String> batchSizeMapsInTargetEntry : batchSizeMapsInTarget.entrySet()) {
					for (Map.Entry<String, String> batchSizeMapsInBackupEntry : batchSizeMapsInBackup.entrySet()) {
						if (batchSizeMapsInBackupEntry.getKey().equals(batchSizeMapsInTargetEntry.getKey())) {
							if (!batchSizeMapsInBackupEntry.getValue().equals(
									batchSizeMapsInTargetEntry.getValue())) {
								// if value of tableName/batchSize in old job file is different from new job file's batchSize
								// then save this two file together into new map: needToChangeBatchSize
								key = batchSizeMapsInBackupEntry.getKey();
								value = batchSizeMapsInBackupEntry.getValue();
								needToChangeBatchSize.put(key,value);
							}
							// Table names are map keys, so once a match is found no later backup
							// entry can have the same key.
							break;
						}
					}
				}
		
				//replace batchsize in xml file
				if (needToChangeBatchSize != null) {
					Document doc = SearchIndexSetupXMLHelper.loadXML(fileInTargetPreProcessConfigDirectory);
					Element root = doc.getDocumentElement();
					if( root.getLocalName() != null ) {
						for(Node node = root.getFirstChild();
								node != null; node = node.getNextSibling() ){
							if( node.getNodeType() == Node.ELEMENT_NODE ) {
								
								if (node.getLocalName().equals(ELEMENT_DATA_PROCESSING_CONFIG)) {
									
									for(Node childNode = node.getFirstChild();
										childNode != null; childNode = childNode.getNextSibling()) {
										
										if ( childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getLocalName().equals(ELEMENT_TABLE) ) {
											String tableKey = ((Element) childNode).getAttribute(ATTRIBUTE_TABLE_NAME);
											// The batch size is set on the parent
											// data-processing-config element, not on the table
											// element, because that is where getBatchSizeMaps
											// reads it from.
											if (needToChangeBatchSize.containsKey(tableKey)) {
												((Element) node).setAttribute(ATTRIBUTE_BATCH_SIZE, needToChangeBatchSize.get(tableKey));
											}
											// Only the first table element of each
											// data-processing-config is looked at, matching how
											// getBatchSizeMaps builds its keys.
											break;
										}
									}
								}
							}
						}
					}
					// The target file is rewritten even when nothing changed, which may reformat
					// the XML the template provided.
					SearchIndexSetupXMLHelper.writeXmlFile(doc, fileInTargetPreProcessConfigDirectory);
				}
				
				// Once the file with the matching name has been handled, the remaining backup
				// files cannot match and are skipped.
				break;
		        
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}

        
    }
    
    
}
