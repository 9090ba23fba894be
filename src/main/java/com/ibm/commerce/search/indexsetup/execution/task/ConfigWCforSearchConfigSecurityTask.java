/*
 * Writes the search server user and password from the setup parameters into stored search
 * configuration text, for every catalog id listed in the masterCatalogId parameter. For each id it
 * first checks that the id is a master catalog. It then rewrites each search configuration row and
 * each search configuration extension row for that catalog, in that order. Each row's config text
 * is parsed into Properties, the two credential keys are set, and the result is serialized back
 * and saved. The catalog list comes from the parameter, not from the catalog id that the inherited
 * run method stores.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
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

public class ConfigWCforSearchConfigSecurityTask extends ConfigWCforSolrCatalogEntryAbstractTask
{
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
    private final static String CLASSNAME = ConfigWCforSearchConfigSecurityTask.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSearchConfigSecurityTask.class);
    
    /**
     * Constructor
     *
     */
    public ConfigWCforSearchConfigSecurityTask()
    {
        super();
    }
    
    /**
     * Reads the two credentials once, before the catalog loop, so every catalog and row receives
     * the same values; the job argument itself is not read here.
     */
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException
    {
        String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Tracing state is checked once and reused for every trace line below; the user name is
        // traced, the password is not.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        //Get values we need for the task
        String searchServerUser = SearchIndexSetupHelper.getParameter("searchServerUser");
        if (traceEnabled)
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    "search server user: " + searchServerUser);
        }
        String searchServerPassword = SearchIndexSetupHelper.getParameter("searchServerPassword");
        
        // The parameter may hold several ids; each element is cast to String, so the list must
        // contain strings only.
        List masterCatalogIdList = SearchIndexSetupHelper.parseMultiValueParameter("masterCatalogId");
        for (Iterator iteratorMasterCatalogIdList = masterCatalogIdList.iterator(); iteratorMasterCatalogIdList.hasNext(); )
        {
            String masterCatalogId = (String)iteratorMasterCatalogIdList.next();
            if (traceEnabled)
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "master catalog id: " + masterCatalogId);
            }
            // An id that is not a master catalog throws and stops the loop; rows of catalogs
            // handled earlier in the list have already been updated by then.
            if (!SearchIndexSetupDatabaseHelper.isMasterCatalog(masterCatalogId))
            {
                throw new SearchIndexSetupApplicationException("_ERR_MASTER_CATALOG_ID_INVALID",
                        new Object[]{masterCatalogId},
                        CLASSNAME,
                        METHODNAME);
            }
            
            // A null result means no rows to change, and the extension rows are still processed.
            List<SearchConfigEntity> entities = SearchIndexSetupDatabaseHelper.querySearchConfEntity(masterCatalogId);
            if(entities != null)
            {
    	        for (SearchConfigEntity entity : entities)
    	        {
    	            String configContent = entity.getConfig();
    	            // Keys already in the config text are kept; put replaces only SearchServerUser
    	            // and SearchServerPassword, or adds them if absent.
    	            Properties configProperties = SearchIndexSetupStringHelper.string2Properties(configContent);
    	            configProperties.put("SearchServerUser", searchServerUser);
    	            configProperties.put("SearchServerPassword", searchServerPassword);
    	            String newConfigContent = SearchIndexSetupStringHelper.properties2String(configProperties);
    	            entity.setConfig(newConfigContent);
    	            // Each row is written back straight after its text is rebuilt, one update call
    	            // per row.
    	            SearchIndexSetupDatabaseHelper.updateSearchConfEntity(entity);
    	        }
            }

	        // Extension rows get exactly the same key replacement as the main configuration rows
	        // above.
	        List<SearchConfigExtEntity> srchExtEntities = SearchIndexSetupDatabaseHelper.querySearchConfExtEntity(masterCatalogId);
	        if(srchExtEntities != null)
	        {
		        for (SearchConfigExtEntity srchExtEntity : srchExtEntities)
		        {
		            String configContent = srchExtEntity.getConfig();
		            Properties configProperties = SearchIndexSetupStringHelper.string2Properties(configContent);
		            configProperties.put("SearchServerUser", searchServerUser);
		            configProperties.put("SearchServerPassword", searchServerPassword);
		            String newConfigContent = SearchIndexSetupStringHelper.properties2String(configProperties);
		            srchExtEntity.setConfig(newConfigContent);
		            SearchIndexSetupDatabaseHelper.updateSearchConfExtEntity(srchExtEntity);
		        }
            }
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
