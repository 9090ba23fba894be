/*
 * Logs a localized header at INFO level when a job configuring Solr cores for catalog entries
 * starts, naming the master catalog, the index type and the languages. It changes no state and
 * does nothing when INFO logging is off.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task whose only effect is the INFO header log.
 */
public class ConfigSolrCoresCatalogEntrySayHelloTask extends ConfigSolrCoresCatalogEntryAbstractTask {
    
    /**
     * Class copyright.
     */
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Class Name.
     */
    private static final String CLASSNAME = ConfigSolrCoresCatalogEntrySayHelloTask.class.getName();
    
    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntrySayHelloTask.class);
    
    @Override
    public void performExecute(
        ISearchIndexSetupJob job)
    throws SearchIndexSetupException {
        String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }
        
        // say hello
        if (LOGGER.isLoggable(Level.INFO)) {
            // Parameter order must match the placeholders of the header message: separator,
            // asterisk banner line, master catalog id, index type, language list.
            Object[] params = {SearchIndexSetupConstants.LINE_SEPARATOR, "**************************************************************", getMasterCatalogId(), getIndexType(), getLanguageList()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                "INFO_JOB_CONFIG_SOLR_CORES_CATALOG_ENTRY_HEADER", params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        } //end if
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    } //end public void performExecute(...)
} //end public class ConfigSolrCoresCatalogEntrySayHelloTask
