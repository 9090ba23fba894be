package com.ibm.commerce.search.facade.server;

/**
 * Remote interface. 
 */


public interface SearchServicesPortType_RI extends javax.ejb.EJBObject, com.ibm.commerce.search.facade.server.SearchServicesPortType {
    /**
     * Joins EJBObject with the port type so the bean's operations can be called remotely.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
