/*
 * Writes the opening INFO banner of the catalog entry configuration job. It uses the same five
 * message values as the footer task: separator, asterisk row, master catalog id, index type and
 * language list.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigWCforSolrCatalogEntrySayHelloTask extends ConfigWCforSolrCatalogEntryAbstractTask 
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = ConfigWCforSolrCatalogEntrySayHelloTask.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrCatalogEntrySayHelloTask.class);

    /**
     * Logs the header message of the catalog entry configuration job.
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
            // The order of these values must match the placeholders of the header message. The
            // base-class getters are called only when INFO logging is on.
            Object[] params = {SearchIndexSetupConstants.LINE_SEPARATOR,"**************************************************************",getMasterCatalogId(), getIndexType(), getLanguageList()};
            // A line separator is added before the localized text, so the banner begins on a new
            // line of its own.
            String message = SearchIndexSetupConstants.LINE_SEPARATOR + SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_HEADER", params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message); // Note: do not comment out this line
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
