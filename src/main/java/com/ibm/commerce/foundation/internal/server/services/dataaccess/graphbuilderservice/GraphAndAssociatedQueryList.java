/*
 * An ArrayList that also carries a second list, the associated queries, set separately through
 * setAssociatedQueries. That list is null until set and is kept by reference.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice;

import java.util.ArrayList;
import java.util.List;

public class GraphAndAssociatedQueryList extends ArrayList
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
        
    private List associatedQueries = null;

    public void setAssociatedQueries(List alAssociatedQueries)
    {
        associatedQueries = alAssociatedQueries;
    }

    public List getAssociatedQueries()
    {
        return associatedQueries;
    }
}
