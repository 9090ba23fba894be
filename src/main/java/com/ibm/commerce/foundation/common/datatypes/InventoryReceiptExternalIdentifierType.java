package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Inventory Receipt External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getInventoryReceiptExternalIdentifierType()
 */
public interface InventoryReceiptExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Catalog Entry Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Catalog Entry Identifier</em>' containment reference.
     * @see #setCatalogEntryIdentifier(CatalogEntryIdentifierType)
     */
    CatalogEntryIdentifierType getCatalogEntryIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.InventoryReceiptExternalIdentifierType#getCatalogEntryIdentifier <em>Catalog Entry Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Catalog Entry Identifier</em>' containment reference.
     * @see #getCatalogEntryIdentifier()
     */
    void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.InventoryReceiptExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>Fulfillment Center Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Fulfillment Center Identifier</em>' containment reference.
     * @see #setFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType)
     */
    FulfillmentCenterIdentifierType getFulfillmentCenterIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.InventoryReceiptExternalIdentifierType#getFulfillmentCenterIdentifier <em>Fulfillment Center Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Fulfillment Center Identifier</em>' containment reference.
     * @see #getFulfillmentCenterIdentifier()
     */
    void setFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType value);

    /**
     * Returns the value of the '<em><b>Creation Time</b></em>' attribute.
     *
     * @return the value of the '<em>Creation Time</em>' attribute.
     * @see #setCreationTime(Object)
     */
    Object getCreationTime();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.InventoryReceiptExternalIdentifierType#getCreationTime <em>Creation Time</em>}' attribute.
     *
     * @param value the new value of the '<em>Creation Time</em>' attribute.
     * @see #getCreationTime()
     */
    void setCreationTime(Object value);

} // InventoryReceiptExternalIdentifierType
