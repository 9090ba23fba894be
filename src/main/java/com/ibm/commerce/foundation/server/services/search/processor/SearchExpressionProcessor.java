package com.ibm.commerce.foundation.server.services.search.processor;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

/**
*
* SearchExpressionProcessor
*
* Interface for all query processors
*
*/
public interface SearchExpressionProcessor {

    /** Copyright message **/
    public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

    /**
     * Performs the search invoking the underlying search engine.
     *
     * @param aSelectionCriteria
     *          the selection criteria
     *
     * @return the search response
     *
     * @exception FoundationApplicationException
     */
    public SearchResponse performSearch(SelectionCriteria aSelectionCriteria) throws FoundationApplicationException;
}
