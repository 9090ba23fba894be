/*
 * Remote EJB interface combining EJBObject with the SubscriptionServicesPortType SOAP operations,
 * adding no methods.
 */
package com.ibm.commerce.subscription.facade.server;

import javax.ejb.EJBObject;

public interface SubscriptionServicesPortType_RI
    extends EJBObject, SubscriptionServicesPortType
{
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
