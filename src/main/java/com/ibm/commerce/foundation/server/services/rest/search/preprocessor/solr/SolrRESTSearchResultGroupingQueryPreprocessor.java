package com.ibm.commerce.foundation.server.services.rest.search.preprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * Preprocessor for Solr queries that enables Solr result grouping.
 * </p>
 */
public class SolrRESTSearchResultGroupingQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor  {

	/**
     * Class Name constant
     */
    private static final String CLASSNAME = SolrRESTSearchResultGroupingQueryPreprocessor.class.getName();
    
	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchResultGroupingQueryPreprocessor.class);
	
	/**
	 * Component Id
	 */
	private String iComponentId = null;
	
	/**
	 * Constructor.
	 * 
	 */
	public SolrRESTSearchResultGroupingQueryPreprocessor(String componentId) {
		// Kept to look up the Solr configuration registry for this component on each invoke.
		iComponentId = componentId;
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
        
        // Invoke the parent preprocessor first
        super.invoke(selectionCriteria, queryRequestObjects);
        
        // Now setup group specific query parameters
        
		// Solr Configuration Registry Implementation Object
		SolrSearchConfigurationRegistry searchRegistry = 
			SolrSearchConfigurationRegistry.getInstance(iComponentId);

        // Retrieve the search profile from selection criteria
        String profile   = getControlParameterValue("_wcf.search.profile"); 

        // Get result grouping parameters..
        Map<String, String> groupingParameters = searchRegistry.getSolrResultGroupingParameters(profile);
        boolean isGroupEnabled = false;
       
        try {
	        // Check if grouping is enabled
	        if ( groupingParameters != null ) {
	        	// The "group" value is parsed leniently: anything but "true" (ignoring case)
	        	// disables grouping, and a missing key throws here and is caught below, also
	        	// leaving grouping off.
	        	isGroupEnabled = Boolean.valueOf(groupingParameters.get("group").toString()).booleanValue();
	        	
	        	if ( isGroupEnabled ) {
	        		// We only look at the first field...
	        		String[] fieldNames = searchRegistry.getGroupFields(profile);
	        		// Without a configured group field no group parameter is set at all, yet
	        		// isGroupEnabled stays true, so the trace below is skipped.
	        		if ( fieldNames != null && fieldNames.length > 0 ) {
	        			// Setup Group field
	        			iSolrQuery.set( "group.field", new String[] {fieldNames[0]});
	        			// Setup group.ngroups parameter to be true
	        			iSolrQuery.set( "group.ngroups", true);
	        			// Setup other group parameters 
	        			for ( Map.Entry<String, String> entry : groupingParameters.entrySet()) {
	        				// Profile parameters are applied last, so an entry named "group.field"
	        				// or "group.ngroups" in them replaces the values set just above.
	        				iSolrQuery.set(entry.getKey(), new String[] {entry.getValue()});
	        			}
	        		}
	        	}
	        }
        } catch (Exception e) {
        	// Grouping parameters could not be applied
        	isGroupEnabled = false;
        }

        // Any exception while reading or applying the parameters lands here with grouping off;
        // parameters set before the failure stay on the query.
        if (!isGroupEnabled && LoggingHelper.isTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, "Group parameter was not set");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }

}
