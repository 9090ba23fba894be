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
 * This class provides child catgroup entitlemen post processing.
 * Check the entitlement of child catagory ids.
 * Find out the child catgroup ids that are not entitled.
 * Remove the child catgroup ids that are not entitled from the SolrDocuments in the response result.
 * 
 */
public class SolrRESTSearchChildCategoryEntitlementQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	//Log related variables
	private static final String CLASSNAME = SolrRESTSearchChildCategoryEntitlementQueryPostprocessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchChildCategoryEntitlementQueryPostprocessor.class);
	
	//Component id
	private String iComponentId = null;
		
	//The search configuration registry
	private SolrSearchConfigurationRegistry iSearchRegistry = null;
		
	public SolrRESTSearchChildCategoryEntitlementQueryPostprocessor(String componentId) {
		iComponentId = componentId;
		iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);			
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria, java.lang.Object[])
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria,
			Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria,queryResponseObjects});
		}
		super.invoke(selectionCriteria, queryResponseObjects);
		
		// Read the checkEntitlement flags from REST
		String searchProfile = getControlParameterValue("_wcf.search.profile");
		String storeId = getFinalControlParameterValue("_wcf.search.store.online");
		String checkEntitlement = StoreHelper.getCheckEntitlementFlag(selectionCriteria, searchProfile, storeId);
						
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						new StringBuilder("checkEntitlement").append(checkEntitlement).toString());								
		}
					
		// Only the exact strings "true" or "1" enable the check; null or any other value returns
		// with the response untouched.
		if( !"true".equals(checkEntitlement) && !"1".equals(checkEntitlement) ) { //not entitlement check					
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, "Entitlemetn is disabled.");
			}
			return;
		}	
		
		//Check whether childCatgroup_id is among the result fields of the search profile
		String[] returnFieldList = SolrSearchConfigurationRegistry.getInstance(
								iComponentId).getResultFields(searchProfile);
							
		boolean hasChildCatGroupId = false;
		// A search profile with no configured result fields is treated as not returning child
		// categories.
		if(returnFieldList != null) {
			for(String fieldName : returnFieldList) {
				if(fieldName.equals("childCatgroup_id")) {
					hasChildCatGroupId = true;
					break;
				}
			}				
		}
							
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						new StringBuilder("hasChildCatGroupId flag: ").append(hasChildCatGroupId).toString());						
		}
	 
		if ( !hasChildCatGroupId ) { //no childCatgroup_id
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, "No childCatgroupId in return filed, will do nothing.");
			}
			return;
		}
		
		String catalog_id = getFinalControlParameterValue("_wcf.search.catalog");
		String lang_id = getFinalControlParameterValue("_wcf.search.language");
		String isInPreview = getControlParameterValue("_wcf.search.internal.preview");
		String conractIdAsString = getFinalControlParameterValue("_wcf.search.current.contract");
		List<String> contractIdAsStringList = EntitlementHelper.getContractIdAsStringListFromString(conractIdAsString); 
		
		//Get the document list from the search response
		@SuppressWarnings("unchecked")
		List<SolrDocument> documentList = (ArrayList<SolrDocument>)iSearchResponseObject.getResponse().get("DocumentList");
		ArrayList<String> childCatgroupIdList = new ArrayList<String>();
		
		LinkedHashMap<String,SolrDocument> parentCatGroupID2SolrDocument = new LinkedHashMap<String,SolrDocument>(documentList.size());		
		LinkedHashMap<String,ArrayList> parentCatGroupID2ChildCatgroupFieldValue = new LinkedHashMap<String,ArrayList>(documentList.size());
		LinkedHashMap<String,ArrayList<String>> childCatGroupID2ParentCatGroupId = new LinkedHashMap<String,ArrayList<String>>();
		
		ArrayList<String> childCatgroupFieldValue = null;
		for(SolrDocument document : documentList) {
			// Only the last value written per id is kept, so if two documents share a catgroup_id
			// the later one replaces the earlier in both this map and the rebuilt result list,
			// which then holds fewer documents than the response.
			String parentCatgroup_id = (String) document.getFieldValue("catgroup_id");
			parentCatGroupID2SolrDocument.put(parentCatgroup_id, document);
						
			Object filedValue = document.getFieldValue("childCatgroup_id");
			if(filedValue == null) { //no childCatgroup, skip
				continue;
			}
			
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							new StringBuilder("childCatalogGroupIdFieldValue : ").
							append(filedValue.toString()).append(" for parentcatgroup_id: ").append(parentCatgroup_id).toString());											
			}								
			
			// Field values that are not an ArrayList are skipped, so single-valued child fields
			// are never checked or trimmed.
			if(filedValue != null && filedValue instanceof ArrayList) {
				childCatgroupFieldValue = (ArrayList<String>) filedValue;
				parentCatGroupID2ChildCatgroupFieldValue.put(parentCatgroup_id,childCatgroupFieldValue);
				
				for(String childCatGroup : childCatgroupFieldValue){
					//Extract the child catgroup_id from childCatgroupId
					String childCatgroup_id = childCatGroup.substring(childCatGroup.lastIndexOf("_")+1);
					
					// A child listed under several parents keeps each parent seen, so every
					// parent's field is trimmed when the child is not entitled.
					if(!childCatGroupID2ParentCatGroupId.containsKey(childCatgroup_id)) {
						childCatGroupID2ParentCatGroupId.put(childCatgroup_id, new ArrayList<String>());
					}
					childCatGroupID2ParentCatGroupId.get(childCatgroup_id).add(parentCatgroup_id);
					//Add each child catgroup_id only once
					if(!childCatgroupIdList.contains(childCatgroup_id)) {
						childCatgroupIdList.add(childCatgroup_id);
					}
				}
			}
		}
		
		if(childCatgroupIdList.size() > 0 && LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuilder builder = new StringBuilder();
			for(String id : childCatgroupIdList) {
				if(builder.length() > 0) {
					builder.append(",");
				}
				builder.append(id);
			}
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							new StringBuilder("Child CatgroupId List: [").append(builder).append("]").toString());												
		}
		
		// Returning here skips the entitlement call entirely when no document carried a child
		// category list.
		if(childCatgroupIdList == null || childCatgroupIdList.size() == 0) {			
			//No child catgroup Id found, won't do checking entitlement and return.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			
			return;
		}
		
		List<String> entitledCatGroupIdList = null;
		//Check which child catgroup ids are entitled
		entitledCatGroupIdList = EntitlementHelper.performCatgroupEntitlement(contractIdAsStringList, 
				catalog_id, storeId, isInPreview, lang_id, 
				childCatgroupIdList);
		
		// A null or empty entitled list leaves every document unchanged rather than removing all
		// children.
		if(entitledCatGroupIdList != null && entitledCatGroupIdList.size() > 0) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuilder builder = new StringBuilder();
				for(String id : entitledCatGroupIdList) {
					if(builder.length() > 0) {
						builder.append(",");
					}
					builder.append(id);						
				}						
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							new StringBuilder("Entitled catgroup List: [").append(builder).append("]").toString());												
			}
				
			//Some child catgroups are not entitled
			if(entitledCatGroupIdList.size() < childCatgroupIdList.size()) {				
				//Need remove the not-in-entitled childCatgroup_id from the fields	
				StringBuilder prefixWithCatalogId = new StringBuilder(catalog_id);
				prefixWithCatalogId.append("_");
				for(String childCatalogGroupId : childCatgroupIdList) {
					if(!entitledCatGroupIdList.contains(childCatalogGroupId)) {
						for(String parentCatGroupId : childCatGroupID2ParentCatGroupId.get(childCatalogGroupId)) {
							ArrayList<String> childCatgroupFiledValue = parentCatGroupID2ChildCatgroupFieldValue.get(parentCatGroupId);
							
							// The removal key is rebuilt from the current catalog id, so an entry
							// stored under a different catalog prefix will not match and stays in the
							// list.
							StringBuilder childCatGroupFullFieldValue = new StringBuilder(prefixWithCatalogId);
							childCatGroupFullFieldValue.append(childCatalogGroupId);
							
							childCatgroupFiledValue.remove(childCatGroupFullFieldValue.toString());
							
							//The parent SolrDocument is kept; only its child catgroup field is updated
							SolrDocument parentCatGroupDocument = parentCatGroupID2SolrDocument.get(parentCatGroupId);
							// The same list instance read from the document is put back, so the
							// document already reflects the removal before this put.
							parentCatGroupDocument.put("childCatgroup_id", childCatgroupFiledValue);
							
							if(LoggingHelper.isTraceEnabled(LOGGER)) {						
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
										CLASSNAME, METHODNAME, 
										new StringBuilder("childCatalogGroupId : ").
										append(childCatalogGroupId).append(" was removed from SolrDocument").toString());																			
							}
						}
					}
				}
				
				// The list is rebuilt from the map in first-insertion order, so the original
				// document order is kept, except that duplicate catgroup ids collapse to one.
				Collection<SolrDocument> entitledDocumentList = parentCatGroupID2SolrDocument.values();
				SolrDocumentList entitledSolrDocumentList = new SolrDocumentList();
				entitledSolrDocumentList.addAll(entitledDocumentList);
				if (documentList instanceof SolrDocumentList) {
					entitledSolrDocumentList.setStart(((SolrDocumentList) documentList).getStart());
					entitledSolrDocumentList.setNumFound(((SolrDocumentList) documentList).getNumFound() - (documentList.size() - entitledSolrDocumentList.size()));
				} else {
					entitledSolrDocumentList.setNumFound(entitledSolrDocumentList.size());
				}
				
				//Replace the document list in the response
				iSearchResponseObject.getResponse().put("DocumentList", entitledSolrDocumentList);
				
				//Need update the properties as well
				HashMap hsResultsProperties = new HashMap();
				// The matches entry for DocumentList is replaced with a fresh map; the paging
				// properties are rebuilt from the Solr list.
				iSearchResponseObject.getMatches().put("DocumentList", hsResultsProperties);

				BigInteger iTotalMatches = BigInteger.valueOf(entitledSolrDocumentList.getNumFound());
				BigInteger currResultSize =  null;							

				if(entitledDocumentList != null){
					currResultSize = BigInteger.valueOf(entitledSolrDocumentList.size());
					hsResultsProperties.put("recordSetCount", currResultSize);
				} else {
					currResultSize = BigInteger.valueOf(0);
					hsResultsProperties.put("recordSetCount", 0);
				}

				// As in the search response, the set is incomplete when the total exceeds this page.
				if (iTotalMatches.longValue() > currResultSize.longValue())
				{
					hsResultsProperties.put("recordSetComplete", "false");		
				} else {
					hsResultsProperties.put("recordSetComplete", "true");
				}

				// The start number is the original offset, carried over from the Solr list.
				hsResultsProperties.put("recordSetStartNumber", entitledSolrDocumentList.getStart());
				hsResultsProperties.put("recordSetTotal", iTotalMatches);
				hsResultsProperties.put("recordSetTotalMatches", iTotalMatches);				
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
