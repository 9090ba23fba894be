/*
 * Remote EJB object view of the SOAP port type, implemented by
 * EJSRemoteStatelessInfrastructureServicesImpl_e72a6e06.
 */
package com.ibm.commerce.infrastructure.facade.server;

import javax.ejb.EJBObject;

public interface InfrastructureServicesPortType_RI extends EJBObject, InfrastructureServicesPortType {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";

}
