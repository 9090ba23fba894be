/*
 * Turns a Solr REST search response into one suggestionView entry. invoke runs the superclass
 * step, then calls initMappingParameters, which reads the inherited iSelectionCriteria and
 * resolves the response keys of the catalog entry, entry group, facet, catalog group and web
 * content views through the value mapping service. invoke then removes the DocumentList and all of
 * those views except the group view, which it only reads. It keeps the first non-empty view in a
 * fixed order and stores it under suggestionView, tagged with the suggestType parameter value.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 *
 * This is an implementation of SearchQueryPostprocessor for Solr REST search with the following rules:
 * 1. The matched documents are always put into suggestionView in SearchResponse.
 * 2. An identifier field is added at top level in the suggestion view, taken from the suggestType parameter.
 * 
 */
public class SolrRESTSearchCustomSuggestionQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor
{
	/** Copyright statement */
	private static final String COPYRIGHT_NOTICE = "(c) Copyright Sample Vendor Ltd 1996,2008";

	//Log related variables
	private static final String CLASSNAME = SolrRESTSearchCustomSuggestionQueryPostprocessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCustomSuggestionQueryPostprocessor.class);

	/**
	 * Control parameter whose value becomes the identifier in whichever suggestion view is built.
	 */
	private static final String PARAM_SUGGEST_TYPE = "suggestType";
	
	//Mapping service related members
	private ValueMappingService iMappingService = null;
	
	/**
	 * Each mapper/view name pair is reassigned by initMappingParameters on every invoke, so these
	 * fields only describe the current request.
	 */
	private String iCatalogEntryViewMapper = null;
	private String iCatalogEntryGroupViewName = null;
	private String iCatalogEntryViewName = null;

	private String iFacetMapper = null;
	private String iFacetViewName = null;

	private String iCatalogGroupViewMapper = null;
	private String iCatalogGroupViewName = null;

	private String iWebContentViewMapper = null;
	private String iWebContentViewName = null;
	
	private String iSuggestionMapper = null;
	private String iSearchProfile = null;
	
	//Component id
	private String iComponentId = null;

	//The search configuration registry
	private SolrSearchConfigurationRegistry iSearchRegistry = null;
			
	/**
	 * Binds the postprocessor to a component id and looks up that component's search configuration
	 * registry.
	 */
	public SolrRESTSearchCustomSuggestionQueryPostprocessor(String componentId) {
		iComponentId = componentId;
		iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);			
	}
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria, java.lang.Object[])
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void invoke(SelectionCriteria selectionCriteria,
			Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria,queryResponseObjects});
		}
		
		super.invoke(selectionCriteria, queryResponseObjects);
		
		// Any exception here, including a ClassCastException from the casts on response values, is
		// rethrown wrapped in a RuntimeException.
		try {
		
			//Initialize the mapping parameters
			initMappingParameters();
			
			//Remove the response with DocumentList key
			iSearchResponseObject.getResponse().remove("DocumentList");
			
			//Remove the catalog entry views from the response
			List<Map<String, Object>> catalogEntryViews = (LinkedList<Map<String, Object>>) iSearchResponseObject.getResponse().remove(iCatalogEntryViewName);
			
			// Fallback when the entry view is missing or empty: the group view's lists are
			// flattened in map iteration order, e.g. groups {A:[e1,e2], B:[e3]} give [e1,e2,e3].
			// The group view itself stays in the response.
			if(catalogEntryViews == null || catalogEntryViews.isEmpty()) {
				//Try to read the catalog entry group view if there is no catalog entry view remaining
				Map<String, LinkedList<Map<String, Object>>> catalogEntryGroups = (Map<String, LinkedList<Map<String, Object>>>) iSearchResponseObject.getResponse().get(iCatalogEntryGroupViewName);
				if(catalogEntryGroups != null && catalogEntryGroups.size() > 0) {
					catalogEntryViews = new LinkedList<Map<String, Object>>();
					for(Map.Entry<String, LinkedList<Map<String, Object>>> catalogEntryGroup : catalogEntryGroups.entrySet()) {
						catalogEntryViews.addAll(catalogEntryGroup.getValue());
					}					
				}
			}
			
			// The facet, catalog group and web content views are removed whether or not they are
			// chosen, so only the chosen view survives, inside suggestionView.
			LinkedList<Map<String, Object>> iFacetView = (LinkedList<Map<String, Object>>) iSearchResponseObject.getResponse().remove(iFacetViewName);
				
			List<Map<String, Object>> catalogGroupViews = (LinkedList<Map<String, Object>>) iSearchResponseObject.getResponse().remove(iCatalogGroupViewName);
			List<Map<String, Object>> webContentViews  = (ArrayList<Map<String, Object>>) iSearchResponseObject.getResponse().remove(iWebContentViewName);
			
			//Pick different views
			String suggestionType = ((SearchCriteria)iSelectionCriteria).getControlParameterValue(PARAM_SUGGEST_TYPE);
			// Precedence is catalog entries, then facets, then catalog groups, then web content.
			// If all are empty, this empty list is still stored.
			List<Map<String, Object>> suggestionView = new LinkedList<Map<String, Object>>();
			if(catalogEntryViews != null && !catalogEntryViews.isEmpty()) {
				// Entry, catalog group and web content suggestions share one shape: a map holding
				// the identifier and the view list under entry.
				Map<String, Object> catalogEntrySuggestionView = new HashMap<String, Object>(2);
				//Build the view
				catalogEntrySuggestionView.put("identifier", suggestionType);
				catalogEntrySuggestionView.put("entry", catalogEntryViews);
								
				suggestionView.add(catalogEntrySuggestionView);
				
			} else if (iFacetView != null && !iFacetView.isEmpty()) {
				//Build the FacetView and remove the additional information.
				//ExtendedData
				
				iFacetView.get(0).remove("extendedData");
				// Unlike the other cases, the facet list itself becomes suggestionView. Only its
				// first element loses extendedData and gets the identifier; later facet elements
				// are left as they are.
				iFacetView.get(0).put("identifier", suggestionType);
				suggestionView = iFacetView;
			} else if (catalogGroupViews != null && !catalogGroupViews.isEmpty())	{		
				Map<String, Object> catalogGroupSuggestionView = new HashMap<String, Object>(2);
				//Build the view
				catalogGroupSuggestionView.put("identifier", suggestionType);
				catalogGroupSuggestionView.put("entry", catalogGroupViews);
								
				suggestionView.add(catalogGroupSuggestionView);								
			} else if (webContentViews != null && !webContentViews.isEmpty()) {
				Map<String, Object> webContentSuggestionView = new HashMap<String, Object>(2);
				//Build the SuggestionView
				webContentSuggestionView.put("identifier", suggestionType);
				webContentSuggestionView.put("entry", webContentViews);
								
				suggestionView.add(webContentSuggestionView);								
					
			}
			// Stored under a fixed key, so callers find the suggestion under the same name
			// whichever view was picked.
			iSearchResponseObject.getResponse().put("suggestionView", suggestionView);
			
			
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}
	}

	/**
	 * Init the mapping parameters
	 */
	@SuppressWarnings("unchecked")
	protected void initMappingParameters() {
		final String METHODNAME = "initMappingParameters";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}
		// The mapping service is looked up by the component id of the current selection criteria,
		// not by the id given to the constructor.
		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
		
		SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
		
		// The requested resource name is passed to getMapperName with each view type, so the
		// resolved view names can differ between REST resources.
		String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");
		
		iCatalogEntryViewMapper =	getMapperName(searchCriteria, resourceName, "CatalogEntryView");
		iCatalogEntryViewName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catalogEntryView");
		
		// The group view name comes from a fixed grouping mapper, not from a resource-specific
		// one.
		iCatalogEntryGroupViewName = getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "catalogEntryGroupView");
		
		iFacetMapper = getMapperName(searchCriteria, resourceName, "FacetView");
		iFacetViewName = getExternalFieldName(iMappingService, iFacetMapper, "FacetView");
		

		iCatalogGroupViewMapper = getMapperName(searchCriteria, resourceName, "CatalogGroupView");
		iCatalogGroupViewName = getExternalFieldName(iMappingService, iCatalogGroupViewMapper, "catalogGroupView");
		
		iWebContentViewMapper = getMapperName(searchCriteria, resourceName, "WebContentView");
		iWebContentViewName = getExternalFieldName(iMappingService, iWebContentViewMapper, "webContentView");
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

}
