package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Gift List External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getGiftListExternalIdentifierType()
 */
public interface GiftListExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>External Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>External Identifier</em>' attribute.
     * @see #setExternalIdentifier(String)
     */
    String getExternalIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType#getExternalIdentifier <em>External Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>External Identifier</em>' attribute.
     * @see #getExternalIdentifier()
     */
    void setExternalIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

} // GiftListExternalIdentifierType
