package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Acknowledge inventory requirement document; the payload is held in its data area.
 */
public interface AcknowledgeInventoryRequirementType extends BusinessObjectDocumentType{
    /**
     * Returns the value of '<em><b>Data Area</b></em>' containment reference.
     */
    AcknowledgeInventoryRequirementDataAreaType getDataArea();

    /**
     * Sets the value of '{@link AcknowledgeInventoryRequirementType#getDataArea() <em>Data Area</em>}' containment reference.
     * @param value the new value of the '<em>Data Area</em>' containment reference.
     */
    void setDataArea(AcknowledgeInventoryRequirementDataAreaType value);

}
