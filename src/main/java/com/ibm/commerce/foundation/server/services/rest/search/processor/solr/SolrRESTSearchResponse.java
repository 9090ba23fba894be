/*
 * Turns a SolrJ QueryResponse into the map-based REST response and paging properties returned by
 * the SearchResponse getters. setResponse must be called first. It stores the QueryResponse, puts
 * a DocumentList entry into iRESTQueryResponse (grouped results keyed by group value, or the plain
 * document list) plus any Debug data, and records totals in iTotalMatches and iMatches. For
 * grouped responses the totals count groups, not documents, using the group.ngroups count that the
 * result grouping preprocessor turns on.
 */
package com.ibm.commerce.foundation.server.services.rest.search.processor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.Group;
import org.apache.solr.client.solrj.response.GroupCommand;
import org.apache.solr.client.solrj.response.GroupResponse;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;

/**
 * Solr Search Response implementation.
 * <p>
 * This class is Solr implementation of the SearchResponse interface that holds Solr response object.
 * 
 */
public class SolrRESTSearchResponse implements SearchResponse {
    /**
     * Class Name constant 
     */
    private static final String CLASSNAME = SolrRESTSearchResponse.class.getName();

	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchResponse.class);

    
	/**
	 * Native Solr Query Response 
	 */
	private QueryResponse iQueryResponse = null;
	
	/**
	 * Transformed response object
	 */
	private Map<String, Object> iRESTQueryResponse = new HashMap<String, Object>();

	/**
	 * Matches
	 */
	private Map<String, Map> iMatches = new HashMap<String, Map>();

	/**
	 * Total number of matches
	 */
	private BigInteger iTotalMatches = BigInteger.ZERO;
	
	/**
	 * Name of the start parameter in the response header parameters
	 */
	private static final String START_PARAMETER      = "start";
	
	/**
	 * Response parameters
	 */
	private static final String RESPONSE_PARAMETERS = "params";

    /**        
    * {@inheritDoc}
    */
	@Override
	public BigInteger getTotalMatches() {
		// Zero until setResponse runs; after that, the group count for grouped queries or numFound
		// for plain ones.
		return iTotalMatches;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public Map<String, Map> getMatches() {
		// After setResponse, holds one DocumentList entry whose map has recordSetCount,
		// recordSetStartNumber, recordSetTotal, recordSetTotalMatches and recordSetComplete.
		return iMatches;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public Map<String, Object> getResponse() {
		return iRESTQueryResponse;
	}

	/**
	 * Gets the {@code GroupResponse} from the Solr {@code QueryResponse}.
	 * 
	 * @return GroupResponse object from the Solr QueryResponse or null if one is not present.
	 */
	@Override
	public Object getQueryGroupResponse() {
		// Reads from the stored QueryResponse, so setResponse must already have been called with a
		// QueryResponse.
		return iQueryResponse.getGroupResponse();
	}

	/**
    * {@inheritDoc}
    */
    @Override
    public void setResponse(Object responseObject) throws FoundationApplicationException {
        final String METHODNAME = "setResponse(Object)";
        
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, responseObject);
        }
    	    	
    	// Only a SolrJ QueryResponse can be transformed; any other object goes to the exception
    	// branch below.
    	if ( responseObject instanceof QueryResponse ) {
    		iQueryResponse = (QueryResponse) responseObject;
    		
    		// Check for group response
    		GroupResponse groupResponse = iQueryResponse.getGroupResponse();
    		// A non-null group response means the query ran with result grouping, so paging is
    		// counted in groups rather than documents.
    		if ( groupResponse != null ) {
    			// Transform group response
    			Map<String, SolrDocumentList> groupResults = new LinkedHashMap<String, SolrDocumentList>();
    			List<GroupCommand> groupCommands = groupResponse.getValues();
        		// Every group command adds its groups to the shared groupResults map, but the
        		// DocumentList properties map is replaced for each command, so with several
        		// commands iMatches and iTotalMatches reflect only the last one.
        		for ( GroupCommand groupCommand : groupCommands ) {
        			List<Group> groups = groupCommand.getValues();

        			HashMap hsResultsProperties = new HashMap();
        			iMatches.put("DocumentList", hsResultsProperties);

        			// Stays zero when the response header or its echoed params hold no start
        			// value; otherwise the header's value is used unconverted.
        			Object resultStart = BigInteger.ZERO;
        			// Find the start parameter
        			NamedList responseHeader = iQueryResponse.getResponseHeader();
        			if ( responseHeader != null ) {
        				SimpleOrderedMap params = (SimpleOrderedMap) iQueryResponse.getResponseHeader().get(RESPONSE_PARAMETERS);
        				if ( params != null ) {
        					Object start = params.get(START_PARAMETER);
        					if ( start != null ) {
        						resultStart = start;
        					}
        				}
        			}
        			
        			// Use the number of groups as total match
        			iTotalMatches = BigInteger.valueOf(groupCommand.getNGroups().intValue());
        			
        			// The number of groups on this page is compared with the total group count.
        			// For example, 25 groups in total with 10 returned gives recordSetComplete
        			// false, while 10 of 10 gives true.
        			BigInteger currResultSize = BigInteger.valueOf(groups.size());
        			
        			// Total matches within result
        			BigInteger recordSetTotalMatches = BigInteger.valueOf(groupCommand.getMatches());

        			// Now determine if there are more pages to retrieve...
        			if ( iTotalMatches.longValue() > currResultSize.longValue() ) {
        				// There are more pages
        				hsResultsProperties.put("recordSetComplete", "false");
        			} else {
        				// There are no more pages
        				hsResultsProperties.put("recordSetComplete", "true");
        			}
        			
        			// In grouped responses recordSetTotal counts groups while
        			// recordSetTotalMatches counts documents matched across all groups, so the two
        			// can differ; in the plain branch both are numFound.
        			hsResultsProperties.put("recordSetCount", currResultSize);
        			hsResultsProperties.put("recordSetStartNumber", resultStart);
        			hsResultsProperties.put("recordSetTotal", iTotalMatches);
        			hsResultsProperties.put("recordSetTotalMatches", recordSetTotalMatches);
        			
        			// The LinkedHashMap keeps groups in Solr's order; a group value that repeats
        			// in a later command replaces the earlier document list.
        			for ( Group group : groups )
        				groupResults.put(group.getGroupValue(), group.getResult());
        		}
                iRESTQueryResponse.put("DocumentList", groupResults);
    		} else {
	    		// Ungrouped path: the SolrDocumentList is passed through as is, and numFound, the
	    		// total across all pages, becomes the total match count.
	    		iRESTQueryResponse.put("DocumentList", iQueryResponse.getResults());
	    		
	    		iTotalMatches = BigInteger.valueOf(iQueryResponse.getResults().getNumFound());
	    		
	    		HashMap hsResultsProperties = new HashMap();
	            iMatches.put("DocumentList", hsResultsProperties);
	
	            BigInteger currResultSize = null;
	            // For example, numFound 40 with 10 documents on this page marks the record set
	            // incomplete; numFound 10 with 10 documents marks it complete.
	            if (iQueryResponse.getResults() != null) 
	            {
		    		currResultSize = BigInteger.valueOf(iQueryResponse.getResults().size());
		    		hsResultsProperties.put("recordSetCount", currResultSize);
	            } 
	            else 
	            {
	            	currResultSize = BigInteger.valueOf(0);
		    		hsResultsProperties.put("recordSetCount", 0);
	            }
		    		
	            // Now determine if there are more pages to retrieve...
	            if (iTotalMatches.longValue() > currResultSize.longValue()) {
	            	// There are more pages
				hsResultsProperties.put("recordSetComplete", "false");
	            } else {
	            	// There are no more pages
	            	hsResultsProperties.put("recordSetComplete", "true");
	            }
	            // The start offset comes from the document list itself, not from the response
	            // header as in the grouped branch.
	            hsResultsProperties.put("recordSetStartNumber", iQueryResponse.getResults().getStart());
	            hsResultsProperties.put("recordSetTotal", iTotalMatches);
	            hsResultsProperties.put("recordSetTotalMatches", iTotalMatches);
    		}
            
            if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
	            LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	            			 CLASSNAME,
	            			 METHODNAME,
			                 new StringBuilder("Total Matches: ").append(iTotalMatches).toString()); 
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						new StringBuilder("Matches: ").append(iMatches).toString());
            }
            
            // Query Debug data
            Map<String, Object> debug = iQueryResponse.getDebugMap();
            // Debug data exists only when Solr returned it, and is then passed on unchanged under
            // the Debug key.
            if ( debug != null ) {

                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
		            LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
		            			 CLASSNAME,
		            			 METHODNAME,
				                 new StringBuilder("Debug: ").append(debug).toString()); 
                }
    			iRESTQueryResponse.put("Debug", debug);
            }
		} else {
    		throw new FoundationApplicationException("CWXFS3002E", new Object[] {
    				responseObject.getClass().getName() }, CLASSNAME, METHODNAME);
    	} 
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**        
    * {@inheritDoc}
    */
    @Override
    public String toString() {
    	// Produces the form "[ Total Matches:[n]; Matches:[map]]", printing an empty bracket for
    	// any field that is null.
    	StringBuilder buffer = new StringBuilder(1024);
    	
		buffer.append("[ Total Matches:[");
		if (iTotalMatches != null) {
			buffer.append(iTotalMatches);
		}
		buffer.append("]; Matches:[");
		if (iMatches != null) {
			buffer.append(iMatches);
		}
		buffer.append("]");
    	return buffer.toString();
    }
}
