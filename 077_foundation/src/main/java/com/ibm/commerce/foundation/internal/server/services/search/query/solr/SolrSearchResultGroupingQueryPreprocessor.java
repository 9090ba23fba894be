package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.logging.Logger;

/**
 * Query preprocessor responsible for modifying the Solr 
 * query object to set the result grouping parameters such as the result
 * grouping fields, the result limit, etc.
 */
public class SolrSearchResultGroupingQueryPreprocessor
    extends AbstractSolrSearchQueryPreprocessor
    implements SearchQueryPreprocessor
{
    /* Class name */
    private final static String CLASSNAME =
        SolrSearchResultGroupingQueryPreprocessor.class.getName();
    
    /* Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchResultGroupingQueryPreprocessor.class);
    
    /**
     * The search configuration component id.
     */
    private String iComponentId = null;
    
    /**
     * Creates a new instance of this class.
     * 
     * @param componentId The search configuration component id.
     */
    public SolrSearchResultGroupingQueryPreprocessor(String componentId)
    {
        // The id is kept rather than the registry, so each invoke resolves the registry for this
        // component.
        iComponentId = componentId;
    }       
    
    /**
     * Invokes this method.
     * 
     * @param selectionCriteria The selection criteria.
     * 
     * @param queryRequestObjects The query request objects.
     * 
     * @throws RuntimeException If any exception occurs while invoking this method.
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException
    {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        
        /* Trace log method entry */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{
                selectionCriteria, queryRequestObjects});
        }
        
        // Invoke super class's method.
        super.invoke(selectionCriteria, queryRequestObjects);
        
        // Get the solr search configuration registry.
        SolrSearchConfigurationRegistry searchRegistry =
            SolrSearchConfigurationRegistry.getInstance(iComponentId);
            
        // Get the profile name query parameter.
        String profile = getControlParameterValue(
            "_wcf.search.profile"
        );
        
        // Get the list of fields to be grouped by.
        String[] fieldNames = searchRegistry.getGroupFields(profile);
        
        // Only proceed with result grouping if the group fields value is configured.
        if ( (fieldNames != null) && (fieldNames.length > 0) )
        {
            // Get the group limit.
            String groupLimit = searchRegistry.getGroupLimit(profile);
            
            // Now set the group limit parameter.
            if ( (groupLimit != null) && (groupLimit.length() > 0) )
            {
                // An empty or absent limit leaves group.limit unset, so the Solr default applies.
                iSolrQuery.set( "group.limit", new String[] { groupLimit } );
            }
            
            // Now set the grouping parameter
            iSolrQuery.set( "group", true );
            
            // Now set the fields to group by. For ["a","b"] the query groups by "a" and by "b".
            iSolrQuery.set( "group.field", fieldNames );
            
            // Now get the total number of group information.
            iSolrQuery.set( "group.ngroups", true );                
        }
    
        /* Trace log method exit */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            // With no group fields configured, the query is left ungrouped and no group parameters
            // are set.
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
}
