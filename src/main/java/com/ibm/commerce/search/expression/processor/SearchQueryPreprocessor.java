package com.ibm.commerce.search.expression.processor;

import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.expression.SearchCriteria;

/**
 * The <code>SearchQueryPreprocessor</code> interface provides a hook to preprocess search request before it is executed.
 * 
 */
public interface SearchQueryPreprocessor {

    /**
     * Represents copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    /**
     * Process a certain logic prior to the execution of the search query.
     * 
     * @param sc   instance of the <code>SearchCriteria</code> class
     * @param rmap additional arguments
     * @exception SearchApplicationException if an exception occurs during processing
     */
    public void invoke(SearchCriteria sc, Object... rmap) throws SearchApplicationException;
}
