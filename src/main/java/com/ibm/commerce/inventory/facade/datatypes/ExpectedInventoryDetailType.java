package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * One line of an expected inventory record, holding the ordered, received, remaining and allocated
 * quantities as separate values. This type does not work any of them out from the others.
 */
public interface ExpectedInventoryDetailType {
    /**
     * Returns the value of '<em><b>Expected Inventory Detail Identifier</b></em>' containment reference.
     */
    ExpectedInventoryDetailIdentifierType getExpectedInventoryDetailIdentifier();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailType#getExpectedInventoryDetailIdentifier() <em>Expected Inventory Detail Identifier</em>}' containment reference.
     * @param value the new value of the '<em>Expected Inventory Detail Identifier</em>' containment reference.
     */
    void setExpectedInventoryDetailIdentifier(ExpectedInventoryDetailIdentifierType value);

    /**
     * Returns the value of '<em><b>Quantity Ordered</b></em>' containment reference.
     */
    QuantityType getQuantityOrdered();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailType#getQuantityOrdered() <em>Quantity Ordered</em>}' containment reference.
     * @param value the new value of the '<em>Quantity Ordered</em>' containment reference.
     */
    void setQuantityOrdered(QuantityType value);

    /**
     * Returns the value of '<em><b>Quantity Received</b></em>' containment reference.
     */
    QuantityType getQuantityReceived();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailType#getQuantityReceived() <em>Quantity Received</em>}' containment reference.
     * @param value the new value of the '<em>Quantity Received</em>' containment reference.
     */
    void setQuantityReceived(QuantityType value);

    /**
     * Returns the value of '<em><b>Quantity Remaining</b></em>' containment reference.
     */
    QuantityType getQuantityRemaining();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailType#getQuantityRemaining() <em>Quantity Remaining</em>}' containment reference.
     * @param value the new value of the '<em>Quantity Remaining</em>' containment reference.
     */
    void setQuantityRemaining(QuantityType value);

    /**
     * Returns the value of '<em><b>Quantity Allocated</b></em>' containment reference.
     */
    QuantityType getQuantityAllocated();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailType#getQuantityAllocated() <em>Quantity Allocated</em>}' containment reference.
     * @param value the new value of the '<em>Quantity Allocated</em>' containment reference.
     */
    void setQuantityAllocated(QuantityType value);

    /**
     * Returns the value of '<em><b>Comment</b></em>' attribute.
     */
    String getComment();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailType#getComment() <em>Comment</em>}' attribute.
     * @param value the new value of the '<em>Comment</em>' attribute.
     */
    void setComment(String value);

    /**
     * Returns the value of '<em><b>Last Update Date</b></em>' attribute.
     */
    Object getLastUpdateDate();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailType#getLastUpdateDate() <em>Last Update Date</em>}' attribute.
     * @param value the new value of the '<em>Last Update Date</em>' attribute.
     */
    void setLastUpdateDate(Object value);

    /**
     * Returns the value of '<em><b>User Data</b></em>' containment reference.
     */
    UserDataType getUserData();

    /**
     * Sets the value of '{@link ExpectedInventoryDetailType#getUserData() <em>User Data</em>}' containment reference.
     * @param value the new value of the '<em>User Data</em>' containment reference.
     */
    void setUserData(UserDataType value);

}
