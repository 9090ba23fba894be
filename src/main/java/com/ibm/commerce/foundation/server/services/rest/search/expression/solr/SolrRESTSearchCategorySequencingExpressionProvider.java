/*
 * Adds a sort control parameter that orders results by their stored sequence within the requested
 * category. It reads the catalog and category ids only after the base class has processed the
 * criteria, then picks one of three sort forms. If the configured top category sort order is "1",
 * results sort by name; otherwise they sort on the per-catalog, per-category sequence, written
 * either as a value source function call or as a dynamic field name depending on a registry flag.
 * When no category is given, no sort is added.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.FacetHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

/**
 * The SolrRESTSearchCategorySequencingExpressionProvider is responsible for 
 * constructing a Solr specific search expression for category sequencing. 
 * 
 * @see AbstractSolrSearchExpressionProvider
 * @see SearchExpressionProvider
 */
public class SolrRESTSearchCategorySequencingExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
	// -------------------------------------------------------------------------
	// Class Members
	// -------------------------------------------------------------------------
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Class name constant for the logger **/
	private static final String CLASSNAME = SolrRESTSearchCategorySequencingExpressionProvider.class.getName();	
	
	/** Logger **/
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCategorySequencingExpressionProvider.class);
	
	// value source function used for sorting by catalog and category sequence
	private static final String PROPERTY_GET_SEQUENCE_IN_CATALOG_AND_CATEGORY = "getSequenceByCatalogAndCategory";	
	
	// constant for fields and field prefixes defined in solr schema.xml	
	private static final String FIELD_SEQUENCE_NAME = "sequence";
    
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
    public SolrRESTSearchCategorySequencingExpressionProvider(String componentId){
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
        
    	// These reads depend on the super.invoke call above, which must run first so that the base
    	// class holds the control parameters of this request.
    	final String catalogId = super.getFinalControlParameterValue("_wcf.search.catalog");
        final String categoryId = super.getControlParameterValue("_wcf.search.category");
        
        final SolrSearchConfigurationRegistry searchRegistry =  SolrSearchConfigurationRegistry.getInstance();
        // A value in the extended search configuration takes precedence, and the facet helper's
        // category sort order is used only when the property is absent (null).
        String displaySequence = searchRegistry.getExtendedConfigurationPropertyValue("TopCategorySortOrder");
        if (displaySequence == null) {
        	displaySequence = FacetHelper.getCategoryFacetSortOrder();
        }
        
        // is there a category?  If not, there is no need to implement category level ranking
        if(categoryId != null && categoryId.length() > 0){            
            
            // Only the exact string "1" selects alphabetical sorting by name; any other value
            // falls through to sequence-based sorting.
            if (displaySequence.equals("1")){                                                                            
        		super.addControlParameterValue("_wcf.search.internal.sort", "name asc");
            } else {
            	// A missing flag is treated as "false", so the dynamic field form below is the
            	// default.
            	String useValueSourceFunctionForSorting = searchRegistry.getExtendedConfigurationPropertyValue("UseValueSourceFunctionForSorting");
            	if (useValueSourceFunctionForSorting == null) {
                	useValueSourceFunctionForSorting = Boolean.FALSE.toString();
            	}
            	// Boolean.valueOf is true only for "true" in any letter case; every other value
            	// selects the plain field form.
            	if (Boolean.valueOf(useValueSourceFunctionForSorting)) {
            		// For catalog 10001 and category 10002 this adds
            		// "getSequenceByCatalogAndCategory(sequence<SRT@SP>10001<SRT@SP>10002) asc",
            		// with the sequence field and both ids passed as the function's arguments.
            		super.addControlParameterValue("_wcf.search.internal.sort", PROPERTY_GET_SEQUENCE_IN_CATALOG_AND_CATEGORY + "(" + FIELD_SEQUENCE_NAME + "<SRT@SP>" + catalogId + "<SRT@SP>" + categoryId + ")" + " " + "asc");
            	} else {
            		// For catalog 10001 and category 10002 this adds "sequence_10001_10002 asc",
            		// which sorts on a field whose name embeds both ids.
            		super.addControlParameterValue("_wcf.search.internal.sort", FIELD_SEQUENCE_NAME + "_" + catalogId + "_" + categoryId + " " + "asc");
            	}          	
            }            
        }
        else{
            // A null or empty category id leaves the sort parameters unchanged, and the trace
            // message is written only when tracing is on.
            if (LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"No category provided. Skips ranking by category.");
            }    
        }
                       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
 
}
