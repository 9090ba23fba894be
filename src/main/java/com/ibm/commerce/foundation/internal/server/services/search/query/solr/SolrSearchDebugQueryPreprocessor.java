/*
 * Switches Solr debug output on the query according to the search profile, but only while trace
 * logging is enabled for this class. After the base-class step, invoke reads the
 * "_wcf.search.profile" control parameter and asks the component's registry whether that profile
 * is in debug mode.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.logging.Logger;

public class SolrSearchDebugQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    /**
     * Class Name.
     */
    private static final String  CLASSNAME = SolrSearchDebugQueryPreprocessor.class.getName();
    /**
     * Logger instance.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchDebugQueryPreprocessor.class);

	/**
	 * Component id used to look up the registry on every invoke.
	 */
	private String iComponentId = null;

    /**
     * Constructor.
     */
    public SolrSearchDebugQueryPreprocessor(String componentId) {
        super();
        iComponentId = componentId;
    }


	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryRequestObjects });
        }
        
        // The base-class step runs first; the profile control parameter and iSolrQuery used below
        // are inherited from it.
        super.invoke(selectionCriteria, queryRequestObjects);	
        
        SolrSearchConfigurationRegistry	searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        String profile = getControlParameterValue("_wcf.search.profile");
        
        // With trace logging off, setShowDebugInfo is never called, so the query keeps whatever
        // debug setting it already had.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
        	Boolean debug = searchRegistry.isDebug(profile);
			// A null answer for the profile counts as false; for example, TRUE turns debug info
			// on, while null or FALSE turns it off.
			if (debug != null) {
				iSolrQuery.setShowDebugInfo(debug);
			} else {
				iSolrQuery.setShowDebugInfo(false);
			}
		} 

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	}
}
