package com.ibm.commerce.pagelayout.facade.server;

import javax.ejb.EJBLocalObject;

/**
 * PageLayoutLocalFacade is the aggregate BOD EJB interface.
 */
public interface PageLayoutLocalFacade extends PageLayoutFacade, EJBLocalObject {
    /**
     * The local view of the aggregate facade; it adds no methods of its own.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
