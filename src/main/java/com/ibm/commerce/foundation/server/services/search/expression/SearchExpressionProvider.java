package com.ibm.commerce.foundation.server.services.search.expression;

import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

/**
*
* SearchExpressionProvider
*
* Abstract definition for all expression providers
*
*/
public interface SearchExpressionProvider {

    /** Copyright */
    public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

    /**
     * Invokes the expression
     *
     * @param aSelectionCriteria
     *          the criteria used to select the input information
     *
     * @exception RuntimeException
     *          if the invocation fails.
     *
     */
    public void invoke(SelectionCriteria aSelectionCriteria)
                    throws RuntimeException;
}
