/*
 * Defines a business object document command that takes a get-inventory-availability request
 * document and hands back the matching show-inventory-availability response document.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;

public interface GetInventoryAvailabilityCmd extends BusinessObjectDocumentCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines "
        + "Corporation 1996,2008";
    
    /**
     * Takes the request document that the command answers.
     */
    void setGetInventoryAvailability(GetInventoryAvailabilityType getInventoryAvailability);
    
    /**
     * Returns the show document holding the availability answer for the request.
     */
    ShowInventoryAvailabilityType getShowInventoryAvailability();
}
