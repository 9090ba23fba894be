/*
 * Sets a "Version" entry in the properties-format configuration of the search configuration
 * records for each master catalog id given in the multi-value "masterCatalogId" parameter. For
 * each id in turn, performExecute checks that it is a master catalog, queries its records, parses
 * each record's config text into Properties, writes the version, turns the Properties back into
 * text and saves the record. Checking and updating are interleaved, so an invalid id stops the
 * task after earlier ids have already been saved.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

public class ConfigWCUpdateVersionTask extends
    ConfigWCforSolrCatalogEntryAbstractTask
{
  
  /** Copyright statement. */
  private static final String COPYRIGHT = 
      "(c) Copyright Example Corporation 1996,2008";
  
  /** Class name of this class */
  private static final String CLASSNAME = ConfigWCUpdateVersionTask.class
      .getName();
  
  /** Logger of the class. */
  private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCUpdateVersionTask.class);
  
  /**
   * Please see the super class for detail
   * <p>
   * The setup activities include:
   * <br>  - read the master catalog ids.
   * <br>  - update the Version property of each SearchConfig entry 
   */
  @Override
  public void performExecute( ISearchIndexSetupJob job )
      throws SearchIndexSetupException
  {
    String METHODNAME = "performExecute";
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    
    
    /* get an array of master catalog id from the parameter store */
    List  masterCatalogIdList = SearchIndexSetupHelper.parseMultiValueParameter( "masterCatalogId" );
   
 
    Iterator  iteratorMasterCatalogIdList = masterCatalogIdList.iterator();
    // Ids are handled one at a time in the order the parameter parser returns them.
    while( iteratorMasterCatalogIdList.hasNext() )
    {
	   
        String masterCatalogId = (String)iteratorMasterCatalogIdList.next();
	   	if(traceEnabled){
	   		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
	   				"master catalog id: " + masterCatalogId);
	   	}
	   	
	   	// An id that is not a master catalog aborts the whole task with an application exception
	   	// carrying that id; records of earlier ids stay updated.
	   	if (!SearchIndexSetupDatabaseHelper.isMasterCatalog(masterCatalogId))
	   	{
	   		throw new SearchIndexSetupApplicationException(
	   				"_ERR_MASTER_CATALOG_ID_INVALID",
	   				new Object[] { masterCatalogId }, CLASSNAME, METHODNAME);
	   	}
	   	
        /* get search-conf entries for specified master catalog */
	   	List<SearchConfigEntity> entities = SearchIndexSetupDatabaseHelper
	   			.querySearchConfEntity(masterCatalogId);
	   	
	   	// The parameter is read again for each catalog id, but every record across all catalogs
	   	// receives the same value.
	   	String version = SearchIndexSetupHelper.getParameter("Version");
	   	// A null query result means the catalog has no search configuration records, and nothing
	   	// is written for it.
	   	if (entities != null)
	   	{
	   		for (SearchConfigEntity entity : entities)
	   		{
	   			String idxTempConfig = entity.getConfig();
	   			Properties configProperties = SearchIndexSetupStringHelper
	   					.string2Properties(idxTempConfig);
	   			
	   			// Properties.put replaces any existing Version, so running this twice is harmless;
	   			// when no "Version" parameter is set the value "3" is written.
	   			configProperties.put(
						"Version",
						version == null ? "3"
								: version);
	   			
	   			String newIdxTempConfig = SearchIndexSetupStringHelper
						.properties2String(configProperties);
				
				entity.setConfig(newIdxTempConfig);
				
				// Each record is saved on its own, so a failure partway leaves earlier records of
				// the same catalog already changed.
				SearchIndexSetupDatabaseHelper.updateSearchConfEntity(entity);
	   		}
	   	}
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
}
