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

/**
 * Post processor that maps the web content results coming from the Solr server to the external field names
 * defined in the mapping service.
 */
public class SolrRESTSearchWebContentResultQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {

	// Class name
	private static final String CLASSNAME = SolrRESTSearchWebContentResultQueryPostprocessor.class.getName();

	// Logger.
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchWebContentResultQueryPostprocessor.class);

	private String iComponentId = null;

	/**
	 * The view for the search bean
	 */
	public static final String VIEWNAME = "WebContentView";
	
	/*
	 * Internal mapping service field for the web content view
	 */
     private static final String INTERNAL_WEB_CONTENT_VIEW_FIELD = "webContentView";

    // The begin bracket.
    private static final String STR_BEGIN_BRACKET = "[";

    // Wild chars to escape.
    private static final String STR_ESCAPE_WILD_CARD = "\\*";

    // Delimiter.
    private static final String STR_TOKENIZER_STRING = "[(=)' ";


	/**
	 * The default constructor
	 * 
	 * @param componentId
	 *            The extended component ID
	 */
	public SolrRESTSearchWebContentResultQueryPostprocessor(String componentId) {
		iComponentId = componentId;
	}

	/**
	 * Post processor to handle the web content results from the Solr server
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryResponseObjects });
		}
		super.invoke(selectionCriteria, queryResponseObjects);
		
		SearchCriteria searchCriteria = new SearchCriteria(selectionCriteria);

        String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");
        String mapperName = getMapperName(searchCriteria, resourceName, VIEWNAME);
        ValueMappingService mapper = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
		// String.valueOf turns a missing mapping into the text "null", which then becomes the key
		// for ungrouped results.
		String externalViewName = String.valueOf(mapper.getExternalValue(mapperName, INTERNAL_WEB_CONTENT_VIEW_FIELD));
		
		// A LinkedHashMap keeps the groups in response order, so the mapped lists are written back
		// in that same order.
		Map<String, SolrDocumentList> documentLists = new LinkedHashMap<String, SolrDocumentList>();
		
		// Take the document list out of the response; the mapped documents are put back per group
		Object results = iSearchResponseObject.getResponse().remove("DocumentList");
		// A plain document list means no grouping.
        if ( results instanceof SolrDocumentList ) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Non-grouping document list detected.");
            }
            documentLists.put(externalViewName, (SolrDocumentList)results);
        }
        // Handle the possibility of a grouping field being present.
        else if ( results instanceof Map ) {
            Map groups = (Map)results;

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Result grouping detected. Number of groups: " + groups.size());
            }
            // Group values are assumed to be SolrDocumentList; any other value type fails at the
            // loop below.
            documentLists.putAll(groups);
        } else {
            
            // With no document list, the method returns before the record set fields are copied.
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "SearchResponse does not contain DocumentList");
        
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }
        
        // Transform the documents to the field names defined in the mapping rules
        for ( String groupName : documentLists.keySet() ) {
            SolrDocumentList documentList = documentLists.get(groupName);
            List<Object> fianlMappedList = new ArrayList<Object>();


            for ( SolrDocument solrDocument : documentList ) {

                Map<String, Object> rootEntity = new LinkedHashMap<String, Object>();

                // map field names to their external names
                for ( String fieldName : solrDocument.getFieldNames() ) {
                    Object fieldValue = solrDocument.getFieldValue(fieldName);
                    // Every field name must have a mapping; a null external value throws here, and
                    // two fields mapped to the same name keep only the later value.
                    String externalName = mapper.getExternalValue(mapperName, fieldName).toString();
                    rootEntity.put(externalName, fieldValue);
                }
                fianlMappedList.add(rootEntity);
            }
            // Each group's mapped list is stored under the group name, which is the external view
            // name when there is no grouping.
            iSearchResponseObject.getResponse().put(groupName, fianlMappedList);
        }

		// Paging fields are copied only when the matches hold a DocumentList entry; recordSetTotal
		// comes from the total match count, not from that entry.
		Map matchesDocList = iSearchResponseObject.getMatches().get("DocumentList");
		if ( matchesDocList != null ) {
		    iSearchResponseObject.getResponse().put("recordSetComplete", matchesDocList.get("recordSetComplete"));
		    iSearchResponseObject.getResponse().put("recordSetCount", matchesDocList.get("recordSetCount"));
		    iSearchResponseObject.getResponse().put("recordSetStartNumber", matchesDocList.get("recordSetStartNumber"));
		    iSearchResponseObject.getResponse().put("recordSetTotal", iSearchResponseObject.getTotalMatches());
		    iSearchResponseObject.getResponse().put("resourceId", searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource.url"));
		    iSearchResponseObject.getResponse().put("resourceName", resourceName);
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
