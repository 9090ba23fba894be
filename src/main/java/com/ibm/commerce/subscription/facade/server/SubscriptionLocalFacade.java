package com.ibm.commerce.subscription.facade.server;

import javax.ejb.EJBLocalObject;

/**
 * Local distribute facade for subscription handling.
 * <p>
 * <br/>
 * This interface works with Local EJB client programming model.
 */
public interface SubscriptionLocalFacade
    extends SubscriptionFacade, EJBLocalObject
{
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
