/*
 * Reads point-of-interest nouns through the inherited read-mediator logic. The constructor
 * attaches the shared point-of-interest utilities and registers this one instance for both the
 * noun type and its description type. createNounType supplies a new empty noun for the read to
 * fill.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ReadMediator;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;

public class ReadPointOfInterestMediator extends ReadMediator {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public ReadPointOfInterestMediator()
    {
        mediator_utilities = PointOfInterestTypeMediatorUtilities.getSharedInstance();
        read_mediator_mapping.put(PointOfInterestType.class, this);
        read_mediator_mapping.put(PointOfInterestDescriptionType.class, this);
    }


    public Object createNounType() throws AbstractApplicationException
    {
        // Returns a fresh object on every call.
        return LocationFactory.eINSTANCE.createPointOfInterestType();
    }
}
