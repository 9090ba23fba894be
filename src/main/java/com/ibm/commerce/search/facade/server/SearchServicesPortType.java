/*
 * Declares the remote contract for the three search term association operations. Each takes and
 * returns a SOAPElement that, per the method comments, carries a DocumentRoot document. Because
 * the interface extends java.rmi.Remote, every method declares RemoteException.
 */
package com.ibm.commerce.search.facade.server;

/**
 * The remote interface of the search term association services.
 */


public interface SearchServicesPortType extends java.rmi.Remote {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * javax.xml.soap.SOAPElement aGetSearchTermAssociation - com.ibm.commerce.search.facade.datatypes.DocumentRoot
     */
    public javax.xml.soap.SOAPElement getSearchTermAssociation(javax.xml.soap.SOAPElement aGetSearchTermAssociation) throws java.rmi.RemoteException;

    /**
     * javax.xml.soap.SOAPElement aProcessSearchTermAssociation - com.ibm.commerce.search.facade.datatypes.DocumentRoot
     */
    public javax.xml.soap.SOAPElement processSearchTermAssociation(javax.xml.soap.SOAPElement aProcessSearchTermAssociation) throws java.rmi.RemoteException;

    /**
     * javax.xml.soap.SOAPElement aChangeSearchTermAssociation - com.ibm.commerce.search.facade.datatypes.DocumentRoot
     */
    public javax.xml.soap.SOAPElement changeSearchTermAssociation(javax.xml.soap.SOAPElement aChangeSearchTermAssociation) throws java.rmi.RemoteException;
}
