package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This Solr search query post processor populates the catalog entry suggestion related result
 * data as a separate list in the result.
 *
 *
 */
public class SolrRESTSearchCatalogEntrySuggestionQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {

	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// --------------------------------------------------------------------------------------------
	// The class name
	// --------------------------------------------------------------------------------------------

	private static final String CLASSNAME = SolrRESTSearchCatalogEntrySuggestionQueryPostprocessor.class.getName();

	// --------------------------------------------------------------------------------------------
	// The class LOGGER
	// --------------------------------------------------------------------------------------------

	private static final java.util.logging.Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCatalogEntrySuggestionQueryPostprocessor.class);

	// --------------------------------------------------------------------------------------------
	// Class instance initialization
	// --------------------------------------------------------------------------------------------

	private ValueMappingService iMappingService = null;

	// --------------------------------------------------------------------------------------------
	// Members - mappers
	// --------------------------------------------------------------------------------------------

	/**  The catalog entry external mapper name. */
	private String iCatalogEntryViewMapper = null;

	// --------------------------------------------------------------------------------------------
	// Members - external names
	// --------------------------------------------------------------------------------------------

	/**  The catalog entry view external view field name. */
	private String iCatalogEntryViewName = null;

	// --------------------------------------------------------------------------------------------
	// Construction
	// --------------------------------------------------------------------------------------------

	/**
	 * Instantiate this search query postprocessor instance.
	 * @param componentId The component id.
	 */
	public SolrRESTSearchCatalogEntrySuggestionQueryPostprocessor(String componentId) {
	}

	// --------------------------------------------------------------------------------------------
	// Methods
	// --------------------------------------------------------------------------------------------

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria, java.lang.Object[])
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {

		final String METHODNAME = "invoke(SelectionCriteria, Object[])"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryResponseObjects });
		}

		super.invoke(selectionCriteria, queryResponseObjects);

		initMappingParameters();

		// first retrieve the list of catalog entry views
		List<Map<String, Object>> catalogEntryViews = (LinkedList<Map<String, Object>>)iSearchResponseObject.getResponse().remove(iCatalogEntryViewName);
		// With nothing to regroup the response is left as is; note the removal above has already
		// happened.
		if (catalogEntryViews == null || catalogEntryViews.isEmpty()) {
			// no result, just return
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;

		}else{
			// we have some real result, let's format the data to catalog entry suggestion
			Map<String, Object> productSuggestions = new HashMap<String, Object>();
			// Marks this group as product suggestions, keeping it apart from other groups in the
			// same view.
			productSuggestions.put("identifier", "Product");
			productSuggestions.put("entry", catalogEntryViews);

			List<Map<String, Object>> container = new LinkedList<Map<String, Object>>();
			container.add(productSuggestions);

			Object suggestionView = iSearchResponseObject.getResponse().get("suggestionView");
			if ( suggestionView != null){
				// An existing suggestion view must be a mutable List; this group's map is appended
				// to it as one more element.
				List suggestionList = (List) suggestionView;
				suggestionList.add(productSuggestions);
			} else {
				// Without an earlier suggestion view, this group's container becomes the whole
				// view.
				iSearchResponseObject.getResponse().put("suggestionView", container);
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// --------------------------------------------------------------------------------------------
	// Internal methods
	// --------------------------------------------------------------------------------------------

	/**
	 * Resolves the external field name of the catalog entry view for the current request.
	 */
	protected void initMappingParameters() {
		final String METHODNAME = "initMappingParameters"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}

		// Resolved on every call from the current request's component, because the constructor
		// keeps no state.
		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());

		SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
		String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");

		// Catalog List Entry
		iCatalogEntryViewMapper = getMapperName(searchCriteria, resourceName, "CatalogEntryView");
		// Only this external name is needed here; it is the key the catalog entry views are
		// removed under.
		iCatalogEntryViewName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catalogEntryView");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
