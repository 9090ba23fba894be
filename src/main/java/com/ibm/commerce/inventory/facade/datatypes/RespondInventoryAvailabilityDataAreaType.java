package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

/**
 * Data area of the respond document. The availability list has no setter, so callers add to it
 * directly.
 */
public interface RespondInventoryAvailabilityDataAreaType {
    /**
     * Returns the value of '<em><b>Respond</b></em>' containment reference.
     */
    RespondType getRespond();

    /**
     * Sets the value of '{@link RespondInventoryAvailabilityDataAreaType#getRespond() <em>Respond</em>}' containment reference.
     * @param value the new value of the '<em>Respond</em>' containment reference.
     */
    void setRespond(RespondType value);

    /**
     * Returns the '<em><b>Inventory Availability</b></em>' list.
     */
    List getInventoryAvailability();

}
