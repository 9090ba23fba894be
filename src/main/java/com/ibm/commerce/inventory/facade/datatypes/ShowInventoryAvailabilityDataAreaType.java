package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * Data area of the show document. The availability list has no setter, so callers add to it
 * directly.
 */
public interface ShowInventoryAvailabilityDataAreaType {
    /**
     * Returns the value of '<em><b>Show</b></em>' containment reference.
     */
    ShowType getShow();

    /**
     * Sets the value of '{@link ShowInventoryAvailabilityDataAreaType#getShow() <em>Show</em>}' containment reference.
     * @param value the new value of the '<em>Show</em>' containment reference.
     */
    void setShow(ShowType value);

    /**
     * Returns the '<em><b>Inventory Availability</b></em>' list.
     */
    List getInventoryAvailability();

}
