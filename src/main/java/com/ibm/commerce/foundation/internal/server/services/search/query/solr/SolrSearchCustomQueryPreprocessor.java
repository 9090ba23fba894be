/*
 * Copies extra Solr query parameters, configured per search profile, onto the query being built.
 * The constructor reads the registry for the component once and caches the comma-separated
 * reserved-word list. On each invoke, the base-class step runs first. The profile named by the
 * "_wcf.search.profile" control parameter is then looked up. Each non-empty profile parameter that
 * is not a reserved word, has a mapping in the value-mapping service and is not the minimum-match
 * parameter is set on the inherited iSolrQuery.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * A query pre-processor for applying custom, additional query parameters that are defined per search profile.
 * Parameters listed as reserved words in the extended configuration are ignored.
 */
public class SolrSearchCustomQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {
	
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Class Name.
     */
	private static final String  CLASSNAME = SolrSearchCustomQueryPreprocessor.class.getName();

	 /**
     * Logger instance.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchCustomQueryPreprocessor.class);
    
    /**
     * Registry for iComponentId, resolved once in the constructor and reused on every invoke.
     */
    private SolrSearchConfigurationRegistry	iSearchRegistry = null;
	/**
	 * Stays null when no reserved words are configured, in which case no key is treated as
	 * reserved.
	 */
	private String[]	iQueryParameterReservedWords = null;
	/**
	 * Component id that selects both the configuration registry and the value-mapping service.
	 */
	private String iComponentId = null;
	

    /**
     * Constructor.
     */
	public SolrSearchCustomQueryPreprocessor(String componentId) {
		super();
		iComponentId = componentId;
		iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
		// An empty or missing property leaves the reserved-word list null.
		String reservedWords = iSearchRegistry.getExtendedConfigurationPropertyValue("QueryParameterReservedWords");
		if (reservedWords != null && reservedWords.length() > 0) {
			// Entries are later compared to keys with exact, case-sensitive equals, so "q,fq"
			// reserves exactly "q" and "fq".
			iQueryParameterReservedWords = reservedWords.split(",");
		}
		
	}

	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryRequestObjects });
        }
        // The base-class step runs before anything else here; the control-parameter lookup and
        // iSolrQuery used below are inherited from that class.
        super.invoke(selectionCriteria, queryRequestObjects);

        String profile = getControlParameterValue("_wcf.search.profile");
        // If the profile has no configuration or no query configuration, the method adds nothing.
        SolrSearchProfileConfig profileConfig = iSearchRegistry.getSolrSearchProfileConfiguration(profile);
        
        if (profileConfig != null && profileConfig.getQueryConfig() != null) {
	        Map<String, String> parameters = profileConfig.getQueryConfig().getParameters();
	        Set<String> keys = parameters.keySet();
	        
	        for (String key : keys) {
	        	String value = parameters.get(key);
	        	// Parameters with a null or empty value are skipped before any reserved-word or
	        	// mapping check.
	        	if (value != null && value.length() > 0) {
	        		boolean	isReserved = false;
	        		if (iQueryParameterReservedWords != null) {
	        			for (String reservedWord : iQueryParameterReservedWords) {
	        				// A linear scan is enough here; matching stops at the first equal
	        				// entry.
	        				if (reservedWord.equals(key)) {
	        					isReserved = true;
	        					break;
	        				}
	        			}
	        		}
	        		
	        		// Reserved keys are only traced, never set, so profile configuration cannot
	        		// override them.
	        		if (isReserved) {
	                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                    	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Ignores reserved word: " + key + "=" + value);
	                    }	        				
	        		} else {
	        			
	        			ValueMappingService service = ValueMappingService.getInstance(iComponentId);
						// The key is looked up as an external name in the
						// "SearchControlParameterMapping" table; a null result means the key is
						// unmapped.
						Object internalControlParameterName = service.getInternalValue("SearchControlParameterMapping", key);
						// Only mapped control parameters are assigned; the minimum match parameter is skipped
						if (internalControlParameterName == null || "_wcf.search.internal.edismax.mm".equalsIgnoreCase(internalControlParameterName.toString())) {
	        				continue;
	        			}
	    	        	
	        			if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                    	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Assigning Solr parameter: " + key + "=" + value);
	                    }	
	    	            
	    	        	// The Solr parameter is set under the original key, not the mapped
	    	        	// internal name, with the value as a one-element array.
	    	        	iSolrQuery.setParam(key, new String[] { value });
	        		}
	        	}
	        }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
