package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Change inventory availability document; the payload is held in its data area.
 */
public interface ChangeInventoryAvailabilityType extends BusinessObjectDocumentType{
    /**
     * Returns the value of '<em><b>Data Area</b></em>' containment reference.
     */
    ChangeInventoryAvailabilityDataAreaType getDataArea();

    /**
     * Sets the value of '{@link ChangeInventoryAvailabilityType#getDataArea() <em>Data Area</em>}' containment reference.
     * @param value the new value of the '<em>Data Area</em>' containment reference.
     */
    void setDataArea(ChangeInventoryAvailabilityDataAreaType value);

}
