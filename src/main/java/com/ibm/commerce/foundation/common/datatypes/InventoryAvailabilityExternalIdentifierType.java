package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Inventory Availability External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getInventoryAvailabilityExternalIdentifierType()
 */
public interface InventoryAvailabilityExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Catalog Entry Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Catalog Entry Identifier</em>' containment reference.
     * @see #setCatalogEntryIdentifier(CatalogEntryIdentifierType)
     */
    CatalogEntryIdentifierType getCatalogEntryIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType#getCatalogEntryIdentifier <em>Catalog Entry Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Catalog Entry Identifier</em>' containment reference.
     * @see #getCatalogEntryIdentifier()
     */
    void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);

    /**
     * Returns the value of the '<em><b>Online Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Online Store Identifier</em>' containment reference.
     * @see #setOnlineStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getOnlineStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType#getOnlineStoreIdentifier <em>Online Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Online Store Identifier</em>' containment reference.
     * @see #getOnlineStoreIdentifier()
     */
    void setOnlineStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>Physical Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Physical Store Identifier</em>' containment reference.
     * @see #setPhysicalStoreIdentifier(PhysicalStoreIdentifierType)
     */
    PhysicalStoreIdentifierType getPhysicalStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType#getPhysicalStoreIdentifier <em>Physical Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Physical Store Identifier</em>' containment reference.
     * @see #getPhysicalStoreIdentifier()
     */
    void setPhysicalStoreIdentifier(PhysicalStoreIdentifierType value);

} // InventoryAvailabilityExternalIdentifierType
