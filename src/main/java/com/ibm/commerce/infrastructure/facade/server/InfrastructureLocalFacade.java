/*
 * Local EJB object view of the combined facade, which the local home's create returns.
 */
package com.ibm.commerce.infrastructure.facade.server;

import javax.ejb.EJBLocalObject;

public interface InfrastructureLocalFacade extends InfrastructureFacade, EJBLocalObject {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";

}
