package com.ibm.commerce.subscription.facade.server;

import java.io.Serializable;

/**
 * Common server-side facade type. It adds Serializable to the shared subscription facade contract.
 */
public interface SubscriptionFacade
    extends com.ibm.commerce.subscription.facade.SubscriptionFacade, Serializable
{

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
