/*
 * Specialises the framework query service for one component by turning a selection criteria object
 * into graph-builder query info. getQueryInfo wraps the criteria in a new GraphBuilderQueryInfo
 * created with the flag true and returns it, handing the criteria over unchanged, paging settings
 * included.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.GraphBuilderQueryInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import java.util.logging.Logger;

/**
 * Subclass of QueryService that builds the query info from the selection criteria.
 */
public class CeladonQueryService extends QueryService {

  	private final static String COPYRIGHT = 
  		"(c) Copyright Sample Software Group 1996,2008";

	private static final String CLASSNAME = CeladonQueryService.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CeladonQueryService.class);
	  
	/**
     * Constructor 
     */
	public CeladonQueryService(String component_id) {
		// The component id is passed straight to the QueryService constructor, and nothing else is
		// set up here.
		super(component_id);
	}

    /**
     * Build a GraphBuilderQueryInfo object from the given selection criteria
     */
    public GraphBuilderQueryInfo getQueryInfo(SelectionCriteria aSelectionCriteria)
    		throws QueryServiceApplicationException {
        String METHODNAME = "getQueryInfo(SelectionCriteria)";
        
        // The criteria are logged on entry and the built query info on exit, but only when
        // entry/exit tracing is enabled for this logger, so ordinary runs pay only for the check.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
        }
        
        GraphBuilderQueryInfo queryInfo = null;
        
        // Determine the page size and the starting index
        int pageSize = 0;
        if (aSelectionCriteria.getPagingMaxItems() != null) {
        	pageSize = aSelectionCriteria.getPagingMaxItems().intValue();
        }

        int pagingStartIndex = 0;
        if (aSelectionCriteria.getPagingRecordSetStartNumber() != null) {
        	pagingStartIndex = aSelectionCriteria.getPagingRecordSetStartNumber().intValue();
        }
        
        // Determine whether we need to do a 'count' query
        boolean needCountResults = true;
        if (aSelectionCriteria.getPagingRecordSetReferenceId() != null) {
        	needCountResults = false;
        }
        
            // A null aSelectionCriteria never reaches this point, because the paging getters above
            // are called on it first and throw a NullPointerException. Each call returns a new
            // query info instance.
            GraphBuilderQueryInfo query_info = new GraphBuilderQueryInfo(true);
            query_info.setSelectionCriteria(aSelectionCriteria);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, query_info);
        }
        
        return query_info;
    }    
}
