package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * Data area of the acknowledge document. The requirement list has no setter, so callers add to the
 * returned list directly.
 */
public interface AcknowledgeInventoryRequirementDataAreaType {
    /**
     * Returns the value of '<em><b>Acknowledge</b></em>' containment reference.
     */
    AcknowledgeType getAcknowledge();

    /**
     * Sets the value of '{@link AcknowledgeInventoryRequirementDataAreaType#getAcknowledge() <em>Acknowledge</em>}' containment reference.
     * @param value the new value of the '<em>Acknowledge</em>' containment reference.
     */
    void setAcknowledge(AcknowledgeType value);

    /**
     * Returns the '<em><b>Inventory Requirement</b></em>' list.
     */
    List getInventoryRequirement();

}
