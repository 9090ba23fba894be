package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Show inventory availability document; the payload is held in its data area.
 */
public interface ShowInventoryAvailabilityType extends BusinessObjectDocumentType{
    /**
     * Returns the value of '<em><b>Data Area</b></em>' containment reference.
     */
    ShowInventoryAvailabilityDataAreaType getDataArea();

    /**
     * Sets the value of '{@link ShowInventoryAvailabilityType#getDataArea() <em>Data Area</em>}' containment reference.
     * @param value the new value of the '<em>Data Area</em>' containment reference.
     */
    void setDataArea(ShowInventoryAvailabilityDataAreaType value);

}
