package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.math.BigInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class to set the pagination parameters used in the Solr search query.
 */
public class SolrSearchPaginationQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = SolrSearchPaginationQueryPreprocessor.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchPaginationQueryPreprocessor.class);
    private String iComponentId = null;

    public SolrSearchPaginationQueryPreprocessor(String componentId) {
        this.iComponentId = componentId;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor#invoke(java.lang.Object[])
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryRequestObjects});
        }

        super.invoke(selectionCriteria, queryRequestObjects);

        // Pagination
        // Create and set Solr template pagination parameters
        SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(this.iComponentId);
        // Every registry limit below is looked up for this profile. A profile with no settings
        // falls back to the local defaults.
        String profile = getControlParameterValue("_wcf.search.profile");
        // Default page size is 50. This value is used when both maximum rows setting and page size in selection criteria are not set.
        final int DEFAULT_PAGE_SIZE = 50;
        // Default maximum time allowed is 15000 milliseconds. This value is used when the time allowed setting is not set.
        final int DEFAULT_TIME_ALLOWED = 15000;
        // Start page position is 0 if not set in selection criteria. This value is used when start page position is not set in the selection criteria.
        final int DEFAULT_START_POSITION = 0;
        // The configured maximum rows serves as the default page size, not only as an upper bound.
        int pageSize = searchRegistry.getMaximumRows(profile) != null ? searchRegistry.getMaximumRows(profile).intValue() : DEFAULT_PAGE_SIZE;
        int maxTimeAllowed = searchRegistry.getMaximumTimeAllowed(profile) != null ? searchRegistry.getMaximumTimeAllowed(profile).intValue() : DEFAULT_TIME_ALLOWED;
        //pagingRecordSetStartNumber and pagingMaxItems are not guaranteed to be set in the selection criteria
        int pagingStartIndex = DEFAULT_START_POSITION;
        if (selectionCriteria.getPagingRecordSetStartNumber() != null) {
            // Read without range checks, so a negative start value goes to Solr unchanged.
            pagingStartIndex = selectionCriteria.getPagingRecordSetStartNumber().intValue();
        }
        iSolrQuery.setStart(pagingStartIndex);
        // A requested size of zero or less is ignored, keeping the configured or default size.
        if (selectionCriteria.getPagingMaxItems() != null && selectionCriteria.getPagingMaxItems().intValue() >= 1) {
            pageSize = selectionCriteria.getPagingMaxItems().intValue();
            if (searchRegistry.getMaximumRows(profile) != null) {
                int maxPageSize = searchRegistry.getMaximumRows(profile).intValue();
                // With no configured maximum, any positive request is accepted, e.g. 1000 rows
                // stays 1000.
                if (pageSize > maxPageSize) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        // This warning is only logged when trace is enabled.
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "CWXFR9008W", new Object[] {pageSize, maxPageSize});
                    }
                    // Limit the page size to the configured maximum rows
                    pageSize = maxPageSize;
                    // The capped size is written back to the selection criteria so later steps see
                    // the page size actually used.
                    selectionCriteria.setPagingMaxItems(BigInteger.valueOf(maxPageSize));
                }
            }

        }
        iSolrQuery.setRows(pageSize);
        iSolrQuery.setTimeAllowed(maxTimeAllowed);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Page size: " + pageSize);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Start position: " + pagingStartIndex);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Maximum time allowed: " + maxTimeAllowed);
        }

        // Log the exit from the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
