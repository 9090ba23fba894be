/*
 * Turns a search request into an extended DisMax Solr query when back-compatible keyword search is
 * switched off in the search configuration. After the superclass checks the request, the
 * minimum-match and query-field control parameters are read and set as the `mm` and `qf` query
 * parameters only when both are non-blank, along with `defType=edismax`. Any boost queries are
 * then copied into `bq` and their control parameter is reset. Otherwise the Solr query is left as
 * the superclass prepared it.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.List;
import java.util.logging.Logger;

/**
 * Check if the mandatory values are found in the request and set according to
 * the values received
 */
public class SolrSearchEDismaxQueryPreProcessor extends
        AbstractSolrSearchQueryPreprocessor implements
        SearchQueryPreprocessor {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The class name.
     */
    private static final String CLASSNAME = SolrSearchEDismaxQueryPreProcessor.class
            .getName();

    /**
     * <p>Logger used to write informational and exception messages.</p>
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(SolrSearchEDismaxQueryPreProcessor.class);
    
    private String iComponentId = null;

    public SolrSearchEDismaxQueryPreProcessor(String componentId) {
    	iComponentId = componentId;
    }
    
    @Override
    public void invoke(final SelectionCriteria selectionCriteria, final Object... queryRequestObjects) throws RuntimeException {

        final String METHODNAME = "invoke(SelectionCriteria, Object)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    selectionCriteria, queryRequestObjects });
        }
        /* Run the super-class implementation to check the request parameters. */
        super.invoke(selectionCriteria, queryRequestObjects);

        // The property is read from the registry's default instance, so the switch is global
        // rather than per component.
        String fallback = SolrSearchConfigurationRegistry.getInstance()
                .getExtendedConfigurationPropertyValue("BackCompatibleKeywordSearch");

        // `Boolean.valueOf` yields true only for "true" in any case, so "false", "no" or an empty
        // value all enable eDisMax, while a missing property (null) keeps the old keyword search.
        if (fallback != null && Boolean.valueOf(fallback) == false) {
            /* Retrieve the control parameter for search based on parameters. */
            String mm = getControlParameterValue("_wcf.search.internal.edismax.mm");
            String queryFields = getControlParameterValue("_wcf.search.internal.edismax.queryfields");
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "Query fields: " + queryFields);
                
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "Minimum 'Should' Match: " + mm);
            }

            /* Only apply the E-Dismax search when both values are present. */
            if (mm != null && mm.trim().length() > 0 && queryFields != null && queryFields.trim().length() > 0) {
                /*
                 * Add the E-Dismax search from the user entered values
                 */
                iSolrQuery.setParam("defType", new String[] {"edismax"});
                // `setParam` replaces any earlier value, so `mm` and `qf` each hold exactly one
                // value, taken untrimmed from the request.
                iSolrQuery.setParam("mm", new String[] {mm});
                iSolrQuery.setParam("qf", new String[] {queryFields});
                
                /*
                 * Check if there exist any boost queries 
                 */
                List<String> lBoostQueries = getControlParameterValues("_wcf.search.internal.boostquery");
                // Boost queries are only looked at once `mm` and `qf` have been applied; without
                // them the boost parameter stays untouched.
                if (lBoostQueries != null && lBoostQueries.size() > 0) {
                    for (String boostQuery : lBoostQueries) {
                        if(LoggingHelper.isTraceEnabled(LOGGER)){
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The value for control parameter '" + boostQuery + "' is set to 'bq'"); 
                        }
                        // `add` appends rather than replaces, so two boost queries such as A and B
                        // give two `bq` values, A then B.
                        iSolrQuery.add("bq", new String[] {boostQuery});
                    }
                    // The control parameter is cleared only after at least one of its values has
                    // been copied into `bq`.
                    resetControlParameter("_wcf.search.internal.boostquery");
                }
            }              
        }
        
        // The exit trace is written whichever branch was taken, including when nothing was
        // changed.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
