/*
 * Local home for PageLayoutLocalFacade: its no-argument create signals failure only with
 * CreateException, since local EJB calls declare no RemoteException.
 */
package com.ibm.commerce.pagelayout.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The home interface for PageLayoutLocalFacade.
 */
public interface PageLayoutLocalFacadeHome extends EJBLocalHome {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public PageLayoutLocalFacade create() throws CreateException;
}
