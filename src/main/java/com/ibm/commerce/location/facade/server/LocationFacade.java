package com.ibm.commerce.location.facade.server;

import com.ibm.commerce.location.facade.ClientLocationFacade;
import com.ibm.commerce.location.facade.PointOfInterestFacade;

/**
 * Consolidation of the Point Of Interest and Client Location API of Location component.
 * Defines methods for commands or services commonly used in business processes.
 **/
public interface LocationFacade extends PointOfInterestFacade, ClientLocationFacade, java.io.Serializable {
    /**
     * The interface is Serializable so that local and remote views can share one set of business
     * methods.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
