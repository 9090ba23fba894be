package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * Availability at one fulfillment center. The list returned by getExpectedInventory holds the
 * expected inventory entries, and callers add to it directly since no setter exists.
 */
public interface FulfillmentCenterInventoryAvailabilityType {
    /**
     * Returns the value of '<em><b>Fulfillment Center Identifier</b></em>' containment reference.
     */
    FulfillmentCenterIdentifierType getFulfillmentCenterIdentifier();

    /**
     * Sets the value of '{@link FulfillmentCenterInventoryAvailabilityType#getFulfillmentCenterIdentifier() <em>Fulfillment Center Identifier</em>}' containment reference.
     * @param value the new value of the '<em>Fulfillment Center Identifier</em>' containment reference.
     */
    void setFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType value);

    /**
     * Returns the value of '<em><b>Available Quantity</b></em>' containment reference.
     */
    QuantityType getAvailableQuantity();

    /**
     * Sets the value of '{@link FulfillmentCenterInventoryAvailabilityType#getAvailableQuantity() <em>Available Quantity</em>}' containment reference.
     * @param value the new value of the '<em>Available Quantity</em>' containment reference.
     */
    void setAvailableQuantity(QuantityType value);

    /**
     * Returns the '<em><b>Expected Inventory</b></em>' list.
     */
    List getExpectedInventory();

    /**
     * Returns the value of '<em><b>User Data</b></em>' containment reference.
     */
    UserDataType getUserData();

    /**
     * Sets the value of '{@link FulfillmentCenterInventoryAvailabilityType#getUserData() <em>User Data</em>}' containment reference.
     * @param value the new value of the '<em>User Data</em>' containment reference.
     */
    void setUserData(UserDataType value);

}
