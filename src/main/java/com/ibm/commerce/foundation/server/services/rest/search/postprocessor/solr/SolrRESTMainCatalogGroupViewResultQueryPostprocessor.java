/*
 * Turns the raw Solr documents of a category search into REST response records. It removes the
 * DocumentList entry from the shared search response and turns each Solr document into an ordered
 * map keyed by externally mapped field names. Each resulting list is put back into the response
 * under its group or view name. Order matters in invoke: the superclass call comes first, then
 * initMappingParameters resolves mapper and key names into instance fields, and only then are
 * documents converted. Single-valued fields may be rewritten, and paging values from the matches
 * map are copied in at the end.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;

public class SolrRESTMainCatalogGroupViewResultQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor
implements SearchQueryPostprocessor {
	
	private static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008";

	/** class name - for logging purpose */
	private static final String CLASSNAME = SolrRESTMainCatalogGroupViewResultQueryPostprocessor.class.getName();
	/** standard logger */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTMainCatalogGroupViewResultQueryPostprocessor.class);

	private String iComponentId = null;//NOPMD
	private ValueMappingService iMappingService = null;//NOPMD

	/**
	 * These three fields are set again on every invoke by initMappingParameters and stay null
	 * before the first call.
	 */
	private String iCatalogGroupViewMapper = null;//NOPMD
	private String iCatalogGroupViewName = null;//NOPMD
	/**
	 * External key under which each record stores its by-ID category URL.
	 */
	private String iCatalogEntryGroupResourceIdName = null;//NOPMD


	/** Create a new instance of this class for the given component. */
	public SolrRESTMainCatalogGroupViewResultQueryPostprocessor(String componentId) {
		this.iComponentId = componentId;
	}


	/** build the catalog group view maps from the response object. */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException{
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";//NOPMD
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "invoke(SelectionCriteria, Object[])", new Object[] { selectionCriteria, queryResponseObjects});
		}

		// initMappingParameters and the rest of this method read the inherited iSelectionCriteria
		// and iSearchResponseObject, so this call has to come first.
		super.invoke(selectionCriteria, queryResponseObjects);

		// Must run before the document list is read, because iCatalogGroupViewName becomes the key
		// of an ungrouped list.
		initMappingParameters();

		SearchCriteria searchCriteria = new SearchCriteria(selectionCriteria);
		String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");

		//The map of document lists.
		//Single document list - the name is the resource or alias name.
		//Grouping - the key is grouping value.
		Map<String, SolrDocumentList> documentListMap = new LinkedHashMap<String, SolrDocumentList>(); 
		// Preview mode is on only for the exact string "true"; null or any other value leaves it
		// off, and the flag only affects how image paths are qualified.
		final String isPreview = getControlParameterValue("_wcf.search.internal.preview");
		boolean isPreviewMode = false;

		if (((isPreview != null) && isPreview.equals(Boolean.TRUE.toString()))) {
			isPreviewMode = true;
		}
		
		//When grouping is used this is instance of map.
		Object results = iSearchResponseObject.getResponse().remove("DocumentList");
		// The entry was removed rather than read, so the raw list does not stay in the response
		// next to the converted lists written back below.
		if (results instanceof SolrDocumentList) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "invoke(SelectionCriteria, Object[])", "Non-grouping document list detected.");
			}
			// An ungrouped result gets a single entry keyed by the mapped external view name.
			documentListMap.put(iCatalogGroupViewName, (SolrDocumentList)results);
			
		} else if (results instanceof Map<?,?>) {
			@SuppressWarnings("unchecked")
			Map<String, SolrDocumentList> groups = (Map<String, SolrDocumentList>)results;
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						"invoke(SelectionCriteria, Object[])",
						"Result grouping detected. Number of groups: " + groups.size());
			}
			// Grouped results keep their group keys and order, and each key becomes its own
			// top-level response entry.
			documentListMap.putAll(groups);
		} else {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "invoke(SelectionCriteria, Object[])", "SearchResponse does not contain DocumentList");
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, "invoke(SelectionCriteria, Object[])");
			}			
			// With no DocumentList entry, or one of another type, nothing is converted and no
			// paging fields are added.
			return;
		}

		//base category resource for ByID
		StringBuilder reqPathCategory = null;

		//The by-ID url stored in each record is built from the request URL.
		//eg: for a request URL containing "/categoryview/", the prefix ends at "/categoryview/byId/"

		String resourceURL = searchCriteria
		.getControlParameterValue("_wcf.search.internal.service.resource.url");

		// Without a resource URL the prefix stays null, and no by-ID URL is added to any record.
		if (resourceURL != null) {
			reqPathCategory = new StringBuilder(resourceURL);
			final int indexResourceName = reqPathCategory.indexOf("/categoryview/"); 
			if ( indexResourceName >= 0) { //category by ID
				//reset the length to end at the "/categoryview/"
				reqPathCategory = new StringBuilder(reqPathCategory);
				// Cuts the URL right after the segment: if "/categoryview/" starts at index 8, the
				// length becomes 8 + 14 = 22, and appending "byId/" turns
				// "/store/1/categoryview/@top" into "/store/1/categoryview/byId/". A URL without
				// the segment is used whole as the prefix.
				reqPathCategory.setLength(indexResourceName + "/categoryview/".length());
				//append the "byId/".
				reqPathCategory.append("byId/");
			}
		}
		
		// Each group becomes one list of maps, and a null document list gives an empty list.
		for (String groupName: documentListMap.keySet()) {
			SolrDocumentList documentList = documentListMap.get(groupName);
			List<Map<String, Object>> catalogGroupViewList = new LinkedList<Map<String, Object>>();

			if(documentList != null) {
				for (SolrDocument solrDocument : documentList) {
					Map<String, Object> catalogGroupViewMap = new LinkedHashMap<String, Object>();
					for(String fieldName: solrDocument.getFieldNames()){
						
						@SuppressWarnings("unchecked")
						List<String> valueList = new ArrayList<String>((ArrayList) solrDocument.getFieldValues(fieldName));
						String externalFieldName = getExternalFieldName(iMappingService, iCatalogGroupViewMapper, fieldName);//NOPMD
						if (valueList.size() > 1) { // multi-valued field
							List<String> multiValueList = new ArrayList<String>();
							for (Object value: valueList) {//NOPMD
								multiValueList.add(String.valueOf(value).trim());
							}
							catalogGroupViewMap.put(externalFieldName, multiValueList);
						} else if (valueList.size()==1) {// single-valued field
							Object singleValue = valueList.get(0);
							singleValue = String.valueOf(singleValue).trim();
							// Keeps only the text after the last underscore, so "10001_10015"
							// becomes "10015"; a value with no underscore, or with its only
							// underscore at index 0, is kept whole.
							if (fieldName.equalsIgnoreCase("parentCatgroup_id_facet")) {
								int lastIndex = ((String) singleValue).lastIndexOf("_");
								if (lastIndex > 0 ) {
									singleValue = ((String) singleValue).substring(lastIndex + 1);
								}
							} else if (fieldName.equalsIgnoreCase("fullImage") || fieldName.equalsIgnoreCase("thumbnail")) {
								// Image paths are qualified only when the document carries a
								// storeent_id; otherwise the trimmed stored value is kept.
								Integer productStoreId = (Integer) solrDocument.getFieldValue("storeent_id");
								if (productStoreId != null) {
									singleValue = StoreHelper.getQualifiedImagePath((String) singleValue, productStoreId, isPreviewMode, selectionCriteria);
								}
							}else if (fieldName.equals("catgroup_id") && (reqPathCategory != null)){
								// The prefix plus the trimmed id, e.g.
								// "/store/1/categoryview/byId/" plus "10015". The id itself is
								// still stored under its own external name on the next put.
								String categoryByIdURL = new StringBuilder(reqPathCategory).append(singleValue).toString();
						        catalogGroupViewMap.put(iCatalogEntryGroupResourceIdName, categoryByIdURL);
							}
							catalogGroupViewMap.put(externalFieldName, singleValue);
						} else {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,  "invoke(SelectionCriteria, Object[])","Field: " + fieldName + " is not indexed for this solr document :  " + solrDocument.toString());
						} 
					}
					catalogGroupViewList.add(catalogGroupViewMap);
				}
			}
	
			// Trace output lists each record of the group with an index starting at 0.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "invoke(SelectionCriteria, Object[])", "Adding " + groupName + " to the response... ");
		
				Iterator<Map<String, Object>> iterator = catalogGroupViewList.iterator();
				int i = 0;
				final String STR_GROUP = "group ";
				final String STR_COLON = ": ";
				while(iterator.hasNext()) {
					Map<String, Object> group = iterator.next();
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "invoke(SelectionCriteria, Object[])", new StringBuffer(STR_GROUP).append(i).append(STR_COLON).append(group.toString()).toString());
					i++;
				}
			}
			// Replaces any response entry that already has this group name.
			iSearchResponseObject.getResponse().put(groupName, catalogGroupViewList);	
		}
		
		// The paging values come from the DocumentList entry of the matches map; when that entry
		// is absent none of them are added.
		Map matchesDocList = iSearchResponseObject.getMatches().get("DocumentList");
		if(matchesDocList != null) {
			iSearchResponseObject.getResponse().put("recordSetComplete", matchesDocList.get("recordSetComplete"));
			iSearchResponseObject.getResponse().put("recordSetCount", matchesDocList.get("recordSetCount"));
			iSearchResponseObject.getResponse().put("recordSetStartNumber", matchesDocList.get("recordSetStartNumber"));
			iSearchResponseObject.getResponse().put("recordSetTotal", matchesDocList.get("recordSetTotal"));
			// resourceId holds the full request resource URL, not the by-ID prefix built above.
			iSearchResponseObject.getResponse().put("resourceId",searchCriteria
					.getControlParameterValue("_wcf.search.internal.service.resource.url"));
			iSearchResponseObject.getResponse().put("resourceName", resourceName);
			
		}
					

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "invoke(SelectionCriteria, Object[])");
		}
	}

	/**
	 * Initialize the mapping parameters
	 *
	 */
	protected void initMappingParameters(){
		final String METHODNAME = "initMappingParameters";//NOPMD
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}
		// Looks up the mapping service for the current component and picks the CatalogGroupView
		// mapper for the requested resource. It then maps the internal names catalogGroupView and
		// resourceId to the external names used as response keys.
		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());

		SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
		String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");

		iCatalogGroupViewMapper = getMapperName(searchCriteria, resourceName, "CatalogGroupView" );
		iCatalogGroupViewName = getExternalFieldName(iMappingService, iCatalogGroupViewMapper, "catalogGroupView");
		
		iCatalogEntryGroupResourceIdName = getExternalFieldName(iMappingService, iCatalogGroupViewMapper, "resourceId");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
