package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * Data area of the process document. The requirement list has no setter, so callers add to it
 * directly.
 */
public interface ProcessInventoryRequirementDataAreaType {
    /**
     * Returns the value of '<em><b>Process</b></em>' containment reference.
     */
    ProcessType getProcess();

    /**
     * Sets the value of '{@link ProcessInventoryRequirementDataAreaType#getProcess() <em>Process</em>}' containment reference.
     * @param value the new value of the '<em>Process</em>' containment reference.
     */
    void setProcess(ProcessType value);

    /**
     * Returns the '<em><b>Inventory Requirement</b></em>' list.
     */
    List getInventoryRequirement();

}
