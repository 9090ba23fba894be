/*
 * Makes the action history list bean a Delegator whose getDelegate returns null.
 */
package com.ibm.commerce.tickler.beansrc;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;

/**
 * Base class for TicklerActionHistoryListDataBean; it has no access control delegate.
 */
public class TicklerActionHistoryListDataBeanBase extends SmartDataBeanImpl implements Delegator
{

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    public Protectable getDelegate() throws Exception
    {
        // Returns null in every state, because this list bean holds no entity reference to pass
        // on.
        return null;
    }
}
