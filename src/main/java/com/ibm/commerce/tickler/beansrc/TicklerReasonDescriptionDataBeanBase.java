/*
 * Gives the tickler reason description access bean the Delegator role, so that access checks go to
 * the entity bean it references.
 */
package com.ibm.commerce.tickler.beansrc;

import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.tickler.objects.TicklerReasonDescriptionAccessBean;

/**
 * Base class for TicklerReasonDescriptionDataBean; delegates access control to the underlying EJB.
 */
public class TicklerReasonDescriptionDataBeanBase extends TicklerReasonDescriptionAccessBean  implements Delegator
{

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    public TicklerReasonDescriptionDataBeanBase()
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
