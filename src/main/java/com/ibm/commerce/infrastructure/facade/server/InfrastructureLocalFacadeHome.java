/*
 * Local home with a single create method that yields the combined local facade;
 * EJSLocalStatelessInfrastructureHome_7d30c319 implements it.
 */
package com.ibm.commerce.infrastructure.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface InfrastructureLocalFacadeHome extends EJBLocalHome {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";

    InfrastructureLocalFacade create() throws CreateException;

}
