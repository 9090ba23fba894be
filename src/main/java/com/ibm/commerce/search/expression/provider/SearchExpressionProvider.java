package com.ibm.commerce.search.expression.provider;

import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.expression.SearchCriteria;

/**
 * The <code>SearchExpressionProvider</code> interface provides a hook that is invoked with the search criteria.
 * 
 */
public interface SearchExpressionProvider {

    /**
     * Represents copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    /**
     * Invokes the provider with the search criteria.
     * 
     * @param sc instance of SearchCriteria enclosing parameters and query.
     * @exception SearchApplicationException if an exception occurs during processing
     */
    public void invoke(SearchCriteria sc) throws SearchApplicationException;
}
