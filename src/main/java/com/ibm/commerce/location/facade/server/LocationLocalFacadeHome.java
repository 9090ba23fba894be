/*
 * Local home interface: create() returns a LocationLocalFacade and may fail with CreateException,
 * which the home wrapper records and rethrows.
 */
package com.ibm.commerce.location.facade.server;

/**
 * Home interface for LocationLocalFacade.
 **/
public interface LocationLocalFacadeHome extends javax.ejb.EJBLocalHome {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    LocationLocalFacade create()
            throws javax.ejb.CreateException;
}
