/*
 * Turns the raw Solr documents of a web content search into REST response records. It removes the
 * DocumentList entry from the shared response and maps each document to an ordered map from
 * externally mapped field names to the field values. Each list is put back under its group or view
 * name. The superclass invoke runs first, then initMappingParameters sets the mapper and view
 * name, and paging values from the matches map are copied in after conversion. Values are neither
 * trimmed nor rewritten.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;

public class SolrRESTMainWebContentViewResultQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor
implements SearchQueryPostprocessor {

	private static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008";

	/** class name - for logging purpose */
	private static final String CLASSNAME = SolrRESTMainWebContentViewResultQueryPostprocessor.class.getName();
	/** standard logger */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTMainWebContentViewResultQueryPostprocessor.class);

	private String iComponentId = null;
	private ValueMappingService iMappingService = null;

	/**
	 * Both fields are set on every invoke by initMappingParameters.
	 */
	private String iWebContentViewMapper = null;
	private String iWebContentViewName = null;

	private static final String STR_BEGIN_BRACKET = "[";
	private static final String STR_ESCAPE_WILD_CARD = "\\*";
	private static final String STR_TOKENIZER_STRING = "[(=)' ";//NOPMD

	/** Create a new instance of this class for the given component. */
	public SolrRESTMainWebContentViewResultQueryPostprocessor(String componentId) {
		this.iComponentId = componentId;
	}

	/** build the web content view maps from the response object. */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException{
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";//NOPMD
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryResponseObjects});
		}

		// initMappingParameters and the code below read the inherited iSelectionCriteria and
		// iSearchResponseObject, so this call comes first.
		super.invoke(selectionCriteria, queryResponseObjects);

		// Must run before the document list is read, because iWebContentViewName keys an ungrouped
		// list.
		initMappingParameters();

		//The map of document lists.
		//Single document list - the name is the resource or alias name.
		//Grouping - the key is grouping value.
		Map<String, SolrDocumentList> documentListMap = new LinkedHashMap<String, SolrDocumentList>();

		//When grouping is used this is instance of map.
		Object results = iSearchResponseObject.getResponse().remove("DocumentList");
		// The DocumentList entry was removed rather than read, so only the converted lists written
		// back below remain in the response.
		if (results instanceof SolrDocumentList) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Non-grouping document list detected.");
			}
			// An ungrouped result gets a single entry keyed by the mapped external view name.
			documentListMap.put(iWebContentViewName, (SolrDocumentList)results);
			
		} else if (results instanceof Map<?,?>) {
			@SuppressWarnings("unchecked")
			Map<String, SolrDocumentList> groups = (Map<String, SolrDocumentList>)results;
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						"invoke(SelectionCriteria, Object[])",
						"Result grouping detected. Number of groups: " + groups.size());
			}
			// Grouped results keep their group keys and order, and each key becomes a top-level
			// response entry.
			documentListMap.putAll(groups);
		} else {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "invoke(SelectionCriteria, Object[])", "SearchResponse does not contain DocumentList");
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, "invoke(SelectionCriteria, Object[])");
			}			
			// With no DocumentList entry, or one of another type, no records or paging fields are
			// added.
			return;
		}
	
		// Records keep the Solr document order, and field order within a record follows
		// getFieldNames.
		for (String groupName: documentListMap.keySet()) {
			SolrDocumentList documentList = documentListMap.get(groupName);
			
			List<Object> fianlMappedList = new ArrayList<Object>();
			for (SolrDocument solrDocument : documentList) {
				Map<String, Object> rootEntity = new LinkedHashMap<String, Object>();
				for(String fieldName: solrDocument.getFieldNames()){
					// getFieldValue gives a single object, which is the first value when a field
					// has several values.
					Object fieldValue = solrDocument.getFieldValue(fieldName);
					String externalName = getExternalFieldName(iMappingService, iWebContentViewMapper, fieldName).toString();
					rootEntity.put(externalName, fieldValue);
				}
				fianlMappedList.add(rootEntity);
			}
			
			// Replaces any response entry that already has this group name.
			iSearchResponseObject.getResponse().put(groupName, fianlMappedList);
		}
		
		Map matchesDocList = iSearchResponseObject.getMatches().get("DocumentList");

		if(matchesDocList != null) {
			SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
			String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");

			iSearchResponseObject.getResponse().put("recordSetComplete", matchesDocList.get("recordSetComplete"));
			iSearchResponseObject.getResponse().put("recordSetCount", matchesDocList.get("recordSetCount"));
			iSearchResponseObject.getResponse().put("recordSetStartNumber", matchesDocList.get("recordSetStartNumber"));
			// The total comes from getTotalMatches, while the other three paging values are read
			// from the matches map.
			iSearchResponseObject.getResponse().put("recordSetTotal", iSearchResponseObject.getTotalMatches());

			// resourceId is the full request resource URL.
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
		// Looks up the mapping service for the current component and picks the WebContentView
		// mapper for the requested resource. It then maps the internal name webContentView to the
		// external key used for an ungrouped list.
		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());

		SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
		String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");

		iWebContentViewMapper = getMapperName(searchCriteria, resourceName, "WebContentView" );
		iWebContentViewName = getExternalFieldName(iMappingService, iWebContentViewMapper, "webContentView");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
