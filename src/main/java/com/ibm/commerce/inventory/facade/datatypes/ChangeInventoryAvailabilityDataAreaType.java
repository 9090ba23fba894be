package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * Data area of the change document. The availability list has no setter, so callers add to it
 * directly.
 */
public interface ChangeInventoryAvailabilityDataAreaType {
    /**
     * Returns the value of '<em><b>Change</b></em>' containment reference.
     */
    ChangeType getChange();

    /**
     * Sets the value of '{@link ChangeInventoryAvailabilityDataAreaType#getChange() <em>Change</em>}' containment reference.
     * @param value the new value of the '<em>Change</em>' containment reference.
     */
    void setChange(ChangeType value);

    /**
     * Returns the '<em><b>Inventory Availability</b></em>' list.
     */
    List getInventoryAvailability();

}
