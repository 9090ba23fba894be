/*
 * Filters the category documents of a Solr search response down to those the current contracts are
 * entitled to. invoke first lets the parent class process the response, then asks StoreHelper
 * whether entitlement checking applies for this store and search profile, and returns without
 * changes unless the flag is "true" or "1". Otherwise it collects each document's catgroup_id and
 * passes the ids, with the contracts, catalog, store, language and preview values, to
 * EntitlementHelper. When fewer ids come back than were sent, it replaces the response's
 * DocumentList and the DocumentList match properties with the reduced list and recomputed paging
 * values.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.EntitlementHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Logger;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;

/**
 * This search query postprocessor removes the category documents the current
 * contracts are not entitled to from the search response.
 *
 */
public class SolrRESTSearchCategoryEntitlementQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
    private static final String CLASSNAME = SolrRESTSearchCategoryEntitlementQueryPostprocessor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCategoryEntitlementQueryPostprocessor.class);

    /**
     * Component id passed to the constructor.
     */
    private String iComponentId = null;

    /**
     * Search configuration registry of the component.
     */
    private SolrSearchConfigurationRegistry iSearchRegistry = null;
    
    /**
     * @param aComponentId The componentId which is used to query SearchConfigurationRegistry.
     */
    public SolrRESTSearchCategoryEntitlementQueryPostprocessor(String aComponentId) {
        super();
        iComponentId = aComponentId;
        // The registry is resolved once per instance from the component id given here.
        iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
    }
    /** 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{selectionCriteria, queryResponseObjects});
        }
        // The parent invoke runs before any control parameter or the inherited response object is
        // read below.
        super.invoke(selectionCriteria, queryResponseObjects);

        // The same store id decides whether entitlement applies and is passed on to the
        // entitlement check itself.
        String storeId = getFinalControlParameterValue("_wcf.search.store.online");
        //Read the internal search profile control parameter.
        String searchProfile = getControlParameterValue("_wcf.search.profile");
        //check if we need entitlement here.
        String checkEntitlement = StoreHelper.getCheckEntitlementFlag(selectionCriteria, searchProfile, storeId);
        if(LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "checkEntitlement" + checkEntitlement);
        }
        // Only the exact strings "true" and "1" turn the check on; null, "false" or any other
        // value returns here and leaves the response as it was.
        if(!"true".equals(checkEntitlement) && !"1".equals(checkEntitlement)){
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, "Entitlemetn is disabled.");
            }
            return;
        }

        String catalog_id = getFinalControlParameterValue("_wcf.search.catalog");
        String lang_id = getFinalControlParameterValue("_wcf.search.language");
        String isInPreview = getControlParameterValue("_wcf.search.internal.preview");
        String conractIdAsString = getFinalControlParameterValue("_wcf.search.current.contract");
        // The contract control value is a single string and is split into a list of contract ids
        // for EntitlementHelper.
        List<String> contractIdAsList = EntitlementHelper.getContractIdAsStringListFromString(conractIdAsString);

        // The unchecked cast assumes DocumentList holds a list of SolrDocument; if the entry is
        // absent, documentList is null and the size call below throws NullPointerException.
        List<SolrDocument> documentList = (ArrayList<SolrDocument>) iSearchResponseObject.getResponse().get("DocumentList");
        ArrayList<String> catgroupIdList = null;
        // A LinkedHashMap keeps the Solr ranking order, so the surviving documents stay in their
        // original order. If two documents share a catgroup_id, the map keeps only the later one
        // while catgroupIdList keeps both ids.
        LinkedHashMap<String, SolrDocument> catGroupID2SolrDocument = new LinkedHashMap<String, SolrDocument>(documentList.size());

        catgroupIdList = new ArrayList<String>();
        for (SolrDocument document : documentList) {
            String catgroup_id = (String) document.getFieldValue("catgroup_id");
            catGroupID2SolrDocument.put(catgroup_id, document);
            catgroupIdList.add(catgroup_id);
        }
        // The comma-joined id list is built only when trace logging is enabled, so the loop costs
        // nothing otherwise.
        if(catgroupIdList.size() > 0 && LoggingHelper.isTraceEnabled(LOGGER)){
            StringBuilder builder = new StringBuilder();
            for(String id : catgroupIdList){
                if(builder.length() > 0){
                    builder.append(",");
                }
                builder.append(id);
            }
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "CatgroupId List: [" + builder + "]");
        }
        //only perform the entitlement check when there are category ids.
        if(catgroupIdList != null  && catgroupIdList.size() != 0){
            // The result is treated as the subset of catgroupIdList that is entitled; ids missing
            // from it are dropped below.
            List<String> entitledCatGroupIdList = EntitlementHelper.performCatgroupEntitlement(contractIdAsList, catalog_id,
                    storeId, isInPreview, lang_id, catgroupIdList);
            if(entitledCatGroupIdList.size() > 0 && LoggingHelper.isTraceEnabled(LOGGER)){
                StringBuilder builder = new StringBuilder();
                for(String id : entitledCatGroupIdList){
                    if(builder.length() > 0){
                        builder.append(",");
                    }
                    builder.append(id);
                }
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Entitled catgroup List: [" + builder + "]");
            }
            // The response is rebuilt only when something was filtered out. For example, 20 ids
            // sent and 20 returned leaves the original DocumentList and match properties
            // untouched.
            if (entitledCatGroupIdList.size() < catgroupIdList.size()) {
                for (String catalogGroupId : catgroupIdList) {
                    // contains is a linear search of the entitled list, done once for each id on
                    // the page.
                    if (!entitledCatGroupIdList.contains(catalogGroupId)) {
                        catGroupID2SolrDocument.remove(catalogGroupId);
                        if(LoggingHelper.isTraceEnabled(LOGGER)){
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "catalogGroupId : " + catalogGroupId + " was removed from SolrDocument");
                        }
                    }
                }

                // values() reflects the map after the removals above, in the original order.
                Collection<SolrDocument> entitledDocumentList = catGroupID2SolrDocument.values();
                // The start and numFound of the Solr list are carried over, with numFound lowered
                // by the documents removed from this page.
                SolrDocumentList entitledSolrDocumentList = new SolrDocumentList();
                entitledSolrDocumentList.addAll(entitledDocumentList);
                // Only a SolrDocumentList carries start and numFound. For a plain list, start
                // keeps the new list's default and the total becomes the page size.
                if (documentList instanceof SolrDocumentList) {
                    entitledSolrDocumentList.setStart(((SolrDocumentList) documentList).getStart());
                    entitledSolrDocumentList.setNumFound(((SolrDocumentList) documentList).getNumFound() - (documentList.size() - entitledSolrDocumentList.size()));
                } else {
                    entitledSolrDocumentList.setNumFound(entitledSolrDocumentList.size());
                }

                //modify the results list of the response. 
                iSearchResponseObject.getResponse().put("DocumentList", entitledSolrDocumentList);

                //replace the DocumentList match properties
                HashMap<Object, Object> hsResultsProperties = new HashMap<Object, Object>();
                // The old match properties are replaced, not merged; the paging values are rebuilt
                // from the Solr list.
                iSearchResponseObject.getMatches().put("DocumentList", hsResultsProperties);
                // The total is the Solr total less the documents removed from this page. Example:
                // 100 found, 20 returned, 5 not entitled, gives 95.
                BigInteger iTotalMatches = BigInteger.valueOf(entitledSolrDocumentList.getNumFound());
                BigInteger currResultSize = null;
                if (entitledDocumentList != null) {
                    currResultSize = BigInteger.valueOf(entitledSolrDocumentList.size());
                    hsResultsProperties.put("recordSetCount", currResultSize);
                } else {
                    currResultSize = BigInteger.valueOf(0);
                    hsResultsProperties.put("recordSetCount", 0);
                }

                // As in the search response, the set is incomplete when the total exceeds this page.
                if (iTotalMatches.longValue() > currResultSize.longValue()) {
                    hsResultsProperties.put("recordSetComplete", "false");
                } else {
                    hsResultsProperties.put("recordSetComplete", "true");
                }

                // The start offset is copied from the Solr list, so the page position is unchanged
                // by the filtering.
                hsResultsProperties.put("recordSetStartNumber", entitledSolrDocumentList.getStart());
                // Both total keys carry the same reduced number.
                hsResultsProperties.put("recordSetTotal", iTotalMatches);
                hsResultsProperties.put("recordSetTotalMatches", iTotalMatches);
            }

        }
        
        // This exit trace is also reached when the page had no ids or nothing was filtered.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
