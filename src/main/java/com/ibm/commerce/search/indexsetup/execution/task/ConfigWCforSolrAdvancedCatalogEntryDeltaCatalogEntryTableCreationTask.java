/*
 * Creates the delta tables in the destination database for the index type that the base class's
 * run method stored from the job. The index types CatalogEntry and CatalogGroup both produce
 * TI_DELTA_CATENTRY and TI_DELTA_CATGROUP, plus TI_DELTA_INVENTORY when the indexsubtype parameter
 * lists Inventory. Any other index type produces a single table named TI_DELTA_ followed by the
 * upper-cased type. Localized start and end info messages bracket the work and report the master
 * catalog, languages and index type.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigWCforSolrAdvancedCatalogEntryDeltaCatalogEntryTableCreationTask extends ConfigWCforSolrCatalogEntryAbstractTask
{
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
    private final static String CLASSNAME = ConfigWCforSolrAdvancedCatalogEntryDeltaCatalogEntryTableCreationTask.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrAdvancedCatalogEntryDeltaCatalogEntryTableCreationTask.class);
    
    /**
     * Constructor
     *
     */
    public ConfigWCforSolrAdvancedCatalogEntryDeltaCatalogEntryTableCreationTask()
    {
        super();
    }
    
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException
    {
        String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }
        if (LOGGER.isLoggable(Level.INFO))
        {
            Object inserts[] = new Object[]{this.getMasterCatalogId(), this.getLanguageList(), this.getIndexType()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_CREATE_TABLE_DELTA_CATENTRY_START", inserts);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        // This flag comes from the entry/exit check, so the sub type list is traced only when
        // entry/exit tracing is on.
        boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        DBConnection dbConn = DBManager.getInstance().getDestinationDBConnection();
        // With no destination connection no table is created, but the end message is still logged.
        if (dbConn != null)
        {
            // The index type comparison is case-sensitive, while the sub type check below ignores
            // case.
            if(getIndexType().equals("CatalogEntry") || getIndexType().equals("CatalogGroup"))
            {
                SearchIndexSetupDatabaseHelper.createDeltaTable("TI_DELTA_CATENTRY", dbConn);
                SearchIndexSetupDatabaseHelper.createDeltaTable("TI_DELTA_CATGROUP", dbConn);
                List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
                if (traceEnabled)
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "index sub type list: " + indexSubTypeList);
                }
                // A null sub type list skips the inventory table, and the two catalog tables are
                // still created.
                if(indexSubTypeList != null)
                {
                    for(String indexSubType:indexSubTypeList)
                    {
                        // Any casing such as INVENTORY matches; an Inventory entry listed twice
                        // calls createDeltaTable twice.
                        if(indexSubType.equalsIgnoreCase("Inventory"))
                        {
                            SearchIndexSetupDatabaseHelper.createDeltaTable("TI_DELTA_INVENTORY", dbConn);
                        }
                    }
                }
            }
			else
			{
				// For example, index type Price gives TI_DELTA_PRICE; Locale.ENGLISH keeps the
				// upper-casing the same whatever the default locale is, so letters like i are not
				// mapped differently.
				String deltaTableName = "TI_DELTA_" + getIndexType().toUpperCase(Locale.ENGLISH);
				SearchIndexSetupDatabaseHelper.createDeltaTable(deltaTableName , dbConn);
			}
        }
        if (LOGGER.isLoggable(Level.INFO))
        {
            Object inserts[] = new Object[]{this.getMasterCatalogId(), this.getLanguageList(),this.getIndexType()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_CREATE_TABLE_DELTA_CATENTRY_END", inserts);
            // The end message gets a trailing line separator, which sets this task's output apart
            // from the next task's in the log.
            message = message + SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
