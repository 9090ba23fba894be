package com.ibm.commerce.tickler.beansrc;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;

/**
 * Base class for TicklerListDataBean; it has no access control delegate.
 */
public class TicklerListDataBeanBase extends SmartDataBeanImpl implements Delegator
{

    public Protectable getDelegate() throws Exception
    {
        return null;
    }
}
