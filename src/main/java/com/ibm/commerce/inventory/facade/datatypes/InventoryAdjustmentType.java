package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * One quantity adjustment made to a receipt, with its reason code, date and comments.
 */
public interface InventoryAdjustmentType {
    /**
     * Returns the value of '<em><b>Code</b></em>' containment reference.
     */
    InventoryAdjustmentCodeType getCode();

    /**
     * Sets the value of '{@link InventoryAdjustmentType#getCode() <em>Code</em>}' containment reference.
     * @param value the new value of the '<em>Code</em>' containment reference.
     */
    void setCode(InventoryAdjustmentCodeType value);

    /**
     * Returns the value of '<em><b>Quantity</b></em>' containment reference.
     */
    QuantityType getQuantity();

    /**
     * Sets the value of '{@link InventoryAdjustmentType#getQuantity() <em>Quantity</em>}' containment reference.
     * @param value the new value of the '<em>Quantity</em>' containment reference.
     */
    void setQuantity(QuantityType value);

    /**
     * Returns the value of '<em><b>Adjust Date</b></em>' attribute.
     */
    Object getAdjustDate();

    /**
     * Sets the value of '{@link InventoryAdjustmentType#getAdjustDate() <em>Adjust Date</em>}' attribute.
     * @param value the new value of the '<em>Adjust Date</em>' attribute.
     */
    void setAdjustDate(Object value);

    /**
     * Returns the value of '<em><b>Comments</b></em>' attribute.
     */
    String getComments();

    /**
     * Sets the value of '{@link InventoryAdjustmentType#getComments() <em>Comments</em>}' attribute.
     * @param value the new value of the '<em>Comments</em>' attribute.
     */
    void setComments(String value);

    /**
     * Returns the value of '<em><b>User Data</b></em>' containment reference.
     */
    UserDataType getUserData();

    /**
     * Sets the value of '{@link InventoryAdjustmentType#getUserData() <em>User Data</em>}' containment reference.
     * @param value the new value of the '<em>User Data</em>' containment reference.
     */
    void setUserData(UserDataType value);

}
