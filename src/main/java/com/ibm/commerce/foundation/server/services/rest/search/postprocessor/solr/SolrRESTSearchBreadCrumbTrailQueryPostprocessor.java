package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.HierarchyHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This Solr search query post processor populates the bread crumb trail related result
 * data as a separate list in the result.
 *
 *
 */
public class SolrRESTSearchBreadCrumbTrailQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {

	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// --------------------------------------------------------------------------------------------
	// The class name
	// --------------------------------------------------------------------------------------------

	private static final String CLASSNAME = SolrRESTSearchBreadCrumbTrailQueryPostprocessor.class.getName();

	// --------------------------------------------------------------------------------------------
	// The class LOGGER
	// --------------------------------------------------------------------------------------------

	private static final java.util.logging.Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchBreadCrumbTrailQueryPostprocessor.class);

	/**
	 * Internal name of the view that holds every navigation path, not only the shortest one.
	 */
	private static final String BREAD_CRUMB_TRAIL_EXTENDED = "BreadCrumbTrailEntryViewExtended";

	// --------------------------------------------------------------------------------------------
	// Class instance initialization
	// --------------------------------------------------------------------------------------------

	private ValueMappingService iMappingService = null;

	// --------------------------------------------------------------------------------------------
	// Members - mappers
	// --------------------------------------------------------------------------------------------

	/**  The bread crumb trail entry external mapper name. */
	private String iBreadCrumbTrailMapper = null;

	// --------------------------------------------------------------------------------------------
	// Members - external names
	// --------------------------------------------------------------------------------------------

	/**  The bread crumb trail entry external view field name. */
	private String iBreadCrumbTrailEntryViewName = null;

	/**
	 * Response key for the list of all trails; written next to the plain key, which holds only the
	 * shortest trail.
	 */
	private String iBreadCrumbTrailEntryViewNameExtended = null;

	/**  The bread crumb trail label external name. */
	private String iBreadCrumbTrailEntryViewLabelName = null;

	/**  The bread crumb trail type external name. */
	private String iBreadCrumbTrailEntryViewTypeName = null;

	/**  The bread crumb trail value external name. */
	private String iBreadCrumbTrailEntryViewValueName = null;

	// --------------------------------------------------------------------------------------------
	// Members - internal variables
	// --------------------------------------------------------------------------------------------

	/** The component id. */
	private String iComponentId = null;

	private SolrSearchConfigurationRegistry iSearchRegistry = null;

	// --------------------------------------------------------------------------------------------
	// Construction
	// --------------------------------------------------------------------------------------------

	/**
	 * Instantiate this search query postprocessor instance.
	 * @param componentId The component id.
	 */
	public SolrRESTSearchBreadCrumbTrailQueryPostprocessor(String componentId) {

		// set the component Id
		iComponentId = componentId;

		iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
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

		// Field names are resolved on every call from the current request's component and
		// resource, so each request gets the mapping that matches it.
		initMappingParameters();

		try {
			// An absent or empty category skips the whole block, so neither breadcrumb key is
			// written to the response.
			String categoryId = getControlParameterValue("_wcf.search.category");

			// If there is no category then we should not add any empty breadcrumbs
			if (categoryId != null && categoryId.length() > 0) {
				List<List<String>> navigationPaths = new LinkedList<List<String>>();
				// Get the standard navigation path which is simply the category ids in order from top to bottom
				List<List<String>> hierarchyNavigationPath = HierarchyHelper.getNavigationPath(categoryId, (SearchCriteria) iSelectionCriteria);
				// A null result is treated the same as no paths; the size check below then leaves
				// the response untouched.
				if (hierarchyNavigationPath != null) {
					navigationPaths.addAll(hierarchyNavigationPath);
				}

				// Split out the shortest path with the smallest number of items
				if (navigationPaths != null && navigationPaths.size() > 0) {
					// Starting above any possible size means the first path always wins the
					// comparison, so the index is set even for a single path.
					int leastDepth = Integer.MAX_VALUE;
					List<String> shortestNavigationPath = navigationPaths.get(0);
					int indexOfShortestPath = 0;

					// Loop through the list of navigation paths and find the smallest
					for (int i = 0; i<navigationPaths.size(); i++) {
						List<String> path = navigationPaths.get(i);
						// Strict less-than keeps the first of several equally short paths, so ties
						// resolve to the earliest path returned by the hierarchy lookup.
						if (path.size() < leastDepth) {
							leastDepth = path.size();
							shortestNavigationPath = path;
							indexOfShortestPath = i;
						}
					}
					// Once we have found the shortest path we remove it from the list and promote it to be the main breadcrumb trail
					navigationPaths.remove(indexOfShortestPath);

					List<Map<String, Map<String, Object>>> allBreadCrumbTrails = new LinkedList<Map<String,Map<String,Object>>>();

					// Create the breadcrumb trail for the shortest trail
					allBreadCrumbTrails.add(populateBreadcrumbTrailEntry(shortestNavigationPath));

					// Now extend the list with the remaining navigation paths
					for (List<String> navigationPath : navigationPaths) {
						allBreadCrumbTrails.add(populateBreadcrumbTrailEntry(navigationPath));
					}

					//Populate the old style list
					List<Object> shortestBreadCrumbTrailList = new LinkedList<Object>();
					// The plain list carries the same entry maps as the first extended trail, not
					// copies, so changing one entry changes both views.
					for (Map.Entry<String, Map<String, Object>> entry : allBreadCrumbTrails.get(0).entrySet()) {
						shortestBreadCrumbTrailList.add(entry.getValue());
					}

					// Both keys come from initMappingParameters, which must run first in this
					// call; if a mapping returns no name, the value is stored under that key as
					// given.
					iSearchResponseObject.getResponse().put(iBreadCrumbTrailEntryViewName, shortestBreadCrumbTrailList);
					iSearchResponseObject.getResponse().put(iBreadCrumbTrailEntryViewNameExtended, allBreadCrumbTrails);
				}
			}
		} catch (AbstractApplicationException e) {
			// Checked application errors from the hierarchy lookups are wrapped so they fit the
			// unchecked signature of invoke.
			throw new RuntimeException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Populates the supplied breadcrumb trail into the correct data structure.
	 *
	 * @param navigationPath the category ids of the trail, from top to bottom
	 * @return the breadcrumb trail entries keyed by their position in the trail
	 * @throws AbstractApplicationException
	 */
	private Map<String, Map<String, Object>> populateBreadcrumbTrailEntry(List<String> navigationPath)
			throws AbstractApplicationException {
		final String METHODNAME = "populateBreadcrumbTrailEntry(List<String> navigationPath"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { navigationPath });
		}

		// Use a linked hash map so the order of the breadcrumbs is preserved for easy access
		Map<String, Map<String, Object>> breadCrumbTrail = new LinkedHashMap<String, Map<String, Object>>();
		int i = 0;
		for (String subCategoryId : navigationPath) {
			// Entries of "-1" are skipped without advancing the counter, so keys stay contiguous;
			// a path [-1, 10, 12] yields keys "0" and "1" only.
			if (subCategoryId.equals("-1")) {
				continue;
			}
			Map<String, Object> entity = new LinkedHashMap<String, Object>();
			// One name lookup is made per category in each trail, so a category shared by several
			// paths is looked up again for every path.
			entity.put(iBreadCrumbTrailEntryViewLabelName, HierarchyHelper.getCategoryName(subCategoryId, (SearchCriteria) iSelectionCriteria));
			// Every entry is typed as a category facet entry, since paths here only ever hold
			// category ids.
			entity.put(iBreadCrumbTrailEntryViewTypeName, "FACET_ENTRY_CATEGORY");
			entity.put(iBreadCrumbTrailEntryViewValueName, subCategoryId);


			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Added breadcrumb trail path: " + entity.toString());
			}

			// Keys are string positions ("0", "1", ...) and the linked map keeps insertion order,
			// so callers can read the trail top to bottom.
			breadCrumbTrail.put(String.valueOf(i), entity);
			i++;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return breadCrumbTrail;
	}

	// --------------------------------------------------------------------------------------------
	// Internal methods
	// --------------------------------------------------------------------------------------------

	/**
	 * Resolves the external field names of the bread crumb trail view for the current request.
	 */
	protected void initMappingParameters() {
		final String METHODNAME = "initMappingParameters"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}

		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());

		SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
		String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");

		// Bread crumb trail
		iBreadCrumbTrailMapper = getMapperName(searchCriteria, resourceName, "BreadCrumbTrailEntryView");
		iBreadCrumbTrailEntryViewName = getExternalFieldName(iMappingService, iBreadCrumbTrailMapper, "BreadCrumbTrailEntryView");
		// The extended view is mapped through the same mapper as the plain view, so both keys must
		// be defined for that mapper.
		iBreadCrumbTrailEntryViewNameExtended = getExternalFieldName(iMappingService, iBreadCrumbTrailMapper, BREAD_CRUMB_TRAIL_EXTENDED);

		iBreadCrumbTrailEntryViewLabelName = getExternalFieldName(iMappingService, iBreadCrumbTrailMapper, "label");
		iBreadCrumbTrailEntryViewTypeName = getExternalFieldName(iMappingService, iBreadCrumbTrailMapper, "type");
		iBreadCrumbTrailEntryViewValueName = getExternalFieldName(iMappingService, iBreadCrumbTrailMapper, "value");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
