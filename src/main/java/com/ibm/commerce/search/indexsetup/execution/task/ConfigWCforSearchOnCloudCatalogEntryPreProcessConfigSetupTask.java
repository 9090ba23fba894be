/*
 * Works out the preprocess configuration directories for one index (master catalog plus index
 * type) and records the base target directory in that index's search configuration record.
 * performExecute builds source paths under the "preProcessTemplateDir" parameter, optional
 * parallel "catalog-update" paths, and target paths under a "v3" root. For index type
 * "CatalogEntry" each set holds a base path plus one path per index sub type; other index types
 * get a single path ending in the index type. Only the first target path is written, as
 * "PreProcessConfigDirectory"; a failed save marks the job fatal and throws. getIndexScopeTag
 * reads back the "IndexScopeTag" property from the same record.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.io.File;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This class implements the pre-process configuration setup 
 * execution task for a single master catalog.
 * <p>
 * This task determines the pre-process configuration directories and records
 * the target directory in the search configuration. 
 */
public class ConfigWCforSearchOnCloudCatalogEntryPreProcessConfigSetupTask extends
    ConfigWCforSolrCatalogEntryAbstractTask
{
  
  /** Copyright statement. */
  private static final String COPYRIGHT = 
      "(c) Copyright Example Corporation 1996,2008";
  
  /** Class name of this class */
  private static final String CLASSNAME = ConfigWCforSearchOnCloudCatalogEntryPreProcessConfigSetupTask.class
      .getName();
  
  /** Logger of the class. */
  private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSearchOnCloudCatalogEntryPreProcessConfigSetupTask.class);
  
  /**
   * First folder below the template directory, followed by the lowercased database type.
   */
  private static final String PRE_PROCESS_CONFIG_FILE_PATH_CATALOG = "catalog";
  
  /**
   * Folder under the database-type folder that holds one subfolder per index sub type.
   */
  private static final String PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES = "SubTypes";
  
  /**
   * Please see the super class for detail
   * <p>
   * The setup activities include:
   * <br>  - read global information.
   * <br>  - hookup preprocess configuration entry with SearchConfig 
   */
  @Override
  public void performExecute( ISearchIndexSetupJob job )
      throws SearchIndexSetupException
  {
    String METHODNAME = "performExecute";
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, job);
    }
    
    // Start message carries the master catalog id, language list and index type; the end message
    // further down uses the same parameters.
    if (LOGGER.isLoggable(Level.INFO))
    {
      Object[] params = { getMasterCatalogId(), getLanguageList(),
          getIndexType() };
      String message = SearchIndexSetupStringHelper.getLocalizedMessage(
          "INFO_TASK_WC_PRE_PROCESS_CONFIG_START", params);
      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
    }
    
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    
    // get the directory path to pre process config template directory
    String templatePreProcessConfigDir = SearchIndexSetupHelper.getParameter(
    		              "preProcessTemplateDir" );

    /* get an array of index sub types from the parameter store */
    List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter( "indexsubtype" );
    if (traceEnabled)
    {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
          "index sub types: " + indexSubTypeList);
    }
    // A null sub type list counts as zero, so the CatalogEntry arrays then hold only the base
    // slot.
    int indexSubTypeNum = 0;
    if ( indexSubTypeList!= null )
    {
      indexSubTypeNum = indexSubTypeList.size();
    }
    
    // source directory
    File[] sourcePreProcessConfigDirectories = null;
    // When set, a parallel "catalog-update" path is built for every source path, with the same
    // slot layout.
    boolean bPickUpUpdatedFiles = SearchIndexSetupHelper.needsIncludedUpdate();
    File[] maintenanceSourcePreProcessConfigDirectories = null;
    // Example: with sub types A and B, each array has length 3, with slot 0 as the base path and
    // slots 1 and 2 for A and B in list order.
    if ( getIndexType().equals( "CatalogEntry" ) )
    {      
      sourcePreProcessConfigDirectories = new File[indexSubTypeNum + 1];
      // source directory : catalog folder
      sourcePreProcessConfigDirectories[0] = new File( templatePreProcessConfigDir, 
    		          PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + 
          SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() );
      if (bPickUpUpdatedFiles)
      {
    	  maintenanceSourcePreProcessConfigDirectories = new File[indexSubTypeNum + 1];
      // source directory : catalog maintenance folder
    	  maintenanceSourcePreProcessConfigDirectories[0] = new File( templatePreProcessConfigDir,
    			          "catalog-update" + 
    	          SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() );
      }
      // source directory: sub type folder
      int i = 1;
      if (indexSubTypeList != null)
      {
        for ( String indexSubType : indexSubTypeList )
        {
          sourcePreProcessConfigDirectories[i] = new File( templatePreProcessConfigDir,
    		          PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + 
              SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + 
              SearchIndexSetupConstants.PATH_SEPARATOR + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES +
              SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType );
          if (bPickUpUpdatedFiles && maintenanceSourcePreProcessConfigDirectories != null)
          {
        	// source directory: sub type maintenance folder
        	maintenanceSourcePreProcessConfigDirectories[i] = new File( templatePreProcessConfigDir,
        			"catalog-update" + 
                SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + 
                SearchIndexSetupConstants.PATH_SEPARATOR + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES +
                SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType );
          } 
          i++;
        }
      }
    }
    else
    {
      // Index types other than CatalogEntry ignore sub types and use the index type as the last
      // path segment.
      sourcePreProcessConfigDirectories = new File[1];
      sourcePreProcessConfigDirectories[0] = new File( templatePreProcessConfigDir,
    		          PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + 
          SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + 
          SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType() );
      if ( bPickUpUpdatedFiles )
      {
    	  maintenanceSourcePreProcessConfigDirectories = new File[1];
    	  maintenanceSourcePreProcessConfigDirectories[0] = new File( templatePreProcessConfigDir,
        		  "catalog-update" + 
              SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + 
              SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType() );
      }
    }
    
    // target directories
    String[] targetPreProcessConfigDirectories = null;
    // Target paths are plain strings without the template directory; they mirror the source layout
    // under a "v3" root instead of "catalog".
    if ( getIndexType().equals( "CatalogEntry" ) )
    {
      targetPreProcessConfigDirectories = new String[indexSubTypeNum + 1];
      // target: parent folder
      targetPreProcessConfigDirectories[0] = new String( SearchIndexSetupConstants.PATH_SEPARATOR 
          + "v3" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() );
      
      // target: sub type folder
      int i = 1;
      if (indexSubTypeList != null)
      {
        for ( String indexSubType : indexSubTypeList )
        {
          // Continuing the example, sub type A gives "/v3/abc/SubTypes/A", which lies under the
          // base target.
          targetPreProcessConfigDirectories[i] = new String( SearchIndexSetupConstants.PATH_SEPARATOR 
              + "v3" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() +
              SearchIndexSetupConstants.PATH_SEPARATOR + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES +
              SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType );
          i++;
        }
      }
    }
    else
    {
      targetPreProcessConfigDirectories = new String[1];

	  // Continuing the example, index type T gives "/v3/abc/T".
	  targetPreProcessConfigDirectories[0] = new String( SearchIndexSetupConstants.PATH_SEPARATOR 
	          + "v3" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + 
	          SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType() );
    }
    
    if (traceEnabled)
    {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
          "setup preprocess config path into database");
    }
    
    // Only SearchIndexSetupException is caught here; runtime exceptions from the lookup or the
    // save pass straight out without changing the job status.
    try
    {
      // update PreProcessConfigPath into search-conf property file
      SearchConfigEntity entity = SearchIndexSetupDatabaseHelper
    		  .querySearchConfEntity(getIndexType(), getMasterCatalogId());
      
      String idxTempConfig = entity.getConfig();
      Properties idxTempConfigProperties = SearchIndexSetupStringHelper
  						.string2Properties( idxTempConfig );
      // Only the base directory is stored; the sub type targets are its subfolders, so they need
      // no entries of their own. Any earlier value is replaced.
      idxTempConfigProperties.put( "PreProcessConfigDirectory", targetPreProcessConfigDirectories[0] );
      idxTempConfig = SearchIndexSetupStringHelper
				.properties2String( idxTempConfigProperties );
      entity.setConfig( idxTempConfig );
      
      SearchIndexSetupDatabaseHelper.updateSearchConfEntity( entity );
    }
    catch (SearchIndexSetupException e)
    {
      /* 
       * If the search configuration cannot be updated, 
       * the task status is set to failed.
       */
      if ( targetPreProcessConfigDirectories.length != 0 )
      {
        String targetPreProcessConfigDirectory = targetPreProcessConfigDirectories[0];
        
        // The original exception is kept as the cause; the message takes no parameters.
        SearchIndexSetupApplicationException sisae = new SearchIndexSetupApplicationException(
            "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED",
            new Object[] {}, CLASSNAME, METHODNAME, e );
        
        // The job is marked fatal before throwing, so callers that check the job status see the
        // failure as well as the exception.
        job.setStatusCode( ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR );
        
        {
          // The exit trace is written here because throwing skips the exit trace at the end of the
          // method.
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
          {
            LOGGER.exiting(CLASSNAME, METHODNAME);
          }
          
          throw sisae;
        }
      }
    }
    
    if (LOGGER.isLoggable(Level.INFO))
    {
      Object[] params = { getMasterCatalogId(), getLanguageList(),
          getIndexType() };
      String message = SearchIndexSetupStringHelper.getLocalizedMessage(
          "INFO_TASK_WC_PRE_PROCESS_CONFIG_END", params );
      // A line separator is added so the end message is set apart from later log output.
      message += SearchIndexSetupConstants.LINE_SEPARATOR;
      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
  
  /**
   * Get the value of tag 'IndexScopeTag'
   * 
   * @return the value of tag 'IndexScopeTag'
   * @throws SearchIndexSetupException 
   */
  protected String getIndexScopeTag() throws SearchIndexSetupException
  {
	  // Reads the search configuration record of the current index type and master catalog, parses
	  // its config text, and returns the "IndexScopeTag" value, or null when the property is
	  // absent; lookup failures propagate to the caller.
	  final String METHODNAME = "getIndexScopeTag";
	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	  	  
	    // read the search-conf entry of this index
	    SearchConfigEntity entity = SearchIndexSetupDatabaseHelper
	    		.querySearchConfEntity(getIndexType(), getMasterCatalogId());  
	    
	    Properties idxTempConfigProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());	  
		
	    String indexScopeTag = null;
	  
	    // Properties.get returns null for a missing key, so the result stays null unless the tag
	    // is present.
	    if (idxTempConfigProperties.get("IndexScopeTag") != null)
	    {
	    	indexScopeTag = (String) idxTempConfigProperties.get("IndexScopeTag");
	    }
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexScopeTag);
		}
	    
	    return indexScopeTag;
  }
}
