/*
 * EJB home for the price service: create() returns a remote PriceServicesPortType_RI, or throws
 * CreateException if creation fails.
 */
package com.ibm.commerce.price.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public  interface PriceServicesPortTypeHome extends EJBHome
{
	
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
      
	PriceServicesPortType_RI create() throws java.rmi.RemoteException, CreateException;
}
