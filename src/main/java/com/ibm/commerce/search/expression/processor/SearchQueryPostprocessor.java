package com.ibm.commerce.search.expression.processor;

import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.expression.SearchCriteria;

/**
 * The <code>SearchQueryPostprocessor</code> interface provides a hook to process search result before return result to clients.
 * 
 */
public interface SearchQueryPostprocessor {

    /**
     * Represents copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    /**
     * Process the search result.
     * 
     * @param sc   instance of the <code>SearchCriteria</code> class
     * @param sr   search result(s)
     * @exception SearchApplicationException if an exception occurs during processing
     */
    public void invoke(SearchCriteria sc, Object... sr) throws SearchApplicationException;
}
