package com.ibm.commerce.inventory.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * <code>InventoryAvailabilityException</code> can be thrown by facade clients
 * to indicate an exception occurred while accessing an inventory availability
 * business object document.
 */
public class InventoryAvailabilityException extends AbstractBusinessObjectDocumentException
{
    private static final String     COPYRIGHT  = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Constructor.
     * 
     * @param changeStatus Not null.
     * @param verb 
     * @param inventoryavailabilitys Not null.
     */
    public InventoryAvailabilityException(ChangeStatusType changeStatus, VerbType verb, List inventoryavailabilitys)
    {
        // Used when the service reply holds an error status; the nouns are the availability
        // objects returned with that reply.
        super(changeStatus, verb, inventoryavailabilitys);
    }
    
    
    /**
     * Constructor.
     * @param clientErrors Not null.
     */
    public InventoryAvailabilityException(List clientErrors)
    {
        // Used for errors found on the client before any reply exists.
        super(clientErrors);
    }
    
    /**
     * Returns nouns on which the error occurred.
     * 
     * @return The nouns on which the error occurred. Not null.
     */
    public List getInventoryAvailability()
    {
        // Returns the same list held by the base class as nouns, under an inventory-specific name.
        return getNouns();
    }
}
