/*
 * Makes the tickler access bean both Delegator and Protectable, so the bean answers access checks
 * itself.
 */
package com.ibm.commerce.tickler.beansrc;

import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;

/**
 * Base class for TicklerDataBean; it is its own access control delegate.
 */
public class TicklerDataBeanBase extends TicklerAccessBean implements Delegator, Protectable
{

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    public TicklerDataBeanBase()
    {
        super();
    }

    public Protectable getDelegate() throws Exception
    {
        // Returning this, rather than the entity reference, means the Protectable methods of this
        // class or its subclasses are the ones consulted.
        return this;
    }
}
