package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMapping;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class moves all configured UserData fields from the response root to a new
 * child structure called "UserData" which is an array containing a single map
 * structure, whose keys are the configured output names and values are the search response field values.
 *
 * This enables to provide Custom output that originate from custom fields.
 */
public class SolrRESTSearchCatalogGroupViewUserDataQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {
	private static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008";

    private static final String CLASSNAME = SolrRESTSearchCatalogGroupViewUserDataQueryPostprocessor.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCatalogGroupViewUserDataQueryPostprocessor.class);

    /**
     * Fields are filled per call by initMappingParameters, so concurrent calls on one instance
     * share and overwrite them.
     */
    private ValueMappingService iMappingService = null;

    /**
     * Name of the new JSON object where user data is moved
     */
    private String iUserDataName = "UserData";

    /**
     * The name of the mapper holding mappings of user data fields
     */
    private String iUserDataMapper = null;

    /**
     * The name of the mapper holding mappings of catalog group view
     */
    private String iCatalogGroupViewMapper = null;

    /**
     * The external name of catalog group view
     */
    private String iCatalogGroupViewName = null;

    /**
     * Maps internal user data field names to their external names
     */
    private Map<String, String> iUserDataValueMapper = new HashMap<String, String>();

    /**
	 * Constructor; the component id is not used.
	 *
	 * @param componentId
	 */
    public SolrRESTSearchCatalogGroupViewUserDataQueryPostprocessor(String componentId) {
    }

    /**
     * @param selectionCriteria
     *            The Selection Criteria of the search
     * @param queryResponseObjects
     *            the response(s) from the search
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryResponseObjects});
        }

        // Sets iSelectionCriteria and iSearchResponseObject, which are used below.
        super.invoke(selectionCriteria, queryResponseObjects);

        initMappingParameters();

        // No null check: a response without the group view key makes the loop below throw
        // NullPointerException.
        @SuppressWarnings("unchecked")
		List<Map<String, Object>> catalogGroupViews = (LinkedList<Map<String, Object>>) iSearchResponseObject.getResponse().get(iCatalogGroupViewName);

        for(Map<String, Object> catalogGroupView : catalogGroupViews) {
        	List<Object> userDataList = new ArrayList<Object>();
       	 	Map<String, Object> userDataMap = new HashMap<String, Object>();

       	 	for(String internalName : iUserDataValueMapper.keySet()) {
       	 		if(catalogGroupView.containsKey(internalName)) {
       	 			// Removed from the root so the value shows up only under UserData.
       	 			Object userDataObject = catalogGroupView.remove(internalName);
       	 			userDataMap.put(iUserDataValueMapper.get(internalName), userDataObject);
       	 		} else {
       	 			// A trailing "*" marks a prefix. For example, "attr_*" moves every key
       	 			// starting with "attr_".
       	 			if(internalName.endsWith("*")) {
       	 				// custom attributes
       	 				String pattern = internalName.substring(0, internalName.length()-1);
       	 				// Keys are collected before removal, because removing while iterating
       	 				// keySet would throw ConcurrentModificationException.
       	 				List<String> customKeys = new ArrayList<String>();

       	 				Set<String> keys = catalogGroupView.keySet();
       	 				for(String key : keys) {
       	 					if(key.startsWith(pattern)) {
       	 						customKeys.add(key);
       	 					}
       	 				}

       	 				for(String key : customKeys) {
       	 					Object userDataObject = catalogGroupView.remove(key);
        	 				// Each prefix match is stored under its own field name.
        	 				userDataMap.put(key, userDataObject);
       	 				}
       	 			}
       	 		}
       	 	}

       	 	// UserData is added only when something moved. It is a one-element list wrapping the
       	 	// map.
       	 	if(userDataMap.size() > 0) {
       	 		userDataList.add(userDataMap);
       	 		catalogGroupView.put(iUserDataName, userDataList);
       	 	}
        }
       if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    protected void initMappingParameters() {
        final String METHODNAME = "initMappingParameters";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
        }

        iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());

        SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);

        String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");

        iCatalogGroupViewMapper = getMapperName(searchCriteria, resourceName, "CatalogGroupView");

        iCatalogGroupViewName = getExternalFieldName(iMappingService, iCatalogGroupViewMapper, "catalogGroupView");

        iUserDataMapper = getMapperName(searchCriteria, resourceName, "CatalogGroupView/UserData");

        // Each external name gets the internal name it maps to. If two external names share an
        // internal name, the last one put wins.
        List<ValueMapping> internalMappings = iMappingService.getInternalKeyRelationships(iUserDataMapper);
        for(ValueMapping internalMapping : internalMappings) {
        		Set<String> externalNames = internalMapping.getAllExternalValues();

        		for(String externalName : externalNames) {
        			String internalName = (String) internalMapping.getInternalValue(externalName);

        			iUserDataValueMapper.put(internalName, externalName);
        		}
        }

        if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "UserData configured: " + iUserDataValueMapper);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
