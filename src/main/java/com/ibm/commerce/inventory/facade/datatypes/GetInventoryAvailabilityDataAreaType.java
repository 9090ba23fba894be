package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * Data area of the get request. The list holds the availability entries asked for, added directly
 * since it has no setter.
 */
public interface GetInventoryAvailabilityDataAreaType {
    /**
     * Returns the value of '<em><b>Get</b></em>' containment reference.
     */
    GetType getGet();

    /**
     * Sets the value of '{@link GetInventoryAvailabilityDataAreaType#getGet() <em>Get</em>}' containment reference.
     * @param value the new value of the '<em>Get</em>' containment reference.
     */
    void setGet(GetType value);

    /**
     * Returns the '<em><b>Inventory Availability</b></em>' list.
     */
    List getInventoryAvailability();

}
