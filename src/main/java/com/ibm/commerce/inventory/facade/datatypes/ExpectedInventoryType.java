package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * Future availability: a quantity together with the date and time when it becomes available.
 */
public interface ExpectedInventoryType {
    /**
     * Returns the value of '<em><b>Available Quantity</b></em>' containment reference.
     */
    QuantityType getAvailableQuantity();

    /**
     * Sets the value of '{@link ExpectedInventoryType#getAvailableQuantity() <em>Available Quantity</em>}' containment reference.
     * @param value the new value of the '<em>Available Quantity</em>' containment reference.
     */
    void setAvailableQuantity(QuantityType value);

    /**
     * Returns the value of '<em><b>Availability Date Time</b></em>' attribute.
     */
    Object getAvailabilityDateTime();

    /**
     * Sets the value of '{@link ExpectedInventoryType#getAvailabilityDateTime() <em>Availability Date Time</em>}' attribute.
     * @param value the new value of the '<em>Availability Date Time</em>' attribute.
     */
    void setAvailabilityDateTime(Object value);

    /**
     * Returns the value of '<em><b>User Data</b></em>' containment reference.
     */
    UserDataType getUserData();

    /**
     * Sets the value of '{@link ExpectedInventoryType#getUserData() <em>User Data</em>}' containment reference.
     * @param value the new value of the '<em>User Data</em>' containment reference.
     */
    void setUserData(UserDataType value);

}
