package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;
import java.util.List;

/**
 * Inventory availability record. The inventory status is typed as Object, so callers must know the
 * concrete value type, such as an InventoryStatusEnumerationType literal. The offset is a
 * BigInteger, so it has no fixed range.
 */
public interface InventoryAvailabilityType {
    /**
     * Returns the value of '<em><b>Inventory Availability Identifier</b></em>' containment reference.
     */
    InventoryAvailabilityIdentifierType getInventoryAvailabilityIdentifier();

    /**
     * Sets the value of '{@link InventoryAvailabilityType#getInventoryAvailabilityIdentifier() <em>Inventory Availability Identifier</em>}' containment reference.
     * @param value the new value of the '<em>Inventory Availability Identifier</em>' containment reference.
     */
    void setInventoryAvailabilityIdentifier(InventoryAvailabilityIdentifierType value);

    /**
     * Returns the value of '<em><b>Inventory Status</b></em>' attribute.
     */
    Object getInventoryStatus();

    /**
     * Sets the value of '{@link InventoryAvailabilityType#getInventoryStatus() <em>Inventory Status</em>}' attribute.
     * @param value the new value of the '<em>Inventory Status</em>' attribute.
     */
    void setInventoryStatus(Object value);

    /**
     * Returns the value of '<em><b>Available Quantity</b></em>' containment reference.
     */
    QuantityType getAvailableQuantity();

    /**
     * Sets the value of '{@link InventoryAvailabilityType#getAvailableQuantity() <em>Available Quantity</em>}' containment reference.
     * @param value the new value of the '<em>Available Quantity</em>' containment reference.
     */
    void setAvailableQuantity(QuantityType value);

    /**
     * Returns the value of '<em><b>Availability Date Time</b></em>' attribute.
     */
    Object getAvailabilityDateTime();

    /**
     * Sets the value of '{@link InventoryAvailabilityType#getAvailabilityDateTime() <em>Availability Date Time</em>}' attribute.
     * @param value the new value of the '<em>Availability Date Time</em>' attribute.
     */
    void setAvailabilityDateTime(Object value);

    /**
     * Returns the value of '<em><b>Availability Offset</b></em>' attribute.
     */
    BigInteger getAvailabilityOffset();

    /**
     * Sets the value of '{@link InventoryAvailabilityType#getAvailabilityOffset() <em>Availability Offset</em>}' attribute.
     * @param value the new value of the '<em>Availability Offset</em>' attribute.
     */
    void setAvailabilityOffset(BigInteger value);

    /**
     * Returns the value of '<em><b>Last Update Date Time</b></em>' attribute.
     */
    Object getLastUpdateDateTime();

    /**
     * Sets the value of '{@link InventoryAvailabilityType#getLastUpdateDateTime() <em>Last Update Date Time</em>}' attribute.
     * @param value the new value of the '<em>Last Update Date Time</em>' attribute.
     */
    void setLastUpdateDateTime(Object value);

    /**
     * Returns the '<em><b>Fulfillment Center Inventory Availability</b></em>' list.
     */
    List getFulfillmentCenterInventoryAvailability();

    /**
     * Returns the value of '<em><b>User Data</b></em>' containment reference.
     */
    UserDataType getUserData();

    /**
     * Sets the value of '{@link InventoryAvailabilityType#getUserData() <em>User Data</em>}' containment reference.
     * @param value the new value of the '<em>User Data</em>' containment reference.
     */
    void setUserData(UserDataType value);

}
