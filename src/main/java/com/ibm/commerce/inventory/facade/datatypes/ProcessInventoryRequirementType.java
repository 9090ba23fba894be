package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Process inventory requirement document; the payload is held in its data area.
 */
public interface ProcessInventoryRequirementType extends BusinessObjectDocumentType{
    /**
     * Returns the value of '<em><b>Data Area</b></em>' containment reference.
     */
    ProcessInventoryRequirementDataAreaType getDataArea();

    /**
     * Sets the value of '{@link ProcessInventoryRequirementType#getDataArea() <em>Data Area</em>}' containment reference.
     * @param value the new value of the '<em>Data Area</em>' containment reference.
     */
    void setDataArea(ProcessInventoryRequirementDataAreaType value);

}
