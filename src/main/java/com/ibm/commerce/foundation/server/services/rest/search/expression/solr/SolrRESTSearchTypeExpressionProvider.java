/*
 * Turns a reserved search type into a Solr filter query on the catalog entry type fields. The type
 * comes from the request's _wcf.search.type. If that is empty, it comes from the search profile's
 * "searchType" parameter, and if that is also missing, it defaults to "1000". The resolved value
 * is written back to the request. Types 0–3 exclude items. Types 1000–1003 exclude items that have
 * a parent entry. Types 100–103 keep only items. Types 10000–10003 keep only items that have no
 * parent entry but do have a parent category. Any other type adds no filter.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

/**
 *
 * Solr REST search type provider to perform reserved search type in REST.
 * 
 */

public class SolrRESTSearchTypeExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
    
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = SolrRESTSearchTypeExpressionProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchTypeExpressionProvider.class);
	
	/**
	 * The component ID that selects the configuration registry used in invoke.
	 */
	private String iComponentId = null;
	
	/**
	 * The catalog entry type code that every filter below tests against.
	 */
	private static final String CATALOG_ENTRY_TYPE_PRODUCT_ITEM = "ItemBean";
	
    public SolrRESTSearchTypeExpressionProvider(String componentId) {
        super();
        iComponentId = componentId;
    }

    /**
     * This controller change reserved search type to corresponding internal search type.
     * 
     */
    public void invoke(final SelectionCriteria selectionCriteria) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria)"; //$NON-NLS-1$
        
        //-- begin entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria});
        
        super.invoke(selectionCriteria);
        
        SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        String profile = this.getControlParameterValue("_wcf.search.profile");
        
        String type = this.getControlParameterValue("_wcf.search.type");

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search type: " + type);
        }
        
        // get the default search type defined in search profile if the search type is not specified in request
        type = (type != null && type.length() != 0)?
        	  type:
              searchRegistry.getSolrSearchProfileConfiguration(profile).getParameters().get("searchType");
              
        // "1000" is used when neither the request nor the profile supplies a type, so the
        // products-and-standalone-items filter applies.
        if (type == null || type.length() == 0)
        	type = "1000"; // default to "1000" if nothing is defined in search profile level
        
        // Writing the resolved type back means later reads of _wcf.search.type in this request
        // see, for example, "1000" instead of an empty value.
        setControlParameterValue("_wcf.search.type", type);

        // Type "2" gives "-<typeField>:ItemBean", which drops every item document.
        if (type.equals("0") ||
                type.equals("1") ||
                type.equals("2") ||
                type.equals("3"))    {
            // exclude items, return only the other catalog entry types
            String searchExpression = new StringBuilder("-")
                                 .append(searchRegistry.getIndexFieldName(profile, "CatalogEntryView/CatalogEntryTypeCode")) //$NON-NLS-1$
                                 .append(":").append(CATALOG_ENTRY_TYPE_PRODUCT_ITEM).toString(); //$NON-NLS-1$
            if(LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Adding filter query: '"+searchExpression+"'"); //$NON-NLS-1$ //$NON-NLS-2$
            addControlParameterValue("_wcf.search.internal.filterquery", searchExpression);
        } else if (type.equals("1000") ||
                type.equals("1001") ||
                type.equals("1002") ||
                type.equals("1003"))   {
            // exclude items that have a parent catalog entry, so products
            // and standalone items are returned
            String searchExpression = new StringBuilder("-")
                                 .append("(")
                                 .append(searchRegistry.getIndexFieldName(profile, "CatalogEntryView/CatalogEntryTypeCode")) //$NON-NLS-1$
                                 .append(":").append(CATALOG_ENTRY_TYPE_PRODUCT_ITEM) //$NON-NLS-1$
                                 .append(" AND ")
                                 .append("parentCatentry_id")
                                 .append(":").append("[").append("*") //$NON-NLS-1$ //$NON-NLS-2$
                                 .append(" TO ").append("*").append("]").append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
            if(LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Adding filter query: '"+searchExpression+"'"); //$NON-NLS-1$ //$NON-NLS-2$
            addControlParameterValue("_wcf.search.internal.filterquery", searchExpression);
        } else if (type.equals("100") ||
                type.equals("101") ||
                type.equals("102") ||
                type.equals("103")) {   
            // return items documents only
            String searchExpression = new StringBuilder("+")
                                 .append(searchRegistry.getIndexFieldName(profile, "CatalogEntryView/CatalogEntryTypeCode")) //$NON-NLS-1$
                                 .append(":").append(CATALOG_ENTRY_TYPE_PRODUCT_ITEM).toString(); //$NON-NLS-1$
            if(LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Adding filter query: '"+searchExpression+"'"); //$NON-NLS-1$ //$NON-NLS-2$
            addControlParameterValue("_wcf.search.internal.filterquery", searchExpression);
        } else if (type.equals("10000") ||   
                type.equals("10001") ||   
                type.equals("10002") ||   
                type.equals("10003")) {
            // return only items without a parent catalog entry
            // that belong to a category
            String searchExpression = new StringBuilder("+")
                                 .append(searchRegistry.getIndexFieldName(profile, "CatalogEntryView/CatalogEntryTypeCode")) //$NON-NLS-1$
                                 .append(":").append(CATALOG_ENTRY_TYPE_PRODUCT_ITEM) //$NON-NLS-1$
                                 .append(" AND ")
                                 .append("-").append("(")
                                 .append(searchRegistry.getIndexFieldName(profile, "CatalogEntryView/ParentCatalogEntryID")) //$NON-NLS-1$
                                 .append(":").append("[").append("*") //$NON-NLS-1$ //$NON-NLS-2$
                                 .append(" TO ").append("*").append("]").append(")")
                                 .append(" AND ").append("(")
                                 .append(searchRegistry.getIndexFieldName(profile, "CatalogEntryView/ParentCatalogGroupID")) //$NON-NLS-1$
                                 .append(":").append("[").append("*")
                                 .append(" TO ").append("*").append("]").append(")").toString();
            if(LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Adding filter query: '"+searchExpression+"'"); //$NON-NLS-1$ //$NON-NLS-2$
            addControlParameterValue("_wcf.search.internal.filterquery", searchExpression);
        }
        
        //-- end entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }   

}
