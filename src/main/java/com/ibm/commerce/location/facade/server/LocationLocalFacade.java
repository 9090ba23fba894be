package com.ibm.commerce.location.facade.server;

/**
 * Consolidation of the Point Of Interest and Client Location API of Location component.
 * Defines business methods for common business processes.
 **/
public interface LocationLocalFacade extends LocationFacade, javax.ejb.EJBLocalObject {
    /**
     * Adds the EJB local object contract to the shared facade methods.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
