package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Respond inventory availability document; the payload is held in its data area.
 */
public interface RespondInventoryAvailabilityType extends BusinessObjectDocumentType{
    /**
     * Returns the value of '<em><b>Data Area</b></em>' containment reference.
     */
    RespondInventoryAvailabilityDataAreaType getDataArea();

    /**
     * Sets the value of '{@link RespondInventoryAvailabilityType#getDataArea() <em>Data Area</em>}' containment reference.
     * @param value the new value of the '<em>Data Area</em>' containment reference.
     */
    void setDataArea(RespondInventoryAvailabilityDataAreaType value);

}
