package com.ibm.commerce.price.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the EJB facade interface for Price entities.
 */
public interface PriceLocalFacadeHome
    extends EJBLocalHome {

    /**
     * create takes no arguments, as a stateless session home requires.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Creates the local price facade.
     *
     * @exception CreateException
     *     The exception which will be thrown by the EJB container if invocation of create method fails.
     */
    public PriceLocalFacade create()
        throws CreateException;

}
