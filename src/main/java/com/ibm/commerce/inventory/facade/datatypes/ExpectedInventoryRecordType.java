package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * Expected inventory record. The open indicator is a primitive boolean and needs
 * isSetOpenIndicator to tell an explicit false from a value that was never set; unsetOpenIndicator
 * clears it back to unset.
 */
public interface ExpectedInventoryRecordType {
    /**
     * Returns the value of '<em><b>Expected Inventory Record Identifier</b></em>' containment reference.
     */
    ExpectedInventoryRecordIdentifierType getExpectedInventoryRecordIdentifier();

    /**
     * Sets the value of '{@link ExpectedInventoryRecordType#getExpectedInventoryRecordIdentifier() <em>Expected Inventory Record Identifier</em>}' containment reference.
     * @param value the new value of the '<em>Expected Inventory Record Identifier</em>' containment reference.
     */
    void setExpectedInventoryRecordIdentifier(ExpectedInventoryRecordIdentifierType value);

    /**
     * Returns the value of '<em><b>Order Date</b></em>' attribute.
     */
    Object getOrderDate();

    /**
     * Sets the value of '{@link ExpectedInventoryRecordType#getOrderDate() <em>Order Date</em>}' attribute.
     * @param value the new value of the '<em>Order Date</em>' attribute.
     */
    void setOrderDate(Object value);

    /**
     * Returns the value of '<em><b>Open Indicator</b></em>' attribute.
     */
    boolean isOpenIndicator();

    /**
     * Sets the value of '{@link ExpectedInventoryRecordType#isOpenIndicator() <em>Open Indicator</em>}' attribute.
     * @param value the new value of the '<em>Open Indicator</em>' attribute.
     */
    void setOpenIndicator(boolean value);

    /**
     * Unsets the value of the '{@link ExpectedInventoryRecordType#isOpenIndicator() <em>Open Indicator</em>}' attribute.
     */
    void unsetOpenIndicator();

    /**
     * Returns whether the value of the '{@link ExpectedInventoryRecordType#isOpenIndicator() <em>Open Indicator</em>}' attribute is set.
     */
    boolean isSetOpenIndicator();

    /**
     * Returns the value of '<em><b>Close Date</b></em>' attribute.
     */
    Object getCloseDate();

    /**
     * Sets the value of '{@link ExpectedInventoryRecordType#getCloseDate() <em>Close Date</em>}' attribute.
     * @param value the new value of the '<em>Close Date</em>' attribute.
     */
    void setCloseDate(Object value);

    /**
     * Returns the '<em><b>Expected Inventory Detail</b></em>' list.
     */
    List getExpectedInventoryDetail();

    /**
     * Returns the value of '<em><b>External Id</b></em>' attribute.
     */
    String getExternalId();

    /**
     * Sets the value of '{@link ExpectedInventoryRecordType#getExternalId() <em>External Id</em>}' attribute.
     * @param value the new value of the '<em>External Id</em>' attribute.
     */
    void setExternalId(String value);

    /**
     * Returns the value of '<em><b>Last Update Date</b></em>' attribute.
     */
    Object getLastUpdateDate();

    /**
     * Sets the value of '{@link ExpectedInventoryRecordType#getLastUpdateDate() <em>Last Update Date</em>}' attribute.
     * @param value the new value of the '<em>Last Update Date</em>' attribute.
     */
    void setLastUpdateDate(Object value);

    /**
     * Returns the value of '<em><b>User Data</b></em>' containment reference.
     */
    UserDataType getUserData();

    /**
     * Sets the value of '{@link ExpectedInventoryRecordType#getUserData() <em>User Data</em>}' containment reference.
     * @param value the new value of the '<em>User Data</em>' containment reference.
     */
    void setUserData(UserDataType value);

}
