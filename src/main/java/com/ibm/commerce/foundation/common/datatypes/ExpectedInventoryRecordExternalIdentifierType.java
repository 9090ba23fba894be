package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Expected Inventory Record External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getExpectedInventoryRecordExternalIdentifierType()
 */
public interface ExpectedInventoryRecordExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>Vendor Name</b></em>' attribute.
     *
     * @return the value of the '<em>Vendor Name</em>' attribute.
     * @see #setVendorName(String)
     */
    String getVendorName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordExternalIdentifierType#getVendorName <em>Vendor Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Vendor Name</em>' attribute.
     * @see #getVendorName()
     */
    void setVendorName(String value);

    /**
     * Returns the value of the '<em><b>Create Date</b></em>' attribute.
     *
     * @return the value of the '<em>Create Date</em>' attribute.
     * @see #setCreateDate(Object)
     */
    Object getCreateDate();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordExternalIdentifierType#getCreateDate <em>Create Date</em>}' attribute.
     *
     * @param value the new value of the '<em>Create Date</em>' attribute.
     * @see #getCreateDate()
     */
    void setCreateDate(Object value);

} // ExpectedInventoryRecordExternalIdentifierType
