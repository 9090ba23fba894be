/*
 * Adds SKU data to product entries in a finished catalog entry search response. invoke calls the
 * base invoke and initMappingParameters. It then collects the unique ids of views typed
 * "ProductBean" and passes them to fetchSKUsOfCatalogEntries. That method runs one extra search
 * under a separate profile and returns SKU lists keyed by entry id, which invoke writes back into
 * the matching views with their count. A static thread-local flag, set for the whole call and
 * cleared in a finally block, makes a nested invoke on the same thread log and return without
 * work.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This search query post-processor finds the SKUs of any products that are
 * returned from the product search and adds them to catalog entry view's SKUs
 * array. This class expects to be supplied a response with the results of a
 * products search.
 */
public class SolrRESTSearchCatalogEntryViewSKUQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {
    private static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008";
    
    private static final String CLASSNAME = SolrRESTSearchCatalogEntryViewSKUQueryPostprocessor.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCatalogEntryViewSKUQueryPostprocessor.class);

    /**
     * Search profile put on the cloned criteria so the second search returns SKUs grouped per
     * catalog entry instead of repeating the original product search.
     */
    private static final String STR_FIND_SKUS_SEARCH_PROFILE = "IBM_findCatalogEntrySKUs";

    /**
     * These fields are filled by initMappingParameters on every invoke and hold external response
     * key names, or null before the first call.
     */
    private ValueMappingService iMappingService = null;

    private String iCatalogEntryViewMapper = null;
    
    private String iCatalogEntryViewName = null;
    
    private String iCatalogEntryViewSKUName = null;

    private String iCatalogEntryViewProductTypeName = null;

    private String iCatalogEntryViewNumberOfSKUsName = null;
    
    private String iCatalogEntryViewUniqueIdName = null;

    private String iCatalogEntryGroupViewName = null;

    /**
     * Shared by all instances; a non-null value means an invoke is already running on the current
     * thread.
     */
    private static final ThreadLocalFoundationProxy RUNNING_SEARCH = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();

    /**
     * Only whether the flag is non-null is checked, so any non-null object would do as the marker.
     */
    private static final Object RUNNING_SEARCH_INDICATOR = new Object();
    
    private String iComponentId = null;

    private SolrSearchConfigurationRegistry iSearchRegistry = null;

    public SolrRESTSearchCatalogEntryViewSKUQueryPostprocessor(
            String componentId) {
        super();
        this.iComponentId = componentId;
        this.iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
    }

    /**
     * @param selectionCriteria
     *            The Selection Criteria of the search
     * @param queryResponseObjects
     *            the response(s) from the search - this should be an instance
     *            of <code>SearchResponse</code>
     * @exception RuntimeException
     *                if the search for the SKUs fails
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryResponseObjects});
        }
        // Reached when the flag is still set on this thread; nothing in the response is changed in
        // that case.
        if (RUNNING_SEARCH.get() != null) {
            if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "This method can be invoked only once in the context of a single thread; exiting..."); //$NON-NLS-1$
            }
        } else {
            // Set this thread as running inside a search
            try {
                // flag this thread as running inside this search service's call stack
                RUNNING_SEARCH.set(RUNNING_SEARCH_INDICATOR);
                
                // Must run first: the code below reads the inherited selection criteria and
                // response fields.
                super.invoke(selectionCriteria, queryResponseObjects);

                // Re-resolved per call because the mapper depends on the resource control
                // parameter of the current request.
                initMappingParameters();

                // The value is cast to LinkedList, so a response holding another List type under
                // this key fails with ClassCastException.
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> catalogEntryViews = (LinkedList<Map<String, Object>>) iSearchResponseObject.getResponse().get(iCatalogEntryViewName);
                /*
                 * fetch Preview Mode 
                 * */
                String isPreview = getControlParameterValue("_wcf.search.internal.preview");
                
                boolean isPreviewMode = false;
                if(isPreview!=null && isPreview.equals(Boolean.TRUE.toString())){
                	isPreviewMode = true;
                }
                // A missing view list is only traced; the response is left as it was.
                if (catalogEntryViews != null) {

                    // Ids are kept in response order, and duplicates are not removed.
                    List<String> productBeanIdList = new ArrayList<String>();

                    for (Map<String, Object> catalogEntryView : catalogEntryViews) {
                        String catalogEntryType = (String) catalogEntryView.get(iCatalogEntryViewProductTypeName);
                        String catalogEntryUniqueId = (String) catalogEntryView.get(iCatalogEntryViewUniqueIdName);
                        
                        if (catalogEntryType.equals("ProductBean")) {
                            productBeanIdList.add(catalogEntryUniqueId);
                        }
                    }

                    // With no products in the page, the extra search is skipped entirely.
                    if (!productBeanIdList.isEmpty()) {

                        // One search covers every product in the page, not one search per product.
                        Map<String, Object> productSKUsMap = fetchSKUsOfCatalogEntries(productBeanIdList);
                        Map<String, Object> aSkuMap = null;
                        for (Map<String, Object> catalogEntryView : catalogEntryViews) {
                            // Second pass over the same views; a view whose id has no key in the
                            // SKU map keeps its original fields.
                            if ("ProductBean"
                                    .equals(catalogEntryView.get(iCatalogEntryViewProductTypeName))
                                    && productSKUsMap.containsKey(catalogEntryView.get(
                                            iCatalogEntryViewUniqueIdName))) {
                                aSkuMap = (Map<String, Object>) productSKUsMap.get(catalogEntryView.get(
                                        iCatalogEntryViewUniqueIdName));

                                if(null!=aSkuMap && !aSkuMap.isEmpty()){
                                    List<Object> finalMappedSKUsList = (LinkedList<Object>) aSkuMap.get("SKUs");

                                    if (finalMappedSKUsList != null) {
                                        // Example: a product whose search group returned three
                                        // SKUs gets numberOfSKUs 3 as a Long and the three-item
                                        // list under the SKU key.
                                        Long numberOfSKUs = (long) finalMappedSKUsList.size();

                                        // An empty SKU list leaves both fields untouched rather
                                        // than writing zero and an empty array.
                                        if (numberOfSKUs > 0) {
                                            catalogEntryView.put(iCatalogEntryViewNumberOfSKUsName, numberOfSKUs);
                                            catalogEntryView.put(iCatalogEntryViewSKUName, finalMappedSKUsList);
                                        }
                                    }
                                }
                            }
                        }

                    }
                } else {
                    if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "property name: " + iCatalogEntryViewName + " cannot be found in the response."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }

            } finally {
                //remove the running indicator for this thread
                RUNNING_SEARCH.set(null);
            }
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * Given a list of catalog entry ids, make a search request to fetch their
     * associated SKUs, keyed by catalog entry id.
     */
    private Map<String, Object> fetchSKUsOfCatalogEntries(List<String> catalogEntryIdList) {

        final String METHODNAME = "fetchSKUsOfCatalogEntries(List<String> catalogEntryIdList";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, catalogEntryIdList);
        }

        // Maps each group key to a small map holding one "SKUs" entry, the shape invoke reads
        // back.
        Map<String, Object> productMapSkuMap = new HashMap<String, Object>();

        // Just copy the original search parameters
        SearchCriteria searchCriteria = ((SearchCriteria) iSelectionCriteria).clone();

        // Change the profile
        searchCriteria.setSearchProfile(STR_FIND_SKUS_SEARCH_PROFILE);

        // Add the search term
        List<String> tempProductList = new ArrayList<String>();
        // Joins ids with spaces: ids "101" and "102" give "101 102 " and then "101 102" after the
        // trim below.
        StringBuffer resultQueryBuilder = new StringBuffer();
        for (String product : catalogEntryIdList) {
            resultQueryBuilder.append(product);
            resultQueryBuilder.append(" ");
        }
        // The search term is a single-element list holding all ids in one string.
        tempProductList.add(resultQueryBuilder.toString().trim()); //$NON-NLS-1$
        
        searchCriteria.setControlParameterValue("_wcf.search.term", tempProductList);

        // Strip all the unneeded stuff from the request
        searchCriteria.resetControlParameter("_wcf.search.internal.filterquery");
        // Removes the original request's filter, optional query and paging parameters from the
        // copy so they are not carried into the SKU search.
        searchCriteria.resetControlParameter("_wcf.search.internal.optional.query");
        searchCriteria.resetControlParameter("_wcf.search.page.size");
        searchCriteria.resetControlParameter("_wcf.search.page.number");
        
        /*
         *  Remove other unwanted information which is not necessary in this search query
         */
        
        searchCriteria.resetControlParameter("_wcf.search.meta");
        // Metadata and facet parameters are dropped too, as only grouped SKUs are read from this
        // response.
        searchCriteria.resetControlParameter("_wcf.search.internal.meta");
        searchCriteria.resetControlParameter("_wcf.search.facet");
        searchCriteria.resetControlParameter("_wcf.search.facetquery.field");
        searchCriteria.resetControlParameter("_wcf.search.facet.properties");
       
        // Clearing the paging limits on the criteria as well as the control parameters keeps the
        // original page size off the SKU search.
        searchCriteria.setPagingMaxItems(null);
        searchCriteria.setPagingRecordSetStartNumber(null);
        
        
        try {
            // Runs through the facade for the same component as the original request, applying the
            // profile and term set above.
            SearchResponse searchResponse = SearchServiceFacade.getInstance(searchCriteria.getComponentId())
                    .performSearch(searchCriteria);

            // The grouped section of the response is expected to be a map from group key to that
            // group's SKU list.
            @SuppressWarnings("unchecked")
            Map<String, Object> catalogEntryGroups = (Map<String, Object>) searchResponse.getResponse().get(iCatalogEntryGroupViewName);

            // A missing or empty group section yields an empty map, and invoke then changes no
            // view.
            if (catalogEntryGroups != null && !catalogEntryGroups.isEmpty()) {
                for (Map.Entry<String, Object> catalogEntryGroup : catalogEntryGroups.entrySet()) {
                    Map<String, Object> groupResults = new HashMap<String, Object>();
                    // The group value is stored as is; invoke later casts it to LinkedList when
                    // reading "SKUs".
                    groupResults.put("SKUs", catalogEntryGroup.getValue());
                    productMapSkuMap.put(catalogEntryGroup.getKey(), groupResults);
                }
            }

            // Traces at FINE when the search produced no SKU groups.
            if ((searchResponse == null || productMapSkuMap.isEmpty()) && LOGGER.isLoggable(Level.FINE)) {
                final StringBuffer sb = new StringBuffer();
                sb.append("Cannot get response from server(QueryResponse is null). "); //$NON-NLS-1$
                sb.append("It may be caused by failed connecting to server after maximum retries times"); //$NON-NLS-1$
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, sb.toString());
            }

        } catch (AbstractApplicationException e) {
            // Checked search failures become unchecked and leave invoke; its finally block still
            // clears the thread flag.
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, productMapSkuMap);
        }
        return productMapSkuMap;
    }

    /**
     * Resolves, for the current request, the mapper and the external key names used to read and
     * write catalog entry views.
     */
    protected void initMappingParameters() {
        final String METHODNAME = "initMappingParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
        }
        // Mapping service for the component of the criteria given to the latest invoke.
        iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
        // Wrapped only to read control parameters from the inherited criteria.
        SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);

        // The resource name selects which CatalogEntryView mapper applies to this request.
        String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");

        /*
         *  Catalog Entry View mapping  
         */

        iCatalogEntryViewMapper = getMapperName(searchCriteria, resourceName, "CatalogEntryView");

        // External key under which the list of catalog entry views sits in the response.
        iCatalogEntryViewName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catalogEntryView");

        // Type, id, count and SKU keys are looked up from internal names so the response uses the
        // configured external names.
        iCatalogEntryViewProductTypeName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catenttype_id_ntk_cs");
        
        iCatalogEntryViewUniqueIdName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catentry_id");
        
        iCatalogEntryViewNumberOfSKUsName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "numberOfSKUs");
        
        iCatalogEntryViewSKUName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "skus");
        
        /*
         *  Catalog Group View mapping  
         */
        
        iCatalogEntryGroupViewName = getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "catalogEntryGroupView");
           
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }
}
