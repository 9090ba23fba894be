package com.ibm.commerce.foundation.server.services.rest.search.preprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.RelevancyHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.util.logging.Logger;

/**
 * <p>
 * Solr Query preprocessor that applies result grouping when the product grouping relevancy mode is enabled
 * </p>
 */
public class SolrRESTSearchRelevancyByProductGroupingPreprocessor extends
		SolrRESTSearchResultGroupingQueryPreprocessor {
	/**
	 * Class Name constant
	 */
	private static final String CLASSNAME = SolrRESTSearchRelevancyByProductGroupingPreprocessor.class.getName();
	
    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchRelevancyByProductGroupingPreprocessor.class);

	
	/**
	 * Only the component id is passed on; whether grouping is applied is decided per request in
	 * invoke.
	 */
	public SolrRESTSearchRelevancyByProductGroupingPreprocessor(String componentId) {
        super (componentId);
    }
	
    /**
     * {@inheritDoc}
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException
    {
    	final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryRequestObjects});
        }

        // The mode is read from the selection criteria on every call, so one instance serves
        // requests with and without grouping.
        int searchRelevancyMode  = RelevancyHelper.getRelevancyMode(selectionCriteria);
        
        // Bit 2 of the relevancy mode turns on product grouping
        if ((searchRelevancyMode & 2) > 0) {
        	// When bit 2 is clear nothing runs, not even the base preprocessing of the parent
        	// chain, so the query is left untouched by this preprocessor.
        	super.invoke(selectionCriteria, queryRequestObjects);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }


}
