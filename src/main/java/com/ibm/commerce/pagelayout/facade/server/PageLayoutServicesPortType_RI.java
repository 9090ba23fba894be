package com.ibm.commerce.pagelayout.facade.server;

import javax.ejb.EJBObject;

/**
 * PageLayoutServicesPortType_RI is the remote EJB interface for the Web Services.
 *
 */
public interface PageLayoutServicesPortType_RI extends EJBObject, PageLayoutServicesPortType {
    /**
     * Joins EJBObject with the port type so one remote reference carries both the EJB lifecycle
     * and the SOAP operations.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
