/*
 * Implementation of the location facade that does no work of its own. Each of its six methods
 * hands its request document, together with the component name com.ibm.commerce.location, to the
 * shared BusinessObjectDocumentProcessor and casts whatever comes back to the matching response
 * type. Requests pair with responses by verb: Get returns Show, Change returns Respond and Process
 * returns Acknowledge.
 */
package com.ibm.commerce.location.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;

public class LocationFacadeImpl implements LocationFacade
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType getPointOfInterest(com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType aPointOfInterest)
    {
        // If the processor returns an object of another type, the cast throws ClassCastException.
        // A null result passes the cast and is returned as null.
        return (com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aPointOfInterest,"com.ibm.commerce.location");
    }

    public com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType changePointOfInterest(com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType aPointOfInterest)
    {
        // A Change request expects a Respond document back, and the same component name is passed.
        return (com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aPointOfInterest,"com.ibm.commerce.location");
    }
    
    public com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType processPointOfInterest(com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType aPointOfInterest)
    {
        // A Process request expects an Acknowledge document back.
        return (com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aPointOfInterest,"com.ibm.commerce.location");
    }
    
    public com.ibm.commerce.location.facade.datatypes.ShowClientLocationType getClientLocation(com.ibm.commerce.location.facade.datatypes.GetClientLocationType aClientLocation)
    {
        // Client location reads use the same processor and component name as point of interest
        // reads.
        return (com.ibm.commerce.location.facade.datatypes.ShowClientLocationType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aClientLocation,"com.ibm.commerce.location");
    }
    
    public com.ibm.commerce.location.facade.datatypes.RespondClientLocationType changeClientLocation (com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType aClientLocation)
    {
        return (com.ibm.commerce.location.facade.datatypes.RespondClientLocationType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aClientLocation,"com.ibm.commerce.location");
    }
    
    public com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType processClientLocation (com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType aClientLocation)
    {
        // Every method calls getInstance on each invocation rather than keeping the processor in a
        // field.
        return (com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aClientLocation,"com.ibm.commerce.location");
    }
    
}
