package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.InventoryReceiptIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * Inventory receipt record. The receipt usage is typed as Object, for example a
 * ReceiptUsageEnumerationType literal. Adjustments are held in the list returned by
 * getInventoryAdjustment, and callers change that list directly.
 */
public interface InventoryReceiptType {
    /**
     * Returns the value of '<em><b>Inventory Receipt Identifier</b></em>' containment reference.
     */
    InventoryReceiptIdentifierType getInventoryReceiptIdentifier();

    /**
     * Sets the value of '{@link InventoryReceiptType#getInventoryReceiptIdentifier() <em>Inventory Receipt Identifier</em>}' containment reference.
     * @param value the new value of the '<em>Inventory Receipt Identifier</em>' containment reference.
     */
    void setInventoryReceiptIdentifier(InventoryReceiptIdentifierType value);

    /**
     * Returns the value of '<em><b>Vendor Name</b></em>' attribute.
     */
    String getVendorName();

    /**
     * Sets the value of '{@link InventoryReceiptType#getVendorName() <em>Vendor Name</em>}' attribute.
     * @param value the new value of the '<em>Vendor Name</em>' attribute.
     */
    void setVendorName(String value);

    /**
     * Returns the value of '<em><b>Unit Cost</b></em>' containment reference.
     */
    MonetaryAmountType getUnitCost();

    /**
     * Sets the value of '{@link InventoryReceiptType#getUnitCost() <em>Unit Cost</em>}' containment reference.
     * @param value the new value of the '<em>Unit Cost</em>' containment reference.
     */
    void setUnitCost(MonetaryAmountType value);

    /**
     * Returns the value of '<em><b>Receipt Date</b></em>' attribute.
     */
    Object getReceiptDate();

    /**
     * Sets the value of '{@link InventoryReceiptType#getReceiptDate() <em>Receipt Date</em>}' attribute.
     * @param value the new value of the '<em>Receipt Date</em>' attribute.
     */
    void setReceiptDate(Object value);

    /**
     * Returns the value of '<em><b>Quantity Received</b></em>' containment reference.
     */
    QuantityType getQuantityReceived();

    /**
     * Sets the value of '{@link InventoryReceiptType#getQuantityReceived() <em>Quantity Received</em>}' containment reference.
     * @param value the new value of the '<em>Quantity Received</em>' containment reference.
     */
    void setQuantityReceived(QuantityType value);

    /**
     * Returns the value of '<em><b>Quantity In Process</b></em>' containment reference.
     */
    QuantityType getQuantityInProcess();

    /**
     * Sets the value of '{@link InventoryReceiptType#getQuantityInProcess() <em>Quantity In Process</em>}' containment reference.
     * @param value the new value of the '<em>Quantity In Process</em>' containment reference.
     */
    void setQuantityInProcess(QuantityType value);

    /**
     * Returns the value of '<em><b>Quantity On Hand</b></em>' containment reference.
     */
    QuantityType getQuantityOnHand();

    /**
     * Sets the value of '{@link InventoryReceiptType#getQuantityOnHand() <em>Quantity On Hand</em>}' containment reference.
     * @param value the new value of the '<em>Quantity On Hand</em>' containment reference.
     */
    void setQuantityOnHand(QuantityType value);

    /**
     * Returns the value of '<em><b>Last Update Date</b></em>' attribute.
     */
    Object getLastUpdateDate();

    /**
     * Sets the value of '{@link InventoryReceiptType#getLastUpdateDate() <em>Last Update Date</em>}' attribute.
     * @param value the new value of the '<em>Last Update Date</em>' attribute.
     */
    void setLastUpdateDate(Object value);

    /**
     * Returns the value of '<em><b>Receipt Usage</b></em>' attribute.
     */
    Object getReceiptUsage();

    /**
     * Sets the value of '{@link InventoryReceiptType#getReceiptUsage() <em>Receipt Usage</em>}' attribute.
     * @param value the new value of the '<em>Receipt Usage</em>' attribute.
     */
    void setReceiptUsage(Object value);

    /**
     * Returns the value of '<em><b>Expected Inventory Detail Identifier</b></em>' containment reference.
     */
    ExpectedInventoryDetailIdentifierType getExpectedInventoryDetailIdentifier();

    /**
     * Sets the value of '{@link InventoryReceiptType#getExpectedInventoryDetailIdentifier() <em>Expected Inventory Detail Identifier</em>}' containment reference.
     * @param value the new value of the '<em>Expected Inventory Detail Identifier</em>' containment reference.
     */
    void setExpectedInventoryDetailIdentifier(ExpectedInventoryDetailIdentifierType value);

    /**
     * Returns the '<em><b>Inventory Adjustment</b></em>' list.
     */
    List getInventoryAdjustment();

    /**
     * Returns the value of '<em><b>Comment1</b></em>' attribute.
     */
    String getComment1();

    /**
     * Sets the value of '{@link InventoryReceiptType#getComment1() <em>Comment1</em>}' attribute.
     * @param value the new value of the '<em>Comment1</em>' attribute.
     */
    void setComment1(String value);

    /**
     * Returns the value of '<em><b>Comment2</b></em>' attribute.
     */
    String getComment2();

    /**
     * Sets the value of '{@link InventoryReceiptType#getComment2() <em>Comment2</em>}' attribute.
     * @param value the new value of the '<em>Comment2</em>' attribute.
     */
    void setComment2(String value);

    /**
     * Returns the value of '<em><b>User Data</b></em>' containment reference.
     */
    UserDataType getUserData();

    /**
     * Sets the value of '{@link InventoryReceiptType#getUserData() <em>User Data</em>}' containment reference.
     * @param value the new value of the '<em>User Data</em>' containment reference.
     */
    void setUserData(UserDataType value);

}
