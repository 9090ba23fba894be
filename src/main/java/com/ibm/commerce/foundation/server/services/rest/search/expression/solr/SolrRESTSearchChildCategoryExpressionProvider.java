/*
 * Adds Solr filter queries that restrict a child category search to the catalog in the request
 * and, when categories are given, to entries whose parent is one of those categories. After base
 * processing it reads the search profile, the category list and the catalog id from the control
 * parameters. It then maps logical index fields to Solr field names through the component's
 * configuration registry. The catalog filter is always added, and the parent-category filter is
 * added only when the first category is non-empty. Any exception raised during this work is
 * rethrown as a RuntimeException.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.util.ClientUtils;

/**
 * The SolrRESTSearchChildCategoryExpressionProvider is responsible for 
 * constructing a Solr specific search expression for child category search. 
 * 
 * @see AbstractSolrSearchExpressionProvider
 * @see SearchExpressionProvider
 */
public class SolrRESTSearchChildCategoryExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
	// -------------------------------------------------------------------------
	// Class Members
	// -------------------------------------------------------------------------
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Class name constant for the logger **/
	private static final String CLASSNAME = SolrRESTSearchChildCategoryExpressionProvider.class.getName();	
	
	/** Logger **/
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchChildCategoryExpressionProvider.class);

    // Component id
    private String iComponentId = null;        
    
	// -------------------------------------------------------------------------
	// Constructor Members
	// -------------------------------------------------------------------------
    
    /**
     * Constructor.
     * 
     * @param componentId the component id
     */
    public SolrRESTSearchChildCategoryExpressionProvider(String componentId){
        super();
        iComponentId = componentId;
    }
    
	// -------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------

    /**
     * @see SearchExpressionProvider#invoke(SelectionCriteria)
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException{
        final String METHODNAME = "invoke(SelectionCriteria)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{selectionCriteria});
        
        // Let the base class process the selection criteria
        super.invoke(selectionCriteria);
        
        //-----------------------------------------------------------------------------------------
        // Determine the search profile, the categories and the catalog id.
        //-----------------------------------------------------------------------------------------
        String catalogId = null;
        // The profile selects which index field names the registry returns for the logical names
        // used below.
        String searchProfile = super.getControlParameterValue("_wcf.search.profile");
        // This can hold several category ids, each of which becomes a separate parent term in the
        // inclusion filter.
        List<String> categoryPaths = super.getControlParameterValues("_wcf.search.category");
        catalogId = super.getControlParameterValue("_wcf.search.catalog");           
        
        try{         
            
            // trace the catalog and the categories
            if (LoggingHelper.isTraceEnabled(LOGGER)){
                // The category list is joined for the trace line only, and each id is prefixed
                // with a space.
                StringBuilder categories = new StringBuilder();
                if(categoryPaths != null){
                    for(String path : categoryPaths){
                        categories.append(" " + path);
                    }
                }                   
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Catalog Id: " + catalogId);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search categories:" +  categories.toString());
            }  
            
            // The registry is looked up per component id, so field names come from this
            // component's search configuration.
            final SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
            // This resolves the logical CatalogGroupView/CatalogID name to the actual Solr field
            // name for the profile.
            String fieldName = searchRegistry.getIndexFieldName(searchProfile, "CatalogGroupView/CatalogID");
      
            // escape any search term characters invalid for Solr in the catalog id
            if (catalogId != null) {
                // Characters with special meaning in Solr query syntax are backslash-escaped, so
                // the id is matched literally inside the quoted filter.
                catalogId = ClientUtils.escapeQueryChars(catalogId);
            }
      
            StringBuilder categoryExclusion = new StringBuilder(String.valueOf(fieldName));
            // With catalog 10001 this produces "<catalog field>:\"10001\"".
            categoryExclusion.append(":").append("\"").append(catalogId).append("\"");
            // This catalog filter is added on every call, including when no categories were
            // requested.
            super.addControlParameterValue("_wcf.search.internal.filterquery",categoryExclusion.toString());
            
            // Only the first element is checked for null or empty, and later elements are used as
            // they are.
            if(categoryPaths != null && categoryPaths.size() > 0 && categoryPaths.get(0) != null && categoryPaths.get(0).length() > 0){
                
                // filter on the parent category of each given category
                
                fieldName = searchRegistry.getIndexFieldName(searchProfile, "CatalogGroupView/ParentCatalogGroupID");
                // The builder begins with the parent field name, so the length check below is true
                // for every path.
                StringBuilder categoryInclusion = new StringBuilder(fieldName);
                categoryInclusion.append(":").append("(");
                
                // Each category id is escaped and then written as "<catalogId>_<categoryId>",
                // which is the form the parent field is matched against.
                Iterator<String> iter = categoryPaths.iterator();
                String path = null;
                while(iter.hasNext()){
                    path = iter.next();                       
                    
                    // escape any search term characters invalid for Solr 
                    path = ClientUtils.escapeQueryChars(path);
                    // Because the builder is never empty here, a space comes before every path.
                    // For catalog 10001 and categories 10002 and 10003 the result is "<parent
                    // field>:( 10001_10002 10001_10003)", which Solr reads as an OR of the terms
                    // by default.
                    if(categoryInclusion.length() > 0){
                        categoryInclusion.append(" ");
                    }
                    // prefix the category with the catalog id, separated by an underscore
                    categoryInclusion.append(catalogId).append("_").append(path);
                }
                categoryInclusion.append(")");
                // This is a second filter query, added alongside the catalog filter, so results
                // must satisfy both.
                super.addControlParameterValue("_wcf.search.internal.filterquery",categoryInclusion.toString());
            } 
        } catch (Exception e) {
            // Checked and unchecked failures alike are wrapped with the original as cause, so
            // callers see a single RuntimeException type.
            throw new RuntimeException(e);
        }               
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
}
