package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class executes the task of removing the search index configurations
 * of the given master catalogs (or of all master catalogs) from the database.
 */
public class ConfigWCforSolrResetDBTask extends ConfigWCforSolrCatalogEntryAbstractTask {
    /**
     * Do not log. This constant defines the copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008";

    /**
     * Constant for the name of this class.
     */
    private static final String CLASSNAME = ConfigWCforSolrResetDBTask.class.getName();

    /**
     * Static field for the logger.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrResetDBTask.class);

    /**
     * {@inheritdoc}
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
        final String METHODNAME = "performExecute";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The job must hold a non-empty list under "masterCatalogIdList"; only the first element
        // is checked for the word "all", so any other entries after it are ignored in that case.
        List<String> masterCatalogIds = (List<String>) job.getData("masterCatalogIdList");
        // A list whose first element is "all" removes every configuration at once; otherwise each
        // listed id is deleted in turn.
        if(!masterCatalogIds.get(0).equals("all")) {
            for (String masterCatalogId : masterCatalogIds) {
                // remove this configuration from the database
                SearchIndexSetupDatabaseHelper.deleteSearchConfEntity(masterCatalogId);
            }
        } else {
            // remove all configurations from the database
            SearchIndexSetupDatabaseHelper.deleteSearchConfEntity();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
