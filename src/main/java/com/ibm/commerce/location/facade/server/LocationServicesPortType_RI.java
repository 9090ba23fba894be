/*
 * Remote EJB component interface that joins EJBObject with the six location SOAP operations.
 */
package com.ibm.commerce.location.facade.server;

public interface LocationServicesPortType_RI
    extends javax.ejb.EJBObject, LocationServicesPortType 
{
    static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";
}
