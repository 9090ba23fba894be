package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Gift List Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getGiftListIdentifierType()
 */
public interface GiftListIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>Gift List External Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Gift List External Identifier</em>' containment reference.
     * @see #setGiftListExternalIdentifier(GiftListExternalIdentifierType)
     */
    GiftListExternalIdentifierType getGiftListExternalIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType#getGiftListExternalIdentifier <em>Gift List External Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Gift List External Identifier</em>' containment reference.
     * @see #getGiftListExternalIdentifier()
     */
    void setGiftListExternalIdentifier(GiftListExternalIdentifierType value);

} // GiftListIdentifierType
