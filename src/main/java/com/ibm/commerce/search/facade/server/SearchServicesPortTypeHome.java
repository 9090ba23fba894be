/*
 * Remote EJB home whose create method returns the remote bean interface that joins EJBObject with
 * the search services port type.
 */
package com.ibm.commerce.search.facade.server;

/**
 * Create method
 */


public interface SearchServicesPortTypeHome extends javax.ejb.EJBHome {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * create method
     */
    public SearchServicesPortType_RI create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
