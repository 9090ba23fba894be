package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Catalog External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getCatalogExternalIdentifierType()
 */
public interface CatalogExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>Owner I D</b></em>' attribute.
     *
     * @return the value of the '<em>Owner I D</em>' attribute.
     * @see #setOwnerID(String)
     */
    String getOwnerID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CatalogExternalIdentifierType#getOwnerID <em>Owner I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Owner I D</em>' attribute.
     * @see #getOwnerID()
     */
    void setOwnerID(String value);

} // CatalogExternalIdentifierType
