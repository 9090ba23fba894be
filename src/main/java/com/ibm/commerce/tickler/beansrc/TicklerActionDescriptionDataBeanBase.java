/*
 * Gives the tickler action description access bean the Delegator role, so that access checks go to
 * the entity bean it references.
 */
package com.ibm.commerce.tickler.beansrc;

import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.tickler.objects.TicklerActionDescriptionAccessBean;

/**
 * Base class for TicklerActionDescriptionDataBean; delegates access control to the underlying EJB.
 */
public class TicklerActionDescriptionDataBeanBase extends TicklerActionDescriptionAccessBean  implements Delegator
{

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    public TicklerActionDescriptionDataBeanBase()
    {
        super();
    }

    public Protectable getDelegate() throws Exception
    {
        // The cast throws ClassCastException if the referenced entity bean does not implement
        // Protectable.
        return (Protectable) getEJBRef();
    }
}
