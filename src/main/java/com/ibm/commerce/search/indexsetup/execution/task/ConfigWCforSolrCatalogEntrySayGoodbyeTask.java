/*
 * Writes the closing INFO banner of the catalog entry configuration job. A localized footer
 * message is filled with a line separator, a row of asterisks, the master catalog id, the index
 * type and the language list.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigWCforSolrCatalogEntrySayGoodbyeTask extends ConfigWCforSolrCatalogEntryAbstractTask 
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = ConfigWCforSolrCatalogEntrySayGoodbyeTask.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrCatalogEntrySayGoodbyeTask.class);

    /**
     * Logs the footer message of the catalog entry configuration job.
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException 
    {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }

        if (LOGGER.isLoggable(Level.INFO)) 
        {
            // The order of these values must match the placeholders of the footer message. The
            // base-class getters are called only when INFO logging is on.
            Object[] params = {SearchIndexSetupConstants.LINE_SEPARATOR,"**************************************************************",getMasterCatalogId(), getIndexType(), getLanguageList()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FOOTER", params);
            // Unlike the header task, no extra line separator is added in front of the message.
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message); // Note: do not comment out this line
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
