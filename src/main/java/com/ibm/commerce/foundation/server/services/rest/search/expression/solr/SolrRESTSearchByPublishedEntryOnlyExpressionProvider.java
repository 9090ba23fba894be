/*
 * Adds filter queries that keep only named and published catalog data. invoke reads extended
 * configuration flags and the index name for the profile from the component's registry, then adds
 * name-present filters for CatalogEntry or CatalogGroup indexes. Next it adds either an
 * override-aware publication filter, when EnablePublishOverride is true and the store has an
 * override group, or a plain published:1 filter. Last, for CatalogEntry, it can add a prefix
 * filter on the parent catalog group. Each filter is appended separately to
 * _wcf.search.internal.filterquery.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.CatalogOverrideHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

import org.apache.solr.client.solrj.util.ClientUtils;

/**
 * Search expression provider that limits the items returned based on the entry being published
 * and display flags as specified by the search configuration.
 */
public class SolrRESTSearchByPublishedEntryOnlyExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

    private static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";
    private static final String CLASSNAME = SolrRESTSearchByPublishedEntryOnlyExpressionProvider.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchByPublishedEntryOnlyExpressionProvider.class);

    
    /**
     * Component id used to pick the SolrSearchConfigurationRegistry instance for index and
     * configuration lookups.
     */
    private String iComponentId = null;

    /**
     * Constructor.
     * @param componentId - component id
     */
    public SolrRESTSearchByPublishedEntryOnlyExpressionProvider(String componentId) {
        iComponentId = componentId;
    }

    @Override
    public void invoke(SelectionCriteria selectionCriteria)
            throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{selectionCriteria});
        }

        // Let the super class do its transform work first.
        super.invoke(selectionCriteria);

        String profileName =  getControlParameterValue("_wcf.search.profile");
        SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
      
        // Get index name for the search profile provided
        String indexName = searchRegistry.getIndexName(profileName);
        
        // Get the configurations for entitlement check
        String enableDeepCategoryUnpublish = searchRegistry
                .getExtendedConfigurationPropertyValue("EnableDeepCategoryUnpublish");
        // These flags are strings parsed with Boolean.valueOf, so any value other than "true" in
        // any case counts as false, as does null.
        String enablePublishOverride = searchRegistry
                .getExtendedConfigurationPropertyValue("EnablePublishOverride");
        String displayEntryWithNoName = searchRegistry
                .getExtendedConfigurationPropertyValue("DisplayEntryWithNoName");
        String displayGroupWithNoName = searchRegistry
                .getExtendedConfigurationPropertyValue("DisplayGroupWithNoName");
        
        // The store id is used only for the override group lookup and for tracing.
        String storeId = getFinalControlParameterValue("_wcf.search.store.online");
        
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "enableDeepCategoryUnpublish = " + enableDeepCategoryUnpublish);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "enablePublishOverride = " + enablePublishOverride);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "displayEntryWithNoName = " + displayEntryWithNoName);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "displayGroupWithNoName = " + displayGroupWithNoName);
        }
        
        // If the provider is invoking for catalog entry search profile, then only the available entry
        // with non-empty Name will be returned
        if ("CatalogEntry".equals(indexName) &&
                (displayEntryWithNoName == null || !Boolean.valueOf(displayEntryWithNoName)) ) {
            // catalog entries with no name are filtered out
            String searchExpression = searchRegistry.getIndexFieldName(profileName, "CatalogEntryView/Name");
            // field:* matches documents with any value in that field, so entries without a name
            // are excluded; this index check is case-sensitive, while the later ones ignore case.
            searchExpression = searchExpression + ":" + "*";
            addControlParameterValue ("_wcf.search.internal.filterquery", searchExpression);
        }
        
        // If the provider is invoking for catalog group search profile, then only the available entry
        // with non-empty Name will be returned
        if ("CatalogGroup".equals(indexName) &&
                (displayGroupWithNoName == null || !Boolean.valueOf(displayGroupWithNoName))) {
           // catalog groups with no name are filtered out
            String searchExpression = searchRegistry.getIndexFieldName(profileName, "CatalogGroupView/Name");
            searchExpression = searchExpression + ":" + "*";
            addControlParameterValue ("_wcf.search.internal.filterquery", searchExpression);
        }
        
        // Get catalog override group id in order to support the publication override feature
        Long catOvrGrpId = null;
        // Any failure in the override group lookup is rethrown as a RuntimeException and aborts
        // the whole invoke.
        if (enablePublishOverride !=null && Boolean.valueOf(enablePublishOverride)) {
            try {
                catOvrGrpId = CatalogOverrideHelper.getOverrideGroupIdForStore(storeId);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Enabled publish support for description override; catOvrGrpId = " + catOvrGrpId);
            }
        }
        
        // The override branch never applies to a CatalogGroup index, which falls to the else
        // branch and gets the plain published filter resolved for its own profile.
        if (catOvrGrpId != null && (indexName == null || !indexName.equalsIgnoreCase("CatalogGroup"))) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "CATOVRGRP_ID = " + catOvrGrpId);
            }
            
            // check if catalog entry is published in current override group
            if (indexName != null && indexName.equalsIgnoreCase("CatalogEntry")) {
                String searchExpression = null;
                // DeepPublished is used when EnableDeepCategoryUnpublish is true, otherwise
                // Published.
                if (enableDeepCategoryUnpublish != null && Boolean.valueOf(enableDeepCategoryUnpublish)) {
                    searchExpression = searchRegistry.getIndexFieldName(profileName, "CatalogEntryView/DeepPublished");
                } else {
                    searchExpression = searchRegistry.getIndexFieldName(profileName, "CatalogEntryView/Published");
                }
                    
                if (searchExpression != null && searchExpression.length() > 0 && catOvrGrpId != null) {  	
                    // For field p and group 5 this gives ((p:1 AND  NOT publishedOverride:5_0) OR
                    // publishedOverride:5_1): published and not overridden off, or overridden on.
                    String newSearhExpression = "(" + createOverrideExpression(searchExpression, catOvrGrpId) + " OR " + createOverrideSubExpression(catOvrGrpId, "1") + ")";
                    addControlParameterValue ("_wcf.search.internal.filterquery", newSearhExpression);
                    
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Published expression: " + newSearhExpression);
                    }
                }   
            }
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Catalog override group does not exists for online store = " + storeId);
            }
            
            String searchExpression = null;
            if (enableDeepCategoryUnpublish != null && Boolean.valueOf(enableDeepCategoryUnpublish)) {
                searchExpression = searchRegistry.getIndexFieldName(profileName, "CatalogEntryView/DeepPublished");
            } else {
                searchExpression = searchRegistry.getIndexFieldName(profileName, "CatalogEntryView/Published");
            }
                
            if (searchExpression != null && searchExpression.length() > 0) {
                // Without override support, only documents whose published field is 1 are kept.
                searchExpression = searchExpression + ":" + "1";
                addControlParameterValue ("_wcf.search.internal.filterquery", searchExpression);
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Published expression: " + searchExpression);
                }
            }
        }
        
        if (indexName != null && indexName.equalsIgnoreCase("CatalogEntry")) {
            String catalog = getControlParameterValue("_wcf.search.catalog");
            
            String displayPublishedOnly = searchRegistry
                    .getExtendedConfigurationPropertyValue("DisplayPublishedOnly");
            // DisplayPublishedOnly limits entries to parent category ids that start with the
            // escaped catalog id, so catalog 10001 gives field:10001_*.
            if (displayPublishedOnly!=null && Boolean.valueOf(displayPublishedOnly)) {
                String searchExpression = searchRegistry.getIndexFieldName(profileName, "CatalogEntryView/ParentCatalogGroupID");
                
                if (searchExpression != null && searchExpression.length() > 0) {
                    searchExpression = searchExpression + ":" + (catalog != null ? ClientUtils.escapeQueryChars(catalog) : catalog) + "_" + "*";
                    addControlParameterValue ("_wcf.search.internal.filterquery", searchExpression);

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Display published only expression: " + searchExpression);
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Create a sub expression for catalog publication override
     * 
     * @param catOvrGrpId : unique ID of override group
     * @param flag: overriden flag
     * @return the publishedOverride expression for the override group and flag
     */
    private String createOverrideSubExpression(Long catOvrGrpId, String flag) {
        // The field name publishedOverride is fixed here rather than looked up in the registry;
        // group 7 with flag "1" gives publishedOverride:7_1.
        return "publishedOverride" + ":" + catOvrGrpId + "_" + flag;
    }
    
    
    /**
     * Create an expression for catalog publication override based on OOTB publication mark
     * 
     * @param searchExpression : filter expression for OOTB publication mark
     * @param catOvrGrpId: unique ID of override group
     * @return expression matching published entries that are not unpublished by the override group
     */
    private String createOverrideExpression(String searchExpression, Long catOvrGrpId) {
        // The result is (field:1 AND  NOT publishedOverride:id_0), with two spaces before NOT from
        // the joined literals.
        String overrideGroupExpresstion = "(" + searchExpression + ":"+ "1" + " AND " + " NOT ";
        String subExpression = createOverrideSubExpression(catOvrGrpId, "0");
        overrideGroupExpresstion = overrideGroupExpresstion + subExpression + ")";
        return overrideGroupExpresstion;
    }
    
}
