package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * Adjustment reason code with a unique ID, a code string and a description.
 */
public interface InventoryAdjustmentCodeType {
    /**
     * Returns the value of '<em><b>Unique ID</b></em>' attribute.
     */
    String getUniqueID();

    /**
     * Sets the value of '{@link InventoryAdjustmentCodeType#getUniqueID() <em>Unique ID</em>}' attribute.
     * @param value the new value of the '<em>Unique ID</em>' attribute.
     */
    void setUniqueID(String value);

    /**
     * Returns the value of '<em><b>Code</b></em>' attribute.
     */
    String getCode();

    /**
     * Sets the value of '{@link InventoryAdjustmentCodeType#getCode() <em>Code</em>}' attribute.
     * @param value the new value of the '<em>Code</em>' attribute.
     */
    void setCode(String value);

    /**
     * Returns the value of '<em><b>Description</b></em>' containment reference.
     */
    DescriptionType getDescription();

    /**
     * Sets the value of '{@link InventoryAdjustmentCodeType#getDescription() <em>Description</em>}' containment reference.
     * @param value the new value of the '<em>Description</em>' containment reference.
     */
    void setDescription(DescriptionType value);

    /**
     * Returns the value of '<em><b>User Data</b></em>' containment reference.
     */
    UserDataType getUserData();

    /**
     * Sets the value of '{@link InventoryAdjustmentCodeType#getUserData() <em>User Data</em>}' containment reference.
     * @param value the new value of the '<em>User Data</em>' containment reference.
     */
    void setUserData(UserDataType value);

}
