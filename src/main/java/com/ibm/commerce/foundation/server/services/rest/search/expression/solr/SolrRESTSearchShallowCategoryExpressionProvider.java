/*
 * Restricts a category search to products mapped directly to the requested categories by adding
 * Solr filter queries. The first filter always limits results to the requested catalog through the
 * index field mapped from CatalogGroupView/CatalogID. A second filter is added only when the first
 * requested category is non-blank. It lists the escaped category IDs against the category unique
 * ID field. A category of "-1" instead switches the filter to the parent category field, matching
 * "<catalog>_-1". Any exception during this work is rethrown as a RuntimeException.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.List;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.util.ClientUtils;

/**
 *
 * Solr REST search shallow category provider to perform shallow category search in REST.
 *
 */

public class SolrRESTSearchShallowCategoryExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
 	
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = SolrRESTSearchShallowCategoryExpressionProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchShallowCategoryExpressionProvider.class);
	
	/**
	 * The component ID that selects the configuration registry used in invoke.
	 */
	private String iComponentId = null;
	
    public SolrRESTSearchShallowCategoryExpressionProvider(String componentId) {
        super();
        iComponentId = componentId;
    }

    /**
     * This controller changes category search to shallow search.
     * 
     */
    public void invoke(final SelectionCriteria selectionCriteria) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria)"; //$NON-NLS-1$
        
        //-- begin entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria});
        
        super.invoke(selectionCriteria);
        
        String profile = this.getControlParameterValue("_wcf.search.profile");
        List<String> categories = this.getControlParameterValues("_wcf.search.category");
        String catalog = this.getControlParameterValue("_wcf.search.catalog");
        
        try {
            // The category list is joined only when trace logging is on, so the joining costs
            // nothing otherwise.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                StringBuilder builder = new StringBuilder();
                if (categories != null) {
                    for (String category : categories) {
                        builder.append(" ");
                        builder.append(category);
                    }
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
                    METHODNAME, "Catalog Id: " + catalog);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
                    METHODNAME, "Search categories:" + builder.toString());
            }
            
            /*
             * To find the products that are directly mapped to a Category
             * Ex. If WINTER_SHOES is a leaf category and .Suppose there are
             * 20 shoes which are actually assigned to WINTER_SHOES as you
             * expect, if you search for category WINTER_SHOES, you will get 20
             * shoes listed in the page.
             */                      
            SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
            // A null catalog is passed through as null. A non-null one is escaped for Solr query
            // syntax.
            String escapedCatalog = catalog == null ? catalog : ClientUtils.escapeQueryChars(catalog);
            
            // Filter search result using catalogId field
            String searchExpression = new StringBuilder(String.valueOf(
                searchRegistry.getIndexFieldName(profile, "CatalogGroupView/CatalogID"))).append(":") //$NON-NLS-1$
                                 .append("\"").append(escapedCatalog).append("\"") //$NON-NLS-1$ //$NON-NLS-2$
                                 .toString();
            // The catalog value is quoted, giving for example catalogField:"10001".
            addControlParameterValue("_wcf.search.internal.filterquery", searchExpression);
            
            // The category filter is built only when the first entry is non-null and non-empty.
            // Later entries are not checked this way.
            if (categories != null && categories.size() > 0 && categories.get(0) != null
                && categories.get(0).length() > 0) {
                String fieldName = searchRegistry.getIndexFieldName(profile,
                    "CatalogGroupView/CatalogGroupUniqueID");
                StringBuilder builder = new StringBuilder(fieldName);
                builder.append(":").append("(");
                for (String category : categories) {
                    if (!category.equals("-1")) {
                        // CatalogGroupView/CatalogGroupUniqueID:(category1 category2 ...)
                        category = ClientUtils.escapeQueryChars(category);
                        // Categories "10" and "12" give "<uniqueIdField>:( 10 12)". The builder
                        // already holds the field name, so every category is preceded by a space.
                        if (builder.length() > 0) {
                            builder.append(" ");
                        }
                        builder.append(category);
                    } else {
                        // CatalogGroupView/ParentCatalogGroupID:(catalogId_-1)
                        fieldName = searchRegistry.getIndexFieldName(profile,
                            "CatalogGroupView/ParentCatalogGroupID");
                        // A "-1" entry discards the categories gathered so far and stops the loop.
                        // With catalog 10001 the filter becomes "<parentField>:(10001_-1)".
                        builder = new StringBuilder(fieldName);
                        builder.append(":").append("(");
                        builder.append(escapedCatalog).append("_").append("-1");
                        break;
                    }
                }
                builder.append(")");
                addControlParameterValue("_wcf.search.internal.filterquery", builder
                    .toString());
            }
        }
        catch (Exception e) {
            // Wrapping every exception, including registry lookup failures, lets invoke keep its
            // RuntimeException-only signature.
            throw new RuntimeException (e);
        }
        
        //-- end entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }   
    
}
