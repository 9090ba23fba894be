package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Get inventory availability document; the payload is held in its data area.
 */
public interface GetInventoryAvailabilityType extends BusinessObjectDocumentType{
    /**
     * Returns the value of '<em><b>Data Area</b></em>' containment reference.
     */
    GetInventoryAvailabilityDataAreaType getDataArea();

    /**
     * Sets the value of '{@link GetInventoryAvailabilityType#getDataArea() <em>Data Area</em>}' containment reference.
     * @param value the new value of the '<em>Data Area</em>' containment reference.
     */
    void setDataArea(GetInventoryAvailabilityDataAreaType value);

}
